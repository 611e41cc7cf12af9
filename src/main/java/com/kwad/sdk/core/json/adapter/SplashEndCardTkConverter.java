/*
 * Maps the four end-card settings of an AdMatrixInfo.SplashEndCardTKInfo to and from a JSONObject:
 * two integer fields and two boolean fields. parseJson and toJson are the JsonConverter entry
 * points. Each casts the generic JsonModel and delegates to a private helper that builds every key
 * string character by character just before using it. Reading fills the model's fields in place
 * and gives each field a fallback when its key is absent. Writing puts all four fields into the
 * given object, or a new one, and returns it. No state is kept between calls, so one instance can
 * serve any number of models.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

/**
 * Stateless converter; it touches the model only by reading and assigning the four endCard fields
 * directly.
 */
public final class SplashEndCardTkConverter implements JsonConverter {
    // JSON keys and default values are assembled at runtime from XOR-encoded characters.
    private static void parseFields(AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo, JSONObject jSONObject) {
        // A null object leaves every field of the model untouched, so the model keeps whatever
        // values it already held.
        if (jSONObject == null) {
            return;
        }
        // Builds the one-character text that both integer fallbacks are parsed from; the
        // show-second fallback below reuses it.
        char[] defaultIntChars = {(char) (0x890 ^ 0x8a5)};
        String defaultIntText = new String(defaultIntChars).intern();
        // new Integer(String) parses the text and throws NumberFormatException if it is not a
        // decimal integer; the result is auto-unboxed into the int fallback.
        int defaultCountDaily = new Integer(defaultIntText);
        // The first assignment seeds one slot from the XOR of two constants, and each later slot
        // is the XOR of an already-set slot with a small constant. The statements must stay in
        // this order: moving one above the slot it reads would XOR against the array's default
        // '\0' and produce a different key.
        char[] countDailyKey = new char[17];
        countDailyKey[9] = (char) (0x546b ^ 0x541e);
        countDailyKey[2] = (char) (countDailyKey[9] ^ 0x11);
        countDailyKey[8] = (char) (countDailyKey[9] ^ 0x1a);
        countDailyKey[3] = (char) (countDailyKey[9] ^ 0x36);
        countDailyKey[1] = (char) (countDailyKey[9] ^ 0x1b);
        countDailyKey[5] = (char) (countDailyKey[3] ^ 0x31);
        countDailyKey[15] = (char) (countDailyKey[9] ^ 0x19);
        countDailyKey[0] = (char) (countDailyKey[1] ^ 0xb);
        countDailyKey[6] = (char) (countDailyKey[8] ^ 0xb);
        countDailyKey[16] = (char) (countDailyKey[3] ^ 0x3a);
        countDailyKey[13] = (char) (countDailyKey[15] ^ 0xd);
        countDailyKey[4] = (char) (countDailyKey[2] ^ 5);
        countDailyKey[14] = (char) (countDailyKey[5] ^ 0x1b);
        countDailyKey[10] = (char) (countDailyKey[13] ^ 0xf);
        countDailyKey[11] = (char) (countDailyKey[15] ^ 0x18);
        countDailyKey[7] = (char) (countDailyKey[5] ^ 0x31);
        countDailyKey[12] = (char) (countDailyKey[1] ^ 0x2a);
        // optInt returns the fallback when the key is absent or its value cannot be turned into a
        // number, so this field is always assigned here.
        splashEndCardTKInfo.endCardCountDaily = jSONObject.optInt(new String(countDailyKey).intern(), defaultCountDaily);
        // Parsed again from the same text, so this fallback always equals the count-daily
        // fallback.
        int defaultShowSecond = new Integer(defaultIntText);
        char[] showSecondKey = new char[17];
        showSecondKey[9] = (char) (0x1e4f ^ 0x1e20);
        showSecondKey[15] = (char) (showSecondKey[9] ^ 1);
        showSecondKey[8] = (char) (showSecondKey[9] ^ 7);
        showSecondKey[5] = (char) (showSecondKey[15] ^ 0x1c);
        showSecondKey[3] = (char) (showSecondKey[8] ^ 0x2b);
        showSecondKey[11] = (char) (showSecondKey[15] ^ 0x3d);
        showSecondKey[4] = (char) (showSecondKey[5] ^ 0x13);
        showSecondKey[16] = (char) (showSecondKey[8] ^ 0xc);
        showSecondKey[12] = (char) (showSecondKey[8] ^ 0xd);
        showSecondKey[2] = (char) (showSecondKey[4] ^ 5);
        // XOR with 0 copies a character, so slots 14 and 9 end up holding the same char.
        showSecondKey[14] = (char) (showSecondKey[9] ^ 0);
        showSecondKey[13] = (char) (showSecondKey[4] ^ 2);
        showSecondKey[10] = (char) (showSecondKey[4] ^ 0x16);
        showSecondKey[6] = (char) (showSecondKey[16] ^ 0);
        showSecondKey[1] = (char) (showSecondKey[12] ^ 0xb);
        showSecondKey[0] = (char) (showSecondKey[8] ^ 0xd);
        showSecondKey[7] = (char) (showSecondKey[8] ^ 0x3b);
        // Follows the same rule as the count-daily read: a missing or non-numeric value leaves the
        // shared integer fallback in the field.
        splashEndCardTKInfo.endCardShowSecond = jSONObject.optInt(new String(showSecondKey).intern(), defaultShowSecond);
        // Four characters built the same way; their text becomes the boolean fallback for the
        // full-screen-click flag.
        char[] fullScreenClickDefaultChars = new char[4];
        fullScreenClickDefaultChars[3] = (char) (0x5f4 ^ 0x591);
        fullScreenClickDefaultChars[1] = (char) (fullScreenClickDefaultChars[3] ^ 0x17);
        fullScreenClickDefaultChars[0] = (char) (fullScreenClickDefaultChars[3] ^ 0x11);
        fullScreenClickDefaultChars[2] = (char) (fullScreenClickDefaultChars[3] ^ 0x10);
        String fullScreenClickDefaultText = new String(fullScreenClickDefaultChars).intern();
        // new Boolean(String) is true only when the text equals "true" ignoring case, and false
        // for any other text, so this fallback can never throw.
        boolean defaultFullScreenClick = new Boolean(fullScreenClickDefaultText);
        char[] fullScreenClickKey = new char[22];
        fullScreenClickKey[19] = (char) (0x15f1 ^ 0x1598);
        fullScreenClickKey[13] = (char) (fullScreenClickKey[19] ^ 0x1b);
        fullScreenClickKey[5] = (char) (fullScreenClickKey[13] ^ 0);
        fullScreenClickKey[10] = (char) (fullScreenClickKey[19] ^ 5);
        fullScreenClickKey[14] = (char) (fullScreenClickKey[13] ^ 0x17);
        fullScreenClickKey[18] = (char) (fullScreenClickKey[19] ^ 5);
        fullScreenClickKey[12] = (char) (fullScreenClickKey[19] ^ 0xa);
        fullScreenClickKey[3] = (char) (fullScreenClickKey[5] ^ 0x31);
        fullScreenClickKey[15] = (char) (fullScreenClickKey[12] ^ 6);
        fullScreenClickKey[21] = (char) (fullScreenClickKey[3] ^ 0x28);
        fullScreenClickKey[4] = (char) (fullScreenClickKey[3] ^ 0x22);
        fullScreenClickKey[9] = (char) (fullScreenClickKey[14] ^ 9);
        fullScreenClickKey[8] = (char) (fullScreenClickKey[4] ^ 0x14);
        fullScreenClickKey[16] = (char) (fullScreenClickKey[21] ^ 5);
        fullScreenClickKey[11] = (char) (fullScreenClickKey[8] ^ 0x26);
        fullScreenClickKey[6] = (char) (fullScreenClickKey[12] ^ 7);
        fullScreenClickKey[1] = (char) (fullScreenClickKey[6] ^ 0xa);
        fullScreenClickKey[7] = (char) (fullScreenClickKey[3] ^ 5);
        fullScreenClickKey[20] = (char) (fullScreenClickKey[16] ^ 0xd);
        fullScreenClickKey[17] = (char) (fullScreenClickKey[16] ^ 0x2d);
        fullScreenClickKey[0] = (char) (fullScreenClickKey[3] ^ 0x26);
        fullScreenClickKey[2] = (char) (fullScreenClickKey[20] ^ 7);
        // optBoolean accepts a JSON boolean or the strings "true"/"false" in any case; anything
        // else, or a missing key, gives the fallback.
        splashEndCardTKInfo.endCardFullScreenClick = jSONObject.optBoolean(new String(fullScreenClickKey).intern(), defaultFullScreenClick);
        // Five characters forming the text of the show-count-down fallback, which the same Boolean
        // rule as above converts.
        char[] showCountDownDefaultChars = new char[5];
        showCountDownDefaultChars[4] = (char) (0x10d6 ^ 0x10b3);
        showCountDownDefaultChars[2] = (char) (showCountDownDefaultChars[4] ^ 9);
        showCountDownDefaultChars[0] = (char) (showCountDownDefaultChars[2] ^ 0xa);
        showCountDownDefaultChars[3] = (char) (showCountDownDefaultChars[0] ^ 0x15);
        showCountDownDefaultChars[1] = (char) (showCountDownDefaultChars[2] ^ 0xd);
        String showCountDownDefaultText = new String(showCountDownDefaultChars).intern();
        boolean defaultShowCountDown = new Boolean(showCountDownDefaultText);
        char[] showCountDownKey = new char[20];
        // Both operands share the same upper sixteen bits, so the XOR cancels them and the (char)
        // cast keeps a value within char range.
        showCountDownKey[18] = (char) (0xffffc60a ^ 0xffffc67d);
        showCountDownKey[2] = (char) (showCountDownKey[18] ^ 0x13);
        showCountDownKey[12] = (char) (showCountDownKey[2] ^ 0xb);
        showCountDownKey[16] = (char) (showCountDownKey[2] ^ 0x20);
        showCountDownKey[13] = (char) (showCountDownKey[16] ^ 0x31);
        showCountDownKey[10] = (char) (showCountDownKey[16] ^ 0x33);
        showCountDownKey[9] = (char) (showCountDownKey[16] ^ 0x2b);
        showCountDownKey[1] = (char) (showCountDownKey[13] ^ 0x1b);
        showCountDownKey[11] = (char) (showCountDownKey[10] ^ 0x34);
        showCountDownKey[7] = (char) (showCountDownKey[18] ^ 0x24);
        showCountDownKey[6] = (char) (showCountDownKey[9] ^ 0xb);
        showCountDownKey[3] = (char) (showCountDownKey[1] ^ 0x2d);
        showCountDownKey[8] = (char) (showCountDownKey[12] ^ 7);
        showCountDownKey[0] = (char) (showCountDownKey[2] ^ 1);
        showCountDownKey[4] = (char) (showCountDownKey[16] ^ 0x25);
        showCountDownKey[19] = (char) (showCountDownKey[12] ^ 1);
        showCountDownKey[14] = (char) (showCountDownKey[19] ^ 0);
        showCountDownKey[5] = (char) (showCountDownKey[14] ^ 0x1c);
        showCountDownKey[17] = (char) (showCountDownKey[5] ^ 0x1d);
        showCountDownKey[15] = (char) (showCountDownKey[3] ^ 0x37);
        // This is the last field read; nothing is returned because the model itself carries the
        // result.
        splashEndCardTKInfo.endCardShowCountDown = jSONObject.optBoolean(new String(showCountDownKey).intern(), defaultShowCountDown);
    }

