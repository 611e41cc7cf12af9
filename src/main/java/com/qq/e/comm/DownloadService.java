/*
 * Runs an Android service that hands its lifecycle callbacks to a delegate object, which it
 * creates lazily through the SDK manager's plugin factory once the SDK reports it is initialized.
 * enterAPPDownloadListPage starts this service with an explicit intent that carries the app id as
 * a string extra and sets an action. onStartCommand and onBind create the delegate only when the
 * incoming intent has a non-empty value under a string extra key. The other callbacks forward only
 * to a delegate that already exists and otherwise do nothing, so a start or bind must succeed
 * before those events reach it.
 */
package com.qq.e.comm;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;
import android.text.TextUtils;

import com.qq.e.comm.managers.SDKManager;
import com.qq.e.comm.pi.SVSD;
import com.qq.e.comm.util.GDTLogger;

public class DownloadService extends Service {
    private SVSD serviceDelegate;// 委托实现动作，需要在SDKManager初始化后才会实例化

    private boolean initDelegate() {// 初始化后返回true，没有初始化或者没有初始化成功返回false
        // Creation is tried only while the field is null, so once a delegate exists, later start
        // and bind calls reuse it and its onCreate is not called again.
        if (serviceDelegate == null) {
            try {
                if (SDKManager.getInstance().isInitialized()) {// SDK是否被初始化
                    // The factory receives this service as its argument. The delegate's onCreate
                    // is called here rather than from the service's own onCreate, which only calls
                    // super, because the SDK may not yet be initialized when Android creates the
                    // service.
                    serviceDelegate =
                            SDKManager.getInstance().getPluginManager().getPOFactory().getAPKDownloadServiceDelegate(this);
                    serviceDelegate.onCreate();
                }
            } catch (Throwable e) {
                // Any Throwable from the lookup or from onCreate is logged with a fixed message
                // and swallowed, so callers learn the outcome only from the boolean result.
                char[] cs = new char[14];
                cs[6] = (char) (0xfffff784 ^ 0xfffff7f2);
                cs[10] = (char) (cs[6] ^ 0x53a7);
                cs[11] = (char) (cs[10] ^ 0x26ce);
                cs[9] = (char) (cs[6] ^ 0x13);
                cs[7] = (char) (cs[11] ^ 0x7576);
                cs[2] = (char) (cs[6] ^ 0x5360);
                cs[5] = (char) (cs[2] ^ 0x5364);
                cs[1] = (char) (cs[5] ^ 0x59b9);
                cs[13] = (char) (cs[9] ^ 0x5e5d);
                cs[12] = (char) (cs[13] ^ 0x13a);
                cs[4] = (char) (cs[7] ^ 0xc);
                cs[8] = (char) (cs[7] ^ 0xa);
                cs[3] = (char) (cs[12] ^ 0x5f51);
                cs[0] = (char) (cs[7] ^ 0x5274);
                GDTLogger.e(new String(cs).intern(), e);
            }
        }
        // The result reads the field, so a delegate created by an earlier call yields true without
        // checking initialization again.
        return serviceDelegate != null;
    }

