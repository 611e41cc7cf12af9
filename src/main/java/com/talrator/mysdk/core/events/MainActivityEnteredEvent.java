package com.talrator.mysdk.core.events;

import android.app.Activity;

/**
 * Posted (sticky) once the main activity has been created.
 */
public class MainActivityEnteredEvent {

    private final Activity activity;

    public MainActivityEnteredEvent(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
