/*
 * Converts an AdMatrixInfo.Styles to and from a JSONObject, handling one field: the templateList
 * of AdMatrixInfo.MatrixTemplate entries stored under a single array key. The reader walks the
 * array and lets each new template parse its own element. The writer hands the whole list to
 * JsonUtils.putValue. Both paths go through the cast in parseJson or toJson and keep no state in
 * the holder.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads and writes {@link AdMatrixInfo.Styles}; the JSON keys are assembled from XOR-ed chars.
 */
public final class StylesJsonHolder implements JsonConverter {
    /**
     * Returns early on a null object, leaving templateList as it was. Otherwise the list is
     * replaced before the lookup, so an absent array leaves it empty rather than null.
     */
    private static void parseStyles(AdMatrixInfo.Styles styles, JSONObject json) {
        if (json == null) {
            return;
        }
        styles.templateList = new ArrayList<>();
        // Each slot after index 4 is derived from one filled earlier, so the order of these lines
        // matters.
        char[] chars = new char[9];
        chars[4] = (char) (0xffffaa60 ^ 0xffffaa0c);
        chars[3] = (char) (chars[4] ^ 0x1c);
        chars[8] = (char) (chars[3] ^ 3);
        chars[6] = (char) (chars[4] ^ 0x18);
        chars[2] = (char) (chars[4] ^ 1);
        chars[0] = (char) (chars[2] ^ 0x19);
        chars[7] = (char) (chars[0] ^ 0x11);
        chars[1] = (char) (chars[6] ^ 0x11);
        chars[5] = (char) (chars[3] ^ 0x11);
        JSONArray array = json.optJSONArray(new String(chars).intern());
        if (array != null) {
            // One template is added per index, in array order. A two-element array yields two
            // templates, and an entry is added even when optJSONObject returns null for a
            // non-object element.
            for (int i = 0; i < array.length(); i++) {
                AdMatrixInfo.MatrixTemplate matrixTemplate = new AdMatrixInfo.MatrixTemplate();
                matrixTemplate.parseJson(array.optJSONObject(i));
                styles.templateList.add(matrixTemplate);
            }
        }
    }

    private static JSONObject buildStyles(AdMatrixInfo.Styles styles, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        char[] chars = new char[9];
        chars[4] = (char) (0xffffa8bc ^ 0xffffa8d0);
        chars[8] = (char) (chars[4] ^ 0x1f);
        chars[5] = (char) (chars[8] ^ 0x12);
        chars[3] = (char) (chars[8] ^ 3);
        chars[7] = (char) (chars[3] ^ 0x15);
        chars[6] = (char) (chars[8] ^ 7);
        chars[0] = (char) (chars[6] ^ 0);
        chars[2] = (char) (chars[5] ^ 0xc);
        chars[1] = (char) (chars[0] ^ 0x11);
        // No null or empty check is made on the list here, so how an empty or null templateList is
        // stored depends on JsonUtils.putValue.
        JsonUtils.putValue(json, new String(chars).intern(), styles.templateList);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseStyles((AdMatrixInfo.Styles) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildStyles((AdMatrixInfo.Styles) jsonModel, json);
    }
}
