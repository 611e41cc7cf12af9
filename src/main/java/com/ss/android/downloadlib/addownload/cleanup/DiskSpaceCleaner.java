/*
 * Frees disk space for a download when the downloader reports a shortage, and says whether enough
 * space is now free. cleanUpDisk first asks shouldClean whether per-download settings allow a
 * pass, then runs the file passes in prepareCleanup. If space is still short, it may wait through
 * sleepWithReport and measure again. It then logs the result and sends it through reportCleanup.
 * The only state is downloadId, which picks both the settings and the DownloadInfo, so
 * setDownloadId must be called before cleanUpDisk.
 */
package com.ss.android.downloadlib.addownload.cleanup;

import com.ss.android.downloadlib.DownloadEventReporter;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.jump.DownloadEventLog;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.socialbase.downloader.depend.IDownloadDiskSpaceCallback;
import com.ss.android.socialbase.downloader.depend.IDownloadDiskSpaceHandler;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

public class DiskSpaceCleaner implements IDownloadDiskSpaceHandler {

    /**
     * Holds 0 until setDownloadId is called, and cleanUpDisk reads it for both the settings lookup
     * and the report, so an unset id makes both use id 0.
     */
    private int downloadId;

    /**
     * Returns true only when measured free space reaches requiredSpace after cleaning, and false
     * when the settings gate refuses or space is still short. The threshold argument is not read
     * here.
     */
    @Override
    public boolean cleanUpDisk(long threshold, long requiredSpace, IDownloadDiskSpaceCallback callback) {
        DownloadSetting setting = DownloadSetting.obtain(downloadId);
        // A refused gate returns before anything is marked, measured, deleted or logged.
        if (!shouldClean(setting)) return false;

        long cleanStart = System.currentTimeMillis();
        // Marks the cache active before cleaning, which restarts the interval that shouldClean
        // checks, so a second call soon after this one is refused by the gate.
        AdDownloadCache.getInstance().markActiveNow();

        // Free space is sampled before the file passes so that after - before gives the bytes
        // those passes released, for example 150,000,000 - 100,000,000 = 50,000,000.
        long before = PackageUtils.getAvailableSpaceOrDefault(0L);

        prepareCleanup();

        long after = PackageUtils.getAvailableSpaceOrDefault(0L);
        // The cleaning time covers only prepareCleanup and the two space probes, and is taken
        // before any wait so that waiting is reported apart, as sleptMs.
        long cleanMs = System.currentTimeMillis() - cleanStart;

        long sleptMs = 0;
        // Waiting is tried only when cleaning alone fell short. For example, with requiredSpace
        // 200,000,000 and after 150,000,000 the wait path runs, while at exactly 200,000,000 it is
        // skipped.
        if (after < requiredSpace) {
            sleptMs = sleepWithReport(setting);
            // A zero return means no wait happened, so the earlier reading still holds and no new
            // probe is made.
            if (sleptMs > 0) {
                after = PackageUtils.getAvailableSpaceOrDefault(0L);
            }
        }

        // The log line joins three fixed text fragments with requiredSpace, the final free space
        // and the net change after - before. The net change is negative if free space shrank while
        // cleaning ran.
        String msg = new StringBuilder(new String(decodeMessageHead(1 - 1583324977 ^ 0xe75725ae)).intern())
                .append(requiredSpace)
                .append(new String(decodeMessageMiddle(157726764 - -865892429 - 115)).intern())
                .append(after)
                .append(new String(decodeMessageTail(436300542 - 307195685 - 60)).intern())
                .append(after - before)
                .toString();
        // The log tag is rebuilt on every call from a computed key, and the intern call returns
        // the shared pooled instance of it.
        String tag = new String(decodeCleanupTag((0x1b302c22 ^ 0x10f06f44) - 115)).intern();
        DownloadEventLog.log(tag, msg, null);

        // The report is sent on both success and failure, before the result is decided, so a
        // failed cleanup is still recorded.
        reportCleanup(before, after, requiredSpace, cleanMs, sleptMs);

        // Uses the same comparison as cleanSuccess in reportCleanup, so the report and the return
        // value agree even when free space equals requiredSpace.
        if (after < requiredSpace) return false;
        // The callback is optional and is called only on success. A null callback still lets the
        // method return true.
        if (callback != null) callback.onDiskCleaned();
        return true;
    }

