/*
 * Gives the download library one shared set of background executors and a task that wipes its
 * stored preferences and download records. A lazily created singleton holds three pools, each
 * built on first use. The cached pool serves execute, the secondary cached pool serves postTask
 * and the wipe, and the scheduled pool serves postDelayed. Every pool is created under
 * double-checked locking on the class object, which is the same lock the wipe task holds, so
 * creating a pool for the first time waits while a wipe is running. Callers may ask for a task to
 * run inline, and that happens only when they are already off the main thread.
 */
package com.ss.android.downloadlib;

import android.content.SharedPreferences;
import android.util.SparseArray;

import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.IDownloadCache;
import com.ss.android.socialbase.downloader.impls.DefaultDownloadCache;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.thread.DefaultThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Only one instance exists, reached through getInstance. The three pool fields start null and are
 * filled at most once each by their getters.
 */
public class AppDownloadManagerHolder {

    /**
     * Volatile so that a thread reading a non-null value outside the lock sees a fully built
     * executor. Double-checked locking depends on this.
     */
    private volatile ExecutorService cachedPool;
    /**
     * Starts null and is created on the first call to getScheduledPool. postDelayed uses it for
     * every delayed task.
     */
    private volatile ScheduledExecutorService scheduledPool;

    /**
     * Configured like cachedPool but kept as a separate pool, so work sent through postTask does
     * not share threads with work sent through execute.
     */
    private volatile ExecutorService secondaryCachedPool;

    /**
     * Private so the instance held by SingletonHolder is the only one.
     */
    private AppDownloadManagerHolder() {
    }

