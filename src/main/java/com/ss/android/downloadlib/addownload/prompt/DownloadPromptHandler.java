/*
 * Decides whether to show a prompt page for an ad download that is already under way, and opens
 * that page with a message built from the download's progress. handle checks the record, a setting
 * flag and a stored DownloadInfo, then derives a percentage and whole-MiB figures from the byte
 * counts. Before opening the page it stores a DownloadCallback in the static pendingAction and,
 * when a cleanup is supplied, a CleanupCallback in the static sharedCallback. Each of those
 * callbacks clears pendingAction, reports an event through reportEvent and, for confirm and
 * delete, then hands off to the caller's callback. Both statics are shared by every instance and
 * exposed through public getters, so each successful handle call replaces the previous pending
 * action.
 */
package com.ss.android.downloadlib.addownload.prompt;

import android.text.TextUtils;

import com.ss.android.downloadad.api.model.AdConfig2;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.DownloadProgressHelper;
import com.ss.android.downloadlib.addownload.callback.CleanupCallback;
import com.ss.android.downloadlib.addownload.callback.DownloadCallback;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.DownloadInfoProvider;
import com.ss.android.downloadlib.jump.DownloadSettingReader;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * handle returns false without side effects when it declines; it returns true only after it has
 * installed the callbacks and asked TTDelegateActivity to open the page.
 */
public class DownloadPromptHandler implements DownloadActionHandler {

