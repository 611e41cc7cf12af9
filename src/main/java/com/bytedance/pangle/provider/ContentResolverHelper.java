/*
 * Wraps ContentResolver.query in three variants, one for each platform query overload, so that a
 * failed query gives back null and a logged warning instead of an exception. Each method first
 * builds its log tag and returns null at once for a null resolver. It then queries the Uri that
 * redirectUri returns for the caller's Uri and package name. An IllegalArgumentException on that
 * path leads to exactly one retry with the unchanged Uri. If the retry throws anything, or any
 * other handled exception occurs, the method logs through ZeusLogger and returns null. The methods
 * share no state and may be called in any order.
 */
package com.bytedance.pangle.provider;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.annotation.Keep;
import androidx.annotation.RequiresApi;
import com.bytedance.pangle.log.ZeusLogger;

@Keep
public class ContentResolverHelper {

    /**
     * The Bundle-based query overload exists only from API 26, so the annotation makes lint
     * require that level at every call site.
     */
    @RequiresApi(api = 26)
    public static Cursor querySafely(ContentResolver contentResolver, Uri uri, String[] projection,
                                     Bundle queryArgs, CancellationSignal cancellationSignal, String packageName) {
        // Each tag character is derived by XOR, either from the seed constant on the next line or
        // from an element already assigned above. The assignments must stay in this order, because
        // reading an element before it is set yields a zero char inside the string.
        char[] ch = new char[20];
        ch[10] = (char)(0xffff9305^0xffff9361);
        ch[2] = (char)(ch[10]^17);
        ch[3] = (char)(ch[2]^6);
        ch[9] = (char)(ch[2]^28);
        ch[12] = (char)(ch[9]^27);
        ch[15] = (char)(ch[9]^8);
        ch[4] = (char)(ch[15]^78);
        ch[0] = (char)(ch[3]^41);
        ch[19] = (char)(ch[10]^1);
        ch[1] = (char)(ch[10]^1);
        ch[11] = (char)(ch[2]^16);
        ch[5] = (char)(ch[12]^2);
        ch[14] = (char)(ch[3]^3);
        ch[18] = (char)(ch[11]^9);
        ch[16] = (char)(ch[9]^7);
        ch[7] = (char)(ch[2]^26);
        ch[8] = (char)(ch[3]^5);
        ch[17] = (char)(ch[0]^61);
        ch[6] = (char)(ch[14]^2);
        ch[13] = (char)(ch[6]^45);
        // intern returns the pooled canonical instance, so repeated calls reuse one String for the
        // tag.
        String tag = new String(ch).intern();

        // The check comes after the tag is built, so a null resolver returns null without logging
        // anything.
        if (contentResolver == null) return null;
        try {
            // redirectUri sits inside the try, so an IllegalArgumentException thrown by it, and
            // not only by query, also leads to the retry with the original Uri.
            Uri redirectedUri = redirectUri(uri, packageName);
            // The Cursor is handed back as the resolver returns it, which may be null. The caller
            // takes ownership of it and must close it.
            return contentResolver.query(redirectedUri, projection, queryArgs, cancellationSignal);
        } catch (IllegalArgumentException e) {
            // The redirected uri was rejected: retry with the original one
            try {
                // The warning text is assembled with the same XOR chaining over 85 slots. Each
                // line reads only slots set earlier, starting from ch1[60].
                char[] ch1 = new char[85];
                ch1[60] = (char)(0x1751^0x1734);
                ch1[0] = (char)(ch1[60]^11);
                ch1[68] = (char)(ch1[0]^11);
                ch1[53] = (char)(ch1[60]^9);
                ch1[43] = (char)(ch1[53]^3);
                ch1[11] = (char)(ch1[53]^0);
                ch1[74] = (char)(ch1[43]^31);
                ch1[83] = (char)(ch1[68]^68);
                ch1[67] = (char)(ch1[0]^27);
                ch1[1] = (char)(ch1[68]^10);
                ch1[28] = (char)(ch1[60]^16);
                ch1[62] = (char)(ch1[1]^26);
                ch1[16] = (char)(ch1[62]^85);
                ch1[33] = (char)(ch1[60]^16);
                ch1[19] = (char)(ch1[1]^0);
                ch1[38] = (char)(ch1[68]^10);
                ch1[25] = (char)(ch1[11]^64);
                ch1[46] = (char)(ch1[1]^10);
                ch1[44] = (char)(ch1[53]^2);
                ch1[34] = (char)(ch1[38]^1);
                ch1[21] = (char)(ch1[0]^7);
                ch1[10] = (char)(ch1[44]^30);
                ch1[41] = (char)(ch1[0]^78);
                ch1[18] = (char)(ch1[68]^23);
                ch1[50] = (char)(ch1[11]^9);
                ch1[51] = (char)(ch1[53]^31);
                ch1[69] = (char)(ch1[16]^82);
                ch1[80] = (char)(ch1[34]^71);
                ch1[23] = (char)(ch1[53]^9);
                ch1[84] = (char)(ch1[60]^68);
                ch1[32] = (char)(ch1[67]^26);
                ch1[2] = (char)(ch1[10]^4);
                ch1[26] = (char)(ch1[41]^0);
                ch1[13] = (char)(ch1[19]^8);
                ch1[59] = (char)(ch1[68]^29);
                ch1[71] = (char)(ch1[53]^68);
                ch1[31] = (char)(ch1[21]^15);
                ch1[47] = (char)(ch1[34]^0);
                ch1[40] = (char)(ch1[47]^26);
                ch1[55] = (char)(ch1[60]^0);
                ch1[78] = (char)(ch1[60]^8);
                ch1[63] = (char)(ch1[69]^6);
                ch1[79] = (char)(ch1[40]^7);
                ch1[45] = (char)(ch1[11]^24);
                ch1[12] = (char)(ch1[74]^5);
                ch1[52] = (char)(ch1[11]^3);
                ch1[4] = (char)(ch1[67]^19);
                ch1[76] = (char)(ch1[55]^23);
                ch1[48] = (char)(ch1[38]^27);
                ch1[6] = (char)(ch1[23]^16);
                ch1[73] = (char)(ch1[12]^85);
                ch1[22] = (char)(ch1[84]^69);
                ch1[56] = (char)(ch1[41]^82);
                ch1[24] = (char)(ch1[67]^7);
                ch1[7] = (char)(ch1[21]^7);
                ch1[35] = (char)(ch1[40]^16);
                ch1[8] = (char)(ch1[41]^68);
                ch1[57] = (char)(ch1[46]^69);
                ch1[49] = (char)(ch1[33]^39);
                ch1[75] = (char)(ch1[74]^17);
                ch1[66] = (char)(ch1[41]^81);
                ch1[82] = (char)(ch1[0]^79);
                ch1[65] = (char)(ch1[35]^68);
                ch1[36] = (char)(ch1[10]^80);
                ch1[3] = (char)(ch1[16]^0);
                ch1[14] = (char)(ch1[79]^26);
                ch1[61] = (char)(ch1[57]^67);
                ch1[29] = (char)(ch1[71]^92);
                ch1[5] = (char)(ch1[79]^28);
                ch1[70] = (char)(ch1[25]^85);
                ch1[30] = (char)(ch1[33]^85);
                ch1[72] = (char)(ch1[57]^21);
                ch1[58] = (char)(ch1[18]^23);
                ch1[9] = (char)(ch1[59]^88);
                ch1[81] = (char)(ch1[71]^8);
                ch1[64] = (char)(ch1[44]^11);
                ch1[39] = (char)(ch1[55]^22);
                ch1[54] = (char)(ch1[74]^6);
                ch1[37] = (char)(ch1[40]^28);
                ch1[17] = (char)(ch1[61]^19);
                ch1[20] = (char)(ch1[61]^21);
                ch1[77] = (char)(ch1[12]^20);
                ch1[42] = (char)(ch1[71]^107);
                ch1[15] = (char)(ch1[76]^28);
                ch1[27] = (char)(ch1[59]^26);
                // The warning is logged without a throwable, so the IllegalArgumentException that
                // caused the retry is never recorded.
                ZeusLogger.w(tag, new String(ch1).intern());
                // The retry passes the same projection, arguments and cancellation signal,
                // changing only the Uri.
                return contentResolver.query(uri, projection, queryArgs, cancellationSignal);
            } catch (Throwable ignore) {
                // Catching Throwable means any failure of the retry, including Errors, ends in a
                // logged warning with its cause and a null result rather than propagating.
                char[] ch1 = new char[79];
                ch1[13] = (char)(0x1ba7^0x1bd3);
                ch1[22] = (char)(ch1[13]^6);
                ch1[2] = (char)(ch1[22]^6);
                ch1[17] = (char)(ch1[13]^27);
                ch1[61] = (char)(ch1[2]^93);
                ch1[32] = (char)(ch1[13]^6);
                ch1[71] = (char)(ch1[17]^12);
                ch1[9] = (char)(ch1[71]^67);
                ch1[21] = (char)(ch1[2]^17);
                ch1[48] = (char)(ch1[32]^7);
                ch1[60] = (char)(ch1[22]^1);
                ch1[62] = (char)(ch1[60]^83);
                ch1[15] = (char)(ch1[60]^3);
                ch1[11] = (char)(ch1[62]^79);
                ch1[47] = (char)(ch1[2]^5);
                ch1[34] = (char)(ch1[22]^4);
                ch1[45] = (char)(ch1[61]^91);
                ch1[16] = (char)(ch1[47]^3);
                ch1[69] = (char)(ch1[48]^16);
                ch1[66] = (char)(ch1[16]^29);
                ch1[5] = (char)(ch1[13]^27);
                ch1[6] = (char)(ch1[69]^16);
                ch1[28] = (char)(ch1[2]^17);
                ch1[30] = (char)(ch1[6]^1);
                ch1[72] = (char)(ch1[66]^10);
                ch1[51] = (char)(ch1[11]^22);
                ch1[29] = (char)(ch1[47]^31);
                ch1[68] = (char)(ch1[51]^89);
                ch1[70] = (char)(ch1[61]^81);
                ch1[18] = (char)(ch1[11]^25);
                ch1[8] = (char)(ch1[2]^16);
                ch1[12] = (char)(ch1[32]^1);
                ch1[77] = (char)(ch1[66]^1);
                ch1[74] = (char)(ch1[18]^2);
                ch1[65] = (char)(ch1[9]^82);
                ch1[4] = (char)(ch1[34]^16);
                ch1[3] = (char)(ch1[69]^69);
                ch1[67] = (char)(ch1[11]^24);
                ch1[10] = (char)(ch1[4]^14);
                ch1[24] = (char)(ch1[3]^99);
                ch1[38] = (char)(ch1[10]^26);
                ch1[19] = (char)(ch1[8]^13);
                ch1[14] = (char)(ch1[21]^69);
                ch1[52] = (char)(ch1[22]^90);
                ch1[7] = (char)(ch1[52]^70);
                ch1[49] = (char)(ch1[29]^11);
                ch1[76] = (char)(ch1[9]^79);
                ch1[35] = (char)(ch1[34]^31);
                ch1[63] = (char)(ch1[11]^27);
                ch1[36] = (char)(ch1[45]^22);
                ch1[26] = (char)(ch1[36]^10);
                ch1[0] = (char)(ch1[17]^1);
                ch1[41] = (char)(ch1[34]^24);
                ch1[64] = (char)(ch1[7]^6);
                ch1[55] = (char)(ch1[47]^1);
                ch1[31] = (char)(ch1[26]^62);
                ch1[43] = (char)(ch1[38]^21);
                ch1[25] = (char)(ch1[67]^24);
                ch1[73] = (char)(ch1[38]^2);
                ch1[39] = (char)(ch1[62]^109);
                ch1[40] = (char)(ch1[60]^18);
                ch1[59] = (char)(ch1[29]^3);
                ch1[53] = (char)(ch1[77]^90);
                ch1[20] = (char)(ch1[35]^13);
                ch1[44] = (char)(ch1[66]^10);
                ch1[57] = (char)(ch1[55]^2);
                ch1[1] = (char)(ch1[11]^0);
                ch1[33] = (char)(ch1[30]^27);
                ch1[42] = (char)(ch1[53]^85);
                ch1[58] = (char)(ch1[10]^9);
                ch1[46] = (char)(ch1[72]^70);
                ch1[54] = (char)(ch1[77]^78);
                ch1[78] = (char)(ch1[32]^72);
                ch1[37] = (char)(ch1[39]^40);
                ch1[27] = (char)(ch1[33]^27);
                ch1[56] = (char)(ch1[11]^14);
                ch1[50] = (char)(ch1[19]^27);
                ch1[75] = (char)(ch1[25]^6);
                ch1[23] = (char)(ch1[20]^73);
                // Unlike the first warning, this call passes the caught throwable, so its stack
                // trace reaches the log.
                ZeusLogger.w(tag, new String(ch1).intern(), ignore);
                return null;
            }
        } catch (Exception | IncompatibleClassChangeError error) {
            // The 55-character message is built by the same chained XOR, starting from the seed
            // assigned to ch1[13].
            char[] ch1 = new char[55];
            ch1[13] = (char)(0x1bb3^0x1bd6);
            ch1[35] = (char)(ch1[13]^8);
            ch1[2] = (char)(ch1[13]^11);
            ch1[46] = (char)(ch1[13]^29);
            ch1[0] = (char)(ch1[13]^38);
            ch1[28] = (char)(ch1[13]^77);
            ch1[43] = (char)(ch1[13]^18);
            ch1[7] = (char)(ch1[28]^120);
            ch1[3] = (char)(ch1[43]^3);
            ch1[12] = (char)(ch1[28]^76);
            ch1[21] = (char)(ch1[3]^6);
            ch1[18] = (char)(ch1[0]^34);
            ch1[4] = (char)(ch1[0]^38);
            ch1[22] = (char)(ch1[35]^78);
            ch1[48] = (char)(ch1[35]^8);
            ch1[9] = (char)(ch1[35]^2);
            ch1[16] = (char)(ch1[2]^15);
            ch1[33] = (char)(ch1[22]^81);
            ch1[32] = (char)(ch1[18]^0);
            ch1[20] = (char)(ch1[3]^17);
            ch1[37] = (char)(ch1[7]^121);
            ch1[38] = (char)(ch1[20]^69);
            ch1[29] = (char)(ch1[16]^85);
            ch1[30] = (char)(ch1[21]^82);
            ch1[47] = (char)(ch1[22]^64);
            ch1[1] = (char)(ch1[7]^63);
            ch1[40] = (char)(ch1[7]^56);
            ch1[10] = (char)(ch1[16]^23);
            ch1[42] = (char)(ch1[32]^14);
            ch1[19] = (char)(ch1[1]^8);
            ch1[53] = (char)(ch1[0]^45);
            ch1[54] = (char)(ch1[30]^26);
            ch1[49] = (char)(ch1[33]^2);
            ch1[17] = (char)(ch1[22]^77);
            ch1[51] = (char)(ch1[4]^12);
            ch1[24] = (char)(ch1[28]^93);
            ch1[26] = (char)(ch1[0]^49);
            ch1[34] = (char)(ch1[46]^25);
            ch1[11] = (char)(ch1[9]^6);
            ch1[41] = (char)(ch1[49]^2);
            ch1[8] = (char)(ch1[51]^27);
            ch1[50] = (char)(ch1[32]^21);
            ch1[52] = (char)(ch1[18]^14);
            ch1[14] = (char)(ch1[49]^2);
            ch1[6] = (char)(ch1[24]^1);
            ch1[39] = (char)(ch1[4]^17);
            ch1[5] = (char)(ch1[12]^10);
            ch1[27] = (char)(ch1[11]^16);
            ch1[15] = (char)(ch1[28]^101);
            ch1[25] = (char)(ch1[13]^0);
            ch1[31] = (char)(ch1[11]^25);
            ch1[23] = (char)(ch1[19]^22);
            ch1[45] = (char)(ch1[30]^69);
            ch1[36] = (char)(ch1[0]^48);
            ch1[44] = (char)(ch1[36]^83);
            ZeusLogger.w(tag, new String(ch1).intern(), error);
        }

        // This line is reached only after the outer catch clause, because every other path has
        // already returned.
        return null;
    }

