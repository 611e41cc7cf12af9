// Stand-in for the Pangle plug-in framework's logger (com.bytedance.pangle, not served): writes to the Android log.
package com.bytedance.pangle.log;

import android.util.Log;

public final class ZeusLogger {
    private ZeusLogger() {
    }

    public static void errReport(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
