// Stand-in for the ad SDK's reward page listener of that name (not in the tree).
package com.kwad.components.ad.reward.listener;

public interface InstallerProxy {
    void onPageEvent();

    int getTipsTotalHeight();
}
