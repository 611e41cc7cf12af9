// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree).
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import java.util.List;
import com.ss.android.socialbase.appdownloader.depend.DownloadCancelHandler;
import com.ss.android.socialbase.appdownloader.depend.ActionGate;
import com.ss.android.downloadlib.addownload.WifiReserveListener;
import com.ss.android.downloadlib.action.DownloadStatusSyncer;
import com.ss.android.downloadlib.action.DownloadEventListener;
import com.ss.android.downloadlib.action.DownloadDialogFactory;
import com.ss.android.downloadlib.AppInstallChecker;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.appdownloader.handler.DownloadCancelHandler;
public class AppDownloadManager {
    public static AppDownloadManager getInstance() { return null; }
    public DownloadInfo getDownloadInfo(Context context, String s) { return null; }
    public static Object getComponents() { return null; }
    public DownloadCancelHandler getDownloadCancelHandler() { return null; }
    public Object init(Context context, String s, DownloadDialogFactory downloadDialogFactory, DownloadEventListener downloadEventListener, AppInstallChecker appInstallChecker) { return null; }
    public void setStatusSyncer(DownloadStatusSyncer downloadStatusSyncer) { }
    public void setWifiReserveListener(WifiReserveListener wifiReserveListener) { }
    public void setAppDownloadHandler(Object o) { }
    public void dispatchAction(Context context, int i, int i2) { }
    public DownloadCancelHandler getCancelHandler() { return null; }
    public Object findDownloadInfo(Context context, String s) { return null; }
    public int addDownload(DownloadRequestBuilder downloadRequestBuilder) { return 0; }
    public String resolveMimeType(String s, String s2) { return null; }
    public List<DownloadInfo> getUnfinishedDownloadInfos(Context context) { return null; }
    public void cancelDownload(String s) { }
    public String getNotificationChannelId() { return null; }
    public Object getNotificationBuilderProvider() { return null; }
    public ActionGate getActionGate() { return null; }
    public String getAuthority() { return null; }
}
