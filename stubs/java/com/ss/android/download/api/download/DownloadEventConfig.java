// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.download;

import org.json.JSONObject;
public interface DownloadEventConfig {
    JSONObject getExtraJson();
    boolean isEnableV3Event();
    int getDownloadScene();
    String getRefer();
    Object getExtraEventObject();
    JSONObject getParamsJson();
    String getClickButtonTag();
    boolean isEnableClickEvent();
    String getClickItemTag();
    Object getClickLabel();
    Object getClickStartLabel();
    Object getClickPauseLabel();
    Object getClickContinueLabel();
    Object getClickInstallLabel();
    Object getStorageDenyLabel();
    void setDownloadScene(int i);
    void setRefer(String s);
}
