package com.ss.android.downloadlib.jump;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import com.ss.android.downloadlib.activity.JumpKllkActivity;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.addownload.cache.OpenResult;
import com.ss.android.downloadlib.config.AdDownloadHelper;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;
import android.app.Activity;
import androidx.annotation.NonNull;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.report.ErrorReporter;
import com.ss.android.socialbase.appdownloader.detect.RomDetector;
import android.text.TextUtils;
import com.ss.android.download.api.config.HttpCallback;
import com.ss.android.download.api.config.NotifyConfig;
import com.ss.android.downloadlib.AppDownloadManagerHolder;
import com.ss.android.downloadlib.remote.RemoteServiceManager;
import com.ss.android.downloadlib.remote.ServiceRequest;
import com.ss.android.socialbase.appdownloader.detect.PathUtils;
import java.util.List;
import com.ss.android.download.api.config.RequestCallback;
import com.ss.android.downloadad.api.model.AdConfig2;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.appdownloader.rom.RomHelper;
import com.ss.android.download.api.config.DialogFactory;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadlib.DownloadTaskManager;
import com.ss.android.downloadlib.config.UriUtils;
import com.ss.android.socialbase.appdownloader.detect.DownloadRuleChecker;
import org.json.JSONArray;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.config.DownloadPolicy;
import com.ss.android.socialbase.appdownloader.detect.PluginException;
import java.util.HashMap;
import org.json.JSONException;

// Each helper rebuilds a character sequence from an integer key by chaining XORs over its slots.
public class AppOpener {
    /**
     * Every character here depends on the key only through slot 16. If the key changes by a mask
     * m, every returned character flips by the same m & 0xffff. Bits of the key above the low 16
     * never reach the result.
     */
    private static char[] delayKeyChars(int key) {
        char[] chars = new char[23];
        // The (char) cast keeps only the low 16 bits, so the leading ffff of this negative
        // constant has no effect. (char) (0xffffcbf4 ^ key) equals (char) (0xcbf4 ^ key) for any
        // key.
        chars[16] = (char) (0xffffcbf4 ^ key);
        chars[18] = (char) (chars[16] ^ 0x14);
        // Offsets compose along a chain: if slot 16 holds c, slot 18 holds c ^ 0x14 and this slot
        // holds c ^ 0x14 ^ 9 = c ^ 0x1d.
        chars[15] = (char) (chars[18] ^ 9);
        chars[20] = (char) (chars[16] ^ 0x1c);
        chars[19] = (char) (chars[18] ^ 1);
        chars[12] = (char) (chars[16] ^ 0x2f);
        // XOR with 0 copies the value, so slots 4 and 12 always hold the same character.
        chars[4] = (char) (chars[12] ^ 0);
        chars[21] = (char) (chars[4] ^ 0x3e);
        chars[10] = (char) (chars[21] ^ 4);
        chars[8] = (char) (chars[18] ^ 0x13);
        chars[5] = (char) (chars[19] ^ 7);
        chars[7] = (char) (chars[15] ^ 2);
        chars[11] = (char) (chars[21] ^ 0x13);
        chars[2] = (char) (chars[7] ^ 0x1f);
        chars[9] = (char) (chars[16] ^ 3);
        chars[14] = (char) (chars[10] ^ 0x10);
        chars[0] = (char) (chars[2] ^ 0x1f);
        chars[1] = (char) (chars[9] ^ 3);
        chars[17] = (char) (chars[16] ^ 0x2f);
        chars[3] = (char) (chars[20] ^ 3);
        chars[6] = (char) (chars[7] ^ 0x1d);
        chars[22] = (char) (chars[9] ^ 0xa);
        chars[13] = (char) (chars[22] ^ 0x13);
        return chars;
    }

    private static char[] intentActionChars3(int key) {
        char[] chars = new char[26];
        // Only the low 16 bits of 0x5ce4 ^ key survive the cast; a positive constant of at most 16
        // bits is used unchanged.
        chars[5] = (char) (0x5ce4 ^ key);
        chars[12] = (char) (chars[5] ^ 7);
        chars[21] = (char) (chars[5] ^ 0x47);
        // Slots 1 and 12 are both slot 5 ^ 7, so they are always equal.
        chars[1] = (char) (chars[5] ^ 7);
        chars[16] = (char) (chars[12] ^ 0xd);
        chars[17] = (char) (chars[1] ^ 0x1a);
        chars[2] = (char) (chars[17] ^ 0x10);
        chars[20] = (char) (chars[17] ^ 0x1a);
        // XOR with 0 makes slot 18 a copy of slot 5.
        chars[18] = (char) (chars[5] ^ 0);
        chars[14] = (char) (chars[20] ^ 0x40);
        chars[13] = (char) (chars[20] ^ 0x1a);
        chars[4] = (char) (chars[13] ^ 0x1b);
        chars[15] = (char) (chars[2] ^ 5);
        chars[10] = (char) (chars[15] ^ 0x15);
        chars[7] = (char) (chars[12] ^ 0x40);
        chars[9] = (char) (chars[7] ^ 0x40);
        chars[6] = (char) (chars[15] ^ 5);
        chars[25] = (char) (chars[4] ^ 0x38);
        chars[0] = (char) (chars[13] ^ 0x15);
        chars[11] = (char) (chars[17] ^ 0x11);
        chars[8] = (char) (chars[21] ^ 0x47);
        chars[19] = (char) (chars[13] ^ 0x1b);
        chars[24] = (char) (chars[4] ^ 0x2a);
        chars[3] = (char) (chars[11] ^ 0x17);
        chars[22] = (char) (chars[6] ^ 0x32);
        chars[23] = (char) (chars[5] ^ 0x20);
        return chars;
    }

    /**
     * The two characters always differ in exactly the bits of 0x17, whatever the key.
     */
    private static char[] sixthPartKeyChars(int key) {
        char[] chars = new char[2];
        // Only the low 16 bits of the key matter: (char) (0xfffff71c ^ key) equals (char) (0xf71c
        // ^ key).
        chars[0] = (char) (0xfffff71c ^ key);
        chars[1] = (char) (chars[0] ^ 0x17);
        return chars;
    }

