// Stand-in for the ad SDK's dialog action bridge handler (not in the tree): builds conversion params, tells its dismiss listener.
package com.kwad.components.core.webview.jshandler;

import android.content.DialogInterface;

import com.kwad.components.core.convert.action.ActionController;
import com.kwad.components.core.convert.action.params.ConvertParams;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.core.webview.model.info.AdWebViewInfo;
import com.kwad.sdk.core.webview.model.listener.DialogStatusListener;

public class DialogActionHandler {
    protected JsBridgeContext bridgeContext;
    private final DialogInterface.OnDismissListener dismissListener;

    public DialogActionHandler(JsBridgeContext bridgeContext, ActionController controller,
                               DialogStatusListener statusListener, DialogInterface.OnDismissListener dismissListener) {
        this.bridgeContext = bridgeContext;
        this.dismissListener = dismissListener;
    }

    public ConvertParams buildActionParams(ConvertParams launchParam, AdWebViewInfo info, AdTemplate adTemplate) {
        return launchParam != null ? launchParam : new ConvertParams();
    }

    public void onDialogDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss(null);
        }
    }
}
