/*
 * Stores a five-field DeviceInfo record as one JSON string in two places and reads it back: a
 * preference store reached through a Context, and a file-style store reached without one. save
 * writes the same text to both stores. fetch prefers the preference copy and falls back to the
 * file copy, read checks only the preference copy, load checks only the file copy, and report
 * writes an empty string to both locations it names. Every reader passes the raw text through
 * parseInfo, which turns blank or malformed text into null. Each storage name, storage key and
 * JSON field name is rebuilt from a local char array on every call, so the class keeps no state.
 * All methods except parseInfo lock the class object, so calls into the class run one at a time.
 */
package com.alipay.apmobilesecuritysdk.store;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.c.LogWriter;
import com.alipay.apmobilesecuritysdk.storage.StorageHelper;
import com.alipay.sdk.m.util.StringUtils;

import org.json.JSONObject;

// Keys and storage names are assembled at runtime from obfuscated character arrays.
public final class DeviceInfoStore
{
    public static synchronized void clear()
    {
    }

    /**
     * Returns the stored record, trying the preference copy first and reading the file copy only
     * when the first is blank. The result is whatever parseInfo makes of the chosen text, so it is
     * null when both copies are blank or the text fails to parse. A preference value that is
     * non-blank but malformed does not trigger the fallback, because the blank check comes before
     * any parsing.
     */
    public static synchronized DeviceInfo fetch(Context context)
    {
        // Each element is set either from a pair of constants or from an element assigned on an
        // earlier line, so these statements must keep their order. If the assignment of index 12
        // ran before that of index 6, it would read the default char 0 and store 0 ^ 0x33 = 0x33
        // instead.
        char[] prefsNameChars = new char[18];
        prefsNameChars[6] = (char) (0x9d ^ 0xc2);
        prefsNameChars[12] = (char) (prefsNameChars[6] ^ 0x33);
        prefsNameChars[16] = (char) (prefsNameChars[6] ^ 0x29);
        prefsNameChars[13] = (char) (prefsNameChars[16] ^ 0x13);
        prefsNameChars[3] = (char) (prefsNameChars[13] ^ 0x1c);
        prefsNameChars[9] = (char) (prefsNameChars[6] ^ 0x30);
        prefsNameChars[4] = (char) (prefsNameChars[9] ^ 6);
        prefsNameChars[0] = (char) (prefsNameChars[13] ^ 0x13);
        prefsNameChars[1] = (char) (prefsNameChars[12] ^ 7);
        prefsNameChars[15] = (char) (prefsNameChars[6] ^ 0);
        prefsNameChars[10] = (char) (prefsNameChars[0] ^ 0x10);
        prefsNameChars[17] = (char) (prefsNameChars[6] ^ 0x6b);
        prefsNameChars[2] = (char) (prefsNameChars[17] ^ 0x51);
        prefsNameChars[5] = (char) (prefsNameChars[0] ^ 0x12);
        prefsNameChars[14] = (char) (prefsNameChars[2] ^ 0x16);
        prefsNameChars[8] = (char) (prefsNameChars[9] ^ 0x1d);
        prefsNameChars[11] = (char) (prefsNameChars[13] ^ 0xc);
        prefsNameChars[7] = (char) (prefsNameChars[3] ^ 9);
        // intern returns the pooled instance, so every call produces the identical String object
        // for the same characters.
        String prefsName = new String(prefsNameChars).intern();
        // The 15-character preference key uses the same derivation rule and is passed to loadValue
        // together with the name above.
        char[] prefsKeyChars = new char[15];
        prefsKeyChars[8] = (char) (0x6cd ^ 0x6ae);
        prefsKeyChars[7] = (char) (prefsKeyChars[8] ^ 0xa);
        prefsKeyChars[14] = (char) (prefsKeyChars[7] ^ 0x5d);
        prefsKeyChars[5] = (char) (prefsKeyChars[14] ^ 0x51);
        prefsKeyChars[9] = (char) (prefsKeyChars[5] ^ 0);
        prefsKeyChars[2] = (char) (prefsKeyChars[14] ^ 0x4d);
        prefsKeyChars[0] = (char) (prefsKeyChars[2] ^ 0x12);
        prefsKeyChars[11] = (char) (prefsKeyChars[7] ^ 0xd);
        prefsKeyChars[4] = (char) (prefsKeyChars[14] ^ 0x50);
        prefsKeyChars[1] = (char) (prefsKeyChars[2] ^ 0x1c);
        prefsKeyChars[3] = (char) (prefsKeyChars[4] ^ 0x3b);
        prefsKeyChars[6] = (char) (prefsKeyChars[7] ^ 0x1f);
        prefsKeyChars[10] = (char) (prefsKeyChars[2] ^ 0x10);
        prefsKeyChars[13] = (char) (prefsKeyChars[2] ^ 0xf);
        prefsKeyChars[12] = (char) (prefsKeyChars[5] ^ 0x3a);
        // loadValue needs the Context plus a store name and key, and its result decides below
        // whether the file copy is read at all.
        String stored = StorageHelper.loadValue(context, prefsName, new String(prefsKeyChars).intern());
        // Only a blank preference value leads here. Whatever the file read returns replaces
        // stored, even if it is also blank.
        if (StringUtils.isBlank(stored))
        {
            // fall back to the file-based copy
            char[] cacheNameChars = new char[10];
            // Both constants have the same upper bits, which cancel in the XOR, and the cast to
            // char keeps only the low 16 bits of the result.
            cacheNameChars[0] = (char) (0xffffe26d ^ 0xffffe21a);
            cacheNameChars[7] = (char) (cacheNameChars[0] ^ 0x28);
            cacheNameChars[2] = (char) (cacheNameChars[0] ^ 0x14);
            cacheNameChars[3] = (char) (cacheNameChars[7] ^ 0x3e);
            cacheNameChars[4] = (char) (cacheNameChars[0] ^ 4);
            cacheNameChars[1] = (char) (cacheNameChars[0] ^ 0xf);
            cacheNameChars[9] = (char) (cacheNameChars[1] ^ 0x4c);
            cacheNameChars[5] = (char) (cacheNameChars[2] ^ 0x1b);
            cacheNameChars[8] = (char) (cacheNameChars[7] ^ 0x29);
            cacheNameChars[6] = (char) (cacheNameChars[3] ^ 0x19);
            String cacheName = new String(cacheNameChars).intern();
            // This 14-character file key pairs with the 10-character file name above. Unlike the
            // preference read, readJsonValue takes no Context.
            char[] cacheKeyChars = new char[14];
            cacheKeyChars[8] = (char) (0x7c7 ^ 0x7b4);
            cacheKeyChars[13] = (char) (cacheKeyChars[8] ^ 0x47);
            cacheKeyChars[5] = (char) (cacheKeyChars[8] ^ 0xb);
            cacheKeyChars[4] = (char) (cacheKeyChars[13] ^ 0x43);
            cacheKeyChars[1] = (char) (cacheKeyChars[4] ^ 0x12);
            cacheKeyChars[6] = (char) (cacheKeyChars[8] ^ 0x10);
            cacheKeyChars[3] = (char) (cacheKeyChars[6] ^ 0x3c);
            cacheKeyChars[11] = (char) (cacheKeyChars[3] ^ 0);
            cacheKeyChars[0] = (char) (cacheKeyChars[11] ^ 0x34);
            cacheKeyChars[12] = (char) (cacheKeyChars[1] ^ 0x13);
            cacheKeyChars[2] = (char) (cacheKeyChars[1] ^ 0x1c);
            cacheKeyChars[9] = (char) (cacheKeyChars[4] ^ 0xf);
            cacheKeyChars[10] = (char) (cacheKeyChars[6] ^ 0x1b);
            cacheKeyChars[7] = (char) (cacheKeyChars[2] ^ 0x18);
            // The file result is not checked here, because parseInfo already turns blank or
            // unparsable text into null.
            stored = StorageHelper.readJsonValue(cacheName, new String(cacheKeyChars).intern());
        }
        return parseInfo(stored);
    }

