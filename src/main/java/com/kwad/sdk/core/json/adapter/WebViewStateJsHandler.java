/*
 * Maps the WebViewState model, which holds a single string field, to and from an org.json object
 * for the JsonConverter interface. parseJson and toJson cast the model and delegate to readFields
 * and writeFields. Both use one key, which each method rebuilds per call from an XOR-filled char
 * array and interns. An empty state is never written, and reading maps both an absent key and a
 * JSON null to "", so empty and null states round-trip as "".
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebViewStateHandler.WebViewState;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewStateJsHandler implements JsonConverter {
    /**
     * A null object leaves state unchanged; otherwise state is always overwritten, even when the
     * key is missing.
     */
    private static void readFields(WebViewState webViewState, JSONObject jSONObject) {
        if (jSONObject != null) {
            // Each slot is derived from one set earlier, so these assignments only build the key
            // in this order.
            char[] cs = new char[16];
            cs[13] = (char) (0xffffdedd ^ 0xffffdeb8);
            cs[4] = (char) (cs[13] ^ 0xa);
            cs[3] = (char) (cs[13] ^ 1);
            cs[10] = (char) (cs[13] ^ 0x16);
            cs[8] = (char) (cs[4] ^ 0xc);
            cs[6] = (char) (cs[8] ^ 0x25);
            cs[11] = (char) (cs[10] ^ 0x36);
            cs[9] = (char) (cs[8] ^ 0x16);
            cs[15] = (char) (cs[3] ^ 0x10);
            cs[5] = (char) (cs[8] ^ 0x14);
            cs[1] = (char) (cs[8] ^ 0xa);
            cs[12] = (char) (cs[15] ^ 2);
            cs[7] = (char) (cs[10] ^ 0x1c);
            cs[14] = (char) (cs[5] ^ 0x19);
            cs[2] = (char) (cs[11] ^ 0x2b);
            cs[0] = (char) (cs[9] ^ 2);
            webViewState.state = jSONObject.optString(new String(cs).intern());
            // optString returns the text "null" for a JSON null value, and that is turned into ""
            // here to match the absent-key result.
            if (JSONObject.NULL.toString().equals(webViewState.state)) {
                webViewState.state = "";
            }
        }
    }

    /**
     * A new object is created only when none is given; otherwise the caller's object is filled and
     * returned.
     */
    private static JSONObject writeFields(WebViewState webViewState, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty states are skipped, since both read back as "" anyway.
        if (webViewState.state != null && !webViewState.state.equals("")) {
            char[] cs = new char[16];
            cs[5] = (char) (0x3f13 ^ 0x3f64);
            cs[10] = (char) (cs[5] ^ 4);
            cs[9] = (char) (cs[5] ^ 2);
            cs[4] = (char) (cs[10] ^ 0x1c);
            cs[8] = (char) (cs[4] ^ 0xc);
            cs[6] = (char) (cs[5] ^ 0x31);
            cs[0] = (char) (cs[8] ^ 0x14);
            cs[14] = (char) (cs[8] ^ 0xd);
            cs[2] = (char) (cs[4] ^ 1);
            cs[15] = (char) (cs[8] ^ 0x17);
            cs[13] = (char) (cs[15] ^ 0x11);
            cs[12] = (char) (cs[4] ^ 0x19);
            cs[3] = (char) (cs[6] ^ 0x22);
            cs[1] = (char) (cs[0] ^ 0x1e);
            cs[7] = (char) (cs[10] ^ 0x1c);
            cs[11] = (char) (cs[6] ^ 3);
            JsonUtils.putValue(jSONObject, new String(cs).intern(), webViewState.state);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // A model of any other type makes this cast throw ClassCastException.
        readFields((WebViewState) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((WebViewState) jsonModel, jSONObject);
    }
}
