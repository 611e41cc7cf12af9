// Stand-in for the ad SDK's ad scene (not in the tree).
package com.kwad.sdk.internal.api;

public class SceneImpl {
    public int adStyle;

    public int getAdStyle() {
        return adStyle;
    }
}
