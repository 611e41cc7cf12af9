package com.talrator.mysdk.core.util;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.app.AppManager;
import com.talrator.mysdk.core.plugin.Initializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets AppManager see the app's activities from the start, so that closeApp() can finish them.
 */
public class AppCloseInitializer implements Initializer<AppManager> {

    @NonNull
    @Override
    public AppManager create(@NonNull Context context) {
        AppManager.INSTANCE.init((Application) context.getApplicationContext());
        return AppManager.INSTANCE;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return new ArrayList<>();
    }
}
