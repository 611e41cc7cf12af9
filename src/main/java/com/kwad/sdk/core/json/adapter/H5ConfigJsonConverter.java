/*
 * Converts AdInfo.H5Config to and from JSON for the JsonConverter interface. Reading fills five
 * fields (three ints, one string and one boolean), each under a key string assembled character by
 * character with XOR and then interned. Writing emits a field only when it differs from its
 * default. Because defaults are skipped on write and supplied again by the opt* getters on read,
 * zero, empty and false values come back after a toJson/parseJson round trip even though they
 * never appear in the JSON. The read and write sides build their keys separately, so changing a
 * key means editing both methods.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

/**
 * Reads and writes {@link AdInfo.H5Config}; zero, empty and false values are not written.
 */
public final class H5ConfigJsonConverter implements JsonConverter {
    /**
     * A null json leaves every field as it was. Otherwise all five fields are overwritten, and a
     * missing key gives 0, an empty string or false rather than keeping the earlier value.
     */
    private static void readFromJson(AdInfo.H5Config h5Config, JSONObject json) {
        if (json == null) {
            return;
        }
        char[] cs = new char[11];
        cs[6] = (char) (0xffffc799 ^ 0xffffc7cd);
        cs[7] = (char) (cs[6] ^ 0x3b);
        cs[8] = (char) (cs[6] ^ 0x21);
        cs[3] = (char) (cs[8] ^ 0x38);
        cs[1] = (char) (cs[8] ^ 5);
        cs[5] = (char) (cs[8] ^ 6);
        cs[9] = (char) (cs[7] ^ 0xc);
        cs[0] = (char) (cs[3] ^ 0x2c);
        cs[2] = (char) (cs[6] ^ 0x3d);
        cs[10] = (char) (cs[8] ^ 0x1d);
        cs[4] = (char) (cs[1] ^ 0x19);
        // optInt yields 0 when the key is absent or its value can't be coerced to an int.
        h5Config.apiMisTouch = json.optInt(new String(cs).intern());
        char[] cs1 = new char[8];
        cs1[4] = (char) (0xffffe22b ^ 0xffffe24f);
        cs1[3] = (char) (cs1[4] ^ 0x25);
        cs1[6] = (char) (cs1[4] ^ 5);
        cs1[2] = (char) (cs1[4] ^ 0xd);
        cs1[1] = (char) (cs1[3] ^ 0x31);
        cs1[0] = (char) (cs1[4] ^ 5);
        cs1[5] = (char) (cs1[4] ^ 0x30);
        cs1[7] = (char) (cs1[1] ^ 0x17);
        h5Config.apiAdTag = json.optInt(new String(cs1).intern());
        char[] cs2 = new char[13];
        cs2[9] = (char) (0xffffa9f9 ^ 0xffffa9b5);
        cs2[1] = (char) (cs2[9] ^ 0x3c);
        cs2[0] = (char) (cs2[9] ^ 0x2d);
        cs2[8] = (char) (cs2[0] ^ 9);
        cs2[5] = (char) (cs2[0] ^ 4);
        cs2[10] = (char) (cs2[8] ^ 9);
        cs2[2] = (char) (cs2[8] ^ 1);
        cs2[12] = (char) (cs2[9] ^ 0x3c);
        cs2[11] = (char) (cs2[5] ^ 8);
        cs2[4] = (char) (cs2[0] ^ 0x13);
        cs2[3] = (char) (cs2[10] ^ 0x23);
        cs2[6] = (char) (cs2[3] ^ 0x23);
        cs2[7] = (char) (cs2[9] ^ 0x38);
        // Like the two ints above, apiBreathLamp is overwritten with 0 when its key is missing.
        h5Config.apiBreathLamp = json.optInt(new String(cs2).intern());
        char[] cs3 = new char[6];
        cs3[5] = (char) (0x852 ^ 0x822);
        cs3[0] = (char) (cs3[5] ^ 4);
        cs3[2] = (char) (cs3[5] ^ 0x17);
        cs3[4] = (char) (cs3[5] ^ 0x19);
        cs3[3] = (char) (cs3[2] ^ 0x33);
        cs3[1] = (char) (cs3[2] ^ 6);
        // optString returns an empty string for a missing key, but for an explicit JSON null it
        // yields the text null, which the next check catches.
        h5Config.tagTip = json.optString(new String(cs3).intern());
        // String.valueOf(JSONObject.NULL) is the text null, so both an explicit JSON null and a
        // literal string "null" end up as the empty string.
        if (String.valueOf(JSONObject.NULL).equals(h5Config.tagTip)) {
            h5Config.tagTip = new String(new char[0]).intern();
        }
        // This is the longest key, 33 characters, and it follows the same fill-before-read
        // ordering as the shorter ones.
        char[] cs4 = new char[33];
        cs4[21] = (char) (0xffffd168 ^ 0xffffd107);
        cs4[6] = (char) (cs4[21] ^ 0xe);
        cs4[17] = (char) (cs4[6] ^ 6);
        cs4[29] = (char) (cs4[21] ^ 6);
        cs4[31] = (char) (cs4[17] ^ 4);
        cs4[9] = (char) (cs4[17] ^ 0x2a);
        cs4[30] = (char) (cs4[9] ^ 0x39);
        cs4[18] = (char) (cs4[30] ^ 0x11);
        cs4[20] = (char) (cs4[18] ^ 0xd);
        cs4[10] = (char) (cs4[18] ^ 0xc);
        cs4[22] = (char) (cs4[29] ^ 0x1e);
        cs4[1] = (char) (cs4[30] ^ 0x13);
        cs4[3] = (char) (cs4[30] ^ 6);
        cs4[24] = (char) (cs4[17] ^ 6);
        cs4[13] = (char) (cs4[10] ^ 5);
        cs4[2] = (char) (cs4[9] ^ 0x2a);
        cs4[15] = (char) (cs4[21] ^ 0x3f);
        cs4[27] = (char) (cs4[15] ^ 3);
        cs4[5] = (char) (cs4[3] ^ 0x15);
        cs4[12] = (char) (cs4[21] ^ 0xb);
        cs4[11] = (char) (cs4[2] ^ 3);
        cs4[8] = (char) (cs4[5] ^ 2);
        cs4[26] = (char) (cs4[29] ^ 1);
        cs4[25] = (char) (cs4[21] ^ 0x1b);
        cs4[7] = (char) (cs4[24] ^ 0x15);
        cs4[32] = (char) (cs4[12] ^ 0xc);
        cs4[19] = (char) (cs4[17] ^ 0x34);
        cs4[28] = (char) (cs4[31] ^ 0x14);
        cs4[4] = (char) (cs4[12] ^ 1);
        cs4[14] = (char) (cs4[13] ^ 9);
        cs4[16] = (char) (cs4[22] ^ 0x16);
        cs4[0] = (char) (cs4[13] ^ 0xd);
        cs4[23] = (char) (cs4[11] ^ 0x34);
        // optBoolean gives false when the key is absent, matching the write side, which never
        // emits false.
        h5Config.aggregateMiddlePageShowPathSwitch = json.optBoolean(new String(cs4).intern());
    }

