/*
 * Resolves a content URI's MIME type for callers holding a ContentResolver, trying a
 * host-package-adjusted form of the URI first and falling back to the untouched URI. getType is
 * the only entry point: it builds a string, rejects a null resolver, then tries redirectUri
 * followed by ContentResolver.getType. On failure it walks a two-level catch ladder that logs
 * through ZeusLogger.w and either retries with the original URI or gives up with null. No state is
 * shared between calls, and every string is rebuilt from XOR chains on each call; decodeChars
 * builds a 79-character array from an int seed the same way.
 */
package com.bytedance.pangle.provider;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.Keep;
import com.bytedance.pangle.log.ZeusLogger;

// Looks up the MIME type of a content URI through the redirected URI, falling back to the
// original URI and logging failures.
@Keep
public class ContentResolverHelper {

    /**
     * Returns the resolver's type string, passing through a null that ContentResolver.getType
     * itself returns. It returns null when the resolver is null, when both lookups throw, or when
     * the first lookup throws any Exception other than IllegalArgumentException. Throwables that
     * are not Exceptions, such as Errors, raised by the first attempt are not caught and reach the
     * caller. hostPackageName is only forwarded to redirectUri.
     */
    public static String getType(ContentResolver contentResolver, Uri uri, String hostPackageName) {
        // Each slot of this 20-element array is written once, XORed from a slot filled earlier, so
        // the statements must keep this order; reading a slot before it is written yields char 0
        // and silently changes that character and every one derived from it.
        char[] chars = new char[20];
        // Both literals share the same upper 16 bits, which cancel under XOR, so the value already
        // fits in a char before the cast; every other slot hangs off this one.
        chars[9] = (char) (0xffffe723 ^ 0xffffe74a);
        chars[7] = (char) (chars[9] ^ 6);
        chars[16] = (char) (chars[9] ^ 7);
        chars[15] = (char) (chars[7] ^ 0xe);
        chars[3] = (char) (chars[15] ^ 0x12);
        chars[6] = (char) (chars[3] ^ 1);
        chars[10] = (char) (chars[3] ^ 0x17);
        chars[8] = (char) (chars[7] ^ 0x19);
        chars[5] = (char) (chars[15] ^ 0x11);
        chars[12] = (char) (chars[10] ^ 0x16);
        chars[13] = (char) (chars[5] ^ 0x2f);
        chars[19] = (char) (chars[16] ^ 0xb);
        chars[4] = (char) (chars[19] ^ 0x4a);
        chars[11] = (char) (chars[16] ^ 0xb);
        chars[17] = (char) (chars[3] ^ 0x14);
        chars[1] = (char) (chars[7] ^ 0xa);
        chars[0] = (char) (chars[7] ^ 0x35);
        chars[14] = (char) (chars[19] ^ 0x15);
        chars[18] = (char) (chars[3] ^ 0x1f);
        chars[2] = (char) (chars[16] ^ 0x1b);
        // The string is built before the null check, so it costs the same work even on the
        // early-return path; it is the first argument of every ZeusLogger.w call below, and
        // intern() makes repeated calls hand the same instance to the logger.
        String result = new String(chars).intern();

        // Without this guard the resolver call below would raise NullPointerException, which the
        // generic Exception handler would log instead of returning quietly.
        if (contentResolver == null) {
            return null;
        }
        try {
            // redirectUri runs inside the try, so anything it throws follows the same handler path
            // as a failing lookup: IllegalArgumentException leads to the retry, and any other
            // Exception leads to the final warning.
            Uri newUri = redirectUri(uri, hostPackageName);
            // Success path: the MIME type of the rewritten URI is returned directly and nothing is
            // logged.
            return contentResolver.getType(newUri);
        } catch (IllegalArgumentException e) {
            // The nested try covers building the message, logging and the retry, so a failure in
            // any of those ends in the Throwable handler instead of escaping the method.
            try {
                // A 77-element message array built the same way as the first string: one literal
                // seed, then each slot XORed from one already set, in an order that must be kept
                // for the same reason.
                char[] chars1 = new char[77];
                chars1[62] = (char) (0xffff8ac5 ^ 0xffff8ab0);
                chars1[74] = (char) (chars1[62] ^ 0x54);
                chars1[34] = (char) (chars1[74] ^ 0x4f);
                chars1[43] = (char) (chars1[34] ^ 1);
                chars1[9] = (char) (chars1[43] ^ 0x4f);
                chars1[57] = (char) (chars1[34] ^ 0x4e);
                chars1[8] = (char) (chars1[62] ^ 0x11);
                chars1[23] = (char) (chars1[57] ^ 0x45);
                chars1[42] = (char) (chars1[74] ^ 0x62);
                chars1[54] = (char) (chars1[74] ^ 0x57);
                chars1[48] = (char) (chars1[74] ^ 0x55);
                chars1[72] = (char) (chars1[23] ^ 0);
                chars1[15] = (char) (chars1[72] ^ 0xb);
                chars1[39] = (char) (chars1[23] ^ 0x16);
                chars1[36] = (char) (chars1[39] ^ 0x53);
                chars1[64] = (char) (chars1[43] ^ 0xa);
                chars1[4] = (char) (chars1[34] ^ 8);
                chars1[56] = (char) (chars1[64] ^ 0x17);
                chars1[24] = (char) (chars1[74] ^ 0x53);
                chars1[7] = (char) (chars1[39] ^ 0x1d);
                chars1[60] = (char) (chars1[56] ^ 0x17);
                chars1[1] = (char) (chars1[72] ^ 0xa);
                chars1[67] = (char) (chars1[9] ^ 0x45);
                chars1[33] = (char) (chars1[7] ^ 0x1b);
                chars1[25] = (char) (chars1[74] ^ 0xd);
                chars1[44] = (char) (chars1[57] ^ 0x4e);
                chars1[32] = (char) (chars1[64] ^ 0xa);
                chars1[17] = (char) (chars1[34] ^ 0x1e);
                chars1[20] = (char) (chars1[25] ^ 0x5a);
                chars1[73] = (char) (chars1[72] ^ 0x45);
                chars1[37] = (char) (chars1[23] ^ 0xd);
                chars1[45] = (char) (chars1[9] ^ 0x54);
                chars1[30] = (char) (chars1[39] ^ 0x53);
                chars1[75] = (char) (chars1[43] ^ 0x4e);
                chars1[50] = (char) (chars1[64] ^ 0);
                chars1[22] = (char) (chars1[20] ^ 0x12);
                chars1[11] = (char) (chars1[36] ^ 0x4c);
                chars1[16] = (char) (chars1[45] ^ 0x54);
                chars1[12] = (char) (chars1[73] ^ 0x55);
                chars1[31] = (char) (chars1[62] ^ 0x13);
                chars1[58] = (char) (chars1[45] ^ 0x11);
                chars1[35] = (char) (chars1[34] ^ 0xa);
                chars1[21] = (char) (chars1[25] ^ 0x45);
                chars1[26] = (char) (chars1[56] ^ 0x52);
                chars1[38] = (char) (chars1[34] ^ 1);
                chars1[2] = (char) (chars1[21] ^ 0x1d);
                chars1[28] = (char) (chars1[54] ^ 3);
                chars1[66] = (char) (chars1[22] ^ 3);
                chars1[27] = (char) (chars1[43] ^ 0xd);
                chars1[19] = (char) (chars1[4] ^ 9);
                chars1[18] = (char) (chars1[37] ^ 0x1a);
                chars1[47] = (char) (chars1[34] ^ 0);
                chars1[49] = (char) (chars1[35] ^ 0x36);
                chars1[13] = (char) (chars1[7] ^ 9);
                chars1[76] = (char) (chars1[17] ^ 0x51);
                chars1[10] = (char) (chars1[12] ^ 5);
                chars1[40] = (char) (chars1[37] ^ 0x1c);
                chars1[69] = (char) (chars1[72] ^ 0x31);
                chars1[53] = (char) (chars1[16] ^ 0x4c);
                chars1[3] = (char) (chars1[39] ^ 0x53);
                chars1[71] = (char) (chars1[28] ^ 5);
                chars1[46] = (char) (chars1[27] ^ 7);
                chars1[70] = (char) (chars1[22] ^ 0x1d);
                chars1[68] = (char) (chars1[53] ^ 0x18);
                chars1[14] = (char) (chars1[38] ^ 6);
                chars1[59] = (char) (chars1[75] ^ 0x59);
                chars1[5] = (char) (chars1[47] ^ 1);
                chars1[63] = (char) (chars1[7] ^ 0x1a);
                chars1[65] = (char) (chars1[36] ^ 0);
                chars1[51] = (char) (chars1[40] ^ 7);
                chars1[41] = (char) (chars1[17] ^ 0x50);
                chars1[6] = (char) (chars1[58] ^ 0x10);
                chars1[52] = (char) (chars1[24] ^ 0x1d);
                chars1[0] = (char) (chars1[23] ^ 0xb);
                chars1[61] = (char) (chars1[3] ^ 0x43);
                chars1[55] = (char) (chars1[62] ^ 0x10);
                chars1[29] = (char) (chars1[64] ^ 0x11);
                // Interned like the first string and used only as the message of the warning
                // below.
                String string1 = new String(chars1).intern();
                // The warning is written before the retry, so it is recorded even when the retry
                // then succeeds.
                ZeusLogger.w(result, string1);
                // The retry uses the caller's original URI, not the redirected one, and whatever
                // it returns, null included, goes straight back to the caller.
                return contentResolver.getType(uri);
            } catch (Throwable throwable) {
                // Reached only when the IllegalArgumentException path itself fails; because this
                // catch takes Throwable, Errors from the retry or from logging are swallowed here,
                // unlike on the first attempt.
                char[] chars1 = new char[71];
                // A 71-element message array for the failed-retry warning, seeded from one literal
                // and filled in dependency order like the others.
                chars1[32] = (char) (0x6c99 ^ 0x6ceb);
                chars1[7] = (char) (chars1[32] ^ 0x1c);
                chars1[54] = (char) (chars1[7] ^ 0x4e);
                chars1[2] = (char) (chars1[7] ^ 0x1a);
                chars1[68] = (char) (chars1[32] ^ 0x1d);
                chars1[56] = (char) (chars1[32] ^ 0x1a);
                chars1[67] = (char) (chars1[7] ^ 7);
                chars1[52] = (char) (chars1[67] ^ 0x19);
                chars1[19] = (char) (chars1[54] ^ 0x49);
                chars1[47] = (char) (chars1[19] ^ 0xe);
                chars1[43] = (char) (chars1[68] ^ 8);
                chars1[57] = (char) (chars1[47] ^ 0x15);
                chars1[65] = (char) (chars1[68] ^ 0x1f);
                chars1[64] = (char) (chars1[47] ^ 2);
                chars1[70] = (char) (chars1[67] ^ 0x53);
                chars1[26] = (char) (chars1[52] ^ 0x1e);
                chars1[9] = (char) (chars1[26] ^ 0x4e);
                chars1[30] = (char) (chars1[47] ^ 0x13);
                chars1[45] = (char) (chars1[32] ^ 0);
                chars1[36] = (char) (chars1[56] ^ 0xc);
                chars1[20] = (char) (chars1[45] ^ 0x16);
                chars1[27] = (char) (chars1[45] ^ 6);
                chars1[35] = (char) (chars1[27] ^ 0x1d);
                chars1[48] = (char) (chars1[32] ^ 0x17);
                chars1[6] = (char) (chars1[7] ^ 0x1b);
                chars1[60] = (char) (chars1[56] ^ 0x48);
                chars1[1] = (char) (chars1[35] ^ 6);
                chars1[31] = (char) (chars1[48] ^ 0x35);
                chars1[3] = (char) (chars1[67] ^ 0x49);
                chars1[39] = (char) (chars1[70] ^ 0x77);
                chars1[55] = (char) (chars1[45] ^ 6);
                chars1[62] = (char) (chars1[56] ^ 0x10);
                chars1[10] = (char) (chars1[48] ^ 0xd);
                chars1[38] = (char) (chars1[6] ^ 7);
                chars1[50] = (char) (chars1[9] ^ 0x74);
                chars1[17] = (char) (chars1[39] ^ 0x22);
                chars1[61] = (char) (chars1[68] ^ 0xa);
                chars1[33] = (char) (chars1[60] ^ 0x4f);
                chars1[23] = (char) (chars1[3] ^ 0xd);
                chars1[4] = (char) (chars1[68] ^ 9);
                chars1[22] = (char) (chars1[2] ^ 6);
                chars1[49] = (char) (chars1[31] ^ 0x24);
                chars1[40] = (char) (chars1[56] ^ 9);
                chars1[34] = (char) (chars1[43] ^ 0x11);
                chars1[59] = (char) (chars1[6] ^ 2);
                chars1[11] = (char) (chars1[55] ^ 0x1b);
                chars1[8] = (char) (chars1[59] ^ 0x13);
                chars1[13] = (char) (chars1[52] ^ 4);
                chars1[58] = (char) (chars1[67] ^ 6);
                chars1[53] = (char) (chars1[47] ^ 2);
                chars1[21] = (char) (chars1[30] ^ 0x11);
                chars1[15] = (char) (chars1[47] ^ 0x17);
                chars1[41] = (char) (chars1[23] ^ 0x43);
                chars1[28] = (char) (chars1[27] ^ 0x11);
                chars1[46] = (char) (chars1[36] ^ 0x47);
                chars1[14] = (char) (chars1[31] ^ 0x70);
                chars1[5] = (char) (chars1[36] ^ 0xb);
                chars1[0] = (char) (chars1[64] ^ 0xb);
                chars1[69] = (char) (chars1[59] ^ 0x19);
                chars1[42] = (char) (chars1[68] ^ 0xe);
                chars1[44] = (char) (chars1[10] ^ 0xd);
                chars1[51] = (char) (chars1[58] ^ 0x16);
                chars1[18] = (char) (chars1[44] ^ 0x13);
                chars1[37] = (char) (chars1[40] ^ 4);
                chars1[12] = (char) (chars1[57] ^ 1);
                chars1[16] = (char) (chars1[43] ^ 0x15);
                chars1[24] = (char) (chars1[32] ^ 0x31);
                chars1[63] = (char) (chars1[8] ^ 7);
                chars1[66] = (char) (chars1[0] ^ 0x1a);
                chars1[29] = (char) (chars1[17] ^ 1);
                chars1[25] = (char) (chars1[41] ^ 1);
                String valueOf = new String(chars1).intern();
                // This overload also passes the caught throwable, so the cause of the failed retry
                // accompanies the message.
                ZeusLogger.w(result, valueOf, throwable);
                // Both the redirected and the original lookup have failed, so the method reports
                // no type.
                return null;
            }
        } catch (Exception e2) {
            // Handles every other Exception from the first attempt, including a RuntimeException
            // from redirectUri. Java requires this broader catch to follow the
            // IllegalArgumentException one, and no retry with the original URI is made on this
            // path.
            char[] msgarry = new char[47];
            msgarry[23] = (char) (0xffffaa36 ^ 0xffffaa51);
            msgarry[34] = (char) (msgarry[23] ^ 8);
            msgarry[17] = (char) (msgarry[23] ^ 9);
            msgarry[10] = (char) (msgarry[34] ^ 0x19);
            msgarry[37] = (char) (msgarry[10] ^ 0x13);
            msgarry[46] = (char) (msgarry[34] ^ 0x55);
            msgarry[32] = (char) (msgarry[10] ^ 0x1e);
            msgarry[5] = (char) (msgarry[17] ^ 0);
            msgarry[15] = (char) (msgarry[37] ^ 0x28);
            msgarry[14] = (char) (msgarry[23] ^ 0x15);
            msgarry[4] = (char) (msgarry[17] ^ 0xb);
            msgarry[45] = (char) (msgarry[23] ^ 9);
            msgarry[40] = (char) (msgarry[46] ^ 0x5f);
            msgarry[33] = (char) (msgarry[5] ^ 0x1c);
            msgarry[20] = (char) (msgarry[17] ^ 0xb);
            msgarry[6] = (char) (msgarry[15] ^ 0x39);
            msgarry[29] = (char) (msgarry[37] ^ 0);
            msgarry[7] = (char) (msgarry[23] ^ 0x37);
            msgarry[16] = (char) (msgarry[46] ^ 0x5b);
            msgarry[44] = (char) (msgarry[10] ^ 0x19);
            msgarry[21] = (char) (msgarry[14] ^ 0);
            msgarry[1] = (char) (msgarry[29] ^ 0xa);
            msgarry[30] = (char) (msgarry[32] ^ 0x48);
            msgarry[9] = (char) (msgarry[1] ^ 0);
            msgarry[22] = (char) (msgarry[1] ^ 0x4c);
            msgarry[28] = (char) (msgarry[44] ^ 0x1f);
            msgarry[12] = (char) (msgarry[16] ^ 5);
            msgarry[43] = (char) (msgarry[44] ^ 6);
            msgarry[2] = (char) (msgarry[4] ^ 0xb);
            msgarry[18] = (char) (msgarry[29] ^ 4);
            msgarry[26] = (char) (msgarry[21] ^ 0x26);
            msgarry[36] = (char) (msgarry[30] ^ 0);
            msgarry[39] = (char) (msgarry[45] ^ 0xd);
            msgarry[35] = (char) (msgarry[46] ^ 0x4d);
            msgarry[27] = (char) (msgarry[5] ^ 0x17);
            msgarry[38] = (char) (msgarry[12] ^ 0x1c);
            msgarry[31] = (char) (msgarry[17] ^ 0x1a);
            msgarry[42] = (char) (msgarry[21] ^ 6);
            msgarry[8] = (char) (msgarry[30] ^ 0x52);
            msgarry[13] = (char) (msgarry[36] ^ 0x45);
            msgarry[41] = (char) (msgarry[14] ^ 2);
            msgarry[11] = (char) (msgarry[38] ^ 0x11);
            msgarry[24] = (char) (msgarry[12] ^ 1);
            msgarry[25] = (char) (msgarry[13] ^ 0x11);
            msgarry[3] = (char) (msgarry[5] ^ 0x1a);
            msgarry[19] = (char) (msgarry[20] ^ 2);
            msgarry[0] = (char) (msgarry[24] ^ 0x26);
            // A 47-element message built from one literal seed and filled in dependency order,
            // used only for the warning below.
            String msg = new String(msgarry).intern();
            // Logs with the exception attached, then falls out of the try statement to the shared
            // null return.
            ZeusLogger.w(result, msg, e2);
        }

        // Only the generic-exception path reaches this line; every other path has already
        // returned.
        return null;
    }

