/*
 * Converts a SceneInfo, a scene id plus a list of AdDownloadInfo entries, to and from a
 * JSONObject. parseJson and toJson cast the JsonModel and delegate to readFromJson and
 * writeToJson. Each element of the download array is parsed by AdDownloadInfo itself, so this
 * class only handles the outer shape. Keys are rebuilt in char arrays on every call in both
 * directions, and the reader and writer keep separate copies that must change together.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.scene.model.AdDownloadInfo;
import com.kwad.sdk.scene.model.SceneInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SceneListJsonParser implements JsonConverter {
    // JSON keys are assembled at runtime from XOR-encoded characters.
    private static void readFromJson(SceneInfo object, JSONObject json) {
        // A null source returns before downloadInfos is touched, so an existing list stays as it
        // was.
        if (json == null) {
            return;
        }
        char[] chars = new char[7];
        chars[4] = (char) (0xffffe863 ^ 0xffffe806);
        chars[3] = (char) (chars[4] ^ 0xb);
        chars[2] = (char) (chars[3] ^ 0xb);
        chars[0] = (char) (chars[4] ^ 0x16);
        chars[6] = (char) (chars[0] ^ 0x17);
        chars[1] = (char) (chars[4] ^ 0x6);
        chars[5] = (char) (chars[0] ^ 0x3a);
        object.sceneId = json.optString(new String(chars).intern());
        // JSON null, a missing id and the literal word null all end up as an empty string, never
        // as null.
        if (JSONObject.NULL.toString().equals(object.sceneId)) {
            char[] chars2 = new char[0];
            object.sceneId = new String(chars2).intern();
        }
        // The list is replaced before the array is read. After a non-null parse it is therefore
        // never null and holds only entries from this source; a missing array leaves it empty.
        object.downloadInfos = new ArrayList<>();
        char[] chars3 = new char[8];
        chars3[1] = (char) (0xffffab4a ^ 0xffffab2b);
        chars3[5] = (char) (chars3[1] ^ 0x6);
        chars3[3] = (char) (chars3[5] ^ 0xc);
        chars3[2] = (char) (chars3[5] ^ 0x4);
        chars3[7] = (char) (chars3[3] ^ 0x18);
        chars3[4] = (char) (chars3[7] ^ 0x12);
        chars3[6] = (char) (chars3[2] ^ 0x6);
        chars3[0] = (char) (chars3[1] ^ 0x11);
        JSONArray array = json.optJSONArray(new String(chars3).intern());
        if (array != null) {
            // Each slot gets a new AdDownloadInfo, even when optJSONObject returns null for a slot
            // that is not an object. While no parse throws, the list length matches the array
            // length; for example, a three-slot array gives three entries.
            for (int i = 0; i < array.length(); i++) {
                AdDownloadInfo nativeDownloadTaskInfo = new AdDownloadInfo();
                nativeDownloadTaskInfo.parseJson(array.optJSONObject(i));
                object.downloadInfos.add(nativeDownloadTaskInfo);
            }
        }
    }

    private static JSONObject writeToJson(SceneInfo object, JSONObject object2) {
        if (object2 == null) {
            object2 = new JSONObject();
        }
        // Only a non-null, non-empty id is written. An omitted id reads back as an empty string.
        if (object.sceneId != null) {
            char[] chars = new char[0];
            if (!object.sceneId.equals(new String(chars).intern())) {
                char[] chars2 = new char[7];
                chars2[2] = (char) (0xffffd9ae ^ 0xffffd9cb);
                chars2[3] = (char) (chars2[2] ^ 0xb);
                chars2[0] = (char) (chars2[2] ^ 0x16);
                chars2[6] = (char) (chars2[3] ^ 0xa);
                chars2[1] = (char) (chars2[6] ^ 0x7);
                chars2[5] = (char) (chars2[0] ^ 0x3a);
                chars2[4] = (char) (chars2[0] ^ 0x16);
                JsonUtils.putValue(object2, new String(chars2).intern(), object.sceneId);
            }
        }
        char[] chars3 = new char[8];
        chars3[1] = (char) (0xffffe2da ^ 0xffffe2bb);
        chars3[7] = (char) (chars3[1] ^ 0x12);
        chars3[6] = (char) (chars3[1] ^ 0x4);
        chars3[4] = (char) (chars3[7] ^ 0x12);
        chars3[5] = (char) (chars3[4] ^ 0x6);
        chars3[0] = (char) (chars3[5] ^ 0x17);
        chars3[2] = (char) (chars3[4] ^ 0x2);
        chars3[3] = (char) (chars3[2] ^ 0x8);
        // Unlike sceneId, the list is passed on every time, including when it is null or empty;
        // how it is stored is left to JsonUtils.putValue.
        JsonUtils.putValue(object2, new String(chars3).intern(), object.downloadInfos);
        return object2;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if the model is not a SceneInfo.
        readFromJson((SceneInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((SceneInfo) jsonModel, json);
    }
}
