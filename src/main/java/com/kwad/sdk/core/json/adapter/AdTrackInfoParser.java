/*
 * Converts between an AdInfo.AdTrackInfo and a JSONObject: an int type and a list of URL strings.
 * parseJson and toJson cast the model and call the static workers. As in the other adapters, each
 * key is assembled at run time by XOR-chaining char slots from one seed, then interned.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdTrackInfoParser implements JsonConverter {
    /**
     * A null object returns early, leaving type and urls untouched. Otherwise type comes from
     * optInt, which gives 0 when the key is missing, and urls is always replaced with a new list.
     */
    private static void parseTrackInfo(final AdInfo.AdTrackInfo adTrackInfo, final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        char[] typeKey = new char[4];
        typeKey[2] = (char) (0xffffc992 ^ 0xffffc9e2);
        typeKey[1] = (char) (typeKey[2] ^ 9);
        typeKey[3] = (char) (typeKey[1] ^ 0x1c);
        typeKey[0] = (char) (typeKey[3] ^ 0x11);
        adTrackInfo.type = jsonObject.optInt(new String(typeKey).intern());
        adTrackInfo.urls = new ArrayList<>();
        char[] urlsKey = new char[3];
        urlsKey[1] = (char) (0x4bf0 ^ 0x4b82);
        urlsKey[2] = (char) (urlsKey[1] ^ 0x1e);
        urlsKey[0] = (char) (urlsKey[1] ^ 7);
        String urlsKeyStr = new String(urlsKey).intern();

        JSONArray jsonArray = jsonObject.optJSONArray(urlsKeyStr);
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element is cast to String, so a numeric, object or JSON-null element throws
                // ClassCastException.
                adTrackInfo.urls.add((String) jsonArray.opt(i));
            }
        }
    }

    private static JSONObject buildTrackJson(AdInfo.AdTrackInfo adTrackInfo,
                                             JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A type of 0 is left out. optInt reads a missing key back as 0, so a round trip still
        // keeps the value.
        if (adTrackInfo.type != 0) {
            char[] typeKey = new char[4];
            typeKey[0] = (char) (0xffffe6c4 ^ 0xffffe6b0);
            typeKey[2] = (char) (typeKey[0] ^ 4);
            typeKey[3] = (char) (typeKey[0] ^ 0x11);
            typeKey[1] = (char) (typeKey[0] ^ 0xd);
            String typeKeyStr = new String(typeKey).intern();
            JsonUtils.putValue(jsonObject, typeKeyStr, adTrackInfo.type);
        }

        char[] urlsKey = new char[3];
        urlsKey[0] = (char) (0xfffff466 ^ 0xfffff413);
        urlsKey[1] = (char) (urlsKey[0] ^ 7);
        urlsKey[2] = (char) (urlsKey[1] ^ 0x1e);
        String urlsKeyStr = new String(urlsKey).intern();
        // Unlike type, urls is written on every call, whether the list is empty or not.
        JsonUtils.putValue(jsonObject, urlsKeyStr, adTrackInfo.urls);
        return jsonObject;
    }

    /**
     * Fails with ClassCastException if the model is not an AdInfo.AdTrackInfo.
     */
    @Override
    public final void parseJson(final JsonModel object, final JSONObject json) {
        parseTrackInfo((AdInfo.AdTrackInfo) object, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel object, final JSONObject json) {
        return buildTrackJson((AdInfo.AdTrackInfo) object, json);
    }
}
