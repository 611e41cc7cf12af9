/*
 * Serializes the single int optionValue of a TachikomaInfo model to and from JSON. parseJson and
 * toJson cast the JsonModel and delegate to a private reader and writer that share no state. The
 * 17-character key is rebuilt on each call from a seed by chained XORs and then interned, and the
 * reader and writer build it from separate sequences.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * @see TachikomaInfo
 */
public final class TachikomaInfoConverter implements JsonConverter {
    /**
     * Overwrites optionValue with optInt, which yields 0 for a missing or non-numeric key, while a
     * null object leaves the field as it was.
     */
    private static void readTachikomaInfo(TachikomaInfo tachikomaInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Slot 14 holds the seed, and each later assignment reads only slots filled above it, so
        // the lines cannot be reordered freely.
        char[] keyChars = new char[17];
        keyChars[14] = (char) (0xfffffe94 ^ 0xfffffefa);
        keyChars[4] = (char) (keyChars[14] ^ 0xb);
        keyChars[12] = (char) (keyChars[14] ^ 0xd);
        keyChars[10] = (char) (keyChars[4] ^ 0x36);
        keyChars[2] = (char) (keyChars[10] ^ 0x3c);
        keyChars[6] = (char) (keyChars[10] ^ 0x36);
        // XOR with 0 copies a slot unchanged, here slot 12 into slot 0, and slot 1 into slot 7
        // further down.
        keyChars[0] = (char) (keyChars[12] ^ 0);
        keyChars[1] = (char) (keyChars[4] ^ 9);
        keyChars[9] = (char) (keyChars[6] ^ 0x1c);
        keyChars[15] = (char) (keyChars[12] ^ 7);
        keyChars[8] = (char) (keyChars[4] ^ 4);
        keyChars[11] = (char) (keyChars[0] ^ 6);
        keyChars[16] = (char) (keyChars[10] ^ 0x20);
        keyChars[7] = (char) (keyChars[1] ^ 0);
        keyChars[13] = (char) (keyChars[10] ^ 0x3c);
        keyChars[3] = (char) (keyChars[10] ^ 0x20);
        keyChars[5] = (char) (keyChars[2] ^ 0x2b);
        tachikomaInfo.optionValue = jSONObject.optInt(new String(keyChars).intern());
    }

    /**
     * Returns the given object, or a new one when null, with optionValue added only when it is
     * non-zero. A left-out zero costs nothing on reading, since optInt reads an absent key back as
     * 0.
     */
    private static JSONObject writeTachikomaInfo(TachikomaInfo tachikomaInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (tachikomaInfo.optionValue != 0) {
            char[] keyChars = new char[17];
            keyChars[7] = (char) (0xfffff6e5 ^ 0xfffff689);
            keyChars[3] = (char) (keyChars[7] ^ 0x1f);
            keyChars[6] = (char) (keyChars[7] ^ 9);
            keyChars[14] = (char) (keyChars[3] ^ 0x1d);
            keyChars[9] = (char) (keyChars[7] ^ 0x15);
            keyChars[15] = (char) (keyChars[7] ^ 8);
            keyChars[13] = (char) (keyChars[3] ^ 0x1c);
            keyChars[11] = (char) (keyChars[3] ^ 0x16);
            keyChars[5] = (char) (keyChars[7] ^ 0x28);
            keyChars[8] = (char) (keyChars[11] ^ 4);
            keyChars[12] = (char) (keyChars[11] ^ 6);
            keyChars[1] = (char) (keyChars[11] ^ 9);
            keyChars[4] = (char) (keyChars[15] ^ 1);
            keyChars[16] = (char) (keyChars[3] ^ 0);
            keyChars[0] = (char) (keyChars[3] ^ 0x10);
            keyChars[10] = (char) (keyChars[1] ^ 0x3f);
            keyChars[2] = (char) (keyChars[6] ^ 0xa);
            JsonUtils.putValue(jSONObject, new String(keyChars).intern(), tachikomaInfo.optionValue);
        }
        return jSONObject;
    }

    /**
     * Passing any other JsonModel type makes the cast throw ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readTachikomaInfo((TachikomaInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeTachikomaInfo((TachikomaInfo) jsonModel, jSONObject);
    }
}
