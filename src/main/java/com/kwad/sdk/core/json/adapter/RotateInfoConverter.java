/*
 * Maps an AdMatrixInfo.RotateInfo to and from JSON: two text fields plus four nested models, one
 * DownloadTexts and three RotateDegreeInfo objects for the x, y and z axes. readFields handles the
 * strings as the other converters do, then replaces each nested model with a fresh instance and
 * lets it parse its own sub-object. writeFields skips empty text but passes every nested model to
 * JsonUtils.putModel without a check of its own. Keys are assembled at runtime from XOR'd chars.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes the fields of an {@link AdMatrixInfo.RotateInfo} from and to JSON,
 * including its nested download texts and per-axis rotation info.
 */
public final class RotateInfoConverter implements JsonConverter {
    /**
     * A null object returns before any field is touched, so the nested models keep their current
     * instances in that case.
     */
    private static void readFields(AdMatrixInfo.RotateInfo rotateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[5];
        cArr[2] = (char) (0x1013 ^ 0x1067);
        cArr[3] = (char) (cArr[2] ^ 24);
        cArr[0] = (char) (cArr[2] ^ 0);
        cArr[1] = (char) (cArr[2] ^ 29);
        cArr[4] = (char) (cArr[3] ^ 9);
        rotateInfo.title = jSONObject.optString(new String(cArr).intern());
        // optString renders a JSON null as the text "null", which is cleared to a zero-length
        // string here and again for subTitle.
        if (JSONObject.NULL.toString().equals(rotateInfo.title)) {
            char[] cArr2 = new char[0];
            rotateInfo.title = new String(cArr2).intern();
        }
        char[] cArr3 = new char[8];
        cArr3[2] = (char) (0xffffc656 ^ 0xffffc634);
        cArr3[3] = (char) (cArr3[2] ^ 54);
        cArr3[6] = (char) (cArr3[3] ^ 56);
        cArr3[1] = (char) (cArr3[6] ^ 25);
        cArr3[5] = (char) (cArr3[3] ^ 32);
        cArr3[0] = (char) (cArr3[5] ^ 7);
        cArr3[7] = (char) (cArr3[2] ^ 7);
        cArr3[4] = (char) (cArr3[5] ^ 29);
        rotateInfo.subTitle = jSONObject.optString(new String(cArr3).intern());
        if (JSONObject.NULL.toString().equals(rotateInfo.subTitle)) {
            char[] cArr4 = new char[0];
            rotateInfo.subTitle = new String(cArr4).intern();
        }
        // A new DownloadTexts replaces any existing one on every non-null parse, even when its
        // sub-object is absent. In that case optJSONObject hands it null, and
        // DownloadTexts.parseJson decides what follows.
        rotateInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        AdMatrixInfo.DownloadTexts downloadTexts = rotateInfo.downloadTexts;
        char[] cArr5 = new char[13];
        cArr5[11] = (char) (0x4562 ^ 0x4516);
        cArr5[6] = (char) (cArr5[11] ^ 21);
        cArr5[4] = (char) (cArr5[11] ^ 24);
        cArr5[0] = (char) (cArr5[6] ^ 5);
        cArr5[12] = (char) (cArr5[4] ^ 31);
        cArr5[10] = (char) (cArr5[12] ^ 11);
        cArr5[2] = (char) (cArr5[4] ^ 27);
        cArr5[8] = (char) (cArr5[4] ^ 56);
        cArr5[1] = (char) (cArr5[12] ^ 28);
        cArr5[3] = (char) (cArr5[10] ^ 22);
        cArr5[7] = (char) (cArr5[8] ^ 48);
        cArr5[5] = (char) (cArr5[10] ^ 23);
        cArr5[9] = (char) (cArr5[1] ^ 10);
        downloadTexts.parseJson(jSONObject.optJSONObject(new String(cArr5).intern()));
        // x, y and z are each recreated the same way. After a parse none of the three is null, and
        // any reference taken before the parse still points at the old object.
        rotateInfo.x = new AdMatrixInfo.RotateDegreeInfo();
        AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo2 = rotateInfo.x;
        char[] cArr6 = new char[1];
        cArr6[0] = (char) (0xffffbd04 ^ 0xffffbd7c);
        // optJSONObject returns null when the value is missing or not a JSON object, for example a
        // plain number; the fresh model then parses null.
        rotateDegreeInfo2.parseJson(jSONObject.optJSONObject(new String(cArr6).intern()));
        rotateInfo.y = new AdMatrixInfo.RotateDegreeInfo();
        AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo3 = rotateInfo.y;
        char[] cArr7 = new char[1];
        cArr7[0] = (char) (0x2815 ^ 0x286c);
        rotateDegreeInfo3.parseJson(jSONObject.optJSONObject(new String(cArr7).intern()));
        rotateInfo.z = new AdMatrixInfo.RotateDegreeInfo();
        AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo4 = rotateInfo.z;
        char[] cArr8 = new char[1];
        cArr8[0] = (char) (0xf25 ^ 0xf5f);
        rotateDegreeInfo4.parseJson(jSONObject.optJSONObject(new String(cArr8).intern()));
    }

