/*
 * Uses LoginTestSupport to capture login states and start the launch funnel, then cancels the
 * multi-action dialog and waits for LOGGED_IN. The resulting login info must name the local vendor
 * and carry the player id kept in preferences under LOCAL_PLAYER_ID. Finally it polls the
 * multi-login shared preferences until the saved platform reads "local".
 */
package com.talrator.mysdk.multi_login;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrator.mysdk.api.login.LoginInfo;
import com.talrator.mysdk.api.login.LoginState;
import com.talrator.mysdk.core.app.CustomMultiActionsDialog;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.login.LoginManager;
import com.talrator.mysdk.core.login.LoginTestSupport;
import com.talrator.mysdk.core.settings.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.talrator.mysdk.core.login.LoginTestSupport.await;
import static com.talrator.mysdk.core.login.LoginTestSupport.awaitDialog;
import static org.junit.Assert.assertEquals;

/**
 * Job: as the app ships, the multi-login plug-in (multilogin.json) runs the login; skipping its
 * dialog logs the player in locally.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiLoginFlowTest {

    @Test
    public void funnelShowsTheMultiLoginDialogAndItsSkipLogsInLocally() throws Exception {
        // prepare returns the list that the waits below search for login states.
        List<LoginState> states = LoginTestSupport.prepare();
        LoginTestSupport.launch();
        // awaitDialog waits for the multi-action dialog to appear; its cancel button is the skip.
        awaitDialog(CustomMultiActionsDialog.class).cancelBtn.performClick();
        await(() -> states.contains(LoginState.LOGGED_IN));
        assertEquals(LoginInfo.LOGIN_VENDOR_LOCAL, LoginManager.INSTANCE.getLoginInfo().getVendorName());
        // The player id must match the one stored in preferences, tying the local login to the
        // stored local player.
        assertEquals(PrefProvider.INSTANCE.getString(Config.LOCAL_PLAYER_ID), LoginManager.INSTANCE.getLoginInfo().getPlayerID());
        // once the anti-addiction session has started, the next launch logs in locally at once
        SharedPreferences multiLoginPrefs = RuntimeEnvironment.getApplication().getSharedPreferences("multi_login_pref", Context.MODE_PRIVATE);
        // Polled with await rather than read once, since the key may be written after LOGGED_IN
        // has been seen.
        await(() -> "local".equals(multiLoginPrefs.getString("multi_login_platform_key", null)));
    }
}