    /**
     * Builds a 79-character array from seed alone, with no shared state, and every index from 0 to
     * 78 is assigned once. Each entry is seed XORed through a chain of fixed constants, so each
     * equals seed ^ K for its own constant K, truncated to 16 bits by the char cast.
     */
    private static char[] decodeChars(int seed)
    {
        // Order matters: each statement reads an entry written by an earlier one, so moving a
        // statement above its source would read 0 and shift that character and every one derived
        // from it.
        char[] chars = new char[79];
        // Worked example: chars[7] is chars[12] ^ 0x1D, that is seed ^ 0x2C15 ^ 0x1D = seed ^
        // 0x2C08. Changing the seed by an XOR mask d therefore changes every character by the low
        // 16 bits of d. Because this cast drops the upper bits, only the seed's low 16 bits affect
        // the output.
        chars[12] = (char)(seed ^ 0x2C15);
        chars[7] = (char)(chars[12] ^ 0x1D);
        chars[61] = (char)(chars[12] ^ 0x5A);
        chars[13] = (char)(chars[61] ^ 0x5D);
        chars[23] = (char)(chars[7] ^ 0x43);
        chars[66] = (char)(chars[23] ^ 0x42);
        chars[10] = (char)(chars[7] ^ 0x6);
        chars[74] = (char)(chars[66] ^ 0x1B);
        chars[30] = (char)(chars[12] ^ 0x7);
        chars[65] = (char)(chars[7] ^ 0x1C);
        chars[55] = (char)(chars[30] ^ 0x4);
        chars[45] = (char)(chars[12] ^ 0x1);
        chars[2] = (char)(chars[23] ^ 0x59);
        chars[67] = (char)(chars[2] ^ 0x3);
        chars[26] = (char)(chars[12] ^ 0x1D);
        chars[48] = (char)(chars[13] ^ 0x1);
        chars[16] = (char)(chars[45] ^ 0x0);
        chars[70] = (char)(chars[74] ^ 0xC);
        chars[33] = (char)(chars[7] ^ 0x1);
        chars[14] = (char)(chars[66] ^ 0x4F);
        chars[78] = (char)(chars[16] ^ 0x48);
        chars[31] = (char)(chars[33] ^ 0x3F);
        chars[73] = (char)(chars[13] ^ 0x4);
        chars[58] = (char)(chars[26] ^ 0xF);
        chars[42] = (char)(chars[12] ^ 0x12);
        chars[53] = (char)(chars[78] ^ 0xF);
        chars[36] = (char)(chars[45] ^ 0x16);
        chars[40] = (char)(chars[55] ^ 0x11);
        chars[18] = (char)(chars[16] ^ 0x4);
        chars[52] = (char)(chars[16] ^ 0x5A);
        chars[21] = (char)(chars[66] ^ 0xA);
        chars[1] = (char)(chars[78] ^ 0x55);
        chars[77] = (char)(chars[48] ^ 0x1B);
        chars[5] = (char)(chars[7] ^ 0x1);
        chars[27] = (char)(chars[61] ^ 0x5D);
        chars[76] = (char)(chars[70] ^ 0x17);
        chars[60] = (char)(chars[26] ^ 0x1D);
        chars[64] = (char)(chars[12] ^ 0x1B);
        chars[17] = (char)(chars[76] ^ 0x0);
        chars[59] = (char)(chars[77] ^ 0x3);
        chars[49] = (char)(chars[73] ^ 0x15);
        chars[28] = (char)(chars[60] ^ 0x16);
        chars[8] = (char)(chars[67] ^ 0x13);
        chars[11] = (char)(chars[74] ^ 0x1B);
        chars[19] = (char)(chars[27] ^ 0x1D);
        chars[62] = (char)(chars[77] ^ 0x4E);
        chars[0] = (char)(chars[30] ^ 0x1A);
        chars[41] = (char)(chars[64] ^ 0x6);
        chars[37] = (char)(chars[58] ^ 0x4);
        chars[35] = (char)(chars[60] ^ 0x1A);
        chars[63] = (char)(chars[67] ^ 0x3);
        chars[71] = (char)(chars[45] ^ 0x11);
        chars[72] = (char)(chars[55] ^ 0x15);
        chars[51] = (char)(chars[10] ^ 0x11);
        chars[43] = (char)(chars[78] ^ 0x5D);
        chars[56] = (char)(chars[28] ^ 0x4);
        chars[54] = (char)(chars[73] ^ 0x50);
        chars[3] = (char)(chars[60] ^ 0x53);
        chars[57] = (char)(chars[56] ^ 0x13);
        chars[29] = (char)(chars[49] ^ 0xB);
        chars[6] = (char)(chars[16] ^ 0x7);
        chars[50] = (char)(chars[65] ^ 0x0);
        chars[9] = (char)(chars[70] ^ 0x58);
        chars[4] = (char)(chars[31] ^ 0x36);
        chars[68] = (char)(chars[76] ^ 0x4F);
        chars[46] = (char)(chars[51] ^ 0x5A);
        chars[47] = (char)(chars[1] ^ 0x1E);
        chars[32] = (char)(chars[1] ^ 0x1D);
        chars[69] = (char)(chars[26] ^ 0xB);
        chars[44] = (char)(chars[70] ^ 0x1D);
        chars[34] = (char)(chars[26] ^ 0x18);
        chars[75] = (char)(chars[59] ^ 0x4);
        chars[15] = (char)(chars[53] ^ 0x45);
        chars[25] = (char)(chars[42] ^ 0xE);
        chars[24] = (char)(chars[54] ^ 0x63);
        chars[39] = (char)(chars[9] ^ 0x6D);
        chars[22] = (char)(chars[64] ^ 0x1A);
        chars[38] = (char)(chars[65] ^ 0x0);
        chars[20] = (char)(chars[65] ^ 0x16);
        // The array is returned as-is rather than wrapped in a String, so the caller owns it and
        // may change it.
        return chars;
    }
}
