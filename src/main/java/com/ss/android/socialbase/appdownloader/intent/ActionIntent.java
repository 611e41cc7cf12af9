/*
 * Produces an Intent whose action string is rebuilt at run time from a fixed seed and an XOR
 * chain, with no extras, data or settings involved. Each createIntent call runs decodeChars once,
 * interns the 34-char result and adds three launch flags. The context is handed to the base class
 * and is not read here.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;

public class ActionIntent extends BaseIntentProvider {
    public ActionIntent(Context context) {
        // No DownloadSetting or file path is needed, so both are passed as null; createIntent
        // reads neither this.setting nor this.filePath.
        super(context, null, null);
    }

    // Builds the action name from the given seed.
    private char[] decodeChars(int seed) {
        // Only chars[16] depends on the seed. Every other slot is chars[16], or a slot derived
        // from it, XORed with a constant. The order of assignments therefore matters: each slot on
        // a right-hand side must be filled before it is read.
        char[] chars = new char[34];
        chars[16] = (char) (0x12dd ^ seed);
        chars[33] = (char) (chars[16] ^ 0x7d);
        chars[9] = (char) (chars[33] ^ 0x36);
        chars[3] = (char) (chars[9] ^ 0x17);
        chars[24] = (char) (chars[16] ^ 0x77);
        chars[5] = (char) (chars[9] ^ 0xc);
        chars[30] = (char) (chars[16] ^ 0x67);
        chars[10] = (char) (chars[30] ^ 0x3d);
        chars[13] = (char) (chars[5] ^ 7);
        chars[28] = (char) (chars[9] ^ 0x31);
        chars[29] = (char) (chars[9] ^ 0x31);
        chars[26] = (char) (chars[30] ^ 0x1a);
        chars[23] = (char) (chars[10] ^ 0x20);
        chars[32] = (char) (chars[30] ^ 0xe);
        chars[27] = (char) (chars[28] ^ 0x11);
        chars[7] = (char) (chars[10] ^ 0x5a);
        chars[21] = (char) (chars[13] ^ 0x3c);
        chars[15] = (char) (chars[28] ^ 0x27);
        chars[31] = (char) (chars[28] ^ 0x1a);
        chars[0] = (char) (chars[10] ^ 0x15);
        chars[11] = (char) (chars[29] ^ 0x20);
        chars[19] = (char) (chars[29] ^ 0x17);
        chars[22] = (char) (chars[26] ^ 0x1a);
        chars[8] = (char) (chars[5] ^ 0x1a);
        chars[25] = (char) (chars[19] ^ 0x1c);
        chars[2] = (char) (chars[32] ^ 0x23);
        chars[14] = (char) (chars[15] ^ 0x14);
        chars[18] = (char) (chars[26] ^ 0x16);
        chars[12] = (char) (chars[13] ^ 7);
        chars[1] = (char) (chars[27] ^ 0x2b);
        chars[6] = (char) (chars[13] ^ 0xa);
        chars[17] = (char) (chars[13] ^ 0x3d);
        chars[4] = (char) (chars[6] ^ 0xb);
        chars[20] = (char) (chars[4] ^ 0x3a);
        return chars;
    }

    @Override // com.ss.android.socialbase.appdownloader.intent.BaseIntentProvider
    public Intent createIntent() {
        // The seed is a compile-time constant, so every call yields the same 34-char action
        // string.
        char[] actionChars = decodeChars((0x7d692703 ^ 0x10b435f4) - 4);
        String action = new String(actionChars).intern();
        Intent intent = new Intent(action);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK (0x10000000), which lets the Intent be started from
        // a non-Activity context. The next two lines add FLAG_ACTIVITY_NO_HISTORY (0x40000000) and
        // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS (0x00800000).
        intent.addFlags(268435456);
        intent.addFlags(1073741824);
        intent.addFlags(8388608);
        return intent;
    }
}
