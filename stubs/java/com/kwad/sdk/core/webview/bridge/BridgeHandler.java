// Stand-in for the ad SDK's JS-bridge handler interface (not in the tree); the bridge calls handle with the JS payload.
package com.kwad.sdk.core.webview.bridge;

public interface BridgeHandler {
    String getKey();

    void handle(String data, BridgeCallback callback);

    void onDestroy();
}
