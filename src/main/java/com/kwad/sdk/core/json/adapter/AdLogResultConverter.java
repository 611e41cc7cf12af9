/*
 * Converts AdLogReport.ResultInfo to and from a JSONObject. The JsonConverter entry points cast
 * the model and pass it to a private reader or writer. Reading copies one integer field and one
 * string field out of the object. Writing puts them back but skips any field that holds a default
 * value. Each key is rebuilt on every call from a char array filled by chained XORs, then
 * interned.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.adlog.AdLogReport;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes {@link AdLogReport.ResultInfo} as JSON.
 * The JSON keys are assembled at runtime from XOR-encoded characters.
 */
public final class AdLogResultConverter implements JsonConverter {
    private static void parseFields(AdLogReport.ResultInfo resultInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[4];
        // Only index 2 comes from a constant, and each later element is XORed from one already
        // set. The assignments must keep this order, or they would read an unset '\0' and produce
        // a different key.
        cArr[2] = (char) (43399 ^ 43491);
        cArr[1] = (char) (cArr[2] ^ 11);
        cArr[0] = (char) (cArr[2] ^ 7);
        cArr[3] = (char) (cArr[1] ^ 10);
        resultInfo.code = jSONObject.optInt(new String(cArr).intern());
        char[] cArr2 = new char[3];
        cArr2[2] = (char) (18607 ^ 18632);
        cArr2[0] = (char) (cArr2[2] ^ 10);
        cArr2[1] = (char) (cArr2[0] ^ 30);
        resultInfo.msg = jSONObject.optString(new String(cArr2).intern());
        // optString yields the text "null" for a JSON null, so it is turned into the empty string.
        // An absent key and a null value then look the same to callers.
        if (JSONObject.NULL.toString().equals(resultInfo.msg)) {
            resultInfo.msg = new String(new char[0]).intern();
        }
    }

    private static JSONObject writeFields(AdLogReport.ResultInfo resultInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A code of 0 is left out. Because optInt returns 0 for an absent key, parsing the written
        // object gives 0 back anyway.
        if (resultInfo.code != 0) {
            char[] cArr = new char[4];
            cArr[1] = (char) (30656 ^ 30639);
            cArr[2] = (char) (cArr[1] ^ 11);
            cArr[0] = (char) (cArr[1] ^ 12);
            cArr[3] = (char) (cArr[1] ^ 10);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), resultInfo.code);
        }
        if (!(resultInfo.msg == null || resultInfo.msg.equals(new String(new char[0]).intern()))) {
            char[] cArr2 = new char[3];
            cArr2[0] = (char) (57399 ^ 57434);
            cArr2[2] = (char) (cArr2[0] ^ 10);
            cArr2[1] = (char) (cArr2[2] ^ '\24');
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), resultInfo.msg);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdLogReport.ResultInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdLogReport.ResultInfo) jsonModel, jSONObject);
    }
}
