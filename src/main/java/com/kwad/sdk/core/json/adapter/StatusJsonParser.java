/*
 * Reads and writes the int status field of StatusData through a JSONObject as a JsonConverter.
 * parseJson and toJson cast the model and forward to private static helpers. readFromJson defaults
 * a missing status to 0. writeToJson omits a zero status, so absence and zero are treated alike in
 * both directions. Keys are rebuilt from char arrays on each call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.StatusHandler.StatusData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled from characters at runtime.
public final class StatusJsonParser implements JsonConverter {
    /**
     * A null json leaves status unchanged. Otherwise optInt gives 0 for a missing or non-numeric
     * value.
     */
    private static void readFromJson(StatusData data, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each index after index 1 is an XOR of one assigned earlier, so the lines must keep their
        // order.
        char[] keyChars = new char[6];
        keyChars[1] = (char) (62466 ^ 62582);
        keyChars[5] = (char) (keyChars[1] ^ 7);
        keyChars[2] = (char) (keyChars[1] ^ 21);
        keyChars[0] = (char) (keyChars[2] ^ 18);
        keyChars[4] = (char) (keyChars[1] ^ 1);
        keyChars[3] = (char) (keyChars[1] ^ 0);
        data.status = json.optInt(new String(keyChars).intern());
    }

    /**
     * Creates a new object when json is null and returns whichever object received the entry.
     */
    private static JSONObject writeToJson(StatusData data, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero status adds nothing, which reads back as 0.
        if (data.status != 0) {
            char[] keyChars = new char[6];
            keyChars[3] = (char) (36023 ^ 36035);
            keyChars[0] = (char) (keyChars[3] ^ 7);
            keyChars[2] = (char) (keyChars[3] ^ 21);
            keyChars[1] = (char) (keyChars[2] ^ 21);
            keyChars[4] = (char) (keyChars[3] ^ 1);
            keyChars[5] = (char) (keyChars[2] ^ 18);
            JsonUtils.putValue(json, new String(keyChars).intern(), data.status);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((StatusData) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((StatusData) jsonModel, json);
    }
}
