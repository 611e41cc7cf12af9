/*
 * Holds one process-wide anti-addiction mode object and forwards every public query and action to
 * it. The mode is chosen once in init from a stored preference. The mode field starts null and
 * only init sets it, so every other method throws NullPointerException if it is called before
 * init. requestGameStart and startAntiAddictionSession wrap the caller's listener: the wrapper
 * passes each result through and adds analytics events and EventBus posts, and for an allowed
 * start it also runs a task on the main activity. Store dialog data is derived from the mode's
 * mAge field.
 */
package com.talrator.mysdk.core.antiaddiction;

import android.app.Activity;
import android.content.Context;

import com.talrator.mysdk.api.analytics.AnalyticsEvent;
import com.talrator.mysdk.api.antiaddiction.AntiAddictionEventListener;
import com.talrator.mysdk.api.antiaddiction.StorePromptDialogData;
import com.talrator.mysdk.api.antiaddiction.rid.RidCheckCallback;
import com.talrator.mysdk.core.analytics.AnalyticsManager;
import com.talrator.mysdk.core.app.MainActivityExecutor;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.events.GameStartedEvent;
import com.talrator.mysdk.core.login.LoginData;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.util.eventbus.EventBus;

import java.util.HashMap;

public enum AntiAddictionManager {
    INSTANCE;

    /**
     * Codes compared against the integer stored under Config.ANTI_ADDICTION_MODE in init; any
     * other stored value selects AaModeOff.
     */
    public static final int ANTI_ADDICTION_MODE_FULL = 1;
    public static final int ANTI_ADDICTION_MODE_FAKE = 2;
    public static final int ANTI_ADDICTION_MODE_LOCAL = 3;

    /**
     * The single active mode, null until init runs and never replaced afterwards, because init
     * assigns it only while it is still null.
     */
    private AntiAddictionMode mMode = null;

    /**
     * The mode reports the rid and name check through the given callback, not through a return
     * value.
     */
    public void checkRid(String rid, String name, RidCheckCallback ridCheckCallback) {
        mMode.doRidCheck(rid, name, ridCheckCallback);
    }

    /**
     * Amounts are integer fen values taken straight from the active mode, with no conversion here.
     */
    public int getRemainingBalanceInFens() {
        return mMode.getRemainingBalanceInFens();
    }

    public long getRemainingPlayTime() {
        return mMode.getRemainingPlayTime();
    }


    /**
     * Dialog data depends only on the age the active mode currently holds, the same field
     * getUserAge returns.
     */
    public StorePromptDialogData getStorePromptDialogData() {
        return AntiAddictionDialogs.getStorePromptDialogData(mMode.mAge);
    }

    public int getUserAge() {
        return mMode.mAge;
    }

    public int getUserMaxSinglePaymentAmountInFens() {
        return mMode.getUserMaxSinglePaymentAmountInFens();
    }

    public void goOffline() {
        mMode.goOffline();
    }

    /**
     * Calls after the first are ignored, even if the stored preference or the context has changed
     * since. Example: a stored 2 creates AaModeFake, while a stored 7 matches no constant and
     * falls through to AaModeOff.
     */
    public void init(Context context) {
        if (mMode == null) {
            int aaMode;
            aaMode = PrefProvider.INSTANCE.getInt(Config.ANTI_ADDICTION_MODE);
            if (aaMode == ANTI_ADDICTION_MODE_FULL) {
                mMode = new AaModeFull(context);
            } else if (aaMode == ANTI_ADDICTION_MODE_FAKE) {
                mMode = new AaModeFake(context);
            } else if (aaMode == ANTI_ADDICTION_MODE_LOCAL) {
                mMode = new AaModeLocal(context);
            } else {
                mMode = new AaModeOff(context);
            }
        }
    }

    public boolean isAdult() {
        return mMode.isAdult();
    }

    /**
     * Shows the prompt directly instead of returning data, using the same age field as
     * getStorePromptDialogData.
     */
    public void onStoreEntered() {
        AntiAddictionDialogs.showStorePromptDialog(mMode.mAge);
    }

