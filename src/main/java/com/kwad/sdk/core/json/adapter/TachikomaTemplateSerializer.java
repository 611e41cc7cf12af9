/*
 * Moves TachikomaTemplateBean's single string field, templateId, between the bean and a
 * JSONObject. parseJson casts the model and calls readFields, which assigns templateId in place.
 * toJson casts the model and calls writeFields, which adds the id to the given or a new object and
 * returns it. Null, empty and the text "null" all become no entry on write and "" on read.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.bean.TachikomaTemplateBean;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaTemplateSerializer implements JsonConverter {
    /**
     * A null object leaves templateId as it was.
     */
    private static void readFields(TachikomaTemplateBean templateBean, JSONObject json) {
        if (json == null) {
            return;
        }
        // The key is assembled at runtime, its characters derived from one another by XOR.
        char[] templateIdKey = new char[10];
        templateIdKey[2] = (char) (0xffffc95e ^ 0xffffc933);
        templateIdKey[1] = (char) (templateIdKey[2] ^ 8);
        templateIdKey[0] = (char) (templateIdKey[2] ^ 0x19);
        templateIdKey[4] = (char) (templateIdKey[1] ^ 9);
        templateIdKey[3] = (char) (templateIdKey[1] ^ 0x15);
        templateIdKey[5] = (char) (templateIdKey[1] ^ 4);
        templateIdKey[9] = (char) (templateIdKey[4] ^ 8);
        templateIdKey[6] = (char) (templateIdKey[9] ^ 0x10);
        templateIdKey[8] = (char) (templateIdKey[2] ^ 0x24);
        templateIdKey[7] = (char) (templateIdKey[9] ^ 1);
        // optString yields "" for a missing key, so templateId is non-null after any read that
        // reaches this line.
        templateBean.templateId = json.optString(new String(templateIdKey).intern());
        // A JSON null reads back from optString as the text "null"; mapping it to "" keeps it from
        // being taken as an id, and an id that is literally "null" also becomes "".
        if (JSONObject.NULL.toString().equals(templateBean.templateId)) {
            templateBean.templateId = "";
        }
    }

    private static JSONObject writeFields(TachikomaTemplateBean templateBean, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Skipped when null or empty, so a round trip of an empty or null id gives "".
        if (templateBean.templateId != null && !templateBean.templateId.equals("")) {
            char[] keyChars = new char[10];
            keyChars[9] = (char) (0xffffb5bd ^ 0xffffb5d9);
            keyChars[1] = (char) (keyChars[9] ^ 1);
            keyChars[7] = (char) (keyChars[9] ^ 1);
            keyChars[5] = (char) (keyChars[9] ^ 5);
            keyChars[6] = (char) (keyChars[5] ^ 0x15);
            keyChars[0] = (char) (keyChars[5] ^ 0x15);
            keyChars[3] = (char) (keyChars[6] ^ 4);
            keyChars[8] = (char) (keyChars[7] ^ 0x2c);
            keyChars[2] = (char) (keyChars[3] ^ 0x1d);
            keyChars[4] = (char) (keyChars[7] ^ 9);
            JsonUtils.putValue(json, new String(keyChars).intern(), templateBean.templateId);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if the model is not a TachikomaTemplateBean.
        readFields((TachikomaTemplateBean) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        // A null model passes the cast but throws NullPointerException when writeFields reads
        // templateId.
        return writeFields((TachikomaTemplateBean) jsonModel, json);
    }
}
