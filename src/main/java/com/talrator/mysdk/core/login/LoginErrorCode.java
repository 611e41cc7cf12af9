package com.talrator.mysdk.core.login;

public enum LoginErrorCode {
    /**
     * Same code as LoginSystemErrorCode.USER_CANCELLED: LoginManager tests a cancel against both.
     */
    USER_CANCELLED(1),
    AUTHENTICATION_FAILED(2),
    TALRATOR_PLAYERID(3),
    LOGIN_JSON_ERROR(4),
    MULTI_LOGIN_ERROR(5);

    private final int errCode;

    LoginErrorCode(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
