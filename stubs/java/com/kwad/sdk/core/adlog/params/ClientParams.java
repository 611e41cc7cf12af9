// Stand-in for the ad SDK's client log parameters (not in the tree).
package com.kwad.sdk.core.adlog.params;

public class ClientParams {
    public double shakeValue;

    public void setShakeValue(double shakeValue) {
        this.shakeValue = shakeValue;
    }
}
