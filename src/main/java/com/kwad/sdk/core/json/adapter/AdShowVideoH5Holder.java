/*
 * Converts an AdInfo.AdShowVideoH5Info to and from an org.json JSONObject, covering one int field
 * and three boolean fields. Callers use the JsonConverter methods parseJson and toJson, which cast
 * the JsonModel and hand it to the private static helpers. Each JSON key is built at run time in a
 * char array: one element comes from XOR-ing two constants, and every other element comes from
 * XOR-ing an earlier element with a small value. The array then becomes an interned String.
 * Reading falls back to 0 or false when a key is absent, and writing skips any field still at 0 or
 * false.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Has no fields and keeps no state between calls, so one instance can serve any number of
 * conversions.
 */
public final class AdShowVideoH5Holder implements JsonConverter {
    /**
     * Fills info in place. Every field read here is assigned even when its key is absent, because
     * optInt and optBoolean then return 0 and false, so earlier values in info are not kept.
     */
    private static void parseFromJson(AdInfo.AdShowVideoH5Info info, JSONObject jSONObject) {
        // A null object leaves info exactly as it was, rather than resetting its fields to
        // defaults.
        if (jSONObject == null) {
            return;
        }
        // All twelve slots, index 0 to 11, are assigned exactly once. Each assignment reads only
        // elements set by earlier lines, so reordering these statements would read an unset
        // element, which is the char 0, and produce a different key.
        char[] showPageTypeKey = new char[12];
        // XOR of two ints gives an int, and the (char) cast keeps only its low 16 bits; this root
        // element then feeds elements 8, 4, 6 and 2.
        showPageTypeKey[10] = (char) (0x171f ^ 0x176f);
        showPageTypeKey[8] = (char) (showPageTypeKey[10] ^ '$');
        showPageTypeKey[4] = (char) (' ' ^ showPageTypeKey[10]);
        showPageTypeKey[1] = (char) (showPageTypeKey[4] ^ '8');
        showPageTypeKey[6] = (char) ((char) (showPageTypeKey[10] ^ 23));
        showPageTypeKey[7] = (char) ((char) (showPageTypeKey[1] ^ 13));
        showPageTypeKey[3] = (char) (showPageTypeKey[8] ^ '#');
        showPageTypeKey[11] = (char) (showPageTypeKey[6] ^ 2);
        showPageTypeKey[0] = (char) (showPageTypeKey[11] ^ 22);
        showPageTypeKey[2] = (char) (showPageTypeKey[10] ^ 31);
        showPageTypeKey[9] = (char) ((char) (showPageTypeKey[0] ^ 10));
        showPageTypeKey[5] = (char) (showPageTypeKey[11] ^ 4);
        // optInt yields 0 when the key is missing or its value cannot be read as a number.
        info.showPageType = jSONObject.optInt(new String(showPageTypeKey).intern());
        // Same construction for a 17-char key; element 4 is the root, and each of the 17 slots is
        // written once, after the elements it reads.
        char[] videoAutoLoopKey = new char[17];
        videoAutoLoopKey[4] = (char) (0x3724 ^ 0x374b);
        videoAutoLoopKey[7] = (char) ((char) (videoAutoLoopKey[4] ^ 27));
        videoAutoLoopKey[16] = (char) (videoAutoLoopKey[4] ^ 'Z');
        videoAutoLoopKey[10] = (char) (videoAutoLoopKey[7] ^ 27);
        videoAutoLoopKey[13] = (char) (videoAutoLoopKey[7] ^ '5');
        videoAutoLoopKey[3] = (char) (videoAutoLoopKey[13] ^ '$');
        videoAutoLoopKey[12] = (char) (videoAutoLoopKey[4] ^ 31);
        // XOR with 0 copies element 10, so elements 10 and 11 hold the same char.
        videoAutoLoopKey[11] = (char) (videoAutoLoopKey[10] ^ 0);
        videoAutoLoopKey[6] = (char) ((char) (videoAutoLoopKey[3] ^ 16));
        videoAutoLoopKey[8] = (char) ((char) (videoAutoLoopKey[13] ^ '.'));
        videoAutoLoopKey[2] = (char) (videoAutoLoopKey[8] ^ 11);
        videoAutoLoopKey[9] = (char) ((char) (videoAutoLoopKey[16] ^ 'y'));
        videoAutoLoopKey[14] = (char) (videoAutoLoopKey[13] ^ '5');
        videoAutoLoopKey[0] = (char) (videoAutoLoopKey[14] ^ 2);
        videoAutoLoopKey[5] = (char) (videoAutoLoopKey[0] ^ '7');
        videoAutoLoopKey[15] = (char) (videoAutoLoopKey[12] ^ '8');
        videoAutoLoopKey[1] = (char) ((char) (videoAutoLoopKey[2] ^ 13));
        // optBoolean gives false for a missing key, so an absent flag and an explicit false look
        // the same to callers.
        info.videoAutoLoopAtH5 = jSONObject.optBoolean(new String(videoAutoLoopKey).intern());
        char[] videoMutedKey = new char[14];
        // Both constants are negative ints with identical upper bits, which cancel in the XOR and
        // leave a value that fits the char cast without loss.
        videoMutedKey[2] = (char) (0xffff8e3c ^ 0xffff8e58);
        videoMutedKey[5] = (char) ((char) (videoMutedKey[2] ^ 41));
        videoMutedKey[10] = (char) ((char) (videoMutedKey[2] ^ 37));
        videoMutedKey[11] = (char) (videoMutedKey[10] ^ '5');
        videoMutedKey[9] = (char) ((char) (videoMutedKey[10] ^ 37));
        videoMutedKey[6] = (char) (videoMutedKey[9] ^ 17);
        videoMutedKey[13] = (char) (videoMutedKey[11] ^ 'A');
        videoMutedKey[7] = (char) ((char) (videoMutedKey[6] ^ 1));
        videoMutedKey[1] = (char) ((char) (videoMutedKey[9] ^ 13));
        videoMutedKey[12] = (char) (videoMutedKey[13] ^ '}');
        videoMutedKey[8] = (char) (videoMutedKey[5] ^ '(');
        videoMutedKey[0] = (char) (videoMutedKey[9] ^ 18);
        videoMutedKey[4] = (char) ((char) (videoMutedKey[5] ^ '\"'));
        videoMutedKey[3] = (char) ((char) (videoMutedKey[1] ^ '\f'));
        info.videoMutedAtH5 = jSONObject.optBoolean(new String(videoMutedKey).intern());
        // Fourteen slots rooted at element 4; element 11 must be set before elements 7, 6, 3 and
        // 10, which are derived from it.
        char[] videoClickKey = new char[14];
        videoClickKey[4] = (char) (0x146c ^ 0x1403);
        videoClickKey[5] = (char) (videoClickKey[4] ^ ',');
        videoClickKey[9] = (char) (videoClickKey[5] ^ '(');
        videoClickKey[11] = (char) (videoClickKey[5] ^ '7');
        videoClickKey[7] = (char) (videoClickKey[11] ^ 29);
        videoClickKey[6] = (char) (videoClickKey[11] ^ 24);
        videoClickKey[2] = (char) (videoClickKey[4] ^ 11);
        videoClickKey[8] = (char) ((char) (videoClickKey[9] ^ '\b'));
        videoClickKey[0] = (char) ((char) (videoClickKey[2] ^ 18));
        videoClickKey[3] = (char) (videoClickKey[11] ^ 17);
        videoClickKey[10] = (char) (videoClickKey[11] ^ '5');
        videoClickKey[12] = (char) (videoClickKey[0] ^ '>');
        videoClickKey[1] = (char) (videoClickKey[4] ^ 6);
        videoClickKey[13] = (char) (videoClickKey[7] ^ '\\');
        info.videoClickAtH5 = jSONObject.optBoolean(new String(videoClickKey).intern());
    }

