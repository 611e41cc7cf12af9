/*
 * Converts an AdRequestInfo to and from a JSONObject, covering four numeric fields: three ints and
 * one long. parseJson and toJson only cast the model and hand off to readFields and writeFields,
 * so passing any other JsonModel type fails with a ClassCastException. The reader fills fields
 * with org.json defaults, while the writer omits any field equal to zero. The two are therefore
 * symmetric for zero, since a missing key reads back as 0. Every key name is assembled at runtime
 * from a char array filled by a chain of XORs and then interned.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.AdRequestInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdRequestInfoJsonAdapter implements JsonConverter {
    /**
     * Leaves the model unchanged when the object is null. Otherwise each field is overwritten, so
     * a key that is absent or not numeric sets its field to 0 through optInt or optLong rather
     * than keeping a previous value.
     */
    private static void readFields(AdRequestInfo adRequestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each array element is derived by XOR from a seed constant or from an element set
        // earlier, so the assignments must run in this order. Every index of the array is written
        // before new String is called, and intern returns the canonical instance of the result.
        char[] cArr = new char[7];
        cArr[2] = (char) (0x4eab ^ 0x4ef8);
        cArr[1] = (char) (cArr[2] ^ 0x37);
        cArr[3] = (char) (cArr[1] ^ 0x10);
        cArr[6] = (char) (cArr[3] ^ 0x11);
        cArr[4] = (char) (cArr[2] ^ 0x2a);
        cArr[0] = (char) (cArr[3] ^ 0x15);
        cArr[5] = (char) (cArr[0] ^ 0xd);
        adRequestInfo.adStyle = jSONObject.optInt(new String(cArr).intern());
        char[] cArr2 = new char[8];
        cArr2[0] = (char) (0xffffba2f ^ 0xffffba5b);
        cArr2[1] = (char) (cArr2[0] ^ 0x15);
        cArr2[4] = (char) (cArr2[1] ^ 0x35);
        cArr2[6] = (char) (cArr2[4] ^ 0x24);
        cArr2[5] = (char) (cArr2[1] ^ 0x18);
        cArr2[2] = (char) (cArr2[1] ^ 0x12);
        cArr2[7] = (char) (cArr2[1] ^ 4);
        cArr2[3] = (char) (cArr2[4] ^ 0x3f);
        adRequestInfo.taskType = jSONObject.optInt(new String(cArr2).intern());
        char[] cArr3 = new char[5];
        cArr3[4] = (char) (0xffffc00d ^ 0xffffc079);
        cArr3[1] = (char) (cArr3[4] ^ 0x1b);
        cArr3[3] = (char) (cArr3[1] ^ 1);
        cArr3[0] = (char) (cArr3[4] ^ 0x17);
        cArr3[2] = (char) (cArr3[1] ^ 0x1a);
        adRequestInfo.count = jSONObject.optInt(new String(cArr3).intern());
        char[] cArr4 = new char[16];
        cArr4[0] = (char) (0xffff828a ^ 0xffff82e6);
        cArr4[12] = (char) (cArr4[0] ^ 0x38);
        cArr4[13] = (char) (cArr4[0] ^ 5);
        cArr4[6] = (char) (cArr4[12] ^ 0x30);
        cArr4[8] = (char) (cArr4[12] ^ 0x32);
        cArr4[2] = (char) (cArr4[12] ^ 0x27);
        cArr4[3] = (char) (cArr4[12] ^ 0x20);
        cArr4[4] = (char) (cArr4[2] ^ 0x3e);
        cArr4[15] = (char) (cArr4[2] ^ 0x16);
        cArr4[10] = (char) (cArr4[4] ^ 0x28);
        cArr4[11] = (char) (cArr4[13] ^ 0xd);
        cArr4[9] = (char) (cArr4[13] ^ 0);
        cArr4[1] = (char) (cArr4[3] ^ 0x15);
        cArr4[5] = (char) (cArr4[0] ^ 3);
        cArr4[7] = (char) (cArr4[10] ^ 0xc);
        cArr4[14] = (char) (cArr4[11] ^ 9);
        // optLong, not optInt, keeps the full 64-bit range for extraValue.
        adRequestInfo.extraValue = jSONObject.optLong(new String(cArr4).intern());
    }

    /**
     * Writes into the given object, or a new one when it is null, and returns that same object so
     * callers can gather several fields into one JSONObject. Key strings are rebuilt here with
     * their own constants rather than shared with readFields, so the two methods agree on names
     * only through those constants.
     */
    private static JSONObject writeFields(AdRequestInfo adRequestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero fields are skipped. With adStyle 3, count 0 and the others 0, the result holds a
        // single key, and parsing it back restores count as 0.
        if (adRequestInfo.adStyle != 0) {
            char[] cArr = new char[7];
            cArr[2] = (char) (0xffffa0ba ^ 0xffffa0e9);
            cArr[0] = (char) (cArr[2] ^ 0x32);
            cArr[3] = (char) (cArr[2] ^ 0x27);
            cArr[5] = (char) (cArr[3] ^ 0x18);
            cArr[6] = (char) (cArr[2] ^ 0x36);
            cArr[1] = (char) (cArr[6] ^ 1);
            cArr[4] = (char) (cArr[0] ^ 0x18);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), adRequestInfo.adStyle);
        }
        if (adRequestInfo.taskType != 0) {
            char[] cArr2 = new char[8];
            cArr2[6] = (char) (0x5e56 ^ 0x5e26);
            cArr2[3] = (char) (cArr2[6] ^ 0x1b);
            cArr2[7] = (char) (cArr2[6] ^ 0x15);
            cArr2[2] = (char) (cArr2[3] ^ 0x18);
            cArr2[0] = (char) (cArr2[7] ^ 0x11);
            cArr2[1] = (char) (cArr2[3] ^ 0xa);
            cArr2[4] = (char) (cArr2[6] ^ 0x24);
            cArr2[5] = (char) (cArr2[4] ^ 0x2d);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), adRequestInfo.taskType);
        }
        if (adRequestInfo.count != 0) {
            char[] cArr3 = new char[5];
            cArr3[4] = (char) (0x6863 ^ 0x6817);
            cArr3[3] = (char) (cArr3[4] ^ 0x1a);
            cArr3[0] = (char) (cArr3[3] ^ 0xd);
            cArr3[2] = (char) (cArr3[3] ^ 0x1b);
            cArr3[1] = (char) (cArr3[0] ^ 0xc);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), adRequestInfo.count);
        }
        if (adRequestInfo.extraValue != 0) {
            char[] cArr4 = new char[16];
            cArr4[8] = (char) (0x271e ^ 0x2778);
            cArr4[3] = (char) (cArr4[8] ^ 0x12);
            cArr4[10] = (char) (cArr4[3] ^ 0x11);
            cArr4[6] = (char) (cArr4[3] ^ 0x10);
            cArr4[13] = (char) (cArr4[8] ^ 0xf);
            cArr4[2] = (char) (cArr4[10] ^ 0x16);
            cArr4[14] = (char) (cArr4[6] ^ 9);
            cArr4[15] = (char) (cArr4[13] ^ 0xc);
            cArr4[7] = (char) (cArr4[3] ^ 0x1d);
            cArr4[5] = (char) (cArr4[15] ^ 0xa);
            cArr4[0] = (char) (cArr4[13] ^ 5);
            cArr4[11] = (char) (cArr4[3] ^ 0x10);
            cArr4[12] = (char) (cArr4[0] ^ 0x38);
            cArr4[1] = (char) (cArr4[7] ^ 8);
            cArr4[4] = (char) (cArr4[8] ^ 0x2b);
            cArr4[9] = (char) (cArr4[11] ^ 0xd);
            JsonUtils.putValue(jSONObject, new String(cArr4).intern(), adRequestInfo.extraValue);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdRequestInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdRequestInfo) jsonModel, jSONObject);
    }
}
