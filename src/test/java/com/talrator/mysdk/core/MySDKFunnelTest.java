/*
 * Drives the launch funnel from MySplashActivity to AppActivity with StandInServers running. The
 * test accepts the privacy dialog and checks that the spinner is attached to the splash content
 * while session init waits. Each poll then advances the main looper 100 ms, dismisses the login
 * chooser by playing without an account, and builds whatever activity the current one started. It
 * ends when AppActivity's intent appears with the spinner detached, and fails after 400 polls.
 */
package com.talrator.mysdk.core;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.talrator.mysdk.core.activity.MySplashActivity;
import com.talrator.mysdk.core.app.CustomMultiActionsDialog;
import com.talrator.mysdk.core.net.mqtt.MqttServiceBinding;
import com.talrator.mysdk.core.privacypolicy.PrivacyPolicyDialog;
import com.talrator.mysdk.core.ui.floatview.FloatViewManager;
import com.talrira.hcr2.AppActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import stubs.server.StandInServers;

/** Job: with every step passing, the launch funnel ends in the game's AppActivity. */
@RunWith(RobolectricTestRunner.class)
public class MySDKFunnelTest {

    /**
     * Started once for the class, before any activity sends a request.
     */
    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    @Test
    public void funnelWithEveryStepPassingEndsInAppActivity() throws Exception {
        // Installed before the splash is built, so the MQTT service binding is in place when the
        // funnel reaches it.
        MqttServiceBinding.install();
        Activity current = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        ((PrivacyPolicyDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.my_pp_dialog_button_ok).performClick();
        // The session init waits behind the spinner.
        assertSame(current.findViewById(android.R.id.content), FloatViewManager.INSTANCE.getView().getParent());

        // 400 polls of 100 ms looper time each, about 40 s of simulated time, with a 20 ms real
        // sleep per poll for background threads.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog keeps returning the chooser after it closes; isShowing stops it
            // being clicked again.
            if (dialog instanceof CustomMultiActionsDialog && dialog.isShowing()) {
                // The login chooser: play without an account.
                ((CustomMultiActionsDialog) dialog).cancelBtn.performClick();
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                if (next.getComponent().getClassName().equals(AppActivity.class.getName())) {
                    // The spinner must be removed from its parent by the time the game starts.
                    assertNull("spinner left over", FloatViewManager.INSTANCE.getView().getParent());
                    return;
                }
                // Only the newest started activity is built; the previous one is left as it is.
                current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("AppActivity not reached from " + current.getClass().getName());
    }
}
