package com.bytedance.sdk.openadsdk.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bykv.z.z.z.z.x;
import com.talrira.hcr2.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifecycle bridge as the ad plug-in uses it, its callbacks registered by the app's start (TTAdSdk.init):
 * op 9 to listen, op 2 to ask while the game's AppActivity is in front.
 */
@RunWith(RobolectricTestRunner.class)
public class LifecycleBridgeTest {

    @Test
    public void tellsForegroundAndBackground() {
        LifecycleBridge bridge = LifecycleBridge.getInstance();
        final List<Integer> events = new ArrayList<>();
        EventListener listener = new EventListener() {
            @Override
            public ValueSet onEvent(int id, Result result) {
                events.add(id);
                return null;
            }
        };
        bridge.call(9, x.z().z(0, listener).x(), Void.class);

        ActivityController<AppActivity> activity = Robolectric.buildActivity(AppActivity.class).setup();
        assertTrue(bridge.call(2, null, Boolean.class));
        activity.pause().stop();
        assertFalse(bridge.call(2, null, Boolean.class));
        // 1: foreground, 0: background
        assertEquals(List.of(1, 0), events);
    }
}
