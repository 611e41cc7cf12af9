/*
 * Asks the user to confirm an ad download before it continues, but only when a settings flag is on
 * and the download's total size is within a configured limit. handle looks up the DownloadInfo and
 * checks the flag and the limit. If every check passes, it stores a DownloadCallback in a static
 * field, opens TTDelegateActivity with a message built from the bytes still to fetch, and marks
 * the record paused. The stored callback is reached through getPendingCallback. onConfirm reports
 * an event and resumes the action through ActionCallback.proceed, while onCancel only reports an
 * event. Setting keys, event names, extra fields and dialog text are all built at runtime from
 * chained character arrays.
 */
package com.ss.android.downloadlib.addownload.prompt;

import android.text.TextUtils;

import com.ss.android.downloadad.api.model.AdConfig2;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.DownloadInfoProvider;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.DownloadProgressHelper;
import com.ss.android.downloadlib.addownload.callback.DownloadCallback;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.jump.DownloadSettingReader;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interceptor step that either passes an action through by returning false, or takes it over by
 * returning true and holding it until the user answers the dialog.
 */
public class SizeConfirmHandler implements Interceptor {

    /**
     * Static, so it is shared by every instance and outlives the handle call that set it. Each
     * handle call that reaches the dialog replaces it, and both callback methods reset it to null,
     * so only the latest prompt is ever reachable.
     */
    private static DownloadCallback pendingCallback;

    /**
     * Reads the per-entry-type size ceiling from DownloadSetting as a megabyte count and converts
     * it to bytes for the comparison in handle.
     */
    private int getSizeLimitBytes(int entryType) {
        DownloadSetting setting = DownloadSetting.obtain(entryType);
        // Setting key is assembled at runtime
        char[] keyChars = new char[23];
        // Each later entry is the XOR of an entry assigned earlier plus a constant. The assignment
        // order therefore matters: moving a line above the entry it reads would read a zero char
        // and change the key.
        keyChars[6] = (char) (0x49d6 ^ 0x49b9);
        keyChars[19] = (char) (keyChars[6] ^ 0x1c);
        keyChars[18] = (char) (keyChars[19] ^ 0x2c);
        keyChars[7] = (char) (keyChars[18] ^ 0x2f);
        keyChars[5] = (char) (keyChars[19] ^ 0x2c);
        keyChars[10] = (char) (keyChars[7] ^ 0x1d);
        keyChars[22] = (char) (keyChars[5] ^ 0x3a);
        keyChars[20] = (char) (keyChars[18] ^ 0x36);
        keyChars[13] = (char) (keyChars[6] ^ 0xa);
        keyChars[9] = (char) (keyChars[10] ^ 4);
        keyChars[21] = (char) (keyChars[22] ^ 0x1f);
        keyChars[0] = (char) (keyChars[10] ^ 0x1d);
        keyChars[8] = (char) (keyChars[9] ^ 0x1d);
        keyChars[15] = (char) (keyChars[5] ^ 0x3e);
        keyChars[1] = (char) (keyChars[9] ^ 8);
        keyChars[3] = (char) (keyChars[7] ^ 3);
        keyChars[11] = (char) (keyChars[8] ^ 0x1d);
        keyChars[4] = (char) (keyChars[9] ^ 0xc);
        keyChars[14] = (char) (keyChars[0] ^ 0x2f);
        keyChars[12] = (char) (keyChars[20] ^ 0x1a);
        keyChars[16] = (char) (keyChars[10] ^ 0x1d);
        keyChars[2] = (char) (keyChars[8] ^ 1);
        keyChars[17] = (char) (keyChars[14] ^ 0x34);
        // The default of 100 gives 100 * 1024 * 1024 = 104857600 bytes. The product is computed in
        // int, so it stays in range only for setting values up to 2047; at 2048 it reaches 2^31
        // and wraps negative.
        return setting.optInt(new String(keyChars).intern(), 100) * 1024 * 1024;
    }

    /**
     * Gives the dialog side access to the callback created by handle. It returns null before any
     * prompt, and again after onConfirm or onCancel has run.
     */
    public static DownloadCallback getPendingCallback() {
        return pendingCallback;
    }

