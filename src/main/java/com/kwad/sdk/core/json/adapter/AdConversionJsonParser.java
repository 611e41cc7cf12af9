/*
 * Converts AdInfo.AdConversionInfo objects to and from org.json JSONObjects for the JsonConverter
 * interface. parseJson and toJson cast the generic JsonModel and hand it to a private static
 * reader or writer. The writer skips null or empty strings, zero ints and false flags, but always
 * emits the two nested models, the deeplink list and four numeric settings that the reader
 * defaults from parsed strings. The reader fills each of those same fields, using empty strings,
 * zero, false or the parsed defaults for absent keys. Each key string is rebuilt from char
 * arithmetic on every call, separately in the reader and the writer, so a key changed in one
 * helper must be changed identically in the other or values stop surviving a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// Reads and writes AdInfo.AdConversionInfo fields; JSON keys are assembled from encoded char arrays at runtime.
public final class AdConversionJsonParser implements JsonConverter {
    /**
     * Writes the fields of adConversionInfo into jSONObject in a fixed order, one JsonUtils call
     * per field, and returns that same object. Each key is assembled into a fresh char array
     * directly before its put, and inside the field's guard where there is one, so a skipped field
     * costs no key construction. adConversionInfo must be non-null, because the first guard
     * dereferences it.
     */
    private static JSONObject toConversionJson(AdInfo.AdConversionInfo adConversionInfo, JSONObject jSONObject) {
        // A null target gets a new JSONObject. A non-null one is filled in place and returned, so
        // a caller can merge these fields into an object that already holds other keys.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Strings are emitted only when they are non-null and not equal to "". This matches the
        // reader, which stores an empty string for an absent key, so "" round-trips. A null h5Url
        // comes back as an empty string rather than null.
        if (adConversionInfo.h5Url != null && !adConversionInfo.h5Url.equals("")) {
            // Each key array starts as all zero chars. Every slot is derived either from a seed
            // XOR of two literals or from a slot assigned earlier, so statement order is part of
            // the key. Moving a line above the one that fills the slot it reads would XOR against
            // a zero char and silently produce a different key.
            char[] cArr = new char[5];
            cArr[2] = (char) (-8866 ^ -8949);
            cArr[1] = (char) (cArr[2] ^ 96);
            cArr[3] = (char) (cArr[1] ^ 71);
            cArr[4] = (char) (cArr[2] ^ 57);
            cArr[0] = (char) (cArr[2] ^ 61);
            // new String copies the array, and intern() returns the pooled instance for that
            // content. Repeated calls therefore hand JsonUtils the same key instance each time
            // instead of a new string per write.
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), adConversionInfo.h5Url);
        }
        // Ints use a non-zero test, so negative values are written too and only 0 is dropped. For
        // example, an h5Type of 0 leaves the key out, and the reader's optInt then yields 0 again.
        if (adConversionInfo.h5Type != 0) {
            char[] cArr2 = new char[6];
            cArr2[0] = (char) (24525 ^ 24485);
            cArr2[4] = (char) (cArr2[0] ^ 24);
            cArr2[3] = (char) (cArr2[4] ^ 9);
            cArr2[2] = (char) (cArr2[3] ^ 45);
            cArr2[1] = (char) (cArr2[3] ^ 76);
            cArr2[5] = (char) (cArr2[2] ^ 49);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), adConversionInfo.h5Type);
        }
        // Uses the same null-or-empty guard as h5Url, so an empty deeplinkUrl and a missing one
        // produce identical JSON.
        if (adConversionInfo.deeplinkUrl != null && !adConversionInfo.deeplinkUrl.equals("")) {
            char[] cArr3 = new char[11];
            cArr3[8] = (char) (1324 ^ 1401);
            cArr3[5] = (char) (cArr3[8] ^ 60);
            cArr3[0] = (char) (cArr3[5] ^ 13);
            cArr3[3] = (char) (cArr3[5] ^ 25);
            cArr3[2] = (char) (cArr3[3] ^ 21);
            cArr3[7] = (char) (cArr3[3] ^ 27);
            cArr3[4] = (char) (cArr3[8] ^ 57);
            cArr3[1] = (char) (cArr3[8] ^ 48);
            cArr3[9] = (char) (cArr3[5] ^ 27);
            cArr3[10] = (char) (cArr3[1] ^ 9);
            cArr3[6] = (char) (cArr3[4] ^ 2);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), adConversionInfo.deeplinkUrl);
        }
        // The deeplinkConf key has no guard. The list is passed to JsonUtils.putValue whether it
        // is null, empty or filled, so that method decides how an absent or empty list appears. On
        // the reading side the list is always recreated, with one element per array slot.
        char[] cArr4 = new char[12];
        cArr4[10] = (char) (-8390 ^ -8364);
        cArr4[8] = (char) (cArr4[10] ^ 45);
        cArr4[0] = (char) (cArr4[10] ^ 10);
        cArr4[7] = (char) (cArr4[8] ^ 40);
        cArr4[3] = (char) (cArr4[7] ^ 27);
        cArr4[6] = (char) (cArr4[10] ^ 0);
        cArr4[11] = (char) (cArr4[3] ^ 22);
        cArr4[9] = (char) (cArr4[11] ^ 9);
        cArr4[5] = (char) (cArr4[7] ^ 2);
        cArr4[2] = (char) (cArr4[10] ^ 11);
        cArr4[1] = (char) (cArr4[0] ^ 1);
        cArr4[4] = (char) (cArr4[7] ^ 7);
        JsonUtils.putValue(jSONObject, new String(cArr4).intern(), adConversionInfo.deeplinkConf);
        // deeplinkExtra follows the string rule: it is written only when non-null and not equal to
        // "".
        if (adConversionInfo.deeplinkExtra != null && !adConversionInfo.deeplinkExtra.equals("")) {
            char[] cArr5 = new char[13];
            cArr5[11] = (char) (-30229 ^ -30311);
            cArr5[3] = (char) (cArr5[11] ^ 2);
            cArr5[6] = (char) (cArr5[3] ^ 30);
            cArr5[10] = (char) (cArr5[11] ^ 6);
            cArr5[0] = (char) (cArr5[3] ^ 20);
            cArr5[8] = (char) (cArr5[11] ^ 55);
            cArr5[9] = (char) (cArr5[8] ^ 61);
            cArr5[12] = (char) (cArr5[8] ^ 36);
            cArr5[5] = (char) (cArr5[12] ^ 8);
            cArr5[4] = (char) (cArr5[10] ^ 24);
            cArr5[1] = (char) (cArr5[11] ^ 23);
            cArr5[7] = (char) (cArr5[6] ^ 5);
            cArr5[2] = (char) (cArr5[0] ^ 1);
            JsonUtils.putValue(jSONObject, new String(cArr5).intern(), adConversionInfo.deeplinkExtra);
        }
        // Booleans are written only when true. A false flag is omitted, and optBoolean on the
        // reading side returns false for the missing key, so both states are preserved.
        if (adConversionInfo.appSecondConfirmationSwitch) {
            char[] cArr6 = new char[27];
            cArr6[12] = (char) (12066 ^ 12100);
            cArr6[15] = (char) (cArr6[12] ^ 11);
            cArr6[25] = (char) (cArr6[12] ^ 5);
            cArr6[13] = (char) (cArr6[15] ^ 4);
            cArr6[21] = (char) (cArr6[13] ^ 58);
            cArr6[9] = (char) (cArr6[13] ^ 42);
            cArr6[22] = (char) (cArr6[15] ^ 26);
            cArr6[20] = (char) (cArr6[21] ^ 61);
            cArr6[2] = (char) (cArr6[25] ^ 19);
            cArr6[10] = (char) (cArr6[25] ^ 12);
            cArr6[26] = (char) (cArr6[15] ^ 5);
            cArr6[5] = (char) (cArr6[9] ^ 32);
            cArr6[24] = (char) (cArr6[20] ^ 26);
            cArr6[7] = (char) (cArr6[13] ^ 7);
            cArr6[19] = (char) (cArr6[21] ^ 60);
            cArr6[16] = (char) (cArr6[12] ^ 7);
            cArr6[4] = (char) (cArr6[21] ^ 54);
            cArr6[3] = (char) (cArr6[24] ^ 39);
            cArr6[1] = (char) (cArr6[7] ^ 30);
            cArr6[6] = (char) (cArr6[9] ^ 44);
            cArr6[18] = (char) (cArr6[16] ^ 8);
            cArr6[11] = (char) (cArr6[9] ^ 45);
            cArr6[14] = (char) (cArr6[13] ^ 27);
            cArr6[23] = (char) (cArr6[10] ^ 6);
            cArr6[8] = (char) (cArr6[1] ^ 20);
            cArr6[17] = (char) (cArr6[11] ^ 26);
            cArr6[0] = (char) (cArr6[9] ^ 34);
            // Inside this guard the value passed can only be true.
            JsonUtils.putValue(jSONObject, new String(cArr6).intern(), adConversionInfo.appSecondConfirmationSwitch);
        }
        // Uses the same true-only rule as appSecondConfirmationSwitch. The two switches have
        // separate keys and are read independently.
        if (adConversionInfo.h5SecondConfirmationSwitch) {
            char[] cArr7 = new char[26];
            cArr7[19] = (char) (25395 ^ 25437);
            cArr7[12] = (char) (cArr7[19] ^ 7);
            cArr7[11] = (char) (cArr7[12] ^ 15);
            cArr7[20] = (char) (cArr7[19] ^ 61);
            cArr7[5] = (char) (cArr7[20] ^ 60);
            cArr7[10] = (char) (cArr7[5] ^ 1);
            cArr7[21] = (char) (cArr7[5] ^ 24);
            cArr7[17] = (char) (cArr7[20] ^ 58);
            cArr7[3] = (char) (cArr7[12] ^ 12);
            cArr7[23] = (char) (cArr7[19] ^ 26);
            cArr7[8] = (char) (cArr7[12] ^ 42);
            cArr7[14] = (char) (cArr7[19] ^ 3);
            cArr7[4] = (char) (cArr7[11] ^ 5);
            cArr7[0] = (char) (cArr7[5] ^ 7);
            cArr7[6] = (char) (cArr7[12] ^ 7);
            cArr7[16] = (char) (cArr7[5] ^ 27);
            cArr7[25] = (char) (cArr7[12] ^ 1);
            cArr7[18] = (char) (cArr7[8] ^ 44);
            cArr7[2] = (char) (cArr7[21] ^ 36);
            cArr7[13] = (char) (cArr7[8] ^ 49);
            cArr7[9] = (char) (cArr7[2] ^ 60);
            cArr7[24] = (char) (cArr7[19] ^ 13);
            cArr7[15] = (char) (cArr7[4] ^ 2);
            cArr7[1] = (char) (cArr7[8] ^ 118);
            cArr7[7] = (char) (cArr7[19] ^ 10);
            cArr7[22] = (char) (cArr7[17] ^ 0);
            // As with the other switches, the value handed over here is always true.
            JsonUtils.putValue(jSONObject, new String(cArr7).intern(), adConversionInfo.h5SecondConfirmationSwitch);
        }
        // appDownloadUrl uses the string guard, so an empty value is left out rather than written
        // as "".
        if (adConversionInfo.appDownloadUrl != null && !adConversionInfo.appDownloadUrl.equals("")) {
            char[] cArr8 = new char[14];
            cArr8[5] = (char) (1259 ^ 1180);
            cArr8[7] = (char) (cArr8[5] ^ 27);
            cArr8[12] = (char) (cArr8[7] ^ 30);
            cArr8[10] = (char) (cArr8[5] ^ 19);
            cArr8[6] = (char) (cArr8[10] ^ 10);
            cArr8[0] = (char) (cArr8[5] ^ 22);
            cArr8[11] = (char) (cArr8[10] ^ 49);
            cArr8[4] = (char) (cArr8[6] ^ 1);
            cArr8[9] = (char) (cArr8[10] ^ 5);
            cArr8[13] = (char) (cArr8[12] ^ 30);
            cArr8[8] = (char) (cArr8[12] ^ 29);
            cArr8[1] = (char) (cArr8[12] ^ 2);
            cArr8[3] = (char) (cArr8[13] ^ 40);
            cArr8[2] = (char) (cArr8[9] ^ 17);
            JsonUtils.putValue(jSONObject, new String(cArr8).intern(), adConversionInfo.appDownloadUrl);
        }
        // marketUrl follows the same guard. It is written after appDownloadUrl, but the reader
        // looks keys up by name, so key order inside the JSONObject has no effect on parsing.
        if (adConversionInfo.marketUrl != null && !adConversionInfo.marketUrl.equals("")) {
            char[] cArr9 = new char[9];
            cArr9[7] = (char) (19511 ^ 19525);
            cArr9[0] = (char) (cArr9[7] ^ 31);
            cArr9[8] = (char) (cArr9[0] ^ 1);
            cArr9[6] = (char) (cArr9[0] ^ 56);
            cArr9[3] = (char) (cArr9[8] ^ 7);
            cArr9[2] = (char) (cArr9[3] ^ 25);
            cArr9[1] = (char) (cArr9[2] ^ 19);
            cArr9[4] = (char) (cArr9[1] ^ 4);
            cArr9[5] = (char) (cArr9[0] ^ 25);
            JsonUtils.putValue(jSONObject, new String(cArr9).intern(), adConversionInfo.marketUrl);
        }
        // supportThirdDownload is dropped only when it is exactly 0. Any other value, including a
        // negative one, is written and read back through optInt.
        if (adConversionInfo.supportThirdDownload != 0) {
            char[] cArr10 = new char[20];
            cArr10[15] = (char) (2888 ^ 2854);
            cArr10[10] = (char) (cArr10[15] ^ 28);
            cArr10[2] = (char) (cArr10[10] ^ 2);
            cArr10[9] = (char) (cArr10[10] ^ 27);
            cArr10[13] = (char) (cArr10[2] ^ 31);
            cArr10[1] = (char) (cArr10[15] ^ 27);
            cArr10[18] = (char) (cArr10[13] ^ 14);
            cArr10[14] = (char) (cArr10[13] ^ 24);
            cArr10[16] = (char) (cArr10[14] ^ 27);
            cArr10[12] = (char) (cArr10[18] ^ 37);
            cArr10[8] = (char) (cArr10[15] ^ 6);
            cArr10[0] = (char) (cArr10[18] ^ 18);
            cArr10[5] = (char) (cArr10[0] ^ 1);
            cArr10[11] = (char) (cArr10[2] ^ 20);
            cArr10[17] = (char) (cArr10[16] ^ 3);
            cArr10[6] = (char) (cArr10[11] ^ 16);
            cArr10[4] = (char) (cArr10[11] ^ 11);
            cArr10[7] = (char) (cArr10[18] ^ 53);
            cArr10[3] = (char) (cArr10[5] ^ 2);
            cArr10[19] = (char) (cArr10[6] ^ 16);
            JsonUtils.putValue(jSONObject, new String(cArr10).intern(), adConversionInfo.supportThirdDownload);
        }
        // retryH5TimeStep is put unconditionally, even when it is 0. When this key is missing, the
        // reader falls back to a default parsed from a built string instead of 0, so omitting a
        // zero here would not guarantee that 0 is read back.
        char[] cArr11 = new char[15];
        cArr11[2] = (char) (-3043 ^ -2967);
        cArr11[3] = (char) (cArr11[2] ^ 6);
        cArr11[0] = (char) (cArr11[3] ^ 0);
        cArr11[8] = (char) (cArr11[2] ^ 29);
        cArr11[12] = (char) (cArr11[0] ^ 6);
        cArr11[4] = (char) (cArr11[0] ^ 11);
        cArr11[13] = (char) (cArr11[0] ^ 23);
        cArr11[1] = (char) (cArr11[3] ^ 23);
        cArr11[11] = (char) (cArr11[8] ^ 58);
        cArr11[6] = (char) (cArr11[1] ^ 80);
        cArr11[5] = (char) (cArr11[11] ^ 27);
        cArr11[7] = (char) (cArr11[2] ^ 32);
        cArr11[9] = (char) (cArr11[0] ^ 31);
        cArr11[10] = (char) (cArr11[6] ^ 80);
        cArr11[14] = (char) (cArr11[2] ^ 4);
        JsonUtils.putValue(jSONObject, new String(cArr11).intern(), adConversionInfo.retryH5TimeStep);
        // playableUrl uses the string guard: it is written only when non-null and non-empty.
        if (adConversionInfo.playableUrl != null && !adConversionInfo.playableUrl.equals("")) {
            char[] cArr12 = new char[11];
            cArr12[3] = (char) (7904 ^ 7833);
            cArr12[0] = (char) (cArr12[3] ^ 9);
            cArr12[7] = (char) (cArr12[3] ^ 28);
            cArr12[9] = (char) (cArr12[7] ^ 23);
            cArr12[6] = (char) (cArr12[7] ^ 9);
            cArr12[4] = (char) (cArr12[6] ^ 13);
            cArr12[5] = (char) (cArr12[0] ^ 18);
            cArr12[10] = (char) (cArr12[0] ^ 28);
            cArr12[1] = (char) (cArr12[9] ^ 30);
            cArr12[8] = (char) (cArr12[0] ^ 37);
            cArr12[2] = (char) (cArr12[0] ^ 17);
            JsonUtils.putValue(jSONObject, new String(cArr12).intern(), adConversionInfo.playableUrl);
        }
        // playableStyleInfo goes through putJsonModel with no null check here, so the nested
        // model's serialization, including a null model, is left to JsonUtils. The reader always
        // installs a fresh PlayableStyleInfo and parses the nested object into it.
        char[] cArr13 = new char[17];
        cArr13[16] = (char) (7662 ^ 7553);
        cArr13[4] = (char) (cArr13[16] ^ 14);
        cArr13[5] = (char) (cArr13[16] ^ 13);
        cArr13[1] = (char) (cArr13[16] ^ 3);
        cArr13[9] = (char) (cArr13[16] ^ 27);
        cArr13[15] = (char) (cArr13[9] ^ 18);
        cArr13[11] = (char) (cArr13[9] ^ 24);
        cArr13[3] = (char) (cArr13[9] ^ 13);
        cArr13[14] = (char) (cArr13[16] ^ 1);
        cArr13[12] = (char) (cArr13[11] ^ 9);
        cArr13[13] = (char) (cArr13[12] ^ 44);
        cArr13[0] = (char) (cArr13[16] ^ 31);
        cArr13[10] = (char) (cArr13[11] ^ 21);
        cArr13[6] = (char) (cArr13[12] ^ 9);
        cArr13[2] = (char) (cArr13[4] ^ 0);
        cArr13[8] = (char) (cArr13[9] ^ 39);
        cArr13[7] = (char) (cArr13[0] ^ 21);
        JsonUtils.putJsonModel(jSONObject, new String(cArr13).intern(), adConversionInfo.playableStyleInfo);
        // smallAppJumpInfo is handled like playableStyleInfo: it is put unconditionally as a
        // nested model, then recreated and parsed on read.
        char[] cArr14 = new char[16];
        cArr14[14] = (char) (6063 ^ 6089);
        cArr14[13] = (char) (cArr14[14] ^ 8);
        cArr14[0] = (char) (cArr14[14] ^ 21);
        cArr14[8] = (char) (cArr14[0] ^ 57);
        cArr14[1] = (char) (cArr14[8] ^ 39);
        cArr14[7] = (char) (cArr14[8] ^ 58);
        cArr14[11] = (char) (cArr14[8] ^ 58);
        cArr14[5] = (char) (cArr14[13] ^ 47);
        cArr14[2] = (char) (cArr14[7] ^ 17);
        cArr14[4] = (char) (cArr14[13] ^ 2);
        cArr14[12] = (char) (cArr14[11] ^ 57);
        cArr14[9] = (char) (cArr14[0] ^ 6);
        cArr14[3] = (char) (cArr14[0] ^ 31);
        cArr14[15] = (char) (cArr14[1] ^ 2);
        cArr14[6] = (char) (cArr14[7] ^ 0);
        cArr14[10] = (char) (cArr14[4] ^ 1);
        JsonUtils.putJsonModel(jSONObject, new String(cArr14).intern(), adConversionInfo.smallAppJumpInfo);
        // webUriSourceType is written only when non-zero. An absent key reads back as 0 through
        // optInt, so the omission loses nothing.
        if (adConversionInfo.webUriSourceType != 0) {
            char[] cArr15 = new char[16];
            cArr15[10] = (char) (10780 ^ 10879);
            cArr15[14] = (char) (cArr15[10] ^ 19);
            cArr15[12] = (char) (cArr15[10] ^ 55);
            cArr15[13] = (char) (cArr15[14] ^ 9);
            cArr15[3] = (char) (cArr15[13] ^ 44);
            cArr15[0] = (char) (cArr15[13] ^ 14);
            cArr15[9] = (char) (cArr15[13] ^ 11);
            cArr15[15] = (char) (cArr15[14] ^ 21);
            cArr15[1] = (char) (cArr15[15] ^ 0);
            cArr15[5] = (char) (cArr15[13] ^ 16);
            cArr15[2] = (char) (cArr15[0] ^ 21);
            cArr15[8] = (char) (cArr15[12] ^ 33);
            cArr15[4] = (char) (cArr15[5] ^ 27);
            cArr15[6] = (char) (cArr15[1] ^ 54);
            cArr15[11] = (char) (cArr15[10] ^ 6);
            cArr15[7] = (char) (cArr15[9] ^ 29);
            JsonUtils.putValue(jSONObject, new String(cArr15).intern(), adConversionInfo.webUriSourceType);
        }
        // callbackUrl uses the string guard. callbackUrlInfo below is a separate key with its own
        // guard.
        if (adConversionInfo.callbackUrl != null && !adConversionInfo.callbackUrl.equals("")) {
            char[] cArr16 = new char[11];
            cArr16[4] = (char) (-4215 ^ -4117);
            cArr16[10] = (char) (cArr16[4] ^ 14);
            cArr16[2] = (char) (cArr16[10] ^ 0);
            cArr16[5] = (char) (cArr16[2] ^ 13);
            cArr16[7] = (char) (cArr16[5] ^ 10);
            cArr16[9] = (char) (cArr16[2] ^ 30);
            cArr16[0] = (char) (cArr16[2] ^ 15);
            cArr16[6] = (char) (cArr16[0] ^ 0);
            cArr16[8] = (char) (cArr16[10] ^ 57);
            cArr16[1] = (char) (cArr16[9] ^ 19);
            cArr16[3] = (char) (cArr16[0] ^ 15);
            JsonUtils.putValue(jSONObject, new String(cArr16).intern(), adConversionInfo.callbackUrl);
        }
        // callbackUrlInfo is compared with "" through equals, so it is emitted only when non-null
        // and not equal to the empty string, the same rule as the other text fields.
        if (adConversionInfo.callbackUrlInfo != null && !adConversionInfo.callbackUrlInfo.equals("")) {
            char[] cArr17 = new char[15];
            cArr17[5] = (char) (28286 ^ 28191);
            cArr17[3] = (char) (cArr17[5] ^ 13);
            cArr17[0] = (char) (cArr17[3] ^ 15);
            cArr17[4] = (char) (cArr17[3] ^ 14);
            cArr17[8] = (char) (cArr17[4] ^ 55);
            cArr17[2] = (char) (cArr17[0] ^ 15);
            cArr17[12] = (char) (cArr17[0] ^ 13);
            cArr17[10] = (char) (cArr17[12] ^ 2);
            cArr17[6] = (char) (cArr17[3] ^ 15);
            cArr17[7] = (char) (cArr17[3] ^ 7);
            cArr17[11] = (char) (cArr17[7] ^ 34);
            cArr17[13] = (char) (cArr17[3] ^ 10);
            cArr17[9] = (char) (cArr17[0] ^ 17);
            cArr17[1] = (char) (cArr17[10] ^ 13);
            cArr17[14] = (char) (cArr17[4] ^ 13);
            JsonUtils.putValue(jSONObject, new String(cArr17).intern(), adConversionInfo.callbackUrlInfo);
        }
        // blockCallbackIfSpam is written only when true. False and absent both read back as false.
        if (adConversionInfo.blockCallbackIfSpam) {
            char[] cArr18 = new char[19];
            cArr18[4] = (char) (-13651 ^ -13626);
            cArr18[15] = (char) (cArr18[4] ^ 56);
            cArr18[16] = (char) (cArr18[15] ^ 35);
            cArr18[14] = (char) (cArr18[4] ^ 13);
            cArr18[10] = (char) (cArr18[4] ^ 10);
            cArr18[12] = (char) (cArr18[15] ^ 56);
            cArr18[18] = (char) (cArr18[10] ^ 12);
            cArr18[6] = (char) (cArr18[15] ^ 50);
            cArr18[3] = (char) (cArr18[18] ^ 14);
            cArr18[9] = (char) (cArr18[12] ^ 9);
            cArr18[8] = (char) (cArr18[14] ^ 10);
            cArr18[1] = (char) (cArr18[3] ^ 15);
            cArr18[17] = (char) (cArr18[4] ^ 10);
            cArr18[13] = (char) (cArr18[1] ^ 37);
            cArr18[11] = (char) (cArr18[8] ^ 15);
            cArr18[5] = (char) (cArr18[17] ^ 34);
            cArr18[0] = (char) (cArr18[6] ^ 3);
            cArr18[7] = (char) (cArr18[17] ^ 13);
            cArr18[2] = (char) (cArr18[8] ^ 3);
            JsonUtils.putValue(jSONObject, new String(cArr18).intern(), adConversionInfo.blockCallbackIfSpam);
        }
        // needDeeplinkReplaceAdapta follows the true-only rule. Its 25-slot key is built only when
        // the flag is set.
        if (adConversionInfo.needDeeplinkReplaceAdapta) {
            char[] cArr19 = new char[25];
            cArr19[19] = (char) (29836 ^ 29901);
            cArr19[12] = (char) (cArr19[19] ^ 19);
            cArr19[7] = (char) (cArr19[19] ^ 49);
            cArr19[2] = (char) (cArr19[19] ^ 36);
            cArr19[9] = (char) (cArr19[19] ^ 40);
            cArr19[17] = (char) (cArr19[2] ^ 6);
            cArr19[0] = (char) (cArr19[17] ^ 13);
            cArr19[3] = (char) (cArr19[7] ^ 20);
            cArr19[5] = (char) (cArr19[2] ^ 0);
            cArr19[1] = (char) (cArr19[0] ^ 11);
            cArr19[16] = (char) (cArr19[5] ^ 4);
            cArr19[11] = (char) (cArr19[9] ^ 2);
            cArr19[10] = (char) (cArr19[17] ^ 13);
            cArr19[4] = (char) (cArr19[11] ^ 47);
            cArr19[13] = (char) (cArr19[3] ^ 1);
            cArr19[8] = (char) (cArr19[4] ^ 40);
            cArr19[23] = (char) (cArr19[2] ^ 17);
            cArr19[18] = (char) (cArr19[4] ^ 33);
            cArr19[21] = (char) (cArr19[1] ^ 4);
            cArr19[24] = (char) (cArr19[2] ^ 4);
            cArr19[14] = (char) (cArr19[10] ^ 30);
            cArr19[15] = (char) (cArr19[17] ^ 15);
            cArr19[22] = (char) (cArr19[0] ^ 30);
            cArr19[6] = (char) (cArr19[18] ^ 0);
            cArr19[20] = (char) (cArr19[3] ^ 0);
            JsonUtils.putValue(jSONObject, new String(cArr19).intern(), adConversionInfo.needDeeplinkReplaceAdapta);
        }
        // h5DeeplinkLimitedTimeMs is written unconditionally. Its reader default comes from a
        // parsed string that playableDeeplinkLimitedTimeMs shares, so writing even a zero keeps
        // the stored value from being replaced by that default.
        char[] cArr20 = new char[23];
        cArr20[6] = (char) (-26852 ^ -26768);
        cArr20[15] = (char) (cArr20[6] ^ 9);
        cArr20[17] = (char) (cArr20[6] ^ 56);
        cArr20[1] = (char) (cArr20[6] ^ 89);
        cArr20[14] = (char) (cArr20[6] ^ 24);
        cArr20[12] = (char) (cArr20[17] ^ 57);
        cArr20[8] = (char) (cArr20[12] ^ 3);
        cArr20[9] = (char) (cArr20[15] ^ 14);
        cArr20[2] = (char) (cArr20[17] ^ 16);
        cArr20[3] = (char) (cArr20[6] ^ 9);
        cArr20[5] = (char) (cArr20[3] ^ 21);
        cArr20[21] = (char) (cArr20[15] ^ 40);
        cArr20[13] = (char) (cArr20[12] ^ 4);
        cArr20[0] = (char) (cArr20[5] ^ 24);
        cArr20[16] = (char) (cArr20[13] ^ 13);
        cArr20[18] = (char) (cArr20[3] ^ 12);
        cArr20[4] = (char) (cArr20[3] ^ 0);
        cArr20[11] = (char) (cArr20[12] ^ 4);
        cArr20[22] = (char) (cArr20[6] ^ 31);
        cArr20[7] = (char) (cArr20[2] ^ 45);
        cArr20[19] = (char) (cArr20[5] ^ 29);
        cArr20[20] = (char) (cArr20[9] ^ 14);
        cArr20[10] = (char) (cArr20[22] ^ 63);
        JsonUtils.putValue(jSONObject, new String(cArr20).intern(), adConversionInfo.h5DeeplinkLimitedTimeMs);
        // playableDeeplinkLimitedTimeMs is likewise always written, for the same reason: on read,
        // a missing key takes the shared parsed default rather than 0.
        char[] cArr21 = new char[29];
        cArr21[25] = (char) (-27113 ^ -27014);
        cArr21[1] = (char) (cArr21[25] ^ 1);
        cArr21[7] = (char) (cArr21[25] ^ 8);
        cArr21[15] = (char) (cArr21[7] ^ 14);
        cArr21[18] = (char) (cArr21[15] ^ 6);
        cArr21[16] = (char) (cArr21[7] ^ 41);
        cArr21[24] = (char) (cArr21[15] ^ 2);
        cArr21[8] = (char) (cArr21[7] ^ 33);
        cArr21[3] = (char) (cArr21[8] ^ 61);
        cArr21[19] = (char) (cArr21[16] ^ 37);
        cArr21[20] = (char) (cArr21[25] ^ 25);
        cArr21[10] = (char) (cArr21[20] ^ 17);
        cArr21[17] = (char) (cArr21[19] ^ 0);
        cArr21[21] = (char) (cArr21[16] ^ 41);
        cArr21[13] = (char) (cArr21[25] ^ 4);
        cArr21[11] = (char) (cArr21[1] ^ 28);
        cArr21[6] = (char) (cArr21[21] ^ 9);
        cArr21[4] = (char) (cArr21[21] ^ 4);
        cArr21[9] = (char) (cArr21[10] ^ 0);
        cArr21[27] = (char) (cArr21[24] ^ 36);
        cArr21[2] = (char) (cArr21[24] ^ 8);
        cArr21[23] = (char) (cArr21[6] ^ 56);
        cArr21[26] = (char) (cArr21[23] ^ 49);
        cArr21[12] = (char) (cArr21[10] ^ 9);
        cArr21[14] = (char) (cArr21[13] ^ 7);
        cArr21[22] = (char) (cArr21[4] ^ 5);
        cArr21[0] = (char) (cArr21[20] ^ 4);
        cArr21[5] = (char) (cArr21[3] ^ 27);
        cArr21[28] = (char) (cArr21[6] ^ 31);
        JsonUtils.putValue(jSONObject, new String(cArr21).intern(), adConversionInfo.playableDeeplinkLimitedTimeMs);
        // isSupportKeepPlaying is written only when true.
        if (adConversionInfo.isSupportKeepPlaying) {
            char[] cArr22 = new char[20];
            cArr22[16] = (char) (21605 ^ 21532);
            cArr22[12] = (char) (cArr22[16] ^ 9);
            cArr22[8] = (char) (cArr22[12] ^ 4);
            cArr22[0] = (char) (cArr22[12] ^ 25);
            cArr22[13] = (char) (cArr22[0] ^ 57);
            cArr22[17] = (char) (cArr22[16] ^ 16);
            cArr22[4] = (char) (cArr22[16] ^ 9);
            cArr22[11] = (char) (cArr22[12] ^ 21);
            cArr22[9] = (char) (cArr22[12] ^ 59);
            cArr22[5] = (char) (cArr22[8] ^ 4);
            cArr22[3] = (char) (cArr22[0] ^ 28);
            cArr22[19] = (char) (cArr22[16] ^ 30);
            cArr22[2] = (char) (cArr22[5] ^ 35);
            cArr22[7] = (char) (cArr22[2] ^ 33);
            cArr22[18] = (char) (cArr22[11] ^ 11);
            cArr22[6] = (char) (cArr22[18] ^ 1);
            cArr22[15] = (char) (cArr22[0] ^ 8);
            cArr22[10] = (char) (cArr22[3] ^ 16);
            cArr22[1] = (char) (cArr22[8] ^ 7);
            cArr22[14] = (char) (cArr22[13] ^ 60);
            JsonUtils.putValue(jSONObject, new String(cArr22).intern(), adConversionInfo.isSupportKeepPlaying);
        }
        // keepPlayingBackOffTime is always written. The reader uses optLong with a long default
        // parsed from another built string, so the value is not narrowed to int on the way back.
        char[] cArr23 = new char[22];
        cArr23[5] = (char) (24831 ^ 24723);
        cArr23[15] = (char) (cArr23[5] ^ 35);
        cArr23[4] = (char) (cArr23[15] ^ 31);
        cArr23[21] = (char) (cArr23[4] ^ 53);
        cArr23[10] = (char) (cArr23[5] ^ 11);
        cArr23[11] = (char) (cArr23[10] ^ 37);
        cArr23[12] = (char) (cArr23[4] ^ 49);
        cArr23[3] = (char) (cArr23[4] ^ 32);
        cArr23[13] = (char) (cArr23[12] ^ 2);
        cArr23[6] = (char) (cArr23[11] ^ 35);
        cArr23[17] = (char) (cArr23[11] ^ 36);
        cArr23[2] = (char) (cArr23[17] ^ 3);
        cArr23[7] = (char) (cArr23[11] ^ 59);
        cArr23[16] = (char) (cArr23[12] ^ 7);
        cArr23[0] = (char) (cArr23[16] ^ 13);
        cArr23[8] = (char) (cArr23[2] ^ 12);
        cArr23[19] = (char) (cArr23[8] ^ 0);
        cArr23[14] = (char) (cArr23[13] ^ 8);
        cArr23[9] = (char) (cArr23[11] ^ 44);
        cArr23[18] = (char) (cArr23[5] ^ 56);
        cArr23[1] = (char) (cArr23[0] ^ 14);
        cArr23[20] = (char) (cArr23[14] ^ 6);
        JsonUtils.putValue(jSONObject, new String(cArr23).intern(), adConversionInfo.keepPlayingBackOffTime);
        // The returned object is the argument when one was given, so toJson callers can ignore the
        // result or chain on it.
        return jSONObject;
    }

    /**
     * Copies values out of jSONObject into adConversionInfo field by field, in the writer's order,
     * overwriting each field the writer emits. Strings come from optString, ints from optInt,
     * flags from optBoolean, and nested data from optJSONArray and optJSONObject. A missing key or
     * a value of the wrong type therefore falls back to a default instead of throwing.
     */
    private static void parseConversionInfo(AdInfo.AdConversionInfo adConversionInfo, JSONObject jSONObject) {
        // A null source returns at once and leaves adConversionInfo unchanged, unlike the writer,
        // which substitutes a new object for a null target.
        if (jSONObject == null) {
            return;
        }
        // The reader builds its own copy of each key, with seed literals and slot order that
        // differ from the writer's. The two constructions are kept in step by hand, not by a
        // shared constant.
        char[] cArr = new char[5];
        cArr[4] = (char) (19740 ^ 19824);
        cArr[1] = (char) (cArr[4] ^ 89);
        cArr[0] = (char) (cArr[4] ^ 4);
        cArr[2] = (char) (cArr[1] ^ 96);
        cArr[3] = (char) (cArr[0] ^ 26);
        // optString returns an empty string when the key is absent, so this line never leaves
        // h5Url null.
        adConversionInfo.h5Url = jSONObject.optString(new String(cArr).intern());
        // optString may render a JSON null as the text of JSONObject.NULL. That text, and a real
        // string value spelled the same way, is replaced with a zero-length string, so callers see
        // the same empty value for missing and null URLs.
        if (JSONObject.NULL.toString().equals(adConversionInfo.h5Url)) {
            char[] emptyChars = new char[0];
            adConversionInfo.h5Url = new String(emptyChars).intern();
        }
        char[] cArr2 = new char[6];
        cArr2[2] = (char) (15434 ^ 15390);
        cArr2[0] = (char) (cArr2[2] ^ 60);
        cArr2[1] = (char) (cArr2[0] ^ 93);
        cArr2[3] = (char) (cArr2[1] ^ 76);
        cArr2[5] = (char) (cArr2[0] ^ 13);
        cArr2[4] = (char) (cArr2[0] ^ 24);
        // optInt gives 0 for a missing key or for a value that cannot be read as a number. This
        // matches the writer, which leaves out a zero h5Type.
        adConversionInfo.h5Type = jSONObject.optInt(new String(cArr2).intern());
        char[] cArr3 = new char[11];
        cArr3[8] = (char) (25640 ^ 25725);
        cArr3[4] = (char) (cArr3[8] ^ 57);
        cArr3[1] = (char) (cArr3[8] ^ 48);
        cArr3[9] = (char) (cArr3[1] ^ 23);
        cArr3[0] = (char) (cArr3[1] ^ 1);
        cArr3[10] = (char) (cArr3[1] ^ 9);
        cArr3[3] = (char) (cArr3[8] ^ 37);
        cArr3[5] = (char) (cArr3[10] ^ 5);
        cArr3[7] = (char) (cArr3[5] ^ 2);
        cArr3[6] = (char) (cArr3[9] ^ 28);
        cArr3[2] = (char) (cArr3[3] ^ 21);
        // Uses the same optString-then-null-text handling as h5Url.
        adConversionInfo.deeplinkUrl = jSONObject.optString(new String(cArr3).intern());
        if (JSONObject.NULL.toString().equals(adConversionInfo.deeplinkUrl)) {
            char[] emptyChars2 = new char[0];
            adConversionInfo.deeplinkUrl = new String(emptyChars2).intern();
        }
        // deeplinkConf is replaced by a new list before the key is looked up. Any earlier contents
        // are dropped, and a missing or non-array value leaves an empty list rather than null.
        adConversionInfo.deeplinkConf = new ArrayList<>();
        char[] cArr4 = new char[12];
        cArr4[4] = (char) (13834 ^ 13926);
        cArr4[3] = (char) (cArr4[4] ^ 28);
        cArr4[1] = (char) (cArr4[4] ^ 9);
        cArr4[11] = (char) (cArr4[1] ^ 3);
        cArr4[6] = (char) (cArr4[1] ^ 11);
        cArr4[7] = (char) (cArr4[6] ^ 5);
        cArr4[9] = (char) (cArr4[4] ^ 3);
        cArr4[0] = (char) (cArr4[3] ^ 20);
        cArr4[5] = (char) (cArr4[0] ^ 13);
        cArr4[8] = (char) (cArr4[3] ^ 51);
        cArr4[2] = (char) (cArr4[0] ^ 1);
        cArr4[10] = (char) (cArr4[2] ^ 11);
        // optJSONArray returns null when the key is missing or holds something other than an
        // array, and the loop is then skipped.
        JSONArray optJSONArray = jSONObject.optJSONArray(new String(cArr4).intern());
        if (optJSONArray != null) {
            // One DeeplinkItemInfo is created and appended per array slot, in array order. A slot
            // that is not an object still yields an item, because optJSONObject returns null and
            // that null is handed to its parseJson. For an array of three entries, the list ends
            // with three items.
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo = new AdInfo.AdConversionInfo.DeeplinkItemInfo();
                deeplinkItemInfo.parseJson(optJSONArray.optJSONObject(i));
                adConversionInfo.deeplinkConf.add(deeplinkItemInfo);
            }
        }
        char[] cArr5 = new char[13];
        cArr5[11] = (char) (-20156 ^ -20170);
        cArr5[2] = (char) (cArr5[11] ^ 23);
        cArr5[1] = (char) (cArr5[11] ^ 23);
        cArr5[12] = (char) (cArr5[11] ^ 19);
        cArr5[8] = (char) (cArr5[2] ^ 32);
        cArr5[5] = (char) (cArr5[2] ^ 12);
        cArr5[3] = (char) (cArr5[2] ^ 21);
        cArr5[10] = (char) (cArr5[2] ^ 17);
        cArr5[9] = (char) (cArr5[11] ^ 10);
        cArr5[0] = (char) (cArr5[2] ^ 1);
        cArr5[6] = (char) (cArr5[8] ^ 43);
        cArr5[7] = (char) (cArr5[1] ^ 14);
        cArr5[4] = (char) (cArr5[1] ^ 9);
        // deeplinkExtra gets the same empty-string normalisation as the URL fields. A stored value
        // spelled like JSON null reads back as an empty string.
        adConversionInfo.deeplinkExtra = jSONObject.optString(new String(cArr5).intern());
        if (JSONObject.NULL.toString().equals(adConversionInfo.deeplinkExtra)) {
            char[] emptyChars3 = new char[0];
            adConversionInfo.deeplinkExtra = new String(emptyChars3).intern();
        }
        char[] cArr6 = new char[27];
        cArr6[26] = (char) (-8649 ^ -8609);
        cArr6[14] = (char) (cArr6[26] ^ 26);
        cArr6[6] = (char) (cArr6[14] ^ 29);
        cArr6[0] = (char) (cArr6[6] ^ 14);
        cArr6[20] = (char) (cArr6[0] ^ 15);
        cArr6[16] = (char) (cArr6[6] ^ 14);
        cArr6[5] = (char) (cArr6[0] ^ 2);
        cArr6[22] = (char) (cArr6[20] ^ 25);
        cArr6[8] = (char) (cArr6[20] ^ 10);
        cArr6[21] = (char) (cArr6[0] ^ 50);
        cArr6[23] = (char) (cArr6[0] ^ 8);
        cArr6[3] = (char) (cArr6[26] ^ 59);
        cArr6[25] = (char) (cArr6[26] ^ 11);
        cArr6[24] = (char) (cArr6[5] ^ 23);
        cArr6[9] = (char) (cArr6[20] ^ 45);
        cArr6[7] = (char) (cArr6[16] ^ 15);
        cArr6[4] = (char) (cArr6[5] ^ 6);
        cArr6[12] = (char) (cArr6[24] ^ 18);
        cArr6[17] = (char) (cArr6[24] ^ 0);
        cArr6[15] = (char) (cArr6[3] ^ 62);
        cArr6[19] = (char) (cArr6[24] ^ 27);
        cArr6[1] = (char) (cArr6[24] ^ 4);
        cArr6[2] = (char) (cArr6[6] ^ 31);
        cArr6[13] = (char) (cArr6[25] ^ 10);
        cArr6[10] = (char) (cArr6[23] ^ 6);
        cArr6[11] = (char) (cArr6[26] ^ 6);
        cArr6[18] = (char) (cArr6[3] ^ 58);
        // optBoolean yields true only for a boolean true or a string equal to "true" ignoring
        // case. Absence gives false, which is why the writer can omit false flags.
        adConversionInfo.appSecondConfirmationSwitch = jSONObject.optBoolean(new String(cArr6).intern());
        char[] cArr7 = new char[26];
        cArr7[4] = (char) (12789 ^ 12694);
        cArr7[3] = (char) (cArr7[4] ^ 6);
        cArr7[25] = (char) (cArr7[4] ^ 11);
        cArr7[13] = (char) (cArr7[3] ^ 23);
        cArr7[7] = (char) (cArr7[3] ^ 1);
        cArr7[9] = (char) (cArr7[7] ^ 11);
        cArr7[22] = (char) (cArr7[4] ^ 10);
        cArr7[15] = (char) (cArr7[7] ^ 5);
        cArr7[23] = (char) (cArr7[7] ^ 16);
        cArr7[18] = (char) (cArr7[23] ^ 27);
        cArr7[11] = (char) (cArr7[23] ^ 18);
        cArr7[20] = (char) (cArr7[3] ^ 54);
        cArr7[5] = (char) (cArr7[9] ^ 0);
        cArr7[17] = (char) (cArr7[13] ^ 27);
        cArr7[21] = (char) (cArr7[23] ^ 3);
        cArr7[24] = (char) (cArr7[3] ^ 6);
        cArr7[1] = (char) (cArr7[23] ^ 65);
        cArr7[19] = (char) (cArr7[11] ^ 8);
        cArr7[16] = (char) (cArr7[19] ^ 26);
        cArr7[10] = (char) (cArr7[20] ^ 61);
        cArr7[0] = (char) (cArr7[7] ^ 12);
        cArr7[14] = (char) (cArr7[20] ^ 62);
        cArr7[8] = (char) (cArr7[9] ^ 44);
        cArr7[6] = (char) (cArr7[24] ^ 13);
        cArr7[12] = (char) (cArr7[18] ^ 6);
        cArr7[2] = (char) (cArr7[8] ^ 16);
        // Read the same way as appSecondConfirmationSwitch, from its own key.
        adConversionInfo.h5SecondConfirmationSwitch = jSONObject.optBoolean(new String(cArr7).intern());
        char[] cArr8 = new char[14];
        cArr8[13] = (char) (-8450 ^ -8558);
        cArr8[12] = (char) (cArr8[13] ^ 30);
        cArr8[0] = (char) (cArr8[12] ^ 19);
        cArr8[8] = (char) (cArr8[13] ^ 3);
        cArr8[5] = (char) (cArr8[8] ^ 24);
        cArr8[11] = (char) (cArr8[0] ^ 52);
        cArr8[4] = (char) (cArr8[12] ^ 29);
        cArr8[10] = (char) (cArr8[12] ^ 22);
        cArr8[2] = (char) (cArr8[0] ^ 17);
        cArr8[3] = (char) (cArr8[5] ^ 51);
        cArr8[1] = (char) (cArr8[0] ^ 17);
        cArr8[7] = (char) (cArr8[2] ^ 28);
        cArr8[9] = (char) (cArr8[5] ^ 22);
        cArr8[6] = (char) (cArr8[0] ^ 15);
        // appDownloadUrl is read with optString and then normalised, so it is never null after
        // this block.
        adConversionInfo.appDownloadUrl = jSONObject.optString(new String(cArr8).intern());
        if (JSONObject.NULL.toString().equals(adConversionInfo.appDownloadUrl)) {
            char[] emptyChars4 = new char[0];
            adConversionInfo.appDownloadUrl = new String(emptyChars4).intern();
        }
        char[] cArr9 = new char[9];
        cArr9[6] = (char) (19706 ^ 19631);
        cArr9[8] = (char) (cArr9[6] ^ 57);
        cArr9[1] = (char) (cArr9[6] ^ 52);
        cArr9[4] = (char) (cArr9[8] ^ 9);
        cArr9[7] = (char) (cArr9[8] ^ 30);
        cArr9[2] = (char) (cArr9[4] ^ 23);
        cArr9[0] = (char) (cArr9[6] ^ 56);
        cArr9[3] = (char) (cArr9[0] ^ 6);
        cArr9[5] = (char) (cArr9[2] ^ 6);
        // marketUrl gets the same optString and null-text handling.
        adConversionInfo.marketUrl = jSONObject.optString(new String(cArr9).intern());
        if (JSONObject.NULL.toString().equals(adConversionInfo.marketUrl)) {
            char[] emptyChars5 = new char[0];
            adConversionInfo.marketUrl = new String(emptyChars5).intern();
        }
        char[] cArr10 = new char[20];
        cArr10[5] = (char) (19919 ^ 19901);
        cArr10[0] = (char) (cArr10[5] ^ 1);
        cArr10[4] = (char) (cArr10[0] ^ 28);
        cArr10[16] = (char) (cArr10[0] ^ 31);
        cArr10[9] = (char) (cArr10[16] ^ 5);
        cArr10[17] = (char) (cArr10[5] ^ 29);
        cArr10[18] = (char) (cArr10[0] ^ 18);
        cArr10[13] = (char) (cArr10[17] ^ 0);
        cArr10[14] = (char) (cArr10[9] ^ 30);
        cArr10[8] = (char) (cArr10[17] ^ 7);
        cArr10[10] = (char) (cArr10[18] ^ 19);
        cArr10[3] = (char) (cArr10[17] ^ 31);
        cArr10[12] = (char) (cArr10[13] ^ 43);
        cArr10[7] = (char) (cArr10[17] ^ 59);
        cArr10[11] = (char) (cArr10[4] ^ 11);
        cArr10[1] = (char) (cArr10[9] ^ 28);
        cArr10[2] = (char) (cArr10[3] ^ 0);
        cArr10[19] = (char) (cArr10[7] ^ 48);
        cArr10[6] = (char) (cArr10[13] ^ 27);
        cArr10[15] = (char) (cArr10[17] ^ 1);
        // supportThirdDownload falls back to 0 like the other plain ints, which matches the writer
        // skipping 0.
        adConversionInfo.supportThirdDownload = jSONObject.optInt(new String(cArr10).intern());
        char[] cArr11 = new char[4];
        cArr11[3] = (char) (-19434 ^ -19418);
        cArr11[0] = (char) (cArr11[3] ^ 2);
        cArr11[2] = (char) (cArr11[3] ^ 0);
        cArr11[1] = (char) (cArr11[0] ^ 2);
        // The fallback for retryH5TimeStep is parsed from a built string with new Integer(String)
        // and unboxed to int. If those characters did not form a valid integer, this line would
        // throw NumberFormatException on every parse, before any later field is set.
        int intValue = new Integer(new String(cArr11).intern());
        char[] cArr12 = new char[15];
        cArr12[11] = (char) (4747 ^ 4824);
        cArr12[2] = (char) (cArr12[11] ^ 39);
        cArr12[1] = (char) (cArr12[2] ^ 17);
        cArr12[8] = (char) (cArr12[1] ^ 12);
        cArr12[4] = (char) (cArr12[2] ^ 13);
        cArr12[6] = (char) (cArr12[8] ^ 92);
        cArr12[5] = (char) (cArr12[4] ^ 49);
        cArr12[0] = (char) (cArr12[2] ^ 6);
        cArr12[14] = (char) (cArr12[6] ^ 69);
        cArr12[12] = (char) (cArr12[4] ^ 13);
        cArr12[9] = (char) (cArr12[1] ^ 8);
        cArr12[7] = (char) (cArr12[8] ^ 61);
        cArr12[3] = (char) (cArr12[4] ^ 11);
        cArr12[13] = (char) (cArr12[1] ^ 0);
        cArr12[10] = (char) (cArr12[5] ^ 45);
        // The two-argument optInt uses intValue only when the key is absent or cannot be read as a
        // number. A present zero stays zero, which is why the writer emits this key even for 0.
        adConversionInfo.retryH5TimeStep = jSONObject.optInt(new String(cArr12).intern(), intValue);
        char[] cArr13 = new char[11];
        cArr13[2] = (char) (-5934 ^ -5965);
        cArr13[3] = (char) (cArr13[2] ^ 24);
        cArr13[9] = (char) (cArr13[3] ^ 11);
        cArr13[5] = (char) (cArr13[3] ^ 27);
        cArr13[6] = (char) (cArr13[9] ^ 30);
        cArr13[0] = (char) (cArr13[5] ^ 18);
        cArr13[4] = (char) (cArr13[9] ^ 19);
        cArr13[1] = (char) (cArr13[3] ^ 21);
        cArr13[8] = (char) (cArr13[2] ^ 52);
        cArr13[7] = (char) (cArr13[9] ^ 23);
        cArr13[10] = (char) (cArr13[5] ^ 14);
        // playableUrl is read and normalised like the other URLs.
        adConversionInfo.playableUrl = jSONObject.optString(new String(cArr13).intern());
        if (JSONObject.NULL.toString().equals(adConversionInfo.playableUrl)) {
            char[] emptyChars6 = new char[0];
            adConversionInfo.playableUrl = new String(emptyChars6).intern();
        }
        // A fresh PlayableStyleInfo replaces the previous one before parsing, so data from an
        // earlier parse never carries into this one.
        adConversionInfo.playableStyleInfo = new AdInfo.PlayableStyleInfo();
        AdInfo.PlayableStyleInfo playableStyleInfo = adConversionInfo.playableStyleInfo;
        char[] cArr14 = new char[17];
        cArr14[15] = (char) (26187 ^ 26157);
        cArr14[1] = (char) (cArr14[15] ^ 10);
        cArr14[4] = (char) (cArr14[1] ^ 13);
        cArr14[16] = (char) (cArr14[15] ^ 9);
        cArr14[6] = (char) (cArr14[15] ^ 10);
        cArr14[12] = (char) (cArr14[16] ^ 10);
        cArr14[9] = (char) (cArr14[6] ^ 24);
        cArr14[5] = (char) (cArr14[1] ^ 14);
        cArr14[11] = (char) (cArr14[1] ^ 0);
        cArr14[13] = (char) (cArr14[5] ^ 43);
        cArr14[8] = (char) (cArr14[1] ^ 63);
        cArr14[3] = (char) (cArr14[4] ^ 24);
        cArr14[14] = (char) (cArr14[13] ^ 39);
        cArr14[0] = (char) (cArr14[1] ^ 28);
        cArr14[7] = (char) (cArr14[6] ^ 9);
        cArr14[2] = (char) (cArr14[16] ^ 14);
        cArr14[10] = (char) (cArr14[13] ^ 48);
        // optJSONObject returns null when the key is missing or not an object, and that null is
        // passed straight to parseJson. The instance was created above either way.
        playableStyleInfo.parseJson(jSONObject.optJSONObject(new String(cArr14).intern()));
        // smallAppJumpInfo follows the same recreate-then-parse order as playableStyleInfo, so it
        // is non-null after this method whenever the source was non-null.
        adConversionInfo.smallAppJumpInfo = new AdInfo.SmallAppJumpInfo();
        AdInfo.SmallAppJumpInfo smallAppJumpInfo = adConversionInfo.smallAppJumpInfo;
        char[] cArr15 = new char[16];
        cArr15[5] = (char) (-13188 ^ -13251);
        cArr15[10] = (char) (cArr15[5] ^ 44);
        cArr15[6] = (char) (cArr15[5] ^ 49);
        cArr15[9] = (char) (cArr15[10] ^ 24);
        cArr15[8] = (char) (cArr15[10] ^ 39);
        cArr15[7] = (char) (cArr15[9] ^ 5);
        cArr15[11] = (char) (cArr15[8] ^ 58);
        cArr15[13] = (char) (cArr15[6] ^ 30);
        cArr15[3] = (char) (cArr15[5] ^ 45);
        cArr15[2] = (char) (cArr15[8] ^ 43);
        cArr15[12] = (char) (cArr15[8] ^ 3);
        cArr15[15] = (char) (cArr15[9] ^ 26);
        cArr15[4] = (char) (cArr15[13] ^ 2);
        cArr15[14] = (char) (cArr15[10] ^ 11);
        cArr15[1] = (char) (cArr15[13] ^ 3);
        cArr15[0] = (char) (cArr15[8] ^ 57);
        smallAppJumpInfo.parseJson(jSONObject.optJSONObject(new String(cArr15).intern()));
        char[] cArr16 = new char[16];
        cArr16[4] = (char) (-17644 ^ -17562);
        cArr16[3] = (char) (cArr16[4] ^ 39);
        cArr16[5] = (char) (cArr16[3] ^ 60);
        cArr16[15] = (char) (cArr16[4] ^ 23);
        cArr16[12] = (char) (cArr16[15] ^ 49);
        cArr16[11] = (char) (cArr16[12] ^ 49);
        cArr16[7] = (char) (cArr16[4] ^ 29);
        cArr16[0] = (char) (cArr16[7] ^ 24);
        cArr16[2] = (char) (cArr16[7] ^ 13);
        cArr16[9] = (char) (cArr16[11] ^ 23);
        cArr16[8] = (char) (cArr16[0] ^ 2);
        cArr16[14] = (char) (cArr16[3] ^ 37);
        cArr16[10] = (char) (cArr16[15] ^ 6);
        cArr16[6] = (char) (cArr16[9] ^ 33);
        cArr16[13] = (char) (cArr16[14] ^ 9);
        cArr16[1] = (char) (cArr16[15] ^ 0);
        // webUriSourceType falls back to 0, the value the writer omits.
        adConversionInfo.webUriSourceType = jSONObject.optInt(new String(cArr16).intern());
        char[] cArr17 = new char[11];
        cArr17[1] = (char) (1033 ^ 1128);
        cArr17[2] = (char) (cArr17[1] ^ 13);
        cArr17[8] = (char) (cArr17[2] ^ 57);
        cArr17[3] = (char) (cArr17[2] ^ 0);
        cArr17[0] = (char) (cArr17[1] ^ 2);
        cArr17[10] = (char) (cArr17[8] ^ 57);
        cArr17[6] = (char) (cArr17[10] ^ 15);
        cArr17[5] = (char) (cArr17[6] ^ 2);
        cArr17[7] = (char) (cArr17[0] ^ 8);
        cArr17[4] = (char) (cArr17[3] ^ 14);
        cArr17[9] = (char) (cArr17[8] ^ 39);
        // callbackUrl goes through optString and the null-text check.
        adConversionInfo.callbackUrl = jSONObject.optString(new String(cArr17).intern());
        if (JSONObject.NULL.toString().equals(adConversionInfo.callbackUrl)) {
            char[] emptyChars7 = new char[0];
            adConversionInfo.callbackUrl = new String(emptyChars7).intern();
        }
        char[] cArr18 = new char[15];
        cArr18[14] = (char) (6652 ^ 6547);
        cArr18[13] = (char) (cArr18[14] ^ 9);
        cArr18[4] = (char) (cArr18[14] ^ 13);
        cArr18[6] = (char) (cArr18[13] ^ 5);
        cArr18[11] = (char) (cArr18[14] ^ 38);
        cArr18[5] = (char) (cArr18[14] ^ 14);
        cArr18[9] = (char) (cArr18[14] ^ 29);
        cArr18[2] = (char) (cArr18[14] ^ 3);
        cArr18[10] = (char) (cArr18[6] ^ 15);
        cArr18[7] = (char) (cArr18[14] ^ 4);
        cArr18[12] = (char) (cArr18[4] ^ 12);
        cArr18[0] = (char) (cArr18[4] ^ 1);
        cArr18[1] = (char) (cArr18[13] ^ 7);
        cArr18[3] = (char) (cArr18[9] ^ 30);
        cArr18[8] = (char) (cArr18[0] ^ 54);
        // callbackUrlInfo is read as a string with the same normalisation, so it ends up non-null.
        adConversionInfo.callbackUrlInfo = jSONObject.optString(new String(cArr18).intern());
        if (JSONObject.NULL.toString().equals(adConversionInfo.callbackUrlInfo)) {
            char[] emptyChars8 = new char[0];
            adConversionInfo.callbackUrlInfo = new String(emptyChars8).intern();
        }
        char[] cArr19 = new char[19];
        cArr19[16] = (char) (-6149 ^ -6261);
        cArr19[14] = (char) (cArr19[16] ^ 22);
        cArr19[17] = (char) (cArr19[16] ^ 17);
        cArr19[4] = (char) (cArr19[16] ^ 27);
        cArr19[1] = (char) (cArr19[4] ^ 7);
        cArr19[10] = (char) (cArr19[14] ^ 7);
        cArr19[12] = (char) (cArr19[16] ^ 27);
        cArr19[18] = (char) (cArr19[16] ^ 29);
        cArr19[3] = (char) (cArr19[16] ^ 19);
        cArr19[2] = (char) (cArr19[12] ^ 4);
        cArr19[7] = (char) (cArr19[12] ^ 7);
        cArr19[5] = (char) (cArr19[4] ^ 40);
        cArr19[15] = (char) (cArr19[1] ^ 63);
        cArr19[9] = (char) (cArr19[2] ^ 13);
        cArr19[0] = (char) (cArr19[14] ^ 4);
        cArr19[8] = (char) (cArr19[17] ^ 13);
        cArr19[11] = (char) (cArr19[8] ^ 15);
        cArr19[6] = (char) (cArr19[7] ^ 13);
        cArr19[13] = (char) (cArr19[16] ^ 57);
        // blockCallbackIfSpam reads false when absent, matching the writer's true-only output.
        adConversionInfo.blockCallbackIfSpam = jSONObject.optBoolean(new String(cArr19).intern());
        char[] cArr20 = new char[25];
        cArr20[13] = (char) (-13284 ^ -13191);
        cArr20[14] = (char) (cArr20[13] ^ 21);
        cArr20[7] = (char) (cArr20[13] ^ 21);
        cArr20[4] = (char) (cArr20[7] ^ 52);
        cArr20[11] = (char) (cArr20[13] ^ 14);
        cArr20[2] = (char) (cArr20[7] ^ 21);
        cArr20[10] = (char) (cArr20[4] ^ 42);
        cArr20[8] = (char) (cArr20[10] ^ 2);
        cArr20[23] = (char) (cArr20[14] ^ 4);
        cArr20[9] = (char) (cArr20[23] ^ 29);
        cArr20[0] = (char) (cArr20[10] ^ 0);
        cArr20[20] = (char) (cArr20[9] ^ 13);
        cArr20[18] = (char) (cArr20[13] ^ 0);
        cArr20[1] = (char) (cArr20[13] ^ 0);
        cArr20[12] = (char) (cArr20[1] ^ 55);
        cArr20[22] = (char) (cArr20[18] ^ 21);
        cArr20[16] = (char) (cArr20[0] ^ 15);
        cArr20[17] = (char) (cArr20[1] ^ 6);
        cArr20[24] = (char) (cArr20[9] ^ 8);
        cArr20[19] = (char) (cArr20[17] ^ 34);
        cArr20[6] = (char) (cArr20[8] ^ 9);
        cArr20[3] = (char) (cArr20[19] ^ 37);
        cArr20[21] = (char) (cArr20[16] ^ 0);
        cArr20[15] = (char) (cArr20[4] ^ 40);
        cArr20[5] = (char) (cArr20[14] ^ 21);
        // needDeeplinkReplaceAdapta is read with optBoolean, so it also defaults to false.
        adConversionInfo.needDeeplinkReplaceAdapta = jSONObject.optBoolean(new String(cArr20).intern());
        // cArr21 is a one-slot array initialised inline and reused for two defaults below.
        // Changing it shifts both limited-time defaults together.
        char[] cArr21 = {(char) (-3573 ^ -3525)};
        // Parsed on each call into intValue2, the fallback for h5DeeplinkLimitedTimeMs. A
        // non-numeric character would throw NumberFormatException here.
        int intValue2 = new Integer(new String(cArr21).intern());
        char[] cArr22 = new char[23];
        cArr22[9] = (char) (-22148 ^ -22249);
        cArr22[16] = (char) (cArr22[9] ^ 15);
        cArr22[5] = (char) (cArr22[9] ^ 27);
        cArr22[1] = (char) (cArr22[9] ^ 94);
        cArr22[20] = (char) (cArr22[9] ^ 14);
        cArr22[4] = (char) (cArr22[16] ^ 1);
        cArr22[13] = (char) (cArr22[16] ^ 13);
        cArr22[11] = (char) (cArr22[5] ^ 25);
        cArr22[21] = (char) (cArr22[16] ^ 41);
        cArr22[15] = (char) (cArr22[16] ^ 1);
        cArr22[14] = (char) (cArr22[21] ^ 57);
        cArr22[0] = (char) (cArr22[16] ^ 12);
        cArr22[10] = (char) (cArr22[21] ^ 1);
        cArr22[2] = (char) (cArr22[0] ^ 44);
        cArr22[19] = (char) (cArr22[0] ^ 5);
        cArr22[6] = (char) (cArr22[13] ^ 5);
        cArr22[7] = (char) (cArr22[19] ^ 4);
        cArr22[22] = (char) (cArr22[9] ^ 24);
        cArr22[3] = (char) (cArr22[4] ^ 0);
        cArr22[12] = (char) (cArr22[2] ^ 41);
        cArr22[17] = (char) (cArr22[16] ^ 48);
        cArr22[8] = (char) (cArr22[7] ^ 7);
        cArr22[18] = (char) (cArr22[20] ^ 12);
        // The fallback applies only when the key is missing or non-numeric. A written zero is read
        // back as zero.
        adConversionInfo.h5DeeplinkLimitedTimeMs = jSONObject.optInt(new String(cArr22).intern(), intValue2);
        // Parses the same cArr21 string again, so playableDeeplinkLimitedTimeMs gets a fallback
        // equal to intValue2.
        int intValue3 = new Integer(new String(cArr21).intern());
        char[] cArr23 = new char[29];
        cArr23[14] = (char) (28584 ^ 28614);
        cArr23[7] = (char) (cArr23[14] ^ 11);
        cArr23[24] = (char) (cArr23[7] ^ 12);
        cArr23[8] = (char) (cArr23[24] ^ 45);
        cArr23[17] = (char) (cArr23[7] ^ 12);
        cArr23[18] = (char) (cArr23[8] ^ 41);
        cArr23[13] = (char) (cArr23[8] ^ 45);
        cArr23[6] = (char) (cArr23[24] ^ 5);
        cArr23[0] = (char) (cArr23[17] ^ 25);
        cArr23[20] = (char) (cArr23[13] ^ 29);
        cArr23[10] = (char) (cArr23[6] ^ 9);
        cArr23[22] = (char) (cArr23[10] ^ 1);
        cArr23[12] = (char) (cArr23[8] ^ 40);
        cArr23[15] = (char) (cArr23[20] ^ 31);
        cArr23[25] = (char) (cArr23[10] ^ 8);
        cArr23[1] = (char) (cArr23[12] ^ 0);
        cArr23[21] = (char) (cArr23[1] ^ 9);
        cArr23[27] = (char) (cArr23[17] ^ 36);
        cArr23[23] = (char) (cArr23[18] ^ 57);
        cArr23[26] = (char) (cArr23[12] ^ 9);
        cArr23[9] = (char) (cArr23[21] ^ 0);
        cArr23[28] = (char) (cArr23[25] ^ 30);
        cArr23[3] = (char) (cArr23[0] ^ 9);
        cArr23[2] = (char) (cArr23[6] ^ 13);
        cArr23[19] = (char) (cArr23[22] ^ 13);
        cArr23[11] = (char) (cArr23[10] ^ 21);
        cArr23[5] = (char) (cArr23[1] ^ 14);
        cArr23[16] = (char) (cArr23[3] ^ 53);
        cArr23[4] = (char) (cArr23[9] ^ 4);
        // Uses the two-argument optInt again, with the shared fallback.
        adConversionInfo.playableDeeplinkLimitedTimeMs = jSONObject.optInt(new String(cArr23).intern(), intValue3);
        char[] cArr24 = new char[20];
        cArr24[5] = (char) (30788 ^ 30772);
        cArr24[8] = (char) (cArr24[5] ^ 4);
        cArr24[6] = (char) (cArr24[8] ^ 27);
        cArr24[4] = (char) (cArr24[5] ^ 0);
        cArr24[2] = (char) (cArr24[5] ^ 35);
        cArr24[1] = (char) (cArr24[5] ^ 3);
        cArr24[14] = (char) (cArr24[5] ^ 28);
        cArr24[7] = (char) (cArr24[8] ^ 6);
        cArr24[13] = (char) (cArr24[1] ^ 35);
        cArr24[12] = (char) (cArr24[13] ^ 32);
        cArr24[19] = (char) (cArr24[12] ^ 23);
        cArr24[16] = (char) (cArr24[12] ^ 9);
        cArr24[10] = (char) (cArr24[5] ^ 21);
        cArr24[9] = (char) (cArr24[19] ^ 44);
        cArr24[0] = (char) (cArr24[12] ^ 25);
        cArr24[18] = (char) (cArr24[19] ^ 9);
        cArr24[11] = (char) (cArr24[18] ^ 11);
        cArr24[15] = (char) (cArr24[7] ^ 19);
        cArr24[17] = (char) (cArr24[0] ^ 0);
        cArr24[3] = (char) (cArr24[5] ^ 5);
        // isSupportKeepPlaying reads false when absent, matching the writer's true-only output.
        adConversionInfo.isSupportKeepPlaying = jSONObject.optBoolean(new String(cArr24).intern());
        char[] cArr25 = new char[4];
        cArr25[1] = (char) (1689 ^ 1705);
        cArr25[0] = (char) (cArr25[1] ^ 3);
        cArr25[3] = (char) (cArr25[1] ^ 0);
        cArr25[2] = (char) (cArr25[1] ^ 0);
        // new Long(String) parses another built string into the long fallback for
        // keepPlayingBackOffTime. A non-numeric result would throw NumberFormatException at this
        // point.
        long longValue = new Long(new String(cArr25).intern());
        char[] cArr26 = new char[22];
        cArr26[9] = (char) (-17222 ^ -17196);
        cArr26[18] = (char) (cArr26[9] ^ 58);
        cArr26[21] = (char) (cArr26[18] ^ 49);
        cArr26[17] = (char) (cArr26[18] ^ 50);
        cArr26[10] = (char) (cArr26[21] ^ 2);
        cArr26[19] = (char) (cArr26[21] ^ 12);
        cArr26[5] = (char) (cArr26[19] ^ 5);
        cArr26[2] = (char) (cArr26[9] ^ 11);
        cArr26[0] = (char) (cArr26[17] ^ 13);
        cArr26[11] = (char) (cArr26[17] ^ 36);
        cArr26[4] = (char) (cArr26[17] ^ 54);
        cArr26[8] = (char) (cArr26[18] ^ 61);
        cArr26[14] = (char) (cArr26[10] ^ 12);
        cArr26[20] = (char) (cArr26[8] ^ 4);
        cArr26[6] = (char) (cArr26[11] ^ 35);
        cArr26[7] = (char) (cArr26[0] ^ 18);
        cArr26[13] = (char) (cArr26[9] ^ 13);
        cArr26[15] = (char) (cArr26[4] ^ 31);
        cArr26[1] = (char) (cArr26[15] ^ 42);
        cArr26[16] = (char) (cArr26[4] ^ 54);
        cArr26[12] = (char) (cArr26[16] ^ 7);
        cArr26[3] = (char) (cArr26[2] ^ 21);
        // optLong keeps the value as a long and uses longValue only when the key is missing or
        // cannot be read as a number.
        adConversionInfo.keepPlayingBackOffTime = jSONObject.optLong(new String(cArr26).intern(), longValue);
    }

    /**
     * Casts the generic model to AdInfo.AdConversionInfo before delegating, so any other JsonModel
     * type throws ClassCastException. A null model passes the cast and fails only when the JSON is
     * non-null, at the first field assignment.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseConversionInfo((AdInfo.AdConversionInfo) jsonModel, jSONObject);
    }

    /**
     * Uses the same cast as parseJson. The writer dereferences the model in its first guard, so a
     * null model fails there whatever JSON argument is given.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toConversionJson((AdInfo.AdConversionInfo) jsonModel, jSONObject);
    }
}
