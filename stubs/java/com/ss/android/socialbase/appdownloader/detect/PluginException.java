// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree).
package com.ss.android.socialbase.appdownloader.detect;

import android.app.Activity;
import org.json.JSONObject;
public class PluginException {
    public static boolean setContextBaseField(JSONObject jSONObject, Activity activity, String s) { return false; }
}
