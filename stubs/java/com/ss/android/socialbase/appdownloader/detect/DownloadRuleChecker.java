// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): the host's ROM rules; none is set here.
package com.ss.android.socialbase.appdownloader.detect;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadRuleChecker {
    /** True when the array holds the value. */
    public static boolean arrayContainsEnabledValue(JSONArray array, String value) {
        if (array == null || value == null) {
            return false;
        }
        for (int i = 0; i < array.length(); i++) {
            if (value.equals(array.optString(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAllowed(JSONObject rule) {
        return false;
    }

    public static boolean setContextBaseField(JSONObject config, Context context, String target) {
        return false;
    }
}
