// Stand-in for the download library's ad API (com.ss.android.downloadad.api, not served): an ad's download model, with its fields as set.
package com.ss.android.downloadad.api.download;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.download.api.model.QuickAppModel;

import org.json.JSONObject;

import java.util.List;

public class AdDownloadModel implements DownloadModel {
    private long id;
    private String downloadUrl;
    private String packageName;
    private String name;
    private String logExtra;
    private long extraValue;
    private JSONObject extra;
    private JSONObject downloadSettings;
    private List<String> clickTrackUrl;
    private DeepLink deepLink;
    private QuickAppModel quickAppModel;
    private int funnelType;
    private int modelType;
    private int versionCode;
    private String versionName;
    private String filePath;
    private String startToast;
    private String taskKey;
    private boolean ad = true;
    private boolean needWifi;
    private boolean showToast = true;
    private boolean enablePause = true;

    @Override public long getId() { return id; }
    public AdDownloadModel setId(long id) { this.id = id; return this; }
    @Override public String getDownloadUrl() { return downloadUrl; }
    public AdDownloadModel setDownloadUrl(String url) { this.downloadUrl = url; return this; }
    @Override public String getPackageName() { return packageName; }
    public AdDownloadModel setPackageName(String packageName) { this.packageName = packageName; return this; }
    @Override public String getName() { return name; }
    public AdDownloadModel setName(String name) { this.name = name; return this; }
    @Override public String getLogExtra() { return logExtra; }
    public AdDownloadModel setLogExtra(String logExtra) { this.logExtra = logExtra; return this; }
    @Override public long getExtraValue() { return extraValue; }
    public AdDownloadModel setExtraValue(long extraValue) { this.extraValue = extraValue; return this; }
    @Override public JSONObject getExtra() { return extra; }
    public AdDownloadModel setExtra(JSONObject extra) { this.extra = extra; return this; }
    @Override public JSONObject getDownloadSettings() { return downloadSettings; }
    public AdDownloadModel setDownloadSettings(JSONObject settings) { this.downloadSettings = settings; return this; }
    @Override public List<String> getClickTrackUrl() { return clickTrackUrl; }
    @Override public DeepLink getDeepLink() { return deepLink; }
    public AdDownloadModel setDeepLink(DeepLink deepLink) { this.deepLink = deepLink; return this; }
    @Override public QuickAppModel getQuickAppModel() { return quickAppModel; }
    @Override public int getFunnelType() { return funnelType; }
    public AdDownloadModel setFunnelType(int funnelType) { this.funnelType = funnelType; return this; }
    @Override public int getModelType() { return modelType; }
    public AdDownloadModel setModelType(int modelType) { this.modelType = modelType; return this; }
    @Override public int getVersionCode() { return versionCode; }
    public AdDownloadModel setVersionCode(int versionCode) { this.versionCode = versionCode; return this; }
    @Override public String getVersionName() { return versionName; }
    public AdDownloadModel setVersionName(String versionName) { this.versionName = versionName; return this; }
    @Override public String getFilePath() { return filePath; }
    @Override public void setFilePath(String filePath) { this.filePath = filePath; }
    @Override public String getStartToast() { return startToast; }
    public String getTaskKey() { return taskKey; }
    public void setTaskKey(String taskKey) { this.taskKey = taskKey; }
    @Override public boolean isAd() { return ad; }
    public AdDownloadModel setIsAd(boolean ad) { this.ad = ad; return this; }
    @Override public boolean isNeedWifi() { return needWifi; }
    @Override public boolean isShowToast() { return showToast; }
    @Override public boolean enablePause() { return enablePause; }
}
