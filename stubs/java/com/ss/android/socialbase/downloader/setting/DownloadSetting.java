// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): a task's settings, read from its JSON (the host sets no global ones here).
package com.ss.android.socialbase.downloader.setting;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadSetting {
    private static final JSONObject GLOBAL = new JSONObject();
    private final JSONObject json;

    private DownloadSetting(JSONObject json) {
        this.json = json != null ? json : GLOBAL;
    }

    public static JSONObject getGlobalSettings() {
        return GLOBAL;
    }

    public static DownloadSetting obtainGlobal() {
        return new DownloadSetting(GLOBAL);
    }

    public static DownloadSetting obtain(JSONObject json) {
        return new DownloadSetting(json);
    }

    public static DownloadSetting obtain(int downloadId) {
        DownloadInfo info = DownloadComponentManager.getDownloadCache() == null ? null
                : com.ss.android.socialbase.downloader.downloader.Downloader.getInstance(DownloadComponentManager.getAppContext()).getDownloadInfo(downloadId);
        return obtain(info);
    }

    public static DownloadSetting obtain(DownloadInfo info) {
        if (info == null || info.getDownloadSettingString() == null) {
            return obtainGlobal();
        }
        try {
            return new DownloadSetting(new JSONObject(info.getDownloadSettingString()));
        } catch (JSONException e) {
            return obtainGlobal();
        }
    }

    public int optInt(String key) {
        return json.optInt(key);
    }

    public int optInt(String key, int fallback) {
        return json.optInt(key, fallback);
    }

    public long optLong(String key, long fallback) {
        return json.optLong(key, fallback);
    }

    public double optDouble(String key, double fallback) {
        return json.optDouble(key, fallback);
    }

    public String optString(String key) {
        return json.optString(key);
    }

    public String optString(String key, String fallback) {
        return json.optString(key, fallback);
    }

    public JSONObject optJSONObject(String key) {
        return json.optJSONObject(key);
    }

    public JSONArray optJSONArray(String key) {
        return json.optJSONArray(key);
    }

    public boolean optBugFix(String key) {
        return optBugFix(key, false);
    }

    public boolean optBugFix(String key, boolean fallback) {
        return json.optInt(key, fallback ? 1 : 0) == 1;
    }
}
