/*
 * Starts NativeGuard in a static initializer, before any instance exists, then initializes
 * AppStartup with the application context after the superclass onCreate.
 */
package com.talrator.mysdk.core.app;

import com.talrator.mysdk.core.plugin.AppStartup;

import app.guard.GuardedApplication;
import app.guard.NativeGuard;

public class SdkApplication extends GuardedApplication {

    static {
        NativeGuard.ensureStarted();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppStartup.INSTANCE.init(getApplicationContext());
    }
}
