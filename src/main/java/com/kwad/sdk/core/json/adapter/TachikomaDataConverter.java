/*
 * Converts the int value and boolean flag of TachikomaData to and from a JSONObject for the
 * JsonConverter interface. parseJson and toJson cast the model and delegate to readFromJson and
 * writeToJson, which rebuild each key from a char array just before use. Reading defaults an
 * absent value to 0 and an absent flag to false. Writing omits exactly those defaults, so they are
 * represented by a missing key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaDataConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((TachikomaData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((TachikomaData) jsonModel, json);
    }

    // JSON keys are assembled at runtime from XOR-encoded char arrays.
    private static void readFromJson(TachikomaData data, JSONObject json) {
        // A null source returns at once, and both fields keep their earlier values.
        if (json == null) {
            return;
        }
        // The slots are derived from one another in this order; reordering would read unset
        // characters and change the key.
        char[] chars = new char[11];
        chars[6] = (char) (0xfffff25b ^ 0xfffff22f);
        chars[9] = (char) (chars[6] ^ 25);
        chars[1] = (char) (chars[6] ^ 1);
        chars[7] = (char) (chars[1] ^ '!');
        chars[10] = (char) (chars[7] ^ '1');
        chars[3] = (char) (chars[9] ^ 31);
        chars[5] = (char) (chars[3] ^ 28);
        chars[8] = (char) (chars[1] ^ 28);
        chars[0] = (char) (chars[1] ^ 22);
        chars[4] = (char) (chars[10] ^ 0);
        chars[2] = (char) (chars[8] ^ 27);
        // optInt returns 0 when the key is missing or holds a non-numeric value.
        data.value = json.optInt(new String(chars).intern());
        char[] chars2 = new char[8];
        chars2[3] = (char) (0xffffaf35 ^ 0xffffaf5c);
        chars2[5] = (char) (chars2[3] ^ 1);
        chars2[0] = (char) (chars2[3] ^ 15);
        chars2[4] = (char) (chars2[3] ^ 26);
        chars2[7] = (char) (chars2[0] ^ 2);
        chars2[2] = (char) (chars2[5] ^ 6);
        chars2[1] = (char) (chars2[3] ^ 0);
        chars2[6] = (char) (chars2[0] ^ 3);
        // optBoolean returns false unless the value is a boolean or the string "true" in any case,
        // so a missing key clears the flag.
        data.flag = json.optBoolean(new String(chars2).intern());
    }

    private static JSONObject writeToJson(TachikomaData data, JSONObject json) {
        // A null argument produces a new object. Otherwise the entries are added to the caller's
        // object, and that object is returned.
        if (json == null) {
            json = new JSONObject();
        }
        // A zero value writes no entry.
        if (data.value != 0) {
            char[] chars = new char[11];
            chars[8] = (char) (0xc53 ^ 0xc3a);
            chars[0] = (char) (chars[8] ^ 10);
            chars[9] = (char) (chars[8] ^ 4);
            chars[6] = (char) (chars[0] ^ 23);
            chars[1] = (char) (chars[9] ^ 24);
            chars[10] = (char) (chars[1] ^ '\20');
            chars[5] = (char) (chars[0] ^ 13);
            chars[3] = (char) (chars[5] ^ 28);
            chars[2] = (char) (chars[5] ^ 28);
            chars[4] = (char) (chars[1] ^ '\20');
            chars[7] = (char) (chars[5] ^ 58);
            JsonUtils.putValue(json, new String(chars).intern(), data.value);
        }
        // Only a true flag is written. A false flag is left out and reads back as false.
        if (data.flag) {
            char[] chars2 = new char[8];
            chars2[6] = (char) (0xffff865e ^ 0xffff863b);
            chars2[0] = (char) (chars2[6] ^ 3);
            chars2[3] = (char) (chars2[0] ^ 15);
            chars2[2] = (char) (chars2[6] ^ 11);
            chars2[1] = (char) (chars2[3] ^ 0);
            chars2[4] = (char) (chars2[6] ^ 22);
            chars2[7] = (char) (chars2[4] ^ 23);
            chars2[5] = (char) (chars2[0] ^ 14);
            JsonUtils.putValue(json, new String(chars2).intern(), data.flag);
        }
        return json;
    }
}
