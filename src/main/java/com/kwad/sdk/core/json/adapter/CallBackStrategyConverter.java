/*
 * Maps an AdInfo.CallBackStrategyInfo to and from a JSONObject that holds two int timings
 * (impressionCheckMs, callBackAdvanceMs) and two boolean switches (serverCheckSwitch,
 * rewardAdvanceSwitch). parseJson and toJson only cast the JsonModel and hand it to the private
 * read and write helpers. Every key, and each int default, is built from a char array at runtime
 * and interned before use. Reading fills the model's fields in place and does nothing on a null
 * source. Writing always emits the timings but emits a switch only when it is true.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * AdInfo.CallBackStrategyInfo json 转换类
 */
public final class CallBackStrategyConverter implements JsonConverter {

    /**
     * Copies the four values out of jsonObject into object in place. The fields are set in order,
     * so an exception partway through leaves the earlier fields updated and the later ones
     * unchanged.
     */
    private static void readCallBackStrategy(AdInfo.CallBackStrategyInfo object, JSONObject jsonObject) {
        // A null source is a no-op, so object keeps whatever values it already held.
        if (jsonObject == null) {
            return;
        }

        // Builds a four-character numeric string that becomes the fallback for impressionCheckMs
        // when its key is missing.
        char[] cs = new char[4];
        cs[2] = (char) (0x19a6 ^ 0x1996);
        cs[3] = (char) (cs[2] ^ 0);
        cs[1] = (char) (cs[3] ^ 0);
        cs[0] = (char) (cs[1] ^ 5);
        String s = new String(cs).intern();
        // new Integer parses the string in base 10. A non-numeric string would throw
        // NumberFormatException here, before any field of object is touched.
        final int value = new Integer(s);
        // Each line reads a slot that an earlier line has already set. Moving a line ahead of its
        // source would read an unset zero char and change the key.
        char[] cs2 = new char[17];
        cs2[13] = (char) (0xffffd8c7 ^ 0xffffd8a4);
        cs2[16] = (char) (cs2[13] ^ 0x10);
        cs2[2] = (char) (cs2[16] ^ 3);
        cs2[9] = (char) (cs2[16] ^ 0x1d);
        cs2[5] = (char) (cs2[9] ^ 0x1d);
        cs2[12] = (char) (cs2[5] ^ 0x16);
        cs2[10] = (char) (cs2[5] ^ 0x30);
        cs2[1] = (char) (cs2[13] ^ 0xe);
        cs2[7] = (char) (cs2[2] ^ 0x19);
        cs2[3] = (char) (cs2[1] ^ 0x1f);
        cs2[11] = (char) (cs2[12] ^ 0xd);
        cs2[0] = (char) (cs2[10] ^ 0x2a);
        cs2[4] = (char) (cs2[10] ^ 0x26);
        cs2[6] = (char) (cs2[5] ^ 0);
        cs2[15] = (char) (cs2[0] ^ 0x24);
        cs2[14] = (char) (cs2[3] ^ 0x19);
        cs2[8] = (char) (cs2[15] ^ 0x22);
        // optInt returns the parsed default when the key is absent or its value cannot be
        // converted to an int. A numeric string such as "1500" is converted to 1500 rather than
        // falling back.
        object.impressionCheckMs = jsonObject.optInt(new String(cs2).intern(), value);

        // Same pattern: a four-character numeric string parsed into the fallback for
        // callBackAdvanceMs.
        char[] cs3 = new char[4];
        cs3[3] = (char) (0x101b ^ 0x102b);
        cs3[1] = (char) (cs3[3] ^ 0);
        cs3[2] = (char) (cs3[1] ^ 0);
        cs3[0] = (char) (cs3[1] ^ 2);
        String s2 = new String(cs3).intern();
        final int value2 = new Integer(s2);
        char[] cs4 = new char[17];
        cs4[11] = (char) (0xffff9933 ^ 0xffff9952);
        cs4[0] = (char) (cs4[11] ^ 2);
        cs4[15] = (char) (cs4[11] ^ 0x2c);
        cs4[3] = (char) (cs4[11] ^ 0xd);
        cs4[12] = (char) (cs4[15] ^ 0x23);
        cs4[1] = (char) (cs4[0] ^ 2);
        cs4[5] = (char) (cs4[12] ^ 0xf);
        cs4[6] = (char) (cs4[12] ^ 0xd);
        cs4[16] = (char) (cs4[6] ^ 0x10);
        cs4[13] = (char) (cs4[12] ^ 0xd);
        cs4[7] = (char) (cs4[15] ^ 0x26);
        cs4[8] = (char) (cs4[7] ^ 0x2a);
        cs4[4] = (char) (cs4[15] ^ 0xf);
        cs4[10] = (char) (cs4[13] ^ 0x15);
        cs4[9] = (char) (cs4[1] ^ 5);
        cs4[2] = (char) (cs4[9] ^ 8);
        cs4[14] = (char) (cs4[10] ^ 0x13);
        object.callBackAdvanceMs = jsonObject.optInt(new String(cs4).intern(), value2);

        char[] cs5 = new char[17];
        cs5[7] = (char) (0x46c9 ^ 0x46a1);
        cs5[14] = (char) (cs5[7] ^ 0x1c);
        cs5[1] = (char) (cs5[7] ^ 0xd);
        cs5[16] = (char) (cs5[1] ^ 0xd);
        cs5[11] = (char) (cs5[1] ^ 0x36);
        cs5[9] = (char) (cs5[11] ^ 0x30);
        cs5[6] = (char) (cs5[14] ^ 0x37);
        cs5[4] = (char) (cs5[11] ^ 0x36);
        cs5[3] = (char) (cs5[6] ^ 0x35);
        cs5[5] = (char) (cs5[11] ^ 0x21);
        cs5[13] = (char) (cs5[5] ^ 0x1b);
        cs5[2] = (char) (cs5[5] ^ 0);
        cs5[0] = (char) (cs5[6] ^ 0x30);
        cs5[12] = (char) (cs5[16] ^ 0x1f);
        cs5[8] = (char) (cs5[9] ^ 6);
        cs5[10] = (char) (cs5[8] ^ 0xe);
        cs5[15] = (char) (cs5[3] ^ 0x15);
        // optBoolean with no default gives false for a missing key, or for a value that is neither
        // a boolean nor the string "true" or "false". The same applies to rewardAdvanceSwitch
        // below.
        object.serverCheckSwitch = jsonObject.optBoolean(new String(cs5).intern());

        char[] cs6 = new char[19];
        cs6[8] = (char) (0x4149 ^ 0x413f);
        cs6[6] = (char) (cs6[8] ^ 0x37);
        cs6[10] = (char) (cs6[6] ^ 0x2f);
        cs6[15] = (char) (cs6[10] ^ 7);
        cs6[3] = (char) (cs6[10] ^ 0xf);
        cs6[2] = (char) (cs6[15] ^ 0x1e);
        cs6[18] = (char) (cs6[15] ^ 1);
        cs6[11] = (char) (cs6[10] ^ 0xd);
        cs6[7] = (char) (cs6[2] ^ 0x13);
        cs6[1] = (char) (cs6[6] ^ 0x24);
        cs6[14] = (char) (cs6[15] ^ 0x1e);
        cs6[17] = (char) (cs6[6] ^ 0x22);
        cs6[0] = (char) (cs6[10] ^ 0x1c);
        cs6[4] = (char) (cs6[11] ^ 0x11);
        cs6[16] = (char) (cs6[14] ^ 3);
        cs6[13] = (char) (cs6[15] ^ 0x3a);
        cs6[9] = (char) (cs6[18] ^ 9);
        cs6[12] = (char) (cs6[15] ^ 0xc);
        cs6[5] = (char) (cs6[4] ^ 0x16);
        object.rewardAdvanceSwitch = jsonObject.optBoolean(new String(cs6).intern());
    }

