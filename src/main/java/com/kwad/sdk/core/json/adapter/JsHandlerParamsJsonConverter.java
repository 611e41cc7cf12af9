/*
 * Converts JsCallHandler.Params to and from JSON: a boolean flag, a text string, an int code and a
 * nested AdWebViewExtraInfo. parseJson and toJson cast the model and delegate to the two static
 * helpers. Reading assigns all four fields and always installs a fresh AdWebViewExtraInfo that
 * parses its own sub-object. Writing omits flag when false, text when null or empty, and code when
 * zero, all values the reader turns back into the same defaults. Keys are rebuilt by XOR on each
 * call, with separate expressions in the two paths.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.JsCallHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.data.model.AdWebViewExtraInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes {@link JsCallHandler.Params} as JSON. The JSON keys are assembled at runtime from XOR-encoded chars.
 */
public final class JsHandlerParamsJsonConverter implements JsonConverter {

    /**
     * A null json returns without touching item. Otherwise every field is overwritten, and missing
     * keys give false, the empty string and 0.
     */
    private static void fillHandlerParams(final JsCallHandler.Params item, final JSONObject json) {
        if (null == json) {
            return;
        }
        char[] flagKey = new char[17];
        // Seeds the 17-char flag key; slots 2 and 8 share one expression, and the XOR with zero
        // makes slot 10 a copy of slot 16.
        flagKey[16] = (char) (0xffffc75a ^ 0xffffc734);
        flagKey[13] = (char) (flagKey[16] ^ 0x1a);
        flagKey[0] = (char) (flagKey[13] ^ 0x17);
        flagKey[2] = (char) (flagKey[16] ^ 7);
        flagKey[10] = (char) (flagKey[16] ^ 0);
        flagKey[12] = (char) (flagKey[16] ^ 0x1b);
        flagKey[3] = (char) (flagKey[2] ^ 0xa);
        flagKey[14] = (char) (flagKey[2] ^ 0x1d);
        flagKey[8] = (char) (flagKey[16] ^ 7);
        flagKey[15] = (char) (flagKey[2] ^ 6);
        flagKey[1] = (char) (flagKey[10] ^ 2);
        flagKey[4] = (char) (flagKey[8] ^ 2);
        flagKey[11] = (char) (flagKey[2] ^ 0x2b);
        flagKey[9] = (char) (flagKey[14] ^ 0x1b);
        flagKey[7] = (char) (flagKey[10] ^ 0x1a);
        flagKey[6] = (char) (flagKey[4] ^ 8);
        flagKey[5] = (char) (flagKey[9] ^ 0x2e);
        item.flag = json.optBoolean(new String(flagKey).intern());
        char[] textKey = new char[10];
        textKey[3] = (char) (0x2bd4 ^ 0x2bb1);
        textKey[5] = (char) (textKey[3] ^ 0x15);
        textKey[6] = (char) (textKey[3] ^ 9);
        textKey[4] = (char) (textKey[6] ^ 1);
        textKey[1] = (char) (textKey[4] ^ 9);
        textKey[7] = (char) (textKey[5] ^ 0x11);
        textKey[8] = (char) (textKey[5] ^ 4);
        textKey[2] = (char) (textKey[8] ^ 0x20);
        textKey[0] = (char) (textKey[8] ^ 0x15);
        textKey[9] = (char) (textKey[3] ^ 0);
        item.text = json.optString(new String(textKey).intern());
        // optString returns the text "null" for a JSON null; it is turned into the empty string so
        // text is never null after a read.
        if (JSONObject.NULL.toString().equals(item.text)) {
            item.text = new String(new char[0]).intern();
        }
        char[] codeKey = new char[4];
        codeKey[1] = (char) (0x234e ^ 0x233c);
        codeKey[0] = (char) (codeKey[1] ^ 0x13);
        codeKey[3] = (char) (codeKey[0] ^ 0);
        codeKey[2] = (char) (codeKey[3] ^ 4);
        // optInt yields 0 when the key is missing.
        item.code = json.optInt(new String(codeKey).intern());
        // A new AdWebViewExtraInfo replaces any existing one, so the previous nested values are
        // not merged with the new ones.
        item.extraInfo = new AdWebViewExtraInfo();
        AdWebViewExtraInfo adWebViewExtraInfo = item.extraInfo;
        char[] extraInfoKey = new char[8];
        extraInfoKey[7] = (char) (0x70f5 ^ 0x7098);
        extraInfoKey[0] = (char) (extraInfoKey[7] ^ 1);
        extraInfoKey[4] = (char) (extraInfoKey[7] ^ 0xc);
        extraInfoKey[5] = (char) (extraInfoKey[7] ^ 0x1f);
        extraInfoKey[3] = (char) (extraInfoKey[7] ^ 0x3d);
        extraInfoKey[6] = (char) (extraInfoKey[0] ^ 0xd);
        extraInfoKey[1] = (char) (extraInfoKey[0] ^ 3);
        extraInfoKey[2] = (char) (extraInfoKey[3] ^ 0x37);
        // optJSONObject returns null when the key is missing or its value is not an object, and
        // that null is passed straight to the nested parseJson.
        adWebViewExtraInfo.parseJson(json.optJSONObject(new String(extraInfoKey).intern()));
    }

