/*
 * Reports mute state to the web side, both on request and by push. A bridge call first goes
 * through the base handle. If a MuteProvider is set, the call is then answered at once with the
 * provider's current state. sendMuteState pushes later changes through the inherited send, and
 * setMuteProvider must be called before a bridge call for that call to get an immediate reply.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.MuteState;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;

public final class MuteHandler extends TachikomaHandler {
    /**
     * Optional source of the current mute state; without it a call gets no immediate answer.
     */
    private MuteProvider muteProvider;

    public interface MuteProvider {
        boolean isMuted();
    }

    public final void setMuteProvider(MuteProvider provider) {
        this.muteProvider = provider;
    }

    @Override
    public final void handle(String str, @NonNull BridgeCallback callback) {
        // Base handling runs before the reply below, so anything it records about the call is
        // already in place when onSuccess fires.
        super.handle(str, callback);
        if (this.muteProvider != null) {
            MuteState muteState = new MuteState();
            // The state is read at call time, so each call reflects the provider's value at that
            // moment rather than a stored copy.
            muteState.muted = this.muteProvider.isMuted();
            callback.onSuccess(muteState);
        }
    }

    public final void sendMuteState(MuteState muteState) {
        super.send(muteState);
    }

    @Override
    @NonNull
    public final String getKey() {
        // Key is assembled character by character at runtime.
        char[] cArr = new char[25];
        // Each element builds on one set before it, so the order of these lines is part of the
        // key.
        cArr[21] = (char) (-5494 ^ -5393);
        cArr[24] = (char) (cArr[21] ^ 23);
        cArr[1] = (char) (cArr[21] ^ 0);
        cArr[5] = (char) (cArr[24] ^ 6);
        cArr[10] = (char) (cArr[1] ^ 17);
        cArr[22] = (char) (cArr[10] ^ 26);
        cArr[3] = (char) (cArr[10] ^ 29);
        cArr[12] = (char) (cArr[24] ^ 33);
        cArr[0] = (char) (cArr[3] ^ 27);
        cArr[2] = (char) (cArr[5] ^ 19);
        cArr[13] = (char) (cArr[12] ^ 39);
        cArr[8] = (char) (cArr[10] ^ 57);
        cArr[4] = (char) (cArr[24] ^ 1);
        cArr[20] = (char) (cArr[8] ^ 57);
        cArr[18] = (char) (cArr[1] ^ 12);
        cArr[7] = (char) (cArr[24] ^ 0);
        cArr[6] = (char) (cArr[20] ^ 17);
        cArr[14] = (char) (cArr[13] ^ 21);
        cArr[9] = (char) (cArr[4] ^ 6);
        cArr[11] = (char) (cArr[14] ^ 4);
        cArr[15] = (char) (cArr[14] ^ 21);
        cArr[23] = (char) (cArr[4] ^ 22);
        cArr[19] = (char) (cArr[9] ^ 6);
        cArr[16] = (char) (cArr[8] ^ 40);
        cArr[17] = (char) (cArr[3] ^ 37);
        return new String(cArr).intern();
    }
}
