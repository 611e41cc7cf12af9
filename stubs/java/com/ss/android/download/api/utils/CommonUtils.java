// Stand-in for the download library's API (com.ss.android.download.api, not served): JSON and string helpers.
package com.ss.android.download.api.utils;

import org.json.JSONObject;

import java.util.Iterator;

public class CommonUtils {
    public static long optLong(JSONObject json, String key) {
        return json == null ? 0L : json.optLong(key);
    }

    /** The first part that is not empty: a value before its fallback. */
    public static String concat(String... parts) {
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                return part;
            }
        }
        return "";
    }

    public static JSONObject copy(JSONObject from) {
        return merge(new JSONObject(), from);
    }

    public static JSONObject merge(JSONObject into, JSONObject from) {
        if (into == null) {
            into = new JSONObject();
        }
        if (from != null) {
            Iterator<String> keys = from.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    into.put(key, from.opt(key));
                } catch (Exception ignored) {
                }
            }
        }
        return into;
    }

    public static JSONObject mergeAll(JSONObject... objects) {
        JSONObject result = new JSONObject();
        for (JSONObject object : objects) {
            merge(result, object);
        }
        return result;
    }
}
