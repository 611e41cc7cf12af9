/*
 * Codes a LoginSystem fails with; USER_CANCELLED shares value 1 with
 * LoginErrorCode.USER_CANCELLED.
 */
package com.talrator.mysdk.core.login;

public enum LoginSystemErrorCode {
    USER_CANCELLED(1),
    AUTHENTICATION_FAILED(2);

    private final int errCode;

    LoginSystemErrorCode(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
