/*
 * Logs a player in with no remote step, using the player id kept in shared preferences. doLogin
 * reads that id and wraps it in a LoginData whose vendor payload is a one-entry JSON object, keyed
 * by a string assembled at run time. It stores that LoginData in the loginData field and then
 * passes it to the callback. getLoginData returns whatever the last successful doLogin stored,
 * while logout, verification, relogin and the listener hooks only give fixed answers.
 */
package com.talrator.mysdk.core.login;

import androidx.annotation.Nullable;

import com.talrator.mysdk.api.login.LoginStateListener;
import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.util.Callback;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultLoginSystem implements LoginSystem {

    /**
     * Returned by getName. Because the field is static and non-final, every instance shares it, so
     * reassigning it changes the name all of them report.
     */
    public static String name = "default-login-system";
    private static final Logger logger = Logger.getLogger(DefaultLoginSystem.class);

    /**
     * Starts as a LoginData built with no values, so every getter on it returns null until doLogin
     * succeeds. Each login replaces this object rather than updating it.
     */
    private LoginData loginData = new LoginData.Builder().build();

    @Override
    public void doLogin(final Callback<LoginData, ErrorResponse> callback) {

        try {
            // Read again on every call, so a player id changed in preferences between logins is
            // picked up by the next doLogin.
            String playerId = PrefProvider.INSTANCE.getString(Config.LOCAL_PLAYER_ID);
            // The payload key is assembled one char at a time. The first element comes from XORing
            // two constants, and each later one from XORing an element already filled with a small
            // constant. The lines must stay in this order: moving one above the element it reads
            // would XOR against a still-zero char and change the key.
            char[] keyChars = new char[17];
            keyChars[4] = (char) (0x11b1 ^ 0x11dc);
            keyChars[16] = (char) (keyChars[4] ^ 9);
            keyChars[8] = (char) (keyChars[16] ^ 0x14);
            keyChars[6] = (char) (keyChars[16] ^ 0x1e);
            keyChars[3] = (char) (keyChars[8] ^ 0x11);
            keyChars[5] = (char) (keyChars[3] ^ 4);
            keyChars[2] = (char) (keyChars[4] ^ 0xa);
            keyChars[7] = (char) (keyChars[6] ^ 0x25);
            keyChars[9] = (char) (keyChars[3] ^ 0xd);
            keyChars[0] = (char) (keyChars[8] ^ 0x1d);
            keyChars[13] = (char) (keyChars[4] ^ 0x1f);
            keyChars[12] = (char) (keyChars[5] ^ 0);
            keyChars[14] = (char) (keyChars[5] ^ 0x3a);
            keyChars[1] = (char) (keyChars[12] ^ 0x1c);
            keyChars[11] = (char) (keyChars[4] ^ 0x14);
            keyChars[15] = (char) (keyChars[6] ^ 0x13);
            keyChars[10] = (char) (keyChars[6] ^ 0x1b);
            // The same playerId becomes both the LoginData player id and the only value in the
            // vendor payload. loginData is reassigned before the callback runs, so getLoginData
            // already returns the new data inside onResponse.
            loginData = new LoginData.Builder().withPlayerId(playerId).withVendorPayloadJson(new JSONObject().put(new String(keyChars).intern(), playerId)).build();
            callback.onResponse(loginData);
        } catch (JSONException e) {
            // The only failure path. A JSONException from the put above leaves loginData unchanged
            // and reports AUTHENTICATION_FAILED to the caller.
            int errCode = LoginSystemErrorCode.AUTHENTICATION_FAILED.getErrCode();
            // The error text is built the same way as the key, with each element derived from one
            // set earlier, so the order of these lines must be kept.
            char[] messageChars = new char[47];
            messageChars[29] = (char) (0xffffb4e4 ^ 0xffffb49e);
            messageChars[27] = (char) (messageChars[29] ^ 0x17);
            messageChars[6] = (char) (messageChars[29] ^ 0x13);
            messageChars[20] = (char) (messageChars[29] ^ 0x14);
            messageChars[31] = (char) (messageChars[20] ^ 0x1e);
            messageChars[11] = (char) (messageChars[31] ^ 0x18);
            messageChars[28] = (char) (messageChars[29] ^ 0x1f);
            messageChars[19] = (char) (messageChars[11] ^ 1);
            messageChars[36] = (char) (messageChars[28] ^ 0x17);
            messageChars[23] = (char) (messageChars[29] ^ 0x17);
            messageChars[33] = (char) (messageChars[36] ^ 0x13);
            messageChars[18] = (char) (messageChars[11] ^ 0xc);
            messageChars[12] = (char) (messageChars[23] ^ 4);
            messageChars[9] = (char) (messageChars[29] ^ 0x5a);
            messageChars[2] = (char) (messageChars[28] ^ 6);
            messageChars[44] = (char) (messageChars[28] ^ 0x2b);
            messageChars[13] = (char) (messageChars[19] ^ 5);
            messageChars[37] = (char) (messageChars[28] ^ 0x3a);
            messageChars[39] = (char) (messageChars[28] ^ 1);
            messageChars[46] = (char) (messageChars[44] ^ 0x6e);
            messageChars[21] = (char) (messageChars[18] ^ 3);
            messageChars[38] = (char) (messageChars[11] ^ 1);
            messageChars[25] = (char) (messageChars[36] ^ 0x15);
            messageChars[43] = (char) (messageChars[39] ^ 0x2b);
            messageChars[10] = (char) (messageChars[29] ^ 0xd);
            messageChars[30] = (char) (messageChars[9] ^ 0x7f);
            messageChars[42] = (char) (messageChars[23] ^ 0x3e);
            messageChars[16] = (char) (messageChars[39] ^ 5);
            messageChars[14] = (char) (messageChars[12] ^ 0xc);
            messageChars[40] = (char) (messageChars[27] ^ 0x4d);
            messageChars[3] = (char) (messageChars[39] ^ 1);
            messageChars[5] = (char) (messageChars[25] ^ 0x13);
            messageChars[41] = (char) (messageChars[3] ^ 0x2f);
            messageChars[32] = (char) (messageChars[12] ^ 5);
            messageChars[22] = (char) (messageChars[13] ^ 0x4c);
            messageChars[34] = (char) (messageChars[37] ^ 0x26);
            messageChars[0] = (char) (messageChars[28] ^ 0);
            messageChars[24] = (char) (messageChars[42] ^ 0x2a);
            messageChars[45] = (char) (messageChars[11] ^ 0x52);
            messageChars[7] = (char) (messageChars[19] ^ 6);
            messageChars[8] = (char) (messageChars[21] ^ 9);
            messageChars[15] = (char) (messageChars[32] ^ 0x4c);
            messageChars[1] = (char) (messageChars[39] ^ 0x1c);
            messageChars[4] = (char) (messageChars[29] ^ 0xa);
            messageChars[17] = (char) (messageChars[5] ^ 0x10);
            messageChars[26] = (char) (messageChars[25] ^ 6);
            messageChars[35] = (char) (messageChars[9] ^ 0x45);
            // Concatenating e appends the exception's toString, which is its class name plus its
            // message when it has one, after the fixed text.
            ErrorResponse errorResponse = new ErrorResponse(errCode, new String(messageChars).intern() + e);
            callback.onFailure(errorResponse);
        }
    }

    @Override
    public void doLogout(LogoutCallback callback) {
        // Reports 0 at once without touching loginData, so getLoginData keeps returning the last
        // login even after logout.
        callback.onResponse(0);
    }

    @Nullable
    @Override
    public LoginData getLoginData() {
        // Not null in this class despite the annotation, because the field starts as an empty
        // LoginData and is only ever replaced by built instances.
        return loginData;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean needToVerifyLogin() {
        // Always answers false, so this system never asks for a verification step.
        return false;
    }

    @Override
    public boolean reloginIfTokenExpired(ErrorResponse er) {
        // Ignores the error and returns false, so this system never reports that it started a
        // relogin.
        return false;
    }

    /**
     * No listener is stored, so none will ever be called.
     */
    @Override
    public void registerBackgroundLoginStateChangeListener(LoginStateListener listener) {
    }

    /**
     * Nothing was registered, so there is nothing to remove.
     */
    @Override
    public void unregisterBackgroundLoginStateChangeListener(LoginStateListener listener) {
    }

    /**
     * Ignores the given JSON and always returns null, so callers get no UserData from this system.
     */
    @Override
    public UserData parseVendorParams(JSONObject vendorParamJson) {
        return null;
    }

}
