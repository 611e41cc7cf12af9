/*
 * Decides for each finished download whether its install prompt is shown now through
 * DownloadInstallHelper.installDownloadedTask, retried shortly, or parked in a small FIFO queue of
 * download ids. processQueue takes one queued id per run, shows it on the main thread and re-arms
 * pollRunnable. Draining is driven by main-thread Handler timers and by a foreground listener that
 * the private constructor of the single instance registers. Only queue access takes the queue's
 * monitor; the timestamps and promptShown are plain fields.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.ss.android.socialbase.downloader.common.AppStatusManager;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.Queue;

public class UnknownSourceManager {

    /**
     * Download ids waiting for a prompt, oldest first. It is locked when polled, trimmed or
     * offered, and the contains check in requestPrompt keeps duplicates out.
     */
    private final Queue<Integer> pendingQueue = new ArrayDeque<>();
    /**
     * Held softly so the activity can still be collected; takeActivity hands it out once.
     */
    private SoftReference<JumpUnknownSourceActivity> activityRef;
    /**
     * Time of the last showPrompt call, used for the one-second throttle.
     */
    private long lastShownTime;
    /**
     * Set when installDownloadedTask returns 1 and cleared only when processQueue finds the queue
     * empty. While it is set, pre-Q background requests are queued.
     */
    private boolean promptShown = false;
    /**
     * Time of the last drain started by the foreground callback.
     */
    private long lastRequestTime;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A single shared Runnable, so that removeCallbacks cancels every pending poll before a new
     * one is posted.
     */
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            processQueue();
        }
    };

    private UnknownSourceManager() {
        AppStatusManager.getInstance().registerAppSwitchListener(new AppStatusManager.AppStatusChangeListener() {
            @Override
            public void onAppForeground() {
                if (pendingQueue.isEmpty()) {
                    return;
                }
                DownloadSetting globalSetting = DownloadSetting.obtainGlobal();
                char[] cs = new char[34];
                cs[19] = (char) (0xffffd731 ^ 0xffffd75f);
                cs[5] = (char) (cs[19] ^ 2);
                cs[3] = (char) (cs[19] ^ 0x1a);
                cs[1] = (char) (cs[19] ^ 0);
                cs[12] = (char) (cs[5] ^ 9);
                cs[27] = (char) (cs[12] ^ 0xb);
                cs[6] = (char) (cs[12] ^ 9);
                cs[31] = (char) (cs[6] ^ 0x1a);
                cs[4] = (char) (cs[12] ^ 4);
                cs[8] = (char) (cs[27] ^ 1);
                cs[20] = (char) (cs[1] ^ 0x1d);
                cs[9] = (char) (cs[5] ^ 2);
                cs[28] = (char) (cs[27] ^ 0x1a);
                cs[7] = (char) (cs[1] ^ 0x31);
                cs[2] = (char) (cs[7] ^ 0x2c);
                cs[30] = (char) (cs[3] ^ 6);
                cs[32] = (char) (cs[12] ^ 4);
                cs[11] = (char) (cs[19] ^ 0x1c);
                cs[22] = (char) (cs[5] ^ 0xd);
                cs[0] = (char) (cs[27] ^ 7);
                cs[14] = (char) (cs[0] ^ 0x1c);
                cs[24] = (char) (cs[3] ^ 0x18);
                cs[10] = (char) (cs[30] ^ 0x2d);
                cs[26] = (char) (cs[1] ^ 7);
                cs[13] = (char) (cs[19] ^ 0x1d);
                cs[29] = (char) (cs[32] ^ 4);
                cs[17] = (char) (cs[11] ^ 0x2d);
                cs[23] = (char) (cs[31] ^ 0x1a);
                cs[18] = (char) (cs[2] ^ 0x1a);
                cs[21] = (char) (cs[11] ^ 6);
                cs[25] = (char) (cs[26] ^ 0x36);
                cs[33] = (char) (cs[23] ^ 0);
                cs[15] = (char) (cs[19] ^ 3);
                cs[16] = (char) (cs[6] ^ 9);
                // Minimum gap between foreground-triggered drains, read from the global setting
                // with a default of 120000 ms.
                long pollIntervalMs = globalSetting.optLong(new String(cs).intern(), 120000L);
                long elapsed = System.currentTimeMillis() - lastRequestTime;
                // Example: with a 120000 ms interval and the last drain 50000 ms ago, a poll is
                // scheduled in 70000 ms. The hasCallbacks check stops repeated foreground switches
                // from stacking timers.
                if (elapsed < pollIntervalMs) {
                    if (!mainHandler.hasCallbacks(pollRunnable)) {
                        mainHandler.postDelayed(pollRunnable, pollIntervalMs - elapsed);
                    }
                    return;
                }
                lastRequestTime = System.currentTimeMillis();
                processQueue();
            }

            @Override
            public void onAppBackground() {

            }
        });
    }

    private void processQueue() {
        // From Android Q on, nothing is shown while in the background, and the id stays queued.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !AppStatusManager.getInstance().isAppForeground()) {
            return;
        }
        Integer id;
        synchronized (pendingQueue) {
            id = pendingQueue.poll();
        }

        // Cancels pending polls so that the single one posted below replaces them.
        mainHandler.removeCallbacks(pollRunnable);

        if (id != null) {
            Context ctx = DownloadComponentManager.getAppContext();
            // Here installDownloadedTask runs on the main thread; from a worker thread it is
            // posted and runs after this method returns.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showPrompt(ctx, id, false);
                    }
                });
            } else {
                showPrompt(ctx, id, false);
            }
            // The next id is taken 20 s later, whatever the prompt's result. Three queued ids are
            // therefore shown at 0, 20 and 40 s.
            mainHandler.postDelayed(pollRunnable, 20000L);
        } else {
            // An empty poll ends the chain: nothing is rescheduled, and a later pre-Q request may
            // again show directly.
            promptShown = false;
        }
    }

    private boolean isWithinThrottleWindow() {
        return System.currentTimeMillis() - lastShownTime < 1000L;
    }

    private int showPrompt(Context ctx, int id, boolean force) {
        // A result of 1 marks a prompt as shown. Any result still starts the throttle window.
        int result = DownloadInstallHelper.installDownloadedTask(ctx, id, force);
        if (result == 1) {
            promptShown = true;
        }
        lastShownTime = System.currentTimeMillis();
        return result;
    }

    public static UnknownSourceManager getInstance() {
        return UnknownSourceManager.SingletonHolder.INSTANCE;
    }

    /**
     * The reference is cleared even if it was already collected, so a second call returns null
     * until setActivity runs again.
     */
    public JumpUnknownSourceActivity takeActivity() {
        SoftReference<JumpUnknownSourceActivity> ref = activityRef;
        JumpUnknownSourceActivity act = ref == null ? null : ref.get();
        activityRef = null;
        return act;
    }

    /**
     * Returns showPrompt's result on the paths that call it and 1 on every other path.
     */
    public int requestPrompt(final Context ctx, final int id, final boolean force) {
        if (force) {
            return showPrompt(ctx, id, force);
        }
        // Example: a request 400 ms after the last prompt is re-run 1000 ms later with the same
        // arguments; the caller already got 1.
        if (isWithinThrottleWindow()) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestPrompt(ctx, id, force);
                }
            }, 1000);
            return 1;
        }

        // In the foreground the prompt is logged and shown at once, even if other ids are queued.
        if (AppStatusManager.getInstance().isAppForeground()) {
            char[] cs = new char[6];
            cs[3] = (char) (0xffff812a ^ 0xffff815c);
            cs[5] = (char) (cs[3] ^ 5);
            cs[4] = (char) (cs[5] ^ 0x16);
            cs[2] = (char) (cs[3] ^ 0x17);
            cs[1] = (char) (cs[2] ^ 4);
            cs[0] = (char) (cs[5] ^ 0x1f);
            String tag = new String(cs).intern();
            char[] cs1 = new char[13];
            cs1[10] = (char) (0xffff937a ^ 0xffff930f);
            cs1[12] = (char) (cs1[10] ^ 0x11);
            cs1[0] = (char) (cs1[12] ^ 0xb);
            cs1[11] = (char) (cs1[12] ^ 0xa);
            cs1[6] = (char) (cs1[11] ^ 0xb);
            cs1[2] = (char) (cs1[12] ^ 0x44);
            cs1[5] = (char) (cs1[6] ^ 0x17);
            cs1[9] = (char) (cs1[6] ^ 0xa);
            cs1[3] = (char) (cs1[5] ^ 0x34);
            cs1[1] = (char) (cs1[11] ^ 0);
            cs1[4] = (char) (cs1[0] ^ 0);
            cs1[7] = (char) (cs1[0] ^ 8);
            cs1[8] = (char) (cs1[10] ^ 7);
            String msg = new String(cs1).intern();
            Logger.i(tag, msg);
            return showPrompt(ctx, id, force);
        }

        // When this reports ready, the id is neither shown nor queued.
        if (InstallInterceptHelper.isInstallReady()) {
            return 1;
        }

        boolean canShowNow = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
        // Shows directly only when nothing is waiting and no prompt is marked shown, so queued ids
        // keep their order.
        if (pendingQueue.isEmpty() && !promptShown && canShowNow) {
            return showPrompt(ctx, id, force);
        }

        DownloadSetting globalSetting = DownloadSetting.obtainGlobal();

        char[] cs = new char[18];
        cs[14] = (char) (0xe0c ^ 0xe7f);
        cs[5] = (char) (cs[14] ^ 0x1f);
        cs[11] = (char) (cs[5] ^ 0x19);
        cs[9] = (char) (cs[14] ^ 6);
        cs[16] = (char) (cs[14] ^ 9);
        cs[15] = (char) (cs[9] ^ 0x1c);
        cs[4] = (char) (cs[9] ^ 0x14);
        cs[3] = (char) (cs[5] ^ 0x18);
        cs[7] = (char) (cs[11] ^ 0x2a);
        cs[1] = (char) (cs[16] ^ 0x14);
        cs[0] = (char) (cs[15] ^ 0);
        cs[2] = (char) (cs[3] ^ 7);
        cs[17] = (char) (cs[14] ^ 0x16);
        cs[12] = (char) (cs[14] ^ 0x16);
        cs[8] = (char) (cs[1] ^ 0x1f);
        cs[10] = (char) (cs[4] ^ 4);
        cs[13] = (char) (cs[4] ^ 0x3e);
        cs[6] = (char) (cs[5] ^ 0);
        int maxQueueSize = globalSetting.optInt(new String(cs).intern(), 3);

        synchronized (pendingQueue) {
            // Drops the oldest ids down to maxQueueSize (default 3) before the offer below, so the
            // queue can then hold four ids.
            while (pendingQueue.size() > maxQueueSize) {
                pendingQueue.poll();
            }
        }

        // Before Q only, the timer restarts with this download's own interval, default 20000 ms.
        // From Q on, draining waits for the foreground callback.
        if (canShowNow) {
            mainHandler.removeCallbacks(pollRunnable);
            DownloadSetting downloadSetting = DownloadSetting.obtain(id);
            char[] cs1 = new char[21];
            cs1[19] = (char) (0xffffedf4 ^ 0xffffed81);
            cs1[0] = (char) (cs1[19] ^ 0x1c);
            cs1[7] = (char) (cs1[19] ^ 0x2a);
            cs1[15] = (char) (cs1[7] ^ 0x36);
            cs1[10] = (char) (cs1[7] ^ 0x3a);
            cs1[2] = (char) (cs1[7] ^ 0x2c);
            cs1[1] = (char) (cs1[7] ^ 0x31);
            cs1[11] = (char) (cs1[1] ^ 0x1b);
            cs1[12] = (char) (cs1[2] ^ 0x16);
            cs1[8] = (char) (cs1[2] ^ 2);
            cs1[17] = (char) (cs1[7] ^ 0x3a);
            cs1[5] = (char) (cs1[19] ^ 0x19);
            cs1[3] = (char) (cs1[8] ^ 5);
            cs1[18] = (char) (cs1[0] ^ 6);
            cs1[6] = (char) (cs1[12] ^ 9);
            cs1[4] = (char) (cs1[15] ^ 8);
            cs1[9] = (char) (cs1[6] ^ 0x19);
            cs1[14] = (char) (cs1[5] ^ 0x18);
            cs1[13] = (char) (cs1[10] ^ 0x3a);
            cs1[20] = (char) (cs1[4] ^ 0x15);
            cs1[16] = (char) (cs1[19] ^ 0x18);
            long singleInterval = downloadSetting.optLong(new String(cs1).intern(), 20000L);
            mainHandler.postDelayed(pollRunnable, singleInterval);
        }

        /*  入队：避免重复  */
        synchronized (pendingQueue) {
            // A repeated request for a queued id keeps its original place in the queue.
            if (!pendingQueue.contains(id)) {
                pendingQueue.offer(id);
            }
        }
        return 1;
    }

    public void setActivity(JumpUnknownSourceActivity activity) {
        this.activityRef = new SoftReference<>(activity);
    }

    void onDownloadTriggered(DownloadInfo info, String label) {
        // Neither info nor label is used beyond this check.
        if (info == null || TextUtils.isEmpty(label)) return;
        processQueue();
    }

    /**
     * The instance, and with it the listener registration, is created on the first getInstance
     * call.
     */
    private static class SingletonHolder {
        private static final UnknownSourceManager INSTANCE = new UnknownSourceManager();
    }
}
