/*
 * Tracks whether an ad download's app came back to the foreground, and runs timed checks on the
 * record's package afterwards. handleAppForegroundResume is the entry point. It compares the
 * foreground state before and after trying to bring the app forward, and reports the result to the
 * InstallerProxy. It then starts a chain of delayed checks through scheduleRetry, whose length and
 * spacing come from getMaxRetryCount and getRetryIntervalSeconds. If the app is still in the
 * background, a one-shot AppStatusManager listener waits for its return and uses getDelayMillis
 * and getTimeoutMillis to decide whether to mark the record opened and start a new chain. The
 * record's opened flag is the state these paths share and report in their events.
 */
package com.ss.android.downloadlib.config;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.AppDownloadManagerHolder;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.jump.DownloadSettingReader;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.socialbase.downloader.common.AppStatusManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that read per-record download settings and run the checks after the app returns
 * to the foreground; every lookup goes through DownloadSettingReader.resolveSetting, so each
 * record can carry its own values.
 */
public class DownloadPolicy {

    private static Handler mainHandler
            = new Handler(Looper.getMainLooper());


    /**
     * Returns true only when the resolved setting stores exactly 1 under this method's key. Any
     * other value, including whatever optInt yields for an absent key, counts as disabled.
     */
    public static boolean isSettingEnabledS(AdDownloadRecord adDownloadRecord) {
        DownloadSetting setting = DownloadSettingReader.resolveSetting(adDownloadRecord);
        // The setting key is built one character at a time by XOR chains from a single seed value,
        // then turned into a String and interned before the lookup. Each call rebuilds it.
        char[] chars = new char[26];
        chars[3] = (char) (0x813 ^ 0x84c);
        chars[21] = (char) (chars[3] ^ 0x28);
        chars[10] = (char) (chars[3] ^ 0x2f);
        chars[14] = (char) (chars[3] ^ 0x36);
        chars[17] = (char) (chars[3] ^ 0x30);
        chars[6] = (char) (chars[21] ^ 0x19);
        chars[20] = (char) (chars[6] ^ 0x1d);
        chars[15] = (char) (chars[3] ^ 0x3e);
        chars[1] = (char) (chars[10] ^ 0);
        chars[22] = (char) (chars[3] ^ 0x36);
        chars[18] = (char) (chars[20] ^ 0x14);
        chars[25] = (char) (chars[18] ^ 0xf);
        chars[19] = (char) (chars[25] ^ 0x37);
        chars[0] = (char) (chars[1] ^ 0x11);
        chars[9] = (char) (chars[25] ^ 7);
        chars[12] = (char) (chars[17] ^ 0x30);
        chars[4] = (char) (chars[3] ^ 0x33);
        chars[13] = (char) (chars[0] ^ 5);
        chars[16] = (char) (chars[4] ^ 0);
        chars[8] = (char) (chars[12] ^ 0);
        chars[23] = (char) (chars[9] ^ 0x1b);
        chars[11] = (char) (chars[16] ^ 0x18);
        chars[2] = (char) (chars[14] ^ 0x19);
        chars[24] = (char) (chars[8] ^ 0x3c);
        chars[5] = (char) (chars[24] ^ 0xa);
        chars[7] = (char) (chars[23] ^ 0x1f);
        int enabled = setting.optInt(new String(chars).intern());
        return enabled == 1;
    }