    /**
     * Writes into the given object, or into a new one when json is null, and returns it. Fields at
     * their defaults are skipped, so an all-default config adds none of these keys. For example,
     * apiAdTag = 3 with everything else at its default yields a single entry.
     */
    private static JSONObject writeToJson(AdInfo.H5Config h5Config, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Any non-zero value, including a negative one, is written.
        if (h5Config.apiMisTouch != 0) {
            char[] cs = new char[11];
            cs[4] = (char) (0x1a51 ^ 0x1a38);
            cs[8] = (char) (cs[4] ^ 0x1c);
            cs[9] = (char) (cs[8] ^ 0x16);
            cs[1] = (char) (cs[4] ^ 0x19);
            cs[7] = (char) (cs[4] ^ 6);
            cs[6] = (char) (cs[1] ^ 0x24);
            cs[0] = (char) (cs[9] ^ 2);
            cs[10] = (char) (cs[4] ^ 1);
            cs[2] = (char) (cs[10] ^ 1);
            cs[3] = (char) (cs[6] ^ 0x19);
            cs[5] = (char) (cs[10] ^ 0x1b);
            JsonHelper.putValue(json, new String(cs).intern(), h5Config.apiMisTouch);
        }
        if (h5Config.apiAdTag != 0) {
            char[] cs = new char[8];
            cs[1] = (char) (0xffff8608 ^ 0xffff8678);
            cs[7] = (char) (cs[1] ^ 0x17);
            cs[3] = (char) (cs[1] ^ 0x31);
            cs[0] = (char) (cs[1] ^ 0x11);
            cs[4] = (char) (cs[7] ^ 3);
            cs[2] = (char) (cs[3] ^ 0x28);
            cs[6] = (char) (cs[4] ^ 5);
            cs[5] = (char) (cs[6] ^ 0x35);
            JsonHelper.putValue(json, new String(cs).intern(), h5Config.apiAdTag);
        }
        if (h5Config.apiBreathLamp != 0) {
            char[] cs = new char[13];
            cs[8] = (char) (0xffffb68a ^ 0xffffb6e2);
            cs[9] = (char) (cs[8] ^ 0x24);
            cs[3] = (char) (cs[9] ^ 0xe);
            cs[10] = (char) (cs[8] ^ 9);
            cs[12] = (char) (cs[9] ^ 0x3c);
            cs[1] = (char) (cs[8] ^ 0x18);
            cs[2] = (char) (cs[8] ^ 1);
            cs[5] = (char) (cs[9] ^ 0x29);
            cs[0] = (char) (cs[8] ^ 9);
            cs[7] = (char) (cs[8] ^ 0x1c);
            cs[4] = (char) (cs[12] ^ 2);
            cs[6] = (char) (cs[4] ^ 0x13);
            cs[11] = (char) (cs[1] ^ 0x1d);
            JsonHelper.putValue(json, new String(cs).intern(), h5Config.apiBreathLamp);
        }
        // Null and empty tagTip are both skipped. On read either case comes back as the empty
        // string, so a null tagTip does not survive a round trip.
        if (h5Config.tagTip != null && !h5Config.tagTip.equals(new String(new char[0]).intern())) {
            char[] cs = new char[6];
            cs[4] = (char) (0xffffa6e7 ^ 0xffffa68e);
            cs[1] = (char) (cs[4] ^ 8);
            cs[0] = (char) (cs[1] ^ 0x15);
            cs[2] = (char) (cs[4] ^ 0xe);
            cs[5] = (char) (cs[2] ^ 0x17);
            cs[3] = (char) (cs[5] ^ 0x24);
            JsonHelper.putValue(json, new String(cs).intern(), h5Config.tagTip);
        }
        // Only true is written, and false is left to optBoolean's default on read.
        if (h5Config.aggregateMiddlePageShowPathSwitch) {
            char[] cs = new char[33];
            cs[30] = (char) (0x1c24 ^ 0x1c50);
            cs[1] = (char) (cs[30] ^ 0x13);
            cs[31] = (char) (cs[30] ^ 0x17);
            cs[6] = (char) (cs[1] ^ 6);
            cs[20] = (char) (cs[6] ^ 9);
            cs[5] = (char) (cs[30] ^ 0x13);
            cs[4] = (char) (cs[1] ^ 2);
            cs[22] = (char) (cs[5] ^ 0x10);
            cs[27] = (char) (cs[20] ^ 0x3b);
            cs[3] = (char) (cs[31] ^ 0x11);
            cs[17] = (char) (cs[27] ^ 0x34);
            cs[23] = (char) (cs[4] ^ 0x35);
            cs[10] = (char) (cs[23] ^ 0x39);
            cs[18] = (char) (cs[10] ^ 0xc);
            cs[19] = (char) (cs[31] ^ 0x30);
            cs[8] = (char) (cs[1] ^ 2);
            cs[28] = (char) (cs[20] ^ 0x1f);
            cs[26] = (char) (cs[27] ^ 0x3b);
            cs[32] = (char) (cs[6] ^ 9);
            cs[24] = (char) (cs[20] ^ 9);
            cs[25] = (char) (cs[31] ^ 0x17);
            cs[13] = (char) (cs[4] ^ 9);
            cs[9] = (char) (cs[10] ^ 0x24);
            cs[11] = (char) (cs[5] ^ 3);
            cs[0] = (char) (cs[31] ^ 2);
            cs[14] = (char) (cs[9] ^ 0x28);
            cs[7] = (char) (cs[30] ^ 0);
            cs[29] = (char) (cs[1] ^ 0xe);
            cs[12] = (char) (cs[0] ^ 5);
            cs[2] = (char) (cs[17] ^ 0);
            cs[16] = (char) (cs[31] ^ 2);
            cs[15] = (char) (cs[5] ^ 0x37);
            cs[21] = (char) (cs[0] ^ 0xe);
            JsonHelper.putValue(json, new String(cs).intern(), h5Config.aggregateMiddlePageShowPathSwitch);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if the model is not an H5Config, and the same holds
        // for toJson below.
        readFromJson((AdInfo.H5Config) model, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((AdInfo.H5Config) model, json);
    }
}
