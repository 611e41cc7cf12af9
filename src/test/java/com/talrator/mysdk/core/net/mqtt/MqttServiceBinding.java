package com.talrator.mysdk.core.net.mqtt;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric does not create the services an app binds to: this creates paho's MqttService (the
 * one the manifest declares) and hands its binder to every bindService of the app, so the app's
 * MqttAndroidClient reaches it. Call it before the app starts MQTT (e.g. in @Before).
 */
public final class MqttServiceBinding {

    private MqttServiceBinding() {
    }

    public static void install() {
        Application app = RuntimeEnvironment.getApplication();
        MqttService service = Robolectric.setupService(MqttService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MqttService.class), service.onBind(new Intent(app, MqttService.class)));
    }
}
