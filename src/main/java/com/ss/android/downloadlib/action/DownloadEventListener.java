/*
 * Bridges downloader callbacks to the ad download layer. Each callback that has an id resolves the
 * DownloadInfo through Downloader using the stored application context. Notification events for
 * downloads with a cached ad record are turned into finish handling or named report events.
 * Install callbacks clean up completed tasks, cancellations are reported as error code 1012, and
 * install gating is delegated to InstallInterceptHelper and the global Wi-Fi listener. Event keys
 * and labels are rebuilt at call time by the private XOR decode helpers from computed seeds.
 */
package com.ss.android.downloadlib.action;

import android.content.Context;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.AdDownloadHelper;
import com.ss.android.downloadlib.addownload.InstallInterceptHelper;
import com.ss.android.downloadlib.addownload.DownloadEventHelper;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.DownloadTaskManager;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.jump.DownloadStatsJson;
import com.ss.android.socialbase.appdownloader.depend.DownloadCancelHandler;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

/**
 * Stateless apart from the application context captured at construction, so one instance can serve
 * every download id.
 */
public class DownloadEventListener implements DownloadCancelHandler {

    /**
     * Holds the application context rather than the caller's context, so no Activity is kept
     * alive. The constructor dereferences its argument, so it must not be given null.
     */
    private Context appContext;