    /**
     * Same 1-means-enabled check as isSettingEnabledS, read from the same per-record setting under
     * a different key.
     */
    public static boolean isSettingEnabledX(AdDownloadRecord adDownloadRecord) {
        DownloadSetting setting = DownloadSettingReader.resolveSetting(adDownloadRecord);
        char[] chars = new char[27];
        chars[9] = (char) (0xffff8d86 ^ 0xffff8de9);
        chars[16] = (char) (chars[9] ^ 0x1b);
        chars[26] = (char) (chars[9] ^ 7);
        chars[22] = (char) (chars[16] ^ 3);
        chars[8] = (char) (chars[22] ^ 0x28);
        chars[24] = (char) (chars[22] ^ 3);
        chars[12] = (char) (chars[24] ^ 0x2b);
        chars[23] = (char) (chars[24] ^ 0x1d);
        chars[1] = (char) (chars[24] ^ 4);
        chars[4] = (char) (chars[8] ^ 0x33);
        chars[17] = (char) (chars[16] ^ 0x15);
        chars[11] = (char) (chars[9] ^ 0x1b);
        chars[2] = (char) (chars[22] ^ 7);
        chars[14] = (char) (chars[26] ^ 6);
        chars[10] = (char) (chars[24] ^ 4);
        chars[19] = (char) (chars[14] ^ 2);
        chars[0] = (char) (chars[12] ^ 0x3e);
        chars[21] = (char) (chars[11] ^ 7);
        chars[25] = (char) (chars[4] ^ 0xf);
        chars[20] = (char) (chars[2] ^ 0x2f);
        chars[3] = (char) (chars[14] ^ 0x31);
        chars[18] = (char) (chars[23] ^ 5);
        chars[6] = (char) (chars[18] ^ 2);
        chars[5] = (char) (chars[23] ^ 0);
        chars[7] = (char) (chars[8] ^ 0x34);
        chars[15] = (char) (chars[21] ^ 0);
        chars[13] = (char) (chars[23] ^ 0);
        int enabled = setting.optInt(new String(chars).intern());
        return enabled == 1;
    }

    /**
     * Same exactly-1 test against the record's resolved setting, under this method's own key.
     */
    public static boolean isSettingEnabledZ(AdDownloadRecord adDownloadRecord) {
        DownloadSetting setting = DownloadSettingReader.resolveSetting(adDownloadRecord);
        char[] chars = new char[19];
        chars[2] = (char) (0xfad ^ 0xfdd);
        chars[4] = (char) (chars[2] ^ 0x1c);
        chars[16] = (char) (chars[2] ^ 4);
        chars[12] = (char) (chars[2] ^ 0x2f);
        chars[8] = (char) (chars[4] ^ 0x33);
        chars[18] = (char) (chars[12] ^ 0x37);
        chars[0] = (char) (chars[12] ^ 0x3e);
        chars[10] = (char) (chars[18] ^ 0x18);
        chars[14] = (char) (chars[4] ^ 0x1b);
        chars[17] = (char) (chars[10] ^ 0x13);
        chars[13] = (char) (chars[10] ^ 3);
        chars[6] = (char) (chars[16] ^ 0x1a);
        chars[5] = (char) (chars[0] ^ 8);
        chars[9] = (char) (chars[5] ^ 6);
        chars[1] = (char) (chars[5] ^ 0x19);
        chars[11] = (char) (chars[8] ^ 0x2b);
        chars[15] = (char) (chars[10] ^ 0x19);
        chars[7] = (char) (chars[11] ^ 0x1f);
        chars[3] = (char) (chars[14] ^ 0x28);
        int enabled = setting.optInt(new String(chars).intern());
        return enabled == 1;
    }

