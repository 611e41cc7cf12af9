/*
 * Holds one-shot callbacks under unique numeric string keys, so that a permission request started
 * through TTDelegateActivity can report back later. launchDelegateActivity creates a key, stores
 * the callback under it and then starts the request. notifyCallback and notifyCallbackWithData
 * remove the entry before calling it, so each callback fires at most once, and a second notify for
 * the same key does nothing.
 */
package com.ss.android.downloadlib.jump;

import android.text.TextUtils;

import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class CallbackRegistry {

    // 按 key 存储的回调，取出时即移除。
    private static Map<String, Callback2> callbacks = Collections.synchronizedMap(new HashMap<String, Callback2>());

    /**
     * The last key handed out, shared by all threads. Keys come out strictly increasing, so two
     * requests never share an entry.
     */
    private static final AtomicLong lastKey = new AtomicLong();

    /**
     * Uses the current time in milliseconds but never repeats a key. If last is 1000 and now is
     * also 1000, the result is 1001. If compareAndSet fails because another thread moved lastKey
     * in between, the loop rereads it and tries again.
     */
    private static String nextKey() {
        long now = System.currentTimeMillis();
        while (true) {
            long last = lastKey.get();
            long next = Math.max(now, last + 1);
            if (lastKey.compareAndSet(last, next)) {
                return String.valueOf(next);
            }
        }
    }

    private static Callback2 removeCallback(String adIdKey) {
        if (TextUtils.isEmpty(adIdKey)) {
            return null;
        }
        return callbacks.remove(adIdKey);
    }

    /**
     * The result is the global network helper's hasPermission check for this url, using the global
     * context.
     */
    public static boolean isInstalled(String url) {
        return DownloadGlobalConfig.getNetworkHelper().hasPermission(DownloadGlobalConfig.getContext(), url);
    }

    public static void notifyCallback(String adIdKey) {
        if (TextUtils.isEmpty(adIdKey)) {
            return;
        }
        Callback2 callback = removeCallback(adIdKey);
        if (callback == null) {
            return;
        }
        callback.onEvent();
    }

    private static void registerCallback(String adIdKey, Callback2 callback) {
        if (TextUtils.isEmpty(adIdKey) || callback == null) {
            return;
        }
        callbacks.put(adIdKey, callback);
    }

    public static void notifyCallbackWithData(String adIdKey, String query) {
        if (TextUtils.isEmpty(adIdKey)) {
            return;
        }
        Callback2 callback = removeCallback(adIdKey);
        if (callback == null) {
            return;
        }
        callback.onEventWithData(query);
    }

    public static void launchDelegateActivity(String[] permissions,final Callback2 callback){
        if(permissions == null || permissions.length <= 0){
            return;
        }
        String key = nextKey();
        // The callback is registered before the request starts, so a reply cannot arrive for a key
        // that does not exist yet. A null callback is skipped, but the request is still started.
        registerCallback(key,callback);
        TTDelegateActivity.startPermissionRequest(key,permissions);
    }

    public interface Callback2 {

        void onEvent();

        void onEventWithData(String result);
    }

}
