/*
 * Shows a shake prompt over a full-screen ad, listens for device shakes and taps on that prompt,
 * and turns either into an ad click. onBind first checks FullscreenShakeHelper; if shaking is
 * allowed it registers this presenter with the reward presenter, adds the center prompt and the
 * tips bar to the root container, fills their texts, starts a ShakeDetector and looks up a system
 * service for vibration. After layout, a posted runnable builds an animation that swings the icon,
 * then moves and shrinks the center prompt toward the bottom-left while the tips bar widens.
 * Showing the play-end page, or onUnbind, stops sensing and cancels that animation; onUnbind also
 * detaches both views and clears the fields, keeping only the detector for reuse.
 */
package com.kwad.components.ad.fullscreen.shake;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kwad.components.ad.fullscreen.helper.FullscreenShakeHelper;
import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.ad.reward.listener.InstallerProxy;
import com.kwad.components.ad.reward.listener.PlayEndPageListener;
import com.kwad.components.ad.reward.listener.PlayEndPageListenerAdapter;
import com.kwad.components.ad.reward.presenter.RewardBasePresenter;
import com.kwad.components.ad.widget.LayoutParamsUpdateListener;
import com.kwad.components.core.animation.ViewAnimations;
import com.kwad.components.core.download.dialog.DownloadDialogState;
import com.kwad.components.core.download.helper.ApkDownloadHelper;
import com.kwad.sdk.R;
import com.kwad.sdk.context.ContextHelper;
import com.kwad.sdk.core.lifecycle.ActivityTracker;
import com.kwad.sdk.core.adlog.AdLogReport;
import com.kwad.sdk.core.adlog.params.ClientParams;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.adinfo.AdInfoHelper;
import com.kwad.sdk.core.response.adinfo.AdMatrixHelper;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.sensor.ShakeCallback;
import com.kwad.sdk.core.sensor.ShakeDetector;
import com.kwad.sdk.core.view.AdBaseFrameLayout;
import com.kwad.sdk.display.util.DimenUtils;
import com.kwad.sdk.utils.ErrorUtils;
import com.kwad.sdk.widget.ArgbAnimatorCompat;
import com.kwad.sdk.widget.ViewGestureHelper;
import com.kwad.sdk.widget.ViewGestureListener;

/**
 * Acts as the ShakeCallback for the detector, as the gesture listener for the center view, and as
 * an InstallerProxy that reports the height the tips bar takes up.
 */
public final class FullscreenShakePresenter extends RewardBasePresenter implements InstallerProxy, ShakeCallback, ViewGestureListener {
    private FrameLayout circleArea;
    private ImageView circleAreaBg;
    /**
     * Written by the runnable posted from showShakeViews; stays null when the views had no size
     * yet, and is reset to null whenever it is cancelled.
     */
    @Nullable
    private Animator shakeAnimator;
    private TextView subTitleView;
    /**
     * Created on the first bind and kept across unbinds; later binds only update its threshold.
     */
    private ShakeDetector shakeDetector;
    private ViewGroup shakeCenterView;
    private TextView tipsLabel;
    private FrameLayout tipsTitleContainer;
    private TextView titleView;
    private Vibrator vibrator;
    private ImageView iconView;
    /**
     * When the end page appears, hides both views (8 is View.GONE), stops sensing and cancels the
     * animation so the looping swing stops restarting itself; the views stay attached until
     * onUnbind removes them.
     */
    private PlayEndPageListener mPlayEndPageListener = new PlayEndPageListenerAdapter() {
        @Override
        public final void onPlayEndPageShow() {
            if (FullscreenShakePresenter.this.shakeCenterView != null) {
                FullscreenShakePresenter.this.shakeCenterView.setVisibility(8);
            }
            if (FullscreenShakePresenter.this.tipsTitleContainer != null) {
                FullscreenShakePresenter.this.tipsTitleContainer.setVisibility(8);
            }
            if (FullscreenShakePresenter.this.shakeDetector != null) {
                FullscreenShakePresenter.this.shakeDetector.stop(FullscreenShakePresenter.this.getContext());
            }
            if (FullscreenShakePresenter.this.shakeAnimator != null) {
                FullscreenShakePresenter.this.shakeAnimator.cancel();
                FullscreenShakePresenter.this.shakeAnimator = null;
            }
        }
    };

