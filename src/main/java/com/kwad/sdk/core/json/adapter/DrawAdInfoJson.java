/*
 * Maps the forcedWatch flag of a DrawAdInfo to and from a JSONObject, with parseJson reading it
 * and toJson writing it. Each direction builds its key at runtime through a chain of XORed chars.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled at runtime from obfuscated char arrays.
public final class DrawAdInfoJson implements JsonConverter {
    /**
     * Returns without touching the flag when json is null. Otherwise optBoolean sets it to false
     * when the key is missing or holds a value it cannot read as a boolean.
     */
    private static void parseDrawAdInfo(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Slot 4 is seeded from two constants, and the others derive from slots already set, so
        // the order of these lines matters.
        char[] chars = new char[11];
        chars[4] = (char) (0xfffff9e0 ^ 0xfffff985);
        chars[7] = (char) (chars[4] ^ 4);
        chars[6] = (char) (chars[4] ^ 50);
        chars[1] = (char) (chars[6] ^ 56);
        chars[8] = (char) (chars[7] ^ 21);
        chars[10] = (char) (chars[7] ^ 9);
        chars[2] = (char) (chars[4] ^ 23);
        chars[5] = (char) (chars[6] ^ 51);
        chars[3] = (char) (chars[10] ^ 11);
        chars[9] = (char) (chars[1] ^ 12);
        chars[0] = (char) (chars[10] ^ 14);
        drawAdInfo.forcedWatch = json.optBoolean(new String(chars).intern());
    }

    private static JSONObject buildDrawAdInfo(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only a true flag is written. A false flag leaves no key, which parsing reads back as
        // false, so the value still survives a round trip.
        if (drawAdInfo.forcedWatch) {
            char[] chars = new char[11];
            chars[8] = (char) (0xffffa95d ^ 0xffffa929);
            chars[3] = (char) (chars[8] ^ 23);
            chars[6] = (char) (chars[8] ^ 35);
            chars[1] = (char) (chars[3] ^ 12);
            chars[9] = (char) (chars[3] ^ 0);
            chars[7] = (char) (chars[1] ^ 14);
            chars[0] = (char) (chars[3] ^ 5);
            chars[10] = (char) (chars[9] ^ 11);
            chars[5] = (char) (chars[6] ^ 51);
            chars[2] = (char) (chars[8] ^ 6);
            chars[4] = (char) (chars[1] ^ 10);
            JsonUtils.putValue(json, new String(chars).intern(), drawAdInfo.forcedWatch);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseDrawAdInfo((AdStyleInfo.PlayDetailInfo.DrawAdInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildDrawAdInfo((AdStyleInfo.PlayDetailInfo.DrawAdInfo) jsonModel, json);
    }
}
