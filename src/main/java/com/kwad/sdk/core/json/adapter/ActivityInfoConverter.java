/*
 * Maps the two integer ids of an ActivityInfo to and from a JSONObject through the JsonConverter
 * interface. parseJson hands the object to parseTypeIds, which reads each id with optInt, while
 * toJson writes only nonzero ids into a caller-supplied or fresh object. Each key string is
 * assembled at runtime from XOR-derived characters and interned before use.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * ActivityInfo 类的自定义 JSON 转换适配器
 */
public final class ActivityInfoConverter implements JsonConverter {

    /**
     * Returns without touching the model when the object is null; otherwise both ids are
     * overwritten, and optInt yields 0 for a key that is absent or not numeric, so a missing id
     * reads back as 0.
     */
    private static void parseTypeIds(ActivityInfo activityInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each slot is computed from a slot set on an earlier line, so the order of these
        // assignments matters: moving a line above the one it reads from would XOR against the
        // default zero char.
        char[] cArr = new char[9];
        cArr[8] = (char) (0x4fdb ^ 0x4fbf);
        cArr[0] = (char) (cArr[8] ^ 5);
        cArr[4] = (char) (cArr[0] ^ 24);
        cArr[1] = (char) (cArr[0] ^ 2);
        cArr[6] = (char) (cArr[0] ^ 4);
        cArr[3] = (char) (cArr[6] ^ 49);
        cArr[5] = (char) (cArr[6] ^ 21);
        cArr[7] = (char) (cArr[4] ^ 48);
        cArr[2] = (char) (cArr[5] ^ 4);
        activityInfo.actTypeId = jSONObject.optInt(new String(cArr).intern());
        char[] cArr2 = new char[11];
        cArr2[0] = (char) (0x2650 ^ 0x2623);
        cArr2[1] = (char) (cArr2[0] ^ 16);
        cArr2[9] = (char) (cArr2[1] ^ '*');
        cArr2[10] = (char) (cArr2[1] ^ 7);
        cArr2[4] = (char) (cArr2[10] ^ 1);
        cArr2[6] = (char) (cArr2[1] ^ 26);
        cArr2[8] = (char) (cArr2[10] ^ 1);
        cArr2[3] = (char) (cArr2[10] ^ '\n');
        cArr2[2] = (char) (cArr2[8] ^ 0);
        cArr2[7] = (char) (cArr2[0] ^ 3);
        cArr2[5] = (char) (cArr2[4] ^ 49);
        activityInfo.sceneTypeId = jSONObject.optInt(new String(cArr2).intern());
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if this converter is paired with any other model
        // type.
        parseTypeIds((ActivityInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        ActivityInfo activityInfo = (ActivityInfo) jsonModel;
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is treated as unset and omitted, which agrees with parsing: a missing key reads
        // back as 0, so a zero id survives a round trip.
        if (activityInfo.actTypeId != 0) {
            char[] cArr = new char[9];
            cArr[6] = (char) (0x56d3 ^ 0x56b6);
            cArr[4] = (char) (cArr[6] ^ 28);
            cArr[7] = (char) (cArr[6] ^ 0x2c);
            cArr[1] = (char) (cArr[6] ^ 6);
            cArr[0] = (char) (cArr[6] ^ 4);
            cArr[8] = (char) (cArr[1] ^ 7);
            cArr[5] = (char) (cArr[6] ^ 21);
            cArr[2] = (char) (cArr[8] ^ 16);
            cArr[3] = (char) (cArr[6] ^ 0x31);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), activityInfo.actTypeId);
        }
        if (activityInfo.sceneTypeId != 0) {
            char[] cArr2 = new char[11];
            cArr2[1] = (char) (0x59e7 ^ 0x5984);
            cArr2[7] = (char) (cArr2[1] ^ 0x13);
            cArr2[2] = (char) (cArr2[1] ^ 6);
            cArr2[4] = (char) (cArr2[1] ^ 6);
            cArr2[10] = (char) (cArr2[7] ^ 20);
            cArr2[9] = (char) (cArr2[4] ^ 0x2c);
            cArr2[5] = (char) (cArr2[9] ^ 29);
            cArr2[6] = (char) (cArr2[7] ^ '\t');
            cArr2[3] = (char) (cArr2[4] ^ 11);
            cArr2[0] = (char) (cArr2[10] ^ 23);
            cArr2[8] = (char) (cArr2[5] ^ 0x31);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), activityInfo.sceneTypeId);
        }
        // When the caller passed an object, that same instance is filled and returned, so several
        // converters can write into one object.
        return jSONObject;
    }
}
