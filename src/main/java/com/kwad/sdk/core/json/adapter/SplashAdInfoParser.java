/*
 * Maps a StatusInfo.SplashAdInfo to and from JSON. It holds a daily show count as an int and a
 * nested style-control model. parseJson reads the count with optInt and passes the nested object
 * to a new StatusInfo.SplashStyleControl. toJson writes the count only when it is non-zero, then
 * hands the nested model to JsonUtils.putModel. Keys are assembled at run time from XOR-filled
 * char arrays, and both entry points cast the incoming model, so another model type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashAdInfoParser implements JsonConverter {
    /**
     * Returns at once for a null object, so neither the count nor the style control changes;
     * otherwise both are replaced.
     */
    private static void fillSplashAdInfo(StatusInfo.SplashAdInfo splashAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[14];
        cArr[6] = (char) (0xffffc7fc ^ 0xffffc794);
        cArr[11] = (char) (cArr[6] ^ 29);
        cArr[1] = (char) (cArr[6] ^ 9);
        cArr[12] = (char) (cArr[6] ^ 6);
        cArr[4] = (char) (cArr[6] ^ 17);
        cArr[5] = (char) (cArr[4] ^ 42);
        cArr[9] = (char) (cArr[6] ^ 43);
        cArr[2] = (char) (cArr[1] ^ 8);
        cArr[10] = (char) (cArr[9] ^ 44);
        cArr[3] = (char) (cArr[12] ^ 2);
        cArr[8] = (char) (cArr[9] ^ 52);
        cArr[0] = (char) (cArr[9] ^ 39);
        cArr[7] = (char) (cArr[12] ^ 1);
        cArr[13] = (char) (cArr[9] ^ 55);
        // optInt yields 0 for a missing or non-numeric value, which is the same value toJson
        // treats as absent.
        splashAdInfo.dailyShowCount = jSONObject.optInt(new String(cArr).intern());
        // After a parse with a non-null object, the style control is always a new object. Its
        // parseJson receives null from optJSONObject when the key is missing or not an object.
        splashAdInfo.splashStyleControl = new StatusInfo.SplashStyleControl();
        StatusInfo.SplashStyleControl splashStyleControl = splashAdInfo.splashStyleControl;
        char[] cArr2 = new char[18];
        cArr2[4] = (char) (0xffffa70a ^ 0xffffa779);
        cArr2[17] = (char) (cArr2[4] ^ 31);
        cArr2[16] = (char) (cArr2[4] ^ 28);
        cArr2[10] = (char) (cArr2[4] ^ 22);
        cArr2[13] = (char) (cArr2[4] ^ 29);
        cArr2[6] = (char) (cArr2[10] ^ 54);
        cArr2[1] = (char) (cArr2[16] ^ 31);
        cArr2[11] = (char) (cArr2[6] ^ 16);
        cArr2[7] = (char) (cArr2[6] ^ 39);
        cArr2[14] = (char) (cArr2[16] ^ 27);
        cArr2[12] = (char) (cArr2[7] ^ 27);
        cArr2[3] = (char) (cArr2[4] ^ 18);
        cArr2[9] = (char) (cArr2[4] ^ 31);
        cArr2[15] = (char) (cArr2[6] ^ 33);
        cArr2[0] = (char) (cArr2[16] ^ 28);
        cArr2[2] = (char) (cArr2[9] ^ 0);
        cArr2[8] = (char) (cArr2[7] ^ 13);
        cArr2[5] = (char) (cArr2[11] ^ 43);
        splashStyleControl.parseJson(jSONObject.optJSONObject(new String(cArr2).intern()));
    }

    /**
     * Adds to the caller's object when one is passed, otherwise to a new one, and returns the
     * object written to.
     */
    private static JSONObject buildSplashAdJson(StatusInfo.SplashAdInfo splashAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A count of 0 is left out, so parsing an object without a count and writing it again
        // yields no count entry, while a count of 3 is stored as 3.
        if (splashAdInfo.dailyShowCount != 0) {
            char[] cArr = new char[14];
            cArr[12] = (char) (0x29a0 ^ 0x29ce);
            cArr[5] = (char) (cArr[12] ^ 61);
            cArr[6] = (char) (cArr[5] ^ 59);
            cArr[4] = (char) (cArr[12] ^ 23);
            cArr[9] = (char) (cArr[12] ^ 45);
            cArr[8] = (char) (cArr[12] ^ 25);
            cArr[10] = (char) (cArr[9] ^ 44);
            cArr[1] = (char) (cArr[9] ^ 34);
            cArr[2] = (char) (cArr[8] ^ 30);
            cArr[13] = (char) (cArr[9] ^ 55);
            cArr[7] = (char) (cArr[9] ^ 44);
            cArr[3] = (char) (cArr[9] ^ 47);
            cArr[11] = (char) (cArr[13] ^ 1);
            cArr[0] = (char) (cArr[10] ^ 11);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), splashAdInfo.dailyShowCount);
        }
        char[] cArr2 = new char[18];
        cArr2[7] = (char) (0xffffcf9a ^ 0xffffcfee);
        cArr2[16] = (char) (cArr2[7] ^ 27);
        cArr2[6] = (char) (cArr2[7] ^ 39);
        cArr2[0] = (char) (cArr2[6] ^ 32);
        cArr2[10] = (char) (cArr2[7] ^ 17);
        cArr2[13] = (char) (cArr2[0] ^ 29);
        cArr2[3] = (char) (cArr2[0] ^ 18);
        cArr2[9] = (char) (cArr2[10] ^ 9);
        cArr2[8] = (char) (cArr2[3] ^ 24);
        cArr2[14] = (char) (cArr2[16] ^ 27);
        cArr2[15] = (char) (cArr2[10] ^ 23);
        cArr2[11] = (char) (cArr2[10] ^ 38);
        cArr2[12] = (char) (cArr2[8] ^ 22);
        cArr2[1] = (char) (cArr2[9] ^ 28);
        cArr2[4] = (char) (cArr2[3] ^ 18);
        cArr2[17] = (char) (cArr2[15] ^ 30);
        cArr2[2] = (char) (cArr2[7] ^ 24);
        cArr2[5] = (char) (cArr2[7] ^ 28);
        // The style control is written with no null check here; handling of a null model is left
        // to JsonUtils.putModel.
        JsonUtils.putModel(jSONObject, new String(cArr2).intern(), splashAdInfo.splashStyleControl);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Casts to SplashAdInfo before filling, so a different model type fails with
        // ClassCastException.
        fillSplashAdInfo((StatusInfo.SplashAdInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Returns the object from buildSplashAdJson, which is a new one when the caller passed
        // null.
        return buildSplashAdJson((StatusInfo.SplashAdInfo) jsonModel, jSONObject);
    }
}
