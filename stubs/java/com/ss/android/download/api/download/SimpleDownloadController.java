// Stand-in for the download library's API (com.ss.android.download.api, not served): a download button's controller switches, as set.
package com.ss.android.download.api.download;

import org.json.JSONObject;

public class SimpleDownloadController implements DownloadController {
    protected int linkMode;
    protected int downloadMode;
    protected boolean enableBackDialog;
    protected boolean addToDownloadManage;
    protected boolean enableMultipleDownload;
    protected int downloadChunkCount;
    protected Object extraClickOperation;
    protected boolean useNewWebView;
    protected int interceptFlag;
    protected JSONObject extraJson;
    protected Object extraObject;
    protected boolean enableShowComplianceDialog = true;
    protected boolean autoDownloadOnCardShow;
    protected boolean enableNewActivity;
    protected boolean enableAH;
    protected boolean enableAM;

    @Override public int getLinkMode() { return linkMode; }
    @Override public void setLinkMode(int linkMode) { this.linkMode = linkMode; }
    @Override public int getDownloadMode() { return downloadMode; }
    @Override public void setDownloadMode(int downloadMode) { this.downloadMode = downloadMode; }
    @Override public boolean isEnableBackDialog() { return enableBackDialog; }
    @Override public boolean isAddToDownloadManage() { return addToDownloadManage; }
    @Override public boolean isEnableMultipleDownload() { return enableMultipleDownload; }
    @Override public int getDowloadChunkCount() { return downloadChunkCount; }
    @Override public Object getExtraClickOperation() { return extraClickOperation; }
    @Override public boolean shouldUseNewWebView() { return useNewWebView; }
    @Override public int getInterceptFlag() { return interceptFlag; }
    @Override public JSONObject getExtraJson() { return extraJson; }
    @Override public Object getExtraObject() { return extraObject; }
    @Override public boolean enableShowComplianceDialog() { return enableShowComplianceDialog; }
    @Override public void setEnableShowComplianceDialog(boolean enable) { this.enableShowComplianceDialog = enable; }
    @Override public boolean isAutoDownloadOnCardShow() { return autoDownloadOnCardShow; }
    @Override public boolean enableNewActivity() { return enableNewActivity; }
    @Override public void setEnableNewActivity(boolean enable) { this.enableNewActivity = enable; }
    @Override public boolean enableAH() { return enableAH; }
    @Override public boolean enableAM() { return enableAM; }
}
