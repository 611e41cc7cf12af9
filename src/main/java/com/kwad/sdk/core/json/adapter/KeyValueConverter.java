/*
 * Converts KeyValueParams, a string key plus an int value, to and from a JSONObject. Reading pulls
 * both fields from keys built at runtime, and a key string equal to the text of JSONObject.NULL
 * becomes empty. Writing emits the key only when it is non-null and non-empty, and the value only
 * when it is non-zero. Default values are therefore omitted on output, and a missing field reads
 * back as an empty string or zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.model.keyvalue.KeyValueParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class KeyValueConverter implements JsonConverter {
    /**
     * A null json returns early, so neither field is changed.
     */
    private static void readKeyValue(KeyValueParams keyValueParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // JSON keys are assembled at runtime from XOR-encoded chars
        char[] chars = new char[3];
        chars[1] = (char) (16763 ^ 16670);
        chars[0] = (char) (chars[1] ^ 14);
        chars[2] = (char) (chars[1] ^ 28);
        String jsonKey = new String(chars).intern();
        // optString returns an empty string for a missing key. Depending on the org.json
        // implementation, a JSON null may come back as the text of JSONObject.NULL, which the
        // check below maps to empty.
        keyValueParams.key = json.optString(jsonKey);
        String current = keyValueParams.key;
        String nullText = JSONObject.NULL.toString();
        // nullText is the receiver, so this test cannot throw even if current were null. A real
        // string with the same text is emptied too.
        if (nullText.equals(current)) {
            char[] chars2 = new char[0];
            current = new String(chars2).intern();
            keyValueParams.key = current;
        }
        char[] chars3 = new char[5];
        chars3[0] = (char) (-15152 ^ -15194);
        chars3[3] = (char) (chars3[0] ^ 3);
        chars3[1] = (char) (chars3[3] ^ 20);
        chars3[4] = (char) (chars3[3] ^ 16);
        chars3[2] = (char) (chars3[3] ^ 25);
        String valueKey = new String(chars3).intern();
        // optInt yields 0 for a missing or non-numeric value. A double is truncated, for example
        // 3.9 becomes 3.
        keyValueParams.value = json.optInt(valueKey);
    }

    private static JSONObject writeKeyValue(KeyValueParams keyValueParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The null check must come before key.equals, which would throw on null. An empty key is
        // skipped, which matches read producing empty for a missing key.
        if (keyValueParams.key != null) {
            String key = keyValueParams.key;
            char[] chars = new char[0];
            if (!key.equals(new String(chars).intern())) {
                char[] chars2 = new char[3];
                chars2[2] = (char) (8757 ^ 8780);
                chars2[0] = (char) (chars2[2] ^ 18);
                chars2[1] = (char) (chars2[2] ^ 28);
                String jsonKey = new String(chars2).intern();
                JsonUtils.putValue(json, jsonKey, keyValueParams.key);
            }
        }
        // Zero counts as unset and is not written. A value of 0 still reads back as 0, because
        // optInt defaults to 0.
        if (keyValueParams.value != 0) {
            char[] chars = new char[5];
            chars[4] = (char) (15672 ^ 15709);
            chars[2] = (char) (chars[4] ^ 9);
            chars[3] = (char) (chars[4] ^ 16);
            chars[1] = (char) (chars[2] ^ 13);
            chars[0] = (char) (chars[3] ^ 3);
            String valueKey = new String(chars).intern();
            JsonUtils.putValue(json, valueKey, keyValueParams.value);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readKeyValue((KeyValueParams) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeKeyValue((KeyValueParams) jsonModel, json);
    }
}
