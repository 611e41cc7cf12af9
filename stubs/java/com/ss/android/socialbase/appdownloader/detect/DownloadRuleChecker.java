// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree).
package com.ss.android.socialbase.appdownloader.detect;

import android.content.Context;
import org.json.JSONObject;
import org.json.JSONArray;
public class DownloadRuleChecker {
    public static boolean arrayContainsEnabledValue(JSONArray jSONArray, String s) { return false; }
    public static boolean setContextBaseField(JSONObject jSONObject, Context context, String s) { return false; }
    public static boolean isAllowed(JSONObject jSONObject) { return false; }
}
