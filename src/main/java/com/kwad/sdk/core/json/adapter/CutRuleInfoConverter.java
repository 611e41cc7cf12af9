/*
 * Reads and writes the three integer layout fields of AdInfo.CutRuleInfo against a JSONObject.
 * parseJson and toJson each cast the model and delegate to a private static helper that rebuilds
 * every key in a local char array, so no state is shared between calls. Zero stands for absent in
 * both directions: a missing key reads as 0, and a field holding 0 is left out on write. Writing
 * an all-zero model into a null target therefore returns an empty object.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CutRuleInfoConverter implements JsonConverter {
    /**
     * A null object leaves the model untouched. optInt returns 0 for a missing key or a value it
     * cannot convert, and it truncates a double, so 12.9 becomes 12.
     */
    private static void readCutRule(AdInfo.CutRuleInfo cutRuleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // JSON keys are assembled character by character from XOR-encoded values
        char[] cArr = new char[9];
        // Each char depends on chars assigned before it, so each key's lines must stay in their
        // current order.
        cArr[8] = (char) (18072 ^ 18156);
        cArr[4] = (char) (cArr[8] ^ 17);
        cArr[3] = (char) (cArr[4] ^ 45);
        cArr[2] = (char) (cArr[4] ^ 6);
        cArr[6] = (char) (cArr[8] ^ 19);
        cArr[1] = (char) (cArr[4] ^ 12);
        cArr[5] = (char) (cArr[4] ^ 12);
        cArr[7] = (char) (cArr[8] ^ 28);
        cArr[0] = (char) (cArr[5] ^ 25);
        cutRuleInfo.picHeight = jSONObject.optInt(new String(cArr).intern());
        char[] cArr2 = new char[13];
        cArr2[10] = (char) (7160 ^ 7071);
        cArr2[8] = (char) (cArr2[10] ^ 6);
        cArr2[4] = (char) (cArr2[8] ^ 53);
        cArr2[2] = (char) (cArr2[10] ^ 2);
        cArr2[0] = (char) (cArr2[4] ^ 34);
        cArr2[3] = (char) (cArr2[2] ^ 18);
        cArr2[12] = (char) (cArr2[8] ^ 15);
        cArr2[11] = (char) (cArr2[10] ^ 14);
        cArr2[6] = (char) (cArr2[0] ^ 6);
        cArr2[7] = (char) (cArr2[0] ^ 59);
        cArr2[5] = (char) (cArr2[11] ^ 6);
        cArr2[1] = (char) (cArr2[4] ^ 61);
        cArr2[9] = (char) (cArr2[5] ^ 29);
        // A missing margin key overwrites any earlier value with 0 rather than keeping it.
        cutRuleInfo.viewTopMargin = jSONObject.optInt(new String(cArr2).intern());
        char[] cArr3 = new char[14];
        cArr3[7] = (char) (32268 ^ 32365);
        cArr3[1] = (char) (cArr3[7] ^ 0);
        cArr3[8] = (char) (cArr3[7] ^ 41);
        cArr3[12] = (char) (cArr3[8] ^ 32);
        cArr3[3] = (char) (cArr3[7] ^ 4);
        cArr3[6] = (char) (cArr3[3] ^ 0);
        cArr3[9] = (char) (cArr3[1] ^ 4);
        cArr3[0] = (char) (cArr3[1] ^ 18);
        cArr3[10] = (char) (cArr3[12] ^ 1);
        cArr3[11] = (char) (cArr3[8] ^ 47);
        cArr3[5] = (char) (cArr3[6] ^ 23);
        cArr3[13] = (char) (cArr3[8] ^ 60);
        cArr3[2] = (char) (cArr3[7] ^ 7);
        cArr3[4] = (char) (cArr3[6] ^ 36);
        // safeAreaHeight follows the same rule, so after a parse all three fields reflect only
        // this object.
        cutRuleInfo.safeAreaHeight = jSONObject.optInt(new String(cArr3).intern());
    }

    /**
     * A new object is created when the target is null, so callers must take the result from the
     * return value.
     */
    private static JSONObject writeCutRule(AdInfo.CutRuleInfo cutRuleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only zero is skipped, so negative values are still written. A skipped field reads back
        // as 0 on the next parse, which keeps the round trip consistent.
        if (cutRuleInfo.picHeight != 0) {
            char[] cArr = new char[9];
            cArr[3] = (char) (-6511 ^ -6439);
            cArr[8] = (char) (cArr[3] ^ 60);
            cArr[4] = (char) (cArr[3] ^ 45);
            cArr[1] = (char) (cArr[3] ^ 33);
            cArr[6] = (char) (cArr[8] ^ 19);
            cArr[5] = (char) (cArr[4] ^ 12);
            cArr[2] = (char) (cArr[8] ^ 23);
            cArr[7] = (char) (cArr[8] ^ 28);
            cArr[0] = (char) (cArr[1] ^ 25);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), cutRuleInfo.picHeight);
        }
        // As with picHeight, a zero margin produces no key.
        if (cutRuleInfo.viewTopMargin != 0) {
            char[] cArr2 = new char[13];
            cArr2[2] = (char) (-7212 ^ -7247);
            cArr2[9] = (char) (cArr2[2] ^ 23);
            cArr2[0] = (char) (cArr2[9] ^ 4);
            cArr2[5] = (char) (cArr2[2] ^ 10);
            cArr2[1] = (char) (cArr2[9] ^ 27);
            cArr2[6] = (char) (cArr2[2] ^ 21);
            cArr2[10] = (char) (cArr2[5] ^ 8);
            cArr2[3] = (char) (cArr2[9] ^ 5);
            cArr2[12] = (char) (cArr2[5] ^ 1);
            cArr2[11] = (char) (cArr2[0] ^ 31);
            cArr2[8] = (char) (cArr2[11] ^ 8);
            cArr2[4] = (char) (cArr2[11] ^ 61);
            cArr2[7] = (char) (cArr2[8] ^ 44);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), cutRuleInfo.viewTopMargin);
        }
        // The last guard also drops zero, so an object built from a null target may end up with no
        // keys at all.
        if (cutRuleInfo.safeAreaHeight != 0) {
            char[] cArr3 = new char[14];
            cArr3[7] = (char) (32074 ^ 32043);
            cArr3[10] = (char) (cArr3[7] ^ 8);
            cArr3[12] = (char) (cArr3[7] ^ 9);
            cArr3[13] = (char) (cArr3[12] ^ 28);
            cArr3[4] = (char) (cArr3[10] ^ 40);
            cArr3[0] = (char) (cArr3[12] ^ 27);
            cArr3[9] = (char) (cArr3[0] ^ 22);
            cArr3[2] = (char) (cArr3[10] ^ 15);
            cArr3[5] = (char) (cArr3[10] ^ 27);
            cArr3[6] = (char) (cArr3[0] ^ 22);
            cArr3[3] = (char) (cArr3[5] ^ 23);
            cArr3[8] = (char) (cArr3[13] ^ 60);
            cArr3[1] = (char) (cArr3[9] ^ 4);
            cArr3[11] = (char) (cArr3[3] ^ 2);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), cutRuleInfo.safeAreaHeight);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast is unchecked: any model other than CutRuleInfo throws ClassCastException here.
        readCutRule((AdInfo.CutRuleInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Passes through the helper's result, which is the given object or a new one.
        return writeCutRule((AdInfo.CutRuleInfo) jsonModel, jSONObject);
    }
}
