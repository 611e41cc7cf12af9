/*
 * Wraps ContentResolver.update so that the caller always gets a row count back instead of an
 * exception. It first updates through redirectUri(uri, pkg). If that attempt throws
 * IllegalArgumentException, it logs a warning and retries with the untouched uri; every other
 * failure becomes a logged warning and a result of 0. The log tag and messages are built at call
 * time from char arrays filled by chained XOR steps. Three private helpers build further arrays
 * the same way from a key the caller passes in. No state is shared between calls, because every
 * call fills its own fresh arrays.
 */
package com.bytedance.pangle.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Keep;
import com.bytedance.pangle.log.ZeusLogger;

/**
 * The androidx Keep annotation stops code shrinkers such as R8 from removing or renaming this
 * class, so anything that reaches it by its full name still finds it.
 */
@Keep
public class ContentResolverHelper {

    /**
     * Returns the number of rows the provider reports as updated, or 0 when resolver is null or
     * every attempt fails, so a caller cannot tell a failure from an update that matched no rows.
     * The values uri, contentValues and extras go straight to ContentResolver.update; pkg is used
     * only as the second argument of redirectUri. A checked or runtime exception never escapes,
     * and neither does an IncompatibleClassChangeError. Other Error types still propagate.
     */
    public static int updateSafely(ContentResolver resolver, Uri uri, ContentValues contentValues,
                                   Bundle extras, String pkg) {
        // Log message for failures, built at runtime from an obfuscated character table.
        char[] failureChars = new char[46];
        // The seed slot is the XOR of two constants, and the char cast keeps only the low 16 bits.
        // Every later line reads a slot filled by an earlier line, so these lines must keep this
        // order. Reordering them would read a slot that is still 0 and corrupt every character
        // derived from it.
        failureChars[3] = (char) (0xffffc826 ^ 0xffffc852);
        // XOR with 0 copies slot 3 unchanged, so slots 30 and 3 always hold the same character.
        failureChars[30] = (char) (failureChars[3] ^ 0);
        failureChars[17] = (char) (failureChars[3] ^ 0x1a);
        failureChars[38] = (char) (failureChars[17] ^ 0xd);
        failureChars[36] = (char) (failureChars[30] ^ 0x11);
        failureChars[13] = (char) (failureChars[38] ^ 6);
        failureChars[2] = (char) (failureChars[38] ^ 0xd);
        failureChars[0] = (char) (failureChars[30] ^ 0x37);
        failureChars[45] = (char) (failureChars[3] ^ 0x4e);
        failureChars[29] = (char) (failureChars[36] ^ 0x45);
        failureChars[39] = (char) (failureChars[38] ^ 6);
        failureChars[5] = (char) (failureChars[3] ^ 0x1a);
        failureChars[24] = (char) (failureChars[45] ^ 0x4a);
        failureChars[14] = (char) (failureChars[13] ^ 0x17);
        failureChars[32] = (char) (failureChars[36] ^ 0x17);
        failureChars[41] = (char) (failureChars[24] ^ 4);
        failureChars[33] = (char) (failureChars[24] ^ 0x1f);
        failureChars[6] = (char) (failureChars[41] ^ 0);
        failureChars[34] = (char) (failureChars[30] ^ 3);
        failureChars[40] = (char) (failureChars[5] ^ 0x1e);
        failureChars[44] = (char) (failureChars[45] ^ 0x54);
        failureChars[18] = (char) (failureChars[45] ^ 0x5b);
        failureChars[35] = (char) (failureChars[13] ^ 0x45);
        failureChars[23] = (char) (failureChars[39] ^ 0x10);
        failureChars[43] = (char) (failureChars[38] ^ 0xc);
        failureChars[21] = (char) (failureChars[3] ^ 6);
        failureChars[20] = (char) (failureChars[38] ^ 6);
        failureChars[10] = (char) (failureChars[43] ^ 0x19);
        failureChars[12] = (char) (failureChars[2] ^ 0xa);
        failureChars[19] = (char) (failureChars[29] ^ 0x47);
        failureChars[15] = (char) (failureChars[23] ^ 0x38);
        failureChars[25] = (char) (failureChars[23] ^ 0x11);
        failureChars[1] = (char) (failureChars[3] ^ 0x1b);
        failureChars[27] = (char) (failureChars[19] ^ 0x13);
        failureChars[22] = (char) (failureChars[1] ^ 0x4c);
        failureChars[31] = (char) (failureChars[35] ^ 0x48);
        failureChars[9] = (char) (failureChars[6] ^ 0x1b);
        failureChars[37] = (char) (failureChars[17] ^ 0x16);
        failureChars[11] = (char) (failureChars[23] ^ 0x1c);
        failureChars[8] = (char) (failureChars[3] ^ 6);
        failureChars[28] = (char) (failureChars[19] ^ 2);
        failureChars[7] = (char) (failureChars[29] ^ 0x70);
        failureChars[16] = (char) (failureChars[28] ^ 4);
        failureChars[26] = (char) (failureChars[34] ^ 0x16);
        failureChars[42] = (char) (failureChars[27] ^ 0x1d);
        failureChars[4] = (char) (failureChars[8] ^ 0x17);
        // intern returns the pooled String instance, so repeated calls share one copy of the
        // message rather than keeping a new one each time.
        String failureMessage = new String(failureChars).intern();
        // Log tag, built the same way.
        char[] tagChars = new char[20];
        // The tag array follows the same rule: slot 18 is the seed, and each later slot depends
        // only on slots assigned above it.
        tagChars[18] = (char) (0xffffd084 ^ 0xffffd0e8);
        tagChars[9] = (char) (tagChars[18] ^ 5);
        tagChars[15] = (char) (tagChars[9] ^ 8);
        tagChars[12] = (char) (tagChars[9] ^ 0x1b);
        tagChars[10] = (char) (tagChars[15] ^ 5);
        tagChars[8] = (char) (tagChars[15] ^ 0x17);
        tagChars[14] = (char) (tagChars[8] ^ 6);
        tagChars[19] = (char) (tagChars[14] ^ 0x15);
        tagChars[16] = (char) (tagChars[18] ^ 2);
        tagChars[11] = (char) (tagChars[19] ^ 0);
        tagChars[3] = (char) (tagChars[12] ^ 1);
        tagChars[1] = (char) (tagChars[18] ^ 9);
        tagChars[17] = (char) (tagChars[11] ^ 2);
        tagChars[2] = (char) (tagChars[19] ^ 0x10);
        tagChars[4] = (char) (tagChars[3] ^ 0x5c);
        tagChars[7] = (char) (tagChars[11] ^ 0xa);
        tagChars[13] = (char) (tagChars[3] ^ 0x2c);
        tagChars[0] = (char) (tagChars[17] ^ 0x3d);
        tagChars[5] = (char) (tagChars[15] ^ 0x11);
        tagChars[6] = (char) (tagChars[0] ^ 0x28);
        // The tag is passed to every ZeusLogger.w call below, so both the fallback warning and the
        // failure warnings appear under one tag.
        String tag = new String(tagChars).intern();
        // A null resolver returns 0 before any call is attempted, which is the same value a failed
        // update returns. The tag and message arrays above have already been built by this point.
        if (resolver == null) {
            return 0;
        }
        try {
            // Any IllegalArgumentException, whether it comes from redirectUri or from the
            // provider, falls into the fallback branch rather than the general handler below.
            return resolver.update(redirectUri(uri, pkg), contentValues, extras);
        } catch (IllegalArgumentException e) {
            // The redirected URI was rejected: retry with the original one.
            try {
                // This message is assembled only on the fallback path, so the 76-character array
                // costs nothing when the first update succeeds. Like the arrays above, it hangs
                // from one seed slot, here slot 12.
                char[] fallbackChars = new char[76];
                fallbackChars[12] = (char) (0xffffe4ad ^ 0xffffe4d8);
                fallbackChars[6] = (char) (fallbackChars[12] ^ 0);
                fallbackChars[10] = (char) (fallbackChars[12] ^ 5);
                fallbackChars[69] = (char) (fallbackChars[12] ^ 0x14);
                fallbackChars[39] = (char) (fallbackChars[10] ^ 3);
                fallbackChars[26] = (char) (fallbackChars[39] ^ 0x53);
                fallbackChars[58] = (char) (fallbackChars[12] ^ 0x10);
                fallbackChars[31] = (char) (fallbackChars[26] ^ 0x46);
                fallbackChars[3] = (char) (fallbackChars[69] ^ 0x41);
                fallbackChars[62] = (char) (fallbackChars[39] ^ 6);
                fallbackChars[29] = (char) (fallbackChars[6] ^ 1);
                fallbackChars[51] = (char) (fallbackChars[29] ^ 7);
                fallbackChars[22] = (char) (fallbackChars[10] ^ 0x14);
                fallbackChars[72] = (char) (fallbackChars[39] ^ 0x53);
                fallbackChars[38] = (char) (fallbackChars[51] ^ 0x1c);
                fallbackChars[43] = (char) (fallbackChars[51] ^ 0x1c);
                fallbackChars[17] = (char) (fallbackChars[72] ^ 0x50);
                fallbackChars[59] = (char) (fallbackChars[62] ^ 0xd);
                fallbackChars[19] = (char) (fallbackChars[59] ^ 0x17);
                fallbackChars[16] = (char) (fallbackChars[69] ^ 0x41);
                fallbackChars[50] = (char) (fallbackChars[22] ^ 1);
                fallbackChars[20] = (char) (fallbackChars[3] ^ 0x56);
                fallbackChars[48] = (char) (fallbackChars[62] ^ 1);
                fallbackChars[28] = (char) (fallbackChars[50] ^ 0x10);
                fallbackChars[70] = (char) (fallbackChars[17] ^ 4);
                fallbackChars[47] = (char) (fallbackChars[48] ^ 0x1a);
                fallbackChars[67] = (char) (fallbackChars[12] ^ 5);
                fallbackChars[2] = (char) (fallbackChars[72] ^ 0x54);
                fallbackChars[49] = (char) (fallbackChars[16] ^ 0x72);
                fallbackChars[71] = (char) (fallbackChars[3] ^ 0x45);
                fallbackChars[44] = (char) (fallbackChars[71] ^ 0xb);
                fallbackChars[1] = (char) (fallbackChars[2] ^ 0x1b);
                fallbackChars[46] = (char) (fallbackChars[59] ^ 0x1d);
                fallbackChars[74] = (char) (fallbackChars[16] ^ 1);
                fallbackChars[34] = (char) (fallbackChars[10] ^ 0x1e);
                fallbackChars[52] = (char) (fallbackChars[38] ^ 0);
                fallbackChars[23] = (char) (fallbackChars[58] ^ 0);
                fallbackChars[66] = (char) (fallbackChars[58] ^ 0x10);
                fallbackChars[63] = (char) (fallbackChars[47] ^ 0x1a);
                fallbackChars[7] = (char) (fallbackChars[31] ^ 8);
                fallbackChars[73] = (char) (fallbackChars[71] ^ 0x44);
                fallbackChars[4] = (char) (fallbackChars[17] ^ 0x16);
                fallbackChars[0] = (char) (fallbackChars[74] ^ 0x4f);
                fallbackChars[61] = (char) (fallbackChars[6] ^ 0x16);
                fallbackChars[65] = (char) (fallbackChars[72] ^ 0);
                fallbackChars[64] = (char) (fallbackChars[6] ^ 0x10);
                fallbackChars[55] = (char) (fallbackChars[74] ^ 0x44);
                fallbackChars[56] = (char) (fallbackChars[20] ^ 4);
                fallbackChars[13] = (char) (fallbackChars[31] ^ 1);
                fallbackChars[40] = (char) (fallbackChars[49] ^ 0x26);
                fallbackChars[15] = (char) (fallbackChars[43] ^ 1);
                fallbackChars[25] = (char) (fallbackChars[20] ^ 0x5a);
                fallbackChars[57] = (char) (fallbackChars[55] ^ 0x45);
                fallbackChars[37] = (char) (fallbackChars[28] ^ 0x1d);
                fallbackChars[24] = (char) (fallbackChars[13] ^ 0x15);
                fallbackChars[41] = (char) (fallbackChars[64] ^ 0x45);
                fallbackChars[14] = (char) (fallbackChars[74] ^ 0x48);
                fallbackChars[5] = (char) (fallbackChars[50] ^ 0xa);
                fallbackChars[36] = (char) (fallbackChars[47] ^ 0x4e);
                fallbackChars[60] = (char) (fallbackChars[4] ^ 3);
                fallbackChars[54] = (char) (fallbackChars[10] ^ 6);
                fallbackChars[21] = (char) (fallbackChars[69] ^ 8);
                fallbackChars[30] = (char) (fallbackChars[52] ^ 0x4f);
                fallbackChars[42] = (char) (fallbackChars[73] ^ 0x62);
                fallbackChars[45] = (char) (fallbackChars[51] ^ 7);
                fallbackChars[11] = (char) (fallbackChars[65] ^ 0x4c);
                fallbackChars[32] = (char) (fallbackChars[49] ^ 0x3d);
                fallbackChars[75] = (char) (fallbackChars[13] ^ 0x46);
                fallbackChars[53] = (char) (fallbackChars[43] ^ 3);
                fallbackChars[9] = (char) (fallbackChars[55] ^ 0x45);
                fallbackChars[68] = (char) (fallbackChars[12] ^ 0x11);
                fallbackChars[35] = (char) (fallbackChars[41] ^ 0x44);
                fallbackChars[33] = (char) (fallbackChars[5] ^ 0x1a);
                fallbackChars[18] = (char) (fallbackChars[47] ^ 0x1c);
                fallbackChars[27] = (char) (fallbackChars[52] ^ 0xd);
                fallbackChars[8] = (char) (fallbackChars[45] ^ 0x10);
                // The warning is written before the retry, so it is logged even when the retry
                // then fails and a second warning follows.
                ZeusLogger.w(tag, new String(fallbackChars).intern());
                // The retry sends the caller's original uri, without redirectUri, along with the
                // same values and extras. Its row count is returned as is.
                return resolver.update(uri, contentValues, extras);
            } catch (Throwable e1) {
                // Catching Throwable here means any failure of the retry, including an Error, is
                // logged with its cause and turned into 0. This handler is wider than the outer
                // one, which lets some Error types through.
                ZeusLogger.w(tag, failureMessage, e1);
                // Returning inside the handler means a failed retry never reaches the general
                // handler that follows.
                return 0;
            }
        } catch (Exception | IncompatibleClassChangeError e) {
            // When the platform lacks the Bundle overload of ContentResolver.update, linking the
            // call throws NoSuchMethodError. That error is a subclass of
            // IncompatibleClassChangeError, so it is handled here instead of crashing the caller.
            ZeusLogger.w(tag, failureMessage, e);
        }
        // Only the general handler reaches this line, because every other path has already
        // returned.
        return 0;
    }

