package com.talrator.mysdk.core.features.crosspromo;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.util.SimpleImageLoader;

import java.util.NoSuchElementException;

/**
 * A cross-promo dialog built from CrossPromoData. Subclasses give the layout and bind its views;
 * data that lacks an image or button a layout needs is reported as error 1, any other failure to
 * build the view as error 2. Back or the close button cancels.
 */
public abstract class BaseCrossPromoDialog extends Dialog {

    public static final int ERROR_INVALID_CROSSPROMO_DATA = 1;
    public static final int ERROR_VIEW = 2;

    private static final Logger logger = Logger.getLogger(BaseCrossPromoDialog.class);

    public interface CrossPromoDialogCallback {
        void onPress(CrossPromoData.Button button);

        void onCancel();

        void onError(int errCode);
    }

    protected final CrossPromoData crossPromoData;
    private final CrossPromoDialogCallback callback;

    protected BaseCrossPromoDialog(Activity activity, CrossPromoData crossPromoData, CrossPromoDialogCallback callback) {
        super(activity);
        this.crossPromoData = crossPromoData;
        this.callback = callback;
    }

    protected abstract int getLayoutId();

    /**
     * Fill the views from crossPromoData; throws NoSuchElementException when an image or button is
     * missing.
     */
    protected abstract void bindViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callback.onCancel();
            }
        });
    }

    /**
     * Shows the dialog, then fills it; a dialog that can't be filled is closed again and its
     * error reported.
     */
    @Override
    public void show() {
        super.show();
        try {
            bindViews();
        } catch (NoSuchElementException e) {
            logger.e("MySDK_Features", "CrossPromo dialog: " + e.getMessage());
            fail(ERROR_INVALID_CROSSPROMO_DATA);
        } catch (Exception e) {
            logger.e("MySDK_Features", "CrossPromo dialog: " + e);
            fail(ERROR_VIEW);
        }
    }

    private void fail(int errCode) {
        setOnCancelListener(null);
        dismiss();
        callback.onError(errCode);
    }

    protected void loadImage(ImageView imageView, CrossPromoData.Image image) {
        new SimpleImageLoader(imageView).loadImageIntoImageView(image.getUrl());
    }

    protected void press(CrossPromoData.Button button) {
        setOnCancelListener(null);
        dismiss();
        callback.onPress(button);
    }
}
