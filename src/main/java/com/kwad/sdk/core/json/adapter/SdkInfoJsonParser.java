/*
 * Converts a ReportRecord to and from a JSONObject, covering the text fields sdkVersion,
 * productId, stage and taskId and the long fields rawValue, positiveDelta and rawDelta. The two
 * public JsonConverter methods cast the generic model and hand it to private static helpers.
 * Reading fills the record in place, and writing adds keys to a given or new object. Each key is
 * rebuilt from a char array on every call, and the reader and the writer must spell the same key
 * for a field, or a value written by one is not found by the other. Empty text fields are left out
 * on write and come back empty on read.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.reporter.StatsReporter.ReportRecord;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SdkInfoJsonParser implements JsonConverter {
    /**
     * Fills the record in place. A null object returns before any field is touched, so earlier
     * values stay. Each text field keeps what optString returns, except the literal text of
     * JSONObject.NULL, which becomes empty. Each long field gets the value parsed from
     * defaultValueText when its key is missing or cannot be converted.
     */
    private static void parseFromJson(ReportRecord reportRecord, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // JSON keys are assembled from XOR-encoded characters
        char[] cArr = new char[15];
        // Each slot is XORed either from a constant pair or from a slot set earlier. The
        // assignments must therefore stay in this order: moving one reads a still-zero slot and
        // silently changes the key.
        cArr[1] = (char) (0xffffd324 ^ 0xffffd351);
        cArr[11] = (char) (cArr[1] ^ 6);
        cArr[2] = (char) (cArr[1] ^ 0x1b);
        cArr[14] = (char) (cArr[2] ^ 0);
        cArr[12] = (char) (cArr[2] ^ 7);
        cArr[6] = (char) (cArr[1] ^ 0x1e);
        cArr[3] = (char) (cArr[1] ^ 0x2a);
        cArr[7] = (char) (cArr[11] ^ 0x2c);
        cArr[9] = (char) (cArr[7] ^ 0x3a);
        cArr[4] = (char) (cArr[14] ^ 0x1d);
        cArr[10] = (char) (cArr[6] ^ 0x19);
        cArr[5] = (char) (cArr[14] ^ 0xa);
        cArr[0] = (char) (cArr[3] ^ 0x2d);
        cArr[13] = (char) (cArr[0] ^ 0x1d);
        cArr[8] = (char) (cArr[13] ^ 0x19);
        reportRecord.sdkVersion = jSONObject.optString(new String(cArr).intern());
        // This turns the literal text of JSONObject.NULL, which optString can return for a JSON
        // null, into an empty string. A sender's real value that happens to equal that text is
        // blanked the same way.
        boolean equals = JSONObject.NULL.toString().equals(reportRecord.sdkVersion);
        String emptyString = new String(new char[0]).intern();
        if (equals) {
            reportRecord.sdkVersion = emptyString;
        }
        // The same one-character text feeds the default of all three long reads. It is reparsed
        // with new Long before each read rather than being reused as a number.
        String defaultValueText = new String(new char[]{(char) (0x35bc ^ 0x358c)}).intern();
        long longValue = new Long(defaultValueText).longValue();
        char[] cArr2 = new char[13];
        cArr2[4] = (char) (0xffffbbd2 ^ 0xffffbbb5);
        cArr2[3] = (char) (cArr2[4] ^ 0);
        cArr2[8] = (char) (cArr2[3] ^ 4);
        cArr2[5] = (char) (cArr2[8] ^ 6);
        cArr2[9] = (char) (cArr2[4] ^ 8);
        cArr2[7] = (char) (cArr2[9] ^ 0x30);
        cArr2[12] = (char) (cArr2[5] ^ 0x11);
        cArr2[6] = (char) (cArr2[12] ^ 6);
        cArr2[1] = (char) (cArr2[6] ^ 0);
        cArr2[0] = (char) (cArr2[6] ^ 6);
        cArr2[2] = (char) (cArr2[6] ^ 0x1b);
        cArr2[10] = (char) (cArr2[2] ^ 0x1c);
        cArr2[11] = (char) (cArr2[9] ^ 1);
        // optLong returns longValue when the key is absent or not numeric. A payload without this
        // key therefore resets rawValue to the default rather than keeping the record's earlier
        // value.
        reportRecord.rawValue = jSONObject.optLong(new String(cArr2).intern(), longValue);
        long longValue1 = new Long(defaultValueText).longValue();
        char[] cArr3 = new char[10];
        cArr3[4] = (char) (0xffffecdc ^ 0xffffec83);
        cArr3[5] = (char) (cArr3[4] ^ 0x3c);
        cArr3[9] = (char) (cArr3[5] ^ 0x17);
        cArr3[6] = (char) (cArr3[4] ^ 0x30);
        cArr3[2] = (char) (cArr3[6] ^ 6);
        cArr3[8] = (char) (cArr3[2] ^ 7);
        cArr3[3] = (char) (cArr3[8] ^ 2);
        cArr3[7] = (char) (cArr3[6] ^ 0x1a);
        cArr3[1] = (char) (cArr3[4] ^ 0x3e);
        cArr3[0] = (char) (cArr3[1] ^ 7);
        // The key text here and in the writer's positiveDelta block must match, or the delta
        // written by toJson reads back as the default.
        reportRecord.positiveDelta = jSONObject.optLong(new String(cArr3).intern(), longValue1);
        long longValue2 = new Long(defaultValueText).longValue();
        char[] cArr4 = new char[15];
        cArr4[2] = (char) (0x7241 ^ 0x7220);
        cArr4[10] = (char) (cArr4[2] ^ 2);
        cArr4[4] = (char) (cArr4[2] ^ 0x3e);
        cArr4[11] = (char) (cArr4[10] ^ 0xc);
        cArr4[8] = (char) (cArr4[2] ^ 0xd);
        cArr4[13] = (char) (cArr4[8] ^ 2);
        cArr4[9] = (char) (cArr4[4] ^ 0);
        cArr4[12] = (char) (cArr4[2] ^ 0x14);
        cArr4[7] = (char) (cArr4[13] ^ 7);
        cArr4[14] = (char) (cArr4[9] ^ 0x2b);
        cArr4[5] = (char) (cArr4[9] ^ 0x39);
        cArr4[6] = (char) (cArr4[8] ^ 0xd);
        cArr4[3] = (char) (cArr4[8] ^ 0);
        cArr4[0] = (char) (cArr4[4] ^ 0x2d);
        cArr4[1] = (char) (cArr4[6] ^ 4);
        reportRecord.rawDelta = jSONObject.optLong(new String(cArr4).intern(), longValue2);
        char[] cArr5 = new char[8];
        cArr5[2] = (char) (0xfffffc59 ^ 0xfffffc2a);
        cArr5[3] = (char) (cArr5[2] ^ 0x1a);
        cArr5[0] = (char) (cArr5[2] ^ 0x11);
        cArr5[5] = (char) (cArr5[3] ^ 0xc);
        cArr5[6] = (char) (cArr5[2] ^ 0);
        cArr5[1] = (char) (cArr5[6] ^ 6);
        cArr5[4] = (char) (cArr5[1] ^ 0x1b);
        cArr5[7] = (char) (cArr5[6] ^ 0);
        reportRecord.productId = jSONObject.optString(new String(cArr5).intern());
        // Same null-text rule as sdkVersion, sharing the emptyString built above.
        if (JSONObject.NULL.toString().equals(reportRecord.productId)) {
            reportRecord.productId = emptyString;
        }
        char[] cArr6 = new char[5];
        cArr6[4] = (char) (0x5831 ^ 0x5854);
        cArr6[1] = (char) (cArr6[4] ^ 0x11);
        cArr6[3] = (char) (cArr6[1] ^ 0x13);
        cArr6[0] = (char) (cArr6[1] ^ 7);
        cArr6[2] = (char) (cArr6[0] ^ 0x12);
        // A stage missing from the payload comes back as empty, because optString yields empty for
        // an absent key.
        reportRecord.stage = jSONObject.optString(new String(cArr6).intern());
        if (JSONObject.NULL.toString().equals(reportRecord.stage)) {
            reportRecord.stage = emptyString;
        }
        char[] cArr7 = new char[8];
        cArr7[7] = (char) (0xffffaaf6 ^ 0xffffaa98);
        cArr7[3] = (char) (cArr7[7] ^ 0xd);
        cArr7[2] = (char) (cArr7[3] ^ 0xd);
        cArr7[4] = (char) (cArr7[3] ^ 0x17);
        cArr7[0] = (char) (cArr7[2] ^ 8);
        cArr7[1] = (char) (cArr7[3] ^ 0x16);
        cArr7[6] = (char) (cArr7[4] ^ 0x1b);
        cArr7[5] = (char) (cArr7[1] ^ 0x1c);
        reportRecord.taskId = jSONObject.optString(new String(cArr7).intern());
        if (JSONObject.NULL.toString().equals(reportRecord.taskId)) {
            reportRecord.taskId = emptyString;
        }
    }

    /**
     * Writes into the given object, or a new one when it is null, and returns it, so the caller's
     * object is changed in place. Text fields are put only when they are non-null and non-empty.
     * The three long fields are always written, even when zero.
     */
    private static JSONObject toJson(ReportRecord reportRecord, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        String emptyString = new String(new char[0]).intern();
        // JSON keys are assembled from XOR-encoded characters
        if (reportRecord.sdkVersion != null && !reportRecord.sdkVersion.equals(emptyString)) {
            // This chain differs from the reader's sdkVersion chain, but it has to yield the same
            // text, or a later parse misses the value.
            char[] cArr = new char[15];
            cArr[0] = (char) (0x6a8c ^ 0x6afe);
            cArr[1] = (char) (cArr[0] ^ 7);
            cArr[11] = (char) (cArr[1] ^ 6);
            cArr[12] = (char) (cArr[11] ^ 0x1a);
            cArr[3] = (char) (cArr[11] ^ 0x2c);
            cArr[4] = (char) (cArr[1] ^ 6);
            cArr[7] = (char) (cArr[0] ^ 0x2d);
            cArr[14] = (char) (cArr[12] ^ 7);
            cArr[9] = (char) (cArr[0] ^ 0x17);
            cArr[5] = (char) (cArr[4] ^ 0x17);
            cArr[2] = (char) (cArr[12] ^ 7);
            cArr[6] = (char) (cArr[11] ^ 0x18);
            cArr[8] = (char) (cArr[3] ^ 0x29);
            cArr[10] = (char) (cArr[14] ^ 0x1c);
            cArr[13] = (char) (cArr[9] ^ 0xa);
            JsonUtils.putValue(jSONObject2, new String(cArr).intern(), reportRecord.sdkVersion);
        }
        char[] cArr2 = new char[13];
        cArr2[1] = (char) (0xffffa403 ^ 0xffffa471);
        cArr2[7] = (char) (cArr2[1] ^ 0x2d);
        cArr2[6] = (char) (cArr2[7] ^ 0x2d);
        cArr2[2] = (char) (cArr2[1] ^ 0x1b);
        cArr2[0] = (char) (cArr2[6] ^ 6);
        cArr2[8] = (char) (cArr2[7] ^ 0x3c);
        cArr2[9] = (char) (cArr2[0] ^ 0x1b);
        cArr2[10] = (char) (cArr2[6] ^ 7);
        cArr2[3] = (char) (cArr2[0] ^ 0x13);
        cArr2[11] = (char) (cArr2[7] ^ 0x31);
        cArr2[12] = (char) (cArr2[9] ^ 0x1b);
        cArr2[4] = (char) (cArr2[2] ^ 0xe);
        cArr2[5] = (char) (cArr2[6] ^ 0x17);
        // No zero check guards this put, so a rawValue of 0 still appears in the output and parses
        // back as 0, not as the default.
        JsonUtils.putValue(jSONObject2, new String(cArr2).intern(), reportRecord.rawValue);
        char[] cArr3 = new char[10];
        cArr3[7] = (char) (0xffff976b ^ 0xffff971e);
        cArr3[4] = (char) (cArr3[7] ^ 0x2a);
        cArr3[2] = (char) (cArr3[7] ^ 0x1c);
        cArr3[8] = (char) (cArr3[4] ^ 0x31);
        cArr3[0] = (char) (cArr3[8] ^ 8);
        cArr3[5] = (char) (cArr3[4] ^ 0x3c);
        cArr3[3] = (char) (cArr3[5] ^ 0xf);
        cArr3[6] = (char) (cArr3[7] ^ 0x1a);
        cArr3[1] = (char) (cArr3[4] ^ 0x3e);
        cArr3[9] = (char) (cArr3[7] ^ 1);
        // positiveDelta is written unconditionally, like rawValue.
        JsonUtils.putValue(jSONObject2, new String(cArr3).intern(), reportRecord.positiveDelta);
        char[] cArr4 = new char[15];
        cArr4[12] = (char) (0xffffffae ^ 0xffffffdb);
        cArr4[13] = (char) (cArr4[12] ^ 0x1b);
        cArr4[0] = (char) (cArr4[13] ^ 0x1c);
        cArr4[9] = (char) (cArr4[12] ^ 0x2a);
        cArr4[10] = (char) (cArr4[12] ^ 0x16);
        cArr4[3] = (char) (cArr4[13] ^ 2);
        cArr4[4] = (char) (cArr4[3] ^ 0x33);
        cArr4[5] = (char) (cArr4[3] ^ 0xa);
        cArr4[7] = (char) (cArr4[0] ^ 0x1b);
        cArr4[11] = (char) (cArr4[13] ^ 1);
        cArr4[14] = (char) (cArr4[13] ^ 0x1a);
        cArr4[2] = (char) (cArr4[12] ^ 0x14);
        cArr4[6] = (char) (cArr4[2] ^ 0);
        cArr4[1] = (char) (cArr4[13] ^ 0xb);
        cArr4[8] = (char) (cArr4[13] ^ 2);
        JsonUtils.putValue(jSONObject2, new String(cArr4).intern(), reportRecord.rawDelta);
        // productId, stage and taskId follow the same skip-when-empty rule as sdkVersion.
        if (reportRecord.productId != null && !reportRecord.productId.equals(emptyString)) {
            char[] cArr5 = new char[8];
            cArr5[3] = (char) (0xfffff0fe ^ 0xfffff097);
            cArr5[5] = (char) (cArr5[3] ^ 0xc);
            cArr5[7] = (char) (cArr5[5] ^ 0x16);
            cArr5[6] = (char) (cArr5[5] ^ 0x16);
            cArr5[4] = (char) (cArr5[5] ^ 0xb);
            cArr5[2] = (char) (cArr5[6] ^ 0);
            cArr5[0] = (char) (cArr5[6] ^ 0x11);
            cArr5[1] = (char) (cArr5[7] ^ 6);
            JsonUtils.putValue(jSONObject2, new String(cArr5).intern(), reportRecord.productId);
        }
        if (reportRecord.stage != null && !reportRecord.stage.equals(emptyString)) {
            char[] cArr5 = new char[5];
            cArr5[2] = (char) (0xffffc9dc ^ 0xffffc9bd);
            cArr5[4] = (char) (cArr5[2] ^ 4);
            cArr5[1] = (char) (cArr5[4] ^ 0x11);
            cArr5[0] = (char) (cArr5[2] ^ 0x12);
            cArr5[3] = (char) (cArr5[2] ^ 6);
            JsonUtils.putValue(jSONObject2, new String(cArr5).intern(), reportRecord.stage);
        }
        if (reportRecord.taskId != null && !reportRecord.taskId.equals(emptyString)) {
            char[] cArr5 = new char[8];
            cArr5[5] = (char) (0x5ca3 ^ 0x5cca);
            cArr5[1] = (char) (cArr5[5] ^ 0x1c);
            cArr5[3] = (char) (cArr5[1] ^ 0x16);
            cArr5[0] = (char) (cArr5[3] ^ 5);
            cArr5[2] = (char) (cArr5[1] ^ 0x1b);
            cArr5[7] = (char) (cArr5[0] ^ 8);
            cArr5[6] = (char) (cArr5[5] ^ 6);
            cArr5[4] = (char) (cArr5[5] ^ 0x1d);
            JsonUtils.putValue(jSONObject2, new String(cArr5).intern(), reportRecord.taskId);
        }
        // The returned object is the same instance that was passed in whenever one was given.
        return jSONObject2;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Casts to ReportRecord. Any other JsonModel type throws ClassCastException before any
        // field is read.
        parseFromJson((ReportRecord) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Same cast rule as parseJson. The result comes from the private helper, so a null
        // jSONObject yields a freshly created object.
        return toJson((ReportRecord) jsonModel, jSONObject);
    }
}
