/*
 * Converts a feed error monitoring record between FeedErrorInfo and JSON, using three long fields:
 * material type, width and feed type. parseJson and toJson cast the shared JsonModel argument to
 * FeedErrorInfo and hand it to a reader that always overwrites all three fields, or to a writer
 * that outputs only the non-zero ones. Keys are rebuilt from char arrays and interned on every
 * call, so nothing is cached between calls. Zero is both the value optLong gives for a missing key
 * and the value the writer skips, so zero serves as "unset" in both directions.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feed.monitor.FeedErrorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

public final class FeedErrorInfoConverter implements JsonConverter {

    /**
     * A null src returns at once, and target keeps its previous values.
     */
    private static void readErrorFields(FeedErrorInfo target, JSONObject src) {
        if (src == null) return;
        // JSON keys are assembled from XOR-encoded characters
        char[] keyChars = new char[13];
        // Each slot is filled from one set earlier, so reordering these lines would change the
        // 13-character key that results.
        keyChars[2] = (char) (0x2089 ^ 0x20fd);
        keyChars[0] = (char) (keyChars[2] ^ 0x19);
        keyChars[8] = (char) (keyChars[0] ^ 0x32);
        keyChars[5] = (char) (keyChars[2] ^ 0x1d);
        keyChars[11] = (char) (keyChars[2] ^ 4);
        keyChars[6] = (char) (keyChars[11] ^ 0x11);
        keyChars[12] = (char) (keyChars[8] ^ 0x3a);
        keyChars[9] = (char) (keyChars[12] ^ 0x11);
        keyChars[1] = (char) (keyChars[5] ^ 8);
        keyChars[4] = (char) (keyChars[1] ^ 0x13);
        keyChars[3] = (char) (keyChars[6] ^ 4);
        keyChars[10] = (char) (keyChars[4] ^ 0xb);
        keyChars[7] = (char) (keyChars[10] ^ 0x15);
        // optLong gives 0 when the key is absent or its value cannot be read as a number.
        target.materialType = src.optLong(new String(keyChars).intern());
        // A new array is made for each key because the keys differ in length: 13, 5 and 9
        // characters.
        keyChars = new char[5];
        keyChars[2] = (char) (0xb48 ^ 0xb2c);
        keyChars[4] = (char) (keyChars[2] ^ 0xc);
        keyChars[3] = (char) (keyChars[4] ^ 0x1c);
        keyChars[0] = (char) (keyChars[3] ^ 3);
        keyChars[1] = (char) (keyChars[0] ^ 0x1e);
        target.width = src.optLong(new String(keyChars).intern());
        keyChars = new char[9];
        keyChars[0] = (char) (0x48b7 ^ 0x48d1);
        keyChars[7] = (char) (keyChars[0] ^ 0x16);
        keyChars[8] = (char) (keyChars[7] ^ 0x15);
        keyChars[4] = (char) (keyChars[7] ^ 0x2f);
        keyChars[2] = (char) (keyChars[0] ^ 3);
        keyChars[3] = (char) (keyChars[7] ^ 0x14);
        keyChars[1] = (char) (keyChars[4] ^ 0x3a);
        keyChars[6] = (char) (keyChars[3] ^ 0x1d);
        keyChars[5] = (char) (keyChars[4] ^ 0x2b);
        // feedType follows the same rule: a missing or unreadable value becomes 0.
        target.feedType = src.optLong(new String(keyChars).intern());
    }

    /**
     * Creates a new JSONObject when dest is null and returns whichever object it filled, so the
     * return value is the one to keep.
     */
    private static JSONObject writeErrorFields(FeedErrorInfo src, JSONObject dest) {
        if (dest == null) dest = new JSONObject();
        // Zero counts as unset. For example, materialType 0, width 320 and feedType 0 produce an
        // object with only the width entry.
        if (src.materialType != 0) {
            char[] keyChars = new char[13];
            keyChars[10] = (char) (0x2e03 ^ 0x2e7a);
            keyChars[5] = (char) (keyChars[10] ^ 0x10);
            keyChars[7] = (char) (keyChars[10] ^ 0x15);
            keyChars[11] = (char) (keyChars[5] ^ 0x19);
            keyChars[0] = (char) (keyChars[5] ^ 4);
            keyChars[6] = (char) (keyChars[11] ^ 0x11);
            keyChars[12] = (char) (keyChars[5] ^ 0xc);
            keyChars[4] = (char) (keyChars[0] ^ 0x1f);
            keyChars[3] = (char) (keyChars[5] ^ 0xc);
            keyChars[9] = (char) (keyChars[0] ^ 0x19);
            keyChars[1] = (char) (keyChars[6] ^ 0);
            keyChars[8] = (char) (keyChars[12] ^ 0x3a);
            keyChars[2] = (char) (keyChars[9] ^ 0);
            JsonUtils.putValue(dest, new String(keyChars).intern(), src.materialType);
        }
        // The width key is built here from its own char sequence, separate from the reader's, in
        // the same dependent order.
        if (src.width != 0) {
            char[] keyChars = new char[5];
            keyChars[1] = (char) (0xffffb90e ^ 0xffffb967);
            keyChars[0] = (char) (keyChars[1] ^ 0x1e);
            keyChars[3] = (char) (keyChars[0] ^ 3);
            keyChars[4] = (char) (keyChars[3] ^ 0x1c);
            keyChars[2] = (char) (keyChars[1] ^ 0xd);
            JsonUtils.putValue(dest, new String(keyChars).intern(), src.width);
        }
        // A feedType of 0 is left out, in the same way as the other two fields.
        if (src.feedType != 0) {
            char[] keyChars = new char[9];
            keyChars[5] = (char) (0xffff92fd ^ 0xffff9289);
            keyChars[7] = (char) (keyChars[5] ^ 4);
            keyChars[4] = (char) (keyChars[5] ^ 0x2b);
            keyChars[2] = (char) (keyChars[5] ^ 0x11);
            keyChars[1] = (char) (keyChars[7] ^ 0x15);
            keyChars[8] = (char) (keyChars[5] ^ 0x11);
            keyChars[6] = (char) (keyChars[7] ^ 9);
            keyChars[0] = (char) (keyChars[5] ^ 0x12);
            keyChars[3] = (char) (keyChars[7] ^ 0x14);
            JsonUtils.putValue(dest, new String(keyChars).intern(), src.feedType);
        }
        return dest;
    }

    /**
     * Throws ClassCastException for any model that is not a FeedErrorInfo.
     */
    @Override
    public final void parseJson(JsonModel target, JSONObject src) {
        FeedErrorInfo castTarget = (FeedErrorInfo) target;
        readErrorFields(castTarget, src);
    }

    @Override
    public final JSONObject toJson(JsonModel src, JSONObject dest) {
        FeedErrorInfo castSrc = (FeedErrorInfo) src;
        return writeErrorFields(castSrc, dest);
    }
}
