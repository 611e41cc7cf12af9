/*
 * Checks promo codes for a game against a remote service and records codes the game has consumed.
 * A check runs from local rules to the network: an empty code, or one storage already holds as
 * used, is answered at once. Otherwise a JSON request with the game's ids and the code is posted,
 * and the response becomes a PromoCodeResult carrying rewards and verification data. Every answer
 * reaches the caller through postResult, which clears the single in-progress flag and runs the
 * callback on the main activity's UI thread. Marking a code used stores it with the current
 * player's id and announces it on the event bus.
 */
package com.talrator.mysdk.core.features.promocode;

import android.app.Activity;
import android.content.Context;

import com.talrator.mysdk.api.features.promocode.PromoCodeCallback;
import com.talrator.mysdk.api.features.promocode.PromoCodeHandler;
import com.talrator.mysdk.api.features.promocode.PromoCodeResult;
import com.talrator.mysdk.api.features.promocode.ResultCode;
import com.talrator.mysdk.api.features.promocode.Reward;
import com.talrator.mysdk.api.security.Verification;
import com.talrator.mysdk.core.app.MainActivityExecutor;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.login.LoginManager;
import com.talrator.mysdk.core.net.http.HttpCaller;
import com.talrator.mysdk.core.net.http.HttpResponse;
import com.talrator.mysdk.core.net.http.TalraTorService;
import com.talrator.mysdk.core.net.http.TalratorHttpURL;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.util.eventbus.EventBus;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One handler holds the endpoints chosen at construction and a flag that lets only one promo check
 * run at a time. Each construction also calls init on the shared PromoCodeStorage singleton, which
 * both public methods read.
 */
public final class DefaultPromoCodeHandler implements PromoCodeHandler {
    /**
     * Shared by all instances; every message below passes through it with a tag built at the call
     * site.
     */
    private static final Logger log = Logger.getLogger(DefaultPromoCodeHandler.class);

    /**
     * Supplies the app id, cp id and channel id sent in every check request body.
     */
    private final GameInfo gameInfo;
    /**
     * Endpoint that checkPromoCode posts to. It is fixed at construction from the target location.
     */
    private final URL serverUrl;
    /**
     * Built at construction from the unchanged target location name and the promo code endpoint of
     * TalraTorService.
     */
    private final URL consumeUrl;

    /**
     * True from the moment a check passes the guard in checkPromoCode until postResult runs. While
     * it is set, further checkPromoCode calls are logged and dropped without any callback.
     */
    private boolean checkInProgress = false;

    /**
     * Initialises PromoCodeStorage first, so later isCodeUsedLocally, isCodeConsumed and
     * setCodeUsedLocally calls find it ready, then derives both URLs from the stored target
     * location. A malformed URL makes new URL throw MalformedURLException, a subclass of
     * IOException, which is why the constructor declares IOException. gameInfo is assigned last,
     * so a URL failure leaves no handler at all.
     */
    public DefaultPromoCodeHandler(Context context, GameInfo gameInfo) throws IOException {
        PromoCodeStorage.INSTANCE.init(context);
        // Read from shared preferences under Config.TARGET_LOCATION; the equals call on the next
        // line is made directly on this value.
        String targetLocation = PrefProvider.INSTANCE.getString(Config.TARGET_LOCATION);
        // Only the exact value "test" selects the dev promo code location; every other value, for
        // example "prod" or "staging", selects prod. The comparison is case-sensitive, so "Test"
        // also maps to prod.
        serverUrl = new URL(TalratorHttpURL.forPromoCodeLocationName(targetLocation.equals("test") ? "dev" : "prod").getUrlStr());
        // Unlike serverUrl, this URL keeps the target location name as it is and asks
        // TalraTorService for the promo code endpoint on it.
        consumeUrl = new URL(TalraTorService.getUrl(TalratorHttpURL.forTargetLocationName(targetLocation), TalraTorService.UrlEndPoint.URL_ENDPOINT_PROMOCODE));
        this.gameInfo = gameInfo;
    }

    /**
     * Integer result codes that the server puts in its response. checkPromoCode compares the
     * received integer with getCode of OK and of FAIL only, so WEBSERVICES_ERROR, SIGN_ERROR,
     * PREREQUISITIES and any unlisted number such as 7 all take the same branch, which reports
     * CHECK_FAIL.
     */
    private enum ServerResultCode {
        OK(0),
        FAIL(1),
        WEBSERVICES_ERROR(2),
        SIGN_ERROR(3),
        PREREQUISITIES(10);

        /**
         * The wire value compared against the integer read from the response JSON.
         */
        private final int code;

        ServerResultCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Maps a failure name sent by the server to a public ResultCode in two steps. The first switch
     * on hashCode picks at most one candidate, then equals confirms it against the expected text,
     * because different strings can share a hash code. A name with no matching hash, or with a
     * matching hash but different text, leaves index at -1 and yields UNKNOWN. A null name throws
     * NullPointerException at hashCode, before any case runs.
     */
    private ResultCode forName(String name) {
        // -1 means no confirmed match; each case below can set its own index, 0 through 9, and
        // only when equals succeeds.
        int index = -1;
        // Each case builds its comparison text at runtime from XOR steps on constants, then
        // compares; the hash alone never decides the result.
        switch (name.hashCode()) {
            // Candidate for index 0, returned as CANCELLED by the second switch.
            case -1367724422: {
                char[] chars = new char[6];
                chars[2] = (char) (0x5f1 ^ 0x59f);
                chars[3] = (char) (chars[2] ^ 0xd);
                chars[0] = (char) (chars[3] ^ 0);
                chars[4] = (char) (chars[2] ^ 0xb);
                chars[1] = (char) (chars[3] ^ 2);
                chars[5] = (char) (chars[1] ^ 0xd);
                // Exact match required; a different string with the same hash falls out of this
                // case with index still -1.
                if (name.equals(new String(chars).intern())) {
                    index = 0;
                }
                break;
            }
            // Candidate for index 1, returned as LOCAL_CHECK_FAIL.
            case -1204680439: {
                char[] chars = new char[9];
                chars[0] = (char) (0xffff88a6 ^ 0xffff88ca);
                chars[2] = (char) (chars[0] ^ 0xf);
                chars[6] = (char) (chars[2] ^ 2);
                chars[1] = (char) (chars[6] ^ 0xe);
                chars[7] = (char) (chars[2] ^ 0xa);
                chars[4] = (char) (chars[7] ^ 5);
                chars[8] = (char) (chars[6] ^ 0xd);
                chars[5] = (char) (chars[1] ^ 9);
                chars[3] = (char) (chars[5] ^ 7);
                if (name.equals(new String(chars).intern())) {
                    index = 1;
                }
                break;
            }
            // Candidate for index 2, returned as CHECK_FAIL.
            case 3135262: {
                char[] chars = new char[4];
                chars[3] = (char) (0xffffc146 ^ 0xffffc12a);
                chars[1] = (char) (chars[3] ^ 0xd);
                chars[2] = (char) (chars[3] ^ 5);
                chars[0] = (char) (chars[3] ^ 0xa);
                if (name.equals(new String(chars).intern())) {
                    index = 2;
                }
                break;
            }
            // Candidate for index 3, returned as PROMO_OVER.
            case 3423444: {
                char[] chars = new char[4];
                chars[0] = (char) (0x7423 ^ 0x744c);
                chars[3] = (char) (chars[0] ^ 0x1d);
                chars[2] = (char) (chars[3] ^ 0x17);
                chars[1] = (char) (chars[2] ^ 0x13);
                if (name.equals(new String(chars).intern())) {
                    index = 3;
                }
                break;
            }
            // Candidate for index 4, returned as ALREADY_USED.
            case 3599293: {
                char[] chars = new char[4];
                chars[1] = (char) (0x3e46 ^ 0x3e35);
                chars[0] = (char) (chars[1] ^ 6);
                chars[3] = (char) (chars[0] ^ 0x11);
                chars[2] = (char) (chars[1] ^ 0x16);
                if (name.equals(new String(chars).intern())) {
                    index = 4;
                }
                break;
            }
            // Candidate for index 5, returned as EMPTY_CODE.
            case 96634189: {
                char[] chars = new char[5];
                chars[0] = (char) (0xffffca61 ^ 0xffffca04);
                chars[3] = (char) (chars[0] ^ 0x11);
                chars[4] = (char) (chars[3] ^ 0xd);
                chars[1] = (char) (chars[3] ^ 0x19);
                chars[2] = (char) (chars[3] ^ 4);
                if (name.equals(new String(chars).intern())) {
                    index = 5;
                }
                break;
            }
            // Candidate for index 6, returned as VALID, although the server's FAIL path is the
            // only caller of forName.
            case 111972348: {
                char[] chars = new char[5];
                chars[2] = (char) (0x68f3 ^ 0x689f);
                chars[4] = (char) (chars[2] ^ 8);
                chars[3] = (char) (chars[2] ^ 5);
                chars[1] = (char) (chars[4] ^ 5);
                chars[0] = (char) (chars[1] ^ 0x17);
                if (name.equals(new String(chars).intern())) {
                    index = 6;
                }
                break;
            }
            // Candidate for index 7, returned as MAX_USES_REACHED.
            case 589666158: {
                char[] chars = new char[10];
                chars[9] = (char) (0x78ab ^ 0x78cf);
                chars[0] = (char) (chars[9] ^ 9);
                chars[8] = (char) (chars[0] ^ 8);
                chars[6] = (char) (chars[9] ^ 7);
                chars[4] = (char) (chars[9] ^ 1);
                chars[3] = (char) (chars[4] ^ 0x17);
                chars[7] = (char) (chars[8] ^ 0xd);
                chars[1] = (char) (chars[7] ^ 9);
                chars[2] = (char) (chars[9] ^ 0x1c);
                chars[5] = (char) (chars[0] ^ 0xc);
                if (name.equals(new String(chars).intern())) {
                    index = 7;
                }
                break;
            }
            // Candidate for index 8, one of the two names that map to INVALID.
            case 1228637160: {
                char[] chars = new char[15];
                chars[3] = (char) (0xffffc765 ^ 0xffffc70c);
                chars[12] = (char) (chars[3] ^ 8);
                chars[2] = (char) (chars[3] ^ 0x1d);
                chars[7] = (char) (chars[2] ^ 0x1d);
                chars[4] = (char) (chars[2] ^ 2);
                chars[11] = (char) (chars[3] ^ 0xf);
                chars[5] = (char) (chars[12] ^ 0);
                chars[1] = (char) (chars[2] ^ 0x17);
                chars[9] = (char) (chars[3] ^ 7);
                chars[14] = (char) (chars[9] ^ 2);
                chars[0] = (char) (chars[7] ^ 8);
                chars[13] = (char) (chars[9] ^ 7);
                chars[6] = (char) (chars[0] ^ 0x15);
                chars[8] = (char) (chars[4] ^ 0x19);
                chars[10] = (char) (chars[3] ^ 0x49);
                if (name.equals(new String(chars).intern())) {
                    index = 8;
                }
                break;
            }
            // Candidate for index 9; it shares INVALID with index 8, so two different server names
            // report the same public code.
            case 1959784951: {
                char[] chars = new char[7];
                chars[6] = (char) (0x3f45 ^ 0x3f21);
                chars[2] = (char) (chars[6] ^ 0x12);
                chars[4] = (char) (chars[6] ^ 8);
                chars[5] = (char) (chars[6] ^ 0xd);
                chars[1] = (char) (chars[2] ^ 0x18);
                chars[3] = (char) (chars[2] ^ 0x17);
                chars[0] = (char) (chars[4] ^ 5);
                if (name.equals(new String(chars).intern())) {
                    index = 9;
                }
                break;
            }
            // Any other hash leaves index at -1, which the second switch turns into UNKNOWN.
            default:
                break;
        }
        // Turns the confirmed index into the public ResultCode. Adding a new server name needs a
        // case in both switches, with matching index numbers.
        switch (index) {
            case 0:
                return ResultCode.CANCELLED;
            case 1:
                return ResultCode.LOCAL_CHECK_FAIL;
            case 2:
                return ResultCode.CHECK_FAIL;
            case 3:
                return ResultCode.PROMO_OVER;
            case 4:
                return ResultCode.ALREADY_USED;
            case 5:
                return ResultCode.EMPTY_CODE;
            case 6:
                return ResultCode.VALID;
            case 7:
                return ResultCode.MAX_USES_REACHED;
            case 8:
            // Falls through from case 8, so indexes 8 and 9 both return INVALID.
            case 9:
                return ResultCode.INVALID;
            // Reached for index -1, that is any name not confirmed by the first switch.
            default:
                return ResultCode.UNKNOWN;
        }
    }