    // Builds the characters of the log prefix used in onBind before the extra value
    private char[] bindExtraLogChars(int i) {
        // Every character derives from the argument through cs[27] by chained XORs, so the text
        // depends entirely on the value the caller passes.
        char[] cs = new char[29];
        cs[27] = (char) (0xffffd80d ^ i);
        cs[7] = (char) (cs[27] ^ 0x20);
        cs[28] = (char) (cs[27] ^ 0x79);
        cs[12] = (char) (cs[28] ^ 0x54);
        cs[0] = (char) (cs[27] ^ 0);
        cs[6] = (char) (cs[12] ^ 8);
        cs[22] = (char) (cs[28] ^ 0x11);
        cs[13] = (char) (cs[22] ^ 0x4f);
        cs[25] = (char) (cs[12] ^ 0x19);
        cs[10] = (char) (cs[25] ^ 2);
        cs[14] = (char) (cs[25] ^ 0x15);
        cs[5] = (char) (cs[25] ^ 0x1f);
        cs[4] = (char) (cs[5] ^ 3);
        cs[11] = (char) (cs[27] ^ 0x32);
        cs[9] = (char) (cs[27] ^ 0x21);
        cs[24] = (char) (cs[13] ^ 0x13);
        cs[21] = (char) (cs[14] ^ 1);
        cs[16] = (char) (cs[22] ^ 0x43);
        cs[23] = (char) (cs[28] ^ 0x5c);
        cs[15] = (char) (cs[9] ^ 0x4b);
        cs[20] = (char) (cs[28] ^ 0x53);
        cs[26] = (char) (cs[7] ^ 0x2d);
        cs[8] = (char) (cs[15] ^ 0x7d);
        cs[2] = (char) (cs[15] ^ 0x59);
        cs[1] = (char) (cs[27] ^ 0x2b);
        cs[17] = (char) (cs[15] ^ 0x40);
        cs[19] = (char) (cs[25] ^ 0x19);
        cs[3] = (char) (cs[25] ^ 0x1e);
        cs[18] = (char) (cs[26] ^ 0xb);
        return cs;
    }

    // Builds the characters of the debug message logged when onBind is called
    private char[] bindLogChars(int i) {
        char[] cs = new char[22];
        // The whole array is seeded from cs[10], which comes from the argument, so each caller's
        // constant decides the resulting text.
        cs[10] = (char) (0x3467 ^ i);
        cs[2] = (char) (cs[10] ^ 5);
        cs[8] = (char) (cs[2] ^ 0x24);
        cs[15] = (char) (cs[2] ^ 0x59);
        cs[0] = (char) (cs[8] ^ 0x17);
        cs[12] = (char) (cs[10] ^ 0x1b);
        cs[7] = (char) (cs[8] ^ 0x37);
        cs[3] = (char) (cs[2] ^ 0x19);
        cs[17] = (char) (cs[0] ^ 0x2a);
        cs[21] = (char) (cs[10] ^ 0x16);
        cs[18] = (char) (cs[8] ^ 0x11);
        cs[4] = (char) (cs[18] ^ 0x2e);
        cs[9] = (char) (cs[15] ^ 0x4b);
        cs[13] = (char) (cs[7] ^ 7);
        cs[16] = (char) (cs[3] ^ 1);
        cs[14] = (char) (cs[9] ^ 0);
        cs[19] = (char) (cs[0] ^ 0x2d);
        cs[1] = (char) (cs[8] ^ 0x3c);
        cs[20] = (char) (cs[1] ^ 1);
        cs[11] = (char) (cs[3] ^ 0x18);
        cs[6] = (char) (cs[19] ^ 8);
        cs[5] = (char) (cs[18] ^ 0x2d);
        return cs;
    }

