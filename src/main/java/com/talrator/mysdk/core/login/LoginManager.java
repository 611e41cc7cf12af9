/*
 * Runs sign-in and sign-out for the SDK by choosing one registered LoginSystem, driving its
 * callbacks and passing each outcome to LoginStateListener objects. doLogin picks a system from
 * the registered list, stored preferences and the inGame flag, or asks the user through a choice
 * dialog. login then either sends the login data to LoginService for server verification
 * (getOrVerifyToken) or accepts the player ID directly. Every result funnels into
 * handleLoginSuccess or handleLoginFailure, which update loginInfo, loggedInLoginSystem and the
 * stored preferred system, then notify listeners. Logout follows the same pattern, optionally
 * behind a confirmation dialog, and anti-addiction session events from the EventBus are relayed to
 * their own listener list.
 */
package com.talrator.mysdk.core.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.talrator.mysdk.api.analytics.AnalyticsEvent;
import com.talrator.mysdk.api.login.LoginInfo;
import com.talrator.mysdk.api.login.LoginState;
import com.talrator.mysdk.api.login.LoginStateListener;
import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.analytics.AnalyticsManager;
import com.talrator.mysdk.core.antiaddiction.AntiAddictionSessionEvent;
import com.talrator.mysdk.core.app.ForegroundActivityExecutor;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.features.analytics.ChannelAnalyticsManager;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.login.multilogin.MultiLoginChoiceDialog;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.ui.dialog.CustomOptionDialog;
import com.talrator.mysdk.core.util.Callback;
import com.talrator.mysdk.core.util.eventbus.EventBus;
import com.talrator.mysdk.core.util.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;

/**
 * Enum singleton holding all login state for the process. Login systems should be registered
 * before LoginStateListener objects, because registerLoginStateListener forwards a listener only
 * to the systems present at that moment. The two listener lists are copy-on-write, so notification
 * loops iterate a snapshot and a listener may unregister itself from inside its callback.
 */
public enum LoginManager {

    /**
     * The only instance; callers reach every method through LoginManager.INSTANCE, and its fields
     * live as long as the class stays loaded.
     */
    INSTANCE;

    /**
     * Shared logger; most calls here pass an explicit tag as the first argument.
     */
    private final static Logger logger = Logger.getLogger(LoginManager.class);

    /**
     * Registration order matters: the multi-login dialog returns an index into this list, and in
     * single-login mode element 0 is the system used. Duplicates are not filtered.
     */
    private final List<LoginSystem> loginSystemList = new ArrayList<>();

    /**
     * Row style per login system for the multi-login dialog. Only the two-argument
     * registerLoginSystem fills it, so systems added otherwise have no entry; setLoginSystem
     * empties it.
     */
    private final Map<LoginSystem, Integer> multiLoginRowStyleResMap = new HashMap<>();

    /**
     * Set on each successful login. handleLoginFailure clears it unless it is the local system,
     * and logout leaves it unchanged. getLoginData dereferences it, so that method needs a prior
     * successful login.
     */
    private LoginSystem loggedInLoginSystem = null;

    /**
     * Starts as LOGGED_OUT with no player data. It is replaced with a new object on login success
     * and on logout codes 0 and 1, and left unchanged on failure, so getLoginInfo keeps returning
     * the last successful state after a failed attempt.
     */
    private LoginInfo loginInfo = new LoginInfo.Builder(LoginState.LOGGED_OUT).build();

    /**
     * Receives every login and logout state change this class reports. Notification loops here
     * read a snapshot, so changes made during a callback do not affect the loop in progress.
     */
    private final List<LoginStateListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Told of each anti-addiction session start. Copy-on-write, so a listener may remove itself
     * while being told.
     */
    private final List<AntiAddictionSessionListener> antiAddictionSessionListeners = new CopyOnWriteArrayList<>();

