package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.constants.DownloadConstants;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

/**
 * Install intent provider whose action starts with DownloadConstants.LOWER_OPPO. Besides the file
 * path it adds three extras whose values are always the same: int 1, int 1 and boolean true.
 */
public class OppoInstallIntent extends BaseIntentProvider {

    public OppoInstallIntent(Context context, DownloadSetting setting, String filePath) {
        super(context, setting, filePath);
    }

    // Assembles the XOR-masked key of the boolean extra from the given seed
    private char[] buildFlagKeyChars(int seed) {
        // Every slot except index 5 is derived from a slot filled before it, so the assignments
        // must keep this order; moving one above its source would read a zero char. The cast to
        // char keeps only the low 16 bits of each XOR, so only the low 16 bits of the seed affect
        // the result.
        char[] chars = new char[15];
        chars[5] = (char) (0x2d37 ^ seed);
        chars[7] = (char) (chars[5] ^ 0x1e);
        chars[9] = (char) (chars[5] ^ 2);
        chars[8] = (char) (chars[5] ^ 0x5f);
        chars[10] = (char) (chars[9] ^ 0x16);
        chars[0] = (char) (chars[10] ^ 6);
        chars[13] = (char) (chars[7] ^ 0x1d);
        chars[4] = (char) (chars[13] ^ 0x1b);
        chars[11] = (char) (chars[10] ^ 6);
        chars[3] = (char) (chars[7] ^ 0x41);
        chars[12] = (char) (chars[5] ^ 4);
        chars[1] = (char) (chars[7] ^ 0);
        chars[14] = (char) (chars[13] ^ 0x17);
        chars[6] = (char) (chars[14] ^ 0xa);
        chars[2] = (char) (chars[3] ^ 0x43);
        return chars;
    }

