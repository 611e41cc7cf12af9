package com.talrator.mysdk.core.settings;

import com.talrator.mysdk.core.BuildConfig;

/**
 * Every setting the SDK keeps in the PREF_MYSDK preferences: its key there (also its key in the
 * bundled conf and in the settings JSON), its type and the value used while nothing is stored.
 */
public enum Config {
    AA_IGNORE_TIME_LIMITS("aa_ignore_time_limits", Type.BOOLEAN, false),
    AA_URL_LOCATION("aa_url_location", Type.STRING, "prod"),
    ADS_INTERSTITIALS_ALLOWED("ads_interstitials_allowed", Type.BOOLEAN, false),
    ADS_REWARDED_VIDEOS_ALLOWED("ads_rewarded_videos_allowed", Type.BOOLEAN, false),
    ADS_SPLASH_ALLOWED("ads_splash_allowed", Type.BOOLEAN, false),
    ANTI_ADDICTION_AGE_LIMIT("anti_addiction_age_limit", Type.INT, 8),
    /** 1 full, 2 fake, 3 local, anything else off. */
    ANTI_ADDICTION_MODE("anti_addiction_mode", Type.INT, 0),
    /** -1: no test value. */
    ANTI_ADDICTION_TEST_BALANCE("anti_addiction_test_balance", Type.INT, -1),
    /** -1: no test value. */
    ANTI_ADDICTION_TEST_PLAYTIME_MS("anti_addiction_test_playtime_ms", Type.LONG, -1L),
    APKHANDLER_VERSION("apkhandler_version", Type.STRING, ""),
    APP_ID("app_id", Type.STRING, ""),
    APP_VERSION("app_version", Type.STRING, ""),
    CHANNEL_ID("channel_id", Type.STRING, ""),
    CHECK_FOR_UPDATES("check_for_updates", Type.BOOLEAN, true),
    CP_ID("cp_id", Type.STRING, ""),
    CROSSPROMO_ENABLED("crosspromo_enabled", Type.BOOLEAN, true),
    CUSTOMER_SUPPORT_ALLOWED("customer_support_allowed", Type.BOOLEAN, true),
    ENABLE_ANALYTICS_SYSTEM("enable_analytics_system", Type.BOOLEAN, true),
    FIRST_LOGIN_DONE("first_login_done", Type.BOOLEAN, false),
    FORCE_MULTILOGIN("force_multilogin", Type.BOOLEAN, false),
    FORCE_SKIP_LOGIN("force_skip_login", Type.BOOLEAN, false),
    GAME_VERSION_CODE("game_version_code", Type.INT, 0),
    GAME_VERSION_NAME("game_version_name", Type.STRING, ""),
    GOODS_CONFIRM_REQUESTS_ENABLED("goods_confirm_requests_enabled", Type.BOOLEAN, true),
    /** "prod" or "dev". */
    INIT_URL_LOCATION("init_url_location", Type.STRING, "prod"),
    /** Empty until SettingsInitializer creates one. */
    INSTALLATION_ID("installation_id", Type.STRING, ""),
    INSTALLATION_TIME("installation_time", Type.LONG, 0L),
    IN_GAME_LOGIN_SUPPORTED("in_game_login_supported", Type.BOOLEAN, false),
    IS_ACTIVATED("is_activated", Type.BOOLEAN, false),
    LOCAL_PLAYER_ID("local_player_id", Type.STRING, ""),
    /** The activity the splash chain ends in. */
    MAIN_ACTIVITY("main_activity", Type.STRING, "com.talrira.hcr2.AppActivity"),
    MULTILOGIN_PP_CHECKBOX("multilogin_pp_checkbox", Type.BOOLEAN, false),
    MULTILOGIN_SKIP_LOGIN("multilogin_skip_login", Type.BOOLEAN, false),
    MYSDK_VERSION("mysdk_version", Type.STRING, BuildConfig.MYSDK_VERSION),
    NEW_VERSION_AVAILABLE("new_version_available", Type.BOOLEAN, false),
    NEW_VERSION_IMAGE("new_version_image", Type.STRING, ""),
    NEW_VERSION_NUMBER("new_version_number", Type.INT, 0),
    NEW_VERSION_SIZE("new_version_size", Type.STRING, ""),
    NEW_VERSION_URL("new_version_url", Type.STRING, ""),
    PERSONALIZE_ADS_ENABLED("personalize_ads_enabled", Type.BOOLEAN, true),
    /** null while no biller was chosen. */
    PREFERRED_BILLER("preferred_biller", Type.STRING, null),
    /** null while no login system was chosen. */
    PREFERRED_LOGIN_SYSTEM("preferred_login_system", Type.STRING, null),
    SHOW_CROSSPROMO_WHEN_LOADED("show_crosspromo_when_loaded", Type.BOOLEAN, false),
    SHOW_DEBUG_DIALOG("show_debug_dialog", Type.BOOLEAN, false),
    SHOW_LOGOUT_CONFIRMATION_DIALOG("show_logout_confirmation_dialog", Type.BOOLEAN, true),
    SHOW_LOGS("show_logs", Type.BOOLEAN, BuildConfig.DEBUG),
    SKIP_MYSDK_FUNNEL("skip_mysdk_funnel", Type.BOOLEAN, false),
    SPLASH_DISPLAY_TIME_MS("splash_display_time_ms", Type.LONG, 2000L),
    /** "china_main" or "test". */
    TARGET_LOCATION("target_location", Type.STRING, "china_main");

    /**
     * How a setting's value is stored.
     */
    public enum Type {
        STRING,
        BOOLEAN,
        FLOAT,
        INT,
        LONG
    }

    private final String key;
    private final Type type;
    private final Object defValue;

    Config(String key, Type type, Object defValue) {
        this.key = key;
        this.type = type;
        this.defValue = defValue;
    }

    public String key() {
        return key;
    }

    public Type type() {
        return type;
    }

    /**
     * The value used while the key is absent: a String, Boolean, Float, Integer or Long after
     * type(), or null.
     */
    public Object defValue() {
        return defValue;
    }

    /**
     * Returns the setting stored under the given key, or null when there is none.
     */
    public static Config forKey(String key) {
        for (Config config : values()) {
            if (config.key.equals(key)) {
                return config;
            }
        }
        return null;
    }
}
