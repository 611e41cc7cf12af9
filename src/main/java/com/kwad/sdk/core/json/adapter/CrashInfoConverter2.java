/*
 * Maps a CrashInfo's error code, error message, SDK type and five more string fields (process,
 * thread, version, package and app version) to and from a JSONObject. parseJson and toJson cast
 * the model to CrashInfo and hand it to parseFields or writeFields, which share no state. Each
 * field's key is rebuilt per call from a char array whose elements are chained XORs of one seeded
 * element, then interned. Reading fills every field from opt lookups, so missing keys give 0 or
 * the empty string. Writing adds only fields that are nonzero or non-empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.model.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes {@link CrashInfo} as JSON.
 * The JSON keys are assembled at runtime from XOR-encoded characters.
 */
public final class CrashInfoConverter2 implements JsonConverter {
    /**
     * A null object returns at once and leaves every CrashInfo field as it was. An empty object is
     * different: it resets all eight fields to 0 or the empty string.
     */
    private static void parseFields(CrashInfo crashInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[10];
        // Index 6 is the only element set from a constant. The next nine lines each read an
        // element written above, so moving a line earlier would read '\0' and change the key.
        cArr[6] = (char) (26890 ^ 26979);
        cArr[2] = (char) (cArr[6] ^ 7);
        cArr[8] = (char) (cArr[2] ^ 13);
        cArr[4] = (char) (cArr[8] ^ '0');
        cArr[1] = (char) (cArr[2] ^ 27);
        cArr[7] = (char) (cArr[6] ^ '\035');
        cArr[3] = (char) (cArr[1] ^ 22);
        cArr[5] = (char) (cArr[4] ^ '$');
        cArr[0] = (char) (cArr[3] ^ 5);
        cArr[9] = (char) (cArr[6] ^ 1);
        // optInt returns 0 when the key is absent or its value cannot be read as a number, so
        // errorCode is reassigned on every non-null parse.
        crashInfo.errorCode = jSONObject.optInt(new String(cArr).intern());
        char[] cArr2 = new char[13];
        // The same scheme builds a thirteen-character key, seeded at index 11, with the chain
        // running through indexes 2 and 7 before the rest.
        cArr2[11] = (char) (8351 ^ 8432);
        cArr2[2] = (char) (cArr2[11] ^ 1);
        cArr2[7] = (char) (cArr2[2] ^ 11);
        cArr2[8] = (char) (cArr2[7] ^ '\027');
        cArr2[6] = (char) (cArr2[7] ^ '3');
        cArr2[3] = (char) (cArr2[11] ^ '<');
        cArr2[10] = (char) (cArr2[7] ^ 12);
        cArr2[9] = (char) (cArr2[6] ^ '%');
        cArr2[1] = (char) (cArr2[2] ^ 7);
        cArr2[5] = (char) (cArr2[11] ^ 4);
        cArr2[0] = (char) (cArr2[11] ^ 2);
        cArr2[4] = (char) (cArr2[1] ^ 13);
        cArr2[12] = (char) (cArr2[6] ^ '8');
        crashInfo.errorMsg = jSONObject.optString(new String(cArr2).intern());
        // A JSON null reaches here as the text "null". It and an absent key both end as the empty
        // string, so a message that literally reads "null" is lost on parsing.
        if (JSONObject.NULL.toString().equals(crashInfo.errorMsg)) {
            crashInfo.errorMsg = new String(new char[0]).intern();
        }
        char[] cArr3 = new char[7];
        cArr3[2] = (char) (57669 ^ 57646);
        cArr3[4] = (char) (cArr3[2] ^ 18);
        cArr3[6] = (char) (cArr3[2] ^ 14);
        cArr3[5] = (char) (cArr3[4] ^ '\t');
        cArr3[1] = (char) (cArr3[6] ^ 1);
        cArr3[3] = (char) (cArr3[1] ^ '0');
        cArr3[0] = (char) (cArr3[4] ^ '\n');
        // sdkType is the second integer field, and like errorCode it becomes 0 when its key is
        // missing.
        crashInfo.sdkType = jSONObject.optInt(new String(cArr3).intern());
        char[] cArr4 = new char[5];
        cArr4[0] = (char) (54742 ^ 54715);
        cArr4[2] = (char) (cArr4[0] ^ 'X');
        cArr4[1] = (char) (cArr4[0] ^ '\t');
        cArr4[3] = (char) (cArr4[2] ^ 'c');
        cArr4[4] = (char) (cArr4[3] ^ 'a');
        // The five remaining string fields repeat one pattern: rebuild the key, call optString,
        // then map the "null" text to the empty string.
        crashInfo.processName = jSONObject.optString(new String(cArr4).intern());
        if (JSONObject.NULL.toString().equals(crashInfo.processName)) {
            crashInfo.processName = new String(new char[0]).intern();
        }
        char[] cArr5 = new char[5];
        cArr5[4] = (char) (4414 ^ 4358);
        cArr5[3] = (char) (cArr5[4] ^ 'n');
        cArr5[0] = (char) (cArr5[4] ^ 'U');
        cArr5[2] = (char) (cArr5[3] ^ 'c');
        cArr5[1] = (char) (cArr5[3] ^ '2');
        crashInfo.threadName = jSONObject.optString(new String(cArr5).intern());
        if (JSONObject.NULL.toString().equals(crashInfo.threadName)) {
            crashInfo.threadName = new String(new char[0]).intern();
        }
        char[] cArr6 = new char[7];
        cArr6[2] = (char) (53878 ^ 53764);
        cArr6[4] = (char) (cArr6[2] ^ 27);
        cArr6[3] = (char) (cArr6[2] ^ 1);
        cArr6[0] = (char) (cArr6[4] ^ '\037');
        cArr6[1] = (char) (cArr6[2] ^ 23);
        cArr6[6] = (char) (cArr6[3] ^ 29);
        cArr6[5] = (char) (cArr6[4] ^ 6);
        crashInfo.version = jSONObject.optString(new String(cArr6).intern());
        if (JSONObject.NULL.toString().equals(crashInfo.version)) {
            crashInfo.version = new String(new char[0]).intern();
        }
        char[] cArr7 = new char[5];
        cArr7[0] = (char) (60022 ^ 59904);
        cArr7[3] = (char) (cArr7[0] ^ 4);
        cArr7[2] = (char) (cArr7[0] ^ '#');
        cArr7[4] = (char) (cArr7[3] ^ 30);
        cArr7[1] = (char) (cArr7[4] ^ '[');
        crashInfo.packageName = jSONObject.optString(new String(cArr7).intern());
        if (JSONObject.NULL.toString().equals(crashInfo.packageName)) {
            crashInfo.packageName = new String(new char[0]).intern();
        }
        char[] cArr8 = new char[5];
        cArr8[1] = (char) (32199 ^ 32255);
        cArr8[3] = (char) (cArr8[1] ^ 'J');
        cArr8[2] = (char) (cArr8[3] ^ '\'');
        cArr8[4] = (char) (cArr8[3] ^ 30);
        cArr8[0] = (char) (cArr8[3] ^ 4);
        crashInfo.appVersion = jSONObject.optString(new String(cArr8).intern());
        if (JSONObject.NULL.toString().equals(crashInfo.appVersion)) {
            crashInfo.appVersion = new String(new char[0]).intern();
        }
    }

