package com.talrator.mysdk.api.billing;

/**
 * Tells the SDK that the goods of a purchase were given to the player.
 */
public interface GoodsGivenConfirmer {

    void confirmGoodsGiven(PayInfo payInfo, GoodsConfirmResultCallback callback);
}
