/*
 * Converts the string field value of StringValueParams to and from a JSONObject. Reading takes
 * value with optString from a key built at runtime and replaces the text of JSONObject.NULL with
 * an empty string. Writing puts value under a key built at runtime only when it is non-null and
 * non-empty. Empty and absent are treated alike, so an empty value is written as no entry and read
 * back as empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.stringvalue.StringValueParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StringValueConverter implements JsonConverter {
    /**
     * A null json leaves value as it was, with no reset to empty.
     */
    private static void readStringValue(StringValueParams stringValueParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // JSON keys are assembled at runtime from XOR-encoded chars
        char[] chars = new char[6];
        // Slots are filled in a set order, each from an earlier one, and all six are assigned
        // before the string is built.
        chars[1] = (char) (19850 ^ 19947);
        chars[0] = (char) (chars[1] ^ 21);
        chars[5] = (char) (chars[0] ^ 0);
        chars[3] = (char) (chars[1] ^ 6);
        chars[2] = (char) (chars[0] ^ 6);
        chars[4] = (char) (chars[0] ^ 17);
        String jsonKey = new String(chars).intern();
        // optString gives an empty string when the key is missing, which overwrites any previous
        // value. A JSON null may appear as its text form, handled below.
        stringValueParams.value = json.optString(jsonKey);
        String current = stringValueParams.value;
        String nullText = JSONObject.NULL.toString();
        // Using nullText as the receiver means a null current cannot throw. A real string with
        // that same text is emptied too.
        if (nullText.equals(current)) {
            char[] chars2 = new char[0];
            current = new String(chars2).intern();
            stringValueParams.value = current;
        }
    }

    private static JSONObject writeStringValue(StringValueParams stringValueParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The null guard has to precede value.equals, which would throw on null. Empty values are
        // skipped as well.
        if (stringValueParams.value != null) {
            String value = stringValueParams.value;
            char[] chars = new char[0];
            if (!value.equals(new String(chars).intern())) {
                char[] chars2 = new char[6];
                // The other slots are derived from slot 4, directly or through slots set after it,
                // so this assignment must run first.
                chars2[4] = (char) (3694 ^ 3595);
                chars2[2] = (char) (chars2[4] ^ 23);
                chars2[5] = (char) (chars2[4] ^ 17);
                chars2[3] = (char) (chars2[2] ^ 21);
                chars2[1] = (char) (chars2[3] ^ 6);
                chars2[0] = (char) (chars2[3] ^ 19);
                String jsonKey = new String(chars2).intern();
                JsonUtils.putValue(json, jsonKey, stringValueParams.value);
            }
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException unless a StringValueParams is passed.
        readStringValue((StringValueParams) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeStringValue((StringValueParams) jsonModel, json);
    }
}