    /**
     * Must be called before cleanUpDisk, because the id chooses both the DownloadSetting and the
     * DownloadInfo used for reporting.
     */
    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    /**
     * Allows a pass only when two settings agree: an integer flag read under a built key must
     * equal 1, and the time since the cache's last active mark must reach a configurable interval.
     */
    private boolean shouldClean(DownloadSetting setting) {
        char[] flagKey = new char[28];
        flagKey[22] = (char) (0xffffa5fb ^ 0xffffa59a);
        flagKey[13] = (char) (flagKey[22] ^ 0x12);
        flagKey[2] = (char) (flagKey[22] ^ 4);
        flagKey[23] = (char) (flagKey[2] ^ 0xb);
        flagKey[19] = (char) (flagKey[22] ^ 0xa);
        flagKey[17] = (char) (flagKey[2] ^ 0xc);
        flagKey[16] = (char) (flagKey[13] ^ 0x17);
        flagKey[12] = (char) (flagKey[16] ^ 0x11);
        flagKey[27] = (char) (flagKey[16] ^ 0x16);
        flagKey[21] = (char) (flagKey[27] ^ 0x1a);
        flagKey[20] = (char) (flagKey[2] ^ 0x3a);
        flagKey[25] = (char) (flagKey[21] ^ 4);
        flagKey[1] = (char) (flagKey[21] ^ 4);
        flagKey[7] = (char) (flagKey[17] ^ 0x19);
        flagKey[11] = (char) (flagKey[25] ^ 0x33);
        flagKey[3] = (char) (flagKey[16] ^ 5);
        flagKey[8] = (char) (flagKey[19] ^ 0xa);
        flagKey[10] = (char) (flagKey[2] ^ 0);
        flagKey[4] = (char) (flagKey[10] ^ 0x17);
        flagKey[9] = (char) (flagKey[17] ^ 0xa);
        flagKey[26] = (char) (flagKey[1] ^ 9);
        flagKey[5] = (char) (flagKey[21] ^ 0x37);
        flagKey[0] = (char) (flagKey[23] ^ 0xd);
        flagKey[6] = (char) (flagKey[25] ^ 0x1f);
        flagKey[14] = (char) (flagKey[17] ^ 0xc);
        flagKey[18] = (char) (flagKey[9] ^ 0x10);
        flagKey[24] = (char) (flagKey[16] ^ 0);
        flagKey[15] = (char) (flagKey[17] ^ 0x36);
        // A missing flag falls back to 0, so cleaning stays off unless the setting is present and
        // set to exactly 1. Any other value, such as 2, also refuses.
        int flag = setting.optInt(new String(flagKey).intern(), 0);
        if (flag != 1) return false;

        char[] intervalKey = new char[29];
        intervalKey[9] = (char) (0xffff90c0 ^ 0xffff90a3);
        intervalKey[8] = (char) (intervalKey[9] ^ 2);
        intervalKey[24] = (char) (intervalKey[9] ^ 6);
        intervalKey[27] = (char) (intervalKey[8] ^ 0);
        intervalKey[7] = (char) (intervalKey[8] ^ 0x11);
        intervalKey[15] = (char) (intervalKey[24] ^ 0x3a);
        intervalKey[14] = (char) (intervalKey[8] ^ 0xf);
        intervalKey[5] = (char) (intervalKey[24] ^ 0x3a);
        intervalKey[13] = (char) (intervalKey[5] ^ 0x36);
        intervalKey[6] = (char) (intervalKey[27] ^ 0x12);
        intervalKey[20] = (char) (intervalKey[8] ^ 0x3e);
        intervalKey[16] = (char) (intervalKey[20] ^ 0x2b);
        intervalKey[0] = (char) (intervalKey[13] ^ 0xa);
        intervalKey[4] = (char) (intervalKey[9] ^ 0x11);
        intervalKey[21] = (char) (intervalKey[9] ^ 0xa);
        intervalKey[10] = (char) (intervalKey[9] ^ 6);
        intervalKey[11] = (char) (intervalKey[0] ^ 0x3c);
        intervalKey[12] = (char) (intervalKey[13] ^ 4);
        intervalKey[25] = (char) (intervalKey[9] ^ 0x11);
        intervalKey[22] = (char) (intervalKey[9] ^ 0xd);
        intervalKey[28] = (char) (intervalKey[0] ^ 0xf);
        intervalKey[18] = (char) (intervalKey[16] ^ 0x19);
        intervalKey[19] = (char) (intervalKey[24] ^ 0);
        intervalKey[17] = (char) (intervalKey[12] ^ 4);
        intervalKey[23] = (char) (intervalKey[7] ^ 4);
        intervalKey[3] = (char) (intervalKey[11] ^ 0x3e);
        intervalKey[2] = (char) (intervalKey[23] ^ 0x11);
        intervalKey[1] = (char) (intervalKey[23] ^ 0x18);
        intervalKey[26] = (char) (intervalKey[13] ^ 0x1f);
        // The interval defaults to 10 * 60 * 1000 = 600,000 ms when the setting is absent.
        long thresholdMs = setting.optLong(new String(intervalKey).intern(), 10 * 60 * 1000L);
        // Uses the default of 600,000 ms as an example: a last active mark 540,000 ms ago gives
        // false, and one 600,000 ms ago gives true, because the comparison is inclusive.
        return System.currentTimeMillis() - AdDownloadCache.getInstance().getLastActiveTime() >= thresholdMs;
    }

