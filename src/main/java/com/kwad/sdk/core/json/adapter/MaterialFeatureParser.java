/*
 * Converts an ad material feature model to and from an org.json JSONObject, one field at a time.
 * parseJson and toJson are the JsonConverter entry points: each casts its model to
 * AdInfo.AdMaterialInfo.MaterialFeature and hands it to parseFeature or buildJson. Reading assigns
 * all fourteen fields, falling back to 0 or an empty string when the JSON has no usable value.
 * Writing adds only fields that are non-zero or non-empty, so those defaults never show up as
 * keys. Every JSON key is rebuilt at call time from a char array filled by XOR steps and then
 * interned, instead of being held in a string constant.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes {@link AdInfo.AdMaterialInfo.MaterialFeature} fields from and to JSON.
 */
public final class MaterialFeatureParser implements JsonConverter {

    /**
     * Fills feature in place and returns nothing; the model passed in is the only state changed.
     * Every field is assigned in turn, so a key missing from json resets that field to 0 or an
     * empty string instead of keeping its earlier value.
     */
    private static void parseFeature(AdInfo.AdMaterialInfo.MaterialFeature feature, JSONObject json) {
        // A null object leaves every field of feature as it was. With a non-null json but a null
        // feature, the first field assignment below throws NullPointerException.
        if (json == null) {
            return;
        }
        // The key is assembled in a fresh char array. One slot is seeded from an XOR of two int
        // constants, and every other slot is an XOR of an already filled slot with a small
        // constant. The statements must keep this order, because a new char array holds zeros and
        // XOR with zero returns the other operand. If the line filling cArr[5] moved below the
        // line that reads it, cArr[1] would become (char) 23 and the key would no longer match.
        char[] cArr = new char[11];
        cArr[5] = (char) (62789 ^ 62775);
        cArr[1] = (char) (cArr[5] ^ 23);
        cArr[9] = (char) (cArr[5] ^ 2);
        cArr[10] = (char) (cArr[1] ^ 0);
        cArr[3] = (char) (cArr[5] ^ 6);
        cArr[7] = (char) (cArr[9] ^ 36);
        cArr[0] = (char) (cArr[9] ^ 22);
        cArr[6] = (char) (cArr[0] ^ 3);
        cArr[4] = (char) (cArr[9] ^ 5);
        cArr[2] = (char) (cArr[6] ^ 4);
        cArr[8] = (char) (cArr[6] ^ 28);
        // intern() returns the pooled canonical String for this content, so repeated calls give
        // the same instance for the same key.
        String intern = new String(cArr).intern();
        // str2 holds the empty string that replaces the text of a JSON null in the string fields
        // below; str3 later points to the same value.
        String str2 = "";
        // optInt gives 0 when the key is absent or its value can't be read as an int. So 0 also
        // means no data here, which buildJson relies on when it skips zero values.
        feature.featureType = json.optInt(intern);
        char[] cArr2 = new char[11];
        cArr2[10] = (char) (1007 ^ 899);
        cArr2[0] = (char) (cArr2[10] ^ 1);
        cArr2[9] = (char) (cArr2[10] ^ 30);
        cArr2[5] = (char) (cArr2[10] ^ 5);
        cArr2[1] = (char) (cArr2[5] ^ 8);
        cArr2[6] = (char) (cArr2[1] ^ 0);
        cArr2[4] = (char) (cArr2[6] ^ 19);
        cArr2[2] = (char) (cArr2[6] ^ 21);
        cArr2[8] = (char) (cArr2[4] ^ 39);
        cArr2[3] = (char) (cArr2[8] ^ 48);
        cArr2[7] = (char) (cArr2[10] ^ 0);
        // This key is built the same way: ordered XOR steps into an 11-slot array, then interned.
        feature.materialUrl = json.optString(new String(cArr2).intern());
        // optString renders a JSON null value as the text of JSONObject.NULL, so that text is
        // turned back into an empty string. A real string with exactly those characters is cleared
        // the same way.
        if (JSONObject.NULL.toString().equals(feature.materialUrl)) {
            feature.materialUrl = str2;
        }
        char[] cArr3 = new char[7];
        cArr3[6] = (char) (15318 ^ 15282);
        cArr3[0] = (char) (cArr3[6] ^ 20);
        cArr3[3] = (char) (cArr3[6] ^ 16);
        cArr3[2] = (char) (cArr3[0] ^ 31);
        cArr3[5] = (char) (cArr3[6] ^ 45);
        cArr3[4] = (char) (cArr3[3] ^ 27);
        cArr3[1] = (char) (cArr3[6] ^ 12);
        // photoId is read with optLong and defaults to 0, just like the int fields.
        feature.photoId = json.optLong(new String(cArr3).intern());
        char[] cArr4 = new char[8];
        cArr4[4] = (char) (49578 ^ 49624);
        cArr4[0] = (char) (cArr4[4] ^ 17);
        cArr4[7] = (char) (cArr4[0] ^ 15);
        cArr4[5] = (char) (cArr4[4] ^ 39);
        cArr4[1] = (char) (cArr4[7] ^ 3);
        cArr4[3] = (char) (cArr4[0] ^ 6);
        cArr4[2] = (char) (cArr4[7] ^ 26);
        cArr4[6] = (char) (cArr4[0] ^ 17);
        feature.coverUrl = json.optString(new String(cArr4).intern());
        if (JSONObject.NULL.toString().equals(feature.coverUrl)) {
            feature.coverUrl = str2;
        }
        char[] cArr5 = new char[13];
        cArr5[6] = (char) (23410 ^ 23303);
        cArr5[2] = (char) (cArr5[6] ^ 17);
        cArr5[0] = (char) (cArr5[2] ^ 18);
        cArr5[7] = (char) (cArr5[6] ^ 7);
        cArr5[8] = (char) (cArr5[2] ^ 5);
        cArr5[5] = (char) (cArr5[7] ^ 54);
        // str3 is the same empty string as str2. The remaining string fields fall back to it.
        String str3 = str2;
        cArr5[11] = (char) (cArr5[5] ^ 43);
        cArr5[9] = (char) (cArr5[0] ^ 2);
        cArr5[1] = (char) (cArr5[7] ^ 27);
        cArr5[3] = (char) (cArr5[6] ^ 16);
        cArr5[4] = (char) (cArr5[11] ^ 0);
        cArr5[12] = (char) (cArr5[2] ^ 10);
        cArr5[10] = (char) (cArr5[11] ^ 6);
        // videoDuration is read as an int. Any unit or range is left to callers; no bounds are
        // checked.
        feature.videoDuration = json.optInt(new String(cArr5).intern());
        char[] cArr6 = new char[10];
        cArr6[3] = (char) (3913 ^ 3898);
        cArr6[4] = (char) (cArr6[3] ^ 7);
        cArr6[1] = (char) (cArr6[3] ^ 26);
        cArr6[9] = (char) (cArr6[4] ^ 17);
        cArr6[7] = (char) (cArr6[1] ^ 8);
        cArr6[8] = (char) (cArr6[7] ^ 12);
        cArr6[0] = (char) (cArr6[9] ^ 3);
        cArr6[2] = (char) (cArr6[4] ^ 6);
        cArr6[5] = (char) (cArr6[9] ^ 35);
        cArr6[6] = (char) (cArr6[5] ^ 52);
        feature.firstFrame = json.optString(new String(cArr6).intern());
        if (JSONObject.NULL.toString().equals(feature.firstFrame)) {
            feature.firstFrame = str3;
        }
        char[] cArr7 = new char[17];
        cArr7[4] = (char) (51924 ^ 51862);
        cArr7[6] = (char) (cArr7[4] ^ 33);
        cArr7[3] = (char) (cArr7[4] ^ 48);
        cArr7[12] = (char) (cArr7[3] ^ 28);
        cArr7[0] = (char) (cArr7[6] ^ 1);
        cArr7[11] = (char) (cArr7[6] ^ 22);
        cArr7[2] = (char) (cArr7[0] ^ 23);
        cArr7[16] = (char) (cArr7[4] ^ 46);
        cArr7[5] = (char) (cArr7[16] ^ 13);
        cArr7[13] = (char) (cArr7[12] ^ 10);
        cArr7[15] = (char) (cArr7[11] ^ 7);
        cArr7[9] = (char) (cArr7[11] ^ 7);
        cArr7[10] = (char) (cArr7[13] ^ 11);
        cArr7[7] = (char) (cArr7[5] ^ 10);
        cArr7[1] = (char) (cArr7[0] ^ 14);
        cArr7[8] = (char) (cArr7[13] ^ 3);
        cArr7[14] = (char) (cArr7[3] ^ 39);
        feature.blurBackgroundUrl = json.optString(new String(cArr7).intern());
        if (JSONObject.NULL.toString().equals(feature.blurBackgroundUrl)) {
            feature.blurBackgroundUrl = str3;
        }
        char[] cArr8 = new char[12];
        cArr8[0] = (char) (31749 ^ 31858);
        cArr8[1] = (char) (cArr8[0] ^ 18);
        cArr8[10] = (char) (cArr8[0] ^ 5);
        cArr8[2] = (char) (cArr8[0] ^ 21);
        cArr8[9] = (char) (cArr8[0] ^ 34);
        cArr8[3] = (char) (cArr8[10] ^ 2);
        cArr8[7] = (char) (cArr8[10] ^ 23);
        cArr8[8] = (char) (cArr8[10] ^ 0);
        cArr8[5] = (char) (cArr8[0] ^ 24);
        cArr8[6] = (char) (cArr8[8] ^ 4);
        cArr8[11] = (char) (cArr8[10] ^ 30);
        cArr8[4] = (char) (cArr8[2] ^ 33);
        feature.webpCoverUrl = json.optString(new String(cArr8).intern());
        if (JSONObject.NULL.toString().equals(feature.webpCoverUrl)) {
            feature.webpCoverUrl = str3;
        }
        char[] cArr9 = new char[10];
        cArr9[1] = (char) (62960 ^ 62873);
        cArr9[6] = (char) (cArr9[1] ^ 0);
        cArr9[3] = (char) (cArr9[1] ^ 12);
        cArr9[2] = (char) (cArr9[1] ^ 13);
        cArr9[7] = (char) (cArr9[6] ^ 13);
        cArr9[4] = (char) (cArr9[7] ^ 11);
        cArr9[5] = (char) (cArr9[7] ^ 51);
        cArr9[0] = (char) (cArr9[2] ^ 18);
        cArr9[8] = (char) (cArr9[5] ^ 35);
        cArr9[9] = (char) (cArr9[7] ^ 12);
        // videoWidth and videoHeight are separate optInt reads. Nothing here checks that both are
        // present or that either is positive.
        feature.videoWidth = json.optInt(new String(cArr9).intern());
        char[] cArr10 = new char[11];
        cArr10[10] = (char) (43180 ^ 43224);
        cArr10[6] = (char) (cArr10[10] ^ 17);
        cArr10[8] = (char) (cArr10[10] ^ 19);
        cArr10[1] = (char) (cArr10[6] ^ 12);
        cArr10[2] = (char) (cArr10[8] ^ 3);
        cArr10[3] = (char) (cArr10[10] ^ 17);
        cArr10[5] = (char) (cArr10[3] ^ 45);
        cArr10[0] = (char) (cArr10[5] ^ 62);
        cArr10[9] = (char) (cArr10[10] ^ 28);
        cArr10[4] = (char) (cArr10[1] ^ 6);
        cArr10[7] = (char) (cArr10[1] ^ 0);
        feature.videoHeight = json.optInt(new String(cArr10).intern());
        char[] cArr11 = new char[9];
        cArr11[1] = (char) (49969 ^ 50008);
        cArr11[4] = (char) (cArr11[1] ^ 42);
        cArr11[2] = (char) (cArr11[1] ^ 2);
        cArr11[5] = (char) (cArr11[4] ^ 44);
        cArr11[6] = (char) (cArr11[2] ^ 30);
        cArr11[7] = (char) (cArr11[1] ^ 7);
        cArr11[3] = (char) (cArr11[6] ^ 16);
        cArr11[8] = (char) (cArr11[1] ^ 29);
        cArr11[0] = (char) (cArr11[5] ^ 3);
        // likeCount and commentCount use optLong, so counts beyond the int range are kept whole.
        feature.likeCount = json.optLong(new String(cArr11).intern());
        char[] cArr12 = new char[12];
        cArr12[7] = (char) (50586 ^ 50649);
        cArr12[6] = (char) (cArr12[7] ^ 55);
        cArr12[9] = (char) (cArr12[7] ^ 54);
        cArr12[10] = (char) (cArr12[7] ^ 45);
        cArr12[2] = (char) (cArr12[7] ^ 46);
        cArr12[3] = (char) (cArr12[2] ^ 0);
        cArr12[8] = (char) (cArr12[10] ^ 1);
        cArr12[1] = (char) (cArr12[8] ^ 0);
        cArr12[11] = (char) (cArr12[9] ^ 1);
        cArr12[5] = (char) (cArr12[7] ^ 45);
        cArr12[0] = (char) (cArr12[3] ^ 14);
        cArr12[4] = (char) (cArr12[10] ^ 11);
        feature.commentCount = json.optLong(new String(cArr12).intern());
        char[] cArr13 = new char[6];
        cArr13[2] = (char) (64948 ^ 64961);
        cArr13[1] = (char) (cArr13[2] ^ 26);
        cArr13[3] = (char) (cArr13[2] ^ 7);
        cArr13[5] = (char) (cArr13[2] ^ 16);
        cArr13[0] = (char) (cArr13[5] ^ 22);
        cArr13[4] = (char) (cArr13[2] ^ 22);
        // source is an int read with optInt. In this class its only special value is 0, which
        // buildJson treats as absent.
        feature.source = json.optInt(new String(cArr13).intern());
        char[] cArr14 = new char[6];
        cArr14[4] = (char) (42473 ^ 42400);
        cArr14[2] = (char) (cArr14[4] ^ 37);
        cArr14[3] = (char) (cArr14[2] ^ 9);
        cArr14[0] = (char) (cArr14[3] ^ 23);
        cArr14[1] = (char) (cArr14[3] ^ 16);
        cArr14[5] = (char) (cArr14[4] ^ 45);
        // ruleId is the last string field and gets the same null-text cleanup as the other five.
        feature.ruleId = json.optString(new String(cArr14).intern());
        if (JSONObject.NULL.toString().equals(feature.ruleId)) {
            feature.ruleId = str3;
        }
    }

