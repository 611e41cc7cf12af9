/*
 * Reads and writes a splash action bar's title and its nested download texts as JSON through the
 * JsonConverter methods, each of which casts the model to AdMatrixInfo.SplashActionBarInfo. The
 * title is a plain string field. The download texts are handed to their own model for parsing and
 * to JsonUtils.putModel for writing. Keys are produced at run time from XOR-filled char arrays.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashActionBarInfoParser implements JsonConverter {
    /**
     * A null object returns early and leaves both fields as they were; otherwise the title and the
     * download texts are both replaced.
     */
    private static void fillSplashActionBarInfo(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[5];
        cArr[2] = (char) (0xffffe16a ^ 0xffffe11e);
        cArr[3] = (char) (cArr[2] ^ 24);
        cArr[4] = (char) (cArr[3] ^ 9);
        cArr[1] = (char) (cArr[3] ^ 5);
        cArr[0] = (char) (cArr[2] ^ 0);
        splashActionBarInfo.title = jSONObject.optString(new String(cArr).intern());
        // A JSON null title comes back from optString as the text null and is turned into an empty
        // string here.
        if (JSONObject.NULL.toString().equals(splashActionBarInfo.title)) {
            char[] cArr2 = new char[0];
            splashActionBarInfo.title = new String(cArr2).intern();
        }
        // A fresh DownloadTexts is created on every parse, so no values from an earlier parse
        // survive. optJSONObject passes it null when the key is missing or holds a value that is
        // not an object.
        splashActionBarInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        AdMatrixInfo.DownloadTexts downloadTexts = splashActionBarInfo.downloadTexts;
        char[] cArr3 = new char[13];
        cArr3[9] = (char) (0xffff8628 ^ 0xffff864d);
        cArr3[3] = (char) (cArr3[9] ^ 11);
        cArr3[10] = (char) (cArr3[3] ^ 22);
        cArr3[1] = (char) (cArr3[3] ^ 1);
        cArr3[2] = (char) (cArr3[10] ^ 15);
        cArr3[0] = (char) (cArr3[2] ^ 19);
        cArr3[6] = (char) (cArr3[9] ^ 4);
        cArr3[12] = (char) (cArr3[9] ^ 22);
        cArr3[8] = (char) (cArr3[1] ^ 59);
        cArr3[7] = (char) (cArr3[0] ^ 0);
        cArr3[4] = (char) (cArr3[0] ^ 8);
        cArr3[5] = (char) (cArr3[7] ^ 11);
        cArr3[11] = (char) (cArr3[4] ^ 24);
        downloadTexts.parseJson(jSONObject.optJSONObject(new String(cArr3).intern()));
    }

    private static JSONObject buildSplashActionBarJson(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The null test guards the equals call; a title that is null or empty is not written at
        // all.
        if (splashActionBarInfo.title != null) {
            String str = splashActionBarInfo.title;
            char[] cArr = new char[0];
            if (!str.equals(new String(cArr).intern())) {
                char[] cArr2 = new char[5];
                cArr2[1] = (char) (0xffff9d9f ^ 0xffff9df6);
                cArr2[4] = (char) (cArr2[1] ^ 12);
                cArr2[2] = (char) (cArr2[1] ^ 29);
                cArr2[3] = (char) (cArr2[4] ^ 9);
                cArr2[0] = (char) (cArr2[3] ^ 24);
                JsonUtils.putValue(jSONObject, new String(cArr2).intern(), splashActionBarInfo.title);
            }
        }
        char[] cArr3 = new char[13];
        cArr3[8] = (char) (0x9ad ^ 0x9f9);
        cArr3[2] = (char) (cArr3[8] ^ 35);
        cArr3[5] = (char) (cArr3[8] ^ 59);
        cArr3[1] = (char) (cArr3[2] ^ 24);
        cArr3[11] = (char) (cArr3[1] ^ 27);
        cArr3[0] = (char) (cArr3[5] ^ 11);
        cArr3[6] = (char) (cArr3[5] ^ 14);
        cArr3[9] = (char) (cArr3[2] ^ 18);
        cArr3[10] = (char) (cArr3[6] ^ 25);
        cArr3[12] = (char) (cArr3[1] ^ 28);
        cArr3[4] = (char) (cArr3[1] ^ 3);
        cArr3[3] = (char) (cArr3[8] ^ 58);
        cArr3[7] = (char) (cArr3[6] ^ 5);
        // Unlike the title, the download texts are handed to putModel with no null or empty check
        // here.
        JsonUtils.putModel(jSONObject, new String(cArr3).intern(), splashActionBarInfo.downloadTexts);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillSplashActionBarInfo((AdMatrixInfo.SplashActionBarInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildSplashActionBarJson((AdMatrixInfo.SplashActionBarInfo) jsonModel, jSONObject);
    }
}
