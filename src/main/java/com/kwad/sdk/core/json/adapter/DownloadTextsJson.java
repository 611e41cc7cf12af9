/*
 * Converts the three download text fields of AdMatrixInfo.DownloadTexts between a JSONObject and
 * the model: parseJson fills the fields from an object, and toJson writes them into a given or new
 * object. Both directions build each key at runtime in a char array. One slot is seeded from an
 * XOR of two constants, and each later slot is XORed from a slot already set. A JSON null read in
 * becomes a zero-length string, and zero-length or null fields are left out on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled at runtime from obfuscated char arrays.
public final class DownloadTextsJson implements JsonConverter {
    /**
     * Leaves every field untouched when json is null. Otherwise all three fields are overwritten,
     * even when a key is absent, because optString yields a zero-length string for a missing key.
     */
    private static void parseTexts(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject json) {
        if (json == null) {
            return;
        }
        // Slot 0 is the seed, and each later line reads a slot already assigned: slot 12 needs
        // slot 0, and slot 16 needs slot 12. Moving a line above its source would read the default
        // zero char and change the key.
        char[] chars = new char[19];
        chars[0] = (char) (0xffff8b36 ^ 0xffff8b57);
        chars[12] = (char) (chars[0] ^ 19);
        chars[6] = (char) (chars[0] ^ 14);
        chars[16] = (char) (chars[12] ^ 27);
        chars[14] = (char) (chars[6] ^ 31);
        chars[5] = (char) (chars[0] ^ 8);
        chars[18] = (char) (chars[0] ^ 15);
        chars[1] = (char) (chars[5] ^ 13);
        chars[13] = (char) (chars[0] ^ 8);
        chars[3] = (char) (chars[13] ^ 10);
        chars[7] = (char) (chars[0] ^ 15);
        chars[11] = (char) (chars[3] ^ 0);
        chars[4] = (char) (chars[12] ^ 6);
        chars[9] = (char) (chars[5] ^ 12);
        chars[17] = (char) (chars[12] ^ 29);
        chars[10] = (char) (chars[6] ^ 28);
        chars[2] = (char) (chars[17] ^ 46);
        chars[15] = (char) (chars[6] ^ 27);
        chars[8] = (char) (chars[12] ^ 54);
        // A JSON null comes back from optString as the text of JSONObject.NULL, so the comparison
        // below is how a null is detected. A real string equal to that text is treated the same
        // way.
        downloadTexts.adActionDescription = json.optString(new String(chars).intern());
        boolean isNull = JSONObject.NULL.toString().equals(downloadTexts.adActionDescription);
        char[] chars2 = new char[0];
        // Built once and reused as the replacement value for all three fields.
        String emptyString = new String(chars2).intern();
        if (isNull) {
            downloadTexts.adActionDescription = emptyString;
        }
        // Same seeded chain for the second key; slot 13 is the seed, and slot 14 copies slot 5
        // through an XOR with 0.
        char[] chars3 = new char[15];
        chars3[13] = (char) (0xffffa3d4 ^ 0xffffa3b1);
        chars3[10] = (char) (chars3[13] ^ 41);
        chars3[0] = (char) (chars3[13] ^ 12);
        chars3[4] = (char) (chars3[13] ^ 4);
        chars3[9] = (char) (chars3[13] ^ 21);
        chars3[12] = (char) (chars3[0] ^ 11);
        chars3[6] = (char) (chars3[12] ^ 14);
        chars3[1] = (char) (chars3[10] ^ 34);
        chars3[7] = (char) (chars3[9] ^ 49);
        chars3[11] = (char) (chars3[10] ^ 45);
        chars3[5] = (char) (chars3[13] ^ 9);
        chars3[8] = (char) (chars3[0] ^ 25);
        chars3[3] = (char) (chars3[11] ^ 21);
        chars3[2] = (char) (chars3[11] ^ 18);
        chars3[14] = (char) (chars3[5] ^ 0);
        downloadTexts.installAppLabel = json.optString(new String(chars3).intern());
        // Same null-to-empty rule as the first field.
        if (JSONObject.NULL.toString().equals(downloadTexts.installAppLabel)) {
            downloadTexts.installAppLabel = emptyString;
        }
        // Third key, seeded at slot 4; slot 6 copies slot 5 through an XOR with 0.
        char[] chars4 = new char[12];
        chars4[4] = (char) (0xffffb567 ^ 0xffffb526);
        chars4[10] = (char) (chars4[4] ^ 36);
        chars4[9] = (char) (chars4[10] ^ 7);
        chars4[5] = (char) (chars4[10] ^ 21);
        chars4[1] = (char) (chars4[10] ^ 21);
        chars4[11] = (char) (chars4[1] ^ 28);
        chars4[3] = (char) (chars4[4] ^ 47);
        chars4[0] = (char) (chars4[4] ^ 46);
        chars4[6] = (char) (chars4[5] ^ 0);
        chars4[2] = (char) (chars4[3] ^ 11);
        chars4[7] = (char) (chars4[10] ^ 41);
        chars4[8] = (char) (chars4[9] ^ 3);
        downloadTexts.openAppLabel = json.optString(new String(chars4).intern());
        if (JSONObject.NULL.toString().equals(downloadTexts.openAppLabel)) {
            downloadTexts.openAppLabel = emptyString;
        }
    }

    /**
     * Writes into the caller's object when one is given, or into a fresh one when json is null. It
     * returns that same object.
     */
    private static JSONObject buildTexts(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String description = downloadTexts.adActionDescription;
        char[] chars = new char[0];
        String emptyString = new String(chars).intern();
        // A field is written only when it is non-null and not zero-length, so empty fields produce
        // no key at all. Parsing that output restores them as zero-length strings.
        if (description != null && !downloadTexts.adActionDescription.equals(emptyString)) {
            // Key built by the same kind of seeded chain, here seeded at slot 18.
            char[] chars2 = new char[19];
            chars2[18] = (char) (0x513e ^ 0x5150);
            chars2[14] = (char) (chars2[18] ^ 30);
            chars2[6] = (char) (chars2[18] ^ 1);
            chars2[0] = (char) (chars2[6] ^ 14);
            chars2[17] = (char) (chars2[18] ^ 1);
            chars2[9] = (char) (chars2[0] ^ 4);
            chars2[10] = (char) (chars2[18] ^ 29);
            chars2[1] = (char) (chars2[18] ^ 10);
            chars2[3] = (char) (chars2[10] ^ 16);
            chars2[15] = (char) (chars2[0] ^ 21);
            chars2[5] = (char) (chars2[1] ^ 13);
            chars2[2] = (char) (chars2[10] ^ 50);
            chars2[4] = (char) (chars2[17] ^ 27);
            chars2[16] = (char) (chars2[3] ^ 10);
            chars2[12] = (char) (chars2[14] ^ 2);
            chars2[7] = (char) (chars2[3] ^ 13);
            chars2[13] = (char) (chars2[15] ^ 29);
            chars2[11] = (char) (chars2[18] ^ 13);
            chars2[8] = (char) (chars2[9] ^ 33);
            JsonUtils.putValue(json, new String(chars2).intern(), downloadTexts.adActionDescription);
        }
        // Same presence rule for the install label.
        if (downloadTexts.installAppLabel != null && !downloadTexts.installAppLabel.equals(emptyString)) {
            char[] chars3 = new char[15];
            chars3[7] = (char) (0x3cd2 ^ 0x3c93);
            chars3[14] = (char) (chars3[7] ^ 45);
            chars3[10] = (char) (chars3[7] ^ 13);
            chars3[11] = (char) (chars3[7] ^ 32);
            chars3[8] = (char) (chars3[14] ^ 28);
            chars3[13] = (char) (chars3[14] ^ 9);
            chars3[12] = (char) (chars3[8] ^ 18);
            chars3[3] = (char) (chars3[11] ^ 21);
            chars3[9] = (char) (chars3[14] ^ 28);
            chars3[6] = (char) (chars3[13] ^ 9);
            chars3[5] = (char) (chars3[6] ^ 0);
            chars3[1] = (char) (chars3[3] ^ 26);
            chars3[4] = (char) (chars3[3] ^ 21);
            chars3[0] = (char) (chars3[7] ^ 40);
            chars3[2] = (char) (chars3[11] ^ 18);
            JsonUtils.putValue(json, new String(chars3).intern(), downloadTexts.installAppLabel);
        }
        // Same rule for the open label. When none of the three fields qualifies, the returned
        // object gets no new keys.
        if (downloadTexts.openAppLabel != null && !downloadTexts.openAppLabel.equals(emptyString)) {
            char[] chars4 = new char[12];
            chars4[1] = (char) (0x3c12 ^ 0x3c62);
            chars4[4] = (char) (chars4[1] ^ 49);
            chars4[5] = (char) (chars4[4] ^ 49);
            chars4[9] = (char) (chars4[1] ^ 18);
            chars4[2] = (char) (chars4[5] ^ 21);
            chars4[0] = (char) (chars4[4] ^ 46);
            chars4[10] = (char) (chars4[5] ^ 21);
            chars4[11] = (char) (chars4[1] ^ 28);
            chars4[8] = (char) (chars4[9] ^ 3);
            chars4[7] = (char) (chars4[0] ^ 35);
            chars4[6] = (char) (chars4[5] ^ 0);
            chars4[3] = (char) (chars4[2] ^ 11);
            JsonUtils.putValue(json, new String(chars4).intern(), downloadTexts.openAppLabel);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if the model is not a DownloadTexts, so callers must
        // pass that type.
        parseTexts((AdMatrixInfo.DownloadTexts) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildTexts((AdMatrixInfo.DownloadTexts) jsonModel, json);
    }
}
