/*
 * Converts between an AdBid and its JSON form for the SDK's JsonConverter interface. parseJson
 * copies a creative id, a material id, two price values and a win notice URL out of a JSONObject,
 * and toJson writes the same fields back. Both directions cast the JsonModel to AdBid, so any
 * other model type throws ClassCastException. Every key is assembled at run time from a char array
 * filled by XOR steps and interned before use. Reading tolerates missing keys through the opt
 * getters, while writing leaves out fields that sit at their zero or empty defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.adbit.AdBid;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdBidParser implements JsonConverter {
    /**
     * Overwrites all five fields on each call with the value found or the opt default, so values
     * from an earlier parse are not kept. A null object returns early and leaves the model
     * untouched.
     */
    private static void fillAdBid(AdBid adBid, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each entry is derived from one XOR seed or from an entry assigned earlier in the block,
        // so any reordering must keep every read index already set.
        char[] cArr = new char[10];
        cArr[1] = (char) (0xffffe495 ^ 0xffffe4e7);
        cArr[5] = (char) (cArr[1] ^ 27);
        cArr[2] = (char) (cArr[5] ^ 12);
        cArr[7] = (char) (cArr[2] ^ 0);
        cArr[4] = (char) (cArr[5] ^ 29);
        cArr[9] = (char) (cArr[5] ^ 13);
        cArr[3] = (char) (cArr[7] ^ 4);
        cArr[6] = (char) (cArr[4] ^ 2);
        cArr[8] = (char) (cArr[2] ^ 44);
        cArr[0] = (char) (cArr[7] ^ 6);
        // optLong yields 0 when the key is missing or holds a non-numeric value, so an absent
        // creative id reads as 0.
        adBid.creativeId = jSONObject.optLong(new String(cArr).intern());
        char[] cArr2 = new char[4];
        cArr2[3] = (char) (0xfffff5db ^ 0xfffff5b6);
        cArr2[0] = (char) (cArr2[3] ^ 8);
        cArr2[1] = (char) (cArr2[3] ^ 14);
        cArr2[2] = (char) (cArr2[1] ^ 19);
        adBid.ecpm = jSONObject.optLong(new String(cArr2).intern());
        char[] cArr3 = new char[7];
        cArr3[5] = (char) (0xffff98f2 ^ 0xffff9882);
        cArr3[3] = (char) (cArr3[5] ^ 53);
        cArr3[4] = (char) (cArr3[3] ^ 38);
        cArr3[1] = (char) (cArr3[4] ^ 10);
        cArr3[6] = (char) (cArr3[3] ^ 40);
        cArr3[0] = (char) (cArr3[5] ^ 18);
        cArr3[2] = (char) (cArr3[1] ^ 13);
        // bidEcpm is read as an int while ecpm above is a long; optInt converts a fractional
        // number by truncation, so 12.7 becomes 12.
        adBid.bidEcpm = jSONObject.optInt(new String(cArr3).intern());
        char[] cArr4 = new char[12];
        cArr4[9] = (char) (0x6141 ^ 0x6114);
        cArr4[7] = (char) (cArr4[9] ^ 54);
        cArr4[0] = (char) (cArr4[9] ^ 34);
        cArr4[2] = (char) (cArr4[0] ^ 25);
        cArr4[10] = (char) (cArr4[9] ^ 39);
        cArr4[3] = (char) (cArr4[7] ^ 45);
        cArr4[6] = (char) (cArr4[10] ^ 27);
        cArr4[1] = (char) (cArr4[7] ^ 10);
        cArr4[5] = (char) (cArr4[2] ^ 26);
        cArr4[8] = (char) (cArr4[9] ^ 48);
        cArr4[11] = (char) (cArr4[9] ^ 57);
        cArr4[4] = (char) (cArr4[5] ^ 27);
        adBid.winNoticeUrl = jSONObject.optString(new String(cArr4).intern());
        // optString turns an explicit JSON null into the text null, so this comparison maps that
        // case, and a literal string null, to the zero-length string built below; a missing key
        // already gives an empty string from optString.
        boolean equals = JSONObject.NULL.toString().equals(adBid.winNoticeUrl);
        char[] cArr5 = new char[0];
        String intern = new String(cArr5).intern();
        if (equals) {
            adBid.winNoticeUrl = intern;
        }
        char[] cArr6 = new char[10];
        cArr6[2] = (char) (0xffffa38b ^ 0xffffa3ff);
        cArr6[8] = (char) (cArr6[2] ^ 61);
        cArr6[5] = (char) (cArr6[2] ^ 29);
        cArr6[3] = (char) (cArr6[8] ^ 44);
        cArr6[9] = (char) (cArr6[2] ^ 16);
        cArr6[1] = (char) (cArr6[3] ^ 4);
        cArr6[4] = (char) (cArr6[2] ^ 6);
        cArr6[6] = (char) (cArr6[3] ^ 4);
        cArr6[0] = (char) (cArr6[6] ^ 12);
        cArr6[7] = (char) (cArr6[1] ^ 13);
        // materialId gets the same null-to-empty rule, reusing the interned empty string from
        // above.
        adBid.materialId = jSONObject.optString(new String(cArr6).intern());
        if (JSONObject.NULL.toString().equals(adBid.materialId)) {
            adBid.materialId = intern;
        }
    }

    /**
     * Writes into the caller's object when one is given, so keys already there are kept or
     * overwritten, and creates a new object otherwise; the returned object is the one written to.
     */
    private static JSONObject buildAdBidJson(AdBid adBid, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero numbers are skipped, so a bid with ecpm 0 produces no ecpm entry; parsing that
        // output gives 0 again through optLong, so a round trip keeps the value.
        if (adBid.creativeId != 0) {
            char[] cArr = new char[10];
            cArr[2] = (char) (0xffffe296 ^ 0xffffe2f3);
            cArr[6] = (char) (cArr[2] ^ 19);
            cArr[8] = (char) (cArr[2] ^ 44);
            cArr[5] = (char) (cArr[8] ^ 32);
            cArr[7] = (char) (cArr[6] ^ 19);
            cArr[1] = (char) (cArr[8] ^ 59);
            cArr[3] = (char) (cArr[6] ^ 23);
            cArr[0] = (char) (cArr[8] ^ 42);
            cArr[9] = (char) (cArr[2] ^ 1);
            cArr[4] = (char) (cArr[0] ^ 23);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), adBid.creativeId);
        }
        if (adBid.ecpm != 0) {
            char[] cArr2 = new char[4];
            cArr2[1] = (char) (0x1bbe ^ 0x1bdd);
            cArr2[0] = (char) (cArr2[1] ^ 6);
            cArr2[3] = (char) (cArr2[0] ^ 8);
            cArr2[2] = (char) (cArr2[1] ^ 19);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), adBid.ecpm);
        }
        if (adBid.bidEcpm != 0) {
            char[] cArr3 = new char[7];
            cArr3[1] = (char) (0x432 ^ 0x45b);
            cArr3[5] = (char) (cArr3[1] ^ 25);
            cArr3[6] = (char) (cArr3[5] ^ 29);
            cArr3[4] = (char) (cArr3[1] ^ 10);
            cArr3[0] = (char) (cArr3[5] ^ 18);
            cArr3[2] = (char) (cArr3[1] ^ 13);
            cArr3[3] = (char) (cArr3[1] ^ 44);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), adBid.bidEcpm);
        }
        String str = adBid.winNoticeUrl;
        char[] cArr4 = new char[0];
        String intern = new String(cArr4).intern();
        // The null check comes first so equals is never called on a null URL. Null and empty URLs
        // are both left out, which matches parsing, where a JSON null becomes an empty string.
        if (str != null && !adBid.winNoticeUrl.equals(intern)) {
            char[] cArr5 = new char[12];
            cArr5[1] = (char) (0xffff9f37 ^ 0xffff9f5e);
            cArr5[2] = (char) (cArr5[1] ^ 7);
            cArr5[0] = (char) (cArr5[1] ^ 30);
            cArr5[4] = (char) (cArr5[1] ^ 6);
            cArr5[9] = (char) (cArr5[4] ^ 58);
            cArr5[3] = (char) (cArr5[4] ^ 33);
            cArr5[10] = (char) (cArr5[0] ^ 5);
            cArr5[7] = (char) (cArr5[2] ^ 13);
            cArr5[11] = (char) (cArr5[10] ^ 30);
            cArr5[6] = (char) (cArr5[10] ^ 27);
            cArr5[5] = (char) (cArr5[0] ^ 3);
            cArr5[8] = (char) (cArr5[9] ^ 48);
            JsonUtils.putValue(jSONObject, new String(cArr5).intern(), adBid.winNoticeUrl);
        }
        // materialId follows the same rule, so a null or empty id never reaches the output.
        if (adBid.materialId != null && !adBid.materialId.equals(intern)) {
            char[] cArr6 = new char[10];
            cArr6[8] = (char) (0xffff8df5 ^ 0xffff8dbc);
            cArr6[1] = (char) (cArr6[8] ^ 40);
            cArr6[3] = (char) (cArr6[8] ^ 44);
            cArr6[2] = (char) (cArr6[8] ^ 61);
            cArr6[5] = (char) (cArr6[2] ^ 29);
            cArr6[0] = (char) (cArr6[3] ^ 8);
            cArr6[9] = (char) (cArr6[2] ^ 16);
            cArr6[7] = (char) (cArr6[8] ^ 37);
            cArr6[4] = (char) (cArr6[3] ^ 23);
            cArr6[6] = (char) (cArr6[7] ^ 13);
            JsonUtils.putValue(jSONObject, new String(cArr6).intern(), adBid.materialId);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast fails with ClassCastException for any model that is not an AdBid.
        fillAdBid((AdBid) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Returns the object from buildAdBidJson, which is a new one when the caller passed null.
        return buildAdBidJson((AdBid) jsonModel, jSONObject);
    }
}