    /**
     * Same pattern again: the flag counts as enabled only when the stored integer is 1.
     */
    public static boolean isSettingEnabledM(AdDownloadRecord adDownloadRecord) {
        DownloadSetting setting = DownloadSettingReader.resolveSetting(adDownloadRecord);
        char[] chars = new char[26];
        chars[25] = (char) (0x1045 ^ 0x102d);
        chars[17] = (char) (chars[25] ^ 3);
        chars[22] = (char) (chars[17] ^ 2);
        chars[6] = (char) (chars[17] ^ 5);
        chars[18] = (char) (chars[6] ^ 0xb);
        chars[1] = (char) (chars[22] ^ 0x19);
        chars[7] = (char) (chars[1] ^ 0x1b);
        chars[8] = (char) (chars[25] ^ 0x37);
        chars[0] = (char) (chars[17] ^ 0xa);
        chars[4] = (char) (chars[25] ^ 4);
        chars[9] = (char) (chars[4] ^ 3);
        chars[19] = (char) (chars[0] ^ 0x3e);
        chars[13] = (char) (chars[9] ^ 6);
        chars[11] = (char) (chars[19] ^ 0x2b);
        chars[10] = (char) (chars[11] ^ 4);
        chars[3] = (char) (chars[22] ^ 0x36);
        chars[2] = (char) (chars[17] ^ 0x1b);
        chars[16] = (char) (chars[11] ^ 0x1b);
        chars[15] = (char) (chars[8] ^ 0x29);
        chars[21] = (char) (chars[7] ^ 0x1c);
        chars[12] = (char) (chars[6] ^ 0x31);
        chars[14] = (char) (chars[22] ^ 7);
        chars[20] = (char) (chars[12] ^ 0x2c);
        chars[5] = (char) (chars[18] ^ 0xc);
        chars[23] = (char) (chars[4] ^ 0x18);
        chars[24] = (char) (chars[15] ^ 0x15);
        int enabled = setting.optInt(new String(chars).intern());
        return enabled == 1;
    }


    /**
     * Number of delayed checks that scheduleRetry performs per chain, defaulting to 10 when the
     * key is absent. A value of 0 or below makes scheduleRetry return without posting anything.
     */
    private static int getMaxRetryCount(AdDownloadRecord adDownloadRecord) {
        DownloadSetting setting = DownloadSettingReader.resolveSetting(adDownloadRecord);
        char[] chars = new char[20];
        chars[12] = (char) (0x452c ^ 0x454f);
        chars[0] = (char) (chars[12] ^ 2);
        chars[5] = (char) (chars[0] ^ 8);
        chars[15] = (char) (chars[12] ^ 0);
        chars[1] = (char) (chars[12] ^ 0x13);
        chars[4] = (char) (chars[5] ^ 5);
        chars[11] = (char) (chars[15] ^ 6);
        chars[16] = (char) (chars[4] ^ 3);
        chars[14] = (char) (chars[15] ^ 0x3c);
        chars[19] = (char) (chars[16] ^ 0x1b);
        chars[7] = (char) (chars[16] ^ 4);
        chars[18] = (char) (chars[5] ^ 7);
        chars[9] = (char) (chars[4] ^ 0xf);
        chars[6] = (char) (chars[14] ^ 0x31);
        chars[17] = (char) (chars[1] ^ 5);
        chars[8] = (char) (chars[4] ^ 0x33);
        chars[2] = (char) (chars[9] ^ 0x13);
        chars[10] = (char) (chars[11] ^ 0xd);
        chars[13] = (char) (chars[10] ^ 3);
        chars[3] = (char) (chars[6] ^ 0x31);
        return setting.optInt(new String(chars).intern(), 10);
    }

    /**
     * Spacing between retry checks in whole seconds, defaulting to 1. scheduleRetry multiplies it
     * by 1000, so the default puts checks about one second apart.
     */
    private static int getRetryIntervalSeconds(AdDownloadRecord adDownloadRecord) {
        DownloadSetting setting = DownloadSettingReader.resolveSetting(adDownloadRecord);
        char[] chars = new char[20];
        chars[6] = (char) (0xffffcadb ^ 0xffffcab5);
        chars[10] = (char) (chars[6] ^ 6);
        chars[18] = (char) (chars[6] ^ 0xf);
        chars[4] = (char) (chars[10] ^ 4);
        chars[13] = (char) (chars[4] ^ 7);
        chars[16] = (char) (chars[18] ^ 4);
        chars[1] = (char) (chars[18] ^ 0x11);
        chars[2] = (char) (chars[16] ^ 0x15);
        chars[7] = (char) (chars[13] ^ 0);
        chars[19] = (char) (chars[13] ^ 0x12);
        chars[14] = (char) (chars[10] ^ 0x37);
        chars[3] = (char) (chars[6] ^ 0x31);
        chars[11] = (char) (chars[14] ^ 0x3a);
        chars[5] = (char) (chars[2] ^ 0x19);
        chars[0] = (char) (chars[16] ^ 4);
        chars[12] = (char) (chars[2] ^ 0x13);
        chars[8] = (char) (chars[13] ^ 0x34);
        chars[17] = (char) (chars[18] ^ 0xd);
        chars[15] = (char) (chars[10] ^ 0xc);
        chars[9] = (char) (chars[18] ^ 2);
        return setting.optInt(new String(chars).intern(), 1);
    }

