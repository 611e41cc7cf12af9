/*
 * Converts the two string values of a PairConfigItem.ConfigItemValue between the model and a
 * JSONObject. Parsing reads each value with optString and replaces the text "null" with a
 * zero-length string; serialization writes only values that are non-null and non-empty. As a
 * result, a null value, an empty value and an absent key all come back the same after a round
 * trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * ConfigItemValue 类的自定义 JSON 转换适配器
 */
public final class ItemValueConverter implements JsonConverter {

    private static void parseFields(com.kwad.sdk.core.config.item.PairConfigItem.ConfigItemValue configItemValue, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The key is assembled from XOR-derived characters, each slot depending on one filled
        // earlier.
        char[] cArr = new char[4];
        cArr[3] = (char) (0x3b7a ^ 0x3b13);
        cArr[1] = (char) (cArr[3] ^ 4);
        cArr[0] = (char) (cArr[3] ^ 0);
        cArr[2] = (char) (cArr[0] ^ '\f');
        configItemValue.firstValue = jSONObject.optString(new String(cArr).intern());
        // JSONObject.NULL.toString() is "null", so both a JSON null and a real string spelled
        // "null" are replaced; the latter cannot survive parsing.
        boolean equals = JSONObject.NULL.toString().equals(configItemValue.firstValue);
        // A zero-length char array gives a zero-length string, shared as the replacement for both
        // fields below.
        char[] cArr2 = new char[0];
        String intern = new String(cArr2).intern();
        if (equals) {
            configItemValue.firstValue = intern;
        }
        char[] cArr3 = new char[4];
        cArr3[2] = (char) (0xffff85e8 ^ 0xffff8581);
        cArr3[3] = (char) (cArr3[2] ^ '\r');
        cArr3[1] = (char) (cArr3[2] ^ '\b');
        cArr3[0] = (char) (cArr3[1] ^ 14);
        // optString returns its default rather than null for an absent key, so secondValue is
        // never null after parsing.
        configItemValue.secondValue = jSONObject.optString(new String(cArr3).intern());
        if (JSONObject.NULL.toString().equals(configItemValue.secondValue)) {
            configItemValue.secondValue = intern;
        }
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((com.kwad.sdk.core.config.item.PairConfigItem.ConfigItemValue) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        com.kwad.sdk.core.config.item.PairConfigItem.ConfigItemValue configItemValue = (com.kwad.sdk.core.config.item.PairConfigItem.ConfigItemValue) jsonModel;
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = configItemValue.firstValue;
        char[] cArr = new char[0];
        String intern = new String(cArr).intern();
        // The null test comes first so that equals is never called on a null firstValue.
        if (str != null && !configItemValue.firstValue.equals(intern)) {
            char[] cArr2 = new char[4];
            cArr2[3] = (char) (0xffffa633 ^ 0xffffa65a);
            cArr2[1] = (char) (cArr2[3] ^ 4);
            cArr2[0] = (char) (cArr2[3] ^ 0);
            cArr2[2] = (char) (cArr2[1] ^ 8);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), configItemValue.firstValue);
        }
        // Same rule as above: a null or zero-length secondValue produces no key in the output.
        if (configItemValue.secondValue != null && !configItemValue.secondValue.equals(intern)) {
            char[] cArr3 = new char[4];
            cArr3[2] = (char) (0xffffe0cb ^ 0xffffe0a2);
            cArr3[0] = (char) (cArr3[2] ^ 6);
            cArr3[1] = (char) (cArr3[0] ^ 14);
            cArr3[3] = (char) (cArr3[1] ^ 5);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), configItemValue.secondValue);
        }
        // The returned object is the caller's one when supplied, so earlier entries in it are
        // kept.
        return jSONObject;
    }
}
