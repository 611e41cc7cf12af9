// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.config;

import org.json.JSONObject;
public interface JsonConfigProvider {
    JSONObject getJson();
}
