/*
 * Maps a reward title record to and from a JSON object, over one int field and nine string fields.
 * The private fillFromJson reads every field from the object, and the private toJson writes only
 * the fields holding a value, so the two share no state and need no call order. The public
 * JsonConverter methods cast the model and delegate to them. Each JSON key is rebuilt at runtime
 * from a char array in which one seed char comes from XOR-ing two constants and every other char
 * is XOR-ed from chars already set. Reading a missing key yields the defaults that toJson omits,
 * so omitted fields survive a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.RewardTitleHolder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Converts {@link RewardTitleHolder.TitleInfo} to and from JSON. The JSON keys are
 * assembled at runtime from XOR-encoded char arrays.
 */
public final class RewardTitleJsonParser implements JsonConverter {
    /**
     * Overwrites every listed field of info, so values set before the call are replaced even when
     * the key is absent: optInt gives 0 and optString gives an empty string for a missing key. A
     * null object returns before info is touched. A non-null object with a null info throws a
     * NullPointerException at the first assignment.
     */
    private static void fillFromJson(RewardTitleHolder.TitleInfo info, JSONObject object) {
        if (object == null) {
            return;
        }
        // Array elements are filled in dependency order rather than index order, and each XOR must
        // run after the element it reads. Reordering these lines or changing one constant changes
        // the key, and that field then silently reads its default.
        char[] cs;
        cs = new char[5];
        cs[4] = (char) (0x5f98 ^ 0x5ffd);
        cs[3] = (char) (cs[4] ^ 9);
        cs[0] = (char) (cs[4] ^ 22);
        cs[1] = (char) (cs[4] ^ 17);
        cs[2] = (char) (cs[0] ^ 10);
        // A missing key or one whose value cannot be read as a number yields 0, the same value
        // toJson leaves out.
        info.style = object.optInt(new String(cs).intern());
        char[] cs1;
        cs1 = new char[5];
        cs1[2] = (char) (0xffffc255 ^ 0xffffc221);
        cs1[4] = (char) (cs1[2] ^ 17);
        cs1[1] = (char) (cs1[2] ^ 29);
        cs1[0] = (char) (cs1[2] ^ 0);
        cs1[3] = (char) (cs1[2] ^ 24);
        // The key built here and the one built in toJson's matching block come from different
        // constants and chains, and both must spell the same key or values written by toJson will
        // not be read back.
        info.title = object.optString(new String(cs1).intern());
        // optString yields the text "null" for JSON null; store an empty string instead
        if (JSONObject.NULL.toString().equals(info.title)) {
            char[] cs2;
            cs2 = new char[0];
            info.title = new String(cs2).intern();
        }
        char[] cs3;
        cs3 = new char[12];
        cs3[6] = (char) (0xfffffd1d ^ 0xfffffd69);
        cs3[9] = (char) (cs3[6] ^ 17);
        cs3[2] = (char) (cs3[9] ^ 10);
        cs3[10] = (char) (cs3[9] ^ 29);
        cs3[8] = (char) (cs3[6] ^ 32);
        cs3[7] = (char) (cs3[10] ^ 22);
        cs3[11] = (char) (cs3[9] ^ 17);
        cs3[0] = (char) (cs3[2] ^ 12);
        cs3[1] = (char) (cs3[2] ^ 3);
        cs3[3] = (char) (cs3[7] ^ 29);
        cs3[4] = (char) (cs3[3] ^ 22);
        cs3[5] = (char) (cs3[8] ^ 22);
        // Each string field repeats the same three steps: build the key, read it with optString,
        // then replace a literal "null" with an empty string.
        info.subtitle = object.optString(new String(cs3).intern());
        // A JSON null value would otherwise arrive as the four-letter text and be written back out
        // as a real title string.
        if (JSONObject.NULL.toString().equals(info.subtitle)) {
            char[] cs4;
            cs4 = new char[0];
            info.subtitle = new String(cs4).intern();
        }
        char[] cs5;
        cs5 = new char[15];
        cs5[3] = (char) (0xffffc244 ^ 0xffffc230);
        cs5[4] = (char) (cs5[3] ^ 29);
        cs5[6] = (char) (cs5[4] ^ 28);
        cs5[11] = (char) (cs5[6] ^ 33);
        cs5[1] = (char) (cs5[11] ^ 59);
        cs5[10] = (char) (cs5[4] ^ 7);
        cs5[13] = (char) (cs5[10] ^ 22);
        cs5[0] = (char) (cs5[3] ^ 23);
        cs5[14] = (char) (cs5[6] ^ 1);
        cs5[2] = (char) (cs5[14] ^ 26);
        cs5[9] = (char) (cs5[11] ^ 32);
        cs5[12] = (char) (cs5[4] ^ 12);
        cs5[8] = (char) (cs5[9] ^ 54);
        cs5[5] = (char) (cs5[0] ^ 13);
        cs5[7] = (char) (cs5[11] ^ 49);
        // The fifteen-element key array is seeded at index 3, and every other index depends on it
        // directly or through a chain such as 3, then 4, then 6, then 11.
        info.description = object.optString(new String(cs5).intern());
        if (JSONObject.NULL.toString().equals(info.description)) {
            char[] cs6;
            cs6 = new char[0];
            info.description = new String(cs6).intern();
        }
        char[] cs7;
        cs7 = new char[14];
        cs7[12] = (char) (0xffffbf41 ^ 0xffffbf39);
        cs7[0] = (char) (cs7[12] ^ 14);
        cs7[1] = (char) (cs7[12] ^ 17);
        cs7[11] = (char) (cs7[1] ^ 12);
        cs7[2] = (char) (cs7[11] ^ 0);
        cs7[5] = (char) (cs7[12] ^ 29);
        cs7[9] = (char) (cs7[11] ^ 9);
        cs7[10] = (char) (cs7[12] ^ 44);
        cs7[7] = (char) (cs7[9] ^ 13);
        cs7[13] = (char) (cs7[12] ^ 12);
        cs7[3] = (char) (cs7[10] ^ 35);
        cs7[4] = (char) (cs7[7] ^ 37);
        cs7[8] = (char) (cs7[2] ^ 12);
        cs7[6] = (char) (cs7[5] ^ 17);
        // A missing detail key leaves detailText empty, not null, so code reading the record after
        // a parse sees no null strings from these nine fields.
        info.detailText = object.optString(new String(cs7).intern());
        if (JSONObject.NULL.toString().equals(info.detailText)) {
            char[] cs8;
            cs8 = new char[0];
            info.detailText = new String(cs8).intern();
        }
        char[] cs9;
        cs9 = new char[18];
        cs9[14] = (char) (0x6d85 ^ 0x6dd1);
        cs9[3] = (char) (cs9[14] ^ 53);
        cs9[17] = (char) (cs9[3] ^ 4);
        cs9[4] = (char) (cs9[3] ^ 21);
        cs9[6] = (char) (cs9[17] ^ 13);
        cs9[9] = (char) (cs9[14] ^ 2);
        cs9[16] = (char) (cs9[17] ^ 8);
        cs9[11] = (char) (cs9[9] ^ 50);
        cs9[5] = (char) (cs9[17] ^ 6);
        cs9[1] = (char) (cs9[3] ^ 15);
        cs9[8] = (char) (cs9[5] ^ 7);
        cs9[7] = (char) (cs9[1] ^ 11);
        cs9[2] = (char) (cs9[3] ^ 54);
        cs9[10] = (char) (cs9[11] ^ 13);
        cs9[15] = (char) (cs9[4] ^ 29);
        cs9[12] = (char) (cs9[1] ^ 11);
        cs9[0] = (char) (cs9[2] ^ 34);
        cs9[13] = (char) (cs9[1] ^ 1);
        // The eighteen-element key is seeded at index 14, and every other index traces back to it
        // through earlier assignments.
        info.extraText = object.optString(new String(cs9).intern());
        if (JSONObject.NULL.toString().equals(info.extraText)) {
            char[] cs10;
            cs10 = new char[0];
            info.extraText = new String(cs10).intern();
        }
        char[] cs11;
        cs11 = new char[7];
        cs11[6] = (char) (0x1201 ^ 0x126d);
        cs11[5] = (char) (cs11[6] ^ 30);
        cs11[4] = (char) (cs11[5] ^ 39);
        cs11[2] = (char) (cs11[6] ^ 3);
        cs11[1] = (char) (cs11[6] ^ 15);
        cs11[3] = (char) (cs11[4] ^ 59);
        cs11[0] = (char) (cs11[5] ^ 27);
        // Same read-and-normalise pattern as the fields above, with a seven-char key seeded at its
        // last index.
        info.hintText = object.optString(new String(cs11).intern());
        if (JSONObject.NULL.toString().equals(info.hintText)) {
            char[] cs12;
            cs12 = new char[0];
            info.hintText = new String(cs12).intern();
        }
        char[] cs13;
        cs13 = new char[4];
        cs13[0] = (char) (0x618a ^ 0x61ee);
        cs13[2] = (char) (cs13[0] ^ 23);
        cs13[1] = (char) (cs13[0] ^ 1);
        cs13[3] = (char) (cs13[0] ^ 7);
        // The shortest key here has four chars, all derived from index 0.
        info.tagText = object.optString(new String(cs13).intern());
        if (JSONObject.NULL.toString().equals(info.tagText)) {
            char[] cs14;
            cs14 = new char[0];
            info.tagText = new String(cs14).intern();
        }
        char[] cs15;
        cs15 = new char[7];
        cs15[6] = (char) (0xffffe538 ^ 0xffffe54c);
        cs15[0] = (char) (cs15[6] ^ 16);
        cs15[1] = (char) (cs15[6] ^ 17);
        cs15[4] = (char) (cs15[6] ^ 32);
        cs15[3] = (char) (cs15[0] ^ 7);
        cs15[2] = (char) (cs15[6] ^ 7);
        cs15[5] = (char) (cs15[0] ^ 28);
        // The label key and the hint key are both seven chars long, but they are separate keys for
        // separate fields.
        info.labelText = object.optString(new String(cs15).intern());
        if (JSONObject.NULL.toString().equals(info.labelText)) {
            char[] cs16;
            cs16 = new char[0];
            info.labelText = new String(cs16).intern();
        }
        char[] cs17;
        cs17 = new char[15];
        cs17[6] = (char) (0x20dc ^ 0x20a8);
        cs17[7] = (char) (cs17[6] ^ 36);
        cs17[8] = (char) (cs17[6] ^ 24);
        cs17[2] = (char) (cs17[8] ^ 30);
        cs17[11] = (char) (cs17[6] ^ 32);
        cs17[13] = (char) (cs17[8] ^ 1);
        cs17[1] = (char) (cs17[2] ^ 7);
        cs17[3] = (char) (cs17[13] ^ 31);
        cs17[0] = (char) (cs17[8] ^ 15);
        cs17[12] = (char) (cs17[2] ^ 27);
        cs17[4] = (char) (cs17[7] ^ 53);
        cs17[14] = (char) (cs17[6] ^ 17);
        cs17[10] = (char) (cs17[0] ^ 26);
        cs17[9] = (char) (cs17[14] ^ 4);
        cs17[5] = (char) (cs17[7] ^ 62);
        // Last field read; the method returns nothing, and its only effect is on info.
        info.footerText = object.optString(new String(cs17).intern());
        if (JSONObject.NULL.toString().equals(info.footerText)) {
            char[] cs18;
            cs18 = new char[0];
            info.footerText = new String(cs18).intern();
        }
    }

