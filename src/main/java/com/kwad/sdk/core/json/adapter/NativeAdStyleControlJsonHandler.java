/*
 * Reads and writes the single boolean enableShake of a StatusInfo.NativeAdStyleControl under one
 * key. Parsing uses optBoolean, so an absent key gives false. Writing adds the key only when the
 * flag is true.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdStyleControlJsonHandler implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast requires a StatusInfo.NativeAdStyleControl; any other model throws
        // ClassCastException.
        parseStyleControlFields((StatusInfo.NativeAdStyleControl) jsonModel, json);
    }

    private static void parseStyleControlFields(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject json) {
        // Null input leaves enableShake unchanged rather than setting it to false.
        if (json == null) {
            return;
        }
        char[] cs = new char[11];
        cs[6] = (char) (0xffffcc1b ^ 0xffffcc48);
        cs[1] = (char) (cs[6] ^ 0x3d);
        cs[10] = (char) (cs[1] ^ 0xb);
        cs[9] = (char) (cs[10] ^ 0xe);
        cs[3] = (char) (cs[9] ^ 9);
        cs[7] = (char) (cs[10] ^ 0xd);
        cs[4] = (char) (cs[9] ^ 7);
        cs[5] = (char) (cs[10] ^ 0);
        cs[2] = (char) (cs[7] ^ 9);
        cs[8] = (char) (cs[1] ^ 0xf);
        cs[0] = (char) (cs[3] ^ 7);
        // optBoolean gives false when the key is missing or not a boolean.
        nativeAdStyleControl.enableShake = json.optBoolean(new String(cs).intern());
    }

    private static JSONObject toJsonStyleControlFields(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // False is left out; parsing the output then yields false again, so both states survive
        // the round trip.
        if (nativeAdStyleControl.enableShake) {
            char[] cs = new char[11];
            cs[2] = (char) (0xffffed64 ^ 0xffffed05);
            cs[7] = (char) (cs[2] ^ 9);
            cs[9] = (char) (cs[2] ^ 0xa);
            cs[4] = (char) (cs[7] ^ 4);
            cs[1] = (char) (cs[9] ^ 5);
            cs[6] = (char) (cs[9] ^ 0x38);
            cs[8] = (char) (cs[6] ^ 0x32);
            cs[3] = (char) (cs[1] ^ 0xc);
            cs[0] = (char) (cs[2] ^ 4);
            cs[5] = (char) (cs[3] ^ 7);
            cs[10] = (char) (cs[0] ^ 0);
            JsonUtils.putValue(json, new String(cs).intern(), nativeAdStyleControl.enableShake);
        }
        // The returned object is the caller's own one, or the new one made when null was passed.
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJsonStyleControlFields((StatusInfo.NativeAdStyleControl) jsonModel, json);
    }
}
