/*
 * Runs one compliance request for an ad download and turns the server's reply into a success or
 * failure callback plus a numbered status event. checkAndRequest first checks that a notify config
 * exists. It then builds the URL and JSON body inside a posted task and sends them. A reply goes
 * to handleResponse for parsing; a transport error goes to retryRequest, which resends the same
 * body to a freshly built URL. A single retry counter on the singleton is shared by every request: retries raise
 * it, a non-empty reply or running out of retries resets it, and buildUrl reads it to pick a host.
 * Every key, event name, host and log message is rebuilt at run time from chained XOR of char
 * values and then interned.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.NotifyConfig;
import com.ss.android.download.api.config.RequestCallback;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.AppDownloadManagerHolder;
import com.ss.android.downloadlib.DownloadTaskManager;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.report.ErrorReporter;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Singleton: the constructor is private and the only instance comes from InstanceHolder, so every
 * caller shares the same retryCount.
 */
public class ComplianceManager {

    /**
     * Counts consecutive transport failures across all requests made through this instance. It is
     * read and changed from the request callbacks, and its value decides both whether retryRequest
     * resends and which host buildUrl picks.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);

    private ComplianceManager() {}

    // After three failed attempts the second host is used
    private String buildUrl() {
        // The host comes from retryCount at the moment the URL is built. A count of 0, 1 or 2
        // takes the first branch; 3 or more takes the second. The path built further down is
        // appended to whichever host was chosen.
        String host;
        if (retryCount.get() < 3) {
            // The seed slot is set from two constants, and every other slot is the XOR of an
            // already filled slot with a small constant. The order of these lines matters: each
            // line reads a slot that an earlier line filled, so reordering them would read the
            // default zero char instead.
            char[] key = new char[27];
            key[10] = (char) (0x12ff ^ 0x128f);
            key[16] = (char) (key[10] ^ 0x15);
            key[11] = (char) (key[10] ^ 3);
            key[25] = (char) (key[16] ^ 0xa);
            key[1] = (char) (key[16] ^ 0x11);
            key[24] = (char) (key[1] ^ 0x17);
            key[5] = (char) (key[25] ^ 0x55);
            key[4] = (char) (key[25] ^ 0x1c);
            key[8] = (char) (key[25] ^ 0xe);
            key[15] = (char) (key[24] ^ 0x17);
            key[12] = (char) (key[11] ^ 0x5d);
            key[2] = (char) (key[10] ^ 4);
            key[13] = (char) (key[15] ^ 0x16);
            key[22] = (char) (key[10] ^ 0x14);
            key[19] = (char) (key[8] ^ 8);
            key[26] = (char) (key[16] ^ 8);
            key[23] = (char) (key[1] ^ 0x5a);
            key[0] = (char) (key[24] ^ 0xb);
            key[20] = (char) (key[15] ^ 0x11);
            key[21] = (char) (key[23] ^ 0x42);
            key[17] = (char) (key[0] ^ 0x1b);
            key[14] = (char) (key[10] ^ 9);
            key[9] = (char) (key[5] ^ 0x4a);
            key[6] = (char) (key[17] ^ 0x5c);
            key[18] = (char) (key[1] ^ 0x12);
            key[7] = (char) (key[23] ^ 1);
            key[3] = (char) (key[10] ^ 0);
            // intern returns the pooled canonical instance, so repeated builds of the same text
            // share one String object.
            host = new String(key).intern();
        } else {
            // Same chained-XOR technique as the first branch, with 29 slots and the seed in slot
            // 8.
            char[] key = new char[29];
            key[8] = (char) (0x26fa ^ 0x269b);
            key[7] = (char) (key[8] ^ 0x4e);
            key[1] = (char) (key[8] ^ 0x15);
            key[17] = (char) (key[8] ^ 0x12);
            key[24] = (char) (key[17] ^ 0x11);
            key[16] = (char) (key[8] ^ 4);
            key[5] = (char) (key[7] ^ 0x15);
            key[13] = (char) (key[8] ^ 3);
            key[19] = (char) (key[8] ^ 8);
            key[23] = (char) (key[13] ^ 0x4f);
            key[21] = (char) (key[19] ^ 5);
            key[26] = (char) (key[5] ^ 0x59);
            key[18] = (char) (key[1] ^ 0x12);
            key[0] = (char) (key[16] ^ 0xd);
            key[4] = (char) (key[1] ^ 7);
            key[11] = (char) (key[19] ^ 0x1a);
            key[20] = (char) (key[21] ^ 9);
            key[12] = (char) (key[0] ^ 0x46);
            key[15] = (char) (key[12] ^ 0x5a);
            key[25] = (char) (key[21] ^ 0x42);
            key[22] = (char) (key[26] ^ 7);
            key[9] = (char) (key[24] ^ 0x12);
            key[10] = (char) (key[15] ^ 4);
            key[6] = (char) (key[26] ^ 0x4c);
            key[3] = (char) (key[18] ^ 0x16);
            key[2] = (char) (key[13] ^ 0x16);
            key[27] = (char) (key[3] ^ 0x1f);
            key[14] = (char) (key[10] ^ 9);
            key[28] = (char) (key[8] ^ 0xc);
            host = new String(key).intern();
        }

        // The path is the same for both hosts. It is built after the branch and concatenated onto
        // host, so the returned URL is the chosen host followed by these 27 chars.
        char[] pathKey = new char[27];
        pathKey[19] = (char) (0x5340 ^ 0x5325);
        pathKey[15] = (char) (pathKey[19] ^ 0x15);
        pathKey[17] = (char) (pathKey[19] ^ 0x4a);
        pathKey[20] = (char) (pathKey[17] ^ 0x4a);
        pathKey[1] = (char) (pathKey[20] ^ 6);
        pathKey[13] = (char) (pathKey[19] ^ 0x4a);
        pathKey[10] = (char) (pathKey[1] ^ 2);
        pathKey[21] = (char) (pathKey[1] ^ 0x13);
        pathKey[18] = (char) (pathKey[19] ^ 1);
        pathKey[7] = (char) (pathKey[19] ^ 0);
        pathKey[14] = (char) (pathKey[21] ^ 0x11);
        pathKey[9] = (char) (pathKey[20] ^ 0x4a);
        pathKey[8] = (char) (pathKey[21] ^ 2);
        pathKey[24] = (char) (pathKey[14] ^ 8);
        pathKey[16] = (char) (pathKey[21] ^ 0);
        pathKey[23] = (char) (pathKey[13] ^ 0x43);
        pathKey[26] = (char) (pathKey[7] ^ 0xe);
        pathKey[3] = (char) (pathKey[16] ^ 3);
        pathKey[4] = (char) (pathKey[7] ^ 0x11);
        pathKey[0] = (char) (pathKey[19] ^ 0x4a);
        pathKey[11] = (char) (pathKey[19] ^ 0x15);
        pathKey[25] = (char) (pathKey[3] ^ 0x1d);
        pathKey[5] = (char) (pathKey[17] ^ 0x40);
        pathKey[22] = (char) (pathKey[10] ^ 0x3e);
        pathKey[12] = (char) (pathKey[24] ^ 0);
        pathKey[2] = (char) (pathKey[14] ^ 0x14);
        pathKey[6] = (char) (pathKey[22] ^ 0x32);
        host = host.concat(new String(pathKey).intern());

        return host;
    }

    /**
     * Sends one POST through the notify config, and both outcomes feed back into this class. A
     * response goes to handleResponse. An error goes to retryRequest, which may call this method
     * again with the same payload and a freshly built url, so the host can change between attempts.
     */
    private void requestCompliance(@NonNull DownloadAdInfo adInfo, String url, byte[] payload, ComplianceCallback callback) {
        // The config is read fresh on every attempt rather than held in a field.
        NotifyConfig notifyConfig = DownloadGlobalConfig.getNotifyConfig();
        // Java evaluates the subtraction before ^, so the argument is (3 - 533965661) XORed with
        // the hex constant. Only its low 16 bits affect the result, because xorChars casts each
        // value to char.
        char[] key = xorChars(3 - 533965661 ^ 0x98729b10);

        // This method returns nothing. The outcome is seen only through onResponse or onError
        // below.
        notifyConfig.post(url, payload, new String(key).intern(), 0, new RequestCallback() {
            @Override
            public void onResponse(String response) {
                handleResponse(adInfo, response, callback);
            }

            @Override
            public void onError(Throwable t) {
                // Every transport error goes through the retry path. No error is passed straight
                // to the callback from here.
                retryRequest(adInfo, url, payload, callback);
            }
        });
    }

