/*
 * Maps the three icon URL strings of AdMatrixInfo.CycleAggregateInfo to and from a JSONObject.
 * Parsing reads each string with optString and turns the text produced for a JSON null into an
 * empty string. Writing puts only URLs that are non-null and non-empty, so missing, null and empty
 * values all end up in the same state. Keys are rebuilt on each call in local char arrays, and no
 * state is kept between calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CycleAggregateInfoConverter implements JsonConverter {
    /**
     * A null object returns early and leaves the model unchanged. optString returns an empty
     * string for a missing key and turns non-string values into their text form.
     */
    private static void readCycleAggregate(AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // JSON keys are assembled character by character from XOR-encoded values
        char[] cArr = new char[10];
        // Each char is computed from ones set earlier in the block, so these lines must keep their
        // order.
        cArr[9] = (char) (11491 ^ 11407);
        cArr[8] = (char) (cArr[9] ^ 30);
        cArr[0] = (char) (cArr[9] ^ 15);
        cArr[2] = (char) (cArr[0] ^ 23);
        cArr[4] = (char) (cArr[8] ^ 17);
        cArr[5] = (char) (cArr[8] ^ 29);
        cArr[3] = (char) (cArr[2] ^ 61);
        cArr[7] = (char) (cArr[9] ^ 57);
        cArr[6] = (char) (cArr[5] ^ 1);
        cArr[1] = (char) (cArr[5] ^ 26);
        cycleAggregateInfo.cutIconUrl = jSONObject.optString(new String(cArr).intern());
        // A JSON null comes back from optString as the text "null" rather than as a Java null, and
        // this comparison maps it to the empty string. A URL field whose text really is "null" is
        // cleared as well.
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.cutIconUrl)) {
            // This is the interned empty string, the same value the writer compares against when
            // deciding whether to skip a field.
            cycleAggregateInfo.cutIconUrl = new String(new char[0]).intern();
        }
        char[] cArr2 = new char[14];
        cArr2[11] = (char) (-23386 ^ -23309);
        cArr2[2] = (char) (cArr2[11] ^ 51);
        cArr2[10] = (char) (cArr2[2] ^ 8);
        cArr2[7] = (char) (cArr2[11] ^ 28);
        cArr2[8] = (char) (cArr2[2] ^ 5);
        cArr2[6] = (char) (cArr2[8] ^ 11);
        cArr2[5] = (char) (cArr2[11] ^ 38);
        cArr2[0] = (char) (cArr2[2] ^ 20);
        cArr2[3] = (char) (cArr2[11] ^ 39);
        cArr2[13] = (char) (cArr2[7] ^ 37);
        cArr2[4] = (char) (cArr2[10] ^ 11);
        cArr2[1] = (char) (cArr2[6] ^ 13);
        cArr2[9] = (char) (cArr2[4] ^ 10);
        cArr2[12] = (char) (cArr2[3] ^ 0);
        cycleAggregateInfo.refreshIconUrl = jSONObject.optString(new String(cArr2).intern());
        // The same null-text mapping applies to the refresh icon URL, so all three fields are
        // never left holding that text.
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.refreshIconUrl)) {
            cycleAggregateInfo.refreshIconUrl = new String(new char[0]).intern();
        }
        char[] cArr3 = new char[14];
        cArr3[10] = (char) (25621 ^ 25723);
        cArr3[12] = (char) (cArr3[10] ^ 28);
        cArr3[1] = (char) (cArr3[10] ^ 1);
        cArr3[13] = (char) (cArr3[12] ^ 30);
        cArr3[2] = (char) (cArr3[12] ^ 28);
        cArr3[5] = (char) (cArr3[10] ^ 28);
        cArr3[0] = (char) (cArr3[10] ^ 13);
        cArr3[9] = (char) (cArr3[0] ^ 12);
        cArr3[8] = (char) (cArr3[9] ^ 12);
        cArr3[7] = (char) (cArr3[2] ^ 39);
        cArr3[4] = (char) (cArr3[8] ^ 6);
        cArr3[6] = (char) (cArr3[12] ^ 6);
        cArr3[3] = (char) (cArr3[10] ^ 24);
        cArr3[11] = (char) (cArr3[12] ^ 39);
        cycleAggregateInfo.convertIconUrl = jSONObject.optString(new String(cArr3).intern());
        // After this last check, each of the three fields holds either a real string or the empty
        // string, never a Java null.
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.convertIconUrl)) {
            cycleAggregateInfo.convertIconUrl = new String(new char[0]).intern();
        }
    }

    /**
     * A null target gets a fresh JSONObject, and the method always returns the object it wrote
     * into.
     */
    private static JSONObject writeCycleAggregate(AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty URLs are skipped. A key that held JSON null or an empty string before
        // parsing is therefore omitted when the model is written back.
        if (cycleAggregateInfo.cutIconUrl != null && !cycleAggregateInfo.cutIconUrl.equals(new String(new char[0]).intern())) {
            char[] cArr = new char[10];
            cArr[5] = (char) (-22777 ^ -22680);
            cArr[0] = (char) (cArr[5] ^ 12);
            cArr[3] = (char) (cArr[5] ^ 38);
            cArr[9] = (char) (cArr[3] ^ 37);
            cArr[1] = (char) (cArr[3] ^ 60);
            cArr[2] = (char) (cArr[9] ^ 24);
            cArr[4] = (char) (cArr[3] ^ 42);
            cArr[7] = (char) (cArr[3] ^ 28);
            cArr[8] = (char) (cArr[9] ^ 30);
            cArr[6] = (char) (cArr[7] ^ 59);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), cycleAggregateInfo.cutIconUrl);
        }
        // The refresh URL uses the same skip rule as the cut icon.
        if (cycleAggregateInfo.refreshIconUrl != null && !cycleAggregateInfo.refreshIconUrl.equals(new String(new char[0]).intern())) {
            char[] cArr2 = new char[14];
            cArr2[6] = (char) (9756 ^ 9844);
            cArr2[9] = (char) (cArr2[6] ^ 7);
            cArr2[11] = (char) (cArr2[6] ^ 61);
            cArr2[12] = (char) (cArr2[9] ^ 29);
            cArr2[0] = (char) (cArr2[9] ^ 29);
            cArr2[1] = (char) (cArr2[9] ^ 10);
            cArr2[2] = (char) (cArr2[12] ^ 20);
            cArr2[7] = (char) (cArr2[0] ^ 59);
            cArr2[5] = (char) (cArr2[0] ^ 1);
            cArr2[13] = (char) (cArr2[5] ^ 31);
            cArr2[3] = (char) (cArr2[0] ^ 0);
            cArr2[10] = (char) (cArr2[9] ^ 1);
            cArr2[8] = (char) (cArr2[12] ^ 17);
            cArr2[4] = (char) (cArr2[9] ^ 10);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), cycleAggregateInfo.refreshIconUrl);
        }
        // The convert URL is likewise written only when it has content.
        if (cycleAggregateInfo.convertIconUrl != null && !cycleAggregateInfo.convertIconUrl.equals(new String(new char[0]).intern())) {
            char[] cArr3 = new char[14];
            cArr3[11] = (char) (-14323 ^ -14248);
            cArr3[5] = (char) (cArr3[11] ^ 39);
            cArr3[4] = (char) (cArr3[11] ^ 48);
            cArr3[9] = (char) (cArr3[4] ^ 10);
            cArr3[3] = (char) (cArr3[5] ^ 4);
            cArr3[7] = (char) (cArr3[3] ^ 63);
            cArr3[2] = (char) (cArr3[5] ^ 28);
            cArr3[8] = (char) (cArr3[2] ^ 13);
            cArr3[6] = (char) (cArr3[9] ^ 27);
            cArr3[1] = (char) (cArr3[3] ^ 25);
            cArr3[0] = (char) (cArr3[8] ^ 0);
            cArr3[12] = (char) (cArr3[6] ^ 6);
            cArr3[13] = (char) (cArr3[11] ^ 57);
            cArr3[10] = (char) (cArr3[1] ^ 1);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), cycleAggregateInfo.convertIconUrl);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The unchecked cast throws ClassCastException for any other model type.
        readCycleAggregate((AdMatrixInfo.CycleAggregateInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Returns the helper's object, which is the given target or a new one when the target was
        // null.
        return writeCycleAggregate((AdMatrixInfo.CycleAggregateInfo) jsonModel, jSONObject);
    }
}
