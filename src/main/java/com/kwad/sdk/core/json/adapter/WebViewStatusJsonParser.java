/*
 * Converts WebViewStatusHandler.WebViewStatus to and from JSON, mapping its int status and int
 * progress. parseJson and toJson cast the model and delegate to readFields and writeFields. Each
 * call builds each key into a char array by XORing a seed constant and then chaining from earlier
 * slots. Zero values are left out on write and restored as 0 on read.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebViewStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewStatusJsonParser implements JsonConverter {
    /**
     * A null json leaves the status untouched. Otherwise both ints are reassigned, becoming 0 when
     * a key is missing.
     */
    private static void readFields(WebViewStatusHandler.WebViewStatus webViewStatus, JSONObject json) {
        if (json == null) {
            return;
        }
        // JSON keys are assembled from XOR-encoded characters at runtime
        char[] statusKey = new char[6];
        // Slot 2 is the seed, and the others derive from it or from slot 0, so these lines must
        // keep their order.
        statusKey[2] = (char) (0xffffa018 ^ 0xffffa079);
        statusKey[0] = (char) (statusKey[2] ^ 0x12);
        statusKey[4] = (char) (statusKey[2] ^ 0x14);
        statusKey[3] = (char) (statusKey[2] ^ 0x15);
        statusKey[1] = (char) (statusKey[0] ^ 7);
        statusKey[5] = (char) (statusKey[3] ^ 7);
        // intern() supplies the pooled String instance to optInt.
        webViewStatus.status = json.optInt(new String(statusKey).intern());
        char[] progressKey = new char[8];
        progressKey[1] = (char) (0xffff8605 ^ 0xffff8677);
        progressKey[0] = (char) (progressKey[1] ^ 2);
        // XOR with 0 copies slot 1, so slots 4 and 1 hold the same character.
        progressKey[4] = (char) (progressKey[1] ^ 0);
        progressKey[2] = (char) (progressKey[0] ^ 0x1f);
        progressKey[7] = (char) (progressKey[4] ^ 1);
        progressKey[5] = (char) (progressKey[7] ^ 0x16);
        progressKey[3] = (char) (progressKey[0] ^ 0x17);
        progressKey[6] = (char) (progressKey[0] ^ 3);
        webViewStatus.progress = json.optInt(new String(progressKey).intern());
    }

    /**
     * A null json is replaced with a new JSONObject, so the result must be taken from the return
     * value.
     */
    private static JSONObject writeFields(WebViewStatusHandler.WebViewStatus webViewStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero status is omitted, and optInt returns 0 for the absent key on read.
        if (webViewStatus.status != 0) {
            char[] statusKey = new char[6];
            statusKey[2] = (char) (0x12cc ^ 0x12ad);
            statusKey[3] = (char) (statusKey[2] ^ 0x15);
            statusKey[0] = (char) (statusKey[2] ^ 0x12);
            statusKey[4] = (char) (statusKey[3] ^ 1);
            statusKey[5] = (char) (statusKey[2] ^ 0x12);
            statusKey[1] = (char) (statusKey[0] ^ 7);
            JsonUtils.putValue(json, new String(statusKey).intern(), webViewStatus.status);
        }
        if (webViewStatus.progress != 0) {
            char[] progressKey = new char[8];
            // This chain differs from the one in readFields, so a key change must touch both
            // chains.
            progressKey[6] = (char) (0x7748 ^ 0x773b);
            progressKey[7] = (char) (progressKey[6] ^ 0);
            progressKey[1] = (char) (progressKey[7] ^ 1);
            progressKey[4] = (char) (progressKey[6] ^ 1);
            progressKey[2] = (char) (progressKey[6] ^ 0x1c);
            progressKey[3] = (char) (progressKey[6] ^ 0x14);
            progressKey[5] = (char) (progressKey[1] ^ 0x17);
            progressKey[0] = (char) (progressKey[2] ^ 0x1f);
            JsonUtils.putValue(json, new String(progressKey).intern(), webViewStatus.progress);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((WebViewStatusHandler.WebViewStatus) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((WebViewStatusHandler.WebViewStatus) jsonModel, json);
    }
}