    /**
     * The single exit for every check outcome. The flag is cleared before the task is scheduled,
     * so a new check may start as soon as the result is queued, even before the callback has run.
     * The callback is handed to MainActivityExecutor and then posted with runOnUiThread, so it
     * runs on the UI thread of the activity the executor supplies rather than on the thread that
     * produced the result.
     */
    private void postResult(final PromoCodeCallback callback, final PromoCodeResult result) {
        // Cleared here rather than in each branch, so any outcome that reports a result also
        // re-enables checking.
        checkInProgress = false;
        MainActivityExecutor.INSTANCE.executeInMainActivity(new MainActivityExecutor.Task() {
            @Override
            public void execute(Activity activity) {
                // runOnUiThread runs the Runnable at once if this task is already on the UI
                // thread, otherwise it queues it there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // callback must be non-null; a null callback fails here on the UI thread,
                        // not when checkPromoCode is called.
                        callback.onResultReceived(result);
                    }
                });
            }
        });
    }

    /**
     * Validates promoCode locally, then asks the server, and reports through postResult. The order
     * matters: the in-progress guard comes first, then the empty check, then the local used check,
     * and only then the network request, so answers that need no server never cause one. Possible
     * results are EMPTY_CODE, ALREADY_USED, LOCAL_CHECK_FAIL, CHECK_FAIL, VALID, or whatever
     * forName returns for a name sent with the server's FAIL code.
     */
    @Override
    public void checkPromoCode(final String promoCode, final PromoCodeCallback callback) {

        // Prefix logged in front of the outgoing request JSON; it is built before the guard, so it
        // exists even for calls that are rejected.
        char[] requestChars = new char[24];
        requestChars[7] = (char) (0x56d2 ^ 0x56f2);
        requestChars[18] = (char) (requestChars[7] ^ 0x4a);
        requestChars[6] = (char) (requestChars[18] ^ 0xd);
        requestChars[19] = (char) (requestChars[6] ^ 0x14);
        requestChars[11] = (char) (requestChars[18] ^ 7);
        requestChars[0] = (char) (requestChars[18] ^ 0x39);
        requestChars[16] = (char) (requestChars[18] ^ 0xf);
        requestChars[1] = (char) (requestChars[7] ^ 0x45);
        requestChars[9] = (char) (requestChars[6] ^ 0x15);
        requestChars[21] = (char) (requestChars[9] ^ 0x1c);
        requestChars[20] = (char) (requestChars[18] ^ 5);
        requestChars[14] = (char) (requestChars[1] ^ 0xa);
        requestChars[13] = (char) (requestChars[19] ^ 0x10);
        requestChars[3] = (char) (requestChars[11] ^ 9);
        requestChars[15] = (char) (requestChars[16] ^ 1);
        requestChars[12] = (char) (requestChars[0] ^ 0x3c);
        requestChars[10] = (char) (requestChars[12] ^ 0);
        requestChars[17] = (char) (requestChars[7] ^ 0);
        requestChars[8] = (char) (requestChars[16] ^ 0x15);
        requestChars[5] = (char) (requestChars[8] ^ 0x1e);
        requestChars[23] = (char) (requestChars[19] ^ 0x53);
        requestChars[4] = (char) (requestChars[20] ^ 6);
        requestChars[2] = (char) (requestChars[19] ^ 0x1d);
        requestChars[22] = (char) (requestChars[19] ^ 0x49);
        // intern returns the pooled copy of the text, but the array is still rebuilt on every
        // call.
        final String requestMessage = new String(requestChars).intern();

        // Tag for every log line of this call outside the response listener.
        char[] logTagChars = new char[12];
        logTagChars[5] = (char) (0x1f11 ^ 0x1f4e);
        logTagChars[7] = (char) (logTagChars[5] ^ 0x30);
        logTagChars[6] = (char) (logTagChars[5] ^ 0x1c);
        logTagChars[9] = (char) (logTagChars[5] ^ 0x32);
        logTagChars[1] = (char) (logTagChars[6] ^ 0x3a);
        logTagChars[8] = (char) (logTagChars[1] ^ 0x14);
        logTagChars[10] = (char) (logTagChars[5] ^ 0x30);
        logTagChars[3] = (char) (logTagChars[5] ^ 0x1b);
        logTagChars[0] = (char) (logTagChars[9] ^ 0x20);
        logTagChars[11] = (char) (logTagChars[5] ^ 0x31);
        logTagChars[4] = (char) (logTagChars[1] ^ 0x32);
        logTagChars[2] = (char) (logTagChars[5] ^ 0xc);
        final String logTag = new String(logTagChars).intern();

        // A second call while a check runs is only logged as an error and returns. Its callback is
        // never invoked, and the flag stays set for the check already running.
        if (checkInProgress) {
            // Builds the error text for the rejected call from XOR steps on constants.
            char[] runningChars = new char[39];
            runningChars[33] = (char) (0x3ebc ^ 0x3ed3);
            runningChars[26] = (char) (runningChars[33] ^ 0x16);
            runningChars[1] = (char) (runningChars[26] ^ 0xb);
            runningChars[8] = (char) (runningChars[33] ^ 0xb);
            runningChars[22] = (char) (runningChars[26] ^ 0xb);
            runningChars[21] = (char) (runningChars[8] ^ 8);
            runningChars[23] = (char) (runningChars[1] ^ 0x17);
            runningChars[12] = (char) (runningChars[8] ^ 0xc);
            runningChars[31] = (char) (runningChars[21] ^ 0x1c);
            runningChars[36] = (char) (runningChars[22] ^ 0x17);
            runningChars[3] = (char) (runningChars[21] ^ 1);
            runningChars[15] = (char) (runningChars[23] ^ 0xe);
            runningChars[7] = (char) (runningChars[31] ^ 0x1f);
            runningChars[30] = (char) (runningChars[7] ^ 0x4f);
            runningChars[11] = (char) (runningChars[31] ^ 0x13);
            runningChars[2] = (char) (runningChars[26] ^ 0x16);
            runningChars[20] = (char) (runningChars[30] ^ 0x41);
            runningChars[38] = (char) (runningChars[12] ^ 0x1b);
            runningChars[29] = (char) (runningChars[1] ^ 0x1c);
            runningChars[27] = (char) (runningChars[1] ^ 0x52);
            runningChars[25] = (char) (runningChars[38] ^ 0x17);
            runningChars[28] = (char) (runningChars[36] ^ 0xc);
            runningChars[17] = (char) (runningChars[21] ^ 2);
            runningChars[32] = (char) (runningChars[36] ^ 0x17);
            runningChars[5] = (char) (runningChars[8] ^ 0x44);
            runningChars[14] = (char) (runningChars[23] ^ 6);
            runningChars[37] = (char) (runningChars[15] ^ 0x18);
            runningChars[13] = (char) (runningChars[14] ^ 6);
            runningChars[9] = (char) (runningChars[1] ^ 0x17);
            runningChars[6] = (char) (runningChars[15] ^ 8);
            runningChars[35] = (char) (runningChars[5] ^ 0x52);
            runningChars[34] = (char) (runningChars[3] ^ 0xa);
            runningChars[16] = (char) (runningChars[30] ^ 0x49);
            runningChars[10] = (char) (runningChars[33] ^ 0x4f);
            runningChars[19] = (char) (runningChars[7] ^ 0x4f);
            runningChars[0] = (char) (runningChars[19] ^ 0x70);
            runningChars[18] = (char) (runningChars[2] ^ 8);
            runningChars[24] = (char) (runningChars[34] ^ 6);
            runningChars[4] = (char) (runningChars[20] ^ 0xe);
            // Logged at error level under this call's tag, and nothing else happens for the
            // rejected call.
            log.e(logTag, new String(runningChars).intern());
            return;
        }

        // Set before any validation; each outcome reported below goes through postResult, which
        // clears it again.
        checkInProgress = true;

        // Message logged before any validation, with the promo code appended.
        char[] checkChars = new char[21];
        checkChars[14] = (char) (0xfffffd79 ^ 0xfffffd59);
        checkChars[19] = (char) (checkChars[14] ^ 0x1a);
        checkChars[7] = (char) (checkChars[19] ^ 0x5d);
        checkChars[18] = (char) (checkChars[19] ^ 0x5f);
        checkChars[10] = (char) (checkChars[19] ^ 0x48);
        checkChars[5] = (char) (checkChars[14] ^ 0x49);
        checkChars[15] = (char) (checkChars[14] ^ 0x43);
        checkChars[12] = (char) (checkChars[14] ^ 0x4d);
        checkChars[13] = (char) (checkChars[15] ^ 0xc);
        checkChars[2] = (char) (checkChars[13] ^ 0xa);
        checkChars[0] = (char) (checkChars[18] ^ 0x26);
        checkChars[16] = (char) (checkChars[19] ^ 0x55);
        checkChars[4] = (char) (checkChars[0] ^ 0x28);
        checkChars[11] = (char) (checkChars[12] ^ 2);
        checkChars[17] = (char) (checkChars[11] ^ 0xb);
        checkChars[9] = (char) (checkChars[11] ^ 0x1f);
        checkChars[6] = (char) (checkChars[0] ^ 0x2d);
        checkChars[1] = (char) (checkChars[2] ^ 0xd);
        checkChars[8] = (char) (checkChars[10] ^ 0x52);
        checkChars[3] = (char) (checkChars[4] ^ 8);
        checkChars[20] = (char) (checkChars[19] ^ 0x1a);
        // String concatenation turns a null code into the text null, so even null and empty codes
        // produce this log line.
        log.i(logTag, new String(checkChars).intern() + promoCode);

        // null and "" both give EMPTY_CODE without touching storage or the network. A blank code
        // such as " " has length 1, so it is not treated as empty and goes on to the local and
        // server checks.
        if (promoCode == null || "".equals(promoCode) || promoCode.length() == 0) {
            postResult(callback, new PromoCodeResult.Builder(promoCode, ResultCode.EMPTY_CODE).build());
        } else {
            try {
                // The local record takes priority over the server: a code storage reports as used
                // is answered ALREADY_USED and no request is sent.
                if (PromoCodeStorage.INSTANCE.isCodeUsedLocally(promoCode)) {
                    postResult(callback, new PromoCodeResult.Builder(promoCode, ResultCode.ALREADY_USED).build());
                    // The return is needed because the request code below sits outside this try;
                    // without it the caller would get ALREADY_USED and a request would still go
                    // out.
                    return;
                }
            } catch (Exception e) {
                // Any failure of the storage lookup ends the check as LOCAL_CHECK_FAIL, and the
                // return keeps it from falling through to the server.
                postResult(callback, new PromoCodeResult.Builder(promoCode, ResultCode.LOCAL_CHECK_FAIL).build());
                return;
            }

            // This try covers only building and sending the request. JSONObject.put throws
            // JSONException, for example for a non-finite number, which the catch at the end
            // reports as CHECK_FAIL. Exceptions while reading the response are handled inside the
            // listener.
            try {
                // Request body with four fields: three ids from gameInfo and the code itself.
                JSONObject jsonObject = new JSONObject();

                // Key for the app id, assembled at runtime from XOR steps on constants.
                char[] appIdKey = new char[6];
                appIdKey[0] = (char) (0xffff83eb ^ 0xffff838a);
                appIdKey[2] = (char) (appIdKey[0] ^ 0x11);
                appIdKey[3] = (char) (appIdKey[0] ^ 0x3e);
                appIdKey[1] = (char) (appIdKey[0] ^ 0x11);
                appIdKey[4] = (char) (appIdKey[3] ^ 0x36);
                appIdKey[5] = (char) (appIdKey[0] ^ 5);
                // The value is stored as getAppId returns it; org.json put with a null value
                // leaves the key out instead of storing null.
                jsonObject.put(new String(appIdKey).intern(), gameInfo.getAppId());

                // Key for the cp id, assembled the same way.
                char[] cpIdKey = new char[5];
                cpIdKey[1] = (char) (0x7d0e ^ 0x7d7e);
                cpIdKey[3] = (char) (cpIdKey[1] ^ 0x19);
                cpIdKey[0] = (char) (cpIdKey[3] ^ 0xa);
                cpIdKey[2] = (char) (cpIdKey[0] ^ 0x3c);
                cpIdKey[4] = (char) (cpIdKey[2] ^ 0x3b);
                // Stored as getCpId returns it, with the same null rule as the app id.
                jsonObject.put(new String(cpIdKey).intern(), gameInfo.getCpId());

                // Key for the channel id.
                char[] channelIdKey = new char[10];
                channelIdKey[3] = (char) (0x59dd ^ 0x59b3);
                channelIdKey[5] = (char) (channelIdKey[3] ^ 0xb);
                channelIdKey[4] = (char) (channelIdKey[3] ^ 0);
                channelIdKey[7] = (char) (channelIdKey[4] ^ 0x31);
                channelIdKey[0] = (char) (channelIdKey[4] ^ 0xd);
                channelIdKey[9] = (char) (channelIdKey[4] ^ 0xa);
                channelIdKey[8] = (char) (channelIdKey[0] ^ 0xa);
                channelIdKey[2] = (char) (channelIdKey[9] ^ 5);
                channelIdKey[1] = (char) (channelIdKey[4] ^ 6);
                channelIdKey[6] = (char) (channelIdKey[1] ^ 4);
                // Stored as getChannelId returns it.
                jsonObject.put(new String(channelIdKey).intern(), gameInfo.getChannelId());

                // Key under which the code itself is sent.
                char[] promoCodeKey = new char[10];
                promoCodeKey[3] = (char) (0xffffe3cd ^ 0xffffe3a0);
                promoCodeKey[2] = (char) (promoCodeKey[3] ^ 2);
                promoCodeKey[1] = (char) (promoCodeKey[2] ^ 0x1d);
                promoCodeKey[8] = (char) (promoCodeKey[1] ^ 0x16);
                promoCodeKey[4] = (char) (promoCodeKey[8] ^ 0xb);
                promoCodeKey[5] = (char) (promoCodeKey[8] ^ 0x3b);
                promoCodeKey[0] = (char) (promoCodeKey[8] ^ 0x14);
                promoCodeKey[7] = (char) (promoCodeKey[1] ^ 0x1d);
                promoCodeKey[6] = (char) (promoCodeKey[1] ^ 0x11);
                promoCodeKey[9] = (char) (promoCodeKey[7] ^ 0xa);
                // The code is sent exactly as passed in, with no trimming or case change, so " "
                // and "ABC " reach the server unchanged.
                jsonObject.put(new String(promoCodeKey).intern(), promoCode);

                // Logs the complete request body, promo code included, before it is sent.
                log.i(logTag, requestMessage + jsonObject.toString());

                // send request
                new HttpCaller.Builder(serverUrl).withRequestMethod(HttpCaller.RequestMethod.POST)
                        .withJSON(jsonObject.toString())
                        .withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                            // Called with the server's answer. Every branch of the status and
                            // result checks below ends by posting exactly one result through
                            // postResult.
                            @Override
                            public void onHttpResponse(HttpResponse response) {

                                // Key of the optional reward list inside the payload object.
                                char[] rewardsKeyChars = new char[7];
                                rewardsKeyChars[5] = (char) (0xffffbb29 ^ 0xffffbb4d);
                                rewardsKeyChars[3] = (char) (rewardsKeyChars[5] ^ 5);
                                rewardsKeyChars[1] = (char) (rewardsKeyChars[5] ^ 1);
                                rewardsKeyChars[2] = (char) (rewardsKeyChars[3] ^ 0x16);
                                rewardsKeyChars[6] = (char) (rewardsKeyChars[3] ^ 0x12);
                                rewardsKeyChars[4] = (char) (rewardsKeyChars[2] ^ 5);
                                rewardsKeyChars[0] = (char) (rewardsKeyChars[1] ^ 0x17);
                                final String rewardsKey = new String(rewardsKeyChars).intern();

                                // Key used twice: for the payload object of an OK response and for
                                // the data string inside the verification object.
                                char[] payloadKeyChars = new char[7];
                                payloadKeyChars[4] = (char) (0xffffb222 ^ 0xffffb24d);
                                payloadKeyChars[1] = (char) (payloadKeyChars[4] ^ 0xe);
                                payloadKeyChars[3] = (char) (payloadKeyChars[1] ^ 0xd);
                                payloadKeyChars[2] = (char) (payloadKeyChars[3] ^ 0x15);
                                payloadKeyChars[5] = (char) (payloadKeyChars[1] ^ 0);
                                payloadKeyChars[6] = (char) (payloadKeyChars[4] ^ 0xb);
                                payloadKeyChars[0] = (char) (payloadKeyChars[3] ^ 0x1c);
                                final String payloadKey = new String(payloadKeyChars).intern();

                                // Key of the integer result code; its presence decides whether the
                                // rest of the response is read at all.
                                char[] resultCodeKeyChars = new char[11];
                                resultCodeKeyChars[1] = (char) (0x52a ^ 0x54f);
                                resultCodeKeyChars[7] = (char) (resultCodeKeyChars[1] ^ 6);
                                resultCodeKeyChars[8] = (char) (resultCodeKeyChars[7] ^ 0xc);
                                resultCodeKeyChars[2] = (char) (resultCodeKeyChars[8] ^ 0x1c);
                                resultCodeKeyChars[4] = (char) (resultCodeKeyChars[8] ^ 3);
                                resultCodeKeyChars[5] = (char) (resultCodeKeyChars[7] ^ 0x17);
                                resultCodeKeyChars[9] = (char) (resultCodeKeyChars[4] ^ 8);
                                resultCodeKeyChars[6] = (char) (resultCodeKeyChars[7] ^ 0x3c);
                                resultCodeKeyChars[10] = (char) (resultCodeKeyChars[5] ^ 0x11);
                                resultCodeKeyChars[3] = (char) (resultCodeKeyChars[2] ^ 6);
                                resultCodeKeyChars[0] = (char) (resultCodeKeyChars[6] ^ 0x2d);
                                final String resultCodeKey = new String(resultCodeKeyChars).intern();

                                // Prefix of the error logged when the result code is neither OK
                                // nor FAIL; the code and the result name are appended.
                                char[] unexpectedCodeChars = new char[23];
                                unexpectedCodeChars[7] = (char) (0x4638 ^ 0x465c);
                                unexpectedCodeChars[6] = (char) (unexpectedCodeChars[7] ^ 0xb);
                                unexpectedCodeChars[21] = (char) (unexpectedCodeChars[6] ^ 0x55);
                                unexpectedCodeChars[18] = (char) (unexpectedCodeChars[7] ^ 0x16);
                                unexpectedCodeChars[16] = (char) (unexpectedCodeChars[7] ^ 1);
                                unexpectedCodeChars[11] = (char) (unexpectedCodeChars[18] ^ 0x1a);
                                unexpectedCodeChars[17] = (char) (unexpectedCodeChars[6] ^ 0x1d);
                                unexpectedCodeChars[12] = (char) (unexpectedCodeChars[21] ^ 0x5f);
                                unexpectedCodeChars[14] = (char) (unexpectedCodeChars[17] ^ 0x19);
                                unexpectedCodeChars[20] = (char) (unexpectedCodeChars[17] ^ 0);
                                unexpectedCodeChars[19] = (char) (unexpectedCodeChars[21] ^ 0x55);
                                unexpectedCodeChars[10] = (char) (unexpectedCodeChars[6] ^ 0xc);
                                unexpectedCodeChars[22] = (char) (unexpectedCodeChars[17] ^ 0x52);
                                unexpectedCodeChars[13] = (char) (unexpectedCodeChars[12] ^ 6);
                                unexpectedCodeChars[0] = (char) (unexpectedCodeChars[20] ^ 0x22);
                                unexpectedCodeChars[9] = (char) (unexpectedCodeChars[10] ^ 0x43);
                                unexpectedCodeChars[15] = (char) (unexpectedCodeChars[9] ^ 0);
                                unexpectedCodeChars[3] = (char) (unexpectedCodeChars[11] ^ 5);
                                unexpectedCodeChars[1] = (char) (unexpectedCodeChars[11] ^ 0x1a);
                                unexpectedCodeChars[8] = (char) (unexpectedCodeChars[0] ^ 0x35);
                                unexpectedCodeChars[2] = (char) (unexpectedCodeChars[6] ^ 0);
                                unexpectedCodeChars[4] = (char) (unexpectedCodeChars[20] ^ 0x1d);
                                unexpectedCodeChars[5] = (char) (unexpectedCodeChars[14] ^ 8);
                                final String unexpectedCodeMessage = new String(unexpectedCodeChars).intern();

                                // Error text for a 200 response whose JSON lacks the result code
                                // key.
                                char[] missingCodeChars = new char[38];
                                missingCodeChars[28] = (char) (0xffff9e8f ^ 0xffff9ef9);
                                missingCodeChars[25] = (char) (missingCodeChars[28] ^ 0x15);
                                missingCodeChars[8] = (char) (missingCodeChars[25] ^ 6);
                                missingCodeChars[14] = (char) (missingCodeChars[25] ^ 8);
                                missingCodeChars[29] = (char) (missingCodeChars[28] ^ 0x13);
                                missingCodeChars[27] = (char) (missingCodeChars[14] ^ 2);
                                missingCodeChars[20] = (char) (missingCodeChars[27] ^ 0x1b);
                                missingCodeChars[11] = (char) (missingCodeChars[29] ^ 0xd);
                                missingCodeChars[30] = (char) (missingCodeChars[14] ^ 0xf);
                                missingCodeChars[4] = (char) (missingCodeChars[25] ^ 0xc);
                                missingCodeChars[37] = (char) (missingCodeChars[27] ^ 0x49);
                                missingCodeChars[18] = (char) (missingCodeChars[20] ^ 0);
                                missingCodeChars[1] = (char) (missingCodeChars[8] ^ 0x17);
                                missingCodeChars[2] = (char) (missingCodeChars[18] ^ 0x1d);
                                missingCodeChars[22] = (char) (missingCodeChars[1] ^ 0x52);
                                missingCodeChars[23] = (char) (missingCodeChars[22] ^ 0x52);
                                missingCodeChars[32] = (char) (missingCodeChars[8] ^ 0xf);
                                missingCodeChars[31] = (char) (missingCodeChars[14] ^ 0x4b);
                                missingCodeChars[13] = (char) (missingCodeChars[25] ^ 0);
                                missingCodeChars[21] = (char) (missingCodeChars[14] ^ 0x47);
                                missingCodeChars[19] = (char) (missingCodeChars[22] ^ 0x4f);
                                missingCodeChars[33] = (char) (missingCodeChars[27] ^ 0x1a);
                                missingCodeChars[17] = (char) (missingCodeChars[20] ^ 0);
                                missingCodeChars[5] = (char) (missingCodeChars[20] ^ 0x11);
                                missingCodeChars[24] = (char) (missingCodeChars[5] ^ 6);
                                missingCodeChars[9] = (char) (missingCodeChars[22] ^ 0);
                                missingCodeChars[3] = (char) (missingCodeChars[13] ^ 0xe);
                                missingCodeChars[34] = (char) (missingCodeChars[20] ^ 0x1d);
                                missingCodeChars[10] = (char) (missingCodeChars[5] ^ 0);
                                missingCodeChars[12] = (char) (missingCodeChars[19] ^ 0xa);
                                missingCodeChars[36] = (char) (missingCodeChars[10] ^ 0x59);
                                missingCodeChars[35] = (char) (missingCodeChars[13] ^ 0xd);
                                missingCodeChars[7] = (char) (missingCodeChars[29] ^ 1);
                                missingCodeChars[6] = (char) (missingCodeChars[17] ^ 0x1d);
                                missingCodeChars[15] = (char) (missingCodeChars[25] ^ 0x43);
                                missingCodeChars[26] = (char) (missingCodeChars[22] ^ 0x45);
                                missingCodeChars[16] = (char) (missingCodeChars[23] ^ 0x17);
                                missingCodeChars[0] = (char) (missingCodeChars[20] ^ 0x22);
                                final String missingCodeMessage = new String(missingCodeChars).intern();

                                // Prefix logged in front of the parsed response JSON.
                                char[] responseChars = new char[25];
                                responseChars[0] = (char) (0x5443 ^ 0x5411);
                                responseChars[17] = (char) (responseChars[0] ^ 0x37);
                                responseChars[14] = (char) (responseChars[0] ^ 0x31);
                                responseChars[3] = (char) (responseChars[0] ^ 0x37);
                                responseChars[2] = (char) (responseChars[17] ^ 6);
                                responseChars[22] = (char) (responseChars[14] ^ 0xd);
                                responseChars[15] = (char) (responseChars[2] ^ 0xc);
                                responseChars[6] = (char) (responseChars[2] ^ 6);
                                responseChars[7] = (char) (responseChars[17] ^ 1);
                                responseChars[1] = (char) (responseChars[14] ^ 6);
                                responseChars[10] = (char) (responseChars[15] ^ 0x1d);
                                responseChars[9] = (char) (responseChars[7] ^ 0x14);
                                responseChars[8] = (char) (responseChars[9] ^ 0x50);
                                responseChars[19] = (char) (responseChars[14] ^ 9);
                                responseChars[23] = (char) (responseChars[8] ^ 0x1a);
                                responseChars[13] = (char) (responseChars[0] ^ 0x3d);
                                responseChars[12] = (char) (responseChars[22] ^ 3);
                                responseChars[4] = (char) (responseChars[13] ^ 6);
                                responseChars[11] = (char) (responseChars[2] ^ 0xc);
                                responseChars[20] = (char) (responseChars[1] ^ 0x16);
                                responseChars[16] = (char) (responseChars[11] ^ 0xb);
                                responseChars[18] = (char) (responseChars[15] ^ 0x4f);
                                responseChars[21] = (char) (responseChars[16] ^ 0xb);
                                responseChars[5] = (char) (responseChars[2] ^ 0x15);
                                responseChars[24] = (char) (responseChars[22] ^ 0x4e);
                                final String responseMessage = new String(responseChars).intern();

                                // Read once for the branch decision; the non-200 branch asks the
                                // response again when it logs the status.
                                int statusCode = response.getStatusCode();

                                // A listener-local tag; it shadows the logTag of checkPromoCode
                                // inside this method, so messages here use this one.
                                char[] responseLogTagChars = new char[12];
                                responseLogTagChars[11] = (char) (0xffffd1e0 ^ 0xffffd18e);
                                responseLogTagChars[5] = (char) (responseLogTagChars[11] ^ 0x31);
                                responseLogTagChars[4] = (char) (responseLogTagChars[5] ^ 0x14);
                                responseLogTagChars[1] = (char) (responseLogTagChars[5] ^ 0x26);
                                responseLogTagChars[7] = (char) (responseLogTagChars[1] ^ 0x16);
                                responseLogTagChars[10] = (char) (responseLogTagChars[7] ^ 0);
                                responseLogTagChars[9] = (char) (responseLogTagChars[1] ^ 0x14);
                                responseLogTagChars[3] = (char) (responseLogTagChars[10] ^ 0x2b);
                                responseLogTagChars[8] = (char) (responseLogTagChars[1] ^ 0x14);
                                responseLogTagChars[2] = (char) (responseLogTagChars[1] ^ 0x2a);
                                responseLogTagChars[6] = (char) (responseLogTagChars[5] ^ 0x1c);
                                responseLogTagChars[0] = (char) (responseLogTagChars[7] ^ 0x22);
                                final String logTag = new String(responseLogTagChars).intern();

                                // Only status 200 counts as an answer; any other status, including
                                // other 2xx codes such as 204, ends as CHECK_FAIL.
                                if (statusCode == 200) {
                                    JSONObject responseObject;
                                    try {
                                        // The body must be a JSON object; an empty body or a
                                        // top-level array throws JSONException, which the catch
                                        // below reports as CHECK_FAIL.
                                        responseObject = new JSONObject(response.getResponseBody());
                                        // The parsed response is logged whole, before any field is
                                        // checked.
                                        log.i(logTag, responseMessage + responseObject.toString());

                                        // Without the result code key the response is logged and
                                        // reported as CHECK_FAIL, whatever else it holds.
                                        if (responseObject.has(resultCodeKey)) {
                                            //verify response json integrity and add verification fields to result
                                            int resultCode = responseObject.getInt(resultCodeKey);

                                            // Key of the result name string: required for OK,
                                            // passed to forName for FAIL, and read with optString
                                            // for the log of other codes.
                                            char[] resultNameKeyChars = new char[7];
                                            resultNameKeyChars[1] = (char) (0xfffff53b ^ 0xfffff55e);
                                            resultNameKeyChars[5] = (char) (resultNameKeyChars[1] ^ 2);
                                            resultNameKeyChars[0] = (char) (resultNameKeyChars[5] ^ 0xa);
                                            resultNameKeyChars[4] = (char) (resultNameKeyChars[0] ^ 0xc);
                                            resultNameKeyChars[3] = (char) (resultNameKeyChars[5] ^ 0x14);
                                            resultNameKeyChars[2] = (char) (resultNameKeyChars[3] ^ 0);
                                            resultNameKeyChars[6] = (char) (resultNameKeyChars[2] ^ 0x16);
                                            String resultNameKey = new String(resultNameKeyChars).intern();

                                            // OK path. Every field it needs is read with a
                                            // throwing getter, so one missing or mistyped field
                                            // sends the whole response to the catch and the caller
                                            // gets CHECK_FAIL, never a partly built VALID result.
                                            if (resultCode == ServerResultCode.OK.getCode()) {
                                                // required field, throws if it is missing
                                                responseObject.getString(resultNameKey);

                                                // Starts from VALID; rewards and verification are
                                                // attached before build.
                                                PromoCodeResult.Builder resultBuilder = new PromoCodeResult.Builder(promoCode, ResultCode.VALID);
                                                //add optional data
                                                JSONObject data = responseObject.getJSONObject(payloadKey);
                                                // The payload object itself is required, but its
                                                // reward list is not. Without the key withRewards is
                                                // never called; with the key, an empty array still
                                                // gives an empty list to withRewards.
                                                if (data.has(rewardsKey)) {
                                                    JSONArray rewardsArray = data.getJSONArray(rewardsKey);
                                                    List<Reward> rewards = new ArrayList<>();
                                                    // Rewards keep array order; an array of two entries
                                                    // yields two Reward objects, the first entry first.
                                                    for (int i = 0, len = rewardsArray.length(); i < len; i++) {
                                                        // Each entry must be a JSON object; a string or
                                                        // number entry throws and fails the whole check.
                                                        JSONObject reward = rewardsArray.getJSONObject(i);

                                                        // Key of the reward name, read as a required string.
                                                        char[] rewardNameKey = new char[4];
                                                        rewardNameKey[1] = (char) (0xffff919e ^ 0xffff91e7);
                                                        rewardNameKey[2] = (char) (rewardNameKey[1] ^ 9);
                                                        rewardNameKey[3] = (char) (rewardNameKey[2] ^ 0x15);
                                                        rewardNameKey[0] = (char) (rewardNameKey[3] ^ 0x11);
                                                        String rewardName = reward.getString(new String(rewardNameKey).intern());

                                                        // Key of the amount, read with getInt, which throws
                                                        // if it is missing or not numeric.
                                                        char[] amountKey = new char[6];
                                                        amountKey[4] = (char) (0xffffc40e ^ 0xffffc460);
                                                        amountKey[1] = (char) (amountKey[4] ^ 3);
                                                        amountKey[3] = (char) (amountKey[1] ^ 0x18);
                                                        amountKey[5] = (char) (amountKey[4] ^ 0x1a);
                                                        amountKey[0] = (char) (amountKey[4] ^ 0xf);
                                                        amountKey[2] = (char) (amountKey[5] ^ 0x1b);
                                                        int amount = reward.getInt(new String(amountKey).intern());

                                                        // Reward is built from the name and amount just
                                                        // read.
                                                        rewards.add(new Reward(rewardName, amount));
                                                    }
                                                    // Attached only after the loop completes, so a
                                                    // failing entry leaves no rewards on any result.
                                                    resultBuilder.withRewards(rewards);
                                                }

                                                // Key of the verification object, also required on
                                                // the OK path.
                                                char[] verificationKey = new char[17];
                                                verificationKey[14] = (char) (0x848 ^ 0x829);
                                                verificationKey[0] = (char) (verificationKey[14] ^ 0x17);
                                                verificationKey[5] = (char) (verificationKey[0] ^ 0x1f);
                                                verificationKey[8] = (char) (verificationKey[0] ^ 2);
                                                verificationKey[10] = (char) (verificationKey[0] ^ 0x19);
                                                verificationKey[2] = (char) (verificationKey[0] ^ 4);
                                                verificationKey[16] = (char) (verificationKey[5] ^ 8);
                                                verificationKey[13] = (char) (verificationKey[14] ^ 5);
                                                verificationKey[4] = (char) (verificationKey[0] ^ 0x10);
                                                verificationKey[15] = (char) (verificationKey[4] ^ 0x12);
                                                verificationKey[7] = (char) (verificationKey[8] ^ 0x15);
                                                verificationKey[9] = (char) (verificationKey[7] ^ 8);
                                                verificationKey[12] = (char) (verificationKey[2] ^ 0x2d);
                                                verificationKey[1] = (char) (verificationKey[5] ^ 0xc);
                                                verificationKey[3] = (char) (verificationKey[9] ^ 0);
                                                verificationKey[6] = (char) (verificationKey[2] ^ 0x11);
                                                verificationKey[11] = (char) (verificationKey[10] ^ 1);
                                                JSONObject verification = responseObject.getJSONObject(new String(verificationKey).intern());

                                                // Key of the first verification string, passed to
                                                // Verification as its first argument.
                                                char[] firstVerificationKey = new char[3];
                                                firstVerificationKey[2] = (char) (0x5da5 ^ 0x5dc1);
                                                firstVerificationKey[0] = (char) (firstVerificationKey[2] ^ 0xf);
                                                firstVerificationKey[1] = (char) (firstVerificationKey[0] ^ 2);
                                                String signatureAlgorithm = verification.getString(new String(firstVerificationKey).intern());
                                                // The same key as the payload object above, here
                                                // read as a string inside the verification object.
                                                String verificationData = verification.getString(payloadKey);

                                                // Key of the third verification string.
                                                char[] lastVerificationKey = new char[9];
                                                lastVerificationKey[7] = (char) (0x1be0 ^ 0x1b92);
                                                lastVerificationKey[3] = (char) (lastVerificationKey[7] ^ 0x1c);
                                                lastVerificationKey[8] = (char) (lastVerificationKey[3] ^ 0xb);
                                                lastVerificationKey[2] = (char) (lastVerificationKey[7] ^ 0x15);
                                                lastVerificationKey[5] = (char) (lastVerificationKey[7] ^ 6);
                                                lastVerificationKey[6] = (char) (lastVerificationKey[8] ^ 0x10);
                                                lastVerificationKey[1] = (char) (lastVerificationKey[3] ^ 7);
                                                lastVerificationKey[0] = (char) (lastVerificationKey[8] ^ 0x16);
                                                lastVerificationKey[4] = (char) (lastVerificationKey[8] ^ 4);
                                                String dataSignature = verification.getString(new String(lastVerificationKey).intern());

                                                // The three strings go into Verification exactly as
                                                // received, in the order first string, data,
                                                // signature.
                                                resultBuilder.withVerification(new Verification(signatureAlgorithm, verificationData, dataSignature));

                                                // Posted only after every required field has been
                                                // read, so VALID is never reported from a partly
                                                // parsed response.
                                                postResult(callback, resultBuilder.build());
                                            } else if (resultCode == ServerResultCode.FAIL.getCode()) {
                                                //promo check has failed, parse and post result
                                                String result = responseObject.getString(resultNameKey);
                                                // Names forName cannot confirm become UNKNOWN; a
                                                // missing name has already thrown on the line above
                                                // and becomes CHECK_FAIL.
                                                ResultCode code = forName(result);
                                                postResult(callback, new PromoCodeResult.Builder(promoCode, code).build());
                                            } else {
                                                // optString is used so that a missing name cannot
                                                // throw while logging; the code and the name are
                                                // joined by a one-character separator.
                                                log.e(logTag, unexpectedCodeMessage + resultCode
                                                        + new String(new char[] {(char) (0x4df9 ^ 0x4dd9)}).intern()
                                                        + responseObject.optString(resultNameKey));
                                                // Codes such as 2, 3 or 10 end here as CHECK_FAIL.
                                                postResult(callback, new PromoCodeResult.Builder(promoCode, ResultCode.CHECK_FAIL).build());
                                            }

                                        } else {
                                            // Logs the whole response object after the missing-key
                                            // message.
                                            log.e(logTag, missingCodeMessage + responseObject);
                                            postResult(callback, new PromoCodeResult.Builder(promoCode, ResultCode.CHECK_FAIL).build());
                                        }

                                    } catch (Exception e) {
                                        // Catch-all for reading the 200 response: JSONException
                                        // from any getter and any other exception in the branches
                                        // above end here.
                                        char[] exceptionChars = new char[34];
                                        exceptionChars[1] = (char) (0x2066 ^ 0x2014);
                                        exceptionChars[21] = (char) (exceptionChars[1] ^ 0x5e);
                                        exceptionChars[27] = (char) (exceptionChars[21] ^ 0x5c);
                                        exceptionChars[22] = (char) (exceptionChars[21] ^ 0xc);
                                        exceptionChars[29] = (char) (exceptionChars[22] ^ 0x49);
                                        exceptionChars[32] = (char) (exceptionChars[27] ^ 0x4a);
                                        exceptionChars[31] = (char) (exceptionChars[32] ^ 0x54);
                                        exceptionChars[28] = (char) (exceptionChars[29] ^ 0x1d);
                                        exceptionChars[7] = (char) (exceptionChars[28] ^ 0x10);
                                        exceptionChars[16] = (char) (exceptionChars[27] ^ 0x15);
                                        exceptionChars[19] = (char) (exceptionChars[7] ^ 0xb);
                                        exceptionChars[2] = (char) (exceptionChars[22] ^ 0x4f);
                                        exceptionChars[13] = (char) (exceptionChars[1] ^ 0x11);
                                        exceptionChars[5] = (char) (exceptionChars[21] ^ 0x4f);
                                        exceptionChars[12] = (char) (exceptionChars[27] ^ 0x15);
                                        exceptionChars[4] = (char) (exceptionChars[28] ^ 0x1b);
                                        exceptionChars[8] = (char) (exceptionChars[22] ^ 0x45);
                                        exceptionChars[10] = (char) (exceptionChars[16] ^ 6);
                                        exceptionChars[26] = (char) (exceptionChars[4] ^ 0xa);
                                        exceptionChars[3] = (char) (exceptionChars[32] ^ 0x57);
                                        exceptionChars[25] = (char) (exceptionChars[27] ^ 0x13);
                                        exceptionChars[15] = (char) (exceptionChars[19] ^ 0x4f);
                                        exceptionChars[6] = (char) (exceptionChars[27] ^ 0x1f);
                                        exceptionChars[20] = (char) (exceptionChars[15] ^ 0x52);
                                        exceptionChars[18] = (char) (exceptionChars[22] ^ 0x52);
                                        exceptionChars[11] = (char) (exceptionChars[13] ^ 0xb);
                                        exceptionChars[23] = (char) (exceptionChars[2] ^ 0xa);
                                        exceptionChars[0] = (char) (exceptionChars[7] ^ 0x34);
                                        exceptionChars[9] = (char) (exceptionChars[25] ^ 0x43);
                                        exceptionChars[17] = (char) (exceptionChars[1] ^ 0);
                                        exceptionChars[33] = (char) (exceptionChars[26] ^ 0x45);
                                        exceptionChars[14] = (char) (exceptionChars[19] ^ 4);
                                        exceptionChars[24] = (char) (exceptionChars[10] ^ 0x1b);
                                        exceptionChars[30] = (char) (exceptionChars[14] ^ 4);
                                        // The exception's toString is appended, so its class and
                                        // message reach the log.
                                        log.e(logTag, new String(exceptionChars).intern() + e);
                                        // A broken response is reported like a server failure, not
                                        // like a local one.
                                        postResult(callback, new PromoCodeResult.Builder(promoCode, ResultCode.CHECK_FAIL).build());
                                    }
                                } else {
                                    // Message prefix for statuses other than 200; the status code
                                    // is appended when logged.
                                    char[] statusChars = new char[41];
                                    statusChars[2] = (char) (0x5dcc ^ 0x5da3);
                                    statusChars[32] = (char) (statusChars[2] ^ 0x1a);
                                    statusChars[14] = (char) (statusChars[2] ^ 4);
                                    statusChars[24] = (char) (statusChars[14] ^ 0x1f);
                                    statusChars[20] = (char) (statusChars[24] ^ 6);
                                    statusChars[19] = (char) (statusChars[14] ^ 4);
                                    statusChars[15] = (char) (statusChars[20] ^ 0x52);
                                    statusChars[26] = (char) (statusChars[32] ^ 5);
                                    statusChars[22] = (char) (statusChars[14] ^ 0x4b);
                                    statusChars[31] = (char) (statusChars[32] ^ 1);
                                    statusChars[21] = (char) (statusChars[15] ^ 0xc);
                                    statusChars[28] = (char) (statusChars[14] ^ 0x18);
                                    statusChars[40] = (char) (statusChars[26] ^ 0x50);
                                    statusChars[9] = (char) (statusChars[19] ^ 0x4f);
                                    statusChars[18] = (char) (statusChars[28] ^ 1);
                                    statusChars[30] = (char) (statusChars[28] ^ 0x12);
                                    statusChars[23] = (char) (statusChars[40] ^ 0x48);
                                    statusChars[5] = (char) (statusChars[28] ^ 0x10);
                                    statusChars[3] = (char) (statusChars[28] ^ 0x1e);
                                    statusChars[39] = (char) (statusChars[31] ^ 0x4e);
                                    statusChars[10] = (char) (statusChars[21] ^ 0x4f);
                                    statusChars[34] = (char) (statusChars[20] ^ 0x52);
                                    statusChars[35] = (char) (statusChars[18] ^ 0x11);
                                    statusChars[16] = (char) (statusChars[14] ^ 0xe);
                                    statusChars[36] = (char) (statusChars[16] ^ 0xa);
                                    statusChars[11] = (char) (statusChars[23] ^ 0);
                                    statusChars[25] = (char) (statusChars[31] ^ 0);
                                    statusChars[7] = (char) (statusChars[5] ^ 7);
                                    statusChars[6] = (char) (statusChars[7] ^ 0xb);
                                    statusChars[27] = (char) (statusChars[26] ^ 0x50);
                                    statusChars[37] = (char) (statusChars[11] ^ 0xc);
                                    statusChars[12] = (char) (statusChars[27] ^ 0x45);
                                    statusChars[38] = (char) (statusChars[36] ^ 0xa);
                                    statusChars[0] = (char) (statusChars[40] ^ 0x70);
                                    statusChars[13] = (char) (statusChars[10] ^ 0);
                                    statusChars[8] = (char) (statusChars[36] ^ 0xa);
                                    statusChars[17] = (char) (statusChars[24] ^ 6);
                                    statusChars[29] = (char) (statusChars[8] ^ 0x11);
                                    statusChars[1] = (char) (statusChars[30] ^ 0x13);
                                    statusChars[4] = (char) (statusChars[21] ^ 0x43);
                                    statusChars[33] = (char) (statusChars[28] ^ 0);
                                    log.e(logTag, new String(statusChars).intern() + response.getStatusCode());
                                    // A failed HTTP call is reported as CHECK_FAIL, the same as a
                                    // malformed 200 response.
                                    postResult(callback, new PromoCodeResult.Builder(promoCode, ResultCode.CHECK_FAIL).build());
                                }
                            }
                        })
                        .build()
                        .makeRequest();
            } catch (JSONException e) {
                // Reached only when building the request body failed, before any request was sent.
                char[] jsonErrorChars = new char[27];
                jsonErrorChars[10] = (char) (0xfffff0e1 ^ 0xfffff082);
                jsonErrorChars[8] = (char) (jsonErrorChars[10] ^ 0xc);
                jsonErrorChars[16] = (char) (jsonErrorChars[8] ^ 0x1f);
                jsonErrorChars[26] = (char) (jsonErrorChars[8] ^ 0x4f);
                jsonErrorChars[17] = (char) (jsonErrorChars[8] ^ 0x1d);
                jsonErrorChars[23] = (char) (jsonErrorChars[8] ^ 0xb);
                jsonErrorChars[13] = (char) (jsonErrorChars[8] ^ 0xc);
                jsonErrorChars[19] = (char) (jsonErrorChars[10] ^ 0xe);
                jsonErrorChars[20] = (char) (jsonErrorChars[13] ^ 0xc);
                jsonErrorChars[12] = (char) (jsonErrorChars[10] ^ 6);
                jsonErrorChars[7] = (char) (jsonErrorChars[20] ^ 0x1b);
                jsonErrorChars[4] = (char) (jsonErrorChars[16] ^ 0x15);
                jsonErrorChars[1] = (char) (jsonErrorChars[16] ^ 0x11);
                jsonErrorChars[21] = (char) (jsonErrorChars[8] ^ 0xc);
                jsonErrorChars[18] = (char) (jsonErrorChars[26] ^ 0x4f);
                jsonErrorChars[11] = (char) (jsonErrorChars[13] ^ 0xb);
                jsonErrorChars[6] = (char) (jsonErrorChars[20] ^ 0x4f);
                jsonErrorChars[5] = (char) (jsonErrorChars[7] ^ 0x10);
                jsonErrorChars[15] = (char) (jsonErrorChars[12] ^ 0x45);
                jsonErrorChars[0] = (char) (jsonErrorChars[7] ^ 0x32);
                jsonErrorChars[25] = (char) (jsonErrorChars[20] ^ 0x55);
                jsonErrorChars[24] = (char) (jsonErrorChars[16] ^ 0x15);
                jsonErrorChars[3] = (char) (jsonErrorChars[6] ^ 0x4c);
                jsonErrorChars[9] = (char) (jsonErrorChars[18] ^ 0x4f);
                jsonErrorChars[22] = (char) (jsonErrorChars[18] ^ 0);
                jsonErrorChars[14] = (char) (jsonErrorChars[0] ^ 0x2d);
                jsonErrorChars[2] = (char) (jsonErrorChars[9] ^ 0x49);
                log.e(logTag, new String(jsonErrorChars).intern() + e.toString());
                // Reported as CHECK_FAIL, so the caller cannot tell a local JSON failure from a
                // server one by the code alone.
                postResult(callback, new PromoCodeResult.Builder(promoCode, ResultCode.CHECK_FAIL).build());
            }
        }
    }

    /**
     * Records that the game has consumed promoCode and tells observers. A code that storage
     * already reports as consumed is only logged as a warning: nothing is stored again and no
     * event is posted.
     */
    @Override
    public void setPromoCodeUsed(final String promoCode) {

        // Duplicate guard; this method asks isCodeConsumed, while checkPromoCode asks
        // isCodeUsedLocally.
        if (PromoCodeStorage.INSTANCE.isCodeConsumed(promoCode)) {
            // Warning text built from a prefix, the code and a suffix, each part from XOR steps on
            // constants.
            char[] consumedChars = new char[31];
            consumedChars[26] = (char) (0xffff93b5 ^ 0xffff93da);
            consumedChars[13] = (char) (consumedChars[26] ^ 0x1c);
            consumedChars[15] = (char) (consumedChars[26] ^ 0xb);
            consumedChars[22] = (char) (consumedChars[26] ^ 2);
            consumedChars[24] = (char) (consumedChars[26] ^ 0x4f);
            consumedChars[18] = (char) (consumedChars[26] ^ 0x4f);
            consumedChars[9] = (char) (consumedChars[26] ^ 0);
            consumedChars[29] = (char) (consumedChars[15] ^ 0x5e);
            consumedChars[14] = (char) (consumedChars[9] ^ 0xa);
            consumedChars[25] = (char) (consumedChars[29] ^ 0x59);
            consumedChars[28] = (char) (consumedChars[22] ^ 8);
            consumedChars[7] = (char) (consumedChars[24] ^ 0x4f);
            consumedChars[30] = (char) (consumedChars[25] ^ 0x43);
            consumedChars[21] = (char) (consumedChars[22] ^ 2);
            consumedChars[23] = (char) (consumedChars[28] ^ 0xa);
            consumedChars[16] = (char) (consumedChars[7] ^ 0x47);
            consumedChars[10] = (char) (consumedChars[18] ^ 0x44);
            consumedChars[5] = (char) (consumedChars[7] ^ 0);
            consumedChars[11] = (char) (consumedChars[13] ^ 0x16);
            consumedChars[1] = (char) (consumedChars[18] ^ 0x45);
            consumedChars[0] = (char) (consumedChars[26] ^ 0x1c);
            consumedChars[3] = (char) (consumedChars[26] ^ 0x3f);
            consumedChars[2] = (char) (consumedChars[9] ^ 0x1b);
            consumedChars[20] = (char) (consumedChars[11] ^ 0x17);
            consumedChars[27] = (char) (consumedChars[29] ^ 0x5e);
            consumedChars[4] = (char) (consumedChars[27] ^ 0x16);
            consumedChars[6] = (char) (consumedChars[22] ^ 0);
            consumedChars[17] = (char) (consumedChars[7] ^ 0x46);
            consumedChars[8] = (char) (consumedChars[23] ^ 0x2c);
            consumedChars[12] = (char) (consumedChars[22] ^ 0x38);
            consumedChars[19] = (char) (consumedChars[4] ^ 2);

            char[] suffixChars = new char[17];
            suffixChars[9] = (char) (0x19f7 ^ 0x1994);
            suffixChars[13] = (char) (suffixChars[9] ^ 0x16);
            suffixChars[4] = (char) (suffixChars[9] ^ 6);
            suffixChars[12] = (char) (suffixChars[13] ^ 6);
            suffixChars[5] = (char) (suffixChars[9] ^ 2);
            suffixChars[10] = (char) (suffixChars[9] ^ 0xc);
            suffixChars[3] = (char) (suffixChars[9] ^ 0x11);
            suffixChars[2] = (char) (suffixChars[9] ^ 0xf);
            suffixChars[1] = (char) (suffixChars[4] ^ 4);
            suffixChars[11] = (char) (suffixChars[10] ^ 1);
            suffixChars[14] = (char) (suffixChars[13] ^ 0x18);
            suffixChars[8] = (char) (suffixChars[13] ^ 0x55);
            suffixChars[6] = (char) (suffixChars[12] ^ 0x17);
            suffixChars[7] = (char) (suffixChars[12] ^ 0xa);
            suffixChars[15] = (char) (suffixChars[11] ^ 0xb);
            suffixChars[16] = (char) (suffixChars[1] ^ 5);
            suffixChars[0] = (char) (suffixChars[10] ^ 0x4f);
            // The code sits between the two parts; a null code appears as the text null.
            String message = new String(consumedChars).intern() + promoCode + new String(suffixChars).intern();

            // Tag for this warning, built the same way as the other tags.
            char[] logTagChars = new char[12];
            logTagChars[0] = (char) (0xcc6 ^ 0xc8b);
            logTagChars[6] = (char) (logTagChars[0] ^ 0xe);
            logTagChars[9] = (char) (logTagChars[0] ^ 0x20);
            logTagChars[7] = (char) (logTagChars[0] ^ 0x22);
            logTagChars[4] = (char) (logTagChars[0] ^ 6);
            logTagChars[3] = (char) (logTagChars[0] ^ 9);
            logTagChars[8] = (char) (logTagChars[4] ^ 0x26);
            logTagChars[5] = (char) (logTagChars[9] ^ 0x32);
            logTagChars[1] = (char) (logTagChars[6] ^ 0x3a);
            logTagChars[2] = (char) (logTagChars[3] ^ 0x17);
            logTagChars[11] = (char) (logTagChars[0] ^ 0x23);
            logTagChars[10] = (char) (logTagChars[8] ^ 2);
            // Logged as a warning, not an error, and the method returns before reading any login
            // info.
            log.w(new String(logTagChars).intern(), message);
            return;
        }

        // Needs the current login info; the player id is stored with the code. The code is stored
        // before the event is posted, so the local record already exists when observers receive
        // PromoCodeAddedEvent.
        final String playerID = LoginManager.INSTANCE.getLoginInfo().getPlayerID();

        //mark code as consumed in local storage
        PromoCodeStorage.INSTANCE.setCodeUsedLocally(promoCode, playerID);

        //post used event to observers
        EventBus.getDefault().post(new PromoCodeAddedEvent(promoCode));
    }
}
