/*
 * Drives a server-backed play-time session for the current player. doAuthRequest authenticates
 * through AntiAddictionService and keeps the returned session id, age and balance in fields. Game
 * start, periodic refresh, identity checks, purchase events and going offline are each sent or
 * skipped according to that state. doInitRequest sets gameStarted and starts the refresh timer;
 * from then on each onRefreshInterval tick either raises a local DISALLOWED_TIME event or calls
 * doRefreshRequest. A request that fails with UNAUTHORIZED calls unauthorize and starts a new
 * auth. The authed, authInProgress and gameStarted flags are shared by every callback, so the
 * order in which they are set and cleared decides which requests go out.
 */
package com.talrator.mysdk.core.antiaddiction;

import android.content.Context;

import com.talrator.mysdk.api.antiaddiction.AntiAddictionEventListener;
import com.talrator.mysdk.api.antiaddiction.rid.RidCheckCallback;
import com.talrator.mysdk.core.antiaddiction.api.AntiAddictionErrorCode;
import com.talrator.mysdk.core.antiaddiction.api.AntiAddictionService;
import com.talrator.mysdk.core.antiaddiction.api.request.AuthRequestParams;
import com.talrator.mysdk.core.antiaddiction.api.request.EventRequestParams;
import com.talrator.mysdk.core.antiaddiction.api.request.IdentifyRequestParams;
import com.talrator.mysdk.core.antiaddiction.api.request.SyncRequestParams;
import com.talrator.mysdk.core.antiaddiction.api.response.AntiAddictionErrorResponse;
import com.talrator.mysdk.core.antiaddiction.api.response.AuthResponse;
import com.talrator.mysdk.core.antiaddiction.api.response.IdentifyResponse;
import com.talrator.mysdk.core.antiaddiction.rid.IdentityCardNumber;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.login.LoginData;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.util.Callback;

/**
 * Implements RefreshTimer.Listener so that the timer registered in the constructor calls
 * onRefreshInterval. The mAge, listener and logger fields used throughout are not declared here
 * and come from AntiAddictionMode.
 */
public class AaModeFull extends AntiAddictionMode implements RefreshTimer.Listener {

    /**
     * Replaced only in startAntiAddictionSession, when the incoming login does not equal it. It
     * starts as null, so the first session start always counts as a new login.
     */
    private LoginData loginData;  // information of player currently logged in
    /**
     * Session id from the last successful auth. It is sent with the sync, event, goOffline, init
     * and refresh calls, and unauthorize sets it back to null.
     */
    private String mSessionId;
    /**
     * Balance from the latest auth or identify response. checkMonthlyPurchaseAmount compares the
     * locally stored monthly purchase amount against it.
     */
    private int mBalance = 0;
    /**
     * True from a successful auth until unauthorize runs. Init, event, identify, goOffline and
     * refresh all test it before calling the service, and each reacts differently when it is
     * false.
     */
    private boolean authed = false;
    /**
     * True while an auth call is outstanding. A second doAuthRequest answers SDK_BUSY, and
     * unauthorize does nothing while it is set, so a reply still in flight is not undone by a late
     * failure elsewhere.
     */
    private boolean authInProgress = false;
    /**
     * Becomes true only when an init request succeeds and is never cleared in this class. Until
     * then onRefreshInterval does nothing, and auth or identify success does not send init.
     */
    private boolean gameStarted = false;

    public AaModeFull(Context context) {
        super(context);
        logger.i("MySDK_AntiAddiction", "init()");
        requestSettings();
        // Routes every refresh timer tick to onRefreshInterval. The timer itself is started only
        // by a successful init, so no tick reaches this object before the game has been started.
        setRefreshTimerListener(this);
    }

    /*
        actions
     */

    /**
     * Compares the locally stored monthly purchase amount with the balance reported by the server
     * and syncs the stored amount when it is lower.
     */
    private void checkMonthlyPurchaseAmount() {
        // We don't care for adult players
        if(isAdult()) return;

        // The stored monthly amount is looked up under the current player id, the same id used as
        // client id in the auth request.
        String gameEntryId = getCurrentPlayerId();
        int monthlyPurchases = AntiAddictionStorage.INSTANCE.getMonthlyPurchaseAmount(gameEntryId);
        int balance = mBalance;

        // When the stored amount exceeds the balance, the difference is passed on and the local
        // copy is clamped. Example: stored 300, balance 200 gives an argument of 200 - 300 = -100,
        // and monthlyPurchases becomes 200.
        if(balance < monthlyPurchases) {
            // Update saved amount if it was more than balance amount
            updateMonthlyPurchaseAmount(balance - monthlyPurchases);
            monthlyPurchases = balance;
        }

        // A sync is sent only when the stored amount is below the balance. Example: stored 100,
        // balance 200 sends SyncRequestParams(100, 0). After the clamp above the values are equal,
        // so a single call never both adjusts and syncs.
        if (monthlyPurchases < mBalance) {
            // The sync is asynchronous and its callbacks only log or re-authenticate, so the
            // caller of checkMonthlyPurchaseAmount never learns the outcome.
            AntiAddictionService.get().sync(mSessionId, new SyncRequestParams(monthlyPurchases, 0), new Callback<Void, AntiAddictionErrorResponse>() {
                @Override
                public void onResponse(Void data) {
                    char[] tag = new char[19];
                    tag[11] = (char) (0xffff8561 ^ 0xffff8505);
                    tag[16] = (char) (tag[11] ^ 0xd);
                    tag[2] = (char) (tag[11] ^ 0x37);
                    tag[14] = (char) (tag[2] ^ 0x30);
                    tag[1] = (char) (tag[2] ^ 0x2a);
                    tag[6] = (char) (tag[14] ^ 0x22);
                    tag[3] = (char) (tag[16] ^ 0x2d);
                    tag[5] = (char) (tag[14] ^ 0x3c);
                    tag[12] = (char) (tag[1] ^ 0x1d);
                    tag[0] = (char) (tag[2] ^ 0x1e);
                    tag[8] = (char) (tag[12] ^ 0x10);
                    tag[7] = (char) (tag[3] ^ 0x2a);
                    tag[17] = (char) (tag[14] ^ 0xc);
                    tag[15] = (char) (tag[0] ^ 0x39);
                    tag[9] = (char) (tag[11] ^ 0xd);
                    tag[4] = (char) (tag[1] ^ 0x32);
                    tag[18] = (char) (tag[4] ^ 0x25);
                    tag[10] = (char) (tag[8] ^ 0x35);
                    tag[13] = (char) (tag[18] ^ 7);
                    // The success message is built the same way, starting from msg[10]. Changing
                    // one constant alters every element derived from it.
                    char[] msg = new char[15];
                    msg[10] = (char) (0x3339 ^ 0x334a);
                    msg[4] = (char) (msg[10] ^ 0x53);
                    msg[7] = (char) (msg[4] ^ 0x43);
                    msg[13] = (char) (msg[7] ^ 0x16);
                    msg[8] = (char) (msg[4] ^ 0x43);
                    msg[0] = (char) (msg[8] ^ 0x30);
                    msg[3] = (char) (msg[7] ^ 0);
                    msg[12] = (char) (msg[10] ^ 0x15);
                    msg[11] = (char) (msg[8] ^ 0x10);
                    msg[14] = (char) (msg[0] ^ 0x3f);
                    msg[9] = (char) (msg[14] ^ 9);
                    msg[6] = (char) (msg[10] ^ 6);
                    msg[5] = (char) (msg[11] ^ 0);
                    msg[1] = (char) (msg[11] ^ 0xa);
                    msg[2] = (char) (msg[6] ^ 0x1b);
                    logger.i(new String(tag).intern(), new String(msg).intern());
                }

                @Override
                public void onFailure(AntiAddictionErrorResponse error) {
                    switch (error.getErrorCode()) {
                        // UNAUTHORIZED means the session was rejected. The session is dropped and
                        // a fresh auth started with its result ignored, but this sync is not
                        // repeated; the next successful auth runs checkMonthlyPurchaseAmount
                        // again.
                        case UNAUTHORIZED:
                            unauthorize();
                            doAuthRequest(new AntiAddictionCallback() {
                                @Override
                                public void onResult(ResultCode errorCode) {
                                    // Result is ignored
                                }
                            });
                            break;
                        default: {
                            // Any other error is only logged. The message built here is followed
                            // by the error's string form, and no state changes.
                            char[] msg = new char[12];
                            msg[9] = (char) (0x2b3d ^ 0x2b4f);
                            msg[1] = (char) (msg[9] ^ 0xb);
                            msg[8] = (char) (msg[9] ^ 0x1d);
                            msg[4] = (char) (msg[1] ^ 0x59);
                            msg[10] = (char) (msg[4] ^ 0x1a);
                            msg[6] = (char) (msg[8] ^ 0x1d);
                            msg[7] = (char) (msg[4] ^ 0x52);
                            msg[11] = (char) (msg[7] ^ 0x52);
                            msg[0] = (char) (msg[7] ^ 0x21);
                            msg[5] = (char) (msg[6] ^ 0x17);
                            msg[3] = (char) (msg[1] ^ 0x1a);
                            msg[2] = (char) (msg[4] ^ 0x4e);
                            String message = new String(msg).intern() + error;
                            // The error tag comes from a second chain seeded at tag[3]. It uses
                            // the same dependency order as the other tag builders in this class.
                            char[] tag = new char[19];
                            tag[3] = (char) (0x3b80 ^ 0x3bc4);
                            tag[12] = (char) (tag[3] ^ 0x20);
                            tag[16] = (char) (tag[12] ^ 0xd);
                            tag[4] = (char) (tag[3] ^ 0xf);
                            tag[15] = (char) (tag[16] ^ 0x1d);
                            tag[9] = (char) (tag[15] ^ 0x1d);
                            tag[8] = (char) (tag[4] ^ 0x3f);
                            tag[14] = (char) (tag[3] ^ 0x27);
                            tag[0] = (char) (tag[4] ^ 6);
                            tag[10] = (char) (tag[8] ^ 0x35);
                            tag[1] = (char) (tag[10] ^ 0x38);
                            tag[7] = (char) (tag[3] ^ 0x2a);
                            tag[17] = (char) (tag[0] ^ 0x22);
                            tag[11] = (char) (tag[8] ^ 0x10);
                            tag[18] = (char) (tag[11] ^ 0xa);
                            tag[6] = (char) (tag[18] ^ 0x2f);
                            tag[13] = (char) (tag[8] ^ 0x1d);
                            tag[2] = (char) (tag[16] ^ 0x3a);
                            tag[5] = (char) (tag[4] ^ 0x14);
                            logger.e(new String(tag).intern(), message);
                        }
                    }
                }
            });
        }
    }

