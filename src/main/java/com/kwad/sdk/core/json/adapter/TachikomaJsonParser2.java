/*
 * Maps three fields of a TachikomaStateModel between the model and a JSONObject: an int value and
 * the two booleans enabled and checked. The JsonConverter methods cast the incoming model and
 * delegate to private static helpers, so a model of another type makes the cast throw. Reading
 * assigns all three fields, and missing keys fall back to 0 or false. Writing adds only fields
 * that differ from those defaults, so a default field leaves no key in the output and still reads
 * back unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaStateModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaJsonParser2 implements JsonConverter {
    /**
     * A null object is a no-op, and the model keeps its earlier state.
     */
    private static void readFromJson(TachikomaStateModel stateModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each key is assembled in its own char array. The first element set comes from an XOR of
        // two constants, and the rest derive from elements already filled, so line order matters.
        // intern() returns the canonical String.
        char[] cArr = new char[11];
        cArr[7] = (char) (0x44c0 ^ 0x4494);
        cArr[4] = (char) (cArr[7] ^ 0x31);
        cArr[8] = (char) (cArr[4] ^ 0xc);
        cArr[6] = (char) (cArr[4] ^ 0x11);
        cArr[3] = (char) (cArr[6] ^ 6);
        cArr[2] = (char) (cArr[3] ^ 0);
        cArr[5] = (char) (cArr[8] ^ 7);
        cArr[9] = (char) (cArr[4] ^ 8);
        cArr[10] = (char) (cArr[8] ^ 0xc);
        cArr[1] = (char) (cArr[10] ^ 0x10);
        cArr[0] = (char) (cArr[3] ^ 0x11);
        // optInt returns 0 for a missing or non-numeric entry, and it truncates a stored number
        // such as 3.9 to 3.
        stateModel.value = jSONObject.optInt(new String(cArr).intern());
        char[] cArr2 = new char[6];
        cArr2[3] = (char) (0x3601 ^ 0x366d);
        cArr2[0] = (char) (cArr2[3] ^ 0xa);
        cArr2[4] = (char) (cArr2[3] ^ 9);
        cArr2[1] = (char) (cArr2[3] ^ 0xd);
        cArr2[5] = (char) (cArr2[3] ^ 8);
        cArr2[2] = (char) (cArr2[4] ^ 0xc);
        // optBoolean returns false for a missing key and also accepts the strings "true" and
        // "false" in any case.
        stateModel.enabled = jSONObject.optBoolean(new String(cArr2).intern());
        char[] cArr3 = new char[8];
        cArr3[6] = (char) (0xffffad88 ^ 0xffffaded);
        cArr3[2] = (char) (cArr3[6] ^ 0xb);
        cArr3[3] = (char) (cArr3[6] ^ 0xc);
        cArr3[5] = (char) (cArr3[3] ^ 1);
        cArr3[7] = (char) (cArr3[5] ^ 0xc);
        cArr3[4] = (char) (cArr3[5] ^ 0x1b);
        cArr3[0] = (char) (cArr3[7] ^ 2);
        cArr3[1] = (char) (cArr3[5] ^ 1);
        // The same default applies here: an absent key sets checked to false, even if it was true
        // before.
        stateModel.checked = jSONObject.optBoolean(new String(cArr3).intern());
    }

    /**
     * Writes into the caller's object when it is given, so its existing entries are kept unless a
     * key collides, and otherwise starts a fresh one.
     */
    private static JSONObject writeToJson(TachikomaStateModel stateModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A value of 0 is skipped, because the reader turns an absent key back into 0 anyway.
        // Negative values are still written.
        if (stateModel.value != 0) {
            // This key array is filled separately from the reader's, with its own seed and XOR
            // chain.
            char[] cArr = new char[11];
            cArr[4] = (char) (0xf44 ^ 0xf21);
            cArr[10] = (char) (cArr[4] ^ 0);
            cArr[1] = (char) (cArr[4] ^ 0x10);
            cArr[0] = (char) (cArr[1] ^ 0x16);
            cArr[7] = (char) (cArr[4] ^ 0x31);
            cArr[6] = (char) (cArr[4] ^ 0x11);
            cArr[5] = (char) (cArr[1] ^ 0x1b);
            cArr[3] = (char) (cArr[1] ^ 7);
            cArr[8] = (char) (cArr[1] ^ 0x1c);
            cArr[9] = (char) (cArr[10] ^ 8);
            cArr[2] = (char) (cArr[9] ^ 0x1f);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), stateModel.value);
        }
        // Only true is written; false produces no entry.
        if (stateModel.enabled) {
            char[] cArr2 = new char[6];
            cArr2[0] = (char) (0xfffff088 ^ 0xfffff0ee);
            cArr2[5] = (char) (cArr2[0] ^ 2);
            cArr2[4] = (char) (cArr2[0] ^ 3);
            cArr2[2] = (char) (cArr2[4] ^ 0xc);
            cArr2[1] = (char) (cArr2[5] ^ 5);
            cArr2[3] = (char) (cArr2[0] ^ 0xa);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), stateModel.enabled);
        }
        // This follows the same rule as enabled: the key is added only when checked is true.
        if (stateModel.checked) {
            char[] cArr3 = new char[8];
            cArr3[0] = (char) (0x579f ^ 0x57f9);
            cArr3[1] = (char) (cArr3[0] ^ 0xf);
            cArr3[4] = (char) (cArr3[1] ^ 0x1a);
            cArr3[6] = (char) (cArr3[1] ^ 0xc);
            cArr3[5] = (char) (cArr3[6] ^ 0xd);
            cArr3[3] = (char) (cArr3[0] ^ 0xf);
            cArr3[2] = (char) (cArr3[3] ^ 7);
            cArr3[7] = (char) (cArr3[3] ^ 0xd);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), stateModel.checked);
        }
        // Returns the object that was filled, which is the argument itself unless it was null.
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast to TachikomaStateModel throws ClassCastException for any other JsonModel.
        readFromJson((TachikomaStateModel) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((TachikomaStateModel) jsonModel, jSONObject);
    }
}
