/*
 * Reasons a CrossPromo content could not be shown, passed to CrossPromoCallback.onError.
 */
package com.talrator.mysdk.api.features.crosspromo;

public enum CrossPromoErrorCode {
    NOT_LOADED,
    VIEW_ERROR,
    INVALID_TYPE,
    INVALID_CROSSPROMO_DATA,
    FREQUENCY_SKIPPED
}
