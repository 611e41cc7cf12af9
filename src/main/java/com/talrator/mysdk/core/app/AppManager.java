/*
 * An activity lifecycle callback registered on the Application keeps a list of every activity from
 * its creation until its destruction, so closeApp can finish all of them before killing the
 * process. The callbacks and closeApp lock the same monitor, the enum instance, around every
 * access to the list.
 */
package com.talrator.mysdk.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's living activities (from AppCloseInitializer on) so that the whole app can be
 * closed.
 */
public enum AppManager {
    INSTANCE;

    private final List<Activity> activities = new ArrayList<>();
    private boolean initialized;

    public synchronized void init(Application app) {
        // A second init returns here, so the callbacks are registered only once and no activity is
        // recorded twice.
        if (initialized) {
            return;
        }
        initialized = true;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Locks AppManager.this, the monitor that init and closeApp use, and not the
                // anonymous callback.
                synchronized (AppManager.this) {
                    activities.add(activity);
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                synchronized (AppManager.this) {
                    activities.remove(activity);
                }
            }

            @Override public void onActivityStarted(@NonNull Activity activity) { }
            @Override public void onActivityResumed(@NonNull Activity activity) { }
            @Override public void onActivityPaused(@NonNull Activity activity) { }
            @Override public void onActivityStopped(@NonNull Activity activity) { }
            @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { }
        });
    }

    /**
     * Finishes every activity and ends the process.
     */
    public void closeApp() {
        List<Activity> open;
        // The copy is taken under the lock and the activities are finished outside it, so removals
        // by onActivityDestroyed cannot disturb the loop.
        synchronized (this) {
            open = new ArrayList<>(activities);
        }
        for (Activity activity : open) {
            activity.finish();
        }
        Process.killProcess(Process.myPid());
    }
}
