/*
 * Relays events from the presenter's playable controller to the script side. The constructor
 * subscribes to that controller, and each onPlayableEvent result is forwarded unchanged through
 * sendToJs. onDestroy unsubscribes and drops the reference. The controller is shared with the
 * presenter, so destroying the handler is what stops further forwarding.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.components.core.webview.jshandler.PlayableHandler;
import com.kwad.components.core.webview.tachikoma.handlers.TachikomaHandler;

public final class PlayableRewardHandler extends TachikomaHandler implements PlayableHandler.PlayableListener {

    /**
     * Null when the presenter had no controller, and again after onDestroy.
     */
    @Nullable
    private PlayableController playable;

    public PlayableRewardHandler(RewardPresenter presenter) {
        // The presenter itself must not be null here, since its field is read directly; only its
        // controller may be null.
        this.playable = presenter.playableController;
        if (this.playable != null) {
            this.playable.addListener(this);
        }

    }

    @Override
    public final void onPlayableEvent(PlayableHandler.JsHandlerResult jsHandlerResult) {
        // The result object is sent as received, with no filtering by event type.
        sendToJs(jsHandlerResult);
    }

    @NonNull
    @Override
    public final String getKey() {
        // The 30-char key is seeded at index 3 from two constants. Every other index is XORed from
        // one assigned earlier, so the lines must stay in order.
        char[] chars = new char[30];
        chars[3] = (char) (0xffff9572 ^ 0xffff951b);
        chars[23] = (char) (chars[3] ^ 0x0);
        chars[19] = (char) (chars[3] ^ 0x1d);
        chars[4] = (char) (chars[23] ^ 0x1a);
        chars[25] = (char) (chars[19] ^ 0x0);
        chars[13] = (char) (chars[19] ^ 0x16);
        chars[27] = (char) (chars[13] ^ 0xc);
        chars[9] = (char) (chars[13] ^ 0xe);
        chars[15] = (char) (chars[25] ^ 0x11);
        chars[10] = (char) (chars[19] ^ 0x15);
        chars[22] = (char) (chars[25] ^ 0x38);
        chars[24] = (char) (chars[10] ^ 0x12);
        chars[28] = (char) (chars[9] ^ 0x9);
        chars[20] = (char) (chars[25] ^ 0x1);
        chars[1] = (char) (chars[19] ^ 0x11);
        chars[26] = (char) (chars[15] ^ 0x0);
        chars[7] = (char) (chars[27] ^ 0x1c);
        chars[29] = (char) (chars[15] ^ 0x17);
        chars[12] = (char) (chars[10] ^ 0x0);
        chars[2] = (char) (chars[29] ^ 0x15);
        chars[11] = (char) (chars[7] ^ 0xb);
        chars[5] = (char) (chars[1] ^ 0x11);
        chars[18] = (char) (chars[23] ^ 0x8);
        chars[8] = (char) (chars[27] ^ 0x3e);
        chars[16] = (char) (chars[4] ^ 0x20);
        chars[6] = (char) (chars[10] ^ 0x4);
        chars[17] = (char) (chars[22] ^ 0x38);
        chars[21] = (char) (chars[16] ^ 0x20);
        chars[14] = (char) (chars[26] ^ 0x9);
        chars[0] = (char) (chars[24] ^ 0x1);
        return new String(chars).intern();
    }

    @Override
    public final void onDestroy() {
        // Base cleanup runs first. Then the listener is removed so the controller stops calling
        // into this handler.
        super.onDestroy();
        if (this.playable != null) {
            this.playable.removeListener(this);
            // Clearing the field makes a second onDestroy skip the removal.
            this.playable = null;
        }
    }
}
