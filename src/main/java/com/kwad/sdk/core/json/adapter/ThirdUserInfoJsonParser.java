/*
 * Maps five third-party user fields of ThirdUserInfo to and from a JSONObject: three are read with
 * optString and two with optInt. parseJson and toJson cast the generic JsonModel and delegate to
 * the private static readFromJson and writeToJson, which rebuild each JSON key in a char array
 * just before using it. Reading turns an absent key into an empty string or zero, and turns
 * JSONObject.NULL's text into an empty string. Writing skips any field that is null, empty or
 * zero, so those defaults are left out rather than emitted.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.request.model.ThirdUserInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class ThirdUserInfoJsonParser implements JsonConverter {
    /**
     * Returns without touching info when json is null. Otherwise all five fields are overwritten,
     * even when their keys are absent.
     */
    private static void readFromJson(ThirdUserInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // each JSON key is assembled at runtime from xor-masked chars
        char[] thirdInfoKey = new char[11];
        thirdInfoKey[5] = (char) (0xffffaf8d ^ 0xffffafd8);
        thirdInfoKey[6] = (char) (thirdInfoKey[5] ^ 0x26);
        thirdInfoKey[9] = (char) (thirdInfoKey[6] ^ 0x3a);
        thirdInfoKey[2] = (char) (thirdInfoKey[9] ^ 0x20);
        thirdInfoKey[7] = (char) (thirdInfoKey[5] ^ 0x30);
        thirdInfoKey[10] = (char) (thirdInfoKey[6] ^ 0x17);
        thirdInfoKey[0] = (char) (thirdInfoKey[10] ^ 0x10);
        thirdInfoKey[4] = (char) (thirdInfoKey[2] ^ 0xd);
        thirdInfoKey[8] = (char) (thirdInfoKey[4] ^ 0x16);
        thirdInfoKey[1] = (char) (thirdInfoKey[6] ^ 0x1b);
        thirdInfoKey[3] = (char) (thirdInfoKey[4] ^ 0x16);
        // optString gives an empty string for a missing key and the text form of any other value.
        // Depending on the org.json implementation, a JSON null can arrive as JSONObject.NULL's
        // text, which the next check maps to empty.
        info.thirdInfo = json.optString(new String(thirdInfoKey).intern());
        // The comparison is by content, so a real string value equal to that same text is also
        // cleared.
        if (JSONObject.NULL.toString().equals(info.thirdInfo)) {
            info.thirdInfo = new String(new char[0]).intern();
        }
        char[] thirdExtraInfoKey = new char[13];
        thirdExtraInfoKey[12] = (char) (0xffffa5a1 ^ 0xffffa5c4);
        thirdExtraInfoKey[6] = (char) (thirdExtraInfoKey[12] ^ 0x16);
        thirdExtraInfoKey[10] = (char) (thirdExtraInfoKey[6] ^ 0x12);
        thirdExtraInfoKey[11] = (char) (thirdExtraInfoKey[12] ^ 8);
        thirdExtraInfoKey[4] = (char) (thirdExtraInfoKey[12] ^ 1);
        thirdExtraInfoKey[2] = (char) (thirdExtraInfoKey[4] ^ 0xd);
        thirdExtraInfoKey[5] = (char) (thirdExtraInfoKey[2] ^ 0x3c);
        thirdExtraInfoKey[0] = (char) (thirdExtraInfoKey[4] ^ 0x10);
        thirdExtraInfoKey[9] = (char) (thirdExtraInfoKey[10] ^ 0x2f);
        thirdExtraInfoKey[1] = (char) (thirdExtraInfoKey[4] ^ 0xc);
        thirdExtraInfoKey[8] = (char) (thirdExtraInfoKey[5] ^ 0x27);
        thirdExtraInfoKey[7] = (char) (thirdExtraInfoKey[12] ^ 0);
        thirdExtraInfoKey[3] = (char) (thirdExtraInfoKey[2] ^ 0x1b);
        // Same missing-key and null handling as thirdInfo above.
        info.thirdExtraInfo = json.optString(new String(thirdExtraInfoKey).intern());
        if (JSONObject.NULL.toString().equals(info.thirdExtraInfo)) {
            info.thirdExtraInfo = new String(new char[0]).intern();
        }
        char[] thirdAgeKey = new char[8];
        thirdAgeKey[0] = (char) (0x7716 ^ 0x7762);
        thirdAgeKey[7] = (char) (thirdAgeKey[0] ^ 0x11);
        thirdAgeKey[5] = (char) (thirdAgeKey[0] ^ 0x35);
        thirdAgeKey[2] = (char) (thirdAgeKey[7] ^ 0xc);
        thirdAgeKey[3] = (char) (thirdAgeKey[7] ^ 0x17);
        thirdAgeKey[4] = (char) (thirdAgeKey[2] ^ 0xd);
        thirdAgeKey[6] = (char) (thirdAgeKey[0] ^ 0x13);
        thirdAgeKey[1] = (char) (thirdAgeKey[3] ^ 0x1a);
        // optInt yields 0 for a missing value or one that cannot be read as a number. writeToJson
        // treats 0 as unset, so an age of 0 read here is dropped on the next write.
        info.thirdAge = json.optInt(new String(thirdAgeKey).intern());
        char[] thirdGenderKey = new char[11];
        thirdGenderKey[1] = (char) (0xffffc4f7 ^ 0xffffc49f);
        thirdGenderKey[9] = (char) (thirdGenderKey[1] ^ 0xd);
        thirdGenderKey[4] = (char) (thirdGenderKey[1] ^ 0xc);
        thirdGenderKey[5] = (char) (thirdGenderKey[1] ^ 0x2f);
        thirdGenderKey[8] = (char) (thirdGenderKey[4] ^ 0);
        thirdGenderKey[2] = (char) (thirdGenderKey[4] ^ 0xd);
        thirdGenderKey[0] = (char) (thirdGenderKey[4] ^ 0x10);
        thirdGenderKey[7] = (char) (thirdGenderKey[5] ^ 0x29);
        thirdGenderKey[10] = (char) (thirdGenderKey[7] ^ 0x1c);
        thirdGenderKey[6] = (char) (thirdGenderKey[9] ^ 0);
        thirdGenderKey[3] = (char) (thirdGenderKey[5] ^ 0x35);
        // Same 0 default as thirdAge, so after reading, an absent gender and one sent as 0 cannot
        // be told apart.
        info.thirdGender = json.optInt(new String(thirdGenderKey).intern());
        char[] thirdInterestKey = new char[13];
        thirdInterestKey[10] = (char) (0xffff922b ^ 0xffff924e);
        thirdInterestKey[9] = (char) (thirdInterestKey[10] ^ 0x17);
        thirdInterestKey[6] = (char) (thirdInterestKey[9] ^ 0x1c);
        thirdInterestKey[1] = (char) (thirdInterestKey[10] ^ 0xd);
        thirdInterestKey[2] = (char) (thirdInterestKey[9] ^ 0x1b);
        thirdInterestKey[3] = (char) (thirdInterestKey[9] ^ 0);
        thirdInterestKey[4] = (char) (thirdInterestKey[10] ^ 1);
        thirdInterestKey[0] = (char) (thirdInterestKey[6] ^ 0x1a);
        thirdInterestKey[8] = (char) (thirdInterestKey[9] ^ 0x17);
        thirdInterestKey[12] = (char) (thirdInterestKey[6] ^ 0x1a);
        thirdInterestKey[5] = (char) (thirdInterestKey[10] ^ 0x2c);
        thirdInterestKey[11] = (char) (thirdInterestKey[8] ^ 0x16);
        thirdInterestKey[7] = (char) (thirdInterestKey[3] ^ 6);
        // Third string field; it gets the same empty default and the same null-text clearing as
        // the other two.
        info.thirdInterest = json.optString(new String(thirdInterestKey).intern());
        if (JSONObject.NULL.toString().equals(info.thirdInterest)) {
            info.thirdInterest = new String(new char[0]).intern();
        }
    }

    /**
     * Writes only fields that carry a value, into the given object or into a new one when json is
     * null, and leaves other keys already in json as they are. Worked round trip: reading JSON
     * whose thirdAge key holds 0 and whose thirdInfo key holds null leaves thirdAge 0 and
     * thirdInfo empty, and writing then emits neither key.
     */
    private static JSONObject writeToJson(ThirdUserInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String thirdInfo = info.thirdInfo;
        char[] emptyChars = new char[0];
        // equals compares content, so interning this empty string makes no difference to the
        // checks below.
        String empty = new String(emptyChars).intern();
        // The null test comes first, so equals is never called on null. When thirdInfo is null or
        // empty, its key is left out.
        if (thirdInfo != null && !info.thirdInfo.equals(empty)) {
            char[] thirdInfoKey = new char[11];
            // This key chain differs from the one in readFromJson. Both must produce the same text
            // for a written value to be read back, and the same holds for every key built below.
            thirdInfoKey[0] = (char) (0xa3e ^ 0xa4a);
            thirdInfoKey[1] = (char) (thirdInfoKey[0] ^ 0x1c);
            thirdInfoKey[9] = (char) (thirdInfoKey[0] ^ 0x3d);
            thirdInfoKey[2] = (char) (thirdInfoKey[0] ^ 0x1d);
            thirdInfoKey[6] = (char) (thirdInfoKey[2] ^ 0x1a);
            thirdInfoKey[4] = (char) (thirdInfoKey[9] ^ 0x2d);
            thirdInfoKey[7] = (char) (thirdInfoKey[6] ^ 0x16);
            thirdInfoKey[3] = (char) (thirdInfoKey[1] ^ 0x1a);
            thirdInfoKey[5] = (char) (thirdInfoKey[1] ^ 0x3d);
            thirdInfoKey[10] = (char) (thirdInfoKey[1] ^ 0xc);
            thirdInfoKey[8] = (char) (thirdInfoKey[10] ^ 0x16);
            JsonHelper.putValue(json, new String(thirdInfoKey).intern(), info.thirdInfo);
        }
        // Same null-then-empty guard as thirdInfo.
        if (info.thirdExtraInfo != null && !info.thirdExtraInfo.equals(empty)) {
            char[] thirdExtraInfoKey = new char[13];
            thirdExtraInfoKey[5] = (char) (0x4ea2 ^ 0x4ef7);
            thirdExtraInfoKey[4] = (char) (thirdExtraInfoKey[5] ^ 0x31);
            thirdExtraInfoKey[11] = (char) (thirdExtraInfoKey[4] ^ 9);
            thirdExtraInfoKey[12] = (char) (thirdExtraInfoKey[11] ^ 8);
            thirdExtraInfoKey[1] = (char) (thirdExtraInfoKey[5] ^ 0x3d);
            thirdExtraInfoKey[9] = (char) (thirdExtraInfoKey[5] ^ 0x1b);
            thirdExtraInfoKey[8] = (char) (thirdExtraInfoKey[11] ^ 0x1f);
            thirdExtraInfoKey[10] = (char) (thirdExtraInfoKey[12] ^ 4);
            thirdExtraInfoKey[2] = (char) (thirdExtraInfoKey[10] ^ 8);
            thirdExtraInfoKey[3] = (char) (thirdExtraInfoKey[10] ^ 0x13);
            thirdExtraInfoKey[6] = (char) (thirdExtraInfoKey[2] ^ 0x1a);
            thirdExtraInfoKey[0] = (char) (thirdExtraInfoKey[11] ^ 0x19);
            thirdExtraInfoKey[7] = (char) (thirdExtraInfoKey[0] ^ 0x11);
            JsonHelper.putValue(json, new String(thirdExtraInfoKey).intern(), info.thirdExtraInfo);
        }
        // Only 0 is skipped; negative ages are written as they are. For example, thirdAge -1 is
        // emitted and thirdAge 0 is not.
        if (info.thirdAge != 0) {
            char[] thirdAgeKey = new char[8];
            thirdAgeKey[4] = (char) (0x6073 ^ 0x6017);
            thirdAgeKey[3] = (char) (thirdAgeKey[4] ^ 0x16);
            thirdAgeKey[2] = (char) (thirdAgeKey[3] ^ 0x1b);
            thirdAgeKey[1] = (char) (thirdAgeKey[4] ^ 0xc);
            thirdAgeKey[5] = (char) (thirdAgeKey[3] ^ 0x33);
            thirdAgeKey[6] = (char) (thirdAgeKey[2] ^ 0xe);
            thirdAgeKey[0] = (char) (thirdAgeKey[5] ^ 0x35);
            thirdAgeKey[7] = (char) (thirdAgeKey[6] ^ 2);
            JsonHelper.putValue(json, new String(thirdAgeKey).intern(), info.thirdAge);
        }
        // Same rule as thirdAge: any non-zero gender value is written and 0 is omitted.
        if (info.thirdGender != 0) {
            char[] thirdGenderKey = new char[11];
            thirdGenderKey[2] = (char) (0xffffe40a ^ 0xffffe463);
            thirdGenderKey[6] = (char) (thirdGenderKey[2] ^ 0xc);
            thirdGenderKey[8] = (char) (thirdGenderKey[2] ^ 0xd);
            thirdGenderKey[1] = (char) (thirdGenderKey[6] ^ 0xd);
            thirdGenderKey[5] = (char) (thirdGenderKey[6] ^ 0x22);
            thirdGenderKey[0] = (char) (thirdGenderKey[8] ^ 0x10);
            thirdGenderKey[10] = (char) (thirdGenderKey[6] ^ 0x17);
            thirdGenderKey[9] = (char) (thirdGenderKey[6] ^ 0);
            thirdGenderKey[4] = (char) (thirdGenderKey[8] ^ 0);
            thirdGenderKey[3] = (char) (thirdGenderKey[1] ^ 0x1a);
            thirdGenderKey[7] = (char) (thirdGenderKey[6] ^ 0xb);
            JsonHelper.putValue(json, new String(thirdGenderKey).intern(), info.thirdGender);
        }
        // Last string field, guarded like the other two.
        if (info.thirdInterest != null && !info.thirdInterest.equals(empty)) {
            char[] thirdInterestKey = new char[13];
            thirdInterestKey[2] = (char) (0xffffd6df ^ 0xffffd6b6);
            thirdInterestKey[1] = (char) (thirdInterestKey[2] ^ 1);
            thirdInterestKey[8] = (char) (thirdInterestKey[2] ^ 0xc);
            thirdInterestKey[0] = (char) (thirdInterestKey[2] ^ 0x1d);
            thirdInterestKey[10] = (char) (thirdInterestKey[1] ^ 0xd);
            thirdInterestKey[5] = (char) (thirdInterestKey[10] ^ 0x2c);
            thirdInterestKey[7] = (char) (thirdInterestKey[5] ^ 0x3d);
            thirdInterestKey[12] = (char) (thirdInterestKey[2] ^ 0x1d);
            thirdInterestKey[9] = (char) (thirdInterestKey[8] ^ 0x17);
            thirdInterestKey[4] = (char) (thirdInterestKey[9] ^ 0x16);
            thirdInterestKey[6] = (char) (thirdInterestKey[2] ^ 7);
            thirdInterestKey[11] = (char) (thirdInterestKey[12] ^ 7);
            thirdInterestKey[3] = (char) (thirdInterestKey[9] ^ 0);
            JsonHelper.putValue(json, new String(thirdInterestKey).intern(), info.thirdInterest);
        }
        // When a non-null json was passed in, this is that same instance, so the caller sees the
        // added keys on its own object.
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if any other JsonModel is passed in.
        readFromJson((ThirdUserInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        // Same cast requirement as parseJson; the result is the object that writeToJson filled.
        return writeToJson((ThirdUserInfo) jsonModel, json);
    }
}
