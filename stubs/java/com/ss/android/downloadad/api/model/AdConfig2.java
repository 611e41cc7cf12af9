// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.downloadad.api.model;

import org.json.JSONObject;
public interface AdConfig2 {
    Object getId();
    Integer getStatusCode();
    void toDownloadModel();
    void getDownloadController();
    void getDownloadEventConfig();
    void getPackageName();
    boolean isInstallGuideEnabled();
    Object getExtraJson();
    Object getParamsJson();
    Object getPrimaryInfo();
    Object getSecondaryInfo();
    int getModelType();
    Object getClickButtonTag();
    Object getCategory();
    Object getAdId();
    Object getLogExtra();
    Object getExtValue();
    Object isV3Event();
    Object getRefererTag();
    boolean isAd();
    Object getPayload();
    Object getExtraObject();
    boolean isDelegateStartEnabled();
    boolean isValid();
    int getDownloadId();
    JSONObject getDownloadSettings();
    boolean isEnabled();
}
