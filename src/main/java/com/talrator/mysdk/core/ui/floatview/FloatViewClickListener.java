package com.talrator.mysdk.core.ui.floatview;

import android.view.View;

/**
 * description: event will not pass through the float view, even empty areas.
 */

public interface FloatViewClickListener {

    /**
     * Receives the leaf view whose measured region contains the tap.
     */
    void onClick(View view);
}
