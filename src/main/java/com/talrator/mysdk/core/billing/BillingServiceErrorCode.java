/*
 * Numeric codes for failures in the exchange with the server, numbered 3100 to 3106. They sit
 * between BillerErrorCode's 3000s and BillingErrorCode's 3200.
 */
package com.talrator.mysdk.core.billing;

/**
 * Errors of the payment exchange with the server (BillingService).
 */
public enum BillingServiceErrorCode {
    SERVICE_NOT_INITIALIZED(3100),
    JSON_ERROR(3101),
    SERVER_ERROR_RESPONSE(3102),
    PAYMENT_INIT_UNSUCCESSFUL(3103),
    PAYMENT_RESULT_REPORT_FAILURE(3104),
    UNKNOWN_ORDER(3105),
    MQTT_SERVICE_ERROR(3106);

    private final int errCode;

    BillingServiceErrorCode(int errCode) {
        this.errCode = errCode;
    }

    /**
     * Returns the number given to the constant; for example, UNKNOWN_ORDER gives 3105.
     */
    public int getErrCodeInt() {
        return errCode;
    }
}