    /**
     * Writes into the given object and returns it, or into a new JSONObject when none is given.
     * Keys for skipped fields are left as they were in a passed-in object, so a stale value from
     * an earlier write is neither removed nor replaced. A null info throws a NullPointerException
     * at the style check.
     */
    private static JSONObject toJson(RewardTitleHolder.TitleInfo info, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // A style of 0 is omitted: for example, style 0 writes no key and fillFromJson reads 0
        // back, while style 2 is written and read back as 2.
        if (info.style != 0) {
            char[] cs;
            cs = new char[5];
            cs[2] = (char) (0xffff9f0c ^ 0xffff9f75);
            cs[3] = (char) (cs[2] ^ 21);
            cs[0] = (char) (cs[2] ^ 10);
            cs[4] = (char) (cs[3] ^ 9);
            cs[1] = (char) (cs[2] ^ 13);
            // This key is seeded at index 2, while the parse side seeds at index 4, so the two
            // arrays are derived differently yet must produce the same text.
            JsonUtils.putValue(object, new String(cs).intern(), info.style);
        }
        char[] cs1;
        cs1 = new char[0];
        // One empty string serves as the comparison value for all nine string checks below.
        String s = new String(cs1).intern();
        // Only non-empty strings are written
        if (info.title != null && !info.title.equals(s)) {
            char[] cs2;
            cs2 = new char[5];
            cs2[0] = (char) (0x440 ^ 0x434);
            cs2[3] = (char) (cs2[0] ^ 24);
            cs2[4] = (char) (cs2[0] ^ 17);
            cs2[2] = (char) (cs2[3] ^ 24);
            cs2[1] = (char) (cs2[4] ^ 12);
            // Both null and empty titles are skipped, and either one parses back as an empty
            // string, so a null title does not survive a round trip as null.
            JsonUtils.putValue(object, new String(cs2).intern(), info.title);
        }
        if (info.subtitle != null && !info.subtitle.equals(s)) {
            char[] cs3;
            cs3 = new char[12];
            cs3[4] = (char) (0xffffb106 ^ 0xffffb163);
            cs3[11] = (char) (cs3[4] ^ 17);
            cs3[6] = (char) (cs3[11] ^ 0);
            cs3[9] = (char) (cs3[6] ^ 17);
            cs3[7] = (char) (cs3[6] ^ 26);
            cs3[5] = (char) (cs3[4] ^ 39);
            cs3[1] = (char) (cs3[7] ^ 2);
            cs3[3] = (char) (cs3[1] ^ 31);
            cs3[0] = (char) (cs3[7] ^ 13);
            cs3[8] = (char) (cs3[5] ^ 22);
            cs3[10] = (char) (cs3[0] ^ 27);
            cs3[2] = (char) (cs3[10] ^ 23);
            // The key array is seeded at index 4 here, while the parse side seeds the subtitle key
            // at index 6.
            JsonUtils.putValue(object, new String(cs3).intern(), info.subtitle);
        }
        if (info.description != null && !info.description.equals(s)) {
            char[] cs4;
            cs4 = new char[15];
            cs4[3] = (char) (0xffffe097 ^ 0xffffe0e3);
            cs4[12] = (char) (cs4[3] ^ 17);
            cs4[14] = (char) (cs4[3] ^ 0);
            cs4[4] = (char) (cs4[12] ^ 12);
            cs4[13] = (char) (cs4[3] ^ 12);
            cs4[1] = (char) (cs4[4] ^ 6);
            cs4[0] = (char) (cs4[1] ^ 12);
            cs4[5] = (char) (cs4[12] ^ 11);
            cs4[10] = (char) (cs4[14] ^ 26);
            cs4[9] = (char) (cs4[0] ^ 23);
            cs4[2] = (char) (cs4[9] ^ 26);
            cs4[8] = (char) (cs4[5] ^ 44);
            cs4[7] = (char) (cs4[5] ^ 11);
            cs4[11] = (char) (cs4[14] ^ 32);
            cs4[6] = (char) (cs4[12] ^ 16);
            // A description of a single space is not equal to the empty string, so it is written.
            JsonUtils.putValue(object, new String(cs4).intern(), info.description);
        }
        if (info.detailText != null && !info.detailText.equals(s)) {
            char[] cs5;
            cs5 = new char[14];
            cs5[2] = (char) (0xffffd92e ^ 0xffffd94b);
            cs5[11] = (char) (cs5[2] ^ 0);
            cs5[9] = (char) (cs5[11] ^ 9);
            cs5[0] = (char) (cs5[2] ^ 19);
            cs5[10] = (char) (cs5[0] ^ 34);
            cs5[7] = (char) (cs5[2] ^ 4);
            cs5[3] = (char) (cs5[11] ^ 18);
            cs5[12] = (char) (cs5[3] ^ 15);
            cs5[8] = (char) (cs5[10] ^ 61);
            cs5[5] = (char) (cs5[8] ^ 12);
            cs5[6] = (char) (cs5[11] ^ 17);
            cs5[13] = (char) (cs5[8] ^ 29);
            cs5[4] = (char) (cs5[5] ^ 33);
            cs5[1] = (char) (cs5[13] ^ 29);
            // Skipped when null or empty, like every string field in this method.
            JsonUtils.putValue(object, new String(cs5).intern(), info.detailText);
        }
        if (info.extraText != null && !info.extraText.equals(s)) {
            char[] cs6;
            cs6 = new char[18];
            cs6[13] = (char) (0x6ad ^ 0x6c2);
            cs6[17] = (char) (cs6[13] ^ 10);
            cs6[1] = (char) (cs6[13] ^ 1);
            cs6[2] = (char) (cs6[13] ^ 56);
            cs6[9] = (char) (cs6[17] ^ 51);
            cs6[11] = (char) (cs6[9] ^ 50);
            cs6[7] = (char) (cs6[17] ^ 0);
            cs6[14] = (char) (cs6[13] ^ 59);
            cs6[3] = (char) (cs6[1] ^ 15);
            cs6[15] = (char) (cs6[14] ^ 61);
            cs6[5] = (char) (cs6[2] ^ 52);
            cs6[12] = (char) (cs6[9] ^ 51);
            cs6[4] = (char) (cs6[15] ^ 29);
            cs6[10] = (char) (cs6[9] ^ 63);
            cs6[16] = (char) (cs6[7] ^ 8);
            cs6[8] = (char) (cs6[13] ^ 11);
            cs6[6] = (char) (cs6[12] ^ 13);
            cs6[0] = (char) (cs6[7] ^ 16);
            // The eighteen-char key is seeded at index 13 on this side.
            JsonUtils.putValue(object, new String(cs6).intern(), info.extraText);
        }
        if (info.hintText != null && !info.hintText.equals(s)) {
            char[] cs7;
            cs7 = new char[7];
            cs7[0] = (char) (0x7035 ^ 0x705c);
            cs7[3] = (char) (cs7[0] ^ 7);
            cs7[5] = (char) (cs7[0] ^ 27);
            cs7[1] = (char) (cs7[0] ^ 10);
            cs7[6] = (char) (cs7[0] ^ 5);
            cs7[2] = (char) (cs7[5] ^ 29);
            cs7[4] = (char) (cs7[3] ^ 59);
            // Written only when the hint holds at least one char.
            JsonUtils.putValue(object, new String(cs7).intern(), info.hintText);
        }
        if (info.tagText != null && !info.tagText.equals(s)) {
            char[] cs8;
            cs8 = new char[4];
            cs8[1] = (char) (0xffffa862 ^ 0xffffa807);
            cs8[2] = (char) (cs8[1] ^ 22);
            cs8[0] = (char) (cs8[2] ^ 23);
            cs8[3] = (char) (cs8[2] ^ 16);
            // The four-char tag key is seeded at index 1 here rather than index 0.
            JsonUtils.putValue(object, new String(cs8).intern(), info.tagText);
        }
        if (info.labelText != null && !info.labelText.equals(s)) {
            char[] cs9;
            cs9 = new char[7];
            cs9[0] = (char) (0xffffa605 ^ 0xffffa661);
            cs9[3] = (char) (cs9[0] ^ 7);
            cs9[1] = (char) (cs9[3] ^ 6);
            cs9[6] = (char) (cs9[0] ^ 16);
            cs9[2] = (char) (cs9[0] ^ 23);
            cs9[5] = (char) (cs9[0] ^ 28);
            cs9[4] = (char) (cs9[3] ^ 55);
            // Written only when the label holds at least one char.
            JsonUtils.putValue(object, new String(cs9).intern(), info.labelText);
        }
        if (info.footerText != null && !info.footerText.equals(s)) {
            char[] cs10;
            cs10 = new char[15];
            cs10[2] = (char) (0xffff9e37 ^ 0xffff9e45);
            cs10[8] = (char) (cs10[2] ^ 30);
            cs10[11] = (char) (cs10[2] ^ 38);
            cs10[14] = (char) (cs10[2] ^ 23);
            cs10[6] = (char) (cs10[14] ^ 17);
            cs10[1] = (char) (cs10[14] ^ 16);
            cs10[12] = (char) (cs10[14] ^ 12);
            cs10[7] = (char) (cs10[8] ^ 60);
            cs10[13] = (char) (cs10[6] ^ 25);
            cs10[3] = (char) (cs10[1] ^ 7);
            cs10[5] = (char) (cs10[7] ^ 62);
            cs10[4] = (char) (cs10[1] ^ 16);
            cs10[10] = (char) (cs10[13] ^ 20);
            cs10[0] = (char) (cs10[4] ^ 6);
            cs10[9] = (char) (cs10[10] ^ 24);
            // Last conditional write; no key is written when every field holds its default.
            JsonUtils.putValue(object, new String(cs10).intern(), info.footerText);
        }
        // Returns the same object the caller passed in whenever it was non-null.
        return object;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        // A model of any other JsonModel type throws a ClassCastException here, before any field
        // is read.
        fillFromJson((RewardTitleHolder.TitleInfo) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        // The cast picks the private overload; a model of another type throws a
        // ClassCastException.
        return toJson((RewardTitleHolder.TitleInfo) model, object);
    }
}
