package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.setting.DownloadSetting;

/**
 * Install intent provider whose action string is also the key of the file path extra.
 */
public class GenericInstallIntent extends BaseIntentProvider {

    public GenericInstallIntent(Context context, DownloadSetting setting, String filePath) {
        super(context, setting, filePath);
    }

    // Assembles the XOR-masked action from the given seed
    private char[] buildActionChars(int seed) {
        // Every slot except index 10 chains from slots filled earlier, so the order of assignments
        // matters. The char cast keeps only the low 16 bits of each XOR.
        char[] chars = new char[35];
        chars[10] = (char) (0xffff94a0 ^ seed);
        chars[13] = (char) (chars[10] ^ 0xd);
        chars[0] = (char) (chars[13] ^ 0xa);
        chars[8] = (char) (chars[13] ^ 6);
        chars[11] = (char) (chars[10] ^ 0x4a);
        chars[9] = (char) (chars[13] ^ 0);
        chars[26] = (char) (chars[11] ^ 0x6b);
        chars[14] = (char) (chars[11] ^ 0x42);
        chars[15] = (char) (chars[13] ^ 0xc);
        chars[34] = (char) (chars[9] ^ 0x3b);
        chars[2] = (char) (chars[15] ^ 8);
        chars[16] = (char) (chars[13] ^ 4);
        chars[29] = (char) (chars[11] ^ 0x68);
        chars[3] = (char) (chars[9] ^ 0x47);
        chars[7] = (char) (chars[29] ^ 0x34);
        chars[31] = (char) (chars[13] ^ 0x25);
        chars[27] = (char) (chars[11] ^ 0x60);
        chars[30] = (char) (chars[11] ^ 0x61);
        chars[19] = (char) (chars[15] ^ 4);
        chars[24] = (char) (chars[19] ^ 0x2e);
        chars[17] = (char) (chars[31] ^ 0x2d);
        chars[23] = (char) (chars[15] ^ 0x4b);
        chars[32] = (char) (chars[16] ^ 0x29);
        chars[4] = (char) (chars[23] ^ 0x4f);
        chars[6] = (char) (chars[14] ^ 8);
        chars[18] = (char) (chars[30] ^ 0x21);
        chars[20] = (char) (chars[29] ^ 0x21);
        chars[33] = (char) (chars[18] ^ 0x2b);
        chars[1] = (char) (chars[9] ^ 6);
        chars[21] = (char) (chars[1] ^ 0xa);
        chars[25] = (char) (chars[4] ^ 0x31);
        chars[12] = (char) (chars[31] ^ 0x2a);
        chars[5] = (char) (chars[25] ^ 0x3e);
        chars[22] = (char) (chars[1] ^ 0x1d);
        chars[28] = (char) (chars[6] ^ 0x3b);
        return chars;
    }

    // Assembles the XOR-masked key of the boolean extra from the given seed
    private char[] buildExtraKeyChars(int seed) {
        char[] chars = new char[15];
        chars[1] = (char) (0xffffbe5f ^ seed);
        chars[13] = (char) (chars[1] ^ 0x1d);
        chars[8] = (char) (chars[1] ^ 0x41);
        chars[2] = (char) (chars[1] ^ 2);
        chars[10] = (char) (chars[13] ^ 0x17);
        chars[11] = (char) (chars[10] ^ 6);
        chars[12] = (char) (chars[11] ^ 0x16);
        chars[6] = (char) (chars[2] ^ 2);
        chars[4] = (char) (chars[10] ^ 0xc);
        chars[14] = (char) (chars[8] ^ 0x4b);
        chars[0] = (char) (chars[13] ^ 0x11);
        chars[7] = (char) (chars[13] ^ 0x1d);
        chars[3] = (char) (chars[10] ^ 0x4b);
        chars[5] = (char) (chars[11] ^ 0x12);
        chars[9] = (char) (chars[1] ^ 0x1c);
        return chars;
    }

    @Override
    public Intent createIntent() {
        // The seed is (0x7e645a8a ^ 0x52cecfa2) - 100, evaluated in int arithmetic, and the XOR is
        // applied before the subtraction.
        String action = new String(buildActionChars((0x7e645a8a ^ 0x52cecfa2) - 100)).intern();

        Intent intent = new Intent(action);
        // The action doubles as the key for filePath, so changing the action also changes where
        // receivers read the path.
        intent.putExtra(action, filePath);
        // Subtraction binds tighter than XOR, so the seed is (60 - 698577235) ^ 0xcc3830d9. The
        // negative difference takes part as a 32-bit two's-complement value.
        String extraKey = new String(buildExtraKeyChars(60 - 698577235 ^ 0xcc3830d9)).intern();

        intent.putExtra(extraKey, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return intent;
    }
}
