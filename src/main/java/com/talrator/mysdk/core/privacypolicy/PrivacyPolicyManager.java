/*
 * Tracks whether the user has accepted the current privacy policy and terms of use by comparing
 * the effective-date text read from each bundled HTML file with the date last stored in private
 * shared preferences. init must run first, because every date lookup needs the stored context and
 * preferences. Accepting stores both file dates and notifies registered listeners through a
 * one-shot trigger. Listeners registered after acceptance are notified directly when they
 * register.
 */
package com.talrator.mysdk.core.privacypolicy;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrator.mysdk.api.features.privacypolicy.PostPrivacyPolicyProcessListener;
import com.talrator.mysdk.core.data.sharedpreferences.PrefName;
import com.talrator.mysdk.core.log.Logger;

import java.util.HashSet;
import java.util.Set;

/**
 * 1. 檢查Client端存的Privacy Policy / Terms of Use的日期，和檔案內的日期是否相同。
 * 2. 同意後會call到PostPrivacyPolicyProcessListener
 **/

public enum  PrivacyPolicyManager {
    INSTANCE;

    private static final Logger logger = Logger.getLogger(PrivacyPolicyManager.class);

    public static final String PREFS_KEY_PP_DATE = "pp_date";   //shared_refs存的Key
    public static final String PREFS_KEY_TOS_DATE = "tos_date"; //shared_refs存的Key
    private Context appContext;
    private final Set<PostPrivacyPolicyProcessListener> ppListeners = new HashSet<>();
    private SharedPreferences ppPrefs = null;
    /**
     * Set by the first triggerPPAccepted call and never reset, so the listener loop runs at most
     * once per process.
     */
    private boolean alreadyTriggered = false;

    public void init(Context context) {

        this.appContext = context;
        this.ppPrefs = appContext.getSharedPreferences(PrefName.PREF_PrivacyPolicy.getName(), Context.MODE_PRIVATE);

        // Covers listeners registered before init, whose registration could not check acceptance
        // because appContext was still null then.
        if (isPpTosAccepted() && !ppListeners.isEmpty()) {
            triggerPPAccepted();
        }
    }

    public boolean isPpTosAccepted() {
        // Both documents must match, so a new date in either file makes this false again until
        // setPpAndTosAccepted stores the new dates.
        return getPpFileDateStr().equals(getSavedPpDateStr()) && getTosFileDateStr().equals(getSavedTosDateStr());
    }

    /**
     * Called when user accepts PP and ToS.
     */
    public void setPpAndTosAccepted() {
        setPpDate(getPpFileDateStr());
        setTosDate(getTosFileDateStr());

        triggerPPAccepted();
    }

    public void registerPostPrivacyPolicyProcessListener(PostPrivacyPolicyProcessListener listener) {
        ppListeners.add(listener);

        // In case PP & ToS accepted before listener registration.
        if (appContext != null && isPpTosAccepted()) {
            listener.onPPAccepted();
        }
    }

    public void unregisterPostPrivacyPolicyProcessListener(PostPrivacyPolicyProcessListener listener) {
        ppListeners.remove(listener);
    }

    public void setPpDate(String date) {
        ppPrefs
                .edit()
                .putString(PREFS_KEY_PP_DATE, date)
                .apply();
    }

    public void setTosDate(String date) {
        ppPrefs
                .edit()
                .putString(PREFS_KEY_TOS_DATE, date)
                .apply();
    }

    public String getSavedPpDateStr() {
        return ppPrefs.getString(PREFS_KEY_PP_DATE, "");
    }

    public String getSavedTosDateStr() {
        return ppPrefs.getString(PREFS_KEY_TOS_DATE, "");
    }

    public String getTosFileDateStr() {
        String content = PrivacyPolicyContent.readFileContent(appContext, "terms_of_use.html");
        int index = content.indexOf("生效日期：");
        if (index == -1) return "";

        // Takes the 11 characters after the 5-character marker; for example, a marker at index 40
        // yields characters 45 to 55. If fewer than 11 characters follow the marker, substring
        // throws StringIndexOutOfBoundsException.
        return content.substring(index + 5, index + 16);
    }

    public String getPpFileDateStr() { //從檔案裡面去撈資料
        String content = PrivacyPolicyContent.readFileContent(appContext, "privacy_policy.html");

        int index = content.indexOf("生效日期：");
        if (index == -1) return "";

        return content.substring(index + 5, index + 16);
    }

    private void triggerPPAccepted() {
        if (alreadyTriggered) {
            logger.e("MySDK_PrivacyPolicy", "PP Accepted already triggered");
        } else {
            alreadyTriggered = true;

            // The flag is already set even with no listeners, so later listeners learn of
            // acceptance only through the check in registerPostPrivacyPolicyProcessListener.
            if (ppListeners.size() > 0) {
                for (PostPrivacyPolicyProcessListener listener : ppListeners) {
                    listener.onPPAccepted();
                }
            } else {
                logger.w("MySDK_PrivacyPolicy", "CP PostPrivacyPolicyProcessListener not registered.");
            }
        }
    }
}
