// Stand-in for a missing part of the download library (com.ss.android.downloadlib): a download button's helper, which binds the task's record and starts its download.
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.ss.android.download.api.config.PermissionCallback;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.jump.WeakHandler;
import com.ss.android.socialbase.appdownloader.DownloadRequestBuilder;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DownloadTaskManager {
    /** The engine's listener of one task; it hands the task's state to the button's handler. */
    public static class ListenerImpl implements IDownloadListener {
        private final WeakHandler handler;

        public ListenerImpl(WeakHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onStatusChanged(DownloadInfo info) {
            handler.obtainMessage(3, info).sendToTarget();
        }
    }

    /** The listeners held directly or through a reference that is still set. */
    public static List<DownloadStatusChangeListener> snapshotListeners(Map<Integer, Object> listeners) {
        List<DownloadStatusChangeListener> result = new ArrayList<>();
        for (Object value : listeners.values()) {
            Object listener = value instanceof Reference ? ((Reference<?>) value).get() : value;
            if (listener instanceof DownloadStatusChangeListener) {
                result.add((DownloadStatusChangeListener) listener);
            }
        }
        return result;
    }

    private long taskId;
    private DownloadInfo downloadInfo;
    /** The bound task's bundle. */
    public DownloadAdInfo taskController;

    public DownloadTaskManager(DownloadTaskController controller) {
    }

    public void bindTaskId(long id) {
        this.taskId = id;
        this.taskController = DownloadCache.getInstance().getDownloadBundle(id);
    }

    /** A bound model with a URL is downloaded on click. */
    public boolean shouldHandleDownload(DownloadInfo info) {
        return taskController != null && taskController.downloadModel != null
                && !TextUtils.isEmpty(taskController.downloadModel.getDownloadUrl());
    }

    /** No host compliance check or action hook is configured. */
    public boolean checkCompliance(int action, DownloadModel model) {
        return false;
    }

    public boolean interceptAction(Context context, int action, boolean directScene) {
        return false;
    }

    public boolean notifyDownloadChanged(boolean inProgress) {
        return false;
    }

    public void requestPermissions(PermissionCallback callback) {
        callback.onGranted();
    }

    public String resolveFilePath() {
        return DownloadGlobalConfig.getDownloadDir();
    }

    /** Starts the bound model's download in the engine; the engine's task id, or 0 when none started. */
    public int registerListener(Context context, IDownloadListener listener) {
        if (!shouldHandleDownload(downloadInfo)) {
            return 0;
        }
        DownloadModel model = taskController.downloadModel;
        DownloadRequestBuilder builder = new DownloadRequestBuilder(context, model.getDownloadUrl())
                .name(model.getName()).savePath(model.getFilePath()).packageName(model.getPackageName())
                .downloadSetting(model.getDownloadSettings());
        builder.setDownloadListener(listener);
        return DownloadHelper.startDownload(taskController, false, builder);
    }

    public void dispatchPending() {
    }

    public void updateDownloadInfo(DownloadInfo info, boolean fromClick) {
        this.downloadInfo = info;
    }

    public void refreshDownloadInfo(DownloadInfo info) {
        this.downloadInfo = info;
    }

    public void refreshListener(DownloadInfo info) {
        this.downloadInfo = info;
    }

    public void detachDownloadInfo(DownloadInfo info) {
        if (this.downloadInfo == info) {
            this.downloadInfo = null;
        }
    }

    public void bindDownloadInfo(DownloadInfo info, DownloadShortInfo shortInfo, List<DownloadStatusChangeListener> listeners) {
        this.downloadInfo = info;
        fillShortInfo(info, shortInfo);
    }

    /** A task-state message (what 3) carries the task's info; it refreshes the short info. */
    public void handleMessage(Message message, DownloadShortInfo shortInfo, Map<Integer, Object> listeners) {
        if (message.obj instanceof DownloadInfo) {
            this.downloadInfo = (DownloadInfo) message.obj;
            fillShortInfo(downloadInfo, shortInfo);
        }
    }

    private void fillShortInfo(DownloadInfo info, DownloadShortInfo shortInfo) {
        if (info != null && shortInfo != null) {
            shortInfo.id = taskId;
            shortInfo.currentBytes = info.getCurBytes();
            shortInfo.totalBytes = info.getTotalBytes();
        }
    }
}
