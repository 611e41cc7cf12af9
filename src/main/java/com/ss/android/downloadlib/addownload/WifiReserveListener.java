/*
 * Reports a reserve-on-Wi-Fi status change of a download as an event: it looks up the ad record
 * for the DownloadInfo in DownloadCache, puts the new and old status into a JSON object under two
 * keys, and sends both through DownloadEventReporter.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.socialbase.downloader.downloader.IReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class WifiReserveListener implements IReserveWifiStatusListener {


    public WifiReserveListener() {
    }

    @Override
    public void onStatusChanged(DownloadInfo info, int oldStatus, int newStatus) {
        // The record is looked up first so the event carries the ad record that belongs to this
        // download.
        AdDownloadRecord adDownloadModel = DownloadCache.getInstance().findAdModel(info);
        JSONObject extJson = new JSONObject();
        try {
            // Key for newStatus, built from XOR constants; each element comes from one assigned
            // before it, so the order of the steps must stay.
            char[] cs = new char[19];
            cs[10] = (char) (0x4531 ^ 0x4557);
            cs[4] = (char) (cs[10] ^ 0x14);
            cs[16] = (char) (cs[4] ^ 0);
            cs[14] = (char) (cs[4] ^ 0x1d);
            cs[17] = (char) (cs[16] ^ 0x11);
            cs[12] = (char) (cs[17] ^ 0x3c);
            cs[8] = (char) (cs[4] ^ 5);
            cs[9] = (char) (cs[12] ^ 0x36);
            cs[0] = (char) (cs[12] ^ 0x2d);
            cs[13] = (char) (cs[16] ^ 1);
            cs[1] = (char) (cs[4] ^ 0x17);
            cs[18] = (char) (cs[17] ^ 6);
            cs[5] = (char) (cs[17] ^ 0x15);
            cs[3] = (char) (cs[0] ^ 0x17);
            cs[7] = (char) (cs[5] ^ 0x29);
            cs[2] = (char) (cs[0] ^ 1);
            cs[11] = (char) (cs[17] ^ 0xa);
            cs[15] = (char) (cs[17] ^ 0x16);
            cs[6] = (char) (cs[7] ^ 0x3a);
            extJson.putOpt(new String(cs).intern(), newStatus);
            // Key for oldStatus, built the same way.
            char[] cs1 = new char[19];
            cs1[4] = (char) (0xffff9c46 ^ 0xffff9c34);
            cs1[17] = (char) (cs1[4] ^ 7);
            cs1[10] = (char) (cs1[4] ^ 0x14);
            cs1[2] = (char) (cs1[10] ^ 0x15);
            cs1[1] = (char) (cs1[2] ^ 0x16);
            cs1[9] = (char) (cs1[1] ^ 0xc);
            cs1[8] = (char) (cs1[1] ^ 0x12);
            cs1[13] = (char) (cs1[8] ^ 4);
            cs1[11] = (char) (cs1[4] ^ 0x1b);
            cs1[12] = (char) (cs1[4] ^ 0x2d);
            cs1[18] = (char) (cs1[13] ^ 0);
            cs1[16] = (char) (cs1[13] ^ 7);
            cs1[0] = (char) (cs1[1] ^ 0x17);
            cs1[5] = (char) (cs1[2] ^ 5);
            cs1[15] = (char) (cs1[10] ^ 7);
            cs1[14] = (char) (cs1[10] ^ 0x12);
            cs1[3] = (char) (cs1[9] ^ 0xc);
            cs1[7] = (char) (cs1[1] ^ 0x3a);
            cs1[6] = (char) (cs1[13] ^ 0x16);
            extJson.putOpt(new String(cs1).intern(), oldStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DownloadEventReporter eventReporter = DownloadEventReporter.getInstance();
        // Event name, built character by character the same way before it is sent.
        char[] cs = new char[18];
        cs[16] = (char) (0x6d68 ^ 0x6d0e);
        cs[2] = (char) (cs[16] ^ 0x13);
        cs[3] = (char) (cs[16] ^ 0x15);
        cs[14] = (char) (cs[3] ^ 4);
        cs[4] = (char) (cs[16] ^ 3);
        cs[0] = (char) (cs[3] ^ 3);
        cs[5] = (char) (cs[14] ^ 0x28);
        cs[11] = (char) (cs[16] ^ 0x10);
        cs[8] = (char) (cs[14] ^ 4);
        cs[1] = (char) (cs[4] ^ 4);
        cs[6] = (char) (cs[1] ^ 0x13);
        cs[9] = (char) (cs[11] ^ 0x13);
        cs[7] = (char) (cs[4] ^ 0);
        cs[10] = (char) (cs[16] ^ 0x14);
        cs[17] = (char) (cs[5] ^ 0x36);
        cs[15] = (char) (cs[0] ^ 0x19);
        cs[12] = (char) (cs[7] ^ 0);
        cs[13] = (char) (cs[2] ^ 0x2a);
        eventReporter.sendEventWithExtraModel(new String(cs).intern(), extJson, adDownloadModel);
    }
}
