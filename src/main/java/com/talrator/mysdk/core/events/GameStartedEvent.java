package com.talrator.mysdk.core.events;

import android.app.Activity;

/**
 * Posted when anti-addiction lets the game start in the main activity.
 */
public class GameStartedEvent {

    private final Activity activity;

    public GameStartedEvent(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
