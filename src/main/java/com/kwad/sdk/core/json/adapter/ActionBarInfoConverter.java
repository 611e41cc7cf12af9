/*
 * Maps an action-bar timing model to and from a JSON object through three long fields:
 * translateBtnShowTime, lightBtnShowTime and cardShowTime. parseJson and toJson cast the generic
 * JsonModel and delegate to a private reader and writer, and neither keeps state between calls.
 * Each JSON key is rebuilt on every call by filling a char array through a chain of XORs that
 * starts from one seed character, and is then interned. The reader fills fields from whatever keys
 * are present, and the writer adds only non-zero fields to a caller-supplied or fresh object.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * @see com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.ActionBarInfo
 */
public final class ActionBarInfoConverter implements JsonConverter {
    /**
     * Copies the three timing values out of jSONObject into actionBarInfo and overwrites each
     * field even when its key is absent, because optLong returns 0 for a missing key or for a
     * value it cannot coerce to a number.
     */
    private static void readActionBarInfo(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject jSONObject) {
        // A null source returns at once, so every field of actionBarInfo keeps its previous value
        // instead of being reset to 0.
        if (jSONObject == null) {
            return;
        }
        // One seed slot is set from two int constants whose upper bits cancel in the XOR, and
        // every other slot is XORed from a slot set earlier. The order of these assignments
        // therefore matters: moving a line above the line that fills its source slot would read a
        // zero char.
        char[] firstKey = new char[20];
        firstKey[15] = (char) (0xffffb34e ^ 0xffffb339);
        firstKey[2] = (char) (firstKey[15] ^ 0x16);
        firstKey[18] = (char) (firstKey[2] ^ 0xc);
        firstKey[7] = (char) (firstKey[15] ^ 3);
        firstKey[5] = (char) (firstKey[2] ^ 0xd);
        firstKey[17] = (char) (firstKey[5] ^ 5);
        firstKey[1] = (char) (firstKey[18] ^ 0x1f);
        firstKey[12] = (char) (firstKey[18] ^ 0x3e);
        firstKey[0] = (char) (firstKey[18] ^ 0x19);
        firstKey[4] = (char) (firstKey[1] ^ 1);
        firstKey[8] = (char) (firstKey[17] ^ 0xc);
        firstKey[19] = (char) (firstKey[15] ^ 0x12);
        firstKey[3] = (char) (firstKey[8] ^ 0xb);
        firstKey[13] = (char) (firstKey[2] ^ 9);
        firstKey[6] = (char) (firstKey[19] ^ 4);
        firstKey[16] = (char) (firstKey[2] ^ 0x35);
        firstKey[14] = (char) (firstKey[4] ^ 0x1c);
        firstKey[9] = (char) (firstKey[18] ^ 0x2f);
        firstKey[10] = (char) (firstKey[2] ^ 0x15);
        firstKey[11] = (char) (firstKey[10] ^ 0x1a);
        // intern returns the pooled copy of the key, so repeated parses share one String instance
        // even though the array is rebuilt on each call.
        actionBarInfo.translateBtnShowTime = jSONObject.optLong(new String(firstKey).intern());
        // The 16-char key uses the same chaining, seeded in slot 2, with every later slot derived
        // from slots already filled.
        char[] secondKey = new char[16];
        secondKey[2] = (char) (0xffffb19e ^ 0xffffb1f9);
        secondKey[1] = (char) (secondKey[2] ^ 0xe);
        secondKey[9] = (char) (secondKey[1] ^ 1);
        secondKey[6] = (char) (secondKey[9] ^ 0x1c);
        secondKey[5] = (char) (secondKey[1] ^ 0x2b);
        secondKey[12] = (char) (secondKey[9] ^ 0x3c);
        secondKey[10] = (char) (secondKey[9] ^ 7);
        secondKey[0] = (char) (secondKey[1] ^ 5);
        secondKey[3] = (char) (secondKey[10] ^ 7);
        secondKey[15] = (char) (secondKey[1] ^ 0xc);
        secondKey[14] = (char) (secondKey[1] ^ 4);
        secondKey[7] = (char) (secondKey[15] ^ 0xb);
        secondKey[4] = (char) (secondKey[15] ^ 0x11);
        secondKey[13] = (char) (secondKey[12] ^ 0x3d);
        secondKey[8] = (char) (secondKey[13] ^ 0x3a);
        secondKey[11] = (char) (secondKey[12] ^ 0x23);
        actionBarInfo.lightBtnShowTime = jSONObject.optLong(new String(secondKey).intern());
        // The 12-char key is seeded in slot 10, and slots 0, 6, 7, 9 and 11 all derive directly
        // from that seed.
        char[] thirdKey = new char[12];
        thirdKey[10] = (char) (0xffffb386 ^ 0xffffb3eb);
        thirdKey[11] = (char) (thirdKey[10] ^ 8);
        thirdKey[0] = (char) (thirdKey[10] ^ 0xe);
        thirdKey[9] = (char) (thirdKey[10] ^ 4);
        thirdKey[7] = (char) (thirdKey[10] ^ 0x1a);
        thirdKey[6] = (char) (thirdKey[10] ^ 2);
        thirdKey[1] = (char) (thirdKey[11] ^ 4);
        thirdKey[2] = (char) (thirdKey[6] ^ 0x1d);
        thirdKey[3] = (char) (thirdKey[11] ^ 1);
        thirdKey[8] = (char) (thirdKey[6] ^ 0x3b);
        thirdKey[4] = (char) (thirdKey[9] ^ 0x3a);
        thirdKey[5] = (char) (thirdKey[3] ^ 0xc);
        actionBarInfo.cardShowTime = jSONObject.optLong(new String(thirdKey).intern());
    }

