/*
 * Keeps the application context from init, asks the package manager whether any activity handles
 * the store intent for this package, and starts that intent when asked. isRateGameSupported
 * returns false until init has been called.
 */
package com.talrator.mysdk.core.features.rategame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talrator.mysdk.core.app.ForegroundActivityExecutor;
import com.talrator.mysdk.core.log.Logger;

/**
 * Rating the game means opening its page in the device's app store, where the player rates it.
 * It is supported when an app store on the device can open that page.
 */
public enum RateGameManager {
    @SuppressLint("StaticFieldLeak")
    INSTANCE;

    private static final Logger logger = Logger.getLogger(RateGameManager.class);
    private static final String TAG = "MySDK_Features";

    /**
     * Only the application context is stored, so the singleton does not keep an activity alive.
     */
    private Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    private Intent getRateIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }

    public boolean isRateGameSupported() {
        if (context == null) {
            return false;
        }
        // resolveActivity returns null when no installed app handles the intent, which makes the
        // answer false.
        return getRateIntent(context.getPackageName()).resolveActivity(context.getPackageManager()) != null;
    }

    public void doRateGame() {
        // The intent is built from the activity's own package name and isRateGameSupported is not
        // checked first; a missing store is only logged through ActivityNotFoundException.
        ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
            @Override
            public void execute(Activity activity) {
                try {
                    activity.startActivity(getRateIntent(activity.getPackageName()));
                } catch (ActivityNotFoundException e) {
                    logger.e(TAG, "No app store to rate the game: " + e.getMessage());
                }
            }
        });
    }
}
