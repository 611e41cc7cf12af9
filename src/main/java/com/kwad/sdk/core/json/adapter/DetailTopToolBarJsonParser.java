/*
 * Converts a detail top toolbar info model to and from a JSONObject. parseJson and toJson cast the
 * generic JsonModel and hand it to parseInfo or buildJson. Reading copies six fields (two longs,
 * one int and three strings) and does not fail on missing keys, because every lookup uses an opt
 * accessor with a zero or empty default. Writing skips zero numbers and null or empty strings, so
 * a value left at its default comes back as that default on the next parse; the one exception is a
 * null string, which parses back as empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes {@link AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo} from and to JSON.
 * The JSON keys are assembled from char arrays at runtime.
 */
public final class DetailTopToolBarJsonParser implements JsonConverter {
    /**
     * Fills infoIn from json and returns nothing. infoIn must be non-null whenever json is
     * non-null, or the first field assignment throws NullPointerException. Each field is read
     * separately, so a bad value under one key does not stop the others being read.
     */
    private static void parseInfo(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo infoIn, JSONObject json) {
        // A null json leaves every field of infoIn as it was, rather than resetting them to
        // defaults.
        if (json == null) {
            return;
        }
        // The key is assembled one character at a time. One element is seeded from the XOR of two
        // constants, and every other element is XORed from an element already set. The assignments
        // must therefore stay in this order: moving one above its source would read the array's
        // default zero char and change the key.
        char[] showTimeKey = new char[18];
        showTimeKey[9] = (char) (0x3f2d ^ 0x3f43);
        showTimeKey[16] = (char) (showTimeKey[9] ^ 0x03);
        showTimeKey[17] = (char) (showTimeKey[9] ^ 0x0b);
        showTimeKey[8] = (char) (showTimeKey[16] ^ 0x02);
        showTimeKey[7] = (char) (showTimeKey[8] ^ 0x1b);
        showTimeKey[13] = (char) (showTimeKey[9] ^ 0x19);
        showTimeKey[0] = (char) (showTimeKey[8] ^ 0x0c);
        showTimeKey[1] = (char) (showTimeKey[0] ^ 0x02);
        showTimeKey[10] = (char) (showTimeKey[1] ^ 0x32);
        showTimeKey[4] = (char) (showTimeKey[1] ^ 0x23);
        showTimeKey[14] = (char) (showTimeKey[4] ^ 0x16);
        showTimeKey[3] = (char) (showTimeKey[8] ^ 0x03);
        showTimeKey[12] = (char) (showTimeKey[9] ^ 0x01);
        showTimeKey[2] = (char) (showTimeKey[9] ^ 0x02);
        showTimeKey[6] = (char) (showTimeKey[14] ^ 0x20);
        showTimeKey[15] = (char) (showTimeKey[2] ^ 0x05);
        showTimeKey[11] = (char) (showTimeKey[13] ^ 0x1f);
        showTimeKey[5] = (char) (showTimeKey[0] ^ 0x16);
        // optLong yields 0 when the key is absent or its value cannot be read as a number, so
        // afterwards a missing entry and an explicit 0 look the same.
        infoIn.callButtonShowTime = json.optLong(new String(showTimeKey).intern());
        // This 21-character key uses the same scheme with its own seed, and the same ordering rule
        // holds for every key array that follows.
        char[] descriptionKey = new char[21];
        // The two negative int constants share their upper 16 bits, so those bits cancel in the
        // XOR and the char cast drops nothing.
        descriptionKey[14] = (char) (0xffff81e9 ^ 0xffff819b);
        descriptionKey[10] = (char) (descriptionKey[14] ^ 0x36);
        descriptionKey[7] = (char) (descriptionKey[10] ^ 0x30);
        descriptionKey[1] = (char) (descriptionKey[14] ^ 0x13);
        descriptionKey[13] = (char) (descriptionKey[7] ^ 0x17);
        descriptionKey[5] = (char) (descriptionKey[14] ^ 0x07);
        descriptionKey[15] = (char) (descriptionKey[7] ^ 0x1d);
        descriptionKey[4] = (char) (descriptionKey[13] ^ 0x21);
        descriptionKey[18] = (char) (descriptionKey[14] ^ 0x1b);
        descriptionKey[19] = (char) (descriptionKey[14] ^ 0x1d);
        descriptionKey[12] = (char) (descriptionKey[10] ^ 0x37);
        descriptionKey[17] = (char) (descriptionKey[10] ^ 0x30);
        descriptionKey[6] = (char) (descriptionKey[7] ^ 0x00);
        descriptionKey[0] = (char) (descriptionKey[19] ^ 0x0c);
        descriptionKey[16] = (char) (descriptionKey[14] ^ 0x02);
        descriptionKey[20] = (char) (descriptionKey[5] ^ 0x1b);
        descriptionKey[3] = (char) (descriptionKey[1] ^ 0x0d);
        descriptionKey[9] = (char) (descriptionKey[13] ^ 0x0d);
        descriptionKey[11] = (char) (descriptionKey[16] ^ 0x15);
        descriptionKey[2] = (char) (descriptionKey[10] ^ 0x28);
        descriptionKey[8] = (char) (descriptionKey[9] ^ 0x01);
        // optString yields a zero-length string for an absent key and otherwise the value's string
        // form, so a numeric value is stored as its decimal text.
        infoIn.callButtonDescription = json.optString(new String(descriptionKey).intern());
        // JSONObject.NULL prints as the text null. This test therefore turns both a JSON null and
        // a literal "null" string into a zero-length string, instead of keeping those four
        // letters.
        if (JSONObject.NULL.toString().equals(infoIn.callButtonDescription)) {
            char[] emptyChars = new char[0];
            infoIn.callButtonDescription = new String(emptyChars).intern();
        }
        // This key is 13 characters long and is built with its own seed and XOR chain.
        char[] iconUrlKey = new char[13];
        iconUrlKey[6] = (char) (0x2706 ^ 0x274f);
        iconUrlKey[0] = (char) (iconUrlKey[6] ^ 0x3b);
        iconUrlKey[12] = (char) (iconUrlKey[0] ^ 0x1e);
        iconUrlKey[8] = (char) (iconUrlKey[6] ^ 0x26);
        iconUrlKey[1] = (char) (iconUrlKey[8] ^ 0x0a);
        iconUrlKey[11] = (char) (iconUrlKey[8] ^ 0x1d);
        iconUrlKey[9] = (char) (iconUrlKey[8] ^ 0x01);
        iconUrlKey[10] = (char) (iconUrlKey[0] ^ 0x27);
        iconUrlKey[5] = (char) (iconUrlKey[10] ^ 0x31);
        iconUrlKey[7] = (char) (iconUrlKey[11] ^ 0x11);
        iconUrlKey[4] = (char) (iconUrlKey[1] ^ 0x17);
        iconUrlKey[2] = (char) (iconUrlKey[1] ^ 0x12);
        iconUrlKey[3] = (char) (iconUrlKey[6] ^ 0x28);
        infoIn.rewardIconUrl = json.optString(new String(iconUrlKey).intern());
        // Same null-text handling as for callButtonDescription, so rewardIconUrl is never left
        // holding the word null.
        if (JSONObject.NULL.toString().equals(infoIn.rewardIconUrl)) {
            char[] emptyChars = new char[0];
            infoIn.rewardIconUrl = new String(emptyChars).intern();
        }
        // This 21-character key is built from a different seed than descriptionKey, although the
        // two arrays have the same length.
        char[] rewardDescriptionKey = new char[21];
        rewardDescriptionKey[12] = (char) (0x2805 ^ 0x2876);
        rewardDescriptionKey[6] = (char) (rewardDescriptionKey[12] ^ 0x30);
        rewardDescriptionKey[19] = (char) (rewardDescriptionKey[12] ^ 0x1c);
        rewardDescriptionKey[14] = (char) (rewardDescriptionKey[6] ^ 0x31);
        rewardDescriptionKey[20] = (char) (rewardDescriptionKey[12] ^ 0x1d);
        rewardDescriptionKey[3] = (char) (rewardDescriptionKey[14] ^ 0x13);
        rewardDescriptionKey[5] = (char) (rewardDescriptionKey[6] ^ 0x27);
        rewardDescriptionKey[1] = (char) (rewardDescriptionKey[12] ^ 0x16);
        rewardDescriptionKey[8] = (char) (rewardDescriptionKey[5] ^ 0x08);
        rewardDescriptionKey[4] = (char) (rewardDescriptionKey[19] ^ 0x1d);
        rewardDescriptionKey[16] = (char) (rewardDescriptionKey[5] ^ 0x14);
        rewardDescriptionKey[0] = (char) (rewardDescriptionKey[16] ^ 0x02);
        rewardDescriptionKey[17] = (char) (rewardDescriptionKey[12] ^ 0x07);
        rewardDescriptionKey[15] = (char) (rewardDescriptionKey[17] ^ 0x1d);
        rewardDescriptionKey[10] = (char) (rewardDescriptionKey[5] ^ 0x20);
        rewardDescriptionKey[7] = (char) (rewardDescriptionKey[8] ^ 0x0d);
        rewardDescriptionKey[13] = (char) (rewardDescriptionKey[6] ^ 0x20);
        rewardDescriptionKey[18] = (char) (rewardDescriptionKey[17] ^ 0x1d);
        rewardDescriptionKey[9] = (char) (rewardDescriptionKey[14] ^ 0x1e);
        rewardDescriptionKey[2] = (char) (rewardDescriptionKey[13] ^ 0x14);
        rewardDescriptionKey[11] = (char) (rewardDescriptionKey[12] ^ 0x16);
        infoIn.rewardCallDescription = json.optString(new String(rewardDescriptionKey).intern());
        // Same null-text handling again, applied to rewardCallDescription.
        if (JSONObject.NULL.toString().equals(infoIn.rewardCallDescription)) {
            char[] emptyChars = new char[0];
            infoIn.rewardCallDescription = new String(emptyChars).intern();
        }
        // This five-character key is built from one seed and four XOR steps, each taken from an
        // element already set.
        char[] styleKey = new char[5];
        styleKey[2] = (char) (0xffff84e4 ^ 0xffff849d);
        styleKey[0] = (char) (styleKey[2] ^ 0x0a);
        styleKey[1] = (char) (styleKey[2] ^ 0x0d);
        styleKey[3] = (char) (styleKey[1] ^ 0x18);
        styleKey[4] = (char) (styleKey[0] ^ 0x16);
        // optInt gives 0 for an absent or non-numeric value, which buildJson then treats as unset
        // and omits.
        infoIn.style = json.optInt(new String(styleKey).intern());
        // This ten-character key follows the same ordering rule as the others.
        char[] timeoutKey = new char[10];
        timeoutKey[6] = (char) (0xffffcf47 ^ 0xffffcf22);
        timeoutKey[1] = (char) (timeoutKey[6] ^ 0x04);
        timeoutKey[3] = (char) (timeoutKey[1] ^ 0x35);
        timeoutKey[4] = (char) (timeoutKey[6] ^ 0x0c);
        timeoutKey[2] = (char) (timeoutKey[4] ^ 0x11);
        timeoutKey[5] = (char) (timeoutKey[1] ^ 0x0c);
        timeoutKey[7] = (char) (timeoutKey[6] ^ 0x2a);
        timeoutKey[0] = (char) (timeoutKey[3] ^ 0x39);
        timeoutKey[8] = (char) (timeoutKey[6] ^ 0x10);
        timeoutKey[9] = (char) (timeoutKey[7] ^ 0x3b);
        // maxTimeOut follows the same rule as callButtonShowTime: an absent or unreadable value
        // becomes 0.
        infoIn.maxTimeOut = json.optLong(new String(timeoutKey).intern());
    }

