package com.talrator.mysdk.core.antiaddiction;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.activity.MySplashActivity;
import com.talrator.mysdk.core.antiaddiction.rid.RidCheckDialog;
import com.talrator.mysdk.core.app.CustomMultiActionsDialog;
import com.talrator.mysdk.core.data.sharedpreferences.PrefName;
import com.talrator.mysdk.core.net.mqtt.MqttServiceBinding;
import com.talrator.mysdk.core.privacypolicy.PrivacyPolicyDialog;
import com.talrator.mysdk.core.session.ServerTime;
import com.talrator.mysdk.core.settings.Config;
import com.talrira.hcr2.cn.noncmcc.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.function.BooleanSupplier;

/**
 * Drives the launch funnel from MySplashActivity to the anti-addiction step, as a player would.
 */
final class AntiAddictionFlows {

    static final String NAME = "张三";
    /** Born 1990-03-07. */
    static final String ADULT_ID = "110105199003070017";
    /** Born 2012-01-01: 13 on the days below. */
    static final String MINOR_ID = "110105201201010023";
    /** Right format, wrong checksum. */
    static final String MALFORMED_ID = "110105199003070018";
    /** Right format and checksum, but born in month 13. */
    static final String INVALID_ID = "110105199913400046";

    /** A Wednesday morning, China time: no play for minors. */
    static final ZonedDateTime WEDNESDAY_10_00 = ZonedDateTime.of(2025, 6, 11, 10, 0, 0, 0, ZoneOffset.ofHours(8));
    /** A Friday evening after the minors' hour. */
    static final ZonedDateTime FRIDAY_21_30 = ZonedDateTime.of(2025, 6, 13, 21, 30, 0, 0, ZoneOffset.ofHours(8));

    private AntiAddictionFlows() {
    }

    /**
     * What the app's config would hold: the anti-addiction mode, and an app id for the session.
     */
    static void configure(Application app, int mode) {
        app.getSharedPreferences(PrefName.PREF_MYSDK.getName(), Context.MODE_PRIVATE).edit()
                .putInt(Config.ANTI_ADDICTION_MODE.key(), mode)
                .putString(Config.APP_ID.key(), "aa-flow-test")
                .commit();
    }

    static void setChinaTime(ZonedDateTime time) {
        ServerTime.initialize(time.toInstant().toEpochMilli());
    }

    static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("waited in vain for " + what);
    }

    /**
     * Starts the launcher, accepts the privacy policy if asked, and skips the login choice (a
     * local login), which brings the funnel to the anti-addiction step.
     */
    static MySplashActivity launch() {
        MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        loginChoice().cancelBtn.performClick();
        return splash;
    }

    /**
     * As launch, but the player logs in with WeChat, played as in WeChatLoginTest: WeChat answers
     * the auth request with this code, and the server's token check finds the player.
     */
    static MySplashActivity launchWithWeChat(String code) {
        Application app = RuntimeEnvironment.getApplication();
        MqttServiceBinding.install();
        ActivityController<MySplashActivity> splash = Robolectric.buildActivity(MySplashActivity.class).setup();
        loginChoice().getButtons()[0].performClick();
        shadowOf(app).getNextStartedActivity();
        splash.pause().stop();
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        granted.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        granted.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.send(app, args);
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        entry.pause();
        splash.restart().resume();
        entry.stop().destroy();
        return splash.get();
    }

    /**
     * Accepts the privacy policy if asked, and waits for the login choice.
     */
    private static CustomMultiActionsDialog loginChoice() {
        Dialog policy = ShadowDialog.getLatestDialog();
        if (policy instanceof PrivacyPolicyDialog && policy.isShowing()) {
            policy.findViewById(R.id.my_pp_dialog_button_ok).performClick();
        }
        waitFor("the login choice", () -> ShadowDialog.getLatestDialog() instanceof CustomMultiActionsDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (CustomMultiActionsDialog) ShadowDialog.getLatestDialog();
    }

    static RidCheckDialog waitForRidDialog() {
        waitFor("the real-name dialog", () -> ShadowDialog.getLatestDialog() instanceof RidCheckDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (RidCheckDialog) ShadowDialog.getLatestDialog();
    }

    static void enter(RidCheckDialog dialog, String name, String id) {
        ((EditText) dialog.findViewById(R.id.editTextName)).setText(name);
        ((EditText) dialog.findViewById(R.id.editTextID)).setText(id);
        dialog.findViewById(R.id.btn_validate).performClick();
    }

    /**
     * Waits for an anti-addiction alert with this message, and returns it.
     */
    static AlertDialog waitForAlert(final String message) {
        // another alert may follow at once, so look at every dialog shown, not only the latest
        final AlertDialog[] found = new AlertDialog[1];
        waitFor("the alert " + message, () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof AlertDialog && dialog.isShowing()
                        && message.contentEquals(shadowOf((AlertDialog) dialog).getMessage())) {
                    found[0] = (AlertDialog) dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static void confirm(AlertDialog alert) {
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the splash has moved on towards the game (the funnel completed).
     */
    static Intent waitForGameStart(final Activity splash) {
        final Intent[] next = new Intent[1];
        waitFor("the jump to the game", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next[0] = shadowOf(splash).getNextStartedActivity();
            return next[0] != null;
        });
        assertNotNull(next[0]);
        return next[0];
    }
}