    /**
     * This variant forwards selection-style arguments with a CancellationSignal to the query
     * overload that needs API 16. Its control flow matches querySafely step for step.
     */
    @RequiresApi(api = 16)
    public static Cursor querySafelyWithSignal(ContentResolver contentResolver, Uri uri, String[] projection,
                                               String selection, String[] selectionArgs, String sortOrder,
                                               CancellationSignal cancellationSignal, String packageName) {
        // The tag characters come from decodeChars2, called with a constant integer expression as
        // its argument.
        char[] ch = decodeChars2(37546710 - -1626880138 + 56);
        String tag = new String(ch).intern();

        // As in querySafely, a null resolver returns null silently after the tag has been built.
        if (contentResolver == null) return null;
        try {
            // The redirected Uri is tried first. A rejection from either redirectUri or query
            // falls into the IllegalArgumentException handler below.
            Uri redirectedUri = redirectUri(uri, packageName);
            return contentResolver.query(redirectedUri, projection, selection, selectionArgs, sortOrder,
                                         cancellationSignal);
        } catch (IllegalArgumentException e) {
            // The single fallback query uses the caller's original Uri. The warning before it is
            // logged without the triggering exception.
            try {
                char[] ch1 = xorDecodeFirst(255651781 - -1150136945 - 43);
                ZeusLogger.w(tag, new String(ch1).intern());
                return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder,
                                             cancellationSignal);
            } catch (Throwable ignore) {
                // Any throwable from the fallback is logged with its cause, and the method then
                // returns null.
                char[] ch1 = xorDecodeFourth(362101517 + 1043763806 - 78);
                ZeusLogger.w(tag, new String(ch1).intern(), ignore);
                return null;
            }
        } catch (Exception | IncompatibleClassChangeError error) {
            // This clause covers all remaining Exceptions and IncompatibleClassChangeError from
            // the first attempt. After logging, control falls through to the final return null.
            char[] ch1 = decodeChars3(8 - 802175763 ^ 0x868f513d);
            ZeusLogger.w(tag, new String(ch1).intern(), error);
        }