    /**
     * Writes outIn's fields into json and returns it; outIn must be non-null. The keys here are
     * built separately from those in parseInfo, each with its own seed and XOR chain. Fields are
     * handled in the same order parseInfo reads them.
     */
    private static JSONObject buildJson(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo outIn, JSONObject json) {
        // Passing null lets a caller get a newly created object back instead of supplying one.
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is treated as unset and no entry is written. parseInfo reads the missing key back
        // as 0, so the value survives a round trip: callButtonShowTime 0 produces no key, and
        // parsing that object sets the field to 0 again.
        if (outIn.callButtonShowTime != 0) {
            // As when reading, each element of this array depends on one assigned earlier, so the
            // order of steps matters.
            char[] showTimeKey = new char[18];
            showTimeKey[2] = (char) (0x4921 ^ 0x494d);
            showTimeKey[7] = (char) (showTimeKey[2] ^ 0x18);
            showTimeKey[5] = (char) (showTimeKey[7] ^ 0x01);
            showTimeKey[4] = (char) (showTimeKey[7] ^ 0x36);
            showTimeKey[14] = (char) (showTimeKey[4] ^ 0x16);
            showTimeKey[16] = (char) (showTimeKey[2] ^ 0x01);
            showTimeKey[13] = (char) (showTimeKey[7] ^ 0x03);
            showTimeKey[9] = (char) (showTimeKey[16] ^ 0x03);
            showTimeKey[10] = (char) (showTimeKey[4] ^ 0x11);
            showTimeKey[17] = (char) (showTimeKey[2] ^ 0x09);
            showTimeKey[1] = (char) (showTimeKey[14] ^ 0x35);
            showTimeKey[11] = (char) (showTimeKey[14] ^ 0x3c);
            showTimeKey[3] = (char) (showTimeKey[14] ^ 0x38);
            showTimeKey[15] = (char) (showTimeKey[16] ^ 0x04);
            showTimeKey[6] = (char) (showTimeKey[17] ^ 0x11);
            showTimeKey[12] = (char) (showTimeKey[17] ^ 0x0a);
            showTimeKey[0] = (char) (showTimeKey[3] ^ 0x0f);
            showTimeKey[8] = (char) (showTimeKey[12] ^ 0x00);
            JsonUtils.putValue(json, new String(showTimeKey).intern(), outIn.callButtonShowTime);
        }
        // One zero-length string is built here and shared by the three string checks below.
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        // Both null and zero-length descriptions are skipped. After a round trip, a null field
        // comes back as a zero-length string, because parseInfo's optString never returns null.
        if (outIn.callButtonDescription != null && !outIn.callButtonDescription.equals(empty)) {
            char[] descriptionKey = new char[21];
            descriptionKey[12] = (char) (0xffff98f4 ^ 0xffff9887);
            descriptionKey[19] = (char) (descriptionKey[12] ^ 0x1c);
            descriptionKey[6] = (char) (descriptionKey[19] ^ 0x1b);
            descriptionKey[20] = (char) (descriptionKey[12] ^ 0x1d);
            descriptionKey[16] = (char) (descriptionKey[19] ^ 0x1f);
            descriptionKey[18] = (char) (descriptionKey[19] ^ 0x06);
            descriptionKey[7] = (char) (descriptionKey[16] ^ 0x04);
            descriptionKey[4] = (char) (descriptionKey[18] ^ 0x2b);
            descriptionKey[5] = (char) (descriptionKey[18] ^ 0x1c);
            descriptionKey[17] = (char) (descriptionKey[7] ^ 0x00);
            descriptionKey[9] = (char) (descriptionKey[7] ^ 0x1a);
            descriptionKey[8] = (char) (descriptionKey[5] ^ 0x1a);
            descriptionKey[1] = (char) (descriptionKey[18] ^ 0x08);
            descriptionKey[13] = (char) (descriptionKey[9] ^ 0x0d);
            descriptionKey[0] = (char) (descriptionKey[20] ^ 0x0d);
            descriptionKey[10] = (char) (descriptionKey[17] ^ 0x30);
            descriptionKey[2] = (char) (descriptionKey[1] ^ 0x0d);
            descriptionKey[15] = (char) (descriptionKey[13] ^ 0x0a);
            descriptionKey[11] = (char) (descriptionKey[2] ^ 0x09);
            descriptionKey[3] = (char) (descriptionKey[4] ^ 0x2e);
            descriptionKey[14] = (char) (descriptionKey[19] ^ 0x1d);
            JsonUtils.putValue(json, new String(descriptionKey).intern(), outIn.callButtonDescription);
        }
        // Same null-or-empty rule. A URL consisting of the text null is still written here, but
        // parseInfo will empty it when the object is read back.
        if (outIn.rewardIconUrl != null && !outIn.rewardIconUrl.equals(empty)) {
            char[] iconUrlKey = new char[13];
            iconUrlKey[10] = (char) (0xffff96cc ^ 0xffff9699);
            iconUrlKey[4] = (char) (iconUrlKey[10] ^ 0x27);
            iconUrlKey[6] = (char) (iconUrlKey[10] ^ 0x1c);
            iconUrlKey[8] = (char) (iconUrlKey[6] ^ 0x26);
            iconUrlKey[5] = (char) (iconUrlKey[10] ^ 0x31);
            iconUrlKey[1] = (char) (iconUrlKey[5] ^ 0x01);
            iconUrlKey[3] = (char) (iconUrlKey[6] ^ 0x28);
            iconUrlKey[2] = (char) (iconUrlKey[8] ^ 0x18);
            iconUrlKey[7] = (char) (iconUrlKey[6] ^ 0x2a);
            iconUrlKey[9] = (char) (iconUrlKey[6] ^ 0x27);
            iconUrlKey[12] = (char) (iconUrlKey[10] ^ 0x39);
            iconUrlKey[0] = (char) (iconUrlKey[7] ^ 0x11);
            iconUrlKey[11] = (char) (iconUrlKey[6] ^ 0x3b);
            JsonUtils.putValue(json, new String(iconUrlKey).intern(), outIn.rewardIconUrl);
        }
        // Same rule as the two checks above, applied to rewardCallDescription.
        if (outIn.rewardCallDescription != null && !outIn.rewardCallDescription.equals(empty)) {
            char[] rewardDescriptionKey = new char[21];
            rewardDescriptionKey[5] = (char) (0xffffab6d ^ 0xffffab09);
            rewardDescriptionKey[2] = (char) (rewardDescriptionKey[5] ^ 0x13);
            rewardDescriptionKey[8] = (char) (rewardDescriptionKey[2] ^ 0x1b);
            rewardDescriptionKey[13] = (char) (rewardDescriptionKey[8] ^ 0x0f);
            rewardDescriptionKey[4] = (char) (rewardDescriptionKey[8] ^ 0x1e);
            rewardDescriptionKey[16] = (char) (rewardDescriptionKey[8] ^ 0x1c);
            rewardDescriptionKey[10] = (char) (rewardDescriptionKey[4] ^ 0x36);
            rewardDescriptionKey[1] = (char) (rewardDescriptionKey[16] ^ 0x15);
            rewardDescriptionKey[7] = (char) (rewardDescriptionKey[2] ^ 0x16);
            rewardDescriptionKey[11] = (char) (rewardDescriptionKey[1] ^ 0x00);
            rewardDescriptionKey[9] = (char) (rewardDescriptionKey[7] ^ 0x0d);
            rewardDescriptionKey[15] = (char) (rewardDescriptionKey[5] ^ 0x0d);
            rewardDescriptionKey[12] = (char) (rewardDescriptionKey[2] ^ 0x04);
            rewardDescriptionKey[17] = (char) (rewardDescriptionKey[12] ^ 0x07);
            rewardDescriptionKey[18] = (char) (rewardDescriptionKey[9] ^ 0x05);
            rewardDescriptionKey[19] = (char) (rewardDescriptionKey[1] ^ 0x0a);
            rewardDescriptionKey[20] = (char) (rewardDescriptionKey[16] ^ 0x1e);
            rewardDescriptionKey[3] = (char) (rewardDescriptionKey[7] ^ 0x00);
            rewardDescriptionKey[6] = (char) (rewardDescriptionKey[13] ^ 0x20);
            rewardDescriptionKey[14] = (char) (rewardDescriptionKey[8] ^ 0x1e);
            rewardDescriptionKey[0] = (char) (rewardDescriptionKey[6] ^ 0x31);
            JsonUtils.putValue(json, new String(rewardDescriptionKey).intern(), outIn.rewardCallDescription);
        }
        // A style of 0 is omitted, matching optInt's default in parseInfo; any other value,
        // negative ones included, is written.
        if (outIn.style != 0) {
            char[] styleKey = new char[5];
            styleKey[0] = (char) (0x722e ^ 0x725d);
            styleKey[4] = (char) (styleKey[0] ^ 0x16);
            styleKey[3] = (char) (styleKey[0] ^ 0x1f);
            styleKey[1] = (char) (styleKey[4] ^ 0x11);
            styleKey[2] = (char) (styleKey[3] ^ 0x15);
            JsonUtils.putValue(json, new String(styleKey).intern(), outIn.style);
        }
        // A maxTimeOut of 0 is omitted like callButtonShowTime, while negative values are still
        // written.
        if (outIn.maxTimeOut != 0) {
            char[] timeoutKey = new char[10];
            timeoutKey[4] = (char) (0x5ce2 ^ 0x5c8b);
            timeoutKey[8] = (char) (timeoutKey[4] ^ 0x1c);
            timeoutKey[9] = (char) (timeoutKey[4] ^ 0x1d);
            timeoutKey[3] = (char) (timeoutKey[9] ^ 0x20);
            timeoutKey[5] = (char) (timeoutKey[4] ^ 0x04);
            timeoutKey[0] = (char) (timeoutKey[5] ^ 0x00);
            timeoutKey[1] = (char) (timeoutKey[4] ^ 0x08);
            timeoutKey[6] = (char) (timeoutKey[9] ^ 0x11);
            timeoutKey[7] = (char) (timeoutKey[3] ^ 0x1b);
            timeoutKey[2] = (char) (timeoutKey[6] ^ 0x1d);
            JsonUtils.putValue(json, new String(timeoutKey).intern(), outIn.maxTimeOut);
        }
        // Returns either the caller's object or the one created above, so a caller that passed its
        // own object gets that same reference back.
        return json;
    }

    /**
     * Both JsonConverter entry points cast model without checking, so any other JsonModel type
     * throws ClassCastException. A null model passes the cast and fails inside the helper; for
     * parsing, that happens only when json is non-null.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseInfo((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) model, json);
    }

    /**
     * toJson returns buildJson's result unchanged, including a newly created object when json was
     * null.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) model, json);
    }
}