    /**
     * Turns stored text into a DeviceInfo, or returns null when the text is blank or when building
     * or reading the JSON throws. A missing field is not an error: optString yields an empty
     * string for an absent key, so text such as {} gives a record whose five values are all empty.
     * The method is public and unsynchronized, and it reads only its argument, so callers can use
     * it outside the class lock.
     */
    public static DeviceInfo parseInfo(String text)
    {
        try
        {
            if (!StringUtils.isBlank(text))
            {
                // new JSONObject throws JSONException when the text is not a JSON object, for
                // example a bare array or truncated text. The catch below turns that into a logged
                // null.
                JSONObject json = new JSONObject(text);
                // Each field name is built fresh from a char array and must match the name save
                // writes under. A mismatch gives an empty value silently, not an error.
                char[] idKey = new char[5];
                idKey[4] = (char) (0xffffa80f ^ 0xffffa86b);
                idKey[0] = (char) (idKey[4] ^ 5);
                idKey[1] = (char) (idKey[4] ^ 0x14);
                idKey[3] = (char) (idKey[0] ^ 8);
                idKey[2] = (char) (idKey[1] ^ 0x14);
                // optString also converts a value that is not a string, such as a number, to its
                // string form.
                String id = json.optString(new String(idKey).intern());
                char[] hashKey = new char[14];
                hashKey[7] = (char) (0x5782 ^ 0x57ec);
                hashKey[5] = (char) (hashKey[7] ^ 0xb);
                hashKey[6] = (char) (hashKey[5] ^ 0x2c);
                hashKey[13] = (char) (hashKey[6] ^ 0x21);
                hashKey[10] = (char) (hashKey[13] ^ 0x20);
                hashKey[11] = (char) (hashKey[10] ^ 0x29);
                hashKey[4] = (char) (hashKey[7] ^ 0xd);
                hashKey[9] = (char) (hashKey[5] ^ 0xa);
                hashKey[12] = (char) (hashKey[13] ^ 0x1b);
                hashKey[3] = (char) (hashKey[9] ^ 6);
                hashKey[0] = (char) (hashKey[6] ^ 0x2d);
                hashKey[1] = (char) (hashKey[3] ^ 0xc);
                hashKey[8] = (char) (hashKey[6] ^ 0x2f);
                hashKey[2] = (char) (hashKey[12] ^ 5);
                String hash = json.optString(new String(hashKey).intern());
                char[] stampKey = new char[9];
                stampKey[2] = (char) (0x6e63 ^ 0x6e0e);
                stampKey[3] = (char) (stampKey[2] ^ 8);
                stampKey[6] = (char) (stampKey[3] ^ 4);
                stampKey[5] = (char) (stampKey[6] ^ 0x15);
                stampKey[8] = (char) (stampKey[6] ^ 0x11);
                stampKey[4] = (char) (stampKey[3] ^ 0x16);
                stampKey[0] = (char) (stampKey[6] ^ 0x15);
                stampKey[1] = (char) (stampKey[5] ^ 0x1d);
                stampKey[7] = (char) (stampKey[8] ^ 0x1d);
                String stamp = json.optString(new String(stampKey).intern());
                char[] tagKey = new char[3];
                tagKey[1] = (char) (0xffff83cc ^ 0xffff83a5);
                tagKey[0] = (char) (tagKey[1] ^ 0x1d);
                tagKey[2] = (char) (tagKey[1] ^ 0xd);
                String tag = json.optString(new String(tagKey).intern());
                char[] extraKey = new char[5];
                extraKey[0] = (char) (0x1ae5 ^ 0x1a90);
                extraKey[3] = (char) (extraKey[0] ^ 0x1c);
                extraKey[2] = (char) (extraKey[0] ^ 0x11);
                extraKey[4] = (char) (extraKey[2] ^ 0);
                extraKey[1] = (char) (extraKey[0] ^ 1);
                String extra = json.optString(new String(extraKey).intern());
                // The constructor arguments follow the order of the reads above: id, hash, stamp,
                // tag, extra.
                return new DeviceInfo(id, hash, stamp, tag, extra);
            }
        }
        catch (Exception exception)
        {
            // Any exception, not only a parse failure, is logged and swallowed here, so callers
            // only ever see null and must handle it.
            LogWriter.logException(exception);
        }
        // Reached both for blank text and after a logged exception, so callers cannot tell the two
        // cases apart.
        return null;
    }

