/*
 * Wraps a plugin-supplied DFA delegate that loads and installs APK packages. The delegate is
 * created asynchronously, and load requests made before it exists are queued. The constructor
 * calls initialize only when the SDK manager is already initialized. initialize checks the
 * interface version, the context and the manifest, fetches a POFactory on SDKManager.EXECUTOR, and
 * posts to the main looper to create the delegate. Until that post finishes, loadGDTApk only
 * counts requests in pendingLoads; after delegateReady is set, the counted requests are replayed
 * and later calls go straight to the delegate.
 */
package com.qq.e.ads.dfa;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.ManifestChecker;
import com.qq.e.comm.managers.SDKManager;
import com.qq.e.comm.pi.DFA;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import java.util.concurrent.atomic.AtomicInteger;

public class GDTApkManager {
    /**
     * Saved only after every check in initialize passes; startInstall passes it on to the
     * delegate.
     */
    private Context context;
    /**
     * Stays null when the SDK was not initialized, when a check fails, or when the factory lookup
     * throws or returns null; loadGDTApk and startInstall test for null before using it.
     */
    private DFA delegate;
    /**
     * Set only after the version, context and manifest checks pass; while false, loadGDTApk
     * returns without counting or logging anything.
     */
    private boolean initialized = false;

    /**
     * Written from the main-thread callback and from the executor's failure path, some of those
     * writes outside any lock, so volatile makes them visible to the synchronized loadGDTApk. Once
     * true it is never reset.
     */
    private volatile boolean delegateReady = false;
    /**
     * Counts loadGDTApk calls made before delegateReady became true; drained once, inside the
     * main-thread callback.
     */
    private AtomicInteger pendingLoads = new AtomicInteger(0);

    /**
     * If the SDK manager is not yet initialized, nothing is set up and the instance stays inert:
     * loads return at once and installs do nothing. The listener reaches the delegate only through
     * initialize.
     */
    public GDTApkManager(Context context, IGDTApkListener listener) {
        if (SDKManager.getInstance().isInitialized()) {
            initialize(context, SDKManager.getInstance().getSdkInterfaceVersion(), listener);
        }
    }

