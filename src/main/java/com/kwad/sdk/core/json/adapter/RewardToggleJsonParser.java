/*
 * Maps a single boolean toggle state to and from a JSON object, with parseJson and toJson casting
 * the model and delegating to private helpers. A false flag is never written, and a missing key
 * reads back as false, so both values survive a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.jsbridge.ToggleHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Converts {@link ToggleHandler.ToggleState} to and from JSON. The JSON key is
 * assembled at runtime from an XOR-encoded char array.
 */
public final class RewardToggleJsonParser implements JsonConverter {
    /**
     * Always overwrites enabled when object is non-null, so a missing key resets a true flag to
     * false.
     */
    private static void fillFromJson(ToggleHandler.ToggleState info, JSONObject object) {
        if (object == null) {
            return;
        }
        char[] cs;
        cs = new char[10];
        cs[3] = (char) (0xffffeb9a ^ 0xffffebf9);
        cs[4] = (char) (cs[3] ^ 6);
        cs[7] = (char) (cs[4] ^ 10);
        cs[0] = (char) (cs[3] ^ 5);
        cs[9] = (char) (cs[0] ^ 3);
        cs[2] = (char) (cs[7] ^ 29);
        cs[5] = (char) (cs[2] ^ 49);
        cs[1] = (char) (cs[5] ^ 44);
        cs[6] = (char) (cs[1] ^ 3);
        cs[8] = (char) (cs[2] ^ 1);
        // optBoolean gives false when the key is missing or its value cannot be read as a boolean.
        info.enabled = object.optBoolean(new String(cs).intern());
    }

    /**
     * When the flag is false nothing is added, so an existing key in a passed-in object keeps its
     * old value.
     */
    private static JSONObject toJson(ToggleHandler.ToggleState info, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // The flag is only written when set
        if (info.enabled) {
            char[] cs;
            cs = new char[10];
            // This key is seeded at index 4, while the parse side seeds at index 3, and both
            // chains must spell the same key.
            cs[4] = (char) (0xffffa7a6 ^ 0xffffa7c3);
            cs[6] = (char) (cs[4] ^ 9);
            cs[2] = (char) (cs[6] ^ 30);
            cs[1] = (char) (cs[4] ^ 10);
            cs[7] = (char) (cs[4] ^ 10);
            cs[0] = (char) (cs[1] ^ 9);
            cs[5] = (char) (cs[1] ^ 44);
            cs[8] = (char) (cs[4] ^ 22);
            cs[9] = (char) (cs[5] ^ 38);
            cs[3] = (char) (cs[9] ^ 6);
            JsonUtils.putValue(object, new String(cs).intern(), info.enabled);
        }
        return object;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        fillFromJson((ToggleHandler.ToggleState) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        // A model of any other type throws a ClassCastException here.
        return toJson((ToggleHandler.ToggleState) model, object);
    }
}