    /**
     * Looks up the preference copy only and never reads the file copy, so a record that exists
     * only in the file reads as null here. The blank check returns early before parseInfo,
     * although parseInfo would also give null for blank text.
     */
    public static synchronized DeviceInfo read(Context context)
    {
        // The same derivation rule as in fetch, but with a different starting constant and order.
        // The resulting name and key come from these chains alone, so an edit must keep each chain
        // intact and in order.
        char[] prefsNameChars = new char[18];
        prefsNameChars[11] = (char) (0xffffac9e ^ 0xffffacf7);
        prefsNameChars[1] = (char) (prefsNameChars[11] ^ 2);
        prefsNameChars[7] = (char) (prefsNameChars[1] ^ 0x1b);
        prefsNameChars[2] = (char) (prefsNameChars[11] ^ 0xc);
        prefsNameChars[0] = (char) (prefsNameChars[2] ^ 0x13);
        prefsNameChars[4] = (char) (prefsNameChars[2] ^ 0xc);
        prefsNameChars[9] = (char) (prefsNameChars[2] ^ 0xa);
        prefsNameChars[12] = (char) (prefsNameChars[4] ^ 5);
        prefsNameChars[14] = (char) (prefsNameChars[0] ^ 5);
        prefsNameChars[6] = (char) (prefsNameChars[12] ^ 0x33);
        prefsNameChars[17] = (char) (prefsNameChars[4] ^ 0x5d);
        prefsNameChars[10] = (char) (prefsNameChars[4] ^ 0xf);
        prefsNameChars[16] = (char) (prefsNameChars[0] ^ 0);
        prefsNameChars[5] = (char) (prefsNameChars[6] ^ 0x3b);
        prefsNameChars[3] = (char) (prefsNameChars[4] ^ 0x10);
        prefsNameChars[15] = (char) (prefsNameChars[17] ^ 0x6b);
        prefsNameChars[8] = (char) (prefsNameChars[1] ^ 0x19);
        prefsNameChars[13] = (char) (prefsNameChars[15] ^ 0x3a);
        String prefsName = new String(prefsNameChars).intern();
        char[] prefsKeyChars = new char[15];
        prefsKeyChars[0] = (char) (0x12db ^ 0x12b0);
        prefsKeyChars[12] = (char) (prefsKeyChars[0] ^ 0x34);
        prefsKeyChars[13] = (char) (prefsKeyChars[12] ^ 0x29);
        prefsKeyChars[8] = (char) (prefsKeyChars[12] ^ 0x3c);
        prefsKeyChars[11] = (char) (prefsKeyChars[12] ^ 0x3b);
        prefsKeyChars[10] = (char) (prefsKeyChars[0] ^ 2);
        prefsKeyChars[9] = (char) (prefsKeyChars[11] ^ 1);
        prefsKeyChars[1] = (char) (prefsKeyChars[10] ^ 0xc);
        prefsKeyChars[7] = (char) (prefsKeyChars[12] ^ 0x36);
        prefsKeyChars[5] = (char) (prefsKeyChars[10] ^ 0xc);
        prefsKeyChars[14] = (char) (prefsKeyChars[5] ^ 0x51);
        prefsKeyChars[2] = (char) (prefsKeyChars[11] ^ 0x1d);
        prefsKeyChars[6] = (char) (prefsKeyChars[7] ^ 0x1f);
        prefsKeyChars[4] = (char) (prefsKeyChars[11] ^ 0);
        prefsKeyChars[3] = (char) (prefsKeyChars[13] ^ 0x29);
        String stored = StorageHelper.loadValue(context, prefsName, new String(prefsKeyChars).intern());
        if (StringUtils.isBlank(stored))
        {
            return null;
        }
        return parseInfo(stored);
    }

