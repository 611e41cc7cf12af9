/*
 * Converts the loader statistics of an ImageLoaderInfo (three integer counts and a double
 * duration) between the model and a JSONObject. parseJson hands the object to parseStats, which
 * overwrites all four fields with optInt and optDouble results, while toJson writes each field
 * only when it differs from zero. Keys are not literals: each one is built character by character
 * from an XOR chain and interned, and the arrays are rebuilt on every read or write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * ImageLoaderInfo类的自定义JSON转换适配器
 */
public final class ImageLoaderInfoConverter implements JsonConverter {

    /**
     * Returns without changes for a null object; otherwise every field is overwritten, including
     * with defaults for absent keys.
     */
    private static void parseStats(ImageLoaderInfo imageLoaderInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[11];
        // The (char) cast keeps only the low 16 bits; here both constants share the same upper
        // bits, so those cancel in the XOR anyway.
        cArr[2] = (char) (0xffff8b3f ^ 0xffff8b4b);
        cArr[3] = (char) (cArr[2] ^ 21);
        cArr[7] = (char) (cArr[3] ^ 14);
        cArr[10] = (char) (cArr[7] ^ 27);
        cArr[9] = (char) (cArr[2] ^ 26);
        cArr[4] = (char) (cArr[3] ^ 13);
        cArr[5] = (char) (cArr[2] ^ 43);
        cArr[1] = (char) (cArr[10] ^ 27);
        cArr[0] = (char) (cArr[10] ^ 0);
        cArr[8] = (char) (cArr[10] ^ 1);
        cArr[6] = (char) (cArr[10] ^ 23);
        // Each later slot is derived from slots filled on earlier lines, so the statement order
        // within each block is part of the result.
        imageLoaderInfo.totalCount = jSONObject.optInt(new String(cArr).intern());
        char[] cArr2 = new char[12];
        cArr2[1] = (char) (0x3726 ^ 0x3747);
        cArr2[5] = (char) (cArr2[1] ^ 5);
        cArr2[7] = (char) (cArr2[5] ^ 7);
        cArr2[6] = (char) (cArr2[7] ^ 60);
        cArr2[11] = (char) (cArr2[6] ^ 43);
        cArr2[3] = (char) (cArr2[6] ^ 0x33);
        cArr2[8] = (char) (cArr2[1] ^ 14);
        cArr2[2] = (char) (cArr2[8] ^ 6);
        cArr2[10] = (char) (cArr2[2] ^ 7);
        cArr2[9] = (char) (cArr2[10] ^ 27);
        cArr2[0] = (char) (cArr2[11] ^ 18);
        cArr2[4] = (char) (cArr2[3] ^ 9);
        // An absent or non-numeric count becomes 0, the same value toJson treats as not set.
        imageLoaderInfo.failedCount = jSONObject.optInt(new String(cArr2).intern());
        char[] cArr3 = new char[13];
        cArr3[4] = (char) (0xbd4 ^ 0xbb1);
        cArr3[11] = (char) (cArr3[4] ^ 11);
        cArr3[10] = (char) (cArr3[11] ^ 27);
        cArr3[6] = (char) (cArr3[11] ^ 0x1d);
        cArr3[8] = (char) (cArr3[10] ^ 22);
        cArr3[12] = (char) (cArr3[11] ^ 26);
        cArr3[5] = (char) (cArr3[11] ^ 0x1d);
        cArr3[9] = (char) (cArr3[10] ^ 26);
        cArr3[1] = (char) (cArr3[11] ^ 27);
        cArr3[3] = (char) (cArr3[9] ^ '\f');
        cArr3[0] = (char) (cArr3[10] ^ 6);
        cArr3[7] = (char) (cArr3[9] ^ 0x30);
        cArr3[2] = (char) (cArr3[5] ^ 16);
        imageLoaderInfo.successCount = jSONObject.optInt(new String(cArr3).intern());
        char[] cArr4 = new char[8];
        cArr4[1] = (char) (0x613f ^ 0x614a);
        cArr4[4] = (char) (cArr4[1] ^ 1);
        cArr4[5] = (char) (cArr4[4] ^ 29);
        cArr4[6] = (char) (cArr4[4] ^ 27);
        cArr4[0] = (char) (cArr4[5] ^ '\r');
        cArr4[3] = (char) (cArr4[0] ^ 5);
        cArr4[2] = (char) (cArr4[0] ^ 22);
        cArr4[7] = (char) (cArr4[3] ^ 15);
        // Unlike the counts, optDouble returns NaN rather than 0 when the key is missing or
        // unparsable, so an absent duration does not read back as zero.
        imageLoaderInfo.duration = jSONObject.optDouble(new String(cArr4).intern());
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseStats((ImageLoaderInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // A model of any other type makes this cast throw ClassCastException.
        ImageLoaderInfo imageLoaderInfo = (ImageLoaderInfo) jsonModel;
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Counts of zero are left out, so parsing the output back restores them as 0 through
        // optInt's default.
        if (imageLoaderInfo.totalCount != 0) {
            char[] cArr = new char[11];
            cArr[4] = (char) (0xffffe31a ^ 0xffffe376);
            cArr[5] = (char) (cArr[4] ^ 51);
            cArr[8] = (char) (cArr[5] ^ 42);
            cArr[10] = (char) (cArr[8] ^ 1);
            cArr[1] = (char) (cArr[10] ^ 27);
            cArr[9] = (char) (cArr[8] ^ 27);
            cArr[7] = (char) (cArr[4] ^ 3);
            cArr[2] = (char) (cArr[9] ^ 26);
            cArr[6] = (char) (cArr[10] ^ 23);
            cArr[3] = (char) (cArr[7] ^ 14);
            cArr[0] = (char) (cArr[3] ^ 21);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), imageLoaderInfo.totalCount);
        }
        if (imageLoaderInfo.failedCount != 0) {
            char[] cArr2 = new char[12];
            cArr2[7] = (char) (0x1af6 ^ 0x1a95);
            cArr2[1] = (char) (cArr2[7] ^ 2);
            cArr2[3] = (char) (cArr2[7] ^ 15);
            cArr2[0] = (char) (cArr2[7] ^ 5);
            cArr2[6] = (char) (cArr2[1] ^ 0x3e);
            cArr2[10] = (char) (cArr2[3] ^ 2);
            cArr2[8] = (char) (cArr2[10] ^ 1);
            cArr2[5] = (char) (cArr2[0] ^ 2);
            cArr2[4] = (char) (cArr2[8] ^ 10);
            cArr2[11] = (char) (cArr2[3] ^ 24);
            cArr2[2] = (char) (cArr2[6] ^ '6');
            cArr2[9] = (char) (cArr2[2] ^ 28);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), imageLoaderInfo.failedCount);
        }
        if (imageLoaderInfo.successCount != 0) {
            char[] cArr3 = new char[13];
            cArr3[9] = (char) (0x3ca5 ^ 0x3cca);
            cArr3[12] = (char) (cArr3[9] ^ 27);
            cArr3[4] = (char) (cArr3[12] ^ 17);
            cArr3[5] = (char) (cArr3[9] ^ 28);
            cArr3[0] = (char) (cArr3[9] ^ 28);
            cArr3[10] = (char) (cArr3[9] ^ 26);
            cArr3[1] = (char) (cArr3[0] ^ 6);
            cArr3[7] = (char) (cArr3[10] ^ 0x2a);
            cArr3[8] = (char) (cArr3[10] ^ 22);
            cArr3[6] = (char) (cArr3[9] ^ 28);
            cArr3[11] = (char) (cArr3[5] ^ 29);
            cArr3[3] = (char) (cArr3[7] ^ 0x3c);
            cArr3[2] = (char) (cArr3[8] ^ 0);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), imageLoaderInfo.successCount);
        }
        // Only an exact zero is skipped (and -0.0, which compares equal); a NaN duration from
        // parsing is unequal to 0.0, so it passes this check and is handed to putValue.
        if (imageLoaderInfo.duration != 0.0d) {
            char[] cArr4 = new char[8];
            cArr4[6] = (char) (0x7a95 ^ 0x7afa);
            cArr4[7] = (char) (cArr4[6] ^ 1);
            cArr4[0] = (char) (cArr4[7] ^ 10);
            cArr4[1] = (char) (cArr4[6] ^ 26);
            cArr4[5] = (char) (cArr4[1] ^ 28);
            cArr4[2] = (char) (cArr4[6] ^ 29);
            cArr4[4] = (char) (cArr4[6] ^ 27);
            cArr4[3] = (char) (cArr4[7] ^ 15);
            JsonUtils.putValue(jSONObject, new String(cArr4).intern(), imageLoaderInfo.duration);
        }
        // Returns the caller's object when one was supplied, otherwise the new one created above.
        return jSONObject;
    }
}
