/*
 * Converts an AdStatusInfo to and from a JSONObject for six fields: one boolean, three longs and
 * two ints. The JsonConverter methods parseJson and toJson cast the JsonModel and pass it to the
 * private static helpers, which keep no state between calls. Every key is assembled at run time in
 * a char array, from one XOR of two constants and then a chain of XORs over earlier elements, and
 * is then turned into an interned String. Reading assigns all six fields, using 0 or false for
 * absent keys. Writing skips any field still at 0 or false.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Has no fields; all work happens in static helpers, so a single instance can be shared across
 * conversions.
 */
public final class AdStatusHolder implements JsonConverter {
    /**
     * Overwrites the six fields of adStatusInfo one after another. A missing key resets its field
     * to 0 or false instead of keeping the prior value.
     */
    private static void parseFromJson(AdStatusInfo adStatusInfo, JSONObject jSONObject) {
        // With a null object nothing is assigned, so adStatusInfo keeps whatever it already held.
        if (jSONObject == null) {
            return;
        }
        // Element 9 is set first because elements 2, 3, 8, 4, 10 and 7 all derive from it. Element
        // 0 then feeds elements 11 and 5, and element 5 feeds element 1. Each of the 13 slots is
        // assigned exactly once before the String is built.
        char[] loadFromCacheKey = new char[13];
        loadFromCacheKey[9] = (char) (16807 ^ 16838);
        // XOR with 0 copies element 9, so elements 2 and 9 hold the same char; element 6 copies
        // element 1 the same way.
        loadFromCacheKey[2] = (char) (loadFromCacheKey[9] ^ 0);
        loadFromCacheKey[3] = (char) (loadFromCacheKey[9] ^ 5);
        loadFromCacheKey[8] = (char) (loadFromCacheKey[9] ^ '\"');
        loadFromCacheKey[0] = (char) (loadFromCacheKey[2] ^ 13);
        loadFromCacheKey[4] = (char) (loadFromCacheKey[9] ^ '\'');
        loadFromCacheKey[11] = (char) (loadFromCacheKey[0] ^ 4);
        loadFromCacheKey[5] = (char) (loadFromCacheKey[0] ^ 30);
        loadFromCacheKey[10] = (char) (loadFromCacheKey[9] ^ 2);
        loadFromCacheKey[7] = (char) (loadFromCacheKey[9] ^ '\f');
        loadFromCacheKey[1] = (char) (loadFromCacheKey[5] ^ 29);
        loadFromCacheKey[6] = (char) (loadFromCacheKey[1] ^ 0);
        loadFromCacheKey[12] = (char) (loadFromCacheKey[1] ^ '\n');
        // optBoolean returns false when the key is absent.
        adStatusInfo.loadFromCache = jSONObject.optBoolean(new String(loadFromCacheKey).intern());
        // Twelve slots rooted at element 11, each filled once. Element 8 must come before element
        // 1, which is derived from it.
        char[] loadDataTimeKey = new char[12];
        loadDataTimeKey[11] = (char) (24640 ^ 24613);
        loadDataTimeKey[4] = (char) (loadDataTimeKey[11] ^ '!');
        loadDataTimeKey[10] = (char) (loadDataTimeKey[11] ^ '\b');
        loadDataTimeKey[2] = (char) (loadDataTimeKey[10] ^ '\f');
        loadDataTimeKey[6] = (char) (loadDataTimeKey[11] ^ 17);
        loadDataTimeKey[7] = (char) (loadDataTimeKey[10] ^ '\f');
        loadDataTimeKey[3] = (char) (loadDataTimeKey[6] ^ 16);
        loadDataTimeKey[9] = (char) (loadDataTimeKey[11] ^ '\f');
        loadDataTimeKey[8] = (char) (loadDataTimeKey[9] ^ '=');
        loadDataTimeKey[0] = (char) (loadDataTimeKey[11] ^ '\t');
        loadDataTimeKey[5] = (char) (loadDataTimeKey[4] ^ '%');
        loadDataTimeKey[1] = (char) (loadDataTimeKey[8] ^ ';');
        // optLong yields 0 for an absent key, so a stored 0 cannot be told apart from no value.
        // toJson below never writes a 0 for this field either.
        adStatusInfo.loadDataTime = jSONObject.optLong(new String(loadDataTimeKey).intern());
        // Eighteen slots rooted at element 16. Elements 5 and 1 are both element 16 XOR 2, so they
        // hold the same char.
        char[] downloadFinishTimeKey = new char[18];
        downloadFinishTimeKey[16] = (char) (0x18a3 ^ 0x18ce);
        downloadFinishTimeKey[10] = (char) (downloadFinishTimeKey[16] ^ 3);
        downloadFinishTimeKey[5] = (char) (downloadFinishTimeKey[16] ^ 2);
        downloadFinishTimeKey[1] = (char) (downloadFinishTimeKey[16] ^ 2);
        downloadFinishTimeKey[8] = (char) (downloadFinishTimeKey[10] ^ '(');
        downloadFinishTimeKey[13] = (char) (downloadFinishTimeKey[8] ^ '.');
        downloadFinishTimeKey[17] = (char) (downloadFinishTimeKey[13] ^ '\r');
        downloadFinishTimeKey[12] = (char) (downloadFinishTimeKey[10] ^ 29);
        downloadFinishTimeKey[6] = (char) (downloadFinishTimeKey[13] ^ '\t');
        downloadFinishTimeKey[11] = (char) (downloadFinishTimeKey[17] ^ '\f');
        downloadFinishTimeKey[3] = (char) (downloadFinishTimeKey[5] ^ 1);
        downloadFinishTimeKey[7] = (char) (downloadFinishTimeKey[11] ^ '\r');
        downloadFinishTimeKey[2] = (char) (downloadFinishTimeKey[10] ^ 25);
        downloadFinishTimeKey[14] = (char) (downloadFinishTimeKey[13] ^ '<');
        downloadFinishTimeKey[0] = (char) (downloadFinishTimeKey[13] ^ '\f');
        downloadFinishTimeKey[15] = (char) (downloadFinishTimeKey[12] ^ 26);
        downloadFinishTimeKey[9] = (char) (downloadFinishTimeKey[1] ^ 6);
        downloadFinishTimeKey[4] = (char) (downloadFinishTimeKey[5] ^ 3);
        // Also optLong, defaulting to 0 when the key is missing.
        adStatusInfo.downloadFinishTime = jSONObject.optLong(new String(downloadFinishTimeKey).intern());
        // Elements 7 and 0 are both element 8 XOR the same char, so they match. All twelve slots
        // are set before use.
        char[] downloadTypeKey = new char[12];
        // The two negative constants share their upper bits, which cancel, so the result fits a
        // char without truncation changing it.
        downloadTypeKey[8] = (char) (0xffff8e67 ^ 0xffff8e33);
        downloadTypeKey[10] = (char) (downloadTypeKey[8] ^ '$');
        downloadTypeKey[1] = (char) (downloadTypeKey[8] ^ ';');
        downloadTypeKey[4] = (char) (downloadTypeKey[10] ^ 28);
        downloadTypeKey[7] = (char) (downloadTypeKey[8] ^ '0');
        downloadTypeKey[0] = (char) (downloadTypeKey[8] ^ '0');
        downloadTypeKey[9] = (char) (downloadTypeKey[10] ^ '\t');
        downloadTypeKey[5] = (char) (downloadTypeKey[0] ^ 11);
        downloadTypeKey[11] = (char) (downloadTypeKey[7] ^ 1);
        downloadTypeKey[3] = (char) (downloadTypeKey[5] ^ 1);
        downloadTypeKey[2] = (char) (downloadTypeKey[1] ^ 24);
        downloadTypeKey[6] = (char) (downloadTypeKey[5] ^ 14);
        // optInt, defaulting to 0 when the key is missing or not numeric.
        adStatusInfo.downloadType = jSONObject.optInt(new String(downloadTypeKey).intern());
        // Elements 0 and 7 both come from element 11 XOR 1 and are therefore equal; the remaining
        // slots chain from element 0, 4 or 8.
        char[] downloadSizeKey = new char[12];
        downloadSizeKey[11] = (char) (0x51c8 ^ 0x51ad);
        downloadSizeKey[8] = (char) (downloadSizeKey[11] ^ '6');
        downloadSizeKey[0] = (char) (downloadSizeKey[11] ^ 1);
        downloadSizeKey[4] = (char) (downloadSizeKey[0] ^ '\b');
        downloadSizeKey[5] = (char) (downloadSizeKey[8] ^ '<');
        downloadSizeKey[2] = (char) (downloadSizeKey[4] ^ 27);
        downloadSizeKey[9] = (char) (downloadSizeKey[4] ^ 5);
        downloadSizeKey[1] = (char) (downloadSizeKey[2] ^ 24);
        downloadSizeKey[6] = (char) (downloadSizeKey[5] ^ 14);
        downloadSizeKey[10] = (char) (downloadSizeKey[1] ^ 21);
        downloadSizeKey[7] = (char) (downloadSizeKey[11] ^ 1);
        downloadSizeKey[3] = (char) (downloadSizeKey[2] ^ 25);
        adStatusInfo.downloadSize = jSONObject.optLong(new String(downloadSizeKey).intern());
        // Fourteen slots rooted at element 1. Element 10 must precede elements 12, 5 and 4, and
        // element 11 must precede elements 13 and 3.
        char[] downloadStatusKey = new char[14];
        downloadStatusKey[1] = (char) (0x1f71 ^ 0x1f1e);
        downloadStatusKey[2] = (char) ((char) (downloadStatusKey[1] ^ 24));
        downloadStatusKey[10] = (char) ((char) (downloadStatusKey[2] ^ 22));
        downloadStatusKey[12] = (char) (downloadStatusKey[10] ^ 20);
        downloadStatusKey[5] = (char) (downloadStatusKey[10] ^ 14);
        downloadStatusKey[0] = (char) (downloadStatusKey[1] ^ 11);
        downloadStatusKey[4] = (char) ((char) (downloadStatusKey[10] ^ '\r'));
        downloadStatusKey[9] = (char) (downloadStatusKey[0] ^ 16);
        downloadStatusKey[6] = (char) ((char) (downloadStatusKey[4] ^ '\r'));
        downloadStatusKey[7] = (char) (downloadStatusKey[2] ^ 19);
        downloadStatusKey[8] = (char) ((char) (downloadStatusKey[0] ^ '7'));
        downloadStatusKey[11] = (char) (downloadStatusKey[5] ^ 27);
        downloadStatusKey[13] = (char) (downloadStatusKey[11] ^ 7);
        downloadStatusKey[3] = (char) ((char) (downloadStatusKey[11] ^ 26));
        // downloadStatus is read with optInt, so an absent key gives 0.
        adStatusInfo.downloadStatus = jSONObject.optInt(new String(downloadStatusKey).intern());
    }

