/*
 * Sends an ad request for a request model through AdNetworking and hands the outcome to an
 * AdResultHandler. sendRequest creates a one-off AdNetworking subclass. createRequest builds an
 * AdRequest from the model, first fetching style info from AdStyleComponent when the ad style is
 * 4. parseData turns the response JSON into AdResultData for the model's scene and tags it with an
 * ad source label. load uses the plain handler, while CacheLoader and MergeLoader call sendRequest
 * with their own handlers.
 */
package com.kwad.components.core.loader;

import androidx.annotation.NonNull;

import com.kwad.components.ad.styled.AdStyleComponent;
import com.kwad.components.core.net.AdNetworking;
import com.kwad.components.core.request.AdRequest;
import com.kwad.components.core.request.model.AdRequestModel;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.core.network.NetworkRequest;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.BaseResultData;

import org.json.JSONException;

public final class NetworkLoader implements Loader {
    @Override
    public final String getName() {
        // Builds the name with the same order-dependent XOR scheme as the other loaders.
        char[] cArr = new char[26];
        cArr[21] = (char) (3243 ^ 3295);
        cArr[24] = (char) (cArr[21] ^ 17);
        cArr[25] = (char) (cArr[21] ^ 6);
        cArr[11] = (char) (cArr[24] ^ 18);
        cArr[22] = (char) (cArr[24] ^ 6);
        cArr[17] = (char) (cArr[24] ^ 9);
        cArr[2] = (char) (cArr[21] ^ 6);
        cArr[8] = (char) (cArr[24] ^ 43);
        cArr[19] = (char) (cArr[24] ^ 35);
        cArr[4] = (char) (cArr[2] ^ 6);
        cArr[18] = (char) (cArr[8] ^ 55);
        cArr[1] = (char) (cArr[21] ^ 0);
        cArr[16] = (char) (cArr[11] ^ 25);
        cArr[6] = (char) (cArr[8] ^ 41);
        cArr[23] = (char) (cArr[4] ^ 28);
        cArr[10] = (char) (cArr[6] ^ 19);
        cArr[3] = (char) (cArr[23] ^ 9);
        cArr[7] = (char) (cArr[23] ^ 17);
        cArr[9] = (char) (cArr[1] ^ 17);
        cArr[5] = (char) (cArr[21] ^ 17);
        cArr[20] = (char) (cArr[10] ^ 17);
        cArr[15] = (char) (cArr[21] ^ 59);
        cArr[12] = (char) (cArr[9] ^ 10);
        cArr[0] = (char) (cArr[9] ^ 54);
        cArr[13] = (char) (cArr[5] ^ 23);
        cArr[14] = (char) (cArr[18] ^ 18);
        return new String(cArr).intern();
    }

    @Override
    public final void load(final AdRequestModel requestModel) {
        // The plain handler caches the response and then delivers it.
        sendRequest(requestModel, new AdResultHandler(requestModel));
    }

    /**
     * Each call builds a new networking object tied to this model's requestInfo and starts it with
     * the given handler.
     */
    public static void sendRequest(final AdRequestModel requestModel, @NonNull AdResultHandler responseHandler) {
        new AdNetworking(requestModel.requestInfo) {
            @Override
            @NonNull
            public final AdResultData parseAdResult(String responseData) throws JSONException {
                // Parsing uses the model's scene from requestInfo; a JSONException from it
                // propagates to the networking layer.
                AdResultData adResultData = AdResultData.createFromResponseJson(responseData, requestModel.requestInfo.adScene);
                // Builds the ad source label with the same order-dependent XOR scheme; it is set
                // before returning, so every parsed result carries it.
                char[] cArr = new char[7];
                cArr[0] = (char) (23583 ^ 23665);
                cArr[1] = (char) (cArr[0] ^ 11);
                cArr[4] = (char) (cArr[0] ^ 1);
                cArr[5] = (char) (cArr[4] ^ 29);
                cArr[6] = (char) (cArr[4] ^ 4);
                cArr[3] = (char) (cArr[6] ^ 28);
                cArr[2] = (char) (cArr[3] ^ 3);
                adResultData.setAdSource(new String(cArr).intern());
                return adResultData;
            }

            @Override
            @NonNull
            public final NetworkRequest createRequest() {
                // Delegates to buildAdRequest so both paths apply the same style handling.
                return buildAdRequest();
            }

            @Override
            @NonNull
            public final AdRequest buildAdRequest() {
                if (requestModel.getAdStyle() == 4) {
                    // The style info is written into the model before the AdRequest is
                    // constructed, so the request built from the model can include it.
                    requestModel.styleInfo = ComponentManager.get(AdStyleComponent.class).getStyleInfo();
                }
                return new AdRequest(requestModel);
            }

            @Override
            @NonNull
            public final BaseResultData parseData(String responseData) throws JSONException {
                // Returns the ad-specific result, which AdResultHandler.onSuccess later casts back
                // to AdResultData.
                return parseAdResult(responseData);
            }
        }.request(responseHandler);
    }
}
