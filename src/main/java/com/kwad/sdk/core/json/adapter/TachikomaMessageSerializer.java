/*
 * Maps TachikomaMessageBean's single string field, message, to and from a JSONObject. parseJson
 * and parseInto both cast the model and call readFields, which fills the bean in place. toJson
 * casts the model and calls writeFields, which adds to the given object or a new one and returns
 * it. Empty strings and the literal text "null" are treated alike: neither is written out, and
 * both read back as "".
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.bean.TachikomaMessageBean;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaMessageSerializer implements JsonConverter {
    /**
     * Does nothing on a null object, so the bean keeps whatever message it already had.
     */
    private static void readFields(TachikomaMessageBean enhancedTachikomaMessageBean, JSONObject json) {
        if (json == null) {
            return;
        }
        // The key is assembled at runtime, its characters derived from one another by XOR.
        char[] messageKey = new char[7];
        messageKey[4] = (char) (0xffffa886 ^ 0xffffa8e7);
        messageKey[0] = (char) (messageKey[4] ^ 0xc);
        messageKey[3] = (char) (messageKey[4] ^ 0x12);
        messageKey[1] = (char) (messageKey[3] ^ 0x16);
        messageKey[6] = (char) (messageKey[0] ^ 8);
        messageKey[5] = (char) (messageKey[1] ^ 2);
        messageKey[2] = (char) (messageKey[1] ^ 0x16);
        // optString returns "" when the key is absent, so message is non-null after any read that
        // gets this far.
        enhancedTachikomaMessageBean.message = json.optString(new String(messageKey).intern());
        // A JSON null comes back from optString as the text "null". This check turns that, and a
        // real string "null", into "".
        if (JSONObject.NULL.toString().equals(enhancedTachikomaMessageBean.message)) {
            enhancedTachikomaMessageBean.message = "".intern();
        }
    }

    private static JSONObject writeFields(TachikomaMessageBean enhancedTachikomaMessageBean, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null or empty messages are skipped, so the key appears only when there is text; reading
        // such output gives "" again.
        if (enhancedTachikomaMessageBean.message != null && !enhancedTachikomaMessageBean.message.equals("".intern())) {
            char[] keyChars = new char[7];
            keyChars[3] = (char) (0xf2c ^ 0xf5f);
            keyChars[6] = (char) (keyChars[3] ^ 0x16);
            keyChars[0] = (char) (keyChars[3] ^ 0x1e);
            keyChars[4] = (char) (keyChars[6] ^ 4);
            keyChars[2] = (char) (keyChars[6] ^ 0x16);
            keyChars[5] = (char) (keyChars[6] ^ 2);
            keyChars[1] = (char) (keyChars[5] ^ 2);
            JsonUtils.putValue(json, new String(keyChars).intern(), enhancedTachikomaMessageBean.message);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // parseJson and parseInto do the same cast and read; either throws ClassCastException for
        // a different JsonModel type.
        readFields((TachikomaMessageBean) jsonModel, json);
    }

    public final void parseInto(JsonModel jsonModel, JSONObject json) {
        readFields((TachikomaMessageBean) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((TachikomaMessageBean) jsonModel, json);
    }
}