    /**
     * Server verification path: it hands the login-system data to LoginService and completes the
     * login from the server's answer. A response carrying a non-empty player ID becomes LOGGED_IN
     * after the vendor parameters are parsed. A missing ID or a JSON error is reported as a
     * failure. A service failure is first offered back to the login system as a possible
     * expired-token relogin.
     */
    private void getOrVerifyToken(final LoginSystem loginSystem, final LoginData loginData) {
        logger.i("MySDK_Login", "LoginManager: getOrVerifyToken()");
        // Both callback methods below close over loginSystem and loginData, so the result is tied
        // to the system that produced the data even if another login starts meanwhile.
        LoginService.INSTANCE.getOrVerifyToken(loginData,
                new Callback<ServerLoginResult, ErrorResponse>() {
                    @Override
                    public void onResponse(final ServerLoginResult serverLoginResult) {
                        // Assembles the analytics event category one char at a time: one slot
                        // comes from XOR of two constants, and each other slot is an earlier slot
                        // XORed with a small number. Both failure branches below reuse it.
                        char[] categoryChars = new char[5];
                        categoryChars[3] = (char) (0xffffef4b ^ 0xffffef2f);
                        categoryChars[0] = (char) (categoryChars[3] ^ 9);
                        categoryChars[4] = (char) (categoryChars[3] ^ 0xf);
                        categoryChars[2] = (char) (categoryChars[3] ^ 0x17);
                        categoryChars[1] = (char) (categoryChars[0] ^ 0x14);
                        // intern() returns the canonical pooled String for this content.
                        // eventCategory and eventName are final so the anonymous analytics maps
                        // below can use them.
                        final String eventCategory = new String(categoryChars).intern();
                        // Event name for the analytics events sent from this callback, built the
                        // same way: a constant XOR seeds one slot and the rest derive from it.
                        char[] nameChars = new char[5];
                        nameChars[1] = (char) (0xffffb02c ^ 0xffffb063);
                        nameChars[4] = (char) (nameChars[1] ^ 1);
                        nameChars[0] = (char) (nameChars[1] ^ 3);
                        nameChars[3] = (char) (nameChars[4] ^ 7);
                        nameChars[2] = (char) (nameChars[1] ^ 8);
                        final String eventName = new String(nameChars).intern();
                        // Log message prefix, assembled from 32 derived chars. The player ID from
                        // the server is appended to it when it is logged.
                        char[] messageChars = new char[32];
                        messageChars[28] = (char) (0x5aa1 ^ 0x5ae8);
                        messageChars[11] = (char) (messageChars[28] ^ 0x27);
                        messageChars[25] = (char) (messageChars[28] ^ 0x2c);
                        messageChars[5] = (char) (messageChars[11] ^ 0x1c);
                        messageChars[15] = (char) (messageChars[28] ^ 0x3a);
                        messageChars[10] = (char) (messageChars[11] ^ 7);
                        messageChars[16] = (char) (messageChars[5] ^ 7);
                        messageChars[30] = (char) (messageChars[16] ^ 0x4f);
                        messageChars[21] = (char) (messageChars[28] ^ 0x39);
                        messageChars[13] = (char) (messageChars[10] ^ 0x1b);
                        messageChars[26] = (char) (messageChars[30] ^ 0x48);
                        messageChars[22] = (char) (messageChars[11] ^ 2);
                        messageChars[17] = (char) (messageChars[26] ^ 0x1e);
                        messageChars[20] = (char) (messageChars[13] ^ 0x52);
                        messageChars[27] = (char) (messageChars[10] ^ 0x49);
                        messageChars[24] = (char) (messageChars[28] ^ 0x30);
                        messageChars[7] = (char) (messageChars[10] ^ 5);
                        messageChars[14] = (char) (messageChars[20] ^ 0x45);
                        messageChars[6] = (char) (messageChars[28] ^ 0x69);
                        messageChars[23] = (char) (messageChars[20] ^ 0x41);
                        messageChars[9] = (char) (messageChars[24] ^ 0x1e);
                        messageChars[2] = (char) (messageChars[7] ^ 0x1e);
                        messageChars[18] = (char) (messageChars[20] ^ 0x54);
                        messageChars[0] = (char) (messageChars[15] ^ 0x20);
                        messageChars[3] = (char) (messageChars[23] ^ 0x17);
                        messageChars[31] = (char) (messageChars[17] ^ 0x4c);
                        messageChars[29] = (char) (messageChars[0] ^ 0x17);
                        messageChars[1] = (char) (messageChars[0] ^ 0x36);
                        messageChars[19] = (char) (messageChars[11] ^ 0x42);
                        messageChars[4] = (char) (messageChars[18] ^ 0x11);
                        messageChars[12] = (char) (messageChars[20] ^ 0);
                        messageChars[8] = (char) (messageChars[21] ^ 0x1f);
                        // Log tag assembled from 11 derived chars. It is reused for the info log
                        // and for the error logs of both failure branches in this callback.
                        char[] logTagChars = new char[11];
                        logTagChars[0] = (char) (0xffffe330 ^ 0xffffe37d);
                        logTagChars[10] = (char) (logTagChars[0] ^ 0x23);
                        logTagChars[8] = (char) (logTagChars[0] ^ 0x2a);
                        logTagChars[5] = (char) (logTagChars[0] ^ 0x12);
                        logTagChars[6] = (char) (logTagChars[5] ^ 0x13);
                        logTagChars[7] = (char) (logTagChars[8] ^ 8);
                        logTagChars[2] = (char) (logTagChars[6] ^ 0x1f);
                        logTagChars[1] = (char) (logTagChars[6] ^ 0x35);
                        logTagChars[3] = (char) (logTagChars[6] ^ 8);
                        logTagChars[4] = (char) (logTagChars[0] ^ 6);
                        logTagChars[9] = (char) (logTagChars[5] ^ 0x36);
                        final String logTag = new String(logTagChars).intern();
                        // Logs before the ID is checked. String concatenation turns a null ID into
                        // the text "null", so the log line is written even for the failure case
                        // handled next.
                        logger.i(logTag, new String(messageChars).intern() + serverLoginResult.getTalraTorPlayerID());
                        try {
                            // The null test comes first so isEmpty() is never called on null.
                            // Either case, null or "", takes the failure branch.
                            if (serverLoginResult.getTalraTorPlayerID() == null || serverLoginResult.getTalraTorPlayerID().isEmpty()) {
                                // Error log message assembled from 73 derived chars and logged at
                                // error level with the shared tag.
                                char[] errorChars = new char[73];
                                errorChars[21] = (char) (0xffffe0d1 ^ 0xffffe0b4);
                                errorChars[60] = (char) (errorChars[21] ^ 0);
                                errorChars[4] = (char) (errorChars[60] ^ 0x17);
                                errorChars[0] = (char) (errorChars[4] ^ 0x15);
                                errorChars[57] = (char) (errorChars[0] ^ 2);
                                errorChars[54] = (char) (errorChars[21] ^ 0xb);
                                errorChars[23] = (char) (errorChars[57] ^ 0x5f);
                                errorChars[47] = (char) (errorChars[4] ^ 0xb);
                                errorChars[53] = (char) (errorChars[4] ^ 0x1b);
                                errorChars[16] = (char) (errorChars[60] ^ 0x45);
                                errorChars[12] = (char) (errorChars[54] ^ 1);
                                errorChars[63] = (char) (errorChars[54] ^ 1);
                                errorChars[11] = (char) (errorChars[53] ^ 0x3d);
                                errorChars[15] = (char) (errorChars[23] ^ 0x54);
                                errorChars[62] = (char) (errorChars[12] ^ 0x23);
                                errorChars[37] = (char) (errorChars[62] ^ 0x35);
                                errorChars[58] = (char) (errorChars[62] ^ 0x3e);
                                errorChars[39] = (char) (errorChars[11] ^ 0x35);
                                errorChars[14] = (char) (errorChars[54] ^ 0xb);
                                errorChars[26] = (char) (errorChars[11] ^ 0x26);
                                errorChars[40] = (char) (errorChars[54] ^ 3);
                                errorChars[32] = (char) (errorChars[4] ^ 0x1b);
                                errorChars[24] = (char) (errorChars[14] ^ 0x45);
                                errorChars[8] = (char) (errorChars[58] ^ 0x1b);
                                errorChars[30] = (char) (errorChars[21] ^ 0x45);
                                errorChars[59] = (char) (errorChars[37] ^ 0xf);
                                errorChars[17] = (char) (errorChars[30] ^ 0x46);
                                errorChars[28] = (char) (errorChars[32] ^ 6);
                                errorChars[56] = (char) (errorChars[40] ^ 0x3e);
                                errorChars[10] = (char) (errorChars[14] ^ 0x1c);
                                errorChars[71] = (char) (errorChars[53] ^ 5);
                                errorChars[52] = (char) (errorChars[28] ^ 0x4f);
                                errorChars[41] = (char) (errorChars[58] ^ 0x17);
                                errorChars[29] = (char) (errorChars[17] ^ 0x14);
                                errorChars[3] = (char) (errorChars[63] ^ 0x20);
                                errorChars[72] = (char) (errorChars[30] ^ 0x54);
                                errorChars[1] = (char) (errorChars[23] ^ 0x5f);
                                errorChars[68] = (char) (errorChars[47] ^ 0x1c);
                                errorChars[42] = (char) (errorChars[60] ^ 0x1f);
                                errorChars[55] = (char) (errorChars[42] ^ 0x5a);
                                errorChars[70] = (char) (errorChars[52] ^ 0x55);
                                errorChars[27] = (char) (errorChars[32] ^ 0x1b);
                                errorChars[65] = (char) (errorChars[54] ^ 7);
                                errorChars[35] = (char) (errorChars[30] ^ 0);
                                errorChars[51] = (char) (errorChars[62] ^ 8);
                                errorChars[13] = (char) (errorChars[57] ^ 0xe);
                                errorChars[31] = (char) (errorChars[29] ^ 5);
                                errorChars[25] = (char) (errorChars[0] ^ 2);
                                errorChars[33] = (char) (errorChars[35] ^ 0x54);
                                errorChars[66] = (char) (errorChars[16] ^ 0x4e);
                                errorChars[36] = (char) (errorChars[10] ^ 0x34);
                                errorChars[7] = (char) (errorChars[25] ^ 0x17);
                                errorChars[64] = (char) (errorChars[52] ^ 0x47);
                                errorChars[6] = (char) (errorChars[33] ^ 0x11);
                                errorChars[18] = (char) (errorChars[21] ^ 4);
                                errorChars[34] = (char) (errorChars[29] ^ 0x1a);
                                errorChars[38] = (char) (errorChars[42] ^ 0x1d);
                                errorChars[44] = (char) (errorChars[41] ^ 0x35);
                                errorChars[22] = (char) (errorChars[27] ^ 0x16);
                                errorChars[2] = (char) (errorChars[23] ^ 0x4e);
                                errorChars[5] = (char) (errorChars[25] ^ 0x33);
                                errorChars[19] = (char) (errorChars[42] ^ 0x13);
                                errorChars[69] = (char) (errorChars[64] ^ 0x14);
                                errorChars[67] = (char) (errorChars[21] ^ 0x37);
                                errorChars[46] = (char) (errorChars[4] ^ 0x13);
                                errorChars[48] = (char) (errorChars[36] ^ 0x28);
                                errorChars[61] = (char) (errorChars[67] ^ 0x20);
                                errorChars[9] = (char) (errorChars[48] ^ 3);
                                errorChars[43] = (char) (errorChars[8] ^ 0x49);
                                errorChars[50] = (char) (errorChars[29] ^ 0x3b);
                                errorChars[49] = (char) (errorChars[54] ^ 0x1c);
                                errorChars[20] = (char) (errorChars[71] ^ 0);
                                errorChars[45] = (char) (errorChars[64] ^ 0xb);
                                logger.e(logTag, new String(errorChars).intern());
                                // The "reason" value tells this failure apart from the other login
                                // failure events ("vendor-params", "login-service",
                                // "talrator_playerid_loginData", "login-system").
                                AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(eventName, eventCategory, new HashMap<String, Object>() {{
                                    put("state", "failure");
                                    put("reason", "talrator_playerid_serverLoginResult");
                                }}));
                                // Message carried by the ErrorResponse passed to
                                // handleLoginFailure, assembled from 48 derived chars.
                                char[] failureChars = new char[48];
                                failureChars[36] = (char) (0xe68 ^ 0xe1a);
                                failureChars[24] = (char) (failureChars[36] ^ 0);
                                failureChars[16] = (char) (failureChars[36] ^ 0x17);
                                failureChars[19] = (char) (failureChars[16] ^ 0x35);
                                failureChars[47] = (char) (failureChars[19] ^ 0x24);
                                failureChars[3] = (char) (failureChars[16] ^ 0xa);
                                failureChars[30] = (char) (failureChars[3] ^ 0x4f);
                                failureChars[45] = (char) (failureChars[19] ^ 0x25);
                                failureChars[41] = (char) (failureChars[3] ^ 1);
                                failureChars[42] = (char) (failureChars[16] ^ 0x37);
                                failureChars[9] = (char) (failureChars[47] ^ 0x1c);
                                failureChars[4] = (char) (failureChars[16] ^ 0x17);
                                failureChars[38] = (char) (failureChars[19] ^ 0x3f);
                                failureChars[5] = (char) (failureChars[30] ^ 0);
                                failureChars[23] = (char) (failureChars[19] ^ 0x35);
                                failureChars[2] = (char) (failureChars[5] ^ 0x52);
                                failureChars[17] = (char) (failureChars[16] ^ 0x1f);
                                failureChars[1] = (char) (failureChars[47] ^ 6);
                                failureChars[40] = (char) (failureChars[36] ^ 0x1b);
                                failureChars[11] = (char) (failureChars[36] ^ 0x3f);
                                failureChars[44] = (char) (failureChars[3] ^ 0x1c);
                                failureChars[7] = (char) (failureChars[42] ^ 0x3b);
                                failureChars[29] = (char) (failureChars[7] ^ 7);
                                failureChars[32] = (char) (failureChars[19] ^ 0x35);
                                failureChars[20] = (char) (failureChars[36] ^ 0x1e);
                                failureChars[10] = (char) (failureChars[40] ^ 0x49);
                                failureChars[21] = (char) (failureChars[9] ^ 9);
                                failureChars[13] = (char) (failureChars[21] ^ 6);
                                failureChars[8] = (char) (failureChars[44] ^ 7);
                                failureChars[46] = (char) (failureChars[1] ^ 0x1e);
                                failureChars[37] = (char) (failureChars[5] ^ 0x6c);
                                failureChars[25] = (char) (failureChars[21] ^ 0x28);
                                failureChars[43] = (char) (failureChars[13] ^ 2);
                                failureChars[26] = (char) (failureChars[45] ^ 0x31);
                                failureChars[12] = (char) (failureChars[40] ^ 0x10);
                                failureChars[18] = (char) (failureChars[30] ^ 0);
                                failureChars[27] = (char) (failureChars[18] ^ 0);
                                failureChars[31] = (char) (failureChars[43] ^ 0x36);
                                failureChars[22] = (char) (failureChars[2] ^ 0xb);
                                failureChars[6] = (char) (failureChars[25] ^ 0x3e);
                                failureChars[15] = (char) (failureChars[38] ^ 2);
                                failureChars[28] = (char) (failureChars[9] ^ 1);
                                failureChars[14] = (char) (failureChars[38] ^ 0xe);
                                failureChars[0] = (char) (failureChars[5] ^ 0x45);
                                failureChars[35] = (char) (failureChars[6] ^ 0x12);
                                failureChars[34] = (char) (failureChars[2] ^ 4);
                                failureChars[33] = (char) (failureChars[8] ^ 6);
                                failureChars[39] = (char) (failureChars[16] ^ 2);
                                // Reported under TALRATOR_PLAYERID, which is not a cancel code, so
                                // handleLoginFailure reports LOGIN_FAILED.
                                handleLoginFailure(new ErrorResponse(LoginErrorCode.TALRATOR_PLAYERID.getErrCode(), new String(failureChars).intern()));
                                // Leaving here skips vendor-parameter parsing and the loginInfo
                                // update, so loginInfo and loggedInLoginSystem are changed only by
                                // handleLoginFailure.
                                return;
                            }

                            // parseVendorParams is the only call in this block declared to throw
                            // JSONException. It runs before loginInfo is replaced, so a failure
                            // here leaves loginInfo as it was.
                            loginSystem.parseVendorParams(serverLoginResult.getVendorParam());

                            // The player ID and verification come from the server result, while
                            // the vendor name comes from the local loginData. This differs from
                            // the unverified path in login, which sets no verification.
                            loginInfo = new LoginInfo.Builder(LoginState.LOGGED_IN)
                                    .withPlayerID(serverLoginResult.getTalraTorPlayerID())
                                    .withVerification(serverLoginResult.getVerification())
                                    .withVendorName(loginData.getVendorName()).build();

                            // Must follow the loginInfo assignment: handleLoginSuccess notifies
                            // listeners with loginInfo.getLoginState(), which is LOGGED_IN only
                            // once the new object is in place.
                            handleLoginSuccess(loginSystem);
                        } catch (JSONException e) {
                            // Error log message assembled from 40 derived chars. The caught
                            // exception's toString() is appended to it.
                            char[] errorChars = new char[40];
                            errorChars[7] = (char) (0x5232 ^ 0x5241);
                            errorChars[1] = (char) (errorChars[7] ^ 0x1c);
                            errorChars[39] = (char) (errorChars[7] ^ 0x53);
                            errorChars[20] = (char) (errorChars[39] ^ 0x45);
                            errorChars[33] = (char) (errorChars[1] ^ 0xe);
                            errorChars[28] = (char) (errorChars[20] ^ 4);
                            errorChars[12] = (char) (errorChars[33] ^ 0x4c);
                            errorChars[9] = (char) (errorChars[33] ^ 4);
                            errorChars[31] = (char) (errorChars[1] ^ 0x4f);
                            errorChars[4] = (char) (errorChars[20] ^ 0xb);
                            errorChars[2] = (char) (errorChars[28] ^ 6);
                            errorChars[17] = (char) (errorChars[1] ^ 0x1c);
                            errorChars[0] = (char) (errorChars[31] ^ 0x6c);
                            errorChars[13] = (char) (errorChars[7] ^ 0x53);
                            errorChars[21] = (char) (errorChars[0] ^ 0x22);
                            errorChars[35] = (char) (errorChars[21] ^ 2);
                            errorChars[16] = (char) (errorChars[21] ^ 0x1c);
                            errorChars[5] = (char) (errorChars[7] ^ 0x20);
                            errorChars[6] = (char) (errorChars[7] ^ 0xa);
                            errorChars[8] = (char) (errorChars[5] ^ 0x27);
                            errorChars[15] = (char) (errorChars[33] ^ 0);
                            errorChars[37] = (char) (errorChars[15] ^ 5);
                            errorChars[10] = (char) (errorChars[37] ^ 9);
                            errorChars[32] = (char) (errorChars[35] ^ 0xa);
                            errorChars[22] = (char) (errorChars[17] ^ 0x17);
                            errorChars[14] = (char) (errorChars[21] ^ 0x1e);
                            errorChars[30] = (char) (errorChars[0] ^ 0x3f);
                            errorChars[36] = (char) (errorChars[17] ^ 0x16);
                            errorChars[3] = (char) (errorChars[7] ^ 0x1a);
                            errorChars[27] = (char) (errorChars[0] ^ 0x3e);
                            errorChars[24] = (char) (errorChars[7] ^ 1);
                            errorChars[29] = (char) (errorChars[17] ^ 0x1e);
                            errorChars[11] = (char) (errorChars[5] ^ 0x73);
                            errorChars[23] = (char) (errorChars[39] ^ 0x4f);
                            errorChars[19] = (char) (errorChars[37] ^ 0x32);
                            errorChars[18] = (char) (errorChars[33] ^ 4);
                            errorChars[26] = (char) (errorChars[8] ^ 0x15);
                            errorChars[25] = (char) (errorChars[37] ^ 0x34);
                            errorChars[38] = (char) (errorChars[10] ^ 0x57);
                            errorChars[34] = (char) (errorChars[33] ^ 8);
                            logger.e(logTag, new String(errorChars).intern() + e);
                            // Reuses the event name and category built at the top of onResponse.
                            // It differs from the player-ID failure only by the "vendor-params"
                            // reason.
                            AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(eventName, eventCategory, new HashMap<String, Object>() {{
                                put("state", "failure");
                                put("reason", "vendor-params");
                            }}));
                            // e.getMessage() may be null, in which case the ErrorResponse carries
                            // no message text. LOGIN_JSON_ERROR is not a cancel code, so listeners
                            // receive LOGIN_FAILED.
                            handleLoginFailure(new ErrorResponse(LoginErrorCode.LOGIN_JSON_ERROR.getErrCode(), e.getMessage()));
                        }
                    }

                    // LoginService could not produce a result. The failure is logged and reported
                    // to analytics, then handed to the login system before it is treated as final.
                    @Override
                    public void onFailure(ErrorResponse error) {
                        // Error log prefix assembled from 40 derived chars; error.toString() is
                        // appended to it when logged.
                        char[] messageChars = new char[40];
                        messageChars[31] = (char) (0x7b32 ^ 0x7b12);
                        messageChars[19] = (char) (messageChars[31] ^ 0x52);
                        messageChars[35] = (char) (messageChars[19] ^ 0x1e);
                        messageChars[34] = (char) (messageChars[35] ^ 5);
                        messageChars[39] = (char) (messageChars[19] ^ 0x52);
                        messageChars[29] = (char) (messageChars[19] ^ 0x17);
                        messageChars[37] = (char) (messageChars[31] ^ 0x44);
                        messageChars[1] = (char) (messageChars[34] ^ 6);
                        messageChars[26] = (char) (messageChars[34] ^ 0x3d);
                        messageChars[13] = (char) (messageChars[31] ^ 0xd);
                        messageChars[18] = (char) (messageChars[19] ^ 0x3d);
                        messageChars[0] = (char) (messageChars[31] ^ 0x6c);
                        messageChars[28] = (char) (messageChars[19] ^ 0x19);
                        messageChars[24] = (char) (messageChars[0] ^ 0x2a);
                        messageChars[14] = (char) (messageChars[13] ^ 0xd);
                        messageChars[3] = (char) (messageChars[24] ^ 0xf);
                        messageChars[21] = (char) (messageChars[1] ^ 0xa);
                        messageChars[2] = (char) (messageChars[35] ^ 0xb);
                        messageChars[12] = (char) (messageChars[3] ^ 0x49);
                        messageChars[17] = (char) (messageChars[3] ^ 0x1d);
                        messageChars[7] = (char) (messageChars[19] ^ 0);
                        messageChars[6] = (char) (messageChars[28] ^ 0xe);
                        messageChars[16] = (char) (messageChars[39] ^ 0x45);
                        messageChars[32] = (char) (messageChars[39] ^ 0x46);
                        messageChars[8] = (char) (messageChars[18] ^ 0x39);
                        messageChars[10] = (char) (messageChars[6] ^ 6);
                        messageChars[5] = (char) (messageChars[13] ^ 0x7e);
                        messageChars[27] = (char) (messageChars[7] ^ 0x1d);
                        messageChars[15] = (char) (messageChars[0] ^ 0x2b);
                        messageChars[30] = (char) (messageChars[32] ^ 8);
                        messageChars[33] = (char) (messageChars[13] ^ 0x4c);
                        messageChars[22] = (char) (messageChars[12] ^ 0x52);
                        messageChars[11] = (char) (messageChars[5] ^ 0x36);
                        messageChars[36] = (char) (messageChars[29] ^ 0);
                        messageChars[38] = (char) (messageChars[28] ^ 0x51);
                        messageChars[20] = (char) (messageChars[16] ^ 0x33);
                        messageChars[4] = (char) (messageChars[36] ^ 0xb);
                        messageChars[9] = (char) (messageChars[27] ^ 6);
                        messageChars[25] = (char) (messageChars[12] ^ 0x59);
                        messageChars[23] = (char) (messageChars[22] ^ 0x1b);
                        // The tag is rebuilt here because the locals of onResponse are not in
                        // scope in this method.
                        char[] logTagChars = new char[11];
                        logTagChars[6] = (char) (0xffffddfb ^ 0xffffddb7);
                        logTagChars[9] = (char) (logTagChars[6] ^ 0x25);
                        logTagChars[2] = (char) (logTagChars[6] ^ 0x1f);
                        logTagChars[1] = (char) (logTagChars[2] ^ 0x2a);
                        logTagChars[10] = (char) (logTagChars[2] ^ 0x3d);
                        logTagChars[4] = (char) (logTagChars[6] ^ 7);
                        logTagChars[7] = (char) (logTagChars[9] ^ 6);
                        logTagChars[8] = (char) (logTagChars[1] ^ 0x1e);
                        logTagChars[5] = (char) (logTagChars[6] ^ 0x13);
                        logTagChars[3] = (char) (logTagChars[5] ^ 0x1b);
                        logTagChars[0] = (char) (logTagChars[10] ^ 0x23);
                        logger.e(new String(logTagChars).intern(), new String(messageChars).intern() + error.toString());
                        // Analytics event name for the service failure, built from 5 derived
                        // chars.
                        char[] nameChars = new char[5];
                        nameChars[3] = (char) (0x70df ^ 0x7096);
                        nameChars[4] = (char) (nameChars[3] ^ 7);
                        nameChars[0] = (char) (nameChars[3] ^ 5);
                        nameChars[2] = (char) (nameChars[3] ^ 0xe);
                        nameChars[1] = (char) (nameChars[3] ^ 6);
                        // Matching analytics category, built from 5 derived chars.
                        char[] categoryChars = new char[5];
                        categoryChars[3] = (char) (0xffffb85e ^ 0xffffb83a);
                        categoryChars[4] = (char) (categoryChars[3] ^ 0xf);
                        categoryChars[2] = (char) (categoryChars[4] ^ 0x18);
                        categoryChars[0] = (char) (categoryChars[4] ^ 6);
                        categoryChars[1] = (char) (categoryChars[0] ^ 0x14);
                        AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(new String(nameChars).intern(), new String(categoryChars).intern(), new HashMap<String, Object>() {{
                            put("state", "failure");
                            put("reason", "login-service");
                        }}));
                        // If the login system reports that it handled the error, here by relogging
                        // after an expired token, nothing more is done and listeners hear about
                        // the outcome only through that new attempt. For any other error it
                        // returns false and the error goes to handleLoginFailure unchanged, cancel
                        // code included.
                        if (!loginSystem.reloginIfTokenExpired(error)) {
                            handleLoginFailure(error);
                        }
                    }
                });
    }

    /**
     * Turns the stored preferred-system name into a LoginSystem. The local and default names
     * produce fresh instances on every call. Other names are matched against registered systems by
     * getName(), and the first match wins. A stored name with no match is logged and erased, so
     * later calls return null without searching again. With no stored name it returns null and
     * touches nothing.
     */
    @Nullable
    private LoginSystem getPreferredLoginSystem() {
        final String prefLoginSys = PrefProvider.INSTANCE.getString(Config.PREFERRED_LOGIN_SYSTEM);
        if (prefLoginSys != null) {
            logger.i("MySDK_Login", "Currently set preferred login system: " + prefLoginSys);
            if (prefLoginSys.equals(LocalLoginSystem.name)) {
                // A new object on each call, never one from loginSystemList, so its identity
                // differs from any earlier LocalLoginSystem.
                return new LocalLoginSystem();
            } else if (prefLoginSys.equals(DefaultLoginSystem.name)) {
                return new DefaultLoginSystem();
            } else {
                // Linear scan in registration order. If two registered systems share a name, the
                // earlier one is returned.
                for (LoginSystem loginSystem : loginSystemList) {
                    if (prefLoginSys.equals(loginSystem.getName())) {
                        return loginSystem;
                    }
                }
            }

            logger.e("MySDK_Login", "Preferred login system not found in list of logins: " + prefLoginSys);
            // Clearing the stale name means the next doLogin treats the user as having no
            // preference, for example by showing the choice dialog, instead of failing the same
            // lookup again.
            unsetPreferredLoginSystem();
        }
        return null;
    }

    /**
     * Common end of every failed login. It may clear the stored preference, drops a non-local
     * logged-in system, and notifies listeners with LOGIN_FAILED or LOGIN_CANCELED. loginInfo is
     * not touched. Two different enums are consulted: LoginSystemErrorCode decides whether the
     * preference survives, and LoginErrorCode decides whether the state is LOGIN_CANCELED.
     */
    private void handleLoginFailure(@NonNull ErrorResponse error) {
        logger.e("MySDK_Login", "LoginManager: login failed: " + error);
        if(error.getErrCode() != LoginSystemErrorCode.USER_CANCELLED.getErrCode()) {
            // Keep the preferred login system if the user cancelled the login
            unsetPreferredLoginSystem();
        }
        // The local system stays as loggedInLoginSystem after a failure, so getLoginData keeps
        // working for it. Any other system is dropped, and getLoginData will throw until the next
        // success.
        if (loggedInLoginSystem != null && !loggedInLoginSystem.getName().equals(LocalLoginSystem.name)) {
            loggedInLoginSystem = null;
        }

        // Default outcome; only an error code equal to LoginErrorCode.USER_CANCELLED's code
        // switches it to LOGIN_CANCELED. For example, TALRATOR_PLAYERID or LOGIN_JSON_ERROR yields
        // LOGIN_FAILED.
        LoginState logState = LoginState.LOGIN_FAILED;
        if (error.getErrCode() == LoginErrorCode.USER_CANCELLED.getErrCode()) {
            logState = LoginState.LOGIN_CANCELED;
        }

        // Every listener receives the same state. getLoginInfo still returns whatever object was
        // in place before this attempt.
        for (LoginStateListener listener : listeners) {
            listener.onLoginStateChanged(logState);
        }
    }

    /**
     * Common end of every successful login. It stores the system as the preferred one, records it
     * as logged in, notifies listeners with the state from loginInfo, which the caller must
     * already have replaced, and then sends the account-registration event once per stored
     * FIRST_LOGIN_DONE flag.
     */
    private void handleLoginSuccess(LoginSystem loginSystem) {
        // Persisting the name makes the next doLogin in multi-login mode skip the dialog and log
        // in directly with this system.
        setPreferredLoginSystem(loginSystem);
        loggedInLoginSystem = loginSystem;
        for (LoginStateListener loginStateListener : listeners) {
            // The state comes from loginInfo rather than a constant, which is why both callers
            // assign loginInfo before calling this method.
            loginStateListener.onLoginStateChanged(loginInfo.getLoginState());
        }
        // Report the account registration only on the first login
        if (!PrefProvider.INSTANCE.getBoolean(Config.FIRST_LOGIN_DONE)) {
            // Sent through ChannelAnalyticsManager, not AnalyticsManager, with an empty parameter
            // map.
            ChannelAnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent("REGISTER_ACCOUNT", "mysdk", new HashMap<String, Object>() {
            }));
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so later logins in this process already skip the report.
            PrefProvider.INSTANCE.getPrefs().edit().putBoolean(Config.FIRST_LOGIN_DONE.key(), true).apply();
        } else {
            logger.i("MySDK_Login", "First login has been done before, NOT going to report Register Account event");
        }
    }

    /**
     * Runs one login attempt on the given system. Its data goes to server verification when the
     * system asks for it. Otherwise it is accepted directly if it carries a player ID, and
     * rejected if not. Errors from the system itself are reported to analytics and passed on
     * unchanged.
     */
    private void login(final LoginSystem loginSystem) {
        loginSystem.doLogin(new Callback<LoginData, ErrorResponse>() {
            @Override
            public void onResponse(final LoginData loginData) {
                // Checked before the player ID, so a system that needs verification may return
                // data without a player ID; in that case the ID comes from the server result.
                if (loginSystem.needToVerifyLogin()) {
                    getOrVerifyToken(loginSystem, loginData);
                } else if (loginData.getPlayerId() == null || loginData.getPlayerId().isEmpty()) {
                    // Log tag assembled from 11 derived chars for the missing-player-ID error
                    // below.
                    char[] logTagChars = new char[11];
                    logTagChars[9] = (char) (0xffffe2e5 ^ 0xffffe28c);
                    logTagChars[0] = (char) (logTagChars[9] ^ 0x24);
                    logTagChars[8] = (char) (logTagChars[0] ^ 0x2a);
                    logTagChars[6] = (char) (logTagChars[9] ^ 0x25);
                    logTagChars[4] = (char) (logTagChars[6] ^ 7);
                    logTagChars[3] = (char) (logTagChars[0] ^ 9);
                    logTagChars[5] = (char) (logTagChars[3] ^ 0x1b);
                    logTagChars[10] = (char) (logTagChars[4] ^ 0x25);
                    logTagChars[2] = (char) (logTagChars[4] ^ 0x18);
                    logTagChars[7] = (char) (logTagChars[4] ^ 0x24);
                    logTagChars[1] = (char) (logTagChars[6] ^ 0x35);
                    // Error log message assembled from 56 derived chars.
                    char[] errorChars = new char[56];
                    errorChars[51] = (char) (0xffffe687 ^ 0xffffe6e9);
                    errorChars[19] = (char) (errorChars[51] ^ 1);
                    errorChars[37] = (char) (errorChars[51] ^ 0xf);
                    errorChars[10] = (char) (errorChars[19] ^ 6);
                    errorChars[26] = (char) (errorChars[37] ^ 0x41);
                    errorChars[41] = (char) (errorChars[51] ^ 0x27);
                    errorChars[46] = (char) (errorChars[10] ^ 0x49);
                    errorChars[47] = (char) (errorChars[46] ^ 0x4c);
                    errorChars[23] = (char) (errorChars[19] ^ 6);
                    errorChars[24] = (char) (errorChars[23] ^ 0x1d);
                    errorChars[5] = (char) (errorChars[41] ^ 0x20);
                    errorChars[11] = (char) (errorChars[47] ^ 0);
                    errorChars[36] = (char) (errorChars[51] ^ 2);
                    errorChars[38] = (char) (errorChars[10] ^ 0x10);
                    errorChars[27] = (char) (errorChars[23] ^ 0x24);
                    errorChars[43] = (char) (errorChars[51] ^ 0x4e);
                    errorChars[39] = (char) (errorChars[5] ^ 0xc);
                    errorChars[1] = (char) (errorChars[5] ^ 6);
                    errorChars[9] = (char) (errorChars[24] ^ 0x15);
                    errorChars[13] = (char) (errorChars[10] ^ 0xd);
                    errorChars[30] = (char) (errorChars[38] ^ 0x18);
                    errorChars[4] = (char) (errorChars[10] ^ 0xe);
                    errorChars[22] = (char) (errorChars[27] ^ 0x3a);
                    errorChars[42] = (char) (errorChars[10] ^ 0x2d);
                    errorChars[55] = (char) (errorChars[9] ^ 0);
                    errorChars[49] = (char) (errorChars[9] ^ 6);
                    errorChars[53] = (char) (errorChars[10] ^ 8);
                    errorChars[50] = (char) (errorChars[37] ^ 8);
                    errorChars[52] = (char) (errorChars[55] ^ 0x25);
                    errorChars[7] = (char) (errorChars[30] ^ 0x41);
                    errorChars[16] = (char) (errorChars[24] ^ 0x11);
                    errorChars[21] = (char) (errorChars[50] ^ 0x49);
                    errorChars[40] = (char) (errorChars[21] ^ 0x52);
                    errorChars[48] = (char) (errorChars[43] ^ 0x4f);
                    errorChars[18] = (char) (errorChars[49] ^ 0x15);
                    errorChars[3] = (char) (errorChars[18] ^ 0x1d);
                    errorChars[44] = (char) (errorChars[10] ^ 0);
                    errorChars[12] = (char) (errorChars[13] ^ 1);
                    errorChars[33] = (char) (errorChars[38] ^ 3);
                    errorChars[54] = (char) (errorChars[46] ^ 0x54);
                    errorChars[17] = (char) (errorChars[24] ^ 6);
                    errorChars[15] = (char) (errorChars[53] ^ 0x41);
                    errorChars[2] = (char) (errorChars[52] ^ 8);
                    errorChars[32] = (char) (errorChars[9] ^ 4);
                    errorChars[25] = (char) (errorChars[3] ^ 7);
                    errorChars[8] = (char) (errorChars[19] ^ 9);
                    errorChars[20] = (char) (errorChars[52] ^ 0x36);
                    errorChars[34] = (char) (errorChars[38] ^ 0x59);
                    errorChars[6] = (char) (errorChars[3] ^ 1);
                    errorChars[28] = (char) (errorChars[50] ^ 0x10);
                    errorChars[35] = (char) (errorChars[4] ^ 0x37);
                    errorChars[45] = (char) (errorChars[47] ^ 2);
                    errorChars[0] = (char) (errorChars[8] ^ 2);
                    errorChars[29] = (char) (errorChars[7] ^ 0x47);
                    errorChars[31] = (char) (errorChars[29] ^ 0xa);
                    errorChars[14] = (char) (errorChars[23] ^ 0x53);
                    logger.e(new String(logTagChars).intern(), new String(errorChars).intern());
                    // Analytics event name built from 5 derived chars.
                    char[] nameChars = new char[5];
                    nameChars[0] = (char) (0xffffd876 ^ 0xffffd83a);
                    nameChars[3] = (char) (nameChars[0] ^ 5);
                    nameChars[1] = (char) (nameChars[0] ^ 3);
                    nameChars[2] = (char) (nameChars[3] ^ 0xe);
                    nameChars[4] = (char) (nameChars[2] ^ 9);
                    // Analytics category built from 5 derived chars. The reason
                    // "talrator_playerid_loginData" separates this case from the server-side check
                    // of the same ID.
                    char[] categoryChars = new char[5];
                    categoryChars[1] = (char) (0x688f ^ 0x68f6);
                    categoryChars[4] = (char) (categoryChars[1] ^ 0x12);
                    categoryChars[3] = (char) (categoryChars[4] ^ 0xf);
                    categoryChars[0] = (char) (categoryChars[4] ^ 6);
                    categoryChars[2] = (char) (categoryChars[3] ^ 0x17);
                    AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(new String(nameChars).intern(), new String(categoryChars).intern(), new HashMap<String, Object>() {{
                        put("state", "failure");
                        put("reason", "talrator_playerid_loginData");
                    }}));
                    // Message for the ErrorResponse passed to handleLoginFailure, assembled from
                    // 40 derived chars.
                    char[] failureChars = new char[40];
                    failureChars[22] = (char) (0xffffa9de ^ 0xffffa9a7);
                    failureChars[28] = (char) (failureChars[22] ^ 0x10);
                    failureChars[3] = (char) (failureChars[28] ^ 6);
                    failureChars[31] = (char) (failureChars[3] ^ 3);
                    failureChars[33] = (char) (failureChars[28] ^ 0xe);
                    failureChars[7] = (char) (failureChars[31] ^ 5);
                    failureChars[20] = (char) (failureChars[31] ^ 0);
                    failureChars[11] = (char) (failureChars[22] ^ 0x34);
                    failureChars[6] = (char) (failureChars[33] ^ 0x10);
                    failureChars[39] = (char) (failureChars[28] ^ 8);
                    failureChars[0] = (char) (failureChars[28] ^ 0xc);
                    failureChars[14] = (char) (failureChars[0] ^ 4);
                    failureChars[1] = (char) (failureChars[11] ^ 0x3f);
                    failureChars[37] = (char) (failureChars[14] ^ 0);
                    failureChars[9] = (char) (failureChars[39] ^ 9);
                    failureChars[4] = (char) (failureChars[7] ^ 0x1b);
                    failureChars[18] = (char) (failureChars[6] ^ 0x57);
                    failureChars[10] = (char) (failureChars[9] ^ 0x48);
                    failureChars[38] = (char) (failureChars[22] ^ 0xd);
                    failureChars[25] = (char) (failureChars[9] ^ 0x21);
                    failureChars[27] = (char) (failureChars[22] ^ 0x59);
                    failureChars[13] = (char) (failureChars[9] ^ 0xf);
                    failureChars[23] = (char) (failureChars[10] ^ 0x45);
                    failureChars[19] = (char) (failureChars[11] ^ 0x1d);
                    failureChars[15] = (char) (failureChars[20] ^ 1);
                    failureChars[29] = (char) (failureChars[3] ^ 1);
                    failureChars[21] = (char) (failureChars[11] ^ 0x2c);
                    failureChars[16] = (char) (failureChars[4] ^ 0x17);
                    failureChars[30] = (char) (failureChars[3] ^ 0x4f);
                    failureChars[12] = (char) (failureChars[10] ^ 0x59);
                    failureChars[35] = (char) (failureChars[20] ^ 2);
                    failureChars[17] = (char) (failureChars[23] ^ 0x1f);
                    failureChars[32] = (char) (failureChars[23] ^ 0xa);
                    failureChars[34] = (char) (failureChars[27] ^ 0x49);
                    failureChars[36] = (char) (failureChars[23] ^ 0x21);
                    failureChars[8] = (char) (failureChars[33] ^ 0x13);
                    failureChars[2] = (char) (failureChars[21] ^ 0x13);
                    failureChars[5] = (char) (failureChars[10] ^ 0);
                    failureChars[26] = (char) (failureChars[1] ^ 0x36);
                    failureChars[24] = (char) (failureChars[31] ^ 0x1e);
                    // TALRATOR_PLAYERID is not a cancel code, so listeners receive LOGIN_FAILED and
                    // the preference is cleared.
                    handleLoginFailure(new ErrorResponse(LoginErrorCode.TALRATOR_PLAYERID.getErrCode(), new String(failureChars).intern()));
                } else {
                    // Unverified path: the new LoginInfo holds only the player ID and vendor name
                    // from loginData, with no verification value.
                    loginInfo = new LoginInfo.Builder(LoginState.LOGGED_IN).withPlayerID(loginData.getPlayerId())
                            .withVendorName(loginData.getVendorName()).build();
                    handleLoginSuccess(loginSystem);
                }
            }

            // The login system itself failed, for example when the user backed out of its own UI.
            // The error is passed unchanged, so the system's own code decides whether the
            // preference survives and whether listeners see LOGIN_CANCELED or LOGIN_FAILED.
            @Override
            public void onFailure(ErrorResponse error) {
                // Error log prefix assembled from 30 derived chars; error.toString() is appended.
                char[] messageChars = new char[30];
                messageChars[9] = (char) (0xffffec8c ^ 0xffffece9);
                messageChars[16] = (char) (messageChars[9] ^ 0x29);
                messageChars[7] = (char) (messageChars[16] ^ 0x3f);
                messageChars[18] = (char) (messageChars[16] ^ 0x2b);
                messageChars[26] = (char) (messageChars[18] ^ 2);
                messageChars[21] = (char) (messageChars[16] ^ 0x6c);
                messageChars[6] = (char) (messageChars[16] ^ 0x35);
                messageChars[12] = (char) (messageChars[18] ^ 0x4a);
                messageChars[19] = (char) (messageChars[18] ^ 0xe);
                messageChars[27] = (char) (messageChars[26] ^ 1);
                messageChars[10] = (char) (messageChars[9] ^ 8);
                messageChars[29] = (char) (messageChars[10] ^ 0x4d);
                messageChars[4] = (char) (messageChars[7] ^ 0x1d);
                messageChars[13] = (char) (messageChars[4] ^ 0x4e);
                messageChars[17] = (char) (messageChars[26] ^ 0xa);
                messageChars[15] = (char) (messageChars[12] ^ 0x42);
                messageChars[23] = (char) (messageChars[13] ^ 0x41);
                messageChars[5] = (char) (messageChars[4] ^ 0x3d);
                messageChars[8] = (char) (messageChars[4] ^ 0x1a);
                messageChars[28] = (char) (messageChars[21] ^ 0x1a);
                messageChars[3] = (char) (messageChars[13] ^ 0x49);
                messageChars[25] = (char) (messageChars[3] ^ 5);
                messageChars[20] = (char) (messageChars[15] ^ 1);
                messageChars[0] = (char) (messageChars[26] ^ 9);
                messageChars[14] = (char) (messageChars[16] ^ 0x28);
                messageChars[24] = (char) (messageChars[5] ^ 0x3a);
                messageChars[22] = (char) (messageChars[5] ^ 0x35);
                messageChars[2] = (char) (messageChars[6] ^ 0x1e);
                messageChars[1] = (char) (messageChars[12] ^ 0x42);
                messageChars[11] = (char) (messageChars[24] ^ 0x49);
                // Log tag assembled from 11 derived chars.
                char[] logTagChars = new char[11];
                logTagChars[1] = (char) (0xffffc5cb ^ 0xffffc5b2);
                logTagChars[0] = (char) (logTagChars[1] ^ 0x34);
                logTagChars[4] = (char) (logTagChars[1] ^ 0x32);
                logTagChars[3] = (char) (logTagChars[4] ^ 0xf);
                logTagChars[7] = (char) (logTagChars[1] ^ 0x16);
                logTagChars[6] = (char) (logTagChars[1] ^ 0x35);
                logTagChars[9] = (char) (logTagChars[6] ^ 0x25);
                logTagChars[2] = (char) (logTagChars[7] ^ 0x3c);
                logTagChars[8] = (char) (logTagChars[2] ^ 0x34);
                logTagChars[5] = (char) (logTagChars[2] ^ 0xc);
                logTagChars[10] = (char) (logTagChars[5] ^ 0x31);
                logger.e(new String(logTagChars).intern(), new String(messageChars).intern() + error.toString());
                // Analytics event name built from 5 derived chars.
                char[] nameChars = new char[5];
                nameChars[1] = (char) (0xffff9821 ^ 0xffff986e);
                nameChars[0] = (char) (nameChars[1] ^ 3);
                nameChars[2] = (char) (nameChars[1] ^ 8);
                nameChars[4] = (char) (nameChars[2] ^ 9);
                nameChars[3] = (char) (nameChars[0] ^ 5);
                // Analytics category built from 5 derived chars. The reason "login-system" marks
                // failures raised by the login system itself.
                char[] categoryChars = new char[5];
                categoryChars[1] = (char) (0x1ce7 ^ 0x1c9e);
                categoryChars[4] = (char) (categoryChars[1] ^ 0x12);
                categoryChars[3] = (char) (categoryChars[4] ^ 0xf);
                categoryChars[0] = (char) (categoryChars[1] ^ 0x14);
                categoryChars[2] = (char) (categoryChars[1] ^ 0xa);
                AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(new String(nameChars).intern(), new String(categoryChars).intern(), new HashMap<String, Object>() {{
                    put("state", "failure");
                    put("reason", "login-system");
                }}));
                handleLoginFailure(error);
            }
        });
    }

    /**
     * Asks the given system to log out and turns its integer status into a LoginState for the
     * listeners. On statuses 0 and 1 it also resets loginInfo, replaces the stored local player ID
     * and forgets the preferred system. loggedInLoginSystem is not cleared here.
     */
    private void logout(final LoginSystem loginSys) {
        logger.i("MySDK_Login", "logout() - IN");
        loginSys.doLogout(new LogoutCallback() {
            @Override
            public void onResponse(int statusCode) {
                // Info log message assembled from 35 derived chars; the raw status code is
                // appended.
                char[] messageChars = new char[35];
                messageChars[18] = (char) (0x50d4 ^ 0x50ba);
                messageChars[8] = (char) (messageChars[18] ^ 0x46);
                messageChars[16] = (char) (messageChars[18] ^ 0x1e);
                messageChars[5] = (char) (messageChars[16] ^ 0x1f);
                messageChars[28] = (char) (messageChars[5] ^ 0x1a);
                messageChars[2] = (char) (messageChars[18] ^ 0x22);
                messageChars[9] = (char) (messageChars[5] ^ 0x46);
                messageChars[10] = (char) (messageChars[8] ^ 8);
                messageChars[34] = (char) (messageChars[10] ^ 0x1d);
                messageChars[15] = (char) (messageChars[34] ^ 0x4e);
                messageChars[6] = (char) (messageChars[2] ^ 0x39);
                messageChars[33] = (char) (messageChars[16] ^ 0x15);
                messageChars[13] = (char) (messageChars[6] ^ 0x27);
                messageChars[4] = (char) (messageChars[13] ^ 0x35);
                messageChars[26] = (char) (messageChars[5] ^ 0xe);
                messageChars[12] = (char) (messageChars[2] ^ 0x22);
                messageChars[3] = (char) (messageChars[5] ^ 0);
                messageChars[17] = (char) (messageChars[13] ^ 0x3d);
                messageChars[19] = (char) (messageChars[18] ^ 0x1d);
                messageChars[7] = (char) (messageChars[15] ^ 7);
                messageChars[23] = (char) (messageChars[12] ^ 0x4e);
                messageChars[25] = (char) (messageChars[17] ^ 0x1b);
                messageChars[0] = (char) (messageChars[10] ^ 0x44);
                messageChars[14] = (char) (messageChars[10] ^ 0x45);
                messageChars[30] = (char) (messageChars[12] ^ 0x2d);
                messageChars[22] = (char) (messageChars[5] ^ 0x46);
                messageChars[29] = (char) (messageChars[18] ^ 0x1d);
                messageChars[32] = (char) (messageChars[7] ^ 0x10);
                messageChars[21] = (char) (messageChars[9] ^ 1);
                messageChars[1] = (char) (messageChars[18] ^ 1);
                messageChars[20] = (char) (messageChars[16] ^ 0x15);
                messageChars[31] = (char) (messageChars[5] ^ 0);
                messageChars[27] = (char) (messageChars[10] ^ 0x54);
                messageChars[24] = (char) (messageChars[31] ^ 0x1c);
                messageChars[11] = (char) (messageChars[0] ^ 0xb);
                char[] logTagChars = new char[11];
                logTagChars[9] = (char) (0x208d ^ 0x20e4);
                logTagChars[1] = (char) (logTagChars[9] ^ 0x10);
                logTagChars[6] = (char) (logTagChars[1] ^ 0x35);
                logTagChars[4] = (char) (logTagChars[9] ^ 0x22);
                logTagChars[7] = (char) (logTagChars[4] ^ 0x24);
                logTagChars[3] = (char) (logTagChars[6] ^ 8);
                logTagChars[8] = (char) (logTagChars[3] ^ 0x23);
                logTagChars[10] = (char) (logTagChars[1] ^ 0x17);
                logTagChars[0] = (char) (logTagChars[10] ^ 0x23);
                logTagChars[2] = (char) (logTagChars[6] ^ 0x1f);
                logTagChars[5] = (char) (logTagChars[1] ^ 0x26);
                logger.i(new String(logTagChars).intern(), new String(messageChars).intern() + statusCode);

                // 0: logged out, 1: logged out with restart, 2: cancelled
                LoginState logState = LoginState.LOGOUT_FAILED;
                // Any status outside 0 to 2 keeps LOGOUT_FAILED. For example, 3 or -1 reports a
                // failure and skips the reset below.
                if (statusCode == 0) {
                    logState = LoginState.LOGGED_OUT;
                } else if (statusCode == 1) {
                    logState = LoginState.LOGOUT_RESTART;
                } else if (statusCode == 2) {
                    logState = LoginState.LOGOUT_CANCELED;
                }

                // Only a completed logout, with or without restart, resets state. Status 2
                // (cancelled) and unknown codes leave loginInfo and preferences as they were.
                if (statusCode == 0 || statusCode == 1) {
                    // From here getLoginInfo reports LOGGED_OUT with no player ID.
                    loginInfo = new LoginInfo.Builder(LoginState.LOGGED_OUT).build();
                    // Stores a new random UUID under LOCAL_PLAYER_ID, so the value held before the
                    // logout is no longer kept under that key.
                    PrefProvider.INSTANCE.getPrefs().edit().putString(Config.LOCAL_PLAYER_ID.key(), UUID.randomUUID().toString()).apply();
                    // Without a preference, the next multi-login doLogin shows the choice dialog,
                    // or logs in locally if FORCE_SKIP_LOGIN is set and the login is not in game.
                    unsetPreferredLoginSystem();
                    PrefProvider.INSTANCE.getPrefs().edit().commit();
                }

                // Listeners are notified for every status, including cancel and failure, and
                // always after any reset above.
                for (final LoginStateListener loginStateListener : listeners) {
                    loginStateListener.onLoginStateChanged(logState);
                }
            }
        });
    }

    /**
     * Stores the system name as the preferred one. For any non-local system it also clears
     * FORCE_SKIP_LOGIN. Example: after a non-local login followed by logout, an out-of-game
     * doLogin shows the dialog instead of silently choosing the local system.
     */
    private void setPreferredLoginSystem(@NonNull LoginSystem loginSystem) {
        SharedPreferences.Editor prefs = PrefProvider.INSTANCE.getPrefs().edit();
        prefs.putString(Config.PREFERRED_LOGIN_SYSTEM.key(), loginSystem.getName());
        if (!loginSystem.getName().equals(LocalLoginSystem.name)) {
            prefs.putBoolean(Config.FORCE_SKIP_LOGIN.key(), false);
        }
        // A single apply() commits both keys together through one editor.
        prefs.apply();
        logger.i("MySDK_Login", "Preferred login system set to " + loginSystem.getName());
    }

    /**
     * Shows a confirmation dialog in the current foreground activity. The negative button confirms
     * logout, while the positive button and dialog cancellation both report LOGOUT_CANCELED. The
     * outcome reaches listeners either as a logout result or directly from these handlers.
     */
    private void showLogoutDialog() {
        ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
            @Override
            public void execute(Activity activity) {
                final CustomOptionDialog dialog = new CustomOptionDialog(activity);
                dialog.setCancelable(true);
                dialog.show();
                // The title, message and button labels are set after show(), on the views the
                // dialog exposes as fields.
                dialog.titleTextView.setText(R.string.my_multilogin_dialog_logout_title);
                dialog.msgTextView.setText(R.string.my_multilogin_dialog_logout_msg);
                dialog.negativeButton.setText(R.string.my_multilogin_dialog_logout_button_text);
                dialog.positiveButton.setText(R.string.my_multilogin_dialog_logout_cancel_button_text);

                dialog.negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The preferred system is looked up at click time, not when the dialog
                        // opened. If it has been cleared meanwhile, listeners get LOGOUT_FAILED.
                        LoginSystem ls = getPreferredLoginSystem();
                        if (ls != null) {
                            logout(ls);
                        } else {
                            for (LoginStateListener loginStateListener : listeners) {
                                loginStateListener.onLoginStateChanged(LoginState.LOGOUT_FAILED);
                            }
                        }
                    }
                });

                // The positive button cancels the logout
                dialog.positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Dismissing the dialog does not invoke its cancel listener, so this path
                        // notifies listeners only once.
                        for (LoginStateListener loginStateListener : listeners) {
                            loginStateListener.onLoginStateChanged(LoginState.LOGOUT_CANCELED);
                        }
                    }
                });
                // Covers cancellation without a button, such as the back key, which is possible
                // because setCancelable(true) was called above.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        for (LoginStateListener loginStateListener : listeners) {
                            loginStateListener.onLoginStateChanged(LoginState.LOGOUT_CANCELED);
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows the login choice dialog in the foreground activity on its UI thread. A chosen index
     * starts login with the matching registered system, and any out-of-range index logs in
     * locally. Declining is reported as a cancelled login. openLocalLogin is passed through to the
     * dialog unchanged.
     */
    private void showMultiLoginDialog(boolean inGame, boolean openLocalLogin) {
        ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
            @Override
            public void execute(final Activity activity) {
                // The executor hands over an Activity, and the dialog is built on that activity's
                // UI thread through runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final MultiLoginChoiceDialog dialog = new MultiLoginChoiceDialog(
                                activity,
                                loginSystemList,
                                multiLoginRowStyleResMap,
                                openLocalLogin,
                                new Callback<Integer, Void>() {
                                    @Override
                                    public void onResponse(Integer callbackDialog) {
                                        // Example with two registered systems: index 1 logs in
                                        // with the second one, while -1 or 2 falls back to a fresh
                                        // LocalLoginSystem.
                                        LoginSystem loginSystem = (callbackDialog >= 0 && callbackDialog < loginSystemList.size()) ? loginSystemList.get(callbackDialog) : new LocalLoginSystem();
                                        login(loginSystem);
                                    }

                                    @Override
                                    public void onFailure(Void failureDialog) {
                                        // Log tag assembled from 11 derived chars.
                                        char[] logTagChars = new char[11];
                                        logTagChars[1] = (char) (0x6a3 ^ 0x6da);
                                        logTagChars[0] = (char) (logTagChars[1] ^ 0x34);
                                        logTagChars[7] = (char) (logTagChars[1] ^ 0x16);
                                        logTagChars[6] = (char) (logTagChars[1] ^ 0x35);
                                        logTagChars[8] = (char) (logTagChars[0] ^ 0x2a);
                                        logTagChars[5] = (char) (logTagChars[1] ^ 0x26);
                                        logTagChars[2] = (char) (logTagChars[8] ^ 0x34);
                                        logTagChars[3] = (char) (logTagChars[5] ^ 0x1b);
                                        logTagChars[4] = (char) (logTagChars[7] ^ 0x24);
                                        logTagChars[9] = (char) (logTagChars[0] ^ 0x24);
                                        logTagChars[10] = (char) (logTagChars[1] ^ 0x17);
                                        // Info log message assembled from 34 derived chars.
                                        char[] messageChars = new char[34];
                                        messageChars[12] = (char) (0x114c ^ 0x1101);
                                        messageChars[25] = (char) (messageChars[12] ^ 0x24);
                                        messageChars[29] = (char) (messageChars[12] ^ 0x24);
                                        messageChars[3] = (char) (messageChars[12] ^ 0x2c);
                                        messageChars[6] = (char) (messageChars[25] ^ 0x1c);
                                        messageChars[4] = (char) (messageChars[12] ^ 0x24);
                                        messageChars[15] = (char) (messageChars[29] ^ 0x1d);
                                        messageChars[28] = (char) (messageChars[25] ^ 0x2d);
                                        messageChars[7] = (char) (messageChars[29] ^ 0x1b);
                                        messageChars[24] = (char) (messageChars[29] ^ 6);
                                        messageChars[13] = (char) (messageChars[6] ^ 0);
                                        messageChars[1] = (char) (messageChars[13] ^ 0x1b);
                                        messageChars[21] = (char) (messageChars[13] ^ 0x1b);
                                        messageChars[11] = (char) (messageChars[7] ^ 0x52);
                                        messageChars[27] = (char) (messageChars[29] ^ 0xc);
                                        messageChars[26] = (char) (messageChars[3] ^ 2);
                                        messageChars[2] = (char) (messageChars[3] ^ 0x27);
                                        messageChars[8] = (char) (messageChars[26] ^ 6);
                                        messageChars[23] = (char) (messageChars[3] ^ 9);
                                        messageChars[31] = (char) (messageChars[13] ^ 0x19);
                                        messageChars[30] = (char) (messageChars[12] ^ 0x2c);
                                        messageChars[33] = (char) (messageChars[23] ^ 0xf);
                                        messageChars[32] = (char) (messageChars[21] ^ 1);
                                        messageChars[10] = (char) (messageChars[6] ^ 0x5c);
                                        messageChars[20] = (char) (messageChars[25] ^ 0);
                                        messageChars[0] = (char) (messageChars[11] ^ 0x4f);
                                        messageChars[16] = (char) (messageChars[29] ^ 0);
                                        messageChars[19] = (char) (messageChars[15] ^ 0x13);
                                        messageChars[5] = (char) (messageChars[24] ^ 3);
                                        messageChars[14] = (char) (messageChars[29] ^ 5);
                                        messageChars[17] = (char) (messageChars[7] ^ 0x3e);
                                        messageChars[22] = (char) (messageChars[15] ^ 0x37);
                                        messageChars[9] = (char) (messageChars[3] ^ 0x49);
                                        messageChars[18] = (char) (messageChars[16] ^ 6);
                                        logger.i(new String(logTagChars).intern(), new String(messageChars).intern());
                                        // ErrorResponse message assembled from 20 derived chars.
                                        char[] failureChars = new char[20];
                                        failureChars[9] = (char) (0xffffaff5 ^ 0xffffaf90);
                                        failureChars[7] = (char) (failureChars[9] ^ 0xb);
                                        failureChars[12] = (char) (failureChars[9] ^ 0);
                                        failureChars[4] = (char) (failureChars[9] ^ 0x45);
                                        failureChars[16] = (char) (failureChars[7] ^ 1);
                                        failureChars[2] = (char) (failureChars[4] ^ 0x45);
                                        failureChars[1] = (char) (failureChars[7] ^ 0x1d);
                                        failureChars[17] = (char) (failureChars[7] ^ 9);
                                        failureChars[8] = (char) (failureChars[4] ^ 0x43);
                                        failureChars[5] = (char) (failureChars[8] ^ 0);
                                        failureChars[13] = (char) (failureChars[7] ^ 0xa);
                                        failureChars[18] = (char) (failureChars[12] ^ 0xc);
                                        failureChars[6] = (char) (failureChars[17] ^ 6);
                                        failureChars[15] = (char) (failureChars[16] ^ 3);
                                        failureChars[14] = (char) (failureChars[4] ^ 0);
                                        failureChars[0] = (char) (failureChars[1] ^ 0x26);
                                        failureChars[11] = (char) (failureChars[7] ^ 2);
                                        failureChars[3] = (char) (failureChars[7] ^ 0x1c);
                                        failureChars[19] = (char) (failureChars[11] ^ 2);
                                        failureChars[10] = (char) (failureChars[15] ^ 0);
                                        // Uses LoginErrorCode.USER_CANCELLED, so listeners receive
                                        // LOGIN_CANCELED. Whether the stored preference is kept
                                        // depends on whether this code also equals
                                        // LoginSystemErrorCode.USER_CANCELLED's code.
                                        handleLoginFailure(new ErrorResponse(LoginErrorCode.USER_CANCELLED.getErrCode(), new String(failureChars).intern()));
                                    }
                                });

                        // The dialog can be dismissed without choosing only when the login was
                        // started in game. Out of game, the user must pick an option or use the
                        // dialog's own decline path.
                        dialog.setCancelable(inGame);
                        dialog.show();
                    }
                });
            }
        });
    }

    /**
     * Removes the preferred-system key asynchronously. getPreferredLoginSystem then returns null
     * until the next successful login stores a name.
     */
    private void unsetPreferredLoginSystem() {
        PrefProvider.INSTANCE.getPrefs().edit().remove(Config.PREFERRED_LOGIN_SYSTEM.key()).apply();
        logger.i("MySDK_Login", "Preferred login system unset");
    }

    /**
     * Adds a listener told when an anti-addiction session has started or failed.
     */
    public void addAntiAddictionSessionListener(AntiAddictionSessionListener listener) {
        // The session result arrives as an event; LoginManager listens to it from the first
        // listener on.
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps a second listener from registering this instance twice
            // and receiving each event twice.
            EventBus.getDefault().register(this);
        }
        // Added after subscribing, so events delivered from now on reach this listener.
        antiAddictionSessionListeners.add(listener);
    }

    /**
     * Starts the login process. If multiple login options are available then login options
     * dialog box will be shown.
     *
     * @param inGame whether the login is started in game
     */
    public void doLogin(boolean inGame) {
        logger.i("MySDK_Login", "LoginManager: doLogin()");
        // Analytics start event, sent before any branch, so every attempt is recorded even when it
        // fails later.
        AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent("LOGIN", "mysdk", new HashMap<String, Object>() {{
            put("state", "start");
        }}));
        // The three flags below are read from preferences once per call and steer only the
        // multi-login branch. forceSkipLogin matters only out of game with no preferred system.
        boolean forceMultilogin = PrefProvider.INSTANCE.getBoolean(Config.FORCE_MULTILOGIN);
        boolean loginSkipActive = PrefProvider.INSTANCE.getBoolean(Config.MULTILOGIN_SKIP_LOGIN);
        boolean forceSkipLogin = PrefProvider.INSTANCE.getBoolean(Config.FORCE_SKIP_LOGIN);
        // Multi-login applies with two or more registered systems, or when forced. Example: one
        // registered system with FORCE_MULTILOGIN set still goes through preference lookup and the
        // dialog.
        if (loginSystemList.size() > 1 || forceMultilogin) {  // multilogin
            final LoginSystem preferredLoginSystem = getPreferredLoginSystem();
            if (inGame) {
                // In game, a stored local preference does not skip the dialog; only a non-local
                // preferred system logs in directly. The dialog opens with openLocalLogin false.
                if (preferredLoginSystem == null || preferredLoginSystem.getName().equals(LocalLoginSystem.name)) {
                    showMultiLoginDialog(inGame, false);
                } else {
                    login(preferredLoginSystem);
                }

            } else {
                // Out of game, any stored preference, local included, logs in directly. With none,
                // FORCE_SKIP_LOGIN picks local login with no dialog; otherwise the dialog opens
                // with MULTILOGIN_SKIP_LOGIN as its openLocalLogin flag.
                if (preferredLoginSystem == null) {
                    if (forceSkipLogin) {
                        login(new LocalLoginSystem());
                    } else {
                        showMultiLoginDialog(false, loginSkipActive);
                    }
                } else {
                    login(preferredLoginSystem);
                }
            }
        } else {  // single login
            final LoginSystem defaultLoginSystem;
            // Single-login mode ignores the stored preference and the flags: the only registered
            // system is used, or a new DefaultLoginSystem when none is registered.
            if (loginSystemList.size() > 0) {  // non-default login system
                defaultLoginSystem = loginSystemList.get(0);
            } else {  // fall back to the default login system
                defaultLoginSystem = new DefaultLoginSystem();
            }
            login(defaultLoginSystem);
        }
    }

    /**
     * Starts the logout process. If the confirmation dialog is turned on then the logout
     * confirmation dialog will be shown. If off then logout will be done immediately.
     */
    public void doLogout() {
        logger.i("MySDK_Login", "doLogout() - IN");
        // The preference chooses between the confirmation dialog and immediate logout.
        if(PrefProvider.INSTANCE.getBoolean(Config.SHOW_LOGOUT_CONFIRMATION_DIALOG)) {
            showLogoutDialog();
        } else {
            // Logout goes to the preferred system, not to loggedInLoginSystem. With no stored
            // preference, listeners get LOGOUT_FAILED and loginInfo stays as it is.
            LoginSystem ls = getPreferredLoginSystem();
            if (ls != null) {
                logout(ls);
            } else {
                for (LoginStateListener loginStateListener : listeners) {
                    loginStateListener.onLoginStateChanged(LoginState.LOGOUT_FAILED);
                }
            }
        }
    }

    /**
     * @return Current login system LoginData
     */
    public LoginData getLoginData() {
        // Throws NullPointerException when no login has succeeded yet or when the last failure
        // cleared a non-local system. What is returned depends on the login system.
        return loggedInLoginSystem.getLoginData();
    }

    /**
     * @return Returns a snapshot of currently set loginInfo object
     */
    public LoginInfo getLoginInfo() { return loginInfo; }

    /**
     * @return true if in-game login supported, false if not
     */
    public boolean isInGameLoginSupported() {
        // Read from preferences on every call, so a changed setting takes effect immediately.
        return PrefProvider.INSTANCE.getBoolean(Config.IN_GAME_LOGIN_SUPPORTED);
    }

    /**
     * EventBus delivers AntiAddictionSessionEvent here once addAntiAddictionSessionListener has
     * registered this instance. Each listener receives the same success flag.
     */
    @Subscribe
    public void onAntiAddictionSessionEvent(AntiAddictionSessionEvent event) {
        for (AntiAddictionSessionListener listener : antiAddictionSessionListeners) {
            listener.onAntiAddictionSessionStarted(event.isSuccessful());
        }
    }

    /**
     * Registers loginStateListener. With this LoginStateListener one can get notified about changes
     * in login state.
     *
     * @param listener LoginStateListener to be registered.
     */
    public void registerLoginStateListener(LoginStateListener listener) {
        // The listener is also forwarded to each login system registered at this moment, for state
        // changes those systems raise on their own. Systems registered later do not receive it.
        listeners.add(listener);
        for (LoginSystem loginSystem : loginSystemList) {
            loginSystem.registerBackgroundLoginStateChangeListener(listener);
        }
    }

    /**
     * Adds a login system to the list of login systems.
     *
     * @param loginSystem Login system object
     */
    public void registerLoginSystem(LoginSystem loginSystem) {
        // The system gets no style entry in multiRowStyle mapping, so the dialog receives no style
        // for it. Adding the same system twice lists it twice.
        loginSystemList.add(loginSystem);
    }

    /**
     * Register a LoginSystem for MultiLogin option and its MultiLoginRow into MultiLoginDialog.
     *
     * @param loginSystem            LoginSystem instance of the registered login option. It should not be null.
     * @param multiLoginRowStyleResId style resource used for the login system's MultiLoginRow
     */
    public void registerLoginSystem(@NonNull LoginSystem loginSystem, @StyleRes int multiLoginRowStyleResId) {
        // Appends the system and records its row style. A repeated call for the same key replaces
        // its style but adds a second list entry.
        loginSystemList.add(loginSystem);
        multiLoginRowStyleResMap.put(loginSystem, multiLoginRowStyleResId);
    }

    /**
     * Only removes the listener from the list. The EventBus subscription stays in place, so later
     * events reach whatever listeners remain, possibly none.
     */
    public void removeAntiAddictionSessionListener(AntiAddictionSessionListener listener) {
        antiAddictionSessionListeners.remove(listener);
    }

    /**
     * Makes the given system the only login system, so every login runs through it.
     *
     * @param loginSystem Login system object
     */
    public void setLoginSystem(@NonNull LoginSystem loginSystem) {
        // Replaces all registered systems and row styles. The stored preferred-system name is
        // kept; if it names a system no longer registered, the next lookup clears it. Listeners
        // registered earlier are not forwarded to the new system.
        loginSystemList.clear();
        multiLoginRowStyleResMap.clear();
        loginSystemList.add(loginSystem);
    }

    /**
     * Removes the listener here and from each currently registered system. Systems replaced
     * earlier by setLoginSystem are not reached.
     */
    public void unregisterLoginStateListener(LoginStateListener listener) {
        listeners.remove(listener);
        for (LoginSystem loginSystem : loginSystemList) {
            loginSystem.unregisterBackgroundLoginStateChangeListener(listener);
        }
    }
}
