/*
 * Maps an AdMatrixInfo.RotateDegreeInfo to and from JSON. The model has two int fields,
 * rotateDegree and direction, and each key is assembled at runtime from XOR'd chars. Reading takes
 * optInt values with 0 as the default, and writing emits only non-zero fields. RotateInfoConverter
 * uses this type for its x, y and z sub-objects.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes the fields of an {@link AdMatrixInfo.RotateDegreeInfo} from and to JSON.
 */
public final class RotateDegreeInfoConverter implements JsonConverter {
    /**
     * A null object leaves both fields untouched. Otherwise both are overwritten, with 0 for a
     * missing or non-numeric value.
     */
    private static void readFields(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[12];
        cArr[1] = (char) (0xfffff7e6 ^ 0xfffff789);
        cArr[4] = (char) (cArr[1] ^ 27);
        cArr[0] = (char) (cArr[1] ^ 29);
        cArr[8] = (char) (cArr[0] ^ 21);
        cArr[2] = (char) (cArr[0] ^ 6);
        cArr[5] = (char) (cArr[0] ^ 23);
        cArr[6] = (char) (cArr[2] ^ 48);
        cArr[3] = (char) (cArr[6] ^ 37);
        cArr[10] = (char) (cArr[6] ^ 33);
        cArr[9] = (char) (cArr[1] ^ 29);
        cArr[11] = (char) (cArr[2] ^ 17);
        cArr[7] = (char) (cArr[9] ^ 23);
        // rotateDegree is taken as an int, so optInt truncates a fractional JSON number: 12.7
        // becomes 12.
        rotateDegreeInfo.rotateDegree = jSONObject.optInt(new String(cArr).intern());
        char[] cArr2 = new char[9];
        cArr2[8] = (char) (0x65d2 ^ 0x65bc);
        cArr2[7] = (char) (cArr2[8] ^ 1);
        cArr2[3] = (char) (cArr2[8] ^ 11);
        cArr2[4] = (char) (cArr2[8] ^ 13);
        cArr2[5] = (char) (cArr2[8] ^ 26);
        cArr2[1] = (char) (cArr2[3] ^ 12);
        cArr2[6] = (char) (cArr2[3] ^ 12);
        cArr2[2] = (char) (cArr2[7] ^ 29);
        cArr2[0] = (char) (cArr2[7] ^ 11);
        // direction is read the same way, and a missing key resets it to 0 even if it held another
        // value before.
        rotateDegreeInfo.direction = jSONObject.optInt(new String(cArr2).intern());
    }

    /**
     * Creates a JSONObject when none is given and adds only non-zero fields. A degree of 0 and a
     * direction of 0 are both left out, and a reader using optInt gets 0 for them anyway.
     */
    private static JSONObject writeFields(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (rotateDegreeInfo.rotateDegree != 0) {
            char[] cArr = new char[12];
            cArr[5] = (char) (0xffff822a ^ 0xffff824f);
            cArr[10] = (char) (cArr[5] ^ 0);
            cArr[8] = (char) (cArr[10] ^ 2);
            cArr[1] = (char) (cArr[10] ^ 10);
            cArr[2] = (char) (cArr[1] ^ 27);
            cArr[3] = (char) (cArr[2] ^ 21);
            cArr[6] = (char) (cArr[8] ^ 35);
            cArr[0] = (char) (cArr[1] ^ 29);
            cArr[7] = (char) (cArr[8] ^ 2);
            cArr[11] = (char) (cArr[3] ^ 4);
            cArr[9] = (char) (cArr[0] ^ 0);
            cArr[4] = (char) (cArr[0] ^ 6);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), rotateDegreeInfo.rotateDegree);
        }
        // A negative direction, such as -1, is non-zero and is therefore written.
        if (rotateDegreeInfo.direction != 0) {
            char[] cArr2 = new char[9];
            cArr2[0] = (char) (0x6ff ^ 0x69b);
            cArr2[6] = (char) (cArr2[0] ^ 13);
            cArr2[4] = (char) (cArr2[0] ^ 7);
            cArr2[3] = (char) (cArr2[4] ^ 6);
            cArr2[7] = (char) (cArr2[0] ^ 11);
            cArr2[5] = (char) (cArr2[0] ^ 16);
            cArr2[1] = (char) (cArr2[0] ^ 13);
            cArr2[2] = (char) (cArr2[1] ^ 27);
            cArr2[8] = (char) (cArr2[5] ^ 26);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), rotateDegreeInfo.direction);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Casting to AdMatrixInfo.RotateDegreeInfo throws ClassCastException for any other
        // JsonModel.
        readFields((AdMatrixInfo.RotateDegreeInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Returns the passed object, or a new one when null was passed.
        return writeFields((AdMatrixInfo.RotateDegreeInfo) jsonModel, jSONObject);
    }
}
