/*
 * Runs the SDK's start-up sequence, from privacy consent to game start. launchFunnel checks
 * whether the privacy policy and terms were already accepted, then either shows the policy dialog
 * or goes straight to an update check. A failed update check leads to session initialization, then
 * login, then an anti-addiction session, then a game-start request; the listener is called only
 * when the game-start request reports GAME_START_ALLOWED. Each step starts from inside the
 * previous step's callback, so the callbacks fix the order. The instance keeps two mutable fields
 * that these callbacks share: the current login listener and the login failure dialog.
 */
package com.talrator.mysdk.core;

import android.app.Activity;
import android.view.View;

import com.talrator.mysdk.api.analytics.AnalyticsEvent;
import com.talrator.mysdk.api.antiaddiction.AntiAddictionEventListener;
import com.talrator.mysdk.api.features.privacypolicy.InternalPostPrivacyPolicyProcessListener;
import com.talrator.mysdk.api.login.LoginState;
import com.talrator.mysdk.api.login.LoginStateListener;
import com.talrator.mysdk.core.analytics.AnalyticsManager;
import com.talrator.mysdk.core.antiaddiction.AntiAddictionAlertDialog;
import com.talrator.mysdk.core.antiaddiction.AntiAddictionCallback;
import com.talrator.mysdk.core.antiaddiction.AntiAddictionDialogs;
import com.talrator.mysdk.core.antiaddiction.AntiAddictionManager;
import com.talrator.mysdk.core.antiaddiction.rid.IdentityCardNumber;
import com.talrator.mysdk.core.antiaddiction.rid.RidCheckDialog;
import com.talrator.mysdk.core.app.AppManager;
import com.talrator.mysdk.core.app.ForegroundActivityExecutor;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.features.debug.DebugDialog;
import com.talrator.mysdk.core.features.update.UpdateData;
import com.talrator.mysdk.core.features.update.UpdateDialog;
import com.talrator.mysdk.core.features.update.UpdateManager;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.login.LoginManager;
import com.talrator.mysdk.core.privacypolicy.PrivacyPolicy;
import com.talrator.mysdk.core.privacypolicy.PrivacyPolicyManager;
import com.talrator.mysdk.core.session.SessionInitManager;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.ui.dialog.CustomMsgDialog;
import com.talrator.mysdk.core.ui.floatview.SpinningFloatView;
import com.talrator.mysdk.core.util.ResourceProvider;

import java.util.HashMap;

/**
 * Each instance runs one funnel and reports completion to the listener given at construction; the
 * only static member is the logger.
 */
public class MySDKFunnel {

    /**
     * Shared by all instances; every call below passes its own tag, built at runtime in the method
     * that logs.
     */
    private final static Logger log = Logger.getLogger(MySDKFunnel.class);
    /**
     * Assigned on the UI thread when the login failure dialog is created and reset to null when
     * its button is pressed; showLoginFailureDialog reads it so a second dialog is not stacked on
     * a visible one.
     */
    private CustomMsgDialog loginFailureDialog;
    /**
     * This holds the login listener the funnel registered last, so it can be unregistered before
     * another one is registered.
     */
    private LoginStateListener loginStateListener;
    /**
     * Invoked from requestGameStart on GAME_START_ALLOWED; it is never null-checked, so a null
     * listener throws a NullPointerException at that point.
     */
    private final FunnelCompleteListener listener;

    /**
     * Single callback the host implements to learn that every funnel step has passed.
     */
    public interface FunnelCompleteListener {
        void onFunnelComplete();
    }

