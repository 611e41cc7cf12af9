/*
 * Maps a VideoPlayerStatus to and from a JSONObject for the JsonConverter interface, with the
 * public overrides casting the JsonModel and delegating to private static helpers. Two int fields
 * are handled. The player type defaults to 0 on read and is omitted on write when 0. The behavior
 * field falls back to a value parsed from a one-character string on read and is written
 * unconditionally. No state is shared between calls, and each key is rebuilt and interned on every
 * use.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// Reads and writes VideoPlayerStatus fields; the JSON keys are assembled from XOR-encoded chars at runtime.
public final class VideoPlayerStatusConverter implements JsonConverter {
    /**
     * A null object returns early and leaves the status unchanged.
     */
    private static void fromJson(VideoPlayerStatus videoPlayerStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[16];
        cArr[1] = (char) (0xffffe911 ^ 0xffffe947);
        cArr[3] = (char) (cArr[1] ^ 50);
        cArr[13] = (char) (cArr[1] ^ 47);
        cArr[0] = (char) (59 ^ cArr[1]);
        cArr[15] = (char) (8 ^ cArr[0]);
        cArr[14] = (char) (21 ^ cArr[15]);
        cArr[11] = (char) (22 ^ cArr[3]);
        cArr[7] = (char) (8 ^ cArr[3]);
        cArr[12] = (char) (56 ^ cArr[7]);
        cArr[6] = (char) (32 ^ cArr[14]);
        cArr[10] = (char) (21 ^ cArr[14]);
        cArr[4] = (char) (53 ^ cArr[6]);
        cArr[8] = (char) (13 ^ cArr[7]);
        cArr[9] = (char) (47 ^ cArr[1]);
        cArr[2] = (char) (16 ^ cArr[9]);
        cArr[5] = (char) (2 ^ cArr[0]);
        // optInt returns 0 when the key is missing or not numeric, the same value toJson treats as
        // unset.
        videoPlayerStatus.mVideoPlayerType = jSONObject.optInt(new String(cArr).intern());
        // The fallback for the behavior field comes from running Integer.parseInt on a
        // single-character string. It is computed on every call, before the key lookup, whether or
        // not the key is present.
        int parseInt = Integer.parseInt(new String(new char[]{(char) (0xffff936b ^ 0xffff935a)}).intern());
        char[] cArr2 = new char[20];
        cArr2[6] = (char) (0x29db ^ 0x298b);
        cArr2[9] = (char) (41 ^ cArr2[6]);
        cArr2[16] = (char) (cArr2[9] ^ 15);
        cArr2[3] = (char) (29 ^ cArr2[9]);
        cArr2[15] = (char) (23 ^ cArr2[16]);
        cArr2[8] = (char) (24 ^ cArr2[9]);
        cArr2[2] = (char) (8 ^ cArr2[8]);
        cArr2[17] = (char) (57 ^ cArr2[6]);
        cArr2[5] = (char) (cArr2[2] ^ 6);
        cArr2[18] = (char) (cArr2[2] ^ 6);
        cArr2[13] = (char) (28 ^ cArr2[9]);
        cArr2[0] = (char) (cArr2[8] ^ 12);
        cArr2[10] = (char) (1 ^ cArr2[3]);
        cArr2[7] = (char) (9 ^ cArr2[10]);
        cArr2[11] = (char) (19 ^ cArr2[8]);
        cArr2[14] = (char) (cArr2[7] ^ 4);
        cArr2[4] = (char) (cArr2[5] ^ 10);
        cArr2[19] = (char) (0 ^ cArr2[11]);
        cArr2[12] = (char) (cArr2[19] ^ 48);
        cArr2[1] = (char) (cArr2[0] ^ 59);
        // The two-argument optInt returns that fallback, not 0, when the key is absent or its
        // value cannot be read as a number.
        videoPlayerStatus.mVideoPlayerBehavior = jSONObject.optInt(new String(cArr2).intern(), parseInt);
    }

    /**
     * Writes into the supplied object, or a new one when it is null, and returns it.
     */
    private static JSONObject toJson(VideoPlayerStatus videoPlayerStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A type of 0 is omitted, and a later fromJson restores it as 0 through optInt's
        // missing-key result.
        if (videoPlayerStatus.mVideoPlayerType != 0) {
            char[] cArr = new char[16];
            cArr[5] = (char) (0x5561 ^ 0x550e);
            cArr[10] = (char) (10 ^ cArr[5]);
            cArr[13] = (char) (cArr[10] ^ 28);
            cArr[3] = (char) (cArr[5] ^ 11);
            cArr[8] = (char) (cArr[13] ^ 24);
            cArr[6] = (char) (52 ^ cArr[3]);
            cArr[2] = (char) (12 ^ cArr[10]);
            cArr[4] = (char) (cArr[13] ^ 28);
            cArr[11] = (char) (cArr[13] ^ 11);
            cArr[0] = (char) (61 ^ cArr[6]);
            cArr[7] = (char) (cArr[10] ^ 9);
            cArr[9] = (char) (cArr[0] ^ 20);
            cArr[12] = (char) (49 ^ cArr[4]);
            cArr[15] = (char) (1 ^ cArr[3]);
            cArr[1] = (char) (47 ^ cArr[9]);
            cArr[14] = (char) (21 ^ cArr[4]);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), videoPlayerStatus.mVideoPlayerType);
        }
        // The behavior field has no default check and is always written, including 0. A missing
        // key would read back as the parsed fallback rather than the stored value, so writing it
        // keeps a round trip exact.
        char[] cArr2 = new char[20];
        cArr2[14] = (char) (0x16b7 ^ 0x16df);
        cArr2[12] = (char) (cArr2[14] ^ 42);
        cArr2[16] = (char) (cArr2[12] ^ 52);
        cArr2[0] = (char) (cArr2[14] ^ 5);
        cArr2[11] = (char) (cArr2[16] ^ 4);
        cArr2[19] = (char) (cArr2[11] ^ 0);
        cArr2[10] = (char) (23 ^ cArr2[11]);
        cArr2[8] = (char) (4 ^ cArr2[10]);
        cArr2[7] = (char) (30 ^ cArr2[19]);
        cArr2[4] = (char) (8 ^ cArr2[0]);
        cArr2[18] = (char) (14 ^ cArr2[8]);
        cArr2[6] = (char) (38 ^ cArr2[16]);
        cArr2[2] = (char) (cArr2[4] ^ 12);
        cArr2[3] = (char) (22 ^ cArr2[19]);
        cArr2[13] = (char) (10 ^ cArr2[18]);
        cArr2[15] = (char) (19 ^ cArr2[19]);
        cArr2[1] = (char) (50 ^ cArr2[3]);
        cArr2[9] = (char) (21 ^ cArr2[7]);
        cArr2[17] = (char) (cArr2[18] ^ 6);
        cArr2[5] = (char) (3 ^ cArr2[7]);
        JsonUtils.putValue(jSONObject, new String(cArr2).intern(), videoPlayerStatus.mVideoPlayerBehavior);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any JsonModel that is not a VideoPlayerStatus.
        fromJson((VideoPlayerStatus) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Uses the same cast as parseJson and returns the object that the helper filled in.
        return toJson((VideoPlayerStatus) jsonModel, jSONObject);
    }
}
