/*
 * Maps a patch-ad style record to and from org.json objects, one JSON key per field. The public
 * parseJson and toJson overrides cast the generic JsonModel to
 * AdStyleInfo.PlayDetailInfo.PatchAdInfo and hand it to private static workers. Both workers
 * handle the same fifteen fields in the same order. Every key is rebuilt on each call by filling a
 * char array through chained XOR steps and interning the result. Reading maps missing values to
 * empty strings, zeros or a computed boolean fallback, and writing leaves out empty strings and
 * zero numbers, so such values are not written back out.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Stateless converter with no fields, so one instance can serve any number of models. The
 * overrides only delegate, and the static helpers write only into the objects passed to them.
 */
public final class PatchAdInfoConverter
        implements JsonConverter {
    // JSON keys are assembled from XOR-encoded characters.
    private static void parseFromJson(AdStyleInfo.PlayDetailInfo.PatchAdInfo info, JSONObject jSONObject) {
        // A null source leaves every field of info as it was, so a caller can pass an optional
        // sub-object straight through.
        if (jSONObject == null) {
            return;
        }
        // The array length fixes the key length. The statements below read entries assigned above
        // them, so moving one ahead of its source would read the default zero char and produce a
        // different key.
        char[] cs = new char[13];
        // Only this first statement uses two literal constants. The rest of the array is derived
        // from it through the chain, so changing this seed shifts every character that depends on
        // it.
        cs[11] = (char) (0x352b ^ 0x3544);
        cs[2] = (char) (cs[11] ^ 0xe);
        cs[3] = (char) (cs[11] ^ 4);
        cs[5] = (char) (cs[3] ^ 0x1f);
        cs[0] = (char) (cs[11] ^ 0x18);
        cs[8] = (char) (cs[2] ^ 4);
        cs[10] = (char) (cs[2] ^ 2);
        cs[7] = (char) (cs[3] ^ 7);
        cs[4] = (char) (cs[3] ^ 0x38);
        cs[6] = (char) (cs[2] ^ 0x18);
        cs[12] = (char) (cs[8] ^ 0xb);
        cs[1] = (char) (cs[4] ^ 0x36);
        cs[9] = (char) (cs[4] ^ 0x1a);
        info.weakStyleIcon = jSONObject.optString(new String(cs).intern());
        // JSONObject.NULL.toString() is the text "null", so both a JSON null that comes back as
        // that text and a literal string "null" in the input end up stored as empty.
        boolean equals = JSONObject.NULL.toString().equals(info.weakStyleIcon);
        // A zero-length string built once here and reused by every later null-text check in this
        // method, so all string fields share one replacement value.
        char[] cs1 = new char[0];
        String empty = new String(cs1).intern();
        if (equals) {
            info.weakStyleIcon = empty;
        }
        // Same pattern as the first key: a fourteen-entry array seeded by one XOR of two
        // constants, interned, then used for a string field with the same null-text mapping.
        char[] cs2 = new char[14];
        cs2[8] = (char) (0x12dc ^ 0x12b9);
        cs2[12] = (char) (cs2[8] ^ 9);
        cs2[0] = (char) (cs2[12] ^ 0x1b);
        cs2[2] = (char) (cs2[0] ^ 0x16);
        cs2[10] = (char) (cs2[8] ^ 0xc);
        cs2[3] = (char) (cs2[0] ^ 0x1c);
        cs2[7] = (char) (cs2[0] ^ 0x1b);
        cs2[11] = (char) (cs2[3] ^ 0x1f);
        cs2[6] = (char) (cs2[7] ^ 0x15);
        cs2[4] = (char) (cs2[2] ^ 0x32);
        cs2[13] = (char) (cs2[2] ^ 4);
        cs2[1] = (char) (cs2[13] ^ 0);
        cs2[9] = (char) (cs2[8] ^ 0x31);
        cs2[5] = (char) (cs2[9] ^ 0x20);
        // As with the icon, a missing key gives an empty title rather than keeping any earlier
        // value in info.
        info.weakStyleTitle = jSONObject.optString(new String(cs2).intern());
        if (JSONObject.NULL.toString().equals(info.weakStyleTitle)) {
            info.weakStyleTitle = empty;
        }
        // At 25 characters this is the longest key in the method. As elsewhere, the order of the
        // assignments matters wherever one entry feeds a later one.
        char[] cs3 = new char[25];
        // The two negative literals share their upper bits, so the XOR cancels them and the cast
        // to char keeps a value that fits in 16 bits. The other seeds written with a leading ffff
        // follow the same form.
        cs3[24] = (char) (0xffff88ce ^ 0xffff88ab);
        cs3[2] = (char) (cs3[24] ^ 4);
        cs3[23] = (char) (cs3[2] ^ 0xd);
        cs3[0] = (char) (cs3[24] ^ 0x12);
        cs3[10] = (char) (cs3[23] ^ 3);
        cs3[8] = (char) (cs3[0] ^ 0x12);
        cs3[13] = (char) (cs3[2] ^ 0xd);
        cs3[9] = (char) (cs3[0] ^ 0x33);
        cs3[21] = (char) (cs3[9] ^ 0x2d);
        cs3[19] = (char) (cs3[24] ^ 2);
        cs3[7] = (char) (cs3[13] ^ 0);
        cs3[3] = (char) (cs3[23] ^ 7);
        cs3[6] = (char) (cs3[9] ^ 0x3d);
        cs3[14] = (char) (cs3[9] ^ 0x2b);
        cs3[5] = (char) (cs3[21] ^ 0x1d);
        cs3[18] = (char) (cs3[2] ^ 0xf);
        cs3[12] = (char) (cs3[9] ^ 0x2a);
        cs3[11] = (char) (cs3[13] ^ 0x1b);
        cs3[20] = (char) (cs3[7] ^ 0x38);
        cs3[1] = (char) (cs3[0] ^ 0x12);
        cs3[22] = (char) (cs3[6] ^ 0xd);
        cs3[4] = (char) (cs3[6] ^ 0x2a);
        cs3[17] = (char) (cs3[10] ^ 6);
        cs3[15] = (char) (cs3[21] ^ 8);
        cs3[16] = (char) (cs3[4] ^ 0x37);
        info.weakStyleDownloadingTitle = jSONObject.optString(new String(cs3).intern());
        if (JSONObject.NULL.toString().equals(info.weakStyleDownloadingTitle)) {
            info.weakStyleDownloadingTitle = empty;
        }
        char[] cs4 = new char[15];
        cs4[7] = (char) (0xffffcea6 ^ 0xffffceca);
        cs4[8] = (char) (cs4[7] ^ 9);
        cs4[14] = (char) (cs4[8] ^ 0xe);
        cs4[3] = (char) (cs4[14] ^ 0);
        cs4[12] = (char) (cs4[7] ^ 0xd);
        cs4[1] = (char) (cs4[3] ^ 0xe);
        cs4[5] = (char) (cs4[1] ^ 0x11);
        cs4[13] = (char) (cs4[3] ^ 0x19);
        cs4[4] = (char) (cs4[3] ^ 0x38);
        cs4[11] = (char) (cs4[13] ^ 0x3f);
        cs4[6] = (char) (cs4[1] ^ 0x1c);
        cs4[10] = (char) (cs4[4] ^ 0x37);
        cs4[0] = (char) (cs4[14] ^ 0x1c);
        cs4[9] = (char) (cs4[14] ^ 0x2a);
        cs4[2] = (char) (cs4[6] ^ 0x18);
        // The ad-mark text gets the same treatment as the titles: an empty string when missing,
        // and empty when the value reads as "null".
        info.weakStyleAdMark = jSONObject.optString(new String(cs4).intern());
        if (JSONObject.NULL.toString().equals(info.weakStyleAdMark)) {
            info.weakStyleAdMark = empty;
        }
        char[] cs5 = new char[19];
        cs5[6] = (char) (0xfffffd09 ^ 0xfffffd70);
        cs5[15] = (char) (cs5[6] ^ 0x2d);
        cs5[2] = (char) (cs5[15] ^ 0x35);
        cs5[9] = (char) (cs5[2] ^ 0x20);
        cs5[17] = (char) (cs5[9] ^ 0x2c);
        cs5[7] = (char) (cs5[2] ^ 0xd);
        cs5[14] = (char) (cs5[15] ^ 0x26);
        cs5[10] = (char) (cs5[14] ^ 2);
        cs5[8] = (char) (cs5[7] ^ 9);
        cs5[4] = (char) (cs5[14] ^ 0x21);
        cs5[13] = (char) (cs5[4] ^ 0x32);
        cs5[1] = (char) (cs5[9] ^ 0x24);
        cs5[18] = (char) (cs5[1] ^ 0);
        cs5[3] = (char) (cs5[7] ^ 7);
        cs5[12] = (char) (cs5[13] ^ 4);
        cs5[5] = (char) (cs5[14] ^ 6);
        cs5[11] = (char) (cs5[1] ^ 0x15);
        cs5[16] = (char) (cs5[2] ^ 8);
        cs5[0] = (char) (cs5[5] ^ 3);
        // optLong yields 0 when the key is missing or its value cannot be read as a number. toJson
        // treats 0 as unset, so an explicit 0 in the input is not written back out.
        info.weakStyleAppearTime = jSONObject.optLong(new String(cs5).intern());
        char[] cs6 = new char[4];
        cs6[3] = (char) (0xffff92d5 ^ 0xffff92b0);
        cs6[1] = (char) (cs6[3] ^ 0x17);
        cs6[2] = (char) (cs6[3] ^ 0x10);
        cs6[0] = (char) (cs6[1] ^ 6);
        // defaultClose is computed once here and parsed twice, for the weak-style and strong-style
        // close flags.
        String defaultClose = new String(cs6).intern();
        // Boolean's string constructor gives true only for a case-insensitive match of "true" and
        // false for anything else. Auto-unboxing then stores the primitive. Whatever the four
        // characters are, this is the fallback optBoolean uses below.
        boolean bl = new Boolean(defaultClose);
        char[] cs7 = new char[20];
        cs7[14] = (char) (0xffffb8f9 ^ 0xffffb89c);
        cs7[5] = (char) (cs7[14] ^ 0x11);
        cs7[10] = (char) (cs7[5] ^ 0x1a);
        cs7[0] = (char) (cs7[10] ^ 0x19);
        cs7[11] = (char) (cs7[0] ^ 0x16);
        cs7[7] = (char) (cs7[0] ^ 0x1b);
        cs7[18] = (char) (cs7[14] ^ 0x16);
        cs7[9] = (char) (cs7[5] ^ 0x31);
        cs7[13] = (char) (cs7[9] ^ 0x29);
        cs7[8] = (char) (cs7[11] ^ 4);
        cs7[2] = (char) (cs7[7] ^ 0xd);
        cs7[6] = (char) (cs7[8] ^ 0x1c);
        cs7[15] = (char) (cs7[0] ^ 0x34);
        cs7[17] = (char) (cs7[10] ^ 1);
        cs7[16] = (char) (cs7[13] ^ 0);
        cs7[4] = (char) (cs7[15] ^ 0x10);
        cs7[3] = (char) (cs7[9] ^ 0x2e);
        cs7[1] = (char) (cs7[13] ^ 9);
        cs7[19] = (char) (cs7[5] ^ 0x11);
        cs7[12] = (char) (cs7[13] ^ 0xe);
        // optBoolean returns bl when the key is absent or its value does not convert to a boolean.
        // Otherwise the JSON value wins.
        info.weakStyleEnableClose = jSONObject.optBoolean(new String(cs7).intern(), bl);
        char[] cs8 = new char[12];
        cs8[2] = (char) (0x701d ^ 0x706d);
        cs8[10] = (char) (cs8[2] ^ 0x19);
        cs8[8] = (char) (cs8[2] ^ 2);
        cs8[9] = (char) (cs8[2] ^ 0x11);
        cs8[0] = (char) (cs8[2] ^ 4);
        cs8[11] = (char) (cs8[10] ^ 0x1d);
        cs8[4] = (char) (cs8[10] ^ 0x39);
        cs8[6] = (char) (cs8[11] ^ 6);
        cs8[3] = (char) (cs8[8] ^ 0x17);
        cs8[7] = (char) (cs8[3] ^ 0x11);
        cs8[5] = (char) (cs8[10] ^ 6);
        cs8[1] = (char) (cs8[10] ^ 0x10);
        // typePortrait defaults to 0 when absent, and toJson omits 0, so 0 acts as "no value" for
        // this int in both directions.
        info.typePortrait = jSONObject.optInt(new String(cs8).intern());
        char[] cs9 = new char[18];
        cs9[10] = (char) (0x45b6 ^ 0x45d3);
        cs9[7] = (char) (cs9[10] ^ 0x11);
        cs9[9] = (char) (cs9[7] ^ 0x18);
        cs9[15] = (char) (cs9[9] ^ 0x39);
        cs9[8] = (char) (cs9[10] ^ 0x1c);
        cs9[11] = (char) (cs9[8] ^ 0x3a);
        cs9[3] = (char) (cs9[9] ^ 3);
        cs9[2] = (char) (cs9[7] ^ 6);
        cs9[13] = (char) (cs9[3] ^ 0x1d);
        cs9[12] = (char) (cs9[2] ^ 0x13);
        cs9[16] = (char) (cs9[12] ^ 0x13);
        cs9[17] = (char) (cs9[7] ^ 0x18);
        cs9[0] = (char) (cs9[3] ^ 0x1c);
        cs9[1] = (char) (cs9[16] ^ 6);
        cs9[5] = (char) (cs9[2] ^ 0x15);
        cs9[14] = (char) (cs9[1] ^ 0x10);
        cs9[6] = (char) (cs9[10] ^ 0x36);
        cs9[4] = (char) (cs9[15] ^ 0x3b);
        // The card URL is kept as plain text. No format check is made, so any value passes through
        // unchanged apart from the null-text mapping.
        info.strongStyleCardUrl = jSONObject.optString(new String(cs9).intern());
        if (JSONObject.NULL.toString().equals(info.strongStyleCardUrl)) {
            info.strongStyleCardUrl = empty;
        }
        char[] cs10 = new char[21];
        cs10[9] = (char) (0xffffd3ce ^ 0xffffd3a2);
        cs10[14] = (char) (cs10[9] ^ 9);
        cs10[16] = (char) (cs10[14] ^ 0x17);
        cs10[1] = (char) (cs10[16] ^ 6);
        cs10[11] = (char) (cs10[9] ^ 0x2d);
        cs10[15] = (char) (cs10[14] ^ 4);
        cs10[19] = (char) (cs10[11] ^ 0x2c);
        cs10[3] = (char) (cs10[14] ^ 0xa);
        cs10[8] = (char) (cs10[15] ^ 0x18);
        cs10[17] = (char) (cs10[14] ^ 0x31);
        cs10[5] = (char) (cs10[3] ^ 8);
        cs10[6] = (char) (cs10[1] ^ 0x27);
        cs10[7] = (char) (cs10[16] ^ 6);
        cs10[20] = (char) (cs10[14] ^ 0);
        cs10[4] = (char) (cs10[7] ^ 0x1a);
        cs10[12] = (char) (cs10[4] ^ 0x1e);
        cs10[18] = (char) (cs10[15] ^ 8);
        cs10[10] = (char) (cs10[6] ^ 0x36);
        cs10[0] = (char) (cs10[3] ^ 0x1c);
        cs10[13] = (char) (cs10[0] ^ 3);
        cs10[2] = (char) (cs10[8] ^ 0xb);
        // Same 0 default as the weak-style appear time. The two time fields are read under
        // separate keys and are never compared here.
        info.strongStyleAppearTime = jSONObject.optLong(new String(cs10).intern());
        char[] cs11 = new char[16];
        cs11[13] = (char) (0x3853 ^ 0x3827);
        cs11[7] = (char) (cs11[13] ^ 0);
        cs11[12] = (char) (cs11[7] ^ 0x1d);
        cs11[5] = (char) (cs11[7] ^ 0x13);
        cs11[9] = (char) (cs11[5] ^ 0xb);
        cs11[1] = (char) (cs11[9] ^ 0x18);
        cs11[10] = (char) (cs11[5] ^ 2);
        cs11[2] = (char) (cs11[12] ^ 0x1b);
        cs11[6] = (char) (cs11[9] ^ 0x3f);
        cs11[3] = (char) (cs11[1] ^ 0x1b);
        cs11[8] = (char) (cs11[6] ^ 0x2a);
        cs11[15] = (char) (cs11[8] ^ 0x1c);
        cs11[14] = (char) (cs11[12] ^ 5);
        cs11[4] = (char) (cs11[7] ^ 0x1a);
        cs11[0] = (char) (cs11[15] ^ 0x16);
        cs11[11] = (char) (cs11[2] ^ 0x26);
        // Strong-style text fields repeat the weak-style rule: empty when missing or when the
        // value reads as "null".
        info.strongStyleTitle = jSONObject.optString(new String(cs11).intern());
        if (JSONObject.NULL.toString().equals(info.strongStyleTitle)) {
            info.strongStyleTitle = empty;
        }
        char[] cs12 = new char[19];
        cs12[18] = (char) (0xffffe8eb ^ 0xffffe88e);
        cs12[14] = (char) (cs12[18] ^ 0x31);
        cs12[6] = (char) (cs12[18] ^ 0x36);
        cs12[9] = (char) (cs12[6] ^ 0x3f);
        cs12[17] = (char) (cs12[6] ^ 0x3f);
        cs12[15] = (char) (cs12[14] ^ 0x3d);
        cs12[13] = (char) (cs12[9] ^ 0xe);
        cs12[0] = (char) (cs12[15] ^ 0x1a);
        cs12[16] = (char) (cs12[15] ^ 0x1d);
        cs12[7] = (char) (cs12[18] ^ 0x11);
        cs12[8] = (char) (cs12[9] ^ 0x15);
        cs12[11] = (char) (cs12[0] ^ 0x20);
        cs12[5] = (char) (cs12[18] ^ 2);
        cs12[1] = (char) (cs12[16] ^ 0);
        cs12[4] = (char) (cs12[18] ^ 0xb);
        cs12[12] = (char) (cs12[6] ^ 0x26);
        cs12[10] = (char) (cs12[7] ^ 0x11);
        cs12[2] = (char) (cs12[7] ^ 6);
        cs12[3] = (char) (cs12[18] ^ 0xa);
        // Subtitle follows the same string rule, and its key is built from a nineteen-entry array.
        info.strongStyleSubTitle = jSONObject.optString(new String(cs12).intern());
        if (JSONObject.NULL.toString().equals(info.strongStyleSubTitle)) {
            info.strongStyleSubTitle = empty;
        }
        char[] cs13 = new char[17];
        cs13[4] = (char) (0x2e6c ^ 0x2e02);
        cs13[15] = (char) (cs13[4] ^ 0x1c);
        cs13[0] = (char) (cs13[15] ^ 1);
        cs13[11] = (char) (cs13[0] ^ 0x32);
        cs13[3] = (char) (cs13[4] ^ 1);
        cs13[13] = (char) (cs13[0] ^ 0x3e);
        cs13[10] = (char) (cs13[4] ^ 0xb);
        cs13[2] = (char) (cs13[15] ^ 0);
        cs13[5] = (char) (cs13[0] ^ 0x14);
        cs13[6] = (char) (cs13[13] ^ 0x1e);
        cs13[12] = (char) (cs13[6] ^ 0x37);
        cs13[7] = (char) (cs13[13] ^ 0x39);
        cs13[8] = (char) (cs13[0] ^ 0xa);
        cs13[14] = (char) (cs13[5] ^ 6);
        cs13[1] = (char) (cs13[7] ^ 0);
        cs13[16] = (char) (cs13[8] ^ 0x12);
        cs13[9] = (char) (cs13[1] ^ 0x18);
        // Last string field read; after this, only the strong close flag and the two show times
        // remain.
        info.strongStyleAdMark = jSONObject.optString(new String(cs13).intern());
        if (JSONObject.NULL.toString().equals(info.strongStyleAdMark)) {
            info.strongStyleAdMark = empty;
        }
        // bl2 parses the same defaultClose string as bl, so the weak and strong close flags always
        // fall back to the same value.
        boolean bl2 = new Boolean(defaultClose);
        char[] cs14 = new char[22];
        cs14[7] = (char) (0x5997 ^ 0x59e3);
        cs14[15] = (char) (cs14[7] ^ 0x18);
        cs14[0] = (char) (cs14[7] ^ 7);
        cs14[2] = (char) (cs14[7] ^ 6);
        cs14[1] = (char) (cs14[2] ^ 6);
        cs14[3] = (char) (cs14[1] ^ 0x1b);
        cs14[14] = (char) (cs14[3] ^ 0xd);
        cs14[6] = (char) (cs14[7] ^ 0x27);
        cs14[13] = (char) (cs14[15] ^ 0xd);
        cs14[11] = (char) (cs14[0] ^ 0x36);
        cs14[21] = (char) (cs14[11] ^ 0x20);
        cs14[10] = (char) (cs14[13] ^ 4);
        cs14[18] = (char) (cs14[10] ^ 9);
        cs14[5] = (char) (cs14[10] ^ 2);
        cs14[16] = (char) (cs14[18] ^ 9);
        cs14[20] = (char) (cs14[2] ^ 1);
        cs14[12] = (char) (cs14[20] ^ 0x1d);
        cs14[8] = (char) (cs14[11] ^ 0x3c);
        cs14[19] = (char) (cs14[15] ^ 3);
        cs14[9] = (char) (cs14[14] ^ 0xe);
        cs14[17] = (char) (cs14[18] ^ 0x2f);
        cs14[4] = (char) (cs14[17] ^ 0x2d);
        // toJson writes this flag unconditionally, so whatever lands here, fallback included,
        // appears in every serialized object.
        info.strongStyleEnableClose = jSONObject.optBoolean(new String(cs14).intern(), bl2);
        char[] cs15 = new char[17];
        cs15[15] = (char) (0xffffa0c3 ^ 0xffffa0ae);
        cs15[7] = (char) (cs15[15] ^ 1);
        cs15[9] = (char) (cs15[7] ^ 0x3f);
        cs15[0] = (char) (cs15[7] ^ 0x1b);
        cs15[13] = (char) (cs15[9] ^ 7);
        cs15[10] = (char) (cs15[7] ^ 4);
        cs15[2] = (char) (cs15[0] ^ 0x16);
        cs15[5] = (char) (cs15[13] ^ 0x20);
        cs15[4] = (char) (cs15[13] ^ 7);
        cs15[8] = (char) (cs15[0] ^ 0x12);
        cs15[12] = (char) (cs15[4] ^ 0x24);
        cs15[14] = (char) (cs15[7] ^ 5);
        cs15[1] = (char) (cs15[13] ^ 0x31);
        cs15[6] = (char) (cs15[9] ^ 0x2a);
        cs15[3] = (char) (cs15[13] ^ 0x3f);
        cs15[16] = (char) (cs15[2] ^ 4);
        cs15[11] = (char) (cs15[13] ^ 0x3b);
        // Show times do not depend on the close flags. A missing key gives 0, just as for the
        // appear times.
        info.weakStyleShowTime = jSONObject.optLong(new String(cs15).intern());
        char[] cs16 = new char[19];
        cs16[14] = (char) (0xfffffb9f ^ 0xfffffbe8);
        cs16[2] = (char) (cs16[14] ^ 5);
        cs16[4] = (char) (cs16[14] ^ 0x19);
        cs16[13] = (char) (cs16[4] ^ 1);
        cs16[0] = (char) (cs16[14] ^ 4);
        cs16[8] = (char) (cs16[13] ^ 0x16);
        cs16[15] = (char) (cs16[8] ^ 0x2d);
        cs16[5] = (char) (cs16[14] ^ 0x10);
        cs16[3] = (char) (cs16[15] ^ 0x3b);
        cs16[9] = (char) (cs16[4] ^ 2);
        cs16[10] = (char) (cs16[15] ^ 0x31);
        cs16[12] = (char) (cs16[3] ^ 7);
        cs16[16] = (char) (cs16[15] ^ 0x3d);
        cs16[17] = (char) (cs16[2] ^ 0x1f);
        cs16[1] = (char) (cs16[2] ^ 6);
        cs16[7] = (char) (cs16[4] ^ 0x1a);
        cs16[11] = (char) (cs16[7] ^ 0x27);
        cs16[18] = (char) (cs16[8] ^ 0x1c);
        cs16[6] = (char) (cs16[3] ^ 0x3c);
        // Last field. Since nothing is returned, callers see the result only through info.
        info.strongStyleShowTime = jSONObject.optLong(new String(cs16).intern());
    }

    /**
     * Serializes info into jSONObject, creating a new object when the caller passes null, and
     * returns the object written to. Strings are written only when non-null and non-empty, the
     * longs and the int only when nonzero, and the two close flags always. Each key here is
     * rebuilt by its own XOR chain, separate from the one in parseFromJson, so editing a key in
     * one method does not change it in the other. info must be non-null.
     */
    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.PatchAdInfo info, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String weakStyleIcon = info.weakStyleIcon;
        char[] cs = new char[0];
        // The same zero-length comparison value as in parseFromJson. Comparing with equals against
        // it is how empty strings are recognised as unset.
        String empty = new String(cs).intern();
        // The null test must come first because equals is called on the field itself. Swapping the
        // two tests would call equals on null and throw.
        if (weakStyleIcon != null && !info.weakStyleIcon.equals(empty)) {
            char[] cs1 = new char[13];
            cs1[9] = (char) (0xffffdd41 ^ 0xffffdd08);
            cs1[11] = (char) (cs1[9] ^ 0x26);
            cs1[12] = (char) (cs1[9] ^ 0x27);
            cs1[10] = (char) (cs1[9] ^ 0x2a);
            cs1[4] = (char) (cs1[9] ^ 0x1a);
            cs1[6] = (char) (cs1[11] ^ 0x16);
            cs1[3] = (char) (cs1[11] ^ 4);
            cs1[8] = (char) (cs1[3] ^ 0xe);
            cs1[5] = (char) (cs1[3] ^ 0x1f);
            cs1[1] = (char) (cs1[11] ^ 0xa);
            cs1[7] = (char) (cs1[4] ^ 0x3f);
            cs1[0] = (char) (cs1[5] ^ 3);
            cs1[2] = (char) (cs1[1] ^ 4);
            // JsonUtils.putValue receives the freshly interned key and the field value. The local
            // copy and the field checked above are the same reference, since nothing runs between
            // the test and this call.
            JsonUtils.putValue(jSONObject, new String(cs1).intern(), info.weakStyleIcon);
        }
        // From here on, the guards read the field directly with the same rule: skip null and skip
        // empty.
        if (info.weakStyleTitle != null && !info.weakStyleTitle.equals(empty)) {
            char[] cs1 = new char[14];
            cs1[7] = (char) (0xffffa0d8 ^ 0xffffa0b4);
            cs1[3] = (char) (cs1[7] ^ 7);
            cs1[9] = (char) (cs1[7] ^ 0x38);
            cs1[8] = (char) (cs1[9] ^ 0x31);
            cs1[10] = (char) (cs1[8] ^ 0xc);
            cs1[0] = (char) (cs1[10] ^ 0x1e);
            cs1[13] = (char) (cs1[3] ^ 0xe);
            cs1[4] = (char) (cs1[0] ^ 0x24);
            cs1[6] = (char) (cs1[4] ^ 0x2a);
            cs1[5] = (char) (cs1[3] ^ 0x1f);
            cs1[12] = (char) (cs1[3] ^ 7);
            cs1[1] = (char) (cs1[9] ^ 0x31);
            cs1[11] = (char) (cs1[1] ^ 0x11);
            cs1[2] = (char) (cs1[4] ^ 0x32);
            JsonUtils.putValue(jSONObject, new String(cs1).intern(), info.weakStyleTitle);
        }
        // A value that was "null" on input became empty in parseFromJson and is therefore left out
        // here.
        if (info.weakStyleDownloadingTitle != null && !info.weakStyleDownloadingTitle.equals(empty)) {
            char[] cs1 = new char[25];
            cs1[23] = (char) (0xffff96b9 ^ 0xffff96d5);
            cs1[22] = (char) (cs1[23] ^ 0x18);
            cs1[2] = (char) (cs1[23] ^ 0xd);
            cs1[11] = (char) (cs1[2] ^ 0x16);
            cs1[20] = (char) (cs1[11] ^ 0x23);
            cs1[21] = (char) (cs1[20] ^ 0x3d);
            cs1[4] = (char) (cs1[23] ^ 0x3f);
            cs1[3] = (char) (cs1[21] ^ 2);
            cs1[6] = (char) (cs1[23] ^ 0x15);
            cs1[24] = (char) (cs1[2] ^ 4);
            cs1[16] = (char) (cs1[4] ^ 0x37);
            cs1[9] = (char) (cs1[6] ^ 0x3d);
            cs1[13] = (char) (cs1[21] ^ 5);
            cs1[17] = (char) (cs1[2] ^ 8);
            cs1[1] = (char) (cs1[4] ^ 0x36);
            cs1[10] = (char) (cs1[2] ^ 0xe);
            cs1[7] = (char) (cs1[21] ^ 5);
            cs1[15] = (char) (cs1[20] ^ 0x35);
            cs1[18] = (char) (cs1[21] ^ 7);
            cs1[0] = (char) (cs1[20] ^ 0x23);
            cs1[19] = (char) (cs1[10] ^ 8);
            cs1[5] = (char) (cs1[10] ^ 0x1b);
            cs1[8] = (char) (cs1[9] ^ 0x21);
            cs1[14] = (char) (cs1[8] ^ 0xa);
            cs1[12] = (char) (cs1[11] ^ 0x19);
            JsonUtils.putValue(jSONObject, new String(cs1).intern(), info.weakStyleDownloadingTitle);
        }
        // The weak ad mark uses the same guard. The cs1 name is local to this if block, so it does
        // not clash with the other blocks.
        if (info.weakStyleAdMark != null && !info.weakStyleAdMark.equals(empty)) {
            char[] cs1 = new char[15];
            cs1[6] = (char) (0xffffda9e ^ 0xffffdae7);
            cs1[7] = (char) (cs1[6] ^ 0x15);
            cs1[0] = (char) (cs1[6] ^ 0xe);
            cs1[12] = (char) (cs1[7] ^ 0xd);
            cs1[8] = (char) (cs1[6] ^ 0x1c);
            cs1[3] = (char) (cs1[12] ^ 0xa);
            cs1[1] = (char) (cs1[6] ^ 0x1c);
            cs1[4] = (char) (cs1[6] ^ 0x2a);
            cs1[10] = (char) (cs1[12] ^ 5);
            cs1[5] = (char) (cs1[8] ^ 0x11);
            cs1[9] = (char) (cs1[7] ^ 0x2d);
            cs1[2] = (char) (cs1[4] ^ 0x32);
            cs1[11] = (char) (cs1[4] ^ 0x1e);
            cs1[13] = (char) (cs1[3] ^ 0x19);
            cs1[14] = (char) (cs1[9] ^ 0x2a);
            JsonUtils.putValue(jSONObject, new String(cs1).intern(), info.weakStyleAdMark);
        }
        // A zero appear time is treated as unset and not written, matching the 0 that optLong
        // yields for a missing key on the way in.
        if (info.weakStyleAppearTime != 0L) {
            char[] cs1 = new char[19];
            cs1[3] = (char) (0xffffd3c4 ^ 0xffffd3af);
            cs1[7] = (char) (cs1[3] ^ 7);
            cs1[8] = (char) (cs1[7] ^ 9);
            cs1[4] = (char) (cs1[7] ^ 0x3f);
            cs1[5] = (char) (cs1[7] ^ 0x18);
            cs1[14] = (char) (cs1[4] ^ 0x21);
            cs1[17] = (char) (cs1[4] ^ 0x3e);
            cs1[2] = (char) (cs1[5] ^ 0x15);
            cs1[13] = (char) (cs1[4] ^ 0x32);
            cs1[1] = (char) (cs1[8] ^ 0);
            cs1[0] = (char) (cs1[7] ^ 0x1b);
            cs1[11] = (char) (cs1[1] ^ 0x15);
            cs1[9] = (char) (cs1[2] ^ 0x20);
            cs1[18] = (char) (cs1[2] ^ 4);
            cs1[12] = (char) (cs1[14] ^ 0x17);
            cs1[6] = (char) (cs1[0] ^ 0xe);
            cs1[16] = (char) (cs1[11] ^ 0x19);
            cs1[10] = (char) (cs1[2] ^ 0x11);
            cs1[15] = (char) (cs1[10] ^ 0x24);
            JsonUtils.putValue(jSONObject, new String(cs1).intern(), info.weakStyleAppearTime);
        }
        // This cs1 is declared at method scope, which is legal because the earlier cs1 arrays were
        // local to their if blocks. It builds the key for the weak-style close flag.
        char[] cs1 = new char[20];
        cs1[13] = (char) (0xffffa938 ^ 0xffffa954);
        cs1[1] = (char) (cs1[13] ^ 9);
        cs1[8] = (char) (cs1[13] ^ 9);
        cs1[10] = (char) (cs1[1] ^ 0xb);
        cs1[3] = (char) (cs1[1] ^ 0xe);
        cs1[0] = (char) (cs1[1] ^ 0x12);
        cs1[5] = (char) (cs1[13] ^ 0x18);
        cs1[14] = (char) (cs1[8] ^ 0);
        cs1[18] = (char) (cs1[8] ^ 0x16);
        cs1[6] = (char) (cs1[1] ^ 0x1c);
        cs1[19] = (char) (cs1[10] ^ 0xb);
        cs1[15] = (char) (cs1[3] ^ 0x28);
        cs1[12] = (char) (cs1[18] ^ 0x11);
        cs1[9] = (char) (cs1[15] ^ 6);
        cs1[4] = (char) (cs1[6] ^ 0x2a);
        cs1[7] = (char) (cs1[6] ^ 0x15);
        cs1[16] = (char) (cs1[7] ^ 0);
        cs1[11] = (char) (cs1[13] ^ 0xd);
        cs1[17] = (char) (cs1[15] ^ 0x2c);
        cs1[2] = (char) (cs1[16] ^ 0xd);
        // There is no guard here: the weak-style close flag is written whether true or false,
        // unlike the text and number fields.
        JsonUtils.putValue(jSONObject, new String(cs1).intern(), info.weakStyleEnableClose);
        // Only a nonzero typePortrait is written, so an explicit 0 and a missing value look the
        // same after a round trip.
        if (info.typePortrait != 0) {
            char[] cs2 = new char[12];
            cs2[5] = (char) (0xffff84fc ^ 0xffff8493);
            cs2[2] = (char) (cs2[5] ^ 0x1f);
            cs2[1] = (char) (cs2[2] ^ 9);
            cs2[9] = (char) (cs2[5] ^ 0xe);
            cs2[7] = (char) (cs2[2] ^ 4);
            cs2[4] = (char) (cs2[5] ^ 0x3f);
            cs2[3] = (char) (cs2[1] ^ 0x1c);
            cs2[10] = (char) (cs2[4] ^ 0x39);
            cs2[8] = (char) (cs2[2] ^ 2);
            cs2[0] = (char) (cs2[8] ^ 6);
            cs2[11] = (char) (cs2[8] ^ 6);
            cs2[6] = (char) (cs2[4] ^ 0x22);
            JsonUtils.putValue(jSONObject, new String(cs2).intern(), info.typePortrait);
        }
        // The card URL follows the text rule: written only when non-null and non-empty, under a
        // key built from an eighteen-entry array.
        if (info.strongStyleCardUrl != null && !info.strongStyleCardUrl.equals(empty)) {
            char[] cs2 = new char[18];
            cs2[10] = (char) (0xffffae25 ^ 0xffffae40);
            cs2[16] = (char) (cs2[10] ^ 0x17);
            cs2[17] = (char) (cs2[10] ^ 9);
            cs2[1] = (char) (cs2[10] ^ 0x11);
            cs2[4] = (char) (cs2[17] ^ 2);
            cs2[2] = (char) (cs2[1] ^ 6);
            cs2[15] = (char) (cs2[4] ^ 0x3b);
            cs2[8] = (char) (cs2[2] ^ 0xb);
            cs2[0] = (char) (cs2[8] ^ 0xa);
            cs2[3] = (char) (cs2[17] ^ 3);
            cs2[7] = (char) (cs2[15] ^ 0x21);
            cs2[13] = (char) (cs2[1] ^ 6);
            cs2[5] = (char) (cs2[0] ^ 0x14);
            cs2[11] = (char) (cs2[17] ^ 0x2f);
            cs2[12] = (char) (cs2[0] ^ 0x12);
            cs2[9] = (char) (cs2[10] ^ 9);
            cs2[14] = (char) (cs2[15] ^ 0x31);
            cs2[6] = (char) (cs2[16] ^ 0x21);
            JsonUtils.putValue(jSONObject, new String(cs2).intern(), info.strongStyleCardUrl);
        }
        // Only the zero test applies, so negative times are nonzero and are written.
        if (info.strongStyleAppearTime != 0L) {
            char[] cs2 = new char[21];
            cs2[8] = (char) (0xffffc054 ^ 0xffffc02d);
            cs2[5] = (char) (cs2[8] ^ 0x1e);
            cs2[2] = (char) (cs2[8] ^ 0xb);
            cs2[14] = (char) (cs2[5] ^ 2);
            cs2[11] = (char) (cs2[8] ^ 0x38);
            cs2[18] = (char) (cs2[8] ^ 0x10);
            cs2[10] = (char) (cs2[8] ^ 0x1c);
            cs2[15] = (char) (cs2[10] ^ 4);
            cs2[3] = (char) (cs2[2] ^ 0x1d);
            cs2[4] = (char) (cs2[2] ^ 0x1c);
            cs2[7] = (char) (cs2[4] ^ 0x1a);
            cs2[17] = (char) (cs2[7] ^ 0x20);
            cs2[13] = (char) (cs2[15] ^ 0x11);
            cs2[12] = (char) (cs2[5] ^ 0x17);
            cs2[6] = (char) (cs2[15] ^ 0x32);
            cs2[20] = (char) (cs2[3] ^ 0xa);
            cs2[16] = (char) (cs2[3] ^ 0x1d);
            cs2[1] = (char) (cs2[7] ^ 0);
            cs2[0] = (char) (cs2[17] ^ 0x27);
            cs2[9] = (char) (cs2[13] ^ 0x1c);
            cs2[19] = (char) (cs2[10] ^ 8);
            JsonUtils.putValue(jSONObject, new String(cs2).intern(), info.strongStyleAppearTime);
        }
        // Strong title, subtitle and ad mark repeat the guard-then-put pattern with separately
        // built keys.
        if (info.strongStyleTitle != null && !info.strongStyleTitle.equals(empty)) {
            char[] cs2 = new char[16];
            cs2[3] = (char) (0xffffcdd3 ^ 0xffffcdbc);
            cs2[13] = (char) (cs2[3] ^ 0x1b);
            cs2[2] = (char) (cs2[13] ^ 6);
            cs2[11] = (char) (cs2[13] ^ 0x20);
            cs2[1] = (char) (cs2[3] ^ 0x1b);
            cs2[0] = (char) (cs2[3] ^ 0x1c);
            cs2[5] = (char) (cs2[1] ^ 0x13);
            cs2[15] = (char) (cs2[13] ^ 0x11);
            cs2[7] = (char) (cs2[3] ^ 0x1b);
            cs2[12] = (char) (cs2[11] ^ 0x3d);
            cs2[9] = (char) (cs2[11] ^ 0x38);
            cs2[4] = (char) (cs2[0] ^ 0x1d);
            cs2[8] = (char) (cs2[0] ^ 0xa);
            cs2[6] = (char) (cs2[3] ^ 0x3c);
            cs2[14] = (char) (cs2[5] ^ 0xb);
            cs2[10] = (char) (cs2[5] ^ 2);
            JsonUtils.putValue(jSONObject, new String(cs2).intern(), info.strongStyleTitle);
        }
        if (info.strongStyleSubTitle != null && !info.strongStyleSubTitle.equals(empty)) {
            char[] cs2 = new char[19];
            cs2[14] = (char) (0xffffc4bf ^ 0xffffc4eb);
            cs2[16] = (char) (cs2[14] ^ 0x20);
            cs2[6] = (char) (cs2[16] ^ 0x27);
            cs2[1] = (char) (cs2[6] ^ 0x27);
            cs2[4] = (char) (cs2[14] ^ 0x3a);
            cs2[15] = (char) (cs2[16] ^ 0x1d);
            cs2[17] = (char) (cs2[15] ^ 5);
            cs2[18] = (char) (cs2[1] ^ 0x11);
            cs2[11] = (char) (cs2[16] ^ 0x27);
            cs2[3] = (char) (cs2[16] ^ 0x1b);
            cs2[8] = (char) (cs2[1] ^ 0xd);
            cs2[10] = (char) (cs2[16] ^ 0x11);
            cs2[0] = (char) (cs2[4] ^ 0x1d);
            cs2[9] = (char) (cs2[17] ^ 0);
            cs2[5] = (char) (cs2[9] ^ 0xb);
            cs2[12] = (char) (cs2[18] ^ 0x10);
            cs2[7] = (char) (cs2[4] ^ 0x1a);
            cs2[2] = (char) (cs2[5] ^ 0x15);
            cs2[13] = (char) (cs2[7] ^ 0x16);
            JsonUtils.putValue(jSONObject, new String(cs2).intern(), info.strongStyleSubTitle);
        }
        // Last guarded string field. Its seed sits at index 0, but the chain still depends on the
        // order of the statements.
        if (info.strongStyleAdMark != null && !info.strongStyleAdMark.equals(empty)) {
            char[] cs2 = new char[17];
            cs2[0] = (char) (0xffff983d ^ 0xffff984e);
            cs2[3] = (char) (cs2[0] ^ 0x1c);
            cs2[8] = (char) (cs2[3] ^ 0x16);
            cs2[2] = (char) (cs2[8] ^ 0xb);
            cs2[13] = (char) (cs2[2] ^ 0x3f);
            cs2[4] = (char) (cs2[13] ^ 0x23);
            cs2[5] = (char) (cs2[8] ^ 0x1e);
            cs2[1] = (char) (cs2[5] ^ 0x13);
            cs2[6] = (char) (cs2[13] ^ 0x1e);
            cs2[9] = (char) (cs2[0] ^ 0x1f);
            cs2[7] = (char) (cs2[13] ^ 0x39);
            cs2[10] = (char) (cs2[9] ^ 9);
            cs2[16] = (char) (cs2[3] ^ 4);
            cs2[14] = (char) (cs2[9] ^ 0xd);
            cs2[11] = (char) (cs2[16] ^ 0x2a);
            cs2[12] = (char) (cs2[1] ^ 0x10);
            cs2[15] = (char) (cs2[14] ^ 0x13);
            JsonUtils.putValue(jSONObject, new String(cs2).intern(), info.strongStyleAdMark);
        }
        // Declared at method scope after the block-scoped cs2 arrays have gone out of scope. It
        // builds the key for the strong-style close flag, which, like the weak one, is written
        // unconditionally.
        char[] cs2 = new char[22];
        cs2[18] = (char) (0xffffdae3 ^ 0xffffda8f);
        cs2[10] = (char) (cs2[18] ^ 9);
        cs2[16] = (char) (cs2[18] ^ 9);
        cs2[7] = (char) (cs2[18] ^ 0x18);
        cs2[4] = (char) (cs2[7] ^ 0x1a);
        cs2[2] = (char) (cs2[10] ^ 0x17);
        cs2[20] = (char) (cs2[10] ^ 0x16);
        cs2[12] = (char) (cs2[4] ^ 0);
        cs2[8] = (char) (cs2[16] ^ 0x1c);
        cs2[14] = (char) (cs2[10] ^ 7);
        cs2[9] = (char) (cs2[14] ^ 0xe);
        cs2[19] = (char) (cs2[7] ^ 0x1b);
        cs2[1] = (char) (cs2[16] ^ 0x11);
        cs2[0] = (char) (cs2[19] ^ 0x1c);
        cs2[5] = (char) (cs2[9] ^ 0xb);
        cs2[11] = (char) (cs2[18] ^ 0x29);
        cs2[17] = (char) (cs2[5] ^ 0x24);
        cs2[3] = (char) (cs2[18] ^ 3);
        cs2[6] = (char) (cs2[11] ^ 0x16);
        cs2[21] = (char) (cs2[1] ^ 0x11);
        cs2[13] = (char) (cs2[16] ^ 4);
        cs2[15] = (char) (cs2[19] ^ 3);
        JsonUtils.putValue(jSONObject, new String(cs2).intern(), info.strongStyleEnableClose);
        // Weak show time follows the same nonzero rule as the appear times.
        if (info.weakStyleShowTime != 0L) {
            char[] cs3 = new char[17];
            cs3[8] = (char) (0xfffff321 ^ 0xfffff344);
            cs3[14] = (char) (cs3[8] ^ 0xc);
            cs3[16] = (char) (cs3[8] ^ 0);
            cs3[12] = (char) (cs3[14] ^ 0x1e);
            cs3[11] = (char) (cs3[16] ^ 0xa);
            cs3[15] = (char) (cs3[16] ^ 8);
            cs3[6] = (char) (cs3[11] ^ 0x16);
            cs3[7] = (char) (cs3[15] ^ 1);
            cs3[4] = (char) (cs3[11] ^ 0x3c);
            cs3[1] = (char) (cs3[12] ^ 0x12);
            cs3[9] = (char) (cs3[6] ^ 0x2a);
            cs3[3] = (char) (cs3[4] ^ 0x38);
            cs3[10] = (char) (cs3[8] ^ 0xd);
            cs3[13] = (char) (cs3[11] ^ 0x3b);
            cs3[2] = (char) (cs3[14] ^ 8);
            cs3[5] = (char) (cs3[2] ^ 0x15);
            cs3[0] = (char) (cs3[2] ^ 0x16);
            JsonUtils.putValue(jSONObject, new String(cs3).intern(), info.weakStyleShowTime);
        }
        // Strong show time, the last of the fifteen fields, follows the same nonzero rule.
        if (info.strongStyleShowTime != 0L) {
            char[] cs3 = new char[19];
            cs3[3] = (char) (0xffff8df9 ^ 0xffff8d96);
            cs3[15] = (char) (cs3[3] ^ 0x3b);
            cs3[8] = (char) (cs3[3] ^ 0x16);
            cs3[16] = (char) (cs3[8] ^ 0x10);
            cs3[2] = (char) (cs3[8] ^ 0xb);
            cs3[17] = (char) (cs3[8] ^ 0x14);
            cs3[13] = (char) (cs3[2] ^ 0x1d);
            cs3[10] = (char) (cs3[16] ^ 0xc);
            cs3[18] = (char) (cs3[13] ^ 0xa);
            cs3[6] = (char) (cs3[18] ^ 0x36);
            cs3[7] = (char) (cs3[16] ^ 0x1d);
            cs3[14] = (char) (cs3[16] ^ 0x1e);
            cs3[5] = (char) (cs3[8] ^ 0x1e);
            cs3[12] = (char) (cs3[7] ^ 0x1c);
            cs3[0] = (char) (cs3[13] ^ 0x1c);
            cs3[1] = (char) (cs3[10] ^ 0x11);
            cs3[11] = (char) (cs3[16] ^ 0x3a);
            cs3[4] = (char) (cs3[16] ^ 7);
            cs3[9] = (char) (cs3[17] ^ 1);
            JsonUtils.putValue(jSONObject, new String(cs3).intern(), info.strongStyleShowTime);
        }
        // Returns the filled object. A caller that passed its own JSONObject can ignore the return
        // value, but one that passed null must use it.
        return jSONObject;
    }

    /**
     * Interface entry point for reading. The cast throws ClassCastException for any other
     * JsonModel type, and parsing then fills that same model instance.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonModel, jSONObject);
    }

    /**
     * Interface entry point for writing, with the same cast rule as parseJson. The cast argument
     * makes Java pick the static overload, whose first parameter type is more specific, so this
     * call does not recurse into itself.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonModel, jSONObject);
    }
}
