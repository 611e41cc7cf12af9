/*
 * Abstract FrameLayout that keeps the hosting Activity and a version string for its subclasses,
 * which supply URL loading, readiness and release. It also offers null-safe timer resumption,
 * cookie setting with syncs, and a version check.
 */
package com.alipay.sdk.m.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

public abstract class WebViewLayout extends FrameLayout {
    public static final String VERSION_2 = "v2";
    public static final String VERSION_1 = "v1";
    public Activity activity;
    public final String version;

    public WebViewLayout(Activity context, String version) {
        super(context);

        this.activity = context;
        this.version = version;
    }

    /**
     * A null view is skipped, and any Throwable from resumeTimers is swallowed.
     */
    public static void resumeTimers(WebView webView) {
        try {
            if (webView != null) {
                webView.resumeTimers();
            }
        } catch (Throwable e) {

        }
    }

    public abstract void loadUrl(String url);

    public abstract boolean isReady();

    public abstract void release();

    public void setCookie2(String url, String cookie) {
        // Empty or null cookies are ignored. createInstance must run before
        // CookieSyncManager.getInstance, which throws otherwise, and the sync after setCookie
        // pushes the new cookie to storage.
        if (!TextUtils.isEmpty(cookie)) {
            CookieSyncManager.createInstance(activity.getApplicationContext()).sync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setCookie(url, cookie);
            CookieSyncManager.getInstance().sync();
        }
    }

    public boolean isExpectedVersion() {
        char[] chars = new char[2];
        chars[1] = (char) (0xffffa7ce ^ 0xffffa7ff);
        chars[0] = (char) (chars[1] ^ 0x47);
        // Calling equals on the built string means a null version gives false instead of throwing.
        return new String(chars).intern().equals(version);
    }

}
