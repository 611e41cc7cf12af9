/*
 * Converts between a ReportManager and a JSONObject: the public parseJson and toJson cast the
 * generic JsonModel to ReportManager and hand it to private static helpers. Reading fills six
 * fields (firstString, flag, adNum, secondFlag, secondString, adSource), and turns the literal
 * text "null" into an empty string. Writing puts a field back only when it differs from its
 * default: a non-null, non-empty string, true, or a nonzero number. Each JSON key name is rebuilt
 * at runtime from a char array, separately in the read path and the write path.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.report.ReportManager;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Holds no fields, so a single instance can serve any number of models and threads without shared
 * state.
 */
public final class AdCommercialJsonParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((ReportManager) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((ReportManager) jsonModel, jSONObject);
    }

    /**
     * Every field is overwritten in a fixed order. A key absent from the JSON resets its field to
     * the opt* default rather than keeping an earlier value: "" for strings, false for booleans, 0
     * for ints.
     */
    private static void fromJson(ReportManager adCommercial, JSONObject json) {
        // With no JSON to read, the model keeps whatever values it already had.
        if (json == null) {
            return;
        }
        // JSON keys are assembled character by character at runtime
        char[] cArr = new char[11];
        // Each slot gets a seed constant XORed, or an earlier slot XORed with a small number. The
        // statements must therefore stay in this order: moving one before the slot it reads would
        // use a still-zero char and yield a different key.
        cArr[4] = (char) (0xffff8c4f ^ 0xffff8c20);
        cArr[0] = (char) (cArr[4] ^ 2);
        cArr[2] = (char) (cArr[4] ^ 27);
        cArr[8] = (char) (cArr[0] ^ 12);
        cArr[10] = (char) (cArr[8] ^ 4);
        cArr[7] = (char) (cArr[8] ^ 15);
        cArr[3] = (char) (cArr[0] ^ 5);
        cArr[6] = (char) (cArr[8] ^ 62);
        cArr[1] = (char) (cArr[8] ^ 4);
        cArr[9] = (char) (cArr[6] ^ 50);
        cArr[5] = (char) (cArr[10] ^ 1);
        // optString returns "" when the key is missing, so firstString is never null after this
        // line.
        adCommercial.firstString = json.optString(new String(cArr).intern());
        char[] cArr2 = new char[0];
        // The empty char array yields the empty string. It is reused below as the replacement for
        // "null" in all three string fields.
        String intern = new String(cArr2).intern();
        // optString converts a JSON null value into the text "null". Mapping it to "" means {key:
        // null} and a missing key end up identical, and toJson will then skip the field.
        if (JSONObject.NULL.toString().equals(adCommercial.firstString)) {
            adCommercial.firstString = intern;
        }
        char[] cArr3 = new char[10];
        cArr3[2] = (char) (0xffffee26 ^ 0xffffee79);
        cArr3[9] = (char) (cArr3[2] ^ 43);
        cArr3[6] = (char) (cArr3[9] ^ 2);
        cArr3[4] = (char) (cArr3[2] ^ 48);
        cArr3[3] = (char) (cArr3[9] ^ 23);
        cArr3[5] = (char) (cArr3[3] ^ 13);
        cArr3[8] = (char) (cArr3[6] ^ 4);
        cArr3[7] = (char) (cArr3[9] ^ 17);
        cArr3[1] = (char) (cArr3[7] ^ 22);
        cArr3[0] = (char) (cArr3[6] ^ 31);
        // A missing key gives false, which toJson never writes back, so absent and false cannot be
        // told apart.
        adCommercial.flag = json.optBoolean(new String(cArr3).intern());
        char[] cArr4 = new char[6];
        cArr4[1] = (char) (0x10eb ^ 0x108f);
        cArr4[0] = (char) (cArr4[1] ^ 5);
        cArr4[2] = (char) (cArr4[1] ^ 59);
        cArr4[4] = (char) (cArr4[2] ^ 42);
        cArr4[3] = (char) (cArr4[2] ^ 49);
        cArr4[5] = (char) (50 ^ cArr4[2]);
        // optInt yields 0 for a missing key. Since toJson omits 0, a stored 0 and an absent key
        // look the same after a round trip.
        adCommercial.adNum = json.optInt(new String(cArr4).intern());
        char[] cArr5 = new char[13];
        cArr5[4] = (char) (0x4b6f ^ 0x4b1f);
        cArr5[1] = (char) (cArr5[4] ^ 3);
        cArr5[7] = (char) (cArr5[1] ^ 29);
        cArr5[12] = (char) (cArr5[7] ^ 11);
        cArr5[0] = (char) (cArr5[12] ^ 12);
        cArr5[10] = (char) (cArr5[4] ^ 25);
        cArr5[11] = (char) (cArr5[7] ^ 24);
        cArr5[2] = (char) (cArr5[10] ^ '6');
        cArr5[8] = (char) (cArr5[4] ^ 17);
        cArr5[6] = (char) (cArr5[1] ^ 44);
        cArr5[3] = (char) (cArr5[0] ^ '\b');
        cArr5[9] = (char) (cArr5[2] ^ 43);
        cArr5[5] = (char) (cArr5[6] ^ '6');
        // Same pattern as flag: the key is built from its own seed, and a missing key gives false.
        adCommercial.secondFlag = json.optBoolean(new String(cArr5).intern());
        char[] cArr6 = new char[15];
        cArr6[4] = (char) (0x2da2 ^ 0x2dc7);
        cArr6[1] = (char) (cArr6[4] ^ 1);
        cArr6[6] = (char) (cArr6[4] ^ 16);
        cArr6[14] = (char) (cArr6[6] ^ 16);
        cArr6[2] = (char) (cArr6[6] ^ '*');
        cArr6[10] = (char) (cArr6[6] ^ '*');
        cArr6[12] = (char) (cArr6[1] ^ 29);
        cArr6[0] = (char) (cArr6[14] ^ 4);
        cArr6[8] = (char) (cArr6[12] ^ '\n');
        cArr6[13] = (char) (cArr6[12] ^ '\t');
        cArr6[7] = (char) (cArr6[1] ^ 1);
        cArr6[11] = (char) (cArr6[10] ^ '+');
        cArr6[9] = (char) (cArr6[0] ^ 21);
        cArr6[5] = (char) (5 ^ cArr6[11]);
        cArr6[3] = (char) (19 ^ cArr6[0]);
        // Same read-then-normalise step as firstString. The shared empty string replaces a "null"
        // text value.
        adCommercial.secondString = json.optString(new String(cArr6).intern());
        if (JSONObject.NULL.toString().equals(adCommercial.secondString)) {
            adCommercial.secondString = intern;
        }
        char[] cArr7 = new char[17];
        cArr7[4] = (char) (0x6ce0 ^ 0x6c85);
        cArr7[15] = (char) (6 ^ cArr7[4]);
        cArr7[13] = (char) (cArr7[4] ^ 16);
        cArr7[2] = (char) (cArr7[15] ^ '<');
        cArr7[9] = (char) (cArr7[2] ^ ':');
        cArr7[16] = (char) (cArr7[9] ^ 0);
        cArr7[10] = (char) (cArr7[2] ^ 0);
        cArr7[11] = (char) (cArr7[4] ^ 22);
        cArr7[3] = (char) (cArr7[9] ^ 23);
        cArr7[1] = (char) (cArr7[2] ^ ';');
        cArr7[6] = (char) (cArr7[16] ^ 16);
        cArr7[7] = (char) (cArr7[3] ^ 27);
        cArr7[5] = (char) (3 ^ cArr7[3]);
        cArr7[12] = (char) (cArr7[2] ^ '0');
        cArr7[14] = (char) (cArr7[6] ^ 7);
        cArr7[8] = (char) (1 ^ cArr7[11]);
        cArr7[0] = (char) (cArr7[3] ^ 19);
        // The longest key (17 chars) follows the same XOR-chain rule. Its result gets the same
        // "null"-to-empty normalisation.
        adCommercial.adSource = json.optString(new String(cArr7).intern());
        if (JSONObject.NULL.toString().equals(adCommercial.adSource)) {
            adCommercial.adSource = intern;
        }
    }

    /**
     * Mutates and returns the caller's object when one is given. Fields at their defaults produce
     * no key, and fromJson reads a missing key back as the default. A null string therefore
     * returns as "" rather than null.
     */
    private static JSONObject toJson(ReportManager adCommercial, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        // Both null and empty strings are skipped. The key chars are only built when a value will
        // actually be written.
        if (adCommercial.firstString != null) {
            char[] cArr = new char[0];
            String intern = new String(cArr).intern();
            if (!adCommercial.firstString.equals(intern)) {
                char[] cArr2 = new char[11];
                cArr2[1] = (char) (0xffff8840 ^ 0xffff8825);
                cArr2[9] = (char) (cArr2[1] ^ 8);
                cArr2[6] = (char) (cArr2[9] ^ '2');
                cArr2[5] = (char) (cArr2[1] ^ 1);
                cArr2[4] = (char) (cArr2[1] ^ '\n');
                cArr2[3] = (char) (cArr2[9] ^ 5);
                cArr2[2] = (char) (cArr2[6] ^ '+');
                cArr2[7] = (char) (cArr2[2] ^ 26);
                cArr2[10] = (char) (cArr2[6] ^ ':');
                cArr2[8] = (char) (cArr2[1] ^ 4);
                cArr2[0] = (char) (cArr2[9] ^ 0);
                JsonUtils.putValue(jSONObject2, new String(cArr2).intern(), adCommercial.firstString);
            }
        }
        // false writes nothing. Only true reaches the output.
        if (adCommercial.flag) {
            char[] cArr3 = new char[10];
            cArr3[0] = (char) (0x6e45 ^ 0x6e2c);
            cArr3[2] = (char) (cArr3[0] ^ '6');
            cArr3[6] = (char) (cArr3[2] ^ ')');
            cArr3[1] = (char) (cArr3[0] ^ 26);
            cArr3[8] = (char) (cArr3[2] ^ '-');
            cArr3[7] = (char) (cArr3[6] ^ 19);
            cArr3[9] = (char) (cArr3[8] ^ 6);
            cArr3[3] = (char) (cArr3[0] ^ '\n');
            cArr3[4] = (char) (cArr3[6] ^ 25);
            cArr3[5] = (char) (cArr3[1] ^ 29);
            JsonUtils.putValue(jSONObject2, new String(cArr3).intern(), adCommercial.flag);
        }
        // Any nonzero value is written, negatives included. For example, adNum = -1 is put, while
        // 0 is left out.
        if (adCommercial.adNum != 0) {
            char[] cArr4 = new char[6];
            cArr4[5] = (char) (0xffffa21f ^ 0xffffa272);
            cArr4[2] = (char) (cArr4[5] ^ '2');
            cArr4[3] = (char) (cArr4[2] ^ '1');
            cArr4[1] = (char) (cArr4[5] ^ '\t');
            cArr4[4] = (char) (cArr4[5] ^ 24);
            cArr4[0] = (char) (cArr4[3] ^ 15);
            JsonUtils.putValue(jSONObject2, new String(cArr4).intern(), adCommercial.adNum);
        }
        // Like flag, only true is written.
        if (adCommercial.secondFlag) {
            char[] cArr5 = new char[13];
            cArr5[7] = (char) (0xffffa992 ^ 0xffffa9fc);
            cArr5[1] = (char) (cArr5[7] ^ 29);
            cArr5[3] = (char) (cArr5[1] ^ 18);
            cArr5[11] = (char) (cArr5[3] ^ 23);
            cArr5[0] = (char) (cArr5[11] ^ 31);
            cArr5[6] = (char) (cArr5[11] ^ ')');
            cArr5[5] = (char) (cArr5[6] ^ '6');
            cArr5[2] = (char) (cArr5[5] ^ '6');
            cArr5[9] = (char) (cArr5[0] ^ 29);
            cArr5[12] = (char) (cArr5[0] ^ '\f');
            cArr5[10] = (char) (cArr5[7] ^ 7);
            cArr5[4] = (char) (cArr5[7] ^ 30);
            cArr5[8] = (char) (cArr5[4] ^ 17);
            JsonUtils.putValue(jSONObject2, new String(cArr5).intern(), adCommercial.secondFlag);
        }
        // The null check comes first so equals is never called on a null reference.
        if (adCommercial.secondString != null) {
            char[] cArr6 = new char[0];
            String intern2 = new String(cArr6).intern();
            if (!adCommercial.secondString.equals(intern2)) {
                char[] cArr7 = new char[15];
                cArr7[14] = (char) (0xffffd4a8 ^ 0xffffd4cd);
                cArr7[12] = (char) (cArr7[14] ^ 28);
                cArr7[0] = (char) (cArr7[14] ^ 4);
                cArr7[11] = (char) (cArr7[12] ^ '\r');
                cArr7[13] = (char) (cArr7[11] ^ 4);
                cArr7[9] = (char) (cArr7[0] ^ 21);
                cArr7[7] = (char) (cArr7[13] ^ 21);
                cArr7[1] = (char) (cArr7[11] ^ 16);
                cArr7[6] = (char) (cArr7[1] ^ 17);
                cArr7[3] = (char) (cArr7[14] ^ 23);
                cArr7[10] = (char) (cArr7[12] ^ '&');
                cArr7[5] = (char) (5 ^ cArr7[11]);
                cArr7[2] = (char) (46 ^ cArr7[5]);
                cArr7[4] = (char) (1 ^ cArr7[1]);
                cArr7[8] = (char) (cArr7[14] ^ 22);
                JsonUtils.putValue(jSONObject2, new String(cArr7).intern(), adCommercial.secondString);
            }
        }
        // Same null-then-empty guard as the other string fields before the 17-char key is built.
        if (adCommercial.adSource != null) {
            char[] cArr8 = new char[0];
            String intern3 = new String(cArr8).intern();
            if (!adCommercial.adSource.equals(intern3)) {
                char[] cArr9 = new char[17];
                cArr9[7] = (char) (0xffffcfb6 ^ 0xffffcfdf);
                cArr9[0] = (char) (cArr9[7] ^ '\b');
                cArr9[16] = (char) (cArr9[0] ^ 4);
                cArr9[8] = (char) (cArr9[0] ^ 19);
                cArr9[5] = (char) (cArr9[16] ^ 20);
                cArr9[4] = (char) (cArr9[8] ^ 23);
                cArr9[6] = (char) (cArr9[0] ^ 20);
                cArr9[13] = (char) (cArr9[7] ^ 28);
                cArr9[3] = (char) (cArr9[4] ^ 23);
                cArr9[11] = (char) (cArr9[3] ^ 1);
                cArr9[9] = (char) (cArr9[3] ^ 23);
                cArr9[1] = (char) (cArr9[13] ^ 17);
                cArr9[14] = (char) (cArr9[9] ^ 23);
                cArr9[15] = (char) (cArr9[7] ^ '\n');
                cArr9[10] = (char) (cArr9[7] ^ '6');
                cArr9[12] = (char) (cArr9[15] ^ '\f');
                cArr9[2] = (char) (cArr9[7] ^ '6');
                JsonUtils.putValue(jSONObject2, new String(cArr9).intern(), adCommercial.adSource);
            }
        }
        // The same instance that was filled is returned, so callers may chain writes into one
        // object.
        return jSONObject2;
    }
}
