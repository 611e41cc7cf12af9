/*
 * Sets up the SDK logger when the initializer framework runs it. create reads the show-logs
 * setting, registers a DefaultLogHandler that honours it, and returns the logger looked up by a
 * name built at runtime. dependencies names SettingsInitializer as the single initializer this one
 * depends on.
 */
package com.talrator.mysdk.core.log;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.plugin.Initializer;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.settings.SettingsInitializer;

import java.util.ArrayList;
import java.util.List;

public class LoggerInitializer implements Initializer<Logger> {

    @NonNull
    @Override
    public Logger create(@NonNull Context context) {
        // The stored setting is read once, here, and decides whether the registered handler writes
        // to logcat.
        boolean showLogs = PrefProvider.INSTANCE.getBoolean(Config.SHOW_LOGS);
        Logger.addHandler(new DefaultLogHandler(showLogs));

        char[] nameChars = new char[7];
        nameChars[3] = (char) (0xfffff5da ^ 0xfffff5bb);
        nameChars[2] = (char) (nameChars[3] ^ 7);
        nameChars[1] = (char) (nameChars[2] ^ 3);
        nameChars[5] = (char) (nameChars[2] ^ 0xa);
        nameChars[4] = (char) (nameChars[2] ^ 0x13);
        nameChars[6] = (char) (nameChars[3] ^ 0x15);
        nameChars[0] = (char) (nameChars[2] ^ 2);
        return Logger.getLogger(new String(nameChars).intern());
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        List<Class<? extends Initializer<?>>> dependencies = new ArrayList<>();
        dependencies.add(SettingsInitializer.class);
        return dependencies;
    }
}
