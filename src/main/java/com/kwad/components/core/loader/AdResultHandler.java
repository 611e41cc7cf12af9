/*
 * Receives the outcome of an ad network request and passes it on to the request model. Errors go
 * straight to AdRequestModel.notifyError. A success first goes to the InstallerProxy base, is then
 * written to AdCacheStore on a pool thread, and is finally delivered unless a subclass's tryMerge
 * takes over delivery. The inherited onSuccess and onError entry points cast the generic request
 * and result to the ad types, so this handler only works for ad requests. Delivery here always
 * passes false as the last flag; CacheLoader passes true when it serves cached data.
 */
package com.kwad.components.core.loader;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.kwad.components.core.request.AdRequest;
import com.kwad.components.core.request.model.AdRequestModel;
import com.kwad.sdk.core.network.InstallerProxy;
import com.kwad.sdk.core.network.NetworkRequest;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.BaseResultData;
import com.kwad.sdk.core.threads.GlobalThreadPools;

import java.util.List;

public class AdResultHandler extends InstallerProxy {
    /**
     * The model that every success or error notification targets; it is fixed at construction.
     */
    private final AdRequestModel requestModel;

    public AdResultHandler(AdRequestModel requestModel) {
        this.requestModel = requestModel;
    }

    // Subclasses return true when they deliver the result themselves.
    protected boolean tryMerge(AdRequestModel requestModel, AdResultData adResultData) {
        // Returning false makes handleSuccess deliver the network result itself.
        return false;
    }

    public void handleError(@NonNull AdRequest request, int errorCode, String errorMsg) {
        super.onError(request, errorCode, errorMsg);
        // Public so subclasses can replace the error path; MergeLoader does so to try the cache
        // before reporting the error.
        AdRequestModel.notifyError(this.requestModel, errorCode, errorMsg, false);
    }

    private void handleSuccess(@NonNull AdRequest request, @NonNull final AdResultData adResultData) {
        super.onSuccess(request, adResultData);
        // Caching runs on the shared executor and is not awaited, so delivery below can happen
        // before the result is stored.
        GlobalThreadPools.getExecutor().submit(new Runnable() {
            @Override
            public final void run() {
                AdResultHandler.cacheResult(adResultData);
            }
        });
        if (!tryMerge(this.requestModel, adResultData)) {
            AdRequestModel.notifySuccess(this.requestModel, adResultData, false);
        }
    }

    @Override
    public void onSuccess(@NonNull NetworkRequest request, @NonNull BaseResultData dataResult) {
        // Throws ClassCastException if the request is not an AdRequest or the result is not an
        // AdResultData.
        handleSuccess((AdRequest) request, (AdResultData) dataResult);
    }

    @Override
    public void onError(@NonNull NetworkRequest request, int errorCode, String errorMsg) {
        handleError((AdRequest) request, errorCode, errorMsg);
    }

    @WorkerThread
    private static void cacheResult(AdResultData adResultData) {
        List<AdTemplate> templateList = adResultData.getProceedTemplateList();
        AdCacheStore cacheStore = AdCacheStore.getInstance();
        // Skips caching when there is no store or the result has no templates.
        if (cacheStore != null && templateList.size() > 0) {
            // Only the first template's policy is recorded through record below.
            AdTemplate adTemplate = templateList.get(0);
            CachePolicy cacheManager = CachePolicy.forPosId(adResultData.getPosId());
            // Old entries are pruned before the new one is saved.
            cacheStore.prune();
            cacheStore.save(CachedAd.fromResult(cacheManager, adResultData));
            cacheStore.record(CachePolicy.forTemplate(adTemplate));
        }
    }
}
