/*
 * Remaps download progress through a square-root curve when two per-download integer settings both
 * equal 1, and otherwise passes values through unchanged. applyScaledProgress rewrites a
 * DownloadShortInfo's currentBytes through computeProgressBytes. That method turns bytes into a
 * whole percent, scales it with scaleProgressIfEnabled and converts it back into a share of
 * totalBytes. Each public method calls isScalingEnabled itself, so the settings are read again on
 * every call.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

public class DownloadProgressHelper {

    /**
     * Percentages at or below 0 and at or above 100 are returned as they are, so both ends of the
     * bar stay fixed. Between them the result is sqrt(p)*10 truncated: 1 gives 10, 25 gives 50, 50
     * gives 70 (sqrt 50 is about 7.07), 99 gives 99. For 1..99 the result is never below the
     * input.
     */
    public static int scaleProgressIfEnabled(int downloadId, int rawProgress) {
        if (rawProgress <= 0 || rawProgress >= 100 || !isScalingEnabled(downloadId)) {
            return rawProgress;
        }
        return (int) ((Math.sqrt(rawProgress) / 1.0D) * 10.0D);
    }

    /**
     * Works at whole-percent resolution: 300 of 1200 bytes is 25%, which scales to 50, which gives
     * 50*1200/100 = 600. Even a percent that is not scaled loses its fraction, so the returned
     * byte count is rounded down to a whole percent of totalBytes.
     */
    public static long computeProgressBytes(int downloadId, long currentBytes, long totalBytes) {
        if (!isScalingEnabled(downloadId)) {
            return currentBytes;
        }
        // With scaling on, zero and negative counts both come back as 0.
        if (currentBytes <= 0) {
            return 0L;
        }
        // Without a known total no percentage can be formed, so the raw count is returned.
        if (totalBytes <= 0) {
            return currentBytes;
        }
        // If currentBytes exceeds totalBytes the percent is over 100 and passes through unscaled.
        // The int result times the long totalBytes is computed in long arithmetic.
        return scaleProgressIfEnabled(downloadId, (int) (100 * currentBytes / totalBytes)) * totalBytes / 100;
    }

    /**
     * Changes the given object in place and returns the same reference; null is returned as is.
     * The long id is narrowed to int before the settings lookup.
     */
    public static DownloadShortInfo applyScaledProgress(DownloadShortInfo info) {
        if (info != null && isScalingEnabled((int) info.id)) {
            info.currentBytes = computeProgressBytes((int) info.id, info.currentBytes, info.totalBytes);
        }
        return info;
    }

    // Scaling is on only when both setting flags are enabled for the download.
    private static boolean isScalingEnabled(int downloadId) {
        // Settings are looked up per download id. Both keys are assembled character by character
        // at runtime instead of being written as literals.
        DownloadSetting setting = DownloadSetting.obtain(downloadId);
        char[] cs = new char[46];
        cs[2] = (char) (0x2e7 ^ 0x292);
        cs[33] = (char) (cs[2] ^ 0x10);
        cs[5] = (char) (cs[33] ^ 0x3a);
        cs[23] = (char) (cs[33] ^ 1);
        cs[21] = (char) (cs[2] ^ 0x11);
        cs[8] = (char) (cs[33] ^ 0x11);
        cs[0] = (char) (cs[2] ^ 5);
        cs[28] = (char) (cs[33] ^ 0xa);
        cs[39] = (char) (cs[21] ^ 0x3b);
        cs[13] = (char) (cs[21] ^ 1);
        cs[17] = (char) (cs[0] ^ 0x15);
        cs[14] = (char) (cs[28] ^ 0x30);
        cs[26] = (char) (cs[0] ^ 0x1e);
        cs[16] = (char) (cs[17] ^ 0x17);
        cs[44] = (char) (cs[26] ^ 0xd);
        cs[32] = (char) (cs[0] ^ 0);
        cs[6] = (char) (cs[26] ^ 1);
        cs[41] = (char) (cs[21] ^ 0x13);
        cs[18] = (char) (cs[16] ^ 6);
        cs[36] = (char) (cs[5] ^ 0x3a);
        cs[10] = (char) (cs[5] ^ 0x32);
        cs[22] = (char) (cs[32] ^ 0x2f);
        cs[42] = (char) (cs[18] ^ 0x1d);
        cs[12] = (char) (cs[36] ^ 0x16);
        cs[15] = (char) (cs[33] ^ 0x15);
        cs[11] = (char) (cs[18] ^ 0x1d);
        cs[38] = (char) (cs[12] ^ 7);
        cs[20] = (char) (cs[8] ^ 0x1a);
        cs[7] = (char) (cs[10] ^ 0x1d);
        cs[35] = (char) (cs[23] ^ 7);
        cs[4] = (char) (cs[21] ^ 1);
        cs[19] = (char) (cs[18] ^ 0x11);
        cs[31] = (char) (cs[5] ^ 0);
        cs[30] = (char) (cs[41] ^ 0x13);
        cs[34] = (char) (cs[41] ^ 5);
        cs[45] = (char) (cs[13] ^ 0xd);
        cs[27] = (char) (cs[20] ^ 2);
        cs[24] = (char) (cs[32] ^ 0x1f);
        cs[40] = (char) (cs[35] ^ 0x10);
        cs[43] = (char) (cs[10] ^ 0x19);
        cs[25] = (char) (cs[45] ^ 0x1f);
        cs[37] = (char) (cs[21] ^ 0xa);
        cs[1] = (char) (cs[2] ^ 0x14);
        cs[3] = (char) (cs[0] ^ 3);
        cs[29] = (char) (cs[34] ^ 0x13);
        cs[9] = (char) (cs[44] ^ 0xa);
        // optInt falls back to 0, so a missing key counts as off and only the exact value 1
        // passes. The second key is read only after the first passes.
        if (setting.optInt(new String(cs).intern(), 0) == 1) {
            DownloadSetting flagSetting = DownloadSetting.obtain(downloadId);
            char[] flagChars = new char[21];
            flagChars[20] = (char) (0x7cc6 ^ 0x7cae);
            flagChars[2] = (char) (flagChars[20] ^ 0x1d);
            flagChars[19] = (char) (flagChars[2] ^ 0x16);
            flagChars[10] = (char) (flagChars[20] ^ 5);
            flagChars[9] = (char) (flagChars[19] ^ 0xa);
            flagChars[16] = (char) (flagChars[2] ^ 2);
            flagChars[7] = (char) (flagChars[20] ^ 0x18);
            flagChars[4] = (char) (flagChars[20] ^ 0xd);
            flagChars[18] = (char) (flagChars[2] ^ 1);
            flagChars[12] = (char) (flagChars[20] ^ 0x1b);
            flagChars[11] = (char) (flagChars[20] ^ 1);
            flagChars[15] = (char) (flagChars[19] ^ 0x10);
            flagChars[1] = (char) (flagChars[16] ^ 0x16);
            flagChars[5] = (char) (flagChars[7] ^ 0x2f);
            flagChars[3] = (char) (flagChars[2] ^ 6);
            flagChars[14] = (char) (flagChars[12] ^ 0x2c);
            flagChars[13] = (char) (flagChars[14] ^ 0x3a);
            flagChars[17] = (char) (flagChars[18] ^ 0x1d);
            flagChars[0] = (char) (flagChars[13] ^ 0x15);
            flagChars[8] = (char) (flagChars[4] ^ 0x11);
            flagChars[6] = (char) (flagChars[11] ^ 6);
            if (flagSetting.optInt(new String(flagChars).intern(), 0) == 1) {
                return true;
            }
        }
        return false;
    }
}