    /**
     * Collects the five auth values: a fixed field string, a location-dependent value, the current
     * player id as client id, and the app id and local player id read from PrefProvider.
     */
    private AuthRequestParams createAuthRequestParams() {
        // The first field string is assembled from fieldChars[9] onward, each element XOR-derived
        // from one set before it.
        char[] fieldChars = new char[10];
        fieldChars[9] = (char) (0x40dc ^ 0x40ab);
        fieldChars[8] = (char) (fieldChars[9] ^ 7);
        fieldChars[4] = (char) (fieldChars[8] ^ 0x1d);
        fieldChars[2] = (char) (fieldChars[4] ^ 0xa);
        fieldChars[0] = (char) (fieldChars[2] ^ 0xa);
        fieldChars[3] = (char) (fieldChars[9] ^ 0x16);
        fieldChars[5] = (char) (fieldChars[2] ^ 2);
        fieldChars[6] = (char) (fieldChars[2] ^ 0x1d);
        fieldChars[7] = (char) (fieldChars[9] ^ 0x28);
        fieldChars[1] = (char) (fieldChars[6] ^ 3);
        String authField = new String(fieldChars).intern();
        // The configured location decides which of the two 32-character values below is sent with
        // the auth request.
        String urlLocation = PrefProvider.INSTANCE.getString(Config.AA_URL_LOCATION);
        String clientId = getCurrentPlayerId();
        String talratorAppId = PrefProvider.INSTANCE.getString(Config.APP_ID);
        String playerId = PrefProvider.INSTANCE.getString(Config.LOCAL_PLAYER_ID);

        // Four-character constant that the configured location is compared against, built from
        // locationChars[3].
        char[] locationChars = new char[4];
        locationChars[3] = (char) (0xffffddd3 ^ 0xffffddb7);
        locationChars[1] = (char) (locationChars[3] ^ 0x16);
        locationChars[0] = (char) (locationChars[1] ^ 2);
        locationChars[2] = (char) (locationChars[1] ^ 0x1d);

        String locationValue;

        // The value sent depends on the configured anti-addiction URL location
        if(new String(locationChars).intern().equalsIgnoreCase(urlLocation)) {
            char[] valueChars = new char[32];
            valueChars[31] = (char) (0xffff85e4 ^ 0xffff8580);
            valueChars[11] = (char) (valueChars[31] ^ 7);
            valueChars[8] = (char) (valueChars[11] ^ 1);
            valueChars[0] = (char) (valueChars[31] ^ 0x55);
            valueChars[4] = (char) (valueChars[11] ^ 0x5a);
            valueChars[13] = (char) (valueChars[11] ^ 6);
            valueChars[17] = (char) (valueChars[13] ^ 0x55);
            valueChars[2] = (char) (valueChars[11] ^ 0x5a);
            valueChars[16] = (char) (valueChars[2] ^ 0x5c);
            valueChars[21] = (char) (valueChars[17] ^ 3);
            valueChars[1] = (char) (valueChars[4] ^ 0xd);
            valueChars[9] = (char) (valueChars[4] ^ 0xe);
            valueChars[25] = (char) (valueChars[31] ^ 0x50);
            valueChars[30] = (char) (valueChars[16] ^ 4);
            valueChars[18] = (char) (valueChars[13] ^ 0x53);
            valueChars[10] = (char) (valueChars[0] ^ 0x53);
            valueChars[27] = (char) (valueChars[17] ^ 7);
            valueChars[6] = (char) (valueChars[11] ^ 0x50);
            valueChars[22] = (char) (valueChars[10] ^ 0);
            valueChars[26] = (char) (valueChars[1] ^ 0x55);
            valueChars[3] = (char) (valueChars[18] ^ 3);
            valueChars[15] = (char) (valueChars[25] ^ 0x52);
            valueChars[24] = (char) (valueChars[18] ^ 0x50);
            valueChars[28] = (char) (valueChars[1] ^ 0x55);
            valueChars[7] = (char) (valueChars[13] ^ 0x57);
            valueChars[14] = (char) (valueChars[27] ^ 2);
            valueChars[12] = (char) (valueChars[22] ^ 0x55);
            valueChars[29] = (char) (valueChars[10] ^ 6);
            valueChars[23] = (char) (valueChars[27] ^ 6);
            valueChars[5] = (char) (valueChars[9] ^ 5);
            valueChars[19] = (char) (valueChars[14] ^ 0x54);
            valueChars[20] = (char) (valueChars[2] ^ 0x5a);
            locationValue = new String(valueChars).intern();
        } else {
            // The alternative 32-character value uses the same construction, seeded at
            // valueChars[3]. It is sent whenever the location does not match, case-insensitively.
            char[] valueChars = new char[32];
            valueChars[3] = (char) (0xffffd25b ^ 0xffffd263);
            valueChars[19] = (char) (valueChars[3] ^ 0xd);
            valueChars[20] = (char) (valueChars[19] ^ 0x54);
            valueChars[11] = (char) (valueChars[3] ^ 0xf);
            valueChars[31] = (char) (valueChars[19] ^ 0x54);
            valueChars[29] = (char) (valueChars[11] ^ 0x52);
            valueChars[13] = (char) (valueChars[20] ^ 4);
            valueChars[23] = (char) (valueChars[3] ^ 0xf);
            valueChars[14] = (char) (valueChars[3] ^ 0x5e);
            valueChars[5] = (char) (valueChars[29] ^ 0x53);
            valueChars[0] = (char) (valueChars[14] ^ 0x55);
            valueChars[17] = (char) (valueChars[19] ^ 0xc);
            valueChars[27] = (char) (valueChars[19] ^ 0x51);
            valueChars[26] = (char) (valueChars[17] ^ 8);
            valueChars[16] = (char) (valueChars[3] ^ 0x59);
            valueChars[9] = (char) (valueChars[13] ^ 1);
            valueChars[6] = (char) (valueChars[17] ^ 9);
            valueChars[7] = (char) (valueChars[5] ^ 0xe);
            valueChars[15] = (char) (valueChars[3] ^ 8);
            valueChars[21] = (char) (valueChars[3] ^ 0x5e);
            valueChars[22] = (char) (valueChars[14] ^ 0x52);
            valueChars[10] = (char) (valueChars[7] ^ 0xd);
            valueChars[30] = (char) (valueChars[3] ^ 0xf);
            valueChars[18] = (char) (valueChars[13] ^ 4);
            valueChars[1] = (char) (valueChars[9] ^ 6);
            valueChars[2] = (char) (valueChars[29] ^ 0x53);
            valueChars[12] = (char) (valueChars[20] ^ 0x59);
            valueChars[4] = (char) (valueChars[30] ^ 0x51);
            valueChars[8] = (char) (valueChars[17] ^ 0xc);
            valueChars[28] = (char) (valueChars[13] ^ 0x56);
            valueChars[24] = (char) (valueChars[16] ^ 0x54);
            valueChars[25] = (char) (valueChars[11] ^ 4);
            locationValue = new String(valueChars).intern();
        }

        // Argument order follows the AuthRequestParams constructor: field, location value, client
        // id, app id, then player id.
        return new AuthRequestParams(authField, locationValue, clientId, talratorAppId, playerId);
    }

    /*
        requests
     */

    private void doAuthRequest(final AntiAddictionCallback callback) {
        // Only one auth runs at a time. A call made while one is outstanding gets SDK_BUSY at once
        // and is not queued, so that caller never sees the outcome of the running auth.
        if (authInProgress) {
            callback.onResult(AntiAddictionCallback.ResultCode.SDK_BUSY);
            return;
        }

        // Both onResponse and onFailure clear this flag first. If neither ran, every later auth
        // would keep answering SDK_BUSY.
        authInProgress = true;

        AuthRequestParams authRequestParams = createAuthRequestParams();

        AntiAddictionService.get().auth(authRequestParams, new Callback<AuthResponse, AntiAddictionErrorResponse>() {
            @Override
            public void onResponse(AuthResponse data) {
                // Cleared before anything else so that calls made from inside this callback, such
                // as doInitRequest falling back to doAuthRequest, are not refused as busy.
                authInProgress = false;

                authed = true;
                // The session id, age and balance are replaced together from the same response, so
                // they always describe the same auth.
                mSessionId = data.getTalratorSessionId();
                mAge = data.getAge();
                mBalance = data.getBalance();

                // A negative age is treated as needing an identity check. The session stays
                // authed, but RID_CHECK_REQUIRED is returned, and doRefreshRequest skips refreshes
                // until an identify response brings a non-negative age.
                if (mAge < 0) {
                    // Error tag for the missing-age case, built from tag[12] in dependency order.
                    char[] tag = new char[19];
                    tag[12] = (char) (0x35c4 ^ 0x35a0);
                    tag[16] = (char) (tag[12] ^ 0xd);
                    tag[11] = (char) (tag[16] ^ 0xd);
                    tag[18] = (char) (tag[11] ^ 0xa);
                    tag[6] = (char) (tag[18] ^ 0x2f);
                    tag[7] = (char) (tag[11] ^ 0xa);
                    tag[17] = (char) (tag[12] ^ 0xb);
                    tag[2] = (char) (tag[12] ^ 0x37);
                    tag[8] = (char) (tag[11] ^ 0x10);
                    tag[5] = (char) (tag[7] ^ 0x31);
                    tag[13] = (char) (tag[5] ^ 0x36);
                    tag[15] = (char) (tag[7] ^ 0x1a);
                    tag[9] = (char) (tag[15] ^ 0x1d);
                    tag[4] = (char) (tag[13] ^ 0x22);
                    tag[10] = (char) (tag[5] ^ 0x1e);
                    tag[3] = (char) (tag[5] ^ 0x1b);
                    tag[1] = (char) (tag[13] ^ 0x10);
                    tag[0] = (char) (tag[8] ^ 0x39);
                    tag[14] = (char) (tag[15] ^ 0x17);
                    // The 27-character message is derived from msg[16]. Each line depends on an
                    // element set above it.
                    char[] msg = new char[27];
                    msg[16] = (char) (0xffffbfdd ^ 0xffffbf9e);
                    msg[18] = (char) (msg[16] ^ 0x1c);
                    msg[9] = (char) (msg[18] ^ 0xd);
                    msg[23] = (char) (msg[16] ^ 0xa);
                    msg[3] = (char) (msg[23] ^ 0x69);
                    msg[0] = (char) (msg[18] ^ 0x1e);
                    msg[22] = (char) (msg[0] ^ 0x14);
                    msg[12] = (char) (msg[18] ^ 0);
                    msg[4] = (char) (msg[22] ^ 0x69);
                    msg[11] = (char) (msg[23] ^ 0xd);
                    msg[6] = (char) (msg[3] ^ 0x10);
                    msg[10] = (char) (msg[4] ^ 0x75);
                    msg[21] = (char) (msg[3] ^ 0x71);
                    msg[2] = (char) (msg[23] ^ 0x2c);
                    msg[14] = (char) (msg[2] ^ 0x2d);
                    msg[1] = (char) (msg[21] ^ 0x36);
                    msg[17] = (char) (msg[3] ^ 0x6b);
                    msg[15] = (char) (msg[18] ^ 0x1a);
                    msg[13] = (char) (msg[3] ^ 0x63);
                    msg[7] = (char) (msg[9] ^ 0x7e);
                    msg[5] = (char) (msg[14] ^ 0x68);
                    msg[25] = (char) (msg[7] ^ 0x69);
                    msg[8] = (char) (msg[7] ^ 0xc);
                    msg[26] = (char) (msg[6] ^ 0x74);
                    msg[19] = (char) (msg[11] ^ 0x16);
                    msg[24] = (char) (msg[14] ^ 0x1a);
                    msg[20] = (char) (msg[9] ^ 0x17);
                    logger.e(new String(tag).intern(), new String(msg).intern());
                    callback.onResult(AntiAddictionCallback.ResultCode.RID_CHECK_REQUIRED);
                } else {
                    // With a known age, the local play-time rule is checked next. If it fails,
                    // DISALLOWED_TIME is returned and neither init nor the purchase check runs,
                    // although authed stays true.
                    if (!isPlayingAllowed()) {
                        callback.onResult(AntiAddictionCallback.ResultCode.DISALLOWED_TIME);
                        return;
                    }

                    // When the game had already started, for example after a re-auth, init is sent
                    // again with the same callback. That callback can therefore get a second
                    // result when init completes, after the SUCCESS below.
                    if(gameStarted) {  // If game has already been started
                        doInitRequest(callback);
                    }

                    callback.onResult(AntiAddictionCallback.ResultCode.SUCCESS);
                    // Purchase totals are reconciled only after a successful auth with a known age
                    // that passed the local time check.
                    checkMonthlyPurchaseAmount();
                }
            }

            @Override
            public void onFailure(AntiAddictionErrorResponse error) {
                authInProgress = false;

                // RESTRICTED becomes TIME_OVER and DISALLOWED_TIME passes through, both without
                // touching any existing session. Every other error drops the session and reports
                // GENERAL_ERROR.
                switch (error.getErrorCode()) {
                    case RESTRICTED:
                        callback.onResult(AntiAddictionCallback.ResultCode.TIME_OVER);
                        break;
                    case DISALLOWED_TIME:
                        callback.onResult(AntiAddictionCallback.ResultCode.DISALLOWED_TIME);
                        break;
                    default:
                        // authInProgress was already cleared above, so unauthorize is not skipped
                        // here and authed, mSessionId and the timer are reset.
                        unauthorize();
                        callback.onResult(AntiAddictionCallback.ResultCode.GENERAL_ERROR);
                }
            }
        });
    }

