/*
 * Converts HttpResult objects to and from JSON through the JsonConverter interface. The public
 * parseJson and toJson cast the generic JsonModel to HttpResult and hand it to private static
 * helpers. Parsing copies three text fields and two int fields out of a JSONObject and turns the
 * JSON null text into an empty string. Writing puts each field back only when it holds a non-empty
 * string or a non-zero int. Each key is rebuilt in a fresh char array right before use, so no key
 * text is kept in a field or shared between the helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.network.HttpResult;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled at runtime from XOR-encoded characters.
public final class HttpResultParser implements JsonConverter {
    /**
     * Fills the fields of result in place from jsonObject, and a null jsonObject leaves result
     * untouched. Missing keys never throw, because org.json's optString gives an empty string and
     * optInt gives 0 for an absent or unusable value.
     */
    private static void parseFromJson(HttpResult result, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        char[] urlKey = new char[3];
        // The first character comes from XORing two constants, and each later slot is XORed from a
        // slot that is already filled. These assignments must keep their order, or a step would
        // read the array's default zero char.
        urlKey[2] = (char) (0xffff8a16 ^ 0xffff8a7a);
        urlKey[1] = (char) (urlKey[2] ^ 0x1e);
        urlKey[0] = (char) (urlKey[1] ^ 7);
        result.url = jsonObject.optString(new String(urlKey).intern());
        // optString returns the text of JSONObject.NULL for a JSON null value, so that text is
        // compared and replaced by an empty string. A real string value equal to that text is
        // blanked the same way.
        String nullText = JSONObject.NULL.toString();
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        if (nullText.equals(result.url)) {
            result.url = empty;
        }
        char[] hostKey = new char[4];
        hostKey[3] = (char) (0xffffc1f0 ^ 0xffffc184);
        hostKey[1] = (char) (hostKey[3] ^ 0x1b);
        hostKey[0] = (char) (hostKey[3] ^ 0x1c);
        hostKey[2] = (char) (hostKey[3] ^ 7);
        result.host = jsonObject.optString(new String(hostKey).intern());
        if (JSONObject.NULL.toString().equals(result.host)) {
            result.host = empty;
        }
        char[] httpCodeKey = new char[9];
        httpCodeKey[7] = (char) (0xffffdf4c ^ 0xffffdf28);
        httpCodeKey[2] = (char) (httpCodeKey[7] ^ 0x10);
        httpCodeKey[6] = (char) (httpCodeKey[7] ^ 0xb);
        httpCodeKey[0] = (char) (httpCodeKey[2] ^ 0x1c);
        httpCodeKey[5] = (char) (httpCodeKey[7] ^ 7);
        httpCodeKey[3] = (char) (httpCodeKey[7] ^ 0x14);
        httpCodeKey[1] = (char) (httpCodeKey[6] ^ 0x1b);
        httpCodeKey[8] = (char) (httpCodeKey[5] ^ 6);
        httpCodeKey[4] = (char) (httpCodeKey[3] ^ 0x2f);
        // A missing or non-numeric value gives httpCode 0, which is also the value toJson treats
        // as unset.
        result.httpCode = jsonObject.optInt(new String(httpCodeKey).intern());
        char[] extraTextKey = new char[8];
        extraTextKey[5] = (char) (0x55a7 ^ 0x55de);
        extraTextKey[2] = (char) (extraTextKey[5] ^ 8);
        extraTextKey[0] = (char) (extraTextKey[5] ^ 0xb);
        extraTextKey[3] = (char) (extraTextKey[2] ^ 0x2e);
        extraTextKey[4] = (char) (extraTextKey[2] ^ 5);
        extraTextKey[7] = (char) (extraTextKey[4] ^ 0x11);
        extraTextKey[1] = (char) (extraTextKey[2] ^ 0x14);
        extraTextKey[6] = (char) (extraTextKey[7] ^ 0x15);
        // extraText is normalized the same way as url and host, so a JSON null never reaches the
        // field as literal text.
        result.extraText = jsonObject.optString(new String(extraTextKey).intern());
        if (JSONObject.NULL.toString().equals(result.extraText)) {
            result.extraText = empty;
        }
        char[] extraCodeKey = new char[6];
        extraCodeKey[0] = (char) (0x642b ^ 0x645e);
        extraCodeKey[4] = (char) (extraCodeKey[0] ^ 0x1c);
        extraCodeKey[1] = (char) (extraCodeKey[0] ^ 6);
        extraCodeKey[2] = (char) (extraCodeKey[4] ^ 0xc);
        extraCodeKey[3] = (char) (extraCodeKey[4] ^ 0x36);
        extraCodeKey[5] = (char) (extraCodeKey[1] ^ 3);
        // extraCode follows the same int rule as httpCode: absent means 0.
        result.extraCode = jsonObject.optInt(new String(extraCodeKey).intern());
    }

    /**
     * Writes the fields of result into jsonObject and returns the same instance, or a new
     * JSONObject when null is passed in. Null or empty strings and zero ints are skipped rather
     * than written, so the output carries only the fields that hold a value.
     */
    private static JSONObject toJson(HttpResult result, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // The empty string is built once here and reused by every text check below.
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        if (!(result.url == null || result.url.equals(empty))) {
            char[] keyChars = new char[3];
            keyChars[2] = (char) (0x78f6 ^ 0x789a);
            keyChars[0] = (char) (keyChars[2] ^ 0x19);
            keyChars[1] = (char) (keyChars[2] ^ 0x1e);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), result.url);
        }
        if (!(result.host == null || result.host.equals(empty))) {
            char[] keyChars = new char[4];
            keyChars[3] = (char) (0x45c ^ 0x428);
            keyChars[0] = (char) (keyChars[3] ^ 0x1c);
            keyChars[1] = (char) (keyChars[3] ^ 0x1b);
            keyChars[2] = (char) (keyChars[3] ^ 7);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), result.host);
        }
        // Zero is the int default, so httpCode 0 produces no key. For example, httpCode 200 is
        // written and httpCode 0 is left out.
        if (result.httpCode != 0) {
            char[] keyChars = new char[9];
            keyChars[4] = (char) (0x554c ^ 0x5513);
            keyChars[3] = (char) (keyChars[4] ^ 0x2f);
            keyChars[8] = (char) (keyChars[3] ^ 0x15);
            keyChars[0] = (char) (keyChars[3] ^ 0x18);
            keyChars[5] = (char) (keyChars[0] ^ 0xb);
            keyChars[1] = (char) (keyChars[3] ^ 4);
            keyChars[7] = (char) (keyChars[5] ^ 7);
            keyChars[2] = (char) (keyChars[1] ^ 0);
            keyChars[6] = (char) (keyChars[5] ^ 0xc);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), result.httpCode);
        }
        if (!(result.extraText == null || result.extraText.equals(empty))) {
            char[] keyChars = new char[8];
            keyChars[5] = (char) (0xffffafff ^ 0xffffaf86);
            keyChars[1] = (char) (keyChars[5] ^ 0x1c);
            keyChars[2] = (char) (keyChars[1] ^ 0x14);
            keyChars[7] = (char) (keyChars[2] ^ 0x14);
            keyChars[0] = (char) (keyChars[1] ^ 0x17);
            keyChars[4] = (char) (keyChars[7] ^ 0x11);
            keyChars[6] = (char) (keyChars[2] ^ 1);
            keyChars[3] = (char) (keyChars[5] ^ 0x26);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), result.extraText);
        }
        // As with httpCode, an extraCode of 0 adds nothing to the object.
        if (result.extraCode != 0) {
            char[] keyChars = new char[6];
            keyChars[0] = (char) (0xffffc7e3 ^ 0xffffc796);
            keyChars[1] = (char) (keyChars[0] ^ 6);
            keyChars[2] = (char) (keyChars[1] ^ 0x16);
            keyChars[5] = (char) (keyChars[0] ^ 5);
            keyChars[4] = (char) (keyChars[1] ^ 0x1a);
            keyChars[3] = (char) (keyChars[1] ^ 0x2c);
            JsonUtils.putValue(jsonObject, new String(keyChars).intern(), result.extraCode);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException if this converter is used with a model that is not an
        // HttpResult.
        parseFromJson((HttpResult) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((HttpResult) jsonModel, jsonObject);
    }
}
