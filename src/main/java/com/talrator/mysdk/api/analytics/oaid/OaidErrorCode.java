/*
 * Lists why an OAID request can fail, each with a fixed int code read through getErrCode so
 * callers can pass a plain number.
 */
package com.talrator.mysdk.api.analytics.oaid;

/**
 * Why an OAID request failed.
 */
public enum OaidErrorCode {
    NO_PROVIDER_REGISTERED(1),
    PRIVACY_POLICY_NOT_ACCEPTED(2);

    private final int errCode;

    OaidErrorCode(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
