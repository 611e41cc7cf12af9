// Stand-in for the ad SDK's shake callback (not in the tree).
package com.kwad.sdk.core.sensor;

public interface ShakeCallback {
    void onShake(double value);

    default void onRegisterFailed() {
    }
}
