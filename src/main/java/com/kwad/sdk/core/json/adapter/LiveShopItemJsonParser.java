/*
 * Converts a live-shop item model, AdLiveItemShopInfo, to and from JSON, using the same pattern as
 * the other adapter here. parseJson and toJson cast the JsonModel and hand it to private static
 * workers. parseFields reads one int, status, and three strings, title, url and price. toJson
 * writes them back only when they differ from 0 or the empty string.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LiveShopItemJsonParser implements JsonConverter {
    /**
     * Fills the four fields of a non-null model in place. A null JSON object returns at once and
     * leaves the fields unchanged.
     */
    private static void parseFields(WebCardRegisterLiveShopListener.AdLiveItemShopInfo fragment, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The key is assembled by an XOR chain from one seeded slot. Later assignments read
        // earlier slots, so their order cannot change.
        char[] keyChars1 = new char[6];
        keyChars1[3] = (char) (0xffffdd16 ^ 0xffffdd62);
        keyChars1[4] = (char) (keyChars1[3] ^ 1);
        keyChars1[5] = (char) (keyChars1[3] ^ 7);
        keyChars1[1] = (char) (keyChars1[3] ^ 0);
        keyChars1[2] = (char) (keyChars1[3] ^ 21);
        keyChars1[0] = (char) (keyChars1[5] ^ 0);
        // optInt gives 0 when the key is missing or non-numeric.
        fragment.status = jsonObject.optInt(new String(keyChars1).intern());
        char[] keyChars2 = new char[5];
        keyChars2[1] = (char) (0xffffeded ^ 0xffffed84);
        keyChars2[2] = (char) (keyChars2[1] ^ 29);
        keyChars2[4] = (char) (keyChars2[2] ^ '\u0011');
        keyChars2[0] = (char) (keyChars2[2] ^ 0);
        keyChars2[3] = (char) (keyChars2[4] ^ '\t');
        fragment.title = jsonObject.optString(new String(keyChars2).intern());
        // optString gives the empty string for a missing key but the null text for a JSON null.
        // Both end up empty, and so does a real string equal to that text.
        if (JSONObject.NULL.toString().equals(fragment.title)) {
            char[] emptyChars = new char[0];
            fragment.title = new String(emptyChars).intern();
        }
        char[] keyChars3 = new char[3];
        keyChars3[2] = (char) (0x482 ^ 0x4ee);
        keyChars3[1] = (char) (keyChars3[2] ^ 30);
        keyChars3[0] = (char) (keyChars3[2] ^ 25);
        // url and price get the same empty-for-null handling, so all three string fields are
        // non-null after parsing.
        fragment.url = jsonObject.optString(new String(keyChars3).intern());
        if (JSONObject.NULL.toString().equals(fragment.url)) {
            char[] emptyChars = new char[0];
            fragment.url = new String(emptyChars).intern();
        }
        char[] keyChars4 = new char[5];
        keyChars4[4] = (char) (0x3058 ^ 0x303d);
        keyChars4[1] = (char) (keyChars4[4] ^ 23);
        keyChars4[3] = (char) (keyChars4[4] ^ 6);
        keyChars4[0] = (char) (keyChars4[4] ^ 21);
        keyChars4[2] = (char) (keyChars4[0] ^ 25);
        // price is read as a string, not a number, so whatever text the JSON holds is kept as-is.
        fragment.price = jsonObject.optString(new String(keyChars4).intern());
        if (JSONObject.NULL.toString().equals(fragment.price)) {
            char[] emptyChars = new char[0];
            fragment.price = new String(emptyChars).intern();
        }
    }

    /**
     * Writes into the caller's JSON object, or a new one when null is given, and returns it. The
     * model must be non-null.
     */
    private static JSONObject toJson(WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        // A status of 0 is treated as unset and produces no key. Parsing such output yields 0
        // again.
        if (adLiveItemShopInfo.status != 0) {
            char[] keyChars = new char[6];
            keyChars[0] = (char) (0xffffbe11 ^ 0xffffbe62);
            keyChars[3] = (char) (keyChars[0] ^ 7);
            keyChars[1] = (char) (keyChars[3] ^ 0);
            keyChars[5] = (char) (keyChars[1] ^ 7);
            keyChars[4] = (char) (keyChars[0] ^ 6);
            keyChars[2] = (char) (keyChars[0] ^ 18);
            JsonUtils.putValue(result, new String(keyChars).intern(), adLiveItemShopInfo.status);
        }
        // title, url and price are skipped when null or empty. Each key is built again inside its
        // own branch, so only non-empty fields pay for key assembly.
        if (adLiveItemShopInfo.title != null) {
            char[] emptyChars = new char[0];
            String empty = new String(emptyChars).intern();
            if (!adLiveItemShopInfo.title.equals(empty)) {
                char[] keyChars = new char[5];
                keyChars[2] = (char) (0x7ec6 ^ 0x7eb2);
                keyChars[3] = (char) (keyChars[2] ^ 24);
                keyChars[4] = (char) (keyChars[2] ^ 17);
                keyChars[1] = (char) (keyChars[4] ^ '\f');
                keyChars[0] = (char) (keyChars[2] ^ 0);
                JsonUtils.putValue(result, new String(keyChars).intern(), adLiveItemShopInfo.title);
            }
        }
        if (adLiveItemShopInfo.url != null) {
            char[] emptyChars = new char[0];
            String empty = new String(emptyChars).intern();
            if (!adLiveItemShopInfo.url.equals(empty)) {
                char[] keyChars = new char[3];
                keyChars[2] = (char) (0xffffd1c9 ^ 0xffffd1a5);
                keyChars[0] = (char) (keyChars[2] ^ 25);
                keyChars[1] = (char) (keyChars[0] ^ 7);
                JsonUtils.putValue(result, new String(keyChars).intern(), adLiveItemShopInfo.url);
            }
        }
        if (adLiveItemShopInfo.price != null) {
            char[] emptyChars = new char[0];
            String empty = new String(emptyChars).intern();
            if (!adLiveItemShopInfo.price.equals(empty)) {
                char[] keyChars = new char[5];
                keyChars[4] = (char) (0x5315 ^ 0x5370);
                keyChars[3] = (char) (keyChars[4] ^ 6);
                keyChars[0] = (char) (keyChars[3] ^ 19);
                keyChars[1] = (char) (keyChars[4] ^ 23);
                keyChars[2] = (char) (keyChars[1] ^ 27);
                JsonUtils.putValue(result, new String(keyChars).intern(), adLiveItemShopInfo.price);
            }
        }
        return result;
    }

    /**
     * Throws ClassCastException if the model is not an AdLiveItemShopInfo.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonModel, jsonObject);
    }

    /**
     * Casts and returns the object filled by the static toJson worker.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonModel, jsonObject);
    }
}
