/*
 * Maps the nested shake-info object of an AdInfo.NativeAdInfo to and from one key of a JSONObject.
 * Parsing hands the nested object to the NativeAdShakeInfo model's own parseJson. Writing hands
 * the model to JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdInfoJsonHandler implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseShakeInfo((AdInfo.NativeAdInfo) jsonModel, json);
    }

    private static void parseShakeInfo(AdInfo.NativeAdInfo nativeAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A fresh NativeAdShakeInfo replaces any previous one on every non-null parse, even when
        // the key is absent.
        nativeAdInfo.shakeInfo = new AdInfo.NativeAdShakeInfo();
        char[] cs = new char[9];
        cs[6] = (char) (0xffffbfce ^ 0xffffbfa0);
        cs[2] = (char) (cs[6] ^ 0xf);
        cs[5] = (char) (cs[2] ^ 0x28);
        cs[0] = (char) (cs[2] ^ 0x12);
        cs[1] = (char) (cs[0] ^ 0x1b);
        cs[7] = (char) (cs[0] ^ 0x15);
        cs[8] = (char) (cs[0] ^ 0x1c);
        cs[3] = (char) (cs[8] ^ 4);
        cs[4] = (char) (cs[0] ^ 0x16);
        // optJSONObject returns null when the key is missing or holds a non-object, and that null
        // is passed on to the nested parseJson.
        nativeAdInfo.shakeInfo.parseJson(json.optJSONObject(new String(cs).intern()));
    }

    private static JSONObject toJsonShakeInfo(AdInfo.NativeAdInfo nativeAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        char[] cs = new char[9];
        cs[3] = (char) (0xffffad18 ^ 0xffffad73);
        cs[5] = (char) (cs[3] ^ 0x22);
        cs[7] = (char) (cs[3] ^ 0xd);
        cs[0] = (char) (cs[7] ^ 0x15);
        cs[8] = (char) (cs[0] ^ 0x1c);
        cs[4] = (char) (cs[5] ^ 0x2c);
        cs[2] = (char) (cs[8] ^ 0xe);
        cs[1] = (char) (cs[7] ^ 0xe);
        cs[6] = (char) (cs[0] ^ 0x1d);
        // Unlike the scalar handlers, there is no default check here; the shakeInfo reference,
        // null or not, is always handed to putJsonModel.
        JsonUtils.putJsonModel(json, new String(cs).intern(), nativeAdInfo.shakeInfo);
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJsonShakeInfo((AdInfo.NativeAdInfo) jsonModel, json);
    }
}
