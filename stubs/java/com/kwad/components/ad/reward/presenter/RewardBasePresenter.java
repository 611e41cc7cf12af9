// Stand-in for the ad SDK's reward page child presenter base (not in the tree): bound to the page's root view and presenter.
package com.kwad.components.ad.reward.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.kwad.components.ad.reward.RewardPresenter;

public abstract class RewardBasePresenter {
    protected RewardPresenter mRewardPresenter;
    private View rootView;

    // The reward page binds its child presenters with its root view and its own presenter.
    public final void bind(View rootView, RewardPresenter rewardPresenter) {
        this.rootView = rootView;
        this.mRewardPresenter = rewardPresenter;
        onBind();
    }

    public final void unbind() {
        onUnbind();
    }

    public void onBind() {
    }

    public void onUnbind() {
    }

    public Context getContext() {
        return rootView == null ? null : rootView.getContext();
    }

    public Activity getActivity() {
        Context context = getContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }
}