    /**
     * Writes the four fields in the same order the parser reads them, with no check on their
     * values, so zero or false is written like any other value.
     */
    private static JSONObject writeFields(AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo, JSONObject jSONObject) {
        // Passing null gives the caller a fresh object; otherwise the caller's own object is
        // filled and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each key here is rebuilt from its own seed and XOR chain rather than shared with
        // parseFields. A key changed in one helper must also be changed in the other, or a value
        // written here will not be read back.
        char[] countDailyKey = new char[17];
        countDailyKey[11] = (char) (0x54f5 ^ 0x5481);
        countDailyKey[8] = (char) (countDailyKey[11] ^ 0x1b);
        countDailyKey[0] = (char) (countDailyKey[8] ^ 0xa);
        countDailyKey[14] = (char) (countDailyKey[0] ^ 0xc);
        countDailyKey[7] = (char) (countDailyKey[11] ^ 0x37);
        countDailyKey[5] = (char) (countDailyKey[0] ^ 0x17);
        countDailyKey[6] = (char) (countDailyKey[7] ^ 0x27);
        countDailyKey[2] = (char) (countDailyKey[8] ^ 0xb);
        countDailyKey[15] = (char) (countDailyKey[6] ^ 8);
        countDailyKey[16] = (char) (countDailyKey[7] ^ 0x3a);
        countDailyKey[10] = (char) (countDailyKey[0] ^ 0xb);
        countDailyKey[1] = (char) (countDailyKey[2] ^ 0xa);
        countDailyKey[12] = (char) (countDailyKey[1] ^ 0x2a);
        countDailyKey[3] = (char) (countDailyKey[12] ^ 7);
        countDailyKey[9] = (char) (countDailyKey[3] ^ 0x36);
        countDailyKey[4] = (char) (countDailyKey[7] ^ 0x22);
        countDailyKey[13] = (char) (countDailyKey[1] ^ 0xf);
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, new String(countDailyKey).intern(), splashEndCardTKInfo.endCardCountDaily);
        char[] showSecondKey = new char[17];
        showSecondKey[14] = (char) (0x678d ^ 0x67e2);
        showSecondKey[7] = (char) (showSecondKey[14] ^ 0x3c);
        showSecondKey[16] = (char) (showSecondKey[14] ^ 0xb);
        showSecondKey[10] = (char) (showSecondKey[16] ^ 0x13);
        showSecondKey[12] = (char) (showSecondKey[14] ^ 0xa);
        showSecondKey[0] = (char) (showSecondKey[16] ^ 1);
        showSecondKey[9] = (char) (showSecondKey[0] ^ 0xa);
        showSecondKey[1] = (char) (showSecondKey[0] ^ 0xb);
        showSecondKey[8] = (char) (showSecondKey[12] ^ 0xd);
        showSecondKey[2] = (char) (showSecondKey[0] ^ 1);
        showSecondKey[5] = (char) (showSecondKey[10] ^ 5);
        showSecondKey[4] = (char) (showSecondKey[5] ^ 0x13);
        showSecondKey[15] = (char) (showSecondKey[5] ^ 0x1c);
        showSecondKey[11] = (char) (showSecondKey[4] ^ 0x32);
        showSecondKey[13] = (char) (showSecondKey[7] ^ 0x30);
        showSecondKey[3] = (char) (showSecondKey[4] ^ 0x22);
        showSecondKey[6] = (char) (showSecondKey[8] ^ 0xc);
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, new String(showSecondKey).intern(), splashEndCardTKInfo.endCardShowSecond);
        char[] fullScreenClickKey = new char[22];
        // Same sign-cancelling seed as in parseFields: the shared upper bits vanish under XOR
        // before the char cast.
        fullScreenClickKey[6] = (char) (0xffff81d8 ^ 0xffff81bc);
        fullScreenClickKey[3] = (char) (fullScreenClickKey[6] ^ 0x27);
        fullScreenClickKey[14] = (char) (fullScreenClickKey[3] ^ 0x26);
        fullScreenClickKey[16] = (char) (fullScreenClickKey[14] ^ 0xb);
        fullScreenClickKey[12] = (char) (fullScreenClickKey[3] ^ 0x20);
        // XOR with 0 makes slot 17 a copy of slot 3.
        fullScreenClickKey[17] = (char) (fullScreenClickKey[3] ^ 0);
        fullScreenClickKey[8] = (char) (fullScreenClickKey[14] ^ 0x10);
        fullScreenClickKey[5] = (char) (fullScreenClickKey[14] ^ 0x17);
        fullScreenClickKey[21] = (char) (fullScreenClickKey[3] ^ 0x28);
        fullScreenClickKey[2] = (char) (fullScreenClickKey[6] ^ 0);
        fullScreenClickKey[9] = (char) (fullScreenClickKey[5] ^ 0x1e);
        fullScreenClickKey[13] = (char) (fullScreenClickKey[9] ^ 0x1e);
        fullScreenClickKey[10] = (char) (fullScreenClickKey[16] ^ 2);
        fullScreenClickKey[19] = (char) (fullScreenClickKey[13] ^ 0x1b);
        fullScreenClickKey[0] = (char) (fullScreenClickKey[17] ^ 0x26);
        fullScreenClickKey[1] = (char) (fullScreenClickKey[3] ^ 0x2d);
        fullScreenClickKey[20] = (char) (fullScreenClickKey[9] ^ 0xf);
        fullScreenClickKey[4] = (char) (fullScreenClickKey[5] ^ 0x13);
        fullScreenClickKey[15] = (char) (fullScreenClickKey[3] ^ 0x26);
        fullScreenClickKey[11] = (char) (fullScreenClickKey[1] ^ 0x3d);
        fullScreenClickKey[18] = (char) (fullScreenClickKey[16] ^ 2);
        fullScreenClickKey[7] = (char) (fullScreenClickKey[11] ^ 0x15);
        // The boolean is written whether it is true or false, so the output always carries this
        // key.
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, new String(fullScreenClickKey).intern(), splashEndCardTKInfo.endCardFullScreenClick);
        char[] showCountDownKey = new char[20];
        showCountDownKey[1] = (char) (0x6187 ^ 0x61e9);
        showCountDownKey[11] = (char) (showCountDownKey[1] ^ 0x2d);
        showCountDownKey[12] = (char) (showCountDownKey[1] ^ 1);
        showCountDownKey[5] = (char) (showCountDownKey[12] ^ 0x1d);
        showCountDownKey[9] = (char) (showCountDownKey[11] ^ 0x2c);
        showCountDownKey[19] = (char) (showCountDownKey[1] ^ 0);
        showCountDownKey[10] = (char) (showCountDownKey[9] ^ 0x18);
        showCountDownKey[17] = (char) (showCountDownKey[1] ^ 1);
        showCountDownKey[16] = (char) (showCountDownKey[19] ^ 0x2a);
        showCountDownKey[6] = (char) (showCountDownKey[10] ^ 0x13);
        showCountDownKey[14] = (char) (showCountDownKey[12] ^ 1);
        showCountDownKey[7] = (char) (showCountDownKey[11] ^ 0x10);
        showCountDownKey[18] = (char) (showCountDownKey[5] ^ 5);
        showCountDownKey[13] = (char) (showCountDownKey[11] ^ 0x36);
        showCountDownKey[3] = (char) (showCountDownKey[1] ^ 0x2d);
        showCountDownKey[15] = (char) (showCountDownKey[3] ^ 0x37);
        showCountDownKey[8] = (char) (showCountDownKey[10] ^ 0x1f);
        showCountDownKey[4] = (char) (showCountDownKey[19] ^ 0xf);
        showCountDownKey[2] = (char) (showCountDownKey[17] ^ 0xb);
        showCountDownKey[0] = (char) (showCountDownKey[14] ^ 0xb);
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, new String(showCountDownKey).intern(), splashEndCardTKInfo.endCardShowCountDown);
        // Returns the object that was filled, which is the caller's own instance when one was
        // passed in.
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if a model of another type is passed; the JSON may be
        // null, which parseFields treats as nothing to read.
        parseFields((AdMatrixInfo.SplashEndCardTKInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Same cast rule as parseJson; the returned object is whatever writeFields filled, never
        // null.
        return writeFields((AdMatrixInfo.SplashEndCardTKInfo) jsonModel, jSONObject);
    }
}
