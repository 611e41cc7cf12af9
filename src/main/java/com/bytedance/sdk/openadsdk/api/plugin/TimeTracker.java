/*
 * Records elapsed times on the monotonic elapsed-realtime clock, which does not jump when the wall
 * clock changes. start fixes a base time. Each split stores the time since the previous split, or
 * since start, under the given label. stop stores the total time since start under the tracker's
 * own label, and writeTo copies the stored entries into a JSON object.
 */
package com.bytedance.sdk.openadsdk.api.plugin;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeTracker {
    private String label;
    private long startTime;
    private long lastTime;
    private Map<String, Long> timings = new HashMap<>();

    private TimeTracker(String label, long time) {
        this.label = label;
        startTime = time;
        lastTime = time;
    }

    public static TimeTracker start(String label) {
        return new TimeTracker(label, SystemClock.elapsedRealtime());
    }

    public long split(String label) {
        // The clock is read twice, so the time between these two reads is counted in neither
        // interval. A repeated label overwrites its earlier value.
        long cost = SystemClock.elapsedRealtime() - lastTime;
        lastTime = SystemClock.elapsedRealtime();
        timings.put(label, cost);
        return cost;
    }

    public long stop() {
        // stop does not reset anything, so calling it again measures from start once more and
        // replaces the entry under the tracker's label.
        long cost = SystemClock.elapsedRealtime() - startTime;
        timings.put(label, cost);
        return cost;
    }

    public void writeTo(JSONObject obj, long min) {
        if (obj == null) {
            return;
        }
        for (Map.Entry<String, Long> entry : this.timings.entrySet()) {
            String k = entry.getKey();
            Long v = entry.getValue();
            // Entries with an empty label, or with a value not strictly greater than min, are
            // skipped. For example, with min 0 a 0 ms split is left out.
            if (!TextUtils.isEmpty(k) && v > min) {
                try {
                    obj.put(k, v);
                } catch (JSONException ignored) {
                }
            }
        }
    }
}
