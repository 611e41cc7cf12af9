// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): follows the app's activities to tell foreground and focus.
package com.ss.android.socialbase.downloader.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppStatusManager implements Application.ActivityLifecycleCallbacks {
    public interface AppStatusChangeListener {
        void onAppForeground();

        void onAppBackground();
    }

    private static final AppStatusManager INSTANCE = new AppStatusManager();
    private final List<AppStatusChangeListener> listeners = new CopyOnWriteArrayList<>();
    private boolean registered;
    private int started;
    private int resumed;

    public static AppStatusManager getInstance() {
        INSTANCE.ensureRegistered();
        return INSTANCE;
    }

    private synchronized void ensureRegistered() {
        Context context = DownloadComponentManager.getAppContext();
        if (!registered && context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    public boolean isAppForeground() {
        return started > 0;
    }

    public boolean isAppFocus() {
        return resumed > 0;
    }

    public void registerAppSwitchListener(AppStatusChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterAppSwitchListener(AppStatusChangeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (AppStatusChangeListener listener : listeners) {
                listener.onAppForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            for (AppStatusChangeListener listener : listeners) {
                listener.onAppBackground();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumed > 0) {
            resumed--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
