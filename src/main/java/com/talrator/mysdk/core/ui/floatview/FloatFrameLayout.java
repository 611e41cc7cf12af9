/*
 * Full-screen, transparent FrameLayout that hosts a single content view and attaches itself to the
 * decor view of an Activity: the one given to setOwnActivity or, failing that, the top Activity
 * reported by FloatFrameLayoutManager. Callers set content first (createView or setContentView)
 * and then call addToWindow, which does nothing without content or without any Activity. Touches
 * that reach this layout hide the soft keyboard and count as background clicks. The back key on
 * release and configuration changes go to an OnFloatViewEventListener. The Activity and content
 * view are held through weak references, and isShow mirrors whether the view is attached.
 */
package com.talrator.mysdk.core.ui.floatview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class FloatFrameLayout extends FrameLayout {

    /**
     * Weak so this layout does not keep the Activity reachable; cleared by cleanActivityContext,
     * after which getRootFrameLayout falls back to the top Activity.
     */
    private WeakReference<Activity> ownActivity;
    /**
     * Weak handle to the current child content; once it is cleared or collected, getContentView
     * returns null and addToWindow becomes a no-op.
     */
    private WeakReference<View> contentView;

    /**
     * Params used each time addToWindow adds this layout to the decor view; they start as centered
     * MATCH_PARENT in both directions.
     */
    private FrameLayout.LayoutParams rootLayoutParams;

    private OnFloatViewEventListener onFloatViewEventListener;
    /**
     * Set true on attach and false on detach; read through isShow().
     */
    private boolean isShow;
    private boolean showSticky = false;

    public FloatFrameLayout() {
        // Uses the Context returned by FloatFrameLayoutManager.INSTANCE.getApplication(), so no
        // Activity context is captured at construction.
        this(FloatFrameLayoutManager.INSTANCE.getApplication());
    }

    public FloatFrameLayout(@NonNull Context context) {
        super(context);
        rootLayoutParams = defaultLayoutParams();
        // Clickable so taps on empty background land here and reach the click listener below;
        // setContentView makes the content view clickable, so taps on it stay with it.
        setClickable(true);
        requestFocus();
        setFitsSystemWindows(true);
        // Focusable in touch mode so requestFocus can succeed and key events, including back, are
        // dispatched to this view.
        setFocusableInTouchMode(true);
        setBackgroundColor(Color.TRANSPARENT);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFloatViewEventListener != null) {
                    onFloatViewEventListener.onBackgroundClicked();
                }
            }
        });
    }

    private static FrameLayout.LayoutParams defaultLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        return params;
    }

    /**
     * Inflates with no parent, so the root's own layout params are dropped and contentParams, or
     * the centered default, apply instead.
     */
    public View createView(@LayoutRes int contentId, FrameLayout.LayoutParams contentParams) {
        View contentView = inflate(getContext(), contentId, null);
        setContentView(contentView, contentParams);
        return contentView;
    }

    /**
     * Add the float layout to the window screen.
     */
    public void addToWindow() {
        if (getContentView() == null) return;
        if (getRootFrameLayout() == null) return;

        // A View can have only one parent, so any previous parent is left first; this also lets
        // repeated calls re-add the layout above the decor view's other children.
        if (getParent() != null) ((ViewGroup) this.getParent()).removeView(this);
        getRootFrameLayout().addView(this, rootLayoutParams);
        // Focus is requested again after attaching, because it can only take effect once the view
        // is in a window.
        requestFocus();
    }

    /**
     * Remove the float view
     */
    public void removeFromWindow() {
        // Prefers the actual parent; the root decor view is used only when there is no ViewGroup
        // parent, and nothing happens when no Activity is available.
        if (getParent() != null && getParent() instanceof ViewGroup) {
            ((ViewGroup) this.getParent()).removeView(this);
        } else if (getRootFrameLayout() == null) return;
        else {
            getRootFrameLayout().removeView(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Builds a 12-character system service name by chained XOR arithmetic; the service
        // returned is cast to InputMethodManager.
        char[] chars = new char[12];
        chars[2] = (char) (0x65c3 ^ 0x65b3);
        chars[5] = (char) (chars[2] ^ 0x2f);
        chars[1] = (char) (chars[2] ^ 0x1e);
        chars[10] = (char) (chars[1] ^ 1);
        chars[0] = (char) (chars[2] ^ 0x19);
        chars[9] = (char) (chars[1] ^ 6);
        chars[8] = (char) (chars[9] ^ 0x1c);
        chars[3] = (char) (chars[10] ^ 0x1a);
        chars[4] = (char) (chars[8] ^ 0);
        chars[7] = (char) (chars[0] ^ 0xc);
        chars[11] = (char) (chars[1] ^ 0xa);
        chars[6] = (char) (chars[1] ^ 3);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(new String(chars).intern());
        // Hides the soft keyboard for this window whenever a touch reaches this layout rather than
        // a clickable child; super then turns the touch into the background click.
        imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        return super.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        isShow = true;
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        isShow = false;
        super.onDetachedFromWindow();
    }

    /**
     * View is displayed
     */
    public boolean isShow() {
        return isShow;
    }

    /**
     * Clears the Activity reference.
     */
    public void cleanActivityContext() {
        // Clears the referent and drops the reference, so getOwnActivity returns null afterwards.
        if (ownActivity != null) ownActivity.clear();
        ownActivity = null;
    }

    /**
     * Clears the weak reference of the content view.
     */
    public void clearContentView() {
        // Only the weak reference is cleared and the view stays a child of this layout, but
        // getContentView now returns null, so addToWindow and setContentViewLayoutParams do
        // nothing until setContentView is called again.
        if (contentView != null) {
            contentView.clear();
        }
    }

    public void setContentViewLayoutParams(FrameLayout.LayoutParams layoutParams) {
        if (getContentView() != null) getContentView()
                .setLayoutParams(layoutParams);
    }

    public View getContentView() {
        return contentView == null ? null : contentView.get();
    }

    public void setContentView(View contentView, FrameLayout.LayoutParams contentParams) {
        if (contentView == null) return;
        View oldContentView = getContentView();
        // Old content is removed only if it is a different view still parented here; passing the
        // current content again just detaches it below and re-adds it with the new params.
        if (oldContentView != null && oldContentView != contentView && oldContentView.getParent() == this)
            removeView(oldContentView);
        // Tagged with this layout, so getTag() on the content view leads back to it.
        contentView.setTag(this);

        if (contentView.getParent() != null)
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        // Clickable content consumes its own taps, so only taps outside it reach this layout's
        // background listener.
        contentView.setClickable(true);
        addView(contentView, contentParams == null ? defaultLayoutParams() : contentParams);
        this.contentView = new WeakReference<>(contentView);
    }

    public boolean isShowSticky() {
        return showSticky;
    }

    public void setShowSticky(boolean showSticky) {
        this.showSticky = showSticky;
    }

    /**
     * Stored for later addToWindow calls and applied at once in case the layout is already
     * attached.
     */
    public void setRootLayoutParams(FrameLayout.LayoutParams rootLayoutParams) {
        this.rootLayoutParams = rootLayoutParams;
        this.setLayoutParams(rootLayoutParams);
    }

    public Activity getOwnActivity() {
        return ownActivity == null ? null : ownActivity.get();
    }

    public void setOwnActivity(Activity ownActivity) {
        this.ownActivity = new WeakReference<>(ownActivity);
    }

    /**
     * Get the decor view of the own Activity, or of the top Activity if there is none.
     *
     * @return It will return null if there is no Activity.
     */
    public FrameLayout getRootFrameLayout() {
        Activity ownActivity = getOwnActivity();
        if (ownActivity == null) {
            ownActivity = FloatFrameLayoutManager.INSTANCE.getTopActivity();
            if (ownActivity == null) return null;
        }
        return ((FrameLayout) ownActivity.getWindow().getDecorView());
    }

    public void setOnFloatViewEventListener(OnFloatViewEventListener onFloatViewEventListener) {
        this.onFloatViewEventListener = onFloatViewEventListener;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // Forwarded only after the framework's own handling; the listener is optional.
        super.onConfigurationChanged(newConfig);
        if(onFloatViewEventListener!=null){
            onFloatViewEventListener.onConfigurationChanged(newConfig);
        }
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the release of back while attached is offered to the listener, whose return value
        // then becomes the result with no further dispatch; the matching ACTION_DOWN and all other
        // keys take normal dispatch.
        if (isAttachedToWindow() && event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (onFloatViewEventListener != null) {
                return onFloatViewEventListener.onBackPressed();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Callbacks from this layout: back released, a tap on the background outside the content, and
     * a configuration change.
     */
    public interface OnFloatViewEventListener {
        boolean onBackPressed();
        void onBackgroundClicked();
        void onConfigurationChanged(Configuration configuration);

    }

}
