/*
 * Converts the single string field of StringData to and from JSON through JsonConverter. On read,
 * a JSON null is mapped to the empty string. On write, a null or empty string is omitted.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.StringDataHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

/**
 * Reads and writes the string data of {@link StringDataHandler.StringData}; a JSON null becomes an empty string.
 */
public final class StringDataJsonConverter implements JsonConverter {
    /**
     * A null json leaves data untouched. Otherwise data is always overwritten.
     */
    private static void readFromJson(StringDataHandler.StringData model, JSONObject json) {
        if (json == null) {
            return;
        }
        char[] cs = new char[4];
        cs[2] = (char) (0x5001 ^ 0x5075);
        cs[1] = (char) (cs[2] ^ 0x15);
        cs[0] = (char) (cs[2] ^ 0x10);
        cs[3] = (char) (cs[2] ^ 0x15);
        // optString gives an empty string when the key is missing, and the text null for an
        // explicit JSON null, which the following check turns into the empty string.
        model.data = json.optString(new String(cs).intern());
        if (String.valueOf(JSONObject.NULL).equals(model.data)) {
            model.data = new String(new char[0]).intern();
        }
    }

    private static JSONObject writeToJson(StringDataHandler.StringData model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Both null and the empty string are skipped, so a model whose data is null reads back as
        // the empty string, not null.
        if (model.data != null && !model.data.equals(new String(new char[0]).intern())) {
            char[] cs = new char[4];
            cs[3] = (char) (0x2e9c ^ 0x2efd);
            cs[0] = (char) (cs[3] ^ 5);
            cs[2] = (char) (cs[3] ^ 0x15);
            cs[1] = (char) (cs[2] ^ 0x15);
            JsonHelper.putValue(json, new String(cs).intern(), model.data);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException for any model other than StringData.
        readFromJson((StringDataHandler.StringData) model, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((StringDataHandler.StringData) model, json);
    }
}
