// Stand-in for the ad SDK's reward page presenter (not in the tree): the page state its child presenters read, click entries.
package com.kwad.components.ad.reward;

import android.content.Context;

import com.kwad.components.ad.reward.listener.InstallerProxy;
import com.kwad.components.ad.reward.listener.PlayEndPageListener;
import com.kwad.components.core.download.helper.ApkDownloadHelper;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.sdk.core.adlog.params.ClientParams;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RewardPresenter {
    public AdTemplate mAdTemplate;
    public ApkDownloadHelper mApkDownloadHelper;
    public PlayController playController = new PlayController();
    public PlayableController playableController;
    private final List<InstallerProxy> installerProxies = new CopyOnWriteArrayList<>();
    private final List<PlayEndPageListener> playEndPageListeners = new CopyOnWriteArrayList<>();

    public RewardPresenter(AdTemplate adTemplate) {
        this.mAdTemplate = adTemplate;
    }

    // The ad click entries; the conversion they start (landing page, download) is not in the tree.
    public void handleAdClick(int source, Context context, int itemClickType, int clickType) {
    }

    public void handleAdClickWithParams(int source, Context context, int itemClickType, int clickType,
                                        long duration, boolean fromPlayable, ClientParams params) {
    }

    public void handleDelayedClick(String pageId) {
    }

    public void addInstallerProxy(InstallerProxy proxy) {
        installerProxies.add(proxy);
    }

    public void addPlayEndPageListener(PlayEndPageListener listener) {
        playEndPageListeners.add(listener);
    }

    public void removePlayEndPageListener(PlayEndPageListener listener) {
        playEndPageListeners.remove(listener);
    }

    // The video's play position; the player that advances it is not in the tree.
    public static class PlayController {
        public long playDuration;

        public long getPlayDuration() {
            return playDuration;
        }
    }
}
