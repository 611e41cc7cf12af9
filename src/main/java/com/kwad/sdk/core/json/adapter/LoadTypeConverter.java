/*
 * Converts the single int loadType of LoadTypeParams to and from a JSONObject. parseJson reads it
 * with optInt from a key built at runtime, and a missing value becomes 0. toJson writes it only
 * when it is non-zero. A null target in toJson yields a new object, and a null source in parseJson
 * changes nothing.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.loadtype.LoadTypeParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LoadTypeConverter implements JsonConverter {
    private static void readLoadType(LoadTypeParams loadTypeParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // JSON keys are assembled at runtime from XOR-encoded chars
        char[] chars = new char[8];
        // Slots are filled in a fixed order, each from one already set, so reordering these lines
        // would change the key.
        chars[4] = (char) (5402 ^ 5454);
        chars[7] = (char) (chars[4] ^ 49);
        chars[1] = (char) (chars[4] ^ 59);
        chars[6] = (char) (chars[1] ^ 31);
        chars[3] = (char) (chars[6] ^ 20);
        chars[5] = (char) (chars[6] ^ 9);
        chars[0] = (char) (chars[4] ^ 56);
        chars[2] = (char) (chars[5] ^ 24);
        // optInt returns 0 for a missing, null or non-numeric entry, and a double such as 1.8 is
        // cut to 1.
        loadTypeParams.loadType = json.optInt(new String(chars).intern());
    }

    private static JSONObject writeLoadType(LoadTypeParams loadTypeParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is treated as absent, so a zero loadType produces no entry.
        if (loadTypeParams.loadType != 0) {
            char[] chars = new char[8];
            chars[4] = (char) (-20405 ^ -20449);
            chars[3] = (char) (chars[4] ^ 48);
            chars[0] = (char) (chars[4] ^ 56);
            chars[2] = (char) (chars[3] ^ 5);
            chars[6] = (char) (chars[2] ^ 17);
            chars[1] = (char) (chars[0] ^ 3);
            chars[5] = (char) (chars[2] ^ 24);
            chars[7] = (char) (chars[5] ^ 28);
            JsonUtils.putValue(json, new String(chars).intern(), loadTypeParams.loadType);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // Throws ClassCastException for any model that is not a LoadTypeParams.
        readLoadType((LoadTypeParams) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeLoadType((LoadTypeParams) jsonModel, json);
    }
}
