/*
 * Receives a LoginState for each login or logout outcome reported.
 */
package com.talrator.mysdk.api.login;

public interface LoginStateListener {

    void onLoginStateChanged(LoginState loginState);
}
