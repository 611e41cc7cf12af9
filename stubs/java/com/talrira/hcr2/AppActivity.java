package com.talrira.hcr2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the game's main activity (Config.MAIN_ACTIVITY). The real one hosts the native game
 * engine, which is not rebuilt: its view is a plain label, and the engine's native purchase callbacks
 * are kept in a list (getIapEvents) where the engine would have read them.
 */
public class AppActivity extends Activity {

    private static AppActivity instance;
    private static final List<String> iapEvents = new CopyOnWriteArrayList<>();

    private Handler handler;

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
        view.setText(getApplicationInfo().loadLabel(getPackageManager()));
        setContentView(view);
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
