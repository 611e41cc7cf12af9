/*
 * Converts a CrashInfo model to and from a JSONObject. parseJson casts the model and fills its
 * three keyword lists and its sample rate from the object. toJson casts it and writes the same
 * four fields through JsonUtils.putValue into a given or a new object. Each key is rebuilt in a
 * local char array on every call, so neither direction keeps state between calls. Both entry
 * points cast without checking, so passing any other JsonModel type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashInfoConverter implements JsonConverter {
    /**
     * A null object returns before anything is touched, so the model keeps whatever lists and rate
     * it already had. Otherwise each list is replaced with a fresh ArrayList even when its key is
     * absent, leaving it empty rather than null.
     */
    private static void readCrashFields(CrashInfo crashInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        crashInfo.whiteKeywords = new ArrayList<>();
        // JSON keys are assembled character by character from XOR-encoded values
        char[] cArr = new char[9];
        // Each char is derived from chars filled earlier, so these assignments must keep this
        // order; moving one line changes the resulting key.
        cArr[0] = (char) (-31853 ^ -31758);
        cArr[5] = (char) (cArr[0] ^ 45);
        cArr[6] = (char) (cArr[5] ^ 37);
        cArr[8] = (char) (cArr[6] ^ 29);
        cArr[1] = (char) (cArr[8] ^ 4);
        cArr[7] = (char) (cArr[0] ^ 18);
        cArr[3] = (char) (cArr[8] ^ 61);
        cArr[4] = (char) (cArr[0] ^ 5);
        cArr[2] = (char) (cArr[1] ^ 0);
        // optJSONArray yields null when the key is missing or its value is not an array, and the
        // check below then leaves the list empty.
        JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray(new String(cArr).intern());
        if (jSONArrayOptJSONArray != null) {
            for (int i = 0; i < jSONArrayOptJSONArray.length(); i++) {
                // opt returns Object, so a number element fails this cast with ClassCastException.
                // A JSON null element comes back as JSONObject.NULL, which fails the cast too.
                // Elements are appended in array order, and duplicates are kept.
                crashInfo.whiteKeywords.add((String) jSONArrayOptJSONArray.opt(i));
            }
        }
        // This list follows the same pattern as the first: allocate it, then copy the array
        // elements in order if the key holds an array.
        crashInfo.blackKeywords = new ArrayList<>();
        char[] cArr2 = new char[14];
        cArr2[13] = (char) (14907 ^ 14927);
        cArr2[3] = (char) (cArr2[13] ^ 34);
        cArr2[1] = (char) (cArr2[3] ^ 50);
        cArr2[9] = (char) (cArr2[13] ^ 26);
        cArr2[11] = (char) (cArr2[13] ^ 29);
        cArr2[0] = (char) (cArr2[11] ^ 26);
        cArr2[4] = (char) (cArr2[13] ^ 17);
        cArr2[7] = (char) (cArr2[0] ^ 26);
        cArr2[5] = (char) (cArr2[7] ^ 27);
        cArr2[10] = (char) (cArr2[13] ^ 56);
        cArr2[8] = (char) (cArr2[1] ^ 11);
        cArr2[2] = (char) (cArr2[5] ^ 25);
        cArr2[6] = (char) (cArr2[11] ^ 26);
        cArr2[12] = (char) (cArr2[5] ^ 1);
        JSONArray jSONArrayOptJSONArray2 = jSONObject.optJSONArray(new String(cArr2).intern());
        if (jSONArrayOptJSONArray2 != null) {
            for (int i2 = 0; i2 < jSONArrayOptJSONArray2.length(); i2++) {
                crashInfo.blackKeywords.add((String) jSONArrayOptJSONArray2.opt(i2));
            }
        }
        // The ignore list is filled the same way, so a missing key again leaves it empty rather
        // than holding its previous contents.
        crashInfo.ignoreKeywords = new ArrayList<>();
        char[] cArr3 = new char[14];
        cArr3[2] = (char) (2200 ^ 2297);
        cArr3[11] = (char) (cArr3[2] ^ 8);
        cArr3[8] = (char) (cArr3[2] ^ 2);
        cArr3[1] = (char) (cArr3[11] ^ 29);
        cArr3[7] = (char) (cArr3[8] ^ 2);
        cArr3[13] = (char) (cArr3[1] ^ 0);
        cArr3[5] = (char) (cArr3[13] ^ 0);
        cArr3[3] = (char) (cArr3[7] ^ 2);
        cArr3[4] = (char) (cArr3[1] ^ 31);
        cArr3[6] = (char) (cArr3[8] ^ 17);
        cArr3[10] = (char) (cArr3[3] ^ 47);
        cArr3[9] = (char) (cArr3[6] ^ 23);
        cArr3[12] = (char) (cArr3[9] ^ 22);
        cArr3[0] = (char) (cArr3[10] ^ 63);
        JSONArray jSONArrayOptJSONArray3 = jSONObject.optJSONArray(new String(cArr3).intern());
        if (jSONArrayOptJSONArray3 != null) {
            for (int i3 = 0; i3 < jSONArrayOptJSONArray3.length(); i3++) {
                crashInfo.ignoreKeywords.add((String) jSONArrayOptJSONArray3.opt(i3));
            }
        }
        // The default sample rate is itself a three-char string built by buildKeyChars from a
        // fixed seed, then parsed into a Double. If that text were not numeric, new Double would
        // throw NumberFormatException on every parse of a non-null object.
        char[] cArrBuildKeyChars = buildKeyChars((1567713609 ^ 75191909) - 34);
        String str = new String(cArrBuildKeyChars).intern();
        Double d = new Double(str);
        char[] cArr4 = new char[15];
        cArr4[12] = (char) (18623 ^ 18654);
        cArr4[13] = (char) (cArr4[12] ^ 21);
        cArr4[11] = (char) (cArr4[13] ^ 38);
        cArr4[9] = (char) (cArr4[11] ^ 51);
        cArr4[1] = (char) (cArr4[9] ^ 19);
        cArr4[0] = (char) (cArr4[11] ^ 49);
        cArr4[3] = (char) (cArr4[13] ^ 7);
        cArr4[7] = (char) (cArr4[0] ^ 15);
        cArr4[14] = (char) (cArr4[1] ^ 23);
        cArr4[4] = (char) (cArr4[12] ^ 9);
        cArr4[5] = (char) (cArr4[9] ^ 52);
        cArr4[2] = (char) (cArr4[1] ^ 19);
        cArr4[10] = (char) (cArr4[14] ^ 1);
        cArr4[8] = (char) (cArr4[3] ^ 28);
        cArr4[6] = (char) (cArr4[3] ^ 3);
        // optDouble falls back to the built default when the key is absent or its value cannot be
        // read as a number. So sampleRate is assigned on every call that gets past the null check.
        crashInfo.sampleRate = jSONObject.optDouble(new String(cArr4).intern(), d.doubleValue());
    }

    /**
     * Builds three chars from one int. The middle char is the low 16 bits of the int XOR a
     * constant, and the outer chars are that value XOR 31 and XOR 30, so they differ from each
     * other only in the lowest bit. For example, a middle char of 0x40 gives {0x5F, 0x40, 0x5E}.
     */
    private static char[] buildKeyChars(int i) {
        char[] cArr = new char[3];
        char c = (char) (16164 ^ i);
        cArr[1] = c;
        cArr[2] = (char) (c ^ 30);
        cArr[0] = (char) (c ^ 31);
        return cArr;
    }

    /**
     * A null target gets a new JSONObject, so callers may pass null and must use the returned
     * object. Unlike the reader, nothing here skips null or empty fields: all four fields are
     * handed to JsonUtils.putValue as they are.
     */
    private static JSONObject writeCrashFields(CrashInfo crashInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        char[] cArr = new char[9];
        cArr[8] = (char) (-24320 ^ -24204);
        cArr[7] = (char) (cArr[8] ^ 7);
        cArr[3] = (char) (cArr[8] ^ 61);
        cArr[4] = (char) (cArr[8] ^ 16);
        cArr[6] = (char) (cArr[3] ^ 32);
        cArr[1] = (char) (cArr[7] ^ 3);
        cArr[2] = (char) (cArr[7] ^ 3);
        cArr[0] = (char) (cArr[7] ^ 18);
        cArr[5] = (char) (cArr[2] ^ 60);
        JsonUtils.putValue(jSONObject, new String(cArr).intern(), crashInfo.whiteKeywords);
        char[] cArr2 = new char[14];
        cArr2[7] = (char) (15984 ^ 15897);
        cArr2[6] = (char) (cArr2[7] ^ 26);
        cArr2[5] = (char) (cArr2[7] ^ 27);
        cArr2[2] = (char) (cArr2[7] ^ 2);
        cArr2[8] = (char) (cArr2[2] ^ 4);
        cArr2[9] = (char) (cArr2[2] ^ 5);
        cArr2[12] = (char) (cArr2[9] ^ 29);
        cArr2[3] = (char) (cArr2[12] ^ 37);
        cArr2[10] = (char) (cArr2[12] ^ 63);
        cArr2[11] = (char) (cArr2[8] ^ 6);
        cArr2[4] = (char) (cArr2[12] ^ 22);
        cArr2[13] = (char) (cArr2[2] ^ 31);
        cArr2[0] = (char) (cArr2[4] ^ 22);
        cArr2[1] = (char) (cArr2[12] ^ 23);
        JsonUtils.putValue(jSONObject, new String(cArr2).intern(), crashInfo.blackKeywords);
        char[] cArr3 = new char[14];
        cArr3[9] = (char) (13384 ^ 13357);
        cArr3[4] = (char) (cArr3[9] ^ 14);
        cArr3[5] = (char) (cArr3[4] ^ 31);
        cArr3[2] = (char) (cArr3[4] ^ 10);
        cArr3[12] = (char) (cArr3[9] ^ 22);
        cArr3[0] = (char) (cArr3[9] ^ 22);
        cArr3[10] = (char) (cArr3[4] ^ 39);
        cArr3[8] = (char) (cArr3[5] ^ 23);
        cArr3[6] = (char) (cArr3[4] ^ 25);
        cArr3[11] = (char) (cArr3[4] ^ 2);
        cArr3[1] = (char) (cArr3[6] ^ 6);
        cArr3[7] = (char) (cArr3[6] ^ 19);
        cArr3[13] = (char) (cArr3[5] ^ 0);
        cArr3[3] = (char) (cArr3[8] ^ 0);
        JsonUtils.putValue(jSONObject, new String(cArr3).intern(), crashInfo.ignoreKeywords);
        double sampleRate = crashInfo.sampleRate;
        char[] cArr4 = new char[15];
        cArr4[0] = (char) (-21035 ^ -21066);
        cArr4[4] = (char) (cArr4[0] ^ 11);
        cArr4[14] = (char) (cArr4[0] ^ 6);
        cArr4[2] = (char) (cArr4[4] ^ 9);
        cArr4[8] = (char) (cArr4[0] ^ 12);
        cArr4[5] = (char) (cArr4[4] ^ 61);
        cArr4[3] = (char) (cArr4[5] ^ 38);
        cArr4[11] = (char) (cArr4[3] ^ 33);
        cArr4[9] = (char) (cArr4[14] ^ 4);
        cArr4[6] = (char) (cArr4[4] ^ 24);
        cArr4[7] = (char) (cArr4[2] ^ 13);
        cArr4[12] = (char) (cArr4[5] ^ 52);
        cArr4[13] = (char) (cArr4[5] ^ 33);
        cArr4[1] = (char) (cArr4[13] ^ 6);
        cArr4[10] = (char) (cArr4[14] ^ 1);
        JsonUtils.putValue(jSONObject, new String(cArr4).intern(), sampleRate);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The unchecked cast fails before any field is read if the model is not a CrashInfo.
        readCrashFields((CrashInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Returns whatever writeCrashFields returns, which is the passed object or a new one when
        // null was passed.
        return writeCrashFields((CrashInfo) jsonModel, jSONObject);
    }
}
