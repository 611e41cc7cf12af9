/*
 * Converts an AdInfo.UnDownloadConf to and from JSON, where the model's only handled content is
 * one nested region conf object. The public parseJson and toJson cast the generic JsonModel and
 * forward to private static helpers, so passing any other model type throws ClassCastException.
 * Reading hands the nested JSON object to the region conf's own parseJson, and writing stores the
 * region conf through JsonUtils.putJsonModel. Each helper rebuilds its key string on every call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class UnDownloadConfConverter
        implements JsonConverter {
    // JSON keys are assembled at runtime from XOR-encoded characters.
    private static void readFromJson(AdInfo.UnDownloadConf unDownloadConf, JSONObject jSONObject) {
        // A null source leaves the model untouched, including any region conf it already holds.
        if (jSONObject == null) {
            return;
        }
        // A fresh region conf is installed before the lookup, so an earlier one is always
        // replaced. If the key is missing, the new conf's parseJson is handed null rather than
        // being skipped.
        unDownloadConf.unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();
        AdInfo.UnDownloadRegionConf unDownloadRegionConf = unDownloadConf.unDownloadRegionConf;
        // Slots are filled out of index order, and each one after the seed XORs a slot already
        // set. Moving a statement above the one that fills its source slot would read a zero char
        // and change the key.
        char[] cArr = new char[20];
        cArr[2] = (char) (65535 & (0x78a8 ^ 0x78ec));
        cArr[0] = (char) (65535 & (cArr[2] ^ '1'));
        cArr[19] = (char) (65535 & (cArr[0] ^ 19));
        cArr[16] = (char) (65535 & (cArr[0] ^ 54));
        cArr[3] = (char) (65535 & (cArr[0] ^ 26));
        cArr[4] = (char) (65535 & (cArr[19] ^ 17));
        cArr[10] = (char) (65535 & (cArr[19] ^ 52));
        cArr[17] = (char) (65535 & (cArr[2] ^ 43));
        cArr[8] = (char) (65535 & (cArr[3] ^ 14));
        cArr[13] = (char) (65535 & (cArr[19] ^ 15));
        cArr[6] = (char) (65535 & (cArr[4] ^ 27));
        cArr[9] = (char) (65535 & (cArr[17] ^ 11));
        cArr[18] = (char) (65535 & (cArr[19] ^ '\b'));
        cArr[11] = (char) (65535 & (cArr[0] ^ 16));
        cArr[7] = (char) (65535 & (cArr[2] ^ 43));
        cArr[15] = (char) (65535 & (cArr[6] ^ 2));
        cArr[5] = (char) (65535 & (cArr[19] ^ '\b'));
        cArr[1] = (char) (65535 & (cArr[2] ^ 42));
        cArr[14] = (char) (65535 & (cArr[8] ^ 14));
        cArr[12] = (char) (65535 & (cArr[13] ^ 14));
        // optJSONObject yields null when the key is absent or its value is not an object. intern()
        // returns the pooled instance of the rebuilt key.
        unDownloadRegionConf.parseJson(jSONObject.optJSONObject(new String(cArr).intern()));
    }

    private static JSONObject toJson(JSONObject jSONObject, AdInfo.UnDownloadConf unDownloadConf) {
        JSONObject jSONObject2 = jSONObject;
        // With a null target a new object is created and returned. Otherwise the caller's object
        // is filled in place and returned, so existing keys survive.
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        }
        char[] cArr = new char[20];
        cArr[8] = (char) (65535 & (0x4a90 ^ 0x4af1));
        cArr[2] = (char) (65535 & (cArr[8] ^ '%'));
        cArr[5] = (char) (65535 & (cArr[2] ^ 42));
        cArr[11] = (char) (65535 & (cArr[2] ^ '!'));
        cArr[10] = (char) (65535 & (cArr[11] ^ 55));
        cArr[4] = (char) (65535 & (cArr[2] ^ 51));
        cArr[1] = (char) (65535 & (cArr[11] ^ 11));
        cArr[0] = (char) (65535 & (cArr[1] ^ 27));
        cArr[3] = (char) (65535 & (cArr[4] ^ 24));
        cArr[6] = (char) (65535 & (cArr[0] ^ 25));
        cArr[15] = (char) (65535 & (cArr[2] ^ 42));
        cArr[17] = (char) (65535 & (cArr[8] ^ 14));
        cArr[12] = (char) (65535 & (cArr[0] ^ 18));
        cArr[14] = (char) (65535 & (cArr[5] ^ 1));
        cArr[18] = (char) (65535 & (cArr[8] ^ 15));
        cArr[13] = (char) (65535 & (cArr[1] ^ 7));
        cArr[9] = (char) (65535 & (cArr[17] ^ 11));
        cArr[19] = (char) (65535 & (cArr[11] ^ 3));
        cArr[7] = (char) (65535 & (cArr[2] ^ 43));
        cArr[16] = (char) (65535 & (cArr[3] ^ 44));
        // Unlike the field converters below, this write has no zero or empty check. The region
        // conf is always passed to putJsonModel, even when null.
        JsonUtils.putJsonModel(jSONObject2, new String(cArr).intern(), unDownloadConf.unDownloadRegionConf);
        return jSONObject2;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast fixes the model type this converter accepts.
        readFromJson((AdInfo.UnDownloadConf) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The argument order is swapped to match the private overload's signature.
        return toJson(jSONObject, (AdInfo.UnDownloadConf) jsonModel);
    }
}
