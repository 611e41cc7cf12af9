/*
 * Converts an AdDownloadInfo to and from a JSONObject for the JsonConverter interface. parseJson
 * and toJson cast the generic model and hand off to a private static reader and writer. The reader
 * copies six string fields, two int fields and one boolean out of the object, and turns the text
 * of a JSON null into an empty string. The writer puts only fields that differ from their
 * defaults: non-empty strings, non-zero ints and a true flag. As a result, a model that is written
 * and then read back keeps the same values. Each key is built character by character at run time
 * just before its lookup.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.download.model.AdDownloadInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdDownloadInfoAdapter implements JsonConverter {
    /**
     * Fills the given model in place. A null object returns at once and leaves every field as it
     * was. A missing key does not keep the prior value: the field gets optString's empty string,
     * optInt's 0 or optBoolean's false.
     */
    private static void readFromJson(AdDownloadInfo jsonModel, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // JSON keys are assembled at runtime from XOR-encoded characters.
        char[] cs = new char[9];
        // The first entry is a seed made from two constants, and each later entry XORs an entry
        // already set with a small mask. The assignments must stay in this order: an entry read
        // before it is set is still the char 0 and would change the key.
        cs[2] = (char) (0xffffc985 ^ 0xffffc9e6);
        cs[1] = (char) (cs[2] ^ 2);
        cs[8] = (char) (cs[2] ^ 7);
        cs[3] = (char) (cs[1] ^ 0xa);
        cs[7] = (char) (cs[3] ^ 0x22);
        cs[5] = (char) (cs[8] ^ 3);
        cs[4] = (char) (cs[2] ^ 2);
        cs[0] = (char) (cs[1] ^ 0x11);
        cs[6] = (char) (cs[0] ^ 0x15);
        // The key is interned, so every call gets the same pooled String instance for it rather
        // than a fresh copy.
        jsonModel.packageId = jsonObject.optString(new String(cs).intern());
        // optString turns a JSON null into the text of JSONObject.NULL, which is "null". That
        // text, or a real string equal to it, is stored as an empty string, so callers only have
        // to test one empty case.
        if (JSONObject.NULL.toString().equals(jsonModel.packageId)) {
            jsonModel.packageId = "";
        }
        char[] cs2 = new char[11];
        cs2[10] = (char) (0xffffca51 ^ 0xffffca34);
        cs2[6] = (char) (cs2[10] ^ 0);
        cs2[3] = (char) (cs2[10] ^ 0x23);
        cs2[0] = (char) (cs2[6] ^ 0x1f);
        cs2[4] = (char) (cs2[6] ^ 0xc);
        cs2[5] = (char) (cs2[4] ^ 5);
        cs2[1] = (char) (cs2[4] ^ 0);
        cs2[9] = (char) (cs2[6] ^ 8);
        cs2[8] = (char) (cs2[0] ^ 0x1b);
        cs2[7] = (char) (cs2[5] ^ 0x22);
        cs2[2] = (char) (cs2[8] ^ 0x11);
        jsonModel.packageName = jsonObject.optString(new String(cs2).intern());
        if (JSONObject.NULL.toString().equals(jsonModel.packageName)) {
            jsonModel.packageName = "";
        }
        char[] cs3 = new char[7];
        cs3[4] = (char) (0xffffe123 ^ 0xffffe142);
        cs3[0] = (char) (cs3[4] ^ 0x1b);
        cs3[1] = (char) (cs3[0] ^ 0x13);
        cs3[6] = (char) (cs3[0] ^ 0x12);
        cs3[2] = (char) (cs3[4] ^ 0x11);
        cs3[3] = (char) (cs3[1] ^ 0x39);
        cs3[5] = (char) (cs3[0] ^ 0xe);
        jsonModel.packagePath = jsonObject.optString(new String(cs3).intern());
        if (JSONObject.NULL.toString().equals(jsonModel.packagePath)) {
            jsonModel.packagePath = "";
        }
        char[] cs4 = new char[10];
        cs4[1] = (char) (0x4939 ^ 0x4958);
        cs4[8] = (char) (cs4[1] ^ 0x13);
        cs4[4] = (char) (cs4[1] ^ 0);
        cs4[2] = (char) (cs4[4] ^ 2);
        cs4[6] = (char) (cs4[4] ^ 4);
        cs4[5] = (char) (cs4[8] ^ 0x15);
        cs4[7] = (char) (cs4[4] ^ 0x34);
        cs4[9] = (char) (cs4[4] ^ 0xd);
        cs4[0] = (char) (cs4[2] ^ 0x13);
        cs4[3] = (char) (cs4[7] ^ 0x3e);
        jsonModel.packageUrl = jsonObject.optString(new String(cs4).intern());
        if (JSONObject.NULL.toString().equals(jsonModel.packageUrl)) {
            jsonModel.packageUrl = "";
        }
        char[] cs5 = new char[7];
        cs5[5] = (char) (0x4eb0 ^ 0x4edf);
        cs5[3] = (char) (cs5[5] ^ 0x1c);
        cs5[2] = (char) (cs5[5] ^ 0x1d);
        cs5[4] = (char) (cs5[5] ^ 6);
        cs5[0] = (char) (cs5[4] ^ 0x1f);
        cs5[1] = (char) (cs5[4] ^ 0xc);
        cs5[6] = (char) (cs5[0] ^ 0x18);
        jsonModel.version = jsonObject.optString(new String(cs5).intern());
        if (JSONObject.NULL.toString().equals(jsonModel.version)) {
            jsonModel.version = "";
        }
        char[] cs6 = new char[8];
        cs6[2] = (char) (0xffffb110 ^ 0xffffb175);
        cs6[6] = (char) (cs6[2] ^ 0x10);
        cs6[7] = (char) (cs6[2] ^ 8);
        cs6[1] = (char) (cs6[2] ^ 0xd);
        cs6[3] = (char) (cs6[2] ^ 6);
        cs6[5] = (char) (cs6[7] ^ 0x1e);
        cs6[4] = (char) (cs6[7] ^ 6);
        cs6[0] = (char) (cs6[2] ^ 6);
        jsonModel.checksum = jsonObject.optString(new String(cs6).intern());
        if (JSONObject.NULL.toString().equals(jsonModel.checksum)) {
            jsonModel.checksum = "";
        }
        char[] cs7 = new char[8];
        cs7[3] = (char) (0x6d96 ^ 0x6df2);
        cs7[0] = (char) (cs7[3] ^ 8);
        cs7[6] = (char) (cs7[3] ^ 0x14);
        cs7[1] = (char) (cs7[3] ^ 0xb);
        cs7[4] = (char) (cs7[1] ^ 0x3b);
        cs7[5] = (char) (cs7[3] ^ 0x1d);
        cs7[2] = (char) (cs7[6] ^ 0x11);
        cs7[7] = (char) (cs7[2] ^ 4);
        // optInt returns 0 when the key is missing or its value can't be read as a number. A
        // numeric string such as "2" is converted to 2.
        jsonModel.loadType = jsonObject.optInt(new String(cs7).intern());
        char[] cs8 = new char[11];
        cs8[4] = (char) (0xffff904a ^ 0xffff902b);
        cs8[6] = (char) (cs8[4] ^ 4);
        cs8[9] = (char) (cs8[6] ^ 0x15);
        cs8[8] = (char) (cs8[6] ^ 0x1c);
        cs8[2] = (char) (cs8[8] ^ 0x1a);
        cs8[5] = (char) (cs8[2] ^ 4);
        cs8[7] = (char) (cs8[2] ^ 0x37);
        cs8[10] = (char) (cs8[9] ^ 0x15);
        cs8[0] = (char) (cs8[4] ^ 0x11);
        cs8[3] = (char) (cs8[8] ^ 0x12);
        cs8[1] = (char) (cs8[5] ^ 6);
        jsonModel.packageType = jsonObject.optInt(new String(cs8).intern());
        char[] cs9 = new char[6];
        cs9[3] = (char) (0xffffc85b ^ 0xffffc837);
        cs9[0] = (char) (cs9[3] ^ 0x1c);
        cs9[2] = (char) (cs9[0] ^ 0x12);
        cs9[4] = (char) (cs9[2] ^ 0xb);
        cs9[5] = (char) (cs9[3] ^ 0xf);
        cs9[1] = (char) (cs9[5] ^ 0x16);
        // optBoolean gives false for a missing key and also accepts the strings "true" or "false"
        // in any letter case.
        jsonModel.enabled = jsonObject.optBoolean(new String(cs9).intern());
    }

    /**
     * Writes into the caller's object, or into a new one when it is null, and returns that object,
     * so the result is never null.
     */
    private static JSONObject writeToJson(AdDownloadInfo jsonModel, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A null or empty string is skipped, so an absent key and an empty value both read back as
        // an empty string. For example, a packageId of "" writes nothing, and readFromJson then
        // restores "".
        if (jsonModel.packageId != null && !jsonModel.packageId.equals("")) {
            // The write-side key is built from its own seed and masks. As on the read side, its
            // entries depend on earlier ones and must be set in this order.
            char[] cs1 = new char[9];
            cs1[6] = (char) (0x5527 ^ 0x5542);
            cs1[8] = (char) (cs1[6] ^ 1);
            cs1[1] = (char) (cs1[8] ^ 5);
            cs1[7] = (char) (cs1[1] ^ 0x28);
            cs1[0] = (char) (cs1[7] ^ 0x39);
            cs1[4] = (char) (cs1[1] ^ 0);
            cs1[2] = (char) (cs1[6] ^ 6);
            cs1[5] = (char) (cs1[6] ^ 2);
            cs1[3] = (char) (cs1[6] ^ 0xe);
            JsonUtils.putValue(jsonObject, new String(cs1).intern(), jsonModel.packageId);
        }
        if (jsonModel.packageName != null && !jsonModel.packageName.equals("")) {
            char[] cs1 = new char[11];
            cs1[1] = (char) (0xffffe2b5 ^ 0xffffe2dc);
            cs1[5] = (char) (cs1[1] ^ 5);
            cs1[8] = (char) (cs1[1] ^ 8);
            cs1[0] = (char) (cs1[1] ^ 0x13);
            cs1[10] = (char) (cs1[0] ^ 0x1f);
            cs1[6] = (char) (cs1[0] ^ 0x1f);
            cs1[7] = (char) (cs1[6] ^ 0x2b);
            cs1[9] = (char) (cs1[5] ^ 1);
            cs1[4] = (char) (cs1[6] ^ 0xc);
            cs1[3] = (char) (cs1[8] ^ 0x27);
            cs1[2] = (char) (cs1[5] ^ 0x1c);
            JsonUtils.putValue(jsonObject, new String(cs1).intern(), jsonModel.packageName);
        }
        if (jsonModel.packagePath != null && !jsonModel.packagePath.equals("")) {
            char[] cs1 = new char[7];
            cs1[3] = (char) (0xffffe919 ^ 0xffffe949);
            cs1[0] = (char) (cs1[3] ^ 0x2a);
            cs1[6] = (char) (cs1[3] ^ 0x38);
            cs1[1] = (char) (cs1[0] ^ 0x13);
            cs1[2] = (char) (cs1[1] ^ 0x19);
            cs1[4] = (char) (cs1[0] ^ 0x1b);
            cs1[5] = (char) (cs1[2] ^ 4);
            JsonUtils.putValue(jsonObject, new String(cs1).intern(), jsonModel.packagePath);
        }
        if (jsonModel.packageUrl != null && !jsonModel.packageUrl.equals("")) {
            char[] cs1 = new char[10];
            cs1[4] = (char) (0x4d51 ^ 0x4d30);
            cs1[2] = (char) (cs1[4] ^ 2);
            cs1[7] = (char) (cs1[4] ^ 0x34);
            cs1[3] = (char) (cs1[2] ^ 8);
            cs1[1] = (char) (cs1[2] ^ 2);
            cs1[6] = (char) (cs1[4] ^ 4);
            cs1[9] = (char) (cs1[3] ^ 7);
            cs1[5] = (char) (cs1[9] ^ 0xb);
            cs1[0] = (char) (cs1[3] ^ 0x1b);
            cs1[8] = (char) (cs1[1] ^ 0x13);
            JsonUtils.putValue(jsonObject, new String(cs1).intern(), jsonModel.packageUrl);
        }
        if (jsonModel.version != null && !jsonModel.version.equals("")) {
            char[] cs1 = new char[7];
            cs1[1] = (char) (0x5ac2 ^ 0x5aa7);
            cs1[6] = (char) (cs1[1] ^ 0xb);
            cs1[5] = (char) (cs1[1] ^ 0xa);
            cs1[3] = (char) (cs1[6] ^ 0x1d);
            cs1[0] = (char) (cs1[6] ^ 0x18);
            cs1[2] = (char) (cs1[5] ^ 0x1d);
            cs1[4] = (char) (cs1[2] ^ 0x1b);
            JsonUtils.putValue(jsonObject, new String(cs1).intern(), jsonModel.version);
        }
        if (jsonModel.checksum != null && !jsonModel.checksum.equals("")) {
            char[] cs1 = new char[8];
            cs1[2] = (char) (0xffffdabf ^ 0xffffdada);
            cs1[6] = (char) (cs1[2] ^ 0x10);
            cs1[7] = (char) (cs1[2] ^ 8);
            cs1[1] = (char) (cs1[6] ^ 0x1d);
            cs1[3] = (char) (cs1[2] ^ 6);
            cs1[5] = (char) (cs1[1] ^ 0x1b);
            cs1[4] = (char) (cs1[2] ^ 0xe);
            cs1[0] = (char) (cs1[7] ^ 0xe);
            JsonUtils.putValue(jsonObject, new String(cs1).intern(), jsonModel.checksum);
        }
        // Zero is the default optInt returns for a missing key, so a loadType of 0 is left out and
        // still reads back as 0. A loadType of 3 is written and reads back as 3.
        if (jsonModel.loadType != 0) {
            char[] cs1 = new char[8];
            cs1[5] = (char) (0x13ce ^ 0x13b7);
            cs1[2] = (char) (cs1[5] ^ 0x18);
            cs1[0] = (char) (cs1[5] ^ 0x15);
            cs1[1] = (char) (cs1[5] ^ 0x16);
            cs1[4] = (char) (cs1[0] ^ 0x38);
            cs1[3] = (char) (cs1[1] ^ 0xb);
            cs1[7] = (char) (cs1[1] ^ 0xa);
            cs1[6] = (char) (cs1[5] ^ 9);
            JsonUtils.putValue(jsonObject, new String(cs1).intern(), jsonModel.loadType);
        }
        if (jsonModel.packageType != 0) {
            char[] cs1 = new char[11];
            cs1[5] = (char) (0x4ed0 ^ 0x4eb7);
            cs1[10] = (char) (cs1[5] ^ 2);
            cs1[8] = (char) (cs1[10] ^ 0x1c);
            cs1[2] = (char) (cs1[10] ^ 6);
            cs1[9] = (char) (cs1[8] ^ 9);
            cs1[7] = (char) (cs1[2] ^ 0x37);
            cs1[4] = (char) (cs1[10] ^ 4);
            cs1[3] = (char) (cs1[2] ^ 8);
            cs1[6] = (char) (cs1[4] ^ 4);
            cs1[1] = (char) (cs1[4] ^ 0);
            cs1[0] = (char) (cs1[8] ^ 9);
            JsonUtils.putValue(jsonObject, new String(cs1).intern(), jsonModel.packageType);
        }
        // Only true is written; false is left out because optBoolean already yields false for a
        // missing key.
        if (jsonModel.enabled) {
            char[] cs1 = new char[6];
            cs1[3] = (char) (0x7496 ^ 0x74fa);
            cs1[1] = (char) (cs1[3] ^ 0x19);
            cs1[4] = (char) (cs1[3] ^ 5);
            cs1[2] = (char) (cs1[3] ^ 0xe);
            cs1[5] = (char) (cs1[2] ^ 1);
            cs1[0] = (char) (cs1[4] ^ 0x19);
            JsonUtils.putValue(jsonObject, new String(cs1).intern(), jsonModel.enabled);
        }
        return jsonObject;
    }

    /**
     * The cast means a model that is not an AdDownloadInfo throws ClassCastException here, before
     * any field is read.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((AdDownloadInfo) jsonModel, jsonObject);
    }

    /**
     * Uses the same cast rule as parseJson and returns the object that writeToJson filled.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((AdDownloadInfo) jsonModel, jsonObject);
    }
}
