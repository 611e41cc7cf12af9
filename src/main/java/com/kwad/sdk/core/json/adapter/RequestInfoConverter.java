/*
 * Converts the four int fields of RequestInfo, streamType, sourceType, subType and extraType, to
 * and from a JSONObject. parseJson and toJson cast the model and delegate to readFields and
 * writeFields. Each key is built at call time from an XOR-filled char array and interned,
 * separately on the read side and the write side. Zero values are left out on write and come back
 * as 0 on read, so zero serves as the absent value for every field.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.request.model.stream.RequestInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled at runtime from XOR-encoded characters.
public final class RequestInfoConverter implements JsonConverter {
    /**
     * A null object returns without touching requestInfo. Otherwise all four fields are
     * overwritten, and a field becomes 0 when its key is missing or holds a non-numeric value.
     */
    private static void readFields(RequestInfo requestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        {
            // Slot 3 is seeded from two constants, and every other slot XORs a slot already set.
            // The line order matters because a slot read before it is assigned still holds its
            // zero default.
            char[] cArr = new char[10];
            cArr[3] = (char) (58323 ^ 58294);
            cArr[4] = (char) (cArr[3] ^ 4);
            cArr[2] = (char) (cArr[4] ^ 19);
            cArr[7] = (char) (cArr[4] ^ 24);
            cArr[8] = (char) (cArr[2] ^ 2);
            cArr[1] = (char) (cArr[2] ^ 6);
            cArr[5] = (char) (cArr[3] ^ 8);
            cArr[9] = (char) (cArr[3] ^ 0);
            cArr[0] = (char) (cArr[5] ^ 30);
            cArr[6] = (char) (cArr[9] ^ 49);
            // optInt never throws here. A missing or unreadable value gives 0, the same value
            // writeFields treats as absent.
            requestInfo.streamType = jSONObject.optInt(new String(cArr).intern());
        }
        {
            char[] cArr2 = new char[9];
            cArr2[2] = (char) (58748 ^ 58628);
            cArr2[8] = (char) (cArr2[2] ^ 29);
            cArr2[5] = (char) (cArr2[2] ^ 20);
            cArr2[4] = (char) (cArr2[8] ^ 10);
            cArr2[6] = (char) (cArr2[2] ^ 13);
            cArr2[3] = (char) (cArr2[8] ^ 51);
            cArr2[1] = (char) (cArr2[8] ^ 4);
            cArr2[0] = (char) (cArr2[8] ^ 8);
            cArr2[7] = (char) (cArr2[2] ^ 21);
            requestInfo.sourceType = jSONObject.optInt(new String(cArr2).intern());
        }
        {
            char[] cArr3 = new char[9];
            cArr3[6] = (char) (46072 ^ 45965);
            cArr3[1] = (char) (cArr3[6] ^ 28);
            cArr3[8] = (char) (cArr3[1] ^ 12);
            cArr3[7] = (char) (cArr3[1] ^ 4);
            cArr3[3] = (char) (cArr3[1] ^ 63);
            cArr3[5] = (char) (cArr3[6] ^ 25);
            cArr3[0] = (char) (cArr3[3] ^ 59);
            cArr3[2] = (char) (cArr3[8] ^ 11);
            cArr3[4] = (char) (cArr3[6] ^ 26);
            requestInfo.subType = jSONObject.optInt(new String(cArr3).intern());
        }
        {
            char[] cArr4 = new char[13];
            cArr4[12] = (char) (62446 ^ 62347);
            cArr4[1] = (char) (cArr4[12] ^ 16);
            cArr4[9] = (char) (cArr4[12] ^ 9);
            cArr4[5] = (char) (cArr4[1] ^ 27);
            cArr4[6] = (char) (cArr4[9] ^ 24);
            cArr4[10] = (char) (cArr4[1] ^ 0);
            cArr4[7] = (char) (cArr4[10] ^ 35);
            cArr4[2] = (char) (cArr4[12] ^ 23);
            cArr4[0] = (char) (cArr4[7] ^ 53);
            cArr4[8] = (char) (cArr4[1] ^ 26);
            cArr4[3] = (char) (cArr4[12] ^ 23);
            cArr4[4] = (char) (cArr4[12] ^ 0);
            cArr4[11] = (char) (cArr4[10] ^ 24);
            requestInfo.extraType = jSONObject.optInt(new String(cArr4).intern());
        }
    }

    /**
     * Creates a JSONObject only when none is supplied and otherwise adds to the caller's object.
     * It returns whichever object received the values.
     */
    private static JSONObject writeFields(RequestInfo requestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each field is written only when it is non-zero. For example, a RequestInfo with
        // streamType 2 and the other three fields at 0 produces a single key.
        if (requestInfo.streamType != 0) {
            char[] cArr = new char[10];
            cArr[8] = (char) (46069 ^ 45957);
            cArr[1] = (char) (cArr[8] ^ 4);
            cArr[9] = (char) (cArr[1] ^ 17);
            cArr[3] = (char) (cArr[8] ^ 21);
            cArr[7] = (char) (cArr[9] ^ 28);
            cArr[5] = (char) (cArr[1] ^ 25);
            cArr[4] = (char) (cArr[5] ^ 12);
            cArr[6] = (char) (cArr[3] ^ 49);
            cArr[2] = (char) (cArr[7] ^ 11);
            cArr[0] = (char) (cArr[6] ^ 39);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), requestInfo.streamType);
        }
        if (requestInfo.sourceType != 0) {
            char[] cArr2 = new char[9];
            cArr2[8] = (char) (25757 ^ 25848);
            cArr2[7] = (char) (cArr2[8] ^ 8);
            cArr2[5] = (char) (cArr2[7] ^ 1);
            cArr2[4] = (char) (cArr2[8] ^ 10);
            cArr2[2] = (char) (cArr2[8] ^ 29);
            cArr2[1] = (char) (cArr2[4] ^ 14);
            cArr2[0] = (char) (cArr2[5] ^ 1);
            cArr2[6] = (char) (cArr2[4] ^ 26);
            cArr2[3] = (char) (cArr2[4] ^ 57);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), requestInfo.sourceType);
        }
        if (requestInfo.subType != 0) {
            char[] cArr3 = new char[9];
            cArr3[3] = (char) (57818 ^ 57740);
            cArr3[6] = (char) (cArr3[3] ^ 35);
            cArr3[5] = (char) (cArr3[6] ^ 25);
            cArr3[4] = (char) (cArr3[3] ^ 57);
            cArr3[1] = (char) (cArr3[4] ^ 6);
            cArr3[2] = (char) (cArr3[1] ^ 7);
            cArr3[8] = (char) (cArr3[2] ^ 11);
            cArr3[0] = (char) (cArr3[8] ^ 8);
            cArr3[7] = (char) (cArr3[6] ^ 24);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), requestInfo.subType);
        }
        // As with the other fields, the key array is built only inside the branch, so a zero
        // extraType costs no key construction.
        if (requestInfo.extraType != 0) {
            char[] cArr4 = new char[13];
            cArr4[12] = (char) (52170 ^ 52143);
            cArr4[5] = (char) (cArr4[12] ^ 11);
            cArr4[0] = (char) (cArr4[5] ^ 13);
            cArr4[10] = (char) (cArr4[12] ^ 16);
            cArr4[11] = (char) (cArr4[10] ^ 24);
            cArr4[9] = (char) (cArr4[12] ^ 9);
            cArr4[2] = (char) (cArr4[0] ^ 17);
            cArr4[7] = (char) (cArr4[5] ^ 56);
            cArr4[1] = (char) (cArr4[10] ^ 0);
            cArr4[6] = (char) (cArr4[1] ^ 1);
            cArr4[8] = (char) (cArr4[2] ^ 29);
            cArr4[3] = (char) (cArr4[7] ^ 36);
            cArr4[4] = (char) (cArr4[3] ^ 23);
            JsonUtils.putValue(jSONObject, new String(cArr4).intern(), requestInfo.extraType);
        }
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException when the model isn't a RequestInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((RequestInfo) jsonModel, jSONObject);
    }

    /**
     * toJson uses the same cast, and its result is the object from writeFields, which may be the
     * caller's own.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((RequestInfo) jsonModel, jSONObject);
    }
}