    /**
     * Reports a purchase event. Without a session it only starts an auth, whose result is ignored,
     * and returns; the event in hand is neither sent nor kept for later.
     */
    private void doEventRequest(final String sessionId, final EventRequestParams eventRequestParams) {
        if (!authed) {
            doAuthRequest(new AntiAddictionCallback() {
                @Override
                public void onResult(ResultCode errorCode) {
                    // Result is ignored
                }
            });
            return;
        }

        // Sends the sessionId argument rather than reading mSessionId again. registerPurchase
        // passes mSessionId as it stood at the time of the call.
        AntiAddictionService.get().event(sessionId, eventRequestParams, new Callback<Void, AntiAddictionErrorResponse>() {
            @Override
            public void onResponse(Void data) {
                // The success log is three parts: a six-character prefix, the request parameters'
                // string form, and a 22-character suffix, each built here.
                char[] prefix = new char[6];
                prefix[1] = (char) (0x126 ^ 0x150);
                prefix[5] = (char) (prefix[1] ^ 0x56);
                prefix[3] = (char) (prefix[1] ^ 0x18);
                prefix[0] = (char) (prefix[1] ^ 0x33);
                prefix[4] = (char) (prefix[5] ^ 0x54);
                prefix[2] = (char) (prefix[0] ^ 0x20);
                // The suffix is seeded at suffix[18] and the rest is XOR-derived in the written
                // order.
                char[] suffix = new char[22];
                suffix[18] = (char) (0xffff8b3b ^ 0xffff8b4e);
                suffix[11] = (char) (suffix[18] ^ 0);
                suffix[3] = (char) (suffix[11] ^ 5);
                suffix[8] = (char) (suffix[11] ^ 0x11);
                suffix[14] = (char) (suffix[8] ^ 1);
                suffix[7] = (char) (suffix[3] ^ 0x15);
                suffix[21] = (char) (suffix[11] ^ 0xc);
                suffix[2] = (char) (suffix[14] ^ 0);
                suffix[6] = (char) (suffix[2] ^ 0x11);
                suffix[16] = (char) (suffix[14] ^ 0x16);
                suffix[1] = (char) (suffix[3] ^ 2);
                suffix[5] = (char) (suffix[11] ^ 7);
                suffix[10] = (char) (suffix[8] ^ 0x17);
                suffix[9] = (char) (suffix[1] ^ 0x52);
                suffix[19] = (char) (suffix[7] ^ 9);
                suffix[17] = (char) (suffix[21] ^ 0x1f);
                suffix[12] = (char) (suffix[17] ^ 5);
                suffix[15] = (char) (suffix[17] ^ 0x15);
                suffix[0] = (char) (suffix[11] ^ 0x55);
                suffix[20] = (char) (suffix[7] ^ 9);
                suffix[4] = (char) (suffix[8] ^ 0xb);
                suffix[13] = (char) (suffix[8] ^ 7);
                String message = new String(prefix).intern() + eventRequestParams + new String(suffix).intern();
                // Info tag built from tag[5]. Like the other tag builders it is interned, so equal
                // tags share one String instance.
                char[] tag = new char[19];
                tag[5] = (char) (0x33e8 ^ 0x33b7);
                tag[13] = (char) (tag[5] ^ 0x36);
                tag[11] = (char) (tag[13] ^ 0xd);
                tag[7] = (char) (tag[13] ^ 7);
                tag[3] = (char) (tag[7] ^ 0x2a);
                tag[0] = (char) (tag[3] ^ 9);
                tag[2] = (char) (tag[7] ^ 0x3d);
                tag[9] = (char) (tag[5] ^ 0x36);
                tag[17] = (char) (tag[9] ^ 6);
                tag[4] = (char) (tag[5] ^ 0x14);
                tag[6] = (char) (tag[7] ^ 0x2f);
                tag[12] = (char) (tag[2] ^ 0x37);
                tag[1] = (char) (tag[3] ^ 0x3d);
                tag[10] = (char) (tag[2] ^ 0x12);
                tag[14] = (char) (tag[4] ^ 0x28);
                tag[15] = (char) (tag[14] ^ 0x17);
                tag[8] = (char) (tag[6] ^ 0x35);
                tag[18] = (char) (tag[4] ^ 0x25);
                tag[16] = (char) (tag[4] ^ 0x22);
                logger.i(new String(tag).intern(), message);
            }

            @Override
            public void onFailure(AntiAddictionErrorResponse error) {
                switch (error.getErrorCode()) {
                    // An UNAUTHORIZED reply drops the session and starts a new auth, but this
                    // event is not re-sent afterwards.
                    case UNAUTHORIZED:
                        unauthorize();
                        doAuthRequest(new AntiAddictionCallback() {
                            @Override
                            public void onResult(ResultCode errorCode) {
                                // Result is ignored
                            }
                        });
                        break;
                    default: {
                        // Other failures are logged with a 22-character prefix followed by the
                        // error's string form, and no state changes.
                        char[] msg = new char[22];
                        msg[5] = (char) (0x6051 ^ 0x6071);
                        msg[1] = (char) (msg[5] ^ 0x56);
                        msg[4] = (char) (msg[5] ^ 0x54);
                        msg[20] = (char) (msg[5] ^ 0x1a);
                        msg[18] = (char) (msg[20] ^ 0x5f);
                        msg[14] = (char) (msg[20] ^ 0x5c);
                        msg[17] = (char) (msg[5] ^ 0x4c);
                        msg[19] = (char) (msg[14] ^ 2);
                        msg[21] = (char) (msg[18] ^ 0x45);
                        msg[9] = (char) (msg[20] ^ 0x4f);
                        msg[8] = (char) (msg[14] ^ 0x17);
                        msg[13] = (char) (msg[19] ^ 0x44);
                        msg[15] = (char) (msg[4] ^ 0x15);
                        msg[0] = (char) (msg[14] ^ 0x23);
                        msg[2] = (char) (msg[17] ^ 9);
                        msg[11] = (char) (msg[2] ^ 0x16);
                        msg[3] = (char) (msg[0] ^ 0x2b);
                        msg[6] = (char) (msg[14] ^ 0x14);
                        msg[10] = (char) (msg[0] ^ 0x20);
                        msg[16] = (char) (msg[21] ^ 0x49);
                        msg[12] = (char) (msg[16] ^ 0x1d);
                        msg[7] = (char) (msg[5] ^ 0x45);
                        String message = new String(msg).intern() + error;
                        // Error tag chain seeded at tag[10].
                        char[] tag = new char[19];
                        tag[10] = (char) (0xffffbc5f ^ 0xffffbc1e);
                        tag[5] = (char) (tag[10] ^ 0x1e);
                        tag[17] = (char) (tag[5] ^ 0x30);
                        tag[8] = (char) (tag[10] ^ 0x35);
                        tag[18] = (char) (tag[17] ^ 1);
                        tag[9] = (char) (tag[8] ^ 0x1d);
                        tag[2] = (char) (tag[10] ^ 0x12);
                        tag[7] = (char) (tag[18] ^ 0);
                        tag[4] = (char) (tag[2] ^ 0x18);
                        tag[14] = (char) (tag[2] ^ 0x30);
                        tag[3] = (char) (tag[14] ^ 0x27);
                        tag[1] = (char) (tag[18] ^ 0x17);
                        tag[11] = (char) (tag[14] ^ 7);
                        tag[16] = (char) (tag[7] ^ 7);
                        tag[12] = (char) (tag[1] ^ 0x1d);
                        tag[15] = (char) (tag[9] ^ 0x1d);
                        tag[6] = (char) (tag[9] ^ 0x28);
                        tag[0] = (char) (tag[4] ^ 6);
                        tag[13] = (char) (tag[0] ^ 0x24);
                        logger.e(new String(tag).intern(), message);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Tells the server the player is going offline. It needs a session and never starts an auth.
     */
    private void doGoOfflineRequest() {
        if (!authed) {
            // Without a session only an error is logged. The tag and the 34-character message are
            // built here, and the method returns without any request.
            char[] tag = new char[19];
            tag[1] = (char) (0xffffe3c7 ^ 0xffffe3be);
            tag[16] = (char) (tag[1] ^ 0x10);
            tag[14] = (char) (tag[16] ^ 0xa);
            tag[17] = (char) (tag[14] ^ 0xc);
            tag[10] = (char) (tag[16] ^ 0x28);
            tag[0] = (char) (tag[17] ^ 0x22);
            tag[15] = (char) (tag[14] ^ 0x17);
            tag[3] = (char) (tag[1] ^ 0x3d);
            tag[7] = (char) (tag[0] ^ 0x23);
            tag[5] = (char) (tag[10] ^ 0x1e);
            tag[11] = (char) (tag[16] ^ 0xd);
            tag[4] = (char) (tag[3] ^ 0xf);
            tag[2] = (char) (tag[11] ^ 0x37);
            tag[13] = (char) (tag[16] ^ 0);
            tag[18] = (char) (tag[3] ^ 0x2a);
            tag[12] = (char) (tag[16] ^ 0xd);
            tag[8] = (char) (tag[15] ^ 0);
            tag[9] = (char) (tag[15] ^ 0x1d);
            tag[6] = (char) (tag[2] ^ 0x12);
            char[] msg = new char[34];
            msg[29] = (char) (0xffffe5b8 ^ 0xffffe5cd);
            msg[5] = (char) (msg[29] ^ 1);
            msg[3] = (char) (msg[5] ^ 0x1a);
            msg[6] = (char) (msg[5] ^ 0x54);
            msg[20] = (char) (msg[5] ^ 3);
            msg[1] = (char) (msg[5] ^ 0x15);
            msg[19] = (char) (msg[1] ^ 0x41);
            msg[16] = (char) (msg[3] ^ 7);
            msg[8] = (char) (msg[1] ^ 0xe);
            msg[15] = (char) (msg[6] ^ 0x4c);
            msg[9] = (char) (msg[19] ^ 0);
            msg[28] = (char) (msg[8] ^ 0xe);
            msg[25] = (char) (msg[20] ^ 0x57);
            msg[31] = (char) (msg[5] ^ 0x1c);
            msg[32] = (char) (msg[9] ^ 0x45);
            msg[23] = (char) (msg[15] ^ 0);
            msg[2] = (char) (msg[32] ^ 0xb);
            msg[13] = (char) (msg[15] ^ 0xa);
            msg[26] = (char) (msg[16] ^ 0x1c);
            msg[24] = (char) (msg[2] ^ 0xb);
            msg[17] = (char) (msg[6] ^ 0x4e);
            msg[27] = (char) (msg[16] ^ 7);
            msg[0] = (char) (msg[17] ^ 0x2d);
            msg[22] = (char) (msg[31] ^ 1);
            msg[30] = (char) (msg[28] ^ 0x15);
            msg[12] = (char) (msg[30] ^ 0x3b);
            msg[21] = (char) (msg[3] ^ 6);
            msg[10] = (char) (msg[2] ^ 9);
            msg[33] = (char) (msg[16] ^ 0xd);
            msg[4] = (char) (msg[2] ^ 1);
            msg[14] = (char) (msg[2] ^ 8);
            msg[11] = (char) (msg[19] ^ 0x4f);
            msg[7] = (char) (msg[20] ^ 0x13);
            msg[18] = (char) (msg[13] ^ 3);
            logger.e(new String(tag).intern(), new String(msg).intern());
            return;
        }

        // Both outcomes are only logged. No field changes, so authed, mSessionId and the refresh
        // timer are left as they were after going offline.
        AntiAddictionService.get().goOffline(mSessionId, new Callback<Void, AntiAddictionErrorResponse>() {
            @Override
            public void onResponse(Void data) {
                // Success tag seeded at tag[14], message seeded at msg[10] below.
                char[] tag = new char[19];
                tag[14] = (char) (0xffff9037 ^ 0xffff9054);
                tag[0] = (char) (tag[14] ^ 0x2e);
                tag[6] = (char) (tag[0] ^ 0xc);
                tag[2] = (char) (tag[14] ^ 0x30);
                tag[3] = (char) (tag[2] ^ 0x17);
                tag[9] = (char) (tag[6] ^ 0x28);
                tag[5] = (char) (tag[9] ^ 0x36);
                tag[8] = (char) (tag[2] ^ 0x27);
                tag[17] = (char) (tag[2] ^ 0x3c);
                tag[10] = (char) (tag[9] ^ 0x28);
                tag[11] = (char) (tag[9] ^ 0xd);
                tag[7] = (char) (tag[3] ^ 0x2a);
                tag[13] = (char) (tag[0] ^ 0x24);
                tag[4] = (char) (tag[8] ^ 0x3f);
                tag[12] = (char) (tag[17] ^ 0xb);
                tag[18] = (char) (tag[12] ^ 0xa);
                tag[16] = (char) (tag[18] ^ 7);
                tag[1] = (char) (tag[11] ^ 0x1d);
                tag[15] = (char) (tag[7] ^ 0x1a);
                char[] msg = new char[28];
                msg[10] = (char) (0x1bde ^ 0x1bac);
                msg[5] = (char) (msg[10] ^ 0x1e);
                msg[16] = (char) (msg[10] ^ 6);
                msg[4] = (char) (msg[10] ^ 0x14);
                msg[21] = (char) (msg[5] ^ 0xf);
                msg[27] = (char) (msg[16] ^ 0x18);
                msg[2] = (char) (msg[4] ^ 0x29);
                msg[11] = (char) (msg[5] ^ 9);
                msg[3] = (char) (msg[11] ^ 3);
                msg[26] = (char) (msg[27] ^ 0x19);
                msg[12] = (char) (msg[10] ^ 3);
                msg[13] = (char) (msg[27] ^ 0x19);
                msg[24] = (char) (msg[4] ^ 0x15);
                msg[9] = (char) (msg[26] ^ 0x55);
                msg[17] = (char) (msg[3] ^ 0x46);
                msg[15] = (char) (msg[2] ^ 0x3c);
                msg[22] = (char) (msg[17] ^ 0x45);
                msg[18] = (char) (msg[24] ^ 0);
                msg[25] = (char) (msg[5] ^ 0xa);
                msg[14] = (char) (msg[9] ^ 0x45);
                msg[6] = (char) (msg[24] ^ 0x1a);
                msg[7] = (char) (msg[17] ^ 0x4e);
                msg[0] = (char) (msg[5] ^ 0x2b);
                msg[20] = (char) (msg[27] ^ 0xf);
                msg[23] = (char) (msg[15] ^ 0);
                msg[19] = (char) (msg[12] ^ 4);
                msg[8] = (char) (msg[4] ^ 3);
                msg[1] = (char) (msg[16] ^ 0x1b);
                logger.i(new String(tag).intern(), new String(msg).intern());
            }
            @Override
            public void onFailure(AntiAddictionErrorResponse error) {
                // A switch with only a default, so every error code is handled the same way:
                // logged with the error appended.
                switch (error.getErrorCode()) {
                    default: {
                        char[] msg = new char[17];
                        msg[11] = (char) (0x4b23 ^ 0x4b51);
                        msg[8] = (char) (msg[11] ^ 0x17);
                        msg[10] = (char) (msg[11] ^ 0x17);
                        msg[2] = (char) (msg[8] ^ 0x2a);
                        msg[16] = (char) (msg[11] ^ 0x52);
                        msg[15] = (char) (msg[2] ^ 0x75);
                        msg[0] = (char) (msg[16] ^ 0x67);
                        msg[14] = (char) (msg[8] ^ 0x17);
                        msg[5] = (char) (msg[8] ^ 9);
                        msg[13] = (char) (msg[10] ^ 0xa);
                        msg[1] = (char) (msg[2] ^ 0x20);
                        msg[6] = (char) (msg[2] ^ 0x26);
                        msg[12] = (char) (msg[8] ^ 0x17);
                        msg[9] = (char) (msg[5] ^ 0x4c);
                        msg[3] = (char) (msg[8] ^ 3);
                        msg[4] = (char) (msg[8] ^ 3);
                        msg[7] = (char) (msg[3] ^ 8);
                        String message = new String(msg).intern() + error;
                        char[] tag = new char[19];
                        tag[18] = (char) (0xfffffe9e ^ 0xfffffef0);
                        tag[9] = (char) (tag[18] ^ 7);
                        tag[7] = (char) (tag[9] ^ 7);
                        tag[1] = (char) (tag[18] ^ 0x17);
                        tag[10] = (char) (tag[7] ^ 0x2f);
                        tag[11] = (char) (tag[10] ^ 0x25);
                        tag[6] = (char) (tag[7] ^ 0x2f);
                        tag[17] = (char) (tag[9] ^ 6);
                        tag[3] = (char) (tag[10] ^ 5);
                        tag[14] = (char) (tag[18] ^ 0xd);
                        tag[8] = (char) (tag[17] ^ 0x1b);
                        tag[4] = (char) (tag[3] ^ 0xf);
                        tag[15] = (char) (tag[14] ^ 0x17);
                        tag[13] = (char) (tag[14] ^ 0xa);
                        tag[2] = (char) (tag[6] ^ 0x12);
                        tag[0] = (char) (tag[6] ^ 0xc);
                        tag[5] = (char) (tag[0] ^ 0x12);
                        tag[16] = (char) (tag[17] ^ 6);
                        tag[12] = (char) (tag[18] ^ 0xa);
                        logger.e(new String(tag).intern(), message);
                    }
                }
            }
        });
    }

    /**
     * Sends an identity check. The caller's callback always receives exactly one onResponse or
     * onFailure from this method.
     */
    private void doIdentifyRequest(final String sessionId, final IdentifyRequestParams identifyRequestParams, final Callback<IdentifyResponse, AntiAddictionErrorResponse> callback) {
        // Without a session no request is made. The callback gets an UNAUTHORIZED error response
        // built here, and unlike the other request methods no auth is started.
        if (!authed) {
            final AntiAddictionErrorCode errorCode = AntiAddictionErrorCode.UNAUTHORIZED;
            // The 12-character error message text is built from messageChars[5] onward.
            char[] messageChars = new char[12];
            messageChars[5] = (char) (0xffff8c1c ^ 0xffff8c74);
            messageChars[0] = (char) (messageChars[5] ^ 0x3d);
            messageChars[7] = (char) (messageChars[0] ^ 0x27);
            messageChars[3] = (char) (messageChars[5] ^ 0x1d);
            messageChars[11] = (char) (messageChars[0] ^ 0x31);
            messageChars[1] = (char) (messageChars[11] ^ 0xa);
            messageChars[9] = (char) (messageChars[3] ^ 0xf);
            messageChars[6] = (char) (messageChars[1] ^ 1);
            messageChars[10] = (char) (messageChars[6] ^ 0xa);
            messageChars[4] = (char) (messageChars[6] ^ 0x1b);
            messageChars[2] = (char) (messageChars[5] ^ 9);
            messageChars[8] = (char) (messageChars[4] ^ 0x1d);
            final String message = new String(messageChars).intern();

            callback.onFailure(
                    new AntiAddictionErrorResponse(errorCode, message)
            );
            return;
        }

        AntiAddictionService.get().identify(sessionId, identifyRequestParams, new Callback<IdentifyResponse, AntiAddictionErrorResponse>() {
            @Override
            public void onResponse(IdentifyResponse data) {
                // Identify updates age and balance but leaves authed and mSessionId untouched. A
                // non-negative age here lets later refreshes and the local time check in
                // onRefreshInterval proceed.
                mAge = data.getAge();
                mBalance = data.getBalance();

                // For a started game, init is re-sent and its result is turned into a listener
                // event. GENERAL_ERROR and SDK_BUSY have no case and produce no event.
                if(gameStarted) {  // Only when the game has already been started
                    doInitRequest(new AntiAddictionCallback() {
                        @Override
                        public void onResult(ResultCode resultCode) {
                            // listener is non-null here: gameStarted is only true after an init
                            // success, and the first init success can only follow
                            // requestGameStart, which stores the listener.
                            switch (resultCode) {
                                case SUCCESS: {
                                    // Info tag for the re-init success log, seeded at tag[4].
                                    char[] tag = new char[19];
                                    tag[4] = (char) (0xffff8f13 ^ 0xffff8f58);
                                    tag[5] = (char) (tag[4] ^ 0x14);
                                    tag[16] = (char) (tag[4] ^ 0x22);
                                    tag[13] = (char) (tag[4] ^ 0x22);
                                    tag[8] = (char) (tag[13] ^ 0x1d);
                                    tag[1] = (char) (tag[4] ^ 0x32);
                                    tag[15] = (char) (tag[16] ^ 0x1d);
                                    tag[9] = (char) (tag[8] ^ 0x1d);
                                    tag[2] = (char) (tag[8] ^ 0x27);
                                    tag[10] = (char) (tag[5] ^ 0x1e);
                                    tag[3] = (char) (tag[13] ^ 0x2d);
                                    tag[11] = (char) (tag[8] ^ 0x10);
                                    tag[7] = (char) (tag[2] ^ 0x3d);
                                    tag[6] = (char) (tag[1] ^ 0x38);
                                    tag[0] = (char) (tag[2] ^ 0x1e);
                                    tag[12] = (char) (tag[15] ^ 0x10);
                                    tag[17] = (char) (tag[0] ^ 0x22);
                                    tag[18] = (char) (tag[8] ^ 0x1a);
                                    tag[14] = (char) (tag[4] ^ 0x28);
                                    // Message text is derived from msg[3], so the statements must
                                    // keep their order.
                                    char[] msg = new char[12];
                                    msg[3] = (char) (0xffff8a4a ^ 0xffff8a3e);
                                    msg[10] = (char) (msg[3] ^ 7);
                                    msg[4] = (char) (msg[3] ^ 0x54);
                                    msg[2] = (char) (msg[3] ^ 0x1d);
                                    msg[6] = (char) (msg[2] ^ 0x1c);
                                    msg[0] = (char) (msg[6] ^ 0x3c);
                                    msg[9] = (char) (msg[10] ^ 0x16);
                                    msg[1] = (char) (msg[9] ^ 0xb);
                                    msg[11] = (char) (msg[6] ^ 6);
                                    msg[5] = (char) (msg[4] ^ 0x53);
                                    msg[8] = (char) (msg[4] ^ 0x43);
                                    msg[7] = (char) (msg[4] ^ 0x43);
                                    logger.i(new String(tag).intern(), new String(msg).intern());
                                    break;
                                }
                                case TIME_OVER:
                                    listener.onAntiAddictionEvent(AntiAddictionEventListener.EventCode.TIME_OVER);
                                    break;
                                case DISALLOWED_TIME:
                                    listener.onAntiAddictionEvent(AntiAddictionEventListener.EventCode.DISALLOWED_TIME);
                                    break;
                                case RID_CHECK_REQUIRED:
                                    listener.onAntiAddictionEvent(AntiAddictionEventListener.EventCode.RID_CHECK_REQUIRED);
                                    break;
                            }
                        }
                    });
                }

                // The caller is answered at once and does not wait for the init started above.
                callback.onResponse(data);
            }

            @Override
            public void onFailure(AntiAddictionErrorResponse error) {
                switch (error.getErrorCode()) {
                    // UNAUTHORIZED drops the session and re-authenticates. Whatever code that auth
                    // returns is only logged.
                    case UNAUTHORIZED:
                        unauthorize();
                        doAuthRequest(new AntiAddictionCallback() {
                            @Override
                            public void onResult(ResultCode resultCode) {
                                // A 49-character message prefix seeded at msg[28]. The auth result
                                // code is appended to it.
                                char[] msg = new char[49];
                                msg[28] = (char) (0x60c7 ^ 0x60a8);
                                msg[0] = (char) (msg[28] ^ 0x3d);
                                msg[10] = (char) (msg[28] ^ 0xa);
                                msg[26] = (char) (msg[10] ^ 0x11);
                                msg[40] = (char) (msg[0] ^ 0x72);
                                msg[36] = (char) (msg[10] ^ 0x17);
                                msg[31] = (char) (msg[26] ^ 0xe);
                                msg[47] = (char) (msg[31] ^ 0x40);
                                msg[1] = (char) (msg[28] ^ 0xa);
                                msg[3] = (char) (msg[28] ^ 0x1a);
                                msg[15] = (char) (msg[26] ^ 0x11);
                                msg[45] = (char) (msg[0] ^ 0x3e);
                                msg[18] = (char) (msg[47] ^ 0x53);
                                msg[2] = (char) (msg[15] ^ 0x24);
                                msg[44] = (char) (msg[2] ^ 0x34);
                                msg[34] = (char) (msg[0] ^ 0x72);
                                msg[14] = (char) (msg[44] ^ 0x11);
                                msg[30] = (char) (msg[26] ^ 0x1d);
                                msg[25] = (char) (msg[3] ^ 0);
                                msg[6] = (char) (msg[45] ^ 0x4c);
                                msg[16] = (char) (msg[3] ^ 0x1b);
                                msg[43] = (char) (msg[34] ^ 0x53);
                                msg[22] = (char) (msg[1] ^ 0x10);
                                msg[38] = (char) (msg[1] ^ 0xa);
                                msg[19] = (char) (msg[15] ^ 3);
                                msg[8] = (char) (msg[36] ^ 0x14);
                                msg[20] = (char) (msg[1] ^ 0x1c);
                                msg[37] = (char) (msg[31] ^ 8);
                                msg[23] = (char) (msg[37] ^ 0x1c);
                                msg[32] = (char) (msg[38] ^ 0xa);
                                msg[33] = (char) (msg[6] ^ 0x44);
                                msg[27] = (char) (msg[15] ^ 0xd);
                                msg[5] = (char) (msg[14] ^ 0xc);
                                msg[21] = (char) (msg[25] ^ 0x55);
                                msg[46] = (char) (msg[25] ^ 1);
                                msg[12] = (char) (msg[19] ^ 0x46);
                                msg[7] = (char) (msg[15] ^ 4);
                                msg[24] = (char) (msg[25] ^ 0x14);
                                msg[9] = (char) (msg[34] ^ 0x54);
                                msg[39] = (char) (msg[5] ^ 0x1a);
                                msg[48] = (char) (msg[26] ^ 0x54);
                                msg[11] = (char) (msg[18] ^ 0x1b);
                                msg[13] = (char) (msg[27] ^ 1);
                                msg[35] = (char) (msg[46] ^ 0x11);
                                msg[4] = (char) (msg[9] ^ 0);
                                msg[42] = (char) (msg[36] ^ 0x17);
                                msg[41] = (char) (msg[5] ^ 0x1a);
                                msg[29] = (char) (msg[10] ^ 0x17);
                                msg[17] = (char) (msg[44] ^ 1);
                                String message = new String(msg).intern() + resultCode;
                                // Error tag for the re-auth log, seeded at tag[3].
                                char[] tag = new char[19];
                                tag[3] = (char) (0xffffd02b ^ 0xffffd06f);
                                tag[18] = (char) (tag[3] ^ 0x2a);
                                tag[0] = (char) (tag[3] ^ 9);
                                tag[17] = (char) (tag[18] ^ 1);
                                tag[14] = (char) (tag[18] ^ 0xd);
                                tag[11] = (char) (tag[14] ^ 7);
                                tag[9] = (char) (tag[17] ^ 6);
                                tag[4] = (char) (tag[17] ^ 0x24);
                                tag[13] = (char) (tag[3] ^ 0x2d);
                                tag[1] = (char) (tag[11] ^ 0x1d);
                                tag[10] = (char) (tag[18] ^ 0x2f);
                                tag[7] = (char) (tag[0] ^ 0x23);
                                tag[5] = (char) (tag[7] ^ 0x31);
                                tag[8] = (char) (tag[11] ^ 0x10);
                                tag[12] = (char) (tag[18] ^ 0xa);
                                tag[6] = (char) (tag[3] ^ 5);
                                tag[2] = (char) (tag[4] ^ 0x18);
                                tag[15] = (char) (tag[18] ^ 0x1a);
                                tag[16] = (char) (tag[5] ^ 0x36);
                                logger.e(new String(tag).intern(), message);
                            }
                        });
                        break;
                }

                // Every failure, UNAUTHORIZED included, is passed to the caller after any re-auth
                // has been started.
                callback.onFailure(error);
            }
        });
    }

    /**
     * Asks the server to start play for the current session.
     */
    private void doInitRequest(final AntiAddictionCallback callback) {
        // Without a session, the caller's callback goes to doAuthRequest instead and no init is
        // sent now. For a started game a successful auth sends init itself; otherwise the caller
        // receives the auth result.
        if (!authed) {
            doAuthRequest(callback);
            return;
        }

        AntiAddictionService.get().init(mSessionId, new Callback<Void, AntiAddictionErrorResponse>() {
            @Override
            public void onResponse(Void data) {
                // Success tag seeded at tag[8], then the 15-character message from msg[13].
                char[] tag = new char[19];
                tag[8] = (char) (0x2086 ^ 0x20f2);
                tag[0] = (char) (tag[8] ^ 0x39);
                tag[18] = (char) (tag[0] ^ 0x23);
                tag[9] = (char) (tag[0] ^ 0x24);
                tag[6] = (char) (tag[9] ^ 0x28);
                tag[13] = (char) (tag[8] ^ 0x1d);
                tag[5] = (char) (tag[6] ^ 0x1e);
                tag[17] = (char) (tag[9] ^ 6);
                tag[7] = (char) (tag[18] ^ 0);
                tag[1] = (char) (tag[0] ^ 0x34);
                tag[3] = (char) (tag[1] ^ 0x3d);
                tag[10] = (char) (tag[6] ^ 0);
                tag[12] = (char) (tag[13] ^ 0xd);
                tag[11] = (char) (tag[17] ^ 0xb);
                tag[4] = (char) (tag[13] ^ 0x22);
                tag[14] = (char) (tag[8] ^ 0x17);
                tag[15] = (char) (tag[4] ^ 0x3f);
                tag[2] = (char) (tag[9] ^ 0x3a);
                tag[16] = (char) (tag[9] ^ 0);
                char[] msg = new char[15];
                msg[13] = (char) (0x18b9 ^ 0x18d0);
                msg[9] = (char) (msg[13] ^ 5);
                msg[8] = (char) (msg[13] ^ 0x1c);
                msg[10] = (char) (msg[13] ^ 0x49);
                msg[12] = (char) (msg[13] ^ 7);
                msg[5] = (char) (msg[12] ^ 0x1d);
                msg[11] = (char) (msg[9] ^ 5);
                msg[3] = (char) (msg[8] ^ 0x16);
                msg[6] = (char) (msg[5] ^ 0);
                msg[0] = (char) (msg[13] ^ 0x3a);
                msg[4] = (char) (msg[11] ^ 0xc);
                msg[1] = (char) (msg[9] ^ 0x19);
                msg[14] = (char) (msg[10] ^ 0x54);
                msg[2] = (char) (msg[3] ^ 0);
                msg[7] = (char) (msg[4] ^ 3);
                logger.i(new String(tag).intern(), new String(msg).intern());
                // The only place gameStarted becomes true and the refresh timer starts. Both
                // happen before SUCCESS is reported to the caller.
                gameStarted = true;
                startRefreshTimer();
                callback.onResult(AntiAddictionCallback.ResultCode.SUCCESS);
            }

            @Override
            public void onFailure(AntiAddictionErrorResponse error) {
                switch (error.getErrorCode()){
                    // UNAUTHORIZED drops the session and hands the same callback to a new auth,
                    // which answers it. The return skips the other result codes.
                    case UNAUTHORIZED:
                        unauthorize();
                        doAuthRequest(callback);
                        return;
                    // RESTRICTED maps to TIME_OVER. Like DISALLOWED_TIME and the default case, it
                    // leaves the session and gameStarted unchanged.
                    case RESTRICTED:
                        callback.onResult(AntiAddictionCallback.ResultCode.TIME_OVER);
                        break;
                    case DISALLOWED_TIME:
                        callback.onResult(AntiAddictionCallback.ResultCode.DISALLOWED_TIME);
                        break;
                    default:
                        callback.onResult(AntiAddictionCallback.ResultCode.GENERAL_ERROR);
                }
            }
        });
    }

    /**
     * Runs on each timer tick that onRefreshInterval does not handle locally.
     */
    private void doRefreshRequest() {
        // With no session and no auth running, an auth is started and its result is only logged,
        // with a 28-character prefix. No refresh is sent on this tick.
        if (!authed && !authInProgress) {
            doAuthRequest(new AntiAddictionCallback() {
                @Override
                public void onResult(ResultCode resultCode) {
                    char[] msg = new char[28];
                    msg[25] = (char) (0xe6d ^ 0xe19);
                    msg[8] = (char) (msg[25] ^ 6);
                    msg[13] = (char) (msg[8] ^ 0x17);
                    msg[26] = (char) (msg[25] ^ 0x4e);
                    msg[14] = (char) (msg[13] ^ 3);
                    msg[10] = (char) (msg[26] ^ 0x57);
                    msg[27] = (char) (msg[13] ^ 0x45);
                    msg[1] = (char) (msg[27] ^ 0x45);
                    msg[21] = (char) (msg[14] ^ 3);
                    msg[18] = (char) (msg[10] ^ 5);
                    msg[3] = (char) (msg[13] ^ 0x10);
                    msg[16] = (char) (msg[3] ^ 0x10);
                    msg[4] = (char) (msg[13] ^ 0x11);
                    msg[19] = (char) (msg[1] ^ 0x45);
                    msg[23] = (char) (msg[18] ^ 0x1d);
                    msg[9] = (char) (msg[4] ^ 0x1b);
                    msg[2] = (char) (msg[27] ^ 0x41);
                    msg[7] = (char) (msg[23] ^ 0x13);
                    msg[22] = (char) (msg[21] ^ 0x16);
                    msg[20] = (char) (msg[14] ^ 0x14);
                    msg[6] = (char) (msg[9] ^ 0x4f);
                    msg[15] = (char) (msg[18] ^ 0x1a);
                    msg[0] = (char) (msg[16] ^ 0x37);
                    msg[12] = (char) (msg[22] ^ 1);
                    msg[5] = (char) (msg[27] ^ 0x48);
                    msg[11] = (char) (msg[3] ^ 0x55);
                    msg[17] = (char) (msg[13] ^ 0x16);
                    msg[24] = (char) (msg[6] ^ 0x4c);
                    String message = new String(msg).intern() + resultCode;
                    // Error tag chain seeded at tag[6].
                    char[] tag = new char[19];
                    tag[6] = (char) (0xffff87da ^ 0xffff879b);
                    tag[8] = (char) (tag[6] ^ 0x35);
                    tag[0] = (char) (tag[6] ^ 0xc);
                    tag[17] = (char) (tag[8] ^ 0x1b);
                    tag[9] = (char) (tag[6] ^ 0x28);
                    tag[5] = (char) (tag[6] ^ 0x1e);
                    tag[2] = (char) (tag[17] ^ 0x3c);
                    tag[14] = (char) (tag[0] ^ 0x2e);
                    tag[10] = (char) (tag[2] ^ 0x12);
                    tag[15] = (char) (tag[5] ^ 0x2b);
                    tag[13] = (char) (tag[0] ^ 0x24);
                    tag[12] = (char) (tag[14] ^ 7);
                    tag[11] = (char) (tag[0] ^ 0x29);
                    tag[7] = (char) (tag[0] ^ 0x23);
                    tag[16] = (char) (tag[2] ^ 0x3a);
                    tag[3] = (char) (tag[14] ^ 0x27);
                    tag[1] = (char) (tag[7] ^ 0x17);
                    tag[4] = (char) (tag[0] ^ 6);
                    tag[18] = (char) (tag[8] ^ 0x1a);
                    logger.e(new String(tag).intern(), message);
                }
            });
            return;
        }

        // A refresh is sent only with a session, no auth running and a non-negative age. A tick
        // during an auth, or while an identity check is pending, does nothing.
        if(!authed || authInProgress || mAge < 0) {
            return;
        }

        AntiAddictionService.get().refresh(mSessionId, new Callback<Void, AntiAddictionErrorResponse>() {
            @Override
            public void onResponse(Void data) {
                // Success tag from tag[0] and an 18-character message from msg[0].
                char[] tag = new char[19];
                tag[0] = (char) (0xffff8a3a ^ 0xffff8a77);
                tag[11] = (char) (tag[0] ^ 0x29);
                tag[3] = (char) (tag[11] ^ 0x20);
                tag[9] = (char) (tag[3] ^ 0x2d);
                tag[6] = (char) (tag[9] ^ 0x28);
                tag[16] = (char) (tag[9] ^ 0);
                tag[15] = (char) (tag[16] ^ 0x1d);
                tag[7] = (char) (tag[9] ^ 7);
                tag[18] = (char) (tag[7] ^ 0);
                tag[13] = (char) (tag[9] ^ 0);
                tag[2] = (char) (tag[18] ^ 0x3d);
                tag[14] = (char) (tag[7] ^ 0xd);
                tag[17] = (char) (tag[2] ^ 0x3c);
                tag[1] = (char) (tag[11] ^ 0x1d);
                tag[8] = (char) (tag[6] ^ 0x35);
                tag[10] = (char) (tag[17] ^ 0x2e);
                tag[12] = (char) (tag[0] ^ 0x29);
                tag[4] = (char) (tag[7] ^ 0x25);
                tag[5] = (char) (tag[2] ^ 0xc);
                char[] msg = new char[18];
                msg[0] = (char) (0x3e7b ^ 0x3e28);
                msg[6] = (char) (msg[0] ^ 0x20);
                msg[12] = (char) (msg[6] ^ 0x16);
                msg[17] = (char) (msg[0] ^ 0x3b);
                msg[10] = (char) (msg[0] ^ 0x73);
                msg[1] = (char) (msg[0] ^ 0x26);
                msg[15] = (char) (msg[0] ^ 0x36);
                msg[9] = (char) (msg[6] ^ 0x1f);
                msg[13] = (char) (msg[15] ^ 3);
                msg[4] = (char) (msg[17] ^ 0xd);
                msg[16] = (char) (msg[13] ^ 0x15);
                msg[3] = (char) (msg[17] ^ 0xb);
                msg[8] = (char) (msg[4] ^ 0x10);
                msg[11] = (char) (msg[9] ^ 0x1e);
                msg[5] = (char) (msg[15] ^ 0x16);
                msg[2] = (char) (msg[6] ^ 0x10);
                msg[7] = (char) (msg[4] ^ 3);
                msg[14] = (char) (msg[6] ^ 1);
                logger.i(new String(tag).intern(), new String(msg).intern());
            }

            @Override
            public void onFailure(AntiAddictionErrorResponse error) {
                switch (error.getErrorCode()){
                    // UNAUTHORIZED drops the session and re-authenticates, logging the auth
                    // result. The return avoids the generic error log below.
                    case UNAUTHORIZED:
                        unauthorize();
                        doAuthRequest(new AntiAddictionCallback() {
                            @Override
                            public void onResult(ResultCode resultCode) {
                                // The re-auth log prefix is seeded at msg[17]; the result code is
                                // appended.
                                char[] msg = new char[28];
                                msg[17] = (char) (0xee3 ^ 0xe90);
                                msg[11] = (char) (msg[17] ^ 0x53);
                                msg[23] = (char) (msg[17] ^ 6);
                                msg[13] = (char) (msg[17] ^ 0x16);
                                msg[10] = (char) (msg[17] ^ 0x1e);
                                msg[1] = (char) (msg[17] ^ 0x16);
                                msg[16] = (char) (msg[10] ^ 8);
                                msg[0] = (char) (msg[23] ^ 0x27);
                                msg[27] = (char) (msg[13] ^ 0x45);
                                msg[14] = (char) (msg[23] ^ 0x13);
                                msg[2] = (char) (msg[13] ^ 4);
                                msg[5] = (char) (msg[0] ^ 0x3a);
                                msg[3] = (char) (msg[2] ^ 0x14);
                                msg[8] = (char) (msg[2] ^ 0x13);
                                msg[18] = (char) (msg[5] ^ 0);
                                msg[7] = (char) (msg[3] ^ 0x13);
                                msg[26] = (char) (msg[23] ^ 0x4f);
                                msg[24] = (char) (msg[1] ^ 9);
                                msg[12] = (char) (msg[23] ^ 7);
                                msg[15] = (char) (msg[23] ^ 7);
                                msg[21] = (char) (msg[7] ^ 3);
                                msg[20] = (char) (msg[10] ^ 0x1f);
                                msg[19] = (char) (msg[1] ^ 0x45);
                                msg[9] = (char) (msg[0] ^ 0x3d);
                                msg[25] = (char) (msg[23] ^ 1);
                                msg[4] = (char) (msg[1] ^ 0x11);
                                msg[6] = (char) (msg[23] ^ 0x55);
                                msg[22] = (char) (msg[19] ^ 0x53);
                                String message = new String(msg).intern() + resultCode;
                                char[] tag = new char[19];
                                tag[11] = (char) (0x64dc ^ 0x64b8);
                                tag[13] = (char) (tag[11] ^ 0xd);
                                tag[18] = (char) (tag[11] ^ 0xa);
                                tag[15] = (char) (tag[11] ^ 0x10);
                                tag[5] = (char) (tag[18] ^ 0x31);
                                tag[9] = (char) (tag[13] ^ 0);
                                tag[3] = (char) (tag[18] ^ 0x2a);
                                tag[6] = (char) (tag[13] ^ 0x28);
                                tag[2] = (char) (tag[6] ^ 0x12);
                                tag[17] = (char) (tag[6] ^ 0x2e);
                                tag[7] = (char) (tag[11] ^ 0xa);
                                tag[12] = (char) (tag[9] ^ 0xd);
                                tag[1] = (char) (tag[9] ^ 0x10);
                                tag[10] = (char) (tag[3] ^ 5);
                                tag[0] = (char) (tag[18] ^ 0x23);
                                tag[4] = (char) (tag[7] ^ 0x25);
                                tag[14] = (char) (tag[18] ^ 0xd);
                                tag[16] = (char) (tag[11] ^ 0xd);
                                tag[8] = (char) (tag[10] ^ 0x35);
                                logger.e(new String(tag).intern(), message);
                            }
                        });
                        return;
                    // REFUSE ends handling silently, with no log and no state change.
                    case REFUSE:
                        return;
                }

                // Every remaining error falls through to this log: a 15-character prefix plus the
                // error.
                char[] msg = new char[15];
                msg[3] = (char) (0xffffc83d ^ 0xffffc84f);
                msg[9] = (char) (msg[3] ^ 0);
                msg[1] = (char) (msg[3] ^ 0x17);
                msg[13] = (char) (msg[9] ^ 0x48);
                msg[11] = (char) (msg[3] ^ 0x1d);
                msg[5] = (char) (msg[1] ^ 0x16);
                msg[12] = (char) (msg[11] ^ 0x1d);
                msg[4] = (char) (msg[13] ^ 0x5f);
                msg[8] = (char) (msg[4] ^ 0);
                msg[2] = (char) (msg[11] ^ 9);
                msg[6] = (char) (msg[8] ^ 0xd);
                msg[10] = (char) (msg[13] ^ 0x48);
                msg[14] = (char) (msg[6] ^ 0x48);
                msg[7] = (char) (msg[8] ^ 0x45);
                msg[0] = (char) (msg[6] ^ 0x3a);
                String message = new String(msg).intern() + error;
                // Error tag seeded at tag[3].
                char[] tag = new char[19];
                tag[3] = (char) (0xffffa339 ^ 0xffffa37d);
                tag[15] = (char) (tag[3] ^ 0x30);
                tag[8] = (char) (tag[3] ^ 0x30);
                tag[7] = (char) (tag[15] ^ 0x1a);
                tag[14] = (char) (tag[8] ^ 0x17);
                tag[18] = (char) (tag[7] ^ 0);
                tag[12] = (char) (tag[14] ^ 7);
                tag[11] = (char) (tag[14] ^ 7);
                tag[4] = (char) (tag[11] ^ 0x2f);
                tag[6] = (char) (tag[14] ^ 0x22);
                tag[1] = (char) (tag[15] ^ 0xd);
                tag[16] = (char) (tag[6] ^ 0x28);
                tag[10] = (char) (tag[8] ^ 0x35);
                tag[5] = (char) (tag[12] ^ 0x3b);
                tag[17] = (char) (tag[6] ^ 0x2e);
                tag[9] = (char) (tag[6] ^ 0x28);
                tag[0] = (char) (tag[17] ^ 0x22);
                tag[13] = (char) (tag[6] ^ 0x28);
                tag[2] = (char) (tag[16] ^ 0x3a);
                logger.e(new String(tag).intern(), message);
            }
        });
    }

    /*
        utilities
     */

    private void unauthorize() {
        // While an auth is outstanding nothing is cleared, and its reply sets the new state. When
        // a request fails with UNAUTHORIZED during such an auth, this returns and the following
        // doAuthRequest answers SDK_BUSY.
        if (authInProgress) return;

        authed = false;
        mSessionId = null;

        // Ticks stop until the timer is restarted by a successful init. gameStarted stays true, so
        // an auth for a started game sends that init.
        stopRefreshTimer();
    }

    // Builds the start of the purchase log message
    private static char[] purchaseLogStart(int key) {
        // Returns 27 characters. chars[1] is a fixed constant XORed with key, and the rest follow
        // from it in the written order. Another key gives different text, so registerPurchase must
        // pass exactly the expression it uses.
        char[] chars = new char[27];
        chars[1] = (char) (0xffffc883 ^ key);
        chars[12] = (char) (chars[1] ^ 0xd);
        chars[19] = (char) (chars[12] ^ 1);
        chars[24] = (char) (chars[1] ^ 8);
        chars[21] = (char) (chars[24] ^ 0x1d);
        chars[6] = (char) (chars[21] ^ 0x15);
        chars[0] = (char) (chars[6] ^ 0x17);
        chars[11] = (char) (chars[19] ^ 0xa);
        chars[15] = (char) (chars[21] ^ 0x15);
        chars[3] = (char) (chars[11] ^ 0xa);
        chars[23] = (char) (chars[11] ^ 2);
        chars[18] = (char) (chars[11] ^ 0x43);
        chars[22] = (char) (chars[12] ^ 0x26);
        chars[8] = (char) (chars[12] ^ 0x38);
        chars[4] = (char) (chars[15] ^ 0x16);
        chars[26] = (char) (chars[22] ^ 0x73);
        chars[17] = (char) (chars[4] ^ 0x5a);
        chars[25] = (char) (chars[6] ^ 0);
        chars[10] = (char) (chars[24] ^ 0x1f);
        chars[14] = (char) (chars[26] ^ 0x4e);
        chars[16] = (char) (chars[0] ^ 0x5a);
        chars[7] = (char) (chars[16] ^ 0x5a);
        chars[9] = (char) (chars[25] ^ 0x10);
        chars[2] = (char) (chars[14] ^ 0x14);
        chars[5] = (char) (chars[26] ^ 0x49);
        chars[20] = (char) (chars[23] ^ 0);
        chars[13] = (char) (chars[6] ^ 4);
        return chars;
    }

    // Builds the part of the purchase log message that follows the purchase name
    private static char[] purchaseLogAfterName(int key) {
        // Nine characters seeded by XORing a constant with key at chars[6]. Placed between the
        // purchase name and description in the log.
        char[] chars = new char[9];
        chars[6] = (char) (0xfffff0bc ^ key);
        chars[1] = (char) (chars[6] ^ 0x1a);
        chars[8] = (char) (chars[1] ^ 0x54);
        chars[2] = (char) (chars[1] ^ 8);
        chars[5] = (char) (chars[1] ^ 0xc);
        chars[3] = (char) (chars[1] ^ 0x19);
        chars[7] = (char) (chars[6] ^ 0x10);
        chars[0] = (char) (chars[1] ^ 0x49);
        chars[4] = (char) (chars[0] ^ 0x64);
        return chars;
    }

    // Builds the part of the purchase log message that follows the purchase description
    private static char[] purchaseLogAfterDescription(int key) {
        // Eleven characters seeded at chars[2] from key. Placed between the description and the
        // amount in the log.
        char[] chars = new char[11];
        chars[2] = (char) (0xffffe0a8 ^ key);
        chars[8] = (char) (chars[2] ^ 8);
        chars[7] = (char) (chars[2] ^ 0x2b);
        chars[0] = (char) (chars[8] ^ 0x45);
        chars[9] = (char) (chars[8] ^ 0xb);
        chars[10] = (char) (chars[8] ^ 0x58);
        chars[4] = (char) (chars[9] ^ 0x1b);
        chars[3] = (char) (chars[2] ^ 2);
        chars[1] = (char) (chars[8] ^ 4);
        chars[6] = (char) (chars[0] ^ 0x54);
        chars[5] = (char) (chars[1] ^ 0xf);
        return chars;
    }

    // Builds the log tag of the purchase log message
    private static char[] purchaseLogTag(int key) {
        // The 19-character purchase log tag, seeded at chars[14] from key, with later entries
        // depending on earlier ones.
        char[] chars = new char[19];
        chars[14] = (char) (0xffff9a3f ^ key);
        chars[0] = (char) (chars[14] ^ 0x2e);
        chars[11] = (char) (chars[14] ^ 7);
        chars[13] = (char) (chars[0] ^ 0x24);
        chars[17] = (char) (chars[0] ^ 0x22);
        chars[2] = (char) (chars[14] ^ 0x30);
        chars[12] = (char) (chars[0] ^ 0x29);
        chars[5] = (char) (chars[12] ^ 0x3b);
        chars[1] = (char) (chars[5] ^ 0x26);
        chars[4] = (char) (chars[14] ^ 0x28);
        chars[9] = (char) (chars[5] ^ 0x36);
        chars[6] = (char) (chars[11] ^ 0x25);
        chars[3] = (char) (chars[4] ^ 0xf);
        chars[18] = (char) (chars[5] ^ 0x31);
        chars[15] = (char) (chars[4] ^ 0x3f);
        chars[7] = (char) (chars[13] ^ 7);
        chars[16] = (char) (chars[4] ^ 0x22);
        chars[10] = (char) (chars[12] ^ 0x25);
        chars[8] = (char) (chars[17] ^ 0x1b);
        return chars;
    }

    /*
        overridden and implemented methods from parent class
     */

    @Override
    protected void doRidCheck(String id, String name, RidCheckCallback callback) {
        // A null name throws NullPointerException here. An empty name is refused before any format
        // or server check.
        if (name.isEmpty()) {
            callback.onResult(id,name,RidCheckCallback.ResultCode.NAME_INVALID);
            return;
        }

        // The constructor serves only as a check. An IllegalArgumentException is taken to mean a
        // malformed id, and the created object is discarded.
        try {
            new IdentityCardNumber(id);
        } catch (IllegalArgumentException e) {
            callback.onResult(id, name, RidCheckCallback.ResultCode.RIN_MALFORMED);
            return;
        }

        // Passes mSessionId, which is null when not authed. In that case doIdentifyRequest answers
        // with a locally built UNAUTHORIZED error, which is then mapped below.
        doIdentifyRequest(
            mSessionId,
            new IdentifyRequestParams(id,name),
            new Callback<IdentifyResponse, AntiAddictionErrorResponse>() {
                @Override
                public void onResponse(IdentifyResponse data) {
                    callback.onResult(id, name, RidCheckCallback.ResultCode.SUCCESS);
                }

                @Override
                public void onFailure(AntiAddictionErrorResponse error) {
                    // Error codes are matched by their ordinal
                    switch (error.getErrorCode().ordinal()){
                        case 14:
                            callback.onResult(id, name, RidCheckCallback.ResultCode.DISALLOWED_TIME);
                            break;
                        case 7:
                            callback.onResult(id, name, RidCheckCallback.ResultCode.ID_INVALID);
                            break;
                        case 5:
                        case 6:
                            callback.onResult(id, name, RidCheckCallback.ResultCode.RIN_MALFORMED);
                            break;
                        case 8:
                            callback.onResult(id, name, RidCheckCallback.ResultCode.NAME_INVALID);
                            break;
                        case 13:
                            callback.onResult(id, name, RidCheckCallback.ResultCode.ID_INVALID);
                            break;
                        case 11:
                            callback.onResult(id, name, RidCheckCallback.ResultCode.TIME_OVER);
                            break;
                        default:
                            callback.onResult(id, name, RidCheckCallback.ResultCode.GENERAL_ERROR);
                    }
                }
            }
        );
    }

    @Override
    protected void goOffline() {
        // The base class's goOffline runs before the server call. The server call itself is
        // skipped when there is no session.
        super.goOffline();
        doGoOfflineRequest();
    }

    @Override
    public void onRefreshInterval() {
        if(!gameStarted) return;  // If Init request has not been issued

        // The local check is used only with a session, no auth running and a known age (mAge >
        // -1). Then DISALLOWED_TIME is raised and no refresh is sent this tick. Every other state
        // goes to doRefreshRequest, which may itself start an auth or do nothing.
        if(authed && !authInProgress && mAge > -1 && !isPlayingAllowed()) {
            // Local content playing restrictions check
            listener.onAntiAddictionEvent(AntiAddictionEventListener.EventCode.DISALLOWED_TIME);
        } else {  // Refresh is allowed or auth will be granted
            doRefreshRequest();
        }
    }



    @Override
    public void registerPurchase(String playerId, int amountFen, String iapName, String iapId, String iapDesc) {
        // The log text is three fixed fragments around the purchase name, description and amount
        // in fen. Each fragment's key is a fixed constant expression, and changing it changes the
        // text produced.
        String message = new String(purchaseLogStart(1953066202 - -26762211 + 41)).intern() + iapName
                + new String(purchaseLogAfterName(865755173 + 441684237 - 99)).intern() + iapDesc
                + new String(purchaseLogAfterDescription((0x123b573b ^ 0x6330b7ae) + 48)).intern() + amountFen;
        // Tag for the purchase log, from purchaseLogTag with its own constant key.
        logger.i(new String(purchaseLogTag(-19 - 1146682285 ^ 0xffe89e1c)).intern(), message);

        // A non-empty playerId selects the per-player overload. A null or empty one falls back to
        // the overload without a player id.
        if(playerId != null && !playerId.isEmpty()) {
            updateMonthlyPurchaseAmount(playerId, amountFen);
        } else {
            updateMonthlyPurchaseAmount(amountFen);
        }

        // Sent with mSessionId as it is now. If not authed, doEventRequest starts an auth and this
        // event is not sent, although the local amount above has already been updated.
        doEventRequest(
            mSessionId,
            new EventRequestParams(
                getCurrentTimeMilliseconds(),
                amountFen,
                iapName,
                iapId,
                iapDesc
            )
        );
    }

    @Override
    protected void requestGameStart(final AntiAddictionEventListener listener) {
        // Stored before the age check so that later asynchronous events, such as those from
        // identify or refresh ticks, reach this listener.
        this.listener = listener;

        // When isAboveAgeLimit is false, DISALLOWED_TIME is raised and no request of any kind is
        // sent.
        if (!isAboveAgeLimit()) {  // Check before anything else
            listener.onAntiAddictionEvent(AntiAddictionEventListener.EventCode.DISALLOWED_TIME);
            return;
        }

        doInitRequest(new AntiAddictionCallback() {
            @Override
            public void onResult(ResultCode resultCode) {
                // Each init result becomes one listener event. SDK_BUSY, from an auth already
                // running, is reported like GENERAL_ERROR.
                switch (resultCode) {
                    case SUCCESS:
                        listener.onAntiAddictionEvent(AntiAddictionEventListener.EventCode.GAME_START_ALLOWED);
                        break;
                    case TIME_OVER:
                        listener.onAntiAddictionEvent(AntiAddictionEventListener.EventCode.TIME_OVER);
                        break;
                    case DISALLOWED_TIME:
                        listener.onAntiAddictionEvent(AntiAddictionEventListener.EventCode.DISALLOWED_TIME);
                        break;
                    case RID_CHECK_REQUIRED:
                        listener.onAntiAddictionEvent(AntiAddictionEventListener.EventCode.RID_CHECK_REQUIRED);
                        break;
                    case GENERAL_ERROR:
                    case SDK_BUSY:
                        listener.onAntiAddictionEvent(AntiAddictionEventListener.EventCode.GENERAL_ERROR);
                        break;
                }
            }
        });
    }

    @Override
    public void startAntiAddictionSession(LoginData loginData, AntiAddictionCallback callback) {
        // The 38-character log prefix is seeded at prefix[25], and every other element is derived
        // from earlier ones.
        char[] prefix = new char[38];
        prefix[25] = (char) (0xffffb3a3 ^ 0xffffb38b);
        prefix[9] = (char) (prefix[25] ^ 0x69);
        prefix[17] = (char) (prefix[9] ^ 0x2f);
        prefix[32] = (char) (prefix[17] ^ 0);
        prefix[0] = (char) (prefix[17] ^ 0x1d);
        prefix[27] = (char) (prefix[32] ^ 0x4e);
        prefix[11] = (char) (prefix[17] ^ 0xa);
        prefix[31] = (char) (prefix[25] ^ 0x41);
        prefix[5] = (char) (prefix[25] ^ 0x69);
        prefix[23] = (char) (prefix[25] ^ 0x47);
        prefix[16] = (char) (prefix[32] ^ 1);
        prefix[28] = (char) (prefix[17] ^ 2);
        prefix[14] = (char) (prefix[27] ^ 0x54);
        prefix[4] = (char) (prefix[9] ^ 0x35);
        prefix[2] = (char) (prefix[17] ^ 0xf);
        prefix[7] = (char) (prefix[0] ^ 7);
        prefix[8] = (char) (prefix[0] ^ 0x1a);
        prefix[13] = (char) (prefix[14] ^ 0x17);
        prefix[19] = (char) (prefix[7] ^ 0x11);
        prefix[26] = (char) (prefix[5] ^ 0x68);
        prefix[29] = (char) (prefix[23] ^ 0);
        prefix[10] = (char) (prefix[31] ^ 0xd);
        prefix[22] = (char) (prefix[8] ^ 0);
        prefix[21] = (char) (prefix[13] ^ 0x10);
        prefix[34] = (char) (prefix[26] ^ 0x48);
        prefix[18] = (char) (prefix[29] ^ 0x3c);
        prefix[3] = (char) (prefix[25] ^ 0x5a);
        prefix[15] = (char) (prefix[31] ^ 0);
        prefix[24] = (char) (prefix[18] ^ 0x3d);
        prefix[33] = (char) (prefix[10] ^ 0x20);
        prefix[30] = (char) (prefix[0] ^ 0x14);
        prefix[12] = (char) (prefix[22] ^ 0);
        prefix[1] = (char) (prefix[26] ^ 0x5d);
        prefix[37] = (char) (prefix[3] ^ 0x4f);
        prefix[6] = (char) (prefix[23] ^ 1);
        prefix[20] = (char) (prefix[17] ^ 0x1d);
        prefix[36] = (char) (prefix[31] ^ 8);
        prefix[35] = (char) (prefix[5] ^ 0x35);
        // loginData is concatenated through its string form. A null login still logs, but the
        // equals call just below then throws NullPointerException.
        String message = new String(prefix).intern() + loginData;
        // Tag for this log, seeded at tagChars[11]. It is kept in a variable because the warning
        // below reuses it.
        char[] tagChars = new char[19];
        tagChars[11] = (char) (0x69f4 ^ 0x6990);
        tagChars[9] = (char) (tagChars[11] ^ 0xd);
        tagChars[3] = (char) (tagChars[11] ^ 0x20);
        tagChars[10] = (char) (tagChars[11] ^ 0x25);
        tagChars[18] = (char) (tagChars[11] ^ 0xa);
        tagChars[5] = (char) (tagChars[11] ^ 0x3b);
        tagChars[4] = (char) (tagChars[5] ^ 0x14);
        tagChars[7] = (char) (tagChars[9] ^ 7);
        tagChars[15] = (char) (tagChars[4] ^ 0x3f);
        tagChars[13] = (char) (tagChars[10] ^ 0x28);
        tagChars[16] = (char) (tagChars[15] ^ 0x1d);
        tagChars[14] = (char) (tagChars[13] ^ 0xa);
        tagChars[6] = (char) (tagChars[7] ^ 0x2f);
        tagChars[17] = (char) (tagChars[3] ^ 0x2b);
        tagChars[1] = (char) (tagChars[9] ^ 0x10);
        tagChars[0] = (char) (tagChars[6] ^ 0xc);
        tagChars[12] = (char) (tagChars[14] ^ 7);
        tagChars[8] = (char) (tagChars[10] ^ 0x35);
        tagChars[2] = (char) (tagChars[10] ^ 0x12);
        String tag = new String(tagChars).intern();
        logger.i(tag, message);

        // A different login resets the current session
        if (!loginData.equals(this.loginData)) {
            // Warning text for a changed login, built from warning[5] onward in dependency order.
            char[] warning = new char[22];
            warning[5] = (char) (0xffffb7be ^ 0xffffb7d1);
            warning[1] = (char) (warning[5] ^ 0xa);
            warning[8] = (char) (warning[5] ^ 1);
            warning[3] = (char) (warning[8] ^ 0x4e);
            warning[15] = (char) (warning[1] ^ 0x17);
            warning[9] = (char) (warning[3] ^ 0x64);
            warning[4] = (char) (warning[5] ^ 0x23);
            warning[10] = (char) (warning[1] ^ 4);
            warning[13] = (char) (warning[15] ^ 0x52);
            warning[21] = (char) (warning[4] ^ 0x28);
            warning[17] = (char) (warning[8] ^ 0x18);
            warning[16] = (char) (warning[21] ^ 0xb);
            warning[20] = (char) (warning[15] ^ 0x17);
            warning[0] = (char) (warning[17] ^ 0x38);
            warning[12] = (char) (warning[8] ^ 0xf);
            warning[7] = (char) (warning[3] ^ 0x49);
            warning[18] = (char) (warning[8] ^ 7);
            warning[19] = (char) (warning[4] ^ 0x28);
            warning[11] = (char) (warning[3] ^ 0x54);
            warning[14] = (char) (warning[7] ^ 0x19);
            warning[2] = (char) (warning[0] ^ 0x39);
            warning[6] = (char) (warning[2] ^ 0x10);
            logger.w(tag, new String(warning).intern());

            // The field changes only when the login differs, so repeated calls with an equal login
            // keep the current session.
            this.loginData = loginData;

            // A session from the previous login is dropped. unauthorize is itself a no-op while an
            // auth is running. The auth that follows runs for equal and new logins alike; if one
            // is already outstanding, the callback gets SDK_BUSY.
            if(authed) {
                unauthorize();
            }
        }

        // Auth is requested in any case
        doAuthRequest(callback);
    }
}
