package com.talrator.mysdk.api;

import com.talrator.mysdk.core.app.SdkApplication;

import app.guard.NativeGuard;

/**
 * The static block runs once per class loader, before the first instance is constructed.
 */
public class MyApplication extends SdkApplication {
    // Starts the native guard as soon as this class is loaded.
    static {
        NativeGuard.ensureStarted();
    }
}
