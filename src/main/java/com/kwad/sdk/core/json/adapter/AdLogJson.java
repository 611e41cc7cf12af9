/*
 * Converts an AdLogInfo record to and from an org.json JSONObject, acting as the JsonConverter for
 * that model. parseJson casts the model and hands it to fillAdLog, which reads each field from a
 * fixed key with the lenient opt* getters, so an absent key leaves a default value instead of
 * throwing. The ad template and the meta info are rebuilt as fresh objects and filled by their own
 * parseJson. toJson goes the other way: it writes the two nested models and the extra data on
 * every call, but int and long fields only when nonzero and text fields only when non-null and
 * non-empty, so an int or long left at zero is omitted and reads back as zero. Every key is
 * rebuilt from a char array and interned on each call, and the key a field is written under must
 * match, character for character, the key it is read from.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.adlog.AdLogMeta;
import com.kwad.sdk.core.adlog.model.AdLogInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Holds no fields, so one instance can serve any number of records and calls. All the work happens
 * in the two private static helpers that the JsonConverter overrides at the bottom delegate to.
 */
public final class AdLogJson implements JsonConverter {
    /**
     * Copies every field of adLog from jsonObject, mutating adLog in place and returning nothing.
     * A null jsonObject returns at once and leaves adLog untouched. Otherwise each field is
     * assigned even when its key is absent, getting 0, 0L, NaN, null or the zero-length string, so
     * a partial payload clears fields it does not mention instead of keeping earlier values. adLog
     * must be non-null once jsonObject is, because its fields are assigned without a check.
     */
    private static void fillAdLog(AdLogInfo adLog, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The template is replaced by a new AdTemplate before parsing, so nothing from a template
        // held earlier survives this call. The local alias on the next line refers to that same
        // new object.
        adLog.adTemplate = new AdTemplate();
        AdTemplate adTemplate = adLog.adTemplate;
        // Each key is rebuilt as a char array whose length is the key's length. One slot is seeded
        // from the XOR of two int constants narrowed to char, and every later slot XORs a slot
        // already filled. Statement order therefore matters: moving a line above the line that
        // fills its source slot would read the default zero char and produce a different key, and
        // the field would then no longer be found.
        char[] cs = new char[10];
        cs[4] = (char) (0xffffd999 ^ 0xffffd9f4);
        cs[0] = (char) (cs[4] ^ 0xc);
        cs[9] = (char) (cs[0] ^ 4);
        cs[7] = (char) (cs[0] ^ 0);
        cs[8] = (char) (cs[4] ^ 0x19);
        cs[1] = (char) (cs[8] ^ 0x10);
        cs[3] = (char) (cs[1] ^ 1);
        cs[2] = (char) (cs[0] ^ 0x35);
        cs[5] = (char) (cs[0] ^ 0x11);
        cs[6] = (char) (cs[1] ^ 8);
        // optJSONObject yields null when the key is missing or does not hold an object, and that
        // result is passed to the new template's parseJson as is. The key text must stay equal to
        // the one toJson builds for putModel, or the template written there would never be read
        // back here.
        adTemplate.parseJson(jsonObject.optJSONObject(new String(cs).intern()));
        char[] cs1 = new char[7];
        cs1[2] = (char) (0x489c ^ 0x48e8);
        cs1[3] = (char) (cs1[2] ^ 0x30);
        cs1[5] = (char) (cs1[2] ^ 0);
        cs1[1] = (char) (cs1[5] ^ 0xc);
        cs1[0] = (char) (cs1[1] ^ 0x1d);
        cs1[4] = (char) (cs1[5] ^ 0x15);
        cs1[6] = (char) (cs1[3] ^ 0x25);
        // The nested object stored in jsonObject is assigned directly, so adLog and the payload
        // share one JSONObject afterwards. A missing key, or a value that is a string, number or
        // array, sets extraData to null and replaces any earlier value.
        adLog.extraData = jsonObject.optJSONObject(new String(cs1).intern());
        char[] cs2 = new char[12];
        cs2[1] = (char) (0xffffc766 ^ 0xffffc702);
        cs2[8] = (char) (cs2[1] ^ 0x30);
        cs2[10] = (char) (cs2[1] ^ 0x14);
        cs2[11] = (char) (cs2[10] ^ 0x15);
        cs2[0] = (char) (cs2[11] ^ 4);
        cs2[6] = (char) (cs2[11] ^ 0xa);
        cs2[7] = (char) (cs2[6] ^ 1);
        cs2[9] = (char) (cs2[6] ^ 0x16);
        cs2[4] = (char) (cs2[8] ^ 0x20);
        cs2[2] = (char) (cs2[1] ^ 0x25);
        cs2[3] = (char) (cs2[2] ^ 0x22);
        cs2[5] = (char) (cs2[0] ^ 8);
        // optInt falls back to 0 when the key is absent or its value cannot be read as a number.
        // Numeric strings are coerced and doubles are narrowed, so "7" reads as 7 and 7.9 reads as
        // 7.
        adLog.actionType = jsonObject.optInt(new String(cs2).intern());
        char[] cs3 = new char[15];
        cs3[9] = (char) (0x33ca ^ 0x3399);
        cs3[10] = (char) (cs3[9] ^ 0x36);
        cs3[7] = (char) (cs3[10] ^ 4);
        cs3[12] = (char) (cs3[10] ^ 0xa);
        cs3[6] = (char) (cs3[9] ^ 0x3f);
        cs3[14] = (char) (cs3[6] ^ 8);
        cs3[2] = (char) (cs3[12] ^ 0);
        cs3[11] = (char) (cs3[12] ^ 0xc);
        cs3[3] = (char) (cs3[9] ^ 0x27);
        cs3[1] = (char) (cs3[7] ^ 9);
        cs3[0] = (char) (cs3[1] ^ 0x18);
        cs3[8] = (char) (cs3[3] ^ 0xd);
        cs3[5] = (char) (cs3[3] ^ 0x24);
        cs3[4] = (char) (cs3[11] ^ 0xc);
        cs3[13] = (char) (cs3[0] ^ 0x1e);
        // Read independently of actionType, with no check that the two belong together. A payload
        // carrying only this key leaves actionType at 0 and sets this field alone.
        adLog.actionSubType = jsonObject.optInt(new String(cs3).intern());
        char[] cs4 = new char[17];
        cs4[7] = (char) (0x6abc ^ 0x6adf);
        cs4[11] = (char) (cs4[7] ^ 6);
        cs4[13] = (char) (cs4[11] ^ 0x11);
        cs4[10] = (char) (cs4[11] ^ 0x13);
        cs4[15] = (char) (cs4[11] ^ 2);
        cs4[14] = (char) (cs4[15] ^ 6);
        cs4[8] = (char) (cs4[10] ^ 0x13);
        cs4[2] = (char) (cs4[14] ^ 0);
        cs4[0] = (char) (cs4[8] ^ 4);
        cs4[1] = (char) (cs4[7] ^ 0x14);
        cs4[12] = (char) (cs4[1] ^ 0x24);
        cs4[4] = (char) (cs4[7] ^ 7);
        cs4[6] = (char) (cs4[10] ^ 0x13);
        cs4[5] = (char) (cs4[15] ^ 0x35);
        cs4[16] = (char) (cs4[15] ^ 2);
        cs4[9] = (char) (cs4[10] ^ 0x1f);
        cs4[3] = (char) (cs4[6] ^ 0x17);
        // As with every int field here, 0 serves both as the marker for an absent key and as a
        // real zero. toJson depends on that: a detail of 0 is never written, and reading the
        // missing key back yields 0 again, so the round trip is unchanged.
        adLog.actionDetail = jsonObject.optInt(new String(cs4).intern());
        char[] cs5 = new char[13];
        cs5[0] = (char) (0xffffc0e7 ^ 0xffffc08e);
        cs5[2] = (char) (cs5[0] ^ 0xc);
        cs5[6] = (char) (cs5[2] ^ 0xc);
        cs5[4] = (char) (cs5[0] ^ 0x2a);
        cs5[9] = (char) (cs5[6] ^ 0x3d);
        cs5[5] = (char) (cs5[9] ^ 0x38);
        cs5[12] = (char) (cs5[2] ^ 0);
        cs5[10] = (char) (cs5[6] ^ 0x10);
        cs5[1] = (char) (cs5[10] ^ 0xd);
        cs5[8] = (char) (cs5[0] ^ 2);
        cs5[11] = (char) (cs5[4] ^ 0x33);
        cs5[3] = (char) (cs5[0] ^ 4);
        cs5[7] = (char) (cs5[5] ^ 0xf);
        // A number too large for int does not fail here. optInt narrows it with intValue, so a
        // payload value of 3000000000 is stored as the wrapped int rather than rejected.
        adLog.sceneType = jsonObject.optInt(new String(cs5).intern());
        char[] cs6 = new char[13];
        cs6[9] = (char) (0xffffec73 ^ 0xffffec27);
        cs6[5] = (char) (cs6[9] ^ 0x38);
        cs6[8] = (char) (cs6[9] ^ 0x31);
        cs6[6] = (char) (cs6[9] ^ 0x3b);
        cs6[3] = (char) (cs6[6] ^ 2);
        cs6[2] = (char) (cs6[3] ^ 8);
        cs6[7] = (char) (cs6[9] ^ 0x27);
        cs6[4] = (char) (cs6[2] ^ 0x26);
        cs6[0] = (char) (cs6[3] ^ 4);
        cs6[10] = (char) (cs6[0] ^ 0x10);
        cs6[1] = (char) (cs6[9] ^ 0x20);
        cs6[12] = (char) (cs6[4] ^ 0x26);
        cs6[11] = (char) (cs6[1] ^ 4);
        // Booleans, nested objects and other non-numeric values also fall back to 0. Once parsed,
        // a malformed entry cannot be told apart from an absent one.
        adLog.sceneSubType = jsonObject.optInt(new String(cs6).intern());
        char[] cs7 = new char[11];
        cs7[8] = (char) (0xffffe607 ^ 0xffffe67e);
        cs7[6] = (char) (cs7[8] ^ 0xd);
        cs7[1] = (char) (cs7[8] ^ 0x15);
        cs7[7] = (char) (cs7[8] ^ 0x2d);
        cs7[5] = (char) (cs7[6] ^ 0x1a);
        cs7[3] = (char) (cs7[8] ^ 0x14);
        cs7[0] = (char) (cs7[6] ^ 0x11);
        cs7[9] = (char) (cs7[3] ^ 0x1d);
        cs7[10] = (char) (cs7[7] ^ 0x31);
        cs7[4] = (char) (cs7[7] ^ 0x31);
        cs7[2] = (char) (cs7[4] ^ 0);
        // Assigned unconditionally, so parsing a smaller payload into an AdLogInfo that was filled
        // earlier resets this to 0 instead of keeping the earlier source type.
        adLog.sourceType = jsonObject.optInt(new String(cs7).intern());
        char[] cs8 = new char[12];
        cs8[2] = (char) (0x6888 ^ 0x68da);
        cs8[5] = (char) (cs8[2] ^ 0x36);
        cs8[6] = (char) (cs8[2] ^ 0x37);
        cs8[0] = (char) (cs8[5] ^ 5);
        cs8[9] = (char) (cs8[0] ^ 0x13);
        cs8[3] = (char) (cs8[0] ^ 4);
        cs8[11] = (char) (cs8[6] ^ 4);
        cs8[7] = (char) (cs8[3] ^ 0x17);
        cs8[10] = (char) (cs8[3] ^ 0);
        cs8[4] = (char) (cs8[5] ^ 0xa);
        cs8[8] = (char) (cs8[5] ^ 0x25);
        cs8[1] = (char) (cs8[4] ^ 0xa);
        // optString returns the zero-length string when the key is missing and turns any other
        // value into text, so a number 12 becomes "12". The check that follows handles text equal
        // to the printed form of JSONObject.NULL.
        adLog.sourceName = jsonObject.optString(new String(cs8).intern());
        // JSONObject.NULL prints as "null". Comparing against that text catches the text form of a
        // JSON null, and also a genuine string whose content is exactly "null"; both end up as the
        // zero-length string.
        boolean equals = JSONObject.NULL.toString().equals(adLog.sourceName);
        char[] cs9 = new char[0];
        // This zero-length string, made from an empty char array, is created once per call. It
        // replaces every later text field whose value reads as "null", so those fields never keep
        // that four-letter text.
        String empty = new String(cs9).intern();
        if (equals) {
            adLog.sourceName = empty;
        }
        char[] cs10 = new char[16];
        cs10[6] = (char) (0x310c ^ 0x3178);
        cs10[7] = (char) (cs10[6] ^ 0x38);
        cs10[12] = (char) (cs10[7] ^ 0x3e);
        cs10[8] = (char) (cs10[7] ^ 0x23);
        cs10[14] = (char) (cs10[6] ^ 0x17);
        cs10[3] = (char) (cs10[12] ^ 0x1a);
        cs10[5] = (char) (cs10[6] ^ 7);
        cs10[13] = (char) (cs10[14] ^ 0xa);
        cs10[4] = (char) (cs10[5] ^ 0x16);
        cs10[9] = (char) (cs10[5] ^ 0);
        cs10[10] = (char) (cs10[13] ^ 0x1a);
        cs10[1] = (char) (cs10[4] ^ 0xc);
        cs10[11] = (char) (cs10[7] ^ 0x1c);
        cs10[0] = (char) (cs10[6] ^ 0x1c);
        cs10[15] = (char) (cs10[11] ^ 0x35);
        cs10[2] = (char) (cs10[13] ^ 0xe);
        // Read as long, so numbers beyond the int range, for example 5000000000, are stored
        // exactly. An absent or non-numeric value gives 0L.
        adLog.sourceTime = jsonObject.optLong(new String(cs10).intern());
        char[] cs11 = new char[13];
        cs11[0] = (char) (0xb7f ^ 0xb16);
        cs11[8] = (char) (cs11[0] ^ 0xc);
        cs11[2] = (char) (cs11[0] ^ 0x19);
        cs11[5] = (char) (cs11[2] ^ 0x19);
        cs11[6] = (char) (cs11[2] ^ 0x1c);
        cs11[1] = (char) (cs11[5] ^ 4);
        cs11[4] = (char) (cs11[0] ^ 8);
        cs11[3] = (char) (cs11[8] ^ 0x23);
        cs11[9] = (char) (cs11[0] ^ 8);
        cs11[11] = (char) (cs11[3] ^ 0x29);
        cs11[7] = (char) (cs11[3] ^ 0x14);
        cs11[12] = (char) (cs11[7] ^ 0x3c);
        cs11[10] = (char) (cs11[4] ^ 0x12);
        // No range check is applied. Any int the payload holds, negatives included, is stored as
        // is.
        adLog.triggerType = jsonObject.optInt(new String(cs11).intern());
        char[] cs12 = new char[7];
        cs12[0] = (char) (0xffffcc62 ^ 0xffffcc15);
        cs12[2] = (char) (cs12[0] ^ 0x19);
        cs12[1] = (char) (cs12[0] ^ 0x1e);
        cs12[3] = (char) (cs12[1] ^ 0x2c);
        cs12[5] = (char) (cs12[0] ^ 7);
        cs12[6] = (char) (cs12[1] ^ 4);
        cs12[4] = (char) (cs12[6] ^ 0xe);
        // An absent key and an explicit 0 both produce 0L. toJson then omits the key, and the next
        // parse gives 0L again, so the value stays stable across round trips.
        adLog.triggerTime = jsonObject.optLong(new String(cs12).intern());
        char[] cs13 = new char[7];
        cs13[2] = (char) (0x240a ^ 0x2464);
        cs13[4] = (char) (cs13[2] ^ 0x17);
        cs13[0] = (char) (cs13[2] ^ 0xf);
        cs13[3] = (char) (cs13[4] ^ 0x2d);
        cs13[6] = (char) (cs13[4] ^ 0x1c);
        cs13[5] = (char) (cs13[6] ^ 0x15);
        cs13[1] = (char) (cs13[6] ^ 1);
        // Same lenient int read as the other type fields. Text such as "abc" under this key gives
        // 0, not an error.
        adLog.adnType = jsonObject.optInt(new String(cs13).intern());
        char[] cs14 = new char[7];
        cs14[6] = (char) (0xffff8e5e ^ 0xffff8e3b);
        cs14[1] = (char) (cs14[6] ^ 1);
        cs14[4] = (char) (cs14[1] ^ 5);
        cs14[2] = (char) (cs14[1] ^ 0xa);
        cs14[0] = (char) (cs14[1] ^ 5);
        cs14[3] = (char) (cs14[2] ^ 0x20);
        cs14[5] = (char) (cs14[3] ^ 0x23);
        // Same text handling as sourceName: a missing key gives the zero-length string, any other
        // value is stringified, and the check below maps the "null" text to the shared zero-length
        // string.
        adLog.adnName = jsonObject.optString(new String(cs14).intern());
        // The comparison is inlined here instead of stored in a local as it was for sourceName.
        // The effect is identical, and it is case-sensitive, so "NULL" or "Null" stay as they are.
        if (JSONObject.NULL.toString().equals(adLog.adnName)) {
            adLog.adnName = empty;
        }
        char[] cs15 = new char[14];
        cs15[8] = (char) (0x5d3d ^ 0x5d59);
        cs15[1] = (char) (cs15[8] ^ 1);
        cs15[3] = (char) (cs15[1] ^ 4);
        cs15[13] = (char) (cs15[8] ^ 1);
        cs15[10] = (char) (cs15[13] ^ 0x31);
        cs15[4] = (char) (cs15[10] ^ 0x3d);
        cs15[7] = (char) (cs15[10] ^ 0x3b);
        cs15[0] = (char) (cs15[3] ^ 0x13);
        cs15[2] = (char) (cs15[1] ^ 0x11);
        cs15[11] = (char) (cs15[13] ^ 0x1c);
        cs15[9] = (char) (cs15[2] ^ 0x11);
        cs15[12] = (char) (cs15[9] ^ 0x15);
        cs15[5] = (char) (cs15[1] ^ 0xb);
        cs15[6] = (char) (cs15[12] ^ 0x33);
        // Status ints follow the same rule: 0 after parsing means either the key was absent or its
        // value was not numeric.
        adLog.adnStatus = jsonObject.optInt(new String(cs15).intern());
        char[] cs16 = new char[14];
        cs16[12] = (char) (0x27f9 ^ 0x2795);
        cs16[4] = (char) (cs16[12] ^ 3);
        cs16[0] = (char) (cs16[4] ^ 0x1f);
        cs16[8] = (char) (cs16[0] ^ 0x15);
        cs16[5] = (char) (cs16[12] ^ 0x3f);
        cs16[10] = (char) (cs16[12] ^ 0x18);
        cs16[6] = (char) (cs16[10] ^ 0x1d);
        cs16[7] = (char) (cs16[8] ^ 0x1f);
        cs16[13] = (char) (cs16[5] ^ 0x36);
        cs16[11] = (char) (cs16[7] ^ 3);
        cs16[2] = (char) (cs16[11] ^ 0x16);
        cs16[9] = (char) (cs16[11] ^ 0x2a);
        cs16[3] = (char) (cs16[9] ^ 0x27);
        cs16[1] = (char) (cs16[13] ^ 0xd);
        // A nonzero code appears only when the payload carries one. 0 covers both "no code" and a
        // malformed value, so this field alone cannot tell the two apart.
        adLog.adnErrorCode = jsonObject.optInt(new String(cs16).intern());
        char[] cs17 = new char[7];
        cs17[3] = (char) (0x1bd7 ^ 0x1bbb);
        cs17[1] = (char) (cs17[3] ^ 0xd);
        cs17[4] = (char) (cs17[1] ^ 0xe);
        cs17[2] = (char) (cs17[4] ^ 0x16);
        cs17[6] = (char) (cs17[4] ^ 0xb);
        cs17[0] = (char) (cs17[1] ^ 0x11);
        cs17[5] = (char) (cs17[3] ^ 0xd);
        // A message given as a number or boolean is stored as its text, for example true becomes
        // "true". Only the exact text "null" is replaced below.
        adLog.adnMessage = jsonObject.optString(new String(cs17).intern());
        if (JSONObject.NULL.toString().equals(adLog.adnMessage)) {
            adLog.adnMessage = empty;
        }
        char[] cs18 = new char[12];
        cs18[11] = (char) (0x48a8 ^ 0x48cd);
        cs18[3] = (char) (cs18[11] ^ 0x15);
        cs18[9] = (char) (cs18[11] ^ 0x1c);
        cs18[0] = (char) (cs18[3] ^ 0x14);
        cs18[7] = (char) (cs18[11] ^ 0xe);
        cs18[8] = (char) (cs18[0] ^ 0x30);
        cs18[5] = (char) (cs18[9] ^ 0x10);
        cs18[6] = (char) (cs18[5] ^ 7);
        cs18[4] = (char) (cs18[8] ^ 0x38);
        cs18[1] = (char) (cs18[9] ^ 0x1c);
        cs18[10] = (char) (cs18[6] ^ 0x1e);
        cs18[2] = (char) (cs18[9] ^ 0x1c);
        // Parsed independently of mediaName and mediaStatus, with no consistency check between
        // them.
        adLog.mediaType = jsonObject.optInt(new String(cs18).intern());
        char[] cs19 = new char[15];
        cs19[3] = (char) (0x1a64 ^ 0x1a14);
        cs19[1] = (char) (cs19[3] ^ 0x15);
        cs19[2] = (char) (cs19[1] ^ 0);
        cs19[8] = (char) (cs19[1] ^ 0x24);
        cs19[6] = (char) (cs19[1] ^ 0xb);
        cs19[9] = (char) (cs19[3] ^ 0);
        cs19[10] = (char) (cs19[8] ^ 0x31);
        cs19[0] = (char) (cs19[2] ^ 1);
        cs19[4] = (char) (cs19[3] ^ 0x1c);
        cs19[14] = (char) (cs19[0] ^ 1);
        cs19[5] = (char) (cs19[10] ^ 0x19);
        cs19[7] = (char) (cs19[5] ^ 2);
        cs19[12] = (char) (cs19[8] ^ 0x20);
        cs19[13] = (char) (cs19[9] ^ 0x1d);
        cs19[11] = (char) (cs19[3] ^ 0x3e);
        // Leading or trailing whitespace is kept. Only the exact text "null" is swapped for the
        // zero-length string, so " null" with a space survives.
        adLog.mediaName = jsonObject.optString(new String(cs19).intern());
        if (JSONObject.NULL.toString().equals(adLog.mediaName)) {
            adLog.mediaName = empty;
        }
        char[] cs20 = new char[20];
        cs20[4] = (char) (0x5f49 ^ 0x5f25);
        cs20[13] = (char) (cs20[4] ^ 8);
        cs20[11] = (char) (cs20[13] ^ 8);
        cs20[0] = (char) (cs20[11] ^ 8);
        cs20[2] = (char) (cs20[11] ^ 9);
        cs20[6] = (char) (cs20[0] ^ 0xa);
        cs20[1] = (char) (cs20[11] ^ 9);
        cs20[14] = (char) (cs20[2] ^ 0x37);
        cs20[8] = (char) (cs20[14] ^ 0x14);
        cs20[16] = (char) (cs20[4] ^ 0xd);
        cs20[9] = (char) (cs20[14] ^ 0x33);
        cs20[17] = (char) (cs20[13] ^ 0x17);
        cs20[12] = (char) (cs20[9] ^ 4);
        cs20[19] = (char) (cs20[16] ^ 0xf);
        cs20[7] = (char) (cs20[12] ^ 0xe);
        cs20[15] = (char) (cs20[0] ^ 1);
        cs20[10] = (char) (cs20[7] ^ 2);
        cs20[18] = (char) (cs20[11] ^ 3);
        cs20[3] = (char) (cs20[2] ^ 0x15);
        cs20[5] = (char) (cs20[0] ^ 0xd);
        // A numeric string such as "2" is coerced to 2 by optInt; "two" falls back to 0.
        adLog.mediaStatus = jsonObject.optInt(new String(cs20).intern());
        char[] cs21 = new char[14];
        cs21[10] = (char) (0xffffde54 ^ 0xffffde21);
        cs21[3] = (char) (cs21[10] ^ 0x1b);
        cs21[0] = (char) (cs21[3] ^ 0xa);
        cs21[8] = (char) (cs21[0] ^ 0x37);
        cs21[11] = (char) (cs21[8] ^ 0x21);
        cs21[7] = (char) (cs21[11] ^ 0x16);
        cs21[13] = (char) (cs21[0] ^ 1);
        cs21[2] = (char) (cs21[10] ^ 2);
        cs21[9] = (char) (cs21[8] ^ 0x3c);
        cs21[5] = (char) (cs21[11] ^ 0x1d);
        cs21[1] = (char) (cs21[8] ^ 0x3c);
        cs21[6] = (char) (cs21[2] ^ 0x16);
        cs21[12] = (char) (cs21[5] ^ 0xc);
        cs21[4] = (char) (cs21[8] ^ 0x3f);
        // Assigned even when the key is missing, which resets any value left from an earlier parse
        // to 0.
        adLog.downloadSource = jsonObject.optInt(new String(cs21).intern());
        char[] cs22 = new char[16];
        cs22[14] = (char) (0x3d99 ^ 0x3dfc);
        cs22[11] = (char) (cs22[14] ^ 4);
        cs22[15] = (char) (cs22[11] ^ 5);
        cs22[9] = (char) (cs22[11] ^ 0x22);
        cs22[4] = (char) (cs22[9] ^ 0x20);
        cs22[8] = (char) (cs22[14] ^ 0);
        cs22[6] = (char) (cs22[8] ^ 4);
        cs22[3] = (char) (cs22[4] ^ 2);
        cs22[12] = (char) (cs22[3] ^ 0xf);
        cs22[13] = (char) (cs22[14] ^ 2);
        cs22[5] = (char) (cs22[8] ^ 0xe);
        cs22[2] = (char) (cs22[4] ^ 0x33);
        cs22[0] = (char) (cs22[11] ^ 8);
        cs22[7] = (char) (cs22[12] ^ 9);
        cs22[1] = (char) (cs22[7] ^ 0x14);
        cs22[10] = (char) (cs22[1] ^ 0x1b);
        // Read separately from downloadSource and downloadStatus. Nothing here requires them to
        // appear together.
        adLog.downloadType = jsonObject.optInt(new String(cs22).intern());
        char[] cs23 = new char[13];
        cs23[0] = (char) (0x76e6 ^ 0x768f);
        cs23[2] = (char) (cs23[0] ^ 0x1a);
        cs23[5] = (char) (cs23[0] ^ 5);
        cs23[3] = (char) (cs23[0] ^ 0x1d);
        cs23[6] = (char) (cs23[3] ^ 0x18);
        cs23[4] = (char) (cs23[6] ^ 0xd);
        cs23[12] = (char) (cs23[2] ^ 0x1e);
        cs23[11] = (char) (cs23[0] ^ 6);
        cs23[1] = (char) (cs23[4] ^ 0xf);
        cs23[9] = (char) (cs23[0] ^ 0x2f);
        cs23[8] = (char) (cs23[0] ^ 0xd);
        cs23[10] = (char) (cs23[12] ^ 0x1f);
        cs23[7] = (char) (cs23[6] ^ 9);
        // The value is stored exactly as the payload gives it. An absent key gives the zero-length
        // string, which toJson later treats as "not set" and skips.
        adLog.packageName = jsonObject.optString(new String(cs23).intern());
        if (JSONObject.NULL.toString().equals(adLog.packageName)) {
            adLog.packageName = empty;
        }
        char[] cs24 = new char[20];
        cs24[9] = (char) (0x3508 ^ 0x3569);
        cs24[3] = (char) (cs24[9] ^ 0xf);
        cs24[15] = (char) (cs24[3] ^ 0xb);
        cs24[19] = (char) (cs24[3] ^ 0);
        cs24[16] = (char) (cs24[19] ^ 0xf);
        cs24[17] = (char) (cs24[16] ^ 0x12);
        cs24[18] = (char) (cs24[19] ^ 1);
        cs24[6] = (char) (cs24[18] ^ 0xe);
        cs24[2] = (char) (cs24[15] ^ 0x12);
        cs24[14] = (char) (cs24[2] ^ 0x25);
        cs24[10] = (char) (cs24[14] ^ 0x3b);
        cs24[5] = (char) (cs24[3] ^ 1);
        cs24[12] = (char) (cs24[17] ^ 0x16);
        cs24[11] = (char) (cs24[19] ^ 2);
        cs24[4] = (char) (cs24[6] ^ 0xd);
        cs24[0] = (char) (cs24[9] ^ 5);
        cs24[13] = (char) (cs24[4] ^ 8);
        cs24[1] = (char) (cs24[3] ^ 1);
        cs24[7] = (char) (cs24[5] ^ 0xb);
        cs24[8] = (char) (cs24[18] ^ 0x29);
        // A version given as a JSON number is stored as its text because optString stringifies
        // non-string values, so 3 becomes "3". toJson writes it back as that string, not as a
        // number.
        adLog.packageVersion = jsonObject.optString(new String(cs24).intern());
        if (JSONObject.NULL.toString().equals(adLog.packageVersion)) {
            adLog.packageVersion = empty;
        }
        char[] cs25 = new char[16];
        cs25[5] = (char) (0xfffff72f ^ 0xfffff741);
        cs25[11] = (char) (cs25[5] ^ 0xa);
        cs25[4] = (char) (cs25[11] ^ 5);
        cs25[6] = (char) (cs25[4] ^ 6);
        cs25[0] = (char) (cs25[5] ^ 7);
        cs25[8] = (char) (cs25[4] ^ 5);
        cs25[15] = (char) (cs25[4] ^ 5);
        cs25[3] = (char) (cs25[11] ^ 0xc);
        cs25[10] = (char) (cs25[0] ^ 7);
        cs25[14] = (char) (cs25[11] ^ 0x16);
        cs25[9] = (char) (cs25[3] ^ 0x2d);
        cs25[2] = (char) (cs25[3] ^ 0x2b);
        cs25[12] = (char) (cs25[5] ^ 0xd);
        cs25[7] = (char) (cs25[14] ^ 0x17);
        cs25[13] = (char) (cs25[10] ^ 0xf);
        cs25[1] = (char) (cs25[8] ^ 0x17);
        // Same int rule as the other status fields. A fractional value such as 1.5 is narrowed to
        // 1.
        adLog.installStatus = jsonObject.optInt(new String(cs25).intern());
        char[] cs26 = new char[15];
        cs26[11] = (char) (0xffffbc43 ^ 0xffffbc36);
        cs26[10] = (char) (cs26[11] ^ 0x1a);
        cs26[2] = (char) (cs26[10] ^ 0x2e);
        cs26[4] = (char) (cs26[2] ^ 0x26);
        cs26[9] = (char) (cs26[10] ^ 0x3c);
        cs26[5] = (char) (cs26[9] ^ 3);
        cs26[12] = (char) (cs26[5] ^ 0x22);
        cs26[7] = (char) (cs26[10] ^ 8);
        cs26[0] = (char) (cs26[4] ^ 6);
        cs26[6] = (char) (cs26[10] ^ 0xe);
        cs26[13] = (char) (cs26[9] ^ 0x30);
        cs26[14] = (char) (cs26[13] ^ 6);
        cs26[3] = (char) (cs26[5] ^ 0x37);
        cs26[1] = (char) (cs26[9] ^ 0x37);
        cs26[8] = (char) (cs26[2] ^ 0x24);
        // Overwritten on every parse. No previous install type is kept when the key is absent.
        adLog.installType = jsonObject.optInt(new String(cs26).intern());
        char[] cs27 = new char[17];
        cs27[6] = (char) (0xffff8d1d ^ 0xffff8d4d);
        cs27[2] = (char) (cs27[6] ^ 0x22);
        cs27[15] = (char) (cs27[6] ^ 0x3d);
        cs27[7] = (char) (cs27[15] ^ 0xc);
        cs27[3] = (char) (cs27[7] ^ 0x17);
        cs27[11] = (char) (cs27[15] ^ 0xa);
        cs27[14] = (char) (cs27[11] ^ 6);
        cs27[4] = (char) (cs27[11] ^ 2);
        cs27[12] = (char) (cs27[11] ^ 2);
        cs27[10] = (char) (cs27[4] ^ 4);
        cs27[16] = (char) (cs27[10] ^ 4);
        cs27[8] = (char) (cs27[4] ^ 6);
        cs27[9] = (char) (cs27[2] ^ 0x19);
        cs27[5] = (char) (cs27[4] ^ 0x17);
        cs27[13] = (char) (cs27[5] ^ 0x3c);
        cs27[0] = (char) (cs27[16] ^ 0x16);
        cs27[1] = (char) (cs27[7] ^ 4);
        // Read as text with the same "null" replacement applied just below.
        adLog.installSource = jsonObject.optString(new String(cs27).intern());
        if (JSONObject.NULL.toString().equals(adLog.installSource)) {
            adLog.installSource = empty;
        }
        char[] cs28 = new char[20];
        cs28[10] = (char) (0x5bf2 ^ 0x5b93);
        cs28[16] = (char) (cs28[10] ^ 0x2f);
        cs28[15] = (char) (cs28[10] ^ 4);
        cs28[9] = (char) (cs28[15] ^ 0x35);
        cs28[7] = (char) (cs28[16] ^ 0x2b);
        cs28[19] = (char) (cs28[15] ^ 0);
        cs28[5] = (char) (cs28[10] ^ 0xd);
        cs28[14] = (char) (cs28[19] ^ 2);
        cs28[18] = (char) (cs28[15] ^ 8);
        cs28[4] = (char) (cs28[15] ^ 4);
        cs28[8] = (char) (cs28[5] ^ 8);
        cs28[0] = (char) (cs28[9] ^ 0x39);
        cs28[17] = (char) (cs28[10] ^ 0);
        cs28[12] = (char) (cs28[8] ^ 0xf);
        cs28[1] = (char) (cs28[15] ^ 0xb);
        cs28[13] = (char) (cs28[12] ^ 0xa);
        cs28[3] = (char) (cs28[14] ^ 0x13);
        cs28[11] = (char) (cs28[7] ^ 6);
        cs28[2] = (char) (cs28[18] ^ 0x1e);
        cs28[6] = (char) (cs28[5] ^ 0);
        // Free-form text; the payload's characters are kept verbatim apart from the exact "null"
        // case.
        adLog.installMessage = jsonObject.optString(new String(cs28).intern());
        if (JSONObject.NULL.toString().equals(adLog.installMessage)) {
            adLog.installMessage = empty;
        }
        char[] cs29 = new char[25];
        cs29[24] = (char) (0x4bb ^ 0x4de);
        cs29[19] = (char) (cs29[24] ^ 0xa);
        cs29[11] = (char) (cs29[19] ^ 0x26);
        cs29[7] = (char) (cs29[19] ^ 0x1b);
        cs29[18] = (char) (cs29[24] ^ 0xc);
        cs29[16] = (char) (cs29[24] ^ 0x16);
        cs29[21] = (char) (cs29[7] ^ 0x20);
        cs29[10] = (char) (cs29[7] ^ 0x1a);
        cs29[13] = (char) (cs29[24] ^ 0x15);
        cs29[22] = (char) (cs29[18] ^ 0);
        cs29[4] = (char) (cs29[13] ^ 0x15);
        cs29[2] = (char) (cs29[4] ^ 0xa);
        cs29[0] = (char) (cs29[11] ^ 0x2a);
        cs29[5] = (char) (cs29[2] ^ 0x2d);
        cs29[9] = (char) (cs29[4] ^ 0xa);
        cs29[15] = (char) (cs29[21] ^ 0x31);
        cs29[3] = (char) (cs29[10] ^ 0x1d);
        cs29[23] = (char) (cs29[13] ^ 0x1d);
        cs29[12] = (char) (cs29[21] ^ 0x39);
        cs29[1] = (char) (cs29[11] ^ 0x25);
        cs29[8] = (char) (cs29[10] ^ 0x1a);
        cs29[14] = (char) (cs29[13] ^ 2);
        cs29[6] = (char) (cs29[23] ^ 0x18);
        cs29[17] = (char) (cs29[11] ^ 0x3a);
        cs29[20] = (char) (cs29[1] ^ 2);
        // Negative counts are not rejected. Whatever int the payload holds is kept, and 0 means
        // either no retries were recorded or the key is absent.
        adLog.retryCount = jsonObject.optInt(new String(cs29).intern());
        char[] cs30 = new char[20];
        cs30[4] = (char) (0xffffd0c8 ^ 0xffffd0ad);
        cs30[0] = (char) (cs30[4] ^ 6);
        cs30[19] = (char) (cs30[0] ^ 6);
        cs30[13] = (char) (cs30[0] ^ 0xa);
        cs30[1] = (char) (cs30[13] ^ 5);
        cs30[5] = (char) (cs30[19] ^ 0x27);
        cs30[2] = (char) (cs30[19] ^ 0xa);
        cs30[6] = (char) (cs30[19] ^ 0x10);
        cs30[14] = (char) (cs30[1] ^ 0xf);
        cs30[11] = (char) (cs30[1] ^ 0x2f);
        cs30[17] = (char) (cs30[6] ^ 0x1c);
        cs30[16] = (char) (cs30[4] ^ 0x31);
        cs30[12] = (char) (cs30[0] ^ 0xf);
        cs30[8] = (char) (cs30[19] ^ 0x11);
        cs30[18] = (char) (cs30[6] ^ 0x18);
        cs30[10] = (char) (cs30[1] ^ 2);
        cs30[3] = (char) (cs30[5] ^ 0x31);
        cs30[15] = (char) (cs30[18] ^ 6);
        cs30[7] = (char) (cs30[5] ^ 0x36);
        cs30[9] = (char) (cs30[3] ^ 0x1c);
        // Stored as an int code. The lenient read turns a textual reason such as "timeout" into 0
        // instead of failing.
        adLog.failReason = jsonObject.optInt(new String(cs30).intern());
        char[] cs31 = new char[25];
        cs31[22] = (char) (0x7047 ^ 0x702e);
        cs31[0] = (char) (cs31[22] ^ 5);
        cs31[5] = (char) (cs31[0] ^ 2);
        cs31[10] = (char) (cs31[22] ^ 0xc);
        cs31[24] = (char) (cs31[0] ^ 2);
        cs31[9] = (char) (cs31[10] ^ 2);
        cs31[7] = (char) (cs31[9] ^ 0x37);
        cs31[17] = (char) (cs31[22] ^ 0x2d);
        cs31[23] = (char) (cs31[17] ^ 0x2b);
        cs31[3] = (char) (cs31[24] ^ 0xa);
        cs31[13] = (char) (cs31[17] ^ 0x25);
        cs31[4] = (char) (cs31[10] ^ 0xc);
        cs31[11] = (char) (cs31[9] ^ 0x2b);
        cs31[14] = (char) (cs31[24] ^ 0xa);
        cs31[8] = (char) (cs31[10] ^ 4);
        cs31[18] = (char) (cs31[11] ^ 0x39);
        cs31[20] = (char) (cs31[8] ^ 0);
        cs31[1] = (char) (cs31[11] ^ 0x2d);
        cs31[16] = (char) (cs31[24] ^ 0xa);
        cs31[15] = (char) (cs31[1] ^ 4);
        cs31[12] = (char) (cs31[23] ^ 0);
        cs31[6] = (char) (cs31[12] ^ 8);
        cs31[21] = (char) (cs31[4] ^ 0x1d);
        cs31[2] = (char) (cs31[15] ^ 0xb);
        cs31[19] = (char) (cs31[20] ^ 0x13);
        // Read as long. A fractional value such as 12.7 is narrowed to 12 by optLong, and an
        // absent key gives 0L.
        adLog.eventTime = jsonObject.optLong(new String(cs31).intern());
        char[] cs32 = new char[9];
        cs32[1] = (char) (0xffff95f3 ^ 0xffff9596);
        cs32[5] = (char) (cs32[1] ^ 0x31);
        cs32[0] = (char) (cs32[5] ^ 0x38);
        cs32[7] = (char) (cs32[0] ^ 1);
        cs32[2] = (char) (cs32[7] ^ 0xc);
        cs32[6] = (char) (cs32[5] ^ 0x3d);
        cs32[4] = (char) (cs32[1] ^ 0);
        cs32[8] = (char) (cs32[6] ^ 0xc);
        cs32[3] = (char) (cs32[8] ^ 0x13);
        // Another long read. A value written as the string "250" is coerced to 250L.
        adLog.duration = jsonObject.optLong(new String(cs32).intern());
        char[] cs33 = new char[23];
        cs33[20] = (char) (0x7608 ^ 0x7661);
        cs33[8] = (char) (cs33[20] ^ 0);
        cs33[21] = (char) (cs33[20] ^ 6);
        cs33[17] = (char) (cs33[8] ^ 0x1b);
        cs33[9] = (char) (cs33[21] ^ 0xc);
        cs33[2] = (char) (cs33[9] ^ 0x2a);
        cs33[4] = (char) (cs33[21] ^ 0xa);
        cs33[5] = (char) (cs33[21] ^ 2);
        cs33[13] = (char) (cs33[21] ^ 0xc);
        cs33[11] = (char) (cs33[20] ^ 0x2b);
        cs33[14] = (char) (cs33[9] ^ 8);
        cs33[0] = (char) (cs33[21] ^ 0xe);
        cs33[3] = (char) (cs33[4] ^ 0x11);
        cs33[19] = (char) (cs33[20] ^ 0x1d);
        cs33[7] = (char) (cs33[3] ^ 0x18);
        cs33[1] = (char) (cs33[20] ^ 0xd);
        cs33[15] = (char) (cs33[8] ^ 0x2d);
        cs33[12] = (char) (cs33[3] ^ 0x15);
        cs33[16] = (char) (cs33[21] ^ 0x1a);
        cs33[18] = (char) (cs33[7] ^ 0xd);
        cs33[6] = (char) (cs33[20] ^ 0x2a);
        cs33[22] = (char) (cs33[15] ^ 0x2a);
        cs33[10] = (char) (cs33[7] ^ 7);
        // Stored independently of eventTime and duration. No relation among the three is enforced,
        // so values that disagree pass through unchanged.
        adLog.elapsedTime = jsonObject.optLong(new String(cs33).intern());
        char[] cs34 = new char[16];
        cs34[11] = (char) (0xffffbf81 ^ 0xffffbfe4);
        cs34[15] = (char) (cs34[11] ^ 0);
        cs34[6] = (char) (cs34[15] ^ 0x17);
        cs34[9] = (char) (cs34[11] ^ 4);
        cs34[2] = (char) (cs34[9] ^ 0x11);
        cs34[0] = (char) (cs34[9] ^ 0);
        cs34[13] = (char) (cs34[9] ^ 0x18);
        cs34[4] = (char) (cs34[15] ^ 0x11);
        cs34[1] = (char) (cs34[13] ^ 9);
        cs34[5] = (char) (cs34[0] ^ 0xe);
        cs34[3] = (char) (cs34[1] ^ 0x23);
        cs34[12] = (char) (cs34[1] ^ 0x24);
        cs34[14] = (char) (cs34[11] ^ 0x15);
        cs34[10] = (char) (cs34[1] ^ 0x17);
        cs34[7] = (char) (cs34[2] ^ 0x15);
        cs34[8] = (char) (cs34[2] ^ 0x20);
        // Like every int field, reset to 0 when missing, so a payload about a different page does
        // not inherit an older page type.
        adLog.pageType = jsonObject.optInt(new String(cs34).intern());
        char[] cs35 = new char[13];
        cs35[6] = (char) (0x2127 ^ 0x214b);
        cs35[12] = (char) (cs35[6] ^ 0x1f);
        cs35[10] = (char) (cs35[12] ^ 7);
        cs35[7] = (char) (cs35[10] ^ 0x27);
        cs35[11] = (char) (cs35[6] ^ 0x19);
        cs35[3] = (char) (cs35[10] ^ 0);
        cs35[5] = (char) (cs35[12] ^ 0x1f);
        cs35[2] = (char) (cs35[5] ^ 0x1f);
        cs35[1] = (char) (cs35[7] ^ 0x3d);
        cs35[8] = (char) (cs35[2] ^ 7);
        cs35[9] = (char) (cs35[12] ^ 0x12);
        cs35[0] = (char) (cs35[7] ^ 0x3a);
        cs35[4] = (char) (cs35[6] ^ 0xd);
        // Status read with optInt; a boolean under this key yields 0.
        adLog.pageStatus = jsonObject.optInt(new String(cs35).intern());
        char[] cs36 = new char[14];
        cs36[8] = (char) (0x19ba ^ 0x19e9);
        cs36[0] = (char) (cs36[8] ^ 0x37);
        cs36[12] = (char) (cs36[0] ^ 0x11);
        cs36[4] = (char) (cs36[8] ^ 0x3f);
        cs36[9] = (char) (cs36[12] ^ 1);
        cs36[2] = (char) (cs36[8] ^ 0x24);
        cs36[3] = (char) (cs36[0] ^ 0xa);
        cs36[1] = (char) (cs36[12] ^ 0x1a);
        cs36[11] = (char) (cs36[9] ^ 0);
        cs36[10] = (char) (cs36[12] ^ 0x14);
        cs36[13] = (char) (cs36[11] ^ 7);
        cs36[7] = (char) (cs36[2] ^ 0x13);
        cs36[5] = (char) (cs36[13] ^ 0x1c);
        cs36[6] = (char) (cs36[1] ^ 0xe);
        // Parsed separately from the earlier download fields. Only the key text ties each one to
        // its value.
        adLog.downloadStatus = jsonObject.optInt(new String(cs36).intern());
        char[] cs37 = new char[16];
        cs37[10] = (char) (0xffff96cc ^ 0xffff96be);
        cs37[7] = (char) (cs37[10] ^ 0x16);
        cs37[14] = (char) (cs37[10] ^ 2);
        cs37[8] = (char) (cs37[10] ^ 0x31);
        cs37[9] = (char) (cs37[8] ^ 0x22);
        cs37[12] = (char) (cs37[8] ^ 0x17);
        cs37[0] = (char) (cs37[14] ^ 0x14);
        cs37[15] = (char) (cs37[9] ^ 4);
        cs37[11] = (char) (cs37[12] ^ 0x30);
        cs37[13] = (char) (cs37[8] ^ 0x3a);
        cs37[4] = (char) (cs37[10] ^ 0x1e);
        cs37[3] = (char) (cs37[0] ^ 0xa);
        cs37[6] = (char) (cs37[8] ^ 0x22);
        cs37[1] = (char) (cs37[8] ^ 0x2c);
        cs37[5] = (char) (cs37[14] ^ 0x1f);
        cs37[2] = (char) (cs37[1] ^ 0x18);
        // Last plain int before the nested meta info is rebuilt.
        adLog.cardType = jsonObject.optInt(new String(cs37).intern());
        // Like adTemplate, the meta info is always replaced with a new instance, so fields set on
        // an earlier Info object are not carried over into this parse.
        adLog.metaInfo = new AdLogMeta.Info();
        AdLogMeta.Info adLogMeta = adLog.metaInfo;
        char[] cs38 = new char[13];
        cs38[5] = (char) (0xffffeede ^ 0xffffeeaa);
        cs38[8] = (char) (cs38[5] ^ 0);
        cs38[4] = (char) (cs38[8] ^ 0x1a);
        cs38[10] = (char) (cs38[5] ^ 0x15);
        cs38[6] = (char) (cs38[10] ^ 0x24);
        cs38[3] = (char) (cs38[4] ^ 0xb);
        cs38[1] = (char) (cs38[5] ^ 0x18);
        cs38[0] = (char) (cs38[1] ^ 0xf);
        cs38[7] = (char) (cs38[0] ^ 0x1b);
        cs38[12] = (char) (cs38[0] ^ 2);
        cs38[2] = (char) (cs38[4] ^ 7);
        cs38[9] = (char) (cs38[12] ^ 0x25);
        cs38[11] = (char) (cs38[12] ^ 0x15);
        // The nested object, or null when the key is missing or not an object, goes to the new
        // Info's parseJson. Its key must equal the one toJson writes with putModel.
        adLogMeta.parseJson(jsonObject.optJSONObject(new String(cs38).intern()));
        char[] cs39 = new char[15];
        cs39[1] = (char) (0x1660 ^ 0x1601);
        cs39[8] = (char) (cs39[1] ^ 0);
        cs39[3] = (char) (cs39[8] ^ 5);
        cs39[7] = (char) (cs39[8] ^ 0x31);
        cs39[6] = (char) (cs39[3] ^ 3);
        cs39[9] = (char) (cs39[3] ^ 3);
        cs39[4] = (char) (cs39[7] ^ 0x39);
        cs39[14] = (char) (cs39[9] ^ 2);
        cs39[0] = (char) (cs39[7] ^ 0x3c);
        cs39[2] = (char) (cs39[6] ^ 9);
        cs39[5] = (char) (cs39[14] ^ 0xb);
        cs39[13] = (char) (cs39[14] ^ 0x15);
        cs39[12] = (char) (cs39[1] ^ 0x18);
        cs39[11] = (char) (cs39[1] ^ 0x35);
        cs39[10] = (char) (cs39[2] ^ 0xb);
        // Read after metaInfo, but the order of reads has no effect on the result because each key
        // is looked up independently.
        adLog.playType = jsonObject.optInt(new String(cs39).intern());
        char[] cs40 = new char[14];
        cs40[12] = (char) (0x2afe ^ 0x2a91);
        cs40[1] = (char) (cs40[12] ^ 3);
        cs40[11] = (char) (cs40[1] ^ 5);
        cs40[3] = (char) (cs40[11] ^ 0x10);
        cs40[13] = (char) (cs40[1] ^ 2);
        cs40[6] = (char) (cs40[3] ^ 0x3d);
        cs40[7] = (char) (cs40[12] ^ 0x1a);
        cs40[9] = (char) (cs40[1] ^ 0xd);
        cs40[4] = (char) (cs40[13] ^ 0xb);
        cs40[5] = (char) (cs40[9] ^ 5);
        cs40[0] = (char) (cs40[11] ^ 0x19);
        cs40[2] = (char) (cs40[9] ^ 0);
        cs40[10] = (char) (cs40[4] ^ 0x11);
        cs40[8] = (char) (cs40[7] ^ 7);
        // Long read; a value of 90000 fits in int as well, and larger ones are kept exactly
        // because the field is long.
        adLog.playTime = jsonObject.optLong(new String(cs40).intern());
        char[] cs41 = new char[10];
        cs41[8] = (char) (0x3f74 ^ 0x3f00);
        cs41[3] = (char) (cs41[8] ^ 0xd);
        cs41[4] = (char) (cs41[3] ^ 0x1c);
        cs41[0] = (char) (cs41[4] ^ 0x15);
        cs41[6] = (char) (cs41[8] ^ 0x26);
        cs41[7] = (char) (cs41[8] ^ 0x15);
        cs41[5] = (char) (cs41[7] ^ 5);
        cs41[9] = (char) (cs41[0] ^ 0x15);
        cs41[2] = (char) (cs41[0] ^ 0x11);
        cs41[1] = (char) (cs41[6] ^ 0x3e);
        // An absent key resets this to 0, just as for the other play fields.
        adLog.playStatus = jsonObject.optInt(new String(cs41).intern());
        char[] cs42 = new char[7];
        cs42[3] = (char) (0x1e79 ^ 0x1e0b);
        cs42[4] = (char) (cs42[3] ^ 0x16);
        cs42[1] = (char) (cs42[3] ^ 0x16);
        cs42[6] = (char) (cs42[1] ^ 0x16);
        cs42[2] = (char) (cs42[3] ^ 0x3d);
        cs42[5] = (char) (cs42[6] ^ 0x17);
        cs42[0] = (char) (cs42[3] ^ 0x13);
        // Int read with the usual fallback of 0 for missing or non-numeric values.
        adLog.closeType = jsonObject.optInt(new String(cs42).intern());
        char[] cs43 = new char[20];
        cs43[5] = (char) (0xffff85fa ^ 0xffff859f);
        cs43[9] = (char) (cs43[5] ^ 0xc);
        cs43[15] = (char) (cs43[5] ^ 0xa);
        cs43[14] = (char) (cs43[9] ^ 0x3a);
        cs43[7] = (char) (cs43[9] ^ 0x1a);
        cs43[11] = (char) (cs43[5] ^ 0xc);
        cs43[17] = (char) (cs43[11] ^ 0x1b);
        cs43[16] = (char) (cs43[14] ^ 0x26);
        cs43[19] = (char) (cs43[14] ^ 0x36);
        cs43[2] = (char) (cs43[14] ^ 0x1a);
        cs43[3] = (char) (cs43[19] ^ 0xb);
        cs43[6] = (char) (cs43[17] ^ 0);
        cs43[12] = (char) (cs43[17] ^ 0x13);
        cs43[8] = (char) (cs43[5] ^ 0x11);
        cs43[18] = (char) (cs43[7] ^ 0x10);
        cs43[1] = (char) (cs43[16] ^ 0x11);
        cs43[0] = (char) (cs43[3] ^ 0xf);
        cs43[4] = (char) (cs43[12] ^ 0x15);
        cs43[10] = (char) (cs43[15] ^ 0x1b);
        cs43[13] = (char) (cs43[10] ^ 0x18);
        // Any int, including negatives, is kept without validation.
        adLog.closeReason = jsonObject.optInt(new String(cs43).intern());
        char[] cs44 = new char[23];
        cs44[6] = (char) (0xffffff25 ^ 0xffffff76);
        cs44[21] = (char) (cs44[6] ^ 0x3c);
        cs44[0] = (char) (cs44[6] ^ 0x20);
        cs44[9] = (char) (cs44[21] ^ 4);
        cs44[13] = (char) (cs44[6] ^ 0x30);
        cs44[18] = (char) (cs44[9] ^ 0xa);
        cs44[7] = (char) (cs44[13] ^ 0xb);
        cs44[15] = (char) (cs44[21] ^ 3);
        cs44[11] = (char) (cs44[18] ^ 0x20);
        cs44[2] = (char) (cs44[6] ^ 0x3f);
        cs44[17] = (char) (cs44[2] ^ 0x1e);
        cs44[12] = (char) (cs44[11] ^ 0x22);
        cs44[10] = (char) (cs44[21] ^ 0xa);
        cs44[22] = (char) (cs44[18] ^ 0xf);
        cs44[4] = (char) (cs44[10] ^ 0x16);
        cs44[16] = (char) (cs44[0] ^ 0x16);
        cs44[19] = (char) (cs44[12] ^ 0x17);
        cs44[1] = (char) (cs44[6] ^ 0x23);
        cs44[8] = (char) (cs44[1] ^ 0x11);
        cs44[3] = (char) (cs44[13] ^ 2);
        cs44[20] = (char) (cs44[2] ^ 5);
        cs44[14] = (char) (cs44[13] ^ 6);
        cs44[5] = (char) (cs44[3] ^ 9);
        // optDouble differs from the int and long getters: an absent or non-numeric value yields
        // NaN, not 0.0, so weight cannot be assumed to be zero after parsing a payload that lacks
        // it. Text such as "0.5" is coerced to 0.5.
        adLog.weight = jsonObject.optDouble(new String(cs44).intern());
        char[] cs45 = new char[28];
        cs45[6] = (char) (0xffffcb35 ^ 0xffffcb7c);
        cs45[4] = (char) (cs45[6] ^ 0x3a);
        cs45[13] = (char) (cs45[4] ^ 7);
        cs45[1] = (char) (cs45[6] ^ 0x39);
        cs45[0] = (char) (cs45[1] ^ 3);
        cs45[5] = (char) (cs45[13] ^ 0x1c);
        cs45[16] = (char) (cs45[6] ^ 0x27);
        cs45[22] = (char) (cs45[1] ^ 0x15);
        cs45[2] = (char) (cs45[22] ^ 9);
        cs45[18] = (char) (cs45[2] ^ 3);
        cs45[15] = (char) (cs45[16] ^ 1);
        cs45[20] = (char) (cs45[1] ^ 0x11);
        cs45[7] = (char) (cs45[16] ^ 0);
        cs45[3] = (char) (cs45[1] ^ 0x11);
        cs45[21] = (char) (cs45[16] ^ 0x1a);
        cs45[14] = (char) (cs45[13] ^ 0x1d);
        cs45[24] = (char) (cs45[16] ^ 0);
        cs45[17] = (char) (cs45[22] ^ 0x37);
        cs45[9] = (char) (cs45[18] ^ 0xa);
        cs45[10] = (char) (cs45[6] ^ 0x3b);
        cs45[25] = (char) (cs45[24] ^ 9);
        cs45[27] = (char) (cs45[22] ^ 0);
        cs45[8] = (char) (cs45[9] ^ 0x11);
        cs45[12] = (char) (cs45[10] ^ 0x11);
        cs45[19] = (char) (cs45[17] ^ 0x26);
        cs45[26] = (char) (cs45[0] ^ 0x1f);
        cs45[11] = (char) (cs45[4] ^ 0x12);
        cs45[23] = (char) (cs45[13] ^ 0x35);
        // The key for this text field is the longest one built here, with all 28 slots filled by
        // the same chained XOR steps. The value gets the same "null" replacement just below.
        adLog.extraMessage = jsonObject.optString(new String(cs45).intern());
        if (JSONObject.NULL.toString().equals(adLog.extraMessage)) {
            adLog.extraMessage = empty;
        }
        char[] cs46 = new char[19];
        cs46[18] = (char) (0xffffa191 ^ 0xffffa1f4);
        cs46[0] = (char) (cs46[18] ^ 1);
        cs46[15] = (char) (cs46[18] ^ 0x31);
        cs46[17] = (char) (cs46[0] ^ 0x14);
        cs46[4] = (char) (cs46[18] ^ 9);
        cs46[11] = (char) (cs46[0] ^ 0x10);
        cs46[12] = (char) (cs46[4] ^ 0xd);
        cs46[14] = (char) (cs46[11] ^ 0x18);
        cs46[8] = (char) (cs46[18] ^ 0x2c);
        cs46[1] = (char) (cs46[15] ^ 0x3b);
        cs46[5] = (char) (cs46[12] ^ 0xe);
        cs46[7] = (char) (cs46[4] ^ 8);
        cs46[9] = (char) (cs46[7] ^ 0xa);
        cs46[10] = (char) (cs46[18] ^ 0x16);
        cs46[3] = (char) (cs46[15] ^ 0x3a);
        cs46[6] = (char) (cs46[3] ^ 0xf);
        cs46[2] = (char) (cs46[1] ^ 0x18);
        cs46[16] = (char) (cs46[8] ^ 0x30);
        cs46[13] = (char) (cs46[12] ^ 0xd);
        // Int read. A value of "3" as text becomes 3, and an empty string becomes 0.
        adLog.extraType = jsonObject.optInt(new String(cs46).intern());
        char[] cs47 = new char[17];
        cs47[2] = (char) (0xffffcbdb ^ 0xffffcba8);
        cs47[11] = (char) (cs47[2] ^ 0x1d);
        cs47[9] = (char) (cs47[11] ^ 0xd);
        cs47[12] = (char) (cs47[2] ^ 0x16);
        cs47[14] = (char) (cs47[2] ^ 0xa);
        cs47[15] = (char) (cs47[11] ^ 0x1e);
        cs47[8] = (char) (cs47[15] ^ 0x23);
        cs47[4] = (char) (cs47[9] ^ 0xd);
        cs47[6] = (char) (cs47[9] ^ 0x10);
        cs47[16] = (char) (cs47[14] ^ 0x1c);
        cs47[13] = (char) (cs47[6] ^ 0x27);
        cs47[10] = (char) (cs47[15] ^ 0x15);
        cs47[7] = (char) (cs47[2] ^ 0);
        cs47[0] = (char) (cs47[16] ^ 7);
        cs47[5] = (char) (cs47[16] ^ 0);
        cs47[1] = (char) (cs47[14] ^ 0xc);
        cs47[3] = (char) (cs47[2] ^ 0x1a);
        // Reset to 0 when missing, so parsing into a reused AdLogInfo leaves no stale status.
        adLog.extraStatus = jsonObject.optInt(new String(cs47).intern());
        char[] cs48 = new char[9];
        cs48[7] = (char) (0x667e ^ 0x6612);
        cs48[0] = (char) (cs48[7] ^ 0xd);
        cs48[2] = (char) (cs48[7] ^ 0x14);
        cs48[8] = (char) (cs48[2] ^ 0xc);
        cs48[5] = (char) (cs48[2] ^ 0xb);
        cs48[3] = (char) (cs48[8] ^ 0x26);
        cs48[1] = (char) (cs48[7] ^ 8);
        cs48[6] = (char) (cs48[2] ^ 0xd);
        cs48[4] = (char) (cs48[3] ^ 0x37);
        // Stored as an int code. Missing or unreadable values give 0, the same as an explicit 0.
        adLog.adxResult = jsonObject.optInt(new String(cs48).intern());
        char[] cs49 = new char[15];
        cs49[4] = (char) (0x5ed0 ^ 0x5eb5);
        cs49[1] = (char) (cs49[4] ^ 0xc);
        cs49[2] = (char) (cs49[1] ^ 7);
        cs49[6] = (char) (cs49[1] ^ 0x3a);
        cs49[5] = (char) (cs49[6] ^ 0x21);
        cs49[0] = (char) (cs49[2] ^ 8);
        cs49[9] = (char) (cs49[2] ^ 0x1e);
        cs49[10] = (char) (cs49[9] ^ 0x15);
        cs49[13] = (char) (cs49[5] ^ 2);
        cs49[8] = (char) (cs49[0] ^ 0xf);
        cs49[7] = (char) (cs49[2] ^ 0x19);
        cs49[3] = (char) (cs49[5] ^ 0x15);
        cs49[11] = (char) (cs49[9] ^ 0x24);
        cs49[12] = (char) (cs49[0] ^ 0x1f);
        cs49[14] = (char) (cs49[11] ^ 0x31);
        // Int read, independent of adxResult and adxStatus; no combination of the three is
        // checked.
        adLog.adxType = jsonObject.optInt(new String(cs49).intern());
        char[] cs50 = new char[19];
        cs50[14] = (char) (0x234d ^ 0x2339);
        cs50[0] = (char) (cs50[14] ^ 0x12);
        cs50[15] = (char) (cs50[0] ^ 7);
        cs50[18] = (char) (cs50[0] ^ 3);
        cs50[16] = (char) (cs50[15] ^ 0xf);
        cs50[11] = (char) (cs50[16] ^ 0x2a);
        cs50[13] = (char) (cs50[14] ^ 7);
        cs50[4] = (char) (cs50[18] ^ 0);
        cs50[10] = (char) (cs50[14] ^ 0x11);
        cs50[8] = (char) (cs50[11] ^ 0x2d);
        cs50[7] = (char) (cs50[18] ^ 0x12);
        cs50[1] = (char) (cs50[15] ^ 8);
        cs50[17] = (char) (cs50[1] ^ 0xa);
        cs50[12] = (char) (cs50[15] ^ 8);
        cs50[3] = (char) (cs50[17] ^ 4);
        cs50[5] = (char) (cs50[3] ^ 0x15);
        cs50[9] = (char) (cs50[1] ^ 0x19);
        cs50[6] = (char) (cs50[17] ^ 0x30);
        cs50[2] = (char) (cs50[11] ^ 0x2a);
        // Same fallback rule. A JSON null under this key also reads as 0.
        adLog.adxStatus = jsonObject.optInt(new String(cs50).intern());
        char[] cs51 = new char[11];
        cs51[7] = (char) (0x5c74 ^ 0x5c20);
        cs51[5] = (char) (cs51[7] ^ 0x31);
        cs51[4] = (char) (cs51[7] ^ 0x33);
        cs51[1] = (char) (cs51[4] ^ 0x15);
        cs51[6] = (char) (cs51[7] ^ 0x26);
        cs51[0] = (char) (cs51[5] ^ 0x11);
        cs51[3] = (char) (cs51[7] ^ 0x33);
        cs51[8] = (char) (cs51[7] ^ 0x2d);
        cs51[2] = (char) (cs51[5] ^ 0xc);
        cs51[9] = (char) (cs51[7] ^ 0x24);
        cs51[10] = (char) (cs51[4] ^ 2);
        // Read with optInt. Values outside the int range are narrowed rather than rejected.
        adLog.bidType = jsonObject.optInt(new String(cs51).intern());
        char[] cs52 = new char[13];
        cs52[4] = (char) (0xffff9f5d ^ 0xffff9f1e);
        cs52[3] = (char) (cs52[4] ^ 0x27);
        cs52[5] = (char) (cs52[4] ^ 0x2f);
        cs52[0] = (char) (cs52[4] ^ 0x20);
        cs52[6] = (char) (cs52[4] ^ 0x2c);
        cs52[2] = (char) (cs52[4] ^ 0x31);
        cs52[11] = (char) (cs52[2] ^ 2);
        cs52[10] = (char) (cs52[4] ^ 0x3a);
        cs52[1] = (char) (cs52[4] ^ 0x22);
        cs52[9] = (char) (cs52[1] ^ 0x35);
        cs52[7] = (char) (cs52[3] ^ 0x17);
        cs52[8] = (char) (cs52[0] ^ 6);
        cs52[12] = (char) (cs52[3] ^ 1);
        // 0 after parsing may mean either absent or zero, which matches what toJson omits.
        adLog.bidStatus = jsonObject.optInt(new String(cs52).intern());
        char[] cs53 = new char[18];
        cs53[12] = (char) (0x552d ^ 0x556c);
        cs53[15] = (char) (cs53[12] ^ 0x2f);
        cs53[9] = (char) (cs53[12] ^ 0x20);
        cs53[6] = (char) (cs53[15] ^ 0x3e);
        cs53[0] = (char) (cs53[9] ^ 2);
        cs53[10] = (char) (cs53[12] ^ 0x28);
        cs53[4] = (char) (cs53[0] ^ 0xd);
        cs53[5] = (char) (cs53[15] ^ 0x1a);
        cs53[2] = (char) (cs53[0] ^ 0xa);
        cs53[16] = (char) (cs53[6] ^ 0x36);
        cs53[13] = (char) (cs53[9] ^ 5);
        cs53[7] = (char) (cs53[15] ^ 5);
        cs53[8] = (char) (cs53[12] ^ 7);
        cs53[1] = (char) (cs53[12] ^ 0x2d);
        cs53[14] = (char) (cs53[7] ^ 0x22);
        cs53[3] = (char) (cs53[14] ^ 0x2c);
        cs53[11] = (char) (cs53[5] ^ 0x18);
        cs53[17] = (char) (cs53[10] ^ 6);
        // The last text field read. It is stringified from whatever the payload holds, or is the
        // zero-length string when the key is absent.
        adLog.bidMessage = jsonObject.optString(new String(cs53).intern());
        // Once this replacement runs, every field of adLog has been assigned from this payload or
        // set to its default.
        if (JSONObject.NULL.toString().equals(adLog.bidMessage)) {
            adLog.bidMessage = empty;
        }
    }