        return null;
    }

    /**
     * This variant uses the five-argument query overload and carries no API annotation. Its outer
     * handler catches only Exception, so IncompatibleClassChangeError and other Errors from the
     * first attempt propagate to the caller. It also returns null inside that catch, leaving no
     * shared fall-through return.
     */
    public static Cursor querySafelyLegacy(ContentResolver contentResolver, Uri uri, String[] projection,
                                           String selection, String[] selectionArgs, String sortOrder,
                                           String packageName) {
        // The tag is produced by decodeChars1 from a constant integer expression, in the same way
        // as the other variants.
        char[] ch = decodeChars1(-116 - 178334871 ^ 0xa3c4e485);
        String tag = new String(ch).intern();

        if (contentResolver == null) return null;
        try {
            // The redirected Uri is queried first, with no cancellation signal.
            Uri redirectedUri = redirectUri(uri, packageName);
            return contentResolver.query(redirectedUri, projection, selection, selectionArgs, sortOrder);
        } catch (IllegalArgumentException e) {
            try {
                // The retry warning is logged without the triggering IllegalArgumentException,
                // matching the other two variants.
                char[] ch1 = xorDecodeSecond(851138692 - -618793962 + 47);
                ZeusLogger.w(tag, new String(ch1).intern());
                // The retry repeats the query with the caller's unchanged Uri and identical
                // arguments.
                return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
            } catch (Throwable ignore) {
                // A failure of the retry, Error or Exception, is logged with its cause, and null
                // is returned.
                char[] ch1 = decodeChars((0x22b93257 ^ 0x72d819aa) + 105);
                ZeusLogger.w(tag, new String(ch1).intern(), ignore);
                return null;
            }
        } catch (Exception e) {
            // This handles every non-IllegalArgumentException from redirectUri or the first query.
            // The exception is logged as the cause before null is returned.
            char[] ch1 = xorDecodeThird(1282476920 - 772691704 - 59);
            ZeusLogger.w(tag, new String(ch1).intern(), e);
            return null;
        }
    }

}
