/*
 * Reads and writes the primaryValue and secondaryValue ints of a RewardInfo model through a
 * JSONObject. primaryValue is handled differently from the other fields in these converters. On
 * read, parseJson falls back to an int parsed from a one-character string when the key is missing.
 * On write, toJson always emits primaryValue, even when it is 0. secondaryValue defaults to 0 on
 * read and is written only when nonzero. Key strings are assembled on each call from XOR chains
 * and interned.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.model.RewardInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardInfoConverter
        implements JsonConverter {
    // JSON keys are assembled at runtime from XOR-masked char arrays
    @Override

    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast runs before the null check, so a wrong model type throws even for a null json.
        RewardInfo m = (RewardInfo) model;
        // With a null json nothing is read and both fields keep their values.
        if (json == null) return;
        char[] defaultChars = {(char) (0xffff8d8b ^ 0xffff8db9)};
        String defaultText = new String(defaultChars).intern();
        // new Integer(String) parses the one-character text as a decimal number and the assignment
        // unboxes it. A non-digit character would throw NumberFormatException.
        int defaultValue = new Integer(defaultText);
        char[] primaryValueKey = new char[15];
        primaryValueKey[9] = (char) (0xffffb438 ^ 0xffffb44a);
        primaryValueKey[2] = (char) (primaryValueKey[9] ^ 6);
        primaryValueKey[5] = (char) (primaryValueKey[2] ^ 0x26);
        primaryValueKey[7] = (char) (primaryValueKey[2] ^ 3);
        primaryValueKey[14] = (char) (primaryValueKey[2] ^ 0x11);
        primaryValueKey[13] = (char) (primaryValueKey[7] ^ 7);
        primaryValueKey[11] = (char) (primaryValueKey[5] ^ 6);
        primaryValueKey[8] = (char) (primaryValueKey[14] ^ 4);
        primaryValueKey[1] = (char) (primaryValueKey[11] ^ 0x2c);
        primaryValueKey[3] = (char) (primaryValueKey[13] ^ 2);
        primaryValueKey[0] = (char) (primaryValueKey[9] ^ 0x17);
        primaryValueKey[6] = (char) (primaryValueKey[13] ^ 0x15);
        primaryValueKey[12] = (char) (primaryValueKey[2] ^ 0xd);
        primaryValueKey[10] = (char) (primaryValueKey[12] ^ 0x1d);
        primaryValueKey[4] = (char) (primaryValueKey[9] ^ 0x13);
        // When the key is absent or not numeric, primaryValue takes defaultValue instead of 0.
        m.primaryValue = json.optInt(new String(primaryValueKey).intern(), defaultValue);
        char[] secondaryValueKey = new char[17];
        secondaryValueKey[11] = (char) (0x1ee2 ^ 0x1eb1);
        secondaryValueKey[3] = (char) (secondaryValueKey[11] ^ 0x21);
        secondaryValueKey[5] = (char) (secondaryValueKey[11] ^ 1);
        secondaryValueKey[2] = (char) (secondaryValueKey[11] ^ 0x27);
        secondaryValueKey[6] = (char) (secondaryValueKey[2] ^ 0x11);
        secondaryValueKey[7] = (char) (secondaryValueKey[6] ^ 0x12);
        secondaryValueKey[16] = (char) (secondaryValueKey[6] ^ 0x16);
        secondaryValueKey[12] = (char) (secondaryValueKey[5] ^ 0x26);
        secondaryValueKey[0] = (char) (secondaryValueKey[5] ^ 0x37);
        secondaryValueKey[10] = (char) (secondaryValueKey[11] ^ 0x37);
        secondaryValueKey[14] = (char) (secondaryValueKey[10] ^ 0x10);
        secondaryValueKey[13] = (char) (secondaryValueKey[3] ^ 0x13);
        secondaryValueKey[4] = (char) (secondaryValueKey[10] ^ 5);
        secondaryValueKey[8] = (char) (secondaryValueKey[6] ^ 4);
        secondaryValueKey[9] = (char) (secondaryValueKey[7] ^ 5);
        secondaryValueKey[1] = (char) (secondaryValueKey[5] ^ 0x2a);
        secondaryValueKey[15] = (char) (secondaryValueKey[3] ^ 7);
        // secondaryValue falls back to 0, as the fields in the other converters do.
        m.secondaryValue = json.optInt(new String(secondaryValueKey).intern());
    }

    @Override

    public final JSONObject toJson(JsonModel model, JSONObject json) {
        RewardInfo m = (RewardInfo) model;
        // A null json is replaced by a new object. A supplied one is filled in place and returned.
        if (json == null) json = new JSONObject();
        // primaryValue has no nonzero check, so 0 is written too. If it were left out, parsing the
        // output would give defaultValue instead of the stored 0.
        char[] primaryValueKey = new char[15];
        primaryValueKey[13] = (char) (0xffffb70d ^ 0xffffb77d);
        primaryValueKey[8] = (char) (primaryValueKey[13] ^ 0x11);
        primaryValueKey[7] = (char) (primaryValueKey[8] ^ 0x16);
        primaryValueKey[1] = (char) (primaryValueKey[8] ^ 0x19);
        primaryValueKey[3] = (char) (primaryValueKey[1] ^ 0xa);
        primaryValueKey[11] = (char) (primaryValueKey[8] ^ 0x35);
        primaryValueKey[2] = (char) (primaryValueKey[11] ^ 0x20);
        primaryValueKey[10] = (char) (primaryValueKey[8] ^ 5);
        primaryValueKey[5] = (char) (primaryValueKey[7] ^ 0x25);
        primaryValueKey[6] = (char) (primaryValueKey[13] ^ 0x15);
        primaryValueKey[14] = (char) (primaryValueKey[11] ^ 0x31);
        primaryValueKey[4] = (char) (primaryValueKey[7] ^ 0x16);
        primaryValueKey[0] = (char) (primaryValueKey[13] ^ 0x15);
        primaryValueKey[12] = (char) (primaryValueKey[4] ^ 0x18);
        primaryValueKey[9] = (char) (primaryValueKey[6] ^ 0x17);
        JsonUtils.putValue(json, new String(primaryValueKey).intern(), m.primaryValue);
        // secondaryValue 0 is omitted and reads back as 0 through optInt, while 7 is written.
        if (m.secondaryValue != 0) {
            char[] secondaryValueKey = new char[17];
            secondaryValueKey[9] = (char) (0xffffec14 ^ 0xffffec66);
            secondaryValueKey[15] = (char) (secondaryValueKey[9] ^ 7);
            secondaryValueKey[7] = (char) (secondaryValueKey[9] ^ 5);
            secondaryValueKey[12] = (char) (secondaryValueKey[15] ^ 1);
            secondaryValueKey[4] = (char) (secondaryValueKey[7] ^ 0x16);
            secondaryValueKey[16] = (char) (secondaryValueKey[4] ^ 0x12);
            secondaryValueKey[2] = (char) (secondaryValueKey[16] ^ 7);
            // XOR with 0 makes index 13 a copy of index 4.
            secondaryValueKey[13] = (char) (secondaryValueKey[4] ^ 0);
            secondaryValueKey[11] = (char) (secondaryValueKey[2] ^ 0x27);
            secondaryValueKey[0] = (char) (secondaryValueKey[7] ^ 0x12);
            secondaryValueKey[10] = (char) (secondaryValueKey[11] ^ 0x37);
            secondaryValueKey[14] = (char) (secondaryValueKey[12] ^ 0);
            secondaryValueKey[3] = (char) (secondaryValueKey[2] ^ 6);
            secondaryValueKey[8] = (char) (secondaryValueKey[9] ^ 0x13);
            secondaryValueKey[6] = (char) (secondaryValueKey[4] ^ 4);
            secondaryValueKey[5] = (char) (secondaryValueKey[15] ^ 0x27);
            secondaryValueKey[1] = (char) (secondaryValueKey[12] ^ 0xc);
            JsonUtils.putValue(json, new String(secondaryValueKey).intern(), m.secondaryValue);
        }
        return json;
    }
}
