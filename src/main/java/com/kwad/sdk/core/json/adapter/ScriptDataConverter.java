/*
 * Converts the string field data of ScriptDataParams to and from a JSONObject. parseJson reads
 * data with optString from a key built at runtime, mapping the text of JSONObject.NULL to an empty
 * string. toJson writes data only when it is neither null nor empty. A missing key reads back as
 * empty, and empty or null data adds no entry.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.scriptdata.ScriptDataParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ScriptDataConverter implements JsonConverter {
    /**
     * A null json returns at once and leaves data unchanged.
     */
    private static void readScriptData(ScriptDataParams scriptDataParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // JSON keys are assembled at runtime from XOR-encoded chars
        char[] chars = new char[4];
        chars[1] = (char) (703 ^ 734);
        chars[3] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[3] ^ 5);
        chars[2] = (char) (chars[1] ^ 21);
        String jsonKey = new String(chars).intern();
        // optString yields an empty string for a missing key. A JSON null may come back as its
        // text form, which is caught next.
        scriptDataParams.data = json.optString(jsonKey);
        String current = scriptDataParams.data;
        String nullText = JSONObject.NULL.toString();
        // nullText is the receiver, so a null current is harmless. A literal string with that same
        // text is also turned into empty.
        if (nullText.equals(current)) {
            char[] chars2 = new char[0];
            current = new String(chars2).intern();
            scriptDataParams.data = current;
        }
    }

    private static JSONObject writeScriptData(ScriptDataParams scriptDataParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Checking for null before calling equals avoids a NullPointerException. Empty strings are
        // skipped too, so nothing is written for them.
        if (scriptDataParams.data != null) {
            String data = scriptDataParams.data;
            char[] chars = new char[0];
            if (!data.equals(new String(chars).intern())) {
                char[] chars2 = new char[4];
                // Each slot is derived from slot 3, which is set first, so this line must stay
                // ahead of the others.
                chars2[3] = (char) (-15886 ^ -15981);
                chars2[2] = (char) (chars2[3] ^ 21);
                chars2[1] = (char) (chars2[3] ^ 0);
                chars2[0] = (char) (chars2[3] ^ 5);
                String jsonKey = new String(chars2).intern();
                JsonUtils.putValue(json, jsonKey, scriptDataParams.data);
            }
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // Throws ClassCastException if the model is not a ScriptDataParams.
        readScriptData((ScriptDataParams) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeScriptData((ScriptDataParams) jsonModel, json);
    }
}
