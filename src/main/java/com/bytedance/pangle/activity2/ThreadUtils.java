/*
 * Offers a shared cached thread pool for background work, a factory for fixed-size pools, and a
 * way to run code on the main thread. Each thread factory names its threads with a fixed prefix
 * followed by a counter that starts at 1. The main-thread Handler is created lazily under a lock
 * and then reused.
 */
package com.bytedance.pangle.activity2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadUtils {

    /**
     * Shared cached pool: it creates threads on demand and reuses idle ones. Nothing in this class
     * shuts it down.
     */
    private static Executor executor = Executors.newCachedThreadPool(new ThreadFactory() {
        // getAndIncrement returns 1 for the first thread and 2 for the next, so names run prefix1,
        // prefix2 and so on.
        private final AtomicInteger threadCount = new AtomicInteger(1);

        @Override
        public final Thread newThread(Runnable r) {
            char[] prefixChars = new char[12];
            prefixChars[3] = (char) (0x414 ^ 0x473);
            prefixChars[10] = (char) (prefixChars[3] ^ 0x13);
            prefixChars[4] = (char) (prefixChars[10] ^ 0x18);
            prefixChars[0] = (char) (prefixChars[3] ^ 0x17);
            prefixChars[8] = (char) (prefixChars[4] ^ 0xd);
            prefixChars[11] = (char) (prefixChars[4] ^ 0x41);
            prefixChars[1] = (char) (prefixChars[10] ^ 0x15);
            prefixChars[7] = (char) (prefixChars[1] ^ 0x27);
            prefixChars[2] = (char) (prefixChars[3] ^ 9);
            prefixChars[9] = (char) (prefixChars[10] ^ 7);
            prefixChars[5] = (char) (prefixChars[4] ^ 9);
            prefixChars[6] = (char) (prefixChars[0] ^ 0x5d);
            String str = new String(prefixChars).intern();
            return new Thread(r, new StringBuilder(str).append(threadCount.getAndIncrement()).toString());
        }
    });

    private static final Object handlerLock = new Object();
    private static Handler mainHandler = null;

    /**
     * The lock ensures that concurrent first calls create only one Handler bound to the main
     * Looper.
     */
    private static Handler getMainHandler() {
        synchronized (handlerLock) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            return mainHandler;
        }
    }

    /**
     * Each call creates a new pool whose factory has its own counter, so thread numbering restarts
     * at 1 for every pool. The caller owns the returned pool and is the one to shut it down.
     */
    public static ExecutorService newFixedPool(int nThreads) {
        return Executors.newFixedThreadPool(nThreads, new ThreadFactory() {
            private final AtomicInteger threadCount = new AtomicInteger(1);

            @Override
            public final Thread newThread(Runnable r) {
                char[] prefixChars = new char[15];
                prefixChars[6] = (char) (0x1e97 ^ 0x1eba);
                prefixChars[10] = (char) (prefixChars[6] ^ 0x59);
                prefixChars[3] = (char) (prefixChars[6] ^ 0x4a);
                prefixChars[8] = (char) (prefixChars[10] ^ 0x1a);
                prefixChars[5] = (char) (prefixChars[3] ^ 2);
                prefixChars[7] = (char) (prefixChars[10] ^ 0x3d);
                prefixChars[2] = (char) (prefixChars[8] ^ 0);
                prefixChars[1] = (char) (prefixChars[5] ^ 4);
                prefixChars[0] = (char) (prefixChars[7] ^ 0x39);
                prefixChars[11] = (char) (prefixChars[10] ^ 0x15);
                prefixChars[13] = (char) (prefixChars[10] ^ 0x18);
                prefixChars[14] = (char) (prefixChars[8] ^ 0x43);
                prefixChars[4] = (char) (prefixChars[8] ^ 2);
                prefixChars[12] = (char) (prefixChars[4] ^ 0);
                prefixChars[9] = (char) (prefixChars[6] ^ 0x5e);
                String str = new String(prefixChars).intern();
                return new Thread(r, new StringBuilder(str).append(threadCount.getAndIncrement()).toString());
            }
        });
    }

    /**
     * Hands the command to the shared cached pool, which may start a new thread if none is idle.
     */
    public static void execute(Runnable command) {
        executor.execute(command);
    }

    /**
     * On the main thread the action runs at once and finishes before this method returns. From any
     * other thread it is posted to the main queue and runs later.
     */
    public static void runOnMainThread(Runnable action) {
        if (getMainHandler().getLooper() == Looper.myLooper()) {
            action.run();
        } else {
            getMainHandler().post(action);
        }
    }
}
