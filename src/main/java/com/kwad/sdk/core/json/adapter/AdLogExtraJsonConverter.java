package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.adlog.model.AdLogTarget;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdLogExtraJsonConverter implements JsonConverter {
    private static void fillFromJson(final AdLogTarget model, final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // JSON keys and defaults are assembled from XOR-encoded characters
        char[] cArr = new char[11];
        cArr[8] = (char) (0x5518 ^ 0x556c);
        cArr[5] = (char) (cArr[8] ^ '\'');
        cArr[4] = (char) (cArr[8] ^ '\r');
        cArr[2] = (char) (cArr[5] ^ '\'');
        cArr[0] = (char) (cArr[2] ^ 6);
        cArr[3] = (char) (cArr[0] ^ 0);
        cArr[10] = (char) (cArr[3] ^ 26);
        cArr[7] = (char) (cArr[0] ^ 27);
        cArr[1] = (char) (cArr[7] ^ '\f');
        cArr[9] = (char) (cArr[4] ^ 26);
        cArr[6] = (char) (cArr[9] ^ 20);
        model.enabled = jsonObject.optBoolean(new String(cArr).intern());
        char[] defaultCountChars = {(char) (0xffffdf23 ^ 0xffffdf12)};
        String defaultCount = new String(defaultCountChars).intern();
        int i10 = new Integer(defaultCount);
        char[] cArr2 = new char[16];
        cArr2[2] = (char) (0xffffe25f ^ 0xffffe22b);
        cArr2[9] = (char) (cArr2[2] ^ 0);
        cArr2[1] = (char) (cArr2[2] ^ 17);
        cArr2[4] = (char) (cArr2[1] ^ 28);
        cArr2[13] = (char) (cArr2[4] ^ 31);
        cArr2[15] = (char) (cArr2[1] ^ 2);
        cArr2[6] = (char) (cArr2[9] ^ 27);
        cArr2[3] = (char) (cArr2[13] ^ 20);
        cArr2[7] = (char) (cArr2[6] ^ 26);
        cArr2[0] = (char) (cArr2[6] ^ 29);
        cArr2[8] = (char) (cArr2[13] ^ '\b');
        cArr2[5] = (char) (cArr2[8] ^ '-');
        cArr2[12] = (char) (cArr2[13] ^ '\b');
        cArr2[10] = (char) (cArr2[9] ^ 55);
        cArr2[14] = (char) (cArr2[5] ^ '*');
        cArr2[11] = (char) (cArr2[3] ^ 29);
        model.count = jsonObject.optInt(new String(cArr2).intern(), i10);
        char[] defaultTimestampChars = new char[3];
        defaultTimestampChars[1] = (char) (0x1540 ^ 0x1570);
        defaultTimestampChars[0] = (char) (defaultTimestampChars[1] ^ 6);
        defaultTimestampChars[2] = (char) (defaultTimestampChars[1] ^ 0);
        String defaultTimestamp = new String(defaultTimestampChars).intern();
        long j10 = new Long(defaultTimestamp);
        char[] cArr3 = new char[15];
        cArr3[3] = (char) (0x7c25 ^ 0x7c4d);
        cArr3[11] = (char) (cArr3[3] ^ '<');
        cArr3[2] = (char) (cArr3[11] ^ '7');
        cArr3[1] = (char) (cArr3[11] ^ '5');
        cArr3[14] = (char) (cArr3[2] ^ 6);
        cArr3[13] = (char) (cArr3[2] ^ '\u000e');
        cArr3[6] = (char) (cArr3[11] ^ ',');
        cArr3[12] = (char) (cArr3[11] ^ '=');
        cArr3[9] = (char) (cArr3[11] ^ '&');
        cArr3[0] = (char) (cArr3[11] ^ '7');
        cArr3[7] = (char) (cArr3[6] ^ '\b');
        cArr3[5] = (char) (cArr3[1] ^ '$');
        cArr3[10] = (char) (cArr3[2] ^ 6);
        cArr3[8] = (char) (cArr3[0] ^ '\n');
        cArr3[4] = (char) (cArr3[6] ^ 29);
        model.timestamp = jsonObject.optLong(new String(cArr3).intern(), j10);
        char[] defaultTypeChars = new char[2];
        defaultTypeChars[0] = (char) (0xffffd9a4 ^ 0xffffd995);
        defaultTypeChars[1] = (char) (defaultTypeChars[0] ^ 1);
        String defaultType = new String(defaultTypeChars).intern();
        int i11 = new Integer(defaultType);
        char[] cArr4 = new char[14];
        cArr4[4] = (char) (0xffff8983 ^ 0xffff89fa);
        cArr4[1] = (char) (cArr4[4] ^ 28);
        cArr4[12] = (char) (cArr4[1] ^ 31);
        cArr4[3] = (char) (cArr4[1] ^ 23);
        cArr4[2] = (char) (cArr4[12] ^ '\u000e');
        cArr4[10] = (char) (cArr4[3] ^ '!');
        cArr4[0] = (char) (cArr4[3] ^ 0);
        cArr4[11] = (char) (cArr4[4] ^ 16);
        cArr4[9] = (char) (cArr4[4] ^ 28);
        cArr4[7] = (char) (cArr4[10] ^ '6');
        cArr4[13] = (char) (cArr4[9] ^ 0);
        cArr4[8] = (char) (cArr4[4] ^ '\f');
        cArr4[5] = (char) (cArr4[3] ^ '#');
        cArr4[6] = (char) (cArr4[5] ^ '$');
        model.type = jsonObject.optInt(new String(cArr4).intern(), i11);
    }

    private static JSONObject toJson(final AdLogTarget model, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (model.enabled) {
            char[] cArr = new char[11];
            cArr[3] = (char) (0xfffff883 ^ 0xfffff8f1);
            cArr[0] = (char) (cArr[3] ^ 0);
            cArr[8] = (char) (cArr[0] ^ 6);
            cArr[7] = (char) (cArr[0] ^ 27);
            cArr[9] = (char) (cArr[7] ^ '\n');
            cArr[2] = (char) (cArr[7] ^ 29);
            cArr[1] = (char) (cArr[7] ^ '\f');
            cArr[5] = (char) (cArr[1] ^ '6');
            cArr[6] = (char) (cArr[1] ^ 18);
            cArr[4] = (char) (cArr[1] ^ 28);
            cArr[10] = (char) (cArr[9] ^ '\u000b');
            JsonUtils.putValue(jsonObject, new String(cArr).intern(), model.enabled);
        }
        char[] cArr2 = new char[16];
        cArr2[1] = (char) (0xffff938b ^ 0xffff93ee);
        cArr2[9] = (char) (cArr2[1] ^ 17);
        cArr2[2] = (char) (cArr2[1] ^ 17);
        cArr2[13] = (char) (cArr2[9] ^ 18);
        cArr2[14] = (char) (cArr2[13] ^ 15);
        cArr2[6] = (char) (cArr2[9] ^ 27);
        cArr2[4] = (char) (cArr2[1] ^ 28);
        cArr2[12] = (char) (cArr2[9] ^ 26);
        cArr2[3] = (char) (cArr2[13] ^ 20);
        cArr2[10] = (char) (cArr2[4] ^ ':');
        cArr2[7] = (char) (cArr2[1] ^ 16);
        cArr2[15] = (char) (cArr2[6] ^ '\b');
        cArr2[11] = (char) (cArr2[1] ^ '\n');
        cArr2[8] = (char) (cArr2[10] ^ '-');
        cArr2[5] = (char) (cArr2[11] ^ ',');
        cArr2[0] = (char) (cArr2[6] ^ 29);
        JsonUtils.putValue(jsonObject, new String(cArr2).intern(), model.count);
        char[] cArr3 = new char[15];
        cArr3[3] = (char) (0xffff9982 ^ 0xffff99ea);
        cArr3[2] = (char) (cArr3[3] ^ '\u000b');
        cArr3[1] = (char) (cArr3[3] ^ '\t');
        cArr3[4] = (char) (cArr3[3] ^ '\r');
        cArr3[5] = (char) (cArr3[1] ^ '$');
        cArr3[10] = (char) (cArr3[4] ^ 0);
        cArr3[6] = (char) (cArr3[10] ^ 29);
        cArr3[0] = (char) (cArr3[6] ^ 27);
        cArr3[12] = (char) (cArr3[1] ^ '\b');
        cArr3[13] = (char) (cArr3[12] ^ 4);
        cArr3[8] = (char) (cArr3[3] ^ 1);
        cArr3[11] = (char) (cArr3[2] ^ '7');
        cArr3[7] = (char) (cArr3[1] ^ 17);
        cArr3[14] = (char) (cArr3[1] ^ 4);
        cArr3[9] = (char) (cArr3[0] ^ 17);
        JsonUtils.putValue(jsonObject, new String(cArr3).intern(), model.timestamp);
        char[] cArr4 = new char[14];
        cArr4[6] = (char) (0x66b5 ^ 0x66c0);
        cArr4[3] = (char) (cArr4[6] ^ 7);
        cArr4[10] = (char) (cArr4[3] ^ '!');
        cArr4[0] = (char) (cArr4[10] ^ '!');
        cArr4[4] = (char) (cArr4[10] ^ '*');
        cArr4[1] = (char) (cArr4[0] ^ 23);
        cArr4[11] = (char) (cArr4[1] ^ '\f');
        cArr4[5] = (char) (cArr4[6] ^ '$');
        cArr4[8] = (char) (cArr4[4] ^ '\f');
        cArr4[12] = (char) (cArr4[6] ^ '\u000f');
        cArr4[9] = (char) (cArr4[8] ^ 16);
        cArr4[7] = (char) (cArr4[11] ^ '\f');
        cArr4[2] = (char) (cArr4[9] ^ 17);
        cArr4[13] = (char) (cArr4[12] ^ 31);
        JsonUtils.putValue(jsonObject, new String(cArr4).intern(), model.type);
        return jsonObject;
    }

    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        fillFromJson((AdLogTarget) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        return toJson((AdLogTarget) jsonModel, jsonObject);
    }
}
