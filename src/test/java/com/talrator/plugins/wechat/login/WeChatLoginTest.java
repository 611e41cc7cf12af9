/*
 * Runs one WeChat login flow from the splash activity through two helpers. tapWeChat presses the
 * chooser's first button and checks the intent sent to WeChat; answerAsWeChat builds an auth
 * response bundle, sends it the way WeChat does, and runs the WXEntryActivity that receives it. A
 * denied answer must lead to LOGIN_FAILED and a retry message dialog. Confirming the retry brings
 * the chooser back, and a granted answer with a code must end in LOGGED_IN with the wechat vendor
 * and the player id LoginEndpoints derives from that code. Both helpers also move the game
 * activity through the pause, stop and restart that switching to WeChat and back brings.
 */
package com.talrator.plugins.wechat.login;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.talrator.mysdk.api.login.LoginInfo;
import com.talrator.mysdk.api.login.LoginState;
import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.activity.MySplashActivity;
import com.talrator.mysdk.core.app.CustomMultiActionsDialog;
import com.talrator.mysdk.core.login.LoginManager;
import com.talrator.mysdk.core.login.LoginTestSupport;
import com.talrator.mysdk.core.ui.dialog.CustomMsgDialog;
import com.talrira.hcr2.cn.noncmcc.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubs.server.LoginEndpoints;

import static com.talrator.mysdk.core.login.LoginTestSupport.await;
import static com.talrator.mysdk.core.login.LoginTestSupport.awaitDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job: the chooser's WeChat button sends WeChat's auth request, and WeChat's answer reaches
 * WXEntryActivity: a refusal fails the login (the funnel offers a retry), a code logs the player
 * in through the server's token check. One flow, as the SDK starts once per process.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    @Test
    public void refusedAnswerShowsRetryThenWeChatsCodeLogsInThroughTheTokenCheck() throws Exception {
        // prepare comes before the splash is built, so the list is in place when the launch starts
        // reporting states.
        List<LoginState> states = LoginTestSupport.prepare();
        ActivityController<MySplashActivity> game = Robolectric.buildActivity(MySplashActivity.class).setup();

        tapWeChat(game);
        SendAuth.Resp refused = new SendAuth.Resp();
        // The denied-authorization code from the SDK's error codes.
        refused.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        answerAsWeChat(game, refused);
        CustomMsgDialog retry = awaitDialog(CustomMsgDialog.class);
        assertEquals(retry.getContext().getString(R.string.my_login_dialog_title), retry.titleTextView.getText().toString());
        // Only the latest state is checked, since states from the launch come before the failure.
        assertEquals(LoginState.LOGIN_FAILED, states.get(states.size() - 1));

        // Confirming the retry must bring back the chooser that tapWeChat waits for next.
        retry.confirmBtn.performClick();
        tapWeChat(game);
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        // The same code is passed to LoginEndpoints.playerId below to compute the expected player
        // id.
        granted.code = "a-wechat-code";
        answerAsWeChat(game, granted);
        await(() -> states.contains(LoginState.LOGGED_IN));
        LoginInfo info = LoginManager.INSTANCE.getLoginInfo();
        assertEquals("wechat", info.getVendorName());
        assertEquals(LoginEndpoints.playerId("wechat", new JSONObject().put("code", granted.code)), info.getPlayerID());
    }

    /**
     * Taps the chooser's WeChat button; the auth request goes to WeChat, which comes to the front.
     */
    private static void tapWeChat(ActivityController<MySplashActivity> game) {
        // The WeChat button is expected to be the first of the dialog's buttons; the label check
        // catches a change in order.
        Button weChat = awaitDialog(CustomMultiActionsDialog.class).getButtons()[0];
        assertEquals(weChat.getContext().getString(R.string.my_wechat_login_button_text), weChat.getText().toString());
        weChat.performClick();
        // getNextStartedActivity takes the intent the button started off Robolectric's queue of
        // started activities.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MMessageActV2.MM_ENTRY_PACKAGE_NAME, request.getComponent().getPackageName());
        // The request's extras are read back into a SendAuth.Req, whose scope must ask for user
        // info.
        assertEquals("snsapi_userinfo", new SendAuth.Req(request.getExtras()).scope);
        // Pause and stop model the game leaving the foreground while WeChat is in front.
        game.pause().stop();
    }

    /**
     * Plays WeChat: its answer, the response's bundle, goes to <package>.wxapi.WXEntryActivity,
     * which finishes; the game comes back to the front.
     */
    private static void answerAsWeChat(ActivityController<MySplashActivity> game, SendAuth.Resp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // toBundle writes the response's fields, such as its error code, into the bundle.
        resp.toBundle(bundle);
        // Besides the response, the bundle carries the SDK's message token entry.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        // send starts an activity in targetPkgName; the next line takes that started intent and
        // builds WXEntryActivity from it.
        MMessageActV2.send(app, args);
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // The entry activity must already be finishing once setup completes.
        assertTrue(entry.get().isFinishing());
        // The order follows a return from another activity: the leaving one pauses, the game
        // restarts and resumes, and only then is the entry activity stopped and destroyed.
        entry.pause();
        game.restart().resume();
        entry.stop().destroy();
    }
}
