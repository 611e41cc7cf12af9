/*
 * Converts an AdInfo.AdPreloadInfo model to and from a JSONObject for the JsonConverter interface.
 * parseJson casts the model and hands it to parsePreloadInfo, which fills the id, type, tips and
 * validity period from the JSON; toJson casts it and hands it to buildPreloadJson, which writes
 * those four fields back. Every JSON key is put together at runtime from a char array just before
 * it is used. On read, a null JSON object leaves the model unchanged. On write, a null target gets
 * a fresh JSONObject, and fields that read back as empty or zero are left out.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * 广告预加载信息
 */
public final class AdPreloadInfoConverter implements JsonConverter {

    /**
     * Fills the four preload fields in a fixed order; a null jsonObject returns at once, so every
     * field keeps its earlier value.
     */
    private static void parsePreloadInfo(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Each char below is derived by XOR from one set earlier (value[8] first), so the order of
        // these assignments matters: moving one up would read a still-zero char and change the
        // key.
        char[] value = new char[9];
        value[8] = (char) (0xffffbca2 ^ 0xffffbcc6);
        value[1] = (char) (value[8] ^ 0x16);
        value[6] = (char) (value[1] ^ 0x16);
        value[0] = (char) (value[8] ^ 0x14);
        value[3] = (char) (value[0] ^ 0x1c);
        value[5] = (char) (value[1] ^ 0x13);
        value[2] = (char) (value[6] ^ 0x1);
        value[4] = (char) (value[3] ^ 0x3);
        value[7] = (char) (value[6] ^ 0x2d);
        String raw = new String(value).intern();

        adPreloadInfo.preloadId = jsonObject.optString(raw);
        // optString turns a JSON null into the text "null"; this maps that text to an empty
        // string, so the id ends up empty rather than "null" and buildPreloadJson will then skip
        // it.
        if (JSONObject.NULL.toString().equals(adPreloadInfo.preloadId)) {
            char[] value2 = new char[]{};
            adPreloadInfo.preloadId = new String(value2).intern();
        }
        char[] value3 = new char[11];
        value3[9] = (char) (0xffffcca5 ^ 0xffffccd5);
        value3[2] = (char) (value3[9] ^ 0x15);
        value3[10] = (char) (value3[9] ^ 0x15);
        value3[3] = (char) (value3[9] ^ 0x1c);
        value3[0] = (char) (value3[10] ^ 0x15);
        value3[4] = (char) (value3[9] ^ 0x1f);
        value3[1] = (char) (value3[2] ^ 0x17);
        value3[8] = (char) (value3[0] ^ 0x9);
        value3[5] = (char) (value3[1] ^ 0x13);
        value3[7] = (char) (value3[4] ^ 0x3b);
        value3[6] = (char) (value3[10] ^ 0x1);
        String raw2 = new String(value3).intern();
        // optInt yields 0 when the key is missing or not numeric, and buildPreloadJson leaves out
        // a type of 0, so 0 acts as the unset value.
        adPreloadInfo.preloadType = jsonObject.optInt(raw2);

        char[] value4 = new char[5];
        value4[1] = (char) (0xffff8e93 ^ 0xffffed43);
        value4[2] = (char) (value4[1] ^ 0x319d);
        value4[4] = (char) (value4[1] ^ 0xffffecad);
        value4[3] = (char) (value4[4] ^ 0xffffdddd);
        value4[0] = (char) (value4[4] ^ 0xffffd28f);
        // raw3 is not a key: it is the fallback tips text used on the next lookup.
        String raw3 = new String(value4).intern();
        char[] value5 = new char[11];
        value5[8] = (char) (0x473a ^ 0x4753);
        value5[5] = (char) (value5[8] ^ 0x8);
        value5[6] = (char) (value5[8] ^ 0xd);
        value5[0] = (char) (value5[8] ^ 0x19);
        value5[1] = (char) (value5[8] ^ 0x1b);
        value5[3] = (char) (value5[8] ^ 0x5);
        value5[4] = (char) (value5[6] ^ 0xb);
        value5[7] = (char) (value5[5] ^ 0x35);
        value5[10] = (char) (value5[5] ^ 0x12);
        value5[2] = (char) (value5[8] ^ 0xc);
        value5[9] = (char) (value5[10] ^ 0x3);
        String raw4 = new String(value5).intern();

        // The fallback applies only when the key is absent; a copy of raw3 is stored rather than
        // the interned instance.
        adPreloadInfo.preloadTips = jsonObject.optString(raw4, new String(raw3));
        char[] value6 = new char[6];
        value6[4] = (char) (0x4dc8 ^ 0x4df8);
        value6[1] = (char) (value6[4] ^ 0x0);
        value6[2] = (char) (value6[4] ^ 0x4);
        value6[5] = (char) (value6[1] ^ 0x0);
        value6[0] = (char) (value6[5] ^ 0x6);
        value6[3] = (char) (value6[2] ^ 0xc);
        String raw5 = new String(value6).intern();
        // Default validity period, parsed from a digit string assembled above; it is used only
        // when the JSON has no usable value.
        int target = new Integer(raw5);
        char[] value7 = new char[14];
        value7[1] = (char) (0x6ac3 ^ 0x6aa2);
        value7[12] = (char) (value7[1] ^ 0xe);
        value7[6] = (char) (value7[12] ^ 0x1b);
        value7[2] = (char) (value7[12] ^ 0x3);
        value7[5] = (char) (value7[2] ^ 0x5);
        value7[0] = (char) (value7[1] ^ 0x17);
        value7[8] = (char) (value7[12] ^ 0x3f);
        value7[10] = (char) (value7[8] ^ 0x22);
        value7[11] = (char) (value7[12] ^ 0x6);
        value7[13] = (char) (value7[8] ^ 0x34);
        value7[4] = (char) (value7[5] ^ 0xd);
        value7[7] = (char) (value7[8] ^ 0x29);
        value7[3] = (char) (value7[2] ^ 0x5);
        value7[9] = (char) (value7[2] ^ 0x9);
        String raw6 = new String(value7).intern();

        // optInt returns target when the key is missing or its value cannot be read as an int.
        adPreloadInfo.validityPeriod = jsonObject.optInt(raw6, target);
    }

