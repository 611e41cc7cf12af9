// Stand-in for the download library's ad API (com.ss.android.downloadad.api, not served): what the event and open code reads of a download, from a cached bundle or a stored record.
package com.ss.android.downloadad.api.model;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

import org.json.JSONObject;

import java.util.List;

public interface AdConfig2 {
    long getId();

    String getDownloadUrl();

    String getPackageName();

    String getLogExtra();

    String getClickButtonTag();

    String getRefer();

    String getOpenUrl();

    boolean isAd();

    boolean isAdValid();

    boolean isEnableV3Event();

    boolean isNewActivityEnabled();

    int getFunnelType();

    int getDownloadScene();

    int getModelType();

    long getExtraValue();

    JSONObject getExtra();

    JSONObject getExtraJson();

    JSONObject getParamsJson();

    JSONObject getDownloadSettings();

    List<String> getClickTrackUrls();

    Object getExtraEventObject();

    DownloadModel getDownloadModel();

    DownloadEventConfig getEventConfig();

    DownloadController getDownloadController();

    // What a stored record keeps beyond a bundle; a bundle has none of it.
    default int getDownloadId() { return 0; }

    default Integer getStatusCode() { return null; }

    default String getCategory() { return null; }

    default Object getPayload() { return null; }

    default String getPrimaryInfo() { return null; }

    default String getSecondaryInfo() { return null; }

    default boolean isInstallGuideEnabled() { return false; }

    default boolean isEnabled() { return false; }
}
