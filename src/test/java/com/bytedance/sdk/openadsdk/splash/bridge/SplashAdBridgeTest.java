/*
 * Feeds SplashAdBridge the event ids the ad plug-in sends and records, in order, which method of
 * the app's CSJSplashAdListener each one reaches. Ads and errors cross as Bridge objects whose
 * values() the splash code reads, and plugInObject builds such stubs. The expected list shows that
 * four of the five calls each reach the listener once, and that id 1 reaches none of its methods.
 */
package com.bytedance.sdk.openadsdk.splash.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bykv.z.z.z.z.x;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The splash bridge called as the ad plug-in calls it, with a listener of the app's form (BDSplash's). */
@RunWith(RobolectricTestRunner.class)
public class SplashAdBridgeTest {

    /** A bridge across which the plug-in passes an ad or an error. */
    private static Bridge plugInObject(final ValueSet values) {
        // The stub's call ignores its arguments and returns null, so only values() carries data
        // across.
        return new Bridge() {
            @Override
            public <T> T call(int id, ValueSet v, Class<T> type) {
                return null;
            }

            @Override
            public ValueSet values() {
                return values;
            }
        };
    }

    @Test
    public void handsEachSplashResultToTheAppsListener() {
        final List<String> calls = new ArrayList<>();
        SplashAdBridge bridge = new SplashAdBridge(new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
                calls.add("loaded");
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                assertNotNull(error);
                calls.add("load failed");
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                assertNotNull(ad);
                calls.add("rendered");
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                assertNotNull(ad);
                assertNotNull(error);
                calls.add("render failed");
            }
        });
        // an ad of a plug-in version 5700 or later (its values' index 1)
        Bridge ad = plugInObject(x.z().z(1, 5700).x());
        Bridge error = plugInObject(x.z);
        // Ids 114102, 114104, 114105 and 114103 give load success, render success, render failure
        // and load failure. The ad or error sits at key 0, and render failure's error sits at key
        // 1.
        bridge.call(114102, x.z().z(0, ad).x(), Void.class);
        bridge.call(114104, x.z().z(0, ad).x(), Void.class);
        bridge.call(114105, x.z().z(0, ad).z(1, error).x(), Void.class);
        bridge.call(114103, x.z().z(0, error).x(), Void.class);
        // Id 1 adds no entry; the list assertion below would fail if it reached any listener
        // method.
        bridge.call(1, x.z, Void.class);
        assertEquals(List.of("loaded", "rendered", "render failed", "load failed"), calls);
    }
}
