/*
 * Keeps one process-wide map from integer keys to (timestamp, value) pairs and serves values
 * younger than a window the caller gives. fetch is the entry point: it asks getCached for a fresh
 * entry and lets the caller's Validator accept or reject it. Otherwise it runs the caller's
 * loader, inline or on a 16-thread pool with a bounded wait, and stores the result through put.
 * Timestamps come from SystemClock.elapsedRealtime, so changes to the wall clock do not move
 * expiry. Writers hold the class lock, while readers take the map reference without locking.
 */
package com.alipay.sdk.m.cache2;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import com.alipay.sdk.m.environment.PayContext;
import com.alipay.sdk.m.report.ErrorReporter;
import com.alipay.sdk.util.LogUtil;
import com.alipay.sdk.util.SystemUtil2;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 有过期时间的缓存
 */
public class TimedCache {

    public static final String TAG = "CDT";

    /**
     * Cache slots; the lookups in DeviceInfo each pass a different one, so their values do not
     * overwrite one another.
     */
    public static final int KEY_UTDID       = 1;
    public static final int KEY_NETWORK     = 2;
    public static final int KEY_LOCAL_ID    = 3;
    public static final int KEY_TOKEN       = 4;
    public static final int KEY_SPARE       = 5;

    /**
     * Created lazily by put and dropped by clear; null means no entries.
     */
    public static ConcurrentHashMap<Integer, Pair<Long, ?>> cache;

    /**
     * Shared by every async fetch: at most 16 loaders run at once, and further submissions wait in
     * the queue.
     */
    public static ExecutorService executor = Executors.newFixedThreadPool(16);

    /**
     * Returns null for a null context; otherwise returns the application-wide context.
     */
    public static Context getAppContext(Context context) {
        return context == null ? null : context.getApplicationContext();
    }

    /**
     * Drops every entry at once. Until the next put creates a new map, getCached reports a miss
     * for every key.
     */
    public static synchronized void clear() {
        cache = null;
    }

    /**
     * Synchronized so that two first puts cannot each create a map and lose one entry. The value
     * may be null because it is wrapped in a Pair.
     */
    public static synchronized void put(int key, Object value) {
        if (cache == null) {
            cache = new ConcurrentHashMap<Integer, Pair<Long, ?>>();
        }
        cache.put(key, new Pair<Long, Object>(SystemClock.elapsedRealtime(), value));
    }

    /**
     * Returns (true, value) only when an entry exists and its age is at most timeout in
     * milliseconds; otherwise it returns (false, null). Example: 10 SECONDS becomes 10000 ms, so
     * an entry put at elapsed 5000 is a hit at 15000 (age 10000) and a miss at 15001.
     */
    public static Pair<Boolean, ?> getCached(int key, TimeUnit timeUnit, long timeout) {
        // The field is read once, so a concurrent clear cannot make it null between the check and
        // the lookup.
        ConcurrentHashMap<Integer, Pair<Long, ?>> map = cache;
        if (map == null) {
            return new Pair<Boolean, Object>(false, null);
        }

        Pair pair = map.get(key);
        if (pair == null) {
            return new Pair<Boolean, Object>(false, null);
        }
        Long putTimeInMillis = (Long) pair.first;
        Object obj = pair.second;
        boolean success = false;

        if (putTimeInMillis != null && SystemClock.elapsedRealtime() - putTimeInMillis <= TimeUnit.MILLISECONDS.convert(timeout, timeUnit)) {
            success = true;
        }
        return success ? new Pair<Boolean, Object>(true, obj)
                : new Pair<Boolean, Object>(false, null);
    }

    /**
     * Returns the stored value when it is fresh and the validator accepts it; otherwise it loads a
     * new one. With async the loader runs on executor and the caller waits at most
     * asyncWaitingTimeout; otherwise it runs on the calling thread. Any failure, including a
     * timeout, is logged, reported and turned into null without touching the cache.
     */
    public static <T> T fetch(int key, long timeout, TimeUnit timeUnit, Validator<Object, Boolean> validator,
                              Callable<T> callable, boolean async, long asyncWaitingTimeout, TimeUnit asyncTimeUnit,
                              PayContext ctx, boolean requireNetwork) {
        // The log and report strings are rebuilt from the helpers on every call.
        final String reportType = new String(reportTypeChars(1704799853 - 1164676107 + 87)).intern();
        final String logTag = new String(logTagChars(66 - 561718812 ^ 0xa8337ef5)).intern();
        final String emptyPrefix = new String(emptyChars(360480306 - 27180587 - 78)).intern();

        try {
            Pair<Boolean, ?> pair = getCached(key, timeUnit, timeout);
            if (pair.first) {
                // A value the validator rejects is treated like a miss and reloaded.
                if (validator.validate(pair.second)) {
                    LogUtil.debug(logTag, key + new String(cacheHitChars((0x54422464 ^ 0x48906e60) - 48)).intern() + pair.second);
                    return (T) pair.second;
                }
            }

            final T result;
            // the call is skipped and reported when the flag is set and fetching is blocked
            if (requireNetwork && SystemUtil2.isFetchBlocked()) {
                // Nothing is stored on this path, so the next call checks the block again.
                ErrorReporter.recordError(ctx, reportType, new String(blockedReportChars(1739605908 - 857003086 - 43)).intern(), emptyPrefix + key);
                LogUtil.debug(logTag, key + new String(blockedLogChars(830542876 + 989464338 - 44)).intern());
                result = null;
            } else {
                if (async) {
                    // On timeout, get throws and the catch returns null. The task is not
                    // cancelled: it keeps running and its result is discarded.
                    result = executor.submit(callable).get(asyncWaitingTimeout, asyncTimeUnit);
                } else {
                    result = callable.call();
                }
                // A null result is stored too, which restarts this key's freshness window.
                put(key, result);
            }
            LogUtil.debug(logTag, key + new String(resultLogChars(1682067446 - 1384841418 - 70)).intern() + result);
            return result;
        } catch (Throwable exp) {
            final String errorPrefix = new String(errorPrefixChars(463310549 - 367161616 + 54)).intern();
            LogUtil.error(new String(errorTagChars(120 - 535226292 ^ 0xc5c36001)).intern(), errorPrefix + key, exp);
            ErrorReporter.recordException(ctx, reportType, errorPrefix + key, exp);
            LogUtil.debug(logTag, key + new String(failureLogChars(404454615 + 1619628384 + 125)).intern());
            return null;
        }
    }

