/*
 * Records when the app last came to the foreground and answers delayed checks about it. One
 * instance is created lazily through the holder class and registers itself with AppStatusManager,
 * so each onAppForeground call refreshes lastForegroundTime. The scheduleCheck methods post a task
 * that runs after a timeout. It reports false only when the app has focus and its last foreground
 * switch lies further back than that same timeout, and true otherwise. scheduleCheckFromConfig
 * reads the timeout from the global JSON config.
 */
package com.ss.android.downloadlib.config;

import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.AppDownloadManagerHolder;
import com.ss.android.socialbase.downloader.common.AppStatusManager;

import org.json.JSONObject;

/**
 * 单例，追踪应用 前后台 状态
 * 延时检查：应用有焦点且最近一次回到前台已超过延时时长时回调 false，否则回调 true
 */
public class AppForegroundTracker implements AppStatusManager.AppStatusChangeListener {

    /**
     * The holder class is the only caller, so this runs once and only one listener is registered
     * for the tracker.
     */
    private AppForegroundTracker() {
        AppStatusManager.getInstance().registerAppSwitchListener(this);
    }

    /**
     * Milliseconds from System.currentTimeMillis. While it is still 0 (no foreground switch since
     * registration), any check made with focus sees an elapsed time far above the timeout and
     * reports false.
     */
    private long lastForegroundTime = 0;

    public static AppForegroundTracker getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void onAppForeground() {
        lastForegroundTime = System.currentTimeMillis();
    }

    @Override
    public void onAppBackground() {
    }

    /**
     * A null callback returns before the config is read, so no task is posted.
     */
    public void scheduleCheckFromConfig(final ResultCallback callback) {
        if (callback == null) {
            return;
        }
        JSONObject config = DownloadGlobalConfig.getJsonConfig();
        //配置项的键由字符数组在运行时生成
        char[] keyChars = new char[21];
        keyChars[0] = (char) (0x5265 ^ 0x5206);
        keyChars[4] = (char) (keyChars[0] ^ 8);
        keyChars[17] = (char) (keyChars[4] ^ 0xe);
        keyChars[16] = (char) (keyChars[4] ^ 0xf);
        keyChars[14] = (char) (keyChars[0] ^ 0x17);
        keyChars[13] = (char) (keyChars[0] ^ 0xf);
        keyChars[12] = (char) (keyChars[17] ^ 0x10);
        keyChars[8] = (char) (keyChars[0] ^ 0x3c);
        keyChars[18] = (char) (keyChars[14] ^ 0x18);
        keyChars[1] = (char) (keyChars[4] ^ 3);
        keyChars[11] = (char) (keyChars[12] ^ 6);
        keyChars[20] = (char) (keyChars[13] ^ 0x15);
        keyChars[9] = (char) (keyChars[11] ^ 1);
        keyChars[3] = (char) (keyChars[1] ^ 0xb);
        keyChars[19] = (char) (keyChars[13] ^ 0xd);
        keyChars[2] = (char) (keyChars[19] ^ 4);
        keyChars[6] = (char) (keyChars[18] ^ 0xd);
        keyChars[7] = (char) (keyChars[2] ^ 0xb);
        keyChars[5] = (char) (keyChars[12] ^ 0x2a);
        keyChars[10] = (char) (keyChars[12] ^ 0x10);
        keyChars[15] = (char) (keyChars[19] ^ 0x3e);
        // A missing key yields 1200, and a zero or negative value is also replaced: -5 becomes
        // 1200, while 3000 stays 3000.
        int timeout = config.optInt(new String(keyChars).intern(), 1200);
        scheduleCheck(callback, timeout > 0 ? timeout : 1200);
    }

    /**
     * Uses a fixed 5000 for both the delay and the threshold, independent of the config.
     */
    public void scheduleCheck(final ResultCallback callback) {
        scheduleCheck(callback, 5000);
    }

    public void scheduleCheck(final ResultCallback callback, final long timeout) {
        if (callback == null) {
            return;
        }
        AppDownloadManagerHolder.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppStatusManager.getInstance().isAppFocus()
                        && System.currentTimeMillis() - lastForegroundTime > timeout) {
                    callback.onResult(false);
                } else {
                    callback.onResult(true);
                }
            }
        }, timeout);
    }

    /**
     * Class initialization defers construction, and with it listener registration, until
     * getInstance first runs.
     */
    private static class SingletonHolder {
        private static AppForegroundTracker INSTANCE = new AppForegroundTracker();
    }
}
