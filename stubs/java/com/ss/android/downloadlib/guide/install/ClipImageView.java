// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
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
