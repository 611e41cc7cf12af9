// Stand-in for the download library's API (com.ss.android.download.api, not served): merges JSON objects; later ones win on shared keys.
package com.ss.android.download.api.deeplink;

import com.ss.android.download.api.utils.CommonUtils;

import org.json.JSONObject;

public class JsonMerger {
    public static JSONObject merge(JSONObject[] objects) {
        return CommonUtils.mergeAll(objects);
    }
}
