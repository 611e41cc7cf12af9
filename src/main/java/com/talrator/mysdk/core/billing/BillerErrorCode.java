package com.talrator.mysdk.core.billing;

/**
 * Outcome of a biller's own step (initialize, pay). BillingService reports the first three to
 * the server as SUCCESS, FAILED and CANCEL.
 */
public enum BillerErrorCode {
    BILLER_SUCCESS(3000),
    BILLER_FAIL(3001),
    BILLER_CANCEL(3002),
    BILLER_JSON_ERROR(3003);

    private final int errCode;

    BillerErrorCode(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCodeInt() {
        return errCode;
    }
}
