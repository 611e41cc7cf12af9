package com.talrator.mysdk.api.features.promocode;

/**
 * Outcome of a promo code check. Features switches on the ordinals, so the order is fixed.
 */
public enum ResultCode {
    VALID,
    CANCELLED,
    INVALID,
    EMPTY_CODE,
    PROMO_OVER,
    CHECK_FAIL,
    LOCAL_CHECK_FAIL,
    ALREADY_USED,
    MAX_USES_REACHED,
    UNKNOWN
}
