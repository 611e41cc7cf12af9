/*
 * Maps a TachikomaState's one int field, state, to and from a JSONObject. The JsonConverter entry
 * points parseJson and toJson cast the generic JsonModel to TachikomaState and pass it to the
 * private static readFromJson or writeToJson. Each of those builds the 14-char key in a char array
 * at runtime and then reads or writes that single value.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class TachikomaStateJsonAdapter implements JsonConverter {
    /**
     * When json is null this returns at once and leaves the model untouched, so state keeps
     * whatever value it already had.
     */
    private static void readFromJson(TachikomaState tachikomaState, JSONObject json) {
        if (json == null) {
            return;
        }
        // the JSON key is assembled at runtime from xor-masked chars
        char[] stateKey = new char[14];
        stateKey[12] = (char) (0x415d ^ 0x4130);
        stateKey[9] = (char) (stateKey[12] ^ 8);
        stateKey[11] = (char) (stateKey[9] ^ 0xc);
        stateKey[3] = (char) (stateKey[11] ^ 0xc);
        stateKey[13] = (char) (stateKey[12] ^ 8);
        stateKey[8] = (char) (stateKey[9] ^ 0x16);
        stateKey[2] = (char) (stateKey[11] ^ 0xd);
        stateKey[7] = (char) (stateKey[12] ^ 2);
        stateKey[4] = (char) (stateKey[7] ^ 0);
        stateKey[1] = (char) (stateKey[3] ^ 0xc);
        stateKey[10] = (char) (stateKey[3] ^ 0x31);
        stateKey[5] = (char) (stateKey[2] ^ 0x27);
        stateKey[0] = (char) (stateKey[12] ^ 0x1b);
        stateKey[6] = (char) (stateKey[7] ^ 3);
        // optInt returns the second argument when the key is missing or its value cannot be read
        // as an int. That fallback is itself parsed from a one-char string with Integer(String),
        // which throws NumberFormatException if that char is not a digit.
        tachikomaState.state = json.optInt(new String(stateKey).intern(), new Integer(new String(new char[]{(char) (0x6b28 ^ 0x6b18)}).intern()).intValue());
    }

    private static JSONObject writeToJson(TachikomaState tachikomaState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // This key comes from a different xor chain than the one in readFromJson. Both chains must
        // yield the same text, or a written state will not be read back.
        char[] stateKey = new char[14];
        stateKey[3] = (char) (0xffffe40f ^ 0xffffe46a);
        stateKey[8] = (char) (stateKey[3] ^ 0x16);
        stateKey[6] = (char) (stateKey[8] ^ 0x1f);
        stateKey[9] = (char) (stateKey[8] ^ 0x16);
        stateKey[4] = (char) (stateKey[3] ^ 0xa);
        stateKey[11] = (char) (stateKey[8] ^ 0x1a);
        stateKey[0] = (char) (stateKey[9] ^ 0x13);
        stateKey[7] = (char) (stateKey[0] ^ 0x19);
        stateKey[5] = (char) (stateKey[8] ^ 0x30);
        stateKey[12] = (char) (stateKey[0] ^ 0x1b);
        stateKey[13] = (char) (stateKey[5] ^ 0x26);
        stateKey[10] = (char) (stateKey[9] ^ 0x31);
        stateKey[2] = (char) (stateKey[3] ^ 1);
        stateKey[1] = (char) (stateKey[11] ^ 0);
        // state is always written here, including zero, unlike the skip-on-zero fields of
        // ThirdUserInfo.
        JsonHelper.putValue(json, new String(stateKey).intern(), tachikomaState.state);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((TachikomaState) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((TachikomaState) jsonModel, json);
    }
}
