/*
 * Splash screen activity that tries to show a Bytedance splash ad before moving on to the next
 * activity. It skips the ad when the ad plugin is not initialized or no "ads_splash_id" meta-data
 * value is set. Otherwise it inflates a layout containing the container, asks the SDK for a splash
 * ad with a 3500 ms timeout and sizes the requested image to the current orientation. Every
 * failure path and the ad's close callback end in moveToNextActivity.
 */
package com.talrator.plugins.bytedance.ads;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talrator.mysdk.core.activity.SplashActivity;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.util.MetaDataReader;
import com.talrator.plugins.bytedance.plugin.AdPluginInitializer;

public class BDSplash extends SplashActivity implements CSJSplashAd.SplashAdListener {

    /**
     * Passed to loadSplashAd as the load timeout, in milliseconds.
     */
    private final int AD_TIME_OUT = 3500;
    private static final Logger logger = Logger.getLogger(BDSplash.class);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(!AdPluginInitializer.initialized()) {
            logger.i("MySDK_Ads", "Bytedance SDK not initialized. Moving on from Splash Activity.");
            moveToNextActivity();
        } else {
            String splashId = getPosId();

            // A null or empty id skips the ad; the return stops onCreate before any layout or SDK
            // call.
            if (splashId == null || "".equals(splashId)) {
                logger.i("MySDK_Ads", "No splash ID found. Moving on from Splash Activity.");
                moveToNextActivity();
                return;
            }

            // The layout must contain the bd_splash_root RelativeLayout that the render callback
            // looks up.
            setContentView(R.layout.bd_splash_activity);

            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this);
            // Load success only logs; the ad appears after onSplashRenderSuccess, and load or
            // render failures move on straight away.
            adNative.loadSplashAd(getAdSlot(splashId), new TTAdNative.CSJSplashAdListener() {
                @Override
                public void onSplashLoadSuccess() {
                    logger.i("MySDK_Ads", "Splash load success!");
                }

                @Override
                public void onSplashLoadFail(CSJAdError error) {
                    logger.e("MySDK_Ads", "Splash load error: " + error.getCode() + " " + error.getMsg());
                    moveToNextActivity();
                }

                @Override
                public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                    if(csjSplashAd == null) {
                        logger.e("MySDK_Ads", "Loaded splash ad was null");
                        moveToNextActivity();

                    } else {
                        View splashView = csjSplashAd.getSplashView();
                        //add splashView to custom container
                        RelativeLayout splashRoot = BDSplash.this.findViewById(R.id.bd_splash_root);
                        // Moves on if the ad has no view, the layout lacks the container, or the
                        // activity is already finishing, so no ad is attached to a closing screen.
                        if (splashView == null || splashRoot == null || BDSplash.this.isFinishing()) {
                            moveToNextActivity();
                        } else {
                            splashRoot.removeAllViews();
                            // The listener is set before the view is shown, so close and click
                            // callbacks reach this activity.
                            csjSplashAd.setSplashAdListener(BDSplash.this);
                            csjSplashAd.showSplashView(splashRoot);
                        }
                    }
                }

                @Override
                public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                    logger.e("MySDK_Ads", "Splash render error: " + error.getCode() + " " + error.getMsg());
                    moveToNextActivity();
                }
            }, AD_TIME_OUT);
        }
    }

    private String getPosId() {
        return MetaDataReader.getString(this, "ads_splash_id");
    }

    private AdSlot getAdSlot(String codeId) {
        // Requests 1080 by 1920 in portrait and 1920 by 1080 otherwise, based on the orientation
        // at the moment the slot is built.
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(isPortrait(this) ? 1080 : 1920, isPortrait(this) ? 1920 : 1080)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
    }

    @Override
    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
        logger.i("MySDK_Ads", "onSplashAdClick");
    }

    @Override
    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
        logger.i("MySDK_Ads", "onSplashAdShow");

    }

    @Override
    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
        logger.i("MySDK_Ads", "onSplashAdClose");
        moveToNextActivity();
    }

    private boolean isPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
