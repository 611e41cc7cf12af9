/*
 * Calls the reward page's JS-bridge handlers as the web page would, through handle with a JSON
 * string and a callback, and collects what each one answers. The status and back-press handlers
 * keep the callback of their handle call and answer through it later, once per send. Further tests
 * round-trip answer models through toJson and parseJson, and check that a destroyed int handler
 * stays silent. They also check how the click report picks its play duration and that a marked
 * click waits on the main looper.
 */
package com.kwad.components.ad.reward.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.app.Application;

import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.core.webview.jshandler.ClickActionHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.adlog.params.ReportParams;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job: the reward page's JS-bridge handlers answer JS through the callback of its call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardBridgeHandlersTest {

    @Test
    public void statusAndBackPressAnswerThroughTheCallbackOfTheCall() {
        List<JsonModel> answers = new ArrayList<>();
        StatusHandler status = new StatusHandler();
        // handle stores this callback, and the two sendStatus calls answer through it afterwards,
        // true as 1 and false as 0.
        status.handle("{}", answers::add);
        status.sendStatus(true);
        status.sendStatus(false);

        BackPressedHandler back = new BackPressedHandler();
        back.handle("{}", answers::add);
        back.notifyBackPressed();

        // Three answers in call order, two statuses and then the back press, all in the one list.
        assertEquals(3, answers.size());
        assertEquals(1, ((StatusHandler.StatusParams) answers.get(0)).status);
        assertEquals(0, ((StatusHandler.StatusParams) answers.get(1)).status);
        assertEquals("backPressed", ((BackPressedHandler.BackPressedParams) answers.get(2)).name);
        // What JS receives is each answer's JSON: it carries the model's fields.
        StatusHandler.StatusParams sent = new StatusHandler.StatusParams();
        sent.parseJson(answers.get(0).toJson());
        BackPressedHandler.BackPressedParams pressed = new BackPressedHandler.BackPressedParams();
        pressed.parseJson(answers.get(2).toJson());
        assertEquals(1, sent.status);
        assertEquals("backPressed", pressed.name);
        // A nested model goes through its own adapter both ways.
        AdMatrixInfo.InterstitialCardInfo card = new AdMatrixInfo.InterstitialCardInfo();
        card.cycleAggregateInfo.cutIconUrl = "icon.png";
        // A fresh model reads the JSON, so the value can only arrive through the nested
        // cycleAggregateInfo's own parsing.
        AdMatrixInfo.InterstitialCardInfo read = new AdMatrixInfo.InterstitialCardInfo();
        read.parseJson(card.toJson());
        assertEquals("icon.png", read.cycleAggregateInfo.cutIconUrl);
    }

    @Test
    public void intCallbackIsSilentAfterDestroy() {
        List<Integer> values = new ArrayList<>();
        IntCallbackHandler handler = new IntCallbackHandler(values::add);
        handler.handle("not json", data -> { });
        handler.onDestroy();
        // This handle call comes after onDestroy and must add no value.
        handler.handle("{}", data -> { });

        // Unparsable JSON still answers, with 0; after onDestroy nothing answers.
        assertEquals(List.of(0), values);
    }

    @Test
    public void rewardClickReportsThePresentersPlayDurationElseTheGivenOne() {
        AdTemplate ad = new AdTemplate();
        RewardPresenter page = new RewardPresenter(ad);
        // The presenter's 4200 differs from the 1500 given to the handler, so the report shows
        // which source was used.
        page.playController.playDuration = 4200L;

        ReportParams live = new ReportParams();
        new RewardActionHandler(page, "page", 1500L, new JsBridgeContext(ad)).onBuildReportParams(live);
        ReportParams withoutPage = new ReportParams();
        // With a null page, the handler falls back to the duration it was built with.
        new RewardActionHandler(null, "page", 1500L, new JsBridgeContext(ad)).onBuildReportParams(withoutPage);

        assertEquals(4200L, live.playDuration);
        assertEquals(1500L, withoutPage.playDuration);
    }

    @Test
    public void markedRewardClickReachesThePageOnlyAfterItsDelay() throws Exception {
        List<String> delayedClicks = new ArrayList<>();
        RewardPresenter page = new RewardPresenter(new AdTemplate()) {
            @Override
            public void handleDelayedClick(String pageId) {
                delayedClicks.add(pageId);
            }
        };
        // The payload's field, built by RewardActionHandler.isTargetAction's own expression.
        char[] chars = new char[11];
        // The field name is filled out of order by chained XORs, each from an entry set earlier,
        // so the steps must keep their order.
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
        ClickActionHandler.ActionParams click = new ClickActionHandler.ActionParams();
        // Action type 140, with that field in the payload, marks the click for delayed delivery.
        click.actionType = 140;
        click.payload = new org.json.JSONObject().put(new String(chars), 18).toString();

        new RewardActionHandler(page, "page", 0L, new JsBridgeContext(page.mAdTemplate)).handleAction(click);
        // 1400 ms on the paused looper's clock is not yet enough, and the next 100 ms, 1500 in
        // all, delivers the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertEquals(List.of(), delayedClicks);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("page"), delayedClicks);
    }
}
