/*
 * Converts TachikomaStateBean's boolean enabled and int type to and from a JSONObject. readFields
 * overwrites both fields on the given bean, using false and 0 for absent entries, and does nothing
 * when the object is null. writeFields emits only a true enabled and a non-zero type into the
 * supplied or a new object and returns it. The key strings are built from char arrays inside each
 * branch, so the reader and the writer assemble them independently.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.bean.TachikomaStateBean;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaStateSerializer implements JsonConverter {
    private static void readFields(TachikomaStateBean enhancedTachikomaStateBean, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each key is assembled at runtime, its characters derived from one another by XOR.
        char[] enabledKey = new char[9];
        enabledKey[7] = (char) (0xffff96b5 ^ 0xffff96d6);
        enabledKey[6] = (char) (enabledKey[7] ^ 0x11);
        enabledKey[2] = (char) (enabledKey[7] ^ 6);
        enabledKey[3] = (char) (enabledKey[2] ^ 0x17);
        enabledKey[5] = (char) (enabledKey[7] ^ 0xc);
        enabledKey[0] = (char) (enabledKey[3] ^ 7);
        enabledKey[1] = (char) (enabledKey[5] ^ 0x1c);
        enabledKey[4] = (char) (enabledKey[2] ^ 0x23);
        enabledKey[8] = (char) (enabledKey[2] ^ 0);
        // A missing or non-boolean entry sets enabled to false, replacing any earlier value.
        enhancedTachikomaStateBean.enabled = json.optBoolean(new String(enabledKey).intern());
        char[] typeKey = new char[4];
        typeKey[3] = (char) (0xffff8748 ^ 0xffff872d);
        typeKey[1] = (char) (typeKey[3] ^ 0x1c);
        typeKey[2] = (char) (typeKey[3] ^ 0x15);
        typeKey[0] = (char) (typeKey[3] ^ 0x11);
        // optInt gives 0 when the entry is missing, which is the same value writeFields treats as
        // unset. So a stored type of 0 and an absent type cannot be told apart.
        enhancedTachikomaStateBean.type = json.optInt(new String(typeKey).intern());
    }

    private static JSONObject writeFields(TachikomaStateBean enhancedTachikomaStateBean, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A false enabled is not written; it reads back as false anyway.
        if (enhancedTachikomaStateBean.enabled) {
            char[] keyChars = new char[9];
            keyChars[8] = (char) (0xffff9a3b ^ 0xffff9a5e);
            keyChars[3] = (char) (keyChars[8] ^ 0x17);
            keyChars[2] = (char) (keyChars[3] ^ 0x17);
            keyChars[5] = (char) (keyChars[3] ^ 0x1d);
            keyChars[7] = (char) (keyChars[3] ^ 0x11);
            keyChars[0] = (char) (keyChars[2] ^ 0x10);
            keyChars[1] = (char) (keyChars[7] ^ 0x10);
            keyChars[6] = (char) (keyChars[7] ^ 0x11);
            keyChars[4] = (char) (keyChars[2] ^ 0x23);
            JsonUtils.putValue(json, new String(keyChars).intern(), enhancedTachikomaStateBean.enabled);
        }
        // Zero is skipped, while negative type values are written.
        if (enhancedTachikomaStateBean.type != 0) {
            char[] keyChars = new char[4];
            keyChars[2] = (char) (0xffffc608 ^ 0xffffc678);
            keyChars[1] = (char) (keyChars[2] ^ 9);
            keyChars[3] = (char) (keyChars[1] ^ 0x1c);
            keyChars[0] = (char) (keyChars[3] ^ 0x11);
            JsonUtils.putValue(json, new String(keyChars).intern(), enhancedTachikomaStateBean.type);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // Casting throws ClassCastException for any model that is not a TachikomaStateBean.
        readFields((TachikomaStateBean) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        // A null model passes the cast and then throws NullPointerException inside writeFields.
        return writeFields((TachikomaStateBean) jsonModel, json);
    }
}
