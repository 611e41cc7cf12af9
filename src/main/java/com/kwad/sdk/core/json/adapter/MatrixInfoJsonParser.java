/*
 * Converts an AdMatrixInfo to and from a JSONObject for the JsonConverter interface. Reading
 * always replaces styles, adDataV2 and tag with new objects and lets each nested model parse its
 * own sub-object. Writing puts them back with JsonUtils.putModel for the nested models and
 * putValue for the tag list. Keys are assembled character by character at run time, and the class
 * keeps no state.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MatrixInfoJsonParser implements JsonConverter {
    /**
     * A null json returns at once, leaving styles, adDataV2 and tag as they were.
     */
    private static void parseMatrix(AdMatrixInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // styles is created before the lookup, so it is non-null after any parse with non-null
        // json. When the key is missing or not an object, Styles.parseJson receives null and
        // decides what that means.
        info.styles = new AdMatrixInfo.Styles();
        char[] stylesKey = new char[6];
        stylesKey[5] = (char) (0xffff99ad ^ 0xffff99de);
        stylesKey[1] = (char) (stylesKey[5] ^ 7);
        stylesKey[3] = (char) (stylesKey[1] ^ 0x18);
        stylesKey[2] = (char) (stylesKey[5] ^ 0xa);
        stylesKey[4] = (char) (stylesKey[5] ^ 0x16);
        stylesKey[0] = (char) (stylesKey[2] ^ 0xa);
        info.styles.parseJson(json.optJSONObject(new String(stylesKey).intern()));
        // Same pattern as styles: adDataV2 is always a fresh object, and a missing sub-object
        // reaches AdDataV2.parseJson as null.
        info.adDataV2 = new AdMatrixInfo.AdDataV2();
        char[] adDataKey = new char[8];
        adDataKey[4] = (char) (0xffffff30 ^ 0xffffff44);
        adDataKey[7] = (char) (adDataKey[4] ^ 0x46);
        adDataKey[6] = (char) (adDataKey[4] ^ 0x22);
        adDataKey[5] = (char) (adDataKey[7] ^ 0x53);
        adDataKey[2] = (char) (adDataKey[5] ^ 0x25);
        adDataKey[0] = (char) (adDataKey[2] ^ 0x25);
        adDataKey[3] = (char) (adDataKey[4] ^ 0x15);
        adDataKey[1] = (char) (adDataKey[4] ^ 0x10);
        info.adDataV2.parseJson(json.optJSONObject(new String(adDataKey).intern()));
        // The tag list is replaced before the lookup, so it ends up empty rather than null when
        // the array is missing. Each index, including a non-object element, adds one MatrixTag.
        info.tag = new ArrayList();
        char[] tagKey = new char[3];
        tagKey[1] = (char) (0xffffa822 ^ 0xffffa843);
        tagKey[2] = (char) (tagKey[1] ^ 6);
        tagKey[0] = (char) (tagKey[2] ^ 0x13);
        JSONArray tagArray = json.optJSONArray(new String(tagKey).intern());
        if (tagArray != null) {
            for (int i = 0; i < tagArray.length(); i++) {
                AdMatrixInfo.MatrixTag matrixTag = new AdMatrixInfo.MatrixTag();
                matrixTag.parseJson(tagArray.optJSONObject(i));
                info.tag.add(matrixTag);
            }
        }
    }

    /**
     * Writes into the caller's json, or a new object when it is null, overwriting keys of the same
     * names, and returns that object.
     */
    private static JSONObject buildMatrixJson(AdMatrixInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        char[] stylesKey = new char[6];
        stylesKey[2] = (char) (0xffff83a2 ^ 0xffff83db);
        stylesKey[0] = (char) (stylesKey[2] ^ 0xa);
        stylesKey[5] = (char) (stylesKey[0] ^ 0);
        stylesKey[1] = (char) (stylesKey[5] ^ 7);
        stylesKey[4] = (char) (stylesKey[2] ^ 0x1c);
        stylesKey[3] = (char) (stylesKey[0] ^ 0x1f);
        JsonUtils.putModel(json, new String(stylesKey).intern(), info.styles);
        char[] adDataKey = new char[8];
        adDataKey[7] = (char) (0x69ac ^ 0x699e);
        adDataKey[1] = (char) (adDataKey[7] ^ 0x56);
        adDataKey[4] = (char) (adDataKey[1] ^ 0x10);
        adDataKey[5] = (char) (adDataKey[1] ^ 5);
        adDataKey[2] = (char) (adDataKey[1] ^ 0x20);
        adDataKey[0] = (char) (adDataKey[4] ^ 0x15);
        adDataKey[3] = (char) (adDataKey[2] ^ 0x25);
        adDataKey[6] = (char) (adDataKey[2] ^ 0x12);
        JsonUtils.putModel(json, new String(adDataKey).intern(), info.adDataV2);
        char[] tagKey = new char[3];
        tagKey[0] = (char) (0xfffffa68 ^ 0xfffffa1c);
        tagKey[2] = (char) (tagKey[0] ^ 0x13);
        tagKey[1] = (char) (tagKey[2] ^ 6);
        // tag is a plain list, so it goes through putValue rather than putModel.
        JsonUtils.putValue(json, new String(tagKey).intern(), info.tag);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException for any model that is not an AdMatrixInfo.
        parseMatrix((AdMatrixInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildMatrixJson((AdMatrixInfo) jsonModel, json);
    }
}
