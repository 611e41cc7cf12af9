// Stand-in for the ad SDK's JS call parameters model (not in the tree).
package com.kwad.sdk.core.webview.data.model;

import com.kwad.sdk.core.response.base.BaseJsonModel;

public class JsCallParams extends BaseJsonModel {
}
