/*
 * Converts a commercial report info model to and from an org.json object through the JsonConverter
 * interface. parseJson casts the model and hands it to fillCommercialInfo, which reads one int
 * field and five string fields. toJson casts the model and hands it to toCommercialInfoJson, which
 * writes those fields back. Each key is built at runtime as an interned string from a char array
 * whose slots are derived by XOR from one seed literal. Reading turns a missing int into 0 and a
 * missing or JSON-null string into an empty string, and writing skips a zero int and any null or
 * empty string, so such fields are not written out.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Holds no state; both paths work only on the model and JSON object passed in, so one instance can
 * serve any number of calls.
 */
public final class CommercialInfoJsonParser2 implements JsonConverter {
    /**
     * Copies values onto the model in place, and a null object leaves the model untouched. Every
     * key is read unconditionally, so a key absent from the object resets its field to 0 or an
     * empty string instead of keeping the previous value.
     */
    private static void fillCommercialInfo(com.kwad.sdk.commercial.report2.CommercialInfo commercialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each slot is set either from the seed literal or by XOR with a slot filled on an earlier
        // line, so the assignment order matters. Moving a line above the slot it reads would pull
        // in the default char 0 and change the key.
        char[] cArr = new char[6];
        cArr[4] = (char) (15629 ^ 15736);
        cArr[1] = (char) (cArr[4] ^ 1);
        cArr[0] = (char) (cArr[1] ^ 7);
        cArr[2] = (char) (cArr[1] ^ 21);
        cArr[5] = (char) (cArr[0] ^ 0);
        cArr[3] = (char) (cArr[1] ^ 0);
        String s = new String(cArr).intern();
        // optInt yields 0 when the key is missing or its value cannot be read as a number, so a
        // status of 0 cannot be told apart from no status at all.
        commercialInfo.status = jSONObject.optInt(s);
        char[] cArr2 = new char[3];
        cArr2[0] = (char) (-4075 ^ -4000);
        cArr2[2] = (char) (cArr2[0] ^ 25);
        cArr2[1] = (char) (cArr2[0] ^ 7);
        String s2 = new String(cArr2).intern();
        // optString reports a stored JSON null as the four-character text "null". The check below
        // maps that text back to an empty string so the write path skips the field. A genuine
        // string value "null" is cleared the same way.
        commercialInfo.url = jSONObject.optString(s2);
        if (JSONObject.NULL.toString().equals(commercialInfo.url)) {
            // A zero-length char array gives the empty string, which is the value the write side
            // compares against when it decides to omit a field.
            char[] cArr3 = new char[0];
            commercialInfo.url = new String(cArr3).intern();
        }
        char[] cArr4 = new char[8];
        cArr4[2] = (char) (27623 ^ 27531);
        cArr4[1] = (char) (cArr4[2] ^ 30);
        cArr4[4] = (char) (cArr4[1] ^ 26);
        cArr4[6] = (char) (cArr4[4] ^ 27);
        cArr4[7] = (char) (cArr4[2] ^ 24);
        cArr4[3] = (char) (cArr4[2] ^ 51);
        cArr4[5] = (char) (cArr4[2] ^ 3);
        cArr4[0] = (char) (cArr4[7] ^ 1);
        String s3 = new String(cArr4).intern();
        // primaryInfo, secondaryInfo, detailInfo and extraInfo all follow the same
        // read-then-normalise pattern as url, each with its own key.
        commercialInfo.primaryInfo = jSONObject.optString(s3);
        if (JSONObject.NULL.toString().equals(commercialInfo.primaryInfo)) {
            char[] cArr5 = new char[0];
            commercialInfo.primaryInfo = new String(cArr5).intern();
        }
        char[] cArr6 = new char[8];
        cArr6[6] = (char) (25485 ^ 25593);
        cArr6[2] = (char) (cArr6[6] ^ 24);
        cArr6[4] = (char) (cArr6[6] ^ 4);
        cArr6[7] = (char) (cArr6[6] ^ 28);
        cArr6[3] = (char) (cArr6[6] ^ 43);
        cArr6[5] = (char) (cArr6[3] ^ '>');
        cArr6[0] = (char) (cArr6[2] ^ 25);
        cArr6[1] = (char) (cArr6[4] ^ 2);
        String s4 = new String(cArr6).intern();
        commercialInfo.secondaryInfo = jSONObject.optString(s4);
        if (JSONObject.NULL.toString().equals(commercialInfo.secondaryInfo)) {
            char[] cArr7 = new char[0];
            commercialInfo.secondaryInfo = new String(cArr7).intern();
        }
        char[] cArr8 = new char[15];
        cArr8[0] = (char) (13112 ^ 13131);
        cArr8[14] = (char) (cArr8[0] ^ 23);
        cArr8[11] = (char) (cArr8[14] ^ '\n');
        cArr8[9] = (char) (cArr8[14] ^ 3);
        cArr8[1] = (char) (cArr8[14] ^ '\t');
        cArr8[2] = (char) (cArr8[9] ^ 6);
        cArr8[5] = (char) (cArr8[14] ^ ';');
        cArr8[12] = (char) (cArr8[14] ^ ';');
        cArr8[8] = (char) (cArr8[5] ^ '6');
        cArr8[10] = (char) (cArr8[0] ^ 26);
        cArr8[3] = (char) (cArr8[11] ^ 2);
        cArr8[7] = (char) (cArr8[14] ^ 22);
        cArr8[6] = (char) (cArr8[14] ^ 11);
        cArr8[4] = (char) (cArr8[5] ^ '3');
        cArr8[13] = (char) (cArr8[9] ^ 14);
        String s5 = new String(cArr8).intern();
        commercialInfo.detailInfo = jSONObject.optString(s5);
        if (JSONObject.NULL.toString().equals(commercialInfo.detailInfo)) {
            char[] cArr9 = new char[0];
            commercialInfo.detailInfo = new String(cArr9).intern();
        }
        char[] cArr10 = new char[12];
        cArr10[8] = (char) (-12203 ^ -12251);
        cArr10[5] = (char) (cArr10[8] ^ '/');
        cArr10[11] = (char) (cArr10[5] ^ ';');
        cArr10[7] = (char) (cArr10[5] ^ '/');
        cArr10[6] = (char) (cArr10[8] ^ 17);
        cArr10[10] = (char) (cArr10[8] ^ 25);
        cArr10[1] = (char) (cArr10[7] ^ 29);
        cArr10[9] = (char) (cArr10[6] ^ '>');
        cArr10[2] = (char) (cArr10[10] ^ '\b');
        cArr10[4] = (char) (cArr10[10] ^ 5);
        cArr10[0] = (char) (cArr10[10] ^ 26);
        cArr10[3] = (char) (cArr10[0] ^ 31);
        String s6 = new String(cArr10).intern();
        commercialInfo.extraInfo = jSONObject.optString(s6);
        if (JSONObject.NULL.toString().equals(commercialInfo.extraInfo)) {
            char[] cArr11 = new char[0];
            commercialInfo.extraInfo = new String(cArr11).intern();
        }
    }

