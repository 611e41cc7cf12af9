/*
 * Converts an AdMatrixInfo.StyleInfo to and from a JSONObject, and the only field handled is the
 * title string. parseJson and toJson cast the model and call the private static reader and writer.
 * These rebuild the key in a local char array on each call and share no state.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes {@link AdMatrixInfo.StyleInfo}; the JSON keys are assembled from XOR-ed chars.
 */
public final class StyleInfoJsonHolder implements JsonConverter {
    /**
     * A null object returns without touching title. Otherwise title gets the optString result,
     * with the text of JSONObject.NULL mapped to an empty string.
     */
    private static void parseStyleInfo(AdMatrixInfo.StyleInfo styleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Slot 3 comes from the constant pair and the rest are derived from slots already filled,
        // so these lines must keep their order.
        char[] chars = new char[5];
        chars[3] = (char) (0xffffe239 ^ 0xffffe255);
        chars[0] = (char) (chars[3] ^ 0x18);
        chars[4] = (char) (chars[0] ^ 0x11);
        chars[2] = (char) (chars[3] ^ 0x18);
        chars[1] = (char) (chars[0] ^ 0x1d);
        styleInfo.title = json.optString(new String(chars).intern());
        if (JSONObject.NULL.toString().equals(styleInfo.title)) {
            char[] emptyChars = new char[0];
            styleInfo.title = new String(emptyChars).intern();
        }
    }

    /**
     * Creates an object when none is given and adds title only when it is non-null and not
     * zero-length, so an empty title adds no key from this holder.
     */
    private static JSONObject buildStyleInfo(AdMatrixInfo.StyleInfo styleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String title = styleInfo.title;
        char[] chars = new char[0];
        if (title != null && !styleInfo.title.equals(new String(chars).intern())) {
            char[] chars2 = new char[5];
            chars2[4] = (char) (0xffffa7fb ^ 0xffffa79e);
            chars2[2] = (char) (chars2[4] ^ 0x11);
            chars2[1] = (char) (chars2[4] ^ 0xc);
            chars2[0] = (char) (chars2[2] ^ 0);
            chars2[3] = (char) (chars2[1] ^ 5);
            JsonUtils.putValue(json, new String(chars2).intern(), styleInfo.title);
        }
        return json;
    }

    /**
     * Casts to AdMatrixInfo.StyleInfo; another model type throws ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseStyleInfo((AdMatrixInfo.StyleInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildStyleInfo((AdMatrixInfo.StyleInfo) jsonModel, json);
    }
}
