// Stand-in for the ad SDK's orientation helper (not in the tree): the device's current orientation.
package com.kwad.sdk.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class OrientationUtils {
    private OrientationUtils() {
    }

    public static boolean isOrientationPortrait() {
        return Resources.getSystem().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