    /**
     * Four early exits return false: a null record, the prompt setting being off, no DownloadInfo
     * found, and unusable byte counts. The type argument plays no part in the result.
     */
    @Override
    public boolean handle(AdDownloadRecord record, int type, final ActionCallback callback, final CleanupCallback cleanup) {
        if (record == null) {
            return false;
        }
        // The record is passed where an AdConfig2 is expected, so AdDownloadRecord is assignable
        // to AdConfig2; both the setting flag and the record's own isEnabled must agree.
        if (!isPromptEnabled(record)) {
            return false;
        }
        DownloadInfo downloadInfo;
        // A non-empty download key is preferred for the lookup; only when it is null or empty does
        // the lookup fall back to the download URL.
        if (!TextUtils.isEmpty(record.getDownloadKey())) {
            downloadInfo = DownloadInfoProvider.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(record.getDownloadKey(), null, true);
        } else {
            downloadInfo = DownloadInfoProvider.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(record.getDownloadUrl());
        }
        // No stored download for this record means there is nothing to report progress for, so the
        // prompt is skipped.
        if (downloadInfo == null) {
            return false;
        }
        long curBytes = downloadInfo.getCurBytes();
        long total = downloadInfo.getTotalBytes();
        // Requiring total > 0 keeps the division on the next lines from dividing by zero; a
        // negative current size is also rejected.
        if (curBytes < 0 || total <= 0) {
            return false;
        }
        // The multiply happens in long before the divide, so integer division loses only the
        // fraction: 31457280 of 125829120 bytes gives 3145728000 / 125829120 = 25.
        int progress = (int) (curBytes * 100 / total);
        // The percentage is passed through DownloadProgressHelper keyed by the download id, so the
        // value used for the threshold and the events may differ from the raw one computed above.
        progress = DownloadProgressHelper.scaleProgressIfEnabled(downloadInfo.getId(), progress);
        // Integer division truncates to whole MiB: 31457280 bytes is 30, while 1572864 bytes (1.5
        // MiB) becomes 1.
        final int curBytesMb = (int) (curBytes / (1024 * 1024));
        final int totalMb = (int) (total / (1024 * 1024));
        // The comparison is strict: with the default threshold of 50, progress 50 gives 0 and
        // progress 51 gives 1. This flag picks which message format is used below.
        int isSlowDownload = progress > getProgressThreshold(record.getEntryType()) ? 1 : 0;
        // progress is reassigned above, so it is not effectively final; this copy is what the
        // anonymous callbacks capture.
        final int finalProgress = progress;
        // Both methods clear pendingAction first and then report with the same progress and MiB
        // figures; only onConfirm continues the action through callback.proceed.
        DownloadCallback downloadCallback = new DownloadCallback() {
            @Override
            public void onConfirm() {
                // Clearing before anything else means a reader of getPendingAction sees null once
                // either choice has been made.
                pendingAction = null;
                // The label is built one character at a time: a single constant seeds index 14 and
                // every other slot is an XOR of a slot already filled, so the statements must stay
                // in this order.
                char[] labelChars = new char[23];
                labelChars[14] = (char) (11258 ^ 11156);
                labelChars[10] = (char) (labelChars[14] ^ 11);
                labelChars[3] = (char) (labelChars[14] ^ 0);
                labelChars[19] = (char) (labelChars[14] ^ 0);
                labelChars[6] = (char) (labelChars[10] ^ 4);
                labelChars[2] = (char) (labelChars[19] ^ 25);
                labelChars[4] = (char) (labelChars[10] ^ 9);
                labelChars[21] = (char) (labelChars[4] ^ 9);
                labelChars[22] = (char) (labelChars[6] ^ 13);
                labelChars[15] = (char) (labelChars[22] ^ 24);
                labelChars[9] = (char) (labelChars[6] ^ 17);
                labelChars[8] = (char) (labelChars[21] ^ 58);
                labelChars[5] = (char) (labelChars[6] ^ 14);
                labelChars[17] = (char) (labelChars[21] ^ 6);
                labelChars[11] = (char) (labelChars[15] ^ 6);
                labelChars[13] = (char) (labelChars[2] ^ 18);
                labelChars[16] = (char) (labelChars[17] ^ 60);
                labelChars[12] = (char) (labelChars[19] ^ 13);
                labelChars[0] = (char) (labelChars[2] ^ 19);
                labelChars[20] = (char) (labelChars[16] ^ 60);
                labelChars[18] = (char) (labelChars[6] ^ 0);
                labelChars[7] = (char) (labelChars[15] ^ 16);
                labelChars[1] = (char) (labelChars[13] ^ 10);
                // The finished array becomes the event label; intern returns the canonical String
                // instance for equal contents.
                String label = new String(labelChars).intern();
                // The six-character value is seeded at index 5, and every other slot is XORed from
                // a slot already set.
                char[] valueChars = new char[6];
                valueChars[5] = (char) (53632 ^ 53740);
                valueChars[0] = (char) (valueChars[5] ^ 15);
                valueChars[1] = (char) (valueChars[0] ^ 2);
                valueChars[4] = (char) (valueChars[5] ^ 9);
                valueChars[3] = (char) (valueChars[4] ^ 6);
                valueChars[2] = (char) (valueChars[0] ^ 13);
                // The event is reported before proceed is called, so it is sent even if proceed
                // throws.
                reportEvent(finalProgress, curBytesMb, totalMb, record, label, new String(valueChars).intern());
                // Only the confirm path continues with the record; cancel and delete never call
                // proceed.
                callback.proceed(record);
            }

            @Override
            public void onCancel() {
                // Cancel clears pendingAction the same way confirm does, so the two outcomes leave
                // identical shared state apart from the event sent.
                pendingAction = null;
                // The cancel label is seeded at index 7 and filled through the same chained XOR
                // pattern, so the order of these lines matters.
                char[] labelChars = new char[23];
                labelChars[7] = (char) (21225 ^ 21133);
                labelChars[16] = (char) (labelChars[7] ^ 59);
                labelChars[0] = (char) (labelChars[7] ^ 0);
                labelChars[22] = (char) (labelChars[0] ^ 8);
                labelChars[2] = (char) (labelChars[16] ^ 40);
                labelChars[11] = (char) (labelChars[16] ^ 45);
                labelChars[3] = (char) (labelChars[7] ^ 10);
                labelChars[19] = (char) (labelChars[11] ^ 28);
                labelChars[8] = (char) (labelChars[3] ^ 49);
                labelChars[17] = (char) (labelChars[3] ^ 13);
                labelChars[6] = (char) (labelChars[2] ^ 22);
                labelChars[1] = (char) (labelChars[19] ^ 1);
                labelChars[18] = (char) (labelChars[2] ^ 22);
                labelChars[13] = (char) (labelChars[2] ^ 18);
                labelChars[4] = (char) (labelChars[11] ^ 30);
                labelChars[14] = (char) (labelChars[1] ^ 1);
                labelChars[12] = (char) (labelChars[22] ^ 15);
                labelChars[20] = (char) (labelChars[6] ^ 2);
                labelChars[10] = (char) (labelChars[17] ^ 6);
                labelChars[15] = (char) (labelChars[16] ^ 43);
                labelChars[9] = (char) (labelChars[0] ^ 20);
                labelChars[5] = (char) (labelChars[3] ^ 1);
                labelChars[21] = (char) (labelChars[3] ^ 11);
                String label = new String(labelChars).intern();
                // Seven characters seeded at index 0; every later slot depends on one set earlier
                // in the sequence.
                char[] valueChars = new char[7];
                valueChars[0] = (char) (44280 ^ 44187);
                valueChars[5] = (char) (valueChars[0] ^ 17);
                valueChars[2] = (char) (valueChars[5] ^ 28);
                valueChars[6] = (char) (valueChars[5] ^ 31);
                valueChars[1] = (char) (valueChars[0] ^ 12);
                valueChars[3] = (char) (valueChars[0] ^ 5);
                valueChars[4] = (char) (valueChars[3] ^ 15);
                // Cancel reports its event and stops there; the callback passed to handle is not
                // invoked.
                reportEvent(finalProgress, curBytesMb, totalMb, record, label, new String(valueChars).intern());
            }
        };
        // Stored before the page is opened so the callback is already reachable through
        // getPendingAction when the page starts; any earlier pending action is overwritten.
        pendingAction = downloadCallback;
        String message;
        // The size shown in both messages comes from DownloadProgressHelper.computeProgressBytes
        // for the record's entry type, not directly from curBytes.
        String downloadedSizeStr = PackageUtils.formatSize(DownloadProgressHelper.computeProgressBytes(record.getEntryType(), curBytes, total));
        if (isSlowDownload == 1) {
            // Remaining bytes are the plain difference: 125829120 total with 94371840 done leaves
            // 31457280, which is then formatted as a size string.
            long leftBytes = total - curBytes;
            String leftByteStr = PackageUtils.formatSize(leftBytes);
            Object[] objArr = new Object[2];
            objArr[0] = downloadedSizeStr;
            objArr[1] = leftByteStr;
            // The format pattern comes from unscrambleFirst with a computed argument;
            // String.format fills it from the two-element array holding the downloaded and
            // remaining sizes.
            char[] summary0 = unscrambleFirst(1793093230 - 1497891390 + 119);
            message = String.format(new String(summary0).intern(), objArr);
        } else {
            // Despite its name, percentText holds the formatted downloaded size, which is the only
            // argument given to the second pattern.
            String percentText = downloadedSizeStr;
            Object[] objArr2 = new Object[1];
            objArr2[0] = percentText;
            // unscrambleThird supplies the pattern used when progress is at or below the
            // threshold.
            char[] summary1 = unscrambleThird(749342557 - -157281486 - 100);
            message = String.format(new String(summary1).intern(), objArr2);
        }
        // sharedCallback is replaced only when a cleanup is supplied; with a null cleanup the
        // value left by an earlier call stays in place.
        CleanupCallback dataCallback = cleanup;
        if (dataCallback != null) {
            setSharedCallback(new CleanupCallback() {
                @Override
                public void delete() {
                    // Like the other two outcomes, delete clears pendingAction, then reports its
                    // own label and value before forwarding to the caller's cleanup.
                    pendingAction = null;
                    // This label is seeded at index 20; each of the 23 slots is XORed from one
                    // already filled, so the statement order cannot change.
                    char[] labelChars = new char[23];
                    labelChars[20] = (char) (51541 ^ 51510);
                    labelChars[18] = (char) (labelChars[20] ^ 2);
                    labelChars[22] = (char) (labelChars[20] ^ 15);
                    labelChars[12] = (char) (labelChars[20] ^ 0);
                    labelChars[17] = (char) (labelChars[12] ^ 0);
                    labelChars[9] = (char) (labelChars[12] ^ 19);
                    labelChars[7] = (char) (labelChars[12] ^ 7);
                    labelChars[1] = (char) (labelChars[12] ^ 12);
                    labelChars[21] = (char) (labelChars[12] ^ 6);
                    labelChars[8] = (char) (labelChars[22] ^ 51);
                    labelChars[16] = (char) (labelChars[18] ^ 62);
                    labelChars[2] = (char) (labelChars[17] ^ 20);
                    labelChars[0] = (char) (labelChars[9] ^ 20);
                    labelChars[11] = (char) (labelChars[12] ^ 17);
                    labelChars[15] = (char) (labelChars[1] ^ 27);
                    labelChars[14] = (char) (labelChars[17] ^ 13);
                    labelChars[10] = (char) (labelChars[1] ^ 10);
                    labelChars[13] = (char) (labelChars[10] ^ 0);
                    labelChars[6] = (char) (labelChars[2] ^ 22);
                    labelChars[5] = (char) (labelChars[20] ^ 12);
                    labelChars[19] = (char) (labelChars[22] ^ 2);
                    labelChars[3] = (char) (labelChars[5] ^ 1);
                    labelChars[4] = (char) (labelChars[19] ^ 2);
                    String label = new String(labelChars).intern();
                    // Six characters seeded at index 4 and derived from it in sequence.
                    char[] valueChars = new char[6];
                    valueChars[4] = (char) (26968 ^ 26924);
                    valueChars[5] = (char) (valueChars[4] ^ 17);
                    valueChars[0] = (char) (valueChars[5] ^ 1);
                    valueChars[1] = (char) (valueChars[4] ^ 17);
                    valueChars[3] = (char) (valueChars[5] ^ 0);
                    valueChars[2] = (char) (valueChars[4] ^ 24);
                    reportEvent(finalProgress, curBytesMb, totalMb, record, label, new String(valueChars).intern());
                    // The caller's cleanup runs only after the event has been sent.
                    dataCallback.delete();
                }
            });
        }
        // Three short strings for the page come from the two-character helpers, each given an
        // argument computed on the spot; only the low 16 bits of each argument reach the result.
        char[] fifthChars = unscrambleFifth(88 - 1863567045 ^ 0xd3a4bb6e);
        String fifthText = new String(fifthChars).intern();
        char[] fourthChars = unscrambleFourth(32 - 680070952 ^ 0x889dcc1c);
        String fourthText = new String(fourthChars).intern();
        char[] secondChars = unscrambleSecond((0x3e70f561 ^ 0x1ecd2448) - 41);
        String secondText = new String(secondChars).intern();
        // The message plus these three strings go to the page in this order: second, fifth,
        // fourth. handle then reports success regardless of what the page does.
        TTDelegateActivity.openAdPageWithExtras(record, message, secondText, fifthText, fourthText);
        return true;
    }

