package com.talrator.mysdk.api.billing;

/**
 * Outcome of a goods confirmation: the server's confirmation, or an error code and message.
 */
public interface GoodsConfirmResultCallback {

    void onSuccess(GoodsConfirmResult result);

    void onFailure(int errCode, String errMsg);
}
