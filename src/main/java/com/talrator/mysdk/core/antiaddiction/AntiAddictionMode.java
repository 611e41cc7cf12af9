package com.talrator.mysdk.core.antiaddiction;

import android.content.Context;

import com.talrator.mysdk.api.antiaddiction.AntiAddictionEventListener;
import com.talrator.mysdk.api.antiaddiction.rid.RidCheckCallback;
import com.talrator.mysdk.api.login.LoginInfo;
import com.talrator.mysdk.core.antiaddiction.api.AntiAddictionService;
import com.talrator.mysdk.core.antiaddiction.api.response.AntiAddictionErrorResponse;
import com.talrator.mysdk.core.antiaddiction.api.response.SettingsResponse;
import com.talrator.mysdk.core.antiaddiction.rid.IdentityCardNumber;
import com.talrator.mysdk.core.antiaddiction.rid.RidUtils;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.login.LoginData;
import com.talrator.mysdk.core.login.LoginManager;
import com.talrator.mysdk.core.net.http.TalratorHttpURL;
import com.talrator.mysdk.core.session.ServerTime;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.util.Callback;

import java.util.Calendar;

/**
 * One way of applying the rules for minors: who must identify, when a minor may play, and how much
 * a minor may spend. The rules here are the ones kept on the device; a mode may ask a server
 * instead.
 * <p>
 * Minors may play only from 20:00 to 21:00 (China time) on Fridays, Saturdays, Sundays and
 * holidays. Players under 8 may not pay; from 8 to 15 a payment may be 50 yuan and a month's
 * payments 200 yuan; from 16 to 17, 100 and 400 yuan. Adults have no limits.
 */
public abstract class AntiAddictionMode {

    protected static final Logger logger = Logger.getLogger(AntiAddictionMode.class);
    private static final String TAG = "MySDK_AntiAddiction";

    private static final int ADULT_AGE = 18;
    private static final int PLAY_START_HOUR = 20;
    private static final int PLAY_END_HOUR = 21;
    private static final long DEFAULT_REFRESH_INTERVAL_MS = 60 * 1000L;

    /**
     * The player's age in years; below zero while it is not known.
     */
    protected int mAge = -1;

    /**
     * Receives the events of the game start request. Until a game start is requested, events are
     * only logged.
     */
    protected AntiAddictionEventListener listener = new AntiAddictionEventListener() {
        @Override
        public void onAntiAddictionEvent(EventCode eventCode) {
            logger.w(TAG, "Anti-addiction event before a game start request: " + eventCode);
        }
    };

    /**
     * True while a game start request waits for the player's identification.
     */
    private boolean gameStartPending = false;

    private RefreshTimer refreshTimer;
    private long refreshIntervalMs = DEFAULT_REFRESH_INTERVAL_MS;

    protected AntiAddictionMode(Context context) {
    }

    /*
        Session
     */

    public abstract void startAntiAddictionSession(LoginData loginData, AntiAddictionCallback callback);

    public abstract void registerPurchase(String playerId, int amountFen, String iapName, String iapId, String iapDesc);

    /**
     * Answers at once: RID_CHECK_REQUIRED while the age is unknown, DISALLOWED_TIME below the age
     * limit or outside the play time, else GAME_START_ALLOWED. After RID_CHECK_REQUIRED the answer
     * comes again once doRidCheck has the age.
     */
    protected void requestGameStart(AntiAddictionEventListener listener) {
        this.listener = listener;
        gameStartPending = mAge < 0;

        if (mAge < 0) {
            listener.onAntiAddictionEvent(AntiAddictionEventListener.EventCode.RID_CHECK_REQUIRED);
        } else if (!isAboveAgeLimit() || !isPlayingAllowed()) {
            listener.onAntiAddictionEvent(AntiAddictionEventListener.EventCode.DISALLOWED_TIME);
        } else {
            listener.onAntiAddictionEvent(AntiAddictionEventListener.EventCode.GAME_START_ALLOWED);
        }
    }

    /**
     * Takes the age from the ID number. The name is not checked here.
     */
    protected void doRidCheck(String rid, String name, RidCheckCallback callback) {
        try {
            mAge = RidUtils.calculateAge(new IdentityCardNumber(rid).getBirthday(), ServerTime.getCalendarChina());
        } catch (IllegalArgumentException e) {
            callback.onResult(rid, name, RidCheckCallback.ResultCode.RIN_MALFORMED);
            return;
        }
        callback.onResult(rid, name, RidCheckCallback.ResultCode.SUCCESS);
        if (gameStartPending) {
            requestGameStart(listener);
        }
    }

    protected void goOffline() {
        stopRefreshTimer();
    }

    /*
        Rules
     */

    protected boolean isAdult() {
        return mAge >= ADULT_AGE;
    }

