package com.talrator.mysdk.core.antiaddiction.api;

/**
 * Error codes of the anti-addiction API, each with the number the server sends. AaModeFull
 * switches on the ordinals, so the order is fixed.
 */
public enum AntiAddictionErrorCode {
    /** Failed on this side: no request made, or an answer that could not be read. */
    LOCAL_ERROR(-1),
    SYSTEM(1000),
    UNAUTHORIZED(1001),
    REFUSE(1002),
    INVALID_REQUEST(1003),
    RIN_MALFORMED(2000),
    RIN_CHECKSUM_INVALID(2001),
    RIN_INVALID(2002),
    NAME_INVALID(2003),
    ALREADY_IDENTIFIED(2004),
    IDENTIFICATION_PENDING(2005),
    /** The player's play time is used up. */
    RESTRICTED(3000),
    BALANCE_EXCEEDED(3001),
    RIN_NAME_MISMATCH(2006),
    /** The player may not play at this time of day. */
    DISALLOWED_TIME(3002);

    private final int code;

    AntiAddictionErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * @throws IllegalArgumentException no constant has this code
     */
    public static AntiAddictionErrorCode from(int code) {
        for (AntiAddictionErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        throw new IllegalArgumentException("Unknown anti-addiction error code " + code);
    }
}
