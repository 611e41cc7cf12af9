// Stand-in for the GDT ad SDK's logger (com.qq.e, not served): writes to the Android log.
package com.qq.e.comm.util;

import android.util.Log;

public final class GDTLogger {
    private static final String TAG = "GDT";

    private GDTLogger() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
