/*
 * Decides whether an ad download action should be paused behind a confirmation prompt and, if so,
 * shows that prompt through TTDelegateActivity. handle runs a chain of early exits: null or
 * already-marked record, the per-config switch, a DownloadInfo lookup, usable byte counts, and
 * finally a comparison of the progress percentage with a per-entry-type threshold. When the prompt
 * is shown, a DownloadCallback is parked in a static field, where getPendingCallback exposes it.
 * Confirming reports an event and resumes the caller's action through ActionCallback.proceed;
 * cancelling only reports an event. Either answer clears the parked callback, and the record is
 * marked so the prompt is not offered again.
 */
package com.ss.android.downloadlib.addownload.prompt;

import android.text.TextUtils;

import com.ss.android.downloadad.api.model.AdConfig2;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.DownloadProgressHelper;
import com.ss.android.downloadlib.addownload.callback.DownloadCallback;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.jump.DownloadSettingReader;
import com.ss.android.downloadlib.DownloadInfoProvider;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interceptor whose handle returns true only in the single branch that opens the prompt page;
 * every other path returns false without touching the record or the static callback.
 */
public class InstallPromptManager implements Interceptor {

    /**
     * Shared by every instance and every record, so it holds at most one pending answer: a second
     * prompt opened before the first is answered replaces the reference. It is set only in handle
     * and reset to null only inside the callback's own onConfirm and onCancel.
     */
    private static DownloadCallback pendingCallback;

    /**
     * @return 触发弹窗最低进度
     */
    private int getPromptThreshold(int entryType) {
        // The threshold setting is looked up by the record's entry type, while the on/off switch
        // in shouldShowPrompt is resolved from the record's config, so the two can come from
        // different settings objects.
        DownloadSetting setting = DownloadSetting.obtain(entryType);
        // 异或还原配置键
        char[] keyChars = new char[31];
        // The setting key is assembled one character at a time, each from a slot filled on an
        // earlier line. The assignment order therefore matters: moving a line above the one that
        // fills its source slot would read an unset char and change the key.
        keyChars[2] = (char) (0xffff8861 ^ 0xffff8814);
        keyChars[10] = (char) (keyChars[2] ^ 0x18);
        keyChars[3] = (char) (keyChars[10] ^ 0x1e);
        keyChars[18] = (char) (keyChars[3] ^ 0x1d);
        keyChars[13] = (char) (keyChars[2] ^ 0x10);
        keyChars[30] = (char) (keyChars[3] ^ 7);
        keyChars[12] = (char) (keyChars[13] ^ 0x16);
        keyChars[6] = (char) (keyChars[18] ^ 1);
        keyChars[27] = (char) (keyChars[6] ^ 0xc);
        keyChars[19] = (char) (keyChars[27] ^ 0xf);
        keyChars[24] = (char) (keyChars[13] ^ 0x15);
        keyChars[20] = (char) (keyChars[13] ^ 0xa);
        keyChars[29] = (char) (keyChars[20] ^ 1);
        keyChars[9] = (char) (keyChars[27] ^ 0xa);
        keyChars[22] = (char) (keyChars[27] ^ 7);
        keyChars[5] = (char) (keyChars[3] ^ 0x2c);
        keyChars[16] = (char) (keyChars[29] ^ 1);
        keyChars[1] = (char) (keyChars[9] ^ 8);
        keyChars[23] = (char) (keyChars[27] ^ 0x3c);
        keyChars[7] = (char) (keyChars[3] ^ 3);
        keyChars[25] = (char) (keyChars[2] ^ 0x10);
        keyChars[8] = (char) (keyChars[3] ^ 7);
        keyChars[15] = (char) (keyChars[3] ^ 0x17);
        keyChars[0] = (char) (keyChars[10] ^ 0x1d);
        keyChars[4] = (char) (keyChars[24] ^ 0x15);
        keyChars[14] = (char) (keyChars[18] ^ 0x31);
        keyChars[11] = (char) (keyChars[25] ^ 0xc);
        keyChars[26] = (char) (keyChars[4] ^ 0x17);
        keyChars[28] = (char) (keyChars[14] ^ 0x3a);
        keyChars[17] = (char) (keyChars[4] ^ 0x12);
        keyChars[21] = (char) (keyChars[3] ^ 0x12);
        String key = new String(keyChars).intern();
        // Falls back to 50 when the setting has no value for the key. Because handle compares with
        // a strict greater-than, the default means 51 percent is the first progress value that can
        // trigger the prompt.
        return setting.optInt(key, 50);
    }

