// Stand-in for the game's main activity (the native game engine is not rebuilt); see the class comment.
package com.talrira.hcr2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.talrira.billing.BillingHandlerTalraTor;
import com.talrira.liveops_sdk.LiveopsManager;
import com.talrira.liveops_sdk.settings.MarketVariation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the game's main activity (Config.MAIN_ACTIVITY). The real one hosts the native game
 * engine, which is not rebuilt: its view is a plain label, and the engine's native purchase callbacks
 * are kept in a list (getIapEvents) where the engine would have read them. Like the game, it makes
 * the billing bridge that hands purchase results to those callbacks, and starts LiveOps on the ad
 * server of its market (the system property LIVEOPS_SERVER_PROPERTY points it elsewhere).
 */
public class AppActivity extends Activity {

    public static final String LIVEOPS_SERVER_PROPERTY = "liveops.server";

    private static AppActivity instance;
    private static final List<String> iapEvents = new CopyOnWriteArrayList<>();

    private Handler handler;
    private LiveopsManager liveops;

    public static AppActivity getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public Handler getHandler() {
        return handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        handler = new Handler(Looper.getMainLooper());
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setText(getApplicationInfo().loadLabel(getPackageManager()));
        setContentView(view);
        new BillingHandlerTalraTor(this);
        liveops = new LiveopsManager(this, System.getProperty(LIVEOPS_SERVER_PROPERTY,
                Config.TALRATOR_AD_SERVER_ADDRESS_PRODUCTION + "/"), MarketVariation.MV_TALRATOR, null);
        liveops.start();
    }

    public LiveopsManager getLiveopsManager() {
        return liveops;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public static void onIapPurchased(String customId, String orderId) {
        iapEvents.add("purchased " + customId + " " + orderId);
    }

    public static void onIapCancelled(String customId) {
        iapEvents.add("cancelled " + customId);
    }

    public static void onIapError(String customId, String errorCode, boolean showMessage) {
        iapEvents.add("error " + customId + " " + errorCode);
    }

    /** The purchase callbacks in the order the engine would have received them. */
    public static List<String> getIapEvents() {
        return iapEvents;
    }
}
