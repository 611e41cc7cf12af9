/*
 * Converts TachikomaConfig's enabled flag and count to and from a JSONObject. parseJson goes
 * through the public parseFromJson, which casts the model and hands it to readFields, as toJson
 * does with writeFields. Keys are rebuilt on each call from XOR-filled char arrays and interned,
 * on the read and write sides independently. On write, a false flag and a zero count are omitted.
 * On read, optBoolean and optInt turn an absent key back into false and 0, so default values
 * survive a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.handler.config.TachikomaConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled at runtime from XOR-encoded characters.
public final class TachikomaConfigConverter implements JsonConverter {
    /**
     * A null object returns early and leaves both fields unchanged. Otherwise both are
     * overwritten, so a key missing from the object resets its field to the default.
     */
    private static void readFields(TachikomaConfig tachikomaConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        {
            // Slot 13 seeds this seventeen-slot key, and each later line XORs a slot assigned
            // before it. The steps cannot be reordered without changing the key.
            char[] cArr = new char[17];
            cArr[13] = (char) (10362 ^ 10261);
            cArr[14] = (char) (cArr[13] ^ 12);
            cArr[16] = (char) (cArr[14] ^ 16);
            cArr[15] = (char) (cArr[13] ^ 26);
            cArr[12] = (char) (cArr[16] ^ 53);
            cArr[0] = (char) (cArr[12] ^ 46);
            cArr[10] = (char) (cArr[16] ^ 26);
            cArr[2] = (char) (cArr[13] ^ 28);
            cArr[8] = (char) (cArr[16] ^ 6);
            cArr[6] = (char) (cArr[15] ^ 16);
            cArr[7] = (char) (cArr[12] ^ 7);
            cArr[9] = (char) (cArr[13] ^ 11);
            cArr[1] = (char) (cArr[9] ^ 5);
            cArr[3] = (char) (cArr[0] ^ 36);
            cArr[4] = (char) (cArr[9] ^ 11);
            cArr[5] = (char) (cArr[9] ^ 23);
            cArr[11] = (char) (cArr[6] ^ 10);
            // optBoolean gives false when the key is absent, the same value writeFields leaves
            // out.
            tachikomaConfig.enabled = jSONObject.optBoolean(new String(cArr).intern());
        }
        {
            char[] cArr2 = new char[16];
            cArr2[9] = (char) (42106 ^ 41993);
            cArr2[0] = (char) (cArr2[9] ^ 18);
            cArr2[10] = (char) (cArr2[9] ^ 32);
            cArr2[13] = (char) (cArr2[0] ^ 21);
            cArr2[5] = (char) (cArr2[13] ^ 50);
            cArr2[12] = (char) (cArr2[9] ^ 18);
            cArr2[4] = (char) (cArr2[13] ^ 27);
            cArr2[2] = (char) (cArr2[13] ^ 16);
            cArr2[11] = (char) (cArr2[4] ^ 27);
            cArr2[15] = (char) (cArr2[11] ^ 7);
            cArr2[6] = (char) (cArr2[13] ^ 27);
            cArr2[3] = (char) (cArr2[2] ^ 13);
            cArr2[1] = (char) (cArr2[10] ^ 38);
            cArr2[14] = (char) (cArr2[2] ^ 17);
            cArr2[7] = (char) (cArr2[11] ^ 23);
            cArr2[8] = (char) (cArr2[11] ^ 1);
            // optInt gives 0 for a missing or non-numeric value, so count is 0 whenever the object
            // lacks a usable entry.
            tachikomaConfig.count = jSONObject.optInt(new String(cArr2).intern());
        }
    }

    /**
     * Writes into the given object, or into a new one when null is passed, and returns the object
     * it wrote to.
     */
    private static JSONObject writeFields(TachikomaConfig tachikomaConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only a true flag is written. A false flag adds no key, and readFields restores it as
        // false.
        if (tachikomaConfig.enabled) {
            char[] cArr = new char[17];
            cArr[1] = (char) (54917 ^ 55012);
            cArr[7] = (char) (cArr[1] ^ 32);
            cArr[15] = (char) (cArr[1] ^ 20);
            cArr[10] = (char) (cArr[7] ^ 40);
            cArr[9] = (char) (cArr[1] ^ 5);
            cArr[16] = (char) (cArr[15] ^ 6);
            cArr[13] = (char) (cArr[1] ^ 14);
            cArr[6] = (char) (cArr[7] ^ 36);
            cArr[3] = (char) (cArr[10] ^ 37);
            cArr[11] = (char) (cArr[16] ^ 28);
            cArr[5] = (char) (cArr[11] ^ 28);
            cArr[2] = (char) (cArr[5] ^ 0);
            cArr[4] = (char) (cArr[16] ^ 28);
            cArr[12] = (char) (cArr[10] ^ 47);
            cArr[0] = (char) (cArr[7] ^ 41);
            cArr[8] = (char) (cArr[12] ^ 51);
            cArr[14] = (char) (cArr[0] ^ 11);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), tachikomaConfig.enabled);
        }
        // A zero count is skipped. For example, enabled true with count 0 yields an object holding
        // only the flag key.
        if (tachikomaConfig.count != 0) {
            char[] cArr2 = new char[16];
            cArr2[2] = (char) (2881 ^ 2853);
            cArr2[15] = (char) (cArr2[2] ^ 23);
            cArr2[7] = (char) (cArr2[2] ^ 7);
            cArr2[10] = (char) (cArr2[15] ^ 32);
            cArr2[6] = (char) (cArr2[15] ^ 28);
            cArr2[11] = (char) (cArr2[7] ^ 23);
            cArr2[4] = (char) (cArr2[7] ^ 12);
            cArr2[8] = (char) (cArr2[11] ^ 1);
            cArr2[9] = (char) (cArr2[10] ^ 32);
            cArr2[14] = (char) (cArr2[11] ^ 1);
            cArr2[13] = (char) (cArr2[8] ^ 1);
            cArr2[0] = (char) (cArr2[8] ^ 20);
            cArr2[5] = (char) (cArr2[15] ^ 53);
            cArr2[1] = (char) (cArr2[10] ^ 38);
            cArr2[12] = (char) (cArr2[15] ^ 18);
            cArr2[3] = (char) (cArr2[12] ^ 8);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), tachikomaConfig.count);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // parseJson adds nothing of its own and forwards to parseFromJson, so both entry points
        // behave the same.
        parseFromJson(jsonModel, jSONObject);
    }

    /**
     * Public entry that callers can use directly. The cast throws ClassCastException for any model
     * other than a TachikomaConfig.
     */
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((TachikomaConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The same cast rule applies. The returned object is the caller's when one was passed,
        // otherwise a new one.
        return writeFields((TachikomaConfig) jsonModel, jSONObject);
    }
}
