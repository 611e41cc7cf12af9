/*
 * Converts a feed material record to and from a JSON object, covering an integer type, a URL
 * string and a long id. parseJson and toJson are the entry points; each casts the JsonModel to
 * FeedPageInfo.FeedMaterialInfo and hands it to a private worker. fillFromJson reads each field
 * with org.json's opt getters, so absent keys become 0 or an empty string. buildJson writes only
 * fields that differ from those defaults, so unset values are not emitted and read back as the
 * same defaults. Every key is built at run time from a char array rather than written as a
 * literal.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Stateless converter, so one instance can serve any number of FeedMaterialInfo objects; it holds
 * no fields and keeps no reference to the model or JSON between calls.
 */
public final class FeedMaterialJsonConverter implements JsonConverter {
    // Each JSON key is assembled from a char array before use.
    private static void fillFromJson(FeedPageInfo.FeedMaterialInfo feedMaterialInfo, JSONObject jSONObject) {
        // A null source leaves every field of the model exactly as it was and throws nothing, so
        // callers may pass an optional JSON object straight through.
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[13];
        char c = (char) ((-12126) ^ (-12069));
        cArr[10] = (char) (cArr[10] ^ c);
        char c2 = (char) (cArr[10] ^ 21);
        cArr[7] = (char) (cArr[7] ^ c2);
        char c3 = (char) (cArr[10] ^ '\r');
        cArr[2] = (char) (cArr[2] ^ c3);
        char c4 = (char) (cArr[10] ^ 28);
        cArr[12] = (char) (cArr[12] ^ c4);
        char c5 = (char) (cArr[12] ^ ':');
        cArr[8] = (char) (cArr[8] ^ c5);
        char c6 = (char) (cArr[12] ^ 17);
        cArr[9] = (char) (cArr[9] ^ c6);
        char c7 = (char) (cArr[12] ^ 4);
        cArr[1] = (char) (cArr[1] ^ c7);
        char c8 = (char) (cArr[1] ^ 0);
        cArr[6] = (char) (cArr[6] ^ c8);
        char c9 = (char) (cArr[1] ^ '\f');
        cArr[0] = (char) (cArr[0] ^ c9);
        char c10 = (char) (cArr[7] ^ 5);
        cArr[5] = (char) (cArr[5] ^ c10);
        char c11 = (char) (cArr[5] ^ 27);
        cArr[4] = (char) (cArr[4] ^ c11);
        char c12 = (char) (cArr[9] ^ 17);
        cArr[3] = (char) (cArr[3] ^ c12);
        char c13 = (char) (cArr[0] ^ 29);
        cArr[11] = (char) (cArr[11] ^ c13);
        // optInt returns 0 when the key is absent or its value cannot be read as a number. The key
        // string is interned before use.
        feedMaterialInfo.materialType = jSONObject.optInt(new String(cArr).intern());
        char[] cArr2 = new char[12];
        char c14 = (char) ((-2458) ^ (-2545));
        cArr2[5] = (char) (cArr2[5] ^ c14);
        char c15 = (char) (cArr2[5] ^ 28);
        cArr2[9] = (char) (cArr2[9] ^ c15);
        char c16 = (char) (cArr2[5] ^ 54);
        cArr2[8] = (char) (cArr2[8] ^ c16);
        char c17 = (char) (cArr2[8] ^ 58);
        cArr2[3] = (char) (cArr2[3] ^ c17);
        char c18 = (char) (cArr2[5] ^ 5);
        cArr2[7] = (char) (cArr2[7] ^ c18);
        char c19 = (char) (cArr2[7] ^ 0);
        cArr2[11] = (char) (cArr2[11] ^ c19);
        char c20 = (char) (cArr2[5] ^ 27);
        cArr2[4] = (char) (cArr2[4] ^ c20);
        char c21 = (char) (cArr2[4] ^ 19);
        cArr2[1] = (char) (cArr2[1] ^ c21);
        char c22 = (char) (cArr2[7] ^ '\r');
        cArr2[6] = (char) (cArr2[6] ^ c22);
        char c23 = (char) (cArr2[6] ^ 19);
        cArr2[10] = (char) (cArr2[10] ^ c23);
        char c24 = (char) (cArr2[7] ^ 24);
        cArr2[2] = (char) (cArr2[2] ^ c24);
        char c25 = (char) (cArr2[5] ^ 4);
        cArr2[0] = (char) (cArr2[0] ^ c25);
        // optString returns an empty string for a missing key, but for a JSON null value org.json
        // yields the text "null", which the next check handles.
        feedMaterialInfo.materialUrl = jSONObject.optString(new String(cArr2).intern());
        // A JSON null read as the text "null" is replaced by an empty string, so callers see one
        // empty value for both missing and null. A real string value spelled "null" is emptied the
        // same way.
        if (JSONObject.NULL.toString().equals(feedMaterialInfo.materialUrl)) {
            char[] cArr3 = new char[0];
            feedMaterialInfo.materialUrl = new String(cArr3).intern();
        }
        char[] cArr4 = new char[11];
        char c26 = (char) (23371 ^ 23316);
        cArr4[8] = (char) (cArr4[8] ^ c26);
        char c27 = (char) (cArr4[8] ^ 54);
        cArr4[5] = (char) (cArr4[5] ^ c27);
        char c28 = (char) (cArr4[8] ^ '>');
        cArr4[3] = (char) (cArr4[3] ^ c28);
        char c29 = (char) (cArr4[8] ^ ';');
        cArr4[10] = (char) (cArr4[10] ^ c29);
        char c30 = (char) (cArr4[3] ^ 19);
        cArr4[1] = (char) (cArr4[1] ^ c30);
        char c31 = (char) (cArr4[5] ^ 0);
        cArr4[9] = (char) (cArr4[9] ^ c31);
        char c32 = (char) (cArr4[10] ^ 1);
        cArr4[7] = (char) (cArr4[7] ^ c32);
        char c33 = (char) (cArr4[10] ^ 7);
        cArr4[0] = (char) (cArr4[0] ^ c33);
        char c34 = (char) (cArr4[7] ^ 17);
        cArr4[4] = (char) (cArr4[4] ^ c34);
        char c35 = (char) (cArr4[7] ^ 19);
        cArr4[6] = (char) (cArr4[6] ^ c35);
        char c36 = (char) (cArr4[9] ^ '\f');
        cArr4[2] = (char) (cArr4[2] ^ c36);
        // optLong gives 0 for a missing or non-numeric value, so an absent id reads as creativeId
        // 0.
        feedMaterialInfo.creativeId = jSONObject.optLong(new String(cArr4).intern());
    }

