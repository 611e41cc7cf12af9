// Stand-in for the ad SDK's gesture listener of its ad views (not in the tree).
package com.kwad.sdk.widget;

import android.view.View;

public interface ViewGestureListener {
    void onShakeAreaClick(View view);

    void onSubAreaClick(View view);
}