    // Builds the characters of the intent action used to start this service
    private static char[] actionChars(int i) {
        char[] cs = new char[34];
        // All 34 characters chain back to cs[19], which is derived from the argument passed by
        // enterAPPDownloadListPage.
        cs[19] = (char) (0x6976 ^ i);
        cs[21] = (char) (cs[19] ^ 0xa);
        cs[33] = (char) (cs[21] ^ 0x10);
        cs[12] = (char) (cs[33] ^ 0x39);
        cs[4] = (char) (cs[19] ^ 0x3f);
        cs[27] = (char) (cs[19] ^ 0xf);
        cs[6] = (char) (cs[33] ^ 0x7a);
        cs[11] = (char) (cs[21] ^ 0x29);
        cs[30] = (char) (cs[33] ^ 0x18);
        cs[10] = (char) (cs[33] ^ 0x3b);
        cs[20] = (char) (cs[10] ^ 0x30);
        cs[3] = (char) (cs[19] ^ 0x60);
        cs[1] = (char) (cs[27] ^ 0x2e);
        cs[29] = (char) (cs[6] ^ 0x71);
        cs[2] = (char) (cs[12] ^ 0);
        cs[16] = (char) (cs[11] ^ 0x39);
        cs[26] = (char) (cs[30] ^ 3);
        cs[22] = (char) (cs[12] ^ 0x22);
        cs[0] = (char) (cs[10] ^ 0xc);
        cs[24] = (char) (cs[10] ^ 0x21);
        cs[5] = (char) (cs[26] ^ 0x3e);
        cs[17] = (char) (cs[3] ^ 0x67);
        cs[31] = (char) (cs[24] ^ 7);
        cs[7] = (char) (cs[22] ^ 0x2a);
        cs[9] = (char) (cs[27] ^ 0x22);
        cs[25] = (char) (cs[19] ^ 2);
        cs[18] = (char) (cs[30] ^ 3);
        cs[28] = (char) (cs[10] ^ 0x2b);
        cs[8] = (char) (cs[12] ^ 0x43);
        cs[32] = (char) (cs[28] ^ 0x17);
        cs[23] = (char) (cs[8] ^ 0x79);
        cs[13] = (char) (cs[20] ^ 0x71);
        cs[14] = (char) (cs[8] ^ 0x6f);
        cs[15] = (char) (cs[21] ^ 7);
        return cs;
    }

