/*
 * Converts the feed ad style model to JSON and back, using two fields: a template configuration
 * string and a height ratio stored as a double. parseJson and toJson cast the generic model to
 * AdStyleInfo.FeedAdInfo and pass it to the private reader or writer. Those helpers build each key
 * from a char array at run time and intern it. Reading copies both values in every time, while
 * writing leaves out any field that still holds its default, so a model with no template text and
 * a zero ratio becomes an empty JSON object.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

public final class FeedAdInfoConverter implements JsonConverter {

    /**
     * Fills target from src. A null src returns at once, so target keeps whatever values it held
     * before the call.
     */
    private static void readAdStyleFields(AdStyleInfo.FeedAdInfo target, JSONObject src) {
        if (src == null) return;
        // JSON keys are assembled from XOR-encoded characters
        char[] keyChars = new char[14];
        // Each slot after the first is computed from a slot set earlier. Moving a statement above
        // the slot it reads would read a zero char and produce a different 14-character key, so
        // the order must stay as it is.
        keyChars[11] = (char) (0xfffff8c1 ^ 0xfffff8a7);
        keyChars[1] = (char) (keyChars[11] ^ 3);
        keyChars[9] = (char) (keyChars[1] ^ 0xa);
        keyChars[5] = (char) (keyChars[1] ^ 4);
        keyChars[3] = (char) (keyChars[9] ^ 0x1f);
        keyChars[10] = (char) (keyChars[1] ^ 0xb);
        keyChars[0] = (char) (keyChars[5] ^ 0x15);
        keyChars[6] = (char) (keyChars[9] ^ 0x1b);
        keyChars[7] = (char) (keyChars[0] ^ 0x11);
        keyChars[4] = (char) (keyChars[7] ^ 9);
        keyChars[13] = (char) (keyChars[5] ^ 6);
        keyChars[8] = (char) (keyChars[13] ^ 0x24);
        keyChars[12] = (char) (keyChars[6] ^ 0x1d);
        keyChars[2] = (char) (keyChars[4] ^ 1);
        // When the key is absent, optString gives an empty string. When the JSON value is null, it
        // gives the text "null".
        target.templateConfig = src.optString(new String(keyChars).intern());
        // Turns the "null" text from a JSON null into an empty string. A real string value of
        // "null" is changed the same way.
        if (JSONObject.NULL.toString().equals(target.templateConfig)) {
            target.templateConfig = new String(new char[0]).intern();
        }
        keyChars = new char[11];
        keyChars[7] = (char) (0xffffd6c1 ^ 0xffffd6a0);
        keyChars[8] = (char) (keyChars[7] ^ 0x15);
        keyChars[10] = (char) (keyChars[8] ^ 0x1b);
        keyChars[1] = (char) (keyChars[8] ^ 0x11);
        keyChars[4] = (char) (keyChars[10] ^ 7);
        keyChars[2] = (char) (keyChars[8] ^ 0x1d);
        keyChars[6] = (char) (keyChars[8] ^ 0x26);
        keyChars[5] = (char) (keyChars[1] ^ 0x11);
        keyChars[0] = (char) (keyChars[2] ^ 1);
        keyChars[9] = (char) (keyChars[2] ^ 0);
        keyChars[3] = (char) (keyChars[6] ^ 0x35);
        // optDouble returns NaN, not 0, when the key is missing or its value is not numeric.
        target.heightRatio = src.optDouble(new String(keyChars).intern());
    }

    /**
     * A null dest is replaced by a new JSONObject, so callers must keep the returned object rather
     * than assume their argument was filled.
     */
    private static JSONObject writeAdStyleFields(AdStyleInfo.FeedAdInfo src, JSONObject dest) {
        if (dest == null) dest = new JSONObject();
        // The template string is written only if it is non-null and has at least one character.
        if (src.templateConfig != null && !src.templateConfig.equals(new String(new char[0]).intern())) {
            char[] keyChars = new char[14];
            keyChars[1] = (char) (0x7c5e ^ 0x7c3b);
            keyChars[3] = (char) (keyChars[1] ^ 0x15);
            keyChars[6] = (char) (keyChars[3] ^ 4);
            keyChars[0] = (char) (keyChars[3] ^ 4);
            keyChars[12] = (char) (keyChars[0] ^ 0x1d);
            keyChars[9] = (char) (keyChars[3] ^ 0x1f);
            keyChars[11] = (char) (keyChars[3] ^ 0x16);
            keyChars[10] = (char) (keyChars[11] ^ 8);
            keyChars[2] = (char) (keyChars[11] ^ 0xb);
            keyChars[8] = (char) (keyChars[10] ^ 0x2d);
            keyChars[4] = (char) (keyChars[12] ^ 5);
            keyChars[7] = (char) (keyChars[12] ^ 0xc);
            keyChars[13] = (char) (keyChars[9] ^ 8);
            keyChars[5] = (char) (keyChars[2] ^ 0xc);
            JsonUtils.putValue(dest, new String(keyChars).intern(), src.templateConfig);
        }
        // A ratio of exactly 0.0 counts as unset and is left out of the output.
        if (src.heightRatio != 0.0) {
            char[] keyChars = new char[11];
            keyChars[2] = (char) (0x4dd0 ^ 0x4db9);
            keyChars[8] = (char) (keyChars[2] ^ 0x1d);
            keyChars[1] = (char) (keyChars[2] ^ 0xc);
            keyChars[4] = (char) (keyChars[8] ^ 0x1c);
            keyChars[10] = (char) (keyChars[1] ^ 0xa);
            keyChars[0] = (char) (keyChars[4] ^ 0);
            keyChars[5] = (char) (keyChars[8] ^ 0);
            keyChars[6] = (char) (keyChars[4] ^ 0x3a);
            keyChars[7] = (char) (keyChars[4] ^ 9);
            keyChars[3] = (char) (keyChars[7] ^ 6);
            keyChars[9] = (char) (keyChars[3] ^ 0xe);
            JsonUtils.putValue(dest, new String(keyChars).intern(), src.heightRatio);
        }
        return dest;
    }

    /**
     * Throws ClassCastException if given any model that is not a FeedAdInfo.
     */
    @Override
    public final void parseJson(JsonModel target, JSONObject src) {
        AdStyleInfo.FeedAdInfo castTarget = (AdStyleInfo.FeedAdInfo) target;
        readAdStyleFields(castTarget, src);
    }

    @Override
    public final JSONObject toJson(JsonModel src, JSONObject dest) {
        AdStyleInfo.FeedAdInfo castSrc = (AdStyleInfo.FeedAdInfo) src;
        return writeAdStyleFields(castSrc, dest);
    }
}
