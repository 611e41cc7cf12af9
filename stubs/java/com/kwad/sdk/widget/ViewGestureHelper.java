// Stand-in for the ad SDK's gesture helper (not in the tree): a tap on the view is a click on its area.
package com.kwad.sdk.widget;

import android.content.Context;
import android.view.View;

public class ViewGestureHelper {
    public ViewGestureHelper(Context context, View view, final ViewGestureListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShakeAreaClick(v);
            }
        });
    }
}
