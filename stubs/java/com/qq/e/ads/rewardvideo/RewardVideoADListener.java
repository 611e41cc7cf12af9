// Stand-in for the GDT ad SDK (com.qq.e, not served): only the members the app calls. It
// initialises and answers every ad request with "no ad".
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {
    void onADLoad();

    void onADShow();

    void onReward(Map<String, Object> map);

    void onADClose();

    void onError(AdError error);
}
