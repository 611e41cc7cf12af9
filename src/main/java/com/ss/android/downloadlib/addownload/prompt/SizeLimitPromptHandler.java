/*
 * Decides whether a download action should pause for a prompt that shows how much is left to
 * download, and records the user's answer. handle looks up the DownloadInfo for a record. When the
 * record's setting flag is on and the total size is positive and no larger than a configured byte
 * limit, it stores a DownloadCallback, and optionally a CleanupCallback, in static fields, then
 * starts TTDelegateActivity with the formatted message. The confirm, cancel and cleanup paths each
 * clear the pending callback and send one labelled event through reportEvent with the downloaded
 * and total megabytes; only confirm continues the original action. Setting keys, event fields and
 * prompt texts are assembled at runtime from char arrays.
 */
package com.ss.android.downloadlib.addownload.prompt;

import android.text.TextUtils;

import com.ss.android.downloadad.api.model.AdConfig2;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.DownloadInfoProvider;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.DownloadProgressHelper;
import com.ss.android.downloadlib.addownload.callback.CleanupCallback;
import com.ss.android.downloadlib.addownload.callback.DownloadCallback;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.jump.DownloadSettingReader;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载提示：文件总大小不超过配置上限时，弹窗提示用户剩余的下载大小
 */
public class SizeLimitPromptHandler implements DownloadActionHandler {

    /**
     * Callback for the prompt currently shown. Each handle call that reaches the prompt replaces
     * it, and it is reset to null when the prompt is confirmed, cancelled or cleaned up, so at
     * most one prompt's answer is held at a time.
     */
    private static DownloadCallback sPendingCallback;
    /**
     * Cleanup wrapper from the most recent handle call that received a non-null CleanupCallback. A
     * call without one leaves the previous value in place, and nothing in this class resets it to
     * null.
     */
    private static CleanupCallback sCleanupCallback;

    /**
     * Exposes the pending prompt callback. It is null when no prompt is pending or after the
     * prompt has been answered.
     */
    public static DownloadCallback getPendingCallback() {
        return sPendingCallback;
    }

    /**
     * Exposes the stored cleanup wrapper, which may be left over from an earlier prompt, as noted
     * on the field.
     */
    public static CleanupCallback getCleanupCallback() {
        return sCleanupCallback;
    }

    /**
     * handle also uses this to store its wrapper around the caller's CleanupCallback.
     */
    public static void setCleanupCallback(CleanupCallback cleanupCallback) {
        sCleanupCallback = cleanupCallback;
    }

    // 配置的提示上限（MB，默认 100），换算为字节
    private int getMaxSizeBytes(int downloadSettingType) {
        // Reads the limit from the DownloadSetting obtained for the given type; handle passes the
        // record's download id here.
        DownloadSetting setting = DownloadSetting.obtain(downloadSettingType);
        // The setting key is built one char at a time. Every element after the first is XORed from
        // an element set earlier, so the assignments must keep this order.
        char[] chars = new char[30];
        chars[29] = (char) (0x70f ^ 0x76a);
        chars[7] = (char) (chars[29] ^ 0x15);
        chars[13] = (char) (chars[7] ^ 0x1f);
        chars[26] = (char) (chars[29] ^ 0x16);
        chars[6] = (char) (chars[7] ^ 0x2f);
        chars[2] = (char) (chars[6] ^ 0x31);
        chars[12] = (char) (chars[2] ^ 0x31);
        chars[28] = (char) (chars[7] ^ 0xa);
        chars[18] = (char) (chars[6] ^ 0x36);
        chars[9] = (char) (chars[26] ^ 6);
        chars[22] = (char) (chars[29] ^ 4);
        chars[21] = (char) (chars[2] ^ 0x31);
        chars[25] = (char) (chars[9] ^ 0x2a);
        chars[11] = (char) (chars[22] ^ 4);
        chars[24] = (char) (chars[29] ^ 0xe);
        chars[14] = (char) (chars[25] ^ 0x2f);
        chars[3] = (char) (chars[29] ^ 6);
        chars[5] = (char) (chars[6] ^ 0x33);
        chars[10] = (char) (chars[13] ^ 0x1c);
        chars[27] = (char) (chars[5] ^ 5);
        chars[17] = (char) (chars[5] ^ 1);
        chars[19] = (char) (chars[24] ^ 0x18);
        chars[20] = (char) (chars[5] ^ 9);
        chars[15] = (char) (chars[13] ^ 0x1b);
        chars[1] = (char) (chars[12] ^ 0x3e);
        chars[16] = (char) (chars[6] ^ 0x36);
        chars[0] = (char) (chars[17] ^ 0xe);
        chars[4] = (char) (chars[28] ^ 0x1f);
        chars[8] = (char) (chars[0] ^ 2);
        chars[23] = (char) (chars[19] ^ 3);
        // A missing key falls back to 100 MB. intern returns the shared canonical instance of the
        // key text.
        int maxSizeMb = setting.optInt(new String(chars).intern(), 100);
        // For example, 100 gives 100 * 1024 * 1024 = 104,857,600 bytes. The multiplication is done
        // in int, so it stays exact only for limits up to 2047 MB.
        return maxSizeMb * 1024 * 1024;
    }