    /**
     * Builds a 31-char array from one int. Slot 15 is the low 16 bits of a fixed constant XOR
     * keyInt, and every other slot is derived from slot 15 through slots filled before it, so a
     * different keyInt changes every char. A new array is returned on each call, and the caller
     * wraps it in a String.
     */
    private static char[] xorChars(int keyInt) {
        char[] encoded = new char[31];
        encoded[15] = (char) (0xffffcfd8 ^ keyInt);
        encoded[27] = (char) (encoded[15] ^ 0x1a);
        encoded[24] = (char) (encoded[27] ^ 0);
        encoded[6] = (char) (encoded[15] ^ 0xf);
        encoded[0] = (char) (encoded[6] ^ 0);
        encoded[11] = (char) (encoded[15] ^ 0x41);
        encoded[3] = (char) (encoded[0] ^ 0xd);
        encoded[20] = (char) (encoded[11] ^ 0x4e);
        encoded[28] = (char) (encoded[11] ^ 0x49);
        encoded[21] = (char) (encoded[15] ^ 0x1c);
        encoded[16] = (char) (encoded[15] ^ 0x55);
        encoded[18] = (char) (encoded[27] ^ 0x17);
        encoded[22] = (char) (encoded[0] ^ 0x12);
        encoded[25] = (char) (encoded[15] ^ 0x53);
        encoded[8] = (char) (encoded[6] ^ 8);
        encoded[17] = (char) (encoded[22] ^ 0x53);
        encoded[9] = (char) (encoded[0] ^ 0xe);
        encoded[13] = (char) (encoded[9] ^ 0x1c);
        encoded[19] = (char) (encoded[3] ^ 4);
        encoded[23] = (char) (encoded[6] ^ 4);
        encoded[4] = (char) (encoded[16] ^ 0x52);
        encoded[2] = (char) (encoded[27] ^ 4);
        encoded[29] = (char) (encoded[20] ^ 0x4c);
        encoded[26] = (char) (encoded[21] ^ 7);
        encoded[10] = (char) (encoded[2] ^ 0x1e);
        encoded[12] = (char) (encoded[22] ^ 0x19);
        encoded[7] = (char) (encoded[8] ^ 0x1d);
        encoded[5] = (char) (encoded[0] ^ 2);
        encoded[1] = (char) (encoded[8] ^ 0x19);
        encoded[14] = (char) (encoded[27] ^ 0x1b);
        encoded[30] = (char) (encoded[19] ^ 0x50);
        return encoded;
    }


    /**
     * Holder idiom: the JVM initializes InstanceHolder only when getInstance first reads it, and
     * class initialization runs only once, so exactly one ComplianceManager is created without
     * explicit locking.
     */
    private static class InstanceHolder {
        private static ComplianceManager instance = new ComplianceManager();
    }

