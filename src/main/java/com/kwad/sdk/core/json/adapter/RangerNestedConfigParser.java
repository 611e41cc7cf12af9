package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.nested.model.KeyValueParams;
import com.kwad.sdk.ranger.nested.model.RangerNestedConfig;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RangerNestedConfigParser implements JsonConverter {
    // JSON keys are assembled at runtime from XOR-encoded characters.
    private static void parseNestedConfig(RangerNestedConfig rangerNestedConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        char[] chars = new char[16];
        chars[3] = (char) (54511 ^ 54412);
        chars[4] = (char) (chars[3] ^ '<');
        chars[1] = (char) (chars[4] ^ '*');
        chars[10] = (char) (chars[1] ^ '*');
        chars[13] = (char) (chars[3] ^ 22);
        chars[14] = (char) (chars[3] ^ 13);
        chars[9] = (char) (chars[3] ^ '\f');
        chars[8] = (char) (chars[4] ^ 54);
        chars[11] = (char) (chars[8] ^ '\n');
        chars[5] = (char) (chars[10] ^ '-');
        chars[7] = (char) (chars[10] ^ '+');
        chars[2] = (char) (chars[5] ^ 28);
        chars[12] = (char) (chars[10] ^ 48);
        chars[0] = (char) (chars[11] ^ 5);
        chars[15] = (char) (chars[1] ^ '\u0001');
        chars[6] = (char) (chars[7] ^ 21);
        rangerNestedConfig.configValue = json.optInt(new String(chars).intern());
        rangerNestedConfig.keyValueParamsList = new ArrayList();
        char[] chars2 = new char[11];
        chars2[2] = (char) (27896 ^ 27798);
        chars2[5] = (char) (chars2[2] ^ 24);
        chars2[3] = (char) (chars2[2] ^ '\r');
        chars2[1] = (char) (chars2[2] ^ 27);
        chars2[7] = (char) (chars2[2] ^ 2);
        chars2[8] = (char) (chars2[5] ^ 3);
        chars2[0] = (char) (chars2[1] ^ 19);
        chars2[6] = (char) (chars2[0] ^ 7);
        chars2[9] = (char) (chars2[6] ^ 4);
        chars2[10] = (char) (chars2[3] ^ 16);
        chars2[4] = (char) (chars2[8] ^ 42);
        JSONArray array = json.optJSONArray(new String(chars2).intern());
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                KeyValueParams keyValueParams = new KeyValueParams();
                keyValueParams.parseJson(array.optJSONObject(i));
                rangerNestedConfig.keyValueParamsList.add(keyValueParams);
            }
        }
    }

    private static JSONObject buildNestedConfigJson(RangerNestedConfig rangerNestedConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (rangerNestedConfig.configValue != 0) {
            char[] chars = new char[16];
            chars[8] = (char) (20845 ^ 20740);
            chars[0] = (char) (chars[8] ^ 15);
            chars[13] = (char) (chars[0] ^ 19);
            chars[14] = (char) (chars[13] ^ 27);
            chars[2] = (char) (chars[14] ^ 0);
            chars[12] = (char) (chars[0] ^ '\t');
            chars[1] = (char) (chars[14] ^ 27);
            chars[15] = (char) (chars[2] ^ 26);
            chars[9] = (char) (chars[1] ^ 26);
            chars[3] = (char) (chars[8] ^ '\n');
            chars[4] = (char) (chars[8] ^ 54);
            chars[11] = (char) (chars[2] ^ '\r');
            chars[6] = (char) (chars[8] ^ '\b');
            chars[5] = (char) (chars[11] ^ 17);
            chars[10] = (char) (chars[8] ^ 54);
            chars[7] = (char) (chars[6] ^ 21);
            JsonUtils.putValue(json, new String(chars).intern(), rangerNestedConfig.configValue);
        }
        char[] chars2 = new char[11];
        chars2[7] = (char) (5165 ^ 5185);
        chars2[8] = (char) (chars2[7] ^ 25);
        chars2[0] = (char) (chars2[8] ^ 19);
        chars2[10] = (char) (chars2[8] ^ 6);
        chars2[2] = (char) (chars2[7] ^ 2);
        chars2[6] = (char) (chars2[10] ^ 18);
        chars2[5] = (char) (chars2[7] ^ 26);
        chars2[4] = (char) (chars2[8] ^ 42);
        chars2[9] = (char) (chars2[5] ^ 19);
        chars2[1] = (char) (chars2[5] ^ 3);
        chars2[3] = (char) (chars2[6] ^ 2);
        JsonUtils.putValue(json, new String(chars2).intern(), rangerNestedConfig.keyValueParamsList);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseNestedConfig((RangerNestedConfig) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildNestedConfigJson((RangerNestedConfig) jsonModel, json);
    }
}
