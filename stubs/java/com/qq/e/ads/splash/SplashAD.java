// Stand-in for the GDT ad SDK (com.qq.e, not served): only the members the app calls. It
// initialises and answers every ad request with "no ad".
// A fetch reports "no ad" on the main thread; there is never an ad to show.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public class SplashAD {

    /** The SDK's "no ad" error code. */
    public static final int NO_AD = 5004;

    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(NO_AD, "no ad"));
            }
        });
    }

    public void showAd(ViewGroup container) {
    }

    /** Extra data of the shown ad; none, as no ad is shown. */
    public Map<String, Object> getExtraInfo() {
        return null;
    }
}
