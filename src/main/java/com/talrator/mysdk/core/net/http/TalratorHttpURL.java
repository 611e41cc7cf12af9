package com.talrator.mysdk.core.net.http;

import java.util.Locale;

/**
 * Lookups build constant names as prefix plus the upper-cased location name, so new constants must
 * follow the same naming. For example, "dev" resolves to URL_AA_DEV.
 */
public enum TalratorHttpURL {

    URL_TARGET_LOCATION_TEST("https://events.vendor-eu.example/"),
    URL_TARGET_LOCATION_CHINA_MAIN("https://services.vendor-cn.example/"),

    URL_INIT_PROD("https://init.services-cn.example"),
    URL_INIT_DEV("https://init.dev.services-cn.example"),

    URL_AA_PROD("https://antiaddiction.services-cn.example/api/v1"),
    URL_AA_DEV("https://antiaddiction.dev.vendor-cn.example/api/v1"),
    URL_AA_GOVT_ASSOCIATION("https://antiaddiction.dev.services-cn.example/api/v1/dev/govt-association/"),

    URL_SERVER_PROMOCODE_PROD("https://promo-proxy.services-cn.example/api/v1/promocode/activate"),
    URL_SERVER_PROMOCODE_DEV("https://promo-proxy.dev.services-cn.example/api/v1/promocode/activate"),

    URL_MONOPOLY("https://monopoly.dev.services-cn.example/api/v1/payment/finalize"),
    URL_VERIFIER("https://signsvc.vendor-eu.example/api/v1/sign"),
    URL_LOGINIUM("https://loginium.dev.services-cn.example/api/v1/loginium/login");

    private final String urlStr;

    TalratorHttpURL(String url) {
        urlStr = url;
    }

    /**
     * Get URLs for antiaddiction service locations
     */
    public static TalratorHttpURL forAaLocationName(String name) {
        // Locale.ROOT keeps the upper-casing independent of the device locale. A null name throws
        // NullPointerException, and an unknown name throws IllegalArgumentException from valueOf.
        return valueOf("URL_AA_" + name.toUpperCase(Locale.ROOT));
    }

    public static TalratorHttpURL forInitLocationName(String name) {
        return valueOf("URL_INIT_" + name.toUpperCase(Locale.ROOT));
    }

    public static TalratorHttpURL forPromoCodeLocationName(String name) {
        return valueOf("URL_SERVER_PROMOCODE_" + name.toUpperCase(Locale.ROOT));
    }

    /**
     * Get URLs for SDK service locations
     */
    public static TalratorHttpURL forTargetLocationName(String name) {
        // For example, "test" resolves to URL_TARGET_LOCATION_TEST.
        return valueOf("URL_TARGET_LOCATION_" + name.toUpperCase(Locale.ROOT));
    }

    /**
     * With this system property set (for example to http://127.0.0.1:8080), every URL points at
     * that server on this machine instead: the given URL without its scheme becomes the path, so
     * https://host/api/v1 turns into http://127.0.0.1:8080/host/api/v1. Tests and local runs set it.
     */
    public static final String LOCAL_SERVER_PROPERTY = "mysdk.localServer";

    public String getUrlStr() {
        String localServer = System.getProperty(LOCAL_SERVER_PROPERTY);
        if (localServer == null || localServer.isEmpty()) {
            return urlStr;
        }
        return localServer + "/" + urlStr.substring(urlStr.indexOf("://") + 3);
    }
}