    public static ComplianceManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Maps a reply to an outcome in a fixed order. An empty reply gives 404 and onFail. Otherwise
     * the counter is reset and the reply parsed; a non-zero code gives 403, empty data gives 405,
     * and anything else calls onSuccess with the data string. For example, a reply with code 0 and
     * non-empty data calls onSuccess once, while the same reply with code 1 reports 403 and calls
     * onFail.
     */
    private void handleResponse(@NonNull DownloadAdInfo adInfo, String response, ComplianceCallback callback) {
        try {
            // TextUtils.isEmpty is true for both null and zero length. This check runs before the
            // reset below, so an empty reply leaves retryCount unchanged.
            if (TextUtils.isEmpty(response)) {
                ErrorReporter errorReporter = ErrorReporter.getInstance();
                char[] message = new char[24];
                message[14] = (char) (0xffffe7d9 ^ 0xffffe7b7);
                message[23] = (char) (message[14] ^ 2);
                message[20] = (char) (message[14] ^ 0);
                message[1] = (char) (message[14] ^ 0xb);
                message[7] = (char) (message[14] ^ 0xb);
                message[21] = (char) (message[20] ^ 0x1b);
                message[22] = (char) (message[21] ^ 0x19);
                message[4] = (char) (message[22] ^ 3);
                message[19] = (char) (message[20] ^ 0x4e);
                message[16] = (char) (message[7] ^ 0x45);
                message[2] = (char) (message[23] ^ 0x1f);
                message[11] = (char) (message[7] ^ 0xb);
                message[10] = (char) (message[2] ^ 0x1c);
                message[12] = (char) (message[2] ^ 7);
                message[8] = (char) (message[7] ^ 0x45);
                message[9] = (char) (message[19] ^ 0x43);
                message[3] = (char) (message[7] ^ 0x15);
                message[6] = (char) (message[20] ^ 0x1d);
                message[15] = (char) (message[6] ^ 7);
                message[18] = (char) (message[19] ^ 0x53);
                message[17] = (char) (message[19] ^ 0x49);
                message[0] = (char) (message[2] ^ 1);
                message[13] = (char) (message[15] ^ 0x11);
                message[5] = (char) (message[6] ^ 0x1d);
                errorReporter.error(new String(message).intern());
                // The status event is reported before onFail is called, so the event goes out even
                // if the callback throws.
                reportStatus(404, adInfo);
                callback.onFail();
                return;
            }
            // Any non-empty body counts as the server being reachable. The counter is reset even
            // if the body then fails to parse or carries an error code.
            retryCount.set(0);
            ComplianceConfig config = ComplianceConfig.fromJson(response);
            // Only code 0 is treated as success. Any other code reports 403.
            if (config.getCode() != 0) {
                reportStatus(403, adInfo);
                callback.onFail();
                return;
            }
            // Code 0 with missing or empty data is still a failure (405), so onSuccess only ever
            // receives non-empty text.
            if (TextUtils.isEmpty(config.getData())) {
                reportStatus(405, adInfo);
                callback.onFail();
                return;
            }
            callback.onSuccess(config.getData());
        } catch (Exception e) {
            ErrorReporter errorReporter = ErrorReporter.getInstance();
            char[] message = new char[38];
            message[36] = (char) (0x24ce ^ 0x24bd);
            message[29] = (char) (message[36] ^ 0x16);
            message[23] = (char) (message[29] ^ 0x17);
            message[19] = (char) (message[29] ^ 0);
            message[2] = (char) (message[29] ^ 0x12);
            message[13] = (char) (message[23] ^ 0x13);
            message[16] = (char) (message[2] ^ 0x12);
            message[17] = (char) (message[2] ^ 3);
            message[34] = (char) (message[13] ^ 0xe);
            message[7] = (char) (message[2] ^ 0x13);
            message[9] = (char) (message[23] ^ 0x1b);
            message[37] = (char) (message[7] ^ 1);
            message[33] = (char) (message[13] ^ 0x11);
            message[4] = (char) (message[17] ^ 0x18);
            message[35] = (char) (message[4] ^ 2);
            message[21] = (char) (message[29] ^ 0x15);
            message[27] = (char) (message[34] ^ 0x1d);
            message[14] = (char) (message[33] ^ 2);
            message[25] = (char) (message[27] ^ 2);
            message[22] = (char) (message[16] ^ 0);
            message[26] = (char) (message[2] ^ 0x16);
            message[20] = (char) (message[33] ^ 0x1c);
            message[10] = (char) (message[22] ^ 0x10);
            message[5] = (char) (message[33] ^ 0x1f);
            message[28] = (char) (message[16] ^ 0x16);
            message[8] = (char) (message[22] ^ 0x28);
            message[3] = (char) (message[37] ^ 0xb);
            message[18] = (char) (message[4] ^ 0x24);
            message[1] = (char) (message[16] ^ 0xa);
            message[31] = (char) (message[36] ^ 0x16);
            message[32] = (char) (message[29] ^ 0x16);
            message[0] = (char) (message[22] ^ 0x21);
            message[11] = (char) (message[20] ^ 5);
            message[6] = (char) (message[23] ^ 0x13);
            message[24] = (char) (message[2] ^ 0x57);
            message[30] = (char) (message[20] ^ 0x3e);
            message[12] = (char) (message[32] ^ 0x3e);
            message[15] = (char) (message[16] ^ 0xe);
            errorReporter.error(e, new String(message).intern());
            callback.onFail();
        }
    }

