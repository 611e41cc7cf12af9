// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): one task's status-bar notification and the progress it shows.
package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public abstract class AbsNotificationItem {
    private final int id;
    private String title;
    private int status;
    private long curBytes;
    private long totalBytes;
    private long firstShowTime;
    private boolean clickInstalled;
    protected Notification notification;

    public AbsNotificationItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public abstract void updateNotification(BaseException baseException, boolean indeterminate);

    public int getId() { return id; }
    public String getTitle() { return title; }
    public int getStatus() { return status; }
    public long getCurBytes() { return curBytes; }
    public void setCurBytes(long curBytes) { this.curBytes = curBytes; }
    public long getTotalBytes() { return totalBytes; }
    public void setTotalBytes(long totalBytes) { this.totalBytes = totalBytes; }

    public long getFirstShowTime() {
        if (firstShowTime == 0) {
            firstShowTime = System.currentTimeMillis();
        }
        return firstShowTime;
    }

    public void recordClickInstall() {
        clickInstalled = true;
    }

    public void refreshStatus(int status, BaseException baseException, boolean indeterminate, boolean update) {
        this.status = status;
        if (update) {
            updateNotification(baseException, indeterminate);
        }
    }

    public void updateNotificationItem(DownloadInfo downloadInfo) {
        title = downloadInfo.getTitle();
        status = downloadInfo.getStatus();
        curBytes = downloadInfo.getCurBytes();
        totalBytes = downloadInfo.getTotalBytes();
    }

    /** Posts the built notification under this task's id; a null one is not posted. */
    public void notify(Notification notification) {
        Context context = DownloadComponentManager.getAppContext();
        if (notification == null || context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, notification);
    }
}
