/*
 * Decides whether a download record is still inside a time window and, if so, reports an event and
 * claims the record. handle first checks an on/off setting for the record's entry type. It then
 * compares the current time with the record's getDuration value against a window read from the
 * same settings. Both setting keys, the JSON field and the event name are assembled from
 * XOR-chained characters on each call. A true result tells the calling chain to stop, and this
 * class never calls the ActionCallback itself.
 */
package com.ss.android.downloadlib.addownload.prompt;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONException;
import org.json.JSONObject;

public class TimedEventInterceptor implements Interceptor {
    /**
     * 读取下载设置中的开关
     *
     * @return 配置值为 1 时返回 true
     */
    private boolean isSettingEnabled(int descId) {
        // Settings are looked up by descId, which handle passes as the record's entry type, so
        // each entry type can switch this on or off on its own.
        DownloadSetting setting = DownloadSetting.obtain(descId);
        // The key is rebuilt on every call: index 25 is seeded from a constant and each of the
        // other 43 entries is XORed from an entry already set. intern makes repeated calls yield
        // one shared String.
        char[] keyChars = new char[44];
        keyChars[25] = (char) (0xfffff58c ^ 0xfffff5e5);
        keyChars[4] = (char) (keyChars[25] ^ 0xc);
        keyChars[33] = (char) (keyChars[25] ^ 0x1b);
        keyChars[8] = (char) (keyChars[33] ^ 6);
        keyChars[24] = (char) (keyChars[33] ^ 0x1e);
        keyChars[2] = (char) (keyChars[4] ^ 0x10);
        keyChars[10] = (char) (keyChars[8] ^ 0x19);
        keyChars[31] = (char) (keyChars[25] ^ 0x1d);
        keyChars[35] = (char) (keyChars[31] ^ 0x15);
        keyChars[26] = (char) (keyChars[24] ^ 0xf);
        keyChars[37] = (char) (keyChars[26] ^ 0x3c);
        keyChars[29] = (char) (keyChars[35] ^ 8);
        keyChars[11] = (char) (keyChars[4] ^ 0xc);
        keyChars[17] = (char) (keyChars[10] ^ 0x1e);
        keyChars[21] = (char) (keyChars[4] ^ 0);
        keyChars[32] = (char) (keyChars[31] ^ 0x11);
        keyChars[15] = (char) (keyChars[35] ^ 0xc);
        keyChars[28] = (char) (keyChars[24] ^ 0x33);
        keyChars[23] = (char) (keyChars[29] ^ 0xa);
        keyChars[7] = (char) (keyChars[28] ^ 0x2f);
        keyChars[16] = (char) (keyChars[21] ^ 0xc);
        keyChars[34] = (char) (keyChars[8] ^ 2);
        keyChars[38] = (char) (keyChars[7] ^ 3);
        keyChars[9] = (char) (keyChars[26] ^ 0xa);
        keyChars[6] = (char) (keyChars[34] ^ 0x19);
        keyChars[20] = (char) (keyChars[34] ^ 0x1d);
        keyChars[0] = (char) (keyChars[16] ^ 0x19);
        keyChars[22] = (char) (keyChars[26] ^ 0x3c);
        keyChars[14] = (char) (keyChars[16] ^ 0x36);
        keyChars[1] = (char) (keyChars[29] ^ 8);
        keyChars[19] = (char) (keyChars[24] ^ 0xd);
        keyChars[43] = (char) (keyChars[23] ^ 0xb);
        keyChars[36] = (char) (keyChars[8] ^ 0x18);
        keyChars[18] = (char) (keyChars[8] ^ 0);
        keyChars[27] = (char) (keyChars[6] ^ 4);
        keyChars[3] = (char) (keyChars[17] ^ 0);
        keyChars[12] = (char) (keyChars[31] ^ 7);
        keyChars[40] = (char) (keyChars[28] ^ 0x36);
        keyChars[41] = (char) (keyChars[26] ^ 0x17);
        keyChars[42] = (char) (keyChars[16] ^ 0xa);
        keyChars[13] = (char) (keyChars[12] ^ 0x16);
        keyChars[30] = (char) (keyChars[16] ^ 7);
        keyChars[5] = (char) (keyChars[18] ^ 0x2b);
        keyChars[39] = (char) (keyChars[20] ^ 0x1c);
        // A missing key gives 0. Any value other than 1, such as 2 or -1, counts as off.
        int enable = setting.optInt(new String(keyChars).intern(), 0);
        return enable == 1;
    }

