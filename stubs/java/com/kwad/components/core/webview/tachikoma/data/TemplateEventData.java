// Stand-in for the ad SDK's Tachikoma TemplateEventData model (not in the tree).
package com.kwad.components.core.webview.tachikoma.data;

import com.kwad.sdk.core.response.base.BaseJsonModel;

public class TemplateEventData extends BaseJsonModel {
}
