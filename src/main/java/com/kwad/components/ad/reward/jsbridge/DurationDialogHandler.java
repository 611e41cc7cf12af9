/*
 * Extends the dialog action handler so that the conversion parameters it builds carry how long the
 * reward video has played. It also resets the reward status when the dialog closes. The play time
 * comes from the presenter's play controller while the presenter is still reachable, and otherwise
 * from the duration given at construction.
 */
package com.kwad.components.ad.reward.jsbridge;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.ad.reward.status.RewardStatus;
import com.kwad.components.ad.reward.status.RewardStatusManager;
import com.kwad.components.core.convert.action.ActionController;
import com.kwad.components.core.convert.action.params.ConvertParams;
import com.kwad.components.core.webview.jshandler.DialogActionHandler;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.core.webview.model.info.AdWebViewInfo;
import com.kwad.sdk.core.webview.model.listener.DialogStatusListener;

import java.lang.ref.WeakReference;

public final class DurationDialogHandler extends DialogActionHandler {

    /**
     * Weak, so this handler does not keep the presenter alive; it stays null when no presenter was
     * passed in.
     */
    private WeakReference<RewardPresenter> presenterRef;
    private long fallbackDuration;

    public DurationDialogHandler(@NonNull JsBridgeContext bCallback, @Nullable ActionController config,
                                 @Nullable RewardPresenter presenter, long duration,
                                 @Nullable DialogStatusListener jsDialogStatusListener,
                                 @Nullable DialogInterface.OnDismissListener listener) {
        super(bCallback, config, jsDialogStatusListener, listener);
        this.fallbackDuration = duration;
        if (presenter != null) {
            this.presenterRef = new WeakReference<>(presenter);
        }
    }

    @Override
    public final ConvertParams buildActionParams(ConvertParams launchParam, AdWebViewInfo info, AdTemplate adTemplate) {
        // A fallback of zero or less becomes 0, e.g. -5 gives 0 while 3000 stays 3000.
        long duration = this.fallbackDuration > 0 ? this.fallbackDuration : 0;
        // A reachable presenter always overrides the fallback, even when its reported duration is
        // 0.
        if (this.presenterRef != null && this.presenterRef.get() != null) {
            duration = this.presenterRef.get().playController.getPlayDuration();
        }
        // The parent builds the parameters first, and only the play duration is overwritten on the
        // result.
        return super.buildActionParams(launchParam, info, adTemplate).setPlayDuration(duration);
    }

    @Override
    public final void onDialogDismiss() {
        super.onDialogDismiss();
        // The status is reset to STATUS_NONE for the bridge context's ad template; without a
        // context, nothing is reset.
        if (bridgeContext != null) {
            RewardStatusManager.getInstance().updateStatus(bridgeContext.getAdTemplate(), RewardStatus.STATUS_NONE);
        }
    }
}
