/*
 * Serves ads for a request model from the local AdCacheStore and falls back to a network request
 * through NetworkLoader when the cache yields nothing. load moves the work to the global thread
 * pool. loadFromCache queries entries for the request's position id, using the current time in
 * seconds and that position's validity. When the config allows, it drops entries the validator
 * rejects, then sorts the rest and keeps at most the requested count. MergeLoader also calls
 * loadFromCache to blend cached ads into network results.
 */
package com.kwad.components.core.loader;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.kwad.components.core.request.model.AdRequestModel;
import com.kwad.sdk.core.config.AdConfigs;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.threads.GlobalThreadPools;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CacheLoader implements Loader {
    @Override
    public final String getName() {
        // Builds the name at runtime one char at a time. Each slot is derived by XOR from a
        // constant or from a slot filled earlier, so the assignments depend on their order.
        char[] cArr = new char[23];
        cArr[15] = (char) (31633 ^ 31730);
        cArr[18] = (char) (cArr[15] ^ 37);
        cArr[14] = (char) (cArr[15] ^ 2);
        cArr[11] = (char) (cArr[15] ^ 2);
        cArr[2] = (char) (cArr[11] ^ 19);
        cArr[4] = (char) (cArr[2] ^ 6);
        cArr[12] = (char) (cArr[14] ^ 13);
        cArr[19] = (char) (cArr[12] ^ 5);
        cArr[16] = (char) (cArr[11] ^ 9);
        cArr[0] = (char) (cArr[11] ^ 50);
        cArr[20] = (char) (cArr[0] ^ 33);
        cArr[8] = (char) (cArr[11] ^ 45);
        cArr[17] = (char) (cArr[8] ^ 41);
        cArr[13] = (char) (cArr[17] ^ 38);
        cArr[21] = (char) (cArr[0] ^ 32);
        cArr[9] = (char) (cArr[15] ^ 12);
        cArr[10] = (char) (cArr[14] ^ 2);
        cArr[7] = (char) (cArr[4] ^ 13);
        cArr[1] = (char) (cArr[17] ^ 17);
        cArr[5] = (char) (cArr[12] ^ 9);
        cArr[22] = (char) (cArr[13] ^ 55);
        cArr[3] = (char) (cArr[12] ^ 13);
        cArr[6] = (char) (cArr[7] ^ 30);
        return new String(cArr).intern();
    }

    /**
     * Returns null when there is no store or no usable entries. Example: adNum 3 with 5 valid
     * entries gives the first 3 after sorting, and adNum 0 yields an empty list. adNum must not be
     * negative, or subList throws.
     */
    @Nullable
    @WorkerThread
    public static AdResultData loadFromCache(AdRequestModel requestModel) {
        AdCacheStore cacheStore = AdCacheStore.getInstance();
        if (cacheStore == null) {
            return null;
        }
        int requestAdNum = requestModel.getAdNum();
        String posId = String.valueOf(requestModel.getPosId());
        CachePolicy cacheManager = CachePolicy.forPosId(requestModel.getPosId());
        // The current time is divided by 1000 so it is passed in seconds.
        List<CachedAd> caches = cacheStore.query(posId, System.currentTimeMillis() / 1000, cacheManager.getValidity());
        if (AdConfigs.isCacheCheckEnabled()) {
            // Runs before the null and empty check because filterExpired tolerates null and may
            // empty the list.
            filterExpired(caches);
        }
        if (caches == null || caches.size() <= 0) {
            return null;
        }
        // Uses CachedAd's own ordering and sorts the list returned by query in place.
        Collections.sort(caches);
        // subList is a view over the sorted list and is capped at both its size and the requested
        // ad count.
        return CachedAd.toResultData(caches.subList(0, Math.min(caches.size(), requestAdNum)));
    }

    // Removes and logs every entry the validator rejects.
    private static void filterExpired(List<CachedAd> cacheInfoList) {
        if (cacheInfoList == null) {
            return;
        }
        // An explicit iterator is used so entries can be removed while walking; the list must
        // support remove.
        Iterator<CachedAd> iterator = cacheInfoList.iterator();
        while (iterator.hasNext()) {
            CachedAd cacheInfo = iterator.next();
            boolean isExpired = CacheValidator.getInstance().isExpired(cacheInfo);
            if (isExpired) {
                // Builds the log message prefix with the same order-dependent XOR scheme as
                // getName.
                char[] cArr = new char[27];
                cArr[13] = (char) (28458 ^ 28489);
                cArr[26] = (char) (cArr[13] ^ 67);
                cArr[20] = (char) (cArr[26] ^ 78);
                cArr[23] = (char) (cArr[13] ^ 10);
                cArr[9] = (char) (cArr[23] ^ 12);
                cArr[11] = (char) (cArr[9] ^ 38);
                cArr[21] = (char) (cArr[13] ^ 23);
                cArr[12] = (char) (cArr[26] ^ 65);
                cArr[18] = (char) (cArr[9] ^ 6);
                cArr[25] = (char) (cArr[9] ^ 95);
                cArr[10] = (char) (cArr[26] ^ 77);
                cArr[17] = (char) (cArr[11] ^ 99);
                cArr[16] = (char) (cArr[9] ^ 1);
                cArr[5] = (char) (cArr[17] ^ 82);
                cArr[3] = (char) (cArr[25] ^ 78);
                cArr[7] = (char) (cArr[11] ^ 58);
                cArr[24] = (char) (cArr[23] ^ 7);
                cArr[2] = (char) (cArr[26] ^ 76);
                cArr[19] = (char) (cArr[17] ^ 79);
                cArr[15] = (char) (cArr[17] ^ 69);
                cArr[6] = (char) (cArr[5] ^ 48);
                cArr[8] = (char) (cArr[24] ^ 35);
                cArr[14] = (char) (cArr[21] ^ 28);
                cArr[1] = (char) (cArr[2] ^ 5);
                cArr[0] = (char) (cArr[21] ^ 18);
                cArr[4] = (char) (cArr[3] ^ 17);
                cArr[22] = (char) (cArr[7] ^ 24);
                String str = new String(cArr).intern();
                // Appends the rejected entry's describe() text so the log shows which entry was
                // dropped.
                String str2 = new StringBuilder(str).append(cacheInfo.describe()).toString();
                char[] cArr2 = new char[23];
                // Builds the log tag the same way.
                cArr2[5] = (char) (-7393 ^ -7302);
                cArr2[0] = (char) (cArr2[5] ^ 54);
                cArr2[1] = (char) (cArr2[0] ^ 39);
                cArr2[7] = (char) (cArr2[0] ^ 42);
                cArr2[16] = (char) (cArr2[7] ^ 17);
                cArr2[22] = (char) (cArr2[0] ^ 39);
                cArr2[20] = (char) (cArr2[16] ^ 26);
                cArr2[18] = (char) (cArr2[16] ^ 46);
                cArr2[9] = (char) (cArr2[16] ^ 7);
                cArr2[3] = (char) (cArr2[7] ^ 24);
                cArr2[11] = (char) (cArr2[9] ^ 14);
                cArr2[6] = (char) (cArr2[11] ^ 6);
                cArr2[12] = (char) (cArr2[20] ^ 30);
                cArr2[17] = (char) (cArr2[20] ^ 23);
                cArr2[14] = (char) (cArr2[9] ^ 14);
                cArr2[15] = (char) (cArr2[16] ^ 11);
                cArr2[4] = (char) (cArr2[0] ^ 39);
                cArr2[2] = (char) (cArr2[5] ^ 23);
                cArr2[8] = (char) (cArr2[11] ^ 45);
                cArr2[21] = (char) (cArr2[16] ^ 27);
                cArr2[19] = (char) (cArr2[3] ^ 8);
                cArr2[13] = (char) (cArr2[14] ^ 34);
                cArr2[10] = (char) (cArr2[21] ^ 16);
                Logger.d(new String(cArr2).intern(), str2);
                // The entry is removed only after it has been logged.
                iterator.remove();
            }
        }
    }

    @Override
    public final void load(final AdRequestModel requestModel) {
        // The whole lookup runs on the pool because loadFromCache is meant for worker threads.
        GlobalThreadPools.getExecutor().submit(new Runnable() {
            @Override
            public final void run() {
                AdResultData adResultData = CacheLoader.loadFromCache(requestModel);
                if (adResultData == null || adResultData.isAdResultDataEmpty()) {
                    // On a miss, a plain AdResultHandler is used, so the network response is also
                    // written back to the cache.
                    NetworkLoader.sendRequest(requestModel, new AdResultHandler(requestModel));
                } else {
                    // Passes true to mark the data as served from the cache.
                    AdRequestModel.notifySuccess(requestModel, adResultData, true);
                }
            }
        });
    }
}
