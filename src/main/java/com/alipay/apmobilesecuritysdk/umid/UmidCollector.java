/*
 * Collects device identity data, decides whether it must be reported, and stores whatever the
 * gateway sends back. getCachedUmid and getOrCreateToken read values in layers: first through
 * SdkInfoCache, then from persisted stores, copying what they find back into SdkInfoCache.
 * runCollect is the main path: it logs, warms those caches, and works out needStore from the time
 * windows, the environment check and the cached values. When a report is needed, it calls
 * buildAndSend to assemble and send a ReportData. On server status 1 it writes the reply into
 * DeviceIdStore, SdkInfoCache and the persisted stores, then may start a log upload on Wi-Fi. The
 * outcome is kept in the status field and returned.
 */
package com.alipay.apmobilesecuritysdk.umid;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.alipay.apmobilesecuritysdk.c.LogWriter;
import com.alipay.apmobilesecuritysdk.c.SecurityConfig;
import com.alipay.apmobilesecuritysdk.common.EnvironmentCheck;
import com.alipay.apmobilesecuritysdk.deviceinfo.ExtraInfoCollector;
import com.alipay.apmobilesecuritysdk.device.KeyProvider;
import com.alipay.apmobilesecuritysdk.store.BasicInfo;
import com.alipay.apmobilesecuritysdk.store.DeviceIdStore;
import com.alipay.apmobilesecuritysdk.store.PrefsStore;
import com.alipay.apmobilesecuritysdk.store.SdkInfoCache;
import com.alipay.apmobilesecuritysdk.store.TokenStore;
import com.alipay.apmobilesecuritysdk.store.DeviceInfoStore;
import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;
import com.alipay.apmobilesecuritysdk.otherid.UmidSdkWrapper;
import com.alipay.sdk.m.datareport.ReportResult;
import com.alipay.sdk.m.datareport.ReportData;
import com.alipay.sdk.m.device.DeviceInfo;
import com.alipay.sdk.m.report.Gateway;
import com.alipay.sdk.m.transport.ResultHolder;
import com.alipay.sdk.m.util.StringUtils;
import com.alipay.sdk.m.filelog.LogUploader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public final class UmidCollector {
    /**
     * Context for the instance methods buildAndSend and runCollect; the static helpers take their
     * own context argument.
     */
    public Context context;
    /**
     * KeyProvider singleton; its resolveKey() picks the key for the two gateways runCollect and
     * buildAndSend create.
     */
    public KeyProvider config = KeyProvider.getInstance();
    /**
     * Outcome code returned by runCollect: 0 when no report was needed, the report succeeded, or
     * it failed but a stored token exists; 1 on server status 3; 4 when it failed and no token
     * exists. As a field it keeps its last value, so an exception before any assignment returns
     * the previous result, or 4 on a fresh instance.
     */
    public int status = 4;

    public UmidCollector(Context context) {
        this.context = context;
    }

    /**
     * Prefers the layered lookup in getCachedUmid. Because that method returns an empty string on
     * a miss or on any Throwable, both cases fall back to DeviceIdStore.getDeviceId.
     */
    public static String getUmid(Context context) {
        String umid = getCachedUmid(context);
        return StringUtils.isBlank(umid) ? DeviceIdStore.getDeviceId(context) : umid;
    }

    /**
     * Only reads; nothing is generated here. Every call first runs cleanLegacyFiles. It then
     * checks the SdkInfoCache entry for otherKey and, on a blank entry, falls back to PrefsStore.
     * Blank results and any Throwable become an empty string.
     */
    public static String getOrCreateToken(Context context, String otherKey) {
        try {
            cleanLegacyFiles();
            String deviceToken = SdkInfoCache.getCachedValue(otherKey);
            if (!StringUtils.isBlank(deviceToken)) {
                return deviceToken;
            }
            deviceToken = PrefsStore.getStoredValue(context, otherKey);
            // The preference value is cached even when blank. A blank cached entry does not block
            // a later call from reading preferences again, because the check above accepts only
            // non-blank values.
            SdkInfoCache.putCachedValue(otherKey, deviceToken);
            return StringUtils.isBlank(deviceToken) ? new String(new char[0]).intern() : deviceToken;
        } catch (Throwable th) {
            return new String(new char[0]).intern();
        }
    }

    // True when the current time lies inside one of three date windows; each window's end is
    // extended by a random number of seconds (up to one day).
    public static boolean isInValidWindow() {
        // Assembles the SimpleDateFormat pattern that parses both the start and the end of every
        // window; the start and end strings each get a suffix appended so they match this pattern.
        char[] patternChars = new char[19];
        patternChars[18] = (char) (0xffffaad0 ^ 0xffffaaa3);
        patternChars[9] = (char) (patternChars[18] ^ 0x17);
        patternChars[10] = (char) (patternChars[18] ^ 0x53);
        patternChars[6] = (char) (patternChars[18] ^ 0x3e);
        patternChars[13] = (char) (patternChars[10] ^ 0x1a);
        patternChars[5] = (char) (patternChars[10] ^ 0x6d);
        patternChars[7] = (char) (patternChars[5] ^ 0x60);
        patternChars[8] = (char) (patternChars[10] ^ 0x44);
        patternChars[1] = (char) (patternChars[5] ^ 0x34);
        patternChars[17] = (char) (patternChars[6] ^ 0x3e);
        patternChars[11] = (char) (patternChars[10] ^ 0x68);
        patternChars[14] = (char) (patternChars[17] ^ 0x1e);
        patternChars[0] = (char) (patternChars[14] ^ 0x14);
        patternChars[16] = (char) (patternChars[7] ^ 0x17);
        patternChars[3] = (char) (patternChars[0] ^ 0);
        patternChars[4] = (char) (patternChars[13] ^ 0x17);
        patternChars[2] = (char) (patternChars[14] ^ 0x14);
        patternChars[12] = (char) (patternChars[5] ^ 5);
        patternChars[15] = (char) (patternChars[2] ^ 0x14);
        String pattern = new String(patternChars).intern();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // Three window strings, each holding a start and an end joined by the separator built at
        // the top of the loop.
        String[] windows = new String[3];
        char[] window1Chars = new char[21];
        window1Chars[20] = (char) (0x298c ^ 0x29bd);
        window1Chars[12] = (char) (window1Chars[20] ^ 1);
        window1Chars[0] = (char) (window1Chars[20] ^ 3);
        window1Chars[16] = (char) (window1Chars[0] ^ 3);
        window1Chars[15] = (char) (window1Chars[0] ^ 0x1f);
        window1Chars[8] = (char) (window1Chars[12] ^ 1);
        window1Chars[2] = (char) (window1Chars[20] ^ 0);
        window1Chars[19] = (char) (window1Chars[15] ^ 0x1c);
        window1Chars[1] = (char) (window1Chars[2] ^ 1);
        window1Chars[10] = (char) (window1Chars[20] ^ 0x11);
        window1Chars[11] = (char) (window1Chars[16] ^ 3);
        window1Chars[18] = (char) (window1Chars[11] ^ 0x1f);
        window1Chars[7] = (char) (window1Chars[16] ^ 0x1c);
        window1Chars[13] = (char) (window1Chars[16] ^ 0);
        window1Chars[4] = (char) (window1Chars[12] ^ 0x1d);
        window1Chars[3] = (char) (window1Chars[12] ^ 7);
        window1Chars[5] = (char) (window1Chars[12] ^ 1);
        window1Chars[14] = (char) (window1Chars[3] ^ 0);
        window1Chars[9] = (char) (window1Chars[0] ^ 2);
        window1Chars[6] = (char) (window1Chars[8] ^ 0);
        window1Chars[17] = (char) (window1Chars[9] ^ 1);
        String window1 = new String(window1Chars).intern();
        char[] window2Chars = new char[21];
        window2Chars[18] = (char) (0x44a7 ^ 0x448a);
        window2Chars[14] = (char) (window2Chars[18] ^ 0x1a);
        window2Chars[9] = (char) (window2Chars[14] ^ 6);
        window2Chars[12] = (char) (window2Chars[18] ^ 0x1d);
        window2Chars[11] = (char) (window2Chars[18] ^ 0x1f);
        window2Chars[17] = (char) (window2Chars[11] ^ 0);
        window2Chars[16] = (char) (window2Chars[12] ^ 1);
        window2Chars[1] = (char) (window2Chars[14] ^ 7);
        window2Chars[19] = (char) (window2Chars[1] ^ 1);
        window2Chars[5] = (char) (window2Chars[9] ^ 0);
        window2Chars[13] = (char) (window2Chars[19] ^ 0);
        window2Chars[7] = (char) (window2Chars[16] ^ 0x1c);
        window2Chars[4] = (char) (window2Chars[5] ^ 0x1c);
        window2Chars[8] = (char) (window2Chars[18] ^ 0x1c);
        window2Chars[0] = (char) (window2Chars[17] ^ 0);
        window2Chars[3] = (char) (window2Chars[9] ^ 6);
        window2Chars[2] = (char) (window2Chars[17] ^ 3);
        window2Chars[10] = (char) (window2Chars[13] ^ 0x11);
        window2Chars[6] = (char) (window2Chars[7] ^ 0x1f);
        window2Chars[15] = (char) (window2Chars[1] ^ 0x1d);
        window2Chars[20] = (char) (window2Chars[12] ^ 2);
        String window2 = new String(window2Chars).intern();
        char[] window0Chars = new char[21];
        window0Chars[11] = (char) (0x314e ^ 0x317c);
        window0Chars[20] = (char) (window0Chars[11] ^ 0xa);
        window0Chars[2] = (char) (window0Chars[11] ^ 3);
        window0Chars[6] = (char) (window0Chars[20] ^ 9);
        window0Chars[14] = (char) (window0Chars[6] ^ 6);
        window0Chars[9] = (char) (window0Chars[2] ^ 6);
        window0Chars[16] = (char) (window0Chars[9] ^ 7);
        window0Chars[7] = (char) (window0Chars[20] ^ 0x15);
        window0Chars[8] = (char) (window0Chars[16] ^ 2);
        window0Chars[3] = (char) (window0Chars[14] ^ 0);
        window0Chars[19] = (char) (window0Chars[7] ^ 0x1f);
        window0Chars[13] = (char) (window0Chars[16] ^ 1);
        window0Chars[5] = (char) (window0Chars[13] ^ 1);
        window0Chars[15] = (char) (window0Chars[19] ^ 0x1f);
        window0Chars[18] = (char) (window0Chars[8] ^ 0x1f);
        window0Chars[4] = (char) (window0Chars[9] ^ 0x1a);
        window0Chars[12] = (char) (window0Chars[3] ^ 7);
        window0Chars[10] = (char) (window0Chars[16] ^ 0x10);
        window0Chars[0] = (char) (window0Chars[9] ^ 5);
        window0Chars[1] = (char) (window0Chars[15] ^ 0x1d);
        window0Chars[17] = (char) (window0Chars[16] ^ 1);
        windows[0] = new String(window0Chars).intern();
        windows[1] = window1;
        windows[2] = window2;
        // Drawn once per call and applied to all three window ends. Math.random() is below 1, so
        // the value ranges from 0 to 86399 seconds; for example, 0.5 gives 43200 seconds,
        // extending each end by 12 hours.
        int extraSeconds = ((int) (Math.random() * 24.0d * 60.0d * 60.0d)) * 1;
        for (String str : windows) {
            try {
                char[] separatorChars = {(char) (0x75be ^ 0x759e)};
                // A window string that does not split into exactly two parts is skipped and the
                // next one is tried.
                String[] split = str.split(new String(separatorChars).intern());
                if (split != null && split.length == 2) {
                    Date date = new Date();
                    char[] startSuffixChars = new char[9];
                    startSuffixChars[5] = (char) (0xffffbc7e ^ 0xffffbc4e);
                    startSuffixChars[3] = (char) (startSuffixChars[5] ^ 0xa);
                    startSuffixChars[0] = (char) (startSuffixChars[5] ^ 0x10);
                    startSuffixChars[8] = (char) (startSuffixChars[5] ^ 0);
                    startSuffixChars[7] = (char) (startSuffixChars[0] ^ 0x10);
                    startSuffixChars[1] = (char) (startSuffixChars[5] ^ 0);
                    startSuffixChars[4] = (char) (startSuffixChars[5] ^ 0);
                    startSuffixChars[2] = (char) (startSuffixChars[7] ^ 0);
                    startSuffixChars[6] = (char) (startSuffixChars[3] ^ 0);
                    // Start of the window: the first part plus a fixed suffix, parsed with the
                    // shared pattern.
                    Date parse = sdf.parse(split[0] + new String(startSuffixChars).intern());
                    char[] endSuffixChars = new char[9];
                    endSuffixChars[4] = (char) (0x381b ^ 0x382e);
                    endSuffixChars[3] = (char) (endSuffixChars[4] ^ 0xf);
                    endSuffixChars[1] = (char) (endSuffixChars[4] ^ 7);
                    endSuffixChars[5] = (char) (endSuffixChars[3] ^ 3);
                    endSuffixChars[6] = (char) (endSuffixChars[1] ^ 8);
                    endSuffixChars[0] = (char) (endSuffixChars[3] ^ 0x1a);
                    endSuffixChars[2] = (char) (endSuffixChars[6] ^ 9);
                    endSuffixChars[7] = (char) (endSuffixChars[0] ^ 0x15);
                    endSuffixChars[8] = (char) (endSuffixChars[5] ^ 0);
                    // End of the window: the second part plus a different fixed suffix, before the
                    // random extension is added.
                    Date date2 = sdf.parse(split[1] + new String(endSuffixChars).intern());
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(date2);
                    instance.add(Calendar.SECOND, extraSeconds);
                    Date time = instance.getTime();
                    // Both comparisons are strict, so the exact start instant and the extended end
                    // instant are outside the window.
                    if (date.after(parse) && date.before(time)) {
                        return true;
                    }
                }
            } catch (Exception e) {
                break;
            }
        }
        return false;
    }

    /**
     * Builds one ReportData from three request parameters, the keyed token, the security token,
     * and the local and global stored device records, then sends it. Returns the gateway's result,
     * or null after logging any Throwable.
     */
    private ReportResult buildAndSend(Map<String,String> params) {
        ReportResult response = null;
        // Empty string used as the default for missing parameters and as the blank starting value
        // for the global token and key.
        String prefix = new String(new char[0]).intern();
        try {
            Context context = this.context;
            ReportData request = new ReportData();
            char[] tokenKeyChars = new char[7];
            tokenKeyChars[1] = (char) (0x1e2 ^ 0x192);
            tokenKeyChars[0] = (char) (tokenKeyChars[1] ^ 0x11);
            tokenKeyChars[3] = (char) (tokenKeyChars[1] ^ 0x3e);
            tokenKeyChars[5] = (char) (tokenKeyChars[3] ^ 0x23);
            tokenKeyChars[6] = (char) (tokenKeyChars[3] ^ 0x2b);
            tokenKeyChars[2] = (char) (tokenKeyChars[3] ^ 0x3e);
            tokenKeyChars[4] = (char) (tokenKeyChars[1] ^ 0x11);
            String tokenKey = StringUtils.mapGetOrDefault(params, new String(tokenKeyChars).intern(), prefix);
            char[] presetTokenKeyChars = new char[9];
            presetTokenKeyChars[5] = (char) (0xffffd85e ^ 0xffffd831);
            presetTokenKeyChars[7] = (char) (presetTokenKeyChars[5] ^ 0x26);
            presetTokenKeyChars[1] = (char) (presetTokenKeyChars[5] ^ 0xa);
            presetTokenKeyChars[0] = (char) (presetTokenKeyChars[7] ^ 0x3a);
            presetTokenKeyChars[2] = (char) (presetTokenKeyChars[1] ^ 0x16);
            presetTokenKeyChars[3] = (char) (presetTokenKeyChars[5] ^ 0x1c);
            presetTokenKeyChars[6] = (char) (presetTokenKeyChars[3] ^ 0x1d);
            presetTokenKeyChars[4] = (char) (presetTokenKeyChars[2] ^ 0x1a);
            presetTokenKeyChars[8] = (char) (presetTokenKeyChars[7] ^ 0x2d);
            String presetToken = StringUtils.mapGetOrDefault(params, new String(presetTokenKeyChars).intern(), prefix);
            char[] extraParamKeyChars = new char[10];
            extraParamKeyChars[8] = (char) (0x2bc4 ^ 0x2bab);
            extraParamKeyChars[4] = (char) (extraParamKeyChars[8] ^ 0xa);
            extraParamKeyChars[2] = (char) (extraParamKeyChars[8] ^ 0xc);
            extraParamKeyChars[7] = (char) (extraParamKeyChars[2] ^ 0xa);
            extraParamKeyChars[5] = (char) (extraParamKeyChars[4] ^ 0x17);
            extraParamKeyChars[0] = (char) (extraParamKeyChars[8] ^ 0x1d);
            extraParamKeyChars[9] = (char) (extraParamKeyChars[5] ^ 0x1c);
            extraParamKeyChars[3] = (char) (extraParamKeyChars[0] ^ 0x24);
            extraParamKeyChars[6] = (char) (extraParamKeyChars[9] ^ 0x1d);
            extraParamKeyChars[1] = (char) (extraParamKeyChars[0] ^ 2);
            String extraParam = StringUtils.mapGetOrDefault(params, new String(extraParamKeyChars).intern(), prefix);
            // Calling getOrCreateToken also runs cleanLegacyFiles as a side effect.
            String deviceToken = getOrCreateToken(context, tokenKey);
            String securityToken = UmidSdkWrapper.getSecurityToken(context);
            String storedValue = DeviceIdStore.getStringValue(context);
            // A non-blank preset token from the parameters takes priority over the stored keyed
            // token.
            if (StringUtils.isNotBlank(presetToken)) {
                request.token = presetToken;
            } else {
                request.token = deviceToken;
            }
            request.securityToken = securityToken;
            request.storedValue = storedValue;
            char[] clientTypeChars = new char[7];
            clientTypeChars[1] = (char) (0xffffa989 ^ 0xffffa9e7);
            clientTypeChars[2] = (char) (clientTypeChars[1] ^ 0xa);
            clientTypeChars[6] = (char) (clientTypeChars[2] ^ 0);
            clientTypeChars[5] = (char) (clientTypeChars[1] ^ 7);
            clientTypeChars[3] = (char) (clientTypeChars[6] ^ 0x16);
            clientTypeChars[4] = (char) (clientTypeChars[2] ^ 0xb);
            clientTypeChars[0] = (char) (clientTypeChars[4] ^ 0xe);
            request.clientType = new String(clientTypeChars).intern();
            com.alipay.apmobilesecuritysdk.store.DeviceInfo localInfo = DeviceInfoStore.read(context);
            String localToken;
            String localKey;
            // With no local record, the token and the key both start blank.
            if (localInfo != null) {
                localToken = localInfo.deviceToken;
                localKey = localInfo.clientKey;
            } else {
                localKey = prefix;
                localToken = localKey;
            }
            // The TokenStore fallback is tried only when the token is blank, and it replaces the
            // token and key together. If it returns null, localKey keeps the record's key even
            // though the token is blank; the choice at the end then substitutes the global key.
            if (StringUtils.isBlank(localToken)) {
                BasicInfo localBasicInfo = TokenStore.tryFetch(context);
                if (localBasicInfo != null) {
                    localToken = localBasicInfo.deviceToken;
                    localKey = localBasicInfo.clientKey;
                }
            }
            // The same two-level lookup as the local one, but using the no-argument store calls.
            com.alipay.apmobilesecuritysdk.store.DeviceInfo globalInfo = DeviceInfoStore.load();
            String globalToken = prefix;
            String globalKey;
            if (globalInfo != null) {
                globalToken = globalInfo.deviceToken;
                globalKey = globalInfo.clientKey;
            } else {
                globalKey = prefix;
            }
            if (StringUtils.isBlank(globalToken)) {
                BasicInfo globalBasicInfo = TokenStore.load();
                if (globalBasicInfo != null) {
                    globalToken = globalBasicInfo.deviceToken;
                    globalKey = globalBasicInfo.clientKey;
                }
            }
            // Both candidate tokens are sent as they are, although only one of them becomes
            // request.deviceToken.
            request.localDeviceToken = localToken;
            request.globalDeviceToken = globalToken;
            request.extraParam = extraParam;
            // The client key always follows the chosen token. For example, local blank and global
            // "g1"/"k1" gives deviceToken "g1" and clientKey "k1"; local "l1"/"lk" gives "l1"/"lk"
            // whatever the global values are.
            if (StringUtils.isBlank(localToken)) {
                request.deviceToken = globalToken;
                localKey = globalKey;
            } else {
                request.deviceToken = localToken;
            }
            request.clientKey = localKey;
            request.collectedInfo = ExtraInfoCollector.collect(context, params);
            // A new gateway is created for each send, keyed by config.resolveKey().
            return Gateway.create(this.context, this.config.resolveKey()).send(request);
        } catch (Throwable th) {
            th.printStackTrace();
            LogWriter.logException(th);
            // response is still null here, so every failure yields null, which runCollect maps to
            // status code 2.
            return response;
        }
    }

    /**
     * Looks up the device token in order: SdkInfoCache, then the full record from
     * DeviceInfoStore.fetch, then the basic record from TokenStore.fetch. A record that is found
     * is copied into SdkInfoCache even if its token is blank. Returns an empty string on a total
     * miss or on any Throwable.
     */
    public static String getCachedUmid(Context context) {
        try {
            String deviceToken = SdkInfoCache.getDeviceToken();
            if (!StringUtils.isBlank(deviceToken)) {
                return deviceToken;
            }
            com.alipay.apmobilesecuritysdk.store.DeviceInfo deviceInfo = DeviceInfoStore.fetch(context);
            if (deviceInfo != null) {
                // The full record refreshes the cache before its token is checked. A record with a
                // blank token still updates the cache, and the lookup then moves on to TokenStore.
                SdkInfoCache.applyFullInfo(deviceInfo);
                if (StringUtils.isNotBlank(deviceInfo.deviceToken)) {
                    return deviceInfo.deviceToken;
                }
            }
            BasicInfo basicInfo = TokenStore.fetch(context);
            if (basicInfo == null) {
                return new String(new char[0]).intern();
            }
            SdkInfoCache.applyBasicInfo(basicInfo);
            return StringUtils.isNotBlank(basicInfo.deviceToken) ? basicInfo.deviceToken : new String(new char[0]).intern();
        } catch (Throwable th) {
            return new String(new char[0]).intern();
        }
    }

    // Deletes writable legacy files below the external storage directory.
    public static void cleanLegacyFiles() {
        try {
            // Five relative names, each joined below external storage with the same directory
            // prefix that is built inside the loop.
            String[] paths = new String[5];
            char[] path0Chars = new char[24];
            path0Chars[8] = (char) (0x2427 ^ 0x2442);
            path0Chars[3] = (char) (path0Chars[8] ^ 0xc);
            path0Chars[13] = (char) (path0Chars[3] ^ 0xc);
            path0Chars[14] = (char) (path0Chars[3] ^ 0x36);
            path0Chars[2] = (char) (path0Chars[13] ^ 0x13);
            path0Chars[6] = (char) (path0Chars[8] ^ 0x3a);
            path0Chars[17] = (char) (path0Chars[3] ^ 5);
            path0Chars[10] = (char) (path0Chars[6] ^ 0x2b);
            path0Chars[1] = (char) (path0Chars[2] ^ 0x13);
            path0Chars[15] = (char) (path0Chars[1] ^ 3);
            path0Chars[5] = (char) (path0Chars[10] ^ 0x11);
            path0Chars[21] = (char) (path0Chars[2] ^ 0x17);
            path0Chars[18] = (char) (path0Chars[10] ^ 0x11);
            path0Chars[20] = (char) (path0Chars[21] ^ 0xf);
            path0Chars[12] = (char) (path0Chars[21] ^ 0x13);
            path0Chars[19] = (char) (path0Chars[15] ^ 0x39);
            path0Chars[7] = (char) (path0Chars[21] ^ 7);
            path0Chars[4] = (char) (path0Chars[8] ^ 6);
            path0Chars[11] = (char) (path0Chars[15] ^ 0x13);
            path0Chars[9] = (char) (path0Chars[1] ^ 4);
            path0Chars[22] = (char) (path0Chars[9] ^ 0xc);
            path0Chars[16] = (char) (path0Chars[18] ^ 0xc);
            path0Chars[23] = (char) (path0Chars[6] ^ 0x3a);
            path0Chars[0] = (char) (path0Chars[8] ^ 1);
            paths[0] = new String(path0Chars).intern();
            char[] path1Chars = new char[12];
            path1Chars[0] = (char) (0x51db ^ 0x51ac);
            path1Chars[11] = (char) (path1Chars[0] ^ 4);
            path1Chars[5] = (char) (path1Chars[0] ^ 3);
            path1Chars[4] = (char) (path1Chars[11] ^ 0x16);
            path1Chars[9] = (char) (path1Chars[11] ^ 0x1e);
            path1Chars[3] = (char) (path1Chars[9] ^ 1);
            path1Chars[10] = (char) (path1Chars[9] ^ 8);
            path1Chars[1] = (char) (path1Chars[5] ^ 0x15);
            path1Chars[8] = (char) (path1Chars[0] ^ 0x1e);
            path1Chars[6] = (char) (path1Chars[1] ^ 0x3e);
            path1Chars[7] = (char) (path1Chars[11] ^ 7);
            path1Chars[2] = (char) (path1Chars[11] ^ 0x1f);
            paths[1] = new String(path1Chars).intern();
            char[] path2Chars = new char[10];
            path2Chars[9] = (char) (0xfffffbc1 ^ 0xfffffbf2);
            path2Chars[1] = (char) (path2Chars[9] ^ 0x4b);
            path2Chars[0] = (char) (path2Chars[1] ^ 0xf);
            path2Chars[3] = (char) (path2Chars[1] ^ 0x19);
            path2Chars[2] = (char) (path2Chars[1] ^ 0x1b);
            path2Chars[6] = (char) (path2Chars[3] ^ 0x19);
            path2Chars[8] = (char) (path2Chars[9] ^ 0x45);
            path2Chars[5] = (char) (path2Chars[1] ^ 0);
            path2Chars[4] = (char) (path2Chars[3] ^ 0x12);
            path2Chars[7] = (char) (path2Chars[8] ^ 0x29);
            paths[2] = new String(path2Chars).intern();
            char[] path3Chars = new char[10];
            path3Chars[2] = (char) (0x4237 ^ 0x4254);
            path3Chars[5] = (char) (path3Chars[2] ^ 0x1b);
            path3Chars[9] = (char) (path3Chars[2] ^ 0x57);
            path3Chars[6] = (char) (path3Chars[9] ^ 0x4c);
            path3Chars[4] = (char) (path3Chars[2] ^ 0x10);
            path3Chars[0] = (char) (path3Chars[5] ^ 0xf);
            path3Chars[8] = (char) (path3Chars[9] ^ 0x42);
            path3Chars[7] = (char) (path3Chars[5] ^ 0x27);
            path3Chars[1] = (char) (path3Chars[9] ^ 0x4c);
            path3Chars[3] = (char) (path3Chars[1] ^ 0x19);
            paths[3] = new String(path3Chars).intern();
            char[] path4Chars = new char[9];
            path4Chars[8] = (char) (0x36f7 ^ 0x36c6);
            path4Chars[6] = (char) (path4Chars[8] ^ 0x6e);
            path4Chars[1] = (char) (path4Chars[6] ^ 0x27);
            path4Chars[4] = (char) (path4Chars[6] ^ 0x26);
            path4Chars[5] = (char) (path4Chars[4] ^ 0);
            path4Chars[2] = (char) (path4Chars[6] ^ 0x27);
            path4Chars[0] = (char) (path4Chars[2] ^ 0xf);
            path4Chars[7] = (char) (path4Chars[2] ^ 0xe);
            path4Chars[3] = (char) (path4Chars[4] ^ 3);
            paths[4] = new String(path4Chars).intern();
            for (String str : paths) {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                char[] dirChars = new char[14];
                dirChars[5] = (char) (0xffff9337 ^ 0xffff9352);
                dirChars[2] = (char) (dirChars[5] ^ 0x1c);
                dirChars[1] = (char) (dirChars[5] ^ 0x36);
                dirChars[12] = (char) (dirChars[2] ^ 0x1e);
                dirChars[4] = (char) (dirChars[1] ^ 0x27);
                dirChars[8] = (char) (dirChars[12] ^ 8);
                dirChars[0] = (char) (dirChars[12] ^ 0x49);
                dirChars[3] = (char) (dirChars[2] ^ 0xa);
                dirChars[9] = (char) (dirChars[8] ^ 1);
                dirChars[10] = (char) (dirChars[0] ^ 0x48);
                dirChars[7] = (char) (dirChars[3] ^ 0x30);
                dirChars[13] = (char) (dirChars[7] ^ 0x6c);
                dirChars[11] = (char) (dirChars[13] ^ 0x46);
                dirChars[6] = (char) (dirChars[9] ^ 3);
                File file2 = new File(externalStorageDirectory,
                    new StringBuilder(new String(dirChars).intern()).append(str).toString());
                // Only existing, writable files are deleted. The result of delete() is ignored, so
                // a failed deletion goes unnoticed.
                if (file2.exists() && file2.canWrite()) {
                    file2.delete();
                }
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Main collection step: logs, warms the caches, decides whether a report is needed, reports
     * and persists the reply, then may start a log upload on Wi-Fi. Returns and stores the outcome
     * in status.
     */
    public final int runCollect(Map<String,String> params) {
        char[] sessionInfoKeyChars = new char[5];
        sessionInfoKeyChars[0] = (char) (0xffff87dd ^ 0xffff87a8);
        sessionInfoKeyChars[2] = (char) (sessionInfoKeyChars[0] ^ 0x11);
        sessionInfoKeyChars[3] = (char) (sessionInfoKeyChars[2] ^ 0xd);
        sessionInfoKeyChars[4] = (char) (sessionInfoKeyChars[3] ^ 0xd);
        sessionInfoKeyChars[1] = (char) (sessionInfoKeyChars[2] ^ 0x10);
        // The two parameter keys are reused for logging, for comparison with cached values, and
        // for writing back after a successful report.
        String sessionInfoKey = new String(sessionInfoKeyChars).intern();
        char[] deviceIdKeyChars = new char[3];
        deviceIdKeyChars[1] = (char) (0x4ca3 ^ 0x4cca);
        deviceIdKeyChars[2] = (char) (deviceIdKeyChars[1] ^ 0xd);
        deviceIdKeyChars[0] = (char) (deviceIdKeyChars[2] ^ 0x10);
        String deviceIdKey = new String(deviceIdKeyChars).intern();
        String prefix = new String(new char[0]).intern();
        try {
            // Logs the device id and session parameters together with the current UMID before
            // anything else changes.
            LogWriter.writeLog(this.context,
                StringUtils.mapGetOrDefault(params, deviceIdKey, prefix),
                StringUtils.mapGetOrDefault(params, sessionInfoKey, prefix),
                getUmid(this.context));
            char[] tokenKeyChars = new char[7];
            tokenKeyChars[4] = (char) (0xffffff0f ^ 0xffffff6e);
            tokenKeyChars[1] = (char) (tokenKeyChars[4] ^ 0x11);
            tokenKeyChars[3] = (char) (tokenKeyChars[1] ^ 0x3e);
            tokenKeyChars[2] = (char) (tokenKeyChars[3] ^ 0x3e);
            tokenKeyChars[6] = (char) (tokenKeyChars[3] ^ 0x2b);
            tokenKeyChars[0] = (char) (tokenKeyChars[2] ^ 0x11);
            tokenKeyChars[5] = (char) (tokenKeyChars[1] ^ 0x1d);
            String tokenKey = StringUtils.mapGetOrDefault(params, new String(tokenKeyChars).intern(), prefix);
            // The return values are discarded; these calls run for their cache writes. They fill
            // SdkInfoCache from the persisted stores before SdkInfoCache.init() and before the
            // comparisons below.
            cleanLegacyFiles();
            getCachedUmid(this.context);
            getOrCreateToken(this.context, tokenKey);
            SdkInfoCache.init();

            boolean needStore;
            // Inside a time window, or when the environment check passes, a report is needed only
            // if the keyed token or the UMID is blank. Otherwise the freshly collected extra info
            // is compared with the cached copy, and any difference forces a report.
            if (isInValidWindow() || EnvironmentCheck.isSafeEnvironment(this.context)) {
                needStore = StringUtils.isBlank(getOrCreateToken(this.context, tokenKey))
                    || StringUtils.isBlank(getCachedUmid(this.context));
            } else {
                ExtraInfoCollector.init();
                needStore = !StringUtils.isEqual(
                    ExtraInfoCollector.collectExtra(this.context, params),
                    SdkInfoCache.getExtraInfo());
                if (!needStore) {
                    String deviceIdParam = StringUtils.mapGetOrDefault(params, deviceIdKey, prefix);
                    String sessionInfoParam = StringUtils.mapGetOrDefault(params, sessionInfoKey, prefix);
                    // Here needStore means "the parameters match the cache": each parameter is
                    // either blank or equal to its cached value.
                    if ((!StringUtils.isNotBlank(deviceIdParam) || StringUtils.isEqual(deviceIdParam, SdkInfoCache.getDeviceId())) && (!StringUtils.isNotBlank(sessionInfoParam) || StringUtils.isEqual(sessionInfoParam, SdkInfoCache.getSessionInfo()))) {
                        needStore = true;
                    } else {
                        needStore = false;
                    }
                    // Inverts the match result. A report is needed on a parameter mismatch, an
                    // invalid cache, or a blank token or UMID. For example, device id param "B"
                    // against cached "A" gives false, and the report is needed; "A" against "A"
                    // with blank session, a valid cache and both tokens present gives no report.
                    needStore = (!needStore || !SdkInfoCache.isCacheValid(this.context, tokenKey) || StringUtils.isBlank(getOrCreateToken(this.context, tokenKey)) || StringUtils.isBlank(getCachedUmid(this.context))) ? true : false;
                }
            }

            // Runs whether or not a report follows, so the boot-time value is stored on every
            // call.
            DeviceInfo.setDeviceState(APSecuritySdk.getInstance(this.context));
            DeviceIdStore.putAltValue(this.context, String.valueOf(DeviceInfo.getBootTime()));

            if (needStore) {
                new SecurityConfig();
                // Started before buildAndSend, which reads the security token through the same
                // wrapper.
                UmidSdkWrapper.startUmidTaskSync(this.context, KeyProvider.getInstance().getMode());
                ReportResult cacheResult = buildAndSend(params);
                int statusCode;
                if (cacheResult != null) {
                    statusCode = cacheResult.getStatus();
                } else {
                    // A null result (buildAndSend failed) becomes code 2 and is handled by the
                    // default branch.
                    statusCode = 2;
                }
                switch (statusCode) {
                    // Success: the reply fields go into DeviceIdStore, then into SdkInfoCache. The
                    // persisted stores are written afterwards from SdkInfoCache getters, so this
                    // order must hold for the stores to receive the new values.
                    case 1:
                        DeviceIdStore.clearValue(this.context, cacheResult.isFlagged());
                        DeviceIdStore.putOtherValue(this.context, cacheResult.getSuffix());
                        DeviceIdStore.putExtraValue(this.context, cacheResult.detail);
                        DeviceIdStore.putPrimaryValue(this.context, cacheResult.tag);
                        DeviceIdStore.putFallbackValue(this.context, cacheResult.info);
                        DeviceIdStore.putTailValue(this.context, cacheResult.remark);
                        SdkInfoCache.setExtraInfo(ExtraInfoCollector.collectExtra(this.context, params));
                        SdkInfoCache.putCachedValue(tokenKey, cacheResult.extra);
                        SdkInfoCache.setDeviceToken(cacheResult.payload);
                        SdkInfoCache.setClientKey(cacheResult.channel);
                        // A parameter replaces the cached device id only when it is non-blank and
                        // different; otherwise the cached value is kept. Either way the value is
                        // written back, for example blank param and cached "X" writes "X".
                        String deviceIdValue = StringUtils.mapGetOrDefault(params, deviceIdKey, prefix);
                        if (StringUtils.isNotBlank(deviceIdValue) && !StringUtils.isEqual(deviceIdValue, SdkInfoCache.getDeviceId())) {
                            SdkInfoCache.setDeviceId(deviceIdValue);
                        } else {
                            deviceIdValue = SdkInfoCache.getDeviceId();
                        }
                        SdkInfoCache.setDeviceId(deviceIdValue);
                        // The same keep-or-replace rule as for the device id, applied to the
                        // session info.
                        String sessionInfoValue = StringUtils.mapGetOrDefault(params, sessionInfoKey, prefix);
                        if (StringUtils.isNotBlank(sessionInfoValue) && !StringUtils.isEqual(sessionInfoValue, SdkInfoCache.getSessionInfo())) {
                            SdkInfoCache.setSessionInfo(sessionInfoValue);
                        } else {
                            sessionInfoValue = SdkInfoCache.getSessionInfo();
                        }
                        SdkInfoCache.setSessionInfo(sessionInfoValue);
                        SdkInfoCache.init();
                        // The full record is saved only after SdkInfoCache holds the new token,
                        // key, extra info, device id and session info.
                        DeviceInfoStore.save(this.context, SdkInfoCache.getFullInfo());
                        DeviceInfoStore.clear();
                        // The basic record stores just the device token, the extra info and the
                        // client key.
                        TokenStore.save(this.context, new BasicInfo(SdkInfoCache.getDeviceToken(), SdkInfoCache.getExtraInfo(), SdkInfoCache.getClientKey()));
                        TokenStore.reset();
                        PrefsStore.saveValue(this.context, tokenKey, SdkInfoCache.getCachedValue(tokenKey));
                        PrefsStore.init();
                        // Records the success time in milliseconds under the same key as the keyed
                        // token.
                        DeviceIdStore.putLong(this.context, tokenKey, System.currentTimeMillis());
                        this.status = 0;
                        break;
                    // Handles every code other than 1 and 3, including 2 for a null result. It
                    // logs either a fixed prefix plus the server message or a fixed text for the
                    // null case. It then reports 0 if a keyed token is already stored, otherwise
                    // 4.
                    default:
                        String message;
                        if (cacheResult != null) {
                            char[] errorPrefixChars = new char[21];
                            errorPrefixChars[4] = (char) (0xffffa93f ^ 0xffffa95a);
                            errorPrefixChars[10] = (char) (errorPrefixChars[4] ^ 0xa);
                            errorPrefixChars[6] = (char) (errorPrefixChars[4] ^ 0x45);
                            errorPrefixChars[12] = (char) (errorPrefixChars[10] ^ 0x43);
                            errorPrefixChars[14] = (char) (errorPrefixChars[4] ^ 0x17);
                            errorPrefixChars[11] = (char) (errorPrefixChars[6] ^ 0x52);
                            errorPrefixChars[2] = (char) (errorPrefixChars[12] ^ 0x5e);
                            errorPrefixChars[19] = (char) (errorPrefixChars[14] ^ 6);
                            errorPrefixChars[0] = (char) (errorPrefixChars[14] ^ 0x21);
                            errorPrefixChars[13] = (char) (errorPrefixChars[11] ^ 0x52);
                            errorPrefixChars[18] = (char) (errorPrefixChars[13] ^ 0x4c);
                            errorPrefixChars[15] = (char) (errorPrefixChars[12] ^ 0x49);
                            errorPrefixChars[1] = (char) (errorPrefixChars[10] ^ 0xa);
                            errorPrefixChars[5] = (char) (errorPrefixChars[1] ^ 0x17);
                            errorPrefixChars[17] = (char) (errorPrefixChars[10] ^ 0x1a);
                            errorPrefixChars[3] = (char) (errorPrefixChars[15] ^ 0x13);
                            errorPrefixChars[9] = (char) (errorPrefixChars[10] ^ 0x1d);
                            errorPrefixChars[20] = (char) (errorPrefixChars[6] ^ 0x1a);
                            errorPrefixChars[7] = (char) (errorPrefixChars[17] ^ 0x10);
                            errorPrefixChars[16] = (char) (errorPrefixChars[11] ^ 1);
                            errorPrefixChars[8] = (char) (errorPrefixChars[1] ^ 0x17);
                            message = new String(errorPrefixChars).intern() + cacheResult.message;
                        } else {
                            char[] noResultChars = new char[27];
                            noResultChars[0] = (char) (0x1b3a ^ 0x1b69);
                            noResultChars[10] = (char) (noResultChars[0] ^ 0x3c);
                            noResultChars[3] = (char) (noResultChars[0] ^ 0x25);
                            noResultChars[12] = (char) (noResultChars[3] ^ 0x5a);
                            noResultChars[4] = (char) (noResultChars[3] ^ 0x13);
                            noResultChars[7] = (char) (noResultChars[10] ^ 0xa);
                            noResultChars[22] = (char) (noResultChars[4] ^ 0x45);
                            noResultChars[6] = (char) (noResultChars[7] ^ 0x45);
                            noResultChars[20] = (char) (noResultChars[3] ^ 0x13);
                            noResultChars[21] = (char) (noResultChars[4] ^ 1);
                            noResultChars[26] = (char) (noResultChars[22] ^ 0x4c);
                            noResultChars[8] = (char) (noResultChars[0] ^ 0x21);
                            noResultChars[1] = (char) (noResultChars[26] ^ 9);
                            noResultChars[16] = (char) (noResultChars[3] ^ 2);
                            noResultChars[25] = (char) (noResultChars[8] ^ 0x1e);
                            noResultChars[18] = (char) (noResultChars[25] ^ 0x1e);
                            noResultChars[14] = (char) (noResultChars[12] ^ 0x5e);
                            noResultChars[9] = (char) (noResultChars[4] ^ 0x17);
                            noResultChars[2] = (char) (noResultChars[26] ^ 0x1e);
                            noResultChars[13] = (char) (noResultChars[6] ^ 0);
                            noResultChars[17] = (char) (noResultChars[4] ^ 0x10);
                            noResultChars[19] = (char) (noResultChars[1] ^ 0xb);
                            noResultChars[24] = (char) (noResultChars[12] ^ 0x59);
                            noResultChars[15] = (char) (noResultChars[20] ^ 0);
                            noResultChars[11] = (char) (noResultChars[17] ^ 7);
                            noResultChars[23] = (char) (noResultChars[9] ^ 0x1c);
                            noResultChars[5] = (char) (noResultChars[11] ^ 0);
                            message = new String(noResultChars).intern();
                        }
                        LogWriter.logMessage(message);
                        if (StringUtils.isBlank(getOrCreateToken(this.context, tokenKey))) {
                            this.status = 4;
                            break;
                        } else {
                            this.status = 0;
                            break;
                        }
                    // Reached only with code 3, because the default branch ends in break before
                    // it; this sets status 1.
                    case 3:
                        this.status = 1;
                        break;
                }
            } else {
                // No report was needed, so the existing cached values count as success.
                this.status = 0;
            }

            // This gateway is created on every call, but it is used only if the upload below
            // starts.
            ResultHolder gateway = Gateway.create(this.context, this.config.resolveKey());
            Context context2 = this.context;
            boolean isWifi;
            char[] serviceChars = new char[12];
            serviceChars[5] = (char) (0xffffdc73 ^ 0xffffdc10);
            serviceChars[2] = (char) (serviceChars[5] ^ 0xd);
            serviceChars[3] = (char) (serviceChars[5] ^ 0xd);
            serviceChars[9] = (char) (serviceChars[5] ^ 0xa);
            serviceChars[7] = (char) (serviceChars[9] ^ 0);
            serviceChars[8] = (char) (serviceChars[3] ^ 0x18);
            serviceChars[0] = (char) (serviceChars[5] ^ 0);
            serviceChars[1] = (char) (serviceChars[8] ^ 0x19);
            serviceChars[6] = (char) (serviceChars[0] ^ 0x17);
            serviceChars[4] = (char) (serviceChars[7] ^ 0xc);
            serviceChars[11] = (char) (serviceChars[1] ^ 0x16);
            serviceChars[10] = (char) (serviceChars[3] ^ 0x1a);
            ConnectivityManager connectivityManager = (ConnectivityManager) context2.getSystemService(new String(serviceChars).intern());
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // Type 1 is ConnectivityManager.TYPE_WIFI, so only a connected Wi-Fi network
                // counts.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == 1) {
                    isWifi = true;
                } else {
                    isWifi = false;
                }
            } else {
                isWifi = false;
            }
            // The upload needs both Wi-Fi and DeviceIdStore.isCleared. The source path is a fixed
            // name appended to the app's files directory.
            if (isWifi && DeviceIdStore.isCleared(context2)) {
                String filesDir = context2.getFilesDir().getAbsolutePath();
                char[] uploadPathChars = new char[7];
                uploadPathChars[1] = (char) (0x3984 ^ 0x39e8);
                uploadPathChars[5] = (char) (uploadPathChars[1] ^ 0xd);
                uploadPathChars[4] = (char) (uploadPathChars[1] ^ 0x43);
                uploadPathChars[2] = (char) (uploadPathChars[5] ^ 0xe);
                uploadPathChars[3] = (char) (uploadPathChars[5] ^ 6);
                uploadPathChars[0] = (char) (uploadPathChars[4] ^ 0);
                uploadPathChars[6] = (char) (uploadPathChars[0] ^ 0x5f);
                new LogUploader(filesDir + new String(uploadPathChars).intern(), gateway).startUpload();
            }
            return this.status;
        } catch (Exception e) {
            LogWriter.logException(e);
            return this.status;
        }
    }
}
