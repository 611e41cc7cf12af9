/*
 * Connects visibility changes with the web side in both directions. A bridge call runs the base
 * handle and then notifies the registered VisibilityListener, passing this handler so the listener
 * can reply. notifyVisibility converts a boolean into a numeric state and sends it. onDestroy
 * drops the listener after the base teardown.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;

public final class VisibilityHandler extends TachikomaHandler {
    /**
     * Set through setListener; it is null until then and again after onDestroy, and calls made
     * while it is null are not reported.
     */
    private VisibilityListener listener;

    public interface VisibilityListener {
        void onChanged(VisibilityHandler visibilityHandler);
    }

    @KsJson
    public static class VisibilityParams extends BaseJsonModel {
        public int state;
    }

    public final void setListener(VisibilityListener visibilityListener) {
        this.listener = visibilityListener;
    }

    public final void handle(String str, @NonNull BridgeCallback callback) {
        super.handle(str, callback);
        VisibilityListener visibilityListener = this.listener;
        if (visibilityListener != null) {
            visibilityListener.onChanged(this);
        }
    }

    public final void notifyVisibility(boolean z) {
        int i;
        VisibilityParams visibilityParams = new VisibilityParams();
        // Visible maps to 1 and hidden maps to 2, so notifyVisibility(false) sends state 2; this
        // method never produces any other value.
        if (z) {
            i = 1;
        } else {
            i = 2;
        }
        visibilityParams.state = i;
        send(visibilityParams);
    }

    @Override
    @NonNull
    public final String getKey() {
        // Key is assembled character by character at runtime.
        char[] cArr = new char[14];
        // Every element but the first is derived from one assigned earlier, so these lines must
        // keep their order.
        cArr[13] = (char) (-31271 ^ -31300);
        cArr[1] = (char) (cArr[13] ^ 0);
        cArr[5] = (char) (cArr[13] ^ 4);
        cArr[4] = (char) (cArr[5] ^ 13);
        cArr[11] = (char) (cArr[5] ^ 24);
        cArr[6] = (char) (cArr[13] ^ 28);
        cArr[12] = (char) (cArr[4] ^ 28);
        cArr[7] = (char) (cArr[12] ^ 53);
        cArr[8] = (char) (cArr[6] ^ 23);
        cArr[10] = (char) (cArr[4] ^ 56);
        cArr[0] = (char) (cArr[11] ^ 30);
        cArr[9] = (char) (cArr[6] ^ 29);
        cArr[2] = (char) (cArr[5] ^ 21);
        cArr[3] = (char) (cArr[5] ^ 49);
        return new String(cArr).intern();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so later calls no longer reach the old listener.
        this.listener = null;
    }
}
