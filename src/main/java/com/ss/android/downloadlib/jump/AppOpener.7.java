package com.ss.android.downloadlib.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import com.ss.android.downloadlib.addownload.GlobalContext;
import com.ss.android.downloadlib.addownload.cache.OpenResult;
import com.ss.android.downloadlib.report.ErrorReporter;
import com.ss.android.socialbase.appdownloader.rom.RomHelper;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

public class AppOpener {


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
        String pN1 = RomHelper.getTargetPackageName();
        if (JumpUtils.isAppInstalled(GlobalContext.getContext(), pN1)) {
            intent.setPackage(pN1);
        }
        // Resolution is checked after setPackage, so it tests the pinned intent when a package was
        // set.
        if (JumpUtils.canResolveActivity(GlobalContext.getContext(), intent)) {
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
                reporter.reportException(e, new String(cs2).intern());
            }
        }
        return false;
    }

    // Builds an 18-character obfuscated string from the given key.
    private static char[] decodeChars18(int key) {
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
    private static char[] decodeChars26(int key) {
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
                if (!JumpUtils.canResolveActivity(context, intent)) {
                    return new OpenResult(6, 13);
                }

                String pN = RomHelper.getTargetPackageName();
                // Unlike startActivityForUri, pinning is also skipped when the ROM says the target
                // package is to be ignored.
                if (JumpUtils.isAppInstalled(context, pN) && !RomHelper.ignoresTargetPackage()) {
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
                    reporter.assertCondition(false, new String(cs3).intern());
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

}
