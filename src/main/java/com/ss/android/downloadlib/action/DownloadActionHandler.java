/*
 * Schedules delayed checks for an ad download record and, depending on per-record settings and on
 * download or install state, re-posts a download notification and reports a labeled event. The
 * public entry points pick a delay and hand it to one of three schedulers: the private
 * checkDownloadConfig overload, scheduleDelayedInstallReport or scheduleDelayedReport. The delay
 * is either a settings value with 5 passed as the fallback, or a fixed 5 seconds. Each scheduler
 * returns unless a settings flag equals 1, caches the icon URL, and posts a Runnable that fills a
 * JSON object with a type code (1, 3 or 2) and download details. The Runnable then either calls
 * notifyDownloadStatus or records a reason code (1001–1003), and always sends an event.
 * notifyDownloadStatus records 1004 or 1005 on failure, or replaces the notification for that id
 * and sends its own event.
 */
package com.ss.android.downloadlib.action;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.AppDownloadManagerHolder;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.jump.DownloadStatsJson;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.socialbase.appdownloader.notification.DownloadNotification;
import com.ss.android.socialbase.appdownloader.notification.NotificationIconCache;
import com.ss.android.socialbase.appdownloader.notification.NotificationUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.AbsNotificationItem;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

/**
 * Process-wide singleton; the private constructor means getInstance is the only way to obtain it.
 */
