package com.kwad.components.ad.reward.jsbridge;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.adlog.params.ReportParams;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job 26: the reward page's JS-bridge handlers answer JS through the callback of its call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardBridgeHandlersTest {

    @Test
    public void statusAndBackPressAnswerThroughTheCallbackOfTheCall() {
        List<JsonModel> answers = new ArrayList<>();
        StatusHandler status = new StatusHandler();
        status.handle("{}", answers::add);
        status.sendStatus(true);
        status.sendStatus(false);

        BackPressedHandler back = new BackPressedHandler();
        back.handle("{}", answers::add);
        back.notifyBackPressed();

        assertEquals(3, answers.size());
        assertEquals(1, ((StatusHandler.StatusParams) answers.get(0)).status);
        assertEquals(0, ((StatusHandler.StatusParams) answers.get(1)).status);
        assertEquals("backPressed", ((BackPressedHandler.BackPressedParams) answers.get(2)).name);
    }

    @Test
    public void intCallbackIsSilentAfterDestroy() {
        List<Integer> values = new ArrayList<>();
        IntCallbackHandler handler = new IntCallbackHandler(values::add);
        handler.handle("not json", data -> { });
        handler.onDestroy();
        handler.handle("{}", data -> { });

        // Unparsable JSON still answers, with 0; after onDestroy nothing answers.
        assertEquals(List.of(0), values);
    }

    @Test
    public void rewardClickReportsThePresentersPlayDurationElseTheGivenOne() {
        AdTemplate ad = new AdTemplate();
        RewardPresenter page = new RewardPresenter(ad);
        page.playController.playDuration = 4200L;

        ReportParams live = new ReportParams();
        new RewardActionHandler(page, "page", 1500L, new JsBridgeContext(ad)).onBuildReportParams(live);
        ReportParams withoutPage = new ReportParams();
        new RewardActionHandler(null, "page", 1500L, new JsBridgeContext(ad)).onBuildReportParams(withoutPage);

        assertEquals(4200L, live.playDuration);
        assertEquals(1500L, withoutPage.playDuration);
    }
}
