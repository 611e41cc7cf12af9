/*
 * Applies anti-addiction rules by checking ID numbers locally, while letting two preference values
 * replace the remaining playtime and the spending balance. The constructor reads both preferences,
 * and the code treats -1 as no override. With a playtime override, a one-second countdown keeps
 * the test value current and sends TIME_OVER when it ends; otherwise this object receives
 * refresh-timer callbacks and reports DISALLOWED_TIME. doRidCheck stores the birthday taken from
 * the ID for the current player, and startAntiAddictionSession later reads that birthday back to
 * decide whether an ID check is still needed.
 */
package com.talrator.mysdk.core.antiaddiction;

import android.content.Context;
import android.os.CountDownTimer;

import com.talrator.mysdk.api.antiaddiction.AntiAddictionEventListener;
import com.talrator.mysdk.api.antiaddiction.rid.RidCheckCallback;
import com.talrator.mysdk.core.antiaddiction.rid.IdentityCardNumber;
import com.talrator.mysdk.core.antiaddiction.rid.RidUtils;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.login.LoginData;
import com.talrator.mysdk.core.session.ServerTime;
import com.talrator.mysdk.core.settings.Config;

/**
 * Anti-addiction mode that checks the ID number locally; remaining playtime and balance
 * can be forced to test values through preferences.
 */
public class AaModeFake extends AntiAddictionMode implements RefreshTimer.Listener {

    /**
     * Set only in the constructor, and only when the playtime preference is not -1; while true,
     * the playtime getter and isPlayingAllowed ignore the base class rules.
     */
    private boolean useTestRemainingPlaytime = false;
    /**
     * Milliseconds left under the override, kept current by the countdown's ticks; -1 when there
     * is no override.
     */
    private long testRemainingPlaytime = -1;
    private boolean useTestBalance = false;
    /**
     * Balance under the override; registerPurchase subtracts from it directly, so it can go below
     * zero.
     */
    private int testBalance = -1;

