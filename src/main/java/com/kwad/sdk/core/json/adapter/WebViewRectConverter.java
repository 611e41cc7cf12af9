/*
 * Converts a WebViewNestedInfo rectangle between its fields and a JSONObject: x and y as doubles,
 * width and height as ints. Each key is built at runtime from a char array: one character for x
 * and y, five for width, six for height. Reading fills the fields in place, while writing leaves
 * out any field equal to zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.webview.bridge.model.WebViewNestedInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * WebViewNestedInfo json 转换类
 */
public final class WebViewRectConverter implements JsonConverter {
    /**
     * A null source returns at once and leaves the fields unchanged.
     */
    private static void readRect(WebViewNestedInfo object, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        char[] cs = {(char) (0xffffa41d ^ 0xffffa465)};
        // optDouble returns NaN, not 0, for a missing or non-numeric value, so x and y become NaN
        // when absent. Width and height, read with optInt, become 0 instead.
        object.x = jsonObject.optDouble(new String(cs).intern());
        char[] cs2 = {(char) (0xffffcaed ^ 0xffffca94)};
        object.y = jsonObject.optDouble(new String(cs2).intern());
        char[] cs3 = new char[5];
        cs3[1] = (char) (0x61e1 ^ 0x6188);
        cs3[4] = (char) (cs3[1] ^ 1);
        cs3[3] = (char) (cs3[1] ^ 0x1d);
        cs3[2] = (char) (cs3[4] ^ 0xc);
        cs3[0] = (char) (cs3[3] ^ 3);
        object.width = jsonObject.optInt(new String(cs3).intern());
        char[] cs4 = new char[6];
        cs4[2] = (char) (0xffffcf67 ^ 0xffffcf0e);
        cs4[1] = (char) (cs4[2] ^ 0xc);
        cs4[3] = (char) (cs4[2] ^ 0xe);
        cs4[5] = (char) (cs4[2] ^ 0x1d);
        cs4[0] = (char) (cs4[5] ^ 0x1c);
        cs4[4] = (char) (cs4[2] ^ 1);
        object.height = jsonObject.optInt(new String(cs4).intern());
    }

    /**
     * A null target gets a new JSONObject, so the returned object is the one to keep.
     */
    private static JSONObject writeRect(WebViewNestedInfo object, JSONObject jsonObject) {

        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // Each field is written only when non-zero. For example, width 0 adds no width key, and
        // the reader's optInt turns that missing key back into 0.
        if (object.x != 0) {
            char[] cs = {(char) (0xffffc737 ^ 0xffffc74f)};
            JsonUtils.putValue(jsonObject, new String(cs).intern(), object.x);
        }
        if (object.y != 0) {
            char[] cs2 = {(char) (0x7324 ^ 0x735d)};
            JsonUtils.putValue(jsonObject, new String(cs2).intern(), object.y);
        }
        if (object.width != 0) {
            char[] cs3 = new char[5];
            cs3[3] = (char) (0x7d8b ^ 0x7dff);
            cs3[2] = (char) (cs3[3] ^ 0x10);
            cs3[4] = (char) (cs3[3] ^ 0x1c);
            cs3[0] = (char) (cs3[3] ^ 3);
            cs3[1] = (char) (cs3[4] ^ 1);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), object.width);
        }
        if (object.height != 0) {
            char[] cs4 = new char[6];
            cs4[3] = (char) (0xffff803f ^ 0xffff8058);
            cs4[0] = (char) (cs4[3] ^ 0xf);
            cs4[5] = (char) (cs4[3] ^ 0x13);
            cs4[1] = (char) (cs4[3] ^ 2);
            cs4[4] = (char) (cs4[3] ^ 0xf);
            cs4[2] = (char) (cs4[1] ^ 0xc);
            JsonUtils.putValue(jsonObject, new String(cs4).intern(), object.height);
        }
        return jsonObject;
    }

    /**
     * Unchecked cast: only WebViewNestedInfo models may be passed, and toJson below relies on the
     * same cast.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readRect((WebViewNestedInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeRect((WebViewNestedInfo) jsonModel, jsonObject);
    }
}
