/*
 * Converts splash style-control flags between a model and a JSONObject through the JsonConverter
 * methods, which cast the model and delegate to private static helpers. Parsing reads three
 * booleans: disableShake, disableRotate and disableSlide. Writing emits only the flags that are
 * true. Every key is built into a char array at runtime and interned before lookup.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashStyleControlJsonParser implements JsonConverter {
    /**
     * Copies the three flags from json; with a null json it returns at once and the flags keep
     * their current values.
     */
    private static void parseFields(StatusInfo.SplashStyleControl splashStyleControl, JSONObject json) {
        if (json == null) {
            return;
        }
        char[] firstKey = new char[12];
        firstKey[6] = (char) (0x10d ^ 0x168);
        firstKey[0] = (char) (firstKey[6] ^ 1);
        firstKey[1] = (char) (firstKey[0] ^ 0xd);
        firstKey[10] = (char) (firstKey[6] ^ 0xe);
        firstKey[7] = (char) (firstKey[0] ^ 0x37);
        firstKey[2] = (char) (firstKey[0] ^ 0x17);
        firstKey[3] = (char) (firstKey[1] ^ 8);
        firstKey[5] = (char) (firstKey[1] ^ 5);
        firstKey[4] = (char) (firstKey[1] ^ 0xb);
        firstKey[9] = (char) (firstKey[3] ^ 0);
        firstKey[8] = (char) (firstKey[7] ^ 0x3b);
        firstKey[11] = (char) (firstKey[9] ^ 4);
        // optBoolean returns false for a missing key or a value it cannot read as a boolean, so an
        // absent flag means the feature is not disabled.
        splashStyleControl.disableShake = json.optBoolean(new String(firstKey).intern());
        char[] secondKey = new char[13];
        secondKey[8] = (char) (0xffff83fd ^ 0xffff8392);
        secondKey[3] = (char) (secondKey[8] ^ 0xe);
        secondKey[0] = (char) (secondKey[3] ^ 5);
        secondKey[12] = (char) (secondKey[8] ^ 0xa);
        secondKey[1] = (char) (secondKey[8] ^ 6);
        secondKey[10] = (char) (secondKey[12] ^ 4);
        secondKey[11] = (char) (secondKey[8] ^ 0x1b);
        secondKey[5] = (char) (secondKey[10] ^ 0xd);
        secondKey[2] = (char) (secondKey[5] ^ 0x1f);
        secondKey[4] = (char) (secondKey[2] ^ 0x11);
        secondKey[6] = (char) (secondKey[3] ^ 4);
        secondKey[7] = (char) (secondKey[4] ^ 0x30);
        secondKey[9] = (char) (secondKey[8] ^ 0x1b);
        // Same default as above: a missing or unreadable value leaves disableRotate false.
        splashStyleControl.disableRotate = json.optBoolean(new String(secondKey).intern());
        char[] thirdKey = new char[12];
        thirdKey[4] = (char) (0xffff95c2 ^ 0xffff95a0);
        thirdKey[5] = (char) (thirdKey[4] ^ 0xe);
        thirdKey[1] = (char) (thirdKey[4] ^ 0xb);
        thirdKey[7] = (char) (thirdKey[1] ^ 0x3a);
        thirdKey[11] = (char) (thirdKey[5] ^ 9);
        thirdKey[10] = (char) (thirdKey[11] ^ 1);
        thirdKey[8] = (char) (thirdKey[10] ^ 8);
        thirdKey[2] = (char) (thirdKey[1] ^ 0x1a);
        thirdKey[6] = (char) (thirdKey[10] ^ 1);
        thirdKey[9] = (char) (thirdKey[1] ^ 0);
        thirdKey[0] = (char) (thirdKey[5] ^ 8);
        thirdKey[3] = (char) (thirdKey[9] ^ 8);
        splashStyleControl.disableSlide = json.optBoolean(new String(thirdKey).intern());
    }

    /**
     * Fills result, or a new object when result is null, and returns that object, so existing
     * entries in a supplied object are kept.
     */
    private static JSONObject toJson(StatusInfo.SplashStyleControl splashStyleControl, JSONObject result) {
        JSONObject result2;
        if (result == null) {
            result2 = new JSONObject();
        } else {
            result2 = result;
        }
        // Only true flags are written. With disableShake true and the other two false, the output
        // gets a single entry, and an all-false model adds nothing at all.
        if (splashStyleControl.disableShake) {
            char[] key = new char[12];
            key[0] = (char) (0xffffa37c ^ 0xffffa318);
            key[2] = (char) (key[0] ^ 0x17);
            key[11] = (char) (key[2] ^ 0x16);
            key[10] = (char) (key[11] ^ 0xe);
            key[9] = (char) (key[10] ^ 0xa);
            key[4] = (char) (key[9] ^ 3);
            key[7] = (char) (key[0] ^ 0x37);
            key[8] = (char) (key[11] ^ 0xd);
            key[1] = (char) (key[4] ^ 0xb);
            key[5] = (char) (key[9] ^ 0xd);
            key[3] = (char) (key[11] ^ 4);
            key[6] = (char) (key[0] ^ 1);
            JsonUtils.putValue(result2, new String(key).intern(), splashStyleControl.disableShake);
        }
        // Skipping false values is consistent with parsing, where an absent flag reads back as
        // false.
        if (splashStyleControl.disableRotate) {
            char[] key = new char[13];
            key[2] = (char) (0xfffff9ec ^ 0xfffff99f);
            key[5] = (char) (key[2] ^ 0x1f);
            key[0] = (char) (key[5] ^ 8);
            key[8] = (char) (key[0] ^ 0xb);
            key[4] = (char) (key[0] ^ 6);
            key[10] = (char) (key[5] ^ 0xd);
            key[7] = (char) (key[5] ^ 0x3e);
            key[3] = (char) (key[2] ^ 0x12);
            key[1] = (char) (key[3] ^ 8);
            key[9] = (char) (key[10] ^ 0x15);
            key[6] = (char) (key[8] ^ 0xa);
            key[12] = (char) (key[8] ^ 0xa);
            key[11] = (char) (key[3] ^ 0x15);
            JsonUtils.putValue(result2, new String(key).intern(), splashStyleControl.disableRotate);
        }
        if (splashStyleControl.disableSlide) {
            char[] key = new char[12];
            key[2] = (char) (0xffffe1fa ^ 0xffffe189);
            key[7] = (char) (key[2] ^ 0x20);
            key[5] = (char) (key[2] ^ 0x1f);
            key[11] = (char) (key[5] ^ 9);
            key[0] = (char) (key[7] ^ 0x37);
            key[10] = (char) (key[7] ^ 0x37);
            key[8] = (char) (key[7] ^ 0x3f);
            key[1] = (char) (key[8] ^ 5);
            key[4] = (char) (key[11] ^ 7);
            key[3] = (char) (key[0] ^ 5);
            key[9] = (char) (key[11] ^ 0xc);
            key[6] = (char) (key[3] ^ 4);
            JsonUtils.putValue(result2, new String(key).intern(), splashStyleControl.disableSlide);
        }
        return result2;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException if the model is not a SplashStyleControl.
        parseFields((StatusInfo.SplashStyleControl) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Same cast rule as parseJson; the returned object is the one passed in when it was
        // non-null.
        return toJson((StatusInfo.SplashStyleControl) jsonModel, jSONObject);
    }
}
