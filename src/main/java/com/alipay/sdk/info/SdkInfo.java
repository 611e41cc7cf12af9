/*
 * Static entry points for device information: two methods delegate to IdProvider, while the other
 * two deprecated methods ignore their arguments and do nothing.
 */
package com.alipay.sdk.info;

import android.content.Context;

import com.alipay.sdk.device.IdProvider;

public class SdkInfo {
    public static String getDeviceInfo(Context context) {
        String deviceInfo = IdProvider.getDeviceInfo(context);
        return deviceInfo;
    }

    /**
     * Ignores key, value and context, and always returns the empty string.
     */
    @Deprecated
    public static String getDefaultValue(String key, String value, Context context) {
        return new String(new char[0]).intern();
    }

    /**
     * The body is empty: nothing is reported and reportCallback is never called.
     */
    @Deprecated
    public static void report(String key, String value, Context context, ReportCallback reportCallback) {
    }

    /**
     * Delegates to IdProvider's legacy device info instead of getDeviceInfo.
     */
    @Deprecated
    public static String getLegacyDeviceInfo(Context context) {
        String legacyDeviceInfo = IdProvider.getLegacyDeviceInfo(context);
        return legacyDeviceInfo;
    }
}
