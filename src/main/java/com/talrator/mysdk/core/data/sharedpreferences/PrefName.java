/*
 * Gives each SDK preference group a fixed file name, which getName returns; for example,
 * PREF_UPDATE gives mysdk_update_prefs.
 */
package com.talrator.mysdk.core.data.sharedpreferences;

/**
 * The SDK's preference files.
 */
public enum PrefName {
    PREF_MYSDK("mysdk_prefs"),
    PREF_UPDATE("mysdk_update_prefs"),
    PREF_PrivacyPolicy("mysdk_privacy_policy_prefs"),
    PREF_FILE_DOWNLOAD("mysdk_file_download_prefs");

    private final String name;

    PrefName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
