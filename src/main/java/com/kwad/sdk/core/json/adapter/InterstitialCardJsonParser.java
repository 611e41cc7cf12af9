/*
 * Reads and writes the two nested objects of AdMatrixInfo.InterstitialCardInfo, an
 * AdInteractionInfo and a CycleAggregateInfo, leaving each nested object's own fields to that
 * object's parseJson on read and to JsonUtils.putModel on write. Parsing replaces both nested
 * fields with new instances before filling them, so their earlier contents are dropped even when
 * the JSON lacks those entries. Writing calls putModel for both entries without a null or zero
 * check of its own. Keys are assembled at runtime from XOR-linked char arrays and interned.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * 插屏广告中，卡片类型的模型解析类
 */
public final class InterstitialCardJsonParser implements JsonConverter {

    // 解析卡片类型数据
    private static void parseCardInfo(AdMatrixInfo.InterstitialCardInfo model, JSONObject json) {
        // A null source returns before the nested fields are replaced, so the existing nested
        // objects survive.
        if (json == null) {
            return;
        }

        // 解析交互信息
        model.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        // 15-char key seeded at index 13; index 10 copies index 12, so it must come after 12 is
        // set.
        char[] interactionKey = new char[15];
        interactionKey[13] = (char) (0x1027 ^ 0x1041);
        interactionKey[0] = (char) (interactionKey[13] ^ 0xF);
        interactionKey[8] = (char) (interactionKey[13] ^ 0xF);
        interactionKey[4] = (char) (interactionKey[13] ^ 0x14);
        interactionKey[2] = (char) (interactionKey[4] ^ 0x6);
        interactionKey[12] = (char) (interactionKey[2] ^ 0x1A);
        interactionKey[9] = (char) (interactionKey[8] ^ 0x6);
        interactionKey[10] = (char) (interactionKey[12]);
        interactionKey[5] = (char) (interactionKey[13] ^ 0x7);
        interactionKey[1] = (char) (interactionKey[13] ^ 0x8);
        interactionKey[6] = (char) (interactionKey[10] ^ 0xD);
        interactionKey[11] = (char) (interactionKey[6] ^ 0x2A);
        interactionKey[14] = (char) (interactionKey[13] ^ 0x9);
        interactionKey[7] = (char) (interactionKey[10] ^ 0x1A);
        interactionKey[3] = (char) (interactionKey[5] ^ 0x4);
        // optJSONObject returns null when the entry is missing or is not an object, and that null
        // goes straight into the nested parseJson, so the outcome depends on how that method
        // handles null.
        model.interactionInfo.parseJson(json.optJSONObject(new String(interactionKey).intern()));

        // 解析周期聚合信息
        model.cycleAggregateInfo = new AdMatrixInfo.CycleAggregateInfo();
        // The two seed operands share their upper bits, which cancel in the XOR, and the cast to
        // char keeps only the low 16 bits.
        char[] cycleKey = new char[18];
        cycleKey[2] = (char) (0xFFFFC04A ^ 0xFFFFC029);
        cycleKey[6] = (char) (cycleKey[2] ^ 0x4);
        cycleKey[0] = (char) (cycleKey[6] ^ 0x4);
        cycleKey[8] = (char) (cycleKey[2] ^ 0x11);
        cycleKey[14] = (char) (cycleKey[8] ^ 0x3B);
        cycleKey[13] = (char) (cycleKey[8] ^ 0x17);
        cycleKey[11] = (char) (cycleKey[0] ^ 0x2);
        cycleKey[10] = (char) (cycleKey[2] ^ 0x4);
        cycleKey[1] = (char) (cycleKey[14] ^ 0x30);
        cycleKey[7] = (char) (cycleKey[2] ^ 0x4);
        cycleKey[12] = (char) (cycleKey[6] ^ 0x13);
        cycleKey[9] = (char) (cycleKey[12] ^ 0x11);
        cycleKey[3] = (char) (cycleKey[8] ^ 0x1E);
        cycleKey[16] = (char) (cycleKey[12] ^ 0x12);
        cycleKey[15] = (char) (cycleKey[6] ^ 0x9);
        cycleKey[17] = (char) (cycleKey[7] ^ 0x8);
        cycleKey[4] = (char) (cycleKey[2] ^ 0x6);
        cycleKey[5] = (char) (cycleKey[1] ^ 0x38);
        // The fresh CycleAggregateInfo is filled from the nested object, with the same null
        // behavior as the interaction entry.
        model.cycleAggregateInfo.parseJson(json.optJSONObject(new String(cycleKey).intern()));
    }

