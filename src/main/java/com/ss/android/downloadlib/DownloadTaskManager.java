/*
 * Keeps one shared registry of download task builders and fans download events out to registered
 * listeners on the main thread. startDownloadTask finds a registered builder, or takes one from
 * idleTasks, or creates one, then attaches it and stores it in tasksByUrl. recycleTask unbinds a
 * listener slot; when unbind returns true, it moves the builder to idleTasks and drops its map
 * entry, and cleanupIdleTasks later releases idle builders that have been stopped long enough. On
 * every lookup, a flag read from the global JSON config decides whether the map key is the one
 * DownloadUrlCache resolves for a URL or the raw URL itself. The notify methods post to
 * mainHandler and call each live listener.
 */
package com.ss.android.downloadlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.listener.DownloadEventListener;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadlib.addownload.DownloadBuilder;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.DownloadTaskController;
import com.ss.android.downloadlib.addownload.DownloadUrlCache;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Process-wide singleton, so every caller shares the same registry, idle pool and listener list.
 */
public class DownloadTaskManager {

    /**
     * The field is volatile so that a thread passing the unlocked null check never sees a partly
     * constructed instance.
     */
    private static volatile DownloadTaskManager instance;

    public static DownloadTaskManager getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from creating two managers.
        if (instance == null) {
            synchronized (DownloadTaskManager.class) {
                if (instance == null) {
                    instance = new DownloadTaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * The constructor is private, so getInstance is the only way to obtain the manager.
     */
    private DownloadTaskManager() {
    }

    // 空闲队列
    private final List<DownloadBuilder> idleTasks = new CopyOnWriteArrayList<>();
    // 新Key查找队列
    private final Map<String, DownloadBuilder> tasksByUrl = new ConcurrentHashMap<>();
    /**
     * Each entry is either a DownloadEventListener or a SoftReference wrapping one, as chosen in
     * addDownloadListener. Copy-on-write lets the notify loops iterate while listeners are being
     * added.
     */
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList();
    /**
     * This handler is bound to the main looper, so every notify callback runs on the UI thread
     * whatever thread called it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This starts at zero, so the first recycle that finds a task always passes the throttle
     * check.
     */
    private long lastCleanupTime;

    /**
     * Limits cleanup to at most once per 300,000 ms. For example, with the last run at 1,000,000
     * and now at 1,200,000, the gap is 200,000, which is under 300,000, so it returns.
     */
    private void maybeCleanupIdleTasks() {
        long now = System.currentTimeMillis();
        if (now - lastCleanupTime < (1000 * 60 * 5)) {
            return;
        }
        // The timestamp is updated even when the idle list is empty, so the next attempt waits a
        // full interval.
        lastCleanupTime = now;
        if (!idleTasks.isEmpty()) {
            cleanupIdleTasks();
        }
    }

    public Handler getHandler() {
        return this.mainHandler;
    }

    /**
     * Resolution order is: an existing task for the key or URL, then reuse from the idle pool,
     * then a new task. The int i is passed unchanged to withStatusListener on whichever builder is
     * chosen.
     */
    public void startDownloadTask(Context context, int i, DownloadStatusChangeListener downloadStatusChangeListener, DownloadModel downloadModel) {
        // A null model or an empty URL registers nothing, so later recycle and update calls for it
        // find no task.
        if (downloadModel == null || TextUtils.isEmpty(downloadModel.getDownloadUrl())) {
            return;
        }

        JSONObject config = DownloadGlobalConfig.getJsonConfig();
        // the config key is assembled at runtime
        String configKey = new String(buildKeyChars(102878751 - -1126531697 - 24)).intern();
        // Key lookup is on only when the config value is exactly 1. A missing entry defaults to 0,
        // which means URL lookup.
        boolean useKeyLookup = config.optInt(configKey, 0) == 1;

        // The URL's resolved key is computed once here and reused for the map lookup, for the
        // AdDownloadModel task key and for registration below.
        String resolveMd5 = DownloadUrlCache.getInstance().resolveKey(downloadModel.getDownloadUrl());
        DownloadBuilder task;
        // An empty resolved key falls through to a lookup by raw URL even when the flag is on.
        if (useKeyLookup && !TextUtils.isEmpty(resolveMd5)) {
            task = tasksByUrl.get(resolveMd5);
            if (downloadModel instanceof AdDownloadModel) {
                AdDownloadModel adModel = (AdDownloadModel) downloadModel;
                // The task key is filled only when blank, so a key the caller already set is never
                // overwritten.
                if (TextUtils.isEmpty(adModel.getTaskKey())) {
                    adModel.setTaskKey(resolveMd5);
                }
            }
        } else {
            task = tasksByUrl.get(downloadModel.getDownloadUrl());
        }

        // An already registered builder is rebound to the new context, listener and model, and
        // attached again. The map is left unchanged.
        if (task != null) {
            task.withContext(context).withStatusListener(i, downloadStatusChangeListener).withModel(downloadModel).attach();
            return;
        }

        // The isEmpty check here is not under the lock. The synchronized helpers check the size
        // again and create a task if the pool has been drained in between.
        if (!idleTasks.isEmpty()) {
            if (useKeyLookup) {
                if (!TextUtils.isEmpty(resolveMd5)) {
                    reuseOrCreateTaskWithKey(context, i, downloadStatusChangeListener, downloadModel, resolveMd5);
                    return;
                }
                // With no resolved key, a key is derived from the model itself. If that is also
                // empty, the task is reused and registered under the URL.
                String computedKey = DownloadUrlCache.getInstance().buildMd5Key(downloadModel);
                if (TextUtils.isEmpty(computedKey)) {
                    reuseOrCreateTask(context, i, downloadStatusChangeListener, downloadModel);
                    return;
                }
                reuseOrCreateTaskWithKey(context, i, downloadStatusChangeListener, downloadModel, computedKey);
                // The task key is set only after the task is registered under computedKey, and
                // again only when it is blank.
                if (downloadModel instanceof AdDownloadModel) {
                    AdDownloadModel adModel = (AdDownloadModel) downloadModel;
                    if (TextUtils.isEmpty(adModel.getTaskKey())) {
                        adModel.setTaskKey(computedKey);
                    }
                }
                return;
            }

            reuseOrCreateTask(context, i, downloadStatusChangeListener, downloadModel);
            return;
        }

        // No idle builders are available, so a new DownloadTaskController is built, under a key if
        // possible.
        if (useKeyLookup) {
            if (!TextUtils.isEmpty(resolveMd5)) {
                createAndStartTaskWithKey(context, i, downloadStatusChangeListener, downloadModel, resolveMd5);
                return;
            }
            String computedKey = DownloadUrlCache.getInstance().buildMd5Key(downloadModel);
            if (!TextUtils.isEmpty(computedKey)) {
                createAndStartTaskWithKey(context, i, downloadStatusChangeListener, downloadModel, computedKey);
                if (downloadModel instanceof AdDownloadModel) {
                    AdDownloadModel adModel = (AdDownloadModel) downloadModel;
                    if (TextUtils.isEmpty(adModel.getTaskKey())) {
                        adModel.setTaskKey(computedKey);
                    }
                }
                return;
            }
        }
        // Reached when the flag is off, or when both the resolved key and the computed key are
        // empty. The task is registered under the raw URL.
        createAndStartTask(context, i, downloadStatusChangeListener, downloadModel);
    }

    /**
     * Registers the new controller under the raw URL, replacing any earlier entry for the same
     * URL.
     */
    private void createAndStartTask(Context context, int i,
                                    DownloadStatusChangeListener downloadStatusChangeListener, DownloadModel downloadModel) {
        if (downloadModel == null) return;
        DownloadBuilder task = new DownloadTaskController();
        task.withContext(context).withStatusListener(i, downloadStatusChangeListener).withModel(downloadModel).attach();
        tasksByUrl.put(downloadModel.getDownloadUrl(), task);
    }

    /**
     * withExtraName receives the key, the controller is stored under that key rather than the URL,
     * and the key/URL pair is saved in DownloadUrlCache for later resolution.
     */
    private void createAndStartTaskWithKey(Context context, int i,
                                           DownloadStatusChangeListener downloadStatusChangeListener, DownloadModel downloadModel, String key) {
        if (downloadModel == null) return;
        DownloadBuilder task = new DownloadTaskController();
        task.withContext(context).withStatusListener(i, downloadStatusChangeListener).withModel(downloadModel).withExtraName(key).attach();
        tasksByUrl.put(key, task);
        DownloadUrlCache.getInstance().putKey(key, downloadModel.getDownloadUrl());
    }

    /**
     * Synchronized so that the size check and remove(0) act as one step and two callers can never
     * take the same idle builder. recycleTask appends to the end and this removes index 0, so the
     * oldest recycled builder is reused first.
     */
    private synchronized void reuseOrCreateTask(Context context, int i,
                                                DownloadStatusChangeListener downloadStatusChangeListener, DownloadModel downloadModel) {
        if (idleTasks.size() > 0) {
            DownloadBuilder idleTask = idleTasks.remove(0);
            idleTask.withContext(context).withStatusListener(i, downloadStatusChangeListener).withModel(downloadModel).attach();
            tasksByUrl.put(downloadModel.getDownloadUrl(), idleTask);
        } else {
            // The pool emptied after the caller's unlocked check, so a fresh controller is created
            // instead.
            createAndStartTask(context, i, downloadStatusChangeListener, downloadModel);
        }
    }

    /**
     * Same as reuseOrCreateTask, except that the builder is named, mapped under key, and the
     * key/URL pair is saved in DownloadUrlCache.
     */
    private synchronized void reuseOrCreateTaskWithKey(Context context, int i,
                                                       DownloadStatusChangeListener downloadStatusChangeListener, DownloadModel downloadModel, String key) {
        if (idleTasks.size() > 0) {
            DownloadBuilder idleTask = idleTasks.remove(0);
            idleTask.withContext(context).withStatusListener(i, downloadStatusChangeListener).withModel(downloadModel).withExtraName(key).attach();
            tasksByUrl.put(key, idleTask);
            DownloadUrlCache.getInstance().putKey(key, downloadModel.getDownloadUrl());
        } else {
            createAndStartTaskWithKey(context, i, downloadStatusChangeListener, downloadModel, key);
        }
    }

    /**
     * Looks up the task for URL str with the same flag rule as startDownloadTask and unbinds
     * listener slot i from it.
     */
    public void recycleTask(String str, int i) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        JSONObject config = DownloadGlobalConfig.getJsonConfig();
        // the config key is assembled at runtime
        char[] keyChars = new char[23];
        keyChars[22] = (char) (0xffffd511 ^ 0xffffd568);
        keyChars[14] = (char) (keyChars[22] ^ 0x1d);
        keyChars[11] = (char) (keyChars[22] ^ 0x15);
        keyChars[4] = (char) (keyChars[14] ^ 1);
        keyChars[8] = (char) (keyChars[22] ^ 0x16);
        keyChars[9] = (char) (keyChars[22] ^ 0xe);
        keyChars[10] = (char) (keyChars[4] ^ 0xb);
        keyChars[12] = (char) (keyChars[10] ^ 1);
        keyChars[3] = (char) (keyChars[14] ^ 0x10);
        keyChars[13] = (char) (keyChars[8] ^ 0xe);
        keyChars[19] = (char) (keyChars[8] ^ 0x30);
        keyChars[17] = (char) (keyChars[4] ^ 0x17);
        keyChars[21] = (char) (keyChars[17] ^ 0x17);
        keyChars[20] = (char) (keyChars[8] ^ 4);
        keyChars[7] = (char) (keyChars[17] ^ 0x16);
        keyChars[1] = (char) (keyChars[13] ^ 8);
        keyChars[5] = (char) (keyChars[13] ^ 0x13);
        keyChars[16] = (char) (keyChars[12] ^ 0x1a);
        keyChars[6] = (char) (keyChars[13] ^ 0x3e);
        keyChars[2] = (char) (keyChars[12] ^ 3);
        keyChars[15] = (char) (keyChars[19] ^ 0);
        keyChars[0] = (char) (keyChars[3] ^ 0x12);
        keyChars[18] = (char) (keyChars[16] ^ 0x19);
        // Same rule as elsewhere: only a config value of exactly 1 turns key lookup on.
        boolean useKeyLookup = config.optInt(new String(keyChars).intern(), 0) == 1;
        String resolveMd5Cached = DownloadUrlCache.getInstance().resolveKey(str);
        DownloadBuilder task = useKeyLookup && !TextUtils.isEmpty(resolveMd5Cached)
                ? tasksByUrl.get(resolveMd5Cached)
                : tasksByUrl.get(str);
        if (task != null) {
            // Only when unbind returns true does the builder move to the idle pool and leave the
            // map. Otherwise it stays registered and reachable.
            if (task.unbind(i)) {
                idleTasks.add(task);
                // The entry is removed under the same key that was used to find it, so the map and
                // the lookup stay consistent.
                if (useKeyLookup && !TextUtils.isEmpty(resolveMd5Cached)) {
                    tasksByUrl.remove(resolveMd5Cached);
                    // The DownloadUrlCache entry tied to this key is also dropped.
                    DownloadUrlCache.getInstance().removeByValue(resolveMd5Cached);
                } else {
                    tasksByUrl.remove(str);
                }
            }
            // The throttled cleanup runs whenever a task was found, even if unbind returned false.
            maybeCleanupIdleTasks();
        }
    }

    /**
     * Collects idle builders that are inactive and stopped more than 300,000 ms ago, releases
     * their cache, then removes them all in one call. For example, a builder stopped at 0 is
     * removed at 300,001 but kept at exactly 300,000, because the comparison is strict.
     */
    private void cleanupIdleTasks() {
        long now = System.currentTimeMillis();
        List<DownloadBuilder> toRemove = new ArrayList<>();
        for (DownloadBuilder task : idleTasks) {
            if (!task.isActive() && now - task.getLastStopTime() > 1000 * 60 * 5) {
                task.releaseCache();
                toRemove.add(task);
            }
        }
        // Removing in one batch avoids copying the copy-on-write array once per removed builder.
        if (!toRemove.isEmpty()) {
            idleTasks.removeAll(toRemove);
        }
    }

    /**
     * Convenience form that passes null for both the item click listener and the button click
     * listener.
     */
    public void updateTaskConfig(String str, long j, int i, DownloadEventConfig downloadEventConfig, DownloadController downloadController) {
        updateTaskConfigFull(str, j, i, downloadEventConfig, downloadController, null, null);
    }

    /**
     * Convenience form that passes null only for the item click listener.
     */
    public void updateTaskConfigWithListener(String str, long j, int i, DownloadEventConfig downloadEventConfig, DownloadController downloadController, IDownloadButtonClickListener iDownloadButtonClickListener) {
        updateTaskConfigFull(str, j, i, downloadEventConfig, downloadController, null, iDownloadButtonClickListener);
    }

    /**
     * Finds the task with the same flag rule, then applies the model id, event config, controller
     * and both click listeners before calling performAction(i). Nulls are passed through unchanged
     * to the builder.
     */
    public void updateTaskConfigFull(String str, long j, int i, DownloadEventConfig downloadEventConfig, DownloadController downloadController, OnItemClickListener onItemClickListener, IDownloadButtonClickListener iDownloadButtonClickListener) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        JSONObject config = DownloadGlobalConfig.getJsonConfig();
        // the config key is assembled at runtime
        char[] keyChars = new char[23];
        // Builds this method's own 23-character config key through a dependent XOR chain, so the
        // order of the assignments matters.
        keyChars[3] = (char) (0x1d26 ^ 0x1d52);
        keyChars[15] = (char) (keyChars[3] ^ 0x2b);
        keyChars[13] = (char) (keyChars[3] ^ 0x15);
        keyChars[6] = (char) (keyChars[3] ^ 0x2b);
        keyChars[2] = (char) (keyChars[3] ^ 0x18);
        keyChars[1] = (char) (keyChars[13] ^ 8);
        keyChars[18] = (char) (keyChars[3] ^ 0x18);
        keyChars[4] = (char) (keyChars[3] ^ 0x11);
        keyChars[0] = (char) (keyChars[15] ^ 0x39);
        keyChars[20] = (char) (keyChars[18] ^ 7);
        keyChars[9] = (char) (keyChars[15] ^ 0x28);
        keyChars[14] = (char) (keyChars[6] ^ 0x3b);
        keyChars[17] = (char) (keyChars[4] ^ 0x17);
        keyChars[21] = (char) (keyChars[1] ^ 0xc);
        keyChars[11] = (char) (keyChars[21] ^ 9);
        keyChars[8] = (char) (keyChars[1] ^ 6);
        keyChars[12] = (char) (keyChars[3] ^ 0x1b);
        keyChars[7] = (char) (keyChars[0] ^ 2);
        keyChars[10] = (char) (keyChars[11] ^ 2);
        keyChars[22] = (char) (keyChars[10] ^ 0x17);
        keyChars[19] = (char) (keyChars[11] ^ 0x33);
        keyChars[5] = (char) (keyChars[21] ^ 0x17);
        keyChars[16] = (char) (keyChars[20] ^ 0x1e);
        boolean useKeyLookup = config.optInt(new String(keyChars).intern(), 0) == 1;
        String resolveMd5 = DownloadUrlCache.getInstance().resolveKey(str);
        DownloadBuilder task = useKeyLookup && !TextUtils.isEmpty(resolveMd5)
                ? tasksByUrl.get(resolveMd5)
                : tasksByUrl.get(str);
        // If no task is registered for the URL or key, the call does nothing.
        if (task != null) {
            task.bindModelId(j).withEventConfig(downloadEventConfig).withController(downloadController).withItemClickListener(onItemClickListener).withButtonClickListener(iDownloadButtonClickListener).performAction(i);
        }
    }

    /**
     * Finds the task with the same flag rule and passes flag to its cancelDownload. Nothing
     * happens for an empty str or an unknown URL.
     */
    public void setTaskFlag(String str, boolean flag) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        JSONObject config = DownloadGlobalConfig.getJsonConfig();
        // the config key is assembled at runtime
        char[] keyChars = new char[23];
        // Another dependent XOR chain that produces the config key read just below.
        keyChars[18] = (char) (0xfffffc9f ^ 0xfffffcf3);
        keyChars[16] = (char) (keyChars[18] ^ 0x19);
        keyChars[17] = (char) (keyChars[18] ^ 0x1e);
        keyChars[12] = (char) (keyChars[16] ^ 0x1a);
        keyChars[19] = (char) (keyChars[16] ^ 0x2a);
        keyChars[9] = (char) (keyChars[12] ^ 0x18);
        keyChars[5] = (char) (keyChars[9] ^ 5);
        keyChars[6] = (char) (keyChars[17] ^ 0x2d);
        keyChars[3] = (char) (keyChars[9] ^ 3);
        keyChars[4] = (char) (keyChars[18] ^ 9);
        keyChars[13] = (char) (keyChars[18] ^ 0xd);
        keyChars[11] = (char) (keyChars[12] ^ 3);
        keyChars[8] = (char) (keyChars[19] ^ 0x30);
        keyChars[7] = (char) (keyChars[5] ^ 0x16);
        keyChars[22] = (char) (keyChars[8] ^ 0x16);
        keyChars[20] = (char) (keyChars[18] ^ 7);
        keyChars[1] = (char) (keyChars[16] ^ 0x1c);
        keyChars[2] = (char) (keyChars[5] ^ 0x1e);
        keyChars[0] = (char) (keyChars[2] ^ 0xa);
        keyChars[14] = (char) (keyChars[16] ^ 0x11);
        keyChars[15] = (char) (keyChars[20] ^ 0x34);
        keyChars[21] = (char) (keyChars[6] ^ 0x3a);
        keyChars[10] = (char) (keyChars[18] ^ 2);
        boolean useKeyLookup = config.optInt(new String(keyChars).intern(), 0) == 1;
        String resolveMd5 = DownloadUrlCache.getInstance().resolveKey(str);
        DownloadBuilder task = useKeyLookup && !TextUtils.isEmpty(resolveMd5)
                ? tasksByUrl.get(resolveMd5)
                : tasksByUrl.get(str);
        if (task != null) {
            task.cancelDownload(flag);
        }
    }

