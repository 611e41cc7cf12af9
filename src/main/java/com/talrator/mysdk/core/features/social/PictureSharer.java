package com.talrator.mysdk.core.features.social;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Shares a picture together with a text through the apps the player chooses.
 */
public interface PictureSharer {
    void sharePicture(Bitmap image, String text);

    void sharePicture(Uri imageUri, String text);
}
