/*
 * Converts ReportInfo2's single reportUrl field to and from a JSONObject, rebuilding a
 * three-character key by XOR on each call. parseJson and toJson only cast the model and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.ReportInfo2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes {@link ReportInfo2} as JSON.
 * The JSON keys are assembled at runtime from XOR-encoded characters.
 */
public final class ReportInfoConverter2 implements JsonConverter {
    /**
     * With a null object the URL keeps its old value. Otherwise it is always reassigned, and
     * becomes the empty string when the key is missing or holds a JSON null.
     */
    private static void parseFields(ReportInfo2 reportInfo2, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[3];
        cArr[2] = (char) (43379 ^ 43284);
        cArr[0] = (char) (cArr[2] ^ 11);
        cArr[1] = (char) (cArr[2] ^ 8);
        reportInfo2.reportUrl = jSONObject.optString(new String(cArr).intern());
        if (JSONObject.NULL.toString().equals(reportInfo2.reportUrl)) {
            reportInfo2.reportUrl = new String(new char[0]).intern();
        }
    }

    private static JSONObject writeFields(ReportInfo2 reportInfo2, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A null or empty URL is skipped, so the returned object, whether new or the caller's,
        // gains no entry for it.
        if (!(reportInfo2.reportUrl == null || reportInfo2.reportUrl.equals(new String(new char[0]).intern()))) {
            char[] cArr = new char[3];
            cArr[0] = (char) (27689 ^ 27717);
            cArr[2] = (char) (cArr[0] ^ 11);
            cArr[1] = (char) (cArr[0] ^ 3);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), reportInfo2.reportUrl);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((ReportInfo2) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((ReportInfo2) jsonModel, jSONObject);
    }
}
