/*
 * Maps an AdMatrixInfo.BaseMatrixTemplate to and from a JSONObject, covering a template id string
 * and an int render type. The public converter methods cast the JsonModel and delegate to static
 * helpers, which rebuild each key from a char array at the point of use. Reading puts defaults in
 * place of absent keys. Writing drops a null or empty id and a zero render type, so those come
 * back from a round trip as defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class MatrixTemplateJsonParser implements JsonConverter {
    // JSON keys are assembled character by character at runtime.
    private static void fillFromJson(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject jsonObject) {
        // With no object to read, both fields keep their current values; otherwise both are
        // overwritten.
        if (jsonObject == null) {
            return;
        }
        // The XOR steps read elements set on earlier lines, so their order matters; an element
        // read before it is assigned is still zero and would change the key.
        char[] templateIdKey = new char[10];
        templateIdKey[2] = (char) (0x560f ^ 0x5662);
        templateIdKey[7] = (char) (templateIdKey[2] ^ 8);
        templateIdKey[0] = (char) (templateIdKey[7] ^ 0x11);
        templateIdKey[4] = (char) (templateIdKey[7] ^ 9);
        templateIdKey[3] = (char) (templateIdKey[7] ^ 0x15);
        templateIdKey[6] = (char) (templateIdKey[4] ^ 0x18);
        templateIdKey[1] = (char) (templateIdKey[7] ^ 0);
        templateIdKey[9] = (char) (templateIdKey[1] ^ 1);
        templateIdKey[8] = (char) (templateIdKey[4] ^ 0x25);
        templateIdKey[5] = (char) (templateIdKey[8] ^ 0x28);
        baseMatrixTemplate.templateId = jsonObject.optString(new String(templateIdKey).intern());
        // A stored JSON null comes back from optString as the text of JSONObject.NULL; this
        // replaces it, or a real string with that text, with the empty string.
        if (JSONObject.NULL.toString().equals(baseMatrixTemplate.templateId)) {
            char[] emptyChars = new char[0];
            baseMatrixTemplate.templateId = new String(emptyChars).intern();
        }
        char[] renderTypeKey = new char[10];
        renderTypeKey[6] = (char) (0xfffff0a6 ^ 0xfffff0f2);
        renderTypeKey[9] = (char) (renderTypeKey[6] ^ 0x31);
        renderTypeKey[7] = (char) (renderTypeKey[9] ^ 0x1c);
        renderTypeKey[5] = (char) (renderTypeKey[7] ^ 0xb);
        renderTypeKey[0] = (char) (renderTypeKey[6] ^ 0x26);
        renderTypeKey[8] = (char) (renderTypeKey[7] ^ 9);
        renderTypeKey[1] = (char) (renderTypeKey[8] ^ 0x15);
        renderTypeKey[2] = (char) (renderTypeKey[1] ^ 0xb);
        renderTypeKey[3] = (char) (renderTypeKey[8] ^ 0x14);
        renderTypeKey[4] = (char) (renderTypeKey[9] ^ 0);
        // An absent or non-numeric value yields 0, the same value toJson treats as unset.
        baseMatrixTemplate.renderType = jsonObject.optInt(new String(renderTypeKey).intern());
    }

    private static JSONObject toJson(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject jsonObject) {
        // Reuses the caller's object when given, so existing entries stay, and returns it.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (baseMatrixTemplate.templateId != null) {
            String templateId = baseMatrixTemplate.templateId;
            char[] emptyChars = new char[0];
            if (!templateId.equals(new String(emptyChars).intern())) {
                char[] templateIdKey = new char[10];
                templateIdKey[9] = (char) (0x4d26 ^ 0x4d42);
                templateIdKey[8] = (char) (templateIdKey[9] ^ 0x2d);
                templateIdKey[1] = (char) (templateIdKey[8] ^ 0x2c);
                templateIdKey[4] = (char) (templateIdKey[9] ^ 8);
                templateIdKey[2] = (char) (templateIdKey[9] ^ 9);
                templateIdKey[6] = (char) (templateIdKey[2] ^ 0x19);
                templateIdKey[0] = (char) (templateIdKey[9] ^ 0x10);
                templateIdKey[3] = (char) (templateIdKey[8] ^ 0x39);
                templateIdKey[5] = (char) (templateIdKey[6] ^ 0x15);
                templateIdKey[7] = (char) (templateIdKey[4] ^ 9);
                JsonUtils.putValue(jsonObject, new String(templateIdKey).intern(), baseMatrixTemplate.templateId);
            }
        }
        // For example, renderType 2 is written but 0 is not, and parsing the result gives 0 back
        // in that second case anyway.
        if (baseMatrixTemplate.renderType != 0) {
            char[] renderTypeKey = new char[10];
            renderTypeKey[0] = (char) (0xffff86e1 ^ 0xffff8693);
            renderTypeKey[1] = (char) (renderTypeKey[0] ^ 0x17);
            renderTypeKey[9] = (char) (renderTypeKey[0] ^ 0x17);
            renderTypeKey[4] = (char) (renderTypeKey[1] ^ 0);
            renderTypeKey[6] = (char) (renderTypeKey[1] ^ 0x31);
            renderTypeKey[7] = (char) (renderTypeKey[1] ^ 0x1c);
            renderTypeKey[3] = (char) (renderTypeKey[1] ^ 1);
            renderTypeKey[5] = (char) (renderTypeKey[7] ^ 0xb);
            renderTypeKey[2] = (char) (renderTypeKey[6] ^ 0x3a);
            renderTypeKey[8] = (char) (renderTypeKey[2] ^ 0x1e);
            JsonUtils.putValue(jsonObject, new String(renderTypeKey).intern(), baseMatrixTemplate.renderType);
        }
        return jsonObject;
    }

    /**
     * Passing any JsonModel other than a BaseMatrixTemplate throws ClassCastException here.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        fillFromJson((AdMatrixInfo.BaseMatrixTemplate) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdMatrixInfo.BaseMatrixTemplate) jsonModel, jsonObject);
    }
}