    @Override
    public Intent createIntent() {
        // The action suffix is assembled from XOR-masked characters
        char[] actionChars = new char[31];
        // Only this slot comes from constants, and every other slot chains from it. Changing it or
        // reordering the lines shifts the whole suffix. Both constants have the same sign-extended
        // upper bits, which cancel in the XOR.
        actionChars[21] = (char) (0xfffff107 ^ 0xfffff14e);
        actionChars[8] = (char) (actionChars[21] ^ 0x28);
        actionChars[24] = (char) (actionChars[21] ^ 4);
        actionChars[28] = (char) (actionChars[8] ^ 0x26);
        actionChars[5] = (char) (actionChars[24] ^ 0x23);
        actionChars[0] = (char) (actionChars[28] ^ 0x69);
        actionChars[18] = (char) (actionChars[28] ^ 9);
        actionChars[13] = (char) (actionChars[0] ^ 0x40);
        actionChars[17] = (char) (actionChars[13] ^ 0x2b);
        actionChars[16] = (char) (actionChars[21] ^ 0x19);
        actionChars[7] = (char) (actionChars[8] ^ 0x4f);
        actionChars[22] = (char) (actionChars[18] ^ 2);
        actionChars[29] = (char) (actionChars[16] ^ 0x15);
        actionChars[3] = (char) (actionChars[8] ^ 0x15);
        actionChars[4] = (char) (actionChars[8] ^ 4);
        actionChars[1] = (char) (actionChars[4] ^ 0xc);
        actionChars[23] = (char) (actionChars[4] ^ 0x20);
        actionChars[11] = (char) (actionChars[21] ^ 0x20);
        actionChars[14] = (char) (actionChars[0] ^ 0);
        actionChars[25] = (char) (actionChars[11] ^ 0x28);
        actionChars[10] = (char) (actionChars[0] ^ 0x5a);
        actionChars[2] = (char) (actionChars[10] ^ 0x1a);
        actionChars[9] = (char) (actionChars[5] ^ 0xd);
        actionChars[30] = (char) (actionChars[7] ^ 0x7c);
        actionChars[20] = (char) (actionChars[28] ^ 1);
        actionChars[6] = (char) (actionChars[29] ^ 0x31);
        actionChars[12] = (char) (actionChars[7] ^ 0x41);
        actionChars[27] = (char) (actionChars[7] ^ 0x6f);
        actionChars[19] = (char) (actionChars[2] ^ 0x31);
        actionChars[26] = (char) (actionChars[9] ^ 0x2d);
        actionChars[15] = (char) (actionChars[19] ^ 0x10);
        // The final action is the prefix followed by the unmasked suffix. Interning returns the
        // pooled instance of an equal string, so it does not change the value.
        String action = DownloadConstants.LOWER_OPPO + new String(actionChars).intern();
        Intent intent = new Intent(action);
        char[] apkPathKeyChars = new char[10];
        apkPathKeyChars[0] = (char) (0xffff9a44 ^ 0xffff9a07);
        apkPathKeyChars[8] = (char) (apkPathKeyChars[0] ^ 0x2a);
        apkPathKeyChars[6] = (char) (apkPathKeyChars[0] ^ 0x37);
        apkPathKeyChars[3] = (char) (apkPathKeyChars[8] ^ 0x1b);
        apkPathKeyChars[9] = (char) (apkPathKeyChars[0] ^ 0x31);
        apkPathKeyChars[4] = (char) (apkPathKeyChars[3] ^ 0x17);
        apkPathKeyChars[7] = (char) (apkPathKeyChars[8] ^ 0x2d);
        apkPathKeyChars[1] = (char) (apkPathKeyChars[3] ^ 7);
        apkPathKeyChars[5] = (char) (apkPathKeyChars[9] ^ 0x1c);
        apkPathKeyChars[2] = (char) (apkPathKeyChars[9] ^ 0);
        String apkPathKey = new String(apkPathKeyChars).intern();
        // filePath comes from the constructor. The factory passes the absolute save path when
        // creating a handler and the download directory when probing.
        intent.putExtra(apkPathKey, filePath);
        char[] trackIntChars = new char[14];
        trackIntChars[3] = (char) (0xffff89e4 ^ 0xffff8997);
        trackIntChars[7] = (char) (trackIntChars[3] ^ 0x1c);
        trackIntChars[2] = (char) (trackIntChars[3] ^ 1);
        trackIntChars[12] = (char) (trackIntChars[7] ^ 0);
        trackIntChars[0] = (char) (trackIntChars[3] ^ 0x15);
        trackIntChars[8] = (char) (trackIntChars[12] ^ 0x1c);
        trackIntChars[5] = (char) (trackIntChars[7] ^ 0x30);
        trackIntChars[6] = (char) (trackIntChars[3] ^ 3);
        trackIntChars[13] = (char) (trackIntChars[5] ^ 0x31);
        trackIntChars[9] = (char) (trackIntChars[12] ^ 6);
        trackIntChars[10] = (char) (trackIntChars[2] ^ 6);
        trackIntChars[11] = (char) (trackIntChars[12] ^ 6);
        trackIntChars[1] = (char) (trackIntChars[11] ^ 0);
        trackIntChars[4] = (char) (trackIntChars[13] ^ 0x1a);
        String trackInt = new String(trackIntChars).intern();
        intent.putExtra(trackInt, 1);
        char[] callbackChars = new char[11];
        callbackChars[5] = (char) (0x4462 ^ 0x440c);
        callbackChars[7] = (char) (callbackChars[5] ^ 0x23);
        callbackChars[4] = (char) (callbackChars[7] ^ 0x28);
        callbackChars[8] = (char) (callbackChars[5] ^ 1);
        callbackChars[1] = (char) (callbackChars[8] ^ 0x1a);
        callbackChars[2] = (char) (callbackChars[7] ^ 0x3f);
        callbackChars[9] = (char) (callbackChars[5] ^ 0xa);
        callbackChars[0] = (char) (callbackChars[2] ^ 0x31);
        callbackChars[6] = (char) (callbackChars[7] ^ 0x39);
        callbackChars[3] = (char) (callbackChars[4] ^ 0x17);
        callbackChars[10] = (char) (callbackChars[3] ^ 0x17);
        String callback = new String(callbackChars).intern();
        intent.putExtra(callback, 1);
        // The seed is plain int arithmetic: 2060314296 - 1573632481 + 111 = 486681926, which stays
        // inside int range.
        char[] flagKeyChars = buildFlagKeyChars(2060314296 - 1573632481 + 111);
        intent.putExtra(new String(flagKeyChars).intern(), true);
        // NEW_TASK is required when the intent is started from a non-activity context, and
        // CLEAR_TASK only takes effect together with it. NO_HISTORY keeps the started activity off
        // the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return intent;
    }
}
