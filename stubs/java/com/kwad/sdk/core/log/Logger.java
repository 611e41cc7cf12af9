// Stand-in for the ad SDK's logger (not in the tree): writes to the Android log.
package com.kwad.sdk.core.log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void printStackTrace(Throwable throwable) {
        Log.w("Logger", throwable);
    }

    public static void printStackTraceOnly(Throwable throwable) {
        Log.w("Logger", throwable);
    }
}
