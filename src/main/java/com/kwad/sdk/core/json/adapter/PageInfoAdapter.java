/*
 * Converts PageInfo's single int pageType to and from a JSONObject. The value is written only when
 * it is non-zero, so a missing key and a value of 0 read back the same.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PageInfoAdapter implements JsonConverter {
    /**
     * A null object returns without touching pageType. Otherwise a missing or non-numeric value
     * sets it to 0.
     */
    private static void readFromJson(PageInfo jsonModel, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // JSON keys are assembled at runtime from XOR-encoded characters.
        char[] cs = new char[8];
        cs[4] = (char) (0x3c00 ^ 0x3c54);
        cs[6] = (char) (cs[4] ^ 0x24);
        cs[1] = (char) (cs[6] ^ 0x11);
        cs[3] = (char) (cs[1] ^ 4);
        cs[0] = (char) (cs[4] ^ 0x24);
        cs[5] = (char) (cs[3] ^ 0x1c);
        cs[7] = (char) (cs[4] ^ 0x31);
        cs[2] = (char) (cs[1] ^ 6);
        jsonModel.pageType = jsonObject.optInt(new String(cs).intern());
    }

    /**
     * Creates a new object when given null and always returns the object it wrote to.
     */
    private static JSONObject writeToJson(PageInfo jsonModel, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (jsonModel.pageType != 0) {
            char[] cs = new char[8];
            cs[7] = (char) (0x6340 ^ 0x6325);
            cs[6] = (char) (cs[7] ^ 0x15);
            cs[3] = (char) (cs[7] ^ 0);
            cs[0] = (char) (cs[7] ^ 0x15);
            cs[2] = (char) (cs[3] ^ 2);
            cs[5] = (char) (cs[0] ^ 9);
            cs[1] = (char) (cs[2] ^ 6);
            cs[4] = (char) (cs[5] ^ 0x2d);
            JsonUtils.putValue(jsonObject, new String(cs).intern(), jsonModel.pageType);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((PageInfo) jsonModel, jsonObject);
    }

    /**
     * Does the same as parseJson but is not part of JsonConverter, so it can only be reached
     * through a PageInfoAdapter reference. It also throws ClassCastException for a model that is
     * not a PageInfo.
     */
    public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((PageInfo) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((PageInfo) jsonModel, jsonObject);
    }
}
