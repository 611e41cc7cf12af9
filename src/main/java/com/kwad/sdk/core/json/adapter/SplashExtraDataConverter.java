/*
 * Converts the three boolean disable flags of SplashExtraDataImpl to and from a JSONObject.
 * parseJson reads each flag with no explicit fallback, so an absent or unreadable entry sets it to
 * false, while toJson writes only the flags that are true. Because of this pairing, a false flag
 * is left out of the output and still reads back as false. The converter holds no state; both
 * entry points cast the model and delegate to a private helper.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;

import org.json.JSONObject;

public final class SplashExtraDataConverter implements JsonConverter {
    // JSON keys are assembled at runtime from XOR-encoded characters.
    private static void parseFields(SplashExtraDataImpl splashExtraDataImpl, JSONObject jSONObject) {
        // Null input skips every assignment, so the flags keep their current values instead of
        // being reset to false.
        if (jSONObject == null) {
            return;
        }
        // Seeded from one XOR of two constants and then filled in by XOR chains that read only
        // slots assigned above, so the order of these statements is fixed.
        char[] shakeKey = new char[12];
        shakeKey[7] = (char) (0xb5b ^ 0xb08);
        shakeKey[3] = (char) (shakeKey[7] ^ 0x32);
        shakeKey[2] = (char) (shakeKey[3] ^ 0x12);
        shakeKey[0] = (char) (shakeKey[7] ^ 0x37);
        shakeKey[10] = (char) (shakeKey[2] ^ 0x18);
        shakeKey[8] = (char) (shakeKey[10] ^ 3);
        shakeKey[9] = (char) (shakeKey[10] ^ 0xa);
        shakeKey[6] = (char) (shakeKey[9] ^ 4);
        shakeKey[4] = (char) (shakeKey[2] ^ 0x11);
        shakeKey[11] = (char) (shakeKey[4] ^ 7);
        shakeKey[5] = (char) (shakeKey[10] ^ 7);
        shakeKey[1] = (char) (shakeKey[7] ^ 0x3a);
        // The single-argument optBoolean falls back to false, so every non-null parse overwrites
        // the flag even when the key is missing.
        splashExtraDataImpl.disableShake = jSONObject.optBoolean(new String(shakeKey).intern());
        char[] rotateKey = new char[13];
        rotateKey[6] = (char) (0x2767 ^ 0x2702);
        // XOR with 0 copies slot 6 into slot 12.
        rotateKey[12] = (char) (rotateKey[6] ^ 0);
        rotateKey[8] = (char) (rotateKey[12] ^ 0xa);
        rotateKey[1] = (char) (rotateKey[12] ^ 0xc);
        rotateKey[9] = (char) (rotateKey[1] ^ 0x1d);
        rotateKey[11] = (char) (rotateKey[8] ^ 0x1b);
        rotateKey[10] = (char) (rotateKey[6] ^ 4);
        rotateKey[2] = (char) (rotateKey[8] ^ 0x1c);
        rotateKey[3] = (char) (rotateKey[2] ^ 0x12);
        rotateKey[5] = (char) (rotateKey[11] ^ 0x18);
        rotateKey[4] = (char) (rotateKey[9] ^ 0x16);
        rotateKey[7] = (char) (rotateKey[8] ^ 0x3d);
        rotateKey[0] = (char) (rotateKey[1] ^ 0xd);
        splashExtraDataImpl.disableRotate = jSONObject.optBoolean(new String(rotateKey).intern());
        char[] slideKey = new char[12];
        slideKey[2] = (char) (0x486 ^ 0x4f5);
        slideKey[11] = (char) (slideKey[2] ^ 0x16);
        slideKey[8] = (char) (slideKey[11] ^ 9);
        slideKey[7] = (char) (slideKey[2] ^ 0x20);
        slideKey[6] = (char) (slideKey[2] ^ 0x16);
        slideKey[9] = (char) (slideKey[2] ^ 0x1a);
        slideKey[5] = (char) (slideKey[11] ^ 9);
        slideKey[1] = (char) (slideKey[2] ^ 0x1a);
        slideKey[3] = (char) (slideKey[7] ^ 0x32);
        slideKey[0] = (char) (slideKey[8] ^ 8);
        slideKey[4] = (char) (slideKey[6] ^ 7);
        slideKey[10] = (char) (slideKey[11] ^ 1);
        splashExtraDataImpl.disableSlide = jSONObject.optBoolean(new String(slideKey).intern());
    }

    private static JSONObject writeFields(SplashExtraDataImpl splashExtraDataImpl, JSONObject jSONObject) {
        // A null object is replaced with a new empty one, and that new object is what gets
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only true flags are written; a false flag leaves its key out of the output, and the
        // parser reads that missing key back as false.
        if (splashExtraDataImpl.disableShake) {
            char[] shakeKey = new char[12];
            // The two constants share their upper bits, which cancel under XOR before the char
            // cast.
            shakeKey[9] = (char) (0xffffde59 ^ 0xffffde38);
            shakeKey[2] = (char) (shakeKey[9] ^ 0x12);
            shakeKey[11] = (char) (shakeKey[2] ^ 0x16);
            shakeKey[10] = (char) (shakeKey[11] ^ 0xe);
            shakeKey[5] = (char) (shakeKey[11] ^ 9);
            shakeKey[0] = (char) (shakeKey[5] ^ 8);
            shakeKey[3] = (char) (shakeKey[11] ^ 4);
            shakeKey[1] = (char) (shakeKey[11] ^ 0xc);
            shakeKey[6] = (char) (shakeKey[9] ^ 4);
            shakeKey[8] = (char) (shakeKey[10] ^ 3);
            shakeKey[7] = (char) (shakeKey[1] ^ 0x3a);
            shakeKey[4] = (char) (shakeKey[1] ^ 0xb);
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, new String(shakeKey).intern(), splashExtraDataImpl.disableShake);
        }
        if (splashExtraDataImpl.disableRotate) {
            char[] rotateKey = new char[13];
            rotateKey[9] = (char) (0x3c04 ^ 0x3c70);
            rotateKey[8] = (char) (rotateKey[9] ^ 0x1b);
            rotateKey[3] = (char) (rotateKey[8] ^ 0xe);
            rotateKey[10] = (char) (rotateKey[3] ^ 0);
            rotateKey[4] = (char) (rotateKey[9] ^ 0x16);
            rotateKey[0] = (char) (rotateKey[9] ^ 0x10);
            rotateKey[7] = (char) (rotateKey[8] ^ 0x3d);
            rotateKey[2] = (char) (rotateKey[8] ^ 0x1c);
            rotateKey[12] = (char) (rotateKey[7] ^ 0x37);
            rotateKey[5] = (char) (rotateKey[12] ^ 9);
            rotateKey[6] = (char) (rotateKey[3] ^ 4);
            rotateKey[1] = (char) (rotateKey[5] ^ 5);
            rotateKey[11] = (char) (rotateKey[5] ^ 0x18);
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, new String(rotateKey).intern(), splashExtraDataImpl.disableRotate);
        }
        if (splashExtraDataImpl.disableSlide) {
            char[] slideKey = new char[12];
            slideKey[9] = (char) (0x2895 ^ 0x28fc);
            slideKey[1] = (char) (slideKey[9] ^ 0);
            slideKey[10] = (char) (slideKey[1] ^ 0xd);
            slideKey[6] = (char) (slideKey[10] ^ 1);
            slideKey[0] = (char) (slideKey[10] ^ 0);
            slideKey[7] = (char) (slideKey[10] ^ 0x37);
            slideKey[4] = (char) (slideKey[7] ^ 0x31);
            slideKey[2] = (char) (slideKey[0] ^ 0x17);
            slideKey[11] = (char) (slideKey[9] ^ 0xc);
            slideKey[5] = (char) (slideKey[1] ^ 5);
            slideKey[8] = (char) (slideKey[0] ^ 8);
            slideKey[3] = (char) (slideKey[1] ^ 8);
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, new String(slideKey).intern(), splashExtraDataImpl.disableSlide);
        }
        // When all three flags are false, the result is the passed object unchanged or an empty
        // new one.
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException for a model that is not a SplashExtraDataImpl.
        parseFields((SplashExtraDataImpl) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((SplashExtraDataImpl) jsonModel, jSONObject);
    }
}
