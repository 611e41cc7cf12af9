/*
 * Holds strings in a process-wide thread-safe map for 24 hours per entry. A read returns the value
 * only while its entry is younger than its ttl, and otherwise evicts it. Putting under the same
 * key replaces the entry and restarts its lifetime.
 */
package com.alipay.sdk.m.device;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ExpiringStringCache {
    public static final Map<String,
            CacheEntry> cache = new ConcurrentHashMap<String, CacheEntry>();

    /**
     * Returns null for an absent, expired, or null-valued entry, so callers cannot tell these
     * cases apart.
     */
    public static String getCachedValue(String key) {
        Map<String, CacheEntry> cache = ExpiringStringCache.cache;
        if (cache == null) return null;
        CacheEntry entry = cache.get(key);
        if (entry == null) return null;
        long currentTime = System.currentTimeMillis();
        // The ttl is 86400000 ms, which is 24 hours. An entry stored at t=1000 is still returned
        // at t=86400999 and evicted at t=86401000. If the clock moves backwards, the difference is
        // negative, so the entry counts as fresh.
        if ((currentTime - entry.timestamp) < entry.ttl) {
            if (entry.value != null) return entry.value;
        }
        // Expired or empty entries are evicted, unless a put has already replaced them
        cache.remove(key, entry);
        return null;
    }

    public static void putCachedValue(String key, String value) {
        // A null value is stored as a zero-length string, so a later read returns it instead of
        // treating the key as missing.
        if (value == null) {
            char[] fallback = new char[0];
            value = new String(fallback).intern();
        }
        String checkValue = value;
        // Every put stores a new entry, which restarts its lifetime.
        CacheEntry entry = new CacheEntry();
        entry.value = checkValue;
        entry.ttl = 86400000L;
        entry.timestamp = System.currentTimeMillis();
        cache.put(key, entry);
    }

    public static final class CacheEntry {
        public String value;
        public long timestamp;
        public long ttl;
    }
}