    @Override
    public boolean handle(AdDownloadRecord model, final int actionType, final ActionCallback downloadAction, CleanupCallback cleanupCallback) {
        // A null record gives nothing to prompt for, so false reports that this handler did not
        // take the action.
        if (model == null) {
            return false;
        }

        // The prompt is offered only when the record's setting flag is 1 and the record itself is
        // enabled; see isAutoResumeEnabled.
        if (!isAutoResumeEnabled(model)) {
            return false;
        }

        DownloadInfo downloadInfo;
        // Lookup by URL goes through DownloadInfoProvider. Records whose URL is null or empty fall
        // back to the downloader's lookup by download id.
        if (!TextUtils.isEmpty(model.getDownloadUrl())) {
            downloadInfo = DownloadInfoProvider.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(model.getDownloadUrl(), null, true);
        } else {
            downloadInfo = Downloader.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(model.getDownloadId());
        }

        // Without a known download there are no sizes to show, so no prompt is made.
        if (downloadInfo == null) {
            return false;
        }
        // The current byte count comes from DownloadProgressHelper, which is given the id, the
        // stored current bytes and the total, instead of being read directly from DownloadInfo.
        long curBytes = DownloadProgressHelper.computeProgressBytes(downloadInfo.getId(), downloadInfo.getCurBytes(), downloadInfo.getTotalBytes());
        long totalBytes = downloadInfo.getTotalBytes();
        // All three conditions must hold: progress is non-negative, the total is known and
        // positive, and the total is at or below the limit. With the default limit, an 80 MB total
        // (83,886,080 bytes) is prompted, a 120 MB total is not, and a total of 0 is never
        // prompted.
        if (curBytes >= 0 && totalBytes > 0L && totalBytes <= getMaxSizeBytes(model.getDownloadId())) {

            // Integer division truncates, so 52,428,800 bytes gives 50 and 1,572,864 bytes (1.5
            // MB) gives 1. Both values are captured as finals for the callbacks below.
            final int sizeMb = (int) (curBytes / (1024 * 1024));
            final int totalMb = (int) (totalBytes / (1024 * 1024));
            // Because this is published in a static field, a later handle call that reaches this
            // point overwrites it, even if this prompt was never answered.
            sPendingCallback = new DownloadCallback() {
                @Override
                public void onConfirm() {
                    // Cleared first, so getPendingCallback returns null once the prompt has been
                    // answered.
                    sPendingCallback = null;
                    // The event type and reason texts for the confirm path, each built by its own
                    // ordered XOR chain.
                    char[] typeChars = new char[15];
                    typeChars[1] = (char) (0xffffc8b6 ^ 0xffffc8c6);
                    typeChars[9] = (char) (typeChars[1] ^ 0x13);
                    typeChars[11] = (char) (typeChars[9] ^ 0xd);
                    typeChars[0] = (char) (typeChars[9] ^ 2);
                    typeChars[4] = (char) (typeChars[0] ^ 0x12);
                    typeChars[12] = (char) (typeChars[9] ^ 0);
                    typeChars[3] = (char) (typeChars[0] ^ 0x3e);
                    typeChars[2] = (char) (typeChars[1] ^ 0x1b);
                    typeChars[5] = (char) (typeChars[3] ^ 0x36);
                    typeChars[7] = (char) (typeChars[12] ^ 6);
                    typeChars[6] = (char) (typeChars[3] ^ 0x25);
                    typeChars[13] = (char) (typeChars[11] ^ 0xb);
                    typeChars[14] = (char) (typeChars[4] ^ 0x1f);
                    typeChars[8] = (char) (typeChars[4] ^ 0x2c);
                    typeChars[10] = (char) (typeChars[14] ^ 0xd);
                    // The type and reason strings are the only things that tell this event apart
                    // from the cancel and cleanup events; the sizes and event name are shared.
                    String type = new String(typeChars).intern();
                    char[] reasonChars = new char[6];
                    reasonChars[5] = (char) (0x6b04 ^ 0x6b68);
                    reasonChars[0] = (char) (reasonChars[5] ^ 0xf);
                    reasonChars[4] = (char) (reasonChars[5] ^ 9);
                    reasonChars[2] = (char) (reasonChars[5] ^ 2);
                    reasonChars[3] = (char) (reasonChars[0] ^ 0);
                    reasonChars[1] = (char) (reasonChars[2] ^ 0xf);
                    // The event is sent before the action resumes. It carries the sizes captured
                    // when the prompt was built, not the progress at confirm time.
                    reportEvent(sizeMb, totalMb, model, type, new String(reasonChars).intern());
                    // Only the confirm path continues the action that handle intercepted.
                    downloadAction.proceed(model);
                }

                @Override
                public void onCancel() {
                    // Cancel clears the pending callback and reports an event, but it never calls
                    // proceed, so the intercepted action does not continue.
                    sPendingCallback = null;
                    // The type and reason texts here differ from those on the confirm path.
                    char[] typeChars = new char[15];
                    typeChars[0] = (char) (0x66ed ^ 0x668c);
                    typeChars[14] = (char) (typeChars[0] ^ 0xd);
                    typeChars[9] = (char) (typeChars[14] ^ 0xf);
                    typeChars[2] = (char) (typeChars[0] ^ 0xa);
                    typeChars[6] = (char) (typeChars[9] ^ 0x19);
                    typeChars[1] = (char) (typeChars[0] ^ 0x11);
                    typeChars[10] = (char) (typeChars[9] ^ 2);
                    typeChars[4] = (char) (typeChars[10] ^ 0x12);
                    typeChars[3] = (char) (typeChars[9] ^ 0x3c);
                    typeChars[7] = (char) (typeChars[0] ^ 4);
                    typeChars[12] = (char) (typeChars[9] ^ 0);
                    typeChars[5] = (char) (typeChars[1] ^ 0x19);
                    typeChars[11] = (char) (typeChars[5] ^ 7);
                    typeChars[8] = (char) (typeChars[9] ^ 0x3c);
                    typeChars[13] = (char) (typeChars[4] ^ 0x16);
                    String type = new String(typeChars).intern();
                    char[] reasonChars = new char[7];
                    reasonChars[2] = (char) (0x621b ^ 0x6275);
                    reasonChars[3] = (char) (reasonChars[2] ^ 8);
                    reasonChars[1] = (char) (reasonChars[2] ^ 1);
                    reasonChars[6] = (char) (reasonChars[1] ^ 2);
                    reasonChars[4] = (char) (reasonChars[3] ^ 0xf);
                    reasonChars[5] = (char) (reasonChars[3] ^ 0x14);
                    reasonChars[0] = (char) (reasonChars[4] ^ 0xa);
                    // The event is sent with the same size fields as in onConfirm.
                    reportEvent(sizeMb, totalMb, model, type, new String(reasonChars).intern());
                }

            };

            // Remaining bytes for the message. With an 80 MB total and 50 MB done, formatSize
            // receives 83,886,080 - 52,428,800 = 31,457,280.
            String sizeDesc = PackageUtils.formatSize(totalBytes - curBytes);
            // The message template comes from buildLongKey. Its seed is a constant expression that
            // every character of the template depends on, so the expression must stay exactly as
            // written.
            String messageHint = String.format(new String(buildLongKey(-77 - 935449287 ^ 0xd4565746)).intern(), sizeDesc);

            // The static cleanup wrapper is replaced only when the caller supplied a cleanup
            // action.
            if (cleanupCallback != null) {
                setCleanupCallback(new CleanupCallback() {
                    @Override
                    public void delete() {
                        // Like the other paths, this clears the pending prompt and then reports an
                        // event with its own type and reason.
                        sPendingCallback = null;
                        char[] typeChars = new char[15];
                        typeChars[12] = (char) (0xffffa9e6 ^ 0xffffa985);
                        typeChars[11] = (char) (typeChars[12] ^ 0xd);
                        typeChars[10] = (char) (typeChars[12] ^ 2);
                        typeChars[6] = (char) (typeChars[10] ^ 0x1b);
                        typeChars[9] = (char) (typeChars[10] ^ 2);
                        typeChars[4] = (char) (typeChars[11] ^ 0x1d);
                        typeChars[5] = (char) (typeChars[12] ^ 0xa);
                        typeChars[14] = (char) (typeChars[5] ^ 5);
                        typeChars[3] = (char) (typeChars[11] ^ 0x31);
                        typeChars[13] = (char) (typeChars[3] ^ 0x3a);
                        typeChars[2] = (char) (typeChars[5] ^ 2);
                        typeChars[7] = (char) (typeChars[13] ^ 0);
                        typeChars[1] = (char) (typeChars[10] ^ 0x11);
                        typeChars[8] = (char) (typeChars[5] ^ 0x36);
                        typeChars[0] = (char) (typeChars[12] ^ 2);
                        String type = new String(typeChars).intern();
                        char[] reasonChars = new char[6];
                        reasonChars[1] = (char) (0xffffa1de ^ 0xffffa1bb);
                        reasonChars[2] = (char) (reasonChars[1] ^ 9);
                        reasonChars[3] = (char) (reasonChars[2] ^ 9);
                        reasonChars[5] = (char) (reasonChars[3] ^ 0);
                        reasonChars[0] = (char) (reasonChars[5] ^ 1);
                        reasonChars[4] = (char) (reasonChars[0] ^ 0x10);
                        // The event is sent before the caller's cleanup runs, so the report is
                        // made even if delete throws.
                        reportEvent(sizeMb, totalMb, model, type, new String(reasonChars).intern());
                        cleanupCallback.delete();
                    }
                });
            }

            // Starts the prompt with the record, the formatted message and three more texts from
            // the short key builders. No callback object is passed in this call; the callbacks are
            // reachable only through the static getters.
            TTDelegateActivity.startAdActionWithExtras(model, messageHint, new String(buildTailKey(-76 - 2027839569 ^ 0xaa7dd275)).intern(), new String(buildShortKey(143137389 - 27161119 - 123)).intern(), new String(buildMidKey((0x38ac7f93 ^ 0x5b16d0e9) + 97)).intern());
            // Returning true marks the action as taken over; from here the action continues only
            // through onConfirm.
            return true;
        }

        // When the total is over the limit, the total is unknown or the progress is negative, the
        // caller continues without a prompt.
        return false;
    }

