// Stand-in for the ad SDK's colour animator helper (not in the tree).
package com.kwad.sdk.widget;

import android.animation.ValueAnimator;

public final class ArgbAnimatorCompat {
    private ArgbAnimatorCompat() {
    }

    public static ValueAnimator ofArgb(int startColor, int endColor) {
        return ValueAnimator.ofArgb(startColor, endColor);
    }
}
