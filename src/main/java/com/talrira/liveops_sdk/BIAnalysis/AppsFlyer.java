/*
 * Wraps the AppsFlyer SDK singleton for attribution and event logging. The constructor checks a
 * stored setting, then registers a conversion listener and starts the SDK with the given key.
 * Later calls forward events, revenue and a customer user id to the SDK. Purchase validation runs
 * on a worker thread and reports its result to an IAPValidationListener. A static disabled flag,
 * shared by all instances, gates start-up and the two tracking methods.
 */
package com.talrira.liveops_sdk.BIAnalysis;

import android.app.Activity;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener;
import com.appsflyer.AppsFlyerLib;
import com.talrira.liveops_sdk.settings.ApplicationSettings;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyer {

    /**
     * Set only when start-up goes past the settings check; it stays null if the constructor
     * returned early.
     */
    private Activity mActivity;
    /**
     * Static, so once set by any instance or by setDisabled() it stays true for the life of the
     * class; nothing here resets it.
     */
    static boolean mDisabled = false;

    public AppsFlyer(Activity activity, String afKey, AppsFlyerConversionListener listener) {
	
        // Runs before the enabled check on every construction, so it turns debug logging off even
        // after an earlier setDebugLog(true).
        AppsFlyerLib.getInstance().setDebugLog(false);
        // Only a stored value of 0 disables; the flag is then set and the SDK is neither
        // registered nor started.
        if (ApplicationSettings.getValueInt(activity, "appsflyer_enabled", 1) == 0) {
            mDisabled = true;
            return;
        }
        mActivity = activity;
        // Also true when setDisabled() was called before construction: mActivity is kept, but the
        // SDK is not started.
        if (!mDisabled) {
            AppsFlyerLib.getInstance().registerConversionListener(activity, listener);
            AppsFlyerLib.getInstance().start(activity.getApplication(), afKey);
        }
    }

    public static void setDebugLog(boolean debug) {
        AppsFlyerLib.getInstance().setDebugLog(debug);
    }

    /**
     * Affects every instance: called before the constructor it prevents SDK start-up, called after
     * it only stops later trackEvent and trackRevenue calls.
     */
    public static void setDisabled() {
        mDisabled = true;
    }

    /**
     * Forwarded even when tracking is disabled.
     */
    public void setPlayerID(String pid) {
        AppsFlyerLib.getInstance().setCustomerUserId(pid);
    }

    /**
     * eventValues is a raw Map handed to the SDK unchanged.
     */
    public void trackEvent(String eventName, Map eventValues) {
        if (mDisabled)
            return;
        AppsFlyerLib.getInstance().logEvent(mActivity, eventName, eventValues);
    }

    public void trackRevenue(String eventName, float eventValue, String currency) {
        if (mDisabled)
            return;
        // The map ends up with four entries: the amount boxed as a Float, a fixed string value,
        // the currency, and the caller's eventName, which is stored as a value rather than used as
        // the logged event name.
        Map<String, Object> eventValues = new HashMap<String, Object>();

        // Keys and the event name are assembled from encoded characters at runtime
        char[] chars1 = new char[10];
        // Each array starts from one seed element, the XOR of two constants, and every other
        // element is the XOR of an already filled element with a small constant, so the
        // assignments must keep their order.
        chars1[4] = (char) (0xffff98c2 ^ 0xffff98a7);
        chars1[3] = (char) (chars1[4] ^ 0x17);
        chars1[0] = (char) (chars1[3] ^ 0x13);
        chars1[9] = (char) (chars1[3] ^ 0x17);
        chars1[5] = (char) (chars1[4] ^ 0x13);
        chars1[6] = (char) (chars1[0] ^ 4);
        chars1[8] = (char) (chars1[0] ^ 0x14);
        chars1[1] = (char) (chars1[9] ^ 3);
        chars1[7] = (char) (chars1[0] ^ 0xf);
        chars1[2] = (char) (chars1[5] ^ 0x29);
        eventValues.put(new String(chars1).intern(), eventValue);

        char[] chars2 = new char[15];
        chars2[10] = (char) (0xfffff10b ^ 0xfffff154);
        chars2[11] = (char) (chars2[10] ^ 0x2b);
        chars2[7] = (char) (chars2[11] ^ 0x11);
        chars2[0] = (char) (chars2[7] ^ 4);
        chars2[14] = (char) (chars2[10] ^ 0x3a);
        chars2[4] = (char) (chars2[7] ^ 0xa);
        chars2[1] = (char) (chars2[7] ^ 3);
        chars2[13] = (char) (chars2[1] ^ 0x16);
        chars2[8] = (char) (chars2[11] ^ 0x1a);
        chars2[12] = (char) (chars2[1] ^ 0x1f);
        chars2[5] = (char) (chars2[1] ^ 8);
        chars2[2] = (char) (chars2[4] ^ 0x30);
        chars2[6] = (char) (chars2[4] ^ 0x1b);
        chars2[9] = (char) (chars2[4] ^ 0x1b);
        chars2[3] = (char) (chars2[4] ^ 0xc);
        // Kept in a variable because its value string is built before the put.
        String key2 = new String(chars2).intern();

        char[] chars3 = new char[10];
        chars3[4] = (char) (0xffffd036 ^ 0xffffd051);
        chars3[0] = (char) (chars3[4] ^ 4);
        chars3[1] = (char) (chars3[0] ^ 2);
        chars3[2] = (char) (chars3[4] ^ 0x13);
        chars3[7] = (char) (chars3[2] ^ 0xd);
        chars3[8] = (char) (chars3[4] ^ 0x38);
        chars3[5] = (char) (chars3[1] ^ 0xe);
        chars3[9] = (char) (chars3[4] ^ 6);
        chars3[3] = (char) (chars3[8] ^ 0x3a);
        chars3[6] = (char) (chars3[7] ^ 0xb);
        eventValues.put(key2, new String(chars3).intern());

        char[] chars4 = new char[13];
        chars4[12] = (char) (0xd36 ^ 0xd52);
        chars4[5] = (char) (chars4[12] ^ 0xa);
        chars4[1] = (char) (chars4[5] ^ 8);
        chars4[8] = (char) (chars4[1] ^ 8);
        chars4[9] = (char) (chars4[1] ^ 0x12);
        chars4[6] = (char) (chars4[9] ^ 0);
        chars4[10] = (char) (chars4[5] ^ 0x31);
        chars4[4] = (char) (chars4[6] ^ 0x1b);
        chars4[7] = (char) (chars4[4] ^ 0xa);
        chars4[2] = (char) (chars4[1] ^ 0x39);
        chars4[3] = (char) (chars4[1] ^ 5);
        chars4[0] = (char) (chars4[2] ^ 0x3e);
        chars4[11] = (char) (chars4[10] ^ 0x36);
        eventValues.put(new String(chars4).intern(), currency);

        char[] chars5 = new char[11];
        chars5[2] = (char) (0x5deb ^ 0x5db4);
        chars5[5] = (char) (chars5[2] ^ 0x2d);
        chars5[7] = (char) (chars5[5] ^ 0x17);
        chars5[0] = (char) (chars5[5] ^ 0x13);
        chars5[4] = (char) (chars5[5] ^ 7);
        chars5[3] = (char) (chars5[2] ^ 0x3c);
        chars5[10] = (char) (chars5[5] ^ 0xb);
        chars5[6] = (char) (chars5[7] ^ 0x17);
        chars5[8] = (char) (chars5[5] ^ 0x1c);
        chars5[9] = (char) (chars5[3] ^ 0);
        chars5[1] = (char) (chars5[9] ^ 5);
        eventValues.put(new String(chars5).intern(), eventName);

        char[] chars6 = new char[11];
        chars6[5] = (char) (0xffff91b7 ^ 0xffff91c5);
        chars6[0] = (char) (chars6[5] ^ 0x13);
        chars6[4] = (char) (chars6[5] ^ 7);
        chars6[1] = (char) (chars6[5] ^ 0x14);
        chars6[2] = (char) (chars6[0] ^ 0x3e);
        chars6[7] = (char) (chars6[0] ^ 9);
        chars6[6] = (char) (chars6[0] ^ 2);
        chars6[8] = (char) (chars6[4] ^ 0x14);
        chars6[9] = (char) (chars6[7] ^ 0x1b);
        chars6[3] = (char) (chars6[0] ^ 0x11);
        chars6[10] = (char) (chars6[4] ^ 0x10);
        // The logged event name is also built at runtime, not taken from eventName.
        AppsFlyerLib.getInstance().logEvent(mActivity, new String(chars6).intern(), eventValues);
    }

    /**
     * Unlike the tracking methods, this does not check mDisabled, and it returns before the
     * validation outcome is known.
     */
    public void validateAndTrackIapPurchase(
            final String publicKey,
            final String signature,
            final String purchaseData,
            final String price,
            final String currency,
            final HashMap<String, String> additionalParameters,
            final IAPValidationListener listener
    ) {
        // Registered before the thread starts, so the listener is in place when the SDK reports
        // back; a null listener turns both callbacks into no-ops.
        AppsFlyerLib.getInstance().registerValidatorListener(mActivity, new AppsFlyerInAppPurchaseValidatorListener() {

            public void onValidateInApp() {
                if (listener != null) {
                    listener.onIapSuccess();
                }
            }

            public void onValidateInAppFailure(String error) {
                if (listener != null) {
                    listener.onIapFailed(error);
                }
            }
        });

        // The SDK call runs on a new thread; all arguments are final so the anonymous Runnable can
        // capture them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppsFlyerLib.getInstance().validateAndLogInAppPurchase(
                        mActivity,
                        publicKey,
                        signature,
                        purchaseData,
                        price,
                        currency,
                        additionalParameters
                	);
            }
        }).start();
    }
}
