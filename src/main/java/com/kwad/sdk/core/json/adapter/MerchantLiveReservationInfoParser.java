/*
 * Converts a MerchantLiveReservationInfo, including its list of user URLs and its nested play-end
 * card, to and from JSON. parseJson and toJson cast the model and delegate to static helpers.
 * Reading fills fields through org.json's opt defaults, while writing skips scalar fields that
 * hold those defaults. Default values therefore survive a round trip by being left out and then
 * defaulted again. The list and the end card are created anew on each read and handed to JsonUtils
 * on every write, and the card handles its own JSON.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Converts {@link AdMatrixInfo.MerchantLiveReservationInfo} to and from JSON.
 * JSON keys are assembled at runtime from XOR-encoded characters.
 */
public final class MerchantLiveReservationInfoParser implements JsonConverter {
    /**
     * A null object returns before the list and the end card are replaced, so the model keeps all
     * of its earlier values.
     */
    private static void parseFields(AdMatrixInfo.MerchantLiveReservationInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // One slot is seeded from two constants and each other slot is derived by XOR from a slot
        // set before it. Changing any constant changes the key, and existing JSON would then no
        // longer match. intern() returns the pooled instance for equal text.
        char[] cs = new char[5];
        cs[4] = (char) (0x628e ^ 0x62eb);
        cs[2] = (char) (cs[4] ^ 17);
        cs[1] = (char) (cs[4] ^ 12);
        cs[3] = (char) (cs[4] ^ 9);
        cs[0] = (char) (cs[3] ^ 24);
        info.title = json.optString(new String(cs).intern());
        char[] cs1 = new char[0];
        // org.json's optString turns an explicit JSON null into the text "null". This check maps
        // that text to the zero-length string from an empty char array, the same result a missing
        // key gives.
        if (JSONObject.NULL.toString().equals(info.title)) {
            info.title = new String(cs1).intern();
        }
        char[] cs2 = new char[11];
        cs2[0] = (char) (0xffff8766 ^ 0xffff8713);
        cs2[4] = (char) (cs2[0] ^ 61);
        cs2[10] = (char) (cs2[4] ^ 36);
        cs2[6] = (char) (cs2[10] ^ 13);
        cs2[8] = (char) (cs2[0] ^ 32);
        cs2[5] = (char) (cs2[0] ^ 16);
        cs2[9] = (char) (cs2[0] ^ 7);
        cs2[1] = (char) (cs2[0] ^ 6);
        cs2[7] = (char) (cs2[9] ^ 22);
        cs2[3] = (char) (cs2[1] ^ 1);
        cs2[2] = (char) (cs2[8] ^ 48);
        // The value read here is stored in userHeadUrl despite the local's name, and the same
        // JSON-null-to-empty rule follows.
        String subTitle = json.optString(new String(cs2).intern());
        info.userHeadUrl = subTitle;
        char[] cs3 = new char[0];
        if (JSONObject.NULL.toString().equals(info.userHeadUrl)) {
            info.userHeadUrl = new String(cs3).intern();
        }
        char[] cs4 = new char[13];
        cs4[2] = (char) (0x7721 ^ 0x774e);
        cs4[0] = (char) (cs4[2] ^ 13);
        cs4[3] = (char) (cs4[2] ^ 4);
        cs4[1] = (char) (cs4[3] ^ 4);
        cs4[5] = (char) (cs4[2] ^ 28);
        cs4[4] = (char) (cs4[1] ^ 58);
        cs4[12] = (char) (cs4[3] ^ 31);
        cs4[6] = (char) (cs4[5] ^ 22);
        cs4[11] = (char) (cs4[1] ^ 1);
        cs4[9] = (char) (cs4[3] ^ 4);
        cs4[10] = (char) (cs4[11] ^ 27);
        cs4[7] = (char) (cs4[2] ^ 29);
        cs4[8] = (char) (cs4[10] ^ 54);
        // optInt gives 0 for a missing or unparseable value, which is also the value buildJson
        // leaves out.
        info.bookUserCount = json.optInt(new String(cs4).intern());
        char[] cs5 = new char[13];
        cs5[4] = (char) (0xffffd10b ^ 0xffffd158);
        cs5[9] = (char) (cs5[4] ^ 7);
        cs5[7] = (char) (cs5[4] ^ 33);
        cs5[6] = (char) (cs5[9] ^ 53);
        cs5[1] = (char) (cs5[4] ^ 58);
        cs5[11] = (char) (cs5[6] ^ 12);
        cs5[12] = (char) (cs5[1] ^ 12);
        cs5[8] = (char) (cs5[6] ^ 21);
        cs5[10] = (char) (cs5[9] ^ 61);
        cs5[3] = (char) (cs5[10] ^ 12);
        cs5[2] = (char) (cs5[1] ^ 31);
        cs5[0] = (char) (cs5[3] ^ 9);
        cs5[5] = (char) (cs5[0] ^ 24);
        // liveStartTime stays a plain string with no parsing, so whatever format the JSON carries
        // passes through unchanged.
        String subTitle2 = json.optString(new String(cs5).intern());
        info.liveStartTime = subTitle2;
        char[] cs6 = new char[0];
        if (JSONObject.NULL.toString().equals(info.liveStartTime)) {
            info.liveStartTime = new String(cs6).intern();
        }
        char[] cs7 = new char[15];
        cs7[11] = (char) (0x6985 ^ 0x69c6);
        cs7[7] = (char) (cs7[11] ^ 20);
        cs7[2] = (char) (cs7[11] ^ 48);
        cs7[6] = (char) (cs7[11] ^ 58);
        cs7[1] = (char) (cs7[2] ^ 26);
        cs7[10] = (char) (cs7[7] ^ 60);
        cs7[9] = (char) (cs7[6] ^ 24);
        cs7[13] = (char) (cs7[7] ^ 37);
        cs7[14] = (char) (cs7[13] ^ 22);
        cs7[5] = (char) (cs7[2] ^ 18);
        cs7[3] = (char) (cs7[6] ^ 9);
        cs7[12] = (char) (cs7[7] ^ 54);
        cs7[8] = (char) (cs7[12] ^ 4);
        cs7[0] = (char) (cs7[14] ^ 0);
        cs7[4] = (char) (cs7[1] ^ 5);
        // A missing or non-boolean value reads as false, matching buildJson, which writes this
        // flag only when it is true.
        info.displayWeakCard = json.optBoolean(new String(cs7).intern());
        // A fresh list is made before the array lookup, so a missing array leaves an empty list
        // rather than null, and entries from earlier reads never carry over.
        info.bookUserUrlList = new ArrayList<>();
        char[] cs8 = new char[15];
        cs8[4] = (char) (0x1d68 ^ 0x1d3d);
        cs8[6] = (char) (cs8[4] ^ 48);
        cs8[14] = (char) (cs8[6] ^ 17);
        cs8[9] = (char) (cs8[14] ^ 6);
        cs8[10] = (char) (cs8[6] ^ 9);
        cs8[11] = (char) (cs8[9] ^ 62);
        cs8[8] = (char) (cs8[11] ^ 25);
        cs8[13] = (char) (cs8[8] ^ 38);
        cs8[1] = (char) (cs8[8] ^ 58);
        cs8[2] = (char) (cs8[11] ^ 35);
        cs8[3] = (char) (cs8[6] ^ 14);
        cs8[12] = (char) (cs8[13] ^ 26);
        cs8[5] = (char) (cs8[11] ^ 63);
        cs8[7] = (char) (cs8[1] ^ 29);
        cs8[0] = (char) (cs8[13] ^ 17);
        // optJSONArray returns null when the key is missing or holds a non-array value, and in
        // that case the list stays empty.
        JSONArray urlList = json.optJSONArray(new String(cs8).intern());
        if (urlList != null) {
            for (int i = 0; i < urlList.length(); i++) {
                // Elements are added in array order. opt returns the raw element, so the cast
                // throws ClassCastException for any element that is not a String.
                info.bookUserUrlList.add((String) urlList.opt(i));
            }
        }
        char[] cs9 = new char[16];
        cs9[4] = (char) (0x642c ^ 0x6440);
        cs9[9] = (char) (cs9[4] ^ 3);
        cs9[0] = (char) (cs9[4] ^ 8);
        cs9[5] = (char) (cs9[0] ^ 5);
        cs9[6] = (char) (cs9[4] ^ 21);
        cs9[7] = (char) (cs9[4] ^ 46);
        cs9[12] = (char) (cs9[7] ^ 45);
        cs9[13] = (char) (cs9[5] ^ 20);
        cs9[15] = (char) (cs9[7] ^ 54);
        cs9[14] = (char) (cs9[12] ^ 1);
        cs9[1] = (char) (cs9[5] ^ 8);
        cs9[8] = (char) (cs9[4] ^ 3);
        cs9[11] = (char) (cs9[4] ^ 47);
        cs9[3] = (char) (cs9[1] ^ 25);
        cs9[10] = (char) (cs9[1] ^ 2);
        cs9[2] = (char) (cs9[13] ^ 6);
        // Follows the same rule as displayWeakCard: a missing key reads as false.
        info.displayBookCount = json.optBoolean(new String(cs9).intern());
        // The end card is always replaced by a new instance before its parseJson runs. That method
        // receives the nested object, or null when the key is missing or not an object.
        info.playEndCard = new AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo();
        AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo liveReservationPlayEndInfo = info.playEndCard;
        char[] cs10 = new char[11];
        cs10[4] = (char) (0x6d47 ^ 0x6d02);
        cs10[2] = (char) (cs10[4] ^ 36);
        cs10[9] = (char) (cs10[2] ^ 19);
        cs10[3] = (char) (cs10[2] ^ 24);
        cs10[1] = (char) (cs10[9] ^ 30);
        cs10[6] = (char) (cs10[4] ^ 33);
        cs10[10] = (char) (cs10[2] ^ 5);
        cs10[5] = (char) (cs10[10] ^ 10);
        cs10[8] = (char) (cs10[9] ^ 19);
        cs10[0] = (char) (cs10[10] ^ 20);
        cs10[7] = (char) (cs10[2] ^ 34);
        liveReservationPlayEndInfo.parseJson(json.optJSONObject(new String(cs10).intern()));
    }

