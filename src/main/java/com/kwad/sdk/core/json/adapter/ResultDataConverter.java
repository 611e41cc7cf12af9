/*
 * Converts the string field data of ResultDataParams to and from a JSONObject. Reading uses
 * optString on a key built at runtime, then turns a result equal to the text of JSONObject.NULL
 * into an empty string. Writing adds the entry only when data is non-null and non-empty. A missing
 * key therefore reads back as empty, and an empty or null value writes nothing.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.resultdata.ResultDataParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ResultDataConverter implements JsonConverter {
    /**
     * With a null json the method returns early, and data keeps its previous value.
     */
    private static void readResultData(ResultDataParams resultDataParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // JSON keys are assembled at runtime from XOR-encoded chars
        char[] chars = new char[4];
        chars[1] = (char) (22134 ^ 22039);
        chars[3] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[1] ^ 5);
        chars[2] = (char) (chars[1] ^ 21);
        String jsonKey = new String(chars).intern();
        // A missing key gives an empty string, which replaces any earlier data. A JSON null may
        // surface as its text form, and that case is handled below.
        resultDataParams.data = json.optString(jsonKey);
        String current = resultDataParams.data;
        String nullText = JSONObject.NULL.toString();
        // Calling equals on nullText keeps this safe when current is null. Any string equal to
        // that text is cleared as well.
        if (nullText.equals(current)) {
            char[] chars2 = new char[0];
            current = new String(chars2).intern();
            resultDataParams.data = current;
        }
    }

    private static JSONObject writeResultData(ResultDataParams resultDataParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The null test must come first because data.equals would throw on null. An empty string
        // is skipped as well.
        if (resultDataParams.data != null) {
            String data = resultDataParams.data;
            char[] chars = new char[0];
            if (!data.equals(new String(chars).intern())) {
                char[] chars2 = new char[4];
                // The chain starts from slot 3, and later slots read only slots already set, so
                // the order matters.
                chars2[3] = (char) (-30636 ^ -30667);
                chars2[0] = (char) (chars2[3] ^ 5);
                chars2[2] = (char) (chars2[0] ^ 16);
                chars2[1] = (char) (chars2[3] ^ 0);
                String jsonKey = new String(chars2).intern();
                JsonUtils.putValue(json, jsonKey, resultDataParams.data);
            }
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast fails with ClassCastException unless a ResultDataParams is passed.
        readResultData((ResultDataParams) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeResultData((ResultDataParams) jsonModel, json);
    }
}
