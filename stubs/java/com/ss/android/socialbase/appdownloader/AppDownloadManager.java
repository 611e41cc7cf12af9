// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): takes download requests into the engine's in-memory cache and keeps the host's hooks from init, where DownloadReceiver starts hearing package installs.
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.webkit.MimeTypeMap;

import androidx.core.app.NotificationCompat;

import com.ss.android.download.api.config.IAppDownloadThemeFactory;
import com.ss.android.socialbase.appdownloader.depend.ActionGate;
import com.ss.android.socialbase.appdownloader.depend.DownloadCancelHandler;
import com.ss.android.socialbase.appdownloader.depend.FileUriProvider;
import com.ss.android.socialbase.appdownloader.depend.InstallHandler;
import com.ss.android.socialbase.appdownloader.listener.DownloadInfoSyncListener;
import com.ss.android.socialbase.appdownloader.listener.DownloadStatusListener;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.depend.IDownloadCompleteHandler;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.IReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.impls.DefaultDownloadCache;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppDownloadManager {
    public interface AppInstallHandler {
        boolean installApp(Intent intent);
    }

    public interface OpenInstallerListener {
        void onOpenInstaller(DownloadInfo downloadInfo, String packageName);
    }

    public interface NotificationBuilderProvider {
        NotificationCompat.Builder createNotificationBuilder(Context context, String channelId);
    }

    private static final AppDownloadManager INSTANCE = new AppDownloadManager();
    private ActionGate actionGate;
    private DownloadCancelHandler cancelHandler;
    private DownloadStatusListener installMonitor;
    private DownloadInfoSyncListener statusSyncer;
    private IReserveWifiStatusListener wifiReserveListener;
    private Object appDownloadHandler;

    public static AppDownloadManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String name, ActionGate actionGate, DownloadCancelHandler cancelHandler, DownloadStatusListener installMonitor) {
        DownloadComponentManager.setAppContext(context);
        // At the app's target SDK package broadcasts reach no manifest receiver: DownloadReceiver hears them from here, with its manifest entry's filter.
        IntentFilter packageFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        packageFilter.addDataScheme("package");
        DownloadComponentManager.getAppContext().registerReceiver(new DownloadReceiver(), packageFilter);
        this.actionGate = actionGate;
        this.cancelHandler = cancelHandler;
        this.installMonitor = installMonitor;
    }

    public void setStatusSyncer(DownloadInfoSyncListener syncer) { this.statusSyncer = syncer; }
    public void setWifiReserveListener(IReserveWifiStatusListener listener) { this.wifiReserveListener = listener; }
    public void setAppDownloadHandler(Object handler) { this.appDownloadHandler = handler; }
    public ActionGate getActionGate() { return actionGate; }
    public DownloadCancelHandler getCancelHandler() { return cancelHandler; }
    public DownloadCancelHandler getDownloadCancelHandler() { return cancelHandler; }
    public DownloadStatusListener getInstallMonitor() { return installMonitor; }

    /** No host hook of these kinds is registered. */
    public InstallHandler getInstallHandler() { return null; }
    public AppInstallHandler getAppInstallHandler() { return null; }
    public OpenInstallerListener getOpenInstallerListener() { return null; }
    public FileUriProvider getFileUriProvider() { return null; }
    public NotificationBuilderProvider getNotificationBuilderProvider() { return null; }
    public String getNotificationChannelId() { return null; }
    public String getAuthority() { return null; }
    public String getFileProviderAuthority() { return null; }
    public boolean useExtraPackageFlags() { return false; }
    public IAppDownloadThemeFactory getThemeFactory() { return null; }

    public void onInstallStart() {
    }

    /**
     * Puts the request into the engine's cache; a request without a type takes the one its file
     * name's extension maps to. A target file that is already there finishes the
     * task at once (the complete handlers run on it); any other task waits, as no network is reached.
     * The request's listener hears the task's state, now and at each later change.
     */
    public int addDownload(DownloadRequestBuilder builder) {
        String name = builder.getFileName() != null ? builder.getFileName() : builder.getName();
        DownloadInfo info = new DownloadInfo.Builder(builder.getUrl()).name(name).savePath(builder.getSavePath()).build();
        info.setTitle(builder.getTitle());
        info.setMimeType(resolveMimeType(name, builder.getMimeType()));
        info.setPackageName(builder.getPackageName());
        info.setExtra(builder.getExtra());
        info.setMd5(builder.getMd5());
        info.setIconUrl(builder.getIconUrl());
        info.setOnlyWifi(builder.isOnlyWifi());
        info.setExtraHeaders(builder.getExtraHeaders());
        info.setBackUpUrls(builder.getBackUpUrls());
        if (builder.getDownloadSettings() != null) {
            info.setDownloadSettingString(builder.getDownloadSettings().toString());
        }
        File target = new File(String.valueOf(info.getSavePath()), String.valueOf(info.getName()));
        if (target.isFile()) {
            info.setTotalBytes(target.length());
            info.setCurBytes(target.length());
            info.setStatus(-3);
            try {
                for (IDownloadCompleteHandler handler : builder.getCompleteHandlers()) {
                    if (handler.needHandle(info)) {
                        handler.handle(info);
                    }
                }
            } catch (BaseException e) {
                info.setStatus(-1);
            }
        } else {
            info.setStatus(1);
        }
        DownloadComponentManager.getDownloadCache().updateDownloadInfo(info);
        Downloader downloader = Downloader.getInstance(builder.getContext());
        if (builder.hasDownloadListener()) {
            downloader.setMainThreadListener(info.getId(), builder.getDownloadListener());
        }
        downloader.notifyStatus(info);
        return info.getId();
    }

    public int startDownload(DownloadRequestBuilder builder) {
        return addDownload(builder);
    }

    /** A click on a task: a running one pauses, a stopped one resumes, a cancelled one restarts. */
    public void dispatchAction(Context context, int id, int status) {
        Downloader downloader = Downloader.getInstance(context);
        if (DownloadStatus.isDownloading(status)) {
            downloader.pause(id);
        } else if (status == -2 || status == -1) {
            downloader.resume(id);
        } else if (status == -4) {
            downloader.restart(id);
        }
    }

    public DownloadInfo getDownloadInfo(Context context, String url) {
        return findDownloadInfo(context, url);
    }

    public DownloadInfo findDownloadInfo(Context context, String url) {
        SparseArray<DownloadInfo> tasks = ((DefaultDownloadCache) DownloadComponentManager.getDownloadCache()).getDownloadInfoMap();
        for (int i = 0; i < tasks.size(); i++) {
            if (TextUtils.equals(url, tasks.valueAt(i).getUrl())) {
                return tasks.valueAt(i);
            }
        }
        return null;
    }

    public List<DownloadInfo> getUnfinishedDownloadInfos(Context context) {
        List<DownloadInfo> result = new ArrayList<>();
        SparseArray<DownloadInfo> tasks = ((DefaultDownloadCache) DownloadComponentManager.getDownloadCache()).getDownloadInfoMap();
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.valueAt(i).getStatus() != -3) {
                result.add(tasks.valueAt(i));
            }
        }
        return result;
    }

    public void cancelDownload(String url) {
        DownloadInfo info = findDownloadInfo(DownloadComponentManager.getAppContext(), url);
        if (info != null) {
            Downloader.getInstance(DownloadComponentManager.getAppContext()).cancel(info.getId(), true);
        }
    }

    /** The given type, else the one the file's extension maps to. */
    public String resolveMimeType(String fileName, String mimeType) {
        if (!TextUtils.isEmpty(mimeType) || fileName == null) {
            return mimeType;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName));
    }
}