    /**
     * The prompt is on only when the resolved setting holds exactly 1 under the assembled key and
     * the config itself is enabled.
     */
    private boolean isPromptEnabled(AdConfig2 config2) {
        DownloadSetting settings = DownloadSettingReader.resolveSetting(config2);
        // The 52-character key is seeded at index 18, and every other slot is an XOR of one
        // already set, so the lines depend on their order.
        char[] keyChars = new char[52];
        keyChars[18] = (char) (36471 ^ 36382);
        keyChars[4] = (char) (keyChars[18] ^ 12);
        keyChars[27] = (char) (keyChars[18] ^ 6);
        keyChars[35] = (char) (keyChars[18] ^ 12);
        keyChars[6] = (char) (keyChars[4] ^ 58);
        keyChars[11] = (char) (keyChars[6] ^ 58);
        keyChars[10] = (char) (keyChars[4] ^ 22);
        keyChars[8] = (char) (keyChars[6] ^ 62);
        keyChars[21] = (char) (keyChars[4] ^ 58);
        keyChars[32] = (char) (keyChars[11] ^ 0);
        keyChars[46] = (char) (keyChars[11] ^ 22);
        keyChars[43] = (char) (keyChars[8] ^ 8);
        keyChars[26] = (char) (keyChars[43] ^ 5);
        keyChars[34] = (char) (keyChars[35] ^ 6);
        keyChars[50] = (char) (keyChars[10] ^ 16);
        keyChars[22] = (char) (keyChars[46] ^ 23);
        keyChars[2] = (char) (keyChars[35] ^ 11);
        keyChars[0] = (char) (keyChars[6] ^ 60);
        keyChars[14] = (char) (keyChars[35] ^ 21);
        keyChars[38] = (char) (keyChars[26] ^ 51);
        keyChars[31] = (char) (keyChars[43] ^ 25);
        keyChars[37] = (char) (keyChars[35] ^ 17);
        keyChars[1] = (char) (keyChars[22] ^ 5);
        keyChars[17] = (char) (keyChars[1] ^ 12);
        keyChars[48] = (char) (keyChars[32] ^ 12);
        keyChars[16] = (char) (keyChars[31] ^ 25);
        keyChars[23] = (char) (keyChars[18] ^ 6);
        keyChars[51] = (char) (keyChars[35] ^ 13);
        keyChars[15] = (char) (keyChars[48] ^ 29);
        keyChars[41] = (char) (keyChars[34] ^ 23);
        keyChars[19] = (char) (keyChars[1] ^ 18);
        keyChars[45] = (char) (keyChars[51] ^ 55);
        keyChars[7] = (char) (keyChars[0] ^ 19);
        keyChars[47] = (char) (keyChars[4] ^ 18);
        keyChars[39] = (char) (keyChars[43] ^ 27);
        keyChars[29] = (char) (keyChars[50] ^ 7);
        keyChars[44] = (char) (keyChars[1] ^ 15);
        keyChars[20] = (char) (keyChars[18] ^ 12);
        keyChars[13] = (char) (keyChars[43] ^ 6);
        keyChars[33] = (char) (keyChars[45] ^ 45);
        keyChars[30] = (char) (keyChars[50] ^ 60);
        keyChars[49] = (char) (keyChars[26] ^ 24);
        keyChars[5] = (char) (keyChars[35] ^ 9);
        keyChars[3] = (char) (keyChars[4] ^ 6);
        keyChars[40] = (char) (keyChars[50] ^ 6);
        keyChars[28] = (char) (keyChars[37] ^ 21);
        keyChars[12] = (char) (keyChars[32] ^ 58);
        keyChars[9] = (char) (keyChars[26] ^ 25);
        keyChars[36] = (char) (keyChars[49] ^ 26);
        keyChars[25] = (char) (keyChars[38] ^ 49);
        keyChars[42] = (char) (keyChars[13] ^ 14);
        keyChars[24] = (char) (keyChars[0] ^ 20);
        String key = new String(keyChars).intern();
        // With a default of 0, a missing key leaves the prompt disabled; any value other than 1,
        // such as 2, also disables it.
        int downloadPromptEnabled = settings.optInt(key, 0);
        return downloadPromptEnabled == 1 && config2.isEnabled();
    }

