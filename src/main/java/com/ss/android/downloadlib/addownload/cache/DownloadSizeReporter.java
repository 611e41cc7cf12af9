/*
 * Sends a size event for an ad download when the gap between two lengths passes a configured
 * threshold. reportSizeDifference reads an on/off switch and a threshold from the DownloadSetting
 * of the record's entry type. When the switch is on and the threshold is exceeded, it builds a
 * JSON payload and sends it through DownloadEventReporter.sendLabelEventWithExtra. Every setting
 * key, payload key and the event label is assembled at runtime from XOR'd chars. The reporter is a
 * lazily built singleton.
 */
package com.ss.android.downloadlib.addownload.cache;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadSizeReporter {

    private DownloadSizeReporter() {}

    /**
     * volatile so the double-checked getInstance publishes a fully built object; the lock it takes
     * is the InstalledAppCache class monitor, not this class's.
     */
    private static volatile DownloadSizeReporter INSTANCE;

    public static DownloadSizeReporter getInstance() {
        if (INSTANCE == null) {
            synchronized (InstalledAppCache.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DownloadSizeReporter();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * difference is packageSavedLength minus downloadId. Nothing is sent when record is null, the
     * switch is 0 or unset, downloadId is 0 or less, or difference is within the threshold.
     * Example: downloadId 1000 and packageSavedLength 1600 give 600, which is above the default
     * 500, so the event is sent; with 1400 the difference is 400 and nothing is sent.
     */
    public void reportSizeDifference(int downloadId, int packageSavedLength, AdDownloadRecord record) {
        if (record == null) {
            return;
        }
        // Settings are looked up per entry type, so the switch and the threshold can differ
        // between records.
        DownloadSetting setting = DownloadSetting.obtain(record.getEntryType());
        // The 17-char switch key is built at runtime: a constant XOR sets one char and the rest
        // are XOR'd from chars already set, so reordering these lines changes the key.
        char[] switchKeyChars = new char[17];
        switchKeyChars[12] = (char) (0xc07 ^ 0xc6e);
        switchKeyChars[11] = (char) (switchKeyChars[12] ^ 1);
        switchKeyChars[2] = (char) (switchKeyChars[11] ^ 0x18);
        switchKeyChars[6] = (char) (switchKeyChars[11] ^ 0x37);
        switchKeyChars[3] = (char) (switchKeyChars[6] ^ 0x30);
        switchKeyChars[4] = (char) (switchKeyChars[11] ^ 0x1a);
        switchKeyChars[13] = (char) (switchKeyChars[2] ^ 0x1a);
        switchKeyChars[10] = (char) (switchKeyChars[6] ^ 0);
        switchKeyChars[14] = (char) (switchKeyChars[3] ^ 0xe);
        switchKeyChars[7] = (char) (switchKeyChars[11] ^ 9);
        switchKeyChars[9] = (char) (switchKeyChars[14] ^ 8);
        switchKeyChars[1] = (char) (switchKeyChars[14] ^ 4);
        switchKeyChars[15] = (char) (switchKeyChars[14] ^ 2);
        switchKeyChars[8] = (char) (switchKeyChars[10] ^ 0x2f);
        switchKeyChars[5] = (char) (switchKeyChars[1] ^ 0x11);
        switchKeyChars[16] = (char) (switchKeyChars[8] ^ 0x1b);
        switchKeyChars[0] = (char) (switchKeyChars[4] ^ 0);
        // The default of 0 keeps the report off unless the setting is present and non-zero.
        if (setting.optInt(new String(switchKeyChars).intern(), 0) == 0) {
            return;
        }
        // Negative when packageSavedLength is the smaller length; a negative difference never
        // passes a non-negative threshold.
        int difference = packageSavedLength - downloadId;
        // A downloadId of 0 or less ends the method without a report.
        if (downloadId > 0) {
            // The 34-char threshold key is built the same order-dependent way.
            char[] thresholdKeyChars = new char[34];
            thresholdKeyChars[14] = (char) (0x3cc6 ^ 0x3ca5);
            thresholdKeyChars[29] = (char) (thresholdKeyChars[14] ^ 0x3c);
            thresholdKeyChars[33] = (char) (thresholdKeyChars[14] ^ 5);
            thresholdKeyChars[2] = (char) (thresholdKeyChars[29] ^ 0x3a);
            thresholdKeyChars[18] = (char) (thresholdKeyChars[2] ^ 0);
            thresholdKeyChars[19] = (char) (thresholdKeyChars[2] ^ 0x17);
            thresholdKeyChars[7] = (char) (thresholdKeyChars[18] ^ 0x15);
            thresholdKeyChars[32] = (char) (thresholdKeyChars[19] ^ 0x14);
            thresholdKeyChars[10] = (char) (thresholdKeyChars[32] ^ 0xe);
            thresholdKeyChars[5] = (char) (thresholdKeyChars[2] ^ 0x3a);
            thresholdKeyChars[13] = (char) (thresholdKeyChars[18] ^ 4);
            thresholdKeyChars[0] = (char) (thresholdKeyChars[33] ^ 5);
            thresholdKeyChars[31] = (char) (thresholdKeyChars[32] ^ 0xf);
            thresholdKeyChars[26] = (char) (thresholdKeyChars[0] ^ 0xc);
            thresholdKeyChars[28] = (char) (thresholdKeyChars[10] ^ 0xd);
            thresholdKeyChars[23] = (char) (thresholdKeyChars[7] ^ 0x1e);
            thresholdKeyChars[12] = (char) (thresholdKeyChars[26] ^ 5);
            thresholdKeyChars[20] = (char) (thresholdKeyChars[29] ^ 0x2c);
            thresholdKeyChars[17] = (char) (thresholdKeyChars[12] ^ 0x1c);
            thresholdKeyChars[27] = (char) (thresholdKeyChars[2] ^ 1);
            thresholdKeyChars[25] = (char) (thresholdKeyChars[2] ^ 6);
            thresholdKeyChars[11] = (char) (thresholdKeyChars[25] ^ 0xa);
            thresholdKeyChars[24] = (char) (thresholdKeyChars[17] ^ 0x29);
            thresholdKeyChars[30] = (char) (thresholdKeyChars[11] ^ 0xd);
            thresholdKeyChars[4] = (char) (thresholdKeyChars[14] ^ 8);
            thresholdKeyChars[6] = (char) (thresholdKeyChars[17] ^ 0x17);
            thresholdKeyChars[3] = (char) (thresholdKeyChars[6] ^ 2);
            thresholdKeyChars[21] = (char) (thresholdKeyChars[23] ^ 7);
            thresholdKeyChars[16] = (char) (thresholdKeyChars[19] ^ 0x2d);
            thresholdKeyChars[9] = (char) (thresholdKeyChars[6] ^ 0x3e);
            thresholdKeyChars[15] = (char) (thresholdKeyChars[17] ^ 0x1d);
            thresholdKeyChars[1] = (char) (thresholdKeyChars[12] ^ 2);
            thresholdKeyChars[8] = (char) (thresholdKeyChars[30] ^ 0xd);
            thresholdKeyChars[22] = (char) (thresholdKeyChars[24] ^ 0x30);
            // The test is strictly greater: with the default 500, a difference of exactly 500 is
            // not reported.
            if (difference > setting.optInt(new String(thresholdKeyChars).intern(), 500)) {
                // The payload holds the difference, packageSavedLength and a constant flag of 1,
                // each under its own key built at runtime.
                JSONObject jsonObject = new JSONObject();
                try {
                    char[] differenceKeyChars = new char[17];
                    differenceKeyChars[9] = (char) (0xffffd3fa ^ 0xffffd395);
                    differenceKeyChars[15] = (char) (differenceKeyChars[9] ^ 9);
                    differenceKeyChars[12] = (char) (differenceKeyChars[15] ^ 0x39);
                    differenceKeyChars[5] = (char) (differenceKeyChars[9] ^ 0);
                    differenceKeyChars[4] = (char) (differenceKeyChars[9] ^ 6);
                    differenceKeyChars[7] = (char) (differenceKeyChars[9] ^ 0x30);
                    differenceKeyChars[14] = (char) (differenceKeyChars[12] ^ 0x36);
                    differenceKeyChars[16] = (char) (differenceKeyChars[7] ^ 0x39);
                    differenceKeyChars[3] = (char) (differenceKeyChars[7] ^ 0x2c);
                    differenceKeyChars[11] = (char) (differenceKeyChars[7] ^ 0x3a);
                    differenceKeyChars[8] = (char) (differenceKeyChars[9] ^ 0xc);
                    differenceKeyChars[10] = (char) (differenceKeyChars[15] ^ 2);
                    differenceKeyChars[6] = (char) (differenceKeyChars[11] ^ 0xb);
                    differenceKeyChars[2] = (char) (differenceKeyChars[5] ^ 0x1d);
                    differenceKeyChars[0] = (char) (differenceKeyChars[3] ^ 5);
                    differenceKeyChars[13] = (char) (differenceKeyChars[14] ^ 0xd);
                    differenceKeyChars[1] = (char) (differenceKeyChars[15] ^ 3);
                    jsonObject.put(new String(differenceKeyChars).intern(), difference);
                    char[] savedLengthKeyChars = new char[22];
                    savedLengthKeyChars[8] = (char) (0xffff99ac ^ 0xffff99c8);
                    savedLengthKeyChars[0] = (char) (savedLengthKeyChars[8] ^ 0xd);
                    savedLengthKeyChars[19] = (char) (savedLengthKeyChars[0] ^ 6);
                    savedLengthKeyChars[17] = (char) (savedLengthKeyChars[8] ^ 0x3b);
                    savedLengthKeyChars[3] = (char) (savedLengthKeyChars[17] ^ 0x2b);
                    savedLengthKeyChars[13] = (char) (savedLengthKeyChars[0] ^ 0x1a);
                    savedLengthKeyChars[11] = (char) (savedLengthKeyChars[17] ^ 0x3a);
                    savedLengthKeyChars[6] = (char) (savedLengthKeyChars[13] ^ 0x1f);
                    savedLengthKeyChars[2] = (char) (savedLengthKeyChars[13] ^ 0);
                    savedLengthKeyChars[10] = (char) (savedLengthKeyChars[3] ^ 2);
                    savedLengthKeyChars[16] = (char) (savedLengthKeyChars[0] ^ 7);
                    savedLengthKeyChars[7] = (char) (savedLengthKeyChars[0] ^ 0xc);
                    savedLengthKeyChars[18] = (char) (savedLengthKeyChars[19] ^ 0xc);
                    savedLengthKeyChars[12] = (char) (savedLengthKeyChars[18] ^ 0x11);
                    savedLengthKeyChars[15] = (char) (savedLengthKeyChars[2] ^ 0x1c);
                    savedLengthKeyChars[4] = (char) (savedLengthKeyChars[8] ^ 5);
                    savedLengthKeyChars[5] = (char) (savedLengthKeyChars[3] ^ 0x18);
                    savedLengthKeyChars[20] = (char) (savedLengthKeyChars[3] ^ 0x10);
                    savedLengthKeyChars[21] = (char) (savedLengthKeyChars[7] ^ 0);
                    savedLengthKeyChars[1] = (char) (savedLengthKeyChars[7] ^ 0xb);
                    savedLengthKeyChars[9] = (char) (savedLengthKeyChars[13] ^ 0x2c);
                    savedLengthKeyChars[14] = (char) (savedLengthKeyChars[21] ^ 0xc);
                    jsonObject.put(new String(savedLengthKeyChars).intern(), packageSavedLength);
                    char[] flagKeyChars = new char[11];
                    flagKeyChars[6] = (char) (0x4c6 ^ 0x499);
                    flagKeyChars[5] = (char) (flagKeyChars[6] ^ 0x34);
                    flagKeyChars[8] = (char) (flagKeyChars[6] ^ 0x26);
                    flagKeyChars[4] = (char) (flagKeyChars[8] ^ 0x1a);
                    flagKeyChars[10] = (char) (flagKeyChars[8] ^ 0x1c);
                    flagKeyChars[2] = (char) (flagKeyChars[10] ^ 0xf);
                    flagKeyChars[3] = (char) (flagKeyChars[4] ^ 2);
                    flagKeyChars[1] = (char) (flagKeyChars[4] ^ 0xa);
                    flagKeyChars[9] = (char) (flagKeyChars[4] ^ 0x13);
                    flagKeyChars[0] = (char) (flagKeyChars[5] ^ 3);
                    flagKeyChars[7] = (char) (flagKeyChars[1] ^ 0x1d);
                    jsonObject.put(new String(flagKeyChars).intern(), 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The 10-char event label is built like the keys and sent with the payload and the
                // record.
                DownloadEventReporter eventReporter = DownloadEventReporter.getInstance();
                char[] eventNameChars = new char[10];
                eventNameChars[6] = (char) (0xffffacb5 ^ 0xffffacdf);
                eventNameChars[7] = (char) (eventNameChars[6] ^ 0xb);
                eventNameChars[3] = (char) (eventNameChars[7] ^ 0x3e);
                eventNameChars[5] = (char) (eventNameChars[3] ^ 0x36);
                eventNameChars[8] = (char) (eventNameChars[3] ^ 0x3c);
                eventNameChars[9] = (char) (eventNameChars[8] ^ 8);
                eventNameChars[1] = (char) (eventNameChars[3] ^ 0x2f);
                eventNameChars[4] = (char) (eventNameChars[8] ^ 0xb);
                eventNameChars[2] = (char) (eventNameChars[4] ^ 1);
                eventNameChars[0] = (char) (eventNameChars[3] ^ 0x3e);
                eventReporter.sendLabelEventWithExtra(new String(eventNameChars).intern(), jsonObject, record);
            }
        }
    }

}
