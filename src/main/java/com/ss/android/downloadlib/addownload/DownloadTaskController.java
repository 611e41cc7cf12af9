/*
 * Controls one download entry for an app item or button. It binds a DownloadModel, event config
 * and controller, loads any existing DownloadInfo in the background, and turns each user action
 * into one of three outcomes: launching a quick app, starting a new download after file-path,
 * permission and compliance checks, or pausing or resuming the existing task. Task updates reach
 * onHandleMessage on the main looper as messages with what == 3, and these replace downloadInfo.
 * downloadId, downloadModel, downloadInfo and statusListeners are shared by every path. The
 * expected order is setModel or bindModelId, then setController and setEventConfig, then attach,
 * with unbind once every listener is gone.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.DefaultStatusChangeListener;
import com.ss.android.download.api.config.DialogFactory;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.config.PermissionCallback;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.SimpleDownloadController;
import com.ss.android.download.api.download.event.EventConfigBuilder;
import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.MainHandlerProvider;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.PackageStatus;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadSizeReporter;
import com.ss.android.downloadlib.addownload.compliance.ComplianceCallback;
import com.ss.android.downloadlib.addownload.compliance.ComplianceDownloadHelper;
import com.ss.android.downloadlib.addownload.compliance.ComplianceManager;
import com.ss.android.downloadlib.addownload.callback.CleanupCallback;
import com.ss.android.downloadlib.addownload.prompt.ActionCallback;
import com.ss.android.downloadlib.addownload.prompt.FallbackInterceptChain;
import com.ss.android.downloadlib.addownload.prompt.InterceptChain;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.jump.AppOpener;
import com.ss.android.downloadlib.jump.AsyncTaskRunner;
import com.ss.android.downloadlib.jump.CallbackRegistry;
import com.ss.android.downloadlib.jump.DownloadEventLog;
import com.ss.android.downloadlib.jump.DownloadSettingReader;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.downloadlib.jump.QuickAppLauncher;
import com.ss.android.downloadlib.jump.WeakHandler;
import com.ss.android.downloadlib.monitor.DownloadMonitor;
import com.ss.android.downloadlib.report.ErrorReporter;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.depend.DownloadCancelHandler;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.DownloadProcessDispatcher;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Implements the fluent DownloadBuilder setters, each returning this, and
 * WeakHandler.MessageListener, so messages handled by mainHandler come back through
 * onHandleMessage on the main thread.
 */
public class DownloadTaskController implements DownloadBuilder, WeakHandler.MessageListener {

    /**
     * Log tag passed to every DownloadEventLog.log and Logger.d call in this class, including
     * those inside anonymous callbacks.
     */
    private static final String TAG;
    static {
        TAG = "rn";
    }
    /**
     * Main-looper handler shared with the download listener and the timing tracker, so task
     * updates and timer callbacks run on the main thread. unbind calls
     * removeCallbacksAndMessages(null) on it, which drops both pending what == 3 messages and
     * posted runnables.
     */
    private final WeakHandler mainHandler = new WeakHandler(Looper.getMainLooper(), this);
    /**
     * Maps a caller key to a listener held directly, through a WeakReference or through a
     * SoftReference, as chosen in addStatusListener. Readers go through
     * DownloadTaskManager.snapshotListeners. Key Integer.MIN_VALUE is kept for the default
     * listener added in attach, and unbind treats key 0 as "remove all". ConcurrentHashMap rejects
     * null values, so addStatusListener skips a null listener.
     */
    private final Map<Integer, Object> statusListeners = new ConcurrentHashMap<>();
    /**
     * Listener registered with the downloader for the current task id, both in handleLoadedInfo
     * and through taskManager.registerListener in dispatchDownloadStart. It reports through
     * mainHandler.
     */
    private final IDownloadListener downloadListener = new DownloadTaskManager.ListenerImpl(mainHandler);

    /**
     * Set by attach and cleared when unbind empties statusListeners. While false, onHandleMessage
     * drops every incoming message.
     */
    private boolean isActive;
    /**
     * Read once from the global setting at construction. It selects the three-argument
     * setMainThreadListener call (with false) over the two-argument one in handleLoadedInfo.
     */
    private final boolean isCallbackTwice;
    /**
     * Stays -1 until setModel or bindModelId runs. It is the key for every DownloadCache lookup
     * and for the click, funnel and error events, so calls made before a model is bound use -1.
     */
    private long downloadId = -1L;
    /**
     * Set to the wall-clock time when unbind leaves no listeners. getLastStopTime returns it, and
     * it stays 0 if that never happens.
     */
    private long lastStopTime;

    /**
     * Set by setModel or bindModelId. Most action paths dereference it without a null check, so a
     * model must be bound before attach or performAction.
     */
    private DownloadModel downloadModel = null;
    /**
     * May be null; getEventConfig then returns a fresh default built by EventConfigBuilder.
     */
    private DownloadEventConfig eventConfig = null;
    /**
     * May be null until getController lazily stores a SimpleDownloadController here.
     */
    private DownloadController controller = null;

    /**
     * Takes this controller. Its taskController field is what the compliance manager and AppOpener
     * receive in performAction.
     */
    private DownloadTaskManager taskManager = new DownloadTaskManager(this);
    /**
     * Tracks the start and resume timers. setRunning(true) on the pause path makes any timer
     * onComplete that is still pending return early, so a queued start or resume does not fire
     * after a pause.
     */
    private DownloadTimingTracker stateDispatcher = new DownloadTimingTracker(mainHandler);

    /**
     * One-shot click listener held softly. performItemClick clears it after one call, so a later
     * click has no listener unless withItemClickListener runs again.
     */
    private SoftReference<OnItemClickListener> itemClickListenerRef;
    /**
     * Softly held button listener. handleComplianceDialog clears it after one successful call, so
     * hasButtonClickInterceptor then returns false.
     */
    private SoftReference<IDownloadButtonClickListener> buttonClickListenerRef;
    /**
     * Weak reference to the caller's context. getContext falls back to
     * DownloadGlobalConfig.getContext() once it is gone or was never set.
     */
    private WeakReference<Context> contextRef;
    /**
     * The latest known task state. It is replaced by what == 3 messages and by the load task,
     * reloaded inside the pause callbacks, and set to null by unbind, by handleLoadedInfo, and
     * through the status -4 that notifyIdle writes.
     */
    private DownloadInfo downloadInfo;
    /**
     * Created lazily by getShortInfo and handed to taskManager when messages arrive or info is
     * bound. unbind resets it so the next attach starts fresh.
     */
    private DownloadShortInfo shortInfo;

    /**
     * True only when the event config's download scene is 0. It is computed only in setEventConfig
     * and stays false if that is never called.
     */
    private boolean isDirectScene;
    /**
     * Optional identity passed to the loader as its third parameter. withExtraName ignores empty
     * values, so once set it cannot be cleared through that setter.
     */
    private String extraName;
    /**
     * The in-flight background lookup. restartLoadTask and unbind cancel it when it has not
     * finished.
     */
    private DownloadInfoLoader loadTask;

    /**
     * Caches the callback-twice setting so handleLoadedInfo does not re-read the global setting on
     * every load.
     */
    public DownloadTaskController() {
        isCallbackTwice = DownloadSetting.obtainGlobal().optBugFix("ttdownloader_callback_twice");
    }

    /**
     * Builds the 28-character setting key that performDownloadAction reads on the pause path. Slot
     * 25 comes from the argument and every other slot is derived by XOR from a slot already
     * filled, so changing the argument or any constant changes the whole key.
     */
    private static char[] pauseSettingChars(int i) {
        char[] cs = new char[28];
        cs[25] = (char) (0xfffff074 ^ i);
        cs[1] = (char) (cs[25] ^ 0x15);
        cs[13] = (char) (cs[1] ^ 0xe);
        cs[24] = (char) (cs[13] ^ 6);
        cs[16] = (char) (cs[13] ^ 6);
        cs[18] = (char) (cs[24] ^ 0);
        cs[23] = (char) (cs[1] ^ 0x16);
        cs[15] = (char) (cs[16] ^ 0x1d);
        cs[21] = (char) (cs[25] ^ 0x2b);
        cs[27] = (char) (cs[18] ^ 1);
        cs[11] = (char) (cs[27] ^ 0xd);
        cs[12] = (char) (cs[21] ^ 0);
        cs[2] = (char) (cs[1] ^ 0xf);
        cs[7] = (char) (cs[15] ^ 4);
        cs[5] = (char) (cs[12] ^ 0x33);
        cs[14] = (char) (cs[15] ^ 4);
        cs[20] = (char) (cs[21] ^ 0x3a);
        cs[22] = (char) (cs[12] ^ 0x2c);
        cs[26] = (char) (cs[5] ^ 0xf);
        cs[17] = (char) (cs[27] ^ 5);
        cs[3] = (char) (cs[17] ^ 0xe);
        cs[19] = (char) (cs[12] ^ 0x2c);
        cs[0] = (char) (cs[24] ^ 0xa);
        cs[4] = (char) (cs[18] ^ 0xc);
        cs[6] = (char) (cs[16] ^ 0x36);
        cs[10] = (char) (cs[25] ^ 7);
        cs[8] = (char) (cs[26] ^ 2);
        cs[9] = (char) (cs[2] ^ 0x1b);
        return cs;
    }

    /**
     * Builds the 41-character name that prepareFilePathAndStart checks with
     * CallbackRegistry.isInstalled when PackageUtils.isTargetSdk33() is false. Slot 6 is seeded
     * from the argument and the rest follow by chained XOR.
     */
    private char[] legacyCheckChars(int i) {
        char[] cs = new char[41];
        cs[6] = (char) (0x1186 ^ i);
        cs[0] = (char) (cs[6] ^ 5);
        cs[31] = (char) (cs[0] ^ 0x20);
        cs[29] = (char) (cs[0] ^ 0x33);
        cs[21] = (char) (cs[6] ^ 0x2d);
        cs[13] = (char) (cs[29] ^ 0x21);
        cs[36] = (char) (cs[31] ^ 0xe);
        cs[17] = (char) (cs[0] ^ 0xf);
        cs[20] = (char) (cs[6] ^ 0x36);
        cs[5] = (char) (cs[20] ^ 0x3b);
        cs[23] = (char) (cs[29] ^ 0x17);
        cs[26] = (char) (cs[5] ^ 0x31);
        cs[30] = (char) (cs[21] ^ 7);
        cs[40] = (char) (cs[17] ^ 0x2b);
        cs[34] = (char) (cs[21] ^ 0x1a);
        cs[2] = (char) (cs[31] ^ 0x25);
        cs[16] = (char) (cs[31] ^ 0x2e);
        cs[38] = (char) (cs[34] ^ 0x12);
        cs[14] = (char) (cs[26] ^ 0x2b);
        cs[19] = (char) (cs[14] ^ 0x24);
        cs[3] = (char) (cs[20] ^ 0x20);
        cs[8] = (char) (cs[36] ^ 0x3f);
        cs[10] = (char) (cs[17] ^ 0x1c);
        cs[18] = (char) (cs[13] ^ 0x5d);
        cs[28] = (char) (cs[19] ^ 0x12);
        cs[22] = (char) (cs[29] ^ 6);
        cs[12] = (char) (cs[21] ^ 0x20);
        cs[27] = (char) (cs[40] ^ 0x11);
        cs[11] = (char) (cs[2] ^ 9);
        cs[39] = (char) (cs[27] ^ 0x13);
        cs[25] = (char) (cs[3] ^ 0x37);
        cs[35] = (char) (cs[31] ^ 0x15);
        cs[4] = (char) (cs[11] ^ 2);
        cs[1] = (char) (cs[40] ^ 0x2b);
        cs[9] = (char) (cs[6] ^ 1);
        cs[24] = (char) (cs[29] ^ 0xd);
        cs[32] = (char) (cs[5] ^ 0x25);
        cs[33] = (char) (cs[14] ^ 0x2c);
        cs[15] = (char) (cs[5] ^ 0);
        cs[7] = (char) (cs[11] ^ 0x43);
        cs[37] = (char) (cs[31] ^ 0x13);
        return cs;
    }