    /**
     * Writes an empty string under the preference name and key it builds, then under the file name
     * and key. It takes the class lock, so it cannot overlap a save. The two writes are separate
     * calls with no try block around them, so an exception from the first propagates to the caller
     * and leaves the file copy unchanged.
     */
    public static synchronized void report(Context context)
    {
        // This chain is rebuilt with its own derivation order. As elsewhere, each element must be
        // assigned before any element derived from it.
        char[] prefsNameChars = new char[18];
        prefsNameChars[1] = (char) (0x22d ^ 0x246);
        prefsNameChars[7] = (char) (prefsNameChars[1] ^ 0x1b);
        prefsNameChars[0] = (char) (prefsNameChars[7] ^ 6);
        prefsNameChars[12] = (char) (prefsNameChars[7] ^ 0x1c);
        prefsNameChars[14] = (char) (prefsNameChars[7] ^ 3);
        prefsNameChars[13] = (char) (prefsNameChars[7] ^ 0x15);
        prefsNameChars[6] = (char) (prefsNameChars[0] ^ 0x29);
        prefsNameChars[2] = (char) (prefsNameChars[12] ^ 9);
        prefsNameChars[11] = (char) (prefsNameChars[0] ^ 0x1f);
        prefsNameChars[15] = (char) (prefsNameChars[2] ^ 0x3a);
        prefsNameChars[10] = (char) (prefsNameChars[1] ^ 0xd);
        prefsNameChars[5] = (char) (prefsNameChars[7] ^ 0x14);
        prefsNameChars[3] = (char) (prefsNameChars[13] ^ 0x1c);
        prefsNameChars[8] = (char) (prefsNameChars[5] ^ 0x16);
        prefsNameChars[4] = (char) (prefsNameChars[10] ^ 0xf);
        prefsNameChars[16] = (char) (prefsNameChars[11] ^ 0x1f);
        prefsNameChars[17] = (char) (prefsNameChars[15] ^ 0x6b);
        prefsNameChars[9] = (char) (prefsNameChars[5] ^ 0xb);
        String prefsName = new String(prefsNameChars).intern();
        char[] prefsKeyChars = new char[15];
        prefsKeyChars[13] = (char) (0x2a7e ^ 0x2a08);
        prefsKeyChars[12] = (char) (prefsKeyChars[13] ^ 0x29);
        prefsKeyChars[3] = (char) (prefsKeyChars[12] ^ 0);
        prefsKeyChars[4] = (char) (prefsKeyChars[12] ^ 0x3b);
        prefsKeyChars[8] = (char) (prefsKeyChars[13] ^ 0x15);
        prefsKeyChars[5] = (char) (prefsKeyChars[8] ^ 6);
        prefsKeyChars[2] = (char) (prefsKeyChars[13] ^ 0xf);
        prefsKeyChars[7] = (char) (prefsKeyChars[2] ^ 0x10);
        prefsKeyChars[14] = (char) (prefsKeyChars[5] ^ 0x51);
        prefsKeyChars[10] = (char) (prefsKeyChars[13] ^ 0x1f);
        prefsKeyChars[1] = (char) (prefsKeyChars[8] ^ 6);
        prefsKeyChars[9] = (char) (prefsKeyChars[13] ^ 0x13);
        prefsKeyChars[0] = (char) (prefsKeyChars[14] ^ 0x5f);
        prefsKeyChars[11] = (char) (prefsKeyChars[0] ^ 0xf);
        prefsKeyChars[6] = (char) (prefsKeyChars[2] ^ 0xf);
        String prefsKey = new String(prefsKeyChars).intern();
        // The preference copy is overwritten first, before any of the file-side strings are built.
        StorageHelper.saveValue(context, prefsName, prefsKey, "");
        char[] cacheNameChars = new char[10];
        // The file name and key follow the same rule: the first element comes from a constant pair
        // and every later one from an element already set.
        cacheNameChars[3] = (char) (0xffff98a7 ^ 0xffff98c6);
        cacheNameChars[0] = (char) (cacheNameChars[3] ^ 0x16);
        cacheNameChars[2] = (char) (cacheNameChars[3] ^ 2);
        cacheNameChars[7] = (char) (cacheNameChars[2] ^ 0x3c);
        cacheNameChars[4] = (char) (cacheNameChars[3] ^ 0x12);
        cacheNameChars[8] = (char) (cacheNameChars[7] ^ 0x29);
        cacheNameChars[5] = (char) (cacheNameChars[2] ^ 0x1b);
        cacheNameChars[1] = (char) (cacheNameChars[8] ^ 0xe);
        cacheNameChars[6] = (char) (cacheNameChars[3] ^ 0x19);
        cacheNameChars[9] = (char) (cacheNameChars[3] ^ 0x55);
        String cacheName = new String(cacheNameChars).intern();
        char[] cacheKeyChars = new char[14];
        cacheKeyChars[8] = (char) (0x9ad ^ 0x9de);
        cacheKeyChars[6] = (char) (cacheKeyChars[8] ^ 0x10);
        cacheKeyChars[7] = (char) (cacheKeyChars[8] ^ 0x12);
        cacheKeyChars[11] = (char) (cacheKeyChars[7] ^ 0x3e);
        cacheKeyChars[4] = (char) (cacheKeyChars[11] ^ 0x28);
        cacheKeyChars[0] = (char) (cacheKeyChars[11] ^ 0x34);
        cacheKeyChars[5] = (char) (cacheKeyChars[8] ^ 0xb);
        cacheKeyChars[12] = (char) (cacheKeyChars[4] ^ 1);
        cacheKeyChars[10] = (char) (cacheKeyChars[0] ^ 0x13);
        cacheKeyChars[3] = (char) (cacheKeyChars[7] ^ 0x3e);
        cacheKeyChars[13] = (char) (cacheKeyChars[11] ^ 0x6b);
        cacheKeyChars[9] = (char) (cacheKeyChars[12] ^ 0xe);
        cacheKeyChars[1] = (char) (cacheKeyChars[12] ^ 0x13);
        cacheKeyChars[2] = (char) (cacheKeyChars[11] ^ 0x26);
        String cacheKey = new String(cacheKeyChars).intern();
        // After this write, read and load return null for these locations. An empty string is not
        // valid JSON, so parseInfo gives null for it whether or not it counts as blank.
        StorageHelper.writeJsonValue(cacheName, cacheKey, "");
    }

