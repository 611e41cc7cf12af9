/*
 * Converts an AdInfo.AdAggregateInfo to and from a JSONObject holding one int field,
 * aggregateAdType, and two string fields, upperTab and hotTagUrl. The public converter methods
 * cast the model and delegate to a stateless static reader or writer. Reading maps a missing int
 * to 0 and a missing string to the empty string, and writing omits exactly those defaults, so an
 * unset field survives a round trip unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled at runtime from XOR-encoded char arrays.
public final class AdAggregateInfoSerializer implements JsonConverter {
    /**
     * Fills the three fields in place; the early return on a null object keeps whatever values the
     * model already had.
     */
    private static void readAggregateInfo(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The key chars are chained, each derived from one set earlier, so the assignment order
        // must be kept as is.
        char[] cArr = new char[15];
        cArr[10] = (char) (0x1d37 ^ 0x1d53);
        cArr[0] = (char) (cArr[10] ^ 5);
        cArr[14] = (char) (cArr[0] ^ 4);
        cArr[5] = (char) (cArr[10] ^ 3);
        cArr[1] = (char) (cArr[14] ^ 2);
        cArr[7] = (char) (cArr[10] ^ 0x10);
        cArr[4] = (char) (cArr[7] ^ 0x11);
        cArr[13] = (char) (cArr[1] ^ 0x17);
        cArr[3] = (char) (cArr[7] ^ 6);
        cArr[11] = (char) (cArr[10] ^ 0x30);
        cArr[12] = (char) (cArr[0] ^ 0x18);
        cArr[9] = (char) (cArr[14] ^ 0x24);
        cArr[6] = (char) (cArr[1] ^ 6);
        cArr[2] = (char) (cArr[3] ^ 0x15);
        cArr[8] = (char) (cArr[10] ^ 1);
        // optInt gives 0 for a missing key or a non-numeric value, the same value the writer
        // treats as unset.
        adAggregateInfo.aggregateAdType = jSONObject.optInt(new String(cArr).intern());
        char[] cArr2 = new char[8];
        cArr2[3] = (char) (0x7579 ^ 0x751c);
        cArr2[2] = (char) (cArr2[3] ^ 0x15);
        cArr2[1] = (char) (cArr2[3] ^ 0x15);
        cArr2[6] = (char) (cArr2[1] ^ 0x11);
        cArr2[5] = (char) (cArr2[6] ^ 0x35);
        cArr2[4] = (char) (cArr2[3] ^ 0x17);
        cArr2[0] = (char) (cArr2[6] ^ 0x14);
        cArr2[7] = (char) (cArr2[2] ^ 0x12);
        adAggregateInfo.upperTab = jSONObject.optString(new String(cArr2).intern());
        // A value whose text equals that of JSONObject.NULL becomes the empty string, so JSON null
        // and a missing key read back alike.
        if (JSONObject.NULL.toString().equals(adAggregateInfo.upperTab)) {
            char[] cArr3 = new char[0];
            adAggregateInfo.upperTab = new String(cArr3).intern();
        }
        char[] cArr4 = new char[9];
        cArr4[0] = (char) (0xffff8610 ^ 0xffff8678);
        cArr4[8] = (char) (cArr4[0] ^ 4);
        cArr4[5] = (char) (cArr4[0] ^ 0xf);
        cArr4[6] = (char) (cArr4[0] ^ 0x3d);
        cArr4[7] = (char) (cArr4[5] ^ 0x15);
        cArr4[2] = (char) (cArr4[7] ^ 6);
        cArr4[3] = (char) (cArr4[8] ^ 0x38);
        cArr4[1] = (char) (cArr4[3] ^ 0x3b);
        cArr4[4] = (char) (cArr4[8] ^ 0xd);
        // Same rule as upperTab: missing gives empty, and the JSONObject.NULL text is reduced to
        // empty below.
        adAggregateInfo.hotTagUrl = jSONObject.optString(new String(cArr4).intern());
        if (JSONObject.NULL.toString().equals(adAggregateInfo.hotTagUrl)) {
            char[] cArr5 = new char[0];
            adAggregateInfo.hotTagUrl = new String(cArr5).intern();
        }
    }

    /**
     * Mutates and returns the passed object, or a new one when it is null.
     */
    private static JSONObject writeAggregateInfo(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A type of 0 is not written; reading an object without the key yields 0 again.
        if (adAggregateInfo.aggregateAdType != 0) {
            char[] cArr = new char[15];
            cArr[13] = (char) (0xffffb9ce ^ 0xffffb9be);
            cArr[4] = (char) (cArr[13] ^ 0x15);
            cArr[8] = (char) (cArr[4] ^ 0);
            cArr[12] = (char) (cArr[4] ^ 0x1c);
            cArr[9] = (char) (cArr[4] ^ 0x24);
            cArr[14] = (char) (cArr[13] ^ 0x15);
            cArr[11] = (char) (cArr[13] ^ 0x24);
            cArr[3] = (char) (cArr[12] ^ 0xb);
            cArr[1] = (char) (cArr[12] ^ 0x1e);
            cArr[2] = (char) (cArr[9] ^ 0x26);
            cArr[5] = (char) (cArr[11] ^ 0x33);
            cArr[6] = (char) (cArr[8] ^ 4);
            cArr[10] = (char) (cArr[2] ^ 3);
            cArr[0] = (char) (cArr[12] ^ 0x18);
            cArr[7] = (char) (cArr[11] ^ 0x20);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), adAggregateInfo.aggregateAdType);
        }
        String str = adAggregateInfo.upperTab;
        char[] cArr2 = new char[0];
        // The empty string serves as the unset marker for both string checks below.
        String intern = new String(cArr2).intern();
        // Null and empty are both skipped, so a null upperTab written out reads back as "" rather
        // than null.
        if (!(str == null || adAggregateInfo.upperTab.equals(intern))) {
            char[] cArr3 = new char[8];
            cArr3[4] = (char) (0xffff8b88 ^ 0xffff8bfa);
            cArr3[1] = (char) (cArr3[4] ^ 2);
            cArr3[3] = (char) (cArr3[4] ^ 0x17);
            cArr3[7] = (char) (cArr3[1] ^ 0x12);
            cArr3[0] = (char) (cArr3[4] ^ 7);
            cArr3[2] = (char) (cArr3[0] ^ 5);
            cArr3[5] = (char) (cArr3[3] ^ 0x31);
            cArr3[6] = (char) (cArr3[1] ^ 0x11);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), adAggregateInfo.upperTab);
        }
        // Same null-or-empty skip as upperTab, sharing the one marker.
        if (!(adAggregateInfo.hotTagUrl == null || adAggregateInfo.hotTagUrl.equals(intern))) {
            char[] cArr4 = new char[9];
            cArr4[5] = (char) (0xffff8638 ^ 0xffff865f);
            cArr4[0] = (char) (cArr4[5] ^ 0xf);
            cArr4[8] = (char) (cArr4[5] ^ 0xb);
            cArr4[1] = (char) (cArr4[8] ^ 3);
            cArr4[6] = (char) (cArr4[8] ^ 0x39);
            cArr4[3] = (char) (cArr4[5] ^ 0x33);
            cArr4[4] = (char) (cArr4[6] ^ 0x34);
            cArr4[7] = (char) (cArr4[8] ^ 0x1e);
            cArr4[2] = (char) (cArr4[6] ^ 0x21);
            JsonUtils.putValue(jSONObject, new String(cArr4).intern(), adAggregateInfo.hotTagUrl);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException for any model that is not an AdInfo.AdAggregateInfo.
        readAggregateInfo((AdInfo.AdAggregateInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The result is the caller's object when jSONObject is non-null.
        return writeAggregateInfo((AdInfo.AdAggregateInfo) jsonModel, jSONObject);
    }
}
