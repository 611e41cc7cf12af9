// Stand-in for the download library's API (com.ss.android.download.api, not served): what a download button downloads.
package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DeepLink;
import com.ss.android.download.api.model.QuickAppModel;

import org.json.JSONObject;

import java.util.List;

public interface DownloadModel {
    long getId();

    String getDownloadUrl();

    String getPackageName();

    String getName();

    String getLogExtra();

    long getExtraValue();

    JSONObject getExtra();

    JSONObject getDownloadSettings();

    List<String> getClickTrackUrl();

    DeepLink getDeepLink();

    QuickAppModel getQuickAppModel();

    int getFunnelType();

    int getModelType();

    int getVersionCode();

    String getVersionName();

    String getFilePath();

    void setFilePath(String filePath);

    String getStartToast();

    boolean isAd();

    boolean isNeedWifi();

    boolean isShowToast();

    boolean enablePause();
}
