// Stand-in for the ad SDK's commercial report base model (not in the tree).
package com.kwad.sdk.commercial.report;

import com.kwad.sdk.core.response.base.BaseJsonModel;

public class CommercialReportInfo extends BaseJsonModel {
}
