/*
 * Forwards downloader monitor events to the ad event reporter, together with the cached ad record
 * that belongs to the download. Both callbacks resolve the download id to a DownloadInfo through
 * the shared Downloader instance, then look up its ad record in DownloadCache. If either lookup
 * returns null, the event is dropped without reporting. onEvent enriches one specific event name
 * with download stats and the ad id before calling sendLabelEventWithExtra; onUnityEvent passes
 * every event unchanged to sendEventWithExtraModel.
 */
package com.ss.android.downloadlib.action;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.jump.DownloadStatsJson;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.monitor.InnerEventListener;

import org.json.JSONObject;

public class AdInnerEventListener implements InnerEventListener {
    public AdInnerEventListener() {
    }

    @Override
    public void onEvent(int downloadId, String event, JSONObject extraJson) {
        // The Downloader singleton is obtained with the global context, so DownloadGlobalConfig
        // must hold a context before any event arrives.
        DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(downloadId);
        if (downloadInfo == null) {
            return;
        }

        // Downloads with no matching ad record are not reported at all.
        AdDownloadRecord adModel =
            DownloadCache.getInstance().findAdModel(downloadInfo);
        if (adModel == null) {
            return;
        }

        // Each element is derived from one assigned earlier, so the assignment order must stay as
        // written; the resulting constant picks out the single event name that gets extra fields.
        char[] array = new char[19];
        array[17] = (char) (0xFFFF96E6 ^ 0xFFFF968A);
        array[10] = (char) (array[17] ^ 0x9);
        array[2] = (char) (array[10] ^ 0x16);
        array[1] = (char) (array[10] ^ 0xB);
        array[15] = (char) (array[10] ^ 0x16);
        array[8] = (char) (array[17] ^ 0x1A);
        array[7] = (char) (array[8] ^ 0x29);
        array[12] = (char) (array[7] ^ 0x0);
        array[18] = (char) (array[1] ^ 0x1A);
        array[5] = (char) (array[8] ^ 0x1A);
        array[13] = (char) (array[17] ^ 0x1E);
        array[14] = (char) (array[12] ^ 0x3A);
        array[11] = (char) (array[14] ^ 0x12);
        array[16] = (char) (array[8] ^ 0x3);
        array[6] = (char) (array[15] ^ 0x1F);
        array[9] = (char) (array[13] ^ 0x1B);
        array[3] = (char) (array[10] ^ 0x11);
        array[4] = (char) (array[9] ^ 0x8);
        array[0] = (char) (array[13] ^ 0x1B);
        if (new String(array).intern().equals(event)) {
            // extraJson is reassigned to the result of copyJson, so the stats, the ad id and the
            // report below all use that returned object.
            extraJson = PackageUtils.copyJson(extraJson);
            DownloadStatsJson.putDownloadInfo(downloadInfo, extraJson);
            Long adId = adModel.getAdId();
            // A second constant string, built the same way, serves as the JSON key for the ad id.
            char[] array1 = new char[8];
            array1[2] = (char) (0xFFFFD0D1 ^ 0xFFFFD0B5);
            array1[4] = (char) (array1[2] ^ 0x8);
            array1[6] = (char) (array1[4] ^ 0x5);
            array1[3] = (char) (array1[2] ^ 0x1);
            array1[5] = (char) (array1[4] ^ 0x33);
            array1[1] = (char) (array1[2] ^ 0xB);
            array1[0] = (char) (array1[1] ^ 0x2);
            array1[7] = (char) (array1[5] ^ 0x3B);
            PackageUtils.putJsonSafely(extraJson, new String(array1).intern(),
                adId);
        }
        // Reached for every event that passed both lookups, whether or not it was enriched above.
        DownloadEventReporter.getInstance().sendLabelEventWithExtra(event, extraJson,
            adModel);
    }

    @Override
    public void onUnityEvent(int downloadId, String event, JSONObject extraJson) {
        DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(downloadId);
        if (downloadInfo == null) {
            return;
        }

        AdDownloadRecord adModel =
            DownloadCache.getInstance().findAdModel(downloadInfo);
        if (adModel == null) {
            return;
        }
        // No event name is singled out here, and extraJson is forwarded exactly as received.
        DownloadEventReporter.getInstance().sendEventWithExtraModel(event, extraJson,
            adModel);
    }
}
