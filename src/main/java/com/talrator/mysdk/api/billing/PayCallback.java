package com.talrator.mysdk.api.billing;

/**
 * Receives the result of each purchase.
 */
public interface PayCallback {

    void onBillingResult(BillingResult result);
}
