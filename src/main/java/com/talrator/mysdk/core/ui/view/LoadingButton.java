/*
 * Button that, while loading, draws a quarter-circle stroke to the left of its text and spins it
 * with an endlessly repeating ObjectAnimator. setLoading starts or stops the animator; the
 * animator updates an int property of this view, and each resulting invalidate leads onDraw to
 * draw the arc at loadingAngle. The animator is stopped on detach and started again on attach if
 * loading is still on.
 */
package com.talrator.mysdk.core.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;

public class LoadingButton extends AppCompatButton {

    private boolean isLoading = false;
    /**
     * Start angle in degrees for the arc, moving through 0..360 while animating.
     */
    private int loadingAngle;
    private ObjectAnimator loadingAnimator;
    private Paint loadingPaint;
    private RectF loadingBounds;

    /**
     * Gap in pixels between the arc's box and the text, also used to push the box down.
     */
    private final static int padding = 10;

    public LoadingButton(Context context) {
        super(context);
        init();
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        loadingAngle = 0;

        loadingPaint = new Paint();
        loadingPaint.setColor(getCurrentTextColor());
        // Stroke width is a tenth of the text size, fixed at construction; the color is refreshed
        // in every onDraw.
        loadingPaint.setStrokeWidth(getTextSize() / 10);
        loadingPaint.setStyle(Paint.Style.STROKE);
        loadingPaint.setAntiAlias(true);
    }

    private void startLoadingAnimation() {
        char[] propertyChars = new char[12];
        propertyChars[7] = (char) (0xb53 ^ 0xb12);
        propertyChars[0] = (char) (propertyChars[7] ^ 0x2d);
        propertyChars[9] = (char) (propertyChars[7] ^ 0x26);
        propertyChars[6] = (char) (propertyChars[7] ^ 0x26);
        propertyChars[5] = (char) (propertyChars[9] ^ 9);
        propertyChars[8] = (char) (propertyChars[7] ^ 0x2f);
        propertyChars[10] = (char) (propertyChars[9] ^ 0xb);
        propertyChars[3] = (char) (propertyChars[8] ^ 0xa);
        propertyChars[2] = (char) (propertyChars[9] ^ 6);
        propertyChars[11] = (char) (propertyChars[7] ^ 0x24);
        propertyChars[1] = (char) (propertyChars[10] ^ 3);
        propertyChars[4] = (char) (propertyChars[8] ^ 7);
        // Any existing animator is cancelled first, so calling setLoading(true) twice never leaves
        // two animators running.
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        // The property name comes from the characters above; ObjectAnimator resolves a setter for
        // that name by reflection and calls it each frame with values 0..360, one full turn per
        // second.
        loadingAnimator = ObjectAnimator.ofInt(this, new String(propertyChars).intern(), 0, 360);
        loadingAnimator.setDuration(1000);
        loadingAnimator.setInterpolator(new LinearInterpolator());
        loadingAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        loadingAnimator.setRepeatMode(ObjectAnimator.RESTART);
        loadingAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // Repaints on cancel so that, once loading is off, the arc is erased.
                invalidate();
            }
        });
        loadingAnimator.start();
    }

    private void stopLoadingAnimation() {
        // The animator is cancelled and cleared only while it is running.
        if (loadingAnimator != null && loadingAnimator.isRunning()) {
            loadingAnimator.cancel();
            loadingAnimator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the spin after reattachment when loading is still on and detaching had cleared
        // the animator.
        if (isLoading && loadingAnimator == null) {
            startLoadingAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before detaching so no animator keeps driving a view that is off screen.
        stopLoadingAnimation();
        super.onDetachedFromWindow();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Refreshed each draw so the arc follows the current text color, for example a
        // disabled-state color.
        loadingPaint.setColor(getCurrentTextColor());
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();

        String text = getText().toString();

        Paint paint = new Paint();
        paint.setTextSize(getTextSize());
        paint.setColor(getCurrentTextColor());

        float text_width = paint.measureText(text);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float text_height = fm.bottom - fm.top;

        float btn_middle_vertical = height / 2f;

        // Example: height 100, font top -30 and bottom 8 give text_height 38, a middle of 50,
        // text_middle_vertical 50 + (19 - 8) = 61 and text_y 23.
        float text_middle_vertical = btn_middle_vertical + (text_height / 2 - fm.bottom);

        float text_x = (width - text_width) / 2;
        float text_y = text_middle_vertical - text_height;

        // The arc's box is a text_height square ending padding pixels left of the text; continuing
        // the example with width 300 and text width 100, text_x is 100, so the box spans x 52..90
        // and y 33..71.
        float loading_left = text_x - text_height - LoadingButton.padding;
        float loading_right = text_x - LoadingButton.padding;
        float loading_top = text_y + LoadingButton.padding;
        float loading_bottom = text_y + text_height + LoadingButton.padding;

        if (isLoading) {
            if(loadingBounds == null) {
                loadingBounds = new RectF();
            }
            loadingBounds.set(loading_left, loading_top, loading_right, loading_bottom);
            // Sweeps 90 degrees from loadingAngle without joining to the centre, giving an open
            // arc.
            canvas.drawArc(loadingBounds, loadingAngle, 90, false, loadingPaint);
        }

        canvas.save();
        canvas.restore();
    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;
        if (isLoading) {
            startLoadingAnimation();
        } else {
            stopLoadingAnimation();
        }
    }

    /**
     * Loading state changes at once, while the enabled change is posted to the view's message
     * queue and takes effect later.
     */
    public void setDisableWhileLoading(final boolean loading) {
        post(new Runnable() {
            @Override
            public void run() {
                setEnabled(!loading);
            }
        });
        setLoading(loading);
    }

    /**
     * Each call stores the angle and repaints, which is what makes the arc move.
     */
    public void setLoadingAngle(int loadingAngle) {
        this.loadingAngle = loadingAngle;
        invalidate();
    }

}