    /**
     * Upper bound on how long after handleAppForegroundResume the foreground callback may still
     * mark the record opened. The default 5 * 60 * 1000 is 300000 ms, or five minutes, read as a
     * long.
     */
    private static long getTimeoutMillis(AdDownloadRecord adDownloadRecord) {
        DownloadSetting setting = DownloadSettingReader.resolveSetting(adDownloadRecord);
        char[] chars = new char[22];
        chars[6] = (char) (0xffffd4b5 ^ 0xffffd4db);
        chars[18] = (char) (chars[6] ^ 0xb);
        chars[8] = (char) (chars[18] ^ 0x3a);
        chars[3] = (char) (chars[8] ^ 0);
        chars[7] = (char) (chars[3] ^ 0x34);
        chars[1] = (char) (chars[6] ^ 0x1e);
        chars[4] = (char) (chars[18] ^ 9);
        chars[11] = (char) (chars[1] ^ 0x15);
        chars[13] = (char) (chars[4] ^ 7);
        chars[2] = (char) (chars[8] ^ 0x2f);
        chars[15] = (char) (chars[2] ^ 4);
        chars[14] = (char) (chars[8] ^ 0);
        chars[5] = (char) (chars[13] ^ 2);
        chars[21] = (char) (chars[7] ^ 0x1f);
        chars[12] = (char) (chars[13] ^ 8);
        chars[10] = (char) (chars[8] ^ 0x37);
        chars[16] = (char) (chars[12] ^ 0xa);
        chars[20] = (char) (chars[12] ^ 0x16);
        chars[9] = (char) (chars[1] ^ 0x13);
        chars[0] = (char) (chars[20] ^ 0x14);
        chars[19] = (char) (chars[18] ^ 0xa);
        chars[17] = (char) (chars[2] ^ 0x1d);
        return setting.optLong(new String(chars).intern(), 5 * 60 * 1000);
    }

    /**
     * Grace period in milliseconds within which the foreground callback proceeds even when the
     * package is reported outdated.
     */
    public static long getDelayMillis(AdDownloadRecord adDownloadRecord) {
        // A null record skips the setting lookup and yields the same 3000 ms as the default below.
        if(adDownloadRecord == null) {
            return 3000;
        }
        DownloadSetting setting = DownloadSettingReader.resolveSetting(adDownloadRecord);
        char[] chars = new char[28];
        chars[1] = (char) (0x452b ^ 0x455b);
        chars[15] = (char) (chars[1] ^ 0x13);
        chars[2] = (char) (chars[15] ^ 0x13);
        chars[3] = (char) (chars[1] ^ 0x2f);
        chars[22] = (char) (chars[3] ^ 0);
        chars[21] = (char) (chars[3] ^ 0x3a);
        chars[9] = (char) (chars[2] ^ 0x1f);
        chars[23] = (char) (chars[3] ^ 0x33);
        chars[25] = (char) (chars[15] ^ 0xe);
        chars[5] = (char) (chars[23] ^ 5);
        chars[11] = (char) (chars[5] ^ 0x1d);
        chars[18] = (char) (chars[23] ^ 0x18);
        chars[26] = (char) (chars[1] ^ 0x19);
        chars[0] = (char) (chars[15] ^ 2);
        chars[27] = (char) (chars[11] ^ 0);
        chars[4] = (char) (chars[2] ^ 0x1c);
        chars[16] = (char) (chars[22] ^ 0x34);
        chars[20] = (char) (chars[27] ^ 0x19);
        chars[10] = (char) (chars[27] ^ 4);
        chars[8] = (char) (chars[3] ^ 0);
        chars[14] = (char) (chars[3] ^ 0x3e);
        chars[17] = (char) (chars[18] ^ 0x2b);
        chars[6] = (char) (chars[18] ^ 0x1a);
        chars[7] = (char) (chars[18] ^ 0x1f);
        chars[13] = (char) (chars[23] ^ 0xe);
        chars[12] = (char) (chars[23] ^ 0x33);
        chars[24] = (char) (chars[3] ^ 0x36);
        chars[19] = (char) (chars[9] ^ 6);

        // The setting is stored in seconds and converted here. The default 3 becomes 3000 ms, and
        // a stored 5 becomes 5000 ms.
        return setting.optInt(new String(chars).intern(), 3) * 1000;
    }

