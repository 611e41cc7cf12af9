/*
 * Turns download-library status callbacks into ad-download events, error reports, toasts and a
 * storage check. onInstallResult is the single entry point. It logs failures for every download.
 * For downloads that have a cached ad record, it branches on the status code: failures, status -3,
 * status 2001 and status 11. Toasts go through a handler bound to the main looper. On status 11,
 * monitorStorageSpace may register a foreground listener that keeps reporting a storage shortfall
 * until the app is installed or the timing tracker accepts it. The listener then marks the record
 * pending, and later status-11 callbacks skip the check.
 */
package com.ss.android.downloadlib;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.log.DownloadLogger;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.DownloadTimingTracker;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.addownload.cleanup.AdDownloadTask;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.jump.DownloadEventLog;
import com.ss.android.downloadlib.jump.DownloadSettingReader;
import com.ss.android.downloadlib.jump.DownloadStatsJson;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.socialbase.appdownloader.listener.DownloadStatusListener;
import com.ss.android.socialbase.downloader.common.AppStatusManager;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import org.json.JSONObject;

/**
 * The download library calls this class back through onInstallResult. Each instance owns its own
 * main-thread handler, so one instance can be shared across downloads.
 */
public class AppInstallChecker implements DownloadStatusListener {

    private static String TAG = "m";

    /**
     * Bound to the main looper, so work posted here runs on the UI thread no matter which thread
     * delivered the callback.
     */
    private Handler mainHandler;

