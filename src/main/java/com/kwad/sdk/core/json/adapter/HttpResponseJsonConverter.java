/*
 * Maps an HTTP response description to and from JSON: an integer status, three text attributes
 * (content encoding, MIME type, charset) and a nested connection-info object. parseJson and toJson
 * cast the JsonModel to HttpResponseInfo and delegate to fillFromJson and buildJson. The nested
 * object is handled by calling parseJson on a freshly created HttpConnectionInfo and by
 * JsonUtils.putJsonModel on the way out. On write, a zero status and null or empty strings are
 * skipped, matching the 0 and empty-string defaults used on read. Each key string is produced at
 * run time from a char array.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.cache.model.HttpConnectionInfo;
import com.kwad.sdk.core.webview.cache.model.HttpResponseInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Has no state of its own; all data lives in the HttpResponseInfo passed to each call.
 */
public final class HttpResponseJsonConverter implements JsonConverter {
    // Each JSON key is assembled from a char array before use.
    private static void fillFromJson(HttpResponseInfo httpResponseInfo, JSONObject jSONObject) {
        // With no JSON to read, the model, including its current connectionInfo, is left
        // untouched.
        if (jSONObject == null) {
            return;
        }
        // Six zero-initialised slots, each filled once by an XOR. Later steps read slots filled
        // earlier (cArr[3] must already be set before cArr[1] is derived from it), so the order of
        // the steps is part of the key.
        char[] cArr = new char[6];
        char c = (char) ((-18010) ^ (-17931));
        cArr[0] = (char) (cArr[0] ^ c);
        char c2 = (char) (cArr[0] ^ 39);
        cArr[3] = (char) (cArr[3] ^ c2);
        char c3 = (char) (cArr[0] ^ 50);
        cArr[2] = (char) (cArr[2] ^ c3);
        char c4 = (char) (cArr[0] ^ 38);
        cArr[4] = (char) (cArr[4] ^ c4);
        char c5 = (char) (cArr[0] ^ ' ');
        cArr[5] = (char) (cArr[5] ^ c5);
        char c6 = (char) (cArr[3] ^ 0);
        cArr[1] = (char) (cArr[1] ^ c6);
        // optInt gives 0 when status is missing, the same value buildJson treats as "not set".
        httpResponseInfo.status = jSONObject.optInt(new String(cArr).intern());
        char[] cArr2 = new char[16];
        char c7 = (char) (11495 ^ 11411);
        cArr2[3] = (char) (cArr2[3] ^ c7);
        char c8 = (char) (cArr2[3] ^ 27);
        cArr2[11] = (char) (cArr2[11] ^ c8);
        char c9 = (char) (cArr2[11] ^ '\n');
        cArr2[4] = (char) (cArr2[4] ^ c9);
        char c10 = (char) (cArr2[4] ^ 11);
        cArr2[14] = (char) (cArr2[14] ^ c10);
        char c11 = (char) (cArr2[4] ^ 11);
        cArr2[2] = (char) (cArr2[2] ^ c11);
        char c12 = (char) (cArr2[2] ^ 43);
        cArr2[8] = (char) (cArr2[8] ^ c12);
        char c13 = (char) (cArr2[14] ^ 0);
        cArr2[5] = (char) (cArr2[5] ^ c13);
        char c14 = (char) (cArr2[2] ^ 7);
        cArr2[13] = (char) (cArr2[13] ^ c14);
        char c15 = (char) (cArr2[2] ^ 45);
        cArr2[0] = (char) (cArr2[0] ^ c15);
        char c16 = (char) (cArr2[2] ^ '\r');
        cArr2[10] = (char) (cArr2[10] ^ c16);
        char c17 = (char) (cArr2[4] ^ 11);
        cArr2[9] = (char) (cArr2[9] ^ c17);
        char c18 = (char) (cArr2[4] ^ 2);
        cArr2[15] = (char) (cArr2[15] ^ c18);
        char c19 = (char) (cArr2[0] ^ 110);
        cArr2[7] = (char) (cArr2[7] ^ c19);
        char c20 = (char) (cArr2[8] ^ 33);
        cArr2[12] = (char) (cArr2[12] ^ c20);
        char c21 = (char) (cArr2[4] ^ 17);
        cArr2[6] = (char) (cArr2[6] ^ c21);
        char c22 = (char) (cArr2[10] ^ '\f');
        cArr2[1] = (char) (cArr2[1] ^ c22);
        // Missing keys give an empty string. JSON null arrives as the text "null" and is cleared
        // by the check that follows.
        httpResponseInfo.contentEncoding = jSONObject.optString(new String(cArr2).intern());
        // This normalisation is repeated for mimeType and charset below, so all three text fields
        // are empty rather than "null" after a parse.
        if (JSONObject.NULL.toString().equals(httpResponseInfo.contentEncoding)) {
            char[] cArr3 = new char[0];
            httpResponseInfo.contentEncoding = new String(cArr3).intern();
        }
        char[] cArr4 = new char[13];
        char c23 = (char) (24108 ^ 24175);
        cArr4[6] = (char) (cArr4[6] ^ c23);
        char c24 = (char) (cArr4[6] ^ 0);
        cArr4[0] = (char) (cArr4[0] ^ c24);
        char c25 = (char) (cArr4[6] ^ 49);
        cArr4[10] = (char) (cArr4[10] ^ c25);
        char c26 = (char) (cArr4[0] ^ '\"');
        cArr4[1] = (char) (cArr4[1] ^ c26);
        char c27 = (char) (cArr4[6] ^ 43);
        cArr4[3] = (char) (cArr4[3] ^ c27);
        char c28 = (char) (cArr4[10] ^ 17);
        cArr4[2] = (char) (cArr4[2] ^ c28);
        char c29 = (char) (cArr4[1] ^ 4);
        cArr4[4] = (char) (cArr4[4] ^ c29);
        char c31 = (char) (cArr4[10] ^ 28);
        cArr4[8] = (char) (cArr4[8] ^ c31);
        char c30 = (char) (cArr4[8] ^ 26);
        cArr4[9] = (char) (cArr4[9] ^ c30);
        char c32 = (char) (cArr4[0] ^ 44);
        cArr4[11] = (char) (cArr4[11] ^ c32);
        char c33 = (char) (cArr4[2] ^ 78);
        cArr4[5] = (char) (cArr4[5] ^ c33);
        char c34 = (char) (cArr4[11] ^ 3);
        cArr4[12] = (char) (cArr4[12] ^ c34);
        char c35 = (char) (cArr4[2] ^ '\f');
        cArr4[7] = (char) (cArr4[7] ^ c35);
        // Same optString rule as contentEncoding: an absent key yields an empty string.
        httpResponseInfo.mimeType = jSONObject.optString(new String(cArr4).intern());
        if (JSONObject.NULL.toString().equals(httpResponseInfo.mimeType)) {
            char[] cArr5 = new char[0];
            httpResponseInfo.mimeType = new String(cArr5).intern();
        }
        char[] cArr6 = new char[12];
        char c36 = (char) (24425 ^ 24349);
        cArr6[3] = (char) (cArr6[3] ^ c36);
        char c37 = (char) (cArr6[3] ^ 17);
        cArr6[4] = (char) (cArr6[4] ^ c37);
        char c38 = (char) (cArr6[4] ^ '\n');
        cArr6[1] = (char) (cArr6[1] ^ c38);
        char c39 = (char) (cArr6[3] ^ 26);
        cArr6[5] = (char) (cArr6[5] ^ c39);
        char c40 = (char) (cArr6[4] ^ 28);
        cArr6[9] = (char) (cArr6[9] ^ c40);
        char c41 = (char) (cArr6[4] ^ 21);
        cArr6[10] = (char) (cArr6[10] ^ c41);
        char c42 = (char) (cArr6[1] ^ 44);
        cArr6[0] = (char) (cArr6[0] ^ c42);
        char c43 = (char) (cArr6[1] ^ 27);
        cArr6[6] = (char) (cArr6[6] ^ c43);
        char c44 = (char) (cArr6[6] ^ ' ');
        cArr6[8] = (char) (cArr6[8] ^ c44);
        char c45 = (char) (cArr6[4] ^ 0);
        cArr6[11] = (char) (cArr6[11] ^ c45);
        char c46 = (char) (cArr6[9] ^ 'T');
        cArr6[7] = (char) (cArr6[7] ^ c46);
        char c47 = (char) (cArr6[3] ^ 26);
        cArr6[2] = (char) (cArr6[2] ^ c47);
        // The last of the three text fields, read and normalised the same way.
        httpResponseInfo.charset = jSONObject.optString(new String(cArr6).intern());
        if (JSONObject.NULL.toString().equals(httpResponseInfo.charset)) {
            char[] cArr7 = new char[0];
            httpResponseInfo.charset = new String(cArr7).intern();
        }
        // connectionInfo is always replaced with a new object, even when the source has no nested
        // entry, so any previous connection info on the model is discarded once a non-null JSON is
        // parsed.
        httpResponseInfo.connectionInfo = new HttpConnectionInfo();
        HttpConnectionInfo httpConnectionInfo = httpResponseInfo.connectionInfo;
        char[] cArr8 = new char[7];
        char c48 = (char) ((-23851) ^ (-23888));
        cArr8[4] = (char) (cArr8[4] ^ c48);
        char c49 = (char) (cArr8[4] ^ 4);
        cArr8[2] = (char) (cArr8[2] ^ c49);
        char c50 = (char) (cArr8[4] ^ 23);
        cArr8[5] = (char) (cArr8[5] ^ c50);
        char c51 = (char) (cArr8[2] ^ '\t');
        cArr8[0] = (char) (cArr8[0] ^ c51);
        char c52 = (char) (cArr8[2] ^ 4);
        cArr8[1] = (char) (cArr8[1] ^ c52);
        char c53 = (char) (cArr8[1] ^ 1);
        cArr8[3] = (char) (cArr8[3] ^ c53);
        char c54 = (char) (cArr8[5] ^ 1);
        cArr8[6] = (char) (cArr8[6] ^ c54);
        // optJSONObject returns null when the key is absent or its value is not a JSON object.
        // That result is passed directly to the nested parseJson.
        httpConnectionInfo.parseJson(jSONObject.optJSONObject(new String(cArr8).intern()));
    }

