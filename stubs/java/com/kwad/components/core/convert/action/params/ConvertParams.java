// Stand-in for the ad SDK's conversion parameters (not in the tree).
package com.kwad.components.core.convert.action.params;

public class ConvertParams {
    private long playDuration;

    public ConvertParams setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
        return this;
    }
}
