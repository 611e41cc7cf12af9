/*
 * Copies two lists between an AdFeedData model and a JSONObject. Parsing rebuilds a list of
 * strings and a list of feed items from two JSON arrays, and serialising writes both lists back
 * under two keys. Each key is built at runtime by filling a char array through XOR steps, then
 * turning it into an interned String. The two JsonConverter methods only cast the model and pass
 * it to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.context.model.AdFeedData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdFeedDataJsonParser implements JsonConverter {
    /**
     * A null object returns before anything is touched, so both lists keep their earlier values.
     * Otherwise each list is replaced by a fresh one, so entries from an earlier parse never carry
     * over.
     */
    private static void parseAdFeedData(AdFeedData baseAdFeedData, JSONObject object) {
        if (object == null) {
            return;
        }
        baseAdFeedData.stringItems = new ArrayList<>();
        char[] stringItemsKey = new char[5];
        stringItemsKey[4] = (char) (0xffffa277 ^ 0xffffa204);
        stringItemsKey[3] = (char) (stringItemsKey[4] ^ 0x1d);
        stringItemsKey[1] = (char) (stringItemsKey[3] ^ 0x31);
        stringItemsKey[0] = (char) (stringItemsKey[1] ^ 0x3c);
        stringItemsKey[2] = (char) (stringItemsKey[3] ^ 0xd);
        // optJSONArray gives null when the key is missing or holds a non-array value. In that case
        // stringItems stays an empty list rather than null.
        JSONArray stringArray = object.optJSONArray(new String(stringItemsKey).intern());
        int i = 0;
        if (stringArray != null) {
            for (int j = 0; j < stringArray.length(); j++) {
                baseAdFeedData.stringItems.add((String) stringArray.opt(j));
            }
        }
        baseAdFeedData.feedItems = new ArrayList<>();
        char[] feedItemsKey = new char[5];
        feedItemsKey[3] = (char) (0xffffa406 ^ 0xffffa468);
        feedItemsKey[0] = (char) (feedItemsKey[3] ^ 0x1d);
        feedItemsKey[4] = (char) (feedItemsKey[3] ^ 0x1d);
        feedItemsKey[1] = (char) (feedItemsKey[3] ^ 0x31);
        feedItemsKey[2] = (char) (feedItemsKey[4] ^ 0x10);
        JSONArray itemArray = object.optJSONArray(new String(feedItemsKey).intern());
        if (itemArray != null) {
            // This loop reuses the counter i declared above. Each array entry adds exactly one
            // AdFeedItem, so feedItems ends with the array's length. The item parses whatever
            // optJSONObject returns, which is null for a non-object entry.
            while (i < itemArray.length()) {
                AdFeedData.AdFeedItem item = new AdFeedData.AdFeedItem();
                item.parseJson(itemArray.optJSONObject(i));
                baseAdFeedData.feedItems.add(item);
                i++;
            }
        }
    }

    /**
     * Writes into the caller's object when one is given and returns that same instance. Otherwise
     * it creates, fills and returns a new one.
     */
    private static JSONObject buildAdFeedDataJson(AdFeedData baseAdFeedData, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        char[] stringItemsKey = new char[5];
        stringItemsKey[3] = (char) (0x6fe2 ^ 0x6f8c);
        stringItemsKey[1] = (char) (stringItemsKey[3] ^ 0x31);
        stringItemsKey[4] = (char) (stringItemsKey[3] ^ 0x1d);
        stringItemsKey[2] = (char) (stringItemsKey[1] ^ 0x3c);
        stringItemsKey[0] = (char) (stringItemsKey[4] ^ 0x10);
        JsonUtils.putValue(object, new String(stringItemsKey).intern(), baseAdFeedData.stringItems);
        char[] feedItemsKey = new char[5];
        feedItemsKey[4] = (char) (0xfffffc63 ^ 0xfffffc10);
        feedItemsKey[1] = (char) (feedItemsKey[4] ^ 0x2c);
        feedItemsKey[3] = (char) (feedItemsKey[1] ^ 0x31);
        feedItemsKey[0] = (char) (feedItemsKey[3] ^ 0x1d);
        feedItemsKey[2] = (char) (feedItemsKey[3] ^ 0xd);
        JsonUtils.putValue(object, new String(feedItemsKey).intern(), baseAdFeedData.feedItems);
        return object;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject object) {
        // The cast throws ClassCastException when the model is not an AdFeedData.
        parseAdFeedData((AdFeedData) jsonModel, object);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject object) {
        return buildAdFeedDataJson((AdFeedData) jsonModel, object);
    }
}
