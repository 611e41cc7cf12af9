/*
 * Fills the download-link layout from CrossPromoData: the image at location 1 and the buttons at
 * locations 1 and 2. Each button is wired to press, which closes the dialog without triggering
 * cancel and reports that button's data. A lookup that raises NoSuchElementException becomes error
 * 1 in the base show; any other exception becomes error 2.
 */
package com.talrator.mysdk.core.features.crosspromo;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.talrator.mysdk.core.R;

/**
 * Type 2: a picture with two buttons, the ones at locations 1 and 2, each showing its own text.
 */
public class CrossPromoDialogDownloadLink extends BaseCrossPromoDialog {

    public CrossPromoDialogDownloadLink(Activity activity, CrossPromoData crossPromoData, CrossPromoDialogCallback callback) {
        super(activity, crossPromoData, callback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_crosspromo_dialog_download_link;
    }

    @Override
    protected void bindViews() {
        // The image is loaded before either button lookup, so a missing button fails after the
        // image request has already started.
        loadImage((ImageView) findViewById(R.id.my_crosspromo_image), crossPromoData.getImageForLocation(1));
        bindButton((Button) findViewById(R.id.my_crosspromo_button_1), crossPromoData.getButtonForLocation(1));
        bindButton((Button) findViewById(R.id.my_crosspromo_button_2), crossPromoData.getButtonForLocation(2));
    }

    /**
     * button is final so the click listener reports exactly the data object whose text was bound.
     */
    private void bindButton(Button view, final CrossPromoData.Button button) {
        view.setText(button.getText());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                press(button);
            }
        });
    }
}