    /**
     * Sends one labelled event for the record through DownloadEventReporter, with the prompt
     * outcome and the sizes in an extra JSON object.
     */
    private void reportEvent(int downloadedMb, int totalMb, AdDownloadRecord model, String type, String reason) {
        // Holds four fields: type, reason, downloaded MB and total MB, each under a key built at
        // runtime.
        JSONObject extJson = new JSONObject();
        try {
            // Every key below is built by an ordered XOR chain, where each char depends on one
            // already set.
            char[] typeKey = new char[19];
            typeKey[14] = (char) (0xffffc82c ^ 0xffffc873);
            typeKey[0] = (char) (typeKey[14] ^ 0x2f);
            typeKey[3] = (char) (typeKey[0] ^ 3);
            typeKey[16] = (char) (typeKey[14] ^ 0x26);
            typeKey[18] = (char) (typeKey[16] ^ 0x1c);
            typeKey[12] = (char) (typeKey[18] ^ 0x16);
            typeKey[7] = (char) (typeKey[16] ^ 9);
            typeKey[13] = (char) (typeKey[18] ^ 0);
            typeKey[6] = (char) (typeKey[0] ^ 0x1f);
            typeKey[5] = (char) (typeKey[16] ^ 0x26);
            typeKey[4] = (char) (typeKey[0] ^ 0x15);
            typeKey[1] = (char) (typeKey[13] ^ 4);
            typeKey[15] = (char) (typeKey[3] ^ 7);
            typeKey[2] = (char) (typeKey[7] ^ 5);
            typeKey[8] = (char) (typeKey[18] ^ 0x11);
            typeKey[11] = (char) (typeKey[0] ^ 0x19);
            typeKey[9] = (char) (typeKey[6] ^ 6);
            typeKey[17] = (char) (typeKey[11] ^ 0x19);
            typeKey[10] = (char) (typeKey[14] ^ 0x32);
            // putOpt skips the entry when the value is null, so a null type would leave this field
            // out of the event.
            extJson.putOpt(new String(typeKey).intern(), type);
            char[] reasonKey = new char[21];
            reasonKey[3] = (char) (0xffffb479 ^ 0xffffb40a);
            reasonKey[6] = (char) (reasonKey[3] ^ 0x1c);
            reasonKey[4] = (char) (reasonKey[3] ^ 0x16);
            reasonKey[2] = (char) (reasonKey[3] ^ 6);
            reasonKey[9] = (char) (reasonKey[2] ^ 0x1c);
            reasonKey[20] = (char) (reasonKey[2] ^ 0x1b);
            reasonKey[15] = (char) (reasonKey[3] ^ 0x12);
            reasonKey[5] = (char) (reasonKey[2] ^ 0x2a);
            reasonKey[1] = (char) (reasonKey[5] ^ 0x3e);
            reasonKey[14] = (char) (reasonKey[4] ^ 0x3a);
            reasonKey[18] = (char) (reasonKey[3] ^ 0x1a);
            reasonKey[8] = (char) (reasonKey[4] ^ 0x11);
            reasonKey[0] = (char) (reasonKey[6] ^ 0x1f);
            reasonKey[12] = (char) (reasonKey[5] ^ 0x2c);
            reasonKey[16] = (char) (reasonKey[6] ^ 0xc);
            reasonKey[13] = (char) (reasonKey[0] ^ 0x15);
            reasonKey[17] = (char) (reasonKey[12] ^ 7);
            reasonKey[19] = (char) (reasonKey[13] ^ 0xa);
            reasonKey[11] = (char) (reasonKey[20] ^ 7);
            reasonKey[7] = (char) (reasonKey[11] ^ 0x19);
            reasonKey[10] = (char) (reasonKey[11] ^ 4);
            extJson.putOpt(new String(reasonKey).intern(), reason);
            char[] downloadedMbKey = new char[22];
            downloadedMbKey[13] = (char) (0xffffb8aa ^ 0xffffb8cf);
            downloadedMbKey[9] = (char) (downloadedMbKey[13] ^ 6);
            downloadedMbKey[1] = (char) (downloadedMbKey[13] ^ 0xa);
            downloadedMbKey[10] = (char) (downloadedMbKey[1] ^ 0x1a);
            downloadedMbKey[16] = (char) (downloadedMbKey[13] ^ 0x3a);
            downloadedMbKey[11] = (char) (downloadedMbKey[13] ^ 0x17);
            downloadedMbKey[20] = (char) (downloadedMbKey[9] ^ 6);
            downloadedMbKey[19] = (char) (downloadedMbKey[16] ^ 0x2b);
            downloadedMbKey[2] = (char) (downloadedMbKey[19] ^ 3);
            downloadedMbKey[12] = (char) (downloadedMbKey[19] ^ 6);
            downloadedMbKey[5] = (char) (downloadedMbKey[12] ^ 0x1d);
            downloadedMbKey[21] = (char) (downloadedMbKey[2] ^ 4);
            downloadedMbKey[0] = (char) (downloadedMbKey[20] ^ 1);
            downloadedMbKey[18] = (char) (downloadedMbKey[2] ^ 0xe);
            downloadedMbKey[7] = (char) (downloadedMbKey[5] ^ 0xb);
            downloadedMbKey[8] = (char) (downloadedMbKey[7] ^ 0x3b);
            downloadedMbKey[4] = (char) (downloadedMbKey[21] ^ 0x1f);
            downloadedMbKey[14] = (char) (downloadedMbKey[2] ^ 0x19);
            downloadedMbKey[17] = (char) (downloadedMbKey[21] ^ 0x11);
            downloadedMbKey[15] = (char) (downloadedMbKey[9] ^ 0x17);
            downloadedMbKey[3] = (char) (downloadedMbKey[16] ^ 0x31);
            downloadedMbKey[6] = (char) (downloadedMbKey[16] ^ 0x3e);
            // Sizes are stored as whole megabytes, already truncated in handle.
            extJson.putOpt(new String(downloadedMbKey).intern(), downloadedMb);
            char[] totalMbKey = new char[20];
            totalMbKey[19] = (char) (0x8ef ^ 0x89c);
            totalMbKey[18] = (char) (totalMbKey[19] ^ 0x16);
            totalMbKey[14] = (char) (totalMbKey[18] ^ 0x3a);
            totalMbKey[17] = (char) (totalMbKey[19] ^ 7);
            totalMbKey[16] = (char) (totalMbKey[14] ^ 0x26);
            totalMbKey[3] = (char) (totalMbKey[17] ^ 0x1a);
            totalMbKey[9] = (char) (totalMbKey[16] ^ 0xd);
            totalMbKey[13] = (char) (totalMbKey[17] ^ 0x18);
            totalMbKey[4] = (char) (totalMbKey[16] ^ 0x15);
            totalMbKey[1] = (char) (totalMbKey[14] ^ 0x30);
            totalMbKey[2] = (char) (totalMbKey[1] ^ 0x18);
            totalMbKey[15] = (char) (totalMbKey[4] ^ 0xe);
            totalMbKey[8] = (char) (totalMbKey[17] ^ 0x2b);
            totalMbKey[7] = (char) (totalMbKey[16] ^ 0x1d);
            totalMbKey[5] = (char) (totalMbKey[19] ^ 0x1c);
            totalMbKey[6] = (char) (totalMbKey[3] ^ 0xf);
            totalMbKey[0] = (char) (totalMbKey[4] ^ 8);
            totalMbKey[10] = (char) (totalMbKey[5] ^ 0);
            totalMbKey[11] = (char) (totalMbKey[2] ^ 3);
            totalMbKey[12] = (char) (totalMbKey[8] ^ 0x3e);
            extJson.putOpt(new String(totalMbKey).intern(), totalMb);

        } catch (JSONException e) {
            // A JSON failure is only logged. The event below is still sent, carrying the fields
            // added before the failure.
            e.printStackTrace();
        }

        // The event name is also built at runtime, and the same name is used for confirm, cancel
        // and cleanup events.
        DownloadEventReporter reporter = DownloadEventReporter.getInstance();
        char[] eventName = new char[21];
        eventName[16] = (char) (0xffff93c7 ^ 0xffff93ae);
        eventName[11] = (char) (eventName[16] ^ 5);
        eventName[15] = (char) (eventName[16] ^ 0x1d);
        eventName[14] = (char) (eventName[11] ^ 0x1c);
        eventName[18] = (char) (eventName[15] ^ 0x1d);
        eventName[5] = (char) (eventName[15] ^ 0x2b);
        eventName[20] = (char) (eventName[18] ^ 0xc);
        eventName[13] = (char) (eventName[20] ^ 0xa);
        eventName[2] = (char) (eventName[5] ^ 0x2a);
        eventName[1] = (char) (eventName[14] ^ 0x11);
        eventName[19] = (char) (eventName[5] ^ 0x2c);
        eventName[6] = (char) (eventName[18] ^ 0xa);
        eventName[7] = (char) (eventName[11] ^ 0xd);
        eventName[10] = (char) (eventName[2] ^ 0x10);
        eventName[17] = (char) (eventName[10] ^ 8);
        eventName[4] = (char) (eventName[13] ^ 0xa);
        eventName[8] = (char) (eventName[10] ^ 0xb);
        eventName[12] = (char) (eventName[20] ^ 0x3a);
        eventName[9] = (char) (eventName[6] ^ 0);
        eventName[0] = (char) (eventName[9] ^ 0x13);
        eventName[3] = (char) (eventName[20] ^ 0x16);
        // The record is passed with the event alongside the extra JSON.
        reporter.sendLabelEventWithExtra(new String(eventName).intern(), extJson, model);

    }

