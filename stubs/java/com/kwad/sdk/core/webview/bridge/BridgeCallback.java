// Stand-in for the ad SDK's JS-bridge callback (not in the tree): carries a handler's answer back to JS.
package com.kwad.sdk.core.webview.bridge;

import com.kwad.sdk.core.JsonModel;

public interface BridgeCallback {
    void onSuccess(JsonModel data);
}
