/*
 * Converts an InterstitialReportInfo to and from an org.json JSONObject through the JsonConverter
 * interface: parseJson casts the model and passes it to readFields, and toJson casts it and passes
 * it to writeFields. readFields copies nineteen keyed values into the model's fields using optInt,
 * optLong or optString. writeFields puts the same fields back, skipping each numeric field equal
 * to zero and each string field that is null or zero-length. Every key string is rebuilt on each
 * call from a char array filled by XOR steps and then interned, so no key is stored in a field.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Stateless: the class declares no fields, so one instance can serve any number of models and
 * threads; all work happens in the two static helpers, which touch only their arguments.
 */
public final class InterstitialReportJsonConverter implements JsonConverter {
    /**
     * Fills the given model in place and returns nothing. The model must be non-null whenever
     * jSONObject is non-null, because the first field assignment dereferences it.
     */
    private static void readFields(InterstitialReportInfo interstitialReportInfo, JSONObject jSONObject) {
        // A null source leaves every field of the model as it was, rather than resetting them to
        // defaults, so a reused model keeps values from earlier parses.
        if (jSONObject == null) {
            return;
        }
        // Each slot is set by XOR, either from the seed constants or from a slot assigned on an
        // earlier line. Char arrays start filled with zero chars, so a slot read before its
        // assigning line would feed zero into the chain; the order of these lines therefore
        // matters. Casting the int XOR result to char keeps only its low 16 bits.
        char[] cArr = new char[6];
        cArr[2] = (char) (0xffffe5c3 ^ 0xffffe5a2);
        cArr[3] = (char) (cArr[2] ^ 21);
        cArr[1] = (char) (cArr[3] ^ 0);
        cArr[5] = (char) (cArr[3] ^ 7);
        cArr[4] = (char) (cArr[3] ^ 1);
        cArr[0] = (char) (cArr[2] ^ 18);
        // optInt yields 0 when the key is absent or its value cannot be read as a number, so a
        // missing status becomes 0. intern() returns the pooled instance, so repeated parses share
        // one key object.
        interstitialReportInfo.status = jSONObject.optInt(new String(cArr).intern());
        // Same scheme for the next key. The array length is the key's length, here four chars, and
        // the array is local to this step.
        char[] cArr2 = new char[4];
        cArr2[3] = (char) (0xffffd7fd ^ 0xffffd798);
        cArr2[0] = (char) (cArr2[3] ^ 17);
        cArr2[1] = (char) (cArr2[0] ^ 13);
        cArr2[2] = (char) (cArr2[0] ^ 4);
        // A missing or non-numeric value gives 0 here too; nothing in this method tells an absent
        // key apart from an explicit 0.
        interstitialReportInfo.type = jSONObject.optInt(new String(cArr2).intern());
        // The longer keys follow the same chain. Only index 16 is seeded from two constants, and
        // each other index is derived from an index assigned on an earlier line.
        char[] cArr3 = new char[21];
        cArr3[16] = (char) (0xffff91cd ^ 0xffff91a2);
        cArr3[11] = (char) (cArr3[16] ^ 26);
        cArr3[3] = (char) (cArr3[16] ^ 11);
        cArr3[18] = (char) (cArr3[3] ^ 59);
        cArr3[1] = (char) (cArr3[3] ^ 11);
        cArr3[8] = (char) (cArr3[16] ^ 14);
        cArr3[13] = (char) (cArr3[8] ^ 0);
        cArr3[15] = (char) (cArr3[13] ^ 8);
        cArr3[10] = (char) (cArr3[8] ^ 5);
        cArr3[7] = (char) (cArr3[13] ^ 21);
        cArr3[14] = (char) (cArr3[7] ^ 0);
        cArr3[9] = (char) (cArr3[7] ^ 43);
        cArr3[0] = (char) (cArr3[9] ^ 51);
        cArr3[2] = (char) (cArr3[8] ^ 0);
        cArr3[12] = (char) (cArr3[0] ^ 30);
        cArr3[17] = (char) (cArr3[1] ^ 1);
        cArr3[6] = (char) (cArr3[1] ^ 14);
        cArr3[20] = (char) (cArr3[2] ^ 18);
        cArr3[5] = (char) (cArr3[0] ^ 8);
        cArr3[4] = (char) (cArr3[5] ^ 59);
        cArr3[19] = (char) (cArr3[3] ^ 9);
        // Read with optLong, so a value beyond int range is kept whole; an absent key gives 0L.
        interstitialReportInfo.loadDataTime = jSONObject.optLong(new String(cArr3).intern());
        char[] cArr4 = new char[18];
        // Key for renderDuration: the seed is index 12, and the other seventeen slots branch from
        // it or from slots filled after it.
        cArr4[12] = (char) (0x6384 ^ 0x63ed);
        cArr4[5] = (char) (cArr4[12] ^ 27);
        cArr4[9] = (char) (cArr4[12] ^ 27);
        cArr4[8] = (char) (cArr4[12] ^ 28);
        cArr4[11] = (char) (cArr4[12] ^ 29);
        cArr4[14] = (char) (cArr4[12] ^ 7);
        cArr4[3] = (char) (cArr4[14] ^ 10);
        cArr4[6] = (char) (cArr4[9] ^ 45);
        cArr4[1] = (char) (cArr4[12] ^ 12);
        cArr4[15] = (char) (cArr4[9] ^ 45);
        cArr4[7] = (char) (cArr4[15] ^ 59);
        cArr4[17] = (char) (cArr4[7] ^ 23);
        cArr4[16] = (char) (cArr4[8] ^ 24);
        cArr4[13] = (char) (cArr4[12] ^ 6);
        cArr4[4] = (char) (cArr4[8] ^ 16);
        cArr4[10] = (char) (cArr4[15] ^ 62);
        cArr4[0] = (char) (cArr4[9] ^ 0);
        cArr4[2] = (char) (cArr4[13] ^ 1);
        // Also read with optLong with a 0L default. The model gets no unit or range check here;
        // whatever number the JSON carries is stored.
        interstitialReportInfo.renderDuration = jSONObject.optLong(new String(cArr4).intern());
        char[] cArr5 = new char[11];
        cArr5[2] = (char) (0x791a ^ 0x7974);
        cArr5[6] = (char) (cArr5[2] ^ 49);
        cArr5[8] = (char) (cArr5[6] ^ 38);
        cArr5[7] = (char) (cArr5[8] ^ 13);
        cArr5[3] = (char) (cArr5[8] ^ 29);
        cArr5[0] = (char) (cArr5[2] ^ 28);
        cArr5[1] = (char) (cArr5[3] ^ 1);
        cArr5[9] = (char) (cArr5[3] ^ 20);
        cArr5[10] = (char) (cArr5[1] ^ 0);
        cArr5[4] = (char) (cArr5[3] ^ 1);
        cArr5[5] = (char) (cArr5[8] ^ 11);
        // renderType is read as an int with a 0 default.
        interstitialReportInfo.renderType = jSONObject.optInt(new String(cArr5).intern());
        char[] cArr6 = new char[20];
        cArr6[3] = (char) (0x5774 ^ 0x5711);
        cArr6[9] = (char) (cArr6[3] ^ 23);
        cArr6[13] = (char) (cArr6[3] ^ 0);
        cArr6[17] = (char) (cArr6[9] ^ 11);
        cArr6[15] = (char) (cArr6[3] ^ 58);
        cArr6[7] = (char) (cArr6[13] ^ 1);
        cArr6[12] = (char) (cArr6[17] ^ 29);
        cArr6[0] = (char) (cArr6[15] ^ 58);
        cArr6[19] = (char) (cArr6[15] ^ 58);
        cArr6[8] = (char) (cArr6[19] ^ 58);
        cArr6[14] = (char) (cArr6[19] ^ 23);
        cArr6[18] = (char) (cArr6[15] ^ 47);
        cArr6[4] = (char) (cArr6[12] ^ 7);
        cArr6[16] = (char) (cArr6[19] ^ 17);
        cArr6[2] = (char) (cArr6[14] ^ 2);
        cArr6[1] = (char) (cArr6[0] ^ 29);
        cArr6[6] = (char) (cArr6[13] ^ 0);
        cArr6[11] = (char) (cArr6[6] ^ 11);
        cArr6[10] = (char) (cArr6[11] ^ 11);
        cArr6[5] = (char) (cArr6[7] ^ 16);
        // Read independently of renderType; the method never compares the two fields, so they may
        // disagree in the stored model.
        interstitialReportInfo.expectedRenderType = jSONObject.optInt(new String(cArr6).intern());
        char[] cArr7 = new char[13];
        cArr7[2] = (char) (0x8e5 ^ 0x891);
        cArr7[0] = (char) (cArr7[2] ^ 25);
        cArr7[11] = (char) (cArr7[2] ^ 4);
        cArr7[4] = (char) (cArr7[0] ^ 31);
        cArr7[8] = (char) (cArr7[11] ^ 47);
        cArr7[1] = (char) (cArr7[0] ^ 12);
        cArr7[12] = (char) (cArr7[0] ^ 8);
        cArr7[10] = (char) (cArr7[8] ^ 38);
        cArr7[6] = (char) (cArr7[4] ^ 19);
        cArr7[9] = (char) (cArr7[11] ^ 4);
        cArr7[5] = (char) (cArr7[8] ^ 54);
        cArr7[3] = (char) (cArr7[10] ^ 28);
        cArr7[7] = (char) (cArr7[10] ^ 21);
        // materialType is read as an int, defaulting to 0 when absent.
        interstitialReportInfo.materialType = jSONObject.optInt(new String(cArr7).intern());
        char[] cArr8 = new char[20];
        cArr8[0] = (char) (0xffff92af ^ 0xffff92cb);
        cArr8[7] = (char) (cArr8[0] ^ 0);
        cArr8[10] = (char) (cArr8[0] ^ 17);
        cArr8[5] = (char) (cArr8[0] ^ 11);
        cArr8[13] = (char) (cArr8[7] ^ 16);
        cArr8[4] = (char) (cArr8[5] ^ 3);
        cArr8[17] = (char) (cArr8[5] ^ 48);
        cArr8[1] = (char) (cArr8[17] ^ 48);
        cArr8[11] = (char) (cArr8[5] ^ 29);
        cArr8[2] = (char) (cArr8[17] ^ 40);
        cArr8[6] = (char) (cArr8[4] ^ 13);
        cArr8[18] = (char) (cArr8[7] ^ 9);
        cArr8[16] = (char) (cArr8[1] ^ 1);
        cArr8[14] = (char) (cArr8[4] ^ 5);
        cArr8[19] = (char) (cArr8[0] ^ 23);
        cArr8[3] = (char) (cArr8[1] ^ 1);
        cArr8[15] = (char) (cArr8[19] ^ 28);
        cArr8[9] = (char) (cArr8[1] ^ 11);
        cArr8[12] = (char) (cArr8[15] ^ 14);
        cArr8[8] = (char) (cArr8[16] ^ 49);
        // Long read with a 0L default, like the other duration fields.
        interstitialReportInfo.downloadDuration = jSONObject.optLong(new String(cArr8).intern());
        char[] cArr9 = new char[13];
        cArr9[11] = (char) (0x3b23 ^ 0x3b53);
        cArr9[0] = (char) (cArr9[11] ^ 20);
        cArr9[7] = (char) (cArr9[11] ^ 20);
        cArr9[9] = (char) (cArr9[7] ^ 16);
        cArr9[3] = (char) (cArr9[9] ^ 26);
        cArr9[1] = (char) (cArr9[3] ^ 1);
        cArr9[12] = (char) (cArr9[11] ^ 21);
        cArr9[10] = (char) (cArr9[1] ^ 22);
        cArr9[8] = (char) (cArr9[7] ^ 59);
        cArr9[4] = (char) (cArr9[3] ^ 2);
        cArr9[2] = (char) (cArr9[3] ^ 25);
        cArr9[5] = (char) (cArr9[7] ^ 11);
        cArr9[6] = (char) (cArr9[11] ^ 17);
        // downloadType is the last of the six fields read with optInt; every later numeric field
        // uses optLong.
        interstitialReportInfo.downloadType = jSONObject.optInt(new String(cArr9).intern());
        char[] cArr10 = new char[13];
        cArr10[12] = (char) (0x1ed6 ^ 0x1eb3);
        cArr10[8] = (char) (cArr10[12] ^ 58);
        cArr10[3] = (char) (cArr10[8] ^ 49);
        cArr10[4] = (char) (cArr10[8] ^ 51);
        cArr10[5] = (char) (cArr10[4] ^ 3);
        cArr10[1] = (char) (cArr10[5] ^ 0);
        cArr10[10] = (char) (cArr10[12] ^ 12);
        cArr10[0] = (char) (cArr10[5] ^ 11);
        cArr10[2] = (char) (cArr10[10] ^ 30);
        cArr10[7] = (char) (cArr10[3] ^ 10);
        cArr10[9] = (char) (cArr10[4] ^ 31);
        cArr10[6] = (char) (cArr10[8] ^ 62);
        cArr10[11] = (char) (cArr10[6] ^ 27);
        // downloadSize is a long, so sizes above the int range survive the read.
        interstitialReportInfo.downloadSize = jSONObject.optLong(new String(cArr10).intern());
        char[] cArr11 = new char[11];
        cArr11[0] = (char) (0xffffad96 ^ 0xffffadf5);
        cArr11[8] = (char) (cArr11[0] ^ 60);
        cArr11[5] = (char) (cArr11[8] ^ 54);
        cArr11[2] = (char) (cArr11[5] ^ 12);
        cArr11[7] = (char) (cArr11[5] ^ 12);
        cArr11[1] = (char) (cArr11[0] ^ 17);
        cArr11[6] = (char) (cArr11[1] ^ 4);
        cArr11[3] = (char) (cArr11[2] ^ 4);
        cArr11[10] = (char) (cArr11[5] ^ 13);
        cArr11[9] = (char) (cArr11[1] ^ 27);
        cArr11[4] = (char) (cArr11[10] ^ 16);
        // A creativeId of 0 is indistinguishable from a missing key, because optLong returns 0 in
        // both cases.
        interstitialReportInfo.creativeId = jSONObject.optLong(new String(cArr11).intern());
        char[] cArr12 = new char[9];
        cArr12[4] = (char) (0x6fe9 ^ 0x6f86);
        cArr12[5] = (char) (cArr12[4] ^ 48);
        cArr12[7] = (char) (cArr12[4] ^ 29);
        cArr12[2] = (char) (cArr12[5] ^ 59);
        cArr12[3] = (char) (cArr12[2] ^ 1);
        cArr12[1] = (char) (cArr12[2] ^ 13);
        cArr12[0] = (char) (cArr12[7] ^ 4);
        cArr12[6] = (char) (cArr12[3] ^ 16);
        cArr12[8] = (char) (cArr12[5] ^ 51);
        // optString returns a zero-length string for a missing key. An explicit JSON null can come
        // back as the text null, which the next lines handle.
        interstitialReportInfo.videoUrl = jSONObject.optString(new String(cArr12).intern());
        // JSONObject.NULL.toString() is the text null. This test catches an explicit JSON null and
        // also a string value that literally reads null; both are treated as having no URL.
        boolean isNullVideoUrl = JSONObject.NULL.toString().equals(interstitialReportInfo.videoUrl);
        // An empty char array gives the pooled zero-length string. The same intern instance is
        // reused for abParams further down, so this declaration has to stay ahead of that block.
        char[] cArr13 = new char[0];
        String intern = new String(cArr13).intern();
        // Example: a JSON null under the URL key makes optString return the null text, and the
        // field becomes zero-length. A real URL such as an https address passes through unchanged.
        if (isNullVideoUrl) {
            interstitialReportInfo.videoUrl = intern;
        }
        char[] cArr14 = new char[17];
        cArr14[3] = (char) (0xffff95df ^ 0xffff95ba);
        cArr14[15] = (char) (cArr14[3] ^ 8);
        cArr14[7] = (char) (cArr14[3] ^ 16);
        cArr14[0] = (char) (cArr14[15] ^ 27);
        cArr14[1] = (char) (cArr14[3] ^ 12);
        cArr14[9] = (char) (cArr14[1] ^ 8);
        cArr14[6] = (char) (cArr14[15] ^ 9);
        cArr14[14] = (char) (cArr14[7] ^ 42);
        cArr14[12] = (char) (cArr14[0] ^ 25);
        cArr14[2] = (char) (cArr14[15] ^ 9);
        cArr14[16] = (char) (cArr14[7] ^ 6);
        cArr14[8] = (char) (cArr14[2] ^ 22);
        cArr14[11] = (char) (cArr14[2] ^ 13);
        cArr14[10] = (char) (cArr14[9] ^ 21);
        cArr14[4] = (char) (cArr14[8] ^ 29);
        cArr14[13] = (char) (cArr14[6] ^ 10);
        cArr14[5] = (char) (cArr14[0] ^ 41);
        // videoDuration is read with optLong, defaulting to 0L.
        interstitialReportInfo.videoDuration = jSONObject.optLong(new String(cArr14).intern());
        // At 24 chars this is the longest key; the seed is index 8, and the chain reaches index 0
        // last.
        char[] cArr15 = new char[24];
        cArr15[8] = (char) (0x596c ^ 0x591e);
        cArr15[10] = (char) (cArr15[8] ^ 23);
        cArr15[14] = (char) (cArr15[10] ^ 16);
        cArr15[11] = (char) (cArr15[14] ^ 17);
        cArr15[16] = (char) (cArr15[8] ^ 19);
        cArr15[19] = (char) (cArr15[11] ^ 11);
        cArr15[20] = (char) (cArr15[19] ^ 1);
        cArr15[21] = (char) (cArr15[8] ^ 45);
        cArr15[3] = (char) (cArr15[19] ^ 22);
        cArr15[7] = (char) (cArr15[21] ^ 62);
        cArr15[2] = (char) (cArr15[3] ^ 24);
        cArr15[23] = (char) (cArr15[7] ^ 18);
        cArr15[15] = (char) (cArr15[21] ^ 45);
        cArr15[4] = (char) (cArr15[7] ^ 62);
        cArr15[18] = (char) (cArr15[20] ^ 7);
        cArr15[22] = (char) (cArr15[19] ^ 2);
        cArr15[12] = (char) (cArr15[2] ^ 62);
        cArr15[13] = (char) (cArr15[10] ^ 1);
        cArr15[9] = (char) (cArr15[18] ^ 29);
        cArr15[5] = (char) (cArr15[4] ^ 44);
        cArr15[6] = (char) (cArr15[22] ^ 25);
        cArr15[17] = (char) (cArr15[13] ^ 16);
        cArr15[1] = (char) (cArr15[19] ^ 3);
        cArr15[0] = (char) (cArr15[15] ^ 2);
        // Long read with a 0L default; no relation to videoDuration is enforced.
        interstitialReportInfo.playStartedDuration = jSONObject.optLong(new String(cArr15).intern());
        char[] cArr16 = new char[9];
        cArr16[8] = (char) (0xffffa75b ^ 0xffffa728);
        cArr16[7] = (char) (cArr16[8] ^ 30);
        cArr16[2] = (char) (cArr16[7] ^ 50);
        cArr16[1] = (char) (cArr16[7] ^ 15);
        cArr16[3] = (char) (cArr16[1] ^ 18);
        cArr16[0] = (char) (cArr16[8] ^ 18);
        cArr16[5] = (char) (cArr16[0] ^ 19);
        cArr16[4] = (char) (cArr16[2] ^ 62);
        cArr16[6] = (char) (cArr16[2] ^ 62);
        // Second string field, read with optString. A missing key again gives a zero-length
        // string.
        interstitialReportInfo.abParams = jSONObject.optString(new String(cArr16).intern());
        // Applies the same null-text normalisation as videoUrl, reusing the intern value built for
        // it. An explicit JSON null or the literal text null becomes zero-length.
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.abParams)) {
            interstitialReportInfo.abParams = intern;
        }
        char[] cArr17 = new char[11];
        cArr17[3] = (char) (0xffffae85 ^ 0xffffaeec);
        cArr17[5] = (char) (cArr17[3] ^ 7);
        cArr17[2] = (char) (cArr17[5] ^ 26);
        cArr17[8] = (char) (cArr17[5] ^ 23);
        cArr17[10] = (char) (cArr17[2] ^ 17);
        cArr17[0] = (char) (cArr17[2] ^ 21);
        cArr17[1] = (char) (cArr17[8] ^ 26);
        cArr17[9] = (char) (cArr17[5] ^ 30);
        cArr17[7] = (char) (cArr17[2] ^ 0);
        cArr17[4] = (char) (cArr17[3] ^ 6);
        cArr17[6] = (char) (cArr17[1] ^ 60);
        // actionType is stored as a long via optLong; any integer the JSON holds is kept, and
        // absence gives 0L.
        interstitialReportInfo.actionType = jSONObject.optLong(new String(cArr17).intern());
        char[] cArr18 = new char[13];
        cArr18[9] = (char) (0xfffffb3a ^ 0xfffffb4e);
        cArr18[0] = (char) (cArr18[9] ^ 23);
        cArr18[3] = (char) (cArr18[0] ^ 15);
        cArr18[7] = (char) (cArr18[9] ^ 31);
        cArr18[5] = (char) (cArr18[3] ^ 13);
        cArr18[12] = (char) (cArr18[7] ^ 14);
        cArr18[1] = (char) (cArr18[5] ^ 0);
        cArr18[2] = (char) (cArr18[12] ^ 9);
        cArr18[6] = (char) (cArr18[5] ^ 2);
        cArr18[10] = (char) (cArr18[6] ^ 26);
        cArr18[8] = (char) (cArr18[10] ^ 38);
        cArr18[11] = (char) (cArr18[7] ^ 27);
        cArr18[4] = (char) (cArr18[9] ^ 22);
        // callbackType is read as a long with a 0L default.
        interstitialReportInfo.callbackType = jSONObject.optLong(new String(cArr18).intern());
        char[] cArr19 = new char[16];
        cArr19[14] = (char) (0x7017 ^ 0x7067);
        cArr19[10] = (char) (cArr19[14] ^ 21);
        cArr19[0] = (char) (cArr19[10] ^ 6);
        cArr19[8] = (char) (cArr19[14] ^ 21);
        cArr19[1] = (char) (cArr19[8] ^ 9);
        cArr19[9] = (char) (cArr19[0] ^ 13);
        cArr19[6] = (char) (cArr19[10] ^ 22);
        cArr19[2] = (char) (cArr19[10] ^ 12);
        cArr19[4] = (char) (cArr19[8] ^ 14);
        cArr19[12] = (char) (cArr19[10] ^ 17);
        cArr19[3] = (char) (cArr19[2] ^ 10);
        cArr19[13] = (char) (cArr19[0] ^ 26);
        cArr19[15] = (char) (cArr19[14] ^ 21);
        cArr19[5] = (char) (cArr19[4] ^ 52);
        cArr19[7] = (char) (cArr19[0] ^ 0);
        cArr19[11] = (char) (cArr19[1] ^ 51);
        // clickSceneType is read as a long with a 0L default.
        interstitialReportInfo.clickSceneType = jSONObject.optLong(new String(cArr19).intern());
        char[] cArr20 = new char[15];
        cArr20[10] = (char) (0x7db0 ^ 0x7def);
        cArr20[6] = (char) (cArr20[10] ^ 51);
        cArr20[7] = (char) (cArr20[10] ^ 54);
        cArr20[12] = (char) (cArr20[6] ^ 21);
        cArr20[2] = (char) (cArr20[12] ^ 28);
        cArr20[3] = (char) (cArr20[7] ^ 4);
        cArr20[5] = (char) (cArr20[10] ^ 60);
        cArr20[13] = (char) (cArr20[10] ^ 47);
        cArr20[11] = (char) (cArr20[10] ^ 43);
        cArr20[0] = (char) (cArr20[11] ^ 29);
        cArr20[14] = (char) (cArr20[10] ^ 58);
        cArr20[8] = (char) (cArr20[10] ^ 60);
        cArr20[9] = (char) (cArr20[12] ^ 18);
        cArr20[4] = (char) (cArr20[13] ^ 47);
        cArr20[1] = (char) (cArr20[11] ^ 0);
        // itemClickType is the last field. The method ends here with no return, since its result
        // is the mutated model.
        interstitialReportInfo.itemClickType = jSONObject.optLong(new String(cArr20).intern());
    }

    /**
     * Adds the model's non-default fields to jSONObject and returns it. When the caller passes an
     * object, it is filled in place and that same instance is returned; existing contents are not
     * cleared here.
     */
    private static JSONObject writeFields(InterstitialReportInfo interstitialReportInfo, JSONObject jSONObject) {
        // Creating a fresh object for a null argument means toJson never returns null, even for a
        // model whose fields are all defaults.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each numeric field is written only when nonzero, because zero, the Java default, is
        // treated as unset and leaves no key. Negative values pass this test. Example: status 0
        // writes no key; status -1 writes -1.
        if (interstitialReportInfo.status != 0) {
            // The key is built inside the if, so fields that are skipped cost no string work. The
            // XOR chain follows the same ordering rule as in readFields.
            char[] cArr = new char[6];
            cArr[0] = (char) (0xffffa7a2 ^ 0xffffa7d1);
            cArr[4] = (char) (cArr[0] ^ 6);
            cArr[2] = (char) (cArr[0] ^ 18);
            cArr[5] = (char) (cArr[0] ^ 0);
            cArr[3] = (char) (cArr[4] ^ 1);
            cArr[1] = (char) (cArr[3] ^ 0);
            // Key and value go to JsonUtils.putValue. The key is rebuilt on every call because
            // nothing caches it, and intern() makes repeated builds resolve to one pooled
            // instance.
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), interstitialReportInfo.status);
        }
        // type follows the nonzero rule. Example: type 0 is omitted, and type 5 is written as 5.
        if (interstitialReportInfo.type != 0) {
            char[] cArr2 = new char[4];
            cArr2[2] = (char) (0x10eb ^ 0x109b);
            cArr2[0] = (char) (cArr2[2] ^ 4);
            cArr2[1] = (char) (cArr2[2] ^ 9);
            cArr2[3] = (char) (cArr2[2] ^ 21);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), interstitialReportInfo.type);
        }
        // loadDataTime is a long compared against 0, so any value other than exactly 0L is
        // written, including negatives.
        if (interstitialReportInfo.loadDataTime != 0) {
            char[] cArr3 = new char[21];
            cArr3[4] = (char) (0x568 ^ 0x537);
            cArr3[19] = (char) (cArr3[4] ^ 50);
            cArr3[6] = (char) (cArr3[4] ^ 62);
            cArr3[13] = (char) (cArr3[19] ^ 12);
            cArr3[18] = (char) (cArr3[6] ^ 62);
            cArr3[0] = (char) (cArr3[19] ^ 1);
            cArr3[11] = (char) (cArr3[13] ^ 20);
            cArr3[1] = (char) (cArr3[11] ^ 26);
            cArr3[14] = (char) (cArr3[6] ^ 21);
            cArr3[15] = (char) (cArr3[11] ^ 28);
            cArr3[5] = (char) (cArr3[18] ^ 59);
            cArr3[16] = (char) (cArr3[5] ^ 11);
            cArr3[7] = (char) (cArr3[13] ^ 21);
            cArr3[3] = (char) (cArr3[7] ^ 16);
            cArr3[20] = (char) (cArr3[16] ^ 28);
            cArr3[2] = (char) (cArr3[16] ^ 14);
            cArr3[12] = (char) (cArr3[15] ^ 27);
            cArr3[8] = (char) (cArr3[20] ^ 18);
            cArr3[17] = (char) (cArr3[13] ^ 15);
            cArr3[10] = (char) (cArr3[15] ^ 13);
            cArr3[9] = (char) (cArr3[18] ^ 0);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), interstitialReportInfo.loadDataTime);
        }
        // A renderDuration of 0 is dropped, so a genuinely zero-length render leaves the same
        // output as an unset one.
        if (interstitialReportInfo.renderDuration != 0) {
            char[] cArr4 = new char[18];
            cArr4[14] = (char) (0xffffc2f5 ^ 0xffffc29b);
            cArr4[6] = (char) (cArr4[14] ^ 49);
            cArr4[0] = (char) (cArr4[14] ^ 28);
            cArr4[10] = (char) (cArr4[0] ^ 19);
            cArr4[4] = (char) (cArr4[0] ^ 23);
            cArr4[7] = (char) (cArr4[14] ^ 10);
            cArr4[15] = (char) (cArr4[4] ^ 58);
            cArr4[9] = (char) (cArr4[14] ^ 28);
            cArr4[16] = (char) (cArr4[0] ^ 31);
            cArr4[13] = (char) (cArr4[7] ^ 11);
            cArr4[8] = (char) (cArr4[14] ^ 27);
            cArr4[3] = (char) (cArr4[10] ^ 5);
            cArr4[1] = (char) (cArr4[0] ^ 23);
            cArr4[11] = (char) (cArr4[14] ^ 26);
            cArr4[2] = (char) (cArr4[11] ^ 26);
            cArr4[17] = (char) (cArr4[10] ^ 18);
            cArr4[12] = (char) (cArr4[16] ^ 4);
            cArr4[5] = (char) (cArr4[6] ^ 45);
            JsonUtils.putValue(jSONObject, new String(cArr4).intern(), interstitialReportInfo.renderDuration);
        }
        // renderType is written only when nonzero.
        if (interstitialReportInfo.renderType != 0) {
            char[] cArr5 = new char[11];
            cArr5[9] = (char) (0x35de ^ 0x35ae);
            cArr5[5] = (char) (cArr5[9] ^ 2);
            cArr5[8] = (char) (cArr5[9] ^ 9);
            cArr5[1] = (char) (cArr5[5] ^ 23);
            cArr5[2] = (char) (cArr5[5] ^ 28);
            cArr5[4] = (char) (cArr5[1] ^ 0);
            cArr5[7] = (char) (cArr5[9] ^ 4);
            cArr5[6] = (char) (cArr5[9] ^ 47);
            cArr5[0] = (char) (cArr5[8] ^ 11);
            cArr5[3] = (char) (cArr5[6] ^ 59);
            cArr5[10] = (char) (cArr5[4] ^ 0);
            JsonUtils.putValue(jSONObject, new String(cArr5).intern(), interstitialReportInfo.renderType);
        }
        // expectedRenderType is checked on its own; it is written whether or not renderType was
        // written.
        if (interstitialReportInfo.expectedRenderType != 0) {
            char[] cArr6 = new char[20];
            cArr6[7] = (char) (0xffffa26f ^ 0xffffa20b);
            cArr6[11] = (char) (cArr6[7] ^ 10);
            cArr6[9] = (char) (cArr6[11] ^ 28);
            cArr6[12] = (char) (cArr6[11] ^ 10);
            cArr6[8] = (char) (cArr6[11] ^ 49);
            cArr6[18] = (char) (cArr6[12] ^ 20);
            cArr6[5] = (char) (cArr6[8] ^ 43);
            cArr6[3] = (char) (cArr6[7] ^ 1);
            cArr6[19] = (char) (cArr6[9] ^ 23);
            cArr6[14] = (char) (cArr6[3] ^ 23);
            cArr6[15] = (char) (cArr6[18] ^ 47);
            cArr6[16] = (char) (cArr6[18] ^ 4);
            cArr6[13] = (char) (cArr6[18] ^ 21);
            cArr6[4] = (char) (cArr6[11] ^ 13);
            cArr6[2] = (char) (cArr6[3] ^ 21);
            cArr6[1] = (char) (cArr6[11] ^ 22);
            cArr6[17] = (char) (cArr6[9] ^ 11);
            cArr6[6] = (char) (cArr6[8] ^ 58);
            cArr6[0] = (char) (cArr6[8] ^ 58);
            cArr6[10] = (char) (cArr6[7] ^ 1);
            JsonUtils.putValue(jSONObject, new String(cArr6).intern(), interstitialReportInfo.expectedRenderType);
        }
        // materialType is written only when nonzero.
        if (interstitialReportInfo.materialType != 0) {
            char[] cArr7 = new char[13];
            cArr7[9] = (char) (0xffffce79 ^ 0xffffce0d);
            cArr7[2] = (char) (cArr7[9] ^ 0);
            cArr7[10] = (char) (cArr7[9] ^ 13);
            cArr7[0] = (char) (cArr7[10] ^ 20);
            cArr7[1] = (char) (cArr7[9] ^ 21);
            cArr7[8] = (char) (cArr7[9] ^ 43);
            cArr7[11] = (char) (cArr7[2] ^ 4);
            cArr7[7] = (char) (cArr7[9] ^ 24);
            cArr7[4] = (char) (cArr7[0] ^ 31);
            cArr7[12] = (char) (cArr7[1] ^ 4);
            cArr7[3] = (char) (cArr7[1] ^ 4);
            cArr7[6] = (char) (cArr7[11] ^ 17);
            cArr7[5] = (char) (cArr7[6] ^ 8);
            JsonUtils.putValue(jSONObject, new String(cArr7).intern(), interstitialReportInfo.materialType);
        }
        // downloadDuration is written only when nonzero, as a long.
        if (interstitialReportInfo.downloadDuration != 0) {
            char[] cArr8 = new char[20];
            cArr8[18] = (char) (0xffff8c7b ^ 0xffff8c16);
            cArr8[11] = (char) (cArr8[18] ^ 31);
            cArr8[13] = (char) (cArr8[18] ^ 25);
            cArr8[0] = (char) (cArr8[11] ^ 22);
            cArr8[14] = (char) (cArr8[18] ^ 4);
            cArr8[3] = (char) (cArr8[18] ^ 3);
            cArr8[1] = (char) (cArr8[14] ^ 6);
            cArr8[10] = (char) (cArr8[0] ^ 17);
            cArr8[4] = (char) (cArr8[11] ^ 30);
            cArr8[7] = (char) (cArr8[18] ^ 9);
            cArr8[16] = (char) (cArr8[11] ^ 28);
            cArr8[12] = (char) (cArr8[0] ^ 5);
            cArr8[17] = (char) (cArr8[7] ^ 59);
            cArr8[6] = (char) (cArr8[13] ^ 21);
            cArr8[5] = (char) (cArr8[17] ^ 48);
            cArr8[9] = (char) (cArr8[11] ^ 22);
            cArr8[8] = (char) (cArr8[6] ^ 62);
            cArr8[2] = (char) (cArr8[5] ^ 24);
            cArr8[15] = (char) (cArr8[16] ^ 1);
            cArr8[19] = (char) (cArr8[1] ^ 28);
            JsonUtils.putValue(jSONObject, new String(cArr8).intern(), interstitialReportInfo.downloadDuration);
        }
        // downloadType is the last int field in write order.
        if (interstitialReportInfo.downloadType != 0) {
            char[] cArr9 = new char[13];
            cArr9[2] = (char) (0x2b37 ^ 0x2b40);
            cArr9[4] = (char) (cArr9[2] ^ 27);
            cArr9[5] = (char) (cArr9[2] ^ 24);
            cArr9[10] = (char) (cArr9[2] ^ 14);
            cArr9[9] = (char) (cArr9[5] ^ 27);
            cArr9[0] = (char) (cArr9[10] ^ 29);
            cArr9[1] = (char) (cArr9[0] ^ 11);
            cArr9[12] = (char) (cArr9[0] ^ 1);
            cArr9[6] = (char) (cArr9[10] ^ 24);
            cArr9[8] = (char) (cArr9[1] ^ 48);
            cArr9[3] = (char) (cArr9[6] ^ 15);
            cArr9[11] = (char) (cArr9[2] ^ 7);
            cArr9[7] = (char) (cArr9[11] ^ 20);
            JsonUtils.putValue(jSONObject, new String(cArr9).intern(), interstitialReportInfo.downloadType);
        }
        // downloadSize is written when nonzero; a long value is passed through without narrowing.
        if (interstitialReportInfo.downloadSize != 0) {
            char[] cArr10 = new char[13];
            cArr10[4] = (char) (0xffff9763 ^ 0xffff970f);
            cArr10[0] = (char) (cArr10[4] ^ 8);
            cArr10[11] = (char) (cArr10[4] ^ 22);
            cArr10[10] = (char) (cArr10[4] ^ 5);
            cArr10[12] = (char) (cArr10[11] ^ 31);
            cArr10[1] = (char) (cArr10[10] ^ 6);
            cArr10[5] = (char) (cArr10[4] ^ 3);
            cArr10[9] = (char) (cArr10[12] ^ 22);
            cArr10[7] = (char) (cArr10[10] ^ 13);
            cArr10[3] = (char) (cArr10[11] ^ 20);
            cArr10[8] = (char) (cArr10[5] ^ 48);
            cArr10[6] = (char) (cArr10[4] ^ 13);
            cArr10[2] = (char) (cArr10[3] ^ 25);
            JsonUtils.putValue(jSONObject, new String(cArr10).intern(), interstitialReportInfo.downloadSize);
        }
        // A creativeId of 0 produces no key, matching the 0 that readFields stores for an absent
        // key.
        if (interstitialReportInfo.creativeId != 0) {
            char[] cArr11 = new char[11];
            cArr11[3] = (char) (0x7e30 ^ 0x7e51);
            cArr11[6] = (char) (cArr11[3] ^ 23);
            cArr11[1] = (char) (cArr11[6] ^ 4);
            cArr11[2] = (char) (cArr11[3] ^ 4);
            cArr11[10] = (char) (cArr11[6] ^ 18);
            cArr11[8] = (char) (cArr11[6] ^ 41);
            cArr11[5] = (char) (cArr11[3] ^ 8);
            cArr11[0] = (char) (cArr11[1] ^ 17);
            cArr11[4] = (char) (cArr11[8] ^ 43);
            cArr11[7] = (char) (cArr11[1] ^ 23);
            cArr11[9] = (char) (cArr11[6] ^ 31);
            JsonUtils.putValue(jSONObject, new String(cArr11).intern(), interstitialReportInfo.creativeId);
        }
        // String fields use a different skip rule: null or zero-length means unset. str aliases
        // the field and is used only for the null test.
        String str = interstitialReportInfo.videoUrl;
        char[] cArr12 = new char[0];
        // This intern value is reused by the abParams check below, so it must be declared before
        // that block.
        String intern = new String(cArr12).intern();
        // The null test runs first, so equals is never called on a null videoUrl. Example: null is
        // skipped, a zero-length string is skipped, and any other text is written, including the
        // literal text null.
        if (!(str == null || interstitialReportInfo.videoUrl.equals(intern))) {
            char[] cArr13 = new char[9];
            cArr13[4] = (char) (0xffff9bbc ^ 0xffff9bd3);
            cArr13[8] = (char) (cArr13[4] ^ 3);
            cArr13[6] = (char) (cArr13[8] ^ 25);
            cArr13[3] = (char) (cArr13[6] ^ 16);
            cArr13[1] = (char) (cArr13[4] ^ 6);
            cArr13[5] = (char) (cArr13[1] ^ 54);
            cArr13[0] = (char) (cArr13[5] ^ 41);
            cArr13[2] = (char) (cArr13[8] ^ 8);
            cArr13[7] = (char) (cArr13[6] ^ 7);
            JsonUtils.putValue(jSONObject, new String(cArr13).intern(), interstitialReportInfo.videoUrl);
        }
        // videoDuration is written only when nonzero.
        if (interstitialReportInfo.videoDuration != 0) {
            char[] cArr14 = new char[17];
            cArr14[7] = (char) (0x3fe7 ^ 0x3f92);
            cArr14[10] = (char) (cArr14[7] ^ 1);
            cArr14[12] = (char) (cArr14[7] ^ 26);
            cArr14[3] = (char) (cArr14[7] ^ 16);
            cArr14[8] = (char) (cArr14[10] ^ 6);
            cArr14[16] = (char) (cArr14[7] ^ 6);
            cArr14[4] = (char) (cArr14[8] ^ 29);
            cArr14[5] = (char) (cArr14[8] ^ 45);
            cArr14[2] = (char) (cArr14[16] ^ 23);
            cArr14[6] = (char) (cArr14[2] ^ 0);
            cArr14[0] = (char) (cArr14[10] ^ 2);
            cArr14[1] = (char) (cArr14[8] ^ 27);
            cArr14[14] = (char) (cArr14[2] ^ 59);
            cArr14[15] = (char) (cArr14[6] ^ 9);
            cArr14[11] = (char) (cArr14[15] ^ 4);
            cArr14[13] = (char) (cArr14[1] ^ 7);
            cArr14[9] = (char) (cArr14[12] ^ 14);
            JsonUtils.putValue(jSONObject, new String(cArr14).intern(), interstitialReportInfo.videoDuration);
        }
        // playStartedDuration is written when nonzero; its 24-char key is built only in that case.
        if (interstitialReportInfo.playStartedDuration != 0) {
            char[] cArr15 = new char[24];
            cArr15[5] = (char) (0xffffbd87 ^ 0xffffbdf4);
            cArr15[15] = (char) (cArr15[5] ^ 1);
            cArr15[19] = (char) (cArr15[15] ^ 29);
            cArr15[16] = (char) (cArr15[5] ^ 18);
            cArr15[2] = (char) (cArr15[15] ^ 19);
            cArr15[4] = (char) (cArr15[5] ^ 44);
            cArr15[22] = (char) (cArr15[4] ^ 50);
            cArr15[3] = (char) (cArr15[22] ^ 20);
            cArr15[0] = (char) (cArr15[16] ^ 17);
            cArr15[1] = (char) (cArr15[16] ^ 13);
            cArr15[23] = (char) (cArr15[5] ^ 0);
            cArr15[13] = (char) (cArr15[19] ^ 11);
            cArr15[18] = (char) (cArr15[15] ^ 27);
            cArr15[14] = (char) (cArr15[0] ^ 5);
            cArr15[10] = (char) (cArr15[2] ^ 4);
            cArr15[7] = (char) (cArr15[14] ^ 20);
            cArr15[20] = (char) (cArr15[10] ^ 11);
            cArr15[6] = (char) (cArr15[22] ^ 25);
            cArr15[11] = (char) (cArr15[23] ^ 23);
            cArr15[9] = (char) (cArr15[2] ^ 21);
            cArr15[21] = (char) (cArr15[22] ^ 50);
            cArr15[8] = (char) (cArr15[5] ^ 1);
            cArr15[17] = (char) (cArr15[4] ^ 43);
            cArr15[12] = (char) (cArr15[18] ^ 54);
            JsonUtils.putValue(jSONObject, new String(cArr15).intern(), interstitialReportInfo.playStartedDuration);
        }
        // The same two-part skip as videoUrl: null short-circuits before equals, and a zero-length
        // string is omitted. The intern comparison value comes from the videoUrl step above.
        if (!(interstitialReportInfo.abParams == null || interstitialReportInfo.abParams.equals(intern))) {
            char[] cArr16 = new char[9];
            cArr16[7] = (char) (0xffffb612 ^ 0xffffb67f);
            cArr16[4] = (char) (cArr16[7] ^ 12);
            cArr16[0] = (char) (cArr16[4] ^ 0);
            cArr16[2] = (char) (cArr16[4] ^ 62);
            cArr16[1] = (char) (cArr16[7] ^ 15);
            cArr16[6] = (char) (cArr16[1] ^ 3);
            cArr16[3] = (char) (cArr16[4] ^ 17);
            cArr16[8] = (char) (cArr16[6] ^ 18);
            cArr16[5] = (char) (cArr16[0] ^ 19);
            JsonUtils.putValue(jSONObject, new String(cArr16).intern(), interstitialReportInfo.abParams);
        }
        // actionType is written only when nonzero.
        if (interstitialReportInfo.actionType != 0) {
            char[] cArr17 = new char[11];
            cArr17[1] = (char) (0x7c5e ^ 0x7c3d);
            cArr17[6] = (char) (cArr17[1] ^ 60);
            cArr17[2] = (char) (cArr17[1] ^ 23);
            cArr17[5] = (char) (cArr17[1] ^ 13);
            cArr17[7] = (char) (cArr17[5] ^ 26);
            cArr17[3] = (char) (cArr17[7] ^ 29);
            cArr17[0] = (char) (cArr17[5] ^ 15);
            cArr17[4] = (char) (cArr17[0] ^ 14);
            cArr17[10] = (char) (cArr17[3] ^ 12);
            cArr17[9] = (char) (cArr17[1] ^ 19);
            cArr17[8] = (char) (cArr17[10] ^ 28);
            JsonUtils.putValue(jSONObject, new String(cArr17).intern(), interstitialReportInfo.actionType);
        }
        // callbackType is written only when nonzero.
        if (interstitialReportInfo.callbackType != 0) {
            char[] cArr18 = new char[13];
            cArr18[6] = (char) (0xfffff626 ^ 0xfffff645);
            cArr18[10] = (char) (cArr18[6] ^ 26);
            cArr18[1] = (char) (cArr18[6] ^ 2);
            cArr18[8] = (char) (cArr18[1] ^ 62);
            cArr18[7] = (char) (cArr18[8] ^ 52);
            cArr18[5] = (char) (cArr18[6] ^ 2);
            cArr18[0] = (char) (cArr18[7] ^ 8);
            cArr18[2] = (char) (cArr18[8] ^ 51);
            cArr18[12] = (char) (cArr18[10] ^ 28);
            cArr18[3] = (char) (cArr18[5] ^ 13);
            cArr18[11] = (char) (cArr18[2] ^ 28);
            cArr18[9] = (char) (cArr18[12] ^ 17);
            cArr18[4] = (char) (cArr18[3] ^ 14);
            JsonUtils.putValue(jSONObject, new String(cArr18).intern(), interstitialReportInfo.callbackType);
        }
        // clickSceneType is written only when nonzero.
        if (interstitialReportInfo.clickSceneType != 0) {
            char[] cArr19 = new char[16];
            cArr19[0] = (char) (0xffff8c46 ^ 0xffff8c25);
            cArr19[2] = (char) (cArr19[0] ^ 10);
            cArr19[15] = (char) (cArr19[0] ^ 6);
            cArr19[11] = (char) (cArr19[2] ^ 54);
            cArr19[5] = (char) (cArr19[0] ^ 60);
            cArr19[14] = (char) (cArr19[0] ^ 19);
            cArr19[4] = (char) (cArr19[5] ^ 52);
            cArr19[13] = (char) (cArr19[15] ^ 28);
            cArr19[3] = (char) (cArr19[4] ^ 8);
            cArr19[12] = (char) (cArr19[2] ^ 29);
            cArr19[10] = (char) (cArr19[15] ^ 0);
            cArr19[7] = (char) (cArr19[10] ^ 6);
            cArr19[1] = (char) (cArr19[7] ^ 15);
            cArr19[6] = (char) (cArr19[13] ^ 10);
            cArr19[9] = (char) (cArr19[5] ^ 49);
            cArr19[8] = (char) (cArr19[4] ^ 14);
            JsonUtils.putValue(jSONObject, new String(cArr19).intern(), interstitialReportInfo.clickSceneType);
        }
        // itemClickType is the last field; after this block the object holds every non-default
        // field, in this method's put order.
        if (interstitialReportInfo.itemClickType != 0) {
            char[] cArr20 = new char[15];
            cArr20[4] = (char) (0xffff8c05 ^ 0xffff8c5a);
            cArr20[7] = (char) (cArr20[4] ^ 54);
            cArr20[2] = (char) (cArr20[7] ^ 12);
            cArr20[9] = (char) (cArr20[4] ^ 52);
            cArr20[5] = (char) (cArr20[4] ^ 60);
            cArr20[6] = (char) (cArr20[5] ^ 15);
            cArr20[0] = (char) (cArr20[5] ^ 10);
            cArr20[14] = (char) (cArr20[0] ^ 12);
            cArr20[11] = (char) (cArr20[14] ^ 17);
            cArr20[10] = (char) (cArr20[7] ^ 54);
            cArr20[3] = (char) (cArr20[4] ^ 50);
            cArr20[12] = (char) (cArr20[2] ^ 28);
            cArr20[8] = (char) (cArr20[6] ^ 15);
            cArr20[13] = (char) (cArr20[7] ^ 25);
            cArr20[1] = (char) (cArr20[3] ^ 25);
            JsonUtils.putValue(jSONObject, new String(cArr20).intern(), interstitialReportInfo.itemClickType);
        }
        // Returns either the caller's object or the one created at the top. For an all-default
        // model, this method adds no keys at all.
        return jSONObject;
    }

    /**
     * Reading entry point. The cast requires jsonModel to be an InterstitialReportInfo; any other
     * JsonModel throws ClassCastException before any field is read.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // A null jSONObject reaches readFields and returns without touching the model.
        readFields((InterstitialReportInfo) jsonModel, jSONObject);
    }

    /**
     * Writing entry point. The same cast rule applies, and the caller's JSONObject, or null, is
     * passed straight through.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The result is never null, because writeFields creates an object when it is given none.
        return writeFields((InterstitialReportInfo) jsonModel, jSONObject);
    }
}
