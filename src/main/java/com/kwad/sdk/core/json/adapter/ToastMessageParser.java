/*
 * Reads and writes the message string of a JsHandlerMessageInfo as one JSON field. parseJson and
 * toJson cast the model and defer to the static helpers, and the key is rebuilt from character
 * arithmetic on each call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.MessageHandler.JsHandlerMessageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Converts {@link JsHandlerMessageInfo} to and from JSON.
 * JSON keys are assembled at runtime from XOR-encoded characters.
 */
public final class ToastMessageParser implements JsonConverter {
    /**
     * A null object returns at once, so message keeps whatever value it had before.
     */
    private static void parseFields(JsHandlerMessageInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        char[] cs = new char[7];
        cs[3] = (char) (0x4764 ^ 0x4717);
        cs[4] = (char) (cs[3] ^ 18);
        cs[1] = (char) (cs[4] ^ 4);
        cs[0] = (char) (cs[4] ^ 12);
        cs[6] = (char) (cs[1] ^ 0);
        cs[5] = (char) (cs[4] ^ 6);
        cs[2] = (char) (cs[4] ^ 18);
        // optString gives a zero-length string for a missing key but the text "null" for an
        // explicit JSON null, which the next check turns back into a zero-length string.
        info.message = json.optString(new String(cs).intern());
        if (JSONObject.NULL.toString().equals(info.message)) {
            char[] cs2 = new char[0];
            info.message = new String(cs2).intern();
        }
    }

    /**
     * Writes into the caller's object when given, otherwise into a new one, and returns it.
     */
    private static JSONObject buildJson(JsHandlerMessageInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty messages are skipped, matching what the reader produces for a missing or
        // null field, so writing then reading yields an empty message either way.
        if (info.message != null) {
            String str = info.message;
            char[] cs = new char[0];
            if (!str.equals(new String(cs).intern())) {
                char[] cs3 = new char[7];
                cs3[2] = (char) (0x2f97 ^ 0x2fe4);
                cs3[4] = (char) (cs3[2] ^ 18);
                cs3[1] = (char) (cs3[2] ^ 22);
                cs3[3] = (char) (cs3[4] ^ 18);
                cs3[6] = (char) (cs3[4] ^ 4);
                cs3[5] = (char) (cs3[1] ^ 2);
                cs3[0] = (char) (cs3[3] ^ 30);
                JsonUtils.putValue(json, new String(cs3).intern(), info.message);
            }
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((JsHandlerMessageInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((JsHandlerMessageInfo) model, json);
    }
}