    /**
     * Adds entries to the caller's object when one is passed, otherwise to a new one, and returns
     * that object. An AdStatusInfo with every field at 0 or false adds nothing.
     */
    private static JSONObject toJson(AdStatusInfo adStatusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Written only when true, so a false loadFromCache leaves no entry.
        if (adStatusInfo.loadFromCache) {
            // Keys in toJson use their own constants and XOR order, separate from those in
            // parseFromJson, and every index of each array is still filled before the String is
            // made.
            char[] loadFromCacheKey = new char[13];
            loadFromCacheKey[7] = (char) (0x4565 ^ 0x4508);
            loadFromCacheKey[0] = (char) (loadFromCacheKey[7] ^ 1);
            loadFromCacheKey[8] = (char) (loadFromCacheKey[7] ^ '.');
            loadFromCacheKey[4] = (char) (loadFromCacheKey[8] ^ 5);
            loadFromCacheKey[5] = (char) (loadFromCacheKey[8] ^ '1');
            loadFromCacheKey[6] = (char) (loadFromCacheKey[7] ^ 2);
            loadFromCacheKey[11] = (char) (loadFromCacheKey[5] ^ 26);
            loadFromCacheKey[2] = (char) (loadFromCacheKey[7] ^ '\f');
            loadFromCacheKey[12] = (char) (loadFromCacheKey[4] ^ '#');
            loadFromCacheKey[3] = (char) (loadFromCacheKey[5] ^ 22);
            loadFromCacheKey[10] = (char) (loadFromCacheKey[6] ^ '\f');
            loadFromCacheKey[9] = (char) (loadFromCacheKey[5] ^ 19);
            loadFromCacheKey[1] = (char) (loadFromCacheKey[8] ^ 44);
            JsonUtils.putValue(jSONObject, new String(loadFromCacheKey).intern(), adStatusInfo.loadFromCache);
        }
        // A zero loadDataTime is skipped. For example, 0 adds no entry, while any other value,
        // negative ones included, is written, since the test is != 0.
        if (adStatusInfo.loadDataTime != 0) {
            char[] loadDataTimeKey = new char[12];
            loadDataTimeKey[8] = (char) (0xffffe5be ^ 0xffffe5ea);
            loadDataTimeKey[0] = (char) (loadDataTimeKey[8] ^ '8');
            loadDataTimeKey[7] = (char) (loadDataTimeKey[0] ^ '\r');
            loadDataTimeKey[3] = (char) (loadDataTimeKey[7] ^ 5);
            loadDataTimeKey[9] = (char) (loadDataTimeKey[8] ^ '=');
            loadDataTimeKey[1] = (char) (loadDataTimeKey[7] ^ 14);
            loadDataTimeKey[4] = (char) (loadDataTimeKey[7] ^ '%');
            loadDataTimeKey[10] = (char) (loadDataTimeKey[1] ^ 2);
            loadDataTimeKey[11] = (char) (loadDataTimeKey[4] ^ '!');
            loadDataTimeKey[6] = (char) (loadDataTimeKey[0] ^ 24);
            loadDataTimeKey[5] = (char) (loadDataTimeKey[8] ^ '5');
            loadDataTimeKey[2] = (char) (loadDataTimeKey[5] ^ 0);
            JsonUtils.putValue(jSONObject, new String(loadDataTimeKey).intern(), adStatusInfo.loadDataTime);
        }
        // Same rule for downloadFinishTime: written only when non-zero.
        if (adStatusInfo.downloadFinishTime != 0) {
            char[] downloadFinishTimeKey = new char[18];
            downloadFinishTimeKey[15] = (char) (0xffffcf14 ^ 0xffffcf7d);
            // Element 9 copies element 15 through XOR with 0, and elements 13 and 11 are derived
            // from it.
            downloadFinishTimeKey[9] = (char) (downloadFinishTimeKey[15] ^ 0);
            downloadFinishTimeKey[13] = (char) (downloadFinishTimeKey[9] ^ 1);
            downloadFinishTimeKey[14] = (char) (downloadFinishTimeKey[15] ^ '=');
            downloadFinishTimeKey[2] = (char) (downloadFinishTimeKey[14] ^ '#');
            downloadFinishTimeKey[5] = (char) (downloadFinishTimeKey[15] ^ 6);
            downloadFinishTimeKey[16] = (char) (downloadFinishTimeKey[14] ^ '9');
            downloadFinishTimeKey[3] = (char) (downloadFinishTimeKey[16] ^ 3);
            downloadFinishTimeKey[0] = (char) (downloadFinishTimeKey[16] ^ '\t');
            downloadFinishTimeKey[1] = (char) (downloadFinishTimeKey[14] ^ ';');
            downloadFinishTimeKey[6] = (char) (downloadFinishTimeKey[3] ^ 15);
            downloadFinishTimeKey[8] = (char) (downloadFinishTimeKey[14] ^ 18);
            downloadFinishTimeKey[4] = (char) (downloadFinishTimeKey[16] ^ 1);
            downloadFinishTimeKey[10] = (char) (downloadFinishTimeKey[8] ^ '(');
            downloadFinishTimeKey[17] = (char) (downloadFinishTimeKey[14] ^ '1');
            downloadFinishTimeKey[11] = (char) (downloadFinishTimeKey[13] ^ 1);
            downloadFinishTimeKey[7] = (char) (downloadFinishTimeKey[3] ^ '\n');
            downloadFinishTimeKey[12] = (char) (downloadFinishTimeKey[7] ^ 23);
            JsonUtils.putValue(jSONObject, new String(downloadFinishTimeKey).intern(), adStatusInfo.downloadFinishTime);
        }
        // downloadType is an int, and only a non-zero value is stored. For example, 0 is omitted
        // and 1 is written.
        if (adStatusInfo.downloadType != 0) {
            char[] downloadTypeKey = new char[12];
            downloadTypeKey[4] = (char) (0x4aaf ^ 0x4ac3);
            downloadTypeKey[8] = (char) (downloadTypeKey[4] ^ '8');
            downloadTypeKey[3] = (char) (downloadTypeKey[4] ^ 2);
            downloadTypeKey[6] = (char) (downloadTypeKey[8] ^ '5');
            downloadTypeKey[1] = (char) (downloadTypeKey[6] ^ 14);
            downloadTypeKey[5] = (char) (downloadTypeKey[3] ^ 1);
            downloadTypeKey[9] = (char) (downloadTypeKey[8] ^ '-');
            downloadTypeKey[2] = (char) (downloadTypeKey[4] ^ 27);
            downloadTypeKey[11] = (char) (downloadTypeKey[1] ^ '\n');
            downloadTypeKey[7] = (char) (downloadTypeKey[8] ^ '0');
            // Elements 7 and 0 are both element 8 XOR the same char and so are equal.
            downloadTypeKey[0] = (char) (downloadTypeKey[8] ^ '0');
            downloadTypeKey[10] = (char) (downloadTypeKey[7] ^ 20);
            JsonUtils.putValue(jSONObject, new String(downloadTypeKey).intern(), adStatusInfo.downloadType);
        }
        // downloadSize follows the same rule: a value of 0 is omitted.
        if (adStatusInfo.downloadSize != 0) {
            char[] downloadSizeKey = new char[12];
            downloadSizeKey[2] = (char) (0xffffd93d ^ 0xffffd94a);
            downloadSizeKey[3] = (char) (downloadSizeKey[2] ^ 25);
            downloadSizeKey[1] = (char) (downloadSizeKey[2] ^ 24);
            downloadSizeKey[4] = (char) (downloadSizeKey[3] ^ 2);
            downloadSizeKey[9] = (char) (downloadSizeKey[4] ^ 5);
            downloadSizeKey[7] = (char) (downloadSizeKey[4] ^ '\b');
            downloadSizeKey[0] = (char) (downloadSizeKey[9] ^ '\r');
            downloadSizeKey[6] = (char) (downloadSizeKey[4] ^ 13);
            downloadSizeKey[10] = (char) (downloadSizeKey[7] ^ 30);
            downloadSizeKey[11] = (char) (downloadSizeKey[4] ^ '\t');
            downloadSizeKey[8] = (char) (downloadSizeKey[10] ^ ')');
            downloadSizeKey[5] = (char) (downloadSizeKey[11] ^ '\n');
            JsonUtils.putValue(jSONObject, new String(downloadSizeKey).intern(), adStatusInfo.downloadSize);
        }
        // downloadStatus is written only when non-zero, so a status of 0 and an absent key read
        // back alike.
        if (adStatusInfo.downloadStatus != 0) {
            // Fourteen slots rooted at element 13. Elements 11 and 9 are both element 8 XOR the
            // same char and so hold the same value.
            char[] downloadStatusKey = new char[14];
            downloadStatusKey[13] = (char) (0x3cd1 ^ 0x3ca2);
            downloadStatusKey[1] = (char) ((char) (downloadStatusKey[13] ^ 28));
            downloadStatusKey[3] = (char) (downloadStatusKey[1] ^ 1);
            downloadStatusKey[0] = (char) (downloadStatusKey[3] ^ '\n');
            downloadStatusKey[8] = (char) (downloadStatusKey[1] ^ '<');
            downloadStatusKey[10] = (char) (downloadStatusKey[13] ^ 18);
            downloadStatusKey[6] = (char) (downloadStatusKey[8] ^ 50);
            downloadStatusKey[2] = (char) (downloadStatusKey[8] ^ '$');
            downloadStatusKey[12] = (char) ((char) (downloadStatusKey[3] ^ 27));
            downloadStatusKey[7] = (char) (downloadStatusKey[10] ^ 5);
            downloadStatusKey[4] = (char) (downloadStatusKey[3] ^ 2);
            downloadStatusKey[5] = (char) (downloadStatusKey[12] ^ 26);
            downloadStatusKey[11] = (char) (downloadStatusKey[8] ^ '\'');
            downloadStatusKey[9] = (char) (downloadStatusKey[8] ^ '\'');
            JsonUtils.putValue(jSONObject, new String(downloadStatusKey).intern(), adStatusInfo.downloadStatus);
        }
        // Returns the object that received the entries, which may be the caller's original.
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any JsonModel that is not an AdStatusInfo, before
        // any field is touched.
        parseFromJson((AdStatusInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Same cast rule as parseJson. A null jSONObject yields a newly created object.
        return toJson((AdStatusInfo) jsonModel, jSONObject);
    }
}
