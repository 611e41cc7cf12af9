/*
 * Converts an AdGlobalConfigInfo to and from a JSONObject, covering an int page type and two
 * nested models: the scan-aggregation scene info and the video pre-cache config. Parsing reads the
 * int first, then creates fresh nested instances and gives each one its sub-object through that
 * model's own parseJson. Building writes the int only when it is non-zero and passes both nested
 * models to JsonUtils.putJsonModel. The parse side and the build side each construct their own
 * copy of every key, so the two copies must match for a round trip to work.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class GlobalConfigJsonParser implements JsonConverter {
    /**
     * A null object returns early and leaves every field untouched, including the existing nested
     * instances.
     */
    private static void parseGlobalConfig(AdGlobalConfigInfo globalConfigInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // keys are assembled from XOR-ed chars at runtime
        char[] cs = new char[11];
        cs[10] = (char) (0xffffd156 ^ 0xffffd133);
        cs[9] = (char) (cs[10] ^ 0x15);
        cs[6] = (char) (cs[9] ^ 0x15);
        cs[7] = (char) (cs[6] ^ 0x31);
        cs[5] = (char) (cs[10] ^ 2);
        cs[8] = (char) (cs[10] ^ 0x1c);
        cs[3] = (char) (cs[6] ^ 0x35);
        cs[4] = (char) (cs[10] ^ 4);
        cs[2] = (char) (cs[10] ^ 0xa);
        cs[1] = (char) (cs[7] ^ 0x31);
        cs[0] = (char) (cs[3] ^ 0x3e);
        // optInt with no fallback yields 0 when the key is absent or its value is not numeric.
        // Since the build side omits the key for 0, the value 0 round-trips as a missing key.
        globalConfigInfo.neoPageType = jSONObject.optInt(new String(cs).intern());
        // Every non-null parse replaces the nested instance with a new one, so nested state from
        // an earlier parse is discarded instead of merged.
        globalConfigInfo.neoScanAggregationSceneInfo = new AdGlobalConfigInfo.NeoScanAggregationSceneInfo();
        char[] cs1 = new char[27];
        cs1[2] = (char) (0x7266 ^ 0x7209);
        cs1[24] = (char) (cs1[2] ^ 1);
        cs1[1] = (char) (cs1[24] ^ 0xb);
        cs1[19] = (char) (cs1[24] ^ 0xd);
        cs1[11] = (char) (cs1[2] ^ 0xa);
        cs1[25] = (char) (cs1[2] ^ 9);
        cs1[23] = (char) (cs1[2] ^ 0x26);
        cs1[12] = (char) (cs1[19] ^ 4);
        cs1[4] = (char) (cs1[1] ^ 6);
        cs1[10] = (char) (cs1[19] ^ 0x11);
        cs1[20] = (char) (cs1[1] ^ 0);
        cs1[8] = (char) (cs1[23] ^ 0x2e);
        cs1[18] = (char) (cs1[19] ^ 0x30);
        cs1[5] = (char) (cs1[18] ^ 0x32);
        cs1[17] = (char) (cs1[12] ^ 9);
        cs1[21] = (char) (cs1[10] ^ 0x1c);
        cs1[22] = (char) (cs1[8] ^ 2);
        cs1[16] = (char) (cs1[12] ^ 8);
        cs1[7] = (char) (cs1[1] ^ 0x24);
        cs1[15] = (char) (cs1[19] ^ 0xa);
        cs1[13] = (char) (cs1[24] ^ 0xf);
        cs1[26] = (char) (cs1[20] ^ 0xa);
        cs1[3] = (char) (cs1[18] ^ 0);
        cs1[14] = (char) (cs1[20] ^ 0x11);
        cs1[0] = (char) (cs1[8] ^ 9);
        cs1[6] = (char) (cs1[2] ^ 1);
        cs1[9] = (char) (cs1[20] ^ 2);
        // optJSONObject yields null when the key is missing or its value is not an object. The
        // nested model receives that null unchanged, so the handling of an absent section is left
        // to its own parseJson.
        globalConfigInfo.neoScanAggregationSceneInfo.parseJson(jSONObject.optJSONObject(new String(cs1).intern()));
        // Same pattern as the scene info: a fresh instance is created, then its own parser fills
        // it from the matching sub-object, which may be null.
        globalConfigInfo.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
        char[] cs2 = new char[21];
        cs2[2] = (char) (0x61a4 ^ 0x61f2);
        cs2[17] = (char) (cs2[2] ^ 0x38);
        cs2[1] = (char) (cs2[2] ^ 0x32);
        cs2[11] = (char) (cs2[2] ^ 0x37);
        cs2[16] = (char) (cs2[11] ^ 0xe);
        cs2[5] = (char) (cs2[11] ^ 4);
        cs2[6] = (char) (cs2[17] ^ 1);
        cs2[18] = (char) (cs2[2] ^ 0x30);
        cs2[0] = (char) (cs2[16] ^ 0xe);
        cs2[14] = (char) (cs2[1] ^ 1);
        cs2[3] = (char) (cs2[5] ^ 0xc);
        cs2[8] = (char) (cs2[0] ^ 0x13);
        cs2[9] = (char) (cs2[6] ^ 0xa);
        cs2[15] = (char) (cs2[17] ^ 0x2d);
        cs2[7] = (char) (cs2[15] ^ 0x13);
        cs2[13] = (char) (cs2[7] ^ 0x38);
        cs2[12] = (char) (cs2[2] ^ 0x35);
        cs2[10] = (char) (cs2[3] ^ 0x2a);
        cs2[20] = (char) (cs2[18] ^ 1);
        cs2[4] = (char) (cs2[8] ^ 0x16);
        cs2[19] = (char) (cs2[4] ^ 0xd);
        globalConfigInfo.adVideoPreCacheConfig.parseJson(jSONObject.optJSONObject(new String(cs2).intern()));
    }

    /**
     * Writes into the given object, or into a new one when the argument is null, and returns it. A
     * non-null argument is changed in place, so fields already present in it are kept unless a key
     * here overwrites them.
     */
    private static JSONObject buildGlobalConfigJson(AdGlobalConfigInfo globalConfigInfo, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        int i = globalConfigInfo.neoPageType;
        // Zero is skipped so the default is not written out, and parsing reads a missing key back
        // as 0. For example, neoPageType 0 produces no key and parses back to 0, while 3 is
        // written and reads back as 3.
        if (i != 0) {
            // keys are assembled from XOR-ed chars at runtime
            char[] cs = new char[11];
            cs[7] = (char) (0xfffff98a ^ 0xfffff9de);
            cs[6] = (char) (cs[7] ^ 0x31);
            cs[9] = (char) (cs[6] ^ 0x15);
            cs[2] = (char) (cs[7] ^ 0x3b);
            cs[10] = (char) (cs[6] ^ 0);
            cs[0] = (char) (cs[9] ^ 0x1e);
            cs[3] = (char) (cs[9] ^ 0x20);
            cs[4] = (char) (cs[3] ^ 0x31);
            cs[1] = (char) (cs[7] ^ 0x31);
            cs[5] = (char) (cs[6] ^ 2);
            cs[8] = (char) (cs[10] ^ 0x1c);
            JsonUtils.putValue(jSONObject2, new String(cs).intern(), i);
        }
        char[] cs = new char[27];
        cs[4] = (char) (0x7405 ^ 0x7466);
        cs[7] = (char) (cs[4] ^ 0x22);
        cs[22] = (char) (cs[7] ^ 0x24);
        cs[9] = (char) (cs[7] ^ 0x26);
        cs[18] = (char) (cs[7] ^ 0x12);
        cs[12] = (char) (cs[22] ^ 2);
        cs[10] = (char) (cs[12] ^ 0x15);
        cs[14] = (char) (cs[18] ^ 0x27);
        cs[13] = (char) (cs[10] ^ 0x13);
        cs[21] = (char) (cs[9] ^ 9);
        cs[16] = (char) (cs[4] ^ 0xc);
        cs[24] = (char) (cs[13] ^ 0xf);
        cs[1] = (char) (cs[24] ^ 0xb);
        cs[0] = (char) (cs[22] ^ 0xb);
        cs[20] = (char) (cs[18] ^ 0x36);
        cs[26] = (char) (cs[22] ^ 0xa);
        cs[19] = (char) (cs[7] ^ 0x22);
        cs[3] = (char) (cs[22] ^ 0x36);
        cs[15] = (char) (cs[24] ^ 7);
        cs[11] = (char) (cs[22] ^ 0);
        cs[5] = (char) (cs[9] ^ 6);
        cs[17] = (char) (cs[16] ^ 1);
        cs[6] = (char) (cs[24] ^ 0);
        cs[25] = (char) (cs[7] ^ 0x27);
        cs[23] = (char) (cs[18] ^ 0x1a);
        cs[2] = (char) (cs[1] ^ 0xa);
        cs[8] = (char) (cs[10] ^ 0x15);
        // Unlike the page type, this model is written with no zero or empty check. What happens
        // when the field is null is decided inside JsonUtils.putJsonModel.
        JsonUtils.putJsonModel(jSONObject2, new String(cs).intern(), globalConfigInfo.neoScanAggregationSceneInfo);
        char[] cs1 = new char[21];
        cs1[17] = (char) (0x6ed ^ 0x683);
        cs1[4] = (char) (cs1[17] ^ 0xa);
        cs1[20] = (char) (cs1[4] ^ 3);
        cs1[10] = (char) (cs1[17] ^ 0x2d);
        cs1[9] = (char) (cs1[20] ^ 2);
        cs1[6] = (char) (cs1[4] ^ 0xb);
        cs1[12] = (char) (cs1[10] ^ 0x20);
        cs1[16] = (char) (cs1[4] ^ 0xb);
        cs1[7] = (char) (cs1[4] ^ 0x34);
        cs1[1] = (char) (cs1[12] ^ 7);
        cs1[18] = (char) (cs1[7] ^ 0x36);
        cs1[2] = (char) (cs1[6] ^ 0x39);
        cs1[11] = (char) (cs1[17] ^ 0xf);
        cs1[15] = (char) (cs1[18] ^ 0x25);
        cs1[0] = (char) (cs1[9] ^ 4);
        cs1[14] = (char) (cs1[12] ^ 6);
        cs1[3] = (char) (cs1[2] ^ 0x3f);
        cs1[13] = (char) (cs1[18] ^ 0xe);
        cs1[19] = (char) (cs1[11] ^ 8);
        cs1[8] = (char) (cs1[18] ^ 0x14);
        cs1[5] = (char) (cs1[3] ^ 0xc);
        // Written unconditionally like the scene info, under a key that must match the one
        // parseGlobalConfig reads for the pre-cache config.
        JsonUtils.putJsonModel(jSONObject2, new String(cs1).intern(), globalConfigInfo.adVideoPreCacheConfig);
        return jSONObject2;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any other model type, so only AdGlobalConfigInfo
        // instances may be passed in.
        parseGlobalConfig((AdGlobalConfigInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Returns the same instance that was passed in when it is non-null, so callers may ignore
        // the return value in that case.
        return buildGlobalConfigJson((AdGlobalConfigInfo) jsonModel, jSONObject);
    }
}
