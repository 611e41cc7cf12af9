package com.talrator.mysdk.api.features.promocode;

/**
 * Asks the player for a promo code, checks it and shows the outcome.
 */
public interface PromoCodeDialog {
    void show(PromoCodeCallback callback);
}
