// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the image view that shows the app icon in the compliance dialog with its corners rounded to setRoundRadius; here a plain ImageView.
package com.ss.android.downloadlib.guide.install;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ClipImageView extends ImageView {
    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public void setRoundRadius(int i) { }
}
