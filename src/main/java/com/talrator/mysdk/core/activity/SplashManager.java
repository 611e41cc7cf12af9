package com.talrator.mysdk.core.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The chain of screens shown at start: the launcher splash, then each splash activity added by
 * the plug-ins (in the order they were added), then the final activity.
 */
public enum SplashManager {
    INSTANCE;

    private final List<Class<? extends Activity>> splashActivities = new ArrayList<>();
    private Class<? extends Activity> finalActivity;

    public synchronized void addSplashActivity(Class<? extends Activity> splashActivity) {
        if (!splashActivities.contains(splashActivity)) {
            splashActivities.add(splashActivity);
        }
    }

    public synchronized void setFinalActivity(Class<? extends Activity> finalActivity) {
        this.finalActivity = finalActivity;
    }

    public synchronized Class<? extends Activity> getFinalActivity() {
        return finalActivity;
    }

    /**
     * The activity after the given one: the first splash activity after it in the chain, or the
     * final activity (null when none is set). A class not in the chain, such as the launcher
     * splash, is followed by the first splash activity.
     */
    public synchronized Class<? extends Activity> getNextActivity(Class<? extends Activity> current) {
        int next = splashActivities.indexOf(current) + 1;
        if (next < splashActivities.size()) {
            return splashActivities.get(next);
        }
        return finalActivity;
    }
}
