/*
 * Gathers reportable problems behind one singleton: warn and the error overloads first check a
 * switch in the JSON config, then, when notify is true, throw a ReportedException in debuggable
 * builds, and otherwise build a JSON object holding the message and a stack trace. The overloads
 * without a notify flag delegate with notify=true, so by default every call may throw in a
 * debuggable build. error(Throwable, String) is also this class's DownloadLogger implementation.
 */
package com.ss.android.downloadlib.report;

import android.text.TextUtils;
import android.util.Log;

import com.ss.android.download.api.logger.DownloadLogger;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.socialbase.appdownloader.detect.EnvironmentChecker;

import org.json.JSONObject;

// —— 可上报错误收集 ——
//
// ErrorReporter 统一管理所有需要上报的错误，调用方只需调 error/warn。
//
// Debug 模式的行为（throwIfDebug）：
//   Debug 包会抛出 ReportedException（而不是吞掉异常）。
//
// 开关逻辑（isLogDisabled）：
//   DownloadGlobalConfig.getJsonConfig() 里的开关值不等于 1 时直接不记录。

public class ErrorReporter implements DownloadLogger {

    // debug 模式才真正抛出，线上只上报不崩溃
    private void throwIfDebug(Throwable ex) {
        // Throws only when the app is debuggable; in other builds it returns and the caller goes
        // on to build its report data.
        if (EnvironmentChecker.isDebuggable(DownloadGlobalConfig.getContext())) {
            throw new ReportedException(ex);
        }
    }

    // 检查是否关闭了错误上报（开关默认 1，不等于 1 则不上报）
    private boolean isLogDisabled() {
        char[] configKey = new char[14];
        configKey[12] = (char) (0xffffe491 ^ 0xffffe4fe);
        configKey[6] = (char) (configKey[12] ^ 0x30);
        configKey[9] = (char) (configKey[6] ^ 0x31);
        configKey[0] = (char) (configKey[9] ^ 0xb);
        configKey[4] = (char) (configKey[6] ^ 0x33);
        configKey[2] = (char) (configKey[0] ^ 4);
        configKey[1] = (char) (configKey[2] ^ 0xf);
        configKey[8] = (char) (configKey[0] ^ 0xa);
        configKey[11] = (char) (configKey[2] ^ 0x15);
        configKey[7] = (char) (configKey[12] ^ 2);
        configKey[5] = (char) (configKey[12] ^ 0xa);
        configKey[10] = (char) (configKey[5] ^ 0xc);
        configKey[3] = (char) (configKey[0] ^ 7);
        configKey[13] = (char) (configKey[1] ^ 0x1c);
        // The default of 1 keeps reporting on when the key is missing; a value of 0 or 2 returns
        // true, and every warn and error call then exits before throwing or building data.
        return DownloadGlobalConfig.getJsonConfig().optInt(new String(configKey).intern(), 1) != 1;
    }

    // 单例（静态内部类 Holder 懒加载，线程安全）
    public static ErrorReporter getInstance() {
        // Holder is loaded on the first call, so the instance is created lazily without explicit
        // locking.
        return Holder.INSTANCE;
    }

    public static String getStackTrace(Throwable t) {
        try {
            // Returns null instead of propagating if building the trace fails, so callers must
            // allow a null stack.
            return Log.getStackTraceString(t);
        } catch (Exception e) {
            return null;
        }
    }

    public void warn(String msg) {
        // Delegates with notify=true, so a plain warn throws in debuggable builds.
        warn(true, msg);
    }

