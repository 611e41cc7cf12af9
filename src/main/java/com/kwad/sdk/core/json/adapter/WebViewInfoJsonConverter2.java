/*
 * Serialises extra web-view information: an integer type, a content string and a nested
 * WebViewNestedInfo. parseJson and toJson cast to AdWebViewExtraInfo and delegate to the private
 * fillFromJson and buildJson. Reading always installs a fresh nested object and lets it parse its
 * own sub-object. Writing skips a zero type and null or empty content, while the nested object is
 * always handed to JsonUtils.putJsonModel. Keys are assembled from char arrays at each call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.extra.model.AdWebViewExtraInfo;
import com.kwad.sdk.core.webview.extra.model.WebViewNestedInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Holds no fields; all state is in the AdWebViewExtraInfo passed to each call.
 */
public final class WebViewInfoJsonConverter2 implements JsonConverter {
    // Each JSON key is assembled from a char array before use.
    private static void fillFromJson(AdWebViewExtraInfo adWebViewExtraInfo, JSONObject jSONObject) {
        // A null source returns before anything changes, so nestedInfo is not replaced in that
        // case.
        if (jSONObject == null) {
            return;
        }
        // Eleven zero chars, each set by one XOR whose value comes either from a constant or from
        // a slot already filled. For example, cArr[0] is derived from cArr[10], which must be set
        // first.
        char[] cArr = new char[11];
        char c = (char) ((-20043) ^ (-20016));
        cArr[10] = (char) (cArr[10] ^ c);
        char c2 = (char) (cArr[10] ^ 6);
        cArr[0] = (char) (cArr[0] ^ c2);
        char c3 = (char) (cArr[10] ^ 17);
        cArr[6] = (char) (cArr[6] ^ c3);
        char c4 = (char) (cArr[0] ^ 19);
        cArr[9] = (char) (cArr[9] ^ c4);
        char c5 = (char) (cArr[9] ^ 2);
        cArr[5] = (char) (cArr[5] ^ c5);
        char c6 = (char) (cArr[10] ^ 28);
        cArr[8] = (char) (cArr[8] ^ c6);
        char c7 = (char) (cArr[8] ^ 23);
        cArr[2] = (char) (cArr[2] ^ c7);
        char c8 = (char) (cArr[0] ^ '\f');
        cArr[1] = (char) (cArr[1] ^ c8);
        char c9 = (char) (cArr[1] ^ 25);
        cArr[3] = (char) (cArr[3] ^ c9);
        char c10 = (char) (cArr[8] ^ 28);
        cArr[4] = (char) (cArr[4] ^ c10);
        char c11 = (char) (cArr[10] ^ 49);
        cArr[7] = (char) (cArr[7] ^ c11);
        // optInt yields 0 when type is missing, the value buildJson leaves out.
        adWebViewExtraInfo.type = jSONObject.optInt(new String(cArr).intern());
        char[] cArr2 = new char[7];
        char c12 = (char) ((-9092) ^ (-9200));
        cArr2[3] = (char) (cArr2[3] ^ c12);
        char c13 = (char) (cArr2[3] ^ 28);
        cArr2[0] = (char) (cArr2[0] ^ c13);
        char c14 = (char) (cArr2[3] ^ 13);
        cArr2[5] = (char) (cArr2[5] ^ c14);
        char c15 = (char) (cArr2[0] ^ 20);
        cArr2[6] = (char) (cArr2[6] ^ c15);
        char c16 = (char) (cArr2[3] ^ 13);
        cArr2[1] = (char) (cArr2[1] ^ c16);
        char c17 = (char) (cArr2[3] ^ 3);
        cArr2[4] = (char) (cArr2[4] ^ c17);
        char c18 = (char) (cArr2[5] ^ 24);
        cArr2[2] = (char) (cArr2[2] ^ c18);
        // optString gives an empty string for a missing key, and the text "null" for a JSON null,
        // which the next check clears.
        adWebViewExtraInfo.content = jSONObject.optString(new String(cArr2).intern());
        if (JSONObject.NULL.toString().equals(adWebViewExtraInfo.content)) {
            char[] cArr3 = new char[0];
            adWebViewExtraInfo.content = new String(cArr3).intern();
        }
        // A new WebViewNestedInfo always replaces the old one before parsing, so stale nested data
        // does not carry over.
        adWebViewExtraInfo.nestedInfo = new WebViewNestedInfo();
        WebViewNestedInfo webViewNestedInfo = adWebViewExtraInfo.nestedInfo;
        char[] cArr4 = new char[9];
        char c19 = (char) (14635 ^ 14664);
        cArr4[3] = (char) (cArr4[3] ^ c19);
        char c20 = (char) (cArr4[3] ^ 15);
        cArr4[1] = (char) (cArr4[1] ^ c20);
        char c21 = (char) (cArr4[3] ^ 0);
        cArr4[0] = (char) (cArr4[0] ^ c21);
        char c22 = (char) (cArr4[3] ^ '\b');
        cArr4[4] = (char) (cArr4[4] ^ c22);
        char c23 = (char) (cArr4[0] ^ '\n');
        cArr4[2] = (char) (cArr4[2] ^ c23);
        char c24 = (char) (cArr4[3] ^ '\r');
        cArr4[6] = (char) (cArr4[6] ^ c24);
        char c25 = (char) (cArr4[6] ^ '\b');
        cArr4[7] = (char) (cArr4[7] ^ c25);
        char c26 = (char) (cArr4[4] ^ 34);
        cArr4[5] = (char) (cArr4[5] ^ c26);
        char c27 = (char) (cArr4[7] ^ '\t');
        cArr4[8] = (char) (cArr4[8] ^ c27);
        // If the key is absent or not an object, optJSONObject returns null, and that null is
        // passed to the nested parseJson.
        webViewNestedInfo.parseJson(jSONObject.optJSONObject(new String(cArr4).intern()));
    }

