package com.talrator.mysdk.core.features.promocode;

/**
 * Posted on the EventBus when the game has marked a code as used, so it can be consumed on the
 * server.
 */
public class PromoCodeAddedEvent {
    private final String promoCode;

    public PromoCodeAddedEvent(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getPromoCode() {
        return promoCode;
    }
}
