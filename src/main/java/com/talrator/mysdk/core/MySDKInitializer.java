/*
 * Sets up SDK startup: it declares seven initializers it depends on, then watches activity
 * creation so it can announce when the configured main activity first appears. create casts the
 * given context to Application, registers a one-shot lifecycle listener and initializes the
 * main-activity executor. The listener compares each new activity's class name with the name
 * stored in settings. On the first match it unregisters itself and posts a sticky
 * MainActivityEnteredEvent.
 */
package com.talrator.mysdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrator.mysdk.core.antiaddiction.AntiAddictionInitializer;
import com.talrator.mysdk.core.app.MainActivityExecutor;
import com.talrator.mysdk.core.events.MainActivityEnteredEvent;
import com.talrator.mysdk.core.features.FeaturesInitializer;
import com.talrator.mysdk.core.log.LoggerInitializer;
import com.talrator.mysdk.core.plugin.Initializer;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.settings.Settings;
import com.talrator.mysdk.core.settings.SettingsInitializer;
import com.talrator.mysdk.core.ui.floatview.FloatViewManagerInitializer;
import com.talrator.mysdk.core.util.AppCloseInitializer;
import com.talrator.mysdk.core.util.ResourceProviderInitializer;
import com.talrator.mysdk.core.util.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MySDKInitializer implements Initializer<MySDKInitializer.MySDKInitializedToken> {

    @NonNull
    @Override
    public MySDKInitializedToken create(@NonNull Context context) {
        // Throws ClassCastException unless the caller passes the Application itself as the
        // context.
        Application application = (Application) context;
        // Only activities created after this call are seen by the listener.
        application.registerActivityLifecycleCallbacks(new MainActivityOnCreateListener());

        MainActivityExecutor.INSTANCE.init(application);

        // The token holds no data and only stands for a finished create call.
        return new MySDKInitializedToken();
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // A new list is built on each call.
        List<Class<? extends Initializer<?>>> dependencies = new ArrayList<>();
        dependencies.add(LoggerInitializer.class);
        dependencies.add(SettingsInitializer.class);
        dependencies.add(AppCloseInitializer.class);
        dependencies.add(AntiAddictionInitializer.class);
        dependencies.add(ResourceProviderInitializer.class);
        dependencies.add(FeaturesInitializer.class);
        dependencies.add(FloatViewManagerInitializer.class);
        return dependencies;
    }

    public static class MySDKInitializedToken {
    }

    private static class MainActivityOnCreateListener implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            // Settings are re-read on every activity creation until a match. Concatenating with ""
            // turns the default into the String that getString needs.
            String mainActivityClassName = Settings.INSTANCE.getPrefs().getString(Config.MAIN_ACTIVITY.key(), Config.MAIN_ACTIVITY.defValue() + "");
            // Needs an exact fully qualified class-name match, so subclasses of the main activity
            // do not count.
            if (activity.getClass().getName().equals(mainActivityClassName)) {
                // Unregistering here means the event is posted at most once per registration, even
                // if the main activity is recreated later.
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                // Being sticky, the event also reaches subscribers that register after it was
                // posted.
                EventBus.getDefault().postSticky(new MainActivityEnteredEvent(activity));
            }
        }

        /**
         * Only creation matters, so the other callbacks do nothing.
         */
        @Override public void onActivityStarted(@NonNull Activity activity) { /* NO OP */ }
        @Override public void onActivityResumed(@NonNull Activity activity) { /* NO OP */ }
        @Override public void onActivityPaused(@NonNull Activity activity) { /* NO OP */ }
        @Override public void onActivityStopped(@NonNull Activity activity) { /* NO OP */ }
        @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { /* NO OP */ }
        @Override public void onActivityDestroyed(@NonNull Activity activity) { /* NO OP */ }

    }
}
