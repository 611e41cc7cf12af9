/*
 * Enforces the anti-addiction play-time rules on the device. The constructor requests settings and
 * registers this object as the refresh-timer listener. startAntiAddictionSession records the
 * player's age from the login data, answers the callback, and for non-adults starts the refresh
 * timer. While that timer runs, each onRefreshInterval tick rechecks whether playing is allowed
 * and raises a DISALLOWED_TIME event when it is not. registerPurchase logs each purchase and adds
 * its amount to the monthly total.
 */
package com.talrator.mysdk.core.antiaddiction;

import android.content.Context;

import com.talrator.mysdk.api.antiaddiction.AntiAddictionEventListener;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.login.LoginData;
import com.talrator.mysdk.core.login.UserData;

public class AaModeLocal extends AntiAddictionMode implements RefreshTimer.Listener
{
    /**
     * Settings are requested first and the timer listener is set second. The timer is only started
     * later, from startAntiAddictionSession, so the listener is in place before any tick can
     * arrive.
     */
    public AaModeLocal(Context context)
    {
        super(context);

        logger.i("MySDK_AntiAddiction", "init()");

        requestSettings();

        setRefreshTimerListener(this);
    }

    // ----------------------------------------------------------------------
    //    RefreshTimer.Listener
    // ----------------------------------------------------------------------

    @Override
    public void onRefreshInterval()
    {
        // Called on each timer tick, so the check is repeated for as long as the timer runs. This
        // method does not stop the timer, so the event is raised again at every interval while
        // playing stays disallowed.
        if( !isPlayingAllowed() )
        {
            listener.onAntiAddictionEvent(AntiAddictionEventListener.EventCode.DISALLOWED_TIME);
        }
    }

    // ----------------------------------------------------------------------
    //    AntiAddictionMode overrides
    // ----------------------------------------------------------------------

