/*
 * Requests ads from the network and blends them with cached ads. The network handler is an
 * AdResultHandler subclass whose handleError and tryMerge fall back to, or mix in, CacheLoader
 * results. After an error or an empty network result, cached ads are deduplicated, capped at the
 * ad count and delivered on a pool thread. The original error or empty result is delivered only if
 * the cache is also empty. For a bidding result, cached and network templates are pooled, ranked
 * by TemplateComparator, deduplicated by unique id and capped.
 */
package com.kwad.components.core.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.kwad.components.core.request.AdRequest;
import com.kwad.components.core.request.model.AdRequestModel;
import com.kwad.sdk.core.response.adinfo.AdInfoHelper2;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.threads.GlobalThreadPools;
import com.kwad.sdk.internal.api.SceneImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MergeLoader implements Loader {
    /**
     * Sorts the caller's list in place, then keeps the first template seen for each unique id, so
     * the best-ranked copy survives; null input returns null. Example: A cached at price 5, A from
     * the network at price 5 and B at price 3 sort as A network, A cached, B, and the result is A
     * network, B.
     */
    public static List<AdTemplate> dedupTemplates(List<AdTemplate> list) {
        if (list == null) {
            return null;
        }
        Collections.sort(list, new TemplateComparator());
        List<AdTemplate> result = new ArrayList<>();
        Set<Long> converted = new HashSet<>();
        for (AdTemplate template : list) {
            long llFromNative = AdInfoHelper2.getUniqueId(template);
            if (!converted.contains(llFromNative)) {
                converted.add(llFromNative);
                result.add(template);
            }
        }
        return result;
    }

    @Override
    public final String getName() {
        // Builds the name with the same order-dependent XOR scheme as the other loaders.
        char[] cArr = new char[20];
        cArr[15] = (char) (13332 ^ 13394);
        cArr[19] = (char) (cArr[15] ^ 50);
        cArr[12] = (char) (cArr[19] ^ 27);
        cArr[10] = (char) (cArr[15] ^ 50);
        cArr[8] = (char) (cArr[10] ^ 58);
        cArr[13] = (char) (cArr[10] ^ 6);
        cArr[2] = (char) (cArr[12] ^ 29);
        cArr[18] = (char) (cArr[13] ^ 1);
        cArr[0] = (char) (cArr[18] ^ 32);
        cArr[17] = (char) (cArr[2] ^ 0);
        cArr[1] = (char) (cArr[15] ^ 50);
        cArr[9] = (char) (cArr[0] ^ 54);
        cArr[6] = (char) (cArr[18] ^ 20);
        cArr[3] = (char) (cArr[18] ^ 18);
        cArr[7] = (char) (cArr[6] ^ 30);
        cArr[16] = (char) (cArr[7] ^ 16);
        cArr[11] = (char) (cArr[13] ^ 5);
        cArr[4] = (char) (cArr[0] ^ 39);
        cArr[5] = (char) (cArr[1] ^ 17);
        cArr[14] = (char) (cArr[10] ^ 31);
        return new String(cArr).intern();
    }

    @Override
    public final void load(final AdRequestModel requestModel) {
        // The anonymous handler captures requestModel. tryMerge's parameter of the same name
        // receives this same object from handleSuccess.
        NetworkLoader.sendRequest(requestModel, new AdResultHandler(requestModel) {
            @WorkerThread
            private void mergeCached(final SceneImpl sceneImpl, @Nullable AdResultData baseAdResultData,
                                     final int i, CacheMissCallback callback) {
                // On a miss, the callback is invoked if one was given and nothing else happens. On
                // a hit whose capped list is empty, for example with i of 0, nothing is delivered
                // and the callback is not called.
                AdResultData localAdResultData = CacheLoader.loadFromCache(requestModel);
                if (localAdResultData == null || localAdResultData.isAdResultDataEmpty()) {
                    if (callback != null) {
                        callback.onCacheMiss();
                        return;
                    }
                    return;
                }
                List<AdTemplate> proceedTemplateList = MergeLoader.dedupTemplates(localAdResultData.getProceedTemplateList());
                // Cached templates are deduplicated and limited to i, the ad count the caller
                // asked for.
                List<AdTemplate> localSubAdTemplateList = proceedTemplateList.subList(0, Math.min(i, proceedTemplateList.size()));
                if (localSubAdTemplateList.size() > 0) {
                    if (baseAdResultData == null) {
                        // The error path has no network result, so an empty AdResultData is
                        // created for the scene to serve as the base.
                        baseAdResultData = new AdResultData(sceneImpl);
                    }
                    AdResultData mergeAdData = new AdResultData(baseAdResultData, sceneImpl, localSubAdTemplateList);
                    // The merged data is delivered with the flag false even though its templates
                    // come from the cache.
                    AdRequestModel.notifySuccess(requestModel, mergeAdData, false);
                }
            }

            @Override
            public final void handleError(@NonNull final AdRequest request, final int errorCode,
                                          final String errorMsg) {
                // Replaces the base error handling completely: the InstallerProxy onError is not
                // called, and the cache is read on a pool thread.
                GlobalThreadPools.getExecutor().submit(new Runnable() {
                    @Override
                    public final void run() {
                        // Takes the scene and ad count from the failed request and passes no base
                        // result.
                        mergeCached(request.getScene(), null, request.getAdNum(), new CacheMissCallback() {
                            @Override
                            public final void onCacheMiss() {
                                // The original error is reported only when the cache also has
                                // nothing.
                                AdRequestModel.notifyError(requestModel, errorCode, errorMsg, false);
                            }
                        });
                    }
                });
            }

            @Override
            protected final boolean tryMerge(AdRequestModel requestModel, final AdResultData resultData) {
                // The ad count comes from the response's scene for this position id, not from the
                // request model.
                final SceneImpl sceneImpl = resultData.getAdScene(requestModel.getPosId());
                final int i = sceneImpl.getAdNum();
                if (resultData.isAdResultDataEmpty()) {
                    GlobalThreadPools.getExecutor().submit(new Runnable() {
                        @Override
                        public final void run() {
                            mergeCached(sceneImpl, resultData, i, new CacheMissCallback() {
                                @Override
                                public final void onCacheMiss() {
                                    AdRequestModel.notifySuccess(requestModel, resultData, false);
                                }
                            });
                        }
                    });
                    // Returning true stops handleSuccess from delivering; the pool task delivers
                    // either the cached ads or, on a miss, the empty network result.
                    return true;
                }
                if (resultData.isBidding()) {
                    // Bidding results read the cache synchronously on the thread that called
                    // handleSuccess.
                    AdResultData localAdResultData = CacheLoader.loadFromCache(requestModel);
                    if (localAdResultData == null || localAdResultData.isAdResultDataEmpty()) {
                        // With no cached ads, returning false lets handleSuccess deliver the
                        // network result as is.
                        return false;
                    }
                    List<AdTemplate> localAdTemplateList = new ArrayList<>();
                    localAdTemplateList.addAll(localAdResultData.getProceedTemplateList());
                    localAdTemplateList.addAll(resultData.getProceedTemplateList());
                    // Cached templates go into the pool first, but the sort inside dedupTemplates
                    // decides which copy of a duplicate is kept.
                    List<AdTemplate> proceedTemplateList = MergeLoader.dedupTemplates(localAdTemplateList);
                    List<AdTemplate> localSubAdTemplateList = proceedTemplateList.subList(0, Math.min(i, proceedTemplateList.size()));
                    if (localSubAdTemplateList != null && localSubAdTemplateList.size() > 0) {
                        // This merged result is delivered with the flag true.
                        AdRequestModel.notifySuccess(requestModel, new AdResultData(resultData, sceneImpl, localSubAdTemplateList), true);
                        return true;
                    }
                }
                // A non-empty, non-bidding result, or a bidding merge that left nothing, falls
                // through to normal delivery.
                return false;
            }
        });
    }

    static final class TemplateComparator implements Comparator<AdTemplate> {
        private TemplateComparator() {
        }

        private static int compareTemplates(AdTemplate firstTemplate, AdTemplate secondTemplate) {
            // Orders by price, highest first. Example: prices 5 and 3 give 3 - 5 = -2, so the
            // first template sorts ahead.
            int priceCompare = AdInfoHelper2.getPrice(secondTemplate) - AdInfoHelper2.getPrice(firstTemplate);
            if (priceCompare != 0) {
                return priceCompare;
            }
            boolean firstCache = firstTemplate.fromCache;
            boolean secondCache = secondTemplate.fromCache;
            int cacheCompare = 0;
            // When prices tie, a network template (fromCache false) sorts before a cached one;
            // equal flags compare as equal.
            if (firstCache == secondCache) {
                cacheCompare = 0;
            } else if (firstCache) {
                cacheCompare = 1;
            } else {
                cacheCompare = -1;
            }
            return cacheCompare;
        }

        @Override
        public final int compare(AdTemplate adTemplate, AdTemplate adTemplate2) {
            return compareTemplates(adTemplate, adTemplate2);
        }
    }
}