    /**
     * Writes the preload fields into json, creating one if null, and returns the same object, so
     * the caller can pass an object that already holds other fields.
     */
    private static JSONObject buildPreloadJson(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        char[] value = new char[9];
        value[1] = (char) (0xffff8700 ^ 0xffff8772);
        value[8] = (char) (value[1] ^ 0x16);
        value[7] = (char) (value[8] ^ 0x2d);
        value[2] = (char) (value[1] ^ 0x17);
        value[4] = (char) (value[8] ^ 0xb);
        value[0] = (char) (value[4] ^ 0x1f);
        value[3] = (char) (value[7] ^ 0x25);
        value[5] = (char) (value[3] ^ 0xd);
        value[6] = (char) (value[5] ^ 0x5);
        String raw = new String(value).intern();
        // A null or empty id is omitted, so a model whose id was cleared while parsing does not
        // gain an empty key on write.
        if (adPreloadInfo.preloadId != null && !adPreloadInfo.preloadId.equals(new String(new char[]{}).intern())) {
            JsonUtils.putValue(json, raw, adPreloadInfo.preloadId);
        }
        char[] value2 = new char[11];
        value2[0] = (char) (0x33be ^ 0x33ce);
        value2[7] = (char) (value2[0] ^ 0x24);
        value2[4] = (char) (value2[7] ^ 0x3b);
        value2[5] = (char) (value2[4] ^ 0xe);
        value2[1] = (char) (value2[7] ^ 0x26);
        value2[2] = (char) (value2[4] ^ 0xa);
        value2[8] = (char) (value2[4] ^ 0x16);
        value2[6] = (char) (value2[2] ^ 0x1);
        value2[10] = (char) (value2[2] ^ 0x0);
        value2[9] = (char) (value2[5] ^ 0x11);
        value2[3] = (char) (value2[6] ^ 0x8);
        String raw2 = new String(value2).intern();

        // Type 0 is omitted, matching the 0 that optInt gives on read; a missing type therefore
        // stays missing after a parse-then-write round trip.
        if (adPreloadInfo.preloadType != 0) {
            JsonUtils.putValue(json, raw2, adPreloadInfo.preloadType);
        }
        char[] value3 = new char[11];
        value3[6] = (char) (0xffff9967 ^ 0xffff9903);
        value3[5] = (char) (value3[6] ^ 0x5);
        value3[9] = (char) (value3[6] ^ 0x14);
        value3[7] = (char) (value3[5] ^ 0x35);
        value3[3] = (char) (value3[5] ^ 0xd);
        value3[8] = (char) (value3[7] ^ 0x3d);
        value3[2] = (char) (value3[8] ^ 0xc);
        value3[10] = (char) (value3[5] ^ 0x12);
        value3[4] = (char) (value3[8] ^ 0x6);
        value3[1] = (char) (value3[6] ^ 0x16);
        value3[0] = (char) (value3[10] ^ 0x3);
        String raw3 = new String(value3).intern();

        // Tips are written without an emptiness check, unlike the id.
        JsonUtils.putValue(json, raw3, adPreloadInfo.preloadTips);
        char[] value4 = new char[14];
        value4[0] = (char) (0xffffa7a2 ^ 0xffffa7d4);
        value4[4] = (char) (value4[0] ^ 0x12);
        value4[1] = (char) (value4[4] ^ 0x5);
        value4[12] = (char) (value4[1] ^ 0xe);
        value4[6] = (char) (value4[0] ^ 0x2);
        value4[11] = (char) (value4[0] ^ 0x1f);
        value4[3] = (char) (value4[12] ^ 0x6);
        value4[7] = (char) (value4[1] ^ 0x18);
        value4[2] = (char) (value4[0] ^ 0x1a);
        value4[8] = (char) (value4[3] ^ 0x39);
        value4[13] = (char) (value4[2] ^ 0x8);
        value4[9] = (char) (value4[7] ^ 0x1c);
        value4[5] = (char) (value4[6] ^ 0x1d);
        value4[10] = (char) (value4[9] ^ 0x17);
        String raw4 = new String(value4).intern();
        // The validity period is always written, so a default filled in while parsing appears
        // explicitly in the output.
        JsonUtils.putValue(json, raw4, adPreloadInfo.validityPeriod);

        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast fails with ClassCastException if the model is not an AdPreloadInfo.
        parsePreloadInfo((AdInfo.AdPreloadInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Same cast rule as parseJson; the returned object is the passed one when non-null.
        return buildPreloadJson((AdInfo.AdPreloadInfo) jsonModel, jsonObject);
    }
}
