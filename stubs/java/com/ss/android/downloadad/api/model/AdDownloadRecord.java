// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.downloadad.api.model;

import com.ss.android.downloadlib.addownload.cache.OpenResult;
import org.json.JSONObject;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
public class AdDownloadRecord {
    public boolean getAppName() { return false; }
    public OpenResult getPackageName() { return null; }
    public DownloadInfo getEntryType() { return null; }
    public long getDuration() { return 0L; }
    public Object getTimestamp() { return null; }
    public boolean getTaskKey2() { return false; }
    public String getDownloadUrl() { return null; }
    public String getOpenUrl2() { return null; }
    public void setOpenType(int i) { }
    public void setOpenTime(long l) { }
    public void setLinkMode(int i) { }
    public void setSourceType(int i) { }
    public boolean getDownloadStatus() { return false; }
    public boolean getDownloadId() { return false; }
    public void setOpened(boolean b) { }
    public void setFinished(boolean b) { }
    public Object isOpened() { return null; }
    public String getClickButtonTag() { return null; }
    public static Object valid;
    public void incrementRetryCount() { }
    public Object getRetryCount() { return null; }
    public static Object active;
    public boolean isSilent() { return false; }
    public void setOverrideTime(long l) { }
    public Object getScene() { return null; }
    public Object getGroupId() { return null; }
    public int getCreateTime() { return 0; }
    public int getEffectiveTime() { return 0; }
    public Object toAdDownloadModel() { return null; }
    public Object getRefer() { return null; }
    public Object isEnableV3Event() { return null; }
    public Object toDownloadController() { return null; }
    public void refresh() { }
    public int getExtraValue() { return 0; }
    public long getStartTime() { return 0L; }
    public long getLastTime() { return 0L; }
    public Object getExtraData() { return null; }
    public Object getExtraTag() { return null; }
    public Object getCount() { return null; }
    public Object isPatchApply() { return null; }
    public Object getMimeType() { return null; }
    public int getVersionCode() { return 0; }
    public String getVersionName() { return null; }
    public void setResumeTime(long l) { }
    public void setExtraValue3(long l) { }
    public void setLabel(String s) { }
    public void setMuted(boolean b) { }
    public void setSkipped(boolean b) { }
    public void getAdId() { }
    public Object getExtra() { return null; }
    public Object getLogExtra() { return null; }
    public int getPosition() { return 0; }
    public void setPosition(int i) { }
    public boolean isSkipped() { return false; }
    public boolean isPending() { return false; }
    public void setPending(boolean b) { }
    public void setPackageName(String s) { }
    public static AdDownloadRecord fromJson(JSONObject jSONObject) { return null; }
    public Object toJson() { return null; }
    public boolean getElapsed() { return false; }
    public void setEntryType(int i) { }
    public void setDuration(long l) { }
    public void setTimestamp(int i) { }
    public void setSilent(boolean b) { }
    public Object getId() { return null; }
    public boolean isPaused() { return false; }
    public void setPaused(boolean b) { }
    public boolean isReady() { return false; }
    public void setReady(boolean b) { }
    public boolean getDownloadKey() { return false; }
    public void setScene(int i) { }
    public void setGroupId(Object o) { }
    public void setResumeCurBytes(long l) { }
}