    /**
     * Fills json, or a new object when it is null, and returns it.
     */
    private static JSONObject buildHandlerJson(final JsCallHandler.Params item, JSONObject json) {
        if (null == json) {
            json = new JSONObject();
        }
        // A false flag is left out; the reader's optBoolean default of false restores it, so the
        // value still round-trips.
        if (item.flag) {
            char[] flagKey = new char[17];
            flagKey[16] = (char) (0xffffd837 ^ 0xffffd859);
            flagKey[6] = (char) (flagKey[16] ^ 0xd);
            flagKey[9] = (char) (flagKey[6] ^ 0xc);
            flagKey[12] = (char) (flagKey[6] ^ 0x16);
            flagKey[13] = (char) (flagKey[9] ^ 0x1b);
            flagKey[4] = (char) (flagKey[9] ^ 4);
            flagKey[1] = (char) (flagKey[9] ^ 3);
            flagKey[3] = (char) (flagKey[16] ^ 0xd);
            flagKey[0] = (char) (flagKey[6] ^ 0);
            flagKey[2] = (char) (flagKey[3] ^ 0xa);
            flagKey[10] = (char) (flagKey[12] ^ 0x1b);
            flagKey[5] = (char) (flagKey[1] ^ 0x2d);
            flagKey[11] = (char) (flagKey[3] ^ 0x21);
            flagKey[14] = (char) (flagKey[1] ^ 0x18);
            flagKey[7] = (char) (flagKey[13] ^ 0);
            flagKey[8] = (char) (flagKey[11] ^ 0x2b);
            flagKey[15] = (char) (flagKey[8] ^ 6);
            JsonUtils.putValue(json, new String(flagKey).intern(), item.flag);
        }
        if (null != item.text) {
            String text = item.text;
            if (!text.equals(new String(new char[0]).intern())) {
                char[] textKey = new char[10];
                textKey[4] = (char) (0xfffff3e2 ^ 0xfffff38f);
                textKey[6] = (char) (textKey[4] ^ 1);
                textKey[1] = (char) (textKey[6] ^ 8);
                textKey[0] = (char) (textKey[4] ^ 0xc);
                textKey[5] = (char) (textKey[0] ^ 0x11);
                textKey[2] = (char) (textKey[1] ^ 0x30);
                textKey[3] = (char) (textKey[1] ^ 1);
                textKey[9] = (char) (textKey[6] ^ 9);
                textKey[7] = (char) (textKey[9] ^ 4);
                textKey[8] = (char) (textKey[3] ^ 0x11);
                JsonUtils.putValue(json, new String(textKey).intern(), item.text);
            }
        }
        // Zero is omitted for the same reason: optInt reads a missing code back as 0.
        if (item.code != 0) {
            char[] codeKey = new char[4];
            codeKey[1] = (char) (0xffff9ea8 ^ 0xffff9eda);
            codeKey[0] = (char) (codeKey[1] ^ 0x13);
            codeKey[2] = (char) (codeKey[1] ^ 0x17);
            codeKey[3] = (char) (codeKey[1] ^ 0x13);
            JsonUtils.putValue(json, new String(codeKey).intern(), item.code);
        }
        char[] extraInfoKey = new char[8];
        extraInfoKey[4] = (char) (0xffff95d5 ^ 0xffff95b4);
        extraInfoKey[3] = (char) (extraInfoKey[4] ^ 0x31);
        extraInfoKey[1] = (char) (extraInfoKey[3] ^ 0x3f);
        extraInfoKey[6] = (char) (extraInfoKey[4] ^ 0);
        extraInfoKey[0] = (char) (extraInfoKey[4] ^ 0xd);
        extraInfoKey[2] = (char) (extraInfoKey[1] ^ 8);
        extraInfoKey[7] = (char) (extraInfoKey[3] ^ 0x3d);
        extraInfoKey[5] = (char) (extraInfoKey[2] ^ 0x15);
        // extraInfo is handed over unconditionally, with no null or empty check unlike the other
        // fields.
        JsonUtils.putJsonModel(json, new String(extraInfoKey).intern(), item.extraInfo);
        return json;
    }

    /**
     * The cast throws ClassCastException for any model other than JsCallHandler.Params.
     */
    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject) {
        fillHandlerParams((JsCallHandler.Params) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject) {
        return buildHandlerJson((JsCallHandler.Params) jsonModel, jSONObject);
    }
}
