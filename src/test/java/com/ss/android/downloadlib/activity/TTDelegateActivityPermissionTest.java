/*
 * Runs a permission request end to end. CallbackRegistry.launchDelegateActivity starts
 * TTDelegateActivity, Robolectric builds that activity from the recorded intent, and the test
 * feeds the system's answer into onRequestPermissionsResult. A grant is expected to call onEvent
 * and a denial onEventWithData with the permission name, and both are expected to close the
 * activity. One answers list is shared by both requests, so its order records the order of the
 * results.
 */
package com.ss.android.downloadlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import com.ss.android.downloadlib.DownloadInfoProvider;
import com.ss.android.downloadlib.jump.CallbackRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job: a permission request goes through TTDelegateActivity and its answer comes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class TTDelegateActivityPermissionTest {
    private Application app;
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Only the provider's setup with this application is used; the returned instance is
        // dropped.
        DownloadInfoProvider.getInstance(app);
    }

    private TTDelegateActivity request(String permission) {
        CallbackRegistry.launchDelegateActivity(new String[]{permission}, new CallbackRegistry.Callback2() {
            @Override
            public void onEvent() {
                answers.add("granted");
            }

            @Override
            public void onEventWithData(String result) {
                answers.add("denied " + result);
            }
        });
        // The launch only records the intent. Building the activity from it with setup() runs it
        // through create, start and resume, and the assertion below checks that the permission was
        // requested.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TTDelegateActivity.class.getName(), started.getComponent().getClassName());
        TTDelegateActivity activity = Robolectric.buildActivity(TTDelegateActivity.class, started).setup().get();
        assertEquals(permission, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        return activity;
    }

    @Test
    public void theAnswerReachesTheCallerAndTheActivityCloses() {
        TTDelegateActivity activity = request(Manifest.permission.CAMERA);
        // Reuses the request code the activity sent, so the result is matched to its own request.
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(code, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.isFinishing());

        activity = request(Manifest.permission.RECORD_AUDIO);
        code = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(code, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());

        // A grant adds "granted", and a denial adds "denied " followed by the refused permission's
        // name.
        assertEquals(List.of("granted", "denied " + Manifest.permission.RECORD_AUDIO), answers);
    }
}