    /**
     * Adds the fields to the given object, creating one when null is passed, and returns the
     * object that was filled.
     */
    private static JSONObject buildJson(HttpResponseInfo httpResponseInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A status of 0 is omitted, so a response with no status produces no status entry.
        if (httpResponseInfo.status != 0) {
            char[] cArr = new char[6];
            char c = (char) ((-28932) ^ (-29047));
            cArr[4] = (char) (cArr[4] ^ c);
            char c2 = (char) (cArr[4] ^ 1);
            cArr[3] = (char) (cArr[3] ^ c2);
            char c3 = (char) (cArr[3] ^ 0);
            cArr[1] = (char) (cArr[1] ^ c3);
            char c4 = (char) (cArr[4] ^ 6);
            cArr[5] = (char) (cArr[5] ^ c4);
            char c5 = (char) (cArr[5] ^ ' ');
            cArr[0] = (char) (cArr[0] ^ c5);
            char c6 = (char) (cArr[1] ^ 21);
            cArr[2] = (char) (cArr[2] ^ c6);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), httpResponseInfo.status);
        }
        // One interned empty string is computed here and reused for all three text checks below,
        // instead of being rebuilt for each field.
        String str = httpResponseInfo.contentEncoding;
        char[] cArr2 = new char[0];
        String intern = new String(cArr2).intern();
        // Written only when non-null and non-empty. The null test short-circuits before equals, so
        // a null field never throws.
        if (!(str == null || httpResponseInfo.contentEncoding.equals(intern))) {
            char[] cArr3 = new char[16];
            char c7 = (char) ((-1976) ^ (-2010));
            cArr3[2] = (char) (cArr3[2] ^ c7);
            char c8 = (char) (cArr3[2] ^ 7);
            cArr3[13] = (char) (cArr3[13] ^ c8);
            char c9 = (char) (cArr3[13] ^ 7);
            cArr3[9] = (char) (cArr3[9] ^ c9);
            char c10 = (char) (cArr3[9] ^ 26);
            cArr3[3] = (char) (cArr3[3] ^ c10);
            char c11 = (char) (cArr3[2] ^ 45);
            cArr3[0] = (char) (cArr3[0] ^ c11);
            char c12 = (char) (cArr3[2] ^ 1);
            cArr3[1] = (char) (cArr3[1] ^ c12);
            char c13 = (char) (cArr3[1] ^ 27);
            cArr3[6] = (char) (cArr3[6] ^ c13);
            char c14 = (char) (cArr3[9] ^ 43);
            cArr3[8] = (char) (cArr3[8] ^ c14);
            char c15 = (char) (cArr3[0] ^ 36);
            cArr3[15] = (char) (cArr3[15] ^ c15);
            char c16 = (char) (cArr3[13] ^ '\f');
            cArr3[4] = (char) (cArr3[4] ^ c16);
            char c17 = (char) (cArr3[3] ^ 26);
            cArr3[5] = (char) (cArr3[5] ^ c17);
            char c18 = (char) (cArr3[5] ^ 0);
            cArr3[14] = (char) (cArr3[14] ^ c18);
            char c19 = (char) (cArr3[6] ^ 27);
            cArr3[11] = (char) (cArr3[11] ^ c19);
            char c20 = (char) (cArr3[6] ^ 16);
            cArr3[12] = (char) (cArr3[12] ^ c20);
            char c21 = (char) (cArr3[0] ^ 110);
            cArr3[7] = (char) (cArr3[7] ^ c21);
            char c22 = (char) (cArr3[2] ^ '\r');
            cArr3[10] = (char) (cArr3[10] ^ c22);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), httpResponseInfo.contentEncoding);
        }
        // mimeType follows the same null-or-empty skip rule as contentEncoding.
        if (!(httpResponseInfo.mimeType == null || httpResponseInfo.mimeType.equals(intern))) {
            char[] cArr4 = new char[13];
            char c23 = (char) ((-8109) ^ (-8066));
            cArr4[5] = (char) (cArr4[5] ^ c23);
            char c24 = (char) (cArr4[5] ^ 'C');
            cArr4[8] = (char) (cArr4[8] ^ c24);
            char c25 = (char) (cArr4[5] ^ 'Y');
            cArr4[9] = (char) (cArr4[9] ^ c25);
            char c26 = (char) (cArr4[5] ^ 'N');
            cArr4[2] = (char) (cArr4[2] ^ c26);
            char c27 = (char) (cArr4[9] ^ 27);
            cArr4[11] = (char) (cArr4[11] ^ c27);
            char c28 = (char) (cArr4[8] ^ 45);
            cArr4[0] = (char) (cArr4[0] ^ c28);
            char c29 = (char) (cArr4[11] ^ 14);
            cArr4[1] = (char) (cArr4[1] ^ c29);
            char c30 = (char) (cArr4[0] ^ '&');
            cArr4[4] = (char) (cArr4[4] ^ c30);
            char c31 = (char) (cArr4[4] ^ '\n');
            cArr4[7] = (char) (cArr4[7] ^ c31);
            char c32 = (char) (cArr4[11] ^ 7);
            cArr4[3] = (char) (cArr4[3] ^ c32);
            char c33 = (char) (cArr4[4] ^ 23);
            cArr4[10] = (char) (cArr4[10] ^ c33);
            char c34 = (char) (cArr4[5] ^ 'A');
            cArr4[12] = (char) (cArr4[12] ^ c34);
            char c35 = (char) (cArr4[1] ^ '\"');
            cArr4[6] = (char) (cArr4[6] ^ c35);
            JsonUtils.putValue(jSONObject, new String(cArr4).intern(), httpResponseInfo.mimeType);
        }
        // charset uses the same rule, so after a parse-then-write, any of the three text fields
        // that was empty stays absent.
        if (!(httpResponseInfo.charset == null || httpResponseInfo.charset.equals(intern))) {
            char[] cArr5 = new char[12];
            char c36 = (char) (13339 ^ 13423);
            cArr5[3] = (char) (cArr5[3] ^ c36);
            char c37 = (char) (cArr5[3] ^ ' ');
            cArr5[8] = (char) (cArr5[8] ^ c37);
            char c38 = (char) (cArr5[8] ^ 'y');
            cArr5[7] = (char) (cArr5[7] ^ c38);
            char c39 = (char) (cArr5[8] ^ ':');
            cArr5[2] = (char) (cArr5[2] ^ c39);
            char c40 = (char) (cArr5[3] ^ 26);
            cArr5[5] = (char) (cArr5[5] ^ c40);
            char c41 = (char) (cArr5[8] ^ ';');
            cArr5[1] = (char) (cArr5[1] ^ c41);
            char c42 = (char) (cArr5[5] ^ 11);
            cArr5[4] = (char) (cArr5[4] ^ c42);
            char c43 = (char) (cArr5[1] ^ 31);
            cArr5[10] = (char) (cArr5[10] ^ c43);
            char c44 = (char) (cArr5[2] ^ 23);
            cArr5[9] = (char) (cArr5[9] ^ c44);
            char c45 = (char) (cArr5[9] ^ 13);
            cArr5[6] = (char) (cArr5[6] ^ c45);
            char c46 = (char) (cArr5[8] ^ 23);
            cArr5[0] = (char) (cArr5[0] ^ c46);
            char c47 = (char) (cArr5[3] ^ 17);
            cArr5[11] = (char) (cArr5[11] ^ c47);
            JsonUtils.putValue(jSONObject, new String(cArr5).intern(), httpResponseInfo.charset);
        }
        // Unlike the other fields, the connection-info key is built and passed to putJsonModel
        // with no check on connectionInfo, so what happens when it is null depends on
        // JsonUtils.putJsonModel.
        char[] cArr6 = new char[7];
        char c48 = (char) (29500 ^ 29529);
        cArr6[4] = (char) (cArr6[4] ^ c48);
        char c49 = (char) (cArr6[4] ^ '\r');
        cArr6[0] = (char) (cArr6[0] ^ c49);
        char c50 = (char) (cArr6[0] ^ '\t');
        cArr6[2] = (char) (cArr6[2] ^ c50);
        char c51 = (char) (cArr6[0] ^ '\f');
        cArr6[3] = (char) (cArr6[3] ^ c51);
        char c52 = (char) (cArr6[0] ^ 27);
        cArr6[6] = (char) (cArr6[6] ^ c52);
        char c53 = (char) (cArr6[6] ^ 22);
        cArr6[1] = (char) (cArr6[1] ^ c53);
        char c54 = (char) (cArr6[3] ^ 22);
        cArr6[5] = (char) (cArr6[5] ^ c54);
        JsonUtils.putJsonModel(jSONObject, new String(cArr6).intern(), httpResponseInfo.connectionInfo);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast fails with ClassCastException for other model types. The model is filled in
        // place.
        fillFromJson((HttpResponseInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Returns whatever buildJson filled: the caller's object, or a new one when null was
        // passed.
        return buildJson((HttpResponseInfo) jsonModel, jSONObject);
    }
}
