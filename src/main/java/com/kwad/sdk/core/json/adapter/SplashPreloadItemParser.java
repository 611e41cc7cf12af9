/*
 * Converts a splash preload item to and from JSON: two long times (cacheTime, expiredTime) and a
 * string preloadId. parseJson and toJson cast the generic model and hand it to the private static
 * helpers, which build each key from a char array and intern it before use. Parsing reads absent
 * keys as defaults (0 or the empty string). Serializing leaves out zero times and a null or empty
 * id, so those values come back as the same defaults when parsed again.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.SplashPreloadManager;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashPreloadItemParser implements JsonConverter {
    // JSON keys are assembled at runtime from XOR-encoded characters.
    private static void parsePreLoadItem(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject json) {
        // A null object leaves the item untouched, so every field keeps whatever value it held
        // before.
        if (json == null) {
            return;
        }
        char[] chars = new char[9];
        chars[8] = (char) (10483 ^ 10390);
        chars[7] = (char) (chars[8] ^ 8);
        chars[5] = (char) (chars[8] ^ 49);
        chars[2] = (char) (chars[8] ^ 6);
        chars[6] = (char) (chars[7] ^ 4);
        chars[3] = (char) (chars[8] ^ 13);
        chars[1] = (char) (chars[5] ^ 53);
        chars[4] = (char) ((int) chars[8]);
        chars[0] = (char) (chars[3] ^ 11);
        // optLong gives 0 when the key is missing or its value cannot be read as a number.
        preLoadItem.cacheTime = json.optLong(new String(chars).intern());
        char[] chars2 = new char[11];
        chars2[10] = (char) (33704 ^ 33741);
        chars2[6] = (char) (chars2[10] ^ 1);
        chars2[3] = (char) (chars2[6] ^ 13);
        chars2[5] = (char) (chars2[10] ^ 0);
        chars2[9] = (char) (chars2[5] ^ 8);
        chars2[4] = (char) (chars2[6] ^ 22);
        chars2[1] = (char) (chars2[9] ^ 21);
        chars2[0] = (char) (chars2[10] ^ 0);
        chars2[2] = (char) (chars2[1] ^ 8);
        chars2[7] = (char) (chars2[9] ^ 57);
        chars2[8] = (char) (chars2[10] ^ 12);
        preLoadItem.expiredTime = json.optLong(new String(chars2).intern());
        char[] chars3 = new char[9];
        chars3[1] = (char) (25002 ^ 25048);
        chars3[6] = (char) (chars3[1] ^ 22);
        chars3[3] = (char) (chars3[1] ^ 30);
        chars3[2] = (char) (chars3[3] ^ 9);
        chars3[7] = (char) (chars3[6] ^ 45);
        chars3[5] = (char) (chars3[3] ^ 13);
        chars3[4] = (char) (chars3[6] ^ 11);
        chars3[8] = (char) (chars3[3] ^ 8);
        chars3[0] = (char) (chars3[3] ^ 28);
        // optString gives the empty string for a missing key, so the id is never null after this
        // line.
        preLoadItem.preloadId = json.optString(new String(chars3).intern());
        // A value equal to JSONObject.NULL's text is reset to the empty string built from the
        // zero-length array below. The id then matches the missing-key case instead of holding
        // that literal text.
        if (JSONObject.NULL.toString().equals(preLoadItem.preloadId)) {
            char[] chars4 = new char[0];
            preLoadItem.preloadId = new String(chars4).intern();
        }
    }

    /**
     * Writes into the caller's object when one is given, otherwise into a fresh one, and returns
     * whichever was filled.
     */
    private static JSONObject buildPreLoadItemJson(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is skipped because the parser already reads a missing key as 0. For example,
        // cacheTime 0 writes no key and parses back to 0.
        if (preLoadItem.cacheTime != 0) {
            char[] chars = new char[9];
            chars[6] = (char) (60977 ^ 61016);
            chars[3] = (char) (chars[6] ^ 1);
            chars[8] = (char) (chars[6] ^ 12);
            chars[2] = (char) (chars[3] ^ 11);
            chars[1] = (char) (chars[2] ^ 2);
            chars[4] = (char) (chars[8] ^ 0);
            chars[7] = (char) (chars[3] ^ 5);
            chars[0] = (char) (chars[6] ^ 10);
            chars[5] = (char) (chars[7] ^ 57);
            JsonUtils.putValue(json, new String(chars).intern(), preLoadItem.cacheTime);
        }
        // Same rule as cacheTime: an expiredTime of 0 is omitted.
        if (preLoadItem.expiredTime != 0) {
            char[] chars2 = new char[11];
            chars2[0] = (char) (46251 ^ 46286);
            chars2[10] = (char) (chars2[0] ^ 0);
            chars2[8] = (char) (chars2[0] ^ 12);
            chars2[1] = (char) (chars2[8] ^ 17);
            chars2[2] = (char) (chars2[8] ^ 25);
            chars2[9] = (char) (chars2[0] ^ 8);
            chars2[7] = (char) (chars2[9] ^ 57);
            chars2[5] = (char) (chars2[7] ^ 49);
            chars2[4] = (char) (chars2[0] ^ 23);
            chars2[3] = (char) (chars2[0] ^ 12);
            chars2[6] = (char) (chars2[10] ^ 1);
            JsonUtils.putValue(json, new String(chars2).intern(), preLoadItem.expiredTime);
        }
        // The id is written only when it is non-null and not empty. An item with id "" produces no
        // key, and parsing gives "" back.
        if (preLoadItem.preloadId != null) {
            String preloadId = preLoadItem.preloadId;
            char[] chars3 = new char[0];
            if (!preloadId.equals(new String(chars3).intern())) {
                char[] chars4 = new char[9];
                chars4[3] = (char) (55775 ^ 55731);
                chars4[0] = (char) (chars4[3] ^ 28);
                chars4[1] = (char) (chars4[3] ^ 30);
                chars4[6] = (char) (chars4[1] ^ 22);
                chars4[4] = (char) (chars4[1] ^ 29);
                chars4[8] = (char) (chars4[3] ^ 8);
                chars4[5] = (char) (chars4[3] ^ 13);
                chars4[7] = (char) (chars4[1] ^ 59);
                chars4[2] = (char) (chars4[8] ^ 1);
                JsonUtils.putValue(json, new String(chars4).intern(), preLoadItem.preloadId);
            }
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // Throws ClassCastException if the model passed in is not a PreLoadItem.
        parsePreLoadItem((SplashPreloadManager.PreLoadItem) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        // Same cast as parseJson, so a model of any other type fails here too.
        return buildPreLoadItemJson((SplashPreloadManager.PreLoadItem) jsonModel, json);
    }
}