    /**
     * 读取下载设置中的时间窗口，默认 300
     */
    private long getWindowMillis(int descId) {
        // Read per entry type, like the on/off switch, so different entry types can have different
        // windows.
        DownloadSetting setting = DownloadSetting.obtain(descId);
        // Built the same way as the switch key: index 16 is the seed and each of the other 36
        // entries is XORed from an entry already filled.
        char[] keyChars = new char[37];
        keyChars[16] = (char) (0xffffd7a3 ^ 0xffffd7ca);
        keyChars[4] = (char) (keyChars[16] ^ 0xc);
        keyChars[11] = (char) (keyChars[4] ^ 0xc);
        keyChars[29] = (char) (keyChars[16] ^ 0);
        keyChars[35] = (char) (keyChars[29] ^ 8);
        keyChars[5] = (char) (keyChars[29] ^ 0x36);
        keyChars[9] = (char) (keyChars[16] ^ 0);
        keyChars[26] = (char) (keyChars[9] ^ 0xa);
        keyChars[18] = (char) (keyChars[16] ^ 0x1d);
        keyChars[32] = (char) (keyChars[4] ^ 0);
        keyChars[8] = (char) (keyChars[26] ^ 0x17);
        keyChars[3] = (char) (keyChars[11] ^ 0x1a);
        keyChars[0] = (char) (keyChars[18] ^ 4);
        keyChars[2] = (char) (keyChars[26] ^ 0x16);
        keyChars[15] = (char) (keyChars[5] ^ 0x32);
        keyChars[12] = (char) (keyChars[11] ^ 0x1a);
        keyChars[22] = (char) (keyChars[0] ^ 0x2f);
        keyChars[34] = (char) (keyChars[8] ^ 2);
        keyChars[6] = (char) (keyChars[35] ^ 0xe);
        keyChars[25] = (char) (keyChars[12] ^ 0x1a);
        keyChars[24] = (char) (keyChars[22] ^ 0x33);
        keyChars[13] = (char) (keyChars[0] ^ 0x15);
        keyChars[23] = (char) (keyChars[22] ^ 0x3c);
        keyChars[31] = (char) (keyChars[5] ^ 0x2b);
        keyChars[27] = (char) (keyChars[12] ^ 0x18);
        keyChars[14] = (char) (keyChars[12] ^ 0x2c);
        keyChars[7] = (char) (keyChars[24] ^ 0x1c);
        keyChars[30] = (char) (keyChars[4] ^ 0xb);
        keyChars[36] = (char) (keyChars[12] ^ 0x1f);
        keyChars[28] = (char) (keyChars[16] ^ 0x36);
        keyChars[21] = (char) (keyChars[29] ^ 0xc);
        keyChars[1] = (char) (keyChars[6] ^ 0xe);
        keyChars[10] = (char) (keyChars[6] ^ 2);
        keyChars[33] = (char) (keyChars[24] ^ 0x1e);
        keyChars[20] = (char) (keyChars[28] ^ 0x34);
        keyChars[19] = (char) (keyChars[15] ^ 0xc);
        keyChars[17] = (char) (keyChars[19] ^ 0x12);
        // The value defaults to 300 when the key is absent. It is read in seconds and returned
        // in milliseconds.
        int timeInSeconds = setting.optInt(new String(keyChars).intern(), 300);
        // The 1000L literal makes the multiplication long. A setting of 3_000_000 seconds gives
        // 3_000_000_000 ms, which would overflow an int but fits a long.
        return timeInSeconds * 1000L;
    }

