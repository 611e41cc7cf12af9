/*
 * Holds the current device identity fields and a keyed string cache as static state shared by the
 * whole process. applyBasicInfo and applyFullInfo copy fields from BasicInfo or DeviceInfo,
 * getFullInfo snapshots them into a new DeviceInfo, and reset empties everything. Cache entries
 * are stored under a fixed prefix plus the caller's key. isCacheValid compares a timestamp kept by
 * DeviceIdStore against a duration also read from DeviceIdStore.
 */
package com.alipay.apmobilesecuritysdk.store;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.c.LogWriter;
import com.alipay.sdk.m.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds process-wide static state. The synchronized methods lock on the class, but the plain
 * setters take no lock.
 */
public final class SdkInfoCache {

    public static String deviceToken = "";
    public static String deviceId = "";
    public static String clientKey = "";
    public static String extraInfo = "";
    public static String sessionInfo = "";
    /**
     * putCachedValue stores entries under prefix plus caller key; values may be any string, and
     * blank ones are later reported as empty by getCachedValue.
     */
    public static Map<String, String> valueCache = new HashMap<>();

    /**
     * Returns the cached value only when it is present and not blank; a missing key and a blank
     * value both yield an empty string, never null.
     */
    public static synchronized String getCachedValue(String key) {
        char[] prefixChars = new char[15];
        prefixChars[1] = (char) (0xfffff8ab ^ 0xfffff8db);
        prefixChars[14] = (char) (prefixChars[1] ^ 0x15);
        prefixChars[11] = (char) (prefixChars[1] ^ 0x11);
        prefixChars[4] = (char) (prefixChars[11] ^ 5);
        prefixChars[5] = (char) (prefixChars[1] ^ 0x24);
        prefixChars[3] = (char) (prefixChars[5] ^ 0x3d);
        prefixChars[9] = (char) (prefixChars[5] ^ 0x3a);
        prefixChars[12] = (char) (prefixChars[9] ^ 0xd);
        prefixChars[10] = (char) (prefixChars[9] ^ 0x2d);
        prefixChars[0] = (char) (prefixChars[10] ^ 0x22);
        prefixChars[7] = (char) (prefixChars[5] ^ 0x3f);
        prefixChars[13] = (char) (prefixChars[12] ^ 0xb);
        prefixChars[6] = (char) (prefixChars[9] ^ 1);
        prefixChars[2] = (char) (prefixChars[1] ^ 0x14);
        prefixChars[8] = (char) (prefixChars[5] ^ 0x31);
        String filePrefix = new String(prefixChars).intern();
        // Must produce the same prefix that putCachedValue builds, or lookups miss entries that
        // were stored.
        String fullKey = (new StringBuilder(filePrefix)).append(key).toString();
        if (valueCache.containsKey(fullKey)) {
            String cachedValue = valueCache.get(fullKey);
            if (StringUtils.isNotBlank(cachedValue)) {
                return cachedValue;
            }
        }
        String empty = new String(new char[0]).intern();
        return empty;
    }

    public static synchronized void init() {
    }

    /**
     * Updates only token, id and client key; extra and session info keep their earlier values. A
     * null argument leaves all fields unchanged.
     */
    public static synchronized void applyBasicInfo(BasicInfo basicInfo) {
        if (basicInfo != null) {
            deviceToken = basicInfo.deviceToken;
            deviceId = basicInfo.deviceId;
            clientKey = basicInfo.clientKey;
        }
    }

