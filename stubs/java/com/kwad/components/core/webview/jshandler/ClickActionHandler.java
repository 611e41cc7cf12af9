// Stand-in for the ad SDK's click action bridge handler (not in the tree): a click builds its report params and reports it.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.adlog.params.ReportParams;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;

import org.json.JSONObject;

public class ClickActionHandler {
    private final JsBridgeContext bridgeContext;

    public ClickActionHandler(JsBridgeContext bridgeContext) {
        this.bridgeContext = bridgeContext;
    }

    public void handleAction(ActionParams params) {
        ReportParams reportParams = new ReportParams();
        onBuildReportParams(reportParams);
        onReportAction(false, bridgeContext.getAdTemplate(), null, reportParams);
    }

    public void onBuildReportParams(ReportParams params) {
    }

    public void onReportAction(boolean jumpAnchor, AdTemplate adTemplate, JSONObject json, ReportParams params) {
    }

    // What the bridge parses from a click call of JS.
    public static class ActionParams {
        public int actionType;
        public String payload;

        public int getActionType() {
            return actionType;
        }

        public String getPayload() {
            return payload;
        }
    }
}
