/*
 * Implements the SDK's Biller for WeChat pay. initialize puts the APP trade type and the item name
 * in the payload for the server. doBilling copies the server's prepared order into a PayReq,
 * stores the callback and pay info in static fields, and sends the request. onPayResp, called from
 * the pay entry activity, takes and clears those fields, then maps WeChat's result code to
 * success, cancel or failure. consume hands the pay info straight back, and no open purchases are
 * reported.
 */
package com.talrator.plugins.wechat.billing;

import android.content.Context;

import com.talrator.mysdk.api.billing.PayInfo;
import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.billing.Biller;
import com.talrator.mysdk.core.billing.BillerErrorCode;
import com.talrator.mysdk.core.billing.BillerPurchaseResult;
import com.talrator.mysdk.core.billing.InitialPayInfo;
import com.talrator.mysdk.core.billing.InitializedPayInfo;
import com.talrator.mysdk.core.billing.OpenPurchaseResult;
import com.talrator.mysdk.core.billing.PreparedPayInfo;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.util.Callback;
import com.talrator.plugins.wechat.WeChatInit;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat pay: the server's prepared order (WeChat's APP pay parameters) is handed to WeChat as a
 * PayReq; WeChat answers through WXPayEntryActivity, which passes the response to onPayResp.
 */
public class WeChatBiller implements Biller {

    private static final String BILLER_NAME = "wechat";
    private static final Logger logger = Logger.getLogger(WeChatBiller.class);

    // The purchase waiting for WeChat's answer; one at a time.
    private static Callback<BillerPurchaseResult, ErrorResponse> pendingCallback;
    /**
     * This is kept with the callback so the success result can carry the prepared order that was
     * paid.
     */
    private static PreparedPayInfo pendingPayInfo;

    private final Context context;

    public WeChatBiller(Context context) {
        // Only the application context is kept; doBilling uses it to initialize WeChat when
        // needed.
        this.context = context.getApplicationContext();
    }

    /**
     * WeChat's answer to the pending payment: 0 is paid, -2 is cancelled by the user.
     */
    static synchronized void onPayResp(BaseResp resp) {
        // The fields are read and cleared under the class lock that doBilling also uses, so one
        // response answers one pending purchase and any second response finds nothing.
        Callback<BillerPurchaseResult, ErrorResponse> callback = pendingCallback;
        PreparedPayInfo payInfo = pendingPayInfo;
        pendingCallback = null;
        pendingPayInfo = null;
        logger.i("MySDK_Billing", "WeChat pay response: " + resp.errCode + " " + resp.errStr);
        // A response with no pending purchase, for example after a failed send cleared it, is only
        // logged.
        if (callback == null) {
            return;
        }
        // Success carries the pending pay info. Any code other than OK or user cancel becomes
        // BILLER_FAIL with WeChat's code and text.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            callback.onResponse(new BillerPurchaseResult.Builder(payInfo, BillerErrorCode.BILLER_SUCCESS).build());
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            callback.onFailure(new ErrorResponse(BillerErrorCode.BILLER_CANCEL.getErrCodeInt(), "WeChat pay cancelled"));
        } else {
            callback.onFailure(new ErrorResponse(BillerErrorCode.BILLER_FAIL.getErrCodeInt(),
                    "WeChat pay failed: " + resp.errCode + " " + resp.errStr));
        }
    }

    @Override
    public String getBillerName() {
        return BILLER_NAME;
    }

    @Override
    public void initialize(InitialPayInfo info, Callback<InitializedPayInfo, ErrorResponse> callback) {
        try {
            // The server receives the trade type and item name to build the order; a JSON failure
            // is reported as BILLER_JSON_ERROR.
            JSONObject vendorPayload = new JSONObject()
                    .put("trade_type", "APP")
                    .put("body", info.getIAPInfo().getName());
            callback.onResponse(new InitializedPayInfo.Builder(BILLER_NAME, info)
                    .withVendorPayload(vendorPayload)
                    .build());
        } catch (JSONException e) {
            callback.onFailure(new ErrorResponse(BillerErrorCode.BILLER_JSON_ERROR.getErrCodeInt(), "WeChat payload failed: " + e));
        }
    }

    @Override
    public void doBilling(PreparedPayInfo preparedPayInfo, Callback<BillerPurchaseResult, ErrorResponse> callback) {
        PayReq request = new PayReq();
        try {
            // The prepared order must hold all seven keys read below; any missing key stops here,
            // before anything is stored or sent.
            JSONObject order = preparedPayInfo.getResult();
            request.appId = order.getString("appid");
            request.partnerId = order.getString("partnerid");
            request.prepayId = order.getString("prepayid");
            request.packageValue = order.getString("package");
            request.nonceStr = order.getString("noncestr");
            request.timeStamp = order.getString("timestamp");
            request.sign = order.getString("sign");
        } catch (JSONException e) {
            callback.onFailure(new ErrorResponse(BillerErrorCode.BILLER_JSON_ERROR.getErrCodeInt(), "WeChat order unreadable: " + e));
            return;
        }
        // The success callback is empty; whether the API is ready is checked again just before
        // sending.
        if (!WeChatInit.isInitialized()) {
            WeChatInit.initialize(context, new Callback<IWXAPI, ErrorResponse>() {
                @Override
                public void onResponse(IWXAPI api) {
                }

                @Override
                public void onFailure(ErrorResponse error) {
                    logger.e("MySDK_Billing", "WeChat not initialized: " + error);
                }
            });
        }
        synchronized (WeChatBiller.class) {
            // The purchase is stored before sendReq, so an answer coming back from WeChat finds
            // the callback.
            pendingCallback = callback;
            pendingPayInfo = preparedPayInfo;
        }
        logger.i("MySDK_Billing", "Sending WeChat pay request for " + request.prepayId);
        // If WeChat is still uninitialized or sendReq returns false, the stored purchase is
        // cleared so a late response is ignored, and the failure is reported here instead.
        if (!WeChatInit.isInitialized() || !WeChatInit.getWXApi().sendReq(request)) {
            synchronized (WeChatBiller.class) {
                pendingCallback = null;
                pendingPayInfo = null;
            }
            callback.onFailure(new ErrorResponse(BillerErrorCode.BILLER_FAIL.getErrCodeInt(), "WeChat pay request not sent"));
        }
    }

    /**
     * WeChat pay has no consumption step.
     */
    @Override
    public void consume(boolean resetIfFailed, PayInfo doBillingResult, Callback<PayInfo, ErrorResponse> callback) {
        // The pay info comes back unchanged as the consumed result.
        callback.onResponse(doBillingResult);
    }

    @Override
    public JSONObject getGoodsConfirmVendorParams() {
        return null;
    }

    /**
     * WeChat keeps no purchases for the app; the server knows every order.
     */
    @Override
    public void getBillerOpenPurchases(Callback<List<OpenPurchaseResult>, ErrorResponse> callback) {
        callback.onResponse(Collections.<OpenPurchaseResult>emptyList());
    }
}
