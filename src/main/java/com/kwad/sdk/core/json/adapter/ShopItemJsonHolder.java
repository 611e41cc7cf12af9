/*
 * Converts a TKAdLiveShopItemInfo to and from a JSONObject, covering four string fields: itemId,
 * imageUrl, title and price. The interface methods cast the model and delegate to parseShopItem
 * and buildShopItem. Those methods build every key in a fresh char array right before it is used
 * and keep nothing in fields. Reading replaces each field with its optString result and turns the
 * text of JSON null into an empty string. Writing leaves out any field that is null or
 * zero-length, so a value dropped on write reads back as empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes {@link TKAdLiveShopItemInfo}; the JSON keys are assembled from XOR-ed chars.
 */
public final class ShopItemJsonHolder implements JsonConverter {
    /**
     * Nothing changes when the object is null. Otherwise all four fields are overwritten in turn,
     * and a key absent from the object gives the empty fallback of optString.
     */
    private static void parseShopItem(TKAdLiveShopItemInfo shopItemInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Index 3 is set from the constant pair first, and every other slot is derived from a slot
        // already set. The statements must keep this order, or a zero default would be folded in.
        char[] chars = new char[6];
        chars[3] = (char) (0x4001 ^ 0x406c);
        chars[0] = (char) (chars[3] ^ 4);
        chars[4] = (char) (chars[3] ^ 0x24);
        chars[1] = (char) (chars[3] ^ 0x19);
        chars[2] = (char) (chars[4] ^ 0x2c);
        chars[5] = (char) (chars[0] ^ 0xd);
        shopItemInfo.itemId = json.optString(new String(chars).intern());
        // Compares against the text of JSONObject.NULL, so a JSON null for this field, and
        // likewise a real string spelling that text, is stored as empty.
        if (JSONObject.NULL.toString().equals(shopItemInfo.itemId)) {
            char[] emptyChars = new char[0];
            shopItemInfo.itemId = new String(emptyChars).intern();
        }
        char[] chars2 = new char[8];
        chars2[5] = (char) (0x7fe6 ^ 0x7fb3);
        chars2[7] = (char) (chars2[5] ^ 0x39);
        chars2[3] = (char) (chars2[5] ^ 0x32);
        chars2[6] = (char) (chars2[3] ^ 0x15);
        chars2[2] = (char) (chars2[3] ^ 6);
        chars2[4] = (char) (chars2[7] ^ 9);
        chars2[0] = (char) (chars2[7] ^ 5);
        chars2[1] = (char) (chars2[5] ^ 0x38);
        shopItemInfo.imageUrl = json.optString(new String(chars2).intern());
        // Same null-text rule as itemId, applied after imageUrl is read so a JSON null image
        // becomes an empty string rather than that literal word.
        if (JSONObject.NULL.toString().equals(shopItemInfo.imageUrl)) {
            char[] charsC = new char[0];
            shopItemInfo.imageUrl = new String(charsC).intern();
        }
        char[] chars3 = new char[5];
        chars3[4] = (char) (0x3b6b ^ 0x3b0e);
        chars3[3] = (char) (chars3[4] ^ 9);
        chars3[0] = (char) (chars3[3] ^ 0x18);
        chars3[1] = (char) (chars3[4] ^ 0xc);
        chars3[2] = (char) (chars3[1] ^ 0x1d);
        shopItemInfo.title = json.optString(new String(chars3).intern());
        if (JSONObject.NULL.toString().equals(shopItemInfo.title)) {
            char[] chars6 = new char[0];
            shopItemInfo.title = new String(chars6).intern();
        }
        char[] chars4 = new char[5];
        chars4[2] = (char) (0xffffea75 ^ 0xffffea1c);
        chars4[4] = (char) (chars4[2] ^ 0xc);
        chars4[3] = (char) (chars4[2] ^ 0xa);
        chars4[1] = (char) (chars4[4] ^ 0x17);
        chars4[0] = (char) (chars4[2] ^ 0x19);
        // price is read with optString, so a numeric JSON price arrives as its string form rather
        // than failing.
        shopItemInfo.price = json.optString(new String(chars4).intern());
        if (JSONObject.NULL.toString().equals(shopItemInfo.price)) {
            char[] emptyChars2 = new char[0];
            shopItemInfo.price = new String(emptyChars2).intern();
        }
    }