    @Override
    public void registerPurchase(String playerId, int amountFen, String iapName, String iapId, String iapDesc)
    {
        // The local copy of the static logger is used for the single log call below.
        Logger logger = AaModeLocal.logger;

        // strings below are assembled from xor-encoded characters
        char[] cs = new char[27];
        cs[0] = (char) (0xffffede0 ^ 0xffffed92);
        cs[6] = (char) (cs[0] ^ 0x17);
        cs[13] = (char) (cs[0] ^ 0x13);
        cs[22] = (char) (cs[6] ^ 0x2b);
        cs[25] = (char) (cs[22] ^ 0x2b);
        cs[24] = (char) (cs[0] ^ 0x1f);
        cs[8] = (char) (cs[22] ^ 0x1e);
        cs[18] = (char) (cs[25] ^ 0x45);
        cs[23] = (char) (cs[18] ^ 0x41);
        cs[15] = (char) (cs[8] ^ 0x35);
        cs[19] = (char) (cs[18] ^ 0x49);
        cs[3] = (char) (cs[25] ^ 0xc);
        cs[2] = (char) (cs[6] ^ 2);
        cs[5] = (char) (cs[2] ^ 0x13);
        cs[21] = (char) (cs[22] ^ 0x3e);
        cs[16] = (char) (cs[23] ^ 0x49);
        cs[12] = (char) (cs[15] ^ 0xd);
        cs[14] = (char) (cs[0] ^ 1);
        cs[9] = (char) (cs[2] ^ 0x12);
        cs[1] = (char) (cs[15] ^ 0);
        cs[26] = (char) (cs[2] ^ 0x5a);
        cs[10] = (char) (cs[24] ^ 0x1f);
        cs[11] = (char) (cs[21] ^ 0x13);
        cs[7] = (char) (cs[13] ^ 0x13);
        cs[17] = (char) (cs[23] ^ 0x48);
        cs[20] = (char) (cs[9] ^ 0x14);
        cs[4] = (char) (cs[24] ^ 0x1e);
        String s = new String(cs).intern();
        // The message is built as a fixed text, then the purchase name, a second fixed text, the
        // description, a third fixed text and finally amountFen as a decimal integer.
        StringBuilder builder = new StringBuilder(s).append(iapName);

        char[] cs1 = new char[9];
        cs1[3] = (char) (0x5241 ^ 0x5231);
        cs1[6] = (char) (cs1[3] ^ 3);
        cs1[4] = (char) (cs1[6] ^ 0x37);
        cs1[0] = (char) (cs1[4] ^ 0x64);
        cs1[8] = (char) (cs1[0] ^ 0x1d);
        cs1[2] = (char) (cs1[8] ^ 0x5c);
        cs1[7] = (char) (cs1[4] ^ 0x27);
        cs1[1] = (char) (cs1[0] ^ 0x49);
        cs1[5] = (char) (cs1[6] ^ 0x16);
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(iapDesc);

        char[] cs2 = new char[11];
        cs2[5] = (char) (0xfffffe8f ^ 0xfffffee1);
        cs2[3] = (char) (cs2[5] ^ 1);
        cs2[4] = (char) (cs2[3] ^ 0x1a);
        cs2[2] = (char) (cs2[4] ^ 0x18);
        cs2[10] = (char) (cs2[2] ^ 0x50);
        cs2[0] = (char) (cs2[2] ^ 0x4d);
        cs2[9] = (char) (cs2[10] ^ 0x53);
        cs2[7] = (char) (cs2[9] ^ 0x28);
        cs2[6] = (char) (cs2[0] ^ 0x54);
        cs2[1] = (char) (cs2[0] ^ 0x41);
        cs2[8] = (char) (cs2[7] ^ 0x23);
        String s1 = builder1.append(new String(cs2).intern()).append(amountFen).toString();

        char[] cs3 = new char[19];
        cs3[7] = (char) (0xffffaa63 ^ 0xffffaa0d);
        cs3[8] = (char) (cs3[7] ^ 0x1a);
        cs3[13] = (char) (cs3[7] ^ 7);
        cs3[9] = (char) (cs3[13] ^ 0);
        cs3[6] = (char) (cs3[7] ^ 0x2f);
        cs3[10] = (char) (cs3[7] ^ 0x2f);
        cs3[12] = (char) (cs3[10] ^ 0x25);
        cs3[1] = (char) (cs3[7] ^ 0x17);
        cs3[2] = (char) (cs3[10] ^ 0x12);
        cs3[17] = (char) (cs3[9] ^ 6);
        cs3[14] = (char) (cs3[6] ^ 0x22);
        cs3[4] = (char) (cs3[9] ^ 0x22);
        cs3[5] = (char) (cs3[13] ^ 0x36);
        cs3[3] = (char) (cs3[14] ^ 0x27);
        cs3[16] = (char) (cs3[2] ^ 0x3a);
        cs3[0] = (char) (cs3[8] ^ 0x39);
        cs3[15] = (char) (cs3[2] ^ 0x27);
        cs3[11] = (char) (cs3[8] ^ 0x10);
        cs3[18] = (char) (cs3[3] ^ 0x2a);
        // The first argument, built from cs3, is the log tag, and the assembled purchase summary
        // is the message.
        logger.i(new String(cs3).intern(), s1);

        // Both null and "" fall back to the overload without a player, so a purchase with playerId
        // "" and amountFen 600 calls updateMonthlyPurchaseAmount(600). A non-empty id such as "p1"
        // goes to the per-player overload instead.
        if(playerId == null || playerId.isEmpty()) {
            updateMonthlyPurchaseAmount(amountFen);
        } else {
            updateMonthlyPurchaseAmount(playerId, amountFen);
        }
    }

