/*
 * Maps a KGeoInfo's latitude, longitude, range and rate to and from a JSONObject for the
 * JsonConverter interface. parseJson and toJson are the public entry points, and each casts the
 * JsonModel to KGeoInfo and hands off to a private static overload. Every JSON key is assembled at
 * call time from a char array whose entries are derived by XOR from one seed constant, then
 * interned. Reading leaves the model untouched when the object is null. Writing creates a new
 * object when none is given and skips fields that are zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.kgeo.KGeoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class GeoInfoJsonParser implements JsonConverter {
    /**
     * Assigns all four fields in turn and clears none beforehand, so a null object leaves any
     * earlier values in place.
     */
    private static void fromJson(KGeoInfo kGeoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each element is computed from an element set before it, so the order of these
        // assignments matters: reordering them changes the resulting key.
        char[] cArr = new char[8];
        cArr[6] = (char) (0x323a ^ 0x325e);
        cArr[1] = (char) (cArr[6] ^ 5);
        cArr[7] = (char) (cArr[6] ^ 1);
        cArr[3] = (char) (cArr[1] ^ 8);
        cArr[2] = (char) (cArr[3] ^ 0x1d);
        cArr[5] = (char) (cArr[2] ^ 1);
        cArr[0] = (char) (cArr[6] ^ 8);
        cArr[4] = (char) (cArr[1] ^ 0x15);
        // optDouble returns NaN, not 0, when the key is absent or not numeric, so a missing
        // latitude reads as NaN; the same holds for longitude below.
        kGeoInfo.latitude = jSONObject.optDouble(new String(cArr).intern());
        char[] cArr2 = new char[9];
        cArr2[3] = (char) (0x6573 ^ 0x6514);
        cArr2[6] = (char) (cArr2[3] ^ 0x12);
        cArr2[4] = (char) (cArr2[3] ^ 0xe);
        cArr2[8] = (char) (cArr2[4] ^ 0xc);
        cArr2[7] = (char) (cArr2[4] ^ 0xd);
        cArr2[5] = (char) (cArr2[7] ^ 0x10);
        cArr2[2] = (char) (cArr2[5] ^ 0x1a);
        cArr2[0] = (char) (cArr2[6] ^ 0x19);
        cArr2[1] = (char) (cArr2[2] ^ 1);
        kGeoInfo.longitude = jSONObject.optDouble(new String(cArr2).intern());
        char[] cArr3 = new char[5];
        cArr3[0] = (char) (0xffffc469 ^ 0xffffc41b);
        cArr3[2] = (char) (cArr3[0] ^ 0x1c);
        cArr3[1] = (char) (cArr3[0] ^ 0x13);
        cArr3[4] = (char) (cArr3[0] ^ 0x17);
        cArr3[3] = (char) (cArr3[4] ^ 2);
        // optInt falls back to 0 for a missing or non-numeric value, so range and rate read as 0
        // when absent.
        kGeoInfo.range = jSONObject.optInt(new String(cArr3).intern());
        char[] cArr4 = new char[4];
        cArr4[2] = (char) (0x2ebd ^ 0x2ec9);
        cArr4[0] = (char) (cArr4[2] ^ 6);
        cArr4[3] = (char) (cArr4[0] ^ 0x17);
        cArr4[1] = (char) (cArr4[3] ^ 4);
        kGeoInfo.rate = jSONObject.optInt(new String(cArr4).intern());
    }

    /**
     * Writes into the supplied object, or a fresh one if it is null, and returns it so a caller
     * can merge several models into one object.
     */
    private static JSONObject toJson(KGeoInfo kGeoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero counts as unset and is omitted: a KGeoInfo with latitude 0.0 and longitude 116.4
        // produces only the longitude entry. Reading that output back gives NaN for latitude,
        // because optDouble finds no key.
        if (kGeoInfo.latitude != 0.0d) {
            char[] cArr = new char[8];
            cArr[4] = (char) (0xffff885a ^ 0xffff882e);
            cArr[7] = (char) (cArr[4] ^ 0x11);
            cArr[3] = (char) (cArr[4] ^ 0x1d);
            cArr[6] = (char) (cArr[3] ^ 0xd);
            cArr[1] = (char) (cArr[4] ^ 0x15);
            cArr[5] = (char) (cArr[1] ^ 0x14);
            cArr[2] = (char) (cArr[5] ^ 1);
            cArr[0] = (char) (cArr[3] ^ 5);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), kGeoInfo.latitude);
        }
        if (kGeoInfo.longitude != 0.0d) {
            char[] cArr2 = new char[9];
            cArr2[2] = (char) (0xffff946d ^ 0xffff9403);
            cArr2[1] = (char) (cArr2[2] ^ 1);
            cArr2[3] = (char) (cArr2[2] ^ 9);
            cArr2[5] = (char) (cArr2[2] ^ 0x1a);
            cArr2[6] = (char) (cArr2[1] ^ 0x1a);
            cArr2[4] = (char) (cArr2[1] ^ 6);
            cArr2[0] = (char) (cArr2[1] ^ 3);
            cArr2[7] = (char) (cArr2[0] ^ 8);
            cArr2[8] = (char) (cArr2[6] ^ 0x10);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), kGeoInfo.longitude);
        }
        if (kGeoInfo.range != 0) {
            char[] cArr3 = new char[5];
            cArr3[1] = (char) (0xffffa004 ^ 0xffffa065);
            cArr3[4] = (char) (cArr3[1] ^ 4);
            cArr3[2] = (char) (cArr3[1] ^ 0xf);
            cArr3[0] = (char) (cArr3[2] ^ 0x1c);
            cArr3[3] = (char) (cArr3[2] ^ 9);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), kGeoInfo.range);
        }
        if (kGeoInfo.rate != 0) {
            char[] cArr4 = new char[4];
            cArr4[2] = (char) (0xffff9e80 ^ 0xffff9ef4);
            cArr4[3] = (char) (cArr4[2] ^ 0x11);
            cArr4[1] = (char) (cArr4[3] ^ 4);
            cArr4[0] = (char) (cArr4[2] ^ 6);
            JsonUtils.putValue(jSONObject, new String(cArr4).intern(), kGeoInfo.rate);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // A model of another JsonModel type fails here with ClassCastException before any field is
        // read.
        fromJson((KGeoInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((KGeoInfo) jsonModel, jSONObject);
    }
}
