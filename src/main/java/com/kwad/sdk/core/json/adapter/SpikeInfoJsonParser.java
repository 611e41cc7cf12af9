/*
 * Converts AdProductInfo.SpikeInfo to and from an org.json object. parseJson delegates to
 * fillSpikeInfo, which reads a long endTime and two int stock counts, and toJson delegates to
 * toSpikeInfoJson, which writes back only the nonzero ones. Keys are interned strings built from
 * XOR-derived char arrays. Because optLong and optInt return 0 for absent or non-numeric values
 * and the writer omits zeros, a zero value and a missing key look the same after a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SpikeInfoJsonParser implements JsonConverter {
    /**
     * Overwrites all three fields in place, and a null object leaves them unchanged. A key absent
     * from the object sets its field to 0.
     */
    private static void fillSpikeInfo(AdProductInfo.SpikeInfo spikeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each slot comes from the seed literal or from a slot filled on an earlier line, so these
        // lines must keep their order.
        char[] cArr = new char[7];
        cArr[3] = (char) (27549 ^ 27593);
        cArr[2] = (char) (cArr[3] ^ '0');
        cArr[4] = (char) (cArr[3] ^ '=');
        cArr[5] = (char) (cArr[4] ^ 4);
        cArr[1] = (char) (cArr[3] ^ ':');
        cArr[0] = (char) (cArr[4] ^ '\f');
        cArr[6] = (char) (cArr[4] ^ '\f');
        String s = new String(cArr).intern();
        // endTime is stored exactly as the JSON number gives it, with no unit conversion.
        spikeInfo.endTime = jSONObject.optLong(s);
        char[] cArr2 = new char[9];
        cArr2[4] = (char) (5262 ^ 5341);
        cArr2[6] = (char) (cArr2[4] ^ 60);
        cArr2[2] = (char) (cArr2[6] ^ 3);
        cArr2[7] = (char) (cArr2[6] ^ '\f');
        cArr2[5] = (char) (cArr2[6] ^ 27);
        cArr2[1] = (char) (cArr2[4] ^ 60);
        cArr2[3] = (char) (cArr2[7] ^ 7);
        cArr2[0] = (char) (cArr2[7] ^ 16);
        cArr2[8] = (char) (cArr2[0] ^ 24);
        String s2 = new String(cArr2).intern();
        // soldStock and originalStock are read with optInt, so a value such as "abc" that cannot
        // be parsed becomes 0.
        spikeInfo.soldStock = jSONObject.optInt(s2);
        char[] cArr3 = new char[13];
        cArr3[2] = (char) (19273 ^ 19232);
        cArr3[9] = (char) (cArr3[2] ^ 29);
        cArr3[8] = (char) (cArr3[9] ^ '\'');
        cArr3[4] = (char) (cArr3[8] ^ ':');
        cArr3[0] = (char) (cArr3[8] ^ '<');
        cArr3[1] = (char) (cArr3[9] ^ 6);
        cArr3[11] = (char) (cArr3[2] ^ '\n');
        cArr3[3] = (char) (cArr3[9] ^ 19);
        cArr3[6] = (char) (cArr3[9] ^ 21);
        cArr3[5] = (char) (cArr3[8] ^ '=');
        cArr3[7] = (char) (cArr3[0] ^ 3);
        cArr3[12] = (char) (cArr3[7] ^ 7);
        cArr3[10] = (char) (cArr3[6] ^ 14);
        String s3 = new String(cArr3).intern();
        spikeInfo.originalStock = jSONObject.optInt(s3);
    }

    /**
     * Returns the caller's object or a new one. Each field is put only when nonzero; for example,
     * soldStock 0 with originalStock 100 writes one stock key and no sold-stock key.
     */
    private static JSONObject toSpikeInfoJson(AdProductInfo.SpikeInfo spikeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // An endTime of 0 is treated as unset and left out, which mirrors the 0 that optLong
        // returns for a missing key.
        if (spikeInfo.endTime != 0) {
            char[] cArr = new char[7];
            cArr[3] = (char) (6993 ^ 6917);
            cArr[5] = (char) (cArr[3] ^ '9');
            cArr[4] = (char) (cArr[5] ^ 4);
            cArr[1] = (char) (cArr[3] ^ ':');
            cArr[0] = (char) (cArr[4] ^ '\f');
            cArr[2] = (char) (cArr[3] ^ '0');
            cArr[6] = (char) (cArr[0] ^ 0);
            String s = new String(cArr).intern();
            JsonUtils.putValue(jSONObject, s, spikeInfo.endTime);
        }
        if (spikeInfo.soldStock != 0) {
            char[] cArr2 = new char[9];
            cArr2[8] = (char) (-7687 ^ -7790);
            cArr2[1] = (char) (cArr2[8] ^ 4);
            cArr2[7] = (char) (cArr2[1] ^ '\f');
            cArr2[4] = (char) (cArr2[8] ^ '8');
            cArr2[5] = (char) (cArr2[8] ^ 31);
            cArr2[0] = (char) (cArr2[7] ^ 16);
            cArr2[6] = (char) (cArr2[5] ^ 27);
            cArr2[2] = (char) (cArr2[4] ^ '?');
            cArr2[3] = (char) (cArr2[8] ^ 15);
            String s2 = new String(cArr2).intern();
            JsonUtils.putValue(jSONObject, s2, spikeInfo.soldStock);
        }
        if (spikeInfo.originalStock != 0) {
            char[] cArr3 = new char[13];
            cArr3[7] = (char) (-2505 ^ -2469);
            cArr3[10] = (char) (cArr3[7] ^ 3);
            cArr3[12] = (char) (cArr3[7] ^ 7);
            cArr3[6] = (char) (cArr3[10] ^ 14);
            cArr3[11] = (char) (cArr3[6] ^ 2);
            cArr3[5] = (char) (cArr3[12] ^ 5);
            cArr3[1] = (char) (cArr3[10] ^ 29);
            cArr3[2] = (char) (cArr3[1] ^ 27);
            cArr3[9] = (char) (cArr3[5] ^ 26);
            cArr3[3] = (char) (cArr3[6] ^ 6);
            cArr3[4] = (char) (cArr3[9] ^ 29);
            cArr3[0] = (char) (cArr3[4] ^ 6);
            cArr3[8] = (char) (cArr3[11] ^ '0');
            String s3 = new String(cArr3).intern();
            JsonUtils.putValue(jSONObject, s3, spikeInfo.originalStock);
        }
        return jSONObject;
    }

    /**
     * Throws ClassCastException unless jsonModel is an AdProductInfo.SpikeInfo.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillSpikeInfo((AdProductInfo.SpikeInfo) jsonModel, jSONObject);
    }

    /**
     * Same cast requirement. The returned object is the one passed in when it is non-null.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toSpikeInfoJson((AdProductInfo.SpikeInfo) jsonModel, jSONObject);
    }
}
