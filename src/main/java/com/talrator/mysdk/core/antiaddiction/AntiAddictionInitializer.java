package com.talrator.mysdk.core.antiaddiction;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.log.LoggerInitializer;
import com.talrator.mysdk.core.plugin.Initializer;
import com.talrator.mysdk.core.settings.SettingsInitializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the anti-addiction storage and builds the mode chosen by Config.ANTI_ADDICTION_MODE.
 */
public class AntiAddictionInitializer implements Initializer<AntiAddictionInitializer.AntiAddictionInitializedToken> {

    public static class AntiAddictionInitializedToken {
    }

    @NonNull
    @Override
    public AntiAddictionInitializedToken create(@NonNull Context context) {
        AntiAddictionStorage.INSTANCE.init(context);
        AntiAddictionManager.INSTANCE.init(context);
        return new AntiAddictionInitializedToken();
    }

    /**
     * The mode reads its settings from the prefs and logs, so both come first.
     */
    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        List<Class<? extends Initializer<?>>> dependencies = new ArrayList<>();
        dependencies.add(LoggerInitializer.class);
        dependencies.add(SettingsInitializer.class);
        return dependencies;
    }
}