    // The helpers below build encoded strings from their seed.
    private static char[] errorTagChars(int seed) {
        char[] chars = new char[3];
        // Index 1 is assigned first because the other two elements derive from it.
        chars[1] = (char) (0x7881 ^ seed);
        chars[0] = (char) (chars[1] ^ 7);
        chars[2] = (char) (chars[0] ^ 0x17);
        return chars;
    }

    private static char[] blockedReportChars(int seed) {
        char[] chars = new char[11];
        chars[0] = (char) (0x7378 ^ seed);
        chars[1] = (char) (chars[0] ^ 0xb);
        chars[10] = (char) (chars[1] ^ 6);
        chars[7] = (char) (chars[10] ^ 3);
        chars[6] = (char) (chars[0] ^ 0x3c);
        chars[8] = (char) (chars[6] ^ 0x3e);
        chars[9] = (char) (chars[8] ^ 8);
        chars[2] = (char) (chars[8] ^ 0x3e);
        chars[3] = (char) (chars[9] ^ 0xe);
        chars[5] = (char) (chars[6] ^ 0x2b);
        chars[4] = (char) (chars[1] ^ 0xd);
        return chars;
    }

    private static char[] reportTypeChars(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (0xffffa2d0 ^ seed);
        chars[2] = (char) (chars[1] ^ 0x13);
        chars[0] = (char) (chars[2] ^ 0x18);
        return chars;
    }

    private static char[] cacheHitChars(int seed) {
        char[] chars = new char[5];
        chars[2] = (char) (0x49bb ^ seed);
        chars[1] = (char) (chars[2] ^ 8);
        chars[4] = (char) (chars[1] ^ 0x47);
        chars[3] = (char) (chars[2] ^ 0x1b);
        chars[0] = (char) (chars[3] ^ 0x54);
        return chars;
    }

    private static char[] logTagChars(int seed) {
        char[] chars = new char[4];
        chars[2] = (char) (0xffffa4a7 ^ seed);
        chars[3] = (char) (chars[2] ^ 0x37);
        chars[1] = (char) (chars[2] ^ 0x11);
        chars[0] = (char) (chars[1] ^ 2);
        return chars;
    }

    private static char[] resultLogChars(int seed) {
        char[] chars = new char[5];
        chars[3] = (char) (0x4e91 ^ seed);
        chars[1] = (char) (chars[3] ^ 0x19);
        chars[2] = (char) (chars[3] ^ 0x12);
        chars[0] = (char) (chars[1] ^ 0x4e);
        chars[4] = (char) (chars[3] ^ 0x57);
        return chars;
    }

    /**
     * Ignores its seed and returns a zero-length array, so emptyPrefix adds nothing before the key
     * in reports.
     */
    private static char[] emptyChars(int seed) {
        return new char[0];
    }

    private static char[] failureLogChars(int seed) {
        char[] chars = new char[4];
        chars[3] = (char) (0xec6 ^ seed);
        chars[1] = (char) (chars[3] ^ 0x17);
        chars[2] = (char) (chars[3] ^ 0);
        chars[0] = (char) (chars[1] ^ 0x45);
        return chars;
    }

    private static char[] errorPrefixChars(int seed) {
        char[] chars = new char[9];
        chars[3] = (char) (0x1d9c ^ seed);
        chars[7] = (char) (chars[3] ^ 2);
        chars[1] = (char) (chars[7] ^ 0xd);
        chars[2] = (char) (chars[7] ^ 0x3a);
        chars[4] = (char) (chars[1] ^ 0xd);
        chars[6] = (char) (chars[4] ^ 0x3a);
        chars[5] = (char) (chars[3] ^ 0x13);
        chars[8] = (char) (chars[4] ^ 0x19);
        chars[0] = (char) (chars[7] ^ 6);
        return chars;
    }

    private static char[] blockedLogChars(int seed) {
        char[] chars = new char[5];
        chars[4] = (char) (0x1b72 ^ seed);
        chars[1] = (char) (chars[4] ^ 3);
        chars[0] = (char) (chars[4] ^ 0x50);
        chars[2] = (char) (chars[1] ^ 0x18);
        chars[3] = (char) (chars[2] ^ 2);
        return chars;
    }

    /**
     * fetch uses it as Validator<Object, Boolean> and unboxes the answer, so a validator must not
     * return null.
     */
    public interface Validator<T, R> {
        R validate(T value);
    }

}
