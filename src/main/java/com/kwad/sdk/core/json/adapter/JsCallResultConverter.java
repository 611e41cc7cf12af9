/*
 * Converts a JsCallResult to and from an org.json JSONObject, covering its errorCode, extraCode,
 * extraValue and extraFlag fields. parseJson and toJson cast the generic JsonModel and hand off to
 * readFields and writeFields. Each JSON key is rebuilt character by character in a char array and
 * interned just before use. Reading fills every field and falls back to the org.json defaults for
 * absent keys, while writing skips fields that still hold their default, so both directions agree
 * on what an absent key means.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.model.JsCallResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsCallResultConverter implements JsonConverter {
    // JSON keys are assembled at runtime from XOR-encoded characters.
    private static void readFields(JsCallResult body, JSONObject json) {
        // A null object leaves body exactly as it was, with no field reset to a default, so
        // callers cannot use a null source to clear a model.
        if (json == null) {
            return;
        }
        // One slot is seeded from the XOR of two constants, and every other slot is XORed from a
        // slot filled on an earlier line; moving a line above its source would read the array's
        // default zero char and change the key.
        char[] errorCodeKey = new char[9];
        errorCodeKey[8] = (char) (0xffffab42 ^ 0xffffab27);
        errorCodeKey[3] = (char) (errorCodeKey[8] ^ '\n');
        errorCodeKey[7] = (char) (errorCodeKey[8] ^ 1);
        errorCodeKey[6] = (char) (errorCodeKey[7] ^ 11);
        errorCodeKey[1] = (char) (errorCodeKey[7] ^ 22);
        errorCodeKey[0] = (char) (errorCodeKey[6] ^ '\n');
        errorCodeKey[4] = (char) (errorCodeKey[6] ^ 29);
        errorCodeKey[2] = (char) (errorCodeKey[1] ^ 0);
        errorCodeKey[5] = (char) (errorCodeKey[8] ^ 38);
        // With org.json, optInt gives 0 when the key is missing or not numeric, and truncates a
        // stored 3.9 to 3.
        body.errorCode = json.optInt(new String(errorCodeKey).intern());
        char[] extraCodeKey = new char[5];
        extraCodeKey[4] = (char) (0xffffccf2 ^ 0xffffcc93);
        extraCodeKey[1] = (char) (extraCodeKey[4] ^ 25);
        extraCodeKey[0] = (char) (extraCodeKey[4] ^ 4);
        extraCodeKey[2] = (char) (extraCodeKey[4] ^ 21);
        extraCodeKey[3] = (char) (extraCodeKey[1] ^ '\n');
        body.extraCode = json.optInt(new String(extraCodeKey).intern());
        char[] extraValueKey = new char[12];
        extraValueKey[11] = (char) (0xfffffb20 ^ 0xfffffb4e);
        extraValueKey[0] = (char) (extraValueKey[11] ^ 30);
        extraValueKey[4] = (char) (extraValueKey[0] ^ 52);
        extraValueKey[7] = (char) (extraValueKey[11] ^ 15);
        extraValueKey[8] = (char) (extraValueKey[7] ^ 21);
        extraValueKey[5] = (char) (extraValueKey[8] ^ 1);
        extraValueKey[3] = (char) (extraValueKey[4] ^ 61);
        extraValueKey[9] = (char) (extraValueKey[11] ^ 7);
        extraValueKey[2] = (char) (extraValueKey[5] ^ 20);
        extraValueKey[1] = (char) (extraValueKey[11] ^ 2);
        extraValueKey[6] = (char) (extraValueKey[7] ^ 19);
        extraValueKey[10] = (char) (extraValueKey[2] ^ 14);
        // extraValue is a long, so optLong keeps values beyond the int range that optInt would cut
        // off.
        body.extraValue = json.optLong(new String(extraValueKey).intern());
        char[] extraFlagKey = new char[17];
        extraFlagKey[9] = (char) (0x52e8 ^ 0x529a);
        extraFlagKey[3] = (char) (extraFlagKey[9] ^ 17);
        extraFlagKey[0] = (char) (extraFlagKey[3] ^ 0);
        extraFlagKey[7] = (char) (extraFlagKey[9] ^ 5);
        extraFlagKey[12] = (char) (extraFlagKey[3] ^ 10);
        extraFlagKey[16] = (char) (extraFlagKey[9] ^ 21);
        extraFlagKey[5] = (char) (extraFlagKey[0] ^ 49);
        extraFlagKey[13] = (char) (extraFlagKey[3] ^ 2);
        extraFlagKey[10] = (char) (extraFlagKey[0] ^ 7);
        extraFlagKey[2] = (char) (extraFlagKey[12] ^ 0);
        extraFlagKey[1] = (char) (extraFlagKey[16] ^ 11);
        extraFlagKey[6] = (char) (extraFlagKey[3] ^ 6);
        extraFlagKey[15] = (char) (extraFlagKey[10] ^ 11);
        extraFlagKey[11] = (char) (extraFlagKey[16] ^ 35);
        extraFlagKey[8] = (char) (extraFlagKey[1] ^ 13);
        extraFlagKey[14] = (char) (extraFlagKey[9] ^ 30);
        extraFlagKey[4] = (char) (extraFlagKey[12] ^ 2);
        // An absent key gives false, which matches writeFields omitting the key when the flag is
        // false.
        body.extraFlag = json.optBoolean(new String(extraFlagKey).intern());
    }

    /**
     * Adds keys to the caller's object when one is given, so existing entries are kept and the
     * same instance is returned.
     */
    private static JSONObject writeFields(JsCallResult body, JSONObject json) {
        if (json == null) {
            // Without a target object a fresh one is created, so the result is never null.
            json = new JSONObject();
        }
        // Zero-valued numbers and false flags are not written: errorCode 0 with extraFlag true
        // yields a single entry, and parsing that back restores errorCode 0 through optInt's
        // default.
        if (body.errorCode != 0) {
            // These keys are built by their own XOR chains, separate from the arrays in
            // readFields.
            char[] errorCodeKey = new char[9];
            errorCodeKey[6] = (char) (0xffff8fba ^ 0xffff8fd5);
            errorCodeKey[1] = (char) (errorCodeKey[6] ^ 29);
            errorCodeKey[7] = (char) (errorCodeKey[6] ^ 11);
            errorCodeKey[4] = (char) (errorCodeKey[7] ^ 22);
            errorCodeKey[8] = (char) (errorCodeKey[4] ^ 23);
            errorCodeKey[3] = (char) (errorCodeKey[6] ^ 0);
            errorCodeKey[5] = (char) (errorCodeKey[1] ^ 49);
            errorCodeKey[0] = (char) (errorCodeKey[4] ^ 23);
            errorCodeKey[2] = (char) (errorCodeKey[1] ^ 0);
            JsonUtils.putValue(json, new String(errorCodeKey).intern(), body.errorCode);
        }
        if (body.extraCode != 0) {
            char[] extraCodeKey = new char[5];
            extraCodeKey[3] = (char) (0xffffd555 ^ 0xffffd527);
            extraCodeKey[1] = (char) (extraCodeKey[3] ^ 10);
            extraCodeKey[4] = (char) (extraCodeKey[1] ^ 25);
            extraCodeKey[0] = (char) (extraCodeKey[4] ^ 4);
            extraCodeKey[2] = (char) (extraCodeKey[1] ^ 12);
            JsonUtils.putValue(json, new String(extraCodeKey).intern(), body.extraCode);
        }
        if (body.extraValue != 0) {
            char[] extraValueKey = new char[12];
            extraValueKey[5] = (char) (0xffffb985 ^ 0xffffb9f0);
            extraValueKey[9] = (char) (extraValueKey[5] ^ 28);
            extraValueKey[0] = (char) (extraValueKey[5] ^ 5);
            extraValueKey[10] = (char) (extraValueKey[0] ^ 31);
            extraValueKey[2] = (char) (extraValueKey[9] ^ 8);
            extraValueKey[4] = (char) (extraValueKey[5] ^ 49);
            extraValueKey[11] = (char) (extraValueKey[10] ^ 1);
            extraValueKey[6] = (char) (extraValueKey[10] ^ 29);
            extraValueKey[3] = (char) (extraValueKey[2] ^ 24);
            extraValueKey[8] = (char) (extraValueKey[3] ^ 13);
            extraValueKey[7] = (char) (extraValueKey[2] ^ 0);
            extraValueKey[1] = (char) (extraValueKey[10] ^ 3);
            JsonUtils.putValue(json, new String(extraValueKey).intern(), body.extraValue);
        }
        if (body.extraFlag) {
            char[] extraFlagKey = new char[17];
            extraFlagKey[5] = (char) (0x9d2 ^ 0x980);
            extraFlagKey[16] = (char) (extraFlagKey[5] ^ 53);
            extraFlagKey[4] = (char) (extraFlagKey[16] ^ 12);
            extraFlagKey[13] = (char) (extraFlagKey[5] ^ 51);
            extraFlagKey[11] = (char) (extraFlagKey[4] ^ 47);
            extraFlagKey[0] = (char) (extraFlagKey[13] ^ 2);
            extraFlagKey[9] = (char) (extraFlagKey[0] ^ 17);
            extraFlagKey[2] = (char) (extraFlagKey[11] ^ 45);
            extraFlagKey[3] = (char) (extraFlagKey[13] ^ 2);
            extraFlagKey[14] = (char) (extraFlagKey[4] ^ 7);
            extraFlagKey[8] = (char) (extraFlagKey[5] ^ 51);
            extraFlagKey[1] = (char) (extraFlagKey[4] ^ 7);
            extraFlagKey[7] = (char) (extraFlagKey[3] ^ 20);
            extraFlagKey[15] = (char) (extraFlagKey[9] ^ 29);
            extraFlagKey[10] = (char) (extraFlagKey[13] ^ 5);
            extraFlagKey[6] = (char) (extraFlagKey[7] ^ 18);
            extraFlagKey[12] = (char) (extraFlagKey[16] ^ 14);
            // Only reached when extraFlag is true, so the value stored here is always true.
            JsonUtils.putValue(json, new String(extraFlagKey).intern(), body.extraFlag);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel body, JSONObject json) {
        // Any JsonModel that is not a JsCallResult fails this cast with a ClassCastException.
        readFields((JsCallResult) body, json);
    }

    @Override
    public final JSONObject toJson(JsonModel body, JSONObject json) {
        // Returns whatever writeFields returns: the caller's object, or a new one when null was
        // passed.
        return writeFields((JsCallResult) body, json);
    }
}
