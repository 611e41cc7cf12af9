/*
 * Binds CrashManager to the application when create is called and returns the same singleton.
 * CrashManager.init ignores repeat calls, so calling create twice still installs the handler only
 * once.
 */
package com.talrator.mysdk.core.crash;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.plugin.Initializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Installs the crash handler at start-up (named in the manifest's initializer meta-data).
 */
public class CrashManagerInitializer implements Initializer<CrashManager> {

    @NonNull
    @Override
    public CrashManager create(@NonNull Context context) {
        // The cast requires getApplicationContext to return the Application itself.
        CrashManager.INSTANCE.init((Application) context.getApplicationContext());
        return CrashManager.INSTANCE;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // There are no prerequisites, so the crash handler is installed without waiting on another
        // initializer.
        return new ArrayList<>();
    }
}
