// Stand-in for the ad SDK's web view info model (not in the tree).
package com.kwad.sdk.core.webview.model.info;

public class AdWebViewInfo {
}
