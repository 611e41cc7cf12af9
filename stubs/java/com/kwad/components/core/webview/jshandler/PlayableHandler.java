// Stand-in for the ad SDK's playable bridge handler (not in the tree): only its result and listener types.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.BaseJsonModel;

public class PlayableHandler {
    public static class JsHandlerResult extends BaseJsonModel {
    }

    public interface PlayableListener {
        void onPlayableEvent(JsHandlerResult result);
    }
}