    public AaModeFake(Context context) {
        super(context);
        logger.i("MySDK_AntiAddiction", "init()");
        requestSettings();
        testRemainingPlaytime = PrefProvider.INSTANCE.getLong(Config.ANTI_ADDICTION_TEST_PLAYTIME_MS);
        if (testRemainingPlaytime != -1) {
            logger.i("MySDK_AntiAddiction", "Forced remaining playtime to " + testRemainingPlaytime);
            useTestRemainingPlaytime = true;
            // Counts down from the forced value in 1000 ms steps; starting at 5000, the ticks
            // store about 4000, 3000, 2000 and 1000 before onFinish runs.
            new CountDownTimer(testRemainingPlaytime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Keeps the value read by getRemainingPlayTime and isPlayingAllowed in step
                    // with the running countdown.
                    testRemainingPlaytime = millisUntilFinished;
                }

                @Override
                public void onFinish() {
                    // Builds a log tag and then a log message one character at a time, each
                    // character found by XOR with a character set earlier, so every index must be
                    // set before a later line reads it.
                    char[] charsA = new char[19];
                    charsA[12] = (char) (0x514c ^ 0x5128);
                    charsA[16] = (char) (charsA[12] ^ 0xd);
                    charsA[9] = (char) (charsA[16] ^ 0);
                    charsA[14] = (char) (charsA[9] ^ 0xa);
                    charsA[3] = (char) (charsA[9] ^ 0x2d);
                    charsA[8] = (char) (charsA[14] ^ 0x17);
                    charsA[15] = (char) (charsA[9] ^ 0x1d);
                    charsA[5] = (char) (charsA[3] ^ 0x1b);
                    charsA[1] = (char) (charsA[12] ^ 0x1d);
                    charsA[18] = (char) (charsA[3] ^ 0x2a);
                    charsA[2] = (char) (charsA[3] ^ 0x17);
                    charsA[17] = (char) (charsA[14] ^ 0xc);
                    charsA[6] = (char) (charsA[15] ^ 0x35);
                    charsA[0] = (char) (charsA[1] ^ 0x34);
                    charsA[4] = (char) (charsA[14] ^ 0x28);
                    charsA[11] = (char) (charsA[3] ^ 0x20);
                    charsA[10] = (char) (charsA[0] ^ 0xc);
                    charsA[13] = (char) (charsA[6] ^ 0x28);
                    charsA[7] = (char) (charsA[11] ^ 0xa);
                    String textA = new String(charsA).intern();
                    char[] charsB = new char[28];
                    charsB[18] = (char) (0x4f27 ^ 0x4f5e);
                    charsB[10] = (char) (charsB[18] ^ 0x17);
                    charsB[17] = (char) (charsB[18] ^ 0x18);
                    charsB[4] = (char) (charsB[17] ^ 0x41);
                    charsB[21] = (char) (charsB[10] ^ 3);
                    charsB[5] = (char) (charsB[18] ^ 0xb);
                    charsB[25] = (char) (charsB[18] ^ 0xf);
                    charsB[23] = (char) (charsB[18] ^ 0x59);
                    charsB[11] = (char) (charsB[17] ^ 8);
                    charsB[2] = (char) (charsB[11] ^ 0x1a);
                    charsB[24] = (char) (charsB[4] ^ 0x4f);
                    charsB[19] = (char) (charsB[24] ^ 0x1b);
                    charsB[14] = (char) (charsB[17] ^ 0x41);
                    charsB[15] = (char) (charsB[4] ^ 0x50);
                    charsB[12] = (char) (charsB[23] ^ 0x4e);
                    charsB[7] = (char) (charsB[12] ^ 3);
                    charsB[27] = (char) (charsB[15] ^ 2);
                    charsB[9] = (char) (charsB[15] ^ 0x19);
                    charsB[26] = (char) (charsB[4] ^ 0x45);
                    charsB[6] = (char) (charsB[18] ^ 0x1c);
                    charsB[20] = (char) (charsB[5] ^ 0x1b);
                    charsB[1] = (char) (charsB[21] ^ 8);
                    charsB[3] = (char) (charsB[27] ^ 6);
                    charsB[0] = (char) (charsB[15] ^ 0x24);
                    charsB[13] = (char) (charsB[15] ^ 0x17);
                    charsB[8] = (char) (charsB[17] ^ 0);
                    charsB[16] = (char) (charsB[23] ^ 0x4c);
                    charsB[22] = (char) (charsB[18] ^ 0x1c);
                    logger.i(textA, new String(charsB).intern());
                    // Sent once when the forced playtime runs out; in this mode it replaces the
                    // DISALLOWED_TIME event that onRefreshInterval would otherwise send.
                    listener.onAntiAddictionEvent(AntiAddictionEventListener.EventCode.TIME_OVER);
                }
            }.start();
        } else {
            // Registers for refresh callbacks only when playtime is not forced, because the
            // countdown above already handles the time limit in the forced case.
            setRefreshTimerListener(this);
        }

