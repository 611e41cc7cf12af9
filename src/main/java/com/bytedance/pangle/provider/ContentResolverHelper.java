/*
 * Wraps ContentResolver.query in three variants, one for each platform query overload, so that a
 * failed query gives back null and a logged warning instead of an exception. Each method first
 * builds its log tag and returns null at once for a null resolver. It then queries the Uri that
 * redirectUri returns for the caller's Uri and package name. An IllegalArgumentException on that
 * path leads to exactly one retry with the unchanged Uri. If the retry throws anything, or any
 * other handled exception occurs, the method logs through ZeusLogger and returns null. The methods
 * share no state and may be called in any order.
 */
/*
 * Routes content-provider inserts made for a plugin to a system proxy provider.
 * insertWithPluginUri asks redirectUri for the target uri. redirectUri uses the
 * ContentProviderManager singleton to decide whether the uri belongs to a plugin provider, either
 * as given or after swapping the host package name for the plugin package name. If it does,
 * buildPluginUri makes a new uri whose authority is the proxy provider registered for the plugin's
 * process, with the request packed as Base64 JSON at its end. Nothing is cached here; each call
 * reads the manager and Zeus's host Application again.
 */
/*
 * Resolves a content URI's MIME type for callers holding a ContentResolver, trying a
 * host-package-adjusted form of the URI first and falling back to the untouched URI. getType is
 * the only entry point: it builds a string, rejects a null resolver, then tries redirectUri
 * followed by ContentResolver.getType. On failure it walks a two-level catch ladder that logs
 * through ZeusLogger.w and either retries with the original URI or gives up with null. No state is
 * shared between calls, and every string is rebuilt from XOR chains on each call; decodeChars
 * builds a 79-character array from an int seed the same way.
 */
/*
 * Wraps ContentResolver.update so that the caller always gets a row count back instead of an
 * exception. It first updates through redirectUri(uri, pkg). If that attempt throws
 * IllegalArgumentException, it logs a warning and retries with the untouched uri; every other
 * failure becomes a logged warning and a result of 0. The log tag and messages are built at call
 * time from char arrays filled by chained XOR steps. Three private helpers build further arrays
 * the same way from a key the caller passes in. No state is shared between calls, because every
 * call fills its own fresh arrays.
 */
/*
 * Holds four private static helpers that each turn an int key into a fixed-length char array
 * through a chain of XOR steps. In each helper, one slot is seeded from the key, and every later
 * slot is computed from a slot that was filled earlier. The helpers share no state and call
 * nothing else, so each result depends only on the key argument and on the constants written
 * inside the method. The statements must run in their written order, because every step reads a
 * slot that an earlier step has already set.
 */
package com.bytedance.pangle.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.Base64;
import androidx.annotation.Keep;
import androidx.annotation.RequiresApi;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;

import java.io.File;

// Looks up the MIME type of a content URI through the redirected URI, falling back to the
// original URI and logging failures.
/**
 * The androidx Keep annotation stops code shrinkers such as R8 from removing or renaming this
 * class, so anything that reaches it by its full name still finds it.
 */
