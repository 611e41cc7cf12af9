package com.talrator.mysdk.core.data.sharedpreferences;

import android.content.SharedPreferences;

import com.talrator.mysdk.core.settings.Config;

/**
 * Typed reads of the settings preferences. Each getter falls back to the setting's default
 * object when nothing is stored under its key.
 */
public enum PrefProvider {
    INSTANCE;

    private volatile SharedPreferences prefs;

    public void initialize(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    public String getString(Config config) {
        return prefs.getString(config.key(), (String) config.defValue());
    }

    public boolean getBoolean(Config config) {
        return prefs.getBoolean(config.key(), (Boolean) config.defValue());
    }

    public int getInt(Config config) {
        return prefs.getInt(config.key(), (Integer) config.defValue());
    }

    public long getLong(Config config) {
        return prefs.getLong(config.key(), (Long) config.defValue());
    }
}
