/*
 * Drives the uncaught-exception path. It starts a session so that CrashManager learns its report
 * URL, then throws from a new thread while a SecurityManager turns System.exit into an exception.
 * It expects the crash screen's Intent to have been started, builds CrashReportActivity from it,
 * checks that its dialog is showing, and polls AnalyticsHandler until a posted report contains the
 * exception message.
 */
package com.talrator.mysdk.core.crash;

import android.app.Application;
import android.content.Intent;

import com.talrator.mysdk.core.net.mqtt.MqttServiceBinding;
import com.talrator.mysdk.core.session.SessionInitManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.security.Permission;

import stubs.server.AnalyticsHandler;
import stubs.server.StandInServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CrashReportFlowTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    @Test
    @SuppressWarnings("removal")
    public void uncaughtExceptionShowsTheCrashScreenAndPostsTheReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The session names the crash report URL.
        MqttServiceBinding.install();
        SessionInitManager.INSTANCE.initializeSession(app);
        // Up to 200 rounds of 50 ms, about 10 s, for the session answer that sets the URL; the
        // loop ends without failing if the answer never comes.
        for (int i = 0; i < 200 && CrashManager.INSTANCE.getCrashReportUrl() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        // The handler ends the process after starting the crash screen; keep the test's JVM.
        System.setSecurityManager(new SecurityManager() {
            // Left empty so every other permission check passes and only exit is refused.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The exception ends the crashing thread instead of the JVM, so join below
                // returns.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            Thread crashing = new Thread(() -> {
                throw new IllegalStateException("crash for the report");
            });
            crashing.start();
            crashing.join();
        } finally {
            // Removed in finally, so the rest of the run has no manager installed even if join is
            // interrupted.
            System.setSecurityManager(null);
        }

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashReportActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(CrashReportActivity.class, intent).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The same 10 s bound; if no report arrives, get(0) on the empty list throws.
        for (int i = 0; i < 200 && AnalyticsHandler.crashReports().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(AnalyticsHandler.crashReports().get(0).contains("crash for the report"));
    }
}
