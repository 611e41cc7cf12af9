// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): one download request, built field by field.
package com.ss.android.socialbase.appdownloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.depend.IDownloadCompleteHandler;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class DownloadRequestBuilder {
    private final Context context;
    private final String url;
    private String title;
    private String name;
    private String fileName;
    private String savePath;
    private String mimeType;
    private String packageName;
    private String extra;
    private String md5;
    private String iconUrl;
    private boolean onlyWifi;
    private boolean showNotification = true;
    private boolean autoInstall = true;
    private List<String> extraHeaders;
    private List<String> backUpUrls;
    private JSONObject downloadSettings;
    private int savePathResult;
    private IDownloadListener downloadListener;
    private final List<IDownloadCompleteHandler> completeHandlers = new ArrayList<>();

    public DownloadRequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public Context getContext() { return context; }
    public String getUrl() { return url; }
    public String getTitle() { return title; }
    public String getName() { return name; }
    public String getFileName() { return fileName; }
    public String getSavePath() { return savePath; }
    public void setSavePath(String savePath) { this.savePath = savePath; }
    public String getMimeType() { return mimeType; }
    public String getPackageName() { return packageName; }
    public String getExtra() { return extra; }
    public String getMd5() { return md5; }
    public String getIconUrl() { return iconUrl; }
    public boolean isOnlyWifi() { return onlyWifi; }
    public boolean isShowNotification() { return showNotification; }
    public boolean isAutoInstall() { return autoInstall; }
    public List<String> getExtraHeaders() { return extraHeaders; }
    public List<String> getBackUpUrls() { return backUpUrls; }
    public JSONObject getDownloadSettings() { return downloadSettings; }
    public void setDownloadSettings(JSONObject downloadSettings) { this.downloadSettings = downloadSettings; }
    public void setSavePathResult(int savePathResult) { this.savePathResult = savePathResult; }
    public boolean hasDownloadListener() { return downloadListener != null; }
    public IDownloadListener getDownloadListener() { return downloadListener; }
    public void setDownloadListener(IDownloadListener listener) { this.downloadListener = listener; }
    public void addCompleteHandler(IDownloadCompleteHandler handler) { completeHandlers.add(handler); }
    public List<IDownloadCompleteHandler> getCompleteHandlers() { return completeHandlers; }

    public DownloadRequestBuilder title(String title) { this.title = title; return this; }
    public DownloadRequestBuilder name(String name) { this.name = name; return this; }
    public DownloadRequestBuilder savePath(String savePath) { this.savePath = savePath; return this; }
    public DownloadRequestBuilder mimeType(String mimeType) { this.mimeType = mimeType; return this; }
    public DownloadRequestBuilder packageName(String packageName) { this.packageName = packageName; return this; }
    public DownloadRequestBuilder extra(String extra) { this.extra = extra; return this; }
    public DownloadRequestBuilder md5(String md5) { this.md5 = md5; return this; }
    public DownloadRequestBuilder iconUrl(String iconUrl) { this.iconUrl = iconUrl; return this; }
    public DownloadRequestBuilder onlyWifi(boolean onlyWifi) { this.onlyWifi = onlyWifi; return this; }
    public DownloadRequestBuilder showNotification(boolean show) { this.showNotification = show; return this; }
    public DownloadRequestBuilder autoInstall(boolean autoInstall) { this.autoInstall = autoInstall; return this; }
    public DownloadRequestBuilder extraHeaders(List<String> headers) { this.extraHeaders = headers; return this; }
    public DownloadRequestBuilder backUpUrls(List<String> urls) { this.backUpUrls = urls; return this; }
    public DownloadRequestBuilder downloadSetting(JSONObject settings) { this.downloadSettings = settings; return this; }
    /**
     * From here to the end, each setter ignores its argument and returns this builder unchanged,
     * so none of these options reaches addDownload in this stub, unlike the library's builder,
     * which keeps each option for the task it builds.
     */
    public DownloadRequestBuilder autoInstallWithoutNotification(boolean value) { return this; }
    public DownloadRequestBuilder restoreFromInfo(boolean value) { return this; }
    public DownloadRequestBuilder retryCount(int value) { return this; }
    public DownloadRequestBuilder backUpUrlRetryCount(int value) { return this; }
    public DownloadRequestBuilder minProgressTimeMsInterval(int value) { return this; }
    public DownloadRequestBuilder maxProgressCount(int value) { return this; }
    public DownloadRequestBuilder fromUserAction(boolean value) { return this; }
    public DownloadRequestBuilder needHttpsToHttpRetry(boolean value) { return this; }
    public DownloadRequestBuilder expectFileLength(long value) { return this; }
    public DownloadRequestBuilder needDefaultHttpServiceBackUp(boolean value) { return this; }
    public DownloadRequestBuilder needReuseFirstConnection(boolean value) { return this; }
    public DownloadRequestBuilder needIndependentProcess(boolean value) { return this; }
    public DownloadRequestBuilder enqueueType(int value) { return this; }
    public DownloadRequestBuilder force(boolean value) { return this; }
    public DownloadRequestBuilder headConnectionAvailable(boolean value) { return this; }
    public DownloadRequestBuilder needRetryDelay(boolean value) { return this; }
    public DownloadRequestBuilder retryDelayTimeArray(String value) { return this; }
    public DownloadRequestBuilder executorGroup(int value) { return this; }
}
