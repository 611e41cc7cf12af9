package com.talrator.mysdk.api.features.crosspromo;

/**
 * Outcome of showing a CrossPromo content.
 */
public interface CrossPromoCallback {
    void onOk();

    void onCancel();

    void onError(CrossPromoErrorCode errorCode);
}
