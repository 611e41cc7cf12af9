/*
 * Reads and writes three int fields of AdInfo.UnDownloadRegionConf: materialJumpType,
 * actionBarType and describeBarType. Each field has its own key, rebuilt from a seed char by XOR
 * chains before every lookup or write. Reading uses optInt, which gives 0 for a missing or
 * non-numeric value. Writing omits any field equal to 0, so 0 serves as the unset value on both
 * sides. The public overrides cast the JsonModel and delegate to the private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class UnDownloadRegionConfConverter
        implements JsonConverter {
    // JSON keys are assembled at runtime from XOR-encoded characters.
    private static void readFromJson(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject jSONObject) {
        // A null source returns early, so all three fields keep their previous values instead of
        // being reset to 0.
        if (jSONObject == null) {
            return;
        }
        // The 16 slots are set in the order shown because each derived slot reads one filled
        // earlier. Reordering these lines would silently produce a different key.
        char[] cArr = new char[16];
        cArr[3] = (char) (65535 & (0x773f ^ 0x775a));
        cArr[8] = (char) (65535 & (cArr[3] ^ '/'));
        cArr[2] = (char) (65535 & (cArr[8] ^ '>'));
        cArr[10] = (char) (65535 & (cArr[3] ^ 8));
        cArr[9] = (char) (65535 & (cArr[3] ^ 16));
        cArr[12] = (char) (65535 & (cArr[3] ^ '1'));
        cArr[1] = (char) (65535 & (cArr[9] ^ 20));
        cArr[13] = (char) (65535 & (cArr[12] ^ '-'));
        cArr[5] = (char) (65535 & (cArr[2] ^ 29));
        cArr[4] = (char) (65535 & (cArr[8] ^ '8'));
        cArr[11] = (char) (65535 & (cArr[2] ^ 4));
        cArr[6] = (char) (65535 & (cArr[5] ^ '\b'));
        cArr[7] = (char) (65535 & (cArr[3] ^ '\t'));
        cArr[0] = (char) (65535 & (cArr[5] ^ 4));
        // XOR with 0 copies slot 3, so slots 15 and 3 hold the same char.
        cArr[15] = (char) (65535 & (cArr[3] ^ 0));
        cArr[14] = (char) (65535 & (cArr[10] ^ 29));
        // A missing key, or a value that cannot be read as a number, yields 0 and overwrites
        // whatever the field held.
        unDownloadRegionConf.materialJumpType = jSONObject.optInt(new String(cArr).intern());
        // Second key, 13 chars, built the same way from its own seed in slot 3.
        char[] cArr2 = new char[13];
        cArr2[3] = (char) (65535 & (0x1e1e ^ 0x1e77));
        cArr2[1] = (char) (65535 & (cArr2[3] ^ '\n'));
        cArr2[6] = (char) (65535 & (cArr2[3] ^ '+'));
        cArr2[4] = (char) (65535 & (cArr2[1] ^ '\f'));
        cArr2[12] = (char) (65535 & (cArr2[4] ^ '\n'));
        cArr2[2] = (char) (65535 & (cArr2[4] ^ 27));
        cArr2[9] = (char) (65535 & (cArr2[2] ^ 32));
        cArr2[8] = (char) (65535 & (cArr2[9] ^ '&'));
        cArr2[0] = (char) (65535 & (cArr2[3] ^ '\b'));
        cArr2[7] = (char) (65535 & (cArr2[3] ^ '\b'));
        cArr2[5] = (char) (65535 & (cArr2[6] ^ ','));
        cArr2[11] = (char) (65535 & (cArr2[3] ^ 25));
        cArr2[10] = (char) (65535 & (cArr2[7] ^ 24));
        // Same optInt rule: the field becomes 0 when its key is absent.
        unDownloadRegionConf.actionBarType = jSONObject.optInt(new String(cArr2).intern());
        // Third key, 15 chars, seeded in slot 3 and derived in dependency order.
        char[] cArr3 = new char[15];
        cArr3[3] = (char) (65535 & (0x628a ^ 0x62e9));
        cArr3[5] = (char) (65535 & (cArr3[3] ^ '\n'));
        cArr3[2] = (char) (65535 & (cArr3[5] ^ 26));
        cArr3[0] = (char) (65535 & (cArr3[3] ^ 7));
        cArr3[4] = (char) (65535 & (cArr3[3] ^ 17));
        cArr3[11] = (char) (65535 & (cArr3[3] ^ '7'));
        cArr3[7] = (char) (65535 & (cArr3[3] ^ 6));
        cArr3[8] = (char) (65535 & (cArr3[11] ^ 22));
        cArr3[1] = (char) (65535 & (cArr3[5] ^ '\f'));
        cArr3[13] = (char) (65535 & (cArr3[3] ^ 19));
        cArr3[12] = (char) (65535 & (cArr3[1] ^ 28));
        cArr3[10] = (char) (65535 & (cArr3[7] ^ 23));
        cArr3[6] = (char) (65535 & (cArr3[3] ^ 1));
        cArr3[9] = (char) (65535 & (cArr3[7] ^ 4));
        cArr3[14] = (char) (65535 & (cArr3[8] ^ '\''));
        // As with the other fields, a value that is present but non-numeric reads as 0.
        unDownloadRegionConf.describeBarType = jSONObject.optInt(new String(cArr3).intern());
    }

    private static JSONObject toJson(JSONObject jSONObject, AdInfo.UnDownloadRegionConf unDownloadRegionConf) {
        JSONObject jSONObject2 = jSONObject;
        // With a null target a new object is created. Otherwise keys are added to the caller's
        // object, which is returned.
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        }
        // The check is `!= 0`, so negative values are written and only exactly 0 is dropped. A
        // model read from JSON without this key therefore produces no key here.
        if (unDownloadRegionConf.materialJumpType != 0) {
            char[] cArr = new char[16];
            cArr[1] = (char) (65535 & (0x63da ^ 0x63bb));
            // XOR with 0 makes slot 6 equal to the seed in slot 1.
            cArr[6] = (char) (65535 & (cArr[1] ^ 0));
            cArr[4] = (char) (65535 & (cArr[1] ^ 19));
            cArr[12] = (char) (65535 & (cArr[1] ^ '5'));
            cArr[2] = (char) (65535 & (cArr[6] ^ 21));
            cArr[15] = (char) (65535 & (cArr[4] ^ 23));
            cArr[0] = (char) (65535 & (cArr[6] ^ '\f'));
            cArr[9] = (char) (65535 & (cArr[6] ^ 20));
            cArr[8] = (char) (65535 & (cArr[1] ^ '+'));
            cArr[7] = (char) (65535 & (cArr[0] ^ 1));
            cArr[3] = (char) (65535 & (cArr[12] ^ '1'));
            cArr[10] = (char) (65535 & (cArr[4] ^ 31));
            cArr[11] = (char) (65535 & (cArr[10] ^ 29));
            cArr[13] = (char) (65535 & (cArr[12] ^ '-'));
            cArr[5] = (char) (65535 & (cArr[10] ^ 4));
            cArr[14] = (char) (65535 & (cArr[9] ^ 5));
            // The key is built only inside the branch, so nothing is computed for a zero field.
            JsonUtils.putValue(jSONObject2, new String(cArr).intern(), unDownloadRegionConf.materialJumpType);
        }
        if (unDownloadRegionConf.actionBarType != 0) {
            char[] cArr2 = new char[13];
            // Both seed constants carry identical high bits, which cancel in the XOR. The 65535
            // mask then keeps the result inside char range.
            cArr2[4] = (char) (65535 & (0xfffff872 ^ 0xfffff81d));
            cArr2[8] = (char) (65535 & (cArr2[4] ^ 29));
            cArr2[12] = (char) (65535 & (cArr2[8] ^ 23));
            cArr2[9] = (char) (65535 & (cArr2[4] ^ ';'));
            cArr2[6] = (char) (65535 & (cArr2[9] ^ 22));
            cArr2[5] = (char) (65535 & (cArr2[6] ^ ','));
            cArr2[7] = (char) (65535 & (cArr2[9] ^ '5'));
            cArr2[0] = (char) (65535 & (cArr2[8] ^ 19));
            cArr2[1] = (char) (65535 & (cArr2[9] ^ '7'));
            cArr2[11] = (char) (65535 & (cArr2[8] ^ 2));
            cArr2[2] = (char) (65535 & (cArr2[6] ^ 54));
            cArr2[10] = (char) (65535 & (cArr2[11] ^ '\t'));
            cArr2[3] = (char) (65535 & (cArr2[5] ^ 7));
            JsonUtils.putValue(jSONObject2, new String(cArr2).intern(), unDownloadRegionConf.actionBarType);
        }
        // Same zero-skip rule for the third field, with a 15-char key built inside the branch.
        if (unDownloadRegionConf.describeBarType != 0) {
            char[] cArr3 = new char[15];
            cArr3[2] = (char) (65535 & (0x1a3a ^ 0x1a49));
            cArr3[10] = (char) (65535 & (cArr3[2] ^ 1));
            cArr3[9] = (char) (65535 & (cArr3[2] ^ 18));
            cArr3[3] = (char) (65535 & (cArr3[10] ^ 17));
            cArr3[6] = (char) (65535 & (cArr3[2] ^ 17));
            cArr3[13] = (char) (65535 & (cArr3[3] ^ 19));
            cArr3[7] = (char) (65535 & (cArr3[6] ^ 7));
            cArr3[1] = (char) (65535 & (cArr3[6] ^ 7));
            cArr3[0] = (char) (65535 & (cArr3[9] ^ 5));
            cArr3[5] = (char) (65535 & (cArr3[9] ^ '\b'));
            cArr3[12] = (char) (65535 & (cArr3[1] ^ 28));
            cArr3[11] = (char) (65535 & (cArr3[9] ^ '5'));
            cArr3[8] = (char) (65535 & (cArr3[12] ^ ';'));
            cArr3[14] = (char) (65535 & (cArr3[2] ^ 22));
            cArr3[4] = (char) (65535 & (cArr3[2] ^ 1));
            JsonUtils.putValue(jSONObject2, new String(cArr3).intern(), unDownloadRegionConf.describeBarType);
        }
        // Returns the same object it filled, either the caller's or the one created above.
        return jSONObject2;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast requires an AdInfo.UnDownloadRegionConf; any other JsonModel throws
        // ClassCastException.
        readFromJson((AdInfo.UnDownloadRegionConf) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson(jSONObject, (AdInfo.UnDownloadRegionConf) jsonModel);
    }
}
