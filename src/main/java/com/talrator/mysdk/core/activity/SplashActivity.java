package com.talrator.mysdk.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.log.Logger;

/**
 * Base of the screens of the start chain (see SplashManager). A subclass calls
 * moveToNextActivity(), or posts activityJumpRunnable, when it is done.
 */
public class SplashActivity extends Activity {

    private static final String TAG = "MySDK_Splash";
    private static final Logger logger = Logger.getLogger(SplashActivity.class);

    /**
     * Moves on to the next activity of the chain when run.
     */
    protected final Runnable activityJumpRunnable = new Runnable() {
        @Override
        public void run() {
            moveToNextActivity();
        }
    };

    private int screenOrientation = Configuration.ORIENTATION_UNDEFINED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenOrientation = getResources().getConfiguration().orientation;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        screenOrientation = newConfig.orientation;
    }

    /**
     * The orientation (a Configuration.ORIENTATION_ value) the screen is laid out for. Within
     * onConfigurationChanged it is the one before the change until the super call.
     */
    protected int getScreenOrientation() {
        return screenOrientation;
    }

    /**
     * Starts the next activity of the chain and finishes this one. Later calls, once this
     * activity is finishing, do nothing. With no next activity this one stays.
     */
    public void moveToNextActivity() {
        if (isFinishing()) {
            return;
        }
        Class<? extends Activity> next = SplashManager.INSTANCE.getNextActivity(getClass());
        if (next == null) {
            logger.e(TAG, "No activity follows " + getClass().getName());
            return;
        }
        logger.i(TAG, "Moving on to " + next.getName());
        startActivity(new Intent(this, next));
        finish();
    }
}