    private void initialize(final Context context, String sdkInterfaceVersion, final IGDTApkListener listener) {
        // An empty or null interface version, or a null context, logs an error and returns before
        // initialized is set.
        if (TextUtils.isEmpty(sdkInterfaceVersion) || context == null) {
            // Builds the error text one character at a time through a chain of XOR steps, then
            // interns it before logging.
            final char[] cArr = new char[42];
            cArr[21] = (char) (0xffffa5aa ^ 0x358a);
            cArr[39] = (char) (cArr[21] ^ 0x10dd);
            cArr[31] = (char) (cArr[39] ^ 0xffff8089);
            cArr[32] = (char) (cArr[31] ^ 0x54f8);
            cArr[9] = (char) (cArr[39] ^ 0xffff80bc);
            cArr[1] = (char) (cArr[9] ^ 0x598a);
            cArr[37] = (char) (cArr[39] ^ 0xffff80b9);
            cArr[16] = (char) (cArr[9] ^ 0x26);
            cArr[29] = (char) (cArr[31] ^ 0x11);
            cArr[27] = (char) (cArr[32] ^ 0x54e2);
            cArr[15] = (char) (cArr[16] ^ 6);
            cArr[26] = (char) (cArr[1] ^ 0x59a4);
            cArr[34] = (char) (cArr[27] ^ 0x1e);
            cArr[24] = (char) (cArr[27] ^ 0xffffff62);
            cArr[25] = (char) (cArr[26] ^ 0x2c);
            cArr[22] = (char) (cArr[32] ^ 0xdbd);
            cArr[5] = (char) (cArr[32] ^ 0xffffab96);
            cArr[13] = (char) (cArr[25] ^ 0x22);
            cArr[8] = (char) (cArr[39] ^ 0xffff80a9);
            cArr[4] = (char) (cArr[13] ^ 0xffff8b8e);
            cArr[6] = (char) (cArr[1] ^ 0x598c);
            cArr[3] = (char) (cArr[21] ^ 0x539);
            cArr[0] = (char) (cArr[29] ^ 0x5278);
            cArr[12] = (char) (cArr[1] ^ 0x5986);
            cArr[38] = (char) (cArr[8] ^ 0x4e59);
            cArr[7] = (char) (cArr[1] ^ 0x598f);
            cArr[2] = (char) (cArr[31] ^ 0x5362);
            cArr[35] = (char) (cArr[32] ^ 0x54fc);
            cArr[30] = (char) (cArr[32] ^ 0x54f4);
            cArr[41] = (char) (cArr[7] ^ 0x7a3e);
            cArr[40] = (char) (cArr[15] ^ 0x4e5b);
            cArr[28] = (char) (cArr[24] ^ 0xffffff78);
            cArr[17] = (char) (cArr[35] ^ 0x15);
            cArr[36] = (char) (cArr[9] ^ 8);
            cArr[19] = (char) (cArr[17] ^ 0x45);
            cArr[11] = (char) (cArr[27] ^ 5);
            cArr[33] = (char) (cArr[0] ^ 0x527c);
            cArr[23] = (char) (cArr[4] ^ 0x6ca);
            cArr[20] = (char) (cArr[39] ^ 0xffffe779);
            cArr[18] = (char) (cArr[8] ^ 0x26);
            cArr[10] = (char) (cArr[21] ^ 0xffff9050);
            cArr[14] = (char) (cArr[32] ^ 0x54e2);
            final String str = new String(cArr).intern();
            GDTLogger.e(str);
            return;
        }
        // A failed manifest check also logs an error and leaves the object uninitialized.
        if (!ManifestChecker.checkManifest(context)) {
            final char[] cArr = new char[63];
            cArr[38] = (char) (0xffff967d ^ 0xfffffadc);
            cArr[8] = (char) (cArr[38] ^ 0x1a25);
            cArr[41] = (char) (cArr[8] ^ 0x76c5);
            cArr[36] = (char) (cArr[38] ^ 0x6ccf);
            cArr[34] = (char) (cArr[41] ^ 0x28);
            cArr[46] = (char) (cArr[41] ^ 0x28);
            cArr[15] = (char) (cArr[46] ^ 0);
            cArr[55] = (char) (cArr[8] ^ 0x76f0);
            cArr[33] = (char) (cArr[36] ^ 0x1d);
            cArr[23] = (char) (cArr[34] ^ 0);
            cArr[58] = (char) (cArr[33] ^ 0x1e);
            cArr[25] = (char) (cArr[41] ^ 0x24);
            cArr[18] = (char) (cArr[34] ^ 0x46);
            cArr[21] = (char) (cArr[15] ^ 0x1b);
            cArr[40] = (char) (cArr[21] ^ 0x575a);
            cArr[0] = (char) (cArr[21] ^ 0x526f);
            cArr[53] = (char) (cArr[41] ^ 0x24);
            cArr[20] = (char) (cArr[41] ^ 0x24);
            cArr[1] = (char) (cArr[41] ^ 0x598a);
            cArr[45] = (char) (cArr[58] ^ 2);
            cArr[10] = (char) (cArr[23] ^ 0x28);
            cArr[48] = (char) (cArr[36] ^ 0x23);
            cArr[43] = (char) (cArr[40] ^ 0x574c);
            cArr[51] = (char) (cArr[48] ^ 0x24);
            cArr[56] = (char) (cArr[0] ^ 0x5233);
            cArr[39] = (char) (cArr[38] ^ 0xba8);
            cArr[52] = (char) (cArr[21] ^ 0x14);
            cArr[5] = (char) (cArr[1] ^ 0xffffa6d1);
            cArr[4] = (char) (cArr[53] ^ 0xffff8b8a);
            cArr[2] = (char) (cArr[10] ^ 0x5357);
            cArr[22] = (char) (cArr[58] ^ 0x1b);
            cArr[57] = (char) (cArr[1] ^ 0x59b3);
            cArr[11] = (char) (cArr[48] ^ 0x2e);
            cArr[37] = (char) (cArr[21] ^ 0x52);
            cArr[27] = (char) (cArr[37] ^ 0x70);
            cArr[17] = (char) (cArr[0] ^ 0x5264);
            cArr[60] = (char) (cArr[15] ^ 0x4e44);
            cArr[54] = (char) (cArr[39] ^ 0x677a);
            cArr[61] = (char) (cArr[36] ^ 0x589e);
            cArr[35] = (char) (cArr[57] ^ 0x17);
            cArr[16] = (char) (cArr[58] ^ 0x19);
            cArr[47] = (char) (cArr[52] ^ 2);
            cArr[3] = (char) (cArr[55] ^ 0xffff956d);
            cArr[59] = (char) (cArr[52] ^ 0xa);
            cArr[13] = (char) (cArr[59] ^ 5);
            cArr[50] = (char) (cArr[11] ^ 0xd);
            cArr[29] = (char) (cArr[52] ^ 0x14);
            cArr[12] = (char) (cArr[22] ^ 2);
            cArr[9] = (char) (cArr[5] ^ 0xffffff3a);
            cArr[14] = (char) (cArr[13] ^ 0x1f);
            cArr[28] = (char) (cArr[53] ^ 0);
            cArr[42] = (char) (cArr[54] ^ 0x1d);
            cArr[6] = (char) (cArr[25] ^ 0x5fa0);
            cArr[62] = (char) (cArr[47] ^ 0x666a);
            cArr[30] = (char) (cArr[18] ^ 0x42);
            cArr[44] = (char) (cArr[10] ^ 0x33);
            cArr[49] = (char) (cArr[40] ^ 0x5749);
            cArr[31] = (char) (cArr[38] ^ 0x6cc8);
            cArr[26] = (char) (cArr[52] ^ 0x49);
            cArr[24] = (char) (cArr[40] ^ 0x574b);
            cArr[19] = (char) (cArr[29] ^ 0x21);
            cArr[7] = (char) (cArr[18] ^ 0xffff972f);
            cArr[32] = (char) (cArr[22] ^ 5);
            final String str = new String(cArr).intern();
            GDTLogger.e(str);
            return;
        }
        // Set before the background task starts, so loadGDTApk calls from here on are counted
        // rather than ignored.
        this.initialized = true;
        this.context = context;
        // The POFactory lookup runs on the SDK executor, off the caller's thread. Creating the
        // delegate and replaying queued loads are then posted to the main looper, so both happen
        // on the main thread.
        SDKManager.EXECUTOR.execute(new Runnable() {
            public void run() {
                try {
                    final POFactory poFactory = SDKManager.getInstance().getPluginManager().getPOFactory();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // A null factory skips delegate creation, but delegateReady is
                                // still set at the end, so later loads take the null-delegate
                                // branch of loadGDTApk and log an error.
                                if (poFactory != null) {
                                    GDTApkManager.this.delegate = SDKManager.getInstance().getPluginManager().getPOFactory().getGDTApkDelegate(listener);
                                    // Locking on the instance, which loadGDTApk also synchronizes
                                    // on, stops a concurrent load from incrementing pendingLoads
                                    // between the flag write and the drain.
                                    synchronized (GDTApkManager.this) {
                                        // Must come before the replay: each replayed loadGDTApk
                                        // then sees the ready state and calls the delegate instead
                                        // of incrementing the counter again, which would keep the
                                        // loop running forever.
                                        GDTApkManager.this.delegateReady = true;
                                        // Replay the loads requested before the delegate was ready
                                        while (GDTApkManager.this.pendingLoads.getAndDecrement() > 0) {
                                            // With two early calls, getAndDecrement returns 2 and
                                            // then 1, so two loads run; it then returns 0 and the
                                            // loop ends. Re-entering the synchronized loadGDTApk
                                            // works because Java monitors are reentrant and this
                                            // thread already holds the lock.
                                            GDTApkManager.this.loadGDTApk();
                                        }
                                    }
                                }
                            } catch (Throwable th) {
                                // A failure while creating the delegate or replaying loads is
                                // logged with the throwable; the flag is still set afterwards, so
                                // later calls stop queuing.
                                try {
                                    final char[] cArr = new char[14];
                                    cArr[9] = (char) (0x417a ^ 0x248c);
                                    cArr[7] = (char) (cArr[9] ^ 0x3c3d);
                                    cArr[5] = (char) (cArr[9] ^ 0xffff9aec);
                                    cArr[3] = (char) (cArr[9] ^ 0xfffff0ef);
                                    cArr[0] = (char) (cArr[5] ^ 0xffffad07);
                                    cArr[6] = (char) (cArr[7] ^ 0xbd6);
                                    cArr[11] = (char) (cArr[0] ^ 0x2702);
                                    cArr[13] = (char) (cArr[11] ^ 0x2b27);
                                    cArr[8] = (char) (cArr[6] ^ 0x10b);
                                    cArr[4] = (char) (cArr[13] ^ 0xffffd5d7);
                                    cArr[2] = (char) (cArr[0] ^ 0x10b);
                                    cArr[10] = (char) (cArr[7] ^ 0xa1a);
                                    cArr[12] = (char) (cArr[8] ^ 0xc14);
                                    cArr[1] = (char) (cArr[10] ^ 0xa1a);
                                    final String str = new String(cArr).intern();
                                    GDTLogger.e(str, th);
                                } catch (Throwable th2) {
                                    // If logging itself throws, the flag is set before rethrowing,
                                    // because the final assignment below would otherwise be
                                    // skipped.
                                    GDTApkManager.this.delegateReady = true;
                                    throw th2;
                                }
                            }
                            // Reached after success or after a logged failure; on success it
                            // repeats the value already set inside the lock.
                            GDTApkManager.this.delegateReady = true;
                        }
                    });
                } catch (Throwable th) {
                    // Covers failures while reaching the plugin manager or posting to the main
                    // thread. The callback was then never posted, so the error is logged and
                    // delegateReady is set here, leaving the delegate null.
                    final char[] cArr = new char[14];
                    cArr[11] = (char) (0xffffbfbc ^ 0xffffcaa3);
                    cArr[7] = (char) (cArr[11] ^ 0x2cd4);
                    cArr[1] = (char) (cArr[11] ^ 0x2cd4);
                    cArr[6] = (char) (cArr[1] ^ 0xbd6);
                    cArr[4] = (char) (cArr[6] ^ 0xffffd9f2);
                    cArr[5] = (char) (cArr[6] ^ 0xffffad07);
                    cArr[3] = (char) (cArr[1] ^ 0xffffccd2);
                    cArr[8] = (char) (cArr[7] ^ 0xadd);
                    cArr[0] = (char) (cArr[6] ^ 0);
                    cArr[12] = (char) (cArr[11] ^ 0x2a1d);
                    cArr[13] = (char) (cArr[6] ^ 0xc25);
                    cArr[9] = (char) (cArr[8] ^ 0x36e0);
                    cArr[2] = (char) (cArr[3] ^ 0xffffc60f);
                    cArr[10] = (char) (cArr[7] ^ 0xa1a);
                    final String str = new String(cArr).intern();
                    GDTLogger.e(str, th);
                    GDTApkManager.this.delegateReady = true;
                }
            }
        });
    }

    /**
     * Three outcomes under the instance lock. An uninitialized object ignores the call, and a call
     * made before the delegate is ready is counted for replay. After that, the call goes to the
     * delegate or, if none was created, an error is logged. Synchronizing here pairs with the
     * block in the main-thread callback, so no call can be counted after the drain has finished.
     */
    public final synchronized void loadGDTApk() {
        if (!this.initialized) {
            return;
        }
        if (!this.delegateReady) {
            this.pendingLoads.incrementAndGet();
        } else if (this.delegate != null) {
            this.delegate.loadGDTApk();
        } else {
            // Built and logged the same way as the other error messages; nothing retries, so this
            // load request is dropped.
            final char[] cArr = new char[24];
            cArr[13] = (char) (0x4d35 ^ 0xffffc010);
            cArr[15] = (char) (cArr[13] ^ 0xffffd6bb);
            cArr[12] = (char) (cArr[15] ^ 0x2af);
            cArr[19] = (char) (cArr[13] ^ 0xffffe646);
            cArr[9] = (char) (cArr[15] ^ 0x5bdf);
            cArr[3] = (char) (cArr[13] ^ 0xffff8d4a);
            cArr[23] = (char) (cArr[19] ^ 0x3875);
            cArr[1] = (char) (cArr[13] ^ 0xfffff80d);
            cArr[6] = (char) (cArr[1] ^ 0x756f);
            cArr[17] = (char) (cArr[3] ^ 0x6745);
            cArr[2] = (char) (cArr[9] ^ 0x2d);
            cArr[16] = (char) (cArr[6] ^ 0x4fcc);
            cArr[5] = (char) (cArr[17] ^ 0x674e);
            cArr[20] = (char) (cArr[6] ^ 0x5e7f);
            cArr[4] = (char) (cArr[15] ^ 0x5bff);
            cArr[7] = (char) (cArr[3] ^ 0x2b);
            cArr[18] = (char) (cArr[5] ^ 0xffff88cf);
            cArr[10] = (char) (cArr[18] ^ 0xffff88db);
            cArr[8] = (char) (cArr[1] ^ 0x757c);
            cArr[0] = (char) (cArr[6] ^ 0xffff8c44);
            cArr[11] = (char) (cArr[3] ^ 4);
            cArr[14] = (char) (cArr[8] ^ 0xffffff58);
            cArr[21] = (char) (cArr[4] ^ 0x527c);
            cArr[22] = (char) (cArr[15] ^ 0x255);
            final String str = new String(cArr).intern();
            GDTLogger.e(str);
        }
    }

    /**
     * Neither synchronized nor queued: a call made before the delegate exists is dropped without
     * any log. It uses the context stored by initialize.
     */
    public final void startInstall(GDTApk gDTApk) {
        if (this.delegate != null) {
            this.delegate.startInstall(this.context, gDTApk);
        }
    }
}