    /**
     * When a target object is passed in, fields are added to it and that same object is returned.
     * Only a null target gets a fresh JSONObject.
     */
    private static JSONObject writeFields(CrashInfo crashInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is treated as unset and not written. For example, errorCode 0 with errorMsg ""
        // yields no entry for either, and parseFields on that output restores 0 and "", so the
        // round trip still matches.
        if (crashInfo.errorCode != 0) {
            char[] cArr = new char[10];
            // This chain starts from a different constant and order than the one in parseFields;
            // only its resulting string is used as the key.
            cArr[6] = (char) (9906 ^ 9947);
            cArr[1] = (char) (cArr[6] ^ 28);
            cArr[8] = (char) (cArr[6] ^ '\n');
            cArr[9] = (char) (cArr[6] ^ 1);
            cArr[5] = (char) (cArr[6] ^ 30);
            cArr[3] = (char) (cArr[9] ^ 11);
            cArr[0] = (char) (cArr[6] ^ 15);
            cArr[4] = (char) (cArr[8] ^ '0');
            cArr[2] = (char) (cArr[6] ^ 7);
            cArr[7] = (char) (cArr[3] ^ 23);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), crashInfo.errorCode);
        }
        // A null or empty string is skipped, so writing never emits an entry whose value is empty
        // for this field.
        if (!(crashInfo.errorMsg == null || crashInfo.errorMsg.equals(new String(new char[0]).intern()))) {
            char[] cArr2 = new char[13];
            cArr2[11] = (char) (6253 ^ 6146);
            cArr2[8] = (char) (cArr2[11] ^ 29);
            cArr2[9] = (char) (cArr2[11] ^ 28);
            cArr2[2] = (char) (cArr2[11] ^ 1);
            cArr2[6] = (char) (cArr2[8] ^ '$');
            cArr2[10] = (char) (cArr2[6] ^ '?');
            cArr2[12] = (char) (cArr2[8] ^ 28);
            cArr2[1] = (char) (cArr2[12] ^ 7);
            cArr2[3] = (char) (cArr2[2] ^ '=');
            cArr2[0] = (char) (cArr2[3] ^ '>');
            cArr2[7] = (char) (cArr2[12] ^ 11);
            cArr2[5] = (char) (cArr2[1] ^ 2);
            cArr2[4] = (char) (cArr2[2] ^ '\n');
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), crashInfo.errorMsg);
        }
        // sdkType follows the errorCode rule, so a value of 0 is omitted.
        if (crashInfo.sdkType != 0) {
            char[] cArr3 = new char[7];
            cArr3[1] = (char) (56267 ^ 56239);
            cArr3[3] = (char) (cArr3[1] ^ '0');
            cArr3[4] = (char) (cArr3[1] ^ 29);
            cArr3[0] = (char) (cArr3[4] ^ '\n');
            cArr3[5] = (char) (cArr3[1] ^ 20);
            cArr3[2] = (char) (cArr3[3] ^ '?');
            cArr3[6] = (char) (cArr3[2] ^ 14);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), crashInfo.sdkType);
        }
        // The five remaining string fields each have their own null-or-empty check, so any subset
        // of them may appear in the output.
        if (!(crashInfo.processName == null || crashInfo.processName.equals(new String(new char[0]).intern()))) {
            char[] cArr4 = new char[5];
            cArr4[3] = (char) (53877 ^ 53795);
            cArr4[2] = (char) (cArr4[3] ^ 'c');
            cArr4[4] = (char) (cArr4[3] ^ 'a');
            cArr4[1] = (char) (cArr4[3] ^ '2');
            cArr4[0] = (char) (cArr4[3] ^ ';');
            JsonUtils.putValue(jSONObject, new String(cArr4).intern(), crashInfo.processName);
        }
        if (!(crashInfo.threadName == null || crashInfo.threadName.equals(new String(new char[0]).intern()))) {
            char[] cArr5 = new char[5];
            cArr5[3] = (char) (22157 ^ 22235);
            cArr5[2] = (char) (cArr5[3] ^ 'c');
            cArr5[1] = (char) (cArr5[2] ^ 'Q');
            cArr5[0] = (char) (cArr5[1] ^ '\t');
            cArr5[4] = (char) (cArr5[0] ^ 'U');
            JsonUtils.putValue(jSONObject, new String(cArr5).intern(), crashInfo.threadName);
        }
        if (!(crashInfo.version == null || crashInfo.version.equals(new String(new char[0]).intern()))) {
            char[] cArr6 = new char[7];
            cArr6[1] = (char) (50561 ^ 50660);
            cArr6[6] = (char) (cArr6[1] ^ 11);
            cArr6[3] = (char) (cArr6[1] ^ 22);
            cArr6[4] = (char) (cArr6[1] ^ '\f');
            cArr6[0] = (char) (cArr6[1] ^ 19);
            cArr6[5] = (char) (cArr6[6] ^ 1);
            cArr6[2] = (char) (cArr6[1] ^ 23);
            JsonUtils.putValue(jSONObject, new String(cArr6).intern(), crashInfo.version);
        }
        if (!(crashInfo.packageName == null || crashInfo.packageName.equals(new String(new char[0]).intern()))) {
            char[] cArr7 = new char[5];
            cArr7[1] = (char) (28296 ^ 28351);
            cArr7[4] = (char) (cArr7[1] ^ '[');
            cArr7[3] = (char) (cArr7[4] ^ 30);
            cArr7[0] = (char) (cArr7[1] ^ 'A');
            cArr7[2] = (char) (cArr7[3] ^ '\'');
            JsonUtils.putValue(jSONObject, new String(cArr7).intern(), crashInfo.packageName);
        }
        if (!(crashInfo.appVersion == null || crashInfo.appVersion.equals(new String(new char[0]).intern()))) {
            char[] cArr8 = new char[5];
            cArr8[0] = (char) (13286 ^ 13200);
            cArr8[3] = (char) (cArr8[0] ^ 4);
            cArr8[4] = (char) (cArr8[0] ^ 26);
            cArr8[2] = (char) (cArr8[0] ^ '#');
            cArr8[1] = (char) (cArr8[3] ^ 'J');
            JsonUtils.putValue(jSONObject, new String(cArr8).intern(), crashInfo.appVersion);
        }
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException when the model is not a CrashInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((CrashInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((CrashInfo) jsonModel, jSONObject);
    }
}