    public DownloadEventListener(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public void onNotificationEvent(int id, int event, String validateKey, int rule, long localTime) {

        if (appContext == null) {
            return;
        }
        DownloadInfo info = Downloader.getInstance(appContext).getDownloadInfo(id);
        if (info == null || info.getStatus() == 0) {
            return;
        }

        AdDownloadRecord adModel = DownloadCache.getInstance().findAdModel(info);
        if (adModel == null) {
            return;
        }

        // On the finish path, AdDownloadHelper is told about the completion first. A delayed
        // download event is scheduled only when the info's MIME type equals a decoded constant.
        if (event == 1) {
            AdDownloadHelper.onDownloadFinished(info, adModel);
            if (new String(decodeC(1461532962 - 625554703 - 14)).intern().equals(info.getMimeType())) {
                DownloadEventHelper.getInstance().scheduleDownloadEvent(
                        info,
                        adModel.getAdId(),
                        adModel.getExtraValue(),
                        adModel.getPackageName(),
                        info.getTitle(),
                        adModel.getLogExtra(),
                        info.getTargetFilePath()
                );
            }
            return;
        }

        // The event key is decoded once here and shared by the branches for events 3, 5, 6 and 7.
        String key = new String(decodeA((0x2e41723f ^ 0x7af3a558) + 37)).intern();
        if (event == 3) {
            JSONObject extraJson = new JSONObject();
            // Only event 3 attaches an extra JSON object, which DownloadStatsJson fills from the
            // DownloadInfo before it is sent.
            DownloadStatsJson.putDownloadInfo(info, extraJson);
            DownloadEventReporter.getInstance().sendEventWithExtra(key, new String(decodeE(1454231977 - 844988971 - 124)).intern(), extraJson, adModel);
            return;
        } else if (event == 5) {
            DownloadEventReporter.getInstance().sendNamedEvent(key, new String(decodeB((0x1f355e98 ^ 0x8aab982) - 20)).intern(), adModel);
            return;
        } else if (event == 6) {
            DownloadEventReporter.getInstance().sendNamedEvent(key, new String(decodeD(80 - 2023158628 ^ 0x8e89b848)).intern(), adModel);
            return;
        } else if (event == 7) {
            DownloadEventReporter.getInstance().sendNamedEvent(key, new String(decodeF(91 - 1921220220 ^ 0xe3007d39)).intern(), adModel);
        }
    }

    @Override
    public void onEvent(int id, int versionCode, String versionName, String packageName, String errMsg) {
        if (appContext == null) {
            return;
        }
        DownloadInfo info = Downloader.getInstance(appContext).getDownloadInfo(id);
        if (info == null) {
            return;
        }
        if (info.getStatus() == -3) {
            // The package name from the callback is stored on the info before cleanup, so
            // cleanDownload sees the installed package's name.
            info.setPackageName(packageName);
            InstallInterceptHelper.getInstance().cleanDownload(appContext, info);
        }

    }

    @Override
    public void onPackageEvent(Context context, String url) {
        AdDownloadHelper.getInstance().handleActionUrl(url);
    }

    @Override
    public void cancel(DownloadInfo info) {
        if (info == null) {
            return;
        }
        DownloadTaskManager.getInstance().notifyInfoChanged(info);
        DownloadSetting setting = DownloadSetting.obtain(info.getId());
        char[] keyChars = new char[22];
        // As with the other char chains, each slot depends on one assigned earlier, so reordering
        // the lines changes the key.
        keyChars[9] = (char) (0xfffffac5 ^ 0xfffffab2);
        keyChars[7] = (char) (keyChars[9] ^ 19);
        keyChars[6] = (char) (keyChars[7] ^ 59);
        keyChars[2] = (char) (keyChars[7] ^ 20);
        keyChars[1] = (char) (keyChars[2] ^ 21);
        keyChars[10] = (char) (keyChars[9] ^ 25);
        keyChars[13] = (char) (keyChars[10] ^ 15);
        keyChars[3] = (char) (keyChars[1] ^ 10);
        keyChars[15] = (char) (keyChars[6] ^ 0);
        keyChars[21] = (char) (keyChars[13] ^ 13);
        keyChars[19] = (char) (keyChars[7] ^ 7);
        keyChars[12] = (char) (keyChars[3] ^ 0);
        keyChars[0] = (char) (keyChars[3] ^ 29);
        keyChars[4] = (char) (keyChars[13] ^ 19);
        keyChars[5] = (char) (keyChars[1] ^ 17);
        keyChars[17] = (char) (keyChars[10] ^ 15);
        keyChars[18] = (char) (keyChars[1] ^ 11);
        keyChars[16] = (char) (keyChars[1] ^ 6);
        keyChars[14] = (char) (keyChars[21] ^ 8);
        keyChars[11] = (char) (keyChars[1] ^ 9);
        keyChars[20] = (char) (keyChars[21] ^ 9);
        keyChars[8] = (char) (keyChars[15] ^ 48);
        String key = new String(keyChars).intern();
        int value = setting.optInt(key, 1);
        String errMsg = new String(new char[0]).intern();
        BaseException exception = new BaseException(1012, errMsg);
        if (value == 1) {
            DownloadEventReporter.getInstance().sendDownloadFailure(info, exception);
        } else {
            DownloadEventReporter.getInstance().reportDownloadError(info, exception);
        }
    }

    @Override
    public boolean shouldBlockInstall() {
        return InstallInterceptHelper.getInstance().isCleanupEnabled();
    }

    @Override
    public boolean interceptInstall(int networkQuality, boolean isResumed) {
        if (DownloadGlobalConfig.getWifiListener() != null) {
            return DownloadGlobalConfig.getWifiListener().isAllowed(isResumed);
        }
        return false;
    }

    // The decode helpers below rebuild encoded strings from the given seed.
    private static char[] decodeA(int mask) {
        // Seeds slot 11 from the mask and fills all 21 slots from it. Its output is the shared
        // event key used by onNotificationEvent.
        char[] data = new char[21];
        data[11] = (char) (0xffffd7f8 ^ mask);
        data[13] = (char) (data[11] ^ 18);
        data[9] = (char) (data[11] ^ 26);
        data[2] = (char) (data[11] ^ 3);
        data[19] = (char) (data[9] ^ 1);
        data[4] = (char) (data[11] ^ 24);
        data[8] = (char) (data[4] ^ 51);
        data[18] = (char) (data[2] ^ 30);
        data[6] = (char) (data[9] ^ 15);
        data[20] = (char) (data[18] ^ 7);
        data[12] = (char) (data[9] ^ 7);
        data[1] = (char) (data[11] ^ 27);
        data[10] = (char) (data[9] ^ 1);
        data[3] = (char) (data[4] ^ 2);
        data[15] = (char) (data[3] ^ 13);
        data[0] = (char) (data[20] ^ 10);
        data[14] = (char) (data[4] ^ 5);
        data[17] = (char) (data[15] ^ 23);
        data[5] = (char) (data[9] ^ 1);
        data[7] = (char) (data[8] ^ 59);
        data[16] = (char) (data[20] ^ 15);
        return data;
    }

    private static char[] decodeB(int mask) {
        // Builds 27 chars from slot 11. The output is the label for event 5.
        char[] data = new char[27];
        data[11] = (char) (0xffffe772 ^ mask);
        data[16] = (char) (data[11] ^ 21);
        data[19] = (char) (data[11] ^ 27);
        data[12] = (char) (data[16] ^ 8);
        data[24] = (char) (data[12] ^ 28);
        data[26] = (char) (data[11] ^ 17);
        data[13] = (char) (data[24] ^ 19);
        data[17] = (char) (data[13] ^ 18);
        data[4] = (char) (data[12] ^ 5);
        data[8] = (char) (data[11] ^ 43);
        data[3] = (char) (data[26] ^ 11);
        data[25] = (char) (data[24] ^ 6);
        data[5] = (char) (data[16] ^ 14);
        data[21] = (char) (data[12] ^ 54);
        data[23] = (char) (data[3] ^ 15);
        data[2] = (char) (data[24] ^ 2);
        data[1] = (char) (data[4] ^ 3);
        data[9] = (char) (data[1] ^ 1);
        data[18] = (char) (data[2] ^ 30);
        data[22] = (char) (data[11] ^ 4);
        data[20] = (char) (data[21] ^ 49);
        data[7] = (char) (data[25] ^ 23);
        data[10] = (char) (data[25] ^ 28);
        data[6] = (char) (data[1] ^ 14);
        data[15] = (char) (data[26] ^ 6);
        data[14] = (char) (data[21] ^ 54);
        data[0] = (char) (data[6] ^ 5);
        return data;
    }

    private static char[] decodeC(int mask) {
        // Builds 39 chars seeded at slot 35. Several slots, such as 0, 6, 16 and 25, are copies of
        // the same value. The output is the MIME type that onNotificationEvent compares against on
        // finish.
        char[] data = new char[39];
        data[35] = (char) (0x46d ^ mask);
        data[22] = (char) (data[35] ^ 12);
        data[34] = (char) (data[35] ^ 11);
        data[28] = (char) (data[34] ^ 2);
        data[29] = (char) (data[28] ^ 6);
        data[33] = (char) (data[22] ^ 22);
        data[31] = (char) (data[29] ^ 74);
        data[16] = (char) (data[29] ^ 6);
        data[25] = (char) (data[29] ^ 6);
        data[0] = (char) (data[29] ^ 6);
        data[32] = (char) (data[31] ^ 76);
        data[12] = (char) (data[35] ^ 30);
        data[3] = (char) (data[35] ^ 4);
        data[26] = (char) (data[16] ^ 2);
        data[9] = (char) (data[0] ^ 14);
        data[4] = (char) (data[35] ^ 1);
        data[5] = (char) (data[35] ^ 11);
        data[24] = (char) (data[33] ^ 2);
        data[13] = (char) (data[0] ^ 15);
        data[8] = (char) (data[13] ^ 7);
        data[18] = (char) (data[33] ^ 22);
        data[30] = (char) (data[31] ^ 72);
        data[36] = (char) (data[5] ^ 10);
        data[19] = (char) (data[30] ^ 23);
        data[2] = (char) (data[4] ^ 25);
        data[15] = (char) (data[9] ^ 65);
        data[23] = (char) (data[26] ^ 77);
        data[11] = (char) (data[22] ^ 75);
        data[27] = (char) (data[32] ^ 10);
        data[10] = (char) (data[33] ^ 28);
        data[6] = (char) (data[29] ^ 6);
        data[37] = (char) (data[13] ^ 24);
        data[20] = (char) (data[5] ^ 12);
        data[17] = (char) (data[33] ^ 28);
        data[21] = (char) (data[33] ^ 27);
        data[7] = (char) (data[2] ^ 4);
        data[38] = (char) (data[30] ^ 0);
        data[14] = (char) (data[29] ^ 3);
        data[1] = (char) (data[6] ^ 17);
        return data;
    }

    private static char[] decodeD(int mask) {
        // Builds 30 chars seeded at slot 23. The output is the label for event 6.
        char[] data = new char[30];
        data[23] = (char) (0xffffb4cb ^ mask);
        data[13] = (char) (data[23] ^ 9);
        data[20] = (char) (data[13] ^ 8);
        data[12] = (char) (data[20] ^ 7);
        data[19] = (char) (data[13] ^ 9);
        data[14] = (char) (data[23] ^ 6);
        data[5] = (char) (data[12] ^ 6);
        data[9] = (char) (data[12] ^ 7);
        data[15] = (char) (data[12] ^ 10);
        data[25] = (char) (data[20] ^ 26);
        data[3] = (char) (data[20] ^ 0);
        data[22] = (char) (data[3] ^ 13);
        data[28] = (char) (data[25] ^ 1);
        data[0] = (char) (data[23] ^ 11);
        data[11] = (char) (data[3] ^ 26);
        data[8] = (char) (data[25] ^ 43);
        data[10] = (char) (data[11] ^ 27);
        data[17] = (char) (data[25] ^ 0);
        data[6] = (char) (data[25] ^ 21);
        data[24] = (char) (data[22] ^ 13);
        data[1] = (char) (data[6] ^ 14);
        data[18] = (char) (data[11] ^ 29);
        data[21] = (char) (data[20] ^ 49);
        data[16] = (char) (data[25] ^ 21);
        data[4] = (char) (data[25] ^ 24);
        data[7] = (char) (data[10] ^ 11);
        data[2] = (char) (data[0] ^ 19);
        data[27] = (char) (data[21] ^ 49);
        data[29] = (char) (data[17] ^ 17);
        data[26] = (char) (data[24] ^ 7);
        return data;
    }

    private static char[] decodeE(int mask) {
        // Builds 29 chars seeded at slot 26. The output is the label for the event 3 report.
        char[] data = new char[29];
        data[26] = (char) (0x4f63 ^ mask);
        data[25] = (char) (data[26] ^ 21);
        data[0] = (char) (data[25] ^ 16);
        data[1] = (char) (data[0] ^ 11);
        data[23] = (char) (data[1] ^ 1);
        data[18] = (char) (data[1] ^ 6);
        data[14] = (char) (data[25] ^ 29);
        data[17] = (char) (data[25] ^ 0);
        data[10] = (char) (data[14] ^ 6);
        data[3] = (char) (data[10] ^ 1);
        data[28] = (char) (data[26] ^ 13);
        data[19] = (char) (data[17] ^ 27);
        data[15] = (char) (data[26] ^ 2);
        data[27] = (char) (data[26] ^ 13);
        data[16] = (char) (data[23] ^ 15);
        data[2] = (char) (data[16] ^ 22);
        data[8] = (char) (data[27] ^ 51);
        data[20] = (char) (data[25] ^ 26);
        data[13] = (char) (data[27] ^ 10);
        data[6] = (char) (data[15] ^ 2);
        data[21] = (char) (data[17] ^ 43);
        data[5] = (char) (data[6] ^ 14);
        data[11] = (char) (data[5] ^ 27);
        data[12] = (char) (data[15] ^ 10);
        data[22] = (char) (data[12] ^ 0);
        data[4] = (char) (data[21] ^ 51);
        data[7] = (char) (data[27] ^ 8);
        data[9] = (char) (data[22] ^ 7);
        data[24] = (char) (data[12] ^ 26);
        return data;
    }

    private static char[] decodeF(int mask) {
        // Builds 27 chars seeded at slot 6. The output is the label for event 7.
        char[] data = new char[27];
        data[6] = (char) (0xfffffc87 ^ mask);
        data[16] = (char) (data[6] ^ 0);
        data[2] = (char) (data[16] ^ 22);
        data[3] = (char) (data[6] ^ 15);
        data[21] = (char) (data[6] ^ 62);
        data[8] = (char) (data[21] ^ 0);
        data[4] = (char) (data[16] ^ 13);
        data[19] = (char) (data[3] ^ 1);
        data[25] = (char) (data[21] ^ 60);
        data[23] = (char) (data[25] ^ 15);
        data[14] = (char) (data[2] ^ 30);
        data[15] = (char) (data[4] ^ 15);
        data[9] = (char) (data[15] ^ 13);
        data[5] = (char) (data[23] ^ 3);
        data[7] = (char) (data[23] ^ 8);
        data[26] = (char) (data[7] ^ 15);
        data[17] = (char) (data[9] ^ 26);
        data[24] = (char) (data[14] ^ 0);
        data[18] = (char) (data[3] ^ 7);
        data[12] = (char) (data[21] ^ 54);
        data[10] = (char) (data[7] ^ 11);
        data[20] = (char) (data[25] ^ 13);
        data[1] = (char) (data[12] ^ 6);
        data[13] = (char) (data[23] ^ 10);
        data[11] = (char) (data[10] ^ 27);
        data[22] = (char) (data[9] ^ 13);
        data[0] = (char) (data[26] ^ 15);
        return data;
    }
}
