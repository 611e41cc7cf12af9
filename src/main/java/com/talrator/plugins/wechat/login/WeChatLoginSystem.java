/*
 * Implements the SDK's LoginSystem for WeChat. doLogin stores the callback and this instance in
 * static fields, then sends a SendAuth request with the snsapi_userinfo scope. onAuthResp, called
 * from the WeChat entry activity, takes and clears those fields. On success it stores login data
 * holding WeChat's code on the waiting instance, then answers the callback; other result codes
 * become cancelled or authentication-failed errors. The static fields hold one login at a time, so
 * a second doLogin before the answer replaces the first.
 */
package com.talrator.plugins.wechat.login;

import android.content.Context;

import com.talrator.mysdk.api.login.LoginStateListener;
import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.login.LoginData;
import com.talrator.mysdk.core.login.LoginSystem;
import com.talrator.mysdk.core.login.LoginSystemErrorCode;
import com.talrator.mysdk.core.login.LogoutCallback;
import com.talrator.mysdk.core.login.UserData;
import com.talrator.mysdk.core.util.Callback;
import com.talrator.plugins.wechat.WeChatInit;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat login: asks WeChat for an auth code (SendAuth); WeChat answers through WXEntryActivity,
 * which passes the answer to onAuthResp. The code goes to the server's token check, which finds
 * the player.
 */
public class WeChatLoginSystem implements LoginSystem {

    private static final String VENDOR_NAME = "wechat";
    private static final Logger logger = Logger.getLogger(WeChatLoginSystem.class);

    // The login waiting for WeChat's answer; one at a time.
    private static Callback<LoginData, ErrorResponse> pendingCallback;
    /**
     * This is the instance that started the pending login, so the static handler can store
     * loginData on it.
     */
    private static WeChatLoginSystem pendingLoginSystem;

    private final Context context;
    /**
     * This is null until a login succeeds; a later failed login leaves the earlier value in place.
     */
    private LoginData loginData;

    public WeChatLoginSystem(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * WeChat's answer to the pending auth request: 0 carries the code, -2 is cancelled by the user,
     * anything else (e.g. -4, refused) fails the login.
     */
    static synchronized void onAuthResp(BaseResp resp) {
        // The fields are read and cleared under the class lock that doLogin also uses, so each
        // pending login is answered at most once.
        Callback<LoginData, ErrorResponse> callback = pendingCallback;
        WeChatLoginSystem loginSystem = pendingLoginSystem;
        pendingCallback = null;
        pendingLoginSystem = null;
        logger.i("MySDK_Login", "WeChat auth response: " + resp.errCode + " " + resp.errStr);
        // A response without a pending login is only logged.
        if (callback == null) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            try {
                // The cast holds because the entry activity passes only auth responses here. The
                // vendor payload is a JSON object whose single key, code, holds WeChat's code.
                loginSystem.loginData = new LoginData.Builder()
                        .withVendorName(VENDOR_NAME)
                        .withVendorPayloadJson(new JSONObject().put("code", ((SendAuth.Resp) resp).code))
                        .build();
                callback.onResponse(loginSystem.loginData);
            } catch (JSONException e) {
                // If building the payload throws, loginData is left unchanged and the login fails
                // as an authentication failure.
                callback.onFailure(new ErrorResponse(LoginSystemErrorCode.AUTHENTICATION_FAILED.getErrCode(), "WeChat payload failed: " + e));
            }
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            callback.onFailure(new ErrorResponse(LoginSystemErrorCode.USER_CANCELLED.getErrCode(), "WeChat login cancelled"));
        } else {
            callback.onFailure(new ErrorResponse(LoginSystemErrorCode.AUTHENTICATION_FAILED.getErrCode(),
                    "WeChat login failed: " + resp.errCode + " " + resp.errStr));
        }
    }

    @Override
    public void doLogin(Callback<LoginData, ErrorResponse> callback) {
        // The success callback is empty; readiness is checked again before sending.
        if (!WeChatInit.isInitialized()) {
            WeChatInit.initialize(context, new Callback<IWXAPI, ErrorResponse>() {
                @Override
                public void onResponse(IWXAPI api) {
                }

                @Override
                public void onFailure(ErrorResponse error) {
                    logger.e("MySDK_Login", "WeChat not initialized: " + error);
                }
            });
        }
        SendAuth.Req request = new SendAuth.Req();
        request.scope = "snsapi_userinfo";
        synchronized (WeChatLoginSystem.class) {
            // The login is stored before sendReq, so WeChat's answer finds it.
            pendingCallback = callback;
            pendingLoginSystem = this;
        }
        logger.i("MySDK_Login", "Sending WeChat auth request");
        // If WeChat is still uninitialized or refuses the request, the pending login is cleared so
        // a late answer is ignored, and the failure is reported here instead.
        if (!WeChatInit.isInitialized() || !WeChatInit.getWXApi().sendReq(request)) {
            synchronized (WeChatLoginSystem.class) {
                pendingCallback = null;
                pendingLoginSystem = null;
            }
            callback.onFailure(new ErrorResponse(LoginSystemErrorCode.AUTHENTICATION_FAILED.getErrCode(), "WeChat auth request not sent"));
        }
    }

    /**
     * The app holds nothing at WeChat to sign out of: the auth code is used once.
     */
    @Override
    public void doLogout(LogoutCallback callback) {
        callback.onResponse(0);
    }

    @Override
    public LoginData getLoginData() {
        return loginData;
    }

    @Override
    public boolean needToVerifyLogin() {
        // The login data holds only WeChat's code, which the server must still check.
        return true;
    }

    /**
     * The listener is not kept, so it is never called.
     */
    @Override
    public void registerBackgroundLoginStateChangeListener(LoginStateListener listener) {
    }

    @Override
    public UserData parseVendorParams(JSONObject vendorParamJson) {
        return null;
    }
}