    /**
     * Writes into the caller's object when one is given, so several models can share one output
     * object, and otherwise creates a new one. The object it wrote into is returned in either
     * case.
     */
    private static JSONObject buildJson(FeedPageInfo.FeedMaterialInfo feedMaterialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A materialType of 0 is left out. On parse, the missing key comes back as 0 from optInt,
        // so the value survives a round trip without being written.
        if (feedMaterialInfo.materialType != 0) {
            char[] cArr = new char[13];
            char c = (char) ((-29426) ^ (-29359));
            cArr[8] = (char) (cArr[8] ^ c);
            char c2 = (char) (cArr[8] ^ '-');
            cArr[4] = (char) (cArr[4] ^ c2);
            char c3 = (char) (cArr[8] ^ '>');
            cArr[1] = (char) (cArr[1] ^ c3);
            char c4 = (char) (cArr[8] ^ '2');
            cArr[0] = (char) (cArr[0] ^ c4);
            char c5 = (char) (cArr[8] ^ '3');
            cArr[7] = (char) (cArr[7] ^ c5);
            char c6 = (char) (cArr[8] ^ '&');
            cArr[10] = (char) (cArr[10] ^ c6);
            char c7 = (char) (cArr[0] ^ '\f');
            cArr[6] = (char) (cArr[6] ^ c7);
            char c8 = (char) (cArr[10] ^ '\r');
            cArr[9] = (char) (cArr[9] ^ c8);
            char c9 = (char) (cArr[6] ^ '\b');
            cArr[5] = (char) (cArr[5] ^ c9);
            char c10 = (char) (cArr[4] ^ 6);
            cArr[2] = (char) (cArr[2] ^ c10);
            char c11 = (char) (cArr[1] ^ 4);
            cArr[12] = (char) (cArr[12] ^ c11);
            char c12 = (char) (cArr[5] ^ '\f');
            cArr[3] = (char) (cArr[3] ^ c12);
            char c13 = (char) (cArr[6] ^ 17);
            cArr[11] = (char) (cArr[11] ^ c13);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), feedMaterialInfo.materialType);
        }
        // Both a null URL and an empty URL are omitted. The null test comes first so that equals
        // is never called on null. On read, both cases come back as an empty string.
        if (feedMaterialInfo.materialUrl != null) {
            if (!feedMaterialInfo.materialUrl.equals(new String(new char[0]).intern())) {
                char[] cArr2 = new char[12];
                char c14 = (char) (25813 ^ 25780);
                cArr2[1] = (char) (cArr2[1] ^ c14);
                char c15 = (char) (cArr2[1] ^ 21);
                cArr2[2] = (char) (cArr2[2] ^ c15);
                char c16 = (char) (cArr2[2] ^ '+');
                cArr2[8] = (char) (cArr2[8] ^ c16);
                char c17 = (char) (cArr2[8] ^ '6');
                cArr2[5] = (char) (cArr2[5] ^ c17);
                char c18 = (char) (cArr2[8] ^ ':');
                cArr2[3] = (char) (cArr2[3] ^ c18);
                char c19 = (char) (cArr2[3] ^ 16);
                cArr2[9] = (char) (cArr2[9] ^ c19);
                char c20 = (char) (cArr2[8] ^ '3');
                cArr2[11] = (char) (cArr2[11] ^ c20);
                char c21 = (char) (cArr2[8] ^ '2');
                cArr2[0] = (char) (cArr2[0] ^ c21);
                char c22 = (char) (cArr2[8] ^ '>');
                cArr2[6] = (char) (cArr2[6] ^ c22);
                char c23 = (char) (cArr2[2] ^ 6);
                cArr2[10] = (char) (cArr2[10] ^ c23);
                char c24 = (char) (cArr2[9] ^ 25);
                cArr2[7] = (char) (cArr2[7] ^ c24);
                char c25 = (char) (cArr2[6] ^ 19);
                cArr2[4] = (char) (cArr2[4] ^ c25);
                JsonUtils.putValue(jSONObject, new String(cArr2).intern(), feedMaterialInfo.materialUrl);
            }
        }
        // A creativeId of 0 is omitted, matching the 0 that optLong returns when the key is
        // missing.
        if (feedMaterialInfo.creativeId != 0) {
            char[] cArr3 = new char[11];
            char c26 = (char) (10476 ^ 10392);
            cArr3[4] = (char) (cArr3[4] ^ c26);
            char c27 = (char) (cArr3[4] ^ 29);
            cArr3[5] = (char) (cArr3[5] ^ c27);
            char c28 = (char) (cArr3[5] ^ '\f');
            cArr3[2] = (char) (cArr3[2] ^ c28);
            char c29 = (char) (cArr3[2] ^ 23);
            cArr3[1] = (char) (cArr3[1] ^ c29);
            char c30 = (char) (cArr3[2] ^ ':');
            cArr3[8] = (char) (cArr3[8] ^ c30);
            char c31 = (char) (cArr3[5] ^ 31);
            cArr3[6] = (char) (cArr3[6] ^ c31);
            char c32 = (char) (cArr3[6] ^ 19);
            cArr3[7] = (char) (cArr3[7] ^ c32);
            char c33 = (char) (cArr3[5] ^ '\n');
            cArr3[0] = (char) (cArr3[0] ^ c33);
            char c34 = (char) (cArr3[8] ^ '6');
            cArr3[9] = (char) (cArr3[9] ^ c34);
            char c35 = (char) (cArr3[5] ^ '\b');
            cArr3[3] = (char) (cArr3[3] ^ c35);
            char c36 = (char) (cArr3[6] ^ 18);
            cArr3[10] = (char) (cArr3[10] ^ c36);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), feedMaterialInfo.creativeId);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any JsonModel that is not a FeedMaterialInfo.
        // Parsing fills the given model in place and creates no new one.
        fillFromJson((FeedPageInfo.FeedMaterialInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Uses the same cast as parseJson. The JSON object passed in may be null, in which case
        // buildJson creates a new one.
        return buildJson((FeedPageInfo.FeedMaterialInfo) jsonModel, jSONObject);
    }
}