    /**
     * Writes into the caller's object when one is given, else into a new one, and returns that
     * object.
     */
    private static JSONObject buildShopItem(TKAdLiveShopItemInfo shopItemInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String itemId = shopItemInfo.itemId;
        char[] chars = new char[0];
        // Each field is written only if it is non-null and not zero-length. For example, an itemId
        // of length 0 adds no key, and a parse of the result gives an empty itemId again.
        if (itemId != null && !shopItemInfo.itemId.equals(new String(chars).intern())) {
            char[] chars2 = new char[6];
            chars2[4] = (char) (0x6046 ^ 0x600f);
            chars2[2] = (char) (chars2[4] ^ 0x2c);
            chars2[0] = (char) (chars2[2] ^ 0xc);
            chars2[1] = (char) (chars2[4] ^ 0x3d);
            chars2[3] = (char) (chars2[4] ^ 0x24);
            chars2[5] = (char) (chars2[2] ^ 1);
            JsonUtils.putValue(json, new String(chars2).intern(), shopItemInfo.itemId);
        }
        String imageUrl = shopItemInfo.imageUrl;
        char[] chars3 = new char[0];
        if (imageUrl != null && !shopItemInfo.imageUrl.equals(new String(chars3).intern())) {
            char[] chars2 = new char[8];
            chars2[1] = (char) (0xfffffd9b ^ 0xfffffdf6);
            chars2[5] = (char) (chars2[1] ^ 0x38);
            chars2[7] = (char) (chars2[5] ^ 0x39);
            chars2[4] = (char) (chars2[5] ^ 0x30);
            chars2[2] = (char) (chars2[5] ^ 0x34);
            chars2[3] = (char) (chars2[2] ^ 6);
            chars2[0] = (char) (chars2[3] ^ 0xe);
            chars2[6] = (char) (chars2[0] ^ 0x1b);
            JsonUtils.putValue(json, new String(chars2).intern(), shopItemInfo.imageUrl);
        }
        String title = shopItemInfo.title;
        char[] chars4 = new char[0];
        if (title != null && !shopItemInfo.title.equals(new String(chars4).intern())) {
            char[] chars2 = new char[5];
            chars2[1] = (char) (0x3840 ^ 0x3829);
            chars2[3] = (char) (chars2[1] ^ 5);
            chars2[2] = (char) (chars2[1] ^ 0x1d);
            chars2[0] = (char) (chars2[1] ^ 0x1d);
            chars2[4] = (char) (chars2[0] ^ 0x11);
            JsonUtils.putValue(json, new String(chars2).intern(), shopItemInfo.title);
        }
        String price = shopItemInfo.price;
        char[] chars5 = new char[0];
        // price is written as the stored string, so a value that was parsed from a JSON number
        // goes back out as a string.
        if (price != null && !shopItemInfo.price.equals(new String(chars5).intern())) {
            char[] chars2 = new char[5];
            chars2[1] = (char) (0xfffffdde ^ 0xfffffdac);
            chars2[4] = (char) (chars2[1] ^ 0x17);
            chars2[2] = (char) (chars2[1] ^ 0x1b);
            chars2[3] = (char) (chars2[2] ^ 0xa);
            chars2[0] = (char) (chars2[1] ^ 2);
            JsonUtils.putValue(json, new String(chars2).intern(), shopItemInfo.price);
        }
        return json;
    }

    /**
     * Both overrides cast to TKAdLiveShopItemInfo; any other JsonModel throws ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseShopItem((TKAdLiveShopItemInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildShopItem((TKAdLiveShopItemInfo) jsonModel, json);
    }
}
