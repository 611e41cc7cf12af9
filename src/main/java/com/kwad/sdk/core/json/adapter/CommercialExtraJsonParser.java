/*
 * Converts between an EventInfo and a JSONObject for its two string fields, firstString and
 * secondString. The public parseJson and toJson cast the JsonModel to EventInfo and delegate to
 * private static helpers. Reading turns both a missing key and the text "null" into an empty
 * string. Writing skips any field that is null or empty, so an empty value never produces a key.
 * Key names are assembled at runtime from char arrays filled by chained XOR steps, built
 * separately for reading and writing.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.event2.EventInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialExtraJsonParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((EventInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((EventInfo) jsonModel, jSONObject);
    }

    /**
     * Both fields are overwritten. With null JSON, the method returns before touching the model.
     */
    private static void fromJson(EventInfo commercialExtra, JSONObject json) {
        if (json == null) {
            return;
        }
        // JSON keys are assembled character by character at runtime
        char[] cArr = new char[10];
        // Every later slot is derived from this seed or from an earlier slot. Reordering the
        // assignments would read a zero char and change the key.
        cArr[9] = (char) (0xffff803d ^ 0xffff8058);
        cArr[3] = (char) (cArr[9] ^ '\n');
        cArr[5] = (char) (cArr[3] ^ '0');
        cArr[1] = (char) (cArr[5] ^ '-');
        cArr[6] = (char) (cArr[3] ^ 1);
        cArr[2] = (char) (cArr[6] ^ 28);
        cArr[8] = (char) (cArr[6] ^ 3);
        cArr[7] = (char) (cArr[1] ^ 19);
        cArr[4] = (char) (cArr[3] ^ 29);
        cArr[0] = (char) (cArr[3] ^ '\n');
        commercialExtra.firstString = json.optString(new String(cArr).intern());
        char[] cArr2 = new char[0];
        String intern = new String(cArr2).intern();
        // JSON null arrives from optString as the text "null". Replacing it with "" makes it
        // behave like a missing key on the next toJson.
        if (JSONObject.NULL.toString().equals(commercialExtra.firstString)) {
            commercialExtra.firstString = intern;
        }
        char[] cArr3 = new char[10];
        cArr3[3] = (char) (0x4f27 ^ 0x4f48);
        cArr3[9] = (char) (cArr3[3] ^ 14);
        cArr3[5] = (char) (cArr3[9] ^ '>');
        cArr3[8] = (char) (cArr3[3] ^ 27);
        cArr3[4] = (char) (cArr3[8] ^ 6);
        cArr3[6] = (char) (cArr3[4] ^ 22);
        cArr3[1] = (char) (cArr3[5] ^ '-');
        cArr3[2] = (char) (cArr3[8] ^ 6);
        cArr3[0] = (char) (cArr3[1] ^ 23);
        cArr3[7] = (char) (cArr3[1] ^ 19);
        // A missing second key likewise yields "", so neither field is null after parsing.
        commercialExtra.secondString = json.optString(new String(cArr3).intern());
        if (JSONObject.NULL.toString().equals(commercialExtra.secondString)) {
            commercialExtra.secondString = intern;
        }
    }

    /**
     * Writes into the supplied object, or a new one when null, and returns it.
     */
    private static JSONObject toJson(EventInfo commercialExtra, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        if (commercialExtra.firstString != null) {
            char[] cArr = new char[0];
            String intern = new String(cArr).intern();
            // Empty and null both mean "absent": the field is left out, and fromJson would read it
            // back as "".
            if (!commercialExtra.firstString.equals(intern)) {
                char[] cArr2 = new char[10];
                cArr2[9] = (char) (0xffffcc6a ^ 0xffffcc0f);
                cArr2[8] = (char) (cArr2[9] ^ '\b');
                cArr2[0] = (char) (cArr2[8] ^ '\b');
                cArr2[3] = (char) (cArr2[0] ^ '\n');
                cArr2[5] = (char) (cArr2[9] ^ ':');
                cArr2[6] = (char) (cArr2[8] ^ 3);
                cArr2[4] = (char) (cArr2[6] ^ 28);
                cArr2[2] = (char) (cArr2[4] ^ 0);
                cArr2[1] = (char) (cArr2[2] ^ 0);
                cArr2[7] = (char) (cArr2[0] ^ 4);
                JsonUtils.putValue(jSONObject2, new String(cArr2).intern(), commercialExtra.firstString);
            }
        }
        if (commercialExtra.secondString != null) {
            char[] cArr3 = new char[0];
            String intern2 = new String(cArr3).intern();
            // Same guard as for firstString, with its own independently built 10-char key.
            if (!commercialExtra.secondString.equals(intern2)) {
                char[] cArr4 = new char[10];
                cArr4[4] = (char) (0xffff87d0 ^ 0xffff87a2);
                cArr4[1] = (char) (cArr4[4] ^ 0);
                cArr4[9] = (char) (cArr4[1] ^ 19);
                cArr4[0] = (char) (cArr4[9] ^ 4);
                cArr4[7] = (char) (cArr4[4] ^ 19);
                cArr4[5] = (char) (cArr4[0] ^ ':');
                cArr4[8] = (char) (cArr4[0] ^ 17);
                cArr4[3] = (char) (cArr4[0] ^ '\n');
                cArr4[6] = (char) (59 ^ cArr4[5]);
                cArr4[2] = (char) (45 ^ cArr4[5]);
                JsonUtils.putValue(jSONObject2, new String(cArr4).intern(), commercialExtra.secondString);
            }
        }
        return jSONObject2;
    }
}
