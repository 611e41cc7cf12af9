/*
 * Converts a URLPackage's int page and string identity to and from JSON. Reading takes page via
 * optInt and identity via optString, then turns the text "null" into an empty string. Writing
 * skips a page of 0 and an identity that is null or empty. Together these rules make 0 and the
 * empty string the unset values for the two fields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class UrlPackageConverter
        implements JsonConverter {
    // JSON keys are assembled at runtime from XOR-encoded characters.
    private static void readFromJson(URLPackage uRLPackage, JSONObject jSONObject) {
        // A null source leaves both fields unchanged.
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[4];
        // The high bits of the two seed constants cancel, and the mask keeps 16 bits. The other
        // three chars are XORs of slots filled before them.
        cArr[0] = (char) (65535 & (0xffffd3a0 ^ 0xffffd3d0));
        cArr[1] = (char) (65535 & (cArr[0] ^ 17));
        cArr[2] = (char) (65535 & (cArr[0] ^ 23));
        cArr[3] = (char) (65535 & (cArr[1] ^ 4));
        // A missing or non-numeric value sets page to 0.
        uRLPackage.page = jSONObject.optInt(new String(cArr).intern());
        char[] cArr2 = new char[8];
        cArr2[7] = (char) (65535 & (0x6bff ^ 0x6b86));
        cArr2[2] = (char) (65535 & (cArr2[7] ^ '\u001c'));
        cArr2[1] = (char) (65535 & (cArr2[2] ^ 1));
        cArr2[5] = (char) (65535 & (cArr2[1] ^ 13));
        cArr2[3] = (char) (65535 & (cArr2[2] ^ 11));
        cArr2[6] = (char) (65535 & (cArr2[2] ^ 17));
        cArr2[0] = (char) (65535 & (cArr2[5] ^ 0));
        cArr2[4] = (char) (65535 & (cArr2[5] ^ 29));
        // optString returns an empty string for a missing key, so identity is non-null after this
        // line.
        uRLPackage.identity = jSONObject.optString(new String(cArr2).intern());
        // A JSON null comes back from optString as the four-letter text "null". This check maps
        // it, and a literal "null" string, to empty. Without it the word "null" would later be
        // written back as a real identity.
        if (JSONObject.NULL.toString().equals(uRLPackage.identity)) {
            uRLPackage.identity = new String(new char[0]).intern();
        }
    }

    private static JSONObject toJson(JSONObject jSONObject, URLPackage uRLPackage) {
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        }
        // Only a non-zero page is written; negative pages are kept.
        if (uRLPackage.page != 0) {
            char[] cArr = new char[4];
            cArr[2] = (char) (65535 & (0xffffc5f7 ^ 0xffffc590));
            cArr[0] = (char) (65535 & (cArr[2] ^ 23));
            cArr[3] = (char) (65535 & (cArr[0] ^ 21));
            cArr[1] = (char) (65535 & (cArr[2] ^ 6));
            JsonUtils.putValue(jSONObject2, new String(cArr).intern(), uRLPackage.page);
        }
        // The null check must come first, because equals is called on identity just below.
        if (uRLPackage.identity != null) {
            char[] cArr2 = new char[0];
            // An empty identity is omitted. An identity normalised from "null" on read is
            // therefore dropped on write.
            if (!uRLPackage.identity.equals(new String(cArr2).intern())) {
                char[] cArr3 = new char[8];
                cArr3[2] = (char) (65535 & (0xffffc95d ^ 0xffffc938));
                cArr3[1] = (char) (65535 & (cArr3[2] ^ 1));
                cArr3[6] = (char) (65535 & (cArr3[1] ^ 16));
                cArr3[4] = (char) (65535 & (cArr3[1] ^ 16));
                cArr3[5] = (char) (65535 & (cArr3[4] ^ 29));
                cArr3[7] = (char) (65535 & (cArr3[4] ^ '\r'));
                cArr3[3] = (char) (65535 & (cArr3[1] ^ '\n'));
                cArr3[0] = (char) (65535 & (cArr3[4] ^ 29));
                JsonUtils.putValue(jSONObject2, new String(cArr3).intern(), uRLPackage.identity);
            }
        }
        return jSONObject2;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast limits this converter to URLPackage models.
        readFromJson((URLPackage) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Delegates with the arguments swapped to match the private helper.
        return toJson(jSONObject, (URLPackage) jsonModel);
    }
}
