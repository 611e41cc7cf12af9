package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.RangerConfig;
import com.kwad.sdk.ranger.reflect.ReflectEntry;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RangerConfigParser implements JsonConverter {
    // JSON keys are assembled at runtime from XOR-encoded characters.
    private static void parseRangerConfig(RangerConfig rangerConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        char[] chars = new char[10];
        chars[7] = (char) (9640 ^ 9692);
        chars[6] = (char) (chars[7] ^ 29);
        chars[0] = (char) (chars[7] ^ 18);
        chars[4] = (char) (chars[6] ^ 58);
        chars[5] = (char) (chars[6] ^ 30);
        chars[8] = (char) (chars[6] ^ 10);
        chars[3] = (char) (chars[6] ^ 10);
        chars[2] = (char) (chars[3] ^ 13);
        chars[1] = (char) (chars[5] ^ '\u0002');
        chars[9] = (char) (chars[0] ^ 14);
        rangerConfig.funcSwitch = json.optLong(new String(chars).intern());
        rangerConfig.stringValues = new ArrayList();
        char[] chars2 = new char[7];
        chars2[3] = (char) (34456 ^ 34516);
        chars2[4] = (char) (chars2[3] ^ '%');
        chars2[0] = (char) (chars2[3] ^ '9');
        chars2[5] = (char) (chars2[3] ^ '?');
        chars2[1] = (char) (chars2[5] ^ 1);
        chars2[6] = (char) (chars2[0] ^ 1);
        chars2[2] = (char) (chars2[4] ^ 5);
        JSONArray array = json.optJSONArray(new String(chars2).intern());
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                rangerConfig.stringValues.add((String) array.opt(i));
            }
        }
        rangerConfig.configItems = new ArrayList();
        char[] chars3 = new char[13];
        chars3[8] = (char) (16135 ^ 16224);
        chars3[6] = (char) (chars3[8] ^ 1);
        chars3[3] = (char) (chars3[6] ^ '%');
        chars3[5] = (char) (chars3[8] ^ '\t');
        chars3[4] = (char) (chars3[5] ^ '\u0001');
        chars3[10] = (char) (chars3[5] ^ '\u0007');
        chars3[12] = (char) (chars3[8] ^ 19);
        chars3[11] = (char) (chars3[8] ^ 20);
        chars3[7] = (char) (chars3[10] ^ 0);
        chars3[0] = (char) (chars3[10] ^ 8);
        chars3[9] = (char) (chars3[12] ^ 56);
        chars3[1] = (char) (chars3[6] ^ 5);
        chars3[2] = (char) (chars3[12] ^ 0);
        JSONArray array2 = json.optJSONArray(new String(chars3).intern());
        if (array2 != null) {
            for (int i2 = 0; i2 < array2.length(); i2++) {
                RangerConfig.RangerConfigItem rangerConfigItem = new RangerConfig.RangerConfigItem();
                rangerConfigItem.parseJson(array2.optJSONObject(i2));
                rangerConfig.configItems.add(rangerConfigItem);
            }
        }
        char[] chars4 = new char[9];
        chars4[4] = (char) (4054 ^ 3989);
        chars4[0] = (char) (chars4[4] ^ '!');
        chars4[6] = (char) (chars4[4] ^ 54);
        chars4[3] = (char) (chars4[4] ^ 38);
        chars4[1] = (char) (chars4[0] ^ 27);
        chars4[8] = (char) (chars4[4] ^ 55);
        chars4[7] = (char) (chars4[4] ^ 45);
        chars4[5] = (char) (chars4[6] ^ 26);
        chars4[2] = (char) (chars4[7] ^ 26);
        rangerConfig.byteCount = json.optLong(new String(chars4).intern());
        char[] chars5 = new char[10];
        chars5[4] = (char) (18499 ^ 18479);
        chars5[2] = (char) (chars5[4] ^ 1);
        chars5[0] = (char) (chars5[2] ^ 30);
        chars5[5] = (char) (chars5[2] ^ 8);
        chars5[3] = (char) (chars5[4] ^ 28);
        chars5[1] = (char) (chars5[3] ^ 17);
        chars5[6] = (char) (chars5[1] ^ 51);
        chars5[9] = (char) (chars5[2] ^ 8);
        chars5[8] = (char) (chars5[1] ^ 21);
        chars5[7] = (char) (chars5[9] ^ 4);
        rangerConfig.sampleRate = json.optDouble(new String(chars5).intern());
        rangerConfig.reflectEntries = new ArrayList();
        char[] chars6 = new char[14];
        chars6[11] = (char) (44045 ^ 44132);
        chars6[13] = (char) (chars6[11] ^ 29);
        chars6[0] = (char) (chars6[11] ^ 8);
        chars6[10] = (char) (chars6[11] ^ '%');
        chars6[2] = (char) (chars6[13] ^ 23);
        chars6[1] = (char) (chars6[11] ^ 7);
        chars6[7] = (char) (chars6[13] ^ 27);
        chars6[8] = (char) (chars6[7] ^ 11);
        chars6[5] = (char) (chars6[10] ^ '>');
        chars6[9] = (char) (chars6[5] ^ 23);
        chars6[12] = (char) (chars6[8] ^ 23);
        chars6[4] = (char) (chars6[13] ^ 27);
        chars6[6] = (char) (chars6[2] ^ 45);
        chars6[3] = (char) (chars6[1] ^ 6);
        JSONArray array3 = json.optJSONArray(new String(chars6).intern());
        if (array3 != null) {
            for (int i3 = 0; i3 < array3.length(); i3++) {
                ReflectEntry reflectEntry = new ReflectEntry();
                reflectEntry.parseJson(array3.optJSONObject(i3));
                rangerConfig.reflectEntries.add(reflectEntry);
            }
        }
    }

    private static JSONObject buildRangerConfigJson(RangerConfig rangerConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (rangerConfig.funcSwitch != 0) {
            char[] chars = new char[10];
            chars[3] = (char) (24230 ^ 24261);
            chars[8] = (char) (chars[3] ^ 0);
            chars[7] = (char) (chars[8] ^ 23);
            chars[6] = (char) (chars[3] ^ 10);
            chars[4] = (char) (chars[8] ^ 48);
            chars[1] = (char) (chars[7] ^ 1);
            chars[5] = (char) (chars[3] ^ 20);
            chars[9] = (char) (chars[3] ^ 11);
            chars[0] = (char) (chars[3] ^ 5);
            chars[2] = (char) (chars[9] ^ 6);
            JsonUtils.putValue(json, new String(chars).intern(), rangerConfig.funcSwitch);
        }
        char[] chars2 = new char[7];
        chars2[2] = (char) (48710 ^ 48682);
        chars2[0] = (char) (chars2[2] ^ 25);
        chars2[4] = (char) (chars2[2] ^ '\u0005');
        chars2[6] = (char) (chars2[0] ^ 1);
        chars2[3] = (char) (chars2[0] ^ 57);
        chars2[1] = (char) (chars2[0] ^ 7);
        chars2[5] = (char) (chars2[3] ^ 63);
        JsonUtils.putValue(json, new String(chars2).intern(), rangerConfig.stringValues);
        char[] chars3 = new char[13];
        chars3[7] = (char) (26973 ^ 26932);
        chars3[10] = (char) (chars3[7] ^ 0);
        chars3[8] = (char) (chars3[10] ^ 14);
        chars3[12] = (char) (chars3[7] ^ 29);
        chars3[4] = (char) (chars3[12] ^ 27);
        chars3[0] = (char) (chars3[12] ^ 21);
        chars3[5] = (char) (chars3[10] ^ 7);
        chars3[9] = (char) (chars3[8] ^ 43);
        chars3[1] = (char) (chars3[8] ^ 4);
        chars3[3] = (char) (chars3[1] ^ 32);
        chars3[11] = (char) (chars3[9] ^ 63);
        chars3[6] = (char) (chars3[9] ^ 42);
        chars3[2] = (char) (chars3[6] ^ 18);
        JsonUtils.putValue(json, new String(chars3).intern(), rangerConfig.configItems);
        if (rangerConfig.byteCount != 0) {
            char[] chars4 = new char[9];
            chars4[1] = (char) (37983 ^ 37926);
            chars4[0] = (char) (chars4[1] ^ 27);
            chars4[8] = (char) (chars4[1] ^ '\r');
            chars4[3] = (char) (chars4[0] ^ '\u0007');
            chars4[6] = (char) (chars4[3] ^ 16);
            chars4[4] = (char) (chars4[6] ^ 54);
            chars4[2] = (char) (chars4[4] ^ 55);
            chars4[7] = (char) (chars4[0] ^ '\f');
            chars4[5] = (char) (chars4[8] ^ 27);
            JsonUtils.putValue(json, new String(chars4).intern(), rangerConfig.byteCount);
        }
        if (rangerConfig.sampleRate != 0) {
            char[] chars5 = new char[10];
            chars5[8] = (char) (62325 ^ 62209);
            chars5[1] = (char) (chars5[8] ^ 21);
            chars5[9] = (char) (chars5[1] ^ 4);
            chars5[0] = (char) (chars5[9] ^ 22);
            chars5[3] = (char) (chars5[1] ^ 17);
            chars5[6] = (char) (chars5[3] ^ 34);
            chars5[7] = (char) (chars5[1] ^ 0);
            chars5[4] = (char) (chars5[6] ^ 62);
            chars5[5] = (char) (chars5[8] ^ 17);
            chars5[2] = (char) (chars5[8] ^ 25);
            JsonUtils.putValue(json, new String(chars5).intern(), rangerConfig.sampleRate);
        }
        char[] chars6 = new char[14];
        chars6[5] = (char) (24242 ^ 24256);
        chars6[4] = (char) (chars6[5] ^ 29);
        chars6[9] = (char) (chars6[5] ^ 23);
        chars6[10] = (char) (chars6[9] ^ 41);
        chars6[7] = (char) (chars6[9] ^ 10);
        chars6[2] = (char) (chars6[4] ^ '\f');
        chars6[12] = (char) (chars6[4] ^ 28);
        chars6[13] = (char) (chars6[10] ^ 56);
        chars6[3] = (char) (chars6[9] ^ '\r');
        chars6[0] = (char) (chars6[3] ^ '\t');
        chars6[11] = (char) (chars6[5] ^ 27);
        chars6[8] = (char) (chars6[11] ^ '\r');
        chars6[6] = (char) (chars6[9] ^ 43);
        chars6[1] = (char) (chars6[5] ^ 28);
        JsonUtils.putValue(json, new String(chars6).intern(), rangerConfig.reflectEntries);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseRangerConfig((RangerConfig) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildRangerConfigJson((RangerConfig) jsonModel, json);
    }
}