    /**
     * Builds a new 20-character array from key without turning it into a String. Slot 2 is the
     * seed, and every other slot comes from a chain of XORs with constants, so each character
     * equals the seed XOR a fixed value. As a result, changing key by XOR d changes every
     * character by XOR d. For example, key and key ^ 1 give arrays that differ only in the lowest
     * bit of each char.
     */
    private static char[] decodeShortChars(int key) {
        char[] chars = new char[20];
        // The cast to char drops all but the low 16 bits of the XOR, so two keys that agree in
        // their low 16 bits give identical arrays.
        chars[2] = (char) (0x3605 ^ key);
        chars[18] = (char) (chars[2] ^ 0x19);
        chars[11] = (char) (chars[18] ^ 9);
        chars[8] = (char) (chars[11] ^ 0x13);
        chars[10] = (char) (chars[8] ^ 0x12);
        chars[16] = (char) (chars[10] ^ 0xa);
        chars[4] = (char) (chars[8] ^ 0x59);
        chars[9] = (char) (chars[4] ^ 0x46);
        chars[7] = (char) (chars[9] ^ 6);
        chars[19] = (char) (chars[16] ^ 0xb);
        chars[17] = (char) (chars[7] ^ 8);
        chars[6] = (char) (chars[7] ^ 0x1d);
        chars[14] = (char) (chars[18] ^ 0x1c);
        chars[0] = (char) (chars[4] ^ 0x75);
        chars[15] = (char) (chars[11] ^ 4);
        chars[13] = (char) (chars[19] ^ 0x3a);
        chars[3] = (char) (chars[14] ^ 3);
        chars[1] = (char) (chars[13] ^ 0x3a);
        chars[5] = (char) (chars[2] ^ 5);
        chars[12] = (char) (chars[18] ^ 0x1e);
        // A new array is created on every call, so a caller may change or clear the result without
        // affecting later calls.
        return chars;
    }

