/*
 * Binds the image-only layout. The picture at location 1 acts as the go button and presses the
 * first entry of the button list. The close view calls cancel, which the base class routes to the
 * callback's onCancel.
 */
package com.talrator.mysdk.core.features.crosspromo;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.talrator.mysdk.core.R;

/**
 * Type 1: one picture; tapping it presses the first button, the close button cancels.
 */
public class CrossPromoDialogImageOnly extends BaseCrossPromoDialog {

    public CrossPromoDialogImageOnly(Activity activity, CrossPromoData crossPromoData, CrossPromoDialogCallback callback) {
        super(activity, crossPromoData, callback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_crosspromo_dialog_image_only;
    }

    @Override
    protected void bindViews() {
        // Taken by list position rather than by location. An empty button list throws
        // IndexOutOfBoundsException, which show reports as ERROR_VIEW (2), not as invalid data.
        final CrossPromoData.Button goButton = crossPromoData.getButtons().get(0);
        ImageView imageView = findViewById(R.id.my_crosspromo_image);
        loadImage(imageView, crossPromoData.getImageForLocation(1));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                press(goButton);
            }
        });
        findViewById(R.id.my_crosspromo_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel fires the OnCancelListener set in onCreate, unlike press, which clears
                // that listener before dismissing.
                cancel();
            }
        });
    }
}