    /**
     * Writes adLog into jsonObject, creating a new JSONObject when none is passed, and returns the
     * object that was filled. Zero numbers and null or zero-length text are skipped rather than
     * removed, so when a populated object is supplied, its existing entries under those keys stay
     * in place. The scalar branches are independent, and each builds its key only when the value
     * will be written.
     */
    private static JSONObject toJson(AdLogInfo adLog, JSONObject jsonObject) {
        // A null target is replaced here, so the method never returns null.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // The keys are rebuilt with the same XOR scheme as in fillAdLog but from different
        // constants and slot orders. Only the resulting text has to match the key read for the
        // same field.
        char[] cs = new char[10];
        cs[7] = (char) (0xffffb800 ^ 0xffffb861);
        cs[2] = (char) (cs[7] ^ 0x35);
        cs[0] = (char) (cs[7] ^ 0);
        cs[3] = (char) (cs[0] ^ 4);
        cs[4] = (char) (cs[3] ^ 8);
        cs[9] = (char) (cs[4] ^ 8);
        cs[1] = (char) (cs[2] ^ 0x30);
        cs[5] = (char) (cs[4] ^ 0x1d);
        cs[6] = (char) (cs[7] ^ 0xd);
        cs[8] = (char) (cs[0] ^ 0x15);
        // The template goes to putModel on every call, with no null or zero guard, unlike the
        // scalar fields below.
        JsonUtils.putModel(jsonObject, new String(cs).intern(), adLog.adTemplate);
        char[] cs1 = new char[7];
        cs1[3] = (char) (0x2376 ^ 0x2332);
        cs1[6] = (char) (cs1[3] ^ 0x25);
        cs1[0] = (char) (cs1[6] ^ 4);
        cs1[1] = (char) (cs1[6] ^ 0x19);
        cs1[2] = (char) (cs1[0] ^ 0x11);
        cs1[4] = (char) (cs1[0] ^ 4);
        cs1[5] = (char) (cs1[2] ^ 0);
        // extraData is handed to putValue without any null or emptiness check, in contrast with
        // the text fields further down.
        JsonUtils.putValue(jsonObject, new String(cs1).intern(), adLog.extraData);
        // Zero counts as "not set": a record with actionType 0 produces no entry, and fillAdLog
        // restores 0 from the missing key, so leaving it out loses nothing.
        if (adLog.actionType != 0) {
            char[] cs2 = new char[12];
            cs2[11] = (char) (0x5a79 ^ 0x5a1c);
            cs2[3] = (char) (cs2[11] ^ 6);
            cs2[8] = (char) (cs2[11] ^ 0x31);
            cs2[0] = (char) (cs2[8] ^ 0x35);
            cs2[7] = (char) (cs2[0] ^ 0xf);
            cs2[10] = (char) (cs2[3] ^ 0x13);
            cs2[5] = (char) (cs2[0] ^ 8);
            cs2[1] = (char) (cs2[11] ^ 1);
            cs2[2] = (char) (cs2[10] ^ 0x31);
            cs2[6] = (char) (cs2[3] ^ 0xc);
            cs2[4] = (char) (cs2[8] ^ 0x20);
            cs2[9] = (char) (cs2[1] ^ 0x1d);
            JsonUtils.putValue(jsonObject, new String(cs2).intern(), adLog.actionType);
        }
        // Written independently of actionType, so a nonzero subtype can appear with no type key
        // beside it. No pairing between the two is enforced.
        if (adLog.actionSubType != 0) {
            char[] cs2 = new char[15];
            cs2[0] = (char) (0x67a7 ^ 0x67d7);
            cs2[9] = (char) (cs2[0] ^ 0x23);
            cs2[1] = (char) (cs2[0] ^ 0x18);
            cs2[8] = (char) (cs2[9] ^ 0x2a);
            cs2[12] = (char) (cs2[1] ^ 7);
            cs2[14] = (char) (cs2[9] ^ 0x37);
            cs2[11] = (char) (cs2[1] ^ 0xb);
            cs2[6] = (char) (cs2[9] ^ 0x3f);
            cs2[10] = (char) (cs2[11] ^ 6);
            cs2[13] = (char) (cs2[10] ^ 0xb);
            cs2[2] = (char) (cs2[8] ^ 0x16);
            cs2[5] = (char) (cs2[6] ^ 0x3c);
            cs2[7] = (char) (cs2[13] ^ 0xf);
            cs2[4] = (char) (cs2[1] ^ 7);
            cs2[3] = (char) (cs2[0] ^ 4);
            JsonUtils.putValue(jsonObject, new String(cs2).intern(), adLog.actionSubType);
        }
        // The guard tests the field first, and the key text is built only inside the branch, so a
        // zero value skips key construction entirely.
        if (adLog.actionDetail != 0) {
            char[] cs2 = new char[17];
            cs2[10] = (char) (0xffffaa3d ^ 0xffffaa4b);
            cs2[4] = (char) (cs2[10] ^ 0x12);
            cs2[13] = (char) (cs2[4] ^ 0x10);
            cs2[14] = (char) (cs2[13] ^ 0x15);
            cs2[15] = (char) (cs2[4] ^ 3);
            cs2[12] = (char) (cs2[4] ^ 0x37);
            cs2[3] = (char) (cs2[15] ^ 0x15);
            cs2[7] = (char) (cs2[10] ^ 0x15);
            cs2[9] = (char) (cs2[15] ^ 0xe);
            cs2[8] = (char) (cs2[15] ^ 2);
            cs2[5] = (char) (cs2[9] ^ 0x3b);
            cs2[6] = (char) (cs2[13] ^ 0x11);
            cs2[0] = (char) (cs2[6] ^ 4);
            cs2[2] = (char) (cs2[9] ^ 8);
            cs2[16] = (char) (cs2[15] ^ 2);
            cs2[11] = (char) (cs2[7] ^ 6);
            cs2[1] = (char) (cs2[2] ^ 0x16);
            JsonUtils.putValue(jsonObject, new String(cs2).intern(), adLog.actionDetail);
        }
        // Negative values are nonzero and are therefore written. Only exactly 0 is left out.
        if (adLog.sceneType != 0) {
            char[] cs2 = new char[13];
            cs2[11] = (char) (0x2aed ^ 0x2a9d);
            cs2[4] = (char) (cs2[11] ^ 0x33);
            cs2[12] = (char) (cs2[4] ^ 0x26);
            cs2[0] = (char) (cs2[11] ^ 0x19);
            cs2[9] = (char) (cs2[4] ^ 0x17);
            cs2[6] = (char) (cs2[11] ^ 0x19);
            cs2[8] = (char) (cs2[6] ^ 2);
            cs2[5] = (char) (cs2[12] ^ 9);
            cs2[2] = (char) (cs2[8] ^ 0xe);
            cs2[1] = (char) (cs2[9] ^ 0x20);
            cs2[7] = (char) (cs2[1] ^ 0x17);
            cs2[10] = (char) (cs2[0] ^ 0x10);
            cs2[3] = (char) (cs2[12] ^ 8);
            JsonUtils.putValue(jsonObject, new String(cs2).intern(), adLog.sceneType);
        }
        // This key must stay identical to the one fillAdLog reads into sceneSubType. If they
        // differed, the value would be written but read back as 0.
        if (adLog.sceneSubType != 0) {
            char[] cs2 = new char[13];
            cs2[4] = (char) (0xffffb25f ^ 0xffffb21c);
            cs2[12] = (char) (cs2[4] ^ 0x26);
            cs2[0] = (char) (cs2[4] ^ 0x2a);
            cs2[10] = (char) (cs2[12] ^ 0x1c);
            cs2[5] = (char) (cs2[10] ^ 0x15);
            cs2[1] = (char) (cs2[12] ^ 0x11);
            cs2[3] = (char) (cs2[5] ^ 1);
            cs2[7] = (char) (cs2[5] ^ 0x1f);
            cs2[2] = (char) (cs2[7] ^ 0x16);
            cs2[8] = (char) (cs2[5] ^ 9);
            cs2[11] = (char) (cs2[0] ^ 0x19);
            cs2[6] = (char) (cs2[3] ^ 2);
            cs2[9] = (char) (cs2[2] ^ 0x31);
            JsonUtils.putValue(jsonObject, new String(cs2).intern(), adLog.sceneSubType);
        }
        // Each branch declares its key array inside its own block. That is why the same local
        // names can be reused across branches and again after them.
        if (adLog.sourceType != 0) {
            char[] cs2 = new char[11];
            cs2[4] = (char) (0xffffc211 ^ 0xffffc274);
            cs2[9] = (char) (cs2[4] ^ 0x15);
            cs2[7] = (char) (cs2[4] ^ 0x31);
            cs2[1] = (char) (cs2[9] ^ 0x1c);
            cs2[0] = (char) (cs2[4] ^ 0);
            cs2[5] = (char) (cs2[7] ^ 0x3a);
            cs2[10] = (char) (cs2[5] ^ 0xb);
            cs2[6] = (char) (cs2[7] ^ 0x20);
            cs2[3] = (char) (cs2[0] ^ 8);
            cs2[8] = (char) (cs2[10] ^ 0x1c);
            cs2[2] = (char) (cs2[8] ^ 0x1c);
            JsonUtils.putValue(jsonObject, new String(cs2).intern(), adLog.sourceType);
        }
        String sourceName = adLog.sourceName;
        char[] cs2 = new char[0];
        // This zero-length string is the "not set" marker for every text field below. A field
        // equal to it, or null, is left out of the output.
        String empty = new String(cs2).intern();
        // The null test comes first so that equals is never called on null. Example: sourceName
        // "abc" is written, while "" or null is skipped and fillAdLog later reads it back as "". A
        // value of exactly "null" is still written and becomes "" on the next parse.
        if (sourceName != null && !adLog.sourceName.equals(empty)) {
            char[] cs3 = new char[12];
            cs3[1] = (char) (0x5f84 ^ 0x5fe0);
            cs3[4] = (char) (cs3[1] ^ 0xa);
            cs3[2] = (char) (cs3[1] ^ 0x36);
            cs3[11] = (char) (cs3[1] ^ 5);
            cs3[3] = (char) (cs3[4] ^ 0xb);
            cs3[10] = (char) (cs3[2] ^ 0x37);
            cs3[9] = (char) (cs3[3] ^ 0x17);
            cs3[0] = (char) (cs3[9] ^ 0x13);
            cs3[6] = (char) (cs3[11] ^ 4);
            cs3[8] = (char) (cs3[2] ^ 0x13);
            cs3[7] = (char) (cs3[10] ^ 0x17);
            cs3[5] = (char) (cs3[10] ^ 1);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.sourceName);
        }
        // Long fields are compared with 0L. Any nonzero value, negative ones included, is written.
        if (adLog.sourceTime != 0L) {
            char[] cs3 = new char[16];
            cs3[12] = (char) (0xffff8458 ^ 0xffff842a);
            cs3[5] = (char) (cs3[12] ^ 1);
            cs3[10] = (char) (cs3[12] ^ 1);
            cs3[0] = (char) (cs3[12] ^ 0x1a);
            cs3[11] = (char) (cs3[0] ^ 0x38);
            cs3[7] = (char) (cs3[0] ^ 0x24);
            cs3[1] = (char) (cs3[0] ^ 1);
            cs3[2] = (char) (cs3[0] ^ 0xf);
            cs3[14] = (char) (cs3[0] ^ 0xb);
            cs3[13] = (char) (cs3[10] ^ 0x1a);
            cs3[9] = (char) (cs3[5] ^ 0);
            cs3[15] = (char) (cs3[2] ^ 2);
            cs3[4] = (char) (cs3[12] ^ 0x17);
            cs3[3] = (char) (cs3[9] ^ 0x1b);
            cs3[6] = (char) (cs3[9] ^ 7);
            cs3[8] = (char) (cs3[1] ^ 6);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.sourceTime);
        }
        // Example: triggerType 2 is written under its key, and fillAdLog's optInt reads 2 back.
        if (adLog.triggerType != 0) {
            char[] cs3 = new char[13];
            cs3[7] = (char) (0x1165 ^ 0x1137);
            cs3[4] = (char) (cs3[7] ^ 0x33);
            cs3[3] = (char) (cs3[4] ^ 0x27);
            cs3[5] = (char) (cs3[4] ^ 8);
            cs3[9] = (char) (cs3[3] ^ 0x27);
            cs3[1] = (char) (cs3[4] ^ 0xc);
            cs3[6] = (char) (cs3[1] ^ 1);
            cs3[0] = (char) (cs3[1] ^ 4);
            cs3[12] = (char) (cs3[6] ^ 2);
            cs3[11] = (char) (cs3[6] ^ 3);
            cs3[2] = (char) (cs3[5] ^ 0x19);
            cs3[8] = (char) (cs3[3] ^ 0x23);
            cs3[10] = (char) (cs3[9] ^ 0x12);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.triggerType);
        }
        // triggerTime 0L writes nothing, while 1L writes the key. optLong turns the absent key
        // back into 0L, matching the record that was serialized.
        if (adLog.triggerTime != 0L) {
            char[] cs3 = new char[7];
            cs3[2] = (char) (0x7a88 ^ 0x7ae6);
            cs3[1] = (char) (cs3[2] ^ 7);
            cs3[3] = (char) (cs3[2] ^ 0x2b);
            cs3[6] = (char) (cs3[3] ^ 0x28);
            cs3[5] = (char) (cs3[2] ^ 0x1e);
            cs3[0] = (char) (cs3[2] ^ 0x19);
            cs3[4] = (char) (cs3[1] ^ 0xa);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.triggerTime);
        }
        // Same nonzero test as the other type fields. A type of -1 is written.
        if (adLog.adnType != 0) {
            char[] cs3 = new char[7];
            cs3[3] = (char) (0x2861 ^ 0x2835);
            cs3[1] = (char) (cs3[3] ^ 0x30);
            cs3[0] = (char) (cs3[1] ^ 5);
            cs3[6] = (char) (cs3[3] ^ 0x31);
            cs3[2] = (char) (cs3[1] ^ 0xa);
            cs3[5] = (char) (cs3[1] ^ 0x14);
            cs3[4] = (char) (cs3[0] ^ 0x18);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.adnType);
        }
        // Nothing here rewrites "null" text, unlike fillAdLog. A name that is exactly "null" is
        // written, then comes back empty after parsing.
        if (adLog.adnName != null && !adLog.adnName.equals(empty)) {
            char[] cs3 = new char[7];
            cs3[4] = (char) (0x638b ^ 0x63ea);
            cs3[3] = (char) (cs3[4] ^ 0x2f);
            cs3[5] = (char) (cs3[3] ^ 0x23);
            cs3[0] = (char) (cs3[3] ^ 0x2f);
            cs3[1] = (char) (cs3[0] ^ 5);
            cs3[6] = (char) (cs3[0] ^ 4);
            cs3[2] = (char) (cs3[1] ^ 0xa);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.adnName);
        }
        // 0 is omitted. A reader that relies on fillAdLog sees 0 either way, so the omission is
        // invisible after parsing.
        if (adLog.adnStatus != 0) {
            char[] cs3 = new char[14];
            cs3[8] = (char) (0xffffa1e3 ^ 0xffffa187);
            cs3[0] = (char) (cs3[8] ^ 0x16);
            cs3[3] = (char) (cs3[8] ^ 5);
            cs3[13] = (char) (cs3[0] ^ 0x17);
            cs3[11] = (char) (cs3[0] ^ 0xb);
            cs3[10] = (char) (cs3[8] ^ 0x30);
            cs3[6] = (char) (cs3[0] ^ 0x31);
            cs3[7] = (char) (cs3[0] ^ 0x1d);
            cs3[12] = (char) (cs3[8] ^ 0x14);
            cs3[1] = (char) (cs3[6] ^ 0x26);
            cs3[2] = (char) (cs3[10] ^ 0x20);
            cs3[5] = (char) (cs3[13] ^ 0xb);
            cs3[4] = (char) (cs3[1] ^ 0xc);
            cs3[9] = (char) (cs3[4] ^ 0xc);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.adnStatus);
        }
        // An error code of 0 is indistinguishable from no code and is omitted.
        if (adLog.adnErrorCode != 0) {
            char[] cs3 = new char[14];
            cs3[8] = (char) (0x319b ^ 0x31fe);
            cs3[10] = (char) (cs3[8] ^ 0x11);
            cs3[3] = (char) (cs3[8] ^ 0x11);
            cs3[0] = (char) (cs3[8] ^ 0x15);
            cs3[6] = (char) (cs3[10] ^ 0x1d);
            cs3[7] = (char) (cs3[6] ^ 0x13);
            cs3[13] = (char) (cs3[6] ^ 0xc);
            cs3[12] = (char) (cs3[3] ^ 0x18);
            cs3[1] = (char) (cs3[3] ^ 0x1c);
            cs3[4] = (char) (cs3[8] ^ 0xa);
            cs3[2] = (char) (cs3[4] ^ 0);
            cs3[11] = (char) (cs3[12] ^ 0x15);
            cs3[9] = (char) (cs3[3] ^ 0x27);
            cs3[5] = (char) (cs3[11] ^ 0x2a);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.adnErrorCode);
        }
        // Whitespace-only messages have nonzero length and so are written. Only the zero-length
        // string and null are skipped.
        if (adLog.adnMessage != null && !adLog.adnMessage.equals(empty)) {
            char[] cs3 = new char[7];
            cs3[5] = (char) (0x377f ^ 0x371e);
            cs3[2] = (char) (cs3[5] ^ 0x18);
            cs3[6] = (char) (cs3[5] ^ 5);
            cs3[0] = (char) (cs3[6] ^ 0x14);
            cs3[4] = (char) (cs3[6] ^ 0xb);
            cs3[1] = (char) (cs3[0] ^ 0x11);
            cs3[3] = (char) (cs3[6] ^ 8);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.adnMessage);
        }
        // Written only when nonzero. Its key must match the mediaType read key for the value to
        // survive a round trip.
        if (adLog.mediaType != 0) {
            char[] cs3 = new char[12];
            cs3[2] = (char) (0xffffeb5f ^ 0xffffeb3a);
            cs3[9] = (char) (cs3[2] ^ 0x1c);
            cs3[8] = (char) (cs3[2] ^ 0x31);
            cs3[5] = (char) (cs3[9] ^ 0x10);
            cs3[4] = (char) (cs3[2] ^ 9);
            cs3[11] = (char) (cs3[8] ^ 0x31);
            cs3[0] = (char) (cs3[9] ^ 0x1d);
            cs3[1] = (char) (cs3[9] ^ 0x1c);
            cs3[7] = (char) (cs3[2] ^ 0xe);
            cs3[10] = (char) (cs3[0] ^ 0x14);
            cs3[6] = (char) (cs3[5] ^ 7);
            cs3[3] = (char) (cs3[1] ^ 0x15);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.mediaType);
        }
        // Any non-empty name is written as given. The comparison is exact, so a name of a single
        // space is kept.
        if (adLog.mediaName != null && !adLog.mediaName.equals(empty)) {
            char[] cs3 = new char[15];
            cs3[2] = (char) (0xffffc3e2 ^ 0xffffc387);
            cs3[10] = (char) (cs3[2] ^ 0x15);
            cs3[8] = (char) (cs3[2] ^ 0x24);
            cs3[1] = (char) (cs3[8] ^ 0x24);
            cs3[12] = (char) (cs3[8] ^ 0x20);
            cs3[14] = (char) (cs3[12] ^ 4);
            cs3[4] = (char) (cs3[10] ^ 0x1c);
            cs3[9] = (char) (cs3[2] ^ 0x15);
            cs3[7] = (char) (cs3[1] ^ 0xe);
            cs3[13] = (char) (cs3[1] ^ 8);
            cs3[3] = (char) (cs3[7] ^ 0x1b);
            cs3[5] = (char) (cs3[2] ^ 0xc);
            cs3[6] = (char) (cs3[14] ^ 0xb);
            cs3[11] = (char) (cs3[14] ^ 0x2b);
            cs3[0] = (char) (cs3[9] ^ 0x14);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.mediaName);
        }
        // The longest int key in this group; as elsewhere, all 20 slots are filled before the
        // String is built, and a nonzero status is the only condition for writing it.
        if (adLog.mediaStatus != 0) {
            char[] cs3 = new char[20];
            cs3[17] = (char) (0xffffb229 ^ 0xffffb25a);
            cs3[13] = (char) (cs3[17] ^ 0x17);
            cs3[4] = (char) (cs3[17] ^ 0x1f);
            cs3[11] = (char) (cs3[4] ^ 0);
            cs3[2] = (char) (cs3[4] ^ 9);
            cs3[5] = (char) (cs3[13] ^ 0xd);
            cs3[9] = (char) (cs3[17] ^ 0x12);
            cs3[0] = (char) (cs3[17] ^ 0x17);
            cs3[1] = (char) (cs3[9] ^ 4);
            cs3[16] = (char) (cs3[9] ^ 0);
            cs3[12] = (char) (cs3[5] ^ 0xc);
            cs3[19] = (char) (cs3[12] ^ 0xb);
            cs3[10] = (char) (cs3[2] ^ 0xc);
            cs3[3] = (char) (cs3[12] ^ 0x15);
            cs3[15] = (char) (cs3[10] ^ 0xc);
            cs3[6] = (char) (cs3[13] ^ 0xa);
            cs3[18] = (char) (cs3[10] ^ 6);
            cs3[8] = (char) (cs3[3] ^ 0x36);
            cs3[14] = (char) (cs3[19] ^ 0x3c);
            cs3[7] = (char) (cs3[18] ^ 4);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.mediaStatus);
        }
        // Example: downloadSource 0 leaves the key out, and 4 writes it. Both read back as the
        // same number.
        if (adLog.downloadSource != 0) {
            char[] cs3 = new char[14];
            cs3[13] = (char) (0xad7 ^ 0xab2);
            cs3[9] = (char) (cs3[13] ^ 0xa);
            cs3[10] = (char) (cs3[9] ^ 0x1a);
            cs3[8] = (char) (cs3[9] ^ 0x3c);
            cs3[4] = (char) (cs3[8] ^ 0x3f);
            cs3[2] = (char) (cs3[8] ^ 0x24);
            cs3[3] = (char) (cs3[4] ^ 2);
            cs3[1] = (char) (cs3[13] ^ 0xa);
            cs3[7] = (char) (cs3[1] ^ 0xb);
            cs3[12] = (char) (cs3[2] ^ 0x14);
            cs3[6] = (char) (cs3[8] ^ 0x32);
            cs3[0] = (char) (cs3[7] ^ 0);
            cs3[11] = (char) (cs3[2] ^ 5);
            cs3[5] = (char) (cs3[2] ^ 0x18);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.downloadSource);
        }
        // Checked separately from downloadSource, so either may appear without the other.
        if (adLog.downloadType != 0) {
            char[] cs3 = new char[16];
            cs3[6] = (char) (0x34e4 ^ 0x3485);
            cs3[7] = (char) (cs3[6] ^ 6);
            cs3[12] = (char) (cs3[7] ^ 9);
            cs3[4] = (char) (cs3[7] ^ 4);
            cs3[0] = (char) (cs3[4] ^ 0xa);
            cs3[5] = (char) (cs3[4] ^ 8);
            cs3[8] = (char) (cs3[6] ^ 4);
            cs3[10] = (char) (cs3[6] ^ 9);
            cs3[9] = (char) (cs3[0] ^ 0x2a);
            cs3[2] = (char) (cs3[10] ^ 0x38);
            cs3[15] = (char) (cs3[5] ^ 0xf);
            cs3[11] = (char) (cs3[5] ^ 0xa);
            cs3[13] = (char) (cs3[0] ^ 0xe);
            cs3[1] = (char) (cs3[8] ^ 0x16);
            cs3[14] = (char) (cs3[13] ^ 2);
            cs3[3] = (char) (cs3[4] ^ 2);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.downloadType);
        }
        // Written as text only when present. An empty package name leaves no key, which parses
        // back as the zero-length string.
        if (adLog.packageName != null && !adLog.packageName.equals(empty)) {
            char[] cs3 = new char[13];
            cs3[7] = (char) (0xffff892d ^ 0xffff8948);
            cs3[9] = (char) (cs3[7] ^ 0x23);
            cs3[0] = (char) (cs3[9] ^ 0x2f);
            cs3[3] = (char) (cs3[7] ^ 0x11);
            cs3[4] = (char) (cs3[3] ^ 0x15);
            cs3[1] = (char) (cs3[4] ^ 0xf);
            cs3[12] = (char) (cs3[9] ^ 0x2b);
            cs3[2] = (char) (cs3[7] ^ 0x16);
            cs3[5] = (char) (cs3[1] ^ 2);
            cs3[8] = (char) (cs3[3] ^ 0x10);
            cs3[10] = (char) (cs3[7] ^ 0x17);
            cs3[11] = (char) (cs3[8] ^ 0xb);
            cs3[6] = (char) (cs3[2] ^ 0x1f);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.packageName);
        }
        // Written as a string even if it looks numeric. fillAdLog reads it with optString, so the
        // type matches in both directions.
        if (adLog.packageVersion != null && !adLog.packageVersion.equals(empty)) {
            char[] cs3 = new char[20];
            cs3[8] = (char) (0xffffe18f ^ 0xffffe1c9);
            cs3[17] = (char) (cs3[8] ^ 0x35);
            cs3[4] = (char) (cs3[17] ^ 0x1f);
            cs3[18] = (char) (cs3[17] ^ 0x1c);
            cs3[15] = (char) (cs3[17] ^ 0x16);
            cs3[14] = (char) (cs3[4] ^ 0x3e);
            cs3[13] = (char) (cs3[14] ^ 0x36);
            cs3[11] = (char) (cs3[15] ^ 9);
            cs3[2] = (char) (cs3[15] ^ 0x12);
            cs3[12] = (char) (cs3[4] ^ 9);
            cs3[9] = (char) (cs3[8] ^ 0x27);
            cs3[0] = (char) (cs3[17] ^ 0x17);
            cs3[3] = (char) (cs3[13] ^ 0xa);
            cs3[19] = (char) (cs3[3] ^ 0);
            cs3[6] = (char) (cs3[3] ^ 0xf);
            cs3[1] = (char) (cs3[11] ^ 3);
            cs3[7] = (char) (cs3[1] ^ 0xb);
            cs3[16] = (char) (cs3[6] ^ 0);
            cs3[10] = (char) (cs3[4] ^ 5);
            cs3[5] = (char) (cs3[0] ^ 0xb);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.packageVersion);
        }
        // Nonzero statuses, negative ones included, are written.
        if (adLog.installStatus != 0) {
            char[] cs3 = new char[16];
            cs3[13] = (char) (0xffffe8b5 ^ 0xffffe8d4);
            cs3[0] = (char) (cs3[13] ^ 8);
            cs3[15] = (char) (cs3[0] ^ 0xd);
            cs3[7] = (char) (cs3[15] ^ 1);
            cs3[4] = (char) (cs3[15] ^ 5);
            cs3[14] = (char) (cs3[15] ^ 0x16);
            cs3[5] = (char) (cs3[4] ^ 0xf);
            cs3[1] = (char) (cs3[0] ^ 0x1a);
            cs3[6] = (char) (cs3[1] ^ 0x14);
            cs3[3] = (char) (cs3[0] ^ 1);
            cs3[10] = (char) (cs3[15] ^ 0xa);
            cs3[9] = (char) (cs3[3] ^ 0x2d);
            cs3[12] = (char) (cs3[9] ^ 0x26);
            cs3[8] = (char) (cs3[3] ^ 0xc);
            cs3[11] = (char) (cs3[12] ^ 7);
            cs3[2] = (char) (cs3[7] ^ 0x26);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.installStatus);
        }
        // Omitted at 0, consistent with optInt's fallback when the key is read back.
        if (adLog.installType != 0) {
            char[] cs3 = new char[15];
            cs3[7] = (char) (0xffffb012 ^ 0xffffb075);
            cs3[8] = (char) (cs3[7] ^ 2);
            cs3[4] = (char) (cs3[7] ^ 0);
            cs3[6] = (char) (cs3[4] ^ 6);
            cs3[12] = (char) (cs3[7] ^ 0x15);
            cs3[13] = (char) (cs3[8] ^ 6);
            cs3[11] = (char) (cs3[13] ^ 0x16);
            cs3[3] = (char) (cs3[8] ^ 2);
            cs3[0] = (char) (cs3[13] ^ 2);
            cs3[1] = (char) (cs3[6] ^ 5);
            cs3[2] = (char) (cs3[13] ^ 0x22);
            cs3[10] = (char) (cs3[13] ^ 0xc);
            cs3[5] = (char) (cs3[1] ^ 0x34);
            cs3[9] = (char) (cs3[1] ^ 0x37);
            cs3[14] = (char) (cs3[6] ^ 4);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.installType);
        }
        // Null and zero-length sources are both skipped. Any other text is written unchanged.
        if (adLog.installSource != null && !adLog.installSource.equals(empty)) {
            char[] cs3 = new char[17];
            cs3[12] = (char) (0xffffdb73 ^ 0xffffdb16);
            cs3[2] = (char) (cs3[12] ^ 0x17);
            cs3[13] = (char) (cs3[2] ^ 0x3c);
            cs3[1] = (char) (cs3[13] ^ 0x2b);
            cs3[9] = (char) (cs3[12] ^ 0xe);
            cs3[11] = (char) (cs3[2] ^ 0x15);
            cs3[15] = (char) (cs3[11] ^ 0xa);
            cs3[8] = (char) (cs3[9] ^ 8);
            cs3[7] = (char) (cs3[9] ^ 0xa);
            cs3[10] = (char) (cs3[15] ^ 0xc);
            cs3[5] = (char) (cs3[13] ^ 0x3c);
            cs3[14] = (char) (cs3[7] ^ 0);
            cs3[16] = (char) (cs3[2] ^ 0x17);
            cs3[0] = (char) (cs3[12] ^ 0x16);
            cs3[3] = (char) (cs3[8] ^ 0x15);
            cs3[6] = (char) (cs3[11] ^ 0x37);
            cs3[4] = (char) (cs3[15] ^ 8);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.installSource);
        }
        // Free-form text written only when non-empty. A message of "null" is written but clears on
        // the next parse.
        if (adLog.installMessage != null && !adLog.installMessage.equals(empty)) {
            char[] cs3 = new char[20];
            cs3[15] = (char) (0xffffdadc ^ 0xffffdab9);
            cs3[18] = (char) (cs3[15] ^ 8);
            cs3[2] = (char) (cs3[15] ^ 0x16);
            cs3[3] = (char) (cs3[2] ^ 7);
            cs3[0] = (char) (cs3[2] ^ 0x1a);
            cs3[9] = (char) (cs3[18] ^ 0x3d);
            cs3[13] = (char) (cs3[2] ^ 0x12);
            cs3[17] = (char) (cs3[15] ^ 4);
            cs3[6] = (char) (cs3[9] ^ 0x3c);
            cs3[4] = (char) (cs3[15] ^ 4);
            cs3[16] = (char) (cs3[17] ^ 0x2f);
            cs3[11] = (char) (cs3[18] ^ 0xe);
            cs3[19] = (char) (cs3[15] ^ 0);
            cs3[1] = (char) (cs3[3] ^ 0x1a);
            cs3[12] = (char) (cs3[17] ^ 0xa);
            cs3[7] = (char) (cs3[9] ^ 0x35);
            cs3[10] = (char) (cs3[9] ^ 0x31);
            cs3[5] = (char) (cs3[4] ^ 0xd);
            cs3[14] = (char) (cs3[11] ^ 4);
            cs3[8] = (char) (cs3[3] ^ 0x10);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.installMessage);
        }
        // A count of 0 is omitted. A negative count still passes the != 0 test and is written as
        // is.
        if (adLog.retryCount != 0) {
            char[] cs3 = new char[25];
            cs3[0] = (char) (0xffffba29 ^ 0xffffba4a);
            cs3[19] = (char) (cs3[0] ^ 0xc);
            cs3[6] = (char) (cs3[19] ^ 0x1a);
            cs3[14] = (char) (cs3[0] ^ 0x11);
            cs3[13] = (char) (cs3[19] ^ 0x1f);
            cs3[8] = (char) (cs3[13] ^ 4);
            cs3[21] = (char) (cs3[19] ^ 0x3b);
            cs3[17] = (char) (cs3[21] ^ 0x27);
            cs3[20] = (char) (cs3[8] ^ 0x1a);
            cs3[3] = (char) (cs3[8] ^ 7);
            cs3[16] = (char) (cs3[8] ^ 7);
            cs3[11] = (char) (cs3[17] ^ 0x3a);
            cs3[18] = (char) (cs3[17] ^ 0x1a);
            cs3[1] = (char) (cs3[19] ^ 3);
            cs3[22] = (char) (cs3[19] ^ 6);
            cs3[2] = (char) (cs3[1] ^ 3);
            cs3[15] = (char) (cs3[0] ^ 6);
            cs3[5] = (char) (cs3[21] ^ 0x16);
            cs3[24] = (char) (cs3[5] ^ 0x27);
            cs3[9] = (char) (cs3[8] ^ 0x1b);
            cs3[10] = (char) (cs3[24] ^ 0xb);
            cs3[12] = (char) (cs3[18] ^ 4);
            cs3[4] = (char) (cs3[2] ^ 0xa);
            cs3[7] = (char) (cs3[5] ^ 0x36);
            cs3[23] = (char) (cs3[10] ^ 3);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.retryCount);
        }
        // Int code written only when nonzero.
        if (adLog.failReason != 0) {
            char[] cs3 = new char[20];
            cs3[11] = (char) (0x6746 ^ 0x6705);
            cs3[17] = (char) (cs3[11] ^ 0x2a);
            cs3[7] = (char) (cs3[11] ^ 0x37);
            cs3[6] = (char) (cs3[7] ^ 1);
            cs3[12] = (char) (cs3[17] ^ 5);
            cs3[2] = (char) (cs3[11] ^ 0x2c);
            cs3[5] = (char) (cs3[17] ^ 0x2b);
            cs3[4] = (char) (cs3[17] ^ 0xc);
            cs3[10] = (char) (cs3[6] ^ 0x1b);
            cs3[0] = (char) (cs3[12] ^ 0xf);
            cs3[1] = (char) (cs3[10] ^ 2);
            cs3[15] = (char) (cs3[12] ^ 7);
            cs3[19] = (char) (cs3[1] ^ 9);
            cs3[3] = (char) (cs3[10] ^ 0x1d);
            cs3[9] = (char) (cs3[19] ^ 0xa);
            cs3[18] = (char) (cs3[10] ^ 3);
            cs3[16] = (char) (cs3[9] ^ 0x3b);
            cs3[14] = (char) (cs3[5] ^ 0x21);
            cs3[8] = (char) (cs3[14] ^ 0x17);
            cs3[13] = (char) (cs3[9] ^ 6);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.failReason);
        }
        // Long value written only when nonzero. Its key must equal the one fillAdLog reads with
        // optLong, or the value would parse back as 0L.
        if (adLog.eventTime != 0L) {
            char[] cs3 = new char[25];
            cs3[9] = (char) (0x2fd6 ^ 0x2fb1);
            cs3[16] = (char) (cs3[9] ^ 3);
            cs3[5] = (char) (cs3[16] ^ 0xa);
            cs3[10] = (char) (cs3[5] ^ 0xb);
            cs3[13] = (char) (cs3[9] ^ 6);
            cs3[1] = (char) (cs3[16] ^ 5);
            cs3[19] = (char) (cs3[10] ^ 0x17);
            cs3[21] = (char) (cs3[5] ^ 0x1a);
            cs3[4] = (char) (cs3[21] ^ 0x1d);
            cs3[22] = (char) (cs3[9] ^ 0xe);
            cs3[24] = (char) (cs3[13] ^ 0xf);
            cs3[7] = (char) (cs3[19] ^ 0x22);
            cs3[17] = (char) (cs3[16] ^ 0x20);
            cs3[12] = (char) (cs3[4] ^ 6);
            cs3[0] = (char) (cs3[24] ^ 2);
            cs3[18] = (char) (cs3[13] ^ 0x14);
            cs3[2] = (char) (cs3[18] ^ 0x1b);
            cs3[15] = (char) (cs3[24] ^ 0xb);
            cs3[8] = (char) (cs3[22] ^ 8);
            cs3[20] = (char) (cs3[19] ^ 0x13);
            cs3[3] = (char) (cs3[24] ^ 0xa);
            cs3[6] = (char) (cs3[24] ^ 9);
            cs3[14] = (char) (cs3[13] ^ 5);
            cs3[11] = (char) (cs3[10] ^ 0x29);
            cs3[23] = (char) (cs3[24] ^ 1);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.eventTime);
        }
        // duration 0L is dropped, and 250L is written under its key.
        if (adLog.duration != 0L) {
            char[] cs3 = new char[9];
            cs3[3] = (char) (0x68dc ^ 0x68aa);
            cs3[4] = (char) (cs3[3] ^ 0x13);
            cs3[6] = (char) (cs3[4] ^ 0xc);
            cs3[5] = (char) (cs3[4] ^ 0x31);
            cs3[1] = (char) (cs3[5] ^ 0x31);
            cs3[0] = (char) (cs3[5] ^ 0x38);
            cs3[2] = (char) (cs3[0] ^ 0xd);
            cs3[8] = (char) (cs3[0] ^ 9);
            cs3[7] = (char) (cs3[5] ^ 0x39);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.duration);
        }
        // Written independently of eventTime and duration. No relation among them is checked
        // before output.
        if (adLog.elapsedTime != 0L) {
            char[] cs3 = new char[23];
            cs3[7] = (char) (0x16d ^ 0x101);
            cs3[4] = (char) (cs3[7] ^ 9);
            cs3[1] = (char) (cs3[7] ^ 8);
            cs3[3] = (char) (cs3[7] ^ 0x18);
            cs3[6] = (char) (cs3[1] ^ 0x27);
            cs3[20] = (char) (cs3[6] ^ 0x2a);
            cs3[12] = (char) (cs3[3] ^ 0x15);
            cs3[16] = (char) (cs3[20] ^ 0x1c);
            cs3[22] = (char) (cs3[16] ^ 0x1b);
            cs3[9] = (char) (cs3[3] ^ 0x17);
            cs3[11] = (char) (cs3[9] ^ 0x21);
            cs3[21] = (char) (cs3[9] ^ 0xc);
            cs3[10] = (char) (cs3[6] ^ 0x28);
            cs3[18] = (char) (cs3[4] ^ 4);
            cs3[15] = (char) (cs3[3] ^ 0x30);
            cs3[13] = (char) (cs3[10] ^ 8);
            cs3[14] = (char) (cs3[6] ^ 0x28);
            cs3[5] = (char) (cs3[10] ^ 6);
            cs3[17] = (char) (cs3[14] ^ 0x19);
            cs3[0] = (char) (cs3[5] ^ 0xc);
            cs3[2] = (char) (cs3[20] ^ 0x20);
            cs3[8] = (char) (cs3[16] ^ 0x1c);
            cs3[19] = (char) (cs3[3] ^ 0);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.elapsedTime);
        }
        // Omitted at 0, like the other page fields.
        if (adLog.pageType != 0) {
            char[] cs3 = new char[16];
            cs3[10] = (char) (0xc5a ^ 0xc3d);
            cs3[9] = (char) (cs3[10] ^ 6);
            cs3[5] = (char) (cs3[10] ^ 8);
            cs3[1] = (char) (cs3[10] ^ 0x17);
            cs3[6] = (char) (cs3[1] ^ 2);
            cs3[2] = (char) (cs3[6] ^ 2);
            cs3[14] = (char) (cs3[6] ^ 2);
            cs3[15] = (char) (cs3[6] ^ 0x17);
            cs3[3] = (char) (cs3[2] ^ 0x23);
            cs3[13] = (char) (cs3[14] ^ 9);
            cs3[11] = (char) (cs3[5] ^ 0xa);
            cs3[7] = (char) (cs3[10] ^ 2);
            cs3[0] = (char) (cs3[10] ^ 6);
            cs3[8] = (char) (cs3[13] ^ 0x29);
            cs3[12] = (char) (cs3[5] ^ 0x3b);
            cs3[4] = (char) (cs3[15] ^ 0x11);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.pageType);
        }
        // A nonzero status is written; a status of 0 leaves any existing entry in a supplied
        // object untouched.
        if (adLog.pageStatus != 0) {
            char[] cs3 = new char[13];
            cs3[8] = (char) (0x6566 ^ 0x6512);
            cs3[9] = (char) (cs3[8] ^ 0x15);
            cs3[0] = (char) (cs3[8] ^ 0x1d);
            cs3[4] = (char) (cs3[0] ^ 8);
            cs3[11] = (char) (cs3[8] ^ 1);
            cs3[2] = (char) (cs3[11] ^ 6);
            cs3[10] = (char) (cs3[2] ^ 7);
            cs3[1] = (char) (cs3[9] ^ 0xf);
            cs3[5] = (char) (cs3[9] ^ 0xd);
            cs3[12] = (char) (cs3[2] ^ 0);
            cs3[7] = (char) (cs3[5] ^ 0x3f);
            cs3[6] = (char) (cs3[2] ^ 0x1f);
            cs3[3] = (char) (cs3[5] ^ 0x18);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.pageStatus);
        }
        // Same nonzero guard. The key must match the downloadStatus read key.
        if (adLog.downloadStatus != 0) {
            char[] cs3 = new char[14];
            cs3[11] = (char) (0xffff99bf ^ 0xffff99cb);
            cs3[7] = (char) (cs3[11] ^ 0x10);
            cs3[4] = (char) (cs3[11] ^ 0x18);
            cs3[5] = (char) (cs3[4] ^ 3);
            cs3[3] = (char) (cs3[11] ^ 0x1a);
            cs3[12] = (char) (cs3[7] ^ 0x11);
            cs3[13] = (char) (cs3[4] ^ 0x1f);
            cs3[0] = (char) (cs3[12] ^ 0x11);
            cs3[9] = (char) (cs3[11] ^ 0);
            cs3[1] = (char) (cs3[7] ^ 0xb);
            cs3[6] = (char) (cs3[0] ^ 5);
            cs3[10] = (char) (cs3[4] ^ 0xd);
            cs3[8] = (char) (cs3[10] ^ 0x32);
            cs3[2] = (char) (cs3[10] ^ 0x16);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.downloadStatus);
        }
        // Last guarded int before the meta info is written.
        if (adLog.cardType != 0) {
            char[] cs3 = new char[16];
            cs3[10] = (char) (0x4803 ^ 0x4871);
            cs3[2] = (char) (cs3[10] ^ 5);
            cs3[5] = (char) (cs3[10] ^ 0x1d);
            cs3[8] = (char) (cs3[2] ^ 0x34);
            cs3[1] = (char) (cs3[5] ^ 0);
            cs3[6] = (char) (cs3[10] ^ 0x13);
            cs3[7] = (char) (cs3[10] ^ 0x16);
            cs3[15] = (char) (cs3[2] ^ 0x12);
            cs3[0] = (char) (cs3[2] ^ 0x13);
            cs3[12] = (char) (cs3[5] ^ 0x3b);
            cs3[13] = (char) (cs3[6] ^ 0x18);
            cs3[9] = (char) (cs3[15] ^ 4);
            cs3[3] = (char) (cs3[2] ^ 0x19);
            cs3[4] = (char) (cs3[5] ^ 3);
            cs3[14] = (char) (cs3[5] ^ 0x1f);
            cs3[11] = (char) (cs3[2] ^ 0x13);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), adLog.cardType);
        }
        char[] cs3 = new char[13];
        cs3[11] = (char) (0xffffba17 ^ 0xffffba63);
        cs3[2] = (char) (cs3[11] ^ 0x1d);
        cs3[8] = (char) (cs3[11] ^ 0);
        cs3[0] = (char) (cs3[11] ^ 0x17);
        cs3[1] = (char) (cs3[2] ^ 5);
        cs3[10] = (char) (cs3[0] ^ 2);
        cs3[4] = (char) (cs3[10] ^ 0xf);
        cs3[9] = (char) (cs3[0] ^ 0x27);
        cs3[3] = (char) (cs3[10] ^ 4);
        cs3[7] = (char) (cs3[1] ^ 0x14);
        cs3[5] = (char) (cs3[3] ^ 0x11);
        cs3[6] = (char) (cs3[2] ^ 0x2c);
        cs3[12] = (char) (cs3[8] ^ 0x15);
        // The meta info goes to putModel on every call without a guard, mirroring how fillAdLog
        // always rebuilds it.
        JsonUtils.putModel(jsonObject, new String(cs3).intern(), adLog.metaInfo);
        // Int written only when nonzero.
        if (adLog.playType != 0) {
            char[] cs4 = new char[15];
            cs4[11] = (char) (0x31a5 ^ 0x31f1);
            cs4[2] = (char) (cs4[11] ^ 0x3a);
            cs4[0] = (char) (cs4[2] ^ 2);
            cs4[3] = (char) (cs4[0] ^ 8);
            cs4[1] = (char) (cs4[3] ^ 5);
            cs4[8] = (char) (cs4[11] ^ 0x35);
            cs4[10] = (char) (cs4[2] ^ 0xb);
            cs4[5] = (char) (cs4[11] ^ 0x3a);
            cs4[13] = (char) (cs4[8] ^ 0x11);
            cs4[14] = (char) (cs4[5] ^ 0xb);
            cs4[9] = (char) (cs4[0] ^ 0xb);
            cs4[6] = (char) (cs4[10] ^ 2);
            cs4[7] = (char) (cs4[3] ^ 0x34);
            cs4[4] = (char) (cs4[8] ^ 8);
            cs4[12] = (char) (cs4[6] ^ 0x1e);
            JsonUtils.putValue(jsonObject, new String(cs4).intern(), adLog.playType);
        }
        // Long written only when nonzero. A play time of 1L is kept, and 0L is left out.
        if (adLog.playTime != 0L) {
            char[] cs4 = new char[14];
            cs4[6] = (char) (0xfffff35e ^ 0xfffff31a);
            cs4[7] = (char) (cs4[6] ^ 0x31);
            cs4[3] = (char) (cs4[7] ^ 0xc);
            cs4[1] = (char) (cs4[7] ^ 0x19);
            cs4[9] = (char) (cs4[7] ^ 0x14);
            cs4[0] = (char) (cs4[9] ^ 0x11);
            cs4[5] = (char) (cs4[3] ^ 0x1d);
            cs4[11] = (char) (cs4[7] ^ 0x1c);
            cs4[4] = (char) (cs4[1] ^ 9);
            cs4[12] = (char) (cs4[6] ^ 0x2b);
            cs4[10] = (char) (cs4[1] ^ 0x18);
            cs4[2] = (char) (cs4[5] ^ 5);
            cs4[8] = (char) (cs4[7] ^ 7);
            cs4[13] = (char) (cs4[3] ^ 0x17);
            JsonUtils.putValue(jsonObject, new String(cs4).intern(), adLog.playTime);
        }
        // Omitted at 0, which optInt restores on read.
        if (adLog.playStatus != 0) {
            char[] cs4 = new char[10];
            cs4[4] = (char) (0xffffa9e8 ^ 0xffffa98d);
            cs4[1] = (char) (cs4[4] ^ 9);
            cs4[0] = (char) (cs4[4] ^ 0x15);
            cs4[9] = (char) (cs4[0] ^ 0x15);
            cs4[3] = (char) (cs4[0] ^ 9);
            cs4[2] = (char) (cs4[4] ^ 4);
            cs4[7] = (char) (cs4[0] ^ 0x11);
            cs4[8] = (char) (cs4[3] ^ 0xd);
            cs4[6] = (char) (cs4[7] ^ 0x33);
            cs4[5] = (char) (cs4[0] ^ 0x14);
            JsonUtils.putValue(jsonObject, new String(cs4).intern(), adLog.playStatus);
        }
        // Written when nonzero; its key must match the closeType read key.
        if (adLog.closeType != 0) {
            char[] cs4 = new char[7];
            cs4[1] = (char) (0x513f ^ 0x515b);
            cs4[3] = (char) (cs4[1] ^ 0x16);
            cs4[6] = (char) (cs4[1] ^ 0x16);
            cs4[0] = (char) (cs4[6] ^ 0x13);
            cs4[2] = (char) (cs4[3] ^ 0x3d);
            cs4[5] = (char) (cs4[2] ^ 0x2a);
            cs4[4] = (char) (cs4[1] ^ 0);
            JsonUtils.putValue(jsonObject, new String(cs4).intern(), adLog.closeType);
        }
        // Any nonzero reason, negative ones included, is written.
        if (adLog.closeReason != 0) {
            char[] cs4 = new char[20];
            cs4[0] = (char) (0x206 ^ 0x267);
            cs4[13] = (char) (cs4[0] ^ 0xd);
            cs4[10] = (char) (cs4[0] ^ 0x15);
            cs4[9] = (char) (cs4[13] ^ 5);
            cs4[8] = (char) (cs4[13] ^ 0x18);
            cs4[5] = (char) (cs4[8] ^ 0x11);
            cs4[14] = (char) (cs4[13] ^ 0x3f);
            cs4[11] = (char) (cs4[13] ^ 5);
            cs4[3] = (char) (cs4[9] ^ 7);
            cs4[12] = (char) (cs4[11] ^ 8);
            cs4[4] = (char) (cs4[3] ^ 0x1a);
            cs4[6] = (char) (cs4[3] ^ 0x1c);
            cs4[1] = (char) (cs4[10] ^ 0x10);
            cs4[7] = (char) (cs4[0] ^ 0x12);
            cs4[17] = (char) (cs4[12] ^ 0x13);
            cs4[15] = (char) (cs4[8] ^ 0x1b);
            cs4[19] = (char) (cs4[9] ^ 0xc);
            cs4[18] = (char) (cs4[17] ^ 0x11);
            cs4[16] = (char) (cs4[13] ^ 0x19);
            cs4[2] = (char) (cs4[4] ^ 0x3d);
            JsonUtils.putValue(jsonObject, new String(cs4).intern(), adLog.closeReason);
        }
        // Only a value equal to 0.0 is skipped, and negative zero compares equal to it, so -0.0 is
        // skipped too. Any other value, even 1e-9, is written.
        if (adLog.weight != 0.0) {
            char[] cs4 = new char[23];
            cs4[13] = (char) (0x7930 ^ 0x7953);
            cs4[6] = (char) (cs4[13] ^ 0x30);
            cs4[19] = (char) (cs4[13] ^ 0x17);
            cs4[17] = (char) (cs4[13] ^ 0x11);
            cs4[3] = (char) (cs4[6] ^ 0x32);
            cs4[9] = (char) (cs4[19] ^ 0x1f);
            cs4[1] = (char) (cs4[6] ^ 0x23);
            cs4[22] = (char) (cs4[17] ^ 0x1c);
            cs4[20] = (char) (cs4[1] ^ 0x19);
            cs4[15] = (char) (cs4[19] ^ 0x18);
            cs4[8] = (char) (cs4[20] ^ 8);
            cs4[7] = (char) (cs4[3] ^ 9);
            cs4[4] = (char) (cs4[6] ^ 0x20);
            cs4[10] = (char) (cs4[9] ^ 0xe);
            cs4[16] = (char) (cs4[9] ^ 0xe);
            cs4[18] = (char) (cs4[8] ^ 0);
            cs4[12] = (char) (cs4[20] ^ 0xa);
            cs4[11] = (char) (cs4[18] ^ 0x20);
            cs4[2] = (char) (cs4[12] ^ 0xf);
            cs4[21] = (char) (cs4[13] ^ 0xc);
            cs4[5] = (char) (cs4[16] ^ 0xd);
            cs4[0] = (char) (cs4[4] ^ 0);
            cs4[14] = (char) (cs4[1] ^ 0x15);
            JsonUtils.putValue(jsonObject, new String(cs4).intern(), adLog.weight);
        }
        // Text written only when non-null and non-empty. Its 28-character key must match the one
        // fillAdLog builds for extraMessage.
        if (adLog.extraMessage != null && !adLog.extraMessage.equals(empty)) {
            char[] cs4 = new char[28];
            cs4[6] = (char) (0x43fa ^ 0x43b3);
            cs4[19] = (char) (cs4[6] ^ 0x3d);
            cs4[1] = (char) (cs4[19] ^ 4);
            cs4[8] = (char) (cs4[6] ^ 0x3d);
            cs4[3] = (char) (cs4[6] ^ 0x28);
            cs4[4] = (char) (cs4[8] ^ 7);
            cs4[7] = (char) (cs4[19] ^ 0x1a);
            cs4[24] = (char) (cs4[6] ^ 0x27);
            cs4[22] = (char) (cs4[1] ^ 0x15);
            cs4[2] = (char) (cs4[1] ^ 0x1c);
            cs4[25] = (char) (cs4[22] ^ 2);
            cs4[11] = (char) (cs4[19] ^ 0x15);
            cs4[12] = (char) (cs4[1] ^ 0x13);
            cs4[17] = (char) (cs4[11] ^ 0x33);
            cs4[0] = (char) (cs4[6] ^ 0x3a);
            cs4[18] = (char) (cs4[22] ^ 0xa);
            cs4[27] = (char) (cs4[1] ^ 0x15);
            cs4[21] = (char) (cs4[3] ^ 0x15);
            cs4[5] = (char) (cs4[24] ^ 6);
            cs4[20] = (char) (cs4[6] ^ 0x28);
            cs4[26] = (char) (cs4[22] ^ 9);
            cs4[9] = (char) (cs4[3] ^ 4);
            cs4[14] = (char) (cs4[17] ^ 0x3b);
            cs4[23] = (char) (cs4[21] ^ 0x35);
            cs4[16] = (char) (cs4[8] ^ 0x1a);
            cs4[10] = (char) (cs4[19] ^ 6);
            cs4[15] = (char) (cs4[23] ^ 0x2e);
            cs4[13] = (char) (cs4[2] ^ 0x18);
            JsonUtils.putValue(jsonObject, new String(cs4).intern(), adLog.extraMessage);
        }
        // Int written only when nonzero.
        if (adLog.extraType != 0) {
            char[] cs4 = new char[19];
            cs4[14] = (char) (0xfffffc6f ^ 0xfffffc03);
            cs4[18] = (char) (cs4[14] ^ 9);
            cs4[11] = (char) (cs4[14] ^ 0x18);
            cs4[9] = (char) (cs4[11] ^ 0x1a);
            cs4[12] = (char) (cs4[9] ^ 0xf);
            cs4[17] = (char) (cs4[9] ^ 0x1e);
            cs4[2] = (char) (cs4[11] ^ 3);
            cs4[15] = (char) (cs4[14] ^ 0x38);
            cs4[7] = (char) (cs4[14] ^ 8);
            cs4[3] = (char) (cs4[9] ^ 0);
            cs4[8] = (char) (cs4[12] ^ 0x28);
            cs4[10] = (char) (cs4[15] ^ 0x27);
            cs4[13] = (char) (cs4[11] ^ 0x18);
            cs4[6] = (char) (cs4[8] ^ 0x28);
            cs4[0] = (char) (cs4[13] ^ 8);
            cs4[4] = (char) (cs4[6] ^ 0xd);
            cs4[1] = (char) (cs4[15] ^ 0x3b);
            cs4[16] = (char) (cs4[18] ^ 0x1c);
            cs4[5] = (char) (cs4[2] ^ 0x18);
            JsonUtils.putValue(jsonObject, new String(cs4).intern(), adLog.extraType);
        }
        // Same nonzero rule. A status of 0 produces no entry.
        if (adLog.extraStatus != 0) {
            char[] cs4 = new char[17];
            cs4[9] = (char) (0x4049 ^ 0x402a);
            cs4[7] = (char) (cs4[9] ^ 0x10);
            cs4[15] = (char) (cs4[9] ^ 0x13);
            cs4[10] = (char) (cs4[15] ^ 0x15);
            cs4[0] = (char) (cs4[7] ^ 0x11);
            cs4[1] = (char) (cs4[7] ^ 6);
            cs4[12] = (char) (cs4[1] ^ 0x10);
            cs4[11] = (char) (cs4[9] ^ 0xd);
            cs4[16] = (char) (cs4[15] ^ 0x15);
            cs4[4] = (char) (cs4[0] ^ 0xc);
            cs4[6] = (char) (cs4[10] ^ 0x16);
            cs4[5] = (char) (cs4[9] ^ 6);
            cs4[14] = (char) (cs4[16] ^ 0x1c);
            cs4[8] = (char) (cs4[11] ^ 0x3d);
            cs4[3] = (char) (cs4[7] ^ 0x1a);
            cs4[2] = (char) (cs4[0] ^ 0x11);
            cs4[13] = (char) (cs4[7] ^ 0x27);
            JsonUtils.putValue(jsonObject, new String(cs4).intern(), adLog.extraStatus);
        }
        // Written when nonzero. fillAdLog reads the missing key back as 0.
        if (adLog.adxResult != 0) {
            char[] cs4 = new char[9];
            cs4[7] = (char) (0xffffd4e1 ^ 0xffffd48d);
            cs4[1] = (char) (cs4[7] ^ 8);
            cs4[5] = (char) (cs4[1] ^ 0x17);
            cs4[2] = (char) (cs4[1] ^ 0x1c);
            cs4[8] = (char) (cs4[5] ^ 7);
            cs4[3] = (char) (cs4[1] ^ 0x36);
            cs4[4] = (char) (cs4[5] ^ 0x16);
            cs4[0] = (char) (cs4[2] ^ 0x19);
            cs4[6] = (char) (cs4[8] ^ 1);
            JsonUtils.putValue(jsonObject, new String(cs4).intern(), adLog.adxResult);
        }
        // Checked independently of adxResult and adxStatus.
        if (adLog.adxType != 0) {
            char[] cs4 = new char[15];
            cs4[3] = (char) (0x540f ^ 0x5468);
            cs4[13] = (char) (cs4[3] ^ 0x17);
            cs4[0] = (char) (cs4[13] ^ 0x16);
            cs4[4] = (char) (cs4[0] ^ 3);
            cs4[10] = (char) (cs4[3] ^ 2);
            cs4[6] = (char) (cs4[10] ^ 0x36);
            cs4[12] = (char) (cs4[4] ^ 0x1c);
            cs4[7] = (char) (cs4[0] ^ 0x11);
            cs4[2] = (char) (cs4[7] ^ 0x19);
            cs4[1] = (char) (cs4[2] ^ 7);
            cs4[14] = (char) (cs4[6] ^ 0x36);
            cs4[11] = (char) (cs4[2] ^ 0x3a);
            cs4[5] = (char) (cs4[1] ^ 0x1b);
            cs4[8] = (char) (cs4[10] ^ 0xc);
            cs4[9] = (char) (cs4[7] ^ 7);
            JsonUtils.putValue(jsonObject, new String(cs4).intern(), adLog.adxType);
        }
        // A nonzero status is written under its key; 0 is omitted.
        if (adLog.adxStatus != 0) {
            char[] cs4 = new char[19];
            cs4[0] = (char) (0xffffcd9a ^ 0xffffcdfc);
            cs4[4] = (char) (cs4[0] ^ 3);
            cs4[10] = (char) (cs4[0] ^ 3);
            cs4[2] = (char) (cs4[0] ^ 8);
            cs4[1] = (char) (cs4[2] ^ 7);
            cs4[3] = (char) (cs4[0] ^ 1);
            cs4[12] = (char) (cs4[4] ^ 0xc);
            cs4[14] = (char) (cs4[3] ^ 0x13);
            cs4[17] = (char) (cs4[12] ^ 0xa);
            cs4[16] = (char) (cs4[0] ^ 8);
            cs4[8] = (char) (cs4[2] ^ 7);
            cs4[18] = (char) (cs4[10] ^ 0);
            cs4[11] = (char) (cs4[16] ^ 0x2a);
            cs4[9] = (char) (cs4[14] ^ 4);
            cs4[5] = (char) (cs4[12] ^ 0x1b);
            cs4[15] = (char) (cs4[12] ^ 8);
            cs4[7] = (char) (cs4[10] ^ 0x12);
            cs4[13] = (char) (cs4[14] ^ 7);
            cs4[6] = (char) (cs4[11] ^ 0x17);
            JsonUtils.putValue(jsonObject, new String(cs4).intern(), adLog.adxStatus);
        }
        // Int written only when nonzero.
        if (adLog.bidType != 0) {
            char[] cs4 = new char[11];
            cs4[10] = (char) (0x5b96 ^ 0x5bf3);
            cs4[7] = (char) (cs4[10] ^ 0x31);
            cs4[8] = (char) (cs4[7] ^ 0x2d);
            cs4[0] = (char) (cs4[8] ^ 0xd);
            cs4[5] = (char) (cs4[0] ^ 0x11);
            cs4[1] = (char) (cs4[8] ^ 0xb);
            cs4[6] = (char) (cs4[7] ^ 0x26);
            cs4[4] = (char) (cs4[8] ^ 0x1e);
            cs4[2] = (char) (cs4[1] ^ 0x1b);
            cs4[3] = (char) (cs4[8] ^ 0x1e);
            cs4[9] = (char) (cs4[10] ^ 0x15);
            JsonUtils.putValue(jsonObject, new String(cs4).intern(), adLog.bidType);
        }
        // Omitted at 0, consistent with the read side's fallback.
        if (adLog.bidStatus != 0) {
            char[] cs4 = new char[13];
            cs4[9] = (char) (0x23e6 ^ 0x23b2);
            cs4[1] = (char) (cs4[9] ^ 0x35);
            cs4[4] = (char) (cs4[9] ^ 0x17);
            cs4[12] = (char) (cs4[9] ^ 0x31);
            cs4[6] = (char) (cs4[12] ^ 0xa);
            cs4[5] = (char) (cs4[1] ^ 0xd);
            cs4[7] = (char) (cs4[6] ^ 0x1c);
            cs4[11] = (char) (cs4[7] ^ 3);
            cs4[3] = (char) (cs4[11] ^ 0x14);
            cs4[0] = (char) (cs4[5] ^ 0xf);
            cs4[2] = (char) (cs4[6] ^ 0x1d);
            cs4[10] = (char) (cs4[6] ^ 0x16);
            cs4[8] = (char) (cs4[10] ^ 0x1c);
            JsonUtils.putValue(jsonObject, new String(cs4).intern(), adLog.bidStatus);
        }
        // Last field written. Null and zero-length messages are skipped, and any other text is
        // written verbatim.
        if (adLog.bidMessage != null && !adLog.bidMessage.equals(empty)) {
            char[] cs4 = new char[18];
            cs4[10] = (char) (0x512c ^ 0x5145);
            cs4[8] = (char) (cs4[10] ^ 0x2f);
            cs4[7] = (char) (cs4[8] ^ 0x2d);
            cs4[13] = (char) (cs4[7] ^ 0xf);
            cs4[4] = (char) (cs4[10] ^ 7);
            cs4[16] = (char) (cs4[8] ^ 0x20);
            cs4[11] = (char) (cs4[16] ^ 0xa);
            cs4[9] = (char) (cs4[4] ^ 0xf);
            cs4[12] = (char) (cs4[7] ^ 0x2a);
            cs4[14] = (char) (cs4[12] ^ 8);
            cs4[6] = (char) (cs4[11] ^ 0x3c);
            cs4[2] = (char) (cs4[11] ^ 5);
            cs4[1] = (char) (cs4[12] ^ 0x2d);
            cs4[5] = (char) (cs4[11] ^ 0x18);
            cs4[15] = (char) (cs4[4] ^ 0);
            cs4[0] = (char) (cs4[14] ^ 0x2a);
            cs4[17] = (char) (cs4[10] ^ 6);
            cs4[3] = (char) (cs4[4] ^ 0xb);
            JsonUtils.putValue(jsonObject, new String(cs4).intern(), adLog.bidMessage);
        }
        // When a target object was supplied, the caller already holds it, so the writes are
        // visible whether or not the return value is used.
        return jsonObject;
    }

    /**
     * Casts to AdLogInfo before delegating, so any other JsonModel type fails with
     * ClassCastException. A null model passes the cast and fails only when fillAdLog assigns its
     * first field, which happens only if jsonObject is non-null.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        fillAdLog((AdLogInfo) jsonModel, jsonObject);
    }

    /**
     * Same cast rule. Because the argument's static type becomes AdLogInfo, overload resolution
     * picks the private static toJson, so this call does not recurse into itself. A null model
     * fails when the template field is read.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdLogInfo) jsonModel, jsonObject);
    }
}