    /**
     * Returns null when the registry is empty or str is empty. With the flag on, it looks up only
     * the resolved key, with no fallback to the raw URL as the other lookups have.
     */
    public DownloadTaskController getAdTaskByKey(String str) {
        boolean useKeyLookup;
        DownloadBuilder task;
        if (tasksByUrl == null || tasksByUrl.size() == 0 || TextUtils.isEmpty(str)) {
            return null;
        }
        JSONObject config = DownloadGlobalConfig.getJsonConfig();
        // the config key is assembled at runtime
        char[] keyChars = new char[23];
        // Builds this lookup's config key through a dependent XOR chain.
        keyChars[2] = (char) (0xffff90cf ^ 0xffff90a3);
        keyChars[16] = (char) (keyChars[2] ^ 0x19);
        keyChars[10] = (char) (keyChars[16] ^ 0x1b);
        keyChars[1] = (char) (keyChars[10] ^ 7);
        keyChars[6] = (char) (keyChars[2] ^ 0x33);
        keyChars[8] = (char) (keyChars[10] ^ 1);
        keyChars[3] = (char) (keyChars[2] ^ 0x18);
        keyChars[21] = (char) (keyChars[3] ^ 0x11);
        keyChars[22] = (char) (keyChars[8] ^ 0x16);
        keyChars[13] = (char) (keyChars[22] ^ 0x18);
        keyChars[12] = (char) (keyChars[10] ^ 1);
        keyChars[11] = (char) (keyChars[12] ^ 3);
        keyChars[5] = (char) (keyChars[13] ^ 0x13);
        keyChars[19] = (char) (keyChars[3] ^ 0x2b);
        keyChars[15] = (char) (keyChars[2] ^ 0x33);
        keyChars[18] = (char) (keyChars[6] ^ 0x33);
        keyChars[4] = (char) (keyChars[8] ^ 0xa);
        keyChars[7] = (char) (keyChars[10] ^ 0xa);
        keyChars[14] = (char) (keyChars[5] ^ 0x16);
        keyChars[0] = (char) (keyChars[16] ^ 0x13);
        keyChars[20] = (char) (keyChars[2] ^ 7);
        keyChars[9] = (char) (keyChars[19] ^ 0x28);
        keyChars[17] = (char) (keyChars[2] ^ 0x1e);
        if (config.optInt(new String(keyChars).intern(), 0) == 1) {
            useKeyLookup = true;
        } else {
            useKeyLookup = false;
        }
        if (useKeyLookup) {
            task = tasksByUrl.get(DownloadUrlCache.getInstance().resolveKey(str));
        } else {
            task = tasksByUrl.get(str);
        }
        // Only DownloadTaskController instances are returned. Any other builder type registered
        // under the key yields null.
        if (task instanceof DownloadTaskController) {
            return (DownloadTaskController) task;
        }
        return null;
    }

