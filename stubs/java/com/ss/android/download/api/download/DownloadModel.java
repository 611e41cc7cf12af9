// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.download;

import android.app.Dialog;
import org.json.JSONObject;
import java.util.List;
public interface DownloadModel {
    boolean isAd();
    boolean getLogExtra();
    JSONObject getDownloadSettings();
    List<String> getClickTrackUrl();
    String getDeepLink();
    int getFunnelType();
    long getId();
    String getDownloadUrl();
    String getPackageName();
    long getExtraValue();
    JSONObject getExtra();
    Object getQuickAppModel();
    Dialog getName();
    Object getVersionCode();
    Object getVersionName();
    Object isNeedWifi();
    boolean enablePause();
    boolean getFilePath();
    boolean isShowToast();
    int getModelType();
    String getStartToast();
}
