/*
 * Converts the feed slide configuration between FeedSlideConf and JSON, using two int fields: a
 * maximum range and a minimum range. parseJson and toJson cast to FeedSlideConf and call the
 * private reader or writer, and each of these builds its 8-character keys from char arrays at run
 * time. The reader overwrites both fields, using 0 when a key is absent. The writer skips any
 * field equal to 0, so 0 means unset in both directions.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.FeedSlideConf;

import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

public final class FeedSlideConfConverter implements JsonConverter {

    /**
     * A null src returns early, and both ranges keep their earlier values.
     */
    private static void readSlideFields(FeedSlideConf target, JSONObject src) {
        if (src == null) return;
        // JSON keys are assembled from XOR-encoded characters
        char[] keyChars = new char[8];
        // Each slot is computed from one set before it, so these statements must keep their order.
        keyChars[6] = (char) (0xffff9a68 ^ 0xffff9a0f);
        keyChars[7] = (char) (keyChars[6] ^ 2);
        keyChars[3] = (char) (keyChars[6] ^ 0x35);
        keyChars[5] = (char) (keyChars[6] ^ 9);
        keyChars[4] = (char) (keyChars[3] ^ 0x33);
        keyChars[0] = (char) (keyChars[6] ^ 0xa);
        keyChars[1] = (char) (keyChars[3] ^ 0x33);
        keyChars[2] = (char) (keyChars[5] ^ 0x16);
        // optInt returns 0 for a missing key and cuts a non-integer number short, so 2.7 becomes
        // 2.
        target.maxRange = src.optInt(new String(keyChars).intern());
        keyChars = new char[8];
        keyChars[2] = (char) (0x6756 ^ 0x6738);
        keyChars[0] = (char) (keyChars[2] ^ 3);
        keyChars[1] = (char) (keyChars[0] ^ 4);
        keyChars[7] = (char) (keyChars[1] ^ 0xc);
        keyChars[4] = (char) (keyChars[7] ^ 4);
        keyChars[6] = (char) (keyChars[2] ^ 9);
        keyChars[3] = (char) (keyChars[1] ^ 0x3b);
        keyChars[5] = (char) (keyChars[3] ^ 0x3c);
        // minRange is read the same way, with its own key built just above.
        target.minRange = src.optInt(new String(keyChars).intern());
    }

    /**
     * Returns dest after filling it, creating it first if it is null.
     */
    private static JSONObject writeSlideFields(FeedSlideConf src, JSONObject dest) {
        if (dest == null) dest = new JSONObject();
        // Example: maxRange 5 with minRange 0 produces a single entry, because minRange is skipped
        // as unset.
        if (src.maxRange != 0) {
            char[] keyChars = new char[8];
            keyChars[7] = (char) (0xffffef94 ^ 0xffffeff1);
            keyChars[5] = (char) (keyChars[7] ^ 0xb);
            keyChars[1] = (char) (keyChars[5] ^ 0xf);
            keyChars[4] = (char) (keyChars[1] ^ 0);
            keyChars[3] = (char) (keyChars[5] ^ 0x3c);
            keyChars[0] = (char) (keyChars[5] ^ 3);
            keyChars[2] = (char) (keyChars[7] ^ 0x1d);
            keyChars[6] = (char) (keyChars[4] ^ 6);
            JsonUtils.putValue(dest, new String(keyChars).intern(), src.maxRange);
        }
        // The minimum follows the same rule: 0 is never written.
        if (src.minRange != 0) {
            char[] keyChars = new char[8];
            keyChars[0] = (char) (0xffffcd66 ^ 0xffffcd0b);
            keyChars[1] = (char) (keyChars[0] ^ 4);
            keyChars[6] = (char) (keyChars[1] ^ 0xe);
            keyChars[5] = (char) (keyChars[1] ^ 7);
            keyChars[7] = (char) (keyChars[6] ^ 2);
            keyChars[3] = (char) (keyChars[0] ^ 0x3f);
            keyChars[2] = (char) (keyChars[7] ^ 0xb);
            keyChars[4] = (char) (keyChars[7] ^ 4);
            JsonUtils.putValue(dest, new String(keyChars).intern(), src.minRange);
        }
        return dest;
    }

    /**
     * Throws ClassCastException if the model is not a FeedSlideConf.
     */
    @Override
    public final void parseJson(JsonModel target, JSONObject src) {
        FeedSlideConf castTarget = (FeedSlideConf) target;
        readSlideFields(castTarget, src);
    }

    @Override
    public final JSONObject toJson(JsonModel src, JSONObject dest) {
        FeedSlideConf castSrc = (FeedSlideConf) src;
        return writeSlideFields(castSrc, dest);
    }
}
