package com.talrator.mysdk.api;

import com.talrator.mysdk.api.billing.PayCallback;
import com.talrator.mysdk.api.billing.PayInfo;
import com.talrator.mysdk.core.billing.BillerManager;

/**
 * Game-facing billing entry: the pay callback and the purchases go to BillerManager.
 */
public final class Billing {

    private Billing() {
    }

    /**
     * Replaces any earlier callback; every purchase result, also one of an open purchase
     * recovered at start, reaches it on the main activity.
     */
    public static void setPayCallback(PayCallback payCallback) {
        BillerManager.INSTANCE.registerPayCallback(payCallback);
    }

    public static void doBilling(PayInfo payInfo) {
        BillerManager.INSTANCE.doBilling(payInfo);
    }
}