    /**
     * The holder class is initialised on the first call to this method, and the JVM makes that
     * initialisation run once even under concurrent first calls.
     */
    public static AppDownloadManagerHolder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns the pool that execute uses and creates it on the first call. Every later call
     * returns the same executor without taking the lock.
     */
    public ExecutorService getCachedPool() {
        // This first check is lock-free and covers the common case where the pool already exists.
        if (cachedPool == null) {
            // The lock is the class object, shared with the other two getters and with the
            // clearAllCaches task. While any of them holds it, the others block here.
            synchronized (AppDownloadManagerHolder.class) {
                // Checked a second time under the lock, because another thread may have created
                // the pool between the first check and getting the lock.
                if (cachedPool == null) {
                    // Builds the suffix for the thread-factory name one character at a time. Each
                    // entry after the first is derived by XOR from an entry set earlier, so the
                    // assignments must stay in this order.
                    char[] cs = new char[13];
                    cs[2] = (char) (0x17e6 ^ 0x17a9);
                    cs[12] = (char) (cs[2] ^ 0x23);
                    cs[11] = (char) (cs[2] ^ 0x20);
                    cs[1] = (char) (cs[11] ^ 0x26);
                    cs[5] = (char) (cs[12] ^ 0x1e);
                    cs[9] = (char) (cs[1] ^ 0x19);
                    cs[10] = (char) (cs[1] ^ 0x26);
                    cs[7] = (char) (cs[2] ^ 0x2e);
                    cs[8] = (char) (cs[1] ^ 0x2d);
                    cs[4] = (char) (cs[9] ^ 0x38);
                    cs[3] = (char) (cs[5] ^ 0x26);
                    cs[6] = (char) (cs[4] ^ 0xd);
                    cs[0] = (char) (cs[4] ^ 0x45);
                    // Core size 0 and an unbounded maximum, with a SynchronousQueue that holds
                    // nothing. Each task therefore goes straight to an idle thread, or a new
                    // thread is started for it. Example: three tasks submitted while no thread is
                    // idle start three threads, and each thread ends after 30 idle seconds.
                    cachedPool = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                            30L, TimeUnit.SECONDS,
                            new SynchronousQueue<Runnable>(),
                            new DefaultThreadFactory(DownloadInfoProvider.class.getName() + new String(cs).intern()));

                }
            }

        }
        // The field is returned directly. Once set it is never reset, so every caller gets the
        // same executor.
        return cachedPool;
    }

    /**
     * Queues the wipe on the secondary pool and returns at once, so the caller never waits for the
     * clearing to finish.
     */
    public void clearAllCaches() {
        // postTask with its default flag never runs inline, so the wipe always happens on a
        // secondary-pool thread.
        postTask(new Runnable() {
            @Override
            public void run() {
                // Holding the class lock for the whole wipe means any pool getter that still has
                // to create its pool waits until the wipe ends.
                synchronized (AppDownloadManagerHolder.class) {
                    // Any Throwable from any step is swallowed. A failure partway through skips
                    // the rest, for example the download-record loop if a preference step fails.
                    try {
                        // Receives thirteen preference-file names, one per slot 0 to 12, and each
                        // is built below from its own character array.
                        String[] names = new String[13];
                        // The same XOR-chain construction as the thread-name suffixes. Each
                        // array's first assignment is a constant, and later entries depend on
                        // earlier ones.
                        char[] cs = new char[20];
                        cs[4] = (char) (0xffffbba1 ^ 0xffffbbc5);
                        cs[8] = (char) (cs[4] ^ 0x13);
                        cs[18] = (char) (cs[8] ^ 0x19);
                        cs[9] = (char) (cs[18] ^ 0);
                        cs[16] = (char) (cs[8] ^ 1);
                        cs[0] = (char) (cs[16] ^ 5);
                        cs[17] = (char) (cs[0] ^ 0x16);
                        cs[7] = (char) (cs[8] ^ 0x18);
                        cs[19] = (char) (cs[18] ^ 0x1a);
                        cs[13] = (char) (cs[0] ^ 0x17);
                        cs[15] = (char) (cs[17] ^ 0);
                        cs[2] = (char) (cs[17] ^ 0x3a);
                        cs[6] = (char) (cs[18] ^ 0xa);
                        cs[1] = (char) (cs[17] ^ 0x15);
                        cs[11] = (char) (cs[4] ^ 0xb);
                        cs[5] = (char) (cs[1] ^ 0x2f);
                        cs[12] = (char) (cs[0] ^ 0x12);
                        cs[10] = (char) (cs[12] ^ 0xd);
                        cs[14] = (char) (cs[18] ^ 0x31);
                        cs[3] = (char) (cs[13] ^ 5);
                        // The interned string fills the first slot, and the blocks that follow
                        // fill the remaining slots in order.
                        names[0] = new String(cs).intern();
                        char[] cs1 = new char[24];
                        cs1[10] = (char) (0xffffaa1d ^ 0xffffaa79);
                        cs1[16] = (char) (cs1[10] ^ 0x17);
                        cs1[17] = (char) (cs1[16] ^ 0x1b);
                        cs1[12] = (char) (cs1[16] ^ 0x15);
                        cs1[15] = (char) (cs1[10] ^ 0xd);
                        cs1[0] = (char) (cs1[10] ^ 0x17);
                        cs1[8] = (char) (cs1[16] ^ 0x1c);
                        cs1[13] = (char) (cs1[8] ^ 6);
                        cs1[22] = (char) (cs1[8] ^ 7);
                        cs1[2] = (char) (cs1[12] ^ 0x39);
                        cs1[9] = (char) (cs1[2] ^ 0x3e);
                        cs1[3] = (char) (cs1[16] ^ 0x17);
                        cs1[21] = (char) (cs1[17] ^ 0xb);
                        cs1[20] = (char) (cs1[13] ^ 8);
                        cs1[4] = (char) (cs1[16] ^ 0x1c);
                        cs1[6] = (char) (cs1[21] ^ 0xd);
                        cs1[5] = (char) (cs1[2] ^ 0x28);
                        cs1[11] = (char) (cs1[9] ^ 0x3e);
                        cs1[19] = (char) (cs1[6] ^ 0xd);
                        cs1[14] = (char) (cs1[8] ^ 1);
                        cs1[1] = (char) (cs1[16] ^ 3);
                        cs1[18] = (char) (cs1[14] ^ 0x31);
                        cs1[7] = (char) (cs1[15] ^ 5);
                        cs1[23] = (char) (cs1[6] ^ 0xb);
                        names[1] = new String(cs1).intern();
                        char[] cs2 = new char[23];
                        cs2[2] = (char) (0xffffb9d2 ^ 0xffffb98d);
                        cs2[18] = (char) (cs2[2] ^ 0);
                        cs2[7] = (char) (cs2[2] ^ 0x26);
                        cs2[21] = (char) (cs2[7] ^ 0x1f);
                        cs2[14] = (char) (cs2[7] ^ 0xd);
                        cs2[13] = (char) (cs2[2] ^ 0x3e);
                        cs2[12] = (char) (cs2[18] ^ 0x2d);
                        cs2[1] = (char) (cs2[7] ^ 9);
                        cs2[3] = (char) (cs2[18] ^ 0x3b);
                        cs2[22] = (char) (cs2[2] ^ 0x30);
                        cs2[19] = (char) (cs2[2] ^ 0x36);
                        cs2[16] = (char) (cs2[18] ^ 0x30);
                        cs2[6] = (char) (cs2[16] ^ 0xe);
                        cs2[0] = (char) (cs2[2] ^ 0x2c);
                        cs2[9] = (char) (cs2[12] ^ 0x1d);
                        cs2[8] = (char) (cs2[14] ^ 0x2b);
                        cs2[4] = (char) (cs2[16] ^ 0xa);
                        cs2[5] = (char) (cs2[21] ^ 0xa);
                        cs2[17] = (char) (cs2[14] ^ 0x1a);
                        cs2[20] = (char) (cs2[2] ^ 0x31);
                        cs2[11] = (char) (cs2[19] ^ 0xc);
                        cs2[15] = (char) (cs2[3] ^ 0xd);
                        cs2[10] = (char) (cs2[0] ^ 3);
                        names[2] = new String(cs2).intern();
                        char[] cs3 = new char[19];
                        cs3[0] = (char) (0x5e48 ^ 0x5e3b);
                        cs3[16] = (char) (cs3[0] ^ 0x1e);
                        cs3[14] = (char) (cs3[16] ^ 0x1f);
                        cs3[15] = (char) (cs3[16] ^ 0x32);
                        cs3[17] = (char) (cs3[0] ^ 0x17);
                        cs3[6] = (char) (cs3[0] ^ 0x1c);
                        cs3[2] = (char) (cs3[0] ^ 0x2c);
                        cs3[9] = (char) (cs3[15] ^ 0x33);
                        cs3[13] = (char) (cs3[6] ^ 0xa);
                        cs3[12] = (char) (cs3[2] ^ 0x3b);
                        cs3[18] = (char) (cs3[9] ^ 0x59);
                        cs3[5] = (char) (cs3[16] ^ 9);
                        cs3[1] = (char) (cs3[9] ^ 0x1c);
                        cs3[4] = (char) (cs3[6] ^ 0x1b);
                        cs3[11] = (char) (cs3[2] ^ 0x3e);
                        cs3[3] = (char) (cs3[15] ^ 0x2b);
                        cs3[10] = (char) (cs3[4] ^ 0x1b);
                        cs3[8] = (char) (cs3[10] ^ 1);
                        cs3[7] = (char) (cs3[3] ^ 3);
                        names[3] = new String(cs3).intern();
                        char[] cs4 = new char[21];
                        cs4[13] = (char) (0xffffb8ec ^ 0xffffb880);
                        cs4[11] = (char) (cs4[13] ^ 0x18);
                        cs4[20] = (char) (cs4[13] ^ 0x1c);
                        cs4[7] = (char) (cs4[11] ^ 0x2b);
                        cs4[0] = (char) (cs4[20] ^ 3);
                        cs4[16] = (char) (cs4[11] ^ 0x10);
                        cs4[14] = (char) (cs4[0] ^ 0x1f);
                        cs4[1] = (char) (cs4[7] ^ 0x2f);
                        cs4[8] = (char) (cs4[14] ^ 5);
                        cs4[3] = (char) (cs4[14] ^ 2);
                        cs4[4] = (char) (cs4[1] ^ 0x11);
                        cs4[5] = (char) (cs4[7] ^ 0x32);
                        cs4[15] = (char) (cs4[7] ^ 0x3a);
                        cs4[6] = (char) (cs4[16] ^ 1);
                        cs4[2] = (char) (cs4[14] ^ 0x33);
                        cs4[17] = (char) (cs4[13] ^ 0x33);
                        cs4[18] = (char) (cs4[3] ^ 0xf);
                        cs4[9] = (char) (cs4[7] ^ 0x31);
                        cs4[12] = (char) (cs4[3] ^ 0xf);
                        cs4[19] = (char) (cs4[15] ^ 0x15);
                        cs4[10] = (char) (cs4[17] ^ 0x2c);
                        names[4] = new String(cs4).intern();
                        char[] cs5 = new char[11];
                        cs5[10] = (char) (0x1d86 ^ 0x1de1);
                        cs5[4] = (char) (cs5[10] ^ 0x38);
                        cs5[9] = (char) (cs5[10] ^ 0xe);
                        cs5[7] = (char) (cs5[4] ^ 0x31);
                        cs5[8] = (char) (cs5[9] ^ 0xf);
                        cs5[1] = (char) (cs5[10] ^ 0xe);
                        cs5[0] = (char) (cs5[10] ^ 0xa);
                        cs5[5] = (char) (cs5[1] ^ 0xa);
                        cs5[6] = (char) (cs5[7] ^ 1);
                        cs5[2] = (char) (cs5[4] ^ 0x2c);
                        cs5[3] = (char) (cs5[0] ^ 0xe);
                        names[5] = new String(cs5).intern();
                        char[] cs6 = new char[25];
                        cs6[23] = (char) (0x4883 ^ 0x48ec);
                        cs6[22] = (char) (cs6[23] ^ 3);
                        cs6[8] = (char) (cs6[23] ^ 0x1c);
                        cs6[13] = (char) (cs6[22] ^ 0x33);
                        cs6[11] = (char) (cs6[23] ^ 3);
                        cs6[4] = (char) (cs6[23] ^ 0xb);
                        cs6[1] = (char) (cs6[8] ^ 3);
                        cs6[18] = (char) (cs6[1] ^ 0x2f);
                        cs6[12] = (char) (cs6[18] ^ 0x33);
                        cs6[17] = (char) (cs6[4] ^ 0xf);
                        cs6[10] = (char) (cs6[18] ^ 0x3e);
                        cs6[19] = (char) (cs6[17] ^ 0xf);
                        cs6[9] = (char) (cs6[12] ^ 0x18);
                        cs6[2] = (char) (cs6[23] ^ 0x30);
                        cs6[3] = (char) (cs6[18] ^ 0x3e);
                        cs6[24] = (char) (cs6[11] ^ 0xb);
                        cs6[15] = (char) (cs6[23] ^ 0xe);
                        cs6[6] = (char) (cs6[8] ^ 0x1a);
                        cs6[14] = (char) (cs6[6] ^ 0xb);
                        cs6[20] = (char) (cs6[22] ^ 5);
                        cs6[21] = (char) (cs6[6] ^ 8);
                        cs6[16] = (char) (cs6[24] ^ 4);
                        cs6[0] = (char) (cs6[1] ^ 3);
                        cs6[7] = (char) (cs6[23] ^ 1);
                        cs6[5] = (char) (cs6[12] ^ 0x33);
                        names[6] = new String(cs6).intern();
                        char[] cs7 = new char[21];
                        cs7[13] = (char) (0xfffff383 ^ 0xfffff3e6);
                        cs7[9] = (char) (cs7[13] ^ 9);
                        cs7[6] = (char) (cs7[13] ^ 0xa);
                        cs7[1] = (char) (cs7[6] ^ 0x1f);
                        cs7[0] = (char) (cs7[13] ^ 0x16);
                        cs7[19] = (char) (cs7[6] ^ 0xe);
                        cs7[15] = (char) (cs7[9] ^ 0x33);
                        cs7[5] = (char) (cs7[0] ^ 0x17);
                        cs7[14] = (char) (cs7[15] ^ 0x2d);
                        cs7[18] = (char) (cs7[1] ^ 0x15);
                        cs7[20] = (char) (cs7[13] ^ 0xb);
                        cs7[16] = (char) (cs7[9] ^ 0xf);
                        cs7[4] = (char) (cs7[14] ^ 6);
                        cs7[7] = (char) (cs7[18] ^ 0x12);
                        cs7[10] = (char) (cs7[19] ^ 0xe);
                        cs7[12] = (char) (cs7[13] ^ 1);
                        cs7[2] = (char) (cs7[20] ^ 0x31);
                        cs7[3] = (char) (cs7[4] ^ 0);
                        cs7[17] = (char) (cs7[9] ^ 0);
                        cs7[8] = (char) (cs7[18] ^ 0xb);
                        cs7[11] = (char) (cs7[19] ^ 0);
                        names[7] = new String(cs7).intern();
                        char[] cs8 = new char[17];
                        cs8[16] = (char) (0x7fae ^ 0x7fca);
                        cs8[0] = (char) (cs8[16] ^ 0x17);
                        cs8[9] = (char) (cs8[0] ^ 0x17);
                        cs8[11] = (char) (cs8[16] ^ 0x13);
                        cs8[8] = (char) (cs8[16] ^ 0x3b);
                        cs8[7] = (char) (cs8[8] ^ 0x2d);
                        cs8[15] = (char) (cs8[16] ^ 5);
                        cs8[3] = (char) (cs8[8] ^ 0x30);
                        cs8[2] = (char) (cs8[8] ^ 0);
                        cs8[6] = (char) (cs8[11] ^ 0x12);
                        cs8[14] = (char) (cs8[7] ^ 0x1d);
                        cs8[1] = (char) (cs8[6] ^ 0x15);
                        cs8[10] = (char) (cs8[11] ^ 0x18);
                        cs8[12] = (char) (cs8[3] ^ 1);
                        cs8[4] = (char) (cs8[1] ^ 2);
                        cs8[5] = (char) (cs8[12] ^ 0xa);
                        cs8[13] = (char) (cs8[11] ^ 0x1b);
                        names[8] = new String(cs8).intern();
                        char[] cs9 = new char[8];
                        cs9[0] = (char) (0x7b19 ^ 0x7b6a);
                        cs9[6] = (char) (cs9[0] ^ 0x2c);
                        cs9[4] = (char) (cs9[6] ^ 0);
                        cs9[1] = (char) (cs9[4] ^ 0x2f);
                        cs9[3] = (char) (cs9[6] ^ 0x3e);
                        cs9[7] = (char) (cs9[3] ^ 2);
                        cs9[5] = (char) (cs9[7] ^ 1);
                        cs9[2] = (char) (cs9[0] ^ 0x2c);
                        names[9] = new String(cs9).intern();
                        char[] cs10 = new char[12];
                        cs10[0] = (char) (0x7726 ^ 0x7755);
                        cs10[8] = (char) (cs10[0] ^ 0x1d);
                        cs10[4] = (char) (cs10[8] ^ 6);
                        cs10[9] = (char) (cs10[0] ^ 0x15);
                        cs10[10] = (char) (cs10[8] ^ 7);
                        cs10[2] = (char) (cs10[10] ^ 0x36);
                        cs10[6] = (char) (cs10[0] ^ 0x10);
                        cs10[7] = (char) (cs10[10] ^ 6);
                        cs10[1] = (char) (cs10[0] ^ 3);
                        cs10[11] = (char) (cs10[4] ^ 0xf);
                        cs10[3] = (char) (cs10[10] ^ 8);
                        cs10[5] = (char) (cs10[8] ^ 0x31);
                        names[10] = new String(cs10).intern();
                        char[] cs11 = new char[16];
                        cs11[9] = (char) (0xffffb3c8 ^ 0xffffb3a9);
                        cs11[5] = (char) (cs11[9] ^ 0x16);
                        cs11[11] = (char) (cs11[5] ^ 0x28);
                        cs11[15] = (char) (cs11[9] ^ 0xe);
                        cs11[1] = (char) (cs11[11] ^ 0x2f);
                        cs11[7] = (char) (cs11[9] ^ 0xd);
                        cs11[0] = (char) (cs11[1] ^ 3);
                        cs11[10] = (char) (cs11[9] ^ 5);
                        cs11[12] = (char) (cs11[7] ^ 5);
                        cs11[8] = (char) (cs11[12] ^ 6);
                        cs11[13] = (char) (cs11[15] ^ 1);
                        cs11[14] = (char) (cs11[15] ^ 9);
                        cs11[4] = (char) (cs11[5] ^ 0x18);
                        cs11[3] = (char) (cs11[13] ^ 0xa);
                        cs11[2] = (char) (cs11[13] ^ 0x31);
                        cs11[6] = (char) (cs11[1] ^ 0x1e);
                        names[11] = new String(cs11).intern();
                        char[] cs12 = new char[16];
                        cs12[0] = (char) (0x5b94 ^ 0x5be7);
                        cs12[2] = (char) (cs12[0] ^ 0x2c);
                        cs12[11] = (char) (cs12[2] ^ 0x30);
                        cs12[12] = (char) (cs12[0] ^ 0x12);
                        cs12[8] = (char) (cs12[11] ^ 0x18);
                        cs12[13] = (char) (cs12[0] ^ 0x17);
                        cs12[9] = (char) (cs12[12] ^ 0xf);
                        cs12[10] = (char) (cs12[0] ^ 0x1f);
                        cs12[6] = (char) (cs12[10] ^ 8);
                        cs12[5] = (char) (cs12[13] ^ 0x14);
                        cs12[4] = (char) (cs12[8] ^ 7);
                        cs12[3] = (char) (cs12[8] ^ 0x16);
                        cs12[7] = (char) (cs12[12] ^ 0xe);
                        cs12[1] = (char) (cs12[4] ^ 0);
                        cs12[14] = (char) (cs12[9] ^ 0xb);
                        cs12[15] = (char) (cs12[3] ^ 0x13);
                        // The last slot is filled here, so no element of names is null when the
                        // loop below reads them.
                        names[12] = new String(cs12).intern();
                        // Empty every preference file named above
                        for (String name : names) {
                            // Mode 0 is Context.MODE_PRIVATE, which opens, or creates if absent,
                            // the app-private preference file with this name.
                            SharedPreferences sp = DownloadGlobalConfig.getContext().getSharedPreferences(name, 0);
                            if (sp != null) {
                                // clear removes every key, and apply commits the change in memory
                                // at once while writing to disk asynchronously, so this loop does
                                // not block on storage.
                                sp.edit().clear().apply();
                            }
                        }

                        // Download records can be enumerated only when the download component's
                        // cache is the default implementation.
                        IDownloadCache cache = DownloadComponentManager.getDownloadCache();
                        // With any other cache type the task ends here. The preference files above
                        // have already been cleared.
                        if (!(cache instanceof DefaultDownloadCache)) {
                            return;
                        }
                        // Reads the download records from the cache's map, which maps a download
                        // id to its DownloadInfo.
                        SparseArray<DownloadInfo> sparseArray = ((DefaultDownloadCache) cache).getDownloadCache().getDownloadInfoMap();
                        // Walks from the last index to the first, so if clearing an entry removes
                        // it from this map, the indices still to be visited stay valid.
                        for (int i = sparseArray.size() - 1; i >= 0; i--) {
                            int key = sparseArray.keyAt(i);
                            // keyAt followed by get by that key returns the record stored at index
                            // i. The null check skips slots that hold no record.
                            DownloadInfo downloadInfo = sparseArray.get(key);
                            if (downloadInfo != null) {
                                // Clears each download through the Downloader tied to the global
                                // context, using the record's own id, not the map key.
                                Downloader.getInstance(DownloadGlobalConfig.getContext()).clearDownloadData(downloadInfo.getId());
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        });
    }

    /**
     * Returns the pool behind postDelayed and creates it on first use, with the same
     * double-checked locking on the class object as the other getters.
     */
    public ScheduledExecutorService getScheduledPool() {
        if (scheduledPool == null) {
            synchronized (AppDownloadManagerHolder.class) {
                if (scheduledPool == null) {
                    // Builds this pool's thread-name suffix by the same ordered XOR chain, giving
                    // a suffix separate from the other two pools.
                    char[] cs = new char[20];
                    cs[2] = (char) (0xffffe0c2 ^ 0xffffe0a1);
                    cs[12] = (char) (cs[2] ^ 0x11);
                    cs[15] = (char) (cs[12] ^ 0x16);
                    cs[14] = (char) (cs[15] ^ 5);
                    cs[16] = (char) (cs[2] ^ 0x33);
                    cs[19] = (char) (cs[14] ^ 0xd);
                    cs[1] = (char) (cs[12] ^ 0x21);
                    cs[18] = (char) (cs[16] ^ 0x3f);
                    cs[13] = (char) (cs[1] ^ 0x36);
                    cs[6] = (char) (cs[12] ^ 7);
                    cs[4] = (char) (cs[13] ^ 0);
                    cs[0] = (char) (cs[14] ^ 0x4c);
                    cs[11] = (char) (cs[1] ^ 0x3b);
                    cs[8] = (char) (cs[4] ^ 0);
                    cs[10] = (char) (cs[13] ^ 0x31);
                    cs[7] = (char) (cs[0] ^ 0x41);
                    cs[9] = (char) (cs[0] ^ 0x49);
                    cs[17] = (char) (cs[11] ^ 7);
                    cs[5] = (char) (cs[2] ^ 7);
                    cs[3] = (char) (cs[7] ^ 4);
                    // A scheduled executor created with core size 0. Its name is the
                    // DownloadInfoProvider class name followed by the suffix above.
                    scheduledPool = new ScheduledThreadPoolExecutor(0, new DefaultThreadFactory(
                            DownloadInfoProvider.class.getName() + new String(cs).intern()));
                }
            }

        }
        return scheduledPool;
    }

    /**
     * Returns the pool behind postTask and clearAllCaches, created lazily like getCachedPool,
     * under the same lock and with its own name suffix.
     */
    public ExecutorService getSecondaryCachedPool() {
        if (secondaryCachedPool == null) {
            synchronized (AppDownloadManagerHolder.class) {
                if (secondaryCachedPool == null) {
                    // Fourteen characters, built in the same dependent order, as the name suffix
                    // for this pool's threads.
                    char[] cs = new char[14];
                    cs[12] = (char) (0xd73 ^ 0xd1c);
                    cs[3] = (char) (cs[12] ^ 0x3a);
                    cs[9] = (char) (cs[3] ^ 0x31);
                    cs[10] = (char) (cs[9] ^ 0x34);
                    cs[4] = (char) (cs[3] ^ 1);
                    cs[11] = (char) (cs[12] ^ 0);
                    cs[5] = (char) (cs[11] ^ 7);
                    cs[7] = (char) (cs[5] ^ 0xd);
                    cs[1] = (char) (cs[3] ^ 0x16);
                    cs[0] = (char) (cs[12] ^ 0x42);
                    cs[8] = (char) (cs[4] ^ 0x35);
                    cs[2] = (char) (cs[4] ^ 4);
                    cs[6] = (char) (cs[4] ^ 0x26);
                    cs[13] = (char) (cs[6] ^ 0x1e);
                    // Same settings as the cached pool: no core threads, no queueing, a new thread
                    // per task when none is idle, and a 30-second idle timeout.
                    secondaryCachedPool = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                            30L, TimeUnit.SECONDS,
                            new SynchronousQueue<Runnable>(),
                            new DefaultThreadFactory(DownloadInfoProvider.class.getName() + new String(cs).intern()));

                }
            }

        }
        return secondaryCachedPool;
    }


    /**
     * Never runs the task inline. It always hands the task to the cached pool.
     */
    public void execute(Runnable runnable) {
        execute(runnable, false);
    }

    // Runs inline when asked to and already off the main thread, else on the cached pool
    public void execute(Runnable runnable, boolean isMainAvailable) {
        // A null task is dropped silently, so no pool is created or touched for it.
        if (runnable == null) {
            return;
        }
        // Inline only when both conditions hold. For example, a call with true from a worker
        // thread runs the task now on that thread, and any exception reaches the caller, while the
        // same call from the main thread goes to the pool.
        if (isMainAvailable && !PackageUtils.isMainThread()) {
            runnable.run();
            return;
        }

        // On the pool the task runs on a pool thread, and any exception stays on that thread
        // instead of reaching the caller.
        getCachedPool().execute(runnable);
    }


    /**
     * Uses false, so the task always goes to the secondary pool and never runs inline.
     */
    public void postTask(Runnable runnable) {
        postTask(runnable, false);
    }


    /**
     * Nested so the instance is created only when getInstance first touches this class, not when
     * the outer class loads.
     */
    private static class SingletonHolder {

        /**
         * Created during class initialisation, which the JVM runs once, so every getInstance call
         * returns this same object.
         */
        private static AppDownloadManagerHolder INSTANCE = new AppDownloadManagerHolder();
    }

    /**
     * The delay is in milliseconds. Example: 500 schedules the task about half a second after this
     * call.
     */
    public void postDelayed(Runnable runnable, long delayMills) {
        try {
            // Creates the scheduled pool on its first use. schedule throws on a null task or a
            // rejected submission.
            getScheduledPool().schedule(runnable, delayMills, TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Runs inline when asked to and already off the main thread, else on the secondary pool
    public void postTask(Runnable runnable, boolean isMainAvailable) {
        // Null tasks are ignored here just as in execute, before any pool is looked up.
        if (runnable == null) {
            return;
        }
        // Uses the same inline rule as execute: the task runs on the caller's thread only when the
        // flag is set and the caller is not on the main thread.
        if (isMainAvailable && !PackageUtils.isMainThread()) {
            runnable.run();
            return;
        }
        // Otherwise the task goes to the secondary pool, which is created on first use and kept
        // apart from the pool used by execute.
        getSecondaryCachedPool().execute(runnable);
    }
}