    /**
     * Writes into the caller's object, or into a new one when null, and returns that object.
     * Fields that count as unset are never put, so a model holding only defaults yields an object
     * with no new entries.
     */
    private static JSONObject toCommercialInfoJson(com.kwad.sdk.commercial.report2.CommercialInfo commercialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A status of 0 is treated as unset and left out, matching what optInt reports for a
        // missing key on the read side.
        if (commercialInfo.status != 0) {
            char[] cArr = new char[6];
            cArr[1] = (char) (-24123 ^ -24143);
            cArr[5] = (char) (cArr[1] ^ 7);
            cArr[2] = (char) (cArr[1] ^ 21);
            cArr[4] = (char) (cArr[2] ^ 20);
            cArr[3] = (char) (cArr[4] ^ 1);
            cArr[0] = (char) (cArr[4] ^ 6);
            String s = new String(cArr).intern();
            JsonUtils.putValue(jSONObject, s, commercialInfo.status);
        }
        String str = commercialInfo.url;
        char[] cArr2 = new char[0];
        // This empty string is built once and reused as the sentinel in every string check below.
        String intern = new String(cArr2).intern();
        // Both null and empty urls are skipped. For example, a url that was read as JSON null
        // becomes "" on parse and then produces no entry here.
        if (str != null && !commercialInfo.url.equals(intern)) {
            char[] cArr3 = new char[3];
            cArr3[2] = (char) (-7054 ^ -7138);
            cArr3[1] = (char) (cArr3[2] ^ 30);
            cArr3[0] = (char) (cArr3[2] ^ 25);
            String s2 = new String(cArr3).intern();
            JsonUtils.putValue(jSONObject, s2, commercialInfo.url);
        }
        if (commercialInfo.primaryInfo != null && !commercialInfo.primaryInfo.equals(intern)) {
            char[] cArr4 = new char[8];
            cArr4[2] = (char) (-23134 ^ -23090);
            cArr4[5] = (char) (cArr4[2] ^ 3);
            cArr4[4] = (char) (cArr4[5] ^ 7);
            cArr4[1] = (char) (cArr4[4] ^ 26);
            cArr4[0] = (char) (cArr4[4] ^ 29);
            cArr4[7] = (char) (cArr4[0] ^ 1);
            cArr4[3] = (char) (cArr4[2] ^ 51);
            cArr4[6] = (char) (cArr4[0] ^ 6);
            String s3 = new String(cArr4).intern();
            JsonUtils.putValue(jSONObject, s3, commercialInfo.primaryInfo);
        }
        if (commercialInfo.secondaryInfo != null && !commercialInfo.secondaryInfo.equals(intern)) {
            char[] cArr5 = new char[8];
            cArr5[7] = (char) (-12663 ^ -12575);
            cArr5[2] = (char) (cArr5[7] ^ 4);
            cArr5[4] = (char) (cArr5[2] ^ 28);
            cArr5[5] = (char) (cArr5[4] ^ 17);
            cArr5[3] = (char) (cArr5[4] ^ 47);
            cArr5[6] = (char) (cArr5[5] ^ 21);
            cArr5[1] = (char) (cArr5[4] ^ 2);
            cArr5[0] = (char) (cArr5[1] ^ 7);
            String s4 = new String(cArr5).intern();
            JsonUtils.putValue(jSONObject, s4, commercialInfo.secondaryInfo);
        }
        if (commercialInfo.detailInfo != null && !commercialInfo.detailInfo.equals(intern)) {
            char[] cArr6 = new char[15];
            cArr6[5] = (char) (20761 ^ 20806);
            cArr6[6] = (char) (cArr6[5] ^ '0');
            cArr6[14] = (char) (cArr6[5] ^ ';');
            cArr6[2] = (char) (cArr6[5] ^ '>');
            cArr6[1] = (char) (cArr6[6] ^ 2);
            cArr6[3] = (char) (cArr6[14] ^ '\b');
            cArr6[7] = (char) (cArr6[14] ^ 22);
            cArr6[13] = (char) (cArr6[2] ^ '\b');
            cArr6[9] = (char) (cArr6[14] ^ 3);
            cArr6[0] = (char) (cArr6[9] ^ 20);
            cArr6[12] = (char) (cArr6[13] ^ '6');
            cArr6[4] = (char) (cArr6[9] ^ 11);
            cArr6[8] = (char) (cArr6[0] ^ 26);
            cArr6[10] = (char) (cArr6[9] ^ 14);
            cArr6[11] = (char) (cArr6[10] ^ 7);
            String s5 = new String(cArr6).intern();
            JsonUtils.putValue(jSONObject, s5, commercialInfo.detailInfo);
        }
        if (commercialInfo.extraInfo != null && !commercialInfo.extraInfo.equals(intern)) {
            char[] cArr7 = new char[12];
            cArr7[1] = (char) (4569 ^ 4532);
            cArr7[7] = (char) (cArr7[1] ^ 29);
            cArr7[8] = (char) (cArr7[7] ^ 0);
            cArr7[9] = (char) (cArr7[8] ^ '/');
            cArr7[5] = (char) (cArr7[8] ^ '/');
            cArr7[11] = (char) (cArr7[9] ^ ';');
            cArr7[3] = (char) (cArr7[1] ^ 1);
            cArr7[4] = (char) (cArr7[8] ^ 28);
            cArr7[10] = (char) (cArr7[9] ^ '6');
            cArr7[2] = (char) (cArr7[10] ^ '\b');
            cArr7[6] = (char) (cArr7[9] ^ '>');
            cArr7[0] = (char) (cArr7[5] ^ ',');
            String s6 = new String(cArr7).intern();
            JsonUtils.putValue(jSONObject, s6, commercialInfo.extraInfo);
        }
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException if jsonModel is not a CommercialInfo from the report2
     * package.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillCommercialInfo((com.kwad.sdk.commercial.report2.CommercialInfo) jsonModel, jSONObject);
    }

    /**
     * Same cast requirement as parseJson. The returned object is the one passed in when it is
     * non-null.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toCommercialInfoJson((com.kwad.sdk.commercial.report2.CommercialInfo) jsonModel, jSONObject);
    }
}
