// Stand-in for the ad SDK's second JSON helper (not in the tree).
package com.kwad.sdk.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    private JsonHelper() {
    }

    public static void putValue(JSONObject json, String key, long value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
