/*
 * Converts an InterstitialStyle to and from JSON through readFields and writeFields, which
 * parseJson and toJson call after casting the model. The object has one long and one int field.
 * Their keys are rebuilt per call in char arrays of 21 and 13 slots by XOR chains from one seed
 * constant, then interned. Only non-zero values are emitted, and absent keys read back as 0
 * through optLong and optInt, so the output omits defaults while still round-tripping them.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.interstitial.style.InterstitialStyle;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class InterstitialStyleJsonParser implements JsonConverter {
    /**
     * Returns immediately for a null json, leaving style untouched. Otherwise both fields are
     * overwritten, with 0 wherever the key is absent or not a number.
     */
    private static void readFields(InterstitialStyle style, JSONObject json) {
        if (json == null) {
            return;
        }
        // JSON keys are assembled from XOR-encoded characters at runtime
        char[] longValueKey = new char[21];
        longValueKey[3] = (char) (0x11ba ^ 0x11ce);
        longValueKey[14] = (char) (longValueKey[3] ^ 0x19);
        longValueKey[12] = (char) (longValueKey[14] ^ 0x39);
        longValueKey[7] = (char) (longValueKey[12] ^ 0x23);
        longValueKey[2] = (char) (longValueKey[12] ^ 0x27);
        longValueKey[1] = (char) (longValueKey[7] ^ 0x16);
        longValueKey[8] = (char) (longValueKey[3] ^ 0x37);
        longValueKey[11] = (char) (longValueKey[12] ^ 0x30);
        longValueKey[9] = (char) (longValueKey[8] ^ 0x22);
        longValueKey[16] = (char) (longValueKey[2] ^ 0x20);
        longValueKey[17] = (char) (longValueKey[2] ^ 7);
        longValueKey[10] = (char) (longValueKey[11] ^ 0x16);
        longValueKey[13] = (char) (longValueKey[12] ^ 0x3d);
        longValueKey[18] = (char) (longValueKey[17] ^ 0x15);
        longValueKey[15] = (char) (longValueKey[9] ^ 4);
        longValueKey[5] = (char) (longValueKey[1] ^ 9);
        longValueKey[4] = (char) (longValueKey[8] ^ 0x10);
        longValueKey[19] = (char) (longValueKey[13] ^ 4);
        longValueKey[0] = (char) (longValueKey[14] ^ 1);
        longValueKey[20] = (char) (longValueKey[1] ^ 0x11);
        longValueKey[6] = (char) (longValueKey[15] ^ 0xa);
        // new String takes all 21 slots, so the array size fixes the key length.
        style.longValue = json.optLong(new String(longValueKey).intern());
        // The int key starts from seed slot 0, and slot 1 then feeds several others, so slot 1
        // must be set before them.
        char[] intValueKey = new char[13];
        intValueKey[0] = (char) (0x30b2 ^ 0x30d1);
        intValueKey[1] = (char) (intValueKey[0] ^ 2);
        intValueKey[4] = (char) (intValueKey[1] ^ 0x32);
        intValueKey[7] = (char) (intValueKey[1] ^ 0x16);
        intValueKey[5] = (char) (intValueKey[4] ^ 0x3b);
        intValueKey[11] = (char) (intValueKey[5] ^ 6);
        intValueKey[9] = (char) (intValueKey[7] ^ 0x18);
        intValueKey[8] = (char) (intValueKey[11] ^ 0x2d);
        intValueKey[3] = (char) (intValueKey[9] ^ 0xb);
        intValueKey[12] = (char) (intValueKey[3] ^ 0x10);
        intValueKey[2] = (char) (intValueKey[7] ^ 5);
        intValueKey[10] = (char) (intValueKey[1] ^ 0x14);
        intValueKey[6] = (char) (intValueKey[11] ^ 1);
        style.intValue = json.optInt(new String(intValueKey).intern());
    }

    /**
     * Fills the given json or, when it is null, a new JSONObject. The returned object is the one
     * holding the fields.
     */
    private static JSONObject writeFields(InterstitialStyle style, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Skipping zero keeps defaults out of the output, and optLong maps the absent key back to
        // 0 on read.
        if (style.longValue != 0) {
            char[] longValueKey = new char[21];
            // The writer's chain starts from a different seed slot and order than readFields, so
            // any change to this key's name must be applied to both chains.
            longValueKey[16] = (char) (0x469e ^ 0x46cd);
            longValueKey[14] = (char) (longValueKey[16] ^ 0x3e);
            longValueKey[9] = (char) (longValueKey[16] ^ 0x32);
            longValueKey[13] = (char) (longValueKey[14] ^ 4);
            longValueKey[15] = (char) (longValueKey[9] ^ 4);
            longValueKey[17] = (char) (longValueKey[9] ^ 0x15);
            longValueKey[5] = (char) (longValueKey[17] ^ 0x1c);
            longValueKey[11] = (char) (longValueKey[17] ^ 0x10);
            longValueKey[3] = (char) (longValueKey[15] ^ 0x11);
            longValueKey[10] = (char) (longValueKey[5] ^ 0x1a);
            longValueKey[19] = (char) (longValueKey[17] ^ 0x19);
            longValueKey[20] = (char) (longValueKey[15] ^ 0x15);
            longValueKey[4] = (char) (longValueKey[10] ^ 0x21);
            longValueKey[6] = (char) (longValueKey[19] ^ 2);
            longValueKey[7] = (char) (longValueKey[3] ^ 3);
            longValueKey[1] = (char) (longValueKey[13] ^ 8);
            longValueKey[8] = (char) (longValueKey[9] ^ 0x22);
            longValueKey[18] = (char) (longValueKey[4] ^ 0x32);
            longValueKey[0] = (char) (longValueKey[7] ^ 0x1b);
            longValueKey[2] = (char) (longValueKey[9] ^ 0x12);
            longValueKey[12] = (char) (longValueKey[7] ^ 0x23);
            JsonUtils.putValue(json, new String(longValueKey).intern(), style.longValue);
        }
        // A zero int is omitted for the same reason, since optInt returns 0 when the key is
        // missing.
        if (style.intValue != 0) {
            char[] intValueKey = new char[13];
            // Slot 1 is the seed here, and every other slot is derived from it directly or through
            // slots set earlier in this block.
            intValueKey[1] = (char) (0xfffff9be ^ 0xfffff9df);
            intValueKey[9] = (char) (intValueKey[1] ^ 0xe);
            intValueKey[3] = (char) (intValueKey[9] ^ 0xb);
            intValueKey[4] = (char) (intValueKey[1] ^ 0x32);
            intValueKey[7] = (char) (intValueKey[1] ^ 0x16);
            intValueKey[12] = (char) (intValueKey[3] ^ 0x10);
            intValueKey[10] = (char) (intValueKey[7] ^ 2);
            intValueKey[6] = (char) (intValueKey[10] ^ 0x1a);
            intValueKey[8] = (char) (intValueKey[6] ^ 0x2c);
            intValueKey[2] = (char) (intValueKey[1] ^ 0x13);
            intValueKey[5] = (char) (intValueKey[4] ^ 0x3b);
            intValueKey[11] = (char) (intValueKey[3] ^ 0xa);
            intValueKey[0] = (char) (intValueKey[7] ^ 0x14);
            JsonUtils.putValue(json, new String(intValueKey).intern(), style.intValue);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // Throws ClassCastException if the model is not an InterstitialStyle.
        readFields((InterstitialStyle) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((InterstitialStyle) jsonModel, json);
    }
}
