// Stand-in for the ad SDK's Tachikoma CachedData model (not in the tree).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.response.base.BaseJsonModel;

public class CachedData extends BaseJsonModel {
}
