package com.ss.android.downloadlib.report;

import android.text.TextUtils;

import androidx.annotation.NonNull;

// —— 安全执行器（统一异常拦截层）——
//
// 定义了 SafeTask<T> 接口，有返回值和无返回值的方法都可以包进 runSafely。
// 内部 try-catch 所有 Throwable 并上报：
//   ReportedException 直接抛出；
//   reportTips 为空时上报后再抛出，否则返回 null。
//
// runSafely(task) 不带提示文本，异常上报后会再抛出。

public class SafeCall {
    
    public static <T> T runSafely(SafeTask<T> task) {
        return runSafely(true, null, task);
    }

    /**
     * A ReportedException is rethrown untouched so it is not reported twice. With throwAgain true
     * on a debuggable build, error() throws first, and the reportTips check is never reached.
     */
    public static <T> T runSafely(boolean throwAgain, String reportTips, @NonNull SafeTask<T> task) {
        try {
            return task.call();
        } catch (Throwable e) {
            if (e instanceof ReportedException) {
                throw e;
            }
            ErrorReporter.getInstance().error(throwAgain, e, reportTips);
            if (TextUtils.isEmpty(reportTips)) {
                // 没有提示文本时，上报后再抛出去
                throw e;
            }
        }

        // Reached only after an exception was reported with non-empty reportTips.
        return null;
    }

    public static void runSafely(Runnable task) {
        runSafely(new SafeTask<Void>() {
            @Override
            public Void call() {
                task.run();
                return null;
            }
        });
    }

    // SafeTask<T> — 泛型安全任务接口
    // T 是返回值类型；有返回值用 SafeTask<String> 等，无返回值用 SafeTask<Void>
    public interface SafeTask<T> {
        T call();
    }

}
