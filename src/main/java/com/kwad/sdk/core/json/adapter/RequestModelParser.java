/*
 * Moves a RequestModel's two text fields and two int fields between the object and a JSONObject.
 * parseJson and toJson cast the generic JsonModel and forward to private static helpers, which
 * rebuild each key from a char array just before use. Reading turns the JSON null text into an
 * empty string and gives 0 for missing ints. Writing leaves out null or empty text and zero
 * numbers, so a model holding only defaults adds no keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.RequestModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled at runtime from XOR-encoded characters.
public final class RequestModelParser implements JsonConverter {
    /**
     * Overwrites all four fields of model from jp, and nothing changes when jp is null. Each read
     * uses an opt accessor, so a missing key never throws: text becomes empty and numbers become
     * 0.
     */
    private static void parseFromJson(RequestModel model,
                          JSONObject jp) {
        if (jp == null) {
            return;
        }
        char[] primaryTextKey = new char[3];
        // The first character is XORed from two constants, and every other slot is derived from
        // one set before it. Changing the order would read the array's default zero char.
        primaryTextKey[1] = (char) (0xffffad76 ^ 0xffffad17);
        primaryTextKey[0] = (char) (primaryTextKey[1] ^ 0xc);
        primaryTextKey[2] = (char) (primaryTextKey[0] ^ 0xe);
        model.primaryText = jp.optString(new String(primaryTextKey).intern());
        // The null text is fetched once and the empty string is built once, then both are reused
        // for the two text fields.
        String nullText = JSONObject.NULL.toString();
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        // For example, a JSON null value reads back as the null text and is stored as empty. A
        // missing key already reads as empty and passes through unchanged.
        if (nullText.equals(model.primaryText)) {
            model.primaryText = empty;
        }
        char[] secondaryTextKey = new char[4];
        secondaryTextKey[1] = (char) (0xfffffed2 ^ 0xfffffe9f);
        secondaryTextKey[0] = (char) (secondaryTextKey[1] ^ 0x26);
        secondaryTextKey[2] = (char) (secondaryTextKey[0] ^ 0xa);
        secondaryTextKey[3] = (char) (secondaryTextKey[1] ^ 0x2e);
        model.secondaryText = jp.optString(new String(secondaryTextKey).intern());
        if (JSONObject.NULL.toString().equals(model.secondaryText)) {
            model.secondaryText = empty;
        }
        char[] primaryNumberKey = new char[14];
        primaryNumberKey[3] = (char) (0xffff9e64 ^ 0xffff9e0a);
        primaryNumberKey[6] = (char) (primaryNumberKey[3] ^ 0x1a);
        primaryNumberKey[10] = (char) (primaryNumberKey[6] ^ 0x20);
        primaryNumberKey[0] = (char) (primaryNumberKey[3] ^ 0xd);
        primaryNumberKey[13] = (char) (primaryNumberKey[10] ^ 0x31);
        primaryNumberKey[9] = (char) (primaryNumberKey[10] ^ 0x3a);
        primaryNumberKey[4] = (char) (primaryNumberKey[3] ^ 0xb);
        primaryNumberKey[12] = (char) (primaryNumberKey[9] ^ 0x1e);
        primaryNumberKey[5] = (char) (primaryNumberKey[3] ^ 0xd);
        primaryNumberKey[8] = (char) (primaryNumberKey[10] ^ 0x3b);
        primaryNumberKey[1] = (char) (primaryNumberKey[10] ^ 0x3b);
        primaryNumberKey[11] = (char) (primaryNumberKey[4] ^ 0x1c);
        primaryNumberKey[2] = (char) (primaryNumberKey[4] ^ 0xb);
        primaryNumberKey[7] = (char) (primaryNumberKey[1] ^ 6);
        // optInt also converts numeric strings and truncates decimals, so a value such as 3.7
        // gives 3. Anything it cannot parse gives 0.
        model.primaryNumber = jp.optInt(new String(primaryNumberKey).intern());
        char[] secondaryNumberKey = new char[12];
        secondaryNumberKey[3] = (char) (0x1ee0 ^ 0x1e92);
        secondaryNumberKey[8] = (char) (secondaryNumberKey[3] ^ 0x26);
        secondaryNumberKey[6] = (char) (secondaryNumberKey[8] ^ 0x3b);
        secondaryNumberKey[2] = (char) (secondaryNumberKey[8] ^ 0x31);
        secondaryNumberKey[1] = (char) (secondaryNumberKey[8] ^ 0x24);
        secondaryNumberKey[7] = (char) (secondaryNumberKey[6] ^ 0x1d);
        secondaryNumberKey[10] = (char) (secondaryNumberKey[1] ^ 0);
        secondaryNumberKey[4] = (char) (secondaryNumberKey[10] ^ 0x11);
        secondaryNumberKey[0] = (char) (secondaryNumberKey[4] ^ 0xe);
        secondaryNumberKey[9] = (char) (secondaryNumberKey[3] ^ 0xb);
        secondaryNumberKey[5] = (char) (secondaryNumberKey[9] ^ 0xd);
        secondaryNumberKey[11] = (char) (secondaryNumberKey[2] ^ 0);
        // secondaryNumber gets the same default of 0 as primaryNumber when its key is absent.
        model.secondaryNumber = jp.optInt(new String(secondaryNumberKey).intern());
    }

    /**
     * Writes into jp, creating it when null, and returns that object. Each field is added only
     * when it holds a value: non-null and non-empty for text, non-zero for numbers.
     */
    private static JSONObject toJson(RequestModel model,
                                JSONObject jp) {
        if (jp == null) {
            jp = new JSONObject();
        }
        String primaryText = model.primaryText;
        char[] emptyChars = new char[0];
        // One empty string serves both text checks below.
        String empty = new String(emptyChars).intern();
        if (primaryText != null && !model.primaryText.equals(empty)) {
            char[] keyChars = new char[3];
            keyChars[2] = (char) (0x13c4 ^ 0x13a7);
            keyChars[1] = (char) (keyChars[2] ^ 2);
            keyChars[0] = (char) (keyChars[2] ^ 0xe);
            JsonUtils.putValue(jp, new String(keyChars).intern(), model.primaryText);
        }
        if (model.secondaryText != null && !model.secondaryText.equals(empty)) {
            char[] keyChars = new char[4];
            keyChars[2] = (char) (0x1fb3 ^ 0x1fd2);
            keyChars[0] = (char) (keyChars[2] ^ 0xa);
            keyChars[3] = (char) (keyChars[2] ^ 2);
            keyChars[1] = (char) (keyChars[2] ^ 0x2c);
            JsonUtils.putValue(jp, new String(keyChars).intern(), model.secondaryText);
        }
        // Zero stands for unset, so a primaryNumber of 0 is dropped, while values such as -1 or 5
        // are written.
        if (model.primaryNumber != 0) {
            char[] keyChars = new char[14];
            keyChars[2] = (char) (0x5143 ^ 0x512d);
            keyChars[13] = (char) (keyChars[2] ^ 0xb);
            keyChars[4] = (char) (keyChars[2] ^ 0xb);
            keyChars[1] = (char) (keyChars[4] ^ 0xa);
            keyChars[7] = (char) (keyChars[1] ^ 6);
            keyChars[6] = (char) (keyChars[2] ^ 0x1a);
            keyChars[9] = (char) (keyChars[13] ^ 0xb);
            keyChars[10] = (char) (keyChars[9] ^ 0x3a);
            keyChars[3] = (char) (keyChars[7] ^ 7);
            keyChars[0] = (char) (keyChars[10] ^ 0x37);
            keyChars[12] = (char) (keyChars[0] ^ 0x13);
            keyChars[5] = (char) (keyChars[10] ^ 0x37);
            keyChars[11] = (char) (keyChars[3] ^ 0x17);
            keyChars[8] = (char) (keyChars[5] ^ 0xc);
            JsonUtils.putValue(jp, new String(keyChars).intern(), model.primaryNumber);
        }
        // Same rule for secondaryNumber: only a non-zero value gets a key.
        if (model.secondaryNumber != 0) {
            char[] keyChars = new char[12];
            keyChars[3] = (char) (0xffffc11b ^ 0xffffc169);
            keyChars[4] = (char) (keyChars[3] ^ 0x13);
            keyChars[10] = (char) (keyChars[4] ^ 0x11);
            keyChars[5] = (char) (keyChars[10] ^ 4);
            keyChars[9] = (char) (keyChars[3] ^ 0xb);
            keyChars[0] = (char) (keyChars[10] ^ 0x1f);
            keyChars[1] = (char) (keyChars[10] ^ 0);
            keyChars[6] = (char) (keyChars[4] ^ 0xe);
            keyChars[2] = (char) (keyChars[4] ^ 4);
            keyChars[11] = (char) (keyChars[0] ^ 0xa);
            keyChars[7] = (char) (keyChars[9] ^ 0xb);
            keyChars[8] = (char) (keyChars[4] ^ 0x35);
            JsonUtils.putValue(jp, new String(keyChars).intern(), model.secondaryNumber);
        }
        return jp;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // A model that is not a RequestModel fails the cast with ClassCastException.
        parseFromJson((RequestModel) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((RequestModel) jsonModel, jsonObject);
    }
}