    /**
     * loginData must be non-null. Appending it to the log would print "null", but getUserData
     * below would then throw. The callback is answered once, synchronously, before this method
     * returns.
     */
    @Override
    public void startAntiAddictionSession(LoginData loginData, final AntiAddictionCallback callback)
    {
        Logger logger = AaModeLocal.logger;

        // strings below are assembled from xor-encoded characters
        char[] cs = new char[38];
        cs[20] = (char) (0x6292 ^ 0x62e1);
        cs[5] = (char) (cs[20] ^ 0x32);
        cs[32] = (char) (cs[5] ^ 0x2f);
        cs[22] = (char) (cs[20] ^ 0x1a);
        cs[25] = (char) (cs[5] ^ 0x69);
        cs[29] = (char) (cs[5] ^ 0x2e);
        cs[6] = (char) (cs[29] ^ 1);
        cs[12] = (char) (cs[6] ^ 7);
        cs[35] = (char) (cs[5] ^ 0x35);
        cs[7] = (char) (cs[32] ^ 0x1a);
        cs[2] = (char) (cs[22] ^ 8);
        cs[10] = (char) (cs[35] ^ 0x10);
        cs[9] = (char) (cs[5] ^ 0);
        cs[31] = (char) (cs[5] ^ 0x28);
        cs[30] = (char) (cs[5] ^ 0x26);
        cs[36] = (char) (cs[9] ^ 0x20);
        cs[15] = (char) (cs[5] ^ 0x28);
        cs[19] = (char) (cs[6] ^ 0xb);
        cs[4] = (char) (cs[31] ^ 0x1d);
        cs[34] = (char) (cs[10] ^ 5);
        cs[18] = (char) (cs[36] ^ 0x32);
        cs[0] = (char) (cs[31] ^ 0x1a);
        cs[28] = (char) (cs[25] ^ 0x44);
        cs[1] = (char) (cs[9] ^ 0x35);
        cs[17] = (char) (cs[0] ^ 0x1d);
        cs[37] = (char) (cs[5] ^ 0x7c);
        cs[3] = (char) (cs[17] ^ 0x1c);
        cs[27] = (char) (cs[25] ^ 8);
        cs[26] = (char) (cs[3] ^ 0x5b);
        cs[24] = (char) (cs[17] ^ 0);
        cs[13] = (char) (cs[1] ^ 0x17);
        cs[14] = (char) (cs[9] ^ 0x35);
        cs[8] = (char) (cs[19] ^ 0xc);
        cs[23] = (char) (cs[18] ^ 0x3c);
        cs[33] = (char) (cs[37] ^ 0x79);
        cs[21] = (char) (cs[6] ^ 0x1d);
        cs[16] = (char) (cs[22] ^ 6);
        cs[11] = (char) (cs[5] ^ 0x25);
        String s = new String(cs).intern();
        // loginData is appended through its string form, so the log shows whatever its toString
        // returns.
        String s1 = new StringBuilder(s).append(loginData).toString();

        char[] cs1 = new char[19];
        cs1[14] = (char) (0x1c31 ^ 0x1c52);
        cs1[8] = (char) (cs1[14] ^ 0x17);
        cs1[4] = (char) (cs1[14] ^ 0x28);
        cs1[9] = (char) (cs1[8] ^ 0x1d);
        cs1[6] = (char) (cs1[9] ^ 0x28);
        cs1[12] = (char) (cs1[8] ^ 0x10);
        cs1[7] = (char) (cs1[8] ^ 0x1a);
        cs1[2] = (char) (cs1[6] ^ 0x12);
        cs1[5] = (char) (cs1[12] ^ 0x3b);
        cs1[0] = (char) (cs1[9] ^ 0x24);
        cs1[3] = (char) (cs1[12] ^ 0x20);
        cs1[10] = (char) (cs1[7] ^ 0x2f);
        cs1[16] = (char) (cs1[14] ^ 0xa);
        cs1[15] = (char) (cs1[5] ^ 0x2b);
        cs1[18] = (char) (cs1[3] ^ 0x2a);
        cs1[11] = (char) (cs1[15] ^ 0x10);
        cs1[1] = (char) (cs1[11] ^ 0x1d);
        cs1[13] = (char) (cs1[2] ^ 0x3a);
        cs1[17] = (char) (cs1[1] ^ 0x16);
        // The message is logged under a tag built from cs1.
        logger.i(new String(cs1).intern(), s1);

        UserData ud = loginData.getUserData();
        // When there is no user data, mAge is left unchanged and keeps any value from an earlier
        // session.
        if( ud != null ) {
            mAge = ud.getAge();
        }

        // The age is stored before this check and the adult check run, so any use they make of
        // mAge sees this login's value.
        if( isPlayingAllowed() )
        {
            // Only non-adults get the refresh timer, so adults receive SUCCESS without any later
            // interval rechecks from this session.
            if( !isAdult() ) {
                startRefreshTimer();
            }
            callback.onResult(AntiAddictionCallback.ResultCode.SUCCESS);
        }
        else
            callback.onResult(AntiAddictionCallback.ResultCode.DISALLOWED_TIME);
    }
}
