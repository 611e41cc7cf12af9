/*
 * Converts a ComponentInfo model to and from an org.json object, covering one int field (type) and
 * five string fields (name, hash, filePath, url, md5). parseJson casts the model and hands it to
 * fillComponentInfo, which looks up each key and copies the value into the model. toJson hands it
 * to buildComponentInfoJson, which writes into a supplied or new object only the fields that carry
 * a value. Before each lookup or write, every key string is rebuilt from character arithmetic and
 * interned. The two methods compute each key separately, so changing a key in one leaves the other
 * unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.reporter.model.ComponentInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Holds no state, so one instance can serve any number of models; each call works only on its
 * arguments.
 */
public final class ComponentInfoJsonParser implements JsonConverter {

    // JSON keys are assembled at runtime from XOR-encoded characters
    private static void fillComponentInfo(ComponentInfo output, JSONObject oJson) {
        // A null source leaves every field of output with the value it already had, rather than
        // resetting it.
        if (oJson == null) {
            return;
        }
        // Each slot after the first is derived from a slot set earlier, so the order of these
        // assignments matters: moving a line above the one that sets its source would read the
        // default '\0' instead.
        char[] cArray = new char[14];
        cArray[6] = (char) (0x5c1e ^ 0x5c41);
        cArray[2] = (char) (cArray[6] ^ 0x3e);
        cArray[9] = (char) (cArray[2] ^ 0xf);
        cArray[10] = (char) (cArray[2] ^ 8);
        cArray[1] = (char) (cArray[10] ^ 7);
        cArray[8] = (char) (cArray[2] ^ 0xe);
        cArray[13] = (char) (cArray[1] ^ 0x1c);
        cArray[11] = (char) (cArray[2] ^ 0x15);
        cArray[4] = (char) (cArray[1] ^ 2);
        cArray[3] = (char) (cArray[10] ^ 0xb);
        cArray[0] = (char) (cArray[3] ^ 7);
        cArray[5] = (char) (cArray[3] ^ 7);
        cArray[7] = (char) (cArray[0] ^ 8);
        cArray[12] = (char) (cArray[13] ^ 0x1d);
        // optInt gives 0 when the key is absent or not numeric, so a missing type and an explicit
        // 0 end up the same, which matches the writer skipping 0.
        output.type = oJson.optInt(new String(cArray).intern());
        char[] cArray1 = new char[9];
        cArray1[3] = (char) (0x115b ^ 0x1138);
        cArray1[7] = (char) (cArray1[3] ^ 0xe);
        cArray1[6] = (char) (cArray1[3] ^ 2);
        cArray1[8] = (char) (cArray1[3] ^ 6);
        cArray1[2] = (char) (cArray1[8] ^ 0x16);
        cArray1[5] = (char) (cArray1[7] ^ 3);
        cArray1[4] = (char) (cArray1[2] ^ 0x2c);
        cArray1[0] = (char) (cArray1[7] ^ 0xe);
        cArray1[1] = (char) (cArray1[3] ^ 0x3c);
        // optString returns the text of the stored value, so a JSON null arrives as the
        // four-letter string "null"; the check below turns that into an empty string.
        output.name = oJson.optString(new String(cArray1).intern());
        // The comparison is by content, so a real string value "null" is also cleared. For
        // example, {name: "null"} parses to name == "".
        boolean isNull = JSONObject.NULL.toString().equals(output.name);
        char[] emptyChars = new char[0];
        // This one interned empty string replaces every null-valued string field below.
        String empty = new String(emptyChars).intern();
        if (isNull) {
            output.name = empty;
        }
        char[] cArray3 = new char[10];
        cArray3[8] = (char) (0xffff89a4 ^ 0xffff89c9);
        cArray3[2] = (char) (cArray3[8] ^ 0x1d);
        cArray3[5] = (char) (cArray3[2] ^ 0x2f);
        cArray3[1] = (char) (cArray3[2] ^ 0x2f);
        cArray3[3] = (char) (cArray3[8] ^ 0xe);
        cArray3[0] = (char) (cArray3[2] ^ 0x13);
        cArray3[4] = (char) (cArray3[2] ^ 0x1c);
        cArray3[7] = (char) (cArray3[5] ^ 0x3e);
        cArray3[6] = (char) (cArray3[1] ^ 0x31);
        cArray3[9] = (char) (cArray3[4] ^ 9);
        // Same null-to-empty rule as for name; an absent hash key yields an empty string from
        // optString.
        output.hash = oJson.optString(new String(cArray3).intern());
        if (JSONObject.NULL.toString().equals(output.hash)) {
            output.hash = empty;
        }
        char[] cArray4 = new char[10];
        cArray4[7] = (char) (0xffff94b6 ^ 0xffff94d7);
        cArray4[5] = (char) (cArray4[7] ^ 0x3e);
        cArray4[3] = (char) (cArray4[7] ^ 0);
        cArray4[1] = (char) (cArray4[5] ^ 0);
        cArray4[4] = (char) (cArray4[5] ^ 0x32);
        cArray4[0] = (char) (cArray4[3] ^ 0xc);
        cArray4[9] = (char) (cArray4[4] ^ 8);
        cArray4[2] = (char) (cArray4[3] ^ 6);
        cArray4[6] = (char) (cArray4[4] ^ 3);
        cArray4[8] = (char) (cArray4[9] ^ 8);
        output.filePath = oJson.optString(new String(cArray4).intern());
        if (JSONObject.NULL.toString().equals(output.filePath)) {
            output.filePath = empty;
        }
        char[] cArray5 = new char[10];
        cArray5[9] = (char) (0x56e4 ^ 0x5681);
        cArray5[2] = (char) (cArray5[9] ^ 2);
        cArray5[7] = (char) (cArray5[2] ^ 6);
        cArray5[4] = (char) (cArray5[9] ^ 0x13);
        cArray5[6] = (char) (cArray5[9] ^ 0xb);
        cArray5[3] = (char) (cArray5[6] ^ 0x1d);
        cArray5[0] = (char) (cArray5[9] ^ 8);
        cArray5[8] = (char) (cArray5[3] ^ 0x1e);
        cArray5[1] = (char) (cArray5[3] ^ 0x2c);
        cArray5[5] = (char) (cArray5[1] ^ 0);
        // url and md5 follow the same pattern: absent or null both end up as an empty string,
        // never as a Java null.
        output.url = oJson.optString(new String(cArray5).intern());
        if (JSONObject.NULL.toString().equals(output.url)) {
            output.url = empty;
        }
        char[] cArray6 = new char[10];
        cArray6[7] = (char) (0xffffb99a ^ 0xffffb9fb);
        cArray6[3] = (char) (cArray6[7] ^ 0x11);
        cArray6[4] = (char) (cArray6[3] ^ 6);
        cArray6[8] = (char) (cArray6[7] ^ 0xc);
        cArray6[5] = (char) (cArray6[3] ^ 0x2f);
        cArray6[1] = (char) (cArray6[5] ^ 0);
        cArray6[6] = (char) (cArray6[4] ^ 0x18);
        cArray6[9] = (char) (cArray6[3] ^ 0x15);
        cArray6[0] = (char) (cArray6[3] ^ 0x1d);
        cArray6[2] = (char) (cArray6[0] ^ 0xa);
        output.md5 = oJson.optString(new String(cArray6).intern());
        if (JSONObject.NULL.toString().equals(output.md5)) {
            output.md5 = empty;
        }
    }

