/*
 * Wraps a layout inflated from a resource in a FrameLayout that passes every touch it receives to
 * a pluggable FloatViewMotionEvent handler. With no handler set, onTouchEvent still returns true,
 * so touches on the view, including its empty areas, stop here.
 */
package com.talrator.mysdk.core.ui.floatview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

@SuppressLint("ViewConstructor")
public class FloatView extends FrameLayout {

    /**
     * inflate is given this as parent, so it returns this same FloatView rather than the layout's
     * own root.
     */
    private final View floatView;
    private FloatViewMotionEvent floatViewMotionEvent;

    public FloatView(Context context, @LayoutRes int resource, ViewGroup.LayoutParams layoutParams) {
        super(context);
        floatView = inflate(context, resource, this);
        // A null layoutParams falls back to defaultParams, which is wrap_content and centred.
        setLayoutParams(layoutParams == null ? defaultParams() : layoutParams);
    }

    /**
     * create the default layout-params.
     * @return LayoutParams
     */
    public LayoutParams defaultParams() {
        LayoutParams mLayoutParam = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParam.gravity = Gravity.CENTER;
        return mLayoutParam;
    }

    public View getView() {
        return floatView;
    }

    public void setFloatViewMotionEvent(FloatViewMotionEvent floatViewMotionEvent) {
        this.floatViewMotionEvent = floatViewMotionEvent;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The handler's result decides whether the touch is consumed; without a handler it is
        // consumed anyway.
        if (floatViewMotionEvent != null) {
            return floatViewMotionEvent.event(event);
        } else {
            return true;
        }
    }

    public interface FloatViewMotionEvent {

        boolean event(MotionEvent event);
    }

}
