/*
 * Converts a feed WebView monitoring record between FeedWebViewInfo and JSON, using five fields.
 * Three are strings: event, URL and scene id. The other two are a long duration and an int time
 * type. parseJson and toJson cast the JsonModel argument to FeedWebViewInfo and pass it to the
 * private reader or writer. The reader overwrites all five fields and turns JSON nulls in the
 * string fields into empty strings. The writer outputs only strings that are non-null and
 * non-empty, and numbers that are non-zero. Every key is rebuilt from a char array and interned,
 * so this work is repeated on each call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

public final class FeedWebViewInfoConverter implements JsonConverter {

    /**
     * A null src returns at once and leaves every field unchanged.
     */
    private static void readWebViewFields(FeedWebViewInfo target, JSONObject src) {
        if (src == null) return;
        // JSON keys are assembled from XOR-encoded characters
        char[] keyChars = new char[5];
        // As in the other blocks, each slot after the first is computed from one assigned earlier,
        // so the statements cannot be freely reordered.
        keyChars[2] = (char) (0x1151 ^ 0x1134);
        keyChars[1] = (char) (keyChars[2] ^ 0x13);
        keyChars[4] = (char) (keyChars[2] ^ 0x11);
        keyChars[3] = (char) (keyChars[4] ^ 0x1a);
        keyChars[0] = (char) (keyChars[1] ^ 0x13);
        // An absent key gives an empty string from optString.
        target.event = src.optString(new String(keyChars).intern());
        // optString turns a JSON null into the text "null". Replacing that text means a null in
        // the input becomes an empty field, which the writer then skips.
        if (JSONObject.NULL.toString().equals(target.event)) {
            target.event = new String(new char[0]).intern();
        }
        // A new array is made for each key so that its length matches: the keys are 5, 3, 8, 11
        // and 9 characters long in turn.
        keyChars = new char[3];
        keyChars[2] = (char) (0xfffff74f ^ 0xfffff723);
        keyChars[0] = (char) (keyChars[2] ^ 0x19);
        keyChars[1] = (char) (keyChars[2] ^ 0x1e);
        target.url = src.optString(new String(keyChars).intern());
        // url gets the same null handling as event.
        if (JSONObject.NULL.toString().equals(target.url)) {
            target.url = new String(new char[0]).intern();
        }
        keyChars = new char[8];
        keyChars[3] = (char) (0x4de1 ^ 0x4d8f);
        keyChars[2] = (char) (keyChars[3] ^ 0xb);
        keyChars[7] = (char) (keyChars[3] ^ 0xa);
        keyChars[4] = (char) (keyChars[2] ^ 0);
        keyChars[1] = (char) (keyChars[7] ^ 7);
        keyChars[0] = (char) (keyChars[7] ^ 0x17);
        keyChars[5] = (char) (keyChars[3] ^ 0x31);
        keyChars[6] = (char) (keyChars[3] ^ 7);
        target.sceneId = src.optString(new String(keyChars).intern());
        // sceneId gets the same null handling.
        if (JSONObject.NULL.toString().equals(target.sceneId)) {
            target.sceneId = new String(new char[0]).intern();
        }
        keyChars = new char[11];
        keyChars[3] = (char) (0x651c ^ 0x657d);
        keyChars[4] = (char) (keyChars[3] ^ 0x15);
        keyChars[1] = (char) (keyChars[4] ^ 1);
        keyChars[5] = (char) (keyChars[3] ^ 8);
        keyChars[9] = (char) (keyChars[3] ^ 0xc);
        keyChars[6] = (char) (keyChars[4] ^ 0x1b);
        keyChars[2] = (char) (keyChars[6] ^ 0x1d);
        keyChars[7] = (char) (keyChars[5] ^ 7);
        keyChars[10] = (char) (keyChars[1] ^ 6);
        keyChars[8] = (char) (keyChars[4] ^ 0x2b);
        keyChars[0] = (char) (keyChars[6] ^ 0xb);
        // optLong returns 0 when the key is missing, and a decimal such as 1500.9 is cut to 1500.
        target.durationMs = src.optLong(new String(keyChars).intern());
        keyChars = new char[9];
        keyChars[2] = (char) (0xfffff2f2 ^ 0xfffff29f);
        keyChars[1] = (char) (keyChars[2] ^ 4);
        keyChars[8] = (char) (keyChars[2] ^ 8);
        keyChars[3] = (char) (keyChars[8] ^ 0);
        keyChars[0] = (char) (keyChars[3] ^ 0x11);
        keyChars[4] = (char) (keyChars[3] ^ 0x3a);
        keyChars[7] = (char) (keyChars[0] ^ 4);
        keyChars[6] = (char) (keyChars[2] ^ 0x14);
        keyChars[5] = (char) (keyChars[4] ^ 0x2b);
        // timeType is read as an int, while durationMs is read as a long. A missing key gives 0 in
        // both cases.
        target.timeType = src.optInt(new String(keyChars).intern());
    }

    /**
     * Fills dest, or a new JSONObject when dest is null, and returns the object it filled.
     */
    private static JSONObject writeWebViewFields(FeedWebViewInfo src, JSONObject dest) {
        if (dest == null) dest = new JSONObject();
        // Example: with event "load", url null and sceneId empty, only the event entry is written,
        // because null and zero-length strings count as unset.
        if (src.event != null && !src.event.equals(new String(new char[0]).intern())) {
            char[] keyChars = new char[5];
            keyChars[0] = (char) (0xffff868e ^ 0xffff86eb);
            keyChars[4] = (char) (keyChars[0] ^ 0x11);
            keyChars[1] = (char) (keyChars[0] ^ 0x13);
            keyChars[3] = (char) (keyChars[4] ^ 0x1a);
            keyChars[2] = (char) (keyChars[4] ^ 0x11);
            JsonUtils.putValue(dest, new String(keyChars).intern(), src.event);
        }
        // url is written only when it has text, in the same way as event.
        if (src.url != null && !src.url.equals(new String(new char[0]).intern())) {
            char[] keyChars = new char[3];
            keyChars[0] = (char) (0x682e ^ 0x685b);
            keyChars[2] = (char) (keyChars[0] ^ 0x19);
            keyChars[1] = (char) (keyChars[2] ^ 0x1e);
            JsonUtils.putValue(dest, new String(keyChars).intern(), src.url);
        }
        // sceneId follows the same rule as the other two strings.
        if (src.sceneId != null && !src.sceneId.equals(new String(new char[0]).intern())) {
            char[] keyChars = new char[8];
            keyChars[4] = (char) (0x73a3 ^ 0x73c6);
            keyChars[3] = (char) (keyChars[4] ^ 0xb);
            keyChars[2] = (char) (keyChars[3] ^ 0xb);
            keyChars[5] = (char) (keyChars[2] ^ 0x3a);
            keyChars[0] = (char) (keyChars[3] ^ 0x1d);
            keyChars[6] = (char) (keyChars[5] ^ 0x36);
            keyChars[7] = (char) (keyChars[3] ^ 0xa);
            keyChars[1] = (char) (keyChars[3] ^ 0xd);
            JsonUtils.putValue(dest, new String(keyChars).intern(), src.sceneId);
        }
        // A duration of 0 is left out. The reader's optLong gives 0 for a missing entry anyway, so
        // zero needs no entry.
        if (src.durationMs != 0) {
            char[] keyChars = new char[11];
            keyChars[10] = (char) (0xffff9c46 ^ 0xffff9c35);
            keyChars[8] = (char) (keyChars[10] ^ 0x2c);
            keyChars[3] = (char) (keyChars[8] ^ 0x3e);
            keyChars[5] = (char) (keyChars[10] ^ 0x1a);
            keyChars[7] = (char) (keyChars[10] ^ 0x1d);
            keyChars[4] = (char) (keyChars[5] ^ 0x1d);
            keyChars[2] = (char) (keyChars[4] ^ 6);
            keyChars[0] = (char) (keyChars[7] ^ 0xa);
            keyChars[1] = (char) (keyChars[10] ^ 6);
            keyChars[6] = (char) (keyChars[1] ^ 0x1a);
            keyChars[9] = (char) (keyChars[2] ^ 0x1f);
            JsonUtils.putValue(dest, new String(keyChars).intern(), src.durationMs);
        }
        // timeType uses the same zero rule as durationMs.
        if (src.timeType != 0) {
            char[] keyChars = new char[9];
            keyChars[0] = (char) (0xd4e ^ 0xd3a);
            keyChars[6] = (char) (keyChars[0] ^ 0xd);
            keyChars[1] = (char) (keyChars[6] ^ 0x10);
            keyChars[4] = (char) (keyChars[1] ^ 0x36);
            keyChars[7] = (char) (keyChars[4] ^ 0x2f);
            keyChars[3] = (char) (keyChars[4] ^ 0x3a);
            keyChars[2] = (char) (keyChars[4] ^ 0x32);
            keyChars[5] = (char) (keyChars[0] ^ 0);
            keyChars[8] = (char) (keyChars[5] ^ 0x11);
            JsonUtils.putValue(dest, new String(keyChars).intern(), src.timeType);
        }
        return dest;
    }

    /**
     * Throws ClassCastException for any model that is not a FeedWebViewInfo.
     */
    @Override
    public final void parseJson(JsonModel target, JSONObject src) {
        FeedWebViewInfo castTarget = (FeedWebViewInfo) target;
        readWebViewFields(castTarget, src);
    }

    @Override
    public final JSONObject toJson(JsonModel src, JSONObject dest) {
        FeedWebViewInfo castSrc = (FeedWebViewInfo) src;
        return writeWebViewFields(castSrc, dest);
    }
}
