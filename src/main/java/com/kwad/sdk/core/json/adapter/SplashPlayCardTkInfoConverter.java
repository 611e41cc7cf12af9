/*
 * Maps the tkTimeout field of AdMatrixInfo.SplashPlayCardTKInfo to and from a JSONObject for the
 * JsonConverter interface. Reading first assembles a numeric default as text, parses it with
 * Integer.valueOf and uses it when the timeout key is missing. Writing emits the timeout
 * unconditionally, including a zero value.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashPlayCardTkInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((AdMatrixInfo.SplashPlayCardTKInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((AdMatrixInfo.SplashPlayCardTKInfo) jsonModel, json);
    }

    // JSON keys and the default value are assembled at runtime from XOR-encoded char arrays.
    private static void readFromJson(AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject json) {
        // A null source returns before the default is built, leaving tkTimeout unchanged.
        if (json == null) {
            return;
        }
        // The default is held as characters and parsed at runtime. Integer.valueOf throws
        // NumberFormatException if the assembled text is not a decimal integer.
        char[] chars = new char[4];
        chars[2] = (char) (0x5c7a ^ 0x5c4a);
        chars[1] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[2] ^ 1);
        chars[3] = (char) (chars[1] ^ 0);
        String str = new String(chars).intern();
        int intValue = Integer.valueOf(str).intValue();
        char[] chars2 = new char[9];
        chars2[0] = (char) (0xffffffd7 ^ 0xffffffa3);
        chars2[7] = (char) (chars2[0] ^ 1);
        chars2[5] = (char) (chars2[7] ^ 16);
        chars2[2] = (char) (chars2[7] ^ '!');
        chars2[3] = (char) (chars2[5] ^ 12);
        chars2[1] = (char) (chars2[3] ^ 2);
        chars2[8] = (char) (chars2[0] ^ 0);
        chars2[6] = (char) (chars2[7] ^ 26);
        chars2[4] = (char) (chars2[1] ^ 6);
        // optInt falls back to the parsed default, not 0, when the key is absent or its value is
        // non-numeric.
        splashPlayCardTKInfo.tkTimeout = json.optInt(new String(chars2).intern(), intValue);
    }

    private static JSONObject writeToJson(AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject json) {
        // A null argument yields a new object. Otherwise the caller's object is filled and
        // returned.
        if (json == null) {
            json = new JSONObject();
        }
        // There is no zero check here, unlike the other converters, so a zero timeout appears
        // explicitly in the output.
        char[] chars = new char[9];
        chars[3] = (char) (0x2209 ^ 0x2260);
        chars[2] = (char) (chars[3] ^ '=');
        chars[1] = (char) (chars[3] ^ 2);
        chars[4] = (char) (chars[2] ^ '9');
        chars[8] = (char) (chars[3] ^ 29);
        chars[5] = (char) (chars[1] ^ 14);
        chars[7] = (char) (chars[8] ^ 1);
        chars[6] = (char) (chars[1] ^ 4);
        chars[0] = (char) (chars[5] ^ 17);
        JsonUtils.putValue(json, new String(chars).intern(), splashPlayCardTKInfo.tkTimeout);
        return json;
    }
}