    // Retries up to six times, then shows a message and reports the failure
    private void retryRequest(DownloadAdInfo adInfo, String url, byte[] payload, ComplianceCallback callback) {
        // Trace: the first failure sees 0, raises it to 1 and resends. Failures that see 0 through
        // 5 each resend, so one request makes at most seven attempts. The seventh failure sees 6
        // and takes the else branch. Because the counter is shared, overlapping requests draw on
        // the same budget.
        if (retryCount.get() < 6) {
            retryCount.incrementAndGet();
            requestCompliance(adInfo, buildUrl(), payload, callback);
        } else {
            // Builds the text shown to the user with the same chained-XOR method, using wider
            // constants than the other strings.
            char[] key = new char[12];
            key[7] = (char) (0xffffc5ad ^ 0x4e5a);
            key[1] = (char) (key[7] ^ 0xffffd9ba);
            key[0] = (char) (key[7] ^ 0xffffd4a4);
            key[4] = (char) (key[1] ^ 0x1c40);
            key[3] = (char) (key[7] ^ 0xfffff52b);
            key[2] = (char) (key[4] ^ 0x315c);
            key[8] = (char) (key[3] ^ 0x4d1);
            key[9] = (char) (key[3] ^ 0x2ad2);
            key[11] = (char) (key[0] ^ 0xffffd486);
            key[10] = (char) (key[1] ^ 0x3c0);
            key[6] = (char) (key[9] ^ 0xffffab02);
            key[5] = (char) (key[3] ^ 0x31af);
            String tag = new String(key).intern();
            // The toast is posted before the reset and the 402 report. The callback's onFail is
            // called after the 402 report.
            postEvent(tag);
            // The reset gives the next request a full retry budget, and buildUrl goes back to the
            // first host.
            retryCount.set(0);
            reportStatus(402, adInfo);
            callback.onFail();
        }
    }

