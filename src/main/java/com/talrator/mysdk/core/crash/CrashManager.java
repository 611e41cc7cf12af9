package com.talrator.mysdk.core.crash;

import android.app.Application;

/**
 * Installs the SDK's crash handler and keeps the URL crash reports are posted to. The URL stays
 * null until a session init response names the analytics server.
 */
public enum CrashManager {
    INSTANCE;

    private volatile String crashReportUrl;
    private boolean installed;

    /**
     * Makes CustomUncaughtExceptionHandler the default handler, passing each crash on to the
     * handler that was the default before. Later calls do nothing.
     */
    public synchronized void init(Application application) {
        if (installed) {
            return;
        }
        CustomUncaughtExceptionHandler.Builder builder = new CustomUncaughtExceptionHandler.Builder(application);
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (defaultHandler != null) {
            builder.passTo(defaultHandler);
        }
        Thread.setDefaultUncaughtExceptionHandler(builder.build());
        installed = true;
    }

    public String getCrashReportUrl() {
        return crashReportUrl;
    }

    public void setCrashReportUrl(String crashReportUrl) {
        this.crashReportUrl = crashReportUrl;
    }
}
