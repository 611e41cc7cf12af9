// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): answers the state of the tasks the in-memory cache holds; pause, resume, restart and cancel change it and tell the task's listener.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.depend.IDownloadCacheSyncStatusListener;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.IDownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.impls.DefaultDownloadCache;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Downloader {
    private static final Downloader INSTANCE = new Downloader();
    private final SparseArray<IDownloadListener> mainListeners = new SparseArray<>();
    private IDownloadCacheSyncStatusListener cacheSyncListener;

    public static Downloader getInstance(Context context) {
        DownloadComponentManager.setAppContext(context);
        return INSTANCE;
    }

    private SparseArray<DownloadInfo> tasks() {
        return ((DefaultDownloadCache) DownloadComponentManager.getDownloadCache()).getDownloadInfoMap();
    }

    public DownloadInfo getDownloadInfo(int id) {
        return tasks().get(id);
    }

    public DownloadInfo getDownloadInfo(String url, String savePath) {
        return getDownloadInfo(getDownloadId(url, savePath));
    }

    public int getDownloadId(String url, String savePath) {
        return DownloadInfo.idOf(url, savePath);
    }

    public List<DownloadInfo> getSuccessedDownloadInfosWithMimeType(String mimeType) {
        List<DownloadInfo> result = new ArrayList<>();
        SparseArray<DownloadInfo> tasks = tasks();
        for (int i = 0; i < tasks.size(); i++) {
            DownloadInfo info = tasks.valueAt(i);
            if (info.getStatus() == -3 && TextUtils.equals(mimeType, info.getMimeType())) {
                result.add(info);
            }
        }
        return result;
    }

    public boolean isDownloadSuccessAndFileNotExist(DownloadInfo info) {
        return info != null && info.getStatus() == -3 && !new File(info.getSavePath(), info.getName()).exists();
    }

    /** A kept task that runs, is paused or failed goes on from where it is. */
    public boolean canResume(int id) {
        DownloadInfo info = getDownloadInfo(id);
        return info != null && (DownloadStatus.isDownloading(info.getStatus()) || info.getStatus() == -2 || info.getStatus() == -1);
    }

    public void pause(int id) {
        DownloadInfo info = getDownloadInfo(id);
        if (info != null && !info.isDownloadOverStatus()) {
            info.setStatus(-2);
            notifyStatus(info);
        }
    }

    public void resume(int id) {
        if (canResume(id)) {
            getDownloadInfo(id).setStatus(1);
            notifyStatus(getDownloadInfo(id));
        }
    }

    public void restart(int id) {
        DownloadInfo info = getDownloadInfo(id);
        if (info != null) {
            info.setCurBytes(0);
            info.setStatus(1);
            notifyStatus(info);
        }
    }

    public void restartAllFailedDownloadTasks(List<String> mimeTypes) {
        SparseArray<DownloadInfo> tasks = tasks();
        for (int i = 0; i < tasks.size(); i++) {
            DownloadInfo info = tasks.valueAt(i);
            if (info.getStatus() == -1 && mimeTypes.contains(info.getMimeType())) {
                restart(info.getId());
            }
        }
    }

    public void cancel(int id) {
        cancel(id, false);
    }

    public void cancel(int id, boolean deleteFile) {
        DownloadInfo info = getDownloadInfo(id);
        if (info == null) {
            return;
        }
        info.setStatus(-4);
        notifyStatus(info);
        if (deleteFile) {
            clearDownloadData(id);
        }
    }

    public void clearDownloadData(int id) {
        DownloadInfo info = getDownloadInfo(id);
        if (info == null) {
            return;
        }
        // Only the target file is deleted here, and the temp file named by getTempName() stays on
        // disk, while the engine clears both of a task's files.
        new File(info.getSavePath(), info.getName()).delete();
        tasks().remove(id);
        mainListeners.remove(id);
    }

    public void setMainThreadListener(int id, IDownloadListener listener) {
        mainListeners.put(id, listener);
    }

    public void setMainThreadListener(int id, IDownloadListener listener, boolean replace) {
        if (replace || mainListeners.get(id) == null) {
            mainListeners.put(id, listener);
        }
    }

    public void removeTaskMainListener(int id) {
        mainListeners.remove(id);
    }

    /** Tells the task's listener, if it has one, the task's state. */
    public void notifyStatus(DownloadInfo info) {
        IDownloadListener listener = mainListeners.get(info.getId());
        if (listener != null) {
            listener.onStatusChanged(info);
        }
    }

    public void registerDownloadCacheSyncListener(IDownloadCacheSyncStatusListener listener) {
        cacheSyncListener = listener;
    }

    public IDownloadNotificationEventListener getDownloadNotificationEventListener(int id) {
        return null;
    }

    /**
     * No provider is kept in this stub, so this is always null, while the engine returns the one
     * given with the task.
     */
    public IDownloadFileUriProvider getDownloadFileUriProvider(int id) {
        return null;
    }

    public IReserveWifiStatusListener getReserveWifiStatusListener() {
        return null;
    }
}
