// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): one download task's state, kept in memory.
package com.ss.android.socialbase.downloader.model;

import android.content.pm.PackageInfo;

import com.ss.android.socialbase.downloader.constants.DownloadStatus;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadInfo {
    private int id;
    private String url;
    private String name;
    private String title;
    private String savePath;
    private String mimeType;
    private String packageName;
    private String filePackageName;
    private String extra;
    private String md5;
    private String iconUrl;
    private String downloadSettingString;
    private List<String> extraHeaders;
    private List<String> backUpUrls;
    private int status;
    private long curBytes;
    private long totalBytes;
    private long downloadTime;
    private int chunkCount = 1;
    private int retryCount;
    private int failedResumeCount;
    private int appVersionCode;
    private int linkMode;
    private boolean onlyWifi;
    private boolean showNotification = true;
    private boolean autoInstall = true;
    private boolean pauseReserveOnWifi;
    private boolean downloadFromReserveWifi;
    private PackageInfo packageInfo;
    private final JSONObject dbJsonData = new JSONObject();
    private final JSONObject spData = new JSONObject();
    private final ConcurrentHashMap<String, Object> tempCacheData = new ConcurrentHashMap<>();

    public static class Builder {
        private final DownloadInfo info = new DownloadInfo();

        public Builder(String url) {
            info.url = url;
        }

        public Builder name(String name) {
            info.name = name;
            return this;
        }

        public Builder savePath(String savePath) {
            info.savePath = savePath;
            return this;
        }

        public DownloadInfo build() {
            info.id = idOf(info.url, info.savePath);
            return info;
        }
    }

    /** The engine's task id: one per url and save folder. */
    public static int idOf(String url, String savePath) {
        return (String.valueOf(url) + "|" + String.valueOf(savePath)).hashCode() & 0x7fffffff;
    }

    public int getId() { return id; }
    public String getUrl() { return url; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getTitle() { return title != null ? title : name; }
    public void setTitle(String title) { this.title = title; }
    public String getSavePath() { return savePath; }
    public String getTargetFilePath() { return savePath + java.io.File.separator + name; }
    public String getTempPath() { return savePath; }
    public String getTempName() { return name + ".tp"; }
    public boolean isSavePathRedirected() { return false; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getFilePackageName() { return filePackageName; }
    public void setFilePackageName(String filePackageName) { this.filePackageName = filePackageName; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public String getMd5() { return md5; }
    public void setMd5(String md5) { this.md5 = md5; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getDownloadSettingString() { return downloadSettingString; }
    public void setDownloadSettingString(String settings) { this.downloadSettingString = settings; }
    public List<String> getExtraHeaders() { return extraHeaders; }
    public void setExtraHeaders(List<String> extraHeaders) { this.extraHeaders = extraHeaders; }
    public List<String> getBackUpUrls() { return backUpUrls; }
    public void setBackUpUrls(List<String> backUpUrls) { this.backUpUrls = backUpUrls; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getRealStatus() { return status; }
    public boolean isDownloadOverStatus() { return DownloadStatus.isDownloadOver(status); }
    public long getCurBytes() { return curBytes; }
    public void setCurBytes(long curBytes) { this.curBytes = curBytes; }
    public long getTotalBytes() { return totalBytes; }
    public void setTotalBytes(long totalBytes) { this.totalBytes = totalBytes; }
    public long getExpectFileLength() { return totalBytes; }
    public int getChunkCount() { return chunkCount; }
    /**
     * Network quality and the connect and prepare timings are never recorded in this stub, so
     * these give null or zero, while the engine measures them during a download.
     */
    public String getNetworkQuality() { return null; }
    public long getFirstSpeedTime() { return 0L; }
    public long getAllConnectTime() { return 0L; }
    public long getDownloadPrepareTime() { return 0L; }
    public long getRealDownloadTime() { return downloadTime; }
    public long getDownloadTime() { return downloadTime; }
    public void updateDownloadTime() { downloadTime = System.currentTimeMillis(); }
    public int getRetryCount() { return retryCount; }
    public int getBackUpUrlRetryCount() { return 0; }
    public int getFailedResumeCount() { return failedResumeCount; }
    public int getMinProgressTimeMsInterval() { return 1000; }
    public int getMaxProgressCount() { return 100; }
    public int getEnqueueType() { return 0; }
    public int getExecutorGroup() { return 0; }
    public String getRetryDelayTimeArray() { return null; }
    public int getAppVersionCode() { return appVersionCode; }
    public void setAppVersionCode(int appVersionCode) { this.appVersionCode = appVersionCode; }
    public int getLinkMode() { return linkMode; }
    public boolean isOnlyWifi() { return onlyWifi; }
    public void setOnlyWifi(boolean onlyWifi) { this.onlyWifi = onlyWifi; }
    public boolean isShowNotification() { return showNotification; }
    /**
     * isAutoInstallWithoutNotification and the flags from isForce to isNeedIndependentProcess are
     * fixed values in this stub, whatever the task was built with, while the engine keeps them as
     * fields of the task.
     */
    public boolean isAutoInstallWithoutNotification() { return false; }
    public boolean isAutoInstall() { return autoInstall; }
    public boolean isForce() { return false; }
    public boolean isHeadConnectionAvailable() { return true; }
    public boolean isNeedRetryDelay() { return false; }
    public boolean isNeedHttpsToHttpRetry() { return false; }
    public boolean isNeedDefaultHttpServiceBackUp() { return false; }
    public boolean isNeedReuseFirstConnection() { return false; }
    public boolean isNeedIndependentProcess() { return false; }
    public PackageInfo getPackageInfo() { return packageInfo; }
    public void setPackageInfo(PackageInfo packageInfo) { this.packageInfo = packageInfo; }
    public ConcurrentHashMap<String, Object> getTempCacheData() { return tempCacheData; }

    public boolean isPauseReserveOnWifi() { return pauseReserveOnWifi; }
    public boolean hasPauseReservedOnWifi() { return pauseReserveOnWifi; }
    public void startPauseReserveOnWifi() { pauseReserveOnWifi = true; }
    public void stopPauseReserveOnWifi() { pauseReserveOnWifi = false; }
    public void setDownloadFromReserveWifi(boolean fromReserveWifi) { this.downloadFromReserveWifi = fromReserveWifi; }

    /** The anti-hijack check's result code; without a check the caller's default stands. */
    public int getAntiHijackErrorCode(int defaultCode) { return defaultCode; }

    public String getDBJsonString(String key) { return dbJsonData.optString(key, null); }

    public void safePutToDBJsonData(String key, Object value) {
        try {
            dbJsonData.put(key, value);
        } catch (Exception ignored) {
        }
    }

    public int getSpIntVal(String key) { return spData.optInt(key); }

    public void setSpValue(String key, String value) {
        try {
            spData.put(key, value);
        } catch (Exception ignored) {
        }
    }
}