    /**
     * Adds the timing values to jSONObject and returns that same object, or a new one when null is
     * passed, so the result is never null.
     */
    private static JSONObject writeActionBarInfo(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero value is left out entirely, and on the reading side optLong turns an absent key
        // back into 0, so zero and missing read the same.
        if (actionBarInfo.translateBtnShowTime != 0) {
            // The writer builds its key independently of the reader's array, with its own seed and
            // slot order, so editing one sequence does not change the other.
            char[] keyChars = new char[20];
            keyChars[1] = (char) (0xffffbd68 ^ 0xffffbd1a);
            keyChars[17] = (char) (keyChars[1] ^ 0x1b);
            keyChars[14] = (char) (keyChars[17] ^ 6);
            keyChars[8] = (char) (keyChars[17] ^ 0xc);
            keyChars[11] = (char) (keyChars[17] ^ 7);
            keyChars[12] = (char) (keyChars[1] ^ 0x21);
            keyChars[6] = (char) (keyChars[1] ^ 0x13);
            keyChars[10] = (char) (keyChars[14] ^ 0x1b);
            keyChars[5] = (char) (keyChars[12] ^ 0x3f);
            keyChars[19] = (char) (keyChars[17] ^ 0xc);
            keyChars[15] = (char) (keyChars[19] ^ 0x12);
            keyChars[16] = (char) (keyChars[6] ^ 0x35);
            keyChars[7] = (char) (keyChars[5] ^ 0x18);
            keyChars[0] = (char) (keyChars[1] ^ 6);
            keyChars[2] = (char) (keyChars[8] ^ 4);
            keyChars[4] = (char) (keyChars[17] ^ 0x1a);
            keyChars[18] = (char) (keyChars[15] ^ 0x1a);
            keyChars[13] = (char) (keyChars[18] ^ 5);
            keyChars[9] = (char) (keyChars[2] ^ 0x23);
            keyChars[3] = (char) (keyChars[19] ^ 0xb);
            JsonUtils.putValue(jSONObject, new String(keyChars).intern(), actionBarInfo.translateBtnShowTime);
        }
        if (actionBarInfo.lightBtnShowTime != 0) {
            char[] keyChars = new char[16];
            keyChars[4] = (char) (0xffff803b ^ 0xffff804f);
            keyChars[9] = (char) (keyChars[4] ^ 0x1c);
            keyChars[13] = (char) (keyChars[9] ^ 1);
            keyChars[10] = (char) (keyChars[13] ^ 6);
            keyChars[6] = (char) (keyChars[13] ^ 0x1d);
            keyChars[12] = (char) (keyChars[9] ^ 0x3c);
            keyChars[14] = (char) (keyChars[13] ^ 4);
            keyChars[15] = (char) (keyChars[10] ^ 0xa);
            keyChars[11] = (char) (keyChars[9] ^ 0x1f);
            keyChars[1] = (char) (keyChars[12] ^ 0x3d);
            keyChars[7] = (char) (keyChars[9] ^ 6);
            keyChars[5] = (char) (keyChars[4] ^ 0x36);
            keyChars[2] = (char) (keyChars[11] ^ 0x10);
            keyChars[8] = (char) (keyChars[10] ^ 0x3c);
            keyChars[0] = (char) (keyChars[4] ^ 0x18);
            keyChars[3] = (char) (keyChars[6] ^ 0x1c);
            JsonUtils.putValue(jSONObject, new String(keyChars).intern(), actionBarInfo.lightBtnShowTime);
        }
        // The same zero check applies to cardShowTime, so a model with all three times at 0
        // produces an object with none of these keys.
        if (actionBarInfo.cardShowTime != 0) {
            char[] keyChars = new char[12];
            keyChars[6] = (char) (0xffff8024 ^ 0xffff804b);
            keyChars[3] = (char) (keyChars[6] ^ 0xb);
            keyChars[2] = (char) (keyChars[6] ^ 0x1d);
            keyChars[9] = (char) (keyChars[3] ^ 0xd);
            keyChars[10] = (char) (keyChars[6] ^ 2);
            keyChars[5] = (char) (keyChars[3] ^ 0xc);
            keyChars[11] = (char) (keyChars[9] ^ 0xc);
            keyChars[0] = (char) (keyChars[5] ^ 0xb);
            keyChars[8] = (char) (keyChars[11] ^ 0x31);
            keyChars[7] = (char) (keyChars[9] ^ 0x1e);
            keyChars[4] = (char) (keyChars[6] ^ 0x3c);
            keyChars[1] = (char) (keyChars[6] ^ 0xe);
            JsonUtils.putValue(jSONObject, new String(keyChars).intern(), actionBarInfo.cardShowTime);
        }
        // Because the argument object is returned, keys already present in a caller's object stay
        // alongside the new ones.
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException when a model of another type is passed, so callers must
     * hand in an ActionBarInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readActionBarInfo((AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonModel, jSONObject);
    }

    /**
     * Same cast rule as parseJson, and a null jSONObject is allowed here because the writer
     * creates one.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeActionBarInfo((AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonModel, jSONObject);
    }
}
