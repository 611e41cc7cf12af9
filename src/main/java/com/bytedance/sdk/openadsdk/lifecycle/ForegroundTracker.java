/*
 * Counts activities that have started and not yet stopped, using Android lifecycle callbacks. The
 * process is marked foreground on every start and background when the count drops back to zero.
 * One optional listener is told of each change. The foreground flag is static and volatile, so all
 * instances share it, while each instance keeps its own count.
 */
package com.bytedance.sdk.openadsdk.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Raised in onActivityStarted and lowered in onActivityStopped. For example, two starts
     * followed by one stop leave 1, so no background event fires yet.
     */
    private int activityCount = 0;
    // Set while an activity is started.
    private static volatile boolean foreground;
    private ForegroundListener listener;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // onForeground fires on every start, not only when the count goes from 0 to 1, so the
        // listener can be called again while already in the foreground.
        activityCount += 1;
        foreground = true;
        if (listener != null) {
            listener.onForeground();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount -= 1;
        // Only the stop that brings the count to zero flips the flag. Going from 2 to 1 changes
        // nothing.
        if (activityCount == 0) {
            foreground = false;
            if (listener != null) {
                listener.onBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Boxes the shared static flag into a Boolean so LifecycleBridge can return it through its
     * generic call.
     */
    public Boolean getForeground() {
        return foreground;
    }

    public interface ForegroundListener {
        void onForeground();
        void onBackground();
    }

    /**
     * Only one listener is held, so this replaces any earlier one.
     */
    public void setListener(ForegroundListener listener) {
        this.listener = listener;
    }
}
