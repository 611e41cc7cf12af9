/*
 * The timer chains one Runnable on a main-looper Handler: start posts it after a full interval,
 * and each tick calls the listener and then posts itself again, so the gaps are measured from the
 * end of each listener call.
 */
package com.talrator.mysdk.core.antiaddiction;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls its listener on the main thread once per interval while started.
 */
public class RefreshTimer {

    public interface Listener {
        void onRefreshInterval();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Listener listener;
    private long intervalMs;
    private boolean running = false;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            listener.onRefreshInterval();
            // Checked again so that a listener that calls stop during its own tick ends the chain
            // instead of re-posting.
            if (running) {
                handler.postDelayed(this, intervalMs);
            }
        }
    };

    public RefreshTimer(Listener listener, long intervalMs) {
        this.listener = listener;
        this.intervalMs = intervalMs;
    }

    /**
     * Takes effect from the next tick.
     */
    public void setInterval(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public void start() {
        // Without this guard a second start would post a second chain and double the tick rate.
        if (running) return;
        running = true;
        handler.postDelayed(tick, intervalMs);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
