/*
 * Converts an InterstitialInfo to and from a JSONObject, handling its long field and its int
 * field. The JsonConverter methods cast the model and delegate to readFields and writeFields. Each
 * JSON key is rebuilt on every call by filling a char array through XORs that start from one seed
 * and then chain from earlier slots. The array is then turned into an interned String. Writing
 * skips zero values and reading treats an absent key as zero, so zero survives a write-then-read
 * cycle without any entry in the JSON.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.interstitial.info.InterstitialInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class InterstitialInfoJsonParser implements JsonConverter {
    /**
     * A null json is a no-op that keeps the current field values. For a non-null json both fields
     * are always reassigned, so a missing or unparsable key resets them to 0.
     */
    private static void readFields(InterstitialInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // JSON keys are assembled from XOR-encoded characters at runtime
        char[] longValueKey = new char[17];
        // Seventeen slots make a seventeen-character key. Derivations branch from slots set
        // earlier: slot 13 uses slot 4, which uses slot 15, which uses the seed slot 14. The
        // statement order therefore has to follow these dependencies.
        longValueKey[14] = (char) (0xffffc5c7 ^ 0xffffc5a6);
        longValueKey[15] = (char) (longValueKey[14] ^ 0xc);
        longValueKey[12] = (char) (longValueKey[15] ^ 0x1e);
        longValueKey[16] = (char) (longValueKey[15] ^ 0x1d);
        longValueKey[7] = (char) (longValueKey[12] ^ 4);
        longValueKey[9] = (char) (longValueKey[14] ^ 8);
        longValueKey[0] = (char) (longValueKey[14] ^ 0xd);
        longValueKey[1] = (char) (longValueKey[16] ^ 0x11);
        longValueKey[8] = (char) (longValueKey[16] ^ 0x24);
        longValueKey[4] = (char) (longValueKey[15] ^ 0x3e);
        longValueKey[10] = (char) (longValueKey[4] ^ 0x3e);
        longValueKey[5] = (char) (longValueKey[7] ^ 0x1f);
        longValueKey[3] = (char) (longValueKey[1] ^ 0x15);
        longValueKey[6] = (char) (longValueKey[1] ^ 0xe);
        longValueKey[11] = (char) (longValueKey[15] ^ 8);
        longValueKey[13] = (char) (longValueKey[4] ^ 0x27);
        longValueKey[2] = (char) (longValueKey[14] ^ 0x12);
        // intern() returns the canonical pooled copy, so repeated parses pass an equal, identical
        // String to optLong.
        info.longValue = json.optLong(new String(longValueKey).intern());
        char[] intValueKey = new char[20];
        // XOR with 0, as used for slots 13 and 19 below, is a plain copy, so those characters
        // equal slots 16 and 7.
        intValueKey[7] = (char) (0xffffb0e4 ^ 0xffffb090);
        intValueKey[18] = (char) (intValueKey[7] ^ 0x1a);
        intValueKey[16] = (char) (intValueKey[7] ^ 0x1b);
        intValueKey[13] = (char) (intValueKey[16] ^ 0);
        intValueKey[3] = (char) (intValueKey[16] ^ 0x1d);
        intValueKey[1] = (char) (intValueKey[16] ^ 8);
        intValueKey[19] = (char) (intValueKey[7] ^ 0);
        intValueKey[11] = (char) (intValueKey[3] ^ 0x21);
        intValueKey[10] = (char) (intValueKey[13] ^ 0xb);
        intValueKey[8] = (char) (intValueKey[1] ^ 2);
        intValueKey[14] = (char) (intValueKey[8] ^ 0x12);
        intValueKey[4] = (char) (intValueKey[19] ^ 0x11);
        intValueKey[15] = (char) (intValueKey[7] ^ 0x37);
        intValueKey[9] = (char) (intValueKey[7] ^ 0x35);
        intValueKey[5] = (char) (intValueKey[15] ^ 0x24);
        intValueKey[0] = (char) (intValueKey[1] ^ 6);
        intValueKey[2] = (char) (intValueKey[7] ^ 0x13);
        intValueKey[17] = (char) (intValueKey[11] ^ 0x26);
        intValueKey[6] = (char) (intValueKey[9] ^ 0x20);
        intValueKey[12] = (char) (intValueKey[17] ^ 0x1d);
        info.intValue = json.optInt(new String(intValueKey).intern());
    }

    /**
     * A null json is replaced by a new JSONObject. The return value is then the only reference to
     * the result, so callers must use it.
     */
    private static JSONObject writeFields(InterstitialInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero long is not written, because optLong on the missing key yields the same 0.
        if (info.longValue != 0) {
            char[] longValueKey = new char[17];
            // This chain has its own seed and order, separate from readFields, so a change to the
            // key must be made in both places.
            longValueKey[14] = (char) (0xffffb9d5 ^ 0xffffb9b4);
            longValueKey[5] = (char) (longValueKey[14] ^ 9);
            longValueKey[8] = (char) (longValueKey[5] ^ 0x3c);
            longValueKey[15] = (char) (longValueKey[5] ^ 5);
            longValueKey[10] = (char) (longValueKey[5] ^ 5);
            longValueKey[2] = (char) (longValueKey[14] ^ 0x12);
            longValueKey[0] = (char) (longValueKey[10] ^ 1);
            longValueKey[9] = (char) (longValueKey[15] ^ 4);
            longValueKey[6] = (char) (longValueKey[10] ^ 2);
            longValueKey[13] = (char) (longValueKey[5] ^ 0x1c);
            longValueKey[12] = (char) (longValueKey[0] ^ 0x1f);
            longValueKey[4] = (char) (longValueKey[9] ^ 0x3a);
            longValueKey[16] = (char) (longValueKey[14] ^ 0x11);
            longValueKey[1] = (char) (longValueKey[6] ^ 0xe);
            longValueKey[11] = (char) (longValueKey[5] ^ 0xd);
            longValueKey[3] = (char) (longValueKey[5] ^ 0x1c);
            longValueKey[7] = (char) (longValueKey[8] ^ 0x23);
            JsonUtils.putValue(json, new String(longValueKey).intern(), info.longValue);
        }
        // The int key needs a twenty-slot array. As elsewhere, every derivation reads a slot
        // already set, starting from seed slot 3.
        if (info.intValue != 0) {
            char[] intValueKey = new char[20];
            intValueKey[3] = (char) (0x4130 ^ 0x4142);
            intValueKey[0] = (char) (intValueKey[3] ^ 0x13);
            intValueKey[4] = (char) (intValueKey[0] ^ 4);
            intValueKey[16] = (char) (intValueKey[0] ^ 0xe);
            intValueKey[2] = (char) (intValueKey[3] ^ 0x15);
            intValueKey[5] = (char) (intValueKey[16] ^ 8);
            intValueKey[14] = (char) (intValueKey[0] ^ 0x16);
            intValueKey[10] = (char) (intValueKey[5] ^ 3);
            intValueKey[12] = (char) (intValueKey[4] ^ 0xd);
            intValueKey[18] = (char) (intValueKey[5] ^ 9);
            intValueKey[8] = (char) (intValueKey[18] ^ 0xb);
            intValueKey[11] = (char) (intValueKey[3] ^ 0x21);
            intValueKey[1] = (char) (intValueKey[4] ^ 2);
            intValueKey[13] = (char) (intValueKey[2] ^ 8);
            intValueKey[7] = (char) (intValueKey[3] ^ 6);
            intValueKey[15] = (char) (intValueKey[2] ^ 0x24);
            intValueKey[19] = (char) (intValueKey[13] ^ 0x1b);
            intValueKey[6] = (char) (intValueKey[14] ^ 0x16);
            intValueKey[17] = (char) (intValueKey[0] ^ 0x14);
            intValueKey[9] = (char) (intValueKey[11] ^ 0x12);
            JsonUtils.putValue(json, new String(intValueKey).intern(), info.intValue);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException for any other model type. A null model fails only
        // once a field is accessed.
        readFields((InterstitialInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((InterstitialInfo) jsonModel, json);
    }
}