    /**
     * Returns the callback for the prompt currently open, or null when no prompt has been shown
     * yet or the last one was already confirmed or cancelled.
     */
    public static DownloadCallback getPendingCallback() {
        return pendingCallback;
    }

    /**
     * handle passes an AdDownloadRecord here, so the record itself serves as the AdConfig2 that
     * supplies both the settings source and the enabled flag.
     */
    private boolean shouldShowPrompt(AdConfig2 adConfig) {
        DownloadSetting setting = DownloadSettingReader.resolveSetting(adConfig);
        // 异或还原配置键
        char[] keyChars = new char[38];
        // Builds this key in the same chained way as the threshold key, with each char derived
        // from a slot set earlier, so the line order has to be kept.
        keyChars[37] = (char) (0x1bb2 ^ 0x1bda);
        keyChars[11] = (char) (keyChars[37] ^ 1);
        keyChars[31] = (char) (keyChars[11] ^ 0x36);
        keyChars[28] = (char) (keyChars[31] ^ 0x3a);
        keyChars[4] = (char) (keyChars[31] ^ 0x3a);
        keyChars[27] = (char) (keyChars[37] ^ 0xb);
        keyChars[7] = (char) (keyChars[31] ^ 0x2f);
        keyChars[16] = (char) (keyChars[27] ^ 0xc);
        keyChars[35] = (char) (keyChars[11] ^ 0x1d);
        keyChars[14] = (char) (keyChars[7] ^ 0x2f);
        keyChars[19] = (char) (keyChars[4] ^ 9);
        keyChars[6] = (char) (keyChars[14] ^ 0x30);
        keyChars[29] = (char) (keyChars[4] ^ 0xb);
        keyChars[21] = (char) (keyChars[28] ^ 4);
        keyChars[8] = (char) (keyChars[7] ^ 4);
        keyChars[9] = (char) (keyChars[8] ^ 0x1d);
        keyChars[20] = (char) (keyChars[4] ^ 0xa);
        keyChars[24] = (char) (keyChars[29] ^ 0x1e);
        keyChars[32] = (char) (keyChars[27] ^ 0x10);
        keyChars[10] = (char) (keyChars[8] ^ 0x19);
        keyChars[22] = (char) (keyChars[32] ^ 0x17);
        keyChars[5] = (char) (keyChars[10] ^ 0x32);
        keyChars[3] = (char) (keyChars[16] ^ 0x1c);
        keyChars[15] = (char) (keyChars[21] ^ 5);
        keyChars[13] = (char) (keyChars[22] ^ 1);
        keyChars[17] = (char) (keyChars[24] ^ 7);
        keyChars[25] = (char) (keyChars[35] ^ 0x11);
        keyChars[34] = (char) (keyChars[35] ^ 0x1d);
        keyChars[30] = (char) (keyChars[11] ^ 0x1d);
        keyChars[2] = (char) (keyChars[31] ^ 0x2a);
        keyChars[12] = (char) (keyChars[28] ^ 0x16);
        keyChars[23] = (char) (keyChars[21] ^ 0x3e);
        keyChars[0] = (char) (keyChars[17] ^ 7);
        keyChars[1] = (char) (keyChars[22] ^ 5);
        keyChars[33] = (char) (keyChars[3] ^ 4);
        keyChars[36] = (char) (keyChars[27] ^ 0);
        keyChars[18] = (char) (keyChars[5] ^ 0x31);
        keyChars[26] = (char) (keyChars[3] ^ 1);
        String key = new String(keyChars).intern();
        // The prompt is allowed only when the setting is exactly 1 and the config is enabled. A
        // missing key yields the default 0, and any value other than 1 also turns the prompt off.
        return setting.optInt(key, 0) == 1 && adConfig.isEnabled();
    }