    public static synchronized void applyFullInfo(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            deviceToken = deviceInfo.deviceToken;
            deviceId = deviceInfo.deviceId;
            extraInfo = deviceInfo.extraInfo;
            sessionInfo = deviceInfo.sessionInfo;
            clientKey = deviceInfo.clientKey;
        }
    }

    public static synchronized void putCachedValue(String key, String value) {
        char[] prefixChars = new char[15];
        prefixChars[12] = (char) (0x1c4 ^ 0x1a7);
        prefixChars[1] = (char) (prefixChars[12] ^ 0x13);
        prefixChars[7] = (char) (prefixChars[12] ^ 8);
        prefixChars[11] = (char) (prefixChars[12] ^ 2);
        prefixChars[8] = (char) (prefixChars[11] ^ 4);
        prefixChars[0] = (char) (prefixChars[1] ^ 0x11);
        prefixChars[4] = (char) (prefixChars[8] ^ 1);
        prefixChars[6] = (char) (prefixChars[12] ^ 0xc);
        prefixChars[5] = (char) (prefixChars[11] ^ 0x35);
        prefixChars[9] = (char) (prefixChars[7] ^ 5);
        prefixChars[3] = (char) (prefixChars[5] ^ 0x3d);
        prefixChars[2] = (char) (prefixChars[11] ^ 5);
        prefixChars[13] = (char) (prefixChars[11] ^ 9);
        prefixChars[14] = (char) (prefixChars[11] ^ 4);
        prefixChars[10] = (char) (prefixChars[3] ^ 0x2a);
        String filePrefix = new String(prefixChars).intern();
        String fullKey = (new StringBuilder(filePrefix)).append(key).toString();
        if (valueCache.containsKey(fullKey)) {
            valueCache.remove(fullKey);
        }
        // A null or blank value is stored as given and replaces any earlier value for the same
        // full key.
        valueCache.put(fullKey, value);
    }

    /**
     * Returns true when the timestamp stored under key lies within the allowed duration of the
     * current time.
     */
    public static synchronized boolean isCacheValid(Context context, String key) {
        // falls back to one day when no usable duration is stored
        long expiry;
        try {
            expiry = DeviceIdStore.getCacheDuration(context);
            // Only a negative stored duration is replaced by the 86400000 ms default; zero is kept
            // as is.
            if (expiry < 0L) {
                expiry = 86400000L;
            }
        } catch (Throwable e) {
            expiry = 86400000L;
        }
        try {
            long currentTime = System.currentTimeMillis();
            long savedAt = DeviceIdStore.getLong(context, key);
            long elapsed = currentTime - savedAt;
            // Taking the absolute value means a saved time in the future, for example after the
            // clock is set back, is measured by its distance too. Example: saved at 1,000 ms and
            // now at 3,601,000 ms gives 3,600,000, under the 86,400,000 default, so the result is
            // true.
            elapsed = Math.abs(elapsed);
            return elapsed < expiry;
        } catch (Throwable err) {
            // A failing timestamp read is logged and reported as not valid.
            LogWriter.logException(err);
        }
        return false;
    }

    public static synchronized String getDeviceToken() {
        return deviceToken;
    }

    public static void setDeviceToken(String token) {
        deviceToken = token;
    }

    public static synchronized String getDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(String id) {
        deviceId = id;
    }

    public static synchronized String getExtraInfo() {
        return extraInfo;
    }

    public static void setClientKey(String key) {
        clientKey = key;
    }

    public static synchronized String getSessionInfo() {
        return sessionInfo;
    }

    public static void setExtraInfo(String info) {
        extraInfo = info;
    }

    public static synchronized String getClientKey() {
        return clientKey;
    }

    public static void setSessionInfo(String info) {
        sessionInfo = info;
    }

    /**
     * Built under the class lock, so the five values are read together with respect to the other
     * synchronized methods.
     */
    public static synchronized DeviceInfo getFullInfo() {
        return new DeviceInfo(deviceToken, deviceId, clientKey, extraInfo, sessionInfo);
    }

    /**
     * Clears the cache map as well as all five identity fields, leaving each field empty rather
     * than null.
     */
    public static synchronized void reset() {
        valueCache.clear();
        String empty = new String(new char[0]).intern();
        deviceToken = empty;
        deviceId = empty;
        extraInfo = empty;
        sessionInfo = empty;
        clientKey = empty;
    }
}
