// Stand-in for the ad SDK's report parameters (not in the tree).
package com.kwad.sdk.core.adlog.params;

public class ReportParams {
    public long playDuration;

    public void setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
    }
}