    /**
     * 记录应用是否被拉回前台，并在应用回到前台后继续检查
     */
    public static void handleAppForegroundResume(AdDownloadRecord adDownloadRecord,
                                                  @NonNull InstallerProxy installerProxy) {
        // The state is sampled before and after the bring-to-front attempt, so that only a change
        // from background to foreground counts as reopening.
        boolean oldState = AppStatusManager.getInstance().isAppForeground();
        //应用不在前台时尝试将其拉起
        if (!oldState && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Attempted only on API 29 (Q) and above, and only when the app is not already in the
            // foreground. Otherwise the second reading normally matches the first.
            PackageUtils.bringAppToFront();
        }
        boolean newState = AppStatusManager.getInstance().isAppForeground();
        // Example: background before and foreground after gives true. Foreground before gives
        // false whatever the second reading is, so an app that was already visible is never
        // recorded as opened here.
        boolean shouldRecord =  !oldState && newState;
        if(adDownloadRecord != null) {
            adDownloadRecord.setOpened(shouldRecord);
        }
        // The proxy hears the outcome even for a null record. A null record then ends the method,
        // because every later step reads the record.
        installerProxy.notifyForeground(shouldRecord);
        if(adDownloadRecord == null) {
            return;
        }


        // A first chain of checks starts right away, whatever the foreground result was.
        int retryCount = getMaxRetryCount(adDownloadRecord);
        scheduleRetry(adDownloadRecord, retryCount);

        // Only when the app is still in the background does a listener wait for its return.
        // startTime anchors both the delay comparison and the timeout comparison below.
        if(!newState) {

            final long startTime = System.currentTimeMillis();
            AppStatusManager.getInstance()
                    .registerAppSwitchListener(new AppStatusManager.AppStatusChangeListener() {
                        @Override
                        public void onAppForeground() {
                            // Unregistering first makes the listener fire once, so later
                            // foreground switches do not start further chains.
                            AppStatusManager.getInstance().unregisterAppSwitchListener(this);
                            // The evaluation is handed to AppDownloadManagerHolder.postTask
                            // instead of running inside the status callback itself.
                            AppDownloadManagerHolder.getInstance().postTask(new Runnable() {
                                @Override
                                public void run() {
                                    boolean isOutDated = PackageUtils
                                            .isPackageOutdated(adDownloadRecord.getPackageName());
                                    long delayMillis = getDelayMillis(adDownloadRecord);
                                    // Proceeds if the package is not reported outdated, or if the
                                    // return came within the delay window. Example with defaults
                                    // and an outdated package: a return after 2000 ms passes,
                                    // since 3000 >= 2000. A return after 10000 ms does nothing and
                                    // sends no event.
                                    if(!isOutDated || delayMillis >= System.currentTimeMillis() - startTime) {
                                        long timeout = getTimeoutMillis(adDownloadRecord);
                                        // Past the timeout (300000 ms by default), only a timeout
                                        // event is reported and the record is left unchanged. This
                                        // test runs before setOpened, so a late return never sets
                                        // the flag.
                                        if(System.currentTimeMillis() - startTime > timeout) {
                                            char[] chars = new char[22];
                                            chars[18] = (char) (0x21fc ^ 0x2199);
                                            chars[2] = (char) (chars[18] ^ 0);
                                            chars[21] = (char) (chars[2] ^ 0x11);
                                            chars[15] = (char) (chars[21] ^ 0);
                                            chars[17] = (char) (chars[21] ^ 0x19);
                                            chars[12] = (char) (chars[15] ^ 0x15);
                                            chars[5] = (char) (chars[2] ^ 0xc);
                                            chars[11] = (char) (chars[18] ^ 9);
                                            chars[19] = (char) (chars[17] ^ 2);
                                            chars[8] = (char) (chars[18] ^ 0x3a);
                                            chars[20] = (char) (chars[15] ^ 1);
                                            chars[14] = (char) (chars[15] ^ 0x2b);
                                            chars[3] = (char) (chars[14] ^ 0x2f);
                                            chars[1] = (char) (chars[12] ^ 4);
                                            chars[10] = (char) (chars[17] ^ 8);
                                            chars[16] = (char) (chars[1] ^ 0xc);
                                            chars[4] = (char) (chars[2] ^ 9);
                                            chars[0] = (char) (chars[16] ^ 0xd);
                                            chars[13] = (char) (chars[8] ^ 0x26);
                                            chars[6] = (char) (chars[13] ^ 0x17);
                                            chars[7] = (char) (chars[2] ^ 0xe);
                                            chars[9] = (char) (chars[5] ^ 0xd);
                                            DownloadEventReporter.getInstance().sendSimpleEvent(
                                                    new String(chars).intern(), adDownloadRecord
                                            );
                                            return ;
                                        }
                                        // Within the timeout the record is marked opened and a
                                        // second event is reported. The proxy is then notified
                                        // with true, and a new chain starts with the full retry
                                        // count. A chain from the first call runs on
                                        // independently.
                                        adDownloadRecord.setOpened(true);
                                        char[] chars = new char[21];
                                        chars[4] = (char) (0x5624 ^ 0x5648);
                                        chars[2] = (char) (chars[4] ^ 9);
                                        chars[20] = (char) (chars[2] ^ 0);
                                        chars[0] = (char) (chars[4] ^ 8);
                                        chars[15] = (char) (chars[20] ^ 0xc);
                                        chars[10] = (char) (chars[15] ^ 0xc);
                                        chars[19] = (char) (chars[4] ^ 7);
                                        chars[3] = (char) (chars[0] ^ 0x14);
                                        chars[7] = (char) (chars[3] ^ 0x1b);
                                        chars[13] = (char) (chars[19] ^ 0x12);
                                        chars[17] = (char) (chars[2] ^ 0x13);
                                        chars[5] = (char) (chars[2] ^ 0xc);
                                        chars[1] = (char) (chars[10] ^ 0);
                                        chars[9] = (char) (chars[0] ^ 0);
                                        chars[18] = (char) (chars[9] ^ 0xb);
                                        chars[16] = (char) (chars[9] ^ 0xa);
                                        chars[8] = (char) (chars[0] ^ 0x3b);
                                        chars[12] = (char) (chars[4] ^ 0xd);
                                        chars[6] = (char) (chars[13] ^ 0x17);
                                        chars[14] = (char) (chars[4] ^ 0x33);
                                        chars[11] = (char) (chars[17] ^ 0x1a);
                                        DownloadEventReporter.getInstance().sendSimpleEvent(
                                                new String(chars).intern(), adDownloadRecord
                                        );
                                        installerProxy.notifyForeground(true);
                                        scheduleRetry(adDownloadRecord, getMaxRetryCount(adDownloadRecord));
                                    }
                                }
                            });

                        }


                        // Background switches are ignored, so the listener stays registered until
                        // the next foreground switch.
                        @Override
                        public void onAppBackground() {

                        }
                    });


        }
    }

