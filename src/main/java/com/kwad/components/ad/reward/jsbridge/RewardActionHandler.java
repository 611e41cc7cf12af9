/*
 * Handles click actions from the reward page's web bridge, with one deferred case. When delayed
 * clicks are enabled in AdConfigs, an action of type 140 whose payload holds 18 in a particular
 * field is handed to the presenter 1.5 s later instead of being processed now. All other actions
 * go through the ClickActionHandler base. Report parameters get the play duration from the
 * presenter while it is reachable, or else from the constructor value, and reports go through
 * RewardReportHelper.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.ad.reward.report.RewardReportHelper;
import com.kwad.components.core.webview.jshandler.ClickActionHandler;
import com.kwad.sdk.core.adlog.params.ReportParams;
import com.kwad.sdk.core.config.AdConfigs;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.utils.ErrorUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class RewardActionHandler extends ClickActionHandler {

    /**
     * Page id passed on to the presenter when a delayed click fires.
     */
    private String pageId;
    /**
     * Fallback play duration, used only when the presenter is gone and this value is positive.
     */
    private long duration;
    private WeakReference<RewardPresenter> presenterRef;

    public RewardActionHandler(RewardPresenter presenter, String from, long duration, JsBridgeContext bCallback) {
        super(bCallback);
        this.pageId = from;
        this.duration = duration;
        if (presenter != null) {
            this.presenterRef = new WeakReference<>(presenter);
        }
    }

    /**
     * Returns false on any failure, including malformed JSON, since every exception is swallowed.
     */
    private static boolean isTargetAction(String jsonStr) {
        boolean result = false;
        try {
            JSONObject json = new JSONObject(jsonStr);
            // The field name is assembled char by char from a chain seeded at index 9.
            char[] chars = new char[11];
            chars[9] = (char) (0xffffbbd9 ^ 0xffffbba9);
            chars[5] = (char) (chars[9] ^ 0x1e);
            chars[0] = (char) (chars[9] ^ 0x15);
            chars[10] = (char) (chars[5] ^ 0xb);
            chars[6] = (char) (chars[5] ^ 0x1a);
            chars[2] = (char) (chars[9] ^ 0x15);
            chars[3] = (char) (chars[5] ^ 0x3);
            chars[1] = (char) (chars[0] ^ 0x9);
            chars[4] = (char) (chars[9] ^ 0x15);
            chars[8] = (char) (chars[1] ^ 0x15);
            chars[7] = (char) (chars[8] ^ 0x2d);
            int value = json.optInt(new String(chars).intern());
            // optInt yields 0 for a missing field, so only an explicit value of 18 matches.
            if (value == 18) {
                result = true;
            }
        } catch (Exception e) {
        }

        return result;
    }

    // 检查是否延迟
    private boolean scheduleDelayedShow(ClickActionHandler.ActionParams params) {
        // The payload is parsed only after the type is 140 and the config flag is on, because &&
        // stops at the first false test.
        if (params.getActionType() == 140 && AdConfigs.isDelayedClickEnabled() && isTargetAction(params.getPayload())) {
            if (this.presenterRef != null && this.presenterRef.get() != null) {
                RewardPresenter presenter = this.presenterRef.get();
                // The Runnable captures the presenter strongly, so the presenter stays reachable
                // through the 1500 ms delay even though the field holds it weakly.
                ErrorUtils.runOnUiThreadDelay(new Runnable() {
                    @Override
                    public void run() {
                        presenter.handleDelayedClick(pageId);
                    }
                }, 1500);
                // Returning true makes handleAction skip the base handling, so the click is not
                // processed twice.
                return true;
            }
        }
        // If the presenter is gone, the action falls back to normal, immediate handling.
        return false;
    }

    @Override
    public final void handleAction(@NonNull ClickActionHandler.ActionParams params) {
        if (!scheduleDelayedShow(params)) {
            super.handleAction(params);
        }
    }

    @Override
    public final void onBuildReportParams(ReportParams callParams) {
        super.onBuildReportParams(callParams);
        if (this.presenterRef != null && this.presenterRef.get() != null) {
            // The live presenter duration wins even when the stored value is larger, e.g. stored
            // 5000 and presenter 1200 gives 1200.
            long duration = this.presenterRef.get().playController.getPlayDuration();
            callParams.setPlayDuration(duration);
        } else if (this.duration > 0) {
            callParams.setPlayDuration(this.duration);
        }
    }

    @Override
    public final void onReportAction(boolean jumpAnchor, AdTemplate adTemplate,
                        @Nullable JSONObject jsonObject, @Nullable ReportParams callParams) {
        // The JSON object argument is not forwarded; null is passed in its place.
        RewardReportHelper.reportAction(jumpAnchor, adTemplate, null, callParams);
    }
}
