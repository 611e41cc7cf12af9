/*
 * Converts between an AdStyleInfo model and a JSONObject in both directions for the JsonConverter
 * interface. parseJson casts and hands off to parseStyleInfo, which fills five nested info objects
 * from JSON sub-objects, plus one string and one boolean. toJson hands off to buildStyleJson,
 * which writes the same fields back. Each JSON key is assembled at run time in a char array, where
 * one seed value is XOR'd into the other slots, and the text is then interned. Reading and writing
 * build their keys from separate constants, so a field survives a round trip only if both methods
 * produce the same key text.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Holds no state; both workers are static, so one instance can serve any number of models.
 */
public final class AdStyleInfoParser implements JsonConverter {
    /**
     * Returns at once on a null object, leaving every field of adStyleInfo as it was. Otherwise
     * the five nested info objects are each replaced with new instances before their keys are
     * looked up, so values from an earlier parse never carry over, even when a key is absent.
     */
    private static void parseStyleInfo(AdStyleInfo adStyleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        char[] playDetailKey = new char[14];
        // Created before the key is built, so the nested parse always has a fresh target, even if
        // the lookup finds nothing.
        adStyleInfo.playDetailInfo = new AdStyleInfo.PlayDetailInfo();

        playDetailKey[1] = (char) (0xffffb486 ^ 0xffffb4ea);
        playDetailKey[4] = (char) (playDetailKey[1] ^ 0x28);
        playDetailKey[6] = (char) (playDetailKey[4] ^ 0x30);
        playDetailKey[11] = (char) (playDetailKey[1] ^ 2);
        playDetailKey[10] = (char) (playDetailKey[4] ^ 0xd);
        playDetailKey[3] = (char) (playDetailKey[1] ^ 0x15);
        playDetailKey[8] = (char) (playDetailKey[6] ^ 0x1d);
        playDetailKey[9] = (char) (playDetailKey[1] ^ 0);
        playDetailKey[13] = (char) (playDetailKey[10] ^ 0x26);
        playDetailKey[2] = (char) (playDetailKey[11] ^ 0xf);
        playDetailKey[5] = (char) (playDetailKey[3] ^ 0x1c);
        playDetailKey[7] = (char) (playDetailKey[11] ^ 0xf);
        playDetailKey[0] = (char) (playDetailKey[6] ^ 4);
        playDetailKey[12] = (char) (playDetailKey[13] ^ 9);
        // JSONObject matches keys with equals, so interning only shares the String instance and
        // does not change which entry is found.
        String playDetailStyleStr = new String(playDetailKey).intern();

        // optJSONObject yields null when the key is missing or its value is not an object, and
        // that null is what reaches the nested parseJson.
        adStyleInfo.playDetailInfo.parseJson(json.optJSONObject(playDetailStyleStr));
        adStyleInfo.playEndInfo = new AdStyleInfo.PlayEndInfo();

        // Same scheme with an 11-char key: slot 3 gets the seed, and every other slot is chained
        // from it, directly or through other slots.
        char[] playEndKey = new char[11];
        playEndKey[3] = (char) (0xfffff1d2 ^ 0xfffff1ab);
        playEndKey[0] = (char) (playEndKey[3] ^ 9);
        playEndKey[8] = (char) (playEndKey[3] ^ 0x17);
        playEndKey[7] = (char) (playEndKey[8] ^ 0x27);
        playEndKey[9] = (char) (playEndKey[7] ^ 0x2f);
        playEndKey[10] = (char) (playEndKey[8] ^ 1);
        playEndKey[6] = (char) (playEndKey[0] ^ 0x14);
        playEndKey[5] = (char) (playEndKey[6] ^ 0xa);
        playEndKey[1] = (char) (playEndKey[8] ^ 2);
        playEndKey[4] = (char) (playEndKey[7] ^ 0xc);
        playEndKey[2] = (char) (playEndKey[9] ^ 7);
        String playEndStyleStr = new String(playEndKey).intern();

        adStyleInfo.playEndInfo.parseJson(json.optJSONObject(playEndStyleStr));

        // Feed settings follow the same replace-then-parse pattern as the two blocks above.
        adStyleInfo.feedAdInfo = new AdStyleInfo.FeedAdInfo();

        char[] feedAdKey = new char[10];
        feedAdKey[5] = (char) (0x7cfd ^ 0x7c99);
        feedAdKey[0] = (char) (feedAdKey[5] ^ 2);
        feedAdKey[7] = (char) (feedAdKey[5] ^ 0xa);
        feedAdKey[6] = (char) (feedAdKey[0] ^ 0x2f);
        feedAdKey[9] = (char) (feedAdKey[5] ^ 0xb);
        feedAdKey[1] = (char) (feedAdKey[6] ^ 0x2c);
        feedAdKey[3] = (char) (feedAdKey[6] ^ 0x2d);
        feedAdKey[8] = (char) (feedAdKey[7] ^ 8);
        feedAdKey[4] = (char) (feedAdKey[7] ^ 0x2f);
        feedAdKey[2] = (char) (feedAdKey[7] ^ 0xb);
        String feedAdStyleStr = new String(feedAdKey).intern();

        adStyleInfo.feedAdInfo.parseJson(json.optJSONObject(feedAdStyleStr));
        adStyleInfo.adBrowseInfo = new AdStyleInfo.AdBrowseInfo();

        // Twelve slots, seeded at slot 7; slot 1 and slot 8 come straight from the seed, and the
        // rest hang off those.
        char[] adBrowseKey = new char[12];
        adBrowseKey[7] = (char) (0x47d3 ^ 0x47b6);
        adBrowseKey[1] = (char) (adBrowseKey[7] ^ 1);
        adBrowseKey[8] = (char) (adBrowseKey[7] ^ 0x2c);
        adBrowseKey[2] = (char) (adBrowseKey[8] ^ 0xb);
        adBrowseKey[10] = (char) (adBrowseKey[2] ^ 0x24);
        adBrowseKey[5] = (char) (adBrowseKey[8] ^ 0x3e);
        adBrowseKey[6] = (char) (adBrowseKey[1] ^ 0x17);
        adBrowseKey[4] = (char) (adBrowseKey[5] ^ 0x18);
        adBrowseKey[11] = (char) (adBrowseKey[6] ^ 0x1c);
        adBrowseKey[0] = (char) (adBrowseKey[2] ^ 0x23);
        adBrowseKey[3] = (char) (adBrowseKey[4] ^ 0x1d);
        adBrowseKey[9] = (char) (adBrowseKey[4] ^ 1);
        String adBrowserStyleStr = new String(adBrowseKey).intern();

        adStyleInfo.adBrowseInfo.parseJson(json.optJSONObject(adBrowserStyleStr));

        // The extra display object is replaced here before its 16-char key is built, unlike the
        // first two blocks, which build their key after the replacement.
        adStyleInfo.extraDisplayInfo = new AdStyleInfo.ExtraDisplayInfo();

        char[] extraDisplayKey = new char[16];
        extraDisplayKey[4] = (char) (0xffffb4b4 ^ 0xffffb4d5);
        extraDisplayKey[2] = (char) (extraDisplayKey[4] ^ 0x15);
        extraDisplayKey[15] = (char) (extraDisplayKey[2] ^ 0x1b);
        extraDisplayKey[0] = (char) (extraDisplayKey[15] ^ 0xa);
        extraDisplayKey[5] = (char) (extraDisplayKey[4] ^ 0x25);
        extraDisplayKey[13] = (char) (extraDisplayKey[4] ^ 0xf);
        extraDisplayKey[6] = (char) (extraDisplayKey[4] ^ 8);
        extraDisplayKey[11] = (char) (extraDisplayKey[0] ^ 0x1c);
        extraDisplayKey[12] = (char) (extraDisplayKey[2] ^ 0x3d);
        extraDisplayKey[14] = (char) (extraDisplayKey[4] ^ 7);
        extraDisplayKey[9] = (char) (extraDisplayKey[13] ^ 2);
        extraDisplayKey[3] = (char) (extraDisplayKey[5] ^ 0x36);
        extraDisplayKey[7] = (char) (extraDisplayKey[14] ^ 0x15);
        extraDisplayKey[1] = (char) (extraDisplayKey[0] ^ 0x1d);
        extraDisplayKey[8] = (char) (extraDisplayKey[15] ^ 0x1f);
        extraDisplayKey[10] = (char) (extraDisplayKey[8] ^ 0x11);
        String extraDisplayKeyStr = new String(extraDisplayKey).intern();

        adStyleInfo.extraDisplayInfo.parseJson(json.optJSONObject(extraDisplayKeyStr));

        // This key is read as a plain string rather than as a nested object.
        char[] playableExtraDataKey = new char[17];
        playableExtraDataKey[4] = (char) (0xffff8d2d ^ 0xffff8d4c);
        playableExtraDataKey[5] = (char) (playableExtraDataKey[4] ^ 3);
        playableExtraDataKey[2] = (char) (playableExtraDataKey[4] ^ 0);
        playableExtraDataKey[6] = (char) (playableExtraDataKey[5] ^ 0xe);
        playableExtraDataKey[8] = (char) (playableExtraDataKey[4] ^ 0x24);
        playableExtraDataKey[13] = (char) (playableExtraDataKey[2] ^ 0x25);
        playableExtraDataKey[9] = (char) (playableExtraDataKey[8] ^ 0x3d);
        playableExtraDataKey[16] = (char) (playableExtraDataKey[8] ^ 0x24);
        playableExtraDataKey[15] = (char) (playableExtraDataKey[13] ^ 0x30);
        playableExtraDataKey[0] = (char) (playableExtraDataKey[5] ^ 0x12);
        playableExtraDataKey[14] = (char) (playableExtraDataKey[5] ^ 3);
        playableExtraDataKey[7] = (char) (playableExtraDataKey[4] ^ 4);
        playableExtraDataKey[3] = (char) (playableExtraDataKey[2] ^ 0x18);
        playableExtraDataKey[12] = (char) (playableExtraDataKey[0] ^ 0x11);
        playableExtraDataKey[11] = (char) (playableExtraDataKey[15] ^ 6);
        playableExtraDataKey[1] = (char) (playableExtraDataKey[11] ^ 0x1e);
        playableExtraDataKey[10] = (char) (playableExtraDataKey[4] ^ 0x15);
        String playableExtraDataKeyStr = new String(playableExtraDataKey).intern();

        // optString returns the empty string when the key is missing. For a JSON null value it
        // returns the text "null", which the next check handles.
        adStyleInfo.playableExtraData = json.optString(playableExtraDataKeyStr);
        // Compares against the text of JSONObject.NULL, so both a JSON null and a literal string
        // "null" end up as the empty string.
        if (JSONObject.NULL.toString().equals(adStyleInfo.playableExtraData)) {
            char[] emptyChars = new char[0];
            adStyleInfo.playableExtraData = new String(emptyChars).intern();
        }
        char[] slideClickKey = new char[10];
        slideClickKey[4] = (char) (0x2b19 ^ 0x2b7c);
        slideClickKey[7] = (char) (slideClickKey[4] ^ 0xc);
        slideClickKey[2] = (char) (slideClickKey[7] ^ 0);
        slideClickKey[3] = (char) (slideClickKey[7] ^ 0xd);
        slideClickKey[0] = (char) (slideClickKey[7] ^ 0x1a);
        slideClickKey[5] = (char) (slideClickKey[0] ^ 0x30);
        slideClickKey[1] = (char) (slideClickKey[2] ^ 5);
        slideClickKey[6] = (char) (slideClickKey[2] ^ 5);
        slideClickKey[8] = (char) (slideClickKey[1] ^ 0xf);
        slideClickKey[9] = (char) (slideClickKey[3] ^ 0xf);
        String slideClickKeyStr = new String(slideClickKey).intern();

        // optBoolean gives false when the key is missing or its value cannot be read as a boolean.
        adStyleInfo.slideClick = json.optBoolean(slideClickKeyStr);
    }

