// Stand-in for the download library's API (com.ss.android.download.api, not served): a download button's controller switches.
package com.ss.android.download.api.download;

import org.json.JSONObject;

public interface DownloadController {

    int getLinkMode();

    void setLinkMode(int linkMode);

    int getDownloadMode();

    void setDownloadMode(int downloadMode);

    boolean isEnableBackDialog();

    boolean isAddToDownloadManage();

    boolean isEnableMultipleDownload();

    int getDowloadChunkCount();

    Object getExtraClickOperation();

    boolean shouldUseNewWebView();

    int getInterceptFlag();

    JSONObject getExtraJson();

    Object getExtraObject();

    boolean enableShowComplianceDialog();

    void setEnableShowComplianceDialog(boolean enable);

    boolean isAutoDownloadOnCardShow();

    boolean enableNewActivity();

    void setEnableNewActivity(boolean enable);

    boolean enableAH();

    boolean enableAM();
}
