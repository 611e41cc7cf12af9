// Stand-in for the download library's API (com.ss.android.download.api, not served): a download button's event labels and tags, as set.
package com.ss.android.download.api.download;

import org.json.JSONObject;

public class DefaultDownloadEventConfig implements DownloadEventConfig {
    protected String clickButtonTag;
    protected String clickItemTag;
    protected String refer;
    protected int downloadScene;
    protected boolean enableV3Event;
    protected boolean enableClickEvent;
    protected boolean enableNoChargeClickEvent;
    protected String clickLabel;
    protected String clickStartLabel;
    protected String clickPauseLabel;
    protected String clickContinueLabel;
    protected String clickInstallLabel;
    protected String clickOpenLabel;
    protected String storageDenyLabel;
    protected JSONObject extraJson;
    protected JSONObject paramsJson;
    protected Object extraEventObject;

    @Override public String getClickButtonTag() { return clickButtonTag; }
    @Override public String getClickItemTag() { return clickItemTag; }
    @Override public String getRefer() { return refer; }
    @Override public void setRefer(String refer) { this.refer = refer; }
    @Override public int getDownloadScene() { return downloadScene; }
    @Override public void setDownloadScene(int scene) { this.downloadScene = scene; }
    @Override public boolean isEnableV3Event() { return enableV3Event; }
    @Override public boolean isEnableClickEvent() { return enableClickEvent; }
    @Override public String getClickLabel() { return clickLabel; }
    @Override public String getClickStartLabel() { return clickStartLabel; }
    @Override public String getClickPauseLabel() { return clickPauseLabel; }
    @Override public String getClickContinueLabel() { return clickContinueLabel; }
    @Override public String getClickInstallLabel() { return clickInstallLabel; }
    @Override public String getStorageDenyLabel() { return storageDenyLabel; }
    @Override public JSONObject getExtraJson() { return extraJson; }
    @Override public JSONObject getParamsJson() { return paramsJson; }
    @Override public Object getExtraEventObject() { return extraEventObject; }
}