    /**
     * The two characters always differ in exactly the bits of 0xb.
     */
    private static char[] succKeyChars(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x1199 ^ key);
        chars[1] = (char) (chars[0] ^ 0xb);
        return chars;
    }

    /**
     * Seeded at slot 7. Slots 13 and 17 are both slot 7 ^ 0x46, so they always match.
     */
    private static char[] uriPrefixChars(int key) {
        char[] chars = new char[20];
        chars[7] = (char) (0xffffbb9c ^ key);
        chars[18] = (char) (chars[7] ^ 0x4b);
        chars[17] = (char) (chars[7] ^ 0x46);
        chars[5] = (char) (chars[7] ^ 0x5b);
        chars[11] = (char) (chars[17] ^ 0x1d);
        chars[4] = (char) (chars[11] ^ 0x11);
        chars[9] = (char) (chars[11] ^ 0x10);
        chars[19] = (char) (chars[7] ^ 0x12);
        // Same expression as slot 17, hence the same character.
        chars[13] = (char) (chars[7] ^ 0x46);
        chars[12] = (char) (chars[17] ^ 8);
        chars[3] = (char) (chars[11] ^ 0x1f);
        chars[6] = (char) (chars[3] ^ 0x51);
        chars[16] = (char) (chars[6] ^ 5);
        chars[2] = (char) (chars[18] ^ 0x16);
        chars[8] = (char) (chars[11] ^ 0x5b);
        chars[14] = (char) (chars[6] ^ 0x56);
        chars[1] = (char) (chars[6] ^ 0x5b);
        chars[0] = (char) (chars[19] ^ 0x50);
        chars[15] = (char) (chars[8] ^ 0x5c);
        chars[10] = (char) (chars[9] ^ 1);
        return chars;
    }

    /**
     * Slot 1 is slot 0 ^ 0x3d ^ 0x2c, which works out to slot 0 ^ 0x11.
     */
    private static char[] secondPartKeyChars(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (0x1954 ^ key);
        chars[2] = (char) (chars[0] ^ 0x3d);
        chars[3] = (char) (chars[0] ^ 0x53);
        chars[1] = (char) (chars[2] ^ 0x2c);
        return chars;
    }

    /**
     * Seeded at slot 13. Several slots repeat another because of XOR with 0: slot 15 copies slot
     * 0, 20 copies 9 and 10 copies 17.
     */
    private static char[] paramsIntentActionChars(int key) {
        char[] chars = new char[26];
        chars[13] = (char) (0x1d65 ^ key);
        chars[0] = (char) (chars[13] ^ 0x15);
        chars[15] = (char) (chars[0] ^ 0);
        chars[12] = (char) (chars[13] ^ 0x1a);
        chars[22] = (char) (chars[13] ^ 0x22);
        chars[18] = (char) (chars[22] ^ 0x3f);
        chars[23] = (char) (chars[15] ^ 0x28);
        chars[8] = (char) (chars[13] ^ 0x1d);
        chars[9] = (char) (chars[0] ^ 0xf);
        chars[5] = (char) (chars[0] ^ 8);
        chars[3] = (char) (chars[15] ^ 0x13);
        chars[2] = (char) (chars[12] ^ 0xa);
        chars[7] = (char) (chars[15] ^ 0x4f);
        chars[19] = (char) (chars[13] ^ 0x1b);
        chars[24] = (char) (chars[3] ^ 0x37);
        chars[17] = (char) (chars[3] ^ 6);
        chars[20] = (char) (chars[9] ^ 0);
        chars[14] = (char) (chars[20] ^ 0x40);
        chars[6] = (char) (chars[14] ^ 0x4a);
        chars[21] = (char) (chars[22] ^ 0x78);
        chars[16] = (char) (chars[13] ^ 0x17);
        chars[10] = (char) (chars[17] ^ 0);
        chars[4] = (char) (chars[6] ^ 0xb);
        chars[1] = (char) (chars[10] ^ 0x1a);
        chars[11] = (char) (chars[12] ^ 0xb);
        chars[25] = (char) (chars[0] ^ 0x36);
        return chars;
    }

    /**
     * The single character is the key XORed with the constant's low 16 bits, so each key gives a
     * distinct character.
     */
    private static char[] referrerKeyChars(int key) {
        return new char[]{(char) (0xffff921e ^ key)};
    }

    /**
     * Slots 7 and 9 are both slot 15 ^ 0x18, so they always match.
     */
    private static char[] decodeCharsI(int key) {
        char[] chars = new char[19];
        chars[15] = (char) (0xffffc0ca ^ key);
        chars[11] = (char) (chars[15] ^ 0x59);
        chars[5] = (char) (chars[11] ^ 0x41);
        chars[6] = (char) (chars[11] ^ 0x42);
        chars[4] = (char) (chars[6] ^ 0xf);
        chars[7] = (char) (chars[15] ^ 0x18);
        chars[9] = (char) (chars[15] ^ 0x18);
        chars[2] = (char) (chars[9] ^ 2);
        chars[0] = (char) (chars[2] ^ 0xe);
        chars[18] = (char) (chars[6] ^ 0x1e);
        chars[1] = (char) (chars[2] ^ 2);
        chars[17] = (char) (chars[5] ^ 0xa);
        chars[16] = (char) (chars[2] ^ 0x1e);
        chars[10] = (char) (chars[11] ^ 0x5d);
        chars[14] = (char) (chars[4] ^ 0xc);
        chars[13] = (char) (chars[7] ^ 0x1d);
        chars[3] = (char) (chars[17] ^ 0x4b);
        chars[12] = (char) (chars[14] ^ 0xd);
        chars[8] = (char) (chars[16] ^ 1);
        return chars;
    }

    /**
     * Seeded at slot 7. Slot 1 is a copy of slot 20 because it is XORed with 0.
     */
    private static char[] intentActionChars2(int key) {
        char[] chars = new char[26];
        chars[7] = (char) (0xffffb2cd ^ key);
        chars[0] = (char) (chars[7] ^ 0x4f);
        chars[2] = (char) (chars[0] ^ 5);
        chars[14] = (char) (chars[0] ^ 0x4f);
        chars[20] = (char) (chars[2] ^ 0xa);
        chars[4] = (char) (chars[7] ^ 0x41);
        chars[9] = (char) (chars[0] ^ 0xf);
        chars[17] = (char) (chars[9] ^ 0x1a);
        chars[3] = (char) (chars[4] ^ 0x1d);
        chars[19] = (char) (chars[0] ^ 0xe);
        chars[6] = (char) (chars[19] ^ 0xb);
        chars[13] = (char) (chars[2] ^ 0x10);
        chars[11] = (char) (chars[3] ^ 0x17);
        chars[16] = (char) (chars[9] ^ 0xd);
        chars[18] = (char) (chars[3] ^ 0x1b);
        chars[24] = (char) (chars[14] ^ 0x6b);
        chars[1] = (char) (chars[20] ^ 0);
        chars[10] = (char) (chars[24] ^ 0x31);
        chars[8] = (char) (chars[9] ^ 7);
        chars[21] = (char) (chars[1] ^ 0x40);
        chars[15] = (char) (chars[1] ^ 0xf);
        chars[25] = (char) (chars[11] ^ 0x32);
        chars[22] = (char) (chars[25] ^ 1);
        chars[12] = (char) (chars[6] ^ 0xa);
        chars[23] = (char) (chars[19] ^ 0x26);
        chars[5] = (char) (chars[16] ^ 0xa);
        return chars;
    }

    /**
     * Seeded at slot 5. Slot 8 copies slot 18 and slot 15 copies slot 6.
     */
    private static char[] decodeCharsK(int key) {
        char[] chars = new char[20];
        chars[5] = (char) (0x551b ^ key);
        chars[4] = (char) (chars[5] ^ 0x1d);
        chars[18] = (char) (chars[5] ^ 0x10);
        chars[19] = (char) (chars[4] ^ 0x1c);
        chars[8] = (char) (chars[18] ^ 0);
        chars[10] = (char) (chars[4] ^ 0x46);
        chars[16] = (char) (chars[19] ^ 6);
        chars[13] = (char) (chars[16] ^ 2);
        chars[12] = (char) (chars[18] ^ 0x15);
        chars[6] = (char) (chars[12] ^ 0x11);
        chars[9] = (char) (chars[12] ^ 0x19);
        chars[15] = (char) (chars[6] ^ 0);
        chars[7] = (char) (chars[6] ^ 0x16);
        chars[3] = (char) (chars[4] ^ 0x46);
        chars[14] = (char) (chars[4] ^ 5);
        chars[17] = (char) (chars[6] ^ 0xa);
        chars[0] = (char) (chars[15] ^ 2);
        chars[2] = (char) (chars[13] ^ 0x1d);
        chars[11] = (char) (chars[13] ^ 0x11);
        chars[1] = (char) (chars[11] ^ 0xe);
        return chars;
    }

    /**
     * The longest array, 31 slots seeded at slot 2. Slots 21 and 27 are both slot 10 ^ 5, so they
     * always match.
     */
    private static char[] adPackageChars(int key) {
        char[] chars = new char[31];
        chars[2] = (char) (0xffff88db ^ key);
        chars[30] = (char) (chars[2] ^ 0x1e);
        chars[10] = (char) (chars[2] ^ 9);
        chars[25] = (char) (chars[10] ^ 0xa);
        chars[6] = (char) (chars[2] ^ 0xe);
        chars[26] = (char) (chars[10] ^ 3);
        chars[9] = (char) (chars[30] ^ 0x1d);
        chars[21] = (char) (chars[10] ^ 5);
        chars[29] = (char) (chars[6] ^ 0x13);
        chars[20] = (char) (chars[26] ^ 0x14);
        chars[8] = (char) (chars[29] ^ 0x11);
        chars[13] = (char) (chars[2] ^ 4);
        chars[27] = (char) (chars[10] ^ 5);
        chars[5] = (char) (chars[20] ^ 0x16);
        chars[15] = (char) (chars[10] ^ 0x4a);
        chars[28] = (char) (chars[13] ^ 0x19);
        chars[12] = (char) (chars[26] ^ 8);
        chars[11] = (char) (chars[28] ^ 2);
        chars[18] = (char) (chars[15] ^ 0x5e);
        chars[23] = (char) (chars[11] ^ 1);
        chars[0] = (char) (chars[21] ^ 2);
        chars[7] = (char) (chars[27] ^ 0x4f);
        chars[24] = (char) (chars[27] ^ 0x14);
        chars[22] = (char) (chars[23] ^ 0x1e);
        chars[17] = (char) (chars[11] ^ 2);
        chars[4] = (char) (chars[27] ^ 0x12);
        chars[19] = (char) (chars[21] ^ 0x4f);
        chars[1] = (char) (chars[19] ^ 0x41);
        chars[14] = (char) (chars[5] ^ 1);
        chars[3] = (char) (chars[18] ^ 0x5e);
        chars[16] = (char) (chars[11] ^ 0x13);
        return chars;
    }

    /**
     * XOR with 0 means both characters are always identical, for any key.
     */
    private static char[] deepLinkKeyChars(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x74d7 ^ key);
        chars[1] = (char) (chars[0] ^ 0);
        return chars;
    }

    /**
     * Seeded at slot 3. Slots 14 and 21 copy slot 7 and slot 12 copies slot 9. Slot 5 is slot 7 ^
     * 0x47 = slot 8 ^ 0x47 ^ 0x47, so it equals slot 8.
     */
    private static char[] decodeOpenAction(int key) {
        char[] chars = new char[26];
        chars[3] = (char) (0x361f ^ key);
        chars[20] = (char) (chars[3] ^ 0x1c);
        chars[13] = (char) (chars[20] ^ 0x1a);
        chars[11] = (char) (chars[20] ^ 0xb);
        chars[17] = (char) (chars[3] ^ 6);
        chars[18] = (char) (chars[13] ^ 0x1d);
        chars[22] = (char) (chars[17] ^ 0x22);
        chars[0] = (char) (chars[11] ^ 4);
        chars[9] = (char) (chars[11] ^ 0xb);
        chars[8] = (char) (chars[0] ^ 8);
        chars[16] = (char) (chars[3] ^ 0x11);
        chars[4] = (char) (chars[18] ^ 6);
        chars[2] = (char) (chars[4] ^ 0xb);
        chars[7] = (char) (chars[8] ^ 0x47);
        chars[25] = (char) (chars[17] ^ 0x23);
        chars[14] = (char) (chars[7] ^ 0);
        chars[15] = (char) (chars[18] ^ 8);
        chars[1] = (char) (chars[15] ^ 0xf);
        chars[23] = (char) (chars[13] ^ 0x3d);
        chars[19] = (char) (chars[20] ^ 1);
        chars[5] = (char) (chars[7] ^ 0x47);
        chars[10] = (char) (chars[18] ^ 0x1d);
        chars[6] = (char) (chars[23] ^ 0x2d);
        chars[12] = (char) (chars[9] ^ 0);
        chars[24] = (char) (chars[19] ^ 0x2a);
        chars[21] = (char) (chars[14] ^ 0);
        return chars;
    }

    /**
     * Seeded at slot 2. Slots 3 and 7 are both slot 14 ^ 0x5c, so they always match.
     */
    private static char[] versionPackageChars(int key) {
        char[] chars = new char[16];
        chars[2] = (char) (0x4ed0 ^ key);
        chars[13] = (char) (chars[2] ^ 2);
        chars[10] = (char) (chars[13] ^ 0x1f);
        chars[14] = (char) (chars[13] ^ 0x1d);
        chars[7] = (char) (chars[14] ^ 0x5c);
        chars[12] = (char) (chars[2] ^ 0x19);
        chars[1] = (char) (chars[12] ^ 0x1b);
        chars[5] = (char) (chars[12] ^ 0x16);
        chars[6] = (char) (chars[13] ^ 4);
        chars[0] = (char) (chars[12] ^ 0x17);
        chars[3] = (char) (chars[14] ^ 0x5c);
        chars[9] = (char) (chars[0] ^ 0x13);
        chars[15] = (char) (chars[1] ^ 0xa);
        chars[11] = (char) (chars[3] ^ 0x5d);
        chars[4] = (char) (chars[15] ^ 7);
        chars[8] = (char) (chars[6] ^ 0xa);
        return chars;
    }

    /**
     * Slots 1, 3 and 5 are always the same character because both copies XOR with 0.
     */
    private static char[] minVersionChars(int key) {
        char[] chars = new char[7];
        chars[5] = (char) (0xffffcdc0 ^ key);
        chars[3] = (char) (chars[5] ^ 0);
        chars[1] = (char) (chars[5] ^ 0);
        chars[6] = (char) (chars[1] ^ 0x1e);
        chars[4] = (char) (chars[6] ^ 2);
        chars[0] = (char) (chars[6] ^ 8);
        // Slot 2 is slot 6 ^ 2 ^ 5, i.e. slot 6 ^ 7.
        chars[2] = (char) (chars[4] ^ 5);
        return chars;
    }

    /**
     * 31 slots seeded at slot 17. Slot 3 copies slot 19, and slots 2 and 22 are both slot 23 ^
     * 0x1e.
     */
    private static char[] urlPackageChars(int key) {
        char[] chars = new char[31];
        chars[17] = (char) (0xfffffb24 ^ key);
        chars[1] = (char) (chars[17] ^ 0x1f);
        chars[19] = (char) (chars[1] ^ 0x41);
        chars[23] = (char) (chars[17] ^ 3);
        chars[29] = (char) (chars[1] ^ 0x1f);
        chars[13] = (char) (chars[17] ^ 0x19);
        chars[2] = (char) (chars[23] ^ 0x1e);
        chars[5] = (char) (chars[29] ^ 0x15);
        chars[21] = (char) (chars[23] ^ 0x12);
        chars[26] = (char) (chars[29] ^ 0x17);
        chars[3] = (char) (chars[19] ^ 0);
        chars[7] = (char) (chars[29] ^ 0x5e);
        chars[22] = (char) (chars[23] ^ 0x1e);
        chars[16] = (char) (chars[22] ^ 0xc);
        chars[27] = (char) (chars[29] ^ 0x11);
        chars[28] = (char) (chars[19] ^ 0x5e);
        chars[6] = (char) (chars[23] ^ 0x10);
        chars[15] = (char) (chars[6] ^ 0x4d);
        chars[10] = (char) (chars[5] ^ 1);
        chars[12] = (char) (chars[16] ^ 0xe);
        chars[4] = (char) (chars[5] ^ 0x16);
        chars[9] = (char) (chars[15] ^ 0x40);
        chars[18] = (char) (chars[5] ^ 0x15);
        chars[25] = (char) (chars[29] ^ 0x1e);
        chars[30] = (char) (chars[10] ^ 0x17);
        chars[11] = (char) (chars[23] ^ 1);
        chars[0] = (char) (chars[4] ^ 0x10);
        chars[24] = (char) (chars[6] ^ 0x16);
        chars[14] = (char) (chars[0] ^ 7);
        chars[20] = (char) (chars[13] ^ 0x1a);
        chars[8] = (char) (chars[30] ^ 0x12);
        return chars;
    }

    /**
     * The two characters always differ only in bit 0x2.
     */
    private static char[] urlKeyChars(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x439a ^ key);
        chars[1] = (char) (chars[0] ^ 2);
        return chars;
    }

    /**
     * Seeded at slot 19. Slot 7 copies slot 21. Slots 10 and 17 are both slot 19 ^ 0x1b. Slot 14
     * is slot 21 ^ 0x40 ^ 0x40, so it equals slot 21.
     */
    private static char[] decodeCharsS(int key) {
        char[] chars = new char[26];
        chars[19] = (char) (0xffffd364 ^ key);
        chars[21] = (char) (chars[19] ^ 0x41);
        chars[7] = (char) (chars[21] ^ 0);
        chars[16] = (char) (chars[21] ^ 0x4d);
        chars[15] = (char) (chars[16] ^ 2);
        chars[12] = (char) (chars[7] ^ 0x40);
        chars[9] = (char) (chars[21] ^ 0x40);
        chars[14] = (char) (chars[9] ^ 0x40);
        chars[0] = (char) (chars[7] ^ 0x4f);
        chars[23] = (char) (chars[9] ^ 0x27);
        chars[18] = (char) (chars[23] ^ 0x20);
        chars[17] = (char) (chars[19] ^ 0x1b);
        chars[10] = (char) (chars[19] ^ 0x1b);
        chars[8] = (char) (chars[21] ^ 0x47);
        chars[4] = (char) (chars[14] ^ 0x41);
        chars[22] = (char) (chars[14] ^ 0x78);
        chars[6] = (char) (chars[22] ^ 0x32);
        chars[11] = (char) (chars[10] ^ 0x11);
        chars[3] = (char) (chars[11] ^ 0x17);
        chars[2] = (char) (chars[21] ^ 0x4a);
        chars[5] = (char) (chars[7] ^ 0x47);
        chars[1] = (char) (chars[14] ^ 0x40);
        chars[24] = (char) (chars[15] ^ 0x24);
        chars[25] = (char) (chars[11] ^ 0x32);
        chars[20] = (char) (chars[21] ^ 0x40);
        chars[13] = (char) (chars[8] ^ 0x1d);
        return chars;
    }

    /**
     * Slot 1 is slot 0 ^ 0x51 ^ 0x6c ^ 0x2c, which works out to slot 0 ^ 0x11.
     */
    private static char[] fourthPartKeyChars(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (0xffffab8a ^ key);
        chars[3] = (char) (chars[0] ^ 0x51);
        chars[2] = (char) (chars[3] ^ 0x6c);
        chars[1] = (char) (chars[2] ^ 0x2c);
        return chars;
    }

    /**
     * Seeded at slot 1 rather than slot 0. Slot 0 is slot 1 ^ 0xc ^ 0x17 = slot 1 ^ 0x1b.
     */
    private static char[] targetParamChars(int key) {
        char[] chars = new char[4];
        chars[1] = (char) (0xffffef0b ^ key);
        chars[3] = (char) (chars[1] ^ 0x56);
        chars[2] = (char) (chars[1] ^ 0xc);
        chars[0] = (char) (chars[2] ^ 0x17);
        return chars;
    }

    /**
     * The two characters always differ only in bit 0x4.
     */
    private static char[] suffixKeyChars(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0xea2 ^ key);
        chars[1] = (char) (chars[0] ^ 4);
        return chars;
    }

    /**
     * The two characters always differ in exactly the bits of 0x7.
     */
    private static char[] nameKeyChars(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x611d ^ key);
        chars[1] = (char) (chars[0] ^ 7);
        return chars;
    }

    /**
     * Keys, package names, uri prefixes and the pattern are all built at run time from XOR chains.
     * Each helper returns a new array on every call.
     */

    /**
     * Slot 13 comes from the seed, and every other slot is slot 13 XOR a fixed constant reached
     * through earlier slots. A different seed therefore shifts all 36 chars by the same XOR delta.
     * Each line reads only slots already written, so reordering the lines would read a zero char.
     */
    private static char[] activityNameChars(int seed) {
        char[] cs = new char[36];
        cs[13] = (char) (0x56f1 ^ seed);
        cs[27] = (char) (cs[13] ^ 8);
        cs[9] = (char) (cs[27] ^ 0xf);
        cs[21] = (char) (cs[13] ^ 8);
        cs[34] = (char) (cs[13] ^ 0);
        cs[23] = (char) (cs[9] ^ 0x1d);
        cs[29] = (char) (cs[9] ^ 0x1e);
        cs[19] = (char) (cs[23] ^ 0x5d);
        cs[31] = (char) (cs[19] ^ 0);
        cs[10] = (char) (cs[29] ^ 0x14);
        cs[0] = (char) (cs[34] ^ 0xa);
        cs[12] = (char) (cs[27] ^ 0xe);
        cs[30] = (char) (cs[21] ^ 0x12);
        cs[25] = (char) (cs[23] ^ 0x1d);
        cs[5] = (char) (cs[27] ^ 4);
        cs[35] = (char) (cs[27] ^ 0xf);
        cs[1] = (char) (cs[9] ^ 1);
        cs[11] = (char) (cs[10] ^ 0x16);
        cs[24] = (char) (cs[9] ^ 0x1b);
        cs[20] = (char) (cs[35] ^ 0x1d);
        cs[28] = (char) (cs[31] ^ 0x5e);
        cs[14] = (char) (cs[13] ^ 0xd);
        cs[33] = (char) (cs[5] ^ 4);
        cs[4] = (char) (cs[28] ^ 3);
        cs[3] = (char) (cs[5] ^ 0x4b);
        cs[17] = (char) (cs[24] ^ 5);
        cs[18] = (char) (cs[28] ^ 0);
        cs[26] = (char) (cs[35] ^ 9);
        cs[7] = (char) (cs[12] ^ 0x41);
        cs[6] = (char) (cs[23] ^ 0x10);
        cs[22] = (char) (cs[28] ^ 0x1d);
        cs[16] = (char) (cs[10] ^ 5);
        cs[32] = (char) (cs[13] ^ 0x24);
        cs[2] = (char) (cs[32] ^ 0x20);
        cs[15] = (char) (cs[13] ^ 0x47);
        cs[8] = (char) (cs[27] ^ 0);
        return cs;
    }

    /**
     * The (char) cast keeps only the low 16 bits, so the 0xffff high half of the constant has no
     * effect on the result.
     */
    private static char[] saltKeyChars(int seed) {
        return new char[]{(char) (0xffffc575 ^ seed)};
    }

    /**
     * This is the same scheme with 26 slots rooted at slot 5. The lines must keep their dependency
     * order.
     */
    private static char[] buildCharsG(int seed) {
        char[] cs = new char[26];
        cs[5] = (char) (0xffffd62c ^ seed);
        cs[16] = (char) (cs[5] ^ 0xa);
        cs[15] = (char) (cs[5] ^ 8);
        cs[23] = (char) (cs[5] ^ 0x20);
        cs[6] = (char) (cs[23] ^ 0x2d);
        cs[17] = (char) (cs[15] ^ 0x15);
        cs[14] = (char) (cs[6] ^ 0x4a);
        cs[12] = (char) (cs[15] ^ 0xf);
        cs[3] = (char) (cs[5] ^ 0x1b);
        cs[9] = (char) (cs[17] ^ 0x1a);
        cs[2] = (char) (cs[12] ^ 0xa);
        cs[18] = (char) (cs[14] ^ 0x47);
        cs[11] = (char) (cs[6] ^ 1);
        cs[25] = (char) (cs[18] ^ 0x3e);
        cs[22] = (char) (cs[6] ^ 0x32);
        cs[13] = (char) (cs[2] ^ 0x10);
        cs[8] = (char) (cs[11] ^ 0xc);
        cs[19] = (char) (cs[5] ^ 6);
        cs[1] = (char) (cs[17] ^ 0x1a);
        cs[10] = (char) (cs[8] ^ 0x1d);
        cs[24] = (char) (cs[15] ^ 0x24);
        cs[4] = (char) (cs[9] ^ 1);
        cs[0] = (char) (cs[23] ^ 0x28);
        cs[21] = (char) (cs[25] ^ 0x79);
        cs[7] = (char) (cs[17] ^ 0x5a);
        cs[20] = (char) (cs[23] ^ 0x27);
        return cs;
    }

    /**
     * Nineteen slots rooted at slot 13, built in dependency order.
     */
    private static char[] decodeCharsH2(int seed) {
        char[] cs = new char[19];
        cs[13] = (char) (0x3c89 ^ seed);
        cs[2] = (char) (cs[13] ^ 0x1f);
        cs[14] = (char) (cs[13] ^ 0x1d);
        cs[11] = (char) (cs[2] ^ 0x43);
        cs[12] = (char) (cs[14] ^ 0xd);
        cs[7] = (char) (cs[12] ^ 0x10);
        cs[8] = (char) (cs[14] ^ 0);
        cs[5] = (char) (cs[2] ^ 3);
        cs[0] = (char) (cs[8] ^ 0xc);
        cs[10] = (char) (cs[8] ^ 0xb);
        cs[16] = (char) (cs[12] ^ 0x11);
        cs[3] = (char) (cs[12] ^ 0x4c);
        cs[9] = (char) (cs[13] ^ 0x1b);
        cs[18] = (char) (cs[13] ^ 0);
        cs[1] = (char) (cs[9] ^ 6);
        cs[6] = (char) (cs[18] ^ 0x16);
        cs[17] = (char) (cs[7] ^ 0x17);
        cs[4] = (char) (cs[7] ^ 0x13);
        cs[15] = (char) (cs[14] ^ 0x18);
        return cs;
    }

    /**
     * Eight slots rooted at slot 1. Slot 2 always equals slot 1, and slots 6 and 7 are always
     * equal to each other.
     */
    private static char[] uriFormatChars(int seed) {
        char[] cs = new char[8];
        cs[1] = (char) (0xffffc7dd ^ seed);
        cs[2] = (char) (cs[1] ^ 0);
        cs[4] = (char) (cs[1] ^ 7);
        cs[6] = (char) (cs[1] ^ 0x5b);
        cs[3] = (char) (cs[2] ^ 4);
        cs[7] = (char) (cs[1] ^ 0x5b);
        cs[0] = (char) (cs[1] ^ 0x1c);
        cs[5] = (char) (cs[3] ^ 0x4a);
        return cs;
    }

    // Launches through the delegate activity; on failure opens the prefixed uri instead and reports it.
    private static void startDelegateOrOpenUri(Context context, DownloadAdInfo adInfo, String target) {
        // Nothing is put into this object here, so the report receives it empty.
        JSONObject extra = new JSONObject();
        try {
            // On success the method returns at once, so neither the status update nor the report
            // runs.
            TTDelegateActivity.startOpenDeepLinkWithId(target, adInfo.downloadId);
            return;
        } catch (Exception e) {
            // String.valueOf turns a null target into the text "null", so the fallback uri is
            // still built.
            String suffix = String.valueOf(target);
            char[] cs = new char[20];
            // Both constants share the high half 0xffff, which cancels, so only their low bits
            // shape the twenty-char prefix rooted at slot 16.
            cs[16] = (char) (0xffff8178 ^ 0xffff8147);
            cs[5] = (char) (cs[16] ^ 0x4b);
            cs[4] = (char) (cs[5] ^ 0x11);
            cs[8] = (char) (cs[4] ^ 0x4a);
            cs[2] = (char) (cs[5] ^ 6);
            cs[11] = (char) (cs[16] ^ 0x4b);
            cs[6] = (char) (cs[11] ^ 0x4e);
            cs[0] = (char) (cs[16] ^ 0x52);
            cs[14] = (char) (cs[16] ^ 0x53);
            cs[1] = (char) (cs[2] ^ 0x13);
            cs[19] = (char) (cs[2] ^ 0x4f);
            cs[9] = (char) (cs[1] ^ 5);
            cs[12] = (char) (cs[2] ^ 0x13);
            cs[3] = (char) (cs[12] ^ 0xa);
            cs[18] = (char) (cs[16] ^ 0x5b);
            cs[15] = (char) (cs[18] ^ 0x17);
            cs[17] = (char) (cs[6] ^ 0x53);
            cs[13] = (char) (cs[19] ^ 0x54);
            cs[7] = (char) (cs[14] ^ 0x43);
            cs[10] = (char) (cs[8] ^ 0x4a);
            String prefix = new String(cs).intern();
            // The status is updated from the open attempt before the event is reported, whatever
            // that attempt returns.
            AdDownloadHelper.onUriOpenResult(openIntentResult(context, Uri.parse(prefix.concat(suffix))), adInfo, true);
            // The report carries the same prefixed string that was just opened, with codes 13 and
            // 10.
            reportOpenEvent(adInfo, extra, 13, 10, prefix.concat(String.valueOf(target)));
            return;
        }
    }

    /**
     * Thirty-one slots rooted at slot 0, each derived only from slots written above it.
     */
    private static char[] packageNameChars(int seed) {
        char[] cs = new char[31];
        cs[0] = (char) (0x2739 ^ seed);
        cs[18] = (char) (cs[0] ^ 0x13);
        cs[27] = (char) (cs[18] ^ 0x11);
        cs[9] = (char) (cs[27] ^ 0xf);
        cs[17] = (char) (cs[0] ^ 0x13);
        cs[13] = (char) (cs[17] ^ 0x19);
        cs[3] = (char) (cs[13] ^ 0x47);
        cs[30] = (char) (cs[27] ^ 0x12);
        cs[16] = (char) (cs[27] ^ 0);
        cs[4] = (char) (cs[30] ^ 0);
        cs[8] = (char) (cs[4] ^ 0x12);
        cs[11] = (char) (cs[8] ^ 0x13);
        cs[22] = (char) (cs[30] ^ 0x1e);
        cs[14] = (char) (cs[3] ^ 0x4a);
        cs[2] = (char) (cs[0] ^ 0xe);
        cs[19] = (char) (cs[2] ^ 0x43);
        cs[20] = (char) (cs[14] ^ 0x17);
        cs[6] = (char) (cs[9] ^ 0xd);
        cs[23] = (char) (cs[22] ^ 0x1e);
        cs[24] = (char) (cs[22] ^ 0x18);
        cs[25] = (char) (cs[14] ^ 0xa);
        cs[29] = (char) (cs[19] ^ 0x5e);
        cs[26] = (char) (cs[17] ^ 0x17);
        cs[12] = (char) (cs[16] ^ 0xe);
        cs[1] = (char) (cs[22] ^ 2);
        cs[7] = (char) (cs[3] ^ 0);
        cs[21] = (char) (cs[6] ^ 2);
        cs[5] = (char) (cs[11] ^ 0x17);
        cs[15] = (char) (cs[13] ^ 0x47);
        cs[10] = (char) (cs[4] ^ 0x17);
        cs[28] = (char) (cs[2] ^ 0x1d);
        return cs;
    }

    /**
     * Two chars, and slot 0 always differs from slot 1 by 0x10.
     */
    private static char[] firstPartKeyChars(int seed) {
        char[] cs = new char[2];
        cs[1] = (char) (0xffffdc4c ^ seed);
        cs[0] = (char) (cs[1] ^ 0x10);
        return cs;
    }

    /**
     * Twenty-six slots rooted at slot 23, in dependency order.
     */
    private static char[] intentActionChars(int seed) {
        char[] cs = new char[26];
        cs[23] = (char) (0x869 ^ seed);
        cs[11] = (char) (cs[23] ^ 0x2c);
        cs[17] = (char) (cs[23] ^ 0x3d);
        cs[19] = (char) (cs[23] ^ 0x26);
        cs[21] = (char) (cs[17] ^ 0x5a);
        cs[20] = (char) (cs[23] ^ 0x27);
        cs[25] = (char) (cs[23] ^ 0x1e);
        cs[5] = (char) (cs[23] ^ 0x20);
        cs[10] = (char) (cs[23] ^ 0x3d);
        cs[18] = (char) (cs[23] ^ 0x20);
        cs[9] = (char) (cs[25] ^ 0x39);
        cs[6] = (char) (cs[11] ^ 1);
        cs[8] = (char) (cs[10] ^ 0x1d);
        cs[12] = (char) (cs[21] ^ 0x40);
        cs[15] = (char) (cs[5] ^ 8);
        cs[3] = (char) (cs[21] ^ 0x5c);
        cs[22] = (char) (cs[3] ^ 0x24);
        cs[13] = (char) (cs[21] ^ 0x5a);
        cs[24] = (char) (cs[21] ^ 0x6b);
        cs[4] = (char) (cs[5] ^ 6);
        cs[14] = (char) (cs[11] ^ 0x4b);
        cs[1] = (char) (cs[13] ^ 0x1a);
        cs[0] = (char) (cs[18] ^ 8);
        cs[16] = (char) (cs[6] ^ 7);
        cs[7] = (char) (cs[21] ^ 0);
        cs[2] = (char) (cs[25] ^ 0x33);
        return cs;
    }

    // Opens the target through JumpKllkActivity, choosing the handler package by SDK level and
    // installed packages; falls back to opening the prefixed uri directly.
    private static OpenResult openViaJumpActivity(Context context,
            DownloadAdInfo adInfo, String target) {
        Intent intent = new Intent(context, JumpKllkActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which the platform requires when an activity
        // is started from a context that is not an Activity.
        intent.addFlags(268435456);
        char[] firstFlagKeyChars = new char[2];
        firstFlagKeyChars[1] = (char) (0xffff8665 ^ 0xffff8609);
        firstFlagKeyChars[0] = (char) (firstFlagKeyChars[1] ^ 8);
        intent.putExtra(new String(firstFlagKeyChars).intern(), true);
        char[] targetKeyChars = {(char) (0xffff8f7a ^ 0xffff8f0a)};
        intent.putExtra(new String(targetKeyChars).intern(), target);
        char[] idKeyChars = new char[2];
        idKeyChars[0] = (char) (0x793f ^ 0x7956);
        idKeyChars[1] = (char) (idKeyChars[0] ^ 0xd);
        intent.putExtra(new String(idKeyChars).intern(), adInfo.downloadId);
        int sdkInt = Build.VERSION.SDK_INT;
        char[] prefixChars = new char[20];
        prefixChars[5] = (char) (0xffffd42f ^ 0xffffd45b);
        prefixChars[0] = (char) (prefixChars[5] ^ 0x19);
        prefixChars[14] = (char) (prefixChars[5] ^ 0x18);
        prefixChars[11] = (char) (prefixChars[5] ^ 0);
        prefixChars[16] = (char) (prefixChars[11] ^ 0x4b);
        prefixChars[4] = (char) (prefixChars[5] ^ 0x11);
        prefixChars[3] = (char) (prefixChars[5] ^ 0x1f);
        prefixChars[18] = (char) (prefixChars[16] ^ 0x5b);
        prefixChars[19] = (char) (prefixChars[16] ^ 2);
        prefixChars[7] = (char) (prefixChars[0] ^ 0x42);
        prefixChars[12] = (char) (prefixChars[18] ^ 5);
        prefixChars[10] = (char) (prefixChars[5] ^ 0x11);
        prefixChars[9] = (char) (prefixChars[5] ^ 0x10);
        prefixChars[8] = (char) (prefixChars[10] ^ 0x4a);
        prefixChars[1] = (char) (prefixChars[19] ^ 0x5c);
        prefixChars[17] = (char) (prefixChars[10] ^ 0xc);
        prefixChars[13] = (char) (prefixChars[19] ^ 0x54);
        prefixChars[6] = (char) (prefixChars[16] ^ 5);
        prefixChars[2] = (char) (prefixChars[8] ^ 0x5d);
        prefixChars[15] = (char) (prefixChars[2] ^ 1);
        String fallbackPrefix = new String(prefixChars).intern();
        char[] packageKeyChars = new char[2];
        packageKeyChars[0] = (char) (0xffffd7a8 ^ 0xffffd7ca);
        packageKeyChars[1] = (char) (packageKeyChars[0] ^ 9);
        String packageKey = new String(packageKeyChars).intern();
        // From SDK 29 on, the package extra is set without an install check. Below 29, the first
        // installed of two candidates is used.
        if (sdkInt >= 29) {
            char[] packageChars = decodeCharsX(859734615 - 485426642 - 84);
            intent.putExtra(packageKey, new String(packageChars).intern());
        } else {
            char[] packageChars = decodeCharsH2(2011467486 - 812601750 - 77);
            String firstPackage = new String(packageChars).intern();
            if (PackageUtils.isPackageInstalled(context, firstPackage)) {
                intent.putExtra(packageKey, firstPackage);
            } else {
                char[] secondPackageChars = decodeCharsI((0x4d4c806b ^ 0x6ae640d6) + 0);
                String secondPackage = new String(secondPackageChars).intern();
                if (!PackageUtils.isPackageInstalled(context, secondPackage)) {
                    // When neither candidate is installed, JumpKllkActivity is never started and
                    // no event is reported. The caller gets the result of opening the prefixed uri
                    // directly.
                    return openIntentResult(context, Uri.parse(fallbackPrefix.concat(String.valueOf(target))));
                }
                intent.putExtra(packageKey, secondPackage);
            }
        }
        // This flag is added only when a package extra was set, because the early return above
        // skips it.
        char[] secondFlagKeyChars = new char[22];
        secondFlagKeyChars[9] = (char) (0xffff9379 ^ 0xffff9300);
        secondFlagKeyChars[4] = (char) (secondFlagKeyChars[9] ^ 0xd);
        secondFlagKeyChars[16] = (char) (secondFlagKeyChars[4] ^ 0x1a);
        secondFlagKeyChars[10] = (char) (secondFlagKeyChars[4] ^ 0x2b);
        secondFlagKeyChars[21] = (char) (secondFlagKeyChars[4] ^ 0x10);
        secondFlagKeyChars[2] = (char) (secondFlagKeyChars[4] ^ 0x15);
        secondFlagKeyChars[8] = (char) (secondFlagKeyChars[10] ^ 0x33);
        secondFlagKeyChars[17] = (char) (secondFlagKeyChars[16] ^ 0xa);
        secondFlagKeyChars[12] = (char) (secondFlagKeyChars[9] ^ 0x16);
        secondFlagKeyChars[1] = (char) (secondFlagKeyChars[4] ^ 0);
        secondFlagKeyChars[19] = (char) (secondFlagKeyChars[16] ^ 1);
        secondFlagKeyChars[13] = (char) (secondFlagKeyChars[12] ^ 0x1d);
        secondFlagKeyChars[15] = (char) (secondFlagKeyChars[9] ^ 0x18);
        secondFlagKeyChars[11] = (char) (secondFlagKeyChars[21] ^ 2);
        secondFlagKeyChars[3] = (char) (secondFlagKeyChars[11] ^ 0x14);
        secondFlagKeyChars[14] = (char) (secondFlagKeyChars[17] ^ 0x3b);
        secondFlagKeyChars[18] = (char) (secondFlagKeyChars[9] ^ 0xb);
        secondFlagKeyChars[20] = (char) (secondFlagKeyChars[2] ^ 8);
        secondFlagKeyChars[5] = (char) (secondFlagKeyChars[8] ^ 0x33);
        secondFlagKeyChars[0] = (char) (secondFlagKeyChars[2] ^ 0x12);
        secondFlagKeyChars[7] = (char) (secondFlagKeyChars[17] ^ 0xa);
        secondFlagKeyChars[6] = (char) (secondFlagKeyChars[2] ^ 0xe);
        intent.putExtra(new String(secondFlagKeyChars).intern(), true);
        JSONObject extra = new JSONObject();
        try {
            // Success means only that startActivity did not throw.
            context.startActivity(intent);
            char[] messageChars = new char[8];
            messageChars[3] = (char) (0xffffc08b ^ 0xffffc0e0);
            messageChars[6] = (char) (messageChars[3] ^ 0);
            messageChars[1] = (char) (messageChars[6] ^ 6);
            messageChars[2] = (char) (messageChars[3] ^ 0x34);
            messageChars[4] = (char) (messageChars[6] ^ 7);
            messageChars[5] = (char) (messageChars[6] ^ 7);
            messageChars[7] = (char) (messageChars[3] ^ 0x58);
            messageChars[0] = (char) (messageChars[7] ^ 0x52);
            String message = new String(messageChars).intern();
            // Result code 7 is returned on this path alone.
            return new OpenResult(7, message);
        } catch (Throwable e) {
            // The event is reported before the fallback open runs, using the same prefixed string.
            reportOpenEvent(adInfo, extra, 1, 3, fallbackPrefix.concat(String.valueOf(target)));
            return openIntentResult(context, Uri.parse(fallbackPrefix.concat(String.valueOf(target))));
        }
    }

    // Finds the first pattern match in the text, splits it and returns the value of the matching entry, or null.
    private static String parseEmbeddedValue(String text) {
        // The pattern is rebuilt and compiled again on every call.
        char[] patternChars = new char[16];
        patternChars[7] = (char) (0x23a0 ^ 0x23fc);
        patternChars[2] = (char) (patternChars[7] ^ 0x32);
        patternChars[3] = (char) (patternChars[7] ^ 0x2c);
        patternChars[1] = (char) (patternChars[3] ^ 0x19);
        patternChars[12] = (char) (patternChars[2] ^ 0x44);
        patternChars[13] = (char) (patternChars[1] ^ 0x57);
        patternChars[5] = (char) (patternChars[1] ^ 0x1d);
        patternChars[11] = (char) (patternChars[7] ^ 1);
        patternChars[9] = (char) (patternChars[3] ^ 0x2c);
        patternChars[10] = (char) (patternChars[12] ^ 0x79);
        patternChars[8] = (char) (patternChars[3] ^ 3);
        patternChars[14] = (char) (patternChars[10] ^ 0xf);
        patternChars[4] = (char) (patternChars[9] ^ 0x29);
        patternChars[6] = (char) (patternChars[1] ^ 0x32);
        patternChars[0] = (char) (patternChars[11] ^ 0x61);
        patternChars[15] = (char) (patternChars[9] ^ 0x32);
        // A null text makes Pattern.matcher throw NullPointerException.
        Matcher matcher = Pattern.compile(new String(patternChars).intern()).matcher(text);
        String match;
        // Only the first match is examined, and later matches are ignored.
        if (matcher.find()) {
            match = matcher.group();
        } else {
            char[] emptyChars = new char[0];
            // With no match the result is an empty string, which the length check below turns into
            // a null return.
            match = new String(emptyChars).intern();
        }
        if (!match.equals(null) && match.length() > 0) {
            char[] outerSeparatorChars = new char[2];
            outerSeparatorChars[0] = (char) (0x5831 ^ 0x586d);
            outerSeparatorChars[1] = (char) (outerSeparatorChars[0] ^ 0x32);
            // String.split takes a regex, so the two separator chars are read as a pattern rather
            // than as literal text.
            for (String part : match.split(new String(outerSeparatorChars).intern())) {
                char[] partPrefixChars = new char[6];
                partPrefixChars[3] = (char) (0xfffff2f3 ^ 0xfffff283);
                partPrefixChars[4] = (char) (partPrefixChars[3] ^ 5);
                partPrefixChars[0] = (char) (partPrefixChars[4] ^ 0x49);
                partPrefixChars[2] = (char) (partPrefixChars[0] ^ 0x52);
                partPrefixChars[5] = (char) (partPrefixChars[0] ^ 0x48);
                partPrefixChars[1] = (char) (partPrefixChars[5] ^ 0x1d);
                if (part.startsWith(new String(partPrefixChars).intern())) {
                    char[] innerSeparatorChars = new char[2];
                    innerSeparatorChars[1] = (char) (0xffffa679 ^ 0xffffa60a);
                    innerSeparatorChars[0] = (char) (innerSeparatorChars[1] ^ 0x2f);
                    // The first item with the prefix wins. Later items and later parts are not
                    // examined.
                    for (String item : part.split(new String(innerSeparatorChars).intern())) {
                        char[] itemPrefixChars = new char[5];
                        itemPrefixChars[0] = (char) (0xffffb143 ^ 0xffffb135);
                        itemPrefixChars[3] = (char) (itemPrefixChars[0] ^ 3);
                        itemPrefixChars[4] = (char) (itemPrefixChars[3] ^ 0x10);
                        itemPrefixChars[1] = (char) (itemPrefixChars[0] ^ 0x17);
                        itemPrefixChars[2] = (char) (itemPrefixChars[3] ^ 0x19);
                        if (item.startsWith(new String(itemPrefixChars).intern())) {
                            // Drops the first 7 chars and the last one. For example, an item of
                            // length 12 yields its chars at indices 7 to 10, and one of length 8
                            // yields an empty string. An item shorter than 8 chars makes substring
                            // throw StringIndexOutOfBoundsException; at length 7 the call is
                            // substring(7, 6).
                            return item.substring(7, item.length() - 1);
                        }
                    }
                }
            }
        }
        // Null is also returned when no part or item carries the expected prefix.
        return null;
    }


    /**
     * Opens a market-style view intent for the given uri and returns true only when startActivity
     * returned without throwing. Returns false both when nothing can resolve the intent and when
     * launching throws.
     */
    public static boolean launchMarketIntent(@NonNull Activity activity, Uri uri) {
        // The key expression is all constants, so the same action string is produced on every
        // call.
        String str = new String(decodeChars26(15 - 2080492238 ^ 0xb065b327)).intern();
        Intent intent = new Intent(str);
        intent.setData(uri);
        // Each slot is derived from a slot assigned on an earlier line, so these assignments must
        // keep their order; moving one above its source would read a zero char and change the key.
        char[] extraKeyChars = new char[22];
        extraKeyChars[13] = (char) (0x73d6 ^ 0x73a4);
        extraKeyChars[11] = (char) (0x14 ^ extraKeyChars[13]);
        extraKeyChars[2] = (char) (0x13 ^ extraKeyChars[13]);
        extraKeyChars[16] = (char) (0x1c ^ extraKeyChars[13]);
        extraKeyChars[10] = (char) (0x31 ^ extraKeyChars[16]);
        extraKeyChars[18] = (char) (0x13 ^ extraKeyChars[2]);
        extraKeyChars[9] = (char) (0x26 ^ extraKeyChars[10]);
        extraKeyChars[14] = (char) (0x0 ^ extraKeyChars[10]);
        extraKeyChars[6] = (char) (0x1 ^ extraKeyChars[16]);
        extraKeyChars[20] = (char) (0x1b ^ extraKeyChars[18]);
        extraKeyChars[0] = (char) (0x1d ^ extraKeyChars[16]);
        extraKeyChars[12] = (char) (0x30 ^ extraKeyChars[10]);
        extraKeyChars[7] = (char) (0x7 ^ extraKeyChars[20]);
        extraKeyChars[8] = (char) (0xd ^ extraKeyChars[2]);
        extraKeyChars[19] = (char) (0x1d ^ extraKeyChars[18]);
        extraKeyChars[3] = (char) (0x1d ^ extraKeyChars[12]);
        extraKeyChars[1] = (char) (0x6 ^ extraKeyChars[13]);
        extraKeyChars[4] = (char) (0x1d ^ extraKeyChars[20]);
        extraKeyChars[5] = (char) (0x36 ^ extraKeyChars[20]);
        extraKeyChars[21] = (char) (0x16 ^ extraKeyChars[13]);
        extraKeyChars[17] = (char) (0xb ^ extraKeyChars[19]);
        extraKeyChars[15] = (char) (0xf ^ extraKeyChars[7]);
        intent.putExtra(new String(extraKeyChars).intern(), true);
        // The intent is pinned to this package only when it is installed; otherwise it stays
        // unpinned so any handler can resolve it.
        String romVersion = RomDetector.getRomVersion();
        if (PackageUtils.isPackageInstalled(DownloadGlobalConfig.getContext(), romVersion)) {
            intent.setPackage(romVersion);
        }
        // Checking resolvability first keeps the common "no handler" case off the exception path;
        // the catch still covers failures that occur during the launch itself.
        if (PackageUtils.isIntentResolvable(DownloadGlobalConfig.getContext(), intent)) {
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                ErrorReporter errorReporter = ErrorReporter.getInstance();
                // Same ordering rule as the extra key: every slot depends on one assigned before
                // it.
                char[] messageChars = new char[9];
                messageChars[7] = (char) (0x3653 ^ 0x361e);
                messageChars[3] = (char) (0x3f ^ messageChars[7]);
                messageChars[0] = (char) (0x1 ^ messageChars[3]);
                messageChars[4] = (char) (0x7 ^ messageChars[0]);
                messageChars[8] = (char) (0x7f ^ messageChars[7]);
                messageChars[1] = (char) (0x0 ^ messageChars[4]);
                messageChars[2] = (char) (0x13 ^ messageChars[3]);
                messageChars[6] = (char) (0x3c ^ messageChars[4]);
                messageChars[5] = (char) (0x52 ^ messageChars[3]);
                errorReporter.error(e, new String(messageChars).intern());
                return false;
            }
        }
        return false;
    }

    /**
     * Returns false for a null context and for any failure while parsing or launching, since
     * Throwable is caught; it never throws to the caller.
     */
    static boolean openUrlActivity(Context context, String str) {
        if (context == null) {
            return false;
        }
        try {
            Uri parse = Uri.parse(str);
            String intern = new String(buildCharsG(1055155821 - 813731852 - 28)).intern();
            Intent intent = new Intent(intern);
            intent.setData(parse);
            // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK, required when the context is
            // not an Activity.
            intent.addFlags(268435456);
            char[] urlExtraKeyChars = new char[8];
            urlExtraKeyChars[1] = (char) (0xffffcb98 ^ 0xffffcbe8);
            urlExtraKeyChars[7] = (char) (0x1c ^ urlExtraKeyChars[1]);
            urlExtraKeyChars[3] = (char) (0x1e ^ urlExtraKeyChars[1]);
            urlExtraKeyChars[2] = (char) (0xb ^ urlExtraKeyChars[3]);
            urlExtraKeyChars[5] = (char) (0x1b ^ urlExtraKeyChars[3]);
            urlExtraKeyChars[4] = (char) (0x3a ^ urlExtraKeyChars[2]);
            urlExtraKeyChars[6] = (char) (0x2 ^ urlExtraKeyChars[1]);
            urlExtraKeyChars[0] = (char) (0x1f ^ urlExtraKeyChars[1]);
            // The raw str is passed along unchanged next to the parsed uri.
            intent.putExtra(new String(urlExtraKeyChars).intern(), str);
            // Slots are chained from index 15; keep the assignment order when editing.
            char[] flagExtraKeyChars = new char[22];
            flagExtraKeyChars[15] = (char) (0xffff9961 ^ 0xffff9900);
            flagExtraKeyChars[14] = (char) (0x3e ^ flagExtraKeyChars[15]);
            flagExtraKeyChars[10] = (char) (0x0 ^ flagExtraKeyChars[14]);
            flagExtraKeyChars[3] = (char) (0x13 ^ flagExtraKeyChars[15]);
            flagExtraKeyChars[17] = (char) (0x5 ^ flagExtraKeyChars[15]);
            flagExtraKeyChars[8] = (char) (0xd ^ flagExtraKeyChars[15]);
            flagExtraKeyChars[12] = (char) (0x3 ^ flagExtraKeyChars[8]);
            flagExtraKeyChars[19] = (char) (0x1d ^ flagExtraKeyChars[3]);
            flagExtraKeyChars[13] = (char) (0x0 ^ flagExtraKeyChars[3]);
            flagExtraKeyChars[9] = (char) (0x16 ^ flagExtraKeyChars[12]);
            flagExtraKeyChars[20] = (char) (0x1b ^ flagExtraKeyChars[13]);
            flagExtraKeyChars[21] = (char) (0xb ^ flagExtraKeyChars[19]);
            flagExtraKeyChars[7] = (char) (0x1c ^ flagExtraKeyChars[13]);
            flagExtraKeyChars[16] = (char) (0xa ^ flagExtraKeyChars[21]);
            flagExtraKeyChars[1] = (char) (0x1a ^ flagExtraKeyChars[16]);
            flagExtraKeyChars[4] = (char) (0xd ^ flagExtraKeyChars[9]);
            flagExtraKeyChars[6] = (char) (0x0 ^ flagExtraKeyChars[19]);
            flagExtraKeyChars[2] = (char) (0xf ^ flagExtraKeyChars[7]);
            flagExtraKeyChars[11] = (char) (0x7 ^ flagExtraKeyChars[15]);
            flagExtraKeyChars[5] = (char) (0x3e ^ flagExtraKeyChars[15]);
            flagExtraKeyChars[18] = (char) (0x0 ^ flagExtraKeyChars[3]);
            flagExtraKeyChars[0] = (char) (0x1f ^ flagExtraKeyChars[8]);
            intent.putExtra(new String(flagExtraKeyChars).intern(), true);
            context.startActivity(intent);
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    // Rebuilds an obfuscated character table from the given key.
    private static char[] decodeChars26(int key) {
        // The array length is fixed at 26; every index from 0 to 25 is assigned exactly once, each
        // from the key or from an earlier slot.
        char[] chars = new char[26];
        chars[10] = (char) (0xffff8612 ^ key);
        chars[5] = (char) (0x1d ^ chars[10]);
        chars[24] = (char) (0x31 ^ chars[10]);
        chars[15] = (char) (0x8 ^ chars[5]);
        chars[14] = (char) (0x47 ^ chars[5]);
        chars[13] = (char) (0x31 ^ chars[24]);
        chars[2] = (char) (0x4a ^ chars[14]);
        chars[7] = (char) (0x4f ^ chars[15]);
        chars[12] = (char) (0xf ^ chars[15]);
        chars[9] = (char) (0x40 ^ chars[7]);
        chars[18] = (char) (0x1d ^ chars[10]);
        chars[23] = (char) (0x3d ^ chars[13]);
        chars[4] = (char) (0x41 ^ chars[7]);
        chars[22] = (char) (0x38 ^ chars[9]);
        chars[0] = (char) (0x8 ^ chars[18]);
        chars[3] = (char) (0x1b ^ chars[18]);
        chars[17] = (char) (0x31 ^ chars[24]);
        chars[21] = (char) (0x5a ^ chars[13]);
        chars[19] = (char) (0x6 ^ chars[18]);
        chars[11] = (char) (0x11 ^ chars[10]);
        chars[20] = (char) (0x38 ^ chars[22]);
        chars[8] = (char) (0x6 ^ chars[4]);
        chars[6] = (char) (0xb ^ chars[4]);
        chars[1] = (char) (0x1a ^ chars[10]);
        chars[16] = (char) (0x4d ^ chars[21]);
        chars[25] = (char) (0x36 ^ chars[0]);
        return chars;
    }

    /**
     * Slot 11 is the only one taken from the key; the rest follow from it, so the key fully
     * decides the result.
     */
    private static char[] startExtraKeyChars(int key) {
        char[] chars = new char[22];
        chars[11] = (char) (0xffffeada ^ key);
        chars[6] = (char) (0x9 ^ chars[11]);
        chars[14] = (char) (0x39 ^ chars[11]);
        chars[7] = (char) (0x31 ^ chars[14]);
        chars[10] = (char) (0x39 ^ chars[11]);
        chars[19] = (char) (0x9 ^ chars[11]);
        chars[15] = (char) (0x7 ^ chars[11]);
        chars[1] = (char) (0x12 ^ chars[11]);
        chars[3] = (char) (0x1d ^ chars[6]);
        chars[0] = (char) (0x15 ^ chars[11]);
        chars[4] = (char) (0x1b ^ chars[6]);
        chars[21] = (char) (0x17 ^ chars[0]);
        chars[16] = (char) (0x0 ^ chars[7]);
        chars[5] = (char) (0x31 ^ chars[7]);
        chars[20] = (char) (0x6 ^ chars[6]);
        chars[17] = (char) (0x5 ^ chars[15]);
        chars[13] = (char) (0x6 ^ chars[1]);
        chars[8] = (char) (0x3 ^ chars[19]);
        chars[12] = (char) (0x1 ^ chars[16]);
        chars[2] = (char) (0xe ^ chars[19]);
        chars[9] = (char) (0x10 ^ chars[20]);
        chars[18] = (char) (0x0 ^ chars[3]);
        return chars;
    }

    /**
     * Tries the delegate activity first; any Exception it throws switches to opening prefix + str
     * directly and reporting that attempt.
     */
    private static void openUrlWithFallback(Context context, DownloadAdInfo downloadAdInfo, String str) {
        // This object is never filled here, so the report receives an empty JSON object.
        JSONObject jSONObject = new JSONObject();
        char[] tagChars = new char[12];
        tagChars[5] = (char) (0x2801 ^ 0x2862);
        tagChars[2] = (char) (0x6 ^ tagChars[5]);
        tagChars[8] = (char) (0xe ^ tagChars[5]);
        tagChars[3] = (char) (0x7 ^ tagChars[5]);
        tagChars[11] = (char) (0x17 ^ tagChars[5]);
        tagChars[0] = (char) (0xb ^ tagChars[2]);
        tagChars[7] = (char) (0x3 ^ tagChars[0]);
        tagChars[9] = (char) (0x8 ^ tagChars[7]);
        tagChars[10] = (char) (0xb ^ tagChars[9]);
        tagChars[1] = (char) (0x8 ^ tagChars[8]);
        tagChars[4] = (char) (0x32 ^ tagChars[7]);
        tagChars[6] = (char) (0x1 ^ tagChars[10]);
        String intern = new String(tagChars).intern();
        try {
            // Reading downloadAdInfo.downloadId sits inside the try, so a null downloadAdInfo also
            // lands in the fallback.
            TTDelegateActivity.startOpenUriWithQuery(str, downloadAdInfo.downloadId, intern);
        } catch (Exception e) {
            // Fall back to opening the prefixed url directly and report the failure
            String str2 = String.valueOf(str);
            char[] prefixChars = new char[20];
            prefixChars[7] = (char) (0x1eac ^ 0x1e83);
            prefixChars[12] = (char) (0x4e ^ prefixChars[7]);
            prefixChars[17] = (char) (0x46 ^ prefixChars[7]);
            prefixChars[14] = (char) (0x5 ^ prefixChars[17]);
            prefixChars[10] = (char) (0x9 ^ prefixChars[14]);
            prefixChars[3] = (char) (0x44 ^ prefixChars[7]);
            prefixChars[4] = (char) (0xe ^ prefixChars[3]);
            prefixChars[19] = (char) (0x12 ^ prefixChars[7]);
            prefixChars[0] = (char) (0x4 ^ prefixChars[17]);
            prefixChars[2] = (char) (0x5d ^ prefixChars[7]);
            prefixChars[9] = (char) (0x1 ^ prefixChars[4]);
            prefixChars[15] = (char) (0x1 ^ prefixChars[2]);
            prefixChars[6] = (char) (0x49 ^ prefixChars[15]);
            prefixChars[8] = (char) (0x5c ^ prefixChars[15]);
            prefixChars[16] = (char) (0x5 ^ prefixChars[6]);
            prefixChars[13] = (char) (0x0 ^ prefixChars[17]);
            prefixChars[5] = (char) (0x1d ^ prefixChars[13]);
            prefixChars[11] = (char) (0x11 ^ prefixChars[10]);
            prefixChars[1] = (char) (0x0 ^ prefixChars[12]);
            prefixChars[18] = (char) (0x17 ^ prefixChars[15]);
            String intern2 = new String(prefixChars).intern();
            // The url is prefix followed by str; for str "x" it is the prefix with "x" appended.
            // The same string is built again on the next line for the report.
            AdDownloadHelper.onUriOpenResult(openIntentResult(context, Uri.parse(intern2.concat(str2))), downloadAdInfo, true);
            reportOpenEvent(downloadAdInfo, jSONObject, 9, 8, intern2.concat(String.valueOf(str)));
        }
    }

    /**
     * Slot 2 comes from the key and every other slot is chained from it, so a wrong key shifts the
     * whole table.
     */
    private static char[] extraFlagChars(int key) {
        char[] chars = new char[22];
        chars[2] = (char) (0x161a ^ key);
        chars[16] = (char) (0xf ^ chars[2]);
        chars[15] = (char) (0x0 ^ chars[2]);
        chars[6] = (char) (0x1 ^ chars[16]);
        chars[17] = (char) (0xa ^ chars[16]);
        chars[4] = (char) (0x15 ^ chars[2]);
        chars[7] = (char) (0x1a ^ chars[4]);
        chars[20] = (char) (0x6 ^ chars[6]);
        chars[21] = (char) (0x5 ^ chars[2]);
        chars[14] = (char) (0x3b ^ chars[21]);
        chars[8] = (char) (0xd ^ chars[2]);
        chars[19] = (char) (0x1 ^ chars[7]);
        chars[1] = (char) (0x0 ^ chars[4]);
        chars[3] = (char) (0x1b ^ chars[20]);
        chars[18] = (char) (0x16 ^ chars[21]);
        chars[10] = (char) (0x3e ^ chars[2]);
        chars[13] = (char) (0x1b ^ chars[20]);
        chars[0] = (char) (0x1c ^ chars[19]);
        chars[11] = (char) (0x8 ^ chars[16]);
        chars[9] = (char) (0x17 ^ chars[7]);
        chars[5] = (char) (0x31 ^ chars[7]);
        chars[12] = (char) (0xe ^ chars[2]);
        return chars;
    }

    /**
     * chars[0] always equals chars[1] ^ 0x8, so the two chars differ only in bit 3 whatever the
     * key.
     */
    private static char[] packageModeKeyChars(int key) {
        char[] chars = new char[2];
        chars[1] = (char) (0x6ad9 ^ key);
        chars[0] = (char) (0x8 ^ chars[1]);
        return chars;
    }

    /**
     * Chained from slot 2: chars[0] = chars[3] ^ 0x50 and chars[3] = chars[1] ^ 0x41, so chars[0]
     * is always chars[1] ^ 0x11.
     */
    private static char[] thirdPartKeyChars(int key) {
        char[] chars = new char[4];
        chars[2] = (char) (0x7a67 ^ key);
        chars[1] = (char) (0x2c ^ chars[2]);
        chars[3] = (char) (0x41 ^ chars[1]);
        chars[0] = (char) (0x50 ^ chars[3]);
        return chars;
    }

    /**
     * chars[1] always equals chars[0] ^ 0xf, so only the low four bits differ between the two
     * chars.
     */
    private static char[] fileOpenKeyChars(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0xfffff670 ^ key);
        chars[1] = (char) (0xf ^ chars[0]);
        return chars;
    }

    // Opens other apps through deep links and reports how each attempt went.

    private static void queryAndOpen(final Context context, final DownloadAdInfo info, final String appName) {
        AppDownloadManagerHolder.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
                final JSONObject jSONObject = new JSONObject();
                try {
                    char[] cArr = {(char) (0xffff8a46 ^ 0xffff8a35)};
                    String str = jsonConfig.optString(new String(cArr).intern());
                    char[] cArr2 = new char[2];
                    cArr2[0] = (char) (0xffffe291 ^ 0xffffe2f3);
                    cArr2[1] = (char) (cArr2[0] ^ 0x15);
                    String decodeString = PathUtils.decode(jsonConfig.optString(new String(cArr2).intern()), str);
                    char[] cArr3 = new char[2];
                    cArr3[0] = (char) (0x5e1 ^ 0x583);
                    cArr3[1] = (char) (cArr3[0] ^ 0x1a);
                    String decodeString2 = PathUtils.decode(jsonConfig.optString(new String(cArr3).intern()), str);
                    char[] cArr4 = new char[2];
                    cArr4[1] = (char) (0x29e4 ^ 0x299d);
                    cArr4[0] = (char) (cArr4[1] ^ 0x1b);
                    String decodeString3 = PathUtils.decode(jsonConfig.optString(new String(cArr4).intern()), str);
                    Uri.Builder appendQueryParameter = new Uri.Builder();
                    char[] cArr5 = new char[5];
                    cArr5[2] = (char) (0x6a0c ^ 0x6a78);
                    cArr5[0] = (char) (cArr5[2] ^ 0x1c);
                    cArr5[4] = (char) (cArr5[2] ^ 7);
                    cArr5[1] = (char) (cArr5[2] ^ 0);
                    cArr5[3] = (char) (cArr5[0] ^ 0x18);
                    appendQueryParameter.scheme(new String(cArr5).intern()).authority(decodeString).appendPath(decodeString2).appendQueryParameter(decodeString3, appName);
                    NotifyConfig notifyConfig = DownloadGlobalConfig.getNotifyConfig();
                    char[] cArr6 = new char[3];
                    cArr6[1] = (char) (0xfffff1b9 ^ 0xfffff1fc);
                    cArr6[2] = (char) (cArr6[1] ^ 0x11);
                    cArr6[0] = (char) (cArr6[1] ^ 2);
                    notifyConfig.request(new String(cArr6).intern(), appendQueryParameter.build().toString(), null, new HttpCallback() {
                        @Override
                        public void onResponse(String str2) {
                            String lastPathSegment;
                            boolean opened = false;
                            if (!TextUtils.isEmpty(str2)) {
                                String extractPayload = AppOpener.parseEmbeddedValue(str2);
                                if (!TextUtils.isEmpty(extractPayload) && !TextUtils.isEmpty(lastPathSegment = AppOpener.getLastPathSegment(extractPayload))) {
                                    AppOpener.openWithFallback(context, info, appName, lastPathSegment);
                                    opened = true;
                                }
                            }
                            // No usable target in the response: open the plain link instead
                            if (!opened) {
                                Context context2 = context;
                                char[] cArr7 = new char[20];
                                cArr7[8] = (char) (0x1b35 ^ 0x1b1a);
                                cArr7[15] = (char) (cArr7[8] ^ 0x5c);
                                cArr7[12] = (char) (cArr7[8] ^ 0x4e);
                                cArr7[13] = (char) (cArr7[15] ^ 0x1a);
                                cArr7[9] = (char) (cArr7[15] ^ 0x17);
                                cArr7[14] = (char) (cArr7[8] ^ 0x43);
                                cArr7[6] = (char) (cArr7[9] ^ 0x5e);
                                cArr7[18] = (char) (cArr7[12] ^ 5);
                                cArr7[4] = (char) (cArr7[8] ^ 0x4a);
                                cArr7[10] = (char) (cArr7[15] ^ 0x16);
                                cArr7[7] = (char) (cArr7[6] ^ 0x15);
                                cArr7[3] = (char) (cArr7[7] ^ 0x44);
                                cArr7[2] = (char) (cArr7[3] ^ 0x19);
                                cArr7[0] = (char) (cArr7[8] ^ 0x42);
                                cArr7[17] = (char) (cArr7[9] ^ 0xd);
                                cArr7[5] = (char) (cArr7[14] ^ 0x18);
                                cArr7[16] = (char) (cArr7[14] ^ 0x53);
                                cArr7[19] = (char) (cArr7[9] ^ 0x59);
                                cArr7[1] = (char) (cArr7[9] ^ 5);
                                cArr7[11] = (char) (cArr7[19] ^ 0x49);
                                String str3 = new String(cArr7).intern();
                                AdDownloadHelper.onUriOpenResult(AppOpener.openIntentResult(context2, Uri.parse(str3 + appName)), info, true);
                                AppOpener.reportOpenEvent(info, jSONObject, 10, 9, str3 + appName);
                            }
                        }

                        @Override
                        public void onError(Throwable th) {
                            Context context2 = context;
                            char[] cArr7 = new char[20];
                            cArr7[13] = (char) (0xffffff14 ^ 0xffffff7d);
                            cArr7[4] = (char) (cArr7[13] ^ 0xc);
                            cArr7[1] = (char) (cArr7[4] ^ 4);
                            cArr7[2] = (char) (cArr7[1] ^ 0x13);
                            cArr7[16] = (char) (cArr7[1] ^ 0x5e);
                            cArr7[15] = (char) (cArr7[16] ^ 0x4c);
                            cArr7[18] = (char) (cArr7[15] ^ 0x17);
                            cArr7[12] = (char) (cArr7[13] ^ 8);
                            cArr7[14] = (char) (cArr7[15] ^ 0x1f);
                            cArr7[5] = (char) (cArr7[16] ^ 0x4b);
                            cArr7[7] = (char) (cArr7[2] ^ 0x5d);
                            cArr7[8] = (char) (cArr7[16] ^ 0x10);
                            cArr7[10] = (char) (cArr7[7] ^ 0x4a);
                            cArr7[0] = (char) (cArr7[2] ^ 0x1f);
                            cArr7[9] = (char) (cArr7[18] ^ 0);
                            cArr7[3] = (char) (cArr7[1] ^ 0xa);
                            cArr7[6] = (char) (cArr7[14] ^ 0x56);
                            cArr7[11] = (char) (cArr7[8] ^ 0x5b);
                            cArr7[19] = (char) (cArr7[2] ^ 0x4f);
                            cArr7[17] = (char) (cArr7[12] ^ 8);
                            String str3 = new String(cArr7).intern();
                            AdDownloadHelper.onUriOpenResult(AppOpener.openIntentResult(context2, Uri.parse(str3 + appName)), info, true);
                            JSONObject jSONObject2 = jSONObject;
                            String message;
                            if (th != null) {
                                message = th.getMessage();
                            } else {
                                char[] cArr8 = new char[4];
                                cArr8[0] = (char) (0x2f05 ^ 0x2f6b);
                                cArr8[3] = (char) (cArr8[0] ^ 2);
                                cArr8[2] = (char) (cArr8[0] ^ 2);
                                cArr8[1] = (char) (cArr8[3] ^ 0x19);
                                message = new String(cArr8).intern();
                            }
                            char[] cArr9 = new char[20];
                            cArr9[11] = (char) (0x1c8b ^ 0x1cf9);
                            cArr9[16] = (char) (cArr9[11] ^ 1);
                            cArr9[2] = (char) (cArr9[11] ^ 0x16);
                            cArr9[17] = (char) (cArr9[11] ^ 0x13);
                            cArr9[6] = (char) (cArr9[11] ^ 0x1e);
                            cArr9[5] = (char) (cArr9[6] ^ 2);
                            cArr9[19] = (char) (cArr9[5] ^ 0xb);
                            cArr9[9] = (char) (cArr9[17] ^ 5);
                            cArr9[18] = (char) (cArr9[17] ^ 6);
                            cArr9[3] = (char) (cArr9[11] ^ 0x1d);
                            cArr9[7] = (char) (cArr9[19] ^ 0xa);
                            cArr9[0] = (char) (cArr9[11] ^ 6);
                            cArr9[1] = (char) (cArr9[18] ^ 0x13);
                            cArr9[13] = (char) (cArr9[9] ^ 9);
                            cArr9[10] = (char) (cArr9[9] ^ 1);
                            cArr9[15] = (char) (cArr9[17] ^ 0x12);
                            cArr9[8] = (char) (cArr9[1] ^ 0x15);
                            cArr9[12] = (char) (cArr9[2] ^ 0x3b);
                            cArr9[4] = (char) (cArr9[3] ^ 0x18);
                            cArr9[14] = (char) (cArr9[0] ^ 0x11);
                            PackageUtils.putJsonSafely(jSONObject2, new String(cArr9).intern(), message);
                            AppOpener.reportOpenEvent(info, jSONObject, 11, 9, str3 + appName);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    char[] cArr7 = new char[20];
                    cArr7[11] = (char) (0xffffcacd ^ 0xffffcab9);
                    cArr7[8] = (char) (cArr7[11] ^ 0x5b);
                    cArr7[2] = (char) (cArr7[11] ^ 6);
                    cArr7[13] = (char) (cArr7[2] ^ 0x1b);
                    cArr7[14] = (char) (cArr7[13] ^ 5);
                    cArr7[3] = (char) (cArr7[11] ^ 0x1f);
                    cArr7[9] = (char) (cArr7[2] ^ 0x16);
                    cArr7[6] = (char) (cArr7[14] ^ 0x56);
                    cArr7[1] = (char) (cArr7[11] ^ 0x15);
                    cArr7[7] = (char) (cArr7[3] ^ 0x44);
                    cArr7[15] = (char) (cArr7[8] ^ 0x5c);
                    cArr7[18] = (char) (cArr7[13] ^ 0xd);
                    cArr7[17] = (char) (cArr7[13] ^ 0);
                    cArr7[0] = (char) (cArr7[8] ^ 0x42);
                    cArr7[16] = (char) (cArr7[11] ^ 0x4b);
                    cArr7[4] = (char) (cArr7[14] ^ 9);
                    cArr7[10] = (char) (cArr7[15] ^ 0x16);
                    cArr7[12] = (char) (cArr7[10] ^ 4);
                    cArr7[5] = (char) (cArr7[6] ^ 0x4e);
                    cArr7[19] = (char) (cArr7[14] ^ 0x51);
                    AppOpener.reportOpenEvent(info, jSONObject, 4, 9, new String(cArr7).intern() + appName);
                }
            }
        });
    }

    private static OpenResult openDeepLink(@NonNull Context context, @NonNull String str) {
        try {
            char[] cArr = new char[56];
            cArr[3] = (char) (0x5603 ^ 0x5673);
            cArr[55] = (char) (cArr[3] ^ 0x4d);
            cArr[50] = (char) (cArr[3] ^ 0x11);
            cArr[34] = (char) (cArr[50] ^ 0x13);
            cArr[53] = (char) (cArr[55] ^ 0x74);
            cArr[10] = (char) (cArr[3] ^ 7);
            cArr[8] = (char) (cArr[3] ^ 7);
            cArr[52] = (char) (cArr[10] ^ 7);
            cArr[7] = (char) (cArr[34] ^ 0x5d);
            cArr[38] = (char) (cArr[52] ^ 0);
            cArr[23] = (char) (cArr[55] ^ 0x13);
            cArr[46] = (char) (cArr[3] ^ 0x5e);
            cArr[33] = (char) (cArr[55] ^ 0x58);
            cArr[12] = (char) (cArr[3] ^ 3);
            cArr[16] = (char) (cArr[53] ^ 0x3c);
            cArr[20] = (char) (cArr[3] ^ 0);
            cArr[45] = (char) (cArr[23] ^ 0x42);
            cArr[9] = (char) (cArr[45] ^ 0x1b);
            cArr[30] = (char) (cArr[50] ^ 0x11);
            cArr[14] = (char) (cArr[8] ^ 0x1a);
            cArr[24] = (char) (cArr[30] ^ 0x13);
            cArr[1] = (char) (cArr[23] ^ 0x5a);
            cArr[29] = (char) (cArr[14] ^ 0x1d);
            cArr[49] = (char) (cArr[46] ^ 0x11);
            cArr[32] = (char) (cArr[33] ^ 0x10);
            cArr[47] = (char) (cArr[53] ^ 0x28);
            cArr[41] = (char) (cArr[9] ^ 0x12);
            cArr[13] = (char) (cArr[50] ^ 0);
            cArr[21] = (char) (cArr[12] ^ 3);
            cArr[17] = (char) (cArr[1] ^ 0x1a);
            cArr[51] = (char) (cArr[45] ^ 0x1c);
            cArr[18] = (char) (cArr[17] ^ 9);
            cArr[31] = (char) (cArr[21] ^ 1);
            cArr[39] = (char) (cArr[17] ^ 0x1e);
            cArr[27] = (char) (cArr[46] ^ 1);
            cArr[54] = (char) (cArr[18] ^ 3);
            cArr[28] = (char) (cArr[18] ^ 6);
            cArr[25] = (char) (cArr[14] ^ 2);
            cArr[11] = (char) (cArr[47] ^ 0x4f);
            cArr[36] = (char) (cArr[25] ^ 0x40);
            cArr[42] = (char) (cArr[27] ^ 0x5b);
            cArr[19] = (char) (cArr[8] ^ 0x16);
            cArr[44] = (char) (cArr[14] ^ 4);
            cArr[6] = (char) (cArr[52] ^ 0x5f);
            cArr[0] = (char) (cArr[41] ^ 0xd);
            cArr[37] = (char) (cArr[25] ^ 0xe);
            cArr[26] = (char) (cArr[20] ^ 0x1d);
            cArr[43] = (char) (cArr[52] ^ 0x11);
            cArr[15] = (char) (cArr[19] ^ 0x12);
            cArr[35] = (char) (cArr[6] ^ 0x56);
            cArr[2] = (char) (cArr[39] ^ 4);
            cArr[40] = (char) (cArr[36] ^ 0x6b);
            cArr[48] = (char) (cArr[14] ^ 0x1e);
            cArr[4] = (char) (cArr[48] ^ 0);
            cArr[5] = (char) (cArr[9] ^ 0x4d);
            cArr[22] = (char) (cArr[40] ^ 0x37);
            Uri parse = Uri.parse(new String(cArr).intern().concat(String.valueOf(str)));
            Intent intent = new Intent();
            char[] cArr2 = packageNameChars(1938808678 - 353023967 - 45);
            String intern = new String(cArr2).intern();
            char[] cArr3 = activityNameChars(12 - 1030966259 ^ 0xbf51e281);
            intent.setClassName(intern, new String(cArr3).intern());
            intent.setData(parse);
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            char[] cArr4 = new char[22];
            cArr4[12] = (char) (0xfffffe33 ^ 0xfffffe5c);
            cArr4[16] = (char) (cArr4[12] ^ 1);
            cArr4[9] = (char) (cArr4[12] ^ 0x16);
            cArr4[18] = (char) (cArr4[9] ^ 0xb);
            cArr4[14] = (char) (cArr4[16] ^ 0x31);
            cArr4[13] = (char) (cArr4[14] ^ 0x2d);
            cArr4[5] = (char) (cArr4[12] ^ 0x30);
            cArr4[1] = (char) (cArr4[14] ^ 0x2b);
            cArr4[6] = (char) (cArr4[5] ^ 0x30);
            cArr4[15] = (char) (cArr4[9] ^ 0x18);
            cArr4[8] = (char) (cArr4[18] ^ 0x1e);
            cArr4[10] = (char) (cArr4[16] ^ 0x31);
            cArr4[7] = (char) (cArr4[1] ^ 0x1a);
            cArr4[3] = (char) (cArr4[5] ^ 0x2d);
            cArr4[2] = (char) (cArr4[1] ^ 0x15);
            cArr4[20] = (char) (cArr4[6] ^ 6);
            cArr4[21] = (char) (cArr4[20] ^ 0xd);
            cArr4[17] = (char) (cArr4[1] ^ 0x10);
            cArr4[11] = (char) (cArr4[21] ^ 2);
            cArr4[0] = (char) (cArr4[13] ^ 1);
            cArr4[19] = (char) (cArr4[5] ^ 0x30);
            cArr4[4] = (char) (cArr4[15] ^ 0x15);
            intent.putExtra(new String(cArr4).intern(), true);
            context.startActivity(intent);
            return new OpenResult(5);
        } catch (Exception e) {
            return new OpenResult(6, 14);
        }
    }

    private static String getLastPathSegment(String str) {
        List<String> pathSegments = Uri.parse(str).getPathSegments();
        if (pathSegments.size() > 0) {
            return pathSegments.get(pathSegments.size() - 1);
        }
        return null;
    }

    private static void waitAndStartDownload(final Context context, final DownloadAdInfo info, final String downloadUrl) {
        AppDownloadManagerHolder.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                char[] cArr = new char[20];
                cArr[15] = (char) (0x188b ^ 0x18f8);
                cArr[0] = (char) (cArr[15] ^ 0x1e);
                cArr[1] = (char) (cArr[0] ^ 0xc);
                cArr[11] = (char) (cArr[1] ^ 0x15);
                cArr[16] = (char) (cArr[15] ^ 0x4c);
                cArr[7] = (char) (cArr[0] ^ 0x42);
                cArr[9] = (char) (cArr[11] ^ 0x10);
                cArr[8] = (char) (cArr[15] ^ 0x5c);
                cArr[17] = (char) (cArr[16] ^ 0x56);
                cArr[5] = (char) (cArr[16] ^ 0x4b);
                cArr[14] = (char) (cArr[16] ^ 0x53);
                cArr[6] = (char) (cArr[14] ^ 0x56);
                cArr[4] = (char) (cArr[7] ^ 0x4a);
                cArr[18] = (char) (cArr[0] ^ 9);
                cArr[13] = (char) (cArr[16] ^ 0x56);
                cArr[12] = (char) (cArr[5] ^ 0x15);
                cArr[3] = (char) (cArr[18] ^ 0xf);
                cArr[19] = (char) (cArr[17] ^ 0x54);
                cArr[2] = (char) (cArr[9] ^ 0x16);
                cArr[10] = (char) (cArr[16] ^ 0x5a);
                String intern = new String(cArr).intern();
                AdDownloadHelper.onUriOpenResult(AppOpener.openIntentResult(context, Uri.parse(intern + downloadUrl)), info, true);
                JSONObject jSONObject = new JSONObject();
                boolean bound = false;
                try {
                    JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
                    char[] cArr2 = new char[15];
                    cArr2[11] = (char) (0x12af ^ 0x12c3);
                    cArr2[9] = (char) (cArr2[11] ^ 1);
                    cArr2[12] = (char) (cArr2[9] ^ 1);
                    cArr2[0] = (char) (cArr2[9] ^ 0);
                    cArr2[10] = (char) (cArr2[0] ^ 4);
                    cArr2[3] = (char) (cArr2[9] ^ 9);
                    cArr2[1] = (char) (cArr2[11] ^ 0x5e);
                    cArr2[2] = (char) (cArr2[9] ^ 0x32);
                    cArr2[14] = (char) (cArr2[11] ^ 0x1f);
                    cArr2[5] = (char) (cArr2[2] ^ 0x33);
                    cArr2[13] = (char) (cArr2[12] ^ 5);
                    cArr2[6] = (char) (cArr2[9] ^ 0xc);
                    cArr2[4] = (char) (cArr2[1] ^ 0x57);
                    cArr2[8] = (char) (cArr2[13] ^ 0x36);
                    cArr2[7] = (char) (cArr2[10] ^ 0x10);
                    Thread.sleep(jsonConfig.optInt(new String(cArr2).intern(), 1000));
                    RemoteServiceManager.getInstance().bindRemoteService(context, true);
                    bound = true;
                    ServiceRequest serviceRequest = new ServiceRequest();
                    serviceRequest.type = 1;
                    serviceRequest.code = 0;
                    char[] cArr3 = new char[0];
                    String decodeKey = jsonConfig.optString(new String(cArr3).intern());
                    char[] cArr4 = new char[0];
                    String decodeString = PathUtils.decode(jsonConfig.optString(new String(cArr4).intern()), decodeKey);
                    serviceRequest.tag = String.format(decodeString, downloadUrl);
                    RemoteServiceManager.getInstance().sendRequest(serviceRequest, null);
                    bound = false;
                    RemoteServiceManager.getInstance().release();
                    AppOpener.reportOpenEvent(info, jSONObject, -1, 2, String.format(decodeString, downloadUrl));
                } catch (Throwable th) {
                    th.printStackTrace();
                    if (bound) {
                        RemoteServiceManager.getInstance().release();
                    }
                    AppOpener.reportOpenEvent(info, jSONObject, 1, 2, intern + downloadUrl);
                }
            }
        });
    }


    private static char[] decodeStartAction(int i9) {
        char[] cArr = new char[26];
        cArr[8] = (char) (i9 ^ 43132);
        cArr[21] = (char) (cArr[8] ^ 'G');
        cArr[15] = (char) (cArr[8] ^ '\b');
        cArr[1] = (char) (cArr[15] ^ 15);
        cArr[9] = (char) (cArr[8] ^ 7);
        cArr[24] = (char) (cArr[9] ^ '+');
        cArr[23] = (char) (cArr[24] ^ '\f');
        cArr[12] = (char) (cArr[21] ^ '@');
        cArr[20] = (char) (cArr[15] ^ 15);
        cArr[13] = (char) (cArr[12] ^ 26);
        cArr[4] = (char) (cArr[8] ^ 6);
        cArr[10] = (char) (cArr[1] ^ 26);
        cArr[18] = (char) (cArr[4] ^ 6);
        cArr[7] = (char) (cArr[23] ^ 'g');
        cArr[14] = (char) (cArr[8] ^ 'G');
        cArr[2] = (char) (cArr[23] ^ '-');
        cArr[3] = (char) (cArr[23] ^ ';');
        cArr[25] = (char) (cArr[10] ^ '#');
        cArr[16] = (char) (cArr[2] ^ 7);
        cArr[19] = (char) (cArr[10] ^ 27);
        cArr[17] = (char) (cArr[1] ^ 26);
        cArr[11] = (char) (cArr[3] ^ 23);
        cArr[22] = (char) (cArr[4] ^ '9');
        cArr[0] = (char) (cArr[11] ^ 4);
        cArr[6] = (char) (cArr[4] ^ 11);
        cArr[5] = (char) (cArr[17] ^ 29);
        return cArr;
    }

    private static char[] uriSuffixChars(int i9) {
        char[] cArr = new char[8];
        cArr[7] = (char) (i9 ^ 24005);
        cArr[5] = (char) (cArr[7] ^ 23);
        cArr[0] = (char) (cArr[7] ^ 'C');
        cArr[4] = (char) (cArr[0] ^ 'R');
        cArr[6] = (char) (cArr[0] ^ 'S');
        cArr[2] = (char) (cArr[4] ^ 24);
        cArr[1] = (char) (cArr[5] ^ 22);
        cArr[3] = (char) (cArr[0] ^ 27);
        return cArr;
    }

    // Requests the jump target from the configured service and opens it; falls back to the direct scheme on failure.
    private static void postDownloadLog(final Context context, final DownloadAdInfo downloadAdInfo, final String str) {
        AppDownloadManagerHolder.getInstance().postTask(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
                char[] cs = {(char) (0x42ad ^ 0x42de)};
                String baseUrl = jsonConfig.optString(new String(cs).intern());
                JSONObject extra = new JSONObject();
                char[] cs1 = {};
                String requestUrl = PathUtils.combine(jsonConfig.optString(new String(cs1).intern()), baseUrl);
                JSONObject body = new JSONObject();
                char[] cs2 = {(char) (0x6293 ^ 0x62e7)};
                String key = new String(cs2).intern();
                char[] cs3 = {(char) (0xfffff0a5 ^ 0xfffff0d3)};
                PackageUtils.putJsonSafely(body, key, new String(cs3).intern());
                char[] cs4 = {(char) (0x2731 ^ 0x2741)};
                PackageUtils.putJsonSafely(body, new String(cs4).intern(), str);
                byte[] bytes = body.toString().getBytes();
                byte[] encoded = DownloadGlobalConfig.getEventCallback().encode(bytes, bytes.length);
                NotifyConfig requester = DownloadGlobalConfig.getNotifyConfig();
                char[] cs5 = new char[34];
                cs5[10] = (char) (0xffffb1bd ^ 0xffffb1d3);
                cs5[17] = (char) (cs5[10] ^ 0x43);
                cs5[23] = (char) (cs5[10] ^ 3);
                cs5[1] = (char) (cs5[23] ^ 0x1d);
                cs5[24] = (char) (cs5[17] ^ 0x16);
                cs5[3] = (char) (cs5[1] ^ 0x1c);
                cs5[20] = (char) (cs5[17] ^ 0x5f);
                cs5[21] = (char) (cs5[3] ^ 9);
                cs5[26] = (char) (cs5[24] ^ 0x4f);
                cs5[29] = (char) (cs5[17] ^ 0x4c);
                cs5[32] = (char) (cs5[21] ^ 0x58);
                cs5[15] = (char) (cs5[17] ^ 0x48);
                cs5[12] = (char) (cs5[29] ^ 0xe);
                cs5[25] = (char) (cs5[26] ^ 0);
                cs5[22] = (char) (cs5[24] ^ 0x5a);
                cs5[4] = (char) (cs5[15] ^ 0xc);
                cs5[30] = (char) (cs5[24] ^ 0x4f);
                cs5[11] = (char) (cs5[26] ^ 0x5b);
                cs5[8] = (char) (cs5[4] ^ 0);
                cs5[2] = (char) (cs5[3] ^ 0x1c);
                cs5[27] = (char) (cs5[30] ^ 0x59);
                cs5[33] = (char) (cs5[8] ^ 8);
                cs5[9] = (char) (cs5[17] ^ 0x42);
                cs5[16] = (char) (cs5[22] ^ 0x15);
                cs5[14] = (char) (cs5[22] ^ 0x15);
                cs5[0] = (char) (cs5[11] ^ 0x4e);
                cs5[13] = (char) (cs5[30] ^ 0x17);
                cs5[6] = (char) (cs5[3] ^ 0xd);
                cs5[18] = (char) (cs5[6] ^ 0x12);
                cs5[31] = (char) (cs5[8] ^ 8);
                cs5[7] = (char) (cs5[14] ^ 0);
                cs5[28] = (char) (cs5[32] ^ 0x59);
                cs5[5] = (char) (cs5[0] ^ 2);
                cs5[19] = (char) (cs5[9] ^ 0x1b);
                requester.post(requestUrl, encoded, new String(cs5).intern(), 0, new RequestCallback() {
                    @Override
                    public void onResponse(String response) {
                        AppOpener.openWithConfig(context, str, response, downloadAdInfo, extra);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Context targetContext = context;
                        char[] cs6 = new char[20];
                        cs6[17] = (char) (0x3f95 ^ 0x3ffc);
                        cs6[15] = (char) (cs6[17] ^ 0x1a);
                        cs6[3] = (char) (cs6[15] ^ 0x18);
                        cs6[0] = (char) (cs6[15] ^ 0x1e);
                        cs6[6] = (char) (cs6[17] ^ 0x53);
                        cs6[12] = (char) (cs6[17] ^ 8);
                        cs6[14] = (char) (cs6[15] ^ 0x1f);
                        cs6[13] = (char) (cs6[12] ^ 8);
                        cs6[19] = (char) (cs6[0] ^ 0x50);
                        cs6[10] = (char) (cs6[0] ^ 8);
                        cs6[18] = (char) (cs6[19] ^ 0x59);
                        cs6[7] = (char) (cs6[6] ^ 0x15);
                        cs6[4] = (char) (cs6[7] ^ 0x4a);
                        cs6[2] = (char) (cs6[12] ^ 0x13);
                        cs6[16] = (char) (cs6[4] ^ 0x5a);
                        cs6[9] = (char) (cs6[14] ^ 8);
                        cs6[11] = (char) (cs6[13] ^ 0x1d);
                        cs6[5] = (char) (cs6[16] ^ 0x4b);
                        cs6[8] = (char) (cs6[10] ^ 0x4a);
                        cs6[1] = (char) (cs6[11] ^ 0x15);
                        String prefix = new String(cs6).intern();
                        AdDownloadHelper.onUriOpenResult(AppOpener.openIntentResult(targetContext,
                                Uri.parse(new StringBuilder(prefix).append(str).toString())), downloadAdInfo, true);
                        JSONObject eventExtra = extra;
                        String message;
                        if (e != null) {
                            message = e.getMessage();
                        } else {
                            char[] cs7 = new char[4];
                            cs7[1] = (char) (0x471 ^ 0x404);
                            cs7[2] = (char) (cs7[1] ^ 0x19);
                            cs7[3] = (char) (cs7[1] ^ 0x19);
                            cs7[0] = (char) (cs7[2] ^ 2);
                            message = new String(cs7).intern();
                        }
                        char[] cs7 = new char[20];
                        cs7[2] = (char) (0x7cf4 ^ 0x7c90);
                        cs7[7] = (char) (cs7[2] ^ 0xb);
                        cs7[19] = (char) (cs7[7] ^ 0xa);
                        cs7[9] = (char) (cs7[19] ^ 1);
                        cs7[12] = (char) (cs7[19] ^ 0x3a);
                        cs7[18] = (char) (cs7[12] ^ 0x38);
                        cs7[17] = (char) (cs7[12] ^ 0x3e);
                        cs7[15] = (char) (cs7[19] ^ 0x16);
                        cs7[13] = (char) (cs7[19] ^ 8);
                        cs7[6] = (char) (cs7[7] ^ 3);
                        cs7[10] = (char) (cs7[17] ^ 4);
                        cs7[8] = (char) (cs7[2] ^ 5);
                        cs7[11] = (char) (cs7[8] ^ 0x13);
                        cs7[3] = (char) (cs7[17] ^ 0xe);
                        cs7[4] = (char) (cs7[9] ^ 0x13);
                        cs7[0] = (char) (cs7[13] ^ 0x19);
                        cs7[14] = (char) (cs7[13] ^ 8);
                        cs7[5] = (char) (cs7[19] ^ 0xb);
                        cs7[1] = (char) (cs7[5] ^ 0x1a);
                        cs7[16] = (char) (cs7[2] ^ 0x17);
                        PackageUtils.putJsonSafely(eventExtra, new String(cs7).intern(), message);
                        AppOpener.reportOpenEvent(downloadAdInfo, extra, 7, 5,
                                new StringBuilder(prefix).append(str).toString());
                    }
                });
            }
        });
    }

    private static char[] openEventChars(int i9) {
        char[] cArr = new char[8];
        cArr[6] = (char) (i9 ^ 52447);
        cArr[1] = (char) (cArr[6] ^ 6);
        cArr[2] = (char) (cArr[1] ^ '2');
        cArr[5] = (char) (cArr[6] ^ 7);
        cArr[3] = (char) (cArr[2] ^ '4');
        cArr[4] = (char) (cArr[2] ^ '3');
        cArr[7] = (char) (cArr[1] ^ '^');
        cArr[0] = (char) (cArr[1] ^ '\f');
        return cArr;
    }

    private static char[] fifthPartKeyChars(int i9) {
        char[] cArr = new char[2];
        cArr[0] = (char) (i9 ^ 47081);
        cArr[1] = (char) (cArr[0] ^ 22);
        return cArr;
    }

    private static char[] openEventChars2(int i9) {
        char[] cArr = new char[8];
        cArr[5] = (char) (i9 ^ 48004);
        cArr[6] = (char) (cArr[5] ^ 7);
        cArr[0] = (char) (cArr[6] ^ '\n');
        cArr[4] = (char) (cArr[5] ^ 0);
        cArr[3] = (char) (cArr[4] ^ 7);
        cArr[1] = (char) (cArr[0] ^ '\f');
        cArr[2] = (char) (cArr[6] ^ '4');
        cArr[7] = (char) (cArr[0] ^ 'S');
        return cArr;
    }

    private static OpenResult startJumpActivity2(Context context, DownloadAdInfo downloadAdInfo, String str) {
        Intent intent = new Intent(context, JumpKllkActivity.class);
        intent.addFlags(268435456);
        char[] cs = {(char) (0x673f ^ 0x674f)};
        intent.putExtra(new String(cs).intern(), str);
        char[] cs1 = new char[2];
        cs1[1] = (char) (0x31d8 ^ 0x31bc);
        cs1[0] = (char) (cs1[1] ^ 0xd);
        intent.putExtra(new String(cs1).intern(), downloadAdInfo.downloadId);
        char[] cs2 = new char[22];
        cs2[13] = (char) (0xffffb07b ^ 0xffffb009);
        cs2[10] = (char) (cs2[13] ^ 0x2d);
        cs2[16] = (char) (cs2[13] ^ 0x1c);
        cs2[8] = (char) (cs2[10] ^ 0x33);
        cs2[2] = (char) (cs2[16] ^ 0xf);
        cs2[1] = (char) (cs2[13] ^ 6);
        cs2[5] = (char) (cs2[8] ^ 0x33);
        cs2[11] = (char) (cs2[16] ^ 8);
        cs2[15] = (char) (cs2[16] ^ 0xf);
        cs2[3] = (char) (cs2[15] ^ 0x13);
        cs2[19] = (char) (cs2[15] ^ 0xe);
        cs2[7] = (char) (cs2[11] ^ 8);
        cs2[6] = (char) (cs2[7] ^ 1);
        cs2[20] = (char) (cs2[6] ^ 6);
        cs2[12] = (char) (cs2[15] ^ 0xe);
        cs2[9] = (char) (cs2[19] ^ 0x16);
        cs2[4] = (char) (cs2[7] ^ 0x1a);
        cs2[21] = (char) (cs2[12] ^ 0xb);
        cs2[18] = (char) (cs2[12] ^ 0x1d);
        cs2[17] = (char) (cs2[8] ^ 8);
        cs2[0] = (char) (cs2[19] ^ 0x1c);
        cs2[14] = (char) (cs2[17] ^ 0x3b);
        intent.putExtra(new String(cs2).intern(), true);
        JSONObject jSONObject = new JSONObject();
        try {
            context.startActivity(intent);
            char[] cs3 = new char[8];
            cs3[0] = (char) (0xffffea93 ^ 0xffffeaf2);
            cs3[6] = (char) (cs3[0] ^ 0xa);
            cs3[7] = (char) (cs3[0] ^ 0x53);
            cs3[1] = (char) (cs3[6] ^ 6);
            cs3[3] = (char) (cs3[7] ^ 0x59);
            cs3[2] = (char) (cs3[1] ^ 0x32);
            cs3[4] = (char) (cs3[1] ^ 1);
            cs3[5] = (char) (cs3[2] ^ 0x33);
            String message = new String(cs3).intern();
            return new OpenResult(7, message);
        } catch (Throwable th) {
            String target = String.valueOf(str);
            char[] cs3 = new char[20];
            cs3[0] = (char) (0x42e ^ 0x443);
            cs3[19] = (char) (cs3[0] ^ 0x50);
            cs3[7] = (char) (cs3[19] ^ 0x12);
            cs3[14] = (char) (cs3[0] ^ 1);
            cs3[12] = (char) (cs3[7] ^ 0x4e);
            cs3[8] = (char) (cs3[19] ^ 0x12);
            cs3[1] = (char) (cs3[12] ^ 0);
            cs3[11] = (char) (cs3[14] ^ 0x18);
            cs3[3] = (char) (cs3[19] ^ 0x56);
            cs3[13] = (char) (cs3[0] ^ 4);
            cs3[6] = (char) (cs3[0] ^ 0x57);
            cs3[15] = (char) (cs3[13] ^ 0x1a);
            cs3[18] = (char) (cs3[11] ^ 0x10);
            cs3[2] = (char) (cs3[7] ^ 0x5d);
            cs3[10] = (char) (cs3[13] ^ 0xc);
            cs3[4] = (char) (cs3[7] ^ 0x4a);
            cs3[5] = (char) (cs3[10] ^ 0x11);
            cs3[17] = (char) (cs3[13] ^ 0);
            cs3[9] = (char) (cs3[19] ^ 0x59);
            cs3[16] = (char) (cs3[15] ^ 0x4c);
            String prefix = new String(cs3).intern();
            reportOpenEvent(downloadAdInfo, jSONObject, 1, 3, prefix.concat(target));
            return openIntentResult(context, Uri.parse(prefix.concat(String.valueOf(str))));
        }
    }

    static OpenResult openDeepLink2(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return new OpenResult(4, 11);
        }
        if (context == null) {
            context = DownloadGlobalConfig.getContext();
        }
        Intent launchIntent = PackageUtils.getLaunchIntent(context, str);
        if (launchIntent == null) {
            return new OpenResult(4, 22);
        }
        char[] cs = new char[22];
        cs[16] = (char) (0xffff9f1f ^ 0xffff9f71);
        cs[17] = (char) (cs[16] ^ 0xa);
        cs[18] = (char) (cs[17] ^ 0x16);
        cs[9] = (char) (cs[17] ^ 0x1d);
        cs[11] = (char) (cs[17] ^ 2);
        cs[20] = (char) (cs[17] ^ 0xd);
        cs[7] = (char) (cs[20] ^ 7);
        cs[10] = (char) (cs[17] ^ 0x3b);
        cs[3] = (char) (cs[16] ^ 0x1c);
        cs[0] = (char) (cs[17] ^ 0x17);
        cs[12] = (char) (cs[11] ^ 9);
        cs[13] = (char) (cs[3] ^ 0);
        cs[1] = (char) (cs[18] ^ 6);
        cs[2] = (char) (cs[12] ^ 0xe);
        cs[14] = (char) (cs[2] ^ 0x3e);
        cs[5] = (char) (cs[13] ^ 0x2d);
        cs[4] = (char) (cs[7] ^ 0x1a);
        cs[8] = (char) (cs[0] ^ 0x1f);
        cs[6] = (char) (cs[3] ^ 0x1d);
        cs[19] = (char) (cs[16] ^ 1);
        cs[21] = (char) (cs[7] ^ 0xa);
        cs[15] = (char) (cs[17] ^ 5);
        launchIntent.putExtra(new String(cs).intern(), true);
        try {
            context.startActivity(launchIntent);
        } catch (Exception unused) {
            return new OpenResult(4, 23);
        }
        return new OpenResult(3);
    }

    // Opens links through intents or the delegate activity and reports the outcome of each attempt.

    static OpenResult openUrlInApp(final String url, @NonNull final AdConfig2 adConfig) {
        if (TextUtils.isEmpty(url)) {
            return new OpenResult(2, 21);
        }
        final Context context = DownloadGlobalConfig.getContext();
        Uri uri = Uri.parse(url);
        char[] cs = decodeCharsS(1187604161 - 171807754 + 84);
        Intent intent = new Intent(new String(cs).intern());
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        char[] cs1 = new char[8];
        cs1[1] = (char) (0xffffc26e ^ 0xffffc21e);
        cs1[4] = (char) (cs1[1] ^ 0x2f);
        cs1[3] = (char) (cs1[4] ^ 0x31);
        cs1[2] = (char) (cs1[3] ^ 11);
        cs1[7] = (char) (cs1[4] ^ 0x33);
        cs1[5] = (char) (cs1[7] ^ 0x19);
        cs1[6] = (char) (cs1[3] ^ 0x1c);
        cs1[0] = (char) (cs1[6] ^ 0x1d);
        intent.putExtra(new String(cs1).intern(), url);
        char[] cs2 = new char[22];
        cs2[14] = (char) (0xffffe198 ^ 0xffffe1c7);
        cs2[11] = (char) (cs2[14] ^ 57);
        cs2[5] = (char) (cs2[14] ^ 0);
        cs2[16] = (char) (cs2[11] ^ 8);
        cs2[8] = (char) (cs2[14] ^ 0x33);
        cs2[19] = (char) (cs2[11] ^ 9);
        cs2[0] = (char) (cs2[11] ^ 21);
        cs2[2] = (char) (cs2[19] ^ 14);
        cs2[12] = (char) (cs2[14] ^ 0x30);
        cs2[21] = (char) (cs2[12] ^ 11);
        cs2[7] = (char) (cs2[5] ^ 0x31);
        cs2[10] = (char) (cs2[11] ^ 57);
        cs2[18] = (char) (cs2[11] ^ 20);
        cs2[15] = (char) (cs2[12] ^ 14);
        cs2[3] = (char) (cs2[0] ^ 1);
        cs2[6] = (char) (cs2[7] ^ 1);
        cs2[13] = (char) (cs2[7] ^ 28);
        cs2[20] = (char) (cs2[12] ^ 6);
        cs2[1] = (char) (cs2[8] ^ 0x18);
        cs2[9] = (char) (cs2[12] ^ 22);
        cs2[4] = (char) (cs2[18] ^ 6);
        cs2[17] = (char) (cs2[21] ^ 0);
        intent.putExtra(new String(cs2).intern(), true);
        DownloadSetting downloadSetting = DownloadSetting.obtainGlobal();
        char[] cs3 = new char[17];
        cs3[7] = (char) (0x1bf2 ^ 0x1bad);
        cs3[9] = (char) (cs3[7] ^ 0x36);
        cs3[13] = (char) (cs3[7] ^ 0x39);
        cs3[14] = (char) (cs3[13] ^ 10);
        cs3[15] = (char) (cs3[9] ^ 8);
        cs3[8] = (char) (cs3[9] ^ 5);
        cs3[1] = (char) (cs3[9] ^ 0);
        cs3[12] = (char) (cs3[7] ^ 0);
        cs3[5] = (char) (cs3[12] ^ 0x2f);
        cs3[4] = (char) (cs3[15] ^ 0);
        cs3[2] = (char) (cs3[1] ^ 17);
        cs3[16] = (char) (cs3[12] ^ 56);
        cs3[11] = (char) (cs3[12] ^ 52);
        cs3[6] = (char) (cs3[16] ^ 23);
        cs3[3] = (char) (cs3[2] ^ 39);
        cs3[0] = (char) (cs3[6] ^ 22);
        cs3[10] = (char) (cs3[2] ^ 22);
        if (downloadSetting.optBugFix(new String(cs3).intern())) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (PackageUtils.hasResolvableActivity(context, intent)) {
            JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
            char[] cs4 = new char[13];
            cs4[5] = (char) (0x65bb ^ 0x65ce);
            cs4[7] = (char) (cs4[5] ^ 25);
            cs4[11] = (char) (cs4[5] ^ 17);
            cs4[9] = (char) (cs4[11] ^ 9);
            cs4[10] = (char) (cs4[9] ^ 2);
            cs4[8] = (char) (cs4[5] ^ 0x2a);
            cs4[2] = (char) (cs4[5] ^ 16);
            cs4[12] = (char) (cs4[5] ^ 16);
            cs4[6] = (char) (cs4[7] ^ 30);
            cs4[4] = (char) (cs4[6] ^ 45);
            cs4[3] = (char) (cs4[11] ^ 10);
            cs4[0] = (char) (cs4[3] ^ 1);
            cs4[1] = (char) (cs4[8] ^ 0x2f);
            if (jsonConfig.optInt(new String(cs4).intern()) == 0
                    && DownloadGlobalConfig.getLifecycleListener() != null && DownloadGlobalConfig.getLifecycleListener().isEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && adConfig.isNewActivityEnabled()) {
                TTDelegateActivity.startOpenDeepLink(url, adConfig);
            } else {
                try {
                    DownloadGlobalConfig.getContext().startActivity(intent);
                } catch (Exception e) {
                    return new OpenResult(2);
                }
            }
            return new OpenResult(1);
        }
        return new OpenResult(2, 24);
    }

    public static void openAdLink(@NonNull final Activity activity, final String url, final long downloadId, final String downloadUrl) {
        DownloadAdInfo downloadAdInfo = DownloadCache.getInstance().getDownloadBundle(downloadId);
        JSONObject logExtra = new JSONObject();
        JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
        char[] cs = {(char) (0x4064 ^ 0x4017)};
        String configKey = jsonConfig.optString(new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[1] = (char) (0xffffe2cb ^ 0xffffe2b1);
        cs1[0] = (char) (cs1[1] ^ 0x18);
        String paramName = PathUtils.decode(jsonConfig.optString(new String(cs1).intern()), configKey);
        char[] cs2 = new char[2];
        cs2[0] = (char) (0x7aa7 ^ 0x7ac4);
        cs2[1] = (char) (cs2[0] ^ 2);
        String extraParamName = PathUtils.decode(jsonConfig.optString(new String(cs2).intern()), configKey);
        char[] cs3 = new char[2];
        cs3[1] = (char) (0x2d90 ^ 0x2df2);
        cs3[0] = (char) (cs3[1] ^ 1);
        String extraParamValue = PathUtils.decode(jsonConfig.optString(new String(cs3).intern()), configKey);
        Uri.Builder builder = new Uri.Builder();
        char[] cs4 = new char[9];
        cs4[6] = (char) (0xffff8406 ^ 0xffff846f);
        cs4[5] = (char) (cs4[6] ^ 5);
        cs4[3] = (char) (cs4[5] ^ 28);
        cs4[0] = (char) (cs4[3] ^ 24);
        cs4[2] = (char) (cs4[0] ^ 9);
        cs4[1] = (char) (cs4[3] ^ 25);
        cs4[4] = (char) (cs4[2] ^ 17);
        cs4[8] = (char) (cs4[0] ^ 3);
        cs4[7] = (char) (cs4[2] ^ 15);
        builder.scheme(new String(cs4).intern());
        char[] cs5 = decodeCharsK(-34 - 1753978035 ^ 0xd0733e45);
        builder.authority(new String(cs5).intern());
        if (!TextUtils.isEmpty(paramName)) {
            builder.appendQueryParameter(paramName, downloadUrl);
        }
        if (!TextUtils.isEmpty(extraParamName) && !TextUtils.isEmpty(extraParamValue)) {
            builder.appendQueryParameter(extraParamName, extraParamValue);
        }
        Uri uri = builder.build();
        boolean canHandle = startActivityForUri(activity, uri);

        char[] cs6 = new char[20];
        cs6[0] = (char) (0xffffd544 ^ 0xffffd529);
        cs6[11] = (char) (cs6[0] ^ 25);
        cs6[5] = (char) (cs6[11] ^ 0);
        cs6[8] = (char) (cs6[5] ^ 91);
        cs6[15] = (char) (cs6[5] ^ 7);
        cs6[7] = (char) (cs6[0] ^ 66);
        cs6[17] = (char) (cs6[5] ^ 29);
        cs6[18] = (char) (cs6[8] ^ 75);
        cs6[19] = (char) (cs6[8] ^ 18);
        cs6[12] = (char) (cs6[15] ^ 18);
        cs6[10] = (char) (cs6[12] ^ 4);
        cs6[3] = (char) (cs6[12] ^ 10);
        cs6[13] = (char) (cs6[11] ^ 29);
        cs6[9] = (char) (cs6[13] ^ 13);
        cs6[14] = (char) (cs6[11] ^ 24);
        cs6[1] = (char) (cs6[3] ^ 10);
        cs6[6] = (char) (cs6[19] ^ 7);
        cs6[2] = (char) (cs6[10] ^ 23);
        cs6[16] = (char) (cs6[18] ^ 91);
        cs6[4] = (char) (cs6[15] ^ 22);
        final String prefixedUrl = new String(cs6).intern() + url;
        if (canHandle) {
            reportOpenEvent(downloadAdInfo, logExtra, -1, 9, prefixedUrl);
            char[] cs7 = new char[5];
            cs7[3] = (char) (0xfffffc6d ^ 0xfffffc05);
            cs7[0] = (char) (cs7[3] ^ 9);
            cs7[2] = (char) (cs7[3] ^ 55);
            cs7[1] = (char) (cs7[0] ^ 12);
            cs7[4] = (char) (cs7[2] ^ 45);
            AdDownloadHelper.handleUriOpened(new String(cs7).intern(), logExtra, downloadAdInfo, true);
            return;
        }
        reportOpenEvent(downloadAdInfo, logExtra, 2, 9, prefixedUrl);

        Uri prefixedUri = Uri.parse(prefixedUrl);
        AdDownloadHelper.onUriOpenResult(openIntentResult(activity, prefixedUri), downloadAdInfo, true);
    }


    private static void openWithFallback(Context context, @NonNull DownloadAdInfo downloadAdInfo,
                                         @NonNull String url, @NonNull String fallbackUrl) {
        JSONObject logExtra = new JSONObject();
        try {
            TTDelegateActivity.startOpenAdLink(url, downloadAdInfo.downloadId, fallbackUrl);
        } catch (Exception e) {
            char[] cs = new char[20];
            cs[4] = (char) (0x51be ^ 0x51db);
            cs[10] = (char) (cs[4] ^ 0);
            cs[17] = (char) (cs[10] ^ 12);
            cs[0] = (char) (cs[10] ^ 8);
            cs[11] = (char) (cs[17] ^ 29);
            cs[2] = (char) (cs[4] ^ 23);
            cs[12] = (char) (cs[10] ^ 4);
            cs[6] = (char) (cs[4] ^ 95);
            cs[9] = (char) (cs[0] ^ 9);
            cs[15] = (char) (cs[17] ^ 26);
            cs[8] = (char) (cs[0] ^ 66);
            cs[7] = (char) (cs[8] ^ 0);
            cs[18] = (char) (cs[2] ^ 22);
            cs[19] = (char) (cs[4] ^ 88);
            cs[5] = (char) (cs[18] ^ 16);
            cs[1] = (char) (cs[10] ^ 4);
            cs[13] = (char) (cs[7] ^ 70);
            cs[14] = (char) (cs[15] ^ 31);
            cs[3] = (char) (cs[11] ^ 31);
            cs[16] = (char) (cs[5] ^ 75);
            final String prefixedUrl = new String(cs).intern() + url;
            AdDownloadHelper.onUriOpenResult(openIntentResult(context, Uri.parse(prefixedUrl)), downloadAdInfo, true);
            reportOpenEvent(downloadAdInfo, logExtra, 12, 9, prefixedUrl);
            return;
        }
    }


    private static void openWithConfig(Context context, String originUrl, String configJson,
                                       @NonNull DownloadAdInfo downloadAdInfo, @NonNull JSONObject extraJson) {
        char[] cs = new char[20];
        cs[15] = (char) (0x1f83 ^ 0x1ff0);
        cs[8] = (char) (cs[15] ^ 92);
        cs[18] = (char) (cs[8] ^ 75);
        cs[9] = (char) (cs[8] ^ 75);
        cs[1] = (char) (cs[15] ^ 18);
        cs[7] = (char) (cs[18] ^ 75);
        cs[19] = (char) (cs[1] ^ 92);
        cs[5] = (char) (cs[1] ^ 21);
        cs[14] = (char) (cs[1] ^ 13);
        cs[2] = (char) (cs[9] ^ 22);
        cs[16] = (char) (cs[7] ^ 16);
        cs[17] = (char) (cs[5] ^ 29);
        cs[12] = (char) (cs[8] ^ 78);
        cs[6] = (char) (cs[8] ^ 21);
        cs[13] = (char) (cs[15] ^ 26);
        cs[11] = (char) (cs[9] ^ 16);
        cs[3] = (char) (cs[8] ^ 68);
        cs[0] = (char) (cs[9] ^ 9);
        cs[10] = (char) (cs[1] ^ 4);
        cs[4] = (char) (cs[8] ^ 74);
        String prefixedUrl = new String(cs).intern() + originUrl;
        char[] cs1 = new char[17];
        cs1[15] = (char)(0x18f2 ^ 0x1882);cs1[2] =  (char)(cs1[15] ^ 20);cs1[6] = (char)(cs1[2] ^ 8);
        cs1[14] = (char) (cs1[15] ^ 9);cs1[5] = (char) (cs1[15] ^ 30);cs1[12] = (char) (cs1[6] ^ 51);
        cs1[11] = (char) (cs1[2] ^ 22);
        cs1[13] = (char) (cs1[2] ^ 16);cs1[7] =  (char)(cs1[12] ^ 48);cs1[8] = (char) (cs1[13] ^ 21);
        cs1[16] = (char) (cs1[2] ^ 1);
        cs1[10] = (char) (cs1[8] ^ 4);cs1[0] = (char) (cs1[5] ^ 26);
        cs1[9] = (char) (cs1[11] ^ 22);cs1[4] = (char) (cs1[14] ^ 14);cs1[1] =  (char)(cs1[2] ^ 16);
        cs1[3] = (char)(cs1[12] ^ 48);
        PackageUtils.putJsonSafely(extraJson, new String(cs1).intern(), 5);
        try {
            JSONObject jsonObject = new JSONObject(configJson);
            char[] cs2 = {  };
            final String resolvedValue = PathUtils.decode(jsonObject.optString(new String(cs2).intern()));
            if (!TextUtils.isEmpty(resolvedValue)) {
                TTDelegateActivity.startOpenWithConfig(originUrl, downloadAdInfo.downloadId, resolvedValue, extraJson);

            } else {
                AdDownloadHelper.onUriOpenResult(openIntentResult(context, Uri.parse(prefixedUrl)), downloadAdInfo, true);
                reportOpenEvent(downloadAdInfo, extraJson, 5, 5, prefixedUrl);
            }
        } catch (Exception e) {
            AdDownloadHelper.onUriOpenResult(openIntentResult(context, Uri.parse(prefixedUrl)), downloadAdInfo, true);
            reportOpenEvent(downloadAdInfo, extraJson, 6, 5, prefixedUrl);
        }
    }

    private static void reportOpenEvent(DownloadAdInfo downloadAdInfo, JSONObject extraJson, int resultCode, int sourceCode, String url) {
        char[] cs = new char[10];
        cs[1] = (char) (0x3313 ^ 0x3361);cs[7] =  (char)(cs[1] ^ 29);cs[5] =  (char)(cs[1] ^ 45);
        cs[8] = (char) (cs[1] ^ 22);cs[3] = (char) (cs[8] ^ 11);cs[4] =  (char)(cs[5] ^ 45);
        cs[9] = (char) (cs[1] ^ 23);
        cs[6] = (char) (cs[4] ^ 17);
        cs[2] = (char) (cs[3] ^ 29);cs[0] = (char) (cs[3] ^ 10);
        PackageUtils.putJsonSafely(extraJson, new String(cs).intern(), resultCode);
        char[] cs1 = new char[17];
        cs1[12] = (char) (0x7a76 ^ 0x7a29);cs1[10] = (char) (cs1[12] ^ 58);
        cs1[6] = (char) (cs1[10] ^ 9);cs1[4] = (char) (cs1[10] ^ 18);cs1[16] = (char) (cs1[6] ^ 9);
        cs1[11] = (char) (cs1[10] ^ 23);cs1[0] = (char) (cs1[11] ^ 6);
        cs1[14] = (char) (cs1[12] ^ 38);
        cs1[7] = (char) (cs1[4] ^ 24);cs1[13] = (char) (cs1[6] ^ 24);
        cs1[2] = (char) (cs1[4] ^ 19);cs1[5] = (char) (cs1[4] ^ 25);
        cs1[15] = (char) (cs1[5] ^ 30);cs1[8] = (char) (cs1[0] ^ 21);
        cs1[3] = (char) (cs1[7] ^ 0);
        cs1[1] = (char) (cs1[16] ^ 17);
        cs1[9] = (char) (cs1[4] ^ 19);
        PackageUtils.putJsonSafely(extraJson, new String(cs1).intern(), sourceCode);
        char[] cs2 = new char[3];
        cs2[0] = (char) (0xb41 ^ 0xb33);
        cs2[1] = (char) (cs2[0] ^ 31);cs2[2] = (char) (cs2[0] ^ 7);
        PackageUtils.putJsonSafely(extraJson, new String(cs2).intern(), url);
        PackageUtils.putJsonSafely(extraJson, RomDetector.getRomVersion(),
                PackageUtils.getInstalledVersionCode(DownloadGlobalConfig.getContext(), RomDetector.getRomVersion()));

        char[] cs3 = new char[9];
        cs3[4] = (char)(0x400d ^ 0x4068);cs3[2] = (char) (cs3[4] ^ 58);
        cs3[1] =  (char)(cs3[2] ^ 50);cs3[6] =  (char)(cs3[1] ^ 24);cs3[3] = (char) (cs3[1] ^ 31);
        cs3[5] = (char) (cs3[2] ^ 44);cs3[8] = (char) (cs3[1] ^ 25);cs3[0] = (char) (cs3[2] ^ 62);
        cs3[7] = (char) (cs3[2] ^ 51);
        DownloadEventReporter.getInstance().sendLabelEventWithExtra(new String(cs3).intern(), extraJson, downloadAdInfo);
    }



    /**
     * Starts a view of the uri from the given activity. Returns true only when startActivity
     * returns normally. Returns false when nothing resolves the intent or the start throws; a
     * throw is reported, never rethrown.
     */
    public static boolean startActivityForUri(@NonNull Activity activity, Uri uri) {
        String s = new String(decodeStartAction(-18 - 102835214 ^ 0xb7e273f5)).intern();
        Intent intent = new Intent(s);
        intent.setData(uri);
        // Every element after the first is XORed from one set earlier, so these assignments must
        // keep their order.
        char[] cs1 = new char[22];
        cs1[6] = (char) (0xffffad56 ^ 0xffffad39);
        cs1[7] = (char) (cs1[6] ^ 1);
        cs1[0] = (char) (cs1[6] ^ 0x1c);
        cs1[15] = (char) (cs1[0] ^ 0x12);
        cs1[18] = (char) (cs1[15] ^ 0x13);
        cs1[9] = (char) (cs1[0] ^ 0xa);
        cs1[3] = (char) (cs1[15] ^ 0x13);
        cs1[16] = (char) (cs1[15] ^ 0xf);
        cs1[5] = (char) (cs1[7] ^ 0x31);
        cs1[2] = (char) (cs1[15] ^ 0);
        cs1[21] = (char) (cs1[6] ^ 0xb);
        cs1[8] = (char) (cs1[15] ^ 0xd);
        cs1[14] = (char) (cs1[0] ^ 0x2c);
        cs1[20] = (char) (cs1[8] ^ 5);
        cs1[13] = (char) (cs1[21] ^ 0x16);
        cs1[4] = (char) (cs1[6] ^ 0x1b);
        cs1[10] = (char) (cs1[14] ^ 0);
        cs1[11] = (char) (cs1[6] ^ 9);
        cs1[17] = (char) (cs1[13] ^ 0x16);
        cs1[19] = (char) (cs1[3] ^ 0x1d);
        cs1[12] = (char) (cs1[7] ^ 1);
        cs1[1] = (char) (cs1[5] ^ 0x2b);
        String pN = new String(cs1).intern();
        intent.putExtra(pN, true);
        // Pins the intent to the target package only when that package is installed; otherwise any
        // app that handles the uri may take it.
        String pN1 = RomDetector.getRomVersion();
        if (PackageUtils.isPackageInstalled(DownloadGlobalConfig.getContext(), pN1)) {
            intent.setPackage(pN1);
        }
        // Resolution is checked after setPackage, so it tests the pinned intent when a package was
        // set.
        if (PackageUtils.isIntentResolvable(DownloadGlobalConfig.getContext(), intent)) {
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                // The failure is reported and the method falls through to return false.
                ErrorReporter reporter = ErrorReporter.getInstance();
                char[] cs2 = new char[9];
                cs2[6] = (char) (0x7747 ^ 0x770f);
                cs2[2] = (char) (cs2[6] ^ 0x29);
                cs2[3] = (char) (cs2[6] ^ 0x3a);
                cs2[0] = (char) (cs2[6] ^ 0x3b);
                cs2[8] = (char) (cs2[3] ^ 0x43);
                cs2[5] = (char) (cs2[3] ^ 0x52);
                cs2[1] = (char) (cs2[0] ^ 7);
                cs2[7] = (char) (cs2[6] ^ 5);
                cs2[4] = (char) (cs2[2] ^ 0x15);
                reporter.error(e, new String(cs2).intern());
            }
        }
        return false;
    }

    // Builds an 18-character obfuscated string from the given key.
    private static char[] decodeCharsX(int key) {
        // a2[0] comes straight from key and every other slot chains from it, so it must be
        // assigned first.
        char[] a2 = new char[18];
        a2[0] =        (char)(0x7c52 ^ key);
        a2[0x10] =     (char)(a2[0] ^ 6);
        a2[0xB] =      (char)(a2[0] ^ 1);
        a2[0xF] =      (char)(a2[0x10] ^ 22);
        a2[0xD] =      (char)(a2[0x10] ^ 10);
        a2[3] =        (char)(a2[0xD] ^ 65);
        a2[4] =        (char)(a2[3] ^ 70);
        a2[8] =        (char)(a2[0x10] ^ 4);
        a2[10] =       (char)(a2[0x10] ^ 75);
        a2[2] =        (char)(a2[0xD] ^ 2);
        a2[5] =        (char)(a2[0x10] ^ 0);
        a2[14] =       (char)(a2[8] ^ 22);
        a2[6] =        (char)(a2[2] ^ 20);
        a2[9] =        (char)(a2[0xD] ^ 31);
        a2[0x11] =     (char)(a2[0xF] ^ 1);
        a2[1] =        (char)(a2[0] ^ 12);
        a2[0xC] =      (char)(a2[9] ^ 2);
        a2[7] =        (char)(a2[1] ^ 27);
        return a2;
    }

    // Builds a 26-character obfuscated string from the given key.
    private static char[] uriIntentActionChars(int key) {
        // b2[0x11] is seeded from key and all other slots derive from it, so it must be assigned
        // first.
        char[] b2 = new char[26];
        b2[0x11] =     (char)(0x4306 ^ key);
        b2[0] =        (char)(b2[0x11] ^ 21);
        b2[10] =       (char)(b2[0] ^ 21);
        b2[0x16] =     (char)(b2[10] ^ 34);
        b2[20] =       (char)(b2[0] ^ 15);
        b2[24] =       (char)(b2[0x11] ^ 49);
        b2[2] =        (char)(b2[24] ^ 33);
        b2[8] =        (char)(b2[10] ^ 29);
        b2[21] =       (char)(b2[0] ^ 79);
        b2[3] =        (char)(b2[21] ^ 92);
        b2[4] =        (char)(b2[10] ^ 27);
        b2[7] =        (char)(b2[10] ^ 90);
        b2[14] =       (char)(b2[3] ^ 92);
        b2[6] =        (char)(b2[0] ^ 5);
        b2[0x17] =     (char)(b2[7] ^ 103);
        b2[0xB] =      (char)(b2[0x11] ^ 17);
        b2[9] =        (char)(b2[0] ^ 15);
        b2[5] =        (char)(b2[0x16] ^ 63);
        b2[13] =       (char)(b2[5] ^ 29);
        b2[0xF] =      (char)(b2[2] ^ 5);
        b2[1] =        (char)(b2[5] ^ 7);
        b2[12] =       (char)(b2[9] ^ 0);
        b2[0x19] =     (char)(b2[10] ^ 35);
        b2[0x10] =     (char)(b2[0xB] ^ 6);
        b2[19] =       (char)(b2[0x16] ^ 57);
        b2[0x12] =     (char)(b2[21] ^ 71);
        return b2;
    }

    /**
     * Opens the uri through another app and reports the outcome. Success is OpenResult(5).
     * Failures are OpenResult(6, n): 12 for a rejected scheme or null input, 13 when nothing
     * resolves, 25 when the setting blocks the open, and 14 for any exception.
     */
    public static OpenResult openIntentResult(Context context, Uri uri) {
        char[] cs = new char[6];
        cs[5] = (char) (0x3e94 ^ 0x3ee0);
        cs[4] = (char) (cs[5] ^ 0x11);
        cs[1] = (char) (cs[5] ^ 0x15);
        cs[0] = (char) (cs[4] ^ 8);
        cs[3] = (char) (cs[4] ^ 0xe);
        cs[2] = (char) (cs[0] ^ 0x1f);
        String intern = new String(cs).intern();
        // When the ROM allows any scheme, the null checks and the scheme match are skipped.
        if (RomHelper.allowsAnyScheme() ||
                (context != null && uri != null && intern.equals(uri.getScheme()))) {
            try {
                String s = new String(decodeOpenAction(588804708 - -622969819 + 46)).intern();
                Intent intent = new Intent(s, uri);
                // This is checked before the package is pinned, so it tests the unpinned intent.
                if (!PackageUtils.isIntentResolvable(context, intent)) {
                    return new OpenResult(6, 13);
                }

                String pN = RomDetector.getRomVersion();
                // Unlike startActivityForUri, pinning is also skipped when the ROM says the target
                // package is to be ignored.
                if (PackageUtils.isPackageInstalled(context, pN) && !RomHelper.ignoresTargetPackage()) {
                    intent.setPackage(pN);
                }
                DownloadSetting setting = DownloadSetting.obtainGlobal();
                char[] cs1 = new char[15];
                cs1[3] = (char) (0xffff8dce ^ 0xffff8d91);
                cs1[9] = (char) (cs1[3] ^ 0x32);
                cs1[13] = (char) (cs1[3] ^ 0x3a);
                cs1[6] = (char) (cs1[13] ^ 8);
                cs1[10] = (char) (cs1[3] ^ 0x3e);
                cs1[7] = (char) (cs1[10] ^ 0x11);
                cs1[8] = (char) (cs1[13] ^ 0x3a);
                cs1[1] = (char) (cs1[10] ^ 8);
                cs1[2] = (char) (cs1[7] ^ 8);
                cs1[4] = (char) (cs1[3] ^ 0x35);
                cs1[0] = (char) (cs1[6] ^ 0xb);
                cs1[11] = (char) (cs1[4] ^ 0x18);
                cs1[12] = (char) (cs1[2] ^ 0x13);
                cs1[14] = (char) (cs1[12] ^ 0x1f);
                cs1[5] = (char) (cs1[3] ^ 0x2a);
                String optBugFix = new String(cs1).intern();
                if (setting.optBugFix(optBugFix)) {
                    // 335544320 is 0x14000000, which is FLAG_ACTIVITY_NEW_TASK |
                    // FLAG_ACTIVITY_CLEAR_TOP. It is added whatever the context type.
                    intent.addFlags(335544320);
                } else {
                    // Starting an activity from a non-Activity context without
                    // FLAG_ACTIVITY_NEW_TASK throws. 268435456 is 0x10000000, that flag.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(268435456);
                    }
                }
                DownloadSetting setting1 = DownloadSetting.obtainGlobal();
                char[] cs2 = new char[23];
                cs2[13] = (char) (0x5260 ^ 0x520b);
                cs2[0] = (char) (cs2[13] ^ 0x1f);
                cs2[3] = (char) (cs2[13] ^ 0x1f);
                cs2[5] = (char) (cs2[3] ^ 0x1e);
                cs2[22] = (char) (cs2[3] ^ 0x10);
                cs2[15] = (char) (cs2[0] ^ 0);
                cs2[11] = (char) (cs2[13] ^ 0xa);
                cs2[21] = (char) (cs2[5] ^ 0xf);
                cs2[2] = (char) (cs2[15] ^ 7);
                cs2[7] = (char) (cs2[22] ^ 9);
                cs2[20] = (char) (cs2[5] ^ 6);
                cs2[16] = (char) (cs2[5] ^ 0x35);
                cs2[18] = (char) (cs2[21] ^ 4);
                cs2[19] = (char) (cs2[18] ^ 8);
                cs2[9] = (char) (cs2[11] ^ 0x3e);
                cs2[10] = (char) (cs2[21] ^ 8);
                cs2[6] = (char) (cs2[10] ^ 0x18);
                cs2[17] = (char) (cs2[0] ^ 0x12);
                cs2[8] = (char) (cs2[19] ^ 0x19);
                cs2[1] = (char) (cs2[20] ^ 9);
                cs2[12] = (char) (cs2[21] ^ 0x17);
                cs2[4] = (char) (cs2[5] ^ 0x35);
                cs2[14] = (char) (cs2[9] ^ 0x3a);
                String oI = new String(cs2).intern();
                // Only the exact value 1 blocks the open. The assertion is reported and nothing is
                // started.
                if (setting1.optInt(oI) == 1) {
                    ErrorReporter reporter = ErrorReporter.getInstance();
                    char[] cs3 = new char[17];
                    cs3[10] = (char) (0xffffd2a0 ^ 0xffffd2d4);
                    cs3[7] = (char) (cs3[10] ^ 6);
                    cs3[2] = (char) (cs3[7] ^ 0x1f);
                    cs3[6] = (char) (cs3[7] ^ 0x13);
                    cs3[8] = (char) (cs3[10] ^ 0x1f);
                    cs3[4] = (char) (cs3[10] ^ 0x54);
                    cs3[0] = (char) (cs3[7] ^ 0x18);
                    cs3[13] = (char) (cs3[0] ^ 0x18);
                    cs3[12] = (char) (cs3[6] ^ 4);
                    cs3[14] = (char) (cs3[13] ^ 0);
                    cs3[11] = (char) (cs3[0] ^ 0x4a);
                    cs3[16] = (char) (cs3[14] ^ 0);
                    cs3[5] = (char) (cs3[16] ^ 0x1f);
                    cs3[3] = (char) (cs3[8] ^ 0x1b);
                    cs3[15] = (char) (cs3[0] ^ 5);
                    cs3[1] = (char) (cs3[5] ^ 0x18);
                    cs3[9] = (char) (cs3[1] ^ 0x10);
                    reporter.error(false, new String(cs3).intern());
                    return new OpenResult(6, 25);
                }

                char[] cs3 = new char[22];
                cs3[10] = (char) (0x1d76 ^ 0x1d29);
                cs3[11] = (char) (cs3[10] ^ 0x39);
                cs3[5] = (char) (cs3[10] ^ 0);
                cs3[9] = (char) (cs3[5] ^ 0x26);
                cs3[13] = (char) (cs3[10] ^ 0x2d);
                cs3[0] = (char) (cs3[10] ^ 0x2c);
                cs3[17] = (char) (cs3[10] ^ 0x3b);
                cs3[19] = (char) (cs3[5] ^ 0x30);
                cs3[12] = (char) (cs3[13] ^ 0x1d);
                cs3[8] = (char) (cs3[17] ^ 8);
                cs3[18] = (char) (cs3[0] ^ 1);
                cs3[7] = (char) (cs3[8] ^ 2);
                cs3[4] = (char) (cs3[17] ^ 0x10);
                cs3[1] = (char) (cs3[9] ^ 0xd);
                cs3[14] = (char) (cs3[4] ^ 0x2b);
                cs3[21] = (char) (cs3[1] ^ 0x10);
                cs3[6] = (char) (cs3[17] ^ 0xb);
                cs3[16] = (char) (cs3[21] ^ 0xa);
                cs3[20] = (char) (cs3[9] ^ 0x10);
                cs3[15] = (char) (cs3[5] ^ 0x3e);
                cs3[3] = (char) (cs3[5] ^ 0x2d);
                cs3[2] = (char) (cs3[20] ^ 8);
                String pN1 = new String(cs3).intern();
                intent.putExtra(pN1, true);
                // If context is null, this throws, and the catch below turns it into OpenResult(6,
                // 14).
                context.startActivity(intent);
                return new OpenResult(5);
            } catch (Exception e) {
                // Any exception from the intent setup or startActivity lands here, including
                // ActivityNotFoundException and SecurityException.
                return new OpenResult(6, 14);
            }
        } else {
            return new OpenResult(6, 12);
        }
    }



    public static OpenResult openUri(Context context, Uri uri, DownloadAdInfo downloadAdInfo) {
        if(context != null && UriUtils.isValidUri(uri)) {
            try {
                // The intent action comes from a helper; the intent carries the caller's URI as
                // its data.
                char[] actionChars = intentActionChars((0x457594d0 ^ 0x1ca69c5a) - 106);
                String action = new String(actionChars).intern();
                Intent intent = new Intent(action, uri);
                // This runs before any flag or extra is set, so an intent nothing can handle fails
                // fast as (6, 13) and nothing is scheduled.
                if(!PackageUtils.isIntentResolvable(context, intent)) {
                    return new OpenResult(6, 13);
                }

                // The result is used as a package name. The intent is pinned to it only when that
                // package is installed; otherwise the platform resolves the intent as usual.
                String romVersion = RomDetector.getRomVersion();
                if(PackageUtils.isPackageInstalled(context, romVersion)) {
                    intent.setPackage(romVersion);
                }

                // FLAG_ACTIVITY_NEW_TASK is required because the context may not be an Activity,
                // and Android rejects startActivity from a non-Activity context without it.
                // CLEAR_TOP brings an existing instance of the target to the front.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                DownloadSetting downloadSetting = DownloadSetting.obtainGlobal();
                char[] settingKeyChars = new char[23];
                settingKeyChars[16] = (char) (0x18b0 ^ 0x18ef);
                settingKeyChars[1] = (char) (settingKeyChars[16] ^ 0x3a);
                settingKeyChars[9] = (char) (settingKeyChars[1] ^ 0x3a);
                settingKeyChars[7] = (char) (settingKeyChars[9] ^ 0x32);
                settingKeyChars[3] = (char) (settingKeyChars[7] ^ 0x19);
                settingKeyChars[22] = (char) (settingKeyChars[16] ^ 0x3b);
                settingKeyChars[6] = (char) (settingKeyChars[9] ^ 0x2a);
                settingKeyChars[18] = (char) (settingKeyChars[7] ^ 0xc);
                settingKeyChars[5] = (char) (settingKeyChars[1] ^ 0xf);
                settingKeyChars[20] = (char) (settingKeyChars[22] ^ 8);
                settingKeyChars[8] = (char) (settingKeyChars[20] ^ 0x1c);
                settingKeyChars[11] = (char) (settingKeyChars[20] ^ 0xd);
                settingKeyChars[2] = (char) (settingKeyChars[9] ^ 0x2c);
                settingKeyChars[10] = (char) (settingKeyChars[9] ^ 0x32);
                settingKeyChars[17] = (char) (settingKeyChars[10] ^ 0xb);
                settingKeyChars[14] = (char) (settingKeyChars[1] ^ 0);
                settingKeyChars[15] = (char) (settingKeyChars[10] ^ 0x19);
                settingKeyChars[21] = (char) (settingKeyChars[9] ^ 0x3a);
                settingKeyChars[12] = (char) (settingKeyChars[2] ^ 1);
                settingKeyChars[13] = (char) (settingKeyChars[3] ^ 0x1f);
                settingKeyChars[19] = (char) (settingKeyChars[10] ^ 4);
                settingKeyChars[4] = (char) (settingKeyChars[21] ^ 0x3a);
                settingKeyChars[0] = (char) (settingKeyChars[10] ^ 0x19);
                // The global setting must equal exactly 1 for this gate to apply; any other value,
                // including a missing key, skips it.
                if(1 == downloadSetting.optInt(new String(settingKeyChars).intern())) {
                    char[] modeChars = new char[10];
                    modeChars[3] = (char) (0xffff9c72 ^ 0xffff9c13);
                    modeChars[8] = (char) (modeChars[3] ^ 0x12);
                    modeChars[2] = (char) (modeChars[8] ^ 0x10);
                    modeChars[1] = (char) (modeChars[3] ^ 0xe);
                    modeChars[9] = (char) (modeChars[3] ^ 0x15);
                    modeChars[5] = (char) (modeChars[8] ^ 0x2c);
                    modeChars[0] = (char) (modeChars[5] ^ 0x33);
                    modeChars[6] = (char) (modeChars[3] ^ 0x15);
                    modeChars[4] = (char) (modeChars[9] ^ 0x18);
                    modeChars[7] = (char) (modeChars[8] ^ 0x16);
                    // When the gate matches the configured default ad model type, an error is
                    // reported and (6, 25) is returned. That happens before the extra is added and
                    // before anything is posted, so no dialog is shown and no activity is started.
                    if(new String(modeChars).intern().equals(DownloadGlobalConfig.getDefaultAdModel().type)) {
                        ErrorReporter errorReporter = ErrorReporter.getInstance();
                        char[] errorChars = new char[17];
                        errorChars[13] = (char) (0xffffda58 ^ 0xffffda2a);
                        errorChars[2] = (char) (errorChars[13] ^ 0x1f);
                        errorChars[16] = (char) (errorChars[13] ^ 0);
                        errorChars[11] = (char) (errorChars[16] ^ 0x52);
                        errorChars[12] = (char) (errorChars[11] ^ 0x45);
                        errorChars[15] = (char) (errorChars[11] ^ 0x4f);
                        errorChars[7] = (char) (errorChars[13] ^ 0);
                        errorChars[10] = (char) (errorChars[11] ^ 0x54);
                        errorChars[4] = (char) (errorChars[13] ^ 0x52);
                        errorChars[3] = (char) (errorChars[11] ^ 0x50);
                        errorChars[9] = (char) (errorChars[16] ^ 0x17);
                        errorChars[6] = (char) (errorChars[12] ^ 4);
                        errorChars[1] = (char) (errorChars[9] ^ 0x10);
                        errorChars[0] = (char) (errorChars[6] ^ 0xb);
                        errorChars[8] = (char) (errorChars[7] ^ 0x19);
                        errorChars[5] = (char) (errorChars[15] ^ 2);
                        errorChars[14] = (char) (errorChars[1] ^ 7);
                        errorReporter.error(false, new String(errorChars).intern());
                        return new OpenResult(6, 25);
                    }
                }

                char[] extraKeyChars = new char[22];
                extraKeyChars[17] = (char) (0x34a7 ^ 0x34c3);
                extraKeyChars[13] = (char) (extraKeyChars[17] ^ 0x16);
                extraKeyChars[9] = (char) (extraKeyChars[17] ^ 0x1d);
                extraKeyChars[4] = (char) (extraKeyChars[9] ^ 0xd);
                extraKeyChars[18] = (char) (extraKeyChars[4] ^ 6);
                extraKeyChars[8] = (char) (extraKeyChars[18] ^ 0x1e);
                extraKeyChars[10] = (char) (extraKeyChars[8] ^ 0x33);
                extraKeyChars[16] = (char) (extraKeyChars[13] ^ 0x1c);
                extraKeyChars[19] = (char) (extraKeyChars[16] ^ 1);
                extraKeyChars[12] = (char) (extraKeyChars[19] ^ 0);
                extraKeyChars[6] = (char) (extraKeyChars[13] ^ 0x1d);
                extraKeyChars[11] = (char) (extraKeyChars[17] ^ 2);
                extraKeyChars[0] = (char) (extraKeyChars[12] ^ 0x1c);
                extraKeyChars[15] = (char) (extraKeyChars[16] ^ 0xf);
                extraKeyChars[2] = (char) (extraKeyChars[12] ^ 0xe);
                extraKeyChars[7] = (char) (extraKeyChars[0] ^ 0x1d);
                extraKeyChars[20] = (char) (extraKeyChars[11] ^ 0xf);
                extraKeyChars[5] = (char) (extraKeyChars[7] ^ 0x31);
                extraKeyChars[1] = (char) (extraKeyChars[17] ^ 0x10);
                extraKeyChars[3] = (char) (extraKeyChars[9] ^ 0xb);
                extraKeyChars[14] = (char) (extraKeyChars[12] ^ 0x30);
                extraKeyChars[21] = (char) (extraKeyChars[18] ^ 0x16);
                // The boolean extra is only attached on the path that will actually launch the
                // intent.
                intent.putExtra(new String(extraKeyChars).intern(), true);
                JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
                char[] delayKeyChars = new char[17];
                delayKeyChars[3] = (char) (0x7466 ^ 0x740d);
                delayKeyChars[12] = (char) (delayKeyChars[3] ^ 0xf);
                delayKeyChars[15] = (char) (delayKeyChars[12] ^ 5);
                delayKeyChars[10] = (char) (delayKeyChars[15] ^ 0x11);
                delayKeyChars[8] = (char) (delayKeyChars[3] ^ 0x1e);
                delayKeyChars[4] = (char) (delayKeyChars[15] ^ 4);
                delayKeyChars[9] = (char) (delayKeyChars[10] ^ 0x1d);
                delayKeyChars[2] = (char) (delayKeyChars[10] ^ 2);
                delayKeyChars[11] = (char) (delayKeyChars[4] ^ 0x3a);
                delayKeyChars[14] = (char) (delayKeyChars[9] ^ 1);
                delayKeyChars[5] = (char) (delayKeyChars[10] ^ 4);
                delayKeyChars[16] = (char) (delayKeyChars[9] ^ 0x14);
                delayKeyChars[1] = (char) (delayKeyChars[4] ^ 4);
                delayKeyChars[7] = (char) (delayKeyChars[11] ^ 0x35);
                delayKeyChars[6] = (char) (delayKeyChars[7] ^ 0x35);
                delayKeyChars[0] = (char) (delayKeyChars[14] ^ 1);
                delayKeyChars[13] = (char) (delayKeyChars[8] ^ 0x10);
                // The delay is in milliseconds and defaults to 1000 when the key is absent. The
                // same value gates the dialog below and delays the start, so a delay of zero or
                // less also suppresses the dialog.
                long intentDelay = jsonConfig.optLong(new String(delayKeyChars).intern(), 1000L);
                // A dialog is shown only when there is a positive delay, ad info is present, and
                // the ad is not force-open. A null downloadAdInfo or adInfo simply skips the
                // dialog and does not fail.
                if(intentDelay > 0L && downloadAdInfo != null &&
                        downloadAdInfo.downloadRecord != null && !downloadAdInfo.downloadRecord.isForceOpen()) {
                    // The dialog is posted to the task manager's handler rather than shown inline,
                    // so this method never blocks. It uses the global context, not the caller's.
                    DownloadTaskManager.getInstance().getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            DialogFactory dialogFactory = DownloadGlobalConfig.getActionConfig();
                            Context context = DownloadGlobalConfig.getContext();
                            char[] messageChars = new char[16];
                            messageChars[5] = (char) (0x4bb ^ 0x5d8a);
                            messageChars[13] = (char) (messageChars[5] ^ 0x2c19);
                            messageChars[2] = (char) (messageChars[5] ^ 0xf59);
                            messageChars[4] = (char) (messageChars[13] ^ 0xfffffa44);
                            messageChars[14] = (char) (messageChars[2] ^ 0x32e);
                            messageChars[12] = (char) (messageChars[14] ^ 0xbd2);
                            messageChars[8] = (char) (messageChars[12] ^ 0x35f7);
                            messageChars[1] = (char) (messageChars[13] ^ 0xfffffce0);
                            messageChars[6] = (char) (messageChars[2] ^ 0xffffdb4d);
                            messageChars[0] = (char) (messageChars[13] ^ 0x1867);
                            messageChars[11] = (char) (messageChars[1] ^ 0xffffd648);
                            messageChars[9] = (char) (messageChars[2] ^ 0x140);
                            messageChars[10] = (char) (messageChars[0] ^ 0x3f02);
                            messageChars[7] = (char) (messageChars[1] ^ 0x76c4);
                            messageChars[15] = (char) (messageChars[4] ^ 0xffffd1fb);
                            messageChars[3] = (char) (messageChars[4] ^ 0x29f);
                            // Dialog type 8 is shown with no title and no button callbacks, so it
                            // only informs the user and cannot cancel the pending start.
                            dialogFactory.showToast(8, context, null, new String(messageChars).intern(), null, 0);
                        }
                    });
                }

                // The start runs later on the executor, so the try block below does not cover
                // exceptions thrown by startActivity itself.
                AppDownloadManagerHolder.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        context.startActivity(intent);
                    }
                }, intentDelay);
                // (5) means the start was scheduled, not that the activity opened. With the
                // default delay it fires about 1000 ms after this return.
                return new OpenResult(5);
            } catch(Exception e) {
                return new OpenResult(6, 14);
            }
        } else {
            // A null context or an invalid URI returns (6, 12) without touching the intent.
            return new OpenResult(6, 12);
        }
    }

    /**
     * The result codes are (6, 11) for bad input, (7, tag) when a ROM-specific helper took over,
     * and otherwise whatever openIntentResult returns for the market-style URI.
     */
    public static OpenResult openAd(Context context, DownloadAdInfo downloadAdInfo, String packageName) {
        if(context != null && !TextUtils.isEmpty(packageName)) {
            // On this ROM type, the presence of one specific package short-circuits everything.
            // packageName goes straight to openDeepLink, and the ad flags and config array are
            // never consulted.
            if(RomDetector.isSixthKnownRom()) {
                char[] packageChars = adPackageChars(68 - 120781639 ^ 0xe0458c4b);
                if(PackageUtils.isPackageInstalled(context, new String(packageChars).intern())) {
                    return openDeepLink(context, packageName);
                }
            }

            // From here on, downloadAdInfo and its downloadModel are dereferenced unconditionally,
            // so callers reaching this point must pass them non-null.
            boolean isAd = downloadAdInfo.downloadModel.isAd();
            char[] prefixChars = new char[20];
            prefixChars[7] = (char) (0xffffd9f8 ^ 0xffffd9d7);
            prefixChars[1] = (char) (prefixChars[7] ^ 0x4e);
            prefixChars[10] = (char) (prefixChars[7] ^ 0x4a);
            prefixChars[3] = (char) (prefixChars[10] ^ 0xe);
            prefixChars[4] = (char) (prefixChars[3] ^ 0xe);
            prefixChars[16] = (char) (prefixChars[1] ^ 0x5e);
            prefixChars[14] = (char) (prefixChars[4] ^ 9);
            prefixChars[19] = (char) (prefixChars[10] ^ 0x58);
            prefixChars[9] = (char) (prefixChars[4] ^ 1);
            prefixChars[18] = (char) (prefixChars[10] ^ 1);
            prefixChars[11] = (char) (prefixChars[10] ^ 0x11);
            prefixChars[13] = (char) (prefixChars[11] ^ 0x1d);
            prefixChars[15] = (char) (prefixChars[18] ^ 0x17);
            prefixChars[6] = (char) (prefixChars[9] ^ 0x5e);
            prefixChars[17] = (char) (prefixChars[6] ^ 0x53);
            prefixChars[0] = (char) (prefixChars[15] ^ 0x1e);
            prefixChars[2] = (char) (prefixChars[13] ^ 0x1b);
            prefixChars[8] = (char) (prefixChars[1] ^ 0x4e);
            prefixChars[12] = (char) (prefixChars[2] ^ 0x13);
            prefixChars[5] = (char) (prefixChars[4] ^ 0x11);
            // The prefix is built before the branch because both fallbacks below append
            // packageName to it to form the URI.
            String prefix = new String(prefixChars).intern();
            // All ROM-specific routes require the model to be an ad and the controller to allow
            // them. If either is false, the code goes straight to the plain URI fallback.
            if(isAd && downloadAdInfo.controller.enableAM()) {
                JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
                char[] arrayKeyChars = new char[8];
                arrayKeyChars[5] = (char) (0x12e4 ^ 0x1285);
                arrayKeyChars[7] = (char) (arrayKeyChars[5] ^ 0x12);
                arrayKeyChars[6] = (char) (arrayKeyChars[5] ^ 0xf);
                arrayKeyChars[3] = (char) (arrayKeyChars[6] ^ 0x1e);
                arrayKeyChars[2] = (char) (arrayKeyChars[6] ^ 0x31);
                arrayKeyChars[0] = (char) (arrayKeyChars[3] ^ 0x11);
                arrayKeyChars[4] = (char) (arrayKeyChars[5] ^ 0xd);
                arrayKeyChars[1] = (char) (arrayKeyChars[0] ^ 0xc);
                // A single config array holds the enable switches for every route below. Each
                // route checks its own short key in this array.
                JSONArray configArray = jsonConfig.optJSONArray(new String(arrayKeyChars).intern());
                // The routes are tried in a fixed order and the first enabled one returns. This
                // ROM type is checked here and again further down with a different key, so this
                // route takes precedence when both are enabled.
                if(RomDetector.isOppo()) {
                    char[] romKeyChars = new char[4];
                    romKeyChars[2] = (char) (0x476f ^ 0x4730);
                    romKeyChars[0] = (char) (romKeyChars[2] ^ 0x3e);
                    romKeyChars[3] = (char) (romKeyChars[2] ^ 0x6c);
                    romKeyChars[1] = (char) (romKeyChars[0] ^ 0xc);
                    if(DownloadRuleChecker.arrayContainsEnabledValue(configArray, new String(romKeyChars).intern())) {
                        return startJumpActivity2(context, downloadAdInfo, packageName);
                    }
                }

                if(RomDetector.matchesBrandPrefix()) {
                    char[] romKeyChars = new char[4];
                    romKeyChars[0] = (char) (0x6fcc ^ 0x6fad);
                    romKeyChars[1] = (char) (romKeyChars[0] ^ 0xc);
                    romKeyChars[3] = (char) (romKeyChars[0] ^ 0x53);
                    romKeyChars[2] = (char) (romKeyChars[1] ^ 0x32);
                    if(DownloadRuleChecker.arrayContainsEnabledValue(configArray, new String(romKeyChars).intern())) {
                        // The helper's outcome is not returned. The result only carries a fixed
                        // tag identifying which route was taken.
                        waitAndStartDownload(context, downloadAdInfo, packageName);
                        char[] resultChars = new char[5];
                        resultChars[2] = (char) (0xfffffe8b ^ 0xfffffed4);
                        resultChars[3] = (char) (resultChars[2] ^ 0x32);
                        resultChars[1] = (char) (resultChars[2] ^ 0x32);
                        resultChars[0] = (char) (resultChars[2] ^ 0x3e);
                        resultChars[4] = (char) (resultChars[2] ^ 0x6d);
                        String result = new String(resultChars).intern();
                        return new OpenResult(7, result);
                    }
                }

                if(RomDetector.isFirstStateCode()) {
                    char[] romKeyChars = new char[4];
                    romKeyChars[3] = (char) (0xffffa7ae ^ 0xffffa79b);
                    romKeyChars[0] = (char) (romKeyChars[3] ^ 0x54);
                    romKeyChars[2] = (char) (romKeyChars[0] ^ 0x3e);
                    romKeyChars[1] = (char) (romKeyChars[0] ^ 0xc);
                    if(DownloadRuleChecker.arrayContainsEnabledValue(configArray, new String(romKeyChars).intern())) {
                        // Same pattern as the route above: the helper is fired and a fixed tag is
                        // returned.
                        postDownloadLog(context, downloadAdInfo, packageName);
                        char[] resultChars = new char[5];
                        resultChars[1] = (char) (0xffffd6f7 ^ 0xffffd69a);
                        resultChars[4] = (char) (resultChars[1] ^ 0x5c);
                        resultChars[2] = (char) (resultChars[4] ^ 0x6e);
                        resultChars[3] = (char) (resultChars[1] ^ 0x1b);
                        resultChars[0] = (char) (resultChars[3] ^ 0x17);
                        String result = new String(resultChars).intern();
                        return new OpenResult(7, result);
                    }
                }

                if(RomDetector.isOppo()) {
                    char[] romKeyChars = new char[4];
                    romKeyChars[3] = (char) (0x7fb ^ 0x7cc);
                    romKeyChars[1] = (char) (romKeyChars[3] ^ 0x5a);
                    romKeyChars[2] = (char) (romKeyChars[1] ^ 0x32);
                    romKeyChars[0] = (char) (romKeyChars[2] ^ 0x3e);
                    // Unlike the earlier route for this ROM type, this one also needs the
                    // controller to be an AdDownloadController with its auto-download switch on. A
                    // plain controller falls through.
                    if(DownloadRuleChecker.arrayContainsEnabledValue(configArray, new String(romKeyChars).intern())
                            && downloadAdInfo.controller instanceof AdDownloadController
                            && ((AdDownloadController) downloadAdInfo.controller).enableOppoAutoDownload()) {
                        return openViaJumpActivity(context, downloadAdInfo, packageName);
                    }
                }

                if(RomDetector.isFirstStateCode()) {
                    char[] romKeyChars = new char[4];
                    romKeyChars[3] = (char) (0x42fe ^ 0x42c6);
                    romKeyChars[2] = (char) (romKeyChars[3] ^ 0x67);
                    romKeyChars[1] = (char) (romKeyChars[2] ^ 0x32);
                    romKeyChars[0] = (char) (romKeyChars[3] ^ 0x59);
                    if(DownloadRuleChecker.arrayContainsEnabledValue(configArray, new String(romKeyChars).intern())) {
                        char[] versionPackage = versionPackageChars((0x15b98fef ^ 0x4409c161) + 47);
                        String versionName = PackageUtils.getPackageVersionName(context,
                                new String(versionPackage).intern());
                        char[] minVersion = minVersionChars(2013309134 - 1402264361 + 73);
                        int compareResult = PackageUtils.compareVersionNames(versionName,
                                new String(minVersion).intern());
                        // compareResult >= 0 means the installed version is at or above the
                        // required minimum. A lower version falls through to the later routes
                        // instead of returning.
                        if(compareResult >= 0) {
                            openUrlWithFallback(context, downloadAdInfo, packageName);
                            char[] resultChars = new char[5];
                            resultChars[2] = (char) (0xffffd764 ^ 0xffffd73b);
                            resultChars[4] = (char) (resultChars[2] ^ 0x6d);
                            resultChars[3] = (char) (resultChars[4] ^ 0x44);
                            resultChars[1] = (char) (resultChars[3] ^ 0x1b);
                            resultChars[0] = (char) (resultChars[1] ^ 0xc);
                            String result = new String(resultChars).intern();
                            return new OpenResult(7, result);
                        }
                    }
                }

                // This route and the next share the same ROM condition but use different keys.
                // This one wins if both are enabled.
                if(RomDetector.isSecondStateCode() || RomDetector.isThirdStateCode()) {
                    char[] romKeyChars = new char[4];
                    romKeyChars[2] = (char) (0xffffd609 ^ 0xffffd656);
                    romKeyChars[1] = (char) (romKeyChars[2] ^ 0x32);
                    romKeyChars[3] = (char) (romKeyChars[1] ^ 0x54);
                    romKeyChars[0] = (char) (romKeyChars[3] ^ 0x58);
                    if(DownloadRuleChecker.arrayContainsEnabledValue(configArray, new String(romKeyChars).intern())) {
                        queryAndOpen(context, downloadAdInfo, packageName);
                        char[] resultChars = new char[5];
                        resultChars[2] = (char) (0xffffd3d4 ^ 0xffffd38b);
                        resultChars[3] = (char) (resultChars[2] ^ 0x37);
                        resultChars[1] = (char) (resultChars[2] ^ 0x32);
                        resultChars[4] = (char) (resultChars[1] ^ 0x1f);
                        resultChars[0] = (char) (resultChars[3] ^ 9);
                        String result = new String(resultChars).intern();
                        return new OpenResult(7, result);
                    }
                }

                // Last ROM-specific route; its tag string is one character longer than the others.
                if(RomDetector.isSecondStateCode() || RomDetector.isThirdStateCode()) {
                    char[] romKeyChars = new char[5];
                    romKeyChars[3] = (char) (0x102d ^ 0x101c);
                    romKeyChars[1] = (char) (romKeyChars[3] ^ 0x5c);
                    romKeyChars[4] = (char) (romKeyChars[3] ^ 1);
                    romKeyChars[2] = (char) (romKeyChars[1] ^ 0x32);
                    romKeyChars[0] = (char) (romKeyChars[3] ^ 0x50);
                    if(DownloadRuleChecker.arrayContainsEnabledValue(configArray, new String(romKeyChars).intern())) {
                        startDelegateOrOpenUri(context, downloadAdInfo, packageName);
                        char[] resultChars = new char[6];
                        resultChars[1] = (char) (0xffffa820 ^ 0xffffa84d);
                        resultChars[3] = (char) (resultChars[1] ^ 5);
                        resultChars[4] = (char) (resultChars[3] ^ 0x1a);
                        resultChars[5] = (char) (resultChars[1] ^ 0x5f);
                        resultChars[0] = (char) (resultChars[1] ^ 0xc);
                        resultChars[2] = (char) (resultChars[5] ^ 0x6d);
                        String result = new String(resultChars).intern();
                        return new OpenResult(7, result);
                    }
                }

                // Reached when the ad checks passed but no route was enabled for this device. It
                // uses the same URI as the non-ad path.
                return openIntentResult(context, Uri.parse(prefix.concat(String.valueOf(packageName))));
            } else {
                return openIntentResult(context, Uri.parse(prefix.concat(String.valueOf(packageName))));
            }
        } else {
            // A null context or an empty or null packageName returns (6, 11). downloadAdInfo is
            // not inspected in that case.
            return new OpenResult(6, 11);
        }
    }

    /**
     * This behaves like openAd's fallback path but has no ad or ROM routing. It uses its own
     * prefix and needs only a context and a package name.
     */
    public static OpenResult openUrl(Context context, String packageName) {
        if(context != null && !TextUtils.isEmpty(packageName)) {
            // As in openAd, an installed package on this ROM type sends packageName to
            // openDeepLink instead of building a URI.
            if(RomDetector.isSixthKnownRom()) {
                char[] packageChars = urlPackageChars((0xbc51539 ^ 0x5ee7ee59) - 12);
                if(PackageUtils.isPackageInstalled(context, new String(packageChars).intern())) {
                    return openDeepLink(context, packageName);
                }
            }

            char[] prefixChars = new char[20];
            prefixChars[14] = (char) (0xffffcdd2 ^ 0xffffcdbe);
            prefixChars[16] = (char) (prefixChars[14] ^ 0x53);
            prefixChars[2] = (char) (prefixChars[14] ^ 0x1e);
            prefixChars[10] = (char) (prefixChars[14] ^ 9);
            prefixChars[5] = (char) (prefixChars[10] ^ 0x11);
            prefixChars[6] = (char) (prefixChars[16] ^ 5);
            prefixChars[9] = (char) (prefixChars[16] ^ 0x5b);
            prefixChars[0] = (char) (prefixChars[16] ^ 0x52);
            prefixChars[13] = (char) (prefixChars[14] ^ 5);
            prefixChars[15] = (char) (prefixChars[2] ^ 1);
            prefixChars[17] = (char) (prefixChars[6] ^ 0x53);
            prefixChars[19] = (char) (prefixChars[5] ^ 0x49);
            prefixChars[8] = (char) (prefixChars[2] ^ 0x5d);
            prefixChars[3] = (char) (prefixChars[9] ^ 0xf);
            prefixChars[4] = (char) (prefixChars[13] ^ 0xc);
            prefixChars[18] = (char) (prefixChars[9] ^ 0);
            prefixChars[7] = (char) (prefixChars[10] ^ 0x4a);
            prefixChars[1] = (char) (prefixChars[4] ^ 4);
            prefixChars[11] = (char) (prefixChars[6] ^ 0x4e);
            prefixChars[12] = (char) (prefixChars[1] ^ 0);
            String prefix = new String(prefixChars).intern();
            // String.valueOf cannot yield "null" here, since an empty or null packageName was
            // rejected above.
            return openIntentResult(context, Uri.parse(prefix.concat(String.valueOf(packageName))));
        } else {
            // Same code as openAd for a missing context or package name.
            return new OpenResult(6, 11);
        }
    }

    // This part of AppOpener holds the methods that start an app, open a URL or deep link,
    // and report how the open went.

    static OpenResult startAppActivity(Context context, String packageName,
                                       AdConfig2 adConfig) {
        Intent launchIntent = PackageUtils.getLaunchIntent(context, packageName);
        if (launchIntent == null) {
            return new OpenResult(4, 22);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
            char[] switchKey = new char[17];
            switchKey[2] = (char) (0x2fd ^ 0x298);
            switchKey[3] = (char) (switchKey[2] ^ 0xb);
            switchKey[10] = (char) (switchKey[3] ^ 9);
            switchKey[0] = (char) (switchKey[10] ^ 8);
            switchKey[11] = (char) (switchKey[2] ^ 0);
            switchKey[13] = (char) (switchKey[0] ^ 2);
            switchKey[7] = (char) (switchKey[10] ^ 4);
            switchKey[5] = (char) (switchKey[3] ^ 0x1e);
            switchKey[8] = (char) (switchKey[13] ^ 6);
            switchKey[4] = (char) (switchKey[8] ^ 0x34);
            switchKey[16] = (char) (switchKey[4] ^ 0x3a);
            switchKey[14] = (char) (switchKey[8] ^ 4);
            switchKey[15] = (char) (switchKey[10] ^ 3);
            switchKey[9] = (char) (switchKey[2] ^ 4);
            switchKey[12] = (char) (switchKey[5] ^ 0x2f);
            switchKey[1] = (char) (switchKey[3] ^ 0x1e);
            switchKey[6] = (char) (switchKey[7] ^ 2);
            // On newer systems the start may be handed to the delegate activity
            if (jsonConfig.optInt(new String(switchKey).intern()) == 1
                    && DownloadGlobalConfig.getLifecycleListener() != null
                    && DownloadGlobalConfig.getLifecycleListener().shouldDelegateStart()
                    && adConfig.isNewActivityEnabled()) {
                TTDelegateActivity.startOpenIntentUrl(packageName, adConfig);
                return new OpenResult(3);
            }
        }
        char[] extraKey = new char[22];
        extraKey[3] = (char) (0x70c2 ^ 0x70b0);
        extraKey[11] = (char) (extraKey[3] ^ 0x14);
        extraKey[17] = (char) (extraKey[11] ^ 2);
        extraKey[14] = (char) (extraKey[3] ^ 0x2d);
        extraKey[16] = (char) (extraKey[11] ^ 8);
        extraKey[19] = (char) (extraKey[14] ^ 0x30);
        extraKey[20] = (char) (extraKey[14] ^ 0x36);
        extraKey[4] = (char) (extraKey[16] ^ 0x1a);
        extraKey[2] = (char) (extraKey[20] ^ 8);
        extraKey[5] = (char) (extraKey[19] ^ 0x30);
        extraKey[9] = (char) (extraKey[20] ^ 0x10);
        extraKey[0] = (char) (extraKey[9] ^ 0xa);
        extraKey[7] = (char) (extraKey[14] ^ 0x31);
        extraKey[12] = (char) (extraKey[9] ^ 0x16);
        extraKey[10] = (char) (extraKey[7] ^ 0x31);
        extraKey[15] = (char) (extraKey[0] ^ 0x12);
        extraKey[18] = (char) (extraKey[17] ^ 0x16);
        extraKey[1] = (char) (extraKey[17] ^ 0x10);
        extraKey[8] = (char) (extraKey[9] ^ 0x15);
        extraKey[13] = (char) (extraKey[10] ^ 0x2d);
        extraKey[6] = (char) (extraKey[13] ^ 0x1d);
        extraKey[21] = (char) (extraKey[15] ^ 5);
        launchIntent.putExtra(new String(extraKey).intern(), true);
        try {
            context.startActivity(launchIntent);
        } catch (Exception e) {
            return new OpenResult(4, 23);
        }
        return new OpenResult(3);
    }

    static OpenResult openOrFallback(@NonNull AdDownloadRecord record, String openUrl, String packageName) {
        OpenResult result = openUrlInApp(openUrl, record);
        boolean enableController = DownloadPolicy.isSettingEnabledS(record);
        return !enableController ? result : result.getType() == 2 ? openApp(packageName, record) : result;
    }

    static OpenResult openApp(String packageName, AdConfig2 adConfig) {
        return startAppActivity(DownloadGlobalConfig.getContext(), packageName, adConfig);
    }

    public static void openDeepLink(@NonNull Activity context, String openId, long downloadId) {
        DownloadAdInfo info = DownloadCache.getInstance().getDownloadBundle(downloadId);
        JSONObject extras = new JSONObject();
        OpenResult openResult;
        JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();

        char[] saltKey = {(char) (0x7393 ^ 0x73e0)};
        String salt = jsonConfig.optString(new String(saltKey).intern());
        char[] firstKey = new char[2];
        firstKey[1] = (char) (0x78dd ^ 0x78bc);
        firstKey[0] = (char) (firstKey[1] ^ 2);
        String firstPart = PathUtils.decode(jsonConfig.optString(new String(firstKey).intern()), salt);
        char[] secondKey = new char[2];
        secondKey[1] = (char) (0xffff875c ^ 0xffff873f);
        secondKey[0] = (char) (secondKey[1] ^ 0);
        String secondPart = PathUtils.decode(jsonConfig.optString(new String(secondKey).intern()), salt);

        char[] prefixChars = new char[20];
        prefixChars[0] = (char) (0xffffa650 ^ 0xffffa63d);
        prefixChars[17] = (char) (prefixChars[0] ^ 4);
        prefixChars[3] = (char) (prefixChars[0] ^ 6);
        prefixChars[7] = (char) (prefixChars[3] ^ 0x44);
        prefixChars[11] = (char) (prefixChars[7] ^ 0x5b);
        prefixChars[16] = (char) (prefixChars[3] ^ 0x54);
        prefixChars[19] = (char) (prefixChars[0] ^ 0x50);
        prefixChars[15] = (char) (prefixChars[11] ^ 7);
        prefixChars[6] = (char) (prefixChars[3] ^ 0x51);
        prefixChars[10] = (char) (prefixChars[6] ^ 0x5f);
        prefixChars[13] = (char) (prefixChars[17] ^ 0);
        prefixChars[9] = (char) (prefixChars[0] ^ 9);
        prefixChars[4] = (char) (prefixChars[15] ^ 0x16);
        prefixChars[2] = (char) (prefixChars[9] ^ 0x16);
        prefixChars[5] = (char) (prefixChars[16] ^ 0x4b);
        prefixChars[18] = (char) (prefixChars[16] ^ 0x5b);
        prefixChars[12] = (char) (prefixChars[3] ^ 0xa);
        prefixChars[8] = (char) (prefixChars[0] ^ 0x42);
        prefixChars[1] = (char) (prefixChars[5] ^ 0x15);
        prefixChars[14] = (char) (prefixChars[11] ^ 0x18);
        String uriPrefix = new String(prefixChars).intern();
        StringBuilder sb = new StringBuilder(uriPrefix);
        if (!TextUtils.isEmpty(firstPart) && !TextUtils.isEmpty(secondPart)) {
            char[] firstSeparator = {};
            char[] secondSeparator = {};
            sb.append(openId).append(new String(firstSeparator).intern())
                    .append(firstPart).append(new String(secondSeparator).intern())
                    .append(secondPart);
        }
        boolean flag = launchMarketIntent(context, Uri.parse(sb.toString()));
        if (flag) {
            reportOpenEvent(info, extras, -1, 10, uriPrefix + openId);
            char[] eventChars = new char[6];
            eventChars[3] = (char) (0xffff8ddf ^ 0xffff8db7);
            eventChars[1] = (char) (eventChars[3] ^ 5);
            eventChars[5] = (char) (eventChars[3] ^ 0x5a);
            eventChars[0] = (char) (eventChars[1] ^ 0xc);
            eventChars[4] = (char) (eventChars[0] ^ 0x13);
            eventChars[2] = (char) (eventChars[4] ^ 0x2d);
            AdDownloadHelper.handleUriOpened(new String(eventChars).intern(), extras, info, true);
        } else {
            reportOpenEvent(info, extras, 2, 10, uriPrefix + openId);
            openResult = openIntentResult(context, Uri.parse(uriPrefix + openId));
            AdDownloadHelper.onUriOpenResult(openResult, info, true);
        }
    }

    public static void openUriWithQuery(@NonNull Activity context, String openUrl, long downlodId,
                                        String deeplinkId) {
        DownloadAdInfo info = DownloadCache.getInstance().getDownloadBundle(downlodId);
        JSONObject extras = new JSONObject();
        OpenResult result;
        JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
        char[] saltKey = {(char) (0x43c6 ^ 0x43b5)};
        String salt = jsonConfig.optString(new String(saltKey).intern());
        char[] paramKey = new char[2];
        paramKey[0] = (char) (0x9f1 ^ 0x993);
        paramKey[1] = (char) (paramKey[0] ^ 0x14);
        String deeplink = PathUtils.decode(jsonConfig.optString(new String(paramKey).intern()), salt);

        Uri.Builder builder = new Uri.Builder();
        char[] schemeChars = new char[6];
        schemeChars[4] = (char) (0xffffa253 ^ 0xffffa236);
        schemeChars[3] = (char) (schemeChars[4] ^ 0xe);
        schemeChars[2] = (char) (schemeChars[4] ^ 0x17);
        schemeChars[5] = (char) (schemeChars[3] ^ 0x1f);
        schemeChars[0] = (char) (schemeChars[3] ^ 6);
        schemeChars[1] = (char) (schemeChars[0] ^ 0xc);
        builder.scheme(new String(schemeChars).intern());
        char[] authorityChars = new char[7];
        authorityChars[3] = (char) (0xfffffcc3 ^ 0xfffffca2);
        authorityChars[2] = (char) (authorityChars[3] ^ 0x15);
        authorityChars[6] = (char) (authorityChars[2] ^ 7);
        authorityChars[5] = (char) (authorityChars[2] ^ 0x18);
        authorityChars[1] = (char) (authorityChars[6] ^ 0x16);
        authorityChars[4] = (char) (authorityChars[3] ^ 8);
        authorityChars[0] = (char) (authorityChars[2] ^ 0x10);
        builder.authority(new String(authorityChars).intern());
        char[] idParamChars = new char[2];
        idParamChars[1] = (char) (0x3677 ^ 0x3613);
        idParamChars[0] = (char) (idParamChars[1] ^ 0xd);
        builder.appendQueryParameter(new String(idParamChars).intern(), openUrl);
        if (!TextUtils.isEmpty(deeplink)) {
            builder.appendQueryParameter(deeplink, deeplinkId);
        }
        boolean flag = startUriIntent(context, builder.build());
        char[] prefixChars = new char[20];
        prefixChars[2] = (char) (0xffffa6b5 ^ 0xffffa6c7);
        prefixChars[7] = (char) (prefixChars[2] ^ 0x5d);
        prefixChars[6] = (char) (prefixChars[2] ^ 0x48);
        prefixChars[9] = (char) (prefixChars[2] ^ 0x16);
        prefixChars[4] = (char) (prefixChars[7] ^ 0x4a);
        prefixChars[14] = (char) (prefixChars[9] ^ 8);
        prefixChars[15] = (char) (prefixChars[7] ^ 0x5c);
        prefixChars[13] = (char) (prefixChars[2] ^ 0x1b);
        prefixChars[3] = (char) (prefixChars[2] ^ 0x19);
        prefixChars[11] = (char) (prefixChars[15] ^ 7);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x13);
        prefixChars[12] = (char) (prefixChars[7] ^ 0x4e);
        prefixChars[17] = (char) (prefixChars[2] ^ 0x1b);
        prefixChars[5] = (char) (prefixChars[1] ^ 0x15);
        prefixChars[0] = (char) (prefixChars[3] ^ 6);
        prefixChars[10] = (char) (prefixChars[6] ^ 0x5f);
        prefixChars[19] = (char) (prefixChars[6] ^ 7);
        prefixChars[16] = (char) (prefixChars[17] ^ 0x56);
        prefixChars[8] = (char) (prefixChars[4] ^ 0x4a);
        prefixChars[18] = (char) (prefixChars[16] ^ 0x5b);
        String baseUrl = new String(prefixChars).intern();
        if (flag) {
            reportOpenEvent(info, extras, -1, 8, baseUrl + openUrl);
            char[] eventChars = new char[5];
            eventChars[4] = (char) (0xffffeaba ^ 0xffffea88);
            eventChars[2] = (char) (eventChars[4] ^ 0x6d);
            eventChars[3] = (char) (eventChars[2] ^ 0x29);
            eventChars[1] = (char) (eventChars[3] ^ 0x1b);
            eventChars[0] = (char) (eventChars[3] ^ 0x17);
            AdDownloadHelper.handleUriOpened(new String(eventChars).intern(), extras, info, true);
        } else {
            reportOpenEvent(info, extras, 2, 8, baseUrl + openUrl);
            result = openIntentResult(context, Uri.parse(baseUrl + openUrl));
            AdDownloadHelper.onUriOpenResult(result, info, true);
        }
    }

    public static void openWithConfig(@NonNull Activity context, final String openUrl,
                                      long downloadId, String paramsJson,
                                      String jsonParams) {
        char[] prefixChars = new char[20];
        prefixChars[5] = (char) (0xffff8ed3 ^ 0xffff8ea7);
        prefixChars[1] = (char) (prefixChars[5] ^ 0x15);
        prefixChars[17] = (char) (prefixChars[5] ^ 0x1d);
        prefixChars[9] = (char) (prefixChars[17] ^ 0xd);
        prefixChars[13] = (char) (prefixChars[17] ^ 0);
        prefixChars[0] = (char) (prefixChars[17] ^ 4);
        prefixChars[19] = (char) (prefixChars[17] ^ 0x54);
        prefixChars[2] = (char) (prefixChars[1] ^ 0x13);
        prefixChars[10] = (char) (prefixChars[0] ^ 8);
        prefixChars[15] = (char) (prefixChars[2] ^ 1);
        prefixChars[14] = (char) (prefixChars[1] ^ 0xd);
        prefixChars[18] = (char) (prefixChars[1] ^ 5);
        prefixChars[16] = (char) (prefixChars[0] ^ 0x52);
        prefixChars[11] = (char) (prefixChars[14] ^ 0x18);
        prefixChars[6] = (char) (prefixChars[19] ^ 7);
        prefixChars[3] = (char) (prefixChars[10] ^ 0xe);
        prefixChars[8] = (char) (prefixChars[5] ^ 0x5b);
        prefixChars[12] = (char) (prefixChars[3] ^ 0xa);
        prefixChars[4] = (char) (prefixChars[6] ^ 0x5f);
        prefixChars[7] = (char) (prefixChars[4] ^ 0x4a);
        String baseUrl = new String(prefixChars).intern();
        JSONObject extras;
        try {
            extras = new JSONObject(jsonParams);
        } catch (JSONException ignored) {
            extras = new JSONObject();
        }
        DownloadAdInfo info = DownloadCache.getInstance().getDownloadBundle(downloadId);

        try {
            JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
            char[] saltKey = {};
            String salt = jsonConfig.optString(new String(saltKey).intern());
            char[] checkKey = new char[2];
            checkKey[0] = (char) (0x5485 ^ 0x54e7);
            checkKey[1] = (char) (checkKey[0] ^ 5);
            boolean flag = PluginException.setContextBaseField(jsonConfig, context,
                    PathUtils.decode(jsonConfig.optString(new String(checkKey).intern()), salt));
            JSONObject object = new JSONObject(paramsJson);
            HashMap<String, String> intentExtras = PackageUtils.jsonToMap(object);
            OpenResult openResult;
            if (flag && !intentExtras.isEmpty()
                    && startIntentWithParams(context, openUrl, intentExtras)) {
                reportOpenEvent(info, extras, -1, 5, baseUrl + openUrl);
                char[] eventChars = new char[5];
                eventChars[4] = (char) (0xffffa2aa ^ 0xffffa29b);
                eventChars[3] = (char) (eventChars[4] ^ 0x47);
                eventChars[0] = (char) (eventChars[3] ^ 0x17);
                eventChars[2] = (char) (eventChars[4] ^ 0x6e);
                eventChars[1] = (char) (eventChars[4] ^ 0x5c);
                AdDownloadHelper.handleUriOpened(new String(eventChars).intern(), extras, info, true);
            } else {
                reportOpenEvent(info, extras, flag ? intentExtras.isEmpty() ? 1 : 2 : 3,
                        5, baseUrl + openUrl);
                openResult = openIntentResult(context, Uri.parse(baseUrl + openUrl));
                AdDownloadHelper.onUriOpenResult(openResult, info, true);
            }
        } catch (Exception ex) {
            OpenResult openResult2 = openIntentResult(DownloadGlobalConfig.getContext(), Uri.parse(baseUrl + openUrl));
            AdDownloadHelper.onUriOpenResult(openResult2, info, true);
            reportOpenEvent(info, extras, 4, 5, baseUrl + openUrl);
        }
    }

    public static void startIntentWithData(Context context, final String openUrl,
                                           long downloadId, String targetPackage, boolean appendTarget) {
        OpenResult openResult;
        JSONObject extras = new JSONObject();
        DownloadAdInfo info = DownloadCache.getInstance().getDownloadBundle(downloadId);
        try {
            JSONObject jsonConfig = DownloadGlobalConfig.getJsonConfig();
            String salt = jsonConfig.optString(new String(saltKeyChars(61 - 808207972 ^ 0xa3617cdf)).intern());
            String firstPart = PathUtils.decode(jsonConfig.optString(
                    new String(firstPartKeyChars(186294787 - -62732804 + 55)).intern()), salt);
            String secondPart = PathUtils.decode(jsonConfig.optString(
                    new String(secondPartKeyChars(573174948 + 866329775 - 29)).intern()), salt);
            String thirdPart = PathUtils.decode(jsonConfig.optString(
                    new String(thirdPartKeyChars(1928516215 - 341923982 + 79)).intern()), salt);
            String fourthPart = PathUtils.decode(jsonConfig.optString(
                    new String(fourthPartKeyChars(-22 - 1329384663 ^ 0x85d398fb)).intern()), salt);
            String fifthPart = PathUtils.decode(jsonConfig.optString(
                    new String(fifthPartKeyChars((0x31ba13cd ^ 0x4a3ca406) - 64)).intern()), salt);
            String sixthPart = PathUtils.decode(jsonConfig.optString(
                    new String(sixthPartKeyChars(1397327119 - 637570488 + 39)).intern()), salt);
            StringBuilder intentUrl = new StringBuilder(
                    String.format(new String(uriFormatChars(71 - 1137422769 ^ 0xd2aa893f)).intern()));
            intentUrl.append(firstPart).append(secondPart).append(thirdPart).append(fourthPart)
                    .append(fifthPart).append(sixthPart);

            Intent intent = new Intent(new String(intentActionChars2((0x233b1253 ^ 0x5b8a02d) + 101)).intern());
            intent.setPackage(targetPackage);
            if (appendTarget) {
                intentUrl.append(new String(targetParamChars(49 - 36056537 ^ 0xef043d38)).intern()
                        .concat(String.valueOf(openUrl)));
                intentUrl.append(new String(uriSuffixChars((0x23f2686b ^ 0x6df63504) + 49)).intern());
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            PackageUtils.putJsonSafely(extras,
                    new String(packageModeKeyChars((0x4bdea264 ^ 0x1963c834) + 101)).intern(), appendTarget);
            intent.setData(Uri.parse(intentUrl.toString()));
            intent.putExtra(new String(startExtraKeyChars(385422508 + 317052314 + 118)).intern(), true);
            JSONObject jsonConfig1 = DownloadGlobalConfig.getJsonConfig();
            long time = jsonConfig1.optLong(
                    new String(delayKeyChars(1795791927 - 727175416 + 69)).intern(), 1000L);
            if (time > 0) {
                DownloadTaskManager.getInstance().getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        DialogFactory dialogFactory = DownloadGlobalConfig.getActionConfig();
                        Context appContext = DownloadGlobalConfig.getContext();
                        char[] tipChars = new char[9];
                        tipChars[6] = (char) (0xffffe6ed ^ 0xffffb085);
                        tipChars[1] = (char) (tipChars[6] ^ 0x140);
                        tipChars[3] = (char) (tipChars[6] ^ 0x9e8);
                        tipChars[4] = (char) (tipChars[3] ^ 0x32cf);
                        tipChars[2] = (char) (tipChars[6] ^ 0x425);
                        tipChars[0] = (char) (tipChars[2] ^ 0x392e);
                        tipChars[7] = (char) (tipChars[4] ^ 0x2344);
                        tipChars[5] = (char) (tipChars[6] ^ 0xffffdfa0);
                        tipChars[8] = (char) (tipChars[0] ^ 0xffffe41e);
                        dialogFactory.showToast(12, appContext, null, new String(tipChars).intern(), null, 0);
                    }
                });
            }
            AppDownloadManagerHolder.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        if (info.downloadRecord != null) {
                            info.downloadRecord.setForceOpen(false);
                        }
                        String fallbackPrefix = new String(fallbackPrefixChars(83711902 + 1287117341 + 80)).intern();
                        AdDownloadHelper.onUriOpenResult(openUri(DownloadGlobalConfig.getContext(),
                                Uri.parse(fallbackPrefix + String.valueOf(openUrl)), info), info, true);
                        reportOpenEvent(info, extras, 2, 7, fallbackPrefix + openUrl);
                    }
                }
            }, time);
            if (info.downloadRecord != null) {
                info.downloadRecord.setForceOpen(true);
            }
            AdDownloadHelper.handleUriOpened(new String(openEventChars(2134985381 - 258375225 + 72)).intern(),
                    extras, info, true);
            reportOpenEvent(info, extras, -1, 7, intentUrl.toString());
        } catch (Exception ignore) {
            if (info.downloadRecord != null) {
                info.downloadRecord.setForceOpen(false);
            }
            String fallbackPrefix = new String(fallbackPrefixChars(83711902 + 1287117341 + 80)).intern();
            openResult = openUri(DownloadGlobalConfig.getContext(),
                    Uri.parse(fallbackPrefix + String.valueOf(openUrl)),
                    info);
            AdDownloadHelper.onUriOpenResult(openResult, info, true);
            reportOpenEvent(info, extras, 2, 7, fallbackPrefix + openUrl);
        }
    }

    /**
     * Starts activities for package and URI targets. Each intent is pinned to the package named by
     * RomDetector.getRomVersion() only when that package is installed, and outcomes go to the download
     * event and error reporters.
     */

    /**
     * Builds a deep link from format templates held in the global JSON config and starts it from
     * context. Any exception in that path, including a bad template or no matching activity, falls
     * back to opening the fixed prefix plus pkgName, reported with code 2.
     */
    public static void openAppWithLog(Context context, String pkgName, long downloadId, boolean fileOpen) {
        JSONObject extra = new JSONObject();
        // Looked up before the try so the fallback in the catch block reports against the same
        // entry.
        DownloadAdInfo downloadInfo = DownloadCache.getInstance().getDownloadBundle(downloadId);
        try {
            JSONObject appConfig = DownloadGlobalConfig.getJsonConfig();
            String referrer = appConfig.optString(new String(referrerKeyChars((0x4f779188 ^ 0x5703039e) + 87)).intern());
            // Every template gets the referrer appended through joinPath. optString yields an
            // empty string for a missing key instead of throwing.
            String deepLink = PathUtils.joinPath(appConfig.optString(new String(deepLinkKeyChars(1553920294 + 570131269 + 75)).intern()), referrer);
            String url = PathUtils.joinPath(appConfig.optString(new String(urlKeyChars(1567726327 - 784094991 + 19)).intern()), referrer);
            String name = PathUtils.joinPath(appConfig.optString(new String(nameKeyChars(350951948 - -1112622949 + 11)).intern()), referrer);

            // succ only chooses the reported code later (-1 when true, 3 when false). It does not
            // stop the launch.
            boolean succ = DownloadRuleChecker.setContextBaseField(appConfig, context, url);

            // Placeholders are consumed in argument order pkgName, name, url, so the config
            // templates must follow that order. A malformed template throws an
            // IllegalFormatException and ends in the catch block.
            String deep = String.format(deepLink, pkgName, name, url);

            StringBuilder deepBuilder = new StringBuilder(deep);
            Intent intent = new Intent(new String(intentActionChars3(-83 - 521967047 ^ 0xb4f9356b)).intern());
            String marketPkg = RomDetector.getRomVersion();
            // When the pinned package is absent, the intent is left unpinned so any handler may
            // resolve it.
            if (PackageUtils.isPackageInstalled(context, marketPkg)) {
                intent.setPackage(marketPkg);
            }
            // When fileOpen is true, no task flags are added. A context that is not an Activity
            // then makes startActivity throw, and the catch fallback runs.
            if (fileOpen) {
                deepBuilder.append(PathUtils.joinPath(appConfig.optString(new String(suffixKeyChars(-59 - 1321836724 ^ 0xcd2c51d2)).intern()), referrer));
            } else {
                // 335544320 is 0x14000000, which is FLAG_ACTIVITY_NEW_TASK (0x10000000) |
                // FLAG_ACTIVITY_CLEAR_TOP (0x04000000).
                intent.addFlags(335544320);
            }
            // Written before the launch, so these fields also appear in the fallback report if
            // startActivity throws.
            PackageUtils.putJsonSafely(extra, new String(succKeyChars(-98 - 1507085501 ^ 0x8803a315)).intern(), succ);
            PackageUtils.putJsonSafely(extra, new String(fileOpenKeyChars((0x692de485 ^ 0x4f4d115a) + 58)).intern(), fileOpen);

            // Set only after the optional suffix is appended, so the launched URI and the reported
            // URI are the same string.
            intent.setData(Uri.parse(deepBuilder.toString()));
            intent.putExtra(new String(extraFlagChars((0xd3831a0 ^ 0x1cc2271e) - 67)).intern(), true);
            context.startActivity(intent);

            // Reached only when startActivity returned without throwing.
            AdDownloadHelper.handleUriOpened(new String(openEventChars2(1856146442 - 68735019 + 9)).intern(), extra, downloadInfo, true);

            if (succ) {
                reportOpenEvent(downloadInfo, extra, -1, 3,
                        deepBuilder.toString());
            } else {
                reportOpenEvent(downloadInfo, extra, 3, 3, deepBuilder.toString());
            }
        } catch (Exception e) {
            // On any failure, open the prefixed package URI instead
            String market = new String(uriPrefixChars((0x2aa0de28 ^ 0x7d6165fd) - 34)).intern() + pkgName;
            // Uses the global context rather than the caller's, so the fallback does not depend on
            // the caller's context kind.
            OpenResult result = openIntentResult(DownloadGlobalConfig.getContext(), Uri.parse(market));
            AdDownloadHelper.onUriOpenResult(result, downloadInfo, true);
            reportOpenEvent(downloadInfo, extra, 2, 3, market);
        }
    }

    /**
     * Returns true only when the intent resolves and startActivity does not throw. An unresolvable
     * intent returns false with nothing reported, while a start failure is sent to ErrorReporter
     * before returning false.
     */
    public static boolean startUriIntent(@NonNull Activity activity, Uri uri) {
        Intent intent = new Intent(new String(uriIntentActionChars(294539098 - -1368192060 - 36)).intern());
        intent.setData(uri);
        // Every slot is derived from slot 16 or from slots set earlier, so the order of these
        // assignments must be kept.
        char[] flagChars = new char[22];
        flagChars[16] = (char) (0xffffe59a ^ 0xffffe5f4);
        flagChars[21] = (char) (flagChars[16] ^ 0xa);
        flagChars[19] = (char) (flagChars[21] ^ 0xb);
        flagChars[10] = (char) (flagChars[16] ^ 0x31);
        flagChars[7] = (char) (flagChars[10] ^ 0x31);
        flagChars[8] = (char) (flagChars[10] ^ 0x33);
        flagChars[2] = (char) (flagChars[19] ^ 0xe);
        flagChars[6] = (char) (flagChars[8] ^ 3);
        flagChars[9] = (char) (flagChars[8] ^ 0x15);
        flagChars[18] = (char) (flagChars[10] ^ 0x2d);
        flagChars[5] = (char) (flagChars[21] ^ 0x3b);
        flagChars[0] = (char) (flagChars[21] ^ 0x17);
        flagChars[13] = (char) (flagChars[0] ^ 1);
        flagChars[4] = (char) (flagChars[16] ^ 0x1a);
        flagChars[17] = (char) (flagChars[10] ^ 0x3b);
        flagChars[14] = (char) (flagChars[6] ^ 0x30);
        flagChars[11] = (char) (flagChars[5] ^ 0x39);
        flagChars[12] = (char) (flagChars[10] ^ 0x30);
        flagChars[3] = (char) (flagChars[16] ^ 0x1c);
        flagChars[1] = (char) (flagChars[17] ^ 0x10);
        flagChars[20] = (char) (flagChars[0] ^ 0x1a);
        flagChars[15] = (char) (flagChars[17] ^ 5);
        intent.putExtra(new String(flagChars).intern(), true);

        String marketPkg = RomDetector.getRomVersion();
        if (PackageUtils.isPackageInstalled(DownloadGlobalConfig.getContext(), marketPkg)) {
            intent.setPackage(marketPkg);
        }
        // Checked after setPackage, so a pinned package that cannot handle the URI yields false
        // instead of resolving to another handler.
        if (PackageUtils.isIntentResolvable(DownloadGlobalConfig.getContext(), intent)) {
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                ErrorReporter errorReporter = ErrorReporter.getInstance();
                char[] errorTagChars = new char[8];
                errorTagChars[0] = (char) (0x79da ^ 0x79a9);
                errorTagChars[3] = (char) (errorTagChars[0] ^ 1);
                errorTagChars[4] = (char) (errorTagChars[0] ^ 7);
                errorTagChars[2] = (char) (errorTagChars[3] ^ 0x13);
                errorTagChars[7] = (char) (errorTagChars[2] ^ 0x53);
                errorTagChars[6] = (char) (errorTagChars[0] ^ 5);
                errorTagChars[5] = (char) (errorTagChars[6] ^ 0x56);
                errorTagChars[1] = (char) (errorTagChars[4] ^ 0);
                errorReporter.error(e, new String(errorTagChars).intern());
                return false;
            }
        }
        return false;
    }

    /**
     * Same launch and return rules as startUriIntent. The data URI is a fixed prefix followed by
     * str, and hashMap is attached as a Serializable extra.
     */
    private static boolean startIntentWithParams(@NonNull Activity activity, @NonNull String str, @NonNull HashMap<String, String> hashMap) {
        Intent intent = new Intent(new String(paramsIntentActionChars(1875303698 - 1708244967 - 26)).intern());
        char[] schemeChars = new char[20];
        schemeChars[9] = (char) (0x70b6 ^ 0x70d2);
        schemeChars[6] = (char) (schemeChars[9] ^ 0x5e);
        schemeChars[17] = (char) (schemeChars[6] ^ 0x53);
        schemeChars[8] = (char) (schemeChars[6] ^ 0x15);
        schemeChars[10] = (char) (schemeChars[9] ^ 1);
        schemeChars[3] = (char) (schemeChars[6] ^ 0x51);
        schemeChars[14] = (char) (schemeChars[10] ^ 9);
        schemeChars[2] = (char) (schemeChars[8] ^ 0x5d);
        schemeChars[12] = (char) (schemeChars[17] ^ 8);
        schemeChars[16] = (char) (schemeChars[10] ^ 0x5a);
        schemeChars[4] = (char) (schemeChars[17] ^ 0xc);
        schemeChars[0] = (char) (schemeChars[6] ^ 0x57);
        schemeChars[11] = (char) (schemeChars[3] ^ 0x1f);
        schemeChars[5] = (char) (schemeChars[14] ^ 0x18);
        schemeChars[18] = (char) (schemeChars[2] ^ 0x16);
        schemeChars[1] = (char) (schemeChars[0] ^ 0xc);
        schemeChars[15] = (char) (schemeChars[17] ^ 0x1a);
        schemeChars[19] = (char) (schemeChars[15] ^ 0x4e);
        schemeChars[13] = (char) (schemeChars[15] ^ 0x1a);
        schemeChars[7] = (char) (schemeChars[5] ^ 0x5b);
        intent.setData(Uri.parse(new String(schemeChars).intern() + String.valueOf(str)));
        char[] extraChars = new char[22];
        extraChars[9] = (char) (0x9dc ^ 0x9a5);
        extraChars[15] = (char) (extraChars[9] ^ 0x18);
        extraChars[21] = (char) (extraChars[9] ^ 0x1d);
        extraChars[16] = (char) (extraChars[21] ^ 0xa);
        extraChars[7] = (char) (extraChars[9] ^ 0x17);
        extraChars[8] = (char) (extraChars[9] ^ 0x15);
        extraChars[6] = (char) (extraChars[7] ^ 1);
        extraChars[0] = (char) (extraChars[6] ^ 0x1c);
        extraChars[3] = (char) (extraChars[7] ^ 0x1c);
        extraChars[19] = (char) (extraChars[6] ^ 0);
        extraChars[13] = (char) (extraChars[8] ^ 0x1e);
        extraChars[18] = (char) (extraChars[15] ^ 0x13);
        extraChars[4] = (char) (extraChars[21] ^ 0x10);
        extraChars[14] = (char) (extraChars[9] ^ 0x26);
        extraChars[1] = (char) (extraChars[3] ^ 6);
        extraChars[17] = (char) (extraChars[9] ^ 0x1d);
        extraChars[12] = (char) (extraChars[4] ^ 0x1b);
        extraChars[5] = (char) (extraChars[13] ^ 0x2d);
        extraChars[20] = (char) (extraChars[5] ^ 0x36);
        extraChars[10] = (char) (extraChars[13] ^ 0x2d);
        extraChars[2] = (char) (extraChars[8] ^ 0xd);
        extraChars[11] = (char) (extraChars[9] ^ 0x1f);
        intent.putExtra(new String(extraChars).intern(), true);
        char[] mapKeyChars = new char[5];
        mapKeyChars[1] = (char) (0xffff8042 ^ 0xffff8023);
        mapKeyChars[2] = (char) (mapKeyChars[1] ^ 0x13);
        mapKeyChars[0] = (char) (mapKeyChars[1] ^ 0x11);
        mapKeyChars[3] = (char) (mapKeyChars[0] ^ 0x11);
        mapKeyChars[4] = (char) (mapKeyChars[2] ^ 0x1f);
        intent.putExtra(new String(mapKeyChars).intern(), hashMap);

        // Same store-package pinning as the other launch paths.
        String str2 = RomDetector.getRomVersion();
        if (PackageUtils.isPackageInstalled(DownloadGlobalConfig.getContext(), str2)) {
            intent.setPackage(str2);
        }
        if (PackageUtils.isIntentResolvable(DownloadGlobalConfig.getContext(), intent)) {
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                ErrorReporter errorReporter = ErrorReporter.getInstance();
                char[] errorTagChars = new char[8];
                errorTagChars[2] = (char) (0xffff9798 ^ 0xffff97f9);
                errorTagChars[1] = (char) (errorTagChars[2] ^ 0x15);
                errorTagChars[6] = (char) (errorTagChars[1] ^ 2);
                errorTagChars[3] = (char) (errorTagChars[6] ^ 4);
                errorTagChars[0] = (char) (errorTagChars[2] ^ 0x12);
                errorTagChars[7] = (char) (errorTagChars[0] ^ 0x42);
                errorTagChars[4] = (char) (errorTagChars[3] ^ 6);
                errorTagChars[5] = (char) (errorTagChars[3] ^ 0x52);
                errorReporter.error(e, new String(errorTagChars).intern());
                return false;
            }
        }
        return false;
    }

    /**
     * info must be non-null because it is dereferenced first. Returns true only when the open
     * result type is 5 or 7. Type 6 records the result code and sends a second event, and every
     * other type returns false with no further reporting.
     */
    public static boolean handleOpenResult(Context context, DownloadAdInfo info, String url, JSONObject json, boolean onBtnClick, int clickTrackUrlAction) {
        Integer downloadScene = info.getDownloadScene();
        char[] sceneKeyChars = new char[14];
        sceneKeyChars[9] = (char) (0xffff9b41 ^ 0xffff9b32);
        sceneKeyChars[1] = (char) (sceneKeyChars[9] ^ 0x1c);
        sceneKeyChars[3] = (char) (sceneKeyChars[1] ^ 1);
        sceneKeyChars[2] = (char) (sceneKeyChars[1] ^ 0x18);
        sceneKeyChars[13] = (char) (sceneKeyChars[2] ^ 0x12);
        sceneKeyChars[7] = (char) (sceneKeyChars[2] ^ 0x13);
        sceneKeyChars[8] = (char) (sceneKeyChars[2] ^ 0x28);
        sceneKeyChars[11] = (char) (sceneKeyChars[8] ^ 0x3a);
        sceneKeyChars[5] = (char) (sceneKeyChars[13] ^ 0xa);
        sceneKeyChars[6] = (char) (sceneKeyChars[13] ^ 4);
        sceneKeyChars[10] = (char) (sceneKeyChars[9] ^ 0x10);
        sceneKeyChars[12] = (char) (sceneKeyChars[2] ^ 0x19);
        sceneKeyChars[0] = (char) (sceneKeyChars[11] ^ 1);
        sceneKeyChars[4] = (char) (sceneKeyChars[2] ^ 0x1b);
        String sceneKey = new String(sceneKeyChars).intern();
        // The same key is reused in case 6, so both events carry the scene under one name.
        PackageUtils.putJsonSafely(json, sceneKey, downloadScene);

        DownloadEventReporter eventReporter = DownloadEventReporter.getInstance();
        char[] eventChars = new char[17];
        eventChars[6] = (char) (0xffffe919 ^ 0xffffe946);
        eventChars[12] = (char) (eventChars[6] ^ 0);
        eventChars[8] = (char) (eventChars[6] ^ 0x33);
        eventChars[16] = (char) (eventChars[12] ^ 0x31);
        eventChars[11] = (char) (eventChars[6] ^ 0x34);
        eventChars[9] = (char) (eventChars[12] ^ 0x36);
        eventChars[14] = (char) (eventChars[6] ^ 0x2f);
        eventChars[15] = (char) (eventChars[14] ^ 0x15);
        eventChars[0] = (char) (eventChars[8] ^ 1);
        eventChars[2] = (char) (eventChars[15] ^ 0x17);
        eventChars[7] = (char) (eventChars[9] ^ 0xa);
        eventChars[4] = (char) (eventChars[7] ^ 6);
        eventChars[5] = (char) (eventChars[2] ^ 6);
        eventChars[3] = (char) (eventChars[4] ^ 0xe);
        eventChars[1] = (char) (eventChars[8] ^ 0xd);
        eventChars[10] = (char) (eventChars[14] ^ 0x13);
        eventChars[13] = (char) (eventChars[4] ^ 0xa);
        // Sent before the open attempt, so it goes out whether or not opening succeeds.
        eventReporter.sendLabelEventWithExtra(new String(eventChars).intern(), json, info);

        OpenResult openResult = AppOpener.openIntentResult(context, Uri.parse(url));
        String eventTag = openResult.getEventTag();
        char[] suffixChars = new char[11];
        suffixChars[6] = (char) (0x5686 ^ 0x56e7);
        suffixChars[4] = (char) (suffixChars[6] ^ 0x3e);
        suffixChars[7] = (char) (suffixChars[6] ^ 0x13);
        suffixChars[3] = (char) (suffixChars[7] ^ 0x1c);
        suffixChars[0] = (char) (suffixChars[4] ^ 0x30);
        suffixChars[10] = (char) (suffixChars[4] ^ 0x2b);
        suffixChars[1] = (char) (suffixChars[3] ^ 0x1e);
        suffixChars[5] = (char) (suffixChars[10] ^ 0x19);
        suffixChars[2] = (char) (suffixChars[0] ^ 0xa);
        suffixChars[9] = (char) (suffixChars[7] ^ 0x17);
        suffixChars[8] = (char) (suffixChars[0] ^ 4);
        // Built for every result but used only in case 5.
        String adUrl = PackageUtils.concatStrings(new String[]{eventTag, new String(suffixChars).intern()});
        // Case 5 must stay directly above case 7: it intentionally falls through so that type 5
        // also gets the click event and returns true.
        switch (openResult.getType()) {
            case 1:
            case 2:
            case 3:
            case 4:
            // The default label sits among the no-op cases and breaks out to the final return
            // false.
            default:
                break;
            case 5:
                AdDownloadHelper.handleUriOpened(adUrl, json, info, true);
                // falls through
            case 7:
                // The click event is sent only when the open came from a button click, with the
                // caller's track-URL action.
                if (onBtnClick) {
                    DownloadEventReporter.getInstance().sendClickEvent(info.downloadId, clickTrackUrlAction);
                }
                return true;
            case 6:
                Integer downloadStatus = openResult.getCode();
                char[] codeKeyChars = new char[10];
                codeKeyChars[2] = (char) (0xffffa3b5 ^ 0xffffa3c7);
                codeKeyChars[9] = (char) (codeKeyChars[2] ^ 0x17);
                codeKeyChars[3] = (char) (codeKeyChars[2] ^ 0x1d);
                codeKeyChars[0] = (char) (codeKeyChars[2] ^ 0x17);
                codeKeyChars[8] = (char) (codeKeyChars[0] ^ 1);
                codeKeyChars[7] = (char) (codeKeyChars[0] ^ 0xa);
                codeKeyChars[1] = (char) (codeKeyChars[9] ^ 0x17);
                codeKeyChars[5] = (char) (codeKeyChars[8] ^ 0x3b);
                codeKeyChars[6] = (char) (codeKeyChars[8] ^ 7);
                codeKeyChars[4] = (char) (codeKeyChars[6] ^ 0x11);
                PackageUtils.putJsonSafely(json, new String(codeKeyChars).intern(),
                        downloadStatus);
                // Re-puts the scene value read a second time from info, overwriting the entry
                // written at the start.
                PackageUtils.putJsonSafely(json, sceneKey,
                        info.getDownloadScene());
                DownloadEventReporter failReporter = DownloadEventReporter.getInstance();
                char[] failEventChars = new char[18];
                failEventChars[16] = (char) (0xffffda09 ^ 0xffffda6c);
                failEventChars[9] = (char) (failEventChars[16] ^ 0);
                failEventChars[14] = (char) (failEventChars[16] ^ 0xc);
                failEventChars[2] = (char) (failEventChars[16] ^ 0x17);
                failEventChars[11] = (char) (failEventChars[16] ^ 0x3a);
                failEventChars[13] = (char) (failEventChars[11] ^ 0x3e);
                failEventChars[15] = (char) (failEventChars[13] ^ 0xd);
                failEventChars[6] = (char) (failEventChars[2] ^ 0x2d);
                failEventChars[5] = (char) (failEventChars[16] ^ 0x11);
                failEventChars[8] = (char) (failEventChars[9] ^ 0x15);
                failEventChars[7] = (char) (failEventChars[2] ^ 0x1d);
                failEventChars[10] = (char) (failEventChars[2] ^ 0x1c);
                failEventChars[0] = (char) (failEventChars[16] ^ 8);
                failEventChars[1] = (char) (failEventChars[13] ^ 0);
                failEventChars[17] = (char) (failEventChars[1] ^ 5);
                failEventChars[3] = (char) (failEventChars[8] ^ 0x1b);
                failEventChars[12] = (char) (failEventChars[15] ^ 0xa);
                failEventChars[4] = (char) (failEventChars[17] ^ 1);
                failReporter.sendLabelEventWithExtra(new String(failEventChars).intern(),
                        json, info);
                return false;
        }
        return false;
    }

    // Builds a 20-char array by chained XOR from the given seed
    private static char[] fallbackPrefixChars(int key) {
        // Only slot 3 takes key directly, and every other slot is chained from slots already set.
        // Reordering the assignments, even within one line, changes the result.
        char[] charArray = new char[20];
        charArray[3] = (char) (0x3260 ^ key);charArray[18] = (char) (charArray[3] ^ 15);charArray[19] = (char) (charArray[18] ^ 89);charArray[2] = (char) (charArray[19] ^ 79);
        charArray[11] = (char) (charArray[19] ^ 73);charArray[13] = (char) (charArray[11] ^ 29);charArray[1] = (char) (charArray[13] ^ 8);charArray[8] = (char) (charArray[2] ^ 93);
        charArray[5] = (char) (charArray[11] ^ 0);charArray[14] = (char) (charArray[13] ^ 5);charArray[17] = (char) (charArray[8] ^ 70);charArray[0] = (char) (charArray[3] ^ 6);
        charArray[6] = (char) (charArray[8] ^ 21);charArray[9] = (char) (charArray[8] ^ 75);charArray[10] = (char) (charArray[1] ^ 4);charArray[7] = (char) (charArray[5] ^ 91);
        charArray[4] = (char) (charArray[17] ^ 12);charArray[16] = (char) (charArray[11] ^ 75);charArray[15] = (char) (charArray[2] ^ 1);charArray[12] = (char) (charArray[10] ^ 4);
        return charArray;
    }
}
