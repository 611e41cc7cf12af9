// Stand-in for the ad SDK's play-end page listener adapter (not in the tree).
package com.kwad.components.ad.reward.listener;

public class PlayEndPageListenerAdapter implements PlayEndPageListener {
    @Override
    public void onPlayEndPageShow() {
    }
}
