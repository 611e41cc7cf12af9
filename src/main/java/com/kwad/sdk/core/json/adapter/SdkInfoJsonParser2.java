/*
 * Reads and writes an SdkInfo model through org.json, covering one int field (versionCode) and two
 * string fields (sdkVersion, sdkName). parseJson goes to fillSdkInfo, which uses optInt/optString
 * and maps the text form of JSON null to an empty string. toJson goes to buildSdkInfoJson, which
 * writes only non-zero or non-empty fields. Each key is rebuilt from character arithmetic at every
 * call, with the parse and write sides computing it independently.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.reporter.model.SdkInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SdkInfoJsonParser2 implements JsonConverter {

    // JSON keys are assembled at runtime from XOR-encoded characters
    private static void fillSdkInfo(SdkInfo output, JSONObject oJson) {
        // A null source leaves the model unchanged.
        if (oJson == null) {
            return;
        }
        char[] cArray = new char[2];
        cArray[0] = (char) (0x3856 ^ 0x3832);
        cArray[1] = (char) (cArray[0] ^ 0x17);
        // A missing or non-numeric key gives 0, the same value the writer omits.
        output.versionCode = oJson.optInt(new String(cArray).intern());
        char[] cArray1 = new char[2];
        cArray1[1] = (char) (0xffff8a12 ^ 0xffff8a64);
        cArray1[0] = (char) (cArray1[1] ^ 5);
        output.sdkVersion = oJson.optString(new String(cArray1).intern());
        // A JSON null comes back from optString as "null"; this and the sdkName check below
        // replace it with the shared empty string.
        boolean isNull = JSONObject.NULL.toString().equals(output.sdkVersion);
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        if (isNull) {
            output.sdkVersion = empty;
        }
        char[] cArray3 = new char[3];
        cArray3[0] = (char) (0xffffbaa2 ^ 0xffffbad1);
        cArray3[2] = (char) (cArray3[0] ^ 5);
        cArray3[1] = (char) (cArray3[0] ^ 3);
        output.sdkName = oJson.optString(new String(cArray3).intern());
        if (JSONObject.NULL.toString().equals(output.sdkName)) {
            output.sdkName = empty;
        }
    }

    /**
     * Skips fields at their default (0, null or empty), so an untouched SdkInfo produces an empty
     * object.
     */
    private static JSONObject buildSdkInfoJson(SdkInfo input, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Writing only non-zero codes means a versionCode of 0 and a missing key cannot be told
        // apart after parsing.
        if (input.versionCode != 0) {
            char[] cArray = new char[2];
            cArray[1] = (char) (0xffffb50b ^ 0xffffb578);
            cArray[0] = (char) (cArray[1] ^ 0x17);
            JsonUtils.putValue(json, new String(cArray).intern(), input.versionCode);
        }
        String sdkVersion = input.sdkVersion;
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        // An sdkVersion of "null" is written as is, but it becomes an empty string when parsed
        // back.
        if (sdkVersion != null && !input.sdkVersion.equals(empty)) {
            char[] cArray = new char[2];
            cArray[1] = (char) (0xfffff98b ^ 0xfffff9fd);
            cArray[0] = (char) (cArray[1] ^ 5);
            JsonUtils.putValue(json, new String(cArray).intern(), input.sdkVersion);
        }
        if (input.sdkName != null && !input.sdkName.equals(empty)) {
            char[] cArray = new char[3];
            cArray[1] = (char) (0x5142 ^ 0x5132);
            cArray[2] = (char) (cArray[1] ^ 6);
            cArray[0] = (char) (cArray[2] ^ 5);
            JsonUtils.putValue(json, new String(cArray).intern(), input.sdkName);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Casting fails with ClassCastException for any model other than SdkInfo.
        fillSdkInfo((SdkInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildSdkInfoJson((SdkInfo) jsonModel, jSONObject);
    }
}
