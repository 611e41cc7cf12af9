// Stand-in for the ad SDK's ad data bridge handler (not in the tree): only its params type.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.core.response.model.AdResultData;

public class AdDataHandler {
    public static class AdDataParams extends BaseJsonModel {
        public AdResultData adResultData;

        public AdDataParams(AdResultData adResultData) {
            this.adResultData = adResultData;
        }
    }
}
