/*
 * Reads and writes three fields of a NativeAdExtraDataImpl: one boolean and two ints, each stored
 * under its own JSON key. parseJson copies values out of a JSONObject, using the opt readers'
 * defaults (false or 0) for keys that are absent. toJson does the reverse, but only writes values
 * that differ from those defaults. Because of that, serializing and then parsing gives back the
 * same field values. Each key is built at runtime from a char array before it is used.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdExtraDataJsonHandler implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast assumes the model really is a NativeAdExtraDataImpl; passing any other
        // JsonModel throws ClassCastException here, before any field is touched.
        parseExtraData((NativeAdExtraDataImpl) jsonModel, json);
    }

    private static void parseExtraData(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject json) {
        // A null object leaves every field as it was, so parsing null is a no-op rather than a
        // reset to defaults.
        if (json == null) {
            return;
        }
        char[] cs = new char[11];
        cs[7] = (char) (0x2c9d ^ 0x2cf5);
        cs[9] = (char) (cs[7] ^ 3);
        cs[4] = (char) (cs[7] ^ 4);
        cs[1] = (char) (cs[7] ^ 6);
        cs[3] = (char) (cs[1] ^ 0xc);
        cs[8] = (char) (cs[3] ^ 3);
        cs[2] = (char) (cs[4] ^ 0xd);
        cs[6] = (char) (cs[1] ^ 0x3d);
        cs[10] = (char) (cs[1] ^ 0xb);
        cs[0] = (char) (cs[9] ^ 0xe);
        cs[5] = (char) (cs[7] ^ 0xd);
        // optBoolean yields false when the key is missing or cannot be read as a boolean, the same
        // value toJsonExtraData leaves out when writing.
        nativeAdExtraDataImpl.enableShake = json.optBoolean(new String(cs).intern());
        char[] cs1 = new char[14];
        cs1[4] = (char) (0x4cf6 ^ 0x4cba);
        cs1[6] = (char) (cs1[4] ^ 0x3a);
        cs1[1] = (char) (cs1[6] ^ 0x1e);
        cs1[10] = (char) (cs1[4] ^ 0x2d);
        cs1[0] = (char) (cs1[6] ^ 5);
        cs1[13] = (char) (cs1[0] ^ 0);
        cs1[11] = (char) (cs1[0] ^ 7);
        cs1[3] = (char) (cs1[0] ^ 4);
        cs1[5] = (char) (cs1[6] ^ 0x1f);
        cs1[7] = (char) (cs1[10] ^ 4);
        cs1[8] = (char) (cs1[0] ^ 0x20);
        cs1[9] = (char) (cs1[3] ^ 3);
        cs1[12] = (char) (cs1[0] ^ 6);
        cs1[2] = (char) (cs1[12] ^ 0x1a);
        // optInt yields 0 when the key is absent or cannot be read as a number, so an omitted
        // value comes back as 0.
        nativeAdExtraDataImpl.showLiveStatus = json.optInt(new String(cs1).intern());
        char[] cs2 = new char[13];
        // Both constants have the same high 16 bits, which cancel in the int XOR, and the char
        // cast keeps only the low 16 bits.
        cs2[0] = (char) (0xffff8319 ^ 0xffff836a);
        cs2[12] = (char) (cs2[0] ^ 0x16);
        cs2[5] = (char) (cs2[0] ^ 0x1a);
        cs2[4] = (char) (cs2[12] ^ 0x29);
        cs2[1] = (char) (cs2[5] ^ 1);
        cs2[9] = (char) (cs2[12] ^ 0x11);
        cs2[8] = (char) (cs2[4] ^ 0x1f);
        cs2[11] = (char) (cs2[12] ^ 9);
        cs2[2] = (char) (cs2[12] ^ 0xa);
        cs2[6] = (char) (cs2[9] ^ 2);
        cs2[10] = (char) (cs2[2] ^ 0x16);
        cs2[3] = (char) (cs2[6] ^ 1);
        cs2[7] = (char) (cs2[0] ^ 0x16);
        nativeAdExtraDataImpl.showLiveStyle = json.optInt(new String(cs2).intern());
    }

    private static JSONObject toJsonExtraData(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject json) {
        // With a null argument a new object is created, so callers must use the returned object
        // rather than the one they passed.
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written; false is skipped because parseExtraData reads an absent key back
        // as false.
        if (nativeAdExtraDataImpl.enableShake) {
            char[] cs = new char[11];
            cs[7] = (char) (0xffffb9cb ^ 0xffffb9a3);
            cs[1] = (char) (cs[7] ^ 6);
            cs[4] = (char) (cs[1] ^ 2);
            cs[6] = (char) (cs[7] ^ 0x3b);
            cs[0] = (char) (cs[7] ^ 0xd);
            cs[3] = (char) (cs[1] ^ 0xc);
            cs[5] = (char) (cs[3] ^ 7);
            cs[8] = (char) (cs[4] ^ 0xd);
            cs[10] = (char) (cs[4] ^ 9);
            cs[9] = (char) (cs[4] ^ 7);
            cs[2] = (char) (cs[1] ^ 0xf);
            JsonUtils.putValue(json, new String(cs).intern(), nativeAdExtraDataImpl.enableShake);
        }
        // Zero is skipped: showLiveStatus 0 writes nothing and parses back as 0, while 3 is
        // written and parses back as 3.
        if (nativeAdExtraDataImpl.showLiveStatus != 0) {
            char[] cs = new char[14];
            cs[2] = (char) (0xffffed6d ^ 0xffffed02);
            cs[0] = (char) (cs[2] ^ 0x1c);
            cs[7] = (char) (cs[2] ^ 0xa);
            cs[4] = (char) (cs[2] ^ 0x23);
            cs[1] = (char) (cs[2] ^ 7);
            cs[13] = (char) (cs[7] ^ 0x16);
            cs[5] = (char) (cs[7] ^ 0xc);
            cs[6] = (char) (cs[13] ^ 5);
            cs[9] = (char) (cs[5] ^ 0x1d);
            cs[10] = (char) (cs[4] ^ 0x2d);
            cs[11] = (char) (cs[9] ^ 0);
            cs[12] = (char) (cs[1] ^ 0x1d);
            cs[8] = (char) (cs[5] ^ 0x3a);
            cs[3] = (char) (cs[2] ^ 0x18);
            JsonUtils.putValue(json, new String(cs).intern(), nativeAdExtraDataImpl.showLiveStatus);
        }
        if (nativeAdExtraDataImpl.showLiveStyle != 0) {
            char[] cs = new char[13];
            cs[10] = (char) (0x412 ^ 0x46b);
            cs[0] = (char) (cs[10] ^ 0xa);
            cs[11] = (char) (cs[0] ^ 0x1f);
            cs[5] = (char) (cs[11] ^ 5);
            cs[2] = (char) (cs[11] ^ 3);
            cs[6] = (char) (cs[2] ^ 0x19);
            cs[3] = (char) (cs[6] ^ 1);
            cs[7] = (char) (cs[11] ^ 9);
            cs[9] = (char) (cs[7] ^ 0x11);
            cs[12] = (char) (cs[7] ^ 0);
            cs[1] = (char) (cs[0] ^ 0x1b);
            cs[8] = (char) (cs[7] ^ 0x36);
            cs[4] = (char) (cs[6] ^ 0x3a);
            JsonUtils.putValue(json, new String(cs).intern(), nativeAdExtraDataImpl.showLiveStyle);
        }
        // When the caller supplied an object, this is that same reference with the values added,
        // not a copy.
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        // Same cast rule as parseJson: a model of any other type throws ClassCastException.
        return toJsonExtraData((NativeAdExtraDataImpl) jsonModel, json);
    }
}
