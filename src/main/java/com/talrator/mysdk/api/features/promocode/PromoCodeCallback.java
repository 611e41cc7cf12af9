/*
 * Receives the PromoCodeResult of a promo code check or of the dialog.
 */
package com.talrator.mysdk.api.features.promocode;

public interface PromoCodeCallback {
    void onResultReceived(PromoCodeResult result);
}
