/*
 * Converts an ImpInfo to and from an org.json JSONObject, one field at a time. The public
 * parseJson and toJson cast the JsonModel to ImpInfo and pass it to a private static worker.
 * parseInfo copies every key's value into its field, while the toJson worker writes a field only
 * when it holds a non-default value. Every key string is rebuilt at run time from a char array
 * whose seed element comes from a pair of integer literals, with the other elements derived from
 * elements already set, and is then interned. The class has no fields, so each call rebuilds its
 * keys and nothing is shared between calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes {@link ImpInfo} fields; the JSON keys are assembled at runtime from XOR-encoded char arrays.
 */
public final class ImpInfoConverter implements JsonConverter {
    /**
     * Fills info in place and returns nothing; info must be non-null whenever json is non-null,
     * because its fields are assigned without a check. Every field is assigned unconditionally, so
     * a key that is absent resets its field: org.json's opt getters give 0 for a missing number
     * and an empty string for a missing string. For example, parsing {} into an ImpInfo whose
     * width was 320 leaves width at 0.
     */
    private static void parseInfo(ImpInfo info, JSONObject json) {
        // A null json returns before any assignment, so info keeps all its previous values,
        // including its urlPackage, instead of being reset to defaults.
        if (json == null) {
            return;
        }
        // The array length fixes the key length, and a new char array starts all zero. The seed
        // element is set first, and each later element is XORed from one already assigned, so the
        // assignment order forms a dependency chain. Moving a line above the line that sets its
        // source would read a zero element and produce a different key, and the lookup would then
        // silently fall back to the default. Every key below follows this pattern with its own
        // seed.
        char[] cArr = new char[9];
        cArr[3] = (char) (-15775 ^ -15868);
        cArr[4] = (char) (cArr[3] ^ '6');
        cArr[0] = (char) (cArr[3] ^ 21);
        cArr[7] = (char) (cArr[4] ^ '=');
        cArr[6] = (char) (cArr[0] ^ 21);
        cArr[1] = (char) (cArr[4] ^ '2');
        cArr[2] = (char) (cArr[0] ^ 23);
        cArr[5] = (char) (cArr[6] ^ 6);
        cArr[8] = (char) (cArr[7] ^ 11);
        // intern() returns the pooled canonical instance of the key text. optLong yields 0 when
        // the key is missing or its value cannot be converted to a number, so after parsing, a
        // missing key, an unreadable value and an explicit 0 look the same.
        info.pageScene = json.optLong(new String(cArr).intern());
        char[] cArr2 = new char[12];
        cArr2[11] = (char) (11358 ^ 11323);
        cArr2[6] = (char) (cArr2[11] ^ 0);
        cArr2[9] = (char) (cArr2[11] ^ 0);
        cArr2[5] = (char) (cArr2[9] ^ 2);
        cArr2[0] = (char) (cArr2[11] ^ 22);
        cArr2[3] = (char) (cArr2[0] ^ '#');
        cArr2[8] = (char) (cArr2[5] ^ 4);
        cArr2[2] = (char) (cArr2[5] ^ 5);
        cArr2[7] = (char) (cArr2[11] ^ '6');
        cArr2[4] = (char) (cArr2[3] ^ '1');
        cArr2[10] = (char) (cArr2[4] ^ 15);
        cArr2[1] = (char) (cArr2[9] ^ 16);
        // subPageScene is read independently of pageScene; either can be non-zero while the other
        // is 0.
        info.subPageScene = json.optLong(new String(cArr2).intern());
        char[] cArr3 = new char[12];
        cArr3[0] = (char) (-18604 ^ -18649);
        cArr3[7] = (char) (cArr3[0] ^ 18);
        cArr3[8] = (char) (cArr3[7] ^ '%');
        cArr3[1] = (char) (cArr3[8] ^ ' ');
        cArr3[11] = (char) (cArr3[0] ^ 18);
        cArr3[3] = (char) (cArr3[0] ^ '6');
        cArr3[5] = (char) (cArr3[0] ^ 7);
        cArr3[2] = (char) (cArr3[0] ^ 24);
        cArr3[4] = (char) (cArr3[11] ^ 25);
        cArr3[6] = (char) (cArr3[5] ^ 6);
        cArr3[10] = (char) (cArr3[11] ^ 21);
        cArr3[9] = (char) (cArr3[2] ^ 10);
        info.sdkExtraData = json.optString(new String(cArr3).intern());
        // When the stored value is JSON null, org.json implementations whose optString returns the
        // text of JSONObject.NULL would leave that text in the field; this comparison maps it to
        // an empty string. A genuine string value with the same text is mapped to empty as well,
        // because the two cannot be told apart once optString has returned.
        if (JSONObject.NULL.toString().equals(info.sdkExtraData)) {
            info.sdkExtraData = "";
        }
        char[] cArr4 = new char[5];
        cArr4[4] = (char) (-17530 ^ -17438);
        cArr4[1] = (char) (cArr4[4] ^ 11);
        cArr4[2] = (char) (cArr4[1] ^ 28);
        cArr4[3] = (char) (cArr4[4] ^ 45);
        cArr4[0] = (char) (cArr4[2] ^ 3);
        // posId is read as a long. adNum, action, width, height, adStyle and screenOrientation use
        // optInt instead, which converts with int semantics, so a stored number beyond int range
        // does not keep its value in those fields.
        info.posId = json.optLong(new String(cArr4).intern());
        char[] cArr5 = new char[10];
        cArr5[4] = (char) (-30293 ^ -30254);
        cArr5[7] = (char) (cArr5[4] ^ 28);
        cArr5[0] = (char) (cArr5[4] ^ 28);
        cArr5[3] = (char) (cArr5[0] ^ 23);
        cArr5[8] = (char) (cArr5[0] ^ 11);
        cArr5[6] = (char) (cArr5[3] ^ 17);
        cArr5[5] = (char) (cArr5[8] ^ '=');
        cArr5[9] = (char) (cArr5[4] ^ 28);
        cArr5[2] = (char) (cArr5[9] ^ 17);
        cArr5[1] = (char) (cArr5[6] ^ 13);
        info.entryScene = json.optLong(new String(cArr5).intern());
        char[] cArr6 = new char[5];
        cArr6[1] = (char) (5107 ^ 5015);
        cArr6[2] = (char) (cArr6[1] ^ '*');
        cArr6[3] = (char) (cArr6[1] ^ 17);
        cArr6[4] = (char) (cArr6[2] ^ '#');
        cArr6[0] = (char) (cArr6[4] ^ '\f');
        // A missing adNum becomes 0, which the toJson worker treats as unset and omits, so the
        // absence survives a round trip.
        info.adNum = json.optInt(new String(cArr6).intern());
        char[] cArr7 = new char[6];
        cArr7[1] = (char) (9288 ^ 9259);
        cArr7[5] = (char) (cArr7[1] ^ '\r');
        cArr7[3] = (char) (cArr7[1] ^ '\n');
        cArr7[2] = (char) (cArr7[5] ^ 26);
        cArr7[0] = (char) (cArr7[3] ^ '\b');
        cArr7[4] = (char) (cArr7[5] ^ 1);
        info.action = json.optInt(new String(cArr7).intern());
        char[] cArr8 = new char[5];
        cArr8[1] = (char) (13602 ^ 13643);
        cArr8[4] = (char) (cArr8[1] ^ 1);
        cArr8[3] = (char) (cArr8[4] ^ 28);
        cArr8[2] = (char) (cArr8[3] ^ 16);
        cArr8[0] = (char) (cArr8[1] ^ 30);
        // width and height are read separately with no range or sign check; one can be set while
        // the other stays 0, and a negative number is stored as is.
        info.width = json.optInt(new String(cArr8).intern());
        char[] cArr9 = new char[6];
        cArr9[3] = (char) (19508 ^ 19539);
        cArr9[2] = (char) (cArr9[3] ^ 14);
        cArr9[1] = (char) (cArr9[2] ^ '\f');
        cArr9[4] = (char) (cArr9[1] ^ '\r');
        cArr9[0] = (char) (cArr9[3] ^ 15);
        cArr9[5] = (char) (cArr9[2] ^ 29);
        info.height = json.optInt(new String(cArr9).intern());
        char[] cArr10 = new char[11];
        cArr10[7] = (char) (-9064 ^ -8972);
        cArr10[0] = (char) (cArr10[7] ^ 15);
        cArr10[8] = (char) (cArr10[0] ^ '\f');
        cArr10[10] = (char) (cArr10[7] ^ 30);
        cArr10[9] = (char) (cArr10[8] ^ 0);
        cArr10[5] = (char) (cArr10[7] ^ '\b');
        cArr10[4] = (char) (cArr10[9] ^ 6);
        cArr10[2] = (char) (cArr10[9] ^ 2);
        cArr10[6] = (char) (cArr10[0] ^ '%');
        cArr10[3] = (char) (cArr10[8] ^ '-');
        cArr10[1] = (char) (cArr10[6] ^ '6');
        // cpmBidFloor is read as a long with no lower bound, so a negative number in the JSON is
        // kept.
        info.cpmBidFloor = json.optLong(new String(cArr10).intern());
        char[] cArr11 = new char[7];
        cArr11[0] = (char) (-30362 ^ -30457);
        cArr11[6] = (char) (cArr11[0] ^ 4);
        cArr11[3] = (char) (cArr11[6] ^ 17);
        cArr11[1] = (char) (cArr11[6] ^ 1);
        cArr11[5] = (char) (cArr11[1] ^ '\b');
        cArr11[2] = (char) (cArr11[0] ^ '2');
        cArr11[4] = (char) (cArr11[1] ^ 29);
        // adStyle is stored as whatever int the JSON holds; nothing here checks it against a set
        // of allowed values.
        info.adStyle = json.optInt(new String(cArr11).intern());
        // A new URLPackage replaces any earlier one before the nested object is read, so once this
        // line runs, urlPackage is non-null whatever the input contains, and state from a previous
        // parse is discarded.
        info.urlPackage = new URLPackage();
        URLPackage uRLPackage = info.urlPackage;
        char[] cArr12 = new char[10];
        cArr12[2] = (char) (6180 ^ 6216);
        cArr12[0] = (char) (cArr12[2] ^ 25);
        cArr12[8] = (char) (cArr12[2] ^ 11);
        cArr12[7] = (char) (cArr12[2] ^ '\r');
        cArr12[3] = (char) (cArr12[7] ^ '1');
        cArr12[1] = (char) (cArr12[2] ^ 30);
        cArr12[5] = (char) (cArr12[0] ^ 22);
        cArr12[9] = (char) (cArr12[7] ^ 4);
        cArr12[6] = (char) (cArr12[0] ^ 30);
        cArr12[4] = (char) (cArr12[7] ^ 0);
        // optJSONObject returns null when the key is absent or its value is not a JSON object; the
        // result goes to URLPackage.parseJson unchanged.
        uRLPackage.parseJson(json.optJSONObject(new String(cArr12).intern()));
        char[] cArr13 = new char[9];
        cArr13[1] = (char) (24908 ^ 24894);
        cArr13[3] = (char) (cArr13[1] ^ 31);
        cArr13[6] = (char) (cArr13[3] ^ '\b');
        cArr13[4] = (char) (cArr13[6] ^ '\n');
        cArr13[5] = (char) (cArr13[4] ^ 27);
        cArr13[7] = (char) (cArr13[5] ^ '=');
        cArr13[0] = (char) (cArr13[3] ^ 29);
        cArr13[8] = (char) (cArr13[0] ^ 20);
        cArr13[2] = (char) (cArr13[6] ^ '\n');
        info.promoteId = json.optString(new String(cArr13).intern());
        // promoteId gets the same null-text-to-empty mapping as sdkExtraData above.
        if (JSONObject.NULL.toString().equals(info.promoteId)) {
            info.promoteId = "";
        }
        char[] cArr14 = new char[7];
        cArr14[1] = (char) (-11353 ^ -11320);
        cArr14[0] = (char) (cArr14[1] ^ '\f');
        cArr14[2] = (char) (cArr14[0] ^ 14);
        cArr14[6] = (char) (cArr14[2] ^ 25);
        cArr14[3] = (char) (cArr14[0] ^ 14);
        cArr14[4] = (char) (cArr14[0] ^ 6);
        cArr14[5] = (char) (cArr14[6] ^ 26);
        info.comment = json.optString(new String(cArr14).intern());
        // Same mapping for comment; an absent key already gives an empty string from optString.
        if (JSONObject.NULL.toString().equals(info.comment)) {
            info.comment = "";
        }
        char[] cArr15 = new char[7];
        cArr15[1] = (char) (29574 ^ 29671);
        cArr15[2] = (char) (cArr15[1] ^ 2);
        cArr15[5] = (char) (cArr15[1] ^ 19);
        cArr15[0] = (char) (cArr15[5] ^ 16);
        cArr15[3] = (char) (cArr15[0] ^ '\t');
        cArr15[4] = (char) (cArr15[2] ^ '6');
        cArr15[6] = (char) (cArr15[5] ^ 30);
        info.backUrl = json.optString(new String(cArr15).intern());
        // Same mapping for backUrl; no URL format check is made, so any text is accepted.
        if (JSONObject.NULL.toString().equals(info.backUrl)) {
            info.backUrl = "";
        }
        char[] cArr16 = new char[18];
        cArr16[9] = (char) (1917 ^ 1820);
        cArr16[2] = (char) (cArr16[9] ^ 4);
        cArr16[11] = (char) (cArr16[2] ^ 0);
        cArr16[10] = (char) (cArr16[11] ^ 17);
        cArr16[13] = (char) (cArr16[2] ^ 16);
        cArr16[8] = (char) (cArr16[2] ^ '7');
        cArr16[6] = (char) (cArr16[2] ^ '\b');
        cArr16[17] = (char) (cArr16[11] ^ 2);
        cArr16[3] = (char) (cArr16[6] ^ 31);
        cArr16[15] = (char) (cArr16[3] ^ 27);
        cArr16[0] = (char) (cArr16[3] ^ 7);
        cArr16[1] = (char) (cArr16[3] ^ 1);
        cArr16[12] = (char) (cArr16[13] ^ '7');
        cArr16[14] = (char) (cArr16[6] ^ 20);
        cArr16[7] = (char) (cArr16[14] ^ 20);
        cArr16[16] = (char) (cArr16[1] ^ 29);
        cArr16[4] = (char) (cArr16[7] ^ '.');
        cArr16[5] = (char) (cArr16[9] ^ 14);
        // The two userCommRate fields are read independently as longs and are not checked against
        // each other or against any range.
        info.userCommRateBuying = json.optLong(new String(cArr16).intern());
        char[] cArr17 = new char[19];
        cArr17[15] = (char) (-829 ^ -847);
        cArr17[10] = (char) (cArr17[15] ^ 6);
        cArr17[14] = (char) (cArr17[10] ^ 21);
        cArr17[2] = (char) (cArr17[10] ^ 17);
        cArr17[17] = (char) (cArr17[10] ^ 26);
        cArr17[12] = (char) (cArr17[10] ^ '\'');
        cArr17[13] = (char) (cArr17[15] ^ 26);
        cArr17[16] = (char) (cArr17[13] ^ 1);
        cArr17[18] = (char) (cArr17[14] ^ 6);
        cArr17[9] = (char) (cArr17[13] ^ '\t');
        cArr17[11] = (char) (cArr17[9] ^ 4);
        cArr17[1] = (char) (cArr17[10] ^ 7);
        cArr17[7] = (char) (cArr17[12] ^ '>');
        cArr17[6] = (char) (cArr17[9] ^ '\f');
        cArr17[0] = (char) (cArr17[11] ^ 16);
        cArr17[3] = (char) (cArr17[13] ^ 26);
        cArr17[5] = (char) (cArr17[2] ^ '\n');
        cArr17[4] = (char) (cArr17[1] ^ '0');
        cArr17[8] = (char) (cArr17[1] ^ '!');
        info.userCommRateSharing = json.optLong(new String(cArr17).intern());
        char[] cArr18 = new char[17];
        cArr18[14] = (char) (2660 ^ 2573);
        cArr18[2] = (char) (cArr18[14] ^ 27);
        cArr18[16] = (char) (cArr18[14] ^ 7);
        cArr18[3] = (char) (cArr18[14] ^ '\f');
        cArr18[4] = (char) (cArr18[16] ^ 11);
        cArr18[10] = (char) (cArr18[16] ^ 0);
        cArr18[8] = (char) (cArr18[4] ^ '\f');
        cArr18[6] = (char) (cArr18[4] ^ '*');
        cArr18[11] = (char) (cArr18[8] ^ 29);
        cArr18[13] = (char) (cArr18[14] ^ 29);
        cArr18[7] = (char) (cArr18[8] ^ 27);
        cArr18[9] = (char) (cArr18[8] ^ '\f');
        cArr18[5] = (char) (cArr18[2] ^ 28);
        cArr18[0] = (char) (cArr18[5] ^ 29);
        cArr18[12] = (char) (cArr18[11] ^ 21);
        cArr18[1] = (char) (cArr18[4] ^ 6);
        cArr18[15] = (char) (cArr18[16] ^ 1);
        // screenOrientation keeps any int the JSON holds; a missing key gives 0, which the toJson
        // worker later omits.
        info.screenOrientation = json.optInt(new String(cArr18).intern());
        char[] cArr19 = new char[9];
        cArr19[7] = (char) (-12311 ^ -12387);
        cArr19[1] = (char) (cArr19[7] ^ '\f');
        cArr19[4] = (char) (cArr19[1] ^ 25);
        cArr19[3] = (char) (cArr19[1] ^ '\n');
        cArr19[0] = (char) (cArr19[7] ^ 17);
        cArr19[5] = (char) (cArr19[3] ^ 54);
        cArr19[6] = (char) (cArr19[0] ^ 4);
        cArr19[8] = (char) (cArr19[5] ^ '%');
        cArr19[2] = (char) (cArr19[0] ^ 17);
        info.extraData = json.optString(new String(cArr19).intern());
        // After this step, each of the five string fields is non-null, since optString always
        // returns a string and the null text has been replaced by an empty one.
        if (JSONObject.NULL.toString().equals(info.extraData)) {
            info.extraData = "";
        }
    }

