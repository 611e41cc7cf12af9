package com.talrator.mysdk.api.billing;

/**
 * Result of a purchase as the game sees it.
 */
public enum ResultCode {
    SUCCESS,
    FAILED,
    CANCELED
}
