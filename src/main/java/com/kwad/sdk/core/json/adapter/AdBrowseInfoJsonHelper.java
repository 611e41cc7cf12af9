/*
 * Maps an AdStyleInfo.AdBrowseInfo model to and from an org.json object through the JsonConverter
 * interface, where parseJson and toJson cast the model and hand it to two private static helpers.
 * Reading fills three fields, two ints and one string, and looks each one up by a key whose
 * characters are assembled at runtime. Writing emits a field only when it holds a non-default
 * value. Missing keys read back as 0 or an empty string, and writing skips those same values, so a
 * round trip keeps the defaults without adding keys. The converter has no fields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdBrowseInfoJsonHelper implements JsonConverter {
    /**
     * Copies values from json into the given model in place. A null json returns before any field
     * of the model is touched.
     */
    private static void parseAdBrowseInfo(final AdStyleInfo.AdBrowseInfo adBrowseInfo, final JSONObject json) {
        if (json == null) {
            return;
        }
        // Each key is built in a char array. One slot is seeded from an XOR of two constants, and
        // every other slot is an XOR of a slot that was set earlier. The assignments must stay in
        // this order, because a slot read before it is assigned still holds char 0 and would
        // produce a different key.
        char[] firstKeyChars = new char[14];
        firstKeyChars[12] = (char) (0xffffd8b8 ^ 0xffffd8cb);
        firstKeyChars[1] = (char) (firstKeyChars[12] ^ 0x1d);
        firstKeyChars[7] = (char) (firstKeyChars[1] ^ 0xa);
        firstKeyChars[4] = (char) (firstKeyChars[1] ^ 2);
        firstKeyChars[2] = (char) (firstKeyChars[1] ^ 0xf);
        firstKeyChars[11] = (char) (firstKeyChars[12] ^ 4);
        firstKeyChars[0] = (char) (firstKeyChars[12] ^ 0x16);
        firstKeyChars[6] = (char) (firstKeyChars[7] ^ 0x25);
        firstKeyChars[13] = (char) (firstKeyChars[7] ^ 1);
        firstKeyChars[5] = (char) (firstKeyChars[2] ^ 4);
        firstKeyChars[10] = (char) (firstKeyChars[12] ^ 0x1c);
        firstKeyChars[9] = (char) (firstKeyChars[12] ^ 1);
        firstKeyChars[8] = (char) (firstKeyChars[1] ^ 0x2c);
        firstKeyChars[3] = (char) (firstKeyChars[12] ^ 0x11);
        // optInt yields 0 when the key is missing or its value cannot be read as a number, so an
        // absent value and an explicit 0 look the same to callers.
        adBrowseInfo.enableAdBrowse = json.optInt(new String(firstKeyChars).intern());
        char[] secondKeyChars = new char[16];
        secondKeyChars[14] = (char) (0xffffdff9 ^ 0xffffdf96);
        secondKeyChars[9] = (char) (secondKeyChars[14] ^ 0x1a);
        secondKeyChars[11] = (char) (secondKeyChars[9] ^ 0x14);
        secondKeyChars[6] = (char) (secondKeyChars[9] ^ 6);
        secondKeyChars[7] = (char) (secondKeyChars[11] ^ 4);
        secondKeyChars[0] = (char) (secondKeyChars[11] ^ 0);
        secondKeyChars[5] = (char) (secondKeyChars[11] ^ 0x16);
        secondKeyChars[15] = (char) (secondKeyChars[6] ^ 0x1d);
        secondKeyChars[10] = (char) (secondKeyChars[0] ^ 0x13);
        secondKeyChars[1] = (char) (secondKeyChars[15] ^ 0xa);
        secondKeyChars[2] = (char) (secondKeyChars[0] ^ 0x23);
        secondKeyChars[13] = (char) (secondKeyChars[9] ^ 0x1c);
        secondKeyChars[12] = (char) (secondKeyChars[7] ^ 0x11);
        secondKeyChars[4] = (char) (secondKeyChars[13] ^ 6);
        secondKeyChars[8] = (char) (secondKeyChars[10] ^ 0x36);
        secondKeyChars[3] = (char) (secondKeyChars[4] ^ 0x1d);
        // The same default applies here: a missing duration reads back as 0.
        adBrowseInfo.adBrowseDuration = json.optInt(new String(secondKeyChars).intern());
        char[] thirdKeyChars = new char[17];
        thirdKeyChars[6] = (char) (0xffffcf72 ^ 0xffffcf36);
        thirdKeyChars[4] = (char) (thirdKeyChars[6] ^ 0x36);
        thirdKeyChars[1] = (char) (thirdKeyChars[6] ^ 0x21);
        thirdKeyChars[12] = (char) (thirdKeyChars[6] ^ 0x34);
        thirdKeyChars[3] = (char) (thirdKeyChars[12] ^ 0x11);
        thirdKeyChars[9] = (char) (thirdKeyChars[6] ^ 0x27);
        thirdKeyChars[14] = (char) (thirdKeyChars[3] ^ 8);
        thirdKeyChars[13] = (char) (thirdKeyChars[3] ^ 0x15);
        thirdKeyChars[16] = (char) (thirdKeyChars[12] ^ 0x1e);
        thirdKeyChars[7] = (char) (thirdKeyChars[4] ^ 0x17);
        thirdKeyChars[10] = (char) (thirdKeyChars[9] ^ 0x11);
        thirdKeyChars[5] = (char) (thirdKeyChars[3] ^ 5);
        thirdKeyChars[11] = (char) (thirdKeyChars[4] ^ 0x1b);
        thirdKeyChars[0] = (char) (thirdKeyChars[6] ^ 0x36);
        thirdKeyChars[2] = (char) (thirdKeyChars[11] ^ 0x1e);
        thirdKeyChars[15] = (char) (thirdKeyChars[12] ^ 0x1f);
        thirdKeyChars[8] = (char) (thirdKeyChars[6] ^ 0x37);
        // optString gives an empty string for a missing key. The check below covers a read that
        // returns the text of JSONObject.NULL, which a JSON null can yield.
        adBrowseInfo.rewardDescription = json.optString(new String(thirdKeyChars).intern());
        // Normalises the null marker to an empty string so the model never holds it. A stored
        // string with those same characters is cleared as well, and because toJson skips empty
        // descriptions, such a value is dropped on output.
        if (JSONObject.NULL.toString().equals(adBrowseInfo.rewardDescription)) {
            char[] emptyChars = new char[0];
            adBrowseInfo.rewardDescription = new String(emptyChars).intern();
        }
    }

    /**
     * Writes the model's non-default fields into json and returns it. When json is null a new
     * object is created; otherwise the caller's object is extended and the same instance is
     * returned. Any field that is skipped leaves that key's existing entry in json untouched.
     */
    private static JSONObject toAdBrowseJson(final AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero counts as unset: with enableAdBrowse at 0 no entry is written, and with 1 the key
        // is built and 1 is stored.
        if (adBrowseInfo.enableAdBrowse != 0) {
            // The write path assembles its own copy of the key, using a different seed and XOR
            // chain from the read path.
            char[] keyChars = new char[14];
            keyChars[5] = (char) (0xffffc49c ^ 0xffffc4f9);
            keyChars[12] = (char) (keyChars[5] ^ 0x16);
            keyChars[0] = (char) (keyChars[12] ^ 0x16);
            keyChars[2] = (char) (keyChars[5] ^ 4);
            keyChars[13] = (char) (keyChars[0] ^ 0);
            keyChars[6] = (char) (keyChars[12] ^ 0x32);
            keyChars[11] = (char) (keyChars[13] ^ 0x12);
            keyChars[8] = (char) (keyChars[2] ^ 0x23);
            keyChars[4] = (char) (keyChars[13] ^ 9);
            keyChars[3] = (char) (keyChars[4] ^ 0xe);
            keyChars[7] = (char) (keyChars[13] ^ 1);
            keyChars[9] = (char) (keyChars[8] ^ 0x30);
            keyChars[10] = (char) (keyChars[2] ^ 0xe);
            keyChars[1] = (char) (keyChars[9] ^ 0x1c);
            JsonUtils.putValue(json, new String(keyChars).intern(), adBrowseInfo.enableAdBrowse);
        }
        // The same zero-skip rule applies: a duration of 0 adds nothing, while 15 adds one entry.
        if (adBrowseInfo.adBrowseDuration != 0) {
            char[] keyChars = new char[16];
            keyChars[4] = (char) (0xffffa450 ^ 0xffffa43f);
            keyChars[13] = (char) (keyChars[4] ^ 6);
            keyChars[8] = (char) (keyChars[4] ^ 0x2b);
            keyChars[12] = (char) (keyChars[8] ^ 0x30);
            keyChars[1] = (char) (keyChars[4] ^ 0xb);
            keyChars[3] = (char) (keyChars[8] ^ 0x36);
            keyChars[2] = (char) (keyChars[4] ^ 0x2d);
            keyChars[15] = (char) (keyChars[12] ^ 0x1a);
            keyChars[14] = (char) (keyChars[12] ^ 0x1b);
            keyChars[0] = (char) (keyChars[14] ^ 0xe);
            keyChars[5] = (char) (keyChars[8] ^ 0x33);
            keyChars[9] = (char) (keyChars[13] ^ 0x1c);
            keyChars[7] = (char) (keyChars[15] ^ 0xb);
            keyChars[11] = (char) (keyChars[7] ^ 4);
            keyChars[6] = (char) (keyChars[15] ^ 0x1d);
            keyChars[10] = (char) (keyChars[4] ^ 0x1d);
            JsonUtils.putValue(json, new String(keyChars).intern(), adBrowseInfo.adBrowseDuration);
        }
        // A null or empty description is skipped, which mirrors how parsing turns a missing or
        // null value into an empty string.
        String description = adBrowseInfo.rewardDescription;
        char[] emptyChars = new char[0];
        if (description != null && !description.equals(new String(emptyChars).intern())) {
            char[] keyChars = new char[17];
            keyChars[6] = (char) (0x66ea ^ 0x66ae);
            keyChars[5] = (char) (keyChars[6] ^ 0x20);
            keyChars[16] = (char) (keyChars[5] ^ 0xa);
            keyChars[9] = (char) (keyChars[16] ^ 0xd);
            keyChars[8] = (char) (keyChars[16] ^ 0x1d);
            keyChars[0] = (char) (keyChars[5] ^ 0x16);
            keyChars[15] = (char) (keyChars[0] ^ 0x1d);
            keyChars[11] = (char) (keyChars[15] ^ 6);
            keyChars[3] = (char) (keyChars[6] ^ 0x25);
            keyChars[10] = (char) (keyChars[9] ^ 0x11);
            keyChars[12] = (char) (keyChars[0] ^ 2);
            keyChars[2] = (char) (keyChars[3] ^ 0x16);
            keyChars[13] = (char) (keyChars[8] ^ 7);
            keyChars[14] = (char) (keyChars[11] ^ 0);
            keyChars[4] = (char) (keyChars[0] ^ 0);
            keyChars[1] = (char) (keyChars[10] ^ 0x17);
            keyChars[7] = (char) (keyChars[0] ^ 0x17);
            JsonUtils.putValue(json, new String(keyChars).intern(), adBrowseInfo.rewardDescription);
        }
        return json;
    }

    /**
     * The cast throws ClassCastException if the model is not an AdBrowseInfo, so this converter
     * must be paired with that type.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseAdBrowseInfo((AdStyleInfo.AdBrowseInfo) jsonModel, json);
    }

    /**
     * The same cast rule applies when serialising.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toAdBrowseJson((AdStyleInfo.AdBrowseInfo) jsonModel, json);
    }
}
