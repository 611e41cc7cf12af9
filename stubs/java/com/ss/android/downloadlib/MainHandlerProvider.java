// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the main-thread handler.
package com.ss.android.downloadlib;

import android.os.Handler;
import android.os.Looper;

public class MainHandlerProvider {
    private static final MainHandlerProvider INSTANCE = new MainHandlerProvider();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MainHandlerProvider getInstance() {
        return INSTANCE;
    }

    public Handler getHandler() {
        return handler;
    }
}
