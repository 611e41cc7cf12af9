/*
 * Maps a RewardWebViewInfo model to and from a JSONObject. parseJson and toJson cast the generic
 * JsonModel and hand off to readFields and writeFields, which handle the same eight fields in the
 * same order. Each JSON key is not written as a literal: it is assembled at runtime from a char
 * array filled by XOR arithmetic, then interned. Reading falls back on the optString, optInt and
 * optLong defaults. Writing skips any field still at its default (a null or empty string, or a
 * zero number), so defaults are left out of the output.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes the fields of a {@link RewardWebViewInfo} from and to JSON.
 */
public final class RewardWebViewInfoConverter implements JsonConverter {
    /**
     * Copies values from jSONObject into the model, and a null object leaves every field as it
     * was. Missing keys are not errors: optString yields an empty string and optInt/optLong yield
     * 0, so absent data overwrites any earlier values with those defaults.
     */
    private static void readFields(RewardWebViewInfo rewardWebViewInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The key is made by filling this array from one XOR seed and then XOR chains off slots
        // already set. The slots are filled out of index order, so each one must be assigned
        // before new String reads the array, or a '\0' would end up inside the key.
        char[] cArr = new char[5];
        cArr[4] = (char) (0xffffd230 ^ 0xffffd244);
        cArr[0] = (char) (cArr[4] ^ 17);
        cArr[3] = (char) (cArr[0] ^ 11);
        cArr[1] = (char) (cArr[4] ^ 2);
        cArr[2] = (char) (cArr[3] ^ 11);
        rewardWebViewInfo.event = jSONObject.optString(new String(cArr).intern());
        // optString turns a JSON null into the text "null", so that text is replaced with a
        // zero-length string. A stored string value of "null" is cleared the same way, and the
        // field becomes empty rather than holding the four letters.
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.event)) {
            char[] cArr2 = new char[0];
            rewardWebViewInfo.event = new String(cArr2).intern();
        }
        char[] cArr3 = new char[6];
        cArr3[1] = (char) (0x1bfc ^ 0x1b88);
        cArr3[3] = (char) (cArr3[1] ^ 0);
        cArr3[0] = (char) (cArr3[3] ^ 7);
        cArr3[5] = (char) (cArr3[0] ^ 0);
        cArr3[4] = (char) (cArr3[1] ^ 1);
        cArr3[2] = (char) (cArr3[0] ^ 18);
        // optInt gives 0 when the key is missing or its value cannot be read as a number, so a
        // status of 0 after parsing may mean either an explicit 0 or no data.
        rewardWebViewInfo.status = jSONObject.optInt(new String(cArr3).intern());
        char[] cArr4 = new char[3];
        cArr4[1] = (char) (0x2951 ^ 0x2923);
        cArr4[2] = (char) (cArr4[1] ^ 30);
        cArr4[0] = (char) (cArr4[1] ^ 7);
        rewardWebViewInfo.url = jSONObject.optString(new String(cArr4).intern());
        // Same "null"-text cleanup as above, so url never holds the word null taken from a JSON
        // null.
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.url)) {
            char[] cArr5 = new char[0];
            rewardWebViewInfo.url = new String(cArr5).intern();
        }
        char[] cArr6 = new char[6];
        cArr6[5] = (char) (0x3dba ^ 0x3ddf);
        cArr6[0] = (char) (cArr6[5] ^ 22);
        cArr6[3] = (char) (cArr6[5] ^ 23);
        cArr6[1] = (char) (cArr6[5] ^ 10);
        cArr6[4] = (char) (cArr6[1] ^ 12);
        cArr6[2] = (char) (cArr6[5] ^ 16);
        rewardWebViewInfo.source = jSONObject.optString(new String(cArr6).intern());
        // Each string field gets this check straight after its read. Without it, a JSON null would
        // reach callers as the literal text "null", as if it were a real value.
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.source)) {
            char[] cArr7 = new char[0];
            rewardWebViewInfo.source = new String(cArr7).intern();
        }
        char[] cArr8 = new char[8];
        cArr8[4] = (char) (0xffffac9a ^ 0xffffacff);
        cArr8[3] = (char) (cArr8[4] ^ 11);
        cArr8[1] = (char) (cArr8[3] ^ 13);
        cArr8[6] = (char) (cArr8[4] ^ 12);
        cArr8[7] = (char) (cArr8[3] ^ 10);
        cArr8[2] = (char) (cArr8[1] ^ 6);
        cArr8[0] = (char) (cArr8[1] ^ 16);
        cArr8[5] = (char) (cArr8[1] ^ 60);
        // sceneId is read as a string, so a numeric JSON value comes back as its text form, for
        // example 7 becomes "7".
        rewardWebViewInfo.sceneId = jSONObject.optString(new String(cArr8).intern());
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.sceneId)) {
            char[] cArr9 = new char[0];
            rewardWebViewInfo.sceneId = new String(cArr9).intern();
        }
        char[] cArr10 = new char[9];
        cArr10[2] = (char) (0xffffd874 ^ 0xffffd813);
        cArr10[3] = (char) (cArr10[2] ^ 2);
        cArr10[5] = (char) (cArr10[3] ^ 17);
        cArr10[0] = (char) (cArr10[5] ^ 4);
        cArr10[4] = (char) (cArr10[5] ^ 43);
        cArr10[6] = (char) (cArr10[3] ^ 28);
        cArr10[1] = (char) (cArr10[0] ^ 17);
        cArr10[8] = (char) (cArr10[3] ^ 0);
        cArr10[7] = (char) (cArr10[3] ^ 21);
        rewardWebViewInfo.pageType = jSONObject.optString(new String(cArr10).intern());
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.pageType)) {
            char[] cArr11 = new char[0];
            // pageType ends up either as read from JSON or as a zero-length string, never null,
            // once a non-null object has been parsed.
            rewardWebViewInfo.pageType = new String(cArr11).intern();
        }
        char[] cArr12 = new char[11];
        cArr12[7] = (char) (0xffffff15 ^ 0xffffff7b);
        cArr12[0] = (char) (cArr12[7] ^ 10);
        cArr12[4] = (char) (cArr12[7] ^ 26);
        cArr12[8] = (char) (cArr12[7] ^ 49);
        cArr12[5] = (char) (cArr12[7] ^ 7);
        cArr12[6] = (char) (cArr12[5] ^ 6);
        cArr12[9] = (char) (cArr12[0] ^ 9);
        cArr12[1] = (char) (cArr12[4] ^ 1);
        cArr12[3] = (char) (cArr12[0] ^ 5);
        cArr12[10] = (char) (cArr12[3] ^ 18);
        cArr12[2] = (char) (cArr12[1] ^ 7);
        // durationMs uses optLong, so values above the int range keep their size; an absent key
        // gives 0.
        rewardWebViewInfo.durationMs = jSONObject.optLong(new String(cArr12).intern());
        char[] cArr13 = new char[9];
        cArr13[7] = (char) (0xf8b ^ 0xffb);
        cArr13[0] = (char) (cArr13[7] ^ 4);
        cArr13[6] = (char) (cArr13[7] ^ 9);
        cArr13[3] = (char) (cArr13[0] ^ 17);
        cArr13[2] = (char) (cArr13[6] ^ 20);
        cArr13[5] = (char) (cArr13[3] ^ 17);
        cArr13[4] = (char) (cArr13[5] ^ 43);
        cArr13[1] = (char) (cArr13[3] ^ 12);
        cArr13[8] = (char) (cArr13[4] ^ 58);
        // timeType shares optInt's 0 default, so it can't tell "unset" apart from an explicit 0.
        rewardWebViewInfo.timeType = jSONObject.optInt(new String(cArr13).intern());
    }

    /**
     * Writes the model into jSONObject, creating one when null, and returns the object written to.
     * A field is written only when it differs from its default. Skipped fields keep whatever the
     * passed object already held under their key, because no call is made for them.
     */
    private static JSONObject writeFields(RewardWebViewInfo rewardWebViewInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = rewardWebViewInfo.event;
        char[] cArr = new char[0];
        // This zero-length string is the value every string field is compared against below; a
        // field that is null or equal to it is left out.
        String intern = new String(cArr).intern();
        // Example: event = "" or null writes nothing, while event = "click" is stored under the
        // assembled key. The null test must come first, since equals on a null field would throw.
        if (str != null && !rewardWebViewInfo.event.equals(intern)) {
            char[] cArr2 = new char[5];
            cArr2[3] = (char) (0x34e2 ^ 0x348c);
            cArr2[0] = (char) (cArr2[3] ^ 11);
            cArr2[1] = (char) (cArr2[0] ^ 19);
            cArr2[4] = (char) (cArr2[1] ^ 2);
            cArr2[2] = (char) (cArr2[0] ^ 0);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), rewardWebViewInfo.event);
        }
        // A status of 0 is treated as unset and left out. A reader relying on optInt still gets 0
        // from the missing key.
        if (rewardWebViewInfo.status != 0) {
            char[] cArr3 = new char[6];
            cArr3[5] = (char) (0xffff8c47 ^ 0xffff8c34);
            cArr3[2] = (char) (cArr3[5] ^ 18);
            cArr3[0] = (char) (cArr3[2] ^ 18);
            cArr3[1] = (char) (cArr3[0] ^ 7);
            cArr3[4] = (char) (cArr3[2] ^ 20);
            cArr3[3] = (char) (cArr3[5] ^ 7);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), rewardWebViewInfo.status);
        }
        // url, source, sceneId and pageType below follow the same null-or-empty rule as event,
        // each with its own assembled key.
        if (rewardWebViewInfo.url != null && !rewardWebViewInfo.url.equals(intern)) {
            char[] cArr4 = new char[3];
            cArr4[1] = (char) (0x65f2 ^ 0x6580);
            cArr4[2] = (char) (cArr4[1] ^ 30);
            cArr4[0] = (char) (cArr4[1] ^ 7);
            JsonUtils.putValue(jSONObject, new String(cArr4).intern(), rewardWebViewInfo.url);
        }
        if (rewardWebViewInfo.source != null && !rewardWebViewInfo.source.equals(intern)) {
            char[] cArr5 = new char[6];
            cArr5[0] = (char) (0xfffff35b ^ 0xfffff328);
            cArr5[4] = (char) (cArr5[0] ^ 16);
            cArr5[2] = (char) (cArr5[0] ^ 6);
            cArr5[5] = (char) (cArr5[2] ^ 16);
            cArr5[3] = (char) (cArr5[4] ^ 17);
            cArr5[1] = (char) (cArr5[4] ^ 12);
            JsonUtils.putValue(jSONObject, new String(cArr5).intern(), rewardWebViewInfo.source);
        }
        if (rewardWebViewInfo.sceneId != null && !rewardWebViewInfo.sceneId.equals(intern)) {
            char[] cArr6 = new char[8];
            cArr6[5] = (char) (0xffffee22 ^ 0xffffee7d);
            cArr6[1] = (char) (cArr6[5] ^ 60);
            cArr6[2] = (char) (cArr6[1] ^ 6);
            cArr6[3] = (char) (cArr6[2] ^ 11);
            cArr6[0] = (char) (cArr6[3] ^ 29);
            cArr6[4] = (char) (cArr6[2] ^ 0);
            cArr6[6] = (char) (cArr6[3] ^ 7);
            cArr6[7] = (char) (cArr6[5] ^ 59);
            JsonUtils.putValue(jSONObject, new String(cArr6).intern(), rewardWebViewInfo.sceneId);
        }
        if (rewardWebViewInfo.pageType != null && !rewardWebViewInfo.pageType.equals(intern)) {
            char[] cArr7 = new char[9];
            cArr7[1] = (char) (0xffffd41e ^ 0xffffd47f);
            cArr7[2] = (char) (cArr7[1] ^ 6);
            cArr7[7] = (char) (cArr7[1] ^ 17);
            cArr7[3] = (char) (cArr7[7] ^ 21);
            cArr7[4] = (char) (cArr7[1] ^ 62);
            cArr7[5] = (char) (cArr7[7] ^ 4);
            cArr7[0] = (char) (cArr7[4] ^ 47);
            cArr7[8] = (char) (cArr7[5] ^ 17);
            cArr7[6] = (char) (cArr7[2] ^ 30);
            JsonUtils.putValue(jSONObject, new String(cArr7).intern(), rewardWebViewInfo.pageType);
        }
        // Only a durationMs of exactly 0 is skipped; negative durations are non-zero and are
        // written.
        if (rewardWebViewInfo.durationMs != 0) {
            char[] cArr8 = new char[11];
            cArr8[7] = (char) (0xffffb393 ^ 0xffffb3fd);
            cArr8[9] = (char) (cArr8[7] ^ 3);
            cArr8[5] = (char) (cArr8[7] ^ 7);
            cArr8[0] = (char) (cArr8[7] ^ 10);
            cArr8[6] = (char) (cArr8[5] ^ 6);
            cArr8[8] = (char) (cArr8[0] ^ 59);
            cArr8[10] = (char) (cArr8[7] ^ 29);
            cArr8[3] = (char) (cArr8[5] ^ 8);
            cArr8[2] = (char) (cArr8[9] ^ 31);
            cArr8[1] = (char) (cArr8[5] ^ 28);
            cArr8[4] = (char) (cArr8[0] ^ 16);
            JsonUtils.putValue(jSONObject, new String(cArr8).intern(), rewardWebViewInfo.durationMs);
        }
        // timeType follows the same non-zero rule as status.
        if (rewardWebViewInfo.timeType != 0) {
            char[] cArr9 = new char[9];
            cArr9[0] = (char) (0xffff9591 ^ 0xffff95e5);
            cArr9[4] = (char) (cArr9[0] ^ 43);
            cArr9[7] = (char) (cArr9[4] ^ 47);
            cArr9[5] = (char) (cArr9[0] ^ 0);
            cArr9[2] = (char) (cArr9[5] ^ 25);
            cArr9[6] = (char) (cArr9[7] ^ 9);
            cArr9[3] = (char) (cArr9[4] ^ 58);
            cArr9[1] = (char) (cArr9[0] ^ 29);
            cArr9[8] = (char) (cArr9[7] ^ 21);
            JsonUtils.putValue(jSONObject, new String(cArr9).intern(), rewardWebViewInfo.timeType);
        }
        // This is the caller's object when one was passed, otherwise the one created above.
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any JsonModel that is not a RewardWebViewInfo,
        // before any field is read.
        readFields((RewardWebViewInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Same cast rule as parseJson. The result is the JSONObject writeFields filled or created.
        return writeFields((RewardWebViewInfo) jsonModel, jSONObject);
    }
}
