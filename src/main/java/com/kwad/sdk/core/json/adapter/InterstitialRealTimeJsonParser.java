/*
 * Converts an InterstitialRealTimeInfo model to and from JSON, covering two long fields,
 * renderType and monitorIndex, and one string field, materialUrl. The public JsonConverter methods
 * cast the model and delegate to private static helpers, and each key is assembled at runtime from
 * a char array and interned. Reading turns the text of JSONObject.NULL in the URL into an empty
 * string. Writing omits zero numbers and null or empty URLs, so an unset field and its default
 * read back the same after a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// 插屏广告实时上报信息的模型解析类
public final class InterstitialRealTimeJsonParser implements JsonConverter {

    // 解析插屏广告实时上报信息数据
    private static void parseRealTimeInfo(InterstitialRealTimeInfo model, JSONObject json) {
        // A null source returns at once and leaves every field unchanged.
        if (json == null) {
            return;
        }

        // 11-char key seeded at index 6. Indices 1, 4 and 10 hold the same char because 4 and 10
        // copy 1, so 1 must be set first.
        char[] renderTypeKey = new char[11];
        renderTypeKey[6] = (char) (0xF797 ^ 0xF7C8);
        renderTypeKey[7] = (char) (renderTypeKey[6] ^ 0x2B);
        renderTypeKey[8] = (char) (renderTypeKey[6] ^ 0x26);
        renderTypeKey[0] = (char) (renderTypeKey[7] ^ 0x6);
        renderTypeKey[9] = (char) (renderTypeKey[6] ^ 0x2F);
        renderTypeKey[2] = (char) (renderTypeKey[8] ^ 0x17);
        renderTypeKey[1] = (char) (renderTypeKey[9] ^ 0x15);
        renderTypeKey[4] = (char) (renderTypeKey[1]);
        renderTypeKey[10] = (char) (renderTypeKey[1]);
        renderTypeKey[3] = (char) (renderTypeKey[9] ^ 0x14);
        renderTypeKey[5] = (char) (renderTypeKey[10] ^ 0x17);
        // optLong yields 0 for a missing or non-numeric entry, matching the writer's rule that 0
        // means absent.
        model.renderType = json.optLong(new String(renderTypeKey).intern());

        // 13-char key seeded at index 5, each element XORed from one set earlier.
        char[] monitorIndexKey = new char[13];
        monitorIndexKey[5] = (char) (0xE9F5 ^ 0xE99A);
        monitorIndexKey[2] = (char) (monitorIndexKey[5] ^ 0x1);
        monitorIndexKey[10] = (char) (monitorIndexKey[5] ^ 0xB);
        monitorIndexKey[4] = (char) (monitorIndexKey[5] ^ 0x1B);
        monitorIndexKey[11] = (char) (monitorIndexKey[2] ^ 0xB);
        monitorIndexKey[1] = (char) (monitorIndexKey[10] ^ 0xB);
        monitorIndexKey[8] = (char) (monitorIndexKey[10] ^ 0xD);
        monitorIndexKey[12] = (char) (monitorIndexKey[8] ^ 0x11);
        monitorIndexKey[7] = (char) (monitorIndexKey[5] ^ 0x30);
        monitorIndexKey[9] = (char) (monitorIndexKey[10] ^ 0xA);
        monitorIndexKey[3] = (char) (monitorIndexKey[9] ^ 0x7);
        monitorIndexKey[6] = (char) (monitorIndexKey[1] ^ 0x1D);
        monitorIndexKey[0] = (char) (monitorIndexKey[2] ^ 0x3);
        // Same 0 default as renderType.
        model.monitorIndex = json.optLong(new String(monitorIndexKey).intern());

        // 12-char key seeded at index 8.
        char[] materialUrlKey = new char[12];
        materialUrlKey[8] = (char) (0x529F ^ 0x52C0);
        materialUrlKey[7] = (char) (materialUrlKey[8] ^ 0x33);
        materialUrlKey[0] = (char) (materialUrlKey[7] ^ 0x1);
        materialUrlKey[5] = (char) (materialUrlKey[7] ^ 0x5);
        materialUrlKey[1] = (char) (materialUrlKey[0] ^ 0xC);
        materialUrlKey[2] = (char) (materialUrlKey[5] ^ 0x1D);
        materialUrlKey[10] = (char) (materialUrlKey[0] ^ 0x1F);
        materialUrlKey[3] = (char) (materialUrlKey[7] ^ 0x9);
        materialUrlKey[11] = (char) (materialUrlKey[10] ^ 0x1E);
        materialUrlKey[9] = (char) (materialUrlKey[10] ^ 0x7);
        materialUrlKey[6] = (char) (materialUrlKey[10] ^ 0x13);
        materialUrlKey[4] = (char) (materialUrlKey[5] ^ 0x1B);
        // optString returns an empty string when the entry is missing, so materialUrl is never
        // left null by this line.
        model.materialUrl = json.optString(new String(materialUrlKey).intern());
        // A value equal to the text of JSONObject.NULL, as optString can produce for a JSON null
        // or a literal string of that text, is normalized so callers never see it as a URL.
        if (JSONObject.NULL.toString().equals(model.materialUrl)) {
            // Interned empty string, the same one the writer compares against to decide whether to
            // skip the field.
            model.materialUrl = new String(new char[0]).intern();
        }
    }

    // 构建插屏广告实时上报信息JSON数据
    private static JSONObject buildRealTimeInfoJson(InterstitialRealTimeInfo model, JSONObject json) {
        // A null target gets a fresh object; otherwise the caller's object is filled and returned.
        if (json == null) {
            json = new JSONObject();
        }

        // A renderType of 0 is treated as unset and left out.
        if (model.renderType != 0) {
            char[] renderTypeKey = new char[11];
            renderTypeKey[7] = (char) (0x3B58 ^ 0x3B2C);
            renderTypeKey[3] = (char) (renderTypeKey[7] ^ 0x10);
            renderTypeKey[1] = (char) (renderTypeKey[7] ^ 0x11);
            renderTypeKey[9] = (char) (renderTypeKey[3] ^ 0x14);
            renderTypeKey[2] = (char) (renderTypeKey[3] ^ 0xA);
            renderTypeKey[5] = (char) (renderTypeKey[3] ^ 0x16);
            renderTypeKey[10] = (char) (renderTypeKey[7] ^ 0x11);
            renderTypeKey[8] = (char) (renderTypeKey[3] ^ 0x1D);
            renderTypeKey[6] = (char) (renderTypeKey[9] ^ 0x2F);
            renderTypeKey[4] = (char) (renderTypeKey[9] ^ 0x15);
            renderTypeKey[0] = (char) (renderTypeKey[3] ^ 0x16);
            JsonUtils.putValue(json, new String(renderTypeKey).intern(), model.renderType);
        }

        // Same zero-means-absent rule for monitorIndex.
        if (model.monitorIndex != 0) {
            char[] monitorIndexKey = new char[13];
            // Index 3 copies index 8, so 8 must be assigned before it.
            monitorIndexKey[1] = (char) (0xF43F ^ 0xF450);
            monitorIndexKey[4] = (char) (monitorIndexKey[1] ^ 0x1B);
            monitorIndexKey[8] = (char) (monitorIndexKey[4] ^ 0x1D);
            monitorIndexKey[2] = (char) (monitorIndexKey[1] ^ 0x1);
            monitorIndexKey[3] = (char) (monitorIndexKey[8]);
            monitorIndexKey[0] = (char) (monitorIndexKey[2] ^ 0x3);
            monitorIndexKey[9] = (char) (monitorIndexKey[3] ^ 0x7);
            monitorIndexKey[11] = (char) (monitorIndexKey[9] ^ 0xB);
            monitorIndexKey[6] = (char) (monitorIndexKey[2] ^ 0x1C);
            monitorIndexKey[5] = (char) (monitorIndexKey[11] ^ 0xA);
            monitorIndexKey[7] = (char) (monitorIndexKey[3] ^ 0x36);
            monitorIndexKey[12] = (char) (monitorIndexKey[9] ^ 0x16);
            monitorIndexKey[10] = (char) (monitorIndexKey[5] ^ 0xB);
            JsonUtils.putValue(json, new String(monitorIndexKey).intern(), model.monitorIndex);
        }

        // Both null and empty URLs are skipped; equals compares contents, so the interning on the
        // right side does not affect the result.
        if (model.materialUrl != null && !model.materialUrl.equals(new String(new char[0]).intern())) {
            char[] materialUrlKey = new char[12];
            // The seed operands are wider than 16 bits; the cast to char keeps only the low 16
            // bits of their XOR.
            materialUrlKey[7] = (char) (0xFF99E5 ^ 0xFF9989);
            materialUrlKey[8] = (char) (materialUrlKey[7] ^ 0x33);
            materialUrlKey[3] = (char) (materialUrlKey[8] ^ 0x3A);
            materialUrlKey[1] = (char) (materialUrlKey[7] ^ 0xD);
            materialUrlKey[0] = (char) (materialUrlKey[7] ^ 0x1);
            materialUrlKey[2] = (char) (materialUrlKey[8] ^ 0x2B);
            materialUrlKey[6] = (char) (materialUrlKey[3] ^ 0x4);
            materialUrlKey[5] = (char) (materialUrlKey[8] ^ 0x36);
            materialUrlKey[10] = (char) (materialUrlKey[8] ^ 0x2D);
            materialUrlKey[4] = (char) (materialUrlKey[3] ^ 0x17);
            materialUrlKey[9] = (char) (materialUrlKey[4] ^ 0x7);
            materialUrlKey[11] = (char) (materialUrlKey[9] ^ 0x19);
            // The string is written through JsonUtils.putValue only when it has content.
            JsonUtils.putValue(json, new String(materialUrlKey).intern(), model.materialUrl);
        }

        // Returns the same object that was filled, either the caller's or the fresh one.
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // A model of any other type fails this cast with ClassCastException.
        parseRealTimeInfo((InterstitialRealTimeInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // Same cast rule on the write path.
        return buildRealTimeInfoJson((InterstitialRealTimeInfo) model, json);
    }
}
