/*
 * Maps live-status info to and from a JSONObject for the JsonConverter interface: an int status,
 * watching and like counts, two long durations and two display strings. The public overrides cast
 * the JsonModel and hand off to private helpers. Reading overwrites all seven fields from the
 * JSON, and writing adds only non-zero numbers and non-null, non-empty strings. Each key is
 * rebuilt on every call from a char array filled by chained XOR steps and interned, and the reader
 * and writer each use their own chain for a given field.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Converts live status data to and from JSON; the JSON keys are assembled from encoded char arrays.
 */
public final class LiveStatusJsonParser implements JsonConverter {

    /**
     * Reads the seven fields in a fixed sequence, each under its own key chain. A null json
     * returns before any field changes, while a null info throws on the first assignment.
     */
    private static void fillFromJson(com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatusInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // Slot 0 comes from the constant pair, whose shared high bits cancel, and every other slot
        // derives from it. An XOR mask of 0 copies a slot unchanged, so slots 0 and 5 hold the
        // same character.
        char[] chars = new char[6];
        chars[0] = (char) (0x37e4 ^ 0x3797);
        chars[5] = (char) (chars[0] ^ 0);
        chars[4] = (char) (chars[0] ^ 6);
        chars[1] = (char) (chars[5] ^ 7);
        chars[3] = (char) (chars[4] ^ 1);
        chars[2] = (char) (chars[0] ^ 0x12);
        // optInt gives 0 when the status is missing or not numeric, and 0 is also the value toJson
        // treats as absent.
        info.status = json.optInt(new String(chars).intern());
        // Every right-hand side in this chain reads a slot already set above it, so the
        // assignments must stay in this order for the key to come out the same.
        char[] chars1 = new char[21];
        chars1[9] = (char) (0xffffe8a5 ^ 0xffffe8cd);
        chars1[17] = (char) (chars1[9] ^ 0x1c);
        chars1[16] = (char) (chars1[9] ^ 9);
        chars1[2] = (char) (chars1[17] ^ 0);
        chars1[7] = (char) (chars1[16] ^ 0x15);
        chars1[6] = (char) (chars1[9] ^ 9);
        chars1[12] = (char) (chars1[17] ^ 0x13);
        chars1[18] = (char) (chars1[7] ^ 0x1d);
        chars1[1] = (char) (chars1[12] ^ 8);
        chars1[8] = (char) (chars1[6] ^ 2);
        chars1[4] = (char) (chars1[18] ^ 5);
        chars1[20] = (char) (chars1[9] ^ 6);
        chars1[19] = (char) (chars1[12] ^ 8);
        chars1[10] = (char) (chars1[6] ^ 8);
        chars1[13] = (char) (chars1[7] ^ 0x30);
        chars1[11] = (char) (chars1[7] ^ 0x1a);
        chars1[15] = (char) (chars1[19] ^ 0x1d);
        chars1[14] = (char) (chars1[2] ^ 1);
        chars1[0] = (char) (chars1[18] ^ 0x1d);
        chars1[5] = (char) (chars1[6] ^ 0x36);
        chars1[3] = (char) (chars1[15] ^ 0x13);
        // optLong reads the total watching duration as a long, with 0 for a missing or non-numeric
        // value.
        info.totalWatchingDuration = json.optLong(new String(chars1).intern());
        char[] chars2 = new char[17];
        chars2[10] = (char) (0xffffdaf5 ^ 0xffffda90);
        chars2[15] = (char) (chars2[10] ^ 0xb);
        chars2[16] = (char) (chars2[15] ^ 0x1a);
        chars2[7] = (char) (chars2[15] ^ 9);
        chars2[9] = (char) (chars2[10] ^ 0x16);
        chars2[0] = (char) (chars2[16] ^ 3);
        chars2[14] = (char) (chars2[7] ^ 0x12);
        chars2[4] = (char) (chars2[9] ^ 0x1b);
        chars2[1] = (char) (chars2[0] ^ 0x16);
        chars2[13] = (char) (chars2[10] ^ 0xa);
        chars2[3] = (char) (chars2[10] ^ 6);
        chars2[11] = (char) (chars2[13] ^ 0x1d);
        chars2[8] = (char) (chars2[15] ^ 0x3b);
        chars2[12] = (char) (chars2[4] ^ 0x2b);
        chars2[5] = (char) (chars2[4] ^ 1);
        chars2[6] = (char) (chars2[7] ^ 9);
        chars2[2] = (char) (chars2[12] ^ 0x37);
        info.watchingUserCount = json.optInt(new String(chars2).intern());
        char[] chars3 = new char[24];
        chars3[5] = (char) (0x67eb ^ 0x678a);
        chars3[10] = (char) (chars3[5] ^ 2);
        chars3[19] = (char) (chars3[5] ^ 0x22);
        chars3[16] = (char) (chars3[10] ^ 0x10);
        chars3[3] = (char) (chars3[19] ^ 0x33);
        chars3[0] = (char) (chars3[3] ^ 0x14);
        chars3[6] = (char) (chars3[19] ^ 0x3a);
        chars3[11] = (char) (chars3[3] ^ 0x18);
        chars3[13] = (char) (chars3[0] ^ 0xa);
        chars3[9] = (char) (chars3[0] ^ 0x10);
        chars3[22] = (char) (chars3[6] ^ 0x17);
        chars3[14] = (char) (chars3[5] ^ 6);
        chars3[21] = (char) (chars3[22] ^ 0x1b);
        chars3[2] = (char) (chars3[14] ^ 0x14);
        chars3[23] = (char) (chars3[10] ^ 0x17);
        chars3[1] = (char) (chars3[3] ^ 0x19);
        chars3[18] = (char) (chars3[22] ^ 0x1c);
        chars3[8] = (char) (chars3[10] ^ 2);
        chars3[15] = (char) (chars3[10] ^ 0x36);
        chars3[7] = (char) (chars3[22] ^ 0x39);
        chars3[4] = (char) (chars3[1] ^ 5);
        chars3[20] = (char) (chars3[13] ^ 1);
        chars3[12] = (char) (chars3[21] ^ 0x1c);
        chars3[17] = (char) (chars3[12] ^ 0xc);
        // The result is compared with the text of JSONObject.NULL and replaced by a zero-length
        // string when equal. A null-text value is therefore stored as empty, and toJson then skips
        // it.
        info.displayWatchingUserCount = json.optString(new String(chars3).intern());
        boolean equals = JSONObject.NULL.toString().equals(info.displayWatchingUserCount);
        // This zero-length string is built once and reused below for the second display string.
        char[] chars4 = new char[0];
        String emptyString = new String(chars4).intern();
        if (equals) {
            info.displayWatchingUserCount = emptyString;
        }
        // Twelve-slot key for liveDuration. Its seed pair again has matching high bits, which
        // leaves one 16-bit char after the cast.
        char[] chars5 = new char[12];
        chars5[5] = (char) (0xffffb410 ^ 0xffffb465);
        chars5[7] = (char) (chars5[5] ^ 0x14);
        chars5[6] = (char) (chars5[7] ^ 0x13);
        chars5[1] = (char) (chars5[6] ^ 0x1b);
        chars5[9] = (char) (chars5[5] ^ 0x1c);
        chars5[10] = (char) (chars5[5] ^ 0x1a);
        chars5[3] = (char) (chars5[9] ^ 0xc);
        chars5[11] = (char) (chars5[9] ^ 7);
        chars5[0] = (char) (chars5[1] ^ 5);
        chars5[4] = (char) (chars5[0] ^ 0x28);
        chars5[2] = (char) (chars5[9] ^ 0x1f);
        chars5[8] = (char) (chars5[0] ^ 0x18);
        // A missing liveDuration reads as 0, the same value toJson leaves out.
        info.liveDuration = json.optLong(new String(chars5).intern());
        char[] chars6 = new char[13];
        chars6[10] = (char) (0x3138 ^ 0x314d);
        chars6[5] = (char) (chars6[10] ^ 6);
        chars6[11] = (char) (chars6[10] ^ 0x1b);
        chars6[3] = (char) (chars6[11] ^ 0xb);
        chars6[2] = (char) (chars6[3] ^ 0xe);
        chars6[12] = (char) (chars6[10] ^ 1);
        chars6[0] = (char) (chars6[11] ^ 2);
        chars6[8] = (char) (chars6[3] ^ 0x26);
        chars6[7] = (char) (chars6[3] ^ 0x17);
        chars6[6] = (char) (chars6[2] ^ 0xe);
        chars6[1] = (char) (chars6[0] ^ 5);
        chars6[4] = (char) (chars6[2] ^ 0x3e);
        chars6[9] = (char) (chars6[10] ^ 0x1a);
        // likeUserCount follows the same int rule as status: absent or non-numeric input gives 0.
        info.likeUserCount = json.optInt(new String(chars6).intern());
        char[] chars7 = new char[20];
        chars7[11] = (char) (0x4ef2 ^ 0x4ea7);
        chars7[10] = (char) (chars7[11] ^ 0x30);
        chars7[17] = (char) (chars7[10] ^ 0x10);
        chars7[18] = (char) (chars7[11] ^ 0x3b);
        chars7[12] = (char) (chars7[10] ^ 0x16);
        chars7[15] = (char) (chars7[10] ^ 0x26);
        chars7[14] = (char) (chars7[18] ^ 0x1c);
        chars7[8] = (char) (chars7[18] ^ 7);
        chars7[4] = (char) (chars7[17] ^ 0x19);
        chars7[19] = (char) (chars7[10] ^ 0x11);
        chars7[0] = (char) (chars7[4] ^ 8);
        chars7[3] = (char) (chars7[17] ^ 5);
        chars7[1] = (char) (chars7[0] ^ 0xd);
        chars7[13] = (char) (chars7[1] ^ 0xc);
        chars7[16] = (char) (chars7[12] ^ 0x1c);
        chars7[5] = (char) (chars7[14] ^ 0x13);
        chars7[2] = (char) (chars7[3] ^ 3);
        chars7[7] = (char) (chars7[8] ^ 0x25);
        chars7[9] = (char) (chars7[1] ^ 2);
        chars7[6] = (char) (chars7[14] ^ 0xb);
        info.displayLikeUserCount = json.optString(new String(chars7).intern());
        // Same normalization as for displayWatchingUserCount, reusing the shared zero-length
        // string. For example, a read value equal to JSONObject.NULL's text becomes zero-length,
        // so a later toJson omits that key.
        if (JSONObject.NULL.toString().equals(info.displayLikeUserCount)) {
            info.displayLikeUserCount = emptyString;
        }
    }

