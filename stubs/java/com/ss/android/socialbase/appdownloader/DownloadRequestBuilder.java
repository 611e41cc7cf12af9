// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree).
package com.ss.android.socialbase.appdownloader;

import com.ss.android.downloadlib.action.AdDownloadListener;
import org.json.JSONObject;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.downloadlib.action.MediaStoreCompleteHandler;
public class DownloadRequestBuilder {
    public boolean getUrl() { return false; }
    public DownloadInfo getContext() { return null; }
    public void setSavePathResult(int i) { }
    public void addCompleteHandler(MediaStoreCompleteHandler mediaStoreCompleteHandler) { }
    public boolean hasDownloadListener() { return false; }
    public void setDownloadListener(AdDownloadListener adDownloadListener) { }
    public DownloadSetting getDownloadSettings() { return null; }
    public String getName() { return null; }
    public String getFileName() { return null; }
    public String getMimeType() { return null; }
    public String getSavePath() { return null; }
    public void setDownloadSettings(JSONObject jSONObject) { }
    public void setSavePath(String s) { }
}