    /**
     * The work is posted, so this returns before any listener runs. The listeners receive the
     * arguments captured at the time of posting.
     */
    public void notifyInfoChanged(DownloadInfo downloadInfo) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Plain listeners are called directly, and soft references are called only while
                // their referent is still alive. Cleared references are skipped but stay in the
                // list.
                for (Object obj : listeners) {
                    if (obj instanceof DownloadEventListener) {
                        ((DownloadEventListener) obj).onInfoChanged(downloadInfo);
                    } else if (obj instanceof SoftReference && ((SoftReference<?>) obj).get() instanceof DownloadEventListener) {
                        ((DownloadEventListener) ((SoftReference<?>) obj).get()).onInfoChanged(downloadInfo);
                    }
                }
            }
        });
    }

    /**
     * Posts a failure event to every live listener on the main thread, passing the exception and
     * the message string unchanged.
     */
    public void notifyDownloadFailed(DownloadInfo downloadInfo, BaseException baseException, String str) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Object obj : listeners) {
                    if (obj instanceof DownloadEventListener) {
                        ((DownloadEventListener) obj).onDownloadFailed(downloadInfo, baseException, str);
                    } else if (obj instanceof SoftReference && ((SoftReference<?>) obj).get() instanceof DownloadEventListener) {
                        ((DownloadEventListener) ((SoftReference<?>) obj).get()).onDownloadFailed(downloadInfo, baseException, str);
                    }
                }
            }
        });
    }

    /**
     * Posts a status event with the given string to every live listener on the main thread.
     */
    public void notifyDownloadStatus(DownloadInfo downloadInfo, String str) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Object obj : listeners) {
                    if (obj instanceof DownloadEventListener) {
                        ((DownloadEventListener) obj).onDownloadStatus(downloadInfo, str);
                    } else if (obj instanceof SoftReference && ((SoftReference<?>) obj).get() instanceof DownloadEventListener) {
                        ((DownloadEventListener) ((SoftReference<?>) obj).get()).onDownloadStatus(downloadInfo, str);
                    }
                }
            }
        });
    }

    /**
     * Posts a model event on the main thread. The controller and the event config may be null and
     * are forwarded as they are.
     */
    public void notifyModelEvent(DownloadModel downloadModel, @Nullable DownloadController downloadController, @Nullable DownloadEventConfig downloadEventConfig) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Object obj : listeners) {
                    if (obj instanceof DownloadEventListener) {
                        ((DownloadEventListener) obj).onModelEvent(downloadModel, downloadController, downloadEventConfig);
                    } else if (obj instanceof SoftReference && ((SoftReference<?>) obj).get() instanceof DownloadEventListener) {
                        ((DownloadEventListener) ((SoftReference<?>) obj).get()).onModelEvent(downloadModel, downloadController, downloadEventConfig);
                    }
                }
            }
        });
    }

    /**
     * Posts an info update on the main thread to every listener that is still reachable.
     */
    public void notifyInfoUpdate(DownloadInfo downloadInfo, String str) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Object obj : listeners) {
                    if (obj instanceof DownloadEventListener) {
                        ((DownloadEventListener) obj).onInfoUpdate(downloadInfo, str);
                    } else if (obj instanceof SoftReference && ((SoftReference<?>) obj).get() instanceof DownloadEventListener) {
                        ((DownloadEventListener) ((SoftReference<?>) obj).get()).onInfoUpdate(downloadInfo, str);
                    }
                }
            }
        });
    }

    /**
     * A null listener is ignored. Duplicates are not checked, so a listener added twice is called
     * twice for each event.
     */
    public void addDownloadListener(DownloadEventListener listener) {
        if (listener == null) {
            return;
        }
        DownloadSetting setting = DownloadSetting.obtainGlobal();
        // the setting key is assembled at runtime
        char[] keyChars = new char[16];
        // The 16-character setting key is derived through an XOR chain that starts from this
        // constant.
        keyChars[4] = (char) (0xffffe4b0 ^ 0xffffe4dc);
        keyChars[7] = (char) (keyChars[4] ^ 0x18);
        keyChars[15] = (char) (keyChars[4] ^ 1);
        keyChars[12] = (char) (keyChars[7] ^ 0x2b);
        keyChars[5] = (char) (keyChars[15] ^ 4);
        keyChars[10] = (char) (keyChars[15] ^ 8);
        keyChars[8] = (char) (keyChars[5] ^ 0xc);
        keyChars[2] = (char) (keyChars[8] ^ 0x1d);
        keyChars[9] = (char) (keyChars[8] ^ 0xb);
        keyChars[11] = (char) (keyChars[8] ^ 0x17);
        keyChars[1] = (char) (keyChars[5] ^ 0);
        keyChars[6] = (char) (keyChars[15] ^ 0x1e);
        keyChars[13] = (char) (keyChars[2] ^ 0x17);
        keyChars[14] = (char) (keyChars[7] ^ 0x1b);
        keyChars[3] = (char) (keyChars[7] ^ 0x2b);
        keyChars[0] = (char) (keyChars[10] ^ 3);
        // When the global setting is true, the listener is held only through a SoftReference, so
        // it can be collected once nothing else holds it. The default of false keeps a strong
        // reference.
        if (setting.optBugFix(new String(keyChars).intern(), false)) {
            listeners.add(new SoftReference(listener));
        } else {
            listeners.add(listener);
        }
    }

    /**
     * Fills 23 characters from seed i. Only b[6] uses the seed, and every other slot is
     * XOR-derived from a slot set before it, so a seed whose low 16 bits differ changes every
     * character.
     */
    private static char[] buildKeyChars(int i) {
        char[] b = new char[23];
        b[6] = (char) (0x5027 ^ i);
        b[10] = (char) (b[6] ^ 0x31);
        b[13] = (char) (b[10] ^ 0xf);
        b[14] = (char) (b[10] ^ 0xa);
        b[2] = (char) (b[6] ^ 0x33);
        b[0] = (char) (b[6] ^ 0x39);
        b[22] = (char) (b[0] ^ 0x1f);
        b[15] = (char) (b[10] ^ 0x31);
        b[4] = (char) (b[22] ^ 0x1c);
        b[20] = (char) (b[22] ^ 0x12);
        b[21] = (char) (b[0] ^ 3);
        b[7] = (char) (b[22] ^ 0x1d);
        b[8] = (char) (b[14] ^ 0xb);
        b[17] = (char) (b[21] ^ 0x17);
        b[3] = (char) (b[20] ^ 0x1f);
        b[16] = (char) (b[6] ^ 0x2a);
        b[12] = (char) (b[2] ^ 3);
        b[9] = (char) (b[14] ^ 0x13);
        b[18] = (char) (b[4] ^ 9);
        b[11] = (char) (b[3] ^ 0x18);
        b[19] = (char) (b[18] ^ 0x33);
        b[5] = (char) (b[12] ^ 0x1d);
        b[1] = (char) (b[12] ^ 6);
        return b;
    }
}
