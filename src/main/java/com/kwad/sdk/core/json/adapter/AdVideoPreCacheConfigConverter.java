/*
 * Maps an AdVideoPreCacheConfig to and from an org.json JSONObject with two entries, an int size
 * and a boolean flag. The public parseJson and toJson overrides cast the generic JsonModel and
 * pass it to private static helpers of the same shape, so the converter keeps no state of its own.
 * Each JSON key is assembled at runtime from a char array and interned before use, and is rebuilt
 * on every call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdVideoPreCacheConfigConverter implements JsonConverter {
    /**
     * A null object leaves the model untouched; otherwise both fields are overwritten, and absent
     * or mistyped entries fall back to defaults rather than throwing.
     */
    private static void fillFromJson(final AdVideoPreCacheConfig adVideoPreCacheConfig, final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Each element is computed by XOR from an element assigned earlier, so these assignments
        // must keep their order; moving one ahead of its source would read a slot that is still
        // zero.
        char[] chars = new char[3];
        chars[1] = (char) (0xffffeca9 ^ 0xffffec99);
        chars[0] = (char) (chars[1] ^ 0x8);
        chars[2] = (char) (chars[1] ^ 0x0);
        String defaultText = new String(chars).intern();
        // The Integer(String) constructor parses decimal text and throws NumberFormatException if
        // these characters do not form an integer; the unboxed result is the fallback used when
        // the size key is missing or not numeric.
        final int defaultSize = new Integer(defaultText);
        char[] chars2 = new char[19];
        chars2[16] = (char) (0xffffe919 ^ 0xffffe970);
        chars2[1] = (char) (chars2[16] ^ 0xd);
        chars2[14] = (char) (chars2[16] ^ 0xc);
        chars2[4] = (char) (chars2[14] ^ 0x1);
        chars2[7] = (char) (chars2[4] ^ 0x34);
        chars2[11] = (char) (chars2[1] ^ 0x5);
        chars2[17] = (char) (chars2[1] ^ 0x1e);
        chars2[5] = (char) (chars2[7] ^ 0x35);
        chars2[15] = (char) (chars2[17] ^ 0x29);
        chars2[6] = (char) (chars2[11] ^ 0xe);
        chars2[2] = (char) (chars2[5] ^ 0x33);
        chars2[8] = (char) (chars2[7] ^ 0x22);
        chars2[9] = (char) (chars2[1] ^ 0x1);
        chars2[18] = (char) (chars2[16] ^ 0xc);
        chars2[0] = (char) (chars2[6] ^ 0xe);
        chars2[12] = (char) (chars2[7] ^ 0x33);
        chars2[13] = (char) (chars2[8] ^ 0x1a);
        chars2[10] = (char) (chars2[15] ^ 0x10);
        chars2[3] = (char) (chars2[17] ^ 0x13);
        String key = new String(chars2).intern();
        // optInt also converts numeric strings and doubles, truncating the latter, and returns
        // defaultSize for anything else.
        adVideoPreCacheConfig.adVideoPreCacheSize = jsonObject.optInt(key, defaultSize);
        char[] chars3 = new char[18];
        chars3[1] = (char) (0x1ee1 ^ 0x1e8e);
        chars3[0] = (char) (chars3[1] ^ 0xc);
        chars3[10] = (char) (chars3[1] ^ 0xe);
        chars3[8] = (char) (chars3[0] ^ 0x2f);
        chars3[14] = (char) (chars3[0] ^ 0x4);
        chars3[17] = (char) (chars3[8] ^ 0x20);
        chars3[6] = (char) (chars3[0] ^ 0x16);
        chars3[5] = (char) (chars3[1] ^ 0x1);
        chars3[16] = (char) (chars3[0] ^ 0xf);
        chars3[3] = (char) (chars3[10] ^ 0x15);
        chars3[4] = (char) (chars3[14] ^ 0xe);
        chars3[9] = (char) (chars3[1] ^ 0x0);
        chars3[11] = (char) (chars3[14] ^ 0x3);
        chars3[12] = (char) (chars3[5] ^ 0x7);
        chars3[13] = (char) (chars3[12] ^ 0x7);
        chars3[15] = (char) (chars3[8] ^ 0xd);
        chars3[2] = (char) (chars3[13] ^ 0x0);
        chars3[7] = (char) (chars3[4] ^ 0xc);
        String key2 = new String(chars3).intern();
        // No explicit default is passed, so a missing entry, or one that is neither a boolean nor
        // the strings "true" or "false", sets the flag to false.
        adVideoPreCacheConfig.continueLoadingAll = jsonObject.optBoolean(key2);
    }

    /**
     * Writes into the caller's object when one is given and returns that same instance, creating a
     * fresh object only for null.
     */
    private static JSONObject toJson(final AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        char[] chars = new char[19];
        chars[14] = (char) (0xffff9e20 ^ 0xffff9e45);
        chars[4] = (char) (chars[14] ^ 0x1);
        chars[8] = (char) (chars[4] ^ 0x16);
        chars[10] = (char) (chars[4] ^ 0x27);
        chars[5] = (char) (chars[8] ^ 0x17);
        chars[7] = (char) (chars[14] ^ 0x35);
        chars[17] = (char) (chars[4] ^ 0x1e);
        chars[2] = (char) (chars[4] ^ 0x32);
        chars[9] = (char) (chars[8] ^ 0x17);
        chars[15] = (char) (chars[17] ^ 0x29);
        chars[16] = (char) (chars[10] ^ 0x2a);
        chars[6] = (char) (chars[10] ^ 0x2c);
        chars[13] = (char) (chars[5] ^ 0xd);
        chars[1] = (char) (chars[5] ^ 0x1);
        chars[3] = (char) (chars[2] ^ 0x3f);
        chars[18] = (char) (chars[10] ^ 0x26);
        chars[12] = (char) (chars[9] ^ 0x6);
        chars[11] = (char) (chars[16] ^ 0x8);
        chars[0] = (char) (chars[11] ^ 0x0);
        String key = new String(chars).intern();
        // The size is written unconditionally, including zero or negative values.
        JsonUtils.putValue(jsonObject, key, adVideoPreCacheConfig.adVideoPreCacheSize);
        // A false flag is not written at all, so an entry already present under that key in a
        // passed-in object stays as it was.
        if (adVideoPreCacheConfig.continueLoadingAll) {
            char[] chars2 = new char[18];
            chars2[7] = (char) (0x11e6 ^ 0x1183);
            chars2[6] = (char) (chars2[7] ^ 0x10);
            chars2[17] = (char) (chars2[6] ^ 0x19);
            chars2[5] = (char) (chars2[6] ^ 0x1b);
            chars2[3] = (char) (chars2[5] ^ 0x1a);
            chars2[1] = (char) (chars2[3] ^ 0x1b);
            chars2[10] = (char) (chars2[17] ^ 0xd);
            chars2[14] = (char) (chars2[7] ^ 0x2);
            chars2[4] = (char) (chars2[17] ^ 0x5);
            chars2[0] = (char) (chars2[6] ^ 0x16);
            chars2[12] = (char) (chars2[4] ^ 0x0);
            chars2[16] = (char) (chars2[10] ^ 0xd);
            chars2[2] = (char) (chars2[7] ^ 0xb);
            chars2[8] = (char) (chars2[6] ^ 0x39);
            chars2[13] = (char) (chars2[4] ^ 0x7);
            chars2[15] = (char) (chars2[10] ^ 0x20);
            chars2[9] = (char) (chars2[7] ^ 0xa);
            chars2[11] = (char) (chars2[13] ^ 0xa);
            String key2 = new String(chars2).intern();
            JsonUtils.putValue(jsonObject, key2, adVideoPreCacheConfig.continueLoadingAll);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        // The cast throws ClassCastException when the model is any other JsonModel type.
        fillFromJson((AdVideoPreCacheConfig) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        return toJson((AdVideoPreCacheConfig) jsonModel, jsonObject);
    }
}
