// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.utils;

import org.json.JSONObject;
public class CommonUtils {
    public static long optLong(JSONObject jSONObject, String s) { return 0L; }
    public static String concat(String[] s) { return null; }
    public static JSONObject copy(JSONObject jSONObject) { return null; }
    public static JSONObject merge(JSONObject jSONObject, JSONObject jSONObject2) { return null; }
    public static JSONObject mergeAll(JSONObject[] jSONObject) { return null; }
}
