/*
 * Converts an InterstitialAdInfo model to and from a JSONObject through the JsonConverter
 * interface, with parseJson and toJson casting the generic model and handing it to two private
 * static helpers. The reader copies three numeric fields, durationMs, clickCount and showCount,
 * from the JSON into the model. The writer puts only the nonzero ones back into a JSON object.
 * Each JSON key is assembled at runtime in a char array, one element derived from another by XOR,
 * then turned into an interned String right before the lookup or put.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.interstitial.model.InterstitialAdInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * 插屏广告信息的模型解析类
 */
public final class InterstitialAdInfoJsonParser implements JsonConverter {

    // 解析插屏广告信息数据
    private static void parseAdInfo(InterstitialAdInfo model, JSONObject json) {
        // A null source returns at once and leaves the model untouched, so its fields keep
        // whatever values they held before the call.
        if (json == null) {
            return;
        }

        // The 17-char key is seeded at index 16 and each later element XORs an element that is
        // already filled, so the order of these assignments matters: index 3 reads index 16, and
        // moving a line above the one it depends on would read a 0 char and change the key.
        char[] durationKey = new char[17];
        durationKey[16] = (char) (0xEB4C ^ 0xEB3C);
        durationKey[3] = (char) (durationKey[16] ^ 0x4);
        durationKey[7] = (char) (durationKey[16] ^ 0x7);
        durationKey[6] = (char) (durationKey[7] ^ 0x18);
        durationKey[4] = (char) (durationKey[6] ^ 0x3C);
        durationKey[8] = (char) (durationKey[3] ^ 0x20);
        durationKey[0] = (char) (durationKey[4] ^ 0x3F);
        durationKey[5] = (char) (durationKey[4] ^ 0x3B);
        durationKey[11] = (char) (durationKey[0] ^ 0x9);
        durationKey[12] = (char) (durationKey[11] ^ 0x16);
        durationKey[15] = (char) (durationKey[4] ^ 0x3E);
        durationKey[10] = (char) (durationKey[3] ^ 0x19);
        durationKey[2] = (char) (durationKey[8] ^ 0x27);
        durationKey[13] = (char) (durationKey[15] ^ 0x19);
        durationKey[9] = (char) (durationKey[8] ^ 0x3D);
        durationKey[14] = (char) (durationKey[4] ^ 0x32);
        durationKey[1] = (char) (durationKey[7] ^ 0x16);
        // optLong returns 0 when the entry is missing or cannot be read as a number, so an absent
        // duration becomes 0, the same value the writer treats as unset; intern() yields the
        // canonical String instance for these contents.
        model.durationMs = json.optLong(new String(durationKey).intern());

        // Same XOR scheme for a 23-char key, seeded at index 12. Indices 5, 6 and 16 copy another
        // element unchanged instead of XORing it, so those positions repeat the chars at 21, 22
        // and 19.
        char[] clickKey = new char[23];
        clickKey[12] = (char) (0xDB9C ^ 0xDBDD);
        clickKey[0] = (char) (clickKey[12] ^ 0x22);
        clickKey[21] = (char) (clickKey[12] ^ 0x2F);
        clickKey[9] = (char) (clickKey[12] ^ 0x28);
        clickKey[4] = (char) (clickKey[9] ^ 0xC);
        clickKey[19] = (char) (clickKey[9] ^ 0x6);
        clickKey[5] = (char) (clickKey[21]);
        clickKey[14] = (char) (clickKey[19] ^ 0x3C);
        clickKey[13] = (char) (clickKey[21] ^ 0xA);
        clickKey[22] = (char) (clickKey[4] ^ 0x11);
        clickKey[6] = (char) (clickKey[22]);
        clickKey[17] = (char) (clickKey[5] ^ 0x19);
        clickKey[11] = (char) (clickKey[22] ^ 0xD);
        clickKey[3] = (char) (clickKey[13] ^ 0x16);
        clickKey[15] = (char) (clickKey[11] ^ 0x11);
        clickKey[1] = (char) (clickKey[22] ^ 0x1);
        clickKey[8] = (char) (clickKey[19] ^ 0xE);
        clickKey[18] = (char) (clickKey[19] ^ 0x2C);
        clickKey[20] = (char) (clickKey[11] ^ 0xC);
        clickKey[16] = (char) (clickKey[19]);
        clickKey[10] = (char) (clickKey[8] ^ 0xD);
        clickKey[7] = (char) (clickKey[22] ^ 0x30);
        clickKey[2] = (char) (clickKey[5] ^ 0x1C);
        // optInt gives 0 for a missing or non-numeric entry, so the click count defaults to 0.
        model.clickCount = json.optInt(new String(clickKey).intern());

        // A 27-char key seeded at index 24; indices 6 and 14 are both derived from 24 with the
        // same mask and therefore hold the same char.
        char[] showKey = new char[27];
        showKey[24] = (char) (0xD12B ^ 0xD15E);
        showKey[3] = (char) (showKey[24] ^ 0x7);
        showKey[4] = (char) (showKey[24] ^ 0x10);
        showKey[23] = (char) (showKey[24] ^ 0x1A);
        showKey[0] = (char) (showKey[24] ^ 0x16);
        showKey[6] = (char) (showKey[24] ^ 0x1);
        showKey[19] = (char) (showKey[0] ^ 0xB);
        showKey[14] = (char) (showKey[24] ^ 0x1);
        showKey[16] = (char) (showKey[23] ^ 0x6);
        showKey[15] = (char) (showKey[3] ^ 0x13);
        showKey[25] = (char) (showKey[15] ^ 0xF);
        showKey[17] = (char) (showKey[3] ^ 0x1C);
        showKey[2] = (char) (showKey[25] ^ 0x1C);
        showKey[7] = (char) (showKey[15] ^ 0x25);
        showKey[5] = (char) (showKey[15] ^ 0xF);
        showKey[22] = (char) (showKey[6] ^ 0x37);
        showKey[12] = (char) (showKey[24] ^ 0x27);
        showKey[8] = (char) (showKey[23] ^ 0xE);
        showKey[9] = (char) (showKey[12] ^ 0x3B);
        showKey[20] = (char) (showKey[0] ^ 0xC);
        showKey[11] = (char) (showKey[15] ^ 0x18);
        showKey[18] = (char) (showKey[9] ^ 0x3A);
        showKey[26] = (char) (showKey[18] ^ 0x27);
        showKey[10] = (char) (showKey[23] ^ 0x3);
        showKey[13] = (char) (showKey[2] ^ 0x17);
        showKey[21] = (char) (showKey[13] ^ 0x12);
        showKey[1] = (char) (showKey[0] ^ 0x16);
        // As with the other counts, a missing entry leaves showCount at 0 rather than at its
        // earlier value.
        model.showCount = json.optInt(new String(showKey).intern());
    }

