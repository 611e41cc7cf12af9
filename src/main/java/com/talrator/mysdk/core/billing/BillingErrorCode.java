package com.talrator.mysdk.core.billing;

/**
 * Errors of the billing flow itself.
 */
public enum BillingErrorCode {
    GOODS_CONFIRM_DISABLED(3200);

    private final int errCode;

    BillingErrorCode(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCodeInt() {
        return errCode;
    }
}