    /**
     * When an object is supplied, the fields are written into it so they can merge with other
     * data. A null argument gets a fresh JSONObject, and the filled object is returned either way.
     */
    private static JSONObject buildJson(AdMatrixInfo.MerchantLiveReservationInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Strings are written only when non-null and non-empty. For example, a title of "" is
        // skipped and reads back as "" through optString's default.
        if (info.title != null) {
            String str = info.title;
            char[] cs = new char[0];
            // The comparison string comes from a zero-length char array, so this tests for an
            // empty title.
            if (!str.equals(new String(cs).intern())) {
                char[] cs2 = new char[5];
                cs2[3] = (char) (0x1006 ^ 0x106a);
                cs2[0] = (char) (cs2[3] ^ 24);
                cs2[1] = (char) (cs2[0] ^ 29);
                cs2[4] = (char) (cs2[3] ^ 9);
                cs2[2] = (char) (cs2[0] ^ 0);
                JsonUtils.putValue(json, new String(cs2).intern(), info.title);
            }
        }
        if (info.userHeadUrl != null) {
            String str2 = info.userHeadUrl;
            char[] cs3 = new char[0];
            if (!str2.equals(new String(cs3).intern())) {
                char[] cs4 = new char[11];
                cs4[2] = (char) (0xffffe1c6 ^ 0xffffe1a3);
                cs4[3] = (char) (cs4[2] ^ 23);
                cs4[8] = (char) (cs4[2] ^ 48);
                cs4[9] = (char) (cs4[2] ^ 23);
                cs4[4] = (char) (cs4[8] ^ 29);
                cs4[0] = (char) (cs4[8] ^ 32);
                cs4[7] = (char) (cs4[0] ^ 17);
                cs4[10] = (char) (cs4[0] ^ 25);
                cs4[5] = (char) (cs4[3] ^ 23);
                cs4[1] = (char) (cs4[0] ^ 6);
                cs4[6] = (char) (cs4[1] ^ 18);
                JsonUtils.putValue(json, new String(cs4).intern(), info.userHeadUrl);
            }
        }
        // Zero counts are left out. A count of 0 comes back as 0 through optInt, while 5 is
        // written and reads back as 5.
        if (info.bookUserCount != 0) {
            char[] cs5 = new char[13];
            cs5[1] = (char) (0xffffc885 ^ 0xffffc8ea);
            cs5[6] = (char) (cs5[1] ^ 10);
            cs5[3] = (char) (cs5[6] ^ 14);
            cs5[0] = (char) (cs5[6] ^ 7);
            cs5[12] = (char) (cs5[1] ^ 27);
            cs5[7] = (char) (cs5[3] ^ 25);
            cs5[8] = (char) (cs5[0] ^ 33);
            cs5[9] = (char) (cs5[12] ^ 27);
            cs5[11] = (char) (cs5[0] ^ 12);
            cs5[5] = (char) (cs5[12] ^ 7);
            cs5[10] = (char) (cs5[8] ^ 54);
            cs5[4] = (char) (cs5[8] ^ 22);
            cs5[2] = (char) (cs5[6] ^ 10);
            JsonUtils.putValue(json, new String(cs5).intern(), info.bookUserCount);
        }
        // Uses the same null-or-empty rule as title, and the stored string is written as is.
        if (info.liveStartTime != null) {
            String str3 = info.liveStartTime;
            char[] cs6 = new char[0];
            if (!str3.equals(new String(cs6).intern())) {
                char[] cs7 = new char[13];
                cs7[2] = (char) (0xffffcf87 ^ 0xffffcff1);
                cs7[11] = (char) (cs7[2] ^ 27);
                cs7[9] = (char) (cs7[11] ^ 57);
                cs7[6] = (char) (cs7[9] ^ 53);
                cs7[3] = (char) (cs7[9] ^ 49);
                cs7[0] = (char) (cs7[6] ^ 13);
                cs7[5] = (char) (cs7[0] ^ 24);
                cs7[12] = (char) (cs7[0] ^ 9);
                cs7[4] = (char) (cs7[6] ^ 50);
                cs7[7] = (char) (cs7[9] ^ 38);
                cs7[8] = (char) (cs7[0] ^ 24);
                cs7[10] = (char) (cs7[9] ^ 61);
                cs7[1] = (char) (cs7[6] ^ 8);
                JsonUtils.putValue(json, new String(cs7).intern(), info.liveStartTime);
            }
        }
        // Only a true flag is emitted, because false is what optBoolean returns on read when the
        // key is absent.
        if (info.displayWeakCard) {
            char[] cs8 = new char[15];
            cs8[2] = (char) (0xffffb3d0 ^ 0xffffb3a3);
            cs8[14] = (char) (cs8[2] ^ 23);
            cs8[3] = (char) (cs8[14] ^ 20);
            cs8[4] = (char) (cs8[3] ^ 28);
            cs8[6] = (char) (cs8[2] ^ 10);
            cs8[11] = (char) (cs8[4] ^ 47);
            cs8[13] = (char) (cs8[11] ^ 49);
            cs8[5] = (char) (cs8[2] ^ 18);
            cs8[7] = (char) (cs8[2] ^ 36);
            cs8[1] = (char) (cs8[3] ^ 25);
            cs8[0] = (char) (cs8[3] ^ 20);
            cs8[8] = (char) (cs8[14] ^ 1);
            cs8[10] = (char) (cs8[4] ^ 7);
            cs8[9] = (char) (cs8[8] ^ 4);
            cs8[12] = (char) (cs8[0] ^ 5);
            JsonUtils.putValue(json, new String(cs8).intern(), info.displayWeakCard);
        }
        char[] cs9 = new char[15];
        cs9[9] = (char) (0xffff8856 ^ 0xffff8824);
        cs9[2] = (char) (cs9[9] ^ 29);
        cs9[10] = (char) (cs9[9] ^ 30);
        cs9[13] = (char) (cs9[2] ^ 28);
        cs9[8] = (char) (cs9[9] ^ 39);
        cs9[7] = (char) (cs9[13] ^ 1);
        cs9[12] = (char) (cs9[7] ^ 27);
        cs9[5] = (char) (cs9[8] ^ 38);
        cs9[4] = (char) (cs9[9] ^ 39);
        cs9[6] = (char) (cs9[5] ^ 22);
        cs9[3] = (char) (cs9[4] ^ 62);
        cs9[1] = (char) (cs9[3] ^ 4);
        cs9[14] = (char) (cs9[6] ^ 17);
        cs9[11] = (char) (cs9[6] ^ 41);
        cs9[0] = (char) (cs9[5] ^ 17);
        // The URL list goes to JsonUtils on every call, with no check for null or empty; how the
        // list becomes JSON is left to JsonUtils.
        JsonUtils.putValue(json, new String(cs9).intern(), info.bookUserUrlList);
        // Like displayWeakCard, this flag is written only when true.
        if (info.displayBookCount) {
            char[] cs10 = new char[16];
            cs10[11] = (char) (0xffff9bd2 ^ 0xffff9b91);
            cs10[0] = (char) (cs10[11] ^ 39);
            cs10[4] = (char) (cs10[0] ^ 8);
            cs10[10] = (char) (cs10[11] ^ 40);
            cs10[7] = (char) (cs10[4] ^ 46);
            cs10[8] = (char) (cs10[11] ^ 44);
            cs10[1] = (char) (cs10[11] ^ 42);
            cs10[12] = (char) (cs10[7] ^ 45);
            cs10[5] = (char) (cs10[1] ^ 8);
            cs10[14] = (char) (cs10[12] ^ 1);
            cs10[6] = (char) (cs10[0] ^ 29);
            cs10[9] = (char) (cs10[6] ^ 22);
            cs10[3] = (char) (cs10[12] ^ 31);
            cs10[13] = (char) (cs10[12] ^ 26);
            cs10[2] = (char) (cs10[5] ^ 18);
            cs10[15] = (char) (cs10[12] ^ 27);
            JsonUtils.putValue(json, new String(cs10).intern(), info.displayBookCount);
        }
        char[] cs11 = new char[11];
        cs11[7] = (char) (0xffffcc9b ^ 0xffffccd8);
        cs11[9] = (char) (cs11[7] ^ 49);
        cs11[8] = (char) (cs11[7] ^ 34);
        cs11[1] = (char) (cs11[7] ^ 47);
        cs11[3] = (char) (cs11[1] ^ 21);
        cs11[4] = (char) (cs11[9] ^ 55);
        cs11[6] = (char) (cs11[3] ^ 29);
        cs11[0] = (char) (cs11[7] ^ 51);
        cs11[2] = (char) (cs11[1] ^ 13);
        cs11[5] = (char) (cs11[9] ^ 28);
        cs11[10] = (char) (cs11[4] ^ 33);
        // The end card goes through putObject, which serializes the nested model. Unlike the
        // scalar fields, it has no default-value check here.
        JsonUtils.putObject(json, new String(cs11).intern(), info.playEndCard);
        return json;
    }

    /**
     * Both entry points cast the generic model, so passing any other JsonModel type throws
     * ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdMatrixInfo.MerchantLiveReservationInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((AdMatrixInfo.MerchantLiveReservationInfo) model, json);
    }
}
