// Stand-in for the ad SDK's JS-bridge context (not in the tree): the ad shown by the page.
package com.kwad.sdk.core.webview;

import com.kwad.sdk.core.response.model.AdTemplate;

public class JsBridgeContext {
    private final AdTemplate adTemplate;

    public JsBridgeContext(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    public AdTemplate getAdTemplate() {
        return adTemplate;
    }
}