    @Override
    public boolean handle(AdDownloadRecord adDownloadRecord, int enterMethod, ActionCallback callBack) {
        // A null record is not claimed, so the calling chain moves on to its next handler.
        if (adDownloadRecord == null) {
            return false;
        }
        // When the switch is off, false is returned before the window setting is read or the clock
        // checked.
        if (!isSettingEnabled(adDownloadRecord.getEntryType())) {
            return false;
        }
        // Example: lastTime 1_000_000 and now 1_250_000 give a difference of 250_000 ms. With the
        // default window, 250_000 ≤ 300_000, so the event is sent and true is returned. With now
        // 1_300_001 the difference is 300_001 > 300_000, so the result is false.
        long lastTime = adDownloadRecord.getDuration();
        long now = System.currentTimeMillis();
        // The window is inclusive, and a getDuration later than now gives a negative difference
        // that always passes. With the default window, a getDuration of 0 gives a difference equal
        // to the current epoch milliseconds, far above 300_000, so the record is not claimed.
        if (now - lastTime <= getWindowMillis(adDownloadRecord.getEntryType())) {
            //发送事件通知
            JSONObject reserveData = new JSONObject();
            // Only JSONException is caught. It is printed, and the event is still sent with
            // whatever reserveData holds, possibly an empty object.
            try {
                // The JSON key and value are each rebuilt per call from one seeded entry plus
                // chained XORs, as with the setting keys.
                char[] jsonKeyChars = new char[19];
                jsonKeyChars[5] = (char) (0x320a ^ 0x3255);
                jsonKeyChars[3] = (char) (jsonKeyChars[5] ^ 0x2c);
                jsonKeyChars[14] = (char) (jsonKeyChars[5] ^ 0);
                jsonKeyChars[4] = (char) (jsonKeyChars[14] ^ 0x3a);
                jsonKeyChars[2] = (char) (jsonKeyChars[14] ^ 0x2a);
                jsonKeyChars[15] = (char) (jsonKeyChars[14] ^ 0x2b);
                jsonKeyChars[9] = (char) (jsonKeyChars[5] ^ 0x36);
                jsonKeyChars[12] = (char) (jsonKeyChars[3] ^ 0);
                jsonKeyChars[0] = (char) (jsonKeyChars[4] ^ 0x15);
                jsonKeyChars[7] = (char) (jsonKeyChars[5] ^ 0x2f);
                jsonKeyChars[6] = (char) (jsonKeyChars[15] ^ 0x1b);
                jsonKeyChars[10] = (char) (jsonKeyChars[3] ^ 0x1e);
                jsonKeyChars[16] = (char) (jsonKeyChars[3] ^ 0xa);
                jsonKeyChars[8] = (char) (jsonKeyChars[12] ^ 7);
                jsonKeyChars[11] = (char) (jsonKeyChars[16] ^ 0x10);
                jsonKeyChars[13] = (char) (jsonKeyChars[9] ^ 0xc);
                jsonKeyChars[17] = (char) (jsonKeyChars[7] ^ 0);
                jsonKeyChars[1] = (char) (jsonKeyChars[13] ^ 4);
                jsonKeyChars[18] = (char) (jsonKeyChars[2] ^ 0x10);
                String jsonKey = new String(jsonKeyChars).intern();
                char[] jsonValueChars = new char[13];
                jsonValueChars[10] = (char) (0x593f ^ 0x5956);
                jsonValueChars[0] = (char) (jsonValueChars[10] ^ 4);
                jsonValueChars[5] = (char) (jsonValueChars[0] ^ 6);
                jsonValueChars[7] = (char) (jsonValueChars[10] ^ 0x36);
                jsonValueChars[8] = (char) (jsonValueChars[0] ^ 0xe);
                jsonValueChars[2] = (char) (jsonValueChars[8] ^ 0x10);
                jsonValueChars[1] = (char) (jsonValueChars[5] ^ 2);
                jsonValueChars[12] = (char) (jsonValueChars[5] ^ 0);
                jsonValueChars[11] = (char) (jsonValueChars[10] ^ 0xa);
                jsonValueChars[3] = (char) (jsonValueChars[7] ^ 0x2b);
                jsonValueChars[9] = (char) (jsonValueChars[8] ^ 0xf);
                jsonValueChars[6] = (char) (jsonValueChars[11] ^ 6);
                jsonValueChars[4] = (char) (jsonValueChars[3] ^ 0x15);
                reserveData.putOpt(jsonKey, new String(jsonValueChars).intern());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The event name is assembled the same way, and the record itself is passed to the
            // reporter along with reserveData.
            DownloadEventReporter reporter = DownloadEventReporter.getInstance();
            char[] eventChars = new char[14];
            eventChars[13] = (char) (0xffffba94 ^ 0xffffbaf1);
            eventChars[9] = (char) (eventChars[13] ^ 0xc);
            eventChars[4] = (char) (eventChars[13] ^ 0);
            eventChars[12] = (char) (eventChars[13] ^ 0x16);
            eventChars[5] = (char) (eventChars[13] ^ 0x3a);
            eventChars[2] = (char) (eventChars[12] ^ 6);
            eventChars[3] = (char) (eventChars[9] ^ 0x1a);
            eventChars[8] = (char) (eventChars[12] ^ 7);
            eventChars[1] = (char) (eventChars[5] ^ 0x3e);
            eventChars[0] = (char) (eventChars[8] ^ 4);
            eventChars[11] = (char) (eventChars[12] ^ 0x1a);
            eventChars[6] = (char) (eventChars[5] ^ 0x30);
            eventChars[10] = (char) (eventChars[1] ^ 0xc);
            eventChars[7] = (char) (eventChars[12] ^ 3);
            reporter.sendEventWithExtraModel(new String(eventChars).intern(),
                    reserveData, adDownloadRecord);
            // After reporting, true makes both chains return without calling proceed; the callback
            // passed in is not used here.
            return true;
        }
        // Outside the window nothing is reported, and the record is left to the remaining
        // handlers.
        return false;
    }
}
