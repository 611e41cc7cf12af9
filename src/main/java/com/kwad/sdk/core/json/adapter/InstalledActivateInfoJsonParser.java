/*
 * Converts AdMatrixInfo.InstalledActivateInfo to and from JSON, mapping the boolean cardSwitch and
 * the long showTime. parseJson and toJson cast the model and delegate to readFields and
 * writeFields. Each call rebuilds each key from an XOR chain seeded by one constant. Only true or
 * non-zero values are written, while reading assigns both fields whenever json is not null.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class InstalledActivateInfoJsonParser implements JsonConverter {
    /**
     * With a non-null json, a missing cardSwitch key becomes false through optBoolean and a
     * missing showTime becomes 0 through optLong. Both replace whatever the object held before.
     */
    private static void readFields(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // JSON keys are assembled from XOR-encoded characters at runtime
        char[] cardSwitchKey = new char[10];
        // Slots are filled out of index order, each from a slot already set. For example, slots 7
        // and 1 both come from slot 8 set just above, so moving a line ahead of its source breaks
        // the key.
        cardSwitchKey[8] = (char) (0xfffff86c ^ 0xfffff80f);
        cardSwitchKey[7] = (char) (cardSwitchKey[8] ^ 0x17);
        cardSwitchKey[1] = (char) (cardSwitchKey[8] ^ 2);
        cardSwitchKey[2] = (char) (cardSwitchKey[8] ^ 0x11);
        cardSwitchKey[6] = (char) (cardSwitchKey[7] ^ 0x1d);
        cardSwitchKey[5] = (char) (cardSwitchKey[6] ^ 0x1e);
        cardSwitchKey[4] = (char) (cardSwitchKey[2] ^ 0x21);
        cardSwitchKey[0] = (char) (cardSwitchKey[6] ^ 0xa);
        cardSwitchKey[9] = (char) (cardSwitchKey[4] ^ 0x3b);
        cardSwitchKey[3] = (char) (cardSwitchKey[1] ^ 5);
        installedActivateInfo.cardSwitch = json.optBoolean(new String(cardSwitchKey).intern());
        char[] showTimeKey = new char[8];
        showTimeKey[4] = (char) (0xffff98a3 ^ 0xffff98f7);
        showTimeKey[5] = (char) (showTimeKey[4] ^ 0x3d);
        showTimeKey[7] = (char) (showTimeKey[4] ^ 0x31);
        showTimeKey[6] = (char) (showTimeKey[4] ^ 0x39);
        showTimeKey[2] = (char) (showTimeKey[4] ^ 0x3b);
        showTimeKey[0] = (char) (showTimeKey[4] ^ 0x27);
        showTimeKey[1] = (char) (showTimeKey[2] ^ 7);
        showTimeKey[3] = (char) (showTimeKey[0] ^ 4);
        installedActivateInfo.showTime = json.optLong(new String(showTimeKey).intern());
    }

    private static JSONObject writeFields(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // optBoolean returns false for an absent key, so leaving a false value out still reads
        // back as false.
        if (installedActivateInfo.cardSwitch) {
            char[] cardSwitchKey = new char[10];
            // The write side builds this key from a different seed and chain than readFields, so
            // changing the key name means changing both.
            cardSwitchKey[4] = (char) (0xffffedfd ^ 0xffffedae);
            cardSwitchKey[2] = (char) (cardSwitchKey[4] ^ 0x21);
            cardSwitchKey[0] = (char) (cardSwitchKey[2] ^ 0x11);
            cardSwitchKey[9] = (char) (cardSwitchKey[0] ^ 0xb);
            cardSwitchKey[1] = (char) (cardSwitchKey[2] ^ 0x13);
            cardSwitchKey[8] = (char) (cardSwitchKey[4] ^ 0x30);
            cardSwitchKey[6] = (char) (cardSwitchKey[8] ^ 0xa);
            cardSwitchKey[3] = (char) (cardSwitchKey[9] ^ 0xc);
            cardSwitchKey[7] = (char) (cardSwitchKey[9] ^ 0x1c);
            cardSwitchKey[5] = (char) (cardSwitchKey[0] ^ 0x14);
            JsonUtils.putValue(json, new String(cardSwitchKey).intern(), installedActivateInfo.cardSwitch);
        }
        // A showTime of 0 is omitted, and optLong turns the missing key back into 0.
        if (installedActivateInfo.showTime != 0) {
            char[] showTimeKey = new char[8];
            showTimeKey[2] = (char) (0xffffca7d ^ 0xffffca12);
            showTimeKey[3] = (char) (showTimeKey[2] ^ 0x18);
            showTimeKey[4] = (char) (showTimeKey[2] ^ 0x3b);
            showTimeKey[0] = (char) (showTimeKey[4] ^ 0x27);
            showTimeKey[5] = (char) (showTimeKey[4] ^ 0x3d);
            showTimeKey[6] = (char) (showTimeKey[5] ^ 4);
            showTimeKey[7] = (char) (showTimeKey[4] ^ 0x31);
            showTimeKey[1] = (char) (showTimeKey[6] ^ 5);
            JsonUtils.putValue(json, new String(showTimeKey).intern(), installedActivateInfo.showTime);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // A null json leaves things unchanged even when the model is null. A null model with a
        // non-null json throws NullPointerException at the first field store.
        readFields((AdMatrixInfo.InstalledActivateInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdMatrixInfo.InstalledActivateInfo) jsonModel, json);
    }
}
