/*
 * Converts TachikomaScene's single int scene to and from a JSONObject through private static
 * helpers behind the JsonConverter methods. A scene of 0 is never written, which matches the 0
 * that optInt returns when the key is missing.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaScene;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaSceneAdapter implements JsonConverter {
    /**
     * A null object leaves scene unchanged rather than resetting it to 0.
     */
    private static void readFromJson(TachikomaScene jsonModel, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // JSON keys are assembled at runtime from XOR-encoded characters.
        char[] cs = new char[5];
        // Each entry depends on one set earlier, so this assignment order must hold for the key to
        // come out the same.
        cs[3] = (char) (0x493b ^ 0x4955);
        cs[4] = (char) (cs[3] ^ 0xb);
        cs[1] = (char) (cs[4] ^ 6);
        cs[2] = (char) (cs[4] ^ 0);
        cs[0] = (char) (cs[1] ^ 0x10);
        jsonModel.scene = jsonObject.optInt(new String(cs).intern());
    }

    private static JSONObject writeToJson(TachikomaScene jsonModel, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (jsonModel.scene != 0) {
            char[] cs = new char[5];
            cs[3] = (char) (0xffffc4fb ^ 0xffffc495);
            cs[4] = (char) (cs[3] ^ 0xb);
            cs[1] = (char) (cs[3] ^ 0xd);
            cs[0] = (char) (cs[3] ^ 0x1d);
            cs[2] = (char) (cs[0] ^ 0x16);
            JsonUtils.putValue(jsonObject, new String(cs).intern(), jsonModel.scene);
        }
        return jsonObject;
    }

    /**
     * Casts to TachikomaScene, so any other JsonModel throws ClassCastException.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((TachikomaScene) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((TachikomaScene) jsonModel, jsonObject);
    }
}
