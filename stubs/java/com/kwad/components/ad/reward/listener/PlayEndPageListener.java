// Stand-in for the ad SDK's play-end page listener (not in the tree).
package com.kwad.components.ad.reward.listener;

public interface PlayEndPageListener {
    void onPlayEndPageShow();
}
