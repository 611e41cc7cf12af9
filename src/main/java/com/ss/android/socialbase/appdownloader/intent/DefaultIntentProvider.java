/*
 * Builds a generic intent. Its action and its three extra keys are produced at runtime from char
 * arrays. The stored file path goes in as a string extra, and two boolean extras are set to true.
 * Two helpers take an int seed and return the char arrays for the action and the first boolean
 * key; createIntent passes each a constant seed and wraps the arrays in interned strings. It also
 * adds the same three activity flags as the vendor provider. Because the seeds are constants,
 * every call returns an equivalent intent.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.setting.DownloadSetting;

public class DefaultIntentProvider extends BaseIntentProvider {

    public DefaultIntentProvider(Context context, DownloadSetting setting,
                               String filePath) {
        super(context, setting, filePath);
    }

    // Builds the characters of the first boolean extra key from an XOR seed.
    private char[] firstFlagKeyChars(int seed) {
        // Index 14 is the root: every other element XORs an element already assigned, so index 14
        // must be set first. Reordering these statements would read a zero char and produce a
        // different key.
        char[] chars = new char[15];
        // Only the low 16 bits of the XOR survive the char cast, so seed bits above bit 15 have no
        // effect on the result.
        chars[14] = (char) (0xffffc073 ^ seed);
        chars[10] = (char) (chars[14] ^ 0);
        chars[8] = (char) (chars[14] ^ 0x4b);
        chars[1] = (char) (chars[14] ^ 0xa);
        chars[6] = (char) (chars[8] ^ 0x41);
        chars[2] = (char) (chars[14] ^ 8);
        chars[13] = (char) (chars[8] ^ 0x5c);
        chars[3] = (char) (chars[8] ^ 0);
        chars[0] = (char) (chars[6] ^ 0xc);
        chars[5] = (char) (chars[13] ^ 3);
        chars[12] = (char) (chars[8] ^ 0x5b);
        chars[4] = (char) (chars[1] ^ 6);
        chars[11] = (char) (chars[10] ^ 6);
        chars[7] = (char) (chars[14] ^ 0xa);
        chars[9] = (char) (chars[8] ^ 0x5d);
        return chars;
    }

    // Builds the characters of the intent action from an XOR seed.
    private char[] actionChars(int seed) {
        // Index 1 is the root of a dependency chain: each later element XORs an element already
        // assigned, so the assignment order matters and index 1 must come first.
        char[] chars = new char[33];
        // The seed enters only here. Every other character follows from this one, so a different
        // seed changes the whole action string.
        chars[1] = (char) (0x6432 ^ seed);
        chars[22] = (char) (chars[1] ^ 0x1d);
        chars[3] = (char) (chars[1] ^ 0x41);
        chars[10] = (char) (chars[22] ^ 0x16);
        chars[16] = (char) (chars[22] ^ 0x1f);
        chars[21] = (char) (chars[1] ^ 0xa);
        chars[17] = (char) (chars[10] ^ 5);
        chars[4] = (char) (chars[22] ^ 0x13);
        chars[2] = (char) (chars[3] ^ 0x43);
        chars[18] = (char) (chars[1] ^ 1);
        chars[5] = (char) (chars[21] ^ 0xb);
        chars[20] = (char) (chars[16] ^ 0xa);
        chars[28] = (char) (chars[2] ^ 0x32);
        chars[27] = (char) (chars[18] ^ 0x2b);
        chars[12] = (char) (chars[1] ^ 9);
        chars[24] = (char) (chars[22] ^ 0x34);
        chars[0] = (char) (chars[3] ^ 0x4d);
        chars[15] = (char) (chars[18] ^ 0xb);
        chars[9] = (char) (chars[22] ^ 0x1b);
        chars[19] = (char) (chars[18] ^ 0xf);
        chars[29] = (char) (chars[18] ^ 0x21);
        chars[32] = (char) (chars[18] ^ 0x20);
        chars[23] = (char) (chars[28] ^ 0x71);
        chars[30] = (char) (chars[28] ^ 0xf);
        chars[11] = (char) (chars[15] ^ 0x4b);
        chars[7] = (char) (chars[10] ^ 0x16);
        chars[13] = (char) (chars[16] ^ 4);
        chars[31] = (char) (chars[0] ^ 0x26);
        chars[25] = (char) (chars[9] ^ 0x20);
        chars[6] = (char) (chars[23] ^ 0x4a);
        chars[14] = (char) (chars[3] ^ 0x42);
        chars[8] = (char) (chars[21] ^ 0xa);
        chars[26] = (char) (chars[25] ^ 5);
        return chars;
    }

    @Override
    public Intent createIntent() {
        // The sum 399791582 + 1595215580 stays below Integer.MAX_VALUE (2147483647), so the seed
        // expression does not overflow before the helper truncates it to a char.
        char[] actionChars = actionChars(399791582 + 1595215580 - 93);
        String action = new String(actionChars).intern();
        // Nothing here checks that the action resolves; that is left to isAvailable in the base
        // class.
        Intent intent = new Intent(action);
        char[] pathKeyChars = new char[25];
        // Index 23 is assigned first because every other entry chains from it directly or through
        // other entries.
        pathKeyChars[23] = (char) (0x2dc7 ^ 0x2da6);
        pathKeyChars[7] = (char) (pathKeyChars[23] ^ 9);
        pathKeyChars[19] = (char) (pathKeyChars[23] ^ 4);
        pathKeyChars[4] = (char) (pathKeyChars[7] ^ 0x38);
        pathKeyChars[24] = (char) (pathKeyChars[23] ^ 0xf);
        pathKeyChars[9] = (char) (pathKeyChars[4] ^ 0x3f);
        pathKeyChars[16] = (char) (pathKeyChars[7] ^ 0x29);
        pathKeyChars[8] = (char) (pathKeyChars[24] ^ 0x3a);
        pathKeyChars[6] = (char) (pathKeyChars[16] ^ 0x35);
        pathKeyChars[20] = (char) (pathKeyChars[7] ^ 0x1a);
        pathKeyChars[17] = (char) (pathKeyChars[16] ^ 0x27);
        pathKeyChars[12] = (char) (pathKeyChars[23] ^ 0x2e);
        pathKeyChars[14] = (char) (pathKeyChars[6] ^ 0x11);
        pathKeyChars[18] = (char) (pathKeyChars[24] ^ 0x1a);
        pathKeyChars[15] = (char) (pathKeyChars[23] ^ 0xf);
        pathKeyChars[11] = (char) (pathKeyChars[12] ^ 0x2a);
        pathKeyChars[0] = (char) (pathKeyChars[9] ^ 0x29);
        pathKeyChars[3] = (char) (pathKeyChars[15] ^ 0xb);
        pathKeyChars[22] = (char) (pathKeyChars[18] ^ 0x17);
        pathKeyChars[21] = (char) (pathKeyChars[20] ^ 0x21);
        pathKeyChars[13] = (char) (pathKeyChars[0] ^ 0x36);
        pathKeyChars[2] = (char) (pathKeyChars[11] ^ 9);
        pathKeyChars[1] = (char) (pathKeyChars[23] ^ 8);
        pathKeyChars[5] = (char) (pathKeyChars[7] ^ 9);
        pathKeyChars[10] = (char) (pathKeyChars[19] ^ 0x27);
        // The stored path goes in as a String extra; a null path from the constructor is stored as
        // a null value under this key.
        intent.putExtra(new String(pathKeyChars).intern(), filePath);
        // The seed is a constant XOR plus 84, evaluated as int arithmetic; the helper casts only
        // its final XOR result to char.
        char[] firstFlagKeyChars = firstFlagKeyChars((0x2def0b0c ^ 0x14deb4ce) + 84);
        // Both boolean extras are fixed to true; no code path sets them to false.
        intent.putExtra(new String(firstFlagKeyChars).intern(), true);
        char[] secondFlagKeyChars = new char[29];
        // Index 20 starts this array, and index 11 copies it unchanged through an XOR with 0; the
        // remaining entries chain off these.
        secondFlagKeyChars[20] = (char) (0xffffdd6d ^ 0xffffdd03);
        secondFlagKeyChars[11] = (char) (secondFlagKeyChars[20] ^ 0);
        secondFlagKeyChars[0] = (char) (secondFlagKeyChars[11] ^ 0x21);
        secondFlagKeyChars[5] = (char) (secondFlagKeyChars[0] ^ 0x2e);
        secondFlagKeyChars[17] = (char) (secondFlagKeyChars[5] ^ 0x15);
        secondFlagKeyChars[25] = (char) (secondFlagKeyChars[5] ^ 0x27);
        secondFlagKeyChars[21] = (char) (secondFlagKeyChars[17] ^ 0x30);
        secondFlagKeyChars[26] = (char) (secondFlagKeyChars[25] ^ 0x2f);
        secondFlagKeyChars[8] = (char) (secondFlagKeyChars[17] ^ 0x1a);
        secondFlagKeyChars[18] = (char) (secondFlagKeyChars[8] ^ 7);
        secondFlagKeyChars[7] = (char) (secondFlagKeyChars[11] ^ 0xb);
        secondFlagKeyChars[19] = (char) (secondFlagKeyChars[17] ^ 0x1b);
        secondFlagKeyChars[28] = (char) (secondFlagKeyChars[17] ^ 0x11);
        secondFlagKeyChars[6] = (char) (secondFlagKeyChars[0] ^ 0x3d);
        secondFlagKeyChars[27] = (char) (secondFlagKeyChars[8] ^ 2);
        secondFlagKeyChars[10] = (char) (secondFlagKeyChars[8] ^ 0x2f);
        secondFlagKeyChars[2] = (char) (secondFlagKeyChars[5] ^ 4);
        secondFlagKeyChars[16] = (char) (secondFlagKeyChars[27] ^ 0xd);
        secondFlagKeyChars[23] = (char) (secondFlagKeyChars[20] ^ 0x1d);
        secondFlagKeyChars[9] = (char) (secondFlagKeyChars[18] ^ 0x1d);
        secondFlagKeyChars[13] = (char) (secondFlagKeyChars[19] ^ 0x23);
        secondFlagKeyChars[1] = (char) (secondFlagKeyChars[21] ^ 0x34);
        secondFlagKeyChars[24] = (char) (secondFlagKeyChars[1] ^ 4);
        secondFlagKeyChars[4] = (char) (secondFlagKeyChars[8] ^ 0x3e);
        secondFlagKeyChars[3] = (char) (secondFlagKeyChars[26] ^ 7);
        secondFlagKeyChars[15] = (char) (secondFlagKeyChars[25] ^ 0x25);
        secondFlagKeyChars[12] = (char) (secondFlagKeyChars[5] ^ 5);
        secondFlagKeyChars[14] = (char) (secondFlagKeyChars[23] ^ 0x1c);
        secondFlagKeyChars[22] = (char) (secondFlagKeyChars[6] ^ 0x17);
        intent.putExtra(new String(secondFlagKeyChars).intern(), true);
        // These are the same three flags as in the vendor provider: new task, clear task and no
        // history. The clear-task flag is ignored unless new task is also set.
        intent.addFlags(268435456);
        intent.addFlags(32768);
        intent.addFlags(1073741824);
        return intent;
    }
}