    /**
     * Same scheme as decodeShortChars, also 20 characters, but seeded in slot 12 from its own
     * constant. For the same key, the two methods generally give different arrays.
     */
    private static char[] decodeShortCharsAlt(int key) {
        char[] chars = new char[20];
        // Every remaining slot depends on this one, directly or through the chain, so it must be
        // assigned first.
        chars[12] = (char) (0x23ea ^ key);
        chars[7] = (char) (chars[12] ^ 0x1d);
        chars[10] = (char) (chars[12] ^ 0x16);
        chars[5] = (char) (chars[10] ^ 0x14);
        chars[2] = (char) (chars[7] ^ 0x1a);
        chars[14] = (char) (chars[2] ^ 5);
        chars[17] = (char) (chars[7] ^ 8);
        chars[9] = (char) (chars[10] ^ 0xd);
        chars[11] = (char) (chars[14] ^ 0x15);
        chars[6] = (char) (chars[17] ^ 0x15);
        chars[19] = (char) (chars[14] ^ 0x15);
        chars[8] = (char) (chars[6] ^ 4);
        chars[15] = (char) (chars[9] ^ 8);
        chars[16] = (char) (chars[7] ^ 1);
        chars[4] = (char) (chars[16] ^ 0x41);
        chars[1] = (char) (chars[5] ^ 0x15);
        chars[0] = (char) (chars[2] ^ 0x2f);
        chars[3] = (char) (chars[10] ^ 0x17);
        chars[13] = (char) (chars[19] ^ 0x3a);
        chars[18] = (char) (chars[1] ^ 9);
        return chars;
    }

