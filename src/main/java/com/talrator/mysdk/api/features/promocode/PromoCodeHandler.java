package com.talrator.mysdk.api.features.promocode;

public interface PromoCodeHandler {
    /**
     * Check the code; the result comes to the callback.
     */
    void checkPromoCode(String promoCode, PromoCodeCallback callback);

    /**
     * Mark the code as used once the game has given its rewards.
     */
    void setPromoCodeUsed(String promoCode);
}
