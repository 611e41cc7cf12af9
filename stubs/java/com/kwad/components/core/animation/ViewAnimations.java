// Stand-in for the ad SDK's view animations (not in the tree): a swing is a rotation there and back.
package com.kwad.components.core.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static Animator createSwingAnimator(View view, TimeInterpolator interpolator, long duration, float degrees) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, degrees, 0f, -degrees, 0f);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        return animator;
    }
}
