// Stand-in for the ad SDK's reward page reporting (not in the tree): nothing is reported.
package com.kwad.components.ad.reward.report;

import com.kwad.sdk.core.adlog.params.ReportParams;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;

public final class RewardReportHelper {
    private RewardReportHelper() {
    }

    public static void reportAction(boolean jumpAnchor, AdTemplate adTemplate, JSONObject json, ReportParams params) {
    }
}
