/*
 * Receives an interstitial ad's events: shown, clicked, closed or failed.
 */
package com.talrator.mysdk.api.advertising;

public interface InterstitialAdListener {
    void onClicked();

    void onClosed();

    void onError(int code, String message);

    void onShown();
}