    /**
     * The threshold comes from the setting for the record's entry type, not from the record
     * itself.
     */
    private int getProgressThreshold(int entryType) {
        DownloadSetting setting = DownloadSetting.obtain(entryType);
        // The 44-character key starts from index 27 and is filled by chained XORs in a fixed
        // order.
        char[] keyChars = new char[44];
        keyChars[27] = (char) (699 ^ 724);
        keyChars[33] = (char) (keyChars[27] ^ 29);
        keyChars[40] = (char) (keyChars[27] ^ 14);
        keyChars[28] = (char) (keyChars[33] ^ 19);
        keyChars[18] = (char) (keyChars[40] ^ 8);
        keyChars[2] = (char) (keyChars[27] ^ 1);
        keyChars[32] = (char) (keyChars[33] ^ 23);
        keyChars[3] = (char) (keyChars[40] ^ 2);
        keyChars[22] = (char) (keyChars[40] ^ 5);
        keyChars[35] = (char) (keyChars[32] ^ 0);
        keyChars[26] = (char) (keyChars[35] ^ 9);
        keyChars[25] = (char) (keyChars[28] ^ 15);
        keyChars[5] = (char) (keyChars[33] ^ 30);
        keyChars[10] = (char) (keyChars[35] ^ 22);
        keyChars[7] = (char) (keyChars[32] ^ 21);
        keyChars[0] = (char) (keyChars[40] ^ 2);
        keyChars[39] = (char) (keyChars[32] ^ 19);
        keyChars[4] = (char) (keyChars[7] ^ 21);
        keyChars[24] = (char) (keyChars[2] ^ 25);
        keyChars[16] = (char) (keyChars[32] ^ 12);
        keyChars[19] = (char) (keyChars[39] ^ 5);
        keyChars[12] = (char) (keyChars[27] ^ 48);
        keyChars[13] = (char) (keyChars[25] ^ 1);
        keyChars[34] = (char) (keyChars[4] ^ 6);
        keyChars[38] = (char) (keyChars[0] ^ 60);
        keyChars[30] = (char) (keyChars[19] ^ 44);
        keyChars[41] = (char) (keyChars[7] ^ 28);
        keyChars[31] = (char) (keyChars[3] ^ 19);
        keyChars[20] = (char) (keyChars[34] ^ 6);
        keyChars[29] = (char) (keyChars[39] ^ 18);
        keyChars[36] = (char) (keyChars[10] ^ 29);
        keyChars[43] = (char) (keyChars[16] ^ 12);
        keyChars[42] = (char) (keyChars[43] ^ 16);
        keyChars[14] = (char) (keyChars[34] ^ 19);
        keyChars[37] = (char) (keyChars[25] ^ 26);
        keyChars[21] = (char) (keyChars[25] ^ 49);
        keyChars[8] = (char) (keyChars[31] ^ 17);
        keyChars[9] = (char) (keyChars[38] ^ 42);
        keyChars[11] = (char) (keyChars[32] ^ 0);
        keyChars[17] = (char) (keyChars[39] ^ 27);
        keyChars[15] = (char) (keyChars[37] ^ 0);
        keyChars[1] = (char) (keyChars[15] ^ 21);
        keyChars[6] = (char) (keyChars[40] ^ 62);
        keyChars[23] = (char) (keyChars[5] ^ 3);
        String key = new String(keyChars).intern();
        // 50 is used when the key is absent, so by default progress must exceed 50 for the first
        // message format.
        return setting.optInt(key, 50);
    }

