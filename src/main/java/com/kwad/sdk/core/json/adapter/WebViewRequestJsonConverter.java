/*
 * Moves the three string fields of a WebViewMessage.Request (url, method and params) between the
 * request and a JSONObject. parseJson and toJson cast the JsonModel and delegate to readFromJson
 * or writeToJson, which build each key at run time from a char array through an ordered XOR chain
 * and intern it. Reading turns a missing key into an empty string, and writing leaves out fields
 * that are null or empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.message.WebViewMessage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewRequestJsonConverter implements JsonConverter {
    /**
     * After parsing a non-null object none of the three fields is null, because optString without
     * a fallback gives an empty string for a missing key.
     */
    private static void readFromJson(WebViewMessage.Request request, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] urlKey = new char[3];
        urlKey[2] = (char) (0xffffea72 ^ 0xffffea1e);
        urlKey[1] = (char) (urlKey[2] ^ 0x1e);
        urlKey[0] = (char) (urlKey[2] ^ 0x19);
        request.url = jSONObject.optString(new String(urlKey).intern());
        // Where optString returns the text of JSONObject.NULL for a JSON null, this check maps it
        // to an empty string; a real string with that same text is emptied too.
        if (JSONObject.NULL.toString().equals(request.url)) {
            request.url = "";
        }
        char[] methodKey = new char[6];
        methodKey[0] = (char) (0xffffa1d9 ^ 0xffffa1b4);
        methodKey[5] = (char) (methodKey[0] ^ 9);
        methodKey[2] = (char) (methodKey[0] ^ 0x19);
        methodKey[3] = (char) (methodKey[0] ^ 5);
        methodKey[1] = (char) (methodKey[0] ^ 8);
        methodKey[4] = (char) (methodKey[2] ^ 0x1b);
        request.method = jSONObject.optString(new String(methodKey).intern());
        if (JSONObject.NULL.toString().equals(request.method)) {
            request.method = "";
        }
        char[] paramsKey = new char[6];
        paramsKey[4] = (char) (0xffffd978 ^ 0xffffd915);
        paramsKey[5] = (char) (paramsKey[4] ^ 0x1e);
        paramsKey[3] = (char) (paramsKey[5] ^ 0x12);
        paramsKey[1] = (char) (paramsKey[5] ^ 0x12);
        paramsKey[0] = (char) (paramsKey[3] ^ 0x11);
        paramsKey[2] = (char) (paramsKey[0] ^ 2);
        request.params = jSONObject.optString(new String(paramsKey).intern());
        if (JSONObject.NULL.toString().equals(request.params)) {
            request.params = "";
        }
    }

    /**
     * Adds url, method and params, each only when it is neither null nor empty, into the given
     * object or a new one, and returns it.
     */
    private static JSONObject writeToJson(WebViewMessage.Request request, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The null test comes first so equals is never called on null; an empty or null url writes
        // nothing, and parsing reads it back as an empty string.
        if (request.url != null && !request.url.equals("")) {
            char[] key = new char[3];
            key[1] = (char) (0x7a5a ^ 0x7a28);
            key[0] = (char) (key[1] ^ 7);
            key[2] = (char) (key[1] ^ 0x1e);
            JsonUtils.putValue(jSONObject, new String(key).intern(), request.url);
        }
        if (request.method != null && !request.method.equals("")) {
            char[] key = new char[6];
            key[2] = (char) (0xffffc5fc ^ 0xffffc588);
            key[3] = (char) (key[2] ^ 0x1c);
            key[0] = (char) (key[3] ^ 5);
            key[4] = (char) (key[2] ^ 0x1b);
            key[5] = (char) (key[2] ^ 0x10);
            key[1] = (char) (key[5] ^ 1);
            JsonUtils.putValue(jSONObject, new String(key).intern(), request.method);
        }
        if (request.params != null && !request.params.equals("")) {
            char[] key = new char[6];
            key[1] = (char) (0xffff8f5e ^ 0xffff8f3f);
            key[4] = (char) (key[1] ^ 0xc);
            key[2] = (char) (key[1] ^ 0x13);
            key[0] = (char) (key[2] ^ 2);
            key[3] = (char) (key[1] ^ 0);
            key[5] = (char) (key[4] ^ 0x1e);
            JsonUtils.putValue(jSONObject, new String(key).intern(), request.params);
        }
        return jSONObject;
    }

    /**
     * A null jSONObject leaves the request unchanged.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFromJson((WebViewMessage.Request) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeToJson((WebViewMessage.Request) model, jSONObject);
    }
}
