package com.talrator.mysdk.core.antiaddiction;

import android.content.Context;

import com.talrator.mysdk.api.antiaddiction.AntiAddictionEventListener;
import com.talrator.mysdk.core.login.LoginData;

/**
 * Anti-addiction switched off: every player may play at any time and spend without limit.
 */
public class AaModeOff extends AntiAddictionMode {

    public AaModeOff(Context context) {
        super(context);
        logger.i("MySDK_AntiAddiction", "init() anti-addiction is off");
    }

    @Override
    public void startAntiAddictionSession(LoginData loginData, AntiAddictionCallback callback) {
        callback.onResult(AntiAddictionCallback.ResultCode.SUCCESS);
    }

    @Override
    protected void requestGameStart(AntiAddictionEventListener listener) {
        this.listener = listener;
        listener.onAntiAddictionEvent(AntiAddictionEventListener.EventCode.GAME_START_ALLOWED);
    }

    @Override
    public void registerPurchase(String playerId, int amountFen, String iapName, String iapId, String iapDesc) {
        logger.i("MySDK_AntiAddiction", "registerPurchase() " + iapId + " " + amountFen + " not limited");
    }

    /**
     * Everybody counts as an adult, so no time or spending limit applies.
     */
    @Override
    protected boolean isAdult() {
        return true;
    }
}