    // Swings the icon three times, fades out the texts, moves the center view to (f, f2)
    // while shrinking it, then keeps swinging the icon as the tips title expands.
    @Nullable
    private Animator createShakeAnimator(final float f, final float f2) {
        // Returns null when nothing has been inflated; the caller then starts nothing.
        if (this.shakeCenterView == null) {
            return null;
        }
        AnimatorSet animatorset = new AnimatorSet();
        Resources resources = shakeCenterView.getResources();
        // One icon swing; the opening sequence plays it and two clones, and the clones copy this
        // listener along with it.
        Animator animator = ViewAnimations.createSwingAnimator(iconView, null, 100L, 16F);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public final void onAnimationStart(Animator animator1) {
                super.onAnimationStart(animator1);
                // Puts the pivot at the icon's bottom-right corner so each swing rotates about
                // that corner.
                iconView.setPivotX(iconView.getWidth());
                iconView.setPivotY(iconView.getHeight());
            }

        });
        // f3 and f4 are the current center of the prompt in parent coordinates; the two animators
        // translate by target minus center, so a center at (540, 960) with target (40, 1840) moves
        // by -500 and 880. The property names come from the decode helpers.
        float f3 = shakeCenterView.getLeft() + shakeCenterView.getWidth() / 2.0F;
        float f4 = shakeCenterView.getTop() + shakeCenterView.getHeight() / 2.0F;
        ObjectAnimator objectanimator = ObjectAnimator.ofFloat(shakeCenterView, new String(decodeThird(70 - -851352149 + 776951258)).intern(), new float[]{f - f3});
        ObjectAnimator objectanimator1 = ObjectAnimator.ofFloat(shakeCenterView, new String(decodeSecond(56 - 1051939730 + 2000822862)).intern(), new float[]{f2 - f4});
        float f5 = resources.getDimension(R.dimen.ksad_fullscreen_shake_tips_height);
        final float f6 = resources.getDimension(R.dimen.ksad_fullscreen_shake_tips_icon_size);
        float f7 = circleArea.getWidth();
        float f8 = iconView.getWidth();
        // A zero width means layout has not run yet; returning null avoids animating sizes from
        // zero. This is why showShakeViews calls this method from a posted runnable.
        if (f7 == 0.0F || f8 == 0.0F) {
            return null;
        }
        // Shrinks the circle background from the circle area's width to the tips bar height,
        // keeping width and height equal.
        ValueAnimator valueanimator = ValueAnimator.ofFloat(new float[]{f7, f5});
        valueanimator.addUpdateListener(new LayoutParamsUpdateListener(circleAreaBg) {

            @Override
            public final void updateLayoutParams(android.view.ViewGroup.LayoutParams layoutparams, Object obj) {
                float f1 = ((Float) obj).floatValue();
                if (layoutparams != null) {
                    layoutparams.height = (int) f1;
                    layoutparams.width = (int) f1;
                }
            }

        });
        // Shrinks the icon from its laid-out width to the tips icon size f6, also square.
        ValueAnimator valueanimator1 = ValueAnimator.ofFloat(new float[]{f8, f6});
        valueanimator1.addUpdateListener(new LayoutParamsUpdateListener(iconView) {

            @Override
            public final void updateLayoutParams(android.view.ViewGroup.LayoutParams layoutparams, Object obj) {
                float f1 = ((Float) obj).floatValue();
                if (layoutparams != null) {
                    layoutparams.height = (int) f1;
                    layoutparams.width = (int) f1;
                }
            }

        });
        int i = resources.getColor(R.color.ksad_shake_icon_bg_start_color);
        final int color = resources.getColor(R.color.ksad_reward_main_color);
        final int strokeSize = resources.getDimensionPixelSize(R.dimen.ksad_fullscreen_shake_tips_icon_stroke_size);
        // Fades the circle fill from the start color to the main color.
        ValueAnimator valueanimator2 = ArgbAnimatorCompat.ofArgb(i, color);
        valueanimator2.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueanimator3) {
                try {
                    int j = ((Integer) valueanimator3.getAnimatedValue()).intValue();
                    // The background must be a GradientDrawable; any other type throws, and the
                    // catch only logs. mutate keeps the color change from reaching other views
                    // that share the drawable state.
                    GradientDrawable gradientdrawable = (GradientDrawable) circleAreaBg.getBackground();
                    gradientdrawable.mutate();
                    gradientdrawable.setColor(j);
                    // A white stroke (-1 is 0xFFFFFFFF) of strokeSize pixels is added once a frame
                    // produces exactly the end color, normally the last frame.
                    if (j == color) {
                        gradientdrawable.setStroke(strokeSize, -1);
                    }
                    circleAreaBg.setBackground(gradientdrawable);
                    return;
                }
                catch (Throwable throwable) {
                    Logger.printStackTrace(throwable);
                }
            }
        });
        // Fades title and subtitle out over 200 ms before their heights collapse in the next step.
        ValueAnimator valueanimator3 = ValueAnimator.ofFloat(new float[] {
                1.0F, 0.0F
        });
        valueanimator3.setDuration(200L);
        valueanimator3.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueanimator4) {
                try {
                    float f1 = ((Float) valueanimator4.getAnimatedValue()).floatValue();
                    titleView.setAlpha(f1);
                    subTitleView.setAlpha(f1);
                    return;
                }
                catch (Throwable throwable) {
                    Logger.printStackTrace(throwable);
                }
            }
        });
        // Collapses the title height to zero, and the subtitle height in the next animator, so the
        // prompt closes up as it moves.
        ValueAnimator valueanimator4 = ValueAnimator.ofFloat(titleView.getHeight(), 0.0F);
        valueanimator4.addUpdateListener(new LayoutParamsUpdateListener(titleView) {

            @Override
            public final void updateLayoutParams(android.view.ViewGroup.LayoutParams layoutparams, Object obj) {
                float f1 = ((Float) obj).floatValue();
                layoutparams.height = (int) f1;
            }

        });
        ValueAnimator valueanimator5 = ValueAnimator.ofFloat(subTitleView.getHeight(), 0.0F);
        valueanimator5.addUpdateListener(new LayoutParamsUpdateListener(subTitleView) {

            @Override
            public final void updateLayoutParams(android.view.ViewGroup.LayoutParams layoutparams, Object obj) {
                float f1 = ((Float) obj).floatValue();
                layoutparams.height = (int) f1;
            }
        });

        // The set's 500 ms overrides each child's own duration, so the move, both shrinks, the
        // color fade and both collapses finish together.
        AnimatorSet animatorset1 = new AnimatorSet();
        animatorset1.setDuration(500L);

        animatorset1.playTogether(new Animator[]{
                objectanimator, objectanimator1, valueanimator, valueanimator1, valueanimator2, valueanimator4, valueanimator5
        });
        AnimatorSet animatorset2 = new AnimatorSet();
        // A separate clone so the restart-on-end loop applies only to this final swing, not to the
        // three opening swings.
        final Animator animator1 = animator.clone();
        // Restarts the swing until it is cancelled.
        animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationCancel(Animator animator3) {
                super.onAnimationCancel(animator3);
                // Android calls onAnimationCancel before onAnimationEnd on cancel, so the end
                // handler sees this flag and stops the loop instead of restarting.
                cancelled = true;
            }

            @Override
            public final void onAnimationStart(Animator animator3) {
                super.onAnimationStart(animator3);
                // Pivot at (f6, f6), the bottom-right corner of the icon once it has shrunk to
                // size f6.
                iconView.setPivotX(f6);
                iconView.setPivotY(f6);
            }

            @Override
            public final void onAnimationEnd(Animator animator3) {
                super.onAnimationEnd(animator3);
                if (!cancelled) {
                    animator1.start();
                }
            }

            private boolean cancelled = false;
        });

        // The container starts INVISIBLE from showShakeViews; the first frame below makes it
        // visible and then its width grows from 0 to the tips width over 500 ms.
        final android.view.ViewGroup.LayoutParams layoutparams = tipsTitleContainer.getLayoutParams();
        ValueAnimator valueanimator6 = ValueAnimator.ofFloat(new float[] {
                0.0F, resources.getDimension(R.dimen.ksad_fullscreen_shake_tips_width)
        });
        valueanimator6.setDuration(500L);
        valueanimator6.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueanimator7) {
                try {
                    tipsTitleContainer.setVisibility(0);
                    float f1 = ((Float) valueanimator7.getAnimatedValue()).floatValue();
                    layoutparams.width = (int) f1;
                    tipsTitleContainer.setLayoutParams(layoutparams);
                    return;
                }
                catch (Throwable throwable) {
                    Logger.printStackTrace(throwable);
                }
            }

        });
        // The tips label's property (name from decodeFirst) goes from 0 to 1 over 500 ms,
        // alongside the widening bar and the looping swing.
        animatorset2.playTogether(new Animator[] {
                animator1, valueanimator6, ObjectAnimator.ofFloat(tipsLabel, new String(decodeFirst(-124 - 2064832336 ^ 0xb8ebaf3d)).intern(), new float[] {
                0.0F, 1.0F
        }).setDuration(500L)
        });
        // Order: three swings, the 200 ms text fade, the 500 ms move and shrink, then the tips bar
        // growth with the looping swing.
        animatorset.playSequentially(new Animator[]{
                animator, animator.clone(), animator.clone(), valueanimator3, animatorset1, animatorset2
        });
        return animatorset;
    }

    /**
     * Starts from the matrix subtitle. For app ads that have a download helper, the text follows
     * the download status: 8 picks the install label, 12 the open label, and every other value, 9
     * included, picks the action description.
     */
    private static String getActionText(RewardPresenter rewardpresenter, AdInfo adinfo) {
        String s = AdMatrixHelper.getFullScreenShakeSubtitle(adinfo);
        ApkDownloadHelper apkdownloadhelper = rewardpresenter.mApkDownloadHelper;
        if (AdInfoHelper.isAppAd(adinfo) && apkdownloadhelper != null) {
            int i = apkdownloadhelper.getDownloadStatus();
            AdMatrixInfo.DownloadTexts downloadtexts = AdMatrixHelper.getFullScreenDownloadTexts(adinfo);
            switch (i) {
                case 8:
                    s = downloadtexts.installAppLabel;
                    break;

                case 9:
                default:
                    s = downloadtexts.adActionDescription;
                    break;

                case 12:
                    s = downloadtexts.openAppLabel;
                    break;
            }
        }
        return s;
    }
    /**
     * The same title fills both the center title and the tips label, so the text stays the same
     * after the prompt collapses into the bar.
     */
    private void bindTexts(AdInfo adinfo) {
        String s = AdMatrixHelper.getFullScreenShakeTitle(adinfo);
        if (titleView != null) {
            titleView.setText(s);
        }
        if (tipsLabel != null) {
            tipsLabel.setText(s);
        }
        s = getActionText(mRewardPresenter, adinfo);
        if (subTitleView != null) {
            TextView textview = subTitleView;
            // A fixed three-character prefix, built by XOR from constants, goes before the action
            // text in the subtitle.
            char[] prefix = new char[3];
            prefix[2] = (char) (0xffffd5a3 ^ 0xffff8458);
            prefix[0] = (char) (prefix[2] ^ 0x33ed);
            prefix[1] = (char) (prefix[2] ^ 0x2142);
            StringBuilder stringbuilder = new StringBuilder(new String(prefix).intern());
            stringbuilder.append(s);
            textview.setText(stringbuilder.toString());
        }
    }

    /**
     * Fills five chars by an XOR chain that starts from the flag, so the result depends only on
     * the argument; used for the tips label's animated property name.
     */
    private char[] decodeFirst(int flag) {
        char ac[] = new char[5];
        ac[3] = (char)(flag ^ 0xffff8761);
        ac[0] = (char)(ac[3] ^ 9);
        ac[2] = (char)(ac[0] ^ 0x11);
        ac[4] = (char)(ac[0] ^ 0);
        ac[1] = (char)(ac[3] ^ 4);
        return ac;
    }
    /**
     * Same scheme with twelve chars, each derived from ac[7] or from chars derived from it;
     * supplies one of the prompt's translation property names.
     */
    private char[] decodeSecond(int flag) {
        char ac[] = new char[12];
        ac[7] = (char)(flag ^ 0xffffce80);
        ac[1] = (char)(ac[7] ^ 6);
        ac[11] = (char)(ac[7] ^ 0x2d);
        ac[9] = (char)(ac[1] ^ 0x1d);
        ac[4] = (char)(ac[9] ^ 0x1c);
        ac[2] = (char)(ac[4] ^ 0x12);
        ac[0] = (char)(ac[7] ^ 0);
        ac[5] = (char)(ac[1] ^ 0x1e);
        ac[3] = (char)(ac[4] ^ 0x1d);
        ac[6] = (char)(ac[7] ^ 0x15);
        ac[10] = (char)(ac[1] ^ 0x1c);
        ac[8] = (char)(ac[6] ^ 8);
        return ac;
    }
    /**
     * Same scheme with twelve chars seeded into ac[3]; supplies the other translation property
     * name.
     */
    private char[] decodeThird(int flags) {
        char ac[] = new char[12];
        ac[3] = (char)(flags ^ 0xfffff01b);
        ac[8] = (char)(ac[3] ^ 7);
        ac[11] = (char)(ac[3] ^ 0x36);
        ac[5] = (char)(ac[8] ^ 5);
        ac[6] = (char)(ac[8] ^ 8);
        ac[9] = (char)(ac[5] ^ 3);
        ac[7] = (char)(ac[8] ^ 0x1d);
        ac[10] = (char)(ac[5] ^ 2);
        ac[4] = (char)(ac[9] ^ 0x1c);
        ac[1] = (char)(ac[7] ^ 6);
        ac[0] = (char)(ac[11] ^ 0x2c);
        ac[2] = (char)(ac[4] ^ 0x12);
        return ac;
    }


    /**
     * Both layouts are inflated without attaching and then added with explicit params, so margins
     * and gravity come from code rather than from the XML.
     */
    private void showShakeViews() {
        final AdBaseFrameLayout adBaseFrameLayout = (AdBaseFrameLayout)findViewById(R.id.ksad_root_container);
        shakeCenterView = (ViewGroup)ContextHelper.inflateView(getContext(), R.layout.ksad_shake_center, adBaseFrameLayout, false);
        shakeCenterView.setVisibility(View.VISIBLE);
        Resources resources = shakeCenterView.getResources();
        final int iconMarginLeft = resources.getDimensionPixelSize(R.dimen.ksad_fullscreen_shake_tips_icon_marginLeft);
        final int bottomMargin = resources.getDimensionPixelSize(R.dimen.ksad_fullscreen_shake_tips_icon_marginBottom);
        int titleMarginBottom = resources.getDimensionPixelSize(R.dimen.ksad_fullscreen_shake_tips_title_marginBottom);
        int tipsTitleHeight = resources.getDimensionPixelSize(R.dimen.ksad_fullscreen_shake_tips_height);
        tipsTitleContainer = (FrameLayout)ContextHelper.inflateView(getContext(), R.layout.ksad_shake_tips_title, adBaseFrameLayout, false);
        tipsLabel = (TextView)tipsTitleContainer.findViewById(R.id.ksad_shake_tips_label);
        tipsTitleContainer.setVisibility(View.INVISIBLE);
        // WRAP_CONTENT width (-2) with a fixed height; gravity 83 is Gravity.BOTTOM|Gravity.LEFT,
        // pinning the bar at the left margin above the bottom margin.
        android.widget.FrameLayout.LayoutParams layoutparams =
                new android.widget.FrameLayout.LayoutParams(-2, tipsTitleHeight);
        layoutparams.leftMargin = iconMarginLeft;
        layoutparams.bottomMargin = titleMarginBottom;
        layoutparams.gravity = 83;

        adBaseFrameLayout.addView(tipsTitleContainer, layoutparams);
        layoutparams = new android.widget.FrameLayout.LayoutParams(-2, -2);
        // Gravity 17 is Gravity.CENTER, so the prompt starts in the middle and the animation later
        // moves it from there.
        layoutparams.gravity = 17;
        adBaseFrameLayout.addView(shakeCenterView, layoutparams);

        AdLogReport.reportAction(mRewardPresenter.mAdTemplate, 185, null);
        // Runs after layout so sizes are non-zero. onBind calls initView right after this method,
        // so the child view fields are set before the runnable reads them. Target is x =
        // iconMarginLeft, y = root height minus bottomMargin; a 1920 px root with an 80 px margin
        // gives y 1840.
        shakeCenterView.post(new Runnable() {
            @Override
            public final void run() {
                int viewHeight = adBaseFrameLayout.getHeight();
                shakeAnimator = createShakeAnimator(iconMarginLeft, viewHeight - bottomMargin);
                if (shakeAnimator != null) {
                    shakeAnimator.start();
                }
            }
        });
    }

    /**
     * Needs shakeCenterView inflated first, which is why onBind calls showShakeViews before this.
     */
    private void initView() {
        titleView = (TextView)shakeCenterView.findViewById(R.id.ksad_shake_center_title);
        subTitleView = (TextView)shakeCenterView.findViewById(R.id.ksad_shake_center_sub_title);
        iconView = (ImageView)shakeCenterView.findViewById(R.id.ksad_shake_center_icon);
        circleArea = (FrameLayout)shakeCenterView.findViewById(R.id.ksad_shake_center_circle_area);
        circleAreaBg = (ImageView)shakeCenterView.findViewById(R.id.ksad_shake_center_circle_area_bg);
        // Registers this presenter as the gesture listener for the whole center view.
        new ViewGestureHelper(getContext(), shakeCenterView, this);
    }

    @Override
    public final void onShake(double d) {
        ActivityTracker.getInstance();
        Activity activity = ActivityTracker.getCurrentActivity();
        Activity activity1 = getActivity();
        boolean flag;
        // A shake counts only when this presenter's activity is the one ActivityTracker reports as
        // current.
        if (activity1 != null && activity1.equals(activity)) {
            flag = true;
        } else {
            flag = false;
        }
        // While a download dialog is showing or another activity is in front, no click is sent;
        // sensing just resumes after 500 ms.
        if (DownloadDialogState.isShowing() || !flag) {
            ErrorUtils.runOnUiThreadDelay(new Runnable() {
                @Override
                public final void run() {
                    shakeDetector.resumeSensing();
                }
            }, null, 500L);
        } else {
            if (mRewardPresenter != null) {
                // The shake strength goes into ClientParams so the click report carries it.
                ClientParams params = new ClientParams();
                params.setShakeValue(d);
                mRewardPresenter.handleAdClickWithParams(1, getContext(), 157, 1, 0L, false, params);
            }
            ErrorUtils.runOnUiThreadDelay(new Runnable() {
                @Override
                public final void run() {
                    // Builds a log tag and a message from constant XOR chains, logs them, then
                    // resumes sensing; both branches wait 500 ms before sensing again.
                    char[] cs = new char[14];
                    cs[5] = (char) (0xffffca58 ^ 0xffffca08);
                    cs[13] = (char) (cs[5] ^ 0x22);
                    cs[2] = (char) (cs[5] ^ 0x31);
                    cs[12] = (char) (cs[2] ^ 4);
                    cs[10] = (char) (cs[12] ^ 0xb);
                    cs[4] = (char) (cs[12] ^ 0);
                    cs[3] = (char) (cs[5] ^ 0x3b);
                    cs[0] = (char) (cs[10] ^ 0x3d);
                    cs[1] = (char) (cs[5] ^ 0x38);
                    cs[6] = (char) (cs[12] ^ 0x17);
                    cs[7] = (char) (cs[0] ^ 0x36);
                    cs[8] = (char) (cs[7] ^ 0x16);
                    cs[9] = (char) (cs[13] ^ 0x17);
                    cs[11] = (char) (cs[4] ^ 0x11);
                    String s = new String(cs).intern();
                    char[] cs1 = new char[22];
                    cs1[10] = (char) (0xffffda74 ^ 0xffffda1a);
                    cs1[16] = (char) (cs1[10] ^ 0);
                    cs1[2] = (char) (cs1[10] ^ 0x3d);
                    cs1[9] = (char) (cs1[2] ^ 0x36);
                    cs1[12] = (char) (cs1[2] ^ 0x73);
                    cs1[1] = (char) (cs1[16] ^ 0);
                    cs1[20] = (char) (cs1[10] ^ 0xb);
                    cs1[21] = (char) (cs1[10] ^ 0x5c);
                    cs1[4] = (char) (cs1[21] ^ 0x53);
                    cs1[8] = (char) (cs1[4] ^ 0x17);
                    cs1[5] = (char) (cs1[9] ^ 0xe);
                    cs1[19] = (char) (cs1[20] ^ 0x11);
                    cs1[11] = (char) (cs1[20] ^ 0x11);
                    cs1[18] = (char) (cs1[5] ^ 0xa);
                    cs1[13] = (char) (cs1[12] ^ 0x4f);
                    cs1[7] = (char) (cs1[16] ^ 0x2b);
                    cs1[14] = (char) (cs1[9] ^ 0x15);
                    cs1[17] = (char) (cs1[10] ^ 0x29);
                    cs1[3] = (char) (cs1[16] ^ 6);
                    cs1[0] = (char) (cs1[1] ^ 1);
                    cs1[15] = (char) (cs1[10] ^ 0xb);
                    cs1[6] = (char) (cs1[10] ^ 0xb);
                    Logger.d(s, new String(cs1).intern());
                    shakeDetector.resumeSensing();
                }
            }, null, 500L);
            // Vibrates only for a shake that produced a click.
            ErrorUtils.vibrate(getContext(), vibrator);
        }
    }

    @Override
    public final void onShakeAreaClick(View view) {
        // A tap on the prompt sends the same kind of click as a shake, with 158 instead of 157 as
        // the code.
        mRewardPresenter.handleAdClick(1, getContext(), 158, 1);
    }

    @Override
    public final void onPageEvent() {
    }

    @Override
    public final void onBind() {
        // Does nothing more when shaking is not allowed for this ad, so every view and detector
        // field stays null and the null checks elsewhere hold.
        super.onBind();
        AdInfo adinfo = AdTemplateHelper.getAdInfo(mRewardPresenter.mAdTemplate);
        if (!FullscreenShakeHelper.isShakeEnabled(getContext(), mRewardPresenter.mAdTemplate)) {
            return;
        }
        mRewardPresenter.addInstallerProxy(this);
        mRewardPresenter.addPlayEndPageListener(mPlayEndPageListener);
        // Order matters: the views must exist before initView looks up their children and before
        // bindTexts sets their text.
        showShakeViews();
        initView();
        bindTexts(adinfo);
        // The acceleration threshold comes from the ad data; an existing detector from an earlier
        // bind is reused with the new threshold.
        float f = AdMatrixHelper.getFullScreenAcceleration(adinfo);
        if (shakeDetector == null) {
            shakeDetector = new ShakeDetector(f);
            shakeDetector.setListener(this);
        } else {
            shakeDetector.setThreshold(f);
        }
        shakeDetector.start(getContext());
        Context context = getContext();
        if (context != null) {
            // The service name passed to getSystemService is built from an XOR chain over
            // constants; the result is cast to Vibrator and later used by vibrate and
            // cancelVibrate.
            char[] cs = new char[8];
            cs[5] = (char) (0x3704 ^ 0x3770);
            cs[7] = (char) (cs[5] ^ 6);
            cs[4] = (char) (cs[7] ^ 0x13);
            cs[1] = (char) (cs[7] ^ 0x1b);
            cs[2] = (char) (cs[5] ^ 0x16);
            cs[6] = (char) (cs[2] ^ 0xd);
            cs[0] = (char) (cs[1] ^ 0x1f);
            cs[3] = (char) (cs[4] ^ 0x13);
            vibrator = (Vibrator)context.getSystemService(new String(cs).intern());
        }
        FullscreenShakeHelper.onShakeShown(getContext());
    }

    @Override
    public final void onSubAreaClick(View view) {
        // Same click as onShakeAreaClick, code 158.
        mRewardPresenter.handleAdClick(1, getContext(), 158, 1);
    }

    @Override
    public final int getTipsTotalHeight() {
        // Space reserved for the tips bar: its bottom margin plus its height in pixels, e.g. 30 +
        // 44 = 74.
        return DimenUtils.getDimensionPixelSize(getContext(), R.dimen.ksad_fullscreen_shake_tips_title_marginBottom)
                + DimenUtils.getDimensionPixelSize(getContext(), R.dimen.ksad_fullscreen_shake_tips_height);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Detaches both views from their parent and clears the fields so a later bind inflates
        // fresh ones.
        if (shakeCenterView != null) {
            if (shakeCenterView.getParent() != null) {
                ((ViewGroup)shakeCenterView.getParent()).removeView(shakeCenterView);
            }
            shakeCenterView = null;
        }
        if (tipsTitleContainer != null) {
            if (tipsTitleContainer.getParent() != null) {
                ((ViewGroup)tipsTitleContainer.getParent()).removeView(tipsTitleContainer);
            }
            tipsTitleContainer = null;
        }
        if (shakeDetector != null) {
            // Only stopped here; the instance is kept so the next bind can reuse it.
            shakeDetector.stop(getContext());
        }
        ErrorUtils.cancelVibrate(getContext(), vibrator);
        vibrator = null;
        // Cancelling also ends the looping swing through its cancelled flag.
        if (shakeAnimator != null) {
            shakeAnimator.cancel();
            shakeAnimator = null;
        }
        mRewardPresenter.removePlayEndPageListener(mPlayEndPageListener);
    }


}