    // 构建插屏广告信息JSON数据
    private static JSONObject buildAdInfoJson(InterstitialAdInfo model, JSONObject json) {
        // With a null target a fresh object is created. Otherwise the entries are added into the
        // caller's object, and that same object is returned, so several converters can fill one
        // JSONObject.
        if (json == null) {
            json = new JSONObject();
        }

        // Zero counts as "no value", so the entry is omitted rather than written as 0. Because the
        // reader maps a missing entry back to 0, a round trip still ends with 0.
        if (model.durationMs != 0) {
            // The key is rebuilt here from its own seed and assignment order rather than shared
            // with the reader, so each method carries its own copy of the construction.
            char[] durationKey = new char[17];
            durationKey[14] = (char) (0x1CE3 ^ 0x1C82);
            durationKey[15] = (char) (durationKey[14] ^ 0xC);
            durationKey[13] = (char) (durationKey[15] ^ 0x19);
            durationKey[6] = (char) (durationKey[14] ^ 0xE);
            durationKey[8] = (char) (durationKey[13] ^ 0x20);
            durationKey[4] = (char) (durationKey[6] ^ 0x3C);
            durationKey[1] = (char) (durationKey[15] ^ 0xC);
            durationKey[12] = (char) (durationKey[4] ^ 0x20);
            durationKey[3] = (char) (durationKey[15] ^ 0x19);
            durationKey[16] = (char) (durationKey[13] ^ 0x4);
            durationKey[7] = (char) (durationKey[15] ^ 0x1A);
            durationKey[5] = (char) (durationKey[14] ^ 0x9);
            durationKey[2] = (char) (durationKey[12]);
            durationKey[11] = (char) (durationKey[2] ^ 0x16);
            durationKey[0] = (char) (durationKey[15] ^ 0x1);
            durationKey[9] = (char) (durationKey[5] ^ 0x1);
            durationKey[10] = (char) (durationKey[5] ^ 0x5);
            // The long is stored through JsonUtils.putValue under the interned key.
            JsonUtils.putValue(json, new String(durationKey).intern(), model.durationMs);
        }

        // Same zero-means-absent rule for the int click count.
        if (model.clickCount != 0) {
            char[] clickKey = new char[23];
            // Seeded at index 4; index 3 copies index 2, so those two chars are equal.
            clickKey[4] = (char) (0x6C26 ^ 0x6C43);
            clickKey[21] = (char) (clickKey[4] ^ 0xB);
            clickKey[11] = (char) (clickKey[4] ^ 0x1C);
            clickKey[16] = (char) (clickKey[21] ^ 0x1);
            clickKey[0] = (char) (clickKey[21] ^ 0xD);
            clickKey[14] = (char) (clickKey[11] ^ 0x2A);
            clickKey[13] = (char) (clickKey[11] ^ 0x1D);
            clickKey[12] = (char) (clickKey[16] ^ 0x2E);
            clickKey[8] = (char) (clickKey[21] ^ 0xF);
            clickKey[18] = (char) (clickKey[13] ^ 0x27);
            clickKey[1] = (char) (clickKey[16] ^ 0x1A);
            clickKey[7] = (char) (clickKey[18] ^ 0x7);
            clickKey[20] = (char) (clickKey[12] ^ 0x34);
            clickKey[17] = (char) (clickKey[1] ^ 0x2);
            clickKey[22] = (char) (clickKey[8] ^ 0x15);
            clickKey[19] = (char) (clickKey[17] ^ 0x18);
            clickKey[9] = (char) (clickKey[0] ^ 0xA);
            clickKey[15] = (char) (clickKey[22] ^ 0x1C);
            clickKey[10] = (char) (clickKey[19] ^ 0x3);
            clickKey[5] = (char) (clickKey[22] ^ 0x1A);
            clickKey[2] = (char) (clickKey[8] ^ 0x13);
            clickKey[3] = (char) (clickKey[2]);
            clickKey[6] = (char) (clickKey[0] ^ 0x17);
            JsonUtils.putValue(json, new String(clickKey).intern(), model.clickCount);
        }

        // A show count of 0 is skipped, like the other two fields.
        if (model.showCount != 0) {
            char[] showKey = new char[27];
            // 27-char key seeded at index 26 and built by the same XOR-chain pattern.
            showKey[26] = (char) (0x5415 ^ 0x5461);
            showKey[20] = (char) (showKey[26] ^ 0x1B);
            showKey[24] = (char) (showKey[26] ^ 0x1);
            showKey[19] = (char) (showKey[24] ^ 0x1D);
            showKey[22] = (char) (showKey[19] ^ 0x2B);
            showKey[2] = (char) (showKey[26] ^ 0x6);
            showKey[16] = (char) (showKey[2] ^ 0x1B);
            showKey[23] = (char) (showKey[16] ^ 0x6);
            showKey[18] = (char) (showKey[20] ^ 0x3C);
            showKey[4] = (char) (showKey[20] ^ 0xA);
            showKey[15] = (char) (showKey[4] ^ 0x4);
            showKey[3] = (char) (showKey[24] ^ 0x7);
            showKey[17] = (char) (showKey[3] ^ 0x1C);
            showKey[12] = (char) (showKey[3] ^ 0x20);
            showKey[9] = (char) (showKey[20] ^ 0x6);
            showKey[21] = (char) (showKey[15] ^ 0x16);
            showKey[0] = (char) (showKey[4] ^ 0x6);
            showKey[25] = (char) (showKey[20] ^ 0x1);
            showKey[1] = (char) (showKey[9] ^ 0x1C);
            showKey[6] = (char) (showKey[18] ^ 0x27);
            showKey[11] = (char) (showKey[22] ^ 0x3A);
            showKey[7] = (char) (showKey[12] ^ 0x16);
            showKey[5] = (char) (showKey[20] ^ 0x1);
            showKey[10] = (char) (showKey[12] ^ 0x3E);
            showKey[14] = (char) (showKey[15] ^ 0x15);
            showKey[13] = (char) (showKey[10] ^ 0x9);
            showKey[8] = (char) (showKey[7] ^ 0x25);
            JsonUtils.putValue(json, new String(showKey).intern(), model.showCount);
        }

        // The returned object is the caller's one when it was passed in, or the fresh one from the
        // null case.
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // A model that is not an InterstitialAdInfo makes this cast throw ClassCastException
        // before any parsing.
        parseAdInfo((InterstitialAdInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // Same cast rule as parseJson; the result is the object the helper filled.
        return buildAdInfoJson((InterstitialAdInfo) model, json);
    }
}
