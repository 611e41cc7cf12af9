// Stand-in for the ad SDK's Tachikoma bridge handler base (not in the tree): keeps the last JS callback and sends through it.
package com.kwad.components.core.webview.tachikoma.handlers;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

public abstract class TachikomaHandler implements BridgeHandler {
    private BridgeCallback callback;

    @Override
    public void handle(String data, BridgeCallback callback) {
        this.callback = callback;
    }

    protected final void send(JsonModel data) {
        BridgeCallback target = callback;
        if (target != null) {
            target.onSuccess(data);
        }
    }

    protected final void sendToJs(JsonModel data) {
        send(data);
    }

    @Override
    public void onDestroy() {
        callback = null;
    }
}
