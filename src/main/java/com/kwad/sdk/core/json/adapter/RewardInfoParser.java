/*
 * Converts an AdInfo.AdRewardInfo to and from a JSONObject through the JsonAdapter interface:
 * parseJson casts the model and hands it to fillRewardInfo, and toJson casts it and hands it to
 * buildRewardJson. Every JSON key is assembled at runtime from a char array whose entries are
 * XOR-derived from one seed constant and from each other, then interned. Reading fills two ints
 * that share one parsed default, one more int, two booleans and a nested callback-strategy object.
 * Writing emits the same six fields but skips the landing-page value when it is zero and each
 * switch when it is false. Both casts throw ClassCastException if the model is any other JsonModel
 * type.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonAdapter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Holds no state, and all work happens in the two static helpers, so one instance can serve any
 * number of models.
 */
public final class RewardInfoParser implements JsonAdapter {

    /**
     * Copies reward fields from jSONObject into adRewardInfo in place. A null object leaves the
     * model untouched, including its existing callBackStrategyInfo. Only opt* accessors are used,
     * so missing keys fall back to defaults instead of throwing.
     */
    private static void fillRewardInfo(AdInfo.AdRewardInfo adRewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Builds a two-char string whose parsed integer is the default for both skipShowTime and
        // rewardTime. key0[1] is derived from key0[0], so the seed line must run first.
        char[] key0 = new char[2];
        key0[0] = (char) (0xfffff180 ^ 0xfffff1b3);
        key0[1] = (char) (key0[0] ^ 3);
        String intern = new String(key0).intern();
        // new Integer(String) parses the text as a decimal integer and would throw
        // NumberFormatException otherwise. The same string is parsed again below for rewardTime,
        // so both defaults are always equal.
        int skipDefault = new Integer(intern).intValue();
        // Each key array is filled in a scrambled index order. One entry is seeded from a XOR of
        // two constants, and every later entry XORs an entry already set, so reordering these
        // lines would read a still-zero char and change the key. The array length fixes the key
        // length.
        char[] key1 = new char[12];
        key1[4] = (char) (0xffffc390 ^ 0xffffc3c3);
        key1[3] = (char) (key1[4] ^ 0x23);
        key1[1] = (char) (key1[3] ^ 0x1b);
        key1[10] = (char) (key1[4] ^ 0x3e);
        key1[9] = (char) (key1[4] ^ 0x3a);
        key1[11] = (char) (key1[4] ^ 0x36);
        key1[2] = (char) (key1[4] ^ 0x3a);
        key1[6] = (char) (key1[9] ^ 6);
        key1[5] = (char) (key1[2] ^ 1);
        key1[0] = (char) (key1[5] ^ 0x1b);
        key1[8] = (char) (key1[11] ^ 0x31);
        key1[7] = (char) (key1[0] ^ 4);
        // optInt with a fallback returns skipDefault when the key is absent or its value cannot be
        // converted to a number.
        adRewardInfo.skipShowTime = jSONObject.optInt(new String(key1).intern(), skipDefault);
        // Auto-unboxes a fresh Integer parsed from the same string, giving the same value as the
        // earlier intValue call.
        int rewardDefault = new Integer(intern);
        char[] key2 = new char[10];
        key2[4] = (char) (0x2e30 ^ 0x2e42);
        key2[6] = (char) (key2[4] ^ 0x26);
        key2[3] = (char) (key2[4] ^ 0x13);
        key2[8] = (char) (key2[4] ^ 0x1f);
        key2[7] = (char) (key2[8] ^ 4);
        key2[0] = (char) (key2[7] ^ 0x1b);
        key2[9] = (char) (key2[4] ^ 0x17);
        key2[1] = (char) (key2[4] ^ 0x17);
        key2[5] = (char) (key2[9] ^ 1);
        key2[2] = (char) (key2[6] ^ 0x23);
        adRewardInfo.rewardTime = jSONObject.optInt(new String(key2).intern(), rewardDefault);
        char[] key3 = new char[15];
        key3[13] = (char) (0x3857 ^ 0x3830);
        key3[7] = (char) (key3[13] ^ 3);
        key3[6] = (char) (key3[13] ^ 9);
        key3[5] = (char) (key3[7] ^ 5);
        key3[11] = (char) (key3[6] ^ 0x3e);
        key3[14] = (char) (key3[6] ^ 0xb);
        key3[12] = (char) (key3[5] ^ 0);
        key3[8] = (char) (key3[13] ^ 0xe);
        key3[2] = (char) (key3[14] ^ 0xa);
        key3[9] = (char) (key3[11] ^ 0x3e);
        key3[10] = (char) (key3[6] ^ 9);
        key3[1] = (char) (key3[14] ^ 0xd);
        key3[4] = (char) (key3[1] ^ 0x24);
        key3[3] = (char) (key3[4] ^ 0x3b);
        key3[0] = (char) (key3[8] ^ 0x1a);
        // The one-argument optInt yields 0 when the key is missing, which is exactly the value
        // buildRewardJson treats as "do not write".
        adRewardInfo.showLandingPage = jSONObject.optInt(new String(key3).intern());
        char[] key4 = new char[24];
        key4[20] = (char) (0x4e9e ^ 0x4ef7);
        key4[5] = (char) (key4[20] ^ 0xd);
        key4[0] = (char) (key4[20] ^ 0x1b);
        key4[14] = (char) (key4[20] ^ 0x2a);
        key4[16] = (char) (key4[14] ^ 0x31);
        key4[18] = (char) (key4[20] ^ 0x3a);
        key4[2] = (char) (key4[20] ^ 0x1e);
        key4[13] = (char) (key4[0] ^ 0x16);
        key4[22] = (char) (key4[2] ^ 0x14);
        key4[4] = (char) (key4[14] ^ 0x31);
        key4[17] = (char) (key4[0] ^ 0x16);
        key4[15] = (char) (key4[0] ^ 0x13);
        key4[21] = (char) (key4[0] ^ 6);
        key4[19] = (char) (key4[20] ^ 0x1e);
        key4[12] = (char) (key4[5] ^ 0xa);
        key4[6] = (char) (key4[13] ^ 0x32);
        key4[8] = (char) (key4[21] ^ 0x10);
        key4[7] = (char) (key4[17] ^ 0xd);
        key4[9] = (char) (key4[14] ^ 0x26);
        key4[1] = (char) (key4[9] ^ 0);
        key4[3] = (char) (key4[1] ^ 4);
        key4[11] = (char) (key4[18] ^ 0x16);
        key4[10] = (char) (key4[12] ^ 1);
        key4[23] = (char) (key4[8] ^ 0xc);
        // optBoolean without a fallback yields false on a missing key. This matches the writer,
        // which omits the key unless the flag is true.
        adRewardInfo.rewardVideoEndCardSwitch = jSONObject.optBoolean(new String(key4).intern());
        char[] key5 = new char[24];
        key5[10] = (char) (0xfffffc49 ^ 0xfffffc2e);
        key5[13] = (char) (key5[10] ^ 2);
        key5[5] = (char) (key5[10] ^ 0xa);
        key5[6] = (char) (key5[13] ^ 0);
        key5[8] = (char) (key5[13] ^ 1);
        key5[23] = (char) (key5[6] ^ 0xd);
        key5[3] = (char) (key5[13] ^ 0xa);
        key5[4] = (char) (key5[10] ^ 0xa);
        key5[21] = (char) (key5[23] ^ 0x1c);
        key5[7] = (char) (key5[13] ^ 0xb);
        key5[22] = (char) (key5[21] ^ 0x17);
        key5[14] = (char) (key5[13] ^ 2);
        key5[20] = (char) (key5[4] ^ 4);
        key5[0] = (char) (key5[22] ^ 0x11);
        key5[19] = (char) (key5[13] ^ 0x12);
        key5[15] = (char) (key5[14] ^ 6);
        key5[17] = (char) (key5[20] ^ 0xc);
        key5[11] = (char) (key5[23] ^ 0xf);
        key5[1] = (char) (key5[21] ^ 0x11);
        key5[12] = (char) (key5[14] ^ 0x15);
        key5[18] = (char) (key5[10] ^ 0x34);
        key5[2] = (char) (key5[4] ^ 0xe);
        key5[9] = (char) (key5[5] ^ 0x2c);
        key5[16] = (char) (key5[5] ^ 0x19);
        // Follows the same rule as the end-card switch: an absent key means false.
        adRewardInfo.recommendAggregateSwitch = jSONObject.optBoolean(new String(key5).intern());
        // A fresh CallBackStrategyInfo replaces any previous one on every non-null parse, so
        // nothing from an earlier parse carries over. It is then filled from the nested object
        // read below.
        adRewardInfo.callBackStrategyInfo = new AdInfo.CallBackStrategyInfo();
        AdInfo.CallBackStrategyInfo callBackStrategyInfo = adRewardInfo.callBackStrategyInfo;
        char[] key6 = new char[20];
        key6[11] = (char) (0xffff95e7 ^ 0xffff9586);
        key6[8] = (char) (key6[11] ^ 0x32);
        key6[18] = (char) (key6[11] ^ 7);
        key6[17] = (char) (key6[18] ^ 8);
        key6[4] = (char) (key6[17] ^ 0x2c);
        key6[9] = (char) (key6[18] ^ 0x12);
        key6[2] = (char) (key6[18] ^ 0xa);
        key6[19] = (char) (key6[11] ^ 0xe);
        key6[5] = (char) (key6[4] ^ 0x23);
        key6[15] = (char) (key6[17] ^ 0x17);
        key6[14] = (char) (key6[18] ^ 1);
        key6[0] = (char) (key6[14] ^ 4);
        key6[3] = (char) (key6[17] ^ 2);
        key6[6] = (char) (key6[19] ^ 0xc);
        key6[1] = (char) (key6[14] ^ 6);
        key6[16] = (char) (key6[15] ^ 0x30);
        key6[7] = (char) (key6[9] ^ 0x1f);
        key6[10] = (char) (key6[6] ^ 0x11);
        key6[12] = (char) (key6[17] ^ 0x1a);
        key6[13] = (char) (key6[6] ^ 6);
        // optJSONObject returns null when the key is missing or its value is not a JSON object,
        // and that null is passed straight to parseJson.
        callBackStrategyInfo.parseJson(jSONObject.optJSONObject(new String(key6).intern()));
    }

