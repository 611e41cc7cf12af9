// Stand-in for a missing part of the download library (com.ss.android.downloadlib): runs its first step on a worker thread and each next one on the main thread, which shows UI, each getting the previous result.
package com.ss.android.downloadlib.jump;

import com.ss.android.downloadlib.MainHandlerProvider;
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

    /** Runs the steps before this one, then this one, and hands its result to done. */
    @SuppressWarnings("unchecked")
    private void compute(final TaskCallback<O, ?> done) {
        if (previous == null) {
            done.call(step.call((I) input));
            return;
        }
        previous.compute(new TaskCallback<I, Object>() {
            @Override
            public Object call(final I in) {
                MainHandlerProvider.getInstance().getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        done.call(step.call(in));
                    }
                });
                return null;
            }
        });
    }

    public void run() {
        DownloadComponentManager.getCPUThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                compute(new TaskCallback<O, Object>() {
                    @Override
                    public Object call(O result) {
                        return null;
                    }
                });
            }
        });
    }
}