public class DownloadActionHandler {
    private DownloadActionHandler() {
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches InstanceHolder, and JVM
     * class initialization makes that creation happen once even with concurrent callers.
     */
    private static class InstanceHolder {
        private static DownloadActionHandler INSTANCE = new DownloadActionHandler();
    }

    public static DownloadActionHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Reads a delay in seconds from this record's settings and runs the install-state check
     * (scheduleDelayedInstallReport) after that delay; nothing is counted here.
     */
    public void incrementEventCount(@NonNull final AdDownloadRecord downloadRecord) {
        // Settings are looked up by the record's entry type, the same value the schedulers later
        // use as the download id.
        DownloadSetting setting = DownloadSetting.obtain(downloadRecord.getEntryType());
        // The settings key is assembled at run time: apart from the first entry, every char is the
        // XOR of an entry set earlier. The statement order therefore matters, because moving a
        // line above the one it reads from would XOR against a still-zero char.
        char[] keyChars = new char[20];
        keyChars[9] = (char) (0xffffb8cf ^ 0xffffb890);
        keyChars[13] = (char) (keyChars[9] ^ 0x3e);
        keyChars[14] = (char) (keyChars[13] ^ 0x18);
        keyChars[16] = (char) (keyChars[14] ^ 0xa);
        keyChars[6] = (char) (keyChars[16] ^ 3);
        keyChars[18] = (char) (keyChars[9] ^ 0x3c);
        keyChars[1] = (char) (keyChars[6] ^ 0x1f);
        keyChars[3] = (char) (keyChars[18] ^ 0xa);
        keyChars[2] = (char) (keyChars[16] ^ 7);
        keyChars[19] = (char) (keyChars[16] ^ 0);
        keyChars[10] = (char) (keyChars[1] ^ 0xb);
        keyChars[17] = (char) (keyChars[18] ^ 6);
        keyChars[4] = (char) (keyChars[17] ^ 0x3a);
        keyChars[15] = (char) (keyChars[1] ^ 0x30);
        keyChars[0] = (char) (keyChars[14] ^ 0x17);
        keyChars[8] = (char) (keyChars[19] ^ 0x1d);
        keyChars[7] = (char) (keyChars[9] ^ 0x3a);
        keyChars[11] = (char) (keyChars[13] ^ 4);
        keyChars[12] = (char) (keyChars[16] ^ 0x1f);
        keyChars[5] = (char) (keyChars[10] ^ 0xb);
        // 5 is passed to optInt as the fallback, and the int is widened to the long delay
        // parameter.
        scheduleDelayedInstallReport(downloadRecord, setting.optInt(new String(keyChars).intern(), 5));
    }

    /**
     * Runs the installed-ad check (scheduleDelayedReport) after a fixed 5 seconds, ignoring any
     * configured delay.
     */
    public void scheduleReport(@NonNull final AdDownloadRecord downloadRecord) {
        scheduleDelayedReport(downloadRecord, 5L);
    }

    /**
     * Uses the same fixed 5-second delay as scheduleReport, but routes to the package-install
     * check instead.
     */
    public void scheduleImmediateReport(@NonNull final AdDownloadRecord downloadRecord) {
        scheduleDelayedInstallReport(downloadRecord, 5L);
    }

    /**
     * Same as scheduleReport except that the delay comes from this record's settings, with 5
     * passed as the fallback.
     */
    public void checkWithConfigDelay(@NonNull AdDownloadRecord downloadRecord) {
        DownloadSetting setting = DownloadSetting.obtain(downloadRecord.getEntryType());
        // Built the same way as the other keys: each char is XORed from an earlier one, so the
        // lines must keep their order.
        char[] keyChars = new char[23];
        keyChars[1] = (char) (0xb20 ^ 0xb4f);
        keyChars[4] = (char) (keyChars[1] ^ 0x30);
        keyChars[5] = (char) (keyChars[1] ^ 6);
        keyChars[12] = (char) (keyChars[5] ^ 0x36);
        keyChars[3] = (char) (keyChars[4] ^ 0x36);
        keyChars[9] = (char) (keyChars[1] ^ 0xe);
        keyChars[8] = (char) (keyChars[1] ^ 0x1b);
        keyChars[17] = (char) (keyChars[4] ^ 0x26);
        keyChars[22] = (char) (keyChars[8] ^ 7);
        keyChars[18] = (char) (keyChars[4] ^ 0);
        keyChars[13] = (char) (keyChars[18] ^ 0x3b);
        keyChars[21] = (char) (keyChars[17] ^ 0x1a);
        keyChars[6] = (char) (keyChars[1] ^ 1);
        keyChars[0] = (char) (keyChars[18] ^ 0x31);
        keyChars[19] = (char) (keyChars[8] ^ 7);
        keyChars[10] = (char) (keyChars[21] ^ 0xf);
        keyChars[7] = (char) (keyChars[4] ^ 0x2c);
        keyChars[15] = (char) (keyChars[8] ^ 0x18);
        keyChars[2] = (char) (keyChars[3] ^ 0x1d);
        keyChars[16] = (char) (keyChars[6] ^ 0xf);
        keyChars[14] = (char) (keyChars[9] ^ 4);
        keyChars[20] = (char) (keyChars[10] ^ 9);
        keyChars[11] = (char) (keyChars[22] ^ 0x1f);
        // The delay key here is a separate 23-char array, independent of the key used by
        // incrementEventCount.
        scheduleDelayedReport(downloadRecord, setting.optInt(new String(keyChars).intern(), 5));
    }

    public void checkDownloadConfig(final AdDownloadRecord downloadRecord) {
        if (downloadRecord == null) {
            return;
        }
        DownloadSetting setting = DownloadSetting.obtain(downloadRecord.getEntryType());
        // Delay key for the download-status check, assembled in dependency order like the others.
        char[] keyChars = new char[24];
        keyChars[8] = (char) (0xffff9c39 ^ 0xffff9c4d);
        keyChars[4] = (char) (keyChars[8] ^ 0x2b);
        keyChars[5] = (char) (keyChars[8] ^ 0x17);
        keyChars[23] = (char) (keyChars[5] ^ 0x10);
        keyChars[21] = (char) (keyChars[23] ^ 0x16);
        keyChars[11] = (char) (keyChars[8] ^ 1);
        keyChars[13] = (char) (keyChars[21] ^ 0x3a);
        keyChars[20] = (char) (keyChars[5] ^ 0x10);
        keyChars[12] = (char) (keyChars[21] ^ 0);
        keyChars[7] = (char) (keyChars[8] ^ 0x1a);
        keyChars[6] = (char) (keyChars[5] ^ 0xc);
        keyChars[14] = (char) (keyChars[4] ^ 0x3b);
        keyChars[9] = (char) (keyChars[12] ^ 0xc);
        keyChars[1] = (char) (keyChars[20] ^ 0x1c);
        keyChars[19] = (char) (keyChars[20] ^ 0x2c);
        keyChars[0] = (char) (keyChars[20] ^ 0x1d);
        keyChars[3] = (char) (keyChars[9] ^ 0);
        keyChars[15] = (char) (keyChars[6] ^ 0xa);
        keyChars[22] = (char) (keyChars[14] ^ 7);
        keyChars[17] = (char) (keyChars[1] ^ 0xe);
        keyChars[18] = (char) (keyChars[20] ^ 0xa);
        keyChars[16] = (char) (keyChars[6] ^ 3);
        keyChars[10] = (char) (keyChars[19] ^ 0x31);
        keyChars[2] = (char) (keyChars[12] ^ 0x11);
        // The int delay widens to long, so this two-argument call resolves to the private overload
        // rather than recursing into this method.
        checkDownloadConfig(downloadRecord, setting.optInt(new String(keyChars).intern(), 5));
    }

    /**
     * Download-status check with a fixed 5-second delay. Unlike checkDownloadConfig(record), a
     * null record is not guarded here and fails when the private overload reads its entry type.
     */
    public void scheduleDefaultCheck(final AdDownloadRecord downloadRecord) {
        checkDownloadConfig(downloadRecord, 5L);
    }

    /**
     * Delay is in seconds. The check waits for that delay and then notifies only when the download
     * is still in real status -2 and is not held for Wi-Fi; every other case is recorded as code
     * 1001.
     */
    private void checkDownloadConfig(@NonNull final AdDownloadRecord downloadRecord, final long delaySeconds) {

        // The entry type doubles as the download id, both for settings and for the later
        // Downloader and notification lookups; it is captured as a final local so the Runnable can
        // use it.
        final int downloadId = downloadRecord.getEntryType();
        DownloadSetting downloadSetting = DownloadSetting.obtain(downloadId);
        // Feature-flag key for this check; like the delay keys, each char depends on one set
        // earlier.
        char[] keyChars = new char[18];
        keyChars[5] = (char) (0x7bfc ^ 0x7b95);
        keyChars[6] = (char) (keyChars[5] ^ 0xa);
        keyChars[9] = (char) (keyChars[6] ^ 0xa);
        keyChars[10] = (char) (keyChars[9] ^ 6);
        keyChars[13] = (char) (keyChars[9] ^ 6);
        keyChars[2] = (char) (keyChars[5] ^ 0x1d);
        keyChars[16] = (char) (keyChars[2] ^ 0x2b);
        keyChars[7] = (char) (keyChars[5] ^ 8);
        keyChars[11] = (char) (keyChars[16] ^ 0x31);
        keyChars[0] = (char) (keyChars[6] ^ 0xd);
        keyChars[15] = (char) (keyChars[10] ^ 0x1b);
        keyChars[3] = (char) (keyChars[10] ^ 6);
        keyChars[12] = (char) (keyChars[15] ^ 0x2b);
        keyChars[1] = (char) (keyChars[2] ^ 0x1b);
        keyChars[8] = (char) (keyChars[12] ^ 0x2b);
        keyChars[4] = (char) (keyChars[12] ^ 0x39);
        keyChars[17] = (char) (keyChars[5] ^ 0x5b);
        keyChars[14] = (char) (keyChars[7] ^ 0x11);
        // Only a flag value of exactly 1 enables the check. The single-argument optInt is used, so
        // an absent key gives whatever that default is, and any value other than 1 skips
        // scheduling entirely.
        if (downloadSetting.optInt(new String(keyChars).intern()) != 1) {
            return;
        }
        // Fills the icon cache now, before the delay, so the notification built later can find an
        // icon URL for this id.
        cacheIconUrl(downloadId);
        // Delay is converted to milliseconds in long arithmetic, so 5 becomes 5000; because
        // delaySeconds is long, large settings values do not overflow int.
        AppDownloadManagerHolder.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The DownloadInfo is read when the Runnable runs, so it reflects state after the
                // delay, and it may be null if the downloader has no entry for this id.
                DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobalConfig.getContext())
                        .getDownloadInfo(downloadId);

                JSONObject json = new JSONObject();
                // Type-code key; code 1 marks this report as coming from the download-status check
                // (the other schedulers write 3 and 2).
                char[] codeChars = new char[17];
                codeChars[9] = (char) (0xffffb836 ^ 0xffffb852);
                codeChars[0] = (char) (codeChars[9] ^ 0x10);
                codeChars[3] = (char) (codeChars[9] ^ 0xb);
                codeChars[13] = (char) (codeChars[3] ^ 0x1b);
                codeChars[2] = (char) (codeChars[0] ^ 0x10);
                codeChars[12] = (char) (codeChars[0] ^ 0x2b);
                codeChars[8] = (char) (codeChars[13] ^ 0x15);
                codeChars[14] = (char) (codeChars[12] ^ 0x26);
                codeChars[1] = (char) (codeChars[8] ^ 0x15);
                codeChars[15] = (char) (codeChars[9] ^ 0x14);
                codeChars[16] = (char) (codeChars[8] ^ 4);
                codeChars[4] = (char) (codeChars[8] ^ 0x16);
                codeChars[7] = (char) (codeChars[16] ^ 0xa);
                codeChars[10] = (char) (codeChars[12] ^ 0x3a);
                codeChars[5] = (char) (codeChars[7] ^ 1);
                codeChars[6] = (char) (codeChars[16] ^ 9);
                codeChars[11] = (char) (codeChars[10] ^ 0x17);
                PackageUtils.putJsonSafely(json, new String(codeChars).intern(), 1);
                // Called even when downloadInfo is null, so the JSON gets whatever putDownloadInfo
                // writes for a missing download.
                DownloadStatsJson.putDownloadInfo(downloadInfo, json);
                // Null is checked first so that getRealStatus is never called on null. For
                // example, a download in status -2 without the Wi-Fi reservation goes to
                // notifyDownloadStatus; a null info, any other status, or a Wi-Fi-reserved
                // download falls to the else branch.
                if (downloadInfo != null && -2 == downloadInfo.getRealStatus() && !downloadInfo.isPauseReserveOnWifi()) {
                    notifyDownloadStatus(downloadId, downloadRecord, json);
                } else {
                    // Failure-reason key, built in dependency order; 1001 means the status
                    // condition above was not met.
                    char[] failChars = new char[10];
                    failChars[2] = (char) (0xffffb052 ^ 0xffffb020);
                    failChars[6] = (char) (failChars[2] ^ 0x11);
                    failChars[8] = (char) (failChars[6] ^ 7);
                    failChars[3] = (char) (failChars[8] ^ 0xb);
                    failChars[5] = (char) (failChars[2] ^ 0x2d);
                    failChars[1] = (char) (failChars[8] ^ 0x16);
                    failChars[9] = (char) (failChars[8] ^ 1);
                    failChars[4] = (char) (failChars[5] ^ 0x2d);
                    failChars[7] = (char) (failChars[5] ^ 0x30);
                    failChars[0] = (char) (failChars[1] ^ 0x17);
                    PackageUtils.putJsonSafely(json, new String(failChars).intern(), 1001);
                }
                // The event is sent on both branches, carrying the type code, the download details
                // and either a reason code or whatever notifyDownloadStatus added.
                char[] eventChars = new char[30];
                eventChars[22] = (char) (0xfffff32e ^ 0xfffff35a);
                eventChars[25] = (char) (eventChars[22] ^ 0x2b);
                eventChars[10] = (char) (eventChars[22] ^ 0x1b);
                eventChars[0] = (char) (eventChars[22] ^ 0x10);
                eventChars[12] = (char) (eventChars[22] ^ 0x1d);
                eventChars[28] = (char) (eventChars[10] ^ 0);
                eventChars[11] = (char) (eventChars[25] ^ 0x2b);
                eventChars[27] = (char) (eventChars[11] ^ 0x1c);
                eventChars[15] = (char) (eventChars[28] ^ 0xc);
                eventChars[29] = (char) (eventChars[10] ^ 0x18);
                eventChars[17] = (char) (eventChars[15] ^ 0x17);
                eventChars[20] = (char) (eventChars[22] ^ 0x1a);
                eventChars[7] = (char) (eventChars[0] ^ 0);
                eventChars[19] = (char) (eventChars[0] ^ 0xb);
                eventChars[26] = (char) (eventChars[17] ^ 7);
                eventChars[23] = (char) (eventChars[26] ^ 1);
                eventChars[14] = (char) (eventChars[0] ^ 0xd);
                eventChars[4] = (char) (eventChars[7] ^ 8);
                eventChars[2] = (char) (eventChars[15] ^ 0x14);
                eventChars[6] = (char) (eventChars[10] ^ 0xe);
                eventChars[9] = (char) (eventChars[20] ^ 0);
                eventChars[8] = (char) (eventChars[15] ^ 0x3c);
                eventChars[5] = (char) (eventChars[17] ^ 0x1b);
                eventChars[3] = (char) (eventChars[10] ^ 1);
                eventChars[24] = (char) (eventChars[23] ^ 0xb);
                eventChars[1] = (char) (eventChars[23] ^ 0x1d);
                eventChars[21] = (char) (eventChars[12] ^ 0x36);
                eventChars[16] = (char) (eventChars[22] ^ 0x15);
                eventChars[13] = (char) (eventChars[5] ^ 9);
                eventChars[18] = (char) (eventChars[10] ^ 6);
                DownloadEventReporter.getInstance().sendLabelEventWithExtra(new String(eventChars).intern(), json, downloadRecord);
            }
        }, delaySeconds * 1000L);
    }

    /**
     * Public scheduler for the package-install check, which posts a notification only while the
     * record's package is not installed. The flow matches the private checkDownloadConfig: flag
     * gate, icon cache, delayed Runnable, JSON, branch, event.
     */
    public void scheduleDelayedInstallReport(@NonNull final AdDownloadRecord downloadRecord, long delaySeconds) {
        final int downloadId = downloadRecord.getEntryType();
        DownloadSetting setting = DownloadSetting.obtain(downloadId);
        // Feature-flag key for this check, assembled char by char in dependency order.
        char[] keyChars = new char[18];
        keyChars[2] = (char) (0xffffd36a ^ 0xffffd31e);
        keyChars[6] = (char) (keyChars[2] ^ 0x17);
        keyChars[0] = (char) (keyChars[6] ^ 0xd);
        keyChars[13] = (char) (keyChars[6] ^ 0xc);
        keyChars[16] = (char) (keyChars[2] ^ 0x2b);
        keyChars[5] = (char) (keyChars[13] ^ 6);
        keyChars[3] = (char) (keyChars[13] ^ 6);
        keyChars[11] = (char) (keyChars[16] ^ 0x31);
        keyChars[10] = (char) (keyChars[13] ^ 0);
        keyChars[12] = (char) (keyChars[3] ^ 0x36);
        keyChars[8] = (char) (keyChars[11] ^ 0x1a);
        keyChars[1] = (char) (keyChars[3] ^ 6);
        keyChars[9] = (char) (keyChars[12] ^ 0x36);
        keyChars[7] = (char) (keyChars[6] ^ 2);
        keyChars[15] = (char) (keyChars[9] ^ 0x1d);
        keyChars[4] = (char) (keyChars[3] ^ 0xf);
        keyChars[17] = (char) (keyChars[13] ^ 0x5d);
        keyChars[14] = (char) (keyChars[4] ^ 0x16);
        // Exactly 1 enables the check; any other value returns before anything is cached or
        // posted.
        if (setting.optInt(new String(keyChars).intern()) != 1) {
            return;
        }
        // Icon cache is filled before the delay, as in the other schedulers.
        cacheIconUrl(downloadId);
        AppDownloadManagerHolder.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobalConfig.getContext())
                        .getDownloadInfo(downloadId);

                JSONObject json = new JSONObject();
                // Type-code key; code 3 identifies this install check in the reported JSON.
                char[] codeChars = new char[17];
                codeChars[11] = (char) (0x20d8 ^ 0x20aa);
                codeChars[10] = (char) (codeChars[11] ^ 0x17);
                codeChars[13] = (char) (codeChars[10] ^ 0x11);
                codeChars[6] = (char) (codeChars[11] ^ 0x1e);
                codeChars[14] = (char) (codeChars[13] ^ 0xd);
                codeChars[8] = (char) (codeChars[6] ^ 0xd);
                codeChars[5] = (char) (codeChars[11] ^ 0x1c);
                codeChars[2] = (char) (codeChars[10] ^ 1);
                codeChars[1] = (char) (codeChars[14] ^ 0xd);
                codeChars[4] = (char) (codeChars[1] ^ 3);
                codeChars[0] = (char) (codeChars[13] ^ 0);
                codeChars[16] = (char) (codeChars[14] ^ 0x1c);
                codeChars[9] = (char) (codeChars[5] ^ 0xa);
                codeChars[15] = (char) (codeChars[5] ^ 0x1e);
                codeChars[3] = (char) (codeChars[15] ^ 0x1f);
                codeChars[7] = (char) (codeChars[8] ^ 0xe);
                codeChars[12] = (char) (codeChars[2] ^ 0x3b);
                PackageUtils.putJsonSafely(json, new String(codeChars).intern(), 3);
                DownloadStatsJson.putDownloadInfo(downloadInfo, json);
                // Checks installation by the record's package name at run time. If the package is
                // already installed, no notification is posted and reason code 1003 is written
                // instead.
                if (PackageUtils.isPackageInstalled(DownloadGlobalConfig.getContext(), downloadRecord.getPackageName())) {
                    char[] failChars = new char[10];
                    failChars[8] = (char) (0xffffb12a ^ 0xffffb14e);
                    failChars[5] = (char) (failChars[8] ^ 0x3b);
                    failChars[4] = (char) (failChars[5] ^ 0x2d);
                    failChars[3] = (char) (failChars[8] ^ 0xb);
                    failChars[1] = (char) (failChars[3] ^ 0x1d);
                    failChars[0] = (char) (failChars[5] ^ 0x3a);
                    failChars[2] = (char) (failChars[5] ^ 0x2d);
                    failChars[7] = (char) (failChars[0] ^ 0xa);
                    failChars[6] = (char) (failChars[7] ^ 0xc);
                    failChars[9] = (char) (failChars[7] ^ 0xa);
                    PackageUtils.putJsonSafely(json, new String(failChars).intern(), 1003);
                } else {
                    notifyDownloadStatus(downloadId, downloadRecord, json);
                }

                // Event name for the install check, assembled like the other strings and sent on
                // both branches with the same JSON.
                char[] eventChars = new char[30];
                eventChars[25] = (char) (0xffffbd4d ^ 0xffffbd12);
                eventChars[6] = (char) (eventChars[25] ^ 0x3e);
                eventChars[10] = (char) (eventChars[25] ^ 0x30);
                eventChars[13] = (char) (eventChars[6] ^ 7);
                eventChars[5] = (char) (eventChars[10] ^ 0);
                eventChars[4] = (char) (eventChars[10] ^ 3);
                eventChars[7] = (char) (eventChars[13] ^ 2);
                eventChars[11] = (char) (eventChars[7] ^ 0x10);
                eventChars[22] = (char) (eventChars[5] ^ 0x1b);
                eventChars[17] = (char) (eventChars[13] ^ 0x12);
                eventChars[29] = (char) (eventChars[11] ^ 3);
                eventChars[1] = (char) (eventChars[4] ^ 3);
                eventChars[18] = (char) (eventChars[6] ^ 8);
                eventChars[26] = (char) (eventChars[13] ^ 0x15);
                eventChars[27] = (char) (eventChars[25] ^ 0x37);
                eventChars[20] = (char) (eventChars[22] ^ 0x1a);
                eventChars[2] = (char) (eventChars[7] ^ 0x13);
                eventChars[15] = (char) (eventChars[2] ^ 0x14);
                eventChars[0] = (char) (eventChars[20] ^ 0xa);
                eventChars[8] = (char) (eventChars[0] ^ 0x3b);
                eventChars[12] = (char) (eventChars[10] ^ 6);
                eventChars[9] = (char) (eventChars[20] ^ 0);
                eventChars[19] = (char) (eventChars[22] ^ 0x1b);
                eventChars[16] = (char) (eventChars[5] ^ 0xe);
                eventChars[23] = (char) (eventChars[2] ^ 5);
                eventChars[14] = (char) (eventChars[17] ^ 0x1d);
                eventChars[3] = (char) (eventChars[1] ^ 1);
                eventChars[21] = (char) (eventChars[9] ^ 0x31);
                eventChars[28] = (char) (eventChars[19] ^ 0);
                eventChars[24] = (char) (eventChars[5] ^ 0x16);
                DownloadEventReporter.getInstance().sendLabelEventWithExtra(new String(eventChars).intern(), json, downloadRecord);
            }
        }, delaySeconds * 1000L);
    }

    /**
     * 如果没有icon地址，就设置一个icon地址
     */
    public void cacheIconUrl(int downloadId) {
        // Writes only when no icon URL is cached for this id, so an existing entry is never
        // overwritten. If the downloader has no info for the id, nothing is stored.
        if (NotificationIconCache.getInstance().getIconUrl(downloadId) == null) {
            DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(downloadId);
            if (downloadInfo != null) {
                NotificationIconCache.getInstance().putIconUrl(downloadId, downloadInfo.getIconUrl());
            }
        }
    }

    /**
     * Scheduler for the installed-ad check: after the delay it posts a notification only when
     * PackageUtils.isAdAppInstalled reports false for the record, and otherwise writes reason code
     * 1002.
     */
    private void scheduleDelayedReport(@NonNull final AdDownloadRecord downloadRecord, long delaySeconds) {
        final int downloadId = downloadRecord.getEntryType();
        DownloadSetting setting = DownloadSetting.obtain(downloadId);
        // Feature-flag key, each char XORed from one assigned earlier.
        char[] keyChars = new char[18];
        keyChars[0] = (char) (0x39e4 ^ 0x398a);
        keyChars[5] = (char) (keyChars[0] ^ 7);
        keyChars[15] = (char) (keyChars[0] ^ 0x1a);
        keyChars[2] = (char) (keyChars[0] ^ 0x1a);
        keyChars[7] = (char) (keyChars[15] ^ 0x15);
        keyChars[11] = (char) (keyChars[0] ^ 0);
        keyChars[3] = (char) (keyChars[7] ^ 8);
        keyChars[8] = (char) (keyChars[15] ^ 0);
        keyChars[14] = (char) (keyChars[8] ^ 4);
        keyChars[10] = (char) (keyChars[15] ^ 0x1b);
        keyChars[16] = (char) (keyChars[15] ^ 0x2b);
        keyChars[9] = (char) (keyChars[15] ^ 0x1d);
        keyChars[1] = (char) (keyChars[10] ^ 0);
        keyChars[4] = (char) (keyChars[2] ^ 0x12);
        keyChars[17] = (char) (keyChars[8] ^ 0x46);
        keyChars[13] = (char) (keyChars[5] ^ 6);
        keyChars[6] = (char) (keyChars[3] ^ 0xa);
        keyChars[12] = (char) (keyChars[0] ^ 0x31);
        // The flag must equal 1; otherwise no icon caching and no delayed work happens.
        if (setting.optInt(new String(keyChars).intern()) != 1) {
            return;
        }
        // Icon cache is primed before posting, matching the other two schedulers.
        cacheIconUrl(downloadId);
        AppDownloadManagerHolder.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 通过downloadId获取DownloadInfo
                DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(downloadId);

                JSONObject json = new JSONObject();
                // Type-code key; code 2 marks the installed-ad check.
                char[] codeChars = new char[17];
                codeChars[6] = (char) (0xffff93e5 ^ 0xffff9389);
                codeChars[4] = (char) (codeChars[6] ^ 0x1b);
                codeChars[9] = (char) (codeChars[6] ^ 8);
                codeChars[1] = (char) (codeChars[9] ^ 0x10);
                codeChars[14] = (char) (codeChars[6] ^ 0x15);
                codeChars[7] = (char) (codeChars[9] ^ 0xb);
                codeChars[2] = (char) (codeChars[9] ^ 0);
                codeChars[5] = (char) (codeChars[1] ^ 0x1a);
                codeChars[0] = (char) (codeChars[7] ^ 0x1b);
                codeChars[3] = (char) (codeChars[9] ^ 0xb);
                codeChars[8] = (char) (codeChars[14] ^ 0x18);
                codeChars[10] = (char) (codeChars[9] ^ 1);
                codeChars[11] = (char) (codeChars[7] ^ 0x1d);
                codeChars[12] = (char) (codeChars[6] ^ 0x33);
                codeChars[16] = (char) (codeChars[11] ^ 0x17);
                codeChars[13] = (char) (codeChars[7] ^ 0x1b);
                codeChars[15] = (char) (codeChars[2] ^ 0x14);
                PackageUtils.putJsonSafely(json, new String(codeChars).intern(), 2);
                // 设置下载的描述
                DownloadStatsJson.putDownloadInfo(downloadInfo, json);
                // Unlike scheduleDelayedInstallReport, this asks PackageUtils.isAdAppInstalled
                // with the whole record rather than checking a package name directly.
                if (PackageUtils.isAdAppInstalled(downloadRecord)) {
                    // Reason key and code 1002 record that the ad's app was found installed, so no
                    // notification was posted.
                    char[] failChars = new char[10];
                    failChars[9] = (char) (0xffffd1ee ^ 0xffffd18b);
                    failChars[8] = (char) (failChars[9] ^ 1);
                    failChars[6] = (char) (failChars[9] ^ 6);
                    failChars[3] = (char) (failChars[8] ^ 0xb);
                    failChars[1] = (char) (failChars[9] ^ 0x17);
                    failChars[2] = (char) (failChars[3] ^ 0x1d);
                    failChars[7] = (char) (failChars[8] ^ 0xb);
                    failChars[4] = (char) (failChars[7] ^ 0x1d);
                    failChars[5] = (char) (failChars[6] ^ 0x3c);
                    failChars[0] = (char) (failChars[1] ^ 0x17);
                    PackageUtils.putJsonSafely(json, new String(failChars).intern(), 1002);
                } else {
                    // 发送通知下载
                    notifyDownloadStatus(downloadId, downloadRecord, json);
                }
                // Event name for this check; sent after either branch, so the JSON always carries
                // the type code plus either reason 1002 or notifyDownloadStatus's result.
                char[] eventChars = new char[30];
                eventChars[9] = (char) (0x6a0b ^ 0x6a65);
                eventChars[18] = (char) (eventChars[9] ^ 7);
                eventChars[16] = (char) (eventChars[18] ^ 8);
                eventChars[23] = (char) (eventChars[16] ^ 0x13);
                eventChars[26] = (char) (eventChars[9] ^ 0x1d);
                eventChars[11] = (char) (eventChars[26] ^ 7);
                eventChars[13] = (char) (eventChars[11] ^ 0x12);
                eventChars[2] = (char) (eventChars[18] ^ 0x1e);
                eventChars[5] = (char) (eventChars[16] ^ 0xe);
                eventChars[24] = (char) (eventChars[2] ^ 0xe);
                eventChars[20] = (char) (eventChars[2] ^ 0x19);
                eventChars[1] = (char) (eventChars[23] ^ 0x1d);
                eventChars[19] = (char) (eventChars[23] ^ 0x1d);
                eventChars[25] = (char) (eventChars[1] ^ 0x30);
                eventChars[3] = (char) (eventChars[20] ^ 0);
                eventChars[4] = (char) (eventChars[5] ^ 3);
                eventChars[12] = (char) (eventChars[1] ^ 6);
                eventChars[6] = (char) (eventChars[23] ^ 0x13);
                eventChars[15] = (char) (eventChars[12] ^ 0xa);
                eventChars[28] = (char) (eventChars[11] ^ 0x1b);
                eventChars[10] = (char) (eventChars[11] ^ 0x1b);
                eventChars[27] = (char) (eventChars[26] ^ 0x1b);
                eventChars[0] = (char) (eventChars[9] ^ 0xa);
                eventChars[29] = (char) (eventChars[12] ^ 0x1e);
                eventChars[8] = (char) (eventChars[18] ^ 0x36);
                eventChars[21] = (char) (eventChars[23] ^ 0x2d);
                eventChars[14] = (char) (eventChars[3] ^ 7);
                eventChars[17] = (char) (eventChars[12] ^ 0x1d);
                eventChars[7] = (char) (eventChars[5] ^ 0xb);
                eventChars[22] = (char) (eventChars[11] ^ 0);
                DownloadEventReporter.getInstance().sendLabelEventWithExtra(new String(eventChars).intern(), json, downloadRecord);
            }
        }, delaySeconds * 1000L);
    }

    /**
     * 发送下载通知
     */
    private void notifyDownloadStatus(int downloadId, AdDownloadRecord downloadRecord, JSONObject json) {

        // Notifications being disabled is checked before any lookup, so the cheapest failure exits
        // first.
        boolean notifyApp = NotificationUtils.isNotificationEnabled();
        // The reason key is built once and stored in failKey, so both early exits below write the
        // same key with different codes.
        char[] failChars = new char[10];
        failChars[6] = (char) (0x16a0 ^ 0x16c3);
        failChars[7] = (char) (failChars[6] ^ 0xc);
        failChars[2] = (char) (failChars[7] ^ 0x1d);
        failChars[1] = (char) (failChars[6] ^ 0x11);
        failChars[0] = (char) (failChars[2] ^ 0x17);
        failChars[4] = (char) (failChars[6] ^ 0x11);
        failChars[3] = (char) (failChars[6] ^ 0xc);
        failChars[9] = (char) (failChars[6] ^ 6);
        failChars[5] = (char) (failChars[6] ^ 0x3c);
        failChars[8] = (char) (failChars[4] ^ 0x16);
        String failKey = new String(failChars).intern();
        // Code 1004 means notifications are disabled; the method returns without touching the
        // notification manager or sending its own event, leaving the caller to report.
        if (!notifyApp) {
            PackageUtils.putJsonSafely(json, failKey, 1004);
            return;
        }
        //get 一个DownloadInfo 通过downloadId
        DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(downloadId);
        // The info is fetched again here rather than passed in, so a download removed since the
        // caller's lookup is reported as code 1005.
        if (downloadInfo == null) {
            PackageUtils.putJsonSafely(json, failKey, 1005);
            return;
        }
        // An existing item for this id is cancelled first, so adding the new item below replaces
        // it rather than leaving a second notification for the same download.
        AbsNotificationItem existItem = DownloadNotificationManager.getInstance().getNotificationItem(downloadId);
        if (existItem != null) {
            // 取消Notification
            DownloadNotificationManager.getInstance().cancelNotification(downloadId);
        }
        // 创建Notification对象
        AbsNotificationItem notificationItem = new DownloadNotification(DownloadGlobalConfig.getContext(), downloadId,
                downloadInfo.getTitle(), downloadInfo.getSavePath(), downloadInfo.getName(), downloadInfo.getExtra());
        // 设置Notification参数
        notificationItem.setCurBytes(downloadInfo.getCurBytes());
        // Progress is copied from the current DownloadInfo so the new notification shows the same
        // byte counts the downloader holds.
        notificationItem.setTotalBytes(downloadInfo.getTotalBytes());
        // The status is applied with a null second argument and both flags false before the item
        // is registered and shown.
        notificationItem.refreshStatus(downloadInfo.getStatus(), null,
                false, false);
        // The item is registered with the manager before updateNotification runs, so a later
        // lookup or cancel by this id finds it.
        DownloadNotificationManager.getInstance().addNotification(notificationItem);
        // Displays the notification, passing null and false.
        notificationItem.updateNotification(null, false);
        // Event for a successful re-post, assembled like the other names. It is sent with the
        // caller's JSON, so on success two events go out: this one first, then the caller's event
        // with the same JSON object.
        char[] eventChars = new char[26];
        eventChars[7] = (char) (0xffffc01d ^ 0xffffc079);
        eventChars[13] = (char) (eventChars[7] ^ 2);
        eventChars[24] = (char) (eventChars[13] ^ 9);
        eventChars[22] = (char) (eventChars[13] ^ 0x15);
        eventChars[17] = (char) (eventChars[7] ^ 0x10);
        eventChars[25] = (char) (eventChars[24] ^ 0x18);
        eventChars[2] = (char) (eventChars[22] ^ 4);
        eventChars[23] = (char) (eventChars[13] ^ 0xe);
        eventChars[16] = (char) (eventChars[7] ^ 5);
        eventChars[10] = (char) (eventChars[25] ^ 0x18);
        eventChars[14] = (char) (eventChars[24] ^ 6);
        eventChars[11] = (char) (eventChars[17] ^ 0);
        eventChars[9] = (char) (eventChars[11] ^ 0x1a);
        eventChars[5] = (char) (eventChars[22] ^ 0x1c);
        eventChars[19] = (char) (eventChars[9] ^ 1);
        eventChars[8] = (char) (eventChars[16] ^ 0x3e);
        eventChars[15] = (char) (eventChars[8] ^ 0x3c);
        eventChars[20] = (char) (eventChars[2] ^ 0x19);
        eventChars[18] = (char) (eventChars[17] ^ 0x1d);
        eventChars[21] = (char) (eventChars[11] ^ 0x2b);
        eventChars[4] = (char) (eventChars[23] ^ 4);
        eventChars[6] = (char) (eventChars[4] ^ 0xd);
        eventChars[1] = (char) (eventChars[2] ^ 0x18);
        eventChars[3] = (char) (eventChars[14] ^ 7);
        eventChars[0] = (char) (eventChars[18] ^ 0xd);
        eventChars[12] = (char) (eventChars[21] ^ 0x36);
        DownloadEventReporter.getInstance().sendLabelEventWithExtra(new String(eventChars).intern(), json, downloadRecord);
    }
}
