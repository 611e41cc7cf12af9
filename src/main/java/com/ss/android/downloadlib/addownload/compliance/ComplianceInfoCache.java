/*
 * Process-wide LRU cache of AdDownloadInfo entries keyed by each entry's getKey(). The instance is
 * created when InstanceHolder is first touched through getInstance.
 */
package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.downloadlib.addownload.cache.AdDownloadInfo;
import com.ss.android.socialbase.downloader.utils.LruCache;

public class ComplianceInfoCache extends LruCache<Long, AdDownloadInfo> {

    private ComplianceInfoCache() {
        super(16, 16);
    }

    private static class InstanceHolder {
        private static ComplianceInfoCache instance = new ComplianceInfoCache();
    }

    public static ComplianceInfoCache getInstance() {
        return InstanceHolder.instance;
    }

    public AdDownloadInfo getDetailInfo(long requestId) {
        return get(requestId);
    }

    /**
     * Looks up requestId and falls back to defaultId when it has no entry.
     */
    public AdDownloadInfo getDetailInfoOrDefault(long requestId, long defaultId) {
        if (get(requestId) != null) {
            return get(requestId);
        }
        return get(defaultId);
    }

    public void putDetailInfo(AdDownloadInfo info) {
        // Null entries are ignored instead of stored.
        if (info == null) {
            return;
        }
        put(info.getKey(), info);
    }
}