    public void warn(boolean notify, String msg) {
        if (isLogDisabled()) {
            return;
        }
        if (notify) {
            throwIfDebug(new RuntimeException(msg));
        }
        JSONObject data = new JSONObject();
        char[] messageKey = new char[3];
        messageKey[2] = (char) (0xffffbabf ^ 0xffffbad8);
        messageKey[1] = (char) (messageKey[2] ^ 0x14);
        messageKey[0] = (char) (messageKey[2] ^ 0xa);
        PackageUtils.putJsonSafely(data, new String(messageKey).intern(), msg);
        // A fresh Throwable captures the current call stack, since warn has no exception of its
        // own to report.
        String stack = getStackTrace(new Throwable());
        char[] stackKey = new char[5];
        stackKey[1] = (char) (0x4c55 ^ 0x4c21);
        stackKey[4] = (char) (stackKey[1] ^ 0x1f);
        stackKey[2] = (char) (stackKey[1] ^ 0x15);
        stackKey[0] = (char) (stackKey[1] ^ 7);
        stackKey[3] = (char) (stackKey[0] ^ 0x10);
        PackageUtils.putJsonSafely(data, new String(stackKey).intern(), stack);

        DownloadGlobalConfig.getFileCheckConfig();
    }

    public void error(String msg) {
        error(true, msg);
    }

    @Override
    public void error(Throwable t, String msg) {
        error(true, t, msg);
    }

    /**
     * Same flow as warn(boolean, String), with its own key arrays for the message and the stack.
     */
    public void error(boolean notify, String msg) {
        if (isLogDisabled()) {
            return;
        }
        if (notify) {
            throwIfDebug(new RuntimeException(msg));
        }
        JSONObject data = new JSONObject();
        char[] messageKey = new char[3];
        messageKey[1] = (char) (0x2171 ^ 0x2102);
        messageKey[0] = (char) (messageKey[1] ^ 0x1e);
        messageKey[2] = (char) (messageKey[1] ^ 0x14);
        PackageUtils.putJsonSafely(data, new String(messageKey).intern(), msg);
        String stack = getStackTrace(new Throwable());
        char[] stackKey = new char[5];
        stackKey[3] = (char) (0x4f72 ^ 0x4f11);
        stackKey[0] = (char) (stackKey[3] ^ 0x10);
        stackKey[4] = (char) (stackKey[3] ^ 8);
        stackKey[1] = (char) (stackKey[3] ^ 0x17);
        stackKey[2] = (char) (stackKey[3] ^ 2);
        PackageUtils.putJsonSafely(data, new String(stackKey).intern(), stack);

        DownloadGlobalConfig.getFileCheckConfig();
    }


    public void error(boolean notify, Throwable e, String msg) {
        if (isLogDisabled()) {
            return;
        }
        // Substituting a new Throwable keeps null out of throwIfDebug and getStackTraceString, and
        // records the stack at the point error was called.
        if (e == null) {
            e = new Throwable();
        }
        if (notify) {
            throwIfDebug(e);
        }
        JSONObject data = new JSONObject();
        // An empty message falls back to the exception's own message, which may itself be null.
        if (TextUtils.isEmpty(msg)) {
            msg = e.getMessage();
        }
        char[] messageKey = new char[3];
        messageKey[1] = (char) (0xffffebea ^ 0xffffeb99);
        messageKey[2] = (char) (messageKey[1] ^ 0x14);
        messageKey[0] = (char) (messageKey[2] ^ 0xa);
        PackageUtils.putJsonSafely(data, new String(messageKey).intern(), msg);
        char[] stackKey = new char[5];
        stackKey[0] = (char) (0xffffb820 ^ 0xffffb853);
        stackKey[1] = (char) (stackKey[0] ^ 7);
        stackKey[2] = (char) (stackKey[0] ^ 0x12);
        stackKey[3] = (char) (stackKey[2] ^ 2);
        stackKey[4] = (char) (stackKey[1] ^ 0x1f);
        String stack = Log.getStackTraceString(e);
        PackageUtils.putJsonSafely(data, new String(stackKey).intern(), stack);

        DownloadGlobalConfig.getFileCheckConfig();
    }

    // 静态内部类 Holder，JVM 保证延迟初始化的线程安全
    private static class Holder {
        private static ErrorReporter INSTANCE = new ErrorReporter();
    }

}