    /**
     * Writes feature into json, or into a new JSONObject when json is null, and returns that
     * object, so a caller can pass an existing object to add to. Fields are visited in the same
     * order parseFeature reads them. Each one goes through JsonUtils.putValue only when it differs
     * from the 0 or empty default that parseFeature would give it.
     */
    private static JSONObject buildJson(AdInfo.AdMaterialInfo.MaterialFeature feature, JSONObject json) {
        // Keys already present in a caller-supplied object are left in place; the puts below add
        // to it instead of starting from an empty object.
        JSONObject jSONObject = json == null ? new JSONObject() : json;
        // Numeric fields are written only when non-zero, so negative values still pass. With
        // featureType 0 no key is added, and a later read of the missing key yields 0 again.
        if (feature.featureType != 0) {
            // As in parseFeature, the key is built by ordered XOR steps into a char array and
            // interned just before use. Moving any line above the one that fills the slot it reads
            // would change the key.
            char[] cArr = new char[11];
            cArr[5] = (char) (23419 ^ 23305);
            cArr[4] = (char) (cArr[5] ^ 7);
            cArr[10] = (char) (cArr[4] ^ 16);
            cArr[6] = (char) (cArr[4] ^ 16);
            cArr[7] = (char) (cArr[5] ^ 38);
            cArr[3] = (char) (cArr[4] ^ 1);
            cArr[8] = (char) (cArr[6] ^ 28);
            cArr[1] = (char) (cArr[4] ^ 16);
            cArr[9] = (char) (cArr[6] ^ 21);
            cArr[0] = (char) (cArr[9] ^ 22);
            cArr[2] = (char) (cArr[1] ^ 4);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), feature.featureType);
        }
        // Empty-string sentinel for the string checks below. A null or empty string field is left
        // out of the output.
        String str = "";
        // The null test must come first, because calling equals on a null field would throw. An
        // empty URL is skipped just like a null one, in line with parseFeature, which turns a JSON
        // null into an empty string.
        if (feature.materialUrl != null && !feature.materialUrl.equals(str)) {
            char[] cArr2 = new char[11];
            cArr2[5] = (char) (15568 ^ 15545);
            cArr2[4] = (char) (cArr2[5] ^ 27);
            cArr2[9] = (char) (cArr2[4] ^ 0);
            cArr2[8] = (char) (cArr2[5] ^ 60);
            cArr2[1] = (char) (cArr2[9] ^ 19);
            cArr2[10] = (char) (cArr2[8] ^ 57);
            cArr2[0] = (char) (cArr2[4] ^ 31);
            cArr2[3] = (char) (cArr2[0] ^ 8);
            cArr2[2] = (char) (cArr2[0] ^ 25);
            cArr2[6] = (char) (cArr2[10] ^ 13);
            cArr2[7] = (char) (cArr2[2] ^ 24);

            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), feature.materialUrl);
        }
        // photoId is a long, and any non-zero value, negative included, is written.
        if (feature.photoId != 0) {
            char[] cArr3 = new char[7];
            cArr3[0] = (char) (47031 ^ 47047);
            cArr3[6] = (char) (cArr3[0] ^ 20);
            cArr3[1] = (char) (cArr3[0] ^ 24);
            cArr3[4] = (char) (cArr3[0] ^ 31);
            cArr3[3] = (char) (cArr3[4] ^ 27);
            cArr3[5] = (char) (cArr3[6] ^ 45);
            cArr3[2] = (char) (cArr3[0] ^ 31);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), feature.photoId);
        }
        if (feature.coverUrl != null && !feature.coverUrl.equals(str)) {
            char[] cArr4 = new char[8];
            cArr4[2] = (char) (43683 ^ 43733);
            cArr4[3] = (char) (cArr4[2] ^ 19);
            cArr4[4] = (char) (cArr4[3] ^ 23);
            cArr4[7] = (char) (cArr4[2] ^ 26);
            cArr4[5] = (char) (cArr4[3] ^ 48);
            cArr4[0] = (char) (cArr4[5] ^ 54);
            cArr4[6] = (char) (cArr4[0] ^ 17);
            cArr4[1] = (char) (cArr4[0] ^ 12);
            JsonUtils.putValue(jSONObject, new String(cArr4).intern(), feature.coverUrl);
        }
        // A zero duration can't be told apart from an absent one, so it is omitted.
        if (feature.videoDuration != 0) {
            char[] cArr5 = new char[13];
            cArr5[12] = (char) (47577 ^ 47543);
            cArr5[3] = (char) (cArr5[12] ^ 11);
            cArr5[0] = (char) (cArr5[3] ^ 19);
            cArr5[2] = (char) (cArr5[3] ^ 1);
            cArr5[7] = (char) (cArr5[0] ^ 4);
            cArr5[1] = (char) (cArr5[7] ^ 27);
            cArr5[4] = (char) (cArr5[7] ^ 29);
            cArr5[10] = (char) (cArr5[2] ^ 13);
            cArr5[6] = (char) (cArr5[0] ^ 3);
            cArr5[8] = (char) (cArr5[1] ^ 8);
            cArr5[11] = (char) (cArr5[1] ^ 6);
            cArr5[5] = (char) (cArr5[8] ^ 37);
            cArr5[9] = (char) (cArr5[0] ^ 2);
            JsonUtils.putValue(jSONObject, new String(cArr5).intern(), feature.videoDuration);
        }
        // firstFrame follows the same rule as the other strings: written only when it is non-null
        // and non-empty.
        if (feature.firstFrame != null && !feature.firstFrame.equals(str)) {
            char[] cArr6 = new char[10];
            cArr6[9] = (char) (44880 ^ 44853);
            cArr6[3] = (char) (cArr6[9] ^ 22);
            cArr6[4] = (char) (cArr6[9] ^ 17);
            cArr6[2] = (char) (cArr6[4] ^ 6);
            cArr6[0] = (char) (cArr6[3] ^ 21);
            cArr6[6] = (char) (cArr6[3] ^ 1);
            cArr6[7] = (char) (cArr6[9] ^ 4);
            cArr6[1] = (char) (cArr6[7] ^ 8);
            cArr6[8] = (char) (cArr6[6] ^ 31);
            cArr6[5] = (char) (cArr6[3] ^ 53);
            JsonUtils.putValue(jSONObject, new String(cArr6).intern(), feature.firstFrame);
        }
        // The 17-slot key for blurBackgroundUrl is built only when the value will actually be
        // written, so nothing is assembled for empty fields.
        if (feature.blurBackgroundUrl != null && !feature.blurBackgroundUrl.equals(str)) {
            char[] cArr7 = new char[17];
            cArr7[3] = (char) (36384 ^ 36434);
            cArr7[10] = (char) (cArr7[3] ^ 29);
            cArr7[0] = (char) (cArr7[10] ^ 13);
            cArr7[9] = (char) (cArr7[10] ^ 29);
            cArr7[1] = (char) (cArr7[9] ^ 30);
            cArr7[14] = (char) (cArr7[1] ^ 57);
            cArr7[4] = (char) (cArr7[10] ^ 45);
            cArr7[15] = (char) (cArr7[3] ^ 0);
            cArr7[6] = (char) (cArr7[3] ^ 17);
            cArr7[16] = (char) (cArr7[9] ^ 30);
            cArr7[5] = (char) (cArr7[9] ^ 19);
            cArr7[7] = (char) (cArr7[14] ^ 62);
            cArr7[12] = (char) (cArr7[9] ^ 28);
            cArr7[11] = (char) (cArr7[6] ^ 22);
            cArr7[2] = (char) (cArr7[0] ^ 23);
            cArr7[8] = (char) (cArr7[2] ^ 18);
            cArr7[13] = (char) (cArr7[6] ^ 7);
            JsonUtils.putValue(jSONObject, new String(cArr7).intern(), feature.blurBackgroundUrl);
        }
        if (feature.webpCoverUrl != null && !feature.webpCoverUrl.equals(str)) {
            char[] cArr8 = new char[12];
            cArr8[10] = (char) (6116 ^ 6038);
            cArr8[4] = (char) (cArr8[10] ^ 49);
            cArr8[5] = (char) (cArr8[10] ^ 29);
            cArr8[9] = (char) (cArr8[10] ^ 39);
            cArr8[6] = (char) (cArr8[9] ^ 35);
            cArr8[0] = (char) (cArr8[9] ^ 34);
            cArr8[8] = (char) (cArr8[4] ^ 49);
            cArr8[7] = (char) (cArr8[9] ^ 48);
            cArr8[11] = (char) (cArr8[9] ^ 57);
            cArr8[2] = (char) (cArr8[0] ^ 21);
            cArr8[3] = (char) (cArr8[7] ^ 21);
            cArr8[1] = (char) (cArr8[0] ^ 18);
            JsonUtils.putValue(jSONObject, new String(cArr8).intern(), feature.webpCoverUrl);
        }
        // Width and height are checked separately, so the output can carry one without the other.
        if (feature.videoWidth != 0) {
            char[] cArr9 = new char[10];
            cArr9[5] = (char) (21226 ^ 21181);
            cArr9[8] = (char) (cArr9[5] ^ 35);
            cArr9[3] = (char) (cArr9[8] ^ 17);
            cArr9[9] = (char) (cArr9[8] ^ 28);
            cArr9[2] = (char) (cArr9[8] ^ 16);
            cArr9[1] = (char) (cArr9[3] ^ 12);
            cArr9[0] = (char) (cArr9[5] ^ 33);
            cArr9[7] = (char) (cArr9[0] ^ 18);
            cArr9[4] = (char) (cArr9[9] ^ 7);
            cArr9[6] = (char) (cArr9[1] ^ 0);
            JsonUtils.putValue(jSONObject, new String(cArr9).intern(), feature.videoWidth);
        }
        if (feature.videoHeight != 0) {
            char[] cArr10 = new char[11];
            cArr10[8] = (char) (1677 ^ 1770);
            cArr10[7] = (char) (cArr10[8] ^ 14);
            cArr10[6] = (char) (cArr10[8] ^ 2);
            cArr10[5] = (char) (cArr10[7] ^ 33);
            cArr10[3] = (char) (cArr10[7] ^ 12);
            cArr10[0] = (char) (cArr10[8] ^ 17);
            cArr10[9] = (char) (cArr10[7] ^ 1);
            cArr10[2] = (char) (cArr10[7] ^ 13);
            cArr10[10] = (char) (cArr10[8] ^ 19);
            cArr10[4] = (char) (cArr10[0] ^ 25);
            cArr10[1] = (char) (cArr10[2] ^ 13);
            JsonUtils.putValue(jSONObject, new String(cArr10).intern(), feature.videoHeight);
        }
        // Counts are written only when non-zero, so a feature with 0 likes produces no like key at
        // all.
        if (feature.likeCount != 0) {
            char[] cArr11 = new char[9];
            cArr11[0] = (char) (43077 ^ 43049);
            cArr11[3] = (char) (cArr11[0] ^ 9);
            cArr11[8] = (char) (cArr11[3] ^ 17);
            cArr11[7] = (char) (cArr11[3] ^ 11);
            cArr11[1] = (char) (cArr11[8] ^ 29);
            cArr11[5] = (char) (cArr11[0] ^ 3);
            cArr11[4] = (char) (cArr11[7] ^ 45);
            cArr11[6] = (char) (cArr11[5] ^ 26);
            cArr11[2] = (char) (cArr11[8] ^ 31);
            JsonUtils.putValue(jSONObject, new String(cArr11).intern(), feature.likeCount);
        }
        if (feature.commentCount != 0) {
            char[] cArr12 = new char[12];
            cArr12[11] = (char) (55775 ^ 55723);
            cArr12[2] = (char) (cArr12[11] ^ 25);
            cArr12[1] = (char) (cArr12[11] ^ 27);
            cArr12[9] = (char) (cArr12[1] ^ 26);
            cArr12[3] = (char) (cArr12[9] ^ 24);
            cArr12[5] = (char) (cArr12[2] ^ 3);
            cArr12[8] = (char) (cArr12[3] ^ 2);
            cArr12[0] = (char) (cArr12[9] ^ 22);
            cArr12[10] = (char) (cArr12[0] ^ 13);
            cArr12[7] = (char) (cArr12[8] ^ 44);
            cArr12[6] = (char) (cArr12[1] ^ 27);
            cArr12[4] = (char) (cArr12[6] ^ 17);
            JsonUtils.putValue(jSONObject, new String(cArr12).intern(), feature.commentCount);
        }
        // source 0 is dropped; any other code is written as an int.
        if (feature.source != 0) {
            char[] cArr13 = new char[6];
            cArr13[0] = (char) (6723 ^ 6704);
            cArr13[4] = (char) (cArr13[0] ^ 16);
            cArr13[5] = (char) (cArr13[4] ^ 6);
            cArr13[2] = (char) (cArr13[0] ^ 6);
            cArr13[3] = (char) (cArr13[0] ^ 1);
            cArr13[1] = (char) (cArr13[5] ^ 10);
            JsonUtils.putValue(jSONObject, new String(cArr13).intern(), feature.source);
        }
        // ruleId goes last and uses the same null-then-empty test as the other string fields.
        if (feature.ruleId != null && !feature.ruleId.equals(str)) {
            char[] cArr14 = new char[6];
            cArr14[5] = (char) (61859 ^ 61895);
            cArr14[0] = (char) (cArr14[5] ^ 22);
            cArr14[2] = (char) (cArr14[5] ^ 8);
            cArr14[3] = (char) (cArr14[5] ^ 1);
            cArr14[1] = (char) (cArr14[2] ^ 25);
            cArr14[4] = (char) (cArr14[3] ^ 44);
            JsonUtils.putValue(jSONObject, new String(cArr14).intern(), feature.ruleId);
        }
        // Returns the object that was filled: the caller's own when one was given, otherwise the
        // one created above.
        return jSONObject;
    }

    /**
     * JsonConverter entry point for reading. The cast throws ClassCastException for any model that
     * is not a MaterialFeature, before any field is touched.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFeature((AdInfo.AdMaterialInfo.MaterialFeature) jsonModel, jSONObject);
    }

    /**
     * JsonConverter entry point for writing. The same cast rule applies as in parseJson, and a
     * null JSONObject argument makes buildJson create a new one.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((AdInfo.AdMaterialInfo.MaterialFeature) jsonModel, jSONObject);
    }
}
