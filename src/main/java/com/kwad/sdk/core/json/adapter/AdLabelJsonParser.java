/*
 * Maps an ad-label model to and from a JSON object, field by field. parseJson and toJson are the
 * JsonConverter entry points; each casts the JsonModel to AdLabelImpl and passes it to a private
 * static worker. parseFields reads two int fields, five string fields and one long field, each
 * under a key built at runtime. toJson writes the same fields back, but only when they hold a
 * non-default value. Reading a missing key gives 0 or an empty string, and writing skips 0 and
 * empty strings, so default fields survive a round trip as absent keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdLabelJsonParser implements JsonConverter {
    /**
     * Copies values from the JSON object onto the given model in place and returns nothing. The
     * model must be non-null because its fields are assigned directly. Only the eight fields named
     * below are touched.
     */
    private static void parseFields(AdLabelImpl fragment, JSONObject jsonObject) {
        // A null JSON object leaves every field of the model as it was, rather than resetting the
        // fields to defaults.
        if (jsonObject == null) {
            return;
        }
        // Each key is assembled in a char array by XOR chains. One slot is seeded from a constant
        // pair, and every other slot is derived from a slot that is already filled. The statements
        // therefore depend on their order: moving one above the slot it reads would use the
        // array's default zero char and produce a different key.
        char[] keyChars1 = new char[8];
        keyChars1[2] = (char) (0xffffefac ^ 0xffffefc5);
        keyChars1[1] = (char) (keyChars1[2] ^ 1);
        keyChars1[3] = (char) (keyChars1[2] ^ 27);
        keyChars1[7] = (char) (keyChars1[2] ^ '\f');
        keyChars1[4] = (char) (keyChars1[7] ^ 1);
        keyChars1[5] = (char) (keyChars1[4] ^ 37);
        keyChars1[6] = (char) (keyChars1[7] ^ 2);
        keyChars1[0] = (char) (keyChars1[3] ^ 6);
        // optInt yields 0 when the key is absent or its value cannot be read as a number. intern()
        // returns the pooled instance of the built key.
        fragment.thirdAge = jsonObject.optInt(new String(keyChars1).intern());
        char[] keyChars2 = new char[11];
        keyChars2[6] = (char) (0xffffedde ^ 0xffffedbb);
        keyChars2[0] = (char) (keyChars2[6] ^ 17);
        keyChars2[3] = (char) (keyChars2[6] ^ '\u0017');
        keyChars2[7] = (char) (keyChars2[0] ^ 26);
        keyChars2[1] = (char) (keyChars2[3] ^ 26);
        keyChars2[5] = (char) (keyChars2[6] ^ '\"');
        keyChars2[9] = (char) (keyChars2[6] ^ 0);
        keyChars2[10] = (char) (keyChars2[6] ^ '\u0017');
        keyChars2[2] = (char) (keyChars2[1] ^ 1);
        keyChars2[8] = (char) (keyChars2[6] ^ 1);
        keyChars2[4] = (char) (keyChars2[7] ^ '\n');
        fragment.thirdGender = jsonObject.optInt(new String(keyChars2).intern());
        char[] keyChars3 = new char[13];
        keyChars3[4] = (char) (0x2ce2 ^ 0x2c86);
        keyChars3[5] = (char) (keyChars3[4] ^ 45);
        keyChars3[7] = (char) (keyChars3[4] ^ 16);
        keyChars3[6] = (char) (keyChars3[4] ^ '\n');
        keyChars3[2] = (char) (keyChars3[4] ^ '\r');
        keyChars3[12] = (char) (keyChars3[7] ^ 0);
        keyChars3[11] = (char) (keyChars3[4] ^ 23);
        keyChars3[9] = (char) (keyChars3[6] ^ 28);
        keyChars3[10] = (char) (keyChars3[7] ^ 17);
        keyChars3[3] = (char) (keyChars3[11] ^ 1);
        keyChars3[1] = (char) (keyChars3[4] ^ '\f');
        keyChars3[8] = (char) (keyChars3[4] ^ 1);
        keyChars3[0] = (char) (keyChars3[5] ^ 61);
        // optString yields an empty string when the key is absent. A JSON null comes back as its
        // text form, so the next check replaces it.
        fragment.thirdInterest = jsonObject.optString(new String(keyChars3).intern());
        // The comparison is against the text of JSONObject.NULL, so a real string value equal to
        // that text is cleared as well, not just a JSON null.
        if (JSONObject.NULL.toString().equals(fragment.thirdInterest)) {
            char[] emptyChars = new char[0];
            fragment.thirdInterest = new String(emptyChars).intern();
        }
        char[] keyChars4 = new char[9];
        keyChars4[1] = (char) (0x1d2f ^ 0x1d5d);
        keyChars4[6] = (char) (keyChars4[1] ^ 6);
        keyChars4[3] = (char) (keyChars4[6] ^ 2);
        keyChars4[5] = (char) (keyChars4[1] ^ 27);
        keyChars4[0] = (char) (keyChars4[1] ^ 2);
        keyChars4[4] = (char) (keyChars4[0] ^ '$');
        keyChars4[2] = (char) (keyChars4[5] ^ '\f');
        keyChars4[8] = (char) (keyChars4[3] ^ 19);
        keyChars4[7] = (char) (keyChars4[3] ^ 26);
        // Same absent-or-null-to-empty handling as thirdInterest. The key is built by its own XOR
        // chain and shares no slots with the earlier arrays.
        fragment.prevTitle = jsonObject.optString(new String(keyChars4).intern());
        if (JSONObject.NULL.toString().equals(fragment.prevTitle)) {
            char[] emptyChars = new char[0];
            fragment.prevTitle = new String(emptyChars).intern();
        }
        char[] keyChars5 = new char[9];
        keyChars5[6] = (char) (0x912 ^ 0x966);
        keyChars5[4] = (char) (keyChars5[6] ^ 32);
        keyChars5[3] = (char) (keyChars5[6] ^ 0);
        keyChars5[1] = (char) (keyChars5[3] ^ 27);
        keyChars5[8] = (char) (keyChars5[1] ^ '\n');
        keyChars5[0] = (char) (keyChars5[4] ^ 36);
        keyChars5[5] = (char) (keyChars5[1] ^ 6);
        keyChars5[7] = (char) (keyChars5[3] ^ '\u0018');
        keyChars5[2] = (char) (keyChars5[4] ^ '\'');
        fragment.postTitle = jsonObject.optString(new String(keyChars5).intern());
        if (JSONObject.NULL.toString().equals(fragment.postTitle)) {
            char[] emptyChars = new char[0];
            fragment.postTitle = new String(emptyChars).intern();
        }
        char[] keyChars6 = new char[12];
        keyChars6[4] = (char) (0xffffbda1 ^ 0xffffbdce);
        keyChars6[10] = (char) (keyChars6[4] ^ 3);
        keyChars6[8] = (char) (keyChars6[10] ^ 5);
        keyChars6[2] = (char) (keyChars6[10] ^ 31);
        keyChars6[9] = (char) (keyChars6[10] ^ 24);
        keyChars6[11] = (char) (keyChars6[8] ^ 12);
        keyChars6[6] = (char) (keyChars6[10] ^ 21);
        keyChars6[7] = (char) (keyChars6[8] ^ '=');
        keyChars6[1] = (char) (keyChars6[4] ^ 6);
        keyChars6[3] = (char) (keyChars6[2] ^ 7);
        keyChars6[0] = (char) (keyChars6[3] ^ 28);
        keyChars6[5] = (char) (keyChars6[7] ^ '&');
        fragment.historyTitle = jsonObject.optString(new String(keyChars6).intern());
        if (JSONObject.NULL.toString().equals(fragment.historyTitle)) {
            char[] emptyChars = new char[0];
            fragment.historyTitle = new String(emptyChars).intern();
        }
        char[] keyChars7 = new char[7];
        keyChars7[1] = (char) (0x4e75 ^ 0x4e1d);
        keyChars7[6] = (char) (keyChars7[1] ^ 4);
        keyChars7[5] = (char) (keyChars7[1] ^ '\r');
        keyChars7[0] = (char) (keyChars7[6] ^ 15);
        keyChars7[2] = (char) (keyChars7[1] ^ '\t');
        keyChars7[3] = (char) (keyChars7[6] ^ 2);
        keyChars7[4] = (char) (keyChars7[2] ^ 15);
        // After this block every string field set by this method is non-null: optString never
        // returns null here, and null text is mapped to empty.
        fragment.channel = jsonObject.optString(new String(keyChars7).intern());
        if (JSONObject.NULL.toString().equals(fragment.channel)) {
            char[] emptyChars = new char[0];
            fragment.channel = new String(emptyChars).intern();
        }
        char[] keyChars8 = new char[11];
        keyChars8[6] = (char) (0x6ad2 ^ 0x6a94);
        keyChars8[1] = (char) (keyChars8[6] ^ '6');
        keyChars8[0] = (char) (keyChars8[1] ^ 19);
        keyChars8[10] = (char) (keyChars8[0] ^ '\u0011');
        keyChars8[7] = (char) (keyChars8[0] ^ 15);
        keyChars8[2] = (char) (keyChars8[1] ^ '\u001d');
        keyChars8[8] = (char) (keyChars8[0] ^ '\f');
        keyChars8[5] = (char) (keyChars8[0] ^ 7);
        keyChars8[4] = (char) (keyChars8[0] ^ '\n');
        keyChars8[3] = (char) (keyChars8[4] ^ '+');
        keyChars8[9] = (char) (keyChars8[3] ^ '-');
        // optLong yields 0 for a missing or non-numeric value. The field is a long, so bid floors
        // beyond int range are kept intact.
        fragment.cpmBidFloor = jsonObject.optLong(new String(keyChars8).intern());
    }

    /**
     * Serialises the model into a JSON object and returns that object. Keys are again assembled by
     * XOR chains, separately from the ones in parseFields. Fields at their default value are
     * omitted, which keeps the output minimal and mirrors how parseFields fills in defaults.
     */
    private static JSONObject toJson(AdLabelImpl adLabelImpl, JSONObject jsonObject) {
        // When the caller passes an object, the fields are written into it and that same instance
        // is returned. When the caller passes null, a fresh object is used.
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        // Zero counts as unset. For example, thirdAge 0 writes no key, and parsing that output
        // later gives 0 again through optInt.
        if (adLabelImpl.thirdAge != 0) {
            char[] keyChars = new char[8];
            keyChars[1] = (char) (0xfffff9ff ^ 0xfffff997);
            keyChars[0] = (char) (keyChars[1] ^ 28);
            keyChars[3] = (char) (keyChars[0] ^ 6);
            keyChars[6] = (char) (keyChars[1] ^ 15);
            keyChars[4] = (char) (keyChars[3] ^ 22);
            keyChars[5] = (char) (keyChars[0] ^ '5');
            keyChars[2] = (char) (keyChars[5] ^ '(');
            keyChars[7] = (char) (keyChars[3] ^ 23);
            JsonUtils.putValue(result, new String(keyChars).intern(), adLabelImpl.thirdAge);
        }
        if (adLabelImpl.thirdGender != 0) {
            char[] keyChars = new char[11];
            keyChars[5] = (char) (0x75ef ^ 0x75a8);
            keyChars[6] = (char) (keyChars[5] ^ '\"');
            keyChars[0] = (char) (keyChars[5] ^ '3');
            keyChars[1] = (char) (keyChars[6] ^ 13);
            keyChars[4] = (char) (keyChars[5] ^ '#');
            keyChars[8] = (char) (keyChars[5] ^ '#');
            keyChars[7] = (char) (keyChars[6] ^ 11);
            keyChars[2] = (char) (keyChars[0] ^ 29);
            keyChars[3] = (char) (keyChars[2] ^ 27);
            keyChars[9] = (char) (keyChars[4] ^ 1);
            keyChars[10] = (char) (keyChars[6] ^ 23);
            JsonUtils.putValue(result, new String(keyChars).intern(), adLabelImpl.thirdGender);
        }
        // String fields are written only when non-null and non-empty. A null or empty
        // thirdInterest produces no key, and parseFields would read it back as an empty string.
        if (adLabelImpl.thirdInterest != null) {
            char[] emptyChars = new char[0];
            String empty = new String(emptyChars).intern();
            if (!adLabelImpl.thirdInterest.equals(empty)) {
                char[] keyChars = new char[13];
                keyChars[12] = (char) (0xffff95f1 ^ 0xffff9585);
                keyChars[9] = (char) (keyChars[12] ^ 6);
                keyChars[8] = (char) (keyChars[12] ^ 17);
                keyChars[11] = (char) (keyChars[9] ^ 1);
                keyChars[2] = (char) (keyChars[8] ^ 12);
                keyChars[0] = (char) (keyChars[2] ^ 29);
                keyChars[6] = (char) (keyChars[12] ^ 26);
                keyChars[3] = (char) (keyChars[6] ^ 28);
                keyChars[5] = (char) (keyChars[12] ^ '=');
                keyChars[7] = (char) (keyChars[12] ^ 0);
                keyChars[10] = (char) (keyChars[6] ^ 11);
                keyChars[4] = (char) (keyChars[7] ^ 16);
                keyChars[1] = (char) (keyChars[2] ^ 1);
                JsonUtils.putValue(result, new String(keyChars).intern(), adLabelImpl.thirdInterest);
            }
        }
        if (adLabelImpl.prevTitle != null) {
            char[] emptyChars = new char[0];
            String empty = new String(emptyChars).intern();
            if (!adLabelImpl.prevTitle.equals(empty)) {
                char[] keyChars = new char[9];
                keyChars[1] = (char) (0xffffcef4 ^ 0xffffce86);
                keyChars[4] = (char) (keyChars[1] ^ '&');
                keyChars[7] = (char) (keyChars[1] ^ 30);
                keyChars[3] = (char) (keyChars[4] ^ '\"');
                keyChars[6] = (char) (keyChars[4] ^ ' ');
                keyChars[0] = (char) (keyChars[1] ^ 2);
                keyChars[2] = (char) (keyChars[3] ^ 19);
                keyChars[8] = (char) (keyChars[7] ^ '\t');
                keyChars[5] = (char) (keyChars[1] ^ 27);
                JsonUtils.putValue(result, new String(keyChars).intern(), adLabelImpl.prevTitle);
            }
        }
        if (adLabelImpl.postTitle != null) {
            char[] emptyChars = new char[0];
            String empty = new String(emptyChars).intern();
            if (!adLabelImpl.postTitle.equals(empty)) {
                char[] keyChars = new char[9];
                keyChars[0] = (char) (0x4a8 ^ 0x4d8);
                keyChars[2] = (char) (keyChars[0] ^ 3);
                keyChars[8] = (char) (keyChars[0] ^ 21);
                keyChars[4] = (char) (keyChars[2] ^ '\'');
                keyChars[5] = (char) (keyChars[2] ^ 26);
                keyChars[1] = (char) (keyChars[5] ^ 6);
                keyChars[6] = (char) (keyChars[8] ^ 17);
                keyChars[7] = (char) (keyChars[8] ^ 9);
                keyChars[3] = (char) (keyChars[5] ^ '\u001d');
                JsonUtils.putValue(result, new String(keyChars).intern(), adLabelImpl.postTitle);
            }
        }
        if (adLabelImpl.historyTitle != null) {
            char[] emptyChars = new char[0];
            String empty = new String(emptyChars).intern();
            if (!adLabelImpl.historyTitle.equals(empty)) {
                char[] keyChars = new char[12];
                keyChars[8] = (char) (0xfffffc5a ^ 0xfffffc33);
                keyChars[9] = (char) (keyChars[8] ^ '\u001d');
                keyChars[6] = (char) (keyChars[9] ^ '\r');
                keyChars[7] = (char) (keyChars[6] ^ '-');
                keyChars[3] = (char) (keyChars[9] ^ 0);
                keyChars[10] = (char) (keyChars[8] ^ 5);
                keyChars[11] = (char) (keyChars[3] ^ 17);
                keyChars[5] = (char) (keyChars[8] ^ 27);
                keyChars[0] = (char) (keyChars[8] ^ 1);
                keyChars[2] = (char) (keyChars[10] ^ 31);
                keyChars[1] = (char) (keyChars[9] ^ '\u001d');
                keyChars[4] = (char) (keyChars[1] ^ 6);
                JsonUtils.putValue(result, new String(keyChars).intern(), adLabelImpl.historyTitle);
            }
        }
        if (adLabelImpl.channel != null) {
            char[] emptyChars = new char[0];
            String empty = new String(emptyChars).intern();
            if (!adLabelImpl.channel.equals(empty)) {
                char[] keyChars = new char[7];
                keyChars[0] = (char) (0xfffff5ef ^ 0xfffff58c);
                keyChars[2] = (char) (keyChars[0] ^ 2);
                keyChars[5] = (char) (keyChars[0] ^ 6);
                keyChars[6] = (char) (keyChars[0] ^ 15);
                keyChars[1] = (char) (keyChars[2] ^ 9);
                keyChars[4] = (char) (keyChars[0] ^ 13);
                keyChars[3] = (char) (keyChars[5] ^ 11);
                JsonUtils.putValue(result, new String(keyChars).intern(), adLabelImpl.channel);
            }
        }
        // Same zero-means-unset rule as the int fields, applied to the long value.
        if (adLabelImpl.cpmBidFloor != 0) {
            char[] keyChars = new char[11];
            keyChars[6] = (char) (0xf50 ^ 0xf16);
            keyChars[10] = (char) (keyChars[6] ^ '4');
            keyChars[2] = (char) (keyChars[10] ^ 31);
            keyChars[0] = (char) (keyChars[10] ^ 17);
            keyChars[3] = (char) (keyChars[2] ^ '/');
            keyChars[5] = (char) (keyChars[2] ^ 9);
            keyChars[1] = (char) (keyChars[2] ^ '\u001d');
            keyChars[8] = (char) (keyChars[2] ^ 2);
            keyChars[4] = (char) (keyChars[8] ^ 6);
            keyChars[7] = (char) (keyChars[6] ^ '*');
            keyChars[9] = (char) (keyChars[10] ^ '\u001d');
            JsonUtils.putValue(result, new String(keyChars).intern(), adLabelImpl.cpmBidFloor);
        }
        return result;
    }

    /**
     * Casts and delegates. Passing a JsonModel that is not an AdLabelImpl throws
     * ClassCastException before any field is read.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((AdLabelImpl) jsonModel, jsonObject);
    }

    /**
     * Casts to AdLabelImpl and delegates to the static worker, which returns the filled object
     * (the caller's or a new one).
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdLabelImpl) jsonModel, jsonObject);
    }
}