    /**
     * Only stores the listener; no step runs until launchFunnel is called.
     */
    public MySDKFunnel(FunnelCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Entry point. The activity passed here is captured by every later callback, which use it to
     * build dialogs, to post to the UI thread and to get the application context for session
     * initialization.
     */
    public void launchFunnel(Activity activity) {

        // True when consent was stored earlier, for example by onPPAccepted in a previous run;
        // true skips the policy dialog.
        boolean dirty = PrivacyPolicyManager.INSTANCE.isPpTosAccepted();

        // Builds the tag used by both branches one char at a time. The first slot is set from a
        // constant, and each later slot is XORed from a slot filled before it, so these
        // assignments must keep this order; moving one above its source would read a slot that is
        // still zero.
        char[] tagChars = new char[12];
        tagChars[6] = (char) (0x4d98 ^ 0x4ddb);
        tagChars[3] = (char) (tagChars[6] ^ 7);
        tagChars[7] = (char) (tagChars[6] ^ 0x2c);
        tagChars[10] = (char) (tagChars[3] ^ 0x2b);
        tagChars[5] = (char) (tagChars[10] ^ 0x30);
        tagChars[0] = (char) (tagChars[3] ^ 9);
        tagChars[9] = (char) (tagChars[10] ^ 2);
        tagChars[8] = (char) (tagChars[3] ^ 0x29);
        tagChars[1] = (char) (tagChars[3] ^ 0x3d);
        tagChars[2] = (char) (tagChars[5] ^ 0xc);
        tagChars[4] = (char) (tagChars[6] ^ 8);
        tagChars[11] = (char) (tagChars[0] ^ 0x23);
        // The same tag string is used for the log call in either branch.
        String tag = new String(tagChars).intern();

        // Consent already given, so the funnel goes directly to the update check.
        if (dirty){
            // The message is built by the same XOR chain rule as the tag and is passed only to
            // log.i.
            char[] messageChars = new char[54];
            messageChars[7] = (char) (0x3a58 ^ 0x3a17);
            messageChars[50] = (char) (messageChars[7] ^ 0x2e);
            messageChars[52] = (char) (messageChars[50] ^ 0xe);
            messageChars[45] = (char) (messageChars[7] ^ 0x20);
            messageChars[14] = (char) (messageChars[52] ^ 0xd);
            messageChars[32] = (char) (messageChars[50] ^ 0x15);
            messageChars[25] = (char) (messageChars[45] ^ 0xa);
            messageChars[2] = (char) (messageChars[52] ^ 0x4f);
            messageChars[3] = (char) (messageChars[7] ^ 0x20);
            messageChars[12] = (char) (messageChars[3] ^ 0x1c);
            messageChars[6] = (char) (messageChars[7] ^ 0x1b);
            messageChars[36] = (char) (messageChars[45] ^ 6);
            messageChars[9] = (char) (messageChars[2] ^ 0);
            messageChars[47] = (char) (messageChars[14] ^ 0x42);
            messageChars[27] = (char) (messageChars[36] ^ 0x49);
            messageChars[16] = (char) (messageChars[6] ^ 0x31);
            messageChars[48] = (char) (messageChars[27] ^ 0x44);
            messageChars[34] = (char) (messageChars[50] ^ 6);
            messageChars[10] = (char) (messageChars[2] ^ 0x48);
            messageChars[30] = (char) (messageChars[16] ^ 0xb);
            messageChars[42] = (char) (messageChars[30] ^ 0x4e);
            messageChars[23] = (char) (messageChars[27] ^ 0x50);
            messageChars[37] = (char) (messageChars[36] ^ 7);
            messageChars[4] = (char) (messageChars[3] ^ 0x1d);
            messageChars[35] = (char) (messageChars[27] ^ 0x4f);
            messageChars[43] = (char) (messageChars[23] ^ 3);
            messageChars[21] = (char) (messageChars[32] ^ 0x17);
            messageChars[28] = (char) (messageChars[37] ^ 0x42);
            messageChars[40] = (char) (messageChars[28] ^ 0x58);
            messageChars[0] = (char) (messageChars[52] ^ 0x3f);
            messageChars[33] = (char) (messageChars[37] ^ 0x4e);
            messageChars[31] = (char) (messageChars[16] ^ 0xa);
            messageChars[18] = (char) (messageChars[47] ^ 0);
            messageChars[24] = (char) (messageChars[43] ^ 7);
            messageChars[44] = (char) (messageChars[10] ^ 0);
            messageChars[15] = (char) (messageChars[16] ^ 0);
            messageChars[13] = (char) (messageChars[24] ^ 0x54);
            messageChars[20] = (char) (messageChars[9] ^ 0x43);
            messageChars[19] = (char) (messageChars[37] ^ 0xf);
            messageChars[49] = (char) (messageChars[47] ^ 0x49);
            messageChars[38] = (char) (messageChars[49] ^ 0xe);
            messageChars[17] = (char) (messageChars[7] ^ 0x21);
            messageChars[11] = (char) (messageChars[32] ^ 0x15);
            messageChars[51] = (char) (messageChars[14] ^ 0xe);
            messageChars[53] = (char) (messageChars[14] ^ 5);
            messageChars[39] = (char) (messageChars[24] ^ 0x54);
            messageChars[8] = (char) (messageChars[24] ^ 0x27);
            messageChars[29] = (char) (messageChars[0] ^ 0x70);
            messageChars[46] = (char) (messageChars[27] ^ 0x57);
            messageChars[26] = (char) (messageChars[45] ^ 0xb);
            messageChars[22] = (char) (messageChars[8] ^ 0x36);
            messageChars[41] = (char) (messageChars[30] ^ 1);
            messageChars[1] = (char) (messageChars[2] ^ 0x70);
            messageChars[5] = (char) (messageChars[40] ^ 0x54);
            log.i(tag, new String(messageChars).intern());
            // Skips the policy dialog entirely; analytics sees the update-check stage without a
            // ppdialog stage before it.
            checkUpdateAfterPPAccept(activity);
        } else {
            // The message for the not-yet-accepted branch, built the same way with its own length
            // and chain.
            char[] messageChars = new char[53];
            messageChars[42] = (char) (0x17cd ^ 0x17be);
            messageChars[10] = (char) (messageChars[42] ^ 0x1b);
            messageChars[12] = (char) (messageChars[42] ^ 0);
            messageChars[16] = (char) (messageChars[42] ^ 0x27);
            messageChars[4] = (char) (messageChars[10] ^ 0x1a);
            messageChars[14] = (char) (messageChars[16] ^ 0x1a);
            messageChars[11] = (char) (messageChars[12] ^ 0x12);
            messageChars[36] = (char) (messageChars[4] ^ 0x1c);
            messageChars[39] = (char) (messageChars[12] ^ 7);
            messageChars[52] = (char) (messageChars[10] ^ 0xf);
            messageChars[13] = (char) (messageChars[39] ^ 0x54);
            messageChars[5] = (char) (messageChars[12] ^ 0x53);
            messageChars[48] = (char) (messageChars[16] ^ 0x3d);
            messageChars[1] = (char) (messageChars[4] ^ 0x22);
            messageChars[19] = (char) (messageChars[13] ^ 0x45);
            messageChars[50] = (char) (messageChars[14] ^ 0x22);
            messageChars[18] = (char) (messageChars[39] ^ 0x16);
            messageChars[9] = (char) (messageChars[12] ^ 0x53);
            messageChars[45] = (char) (messageChars[42] ^ 4);
            messageChars[6] = (char) (messageChars[16] ^ 0);
            messageChars[0] = (char) (messageChars[42] ^ 0x23);
            messageChars[49] = (char) (messageChars[48] ^ 8);
            messageChars[44] = (char) (messageChars[9] ^ 0x4f);
            messageChars[27] = (char) (messageChars[18] ^ 0x12);
            messageChars[31] = (char) (messageChars[36] ^ 0x42);
            messageChars[30] = (char) (messageChars[42] ^ 0x17);
            messageChars[26] = (char) (messageChars[30] ^ 1);
            messageChars[34] = (char) (messageChars[5] ^ 0x4f);
            messageChars[43] = (char) (messageChars[12] ^ 0x1b);
            messageChars[33] = (char) (messageChars[16] ^ 0x33);
            messageChars[38] = (char) (messageChars[30] ^ 0x44);
            messageChars[35] = (char) (messageChars[27] ^ 0x19);
            messageChars[25] = (char) (messageChars[39] ^ 0x17);
            messageChars[29] = (char) (messageChars[4] ^ 0x17);
            messageChars[46] = (char) (messageChars[10] ^ 0x48);
            messageChars[15] = (char) (messageChars[12] ^ 0x3c);
            messageChars[3] = (char) (messageChars[49] ^ 0xe);
            messageChars[47] = (char) (messageChars[33] ^ 3);
            messageChars[22] = (char) (messageChars[52] ^ 0x47);
            messageChars[8] = (char) (messageChars[34] ^ 0x3c);
            messageChars[23] = (char) (messageChars[22] ^ 0x41);
            messageChars[32] = (char) (messageChars[30] ^ 0x44);
            messageChars[20] = (char) (messageChars[3] ^ 0xa);
            messageChars[37] = (char) (messageChars[22] ^ 0x47);
            messageChars[40] = (char) (messageChars[10] ^ 7);
            messageChars[51] = (char) (messageChars[30] ^ 0xb);
            messageChars[24] = (char) (messageChars[32] ^ 0x43);
            messageChars[28] = (char) (messageChars[45] ^ 3);
            messageChars[2] = (char) (messageChars[6] ^ 0x74);
            messageChars[17] = (char) (messageChars[29] ^ 0x45);
            messageChars[21] = (char) (messageChars[29] ^ 0xb);
            messageChars[7] = (char) (messageChars[51] ^ 0x20);
            messageChars[41] = (char) (messageChars[27] ^ 0x50);
            log.i(tag, new String(messageChars).intern());
            // Consent is requested first; only acceptance continues to checkUpdateAfterPPAccept,
            // and refusal closes the app.
            showPrivacyPolicyDialog(activity);
        }
    }

    /**
     * Reports an update-check analytics event, shows the spinner and asks UpdateManager for an
     * update. In this class, a successful check ends the chain by showing the update dialog, while
     * a failed check logs the error and goes on to session initialization. So the rest of the
     * funnel here runs only from the failure callback.
     */
    private void checkUpdateAfterPPAccept(Activity activity){
        // Event tag and name are built slot by slot; each chain depends on its earlier slots, as
        // in launchFunnel.
        char[] eventTagChars = new char[6];
        eventTagChars[4] = (char) (0xf35 ^ 0xf66);
        eventTagChars[1] = (char) (eventTagChars[4] ^ 3);
        eventTagChars[3] = (char) (eventTagChars[4] ^ 0x12);
        eventTagChars[5] = (char) (eventTagChars[4] ^ 0x1b);
        eventTagChars[2] = (char) (eventTagChars[1] ^ 0x1c);
        eventTagChars[0] = (char) (eventTagChars[3] ^ 0x12);
        String eventTag = new String(eventTagChars).intern();
        char[] eventNameChars = new char[5];
        eventNameChars[4] = (char) (0x2fbb ^ 0x2fd0);
        eventNameChars[0] = (char) (eventNameChars[4] ^ 6);
        eventNameChars[3] = (char) (eventNameChars[4] ^ 0xf);
        eventNameChars[1] = (char) (eventNameChars[4] ^ 0x12);
        eventNameChars[2] = (char) (eventNameChars[4] ^ 0x18);
        String eventName = new String(eventNameChars).intern();
        // The double-brace map is an anonymous HashMap subclass created in an instance method, so
        // it keeps a reference to this funnel. Its "state" value marks the stage.
        AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(eventTag, eventName, new HashMap<String, Object>() {{
            put("state","update-check");
        }}));
        // Shown before the asynchronous check; each of the two callbacks dismisses it before
        // moving on.
        SpinningFloatView.INSTANCE.show();
        UpdateManager.INSTANCE.checkForUpdate(new UpdateManager.UpdateCheckCallback() {
            @Override
            public void onSuccess(UpdateData updateData) {
                // Builds a fixed prefix and appends updateData.toString(); calling toString means
                // this path needs a non-null UpdateData.
                char[] prefixChars = new char[53];
                prefixChars[11] = (char) (0xffffe1c3 ^ 0xffffe1a5);
                prefixChars[46] = (char) (prefixChars[11] ^ 3);
                prefixChars[34] = (char) (prefixChars[46] ^ 0xc);
                prefixChars[29] = (char) (prefixChars[11] ^ 7);
                prefixChars[8] = (char) (prefixChars[11] ^ 0x12);
                prefixChars[14] = (char) (prefixChars[11] ^ 8);
                prefixChars[25] = (char) (prefixChars[14] ^ 0x4e);
                prefixChars[23] = (char) (prefixChars[34] ^ 7);
                prefixChars[2] = (char) (prefixChars[23] ^ 0x19);
                prefixChars[6] = (char) (prefixChars[46] ^ 1);
                prefixChars[52] = (char) (prefixChars[8] ^ 0x54);
                prefixChars[1] = (char) (prefixChars[2] ^ 0x12);
                prefixChars[38] = (char) (prefixChars[11] ^ 1);
                prefixChars[49] = (char) (prefixChars[25] ^ 0x54);
                prefixChars[43] = (char) (prefixChars[29] ^ 5);
                prefixChars[20] = (char) (prefixChars[29] ^ 0xe);
                prefixChars[28] = (char) (prefixChars[25] ^ 0x44);
                prefixChars[13] = (char) (prefixChars[43] ^ 0x11);
                prefixChars[32] = (char) (prefixChars[11] ^ 0x46);
                prefixChars[19] = (char) (prefixChars[28] ^ 0xc);
                prefixChars[5] = (char) (prefixChars[49] ^ 4);
                prefixChars[21] = (char) (prefixChars[49] ^ 3);
                prefixChars[3] = (char) (prefixChars[52] ^ 0);
                prefixChars[9] = (char) (prefixChars[11] ^ 3);
                prefixChars[30] = (char) (prefixChars[6] ^ 0x10);
                prefixChars[18] = (char) (prefixChars[13] ^ 6);
                prefixChars[35] = (char) (prefixChars[25] ^ 0x41);
                prefixChars[44] = (char) (prefixChars[9] ^ 4);
                prefixChars[39] = (char) (prefixChars[35] ^ 0x4f);
                prefixChars[50] = (char) (prefixChars[32] ^ 0x41);
                prefixChars[36] = (char) (prefixChars[38] ^ 0xb);
                prefixChars[26] = (char) (prefixChars[25] ^ 0x55);
                prefixChars[22] = (char) (prefixChars[43] ^ 0xd);
                prefixChars[16] = (char) (prefixChars[25] ^ 0xc);
                prefixChars[31] = (char) (prefixChars[38] ^ 2);
                prefixChars[51] = (char) (prefixChars[39] ^ 0x14);
                prefixChars[33] = (char) (prefixChars[49] ^ 0x10);
                prefixChars[42] = (char) (prefixChars[26] ^ 5);
                prefixChars[17] = (char) (prefixChars[25] ^ 0);
                prefixChars[37] = (char) (prefixChars[16] ^ 0x43);
                prefixChars[45] = (char) (prefixChars[23] ^ 0x1a);
                prefixChars[47] = (char) (prefixChars[39] ^ 0x6a);
                prefixChars[12] = (char) (prefixChars[3] ^ 0x4f);
                prefixChars[15] = (char) (prefixChars[43] ^ 0);
                prefixChars[27] = (char) (prefixChars[35] ^ 0x11);
                prefixChars[7] = (char) (prefixChars[44] ^ 0);
                prefixChars[41] = (char) (prefixChars[21] ^ 0x22);
                prefixChars[24] = (char) (prefixChars[33] ^ 3);
                prefixChars[10] = (char) (prefixChars[7] ^ 0x41);
                prefixChars[48] = (char) (prefixChars[8] ^ 0x15);
                prefixChars[40] = (char) (prefixChars[31] ^ 0x45);
                prefixChars[0] = (char) (prefixChars[48] ^ 0x2f);
                prefixChars[4] = (char) (prefixChars[17] ^ 0x55);
                String message = new String(prefixChars).intern() + updateData.toString();
                // Log tag for the success message, built with the same ordered XOR chain.
                char[] logTagChars = new char[12];
                logTagChars[4] = (char) (0xffffd897 ^ 0xffffd8dc);
                logTagChars[11] = (char) (logTagChars[4] ^ 0x25);
                logTagChars[3] = (char) (logTagChars[4] ^ 0xf);
                logTagChars[2] = (char) (logTagChars[3] ^ 0x17);
                logTagChars[8] = (char) (logTagChars[3] ^ 0x29);
                logTagChars[5] = (char) (logTagChars[3] ^ 0x1b);
                logTagChars[7] = (char) (logTagChars[5] ^ 0x30);
                logTagChars[9] = (char) (logTagChars[3] ^ 0x29);
                logTagChars[1] = (char) (logTagChars[7] ^ 0x16);
                logTagChars[10] = (char) (logTagChars[3] ^ 0x2b);
                logTagChars[6] = (char) (logTagChars[4] ^ 8);
                logTagChars[0] = (char) (logTagChars[2] ^ 0x1e);
                log.i(new String(logTagChars).intern(), message);
                // Event tag and name for the update-dialog stage.
                char[] eventTagChars = new char[6];
                eventTagChars[4] = (char) (0x7a8c ^ 0x7adf);
                eventTagChars[2] = (char) (eventTagChars[4] ^ 0x1f);
                eventTagChars[1] = (char) (eventTagChars[4] ^ 3);
                eventTagChars[3] = (char) (eventTagChars[4] ^ 0x12);
                eventTagChars[0] = (char) (eventTagChars[3] ^ 0x12);
                eventTagChars[5] = (char) (eventTagChars[0] ^ 0x1b);
                String eventTag = new String(eventTagChars).intern();
                char[] eventNameChars = new char[5];
                eventNameChars[0] = (char) (0xffffd506 ^ 0xffffd56b);
                eventNameChars[3] = (char) (eventNameChars[0] ^ 9);
                eventNameChars[4] = (char) (eventNameChars[0] ^ 6);
                eventNameChars[2] = (char) (eventNameChars[0] ^ 0x1e);
                eventNameChars[1] = (char) (eventNameChars[4] ^ 0x12);
                String eventName = new String(eventNameChars).intern();
                AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(eventTag, eventName, new HashMap<String, Object>() {{
                    put("state","update-dialog");
                }}));
                // The spinner is removed before the update dialog is shown, so the two are not
                // visible together.
                SpinningFloatView.INSTANCE.dismiss();
                // No further funnel call follows here; session init and login are reached from
                // onFailure.
                UpdateDialog.showUpdateDialog(activity, updateData);
            }

            // A failed update check does not block start-up. It is logged at error level and the
            // funnel continues.
            @Override
            public void onFailure(int errCode, String errMsg) {
                // Prefix for the error message, built with the ordered XOR chain like the other
                // strings.
                char[] prefixChars = new char[33];
                prefixChars[1] = (char) (0x8e9 ^ 0x899);
                prefixChars[27] = (char) (prefixChars[1] ^ 0x13);
                prefixChars[16] = (char) (prefixChars[27] ^ 0xf);
                prefixChars[32] = (char) (prefixChars[1] ^ 0x50);
                prefixChars[17] = (char) (prefixChars[16] ^ 9);
                prefixChars[4] = (char) (prefixChars[16] ^ 0x18);
                prefixChars[26] = (char) (prefixChars[17] ^ 0x45);
                prefixChars[15] = (char) (prefixChars[17] ^ 0xc);
                prefixChars[3] = (char) (prefixChars[1] ^ 0x11);
                prefixChars[31] = (char) (prefixChars[17] ^ 0x5f);
                prefixChars[12] = (char) (prefixChars[32] ^ 0);
                prefixChars[18] = (char) (prefixChars[27] ^ 7);
                prefixChars[24] = (char) (prefixChars[4] ^ 0x1b);
                prefixChars[5] = (char) (prefixChars[32] ^ 0x45);
                prefixChars[28] = (char) (prefixChars[32] ^ 0x4f);
                prefixChars[29] = (char) (prefixChars[26] ^ 0x44);
                prefixChars[8] = (char) (prefixChars[12] ^ 0x48);
                prefixChars[9] = (char) (prefixChars[28] ^ 0xa);
                prefixChars[11] = (char) (prefixChars[4] ^ 0x1f);
                prefixChars[0] = (char) (prefixChars[16] ^ 0x39);
                prefixChars[2] = (char) (prefixChars[26] ^ 0x44);
                prefixChars[30] = (char) (prefixChars[15] ^ 0xc);
                prefixChars[10] = (char) (prefixChars[32] ^ 0x43);
                prefixChars[19] = (char) (prefixChars[31] ^ 0x16);
                prefixChars[6] = (char) (prefixChars[17] ^ 0x45);
                prefixChars[14] = (char) (prefixChars[8] ^ 9);
                prefixChars[21] = (char) (prefixChars[14] ^ 4);
                prefixChars[25] = (char) (prefixChars[24] ^ 0x1d);
                prefixChars[7] = (char) (prefixChars[29] ^ 7);
                prefixChars[20] = (char) (prefixChars[19] ^ 0xc);
                prefixChars[23] = (char) (prefixChars[12] ^ 0x52);
                prefixChars[13] = (char) (prefixChars[28] ^ 9);
                prefixChars[22] = (char) (prefixChars[27] ^ 0x11);
                // The separator and suffix are one character each, each from a single XOR of two
                // constants.
                char[] separatorChars = {(char) (0x5045 ^ 0x506d)};
                char[] suffixChars = {(char) (0x5134 ^ 0x511d)};
                // Concatenates prefix, code, separator, message and suffix. For example, errCode
                // 500 and errMsg "timeout" give the prefix, then "500", the separator, "timeout"
                // and the suffix. A null errMsg appears as "null", by Java string concatenation.
                String message = new String(prefixChars).intern() + errCode
                        + new String(separatorChars).intern() + errMsg
                        + new String(suffixChars).intern();
                // Log tag for the failure message.
                char[] logTagChars = new char[12];
                logTagChars[11] = (char) (0x1da0 ^ 0x1dce);
                logTagChars[3] = (char) (logTagChars[11] ^ 0x2a);
                logTagChars[7] = (char) (logTagChars[11] ^ 1);
                logTagChars[6] = (char) (logTagChars[3] ^ 7);
                logTagChars[10] = (char) (logTagChars[7] ^ 0);
                logTagChars[5] = (char) (logTagChars[11] ^ 0x31);
                logTagChars[2] = (char) (logTagChars[3] ^ 0x17);
                logTagChars[9] = (char) (logTagChars[5] ^ 0x32);
                logTagChars[1] = (char) (logTagChars[11] ^ 0x17);
                logTagChars[8] = (char) (logTagChars[3] ^ 0x29);
                logTagChars[4] = (char) (logTagChars[10] ^ 0x24);
                logTagChars[0] = (char) (logTagChars[3] ^ 9);
                log.e(new String(logTagChars).intern(), message);
                // Dismissed before doSessionInit, which shows the spinner again right away for its
                // own wait.
                SpinningFloatView.INSTANCE.dismiss();
                doSessionInit(activity);
            }
        });
    }

    /**
     * Shows the spinner, registers a listener, then starts session initialization. Registering
     * before initializeSession means a result delivered during or right after that call still
     * finds the listener. Success leads to doLogin; failure shows a retry dialog.
     */
    private void doSessionInit(Activity activity) {
        SpinningFloatView.INSTANCE.show();
        SessionInitManager.INSTANCE.registerSessionInitListener(new SessionInitManager.SessionInitListener() {
            @Override
            public void onSessionInit() {
                // The spinner is cleared before login starts, so it does not stay up behind any
                // login UI.
                SpinningFloatView.INSTANCE.dismiss();
                doLogin(activity);
            }

            @Override
            public void onFailure() {
                // The listener's calling thread is not fixed here, so the dialog work is posted
                // with runOnUiThread; the spinner is dismissed first, outside that post.
                SpinningFloatView.INSTANCE.dismiss();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Event tag and name for the network-error stage, built with ordered XOR
                        // chains.
                        char[] eventTagChars = new char[6];
                        eventTagChars[0] = (char) (0x573f ^ 0x576c);
                        eventTagChars[2] = (char) (eventTagChars[0] ^ 0x1f);
                        eventTagChars[3] = (char) (eventTagChars[0] ^ 0x12);
                        eventTagChars[4] = (char) (eventTagChars[3] ^ 0x12);
                        eventTagChars[1] = (char) (eventTagChars[2] ^ 0x1c);
                        eventTagChars[5] = (char) (eventTagChars[1] ^ 0x18);
                        String eventTag = new String(eventTagChars).intern();
                        char[] eventNameChars = new char[5];
                        eventNameChars[0] = (char) (0xb3c ^ 0xb51);
                        eventNameChars[2] = (char) (eventNameChars[0] ^ 0x1e);
                        eventNameChars[4] = (char) (eventNameChars[0] ^ 6);
                        eventNameChars[1] = (char) (eventNameChars[2] ^ 0xa);
                        eventNameChars[3] = (char) (eventNameChars[2] ^ 0x17);
                        String eventName = new String(eventNameChars).intern();
                        AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(eventTag, eventName, new HashMap<String, Object>() {{
                            put("state","network-error");
                        }}));
                        // Local and final so the click listener below can dismiss this exact
                        // dialog.
                        final CustomMsgDialog initErrorDialog = new CustomMsgDialog(activity);
                        // The dialog is shown first, and its title, message and button texts are
                        // filled from string resources after that.
                        initErrorDialog.show();
                        initErrorDialog.titleTextView
                                .setText(ResourceProvider.INSTANCE.getString(R.string.my_label_dialog_init_network_error_title));
                        initErrorDialog.msgTextView
                                .setText(ResourceProvider.INSTANCE.getString(R.string.my_label_dialog_init_network_error_text));
                        initErrorDialog.confirmBtn
                                .setText(ResourceProvider.INSTANCE.getString(R.string.my_common_btn_retry));
                        // Retry registers no new listener. It calls initializeSession again and
                        // relies on the listener registered above still receiving the result, so a
                        // later success still reaches doLogin.
                        initErrorDialog.confirmBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                initErrorDialog.dismiss();
                                SpinningFloatView.INSTANCE.show();
                                SessionInitManager.INSTANCE.initializeSession(activity.getApplicationContext());
                            }
                        });
                    }
                });
            }
        });

        // Starts the first attempt; the listener above is already in place.
        SessionInitManager.INSTANCE.initializeSession(activity.getApplicationContext());
    }

    /**
     * Registers a listener that reacts to the next login state change, then triggers login. Any
     * earlier funnel listener is removed first, so repeated calls from the failure dialog's button
     * do not stack listeners.
     */
    private void doLogin(Activity activity) {
        // Null only on the first call; after that it holds the listener set by the last doLogin or
        // doAntiAddictionStart.
        if (loginStateListener != null) {
            LoginManager.INSTANCE.unregisterLoginStateListener(loginStateListener);
        }
        // Logs each state. LOGGED_IN leads to the optional debug dialog and then the
        // anti-addiction start; every other state shows the login failure dialog.
        loginStateListener = new LoginStateListener() {
            @Override
            public void onLoginStateChanged(LoginState loginState) {

                // Prefix followed by the login state's string form; a null state prints as "null".
                char[] prefixChars = new char[23];
                prefixChars[2] = (char) (0xffff8526 ^ 0xffff8575);
                prefixChars[19] = (char) (prefixChars[2] ^ 0x32);
                prefixChars[14] = (char) (prefixChars[19] ^ 6);
                prefixChars[16] = (char) (prefixChars[2] ^ 0x3d);
                prefixChars[4] = (char) (prefixChars[2] ^ 0x18);
                prefixChars[7] = (char) (prefixChars[14] ^ 9);
                prefixChars[11] = (char) (prefixChars[4] ^ 0x6b);
                prefixChars[20] = (char) (prefixChars[19] ^ 0x15);
                prefixChars[22] = (char) (prefixChars[19] ^ 0x5c);
                prefixChars[12] = (char) (prefixChars[7] ^ 2);
                prefixChars[17] = (char) (prefixChars[22] ^ 0x6e);
                prefixChars[9] = (char) (prefixChars[12] ^ 9);
                prefixChars[5] = (char) (prefixChars[14] ^ 0x21);
                prefixChars[6] = (char) (prefixChars[2] ^ 0x26);
                prefixChars[8] = (char) (prefixChars[14] ^ 9);
                prefixChars[21] = (char) (prefixChars[22] ^ 0x58);
                prefixChars[18] = (char) (prefixChars[21] ^ 0x11);
                prefixChars[13] = (char) (prefixChars[5] ^ 0x29);
                prefixChars[3] = (char) (prefixChars[4] ^ 0xf);
                prefixChars[0] = (char) (prefixChars[22] ^ 0x70);
                prefixChars[1] = (char) (prefixChars[6] ^ 0xc);
                prefixChars[15] = (char) (prefixChars[20] ^ 0x1d);
                prefixChars[10] = (char) (prefixChars[22] ^ 0x51);
                String message = new String(prefixChars).intern() + loginState;
                // Log tag built with its own ordered XOR chain.
                char[] logTagChars = new char[11];
                logTagChars[9] = (char) (0xffffbe7b ^ 0xffffbe12);
                logTagChars[7] = (char) (logTagChars[9] ^ 6);
                logTagChars[5] = (char) (logTagChars[9] ^ 0x36);
                logTagChars[3] = (char) (logTagChars[9] ^ 0x2d);
                logTagChars[6] = (char) (logTagChars[5] ^ 0x13);
                logTagChars[0] = (char) (logTagChars[6] ^ 1);
                logTagChars[8] = (char) (logTagChars[7] ^ 8);
                logTagChars[4] = (char) (logTagChars[8] ^ 0x2c);
                logTagChars[2] = (char) (logTagChars[9] ^ 0x3a);
                logTagChars[1] = (char) (logTagChars[9] ^ 0x10);
                logTagChars[10] = (char) (logTagChars[6] ^ 0x22);
                log.i(new String(logTagChars).intern(), message);

                if (loginState == LoginState.LOGGED_IN) {
                    // Builds the location value that the stored target location must equal; the
                    // chain starts from slot 3, so slot order matters here too.
                    char[] locationChars = new char[4];
                    locationChars[3] = (char) (0xffffb734 ^ 0xffffb740);
                    locationChars[1] = (char) (locationChars[3] ^ 0x11);
                    locationChars[0] = (char) (locationChars[1] ^ 0x11);
                    locationChars[2] = (char) (locationChars[3] ^ 7);
                    // Both conditions must hold for the debug dialog. The && short-circuits, so
                    // the boolean preference is read only when the location matches.
                    boolean showDebug = PrefProvider.INSTANCE.getString(Config.TARGET_LOCATION).equals(new String(locationChars).intern())&&
                            PrefProvider.INSTANCE.getBoolean(Config.SHOW_DEBUG_DIALOG);
                    if (showDebug) {
                        // With the debug dialog, anti-addiction starts only after onContinue is
                        // called; without it, the start happens at once.
                        DebugDialog.showDebugDialog(new DebugDialog.debugDialogCallback() {
                            @Override
                            public void onContinue() {
                                doAntiAddictionStart(activity);
                            }
                        });
                    } else {
                        doAntiAddictionStart(activity);
                    }
                } else {
                    // The failure dialog's button calls doLogin again, so the login step can
                    // repeat without restarting the funnel.
                    showLoginFailureDialog(activity);
                }
            }
        };

        // Registered before doLogin(false) so the resulting state change reaches this listener.
        LoginManager.INSTANCE.registerLoginStateListener(loginStateListener);
        LoginManager.INSTANCE.doLogin(false);
    }

    /**
     * Replaces the funnel's login listener with one that reruns the anti-addiction session, with
     * fromFunnel false, on every later LOGGED_IN. It then starts the first session with fromFunnel
     * true. Only that first session can lead to requestGameStart; sessions started by later logins
     * show dialogs but never request game start again.
     */
    private void doAntiAddictionStart(Activity activity) {
        // loginStateListener is non-null here because doLogin set it before calling this method.
        LoginManager.INSTANCE.unregisterLoginStateListener(loginStateListener);
        loginStateListener = new LoginStateListener() {
            @Override
            public void onLoginStateChanged(LoginState loginState) {
                if (loginState == LoginState.LOGGED_IN) {
                    // The task receives whichever activity is in the foreground at that time; its
                    // parameter hides the funnel's activity, so the callback's dialogs use that
                    // foreground activity.
                    ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
                        @Override
                        public void execute(Activity activity) {
                            AntiAddictionManager.INSTANCE.startAntiAddictionSession(
                                    LoginManager.INSTANCE.getLoginData(),
                                    getAntiAddictionStartCallback(activity, false));
                        }
                    });
                }
            }
        };
        LoginManager.INSTANCE.registerLoginStateListener(loginStateListener);
        // fromFunnel true is what lets a SUCCESS here move on to requestGameStart.
        AntiAddictionManager.INSTANCE.startAntiAddictionSession(LoginManager.INSTANCE.getLoginData(), getAntiAddictionStartCallback(activity, true));
    }

    /**
     * Maps each anti-addiction ResultCode to the next action. The fromFunnel flag decides whether
     * success goes on to game start. For example, SUCCESS with fromFunnel true calls
     * requestGameStart, while SUCCESS with fromFunnel false does nothing.
     */
    private AntiAddictionCallback getAntiAddictionStartCallback(final Activity activity, final boolean fromFunnel) {
        return new AntiAddictionCallback() {
            @Override
            public void onResult(ResultCode resultCode) {
                // Result codes not listed fall out of the switch with no action.
                switch (resultCode) {
                    case SUCCESS:
                        if (fromFunnel) {
                            requestGameStart(activity);
                        }
                        break;
                    // Shows the underage dialog and ends the funnel in this class; no further step
                    // is called.
                    case DISALLOWED_TIME:
                        AntiAddictionDialogs.showUnderageDialog();
                        break;
                    // Identity verification builds UI, so it is posted to the UI thread with the
                    // captured activity. After the identification-completed dialog is
                    // acknowledged, game start is requested only when fromFunnel is true.
                    case RID_CHECK_REQUIRED:
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                RidCheckDialog ridCheckDialog = new RidCheckDialog(activity, new RidCheckDialog.ResultCallback() {
                                    @Override
                                    public void onResult(IdentityCardNumber rid, String name) {
                                        // The user age is read when the identity result arrives,
                                        // not when the session started.
                                        AntiAddictionDialogs.showIdentificationCompletedDialog(AntiAddictionManager.INSTANCE.getUserAge(), new AntiAddictionAlertDialog.ResultCallback() {
                                            @Override
                                            public void onResult() {
                                                if (fromFunnel) {
                                                    requestGameStart(activity);
                                                }
                                            }
                                        });
                                    }
                                });
                                ridCheckDialog.show();
                            }
                        });
                        break;
                    // Shows the time-over dialog and ends the funnel here.
                    case TIME_OVER:
                        AntiAddictionDialogs.showTimeOverDialog();
                        break;
                    // GENERAL_ERROR falls through into SDK_BUSY, so both codes show the same retry
                    // dialog.
                    case GENERAL_ERROR:
                    case SDK_BUSY:
                        // Saved because inside the nested ResultCallback, this would mean that
                        // inner object. The retry reuses this callback, which keeps the same
                        // activity and fromFunnel value.
                        final AntiAddictionCallback thiz = this;
                        AntiAddictionDialogs.showAuthRetryDialog(new AntiAddictionAlertDialog.ResultCallback() {
                            @Override
                            public void onResult() {
                                // Each retry fetches the login data again instead of reusing the
                                // earlier value.
                                AntiAddictionManager.INSTANCE.startAntiAddictionSession(
                                        LoginManager.INSTANCE.getLoginData(),
                                        thiz);
                            }
                        });
                        break;
                }
            }
        };
    }

    /**
     * Asks the anti-addiction module for permission to start. Only GAME_START_ALLOWED completes
     * the funnel; the other listed codes show dialogs, and event codes not listed do nothing.
     */
    private void requestGameStart(final Activity activity) {
        AntiAddictionManager.INSTANCE.requestGameStart(new AntiAddictionEventListener() {
            @Override
            public void onAntiAddictionEvent(EventCode eventCode) {
                switch (eventCode) {
                    case GAME_START_ALLOWED:
                        // All set!
                        listener.onFunnelComplete();
                        break;
                    // Verification runs in the foreground activity. Acknowledging the completed
                    // dialog triggers nothing, so game start is not requested again from this
                    // path.
                    case RID_CHECK_REQUIRED:
                        ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
                            @Override
                            public void execute(Activity activity) {
                                RidCheckDialog ridCheckDialog = new RidCheckDialog(activity, new RidCheckDialog.ResultCallback() {
                                    @Override
                                    public void onResult(IdentityCardNumber rid, String name) {
                                        AntiAddictionDialogs.showIdentificationCompletedDialog(AntiAddictionManager.INSTANCE.getUserAge(), new AntiAddictionAlertDialog.ResultCallback() {
                                            @Override
                                            public void onResult() {
                                                // Nothing to do here
                                            }
                                        });
                                    }
                                });
                                ridCheckDialog.show();
                            }
                        });
                        break;
                    // Like the session callback, TIME_OVER and DISALLOWED_TIME only show a dialog
                    // and stop the funnel.
                    case TIME_OVER:
                        AntiAddictionDialogs.showTimeOverDialog();
                        break;
                    case DISALLOWED_TIME:
                        AntiAddictionDialogs.showUnderageDialog();
                        break;
                    // Shows the login failure dialog, whose button reruns doLogin, so the chain
                    // restarts from login rather than repeating the game-start request.
                    case GENERAL_ERROR:
                        // try again
                        showLoginFailureDialog(activity);
                        break;
                }
            }
        });

    }

    /**
     * Sends a ppdialog-enter event and shows the consent dialog. Acceptance stores consent and
     * continues to the update check; refusal sends a decline event and closes the app.
     */
    private void showPrivacyPolicyDialog(Activity activity){
        // Event tag and name built with ordered XOR chains, like the others in this class.
        char[] eventTagChars = new char[6];
        eventTagChars[5] = (char) (0x5c73 ^ 0x5c3b);
        eventTagChars[1] = (char) (eventTagChars[5] ^ 0x18);
        eventTagChars[0] = (char) (eventTagChars[1] ^ 3);
        eventTagChars[4] = (char) (eventTagChars[1] ^ 3);
        eventTagChars[2] = (char) (eventTagChars[1] ^ 0x1c);
        eventTagChars[3] = (char) (eventTagChars[2] ^ 0xd);
        String eventTag = new String(eventTagChars).intern();
        char[] eventNameChars = new char[5];
        eventNameChars[3] = (char) (0xffff8015 ^ 0xffff8071);
        eventNameChars[0] = (char) (eventNameChars[3] ^ 9);
        eventNameChars[1] = (char) (eventNameChars[0] ^ 0x14);
        eventNameChars[4] = (char) (eventNameChars[3] ^ 0xf);
        eventNameChars[2] = (char) (eventNameChars[4] ^ 0x18);
        String eventName = new String(eventNameChars).intern();
        // The "state" key marks entry into the consent dialog; the exit events below add a
        // "result" key.
        AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(eventTag, eventName, new HashMap<String, Object>() {{
            put("state","ppdialog-enter");
        }}));
        new PrivacyPolicy(new InternalPostPrivacyPolicyProcessListener() {
            @Override
            public void onPPAccepted() {
                // Event tag and name for the accepted exit.
                char[] eventTagChars = new char[6];
                eventTagChars[0] = (char) (0x7967 ^ 0x7934);
                eventTagChars[2] = (char) (eventTagChars[0] ^ 0x1f);
                eventTagChars[5] = (char) (eventTagChars[0] ^ 0x1b);
                eventTagChars[4] = (char) (eventTagChars[5] ^ 0x1b);
                eventTagChars[1] = (char) (eventTagChars[2] ^ 0x1c);
                eventTagChars[3] = (char) (eventTagChars[0] ^ 0x12);
                String eventTag = new String(eventTagChars).intern();
                char[] eventNameChars = new char[4];
                eventNameChars[0] = (char) (0xffff9781 ^ 0xffff97f4);
                eventNameChars[2] = (char) (eventNameChars[0] ^ 0x10);
                eventNameChars[1] = (char) (eventNameChars[2] ^ 0x16);
                eventNameChars[3] = (char) (eventNameChars[1] ^ 1);
                String eventName = new String(eventNameChars).intern();
                // Reports the accepted exit with both "state" and "result".
                AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(eventTag, eventName, new HashMap<String, Object>() {{
                    put("state","ppdialog-exit");
                    put("result","accept");
                }}));
                // Consent is stored before the update check starts, so a later launchFunnel takes
                // the accepted branch and skips this dialog.
                PrivacyPolicyManager.INSTANCE.setPpAndTosAccepted();
                checkUpdateAfterPPAccept(activity);
            }

            @Override
            public void onPPRefused() {
                // Event tag and name for the refused exit.
                char[] eventTagChars = new char[6];
                eventTagChars[3] = (char) (0x656b ^ 0x652a);
                eventTagChars[0] = (char) (eventTagChars[3] ^ 0x12);
                eventTagChars[2] = (char) (eventTagChars[0] ^ 0x1f);
                eventTagChars[4] = (char) (eventTagChars[2] ^ 0x1f);
                eventTagChars[1] = (char) (eventTagChars[4] ^ 3);
                eventTagChars[5] = (char) (eventTagChars[4] ^ 0x1b);
                String eventTag = new String(eventTagChars).intern();
                char[] eventNameChars = new char[4];
                eventNameChars[3] = (char) (0x7a08 ^ 0x7a7a);
                eventNameChars[0] = (char) (eventNameChars[3] ^ 7);
                eventNameChars[1] = (char) (eventNameChars[0] ^ 6);
                eventNameChars[2] = (char) (eventNameChars[0] ^ 0x10);
                String eventName = new String(eventNameChars).intern();
                AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(eventTag, eventName, new HashMap<String, Object>() {{
                    put("state","ppdialog-exit");
                    put("result","decline");
                }}));
                // The funnel does not continue after refusal; no listener is called.
                AppManager.INSTANCE.closeApp();
            }
        }).showPrivacyPolicyDialog(activity);
    }

    /**
     * Called from the login listener on any non-logged-in state and from requestGameStart on
     * GENERAL_ERROR. It shows a single retry-login dialog unless the activity is finishing or such
     * a dialog is already visible.
     */
    private void showLoginFailureDialog(final Activity activity) {
        // False when no dialog exists yet, or when the last one was dismissed through its button,
        // which also sets the field to null.
        final boolean dialogShowing = loginFailureDialog != null && loginFailureDialog.isShowing();
        // Prefix of the debug message, built slot by slot with the ordered XOR rule.
        char[] prefixChars = new char[43];
        prefixChars[37] = (char) (0xffffb0fb ^ 0xffffb093);
        prefixChars[24] = (char) (prefixChars[37] ^ 0x1e);
        prefixChars[19] = (char) (prefixChars[37] ^ 0x48);
        prefixChars[31] = (char) (prefixChars[24] ^ 0x56);
        prefixChars[27] = (char) (prefixChars[19] ^ 0x59);
        prefixChars[23] = (char) (prefixChars[19] ^ 0x49);
        prefixChars[40] = (char) (prefixChars[19] ^ 0x47);
        prefixChars[25] = (char) (prefixChars[27] ^ 0x10);
        prefixChars[21] = (char) (prefixChars[31] ^ 0x43);
        prefixChars[13] = (char) (prefixChars[27] ^ 0x10);
        prefixChars[34] = (char) (prefixChars[27] ^ 0x17);
        prefixChars[14] = (char) (prefixChars[27] ^ 0x18);
        prefixChars[7] = (char) (prefixChars[37] ^ 1);
        prefixChars[41] = (char) (prefixChars[14] ^ 0x5b);
        prefixChars[0] = (char) (prefixChars[7] ^ 0x25);
        prefixChars[12] = (char) (prefixChars[13] ^ 0x2d);
        prefixChars[17] = (char) (prefixChars[34] ^ 9);
        prefixChars[39] = (char) (prefixChars[17] ^ 9);
        prefixChars[8] = (char) (prefixChars[13] ^ 5);
        prefixChars[5] = (char) (prefixChars[13] ^ 0x2f);
        prefixChars[15] = (char) (prefixChars[21] ^ 0xf);
        prefixChars[29] = (char) (prefixChars[7] ^ 0);
        prefixChars[10] = (char) (prefixChars[15] ^ 0x1e);
        prefixChars[36] = (char) (prefixChars[31] ^ 0x53);
        prefixChars[32] = (char) (prefixChars[21] ^ 5);
        prefixChars[18] = (char) (prefixChars[13] ^ 0x53);
        prefixChars[20] = (char) (prefixChars[7] ^ 8);
        prefixChars[28] = (char) (prefixChars[39] ^ 0x4e);
        prefixChars[2] = (char) (prefixChars[28] ^ 0x47);
        prefixChars[26] = (char) (prefixChars[7] ^ 0x1d);
        prefixChars[35] = (char) (prefixChars[14] ^ 8);
        prefixChars[22] = (char) (prefixChars[39] ^ 0x1a);
        prefixChars[30] = (char) (prefixChars[24] ^ 5);
        prefixChars[11] = (char) (prefixChars[8] ^ 9);
        prefixChars[38] = (char) (prefixChars[41] ^ 0x53);
        prefixChars[16] = (char) (prefixChars[28] ^ 0x4f);
        prefixChars[1] = (char) (prefixChars[22] ^ 0x1b);
        prefixChars[9] = (char) (prefixChars[2] ^ 0x12);
        prefixChars[42] = (char) (prefixChars[40] ^ 0x47);
        prefixChars[4] = (char) (prefixChars[15] ^ 2);
        prefixChars[33] = (char) (prefixChars[7] ^ 0);
        prefixChars[3] = (char) (prefixChars[42] ^ 0x49);
        prefixChars[6] = (char) (prefixChars[9] ^ 0x14);
        // Text placed between the two booleans in the message, built the same way.
        char[] middleChars = new char[19];
        middleChars[12] = (char) (0xffffb75c ^ 0xffffb730);
        middleChars[10] = (char) (middleChars[12] ^ 0x1f);
        middleChars[5] = (char) (middleChars[10] ^ 0x1f);
        middleChars[14] = (char) (middleChars[5] ^ 0x15);
        middleChars[4] = (char) (middleChars[5] ^ 0xd);
        middleChars[2] = (char) (middleChars[5] ^ 8);
        middleChars[8] = (char) (middleChars[14] ^ 0x3d);
        middleChars[9] = (char) (middleChars[10] ^ 0x1a);
        middleChars[17] = (char) (middleChars[14] ^ 0x43);
        middleChars[16] = (char) (middleChars[2] ^ 0);
        middleChars[11] = (char) (middleChars[2] ^ 0x14);
        middleChars[3] = (char) (middleChars[10] ^ 0x1a);
        middleChars[1] = (char) (middleChars[8] ^ 0x64);
        middleChars[15] = (char) (middleChars[14] ^ 0x1c);
        middleChars[13] = (char) (middleChars[9] ^ 8);
        middleChars[6] = (char) (middleChars[1] ^ 0x4f);
        middleChars[7] = (char) (middleChars[5] ^ 0xb);
        middleChars[0] = (char) (middleChars[1] ^ 0xc);
        middleChars[18] = (char) (middleChars[11] ^ 0x50);
        // Gives prefix, the finishing flag, the middle text and the showing flag. For example, a
        // running activity and no dialog give the prefix, "false", the middle text and "false".
        String message = new String(prefixChars).intern() + activity.isFinishing()
                + new String(middleChars).intern() + dialogShowing;
        // Log tag for the debug-level message.
        char[] logTagChars = new char[12];
        logTagChars[2] = (char) (0x7125 ^ 0x7176);
        logTagChars[1] = (char) (logTagChars[2] ^ 0x2a);
        logTagChars[10] = (char) (logTagChars[1] ^ 0x16);
        logTagChars[8] = (char) (logTagChars[1] ^ 0x14);
        logTagChars[4] = (char) (logTagChars[8] ^ 0x26);
        logTagChars[6] = (char) (logTagChars[2] ^ 0x10);
        logTagChars[5] = (char) (logTagChars[10] ^ 0x30);
        logTagChars[3] = (char) (logTagChars[6] ^ 7);
        logTagChars[7] = (char) (logTagChars[10] ^ 0);
        logTagChars[9] = (char) (logTagChars[8] ^ 0);
        logTagChars[11] = (char) (logTagChars[7] ^ 1);
        logTagChars[0] = (char) (logTagChars[10] ^ 0x22);
        log.d(new String(logTagChars).intern(), message);
        // Both must be false. With isFinishing false and dialogShowing true nothing is shown; with
        // both false the dialog is created on the UI thread.
        if (!activity.isFinishing() && !dialogShowing) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The field is assigned inside the UI-thread runnable, so this dialog becomes
                    // the one the showing check reads on later calls.
                    loginFailureDialog = new CustomMsgDialog(activity);
                    loginFailureDialog.show();
                    loginFailureDialog.titleTextView.setText(R.string.my_login_dialog_title);
                    loginFailureDialog.msgTextView.setText(R.string.my_login_dialog_text);
                    loginFailureDialog.confirmBtn.setText(R.string.my_login_dialog_btn_yes_text);
                    loginFailureDialog.confirmBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Dismissing and resetting the field to null lets the next failure
                            // create a fresh dialog; doLogin then restarts the login step with the
                            // same activity.
                            loginFailureDialog.dismiss();
                            loginFailureDialog = null;
                            doLogin(activity);
                        }
                    });
                }
            });
        }
    }

}
