/*
 * Starts each stub activity of the live plug-in, and the Douyin authorization proxy, the way the
 * system would: from an explicit intent, after checking that the manifest resolves it. Each stub
 * is cast to the shared SuperActivity base and loses focus. The main looper is then drained so the
 * posted work runs before the finishing check. With no live plug-in present, the authorization
 * proxy must stay open and show one long toast.
 */
package com.bytedance.android.openliveplugin.stub.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The live plug-in's stub activities and Douyin's authorization callback, started from an intent as the manifest declares them. */
@RunWith(RobolectricTestRunner.class)
public class LiveStubActivitiesTest {

    /**
     * Nine stub classes, each of which must be declared in the test manifest or open fails its
     * assertion.
     */
    private static final List<Class<? extends Activity>> STUBS = Arrays.asList(
            StubActivity.Activity_Behind.class, StubActivity.Activity_Portrait.class, StubActivity.Activity_T.class,
            StubActivity.Activity.class, StubActivity.AppCompat_SingleTask2.class, StubActivity.AppCompat_Portrait.class,
            StubActivity.AppCompat_T_SingleTop1.class, StubActivity.AppCompat_T.class, StubActivity.AppCompat.class);

    private static <T extends Activity> T open(Class<T> cls) {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, cls);
        // resolveActivity with no flags gives null for an activity the manifest lacks, so the
        // failure names the class.
        assertNotNull(cls.getName() + " is not in the manifest", app.getPackageManager().resolveActivity(intent, 0));
        // setup() takes the activity through create, start, resume and visible, so it is in front
        // when returned.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void eachStubActivityOpensAndLosingFocusAsksNoLivePlugin() {
        for (Class<? extends Activity> cls : STUBS) {
            StubActivity.SuperActivity stub = (StubActivity.SuperActivity) open(cls);
            assertFalse(cls.getSimpleName(), stub.isFinishing());
            // Losing focus posts the live room check, which finds no live plug-in and does nothing.
            stub.onWindowFocusChanged(false);
            // Idling the main looper runs the posted check now, before the assertion reads
            // isFinishing.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(cls.getSimpleName(), stub.isFinishing());
        }
    }

    @Test
    public void douyinAuthorizationWithoutTheLivePluginOpensAndTellsByAToast() {
        DouyinAuthorizeActivityProxy proxy = open(DouyinAuthorizeActivityProxy.class);
        assertFalse(proxy.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