    /**
     * The prompt is enabled only when two conditions both hold: the resolved setting's key equals
     * exactly 1, and the config's own isEnabled flag is true. A missing key falls back to 0 and
     * disables the prompt.
     */
    private boolean isConfirmEnabled(AdConfig2 adConfig) {
        DownloadSetting setting = DownloadSettingReader.resolveSetting(adConfig);
        char[] keyChars = new char[30];
        // Same chained-XOR construction as in getSizeLimitBytes. The first entry seeds the chain
        // and the others derive from it in the order written.
        keyChars[25] = (char) (0x51bc ^ 0x51cb);
        keyChars[9] = (char) (keyChars[25] ^ 0x1e);
        keyChars[6] = (char) (keyChars[25] ^ 0x18);
        keyChars[12] = (char) (keyChars[9] ^ 0x1a);
        keyChars[3] = (char) (keyChars[6] ^ 0x1c);
        keyChars[17] = (char) (keyChars[25] ^ 0x1c);
        keyChars[2] = (char) (keyChars[3] ^ 6);
        keyChars[16] = (char) (keyChars[3] ^ 3);
        keyChars[0] = (char) (keyChars[6] ^ 0x1f);
        keyChars[21] = (char) (keyChars[12] ^ 9);
        keyChars[29] = (char) (keyChars[2] ^ 0x1d);
        keyChars[19] = (char) (keyChars[0] ^ 3);
        keyChars[5] = (char) (keyChars[17] ^ 0x34);
        keyChars[7] = (char) (keyChars[19] ^ 3);
        keyChars[20] = (char) (keyChars[12] ^ 0x1a);
        keyChars[28] = (char) (keyChars[25] ^ 0x14);
        keyChars[22] = (char) (keyChars[25] ^ 0x12);
        keyChars[18] = (char) (keyChars[5] ^ 0);
        keyChars[11] = (char) (keyChars[25] ^ 0x1e);
        keyChars[13] = (char) (keyChars[21] ^ 0x1f);
        keyChars[15] = (char) (keyChars[11] ^ 8);
        keyChars[10] = (char) (keyChars[0] ^ 0x1d);
        keyChars[27] = (char) (keyChars[28] ^ 0x17);
        keyChars[8] = (char) (keyChars[5] ^ 0x2b);
        keyChars[4] = (char) (keyChars[9] ^ 0xc);
        keyChars[26] = (char) (keyChars[0] ^ 0x19);
        keyChars[24] = (char) (keyChars[19] ^ 0);
        keyChars[23] = (char) (keyChars[16] ^ 0x2f);
        keyChars[14] = (char) (keyChars[2] ^ 0x2a);
        keyChars[1] = (char) (keyChars[0] ^ 0x11);
        int isEnabled = setting.optInt(new String(keyChars).intern(), 0);
        // Any setting value other than 1, such as 2 or -1, counts as disabled, just like 0.
        return isEnabled == 1 && adConfig.isEnabled();
    }