        // Read apart from the playtime override, so either one can be forced without the other.
        testBalance = PrefProvider.INSTANCE.getInt(Config.ANTI_ADDICTION_TEST_BALANCE);
        if (testBalance != -1) {
            logger.i("MySDK_AntiAddiction", "Forced remaining balance to " + testBalance);
            useTestBalance = true;
        }
    }

    @Override
    protected void doRidCheck(String rid, String name, RidCheckCallback callback) {
        try {
            // Throws IllegalArgumentException for an ID number that does not parse, which ends in
            // RIN_MALFORMED below before mAge or storage is touched.
            String birthday = new IdentityCardNumber(rid).getBirthday();
            // Age is measured against the China calendar taken from server time, not the device
            // clock.
            mAge = RidUtils.calculateAge(birthday, ServerTime.getCalendarChina());
            // Stored before the age limit is checked, so an underage player's birthday is also
            // kept and startAntiAddictionSession can skip the ID check next time.
            AntiAddictionStorage.INSTANCE.setPlayerBirthday(getCurrentPlayerId(), birthday);
            // A player younger than the limit fails the check with DISALLOWED_TIME; the birthday
            // and mAge still stay set.
            if (mAge < getAgeLimit()) {
                callback.onResult(rid, name, RidCheckCallback.ResultCode.DISALLOWED_TIME);
                return;
            }
            callback.onResult(rid, name, RidCheckCallback.ResultCode.SUCCESS);
        } catch (IllegalArgumentException e) {
            callback.onResult(rid, name, RidCheckCallback.ResultCode.RIN_MALFORMED);
        } catch (Exception e) {
            callback.onResult(rid, name, RidCheckCallback.ResultCode.GENERAL_ERROR);
        }
    }

    @Override
    protected int getRemainingBalanceInFens() {
        // With a forced balance of 5000, a purchase of 1200 makes this return 3800 instead of the
        // base class figure.
        return useTestBalance ? testBalance : super.getRemainingBalanceInFens();
    }

    @Override
    protected long getRemainingPlayTime() {
        return useTestRemainingPlaytime ? testRemainingPlaytime : super.getRemainingPlayTime();
    }

    @Override
    protected boolean isPlayingAllowed() {
        // In forced mode, play is allowed while any forced time is left, and the base class time
        // rules are skipped.
        return useTestRemainingPlaytime ? testRemainingPlaytime > 0 : super.isPlayingAllowed();
    }

    @Override
    public void onRefreshInterval() {
        // Runs on every refresh interval, so DISALLOWED_TIME is sent again on each interval for as
        // long as play stays disallowed.
        if (!isPlayingAllowed()) {
            listener.onAntiAddictionEvent(AntiAddictionEventListener.EventCode.DISALLOWED_TIME);
        }
    }

    @Override
    public void registerPurchase(String playerId, int amountFen, String iapName, String iapId, String iapDesc) {
        // Assembles fixed labels character by character and joins them with the item name,
        // description and amount into one log line; the amount goes in as plain fen, unformatted.
        char[] charsA = new char[27];
        charsA[15] = (char) (0xfffff5f2 ^ 0xfffff597);
        charsA[24] = (char) (charsA[15] ^ 8);
        charsA[3] = (char) (charsA[24] ^ 4);
        charsA[6] = (char) (charsA[3] ^ 0xc);
        charsA[2] = (char) (charsA[24] ^ 0xa);
        charsA[19] = (char) (charsA[6] ^ 0xc);
        charsA[0] = (char) (charsA[19] ^ 0x1b);
        charsA[20] = (char) (charsA[0] ^ 0x13);
        charsA[9] = (char) (charsA[0] ^ 7);
        charsA[18] = (char) (charsA[15] ^ 0x45);
        charsA[5] = (char) (charsA[18] ^ 0x54);
        charsA[23] = (char) (charsA[5] ^ 0x15);
        charsA[17] = (char) (charsA[9] ^ 0x5c);
        charsA[11] = (char) (charsA[5] ^ 0x17);
        charsA[12] = (char) (charsA[2] ^ 0xf);
        charsA[22] = (char) (charsA[5] ^ 0x3a);
        charsA[10] = (char) (charsA[0] ^ 0);
        charsA[4] = (char) (charsA[3] ^ 0x1a);
        charsA[1] = (char) (charsA[3] ^ 0xc);
        charsA[16] = (char) (charsA[12] ^ 0x40);
        charsA[26] = (char) (charsA[6] ^ 0x58);
        charsA[7] = (char) (charsA[4] ^ 1);
        charsA[14] = (char) (charsA[0] ^ 1);
        charsA[21] = (char) (charsA[20] ^ 0x11);
        charsA[25] = (char) (charsA[1] ^ 0);
        charsA[13] = (char) (charsA[19] ^ 8);
        charsA[8] = (char) (charsA[2] ^ 0x37);
        String textA = new String(charsA).intern();
        StringBuilder builder = new StringBuilder(textA).append(iapName);
        char[] charsB = new char[9];
        charsB[5] = (char) (0x3857 ^ 0x3832);
        charsB[6] = (char) (charsB[5] ^ 0x16);
        charsB[2] = (char) (charsB[6] ^ 0x12);
        charsB[7] = (char) (charsB[5] ^ 6);
        charsB[3] = (char) (charsB[6] ^ 3);
        charsB[1] = (char) (charsB[5] ^ 0xc);
        charsB[8] = (char) (charsB[2] ^ 0x5c);
        charsB[4] = (char) (charsB[2] ^ 0x25);
        charsB[0] = (char) (charsB[7] ^ 0x43);
        builder.append(new String(charsB).intern()).append(iapDesc);
        char[] charsC = new char[11];
        charsC[0] = (char) (0xfb2 ^ 0xf92);
        charsC[7] = (char) (charsC[0] ^ 0x66);
        charsC[8] = (char) (charsC[0] ^ 0x45);
        charsC[6] = (char) (charsC[8] ^ 0x11);
        charsC[4] = (char) (charsC[0] ^ 0x55);
        charsC[2] = (char) (charsC[8] ^ 8);
        charsC[10] = (char) (charsC[8] ^ 0x58);
        charsC[1] = (char) (charsC[8] ^ 4);
        charsC[3] = (char) (charsC[4] ^ 0x1a);
        charsC[5] = (char) (charsC[1] ^ 0xf);
        charsC[9] = (char) (charsC[6] ^ 0x1a);
        String message = builder.append(new String(charsC).intern()).append(amountFen).toString();
        char[] charsD = new char[19];
        charsD[0] = (char) (0xffffd73a ^ 0xffffd777);
        charsD[10] = (char) (charsD[0] ^ 0xc);
        charsD[5] = (char) (charsD[10] ^ 0x1e);
        charsD[7] = (char) (charsD[0] ^ 0x23);
        charsD[3] = (char) (charsD[5] ^ 0x1b);
        charsD[18] = (char) (charsD[5] ^ 0x31);
        charsD[6] = (char) (charsD[0] ^ 0xc);
        charsD[9] = (char) (charsD[3] ^ 0x2d);
        charsD[8] = (char) (charsD[0] ^ 0x39);
        charsD[11] = (char) (charsD[3] ^ 0x20);
        charsD[1] = (char) (charsD[0] ^ 0x34);
        charsD[15] = (char) (charsD[6] ^ 0x35);
        charsD[16] = (char) (charsD[3] ^ 0x2d);
        charsD[13] = (char) (charsD[10] ^ 0x28);
        charsD[2] = (char) (charsD[0] ^ 0x1e);
        charsD[12] = (char) (charsD[13] ^ 0xd);
        charsD[4] = (char) (charsD[2] ^ 0x18);
        charsD[17] = (char) (charsD[7] ^ 1);
        charsD[14] = (char) (charsD[0] ^ 0x2e);
        // The tag is built the same way as the labels above, each character taken from one set
        // earlier.
        logger.i(new String(charsD).intern(), message);
        // A forced balance absorbs the purchase itself, so the base class monthly total does not
        // change in test mode.
        if (useTestBalance) {
            testBalance -= amountFen;
        } else if (playerId != null && !playerId.isEmpty()) {
            updateMonthlyPurchaseAmount(playerId, amountFen);
        } else {
            updateMonthlyPurchaseAmount(amountFen);
        }
    }

    @Override
    public void startAntiAddictionSession(LoginData loginData, AntiAddictionCallback callback) {
        // Builds a label to prefix loginData in the log, then a log tag, each character derived by
        // XOR from one already set.
        char[] charsA = new char[38];
        charsA[20] = (char) (0x28b7 ^ 0x28c4);
        charsA[31] = (char) (charsA[20] ^ 0x1a);
        charsA[10] = (char) (charsA[31] ^ 0xd);
        charsA[16] = (char) (charsA[10] ^ 0xb);
        charsA[23] = (char) (charsA[16] ^ 0);
        charsA[24] = (char) (charsA[23] ^ 1);
        charsA[9] = (char) (charsA[10] ^ 0x25);
        charsA[18] = (char) (charsA[31] ^ 0x3a);
        charsA[19] = (char) (charsA[23] ^ 0xa);
        charsA[26] = (char) (charsA[20] ^ 0x5a);
        charsA[22] = (char) (charsA[18] ^ 0x3a);
        charsA[12] = (char) (charsA[9] ^ 0x28);
        charsA[21] = (char) (charsA[9] ^ 0x32);
        charsA[17] = (char) (charsA[9] ^ 0x2f);
        charsA[2] = (char) (charsA[9] ^ 0x20);
        charsA[33] = (char) (charsA[9] ^ 5);
        charsA[4] = (char) (charsA[10] ^ 0x10);
        charsA[25] = (char) (charsA[26] ^ 1);
        charsA[35] = (char) (charsA[16] ^ 0x1b);
        charsA[8] = (char) (charsA[35] ^ 0x1d);
        charsA[1] = (char) (charsA[4] ^ 0);
        charsA[34] = (char) (charsA[16] ^ 0xe);
        charsA[27] = (char) (charsA[25] ^ 8);
        charsA[6] = (char) (charsA[1] ^ 0x1a);
        charsA[11] = (char) (charsA[21] ^ 0x17);
        charsA[37] = (char) (charsA[23] ^ 0x52);
        charsA[29] = (char) (charsA[12] ^ 6);
        charsA[0] = (char) (charsA[10] ^ 0x17);
        charsA[14] = (char) (charsA[26] ^ 0x5d);
        charsA[3] = (char) (charsA[21] ^ 1);
        charsA[13] = (char) (charsA[23] ^ 0xc);
        charsA[7] = (char) (charsA[8] ^ 0x1d);
        charsA[30] = (char) (charsA[34] ^ 6);
        charsA[36] = (char) (charsA[34] ^ 0);
        charsA[15] = (char) (charsA[22] ^ 0);
        charsA[28] = (char) (charsA[37] ^ 0x51);
        charsA[5] = (char) (charsA[7] ^ 0x35);
        charsA[32] = (char) (charsA[26] ^ 0x47);
        String textA = new String(charsA).intern();
        String message = new StringBuilder(textA).append(loginData).toString();
        char[] charsB = new char[19];
        charsB[14] = (char) (0x62a4 ^ 0x62c7);
        charsB[18] = (char) (charsB[14] ^ 0xd);
        charsB[5] = (char) (charsB[18] ^ 0x31);
        charsB[9] = (char) (charsB[18] ^ 7);
        charsB[3] = (char) (charsB[9] ^ 0x2d);
        charsB[7] = (char) (charsB[18] ^ 0);
        charsB[6] = (char) (charsB[18] ^ 0x2f);
        charsB[11] = (char) (charsB[9] ^ 0xd);
        charsB[4] = (char) (charsB[9] ^ 0x22);
        charsB[10] = (char) (charsB[18] ^ 0x2f);
        charsB[1] = (char) (charsB[4] ^ 0x32);
        charsB[0] = (char) (charsB[7] ^ 0x23);
        charsB[8] = (char) (charsB[5] ^ 0x2b);
        charsB[17] = (char) (charsB[4] ^ 0x24);
        charsB[12] = (char) (charsB[11] ^ 0);
        charsB[2] = (char) (charsB[12] ^ 0x37);
        charsB[15] = (char) (charsB[11] ^ 0x10);
        charsB[13] = (char) (charsB[1] ^ 0x10);
        charsB[16] = (char) (charsB[13] ^ 0);
        logger.i(new String(charsB).intern(), message);
        // Reset first so that an age left over from an earlier session or player cannot skip the
        // ID check for this one.
        mAge = -1;
        // The stored birthday is looked up by the current player id, not by anything read from
        // loginData.
        String currentPlayerId = getCurrentPlayerId();
        String birthday = AntiAddictionStorage.INSTANCE.getPlayerBirthday(currentPlayerId);
        // No stored birthday leaves mAge at -1, which forces RID_CHECK_REQUIRED below.
        if (birthday != null && !birthday.isEmpty()) {
            mAge = RidUtils.calculateAge(birthday, ServerTime.getCalendarChina());
        }
        // A negative age means unknown; the caller must then run doRidCheck, which stores a
        // birthday for the next session.
        if (mAge < 0) {
            callback.onResult(AntiAddictionCallback.ResultCode.RID_CHECK_REQUIRED);
        } else {
            // Age is already known
            if (!isPlayingAllowed()) {
                // Known age but no time left: the session is refused and no refresh timer is
                // started.
                callback.onResult(AntiAddictionCallback.ResultCode.DISALLOWED_TIME);
            } else {
                // Only minors get the refresh timer that keeps checking for disallowed time while
                // they play; adults get SUCCESS without one.
                if (!isAdult()) {
                    startRefreshTimer();
                }
                callback.onResult(AntiAddictionCallback.ResultCode.SUCCESS);
            }
        }

    }
}
