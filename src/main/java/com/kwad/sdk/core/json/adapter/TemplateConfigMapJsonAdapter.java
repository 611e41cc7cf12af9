/*
 * Converts the nested TemplateConfigMap of SdkConfigData, which holds two TemplateConfig objects,
 * to and from a JSONObject. Each TemplateConfig is stored as a child object under its own key.
 * Reading creates both children and lets each parse its own sub-object, and writing hands each
 * child to JsonUtils.putJsonModel. parseJson and toJson only cast and delegate. Key names come
 * from XOR-built char arrays that are interned.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateConfigMapJsonAdapter implements JsonConverter {
    /**
     * A null object leaves the map untouched. Otherwise both fields are replaced with new
     * TemplateConfig instances before parsing, so after this method they are non-null even when
     * their keys are missing, and no value from an earlier parse survives.
     */
    private static void readFields(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        templateConfigMap.couponOpenConfig = new TemplateConfig();
        TemplateConfig templateConfig = templateConfigMap.couponOpenConfig;
        // The sixteen elements are filled in dependency order, each from the seed or from an
        // earlier element. Reordering these lines would read elements that still hold the default
        // char zero.
        char[] cArr = new char[16];
        cArr[8] = (char) (0xffffdfdb ^ 0xffffdfbe);
        cArr[7] = (char) (cArr[8] ^ 0x15);
        cArr[9] = (char) (cArr[8] ^ 0xb);
        cArr[6] = (char) (cArr[9] ^ 0x21);
        cArr[14] = (char) (cArr[7] ^ 0x19);
        cArr[11] = (char) (cArr[9] ^ 1);
        cArr[1] = (char) (cArr[6] ^ 0x20);
        cArr[2] = (char) (cArr[1] ^ 0x1a);
        cArr[10] = (char) (cArr[7] ^ 0x33);
        cArr[12] = (char) (cArr[14] ^ 7);
        cArr[15] = (char) (cArr[1] ^ 8);
        cArr[4] = (char) (cArr[9] ^ 1);
        cArr[0] = (char) (cArr[11] ^ 0xc);
        cArr[3] = (char) (cArr[6] ^ 0x3f);
        cArr[13] = (char) (cArr[8] ^ 3);
        cArr[5] = (char) (cArr[13] ^ 8);
        // optJSONObject yields null when the key is absent or its value is not an object, and that
        // null is passed straight to the child's parseJson.
        templateConfig.parseJson(jSONObject.optJSONObject(new String(cArr).intern()));
        templateConfigMap.couponInfoConfig = new TemplateConfig();
        TemplateConfig templateConfig2 = templateConfigMap.couponInfoConfig;
        char[] cArr2 = new char[16];
        cArr2[10] = (char) (0x45b7 ^ 0x45f4);
        cArr2[0] = (char) (cArr2[10] ^ 0x20);
        cArr2[1] = (char) (cArr2[0] ^ 0xc);
        cArr2[4] = (char) (cArr2[0] ^ 0xc);
        cArr2[5] = (char) (cArr2[4] ^ 1);
        cArr2[13] = (char) (cArr2[4] ^ 9);
        cArr2[11] = (char) (cArr2[1] ^ 0);
        cArr2[6] = (char) (cArr2[1] ^ 0x26);
        cArr2[7] = (char) (cArr2[4] ^ 1);
        cArr2[3] = (char) (cArr2[7] ^ 0x1e);
        cArr2[2] = (char) (cArr2[5] ^ 0x1b);
        cArr2[9] = (char) (cArr2[2] ^ 0x1a);
        cArr2[15] = (char) (cArr2[4] ^ 8);
        cArr2[12] = (char) (cArr2[10] ^ 0x2d);
        cArr2[8] = (char) (cArr2[3] ^ 0x16);
        cArr2[14] = (char) (cArr2[1] ^ 6);
        templateConfig2.parseJson(jSONObject.optJSONObject(new String(cArr2).intern()));
    }

    /**
     * Writes both children without a null check into the given object or a new one, and returns
     * it. Unlike the flat adapters, nothing is skipped for default values at this level.
     */
    private static JSONObject writeFields(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        char[] cArr = new char[16];
        cArr[15] = (char) (0xffff9af4 ^ 0xffff9a93);
        cArr[11] = (char) (cArr[15] ^ 8);
        cArr[8] = (char) (cArr[15] ^ 2);
        cArr[5] = (char) (cArr[15] ^ 9);
        cArr[2] = (char) (cArr[15] ^ 0x12);
        cArr[7] = (char) (cArr[8] ^ 0x15);
        cArr[13] = (char) (cArr[11] ^ 9);
        cArr[3] = (char) (cArr[7] ^ 0);
        cArr[10] = (char) (cArr[15] ^ 0x24);
        cArr[4] = (char) (cArr[3] ^ 0x1f);
        cArr[12] = (char) (cArr[15] ^ 9);
        cArr[1] = (char) (cArr[5] ^ 1);
        cArr[6] = (char) (cArr[15] ^ 0x28);
        cArr[0] = (char) (cArr[7] ^ 0x13);
        cArr[14] = (char) (cArr[15] ^ 0xe);
        cArr[9] = (char) (cArr[6] ^ 0x21);
        // The key string here is rebuilt with different constants from the one in readFields, so
        // the two methods share names only through those constants.
        JsonUtils.putJsonModel(jSONObject, new String(cArr).intern(), templateConfigMap.couponOpenConfig);
        char[] cArr2 = new char[16];
        cArr2[10] = (char) (0xffff9af1 ^ 0xffff9ab2);
        cArr2[9] = (char) (cArr2[10] ^ 0x2c);
        cArr2[4] = (char) (cArr2[9] ^ 0);
        cArr2[13] = (char) (cArr2[10] ^ 0x25);
        cArr2[15] = (char) (cArr2[10] ^ 0x24);
        cArr2[5] = (char) (cArr2[4] ^ 1);
        cArr2[3] = (char) (cArr2[4] ^ 0x1f);
        cArr2[6] = (char) (cArr2[10] ^ 0xa);
        cArr2[7] = (char) (cArr2[9] ^ 1);
        cArr2[0] = (char) (cArr2[13] ^ 5);
        cArr2[2] = (char) (cArr2[0] ^ 0x16);
        cArr2[11] = (char) (cArr2[6] ^ 0x26);
        cArr2[12] = (char) (cArr2[7] ^ 0);
        cArr2[8] = (char) (cArr2[11] ^ 9);
        cArr2[1] = (char) (cArr2[8] ^ 9);
        cArr2[14] = (char) (cArr2[3] ^ 0x19);
        JsonUtils.putJsonModel(jSONObject, new String(cArr2).intern(), templateConfigMap.couponInfoConfig);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((SdkConfigData.TemplateConfigMap) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((SdkConfigData.TemplateConfigMap) jsonModel, jSONObject);
    }
}
