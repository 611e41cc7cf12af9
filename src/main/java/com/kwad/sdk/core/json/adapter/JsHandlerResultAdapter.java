/*
 * Maps a JsHandlerResult to and from a JSONObject, with parseJson and toJson casting the generic
 * model and delegating to a private reader and writer. The reader takes an int status and a string
 * errorMsg. The writer emits status only when it is non-zero and errorMsg only when it is
 * non-empty, which matches the defaults the reader falls back to.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.StatusHandler.JsHandlerResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsHandlerResultAdapter implements JsonConverter {
    /**
     * A null object leaves the result unchanged. Otherwise a missing status key yields 0 and a
     * missing errorMsg key yields an empty string.
     */
    private static void readFromJson(JsHandlerResult jsonModel, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // JSON keys are assembled at runtime from XOR-encoded characters.
        char[] cs = new char[6];
        cs[5] = (char) (0xffffc100 ^ 0xffffc173);
        cs[3] = (char) (cs[5] ^ 7);
        cs[1] = (char) (cs[5] ^ 7);
        cs[2] = (char) (cs[5] ^ 0x12);
        cs[4] = (char) (cs[1] ^ 1);
        cs[0] = (char) (cs[2] ^ 0x12);
        jsonModel.status = jsonObject.optInt(new String(cs).intern());
        char[] cs1 = new char[8];
        cs1[0] = (char) (0x5302 ^ 0x5367);
        cs1[5] = (char) (cs1[0] ^ 0x28);
        cs1[6] = (char) (cs1[0] ^ 0x16);
        cs1[3] = (char) (cs1[0] ^ 0xa);
        cs1[1] = (char) (cs1[3] ^ 0x1d);
        cs1[7] = (char) (cs1[6] ^ 0x14);
        cs1[2] = (char) (cs1[7] ^ 0x15);
        cs1[4] = (char) (cs1[5] ^ 0x3f);
        jsonModel.errorMsg = jsonObject.optString(new String(cs1).intern());
        // A JSON null arrives from optString as the text "null" and is stored as an empty string
        // instead.
        if (JSONObject.NULL.toString().equals(jsonModel.errorMsg)) {
            jsonModel.errorMsg = "";
        }
    }

    private static JSONObject writeToJson(JsHandlerResult jsonModel, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A status of 0 is omitted because reading a missing key gives 0 again. For example, a
        // status of 1 is written and reads back as 1.
        if (jsonModel.status != 0) {
            // Entries are set in dependency order: each one after the seed XORs an entry assigned
            // above it.
            char[] cs = new char[6];
            cs[1] = (char) (0xffffeaea ^ 0xffffea9e);
            cs[0] = (char) (cs[1] ^ 7);
            cs[2] = (char) (cs[0] ^ 0x12);
            cs[3] = (char) (cs[1] ^ 0);
            cs[4] = (char) (cs[3] ^ 1);
            cs[5] = (char) (cs[3] ^ 7);
            JsonUtils.putValue(jsonObject, new String(cs).intern(), jsonModel.status);
        }
        if (jsonModel.errorMsg != null && !jsonModel.errorMsg.equals("")) {
            char[] cs1 = new char[8];
            cs1[2] = (char) (0xffffe6bb ^ 0xffffe6c9);
            cs1[4] = (char) (cs1[2] ^ 0);
            cs1[5] = (char) (cs1[4] ^ 0x3f);
            cs1[6] = (char) (cs1[2] ^ 1);
            cs1[1] = (char) (cs1[6] ^ 1);
            cs1[7] = (char) (cs1[4] ^ 0x15);
            cs1[0] = (char) (cs1[5] ^ 0x28);
            cs1[3] = (char) (cs1[4] ^ 0x1d);
            JsonUtils.putValue(jsonObject, new String(cs1).intern(), jsonModel.errorMsg);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((JsHandlerResult) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((JsHandlerResult) jsonModel, jsonObject);
    }
}
