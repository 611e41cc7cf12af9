// Stand-in for the ad SDK's dialog status listener (not in the tree).
package com.kwad.sdk.core.webview.model.listener;

public interface DialogStatusListener {
}
