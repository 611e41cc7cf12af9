// Stand-in for the GDT ad SDK (com.qq.e, not served): only the members the app calls. It
// initialises and answers every ad request with "no ad".
// A load reports "no ad" on the main thread; there is never an ad to show.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {

    /** The SDK's "no ad" error code. */
    public static final int NO_AD = 5004;

    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(NO_AD, "no ad"));
            }
        });
    }

    public void show(Activity activity) {
    }
}
