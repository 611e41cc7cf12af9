// Stand-in for the ad SDK's animator listener that resizes a view (not in the tree).
package com.kwad.components.ad.widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutParamsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    public LayoutParamsUpdateListener(View view) {
        this.view = view;
    }

    public abstract void updateLayoutParams(ViewGroup.LayoutParams layoutParams, Object value);

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        updateLayoutParams(layoutParams, animation.getAnimatedValue());
        view.setLayoutParams(layoutParams);
    }
}