    /**
     * Serializes info into a JSON object with five fields and writes the identical text to the
     * preference store and then the file store. A null info throws NullPointerException at the
     * first field access, which the catch logs, so nothing is written. put with a null field value
     * removes that key, and parseInfo later reads the missing key back as an empty string, so a
     * null field does not survive a round trip.
     */
    public static synchronized void save(Context context, DeviceInfo info)
    {
        try
        {
            JSONObject json = new JSONObject();
            char[] idKey = new char[5];
            idKey[4] = (char) (0x18f2 ^ 0x1896);
            idKey[0] = (char) (idKey[4] ^ 5);
            idKey[1] = (char) (idKey[4] ^ 0x14);
            idKey[3] = (char) (idKey[4] ^ 0xd);
            idKey[2] = (char) (idKey[1] ^ 0x14);
            // Reading info.id here is the first dereference of info, and the point where a null
            // argument fails.
            json.put(new String(idKey).intern(), info.id);
            char[] hashKey = new char[14];
            hashKey[13] = (char) (0x6392 ^ 0x63fa);
            hashKey[8] = (char) (hashKey[13] ^ 0xe);
            hashKey[4] = (char) (hashKey[8] ^ 5);
            hashKey[7] = (char) (hashKey[8] ^ 8);
            hashKey[5] = (char) (hashKey[8] ^ 3);
            hashKey[3] = (char) (hashKey[5] ^ 0xc);
            hashKey[12] = (char) (hashKey[5] ^ 0x16);
            hashKey[2] = (char) (hashKey[8] ^ 0x10);
            hashKey[6] = (char) (hashKey[8] ^ 0x2f);
            hashKey[0] = (char) (hashKey[13] ^ 0xc);
            hashKey[1] = (char) (hashKey[7] ^ 0xb);
            hashKey[9] = (char) (hashKey[3] ^ 6);
            hashKey[10] = (char) (hashKey[0] ^ 0x2c);
            hashKey[11] = (char) (hashKey[0] ^ 5);
            json.put(new String(hashKey).intern(), info.hash);
            char[] stampKey = new char[9];
            stampKey[5] = (char) (0x5c52 ^ 0x5c26);
            stampKey[2] = (char) (stampKey[5] ^ 0x19);
            stampKey[4] = (char) (stampKey[2] ^ 0x1e);
            stampKey[8] = (char) (stampKey[4] ^ 3);
            stampKey[0] = (char) (stampKey[4] ^ 7);
            stampKey[7] = (char) (stampKey[2] ^ 0);
            stampKey[1] = (char) (stampKey[7] ^ 4);
            stampKey[3] = (char) (stampKey[4] ^ 0x16);
            stampKey[6] = (char) (stampKey[7] ^ 0xc);
            json.put(new String(stampKey).intern(), info.stamp);
            char[] tagKey = new char[3];
            tagKey[1] = (char) (0x7bf ^ 0x7d6);
            tagKey[0] = (char) (tagKey[1] ^ 0x1d);
            tagKey[2] = (char) (tagKey[0] ^ 0x10);
            json.put(new String(tagKey).intern(), info.tag);
            char[] extraKey = new char[5];
            extraKey[4] = (char) (0x7e39 ^ 0x7e5d);
            extraKey[1] = (char) (extraKey[4] ^ 0x10);
            extraKey[2] = (char) (extraKey[4] ^ 0);
            extraKey[0] = (char) (extraKey[4] ^ 0x11);
            extraKey[3] = (char) (extraKey[2] ^ 0xd);
            json.put(new String(extraKey).intern(), info.extra);
            // toString gives the compact single-line form. This one string is stored in both
            // places, so when both writes succeed the two copies hold the same text.
            String serialized = json.toString();
            // The storage name and key are built only after serialization, so a failure in the
            // JSON steps leaves both stores untouched.
            char[] prefsNameChars = new char[18];
            prefsNameChars[13] = (char) (0xffff97b6 ^ 0xffff97d3);
            prefsNameChars[3] = (char) (prefsNameChars[13] ^ 0x1c);
            prefsNameChars[9] = (char) (prefsNameChars[3] ^ 0x16);
            prefsNameChars[12] = (char) (prefsNameChars[3] ^ 0x15);
            prefsNameChars[0] = (char) (prefsNameChars[13] ^ 0x13);
            prefsNameChars[8] = (char) (prefsNameChars[13] ^ 0x17);
            prefsNameChars[16] = (char) (prefsNameChars[9] ^ 0x19);
            prefsNameChars[14] = (char) (prefsNameChars[8] ^ 1);
            prefsNameChars[4] = (char) (prefsNameChars[14] ^ 0x1a);
            prefsNameChars[7] = (char) (prefsNameChars[8] ^ 2);
            prefsNameChars[15] = (char) (prefsNameChars[16] ^ 0x29);
            prefsNameChars[2] = (char) (prefsNameChars[14] ^ 0x16);
            prefsNameChars[17] = (char) (prefsNameChars[0] ^ 0x42);
            prefsNameChars[10] = (char) (prefsNameChars[16] ^ 0x10);
            prefsNameChars[6] = (char) (prefsNameChars[15] ^ 0);
            prefsNameChars[1] = (char) (prefsNameChars[9] ^ 4);
            prefsNameChars[5] = (char) (prefsNameChars[7] ^ 0x14);
            prefsNameChars[11] = (char) (prefsNameChars[3] ^ 0x10);
            String prefsName = new String(prefsNameChars).intern();
            char[] prefsKeyChars = new char[15];
            prefsKeyChars[4] = (char) (0xffffa259 ^ 0xffffa23d);
            prefsKeyChars[6] = (char) (prefsKeyChars[4] ^ 0x12);
            prefsKeyChars[12] = (char) (prefsKeyChars[6] ^ 0x29);
            prefsKeyChars[5] = (char) (prefsKeyChars[6] ^ 0x13);
            prefsKeyChars[0] = (char) (prefsKeyChars[5] ^ 0xe);
            prefsKeyChars[13] = (char) (prefsKeyChars[6] ^ 0);
            prefsKeyChars[2] = (char) (prefsKeyChars[12] ^ 0x26);
            prefsKeyChars[9] = (char) (prefsKeyChars[12] ^ 0x3a);
            prefsKeyChars[10] = (char) (prefsKeyChars[6] ^ 0x1f);
            prefsKeyChars[14] = (char) (prefsKeyChars[0] ^ 0x5f);
            prefsKeyChars[11] = (char) (prefsKeyChars[2] ^ 0x1d);
            prefsKeyChars[7] = (char) (prefsKeyChars[9] ^ 0xc);
            prefsKeyChars[8] = (char) (prefsKeyChars[4] ^ 7);
            prefsKeyChars[1] = (char) (prefsKeyChars[14] ^ 0x51);
            prefsKeyChars[3] = (char) (prefsKeyChars[0] ^ 0x34);
            // If saveValue throws, control jumps to the catch and the file write below is skipped,
            // which leaves the two copies holding different records.
            StorageHelper.saveValue(context, prefsName, new String(prefsKeyChars).intern(), serialized);
            char[] cacheNameChars = new char[10];
            // Another independent chain: the element at index 9 comes from the constant pair, and
            // each other element derives from one assigned before it.
            cacheNameChars[9] = (char) (0x51c7 ^ 0x51f3);
            cacheNameChars[3] = (char) (cacheNameChars[9] ^ 0x55);
            cacheNameChars[1] = (char) (cacheNameChars[9] ^ 0x4c);
            cacheNameChars[5] = (char) (cacheNameChars[9] ^ 0x4c);
            cacheNameChars[4] = (char) (cacheNameChars[5] ^ 0xb);
            cacheNameChars[2] = (char) (cacheNameChars[5] ^ 0x1b);
            cacheNameChars[8] = (char) (cacheNameChars[5] ^ 0xe);
            cacheNameChars[7] = (char) (cacheNameChars[9] ^ 0x6b);
            cacheNameChars[6] = (char) (cacheNameChars[2] ^ 0x1b);
            cacheNameChars[0] = (char) (cacheNameChars[3] ^ 0x16);
            String cacheName = new String(cacheNameChars).intern();
            char[] cacheKeyChars = new char[14];
            cacheKeyChars[8] = (char) (0x28f8 ^ 0x288b);
            cacheKeyChars[11] = (char) (cacheKeyChars[8] ^ 0x2c);
            cacheKeyChars[3] = (char) (cacheKeyChars[11] ^ 0);
            cacheKeyChars[13] = (char) (cacheKeyChars[8] ^ 0x47);
            cacheKeyChars[7] = (char) (cacheKeyChars[11] ^ 0x3e);
            cacheKeyChars[2] = (char) (cacheKeyChars[7] ^ 0x18);
            cacheKeyChars[5] = (char) (cacheKeyChars[7] ^ 0x19);
            cacheKeyChars[4] = (char) (cacheKeyChars[2] ^ 0xe);
            cacheKeyChars[9] = (char) (cacheKeyChars[5] ^ 0);
            cacheKeyChars[6] = (char) (cacheKeyChars[5] ^ 0x1b);
            cacheKeyChars[0] = (char) (cacheKeyChars[13] ^ 0x5f);
            cacheKeyChars[10] = (char) (cacheKeyChars[0] ^ 0x13);
            cacheKeyChars[1] = (char) (cacheKeyChars[0] ^ 0xe);
            cacheKeyChars[12] = (char) (cacheKeyChars[7] ^ 0x17);
            // The file copy is written last, and fetch reads it only when the preference copy is
            // blank.
            StorageHelper.writeJsonValue(cacheName, new String(cacheKeyChars).intern(), serialized);
            // The explicit return ends the try, so reaching the catch means some earlier step
            // threw.
            return;
        }
        catch (Exception exception)
        {
            // The exception is logged, not rethrown, so callers get no signal of failure. A later
            // fetch or read may return an older record or null.
            LogWriter.logException(exception);
        }
    }