    /**
     * Builds a 55-character array from key. Slot 31 is the seed, and every other slot is derived
     * by chained XORs as in the shorter helpers, so the result again shifts uniformly when key
     * changes.
     */
    private static char[] decodeLongChars(int key) {
        char[] chars = new char[55];
        // The upper bits of the constant and of key disappear in the char cast, so only the low 16
        // bits of key affect any character.
        chars[31] = (char) (0xffff95b8 ^ key);
        chars[28] = (char) (chars[31] ^ 0x58);
        chars[34] = (char) (chars[28] ^ 0x49);
        chars[3] = (char) (chars[28] ^ 0x5c);
        chars[9] = (char) (chars[28] ^ 0x47);
        chars[49] = (char) (chars[34] ^ 0x11);
        chars[8] = (char) (chars[34] ^ 0x13);
        chars[16] = (char) (chars[31] ^ 0x11);
        chars[53] = (char) (chars[31] ^ 0x1e);
        chars[27] = (char) (chars[31] ^ 9);
        chars[36] = (char) (chars[8] ^ 1);
        chars[24] = (char) (chars[27] ^ 0xc);
        chars[1] = (char) (chars[9] ^ 0);
        chars[33] = (char) (chars[16] ^ 0x13);
        chars[21] = (char) (chars[3] ^ 6);
        chars[6] = (char) (chars[53] ^ 0x1a);
        chars[37] = (char) (chars[36] ^ 0x5a);
        chars[26] = (char) (chars[16] ^ 0x13);
        chars[46] = (char) (chars[3] ^ 0xc);
        chars[52] = (char) (chars[46] ^ 0x17);
        chars[29] = (char) (chars[37] ^ 0x1f);
        chars[47] = (char) (chars[31] ^ 0x13);
        chars[11] = (char) (chars[6] ^ 0x1d);
        chars[2] = (char) (chars[24] ^ 0x1b);
        chars[38] = (char) (chars[26] ^ 0x52);
        chars[14] = (char) (chars[33] ^ 0);
        chars[13] = (char) (chars[52] ^ 0xa);
        chars[30] = (char) (chars[13] ^ 0x45);
        chars[43] = (char) (chars[8] ^ 5);
        chars[42] = (char) (chars[2] ^ 1);
        chars[0] = (char) (chars[21] ^ 0x31);
        chars[54] = (char) (chars[42] ^ 0x55);
        chars[20] = (char) (chars[54] ^ 0x5f);
        chars[23] = (char) (chars[46] ^ 9);
        chars[7] = (char) (chars[49] ^ 0x20);
        chars[48] = (char) (chars[3] ^ 0x11);
        chars[22] = (char) (chars[0] ^ 0x60);
        chars[39] = (char) (chars[16] ^ 0x15);
        chars[50] = (char) (chars[24] ^ 1);
        chars[41] = (char) (chars[53] ^ 0x1c);
        chars[18] = (char) (chars[54] ^ 0x5b);
        chars[19] = (char) (chars[54] ^ 0x5d);
        chars[17] = (char) (chars[1] ^ 1);
        chars[12] = (char) (chars[13] ^ 1);
        chars[40] = (char) (chars[11] ^ 1);
        chars[10] = (char) (chars[54] ^ 0x4c);
        chars[15] = (char) (chars[28] ^ 0x65);
        chars[45] = (char) (chars[7] ^ 0x35);
        chars[51] = (char) (chars[18] ^ 8);
        chars[4] = (char) (chars[23] ^ 0x14);
        chars[25] = (char) (chars[13] ^ 0);
        chars[5] = (char) (chars[47] ^ 0xd);
        chars[32] = (char) (chars[41] ^ 0x13);
        chars[35] = (char) (chars[5] ^ 3);
        chars[44] = (char) (chars[47] ^ 0x43);
        // The caller receives this method's own freshly allocated array; nothing else keeps a
        // reference to it.
        return chars;
    }
}
