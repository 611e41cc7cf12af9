// Stand-in for the ad SDK's small UI-thread, vibration and stream helpers (not in the tree).
package com.kwad.sdk.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import java.io.Closeable;

public final class ErrorUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ErrorUtils() {
    }

    public static void runOnUiThreadDelay(Runnable runnable, long delayMs) {
        MAIN.postDelayed(runnable, delayMs);
    }

    public static void runOnUiThreadDelay(Runnable runnable, Object token, long delayMs) {
        MAIN.postAtTime(runnable, token, android.os.SystemClock.uptimeMillis() + delayMs);
    }

    public static void vibrate(Context context, Vibrator vibrator) {
        if (vibrator != null) {
            vibrator.vibrate(100L);
        }
    }

    public static void cancelVibrate(Context context, Vibrator vibrator) {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }
}