    protected int getAgeLimit() {
        return PrefProvider.INSTANCE.getInt(Config.ANTI_ADDICTION_AGE_LIMIT);
    }

    protected boolean isAboveAgeLimit() {
        return mAge >= getAgeLimit();
    }

    /**
     * A player whose age is not known yet is not held back here: identification comes first.
     */
    protected boolean isPlayingAllowed() {
        return mAge < 0 || getRemainingPlayTime() > 0;
    }

    /**
     * Milliseconds left of today's play time; Long.MAX_VALUE for adults or when the time limits are
     * switched off.
     */
    protected long getRemainingPlayTime() {
        if (isAdult() || PrefProvider.INSTANCE.getBoolean(Config.AA_IGNORE_TIME_LIMITS)) {
            return Long.MAX_VALUE;
        }
        Calendar now = ServerTime.getCalendarChina();
        int dayOfWeek = now.get(Calendar.DAY_OF_WEEK);
        boolean playDay = ServerTime.isHoliday() || dayOfWeek == Calendar.FRIDAY
                || dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
        if (!playDay) {
            return 0;
        }
        Calendar start = atHour(now, PLAY_START_HOUR);
        Calendar end = atHour(now, PLAY_END_HOUR);
        if (now.before(start) || !now.before(end)) {
            return 0;
        }
        return end.getTimeInMillis() - now.getTimeInMillis();
    }

    private static Calendar atHour(Calendar day, int hour) {
        Calendar calendar = (Calendar) day.clone();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    protected int getUserMaxSinglePaymentAmountInFens() {
        if (isAdult()) return Integer.MAX_VALUE;
        if (mAge >= 16) return 10000;
        if (mAge >= 8) return 5000;
        return 0;
    }

    private int getMonthlyPaymentLimitInFens() {
        if (isAdult()) return Integer.MAX_VALUE;
        if (mAge >= 16) return 40000;
        if (mAge >= 8) return 20000;
        return 0;
    }

    /**
     * What the player may still spend this month, in fens; Integer.MAX_VALUE for adults.
     */
    protected int getRemainingBalanceInFens() {
        int limit = getMonthlyPaymentLimitInFens();
        if (limit == Integer.MAX_VALUE) {
            return limit;
        }
        return Math.max(0, limit - AntiAddictionStorage.INSTANCE.getMonthlyPurchaseAmount(getCurrentPlayerId()));
    }

    /**
     * Adds to the current player's purchases of this month.
     */
    protected void updateMonthlyPurchaseAmount(int amountFen) {
        updateMonthlyPurchaseAmount(getCurrentPlayerId(), amountFen);
    }

    protected void updateMonthlyPurchaseAmount(String playerId, int amountFen) {
        AntiAddictionStorage.INSTANCE.addMonthlyPurchaseAmount(playerId, amountFen);
    }

    /*
        Helpers
     */

    /**
     * The logged in player (the server's id for a verified login), or the device's local player
     * while the login has no player id.
     */
    protected String getCurrentPlayerId() {
        LoginInfo loginInfo = LoginManager.INSTANCE.getLoginInfo();
        String playerId = loginInfo != null ? loginInfo.getPlayerID() : null;
        if (playerId == null || playerId.isEmpty()) {
            playerId = PrefProvider.INSTANCE.getString(Config.LOCAL_PLAYER_ID);
        }
        return playerId;
    }

    protected long getCurrentTimeMilliseconds() {
        return ServerTime.getUTC();
    }

    /**
     * Points AntiAddictionService at the configured location and fetches the prompts and the
     * refresh interval.
     */
    protected void requestSettings() {
        AntiAddictionService.initialize(TalratorHttpURL.forAaLocationName(
                PrefProvider.INSTANCE.getString(Config.AA_URL_LOCATION)).getUrlStr());
        AntiAddictionService.get().settings(new Callback<SettingsResponse, AntiAddictionErrorResponse>() {
            @Override
            public void onResponse(SettingsResponse settings) {
                logger.i(TAG, "Anti-addiction settings: " + settings);
                if (settings.getRefreshRate() > 0) {
                    refreshIntervalMs = settings.getRefreshRate() * 1000L;
                    if (refreshTimer != null) {
                        refreshTimer.setInterval(refreshIntervalMs);
                    }
                }
                AntiAddictionStorage.INSTANCE.setPrompts(settings.getGuestPrompts(),
                        settings.getDefaultPrompts(), settings.getAgeSpecificPrompts());
            }

            @Override
            public void onFailure(AntiAddictionErrorResponse error) {
                logger.e(TAG, "Anti-addiction settings request failed: " + error);
            }
        });
    }

    protected void setRefreshTimerListener(RefreshTimer.Listener listener) {
        refreshTimer = new RefreshTimer(listener, refreshIntervalMs);
    }

    protected void startRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.start();
        }
    }

    protected void stopRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.stop();
        }
    }
}
