package com.talrator.mysdk.core.login;

/**
 * Status of a logout: 0 logged out, 1 logged out with restart, 2 cancelled, other values failed.
 */
public interface LogoutCallback {

    void onResponse(int status);
}