    /**
     * Writes impInfo into jSONObject and returns that same object, or a new one when null is
     * passed, so a caller can merge these fields into an existing object. Keys for unset fields
     * are never touched, so a value already present in a passed-in object under such a key stays
     * there. impInfo must be non-null.
     */
    private static JSONObject toJson(ImpInfo impInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each numeric field is written only when it is non-zero, which mirrors parseInfo reading
        // a missing key as 0. For example, pageScene 0 adds no key, and parsing the result gives 0
        // again; a negative value is non-zero and is written.
        if (impInfo.pageScene != 0) {
            char[] cArr = new char[9];
            cArr[6] = (char) (-5968 ^ -5931);
            cArr[1] = (char) (cArr[6] ^ 4);
            cArr[0] = (char) (cArr[6] ^ 21);
            cArr[4] = (char) (cArr[0] ^ '#');
            cArr[2] = (char) (cArr[1] ^ 6);
            cArr[7] = (char) (cArr[1] ^ 15);
            cArr[5] = (char) (cArr[1] ^ 2);
            cArr[3] = (char) (cArr[2] ^ 2);
            cArr[8] = (char) (cArr[7] ^ 11);
            // This key is rebuilt with its own seed and derivation order; it does not reuse the
            // array built in parseInfo.
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), impInfo.pageScene);
        }
        if (impInfo.subPageScene != 0) {
            char[] cArr2 = new char[12];
            cArr2[9] = (char) (-20019 ^ -20056);
            cArr2[4] = (char) (cArr2[9] ^ 4);
            cArr2[8] = (char) (cArr2[9] ^ 6);
            cArr2[7] = (char) (cArr2[4] ^ '2');
            cArr2[1] = (char) (cArr2[7] ^ '&');
            cArr2[5] = (char) (cArr2[9] ^ 2);
            cArr2[2] = (char) (cArr2[1] ^ 23);
            cArr2[10] = (char) (cArr2[5] ^ '\t');
            cArr2[3] = (char) (cArr2[9] ^ '5');
            cArr2[6] = (char) (cArr2[3] ^ '5');
            cArr2[11] = (char) (cArr2[8] ^ 6);
            cArr2[0] = (char) (cArr2[6] ^ 22);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), impInfo.subPageScene);
        }
        String str = impInfo.sdkExtraData;
        char[] cArr3 = new char[0];
        // A zero-length array gives a string with no characters. It is built once here and reused
        // by all five string-field checks below.
        String intern = new String(cArr3).intern();
        // A string field is written only when it is non-null and differs from that empty string,
        // so both null and empty values are omitted. After parseInfo, an absent key or the null
        // text comes back as empty, so these cases survive a round trip.
        if (str != null && !impInfo.sdkExtraData.equals(intern)) {
            char[] cArr4 = new char[12];
            cArr4[7] = (char) (-30954 ^ -30857);
            cArr4[10] = (char) (cArr4[7] ^ 21);
            cArr4[1] = (char) (cArr4[7] ^ 5);
            cArr4[11] = (char) (cArr4[1] ^ 5);
            cArr4[2] = (char) (cArr4[1] ^ 15);
            cArr4[6] = (char) (cArr4[1] ^ 22);
            cArr4[4] = (char) (cArr4[1] ^ 28);
            cArr4[5] = (char) (cArr4[10] ^ 0);
            cArr4[0] = (char) (cArr4[11] ^ 18);
            cArr4[9] = (char) (cArr4[1] ^ 5);
            cArr4[3] = (char) (cArr4[10] ^ '1');
            cArr4[8] = (char) (cArr4[4] ^ '<');
            JsonUtils.putValue(jSONObject, new String(cArr4).intern(), impInfo.sdkExtraData);
        }
        // posId 0 is omitted like the other numbers, so a posId of 0 cannot be written out.
        if (impInfo.posId != 0) {
            char[] cArr5 = new char[5];
            cArr5[0] = (char) (-27501 ^ -27421);
            cArr5[1] = (char) (cArr5[0] ^ 31);
            cArr5[2] = (char) (cArr5[0] ^ 3);
            cArr5[3] = (char) (cArr5[0] ^ '9');
            cArr5[4] = (char) (cArr5[3] ^ '-');
            JsonUtils.putValue(jSONObject, new String(cArr5).intern(), impInfo.posId);
        }
        if (impInfo.entryScene != 0) {
            char[] cArr6 = new char[10];
            cArr6[2] = (char) (-32227 ^ -32151);
            cArr6[3] = (char) (cArr6[2] ^ 6);
            cArr6[4] = (char) (cArr6[2] ^ '\r');
            cArr6[0] = (char) (cArr6[4] ^ 28);
            cArr6[8] = (char) (cArr6[3] ^ 28);
            cArr6[7] = (char) (cArr6[0] ^ 0);
            cArr6[1] = (char) (cArr6[2] ^ 26);
            cArr6[5] = (char) (cArr6[4] ^ '*');
            cArr6[6] = (char) (cArr6[7] ^ 6);
            cArr6[9] = (char) (cArr6[7] ^ 0);
            JsonUtils.putValue(jSONObject, new String(cArr6).intern(), impInfo.entryScene);
        }
        // Each int field is copied to a local, and the same local is tested and written, so the
        // stored value is exactly the one that passed the check.
        int i = impInfo.adNum;
        if (i != 0) {
            char[] cArr7 = new char[5];
            cArr7[1] = (char) (26795 ^ 26831);
            cArr7[3] = (char) (cArr7[1] ^ 17);
            cArr7[4] = (char) (cArr7[1] ^ '\t');
            cArr7[0] = (char) (cArr7[3] ^ 20);
            cArr7[2] = (char) (cArr7[4] ^ '#');
            JsonUtils.putValue(jSONObject, new String(cArr7).intern(), i);
        }
        int i2 = impInfo.action;
        if (i2 != 0) {
            char[] cArr8 = new char[6];
            cArr8[0] = (char) (-31756 ^ -31851);
            cArr8[5] = (char) (cArr8[0] ^ 15);
            cArr8[4] = (char) (cArr8[0] ^ 14);
            cArr8[1] = (char) (cArr8[4] ^ '\f');
            cArr8[2] = (char) (cArr8[1] ^ 23);
            cArr8[3] = (char) (cArr8[4] ^ 6);
            JsonUtils.putValue(jSONObject, new String(cArr8).intern(), i2);
        }
        int i3 = impInfo.width;
        if (i3 != 0) {
            char[] cArr9 = new char[5];
            cArr9[2] = (char) (-14959 ^ -14859);
            cArr9[0] = (char) (cArr9[2] ^ 19);
            cArr9[4] = (char) (cArr9[2] ^ '\f');
            cArr9[3] = (char) (cArr9[0] ^ 3);
            cArr9[1] = (char) (cArr9[3] ^ 29);
            JsonUtils.putValue(jSONObject, new String(cArr9).intern(), i3);
        }
        int i4 = impInfo.height;
        if (i4 != 0) {
            char[] cArr10 = new char[6];
            cArr10[0] = (char) (3106 ^ 3146);
            cArr10[2] = (char) (cArr10[0] ^ 1);
            cArr10[5] = (char) (cArr10[2] ^ 29);
            cArr10[4] = (char) (cArr10[2] ^ 1);
            cArr10[3] = (char) (cArr10[0] ^ 15);
            cArr10[1] = (char) (cArr10[2] ^ '\f');
            JsonUtils.putValue(jSONObject, new String(cArr10).intern(), i4);
        }
        // A floor of 150 is written and a floor of 0 is left out; the long is passed to putValue
        // without narrowing.
        if (impInfo.cpmBidFloor != 0) {
            char[] cArr11 = new char[11];
            cArr11[8] = (char) (-19984 ^ -20065);
            cArr11[5] = (char) (cArr11[8] ^ 11);
            cArr11[2] = (char) (cArr11[8] ^ 2);
            cArr11[10] = (char) (cArr11[2] ^ 31);
            cArr11[1] = (char) (cArr11[2] ^ 29);
            cArr11[6] = (char) (cArr11[1] ^ '6');
            cArr11[3] = (char) (cArr11[10] ^ '0');
            cArr11[9] = (char) (cArr11[2] ^ 2);
            cArr11[4] = (char) (cArr11[9] ^ 6);
            cArr11[7] = (char) (cArr11[10] ^ 30);
            cArr11[0] = (char) (cArr11[6] ^ '%');
            JsonUtils.putValue(jSONObject, new String(cArr11).intern(), impInfo.cpmBidFloor);
        }
        int i5 = impInfo.adStyle;
        // adStyle follows the same non-zero rule as the other int fields.
        if (i5 != 0) {
            char[] cArr12 = new char[7];
            cArr12[4] = (char) (22747 ^ 22690);
            cArr12[2] = (char) (cArr12[4] ^ 42);
            cArr12[0] = (char) (cArr12[2] ^ '2');
            cArr12[1] = (char) (cArr12[2] ^ '7');
            cArr12[3] = (char) (cArr12[4] ^ 13);
            cArr12[5] = (char) (cArr12[0] ^ 13);
            cArr12[6] = (char) (cArr12[5] ^ '\t');
            JsonUtils.putValue(jSONObject, new String(cArr12).intern(), i5);
        }
        char[] cArr13 = new char[10];
        cArr13[8] = (char) (14694 ^ 14593);
        cArr13[2] = (char) (cArr13[8] ^ 11);
        cArr13[9] = (char) (cArr13[2] ^ '\t');
        cArr13[4] = (char) (cArr13[8] ^ 6);
        cArr13[5] = (char) (cArr13[9] ^ 6);
        cArr13[3] = (char) (cArr13[2] ^ '<');
        cArr13[0] = (char) (cArr13[5] ^ 22);
        cArr13[6] = (char) (cArr13[9] ^ 14);
        cArr13[1] = (char) (cArr13[2] ^ 30);
        cArr13[7] = (char) (cArr13[9] ^ 4);
        // urlPackage goes to putJsonModel with no null check here, unlike every other field; what
        // happens for a null package is decided inside JsonUtils.putJsonModel.
        JsonUtils.putJsonModel(jSONObject, new String(cArr13).intern(), impInfo.urlPackage);
        String str2 = impInfo.promoteId;
        // Reuses the shared empty string from above, so promoteId null and promoteId empty are
        // both skipped.
        if (str2 != null && !str2.equals(intern)) {
            char[] cArr14 = new char[9];
            cArr14[7] = (char) (2210 ^ 2283);
            cArr14[8] = (char) (cArr14[7] ^ 45);
            cArr14[0] = (char) (cArr14[7] ^ 57);
            cArr14[2] = (char) (cArr14[7] ^ 38);
            cArr14[6] = (char) (cArr14[2] ^ 10);
            cArr14[4] = (char) (cArr14[2] ^ 0);
            cArr14[3] = (char) (cArr14[2] ^ 2);
            cArr14[1] = (char) (cArr14[8] ^ 22);
            cArr14[5] = (char) (cArr14[1] ^ 6);
            JsonUtils.putValue(jSONObject, new String(cArr14).intern(), impInfo.promoteId);
        }
        String str3 = impInfo.comment;
        // comment is skipped when null or empty, matching the mapping in parseInfo.
        if (str3 != null && !str3.equals(intern)) {
            char[] cArr15 = new char[7];
            cArr15[4] = (char) (28415 ^ 28314);
            cArr15[3] = (char) (cArr15[4] ^ '\b');
            cArr15[0] = (char) (cArr15[3] ^ 14);
            cArr15[2] = (char) (cArr15[0] ^ 14);
            cArr15[1] = (char) (cArr15[0] ^ '\f');
            cArr15[5] = (char) (cArr15[4] ^ 11);
            cArr15[6] = (char) (cArr15[0] ^ 23);
            JsonUtils.putValue(jSONObject, new String(cArr15).intern(), impInfo.comment);
        }
        String str4 = impInfo.backUrl;
        // backUrl follows the same rule; its text is written without any URL check.
        if (str4 != null && !str4.equals(intern)) {
            char[] cArr16 = new char[7];
            cArr16[4] = (char) (17657 ^ 17580);
            cArr16[1] = (char) (cArr16[4] ^ '4');
            cArr16[6] = (char) (cArr16[4] ^ 57);
            cArr16[5] = (char) (cArr16[4] ^ '\'');
            cArr16[0] = (char) (cArr16[5] ^ 16);
            cArr16[3] = (char) (cArr16[6] ^ 7);
            cArr16[2] = (char) (cArr16[1] ^ 2);
            JsonUtils.putValue(jSONObject, new String(cArr16).intern(), impInfo.backUrl);
        }
        // The two userCommRate fields are guarded separately, so one can appear in the output
        // without the other.
        if (impInfo.userCommRateBuying != 0) {
            char[] cArr17 = new char[18];
            cArr17[17] = (char) (31047 ^ 31008);
            cArr17[10] = (char) (cArr17[17] ^ 19);
            cArr17[6] = (char) (cArr17[17] ^ '\n');
            cArr17[8] = (char) (cArr17[6] ^ '?');
            cArr17[11] = (char) (cArr17[6] ^ '\b');
            cArr17[16] = (char) (cArr17[6] ^ 3);
            cArr17[14] = (char) (cArr17[17] ^ 30);
            cArr17[5] = (char) (cArr17[16] ^ 1);
            cArr17[12] = (char) (cArr17[14] ^ ';');
            cArr17[0] = (char) (cArr17[10] ^ 1);
            cArr17[13] = (char) (cArr17[5] ^ 26);
            cArr17[2] = (char) (cArr17[12] ^ '\'');
            cArr17[15] = (char) (cArr17[2] ^ '\f');
            cArr17[1] = (char) (cArr17[6] ^ 30);
            cArr17[3] = (char) (cArr17[6] ^ 31);
            cArr17[9] = (char) (cArr17[13] ^ 20);
            cArr17[7] = (char) (cArr17[16] ^ 3);
            cArr17[4] = (char) (cArr17[9] ^ '\"');
            JsonUtils.putValue(jSONObject, new String(cArr17).intern(), impInfo.userCommRateBuying);
        }
        if (impInfo.userCommRateSharing != 0) {
            char[] cArr18 = new char[19];
            cArr18[2] = (char) (3279 ^ 3242);
            cArr18[5] = (char) (cArr18[2] ^ '\n');
            cArr18[14] = (char) (cArr18[2] ^ 4);
            cArr18[16] = (char) (cArr18[14] ^ '\b');
            cArr18[12] = (char) (cArr18[16] ^ ':');
            cArr18[3] = (char) (cArr18[16] ^ 27);
            cArr18[9] = (char) (cArr18[2] ^ 4);
            cArr18[15] = (char) (cArr18[14] ^ 19);
            cArr18[11] = (char) (cArr18[5] ^ '\n');
            cArr18[0] = (char) (cArr18[12] ^ '&');
            cArr18[1] = (char) (cArr18[14] ^ 18);
            cArr18[13] = (char) (cArr18[15] ^ 26);
            cArr18[6] = (char) (cArr18[5] ^ 2);
            cArr18[10] = (char) (cArr18[14] ^ 21);
            cArr18[4] = (char) (cArr18[0] ^ '6');
            cArr18[8] = (char) (cArr18[4] ^ 17);
            cArr18[18] = (char) (cArr18[16] ^ 14);
            cArr18[7] = (char) (cArr18[5] ^ 2);
            cArr18[17] = (char) (cArr18[12] ^ '=');
            JsonUtils.putValue(jSONObject, new String(cArr18).intern(), impInfo.userCommRateSharing);
        }
        int i6 = impInfo.screenOrientation;
        // An orientation of 0 is omitted, so it reads back as 0 and is indistinguishable from a
        // model where the field was never set.
        if (i6 != 0) {
            char[] cArr19 = new char[17];
            cArr19[16] = (char) (-14400 ^ -14418);
            cArr19[12] = (char) (cArr19[16] ^ 15);
            cArr19[0] = (char) (cArr19[12] ^ 18);
            cArr19[15] = (char) (cArr19[16] ^ 1);
            cArr19[13] = (char) (cArr19[12] ^ 21);
            cArr19[9] = (char) (cArr19[16] ^ 11);
            cArr19[10] = (char) (cArr19[13] ^ 26);
            cArr19[8] = (char) (cArr19[16] ^ 7);
            cArr19[7] = (char) (cArr19[16] ^ 28);
            cArr19[4] = (char) (cArr19[15] ^ '\n');
            cArr19[11] = (char) (cArr19[4] ^ 17);
            cArr19[14] = (char) (cArr19[15] ^ 6);
            cArr19[6] = (char) (cArr19[9] ^ '*');
            cArr19[5] = (char) (cArr19[9] ^ 11);
            cArr19[2] = (char) (cArr19[12] ^ 19);
            cArr19[3] = (char) (cArr19[9] ^ 0);
            cArr19[1] = (char) (cArr19[6] ^ ',');
            JsonUtils.putValue(jSONObject, new String(cArr19).intern(), i6);
        }
        String str5 = impInfo.extraData;
        // extraData is the last field written; like the others, it is skipped when null or empty.
        if (str5 != null && !str5.equals(intern)) {
            char[] cArr20 = new char[9];
            cArr20[2] = (char) (-4999 ^ -5107);
            cArr20[6] = (char) (cArr20[2] ^ 21);
            cArr20[4] = (char) (cArr20[6] ^ 0);
            cArr20[5] = (char) (cArr20[6] ^ '%');
            cArr20[0] = (char) (cArr20[5] ^ '!');
            cArr20[3] = (char) (cArr20[0] ^ 23);
            cArr20[1] = (char) (cArr20[3] ^ '\n');
            cArr20[8] = (char) (cArr20[6] ^ 0);
            cArr20[7] = (char) (cArr20[6] ^ 21);
            JsonUtils.putValue(jSONObject, new String(cArr20).intern(), impInfo.extraData);
        }
        // Returns the caller's object when one was supplied, so the returned value and the
        // argument are the same instance in that case.
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException when jsonModel is not an ImpInfo. A null jsonModel
        // passes the cast: parseInfo then returns quietly if jSONObject is null, and throws
        // NullPointerException at the first field assignment otherwise.
        parseInfo((ImpInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast selects the private static overload that takes ImpInfo at compile time, so this
        // is not a recursive call. A null model fails at the first field read, after the target
        // object may already have been created.
        return toJson((ImpInfo) jsonModel, jSONObject);
    }
}