    /**
     * @return 是否展示了提示弹窗
     */
    @Override
    public boolean handle(AdDownloadRecord adRecord, int clickAction, ActionCallback callback) {
        // A null record cannot be looked up or marked, so the action simply proceeds with no
        // prompt.
        if (adRecord == null) {
            return false;
        }

        // 已标记过，不再拦截
        if (adRecord.isReady()) {
            return false;
        }

        // 未开启 DownloadSetting
        if (!shouldShowPrompt(adRecord)) {
            return false;
        }

        // 获取下载信息
        DownloadInfo info = null;
        // The task key takes precedence when present, and the URL lookup is used only when the
        // task key is null or empty. Both paths go through the same provider singleton built from
        // the global context.
        if (!TextUtils.isEmpty(adRecord.getTaskKey2())) {
            info = DownloadInfoProvider.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(adRecord.getTaskKey2(), null, true);
        } else {
            info = DownloadInfoProvider.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(adRecord.getDownloadUrl());
        }
        // Without a known download there is no progress to compare, so no prompt is shown.
        if (info == null) {
            return false;
        }

        // 获取下载进度
        long download = info.getCurBytes();
        long total = info.getTotalBytes();
        // Guards the division on the next line. A zero total would throw ArithmeticException, and
        // zero downloaded bytes means nothing has been fetched, so both cases return false.
        if (download <= 0 || total <= 0) {
            return false;
        }
        // The multiplication stays in long before the cast, so multi-gigabyte byte counts do not
        // overflow int, and the integer division truncates. For example, 30,000,000 of 50,000,000
        // bytes gives 3,000,000,000 / 50,000,000 = 60, and 49,999,999 of 100,000,000 gives 49, not
        // 50.
        int dProgress = (int) (download * 100 / total);
        // The threshold below is compared with this possibly scaled value rather than the raw byte
        // ratio, and the same scaled number is the one formatted into the prompt text.
        dProgress = DownloadProgressHelper.scaleProgressIfEnabled(info.getId(), dProgress);

        // Strictly greater than: with a threshold of 50, a progress of 50 returns false at the end
        // of the method, and 51 opens the prompt.
        if (dProgress > getPromptThreshold(adRecord.getEntryType())) {

            // The callback is stored before the page is opened, so getPendingCallback already
            // returns it by the time openAdPageWithParams is called. It captures adRecord and
            // callback for later use in onConfirm.
            pendingCallback = new DownloadCallback() {
                @Override
                public void onConfirm() {
                    // Clearing the static reference first means getPendingCallback returns null
                    // from here on, so the stored callback cannot be reached again after this
                    // answer.
                    pendingCallback = null;

                    // Extra event data: two key/value pairs, each string assembled in the same
                    // chained way. If putOpt throws JSONException, the trace is printed and the
                    // event below is still sent with whatever pairs were already added.
                    JSONObject extra = new JSONObject();
                    try {
                        char[] k1Chars = new char[19];
                        k1Chars[14] = (char) (0x42b0 ^ 0x42ef);
                        k1Chars[12] = (char) (k1Chars[14] ^ 0x2c);
                        k1Chars[2] = (char) (k1Chars[12] ^ 6);
                        k1Chars[6] = (char) (k1Chars[12] ^ 0x1c);
                        k1Chars[7] = (char) (k1Chars[6] ^ 0x1f);
                        k1Chars[1] = (char) (k1Chars[2] ^ 0x14);
                        k1Chars[4] = (char) (k1Chars[2] ^ 0x10);
                        k1Chars[13] = (char) (k1Chars[6] ^ 0xa);
                        k1Chars[11] = (char) (k1Chars[1] ^ 8);
                        k1Chars[5] = (char) (k1Chars[2] ^ 0x2a);
                        k1Chars[8] = (char) (k1Chars[5] ^ 0x2b);
                        k1Chars[9] = (char) (k1Chars[2] ^ 0x1c);
                        k1Chars[0] = (char) (k1Chars[11] ^ 0x19);
                        k1Chars[17] = (char) (k1Chars[14] ^ 0x2f);
                        k1Chars[15] = (char) (k1Chars[7] ^ 4);
                        k1Chars[10] = (char) (k1Chars[12] ^ 0x1e);
                        k1Chars[3] = (char) (k1Chars[9] ^ 0x1a);
                        k1Chars[16] = (char) (k1Chars[4] ^ 0x1c);
                        k1Chars[18] = (char) (k1Chars[6] ^ 0xa);
                        String k1 = new String(k1Chars).intern();
                        char[] v1Chars = new char[16];
                        v1Chars[9] = (char) (0x680b ^ 0x687b);
                        v1Chars[15] = (char) (v1Chars[9] ^ 4);
                        v1Chars[3] = (char) (v1Chars[15] ^ 0x1a);
                        v1Chars[2] = (char) (v1Chars[3] ^ 0x19);
                        v1Chars[12] = (char) (v1Chars[9] ^ 0x13);
                        v1Chars[1] = (char) (v1Chars[15] ^ 0x1b);
                        v1Chars[6] = (char) (v1Chars[15] ^ 0x15);
                        v1Chars[10] = (char) (v1Chars[3] ^ 0xb);
                        v1Chars[4] = (char) (v1Chars[3] ^ 2);
                        v1Chars[7] = (char) (v1Chars[12] ^ 7);
                        v1Chars[11] = (char) (v1Chars[9] ^ 2);
                        v1Chars[5] = (char) (v1Chars[10] ^ 0xa);
                        v1Chars[13] = (char) (v1Chars[15] ^ 0x11);
                        v1Chars[14] = (char) (v1Chars[7] ^ 0xa);
                        v1Chars[0] = (char) (v1Chars[4] ^ 8);
                        v1Chars[8] = (char) (v1Chars[15] ^ 0x2b);
                        String v1 = new String(v1Chars).intern();
                        extra.putOpt(k1, v1);

                        char[] k2Chars = new char[21];
                        k2Chars[10] = (char) (0xffffede3 ^ 0xffffed8e);
                        k2Chars[0] = (char) (k2Chars[10] ^ 0x1d);
                        k2Chars[4] = (char) (k2Chars[0] ^ 0x15);
                        k2Chars[20] = (char) (k2Chars[10] ^ 3);
                        k2Chars[15] = (char) (k2Chars[0] ^ 0x11);
                        k2Chars[7] = (char) (k2Chars[10] ^ 0x1d);
                        k2Chars[5] = (char) (k2Chars[7] ^ 0x2f);
                        k2Chars[6] = (char) (k2Chars[5] ^ 0x30);
                        k2Chars[18] = (char) (k2Chars[7] ^ 0x19);
                        k2Chars[3] = (char) (k2Chars[20] ^ 0x1d);
                        k2Chars[11] = (char) (k2Chars[7] ^ 0x19);
                        k2Chars[8] = (char) (k2Chars[6] ^ 0x1b);
                        k2Chars[16] = (char) (k2Chars[8] ^ 0x17);
                        k2Chars[13] = (char) (k2Chars[0] ^ 0x15);
                        k2Chars[1] = (char) (k2Chars[5] ^ 0x3e);
                        k2Chars[2] = (char) (k2Chars[0] ^ 5);
                        k2Chars[17] = (char) (k2Chars[15] ^ 0x15);
                        k2Chars[14] = (char) (k2Chars[1] ^ 0x3e);
                        k2Chars[12] = (char) (k2Chars[4] ^ 0x16);
                        k2Chars[9] = (char) (k2Chars[7] ^ 0x19);
                        k2Chars[19] = (char) (k2Chars[11] ^ 6);
                        String k2 = new String(k2Chars).intern();
                        char[] v2Chars = new char[6];
                        v2Chars[3] = (char) (0x3421 ^ 0x3442);
                        v2Chars[4] = (char) (v2Chars[3] ^ 6);
                        v2Chars[1] = (char) (v2Chars[3] ^ 2);
                        v2Chars[2] = (char) (v2Chars[3] ^ 0xd);
                        v2Chars[0] = (char) (v2Chars[4] ^ 6);
                        v2Chars[5] = (char) (v2Chars[0] ^ 0xf);
                        String v2 = new String(v2Chars).intern();
                        extra.putOpt(k2, v2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The event name is assembled like the keys above, with every char derived
                    // from an earlier slot, so the assignment order must be kept.
                    char[] eventChars = new char[14];
                    eventChars[12] = (char) (0x676d ^ 0x671e);
                    eventChars[2] = (char) (eventChars[12] ^ 6);
                    eventChars[4] = (char) (eventChars[2] ^ 0x10);
                    eventChars[9] = (char) (eventChars[12] ^ 0x1a);
                    eventChars[1] = (char) (eventChars[12] ^ 0x12);
                    eventChars[11] = (char) (eventChars[12] ^ 0x1a);
                    eventChars[0] = (char) (eventChars[4] ^ 0x15);
                    eventChars[3] = (char) (eventChars[12] ^ 0);
                    eventChars[7] = (char) (eventChars[12] ^ 3);
                    eventChars[10] = (char) (eventChars[7] ^ 0x1d);
                    eventChars[6] = (char) (eventChars[11] ^ 6);
                    eventChars[5] = (char) (eventChars[3] ^ 0x2c);
                    eventChars[8] = (char) (eventChars[0] ^ 4);
                    eventChars[13] = (char) (eventChars[1] ^ 4);
                    // The event is reported before the original action is resumed, so the report
                    // goes out even if proceed later fails.
                    DownloadEventReporter.getInstance().sendLabelEventWithExtra(new String(eventChars).intern(), extra, adRecord);
                    // 触发原动作
                    callback.proceed(adRecord);
                }

                @Override
                public void onCancel() {
                    // Cancel also clears the parked reference but never calls proceed, so the
                    // action that triggered handle is dropped. Because the record was already
                    // marked ready, the next handle call for it returns false at the isReady check
                    // and the action goes through without a prompt.
                    pendingCallback = null;

                    // Same structure as in onConfirm: two chained-char key/value pairs, with a
                    // JSONException only printed so the cancel event below is still reported.
                    JSONObject extra = new JSONObject();
                    try {
                        char[] k1Chars = new char[19];
                        k1Chars[0] = (char) (0xffffc1fb ^ 0xffffc18b);
                        k1Chars[3] = (char) (k1Chars[0] ^ 3);
                        k1Chars[11] = (char) (k1Chars[3] ^ 0x1a);
                        k1Chars[12] = (char) (k1Chars[11] ^ 0x1a);
                        k1Chars[9] = (char) (k1Chars[11] ^ 0);
                        k1Chars[7] = (char) (k1Chars[9] ^ 0x19);
                        k1Chars[4] = (char) (k1Chars[7] ^ 0x15);
                        k1Chars[8] = (char) (k1Chars[7] ^ 4);
                        k1Chars[5] = (char) (k1Chars[9] ^ 0x36);
                        k1Chars[18] = (char) (k1Chars[5] ^ 0x3a);
                        k1Chars[13] = (char) (k1Chars[5] ^ 0x3a);
                        k1Chars[6] = (char) (k1Chars[11] ^ 6);
                        k1Chars[1] = (char) (k1Chars[13] ^ 4);
                        k1Chars[14] = (char) (k1Chars[12] ^ 0x2c);
                        k1Chars[2] = (char) (k1Chars[0] ^ 5);
                        k1Chars[10] = (char) (k1Chars[12] ^ 0x1e);
                        k1Chars[16] = (char) (k1Chars[9] ^ 0x10);
                        k1Chars[15] = (char) (k1Chars[6] ^ 0x1b);
                        k1Chars[17] = (char) (k1Chars[13] ^ 0x15);
                        String k1 = new String(k1Chars).intern();
                        char[] v1Chars = new char[16];
                        v1Chars[3] = (char) (0x6747 ^ 0x6729);
                        v1Chars[15] = (char) (v1Chars[3] ^ 0x1a);
                        v1Chars[2] = (char) (v1Chars[15] ^ 3);
                        v1Chars[1] = (char) (v1Chars[15] ^ 0x1b);
                        v1Chars[8] = (char) (v1Chars[2] ^ 0x28);
                        v1Chars[13] = (char) (v1Chars[8] ^ 0x3a);
                        v1Chars[6] = (char) (v1Chars[15] ^ 0x15);
                        v1Chars[4] = (char) (v1Chars[8] ^ 0x33);
                        v1Chars[11] = (char) (v1Chars[4] ^ 0x1e);
                        v1Chars[14] = (char) (v1Chars[3] ^ 0);
                        v1Chars[7] = (char) (v1Chars[13] ^ 1);
                        v1Chars[10] = (char) (v1Chars[1] ^ 0xa);
                        v1Chars[12] = (char) (v1Chars[6] ^ 2);
                        v1Chars[9] = (char) (v1Chars[10] ^ 0x15);
                        v1Chars[5] = (char) (v1Chars[6] ^ 0xe);
                        v1Chars[0] = (char) (v1Chars[5] ^ 0xb);
                        String v1 = new String(v1Chars).intern();
                        extra.putOpt(k1, v1);

                        char[] k2Chars = new char[21];
                        k2Chars[10] = (char) (0xc1a ^ 0xc77);
                        k2Chars[16] = (char) (k2Chars[10] ^ 0xe);
                        k2Chars[3] = (char) (k2Chars[10] ^ 0x1e);
                        k2Chars[1] = (char) (k2Chars[3] ^ 0x12);
                        k2Chars[14] = (char) (k2Chars[10] ^ 0x32);
                        k2Chars[9] = (char) (k2Chars[14] ^ 0x36);
                        k2Chars[13] = (char) (k2Chars[3] ^ 0x16);
                        k2Chars[7] = (char) (k2Chars[3] ^ 3);
                        k2Chars[18] = (char) (k2Chars[16] ^ 0xa);
                        k2Chars[19] = (char) (k2Chars[3] ^ 0x1c);
                        k2Chars[15] = (char) (k2Chars[14] ^ 0x3e);
                        k2Chars[17] = (char) (k2Chars[13] ^ 0x11);
                        k2Chars[5] = (char) (k2Chars[10] ^ 0x32);
                        k2Chars[11] = (char) (k2Chars[9] ^ 0);
                        k2Chars[12] = (char) (k2Chars[16] ^ 0x10);
                        k2Chars[6] = (char) (k2Chars[1] ^ 0xe);
                        k2Chars[2] = (char) (k2Chars[6] ^ 0x1a);
                        k2Chars[8] = (char) (k2Chars[12] ^ 7);
                        k2Chars[0] = (char) (k2Chars[9] ^ 0x19);
                        k2Chars[4] = (char) (k2Chars[19] ^ 0xa);
                        k2Chars[20] = (char) (k2Chars[19] ^ 1);
                        String k2 = new String(k2Chars).intern();
                        char[] v2Chars = new char[7];
                        v2Chars[0] = (char) (0xffffac5e ^ 0xffffac3d);
                        v2Chars[2] = (char) (v2Chars[0] ^ 0xd);
                        v2Chars[6] = (char) (v2Chars[0] ^ 0xe);
                        v2Chars[5] = (char) (v2Chars[2] ^ 0x1c);
                        v2Chars[3] = (char) (v2Chars[5] ^ 0x14);
                        v2Chars[4] = (char) (v2Chars[3] ^ 0xf);
                        v2Chars[1] = (char) (v2Chars[0] ^ 0xc);
                        String v2 = new String(v2Chars).intern();
                        extra.putOpt(k2, v2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The cancel event name is built with the same chained pattern; its slot order
                    // differs from the confirm branch, so each sequence must be kept exactly as
                    // written.
                    char[] eventChars = new char[14];
                    eventChars[4] = (char) (0xffffedf1 ^ 0xffffed94);
                    eventChars[12] = (char) (eventChars[4] ^ 0x16);
                    eventChars[10] = (char) (eventChars[12] ^ 0x1e);
                    eventChars[11] = (char) (eventChars[12] ^ 0x1a);
                    eventChars[5] = (char) (eventChars[12] ^ 0x2c);
                    eventChars[7] = (char) (eventChars[12] ^ 3);
                    eventChars[1] = (char) (eventChars[10] ^ 0xc);
                    eventChars[8] = (char) (eventChars[12] ^ 7);
                    eventChars[9] = (char) (eventChars[10] ^ 4);
                    eventChars[2] = (char) (eventChars[11] ^ 0x1c);
                    eventChars[3] = (char) (eventChars[1] ^ 0x12);
                    eventChars[6] = (char) (eventChars[8] ^ 0x1b);
                    eventChars[0] = (char) (eventChars[7] ^ 0);
                    eventChars[13] = (char) (eventChars[1] ^ 4);
                    // This is the last step on the cancel path: the report is sent with the extra
                    // data and the record, and nothing else is triggered.
                    DownloadEventReporter.getInstance().sendLabelEventWithExtra(new String(eventChars).intern(), extra, adRecord);
                }
            };
            // The prompt's format template is assembled here. Several masks are written as
            // negative int literals, and the cast to char keeps only the low 16 bits of each XOR
            // result.
            char[] templateChars = new char[22];
            templateChars[9] = (char) (0x1ac7 ^ 0x46c1);
            templateChars[15] = (char) (templateChars[9] ^ 0x3a29);
            templateChars[2] = (char) (templateChars[15] ^ 0xffffe952);
            templateChars[4] = (char) (templateChars[9] ^ 0x5c75);
            templateChars[10] = (char) (templateChars[15] ^ 0x2824);
            templateChars[13] = (char) (templateChars[2] ^ 0xffffed6d);
            templateChars[8] = (char) (templateChars[2] ^ 0xffffdc0e);
            templateChars[11] = (char) (templateChars[13] ^ 0xffffed6d);
            templateChars[14] = (char) (templateChars[15] ^ 0xffff9923);
            templateChars[20] = (char) (templateChars[8] ^ 0xffffdc0e);
            templateChars[16] = (char) (templateChars[4] ^ 0x5455);
            templateChars[7] = (char) (templateChars[13] ^ 0xffff9d1c);
            templateChars[5] = (char) (templateChars[2] ^ 0xffff8f58);
            templateChars[19] = (char) (templateChars[7] ^ 0xffffb107);
            templateChars[21] = (char) (templateChars[4] ^ 0xffffff6c);
            templateChars[18] = (char) (templateChars[13] ^ 0x1cfd);
            templateChars[0] = (char) (templateChars[15] ^ 0x3bdd);
            templateChars[6] = (char) (templateChars[7] ^ 0xffffff29);
            templateChars[17] = (char) (templateChars[21] ^ 0xffff81f8);
            templateChars[1] = (char) (templateChars[17] ^ 0x30ec);
            templateChars[3] = (char) (templateChars[5] ^ 0);
            templateChars[12] = (char) (templateChars[15] ^ 0x3da3);
            String template = new String(templateChars).intern();
            // The template is formatted with the scaled progress as its only argument, so the
            // percentage the user sees matches the value that passed the threshold.
            String content = String.format(template, dProgress);
            // Two further two-character strings are built the same way and passed to the page
            // alongside the formatted content.
            char[] firstTextChars = new char[2];
            firstTextChars[0] = (char) (0xffff871b ^ 0xfffff9fc);
            firstTextChars[1] = (char) (firstTextChars[0] ^ 0xa);
            char[] secondTextChars = new char[2];
            secondTextChars[0] = (char) (0x2f8e ^ 0x490c);
            secondTextChars[1] = (char) (secondTextChars[0] ^ 0x36de);
            // The page receives the record together with the three strings; its answer comes back
            // through the callback parked in pendingCallback, not through this method's return
            // value.
            TTDelegateActivity.openAdPageWithParams(adRecord,
                    content,
                    new String(firstTextChars).intern(),
                    new String(secondTextChars).intern());
            // Marking the record only after the page is opened makes later handle calls for this
            // record return false at the isReady check while the flag stays set, so the prompt is
            // offered once per record.
            adRecord.setReady(true);
            // Returning true tells the caller that the prompt was shown, and the action continues
            // only if onConfirm later calls proceed.
            return true;
        }
        // Below or at the threshold, nothing is stored or marked, so a later call with more
        // progress can still open the prompt.
        return false;
    }
}