    /**
     * With a null argument a new object is created; otherwise fields are added into the caller's
     * object, and that same instance is returned. The nested models are written first, then the
     * optional string and boolean.
     */
    private static JSONObject buildStyleJson(AdStyleInfo adStyleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Built from a different seed and order than in parseStyleInfo. parseStyleInfo can read
        // this entry back only if the two blocks produce the same text.
        char[] playDetailKey = new char[14];
        playDetailKey[13] = (char) (0xffffa485 ^ 0xffffa4ea);
        playDetailKey[1] = (char) (playDetailKey[13] ^ 3);
        playDetailKey[2] = (char) (playDetailKey[1] ^ 0xd);
        playDetailKey[11] = (char) (playDetailKey[1] ^ 2);
        playDetailKey[10] = (char) (playDetailKey[2] ^ 0x28);
        playDetailKey[9] = (char) (playDetailKey[10] ^ 0x25);
        playDetailKey[3] = (char) (playDetailKey[10] ^ 0x30);
        playDetailKey[4] = (char) (playDetailKey[9] ^ 0x28);
        playDetailKey[8] = (char) (playDetailKey[1] ^ 5);
        playDetailKey[5] = (char) (playDetailKey[2] ^ 4);
        playDetailKey[0] = (char) (playDetailKey[8] ^ 0x19);
        playDetailKey[12] = (char) (playDetailKey[3] ^ 0x1f);
        playDetailKey[7] = (char) (playDetailKey[4] ^ 0x25);
        playDetailKey[6] = (char) (playDetailKey[7] ^ 0x15);
        String playDetailStyleStr = new String(playDetailKey).intern();

        // The nested models go through JsonUtils.putJsonModel, and the plain values through
        // JsonUtils.putValue.
        JsonUtils.putJsonModel(json, playDetailStyleStr, adStyleInfo.playDetailInfo);

        char[] playEndKey = new char[11];
        playEndKey[4] = (char) (0x223d ^ 0x2278);
        playEndKey[0] = (char) (playEndKey[4] ^ 0x35);
        playEndKey[5] = (char) (playEndKey[4] ^ 0x2b);
        playEndKey[3] = (char) (playEndKey[0] ^ 9);
        playEndKey[10] = (char) (playEndKey[4] ^ 0x2a);
        playEndKey[8] = (char) (playEndKey[3] ^ 0x17);
        playEndKey[1] = (char) (playEndKey[8] ^ 2);
        playEndKey[6] = (char) (playEndKey[8] ^ 0xa);
        playEndKey[9] = (char) (playEndKey[0] ^ 0x16);
        playEndKey[2] = (char) (playEndKey[4] ^ 0x24);
        playEndKey[7] = (char) (playEndKey[10] ^ 0x26);
        String playEndStyleStr = new String(playEndKey).intern();

        JsonUtils.putJsonModel(json, playEndStyleStr, adStyleInfo.playEndInfo);

        char[] feedAdKey = new char[10];
        feedAdKey[5] = (char) (0xfffff6dd ^ 0xfffff6b9);
        feedAdKey[0] = (char) (feedAdKey[5] ^ 2);
        feedAdKey[8] = (char) (feedAdKey[0] ^ 0);
        feedAdKey[6] = (char) (feedAdKey[8] ^ 0x2f);
        feedAdKey[1] = (char) (feedAdKey[0] ^ 3);
        feedAdKey[9] = (char) (feedAdKey[6] ^ 0x26);
        feedAdKey[3] = (char) (feedAdKey[0] ^ 2);
        feedAdKey[7] = (char) (feedAdKey[8] ^ 8);
        feedAdKey[2] = (char) (feedAdKey[6] ^ 0x2c);
        feedAdKey[4] = (char) (feedAdKey[8] ^ 0x27);
        String feedAdStyleStr = new String(feedAdKey).intern();

        JsonUtils.putJsonModel(json, feedAdStyleStr, adStyleInfo.feedAdInfo);

        char[] adBrowserKey = new char[12];
        adBrowserKey[3] = (char) (0x30e1 ^ 0x3093);
        adBrowserKey[1] = (char) (adBrowserKey[3] ^ 0x16);
        adBrowserKey[7] = (char) (adBrowserKey[3] ^ 0x17);
        adBrowserKey[0] = (char) (adBrowserKey[1] ^ 5);
        adBrowserKey[9] = (char) (adBrowserKey[7] ^ 0xb);
        adBrowserKey[10] = (char) (adBrowserKey[3] ^ 0x14);
        adBrowserKey[6] = (char) (adBrowserKey[3] ^ 1);
        adBrowserKey[4] = (char) (adBrowserKey[0] ^ 0xe);
        adBrowserKey[8] = (char) (adBrowserKey[9] ^ 0x27);
        adBrowserKey[2] = (char) (adBrowserKey[3] ^ 0x30);
        adBrowserKey[5] = (char) (adBrowserKey[3] ^ 5);
        adBrowserKey[11] = (char) (adBrowserKey[6] ^ 0x1c);
        String adBrowserStyleStr = new String(adBrowserKey).intern();

        JsonUtils.putJsonModel(json, adBrowserStyleStr, adStyleInfo.adBrowseInfo);

        char[] extraDisplayKey = new char[16];
        extraDisplayKey[2] = (char) (0xffffde29 ^ 0xffffde5d);
        extraDisplayKey[5] = (char) (extraDisplayKey[2] ^ 0x30);
        extraDisplayKey[12] = (char) (extraDisplayKey[2] ^ 0x3d);
        extraDisplayKey[1] = (char) (extraDisplayKey[5] ^ 0x3c);
        extraDisplayKey[4] = (char) (extraDisplayKey[1] ^ 0x19);
        extraDisplayKey[14] = (char) (extraDisplayKey[2] ^ 0x12);
        extraDisplayKey[0] = (char) (extraDisplayKey[4] ^ 4);
        extraDisplayKey[6] = (char) (extraDisplayKey[1] ^ 0x11);
        extraDisplayKey[13] = (char) (extraDisplayKey[0] ^ 0xb);
        extraDisplayKey[9] = (char) (extraDisplayKey[13] ^ 2);
        extraDisplayKey[10] = (char) (extraDisplayKey[14] ^ 7);
        extraDisplayKey[11] = (char) (extraDisplayKey[4] ^ 0x18);
        extraDisplayKey[3] = (char) (extraDisplayKey[10] ^ 0x13);
        extraDisplayKey[7] = (char) (extraDisplayKey[9] ^ 0x1f);
        extraDisplayKey[15] = (char) (extraDisplayKey[1] ^ 0x17);
        extraDisplayKey[8] = (char) (extraDisplayKey[10] ^ 0x11);
        String extraDisplayKeyStr = new String(extraDisplayKey).intern();

        JsonUtils.putJsonModel(json, extraDisplayKeyStr, adStyleInfo.extraDisplayInfo);

        // Written only when non-null and non-empty. Example: a parsed JSON null becomes "" in
        // parseStyleInfo, so it is skipped here. Parsing that output again gives "" from
        // optString, so the field stays stable across round trips.
        if (adStyleInfo.playableExtraData != null) {
            String playableExtraData = adStyleInfo.playableExtraData;
            char[] emptyChars = new char[0];
            // The freshly built empty string equals "", so this check is the same as an emptiness
            // test.
            if (!playableExtraData.equals(new String(emptyChars).intern())) {
                char[] playableExtraDataKey = new char[17];
                playableExtraDataKey[15] = (char) (0x2d68 ^ 0x2d1c);
                playableExtraDataKey[1] = (char) (playableExtraDataKey[15] ^ 0x18);
                playableExtraDataKey[14] = (char) (playableExtraDataKey[1] ^ 0xd);
                playableExtraDataKey[3] = (char) (playableExtraDataKey[15] ^ 0xd);
                playableExtraDataKey[12] = (char) (playableExtraDataKey[1] ^ 0xd);
                playableExtraDataKey[6] = (char) (playableExtraDataKey[15] ^ 0x18);
                playableExtraDataKey[11] = (char) (playableExtraDataKey[12] ^ 0x13);
                playableExtraDataKey[16] = (char) (playableExtraDataKey[11] ^ 0x13);
                playableExtraDataKey[10] = (char) (playableExtraDataKey[6] ^ 0x18);
                playableExtraDataKey[7] = (char) (playableExtraDataKey[10] ^ 0x11);
                playableExtraDataKey[13] = (char) (playableExtraDataKey[10] ^ 0x30);
                playableExtraDataKey[0] = (char) (playableExtraDataKey[6] ^ 0x1c);
                playableExtraDataKey[8] = (char) (playableExtraDataKey[6] ^ 0x29);
                playableExtraDataKey[5] = (char) (playableExtraDataKey[0] ^ 0x12);
                playableExtraDataKey[4] = (char) (playableExtraDataKey[8] ^ 0x24);
                playableExtraDataKey[9] = (char) (playableExtraDataKey[12] ^ 0x19);
                playableExtraDataKey[2] = (char) (playableExtraDataKey[12] ^ 0);
                String playableExtraDataKeyStr = new String(playableExtraDataKey).intern();
                JsonUtils.putValue(json, playableExtraDataKeyStr, adStyleInfo.playableExtraData);
            }
        }

        // Only true is written. A false value is left out, and optBoolean reads a missing key back
        // as false, so the field still survives a round trip.
        if (adStyleInfo.slideClick) {
            char[] slideClickKey = new char[10];
            slideClickKey[1] = (char) (0xfffff9af ^ 0xfffff9c3);
            slideClickKey[3] = (char) (slideClickKey[1] ^ 8);
            slideClickKey[2] = (char) (slideClickKey[1] ^ 5);
            slideClickKey[4] = (char) (slideClickKey[1] ^ 9);
            slideClickKey[8] = (char) (slideClickKey[1] ^ 0xf);
            slideClickKey[5] = (char) (slideClickKey[3] ^ 0x27);
            slideClickKey[6] = (char) (slideClickKey[4] ^ 9);
            slideClickKey[7] = (char) (slideClickKey[2] ^ 0);
            slideClickKey[9] = (char) (slideClickKey[6] ^ 7);
            slideClickKey[0] = (char) (slideClickKey[7] ^ 0x1a);
            String slideClickKeyStr = new String(slideClickKey).intern();
            JsonUtils.putValue(json, slideClickKeyStr, adStyleInfo.slideClick);
        }

        return json;
    }

    /**
     * A JsonModel that is not an AdStyleInfo fails the cast with a ClassCastException before any
     * parsing starts.
     */
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        parseStyleInfo((AdStyleInfo) object, json);
    }

    /**
     * Returns either the passed object, now filled in, or a new one when null was passed.
     */
    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return buildStyleJson((AdStyleInfo) object, json);
    }
}
