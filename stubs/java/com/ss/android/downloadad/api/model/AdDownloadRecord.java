// Stand-in for the download library's ad API (com.ss.android.downloadad.api, not served): the stored record of an ad's download, kept as JSON; its status is its task's in the engine.
package com.ss.android.downloadad.api.model;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdDownloadRecord implements AdConfig2 {
    public final AtomicBoolean valid = new AtomicBoolean(false);
    public final AtomicBoolean active = new AtomicBoolean(false);

    private long adId;
    private int entryType;
    private String downloadUrl;
    private String packageName;
    private String appName;
    private String logExtra;
    private String openUrl;
    private String taskKey;
    private String mimeType;
    private String clickButtonTag;
    private String refer;
    private String groupId;
    private String label;
    private String extraData;
    private String extraTag;
    private String versionName;
    private int versionCode;
    private int modelType;
    private int linkMode;
    private int downloadMode;
    private int sourceType;
    private int openType;
    private int position;
    private int scene;
    private int retryCount;
    private int count;
    private long extraValue;
    private long extraValue3;
    private long timestamp;
    private long duration;
    private long createTime = System.currentTimeMillis();
    private long effectiveTime;
    private long openTime;
    private long overrideTime;
    private long resumeTime;
    private long resumeCurBytes;
    private long startTime;
    private long lastTime;
    private boolean ad;
    private boolean enableV3Event;
    private boolean opened;
    private boolean finished;
    private boolean forceOpen;
    private boolean silent;
    private boolean muted;
    private boolean paused;
    private boolean pending;
    private boolean ready;
    private boolean skipped;
    private boolean patchApply;
    private JSONObject extra;
    private DownloadModel model;
    private DownloadEventConfig eventConfig;
    private DownloadController controller;

    private AdDownloadRecord() {
    }

    public AdDownloadRecord(DownloadModel model, DownloadEventConfig eventConfig, DownloadController controller) {
        this(model, eventConfig, controller, 0);
    }

    public AdDownloadRecord(DownloadModel model, DownloadEventConfig eventConfig, DownloadController controller, int entryType) {
        this.model = model;
        this.eventConfig = eventConfig;
        this.controller = controller;
        this.entryType = entryType;
        this.adId = model.getId();
        this.downloadUrl = model.getDownloadUrl();
        this.packageName = model.getPackageName();
        this.appName = model.getName();
        this.logExtra = model.getLogExtra();
        this.extraValue = model.getExtraValue();
        this.extra = model.getExtra();
        this.versionCode = model.getVersionCode();
        this.versionName = model.getVersionName();
        this.modelType = model.getModelType();
        this.ad = model.isAd();
        this.openUrl = model.getDeepLink() == null ? null : model.getDeepLink().getOpenUrl();
        if (eventConfig != null) {
            this.clickButtonTag = eventConfig.getClickButtonTag();
            this.refer = eventConfig.getRefer();
            this.enableV3Event = eventConfig.isEnableV3Event();
        }
        if (controller != null) {
            this.linkMode = controller.getLinkMode();
            this.downloadMode = controller.getDownloadMode();
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("adId", adId).put("entryType", entryType).put("downloadUrl", downloadUrl)
                    .put("packageName", packageName).put("appName", appName).put("logExtra", logExtra)
                    .put("openUrl", openUrl).put("taskKey", taskKey).put("clickButtonTag", clickButtonTag)
                    .put("refer", refer).put("extraValue", extraValue).put("versionCode", versionCode)
                    .put("versionName", versionName).put("linkMode", linkMode).put("downloadMode", downloadMode)
                    .put("createTime", createTime).put("timestamp", timestamp).put("ad", ad)
                    .put("enableV3Event", enableV3Event).put("opened", opened).put("finished", finished)
                    .put("extra", extra).put("modelType", modelType);
        } catch (Exception ignored) {
        }
        return json;
    }

    public static AdDownloadRecord fromJson(JSONObject json) {
        AdDownloadRecord record = new AdDownloadRecord();
        record.adId = json.optLong("adId");
        record.entryType = json.optInt("entryType");
        record.downloadUrl = json.optString("downloadUrl", null);
        record.packageName = json.optString("packageName", null);
        record.appName = json.optString("appName", null);
        record.logExtra = json.optString("logExtra", null);
        record.openUrl = json.optString("openUrl", null);
        record.taskKey = json.optString("taskKey", null);
        record.clickButtonTag = json.optString("clickButtonTag", null);
        record.refer = json.optString("refer", null);
        record.extraValue = json.optLong("extraValue");
        record.versionCode = json.optInt("versionCode");
        record.versionName = json.optString("versionName", null);
        record.modelType = json.optInt("modelType");
        record.linkMode = json.optInt("linkMode");
        record.downloadMode = json.optInt("downloadMode");
        record.createTime = json.optLong("createTime");
        record.timestamp = json.optLong("timestamp");
        record.ad = json.optBoolean("ad");
        record.enableV3Event = json.optBoolean("enableV3Event");
        record.opened = json.optBoolean("opened");
        record.finished = json.optBoolean("finished");
        record.extra = json.optJSONObject("extra");
        return record;
    }

    public com.ss.android.downloadad.api.download.AdDownloadModel toAdDownloadModel() {
        com.ss.android.downloadad.api.download.AdDownloadModel adModel = new com.ss.android.downloadad.api.download.AdDownloadModel()
                .setId(adId).setDownloadUrl(downloadUrl).setPackageName(packageName).setName(appName)
                .setLogExtra(logExtra).setExtraValue(extraValue).setExtra(extra).setVersionCode(versionCode)
                .setVersionName(versionName).setModelType(modelType).setIsAd(ad);
        adModel.setTaskKey(taskKey);
        return adModel;
    }

    public DownloadController toDownloadController() {
        return new AdDownloadController.Builder().setLinkMode(linkMode).setDownloadMode(downloadMode).build();
    }

    public void refresh() {
        lastTime = System.currentTimeMillis();
    }

    public void incrementRetryCount() {
        retryCount++;
    }

    // AdConfig2
    @Override public long getId() { return adId; }
    @Override public String getDownloadUrl() { return downloadUrl; }
    @Override public String getPackageName() { return packageName; }
    @Override public String getLogExtra() { return logExtra; }
    @Override public String getClickButtonTag() { return clickButtonTag; }
    @Override public String getRefer() { return refer; }
    @Override public String getOpenUrl() { return openUrl; }
    @Override public boolean isAd() { return ad; }
    @Override public boolean isAdValid() { return adId > 0 && downloadUrl != null; }
    @Override public boolean isEnableV3Event() { return enableV3Event; }
    @Override public boolean isNewActivityEnabled() { return controller != null && controller.enableNewActivity(); }
    @Override public int getFunnelType() { return model == null ? 0 : model.getFunnelType(); }
    @Override public int getDownloadScene() { return eventConfig == null ? 0 : eventConfig.getDownloadScene(); }
    @Override public int getModelType() { return modelType; }
    @Override public long getExtraValue() { return extraValue; }
    @Override public JSONObject getExtra() { return extra; }
    @Override public JSONObject getExtraJson() { return eventConfig == null ? null : eventConfig.getExtraJson(); }
    @Override public JSONObject getParamsJson() { return eventConfig == null ? null : eventConfig.getParamsJson(); }
    @Override public JSONObject getDownloadSettings() { return model == null ? null : model.getDownloadSettings(); }
    @Override public List<String> getClickTrackUrls() { return model == null ? null : model.getClickTrackUrl(); }
    @Override public Object getExtraEventObject() { return eventConfig == null ? null : eventConfig.getExtraEventObject(); }
    @Override public DownloadModel getDownloadModel() { return model != null ? model : toAdDownloadModel(); }
    @Override public DownloadEventConfig getEventConfig() {
        return eventConfig != null ? eventConfig : new AdDownloadEventConfig.Builder().setClickButtonTag(clickButtonTag).setRefer(refer).build();
    }
    @Override public DownloadController getDownloadController() { return controller != null ? controller : toDownloadController(); }
    @Override public int getDownloadId() { return entryType; }
    @Override public Integer getStatusCode() { return getDownloadStatus(); }
    /** The prompts and auto-resume apply to ad downloads. */
    @Override public boolean isEnabled() { return ad; }

    public long getAdId() { return adId; }
    public int getEntryType() { return entryType; }
    public void setEntryType(int entryType) { this.entryType = entryType; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getAppName() { return appName; }
    public String getMimeType() { return mimeType; }
    public String getTaskKey2() { return taskKey; }
    public String getDownloadKey() { return taskKey; }
    public String getOpenUrl2() { return openUrl; }
    public int getVersionCode() { return versionCode; }
    public String getVersionName() { return versionName; }
    /** Its task's state in the engine; 0 while it has none. */
    public int getDownloadStatus() {
        DownloadInfo info = Downloader.getInstance(DownloadComponentManager.getAppContext()).getDownloadInfo(entryType);
        return info == null ? 0 : info.getStatus();
    }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public int getScene() { return scene; }
    public void setScene(int scene) { this.scene = scene; }
    public int getRetryCount() { return retryCount; }
    public int getCount() { return count; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public String getExtraData() { return extraData; }
    public String getExtraTag() { return extraTag; }
    public void setLabel(String label) { this.label = label; }
    public void setLinkMode(int linkMode) { this.linkMode = linkMode; }
    public void setSourceType(int sourceType) { this.sourceType = sourceType; }
    public void setOpenType(int openType) { this.openType = openType; }
    public void setOpenTime(long openTime) { this.openTime = openTime; }
    public void setOverrideTime(long overrideTime) { this.overrideTime = overrideTime; }
    public void setResumeTime(long resumeTime) { this.resumeTime = resumeTime; }
    public void setResumeCurBytes(long resumeCurBytes) { this.resumeCurBytes = resumeCurBytes; }
    public void setExtraValue3(long extraValue3) { this.extraValue3 = extraValue3; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getCreateTime() { return createTime; }
    public long getEffectiveTime() { return effectiveTime; }
    public long getElapsed() { return createTime; }
    public long getStartTime() { return startTime; }
    public long getLastTime() { return lastTime; }
    public boolean isOpened() { return opened; }
    public void setOpened(boolean opened) { this.opened = opened; }
    public void setFinished(boolean finished) { this.finished = finished; }
    public boolean isForceOpen() { return forceOpen; }
    public void setForceOpen(boolean forceOpen) { this.forceOpen = forceOpen; }
    public boolean isSilent() { return silent; }
    public void setSilent(boolean silent) { this.silent = silent; }
    public void setMuted(boolean muted) { this.muted = muted; }
    public boolean isPaused() { return paused; }
    public void setPaused(boolean paused) { this.paused = paused; }
    public boolean isPending() { return pending; }
    public void setPending(boolean pending) { this.pending = pending; }
    public boolean isReady() { return ready; }
    public void setReady(boolean ready) { this.ready = ready; }
    public boolean isSkipped() { return skipped; }
    public void setSkipped(boolean skipped) { this.skipped = skipped; }
    public boolean isPatchApply() { return patchApply; }
}
