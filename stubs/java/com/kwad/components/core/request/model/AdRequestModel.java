// Stand-in for the ad SDK's ad request model (not in the tree): hands results to the request's listener.
package com.kwad.components.core.request.model;

import com.kwad.sdk.core.response.model.AdResultData;

public class AdRequestModel {
    public interface Listener {
        void onSuccess(AdResultData result, boolean fromCache);

        void onError(int errorCode, String errorMsg, boolean fromCache);
    }

    private final Listener listener;

    public AdRequestModel(Listener listener) {
        this.listener = listener;
    }

    public static void notifySuccess(AdRequestModel model, AdResultData result, boolean fromCache) {
        model.listener.onSuccess(result, fromCache);
    }

    public static void notifyError(AdRequestModel model, int errorCode, String errorMsg, boolean fromCache) {
        model.listener.onError(errorCode, errorMsg, fromCache);
    }
}
