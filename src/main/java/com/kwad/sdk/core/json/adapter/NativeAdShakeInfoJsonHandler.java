/*
 * Reads and writes the two fields of an AdInfo.NativeAdShakeInfo: the int acceleration and the
 * boolean enableShake. parseShakeFields fills them using optInt and optBoolean, so missing keys
 * become 0 and false. toJsonShakeFields writes each field only when it differs from that default,
 * so an object with default values produces no keys at all. Each key is built from a char array
 * right before it is used.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdShakeInfoJsonHandler implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseShakeFields((AdInfo.NativeAdShakeInfo) jsonModel, json);
    }

    private static void parseShakeFields(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject json) {
        // Null input keeps the current acceleration and enableShake instead of clearing them.
        if (json == null) {
            return;
        }
        char[] cs = new char[12];
        cs[3] = (char) (0xffffdd93 ^ 0xffffddf6);
        cs[9] = (char) (cs[3] ^ 0xc);
        cs[4] = (char) (cs[9] ^ 5);
        cs[10] = (char) (cs[4] ^ 3);
        cs[1] = (char) (cs[3] ^ 6);
        cs[0] = (char) (cs[9] ^ 8);
        cs[2] = (char) (cs[0] ^ 2);
        cs[6] = (char) (cs[4] ^ 0x1e);
        cs[5] = (char) (cs[6] ^ 0x17);
        cs[11] = (char) (cs[5] ^ 0xb);
        cs[8] = (char) (cs[6] ^ 6);
        cs[7] = (char) (cs[6] ^ 0x13);
        // optInt returns 0 when the key is missing or cannot be read as a number.
        nativeAdShakeInfo.acceleration = json.optInt(new String(cs).intern());
        char[] cs1 = new char[11];
        cs1[9] = (char) (0x3f68 ^ 0x3f03);
        cs1[5] = (char) (cs1[9] ^ 0xe);
        cs1[7] = (char) (cs1[9] ^ 3);
        cs1[6] = (char) (cs1[7] ^ 0x3b);
        cs1[4] = (char) (cs1[6] ^ 0x3f);
        cs1[3] = (char) (cs1[4] ^ 0xe);
        cs1[1] = (char) (cs1[6] ^ 0x3d);
        cs1[10] = (char) (cs1[5] ^ 0);
        cs1[2] = (char) (cs1[5] ^ 4);
        cs1[8] = (char) (cs1[3] ^ 3);
        cs1[0] = (char) (cs1[4] ^ 9);
        // optBoolean returns false for a missing or non-boolean value.
        nativeAdShakeInfo.enableShake = json.optBoolean(new String(cs1).intern());
    }

    private static JSONObject toJsonShakeFields(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is omitted, e.g. acceleration 0 writes no key and parses back as 0, while 12 is
        // written and read back as 12.
        if (nativeAdShakeInfo.acceleration != 0) {
            char[] cs = new char[12];
            cs[1] = (char) (0xffff9b02 ^ 0xffff9b61);
            cs[2] = (char) (cs[1] ^ 0);
            cs[8] = (char) (cs[2] ^ 0x17);
            cs[7] = (char) (cs[1] ^ 2);
            cs[6] = (char) (cs[1] ^ 0x11);
            cs[0] = (char) (cs[7] ^ 0);
            cs[3] = (char) (cs[1] ^ 6);
            cs[10] = (char) (cs[2] ^ 0xc);
            cs[11] = (char) (cs[10] ^ 1);
            cs[4] = (char) (cs[0] ^ 0xd);
            cs[9] = (char) (cs[3] ^ 0xc);
            cs[5] = (char) (cs[1] ^ 6);
            JsonUtils.putValue(json, new String(cs).intern(), nativeAdShakeInfo.acceleration);
        }
        // Only true is written, since an absent key already parses as false.
        if (nativeAdShakeInfo.enableShake) {
            char[] cs = new char[11];
            // cs[5] must come first: cs[10] and cs[0] are copies of it, since an XOR with 0 leaves
            // a value unchanged.
            cs[5] = (char) (0x1a46 ^ 0x1a23);
            cs[10] = (char) (cs[5] ^ 0);
            cs[9] = (char) (cs[5] ^ 0xe);
            cs[1] = (char) (cs[10] ^ 0xb);
            cs[6] = (char) (cs[1] ^ 0x3d);
            cs[4] = (char) (cs[1] ^ 2);
            cs[2] = (char) (cs[1] ^ 0xf);
            cs[0] = (char) (cs[5] ^ 0);
            cs[8] = (char) (cs[6] ^ 0x32);
            cs[3] = (char) (cs[10] ^ 7);
            cs[7] = (char) (cs[10] ^ 0xd);
            JsonUtils.putValue(json, new String(cs).intern(), nativeAdShakeInfo.enableShake);
        }
        // A non-null argument is returned as the same reference with the values added.
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJsonShakeFields((AdInfo.NativeAdShakeInfo) jsonModel, json);
    }
}
