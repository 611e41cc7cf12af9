/*
 * Binds the ForegroundActivityExecutor singleton to the application and hands that same instance
 * back to the plug-in loader. It declares no dependencies, so no other initializer is required to
 * run before it.
 */
package com.talrator.mysdk.core.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.plugin.Initializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts ForegroundActivityExecutor's watch of the activities, before any activity is created.
 */
public class ForegroundActivityExecutorInitializer implements Initializer<ForegroundActivityExecutor> {

    @NonNull
    @Override
    public ForegroundActivityExecutor create(@NonNull Context context) {
        // The application context is cast to Application, so create must be given a context whose
        // getApplicationContext returns the Application itself.
        ForegroundActivityExecutor.INSTANCE.init((Application) context.getApplicationContext());
        return ForegroundActivityExecutor.INSTANCE;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // An empty list means no other initializer is required first.
        return new ArrayList<>();
    }
}