    /**
     * The amount is in fen, and the mode receives every argument unchanged and in the same order.
     */
    public void registerPurchase(String playerId,
                                 int amountFen,
                                 String iapName,
                                 String iapId,
                                 String iapDesc) {
        mMode.registerPurchase(playerId, amountFen, iapName, iapId, iapDesc);
    }

    /**
     * The mode only ever sees the wrapper, so the extra handling below runs for every event the
     * mode emits, in the order it emits them.
     */
    public void requestGameStart(final AntiAddictionEventListener listener) {
        AntiAddictionEventListener internalListener = new AntiAddictionEventListener() {

            @Override
            public void onAntiAddictionEvent(EventCode eventCode) {
                // The caller hears each event first; if that call throws, the analytics and
                // main-activity steps below are skipped for that event.
                listener.onAntiAddictionEvent(eventCode);

                switch (eventCode) {
                    // Both denial codes share one failure analytics event; event codes not listed
                    // in this switch get no extra handling.
                    case TIME_OVER:
                    case DISALLOWED_TIME:
                        // Builds a 13-character event field at runtime. Index 5 is seeded from one
                        // XOR of two constants, and every other slot is XORed from a slot already
                        // filled, so the assignment order must be kept.
                        char[] eventFirstChars = new char[13];
                        eventFirstChars[5] = (char) (0x7577 ^ 0x7533);
                        eventFirstChars[10] = (char) (eventFirstChars[5] ^ 0xd);
                        eventFirstChars[9] = (char) (eventFirstChars[5] ^ 0x10);
                        eventFirstChars[12] = (char) (eventFirstChars[9] ^ 0x1a);
                        eventFirstChars[4] = (char) (eventFirstChars[10] ^ 8);
                        eventFirstChars[1] = (char) (eventFirstChars[12] ^ 0);
                        eventFirstChars[6] = (char) (eventFirstChars[1] ^ 0xa);
                        eventFirstChars[0] = (char) (eventFirstChars[12] ^ 0xf);
                        eventFirstChars[2] = (char) (eventFirstChars[5] ^ 0x10);
                        eventFirstChars[3] = (char) (eventFirstChars[4] ^ 8);
                        eventFirstChars[7] = (char) (eventFirstChars[4] ^ 8);
                        eventFirstChars[8] = (char) (eventFirstChars[2] ^ 0x17);
                        eventFirstChars[11] = (char) (eventFirstChars[10] ^ 6);
                        String eventFirst = new String(eventFirstChars).intern();
                        // Second event field, five characters, built the same way from a seed at
                        // index 3.
                        char[] eventSecondChars = new char[5];
                        eventSecondChars[3] = (char) (0x4982 ^ 0x49e6);
                        eventSecondChars[0] = (char) (eventSecondChars[3] ^ 9);
                        eventSecondChars[1] = (char) (eventSecondChars[0] ^ 0x14);
                        eventSecondChars[2] = (char) (eventSecondChars[0] ^ 0x1e);
                        eventSecondChars[4] = (char) (eventSecondChars[1] ^ 0x12);
                        String eventSecond = new String(eventSecondChars).intern();
                        // The payload map is an anonymous HashMap subclass filled in its
                        // initializer; both denial codes report the same reason.
                        AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(
                                eventFirst,
                                eventSecond,
                                new HashMap<String, Object>() {{
                                    put("state", "failure");
                                    put("reason", "time-over");
                                }}
                        ));
                        break;
                    case GAME_START_ALLOWED:
                        // GameStartedEvent needs the main activity, so the post is handed to
                        // MainActivityExecutor, which supplies that activity to the task.
                        MainActivityExecutor.INSTANCE.executeInMainActivity(new MainActivityExecutor.Task() {
                            @Override
                            public void execute(Activity mainActivity) {
                                EventBus.getDefault().post(new GameStartedEvent(mainActivity));
                            }
                        });
                        break;
                }
            }
        };

