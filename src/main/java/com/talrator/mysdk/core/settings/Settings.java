package com.talrator.mysdk.core.settings;

import android.content.SharedPreferences;

import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;

/**
 * Access to the SDK settings preferences (PREF_MYSDK), which SettingsInitializer fills at startup.
 */
public enum Settings {
    INSTANCE;

    public SharedPreferences getPrefs() {
        return PrefProvider.INSTANCE.getPrefs();
    }
}
