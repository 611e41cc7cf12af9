/*
 * Reads and writes the feed entry of the ad matrix model, which holds one nested object for
 * interaction info. The reader always sets up a new AdMatrixInfo.AdInteractionInfo and lets that
 * nested model parse its own sub-object. The writer passes the nested model to
 * JsonUtils.putJsonModel under a key built at run time. Both entry points cast the JsonModel
 * argument to AdMatrixInfo.FeedInfo first.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

public final class FeedInfoConverter implements JsonConverter {

    private static void readMatrixFields(AdMatrixInfo.FeedInfo target, JSONObject src) {
        // A null src skips everything, including the replacement of interactionInfo on the next
        // line.
        if (src == null) return;
        // Any interactionInfo left from an earlier parse is thrown away, even when the key later
        // turns out to be absent.
        target.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        // JSON key is assembled from XOR-encoded characters
        char[] keyChars = new char[15];
        // Each slot reads one assigned earlier, so the order of these 15 assignments matters.
        keyChars[8] = (char) (0xffffb7ea ^ 0xffffb783);
        keyChars[10] = (char) (keyChars[8] ^ 7);
        keyChars[9] = (char) (keyChars[8] ^ 6);
        keyChars[11] = (char) (keyChars[10] ^ 0x27);
        keyChars[5] = (char) (keyChars[10] ^ 0xf);
        keyChars[13] = (char) (keyChars[11] ^ 0x2f);
        keyChars[0] = (char) (keyChars[10] ^ 7);
        keyChars[6] = (char) (keyChars[8] ^ 0xa);
        keyChars[7] = (char) (keyChars[10] ^ 0x1a);
        keyChars[2] = (char) (keyChars[13] ^ 0x12);
        keyChars[1] = (char) (keyChars[10] ^ 0);
        keyChars[3] = (char) (keyChars[5] ^ 4);
        keyChars[4] = (char) (keyChars[7] ^ 6);
        keyChars[14] = (char) (keyChars[8] ^ 6);
        keyChars[12] = (char) (keyChars[5] ^ 0xf);
        // optJSONObject gives null when the key is missing or its value is not an object, and that
        // null is passed straight to the nested parseJson.
        target.interactionInfo.parseJson(src.optJSONObject(new String(keyChars).intern()));
    }

    private static JSONObject writeMatrixFields(AdMatrixInfo.FeedInfo src, JSONObject dest) {
        // A null dest is replaced by a new object. Unlike the other writers, there is no null or
        // zero check: the nested model is always passed to putJsonModel.
        if (dest == null) dest = new JSONObject();
        char[] keyChars = new char[15];
        keyChars[2] = (char) (0xfffff678 ^ 0xfffff60c);
        keyChars[0] = (char) (keyChars[2] ^ 0x1d);
        keyChars[4] = (char) (keyChars[2] ^ 6);
        keyChars[9] = (char) (keyChars[2] ^ 0x1b);
        keyChars[3] = (char) (keyChars[0] ^ 0xc);
        keyChars[13] = (char) (keyChars[4] ^ 0x14);
        keyChars[6] = (char) (keyChars[9] ^ 0xc);
        keyChars[7] = (char) (keyChars[4] ^ 6);
        keyChars[5] = (char) (keyChars[6] ^ 2);
        keyChars[14] = (char) (keyChars[0] ^ 6);
        keyChars[11] = (char) (keyChars[3] ^ 0x2c);
        keyChars[10] = (char) (keyChars[2] ^ 0x1a);
        keyChars[1] = (char) (keyChars[4] ^ 0x1c);
        keyChars[12] = (char) (keyChars[3] ^ 0xb);
        keyChars[8] = (char) (keyChars[13] ^ 0xf);
        JsonUtils.putJsonModel(dest, new String(keyChars).intern(), src.interactionInfo);
        return dest;
    }

    @Override
    public final void parseJson(JsonModel target, JSONObject src) {
        AdMatrixInfo.FeedInfo castTarget = (AdMatrixInfo.FeedInfo) target;
        readMatrixFields(castTarget, src);
    }

    @Override
    public final JSONObject toJson(JsonModel src, JSONObject dest) {
        AdMatrixInfo.FeedInfo castSrc = (AdMatrixInfo.FeedInfo) src;
        return writeMatrixFields(castSrc, dest);
    }
}
