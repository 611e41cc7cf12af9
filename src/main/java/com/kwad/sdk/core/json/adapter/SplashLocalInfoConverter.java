/*
 * Converts a SplashLocalInfo model to and from a JSONObject through the JsonConverter interface.
 * parseJson and toJson cast the generic model and pass it to readFromJson, which fills cacheTime
 * and cacheCount, or to writeToJson, which copies those two fields into a JSON object. Each key
 * string is rebuilt character by character just before use and then interned. A missing key is
 * read as zero, and a zero field is not written, so zero is carried by the key being absent.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.local.SplashLocalInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashLocalInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException for any other JsonModel type. A null model passes the
        // cast and only fails when a field is assigned, which happens after the json null check.
        readFromJson((SplashLocalInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((SplashLocalInfo) jsonModel, json);
    }

    // JSON keys are assembled at runtime from XOR-encoded char arrays.
    private static void readFromJson(SplashLocalInfo info, JSONObject json) {
        // A null source leaves the model untouched, so its fields keep their earlier values.
        if (json == null) {
            return;
        }
        // Most slots are derived from slots filled earlier, so the order of these assignments
        // matters. Reading a slot before it is set would use the default '\0' char and yield a
        // different key.
        char[] chars = new char[17];
        chars[12] = (char) (0x7631 ^ 0x7642);
        chars[13] = (char) (chars[12] ^ 7);
        chars[8] = (char) (chars[12] ^ '\'');
        chars[4] = (char) (chars[13] ^ '\'');
        chars[9] = (char) (chars[12] ^ 26);
        chars[1] = (char) (chars[12] ^ 18);
        chars[3] = (char) (chars[12] ^ 7);
        chars[16] = (char) (chars[1] ^ 17);
        chars[0] = (char) (chars[13] ^ 24);
        chars[10] = (char) (chars[0] ^ 1);
        chars[2] = (char) (chars[3] ^ 7);
        chars[11] = (char) (chars[4] ^ '6');
        chars[5] = (char) (chars[3] ^ 28);
        chars[15] = (char) (chars[3] ^ 25);
        chars[7] = (char) (chars[10] ^ 26);
        chars[6] = (char) (chars[12] ^ 28);
        chars[14] = (char) (chars[3] ^ 21);
        // optLong returns 0 when the key is absent or its value is not a number. A missing entry
        // therefore resets cacheTime to 0 rather than keeping its previous value.
        info.cacheTime = json.optLong(new String(chars).intern());
        char[] chars2 = new char[17];
        chars2[0] = (char) (0xfffff243 ^ 0xfffff220);
        chars2[8] = (char) (chars2[0] ^ 2);
        chars2[12] = (char) (chars2[0] ^ ' ');
        chars2[10] = (char) (chars2[0] ^ 15);
        chars2[2] = (char) (chars2[0] ^ 17);
        chars2[6] = (char) (chars2[0] ^ 23);
        chars2[4] = (char) (chars2[6] ^ 17);
        chars2[11] = (char) (chars2[6] ^ 13);
        chars2[9] = (char) (chars2[6] ^ 29);
        chars2[1] = (char) (chars2[12] ^ '6');
        chars2[14] = (char) (chars2[8] ^ 20);
        chars2[13] = (char) (chars2[12] ^ ',');
        chars2[3] = (char) (chars2[8] ^ 19);
        chars2[15] = (char) (chars2[11] ^ 23);
        chars2[16] = (char) (chars2[14] ^ 1);
        chars2[5] = (char) (chars2[6] ^ 26);
        chars2[7] = (char) (chars2[9] ^ '-');
        // optInt likewise yields 0 for an absent or non-numeric value, overwriting any earlier
        // cacheCount.
        info.cacheCount = json.optInt(new String(chars2).intern());
    }

    private static JSONObject writeToJson(SplashLocalInfo info, JSONObject json) {
        // With a null argument a fresh object is created and returned. Otherwise entries are added
        // to the caller's object, and that same instance is returned.
        if (json == null) {
            json = new JSONObject();
        }
        // A zero cacheTime writes nothing, which matches the 0 that readFromJson assigns when a
        // key is absent.
        if (info.cacheTime != 0) {
            char[] chars = new char[17];
            chars[8] = (char) (0xffffae46 ^ 0xffffae12);
            chars[4] = (char) (chars[8] ^ 7);
            chars[10] = (char) (chars[4] ^ '>');
            chars[0] = (char) (chars[4] ^ '?');
            chars[7] = (char) (chars[0] ^ 27);
            chars[5] = (char) (chars[0] ^ 4);
            chars[15] = (char) (chars[8] ^ 57);
            chars[9] = (char) (chars[4] ^ ':');
            chars[2] = (char) (chars[8] ^ '\'');
            chars[1] = (char) (chars[10] ^ '\f');
            chars[13] = (char) (chars[2] ^ 7);
            chars[12] = (char) (chars[10] ^ 30);
            chars[6] = (char) (chars[1] ^ 14);
            chars[14] = (char) (chars[9] ^ 8);
            chars[3] = (char) (chars[7] ^ 3);
            chars[16] = (char) (chars[6] ^ '\37');
            chars[11] = (char) (chars[2] ^ 22);
            JsonUtils.putValue(json, new String(chars).intern(), info.cacheTime);
        }
        // The same zero rule applies to cacheCount, so an info with both fields at 0 produces an
        // empty object.
        if (info.cacheCount != 0) {
            char[] chars2 = new char[17];
            chars2[7] = (char) (0xffffc89f ^ 0xffffc8db);
            chars2[12] = (char) (chars2[7] ^ 7);
            chars2[6] = (char) (chars2[12] ^ 55);
            chars2[10] = (char) (chars2[6] ^ 24);
            chars2[16] = (char) (chars2[6] ^ 0);
            chars2[2] = (char) (chars2[7] ^ 54);
            chars2[3] = (char) (chars2[10] ^ 30);
            chars2[14] = (char) (chars2[3] ^ 7);
            chars2[4] = (char) (chars2[7] ^ '!');
            chars2[0] = (char) (chars2[7] ^ '\'');
            chars2[9] = (char) (chars2[3] ^ 27);
            chars2[8] = (char) (chars2[2] ^ 19);
            chars2[1] = (char) (chars2[14] ^ 0);
            chars2[15] = (char) (chars2[10] ^ 2);
            chars2[5] = (char) (chars2[4] ^ 11);
            chars2[13] = (char) (chars2[0] ^ '\f');
            chars2[11] = (char) (chars2[15] ^ 23);
            JsonUtils.putValue(json, new String(chars2).intern(), info.cacheCount);
        }
        return json;
    }
}
