package com.talrator.mysdk.core.session;

/**
 * Error codes of a failed session init. They sit below the HTTP status range, because the same
 * ErrorResponse code field also carries HTTP statuses.
 */
public enum SessionErrorCode {
    NO_BROKERS(1),
    JSON_ERROR(2);

    private final int errCode;

    SessionErrorCode(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
