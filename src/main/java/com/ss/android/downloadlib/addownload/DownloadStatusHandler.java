/*
 * Runs a delayed follow-up after a download action. handleDownloadAction asks AppForegroundTracker
 * for a check after a delay read from the JSON config. handleActionResult turns the boolean
 * outcome into funnel events and, on failure, takes a fallback: a resume, a start, or posting a
 * pending task. The singleton keeps the pending runnables keyed by download id, and only action
 * type 7 takes them out.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadlib.DownloadTaskManager;
import com.ss.android.downloadlib.config.AppForegroundTracker;
import com.ss.android.downloadlib.config.ResultCallback;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class DownloadStatusHandler {

    private static String TAG = "m";

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile DownloadStatusHandler instance = null;

    /**
     * Runnables keyed by download id; a type 7 result removes the entry and posts it only on
     * failure.
     */
    private ConcurrentHashMap<Long, Runnable> pendingTasks = null;

    public DownloadStatusHandler() {
        pendingTasks = new ConcurrentHashMap<>();
    }

    public static DownloadStatusHandler getInstance() {
        if (instance == null) {
            synchronized (DownloadStatusHandler.class) {
                if (instance == null) {
                    instance = new DownloadStatusHandler();
                }
            }
        }
        return instance;
    }


    /**
     * Sends the funnel event for the id with the clickOrStart value that handleActionResult picks
     * (1 or 2). On success it also calls getAppStatusListener, which creates the default listener
     * if none is set.
     */
    private void reportDownloadStatus(long downloadId, boolean success, int clickOrStart) {

        DownloadEventReporter.getInstance().sendFunnelEvent(downloadId, success, clickOrStart);
        if (success) {
            DownloadGlobalConfig.getAppStatusListener();
        }
    }


    /**
     * 当前的下载的状态的空闲状态
     */
    static public boolean isStatusIdle(DownloadInfo downloadInfo) {
        // A null info counts as idle, as do the status codes 0 and -4.
        return (downloadInfo == null
                || downloadInfo.getStatus() == 0
                || downloadInfo.getStatus() == -4);
    }

    /**
     * 返回一个延迟时间
     */
    public long getDelayMillis() {

        // Reads the delay from the JSON config under a key built from XOR constants and defaults
        // to 1200 when the key is absent; with an empty config, for example, the check is
        // scheduled with 1200.
        JSONObject jsonObject = DownloadGlobalConfig.getJsonConfig();
        char[] cs = new char[24];
        cs[16] = (char) (0xffffb7de ^ 0xffffb7b7);
        cs[7] = (char) (cs[16] ^ 0x19);
        cs[14] = (char) (cs[7] ^ 0x1b);
        cs[11] = (char) (cs[14] ^ 3);
        cs[20] = (char) (cs[14] ^ 0x19);
        cs[12] = (char) (cs[11] ^ 0xd);
        cs[6] = (char) (cs[12] ^ 4);
        cs[18] = (char) (cs[6] ^ 0x15);
        cs[17] = (char) (cs[12] ^ 0xb);
        cs[10] = (char) (cs[17] ^ 0xd);
        cs[23] = (char) (cs[20] ^ 0x1e);
        cs[0] = (char) (cs[16] ^ 0x18);
        cs[5] = (char) (cs[10] ^ 0x3c);
        cs[22] = (char) (cs[23] ^ 0xd);
        cs[21] = (char) (cs[18] ^ 0x1a);
        cs[4] = (char) (cs[18] ^ 0x1f);
        cs[19] = (char) (cs[17] ^ 0xb);
        cs[9] = (char) (cs[20] ^ 0x2d);
        cs[8] = (char) (cs[0] ^ 1);
        cs[13] = (char) (cs[7] ^ 0x13);
        cs[15] = (char) (cs[5] ^ 0);
        cs[3] = (char) (cs[16] ^ 0xa);
        cs[1] = (char) (cs[21] ^ 0x1b);
        cs[2] = (char) (cs[20] ^ 0x1b);
        return jsonObject.optLong(new String(cs).intern(), 1200l);
    }


    /**
     * The parameters are final so the anonymous callback can capture them; the delay is read when
     * the check is scheduled, not when it fires.
     */
    public void handleDownloadAction(final DownloadTaskController downloadTaskController, final int type, final DownloadModel downloadModel) {
        AppForegroundTracker.getInstance().scheduleCheck(new ResultCallback() {
            @Override
            public void onResult(boolean rst) {
                handleActionResult(downloadTaskController, rst, type, downloadModel);
            }
        }, getDelayMillis());

    }


    /**
     * downloadModel must be non-null because getId is called unconditionally. Type 4 reports with
     * 2 and on failure calls resumeDownload(false); type 5 reports with 1 and on failure calls
     * startDownloadAfterCheck(false). Type 7 either sends a click event or posts the pending
     * runnable, and any other type only sets the funnel type.
     */
    public void handleActionResult(DownloadTaskController downloadTaskController, boolean success, int type, DownloadModel downloadModel) {
        if (downloadModel instanceof AdDownloadModel)
            ((AdDownloadModel) downloadModel).setFunnelType(3);
        long downloadId = downloadModel.getId();
        switch (type) {

            case 4: {
                if (!success) {
                    reportDownloadStatus(downloadId, false, 2);
                    downloadTaskController.resumeDownload(false);
                } else {
                    reportDownloadStatus(downloadId, true, 2);
                }
            }
            break;
            case 5: {
                if (!success) {
                    reportDownloadStatus(downloadId, false, 1);
                    downloadTaskController.startDownloadAfterCheck(false);
                } else {
                    reportDownloadStatus(downloadId, true, 1);
                }

            }
            break;
            case 7: {
                // Removing before the branch drops the runnable on success and lets it run at most
                // once on failure; when nothing is stored, a failure only reports.
                Runnable downloadRunnable = pendingTasks.remove(downloadId);
                if (success) {
                    DownloadEventReporter.getInstance().sendClickEvent(downloadId, 1);
                    reportDownloadStatus(downloadId, true, 1);
                } else {
                    if (downloadRunnable != null)
                        DownloadTaskManager.getInstance().getHandler().post(downloadRunnable);
                    reportDownloadStatus(downloadId, false, 1);
                }
            }
            break;
        }
    }
}
