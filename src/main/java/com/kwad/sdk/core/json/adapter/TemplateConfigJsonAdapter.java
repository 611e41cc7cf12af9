/*
 * Maps the three string fields of a TemplateConfig to and from a JSONObject. parseJson and toJson
 * cast the model and delegate to readFields and writeFields. Reading turns a missing key or a JSON
 * null into a zero-length string. Writing omits any field that is null or zero-length, so such
 * fields never appear in the output. Key names are built at runtime from XOR-derived char arrays
 * and interned.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateConfigJsonAdapter implements JsonConverter {
    /**
     * Returns without touching the model for a null object; otherwise all three fields are
     * overwritten.
     */
    private static void readFields(TemplateConfig templateConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[5];
        cArr[4] = (char) (0x456a ^ 0x4506);
        cArr[1] = (char) (cArr[4] ^ 0x59);
        cArr[3] = (char) (cArr[1] ^ 0x47);
        cArr[0] = (char) (cArr[3] ^ 0x1a);
        cArr[2] = (char) (cArr[3] ^ 0x27);
        templateConfig.h5Url = jSONObject.optString(new String(cArr).intern());
        // str is the zero-length string from an empty char array, shared by the three null checks
        // below.
        char[] cArr2 = new char[0];
        String str = new String(cArr2).intern();
        // optString renders an explicit JSON null as the text of JSONObject.NULL, so that text is
        // replaced here. As a side effect, a real value equal to that text is replaced too.
        if (JSONObject.NULL.toString().equals(templateConfig.h5Url)) {
            templateConfig.h5Url = str;
        }
        char[] cArr3 = new char[9];
        cArr3[2] = (char) (0x5007 ^ 0x5051);
        cArr3[6] = (char) (cArr3[2] ^ 0x3f);
        cArr3[8] = (char) (cArr3[6] ^ 7);
        cArr3[3] = (char) (cArr3[2] ^ 0x33);
        cArr3[4] = (char) (cArr3[3] ^ 0x17);
        cArr3[5] = (char) (cArr3[8] ^ 0x1d);
        cArr3[1] = (char) (cArr3[4] ^ 0x47);
        cArr3[7] = (char) (cArr3[8] ^ 1);
        cArr3[0] = (char) (cArr3[8] ^ 6);
        templateConfig.h5Version = jSONObject.optString(new String(cArr3).intern());
        if (JSONObject.NULL.toString().equals(templateConfig.h5Version)) {
            templateConfig.h5Version = str;
        }
        char[] cArr4 = new char[10];
        cArr4[9] = (char) (0x796f ^ 0x7902);
        cArr4[8] = (char) (cArr4[9] ^ 0x18);
        cArr4[5] = (char) (cArr4[9] ^ 0xe);
        cArr4[7] = (char) (cArr4[8] ^ 6);
        cArr4[4] = (char) (cArr4[9] ^ 8);
        cArr4[6] = (char) (cArr4[7] ^ 0x18);
        cArr4[1] = (char) (cArr4[4] ^ 0x50);
        cArr4[0] = (char) (cArr4[9] ^ 5);
        cArr4[2] = (char) (cArr4[1] ^ 0x76);
        cArr4[3] = (char) (cArr4[0] ^ 0);
        templateConfig.h5Checksum = jSONObject.optString(new String(cArr4).intern());
        if (JSONObject.NULL.toString().equals(templateConfig.h5Checksum)) {
            templateConfig.h5Checksum = str;
        }
    }

    /**
     * Writes into the given object or a fresh one and returns it. A field set to the zero-length
     * string by readFields is skipped here, so reading a JSON null and writing it back drops the
     * key instead of emitting a value.
     */
    private static JSONObject writeFields(TemplateConfig templateConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = templateConfig.h5Url;
        char[] cArr = new char[0];
        String str2 = new String(cArr).intern();
        // The null test comes first so equals is never called on a null field. str, read from
        // h5Url just above, is that same field.
        if (!(str == null || templateConfig.h5Url.equals(str2))) {
            char[] cArr2 = new char[5];
            cArr2[3] = (char) (0xffffcf0c ^ 0xffffcf7e);
            cArr2[0] = (char) (cArr2[3] ^ 0x1a);
            cArr2[1] = (char) (cArr2[0] ^ 0x5d);
            cArr2[4] = (char) (cArr2[0] ^ 4);
            cArr2[2] = (char) (cArr2[3] ^ 0x27);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), templateConfig.h5Url);
        }
        if (!(templateConfig.h5Version == null || templateConfig.h5Version.equals(str2))) {
            char[] cArr3 = new char[9];
            cArr3[1] = (char) (0x6c75 ^ 0x6c40);
            cArr3[8] = (char) (cArr3[1] ^ 0x5b);
            cArr3[2] = (char) (cArr3[1] ^ 0x63);
            cArr3[3] = (char) (cArr3[2] ^ 0x33);
            cArr3[6] = (char) (cArr3[2] ^ 0x3f);
            cArr3[4] = (char) (cArr3[8] ^ 0x1c);
            cArr3[7] = (char) (cArr3[4] ^ 0x1d);
            cArr3[0] = (char) (cArr3[7] ^ 7);
            cArr3[5] = (char) (cArr3[3] ^ 0x16);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), templateConfig.h5Version);
        }
        // The three checks are independent, so any subset of the keys can appear in the result.
        if (!(templateConfig.h5Checksum == null || templateConfig.h5Checksum.equals(str2))) {
            char[] cArr4 = new char[10];
            cArr4[8] = (char) (0xffff8cbc ^ 0xffff8cc9);
            cArr4[3] = (char) (cArr4[8] ^ 0x1d);
            cArr4[2] = (char) (cArr4[8] ^ 0x36);
            cArr4[6] = (char) (cArr4[8] ^ 0x1e);
            cArr4[7] = (char) (cArr4[8] ^ 6);
            cArr4[1] = (char) (cArr4[8] ^ 0x40);
            cArr4[9] = (char) (cArr4[2] ^ 0x2e);
            cArr4[0] = (char) (cArr4[2] ^ 0x2b);
            cArr4[5] = (char) (cArr4[7] ^ 0x10);
            cArr4[4] = (char) (cArr4[3] ^ 0xd);
            JsonUtils.putValue(jSONObject, new String(cArr4).intern(), templateConfig.h5Checksum);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((TemplateConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((TemplateConfig) jsonModel, jSONObject);
    }
}
