/*
 * Confirms a purchased item with the billing backend and reports the outcome through a
 * GoodsConfirmResultCallback. makeRequest reads a stored enable flag on every call. When the flag
 * is set, it reads the app id, builds a GoodsConfirmRequest, logs it and hands it to a
 * RequestExecutor with a retry budget. When the flag is off, it logs an error and fails at once
 * with the GOODS_CONFIRM_DISABLED code, so no request is sent. The executor calls
 * BillingService.INSTANCE.confirmGoods and, on each failure, either resends or passes the last
 * error to the caller's callback once its budget is spent.
 */
package com.talrator.mysdk.core.billing;

import com.talrator.mysdk.api.billing.GoodsConfirmResult;
import com.talrator.mysdk.api.billing.GoodsConfirmResultCallback;
import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.settings.Config;

import java.util.UUID;

import org.json.JSONObject;

public class GoodsConfirmHandler {
    /**
     * Number of resends after the first attempt, not the total. With 3, one makeRequest can reach
     * confirmGoods up to four times before the caller sees a failure.
     */
    private static final int RETRY_COUNT = 3;

    private static final Logger logger = Logger.getLogger(GoodsConfirmHandler.class);
    private static final String TAG = "MySDK_Billing";

    /**
     * The outcome always arrives through resultCallback, never as a return value. In the disabled
     * branch it arrives synchronously, before this method returns; otherwise it arrives whenever
     * confirmGoods reports back. resultCallback is called without a null check, so callers must
     * pass one. It is not stored in the request: the request keeps the Builder's no-op callback,
     * and the caller's callback travels separately through RequestExecutor.execute.
     */
    public void makeRequest(String vendor,
                            String receiptId,
                            JSONObject extraData,
                            JSONObject vendorParams,
                            GoodsConfirmResultCallback resultCallback) {


        // The flag is read from the preference store on each call rather than kept in a field, so
        // a changed value applies from the next request onward.
        boolean isGoodsConfirmRequestsEnabled = PrefProvider.INSTANCE.getBoolean(Config.GOODS_CONFIRM_REQUESTS_ENABLED);
        // The log tag is assembled in place. One slot is seeded from the XOR of two constants, and
        // every other slot is the XOR of an already filled slot with a small constant. The
        // assignments depend on each other, so moving one above the slot it reads would pick up
        // the default '\0' and change the text.
        char[] tagChars = new char[13];
        tagChars[8] = (char) (0x2df5 ^ 0x2d99);
        tagChars[4] = (char) (tagChars[8] ^ 0x27);
        tagChars[0] = (char) (tagChars[8] ^ 0x21);
        tagChars[10] = (char) (tagChars[4] ^ 0x22);
        tagChars[3] = (char) (tagChars[4] ^ 0xf);
        tagChars[1] = (char) (tagChars[10] ^ 0x10);
        tagChars[7] = (char) (tagChars[3] ^ 0x2d);
        tagChars[11] = (char) (tagChars[8] ^ 2);
        tagChars[9] = (char) (tagChars[8] ^ 0);
        tagChars[6] = (char) (tagChars[9] ^ 0x2e);
        tagChars[12] = (char) (tagChars[0] ^ 0x2a);
        tagChars[2] = (char) (tagChars[8] ^ 0x3f);
        tagChars[5] = (char) (tagChars[2] ^ 0xc);
        String tag = new String(tagChars).intern();
        if (isGoodsConfirmRequestsEnabled) {
            // The app id is passed to the Builder as stored, with no check for null or empty.
            String appId = PrefProvider.INSTANCE.getString(Config.APP_ID);

            // These two calls replace the Builder's default empty JSONObjects with the caller's
            // objects. A null argument therefore stays null in the request, and it prints as
            // "null" in the log line below.
            GoodsConfirmRequest request = new GoodsConfirmRequest.Builder(appId, vendor, receiptId)
                    .withExtraData(extraData)
                    .withVendorParams(vendorParams)
                    .build();

            // The 22-character prefix for the info log is assembled by the same chained-XOR
            // pattern. It is placed directly before the request's toString output.
            char[] requestLogChars = new char[22];
            requestLogChars[18] = (char) (0x1ed5 ^ 0x1ea6);
            requestLogChars[10] = (char) (requestLogChars[18] ^ 1);
            requestLogChars[1] = (char) (requestLogChars[10] ^ 0x1d);
            requestLogChars[4] = (char) (requestLogChars[1] ^ 0x1c);
            requestLogChars[13] = (char) (requestLogChars[18] ^ 1);
            requestLogChars[8] = (char) (requestLogChars[10] ^ 0x14);
            requestLogChars[14] = (char) (requestLogChars[1] ^ 0xa);
            requestLogChars[20] = (char) (requestLogChars[14] ^ 0x5f);
            requestLogChars[12] = (char) (requestLogChars[1] ^ 0x4f);
            requestLogChars[19] = (char) (requestLogChars[1] ^ 0x1b);
            requestLogChars[2] = (char) (requestLogChars[19] ^ 0x1b);
            requestLogChars[21] = (char) (requestLogChars[12] ^ 0);
            requestLogChars[16] = (char) (requestLogChars[1] ^ 0x1a);
            requestLogChars[7] = (char) (requestLogChars[19] ^ 0x1a);
            requestLogChars[17] = (char) (requestLogChars[2] ^ 0xa);
            requestLogChars[9] = (char) (requestLogChars[2] ^ 6);
            requestLogChars[15] = (char) (requestLogChars[2] ^ 0x1e);
            requestLogChars[11] = (char) (requestLogChars[8] ^ 0xb);
            requestLogChars[6] = (char) (requestLogChars[7] ^ 1);
            requestLogChars[5] = (char) (requestLogChars[16] ^ 0x36);
            requestLogChars[0] = (char) (requestLogChars[14] ^ 0x22);
            requestLogChars[3] = (char) (requestLogChars[2] ^ 0xb);
            String requestLogPrefix = new String(requestLogChars).intern();
            // Concatenating the request calls GoodsConfirmRequest.toString, which writes the app
            // id, vendor, receipt id and both JSON payloads into the log.
            logger.i(tag, requestLogPrefix + request);
            // A new executor is created per makeRequest, so every call starts with the full
            // RETRY_COUNT budget and no two requests share a counter.
            new RequestExecutor(request, RETRY_COUNT).execute(resultCallback);
        } else {
            // The 52-character error message for the disabled case is assembled by the same
            // chained-XOR pattern and logged under the same tag.
            char[] disabledLogChars = new char[52];
            disabledLogChars[21] = (char) (0x71a1 ^ 0x71d2);
            disabledLogChars[46] = (char) (disabledLogChars[21] ^ 0x16);
            disabledLogChars[48] = (char) (disabledLogChars[46] ^ 0x10);
            disabledLogChars[23] = (char) (disabledLogChars[48] ^ 0x11);
            disabledLogChars[30] = (char) (disabledLogChars[21] ^ 0x17);
            disabledLogChars[18] = (char) (disabledLogChars[46] ^ 0);
            disabledLogChars[38] = (char) (disabledLogChars[21] ^ 0x16);
            disabledLogChars[49] = (char) (disabledLogChars[30] ^ 1);
            disabledLogChars[13] = (char) (disabledLogChars[48] ^ 0x55);
            disabledLogChars[17] = (char) (disabledLogChars[38] ^ 0x10);
            disabledLogChars[34] = (char) (disabledLogChars[46] ^ 0xa);
            disabledLogChars[50] = (char) (disabledLogChars[48] ^ 6);
            disabledLogChars[0] = (char) (disabledLogChars[50] ^ 0x34);
            disabledLogChars[42] = (char) (disabledLogChars[0] ^ 0x29);
            disabledLogChars[32] = (char) (disabledLogChars[49] ^ 0x45);
            disabledLogChars[45] = (char) (disabledLogChars[38] ^ 0x17);
            disabledLogChars[24] = (char) (disabledLogChars[23] ^ 0xd);
            disabledLogChars[37] = (char) (disabledLogChars[18] ^ 0x16);
            disabledLogChars[11] = (char) (disabledLogChars[46] ^ 0x17);
            disabledLogChars[28] = (char) (disabledLogChars[23] ^ 8);
            disabledLogChars[36] = (char) (disabledLogChars[38] ^ 0x45);
            disabledLogChars[5] = (char) (disabledLogChars[38] ^ 0x45);
            disabledLogChars[41] = (char) (disabledLogChars[36] ^ 0x49);
            disabledLogChars[40] = (char) (disabledLogChars[5] ^ 0x44);
            disabledLogChars[16] = (char) (disabledLogChars[11] ^ 3);
            disabledLogChars[35] = (char) (disabledLogChars[24] ^ 0x1d);
            disabledLogChars[44] = (char) (disabledLogChars[38] ^ 0x45);
            disabledLogChars[27] = (char) (disabledLogChars[11] ^ 0x10);
            disabledLogChars[29] = (char) (disabledLogChars[18] ^ 0);
            disabledLogChars[25] = (char) (disabledLogChars[27] ^ 0x11);
            disabledLogChars[7] = (char) (disabledLogChars[23] ^ 0xb);
            disabledLogChars[6] = (char) (disabledLogChars[36] ^ 0x63);
            disabledLogChars[3] = (char) (disabledLogChars[48] ^ 0x11);
            disabledLogChars[43] = (char) (disabledLogChars[23] ^ 3);
            disabledLogChars[19] = (char) (disabledLogChars[40] ^ 0x17);
            disabledLogChars[20] = (char) (disabledLogChars[0] ^ 0x33);
            disabledLogChars[9] = (char) (disabledLogChars[18] ^ 3);
            disabledLogChars[14] = (char) (disabledLogChars[48] ^ 7);
            disabledLogChars[26] = (char) (disabledLogChars[11] ^ 0x13);
            disabledLogChars[12] = (char) (disabledLogChars[36] ^ 0x4d);
            disabledLogChars[10] = (char) (disabledLogChars[13] ^ 0x49);
            disabledLogChars[31] = (char) (disabledLogChars[34] ^ 0x43);
            disabledLogChars[2] = (char) (disabledLogChars[45] ^ 0x1d);
            disabledLogChars[51] = (char) (disabledLogChars[9] ^ 0x12);
            disabledLogChars[39] = (char) (disabledLogChars[32] ^ 0x4e);
            disabledLogChars[15] = (char) (disabledLogChars[38] ^ 0);
            disabledLogChars[47] = (char) (disabledLogChars[13] ^ 0x51);
            disabledLogChars[22] = (char) (disabledLogChars[49] ^ 0x45);
            disabledLogChars[4] = (char) (disabledLogChars[30] ^ 0x17);
            disabledLogChars[1] = (char) (disabledLogChars[39] ^ 1);
            disabledLogChars[8] = (char) (disabledLogChars[32] ^ 0x4e);
            disabledLogChars[33] = (char) (disabledLogChars[45] ^ 0x1c);
            logger.e(tag, new String(disabledLogChars).intern());
            int errCode = BillingErrorCode.GOODS_CONFIRM_DISABLED.getErrCodeInt();
            // The 36-character message handed to onFailure is built the same way. It is separate
            // from the logged text, so the caller and the log may see different wording.
            char[] failureMsgChars = new char[36];
            failureMsgChars[1] = (char) (0xffff8a8b ^ 0xffff8ae4);
            failureMsgChars[16] = (char) (failureMsgChars[1] ^ 0x1e);
            failureMsgChars[17] = (char) (failureMsgChars[16] ^ 4);
            failureMsgChars[0] = (char) (failureMsgChars[16] ^ 0x36);
            failureMsgChars[7] = (char) (failureMsgChars[1] ^ 0);
            failureMsgChars[12] = (char) (failureMsgChars[7] ^ 2);
            failureMsgChars[6] = (char) (failureMsgChars[1] ^ 0x2c);
            failureMsgChars[22] = (char) (failureMsgChars[1] ^ 0x4f);
            failureMsgChars[14] = (char) (failureMsgChars[1] ^ 0x1d);
            failureMsgChars[15] = (char) (failureMsgChars[1] ^ 0xa);
            failureMsgChars[24] = (char) (failureMsgChars[0] ^ 0x35);
            failureMsgChars[34] = (char) (failureMsgChars[12] ^ 9);
            failureMsgChars[3] = (char) (failureMsgChars[0] ^ 0x23);
            failureMsgChars[4] = (char) (failureMsgChars[34] ^ 0x17);
            failureMsgChars[2] = (char) (failureMsgChars[15] ^ 0xa);
            failureMsgChars[31] = (char) (failureMsgChars[22] ^ 0x42);
            failureMsgChars[30] = (char) (failureMsgChars[4] ^ 0x12);
            failureMsgChars[13] = (char) (failureMsgChars[2] ^ 0x4f);
            failureMsgChars[9] = (char) (failureMsgChars[15] ^ 3);
            failureMsgChars[28] = (char) (failureMsgChars[3] ^ 0xd);
            failureMsgChars[26] = (char) (failureMsgChars[31] ^ 0x42);
            failureMsgChars[33] = (char) (failureMsgChars[30] ^ 4);
            failureMsgChars[29] = (char) (failureMsgChars[15] ^ 0x16);
            failureMsgChars[5] = (char) (failureMsgChars[17] ^ 0x55);
            failureMsgChars[18] = (char) (failureMsgChars[26] ^ 0x45);
            failureMsgChars[19] = (char) (failureMsgChars[9] ^ 0x15);
            failureMsgChars[20] = (char) (failureMsgChars[19] ^ 7);
            failureMsgChars[8] = (char) (failureMsgChars[4] ^ 0x1d);
            failureMsgChars[25] = (char) (failureMsgChars[16] ^ 0x14);
            failureMsgChars[11] = (char) (failureMsgChars[18] ^ 0x17);
            failureMsgChars[32] = (char) (failureMsgChars[22] ^ 0x4c);
            failureMsgChars[35] = (char) (failureMsgChars[14] ^ 0x53);
            failureMsgChars[10] = (char) (failureMsgChars[34] ^ 0xd);
            failureMsgChars[27] = (char) (failureMsgChars[1] ^ 0xb);
            failureMsgChars[21] = (char) (failureMsgChars[27] ^ 0x17);
            failureMsgChars[23] = (char) (failureMsgChars[16] ^ 0x10);
            resultCallback.onFailure(
                    errCode,
                    new String(failureMsgChars).intern()
            );
        }
    }