    /**
     * Returns two chars. The second is the seed XORed with a constant, and the first is derived
     * from the second. The char cast keeps only the low 16 bits of each int result.
     */
    private char[] buildShortKey(int i) {
        char[] cArr = new char[2];
        cArr[1] = (char) (0xfffff78f ^ i);
        cArr[0] = (char) (cArr[1] ^ 0x36de);
        return cArr;
    }

    /**
     * Builds the 24-char message template. Element 14 is seeded from the argument and every other
     * element is XORed from elements already set, so the assignment order is fixed.
     */
    private char[] buildLongKey(int i) {
        char[] cArr = new char[24];
        cArr[14] = (char) (0x2026 ^ i);
        cArr[1] = (char) (cArr[14] ^ 0x1587);
        cArr[0] = (char) (cArr[14] ^ 0xffffd069);
        cArr[7] = (char) (cArr[0] ^ 0xffff8bc0);
        cArr[5] = (char) (cArr[0] ^ 0xffffc520);
        cArr[16] = (char) (cArr[1] ^ 0xffffb107);
        cArr[9] = (char) (cArr[14] ^ 0xffffa480);
        cArr[6] = (char) (cArr[16] ^ 0x680c);
        cArr[17] = (char) (cArr[16] ^ 0xffff9923);
        cArr[21] = (char) (cArr[7] ^ 0x4e2e);
        cArr[4] = (char) (cArr[6] ^ 0xffffc5a1);
        cArr[2] = (char) (cArr[14] ^ 0xffffd4f1);
        cArr[3] = (char) (cArr[5] ^ 0x3e);
        cArr[11] = (char) (cArr[1] ^ 0x120d);
        cArr[22] = (char) (cArr[14] ^ 0xffffd4f1);
        cArr[19] = (char) (cArr[22] ^ 0xfffff19a);
        cArr[20] = (char) (cArr[3] ^ 0x3016);
        cArr[12] = (char) (cArr[11] ^ 0x120d);
        cArr[8] = (char) (cArr[0] ^ 0xffff8b96);
        cArr[23] = (char) (cArr[16] ^ 0x13);
        cArr[18] = (char) (cArr[20] ^ 0x2acb);
        cArr[15] = (char) (cArr[21] ^ 0x2c1b);
        cArr[13] = (char) (cArr[20] ^ 0xfffff190);
        cArr[10] = (char) (cArr[15] ^ 0x3163);
        return cArr;
    }

