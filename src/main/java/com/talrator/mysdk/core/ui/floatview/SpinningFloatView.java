package com.talrator.mysdk.core.ui.floatview;

/**
 * The loading spinner shown over the current activity during waits. It may be called from any
 * thread: the float view manager does its view work on the activity's UI thread.
 */
public enum SpinningFloatView {
    INSTANCE;

    public void show() {
        FloatViewManager.INSTANCE.show();
    }

    public void dismiss() {
        FloatViewManager.INSTANCE.hide();
    }
}