    /**
     * Posts to the task manager's handler, so showToast runs on that handler's thread rather than
     * on the thread that delivered the network error. The tag is final so the anonymous Runnable
     * can capture it.
     */
    private void postEvent(final String tag) {
        DownloadTaskManager.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                DownloadGlobalConfig.getActionConfig().showToast(6, DownloadGlobalConfig.getContext(), null, tag, null, 0);
            }

        });
    }
    // 构建消息体（请求参数）
    private byte[] buildRequestBody(DownloadAdInfo adInfo, boolean isFirstRequest, int count) {
        // Fields are added in a fixed order. Ad id, log extra and a constant 50 are always added.
        // Then either package name, app version and an optional count are added, or ext id and the
        // deep-link web URL. checkAndRequest passes true and 4, so its requests carry package
        // name, app version and a count of 4.
        JSONObject body = new JSONObject();
        try {
            char[] adIdKey = new char[12];
            adIdKey[3] = (char) (0xffffdfca ^ 0xffffdfa4);
            adIdKey[10] = (char) (adIdKey[3] ^ 0x1c);
            adIdKey[9] = (char) (adIdKey[10] ^ 7);
            adIdKey[2] = (char) (adIdKey[3] ^ 0x19);
            adIdKey[4] = (char) (adIdKey[10] ^ 0x1e);
            adIdKey[0] = (char) (adIdKey[3] ^ 0xa);
            adIdKey[6] = (char) (adIdKey[0] ^ 5);
            adIdKey[7] = (char) (adIdKey[6] ^ 5);
            adIdKey[5] = (char) (adIdKey[2] ^ 0x18);
            adIdKey[8] = (char) (adIdKey[7] ^ 0x3b);
            adIdKey[1] = (char) (adIdKey[10] ^ 0x1d);
            adIdKey[11] = (char) (adIdKey[2] ^ 0x1b);
            // Each key is built just before its put and used once. The JSON key set is fixed by
            // these char chains and the values come from adInfo.
            body.put(new String(adIdKey).intern(), adInfo.getId());

            char[] logExtraKey = new char[12];
            logExtraKey[0] = (char) (0x1f31 ^ 0x1f41);
            logExtraKey[7] = (char) (logExtraKey[0] ^ 0x2f);
            logExtraKey[9] = (char) (logExtraKey[7] ^ 0x3e);
            logExtraKey[2] = (char) (logExtraKey[7] ^ 0x3c);
            logExtraKey[11] = (char) (logExtraKey[9] ^ 4);
            logExtraKey[1] = (char) (logExtraKey[7] ^ 0x3e);
            logExtraKey[6] = (char) (logExtraKey[9] ^ 4);
            logExtraKey[8] = (char) (logExtraKey[11] ^ 0xb);
            logExtraKey[10] = (char) (logExtraKey[11] ^ 8);
            logExtraKey[5] = (char) (logExtraKey[8] ^ 9);
            logExtraKey[4] = (char) (logExtraKey[5] ^ 6);
            logExtraKey[3] = (char) (logExtraKey[10] ^ 6);
            body.put(new String(logExtraKey).intern(), adInfo.getLogExtra());

            char[] fixedKey = new char[10];
            fixedKey[0] = (char) (0x5eff ^ 0x5e9c);
            fixedKey[4] = (char) (fixedKey[0] ^ 0x3c);
            fixedKey[6] = (char) (fixedKey[0] ^ 0);
            fixedKey[5] = (char) (fixedKey[4] ^ 0x2c);
            fixedKey[1] = (char) (fixedKey[0] ^ 2);
            fixedKey[3] = (char) (fixedKey[1] ^ 0xd);
            fixedKey[7] = (char) (fixedKey[5] ^ 0x16);
            fixedKey[2] = (char) (fixedKey[3] ^ 0);
            fixedKey[8] = (char) (fixedKey[2] ^ 2);
            fixedKey[9] = (char) (fixedKey[8] ^ 0xb);
            // The same constant number goes into every body, whatever the ad.
            body.put(new String(fixedKey).intern(), 50);

            // The flag picks one of two disjoint field sets. A body never contains both the
            // package/version fields and the ext-id/URL fields.
            if (isFirstRequest) {
                char[] packageKey = new char[19];
                packageKey[5] = (char) (0xffffe025 ^ 0xffffe057);
                packageKey[0] = (char) (packageKey[5] ^ 1);
                packageKey[11] = (char) (packageKey[5] ^ 0x13);
                packageKey[15] = (char) (packageKey[5] ^ 0x1c);
                packageKey[12] = (char) (packageKey[15] ^ 9);
                packageKey[17] = (char) (packageKey[0] ^ 0x1e);
                packageKey[3] = (char) (packageKey[0] ^ 0x17);
                packageKey[16] = (char) (packageKey[15] ^ 0xf);
                packageKey[10] = (char) (packageKey[16] ^ 0xa);
                packageKey[1] = (char) (packageKey[3] ^ 1);
                packageKey[14] = (char) (packageKey[17] ^ 0x32);
                packageKey[2] = (char) (packageKey[1] ^ 0xb);
                packageKey[18] = (char) (packageKey[2] ^ 0xb);
                packageKey[6] = (char) (packageKey[3] ^ 0x3b);
                packageKey[4] = (char) (packageKey[11] ^ 4);
                packageKey[7] = (char) (packageKey[15] ^ 0x1e);
                packageKey[9] = (char) (packageKey[7] ^ 0x13);
                packageKey[13] = (char) (packageKey[18] ^ 0);
                packageKey[8] = (char) (packageKey[3] ^ 5);
                // Relies on the global context being available when the task runs. Any exception
                // here falls into the catch below, and the fields already added are kept.
                body.put(new String(packageKey).intern(), DownloadGlobalConfig.getContext().getPackageName());

                char[] versionKey = new char[14];
                versionKey[10] = (char) (0xffffdcf0 ^ 0xffffdc83);
                versionKey[4] = (char) (versionKey[10] ^ 0x16);
                versionKey[11] = (char) (versionKey[10] ^ 0x1a);
                versionKey[5] = (char) (versionKey[11] ^ 0x1b);
                versionKey[12] = (char) (versionKey[4] ^ 0xa);
                versionKey[2] = (char) (versionKey[10] ^ 0x1d);
                versionKey[13] = (char) (versionKey[5] ^ 0x1c);
                versionKey[8] = (char) (versionKey[5] ^ 0x17);
                versionKey[1] = (char) (versionKey[4] ^ 0);
                versionKey[3] = (char) (versionKey[11] ^ 0xd);
                versionKey[9] = (char) (versionKey[2] ^ 0x1c);
                versionKey[0] = (char) (versionKey[11] ^ 0x1a);
                versionKey[7] = (char) (versionKey[5] ^ 4);
                versionKey[6] = (char) (versionKey[13] ^ 0x31);
                // The version comes from the default ad model's appVersion field, not from the ad
                // being requested.
                body.put(new String(versionKey).intern(), DownloadGlobalConfig.getDefaultAdModel().appVersion);

                // The count field is left out when count is zero or negative. With the 4 passed by
                // checkAndRequest it is included.
                if (count > 0) {
                    char[] countKey = new char[5];
                    countKey[0] = (char) (0x1aec ^ 0x1a9f);
                    countKey[1] = (char) (countKey[0] ^ 7);
                    countKey[3] = (char) (countKey[1] ^ 6);
                    countKey[4] = (char) (countKey[0] ^ 0x16);
                    countKey[2] = (char) (countKey[3] ^ 0x1d);
                    body.put(new String(countKey).intern(), count);

                }
            } else {
                char[] extIdKey = new char[2];
                extIdKey[0] = (char) (0x20f ^ 0x266);
                extIdKey[1] = (char) (extIdKey[0] ^ 0xd);
                // The ext id is sent as its string form through String.valueOf, not as a JSON
                // number.
                body.put(new String(extIdKey).intern(), String.valueOf(adInfo.getExtraValue()));

                if (adInfo.getDownloadModel().getDeepLink() != null) {
                    // An empty or missing web URL is only logged, and the key is still put below.
                    // JSONObject.put with a null value removes the key instead of storing null, so
                    // a null URL leaves the field out of the body.
                    if (TextUtils.isEmpty(adInfo.getDownloadModel().getDeepLink().getWebUrl())) {
                        ErrorReporter errorReporter = ErrorReporter.getInstance();
                        char[] message = new char[15];
                        message[4] = (char) (0xffffe9c7 ^ 0xffffe9b2);
                        message[3] = (char) (message[4] ^ 0x2a);
                        message[14] = (char) (message[4] ^ 0x19);
                        message[7] = (char) (message[14] ^ 0x4c);
                        message[9] = (char) (message[3] ^ 0x2c);
                        message[10] = (char) (message[9] ^ 0x53);
                        message[1] = (char) (message[7] ^ 0x45);
                        message[13] = (char) (message[4] ^ 0x19);
                        message[11] = (char) (message[10] ^ 0x4e);
                        message[6] = (char) (message[9] ^ 0x1f);
                        message[12] = (char) (message[4] ^ 0);
                        message[2] = (char) (message[7] ^ 0x42);
                        message[8] = (char) (message[6] ^ 5);
                        message[5] = (char) (message[3] ^ 0x2d);
                        message[0] = (char) (message[3] ^ 0x28);
                        errorReporter.error(new String(message).intern());
                    }
                    char[] urlKey = new char[7];
                    urlKey[6] = (char) (0xffff93fa ^ 0xffff9396);
                    urlKey[1] = (char) (urlKey[6] ^ 9);
                    urlKey[0] = (char) (urlKey[6] ^ 0x1b);
                    urlKey[2] = (char) (urlKey[1] ^ 7);
                    urlKey[3] = (char) (urlKey[6] ^ 0x33);
                    urlKey[4] = (char) (urlKey[1] ^ 0x10);
                    urlKey[5] = (char) (urlKey[2] ^ 0x10);

                    body.put(new String(urlKey).intern(), adInfo.getDownloadModel().getDeepLink().getWebUrl());

                } else {
                    // Without a deep link the URL field is skipped and a log line records it. The
                    // body is still returned and sent.
                    ErrorReporter errorReporter = ErrorReporter.getInstance();
                    char[] message = new char[16];
                    message[5] = (char) (0xffff8897 ^ 0xffff88fe);
                    message[7] = (char) (message[5] ^ 2);
                    message[4] = (char) (message[5] ^ 5);
                    message[12] = (char) (message[4] ^ 2);
                    message[2] = (char) (message[5] ^ 0xc);
                    message[10] = (char) (message[2] ^ 0x16);
                    message[3] = (char) (message[7] ^ 0x1b);
                    message[13] = (char) (message[5] ^ 0x1c);
                    message[6] = (char) (message[13] ^ 0x1b);
                    message[9] = (char) (message[3] ^ 0x19);
                    message[15] = (char) (message[13] ^ 0x19);
                    message[8] = (char) (message[13] ^ 0x55);
                    message[11] = (char) (message[15] ^ 0x4c);
                    message[1] = (char) (message[8] ^ 0x45);
                    message[0] = (char) (message[3] ^ 0x14);
                    message[14] = (char) (message[2] ^ 9);
                    errorReporter.error(new String(message).intern());
                }
            }
        } catch (Exception e) {
            ErrorReporter errorReporter = ErrorReporter.getInstance();
            char[] message = new char[17];
            message[7] = (char) (0xa8b ^ 0xafe);
            message[4] = (char) (message[7] ^ 0x18);
            message[8] = (char) (message[7] ^ 0x1c);
            message[1] = (char) (message[4] ^ 0xc);
            message[15] = (char) (message[4] ^ 2);
            message[5] = (char) (message[1] ^ 0x41);
            message[10] = (char) (message[4] ^ 9);
            message[0] = (char) (message[7] ^ 5);
            message[13] = (char) (message[8] ^ 0x1b);
            message[16] = (char) (message[15] ^ 0x1d);
            message[9] = (char) (message[13] ^ 0x1e);
            message[6] = (char) (message[5] ^ 0x42);
            message[3] = (char) (message[6] ^ 3);
            message[14] = (char) (message[6] ^ 0x10);
            message[11] = (char) (message[14] ^ 0x52);
            message[2] = (char) (message[4] ^ 0x1f);
            message[12] = (char) (message[11] ^ 0x45);
            errorReporter.error(new String(message).intern());
        }
        // getBytes without a charset uses the platform default, which is UTF-8 on Android.
        return body.toString().getBytes();
    }

    /**
     * Reports one status event. A fresh JSON object holds only the status code under a built key
     * and is sent with the ad info under a built event name. Codes used in this class: 401 no
     * notify config, 402 retries used up, 403 non-zero server code, 404 empty reply, 405 empty
     * data.
     */
    public void reportStatus(int status, DownloadAdInfo adInfo) {
        JSONObject params = new JSONObject();
        try {
            // Built with the same chained-XOR technique; the seed is in slot 2 and the key is 30
            // chars long.
            char[] statusKey = new char[30];
            statusKey[2] = (char) (0x5085 ^ 0x50f2);
            statusKey[15] = (char) (statusKey[2] ^ 0x16);
            statusKey[20] = (char) (statusKey[15] ^ 0x3e);
            statusKey[27] = (char) (statusKey[20] ^ 0x30);
            statusKey[19] = (char) (statusKey[2] ^ 3);
            statusKey[11] = (char) (statusKey[19] ^ 1);
            statusKey[25] = (char) (statusKey[2] ^ 0x28);
            statusKey[10] = (char) (statusKey[2] ^ 0x1e);
            statusKey[6] = (char) (statusKey[25] ^ 0x3e);
            statusKey[16] = (char) (statusKey[2] ^ 5);
            statusKey[13] = (char) (statusKey[11] ^ 0x2a);
            statusKey[22] = (char) (statusKey[27] ^ 0xe);
            statusKey[23] = (char) (statusKey[10] ^ 0);
            statusKey[8] = (char) (statusKey[10] ^ 0x36);
            statusKey[24] = (char) (statusKey[11] ^ 0x19);
            statusKey[21] = (char) (statusKey[6] ^ 7);
            statusKey[29] = (char) (statusKey[21] ^ 3);
            statusKey[3] = (char) (statusKey[10] ^ 7);
            statusKey[5] = (char) (statusKey[19] ^ 0x1b);
            statusKey[12] = (char) (statusKey[10] ^ 0);
            statusKey[18] = (char) (statusKey[6] ^ 4);
            statusKey[4] = (char) (statusKey[8] ^ 0x33);
            statusKey[14] = (char) (statusKey[24] ^ 1);
            statusKey[0] = (char) (statusKey[23] ^ 0xd);
            statusKey[1] = (char) (statusKey[3] ^ 1);
            statusKey[7] = (char) (statusKey[16] ^ 0x16);
            statusKey[9] = (char) (statusKey[7] ^ 9);
            statusKey[17] = (char) (statusKey[0] ^ 0xf);
            statusKey[28] = (char) (statusKey[25] ^ 0x3b);
            statusKey[26] = (char) (statusKey[9] ^ 0xe);

            params.putOpt(new String(statusKey).intern(), status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadEventReporter eventReporter = DownloadEventReporter.getInstance();
        char[] eventChars = new char[32];
        eventChars[20] = (char) (0x527b ^ 0x5217);
        eventChars[12] = (char) (eventChars[20] ^ 7);
        eventChars[2] = (char) (eventChars[12] ^ 0x1f);
        eventChars[31] = (char) (eventChars[2] ^ 6);
        eventChars[15] = (char) (eventChars[20] ^ 0x33);
        eventChars[10] = (char) (eventChars[20] ^ 0xd);
        eventChars[5] = (char) (eventChars[10] ^ 8);
        eventChars[22] = (char) (eventChars[20] ^ 0xd);
        eventChars[23] = (char) (eventChars[20] ^ 2);
        eventChars[25] = (char) (eventChars[31] ^ 0x17);
        eventChars[19] = (char) (eventChars[23] ^ 0x1e);
        eventChars[6] = (char) (eventChars[5] ^ 0x1c);
        eventChars[24] = (char) (eventChars[31] ^ 0x11);
        eventChars[26] = (char) (eventChars[2] ^ 0x2b);
        eventChars[16] = (char) (eventChars[31] ^ 0x11);
        eventChars[18] = (char) (eventChars[23] ^ 3);
        eventChars[9] = (char) (eventChars[22] ^ 0xc);
        eventChars[13] = (char) (eventChars[5] ^ 0xc);
        eventChars[8] = (char) (eventChars[31] ^ 0x2d);
        eventChars[0] = (char) (eventChars[5] ^ 0xe);
        eventChars[4] = (char) (eventChars[9] ^ 0);
        eventChars[29] = (char) (eventChars[23] ^ 0x1c);
        eventChars[28] = (char) (eventChars[5] ^ 0x1b);
        eventChars[21] = (char) (eventChars[4] ^ 4);
        eventChars[27] = (char) (eventChars[23] ^ 0xb);
        eventChars[30] = (char) (eventChars[31] ^ 0x1d);
        eventChars[17] = (char) (eventChars[26] ^ 0x30);
        eventChars[7] = (char) (eventChars[18] ^ 4);
        eventChars[14] = (char) (eventChars[23] ^ 0x1a);
        eventChars[11] = (char) (eventChars[18] ^ 0x1f);
        eventChars[1] = (char) (eventChars[23] ^ 0xb);
        eventChars[3] = (char) (eventChars[27] ^ 0x3a);

        eventReporter.sendLabelEventWithExtra(new String(eventChars).intern(), params, adInfo);
    }

    /**
     * Works like reportStatus, but writes the status into the caller's own params object, so the
     * caller's object is changed too. Its key and event name differ from reportStatus's (35 and 34
     * chars against 30 and 32), so the two methods report under different names.
     */
    public void reportStatusWithExtra(int status, DownloadAdInfo adInfo, JSONObject params) {
        try {
            char[] statusKey = new char[35];
            statusKey[32] = (char) (0x2fed ^ 0x2f98);
            statusKey[5] = (char) (statusKey[32] ^ 0x1a);
            statusKey[11] = (char) (statusKey[5] ^ 0x1a);
            statusKey[28] = (char) (statusKey[11] ^ 0x2a);
            statusKey[2] = (char) (statusKey[5] ^ 0x18);
            statusKey[26] = (char) (statusKey[2] ^ 4);
            statusKey[9] = (char) (statusKey[28] ^ 0x32);
            statusKey[14] = (char) (statusKey[11] ^ 0x18);
            statusKey[6] = (char) (statusKey[14] ^ 0xc);
            statusKey[12] = (char) (statusKey[5] ^ 6);
            statusKey[3] = (char) (statusKey[11] ^ 0x1b);
            statusKey[13] = (char) (statusKey[28] ^ 0);
            statusKey[34] = (char) (statusKey[5] ^ 0x1b);
            statusKey[0] = (char) (statusKey[14] ^ 9);
            statusKey[15] = (char) (statusKey[6] ^ 0);
            statusKey[29] = (char) (statusKey[34] ^ 6);
            statusKey[25] = (char) (statusKey[26] ^ 0x16);
            statusKey[10] = (char) (statusKey[13] ^ 0x36);
            statusKey[20] = (char) (statusKey[26] ^ 0x2c);
            statusKey[8] = (char) (statusKey[29] ^ 0x2d);
            statusKey[16] = (char) (statusKey[20] ^ 0x2d);
            statusKey[21] = (char) (statusKey[11] ^ 6);
            statusKey[30] = (char) (statusKey[0] ^ 1);
            statusKey[22] = (char) (statusKey[15] ^ 0x14);
            statusKey[27] = (char) (statusKey[21] ^ 0);
            statusKey[19] = (char) (statusKey[11] ^ 1);
            statusKey[4] = (char) (statusKey[34] ^ 0x18);
            statusKey[18] = (char) (statusKey[12] ^ 0xc);
            statusKey[1] = (char) (statusKey[20] ^ 0x30);
            statusKey[31] = (char) (statusKey[19] ^ 7);
            statusKey[24] = (char) (statusKey[18] ^ 6);
            statusKey[17] = (char) (statusKey[18] ^ 0xe);
            statusKey[33] = (char) (statusKey[28] ^ 0x33);
            statusKey[7] = (char) (statusKey[8] ^ 0x3b);
            statusKey[23] = (char) (statusKey[15] ^ 2);
            String key = new String(statusKey).intern();

            params.putOpt(key, status);
        } catch (Exception e) {
            e.printStackTrace();
        }

        DownloadEventReporter eventReporter = DownloadEventReporter.getInstance();
        char[] eventChars = new char[34];
        eventChars[20] = (char) (0x8c3 ^ 0x8af);
        eventChars[9] = (char) (eventChars[20] ^ 1);
        eventChars[2] = (char) (eventChars[9] ^ 0x19);
        eventChars[23] = (char) (eventChars[2] ^ 0x1a);
        eventChars[27] = (char) (eventChars[20] ^ 0x1f);
        eventChars[14] = (char) (eventChars[20] ^ 0x18);
        eventChars[16] = (char) (eventChars[20] ^ 0xf);
        eventChars[29] = (char) (eventChars[9] ^ 0xe);
        eventChars[13] = (char) (eventChars[14] ^ 0x11);
        eventChars[18] = (char) (eventChars[13] ^ 8);
        eventChars[6] = (char) (eventChars[23] ^ 0x1b);
        eventChars[0] = (char) (eventChars[6] ^ 0x12);
        eventChars[17] = (char) (eventChars[14] ^ 0x1b);
        eventChars[33] = (char) (eventChars[18] ^ 0x1e);
        eventChars[7] = (char) (eventChars[13] ^ 0xc);
        eventChars[30] = (char) (eventChars[14] ^ 0x17);
        eventChars[1] = (char) (eventChars[30] ^ 6);
        eventChars[11] = (char) (eventChars[7] ^ 0x1b);
        eventChars[22] = (char) (eventChars[13] ^ 4);
        eventChars[21] = (char) (eventChars[7] ^ 0);
        eventChars[8] = (char) (eventChars[29] ^ 0x3c);
        eventChars[24] = (char) (eventChars[13] ^ 6);
        eventChars[19] = (char) (eventChars[1] ^ 0x15);
        eventChars[3] = (char) (eventChars[9] ^ 0x32);
        eventChars[15] = (char) (eventChars[16] ^ 0x3c);
        eventChars[26] = (char) (eventChars[1] ^ 0x3a);
        eventChars[25] = (char) (eventChars[14] ^ 0x11);
        eventChars[32] = (char) (eventChars[6] ^ 6);
        eventChars[28] = (char) (eventChars[2] ^ 1);
        eventChars[12] = (char) (eventChars[6] ^ 0x1e);
        eventChars[10] = (char) (eventChars[18] ^ 0xc);
        eventChars[31] = (char) (eventChars[20] ^ 9);
        eventChars[4] = (char) (eventChars[21] ^ 4);
        eventChars[5] = (char) (eventChars[30] ^ 0xa);
        String eventName = new String(eventChars).intern();

        eventReporter.sendLabelEventWithExtra(eventName, params, adInfo);
    }

    /**
     * Entry point for a compliance check. Without a notify config it logs, reports 401 and fails
     * through the callback. Otherwise the URL, the body and the send all happen inside a
     * task posted through AppDownloadManagerHolder, so this method returns before any network work
     * starts.
     */
    public void checkAndRequest(DownloadAdInfo adInfo, ComplianceCallback callback) {
        if (DownloadGlobalConfig.getNotifyConfig() == null) {
            ErrorReporter errorReporter = ErrorReporter.getInstance();
            char[] message = new char[33];
            message[8] = (char) (0x6963 ^ 0x690c);
            message[26] = (char) (message[8] ^ 0x52);
            message[21] = (char) (message[8] ^ 0x1b);
            message[3] = (char) (message[8] ^ 0x2b);
            message[16] = (char) (message[21] ^ 6);
            message[7] = (char) (message[16] ^ 0x1e);
            message[27] = (char) (message[21] ^ 0x49);
            message[15] = (char) (message[8] ^ 0);
            message[4] = (char) (message[3] ^ 0x2b);
            message[9] = (char) (message[4] ^ 0xe);
            message[10] = (char) (message[3] ^ 0x20);
            message[0] = (char) (message[26] ^ 0x5a);
            message[14] = (char) (message[27] ^ 0x4a);
            message[29] = (char) (message[4] ^ 0x21);
            message[2] = (char) (message[9] ^ 0x15);
            message[24] = (char) (message[26] ^ 0x44);
            message[32] = (char) (message[15] ^ 0x23);
            message[22] = (char) (message[9] ^ 0xe);
            message[12] = (char) (message[0] ^ 2);
            message[5] = (char) (message[15] ^ 0x18);
            message[18] = (char) (message[22] ^ 0x29);
            message[17] = (char) (message[32] ^ 0x27);
            message[11] = (char) (message[32] ^ 2);
            message[13] = (char) (message[4] ^ 0x1b);
            message[31] = (char) (message[29] ^ 2);
            message[20] = (char) (message[14] ^ 0x14);
            message[28] = (char) (message[4] ^ 0x4f);
            message[19] = (char) (message[29] ^ 0x2f);
            message[25] = (char) (message[28] ^ 0);
            message[23] = (char) (message[28] ^ 0x52);
            message[30] = (char) (message[27] ^ 0x68);
            message[1] = (char) (message[13] ^ 0x11);
            message[6] = (char) (message[13] ^ 0x1a);
            errorReporter.error(new String(message).intern());
            reportStatus(401, adInfo);
            callback.onFail();
            return;
        }
        // buildUrl runs inside the task, so its host choice reflects retryCount when the task
        // runs, not when this method was called.
        AppDownloadManagerHolder.getInstance().postTask(new Runnable() {
            @Override
            public void run() {
                String url = buildUrl();
                // true selects the package/version field set, and 4 is the count written into the
                // body.
                byte[] payload = buildRequestBody(adInfo, true, 4);
                requestCompliance(adInfo, url, payload, callback);
            }
        });
    }
}
