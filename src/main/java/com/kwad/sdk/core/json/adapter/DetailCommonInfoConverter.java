/*
 * Converts DetailCommonInfo, nested in AdStyleInfo.PlayDetailInfo, to and from a JSONObject
 * holding three int fields: middleEndcardShowTime, rewardFullClickSwitch and
 * rewardInteractionType. parseJson and toJson cast the model and pass it to private static
 * helpers. The helpers build each 21-character key at run time through a chain of XOR steps, and
 * reading and writing each keep their own chain for a field. Zero acts as the unset value in both
 * directions: a missing key reads as 0 and a 0 field is not written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class DetailCommonInfoConverter implements JsonConverter {
    /**
     * Reads the three ints in turn; a null json returns at once and the model is unchanged.
     * Otherwise each field is overwritten, taking 0 when its key is missing or its value is not
     * numeric, since optInt falls back to 0.
     */
    private static void fillFromJson(AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // JSON keys are assembled at runtime from XOR-encoded characters
        char[] showTimeKey = new char[21];
        // The chain starts from one constant pair, and every later character XORs an element
        // already set; for example index 18 uses index 8 from the line above. Moving a line ahead
        // of the one it reads would make it use the char default of zero and change the key.
        showTimeKey[8] = (char) (0x779f ^ 0x77fb);
        showTimeKey[18] = (char) (showTimeKey[8] ^ 0xd);
        showTimeKey[7] = (char) (showTimeKey[8] ^ 0xa);
        showTimeKey[1] = (char) (showTimeKey[7] ^ 7);
        showTimeKey[14] = (char) (showTimeKey[8] ^ 0xc);
        showTimeKey[4] = (char) (showTimeKey[14] ^ 4);
        showTimeKey[6] = (char) (showTimeKey[14] ^ 0x2d);
        showTimeKey[9] = (char) (showTimeKey[8] ^ 7);
        showTimeKey[13] = (char) (showTimeKey[9] ^ 0x30);
        showTimeKey[2] = (char) (showTimeKey[4] ^ 8);
        showTimeKey[5] = (char) (showTimeKey[18] ^ 0xc);
        showTimeKey[19] = (char) (showTimeKey[9] ^ 0xe);
        showTimeKey[0] = (char) (showTimeKey[14] ^ 5);
        showTimeKey[16] = (char) (showTimeKey[13] ^ 0x24);
        showTimeKey[3] = (char) (showTimeKey[0] ^ 9);
        showTimeKey[10] = (char) (showTimeKey[3] ^ 5);
        showTimeKey[20] = (char) (showTimeKey[0] ^ 8);
        showTimeKey[12] = (char) (showTimeKey[3] ^ 0);
        showTimeKey[17] = (char) (showTimeKey[8] ^ 0x30);
        showTimeKey[15] = (char) (showTimeKey[3] ^ 0xb);
        showTimeKey[11] = (char) (showTimeKey[4] ^ 0x1e);
        // optInt also accepts numbers stored as strings or doubles and converts them to int, so a
        // value of 3.7 gives 3.
        detailCommonInfo.middleEndcardShowTime = json.optInt(new String(showTimeKey).intern());
        // Built the same way as the key above but independently of it; this chain starts at index
        // 19.
        char[] clickSwitchKey = new char[21];
        clickSwitchKey[19] = (char) (0x42c8 ^ 0x42ab);
        clickSwitchKey[2] = (char) (clickSwitchKey[19] ^ 0x14);
        clickSwitchKey[3] = (char) (clickSwitchKey[2] ^ 0x16);
        clickSwitchKey[6] = (char) (clickSwitchKey[2] ^ 0x31);
        clickSwitchKey[16] = (char) (clickSwitchKey[6] ^ 0x31);
        clickSwitchKey[15] = (char) (clickSwitchKey[3] ^ 0x32);
        clickSwitchKey[17] = (char) (clickSwitchKey[15] ^ 0x3a);
        clickSwitchKey[9] = (char) (clickSwitchKey[15] ^ 0x3f);
        clickSwitchKey[13] = (char) (clickSwitchKey[3] ^ 2);
        clickSwitchKey[12] = (char) (clickSwitchKey[6] ^ 0x2f);
        clickSwitchKey[4] = (char) (clickSwitchKey[3] ^ 0x13);
        clickSwitchKey[18] = (char) (clickSwitchKey[13] ^ 0x17);
        clickSwitchKey[5] = (char) (clickSwitchKey[3] ^ 5);
        clickSwitchKey[8] = (char) (clickSwitchKey[16] ^ 0x1b);
        clickSwitchKey[11] = (char) (clickSwitchKey[5] ^ 8);
        clickSwitchKey[1] = (char) (clickSwitchKey[19] ^ 6);
        clickSwitchKey[0] = (char) (clickSwitchKey[12] ^ 0x1b);
        clickSwitchKey[7] = (char) (clickSwitchKey[1] ^ 0x10);
        clickSwitchKey[14] = (char) (clickSwitchKey[15] ^ 0x38);
        clickSwitchKey[10] = (char) (clickSwitchKey[13] ^ 0x20);
        clickSwitchKey[20] = (char) (clickSwitchKey[2] ^ 0x1f);
        detailCommonInfo.rewardFullClickSwitch = json.optInt(new String(clickSwitchKey).intern());
        // The third key's chain starts at index 7, and its value goes to rewardInteractionType.
        char[] interactionTypeKey = new char[21];
        interactionTypeKey[7] = (char) (0xffffda5e ^ 0xffffda30);
        interactionTypeKey[6] = (char) (interactionTypeKey[7] ^ 0x27);
        interactionTypeKey[18] = (char) (interactionTypeKey[7] ^ 0x17);
        interactionTypeKey[1] = (char) (interactionTypeKey[6] ^ 0x2c);
        interactionTypeKey[0] = (char) (interactionTypeKey[6] ^ 0x3b);
        interactionTypeKey[19] = (char) (interactionTypeKey[1] ^ 0x15);
        interactionTypeKey[3] = (char) (interactionTypeKey[7] ^ 0xf);
        interactionTypeKey[17] = (char) (interactionTypeKey[1] ^ 0x31);
        interactionTypeKey[4] = (char) (interactionTypeKey[1] ^ 0x17);
        interactionTypeKey[14] = (char) (interactionTypeKey[3] ^ 8);
        interactionTypeKey[8] = (char) (interactionTypeKey[17] ^ 0x20);
        interactionTypeKey[2] = (char) (interactionTypeKey[1] ^ 0x12);
        interactionTypeKey[5] = (char) (interactionTypeKey[0] ^ 0x16);
        interactionTypeKey[12] = (char) (interactionTypeKey[7] ^ 0xd);
        interactionTypeKey[13] = (char) (interactionTypeKey[12] ^ 0x17);
        interactionTypeKey[11] = (char) (interactionTypeKey[8] ^ 0x15);
        interactionTypeKey[20] = (char) (interactionTypeKey[6] ^ 0x2c);
        interactionTypeKey[10] = (char) (interactionTypeKey[12] ^ 0x11);
        interactionTypeKey[9] = (char) (interactionTypeKey[12] ^ 6);
        interactionTypeKey[15] = (char) (interactionTypeKey[12] ^ 0xc);
        interactionTypeKey[16] = (char) (interactionTypeKey[6] ^ 0x27);
        detailCommonInfo.rewardInteractionType = json.optInt(new String(interactionTypeKey).intern());
    }

    /**
     * Writes the non-zero fields into json, or into a new JSONObject when json is null, and
     * returns that object. A passed-in object keeps any entries already present, so a field that
     * is now 0 does not remove an older value under its key.
     */
    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }
        // Example: a middleEndcardShowTime of 5 adds the key with 5, while 0 adds nothing and
        // parsing then yields 0 again from the missing key.
        if (detailCommonInfo.middleEndcardShowTime != 0) {
            // Each block declares its own key array in its own scope, so the name can be reused
            // three times. The write chain uses different XOR steps from the read chain for the
            // same field, so a key change must be made in both helpers.
            char[] key = new char[21];
            key[16] = (char) (0x63e9 ^ 0x639e);
            key[12] = (char) (key[16] ^ 0x13);
            key[19] = (char) (key[16] ^ 0x1a);
            key[0] = (char) (key[19] ^ 0);
            key[3] = (char) (key[16] ^ 0x13);
            key[6] = (char) (key[0] ^ 0x28);
            key[7] = (char) (key[19] ^ 3);
            key[1] = (char) (key[6] ^ 0x2c);
            key[2] = (char) (key[0] ^ 9);
            key[11] = (char) (key[1] ^ 0x1b);
            key[8] = (char) (key[0] ^ 9);
            key[18] = (char) (key[16] ^ 0x1e);
            key[15] = (char) (key[6] ^ 0x2a);
            key[13] = (char) (key[0] ^ 0x3e);
            key[4] = (char) (key[16] ^ 0x1b);
            key[14] = (char) (key[15] ^ 7);
            key[5] = (char) (key[2] ^ 1);
            key[17] = (char) (key[18] ^ 0x3d);
            key[9] = (char) (key[15] ^ 0xc);
            key[10] = (char) (key[5] ^ 4);
            key[20] = (char) (key[12] ^ 1);
            JsonHelper.putValue(result, new String(key).intern(), detailCommonInfo.middleEndcardShowTime);
        }
        // Same zero-skip for the click switch: after a round trip, a value of 0 cannot be told
        // apart from a missing key.
        if (detailCommonInfo.rewardFullClickSwitch != 0) {
            char[] key = new char[21];
            key[10] = (char) (0xffffa9b9 ^ 0xffffa9fa);
            key[4] = (char) (key[10] ^ 0x31);
            key[12] = (char) (key[10] ^ 0x2a);
            key[17] = (char) (key[10] ^ 0x2a);
            key[19] = (char) (key[10] ^ 0x20);
            key[14] = (char) (key[17] ^ 2);
            key[5] = (char) (key[10] ^ 0x27);
            key[7] = (char) (key[14] ^ 0x1e);
            key[11] = (char) (key[12] ^ 5);
            key[15] = (char) (key[19] ^ 0x30);
            key[18] = (char) (key[7] ^ 1);
            key[1] = (char) (key[14] ^ 0xe);
            key[16] = (char) (key[11] ^ 0x1b);
            key[3] = (char) (key[16] ^ 0x16);
            key[2] = (char) (key[3] ^ 0x16);
            key[6] = (char) (key[19] ^ 0x25);
            key[8] = (char) (key[11] ^ 0);
            key[9] = (char) (key[18] ^ 0x18);
            key[13] = (char) (key[19] ^ 0);
            key[0] = (char) (key[15] ^ 0x21);
            key[20] = (char) (key[11] ^ 4);
            JsonHelper.putValue(result, new String(key).intern(), detailCommonInfo.rewardFullClickSwitch);
        }
        // Same zero-skip for the interaction type.
        if (detailCommonInfo.rewardInteractionType != 0) {
            char[] key = new char[21];
            key[2] = (char) (0xffff80a8 ^ 0xffff80df);
            key[19] = (char) (key[2] ^ 7);
            key[8] = (char) (key[2] ^ 3);
            key[1] = (char) (key[2] ^ 0x12);
            key[13] = (char) (key[1] ^ 0x11);
            key[17] = (char) (key[19] ^ 0x24);
            key[5] = (char) (key[17] ^ 0x30);
            key[6] = (char) (key[17] ^ 0x1d);
            key[18] = (char) (key[5] ^ 0x1d);
            key[16] = (char) (key[17] ^ 0x3a);
            key[4] = (char) (key[5] ^ 0x16);
            key[12] = (char) (key[19] ^ 0x13);
            key[9] = (char) (key[6] ^ 0x2c);
            key[15] = (char) (key[16] ^ 1);
            key[3] = (char) (key[5] ^ 5);
            key[0] = (char) (key[17] ^ 0x26);
            key[7] = (char) (key[6] ^ 0x27);
            key[14] = (char) (key[8] ^ 0x1d);
            key[20] = (char) (key[5] ^ 1);
            key[10] = (char) (key[5] ^ 0x16);
            key[11] = (char) (key[12] ^ 2);
            JsonHelper.putValue(result, new String(key).intern(), detailCommonInfo.rewardInteractionType);
        }
        return result;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException for any model other than DetailCommonInfo.
        fillFromJson((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        // Returns the helper's result, which is json itself when json was not null.
        return toJson((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonModel, json);
    }
}
