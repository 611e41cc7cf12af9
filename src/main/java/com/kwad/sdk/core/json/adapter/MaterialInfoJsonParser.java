/*
 * Converts an AdInfo.AdMaterialInfo to and from a JSONObject for the JsonConverter interface.
 * parseJson and toJson cast the generic JsonModel and hand it to a private static reader and
 * writer. Each of these assembles its JSON key strings one character at a time at run time before
 * using them. Reading fills materialType and videoVoice, and creates a new materialFeatureList
 * whose entries each parse one array element; writing puts the same three fields back through
 * JsonUtils. No state is kept between calls, so one instance can serve any number of models.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MaterialInfoJsonParser implements JsonConverter {
    /**
     * Reads three fields into info. A null json returns at once and leaves every field of info as
     * it was, materialFeatureList included.
     */
    private static void parseMaterial(AdInfo.AdMaterialInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // The materialType default is built as a one-character string and parsed with new Integer.
        // It must stay a valid decimal integer string, or the constructor throws
        // NumberFormatException on every parse.
        char[] typeDefaultChars = new char[1];
        typeDefaultChars[0] = (char) (0x56b7 ^ 0x5685);
        String typeDefault = new String(typeDefaultChars).intern();
        int typeDefaultValue = new Integer(typeDefault).intValue();
        // Each element is an XOR of a constant or of an element set earlier, so these assignments
        // must keep their order. Moving one above the line that sets its source would read a zero
        // char and corrupt the key.
        char[] typeKey = new char[12];
        typeKey[7] = (char) (0xffffd9b5 ^ 0xffffd9d9);
        typeKey[5] = (char) (typeKey[7] ^ 5);
        typeKey[4] = (char) (typeKey[5] ^ 0x1b);
        typeKey[2] = (char) (typeKey[7] ^ 0x18);
        typeKey[8] = (char) (typeKey[4] ^ 0x26);
        typeKey[1] = (char) (typeKey[7] ^ 0xd);
        typeKey[0] = (char) (typeKey[1] ^ 0xc);
        typeKey[3] = (char) (typeKey[2] ^ 0x11);
        typeKey[10] = (char) (typeKey[8] ^ 0x24);
        typeKey[6] = (char) (typeKey[3] ^ 4);
        typeKey[9] = (char) (typeKey[1] ^ 0x18);
        typeKey[11] = (char) (typeKey[2] ^ 0x11);
        // optInt falls back to the default when the key is absent or its value cannot be coerced
        // to an int.
        info.materialType = json.optInt(new String(typeKey).intern(), typeDefaultValue);
        // The boolean default goes through new Boolean, which gives true only for the text "true"
        // in any case and false for anything else. Editing these chars can never throw, but it can
        // silently flip the default.
        char[] voiceDefaultChars = new char[5];
        voiceDefaultChars[4] = (char) (0x341d ^ 0x3478);
        voiceDefaultChars[3] = (char) (voiceDefaultChars[4] ^ 0x16);
        voiceDefaultChars[0] = (char) (voiceDefaultChars[4] ^ 3);
        voiceDefaultChars[1] = (char) (voiceDefaultChars[0] ^ 7);
        voiceDefaultChars[2] = (char) (voiceDefaultChars[0] ^ 0xa);
        String voiceDefault = new String(voiceDefaultChars).intern();
        boolean voiceDefaultValue = new Boolean(voiceDefault).booleanValue();
        char[] voiceKey = new char[10];
        voiceKey[7] = (char) (0x2a0a ^ 0x2a63);
        voiceKey[2] = (char) (voiceKey[7] ^ 0xd);
        voiceKey[8] = (char) (voiceKey[7] ^ 0xa);
        voiceKey[6] = (char) (voiceKey[2] ^ 0xb);
        voiceKey[4] = (char) (voiceKey[7] ^ 6);
        voiceKey[0] = (char) (voiceKey[4] ^ 0x19);
        voiceKey[5] = (char) (voiceKey[2] ^ 0x32);
        voiceKey[3] = (char) (voiceKey[2] ^ 1);
        voiceKey[9] = (char) (voiceKey[0] ^ 0x13);
        voiceKey[1] = (char) (voiceKey[6] ^ 6);
        info.videoVoice = json.optBoolean(new String(voiceKey).intern(), voiceDefaultValue);
        // The list is replaced before the array is looked up. After any parse with non-null json
        // it is therefore never null, and it is empty when the key is missing or not an array.
        info.materialFeatureList = new ArrayList();
        char[] featureKey = new char[15];
        featureKey[7] = (char) (0xffffc0fc ^ 0xffffc090);
        featureKey[4] = (char) (featureKey[7] ^ 0x1e);
        featureKey[8] = (char) (featureKey[7] ^ 0x2a);
        featureKey[12] = (char) (featureKey[4] ^ 7);
        featureKey[2] = (char) (featureKey[7] ^ 0x18);
        featureKey[6] = (char) (featureKey[2] ^ 0x15);
        featureKey[5] = (char) (featureKey[6] ^ 8);
        featureKey[11] = (char) (featureKey[12] ^ 1);
        featureKey[1] = (char) (featureKey[12] ^ 0x14);
        featureKey[3] = (char) (featureKey[1] ^ 4);
        featureKey[10] = (char) (featureKey[8] ^ 0x27);
        featureKey[0] = (char) (featureKey[5] ^ 4);
        featureKey[14] = (char) (featureKey[2] ^ 0x11);
        featureKey[9] = (char) (featureKey[6] ^ 4);
        featureKey[13] = (char) (featureKey[12] ^ 7);
        JSONArray featureArray = json.optJSONArray(new String(featureKey).intern());
        if (featureArray != null) {
            // Every index adds exactly one feature, so an array of three entries always gives a
            // list of three. This holds even when optJSONObject returns null for a non-object
            // element; what that feature then holds depends on MaterialFeature.parseJson.
            for (int i = 0; i < featureArray.length(); i++) {
                AdInfo.AdMaterialInfo.MaterialFeature materialFeature = new AdInfo.AdMaterialInfo.MaterialFeature();
                materialFeature.parseJson(featureArray.optJSONObject(i));
                info.materialFeatureList.add(materialFeature);
            }
        }
    }

    /**
     * Writes into the caller's json when one is given, overwriting keys of the same names, or into
     * a new object otherwise. The object written to is returned so calls can chain.
     */
    private static JSONObject buildMaterialJson(AdInfo.AdMaterialInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The writer computes each key on its own, from different seeds and XOR chains than the
        // reader. Renaming a key therefore means editing both methods, or a round trip will lose
        // that field.
        char[] typeKey = new char[12];
        typeKey[5] = (char) (0xffffc3da ^ 0xffffc3b3);
        typeKey[10] = (char) (typeKey[5] ^ 0x19);
        typeKey[1] = (char) (typeKey[10] ^ 0x11);
        typeKey[8] = (char) (typeKey[10] ^ 0x24);
        typeKey[3] = (char) (typeKey[1] ^ 4);
        typeKey[0] = (char) (typeKey[8] ^ 0x39);
        typeKey[11] = (char) (typeKey[1] ^ 4);
        typeKey[7] = (char) (typeKey[3] ^ 9);
        typeKey[6] = (char) (typeKey[8] ^ 0x35);
        typeKey[9] = (char) (typeKey[5] ^ 0x10);
        typeKey[2] = (char) (typeKey[3] ^ 0x11);
        typeKey[4] = (char) (typeKey[0] ^ 0x1f);
        JsonUtils.putValue(json, new String(typeKey).intern(), info.materialType);
        char[] voiceKey = new char[10];
        voiceKey[7] = (char) (0x4100 ^ 0x4169);
        voiceKey[6] = (char) (voiceKey[7] ^ 6);
        voiceKey[3] = (char) (voiceKey[6] ^ 0xa);
        voiceKey[8] = (char) (voiceKey[6] ^ 0xc);
        voiceKey[9] = (char) (voiceKey[3] ^ 0);
        voiceKey[5] = (char) (voiceKey[8] ^ 0x35);
        voiceKey[0] = (char) (voiceKey[7] ^ 0x1f);
        voiceKey[1] = (char) (voiceKey[9] ^ 0xc);
        voiceKey[4] = (char) (voiceKey[8] ^ 0xc);
        voiceKey[2] = (char) (voiceKey[6] ^ 0xb);
        JsonUtils.putValue(json, new String(voiceKey).intern(), info.videoVoice);
        char[] featureKey = new char[15];
        featureKey[6] = (char) (0x7b70 ^ 0x7b11);
        featureKey[4] = (char) (featureKey[6] ^ 0x13);
        featureKey[7] = (char) (featureKey[6] ^ 0xd);
        featureKey[8] = (char) (featureKey[7] ^ 0x2a);
        featureKey[2] = (char) (featureKey[7] ^ 0x18);
        featureKey[9] = (char) (featureKey[2] ^ 0x11);
        featureKey[0] = (char) (featureKey[6] ^ 0xc);
        featureKey[10] = (char) (featureKey[8] ^ 0x27);
        featureKey[12] = (char) (featureKey[7] ^ 0x19);
        featureKey[3] = (char) (featureKey[12] ^ 0x10);
        featureKey[11] = (char) (featureKey[6] ^ 0x15);
        featureKey[13] = (char) (featureKey[2] ^ 6);
        featureKey[1] = (char) (featureKey[11] ^ 0x15);
        featureKey[14] = (char) (featureKey[7] ^ 9);
        featureKey[5] = (char) (featureKey[7] ^ 5);
        // The list itself is passed to JsonUtils.putValue, and that helper decides how the
        // MaterialFeature elements become JSON.
        JsonUtils.putValue(json, new String(featureKey).intern(), info.materialFeatureList);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if the model is not an AdMaterialInfo.
        parseMaterial((AdInfo.AdMaterialInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildMaterialJson((AdInfo.AdMaterialInfo) jsonModel, json);
    }
}
