/*
 * Maps a splash slide-info model to and from a JSONObject. The two public JsonConverter methods
 * cast the generic model and hand it to private static helpers that read or write each field.
 * Reading fills title, subtitle, style, convertDistance and a nested download-texts object.
 * Writing emits the same fields but skips empty strings and zero numbers, while the nested object
 * is always passed on. Each JSON key is assembled at runtime in a char array and interned before
 * use.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashSlideInfoJsonParser implements JsonConverter {
    /**
     * Reads each field from json into the given model; a null json returns early and leaves every
     * field as it was.
     */
    private static void parseFields(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        char[] firstKey = new char[5];
        firstKey[4] = (char) (0xffff855d ^ 0xffff8538);
        firstKey[0] = (char) (firstKey[4] ^ 0x11);
        firstKey[2] = (char) (firstKey[0] ^ 0);
        firstKey[3] = (char) (firstKey[0] ^ 0x18);
        firstKey[1] = (char) (firstKey[2] ^ 0x1d);
        // optString yields an empty string when the key is missing, and a JSON null comes back as
        // the text "null"; the next check turns that text into "", so a literal string "null" in
        // the input also ends up empty.
        splashSlideInfo.title = json.optString(new String(firstKey).intern());
        if (JSONObject.NULL.toString().equals(splashSlideInfo.title)) {
            String str = "";
            splashSlideInfo.title = str.intern();
        }
        char[] secondKey = new char[8];
        secondKey[6] = (char) (0xffff8c88 ^ 0xffff8ce4);
        secondKey[2] = (char) (secondKey[6] ^ 0xe);
        secondKey[1] = (char) (secondKey[2] ^ 0x17);
        secondKey[5] = (char) (secondKey[2] ^ 0x16);
        secondKey[7] = (char) (secondKey[1] ^ 0x10);
        secondKey[4] = (char) (secondKey[5] ^ 0x1d);
        secondKey[0] = (char) (secondKey[4] ^ 0x1a);
        secondKey[3] = (char) (secondKey[5] ^ 0);
        splashSlideInfo.subtitle = json.optString(new String(secondKey).intern());
        if (JSONObject.NULL.toString().equals(splashSlideInfo.subtitle)) {
            String str2 = "";
            splashSlideInfo.subtitle = str2.intern();
        }
        char[] thirdKey = new char[5];
        thirdKey[2] = (char) (0xffffbbdc ^ 0xffffbba5);
        thirdKey[1] = (char) (thirdKey[2] ^ 0xd);
        thirdKey[4] = (char) (thirdKey[2] ^ 0x1c);
        thirdKey[0] = (char) (thirdKey[4] ^ 0x16);
        thirdKey[3] = (char) (thirdKey[4] ^ 9);
        // optInt gives 0 for a missing or non-numeric value, which is the same value toJson treats
        // as unset.
        splashSlideInfo.style = json.optInt(new String(thirdKey).intern());
        char[] fourthKey = new char[15];
        fourthKey[1] = (char) (0xfffffc3e ^ 0xfffffc51);
        fourthKey[9] = (char) (fourthKey[1] ^ 0x1c);
        fourthKey[8] = (char) (fourthKey[9] ^ 0x1a);
        fourthKey[4] = (char) (fourthKey[1] ^ 0xa);
        fourthKey[6] = (char) (fourthKey[9] ^ 7);
        fourthKey[13] = (char) (fourthKey[4] ^ 6);
        fourthKey[12] = (char) (fourthKey[9] ^ 0x1d);
        fourthKey[5] = (char) (fourthKey[1] ^ 0x1d);
        fourthKey[11] = (char) (fourthKey[6] ^ 0x15);
        fourthKey[0] = (char) (fourthKey[12] ^ 0xd);
        fourthKey[10] = (char) (fourthKey[6] ^ 0);
        fourthKey[14] = (char) (fourthKey[5] ^ 0x17);
        fourthKey[7] = (char) (fourthKey[0] ^ 0x27);
        fourthKey[2] = (char) (fourthKey[0] ^ 0xd);
        fourthKey[3] = (char) (fourthKey[14] ^ 0x13);
        splashSlideInfo.convertDistance = json.optInt(new String(fourthKey).intern());
        // A fresh DownloadTexts always replaces any previous one, so nested fields never carry
        // over from an earlier parse into this model.
        splashSlideInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        AdMatrixInfo.DownloadTexts downloadTexts = splashSlideInfo.downloadTexts;
        char[] fifthKey = new char[13];
        fifthKey[3] = (char) (0xfffffe44 ^ 0xfffffe2a);
        fifthKey[2] = (char) (fifthKey[3] ^ 0x19);
        fifthKey[0] = (char) (fifthKey[2] ^ 0x13);
        fifthKey[5] = (char) (fifthKey[0] ^ 0xb);
        fifthKey[12] = (char) (fifthKey[3] ^ 0x1d);
        fifthKey[1] = (char) (fifthKey[0] ^ 0xb);
        fifthKey[6] = (char) (fifthKey[1] ^ 0xe);
        fifthKey[11] = (char) (fifthKey[12] ^ 7);
        fifthKey[7] = (char) (fifthKey[3] ^ 0xa);
        fifthKey[10] = (char) (fifthKey[6] ^ 0x19);
        fifthKey[4] = (char) (fifthKey[11] ^ 0x18);
        fifthKey[8] = (char) (fifthKey[6] ^ 0x35);
        fifthKey[9] = (char) (fifthKey[4] ^ 9);
        // optJSONObject returns null when the key is absent or its value is not an object, and
        // that null is passed straight to the nested parser.
        downloadTexts.parseJson(json.optJSONObject(new String(fifthKey).intern()));
    }

    /**
     * Writes the model into result, or into a new object when result is null, and returns that
     * same object so the caller can merge fields into an existing JSONObject.
     */
    private static JSONObject toJson(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject result) {
        JSONObject result2;
        if (result == null) {
            result2 = new JSONObject();
        } else {
            result2 = result;
        }
        // Title is written only when non-null and non-empty; for example, a title of "" leaves the
        // key out of the output entirely.
        if (!(splashSlideInfo.title == null || splashSlideInfo.title.equals(""))) {
            char[] key = new char[5];
            key[3] = (char) (0xffffb276 ^ 0xffffb21a);
            key[2] = (char) (key[3] ^ 0x18);
            key[0] = (char) (key[3] ^ 0x18);
            key[4] = (char) (key[3] ^ 9);
            key[1] = (char) (key[4] ^ 0xc);
            JsonUtils.putValue(result2, new String(key).intern(), splashSlideInfo.title);
        }
        // Subtitle follows the same rule as title: null or "" adds no entry.
        if (!(splashSlideInfo.subtitle == null || splashSlideInfo.subtitle.equals(""))) {
            char[] key = new char[8];
            key[4] = (char) (0x28f8 ^ 0x2891);
            key[0] = (char) (key[4] ^ 0x1a);
            key[1] = (char) (key[0] ^ 6);
            key[5] = (char) (key[0] ^ 7);
            key[7] = (char) (key[0] ^ 0x16);
            key[2] = (char) (key[0] ^ 0x11);
            key[3] = (char) (key[2] ^ 0x16);
            key[6] = (char) (key[1] ^ 0x19);
            JsonUtils.putValue(result2, new String(key).intern(), splashSlideInfo.subtitle);
        }
        // Zero counts as unset: style 0 is omitted, while style 3 is written as 3.
        if (splashSlideInfo.style != 0) {
            char[] key = new char[5];
            key[2] = (char) (0xffffd25d ^ 0xffffd224);
            key[0] = (char) (key[2] ^ 0xa);
            key[4] = (char) (key[2] ^ 0x1c);
            key[1] = (char) (key[4] ^ 0x11);
            key[3] = (char) (key[4] ^ 9);
            JsonUtils.putValue(result2, new String(key).intern(), splashSlideInfo.style);
        }
        // Same zero-skipping rule, so a convertDistance of 0 and a missing one produce identical
        // output.
        if (splashSlideInfo.convertDistance != 0) {
            char[] key = new char[15];
            key[9] = (char) (0xffff906f ^ 0xffff901c);
            key[11] = (char) (key[9] ^ 0x12);
            key[8] = (char) (key[9] ^ 0x1a);
            key[10] = (char) (key[8] ^ 0x1d);
            key[2] = (char) (key[11] ^ 0xf);
            key[6] = (char) (key[9] ^ 7);
            key[12] = (char) (key[2] ^ 0);
            key[5] = (char) (key[10] ^ 6);
            key[3] = (char) (key[8] ^ 0x1f);
            key[13] = (char) (key[6] ^ 0x17);
            key[0] = (char) (key[11] ^ 2);
            key[1] = (char) (key[0] ^ 0xc);
            key[7] = (char) (key[13] ^ 0x27);
            key[4] = (char) (key[5] ^ 0x17);
            key[14] = (char) (key[5] ^ 0x17);
            JsonUtils.putValue(result2, new String(key).intern(), splashSlideInfo.convertDistance);
        }
        // Unlike the fields above, the nested download-texts object is handed to putObject with no
        // null or emptiness check.
        char[] key = new char[13];
        key[9] = (char) (0xffff989a ^ 0xffff98ff);
        key[7] = (char) (key[9] ^ 1);
        key[8] = (char) (key[7] ^ 0x30);
        key[5] = (char) (key[7] ^ 0xb);
        key[1] = (char) (key[8] ^ 0x3b);
        key[6] = (char) (key[1] ^ 0xe);
        key[4] = (char) (key[7] ^ 8);
        key[10] = (char) (key[1] ^ 0x17);
        key[0] = (char) (key[6] ^ 5);
        key[11] = (char) (key[10] ^ 0xc);
        key[12] = (char) (key[9] ^ 0x16);
        key[2] = (char) (key[11] ^ 3);
        key[3] = (char) (key[2] ^ 0x19);
        JsonUtils.putObject(result2, new String(key).intern(), splashSlideInfo.downloadTexts);
        return result2;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if the model is not a SplashSlideInfo.
        parseFields((AdMatrixInfo.SplashSlideInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Same cast rule as parseJson; the returned object is the one passed in when it was
        // non-null.
        return toJson((AdMatrixInfo.SplashSlideInfo) jsonModel, jSONObject);
    }
}
