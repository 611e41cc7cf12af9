/*
 * Converts a JsKeyValueParams model to and from a JSONObject through the JsonConverter interface.
 * parseJson casts the model and hands it to parseKeyValue, while toJson goes through buildJson to
 * buildKeyValue. Each JSON key is rebuilt in a local char array right before use, so reading and
 * writing share no state and the class holds no fields. After a non-null object is read, both
 * string fields hold optString results. On write, a field that is null or zero-length is skipped.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.KeyValueHandler.JsKeyValueParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes {@link JsKeyValueParams}; the JSON keys are assembled from XOR-ed chars.
 */
public final class KeyValueJsonHolder implements JsonConverter {
    /**
     * A null object returns at once and leaves the model's fields as they were. Otherwise both
     * fields are overwritten, and a missing key gives the empty fallback of optString.
     */
    private static void parseKeyValue(JsKeyValueParams keyValueParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // Slots are filled in the order shown because each later slot is derived from one set
        // before it; moving a line up would fold in the array's default zero char.
        char[] chars = new char[3];
        chars[0] = (char) (0x793f ^ 0x7954);
        chars[2] = (char) (chars[0] ^ 0x12);
        chars[1] = (char) (chars[2] ^ 0x1c);
        keyValueParams.key = json.optString(new String(chars).intern());
        // The text form of JSONObject.NULL is caught here, so a JSON null, or a real string equal
        // to that text, is stored as an empty string instead.
        if (JSONObject.NULL.toString().equals(keyValueParams.key)) {
            char[] emptyChars = new char[0];
            keyValueParams.key = new String(emptyChars).intern();
        }
        char[] chars2 = new char[5];
        chars2[4] = (char) (0x7d0d ^ 0x7d68);
        chars2[3] = (char) (chars2[4] ^ 0x10);
        chars2[0] = (char) (chars2[4] ^ 0x13);
        chars2[2] = (char) (chars2[0] ^ 0x1a);
        chars2[1] = (char) (chars2[0] ^ 0x17);
        keyValueParams.value = json.optString(new String(chars2).intern());
        if (JSONObject.NULL.toString().equals(keyValueParams.value)) {
            char[] charsC = new char[0];
            keyValueParams.value = new String(charsC).intern();
        }
    }

    /**
     * Writes into the given object, or a new one when it is null, and returns it. A field that is
     * null or zero-length adds no key, so a later parse reads it back through the optString
     * fallback.
     */
    private static JSONObject buildKeyValue(JsKeyValueParams keyValueParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String key = keyValueParams.key;
        char[] chars = new char[0];
        if (key != null && !keyValueParams.key.equals(new String(chars).intern())) {
            char[] chars1 = new char[3];
            chars1[2] = (char) (0x4b9d ^ 0x4be4);
            chars1[1] = (char) (chars1[2] ^ 0x1c);
            chars1[0] = (char) (chars1[1] ^ 0xe);
            JsonUtils.putValue(json, new String(chars1).intern(), keyValueParams.key);
        }
        String value = keyValueParams.value;
        char[] chars2 = new char[0];
        if (value != null && !keyValueParams.value.equals(new String(chars2).intern())) {
            char[] chars1 = new char[5];
            chars1[1] = (char) (0x4383 ^ 0x43e2);
            chars1[0] = (char) (chars1[1] ^ 0x17);
            chars1[2] = (char) (chars1[1] ^ 0xd);
            chars1[4] = (char) (chars1[1] ^ 4);
            chars1[3] = (char) (chars1[4] ^ 0x10);
            JsonUtils.putValue(json, new String(chars1).intern(), keyValueParams.value);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseKeyValue((JsKeyValueParams) jsonModel, json);
    }

    /**
     * Shares buildJson with outside callers so both paths give the same output; a model that is
     * not a JsKeyValueParams fails the cast with ClassCastException.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson(jsonModel, json);
    }

    public final JSONObject buildJson(JsonModel jsonModel, JSONObject json) {
        return buildKeyValue((JsKeyValueParams) jsonModel, json);
    }
}
