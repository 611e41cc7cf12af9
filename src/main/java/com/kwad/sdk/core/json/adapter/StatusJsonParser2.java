/*
 * Copies one integer, the status, between a StatusHandler.StatusData model and an org.json
 * JSONObject. Both JsonConverter entry points cast the generic JsonModel to StatusData and hand
 * off to a private static helper, so any other model type throws ClassCastException. Reading
 * always assigns the field, and writing adds it only when it is non-zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.StatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StatusJsonParser2 implements JsonConverter {
    /**
     * A null object returns at once and leaves the model's status as it was.
     */
    private static void readFromJson(StatusHandler.StatusData statusData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The key is built one character at a time: one element comes from XORing two constants,
        // and each later element XORs an element already set, so these assignments cannot be
        // reordered. intern() then returns the shared canonical String.
        char[] cArr = new char[6];
        cArr[3] = (char) (0xfffff359 ^ 0xfffff32d);
        cArr[0] = (char) (cArr[3] ^ 7);
        cArr[5] = (char) (cArr[0] ^ 0);
        cArr[4] = (char) (cArr[5] ^ 6);
        cArr[1] = (char) (cArr[4] ^ 1);
        cArr[2] = (char) (cArr[4] ^ 0x14);
        // optInt gives 0 when the key is absent or not numeric, so missing data reads the same as
        // an explicit 0.
        statusData.status = jSONObject.optInt(new String(cArr).intern());
    }

    /**
     * Fills the caller's object when one is passed, keeping its other entries, and otherwise
     * creates a new one.
     */
    private static JSONObject writeToJson(StatusHandler.StatusData statusData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A status of 0 is never written, which matches the reader's default of 0 for a missing
        // key.
        if (statusData.status != 0) {
            char[] cArr = new char[6];
            cArr[3] = (char) (0x3ee0 ^ 0x3e94);
            cArr[1] = (char) (cArr[3] ^ 0);
            cArr[2] = (char) (cArr[3] ^ 0x15);
            cArr[0] = (char) (cArr[2] ^ 0x12);
            cArr[4] = (char) (cArr[1] ^ 1);
            cArr[5] = (char) (cArr[3] ^ 7);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), statusData.status);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((StatusHandler.StatusData) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((StatusHandler.StatusData) jsonModel, jSONObject);
    }
}