    @Override
    public boolean handle(AdDownloadRecord adDownloadRecord, int entryType, ActionCallback actionCallback) {
        // A false return means this handler does not intercept, so the action proceeds without a
        // dialog.
        if (adDownloadRecord == null) {
            return false;
        }
        // The method marks a record paused at its end. A record already paused therefore passes
        // through, so repeat calls for the same record do not open a second dialog.
        if (adDownloadRecord.isPaused()) {
            return false;
        }
        // The record is passed in its AdConfig2 role, so the config-level enabled flag comes from
        // the record itself.
        if (!isConfirmEnabled(adDownloadRecord)) {
            return false;
        }

        DownloadInfo downloadInfo;
        // A non-empty second task key is preferred for the lookup. Only when it is null or empty
        // does the lookup fall back to the download URL.
        if (!TextUtils.isEmpty(adDownloadRecord.getTaskKey2())) {
            downloadInfo = DownloadInfoProvider.getInstance(DownloadGlobalConfig.getContext())
                    .getDownloadInfo(adDownloadRecord.getTaskKey2(), null, true);
        } else {
            downloadInfo = DownloadInfoProvider.getInstance(DownloadGlobalConfig.getContext())
                    .getDownloadInfo(adDownloadRecord.getDownloadUrl());
        }

        // With no stored download there are no byte counts to show, so nothing is intercepted.
        if (downloadInfo == null) {
            return false;
        }

        // The progress value comes from the helper using the id, current bytes and total bytes.
        // handle later subtracts it from the total to get the size shown in the message.
        long size = DownloadProgressHelper.computeProgressBytes(
                downloadInfo.getId(), downloadInfo.getCurBytes(), downloadInfo.getTotalBytes());
        long totalBytes = downloadInfo.getTotalBytes();

        // Both values must be positive. A download that has not started, or whose total is unknown
        // (0 or negative), is not prompted.
        if (size <= 0 || totalBytes <= 0) {
            return false;
        }

        // The limit is read for the record's own entry type, not for the entryType argument of
        // handle.
        int limitBytes = getSizeLimitBytes(adDownloadRecord.getEntryType());
        // Only downloads at or under the limit are prompted. For example, with the default limit
        // of 104857600 bytes, a 150 MiB download (157286400 bytes) returns false here, while a 60
        // MiB one continues.
        if (totalBytes > limitBytes) {
            return false;
        }

        // The anonymous callback captures adDownloadRecord and actionCallback. The field must be
        // set before the activity starts, so the dialog finds it already in place.
        pendingCallback = new DownloadCallback() {
            @Override
            public void onConfirm() {
                // The field is cleared first, so a later getPendingCallback call returns null even
                // if event reporting below throws.
                pendingCallback = null;
                // The extra payload gets two key/value pairs. If putOpt throws JSONException, the
                // error is printed and the event is still sent with whatever pairs were added
                // before the failure.
                JSONObject extra = new JSONObject();
                try {
                    char[] keyChars = new char[19];
                    // Both constants share their high bits, which cancel in the XOR. The char cast
                    // then keeps only the low 16 bits as the seed.
                    keyChars[15] = (char) (0xffffdd48 ^ 0xffffdd3c);
                    keyChars[9] = (char) (keyChars[15] ^ 0x1d);
                    keyChars[10] = (char) (keyChars[9] ^ 4);
                    keyChars[4] = (char) (keyChars[9] ^ 0xc);
                    keyChars[6] = (char) (keyChars[4] ^ 0xa);
                    keyChars[3] = (char) (keyChars[6] ^ 0x1c);
                    keyChars[18] = (char) (keyChars[15] ^ 0x11);
                    keyChars[5] = (char) (keyChars[9] ^ 0x36);
                    keyChars[13] = (char) (keyChars[10] ^ 8);
                    keyChars[7] = (char) (keyChars[9] ^ 0x19);
                    keyChars[17] = (char) (keyChars[15] ^ 4);
                    keyChars[12] = (char) (keyChars[18] ^ 0x16);
                    keyChars[11] = (char) (keyChars[7] ^ 0x19);
                    keyChars[16] = (char) (keyChars[18] ^ 0x1c);
                    keyChars[2] = (char) (keyChars[15] ^ 1);
                    keyChars[0] = (char) (keyChars[10] ^ 0x1d);
                    keyChars[1] = (char) (keyChars[0] ^ 0x11);
                    keyChars[14] = (char) (keyChars[2] ^ 0x2a);
                    keyChars[8] = (char) (keyChars[6] ^ 0x1b);
                    String key = new String(keyChars).intern();
                    char[] valueChars = new char[8];
                    valueChars[7] = (char) (0xffffa998 ^ 0xffffa9fd);
                    valueChars[2] = (char) (valueChars[7] ^ 0xe);
                    valueChars[1] = (char) (valueChars[7] ^ 0x15);
                    valueChars[5] = (char) (valueChars[2] ^ 2);
                    valueChars[3] = (char) (valueChars[5] ^ 0x36);
                    valueChars[4] = (char) (valueChars[7] ^ 0x16);
                    valueChars[0] = (char) (valueChars[1] ^ 0x11);
                    valueChars[6] = (char) (valueChars[5] ^ 0x13);
                    extra.putOpt(key, new String(valueChars).intern());
                    char[] secondKeyChars = new char[21];
                    secondKeyChars[14] = (char) (0x536c ^ 0x5333);
                    secondKeyChars[12] = (char) (secondKeyChars[14] ^ 0x2c);
                    secondKeyChars[13] = (char) (secondKeyChars[12] ^ 0x16);
                    secondKeyChars[0] = (char) (secondKeyChars[14] ^ 0x2f);
                    secondKeyChars[3] = (char) (secondKeyChars[14] ^ 0x2c);
                    secondKeyChars[10] = (char) (secondKeyChars[14] ^ 0x32);
                    secondKeyChars[8] = (char) (secondKeyChars[12] ^ 7);
                    secondKeyChars[20] = (char) (secondKeyChars[13] ^ 0xb);
                    secondKeyChars[7] = (char) (secondKeyChars[0] ^ 0);
                    secondKeyChars[1] = (char) (secondKeyChars[10] ^ 0xc);
                    secondKeyChars[18] = (char) (secondKeyChars[0] ^ 0x19);
                    secondKeyChars[17] = (char) (secondKeyChars[10] ^ 0x19);
                    secondKeyChars[9] = (char) (secondKeyChars[13] ^ 0xc);
                    secondKeyChars[5] = (char) (secondKeyChars[8] ^ 0x2b);
                    secondKeyChars[11] = (char) (secondKeyChars[14] ^ 0x36);
                    secondKeyChars[2] = (char) (secondKeyChars[17] ^ 1);
                    secondKeyChars[16] = (char) (secondKeyChars[18] ^ 0xa);
                    secondKeyChars[19] = (char) (secondKeyChars[13] ^ 0xa);
                    secondKeyChars[6] = (char) (secondKeyChars[7] ^ 0x1f);
                    secondKeyChars[4] = (char) (secondKeyChars[14] ^ 0x3a);
                    secondKeyChars[15] = (char) (secondKeyChars[19] ^ 0xe);
                    String secondKey = new String(secondKeyChars).intern();
                    char[] secondValueChars = new char[6];
                    secondValueChars[3] = (char) (0x8f4 ^ 0x897);
                    secondValueChars[1] = (char) (secondValueChars[3] ^ 2);
                    secondValueChars[0] = (char) (secondValueChars[3] ^ 0);
                    secondValueChars[2] = (char) (secondValueChars[0] ^ 0xd);
                    secondValueChars[5] = (char) (secondValueChars[2] ^ 2);
                    secondValueChars[4] = (char) (secondValueChars[2] ^ 0xb);
                    extra.putOpt(secondKey, new String(secondValueChars).intern());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The event goes out before the action resumes. A failure inside
                // sendEventWithExtraModel would therefore stop proceed from being reached.
                DownloadEventReporter reporter = DownloadEventReporter.getInstance();
                char[] eventChars = new char[14];
                eventChars[6] = (char) (0x7297 ^ 0x72f8);
                eventChars[10] = (char) (eventChars[6] ^ 2);
                eventChars[0] = (char) (eventChars[10] ^ 0x1d);
                eventChars[7] = (char) (eventChars[6] ^ 0x1f);
                eventChars[3] = (char) (eventChars[7] ^ 3);
                eventChars[8] = (char) (eventChars[6] ^ 0x1b);
                eventChars[5] = (char) (eventChars[10] ^ 0x32);
                eventChars[13] = (char) (eventChars[10] ^ 8);
                eventChars[4] = (char) (eventChars[8] ^ 0x11);
                eventChars[9] = (char) (eventChars[4] ^ 0xc);
                eventChars[2] = (char) (eventChars[10] ^ 0x18);
                eventChars[12] = (char) (eventChars[3] ^ 0);
                eventChars[1] = (char) (eventChars[13] ^ 4);
                eventChars[11] = (char) (eventChars[0] ^ 0x19);
                reporter.sendEventWithExtraModel(new String(eventChars).intern(), extra, adDownloadRecord);
                // Resuming goes through the caller's ActionCallback. It is the only path in this
                // class that continues the intercepted action.
                actionCallback.proceed(adDownloadRecord);
            }

            @Override
            public void onCancel() {
                // Cancelling clears the field and reports an event, but calls no proceed. The
                // record keeps the paused flag set at the end of handle, so a later handle call
                // for it passes straight through.
                pendingCallback = null;
                // Built like the confirm payload: two pairs, with a JSONException only printed
                // before the event is sent.
                JSONObject extra = new JSONObject();
                try {
                    char[] keyChars = new char[19];
                    keyChars[1] = (char) (0x5a4f ^ 0x5a2e);
                    keyChars[7] = (char) (keyChars[1] ^ 0x11);
                    keyChars[11] = (char) (keyChars[7] ^ 0x19);
                    keyChars[6] = (char) (keyChars[1] ^ 0xe);
                    keyChars[16] = (char) (keyChars[11] ^ 0x10);
                    keyChars[15] = (char) (keyChars[16] ^ 0xd);
                    keyChars[12] = (char) (keyChars[16] ^ 0xa);
                    keyChars[3] = (char) (keyChars[16] ^ 0xa);
                    keyChars[0] = (char) (keyChars[11] ^ 0x19);
                    keyChars[2] = (char) (keyChars[0] ^ 5);
                    keyChars[8] = (char) (keyChars[12] ^ 7);
                    keyChars[18] = (char) (keyChars[15] ^ 0x11);
                    keyChars[10] = (char) (keyChars[0] ^ 0x1d);
                    keyChars[13] = (char) (keyChars[16] ^ 0x1c);
                    keyChars[14] = (char) (keyChars[2] ^ 0x2a);
                    keyChars[17] = (char) (keyChars[1] ^ 0x11);
                    keyChars[5] = (char) (keyChars[18] ^ 0x3a);
                    keyChars[9] = (char) (keyChars[10] ^ 4);
                    keyChars[4] = (char) (keyChars[8] ^ 0x11);
                    String key = new String(keyChars).intern();
                    char[] valueChars = new char[8];
                    valueChars[1] = (char) (0xffff908a ^ 0xffff90fa);
                    valueChars[0] = (char) (valueChars[1] ^ 0x11);
                    valueChars[6] = (char) (valueChars[1] ^ 0xa);
                    valueChars[3] = (char) (valueChars[1] ^ 0x2f);
                    valueChars[4] = (char) (valueChars[6] ^ 9);
                    valueChars[7] = (char) (valueChars[1] ^ 0x15);
                    valueChars[5] = (char) (valueChars[6] ^ 0x13);
                    valueChars[2] = (char) (valueChars[3] ^ 0x34);
                    extra.putOpt(key, new String(valueChars).intern());
                    char[] secondKeyChars = new char[21];
                    secondKeyChars[8] = (char) (0xffff8d72 ^ 0xffff8d06);
                    secondKeyChars[20] = (char) (secondKeyChars[8] ^ 0x1a);
                    secondKeyChars[0] = (char) (secondKeyChars[8] ^ 4);
                    secondKeyChars[7] = (char) (secondKeyChars[8] ^ 4);
                    secondKeyChars[1] = (char) (secondKeyChars[7] ^ 0x11);
                    secondKeyChars[16] = (char) (secondKeyChars[7] ^ 0x13);
                    secondKeyChars[19] = (char) (secondKeyChars[1] ^ 0xe);
                    secondKeyChars[13] = (char) (secondKeyChars[19] ^ 0xa);
                    secondKeyChars[9] = (char) (secondKeyChars[1] ^ 8);
                    secondKeyChars[2] = (char) (secondKeyChars[0] ^ 5);
                    secondKeyChars[3] = (char) (secondKeyChars[16] ^ 0x10);
                    secondKeyChars[18] = (char) (secondKeyChars[9] ^ 0);
                    secondKeyChars[5] = (char) (secondKeyChars[3] ^ 0x2c);
                    secondKeyChars[14] = (char) (secondKeyChars[0] ^ 0x2f);
                    secondKeyChars[17] = (char) (secondKeyChars[9] ^ 0x1d);
                    secondKeyChars[4] = (char) (secondKeyChars[19] ^ 0xa);
                    secondKeyChars[10] = (char) (secondKeyChars[8] ^ 0x19);
                    secondKeyChars[12] = (char) (secondKeyChars[18] ^ 0x1a);
                    secondKeyChars[6] = (char) (secondKeyChars[0] ^ 0x1f);
                    secondKeyChars[15] = (char) (secondKeyChars[20] ^ 0xf);
                    secondKeyChars[11] = (char) (secondKeyChars[16] ^ 0xa);
                    String secondKey = new String(secondKeyChars).intern();
                    char[] secondValueChars = new char[7];
                    secondValueChars[5] = (char) (0xffffb057 ^ 0xffffb025);
                    secondValueChars[3] = (char) (secondValueChars[5] ^ 0x14);
                    secondValueChars[0] = (char) (secondValueChars[3] ^ 5);
                    secondValueChars[1] = (char) (secondValueChars[5] ^ 0x1d);
                    secondValueChars[4] = (char) (secondValueChars[5] ^ 0x1b);
                    secondValueChars[2] = (char) (secondValueChars[3] ^ 8);
                    secondValueChars[6] = (char) (secondValueChars[0] ^ 0xe);
                    extra.putOpt(secondKey, new String(secondValueChars).intern());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The cancel event is built from its own character chain and is sent with the same
                // record as the confirm event.
                DownloadEventReporter reporter = DownloadEventReporter.getInstance();
                char[] eventChars = new char[14];
                eventChars[8] = (char) (0xffff8ad9 ^ 0xffff8aad);
                eventChars[12] = (char) (eventChars[8] ^ 7);
                eventChars[7] = (char) (eventChars[8] ^ 4);
                eventChars[5] = (char) (eventChars[7] ^ 0x2f);
                eventChars[11] = (char) (eventChars[5] ^ 0x36);
                eventChars[13] = (char) (eventChars[12] ^ 0x16);
                eventChars[4] = (char) (eventChars[5] ^ 0x3a);
                eventChars[10] = (char) (eventChars[4] ^ 8);
                eventChars[1] = (char) (eventChars[13] ^ 4);
                eventChars[2] = (char) (eventChars[12] ^ 6);
                eventChars[9] = (char) (eventChars[12] ^ 0x1a);
                eventChars[6] = (char) (eventChars[11] ^ 6);
                eventChars[0] = (char) (eventChars[13] ^ 0x15);
                eventChars[3] = (char) (eventChars[7] ^ 3);
                reporter.sendEventWithExtraModel(new String(eventChars).intern(), extra, adDownloadRecord);
            }
        };

        // The remaining size is the total minus the progress value. For example, a total of 80 MiB
        // with 30 MiB of progress formats 50 MiB of bytes through PackageUtils.formatSize.
        String sizeStr = PackageUtils.formatSize(totalBytes - size);
        // The format template is built like the keys. Several steps XOR with negative int
        // constants, and the char cast truncates each result back to 16 bits.
        char[] formatChars = new char[24];
        formatChars[17] = (char) (0xffffbcbe ^ 0xffffda91);
        formatChars[7] = (char) (formatChars[17] ^ 0x660a);
        formatChars[5] = (char) (formatChars[7] ^ 0x4ee0);
        formatChars[8] = (char) (formatChars[17] ^ 0x665c);
        formatChars[12] = (char) (formatChars[8] ^ 0x4e78);
        formatChars[16] = (char) (formatChars[7] ^ 0xffffff29);
        formatChars[14] = (char) (formatChars[16] ^ 0xffffa480);
        formatChars[0] = (char) (formatChars[14] ^ 0xffffd069);
        formatChars[21] = (char) (formatChars[8] ^ 0x4e78);
        formatChars[1] = (char) (formatChars[14] ^ 0x1587);
        formatChars[18] = (char) (formatChars[7] ^ 0x5403);
        formatChars[22] = (char) (formatChars[0] ^ 0x498);
        formatChars[15] = (char) (formatChars[7] ^ 0x6235);
        formatChars[23] = (char) (formatChars[1] ^ 0xffffb114);
        formatChars[10] = (char) (formatChars[21] ^ 0x1d78);
        formatChars[6] = (char) (formatChars[0] ^ 0x1ce5);
        formatChars[19] = (char) (formatChars[17] ^ 0x18c8);
        formatChars[13] = (char) (formatChars[17] ^ 0xffffe952);
        formatChars[9] = (char) (formatChars[19] ^ 0xffff81eb);
        formatChars[20] = (char) (formatChars[7] ^ 0x7ec8);
        formatChars[2] = (char) (formatChars[7] ^ 0xffff8f58);
        formatChars[11] = (char) (formatChars[14] ^ 0x78a);
        formatChars[3] = (char) (formatChars[23] ^ 0xffffb1e4);
        formatChars[4] = (char) (formatChars[11] ^ 0xea7);
        // String.format is given sizeStr as its only argument, so the template's placeholders must
        // consume at most that one value.
        String message = String.format(new String(formatChars).intern(), sizeStr);

        // The title and the confirm label are two characters each, and each is built by the same
        // seed-then-XOR steps.
        char[] titleChars = new char[2];
        titleChars[1] = (char) (0x6cba ^ 0x1257);
        titleChars[0] = (char) (titleChars[1] ^ 0xa);
        String title = new String(titleChars).intern();
        char[] confirmChars = new char[2];
        confirmChars[1] = (char) (0xffffb00d ^ 0xffffe051);
        confirmChars[0] = (char) (confirmChars[1] ^ 0x36de);
        String confirm = new String(confirmChars).intern();

        // The activity receives the record plus the finished message, title and confirm label. The
        // user's answer comes back only through the pending callback stored above.
        TTDelegateActivity.startAdActionWithParams(adDownloadRecord, message, title, confirm);
        // The record is marked paused after the dialog is launched. This flag is what makes the
        // isPaused check at the top pass through on later calls.
        adDownloadRecord.setPaused(true);
        // Returning true tells the caller this handler has taken the action over. It continues
        // only if onConfirm later calls proceed.
        return true;
    }
}