    private static JSONObject buildCardJson(AdMatrixInfo.InterstitialCardInfo model, JSONObject json) {
        // A null target gets a fresh object; otherwise entries are added into the caller's object.
        if (json == null) {
            json = new JSONObject();
        }

        // 构建交互信息
        char[] interactionKey = new char[15];
        // The key is rebuilt here from a different seed and assignment order than in the reader.
        interactionKey[4] = (char) (0x338C ^ 0x33FE);
        interactionKey[0] = (char) (interactionKey[4] ^ 0x1B);
        interactionKey[6] = (char) (interactionKey[4] ^ 0x11);
        interactionKey[11] = (char) (interactionKey[0] ^ 0x20);
        interactionKey[12] = (char) (interactionKey[11] ^ 0x27);
        interactionKey[1] = (char) (interactionKey[6] ^ 0xD);
        interactionKey[8] = (char) (interactionKey[4] ^ 0x1B);
        interactionKey[2] = (char) (interactionKey[4] ^ 0x6);
        interactionKey[13] = (char) (interactionKey[2] ^ 0x12);
        interactionKey[14] = (char) (interactionKey[8] ^ 0x6);
        interactionKey[10] = (char) (interactionKey[4] ^ 0x1C);
        interactionKey[7] = (char) (interactionKey[13] ^ 0x12);
        interactionKey[3] = (char) (interactionKey[0] ^ 0xC);
        interactionKey[9] = (char) (interactionKey[12] ^ 0x1);
        interactionKey[5] = (char) (interactionKey[8] ^ 0x8);
        // putModel receives the nested model as is, even if it was never parsed and is null.
        JsonUtils.putModel(json, new String(interactionKey).intern(), model.interactionInfo);

        // 构建周期聚合信息
        char[] cycleKey = new char[18];
        cycleKey[0] = (char) (0x60D7 ^ 0x60B4);
        cycleKey[12] = (char) (cycleKey[0] ^ 0x17);
        cycleKey[16] = (char) (cycleKey[12] ^ 0x12);
        cycleKey[11] = (char) (cycleKey[12] ^ 0x15);
        cycleKey[3] = (char) (cycleKey[11] ^ 0xD);
        cycleKey[17] = (char) (cycleKey[3] ^ 0x3);
        cycleKey[9] = (char) (cycleKey[3] ^ 0x9);
        cycleKey[5] = (char) (cycleKey[17] ^ 0x2E);
        cycleKey[8] = (char) (cycleKey[5] ^ 0x33);
        cycleKey[14] = (char) (cycleKey[12] ^ 0x3D);
        cycleKey[13] = (char) (cycleKey[17] ^ 0xA);
        cycleKey[6] = (char) (cycleKey[8] ^ 0x15);
        cycleKey[1] = (char) (cycleKey[17] ^ 0x16);
        cycleKey[10] = (char) (cycleKey[3] ^ 0xB);
        cycleKey[7] = (char) (cycleKey[11] ^ 0x6);
        cycleKey[4] = (char) (cycleKey[6] ^ 0x2);
        cycleKey[2] = (char) (cycleKey[1] ^ 0x1A);
        cycleKey[15] = (char) (cycleKey[7] ^ 0x9);
        // Written regardless of content, like the interaction entry.
        JsonUtils.putModel(json, new String(cycleKey).intern(), model.cycleAggregateInfo);

        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Any other JsonModel subtype makes this cast throw ClassCastException.
        parseCardInfo((AdMatrixInfo.InterstitialCardInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // Same cast rule on the write path.
        return buildCardJson((AdMatrixInfo.InterstitialCardInfo) model, json);
    }
}
