/*
 * Serializes the skipSecond count of SplashSkipViewModel for the JsonConverter interface.
 * readFromJson sets the count from a single integer key, and writeToJson adds that key only when
 * the count is nonzero. Both directions rebuild the key from a char array on every call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashSkipModelConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((SplashSkipViewModel) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((SplashSkipViewModel) jsonModel, json);
    }

    // JSON keys are assembled at runtime from XOR-encoded char arrays.
    private static void readFromJson(SplashSkipViewModel splashSkipViewModel, JSONObject json) {
        // A null source leaves skipSecond as it was.
        if (json == null) {
            return;
        }
        // The slots depend on one another, so this assignment order must be kept for the key to
        // come out right.
        char[] chars = new char[10];
        chars[6] = (char) (0xffff86ed ^ 0xffff868e);
        chars[3] = (char) (chars[6] ^ 19);
        chars[5] = (char) (chars[6] ^ 6);
        chars[1] = (char) (chars[6] ^ '\b');
        chars[7] = (char) (chars[5] ^ 10);
        chars[8] = (char) (chars[3] ^ 30);
        chars[4] = (char) (chars[7] ^ '<');
        chars[0] = (char) (chars[5] ^ 22);
        chars[9] = (char) (chars[6] ^ 7);
        chars[2] = (char) (chars[1] ^ 2);
        // optInt gives 0 for an absent or non-numeric value, so a missing key clears any earlier
        // skipSecond.
        splashSkipViewModel.skipSecond = json.optInt(new String(chars).intern());
    }

    private static JSONObject writeToJson(SplashSkipViewModel splashSkipViewModel, JSONObject json) {
        // The caller's object is reused when given. A new object is created only for null.
        if (json == null) {
            json = new JSONObject();
        }
        // A zero skipSecond is left out, so the returned object stays empty for the default model.
        if (splashSkipViewModel.skipSecond != 0) {
            char[] chars = new char[10];
            chars[8] = (char) (0xfffffa69 ^ 0xfffffa07);
            chars[5] = (char) (chars[8] ^ 11);
            chars[4] = (char) (chars[8] ^ '=');
            chars[9] = (char) (chars[5] ^ 1);
            chars[7] = (char) (chars[4] ^ '<');
            chars[2] = (char) (chars[8] ^ 7);
            chars[0] = (char) (chars[5] ^ 22);
            chars[3] = (char) (chars[8] ^ 30);
            chars[6] = (char) (chars[9] ^ 7);
            chars[1] = (char) (chars[4] ^ '8');
            JsonUtils.putValue(json, new String(chars).intern(), splashSkipViewModel.skipSecond);
        }
        return json;
    }
}
