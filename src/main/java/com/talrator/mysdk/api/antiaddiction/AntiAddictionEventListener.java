package com.talrator.mysdk.api.antiaddiction;

/**
 * Receives the anti-addiction verdicts for a game start request, and later ones while the game
 * runs (time over, disallowed time).
 */
public interface AntiAddictionEventListener {

    enum EventCode {
        GAME_START_ALLOWED,
        RID_CHECK_REQUIRED,
        TIME_OVER,
        DISALLOWED_TIME,
        GENERAL_ERROR
    }

    void onAntiAddictionEvent(EventCode eventCode);
}
