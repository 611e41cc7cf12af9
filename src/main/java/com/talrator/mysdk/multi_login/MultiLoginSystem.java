/*
 * Picks a login platform for the user and hands the login to that platform's own login system. The
 * platform chosen last is kept in a private preferences file. On each login, doLogin reads that
 * choice and then takes one of three paths. A stored "local" choice logs in locally with no
 * platform. A name found in the config starts that plugin's login system. Any other value shows a
 * dialog with one button per configured plugin. Each platform's login system is created on first
 * use by reflection and cached in a map under the current key, mKey. The other delegating methods
 * look up the same key in that map, so they only reach a platform after a login has chosen one.
 */
package com.talrator.mysdk.multi_login;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.talrator.mysdk.api.analytics.AnalyticsEvent;
import com.talrator.mysdk.api.login.LoginStateListener;
import com.talrator.mysdk.core.analytics.AnalyticsManager;
import com.talrator.mysdk.core.app.CustomMultiActionsDialog;
import com.talrator.mysdk.core.ui.dialog.CustomOptionDialog;
import com.talrator.mysdk.core.app.ForegroundActivityExecutor;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.login.AntiAddictionSessionListener;
import com.talrator.mysdk.core.login.LoginData;
import com.talrator.mysdk.core.login.LoginErrorCode;
import com.talrator.mysdk.core.login.LoginManager;
import com.talrator.mysdk.core.login.LoginSystem;
import com.talrator.mysdk.core.login.LogoutCallback;
import com.talrator.mysdk.core.login.UserData;
import com.talrator.mysdk.core.plugin.AppStartup;
import com.talrator.mysdk.core.plugin.Initializer;
import com.talrator.mysdk.core.plugin.LoginPlugin;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.settings.Settings;
import com.talrator.mysdk.core.util.Callback;
import com.talrator.mysdk.api.util.ErrorResponse;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiLoginSystem implements LoginSystem {
    /**
     * Listens for the start of the anti-addiction session and passes the result to the owning
     * multi-login system.
     */
    public static class MultiLoginAntiAddictionSessionListener implements AntiAddictionSessionListener {

        /**
         * Held weakly so that a listener still registered with LoginManager does not keep the
         * multi-login system alive; if that system is already collected, the event is dropped.
         */
        public WeakReference<MultiLoginSystem> multiLoginSystemRef;

        public MultiLoginAntiAddictionSessionListener(MultiLoginSystem multiLoginSystem) {
            multiLoginSystemRef = new WeakReference<>(multiLoginSystem);
        }

        @Override
        public void onAntiAddictionSessionStarted(boolean isSuccessful) {
            // The listener removes itself before forwarding, so each registered instance handles
            // one session start only.
            LoginManager.INSTANCE.removeAntiAddictionSessionListener(this);

            MultiLoginSystem multiLoginSystem = multiLoginSystemRef.get();
            if (multiLoginSystem != null) {
                multiLoginSystem.onAntiAddictionSessionStarted(isSuccessful);
            }
        }
    }

    private static final String MULTI_LOGIN_PREF_FILE = "multi_login_pref";
    private static final String MULTI_LOGIN_PREF_KEY = "multi_login_platform_key";
    /**
     * Marks that no platform is stored. It is written in place of an empty value and after
     * failures and logouts.
     */
    public static final String MULTI_LOGIN_PREF_DEFAULT_PLATFORM = "multi_login_platform_none";
    /**
     * Stored value that makes the next doLogin skip the dialog and log in locally.
     */
    private static final String MULTI_LOGIN_PREF_DEFAULT_LOCAL_TYPE = "local";

    private static final String TAG_LOGIN = "MySDK_Login";
    private static final String TAG_COMMON = "MySDK_Common";

    private static final Logger logger = Logger.getLogger(MultiLoginSystem.class);

    private final Context mContext;
    private final MultiLoginInit.MultiLoginConfig mMultiLoginConfig;
    /**
     * Key of the platform in use. Every call that delegates to a platform looks up loginSystems
     * with it, so it must be set before handleLogin runs.
     */
    private String mKey = "";
    /**
     * Login data of a local login, or empty data after a failure. It is returned by getLoginData
     * only when no platform login system is registered for mKey.
     */
    private LoginData loginData = null;

    /**
     * Non-null only while a dialog is showing. Its dismiss listener clears it again, and the show
     * methods use it to avoid opening a second dialog.
     */
    private CustomMultiActionsDialog multiLoginDialog = null;
    private CustomOptionDialog logoutDialog = null;

    /**
     * Callback of the login in progress. It is answered once by handleLoginSuccess or
     * handleLoginFailure and then cleared.
     */
    private Callback<LoginData, ErrorResponse> mCallback = null;
    /**
     * Login systems created by initPlugin, keyed by the plugin name that was in mKey when each one
     * was created.
     */
    private final Map<String, LoginSystem> loginSystems = new HashMap<>();

    public MultiLoginSystem(Context context, MultiLoginInit.MultiLoginConfig multiLoginConfig) {
        this.mContext = context;
        this.mMultiLoginConfig = multiLoginConfig;
    }

    /**
     * Called when the anti-addiction session starts. On success the local login is stored as the
     * preferred platform, otherwise the preferred platform is reset.
     */
    public void onAntiAddictionSessionStarted(boolean isSuccessful) {
        logger.i(TAG_LOGIN, "onAntiAddictionSessionStarted() success=" + isSuccessful);
        setPreferredPlatform(isSuccessful ? MULTI_LOGIN_PREF_DEFAULT_LOCAL_TYPE : MULTI_LOGIN_PREF_DEFAULT_PLATFORM);
    }

    @Override
    public void doLogout(final LogoutCallback callback) {
        logger.i(TAG_LOGIN, "doLogout() - IN");
        // Only opens the confirmation dialog. The platform logout runs when the user presses the
        // logout button in that dialog.
        showLogoutDialog(callback);
    }

    @Override
    public void doLogin(final Callback<LoginData, ErrorResponse> callback) {

        AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent("LOGIN", "user", new HashMap<String, Object>() {{
            put("state", "MultiLoginSystem-step");
            put("reason", "Entering MultiLoginSystem");
        }}));

        // Get the shared preference
        mKey = getPreferredLoginPlatform();
        logger.i(TAG_LOGIN, "doLogin() preferred login=" + mKey);

        // Replaces any earlier callback that was still waiting, so only the latest doLogin caller
        // gets an answer.
        mCallback = callback;

        // check first if the foreground activity is the main activity
        boolean launchedFromMainActivity = isLaunchedFromMainActivity();

        // From the main activity, a stored local login is dropped so the user can choose again. A
        // stored platform name is kept and only logged.
        if ( launchedFromMainActivity ) {

            AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent("LOGIN", "mysdk", new HashMap<String, Object>() {{
                put("state", "MultiLoginSystem-step");
                put("reason", "Launched From MainActivity");
            }}));

            // either we are logged in to local or to another platform
            if (mKey.compareTo(MULTI_LOGIN_PREF_DEFAULT_LOCAL_TYPE) == 0) {
                // logged in locally, must reset
                mKey = MULTI_LOGIN_PREF_DEFAULT_PLATFORM;
                // Persisted at once, so the local choice is gone even if this login is later
                // abandoned.
                setPreferredPlatform(MULTI_LOGIN_PREF_DEFAULT_PLATFORM);
            } else if (mKey.compareTo(MULTI_LOGIN_PREF_DEFAULT_PLATFORM) != 0) {
                logger.e(TAG_LOGIN, "doLogin() ERROR! Already logged in");
            }
        }

        // Local login
        if (mKey.compareTo(MULTI_LOGIN_PREF_DEFAULT_LOCAL_TYPE) == 0) {
            // Completes the login at once with the local player id, without showing a dialog.
            handleLoginSkipped();
            return;
        }

        // Stays empty unless the stored key matches a configured plugin name exactly.
        String initializer = "";
        // check if key exists in the config
        if (mKey.compareTo(MULTI_LOGIN_PREF_DEFAULT_PLATFORM) != 0) {
            // The first plugin whose name equals the key wins, so duplicate names resolve to the
            // earlier entry.
            for (MultiLoginInit.MultiLoginPlugin platform : mMultiLoginConfig.getPlugins()) {
                String name = platform.getName();
                if ( mKey.compareTo(name) == 0 ) {
                    initializer = platform.getInitializer();
                    break;
                }
            }
        }

        // initializer or key to plugin is not found, display the dialog
        if (initializer.isEmpty() || mKey.isEmpty()) {
            // For example, a stored "multi_login_platform_none", or a platform name no longer in
            // the config, leaves the initializer empty and shows the dialog.
            showLoginDialog();
        } else {
            handleLogin(initializer);
        }

    }

    @Override
    public UserData parseVendorParams(JSONObject jsonObject) throws JSONException {
        // Falls back to UserData(-1) while no platform login system exists for mKey, for example
        // after a local login.
        LoginSystem vendorLoginSystem = loginSystems.get(mKey);
        if (vendorLoginSystem != null) {
            return vendorLoginSystem.parseVendorParams(jsonObject);
        }
        return new UserData(-1);
    }

    @Override
    public LoginData getLoginData() {
        // With a platform login system, its data is returned. Otherwise this returns the local
        // data, which is null before any login.
        LoginSystem vendorLoginSystem = loginSystems.get(mKey);
        if (vendorLoginSystem != null) {
            return vendorLoginSystem.getLoginData();
        }

        return loginData;
    }

    @Override
    public void registerBackgroundLoginStateChangeListener(LoginStateListener loginStateListener) {
        // With no platform login system for mKey, the listener is not registered anywhere.
        LoginSystem vendorLoginSystem = loginSystems.get(mKey);
        if (vendorLoginSystem != null) {
            vendorLoginSystem.registerBackgroundLoginStateChangeListener(loginStateListener);
        }
    }


    @Override
    public boolean needToVerifyLogin() {
        // A local login, or none at all, never asks for login verification.
        LoginSystem vendorLoginSystem = loginSystems.get(mKey);
        if (vendorLoginSystem != null) {
            return vendorLoginSystem.needToVerifyLogin();
        }
        return false;
    }

    private void showLogoutDialog(final LogoutCallback callback) {
        // A second logout request while the dialog is up is ignored, and its callback is never
        // called.
        if (logoutDialog != null) return;

        // The dialog is built in whatever activity the executor finds in the foreground.
        ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
            @Override
            public void execute(Activity activity) {
                logoutDialog = new CustomOptionDialog(activity);
                logoutDialog.setCancelable(true);
                logoutDialog.show();
                logoutDialog.titleTextView.setText(R.string.my_multilogin_dialog_logout_title);
                logoutDialog.msgTextView.setText(R.string.my_multilogin_dialog_logout_msg);
                logoutDialog.negativeButton.setText(R.string.my_multilogin_dialog_logout_button_text);
                logoutDialog.negativeButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        logoutDialog.dismiss();
                        // Logs out the platform chosen by the current key. A local login has no
                        // entry in the map and takes the error branch.
                        LoginSystem vendorLoginSystem = loginSystems.get(mKey);

                        if (vendorLoginSystem != null) {
                            vendorLoginSystem.doLogout(new LogoutCallback() {
                                @Override
                                public void onResponse(int status) {
                                    // Statuses 0 and 1 count as logged out. The stored platform is
                                    // cleared and the local player id is replaced, so the next
                                    // local login (see handleLoginSkipped) gets a new identity.
                                    if (status == 0 || status == 1) {
                                        setPreferredPlatform(MULTI_LOGIN_PREF_DEFAULT_PLATFORM);
                                        // reset localplayerid as well
                                        Settings.INSTANCE.getPrefs().edit().putString(Config.LOCAL_PLAYER_ID.key(), UUID.randomUUID().toString()).apply();
                                        logger.i(TAG_LOGIN, "LocalPlayerId reset!");
                                    }
                                    // The caller's callback runs on the main thread 1000 ms later,
                                    // whatever the platform status was.
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onResponse(status);
                                        }
                                    }, 1000);
                                }
                            });
                        } else {
                            // could not log out, no vendor login system found
                            logger.e(TAG_LOGIN, "showLogoutDialog() ERROR! no login system found!");
                            // Status 3 reports that no platform login system was found for the
                            // current key.
                            callback.onResponse(3);
                        }
                    }
                });
                logoutDialog.positiveButton.setText(R.string.my_multilogin_dialog_logout_cancel_button_text);
                logoutDialog.positiveButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        logoutDialog.dismiss();
                        // Status 2 means the user kept the session. Calling dismiss does not fire
                        // the cancel listener, so 2 is reported once.
                        callback.onResponse(2);
                    }
                });
                logoutDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // Back press or a touch outside the dialog also reports status 2.
                        callback.onResponse(2);
                    }
                });

                logoutDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Clears the guard so that a later logout can show the dialog again.
                        logoutDialog = null;
                    }
                });
            }
        });

    }

    public void cleanCachedTokenIfExpired(ErrorResponse errorResponse) {
        // Only a platform login system gets the error; a local login ignores it.
        LoginSystem loginSystem = loginSystems.get(mKey);
        if (loginSystem != null)
            loginSystem.cleanCachedTokenIfExpired(errorResponse);
    }

    private void showLoginDialog() {
        // if dialog already visible, do nothing
        if (multiLoginDialog != null) return;

        AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent("LOGIN", "user", new HashMap<String, Object>() {{
            put("state", "MultiLoginSystem-step");
            put("reason", "Show dialog");
        }}));

        ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
            @Override
            public void execute(final Activity activity) {
                // The login may start from a network callback: the dialog is built on the UI thread.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    // Keeps this task so the same code runs again on the UI thread, where the
                    // thread check then passes.
                    final ForegroundActivityExecutor.Task task = this;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            task.execute(activity);
                        }
                    });
                    return;
                }

                multiLoginDialog = new CustomMultiActionsDialog(activity);
                // Back and outside-touch cancel the dialog only when the main activity is in
                // front. Otherwise the user must pick a button.
                multiLoginDialog.setCancelable(isLaunchedFromMainActivity());
                multiLoginDialog.show();
                // Set title
                multiLoginDialog.titleTextView.setText(R.string.my_multilogin_dialog_title);

                // Counts how many plugins have been placed, and is also the index of the next
                // plugin to place.
                int id = 0;
                Button[] buttons = multiLoginDialog.getButtons();
                List<MultiLoginInit.MultiLoginPlugin> platforms = mMultiLoginConfig.getPlugins();
                // Buttons are filled in config order. For example, four buttons and two plugins
                // show buttons 0 and 1 and hide buttons 2 and 3. Plugins beyond the number of
                // buttons get no button.
                for (Button button: buttons) {
                    if (id < platforms.size()) {
                        final MultiLoginInit.MultiLoginPlugin item = platforms.get(id);
                        final String name = item.getName();
                        final String initializer = item.getInitializer();
                        // Drawable and string resources are looked up by the names given in the
                        // config.
                        final int    drawableId = multiLoginDialog.getResourceId(item.getDrawableResIdStr(), "drawable");
                        final int    stringId = multiLoginDialog.getResourceId(item.getStringResIdStr(), "string");
                        id++;

                        button.setBackgroundResource(drawableId);
                        button.setText(stringId);
                        button.setVisibility(View.VISIBLE);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent("LOGIN", "user", new HashMap<String, Object>() {{
                                    put("state", "MultiLoginSystem-step");
                                    put("reason", "User selected login type "+name);
                                }}));

                                multiLoginDialog.dismiss();

                                // The key is set before handleLogin because initPlugin and
                                // callLoginSubsystem both store and look up the platform login
                                // system under mKey.
                                mKey = name;
                                handleLogin(initializer);
                            }
                        });
                    } else {
                        button.setVisibility(View.GONE);
                    }
                }
                MultiLoginInit.Cancelable cancelable = mMultiLoginConfig.getCancelable();

                // Only the exact lowercase text "true" shows the skip button. Any other value
                // hides it.
                if (cancelable.getEnabled().compareTo("true") == 0) {
                    final int cancelId = multiLoginDialog.getResourceId(cancelable.getStringResIdStr(), "string");
                    multiLoginDialog.cancelBtn.setText(cancelId);
                    multiLoginDialog.cancelBtn.setVisibility(View.VISIBLE);
                    multiLoginDialog.cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            logger.i(TAG_LOGIN, "onClick() user has skipped login");

                            AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent("LOGIN", "user", new HashMap<String, Object>() {{
                                put("state", "MultiLoginSystem-step");
                                put("reason", "User skipped login");
                            }}));

                            multiLoginDialog.dismiss();
                            // Skipping keeps mKey as doLogin left it. For the "none" key, this
                            // registers the anti-addiction listener in handleLoginSkipped.
                            handleLoginSkipped();
                        }
                    });
                } else {
                    multiLoginDialog.cancelBtn.setVisibility(View.GONE);
                }

                // Fires only on back or outside touch, because the buttons call dismiss rather
                // than cancel. It ends the login as USER_CANCELLED.
                multiLoginDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent("LOGIN", "user", new HashMap<String, Object>() {{
                            put("state", "MultiLoginSystem-step");
                            put("reason", "User cancelled login");
                        }}));

                        handleLoginFailure(new ErrorResponse(LoginErrorCode.USER_CANCELLED.getErrCode(), "User cancelled login"));
                    }
                });

                multiLoginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Clears the guard after every dismissal, whether it came from a button or
                        // a cancel.
                        multiLoginDialog = null;
                    }
                });
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void initPlugin(Class<? extends Initializer<?>> pluginClass) throws IllegalAccessException, InstantiationException, InvocationTargetException, NoSuchMethodException {
        boolean initialized = false;
        // The class needs a no-argument constructor. Reflection errors propagate to the catch in
        // handleLogin and end the login as MULTI_LOGIN_ERROR.
        Initializer<?> initializer = (Initializer<?>) pluginClass.getDeclaredConstructor().newInstance();

        // if login plugin then create login system
        if (LoginPlugin.class.isAssignableFrom(pluginClass)) {
            LoginPlugin loginPlugin = (LoginPlugin) initializer;
            // A login plugin builds its login system before its dependencies are initialized. That
            // system is only read back after the recursion below.
            loginPlugin.createLoginSystem(mContext);
        }

        List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();

        // Dependencies are set up depth-first, each through this same method, before this plugin
        // finishes.
        for (Class<? extends Initializer<?>> dependency : dependencies) {
            initPlugin(dependency);
        }
        if (!LoginPlugin.class.isAssignableFrom(pluginClass)) {
            // Plugins other than login plugins are created only if AppStartup does not list a
            // class with the same name as already initialized.
            for (Class<? extends Initializer<?>> clazz : AppStartup.INSTANCE.getInitialized()) {
                String initializerClass = clazz.getName();
                if (initializerClass.compareTo(initializer.getClass().getName()) == 0) {
                    logger.i(TAG_LOGIN, "initPlugin() class: " + initializerClass + " already initialized");
                    initialized = true;
                    break;
                }
            }

            if (!initialized) {
                logger.i(TAG_LOGIN, "initPlugin() initializing class: " + initializer.getClass().getName());
                initializer.create(mContext);
            }
        } else {
            LoginPlugin loginPlugin = (LoginPlugin) initializer;
            LoginSystem loginSystem = loginPlugin.getLoginSystem();
            // Stored after the recursion, so this plugin's login system is what remains under
            // mKey, even if a dependency is itself a login plugin.
            loginSystems.put(mKey, loginSystem);
        }
    }

    private boolean callLoginSubsystem() {
        // A true result means the platform login was requested, not that it succeeded; the outcome
        // arrives later through the callback below.
        LoginSystem vendorLoginSystem = loginSystems.get(mKey);
        if (vendorLoginSystem != null) {
            AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent("LOGIN", "mysdk", new HashMap<String, Object>() {{
                put("state", "MultiLoginSystem-step");
                put("reason", "Requesting login from login system");
            }}));

            vendorLoginSystem.doLogin(new Callback<LoginData, ErrorResponse>() {
                @Override
                public void onResponse(LoginData response) {
                    AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent("LOGIN", "mysdk", new HashMap<String, Object>() {{
                        put("state", "MultiLoginSystem-step");
                        put("reason", "Login success from login system");
                    }}));

                    handleLoginSuccess(response);
                }

                @Override
                public void onFailure(ErrorResponse error) {
                    AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent("LOGIN", "mysdk", new HashMap<String, Object>() {{
                        put("state", "MultiLoginSystem-step");
                        put("reason", "Login failure from login system");
                    }}));

                    handleLoginFailure(error);
                }
            });
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void handleLogin(final String initializer) {
        // A login system cached by an earlier login under the same key is reused without
        // reflection.
        if (callLoginSubsystem()) {
            logger.i(TAG_LOGIN, "handleLogin() Started login with option: " + mKey);
        } else {
            logger.i(TAG_LOGIN, "handleLogin() for option: "+mKey);
            try {
                // An initializer class name that cannot be found throws here. The catch below
                // reports it as MULTI_LOGIN_ERROR.
                Class<? extends Initializer<?>> pluginClass = (Class<? extends Initializer<?>>) Class.forName(initializer);

                // check if class was a valid core plugin
                if (Initializer.class.isAssignableFrom(pluginClass)) {
                    // A class that is not an Initializer is skipped. The second call below then
                    // finds no login system and reports a failure.
                    initPlugin(pluginClass);
                }

                // Second attempt, now that initPlugin may have registered a login system under
                // mKey.
                if (callLoginSubsystem()) {
                    logger.i(TAG_LOGIN, "handleLogin() started login with option: " + mKey);
                } else {
                    logger.e(TAG_COMMON, "handleLogin() failed to call " + initializer + " login plugin");
                    handleLoginFailure(new ErrorResponse(LoginErrorCode.MULTI_LOGIN_ERROR.getErrCode(),
                        "Failed to call " + initializer + " plugin"));
                }
            } catch (Exception e) {
                logger.e(TAG_COMMON, "handleLogin() exception: " + e.toString());
                handleLoginFailure(new ErrorResponse(LoginErrorCode.MULTI_LOGIN_ERROR.getErrCode(),
                    "Exception : " + e.getMessage()));
            }
        }
    }

    private void handleLoginSkipped() {
        try {
            // Reads the local player id, which a logout from a platform replaces with a new random
            // UUID.
            String localPlayerId = Settings.INSTANCE.getPrefs().getString(Config.LOCAL_PLAYER_ID.key(), Config.LOCAL_PLAYER_ID.defValue() + "");
            loginData = new LoginData.Builder()
                .withPlayerId(localPlayerId)
                .withVendorName(MULTI_LOGIN_PREF_DEFAULT_LOCAL_TYPE)
                .withVendorPayloadJson(new JSONObject().put("talrator_player_id", localPlayerId))
                .build();

            // without a stored platform, listen for the anti-addiction session to update the preferred platform
            if (mKey.isEmpty() || mKey.compareTo(MULTI_LOGIN_PREF_DEFAULT_PLATFORM) == 0) {
                // When no platform was stored, the later session result decides what is stored:
                // "local" on success, "none" on failure.
                LoginManager.INSTANCE.addAntiAddictionSessionListener(new MultiLoginAntiAddictionSessionListener(this));
            }

            // The local data is delivered through the same success path as a platform login.
            handleLoginSuccess(loginData);
        } catch (JSONException e) {
            handleLoginFailure(new ErrorResponse(LoginErrorCode.AUTHENTICATION_FAILED.getErrCode(),
                "Exception while adding talrator_player_id JSON: " + e.toString()));
        }
    }

    private void handleLoginSuccess(LoginData loginData) {
        // Stores the key that was used. For example, a skip that starts from the "none" key stores
        // "none" again until the anti-addiction listener replaces it.
        setPreferredPlatform(mKey);
        if (mCallback != null) mCallback.onResponse(loginData);
        // Cleared so that any later responses from a platform login system are ignored.
        mCallback = null;
    }

    private void handleLoginFailure(ErrorResponse error) {
        logger.i(TAG_LOGIN, "handleLoginFailure() error code=" + error.getErrCode() + " message=" + error.getErrMsg());
        // Empty data replaces the local data, so getLoginData no longer returns a previous local
        // login.
        loginData = new LoginData.Builder().build();
        // After a failure, the next doLogin shows the platform dialog again.
        setPreferredPlatform(MULTI_LOGIN_PREF_DEFAULT_PLATFORM);
        if (mCallback != null) mCallback.onFailure(error);
        mCallback = null;
    }

    private boolean isLaunchedFromMainActivity() {
        boolean launchedFromMainActivity = false;
        // With no foreground activity, this reports false.
        Activity activity = ForegroundActivityExecutor.INSTANCE.getActivity();
        if ( activity != null ) {

            String className = activity.getClass().getName();
            // MainActivity
            String prefsClassName = Settings.INSTANCE.getPrefs().getString(Config.MAIN_ACTIVITY.key(), Config.MAIN_ACTIVITY.defValue() + "");
            // Exact comparison of the full class name with the main-activity name kept in
            // Settings.
            if (className.compareTo(prefsClassName) == 0) {
                launchedFromMainActivity = true;
            }
        }
        return launchedFromMainActivity;
    }

    private String getPreferredLoginPlatform() {
        // Reads the same private file that setPreferredPlatform writes.
        SharedPreferences sp = mContext.getSharedPreferences(MULTI_LOGIN_PREF_FILE, Context.MODE_PRIVATE);
        String key = "";
        try {
            // a value of another type stored under this key falls back to the default platform
            key = sp.getString(MULTI_LOGIN_PREF_KEY, MULTI_LOGIN_PREF_DEFAULT_PLATFORM);
            logger.i(TAG_LOGIN, "getPreferredLoginPlatform() platform=" + key);
        } catch (ClassCastException e) {
            key = MULTI_LOGIN_PREF_DEFAULT_PLATFORM;
        }
        return key;
    }

    private void setPreferredPlatform(String platform) {
        logger.i(TAG_LOGIN, "setPreferredPlatform() platform=" + platform);
        SharedPreferences.Editor editor = mContext.getSharedPreferences(MULTI_LOGIN_PREF_FILE, Context.MODE_PRIVATE).edit();
        // An empty platform name is stored as "none", so the stored value is never empty.
        String value = platform.isEmpty() ? MULTI_LOGIN_PREF_DEFAULT_PLATFORM : platform;
        editor.putString(MULTI_LOGIN_PREF_KEY, value);
        // apply writes the change in the background. A getPreferredLoginPlatform call made right
        // after already sees the new value.
        editor.apply();
    }
}
