// Stand-in for the download library's API (com.ss.android.download.api, not served): the host's JSON configuration.
package com.ss.android.download.api.config;

import org.json.JSONObject;

public interface JsonConfigProvider {
    JSONObject getJson();
}
