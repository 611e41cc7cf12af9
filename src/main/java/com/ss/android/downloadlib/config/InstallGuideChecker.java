/*
 * Decides whether an install guide may be used for an ad configuration. It applies device checks
 * first, then a per-config setting and the config's own flag, and returns false as soon as any
 * condition fails.
 */
package com.ss.android.downloadlib.config;

import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdConfig2;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.jump.DownloadSettingReader;
import com.ss.android.socialbase.appdownloader.detect.RomDetector;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

public class InstallGuideChecker {

    /**
     * Returns true only on a ROM that RomDetector reports as OPPO, below API 29 (Q), with a
     * lifecycle listener that is registered and enabled. The resolved setting must also equal 1
     * and isInstallGuideEnabled must return true.
     */
    public static boolean isInstallGuideAllowed(@NonNull AdConfig2 adConfig2) {
        if (!RomDetector.isOppo()) {
            return false;
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return false;
        }
        // The null check comes first, so isEnabled is never called on a missing listener. When
        // either test fails, the method falls through to false.
        if (DownloadGlobalConfig.getLifecycleListener() != null
                && DownloadGlobalConfig.getLifecycleListener().isEnabled()) {
            DownloadSetting setting = DownloadSettingReader.resolveSetting(adConfig2);
            char[] chars = new char[33];
            chars[23] = (char) (0x2b96 ^ 0x2be3);
            chars[30] = (char) (chars[23] ^ 1);
            chars[1] = (char) (chars[30] ^ 0x1a);
            chars[2] = (char) (chars[1] ^ 0x18);
            chars[5] = (char) (chars[23] ^ 0x10);
            chars[26] = (char) (chars[2] ^ 0x29);
            chars[16] = (char) (chars[1] ^ 0xc);
            chars[21] = (char) (chars[5] ^ 0x17);
            chars[13] = (char) (chars[2] ^ 4);
            chars[12] = (char) (chars[2] ^ 0x19);
            chars[22] = (char) (chars[1] ^ 1);
            chars[18] = (char) (chars[21] ^ 0x11);
            chars[20] = (char) (chars[26] ^ 0x38);
            chars[25] = (char) (chars[12] ^ 0xb);
            chars[24] = (char) (chars[2] ^ 0x18);
            chars[6] = (char) (chars[20] ^ 0x38);
            chars[17] = (char) (chars[24] ^ 0xf);
            chars[10] = (char) (chars[5] ^ 0x3a);
            chars[32] = (char) (chars[5] ^ 0xd);
            chars[4] = (char) (chars[17] ^ 0xa);
            chars[14] = (char) (chars[25] ^ 9);
            chars[8] = (char) (chars[32] ^ 0x18);
            chars[9] = (char) (chars[13] ^ 2);
            chars[29] = (char) (chars[6] ^ 0x36);
            chars[19] = (char) (chars[2] ^ 0x1d);
            chars[28] = (char) (chars[26] ^ 0x28);
            chars[27] = (char) (chars[4] ^ 0x18);
            chars[0] = (char) (chars[13] ^ 0x1b);
            chars[7] = (char) (chars[12] ^ 0xe);
            chars[11] = (char) (chars[14] ^ 0xb);
            chars[15] = (char) (chars[5] ^ 0x3a);
            chars[31] = (char) (chars[9] ^ 0x13);
            chars[3] = (char) (chars[32] ^ 7);
            // The per-config setting and the config's own flag must both agree. The key is built
            // and interned the same way as the setting keys in DownloadPolicy.
            if(setting.optInt(new String(chars).intern()) == 1 && adConfig2.isInstallGuideEnabled()) {
                return true;
            }
        }
        return false;
    }

}