    /**
     * Builds the JSON form of a ComponentInfo. It emits only non-default fields, so a freshly
     * constructed model produces an empty object.
     */
    private static JSONObject buildComponentInfoJson(ComponentInfo input, JSONObject json) {
        // With a caller-supplied object, the fields are added to it and that same object is
        // returned; only a null argument creates a new one.
        if (json == null) {
            json = new JSONObject();
        }
        // A zero type is left out, and reading back gives optInt's default 0, so the value
        // survives a round trip.
        if (input.type != 0) {
            char[] cArray = new char[14];
            cArray[5] = (char) (0xffffa884 ^ 0xffffa8e1);
            cArray[12] = (char) (cArray[5] ^ 0xa);
            cArray[7] = (char) (cArray[12] ^ 2);
            cArray[2] = (char) (cArray[12] ^ 0xe);
            cArray[13] = (char) (cArray[2] ^ 0x13);
            cArray[11] = (char) (cArray[12] ^ 0x1b);
            cArray[8] = (char) (cArray[13] ^ 0x1d);
            cArray[6] = (char) (cArray[12] ^ 0x30);
            cArray[9] = (char) (cArray[13] ^ 0x1c);
            cArray[4] = (char) (cArray[7] ^ 1);
            cArray[3] = (char) (cArray[4] ^ 0xe);
            cArray[1] = (char) (cArray[2] ^ 0xf);
            cArray[10] = (char) (cArray[3] ^ 0xb);
            cArray[0] = (char) (cArray[12] ^ 0xa);
            JsonUtils.putValue(json, new String(cArray).intern(), input.type);
        }
        String name = input.name;
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        // Null and empty names are both omitted. A name that is literally "null" is written, but
        // reading it back turns it into an empty string.
        if (name != null && !input.name.equals(empty)) {
            char[] cArray = new char[9];
            cArray[8] = (char) (0x6016 ^ 0x6073);
            cArray[1] = (char) (cArray[8] ^ 0x3a);
            cArray[3] = (char) (cArray[8] ^ 6);
            cArray[4] = (char) (cArray[8] ^ 0x3a);
            cArray[6] = (char) (cArray[3] ^ 2);
            cArray[2] = (char) (cArray[6] ^ 0x12);
            cArray[7] = (char) (cArray[1] ^ 0x32);
            cArray[5] = (char) (cArray[4] ^ 0x31);
            cArray[0] = (char) (cArray[4] ^ 0x3c);
            JsonUtils.putValue(json, new String(cArray).intern(), input.name);
        }
        // Same omit-when-null-or-empty rule applies to hash, filePath, url and md5 below, each
        // with its own key built inline.
        if (input.hash != null && !input.hash.equals(empty)) {
            char[] cArray = new char[10];
            cArray[8] = (char) (0xffffd328 ^ 0xffffd345);
            cArray[6] = (char) (cArray[8] ^ 3);
            cArray[0] = (char) (cArray[6] ^ 0xd);
            cArray[2] = (char) (cArray[0] ^ 0x13);
            cArray[5] = (char) (cArray[8] ^ 0x32);
            cArray[1] = (char) (cArray[8] ^ 0x32);
            cArray[7] = (char) (cArray[1] ^ 0x3e);
            cArray[9] = (char) (cArray[8] ^ 8);
            cArray[3] = (char) (cArray[0] ^ 0);
            cArray[4] = (char) (cArray[6] ^ 2);
            JsonUtils.putValue(json, new String(cArray).intern(), input.hash);
        }
        if (input.filePath != null && !input.filePath.equals(empty)) {
            char[] cArray = new char[10];
            cArray[6] = (char) (0x4346 ^ 0x4328);
            cArray[9] = (char) (cArray[6] ^ 0xb);
            cArray[3] = (char) (cArray[9] ^ 4);
            cArray[8] = (char) (cArray[3] ^ 0xc);
            cArray[4] = (char) (cArray[3] ^ 0xc);
            cArray[0] = (char) (cArray[9] ^ 8);
            cArray[2] = (char) (cArray[0] ^ 0xa);
            cArray[5] = (char) (cArray[0] ^ 0x32);
            cArray[1] = (char) (cArray[3] ^ 0x3e);
            cArray[7] = (char) (cArray[1] ^ 0x3e);
            JsonUtils.putValue(json, new String(cArray).intern(), input.filePath);
        }
        if (input.url != null && !input.url.equals(empty)) {
            char[] cArray = new char[10];
            cArray[7] = (char) (0x32c9 ^ 0x32a8);
            cArray[8] = (char) (cArray[7] ^ 0xc);
            cArray[6] = (char) (cArray[7] ^ 0xf);
            cArray[9] = (char) (cArray[7] ^ 4);
            cArray[4] = (char) (cArray[8] ^ 0x1b);
            cArray[1] = (char) (cArray[8] ^ 0x32);
            cArray[3] = (char) (cArray[9] ^ 0x16);
            cArray[0] = (char) (cArray[6] ^ 3);
            cArray[2] = (char) (cArray[3] ^ 0x14);
            cArray[5] = (char) (cArray[3] ^ 0x2c);
            JsonUtils.putValue(json, new String(cArray).intern(), input.url);
        }
        if (input.md5 != null && !input.md5.equals(empty)) {
            char[] cArray = new char[10];
            cArray[8] = (char) (0xffff9182 ^ 0xffff91ef);
            cArray[6] = (char) (cArray[8] ^ 3);
            cArray[0] = (char) (cArray[8] ^ 0);
            cArray[7] = (char) (cArray[6] ^ 0xf);
            cArray[2] = (char) (cArray[7] ^ 6);
            cArray[5] = (char) (cArray[2] ^ 0x38);
            cArray[1] = (char) (cArray[8] ^ 0x32);
            cArray[9] = (char) (cArray[1] ^ 0x3a);
            cArray[4] = (char) (cArray[9] ^ 0x13);
            cArray[3] = (char) (cArray[0] ^ 0x1d);
            JsonUtils.putValue(json, new String(cArray).intern(), input.md5);
        }
        // Returns the object that received the fields: the caller's own object, or the one created
        // above.
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException if the model is not a ComponentInfo; the same holds for
        // toJson.
        fillComponentInfo((ComponentInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildComponentInfoJson((ComponentInfo) jsonModel, jSONObject);
    }
}
