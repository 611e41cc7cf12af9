/*
 * Tests two launch-funnel logins. The first logs in through the default system named as preferred,
 * then checks that logout asks for confirmation and, once confirmed, clears both the player id and
 * the preferred system. The second uses a vendor whose params parser needs an "age" key the server
 * does not send, and expects LOGIN_FAILED with no logged-in state.
 */
package com.talrator.mysdk.core.login;

import com.talrator.mysdk.api.login.LoginState;
import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.ui.dialog.CustomOptionDialog;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.talrator.mysdk.core.login.LoginTestSupport.await;
import static com.talrator.mysdk.core.login.LoginTestSupport.awaitDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

/**
 * Job: the launch funnel logs in with the player's preferred system (here the default one), and
 * logging out asks first; a login whose vendor params fail to parse leaves no logged-in player.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    @Test
    public void funnelLogsInWithTheDefaultSystemAndLogoutAsksFirst() throws Exception {
        List<LoginState> states = LoginTestSupport.prepare();
        // commit() writes synchronously, so the flags are in place before the splash screen reads
        // them at launch.
        PrefProvider.INSTANCE.getPrefs().edit().putBoolean(Config.FORCE_MULTILOGIN.key(), true)
                .putBoolean(Config.SHOW_LOGOUT_CONFIRMATION_DIALOG.key(), true)
                .putString(Config.PREFERRED_LOGIN_SYSTEM.key(), DefaultLoginSystem.name).commit();
        LoginTestSupport.launch();
        await(() -> states.contains(LoginState.LOGGED_IN));
        // The id stored locally at login has to be the one the login info reports.
        String playerId = PrefProvider.INSTANCE.getString(Config.LOCAL_PLAYER_ID);
        assertEquals(playerId, LoginManager.INSTANCE.getLoginInfo().getPlayerID());

        LoginManager.INSTANCE.doLogout();
        CustomOptionDialog confirm = awaitDialog(CustomOptionDialog.class);
        assertEquals(confirm.getContext().getString(R.string.my_multilogin_dialog_logout_title), confirm.titleTextView.getText().toString());
        // In this dialog the negative button is the one that carries out the logout; the test
        // waits for LOGGED_OUT after tapping it.
        confirm.negativeButton.performClick();
        await(() -> states.contains(LoginState.LOGGED_OUT));
        assertEquals(LoginState.LOGGED_OUT, LoginManager.INSTANCE.getLoginInfo().getLoginState());
        // After logout the local player id has to change from the one used while logged in.
        assertNotEquals(playerId, PrefProvider.INSTANCE.getString(Config.LOCAL_PLAYER_ID));
        // Logout also has to remove the stored preferred system, leaving the key unset.
        assertNull(PrefProvider.INSTANCE.getString(Config.PREFERRED_LOGIN_SYSTEM));
    }

    @Test
    public void vendorParamsTheSystemCannotReadFailTheLoginAndLeaveNoLoggedInPlayer() throws Exception {
        List<LoginState> states = LoginTestSupport.prepare();
        // the server accepts the token; its vendor params hold no age for this vendor to read
        LoginManager.INSTANCE.registerLoginSystem(new LoginTestSupport.TokenLoginSystem("age-vendor", "a-token") {
            @Override
            public UserData parseVendorParams(JSONObject vendorParamJson) throws JSONException {
                // JSONObject.getInt throws JSONException when the key is absent, which is what
                // makes this login fail.
                return new UserData(vendorParamJson.getInt("age"));
            }
        });
        // Naming this vendor as preferred sends the launch straight to it, since the test taps no
        // chooser row.
        PrefProvider.INSTANCE.getPrefs().edit().putBoolean(Config.FORCE_MULTILOGIN.key(), true)
                .putString(Config.PREFERRED_LOGIN_SYSTEM.key(), "age-vendor").commit();
        LoginTestSupport.launch();
        await(() -> states.contains(LoginState.LOGIN_FAILED));
        // Checks that the failed parse did not leave the player logged in.
        assertNotEquals(LoginState.LOGGED_IN, LoginManager.INSTANCE.getLoginInfo().getLoginState());
    }
}
