/*
 * Converts TachikomaParams to and from JSON through two string fields, stringValue and textValue,
 * and two int fields, actionType and intValue. parseJson and toJson cast the JsonModel and
 * delegate to readFromJson and writeToJson. Keys are built on each call from XOR-derived char
 * arrays and interned. On read, an absent or JSON-null string becomes an empty string. On write,
 * null or empty strings and zero ints are left out, and a missing key reads back as the empty or
 * zero value.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled at runtime from XOR-encoded chars.
public final class TachikomaInfoSerializer
        implements JsonConverter {
    /**
     * Reads all four fields in a fixed order. A null json returns early and leaves params
     * unchanged.
     */
    private static void readFromJson(TachikomaParams params, JSONObject json) {
        if (json == null) {
            return;
        }
        char[] stringValueKey = new char[7];
        stringValueKey[0] = ((char)(0x10E4 ^ 0x1094));
        stringValueKey[6] = ((char)(stringValueKey[0] ^ 0x14));
        stringValueKey[1] = ((char)(stringValueKey[6] ^ 0x5));
        stringValueKey[3] = ((char)(stringValueKey[0] ^ 0x1C));
        stringValueKey[4] = ((char)(stringValueKey[1] ^ 0xE));
        stringValueKey[2] = ((char)(stringValueKey[1] ^ 0x18));
        stringValueKey[5] = ((char)(stringValueKey[1] ^ 0x0));
        // optString yields an empty string when the key is absent. For a JSON null value it can
        // yield the text of JSONObject.NULL, which the next check catches.
        params.stringValue = json.optString(new String(stringValueKey).intern());
        // Any value whose text equals JSONObject.NULL.toString() becomes empty, including a
        // genuine string with those characters. After this step stringValue cannot hold that text.
        if (JSONObject.NULL.toString().equals(params.stringValue)) {
            params.stringValue = new String(new char[0]).intern();
        }
        char[] actionTypeKey = new char[10];
        actionTypeKey[2] = ((char)(0xFFFF9A9D ^ 0xFFFF9AE9));
        actionTypeKey[8] = ((char)(actionTypeKey[2] ^ 0x4));
        actionTypeKey[3] = ((char)(actionTypeKey[8] ^ 0x19));
        actionTypeKey[0] = ((char)(actionTypeKey[2] ^ 0x15));
        actionTypeKey[1] = ((char)(actionTypeKey[3] ^ 0xA));
        actionTypeKey[9] = ((char)(actionTypeKey[2] ^ 0x11));
        actionTypeKey[6] = ((char)(actionTypeKey[2] ^ 0x20));
        actionTypeKey[4] = ((char)(actionTypeKey[8] ^ 0x1F));
        actionTypeKey[7] = ((char)(actionTypeKey[3] ^ 0x10));
        actionTypeKey[5] = ((char)(actionTypeKey[4] ^ 0x1));
        // optInt gives 0 when this key is missing or its value is not numeric.
        params.actionType = json.optInt(new String(actionTypeKey).intern());
        char[] intValueKey = new char[9];
        intValueKey[1] = ((char)(0x21EE ^ 0x218A));
        intValueKey[7] = ((char)(intValueKey[1] ^ 0x2D));
        intValueKey[3] = ((char)(intValueKey[1] ^ 0x5));
        intValueKey[2] = ((char)(intValueKey[3] ^ 0x22));
        intValueKey[0] = ((char)(intValueKey[7] ^ 0x28));
        intValueKey[8] = ((char)(intValueKey[7] ^ 0x2D));
        intValueKey[5] = ((char)(intValueKey[0] ^ 0x9));
        intValueKey[6] = ((char)(intValueKey[0] ^ 0x4));
        intValueKey[4] = ((char)(intValueKey[6] ^ 0x6));
        // intValue uses the same 0 fallback, so a missing key and an explicit 0 cannot be told
        // apart afterwards.
        params.intValue = json.optInt(new String(intValueKey).intern());
        char[] textValueKey = new char[10];
        textValueKey[0] = ((char)(0xFFFFF7FC ^ 0xFFFFF79F));
        textValueKey[8] = ((char)(textValueKey[0] ^ 0x2A));
        textValueKey[7] = ((char)(textValueKey[0] ^ 0x6));
        textValueKey[3] = ((char)(textValueKey[8] ^ 0x28));
        textValueKey[2] = ((char)(textValueKey[3] ^ 0x4));
        textValueKey[1] = ((char)(textValueKey[2] ^ 0x17));
        textValueKey[4] = ((char)(textValueKey[3] ^ 0x15));
        textValueKey[6] = ((char)(textValueKey[4] ^ 0x2));
        textValueKey[5] = ((char)(textValueKey[2] ^ 0xC));
        textValueKey[9] = ((char)(textValueKey[8] ^ 0x2D));
        // textValue gets the same null-text normalisation that stringValue received above.
        params.textValue = json.optString(new String(textValueKey).intern());
        if (JSONObject.NULL.toString().equals(params.textValue)) {
            params.textValue = new String(new char[0]).intern();
        }
    }

    /**
     * Writes only fields that carry a value and returns the object written to, or a new one if
     * json was null.
     */
    private static JSONObject writeToJson(TachikomaParams params, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Both null and empty stringValue skip the write. For example, "" is omitted and reads
        // back as "" through optString, while "abc" is written under the key.
        if ((params.stringValue != null) && (!params.stringValue.equals(new String(new char[0]).intern()))) {
            char[] key = new char[7];
            key[1] = ((char)(0xFFFF95F2 ^ 0xFFFF9593));
            key[0] = ((char)(key[1] ^ 0x11));
            key[2] = ((char)(key[0] ^ 0x9));
            key[6] = ((char)(key[0] ^ 0x14));
            key[5] = ((char)(key[6] ^ 0x5));
            key[4] = ((char)(key[0] ^ 0x1F));
            key[3] = ((char)(key[2] ^ 0x15));
            JsonUtils.putValue(json, new String(key).intern(), params.stringValue);
        }
        // A zero actionType is left out, which matches optInt's 0 fallback on read.
        if (params.actionType != 0) {
            char[] key = new char[10];
            key[9] = ((char)(0xFFFF89E9 ^ 0xFFFF898C));
            key[7] = ((char)(key[9] ^ 0x1C));
            key[8] = ((char)(key[9] ^ 0x15));
            key[1] = ((char)(key[9] ^ 0x6));
            key[4] = ((char)(key[9] ^ 0xA));
            key[0] = ((char)(key[7] ^ 0x18));
            key[3] = ((char)(key[1] ^ 0xA));
            key[2] = ((char)(key[3] ^ 0x1D));
            key[6] = ((char)(key[0] ^ 0x35));
            key[5] = ((char)(key[4] ^ 0x1));
            JsonUtils.putValue(json, new String(key).intern(), params.actionType);
        }
        // intValue = 0 is likewise not written. A value of 7 is written and parsed back as 7.
        if (params.intValue != 0) {
            char[] key = new char[9];
            key[4] = ((char)(0xFFFFC192 ^ 0xFFFFC1F1));
            key[6] = ((char)(key[4] ^ 0x6));
            key[3] = ((char)(key[6] ^ 0x4));
            key[8] = ((char)(key[6] ^ 0x1));
            key[5] = ((char)(key[6] ^ 0xD));
            key[0] = ((char)(key[4] ^ 0x2));
            key[7] = ((char)(key[5] ^ 0x21));
            key[1] = ((char)(key[6] ^ 0x1));
            key[2] = ((char)(key[3] ^ 0x22));
            JsonUtils.putValue(json, new String(key).intern(), params.intValue);
        }
        // Same rule as stringValue. The null check comes first, so equals is never called on a
        // null textValue.
        if ((params.textValue != null) && (!params.textValue.equals(new String(new char[0]).intern()))) {
            char[] key = new char[10];
            key[4] = ((char)(0x1CA4 ^ 0x1CD0));
            key[9] = ((char)(key[4] ^ 0x10));
            key[7] = ((char)(key[9] ^ 0x1));
            key[5] = ((char)(key[4] ^ 0x1D));
            key[8] = ((char)(key[4] ^ 0x3D));
            key[1] = ((char)(key[7] ^ 0x17));
            key[2] = ((char)(key[4] ^ 0x11));
            key[6] = ((char)(key[1] ^ 0x4));
            key[3] = ((char)(key[5] ^ 0x8));
            key[0] = ((char)(key[3] ^ 0x2));
            JsonUtils.putValue(json, new String(key).intern(), params.textValue);
        }
        return json;
    }

    /**
     * Casts model to TachikomaParams, so another JsonModel type throws ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((TachikomaParams) model, json);
    }

    /**
     * Uses the same cast. A null json is handled by writeToJson, which creates a new object.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((TachikomaParams) model, json);
    }
}
