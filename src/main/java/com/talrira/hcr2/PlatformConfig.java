/*
 * Reads analytics identifiers from the app's manifest meta-data for the given activity, returning
 * an empty string if the lookup throws.
 */
package com.talrira.hcr2;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PlatformConfig {

    public static final String MARKET_VARIATION = "talrator";

    public static String getTalkingDataAppId(Activity activity) {
        try {
            // If the app has no meta-data, metaData is null and the call throws into the catch. If
            // only the key is missing, getString returns null rather than "".
            return activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("talking_data_app_id");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getTalkingDataChannelId(Activity activity) {
        try {
            // getInt yields 0 for an absent key, so a missing channel id comes back as "0", not
            // "". Appending "" turns the int into its decimal text.
            return activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("talking_data_channel_id") + "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
