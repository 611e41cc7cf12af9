package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.adlog.report.TemplateLogBuilder;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdLogDataJsonConverter implements JsonConverter {
    private static void fillFromJson(final TemplateLogBuilder model, final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // JSON keys and defaults are assembled from XOR-encoded characters
        char[] cArr = new char[6];
        cArr[5] = (char) (0xffffdf8a ^ 0xffffdff9);
        cArr[4] = (char) (cArr[5] ^ 6);
        cArr[2] = (char) (cArr[5] ^ '\u0012');
        cArr[3] = (char) (cArr[4] ^ 1);
        cArr[1] = (char) (cArr[2] ^ '\u0015');
        cArr[0] = (char) (cArr[1] ^ 7);
        model.status = jsonObject.optInt(new String(cArr).intern());
        char[] cArr2 = new char[9];
        cArr2[5] = (char) (0xffffcf40 ^ 0xffffcf1f);
        cArr2[3] = (char) (cArr2[5] ^ '>');
        cArr2[7] = (char) (cArr2[5] ^ '-');
        cArr2[2] = (char) (cArr2[3] ^ 15);
        cArr2[8] = (char) (cArr2[5] ^ '3');
        cArr2[6] = (char) (cArr2[5] ^ '*');
        cArr2[0] = (char) (cArr2[6] ^ '\u0013');
        cArr2[1] = (char) (cArr2[7] ^ 27);
        cArr2[4] = (char) (cArr2[2] ^ 2);
        model.message = jsonObject.optString(new String(cArr2).intern());
        if (JSONObject.NULL.toString().equals(model.message)) {
            char[] cArr3 = new char[0];
            model.message = new String(cArr3).intern();
        }
        char[] cArr4 = new char[14];
        cArr4[3] = (char) (0xffffb23c ^ 0xffffb25d);
        cArr4[12] = (char) (cArr4[3] ^ 17);
        cArr4[13] = (char) (cArr4[12] ^ 21);
        cArr4[8] = (char) (cArr4[13] ^ 11);
        cArr4[4] = (char) (cArr4[13] ^ 6);
        cArr4[6] = (char) (cArr4[12] ^ 25);
        cArr4[7] = (char) (cArr4[12] ^ 31);
        cArr4[1] = (char) (cArr4[7] ^ 11);
        cArr4[9] = (char) (cArr4[1] ^ 59);
        cArr4[11] = (char) (cArr4[6] ^ '\u0010');
        cArr4[5] = (char) (cArr4[4] ^ 23);
        cArr4[0] = (char) (cArr4[11] ^ 24);
        cArr4[2] = (char) (cArr4[6] ^ 54);
        cArr4[10] = (char) (cArr4[5] ^ 0);
        model.pageType = jsonObject.optInt(new String(cArr4).intern());
        char[] defaultChars = {(char) (0x6644 ^ 0x6674)};
        String defaultValue = new String(defaultChars).intern();
        int i10 = new Integer(defaultValue);
        char[] cArr5 = new char[10];
        cArr5[1] = (char) (0x4355 ^ 0x4334);
        cArr5[8] = (char) (cArr5[1] ^ 17);
        cArr5[4] = (char) (cArr5[1] ^ 4);
        cArr5[5] = (char) (cArr5[8] ^ 47);
        cArr5[0] = (char) (cArr5[5] ^ '<');
        cArr5[2] = (char) (cArr5[4] ^ 6);
        cArr5[7] = (char) (cArr5[0] ^ 26);
        cArr5[6] = (char) (cArr5[1] ^ 21);
        cArr5[3] = (char) (cArr5[6] ^ 28);
        cArr5[9] = (char) (cArr5[5] ^ 58);
        model.interval = jsonObject.optInt(new String(cArr5).intern(), i10);
        int i11 = new Integer(defaultValue);
        char[] cArr6 = new char[11];
        cArr6[4] = (char) (0xffffdaf1 ^ 0xffffda88);
        cArr6[9] = (char) (cArr6[4] ^ 23);
        cArr6[10] = (char) (cArr6[9] ^ 26);
        cArr6[3] = (char) (cArr6[10] ^ 6);
        cArr6[2] = (char) (cArr6[3] ^ 6);
        cArr6[0] = (char) (cArr6[4] ^ 11);
        cArr6[1] = (char) (cArr6[4] ^ 28);
        cArr6[6] = (char) (cArr6[10] ^ 23);
        cArr6[7] = (char) (cArr6[0] ^ 29);
        cArr6[8] = (char) (cArr6[9] ^ 27);
        cArr6[5] = (char) (cArr6[7] ^ '0');
        model.retryCount = jsonObject.optInt(new String(cArr6).intern(), i11);
    }

    private static JSONObject toJson(final TemplateLogBuilder model, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (model.status != 0) {
            char[] cArr = new char[6];
            cArr[2] = (char) (0x1c59 ^ 0x1c38);
            cArr[0] = (char) (cArr[2] ^ '\u0012');
            cArr[3] = (char) (cArr[2] ^ '\u0015');
            cArr[4] = (char) (cArr[2] ^ '\u0014');
            cArr[1] = (char) (cArr[0] ^ 7);
            cArr[5] = (char) (cArr[3] ^ 7);

            JsonUtils.putValue(jsonObject, new String(cArr).intern(), model.status);
        }
        if (model.message != null && !model.message.equals(new String(new char[0]).intern())) {
            char[] cArr2 = new char[9];
            cArr2[5] = (char) (0x47dc ^ 0x4783);
            cArr2[6] = (char) (cArr2[5] ^ '*');
            cArr2[1] = (char) (cArr2[6] ^ 28);
            cArr2[3] = (char) (cArr2[6] ^ 20);
            cArr2[2] = (char) (cArr2[5] ^ 49);
            cArr2[4] = (char) (cArr2[1] ^ 5);
            cArr2[0] = (char) (cArr2[1] ^ 15);
            cArr2[8] = (char) (cArr2[1] ^ 5);
            cArr2[7] = (char) (cArr2[0] ^ 20);
            JsonUtils.putValue(jsonObject, new String(cArr2).intern(), model.message);
        }
        if (model.pageType != 0) {
            char[] cArr3 = new char[14];
            cArr3[6] = (char) (0x69d0 ^ 0x69b9);
            cArr3[3] = (char) (cArr3[6] ^ '\b');
            cArr3[2] = (char) (cArr3[3] ^ '>');
            cArr3[12] = (char) (cArr3[3] ^ 17);
            cArr3[9] = (char) (cArr3[6] ^ '6');
            cArr3[0] = (char) (cArr3[9] ^ '>');
            cArr3[10] = (char) (cArr3[3] ^ 21);
            cArr3[7] = (char) (cArr3[3] ^ 14);
            cArr3[1] = (char) (cArr3[3] ^ 5);
            cArr3[8] = (char) (cArr3[3] ^ 15);
            cArr3[4] = (char) (cArr3[1] ^ 7);
            cArr3[13] = (char) (cArr3[8] ^ '\u000b');
            cArr3[5] = (char) (cArr3[2] ^ '+');
            cArr3[11] = (char) (cArr3[4] ^ 26);
            JsonUtils.putValue(jsonObject, new String(cArr3).intern(), model.pageType);
        }
        char[] cArr4 = new char[10];
        cArr4[8] = (char) (0x537c ^ 0x530c);
        cArr4[6] = (char) (cArr4[8] ^ 4);
        cArr4[4] = (char) (cArr4[8] ^ 21);
        cArr4[3] = (char) (cArr4[6] ^ 28);
        cArr4[5] = (char) (cArr4[8] ^ '/');
        cArr4[9] = (char) (cArr4[5] ^ ':');
        cArr4[1] = (char) (cArr4[3] ^ '\t');
        cArr4[2] = (char) (cArr4[5] ^ '<');
        cArr4[0] = (char) (cArr4[2] ^ 0);
        cArr4[7] = (char) (cArr4[3] ^ 17);
        JsonUtils.putValue(jsonObject, new String(cArr4).intern(), model.interval);
        char[] cArr5 = new char[11];
        cArr5[8] = (char) (0x4f75 ^ 0x4f00);
        cArr5[6] = (char) (cArr5[8] ^ 22);
        cArr5[10] = (char) (cArr5[6] ^ 23);
        cArr5[2] = (char) (cArr5[8] ^ 1);
        cArr5[0] = (char) (cArr5[6] ^ 17);
        cArr5[3] = (char) (cArr5[0] ^ 0);
        cArr5[5] = (char) (cArr5[0] ^ '-');
        cArr5[9] = (char) (cArr5[6] ^ '\r');
        cArr5[4] = (char) (cArr5[10] ^ '\r');
        cArr5[7] = (char) (cArr5[6] ^ '\f');
        cArr5[1] = (char) (cArr5[8] ^ 16);
        JsonUtils.putValue(jsonObject, new String(cArr5).intern(), model.retryCount);
        return jsonObject;
    }

    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        fillFromJson((TemplateLogBuilder) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        return toJson((TemplateLogBuilder) jsonModel, jsonObject);
    }
}
