/*
 * Sets up the download stack once and then acts as a single entry point that forwards
 * download-task calls and lookups to shared managers. getInstance builds the sole instance under a
 * class lock. The constructor records a timestamp, runs init and then fetches the event reporter.
 * init stores the context, loads cached ad models, and registers a dialog factory, listeners, a
 * syncer and a handler with AppDownloadManager and Downloader. The task methods each wrap one
 * DownloadTaskManager call in SafeCall.runSafely, and the info and theme lookups read the context
 * that init placed in DownloadGlobalConfig.
 */
package com.ss.android.downloadlib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.ss.android.download.api.DownloadTheme;
import com.ss.android.download.api.config.IAppDownloadThemeFactory;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.downloadad.api.AdDownloadManager;
import com.ss.android.downloadad.api.AdEventReporter;
import com.ss.android.downloadlib.action.DownloadEventListener;
import com.ss.android.downloadlib.action.AdInnerEventListener;
import com.ss.android.downloadlib.action.DownloadStatusSyncer;
import com.ss.android.downloadlib.action.DownloadDialogFactory;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.WifiReserveListener;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.handler.AppDownloadHandler;
import com.ss.android.downloadlib.report.SafeCall;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class DownloadInfoProvider {

    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed object
     * once another thread has assigned it.
     */
    private static volatile DownloadInfoProvider instance;
    private final DownloadTaskManager taskManager;
    private final DownloadTheme downloadApi;
    private final AdEventReporter adEventReporter;

    /**
     * Wall-clock milliseconds, set at construction and by updateLastTime, and only read back
     * through getLastTime here.
     */
    private long lastTime;

    /**
     * Left null until the first getAdApi call fills it.
     */
    private AdDownloadManager adApi;

    /**
     * init runs between the timestamp and the reporter lookup, so DownloadEventReporter is fetched
     * only after the downloader has been configured.
     */
    private DownloadInfoProvider(final Context context) {
        this.taskManager = DownloadTaskManager.getInstance();
        this.downloadApi = new ThemeResourceHelper();
        this.lastTime = System.currentTimeMillis();
        init(context);
        this.adEventReporter = DownloadEventReporter.getInstance();
    }

    private DownloadTaskManager getTaskManager() {
        return taskManager;
    }

    private void init(Context context) {
        // Must come first: each later step in init obtains its context through
        // DownloadGlobalConfig.getContext().
        DownloadGlobalConfig.setAppContext(context);
        Downloader.getInstance(DownloadGlobalConfig.getContext());
        DownloadCache.getInstance().loadAdModels();

        // string assembled at runtime from XOR'd characters
        char[] encodedChars = new char[11];
        // Entries are derived from earlier ones, so index 7 must be set first, and 1, 10 and 2
        // must be set before the entries computed from them; reordering would XOR against an unset
        // zero char.
        encodedChars[7] = (char) (0x169b ^ 0x16f5);
        encodedChars[1] = (char) (encodedChars[7] ^ 7);
        encodedChars[10] = (char) (encodedChars[7] ^ 9);
        encodedChars[4] = (char) (encodedChars[7] ^ 0x31);
        encodedChars[2] = (char) (encodedChars[7] ^ 0x1d);
        encodedChars[0] = (char) (encodedChars[2] ^ 0x1e);
        encodedChars[5] = (char) (encodedChars[10] ^ 4);
        encodedChars[8] = (char) (encodedChars[10] ^ 1);
        encodedChars[6] = (char) (encodedChars[2] ^ 0x1c);
        encodedChars[9] = (char) (encodedChars[2] ^ 0x1a);
        encodedChars[3] = (char) (encodedChars[1] ^ 0xa);
        // The assembled, interned string is passed as the second init argument, together with the
        // dialog factory, the event listener built from the caller's context, and the install
        // checker.
        AppDownloadManager.getInstance().init(DownloadGlobalConfig.getContext(), new String(encodedChars).intern(), new DownloadDialogFactory(),
                new DownloadEventListener(context), new AppInstallChecker()
        );

        // One syncer instance serves both as AppDownloadManager's status syncer and as a
        // cache-sync listener on Downloader, so both managers feed the same object.
        DownloadStatusSyncer downloadStatusSyncer = new DownloadStatusSyncer();
        AppDownloadManager.getInstance().setStatusSyncer(downloadStatusSyncer);
        Downloader.getInstance(context).registerDownloadCacheSyncListener(downloadStatusSyncer);

        AppDownloadManager.getInstance().setWifiReserveListener(new WifiReserveListener());
        DownloadComponentManager.setDownloadEventListener(new AdInnerEventListener());
        AppDownloadManager.getInstance().setAppDownloadHandler(AppDownloadHandler.getInstance());
    }


    /**
     * Double-checked locking. Construction runs inside SafeCall.runSafely, and if that does not
     * end up assigning instance, this returns null.
     */
    public static DownloadInfoProvider getInstance(final Context context) {
        if (instance == null) {
            synchronized (DownloadInfoProvider.class) {
                if (instance == null) {
                    SafeCall.runSafely(new Runnable() {
                        @Override
                        public void run() {
                            instance = new DownloadInfoProvider(context);
                        }
                    });
                }
            }
        }
        return instance;
    }


    public String getLookupKey() {
        return DownloadGlobalConfig.getLookupKey();
    }

    public void updateLastTime() {
        lastTime = System.currentTimeMillis();
    }

    /**
     * Filled lazily from InstallInterceptHelper on the first call and reused after that.
     */
    public AdDownloadManager getAdApi() {
        if (adApi == null) {
            adApi = InstallInterceptHelper.getInstance();
        }
        return adApi;
    }

    public AdEventReporter getAdEventReporter() {
        return adEventReporter;
    }

    public void clearCaches() {
        AppDownloadManagerHolder.getInstance().clearAllCaches();
    }


    public long getLastTime() {
        return lastTime;
    }

    /**
     * A null or empty name returns null at once without calling AppDownloadManager.
     */
    public DownloadInfo getDownloadInfo(String appName) {
        DownloadInfo downloadInfo = null;
        if (TextUtils.isEmpty(appName)) {
            return downloadInfo;
        }
        AppDownloadManager appDownloadManager = AppDownloadManager.getInstance();
        return appDownloadManager.getDownloadInfo(DownloadGlobalConfig.getContext(), appName);
    }

    public DownloadTheme getDownloadApi() {
        return downloadApi;
    }

    /**
     * If the theme factory exists and reports a theme for this url, that theme wins; with no
     * factory, or hasTheme false, the default ThemeResourceHelper from the constructor is
     * returned.
     */
    public DownloadTheme getDownloadApi(String url) {
        IAppDownloadThemeFactory factory = AppDownloadManager.getInstance().getThemeFactory();
        if (factory != null && factory.hasTheme(url)) {
            return factory.getTheme(url);
        }
        return downloadApi;
    }

    /**
     * Only an empty url together with isAd true goes to the name lookup above. For example,
     * ("pkg", "", false) still calls Downloader.getDownloadInfo("pkg", "").
     */
    public DownloadInfo getDownloadInfo(String packageName, String url, boolean isAd) {
        if (TextUtils.isEmpty(url) && isAd) {
            return getDownloadInfo(packageName);
        }
        return Downloader.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(packageName, url);
    }

    /**
     * Forwards all arguments unchanged to DownloadTaskManager.startDownloadTask inside runSafely,
     * as the other task methods below do with their own arguments.
     */
    @MainThread
    public void startDownload(final Context context, final int type, final DownloadStatusChangeListener listener, final DownloadModel model) {
        SafeCall.runSafely(new Runnable() {
            @Override
            public void run() {
                getTaskManager().startDownloadTask(context, type, listener, model);
            }
        });
    }

    public void addDownloadListener(com.ss.android.download.api.download.listener.DownloadEventListener listener) {
        getTaskManager().addDownloadListener(listener);
    }

    /**
     * Lets the task manager release the task for this lookup key and type.
     */
    @MainThread
    public void recycleTask(final String lookupKey, final int type) {
        SafeCall.runSafely(new Runnable() {
            @Override
            public void run() {
                getTaskManager().recycleTask(lookupKey, type);
            }
        });
    }


    /**
     * Three overloads share the newId (long) and oldId (int) pair. This one has no click listeners
     * and maps to updateTaskConfig.
     */
    @MainThread
    public void updateTaskConfig(final String lookupKey, final long newId, final int oldId, final DownloadEventConfig config, final DownloadController controller) {
        SafeCall.runSafely(new Runnable() {
            @Override
            public void run() {
                getTaskManager().updateTaskConfig(lookupKey, newId, oldId, config, controller);
            }
        });
    }

    /**
     * Adds a button click listener and maps to updateTaskConfigWithListener.
     */
    @MainThread
    public void updateTaskConfig(final String lookupKey, final long newId, final int oldId, final DownloadEventConfig config,
                                 final DownloadController controller, final IDownloadButtonClickListener listener) {
        SafeCall.runSafely(new Runnable() {
            @Override
            public void run() {
                getTaskManager().updateTaskConfigWithListener(lookupKey, newId, oldId, config, controller, listener);
            }
        });
    }

    /**
     * Takes both an item click listener and a button click listener, and maps to
     * updateTaskConfigFull.
     */
    @MainThread
    public void updateTaskConfig(final String lookupKey, final long newId, final int oldId, final DownloadEventConfig config,
                                 final DownloadController controller, final OnItemClickListener listener, final IDownloadButtonClickListener listener1) {
        SafeCall.runSafely(new Runnable() {
            @Override
            public void run() {
                getTaskManager().updateTaskConfigFull(lookupKey, newId, oldId, config, controller, listener, listener1);
            }
        });
    }


    /**
     * Passes the canNotifyListener flag for the given key to DownloadTaskManager.setTaskFlag.
     */
    @MainThread
    public void setTaskFlag(final String lookupKey, final boolean canNotifyListener) {
        SafeCall.runSafely(new Runnable() {
            @Override
            public void run() {
                getTaskManager().setTaskFlag(lookupKey, canNotifyListener);
            }
        });
    }

}
