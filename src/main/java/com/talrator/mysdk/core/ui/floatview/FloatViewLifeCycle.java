package com.talrator.mysdk.core.ui.floatview;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Watches the application's activities and tells the float view manager which one is in front:
 * an activity is attached when it resumes and detached when it pauses.
 */
public class FloatViewLifeCycle implements Application.ActivityLifecycleCallbacks {

    public interface Callback {
        void activityAttach(Activity activity);

        void activityDetach(Activity activity);
    }

    private Callback callback;

    public FloatViewLifeCycle bind(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        return this;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (callback != null) {
            callback.activityAttach(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (callback != null) {
            callback.activityDetach(activity);
        }
    }

    @Override public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) { /* NO OP */ }
    @Override public void onActivityStarted(@NonNull Activity activity) { /* NO OP */ }
    @Override public void onActivityStopped(@NonNull Activity activity) { /* NO OP */ }
    @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { /* NO OP */ }
    @Override public void onActivityDestroyed(@NonNull Activity activity) { /* NO OP */ }
}
