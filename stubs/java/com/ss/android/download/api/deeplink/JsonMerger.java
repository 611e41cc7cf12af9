// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.deeplink;

import org.json.JSONObject;
public class JsonMerger {
    public static Object merge(JSONObject[] jSONObject) { return null; }
}