    /**
     * Cancels any unfinished previous loader first, so a stale result cannot overwrite
     * downloadInfo, then starts a new one. The parameters are the download URL and package name,
     * plus extraName only when it is non-empty; the loader uses a third parameter as its identity
     * only in that case. downloadModel must be non-null here.
     */
    private void restartLoadTask() {
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
        }
        loadTask = new DownloadInfoLoader();
        if (!TextUtils.isEmpty(extraName)) {
            AsyncTaskRunner.execute(loadTask, new String[]{downloadModel.getDownloadUrl(), downloadModel.getPackageName(), extraName});
        } else {
            AsyncTaskRunner.execute(loadTask, new String[]{downloadModel.getDownloadUrl(), downloadModel.getPackageName()});
        }
    }

    /**
     * Builds the first of three 36-character names checked in the isTargetSdk33() branch of
     * prepareFilePathAndStart. Slot 12 comes from the argument and the other slots come from
     * chained XOR.
     */
    private char[] primaryCheckChars(int i) {
        char[] cs = new char[36];
        cs[12] = (char) (0xffffcede ^ i);
        cs[1] = (char) (cs[12] ^ 7);
        cs[15] = (char) (cs[1] ^ 7);
        cs[34] = (char) (cs[15] ^ 0x2c);
        cs[13] = (char) (cs[15] ^ 0x1a);
        cs[33] = (char) (cs[1] ^ 0x29);
        cs[19] = (char) (cs[15] ^ 0x3b);
        cs[9] = (char) (cs[33] ^ 0x22);
        cs[27] = (char) (cs[12] ^ 0x20);
        cs[16] = (char) (cs[13] ^ 0x1c);
        cs[20] = (char) (cs[12] ^ 0x2c);
        cs[7] = (char) (cs[15] ^ 0x47);
        cs[28] = (char) (cs[16] ^ 0x2e);
        cs[11] = (char) (cs[9] ^ 8);
        cs[2] = (char) (cs[28] ^ 0x25);
        cs[21] = (char) (cs[12] ^ 0x28);
        cs[26] = (char) (cs[2] ^ 0x20);
        cs[18] = (char) (cs[28] ^ 0x6f);
        cs[8] = (char) (cs[16] ^ 0x1f);
        cs[22] = (char) (cs[8] ^ 0x34);
        cs[23] = (char) (cs[26] ^ 0x1b);
        cs[35] = (char) (cs[18] ^ 0x7d);
        cs[3] = (char) (cs[23] ^ 0x2d);
        cs[29] = (char) (cs[15] ^ 0x36);
        cs[25] = (char) (cs[15] ^ 0x2c);
        cs[6] = (char) (cs[29] ^ 0x3b);
        cs[31] = (char) (cs[21] ^ 0xc);
        cs[32] = (char) (cs[29] ^ 0x1e);
        cs[10] = (char) (cs[9] ^ 0x17);
        cs[17] = (char) (cs[12] ^ 7);
        cs[14] = (char) (cs[28] ^ 0x32);
        cs[5] = (char) (cs[17] ^ 7);
        cs[24] = (char) (cs[27] ^ 4);
        cs[4] = (char) (cs[10] ^ 0x1d);
        cs[30] = (char) (cs[3] ^ 0x3b);
        cs[0] = (char) (cs[6] ^ 5);
        return cs;
    }

    /**
     * Builds the 26-character intent action that tryOpenQuickApp pairs with the quick-app open URL
     * to test whether any activity can resolve it. Slot 18 is seeded from the argument.
     */
    private char[] quickAppActionChars(int i) {
        char[] cs = new char[26];
        cs[18] = (char) (0xa27 ^ i);
        cs[1] = (char) (cs[18] ^ 7);
        cs[19] = (char) (cs[18] ^ 6);
        cs[17] = (char) (cs[19] ^ 0x1b);
        cs[16] = (char) (cs[19] ^ 0xc);
        cs[5] = (char) (cs[19] ^ 6);
        cs[8] = (char) (cs[5] ^ 0);
        cs[11] = (char) (cs[8] ^ 0xc);
        cs[21] = (char) (cs[1] ^ 0x40);
        cs[13] = (char) (cs[5] ^ 0x1d);
        cs[12] = (char) (cs[13] ^ 0x1a);
        cs[23] = (char) (cs[11] ^ 0x2c);
        cs[7] = (char) (cs[21] ^ 0);
        cs[4] = (char) (cs[21] ^ 0x41);
        cs[10] = (char) (cs[11] ^ 0x11);
        cs[14] = (char) (cs[12] ^ 0x40);
        cs[25] = (char) (cs[16] ^ 0x34);
        cs[3] = (char) (cs[19] ^ 0x1d);
        cs[20] = (char) (cs[17] ^ 0x1a);
        cs[0] = (char) (cs[3] ^ 0x13);
        cs[9] = (char) (cs[16] ^ 0xd);
        cs[22] = (char) (cs[14] ^ 0x78);
        cs[2] = (char) (cs[18] ^ 0xd);
        cs[15] = (char) (cs[21] ^ 0x4f);
        cs[6] = (char) (cs[23] ^ 0x2d);
        cs[24] = (char) (cs[2] ^ 0x21);
        return cs;
    }

    /**
     * Builds the 25-character setting key read when the task status is -2. A value of 1 there
     * schedules the delayed toast in performDownloadAction.
     */
    private static char[] reserveSettingChars(int i) {
        char[] cs = new char[25];
        cs[5] = (char) (0xffffd293 ^ i);
        cs[21] = (char) (cs[5] ^ 0x1f);
        cs[23] = (char) (cs[21] ^ 0x1c);
        cs[1] = (char) (cs[5] ^ 0x18);
        cs[4] = (char) (cs[5] ^ 0x2f);
        cs[6] = (char) (cs[21] ^ 0xe);
        cs[12] = (char) (cs[5] ^ 0x1f);
        cs[7] = (char) (cs[5] ^ 5);
        cs[14] = (char) (cs[21] ^ 0x1b);
        cs[3] = (char) (cs[1] ^ 0x1f);
        cs[24] = (char) (cs[12] ^ 0x1b);
        cs[20] = (char) (cs[23] ^ 7);
        cs[11] = (char) (cs[21] ^ 0xc);
        cs[8] = (char) (cs[14] ^ 7);
        cs[19] = (char) (cs[1] ^ 0x37);
        cs[17] = (char) (cs[1] ^ 0x1d);
        cs[10] = (char) (cs[24] ^ 0x2b);
        cs[0] = (char) (cs[17] ^ 6);
        cs[18] = (char) (cs[17] ^ 0x10);
        cs[13] = (char) (cs[10] ^ 0x31);
        cs[16] = (char) (cs[20] ^ 0x1a);
        cs[2] = (char) (cs[23] ^ 0x1c);
        cs[22] = (char) (cs[6] ^ 0);
        cs[15] = (char) (cs[4] ^ 0x36);
        cs[9] = (char) (cs[18] ^ 0);
        return cs;
    }

    /**
     * Lazily creates the shared DownloadShortInfo, so listener callbacks and taskManager always
     * receive the same instance until unbind resets it.
     */
    private DownloadShortInfo getShortInfo() {
        if (shortInfo == null) {
            shortInfo = new DownloadShortInfo();
        }
        return shortInfo;
    }

    /**
     * Builds the 4-character log text written when performDownloadAction begins.
     */
    private static char[] clickLogChars(int i) {
        char[] cs = new char[4];
        cs[1] = (char) (0xffffdbb5 ^ i);
        cs[3] = (char) (cs[1] ^ 6);
        cs[2] = (char) (cs[3] ^ 7);
        cs[0] = (char) (cs[1] ^ 0x32);
        return cs;
    }

    /**
     * Builds the 31-character log prefix to which performDownloadAction appends the existing
     * task's status.
     */
    private static char[] statusLogChars(int i) {
        char[] cs = new char[31];
        cs[27] = (char) (0x6584 ^ i);
        cs[18] = (char) (cs[27] ^ 0x18);
        cs[0] = (char) (cs[27] ^ 4);
        cs[29] = (char) (cs[0] ^ 3);
        cs[4] = (char) (cs[18] ^ 0x4c);
        cs[10] = (char) (cs[27] ^ 0x1a);
        cs[1] = (char) (cs[0] ^ 0x32);
        cs[5] = (char) (cs[4] ^ 0x43);
        cs[28] = (char) (cs[5] ^ 0x16);
        cs[11] = (char) (cs[28] ^ 0);
        cs[13] = (char) (cs[0] ^ 0x50);
        cs[17] = (char) (cs[10] ^ 0);
        cs[8] = (char) (cs[4] ^ 0x54);
        cs[9] = (char) (cs[5] ^ 0xa);
        cs[26] = (char) (cs[28] ^ 0x14);
        cs[23] = (char) (cs[18] ^ 0x4c);
        cs[30] = (char) (cs[0] ^ 0x4a);
        cs[3] = (char) (cs[8] ^ 0x30);
        cs[2] = (char) (cs[11] ^ 0x36);
        cs[20] = (char) (cs[9] ^ 8);
        cs[7] = (char) (cs[17] ^ 0);
        cs[25] = (char) (cs[30] ^ 0x4e);
        cs[15] = (char) (cs[28] ^ 0x1a);
        cs[14] = (char) (cs[30] ^ 0x5e);
        cs[21] = (char) (cs[20] ^ 5);
        cs[12] = (char) (cs[14] ^ 1);
        cs[19] = (char) (cs[8] ^ 0x1b);
        cs[22] = (char) (cs[3] ^ 0x68);
        cs[6] = (char) (cs[17] ^ 1);
        cs[16] = (char) (cs[26] ^ 0x16);
        cs[24] = (char) (cs[27] ^ 7);
        return cs;
    }

    /**
     * Runs after startDownloadAfterCheck. When taskManager.shouldHandleDownload accepts the
     * current downloadInfo, the download action runs with fromClick false, because a click event
     * of type 1 was already sent. Otherwise the one-shot item click listener gets the click.
     */
    private void checkAndStartDownload() {
        String tag = TAG;
        // Each log text here is assembled from a seed by chained XOR before it is logged.
        char[] cs = new char[4];
        cs[2] = (char) (0xffffe2ab ^ 0xffffe2e8);
        cs[3] = (char) (cs[2] ^ 7);
        cs[0] = (char) (cs[2] ^ 0x33);
        cs[1] = (char) (cs[3] ^ 0xd);
        DownloadEventLog.log(tag, new String(cs).intern(), null);
        // The decision is delegated to taskManager, which sees the same downloadInfo snapshot that
        // performDownloadAction will read next.
        if (taskManager.shouldHandleDownload(downloadInfo)) {
            char[] cs1 = new char[7];
            cs1[0] = (char) (0xffffdd47 ^ 0xffffdd37);
            cs1[6] = (char) (cs1[0] ^ 0x33);
            cs1[4] = (char) (cs1[6] ^ 0x63);
            cs1[3] = (char) (cs1[0] ^ 0x34);
            cs1[2] = (char) (cs1[0] ^ 0x33);
            cs1[1] = (char) (cs1[6] ^ 0xa);
            cs1[5] = (char) (cs1[0] ^ 0x32);
            DownloadEventLog.log(tag, new String(cs1).intern(), null);
            performDownloadAction(false);
            return;
        }
        char[] cs1 = new char[7];
        cs1[3] = (char) (0xffff88d0 ^ 0xffff8894);
        cs1[6] = (char) (cs1[3] ^ 7);
        cs1[5] = (char) (cs1[3] ^ 0xd);
        cs1[4] = (char) (cs1[3] ^ 0x64);
        cs1[0] = (char) (cs1[5] ^ 0x39);
        cs1[1] = (char) (cs1[0] ^ 0x39);
        cs1[2] = (char) (cs1[6] ^ 0);
        DownloadEventLog.log(tag, new String(cs1).intern(), null);
        performItemClick();
    }

    /**
     * Prefers the caller's context while the weak reference is alive; otherwise uses the global
     * application context.
     */
    private Context getContext() {
        if (contextRef != null && contextRef.get() != null) {
            return contextRef.get();
        }
        return DownloadGlobalConfig.getContext();
    }

    /**
     * Stores the default controller it creates, so later calls, DownloadCache.putController and
     * setController all see the same instance.
     */
    @NonNull
    private DownloadController getController() {
        if (controller == null) {
            controller = new SimpleDownloadController();
        }
        return controller;
    }

    /**
     * Builds the 40-character intent action sent to DownloadHandlerService when cancelDownload is
     * not immediate. Slot 8 is seeded from the argument.
     */
    private char[] serviceActionChars(int i) {
        char[] cs = new char[40];
        cs[8] = (char) (0x26c5 ^ i);
        cs[15] = (char) (cs[8] ^ 0x1d);
        cs[30] = (char) (cs[15] ^ 0x21);
        cs[7] = (char) (cs[15] ^ 0x40);
        cs[12] = (char) (cs[7] ^ 0x40);
        cs[25] = (char) (cs[8] ^ 0x37);
        cs[39] = (char) (cs[25] ^ 1);
        cs[0] = (char) (cs[8] ^ 0x12);
        cs[21] = (char) (cs[8] ^ 0x1a);
        cs[5] = (char) (cs[39] ^ 0x2c);
        cs[36] = (char) (cs[5] ^ 0x25);
        cs[11] = (char) (cs[25] ^ 0x2d);
        cs[18] = (char) (cs[7] ^ 0x4f);
        cs[1] = (char) (cs[30] ^ 0x21);
        cs[38] = (char) (cs[18] ^ 0x35);
        cs[4] = (char) (cs[38] ^ 0x3b);
        cs[31] = (char) (cs[12] ^ 0x2f);
        cs[28] = (char) (cs[8] ^ 0x3d);
        cs[16] = (char) (cs[12] ^ 0x1a);
        cs[26] = (char) (cs[5] ^ 0x26);
        cs[24] = (char) (cs[11] ^ 0x47);
        cs[10] = (char) (cs[7] ^ 0);
        cs[19] = (char) (cs[1] ^ 0xd);
        cs[3] = (char) (cs[0] ^ 0x13);
        cs[20] = (char) (cs[15] ^ 0x1a);
        cs[14] = (char) (cs[31] ^ 0x24);
        cs[32] = (char) (cs[15] ^ 0x2a);
        cs[37] = (char) (cs[14] ^ 0x20);
        cs[17] = (char) (cs[37] ^ 0x6b);
        cs[13] = (char) (cs[28] ^ 0x3a);
        cs[2] = (char) (cs[30] ^ 0x2b);
        cs[9] = (char) (cs[4] ^ 0x1c);
        cs[6] = (char) (cs[30] ^ 0x2b);
        cs[35] = (char) (cs[26] ^ 0xa);
        cs[33] = (char) (cs[21] ^ 0x36);
        cs[27] = (char) (cs[18] ^ 0x36);
        cs[34] = (char) (cs[38] ^ 0x10);
        cs[23] = (char) (cs[16] ^ 0x1a);
        cs[22] = (char) (cs[3] ^ 0x1d);
        cs[29] = (char) (cs[9] ^ 0x3f);
        return cs;
    }

    /**
     * Builds the second 36-character name checked in the isTargetSdk33() branch of
     * prepareFilePathAndStart, reached only when the first name is not installed.
     */
    private char[] fallbackCheckChars(int i) {
        char[] cs = new char[35];
        cs[33] = (char) (0x69f3 ^ i);
        cs[22] = (char) (cs[33] ^ 0xd);
        cs[5] = (char) (cs[22] ^ 0x2d);
        cs[16] = (char) (cs[22] ^ 0x2b);
        cs[14] = (char) (cs[33] ^ 0x3a);
        cs[34] = (char) (cs[14] ^ 0x3c);
        cs[27] = (char) (cs[16] ^ 0x26);
        cs[4] = (char) (cs[33] ^ 0x26);
        cs[1] = (char) (cs[4] ^ 1);
        cs[24] = (char) (cs[34] ^ 2);
        cs[8] = (char) (cs[1] ^ 0x1e);
        cs[0] = (char) (cs[16] ^ 0xe);
        cs[13] = (char) (cs[22] ^ 0x37);
        cs[29] = (char) (cs[1] ^ 0x31);
        cs[15] = (char) (cs[0] ^ 8);
        cs[30] = (char) (cs[1] ^ 0x2f);
        cs[12] = (char) (cs[1] ^ 7);
        cs[19] = (char) (cs[4] ^ 0x3d);
        cs[10] = (char) (cs[0] ^ 0x13);
        cs[31] = (char) (cs[29] ^ 0xa);
        cs[26] = (char) (cs[34] ^ 0xb);
        cs[32] = (char) (cs[4] ^ 0x2b);
        cs[17] = (char) (cs[34] ^ 0x21);
        cs[23] = (char) (cs[30] ^ 0x1e);
        cs[2] = (char) (cs[13] ^ 0x17);
        cs[7] = (char) (cs[30] ^ 0x6f);
        cs[18] = (char) (cs[30] ^ 0x6f);
        cs[3] = (char) (cs[19] ^ 0x20);
        cs[20] = (char) (cs[17] ^ 0x2b);
        cs[28] = (char) (cs[29] ^ 0x1e);
        cs[9] = (char) (cs[29] ^ 0x3a);
        cs[11] = (char) (cs[33] ^ 0x24);
        cs[25] = (char) (cs[16] ^ 0x2a);
        cs[6] = (char) (cs[30] ^ 0x25);
        cs[21] = (char) (cs[18] ^ 0x6f);
        return cs;
    }

    /**
     * Decides what a click does. If needsNewDownload says so, a fresh download starts, unless a
     * compliance interceptor takes over. Otherwise the existing task's status picks a path: a
     * downloading task goes to the pause path, statuses -1 and -2 go to the resume path, and any
     * other status goes straight to dispatchDownloadAction. fromClick is passed on to
     * updateDownloadInfo and prepareFilePathAndStart, which sends a click event of type 2 only
     * when it is true.
     */
    private void performDownloadAction(boolean fromClick) {
        String tag = TAG;
        char[] cs = clickLogChars(-17 - 1857280480 ^ 0xfdbdfdf8);
        DownloadEventLog.log(tag, new String(cs).intern(), null);
        boolean needsNew = needsNewDownload();
        if (needsNew) {
            // The bundle's controller and model can be null; each use below checks them.
            DownloadAdInfo bundle = DownloadCache.getInstance().getDownloadBundle(this.downloadId);
            // Direct scene, meaning download scene 0 in setEventConfig. A button interceptor gets
            // the compliance dialog first, and the download then starts only when that dialog was
            // handled and the bundle's controller asks to auto-download on card show. Every other
            // outcome returns without starting.
            if (isDirectScene) {
                if (hasButtonClickInterceptor()) {
                    if (handleComplianceDialog(false) && bundle.controller != null
                            && bundle.controller.isAutoDownloadOnCardShow()) {
                        prepareFilePathAndStart(fromClick, true);
                    }
                    return;
                }
                // Direct scene with no interceptor: starts immediately and, by passing true, lets
                // a pending notification be dispatched.
                prepareFilePathAndStart(fromClick, true);
                return;
            }
            // Non-direct ad entries: when the bundle's controller enables the compliance dialog
            // and the compliance helper both blocks the deep link and accepts the request, that
            // helper owns the flow and nothing starts here.
            if (this.downloadModel.isAd() && bundle.controller != null
                    && bundle.controller.enableShowComplianceDialog() && bundle.downloadModel != null
                    && ComplianceDownloadHelper.getInstance().isDeepLinkBlocked(bundle.downloadModel)
                    && ComplianceDownloadHelper.getInstance().handleDownloadRequest(bundle)) {
                return;
            }
            prepareFilePathAndStart(fromClick, true);
            return;
        }
        // From here on downloadInfo is non-null, because both branches of needsNewDownload return
        // true when it is null.
        char[] cs1 = statusLogChars(-38 - 1047709006 ^ 0x9dff5f7c);
        String prefix = new String(cs1).intern();
        DownloadEventLog.log(tag, new StringBuilder(prefix).append(this.downloadInfo.getStatus()).toString(), null);
        DownloadInfo info = this.downloadInfo;
        if (info != null) {
            DownloadModel model = this.downloadModel;
            if (model != null) {
                // Copies the model's current Wi-Fi-only flag onto the task before any pause or
                // resume, so a changed model setting takes effect on this action.
                info.setOnlyWifi(model.isNeedWifi());
            }
        }
        // Status and id are captured as finals because the callbacks below may run after
        // downloadInfo has been replaced or cleared.
        final int status = this.downloadInfo.getStatus();
        final int id = this.downloadInfo.getId();
        // The ad record may be null. It is passed to the interceptor chains and the label events,
        // and the resume branch checks it before writing to it.
        final AdDownloadRecord record = DownloadCache.getInstance().findAdModel(this.downloadInfo);
        // -1 and -2 take the resume branch in the else. Only statuses accepted by
        // DownloadStatusUtils.isDownloading reach the pause path.
        if (status != -2 && status != -1) {
            if (DownloadStatusUtils.isDownloading(status)) {
                // When the model disables pausing, a click on a running download does nothing.
                if (!this.downloadModel.enablePause()) {
                    return;
                }
                // Marks the tracker as running so a start or resume timer that has not yet fired
                // skips its onComplete.
                this.stateDispatcher.setRunning(true);
                DownloadMonitor.getInstance().onPause(DownloadCache.getInstance().getAdModel(this.downloadId));
                DownloadSetting setting = DownloadSettingReader.resolveSetting(record);
                char[] cs2 = pauseSettingChars(120 - 1073226849 ^ 0xcc852c17);
                // A value of 1 under the per-record key routes the pause through InterceptChain
                // with a cleanup callback. Any other value, with 0 as the default, uses
                // FallbackInterceptChain without one.
                if (setting.optInt(new String(cs2).intern(), 0) == 1) {
                    // Cleanup cancels the task immediately through the cancel handler and the
                    // downloader, rather than through the handler service.
                    CleanupCallback cleanup = new CleanupCallback() {
                        @Override
                        public void delete() {
                            DownloadTaskController.this.cancelDownload(true);
                        }
                    };
                    InterceptChain.getInstance().dispatch(record, status, new ActionCallback() {
                        @Override
                        public void proceed(AdDownloadRecord actionRecord) {
                            // downloadInfo may have been cleared while the chain was deciding, for
                            // example by unbind. Only when a global switch is on is it reloaded by
                            // the captured id; otherwise it stays null for the calls below.
                            if (DownloadTaskController.this.downloadInfo == null) {
                                DownloadSetting globalSetting = DownloadSetting.obtainGlobal();
                                char[] cs3 = new char[16];
                                cs3[7] = (char) (0xfffff5eb ^ 0xfffff58f);
                                cs3[13] = (char) (cs3[7] ^ 0x11);
                                cs3[11] = (char) (cs3[13] ^ 5);
                                cs3[15] = (char) (cs3[11] ^ 0x15);
                                cs3[3] = (char) (cs3[7] ^ 0x3b);
                                cs3[5] = (char) (cs3[3] ^ 0x3e);
                                cs3[14] = (char) (cs3[7] ^ 0x17);
                                cs3[6] = (char) (cs3[11] ^ 0x1e);
                                cs3[2] = (char) (cs3[6] ^ 0x16);
                                cs3[8] = (char) (cs3[14] ^ 0x1f);
                                cs3[10] = (char) (cs3[14] ^ 0x2c);
                                cs3[9] = (char) (cs3[2] ^ 0x1d);
                                cs3[4] = (char) (cs3[7] ^ 0xc);
                                cs3[12] = (char) (cs3[11] ^ 0x11);
                                cs3[0] = (char) (cs3[15] ^ 3);
                                cs3[1] = (char) (cs3[3] ^ 0x36);
                                if (globalSetting.optBugFix(new String(cs3).intern())) {
                                    DownloadTaskController.this.downloadInfo = Downloader.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(id);
                                }
                            }
                            DownloadTaskController.this.taskManager.updateDownloadInfo(DownloadTaskController.this.downloadInfo, fromClick);
                            // On Wi-Fi, a task that was paused with a Wi-Fi reservation has the
                            // reservation stopped and a label event sent. The pause action itself
                            // is then skipped by the return.
                            if (DownloadTaskController.this.downloadInfo != null && DownloadUtils.isWifi(DownloadGlobalConfig.getContext())
                                    && DownloadTaskController.this.downloadInfo.isPauseReserveOnWifi()) {
                                DownloadTaskController.this.downloadInfo.stopPauseReserveOnWifi();
                                DownloadEventReporter reporter = DownloadEventReporter.getInstance();
                                char[] cs3 = new char[40];
                                cs3[25] = (char) (0x2ef5 ^ 0x2eaa);
                                cs3[38] = (char) (cs3[25] ^ 0x39);
                                cs3[0] = (char) (cs3[38] ^ 5);
                                cs3[32] = (char) (cs3[0] ^ 0x3c);
                                cs3[37] = (char) (cs3[25] ^ 0x36);
                                cs3[35] = (char) (cs3[37] ^ 0x36);
                                cs3[16] = (char) (cs3[32] ^ 0x3a);
                                cs3[10] = (char) (cs3[0] ^ 0x10);
                                cs3[29] = (char) (cs3[35] ^ 0x3c);
                                cs3[1] = (char) (cs3[0] ^ 2);
                                cs3[12] = (char) (cs3[35] ^ 0);
                                cs3[20] = (char) (cs3[10] ^ 0x2c);
                                cs3[18] = (char) (cs3[1] ^ 0x17);
                                cs3[21] = (char) (cs3[29] ^ 0x14);
                                cs3[6] = (char) (cs3[35] ^ 0);
                                cs3[4] = (char) (cs3[32] ^ 0x3a);
                                cs3[7] = (char) (cs3[21] ^ 7);
                                cs3[19] = (char) (cs3[16] ^ 0);
                                cs3[17] = (char) (cs3[25] ^ 0x2d);
                                cs3[23] = (char) (cs3[35] ^ 0x39);
                                cs3[28] = (char) (cs3[35] ^ 0x31);
                                cs3[31] = (char) (cs3[16] ^ 9);
                                cs3[22] = (char) (cs3[0] ^ 0xa);
                                cs3[24] = (char) (cs3[1] ^ 8);
                                cs3[8] = (char) (cs3[12] ^ 0x3e);
                                cs3[34] = (char) (cs3[32] ^ 0x31);
                                cs3[11] = (char) (cs3[25] ^ 0x3a);
                                cs3[36] = (char) (cs3[6] ^ 0x28);
                                cs3[26] = (char) (cs3[29] ^ 0);
                                cs3[5] = (char) (cs3[31] ^ 0);
                                cs3[2] = (char) (cs3[17] ^ 0x1c);
                                cs3[13] = (char) (cs3[25] ^ 0x2d);
                                cs3[33] = (char) (cs3[32] ^ 0x30);
                                cs3[15] = (char) (cs3[18] ^ 5);
                                cs3[9] = (char) (cs3[19] ^ 0x10);
                                cs3[3] = (char) (cs3[34] ^ 0xd);
                                cs3[39] = (char) (cs3[36] ^ 0x1e);
                                cs3[14] = (char) (cs3[20] ^ 0x3a);
                                cs3[30] = (char) (cs3[37] ^ 0xc);
                                cs3[27] = (char) (cs3[9] ^ 0x14);
                                reporter.sendLabelEvent(new String(cs3).intern(), record);
                                return;
                            }
                            DownloadTaskController self = DownloadTaskController.this;
                            // Otherwise the pause or resume action is dispatched with the status
                            // captured before the chain ran.
                            self.dispatchDownloadAction(id, status, self.downloadInfo);
                        }
                    }, cleanup);
                    return;
                }
                // Same sequence as the InterceptChain callback above, but the fallback chain gets
                // no cleanup callback and builds its own key and label texts.
                FallbackInterceptChain.getInstance().dispatch(record, status, new ActionCallback() {
                    @Override
                    public void proceed(AdDownloadRecord actionRecord) {
                        if (DownloadTaskController.this.downloadInfo == null) {
                            DownloadSetting globalSetting = DownloadSetting.obtainGlobal();
                            char[] cs3 = new char[16];
                            cs3[2] = (char) (0x4d66 ^ 0x4d1e);
                            cs3[7] = (char) (cs3[2] ^ 0x1c);
                            cs3[3] = (char) (cs3[7] ^ 0x3b);
                            cs3[0] = (char) (cs3[3] ^ 0x39);
                            cs3[14] = (char) (cs3[7] ^ 0x17);
                            cs3[13] = (char) (cs3[0] ^ 0x13);
                            cs3[1] = (char) (cs3[14] ^ 0x1a);
                            cs3[9] = (char) (cs3[7] ^ 1);
                            cs3[11] = (char) (cs3[13] ^ 5);
                            cs3[15] = (char) (cs3[1] ^ 0xc);
                            cs3[8] = (char) (cs3[0] ^ 0xa);
                            cs3[12] = (char) (cs3[2] ^ 0x19);
                            cs3[10] = (char) (cs3[3] ^ 0);
                            cs3[6] = (char) (cs3[0] ^ 8);
                            cs3[4] = (char) (cs3[15] ^ 0xd);
                            cs3[5] = (char) (cs3[8] ^ 0xd);
                            if (globalSetting.optBugFix(new String(cs3).intern())) {
                                DownloadTaskController.this.downloadInfo = Downloader.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(id);
                            }
                        }
                        DownloadTaskController.this.taskManager.updateDownloadInfo(DownloadTaskController.this.downloadInfo, fromClick);
                        if (DownloadTaskController.this.downloadInfo != null && DownloadUtils.isWifi(DownloadGlobalConfig.getContext())
                                && DownloadTaskController.this.downloadInfo.isPauseReserveOnWifi()) {
                            DownloadTaskController.this.downloadInfo.stopPauseReserveOnWifi();
                            DownloadEventReporter reporter = DownloadEventReporter.getInstance();
                            char[] cs3 = new char[33];
                            cs3[24] = (char) (0xffffff01 ^ 0xffffff6d);
                            cs3[9] = (char) (cs3[24] ^ 9);
                            cs3[18] = (char) (cs3[9] ^ 0x3a);
                            cs3[14] = (char) (cs3[24] ^ 0x1b);
                            cs3[23] = (char) (cs3[18] ^ 0x3a);
                            cs3[8] = (char) (cs3[23] ^ 0x16);
                            cs3[30] = (char) (cs3[24] ^ 5);
                            cs3[0] = (char) (cs3[18] ^ 0x2f);
                            cs3[32] = (char) (cs3[23] ^ 0xc);
                            cs3[4] = (char) (cs3[18] ^ 0x3a);
                            cs3[10] = (char) (cs3[9] ^ 0x17);
                            cs3[19] = (char) (cs3[8] ^ 0x10);
                            cs3[27] = (char) (cs3[23] ^ 0xb);
                            cs3[3] = (char) (cs3[27] ^ 0x1d);
                            cs3[26] = (char) (cs3[23] ^ 0xa);
                            cs3[7] = (char) (cs3[10] ^ 0x17);
                            cs3[20] = (char) (cs3[4] ^ 4);
                            cs3[17] = (char) (cs3[10] ^ 0x1b);
                            cs3[12] = (char) (cs3[27] ^ 0xb);
                            cs3[21] = (char) (cs3[30] ^ 7);
                            cs3[22] = (char) (cs3[4] ^ 6);
                            cs3[1] = (char) (cs3[30] ^ 8);
                            cs3[15] = (char) (cs3[4] ^ 0xc);
                            cs3[2] = (char) (cs3[27] ^ 0x1b);
                            cs3[31] = (char) (cs3[9] ^ 3);
                            cs3[16] = (char) (cs3[17] ^ 0xf);
                            cs3[29] = (char) (cs3[23] ^ 0x12);
                            cs3[25] = (char) (cs3[12] ^ 0x3a);
                            cs3[11] = (char) (cs3[22] ^ 0x15);
                            cs3[6] = (char) (cs3[10] ^ 0);
                            cs3[13] = (char) (cs3[3] ^ 0x2c);
                            cs3[5] = (char) (cs3[15] ^ 0x36);
                            cs3[28] = (char) (cs3[6] ^ 0x2d);
                            reporter.sendLabelEvent(new String(cs3).intern(), record);
                            return;
                        }
                        DownloadTaskController self = DownloadTaskController.this;
                        self.dispatchDownloadAction(id, status, self.downloadInfo);
                    }
                });
                return;
            }
            // Statuses that are neither running nor -1 or -2 are dispatched directly, without an
            // interceptor or timer.
            taskManager.updateDownloadInfo(this.downloadInfo, fromClick);
            dispatchDownloadAction(id, status, this.downloadInfo);
        } else {
            // Resume path for -1 and -2: the task state is refreshed before any timing or
            // reporting.
            taskManager.updateDownloadInfo(this.downloadInfo, fromClick);
            if (record != null) {
                // Records when and from how many bytes the resume began on the ad record, when one
                // exists.
                record.setResumeTime(System.currentTimeMillis());
                record.setResumeCurBytes(this.downloadInfo.getCurBytes());
            }
            // A manual resume clears the "started from Wi-Fi reservation" mark on the task.
            this.downloadInfo.setDownloadFromReserveWifi(false);
            DownloadTimingTracker tracker = this.stateDispatcher;
            long currentId = this.downloadId;
            DownloadModel model = this.downloadModel;
            DownloadEventConfig config = getEventConfig();
            DownloadController currentController = getController();
            // The tracker gets a fresh DownloadAdInfo built from the current id, model, event
            // config and controller, so what it reports matches this resume.
            tracker.setModel(new DownloadAdInfo(currentId, model, config, currentController));
            // The resume is dispatched from the timer's onComplete rather than immediately. If a
            // pause sets the tracker running in the meantime, the dispatch is skipped.
            this.stateDispatcher.startDownloadTimer(id, this.downloadInfo.getCurBytes(), this.downloadInfo.getTotalBytes(), new SimpleCallback() {
                @Override
                public void onComplete() {
                    if (DownloadTaskController.this.stateDispatcher.isRunning()) {
                        return;
                    }
                    DownloadTaskController self = DownloadTaskController.this;
                    self.dispatchDownloadAction(id, status, self.downloadInfo);
                }
            });
            // Only status -2 gets the optional toast. It is shown 500 ms later on the main handler
            // with type 13 and the current model, and it does not wait for the resume to happen.
            if (status == -2) {
                DownloadSetting setting = DownloadSettingReader.resolveSetting(record);
                char[] cs2 = reserveSettingChars((0x3f5788eb ^ 0xe025a4e) + 62);
                if (setting.optInt(new String(cs2).intern(), 0) == 1) {
                    MainHandlerProvider.getInstance().getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DialogFactory tipsHandler = DownloadGlobalConfig.getActionConfig();
                            Context context = DownloadGlobalConfig.getContext();
                            DownloadModel currentModel = DownloadTaskController.this.downloadModel;
                            char[] tips = new char[5];
                            tips[2] = (char) (0xffff91a2 ^ 0xffffc8af);
                            tips[0] = (char) (tips[2] ^ 0x4ff);
                            tips[1] = (char) (tips[2] ^ 0x396f);
                            tips[3] = (char) (tips[0] ^ 0x13f9);
                            tips[4] = (char) (tips[2] ^ 0xffffd670);
                            tipsHandler.showToast(13, context, currentModel, new String(tips).intern(), null, 0);
                        }
                    }, 500L);
                }
            }
        }
    }

    /**
     * Builds the third 35-character name checked in the isTargetSdk33() branch of
     * prepareFilePathAndStart. Only when all three names are not installed, and the controller
     * does not enable a new activity, is a file path resolved.
     */
    private char[] extraCheckChars(int i) {
        char[] cs = new char[35];
        cs[29] = (char) (0x169c ^ i);
        cs[23] = (char) (cs[29] ^ 0);
        cs[2] = (char) (cs[29] ^ 0x3b);
        cs[0] = (char) (cs[29] ^ 0x3e);
        cs[8] = (char) (cs[2] ^ 0x14);
        cs[4] = (char) (cs[8] ^ 0x1f);
        cs[20] = (char) (cs[2] ^ 0x21);
        cs[12] = (char) (cs[20] ^ 0x2c);
        cs[19] = (char) (cs[23] ^ 0xd);
        cs[5] = (char) (cs[0] ^ 8);
        cs[15] = (char) (cs[20] ^ 0x2c);
        cs[16] = (char) (cs[2] ^ 0xb);
        cs[11] = (char) (cs[23] ^ 0x32);
        cs[22] = (char) (cs[12] ^ 0x2d);
        cs[32] = (char) (cs[23] ^ 0x1b);
        cs[33] = (char) (cs[4] ^ 0x2a);
        cs[24] = (char) (cs[8] ^ 0x3d);
        cs[27] = (char) (cs[8] ^ 0x39);
        cs[21] = (char) (cs[27] ^ 8);
        cs[31] = (char) (cs[23] ^ 0x16);
        cs[9] = (char) (cs[27] ^ 0x2c);
        cs[18] = (char) (cs[29] ^ 0x71);
        cs[30] = (char) (cs[5] ^ 0x3f);
        cs[26] = (char) (cs[15] ^ 0x2d);
        cs[10] = (char) (cs[5] ^ 0x1b);
        cs[6] = (char) (cs[22] ^ 0x20);
        cs[25] = (char) (cs[31] ^ 0xc);
        cs[3] = (char) (cs[24] ^ 0x3f);
        cs[7] = (char) (cs[6] ^ 0x4a);
        cs[34] = (char) (cs[32] ^ 0xb);
        cs[28] = (char) (cs[20] ^ 4);
        cs[17] = (char) (cs[27] ^ 0x27);
        cs[13] = (char) (cs[28] ^ 0x32);
        cs[1] = (char) (cs[32] ^ 0x2a);
        cs[14] = (char) (cs[2] ^ 0x17);
        return cs;
    }

    /**
     * Launches the quick app when tryOpenQuickApp allows it and returns whether the launch
     * succeeded. Action 1 maps to code 5 and action 2 to code 4; any other action maps to -1. For
     * example, a resume click (action 2) that opens passes 4 to DownloadStatusHandler. A false
     * return lets performAction fall back to a normal download or resume.
     */
    private boolean sendQuickAppMessage(int action) {
        if (!tryOpenQuickApp()) {
            return false;
        }
        String openUrl = this.downloadModel.getQuickAppModel().getOpenUrl();
        int what;
        if (action != 1) {
            if (action != 2) {
                what = -1;
            } else {
                what = 4;
            }
        } else {
            what = 5;
        }
        DownloadModel model = this.downloadModel;
        // Ad models are tagged with funnel type 3 before the launch attempt, whether or not the
        // launch succeeds.
        if (model instanceof AdDownloadModel) {
            ((AdDownloadModel) model).setFunnelType(3);
        }
        boolean opened = QuickAppLauncher.open(DownloadGlobalConfig.getContext(), openUrl);
        if (opened) {
            // On success a click event is sent with the raw action value (1 or 2), not with the
            // mapped code.
            DownloadEventReporter.getInstance().sendClickEvent(downloadId, action);
            Message message = Message.obtain();
            message.what = what;
            message.obj = this.downloadModel.getId();
            DownloadStatusHandler.getInstance().handleDownloadAction(this, what, this.downloadModel);
        } else {
            // A failed launch is reported as a funnel event with false and 0.
            DownloadEventReporter.getInstance().sendFunnelEvent(downloadId, false, 0);
        }
        return opened;
    }

    /**
     * Decides between starting fresh (true) and acting on the existing task (false), using one of
     * two rule sets picked by a global switch. Switch on: true for no task, for status -3 with
     * zero or fewer bytes, for status 0 or -4, or for a completed task whose file is missing.
     * Switch off: true for no task or a non-(-3) task the downloader cannot resume, otherwise true
     * only for status 0. For example, with the switch off a resumable task with status -2 gives
     * false, and a task with status -3 gives false whatever its byte count.
     */
    private boolean needsNewDownload() {
        DownloadSetting setting = DownloadSetting.obtainGlobal();
        char[] cs = new char[15];
        cs[12] = (char) (0xffff8db6 ^ 0xffff8dd7);
        cs[6] = (char) (cs[12] ^ 8);
        cs[13] = (char) (cs[6] ^ 0x1b);
        cs[9] = (char) (cs[12] ^ 0x3e);
        cs[14] = (char) (cs[6] ^ 0x1d);
        cs[2] = (char) (cs[9] ^ 0x27);
        cs[0] = (char) (cs[6] ^ 0xf);
        cs[3] = (char) (cs[2] ^ 0x27);
        cs[8] = (char) (cs[0] ^ 0xd);
        cs[5] = (char) (cs[2] ^ 0x14);
        cs[7] = (char) (cs[14] ^ 0x17);
        cs[1] = (char) (cs[9] ^ 0x36);
        cs[11] = (char) (cs[9] ^ 0x2b);
        cs[4] = (char) (cs[0] ^ 5);
        cs[10] = (char) (cs[13] ^ 1);
        if (setting.optBugFix(new String(cs).intern())) {
            if (downloadInfo == null) {
                return true;
            }
            if (downloadInfo.getStatus() == -3 && downloadInfo.getCurBytes() <= 0L) {
                return true;
            }
            // Statuses 0 and -4 always start fresh under this rule set; -4 is the status
            // notifyIdle writes.
            if (downloadInfo.getStatus() != 0 && downloadInfo.getStatus() != -4) {
                try {
                    if (DownloadUtils.isDownloadSuccessAndFileNotExist(downloadInfo.getStatus(), downloadInfo.getSavePath(),
                            downloadInfo.getName())) {
                        return true;
                    }
                } catch (Exception e) {
                    // a failed file check counts as an existing download
                }
                return false;
            }
            return true;
        }
        if (downloadInfo == null) {
            return true;
        }
        // A task that is not complete but cannot be resumed by the downloader is treated as new.
        if (downloadInfo.getStatus() != -3 && !Downloader.getInstance(DownloadGlobalConfig.getContext()).canResume(downloadInfo.getId())) {
            return true;
        }
        return downloadInfo.getStatus() == 0;
    }

    /**
     * Notifies each listener's onDownloadStart with the model and controller, then registers
     * downloadListener through taskManager and logs the returned value. A return of 0 makes a
     * throwaway DownloadInfo with status -1 travel through the normal what == 3 path, sends an
     * error event with code 2 and logs a warning. Any other value refreshes the task info, unless
     * a global switch turns that off, in which case the pending notification may be dispatched.
     */
    private void dispatchDownloadStart(boolean notifyPending) {
        // Listeners are iterated over a snapshot, so a callback that changes statusListeners does
        // not disturb this loop.
        for (DownloadStatusChangeListener listener : DownloadTaskManager.snapshotListeners(statusListeners)) {
            listener.onDownloadStart(downloadModel, getController());
        }
        int status = taskManager.registerListener(DownloadGlobalConfig.getContext(), downloadListener);
        String tag = TAG;
        char[] cs = new char[13];
        cs[2] = (char) (0xffffc0eb ^ 0xffffc08c);
        cs[1] = (char) (cs[2] ^ 2);
        cs[4] = (char) (cs[2] ^ 9);
        cs[7] = (char) (cs[4] ^ 0x19);
        cs[8] = (char) (cs[7] ^ 0x19);
        cs[12] = (char) (cs[1] ^ 0x5f);
        cs[11] = (char) (cs[7] ^ 0x13);
        cs[10] = (char) (cs[1] ^ 0xc);
        cs[6] = (char) (cs[8] ^ 1);
        cs[0] = (char) (cs[4] ^ 0xc);
        cs[9] = (char) (cs[8] ^ 0x4e);
        cs[3] = (char) (cs[4] ^ 7);
        cs[5] = (char) (cs[1] ^ 0x21);
        DownloadEventLog.log(tag, new String(cs).intern().concat(String.valueOf(status)), null);
        if (status != 0) {
            boolean updated = false;
            if (downloadInfo != null) {
                DownloadSetting setting = DownloadSetting.obtainGlobal();
                char[] cs1 = new char[15];
                cs1[2] = (char) (0x3722 ^ 0x375a);
                cs1[0] = (char) (cs1[2] ^ 0x1e);
                cs1[7] = (char) (cs1[0] ^ 5);
                cs1[8] = (char) (cs1[2] ^ 0x13);
                cs1[13] = (char) (cs1[0] ^ 0x14);
                cs1[10] = (char) (cs1[2] ^ 0xb);
                cs1[3] = (char) (cs1[13] ^ 0x2d);
                cs1[11] = (char) (cs1[3] ^ 0x2b);
                cs1[9] = (char) (cs1[10] ^ 0x2c);
                cs1[6] = (char) (cs1[9] ^ 0x36);
                cs1[14] = (char) (cs1[9] ^ 0x2b);
                cs1[5] = (char) (cs1[8] ^ 7);
                cs1[12] = (char) (cs1[9] ^ 0x3e);
                cs1[1] = (char) (cs1[12] ^ 8);
                cs1[4] = (char) (cs1[14] ^ 0x17);
                if (!setting.optBugFix(new String(cs1).intern())) {
                    taskManager.updateDownloadInfo(downloadInfo, false);
                    updated = true;
                }
            }
            // dispatchPending runs only when nothing was updated and the caller asked for it;
            // direct start paths pass true and the restart in dispatchDownloadAction passes false.
            if (!updated && notifyPending) {
                taskManager.dispatchPending();
            }
        } else {
            String downloadUrl = downloadModel.getDownloadUrl();
            // The synthetic task carries only the download URL. Sending it through sendInfoMessage
            // replaces downloadInfo in onHandleMessage, so listeners see the failure as a status
            // -1 update.
            DownloadInfo build = new DownloadInfo.Builder(downloadUrl).build();
            build.setStatus(-1);
            sendInfoMessage(build);
            DownloadEventReporter instance = DownloadEventReporter.getInstance();
            long downloadId = this.downloadId;
            char[] cs1 = new char[27];
            cs1[8] = (char) (0xffff9cbd ^ 0xffff9cca);
            cs1[10] = (char) (cs1[8] ^ 0x1b);
            cs1[22] = (char) (cs1[8] ^ 0x57);
            cs1[25] = (char) (cs1[22] ^ 0x1d);
            cs1[16] = (char) (cs1[25] ^ 0x5c);
            cs1[21] = (char) (cs1[25] ^ 0x11);
            cs1[24] = (char) (cs1[21] ^ 0x48);
            cs1[19] = (char) (cs1[25] ^ 0x58);
            cs1[12] = (char) (cs1[8] ^ 0x16);
            cs1[15] = (char) (cs1[22] ^ 0x46);
            cs1[26] = (char) (cs1[12] ^ 0x51);
            cs1[6] = (char) (cs1[10] ^ 8);
            cs1[4] = (char) (cs1[21] ^ 0x58);
            cs1[2] = (char) (cs1[16] ^ 0);
            cs1[18] = (char) (cs1[24] ^ 8);
            cs1[5] = (char) (cs1[21] ^ 0xc);
            cs1[1] = (char) (cs1[25] ^ 0x49);
            cs1[20] = (char) (cs1[10] ^ 8);
            cs1[11] = (char) (cs1[12] ^ 0xe);
            cs1[7] = (char) (cs1[18] ^ 3);
            cs1[14] = (char) (cs1[4] ^ 0x54);
            cs1[13] = (char) (cs1[4] ^ 0x10);
            cs1[0] = (char) (cs1[2] ^ 0x12);
            cs1[17] = (char) (cs1[25] ^ 0x54);
            cs1[3] = (char) (cs1[25] ^ 0x4f);
            cs1[9] = (char) (cs1[8] ^ 0x19);
            cs1[23] = (char) (cs1[7] ^ 6);
            String ir = new String(cs1).intern();
            instance.sendErrorEvent(downloadId, new BaseException(2, ir));
            ErrorReporter reporter = ErrorReporter.getInstance();
            char[] cs2 = new char[9];
            cs2[1] = (char) (0x66da ^ 0x66bf);
            cs2[0] = (char) (cs2[1] ^ 7);
            cs2[8] = (char) (cs2[0] ^ 0xc);
            cs2[7] = (char) (cs2[8] ^ 0x19);
            cs2[3] = (char) (cs2[1] ^ 0xc);
            cs2[6] = (char) (cs2[8] ^ 1);
            cs2[4] = (char) (cs2[6] ^ 1);
            cs2[2] = (char) (cs2[1] ^ 2);
            cs2[5] = (char) (cs2[7] ^ 0x33);
            reporter.warn(new String(cs2).intern());
        }
        // Whatever the registration result, when taskManager reports a change for the current
        // in-progress state, the one-shot item click listener is invoked as well.
        if (taskManager.notifyDownloadChanged(isDownloadInProgress())) {
            char[] cs1 = new char[16];
            cs1[4] = (char) (0xffffe739 ^ 0xffffe757);
            cs1[12] = (char) (cs1[4] ^ 0x4e);
            cs1[8] = (char) (cs1[12] ^ 0x4e);
            cs1[2] = (char) (cs1[12] ^ 0x47);
            cs1[13] = (char) (cs1[12] ^ 0x49);
            cs1[3] = (char) (cs1[2] ^ 0xe);
            cs1[1] = (char) (cs1[13] ^ 0xc);
            cs1[15] = (char) (cs1[2] ^ 0x5d);
            cs1[10] = (char) (cs1[2] ^ 0x2e);
            cs1[14] = (char) (cs1[2] ^ 3);
            cs1[0] = (char) (cs1[2] ^ 5);
            cs1[7] = (char) (cs1[15] ^ 0x4d);
            cs1[11] = (char) (cs1[1] ^ 0x26);
            cs1[6] = (char) (cs1[2] ^ 8);
            cs1[5] = (char) (cs1[4] ^ 0x2a);
            cs1[9] = (char) (cs1[1] ^ 0x45);
            DownloadEventLog.log(tag, new String(cs1).intern().concat(String.valueOf(status)), null);
            performItemClick();
        }
    }

    /**
     * When the model's integer setting under this key is 1 and a task exists, the task's
     * notification is removed before the pause or resume continues. Any other value leaves the
     * notification in place.
     */
    private void cancelNotifyAndResume(boolean fromClick) {
        DownloadSetting setting = DownloadSettingReader.getModelSetting(downloadModel);
        char[] cs = new char[18];
        cs[2] = (char) (0x3666 ^ 0x3612);
        cs[11] = (char) (cs[2] ^ 0x1a);
        cs[1] = (char) (cs[2] ^ 0x1b);
        cs[17] = (char) (cs[11] ^ 0x5c);
        cs[8] = (char) (cs[1] ^ 0x1b);
        cs[12] = (char) (cs[11] ^ 0x31);
        cs[14] = (char) (cs[2] ^ 4);
        cs[13] = (char) (cs[12] ^ 0x30);
        cs[6] = (char) (cs[2] ^ 0x17);
        cs[5] = (char) (cs[6] ^ 0xa);
        cs[16] = (char) (cs[11] ^ 0x31);
        cs[4] = (char) (cs[17] ^ 0x54);
        cs[3] = (char) (cs[13] ^ 6);
        cs[0] = (char) (cs[17] ^ 0x5c);
        cs[10] = (char) (cs[16] ^ 0x30);
        cs[7] = (char) (cs[16] ^ 0x3e);
        cs[9] = (char) (cs[1] ^ 6);
        cs[15] = (char) (cs[2] ^ 0);
        if (setting.optInt(new String(cs).intern()) == 1 && downloadInfo != null) {
            DownloadNotificationManager.getInstance().cancelNotification(downloadInfo.getId());
        }
        performDownloadAction(fromClick);
    }

    /**
     * Calls the item click listener at most once and then drops the reference. Without a live
     * listener, only the lookups below run; of these, getController stores a default controller
     * when none is set.
     */
    private void performItemClick() {
        if (itemClickListenerRef != null && itemClickListenerRef.get() != null) {
            itemClickListenerRef.get().onItemClick(downloadModel, getEventConfig(), getController());
            itemClickListenerRef = null;
            return;
        }
        DownloadGlobalConfig.isInitialized();
        getContext();
        getController();
        getEventConfig();
    }

    /**
     * When no config is set, this returns a new default object on every call. Nothing is stored,
     * so callers must not rely on getting the same instance twice.
     */
    @NonNull
    private DownloadEventConfig getEventConfig() {
        return eventConfig == null ? new EventConfigBuilder().build() : eventConfig;
    }

    /**
     * Starts the tracker with zero id and zero bytes and defers the real start to the timer's
     * onComplete. A pause that marks the tracker running before then cancels the start.
     */
    private void startDownloadWithListener(final boolean notifyPending) {
        stateDispatcher.setModel(new DownloadAdInfo(downloadId, downloadModel, getEventConfig(), getController()));
        stateDispatcher.startDownloadTimer(0, 0L, 0L, new SimpleCallback() {
            @Override
            public void onComplete() {
                if (stateDispatcher.isRunning()) {
                    return;
                }
                dispatchDownloadStart(notifyPending);
            }
        });
    }

    /**
     * With a global switch on, a task that is not complete (status other than -3) and that the
     * process dispatcher cannot resume is restarted from scratch without a click event or pending
     * dispatch. Every other case hands the id and status to AppDownloadManager.dispatchAction. The
     * info argument is not read here.
     */
    private void dispatchDownloadAction(int id, int status, @NonNull DownloadInfo info) {
        DownloadSetting setting = DownloadSetting.obtainGlobal();
        char[] cs = new char[15];
        cs[9] = (char) (0xffff943e ^ 0xffff9461);
        cs[4] = (char) (cs[9] ^ 0x3c);
        cs[7] = (char) (cs[9] ^ 0x3c);
        cs[5] = (char) (cs[9] ^ 0x33);
        cs[6] = (char) (cs[4] ^ 0xa);
        cs[2] = (char) (cs[7] ^ 0x1b);
        cs[0] = (char) (cs[7] ^ 5);
        cs[12] = (char) (cs[4] ^ 2);
        cs[8] = (char) (cs[9] ^ 0x34);
        cs[11] = (char) (cs[5] ^ 0x18);
        cs[1] = (char) (cs[2] ^ 0x11);
        cs[10] = (char) (cs[6] ^ 0x1a);
        cs[3] = (char) (cs[11] ^ 0x2b);
        cs[14] = (char) (cs[1] ^ 0x1d);
        cs[13] = (char) (cs[11] ^ 6);
        if (setting.optBugFix(new String(cs).intern())) {
            if (status != -3 && !DownloadProcessDispatcher.getInstance().canResume(id)) {
                prepareFilePathAndStart(false, false);
                return;
            }
            AppDownloadManager.getInstance().dispatchAction(DownloadGlobalConfig.getContext(), id, status);
            return;
        }
        AppDownloadManager.getInstance().dispatchAction(DownloadGlobalConfig.getContext(), id, status);
    }

    /**
     * Uses what == 3, the only code onHandleMessage accepts; the message carries the DownloadInfo
     * as obj.
     */
    private void sendInfoMessage(DownloadInfo info) {
        Message message = Message.obtain();
        message.what = 3;
        message.obj = info;
        mainHandler.sendMessage(message);
    }

    /**
     * Posts to mainHandler so onInstalled always runs on the main thread, using the shared short
     * info and a snapshot of the listeners.
     */
    public void notifyInstalled() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadStatusChangeListener listener : DownloadTaskManager.snapshotListeners(statusListeners)) {
                    listener.onInstalled(getShortInfo());
                }
            }
        });
    }

    /**
     * True only while the soft reference is set and DownloadHelper.isAdWithClickListener accepts
     * the model together with the referenced listener. A cleared referent is passed as null to
     * that check.
     */
    public boolean hasButtonClickInterceptor() {
        SoftReference<IDownloadButtonClickListener> listenerRef = this.buttonClickListenerRef;
        if (listenerRef == null) {
            return false;
        }
        return DownloadHelper.isAdWithClickListener(downloadModel, listenerRef.get());
    }

    /**
     * Sends a click event of type 1 when requested. performAction always passes true, and the
     * compliance callbacks do the same.
     */
    public void startDownloadAfterCheck(boolean sendClickEvent) {
        if (sendClickEvent) {
            DownloadEventReporter.getInstance().sendClickEvent(downloadId, 1);
        }
        checkAndStartDownload();
    }

    /**
     * Any known task with a non-zero status counts, including failed, paused and the -4 status
     * that notifyIdle writes.
     */
    public boolean isDownloadInProgress() {
        return downloadInfo != null && downloadInfo.getStatus() != 0;
    }

    /**
     * Drops this entry's cached bundle. Calls made afterwards that look up downloadId in
     * DownloadCache will not find it.
     */
    @Override
    public void releaseCache() {
        DownloadCache.getInstance().remove(downloadId);
    }

    /**
     * Allows a quick-app launch only when the global JSON switch under this key is 0 or absent,
     * the model has a quick-app model with a non-empty open URL, DownloadStatusHandler treats the
     * current task as idle, and some activity resolves the built intent action with that URL.
     */
    public boolean tryOpenQuickApp() {
        JSONObject config = DownloadGlobalConfig.getJsonConfig();
        char[] cs = new char[23];
        cs[9] = (char) (0x4b72 ^ 0x4b2d);
        cs[11] = (char) (cs[9] ^ 0x31);
        cs[5] = (char) (cs[11] ^ 0x31);
        cs[12] = (char) (cs[9] ^ 0x3e);
        cs[20] = (char) (cs[12] ^ 0x15);
        cs[1] = (char) (cs[20] ^ 1);
        cs[4] = (char) (cs[1] ^ 0x1e);
        cs[3] = (char) (cs[5] ^ 0x3c);
        cs[6] = (char) (cs[11] ^ 0xf);
        cs[18] = (char) (cs[5] ^ 0x28);
        cs[10] = (char) (cs[4] ^ 0xe);
        cs[13] = (char) (cs[1] ^ 0x17);
        cs[16] = (char) (cs[18] ^ 0x28);
        cs[7] = (char) (cs[6] ^ 0x11);
        cs[2] = (char) (cs[18] ^ 0x1e);
        cs[15] = (char) (cs[2] ^ 0xc);
        cs[22] = (char) (cs[7] ^ 0x18);
        cs[8] = (char) (cs[15] ^ 0x15);
        cs[17] = (char) (cs[7] ^ 3);
        cs[19] = (char) (cs[6] ^ 8);
        cs[0] = (char) (cs[22] ^ 0x19);
        cs[21] = (char) (cs[16] ^ 0x3c);
        cs[14] = (char) (cs[4] ^ 7);
        // Any non-zero value disables quick-app launches globally.
        if (config.optInt(new String(cs).intern(), 0) != 0) {
            return false;
        }
        if (downloadModel.getQuickAppModel() != null && !TextUtils.isEmpty(downloadModel.getQuickAppModel().getOpenUrl())
                && DownloadStatusHandler.isStatusIdle(downloadInfo)) {
            Context context = getContext();
            Uri uri = Uri.parse(downloadModel.getQuickAppModel().getOpenUrl());
            char[] cs1 = quickAppActionChars((0x513eb463 ^ 0x65fdbe37) - 6);
            String action = new String(cs1).intern();
            if (PackageUtils.isIntentResolvable(context, new Intent(action, uri))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public long getLastStopTime() {
        return lastStopTime;
    }

    /**
     * Shows the compliance dialog through the button listener: the normal dialog with true when
     * marketFailed is false, otherwise the market-failed variant. Success clears the listener and
     * returns true. A missing listener or an exception in the call logs the same warning text and
     * returns false.
     */
    public boolean handleComplianceDialog(boolean marketFailed) {
        SoftReference<IDownloadButtonClickListener> listenerRef = buttonClickListenerRef;
        char[] tl = new char[41];
        tl[12] = (char) (0xffffa933 ^ 0xffffa947);
        tl[25] = (char) (tl[12] ^ 0x1a);
        tl[30] = (char) (tl[12] ^ 0x15);
        tl[6] = (char) (tl[25] ^ 1);
        tl[4] = (char) (tl[30] ^ 0xf);
        tl[36] = (char) (tl[25] ^ 0x17);
        tl[9] = (char) (tl[30] ^ 0x23);
        tl[17] = (char) (tl[6] ^ 6);
        tl[15] = (char) (tl[9] ^ 1);
        tl[5] = (char) (tl[9] ^ 0x2e);
        tl[2] = (char) (tl[15] ^ 0x2c);
        tl[0] = (char) (tl[25] ^ 3);
        tl[19] = (char) (tl[36] ^ 0x12);
        tl[23] = (char) (tl[12] ^ 0);
        tl[40] = (char) (tl[6] ^ 0xb);
        tl[22] = (char) (tl[40] ^ 0x17);
        tl[24] = (char) (tl[12] ^ 0x11);
        tl[27] = (char) (tl[0] ^ 0x1f);
        tl[34] = (char) (tl[36] ^ 0x1c);
        tl[3] = (char) (tl[12] ^ 3);
        tl[8] = (char) (tl[36] ^ 0x1d);
        tl[18] = (char) (tl[3] ^ 0x14);
        tl[39] = (char) (tl[25] ^ 0xb);
        tl[16] = (char) (tl[27] ^ 0x1e);
        tl[32] = (char) (tl[27] ^ 0x52);
        tl[7] = (char) (tl[19] ^ 0xa);
        tl[21] = (char) (tl[8] ^ 0xd);
        tl[28] = (char) (tl[18] ^ 0x43);
        tl[31] = (char) (tl[23] ^ 7);
        tl[11] = (char) (tl[30] ^ 0x15);
        tl[13] = (char) (tl[16] ^ 3);
        tl[29] = (char) (tl[27] ^ 0x1a);
        tl[14] = (char) (tl[13] ^ 1);
        tl[26] = (char) (tl[19] ^ 0xe);
        tl[33] = (char) (tl[39] ^ 0x17);
        tl[38] = (char) (tl[34] ^ 9);
        tl[20] = (char) (tl[15] ^ 0xf);
        tl[10] = (char) (tl[17] ^ 0x1c);
        tl[37] = (char) (tl[6] ^ 0xc);
        tl[1] = (char) (tl[40] ^ 0x20);
        tl[35] = (char) (tl[31] ^ 0x10);
        String message = new String(tl).intern();
        if (listenerRef != null && listenerRef.get() != null) {
            try {
                if (!marketFailed) {
                    buttonClickListenerRef.get().handleComplianceDialog(true);
                } else {
                    buttonClickListenerRef.get().handleMarketFailedComplianceDialog();
                }
                buttonClickListenerRef = null;
                return true;
            } catch (Exception e) {
                ErrorReporter.getInstance().warn(message);
                return false;
            }
        }
        ErrorReporter.getInstance().warn(message);
        return false;
    }

    /**
     * With no listeners nothing happens, and the task status is left unchanged. Otherwise each
     * listener gets onIdle and the current task is marked -4, which later makes needsNewDownload
     * start fresh and makes handleLoadedInfo discard the task.
     */
    public void notifyIdle() {
        if (statusListeners.size() == 0) {
            return;
        }
        for (DownloadStatusChangeListener listener : DownloadTaskManager.snapshotListeners(statusListeners)) {
            listener.onIdle();
        }
        if (downloadInfo != null) {
            downloadInfo.setStatus(-4);
        }
    }

    /**
     * Each with* method only forwards to its set* counterpart, so the two families behave the same
     * and return this.
     */
    @Override
    public DownloadBuilder withStatusListener(int key, DownloadStatusChangeListener listener) {
        return addStatusListener(key, listener);
    }

    @Override
    public DownloadBuilder withContext(Context context) {
        return setContext(context);
    }

    @Override
    public DownloadBuilder withController(DownloadController controller) {
        return setController(controller);
    }

    @Override
    public DownloadBuilder withEventConfig(DownloadEventConfig config) {
        return setEventConfig(config);
    }

    @Override
    public DownloadBuilder withModel(DownloadModel model) {
        return setModel(model);
    }

    /**
     * Entry point for a click, where 1 starts and 2 resumes; any other value throws
     * IllegalArgumentException. An invalid ad bundle is only logged. When taskManager requires a
     * compliance check, the compliance manager decides; otherwise the task manager may intercept,
     * and if it does not, a quick-app launch is tried before falling back to start or resume.
     */
    @Override
    public void performAction(final int action) {
        if (action != 1 && action != 2) {
            char[] cs = new char[16];
            cs[1] = (char) (0xffffe88d ^ 0xffffe8ff);
            cs[11] = (char) (cs[1] ^ 0x1c);
            cs[9] = (char) (cs[1] ^ 0x1b);
            cs[15] = (char) (cs[9] ^ 0xc);
            cs[2] = (char) (cs[1] ^ 0);
            cs[6] = (char) (cs[2] ^ 0x13);
            cs[0] = (char) (cs[9] ^ 0xc);
            cs[13] = (char) (cs[0] ^ 0x1c);
            cs[14] = (char) (cs[13] ^ 9);
            cs[4] = (char) (cs[6] ^ 0x13);
            cs[7] = (char) (cs[13] ^ 0x1a);
            cs[8] = (char) (cs[11] ^ 0x1a);
            cs[5] = (char) (cs[8] ^ 0x54);
            cs[3] = (char) (cs[7] ^ 0xc);
            cs[10] = (char) (cs[7] ^ 0xc);
            cs[12] = (char) (cs[1] ^ 0x26);
            String message = new String(cs).intern();
            throw new IllegalArgumentException(message);
        }
        // Binds the task id before any checks so the compliance manager and interceptors below act
        // on this entry.
        this.taskManager.bindTaskId(this.downloadId);
        // An invalid ad bundle is reported as an error, but the action still continues.
        if (!DownloadCache.getInstance().getDownloadBundle(downloadId).isAdValid()) {
            ErrorReporter reporter = ErrorReporter.getInstance();
            char[] cs = new char[38];
            cs[37] = (char) (0xffffeac9 ^ 0xffffeaad);
            cs[24] = (char) (cs[37] ^ 0x45);
            cs[32] = (char) (cs[37] ^ 0x10);
            cs[14] = (char) (cs[32] ^ 0x54);
            cs[12] = (char) (cs[24] ^ 0x40);
            cs[28] = (char) (cs[12] ^ 0x15);
            cs[5] = (char) (cs[24] ^ 0x44);
            cs[33] = (char) (cs[14] ^ 0x76);
            cs[17] = (char) (cs[14] ^ 0x44);
            cs[13] = (char) (cs[28] ^ 0x10);
            cs[11] = (char) (cs[5] ^ 0xa);
            cs[22] = (char) (cs[5] ^ 0x1d);
            cs[8] = (char) (cs[32] ^ 3);
            cs[7] = (char) (cs[14] ^ 0x4f);
            cs[23] = (char) (cs[7] ^ 0x4f);
            cs[9] = (char) (cs[17] ^ 0xa);
            cs[0] = (char) (cs[12] ^ 9);
            cs[21] = (char) (cs[17] ^ 0xb);
            cs[34] = (char) (cs[17] ^ 5);
            cs[16] = (char) (cs[33] ^ 0x39);
            cs[25] = (char) (cs[14] ^ 0x49);
            cs[20] = (char) (cs[11] ^ 0x2d);
            cs[6] = (char) (cs[0] ^ 0x2c);
            cs[35] = (char) (cs[12] ^ 0xd);
            cs[10] = (char) (cs[8] ^ 0x1b);
            cs[19] = (char) (cs[0] ^ 4);
            cs[31] = (char) (cs[24] ^ 0x42);
            cs[1] = (char) (cs[10] ^ 0xd);
            cs[30] = (char) (cs[20] ^ 0x2b);
            cs[3] = (char) (cs[28] ^ 0x10);
            cs[26] = (char) (cs[6] ^ 0x37);
            cs[4] = (char) (cs[14] ^ 0x4c);
            cs[18] = (char) (cs[12] ^ 4);
            cs[2] = (char) (cs[9] ^ 0);
            cs[29] = (char) (cs[23] ^ 0x52);
            cs[15] = (char) (cs[32] ^ 0x39);
            cs[36] = (char) (cs[0] ^ 1);
            cs[27] = (char) (cs[4] ^ 0x3f);
            reporter.error(new String(cs).intern());
        }
        if (taskManager.checkCompliance(action, downloadModel)) {
            // Both outcomes can still lead to a download. onFail logs and then starts (action 1)
            // or resumes (action 2) directly. onSuccess tries to open the app through AppOpener:
            // when it opens, status 0 is reported and nothing else happens; when it does not,
            // status 1 is reported and the start or resume follows.
            ComplianceManager.getInstance().checkAndRequest(taskManager.taskController, new ComplianceCallback() {
                @Override
                public void onFail() {
                    char[] cs2 = new char[23];
                    cs2[6] = (char) (0x1014 ^ 0x1066);
                    cs2[5] = (char) (cs2[6] ^ 0x17);
                    cs2[16] = (char) (cs2[5] ^ 0xb);
                    cs2[2] = (char) (cs2[16] ^ 0x1c);
                    cs2[8] = (char) (cs2[16] ^ 1);
                    cs2[14] = (char) (cs2[5] ^ 0x11);
                    cs2[15] = (char) (cs2[6] ^ 0x1d);
                    cs2[21] = (char) (cs2[5] ^ 0xe);
                    cs2[13] = (char) (cs2[15] ^ 0x1b);
                    cs2[18] = (char) (cs2[15] ^ 3);
                    cs2[11] = (char) (cs2[15] ^ 0x2d);
                    cs2[7] = (char) (cs2[13] ^ 0x12);
                    cs2[20] = (char) (cs2[15] ^ 0xc);
                    cs2[1] = (char) (cs2[18] ^ 0x18);
                    cs2[3] = (char) (cs2[5] ^ 0x1c);
                    cs2[9] = (char) (cs2[3] ^ 0xb);
                    cs2[10] = (char) (cs2[18] ^ 1);
                    cs2[12] = (char) (cs2[15] ^ 0x1a);
                    cs2[22] = (char) (cs2[20] ^ 0x59);
                    cs2[0] = (char) (cs2[13] ^ 0x58);
                    cs2[4] = (char) (cs2[12] ^ 0x25);
                    cs2[17] = (char) (cs2[12] ^ 0x36);
                    cs2[19] = (char) (cs2[21] ^ 2);
                    String suffix = new String(cs2).intern();
                    char[] cs3 = new char[51];
                    cs3[3] = (char) (0x2579 ^ 0x2510);
                    cs3[22] = (char) (cs3[3] ^ 5);
                    cs3[38] = (char) (cs3[22] ^ 9);
                    cs3[23] = (char) (cs3[38] ^ 0xc);
                    cs3[40] = (char) (cs3[3] ^ 6);
                    cs3[4] = (char) (cs3[38] ^ 0x45);
                    cs3[18] = (char) (cs3[3] ^ 0xd);
                    cs3[16] = (char) (cs3[23] ^ 0);
                    cs3[45] = (char) (cs3[18] ^ 5);
                    cs3[32] = (char) (cs3[3] ^ 0x49);
                    cs3[47] = (char) (cs3[22] ^ 0x4c);
                    cs3[39] = (char) (cs3[45] ^ 0x25);
                    cs3[28] = (char) (cs3[38] ^ 4);
                    cs3[13] = (char) (cs3[38] ^ 8);
                    cs3[8] = (char) (cs3[39] ^ 0x64);
                    cs3[48] = (char) (cs3[3] ^ 0);
                    cs3[25] = (char) (cs3[48] ^ 2);
                    cs3[26] = (char) (cs3[25] ^ 0x4b);
                    cs3[42] = (char) (cs3[23] ^ 7);
                    cs3[46] = (char) (cs3[18] ^ 0);
                    cs3[5] = (char) (cs3[45] ^ 0xf);
                    cs3[9] = (char) (cs3[13] ^ 0xa);
                    cs3[34] = (char) (cs3[16] ^ 8);
                    cs3[14] = (char) (cs3[13] ^ 4);
                    cs3[35] = (char) (cs3[4] ^ 0x4e);
                    cs3[15] = (char) (cs3[32] ^ 0x55);
                    cs3[11] = (char) (cs3[4] ^ 0x54);
                    cs3[24] = (char) (cs3[25] ^ 5);
                    cs3[30] = (char) (cs3[25] ^ 7);
                    cs3[43] = (char) (cs3[8] ^ 0x4c);
                    cs3[33] = (char) (cs3[8] ^ 0x48);
                    cs3[27] = (char) (cs3[3] ^ 0xf);
                    cs3[21] = (char) (cs3[30] ^ 0x1c);
                    cs3[37] = (char) (cs3[33] ^ 4);
                    cs3[44] = (char) (cs3[43] ^ 3);
                    cs3[36] = (char) (cs3[25] ^ 0xf);
                    cs3[12] = (char) (cs3[46] ^ 0x44);
                    cs3[31] = (char) (cs3[15] ^ 0x4f);
                    cs3[19] = (char) (cs3[48] ^ 0xc);
                    cs3[6] = (char) (cs3[32] ^ 0x45);
                    cs3[20] = (char) (cs3[39] ^ 0x21);
                    cs3[17] = (char) (cs3[13] ^ 0x4d);
                    cs3[1] = (char) (cs3[21] ^ 0x19);
                    cs3[50] = (char) (cs3[11] ^ 0x4e);
                    cs3[0] = (char) (cs3[25] ^ 6);
                    cs3[49] = (char) (cs3[24] ^ 0xa);
                    cs3[2] = (char) (cs3[42] ^ 0x1b);
                    cs3[10] = (char) (cs3[30] ^ 9);
                    cs3[7] = (char) (cs3[10] ^ 0x12);
                    cs3[29] = (char) (cs3[34] ^ 8);
                    cs3[41] = (char) (cs3[22] ^ 0x1b);
                    String prefix = new String(cs3).intern();
                    // Failure of the compliance flow does not block the click: the same start or
                    // resume as an uncompliant click runs, with a log line built from the id.
                    if (action != 1) {
                        if (action == 2) {
                            Logger.d(TAG, new StringBuilder(prefix).append(DownloadTaskController.this.downloadId).append(suffix).toString(), null);
                            DownloadTaskController.this.resumeDownload(true);
                        }
                    } else {
                        Logger.d(TAG, new StringBuilder(prefix).append(DownloadTaskController.this.downloadId).append(suffix).toString(), null);
                        DownloadTaskController.this.startDownloadAfterCheck(true);
                    }
                }

                @Override
                public void onSuccess(String errorText) {
                    // The JSON sent with the report has a constant 1 under the first key, the
                    // returned text under the second and the open result (1 or 0) under the third.
                    JSONObject object = new JSONObject();
                    try {
                        char[] cs2 = new char[24];
                        cs2[15] = (char) (0xffffe6a1 ^ 0xffffe6c4);
                        cs2[0] = (char) (cs2[15] ^ 1);
                        cs2[3] = (char) (cs2[15] ^ 0xb);
                        cs2[1] = (char) (cs2[15] ^ 0xa);
                        cs2[10] = (char) (cs2[15] ^ 0xc);
                        cs2[20] = (char) (cs2[1] ^ 0x1d);
                        cs2[14] = (char) (cs2[20] ^ 0x1c);
                        cs2[18] = (char) (cs2[1] ^ 2);
                        cs2[9] = (char) (cs2[10] ^ 4);
                        cs2[16] = (char) (cs2[15] ^ 0x12);
                        cs2[17] = (char) (cs2[9] ^ 0x32);
                        cs2[12] = (char) (cs2[20] ^ 0x1b);
                        cs2[11] = (char) (cs2[14] ^ 0x1b);
                        cs2[19] = (char) (cs2[10] ^ 8);
                        cs2[7] = (char) (cs2[16] ^ 0x13);
                        cs2[22] = (char) (cs2[7] ^ 1);
                        cs2[23] = (char) (cs2[10] ^ 0x1d);
                        cs2[13] = (char) (cs2[9] ^ 0x32);
                        cs2[2] = (char) (cs2[16] ^ 0);
                        cs2[4] = (char) (cs2[15] ^ 9);
                        cs2[8] = (char) (cs2[1] ^ 0x30);
                        cs2[5] = (char) (cs2[20] ^ 0x1d);
                        cs2[6] = (char) (cs2[0] ^ 5);
                        cs2[21] = (char) (cs2[1] ^ 4);
                        object.putOpt(new String(cs2).intern(), 1);
                        char[] cs3 = new char[29];
                        cs3[6] = (char) (0xffffe170 ^ 0xffffe111);
                        cs3[16] = (char) (cs3[6] ^ 0x13);
                        cs3[14] = (char) (cs3[16] ^ 0x1f);
                        cs3[20] = (char) (cs3[6] ^ 0x3e);
                        cs3[25] = (char) (cs3[20] ^ 0x33);
                        cs3[19] = (char) (cs3[20] ^ 0x2b);
                        cs3[27] = (char) (cs3[19] ^ 0x1a);
                        cs3[5] = (char) (cs3[16] ^ 0x1d);
                        cs3[3] = (char) (cs3[6] ^ 0xf);
                        cs3[18] = (char) (cs3[19] ^ 0x11);
                        cs3[7] = (char) (cs3[6] ^ 5);
                        cs3[4] = (char) (cs3[19] ^ 0x18);
                        cs3[12] = (char) (cs3[4] ^ 5);
                        cs3[15] = (char) (cs3[20] ^ 0x3e);
                        cs3[0] = (char) (cs3[12] ^ 0xd);
                        cs3[11] = (char) (cs3[6] ^ 0x14);
                        cs3[28] = (char) (cs3[11] ^ 0x1e);
                        cs3[9] = (char) (cs3[3] ^ 3);
                        cs3[10] = (char) (cs3[19] ^ 0x1d);
                        cs3[13] = (char) (cs3[15] ^ 0x3e);
                        cs3[23] = (char) (cs3[7] ^ 1);
                        cs3[22] = (char) (cs3[6] ^ 4);
                        cs3[2] = (char) (cs3[11] ^ 2);
                        cs3[17] = (char) (cs3[5] ^ 4);
                        cs3[1] = (char) (cs3[2] ^ 0x18);
                        cs3[8] = (char) (cs3[11] ^ 0x2a);
                        cs3[24] = (char) (cs3[19] ^ 4);
                        cs3[21] = (char) (cs3[2] ^ 0x13);
                        cs3[26] = (char) (cs3[13] ^ 0x36);
                        object.putOpt(new String(cs3).intern(), errorText);
                        // The handler receives the controller held by taskManager, the returned
                        // text, the JSON being built and the action, and returns whether the app
                        // was opened.
                        boolean opened = AppOpener.handleOpenResult(DownloadTaskController.this.getContext(),
                                DownloadTaskController.this.taskManager.taskController, errorText, object, true, action);
                        char[] cs4 = new char[33];
                        cs4[13] = (char) (0x1091 ^ 0x10ce);
                        cs4[1] = (char) (cs4[13] ^ 0x30);
                        cs4[20] = (char) (cs4[13] ^ 0x3e);
                        cs4[23] = (char) (cs4[13] ^ 0x3a);
                        cs4[27] = (char) (cs4[20] ^ 0x14);
                        cs4[29] = (char) (cs4[13] ^ 0x3c);
                        cs4[10] = (char) (cs4[13] ^ 0x36);
                        cs4[17] = (char) (cs4[10] ^ 0x19);
                        cs4[6] = (char) (cs4[10] ^ 8);
                        cs4[5] = (char) (cs4[23] ^ 0xa);
                        cs4[21] = (char) (cs4[29] ^ 0x11);
                        cs4[24] = (char) (cs4[21] ^ 6);
                        cs4[15] = (char) (cs4[24] ^ 1);
                        cs4[2] = (char) (cs4[13] ^ 0x28);
                        cs4[3] = (char) (cs4[15] ^ 0x1b);
                        cs4[26] = (char) (cs4[24] ^ 7);
                        cs4[0] = (char) (cs4[10] ^ 0xd);
                        cs4[12] = (char) (cs4[15] ^ 0x1c);
                        cs4[22] = (char) (cs4[17] ^ 0x1b);
                        cs4[25] = (char) (cs4[23] ^ 0x3a);
                        cs4[8] = (char) (cs4[3] ^ 0x31);
                        cs4[18] = (char) (cs4[3] ^ 0x31);
                        cs4[28] = (char) (cs4[3] ^ 0xd);
                        cs4[7] = (char) (cs4[8] ^ 0x3b);
                        cs4[19] = (char) (cs4[27] ^ 0x18);
                        cs4[16] = (char) (cs4[0] ^ 9);
                        cs4[4] = (char) (cs4[27] ^ 0x19);
                        cs4[30] = (char) (cs4[23] ^ 0);
                        cs4[11] = (char) (cs4[15] ^ 0);
                        cs4[9] = (char) (cs4[3] ^ 3);
                        cs4[14] = (char) (cs4[24] ^ 0x1e);
                        cs4[32] = (char) (cs4[19] ^ 0x1e);
                        cs4[31] = (char) (cs4[28] ^ 0x10);
                        String resultKey = new String(cs4).intern();
                        // A successful open ends the click with a status-0 report, so no download
                        // or resume is started.
                        if (opened) {
                            object.putOpt(resultKey, 1);
                            ComplianceManager.getInstance().reportStatusWithExtra(0, DownloadTaskController.this.taskManager.taskController, object);
                            return;
                        }
                        object.putOpt(resultKey, 0);
                        ComplianceManager.getInstance().reportStatusWithExtra(1, DownloadTaskController.this.taskManager.taskController, object);
                        char[] cs5 = new char[23];
                        cs5[3] = (char) (0x3823 ^ 0x385a);
                        cs5[14] = (char) (cs5[3] ^ 0xd);
                        cs5[18] = (char) (cs5[14] ^ 0x18);
                        cs5[2] = (char) (cs5[3] ^ 0xb);
                        cs5[4] = (char) (cs5[14] ^ 0x24);
                        cs5[0] = (char) (cs5[3] ^ 0x55);
                        cs5[20] = (char) (cs5[4] ^ 0x33);
                        cs5[15] = (char) (cs5[18] ^ 3);
                        cs5[13] = (char) (cs5[15] ^ 0x1b);
                        cs5[5] = (char) (cs5[4] ^ 0x35);
                        cs5[11] = (char) (cs5[0] ^ 0x6e);
                        cs5[1] = (char) (cs5[5] ^ 0x11);
                        cs5[6] = (char) (cs5[4] ^ 0x22);
                        cs5[21] = (char) (cs5[14] ^ 0x1f);
                        cs5[16] = (char) (cs5[18] ^ 2);
                        cs5[19] = (char) (cs5[13] ^ 0x1d);
                        cs5[22] = (char) (cs5[2] ^ 0x48);
                        cs5[17] = (char) (cs5[1] ^ 0x37);
                        cs5[12] = (char) (cs5[18] ^ 0x19);
                        cs5[10] = (char) (cs5[2] ^ 0x1f);
                        cs5[9] = (char) (cs5[13] ^ 6);
                        cs5[7] = (char) (cs5[1] ^ 0x12);
                        cs5[8] = (char) (cs5[21] ^ 4);
                        String suffix = new String(cs5).intern();
                        char[] cs6 = new char[42];
                        cs6[26] = (char) (0xffff8593 ^ 0xffff85fd);
                        cs6[28] = (char) (cs6[26] ^ 2);
                        cs6[37] = (char) (cs6[28] ^ 8);
                        cs6[21] = (char) (cs6[26] ^ 2);
                        cs6[6] = (char) (cs6[28] ^ 9);
                        cs6[11] = (char) (cs6[37] ^ 8);
                        cs6[8] = (char) (cs6[11] ^ 0x4c);
                        cs6[36] = (char) (cs6[28] ^ 0xd);
                        cs6[27] = (char) (cs6[6] ^ 1);
                        cs6[1] = (char) (cs6[11] ^ 5);
                        cs6[31] = (char) (cs6[37] ^ 0xb);
                        cs6[29] = (char) (cs6[28] ^ 9);
                        cs6[41] = (char) (cs6[29] ^ 0x5f);
                        cs6[40] = (char) (cs6[41] ^ 0x5e);
                        cs6[25] = (char) (cs6[27] ^ 5);
                        cs6[30] = (char) (cs6[29] ^ 0x21);
                        cs6[3] = (char) (cs6[41] ^ 0x53);
                        cs6[13] = (char) (cs6[40] ^ 6);
                        cs6[16] = (char) (cs6[37] ^ 0xf);
                        cs6[12] = (char) (cs6[40] ^ 8);
                        cs6[35] = (char) (cs6[25] ^ 0xe);
                        cs6[18] = (char) (cs6[37] ^ 2);
                        cs6[14] = (char) (cs6[26] ^ 0xf);
                        cs6[22] = (char) (cs6[28] ^ 0x56);
                        cs6[15] = (char) (cs6[41] ^ 0x59);
                        cs6[32] = (char) (cs6[12] ^ 0x1b);
                        cs6[19] = (char) (cs6[27] ^ 5);
                        cs6[2] = (char) (cs6[32] ^ 2);
                        cs6[5] = (char) (cs6[28] ^ 2);
                        cs6[34] = (char) (cs6[16] ^ 7);
                        cs6[7] = (char) (cs6[12] ^ 0x1b);
                        cs6[23] = (char) (cs6[16] ^ 0x4b);
                        cs6[38] = (char) (cs6[19] ^ 0x41);
                        cs6[10] = (char) (cs6[6] ^ 0xa);
                        cs6[9] = (char) (cs6[16] ^ 0x19);
                        cs6[24] = (char) (cs6[5] ^ 6);
                        cs6[17] = (char) (cs6[27] ^ 0x44);
                        cs6[0] = (char) (cs6[29] ^ 8);
                        cs6[39] = (char) (cs6[38] ^ 0x49);
                        cs6[4] = (char) (cs6[16] ^ 0x4b);
                        cs6[20] = (char) (cs6[8] ^ 0x49);
                        cs6[33] = (char) (cs6[13] ^ 0xc);
                        String prefix = new String(cs6).intern();
                        if (action == 1) {
                            Logger.d(TAG, new StringBuilder(prefix).append(DownloadTaskController.this.downloadId).append(suffix).toString(), null);
                            DownloadTaskController.this.startDownloadAfterCheck(true);
                        } else if (action == 2) {
                            Logger.d(TAG, new StringBuilder(prefix).append(DownloadTaskController.this.downloadId).append(suffix).toString(), null);
                            DownloadTaskController.this.resumeDownload(true);
                        }
                    } catch (Exception e) {
                        ErrorReporter reporter = ErrorReporter.getInstance();
                        char[] cs2 = new char[36];
                        cs2[22] = (char) (0x7665 ^ 0x7600);
                        cs2[2] = (char) (cs2[22] ^ 0xb);
                        cs2[8] = (char) (cs2[2] ^ 0x4e);
                        cs2[30] = (char) (cs2[8] ^ 0);
                        cs2[24] = (char) (cs2[8] ^ 0);
                        cs2[20] = (char) (cs2[22] ^ 0x17);
                        cs2[0] = (char) (cs2[22] ^ 2);
                        cs2[5] = (char) (cs2[0] ^ 6);
                        cs2[21] = (char) (cs2[24] ^ 0x4b);
                        cs2[10] = (char) (cs2[24] ^ 0x49);
                        cs2[26] = (char) (cs2[8] ^ 0x41);
                        cs2[11] = (char) (cs2[21] ^ 0x1e);
                        cs2[31] = (char) (cs2[0] ^ 2);
                        cs2[16] = (char) (cs2[24] ^ 0x57);
                        cs2[7] = (char) (cs2[31] ^ 0);
                        cs2[3] = (char) (cs2[26] ^ 4);
                        cs2[34] = (char) (cs2[26] ^ 0xe);
                        cs2[19] = (char) (cs2[10] ^ 8);
                        cs2[4] = (char) (cs2[24] ^ 0x52);
                        cs2[32] = (char) (cs2[26] ^ 0x13);
                        cs2[13] = (char) (cs2[16] ^ 0x57);
                        cs2[17] = (char) (cs2[22] ^ 0x45);
                        cs2[23] = (char) (cs2[0] ^ 0x13);
                        cs2[27] = (char) (cs2[8] ^ 0x52);
                        cs2[9] = (char) (cs2[13] ^ 0x4d);
                        cs2[6] = (char) (cs2[21] ^ 0x1f);
                        cs2[28] = (char) (cs2[24] ^ 0x41);
                        cs2[35] = (char) (cs2[13] ^ 0x52);
                        cs2[15] = (char) (cs2[23] ^ 0x11);
                        cs2[33] = (char) (cs2[21] ^ 0x19);
                        cs2[12] = (char) (cs2[6] ^ 0x1d);
                        cs2[25] = (char) (cs2[28] ^ 0x11);
                        cs2[1] = (char) (cs2[13] ^ 0x45);
                        cs2[29] = (char) (cs2[3] ^ 8);
                        cs2[18] = (char) (cs2[2] ^ 3);
                        cs2[14] = (char) (cs2[10] ^ 7);
                        reporter.error(e, new String(cs2).intern());
                    }
                }
            });
            return;
        }
        // Only when taskManager does not intercept the action is a quick-app launch tried. If the
        // app opens, nothing else happens; otherwise action 1 starts a download and action 2
        // resumes, each after a log line with the id.
        if (!taskManager.interceptAction(getContext(), action, isDirectScene)) {
            boolean opened = sendQuickAppMessage(action);
            char[] cs = new char[18];
            cs[1] = (char) (0xffffaf4f ^ 0xffffaf2e);
            cs[9] = (char) (cs[1] ^ 0xf);
            cs[15] = (char) (cs[9] ^ 7);
            cs[7] = (char) (cs[1] ^ 0xe);
            cs[3] = (char) (cs[1] ^ 5);
            cs[2] = (char) (cs[9] ^ 0);
            cs[13] = (char) (cs[1] ^ 5);
            cs[16] = (char) (cs[3] ^ 0);
            cs[6] = (char) (cs[2] ^ 0x2a);
            cs[12] = (char) (cs[13] ^ 5);
            cs[11] = (char) (cs[12] ^ 0xe);
            cs[5] = (char) (cs[16] ^ 1);
            cs[17] = (char) (cs[7] ^ 0x55);
            cs[0] = (char) (cs[13] ^ 0xc);
            cs[8] = (char) (cs[17] ^ 0x4d);
            cs[4] = (char) (cs[1] ^ 0xd);
            cs[10] = (char) (cs[17] ^ 0x56);
            cs[14] = (char) (cs[6] ^ 0x64);
            String prefix = new String(cs).intern();
            if (action != 1) {
                if (action == 2 && !opened) {
                    String tag = TAG;
                    StringBuilder builder = new StringBuilder(prefix).append(downloadId);
                    char[] cs1 = new char[5];
                    cs1[4] = (char) (0x5af2 ^ 0x5ac8);
                    cs1[1] = (char) (cs1[4] ^ 0x4a);
                    cs1[2] = (char) (cs1[1] ^ 0x32);
                    cs1[3] = (char) (cs1[4] ^ 0x79);
                    cs1[0] = (char) (cs1[3] ^ 0x6f);
                    DownloadEventLog.log(tag, builder.append(new String(cs1).intern()).toString(), null);
                    resumeDownload(true);
                    return;
                }
            } else if (!opened) {
                String tag = TAG;
                StringBuilder builder = new StringBuilder(prefix).append(downloadId);
                char[] cs1 = new char[5];
                cs1[1] = (char) (0x74a ^ 0x73a);
                cs1[0] = (char) (cs1[1] ^ 0x5c);
                cs1[2] = (char) (cs1[1] ^ 0x39);
                cs1[4] = (char) (cs1[1] ^ 0x4a);
                cs1[3] = (char) (cs1[1] ^ 0x33);
                DownloadEventLog.log(tag, builder.append(new String(cs1).intern()).toString(), null);
                startDownloadAfterCheck(true);
            }
        }
    }

    /**
     * A resume always passes through cancelNotifyAndResume, so the notification rule is applied
     * before performDownloadAction.
     */
    public void resumeDownload(boolean fromClick) {
        cancelNotifyAndResume(fromClick);
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    /**
     * Stores a non-null listener under its key and replaces any earlier listener with that key. A
     * global JSON value of 1 under the first key keeps a strong reference. Otherwise a value of 1
     * under the second key keeps a WeakReference, and anything else keeps a SoftReference, which
     * the garbage collector may clear while the listener is otherwise unreferenced.
     */
    public DownloadTaskController addStatusListener(int key, DownloadStatusChangeListener listener) {
        if (listener != null) {
            JSONObject config = DownloadGlobalConfig.getJsonConfig();
            char[] cs = new char[25];
            cs[21] = (char) (0x2234 ^ 0x2251);
            cs[20] = (char) (cs[21] ^ 0x11);
            cs[3] = (char) (cs[20] ^ 0x1f);
            cs[12] = (char) (cs[21] ^ 0x11);
            cs[8] = (char) (cs[3] ^ 0x34);
            cs[4] = (char) (cs[20] ^ 0x2b);
            cs[9] = (char) (cs[21] ^ 0x16);
            cs[13] = (char) (cs[12] ^ 6);
            cs[11] = (char) (cs[21] ^ 3);
            cs[1] = (char) (cs[3] ^ 0xa);
            cs[18] = (char) (cs[9] ^ 0x1a);
            cs[14] = (char) (cs[4] ^ 0x3a);
            cs[22] = (char) (cs[1] ^ 0xf);
            cs[10] = (char) (cs[12] ^ 0x1b);
            cs[17] = (char) (cs[10] ^ 3);
            cs[15] = (char) (cs[17] ^ 0xa);
            cs[19] = (char) (cs[22] ^ 0x1d);
            cs[7] = (char) (cs[4] ^ 0x3a);
            cs[16] = (char) (cs[7] ^ 0x3a);
            cs[0] = (char) (cs[9] ^ 0x11);
            cs[6] = (char) (cs[9] ^ 0);
            cs[2] = (char) (cs[21] ^ 6);
            cs[24] = (char) (cs[7] ^ 0x17);
            cs[23] = (char) (cs[9] ^ 0x16);
            cs[5] = (char) (cs[11] ^ 0x13);
            if (config.optInt(new String(cs).intern()) == 1) {
                statusListeners.put(key, listener);
            } else {
                JSONObject refConfig = DownloadGlobalConfig.getJsonConfig();
                char[] cs1 = new char[20];
                cs1[17] = (char) (0xffffc92a ^ 0xffffc944);
                cs1[19] = (char) (cs1[17] ^ 0x1c);
                cs1[16] = (char) (cs1[19] ^ 0x17);
                cs1[7] = (char) (cs1[19] ^ 0x19);
                cs1[0] = (char) (cs1[16] ^ 0x10);
                cs1[14] = (char) (cs1[7] ^ 0x18);
                cs1[5] = (char) (cs1[0] ^ 0x10);
                cs1[1] = (char) (cs1[14] ^ 0);
                cs1[4] = (char) (cs1[5] ^ 0x12);
                cs1[11] = (char) (cs1[0] ^ 0x2a);
                cs1[3] = (char) (cs1[17] ^ 0x31);
                cs1[13] = (char) (cs1[1] ^ 0x1a);
                cs1[12] = (char) (cs1[17] ^ 2);
                cs1[10] = (char) (cs1[19] ^ 0x14);
                cs1[2] = (char) (cs1[3] ^ 0x3a);
                cs1[8] = (char) (cs1[0] ^ 7);
                cs1[18] = (char) (cs1[8] ^ 0x17);
                cs1[6] = (char) (cs1[12] ^ 0xd);
                cs1[15] = (char) (cs1[3] ^ 0x2b);
                cs1[9] = (char) (cs1[19] ^ 0x17);
                if (refConfig.optInt(new String(cs1).intern()) == 1) {
                    statusListeners.put(key, new WeakReference<>(listener));
                } else {
                    statusListeners.put(key, new SoftReference<>(listener));
                }
            }
        }
        return this;
    }

    /**
     * A null context leaves any earlier weak reference in place but is still passed to
     * setAppContextIfAbsent.
     */
    public DownloadTaskController setContext(Context context) {
        if (context != null) {
            contextRef = new WeakReference<>(context);
        }
        DownloadGlobalConfig.setAppContextIfAbsent(context);
        return this;
    }

    /**
     * Reads the model's setting, so setModel must run first. The controller is stored before
     * getController is used, so a null argument is replaced by a default that receives the
     * adjustments. A model setting of 1 sets link mode 1. When a global switch is on and the
     * model's extra JSON has a positive value under the checked key, new activities are disabled.
     * The result is cached under the current downloadId, which is -1 if no model is bound.
     */
    public DownloadTaskController setController(DownloadController controller) {
        this.controller = controller;
        DownloadSetting setting = DownloadSettingReader.getModelSetting(downloadModel);
        char[] cs = new char[15];
        cs[11] = (char) (0x70d3 ^ 0x70bc);
        cs[5] = (char) (cs[11] ^ 0x30);
        cs[3] = (char) (cs[11] ^ 0xc);
        cs[6] = (char) (cs[11] ^ 0xe);
        cs[7] = (char) (cs[3] ^ 0x16);
        cs[4] = (char) (cs[7] ^ 0x10);
        cs[12] = (char) (cs[5] ^ 0x2f);
        cs[10] = (char) (cs[4] ^ 0x3a);
        cs[9] = (char) (cs[12] ^ 0x1f);
        cs[13] = (char) (cs[6] ^ 4);
        cs[8] = (char) (cs[12] ^ 4);
        cs[0] = (char) (cs[8] ^ 0x12);
        cs[2] = (char) (cs[5] ^ 0x2d);
        cs[14] = (char) (cs[9] ^ 1);
        cs[1] = (char) (cs[4] ^ 0xa);
        if (setting.optInt(new String(cs).intern()) == 1) {
            getController().setLinkMode(1);
        }
        DownloadSetting globalSetting = DownloadSetting.obtainGlobal();
        char[] cs1 = new char[15];
        cs1[11] = (char) (0x7c68 ^ 0x7c09);
        cs1[4] = (char) (cs1[11] ^ 0x12);
        cs1[13] = (char) (cs1[4] ^ 0x1c);
        cs1[7] = (char) (cs1[13] ^ 0x18);
        cs1[5] = (char) (cs1[7] ^ 0x1f);
        cs1[12] = (char) (cs1[4] ^ 0x1f);
        cs1[9] = (char) (cs1[11] ^ 5);
        cs1[3] = (char) (cs1[5] ^ 0x37);
        cs1[10] = (char) (cs1[12] ^ 5);
        cs1[2] = (char) (cs1[10] ^ 0x11);
        cs1[0] = (char) (cs1[7] ^ 0x11);
        cs1[6] = (char) (cs1[13] ^ 0);
        cs1[1] = (char) (cs1[0] ^ 0xf);
        cs1[8] = (char) (cs1[12] ^ 0x33);
        cs1[14] = (char) (cs1[10] ^ 0xe);
        if (globalSetting.optBugFix(new String(cs1).intern())) {
            // getExtra is called on downloadModel without a null check, so with the switch on a
            // model must already be bound.
            JSONObject extra = downloadModel.getExtra();
            if (extra != null) {
                char[] cs2 = new char[10];
                cs2[3] = (char) (0xffff99b3 ^ 0xffff99c3);
                cs2[4] = (char) (cs2[3] ^ 2);
                cs2[7] = (char) (cs2[4] ^ 0x17);
                cs2[8] = (char) (cs2[7] ^ 0x16);
                cs2[1] = (char) (cs2[4] ^ 7);
                cs2[6] = (char) (cs2[4] ^ 0x11);
                cs2[5] = (char) (cs2[1] ^ 0x1a);
                cs2[0] = (char) (cs2[8] ^ 0);
                cs2[9] = (char) (cs2[6] ^ 0x10);
                cs2[2] = (char) (cs2[3] ^ 0x12);
                if (extra.optInt(new String(cs2).intern()) > 0) {
                    getController().setEnableNewActivity(false);
                }
            }
        }
        // Caches the controller that getController returns, not the raw argument, so the cache
        // never holds null.
        DownloadCache.getInstance().putController(downloadId, getController());
        return this;
    }

    /**
     * Sets isDirectScene from the effective config, which is a fresh default when null is passed,
     * and caches that config under downloadId.
     */
    public DownloadTaskController setEventConfig(DownloadEventConfig config) {
        eventConfig = config;
        isDirectScene = getEventConfig().getDownloadScene() == 0;
        DownloadCache.getInstance().putEventConfig(downloadId, getEventConfig());
        return this;
    }

    /**
     * A null model changes nothing. An ad model with an id of 0 or less, or without log extra, is
     * only reported and is still bound. A non-ad AdDownloadModel with id 0 is reported and, when a
     * global switch is on, gets the download URL's hashCode as its id, which can be negative. The
     * model is then cached, and downloadId and downloadModel are replaced.
     */
    public DownloadTaskController setModel(DownloadModel model) {
        if (model != null) {
            if (model.isAd()) {
                if (model.getId() <= 0L || TextUtils.isEmpty(model.getLogExtra())) {
                    ErrorReporter reporter = ErrorReporter.getInstance();
                    char[] cs = new char[25];
                    cs[12] = (char) (0x3e74 ^ 0x3e1b);
                    cs[8] = (char) (cs[12] ^ 0);
                    cs[22] = (char) (cs[12] ^ 0x1d);
                    cs[19] = (char) (cs[22] ^ 0x52);
                    cs[16] = (char) (cs[12] ^ 0x4f);
                    cs[0] = (char) (cs[8] ^ 0x1c);
                    cs[2] = (char) (cs[12] ^ 0x1b);
                    cs[20] = (char) (cs[19] ^ 0x45);
                    cs[11] = (char) (cs[19] ^ 0x6d);
                    cs[7] = (char) (cs[20] ^ 9);
                    cs[3] = (char) (cs[16] ^ 0x64);
                    cs[1] = (char) (cs[7] ^ 9);
                    cs[17] = (char) (cs[3] ^ 0x25);
                    cs[13] = (char) (cs[7] ^ 8);
                    cs[9] = (char) (cs[3] ^ 0x25);
                    cs[4] = (char) (cs[0] ^ 0x1c);
                    cs[23] = (char) (cs[19] ^ 0x4f);
                    cs[14] = (char) (cs[23] ^ 0xa);
                    cs[15] = (char) (cs[23] ^ 3);
                    cs[5] = (char) (cs[1] ^ 0x12);
                    cs[10] = (char) (cs[22] ^ 0x16);
                    cs[21] = (char) (cs[15] ^ 0x1e);
                    cs[24] = (char) (cs[4] ^ 0x1d);
                    cs[6] = (char) (cs[3] ^ 0x2a);
                    cs[18] = (char) (cs[12] ^ 0xb);
                    reporter.error(new String(cs).intern());
                }
            } else if (model.getId() == 0L && model instanceof AdDownloadModel) {
                ErrorReporter reporter = ErrorReporter.getInstance();
                char[] cs = new char[21];
                cs[14] = (char) (0xffff9d70 ^ 0xffff9d15);
                cs[12] = (char) (cs[14] ^ 0xa);
                cs[18] = (char) (cs[12] ^ 0xb);
                cs[17] = (char) (cs[12] ^ 6);
                cs[11] = (char) (cs[17] ^ 0x24);
                cs[1] = (char) (cs[17] ^ 0xc);
                cs[4] = (char) (cs[18] ^ 0xb);
                cs[6] = (char) (cs[11] ^ 0x23);
                cs[13] = (char) (cs[6] ^ 0xa);
                cs[0] = (char) (cs[13] ^ 0x17);
                cs[7] = (char) (cs[6] ^ 2);
                cs[10] = (char) (cs[4] ^ 0xb);
                cs[2] = (char) (cs[0] ^ 7);
                cs[8] = (char) (cs[13] ^ 0xb);
                cs[20] = (char) (cs[10] ^ 0x54);
                cs[5] = (char) (cs[20] ^ 0x47);
                cs[9] = (char) (cs[11] ^ 0x2c);
                cs[19] = (char) (cs[20] ^ 0xd);
                cs[16] = (char) (cs[20] ^ 0x10);
                cs[15] = (char) (cs[10] ^ 8);
                cs[3] = (char) (cs[19] ^ 0x79);
                reporter.error(false, new String(cs).intern());
                DownloadSetting setting = DownloadSetting.obtainGlobal();
                char[] cs1 = new char[12];
                cs1[7] = (char) (0xffff9b8d ^ 0xffff9be8);
                cs1[0] = (char) (cs1[7] ^ 3);
                cs1[6] = (char) (cs1[0] ^ 2);
                cs1[10] = (char) (cs1[7] ^ 0xc);
                cs1[5] = (char) (cs1[10] ^ 6);
                cs1[1] = (char) (cs1[10] ^ 0);
                cs1[3] = (char) (cs1[5] ^ 0x30);
                cs1[9] = (char) (cs1[5] ^ 0x30);
                cs1[4] = (char) (cs1[0] ^ 0xb);
                cs1[8] = (char) (cs1[0] ^ 0xa);
                cs1[2] = (char) (cs1[0] ^ 0x1e);
                cs1[11] = (char) (cs1[6] ^ 0);
                if (setting.optBugFix(new String(cs1).intern())) {
                    ((AdDownloadModel) model).setId(model.getDownloadUrl().hashCode());
                }
            }
            DownloadCache.getInstance().putDownloadModel(model);
            // downloadId is read after any id change above, so the cache key and the field agree.
            downloadId = model.getId();
            downloadModel = model;
            // For ad download models, the extra value is set to 3 on the model and on its cached
            // ad record. The record is saved only when its value differed, which avoids a write
            // when it is already 3.
            if (DownloadHelper.isAdDownloadModel(model)) {
                ((AdDownloadModel) model).setExtraValue(3L);
                AdDownloadRecord record = DownloadCache.getInstance().getAdModel(downloadId);
                if (record != null && record.getExtraValue() != 3L) {
                    record.setExtraValue3(3L);
                    AdModelStore.getInstance().saveAdModel(record);
                }
            }
        }
        return this;
    }

    /**
     * Id 0 is reported as an error and ignored. A non-zero id with no cached model is ignored
     * silently, leaving the current model and downloadId in place.
     */
    @Override
    public DownloadBuilder bindModelId(long id) {
        if (id != 0L) {
            DownloadModel model = DownloadCache.getInstance().getModel(id);
            if (model != null) {
                this.downloadModel = model;
                this.downloadId = id;
                taskManager.bindTaskId(id);
            }
        } else {
            ErrorReporter reporter = ErrorReporter.getInstance();
            char[] cs = new char[10];
            cs[9] = (char) (0xffff9a3e ^ 0xffff9a5a);
            cs[6] = (char) (cs[9] ^ 1);
            cs[1] = (char) (cs[6] ^ 0);
            cs[8] = (char) (cs[9] ^ 0x2d);
            cs[5] = (char) (cs[8] ^ 0x2d);
            cs[7] = (char) (cs[9] ^ 8);
            cs[2] = (char) (cs[9] ^ 0x10);
            cs[3] = (char) (cs[5] ^ 0x29);
            cs[4] = (char) (cs[6] ^ 0xa);
            cs[0] = (char) (cs[3] ^ 0x3e);
            reporter.error(false, new String(cs).intern());
        }
        return this;
    }

    /**
     * Passing null clears the interceptor, so hasButtonClickInterceptor returns false and
     * handleComplianceDialog fails.
     */
    @Override
    public DownloadBuilder withButtonClickListener(IDownloadButtonClickListener listener) {
        if (listener == null) {
            buttonClickListenerRef = null;
        } else {
            buttonClickListenerRef = new SoftReference<>(listener);
        }
        return this;
    }

    /**
     * Passing null clears the listener, so the next performItemClick only runs its lookups.
     */
    @Override
    public DownloadBuilder withItemClickListener(OnItemClickListener listener) {
        if (listener == null) {
            itemClickListenerRef = null;
        } else {
            itemClickListenerRef = new SoftReference<>(listener);
        }
        return this;
    }

    /**
     * Empty or null names are ignored, so the previous name stays in effect for the next
     * restartLoadTask.
     */
    @Override
    public DownloadBuilder withExtraName(String name) {
        if (!TextUtils.isEmpty(name)) {
            extraName = name;
        }
        return this;
    }

    /**
     * Activates the entry, caches the effective event config and controller under downloadId,
     * binds the task id and restarts the background lookup, so attach must follow model binding.
     * With the global JSON value at its default of 1, and no listener yet under Integer.MIN_VALUE,
     * a DefaultStatusChangeListener is added there, which unbind later treats specially.
     */
    @Override
    public void attach() {
        isActive = true;
        DownloadCache.getInstance().putEventConfig(downloadId, getEventConfig());
        DownloadCache.getInstance().putController(downloadId, getController());
        taskManager.bindTaskId(downloadId);
        restartLoadTask();
        JSONObject config = DownloadGlobalConfig.getJsonConfig();
        char[] cs = new char[21];
        cs[16] = (char) (0xcfd ^ 0xc89);
        cs[15] = (char) (cs[16] ^ 7);
        cs[20] = (char) (cs[15] ^ 1);
        cs[9] = (char) (cs[16] ^ 4);
        cs[3] = (char) (cs[20] ^ 0x10);
        cs[19] = (char) (cs[9] ^ 0x15);
        cs[13] = (char) (cs[19] ^ 9);
        cs[5] = (char) (cs[20] ^ 0x17);
        cs[7] = (char) (cs[16] ^ 0x11);
        cs[10] = (char) (cs[15] ^ 7);
        cs[6] = (char) (cs[19] ^ 0x3a);
        cs[14] = (char) (cs[13] ^ 5);
        cs[2] = (char) (cs[13] ^ 0xd);
        cs[11] = (char) (cs[14] ^ 0x10);
        cs[12] = (char) (cs[3] ^ 0x3d);
        cs[8] = (char) (cs[2] ^ 0xc);
        cs[17] = (char) (cs[14] ^ 0xc);
        cs[0] = (char) (cs[19] ^ 0);
        cs[1] = (char) (cs[19] ^ 0xb);
        cs[18] = (char) (cs[19] ^ 0xb);
        cs[4] = (char) (cs[9] ^ 0x1c);
        if (config.optInt(new String(cs).intern(), 1) == 1 && statusListeners.get(Integer.MIN_VALUE) == null) {
            addStatusListener(Integer.MIN_VALUE, new DefaultStatusChangeListener());
        }
    }

    /**
     * Accepts only what == 3 messages while active. The message's DownloadInfo becomes the current
     * task before taskManager updates the short info and notifies the listeners.
     */
    @Override
    public void onHandleMessage(Message message) {
        if (message == null || !isActive || message.what != 3) {
            return;
        }
        downloadInfo = (DownloadInfo) message.obj;
        taskManager.handleMessage(message, getShortInfo(), statusListeners);
    }

    /**
     * Does nothing without a known task. An immediate cancel calls the app's cancel handler when
     * one is set and then cancels the task id through the downloader with true. Otherwise the id
     * goes to DownloadHandlerService as an intent extra with the built action.
     */
    @Override
    public void cancelDownload(boolean immediately) {
        if (downloadInfo != null) {
            if (immediately) {
                DownloadCancelHandler cancelHandler = AppDownloadManager.getInstance().getCancelHandler();
                if (cancelHandler != null) {
                    cancelHandler.cancel(downloadInfo);
                }
                Downloader.getInstance(DownloadComponentManager.getAppContext()).cancel(downloadInfo.getId(), true);
                return;
            }
            Intent intent = new Intent(DownloadGlobalConfig.getContext(), DownloadHandlerService.class);
            char[] cs = serviceActionChars(1682273824 - 1451773767 - 35);
            intent.setAction(new String(cs).intern());
            int id = downloadInfo.getId();
            char[] cs1 = new char[24];
            cs1[1] = (char) (0x69db ^ 0x69a3);
            cs1[15] = (char) (cs1[1] ^ 0x16);
            cs1[5] = (char) (cs1[15] ^ 0x31);
            cs1[10] = (char) (cs1[15] ^ 5);
            cs1[18] = (char) (cs1[15] ^ 0xf);
            cs1[19] = (char) (cs1[1] ^ 0x1c);
            cs1[2] = (char) (cs1[1] ^ 0xc);
            cs1[16] = (char) (cs1[5] ^ 0x33);
            cs1[8] = (char) (cs1[2] ^ 0x1d);
            cs1[13] = (char) (cs1[8] ^ 6);
            cs1[14] = (char) (cs1[2] ^ 3);
            cs1[22] = (char) (cs1[13] ^ 0xb);
            cs1[23] = (char) (cs1[19] ^ 0x17);
            cs1[0] = (char) (cs1[8] ^ 0xc);
            cs1[20] = (char) (cs1[8] ^ 0x36);
            cs1[4] = (char) (cs1[8] ^ 8);
            cs1[6] = (char) (cs1[23] ^ 0x10);
            cs1[3] = (char) (cs1[23] ^ 1);
            cs1[11] = (char) (cs1[23] ^ 0x2c);
            cs1[12] = (char) (cs1[0] ^ 1);
            cs1[9] = (char) (cs1[8] ^ 0xa);
            cs1[21] = (char) (cs1[12] ^ 0xd);
            cs1[7] = (char) (cs1[20] ^ 0x33);
            cs1[17] = (char) (cs1[6] ^ 0xc);
            intent.putExtra(new String(cs1).intern(), id);
            DownloadGlobalConfig.getContext().startService(intent);
        }
    }

    /**
     * Sends a click event of type 2 when requested, then may store a resolved file path on the
     * model. The pre-start checks differ by PackageUtils.isTargetSdk33(): one name is checked when
     * it is false and three when it is true, and the path is set only when none of them is
     * installed and the controller does not enable a new activity. With a model integer setting of
     * 0, the start waits for permission; any other value starts at once.
     */
    public void prepareFilePathAndStart(boolean sendClickEvent, final boolean notifyPending) {
        if (sendClickEvent) {
            DownloadEventReporter.getInstance().sendClickEvent(downloadId, 2);
        }
        if (!PackageUtils.isTargetSdk33()) {
            char[] cs = legacyCheckChars(1235994524 - -225856054 + 16);
            if (!CallbackRegistry.isInstalled(new String(cs).intern()) && !getController().enableNewActivity()) {
                downloadModel.setFilePath(taskManager.resolveFilePath());
            }
        } else {
            char[] cs = primaryCheckChars(113 - 1134360182 ^ 0xad41c74c);
            if (!CallbackRegistry.isInstalled(new String(cs).intern())) {
                char[] cs1 = fallbackCheckChars(1841248525 - 1520881429 - 62);
                if (!CallbackRegistry.isInstalled(new String(cs1).intern())) {
                    char[] cs2 = extraCheckChars(-120 - 742399850 ^ 0x9f61f6dd);
                    if (!CallbackRegistry.isInstalled(new String(cs2).intern()) && !getController().enableNewActivity()) {
                        downloadModel.setFilePath(taskManager.resolveFilePath());
                    }
                }
            }
        }
        // onGranted starts the download. onDenied only logs, so a denied permission ends the click
        // without informing any listener.
        if (DownloadSettingReader.getModelIntSetting(downloadModel) == 0) {
            String tag = TAG;
            char[] cs = new char[14];
            cs[5] = (char) (0x4f52 ^ 0x4f3c);
            cs[8] = (char) (cs[5] ^ 0x4e);
            cs[4] = (char) (cs[8] ^ 0);
            cs[12] = (char) (cs[5] ^ 0x1c);
            cs[7] = (char) (cs[8] ^ 0x54);
            cs[10] = (char) (cs[4] ^ 0x54);
            cs[6] = (char) (cs[12] ^ 0x1d);
            cs[13] = (char) (cs[5] ^ 0x1a);
            cs[1] = (char) (cs[5] ^ 0x2c);
            cs[9] = (char) (cs[13] ^ 7);
            cs[2] = (char) (cs[10] ^ 0x37);
            cs[3] = (char) (cs[2] ^ 7);
            cs[11] = (char) (cs[8] ^ 0x41);
            cs[0] = (char) (cs[9] ^ 3);
            DownloadEventLog.log(tag, new String(cs).intern(), null);
            taskManager.requestPermissions(new PermissionCallback() {
                @Override
                public void onGranted() {
                    String tag = TAG;
                    char[] cs3 = new char[19];
                    cs3[0] = (char) (0x2ec ^ 0x29c);
                    cs3[6] = (char) (cs3[0] ^ 4);
                    cs3[7] = (char) (cs3[6] ^ 0x15);
                    cs3[13] = (char) (cs3[0] ^ 7);
                    cs3[10] = (char) (cs3[7] ^ 0x41);
                    cs3[1] = (char) (cs3[6] ^ 0x36);
                    cs3[3] = (char) (cs3[10] ^ 0x64);
                    cs3[18] = (char) (cs3[13] ^ 0x13);
                    cs3[11] = (char) (cs3[18] ^ 0);
                    cs3[12] = (char) (cs3[6] ^ 0x1b);
                    cs3[16] = (char) (cs3[3] ^ 0x2b);
                    cs3[9] = (char) (cs3[3] ^ 0x30);
                    cs3[17] = (char) (cs3[13] ^ 0x16);
                    cs3[4] = (char) (cs3[13] ^ 0x57);
                    cs3[8] = (char) (cs3[18] ^ 0x16);
                    cs3[5] = (char) (cs3[6] ^ 7);
                    cs3[15] = (char) (cs3[1] ^ 0x2e);
                    cs3[14] = (char) (cs3[3] ^ 0x2a);
                    cs3[2] = (char) (cs3[6] ^ 0x37);
                    DownloadEventLog.log(tag, new String(cs3).intern(), null);
                    startDownloadWithListener(notifyPending);
                }

                @Override
                public void onDenied(String permission) {
                    String tag = TAG;
                    char[] cs3 = new char[13];
                    cs3[7] = (char) (0xffffabcf ^ 0xffffab8b);
                    cs3[6] = (char) (cs3[7] ^ 0x2a);
                    cs3[9] = (char) (cs3[6] ^ 0);
                    cs3[3] = (char) (cs3[6] ^ 0x2a);
                    cs3[2] = (char) (cs3[9] ^ 0x2d);
                    cs3[1] = (char) (cs3[6] ^ 0x2c);
                    cs3[5] = (char) (cs3[9] ^ 1);
                    cs3[12] = (char) (cs3[2] ^ 0x27);
                    cs3[10] = (char) (cs3[7] ^ 0x2d);
                    cs3[0] = (char) (cs3[5] ^ 0x1f);
                    cs3[8] = (char) (cs3[7] ^ 0x21);
                    cs3[4] = (char) (cs3[3] ^ 0x64);
                    cs3[11] = (char) (cs3[4] ^ 0x45);
                    DownloadEventLog.log(tag, new String(cs3).intern(), null);
                }
            });
            return;
        }
        startDownloadWithListener(notifyPending);
    }

    /**
     * Key 0 removes every listener; any other key removes just that one. When none remain, the
     * entry is deactivated and stopped: the main listener is removed, the loader cancelled, the
     * task detached, pending messages and runnables dropped, and the cached info cleared, and true
     * is returned. The log uses an empty string as the URL when no task is known.
     */
    @Override
    public boolean unbind(int key) {
        if (key == 0) {
            statusListeners.clear();
        } else {
            statusListeners.remove(key);
        }
        if (statusListeners.isEmpty()) {
            isActive = false;
            lastStopTime = System.currentTimeMillis();
            if (downloadInfo != null) {
                Downloader.getInstance(DownloadGlobalConfig.getContext()).removeTaskMainListener(downloadInfo.getId());
            }
            if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
                loadTask.cancel(true);
            }
            taskManager.detachDownloadInfo(downloadInfo);
            String tag = TAG;
            char[] cs = new char[49];
            cs[2] = (char) (0x339d ^ 0x33c8);
            cs[33] = (char) (cs[2] ^ 0x30);
            cs[34] = (char) (cs[33] ^ 0x16);
            cs[27] = (char) (cs[2] ^ 0x18);
            cs[3] = (char) (cs[34] ^ 0x1d);
            cs[19] = (char) (cs[34] ^ 0x11);
            cs[38] = (char) (cs[2] ^ 0x3a);
            cs[11] = (char) (cs[2] ^ 0x38);
            cs[30] = (char) (cs[19] ^ 0x11);
            cs[48] = (char) (cs[33] ^ 0x5f);
            cs[44] = (char) (cs[11] ^ 9);
            cs[15] = (char) (cs[27] ^ 0xe);
            cs[39] = (char) (cs[2] ^ 0x22);
            cs[9] = (char) (cs[48] ^ 0x48);
            cs[42] = (char) (cs[11] ^ 2);
            cs[18] = (char) (cs[38] ^ 3);
            cs[20] = (char) (cs[39] ^ 0x16);
            cs[40] = (char) (cs[34] ^ 0x1d);
            cs[21] = (char) (cs[48] ^ 0x59);
            cs[4] = (char) (cs[9] ^ 0x10);
            cs[25] = (char) (cs[3] ^ 0);
            cs[37] = (char) (cs[40] ^ 0xa);
            cs[0] = (char) (cs[20] ^ 0xe);
            cs[24] = (char) (cs[27] ^ 0xc);
            cs[26] = (char) (cs[2] ^ 0x31);
            cs[6] = (char) (cs[4] ^ 0xc);
            cs[1] = (char) (cs[9] ^ 0x1c);
            cs[29] = (char) (cs[9] ^ 1);
            cs[12] = (char) (cs[4] ^ 0xd);
            cs[8] = (char) (cs[40] ^ 0x4e);
            cs[46] = (char) (cs[34] ^ 1);
            cs[31] = (char) (cs[38] ^ 0xe);
            cs[5] = (char) (cs[12] ^ 6);
            cs[22] = (char) (cs[30] ^ 0x18);
            cs[28] = (char) (cs[19] ^ 7);
            cs[32] = (char) (cs[34] ^ 0x14);
            cs[41] = (char) (cs[21] ^ 0xf);
            cs[36] = (char) (cs[39] ^ 0x57);
            cs[23] = (char) (cs[36] ^ 0x53);
            cs[43] = (char) (cs[30] ^ 0x12);
            cs[35] = (char) (cs[19] ^ 0x4e);
            cs[7] = (char) (cs[43] ^ 5);
            cs[45] = (char) (cs[11] ^ 0x38);
            cs[10] = (char) (cs[25] ^ 0xb);
            cs[47] = (char) (cs[36] ^ 0x4c);
            cs[13] = (char) (cs[2] ^ 0x23);
            cs[14] = (char) (cs[47] ^ 9);
            cs[17] = (char) (cs[19] ^ 0xe);
            cs[16] = (char) (cs[21] ^ 2);
            StringBuilder sb = new StringBuilder(new String(cs).intern());
            DownloadInfo downloadInfo = this.downloadInfo;
            String url;
            if (downloadInfo == null) {
                url = "";
            } else {
                url = downloadInfo.getUrl();
            }
            DownloadEventLog.log(tag, sb.append(url).toString(), null);
            // Clearing the handler before downloadInfo is nulled keeps a queued what == 3 message
            // from restoring a task after deactivation.
            mainHandler.removeCallbacksAndMessages(null);
            shortInfo = null;
            this.downloadInfo = null;
            return true;
        }
        // When only the default listener from attach remains, the task's listener is refreshed
        // instead of torn down, and false is returned.
        if (statusListeners.size() == 1 && statusListeners.containsKey(Integer.MIN_VALUE)) {
            taskManager.refreshListener(downloadInfo);
        }
        return false;
    }

    /**
     * Single-method callback that receives a long id.
     */
    interface IdCallback {

        void onResult(long id);
    }

    /**
     * Completion callback given to DownloadTimingTracker.startDownloadTimer; the start and resume
     * paths check isRunning inside it before acting.
     */
    interface SimpleCallback {

        void onComplete();
    }

    /**
     * Finds an existing task for the model on a background thread and applies the result on the
     * main thread. It reads the outer downloadModel field from both threads.
     */
    private class DownloadInfoLoader extends AsyncTask<String, Integer, DownloadInfo> {

        @Override
        protected DownloadInfo doInBackground(String... params) {
            return loadDownloadInfo(params);
        }

        @Override
        protected void onPostExecute(DownloadInfo info) {
            handleLoadedInfo(info);
        }

        /**
         * Params are the URL, the package name and an optional identity. A null array or an empty
         * URL gives null. When the model has a file path, the task is looked up by identity and
         * path, or by URL and path when there is no identity. If nothing is found,
         * AppDownloadManager is searched by identity, or by URL when the identity is empty.
         */
        protected DownloadInfo loadDownloadInfo(String... params) {
            DownloadInfo info = null;
            if (params != null && (params.length <= 0 || !TextUtils.isEmpty(params[0]))) {
                String identity;
                // The identity is used only when a third parameter exists and is non-empty;
                // restartLoadTask passes one only when extraName is set.
                if (params.length >= 3 && !TextUtils.isEmpty(params[2])) {
                    identity = params[2];
                } else {
                    identity = "";
                }
                String downloadUrl = params[0];
                if (downloadModel != null && !TextUtils.isEmpty(downloadModel.getFilePath())) {
                    if (!TextUtils.isEmpty(identity)) {
                        int id = Downloader.getInstance(DownloadGlobalConfig.getContext()).getDownloadId(identity, downloadModel.getFilePath());
                        info = Downloader.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(id);
                    } else {
                        info = Downloader.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(downloadUrl, downloadModel.getFilePath());
                    }
                }
                if (info == null) {
                    if (!TextUtils.isEmpty(identity)) {
                        info = AppDownloadManager.getInstance().findDownloadInfo(DownloadGlobalConfig.getContext(), identity);
                    } else {
                        info = AppDownloadManager.getInstance().findDownloadInfo(DownloadGlobalConfig.getContext(), downloadUrl);
                    }
                }
            }
            return info;
        }

        /**
         * Runs on the main thread after the lookup and does nothing if the task was cancelled or
         * no model is bound. The size difference is reported first; then the found task is
         * adopted, replaced by a status -3 entry, or dropped, and taskManager refreshes with the
         * outcome. Any exception is printed and leaves the state as far as it got.
         */
        protected void handleLoadedInfo(DownloadInfo info) {
            super.onPostExecute(info);
            if (!isCancelled() && downloadModel != null) {
                try {
                    PackageStatus appUpdateStatus = PackageUtils.checkAppUpdateStatus(
                            downloadModel.getPackageName(),
                            downloadModel.getVersionCode(),
                            downloadModel.getVersionName());
                    // Compares the model's version code with the one from the installed-package
                    // check, together with the ad record found for the loaded task.
                    DownloadSizeReporter.getInstance().reportSizeDifference(downloadModel.getVersionCode(),
                            appUpdateStatus.getVersionCode(), DownloadCache.getInstance().findAdModel(info));
                    // Here isInstalled() decides both whether a found
                    // task is adopted and whether a placeholder with status -3 is created.
                    boolean installed = appUpdateStatus.isInstalled();
                    // A found task is adopted when isInstalled() is true or it is not a completed
                    // task with a missing file. A current status of -4, which notifyIdle sets,
                    // wins: downloadInfo is cleared instead.
                    if (info != null && info.getId() != 0
                            && (installed || !Downloader.getInstance(DownloadGlobalConfig.getContext()).isDownloadSuccessAndFileNotExist(info))) {
                        // The main listener is removed before the new one is set, so the task does
                        // not keep two main-thread listeners.
                        Downloader.getInstance(DownloadGlobalConfig.getContext()).removeTaskMainListener(info.getId());
                        if (DownloadTaskController.this.downloadInfo != null && DownloadTaskController.this.downloadInfo.getStatus() == -4) {
                            DownloadTaskController.this.downloadInfo = null;
                        } else {
                            DownloadTaskController.this.downloadInfo = info;
                            // The switch read in the constructor picks the three-argument form
                            // with false or the two-argument form; both attach downloadListener to
                            // the adopted task.
                            if (isCallbackTwice) {
                                Downloader.getInstance(DownloadGlobalConfig.getContext())
                                        .setMainThreadListener(DownloadTaskController.this.downloadInfo.getId(), downloadListener, false);
                            } else {
                                Downloader.getInstance(DownloadGlobalConfig.getContext())
                                        .setMainThreadListener(DownloadTaskController.this.downloadInfo.getId(), downloadListener);
                            }
                        }
                        // The bound info may be null here, when the -4 rule above discarded it.
                        taskManager.bindDownloadInfo(DownloadTaskController.this.downloadInfo, getShortInfo(), DownloadTaskManager.snapshotListeners(statusListeners));
                    } else {
                        // A completed task whose file is gone has its notification cancelled and
                        // is not kept.
                        if (info != null && Downloader.getInstance(DownloadGlobalConfig.getContext()).isDownloadSuccessAndFileNotExist(info)) {
                            DownloadNotificationManager.getInstance().cancelNotification(info.getId());
                            DownloadTaskController.this.downloadInfo = null;
                        }
                        // If an earlier task is still held, its main listener is re-attached so
                        // updates keep arriving until the branch below replaces or clears it.
                        if (DownloadTaskController.this.downloadInfo != null) {
                            Downloader.getInstance(DownloadGlobalConfig.getContext()).removeTaskMainListener(DownloadTaskController.this.downloadInfo.getId());
                            if (isCallbackTwice) {
                                Downloader.getInstance(getContext())
                                        .setMainThreadListener(DownloadTaskController.this.downloadInfo.getId(), downloadListener, false);
                            } else {
                                Downloader.getInstance(getContext())
                                        .setMainThreadListener(DownloadTaskController.this.downloadInfo.getId(), downloadListener);
                            }
                        }
                        // When isInstalled() is true, a placeholder with status -3 is bound.
                        // Otherwise listeners get onIdle and downloadInfo is cleared.
                        if (installed) {
                            DownloadTaskController.this.downloadInfo = new DownloadInfo.Builder(downloadModel.getDownloadUrl()).build();
                            DownloadTaskController.this.downloadInfo.setStatus(-3);
                            taskManager.bindDownloadInfo(DownloadTaskController.this.downloadInfo, getShortInfo(), DownloadTaskManager.snapshotListeners(statusListeners));
                        } else {
                            for (DownloadStatusChangeListener listener : DownloadTaskManager.snapshotListeners(statusListeners)) {
                                listener.onIdle();
                            }
                            DownloadTaskController.this.downloadInfo = null;
                        }
                    }
                    // Runs for every outcome, with null when no task was kept.
                    taskManager.refreshDownloadInfo(DownloadTaskController.this.downloadInfo);
                } catch (Exception e) {
                    // A failure while applying the result is only printed. downloadInfo keeps
                    // whatever value it had reached.
                    e.printStackTrace();
                }
            }
        }
    }
}
