package com.talrator.mysdk.core.login;

import android.app.Dialog;
import android.os.Looper;

import com.talrator.mysdk.api.login.LoginState;
import com.talrator.mysdk.api.login.LoginStateListener;
import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.activity.MySplashActivity;
import com.talrator.mysdk.core.net.mqtt.MqttServiceBinding;
import com.talrator.mysdk.core.privacypolicy.PrivacyPolicyManager;
import com.talrator.mysdk.core.util.Callback;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login tests start the app once per test (the SDK itself starts once per process): a
 * returning player (privacy policy accepted) launches the splash screen against the stand-ins.
 */
public final class LoginTestSupport {

    /**
     * Holds only static helpers and the nested login system, so it is never instantiated.
     */
    private LoginTestSupport() {
    }

    /**
     * Starts the stand-ins and the MQTT service; the returned list receives every login state.
     */
    public static List<LoginState> prepare() throws IOException {
        StandInServers.start();
        // Installed before launch so the app's MQTT client can bind to the service when the login
        // needs it.
        MqttServiceBinding.install();
        PrivacyPolicyManager.INSTANCE.setPpAndTosAccepted();
        // A copy-on-write list lets the test thread read and iterate the states while the listener
        // appends to it.
        final List<LoginState> states = new CopyOnWriteArrayList<>();
        LoginManager.INSTANCE.registerLoginStateListener(new LoginStateListener() {
            @Override
            public void onLoginStateChanged(LoginState loginState) {
                states.add(loginState);
            }
        });
        return states;
    }

    public static void launch() {
        Robolectric.buildActivity(MySplashActivity.class).setup();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Dialog> T awaitDialog(Class<T> type) {
        // Returns only once the latest dialog is of the requested type and still showing, which
        // makes the unchecked cast below hold.
        await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return (T) ShadowDialog.getLatestDialog();
    }

    /**
     * Runs the main looper until the condition holds; the stand-ins answer on their own threads.
     */
    public static void await(BooleanSupplier condition) {
        // Gives up after 20 s. The final assertTrue checks the condition once more, so a condition
        // that turns true right at the deadline still passes.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * A vendor's account whose token the server checks.
     */
    static class TokenLoginSystem implements LoginSystem {
        private final String name;
        private final String token;
        /**
         * Null until doLogin runs, so getLoginData returns null before the first login.
         */
        private LoginData loginData;

        TokenLoginSystem(String name, String token) {
            this.name = name;
            this.token = token;
        }

        @Override
        public void doLogin(Callback<LoginData, ErrorResponse> callback) {
            try {
                // The payload is {"token": token}; an empty token is still sent as is.
                loginData = new LoginData.Builder().withVendorName(name)
                        .withVendorPayloadJson(new JSONObject().put("token", token)).build();
                callback.onResponse(loginData);
            } catch (JSONException e) {
                // Any JSONException is reported to the caller as AUTHENTICATION_FAILED instead of
                // being thrown.
                callback.onFailure(new ErrorResponse(LoginSystemErrorCode.AUTHENTICATION_FAILED.getErrCode(), e.toString()));
            }
        }

        @Override
        public void doLogout(LogoutCallback callback) {
            // Reports logout as finished at once, with code 0.
            callback.onResponse(0);
        }

        @Override
        public LoginData getLoginData() {
            return loginData;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean needToVerifyLogin() {
            // Returning true makes the manager have the server check this system's token.
            return true;
        }

        @Override
        public void registerBackgroundLoginStateChangeListener(LoginStateListener listener) {
        }

        @Override
        public UserData parseVendorParams(JSONObject vendorParamJson) throws JSONException {
            // Returns a fixed value whatever the JSON holds; a subclass overrides this, as
            // LoginFlowTest does, to make parsing fail.
            return new UserData(18);
        }
    }
}
