// Stand-in for a missing part of the download library (com.ss.android.downloadlib): runs steps one after another on a worker thread, each getting the previous result.
package com.ss.android.downloadlib.jump;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

public class TaskChain<I, O> {
    public interface TaskCallback<I, O> {
        O call(I input);
    }

    private final TaskChain<?, I> previous;
    private final TaskCallback<I, O> step;
    private final Object input;

    private TaskChain(TaskChain<?, I> previous, TaskCallback<I, O> step, Object input) {
        this.previous = previous;
        this.step = step;
        this.input = input;
    }

    public static <I, O> TaskChain<I, O> start(TaskCallback<I, O> step, I input) {
        return new TaskChain<>(null, step, input);
    }

    public <N> TaskChain<O, N> then(TaskCallback<O, N> next) {
        return new TaskChain<>(this, next, null);
    }

    @SuppressWarnings("unchecked")
    private O compute() {
        I in = previous == null ? (I) input : previous.compute();
        return step.call(in);
    }

    public void run() {
        DownloadComponentManager.getCPUThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                compute();
            }
        });
    }
}
