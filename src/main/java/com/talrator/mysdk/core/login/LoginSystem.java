package com.talrator.mysdk.core.login;

import androidx.annotation.Nullable;

import com.talrator.mysdk.api.login.LoginStateListener;
import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.util.Callback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A way to log in (local, default, a vendor's account, the multi-login chooser). LoginManager runs
 * it and, when needToVerifyLogin() says so, has its LoginData verified by the server.
 * <p>
 * Systems written for the earlier plug-in interface (multi_login) have no name, no relogin and no
 * listener removal, and drop a cached token through cleanCachedTokenIfExpired instead; the
 * defaults below join them.
 */
public interface LoginSystem {

    void doLogin(Callback<LoginData, ErrorResponse> callback);

    void doLogout(LogoutCallback callback);

    @Nullable
    LoginData getLoginData();

    boolean needToVerifyLogin();

    void registerBackgroundLoginStateChangeListener(LoginStateListener listener);

    /**
     * Reads the vendor parameters the server sent with a verified login.
     */
    UserData parseVendorParams(JSONObject vendorParamJson) throws JSONException;

    default String getName() {
        return getClass().getName();
    }

    /**
     * @return true if the system logs in again itself, false if the failure stands
     */
    default boolean reloginIfTokenExpired(ErrorResponse er) {
        cleanCachedTokenIfExpired(er);
        return false;
    }

    default void cleanCachedTokenIfExpired(ErrorResponse errorResponse) {
    }

    default void unregisterBackgroundLoginStateChangeListener(LoginStateListener listener) {
    }
}