    /**
     * Looks up the file copy only, under the same class lock the synchronized methods use, taken
     * here as a block rather than on the method. It returns parseInfo's result for non-blank text
     * and null otherwise, and never checks the preference copy.
     */
    public static DeviceInfo load()
    {
        synchronized (DeviceInfoStore.class)
        {
            // No Context is needed, because only the file store is read.
            char[] cacheNameChars = new char[10];
            cacheNameChars[7] = (char) (0xffffc180 ^ 0xffffc1df);
            cacheNameChars[0] = (char) (cacheNameChars[7] ^ 0x28);
            cacheNameChars[8] = (char) (cacheNameChars[7] ^ 0x29);
            cacheNameChars[5] = (char) (cacheNameChars[7] ^ 0x27);
            cacheNameChars[6] = (char) (cacheNameChars[7] ^ 0x27);
            cacheNameChars[3] = (char) (cacheNameChars[7] ^ 0x3e);
            cacheNameChars[2] = (char) (cacheNameChars[8] ^ 0x15);
            cacheNameChars[1] = (char) (cacheNameChars[0] ^ 0xf);
            cacheNameChars[4] = (char) (cacheNameChars[1] ^ 0xb);
            cacheNameChars[9] = (char) (cacheNameChars[6] ^ 0x4c);
            String cacheName = new String(cacheNameChars).intern();
            char[] cacheKeyChars = new char[14];
            cacheKeyChars[8] = (char) (0xffff97b4 ^ 0xffff97c7);
            cacheKeyChars[11] = (char) (cacheKeyChars[8] ^ 0x2c);
            cacheKeyChars[5] = (char) (cacheKeyChars[11] ^ 0x27);
            cacheKeyChars[13] = (char) (cacheKeyChars[8] ^ 0x47);
            cacheKeyChars[10] = (char) (cacheKeyChars[5] ^ 0);
            cacheKeyChars[9] = (char) (cacheKeyChars[10] ^ 0);
            cacheKeyChars[1] = (char) (cacheKeyChars[8] ^ 0x16);
            cacheKeyChars[2] = (char) (cacheKeyChars[8] ^ 0xa);
            cacheKeyChars[6] = (char) (cacheKeyChars[10] ^ 0x1b);
            cacheKeyChars[4] = (char) (cacheKeyChars[5] ^ 0xf);
            cacheKeyChars[3] = (char) (cacheKeyChars[2] ^ 0x26);
            cacheKeyChars[12] = (char) (cacheKeyChars[11] ^ 0x29);
            cacheKeyChars[0] = (char) (cacheKeyChars[12] ^ 0x1d);
            cacheKeyChars[7] = (char) (cacheKeyChars[11] ^ 0x3e);
            String stored = StorageHelper.readJsonValue(cacheName, new String(cacheKeyChars).intern());
            // parseInfo can still return null here if the text is malformed.
            if (!StringUtils.isBlank(stored))
            {
                return parseInfo(stored);
            }
        }
        // Reached only when the file value is blank, after the lock has been released.
        return null;
    }
}
