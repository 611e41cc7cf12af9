/*
 * Decides whether a download should be held until Wi-Fi is available and, if so, launches a prompt
 * whose outcome is delivered through callbacks kept in static fields. tryReserveOnWifi checks its
 * inputs, reports an event carrying the ad's setting flag, and then passes through a series of
 * gates: setting enabled, pausable status, not already on Wi-Fi, and, outside V3 mode, no existing
 * reservation. If every gate passes, it installs a Wi-Fi callback and, in V3 mode with a cleanup
 * callback, a delete callback, then opens the ad UI. The static getters expose these callbacks to
 * a later caller. Both outcomes of the Wi-Fi callback end by calling the supplied ActionCallback,
 * so the caller's action goes on either way.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.callback.CleanupCallback;
import com.ss.android.downloadlib.addownload.callback.DownloadCallback;
import com.ss.android.downloadlib.addownload.prompt.ActionCallback;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.jump.DownloadSettingReader;
import com.ss.android.downloadlib.report.ErrorReporter;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.impls.RetryScheduler;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import org.json.JSONObject;

public class WifiReserveHandler {

    /**
     * One static slot shared by every call, so a newer tryReserveOnWifi replaces a pending
     * callback from an earlier call. The callback's own onCancel and onConfirm reset it to null.
     */
    private static DownloadCallback wifiCallback;

    /**
     * Also a single static slot. It is only replaced in V3 mode with a non-null cleanup callback,
     * so in any other case a value from an earlier call is left in place.
     */
    private static CleanupCallback deleteCallback;

    public static CleanupCallback getDeleteCallback() {
        return deleteCallback;
    }

    public static DownloadCallback getWifiCallback() {
        return wifiCallback;
    }

    public static void setDeleteCallback(CleanupCallback deleteCallback1) {
        deleteCallback = deleteCallback1;
    }

    public static void setWifiCallback(DownloadCallback wifiCallback1) {
        wifiCallback = wifiCallback1;
    }

    // Statuses for which the download may be held back until Wi-Fi is available
    public static boolean isPausableStatus(int status) {
        // Accepts only the status codes 1 to 5, 7 and 8. For example, 6 gives false, and so do 0
        // and negative values, which makes tryReserveOnWifi return false for them before any
        // prompt is shown.
        return status == 1 || status == 2 || status == 3 || status == 4
                || status == 5 || status == 7 || status == 8;
    }

    /**
     * Returns true only when the prompt has been launched and the Wi-Fi callback installed. In
     * that case the caller's action continues later through actionCallback.proceed from onCancel
     * or onConfirm. False means nothing was installed and the caller should carry on by itself.
     * Every false path after the null checks comes after the event has already been reported.
     */
    public static boolean tryReserveOnWifi(final AdDownloadRecord adRecord, final DownloadInfo info,
                                           int status, ActionCallback actionCallback, final boolean useV3, CleanupCallback cleanupCallback) {
        // A null record is reported through ErrorReporter and rejected before any event is sent or
        // any state is touched.
        if (adRecord == null) {
            ErrorReporter errorReporter = ErrorReporter.getInstance();
            // The message is built one character at a time. Most entries are XORed from an entry
            // set earlier, so the order of assignments matters: moving a line above the entry it
            // reads from would make it read a zero char.
            char[] cs = new char[31];
            cs[5] = (char) (0x55d7 ^ 0x55a1);
            cs[4] = (char) (cs[5] ^ 0x13);
            cs[3] = (char) (cs[5] ^ 0x24);
            cs[6] = (char) (cs[4] ^ 0);
            cs[24] = (char) (cs[5] ^ 0x13);
            cs[2] = (char) (cs[4] ^ 0x1c);
            cs[21] = (char) (cs[4] ^ 0x28);
            cs[19] = (char) (cs[24] ^ 0x13);
            cs[22] = (char) (cs[5] ^ 0x19);
            cs[7] = (char) (cs[2] ^ 0xb);
            cs[14] = (char) (cs[3] ^ 0x72);
            cs[12] = (char) (cs[14] ^ 0x46);
            cs[29] = (char) (cs[24] ^ 9);
            cs[9] = (char) (cs[6] ^ 0);
            cs[15] = (char) (cs[24] ^ 0xb);
            cs[13] = (char) (cs[14] ^ 0x49);
            cs[16] = (char) (cs[29] ^ 0xd);
            cs[0] = (char) (cs[24] ^ 0x11);
            cs[27] = (char) (cs[24] ^ 0xb);
            cs[30] = (char) (cs[3] ^ 0x3e);
            cs[11] = (char) (cs[24] ^ 0xc);
            cs[20] = (char) (cs[29] ^ 9);
            cs[8] = (char) (cs[27] ^ 0x1d);
            cs[1] = (char) (cs[9] ^ 0x17);
            cs[10] = (char) (cs[24] ^ 0x32);
            cs[17] = (char) (cs[22] ^ 0x1b);
            cs[18] = (char) (cs[19] ^ 0x1f);
            cs[26] = (char) (cs[1] ^ 0x52);
            cs[25] = (char) (cs[3] ^ 0x3e);
            cs[23] = (char) (cs[13] ^ 0xd);
            cs[28] = (char) (cs[11] ^ 0x1c);
            errorReporter.error(new String(cs).intern());
            return false;
        }
        // The same handling applies when the DownloadInfo is missing: the error is reported, false
        // is returned, and no event is sent.
        if (info == null) {
            ErrorReporter errorReporter = ErrorReporter.getInstance();
            // This array is built the same way, and each derived entry depends on an entry that
            // was assigned before it.
            char[] cs = new char[24];
            cs[3] = (char) (0x3ec7 ^ 0x3e95);
            cs[12] = (char) (cs[3] ^ 0x34);
            cs[17] = (char) (cs[12] ^ 0);
            cs[9] = (char) (cs[3] ^ 0x37);
            cs[2] = (char) (cs[9] ^ 0x1c);
            cs[13] = (char) (cs[17] ^ 0xf);
            cs[14] = (char) (cs[9] ^ 0x45);
            cs[16] = (char) (cs[17] ^ 8);
            cs[8] = (char) (cs[9] ^ 0x16);
            cs[7] = (char) (cs[14] ^ 0x52);
            cs[21] = (char) (cs[13] ^ 0x1c);
            cs[15] = (char) (cs[21] ^ 0x1c);
            cs[5] = (char) (cs[3] ^ 0x24);
            cs[23] = (char) (cs[14] ^ 0x4c);
            cs[20] = (char) (cs[21] ^ 0x1b);
            cs[4] = (char) (cs[13] ^ 0xc);
            cs[0] = (char) (cs[20] ^ 0x1a);
            cs[18] = (char) (cs[3] ^ 0x3d);
            cs[19] = (char) (cs[20] ^ 0x4e);
            cs[22] = (char) (cs[5] ^ 0x1a);
            cs[10] = (char) (cs[12] ^ 0x31);
            cs[6] = (char) (cs[16] ^ 0xb);
            cs[11] = (char) (cs[7] ^ 0x1b);
            cs[1] = (char) (cs[7] ^ 0);
            errorReporter.error(new String(cs).intern());
            return false;
        }

        // Only the id is captured for the callbacks, and not the info object. They fetch the
        // current DownloadInfo from Downloader when the user answers, so they act on up-to-date
        // state.
        final int downloadId = info.getId();
        // The mode chooses which setting gates the feature. V3 uses isAdFlagEnabled and the older
        // mode uses isAdDownloadEnabled. The result is both reported and used as the first gate.
        final boolean enable = useV3 ? DownloadSettingReader.isAdFlagEnabled(adRecord)
                : DownloadSettingReader.isAdDownloadEnabled(adRecord);

        // The extra JSON carries a single key, set to 1 when enabled and 0 otherwise. putOpt can
        // throw JSONException, which is caught and printed so the event below is still sent,
        // possibly with an empty extra.
        JSONObject extra = new JSONObject();
        try {
            // The key string is built from a seed entry, and each later entry is XORed from an
            // entry already set.
            char[] cs = new char[13];
            cs[7] = (char) (0xb0f ^ 0xb7c);
            cs[8] = (char) (cs[7] ^ 7);
            cs[4] = (char) (cs[7] ^ 0x10);
            cs[9] = (char) (cs[8] ^ 0x15);
            cs[0] = (char) (cs[8] ^ 7);
            cs[2] = (char) (cs[8] ^ 0x1d);
            cs[10] = (char) (cs[7] ^ 7);
            cs[1] = (char) (cs[4] ^ 0x14);
            cs[12] = (char) (cs[4] ^ 0x10);
            cs[11] = (char) (cs[10] ^ 1);
            cs[6] = (char) (cs[9] ^ 0x3e);
            cs[5] = (char) (cs[12] ^ 0x1b);
            cs[3] = (char) (cs[7] ^ 7);
            extra.putOpt(new String(cs).intern(), enable ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Exactly one of two event names is reported, chosen by the mode. Reporting comes before
        // every gate, so each call with non-null inputs sends this event even when it then returns
        // false.
        if (useV3) {
            DownloadEventReporter reporter = DownloadEventReporter.getInstance();
            char[] cs = new char[39];
            cs[28] = (char) (0xffffd8d9 ^ 0xffffd8b0);
            cs[7] = (char) (cs[28] ^ 0x19);
            cs[4] = (char) (cs[28] ^ 0xc);
            cs[35] = (char) (cs[28] ^ 8);
            cs[14] = (char) (cs[35] ^ 4);
            cs[26] = (char) (cs[4] ^ 0x16);
            cs[22] = (char) (cs[14] ^ 0xc);
            cs[2] = (char) (cs[28] ^ 7);
            cs[3] = (char) (cs[2] ^ 0xd);
            cs[38] = (char) (cs[3] ^ 0x10);
            cs[33] = (char) (cs[38] ^ 0);
            cs[11] = (char) (cs[33] ^ 0x16);
            cs[18] = (char) (cs[26] ^ 5);
            cs[15] = (char) (cs[38] ^ 0);
            cs[24] = (char) (cs[2] ^ 7);
            cs[31] = (char) (cs[33] ^ 0x1b);
            cs[16] = (char) (cs[24] ^ 0xc);
            cs[5] = (char) (cs[31] ^ 4);
            cs[9] = (char) (cs[3] ^ 0x16);
            cs[27] = (char) (cs[31] ^ 0x1f);
            cs[29] = (char) (cs[27] ^ 3);
            cs[25] = (char) (cs[29] ^ 0x2b);
            cs[13] = (char) (cs[9] ^ 7);
            cs[10] = (char) (cs[24] ^ 0x1a);
            cs[6] = (char) (cs[4] ^ 0x3a);
            cs[36] = (char) (cs[29] ^ 0);
            cs[34] = (char) (cs[15] ^ 7);
            cs[19] = (char) (cs[28] ^ 0xc);
            cs[12] = (char) (cs[13] ^ 0x2d);
            cs[20] = (char) (cs[25] ^ 0);
            cs[32] = (char) (cs[36] ^ 0x2b);
            cs[21] = (char) (cs[12] ^ 0x28);
            cs[1] = (char) (cs[14] ^ 4);
            cs[23] = (char) (cs[34] ^ 0x12);
            cs[17] = (char) (cs[5] ^ 0x1e);
            cs[0] = (char) (cs[28] ^ 0xa);
            cs[37] = (char) (cs[36] ^ 1);
            cs[30] = (char) (cs[13] ^ 0x11);
            cs[8] = (char) (cs[10] ^ 0x12);
            reporter.sendEventWithExtraModel(new String(cs).intern(), extra, adRecord);
        } else {
            DownloadEventReporter reporter = DownloadEventReporter.getInstance();
            char[] cs = new char[32];
            cs[27] = (char) (0x612d ^ 0x6159);
            cs[16] = (char) (cs[27] ^ 0x12);
            cs[26] = (char) (cs[27] ^ 7);
            cs[10] = (char) (cs[26] ^ 1);
            cs[1] = (char) (cs[26] ^ 0x12);
            cs[12] = (char) (cs[26] ^ 0x16);
            cs[5] = (char) (cs[10] ^ 0x2d);
            cs[17] = (char) (cs[5] ^ 0x36);
            cs[25] = (char) (cs[10] ^ 0x2d);
            cs[7] = (char) (cs[10] ^ 0x17);
            cs[8] = (char) (cs[26] ^ 0);
            cs[18] = (char) (cs[12] ^ 0x3a);
            cs[13] = (char) (cs[8] ^ 0x2c);
            cs[2] = (char) (cs[16] ^ 0x13);
            cs[30] = (char) (cs[13] ^ 0x2a);
            cs[20] = (char) (cs[2] ^ 2);
            cs[22] = (char) (cs[16] ^ 0x12);
            cs[23] = (char) (cs[5] ^ 0x3c);
            cs[3] = (char) (cs[25] ^ 0x2c);
            cs[4] = (char) (cs[16] ^ 3);
            cs[31] = (char) (cs[20] ^ 4);
            cs[29] = (char) (cs[22] ^ 0);
            cs[6] = (char) (cs[5] ^ 0x2d);
            cs[28] = (char) (cs[2] ^ 0x14);
            cs[11] = (char) (cs[18] ^ 0x29);
            cs[21] = (char) (cs[10] ^ 0x1b);
            cs[14] = (char) (cs[8] ^ 4);
            cs[9] = (char) (cs[22] ^ 0x11);
            cs[19] = (char) (cs[21] ^ 0x1a);
            cs[15] = (char) (cs[13] ^ 0x36);
            cs[24] = (char) (cs[17] ^ 1);
            cs[0] = (char) (cs[20] ^ 7);
            reporter.sendEventWithExtraModel(new String(cs).intern(), extra, adRecord);
        }

        // Gates are checked in order and the first one that fails returns false. For example,
        // setting enabled and status 6 stops at the status check.
        if (!enable) {
            return false;
        }

        if (!isPausableStatus(status)) {
            return false;
        }

        // On Wi-Fi already there is nothing to wait for, so no prompt is offered.
        if (DownloadUtils.isWifi(DownloadGlobalConfig.getContext())) {
            return false;
        }

        // Only the older mode refuses a download that already has a Wi-Fi reservation. V3 goes on
        // to prompt again.
        if (!useV3) {
            if (info.hasPauseReservedOnWifi()) {
                return false;
            }
        }

        // Installing the callback replaces any earlier one. It must be set before the UI is
        // launched below so that it is present when the user responds.
        setWifiCallback(new DownloadCallback() {
            @Override
            public void onCancel() {
                // The slot is cleared first, so after a cancel the getter returns null and the
                // same answer cannot be handled twice through it.
                setWifiCallback(null);
                DownloadInfo downloadInfo = Downloader.getInstance(
                        DownloadGlobalConfig.getContext()).getDownloadInfo(downloadId);
                // The download may have been removed while the prompt was open, so a null lookup
                // skips the unreserve step. The event and proceed still run.
                if (downloadInfo != null) {
                    // Cancelling clears the reservation flag on the stored download info.
                    downloadInfo.stopPauseReserveOnWifi();
                }
                // V3 reports through sendSimpleEvent and the older mode through sendLabelEvent.
                // This split matches the one used in onConfirm.
                if (useV3) {
                    DownloadEventReporter reporter = DownloadEventReporter.getInstance();
                    // The event name is assembled by XOR chaining from one seed entry, so the
                    // order of assignments must be kept.
                    char[] cs = new char[32];
                    cs[18] = (char) (0x45f6 ^ 0x4580);
                    cs[16] = (char) (cs[18] ^ 0x13);
                    cs[24] = (char) (cs[16] ^ 0xc);
                    cs[27] = (char) (cs[18] ^ 0x17);
                    cs[4] = (char) (cs[18] ^ 0x13);
                    cs[15] = (char) (cs[24] ^ 0x1a);
                    cs[0] = (char) (cs[15] ^ 0x10);
                    cs[20] = (char) (cs[16] ^ 0x3a);
                    cs[21] = (char) (cs[4] ^ 0x12);
                    cs[7] = (char) (cs[18] ^ 6);
                    cs[10] = (char) (cs[15] ^ 0);
                    cs[19] = (char) (cs[24] ^ 0xc);
                    cs[9] = (char) (cs[4] ^ 0x10);
                    cs[30] = (char) (cs[10] ^ 0x16);
                    cs[14] = (char) (cs[24] ^ 0xc);
                    cs[22] = (char) (cs[21] ^ 0x1e);
                    cs[28] = (char) (cs[4] ^ 0xb);
                    cs[31] = (char) (cs[15] ^ 0x1f);
                    cs[23] = (char) (cs[16] ^ 3);
                    cs[8] = (char) (cs[24] ^ 8);
                    cs[17] = (char) (cs[30] ^ 0x17);
                    cs[25] = (char) (cs[20] ^ 0);
                    cs[11] = (char) (cs[10] ^ 0x16);
                    cs[2] = (char) (cs[0] ^ 0xd);
                    cs[13] = (char) (cs[25] ^ 0x2d);
                    cs[3] = (char) (cs[18] ^ 0x15);
                    cs[29] = (char) (cs[30] ^ 6);
                    cs[26] = (char) (cs[19] ^ 6);
                    cs[1] = (char) (cs[28] ^ 0xf);
                    cs[6] = (char) (cs[19] ^ 0x3a);
                    cs[5] = (char) (cs[24] ^ 5);
                    cs[12] = (char) (cs[18] ^ 0x29);
                    reporter.sendSimpleEvent(new String(cs).intern(), adRecord);
                } else {
                    DownloadEventReporter reporter = DownloadEventReporter.getInstance();
                    char[] cs = new char[25];
                    cs[2] = (char) (0x155c ^ 0x1529);
                    cs[15] = (char) (cs[2] ^ 0x1c);
                    cs[17] = (char) (cs[15] ^ 0);
                    cs[14] = (char) (cs[2] ^ 2);
                    cs[4] = (char) (cs[15] ^ 0xc);
                    cs[16] = (char) (cs[2] ^ 0x13);
                    cs[10] = (char) (cs[2] ^ 7);
                    cs[9] = (char) (cs[15] ^ 0xc);
                    cs[13] = (char) (cs[9] ^ 0x3a);
                    cs[18] = (char) (cs[15] ^ 0x36);
                    cs[23] = (char) (cs[17] ^ 0xc);
                    cs[12] = (char) (cs[13] ^ 0x3a);
                    cs[1] = (char) (cs[15] ^ 8);
                    cs[0] = (char) (cs[16] ^ 0x16);
                    cs[8] = (char) (cs[17] ^ 0x1a);
                    cs[20] = (char) (cs[17] ^ 8);
                    cs[24] = (char) (cs[4] ^ 9);
                    cs[19] = (char) (cs[20] ^ 2);
                    cs[11] = (char) (cs[2] ^ 3);
                    cs[3] = (char) (cs[19] ^ 0x10);
                    cs[5] = (char) (cs[24] ^ 0x33);
                    cs[7] = (char) (cs[17] ^ 0xc);
                    cs[22] = (char) (cs[14] ^ 0x14);
                    cs[6] = (char) (cs[11] ^ 4);
                    cs[21] = (char) (cs[9] ^ 0xb);
                    reporter.sendLabelEvent(new String(cs).intern(), adRecord);
                }
                // The caller's action continues after a cancel as well. The choice only changes
                // whether the Wi-Fi reservation is set.
                actionCallback.proceed(adRecord);
            }

            @Override
            public void onConfirm() {
                // As in onCancel, the slot is emptied before anything else so the response is
                // consumed once.
                setWifiCallback(null);
                DownloadInfo downloadInfo = Downloader.getInstance(
                        DownloadGlobalConfig.getContext()).getDownloadInfo(downloadId);
                if (downloadInfo != null) {
                    // The reservation flag is set before the info is passed to RetryScheduler, so
                    // the scheduler already sees the info in its reserved state.
                    downloadInfo.startPauseReserveOnWifi();
                    RetryScheduler.getInstance().tryStartScheduleRetry(downloadInfo);
                    // Unlike onCancel, the confirm event is sent only when the download still
                    // exists. A null lookup skips the flag, the scheduling and the event.
                    if (useV3) {
                        DownloadEventReporter reporter = DownloadEventReporter.getInstance();
                        // This string is assembled the same way, each entry from an earlier one.
                        char[] cs = new char[33];
                        cs[18] = (char) (0x6b8f ^ 0x6bf9);
                        cs[31] = (char) (cs[18] ^ 4);
                        cs[8] = (char) (cs[18] ^ 0x17);
                        cs[10] = (char) (cs[31] ^ 1);
                        cs[5] = (char) (cs[31] ^ 0x1e);
                        cs[3] = (char) (cs[8] ^ 2);
                        cs[22] = (char) (cs[18] ^ 0x1f);
                        cs[4] = (char) (cs[22] ^ 0xc);
                        cs[32] = (char) (cs[31] ^ 0x1f);
                        cs[29] = (char) (cs[31] ^ 0x14);
                        cs[19] = (char) (cs[5] ^ 9);
                        cs[14] = (char) (cs[19] ^ 0);
                        cs[16] = (char) (cs[5] ^ 9);
                        cs[7] = (char) (cs[4] ^ 0x15);
                        cs[1] = (char) (cs[4] ^ 4);
                        cs[21] = (char) (cs[4] ^ 0x12);
                        cs[27] = (char) (cs[10] ^ 0x1c);
                        cs[20] = (char) (cs[8] ^ 0x3e);
                        cs[26] = (char) (cs[32] ^ 0xe);
                        cs[25] = (char) (cs[18] ^ 0x29);
                        cs[12] = (char) (cs[26] ^ 0x3c);
                        cs[0] = (char) (cs[1] ^ 2);
                        cs[28] = (char) (cs[12] ^ 0x31);
                        cs[30] = (char) (cs[20] ^ 0x36);
                        cs[23] = (char) (cs[26] ^ 5);
                        cs[15] = (char) (cs[19] ^ 0x16);
                        cs[6] = (char) (cs[16] ^ 0x3a);
                        cs[2] = (char) (cs[0] ^ 0xd);
                        cs[11] = (char) (cs[31] ^ 0x17);
                        cs[13] = (char) (cs[10] ^ 1);
                        cs[9] = (char) (cs[19] ^ 0x10);
                        cs[24] = (char) (cs[6] ^ 0x36);
                        cs[17] = (char) (cs[29] ^ 0x14);
                        reporter.sendSimpleEvent(new String(cs).intern(), adRecord);
                    } else {
                        DownloadEventReporter reporter = DownloadEventReporter.getInstance();
                        // The non-V3 label is built with the same XOR chaining.
                        char[] cs = new char[26];
                        cs[11] = (char) (0xffff9bf2 ^ 0xffff9b84);
                        cs[10] = (char) (cs[11] ^ 4);
                        cs[24] = (char) (cs[10] ^ 0);
                        cs[3] = (char) (cs[11] ^ 5);
                        cs[7] = (char) (cs[3] ^ 0x16);
                        cs[5] = (char) (cs[7] ^ 0x3a);
                        cs[22] = (char) (cs[5] ^ 0x39);
                        cs[23] = (char) (cs[5] ^ 0x36);
                        cs[18] = (char) (cs[5] ^ 0);
                        cs[21] = (char) (cs[7] ^ 0xb);
                        cs[8] = (char) (cs[5] ^ 0x2c);
                        cs[19] = (char) (cs[3] ^ 0x10);
                        cs[4] = (char) (cs[24] ^ 0x17);
                        cs[17] = (char) (cs[7] ^ 0xc);
                        cs[2] = (char) (cs[23] ^ 0x1c);
                        cs[14] = (char) (cs[3] ^ 4);
                        cs[6] = (char) (cs[5] ^ 0x2d);
                        cs[1] = (char) (cs[2] ^ 0x14);
                        cs[25] = (char) (cs[10] ^ 0x1f);
                        cs[9] = (char) (cs[1] ^ 4);
                        cs[15] = (char) (cs[9] ^ 0xc);
                        cs[20] = (char) (cs[21] ^ 1);
                        cs[0] = (char) (cs[4] ^ 0x15);
                        cs[13] = (char) (cs[19] ^ 0x3c);
                        cs[16] = (char) (cs[13] ^ 0x39);
                        cs[12] = (char) (cs[15] ^ 0xc);
                        reporter.sendLabelEvent(new String(cs).intern(), adRecord);
                    }
                }
                // proceed runs whether or not the download was found, so the caller is always
                // resumed after a confirm.
                actionCallback.proceed(adRecord);
            }
        });

        // The delete callback is only installed in V3 mode when a cleanup callback was supplied.
        // It wraps that callback so an event is reported before it runs.
        if (useV3 && cleanupCallback != null) {
            setDeleteCallback(new CleanupCallback() {
                @Override
                public void delete() {
                    // Reporting comes before delegating, so the event is sent even if
                    // cleanupCallback.delete throws.
                    DownloadEventReporter reporter = DownloadEventReporter.getInstance();
                    // The event name is derived from one seed entry through XOR chains, so the
                    // order of assignments must be kept.
                    char[] cs = new char[32];
                    cs[3] = (char) (0xffffa439 ^ 0xffffa45a);
                    cs[22] = (char) (cs[3] ^ 0xa);
                    cs[6] = (char) (cs[22] ^ 0x36);
                    cs[8] = (char) (cs[22] ^ 8);
                    cs[24] = (char) (cs[22] ^ 0);
                    cs[0] = (char) (cs[3] ^ 0);
                    cs[27] = (char) (cs[0] ^ 6);
                    cs[11] = (char) (cs[3] ^ 6);
                    cs[16] = (char) (cs[27] ^ 0);
                    cs[2] = (char) (cs[11] ^ 0xb);
                    cs[12] = (char) (cs[16] ^ 0x3a);
                    cs[25] = (char) (cs[12] ^ 0);
                    cs[17] = (char) (cs[16] ^ 0x17);
                    cs[1] = (char) (cs[11] ^ 4);
                    cs[7] = (char) (cs[1] ^ 0x11);
                    cs[18] = (char) (cs[27] ^ 0x13);
                    cs[28] = (char) (cs[16] ^ 9);
                    cs[4] = (char) (cs[11] ^ 0);
                    cs[14] = (char) (cs[28] ^ 9);
                    cs[9] = (char) (cs[0] ^ 0x16);
                    cs[31] = (char) (cs[11] ^ 0);
                    cs[26] = (char) (cs[25] ^ 0x3b);
                    cs[15] = (char) (cs[0] ^ 0x10);
                    cs[13] = (char) (cs[2] ^ 0x1c);
                    cs[5] = (char) (cs[4] ^ 9);
                    cs[19] = (char) (cs[4] ^ 0);
                    cs[30] = (char) (cs[5] ^ 0x18);
                    cs[21] = (char) (cs[30] ^ 3);
                    cs[20] = (char) (cs[8] ^ 0x3e);
                    cs[29] = (char) (cs[27] ^ 0);
                    cs[23] = (char) (cs[30] ^ 0x12);
                    cs[10] = (char) (cs[17] ^ 1);
                    reporter.sendSimpleEvent(new String(cs).intern(), adRecord);
                    cleanupCallback.delete();
                }
            });
        }

        // V3 opens the ad action with a two-character argument that is itself built by XOR. The
        // older mode opens the ad page directly. The callbacks are already in place either way.
        if (useV3) {
            char[] cs = new char[2];
            cs[1] = (char) (0xffffd02c ^ 0x4648);
            cs[0] = (char) (cs[1] ^ 0xffffc444);
            TTDelegateActivity.startAdActionWithUrl(adRecord, new String(cs).intern());
        } else {
            TTDelegateActivity.openAdPage(adRecord);
        }
        // Reaching this point means every gate passed and the prompt was launched, so the caller
        // is resumed later from one of the callbacks.
        return true;
    }
}
