// Stand-in for the download library's API (com.ss.android.download.api, not served): the event labels and tags of a download button.
package com.ss.android.download.api.download;

import org.json.JSONObject;

public interface DownloadEventConfig {
    String getClickButtonTag();

    String getClickItemTag();

    String getRefer();

    void setRefer(String refer);

    int getDownloadScene();

    void setDownloadScene(int scene);

    boolean isEnableV3Event();

    boolean isEnableClickEvent();

    String getClickLabel();

    String getClickStartLabel();

    String getClickPauseLabel();

    String getClickContinueLabel();

    String getClickInstallLabel();

    String getStorageDenyLabel();

    JSONObject getExtraJson();

    JSONObject getParamsJson();

    Object getExtraEventObject();
}
