/*
 * Maps the nativeAdStyleControl member of a StatusInfo.NativeAdRequestInfo to and from one nested
 * object in a JSONObject. parseJson creates a new style-control model and passes it the sub-object
 * found under its key. toJson gives the current model to JsonUtils.putJsonModel under a key built
 * the same way. The key is assembled from a 20-char array in a fixed order of assignments.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdRequestInfoJsonHandler implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast requires a StatusInfo.NativeAdRequestInfo; any other model type throws
        // ClassCastException.
        parseStyleControl((StatusInfo.NativeAdRequestInfo) jsonModel, json);
    }

    private static void parseStyleControl(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject json) {
        // A null object returns at once, keeping any existing nativeAdStyleControl.
        if (json == null) {
            return;
        }
        // This replaces the previous style-control model before reading, so its old values are
        // never merged with the new ones.
        nativeAdRequestInfo.nativeAdStyleControl = new StatusInfo.NativeAdStyleControl();
        // Each entry after cs[13] is XORed from an entry already set, so reordering these
        // assignments changes the key.
        char[] cs = new char[20];
        cs[13] = (char) (0x581c ^ 0x585f);
        cs[11] = (char) (cs[13] ^ 0x2f);
        cs[16] = (char) (cs[11] ^ 0x18);
        cs[9] = (char) (cs[11] ^ 0x18);
        cs[12] = (char) (cs[11] ^ 9);
        cs[17] = (char) (cs[11] ^ 0x1e);
        cs[18] = (char) (cs[16] ^ 0x1b);
        cs[2] = (char) (cs[18] ^ 0x1b);
        cs[4] = (char) (cs[18] ^ 0x19);
        cs[7] = (char) (cs[4] ^ 0x12);
        cs[3] = (char) (cs[18] ^ 6);
        cs[0] = (char) (cs[18] ^ 1);
        cs[10] = (char) (cs[11] ^ 0x15);
        cs[8] = (char) (cs[10] ^ 0x2a);
        cs[14] = (char) (cs[9] ^ 0x1b);
        cs[19] = (char) (cs[0] ^ 2);
        cs[1] = (char) (cs[4] ^ 0x17);
        cs[5] = (char) (cs[13] ^ 0x26);
        cs[6] = (char) (cs[17] ^ 0x33);
        cs[15] = (char) (cs[5] ^ 0xb);
        // optJSONObject returns null for a missing key or a non-object value, and that null
        // reaches the new model's parseJson.
        nativeAdRequestInfo.nativeAdStyleControl.parseJson(json.optJSONObject(new String(cs).intern()));
    }

    private static JSONObject toJsonStyleControl(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject json) {
        // A null argument gets a fresh object, which is the one returned.
        if (json == null) {
            json = new JSONObject();
        }
        char[] cs = new char[20];
        cs[5] = (char) (0xffff9a0e ^ 0xffff9a6b);
        cs[8] = (char) (cs[5] ^ 0x36);
        cs[1] = (char) (cs[8] ^ 0x32);
        cs[18] = (char) (cs[8] ^ 0x3c);
        cs[6] = (char) (cs[1] ^ 0x20);
        cs[3] = (char) (cs[1] ^ 8);
        cs[17] = (char) (cs[5] ^ 0x17);
        cs[15] = (char) (cs[6] ^ 0x2f);
        cs[12] = (char) (cs[17] ^ 0x17);
        cs[16] = (char) (cs[1] ^ 0x15);
        cs[9] = (char) (cs[16] ^ 0);
        cs[4] = (char) (cs[9] ^ 2);
        cs[7] = (char) (cs[3] ^ 0xd);
        cs[19] = (char) (cs[15] ^ 2);
        cs[11] = (char) (cs[6] ^ 0x2d);
        cs[13] = (char) (cs[16] ^ 0x37);
        cs[10] = (char) (cs[4] ^ 0xf);
        cs[14] = (char) (cs[1] ^ 0xe);
        cs[2] = (char) (cs[13] ^ 0x37);
        cs[0] = (char) (cs[9] ^ 0x1a);
        // The style-control model is always handed over, including when it is null.
        JsonUtils.putJsonModel(json, new String(cs).intern(), nativeAdRequestInfo.nativeAdStyleControl);
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJsonStyleControl((StatusInfo.NativeAdRequestInfo) jsonModel, json);
    }
}
