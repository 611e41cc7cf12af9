// Stand-in for the ad SDK's resources over the plug-in's and the host's resources (not in the tree): the plug-in's answer.
package com.kwad.sdk.context;

import android.content.res.Resources;

public class WrappedResources extends Resources {
    public WrappedResources(Resources sdkResources, Resources hostResources) {
        super(sdkResources.getAssets(), sdkResources.getDisplayMetrics(), sdkResources.getConfiguration());
    }
}