        mMode.requestGameStart(internalListener);
    }

    /**
     * The start event is reported before the mode begins, so it is sent even when the session
     * later fails.
     */
    public void startAntiAddictionSession(LoginData loginData, final AntiAddictionCallback listener) {
        AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(
                "ANTIADDICTION",
                "mysdk",
                new HashMap<String, Object>() {{
                    put("state", "start");
                }}
        ));

        // Turns the mode's result into EventBus session events and analytics, then hands the same
        // result code on to the caller.
        AntiAddictionCallback internalListener = new AntiAddictionCallback() {

            @Override
            public void onResult(ResultCode resultCode) {
                // Five-character second event field built at runtime from a seed at index 0; each
                // later slot depends on an earlier one.
                char[] eventSecondChars = new char[5];
                eventSecondChars[0] = (char) (0xffffad9e ^ 0xffffadf3);
                eventSecondChars[4] = (char) (eventSecondChars[0] ^ 6);
                eventSecondChars[3] = (char) (eventSecondChars[0] ^ 9);
                eventSecondChars[2] = (char) (eventSecondChars[3] ^ 0x17);
                eventSecondChars[1] = (char) (eventSecondChars[3] ^ 0x1d);
                String eventSecond = new String(eventSecondChars).intern();
                // Thirteen-character first event field, seeded at index 8 and derived the same
                // way. Both strings are built for every result, including results the switch
                // ignores.
                char[] eventFirstChars = new char[13];
                eventFirstChars[8] = (char) (0x185b ^ 0x1818);
                eventFirstChars[0] = (char) (eventFirstChars[8] ^ 2);
                eventFirstChars[1] = (char) (eventFirstChars[8] ^ 0xd);
                eventFirstChars[7] = (char) (eventFirstChars[8] ^ 0xa);
                eventFirstChars[9] = (char) (eventFirstChars[8] ^ 0x17);
                eventFirstChars[4] = (char) (eventFirstChars[9] ^ 0x15);
                eventFirstChars[11] = (char) (eventFirstChars[0] ^ 0xe);
                eventFirstChars[6] = (char) (eventFirstChars[7] ^ 0xd);
                eventFirstChars[5] = (char) (eventFirstChars[6] ^ 0);
                eventFirstChars[2] = (char) (eventFirstChars[8] ^ 0x17);
                eventFirstChars[12] = (char) (eventFirstChars[5] ^ 0xa);
                eventFirstChars[10] = (char) (eventFirstChars[4] ^ 8);
                eventFirstChars[3] = (char) (eventFirstChars[7] ^ 0);
                String eventFirst = new String(eventFirstChars).intern();

                // Switches on the ordinal, not the constant, so reordering ResultCode constants
                // changes which branch each result takes. Ordinals other than 0, 2, 3 and 5 send
                // nothing and go straight to the caller.
                switch (resultCode.ordinal()) {
                    // Ordinals 2 and 3 only report a time-over failure; no session event is posted
                    // for them.
                    case 2:
                    case 3:
                        // Results go through a different AnalyticsManager method from the start
                        // event above, which uses notifyEvent.
                        AnalyticsManager.INSTANCE.notifyTalratorAndChannelAnalytics(new AnalyticsEvent(
                                eventFirst,
                                eventSecond,
                                new HashMap<String, Object>() {{
                                    put("state", "failure");
                                    put("reason", "time-over");
                                }}
                        ));
                        break;
                    // Ordinal 5 posts a session event carrying false, then reports a general
                    // error.
                    case 5:
                        EventBus.getDefault().post(new AntiAddictionSessionEvent(false));
                        AnalyticsManager.INSTANCE.notifyTalratorAndChannelAnalytics(new AnalyticsEvent(
                                eventFirst,
                                eventSecond,
                                new HashMap<String, Object>() {{
                                    put("state", "failure");
                                    put("reason", "general-error");
                                }}
                        ));
                        break;
                    // Ordinal 0 posts a session event carrying true, then reports success.
                    case 0:
                        EventBus.getDefault().post(new AntiAddictionSessionEvent(true));
                        AnalyticsManager.INSTANCE.notifyTalratorAndChannelAnalytics(new AnalyticsEvent(
                                eventFirst,
                                eventSecond,
                                new HashMap<String, Object>() {{
                                    put("state", "success");
                                }}
                        ));
                        break;
                }

                // The caller is notified last, after any posting and analytics for this result
                // have run.
                listener.onResult(resultCode);
            }
        };
        mMode.startAntiAddictionSession(loginData, internalListener);
    }
}