    /**
     * Fills the caller's object, or a new one when null is passed, and returns it.
     */
    private static JSONObject buildJson(AdWebViewExtraInfo adWebViewExtraInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A type of 0 is not written, and it reads back as 0 through optInt.
        if (adWebViewExtraInfo.type != 0) {
            char[] cArr = new char[11];
            char c = (char) (24873 ^ 24923);
            cArr[5] = (char) (cArr[5] ^ c);
            char c2 = (char) (cArr[5] ^ 23);
            cArr[10] = (char) (cArr[10] ^ c2);
            char c3 = (char) (cArr[10] ^ 28);
            cArr[8] = (char) (cArr[8] ^ c3);
            char c4 = (char) (cArr[8] ^ 26);
            cArr[0] = (char) (cArr[0] ^ c4);
            char c5 = (char) (cArr[8] ^ 22);
            cArr[1] = (char) (cArr[1] ^ c5);
            char c6 = (char) (cArr[10] ^ 17);
            cArr[6] = (char) (cArr[6] ^ c6);
            char c7 = (char) (cArr[0] ^ '\r');
            cArr[2] = (char) (cArr[2] ^ c7);
            char c8 = (char) (cArr[5] ^ 38);
            cArr[7] = (char) (cArr[7] ^ c8);
            char c9 = (char) (cArr[8] ^ 28);
            cArr[4] = (char) (cArr[4] ^ c9);
            char c10 = (char) (cArr[4] ^ 19);
            cArr[3] = (char) (cArr[3] ^ c10);
            char c11 = (char) (cArr[6] ^ 4);
            cArr[9] = (char) (cArr[9] ^ c11);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), adWebViewExtraInfo.type);
        }
        // Null content and empty content are both skipped. The null check comes first, so equals
        // is never called on null.
        if (adWebViewExtraInfo.content != null) {
            if (!adWebViewExtraInfo.content.equals(new String(new char[0]).intern())) {
                char[] cArr2 = new char[7];
                char c12 = (char) ((-12559) ^ (-12671));
                cArr2[0] = (char) (cArr2[0] ^ c12);
                char c13 = (char) (cArr2[0] ^ 28);
                cArr2[3] = (char) (cArr2[3] ^ c13);
                char c14 = (char) (cArr2[0] ^ 17);
                cArr2[5] = (char) (cArr2[5] ^ c14);
                char c15 = (char) (cArr2[3] ^ 8);
                cArr2[6] = (char) (cArr2[6] ^ c15);
                char c16 = (char) (cArr2[5] ^ 0);
                cArr2[1] = (char) (cArr2[1] ^ c16);
                char c17 = (char) (cArr2[3] ^ 21);
                cArr2[2] = (char) (cArr2[2] ^ c17);
                char c18 = (char) (cArr2[6] ^ 11);
                cArr2[4] = (char) (cArr2[4] ^ c18);
                JsonUtils.putValue(jSONObject, new String(cArr2).intern(), adWebViewExtraInfo.content);
            }
        }
        // The nested key is always written, with no null or empty check on nestedInfo, unlike type
        // and content.
        char[] cArr3 = new char[9];
        char c19 = (char) ((-29004) ^ (-28963));
        cArr3[2] = (char) (cArr3[2] ^ c19);
        char c20 = (char) (cArr3[2] ^ '\n');
        cArr3[3] = (char) (cArr3[3] ^ c20);
        char c21 = (char) (cArr3[2] ^ 7);
        cArr3[6] = (char) (cArr3[6] ^ c21);
        char c22 = (char) (cArr3[6] ^ 39);
        cArr3[5] = (char) (cArr3[5] ^ c22);
        char c23 = (char) (cArr3[3] ^ 0);
        cArr3[0] = (char) (cArr3[0] ^ c23);
        char c24 = (char) (cArr3[5] ^ 34);
        cArr3[4] = (char) (cArr3[4] ^ c24);
        char c25 = (char) (cArr3[0] ^ '\f');
        cArr3[8] = (char) (cArr3[8] ^ c25);
        char c26 = (char) (cArr3[2] ^ 5);
        cArr3[1] = (char) (cArr3[1] ^ c26);
        char c27 = (char) (cArr3[1] ^ '\n');
        cArr3[7] = (char) (cArr3[7] ^ c27);
        JsonUtils.putJsonModel(jSONObject, new String(cArr3).intern(), adWebViewExtraInfo.nestedInfo);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for other JsonModel types.
        fillFromJson((AdWebViewExtraInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Returns the object that buildJson filled.
        return buildJson((AdWebViewExtraInfo) jsonModel, jSONObject);
    }
}
