/*
 * Login and logout outcomes reported to LoginStateListener, including failures and cancellations.
 */
package com.talrator.mysdk.api.login;

public enum LoginState {
    LOGGED_IN,
    LOGGED_OUT,
    LOGIN_FAILED,
    LOGIN_CANCELED,
    LOGOUT_FAILED,
    LOGOUT_CANCELED,
    LOGOUT_RESTART
}
