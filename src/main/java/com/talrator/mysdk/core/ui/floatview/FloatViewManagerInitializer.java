/*
 * Initializes the FloatViewManager singleton through the plugin Initializer interface, with the
 * my_loading_dialog layout filling its parent (-1 is MATCH_PARENT for width and height) and no
 * filtered activities. The context is cast directly to Application, so it must be one.
 */
package com.talrator.mysdk.core.ui.floatview;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.plugin.Initializer;

import java.util.Collections;
import java.util.List;

public class FloatViewManagerInitializer implements Initializer<FloatViewManager> {

    @NonNull
    @Override
    public FloatViewManager create(@NonNull Context context) {
        FloatViewManager.INSTANCE.init((Application)context)
                .layoutId(R.layout.my_loading_dialog)
                .layoutParams(new ViewGroup.LayoutParams(-1, -1))
                .build();
        return FloatViewManager.INSTANCE;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // No other initializer has to run first.
        return Collections.emptyList();
    }
}