    /**
     * Adds entries to the given object, or to a new one when json is null, and returns it. Numeric
     * fields equal to 0 and display strings that are null or zero-length are left out, and
     * fillFromJson reads those back as 0 and zero-length text.
     */
    private static JSONObject toJson(com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatusInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Status 0 writes nothing; any other value, negative ones included, is written.
        if (info.status != 0) {
            // This key is produced by a different XOR chain from the one in fillFromJson for the
            // same field. Both chains must keep yielding the same text, or written values will not
            // read back.
            char[] chars = new char[6];
            chars[5] = (char) (0xa1c ^ 0xa6f);
            chars[3] = (char) (chars[5] ^ 7);
            chars[2] = (char) (chars[5] ^ 0x12);
            chars[4] = (char) (chars[2] ^ 0x14);
            chars[1] = (char) (chars[3] ^ 0);
            chars[0] = (char) (chars[5] ^ 0);
            JsonUtils.putValue(json, new String(chars).intern(), info.status);
        }
        // A duration of 0 is omitted, the same zero-skip rule as the int fields but on a long.
        if (info.totalWatchingDuration != 0) {
            char[] chars = new char[21];
            chars[8] = (char) (0x3ec5 ^ 0x3ea6);
            chars[0] = (char) (chars[8] ^ 0x17);
            chars[14] = (char) (chars[0] ^ 1);
            chars[20] = (char) (chars[0] ^ 0x1a);
            chars[16] = (char) (chars[0] ^ 0x15);
            chars[7] = (char) (chars[16] ^ 0x15);
            chars[6] = (char) (chars[16] ^ 0);
            chars[5] = (char) (chars[16] ^ 0x36);
            chars[12] = (char) (chars[8] ^ 4);
            chars[18] = (char) (chars[12] ^ 0xe);
            chars[4] = (char) (chars[5] ^ 0x3b);
            chars[1] = (char) (chars[8] ^ 0xc);
            chars[13] = (char) (chars[7] ^ 0x30);
            chars[11] = (char) (chars[5] ^ 0x39);
            chars[19] = (char) (chars[6] ^ 0xe);
            chars[15] = (char) (chars[8] ^ 0x11);
            chars[9] = (char) (chars[6] ^ 9);
            chars[10] = (char) (chars[6] ^ 8);
            chars[3] = (char) (chars[10] ^ 8);
            chars[2] = (char) (chars[1] ^ 0x1b);
            chars[17] = (char) (chars[8] ^ 0x17);
            JsonUtils.putValue(json, new String(chars).intern(), info.totalWatchingDuration);
        }
        if (info.watchingUserCount != 0) {
            char[] chars = new char[17];
            chars[16] = (char) (0xffff9fb0 ^ 0xffff9fc4);
            chars[15] = (char) (chars[16] ^ 0x1a);
            chars[6] = (char) (chars[15] ^ 0);
            chars[1] = (char) (chars[16] ^ 0x15);
            chars[12] = (char) (chars[1] ^ 0x22);
            chars[4] = (char) (chars[1] ^ 9);
            chars[10] = (char) (chars[16] ^ 0x11);
            chars[2] = (char) (chars[12] ^ 0x37);
            chars[13] = (char) (chars[1] ^ 0xe);
            chars[9] = (char) (chars[12] ^ 0x30);
            chars[5] = (char) (chars[9] ^ 0x1a);
            chars[14] = (char) (chars[9] ^ 6);
            chars[3] = (char) (chars[12] ^ 0x20);
            chars[11] = (char) (chars[3] ^ 0x11);
            chars[7] = (char) (chars[14] ^ 0x12);
            chars[8] = (char) (chars[12] ^ 0x16);
            chars[0] = (char) (chars[2] ^ 3);
            JsonUtils.putValue(json, new String(chars).intern(), info.watchingUserCount);
        }
        // A null display string is treated like an empty one and skipped, so after a round trip a
        // null value comes back as zero-length text.
        String displayWatchingUserCount = info.displayWatchingUserCount;
        char[] chars = new char[0];
        String emptyString = new String(chars).intern();
        // Both tests are needed: the null check guards the equals call, and the equality test
        // keeps zero-length text out of the JSON.
        if (displayWatchingUserCount != null && !info.displayWatchingUserCount.equals(emptyString)) {
            char[] chars1 = new char[24];
            chars1[13] = (char) (0x3143 ^ 0x312d);
            chars1[7] = (char) (chars1[13] ^ 0x39);
            chars1[10] = (char) (chars1[7] ^ 0x34);
            chars1[8] = (char) (chars1[13] ^ 0xf);
            chars1[18] = (char) (chars1[13] ^ 0x1c);
            chars1[15] = (char) (chars1[13] ^ 0x3b);
            chars1[9] = (char) (chars1[15] ^ 0x21);
            chars1[11] = (char) (chars1[8] ^ 9);
            chars1[14] = (char) (chars1[18] ^ 0x15);
            chars1[1] = (char) (chars1[14] ^ 0xe);
            chars1[12] = (char) (chars1[9] ^ 0x1d);
            chars1[0] = (char) (chars1[13] ^ 0xa);
            chars1[4] = (char) (chars1[1] ^ 5);
            chars1[23] = (char) (chars1[7] ^ 0x23);
            chars1[19] = (char) (chars1[0] ^ 0x27);
            chars1[17] = (char) (chars1[8] ^ 4);
            chars1[16] = (char) (chars1[10] ^ 0x10);
            chars1[21] = (char) (chars1[19] ^ 0x36);
            chars1[5] = (char) (chars1[9] ^ 0x15);
            chars1[20] = (char) (chars1[18] ^ 0x1d);
            chars1[6] = (char) (chars1[18] ^ 0xb);
            chars1[22] = (char) (chars1[15] ^ 0x3b);
            chars1[2] = (char) (chars1[16] ^ 0);
            chars1[3] = (char) (chars1[10] ^ 0x13);
            JsonUtils.putValue(json, new String(chars1).intern(), info.displayWatchingUserCount);
        }
        // liveDuration is written only when non-zero, mirroring the long read in fillFromJson.
        if (info.liveDuration != 0) {
            char[] chars1 = new char[12];
            chars1[4] = (char) (0x26ac ^ 0x26e8);
            chars1[3] = (char) (chars1[4] ^ 0x21);
            chars1[6] = (char) (chars1[4] ^ 0x36);
            chars1[1] = (char) (chars1[3] ^ 0xc);
            chars1[2] = (char) (chars1[1] ^ 0x1f);
            chars1[8] = (char) (chars1[3] ^ 0x11);
            chars1[10] = (char) (chars1[1] ^ 6);
            chars1[7] = (char) (chars1[2] ^ 0x17);
            chars1[11] = (char) (chars1[4] ^ 0x2a);
            chars1[9] = (char) (chars1[6] ^ 0x1b);
            chars1[5] = (char) (chars1[2] ^ 3);
            chars1[0] = (char) (chars1[3] ^ 9);
            JsonUtils.putValue(json, new String(chars1).intern(), info.liveDuration);
        }
        // likeUserCount is skipped at 0. For example, 15 is written under its key, while 0 leaves
        // the object without that key.
        if (info.likeUserCount != 0) {
            char[] chars1 = new char[13];
            chars1[12] = (char) (0xffffb2d4 ^ 0xffffb2a0);
            chars1[11] = (char) (chars1[12] ^ 0x1a);
            chars1[1] = (char) (chars1[11] ^ 7);
            chars1[7] = (char) (chars1[12] ^ 6);
            chars1[10] = (char) (chars1[7] ^ 7);
            chars1[4] = (char) (chars1[11] ^ 0x3b);
            chars1[6] = (char) (chars1[7] ^ 0x17);
            chars1[3] = (char) (chars1[12] ^ 0x11);
            chars1[0] = (char) (chars1[7] ^ 0x1e);
            chars1[8] = (char) (chars1[3] ^ 0x26);
            chars1[9] = (char) (chars1[11] ^ 1);
            chars1[5] = (char) (chars1[11] ^ 0x1d);
            chars1[2] = (char) (chars1[6] ^ 0xe);
            JsonUtils.putValue(json, new String(chars1).intern(), info.likeUserCount);
        }
        // Same null-or-zero-length test as for the watching display string, comparing against the
        // emptyString built above.
        if (info.displayLikeUserCount != null && !info.displayLikeUserCount.equals(emptyString)) {
            char[] chars1 = new char[20];
            chars1[9] = (char) (0x59d9 ^ 0x59b2);
            chars1[14] = (char) (chars1[9] ^ 0x19);
            chars1[7] = (char) (chars1[14] ^ 0x3e);
            chars1[17] = (char) (chars1[14] ^ 7);
            chars1[0] = (char) (chars1[14] ^ 0x16);
            chars1[15] = (char) (chars1[14] ^ 0x31);
            chars1[16] = (char) (chars1[9] ^ 4);
            chars1[6] = (char) (chars1[15] ^ 0x3a);
            chars1[18] = (char) (chars1[15] ^ 0x2d);
            chars1[1] = (char) (chars1[18] ^ 7);
            chars1[11] = (char) (chars1[15] ^ 0x16);
            chars1[5] = (char) (chars1[16] ^ 0xe);
            chars1[8] = (char) (chars1[14] ^ 0x1b);
            chars1[12] = (char) (chars1[7] ^ 0x3f);
            chars1[3] = (char) (chars1[5] ^ 0x11);
            chars1[19] = (char) (chars1[9] ^ 0x1f);
            chars1[13] = (char) (chars1[12] ^ 0x16);
            chars1[4] = (char) (chars1[19] ^ 0x18);
            chars1[10] = (char) (chars1[12] ^ 0x16);
            chars1[2] = (char) (chars1[9] ^ 0x18);
            JsonUtils.putValue(json, new String(chars1).intern(), info.displayLikeUserCount);
        }
        // Returns the instance that was filled, so a caller that passed its own object may ignore
        // the return value.
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Requires a LiveStatusInfo; any other JsonModel throws ClassCastException before the JSON
        // is touched.
        fillFromJson((com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatusInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Same cast rule. A null jsonObject yields a fresh object from the helper.
        return toJson((com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatusInfo) jsonModel, jsonObject);
    }
}