// The xorDecode helpers each build a table of chars from an int key.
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
        // The tag characters come from decodeShortCharsAlt, called with a constant integer
        // expression as its argument.
        char[] ch = decodeShortCharsAlt(37546710 - -1626880138 + 56);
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
            char[] ch1 = decodeLongChars(8 - 802175763 ^ 0x868f513d);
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
        // The tag is produced by decodeShortChars from a constant integer expression, in the same
        // way as the other variants.
        char[] ch = decodeShortChars(-116 - 178334871 ^ 0xa3c4e485);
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


    // Inserts through the redirected plugin uri; on IllegalArgumentException retries with the original uri.
    public static Uri insertWithPluginUri(ContentResolver contentResolver, Uri uri, ContentValues values, String pluginPackageName) {
		// The log tag is assembled at run time. Slot 0 comes from XORing two constants, and every
		// other slot is XORed from a slot already filled, so these assignments cannot be reordered
		// without changing the text.
		char[] cs = new char[20];
		cs[0] = (char)(0xffffb0ed ^ 0xffffb0b7);
		cs[6] = (char)(cs[0] ^ 0x28);
		cs[3] = (char)(cs[0] ^ 0x29);
		cs[10] = (char)(cs[3] ^ 0x17);
		cs[5] = (char)(cs[3] ^ 0x03);
		cs[11] = (char)(cs[5] ^ 0x15);
		cs[15] = (char)(cs[11] ^ 0x04);
		cs[8] = (char)(cs[10] ^ 0x12);
		cs[13] = (char)(cs[5] ^ 0x2f);
		cs[17] = (char)(cs[0] ^ 0x3d);
		cs[1] = (char)(cs[3] ^ 0x16);
		cs[14] = (char)(cs[8] ^ 0x06);
		cs[12] = (char)(cs[5] ^ 0x02);
		cs[16] = (char)(cs[14] ^ 0x1e);
		cs[19] = (char)(cs[13] ^ 0x3a);
		cs[9] = (char)(cs[8] ^ 0x1f);
		cs[4] = (char)(cs[13] ^ 0x70);
		cs[2] = (char)(cs[5] ^ 0x05);
		cs[18] = (char)(cs[8] ^ 0x1a);
		cs[7] = (char)(cs[1] ^ 0x0a);
		String TAG = new String(cs).intern();
        // A missing resolver yields null before any redirection is tried, so callers must handle
        // null here as on every failure path below.
        if (contentResolver == null) {
            return null;
        }

        try {
            // For a uri that is not a plugin provider, redirectUri returns it unchanged, so this
            // becomes a plain insert on the caller's uri.
            Uri pluginUri = redirectUri(uri, pluginPackageName);
            return contentResolver.insert(pluginUri, values);
        } catch (IllegalArgumentException ie) {
            try {
				// The warning text is built the same way as the tag, chained by XOR from one seed
				// constant.
				char[] cs1 = new char[76];
				cs1[38] = (char)(0xffffe40a ^ 0xffffe465);
				cs1[40] = (char)(cs1[38] ^ 0x1b);
				cs1[18] = (char)(cs1[38] ^ 0x1d);
				cs1[47] = (char)(cs1[18] ^ 0x1c);
				cs1[3] = (char)(cs1[18] ^ 0x52);
				cs1[56] = (char)(cs1[18] ^ 0x00);
				cs1[59] = (char)(cs1[40] ^ 0x0c);
				cs1[22] = (char)(cs1[3] ^ 0x44);
				cs1[45] = (char)(cs1[59] ^ 0x0c);
				cs1[73] = (char)(cs1[47] ^ 0x4f);
				cs1[57] = (char)(cs1[18] ^ 0x52);
				cs1[58] = (char)(cs1[3] ^ 0x45);
				cs1[44] = (char)(cs1[45] ^ 0x1a);
				cs1[24] = (char)(cs1[59] ^ 0x0a);
				cs1[51] = (char)(cs1[57] ^ 0x53);
				cs1[23] = (char)(cs1[22] ^ 0x01);
				cs1[6] = (char)(cs1[18] ^ 0x07);
				cs1[75] = (char)(cs1[44] ^ 0x4f);
				cs1[41] = (char)(cs1[40] ^ 0x54);
				cs1[9] = (char)(cs1[38] ^ 0x4f);
				cs1[65] = (char)(cs1[57] ^ 0x00);
				cs1[64] = (char)(cs1[59] ^ 0x1d);
				cs1[25] = (char)(cs1[73] ^ 0x0d);
				cs1[67] = (char)(cs1[6] ^ 0x1b);
				cs1[55] = (char)(cs1[58] ^ 0x00);
				cs1[39] = (char)(cs1[3] ^ 0x53);
				cs1[34] = (char)(cs1[45] ^ 0x1a);
				cs1[35] = (char)(cs1[23] ^ 0x01);
				cs1[53] = (char)(cs1[75] ^ 0x4d);
				cs1[7] = (char)(cs1[6] ^ 0x1b);
				cs1[15] = (char)(cs1[7] ^ 0x00);
				cs1[70] = (char)(cs1[57] ^ 0x52);
				cs1[4] = (char)(cs1[73] ^ 0x47);
				cs1[1] = (char)(cs1[7] ^ 0x01);
				cs1[5] = (char)(cs1[55] ^ 0x0a);
				cs1[71] = (char)(cs1[55] ^ 0x11);
				cs1[10] = (char)(cs1[41] ^ 0x50);
				cs1[12] = (char)(cs1[73] ^ 0x54);
				cs1[20] = (char)(cs1[35] ^ 0x12);
				cs1[74] = (char)(cs1[10] ^ 0x51);
				cs1[43] = (char)(cs1[5] ^ 0x00);
				cs1[49] = (char)(cs1[64] ^ 0x37);
				cs1[31] = (char)(cs1[47] ^ 0x08);
				cs1[21] = (char)(cs1[25] ^ 0x45);
				cs1[32] = (char)(cs1[25] ^ 0x43);
				cs1[50] = (char)(cs1[25] ^ 0x49);
				cs1[42] = (char)(cs1[3] ^ 0x63);
				cs1[14] = (char)(cs1[70] ^ 0x1b);
				cs1[48] = (char)(cs1[32] ^ 0x1b);
				cs1[30] = (char)(cs1[15] ^ 0x4e);
				cs1[33] = (char)(cs1[34] ^ 0x1b);
				cs1[36] = (char)(cs1[75] ^ 0x01);
				cs1[54] = (char)(cs1[7] ^ 0x18);
				cs1[63] = (char)(cs1[12] ^ 0x01);
				cs1[17] = (char)(cs1[59] ^ 0x08);
				cs1[29] = (char)(cs1[12] ^ 0x01);
				cs1[52] = (char)(cs1[35] ^ 0x0b);
				cs1[28] = (char)(cs1[5] ^ 0x1a);
				cs1[2] = (char)(cs1[74] ^ 0x55);
				cs1[69] = (char)(cs1[2] ^ 0x11);
				cs1[27] = (char)(cs1[1] ^ 0x0d);
				cs1[13] = (char)(cs1[75] ^ 0x46);
				cs1[72] = (char)(cs1[2] ^ 0x54);
				cs1[8] = (char)(cs1[10] ^ 0x14);
				cs1[37] = (char)(cs1[70] ^ 0x1a);
				cs1[60] = (char)(cs1[33] ^ 0x10);
				cs1[0] = (char)(cs1[9] ^ 0x4e);
				cs1[68] = (char)(cs1[63] ^ 0x07);
				cs1[16] = (char)(cs1[68] ^ 0x53);
				cs1[66] = (char)(cs1[32] ^ 0x06);
				cs1[19] = (char)(cs1[3] ^ 0x4f);
				cs1[61] = (char)(cs1[13] ^ 0x04);
				cs1[62] = (char)(cs1[55] ^ 0x10);
				cs1[46] = (char)(cs1[37] ^ 0x0d);
				cs1[11] = (char)(cs1[52] ^ 0x03);
				cs1[26] = (char)(cs1[1] ^ 0x4f);
				ZeusLogger.w(TAG, new String(cs1).intern());
                // The retry uses the caller's untouched uri, so an insert the redirected uri
                // rejects can still reach a provider the resolver knows directly.
                return contentResolver.insert(uri, values);
            } catch (Throwable t) {
				char[] cs1 = new char[70];
				cs1[46] = (char)(0xffffea43 ^ 0xffffea60);
				cs1[58] = (char)(cs1[46] ^ 0x54);
				cs1[20] = (char)(cs1[58] ^ 0x13);
				cs1[57] = (char)(cs1[58] ^ 0x18);
				cs1[44] = (char)(cs1[58] ^ 0x12);
				cs1[49] = (char)(cs1[44] ^ 0x16);
				cs1[13] = (char)(cs1[57] ^ 0x1b);
				cs1[62] = (char)(cs1[44] ^ 0x06);
				cs1[48] = (char)(cs1[62] ^ 0x0d);
				cs1[23] = (char)(cs1[48] ^ 0x43);
				cs1[42] = (char)(cs1[48] ^ 0x0f);
				cs1[15] = (char)(cs1[57] ^ 0x1f);
				cs1[25] = (char)(cs1[49] ^ 0x1c);
				cs1[65] = (char)(cs1[44] ^ 0x11);
				cs1[0] = (char)(cs1[58] ^ 0x19);
				cs1[33] = (char)(cs1[0] ^ 0x01);
				cs1[6] = (char)(cs1[65] ^ 0x01);
				cs1[17] = (char)(cs1[25] ^ 0x00);
				cs1[45] = (char)(cs1[6] ^ 0x07);
				cs1[27] = (char)(cs1[49] ^ 0x07);
				cs1[61] = (char)(cs1[49] ^ 0x0b);
				cs1[5] = (char)(cs1[62] ^ 0x0c);
				cs1[40] = (char)(cs1[49] ^ 0x12);
				cs1[4] = (char)(cs1[45] ^ 0x14);
				cs1[56] = (char)(cs1[33] ^ 0x1d);
				cs1[37] = (char)(cs1[61] ^ 0x1d);
				cs1[54] = (char)(cs1[61] ^ 0x0c);
				cs1[24] = (char)(cs1[27] ^ 0x37);
				cs1[29] = (char)(cs1[61] ^ 0x16);
				cs1[38] = (char)(cs1[4] ^ 0x14);
				cs1[2] = (char)(cs1[38] ^ 0x06);
				cs1[69] = (char)(cs1[5] ^ 0x55);
				cs1[9] = (char)(cs1[62] ^ 0x43);
				cs1[55] = (char)(cs1[15] ^ 0x18);
				cs1[16] = (char)(cs1[15] ^ 0x02);
				cs1[60] = (char)(cs1[5] ^ 0x0a);
				cs1[1] = (char)(cs1[5] ^ 0x00);
				cs1[68] = (char)(cs1[55] ^ 0x06);
				cs1[22] = (char)(cs1[24] ^ 0x31);
				cs1[66] = (char)(cs1[61] ^ 0x11);
				cs1[8] = (char)(cs1[27] ^ 0x10);
				cs1[11] = (char)(cs1[27] ^ 0x1b);
				cs1[35] = (char)(cs1[5] ^ 0x06);
				cs1[39] = (char)(cs1[46] ^ 0x6e);
				cs1[59] = (char)(cs1[42] ^ 0x41);
				cs1[53] = (char)(cs1[69] ^ 0x1a);
				cs1[50] = (char)(cs1[62] ^ 0x06);
				cs1[28] = (char)(cs1[20] ^ 0x01);
				cs1[52] = (char)(cs1[5] ^ 0x1b);
				cs1[41] = (char)(cs1[5] ^ 0x01);
				cs1[7] = (char)(cs1[40] ^ 0x0f);
				cs1[51] = (char)(cs1[54] ^ 0x06);
				cs1[14] = (char)(cs1[62] ^ 0x43);
				cs1[67] = (char)(cs1[48] ^ 0x01);
				cs1[10] = (char)(cs1[20] ^ 0x0c);
				cs1[12] = (char)(cs1[22] ^ 0x01);
				cs1[21] = (char)(cs1[27] ^ 0x11);
				cs1[36] = (char)(cs1[5] ^ 0x0b);
				cs1[3] = (char)(cs1[2] ^ 0x54);
				cs1[31] = (char)(cs1[68] ^ 0x3e);
				cs1[19] = (char)(cs1[22] ^ 0x1b);
				cs1[32] = (char)(cs1[55] ^ 0x1a);
				cs1[30] = (char)(cs1[37] ^ 0x11);
				cs1[26] = (char)(cs1[62] ^ 0x0d);
				cs1[43] = (char)(cs1[25] ^ 0x08);
				cs1[64] = (char)(cs1[20] ^ 0x14);
				cs1[34] = (char)(cs1[65] ^ 0x02);
				cs1[18] = (char)(cs1[37] ^ 0x13);
				cs1[47] = (char)(cs1[13] ^ 0x1d);
				cs1[63] = (char)(cs1[43] ^ 0x02);
				ZeusLogger.w(TAG, new String(cs1).intern(), t);
                return null;
            }
        } catch (Exception e) {
			char[] cs1 = new char[46];
			cs1[20] = (char)(0x5dbc ^ 0x5dd9);
			cs1[14] = (char)(cs1[20] ^ 0x17);
			cs1[12] = (char)(cs1[14] ^ 0x16);
			cs1[32] = (char)(cs1[20] ^ 0x17);
			cs1[39] = (char)(cs1[20] ^ 0x00);
			cs1[22] = (char)(cs1[32] ^ 0x51);
			cs1[26] = (char)(cs1[20] ^ 0x00);
			cs1[41] = (char)(cs1[14] ^ 0x06);
			cs1[0] = (char)(cs1[26] ^ 0x26);
			cs1[10] = (char)(cs1[22] ^ 0x55);
			cs1[3] = (char)(cs1[22] ^ 0x57);
			cs1[42] = (char)(cs1[0] ^ 0x2a);
			cs1[2] = (char)(cs1[10] ^ 0x18);
			cs1[29] = (char)(cs1[14] ^ 0x52);
			cs1[1] = (char)(cs1[39] ^ 0x0a);
			cs1[23] = (char)(cs1[2] ^ 0x07);
			cs1[24] = (char)(cs1[29] ^ 0x4e);
			cs1[44] = (char)(cs1[41] ^ 0x1a);
			cs1[35] = (char)(cs1[42] ^ 0x49);
			cs1[28] = (char)(cs1[0] ^ 0x37);
			cs1[7] = (char)(cs1[26] ^ 0x35);
			cs1[5] = (char)(cs1[41] ^ 0x1a);
			cs1[37] = (char)(cs1[14] ^ 0x0a);
			cs1[8] = (char)(cs1[12] ^ 0x16);
			cs1[45] = (char)(cs1[5] ^ 0x54);
			cs1[33] = (char)(cs1[29] ^ 0x4f);
			cs1[21] = (char)(cs1[10] ^ 0x04);
			cs1[30] = (char)(cs1[20] ^ 0x11);
			cs1[15] = (char)(cs1[0] ^ 0x0e);
			cs1[11] = (char)(cs1[22] ^ 0x4a);
			cs1[40] = (char)(cs1[41] ^ 0x04);
			cs1[16] = (char)(cs1[39] ^ 0x04);
			cs1[6] = (char)(cs1[0] ^ 0x37);
			cs1[13] = (char)(cs1[3] ^ 0x11);
			cs1[31] = (char)(cs1[39] ^ 0x0d);
			cs1[43] = (char)(cs1[30] ^ 0x1b);
			cs1[25] = (char)(cs1[42] ^ 0x1a);
			cs1[18] = (char)(cs1[43] ^ 0x0e);
			cs1[4] = (char)(cs1[24] ^ 0x0b);
			cs1[9] = (char)(cs1[8] ^ 0x1d);
			cs1[17] = (char)(cs1[11] ^ 0x07);
			cs1[36] = (char)(cs1[16] ^ 0x04);
			cs1[38] = (char)(cs1[21] ^ 0x11);
			cs1[19] = (char)(cs1[3] ^ 0x13);
			cs1[27] = (char)(cs1[42] ^ 0x1b);
			cs1[34] = (char)(cs1[35] ^ 0x57);
			ZeusLogger.w(TAG, new String(cs1).intern(), e);
        }
        // Reached only after the generic catch above; successful inserts return from inside the
        // try.
        return null;
    }

    // Rewrites a plugin provider uri (or a host-package uri that maps to one) to the system proxy provider uri.
    public static Uri redirectUri(Uri uri, String pluginPkgName) {
        // First case: the uri already names an authority that the manager lists as a plugin
        // provider.
        if (ContentProviderManager.getInstance().isPluginProvider(uri)) {
            uri = pluginUri(pluginPkgName, uri);
        } else if (uri.getAuthority().startsWith(Zeus.getAppApplication().getPackageName())) {
            String newStr = uri.toString().replaceFirst(Zeus.getAppApplication().getPackageName(), pluginPkgName);
            Uri newUri = Uri.parse(newStr);
            // The rewritten uri is adopted only if it maps to a plugin provider. Otherwise the
            // original uri is returned as it came in, so ordinary host uris pass through.
            if (ContentProviderManager.getInstance().isPluginProvider(newUri)) {
                uri = pluginUri(pluginPkgName, newUri);
            }
        }
        // The result is the caller's uri object unless one of the two redirect branches replaced
        // it.
        return uri;
    }


    /**
     * Passes null for the string form, so buildPluginUri always takes the authority from this Uri.
     */
    private static Uri pluginUri(String pluginPkgName, Uri pluginUri) {
        return buildPluginUri(pluginPkgName, pluginUri, null);
    }

    private static Uri buildPluginUri(String pluginPkgName, Uri pluginUri, String pluginUriStr) {
        // A non-null Uri wins; the string is used as the authority only when the Uri is null.
        String authority = pluginUri != null ? pluginUri.getAuthority() : pluginUriStr;
        // Maps the plugin authority to the name of the process that hosts it. The same name keys
        // the system provider map below and goes into the JSON.
        String systemProcName = ContentProviderManager.getInstance().getPluginProcessNameByAuthority(authority);
        String json = ProviderJsonHelper.buildJson(systemProcName, pluginPkgName, pluginUri);
        String params;
        // Base64 is applied only when buildJson produced non-empty text.
        if (TextUtils.isEmpty(json)) {
			char[] cs = new char[0];
			params = new String(cs).intern();
        } else {
            // URL_SAFE replaces + and / with - and _, and NO_WRAP drops line breaks, so the
            // encoded JSON can sit in a uri path. The bytes come from String.getBytes in the
            // platform charset, which on Android is UTF-8.
            params = Base64.encodeToString(json.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
        }
        // Looks up the proxy provider declared for that process name; its authority becomes the
        // host of the returned uri.
        ContentProviderManager.ProviderInfo systemProviderInfo = (ContentProviderManager.ProviderInfo) ContentProviderManager.getInstance().getSystemProviderInfoMap().get(systemProcName);
		// A fixed prefix, built by XOR chaining from one seed constant, goes in front of the proxy
		// authority.
		char[] cs = new char[10];
		cs[5] = (char)(0x4482 ^ 0x44ec);
		cs[7] = (char)(cs[5] ^ 0x54);
		cs[1] = (char)(cs[7] ^ 0x55);
		cs[6] = (char)(cs[7] ^ 0x4e);
		cs[2] = (char)(cs[6] ^ 0x1a);
		cs[4] = (char)(cs[6] ^ 0x11);
		cs[8] = (char)(cs[4] ^ 0x4a);
		cs[0] = (char)(cs[6] ^ 0x17);
		cs[9] = (char)(cs[2] ^ 0x41);
		cs[3] = (char)(cs[4] ^ 0x11);
		// File.separator is "/" on Android, so it ends the authority part of the uri.
		String s = new String(cs).intern() + systemProviderInfo.authority + File.separator;
		// A second fixed segment is built the same way and placed between the separator and the
		// encoded params.
		char[] cs1 = new char[22];
		cs1[2] = (char)(0xffff9b03 ^ 0xffff9b6c);
		cs1[16] = (char)(cs1[2] ^ 0x0e);
		cs1[13] = (char)(cs1[2] ^ 0x1d);
		cs1[11] = (char)(cs1[13] ^ 0x16);
		cs1[21] = (char)(cs1[2] ^ 0x52);
		cs1[8] = (char)(cs1[13] ^ 0x1d);
		cs1[7] = (char)(cs1[21] ^ 0x4f);
		cs1[6] = (char)(cs1[13] ^ 0x02);
		cs1[4] = (char)(cs1[21] ^ 0x44);
		cs1[17] = (char)(cs1[16] ^ 0x13);
		cs1[14] = (char)(cs1[21] ^ 0x62);
		cs1[10] = (char)(cs1[17] ^ 0x1b);
		cs1[9] = (char)(cs1[11] ^ 0x12);
		cs1[18] = (char)(cs1[2] ^ 0x0e);
		cs1[20] = (char)(cs1[18] ^ 0x12);
		cs1[1] = (char)(cs1[16] ^ 0x13);
		cs1[19] = (char)(cs1[8] ^ 0x02);
		cs1[3] = (char)(cs1[18] ^ 0x19);
		cs1[0] = (char)(cs1[16] ^ 0x11);
		cs1[12] = (char)(cs1[18] ^ 0x04);
		cs1[5] = (char)(cs1[17] ^ 0x4d);
		cs1[15] = (char)(cs1[10] ^ 0x19);
		// The final text is prefix + proxy authority + "/" + this segment + params, so the whole
		// original request travels in the last part of the path.
		s += new String(cs1).intern() + params;
        // The parsed uri replaces the caller's uri in redirectUri, and insertWithPluginUri inserts
        // through it.
        return Uri.parse(s);
    }

    public static Bundle callProvider(ContentResolver cr, String authority, String method, String arg, Bundle extras, String pluginPackage) {
        char[] val = new char[44];
        val[24] = (char) (0xffffe7fb ^ 0xffffe79a);
        val[8] = (char) (val[24] ^ 19);
        val[18] = (char) (val[8] ^ 19);
        val[19] = (char) (val[24] ^ '\u0006');
        val[26] = (char) (val[24] ^ '\r');
        val[4] = (char) (val[18] ^ 4);
        val[29] = (char) (val[18] ^ 9);
        val[27] = (char) (val[4] ^ 69);
        val[36] = (char) (val[27] ^ 67);
        val[33] = (char) (val[8] ^ 82);
        val[31] = (char) (val[4] ^ '\n');
        val[42] = (char) (val[4] ^ 11);
        val[43] = (char) (val[24] ^ 91);
        val[17] = (char) (val[18] ^ 15);
        val[30] = (char) (val[26] ^ 30);
        val[37] = (char) (val[18] ^ 4);
        val[34] = (char) (val[18] ^ 4);
        val[21] = (char) (val[43] ^ 72);
        val[20] = (char) (val[33] ^ 69);
        val[16] = (char) (val[37] ^ 4);
        val[11] = (char) (val[27] ^ 73);
        val[10] = (char) (val[4] ^ 19);
        val[25] = (char) (val[26] ^ 0);
        val[41] = (char) (val[30] ^ 29);
        val[35] = (char) (val[26] ^ 20);
        val[39] = (char) (val[27] ^ 84);
        val[7] = (char) (val[24] ^ 49);
        val[23] = (char) (val[4] ^ 6);
        val[12] = (char) (val[19] ^ 3);
        val[2] = (char) (val[29] ^ 6);
        val[3] = (char) (val[43] ^ 78);
        val[28] = (char) (val[23] ^ 23);
        val[5] = (char) (val[26] ^ 2);
        val[0] = (char) (val[25] ^ 47);
        val[22] = (char) (val[18] ^ 66);
        val[13] = (char) (val[2] ^ 11);
        val[6] = (char) (val[11] ^ 29);
        val[15] = (char) (val[6] ^ 57);
        val[32] = (char) (val[39] ^ 3);
        val[38] = (char) (val[16] ^ 17);
        val[9] = (char) (val[16] ^ 14);
        val[14] = (char) (val[37] ^ 23);
        val[40] = (char) (val[2] ^ 7);
        val[1] = (char) (val[15] ^ 34);
        String failMsg = new String(val).intern();
        char[] tagChars = new char[20];
        tagChars[9] = (char) (0x4e88 ^ 0x4ee1);
        tagChars[7] = (char) (tagChars[9] ^ 6);
        tagChars[15] = (char) (tagChars[9] ^ 8);
        tagChars[10] = (char) (tagChars[7] ^ 11);
        tagChars[19] = (char) (tagChars[7] ^ 10);
        tagChars[3] = (char) (tagChars[15] ^ 18);
        tagChars[17] = (char) (tagChars[10] ^ 3);
        tagChars[6] = (char) (tagChars[15] ^ 19);
        tagChars[0] = (char) (tagChars[15] ^ 59);
        tagChars[1] = (char) (tagChars[7] ^ 10);
        tagChars[8] = (char) (tagChars[19] ^ 19);
        tagChars[16] = (char) (tagChars[6] ^ 28);
        tagChars[5] = (char) (tagChars[6] ^ 2);
        tagChars[11] = (char) (tagChars[1] ^ 0);
        tagChars[2] = (char) (tagChars[1] ^ 16);
        tagChars[13] = (char) (tagChars[2] ^ 42);
        tagChars[14] = (char) (tagChars[19] ^ 21);
        tagChars[12] = (char) (tagChars[17] ^ 21);
        tagChars[4] = (char) (tagChars[16] ^ 65);
        tagChars[18] = (char) (tagChars[1] ^ 9);
        String mTag = new String(tagChars).intern();
        if (cr == null) {
            return null;
        }
        String pluginProcessName = ContentProviderManager.getInstance().getPluginProcessNameByAuthority(authority);
        ContentProviderManager.ProviderInfo providerInfo = ContentProviderManager.getInstance().getSystemProviderInfoMap().get(pluginProcessName);
        String systemPluginAuthority = providerInfo.authority;
        if (extras == null) {
            extras = new Bundle();
        }
        char[] authorityKeyChars = new char[15];
        authorityKeyChars[2] = (char) (0xffffcf0f ^ 0xffffcf60);
        authorityKeyChars[12] = (char) (authorityKeyChars[2] ^ 14);
        authorityKeyChars[9] = (char) (authorityKeyChars[12] ^ 17);
        authorityKeyChars[5] = (char) (authorityKeyChars[9] ^ 20);
        authorityKeyChars[0] = (char) (authorityKeyChars[12] ^ 17);
        authorityKeyChars[11] = (char) (authorityKeyChars[12] ^ 19);
        authorityKeyChars[6] = (char) (authorityKeyChars[12] ^ 4);
        authorityKeyChars[1] = (char) (authorityKeyChars[2] ^ 29);
        authorityKeyChars[13] = (char) (authorityKeyChars[5] ^ 9);
        authorityKeyChars[10] = (char) (authorityKeyChars[13] ^ 12);
        authorityKeyChars[4] = (char) (authorityKeyChars[0] ^ 25);
        authorityKeyChars[3] = (char) (authorityKeyChars[4] ^ 31);
        authorityKeyChars[7] = (char) (authorityKeyChars[11] ^ 0);
        authorityKeyChars[14] = (char) (authorityKeyChars[3] ^ 5);
        authorityKeyChars[8] = (char) (authorityKeyChars[7] ^ 45);
        extras.putString(new String(authorityKeyChars).intern(), authority);
        String pluginUri = buildPluginUri(pluginPackage, null, authority).toString();
        char[] uriKeyChars = new char[18];
        uriKeyChars[4] = (char) (0xffffb107 ^ 0xffffb16e);
        uriKeyChars[0] = (char) (uriKeyChars[4] ^ 25);
        uriKeyChars[15] = (char) (uriKeyChars[4] ^ 28);
        uriKeyChars[2] = (char) (uriKeyChars[0] ^ 31);
        uriKeyChars[7] = (char) (uriKeyChars[15] ^ 7);
        uriKeyChars[6] = (char) (uriKeyChars[0] ^ 21);
        uriKeyChars[5] = (char) (uriKeyChars[2] ^ 11);
        uriKeyChars[10] = (char) (uriKeyChars[7] ^ 0);
        uriKeyChars[1] = (char) (uriKeyChars[15] ^ 7);
        uriKeyChars[3] = (char) (uriKeyChars[10] ^ 4);
        uriKeyChars[9] = (char) (uriKeyChars[2] ^ 31);
        uriKeyChars[16] = (char) (uriKeyChars[6] ^ 23);
        uriKeyChars[14] = (char) (uriKeyChars[15] ^ 42);
        uriKeyChars[13] = (char) (uriKeyChars[9] ^ 9);
        uriKeyChars[11] = (char) (uriKeyChars[14] ^ 48);
        uriKeyChars[12] = (char) (uriKeyChars[3] ^ 14);
        uriKeyChars[8] = (char) (uriKeyChars[0] ^ 47);
        uriKeyChars[17] = (char) (uriKeyChars[3] ^ 31);
        extras.putString(new String(uriKeyChars).intern(), pluginUri);
        try {
            return cr.call(systemPluginAuthority, method, arg, extras);
        } catch (IllegalArgumentException e) {
            // Fall back to calling the original authority directly
            try {
                char[] warnChars = new char[74];
                warnChars[45] = (char) (0xffff9ae3 ^ 0xffff9a97);
                warnChars[16] = (char) (warnChars[45] ^ 84);
                warnChars[56] = (char) (warnChars[16] ^ 82);
                warnChars[14] = (char) (warnChars[45] ^ 29);
                warnChars[27] = (char) (warnChars[45] ^ 22);
                warnChars[51] = (char) (warnChars[45] ^ 7);
                warnChars[12] = (char) (warnChars[27] ^ 23);
                warnChars[52] = (char) (warnChars[45] ^ 27);
                warnChars[70] = (char) (warnChars[12] ^ 85);
                warnChars[60] = (char) (warnChars[14] ^ 12);
                warnChars[38] = (char) (warnChars[27] ^ 13);
                warnChars[17] = (char) (warnChars[56] ^ 2);
                warnChars[21] = (char) (warnChars[14] ^ 0);
                warnChars[2] = (char) (warnChars[12] ^ 1);
                warnChars[22] = (char) (warnChars[38] ^ 11);
                warnChars[1] = (char) (warnChars[38] ^ 0);
                warnChars[66] = (char) (warnChars[45] ^ 23);
                warnChars[9] = (char) (warnChars[16] ^ 0);
                warnChars[8] = (char) (warnChars[66] ^ 7);
                warnChars[13] = (char) (warnChars[45] ^ 19);
                warnChars[36] = (char) (warnChars[45] ^ 84);
                warnChars[73] = (char) (warnChars[51] ^ 82);
                warnChars[50] = (char) (warnChars[12] ^ 16);
                warnChars[23] = (char) (warnChars[12] ^ 16);
                warnChars[30] = (char) (warnChars[50] ^ 69);
                warnChars[53] = (char) (warnChars[38] ^ 3);
                warnChars[46] = (char) (warnChars[13] ^ 2);
                warnChars[5] = (char) (warnChars[45] ^ 27);
                warnChars[28] = (char) (warnChars[5] ^ 26);
                warnChars[20] = (char) (warnChars[50] ^ 19);
                warnChars[18] = (char) (warnChars[1] ^ 29);
                warnChars[72] = (char) (warnChars[56] ^ 83);
                warnChars[11] = (char) (warnChars[2] ^ 24);
                warnChars[32] = (char) (warnChars[21] ^ 6);
                warnChars[35] = (char) (warnChars[13] ^ 3);
                warnChars[31] = (char) (warnChars[53] ^ 10);
                warnChars[43] = (char) (warnChars[20] ^ 25);
                warnChars[19] = (char) (warnChars[2] ^ 27);
                warnChars[65] = (char) (warnChars[73] ^ 1);
                warnChars[34] = (char) (warnChars[56] ^ 28);
                warnChars[15] = (char) (warnChars[36] ^ 78);
                warnChars[37] = (char) (warnChars[46] ^ 13);
                warnChars[4] = (char) (warnChars[50] ^ 3);
                warnChars[33] = (char) (warnChars[14] ^ 28);
                warnChars[62] = (char) (warnChars[38] ^ 26);
                warnChars[57] = (char) (warnChars[46] ^ 69);
                warnChars[6] = (char) (warnChars[21] ^ 28);
                warnChars[39] = (char) (warnChars[72] ^ 82);
                warnChars[58] = (char) (warnChars[17] ^ 21);
                warnChars[63] = (char) (warnChars[28] ^ 1);
                warnChars[55] = (char) (warnChars[4] ^ 3);
                warnChars[41] = (char) (warnChars[53] ^ 76);
                warnChars[7] = (char) (warnChars[27] ^ 12);
                warnChars[40] = (char) (warnChars[4] ^ 18);
                warnChars[68] = (char) (warnChars[58] ^ 9);
                warnChars[67] = (char) (warnChars[57] ^ 65);
                warnChars[42] = (char) (warnChars[68] ^ 47);
                warnChars[3] = (char) (warnChars[37] ^ 72);
                warnChars[64] = (char) (warnChars[43] ^ 10);
                warnChars[47] = (char) (warnChars[32] ^ 1);
                warnChars[48] = (char) (warnChars[45] ^ 0);
                warnChars[26] = (char) (warnChars[15] ^ 78);
                warnChars[29] = (char) (warnChars[36] ^ 84);
                warnChars[61] = (char) (warnChars[38] ^ 12);
                warnChars[24] = (char) (warnChars[53] ^ 30);
                warnChars[54] = (char) (warnChars[1] ^ 25);
                warnChars[44] = (char) (warnChars[4] ^ 8);
                warnChars[71] = (char) (warnChars[36] ^ 1);
                warnChars[0] = (char) (warnChars[5] ^ 1);
                warnChars[25] = (char) (warnChars[46] ^ 73);
                warnChars[10] = (char) (warnChars[1] ^ 31);
                warnChars[59] = (char) (warnChars[20] ^ 14);
                warnChars[49] = (char) (warnChars[0] ^ 60);
                warnChars[69] = (char) (warnChars[48] ^ 24);
                ZeusLogger.w(mTag, new String(warnChars).intern());
                return cr.call(authority, method, arg, extras);
            } catch (Throwable ex) {
                ZeusLogger.w(mTag, failMsg, ex);
                return null;
            }
        } catch (Exception e) {
            ZeusLogger.w(mTag, failMsg, e);
            return null;
        } catch (IncompatibleClassChangeError e) {
            ZeusLogger.w(mTag, failMsg, e);
            return null;
        }
    }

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

    /**
     * Builds an 85-char table from key, with every slot tied to the key by XOR. XOR is reversible,
     * so each slot ends up equal to the low 16 bits of key XOR some fixed constant. Flipping one
     * bit of the key therefore flips that same bit in every slot.
     */
    private static char[] xorDecodeFirst(int key) {
        // A new char array starts as all '\0'. A slot that no statement below writes would keep
        // that value, and so would any read of a slot before it is set.
        char[] chars = new char[85];
        // The seed for the whole chain. The cast to char keeps only the low 16 bits, so keys that
        // differ only above bit 15 (for example k and k + 65536) produce identical tables.
        chars[76] = (char) (key ^ 41593);
        chars[14] = (char) (chars[76] ^ 27);
        chars[54] = (char) (chars[14] ^ 31);
        chars[83] = (char) (chars[14] ^ 72);
        chars[82] = (char) (chars[54] ^ 87);
        chars[62] = (char) (chars[76] ^ 7);
        chars[79] = (char) (chars[62] ^ 6);
        chars[10] = (char) (chars[83] ^ 81);
        chars[20] = (char) (chars[79] ^ 5);
        chars[40] = (char) (chars[54] ^ 2);
        chars[37] = (char) (chars[10] ^ 24);
        chars[43] = (char) (chars[79] ^ 28);
        // XOR with 0 copies the value, so chars[28] always equals chars[62].
        chars[28] = (char) (chars[62] ^ 0);
        chars[13] = (char) (chars[62] ^ 18);
        chars[41] = (char) (chars[83] ^ 1);
        chars[17] = (char) (chars[76] ^ 2);
        chars[15] = (char) (chars[17] ^ 30);
        chars[22] = (char) (chars[37] ^ 12);
        chars[19] = (char) (chars[17] ^ 31);
        chars[73] = (char) (chars[20] ^ 86);
        chars[74] = (char) (chars[83] ^ 81);
        chars[63] = (char) (chars[28] ^ 1);
        chars[77] = (char) (chars[40] ^ 21);
        chars[32] = (char) (chars[76] ^ 29);
        chars[57] = (char) (chars[54] ^ 86);
        chars[84] = (char) (chars[32] ^ 78);
        chars[59] = (char) (chars[43] ^ 23);
        chars[45] = (char) (chars[76] ^ 6);
        chars[9] = (char) (chars[10] ^ 80);
        chars[25] = (char) (chars[63] ^ 88);
        chars[46] = (char) (chars[20] ^ 19);
        chars[69] = (char) (chars[84] ^ 83);
        chars[68] = (char) (chars[54] ^ 19);
        chars[56] = (char) (chars[10] ^ 2);
        chars[24] = (char) (chars[22] ^ 22);
        chars[67] = (char) (chars[15] ^ 27);
        chars[61] = (char) (chars[74] ^ 19);
        chars[72] = (char) (chars[68] ^ 83);
        chars[64] = (char) (chars[72] ^ 83);
        chars[55] = (char) (chars[14] ^ 12);
        chars[78] = (char) (chars[82] ^ 76);
        chars[16] = (char) (chars[78] ^ 77);
        chars[49] = (char) (chars[54] ^ 36);
        chars[4] = (char) (chars[63] ^ 18);
        chars[60] = (char) (chars[46] ^ 0);
        chars[75] = (char) (chars[54] ^ 23);
        chars[8] = (char) (chars[69] ^ 22);
        chars[80] = (char) (chars[75] ^ 72);
        chars[50] = (char) (chars[83] ^ 68);
        chars[52] = (char) (chars[43] ^ 0);
        chars[26] = (char) (chars[68] ^ 69);
        chars[23] = (char) (chars[78] ^ 8);
        chars[0] = (char) (chars[40] ^ 26);
        chars[31] = (char) (chars[75] ^ 7);
        chars[51] = (char) (chars[79] ^ 0);
        chars[36] = (char) (chars[20] ^ 86);
        chars[48] = (char) (chars[8] ^ 16);
        chars[30] = (char) (chars[48] ^ 84);
        chars[71] = (char) (chars[31] ^ 78);
        chars[39] = (char) (chars[30] ^ 83);
        chars[12] = (char) (chars[40] ^ 1);
        chars[34] = (char) (chars[75] ^ 15);
        chars[58] = (char) (chars[72] ^ 83);
        chars[70] = (char) (chars[62] ^ 12);
        chars[5] = (char) (chars[57] ^ 79);
        chars[21] = (char) (chars[64] ^ 12);
        chars[6] = (char) (chars[75] ^ 20);
        chars[35] = (char) (chars[46] ^ 1);
        chars[81] = (char) (chars[59] ^ 88);
        chars[1] = (char) (chars[13] ^ 8);
        chars[29] = (char) (chars[25] ^ 88);
        chars[42] = (char) (chars[41] ^ 99);
        chars[3] = (char) (chars[48] ^ 84);
        chars[65] = (char) (chars[73] ^ 0);
        chars[7] = (char) (chars[26] ^ 78);
        chars[66] = (char) (chars[10] ^ 1);
        chars[2] = (char) (chars[29] ^ 0);
        chars[27] = (char) (chars[58] ^ 7);
        chars[47] = (char) (chars[9] ^ 78);
        chars[44] = (char) (chars[21] ^ 7);
        chars[53] = (char) (chars[60] ^ 9);
        chars[38] = (char) (chars[59] ^ 23);
        chars[11] = (char) (chars[52] ^ 3);
        chars[33] = (char) (chars[9] ^ 85);
        chars[18] = (char) (chars[45] ^ 6);
        // A new array is allocated on every call, so a caller can modify the result without
        // affecting any other call.
        return chars;
    }

    /**
     * Builds a second 85-char table by the same scheme, seeded with a different constant and using
     * its own order and XOR values. Its output for a given key has no fixed relation to
     * xorDecodeFirst's output, apart from both being XOR-linear in the key.
     */
    private static char[] xorDecodeSecond(int key) {
        char[] chars = new char[85];
        // As in the first helper, only the low 16 bits of key affect the table, because the seed
        // is cast to char here.
        chars[60] = (char) (key ^ 25848);
        // XOR with 0 makes chars[55] a plain copy of the seed chars[60].
        chars[55] = (char) (chars[60] ^ 0);
        chars[16] = (char) (chars[55] ^ 69);
        chars[65] = (char) (chars[55] ^ 69);
        chars[62] = (char) (chars[16] ^ 85);
        chars[48] = (char) (chars[16] ^ 84);
        chars[61] = (char) (chars[62] ^ 22);
        chars[5] = (char) (chars[55] ^ 10);
        chars[36] = (char) (chars[62] ^ 85);
        // chars[5] is chars[55] ^ 10, so XORing it with 10 again gives chars[64] the value of
        // chars[55].
        chars[64] = (char) (chars[5] ^ 10);
        chars[31] = (char) (chars[62] ^ 19);
        chars[17] = (char) (chars[16] ^ 80);
        chars[72] = (char) (chars[48] ^ 65);
        chars[49] = (char) (chars[64] ^ 55);
        chars[79] = (char) (chars[48] ^ 7);
        chars[47] = (char) (chars[60] ^ 11);
        chars[9] = (char) (chars[79] ^ 83);
        chars[50] = (char) (chars[17] ^ 21);
        chars[53] = (char) (chars[9] ^ 76);
        chars[73] = (char) (chars[62] ^ 85);
        chars[15] = (char) (chars[55] ^ 11);
        chars[41] = (char) (chars[49] ^ 114);
        chars[1] = (char) (chars[17] ^ 31);
        chars[20] = (char) (chars[47] ^ 24);
        chars[58] = (char) (chars[31] ^ 3);
        chars[82] = (char) (chars[48] ^ 85);
        chars[39] = (char) (chars[36] ^ 83);
        chars[30] = (char) (chars[53] ^ 76);
        chars[67] = (char) (chars[48] ^ 1);
        chars[8] = (char) (chars[49] ^ 54);
        chars[78] = (char) (chars[61] ^ 14);
        chars[84] = (char) (chars[47] ^ 79);
        chars[42] = (char) (chars[17] ^ 51);
        chars[69] = (char) (chars[61] ^ 17);
        chars[75] = (char) (chars[72] ^ 84);
        chars[74] = (char) (chars[49] ^ 34);
        chars[56] = (char) (chars[60] ^ 23);
        chars[68] = (char) (chars[42] ^ 38);
        chars[52] = (char) (chars[30] ^ 79);
        chars[24] = (char) (chars[60] ^ 23);
        chars[27] = (char) (chars[17] ^ 18);
        chars[6] = (char) (chars[56] ^ 7);
        chars[81] = (char) (chars[75] ^ 65);
        chars[26] = (char) (chars[20] ^ 86);
        chars[43] = (char) (chars[15] ^ 1);
        chars[14] = (char) (chars[50] ^ 12);
        chars[10] = (char) (chars[52] ^ 31);
        chars[11] = (char) (chars[69] ^ 30);
        chars[54] = (char) (chars[17] ^ 6);
        chars[37] = (char) (chars[50] ^ 13);
        chars[51] = (char) (chars[31] ^ 21);
        chars[35] = (char) (chars[48] ^ 16);
        chars[13] = (char) (chars[39] ^ 20);
        chars[59] = (char) (chars[37] ^ 16);
        chars[29] = (char) (chars[31] ^ 18);
        chars[57] = (char) (chars[78] ^ 77);
        chars[19] = (char) (chars[49] ^ 61);
        chars[7] = (char) (chars[68] ^ 11);
        chars[40] = (char) (chars[69] ^ 6);
        chars[46] = (char) (chars[20] ^ 19);
        chars[23] = (char) (chars[50] ^ 0);
        chars[4] = (char) (chars[29] ^ 18);
        chars[33] = (char) (chars[75] ^ 20);
        chars[28] = (char) (chars[31] ^ 19);
        chars[32] = (char) (chars[35] ^ 11);
        chars[2] = (char) (chars[46] ^ 17);
        chars[66] = (char) (chars[60] ^ 20);
        chars[38] = (char) (chars[5] ^ 0);
        chars[45] = (char) (chars[32] ^ 27);
        chars[70] = (char) (chars[9] ^ 89);
        chars[0] = (char) (chars[62] ^ 27);
        chars[83] = (char) (chars[70] ^ 88);
        chars[80] = (char) (chars[27] ^ 75);
        chars[71] = (char) (chars[47] ^ 70);
        chars[34] = (char) (chars[49] ^ 60);
        chars[44] = (char) (chars[1] ^ 1);
        chars[25] = (char) (chars[23] ^ 73);
        chars[21] = (char) (chars[64] ^ 12);
        chars[22] = (char) (chars[81] ^ 68);
        chars[18] = (char) (chars[70] ^ 11);
        chars[3] = (char) (chars[1] ^ 79);
        chars[76] = (char) (chars[22] ^ 22);
        chars[12] = (char) (chars[72] ^ 64);
        chars[77] = (char) (chars[1] ^ 14);
        chars[63] = (char) (chars[8] ^ 16);
        // The returned array is private to this call, just as in the first helper.
        return chars;
    }

    /**
     * Builds a shorter 55-char table by the same seed-then-chain scheme, using its own constant
     * and its own order of steps.
     */
    private static char[] xorDecodeThird(int key) {
        // The length is 55 here. The indices used below must stay under 55, or the call throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[55];
        // The seed constant 46116 fits in 16 bits, so the seed is simply the low 16 bits of key
        // XOR 46116.
        chars[34] = (char) (key ^ 46116);
        // XOR with 0 makes chars[16] a copy of the seed chars[34].
        chars[16] = (char) (chars[34] ^ 0);
        chars[43] = (char) (chars[16] ^ 22);
        chars[2] = (char) (chars[16] ^ 15);
        chars[6] = (char) (chars[2] ^ 26);
        chars[20] = (char) (chars[6] ^ 17);
        chars[17] = (char) (chars[6] ^ 26);
        chars[15] = (char) (chars[6] ^ 57);
        chars[42] = (char) (chars[34] ^ 14);
        chars[13] = (char) (chars[2] ^ 11);
        chars[28] = (char) (chars[6] ^ 92);
        chars[27] = (char) (chars[16] ^ 24);
        chars[14] = (char) (chars[42] ^ 29);
        chars[39] = (char) (chars[14] ^ 6);
        chars[24] = (char) (chars[2] ^ 27);
        chars[0] = (char) (chars[13] ^ 38);
        chars[8] = (char) (chars[17] ^ 28);
        chars[23] = (char) (chars[13] ^ 20);
        chars[29] = (char) (chars[2] ^ 91);
        chars[11] = (char) (chars[15] ^ 36);
        chars[52] = (char) (chars[39] ^ 27);
        chars[53] = (char) (chars[23] ^ 31);
        chars[48] = (char) (chars[27] ^ 28);
        chars[35] = (char) (chars[8] ^ 31);
        chars[30] = (char) (chars[24] ^ 85);
        chars[44] = (char) (chars[15] ^ 109);
        chars[3] = (char) (chars[44] ^ 84);
        chars[1] = (char) (chars[20] ^ 10);
        chars[22] = (char) (chars[44] ^ 3);
        chars[5] = (char) (chars[24] ^ 27);
        chars[33] = (char) (chars[22] ^ 81);
        chars[40] = (char) (chars[43] ^ 31);
        chars[37] = (char) (chars[20] ^ 76);
        chars[36] = (char) (chars[52] ^ 28);
        chars[51] = (char) (chars[42] ^ 6);
        chars[49] = (char) (chars[44] ^ 80);
        chars[25] = (char) (chars[0] ^ 38);
        chars[31] = (char) (chars[13] ^ 21);
        chars[18] = (char) (chars[22] ^ 66);
        chars[9] = (char) (chars[34] ^ 14);
        chars[47] = (char) (chars[35] ^ 14);
        chars[4] = (char) (chars[11] ^ 12);
        chars[21] = (char) (chars[47] ^ 17);
        chars[7] = (char) (chars[27] ^ 41);
        chars[45] = (char) (chars[39] ^ 17);
        chars[12] = (char) (chars[0] ^ 39);
        chars[38] = (char) (chars[25] ^ 69);
        chars[46] = (char) (chars[38] ^ 88);
        chars[26] = (char) (chars[20] ^ 23);
        chars[10] = (char) (chars[20] ^ 19);
        chars[32] = (char) (chars[48] ^ 4);
        chars[50] = (char) (chars[4] ^ 17);
        chars[54] = (char) (chars[35] ^ 87);
        chars[19] = (char) (chars[20] ^ 2);
        chars[41] = (char) (chars[44] ^ 82);
        // The caller receives a fresh 55-slot array on every call.
        return chars;
    }

    /**
     * Builds a 79-char table by the same chained XOR scheme, with its own seed constant and order
     * of steps.
     */
    private static char[] xorDecodeFourth(int key) {
        // The length 79 bounds every index used below.
        char[] chars = new char[79];
        // Only the low 16 bits of key reach the table here as well, because of the cast to char.
        chars[34] = (char) (key ^ 52587);
        chars[65] = (char) (chars[34] ^ 4);
        chars[68] = (char) (chars[65] ^ 82);
        chars[37] = (char) (chars[65] ^ 23);
        chars[4] = (char) (chars[68] ^ 70);
        chars[31] = (char) (chars[34] ^ 38);
        chars[70] = (char) (chars[4] ^ 30);
        chars[27] = (char) (chars[31] ^ 36);
        chars[3] = (char) (chars[68] ^ 0);
        chars[63] = (char) (chars[70] ^ 12);
        chars[40] = (char) (chars[65] ^ 19);
        // chars[68] is chars[65] ^ 82, so XORing it with 82 again makes chars[16] equal to
        // chars[65].
        chars[16] = (char) (chars[68] ^ 82);
        chars[19] = (char) (chars[70] ^ 17);
        chars[62] = (char) (chars[27] ^ 84);
        chars[8] = (char) (chars[3] ^ 68);
        chars[13] = (char) (chars[40] ^ 21);
        chars[36] = (char) (chars[27] ^ 16);
        chars[69] = (char) (chars[8] ^ 1);
        chars[43] = (char) (chars[40] ^ 6);
        chars[24] = (char) (chars[27] ^ 55);
        chars[1] = (char) (chars[27] ^ 27);
        chars[55] = (char) (chars[65] ^ 2);
        chars[72] = (char) (chars[8] ^ 1);
        chars[60] = (char) (chars[43] ^ 20);
        chars[77] = (char) (chars[62] ^ 78);
        chars[76] = (char) (chars[24] ^ 44);
        chars[14] = (char) (chars[40] ^ 65);
        chars[17] = (char) (chars[4] ^ 9);
        chars[45] = (char) (chars[63] ^ 6);
        chars[58] = (char) (chars[62] ^ 65);
        chars[29] = (char) (chars[31] ^ 62);
        chars[75] = (char) (chars[31] ^ 57);
        chars[67] = (char) (chars[58] ^ 22);
        chars[2] = (char) (chars[3] ^ 84);
        chars[32] = (char) (chars[58] ^ 19);
        chars[42] = (char) (chars[77] ^ 15);
        chars[38] = (char) (chars[31] ^ 34);
        chars[39] = (char) (chars[2] ^ 57);
        chars[54] = (char) (chars[2] ^ 84);
        chars[74] = (char) (chars[19] ^ 29);
        chars[52] = (char) (chars[8] ^ 76);
        chars[5] = (char) (chars[17] ^ 0);
        chars[44] = (char) (chars[60] ^ 22);
        chars[49] = (char) (chars[1] ^ 10);
        chars[41] = (char) (chars[55] ^ 30);
        chars[59] = (char) (chars[3] ^ 77);
        chars[9] = (char) (chars[55] ^ 80);
        chars[18] = (char) (chars[49] ^ 19);
        chars[11] = (char) (chars[19] ^ 6);
        chars[23] = (char) (chars[68] ^ 13);
        chars[51] = (char) (chars[34] ^ 15);
        chars[64] = (char) (chars[63] ^ 28);
        chars[53] = (char) (chars[2] ^ 66);
        chars[28] = (char) (chars[77] ^ 11);
        chars[47] = (char) (chars[1] ^ 30);
        chars[46] = (char) (chars[69] ^ 70);
        chars[15] = (char) (chars[19] ^ 25);
        chars[73] = (char) (chars[59] ^ 29);
        chars[78] = (char) (chars[40] ^ 91);
        chars[50] = (char) (chars[39] ^ 63);
        chars[57] = (char) (chars[65] ^ 0);
        chars[61] = (char) (chars[32] ^ 91);
        chars[30] = (char) (chars[68] ^ 84);
        chars[48] = (char) (chars[75] ^ 28);
        chars[10] = (char) (chars[58] ^ 9);
        chars[6] = (char) (chars[30] ^ 1);
        chars[56] = (char) (chars[36] ^ 5);
        chars[26] = (char) (chars[58] ^ 15);
        chars[0] = (char) (chars[49] ^ 11);
        chars[22] = (char) (chars[2] ^ 6);
        chars[21] = (char) (chars[38] ^ 23);
        chars[7] = (char) (chars[41] ^ 0);
        chars[71] = (char) (chars[42] ^ 2);
        chars[25] = (char) (chars[9] ^ 79);
        chars[12] = (char) (chars[72] ^ 22);
        chars[33] = (char) (chars[44] ^ 10);
        chars[66] = (char) (chars[65] ^ 29);
        chars[35] = (char) (chars[61] ^ 64);
        chars[20] = (char) (chars[6] ^ 17);
        // As with the other helpers, the array is built anew on each call and returned without
        // being stored.
        return chars;
    }
}
