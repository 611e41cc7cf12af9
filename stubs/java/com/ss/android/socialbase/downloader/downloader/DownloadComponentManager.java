// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): holds the engine's context, executors, cache and event listener.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.impls.DefaultDownloadCache;
import com.ss.android.socialbase.downloader.monitor.IDownloadMonitorListener;
import com.ss.android.socialbase.downloader.monitor.InnerEventListener;
import com.ss.android.socialbase.downloader.network.IDownloadHttpConnection;
import com.ss.android.socialbase.downloader.thread.DefaultThreadFactory;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class DownloadComponentManager {
    private static volatile Context appContext;
    private static InnerEventListener eventListener;
    private static final DefaultDownloadCache downloadCache = new DefaultDownloadCache();
    private static final ExecutorService cpuExecutor = Executors.newCachedThreadPool(new DefaultThreadFactory("download-cpu"));
    private static final ExecutorService ioExecutor = Executors.newCachedThreadPool(new DefaultThreadFactory("download-io"));
    private static final ScheduledExecutorService scheduleExecutor = Executors.newSingleThreadScheduledExecutor(new DefaultThreadFactory("download-schedule"));

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static ExecutorService getCPUThreadExecutor() {
        return cpuExecutor;
    }

    public static void submitIOTask(Runnable task) {
        ioExecutor.execute(task);
    }

    public static ScheduledFuture<?> submitScheduleTask(Runnable task, long delay, TimeUnit unit) {
        return scheduleExecutor.schedule(task, delay, unit);
    }

    public static IDownloadCache getDownloadCache() {
        return downloadCache;
    }

    public static void setDownloadEventListener(InnerEventListener listener) {
        eventListener = listener;
    }

    public static InnerEventListener getEventListener() {
        return eventListener;
    }

    /** No monitor is registered with this engine. */
    public static IDownloadMonitorListener getDownloadMonitorListener() {
        return null;
    }

    /** The network is not reached from here: no connection is made. */
    public static IDownloadHttpConnection downloadWithConnection(boolean needDefaultHttpService, int maxBytes, String url, List<String> headers) {
        return null;
    }

    public static boolean needAutoRefreshUnSuccessTask() {
        return true;
    }

    public static boolean notAutoRebootService() {
        return false;
    }

    public static void setDownloadInMultiProcess() {
    }

    public static void ensureOPPO() {
    }
}
