/*
 * Converts a ReportInfo3.ReportDetail to and from an org.json JSONObject for the JsonConverter
 * interface, covering the int fields reportType and reportValue. parseJson and toJson only cast
 * the model and hand it to a private static reader or writer, and no state is kept between calls.
 * Each key is rebuilt as a char array on every call, and the writer leaves out fields equal to
 * zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.ReportInfo3;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ReportInfoJsonConverter implements JsonConverter {
    private static void readReportJson(ReportInfo3.ReportDetail reportDetail, JSONObject jSONObject) {
        // A null object returns before any assignment, so the fields keep their previous values
        // rather than becoming 0.
        if (jSONObject == null) {
            return;
        }
        // JSON keys are assembled character by character
        char[] typeKey = new char[10];
        // Each element after this one is XORed from an element set earlier, so the assignments
        // form a chain and must stay in this order.
        typeKey[7] = (char) (0x477e ^ 0x471a);
        typeKey[1] = (char) (typeKey[7] ^ 0xb);
        typeKey[4] = (char) (typeKey[7] ^ 0);
        typeKey[5] = (char) (typeKey[7] ^ 0x33);
        typeKey[9] = (char) (typeKey[7] ^ 0xc);
        typeKey[8] = (char) (typeKey[9] ^ 0x1c);
        typeKey[6] = (char) (typeKey[7] ^ 0xd);
        typeKey[3] = (char) (typeKey[9] ^ 0x21);
        typeKey[2] = (char) (typeKey[3] ^ 0x3a);
        typeKey[0] = (char) (typeKey[3] ^ 0x39);
        // optInt returns 0 for an absent or non-numeric value, so a missing entry sets reportType
        // to 0.
        reportDetail.reportType = jSONObject.optInt(new String(typeKey).intern());
        char[] valueKey = new char[11];
        valueKey[0] = (char) (0xffffec08 ^ 0xffffec78);
        valueKey[9] = (char) (valueKey[0] ^ 0x18);
        valueKey[4] = (char) (valueKey[9] ^ 0xc);
        valueKey[2] = (char) (valueKey[4] ^ 0x17);
        valueKey[5] = (char) (valueKey[9] ^ 0x20);
        valueKey[3] = (char) (valueKey[9] ^ 0x21);
        valueKey[7] = (char) (valueKey[9] ^ 1);
        valueKey[1] = (char) (valueKey[7] ^ 6);
        valueKey[6] = (char) (valueKey[9] ^ 0xd);
        valueKey[8] = (char) (valueKey[9] ^ 0xf);
        valueKey[10] = (char) (valueKey[3] ^ 0x3d);
        reportDetail.reportValue = jSONObject.optInt(new String(valueKey).intern());
    }

    private static JSONObject writeReportJson(ReportInfo3.ReportDetail reportDetail, JSONObject jSONObject) {
        // A passed object is filled and returned as the same instance; only when it is null is a
        // new one created.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero counts as unset: with reportType 0 and reportValue 0, no key is added at all.
        if (reportDetail.reportType != 0) {
            char[] key = new char[10];
            key[8] = (char) (0x7f8a ^ 0x7ffe);
            key[5] = (char) (key[8] ^ 0x23);
            key[7] = (char) (key[8] ^ 0x10);
            key[2] = (char) (key[5] ^ 0x24);
            key[1] = (char) (key[8] ^ 0x1b);
            key[0] = (char) (key[5] ^ 0x27);
            key[6] = (char) (key[8] ^ 0x1d);
            key[3] = (char) (key[2] ^ 0x3a);
            key[9] = (char) (key[0] ^ 0x18);
            key[4] = (char) (key[3] ^ 0x2d);
            JsonUtils.putValue(jSONObject, new String(key).intern(), reportDetail.reportType);
        }
        if (reportDetail.reportValue != 0) {
            char[] key = new char[11];
            key[6] = (char) (0xffffcd6e ^ 0xffffcd0b);
            key[4] = (char) (key[6] ^ 1);
            key[5] = (char) (key[6] ^ 0x2d);
            key[10] = (char) (key[5] ^ 0x3c);
            key[2] = (char) (key[6] ^ 0x16);
            key[9] = (char) (key[5] ^ 0x20);
            key[0] = (char) (key[10] ^ 4);
            key[8] = (char) (key[2] ^ 0x14);
            key[7] = (char) (key[0] ^ 0x19);
            key[3] = (char) (key[10] ^ 0x3d);
            key[1] = (char) (key[2] ^ 0x1c);
            JsonUtils.putValue(jSONObject, new String(key).intern(), reportDetail.reportValue);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any other JsonModel type.
        readReportJson((ReportInfo3.ReportDetail) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeReportJson((ReportInfo3.ReportDetail) jsonModel, jSONObject);
    }
}
