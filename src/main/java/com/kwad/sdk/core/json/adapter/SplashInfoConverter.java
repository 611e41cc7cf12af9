/*
 * Converts AdMatrixInfo.SplashInfo to and from a JSONObject whose only handled entry is a nested
 * object holding the interaction info. Parsing passes that nested object to
 * AdMatrixInfo.AdInteractionInfo.parseJson, and writing hands the model to JsonUtils.putModel, so
 * this converter never reads or writes the nested fields itself.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class SplashInfoConverter implements JsonConverter {
    // JSON keys are assembled at runtime from XOR-encoded characters.
    private static void parseFields(AdMatrixInfo.SplashInfo splashInfo, JSONObject jSONObject) {
        // A null object returns before the interaction info is replaced, leaving the previous
        // instance in place.
        if (jSONObject == null) {
            return;
        }
        // A fresh AdInteractionInfo replaces any existing one on every non-null parse, so values
        // from an earlier parse are not merged in.
        splashInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        AdMatrixInfo.AdInteractionInfo interactionInfo = splashInfo.interactionInfo;
        char[] interactionKey = new char[15];
        interactionKey[9] = (char) (0x6c0f ^ 0x6c60);
        interactionKey[10] = (char) (interactionKey[9] ^ 1);
        interactionKey[12] = (char) (interactionKey[9] ^ 1);
        interactionKey[14] = (char) (interactionKey[10] ^ 1);
        interactionKey[8] = (char) (interactionKey[9] ^ 6);
        interactionKey[1] = (char) (interactionKey[12] ^ 0);
        interactionKey[4] = (char) (interactionKey[12] ^ 0x1c);
        interactionKey[13] = (char) (interactionKey[14] ^ 9);
        interactionKey[11] = (char) (interactionKey[10] ^ 0x27);
        interactionKey[2] = (char) (interactionKey[10] ^ 0x1a);
        interactionKey[7] = (char) (interactionKey[14] ^ 0x1b);
        interactionKey[5] = (char) (interactionKey[14] ^ 0xe);
        interactionKey[0] = (char) (interactionKey[9] ^ 6);
        interactionKey[3] = (char) (interactionKey[5] ^ 4);
        interactionKey[6] = (char) (interactionKey[4] ^ 0x11);
        // optJSONObject yields null when the key is missing or holds something other than an
        // object, and that null is passed on to the nested parseJson.
        interactionInfo.parseJson(jSONObject.optJSONObject(new String(interactionKey).intern()));
    }

    private static JSONObject writeFields(AdMatrixInfo.SplashInfo splashInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        char[] interactionKey = new char[15];
        // The two constants share their upper bits, which cancel under XOR; the rest of the key
        // follows from XOR chains that read only slots set above.
        interactionKey[4] = (char) (0xffffb670 ^ 0xffffb602);
        interactionKey[0] = (char) (interactionKey[4] ^ 0x1b);
        interactionKey[8] = (char) (interactionKey[0] ^ 0);
        interactionKey[2] = (char) (interactionKey[0] ^ 0x1d);
        interactionKey[11] = (char) (interactionKey[8] ^ 0x20);
        interactionKey[3] = (char) (interactionKey[11] ^ 0x2c);
        interactionKey[14] = (char) (interactionKey[11] ^ 0x26);
        interactionKey[10] = (char) (interactionKey[11] ^ 0x27);
        interactionKey[1] = (char) (interactionKey[4] ^ 0x1c);
        interactionKey[6] = (char) (interactionKey[3] ^ 6);
        interactionKey[13] = (char) (interactionKey[1] ^ 8);
        interactionKey[12] = (char) (interactionKey[8] ^ 7);
        interactionKey[7] = (char) (interactionKey[12] ^ 0x1a);
        interactionKey[5] = (char) (interactionKey[0] ^ 8);
        interactionKey[9] = (char) (interactionKey[13] ^ 9);
        // Writes whatever instance splashInfo.interactionInfo holds at this point; nothing here
        // creates or checks it.
        com.kwad.sdk.utils.JsonUtils.putModel(jSONObject, new String(interactionKey).intern(), splashInfo.interactionInfo);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if the model is not a SplashInfo.
        parseFields((AdMatrixInfo.SplashInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo.SplashInfo) jsonModel, jSONObject);
    }
}
