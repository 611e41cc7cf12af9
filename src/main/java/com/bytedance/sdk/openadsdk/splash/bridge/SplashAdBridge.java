/*
 * Receives splash-ad events through the Bridge call interface and forwards them to a
 * CSJSplashAdListener, wrapping the Bridge objects it gets in SplashAdWrapper and
 * SplashAdErrorInfo. Codes 114102 to 114105 select load success, load failure, render success and
 * render failure. For load success, a version number carried by the ad chooses between the typed
 * callback and a reflective call.
 */
package com.bytedance.sdk.openadsdk.splash.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bykv.z.z.z.z.x;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.splash.bridge.model.SplashAdErrorInfo;
import com.bytedance.sdk.openadsdk.splash.bridge.model.SplashAdWrapper;

import java.lang.reflect.Method;

public class SplashAdBridge implements Bridge {

    private final TTAdNative.CSJSplashAdListener splashListener;

    private ValueSet valueSet;

    /**
     * The listener is final; with a null listener every call is ignored.
     */
    public SplashAdBridge(TTAdNative.CSJSplashAdListener splashListener) {
        this.splashListener = splashListener;
        this.valueSet = x.z;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (splashListener == null) {
            return null;
        }

        switch (i) {
            case 114102:
                Bridge splashAd = valueSet.objectValue(0, Bridge.class);
                // The wrapper is built before the null check, but it is only passed on when
                // splashAd is non-null.
                SplashAdWrapper splashAdWrapper = new SplashAdWrapper(splashAd);
                if (splashAd != null) {
                    try {
                        // The version is read from slot 1 of the ad's own values; e.g. 5700 or
                        // above calls onSplashLoadSuccess, while 5699 takes the reflective branch
                        // below.
                        int version = splashAd.values().intValue(1);
                        if (version >= 5700) {
                            splashListener.onSplashLoadSuccess(splashAdWrapper);
                        } else {
                            // older versions: invoke a no-argument listener method looked up by name
                            Class<?> clazz = splashListener.getClass();
                            char[] chars = new char[19];
                            chars[0] = (char)(0x5d9a^0x5df5);
                            chars[7] = (char)(chars[0]^7);
                            chars[4] = (char)(chars[7]^4);
                            chars[5] = (char)(chars[0]^14);
                            chars[9] = (char)(chars[0]^0);
                            chars[6] = (char)(chars[7]^27);
                            chars[12] = (char)(chars[4]^63);
                            chars[13] = (char)(chars[5]^20);
                            chars[16] = (char)(chars[4]^9);
                            chars[17] = (char)(chars[13]^6);
                            chars[15] = (char)(chars[17]^16);
                            chars[14] = (char)(chars[16]^6);
                            chars[2] = (char)(chars[5]^50);
                            chars[1] = (char)(chars[5]^15);
                            chars[11] = (char)(chars[4]^8);
                            chars[10] = (char)(chars[11]^5);
                            chars[3] = (char)(chars[9]^31);
                            chars[8] = (char)(chars[9]^35);
                            chars[18] = (char)(chars[10]^18);
                            // getDeclaredMethod finds only a no-argument method declared on the
                            // listener's concrete class, not an inherited one; if none exists it
                            // throws NoSuchMethodException, which the catch prints.
                            Method method = clazz.getDeclaredMethod((new String(chars)).intern());
                            if (method != null) {
                                method.invoke(splashListener);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 114103:
                // Load failure puts the error at slot 0; render failure instead puts the ad at
                // slot 0 and the error at slot 1.
                SplashAdErrorInfo errorInfo = new SplashAdErrorInfo(valueSet.objectValue(0, Bridge.class));
                splashListener.onSplashLoadFail(errorInfo);
                break;
            case 114104:
                SplashAdWrapper splashAdView = new SplashAdWrapper(valueSet.objectValue(0, Bridge.class));
                splashListener.onSplashRenderSuccess(splashAdView);
                break;
            case 114105:
                SplashAdWrapper splashAdView2 = new SplashAdWrapper(valueSet.objectValue(0, Bridge.class));
                SplashAdErrorInfo errorInfo1 = new SplashAdErrorInfo(valueSet.objectValue(1, Bridge.class));
                splashListener.onSplashRenderFail(splashAdView2, errorInfo1);
                break;
            default:
                break;
        }
        // Every code, known or not, returns null regardless of cls.
        return null;
    }

    @Override
    public ValueSet values() {
        return this.valueSet;
    }
}