    /**
     * Runs in a fixed order: the permission config lookup first, then the stale temporary file
     * pass, then the old successful file pass. cleanUpDisk measures space on either side of this
     * whole call.
     */
    private void prepareCleanup() {
        DownloadGlobalConfig.getPermissionConfig();
        FileCleaner.cleanStaleTempFiles();
        FileCleaner.cleanOldSuccessfulFiles();
    }

    /**
     * Blocks the calling thread for a configured time, capped at 5000 ms, so that free space can
     * be sampled again. It logs before and after the wait and returns the milliseconds it asked to
     * sleep, or 0 when no wait is configured.
     */
    private long sleepWithReport(DownloadSetting setting) {
        char[] waitKey = new char[22];
        waitKey[21] = (char) (0xfffffdbb ^ 0xfffffdde);
        waitKey[3] = (char) (waitKey[21] ^ 4);
        waitKey[8] = (char) (waitKey[3] ^ 0);
        waitKey[20] = (char) (waitKey[21] ^ 8);
        waitKey[14] = (char) (waitKey[21] ^ 0);
        waitKey[0] = (char) (waitKey[14] ^ 6);
        waitKey[6] = (char) (waitKey[3] ^ 0x12);
        waitKey[1] = (char) (waitKey[6] ^ 0x1f);
        waitKey[15] = (char) (waitKey[21] ^ 0);
        waitKey[13] = (char) (waitKey[6] ^ 0x1f);
        waitKey[17] = (char) (waitKey[0] ^ 0x3c);
        waitKey[7] = (char) (waitKey[6] ^ 3);
        waitKey[11] = (char) (waitKey[21] ^ 0x3a);
        waitKey[10] = (char) (waitKey[1] ^ 9);
        waitKey[2] = (char) (waitKey[13] ^ 9);
        waitKey[5] = (char) (waitKey[13] ^ 0x33);
        waitKey[12] = (char) (waitKey[11] ^ 0x2c);
        waitKey[19] = (char) (waitKey[20] ^ 4);
        waitKey[18] = (char) (waitKey[10] ^ 0x11);
        waitKey[16] = (char) (waitKey[10] ^ 0x15);
        waitKey[4] = (char) (waitKey[5] ^ 0x2d);
        waitKey[9] = (char) (waitKey[21] ^ 6);
        // The setting is read under a key built from a constant seed, and a missing setting falls
        // back to 0, which turns waiting off.
        long maxWait = setting.optLong(new String(waitKey).intern(), 0L);
        // Zero and negative values both skip the wait and both log lines, and returning 0 tells
        // cleanUpDisk not to measure again.
        if (maxWait <= 0) return 0;
        // Caps the wait, so a setting of 8000 sleeps 5000 ms while 3000 sleeps 3000 ms.
        long actualWait = maxWait > 5000 ? 5000 : maxWait;

        char[] waitPrefix = new char[37];
        waitPrefix[2] = (char) (0xffff996e ^ 0xffff9907);
        waitPrefix[16] = (char) (waitPrefix[2] ^ 0xc);
        waitPrefix[6] = (char) (waitPrefix[2] ^ 0xe);
        waitPrefix[32] = (char) (waitPrefix[2] ^ 4);
        waitPrefix[34] = (char) (waitPrefix[2] ^ 0x49);
        waitPrefix[24] = (char) (waitPrefix[16] ^ 0x45);
        waitPrefix[26] = (char) (waitPrefix[24] ^ 0x4c);
        waitPrefix[31] = (char) (waitPrefix[2] ^ 0);
        waitPrefix[28] = (char) (waitPrefix[16] ^ 0);
        waitPrefix[25] = (char) (waitPrefix[32] ^ 0x1e);
        waitPrefix[17] = (char) (waitPrefix[31] ^ 0x49);
        waitPrefix[33] = (char) (waitPrefix[34] ^ 0x45);
        waitPrefix[35] = (char) (waitPrefix[33] ^ 0x58);
        waitPrefix[15] = (char) (waitPrefix[6] ^ 4);
        waitPrefix[7] = (char) (waitPrefix[33] ^ 0x45);
        waitPrefix[0] = (char) (waitPrefix[25] ^ 4);
        waitPrefix[22] = (char) (waitPrefix[6] ^ 0x15);
        waitPrefix[1] = (char) (waitPrefix[32] ^ 0xc);
        waitPrefix[3] = (char) (waitPrefix[6] ^ 0x13);
        waitPrefix[20] = (char) (waitPrefix[3] ^ 0x11);
        waitPrefix[14] = (char) (waitPrefix[20] ^ 4);
        waitPrefix[29] = (char) (waitPrefix[22] ^ 2);
        waitPrefix[36] = (char) (waitPrefix[15] ^ 0x43);
        waitPrefix[13] = (char) (waitPrefix[20] ^ 0x15);
        waitPrefix[11] = (char) (waitPrefix[7] ^ 0);
        waitPrefix[9] = (char) (waitPrefix[16] ^ 0xa);
        waitPrefix[5] = (char) (waitPrefix[14] ^ 0xf);
        waitPrefix[4] = (char) (waitPrefix[1] ^ 8);
        waitPrefix[21] = (char) (waitPrefix[6] ^ 6);
        waitPrefix[19] = (char) (waitPrefix[35] ^ 0x51);
        waitPrefix[18] = (char) (waitPrefix[5] ^ 0xd);
        waitPrefix[12] = (char) (waitPrefix[11] ^ 0x53);
        waitPrefix[23] = (char) (waitPrefix[17] ^ 0xc);
        waitPrefix[10] = (char) (waitPrefix[15] ^ 0x11);
        waitPrefix[8] = (char) (waitPrefix[26] ^ 0xa);
        waitPrefix[27] = (char) (waitPrefix[33] ^ 0);
        waitPrefix[30] = (char) (waitPrefix[9] ^ 0x3b);
        // The start message is a fixed prefix followed by the capped wait in milliseconds, not the
        // raw setting value.
        String waitMsg = new String(waitPrefix).intern()
                .concat(String.valueOf(actualWait));

        char[] tagChars = new char[27];
        tagChars[9] = (char) (0x2f9 ^ 0x298);
        tagChars[24] = (char) (tagChars[9] ^ 0xd);
        tagChars[5] = (char) (tagChars[24] ^ 0x1b);
        tagChars[8] = (char) (tagChars[5] ^ 0x18);
        tagChars[13] = (char) (tagChars[24] ^ 0x1f);
        tagChars[11] = (char) (tagChars[24] ^ 0x28);
        tagChars[26] = (char) (tagChars[13] ^ 1);
        tagChars[19] = (char) (tagChars[9] ^ 4);
        tagChars[15] = (char) (tagChars[19] ^ 0x36);
        tagChars[1] = (char) (tagChars[11] ^ 0x34);
        tagChars[14] = (char) (tagChars[19] ^ 0xe);
        tagChars[23] = (char) (tagChars[9] ^ 5);
        tagChars[0] = (char) (tagChars[9] ^ 0x20);
        tagChars[21] = (char) (tagChars[23] ^ 5);
        tagChars[10] = (char) (tagChars[0] ^ 0x25);
        tagChars[4] = (char) (tagChars[23] ^ 0xb);
        tagChars[17] = (char) (tagChars[4] ^ 0xe);
        tagChars[22] = (char) (tagChars[11] ^ 0x2a);
        tagChars[12] = (char) (tagChars[23] ^ 0xd);
        tagChars[25] = (char) (tagChars[9] ^ 4);
        tagChars[16] = (char) (tagChars[11] ^ 0x34);
        tagChars[18] = (char) (tagChars[15] ^ 0x30);
        tagChars[3] = (char) (tagChars[24] ^ 0x28);
        tagChars[20] = (char) (tagChars[26] ^ 0x3a);
        tagChars[6] = (char) (tagChars[17] ^ 0xf);
        tagChars[2] = (char) (tagChars[18] ^ 0x13);
        tagChars[7] = (char) (tagChars[1] ^ 0x1c);
        String tag = new String(tagChars).intern();
        // Logged before sleeping so that a long block can be seen in the event log.
        DownloadEventLog.log(tag, waitMsg, null);

        // An interrupt ends the sleep early and is only printed, and the method goes on to log the
        // end of the wait and return.
        try {
            Thread.sleep(actualWait);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        char[] doneChars = new char[12];
        doneChars[3] = (char) (0x539f ^ 0x53eb);
        doneChars[5] = (char) (doneChars[3] ^ 0x1a);
        doneChars[7] = (char) (doneChars[5] ^ 0x4e);
        doneChars[1] = (char) (doneChars[3] ^ 0x15);
        doneChars[2] = (char) (doneChars[7] ^ 0x49);
        doneChars[4] = (char) (doneChars[7] ^ 0x49);
        doneChars[6] = (char) (doneChars[3] ^ 0x13);
        doneChars[11] = (char) (doneChars[5] ^ 0x4f);
        doneChars[8] = (char) (doneChars[1] ^ 4);
        doneChars[0] = (char) (doneChars[3] ^ 3);
        doneChars[10] = (char) (doneChars[5] ^ 0xa);
        doneChars[9] = (char) (doneChars[10] ^ 0xa);
        String doneMsg = new String(doneChars).intern();
        // Reuses the same tag as the start message, so the start and end entries of one wait share
        // a tag.
        DownloadEventLog.log(tag, doneMsg, null);
        // Returns the capped request, not the time actually slept, so an interrupted sleep still
        // reports the full amount as sleptMs.
        return actualWait;
    }

    /**
     * Sends the measured figures, with a success flag, to the event reporter for the current
     * downloadId. It skips the report when no DownloadInfo exists for that id.
     */
    private void reportCleanup(long before, long after, long requiredSpace, long cleanMs, long sleptMs) {
        DownloadInfo info = Downloader.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(downloadId);
        // With no DownloadInfo there is nothing to attach the figures to, so nothing is reported
        // and cleanUpDisk carries on.
        if (info == null) return;
        // Free space exactly equal to requiredSpace is reported as successful, matching the
        // result of cleanUpDisk.
        boolean cleanSuccess = after >= requiredSpace;
        // Any exception from the reporter is caught and printed, so a reporting failure can never
        // change the result of cleanUpDisk.
        try {
            DownloadEventReporter.getInstance().reportDiskCleanup(info, before, after, requiredSpace, cleanMs, sleptMs, cleanSuccess);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Each decoder rebuilds an obfuscated string from the given key.
    private char[] decodeCleanupTag(int key) {
        // Returns a 27-char array. The key enters only through element 20, and every other element
        // is XORed, directly or through a chain, from element 20 with fixed constants, so changing
        // the key changes every character.
        char[] result = new char[27];
        result[20] = (char) (0x42bb ^ key);
        result[1] = (char) (result[20] ^ 0x38);
        result[13] = (char) (result[1] ^ 3);
        result[23] = (char) (result[20] ^ 0x2c);
        result[5] = (char) (result[13] ^ 4);
        result[3] = (char) (result[1] ^ 0x34);
        result[9] = (char) (result[1] ^ 0x11);
        result[26] = (char) (result[20] ^ 0x3a);
        result[14] = (char) (result[20] ^ 0x23);
        result[10] = (char) (result[5] ^ 0x13);
        result[18] = (char) (result[1] ^ 0x13);
        result[0] = (char) (result[26] ^ 0x33);
        result[11] = (char) (result[10] ^ 0x20);
        result[7] = (char) (result[18] ^ 0xf);
        result[24] = (char) (result[9] ^ 0xd);
        result[21] = (char) (result[26] ^ 0x13);
        result[2] = (char) (result[14] ^ 0x1b);
        result[15] = (char) (result[10] ^ 0x37);
        result[16] = (char) (result[1] ^ 0);
        result[6] = (char) (result[1] ^ 0x1e);
        result[22] = (char) (result[13] ^ 0x1d);
        result[25] = (char) (result[24] ^ 9);
        result[17] = (char) (result[7] ^ 0xd);
        result[19] = (char) (result[23] ^ 1);
        result[12] = (char) (result[23] ^ 0xd);
        result[8] = (char) (result[10] ^ 0xb);
        result[4] = (char) (result[20] ^ 0x27);
        return result;
    }

    /**
     * Returns a 28-char array that cleanUpDisk places before requiredSpace in the log line. The
     * key enters only through element 11, and the other elements follow from it by fixed XOR
     * steps.
     */
    private char[] decodeMessageHead(int key) {
        char[] result = new char[28];
        result[11] = (char) (0x4552 ^ key);
        result[8] = (char) (result[11] ^ 0x45);
        result[25] = (char) (result[8] ^ 0x49);
        result[14] = (char) (result[8] ^ 0x10);
        result[17] = (char) (result[11] ^ 0x7e);
        result[15] = (char) (result[25] ^ 0x54);
        result[23] = (char) (result[8] ^ 0xc);
        result[16] = (char) (result[25] ^ 0x45);
        result[19] = (char) (result[8] ^ 0x18);
        result[12] = (char) (result[16] ^ 0x45);
        result[22] = (char) (result[19] ^ 3);
        result[5] = (char) (result[16] ^ 0x30);
        result[27] = (char) (result[22] ^ 0x52);
        result[26] = (char) (result[23] ^ 0x58);
        result[1] = (char) (result[23] ^ 9);
        result[0] = (char) (result[16] ^ 6);
        result[9] = (char) (result[5] ^ 0x26);
        result[13] = (char) (result[5] ^ 0x37);
        result[20] = (char) (result[19] ^ 4);
        result[21] = (char) (result[23] ^ 0xc);
        result[18] = (char) (result[8] ^ 0xc);
        result[24] = (char) (result[8] ^ 0xd);
        result[6] = (char) (result[1] ^ 0x1c);
        result[2] = (char) (result[9] ^ 0x16);
        result[4] = (char) (result[22] ^ 0x1c);
        result[7] = (char) (result[27] ^ 0x64);
        result[10] = (char) (result[21] ^ 2);
        result[3] = (char) (result[10] ^ 0xa);
        return result;
    }

    /**
     * Returns a 23-char array that cleanUpDisk places between requiredSpace and the final free
     * space. The key enters only through element 22.
     */
    private char[] decodeMessageMiddle(int key) {
        char[] result = new char[23];
        result[22] = (char) (0x3026 ^ key);
        result[4] = (char) (result[22] ^ 0x54);
        result[7] = (char) (result[4] ^ 2);
        result[10] = (char) (result[7] ^ 0x1a);
        result[15] = (char) (result[22] ^ 0x61);
        result[18] = (char) (result[15] ^ 0x24);
        result[12] = (char) (result[10] ^ 0xe);
        result[19] = (char) (result[7] ^ 4);
        result[3] = (char) (result[19] ^ 0xb);
        result[20] = (char) (result[4] ^ 0x54);
        result[9] = (char) (result[7] ^ 0x1f);
        result[0] = (char) (result[20] ^ 0xc);
        result[14] = (char) (result[15] ^ 0x24);
        result[5] = (char) (result[15] ^ 0x24);
        result[2] = (char) (result[7] ^ 0x14);
        result[11] = (char) (result[19] ^ 0x13);
        result[21] = (char) (result[19] ^ 0x4f);
        result[16] = (char) (result[14] ^ 3);
        result[6] = (char) (result[4] ^ 0x35);
        result[17] = (char) (result[18] ^ 0x11);
        result[1] = (char) (result[0] ^ 0xc);
        result[8] = (char) (result[19] ^ 0x13);
        result[13] = (char) (result[22] ^ 0x4c);
        return result;
    }

    /**
     * Returns a 12-char array that cleanUpDisk places between the final free space and the net
     * change. The key enters only through element 4, which is first mixed with a constant that has
     * its upper bits set, and the cast to char keeps the low 16 bits.
     */
    private char[] decodeMessageTail(int key) {
        char[] result = new char[12];
        result[4] = (char) (0xfffffbf8 ^ key);
        result[2] = (char) (result[4] ^ 6);
        result[3] = (char) (result[2] ^ 0xf);
        result[6] = (char) (result[2] ^ 0xd);
        result[9] = (char) (result[3] ^ 0x4c);
        result[11] = (char) (result[4] ^ 0x45);
        result[1] = (char) (result[11] ^ 0);
        result[7] = (char) (result[2] ^ 6);
        result[10] = (char) (result[9] ^ 0x1d);
        result[0] = (char) (result[10] ^ 0x11);
        result[5] = (char) (result[9] ^ 0x41);
        result[8] = (char) (result[9] ^ 0x44);
        return result;
    }
}