    /**
     * Writes adRewardInfo into jSONObject, creating a new object when null is passed, and returns
     * whichever object was filled. Each key built here must equal the key read for the same field
     * in fillRewardInfo, or written values will not parse back.
     */
    private static JSONObject buildRewardJson(AdInfo.AdRewardInfo adRewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        char[] key0 = new char[12];
        key0[11] = (char) (0x792b ^ 0x794e);
        key0[5] = (char) (key0[11] ^ 0xd);
        key0[2] = (char) (key0[5] ^ 1);
        key0[10] = (char) (key0[11] ^ 8);
        key0[7] = (char) (key0[5] ^ 0x1f);
        key0[1] = (char) (key0[11] ^ 0xe);
        key0[9] = (char) (key0[10] ^ 4);
        key0[0] = (char) (key0[9] ^ 0x1a);
        key0[8] = (char) (key0[5] ^ 0x3c);
        key0[3] = (char) (key0[7] ^ 7);
        key0[4] = (char) (key0[2] ^ 0x3a);
        key0[6] = (char) (key0[4] ^ 0x3c);
        // skipShowTime and rewardTime are written unconditionally, even when they equal the
        // default used on parse.
        JsonUtils.putValue(jSONObject, new String(key0).intern(), adRewardInfo.skipShowTime);
        char[] key1 = new char[10];
        key1[1] = (char) (0x40cc ^ 0x40a9);
        key1[8] = (char) (key1[1] ^ 8);
        key1[7] = (char) (key1[1] ^ 0xc);
        key1[4] = (char) (key1[8] ^ 0x1f);
        key1[2] = (char) (key1[8] ^ 0x1a);
        key1[5] = (char) (key1[1] ^ 1);
        key1[0] = (char) (key1[8] ^ 0x1f);
        key1[9] = (char) (key1[4] ^ 0x17);
        key1[6] = (char) (key1[8] ^ 0x39);
        key1[3] = (char) (key1[7] ^ 8);
        JsonUtils.putValue(jSONObject, new String(key1).intern(), adRewardInfo.rewardTime);
        // Zero is skipped. For example, showLandingPage 0 produces no key and fillRewardInfo's
        // optInt restores 0, while a value of 2 is written and read back as 2.
        if (adRewardInfo.showLandingPage != 0) {
            char[] key2 = new char[15];
            key2[4] = (char) (0x277f ^ 0x2733);
            key2[1] = (char) (key2[4] ^ 0x24);
            key2[10] = (char) (key2[1] ^ 0xf);
            key2[3] = (char) (key2[10] ^ 0x10);
            key2[12] = (char) (key2[3] ^ 0x16);
            key2[2] = (char) (key2[10] ^ 8);
            key2[14] = (char) (key2[1] ^ 0xd);
            key2[9] = (char) (key2[14] ^ 0xb);
            key2[6] = (char) (key2[2] ^ 1);
            key2[13] = (char) (key2[14] ^ 2);
            key2[5] = (char) (key2[13] ^ 6);
            key2[0] = (char) (key2[1] ^ 0x1b);
            key2[11] = (char) (key2[3] ^ 0x27);
            key2[7] = (char) (key2[3] ^ 0x13);
            key2[8] = (char) (key2[11] ^ 0x39);
            JsonUtils.putValue(jSONObject, new String(key2).intern(), adRewardInfo.showLandingPage);
        }
        // Booleans are written only when true. A false flag leaves the key absent, which
        // optBoolean reads back as false, so both states survive a round trip.
        if (adRewardInfo.rewardVideoEndCardSwitch) {
            char[] key2 = new char[24];
            key2[23] = (char) (0x6d72 ^ 0x6d1a);
            key2[10] = (char) (key2[23] ^ 7);
            key2[20] = (char) (key2[10] ^ 6);
            key2[3] = (char) (key2[10] ^ 0xe);
            key2[18] = (char) (key2[20] ^ 0x3a);
            key2[14] = (char) (key2[10] ^ 0x2c);
            key2[1] = (char) (key2[10] ^ 0xa);
            key2[17] = (char) (key2[1] ^ 1);
            key2[7] = (char) (key2[23] ^ 1);
            key2[2] = (char) (key2[20] ^ 0x1e);
            key2[15] = (char) (key2[10] ^ 0xe);
            key2[22] = (char) (key2[15] ^ 2);
            key2[0] = (char) (key2[23] ^ 0x1a);
            key2[21] = (char) (key2[22] ^ 0x17);
            key2[8] = (char) (key2[21] ^ 0x10);
            key2[19] = (char) (key2[7] ^ 0x1e);
            key2[9] = (char) (key2[23] ^ 0xd);
            key2[13] = (char) (key2[22] ^ 7);
            key2[16] = (char) (key2[19] ^ 5);
            key2[11] = (char) (key2[17] ^ 0x21);
            key2[4] = (char) (key2[22] ^ 0x11);
            key2[6] = (char) (key2[23] ^ 0x3e);
            key2[12] = (char) (key2[13] ^ 0xa);
            key2[5] = (char) (key2[2] ^ 0x13);
            JsonUtils.putValue(jSONObject, new String(key2).intern(), adRewardInfo.rewardVideoEndCardSwitch);
        }
        if (adRewardInfo.recommendAggregateSwitch) {
            char[] key2 = new char[24];
            key2[6] = (char) (0xffffd6ac ^ 0xffffd6c9);
            key2[10] = (char) (key2[6] ^ 2);
            key2[15] = (char) (key2[6] ^ 4);
            key2[17] = (char) (key2[6] ^ 0);
            key2[3] = (char) (key2[6] ^ 0xa);
            key2[16] = (char) (key2[17] ^ 0x11);
            key2[1] = (char) (key2[16] ^ 0x11);
            key2[21] = (char) (key2[10] ^ 0x13);
            key2[19] = (char) (key2[17] ^ 0x12);
            key2[7] = (char) (key2[21] ^ 0x1a);
            key2[18] = (char) (key2[3] ^ 0x3c);
            key2[20] = (char) (key2[6] ^ 0xc);
            key2[2] = (char) (key2[7] ^ 0xd);
            key2[23] = (char) (key2[6] ^ 0xd);
            key2[11] = (char) (key2[21] ^ 0x13);
            key2[9] = (char) (key2[20] ^ 0x28);
            key2[12] = (char) (key2[10] ^ 0x15);
            key2[4] = (char) (key2[16] ^ 0x19);
            key2[5] = (char) (key2[16] ^ 0x19);
            key2[8] = (char) (key2[11] ^ 3);
            key2[14] = (char) (key2[2] ^ 4);
            key2[13] = (char) (key2[2] ^ 6);
            key2[0] = (char) (key2[1] ^ 0x17);
            key2[22] = (char) (key2[6] ^ 6);
            JsonUtils.putValue(jSONObject, new String(key2).intern(), adRewardInfo.recommendAggregateSwitch);
        }
        // The key2 arrays inside the if-blocks are scoped to those blocks, so the name can be
        // declared again here.
        char[] key2 = new char[20];
        key2[10] = (char) (0x605a ^ 0x6028);
        key2[1] = (char) (key2[10] ^ 0x13);
        key2[13] = (char) (key2[10] ^ 0x17);
        key2[7] = (char) (key2[10] ^ 0x19);
        key2[0] = (char) (key2[7] ^ 8);
        key2[8] = (char) (key2[0] ^ 0x30);
        key2[5] = (char) (key2[8] ^ 0x32);
        key2[14] = (char) (key2[0] ^ 4);
        key2[3] = (char) (key2[1] ^ 0xd);
        key2[16] = (char) (key2[8] ^ 0x1a);
        key2[19] = (char) (key2[8] ^ 0x3c);
        key2[12] = (char) (key2[0] ^ 0x17);
        key2[18] = (char) (key2[3] ^ 0xa);
        key2[15] = (char) (key2[12] ^ 0xd);
        key2[17] = (char) (key2[14] ^ 9);
        key2[6] = (char) (key2[12] ^ 0x17);
        key2[2] = (char) (key2[14] ^ 0xb);
        key2[11] = (char) (key2[10] ^ 0x13);
        key2[4] = (char) (key2[19] ^ 0x2d);
        key2[9] = (char) (key2[19] ^ 0x1b);
        // putModel nests the serialized callback strategy under its key, after all the scalar
        // fields have been written.
        JsonUtils.putModel(jSONObject, new String(key2).intern(), adRewardInfo.callBackStrategyInfo);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        // Mutates the passed model instead of returning a new one.
        fillRewardInfo((AdInfo.AdRewardInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        // Returns the object that was passed in when it is non-null, otherwise a newly created
        // one.
        return buildRewardJson((AdInfo.AdRewardInfo) model, jSONObject);
    }
}
