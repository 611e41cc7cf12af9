/*
 * Converts TachikomaBridge.Result's status, errorCode and errorMsg to and from a JSONObject for
 * the JsonConverter interface. readFromJson reads the three keys and replaces an errorMsg equal to
 * the text of JSONObject.NULL with an empty string. writeToJson leaves out a status or errorCode
 * of 0 and an errorMsg that is null or empty, so these defaults are carried by the key being
 * absent.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.bridge.TachikomaBridge;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaResultConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((TachikomaBridge.Result) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((TachikomaBridge.Result) jsonModel, json);
    }

    // JSON keys are assembled at runtime from XOR-encoded char arrays.
    private static void readFromJson(TachikomaBridge.Result result, JSONObject json) {
        // A null source leaves all three fields unchanged.
        if (json == null) {
            return;
        }
        // Each slot here and in the arrays below is computed from slots set before it, so the
        // statement order fixes the resulting key.
        char[] chars = new char[6];
        chars[2] = (char) (0x558f ^ 0x55ee);
        chars[0] = (char) (chars[2] ^ 18);
        chars[1] = (char) (chars[2] ^ 21);
        chars[3] = (char) (chars[2] ^ 21);
        chars[4] = (char) (chars[3] ^ 1);
        chars[5] = (char) (chars[1] ^ 7);
        // optInt gives 0 when the key is missing or the value is non-numeric.
        result.status = json.optInt(new String(chars).intern());
        char[] chars2 = new char[9];
        chars2[3] = (char) (0xffffa840 ^ 0xffffa82f);
        chars2[5] = (char) (chars2[3] ^ 44);
        chars2[2] = (char) (chars2[5] ^ '1');
        chars2[8] = (char) (chars2[5] ^ 38);
        chars2[0] = (char) (chars2[8] ^ 0);
        chars2[4] = (char) (chars2[2] ^ 0);
        chars2[6] = (char) (chars2[2] ^ 29);
        chars2[1] = (char) (chars2[4] ^ 0);
        chars2[7] = (char) (chars2[2] ^ 22);
        // errorCode follows the same rule and becomes 0 when its key is absent.
        result.errorCode = json.optInt(new String(chars2).intern());
        char[] chars3 = new char[8];
        chars3[6] = (char) (0xffffde17 ^ 0xffffde64);
        chars3[4] = (char) (chars3[6] ^ 1);
        chars3[2] = (char) (chars3[4] ^ 0);
        chars3[1] = (char) (chars3[2] ^ 0);
        chars3[0] = (char) (chars3[6] ^ 22);
        chars3[7] = (char) (chars3[0] ^ 2);
        chars3[5] = (char) (chars3[4] ^ 63);
        chars3[3] = (char) (chars3[7] ^ '\b');
        // optString returns an empty string for an absent key. For a JSON null value it returns
        // the text of JSONObject.NULL, which the next check catches.
        result.errorMsg = json.optString(new String(chars3).intern());
        // The string form of JSONObject.NULL is turned into an empty message, so callers see ""
        // rather than the word null.
        if (JSONObject.NULL.toString().equals(result.errorMsg)) {
            char[] chars4 = new char[0];
            result.errorMsg = new String(chars4).intern();
        }
    }

    private static JSONObject writeToJson(TachikomaBridge.Result result, JSONObject json) {
        // A null argument yields a new object. Otherwise the caller's object is filled and
        // returned.
        if (json == null) {
            json = new JSONObject();
        }
        // A zero status writes no entry.
        if (result.status != 0) {
            char[] chars = new char[6];
            chars[0] = (char) (0xffffecac ^ 0xffffecdf);
            chars[5] = (char) (chars[0] ^ 0);
            chars[1] = (char) (chars[5] ^ 7);
            chars[3] = (char) (chars[0] ^ 7);
            chars[4] = (char) (chars[5] ^ 6);
            chars[2] = (char) (chars[0] ^ 18);
            JsonUtils.putValue(json, new String(chars).intern(), result.status);
        }
        // A zero errorCode is omitted the same way.
        if (result.errorCode != 0) {
            char[] chars2 = new char[9];
            chars2[5] = (char) (0xffff9260 ^ 0xffff9223);
            chars2[3] = (char) (chars2[5] ^ 44);
            chars2[7] = (char) (chars2[3] ^ 11);
            chars2[4] = (char) (chars2[7] ^ 22);
            chars2[1] = (char) (chars2[5] ^ 49);
            chars2[0] = (char) (chars2[3] ^ 10);
            chars2[6] = (char) (chars2[5] ^ 44);
            chars2[8] = (char) (chars2[7] ^ 1);
            chars2[2] = (char) (chars2[4] ^ 0);
            JsonUtils.putValue(json, new String(chars2).intern(), result.errorCode);
        }
        // The null check must come first, because equals is called on errorMsg next.
        if (result.errorMsg != null) {
            String str = result.errorMsg;
            char[] chars3 = new char[0];
            // An empty message is skipped, so a parsed result whose message was missing or null
            // writes no message key.
            if (!str.equals(new String(chars3).intern())) {
                char[] chars4 = new char[8];
                chars4[0] = (char) (0xffffbb12 ^ 0xffffbb77);
                chars4[3] = (char) (chars4[0] ^ 10);
                chars4[2] = (char) (chars4[0] ^ 23);
                chars4[7] = (char) (chars4[0] ^ 2);
                chars4[4] = (char) (chars4[7] ^ 21);
                chars4[1] = (char) (chars4[2] ^ 0);
                chars4[5] = (char) (chars4[3] ^ '\"');
                chars4[6] = (char) (chars4[2] ^ 1);
                JsonUtils.putValue(json, new String(chars4).intern(), result.errorMsg);
            }
        }
        return json;
    }
}
