package com.talrator.mysdk.core.antiaddiction;

/**
 * Result of an anti-addiction session start or game start check.
 */
public interface AntiAddictionCallback {

    /**
     * AntiAddictionManager switches on the ordinals, so the order is fixed.
     */
    enum ResultCode {
        SUCCESS,
        RID_CHECK_REQUIRED,
        TIME_OVER,
        DISALLOWED_TIME,
        SDK_BUSY,
        GENERAL_ERROR
    }

    void onResult(ResultCode resultCode);
}