    /**
     * Adds entries to the caller's object when one is passed, otherwise to a new one, and returns
     * that same object in both cases.
     */
    private static JSONObject toJson(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only a non-zero showPageType is written. For example, 0 adds no entry, while 2 is stored
        // under the key built below.
        int i18 = adShowVideoH5Info.showPageType;
        if (i18 != 0) {
            // This key is rebuilt from its own constants and XOR chain, separately from the one in
            // parseFromJson, and is fully filled before the String is made.
            char[] cArr = new char[12];
            cArr[2] = (char) (0xffffeef3 ^ 0xffffee9c);
            cArr[0] = (char) (cArr[2] ^ 28);
            cArr[11] = (char) (cArr[2] ^ '\n');
            cArr[1] = (char) (cArr[11] ^ '\r');
            cArr[4] = (char) (cArr[1] ^ '8');
            cArr[10] = (char) (cArr[0] ^ 3);
            cArr[5] = (char) (cArr[4] ^ '1');
            cArr[7] = (char) (cArr[1] ^ '\r');
            cArr[3] = (char) (cArr[10] ^ 7);
            cArr[9] = (char) (cArr[4] ^ ')');
            cArr[8] = (char) (cArr[10] ^ '$');
            cArr[6] = (char) (cArr[1] ^ 15);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), i18);
        }
        // Booleans are written only when true. An info with all four fields at their defaults
        // therefore leaves the object unchanged.
        if (adShowVideoH5Info.videoAutoLoopAtH5) {
            char[] cArr2 = new char[17];
            cArr2[15] = (char) (0x633d ^ 0x6375);
            cArr2[2] = (char) (cArr2[15] ^ ',');
            cArr2[14] = (char) (cArr2[15] ^ '<');
            cArr2[8] = (char) (cArr2[15] ^ '\'');
            cArr2[16] = (char) (cArr2[14] ^ 'A');
            cArr2[9] = (char) (cArr2[14] ^ '8');
            cArr2[11] = (char) (cArr2[9] ^ '#');
            cArr2[5] = (char) (cArr2[16] ^ 't');
            cArr2[13] = (char) (cArr2[8] ^ '.');
            cArr2[12] = (char) (cArr2[14] ^ 4);
            cArr2[10] = (char) (cArr2[12] ^ 31);
            cArr2[7] = (char) (cArr2[10] ^ 27);
            cArr2[3] = (char) (cArr2[14] ^ 17);
            cArr2[4] = (char) (cArr2[14] ^ 27);
            cArr2[6] = (char) (cArr2[16] ^ '@');
            cArr2[0] = (char) (cArr2[6] ^ 3);
            cArr2[1] = (char) (cArr2[2] ^ 13);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), adShowVideoH5Info.videoAutoLoopAtH5);
        }
        if (adShowVideoH5Info.videoMutedAtH5) {
            char[] cArr3 = new char[14];
            cArr3[1] = (char) (21136 ^ 21241);
            cArr3[4] = (char) (cArr3[1] ^ 6);
            cArr3[2] = (char) (cArr3[1] ^ '\r');
            cArr3[3] = (char) (cArr3[2] ^ 1);
            cArr3[11] = (char) (cArr3[1] ^ 29);
            cArr3[12] = (char) (cArr3[3] ^ '-');
            cArr3[0] = (char) (cArr3[1] ^ 31);
            // XOR with 0 copies element 3 into element 8.
            cArr3[8] = (char) (cArr3[3] ^ 0);
            cArr3[5] = (char) (cArr3[1] ^ 36);
            cArr3[6] = (char) (cArr3[0] ^ 3);
            cArr3[7] = (char) (cArr3[3] ^ 17);
            cArr3[9] = (char) (cArr3[1] ^ '\r');
            cArr3[10] = (char) (cArr3[5] ^ '\f');
            cArr3[13] = (char) (cArr3[9] ^ 'Q');
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), adShowVideoH5Info.videoMutedAtH5);
        }
        if (adShowVideoH5Info.videoClickAtH5) {
            char[] cArr4 = new char[14];
            cArr4[1] = (char) (21661 ^ 21748);
            cArr4[8] = (char) (cArr4[1] ^ '\n');
            cArr4[12] = (char) (cArr4[8] ^ '+');
            cArr4[3] = (char) (cArr4[1] ^ '\f');
            cArr4[4] = (char) (cArr4[3] ^ '\n');
            cArr4[13] = (char) (cArr4[1] ^ '\\');
            cArr4[11] = (char) (cArr4[13] ^ 'A');
            cArr4[6] = (char) (cArr4[8] ^ 15);
            cArr4[7] = (char) (cArr4[4] ^ 6);
            cArr4[9] = (char) (cArr4[3] ^ 14);
            cArr4[2] = (char) (cArr4[7] ^ '\r');
            cArr4[5] = (char) (cArr4[11] ^ '7');
            cArr4[0] = (char) (cArr4[1] ^ 31);
            cArr4[10] = (char) (cArr4[1] ^ '(');
            JsonUtils.putValue(jSONObject, new String(cArr4).intern(), adShowVideoH5Info.videoClickAtH5);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any JsonModel that is not an AdShowVideoH5Info,
        // before any parsing starts.
        parseFromJson((AdInfo.AdShowVideoH5Info) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Same cast rule as parseJson. The returned object is the one passed in, or a new one when
        // null was passed.
        return toJson((AdInfo.AdShowVideoH5Info) jsonModel, jSONObject);
    }
}
