// Stand-in for a missing part of the download library (com.ss.android.downloadlib): starts an AsyncTask on the shared pool.
package com.ss.android.downloadlib.jump;

import android.os.AsyncTask;

public class AsyncTaskRunner {
    @SafeVarargs
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