    /**
     * Writes the two text fields only when they are non-null and non-empty, then always writes the
     * four nested models, and returns the object filled. A null jSONObject is replaced with a new
     * one first.
     */
    private static JSONObject writeFields(AdMatrixInfo.RotateInfo rotateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = rotateInfo.title;
        char[] cArr = new char[0];
        // Both text fields are compared against this zero-length string, after their null test so
        // that equals never runs on null.
        String intern = new String(cArr).intern();
        if (str != null && !rotateInfo.title.equals(intern)) {
            char[] cArr2 = new char[5];
            cArr2[0] = (char) (0xffffb8c0 ^ 0xffffb8b4);
            cArr2[3] = (char) (cArr2[0] ^ 24);
            cArr2[1] = (char) (cArr2[0] ^ 29);
            cArr2[4] = (char) (cArr2[0] ^ 17);
            cArr2[2] = (char) (cArr2[0] ^ 0);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), rotateInfo.title);
        }
        // subTitle follows the same rule as title: an empty subTitle leaves no key in the output.
        if (rotateInfo.subTitle != null && !rotateInfo.subTitle.equals(intern)) {
            char[] cArr3 = new char[8];
            cArr3[4] = (char) (0xffff937b ^ 0xffff9312);
            cArr3[0] = (char) (cArr3[4] ^ 26);
            cArr3[5] = (char) (cArr3[4] ^ 29);
            cArr3[1] = (char) (cArr3[0] ^ 6);
            cArr3[3] = (char) (cArr3[5] ^ 32);
            cArr3[7] = (char) (cArr3[0] ^ 22);
            cArr3[6] = (char) (cArr3[7] ^ 9);
            cArr3[2] = (char) (cArr3[0] ^ 17);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), rotateInfo.subTitle);
        }
        char[] cArr4 = new char[13];
        cArr4[3] = (char) (0x7da5 ^ 0x7dcb);
        cArr4[0] = (char) (cArr4[3] ^ 10);
        cArr4[6] = (char) (cArr4[3] ^ 15);
        cArr4[10] = (char) (cArr4[0] ^ 28);
        cArr4[7] = (char) (cArr4[3] ^ 10);
        cArr4[2] = (char) (cArr4[0] ^ 19);
        cArr4[5] = (char) (cArr4[3] ^ 1);
        cArr4[9] = (char) (cArr4[5] ^ 10);
        cArr4[8] = (char) (cArr4[10] ^ 44);
        cArr4[1] = (char) (cArr4[3] ^ 1);
        cArr4[11] = (char) (cArr4[3] ^ 26);
        cArr4[12] = (char) (cArr4[5] ^ 28);
        cArr4[4] = (char) (cArr4[2] ^ 27);
        // Unlike the text fields, the nested models carry no default check here. They are handed
        // to putModel on every call whatever their value, including null on a RotateInfo that was
        // never parsed.
        JsonUtils.putModel(jSONObject, new String(cArr4).intern(), rotateInfo.downloadTexts);
        char[] cArr5 = new char[1];
        cArr5[0] = (char) (0x54a8 ^ 0x54d0);
        // The three axis models are written in x, y, z order, each under a one-char key.
        JsonUtils.putModel(jSONObject, new String(cArr5).intern(), rotateInfo.x);
        char[] cArr6 = new char[1];
        cArr6[0] = (char) (0xffffe9c0 ^ 0xffffe9b9);
        JsonUtils.putModel(jSONObject, new String(cArr6).intern(), rotateInfo.y);
        char[] cArr7 = new char[1];
        cArr7[0] = (char) (0x3994 ^ 0x39ee);
        JsonUtils.putModel(jSONObject, new String(cArr7).intern(), rotateInfo.z);
        // The returned object is the caller's own when one was passed in.
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Casting to AdMatrixInfo.RotateInfo throws ClassCastException for any other JsonModel.
        readFields((AdMatrixInfo.RotateInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Same cast rule as parseJson; the result comes straight from writeFields.
        return writeFields((AdMatrixInfo.RotateInfo) jsonModel, jSONObject);
    }
}
