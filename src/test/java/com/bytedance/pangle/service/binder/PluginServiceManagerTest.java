package com.bytedance.pangle.service.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.bytedance.pangle.PluginServiceAidl;
import com.bytedance.pangle.ServiceCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The plug-in service binder, reached as a client in this process reaches it: through its binder. */
@RunWith(RobolectricTestRunner.class)
public class PluginServiceManagerTest {

    @Test
    public void theBinderAnswersAndServesNoServiceOfAMissingPlugin() throws Exception {
        IBinder binder = PluginServiceManager.getInstance().asBinder();
        PluginServiceAidl service = (PluginServiceAidl) binder.queryLocalInterface(binder.getInterfaceDescriptor());
        assertSame(PluginServiceManager.getInstance(), service);

        ComponentName component = new ComponentName("plugin.pkg", "plugin.pkg.SomeService");
        Intent intent = new Intent().setComponent(component);
        final List<ComponentName> connected = new ArrayList<>();
        ServiceCallback callback = new ServiceCallback() {
            @Override
            public int getId() {
                return 1;
            }

            @Override
            public void onConnected(ComponentName name, IBinder b) {
                connected.add(name);
            }
        };
        // No plug-in is installed: the service can't be made, so a bind fails and a start only
        // names the component; stopping a service that never ran is accepted.
        assertEquals(component, service.startService(intent, "plugin.pkg"));
        assertFalse(service.bindService(intent, callback, 0, "plugin.pkg"));
        assertTrue(connected.isEmpty());
        assertTrue(service.stopService(intent, "plugin.pkg"));
        assertFalse(PluginServiceManager.getInstance().requestStop(component));
    }
}
