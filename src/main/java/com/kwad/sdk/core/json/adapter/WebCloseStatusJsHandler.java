/*
 * Maps a WebCloseStatus model to and from an org.json object for the JsonConverter interface:
 * parseJson and toJson only cast the model and hand off to the private readFields and writeFields.
 * The model carries one boolean and one int. Each is stored under a key that is rebuilt on every
 * call from a char array filled by XOR steps and then interned. Fields that hold their defaults
 * are left out on write. Because optBoolean and optInt return false and 0 for absent keys, a
 * written object reads back to the same values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebCloseStatusJsHandler implements JsonConverter {
    /**
     * A null object leaves the model untouched. Otherwise both fields are always overwritten, so a
     * missing or unconvertible key sets the field to false or 0 rather than keeping its earlier
     * value.
     */
    private static void readFields(WebCloseStatus webCloseStatus, JSONObject jSONObject) {
        if (jSONObject != null) {
            // Each slot is derived from one filled earlier, so the assignments must run in this
            // order; moving one up would XOR against a still-zero char.
            char[] cs = new char[15];
            cs[10] = (char) (0xffff977f ^ 0xffff971c);
            cs[11] = (char) (cs[10] ^ 0);
            cs[6] = (char) (cs[10] ^ 0);
            cs[3] = (char) (cs[6] ^ 6);
            cs[12] = (char) (cs[6] ^ 6);
            cs[8] = (char) (cs[12] ^ 0x36);
            cs[9] = (char) (cs[6] ^ 0x16);
            cs[14] = (char) (cs[3] ^ 0x16);
            cs[2] = (char) (cs[6] ^ 0x17);
            cs[4] = (char) (cs[14] ^ 1);
            cs[13] = (char) (cs[11] ^ 0x10);
            cs[5] = (char) (cs[6] ^ 2);
            cs[7] = (char) (cs[11] ^ 0x17);
            cs[1] = (char) (cs[6] ^ 0xd);
            cs[0] = (char) (cs[4] ^ 0x1b);
            webCloseStatus.interactSuccess = jSONObject.optBoolean(new String(cs).intern());
            char[] cs1 = new char[9];
            cs1[0] = (char) (0xffffe823 ^ 0xffffe840);
            cs1[6] = (char) (cs1[0] ^ 0x1a);
            cs1[5] = (char) (cs1[6] ^ 0x2d);
            cs1[7] = (char) (cs1[0] ^ 0x13);
            cs1[8] = (char) (cs1[5] ^ 0x31);
            cs1[4] = (char) (cs1[0] ^ 6);
            cs1[1] = (char) (cs1[8] ^ 9);
            cs1[3] = (char) (cs1[1] ^ 0x1f);
            cs1[2] = (char) (cs1[3] ^ 0x1c);
            webCloseStatus.closeType = jSONObject.optInt(new String(cs1).intern());
        }
    }

    /**
     * When a target object is given, the fields are added to it and that same object is returned;
     * a new one is made only for null.
     */
    private static JSONObject writeFields(WebCloseStatus webCloseStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // false is skipped, which is safe for round trips because an absent key reads back as
        // false.
        if (webCloseStatus.interactSuccess) {
            char[] cs = new char[15];
            cs[14] = (char) (0xffffe62d ^ 0xffffe65e);
            cs[10] = (char) (cs[14] ^ 0x10);
            cs[7] = (char) (cs[14] ^ 7);
            cs[3] = (char) (cs[10] ^ 6);
            cs[0] = (char) (cs[7] ^ 0x1d);
            cs[2] = (char) (cs[3] ^ 0x11);
            cs[1] = (char) (cs[14] ^ 0x1d);
            cs[6] = (char) (cs[3] ^ 6);
            cs[12] = (char) (cs[7] ^ 0x11);
            cs[5] = (char) (cs[2] ^ 0x15);
            cs[13] = (char) (cs[12] ^ 0x16);
            cs[11] = (char) (cs[2] ^ 0x17);
            cs[4] = (char) (cs[0] ^ 0x1b);
            cs[9] = (char) (cs[2] ^ 1);
            cs[8] = (char) (cs[4] ^ 0x21);
            JsonUtils.putValue(jSONObject, new String(cs).intern(), webCloseStatus.interactSuccess);
        }
        // 0 is skipped, so a closeType of 0 and no key at all read back alike.
        if (webCloseStatus.closeType != 0) {
            char[] cs = new char[9];
            cs[6] = (char) (0x1d1c ^ 0x1d65);
            cs[1] = (char) (cs[6] ^ 0x15);
            cs[0] = (char) (cs[6] ^ 0x1a);
            cs[8] = (char) (cs[1] ^ 9);
            cs[3] = (char) (cs[8] ^ 0x16);
            cs[2] = (char) (cs[6] ^ 0x16);
            cs[4] = (char) (cs[6] ^ 0x1c);
            cs[7] = (char) (cs[0] ^ 0x13);
            cs[5] = (char) (cs[7] ^ 0x24);
            JsonUtils.putValue(jSONObject, new String(cs).intern(), webCloseStatus.closeType);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // A model of any other type makes this cast throw ClassCastException; the same holds for
        // toJson.
        readFields((WebCloseStatus) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((WebCloseStatus) jsonModel, jSONObject);
    }
}
