package com.talrator.mysdk.core.util;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Small view helpers.
 */
public class MyUiTools {

    /**
     * Sets the saturation of the view's background (1.0 is unchanged). Returns false when the view
     * has no background to change.
     */
    public static boolean changeViewSaturation(View view, float saturation) {
        Drawable background = view.getBackground();
        if (background == null) {
            return false;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        background.mutate().setColorFilter(new ColorMatrixColorFilter(matrix));
        view.invalidate();
        return true;
    }
}
