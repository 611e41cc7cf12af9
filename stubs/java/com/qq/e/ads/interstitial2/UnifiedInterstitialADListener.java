// Stand-in for the GDT ad SDK (com.qq.e, not served): only the members the app calls. It
// initialises and answers every ad request with "no ad".
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onNoAD(AdError error);

    void onADExposure();

    void onADClicked();

    void onADClosed();
}