    /**
     * Counts retriesLeft down with one delayed check per step. The chain ends when the count
     * reaches 0 or when a check reports the package outdated. Example with defaults: 10 retries
     * one second apart give at most ten checks over about ten seconds.
     */
    private static void scheduleRetry(@NonNull final AdDownloadRecord adDownloadRecord,
                                      final int retriesLeft) {
        if(retriesLeft <= 0) {
            return ;
        }
        // The interval is read again at each step rather than fixed when the chain starts.
        int delay = getRetryIntervalSeconds(adDownloadRecord) * 1000;
        AppDownloadManagerHolder.getInstance()
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        boolean isOutDated = PackageUtils.isPackageOutdated(
                                adDownloadRecord.getPackageName()
                        );
                        // The first check that sees the package reported outdated sends one event
                        // and ends the chain without scheduling another step.
                        if(isOutDated) {
                            JSONObject extra = new JSONObject();
                            try {
                                char[] keyChars = new char[15];
                                keyChars[12] = (char) (0x5788 ^ 0x57fa);
                                keyChars[3] = (char) (keyChars[12] ^ 2);
                                keyChars[14] = (char) (keyChars[12] ^ 0x17);
                                keyChars[6] = (char) (keyChars[14] ^ 0xb);
                                keyChars[10] = (char) (keyChars[6] ^ 1);
                                keyChars[1] = (char) (keyChars[10] ^ 0xa);
                                keyChars[0] = (char) (keyChars[6] ^ 0xa);
                                keyChars[2] = (char) (keyChars[1] ^ 0);
                                keyChars[11] = (char) (keyChars[3] ^ 5);
                                keyChars[4] = (char) (keyChars[6] ^ 2);
                                keyChars[13] = (char) (keyChars[4] ^ 0xf);
                                keyChars[8] = (char) (keyChars[13] ^ 0x3c);
                                keyChars[5] = (char) (keyChars[14] ^ 0xc);
                                keyChars[9] = (char) (keyChars[2] ^ 0x16);
                                keyChars[7] = (char) (keyChars[3] ^ 0x1b);
                                // The extra value records the opened flag at check time: 1 when
                                // the record was marked opened, 2 otherwise.
                                extra.putOpt(new String(keyChars).intern(), adDownloadRecord.isOpened() ? 1 : 2);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            char[] eventChars = new char[18];
                            eventChars[12] = (char) (0x61af ^ 0x61cc);
                            eventChars[15] = (char) (eventChars[12] ^ 0x10);
                            eventChars[9] = (char) (eventChars[12] ^ 0x10);
                            eventChars[7] = (char) (eventChars[15] ^ 0x18);
                            eventChars[16] = (char) (eventChars[7] ^ 0x34);
                            eventChars[11] = (char) (eventChars[16] ^ 0x3c);
                            eventChars[13] = (char) (eventChars[15] ^ 0x16);
                            eventChars[10] = (char) (eventChars[15] ^ 6);
                            eventChars[8] = (char) (eventChars[7] ^ 0x34);
                            eventChars[6] = (char) (eventChars[8] ^ 0x31);
                            eventChars[17] = (char) (eventChars[12] ^ 0x51);
                            eventChars[4] = (char) (eventChars[13] ^ 9);
                            eventChars[5] = (char) (eventChars[9] ^ 0x1a);
                            eventChars[14] = (char) (eventChars[12] ^ 0x10);
                            eventChars[0] = (char) (eventChars[17] ^ 0x56);
                            eventChars[2] = (char) (eventChars[8] ^ 0x3a);
                            eventChars[1] = (char) (eventChars[13] ^ 0);
                            eventChars[3] = (char) (eventChars[14] ^ 3);
                            DownloadEventReporter.getInstance().sendEventWithExtraModel(
                                    new String(eventChars).intern(), extra, adDownloadRecord
                            );
                            return ;
                        }
                        // Package not yet reported outdated, so the next check is scheduled with
                        // one fewer retry. At 1, the recursive call sees 0 and stops.
                        scheduleRetry(adDownloadRecord, retriesLeft - 1);
                    }
                }, delay);
    }
}