    /**
     * Writes object's fields into jsonObject and returns it. Callers can pass an existing object
     * to extend, or null to get a fresh one.
     */
    private static JSONObject writeCallBackStrategy(AdInfo.CallBackStrategyInfo object, JSONObject jsonObject) {

        // A null target is replaced by a new JSONObject, so callers must use the returned object
        // rather than their argument.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // Neither int field is guarded, so a zero timing is still written under its key.
        char[] cs = new char[17];
        cs[10] = (char) (0x1a6a ^ 0x1a29);
        cs[4] = (char) (cs[10] ^ 0x26);
        cs[14] = (char) (cs[10] ^ 0x28);
        cs[8] = (char) (cs[4] ^ 0xa);
        cs[11] = (char) (cs[10] ^ 0x2b);
        cs[3] = (char) (cs[14] ^ 0x19);
        cs[6] = (char) (cs[3] ^ 1);
        cs[13] = (char) (cs[6] ^ 0x10);
        cs[9] = (char) (cs[8] ^ 1);
        cs[16] = (char) (cs[13] ^ 0x10);
        cs[15] = (char) (cs[10] ^ 0xe);
        cs[12] = (char) (cs[14] ^ 0xe);
        cs[1] = (char) (cs[3] ^ 0x1f);
        cs[0] = (char) (cs[16] ^ 0x1a);
        cs[5] = (char) (cs[12] ^ 0x16);
        cs[2] = (char) (cs[0] ^ 0x19);
        cs[7] = (char) (cs[9] ^ 7);
        JsonUtils.putValue(jsonObject, new String(cs).intern(), object.impressionCheckMs);

        char[] cs2 = new char[17];
        cs2[6] = (char) (0xffffeab4 ^ 0xffffead7);
        cs2[12] = (char) (cs2[6] ^ 0xd);
        cs2[7] = (char) (cs2[6] ^ 8);
        cs2[10] = (char) (cs2[7] ^ 0x1d);
        cs2[1] = (char) (cs2[12] ^ 0xf);
        cs2[2] = (char) (cs2[7] ^ 7);
        cs2[3] = (char) (cs2[2] ^ 0);
        cs2[11] = (char) (cs2[10] ^ 0x17);
        cs2[15] = (char) (cs2[3] ^ 0x21);
        cs2[0] = (char) (cs2[3] ^ 0xf);
        cs2[14] = (char) (cs2[3] ^ 9);
        cs2[4] = (char) (cs2[12] ^ 0x2c);
        cs2[16] = (char) (cs2[1] ^ 0x12);
        cs2[9] = (char) (cs2[14] ^ 1);
        cs2[8] = (char) (cs2[3] ^ 0x2d);
        cs2[5] = (char) (cs2[11] ^ 0);
        cs2[13] = (char) (cs2[5] ^ 2);
        JsonUtils.putValue(jsonObject, new String(cs2).intern(), object.callBackAdvanceMs);

        // A false switch is left out of the output entirely. The reader's optBoolean then defaults
        // that missing key to false.
        if (object.serverCheckSwitch) {
            char[] cs3 = new char[17];
            cs3[2] = (char) (0x34a9 ^ 0x34db);
            cs3[11] = (char) (cs3[2] ^ 0x21);
            cs3[6] = (char) (cs3[11] ^ 0x10);
            cs3[1] = (char) (cs3[2] ^ 0x17);
            cs3[10] = (char) (cs3[1] ^ 0xe);
            cs3[7] = (char) (cs3[1] ^ 0xd);
            cs3[15] = (char) (cs3[10] ^ 8);
            cs3[12] = (char) (cs3[2] ^ 5);
            cs3[3] = (char) (cs3[15] ^ 0x15);
            cs3[0] = (char) (cs3[2] ^ 1);
            cs3[16] = (char) (cs3[10] ^ 3);
            cs3[13] = (char) (cs3[2] ^ 0x1b);
            cs3[9] = (char) (cs3[1] ^ 6);
            cs3[14] = (char) (cs3[1] ^ 0x11);
            cs3[4] = (char) (cs3[3] ^ 0x13);
            cs3[5] = (char) (cs3[1] ^ 0x17);
            cs3[8] = (char) (cs3[5] ^ 0x17);
            JsonUtils.putValue(jsonObject, new String(cs3).intern(), object.serverCheckSwitch);
        }

        if (object.rewardAdvanceSwitch) {
            char[] cs4 = new char[19];
            cs4[10] = (char) (0x40c6 ^ 0x40a8);
            cs4[0] = (char) (cs4[10] ^ 0x1c);
            cs4[17] = (char) (cs4[0] ^ 0x11);
            cs4[14] = (char) (cs4[10] ^ 0x19);
            cs4[5] = (char) (cs4[10] ^ 0xa);
            cs4[13] = (char) (cs4[14] ^ 0x24);
            cs4[7] = (char) (cs4[17] ^ 7);
            cs4[8] = (char) (cs4[7] ^ 0x12);
            cs4[3] = (char) (cs4[7] ^ 5);
            cs4[4] = (char) (cs4[7] ^ 0x16);
            cs4[16] = (char) (cs4[14] ^ 3);
            cs4[18] = (char) (cs4[8] ^ 0x1e);
            cs4[6] = (char) (cs4[5] ^ 0x25);
            cs4[9] = (char) (cs4[10] ^ 0xf);
            cs4[11] = (char) (cs4[3] ^ 2);
            cs4[1] = (char) (cs4[11] ^ 6);
            cs4[15] = (char) (cs4[6] ^ 0x28);
            cs4[12] = (char) (cs4[11] ^ 6);
            cs4[2] = (char) (cs4[14] ^ 0);
            JsonUtils.putValue(jsonObject, new String(cs4).intern(), object.rewardAdvanceSwitch);
        }

        // When a non-null object was passed in, this is that same instance, now holding the added
        // keys.
        return jsonObject;
    }

    /**
     * The cast is unchecked, so this converter must only receive CallBackStrategyInfo models; any
     * other JsonModel throws ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readCallBackStrategy((AdInfo.CallBackStrategyInfo) jsonModel, jsonObject);
    }

    /**
     * Same unchecked cast as parseJson, followed by delegation to the writer.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeCallBackStrategy((AdInfo.CallBackStrategyInfo) jsonModel, jsonObject);
    }
}
