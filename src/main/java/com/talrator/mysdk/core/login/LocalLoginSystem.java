/*
 * Logs a player in locally from the player id saved in shared preferences and tags the result with
 * a vendor name. doLogin builds two strings at run time, a five-char vendor name and a payload
 * key. It then stores a LoginData carrying the player id, that vendor name and a one-entry JSON
 * payload mapping the key to the id, and hands it to the callback. Later calls to getLoginData see
 * that stored object, while logout and the other hooks only return fixed answers.
 */
package com.talrator.mysdk.core.login;

import androidx.annotation.Nullable;

import com.talrator.mysdk.api.login.LoginStateListener;
import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.util.Callback;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalLoginSystem implements LoginSystem {

    /**
     * Static and non-final, so all instances share this value and report whatever it was last set
     * to.
     */
    public static String name = "local-login-system";

    /**
     * An empty build, so every getter returns null until the first successful doLogin replaces
     * this object.
     */
    private LoginData loginData = new LoginData.Builder().build();

    @Override
    public void doLogin(final Callback<LoginData, ErrorResponse> callback) {

        try {
            // Fetched on each call, so the next login reflects any change made to the stored id.
            String playerId = PrefProvider.INSTANCE.getString(Config.LOCAL_PLAYER_ID);
            // Each char of the vendor name is produced by XORing an element already set with a
            // constant, starting from two literal constants. Keeping the lines in this order is
            // required, because an element read before it is assigned is still zero.
            char[] vendorNameChars = new char[5];
            vendorNameChars[2] = (char) (0x684 ^ 0x6e7);
            vendorNameChars[4] = (char) (vendorNameChars[2] ^ 0xf);
            vendorNameChars[0] = (char) (vendorNameChars[2] ^ 0xf);
            vendorNameChars[3] = (char) (vendorNameChars[4] ^ 0xd);
            vendorNameChars[1] = (char) (vendorNameChars[0] ^ 3);
            // The key array is filled the same way but reads only its own elements, so it does not
            // depend on the vendor name chars.
            char[] keyChars = new char[17];
            keyChars[13] = (char) (0x5693 ^ 0x56e1);
            keyChars[2] = (char) (keyChars[13] ^ 0x15);
            keyChars[1] = (char) (keyChars[13] ^ 0xb);
            keyChars[9] = (char) (keyChars[2] ^ 0xb);
            keyChars[12] = (char) (keyChars[1] ^ 0x1c);
            keyChars[15] = (char) (keyChars[1] ^ 0x10);
            keyChars[8] = (char) (keyChars[2] ^ 0x17);
            keyChars[7] = (char) (keyChars[15] ^ 0x36);
            keyChars[0] = (char) (keyChars[7] ^ 0x32);
            keyChars[3] = (char) (keyChars[13] ^ 0x13);
            keyChars[16] = (char) (keyChars[2] ^ 3);
            keyChars[6] = (char) (keyChars[15] ^ 0x13);
            keyChars[4] = (char) (keyChars[15] ^ 4);
            keyChars[14] = (char) (keyChars[13] ^ 0x2d);
            keyChars[10] = (char) (keyChars[4] ^ 0xc);
            keyChars[11] = (char) (keyChars[13] ^ 0xb);
            keyChars[5] = (char) (keyChars[10] ^ 4);
            // Unlike DefaultLoginSystem, this sets a vendor name too, so getVendorName on the
            // result is not null. loginData is assigned before the callback, so code inside
            // onResponse already sees it through getLoginData.
            loginData = new LoginData.Builder().withPlayerId(playerId).withVendorName(new String(vendorNameChars).intern()).withVendorPayloadJson(new JSONObject().put(new String(keyChars).intern(), playerId)).build();
            callback.onResponse(loginData);
        } catch (JSONException e) {
            // Reached only if the JSON put throws. The previous loginData stays in place and the
            // caller gets AUTHENTICATION_FAILED.
            int errCode = LoginSystemErrorCode.AUTHENTICATION_FAILED.getErrCode();
            // Built by the same chained XOR scheme as the strings above, so these assignments are
            // order-dependent as well.
            char[] messageChars = new char[47];
            messageChars[16] = (char) (0x8b5 ^ 0x8d4);
            messageChars[38] = (char) (messageChars[16] ^ 8);
            messageChars[9] = (char) (messageChars[38] ^ 0x49);
            messageChars[0] = (char) (messageChars[9] ^ 0x45);
            messageChars[2] = (char) (messageChars[0] ^ 6);
            messageChars[33] = (char) (messageChars[38] ^ 8);
            messageChars[44] = (char) (messageChars[9] ^ 0x6e);
            messageChars[39] = (char) (messageChars[38] ^ 0xd);
            messageChars[28] = (char) (messageChars[0] ^ 0);
            messageChars[6] = (char) (messageChars[0] ^ 0xc);
            messageChars[22] = (char) (messageChars[44] ^ 0x6e);
            messageChars[12] = (char) (messageChars[22] ^ 0x49);
            messageChars[43] = (char) (messageChars[28] ^ 0x2a);
            messageChars[4] = (char) (messageChars[16] ^ 0x11);
            messageChars[21] = (char) (messageChars[28] ^ 2);
            messageChars[17] = (char) (messageChars[43] ^ 0x2b);
            messageChars[26] = (char) (messageChars[17] ^ 5);
            messageChars[15] = (char) (messageChars[12] ^ 0x49);
            messageChars[31] = (char) (messageChars[15] ^ 0x50);
            messageChars[25] = (char) (messageChars[17] ^ 3);
            messageChars[36] = (char) (messageChars[16] ^ 0x13);
            messageChars[27] = (char) (messageChars[17] ^ 9);
            messageChars[3] = (char) (messageChars[27] ^ 8);
            messageChars[23] = (char) (messageChars[36] ^ 0x1f);
            messageChars[24] = (char) (messageChars[23] ^ 0x14);
            messageChars[14] = (char) (messageChars[36] ^ 0x17);
            messageChars[40] = (char) (messageChars[0] ^ 0x45);
            messageChars[37] = (char) (messageChars[43] ^ 0x10);
            messageChars[19] = (char) (messageChars[9] ^ 0x49);
            messageChars[46] = (char) (messageChars[4] ^ 0x50);
            messageChars[32] = (char) (messageChars[26] ^ 0xd);
            messageChars[7] = (char) (messageChars[46] ^ 0x4f);
            messageChars[10] = (char) (messageChars[33] ^ 0x16);
            messageChars[42] = (char) (messageChars[33] ^ 0x32);
            messageChars[29] = (char) (messageChars[27] ^ 0x17);
            messageChars[41] = (char) (messageChars[31] ^ 0x3a);
            messageChars[20] = (char) (messageChars[16] ^ 0xf);
            messageChars[5] = (char) (messageChars[46] ^ 0x54);
            messageChars[30] = (char) (messageChars[21] ^ 0x38);
            messageChars[8] = (char) (messageChars[42] ^ 0x3d);
            messageChars[34] = (char) (messageChars[3] ^ 0x1c);
            messageChars[45] = (char) (messageChars[4] ^ 0x4a);
            messageChars[11] = (char) (messageChars[27] ^ 5);
            messageChars[35] = (char) (messageChars[6] ^ 0xc);
            messageChars[13] = (char) (messageChars[44] ^ 0x22);
            messageChars[1] = (char) (messageChars[6] ^ 0x11);
            messageChars[18] = (char) (messageChars[35] ^ 1);
            // The exception's toString, its class name and any message, follows the fixed text in
            // the error message.
            ErrorResponse errorResponse = new ErrorResponse(errCode, new String(messageChars).intern() + e);
            callback.onFailure(errorResponse);
        }
    }

    @Override
    public void doLogout(LogoutCallback callback) {
        // Answers 0 immediately and leaves loginData as it was, so the last login data is still
        // returned after logout.
        callback.onResponse(0);
    }

    @Nullable
    @Override
    public LoginData getLoginData() {
        // Cannot be null in this class, because the field is initialised and only ever reassigned
        // to built objects.
        return loginData;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean needToVerifyLogin() {
        // Fixed false, so no verification step is requested.
        return false;
    }

    @Override
    public boolean reloginIfTokenExpired(ErrorResponse er) {
        // Returns false whatever error is passed in, meaning no relogin was started.
        return false;
    }

    /**
     * Keeps no reference to the listener, so it is never notified.
     */
    @Override
    public void registerBackgroundLoginStateChangeListener(LoginStateListener listener) {
    }

    /**
     * Has nothing to remove, because registration stores nothing.
     */
    @Override
    public void unregisterBackgroundLoginStateChangeListener(LoginStateListener listener) {
    }

    /**
     * Always null, whatever JSON is passed in.
     */
    @Override
    public UserData parseVendorParams(JSONObject vendorParamJson) {
        return null;
    }

}
