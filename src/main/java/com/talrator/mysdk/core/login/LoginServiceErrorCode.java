/*
 * Login service failures, numbered from 101, apart from LoginErrorCode's 1 to 5 and
 * LoginSystemErrorCode's 1 and 2.
 */
package com.talrator.mysdk.core.login;

public enum LoginServiceErrorCode {
    JSON_ERROR(101),
    LOGINIUM_ERROR(102),
    AUTHENTICATION_FAILED(103);

    private final int errCode;

    LoginServiceErrorCode(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
