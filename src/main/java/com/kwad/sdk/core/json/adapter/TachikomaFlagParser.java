/*
 * Maps the single boolean flag of a TachikomaFlagInfo to and from JSON. The JsonConverter methods
 * cast the model and delegate to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.data.TachikomaFlagInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Converts {@link TachikomaFlagInfo} to and from JSON.
 * JSON keys are assembled at runtime from XOR-encoded characters.
 */
public final class TachikomaFlagParser implements JsonConverter {
    /**
     * A null object leaves flag as it was. Otherwise optBoolean yields false when the key is
     * absent or not a boolean.
     */
    private static void parseFields(TachikomaFlagInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        char[] cs = new char[5];
        cs[1] = (char) (0xffffd68a ^ 0xffffd6ff);
        cs[4] = (char) (cs[1] ^ 17);
        cs[0] = (char) (cs[4] ^ 9);
        cs[3] = (char) (cs[1] ^ 16);
        cs[2] = (char) (cs[4] ^ 16);
        info.flag = json.optBoolean(new String(cs).intern());
    }

    /**
     * Writes into the caller's object when one is given and creates one only for null.
     */
    private static JSONObject buildJson(TachikomaFlagInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written. False is left out and reads back as false through optBoolean, so
        // the round trip keeps the value.
        if (info.flag) {
            char[] cs = new char[5];
            cs[3] = (char) (0xffffbac9 ^ 0xffffbaac);
            cs[2] = (char) (cs[3] ^ 17);
            cs[4] = (char) (cs[2] ^ 16);
            cs[1] = (char) (cs[3] ^ 16);
            cs[0] = (char) (cs[4] ^ 9);
            JsonUtils.putValue(json, new String(cs).intern(), info.flag);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((TachikomaFlagInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((TachikomaFlagInfo) model, json);
    }
}
