/*
 * Converts a DeeplinkItemInfo, nested in AdInfo.AdConversionInfo, to and from a JSONObject holding
 * two integer lists and one URL string. parseJson and toJson cast the model and delegate to
 * private static helpers, which build each key at run time from XOR-derived characters. Unlike the
 * URL, the two lists are always replaced on read and always written on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeeplinkItemInfoConverter implements JsonConverter {
    /**
     * Fills deeplinkItemInfo from json; a null json returns before anything is touched, and only
     * in that case do the lists keep their earlier contents.
     */
    private static void fillFromJson(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A fresh list replaces the old one before the key is looked up, so a missing or non-array
        // value leaves an empty list rather than stale entries.
        deeplinkItemInfo.sceneConf = new ArrayList<>();
        // JSON keys are assembled at runtime from XOR-encoded characters
        char[] sceneKey = new char[9];
        // Every later character is XORed from one set earlier, so these lines must keep their
        // order.
        sceneKey[1] = (char) (0x5cc7 ^ 0x5ca4);
        sceneKey[5] = (char) (sceneKey[1] ^ 0x20);
        sceneKey[2] = (char) (sceneKey[1] ^ 6);
        sceneKey[0] = (char) (sceneKey[1] ^ 0x10);
        sceneKey[6] = (char) (sceneKey[2] ^ 0xa);
        sceneKey[7] = (char) (sceneKey[2] ^ 0xb);
        sceneKey[3] = (char) (sceneKey[2] ^ 0xb);
        sceneKey[4] = (char) (sceneKey[2] ^ 0);
        sceneKey[8] = (char) (sceneKey[5] ^ 0x25);
        JSONArray sceneArray = json.optJSONArray(new String(sceneKey).intern());
        if (sceneArray != null) {
            // Each element is cast to Integer, so the array must hold values that org.json stores
            // as Integer; an element held as another type, such as a Long, a string or JSON null,
            // throws ClassCastException.
            for (int i = 0; i < sceneArray.length(); i++) {
                deeplinkItemInfo.sceneConf.add((Integer) sceneArray.opt(i));
            }
        }
        deeplinkItemInfo.areaConf = new ArrayList<>();
        char[] areaKey = new char[8];
        areaKey[6] = (char) (0xffffe640 ^ 0xffffe62e);
        areaKey[7] = (char) (areaKey[6] ^ 8);
        areaKey[4] = (char) (areaKey[7] ^ 0x25);
        areaKey[5] = (char) (areaKey[6] ^ 1);
        areaKey[0] = (char) (areaKey[5] ^ 0xe);
        areaKey[2] = (char) (areaKey[7] ^ 3);
        areaKey[3] = (char) (areaKey[0] ^ 0);
        areaKey[1] = (char) (areaKey[3] ^ 0x13);
        JSONArray areaArray = json.optJSONArray(new String(areaKey).intern());
        if (areaArray != null) {
            // Same rule for the second list: entries are added in array order and must be
            // Integers.
            for (int i2 = 0; i2 < areaArray.length(); i2++) {
                deeplinkItemInfo.areaConf.add((Integer) areaArray.opt(i2));
            }
        }
        char[] urlKey = new char[3];
        urlKey[1] = (char) (0xffffed9b ^ 0xffffede9);
        urlKey[0] = (char) (urlKey[1] ^ 7);
        urlKey[2] = (char) (urlKey[0] ^ 0x19);
        deeplinkItemInfo.url = json.optString(new String(urlKey).intern());
        // A JSON null, read back by optString as the text "null", becomes an empty string.
        if (JSONObject.NULL.toString().equals(deeplinkItemInfo.url)) {
            deeplinkItemInfo.url = new String(new char[0]).intern();
        }
    }

    /**
     * Writes into json, or into a new JSONObject when it is null, and returns that object.
     */
    private static JSONObject toJson(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }
        char[] sceneKey = new char[9];
        sceneKey[7] = (char) (0x7081 ^ 0x70ef);
        sceneKey[6] = (char) (sceneKey[7] ^ 1);
        sceneKey[5] = (char) (sceneKey[7] ^ 0x2d);
        sceneKey[0] = (char) (sceneKey[6] ^ 0x1c);
        sceneKey[1] = (char) (sceneKey[7] ^ 0xd);
        sceneKey[4] = (char) (sceneKey[7] ^ 0xb);
        sceneKey[2] = (char) (sceneKey[5] ^ 0x26);
        sceneKey[8] = (char) (sceneKey[7] ^ 8);
        sceneKey[3] = (char) (sceneKey[0] ^ 0x1d);
        // The list is passed as it stands with no null or empty check, so the key is written even
        // for an empty list; how a null list is stored is up to JsonHelper.putValue.
        JsonHelper.putValue(result, new String(sceneKey).intern(), deeplinkItemInfo.sceneConf);
        char[] areaKey = new char[8];
        areaKey[4] = (char) (0xffff8976 ^ 0xffff8935);
        areaKey[1] = (char) (areaKey[4] ^ 0x31);
        areaKey[0] = (char) (areaKey[1] ^ 0x13);
        areaKey[7] = (char) (areaKey[4] ^ 0x25);
        areaKey[2] = (char) (areaKey[4] ^ 0x26);
        areaKey[3] = (char) (areaKey[1] ^ 0x13);
        areaKey[6] = (char) (areaKey[3] ^ 0xf);
        areaKey[5] = (char) (areaKey[4] ^ 0x2c);
        JsonHelper.putValue(result, new String(areaKey).intern(), deeplinkItemInfo.areaConf);
        // Only a non-null, non-empty URL is written; parsing the missing key then gives an empty
        // string, matching the skip.
        if (deeplinkItemInfo.url != null && !deeplinkItemInfo.url.equals(new String(new char[0]).intern())) {
            char[] urlKey = new char[3];
            urlKey[1] = (char) (0xffffe846 ^ 0xffffe834);
            urlKey[2] = (char) (urlKey[1] ^ 0x1e);
            urlKey[0] = (char) (urlKey[1] ^ 7);
            JsonHelper.putValue(result, new String(urlKey).intern(), deeplinkItemInfo.url);
        }
        return result;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException for any model other than DeeplinkItemInfo.
        fillFromJson((AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonModel, json);
    }
}
