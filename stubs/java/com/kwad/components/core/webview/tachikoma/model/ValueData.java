// Stand-in for the ad SDK's Tachikoma value model (not in the tree).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.response.base.BaseJsonModel;

public class ValueData extends BaseJsonModel {
    public int value;
}