    /**
     * Uses the same two-char scheme as buildShortKey, with its own constants.
     */
    private char[] buildMidKey(int i) {
        char[] cArr = new char[2];
        cArr[0] = (char) (0xfffffdfb ^ i);
        cArr[1] = (char) (cArr[0] ^ 0xffffc444);
        return cArr;
    }

    /**
     * Uses the same two-char scheme, with the first char derived from the second by XOR with 0xa.
     */
    private char[] buildTailKey(int i) {
        char[] cArr = new char[2];
        cArr[1] = (char) (0x33fb ^ i);
        cArr[0] = (char) (cArr[1] ^ 0xa);
        return cArr;
    }

    /**
     * Takes an AdConfig2, which the AdDownloadRecord from handle satisfies. The setting comes from
     * DownloadSettingReader for this record rather than from a type id.
     */
    private boolean isAutoResumeEnabled(AdConfig2 model) {
        DownloadSetting downloadSetting = DownloadSettingReader.resolveSetting(model);
        // The flag key is built with an ordered XOR chain like the other keys.
        char[] cArr = new char[39];
        cArr[6] = (char) (0xffffcd49 ^ 0xffffcd16);
        cArr[7] = (char) (cArr[6] ^ 0x2f);
        cArr[14] = (char) (cArr[6] ^ 0x2f);
        cArr[37] = (char) (cArr[6] ^ 0x3c);
        cArr[21] = (char) (cArr[14] ^ 0x2f);
        cArr[34] = (char) (cArr[6] ^ 0x28);
        cArr[1] = (char) (cArr[7] ^ 0x11);
        cArr[4] = (char) (cArr[7] ^ 0x15);
        cArr[33] = (char) (cArr[14] ^ 3);
        cArr[27] = (char) (cArr[6] ^ 0x3a);
        cArr[35] = (char) (cArr[37] ^ 0xa);
        cArr[24] = (char) (cArr[1] ^ 0xa);
        cArr[23] = (char) (cArr[21] ^ 0x2f);
        cArr[20] = (char) (cArr[6] ^ 0x3a);
        cArr[22] = (char) (cArr[27] ^ 4);
        cArr[19] = (char) (cArr[24] ^ 0x18);
        cArr[16] = (char) (cArr[1] ^ 8);
        cArr[13] = (char) (cArr[27] ^ 0xa);
        cArr[18] = (char) (cArr[4] ^ 0xc);
        cArr[12] = (char) (cArr[35] ^ 0x36);
        cArr[32] = (char) (cArr[27] ^ 0x3a);
        cArr[30] = (char) (cArr[18] ^ 0);
        cArr[17] = (char) (cArr[4] ^ 8);
        cArr[8] = (char) (cArr[21] ^ 0x3e);
        cArr[26] = (char) (cArr[19] ^ 1);
        cArr[38] = (char) (cArr[21] ^ 0x37);
        cArr[36] = (char) (cArr[35] ^ 0x1d);
        cArr[3] = (char) (cArr[13] ^ 0xc);
        cArr[31] = (char) (cArr[12] ^ 0x31);
        cArr[2] = (char) (cArr[4] ^ 0xb);
        cArr[9] = (char) (cArr[24] ^ 0x1e);
        cArr[11] = (char) (cArr[38] ^ 0xd);
        cArr[5] = (char) (cArr[32] ^ 0x33);
        cArr[25] = (char) (cArr[37] ^ 0x3c);
        cArr[28] = (char) (cArr[35] ^ 0x1d);
        cArr[29] = (char) (cArr[22] ^ 0);
        cArr[15] = (char) (cArr[28] ^ 0);
        cArr[10] = (char) (cArr[14] ^ 3);
        cArr[0] = (char) (cArr[37] ^ 0);
        // A missing flag reads as 0, so the prompt is off by default. Only the exact value 1
        // enables it, and the record's own isEnabled must also be true.
        return downloadSetting.optInt(new String(cArr).intern(), 0) == 1 && model.isEnabled();
    }

}
