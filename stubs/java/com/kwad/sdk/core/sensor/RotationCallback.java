// Stand-in for the ad SDK's rotation callback (not in the tree).
package com.kwad.sdk.core.sensor;

public interface RotationCallback {
    void onRotate(String angles);

    void onRegisterFailed();
}
