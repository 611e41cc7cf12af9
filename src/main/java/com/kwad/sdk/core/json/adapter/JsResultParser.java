/*
 * Converts a JsCallHandler.JsCallParams to and from JSON through two fields, ratio as a double and
 * status as an int. parseJson and toJson cast the model and delegate to parseFields and buildJson,
 * which spell each key at runtime with the same seeded XOR chain over char slots used in
 * CommercialInfoParser.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.JsCallHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes the fields of a {@link JsCallHandler.JsCallParams} from and to JSON.
 * The JSON keys are assembled at runtime from XOR-encoded characters.
 */
public final class JsResultParser implements JsonConverter {
    /**
     * Overwrites both fields unless json is null. optDouble gives NaN for a missing or non-numeric
     * ratio, whereas optInt gives 0 for status.
     */
    private static void parseFields(JsCallHandler.JsCallParams model, JSONObject json) {
        if (json == null) {
            return;
        }

        {
            char[] chars = new char[8];
            chars[3] = (char) (0x6957 ^ 0x6930);
            chars[4] = (char) (chars[3] ^ 0x15);
            chars[6] = (char) (chars[3] ^ 0x14);
            chars[2] = (char) (chars[3] ^ 8);
            chars[7] = (char) (chars[6] ^ 0);
            chars[1] = (char) (chars[7] ^ 1);
            chars[5] = (char) (chars[6] ^ 0x16);
            chars[0] = (char) (chars[7] ^ 3);
            model.ratio = json.optDouble(new String(chars).intern());
        }
        {
            char[] chars = new char[6];
            chars[4] = (char) (0xffff9fc9 ^ 0xffff9fbc);
            chars[0] = (char) (chars[4] ^ 6);
            chars[1] = (char) (chars[0] ^ 7);
            chars[5] = (char) (chars[1] ^ 7);
            chars[3] = (char) (chars[0] ^ 7);
            chars[2] = (char) (chars[4] ^ 0x14);
            model.status = json.optInt(new String(chars).intern());
        }
    }

    /**
     * A null json is replaced by a fresh JSONObject; a non-null one is filled in place and
     * returned.
     */
    private static JSONObject buildJson(JsCallHandler.JsCallParams model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // This is a double comparison with 0, so 0.0 and -0.0 are both skipped, while any other
        // ratio passes, including a NaN read by parseFields, because NaN != 0 is true.
        if (model.ratio != 0) {
            char[] chars = new char[8];
            chars[3] = (char) (0x2c5d ^ 0x2c3a);
            chars[1] = (char) (chars[3] ^ 0x15);
            chars[4] = (char) (chars[1] ^ 0);
            chars[5] = (char) (chars[3] ^ 2);
            chars[2] = (char) (chars[1] ^ 0x1d);
            chars[7] = (char) (chars[5] ^ 0x16);
            chars[6] = (char) (chars[7] ^ 0);
            chars[0] = (char) (chars[7] ^ 3);
            JsonUtils.putValue(json, new String(chars).intern(), model.ratio);
        }
        if (model.status != 0) {
            char[] chars = new char[6];
            chars[2] = (char) (0xffff874c ^ 0xffff872d);
            chars[1] = (char) (chars[2] ^ 0x15);
            chars[0] = (char) (chars[2] ^ 0x12);
            chars[3] = (char) (chars[2] ^ 0x15);
            chars[5] = (char) (chars[2] ^ 0x12);
            chars[4] = (char) (chars[1] ^ 1);
            JsonUtils.putValue(json, new String(chars).intern(), model.status);
        }
        return json;
    }

    /**
     * The cast is unchecked, so any other JsonModel type throws ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((JsCallHandler.JsCallParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((JsCallHandler.JsCallParams) model, json);
    }
}
