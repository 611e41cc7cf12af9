/*
 * Converts JsHandlerParams to and from JSON through three string fields: callbackName, extraData
 * and appInfo. Reading uses optString, which yields an empty string for a missing key. It also
 * maps the text form of JSONObject.NULL to an empty string, so after a parse none of the three
 * fields is null. Writing skips any field that is null or empty, so an empty field is written as
 * no key at all and reads back as empty. Keys are built character by character at run time, and no
 * state is kept.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.model.JsHandlerParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsHandlerInfoJsonParser implements JsonConverter {
    /**
     * A null json returns at once, so fields that were null before the call stay null.
     */
    private static void parseJsHandlerInfo(JsHandlerParams params, JSONObject json) {
        if (json == null) {
            return;
        }
        // The chars are set in dependency order, each an XOR of a constant or of an earlier
        // element, so the lines cannot be reordered freely.
        char[] callbackKey = new char[10];
        callbackKey[1] = (char) (0x6f91 ^ 0x6fe3);
        callbackKey[8] = (char) (callbackKey[1] ^ 0x3b);
        callbackKey[4] = (char) (callbackKey[8] ^ 0x3d);
        callbackKey[9] = (char) (callbackKey[8] ^ 0x2d);
        callbackKey[3] = (char) (callbackKey[8] ^ 0x28);
        callbackKey[2] = (char) (callbackKey[8] ^ 0x2c);
        callbackKey[6] = (char) (callbackKey[1] ^ 4);
        callbackKey[5] = (char) (callbackKey[1] ^ 0x1b);
        callbackKey[0] = (char) (callbackKey[8] ^ 0x2a);
        callbackKey[7] = (char) (callbackKey[9] ^ 1);
        params.callbackName = json.optString(new String(callbackKey).intern());
        // A JSON null value comes back from optString as the text of JSONObject.NULL. A stored
        // string with that same text is mapped the same way, so both end up as "".
        if (JSONObject.NULL.toString().equals(params.callbackName)) {
            params.callbackName = "";
        }
        char[] extraKey = new char[12];
        extraKey[10] = (char) (0x57e5 ^ 0x578a);
        extraKey[0] = (char) (extraKey[10] ^ 0x1b);
        extraKey[5] = (char) (extraKey[0] ^ 0);
        extraKey[7] = (char) (extraKey[5] ^ 0x11);
        extraKey[6] = (char) (extraKey[0] ^ 0x39);
        extraKey[8] = (char) (extraKey[0] ^ 0);
        extraKey[11] = (char) (extraKey[8] ^ 0x10);
        extraKey[1] = (char) (extraKey[0] ^ 0x15);
        extraKey[3] = (char) (extraKey[10] ^ 8);
        extraKey[9] = (char) (extraKey[0] ^ 0x1c);
        extraKey[2] = (char) (extraKey[1] ^ 0x13);
        extraKey[4] = (char) (extraKey[10] ^ 0xa);
        // Gets the same null-to-empty normalisation as callbackName.
        params.extraData = json.optString(new String(extraKey).intern());
        if (JSONObject.NULL.toString().equals(params.extraData)) {
            params.extraData = "";
        }
        char[] appInfoKey = new char[12];
        appInfoKey[4] = (char) (0xffffa26d ^ 0xffffa202);
        appInfoKey[3] = (char) (appInfoKey[4] ^ 7);
        appInfoKey[10] = (char) (appInfoKey[4] ^ 2);
        appInfoKey[2] = (char) (appInfoKey[4] ^ 0x1b);
        appInfoKey[9] = (char) (appInfoKey[4] ^ 0xe);
        appInfoKey[5] = (char) (appInfoKey[9] ^ 5);
        appInfoKey[6] = (char) (appInfoKey[10] ^ 0x3d);
        appInfoKey[11] = (char) (appInfoKey[9] ^ 0x12);
        appInfoKey[7] = (char) (appInfoKey[10] ^ 0xc);
        appInfoKey[0] = (char) (appInfoKey[3] ^ 5);
        appInfoKey[1] = (char) (appInfoKey[5] ^ 1);
        appInfoKey[8] = (char) (appInfoKey[11] ^ 1);
        // Gets the same normalisation: a missing key, a JSON null or the NULL text all leave
        // appInfo as "".
        params.appInfo = json.optString(new String(appInfoKey).intern());
        if (JSONObject.NULL.toString().equals(params.appInfo)) {
            params.appInfo = "";
        }
    }

    /**
     * Writes into the caller's json or a new one and returns it. A field that is null or "" is not
     * written, so an existing key of that name in a passed-in json is left as it was rather than
     * cleared.
     */
    private static JSONObject buildJsHandlerJson(JsHandlerParams params, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // For example, a callbackName of "" adds no key, and parsing the result then gives ""
        // again, so empty values survive a round trip.
        if (params.callbackName != null && !params.callbackName.equals("")) {
            char[] callbackKey = new char[10];
            callbackKey[0] = (char) (0xffffcdc3 ^ 0xffffcda0);
            callbackKey[8] = (char) (callbackKey[0] ^ 0x2a);
            callbackKey[4] = (char) (callbackKey[8] ^ 0x3d);
            callbackKey[7] = (char) (callbackKey[4] ^ 0x11);
            callbackKey[9] = (char) (callbackKey[7] ^ 1);
            callbackKey[3] = (char) (callbackKey[0] ^ 2);
            callbackKey[2] = (char) (callbackKey[8] ^ 0x2c);
            callbackKey[5] = (char) (callbackKey[0] ^ 0xa);
            callbackKey[1] = (char) (callbackKey[2] ^ 0x17);
            callbackKey[6] = (char) (callbackKey[4] ^ 2);
            JsonUtils.putValue(json, new String(callbackKey).intern(), params.callbackName);
        }
        // extraData follows the same rule: it is written only when non-null and non-empty.
        if (params.extraData != null && !params.extraData.equals("")) {
            char[] extraKey = new char[12];
            extraKey[10] = (char) (0xffffa8d1 ^ 0xffffa8be);
            extraKey[11] = (char) (extraKey[10] ^ 0xb);
            extraKey[0] = (char) (extraKey[10] ^ 0x1b);
            extraKey[4] = (char) (extraKey[11] ^ 1);
            extraKey[8] = (char) (extraKey[11] ^ 0x10);
            extraKey[7] = (char) (extraKey[10] ^ 0xa);
            extraKey[1] = (char) (extraKey[0] ^ 0x15);
            extraKey[9] = (char) (extraKey[7] ^ 0xd);
            extraKey[5] = (char) (extraKey[9] ^ 0x1c);
            extraKey[3] = (char) (extraKey[7] ^ 2);
            extraKey[2] = (char) (extraKey[8] ^ 6);
            extraKey[6] = (char) (extraKey[2] ^ 0x3f);
            JsonUtils.putValue(json, new String(extraKey).intern(), params.extraData);
        }
        // appInfo is likewise omitted when null or empty, matching the reader's default of "".
        if (params.appInfo != null && !params.appInfo.equals("")) {
            char[] appInfoKey = new char[12];
            appInfoKey[2] = (char) (0xffff9f25 ^ 0xffff9f51);
            appInfoKey[10] = (char) (appInfoKey[2] ^ 0x19);
            appInfoKey[1] = (char) (appInfoKey[2] ^ 0x11);
            appInfoKey[5] = (char) (appInfoKey[10] ^ 9);
            appInfoKey[11] = (char) (appInfoKey[1] ^ 0x16);
            appInfoKey[7] = (char) (appInfoKey[5] ^ 5);
            appInfoKey[4] = (char) (appInfoKey[2] ^ 0x1b);
            appInfoKey[9] = (char) (appInfoKey[4] ^ 0xe);
            appInfoKey[0] = (char) (appInfoKey[5] ^ 9);
            appInfoKey[6] = (char) (appInfoKey[11] ^ 0x23);
            appInfoKey[8] = (char) (appInfoKey[4] ^ 0x1d);
            appInfoKey[3] = (char) (appInfoKey[11] ^ 0x1b);
            JsonUtils.putValue(json, new String(appInfoKey).intern(), params.appInfo);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if the model is not a JsHandlerParams.
        parseJsHandlerInfo((JsHandlerParams) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJsHandlerJson((JsHandlerParams) jsonModel, json);
    }
}
