// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): starts an activity by a host rule; no rule is set here.
package com.ss.android.socialbase.appdownloader.detect;

import android.content.Context;

import org.json.JSONObject;

public class PluginException {
    public static boolean setContextBaseField(JSONObject config, Context context, String target) {
        return false;
    }
}