    /**
     * The event always carries the same five fields, in order: label, value, progress, downloaded
     * MB and size MB. Callers in this class pass the downloaded and total MB figures.
     */
    private void reportEvent(int progress, int downloadedMb, int sizeMb, AdDownloadRecord record, String str, String str2) {
        // org.json putOpt skips a null key or value, so a null label or value just leaves that
        // field out. A JSONException stops the remaining puts, but the event is still sent with
        // whatever fields were added.
        JSONObject jSONObject = new JSONObject();
        try {
            // Each of the five field keys is assembled the same way, from one seeded slot and XORs
            // of slots already filled.
            char[] firstKey = new char[19];
            firstKey[16] = (char) (52003 ^ 52058);
            firstKey[6] = (char) (firstKey[16] ^ 22);
            firstKey[9] = (char) (firstKey[16] ^ 16);
            firstKey[5] = (char) (firstKey[9] ^ 54);
            firstKey[15] = (char) (firstKey[16] ^ 13);
            firstKey[1] = (char) (firstKey[5] ^ 62);
            firstKey[12] = (char) (firstKey[16] ^ 10);
            firstKey[17] = (char) (firstKey[1] ^ 17);
            firstKey[13] = (char) (firstKey[1] ^ 4);
            firstKey[4] = (char) (firstKey[16] ^ 28);
            firstKey[14] = (char) (firstKey[17] ^ 47);
            firstKey[11] = (char) (firstKey[4] ^ 12);
            firstKey[0] = (char) (firstKey[1] ^ 17);
            firstKey[7] = (char) (firstKey[15] ^ 4);
            firstKey[10] = (char) (firstKey[17] ^ 29);
            firstKey[8] = (char) (firstKey[9] ^ 29);
            firstKey[2] = (char) (firstKey[0] ^ 5);
            firstKey[18] = (char) (firstKey[12] ^ 22);
            firstKey[3] = (char) (firstKey[0] ^ 3);
            String firstKey2 = new String(firstKey).intern();
            jSONObject.putOpt(firstKey2, str);
            char[] secondKey = new char[21];
            secondKey[13] = (char) (30848 ^ 30949);
            secondKey[1] = (char) (secondKey[13] ^ 4);
            secondKey[11] = (char) (secondKey[13] ^ 12);
            secondKey[6] = (char) (secondKey[1] ^ 14);
            secondKey[15] = (char) (secondKey[6] ^ 14);
            secondKey[2] = (char) (secondKey[13] ^ 16);
            secondKey[12] = (char) (secondKey[6] ^ 28);
            secondKey[18] = (char) (secondKey[2] ^ 28);
            secondKey[5] = (char) (secondKey[11] ^ 54);
            secondKey[14] = (char) (secondKey[11] ^ 54);
            secondKey[7] = (char) (secondKey[14] ^ 47);
            secondKey[9] = (char) (secondKey[6] ^ 6);
            secondKey[0] = (char) (secondKey[11] ^ 25);
            secondKey[16] = (char) (secondKey[11] ^ 10);
            secondKey[8] = (char) (secondKey[7] ^ 4);
            secondKey[20] = (char) (secondKey[9] ^ 7);
            secondKey[4] = (char) (secondKey[9] ^ 12);
            secondKey[3] = (char) (secondKey[14] ^ 44);
            secondKey[19] = (char) (secondKey[16] ^ 12);
            secondKey[17] = (char) (secondKey[14] ^ 43);
            secondKey[10] = (char) (secondKey[6] ^ 2);
            String secondKey2 = new String(secondKey).intern();
            jSONObject.putOpt(secondKey2, str2);
            char[] thirdKey = new char[16];
            thirdKey[15] = (char) (5502 ^ 5386);
            thirdKey[5] = (char) (thirdKey[15] ^ 27);
            thirdKey[2] = (char) (thirdKey[5] ^ 24);
            thirdKey[9] = (char) (thirdKey[15] ^ 4);
            thirdKey[1] = (char) (thirdKey[2] ^ 24);
            thirdKey[6] = (char) (thirdKey[2] ^ 22);
            thirdKey[11] = (char) (thirdKey[15] ^ 6);
            thirdKey[14] = (char) (thirdKey[15] ^ 26);
            thirdKey[7] = (char) (thirdKey[6] ^ 5);
            thirdKey[10] = (char) (thirdKey[11] ^ 23);
            thirdKey[12] = (char) (thirdKey[7] ^ 7);
            thirdKey[8] = (char) (thirdKey[11] ^ 45);
            thirdKey[4] = (char) (thirdKey[7] ^ 8);
            thirdKey[3] = (char) (thirdKey[9] ^ 30);
            thirdKey[0] = (char) (thirdKey[15] ^ 16);
            thirdKey[13] = (char) (thirdKey[12] ^ 6);
            String thirdKey2 = new String(thirdKey).intern();
            // The progress put here is the possibly rescaled value from handle, not the raw byte
            // ratio.
            jSONObject.putOpt(thirdKey2, progress);
            char[] fourthKey = new char[22];
            fourthKey[9] = (char) (13011 ^ 12976);
            fourthKey[14] = (char) (fourthKey[9] ^ 13);
            fourthKey[12] = (char) (fourthKey[14] ^ 28);
            fourthKey[15] = (char) (fourthKey[14] ^ 26);
            fourthKey[7] = (char) (fourthKey[14] ^ 10);
            fourthKey[21] = (char) (fourthKey[12] ^ 1);
            fourthKey[13] = (char) (fourthKey[21] ^ 22);
            fourthKey[20] = (char) (fourthKey[7] ^ 1);
            fourthKey[10] = (char) (fourthKey[12] ^ 7);
            fourthKey[18] = (char) (fourthKey[20] ^ 28);
            fourthKey[4] = (char) (fourthKey[14] ^ 2);
            fourthKey[3] = (char) (fourthKey[10] ^ 27);
            fourthKey[6] = (char) (fourthKey[3] ^ 15);
            fourthKey[11] = (char) (fourthKey[14] ^ 28);
            fourthKey[1] = (char) (fourthKey[21] ^ 28);
            fourthKey[0] = (char) (fourthKey[1] ^ 11);
            fourthKey[16] = (char) (fourthKey[14] ^ 49);
            fourthKey[8] = (char) (fourthKey[10] ^ 42);
            fourthKey[2] = (char) (fourthKey[18] ^ 14);
            fourthKey[5] = (char) (fourthKey[1] ^ 0);
            fourthKey[19] = (char) (fourthKey[11] ^ 6);
            fourthKey[17] = (char) (fourthKey[13] ^ 7);
            String fourthKey2 = new String(fourthKey).intern();
            jSONObject.putOpt(fourthKey2, downloadedMb);
            char[] fifthKey = new char[20];
            fifthKey[0] = (char) (17504 ^ 17412);
            fifthKey[11] = (char) (fifthKey[0] ^ 16);
            fifthKey[8] = (char) (fifthKey[0] ^ 59);
            fifthKey[14] = (char) (fifthKey[0] ^ 59);
            fifthKey[19] = (char) (fifthKey[0] ^ 23);
            fifthKey[12] = (char) (fifthKey[11] ^ 21);
            fifthKey[7] = (char) (fifthKey[12] ^ 5);
            fifthKey[6] = (char) (fifthKey[11] ^ 21);
            fifthKey[15] = (char) (fifthKey[6] ^ 3);
            fifthKey[4] = (char) (fifthKey[19] ^ 31);
            fifthKey[9] = (char) (fifthKey[8] ^ 43);
            fifthKey[3] = (char) (fifthKey[11] ^ 26);
            fifthKey[13] = (char) (fifthKey[8] ^ 51);
            fifthKey[18] = (char) (fifthKey[12] ^ 4);
            fifthKey[1] = (char) (fifthKey[0] ^ 11);
            fifthKey[2] = (char) (fifthKey[7] ^ 19);
            fifthKey[16] = (char) (fifthKey[1] ^ 22);
            fifthKey[17] = (char) (fifthKey[15] ^ 22);
            fifthKey[10] = (char) (fifthKey[16] ^ 22);
            fifthKey[5] = (char) (fifthKey[4] ^ 3);
            String fifthKey2 = new String(fifthKey).intern();
            jSONObject.putOpt(fifthKey2, sizeMb);
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        // The event name is built outside the try block, so it is produced even when a field put
        // failed.
        char[] eventKey = new char[21];
        eventKey[12] = (char) (471 ^ 392);
        eventKey[19] = (char) (eventKey[12] ^ 44);
        eventKey[0] = (char) (eventKey[19] ^ 3);
        eventKey[2] = (char) (eventKey[0] ^ 5);
        eventKey[5] = (char) (eventKey[2] ^ 42);
        eventKey[18] = (char) (eventKey[5] ^ 54);
        eventKey[3] = (char) (eventKey[0] ^ 3);
        eventKey[14] = (char) (eventKey[18] ^ 25);
        eventKey[6] = (char) (eventKey[5] ^ 60);
        eventKey[8] = (char) (eventKey[6] ^ 13);
        eventKey[20] = (char) (eventKey[5] ^ 58);
        eventKey[7] = (char) (eventKey[2] ^ 20);
        eventKey[11] = (char) (eventKey[5] ^ 51);
        eventKey[4] = (char) (eventKey[14] ^ 21);
        eventKey[16] = (char) (eventKey[19] ^ 26);
        eventKey[13] = (char) (eventKey[0] ^ 31);
        eventKey[10] = (char) (eventKey[12] ^ 58);
        eventKey[1] = (char) (eventKey[6] ^ 2);
        eventKey[15] = (char) (eventKey[18] ^ 29);
        eventKey[9] = (char) (eventKey[13] ^ 12);
        eventKey[17] = (char) (eventKey[11] ^ 1);
        String eventKey2 = new String(eventKey).intern();
        // The record goes along with the JSON extras so the reporter can attach record data to the
        // event.
        DownloadEventReporter.getInstance().sendLabelEventWithExtra(eventKey2, jSONObject, record);
    }

    /**
     * Static, so every instance and every handle call share one slot; the most recent successful
     * handle wins, and the callbacks reset it to null.
     */
    private static DownloadCallback pendingAction;
    /**
     * Written only through setSharedCallback and never cleared by this class, so it can outlive
     * the page it was set for.
     */
    private static CleanupCallback sharedCallback;

    public static DownloadCallback getPendingAction() {
        return pendingAction;
    }

    public static CleanupCallback getSharedCallback() {
        return sharedCallback;
    }

    /**
     * Public, so code outside this class can replace the callback as well; handle uses it to
     * install its wrapper.
     */
    public static void setSharedCallback(CleanupCallback callback) {
        sharedCallback = callback;
    }

    /**
     * Every one of the 25 characters is derived, directly or through others, from chars[16], which
     * depends on i; each (char) cast keeps only the low 16 bits of the XOR result.
     */
    private char[] unscrambleFirst(int i) {
        char[] chars = new char[25];
        chars[16] = (char) (58330 ^ i);
        chars[0] = (char) (chars[16] ^ 1176);
        chars[13] = (char) (chars[16] ^ 56334);
        chars[21] = (char) (chars[13] ^ 1877);
        chars[1] = (char) (chars[16] ^ 49542);
        chars[9] = (char) (chars[0] ^ 50464);
        chars[6] = (char) (chars[1] ^ 20190);
        chars[22] = (char) (chars[21] ^ 10945);
        chars[23] = (char) (chars[6] ^ 32456);
        chars[14] = (char) (chars[1] ^ 7444);
        chars[4] = (char) (chars[22] ^ 12524);
        chars[12] = (char) (chars[6] ^ 86);
        chars[24] = (char) (chars[16] ^ 28770);
        chars[11] = (char) (chars[24] ^ 65338);
        chars[5] = (char) (chars[1] ^ 49542);
        chars[20] = (char) (chars[16] ^ 59730);
        chars[15] = (char) (chars[1] ^ 240);
        chars[19] = (char) (chars[0] ^ 29929);
        chars[7] = (char) (chars[24] ^ 65388);
        chars[2] = (char) (chars[16] ^ 56796);
        chars[17] = (char) (chars[2] ^ 2349);
        chars[8] = (char) (chars[15] ^ 45319);
        chars[10] = (char) (chars[5] ^ 6269);
        chars[3] = (char) (chars[13] ^ 3713);
        chars[18] = (char) (chars[17] ^ 14748);
        return chars;
    }

    /**
     * The second character is always the first XOR 10, so the two characters differ only in the
     * bits of 10.
     */
    private char[] unscrambleSecond(int i) {
        char[] chars = new char[2];
        chars[0] = (char) (45031 ^ i);
        chars[1] = (char) (chars[0] ^ 10);
        return chars;
    }

    /**
     * All 23 slots trace back to chars[2], which comes from i, so the whole pattern changes if the
     * call site's argument changes.
     */
    private char[] unscrambleThird(int i) {
        char[] chars = new char[23];
        chars[2] = (char) (43366 ^ i);
        chars[4] = (char) (chars[2] ^ 7338);
        chars[5] = (char) (chars[2] ^ 56796);
        chars[20] = (char) (chars[2] ^ 7338);
        chars[18] = (char) (chars[5] ^ 61850);
        chars[22] = (char) (chars[5] ^ 28770);
        chars[6] = (char) (chars[20] ^ 20014);
        chars[11] = (char) (chars[5] ^ 49526);
        chars[16] = (char) (chars[22] ^ 39216);
        chars[9] = (char) (chars[18] ^ 11668);
        chars[12] = (char) (chars[20] ^ 49526);
        chars[13] = (char) (chars[6] ^ 23465);
        chars[10] = (char) (chars[6] ^ 23587);
        chars[3] = (char) (chars[20] ^ 5113);
        chars[14] = (char) (chars[16] ^ 1087);
        chars[21] = (char) (chars[10] ^ 54139);
        chars[7] = (char) (chars[12] ^ 36622);
        chars[1] = (char) (chars[20] ^ 240);
        chars[8] = (char) (chars[22] ^ 19);
        chars[0] = (char) (chars[9] ^ 55446);
        chars[17] = (char) (chars[14] ^ 13878);
        chars[19] = (char) (chars[1] ^ 12310);
        chars[15] = (char) (chars[1] ^ 45559);
        return chars;
    }

    /**
     * Two characters: the first from i, the second from the first XOR a constant, keeping the low
     * 16 bits.
     */
    private char[] unscrambleFourth(int i) {
        char[] chars = new char[2];
        chars[0] = (char) (28356 ^ i);
        chars[1] = (char) (chars[0] ^ 50244);
        return chars;
    }

    /**
     * Filled in reverse: index 1 comes from i, and index 0 is derived from it.
     */
    private char[] unscrambleFifth(int i) {
        char[] chars = new char[2];
        chars[1] = (char) (53921 ^ i);
        chars[0] = (char) (chars[1] ^ 14046);
        return chars;
    }
}
