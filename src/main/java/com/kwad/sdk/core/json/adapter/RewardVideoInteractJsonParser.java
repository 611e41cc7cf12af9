/*
 * Converts AdMatrixInfo.RewardVideoInteractInfo to and from JSON for the JsonConverter interface;
 * parseJson and toJson only cast the model and delegate to the two static helpers. Reading fills
 * three strings, six ints and a nested StyleInfo. The text form of JSON null becomes an empty
 * string, and five of the ints take defaults parsed from short strings when their keys are
 * missing. Writing skips empty strings and a zero style but always emits those five ints, so their
 * stored values, zero included, come back through a round trip. Every key and default is rebuilt
 * from a char array on each call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardVideoInteractJsonParser implements JsonConverter {

    // JSON keys and numeric defaults are assembled at runtime from XOR-encoded characters.
    private static void fillRewardVideoInteractInfo(AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        char[] cs = new char[10];
        cs[2] = (char) (0xffffce6a ^ 0xffffce07);
        cs[7] = (char) (cs[2] ^ 8);
        cs[1] = (char) (cs[2] ^ 8);
        cs[0] = (char) (cs[2] ^ 0x19);
        cs[6] = (char) (cs[1] ^ 0x11);
        cs[8] = (char) (cs[6] ^ 0x3d);
        cs[5] = (char) (cs[2] ^ 0xc);
        cs[3] = (char) (cs[1] ^ 0x15);
        cs[4] = (char) (cs[3] ^ 0x1c);
        cs[9] = (char) (cs[2] ^ 9);
        rewardVideoInteractInfo.templateId = jsonObject.optString(new String(cs).intern());
        // Comparing against JSONObject.NULL's text form catches a null that optString handed back
        // as the word null, so it is replaced by empty instead of reaching callers as a template
        // id.
        boolean equals = JSONObject.NULL.toString().equals(rewardVideoInteractInfo.templateId);
        char[] cs1 = new char[0];
        // empty is built once here and reused below for successfulMsg and errorMsg.
        String empty = new String(cs1).intern();
        if (equals) {
            rewardVideoInteractInfo.templateId = empty;
        }
        char[] cs2 = new char[2];
        cs2[1] = (char) (0xffff803e ^ 0xffff800b);
        cs2[0] = (char) (cs2[1] ^ 4);
        // new Integer parses the string in cs2, and the result is unboxed into defaultShowTime. A
        // non-numeric string would throw NumberFormatException here, before any later field is
        // read.
        int defaultShowTime = new Integer(new String(cs2).intern());
        char[] cs3 = new char[8];
        cs3[0] = (char) (0xffffd970 ^ 0xffffd903);
        cs3[6] = (char) (cs3[0] ^ 0x1e);
        cs3[7] = (char) (cs3[6] ^ 8);
        cs3[5] = (char) (cs3[6] ^ 4);
        cs3[4] = (char) (cs3[7] ^ 0x31);
        cs3[3] = (char) (cs3[6] ^ 0x1a);
        cs3[1] = (char) (cs3[0] ^ 0x1b);
        cs3[2] = (char) (cs3[5] ^ 6);
        // The default applies only when the key is missing or not numeric; an explicit 0 in the
        // JSON stays 0.
        rewardVideoInteractInfo.showTime = jsonObject.optInt(new String(cs3).intern(), defaultShowTime);
        char[] cs4 = new char[2];
        cs4[1] = (char) (0x5131 ^ 0x5101);
        cs4[0] = (char) (cs4[1] ^ 1);
        // duration uses the same pattern: its default is parsed from the two chars in cs4 before
        // its key is built.
        int defaultDuration = new Integer(new String(cs4).intern());
        char[] cs5 = new char[8];
        cs5[1] = (char) (0xffffc685 ^ 0xffffc6f0);
        cs5[2] = (char) (cs5[1] ^ 7);
        cs5[6] = (char) (cs5[1] ^ 0x1a);
        cs5[5] = (char) (cs5[6] ^ 6);
        cs5[7] = (char) (cs5[6] ^ 1);
        cs5[4] = (char) (cs5[5] ^ 0x1d);
        cs5[0] = (char) (cs5[4] ^ 0x10);
        cs5[3] = (char) (cs5[4] ^ 0x15);
        rewardVideoInteractInfo.duration = jsonObject.optInt(new String(cs5).intern(), defaultDuration);
        char[] cs6 = {(char) (0x221e ^ 0x222b)};
        // cs6 holds a single char, so this default comes from a one-character string parsed to an
        // int.
        int defaultRewardTime = new Integer(new String(cs6).intern());
        char[] cs7 = new char[10];
        cs7[0] = (char) (0xffffcb79 ^ 0xffffcb0b);
        cs7[1] = (char) (cs7[0] ^ 0x17);
        cs7[7] = (char) (cs7[0] ^ 0x1b);
        cs7[4] = (char) (cs7[1] ^ 0x17);
        cs7[8] = (char) (cs7[7] ^ 4);
        cs7[2] = (char) (cs7[0] ^ 5);
        cs7[5] = (char) (cs7[7] ^ 0xd);
        cs7[6] = (char) (cs7[8] ^ 0x39);
        cs7[3] = (char) (cs7[5] ^ 5);
        cs7[9] = (char) (cs7[1] ^ 0);
        // Like the other defaulted fields, rewardTime keeps an explicit JSON value even when it is
        // 0.
        rewardVideoInteractInfo.rewardTime = jsonObject.optInt(new String(cs7).intern(), defaultRewardTime);
        char[] cs8 = {(char) (0x2a1 ^ 0x292)};
        int defaultIntervalShow = new Integer(new String(cs8).intern());
        char[] cs9 = new char[12];
        cs9[9] = (char) (0xfffff2bc ^ 0xfffff2d4);
        cs9[6] = (char) (cs9[9] ^ 9);
        cs9[5] = (char) (cs9[6] ^ 0x17);
        cs9[0] = (char) (cs9[5] ^ 0x1f);
        cs9[2] = (char) (cs9[6] ^ 0x15);
        cs9[4] = (char) (cs9[9] ^ 0x1a);
        cs9[3] = (char) (cs9[9] ^ 0xd);
        cs9[10] = (char) (cs9[4] ^ 0x1d);
        cs9[11] = (char) (cs9[9] ^ 0x1f);
        cs9[7] = (char) (cs9[3] ^ 9);
        cs9[1] = (char) (cs9[7] ^ 2);
        cs9[8] = (char) (cs9[4] ^ 0x21);
        // intervalShow uses the same default-then-optInt pattern. Its default is parsed afresh on
        // every call, not cached.
        rewardVideoInteractInfo.intervalShow = jsonObject.optInt(new String(cs9).intern(), defaultIntervalShow);
        char[] cs10 = {(char) (0x10a ^ 0x138)};
        int defaultDayMaxLimit = new Integer(new String(cs10).intern());
        char[] cs11 = new char[11];
        cs11[6] = (char) (0x6e99 ^ 0x6ed5);
        cs11[1] = (char) (cs11[6] ^ 0x2d);
        cs11[4] = (char) (cs11[6] ^ 0x2d);
        cs11[8] = (char) (cs11[4] ^ 0xc);
        cs11[0] = (char) (cs11[1] ^ 5);
        cs11[9] = (char) (cs11[6] ^ 0x25);
        cs11[2] = (char) (cs11[0] ^ 0x1d);
        cs11[7] = (char) (cs11[8] ^ 4);
        cs11[3] = (char) (cs11[6] ^ 1);
        cs11[5] = (char) (cs11[6] ^ 0x34);
        cs11[10] = (char) (cs11[6] ^ 0x38);
        // The dayMaxLimit key is assembled from the eleven chars of cs11, each derived by XOR from
        // cs11[6], which is set first.
        rewardVideoInteractInfo.dayMaxLimit = jsonObject.optInt(new String(cs11).intern(), defaultDayMaxLimit);
        char[] cs12 = new char[5];
        cs12[0] = (char) (0xffffaf73 ^ 0xffffaf00);
        cs12[2] = (char) (cs12[0] ^ 0xa);
        cs12[3] = (char) (cs12[0] ^ 0x1f);
        cs12[1] = (char) (cs12[2] ^ 0xd);
        cs12[4] = (char) (cs12[3] ^ 9);
        // style has no parsed default, so a missing key yields 0, which is also the value toJson
        // treats as unset.
        rewardVideoInteractInfo.style = jsonObject.optInt(new String(cs12).intern());
        char[] cs13 = new char[13];
        cs13[5] = (char) (0xffffb96c ^ 0xffffb91f);
        cs13[7] = (char) (cs13[5] ^ 0x15);
        cs13[0] = (char) (cs13[5] ^ 0);
        cs13[8] = (char) (cs13[0] ^ 6);
        cs13[12] = (char) (cs13[5] ^ 0x14);
        cs13[2] = (char) (cs13[12] ^ 4);
        cs13[11] = (char) (cs13[2] ^ 0x10);
        cs13[9] = (char) (cs13[2] ^ 0xf);
        cs13[4] = (char) (cs13[8] ^ 0x10);
        cs13[1] = (char) (cs13[8] ^ 0);
        cs13[6] = (char) (cs13[2] ^ 0x10);
        cs13[10] = (char) (cs13[11] ^ 0x3e);
        cs13[3] = (char) (cs13[11] ^ 0x10);
        rewardVideoInteractInfo.successfulMsg = jsonObject.optString(new String(cs13).intern());
        // successfulMsg and errorMsg get the same null-text replacement as templateId.
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.successfulMsg)) {
            rewardVideoInteractInfo.successfulMsg = empty;
        }
        char[] cs14 = new char[8];
        cs14[7] = (char) (0xa4e ^ 0xa29);
        cs14[0] = (char) (cs14[7] ^ 2);
        cs14[6] = (char) (cs14[0] ^ 0x16);
        cs14[3] = (char) (cs14[6] ^ 0x1c);
        cs14[1] = (char) (cs14[7] ^ 0x15);
        cs14[2] = (char) (cs14[7] ^ 0x15);
        cs14[5] = (char) (cs14[7] ^ 0x2a);
        cs14[4] = (char) (cs14[0] ^ 0x17);
        rewardVideoInteractInfo.errorMsg = jsonObject.optString(new String(cs14).intern());
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.errorMsg)) {
            rewardVideoInteractInfo.errorMsg = empty;
        }
        // A fresh StyleInfo replaces any earlier one on every parse, so nested style data from a
        // previous parse does not carry over.
        rewardVideoInteractInfo.styleInfo = new AdMatrixInfo.StyleInfo();
        char[] cs15 = new char[9];
        cs15[0] = (char) (0x11fe ^ 0x118d);
        cs15[2] = (char) (cs15[0] ^ 0xa);
        cs15[6] = (char) (cs15[2] ^ 0x17);
        cs15[1] = (char) (cs15[6] ^ 0x1a);
        cs15[7] = (char) (cs15[2] ^ 0x1f);
        cs15[4] = (char) (cs15[6] ^ 0xb);
        cs15[8] = (char) (cs15[2] ^ 0x16);
        cs15[5] = (char) (cs15[4] ^ 0x2c);
        cs15[3] = (char) (cs15[8] ^ 3);
        // optJSONObject returns null when the key is absent or does not hold an object, and that
        // null is passed straight to StyleInfo.parseJson.
        rewardVideoInteractInfo.styleInfo.parseJson(jsonObject.optJSONObject(new String(cs15).intern()));
    }

    /**
     * Writes the model into jsonObject, or into a new object when null is passed, and returns it.
     */
    private static JSONObject buildRewardVideoInteractJson(AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        char[] cs = new char[0];
        String empty = new String(cs).intern();
        // templateId is written only when it is non-null and non-empty. For example, a null
        // templateId writes nothing and parses back as empty, not null.
        if (!(rewardVideoInteractInfo.templateId == null || rewardVideoInteractInfo.templateId.equals(empty))) {
            char[] cs1 = new char[10];
            cs1[7] = (char) (0x195a ^ 0x193f);
            cs1[5] = (char) (cs1[7] ^ 4);
            cs1[3] = (char) (cs1[7] ^ 0x15);
            cs1[1] = (char) (cs1[7] ^ 0);
            cs1[8] = (char) (cs1[5] ^ 0x28);
            cs1[6] = (char) (cs1[7] ^ 0x11);
            cs1[2] = (char) (cs1[8] ^ 0x24);
            cs1[4] = (char) (cs1[1] ^ 9);
            cs1[9] = (char) (cs1[7] ^ 1);
            cs1[0] = (char) (cs1[4] ^ 0x18);
            JsonUtils.putValue(jsonObject, new String(cs1).intern(), rewardVideoInteractInfo.templateId);
        }
        // showTime, duration, rewardTime, intervalShow and dayMaxLimit are written
        // unconditionally. Their readers fall back to parsed defaults when a key is missing, so
        // leaving out a 0 could let a later parse replace it with the default.
        char[] cs1 = new char[8];
        cs1[3] = (char) (0x3ba ^ 0x3cd);
        cs1[5] = (char) (cs1[3] ^ 0x1e);
        cs1[4] = (char) (cs1[3] ^ 0x23);
        cs1[1] = (char) (cs1[3] ^ 0x1f);
        cs1[2] = (char) (cs1[5] ^ 6);
        cs1[7] = (char) (cs1[5] ^ 0xc);
        cs1[0] = (char) (cs1[3] ^ 4);
        cs1[6] = (char) (cs1[0] ^ 0x1e);
        JsonUtils.putValue(jsonObject, new String(cs1).intern(), rewardVideoInteractInfo.showTime);
        char[] cs2 = new char[8];
        cs2[4] = (char) (0x340f ^ 0x347b);
        cs2[2] = (char) (cs2[4] ^ 6);
        cs2[3] = (char) (cs2[2] ^ 0x13);
        cs2[1] = (char) (cs2[3] ^ 0x14);
        cs2[5] = (char) (cs2[3] ^ 8);
        cs2[0] = (char) (cs2[2] ^ 0x16);
        cs2[7] = (char) (cs2[2] ^ 0x1c);
        cs2[6] = (char) (cs2[1] ^ 0x1a);
        JsonUtils.putValue(jsonObject, new String(cs2).intern(), rewardVideoInteractInfo.duration);
        char[] cs3 = new char[10];
        cs3[3] = (char) (0xffff851d ^ 0xffff857c);
        cs3[4] = (char) (cs3[3] ^ 0x13);
        cs3[8] = (char) (cs3[3] ^ 0xc);
        cs3[5] = (char) (cs3[4] ^ 0x16);
        cs3[9] = (char) (cs3[4] ^ 0x17);
        cs3[7] = (char) (cs3[5] ^ 0xd);
        cs3[2] = (char) (cs3[7] ^ 0x1e);
        cs3[0] = (char) (cs3[3] ^ 0x13);
        cs3[6] = (char) (cs3[0] ^ 0x26);
        cs3[1] = (char) (cs3[5] ^ 1);
        JsonUtils.putValue(jsonObject, new String(cs3).intern(), rewardVideoInteractInfo.rewardTime);
        char[] cs4 = new char[12];
        cs4[10] = (char) (0xffff9b36 ^ 0xffff9b59);
        cs4[7] = (char) (cs4[10] ^ 3);
        cs4[5] = (char) (cs4[10] ^ 0x19);
        cs4[4] = (char) (cs4[7] ^ 0x1e);
        cs4[2] = (char) (cs4[7] ^ 0x18);
        cs4[1] = (char) (cs4[10] ^ 1);
        cs4[9] = (char) (cs4[1] ^ 6);
        cs4[11] = (char) (cs4[10] ^ 0x18);
        cs4[6] = (char) (cs4[7] ^ 0xd);
        cs4[0] = (char) (cs4[2] ^ 0x1d);
        cs4[3] = (char) (cs4[6] ^ 4);
        cs4[8] = (char) (cs4[3] ^ 0x36);
        JsonUtils.putValue(jsonObject, new String(cs4).intern(), rewardVideoInteractInfo.intervalShow);
        char[] cs5 = new char[11];
        cs5[4] = (char) (0xffffc7df ^ 0xffffc7be);
        cs5[3] = (char) (cs5[4] ^ 0x2c);
        cs5[1] = (char) (cs5[4] ^ 0);
        cs5[0] = (char) (cs5[3] ^ 0x29);
        cs5[10] = (char) (cs5[3] ^ 0x39);
        cs5[9] = (char) (cs5[3] ^ 0x24);
        cs5[2] = (char) (cs5[0] ^ 0x1d);
        cs5[7] = (char) (cs5[1] ^ 8);
        cs5[8] = (char) (cs5[9] ^ 4);
        cs5[6] = (char) (cs5[4] ^ 0x2d);
        cs5[5] = (char) (cs5[3] ^ 0x35);
        JsonUtils.putValue(jsonObject, new String(cs5).intern(), rewardVideoInteractInfo.dayMaxLimit);
        int style = rewardVideoInteractInfo.style;
        // style is omitted only at 0, which matches the reader's optInt default, so style 0 still
        // reads back as 0.
        if (style != 0) {
            char[] cs6 = new char[5];
            cs6[0] = (char) (0x5f0a ^ 0x5f79);
            cs6[2] = (char) (cs6[0] ^ 0xa);
            cs6[4] = (char) (cs6[0] ^ 0x16);
            cs6[1] = (char) (cs6[0] ^ 7);
            cs6[3] = (char) (cs6[1] ^ 0x18);
            JsonUtils.putValue(jsonObject, new String(cs6).intern(), rewardVideoInteractInfo.style);
        }
        String successfulMsg = rewardVideoInteractInfo.successfulMsg;
        // successfulMsg and errorMsg follow the templateId rule: a null or empty message produces
        // no key.
        if (!(successfulMsg == null || rewardVideoInteractInfo.successfulMsg.equals(empty))) {
            char[] cs6 = new char[13];
            cs6[5] = (char) (0x7c30 ^ 0x7c43);
            cs6[11] = (char) (cs6[5] ^ 0);
            cs6[4] = (char) (cs6[5] ^ 0x16);
            cs6[8] = (char) (cs6[11] ^ 6);
            cs6[12] = (char) (cs6[8] ^ 0x12);
            cs6[2] = (char) (cs6[12] ^ 4);
            cs6[3] = (char) (cs6[12] ^ 4);
            cs6[1] = (char) (cs6[2] ^ 0x16);
            cs6[9] = (char) (cs6[11] ^ 0x1f);
            cs6[7] = (char) (cs6[11] ^ 0x15);
            cs6[10] = (char) (cs6[3] ^ 0x2e);
            cs6[6] = (char) (cs6[8] ^ 6);
            cs6[0] = (char) (cs6[9] ^ 0x1f);
            JsonUtils.putValue(jsonObject, new String(cs6).intern(), rewardVideoInteractInfo.successfulMsg);
        }
        String errorMsg = rewardVideoInteractInfo.errorMsg;
        if (!(errorMsg == null || rewardVideoInteractInfo.errorMsg.equals(empty))) {
            char[] cs6 = new char[8];
            cs6[3] = (char) (0xffffbc72 ^ 0xffffbc1d);
            cs6[2] = (char) (cs6[3] ^ 0x1d);
            cs6[6] = (char) (cs6[3] ^ 0x1c);
            cs6[0] = (char) (cs6[2] ^ 0x17);
            cs6[7] = (char) (cs6[6] ^ 0x14);
            cs6[4] = (char) (cs6[0] ^ 0x17);
            cs6[5] = (char) (cs6[4] ^ 0x3f);
            cs6[1] = (char) (cs6[7] ^ 0x15);
            JsonUtils.putValue(jsonObject, new String(cs6).intern(), rewardVideoInteractInfo.errorMsg);
        }
        char[] cs6 = new char[9];
        cs6[0] = (char) (0xffffffcb ^ 0xffffffb8);
        cs6[4] = (char) (cs6[0] ^ 0x16);
        cs6[5] = (char) (cs6[0] ^ 0x3a);
        cs6[7] = (char) (cs6[0] ^ 0x15);
        cs6[8] = (char) (cs6[4] ^ 0xa);
        cs6[2] = (char) (cs6[0] ^ 0xa);
        cs6[1] = (char) (cs6[4] ^ 0x11);
        cs6[6] = (char) (cs6[1] ^ 0x1a);
        cs6[3] = (char) (cs6[5] ^ 0x25);
        // styleInfo is always passed to putObject, even when it is null; what gets written in that
        // case depends on JsonUtils.putObject.
        JsonUtils.putObject(jsonObject, new String(cs6).intern(), rewardVideoInteractInfo.styleInfo);
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException for any other JsonModel, before any parsing starts.
        fillRewardVideoInteractInfo((AdMatrixInfo.RewardVideoInteractInfo) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Same cast as parseJson; when jsonObject is non-null, that same instance is filled and
        // returned.
        return buildRewardVideoInteractJson((AdMatrixInfo.RewardVideoInteractInfo) jsonModel, jsonObject);
    }
}
