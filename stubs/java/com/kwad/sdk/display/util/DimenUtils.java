// Stand-in for the ad SDK's dimension helper (not in the tree).
package com.kwad.sdk.display.util;

import android.content.Context;

public final class DimenUtils {
    private DimenUtils() {
    }

    public static int getDimensionPixelSize(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }
}