    /**
     * <p>
     * 进入APP下载列表页面。
     * </p>
     *
     * @param ctx
     */
    public static void enterAPPDownloadListPage(Context ctx) {
        // A null context cannot start a service, so it is logged as an error and the method
        // returns without doing anything else.
        if (ctx == null) {
            char[] cs = new char[39];
            cs[6] = (char) (0x21b8 ^ 0x21e8);
            cs[38] = (char) (cs[6] ^ 0x7a2a);
            cs[22] = (char) (cs[38] ^ 0x7a1d);
            cs[26] = (char) (cs[6] ^ 0x7578);
            cs[0] = (char) (cs[38] ^ 0x7a1f);
            cs[35] = (char) (cs[26] ^ 0x7550);
            cs[2] = (char) (cs[26] ^ 0x755c);
            cs[3] = (char) (cs[35] ^ 0x1d);
            cs[36] = (char) (cs[38] ^ 0x7a0e);
            cs[29] = (char) (cs[6] ^ 0xffffff5c);
            cs[32] = (char) (cs[6] ^ 0x3e);
            cs[19] = (char) (cs[26] ^ 0x755c);
            cs[21] = (char) (cs[29] ^ 0xffffff6d);
            cs[24] = (char) (cs[22] ^ 0x47);
            cs[20] = (char) (cs[19] ^ 0x24);
            cs[30] = (char) (cs[19] ^ 0x17);
            cs[10] = (char) (cs[36] ^ 3);
            cs[28] = (char) (cs[2] ^ 0x5e4c);
            cs[18] = (char) (cs[30] ^ 0x10);
            cs[11] = (char) (cs[21] ^ 0xf);
            cs[33] = (char) (cs[20] ^ 0x24);
            cs[4] = (char) (cs[20] ^ 0x22);
            cs[27] = (char) (cs[24] ^ 0x5f22);
            cs[34] = (char) (cs[20] ^ 0x35);
            cs[9] = (char) (cs[11] ^ 1);
            cs[14] = (char) (cs[21] ^ 0);
            cs[31] = (char) (cs[0] ^ 0xa);
            cs[17] = (char) (cs[29] ^ 0xffffff65);
            cs[5] = (char) (cs[17] ^ 0x28);
            cs[1] = (char) (cs[35] ^ 0x16);
            cs[15] = (char) (cs[0] ^ 1);
            cs[13] = (char) (cs[20] ^ 0x3f);
            cs[25] = (char) (cs[31] ^ 0xffff8c6c);
            cs[16] = (char) (cs[36] ^ 0x38);
            cs[8] = (char) (cs[17] ^ 0x2d);
            cs[37] = (char) (cs[33] ^ 0x4e4e);
            cs[23] = (char) (cs[19] ^ 0x11);
            cs[12] = (char) (cs[32] ^ 2);
            cs[7] = (char) (cs[21] ^ 0x31);
            GDTLogger.e(new String(cs).intern());
            return;
        }
        // The intent names this class explicitly, so Android delivers it to this service whatever
        // action is set below.
        Intent intent = new Intent(ctx, DownloadService.class);
        // The app id comes from the SDKManager singleton and is stored under a key built character
        // by character just below.
        String s = SDKManager.getInstance().getAppId();
        char[] cs = new char[9];
        cs[0] = (char) (0x77eb ^ 0x77ac);
        cs[1] = (char) (cs[0] ^ 3);
        cs[2] = (char) (cs[0] ^ 0x13);
        cs[7] = (char) (cs[0] ^ 0xe);
        cs[6] = (char) (cs[1] ^ 0x14);
        cs[3] = (char) (cs[7] ^ 0x16);
        cs[4] = (char) (cs[2] ^ 0x15);
        cs[8] = (char) (cs[1] ^ 0);
        cs[5] = (char) (cs[4] ^ 0x11);
        intent.putExtra(new String(cs).intern(), s);
        char[] cs1 = actionChars((0x3f517dae ^ 0x5784154d) + 85);
        intent.setAction(new String(cs1).intern());
        // Starting the service leads to onStartCommand, which creates the delegate only if the
        // intent carries a non-empty string extra under its key.
        ctx.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The debug message is logged on every bind, before the code checks whether a delegate
        // exists.
        char[] cs = bindLogChars((0x353c0a5b ^ 0xc3839bc) + 46);
        GDTLogger.d(new String(cs).intern());
        // An existing delegate handles the bind at once, with no check of the intent's extras.
        if (serviceDelegate != null) {
            return serviceDelegate.onBind(intent);
        }
        char[] cs1 = new char[9];
        cs1[5] = (char) (0x7d37 ^ 0x7d67);
        cs1[8] = (char) (cs1[5] ^ 0x14);
        cs1[1] = (char) (cs1[5] ^ 0x14);
        cs1[6] = (char) (cs1[8] ^ 0x14);
        cs1[7] = (char) (cs1[8] ^ 0xd);
        cs1[0] = (char) (cs1[1] ^ 3);
        cs1[2] = (char) (cs1[0] ^ 0x13);
        cs1[3] = (char) (cs1[1] ^ 0x1b);
        cs1[4] = (char) (cs1[2] ^ 0x15);
        String extraValue = intent.getStringExtra(new String(cs1).intern());
        // The argument is a constant int expression computed where the method is called, and it
        // determines the logged prefix.
        char[] cs2 = bindExtraLogChars(1445787736 - -457957402 - 41);
        String s = new String(cs2).intern();
        // String concatenation prints a missing extra as the text null rather than failing.
        GDTLogger.d(s + extraValue);
        // Short-circuit order means initDelegate runs only when the extra is non-empty. Without
        // it, no SDK work happens and null is returned, which Android treats as the service
        // offering no binding.
        if (!TextUtils.isEmpty(extraValue) && initDelegate()) {
            return serviceDelegate.onBind(intent);
        } else {
            return null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Configuration changes before the delegate exists are dropped, not queued.
        if (serviceDelegate != null) {
            serviceDelegate.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate() {
        // Nothing is created here because the SDK may not be initialized yet. The delegate appears
        // only through initDelegate on a qualifying start or bind.
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // The delegate is told about destruction only if one was created. The field is not cleared
        // afterwards.
        if (serviceDelegate != null) {
            serviceDelegate.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        // Low-memory signals are forwarded only to an existing delegate.
        if (serviceDelegate != null) {
            serviceDelegate.onLowMemory();
        }
    }

    @Override
    public void onRebind(Intent intent) {
        // Only a delegate created by an earlier bind or start receives the rebind.
        if (serviceDelegate != null) {
            serviceDelegate.onRebind(intent);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android can pass a null intent when it restarts a service. This start id is stopped and
        // START_NOT_STICKY is returned, so the system does not recreate the service for it.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        char[] cs = new char[9];
        cs[8] = (char) (0x518f ^ 0x51cb);
        cs[2] = (char) (cs[8] ^ 0x10);
        cs[3] = (char) (cs[2] ^ 0xb);
        cs[1] = (char) (cs[2] ^ 0x10);
        cs[6] = (char) (cs[1] ^ 0x14);
        cs[7] = (char) (cs[1] ^ 0xd);
        cs[5] = (char) (cs[2] ^ 4);
        cs[0] = (char) (cs[1] ^ 3);
        cs[4] = (char) (cs[6] ^ 0x11);
        // This uses the same gate as onBind: a non-empty string extra and successful delegate
        // creation. The delegate's return value then decides how Android restarts the service.
        if (!TextUtils.isEmpty(intent.getStringExtra(new String(cs).intern())) && initDelegate()) {
            return serviceDelegate.onStartCommand(intent, flags, startId);
        }
        char[] cs1 = new char[27];
        cs1[3] = (char) (0x51bd ^ 0x51cb);
        cs1[22] = (char) (cs1[3] ^ 0x56);
        cs1[20] = (char) (cs1[3] ^ 0x18);
        cs1[7] = (char) (cs1[3] ^ 0x56);
        cs1[15] = (char) (cs1[7] ^ 0x63);
        cs1[13] = (char) (cs1[7] ^ 0x52);
        cs1[1] = (char) (cs1[3] ^ 0x13);
        cs1[8] = (char) (cs1[13] ^ 0x1d);
        cs1[6] = (char) (cs1[1] ^ 0);
        cs1[0] = (char) (cs1[13] ^ 0x21);
        cs1[21] = (char) (cs1[15] ^ 0x27);
        cs1[19] = (char) (cs1[20] ^ 0xf);
        cs1[11] = (char) (cs1[1] ^ 0x11);
        cs1[2] = (char) (cs1[22] ^ 0x52);
        cs1[4] = (char) (cs1[8] ^ 6);
        cs1[18] = (char) (cs1[11] ^ 0x19);
        cs1[10] = (char) (cs1[22] ^ 0x73);
        cs1[16] = (char) (cs1[1] ^ 0xa);
        cs1[26] = (char) (cs1[15] ^ 0x5e7b);
        cs1[24] = (char) (cs1[21] ^ 0x73d4);
        cs1[17] = (char) (cs1[8] ^ 2);
        cs1[25] = (char) (cs1[22] ^ 0x5f22);
        cs1[14] = (char) (cs1[26] ^ 0x5e4c);
        cs1[5] = (char) (cs1[6] ^ 6);
        cs1[23] = (char) (cs1[1] ^ 0x519f);
        cs1[9] = (char) (cs1[18] ^ 3);
        cs1[12] = (char) (cs1[9] ^ 0xf);
        // In every other case a warning is logged and START_NOT_STICKY is returned, without
        // calling stopSelf here.
        GDTLogger.w(new String(cs1).intern());
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        if (serviceDelegate != null) {
            // Task-removal events reach the delegate only if it already exists.
            serviceDelegate.onTaskRemoved(intent);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        if (serviceDelegate != null) {
            // The trim level is passed through unchanged, and only when a delegate exists.
            serviceDelegate.onTrimMemory(level);
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (serviceDelegate != null) {
            // Once a delegate exists, its answer decides whether onRebind is called later.
            return serviceDelegate.onUnbind(intent);
        }
        // Without a delegate, the Service default is used, which returns false, so Android will
        // not call onRebind for this intent.
        return super.onUnbind(intent);
    }
}