    /**
     * Holds one request and a mutable retry budget. Each failed attempt lowers the budget through
     * attemptRetry, so a single executor counts down across all of its attempts.
     */
    private static class RequestExecutor {
        private final GoodsConfirmRequest request;
        private int retries;

        public RequestExecutor(GoodsConfirmRequest request, int retries) {
            this.request = request;
            // Negative budgets are clamped to zero. For example, retries = -2 becomes 0, which
            // allows exactly one attempt, and its failure goes straight to the caller.
            this.retries = Math.max(0, retries);
        }

        /**
         * Generates a fresh UUID on every call, retries included, so each attempt reaches
         * confirmGoods with a distinct request id while carrying the same request object.
         */
        public void execute(GoodsConfirmResultCallback resultCallback) {
            String requestId = UUID.randomUUID().toString();
            BillingService.INSTANCE.confirmGoods(request, requestId, new GoodsConfirmResultCallback() {
                @Override
                public void onSuccess(GoodsConfirmResult result) {
                    // A success is forwarded unchanged and ends the sequence. Any remaining
                    // retries are simply left unused.
                    resultCallback.onSuccess(result);
                }

                @Override
                public void onFailure(int errCode, String errMsg) {
                    // Builds a 29-character prefix and then forms the log message as prefix,
                    // errCode, a one-character separator and errMsg. For example, errCode 500 with
                    // errMsg "timeout" yields the prefix followed by "500", the separator and
                    // "timeout".
                    char[] failureLogChars = new char[29];
                    failureLogChars[21] = (char) (0xfffffb50 ^ 0xfffffb36);
                    failureLogChars[15] = (char) (failureLogChars[21] ^ 0x17);
                    failureLogChars[20] = (char) (failureLogChars[21] ^ 0x46);
                    failureLogChars[14] = (char) (failureLogChars[15] ^ 0x14);
                    failureLogChars[28] = (char) (failureLogChars[20] ^ 0);
                    failureLogChars[12] = (char) (failureLogChars[20] ^ 0);
                    failureLogChars[27] = (char) (failureLogChars[15] ^ 0x4b);
                    failureLogChars[8] = (char) (failureLogChars[21] ^ 0);
                    failureLogChars[9] = (char) (failureLogChars[14] ^ 0xc);
                    failureLogChars[24] = (char) (failureLogChars[27] ^ 0x56);
                    failureLogChars[25] = (char) (failureLogChars[28] ^ 0x45);
                    failureLogChars[11] = (char) (failureLogChars[24] ^ 1);
                    failureLogChars[7] = (char) (failureLogChars[14] ^ 0xb);
                    failureLogChars[10] = (char) (failureLogChars[24] ^ 0x1e);
                    failureLogChars[2] = (char) (failureLogChars[25] ^ 0xa);
                    failureLogChars[17] = (char) (failureLogChars[11] ^ 8);
                    failureLogChars[3] = (char) (failureLogChars[15] ^ 0x15);
                    failureLogChars[13] = (char) (failureLogChars[3] ^ 0x16);
                    failureLogChars[5] = (char) (failureLogChars[28] ^ 0x63);
                    failureLogChars[6] = (char) (failureLogChars[20] ^ 0x4f);
                    failureLogChars[18] = (char) (failureLogChars[24] ^ 0x1f);
                    failureLogChars[19] = (char) (failureLogChars[17] ^ 0x11);
                    failureLogChars[0] = (char) (failureLogChars[14] ^ 0x22);
                    failureLogChars[1] = (char) (failureLogChars[0] ^ 0x28);
                    failureLogChars[16] = (char) (failureLogChars[1] ^ 0x1a);
                    failureLogChars[4] = (char) (failureLogChars[17] ^ 0x16);
                    failureLogChars[23] = (char) (failureLogChars[9] ^ 0);
                    failureLogChars[26] = (char) (failureLogChars[5] ^ 0x27);
                    failureLogChars[22] = (char) (failureLogChars[7] ^ 0xf);
                    String failureLogPrefix = new String(failureLogChars).intern();
                    char[] separatorChars = {(char) (0xfffffcc0 ^ 0xfffffce0)};
                    String failureMessage = failureLogPrefix + errCode + new String(separatorChars).intern() + errMsg;
                    // The 13-character tag for the failure log is assembled with its own XOR
                    // chain. An entry is logged at error level for every failed attempt, including
                    // the last one.
                    char[] failureTagChars = new char[13];
                    failureTagChars[10] = (char) (0x73d1 ^ 0x73b8);
                    failureTagChars[2] = (char) (failureTagChars[10] ^ 0x3a);
                    failureTagChars[11] = (char) (failureTagChars[10] ^ 7);
                    failureTagChars[9] = (char) (failureTagChars[2] ^ 0x3f);
                    failureTagChars[6] = (char) (failureTagChars[11] ^ 0x2c);
                    failureTagChars[4] = (char) (failureTagChars[9] ^ 0x27);
                    failureTagChars[0] = (char) (failureTagChars[4] ^ 6);
                    failureTagChars[3] = (char) (failureTagChars[11] ^ 0x2a);
                    failureTagChars[12] = (char) (failureTagChars[11] ^ 9);
                    failureTagChars[1] = (char) (failureTagChars[10] ^ 0x10);
                    failureTagChars[5] = (char) (failureTagChars[12] ^ 0x38);
                    failureTagChars[7] = (char) (failureTagChars[2] ^ 0x3a);
                    failureTagChars[8] = (char) (failureTagChars[6] ^ 0x2e);
                    logger.e(new String(failureTagChars).intern(), failureMessage);
                    // Packs this attempt's code and message. When the budget runs out, the caller
                    // receives the code and message of the final failure, not the first.
                    attemptRetry(resultCallback, new ErrorResponse(errCode, errMsg));
                }
            });
        }

        /**
         * Trace with a budget of 3: the first failure drops retries to 2 and resends, the second
         * drops it to 1, and the third drops it to 0. The fourth failure finds 0 and reports to
         * the caller. The decrement happens before execute, so a failure delivered synchronously
         * inside that call already sees the reduced budget and cannot loop forever.
         */
        private void attemptRetry(GoodsConfirmResultCallback resultCallback, ErrorResponse errorResponse) {
            if (retries > 0) {
                retries--;
                execute(resultCallback);
            } else {
                resultCallback.onFailure(errorResponse.getErrCode(), errorResponse.getErrMsg());
            }
        }
    }
}