    /**
     * The handler is created here rather than lazily, so every toast path can post to it without a
     * null check.
     */
    public AppInstallChecker() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onInstallResult(DownloadInfo downloadInfo, BaseException e, int status) {

        // With no DownloadInfo there is nothing to log or look up, so the callback is ignored.
        if (downloadInfo == null) {
           return;
        }

        // This logging runs before the ad-record lookup, so a failure with an exception is logged
        // even for downloads that have no ad record.
        if (status == -1 && e != null) {
            JSONObject jsonObject = new JSONObject();
            DownloadStatsJson.putDownloadInfo(downloadInfo, jsonObject);
            AdDownloadEventHandler.appendExtraInfo(jsonObject, downloadInfo);
            // The log key is assembled at run time from XOR-derived characters and interned. The
            // JSON built just above, with download info and extra info, is logged under it.
            char[] d = new char[15];
            d[4] = (char) (0x3b4f ^ 0x3b23);
            d[12] = (char) (d[4] ^ 0);
            d[9] = (char) (d[4] ^ 0xa);
            d[0] = (char) (d[9] ^ 2);
            d[11] = (char) (d[9] ^ 0xf);
            d[1] = (char) (d[9] ^ 9);
            d[8] = (char) (d[0] ^ 0x3b);
            d[6] = (char) (d[1] ^ 0xe);
            d[14] = (char) (d[4] ^ 8);
            d[3] = (char) (d[6] ^ 0xf);
            d[7] = (char) (d[0] ^ 0);
            d[5] = (char) (d[0] ^ 0xb);
            d[13] = (char) (d[1] ^ 0xa);
            d[10] = (char) (d[7] ^ 5);
            d[2] = (char) (d[0] ^ 0x13);
            DownloadEventLog.log(new String(d).intern(),
                    jsonObject.toString());
        }

        // Downloads without a cached ad record stop here, so none of the status branches below run
        // for them.
        AdDownloadRecord adDownloadRecord = DownloadCache.getInstance().findAdModel(downloadInfo);
        if (adDownloadRecord == null) {
            return;
        }
        // One try covers every status branch. Any exception thrown by reporters, settings or
        // config lookups goes to the global error listener instead of back to the download
        // library.
        try {
            if (status == -1) {

                // Stays null when the failure carries no exception, and the error report further
                // down then receives null.
                BaseException finalException = null;
                if (e != null) {
                    // Settings are looked up per download id, so each download can switch the
                    // toast below on or off.
                    DownloadSetting setting = DownloadSetting.obtain(downloadInfo.getId());
                    char[] b = new char[21];
                    b[6] = (char) (0x3db2 ^ 0x3dc5);
                    b[13] = (char) (b[6] ^ 0x28);
                    b[18] = (char) (b[6] ^ 0x18);
                    b[8] = (char) (b[13] ^ 0x2b);
                    b[20] = (char) (b[13] ^ 0x34);
                    b[7] = (char) (b[18] ^ 6);
                    b[3] = (char) (b[6] ^ 4);
                    b[4] = (char) (b[20] ^ 0x1f);
                    b[15] = (char) (b[8] ^ 0x11);
                    b[2] = (char) (b[8] ^ 0x15);
                    b[1] = (char) (b[15] ^ 0xa);
                    b[11] = (char) (b[13] ^ 0x2a);
                    b[12] = (char) (b[20] ^ 0x1f);
                    b[17] = (char) (b[7] ^ 0x1e);
                    b[14] = (char) (b[4] ^ 0x1a);
                    b[19] = (char) (b[2] ^ 0x13);
                    b[0] = (char) (b[4] ^ 0);
                    b[16] = (char) (b[2] ^ 0x15);
                    b[9] = (char) (b[19] ^ 0x1a);
                    b[10] = (char) (b[3] ^ 0x1c);
                    b[5] = (char) (b[13] ^ 0);
                    // Both conditions are needed: the setting read under the built key must equal
                    // 1, and the error code must be 1049. With a missing setting the default 0
                    // suppresses the toast.
                    if (setting.optInt(new String(b).intern(),
                            0) == 1 && e.getErrorCode() == 1049) {
                        // Posted rather than shown directly because the callback thread is not
                        // known; the toast must be raised on the UI thread.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                char[] d = new char[11];
                                d[9] = (char) (0x1a16 ^ 0xffff91a8);
                                d[10] = (char) (d[9] ^ 0xfffff4d0);
                                d[4] = (char) (d[9] ^ 0x49);
                                d[8] = (char) (d[4] ^ 0xfffff52b);
                                d[6] = (char) (d[8] ^ 0x1939);
                                d[1] = (char) (d[10] ^ 0x3f);
                                d[2] = (char) (d[6] ^ 0x1939);
                                d[7] = (char) (d[10] ^ 0x3f);
                                d[3] = (char) (d[9] ^ 0x74b2);
                                d[5] = (char) (d[9] ^ 0xffffe37e);
                                d[0] = (char) (d[8] ^ 0x1b3c);
                                String message = new String(d).intern();
                                // Toast type 5 passes no model. The message is the string built
                                // just above.
                                DownloadGlobalConfig.getActionConfig().showToast(5,
                                        DownloadGlobalConfig.getContext(), null, message, null,
                                        0);
                            }
                        });
                    }
                    // The insufficient-space path sends events, may dispatch a cleanup task and
                    // may show a toast. The truncation after this block applies to every failure
                    // that has an exception.
                    if (DownloadUtils.isInsufficientSpaceError(e)){

                        if (DownloadGlobalConfig.getPermissionConfig() !=
                                null){
                            DownloadGlobalConfig.getPermissionConfig();
                            adDownloadRecord.getAdId();
                        }
                        // The first label event is sent for every insufficient-space failure of an
                        // ad download, whether or not the record is skipped.
                        DownloadEventReporter reporter =
                        DownloadEventReporter.getInstance();
                        char[] d1 = new char[25];
                        d1[2] = (char) (0x4e7e ^ 0x4e09);
                        d1[19] = (char) (d1[2] ^ 0x28);
                        d1[21] = (char) (d1[2] ^ 7);
                        d1[14] = (char) (d1[19] ^ 0x3b);
                        d1[11] = (char) (d1[14] ^ 0xd);
                        d1[15] = (char) (d1[19] ^ 0);
                        d1[16] = (char) (d1[14] ^ 2);
                        d1[6] = (char) (d1[15] ^ 0x3e);
                        d1[9] = (char) (d1[6] ^ 7);
                        d1[8] = (char) (d1[9] ^ 0x39);
                        d1[13] = (char) (d1[15] ^ 0x3a);
                        d1[23] = (char) (d1[11] ^ 0xa);
                        d1[17] = (char) (d1[16] ^ 9);
                        d1[22] = (char) (d1[11] ^ 8);
                        d1[1] = (char) (d1[2] ^ 0x18);
                        d1[10] = (char) (d1[13] ^ 4);
                        d1[12] = (char) (d1[21] ^ 0x1c);
                        d1[7] = (char) (d1[17] ^ 0xb);
                        d1[18] = (char) (d1[15] ^ 0x2d);
                        d1[4] = (char) (d1[6] ^ 0xd);
                        d1[24] = (char) (d1[22] ^ 4);
                        d1[5] = (char) (d1[18] ^ 0x1d);
                        d1[0] = (char) (d1[18] ^ 0x16);
                        d1[20] = (char) (d1[15] ^ 0x2c);
                        d1[3] = (char) (d1[6] ^ 0xf);
                        reporter.sendLabelEvent(new String(d1).intern(),
                                adDownloadRecord);
                        // For records that are not skipped, a second label event is sent and the
                        // install task is dispatched. For skipped records both are left out.
                        if (!adDownloadRecord.isSkipped()){
                            DownloadEventReporter reporter1 =
                            DownloadEventReporter.getInstance();
                            char[] d2 = new char[20];
                            d2[11] = (char) (0xffffa77e ^ 0xffffa710);
                            d2[18] = (char) (d2[11] ^ 0x1c);
                            d2[5] = (char) (d2[11] ^ 1);
                            d2[9] = (char) (d2[5] ^ 0xc);
                            d2[0] = (char) (d2[9] ^ 7);
                            d2[15] = (char) (d2[5] ^ 0x1c);
                            d2[4] = (char) (d2[9] ^ 0xf);
                            d2[1] = (char) (d2[9] ^ 0xc);
                            d2[13] = (char) (d2[11] ^ 0x1c);
                            d2[7] = (char) (d2[15] ^ 0x17);
                            d2[3] = (char) (d2[5] ^ 1);
                            d2[16] = (char) (d2[5] ^ 0x1b);
                            d2[12] = (char) (d2[0] ^ 0x3b);
                            d2[6] = (char) (d2[12] ^ 0x3e);
                            d2[19] = (char) (d2[7] ^ 0x10);
                            d2[14] = (char) (d2[15] ^ 0x16);
                            d2[10] = (char) (d2[7] ^ 5);
                            d2[8] = (char) (d2[11] ^ 0x31);
                            d2[17] = (char) (d2[10] ^ 0);
                            d2[2] = (char) (d2[1] ^ 0x18);
                            reporter1.sendLabelEvent(new String(d2)
                                    .intern(), adDownloadRecord);
                            // Still subject to the per-download feature switch in dispatchInstall,
                            // so this may post nothing.
                            dispatchInstall(downloadInfo);
                        }
                        // The toast is shown only when there is no permission config, or when that
                        // config reports it does not handle insufficient space itself. A host that
                        // handles it suppresses the default toast.
                        if (DownloadGlobalConfig.getPermissionConfig()
                                == null ||!DownloadGlobalConfig.getPermissionConfig().handlesInsufficientSpace()) {
                            DownloadModel model =
                                    DownloadCache.getInstance()
                                            .getModel(adDownloadRecord
                                            .getAdId());
                            // The model is looked up by ad id. A missing model, or one with
                            // showToast false, means no toast.
                            if (model != null && model.isShowToast()){
                                DownloadSetting downloadSetting =
                                        DownloadSetting
                                        .obtain(downloadInfo.getId());
                                char[] b1 = new char[26];
                                b1[21] = (char) (0x24c8 ^ 0x24bc);
                                b1[18] = (char) (b1[21] ^ 0x17);
                                b1[14] = (char) (b1[21] ^ 0x2b);
                                b1[17] = (char) (b1[21] ^ 0x15);
                                b1[16] = (char) (b1[21] ^ 4);
                                b1[12] = (char) (b1[21] ^ 0x13);
                                b1[22] = (char) (b1[17] ^ 0xe);
                                b1[4] = (char) (b1[17] ^ 0x3e);
                                b1[7] = (char) (b1[18] ^ 0x3c);
                                b1[5] = (char) (b1[22] ^ 1);
                                b1[3] = (char) (b1[4] ^ 0x28);
                                b1[6] = (char) (b1[22] ^ 0);
                                b1[25] = (char) (b1[14] ^ 0x2b);
                                b1[15] = (char) (b1[21] ^ 7);
                                b1[11] = (char) (b1[4] ^ 0x2a);
                                b1[19] = (char) (b1[11] ^ 0x10);
                                b1[0] = (char) (b1[4] ^ 0x2c);
                                b1[13] = (char) (b1[15] ^ 0x1b);
                                b1[10] = (char) (b1[6] ^ 0);
                                b1[9] = (char) (b1[17] ^ 0xf);
                                b1[8] = (char) (b1[13] ^ 0xd);
                                b1[23] = (char) (b1[0] ^ 0x12);
                                b1[1] = (char) (b1[19] ^ 0xd);
                                b1[2] = (char) (b1[6] ^ 0);
                                b1[20] = (char) (b1[17] ^ 0x3e);
                                b1[24] = (char) (b1[18] ^ 0x10);
                                // A third gate: the per-download setting under the built key must
                                // equal 1 before anything is posted.
                                if (downloadSetting
                                        .optInt(new String(b1).intern()
                                        , 0) == 1){
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            char[] d = new char[26];
                                            d[18] = (char) (0xffffa5bf ^ 0xffffa5de);
                                            d[19] = (char) (d[18] ^ 0x12);
                                            d[17] = (char) (d[18] ^ 0xe);
                                            d[9] = (char) (d[17] ^ 0x30);
                                            d[21] = (char) (d[18] ^ 0x3e);
                                            d[25] = (char) (d[18] ^ 0x15);
                                            d[6] = (char) (d[18] ^ 0x14);
                                            d[0] = (char) (d[9] ^ 0x31);
                                            d[4] = (char) (d[17] ^ 1);
                                            d[11] = (char) (d[6] ^ 5);
                                            d[2] = (char) (d[6] ^ 0x2a);
                                            d[13] = (char) (d[4] ^ 0xd);
                                            d[16] = (char) (d[11] ^ 4);
                                            d[20] = (char) (d[25] ^ 0);
                                            d[10] = (char) (d[18] ^ 0x12);
                                            d[23] = (char) (d[10] ^ 0x16);
                                            d[15] = (char) (d[13] ^ 0x3c);
                                            d[22] = (char) (d[10] ^ 7);
                                            d[8] = (char) (d[13] ^ 0xb);
                                            d[7] = (char) (d[4] ^ 9);
                                            d[1] = (char) (d[7] ^ 8);
                                            d[5] = (char) (d[21] ^ 0x30);
                                            d[12] = (char) (d[17] ^ 0xe);
                                            d[14] = (char) (d[2] ^ 0x3a);
                                            d[24] = (char) (d[14] ^ 0x1d);
                                            d[3] = (char) (d[0] ^ 0xb);
                                            String key = new String(d).intern();
                                            char[] m = new char[15];
                                            m[9] = (char) (0xffffb5e8 ^ 0x3e1f);
                                            m[3] = (char) (m[9] ^ 0xffffdb5f);
                                            m[11] = (char) (m[3] ^ 0x24ae);
                                            m[13] = (char) (m[9] ^ 0xffffda7a);
                                            m[12] = (char) (m[11] ^ 0x2008);
                                            m[6] = (char) (m[12] ^ 0x1a03);
                                            m[8] = (char) (m[6] ^ 0xffffb101);
                                            m[1] = (char) (m[6] ^ 0x3889);
                                            m[2] = (char) (m[13] ^ 0xad5);
                                            m[10] = (char) (m[9] ^ 0xffffe5f2);
                                            m[4] = (char) (m[3] ^ 0x2ad2);
                                            m[5] = (char) (m[11] ^ 0xffffe1f2);
                                            m[0] = (char) (m[6] ^ 0x2ea5);
                                            m[14] = (char) (m[10] ^ 0xffffe5d0);
                                            m[7] = (char) (m[3] ^ 0xffffdd1b);
                                            String defaultMessage = new String(m)
                                                    .intern();
                                            // The text comes from the download's settings under
                                            // the built key. The built default applies when no
                                            // value is set, so settings can override the message.
                                            String message = downloadSetting
                                                    .optString(key,
                                                            defaultMessage);
                                            // Toast type 2 carries the model, unlike the type-5
                                            // toast above.
                                            DownloadGlobalConfig.getActionConfig()
                                                    .showToast(2,
                                                            DownloadGlobalConfig
                                                            .getContext(), model,
                                                            message, null, 0);
                                        }
                                    });
                                }
                            }
                        }
                    }
                    // The maximum message length comes from the global JSON config under the built
                    // key, with 500 as the default. The exception message is cut to that length
                    // before reporting.
                    final JSONObject extraJson = DownloadGlobalConfig.getJsonConfig();
                    char[] m = new char[20];
                    m[18] = (char) (0xe52 ^ 0xe26);
                    m[19] = (char) (m[18] ^ 0x1c);
                    m[15] = (char) (m[18] ^ 0x11);
                    m[13] = (char) (m[19] ^ 0x37);
                    m[10] = (char) (m[19] ^ 5);
                    m[5] = (char) (m[18] ^ 0);
                    m[8] = (char) (m[18] ^ 0x1a);
                    m[1] = (char) (m[13] ^ 0x27);
                    m[17] = (char) (m[8] ^ 9);
                    m[16] = (char) (m[19] ^ 6);
                    m[14] = (char) (m[17] ^ 0xb);
                    m[2] = (char) (m[8] ^ 0xd);
                    m[7] = (char) (m[15] ^ 0xa);
                    m[12] = (char) (m[8] ^ 9);
                    m[3] = (char) (m[17] ^ 2);
                    m[9] = (char) (m[16] ^ 0x31);
                    m[6] = (char) (m[3] ^ 0xc);
                    m[11] = (char) (m[18] ^ 7);
                    m[0] = (char) (m[7] ^ 0xa);
                    m[4] = (char) (m[2] ^ 0x13);
                    int maxContentLength = extraJson.optInt(new String(m).intern(),
                            500);
                    String truncatedMsg = PackageUtils.truncateString(e.getMessage(),
                            maxContentLength);
                    // The copy keeps the error code and carries only the truncated message. The
                    // original exception, with its full message, still goes to the task manager
                    // below.
                    finalException = new BaseException(e.getErrorCode(),
                            truncatedMsg);
                }

                // Reported even when finalException is null, so failures without an exception are
                // still counted.
                DownloadEventReporter.getInstance().reportDownloadError(downloadInfo, finalException);

                // Receives the original exception e, not the truncated copy, with an empty third
                // argument.
                DownloadTaskManager.getInstance().notifyDownloadFailed(downloadInfo, e, "");
            } else if (status == -3){
                // Status -3 is delegated entirely to the handler, together with the record.
                AdDownloadEventHandler.handleRecord(downloadInfo,
                        adDownloadRecord);

            } else if (status == 2001) {
                // Status 2001 is forwarded to the reporter unchanged.
                AdDownloadEventHandler.getInstance()
                .reportStatus(downloadInfo, adDownloadRecord,
                        2001);
            } else if (status == 11) {
                // Status 11 is reported as 2000, so the reported code differs from the callback
                // code here.
                AdDownloadEventHandler.getInstance()
                        .reportStatus(downloadInfo, adDownloadRecord,
                        2000);
                // monitorStorageSpace's listener sets pending once the timing tracker accepts a
                // shortfall. After that, repeated status-11 callbacks for the same record do not
                // register further listeners.
                boolean isPending = adDownloadRecord.isPending();
                if (!isPending) {
                    monitorStorageSpace(downloadInfo, adDownloadRecord);
                }
            }
        } catch (Exception ex) {
            // Any failure in the branches above is logged here with the exception and a built
            // message, and is not rethrown.
            DownloadLogger logger =
                    DownloadGlobalConfig.getErrorListener();
            char[] j = new char[24];
            j[8] = (char) (0xffffec7d ^ 0xffffec13);
            j[23] = (char) (j[8] ^ 0xa);
            j[11] = (char) (j[23] ^ 5);
            j[13] = (char) (j[23] ^ 0x29);
            j[12] = (char) (j[11] ^ 5);
            j[4] = (char) (j[13] ^ 0x3d);
            j[17] = (char) (j[23] ^ 0x10);
            j[7] = (char) (j[12] ^ 0x13);
            j[20] = (char) (j[4] ^ 0x23);
            j[22] = (char) (j[23] ^ 0xa);
            j[2] = (char) (j[11] ^ 0x20);
            j[0] = (char) (j[13] ^ 0x22);
            j[9] = (char) (j[7] ^ 0x1b);
            j[3] = (char) (j[9] ^ 0x1c);
            j[14] = (char) (j[13] ^ 0x22);
            j[10] = (char) (j[7] ^ 0x18);
            j[6] = (char) (j[14] ^ 0);
            j[5] = (char) (j[10] ^ 0x2b);
            j[21] = (char) (j[22] ^ 0xb);
            j[15] = (char) (j[5] ^ 0x2a);
            j[19] = (char) (j[5] ^ 0x36);
            j[18] = (char) (j[19] ^ 0x1d);
            j[1] = (char) (j[6] ^ 1);
            j[16] = (char) (j[20] ^ 0x3a);
            logger.logException(ex, new String(j).intern());
        }
    }


    /**
     * Posts a cleanup task for the download through the shared manager, but only when the
     * per-download feature switch is on. Otherwise it does nothing.
     */
    private void dispatchInstall(@NonNull DownloadInfo downloadInfo) {
        if (!DownloadSettingReader.isFeatureEnabled(downloadInfo.getId())){
            return;
        }
        // A new AdDownloadTask is created for each call, so two insufficient-space failures for
        // the same download post two tasks.
        AppDownloadManagerHolder.getInstance().postTask(new AdDownloadTask(downloadInfo));
    }

    /**
     * Compares free space on the data partition with a threshold derived from the download size.
     * When space is short, it notifies the timing tracker and registers a foreground listener that
     * re-reports the shortfall.
     */
    private void monitorStorageSpace(DownloadInfo downloadInfo,
                                     final AdDownloadRecord record) {

        // -1 is passed as the fallback, and every check below requires a value greater than -1. A
        // failed or unknown reading therefore disables both the notification and the listener.
        final long availableStorage = PackageUtils.getAvailableSpace(Environment.getDataDirectory(), -1);
        // 524288000 is 500 × 1024 × 1024 bytes. For example, a 4 GiB partition gives 4294967296 /
        // 10 = 429496729, which is below the cap and so is used. Partitions over about 5 GiB hit
        // the 500 MiB cap.
        final long minimumStorage = Math.min(524288000L, PackageUtils.getTotalSpace(Environment.getDataDirectory()) / 10);
        // A negative total size makes the guards below fail, so downloads of unknown length are
        // never monitored.
        final long fileLength = downloadInfo.getTotalBytes();
        // Space needed: 2.5 times the file size plus a reserve of at most 500 MB or a tenth of the data partition
        final double threshold = fileLength * 2.5 + minimumStorage;

        // Example: a 104857600-byte file gives 262144000 + 429496729 = 691640729. With 600000000
        // bytes free, that is a shortfall of 91640729.
        if (availableStorage > -1 && fileLength > -1 && threshold > availableStorage) {
            // The shortfall in bytes is compared with the tracker's value. Only a larger shortfall
            // triggers the immediate notification, while the listener below is registered either
            // way.
            if ((threshold - availableStorage) > DownloadTimingTracker.getDownloadDelay()) {
                // Keyed by download id, so the tracker can match the notification to this
                // download.
                DownloadTimingTracker.notifyAdEvent(downloadInfo.getId());
            }
        }

        // With enough space, or an unknown size, there is nothing to report, so no listener is
        // added.
        if (!(availableStorage > -1 && fileLength > -1 && threshold > availableStorage)) {
            return;
        }

        // A new listener is added on every call that finds space short. It stays registered and
        // runs on each foreground until it removes itself, either when the app is installed or
        // when the tracker takes the shortfall.
        AppStatusManager.getInstance().registerAppSwitchListener(new AppStatusManager.AppStatusChangeListener() {
            // Going to the background needs no action. The listener only reacts when the app
            // returns to the foreground.
            @Override
            public void onAppBackground() {
            }

            @Override
            public void onAppForeground() {
                // Once the ad's app is installed the shortfall no longer matters, so the listener
                // removes itself without sending an event.
                if (PackageUtils.isAdAppInstalled(record)) {
                    AppStatusManager.getInstance().unregisterAppSwitchListener(this);
                } else {
                    // Reads the values captured at registration, which already passed this same
                    // check. It therefore holds on every foreground, and the shortfall is never
                    // re-measured.
                    if (availableStorage > -1 && fileLength > -1 && availableStorage < threshold) {
                        // The tracker's event name is assembled at run time from XOR-derived
                        // characters. createJsonObject then builds the payload under it.
                        char[] d = new char[23];
                        d[11] = (char) ( 0x5460 ^ 0x5405 );
                        d[9] = (char) ( d[11] ^ 0xa );
                        d[7] = (char) ( d[9] ^ 0x30 );
                        d[12] = (char) ( d[11] ^ 0xb );
                        d[16] = (char) ( d[7] ^ 0x37 );
                        d[20] = (char) ( d[11] ^ 0x4 );
                        d[10] = (char) ( d[12] ^ 0x31 );
                        d[14] = (char) ( d[12] ^ 0x1b );
                        d[2] = (char) ( d[16] ^ 0x1b );
                        d[3] = (char) ( d[16] ^ 0x1c );
                        d[18] = (char) ( d[10] ^ 0x2c );
                        d[13] = (char) ( d[20] ^ 0xe );
                        d[19] = (char) ( d[13] ^ 0x1f );
                        d[22] = (char) ( d[12] ^ 0xb );
                        d[8] = (char) ( d[13] ^ 0x1 );
                        d[6] = (char) ( d[9] ^ 0x3 );
                        d[21] = (char) ( d[2] ^ 0x10 );
                        d[0] = (char) ( d[9] ^ 0x6 );
                        d[15] = (char) ( d[10] ^ 0x38 );
                        d[17] = (char) ( d[13] ^ 0x30 );
                        d[5] = (char) ( d[6] ^ 0x0 );
                        d[4] = (char) ( d[14] ^ 0x14 );
                        d[1] = (char) ( d[5] ^ 0x2 );
                        String name = new String(d).intern();
                        final JSONObject jsonObject =
                        DownloadTimingTracker.
                                createJsonObject(name);
                        // The reporter's event name is built the same way and sent with the
                        // payload and the ad record.
                        char[] d1 = new char[19];
                        d1[4] = (char) ( 0x494d ^ 0x4923 );
                        d1[12] = (char) ( d1[4] ^ 0x7 );
                        d1[11] = (char) ( d1[4] ^ 0x31 );
                        d1[5] = (char) ( d1[11] ^ 0x0 );
                        d1[3] = (char) ( d1[4] ^ 0xf );
                        d1[6] = (char) ( d1[5] ^ 0x2c );
                        d1[15] = (char) ( d1[12] ^ 0x1d );
                        d1[1] = (char) ( d1[15] ^ 0x18 );
                        d1[0] = (char) ( d1[6] ^ 0x10 );
                        d1[13] = (char) ( d1[12] ^ 0x7 );
                        d1[2] = (char) ( d1[5] ^ 0x3a );
                        d1[16] = (char) ( d1[1] ^ 0xd );
                        d1[9] = (char) ( d1[2] ^ 0x6 );
                        d1[18] = (char) ( d1[6] ^ 0x1f );
                        d1[14] = (char) ( d1[3] ^ 0x12 );
                        d1[8] = (char) ( d1[9] ^ 0x2 );
                        d1[17] = (char) ( d1[16] ^ 0xd );
                        d1[7] = (char) ( d1[18] ^ 0x1c );
                        d1[10] = (char) ( d1[16] ^ 0x4 );
                        String eventName = new String(d1).intern();
                        DownloadEventReporter.getInstance().
                        sendEventWithExtraModel(eventName, jsonObject, record);
                        // The shortfall is truncated from double to long before subtracting. In
                        // the example above, 691640729.0 becomes 691640729, and subtracting
                        // 600000000 passes 91640729.
                        boolean shouldStartTiming = DownloadTimingTracker
                        .tryHandleDownloaded(downloadInfo,
                                ((long) threshold) - availableStorage);
                        // A true result is the only way, besides installation, that the listener
                        // stops. Setting pending also stops the status-11 branch from starting
                        // monitoring again.
                        if (shouldStartTiming) {
                            AppStatusManager.getInstance()
                            .unregisterAppSwitchListener(this);
                            record.setPending(true);
                        }
                    }
                }
            }
        });
    }

}
