// Stand-in for the Pangle ad SDK's splash error across the plug-in bridge (com.bytedance.sdk.openadsdk, not served).
package com.bytedance.sdk.openadsdk.splash.bridge.model;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.CSJAdError;

/** Code and message are the error bridge's values 0 and 1 (as the stand-in TTAdNative sends them). */
public class SplashAdErrorInfo extends CSJAdError {
    public SplashAdErrorInfo(Bridge error) {
        super(error == null ? 0 : error.values().intValue(0), error == null ? null : error.values().stringValue(1));
    }
}
