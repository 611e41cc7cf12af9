/*
 * Reacts to two kinds of download-cache events and turns them into ad follow-up work and event
 * reports. After a cache sync succeeds, it waits 5000 ms, reloads the ad records and checks each
 * one with a nonzero entry type. Each record passes a per-type setting gate and is matched to its
 * download info. One of three exclusive branches is then chosen by install state and download
 * status. Each branch keeps its own counter in the download's stored values and calls a
 * DownloadActionHandler scheduling method only while that counter is below a configured limit. A
 * status sync goes through syncAdStatus, which updates the record's position marker, saves the
 * record and sends one event whose JSON extra describes the download. All shared state lives in
 * the DownloadCache, AdModelStore, DownloadSetting and Downloader singletons; the class itself
 * holds no fields.
 */
package com.ss.android.downloadlib.action;

import androidx.annotation.WorkerThread;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.AppDownloadManagerHolder;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.socialbase.appdownloader.listener.DownloadInfoSyncListener;
import com.ss.android.socialbase.downloader.depend.IDownloadCacheSyncStatusListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import org.json.JSONObject;

/**
 * Implements both listener interfaces with no instance state, so any number of instances behave
 * the same and all effects go through the singletons used below.
 */
public class DownloadStatusSyncer implements DownloadInfoSyncListener, IDownloadCacheSyncStatusListener {

    /**
     * Intentionally empty: nothing is prepared when a sync starts, and all work waits for
     * onSuccess.
     */
    @Override
    public void onStart() {
    }

    /**
     * Does no work on the calling thread; it only posts a delayed task, so it returns at once and
     * every check below runs later.
     */
    @Override
    public void onSuccess() {
        // The task runs 5000 ms after posting through the holder's postDelayed. If onSuccess fires
        // several times, each call posts its own task, and the per-download counters below are
        // what cap repeated scheduling.
        AppDownloadManagerHolder.getInstance().postDelayed(() -> {
            // Called before getAdModels, in the same order as in syncAdStatus, so the map read on
            // the next line has been filled first.
            DownloadCache.getInstance().loadAdModels();
            for (AdDownloadRecord record : DownloadCache.getInstance().getAdModels().values()) {
                // The entry type serves two roles: it selects the DownloadSetting and it is the id
                // passed to getDownloadInfo. A value of 0 skips the record before either lookup.
                int entryType = record.getEntryType();
                if (entryType == 0) {
                    continue;
                }
                // Settings are fetched per entry type, so the gate flag and the three limits below
                // can differ between downloads.
                DownloadSetting setting = DownloadSetting.obtain(entryType);

                // The setting key is assembled one character at a time. Each character is derived
                // from an earlier one by XOR, so the assignments depend on their order, and
                // changing one value changes every character derived from it.
                char[] settingKey = new char[18];
                settingKey[11] = (char) (0xffffa2e7 ^ 0xffffa289);
                settingKey[17] = (char) (settingKey[11] ^ 0x5c);
                settingKey[13] = (char) (settingKey[11] ^ 1);
                settingKey[14] = (char) (settingKey[11] ^ 0x1e);
                settingKey[0] = (char) (settingKey[13] ^ 1);
                settingKey[16] = (char) (settingKey[14] ^ 0x2f);
                settingKey[12] = (char) (settingKey[14] ^ 0x2f);
                settingKey[7] = (char) (settingKey[0] ^ 0xf);
                settingKey[1] = (char) (settingKey[7] ^ 0xe);
                settingKey[4] = (char) (settingKey[16] ^ 0x39);
                settingKey[10] = (char) (settingKey[14] ^ 0x1f);
                settingKey[5] = (char) (settingKey[10] ^ 6);
                settingKey[9] = (char) (settingKey[11] ^ 7);
                settingKey[3] = (char) (settingKey[4] ^ 0xf);
                settingKey[2] = (char) (settingKey[7] ^ 0x15);
                settingKey[15] = (char) (settingKey[7] ^ 0x15);
                settingKey[8] = (char) (settingKey[15] ^ 0);
                settingKey[6] = (char) (settingKey[1] ^ 0xc);
                // The gate: only a stored value of exactly 1 lets the record go on. Any other
                // value, including what optInt returns when the key is missing, skips the record
                // with no counter read or written.
                if (setting.optInt(new String(settingKey).intern()) != 1) {
                    continue;
                }
                // The entry type is reused as the download id, so a record whose id the downloader
                // does not know is dropped on the next check.
                DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(entryType);
                // No download info means there is nowhere to keep the counters, so the record is
                // skipped entirely.
                if (downloadInfo == null) {
                    continue;
                }
                // First branch: the ad app is installed and its package is not outdated. This test
                // runs before the status checks, so an installed, current app takes this path
                // whatever its download status.
                if (PackageUtils.isAdAppInstalled(record) && !PackageUtils.isPackageOutdated(record.getPackageName())) {
                    // Counter key for the installed branch. It is built once and reused for both
                    // the read and the write below, so the two always touch the same stored value.
                    char[] countKey = new char[29];
                    countKey[19] = (char) (0xffff93f6 ^ 0xffff93a9);
                    countKey[7] = (char) (countKey[19] ^ 0);
                    countKey[2] = (char) (countKey[7] ^ 0x2c);
                    countKey[27] = (char) (countKey[19] ^ 0x31);
                    countKey[25] = (char) (countKey[7] ^ 0x30);
                    countKey[4] = (char) (countKey[2] ^ 0x12);
                    countKey[20] = (char) (countKey[4] ^ 0);
                    countKey[18] = (char) (countKey[7] ^ 0x31);
                    countKey[12] = (char) (countKey[4] ^ 7);
                    countKey[17] = (char) (countKey[18] ^ 0xb);
                    countKey[0] = (char) (countKey[12] ^ 0x14);
                    countKey[23] = (char) (countKey[0] ^ 0x2d);
                    countKey[26] = (char) (countKey[19] ^ 0x2a);
                    countKey[21] = (char) (countKey[25] ^ 0x1f);
                    countKey[24] = (char) (countKey[27] ^ 0xd);
                    countKey[13] = (char) (countKey[23] ^ 0x26);
                    countKey[22] = (char) (countKey[20] ^ 0x11);
                    countKey[11] = (char) (countKey[2] ^ 0x1a);
                    countKey[14] = (char) (countKey[11] ^ 0x36);
                    countKey[28] = (char) (countKey[25] ^ 0x1b);
                    countKey[10] = (char) (countKey[21] ^ 4);
                    countKey[8] = (char) (countKey[22] ^ 0x1e);
                    countKey[9] = (char) (countKey[18] ^ 1);
                    countKey[1] = (char) (countKey[21] ^ 0x15);
                    countKey[6] = (char) (countKey[21] ^ 4);
                    countKey[3] = (char) (countKey[23] ^ 0x2b);
                    countKey[15] = (char) (countKey[13] ^ 0x16);
                    countKey[5] = (char) (countKey[14] ^ 0x2d);
                    countKey[16] = (char) (countKey[14] ^ 0x2f);
                    String key = new String(countKey).intern();
                    // Reads how many times this branch has already scheduled work for this
                    // download, as stored on the DownloadInfo itself.
                    int count = downloadInfo.getSpIntVal(key);
                    // Name of the setting that caps this branch's counter. It is read with a
                    // default of 1 on the comparison line.
                    char[] limitKey = new char[23];
                    limitKey[0] = (char) (0x6a3f ^ 0x6a51);
                    limitKey[16] = (char) (limitKey[0] ^ 0x1a);
                    limitKey[20] = (char) (limitKey[0] ^ 3);
                    limitKey[19] = (char) (limitKey[20] ^ 4);
                    limitKey[18] = (char) (limitKey[20] ^ 0x19);
                    limitKey[21] = (char) (limitKey[18] ^ 0x11);
                    limitKey[9] = (char) (limitKey[18] ^ 0x2b);
                    limitKey[13] = (char) (limitKey[18] ^ 0);
                    limitKey[10] = (char) (limitKey[16] ^ 6);
                    limitKey[1] = (char) (limitKey[20] ^ 2);
                    limitKey[6] = (char) (limitKey[18] ^ 4);
                    limitKey[22] = (char) (limitKey[19] ^ 0x1a);
                    limitKey[3] = (char) (limitKey[6] ^ 0x19);
                    limitKey[8] = (char) (limitKey[10] ^ 0x1c);
                    limitKey[14] = (char) (limitKey[16] ^ 0x15);
                    limitKey[12] = (char) (limitKey[16] ^ 7);
                    limitKey[7] = (char) (limitKey[14] ^ 4);
                    limitKey[5] = (char) (limitKey[8] ^ 1);
                    limitKey[4] = (char) (limitKey[8] ^ 0x31);
                    limitKey[2] = (char) (limitKey[7] ^ 0x11);
                    limitKey[11] = (char) (limitKey[2] ^ 0x11);
                    limitKey[15] = (char) (limitKey[0] ^ 0x1c);
                    limitKey[17] = (char) (limitKey[21] ^ 0x3a);
                    // Example: with no limit configured the default is 1. A stored count of 0
                    // gives 0 < 1, so work is scheduled and "1" is written back. On the next sync
                    // 1 < 1 is false and nothing happens. With the limit set to 3, three
                    // successful syncs schedule work.
                    if (count < setting.optInt(new String(limitKey).intern(), 1)) {
                        // Schedules the immediate report for the record. The counter is raised
                        // only after this call returns, so a call that throws leaves the count
                        // unchanged for this download.
                        DownloadActionHandler.getInstance().scheduleImmediateReport(record);
                        // The counter is written back as a string and stays with the download
                        // info, so the cap holds across later sync callbacks and is not kept in
                        // memory here.
                        downloadInfo.setSpValue(key, String.valueOf(count + 1));
                    }
                } else if (downloadInfo.getRealStatus() == -2) {
                    // This key differs from the first branch's, so each branch counts its own
                    // attempts for the same download.
                    char[] countKey = new char[29];
                    countKey[12] = (char) (0x519d ^ 0x51fb);
                    countKey[13] = (char) (countKey[12] ^ 0x1f);
                    countKey[24] = (char) (countKey[13] ^ 0x1a);
                    countKey[28] = (char) (countKey[24] ^ 0x17);
                    countKey[6] = (char) (countKey[12] ^ 0x12);
                    countKey[16] = (char) (countKey[12] ^ 9);
                    countKey[8] = (char) (countKey[6] ^ 0x1a);
                    countKey[10] = (char) (countKey[16] ^ 0x1b);
                    countKey[9] = (char) (countKey[16] ^ 0);
                    countKey[1] = (char) (countKey[6] ^ 0x11);
                    countKey[22] = (char) (countKey[13] ^ 0x1c);
                    countKey[27] = (char) (countKey[12] ^ 8);
                    countKey[4] = (char) (countKey[16] ^ 0xe);
                    countKey[21] = (char) (countKey[6] ^ 1);
                    countKey[23] = (char) (countKey[21] ^ 0x2a);
                    countKey[11] = (char) (countKey[22] ^ 0xc);
                    countKey[19] = (char) (countKey[10] ^ 0x1d);
                    countKey[0] = (char) (countKey[27] ^ 0x1c);
                    countKey[25] = (char) (countKey[10] ^ 0x1b);
                    countKey[17] = (char) (countKey[24] ^ 0xd);
                    countKey[26] = (char) (countKey[9] ^ 0x1a);
                    countKey[7] = (char) (countKey[6] ^ 0x2b);
                    countKey[2] = (char) (countKey[24] ^ 0x10);
                    countKey[3] = (char) (countKey[7] ^ 0x2b);
                    countKey[18] = (char) (countKey[19] ^ 0x1d);
                    countKey[5] = (char) (countKey[11] ^ 0x1b);
                    countKey[15] = (char) (countKey[21] ^ 0x16);
                    countKey[14] = (char) (countKey[15] ^ 0x3c);
                    countKey[20] = (char) (countKey[15] ^ 0xd);
                    String key = new String(countKey).intern();
                    // Current count for the -2 branch. It starts from whatever getSpIntVal returns
                    // for a key never written.
                    int count = downloadInfo.getSpIntVal(key);
                    // Limit setting for the -2 branch. Like the others it defaults to 1 when
                    // missing.
                    char[] limitKey = new char[27];
                    limitKey[25] = (char) (0xffffc4c8 ^ 0xffffc4ad);
                    limitKey[14] = (char) (limitKey[25] ^ 0x17);
                    limitKey[2] = (char) (limitKey[14] ^ 6);
                    limitKey[16] = (char) (limitKey[2] ^ 7);
                    limitKey[20] = (char) (limitKey[25] ^ 0x11);
                    limitKey[7] = (char) (limitKey[25] ^ 0xb);
                    limitKey[1] = (char) (limitKey[14] ^ 0x1d);
                    limitKey[0] = (char) (limitKey[2] ^ 0x1a);
                    limitKey[13] = (char) (limitKey[0] ^ 0x31);
                    limitKey[12] = (char) (limitKey[16] ^ 0x16);
                    limitKey[10] = (char) (limitKey[20] ^ 0x1a);
                    limitKey[17] = (char) (limitKey[16] ^ 7);
                    limitKey[9] = (char) (limitKey[17] ^ 0x1d);
                    limitKey[3] = (char) (limitKey[17] ^ 0x1d);
                    limitKey[8] = (char) (limitKey[3] ^ 0x1d);
                    limitKey[22] = (char) (limitKey[7] ^ 0x1a);
                    limitKey[15] = (char) (limitKey[2] ^ 0x11);
                    limitKey[24] = (char) (limitKey[3] ^ 4);
                    limitKey[5] = (char) (limitKey[7] ^ 0xd);
                    limitKey[23] = (char) (limitKey[0] ^ 7);
                    limitKey[26] = (char) (limitKey[24] ^ 0x1e);
                    limitKey[18] = (char) (limitKey[10] ^ 0xf);
                    limitKey[4] = (char) (limitKey[8] ^ 0x2b);
                    limitKey[21] = (char) (limitKey[0] ^ 0x31);
                    limitKey[19] = (char) (limitKey[10] ^ 0x1c);
                    limitKey[11] = (char) (limitKey[21] ^ 0x2a);
                    limitKey[6] = (char) (limitKey[11] ^ 0x1a);
                    // Same count-versus-limit rule as the first branch, but this branch has its
                    // own key, limit setting and action.
                    if (count < setting.optInt(new String(limitKey).intern(), 1)) {
                        // Schedules the default check for the record rather than an immediate
                        // report.
                        DownloadActionHandler.getInstance().scheduleDefaultCheck(record);
                        // Bumps this branch's counter after scheduling, so by default this path
                        // fires once per download.
                        downloadInfo.setSpValue(key, String.valueOf(count + 1));
                    }
                } else {
                    // Third case needs all three conditions: status -3, the file counted as
                    // downloaded by DownloadUtils, and the app not installed. An installed but
                    // outdated app with status -3 fails the last test, so none of the three
                    // actions runs for it.
                    if (downloadInfo.getRealStatus() == -3
                            && DownloadUtils.isFileDownloaded(downloadInfo)
                            && !PackageUtils.isAdAppInstalled(record)) {
                        // Counter key for the downloaded-but-not-installed case. It is separate
                        // from the other two branches' keys.
                        char[] countKey = new char[28];
                        countKey[4] = (char) (0xffffa9d2 ^ 0xffffa9b3);
                        countKey[25] = (char) (countKey[4] ^ 0x14);
                        countKey[14] = (char) (countKey[25] ^ 0x2a);
                        countKey[0] = (char) (countKey[25] ^ 7);
                        countKey[8] = (char) (countKey[14] ^ 0x31);
                        countKey[19] = (char) (countKey[8] ^ 0xf);
                        countKey[23] = (char) (countKey[25] ^ 0x16);
                        countKey[20] = (char) (countKey[19] ^ 0xd);
                        countKey[11] = (char) (countKey[19] ^ 8);
                        countKey[24] = (char) (countKey[25] ^ 0x1a);
                        countKey[18] = (char) (countKey[8] ^ 0x1a);
                        countKey[26] = (char) (countKey[23] ^ 0xd);
                        countKey[15] = (char) (countKey[0] ^ 0x1b);
                        countKey[17] = (char) (countKey[20] ^ 0x1f);
                        countKey[16] = (char) (countKey[11] ^ 7);
                        countKey[22] = (char) (countKey[25] ^ 0x2a);
                        countKey[7] = (char) (countKey[16] ^ 0x31);
                        countKey[13] = (char) (countKey[15] ^ 0x10);
                        countKey[5] = (char) (countKey[26] ^ 0x1c);
                        countKey[6] = (char) (countKey[16] ^ 0x1a);
                        countKey[1] = (char) (countKey[14] ^ 0x3a);
                        countKey[27] = (char) (countKey[22] ^ 0x2b);
                        countKey[9] = (char) (countKey[25] ^ 0x1a);
                        countKey[21] = (char) (countKey[27] ^ 0x18);
                        countKey[2] = (char) (countKey[7] ^ 0x2c);
                        countKey[10] = (char) (countKey[5] ^ 6);
                        countKey[3] = (char) (countKey[8] ^ 0x1a);
                        countKey[12] = (char) (countKey[23] ^ 5);
                        String key = new String(countKey).intern();
                        // Attempts already made on this path for this download.
                        int count = downloadInfo.getSpIntVal(key);
                        // Limit setting for this path, read with a default of 1 below.
                        char[] limitKey = new char[26];
                        limitKey[7] = (char) (0xffffb566 ^ 0xffffb515);
                        limitKey[20] = (char) (limitKey[7] ^ 0x2c);
                        limitKey[23] = (char) (limitKey[20] ^ 0x32);
                        limitKey[14] = (char) (limitKey[23] ^ 8);
                        limitKey[25] = (char) (limitKey[7] ^ 0);
                        limitKey[1] = (char) (limitKey[25] ^ 0x1c);
                        limitKey[9] = (char) (limitKey[14] ^ 4);
                        limitKey[11] = (char) (limitKey[9] ^ 0xd);
                        limitKey[0] = (char) (limitKey[23] ^ 3);
                        limitKey[22] = (char) (limitKey[20] ^ 0x36);
                        limitKey[2] = (char) (limitKey[23] ^ 0x19);
                        limitKey[10] = (char) (limitKey[11] ^ 0);
                        limitKey[16] = (char) (limitKey[7] ^ 7);
                        limitKey[3] = (char) (limitKey[23] ^ 4);
                        limitKey[12] = (char) (limitKey[7] ^ 0x2c);
                        limitKey[19] = (char) (limitKey[12] ^ 0x2b);
                        limitKey[24] = (char) (limitKey[12] ^ 0x3a);
                        limitKey[5] = (char) (limitKey[25] ^ 0x1a);
                        limitKey[4] = (char) (limitKey[14] ^ 0x3a);
                        limitKey[13] = (char) (limitKey[9] ^ 0x13);
                        limitKey[6] = (char) (limitKey[7] ^ 0x1d);
                        limitKey[17] = (char) (limitKey[23] ^ 0xc);
                        limitKey[15] = (char) (limitKey[13] ^ 1);
                        limitKey[21] = (char) (limitKey[14] ^ 0x11);
                        limitKey[8] = (char) (limitKey[1] ^ 0x1b);
                        limitKey[18] = (char) (limitKey[2] ^ 6);
                        // Same cap rule: scheduling happens only while the stored count is below
                        // the limit.
                        if (count < setting.optInt(new String(limitKey).intern(), 1)) {
                            // Calls the plain scheduleReport for the record, the third of the
                            // handler's scheduling methods used here.
                            DownloadActionHandler.getInstance().scheduleReport(record);
                            // Records the attempt so that later syncs stop once the limit is
                            // reached.
                            downloadInfo.setSpValue(key, String.valueOf(count + 1));
                        }
                    }
                }
            }
        }, 5000L);
    }

    /**
     * Entry point for a single download's status change. It only reads the real status and hands
     * off, so the status in the report is the one read here.
     */
    @Override
    public void syncStatus(DownloadInfo downloadInfo, boolean syncFromDownloadProcess) {
        // A null info is ignored before any cache load or record lookup.
        if (downloadInfo == null) {
            return;
        }
        int downloadStatus = downloadInfo.getRealStatus();
        syncAdStatus(downloadInfo, downloadStatus, syncFromDownloadProcess);
    }

    /**
     * Marked for worker threads because it loads ad models and writes the record store before
     * building the report. Callers must invoke it off the main thread.
     */
    @WorkerThread
    public void syncAdStatus(DownloadInfo downloadInfo, int downloadStatus, boolean syncFromDownloadProcess) {
        // Loads ad models before the lookup so findAdModel searches a filled cache, matching the
        // order used in onSuccess.
        DownloadCache.getInstance().loadAdModels();
        AdDownloadRecord adDownloadRecord = DownloadCache.getInstance().findAdModel(downloadInfo);
        if (adDownloadRecord == null) {
            // Download has no matching ad record
            return;
        }
        // Everything after the lookup sits inside one try, so any failure from storage, JSON or
        // the reporter ends in the catch below.
        try {
            // The record's position field works as a marker. A sync from the download process
            // stores the failed-resume count; any other sync stores -1.
            if (syncFromDownloadProcess) {
                adDownloadRecord.setPosition(downloadInfo.getFailedResumeCount());
            } else {
                // A non-process sync whose marker is already -1 returns with no save and no event.
                // Example: a process sync with failed-resume count 2 sets position 2 and reports
                // with source 1. A later non-process sync sets -1 and reports with source 2. A
                // second non-process sync returns here, until another process sync resets the
                // marker.
                if (adDownloadRecord.getPosition() == -1) {
                    return;
                }
                adDownloadRecord.setPosition(-1);
            }
            // Saved before the extra is built. If building or sending the event fails afterwards,
            // the new position is already stored, and the early return above can then suppress the
            // next non-process report.
            AdModelStore.getInstance().saveAdModel(adDownloadRecord);
            // Collects download fields for the event. Each key is built from its own XOR-derived
            // character array just before its put call.
            JSONObject extra = new JSONObject();
            char[] downloadIdKey = new char[11];
            downloadIdKey[5] = (char) (0xffff9037 ^ 0xffff9058);
            downloadIdKey[8] = (char) (downloadIdKey[5] ^ 0x30);
            downloadIdKey[6] = (char) (downloadIdKey[5] ^ 0xe);
            downloadIdKey[3] = (char) (downloadIdKey[5] ^ 1);
            downloadIdKey[0] = (char) (downloadIdKey[8] ^ 0x3b);
            downloadIdKey[2] = (char) (downloadIdKey[3] ^ 0x19);
            downloadIdKey[7] = (char) (downloadIdKey[6] ^ 5);
            downloadIdKey[9] = (char) (downloadIdKey[2] ^ 0x1e);
            downloadIdKey[1] = (char) (downloadIdKey[9] ^ 6);
            downloadIdKey[4] = (char) (downloadIdKey[8] ^ 0x33);
            downloadIdKey[10] = (char) (downloadIdKey[2] ^ 0x13);
            // Adds the numeric download id, the same id that getDownloadInfo accepts in onSuccess.
            extra.put(new String(downloadIdKey).intern(), downloadInfo.getId());
            char[] nameKey = new char[4];
            nameKey[2] = (char) (0xffffb391 ^ 0xffffb3fc);
            nameKey[1] = (char) (nameKey[2] ^ 0xc);
            nameKey[3] = (char) (nameKey[2] ^ 8);
            nameKey[0] = (char) (nameKey[3] ^ 0xb);
            // Adds the download's name.
            extra.put(new String(nameKey).intern(), downloadInfo.getName());
            char[] urlKey = new char[3];
            urlKey[1] = (char) (0xffffb7dd ^ 0xffffb7af);
            urlKey[0] = (char) (urlKey[1] ^ 7);
            urlKey[2] = (char) (urlKey[0] ^ 0x19);
            // Adds the download's URL.
            extra.put(new String(urlKey).intern(), downloadInfo.getUrl());
            char[] downloadTimeKey = new char[13];
            downloadTimeKey[11] = (char) (0xffffbd17 ^ 0xffffbd7a);
            downloadTimeKey[6] = (char) (downloadTimeKey[11] ^ 0xc);
            downloadTimeKey[5] = (char) (downloadTimeKey[11] ^ 2);
            downloadTimeKey[0] = (char) (downloadTimeKey[6] ^ 5);
            downloadTimeKey[7] = (char) (downloadTimeKey[11] ^ 9);
            downloadTimeKey[8] = (char) (downloadTimeKey[11] ^ 0x32);
            downloadTimeKey[10] = (char) (downloadTimeKey[7] ^ 0xd);
            downloadTimeKey[3] = (char) (downloadTimeKey[0] ^ 0xa);
            downloadTimeKey[9] = (char) (downloadTimeKey[5] ^ 0x1b);
            downloadTimeKey[12] = (char) (downloadTimeKey[5] ^ 0xa);
            downloadTimeKey[2] = (char) (downloadTimeKey[5] ^ 0x18);
            downloadTimeKey[1] = (char) (downloadTimeKey[5] ^ 0);
            downloadTimeKey[4] = (char) (downloadTimeKey[6] ^ 0xd);
            // Adds the download time as the download info reports it.
            extra.put(new String(downloadTimeKey).intern(), downloadInfo.getDownloadTime());
            char[] statusKey = new char[15];
            statusKey[10] = (char) (0xffff83c0 ^ 0xffff83b4);
            statusKey[8] = (char) (statusKey[10] ^ 0x2b);
            statusKey[7] = (char) (statusKey[8] ^ 0x3b);
            statusKey[12] = (char) (statusKey[8] ^ 0x2b);
            statusKey[13] = (char) (statusKey[10] ^ 1);
            statusKey[5] = (char) (statusKey[13] ^ 0x1a);
            statusKey[11] = (char) (statusKey[8] ^ 0x3e);
            statusKey[9] = (char) (statusKey[10] ^ 7);
            statusKey[1] = (char) (statusKey[7] ^ 0xb);
            statusKey[14] = (char) (statusKey[10] ^ 7);
            statusKey[3] = (char) (statusKey[13] ^ 0x1b);
            statusKey[6] = (char) (statusKey[3] ^ 0xf);
            statusKey[2] = (char) (statusKey[6] ^ 0x16);
            statusKey[4] = (char) (statusKey[14] ^ 0x1f);
            statusKey[0] = (char) (statusKey[7] ^ 0);
            // Uses the status passed in, not a fresh read, so the event matches the value
            // syncStatus took from getRealStatus.
            extra.put(new String(statusKey).intern(), downloadStatus);
            char[] curBytesKey = new char[9];
            curBytesKey[7] = (char) (0x5054 ^ 0x5031);
            curBytesKey[2] = (char) (curBytesKey[7] ^ 0x17);
            curBytesKey[3] = (char) (curBytesKey[2] ^ 0x2d);
            curBytesKey[5] = (char) (curBytesKey[2] ^ 0xb);
            curBytesKey[4] = (char) (curBytesKey[2] ^ 0x10);
            curBytesKey[1] = (char) (curBytesKey[5] ^ 0xc);
            curBytesKey[0] = (char) (curBytesKey[5] ^ 0x1a);
            curBytesKey[6] = (char) (curBytesKey[7] ^ 0x11);
            curBytesKey[8] = (char) (curBytesKey[6] ^ 7);
            // Adds the byte count downloaded so far.
            extra.put(new String(curBytesKey).intern(), downloadInfo.getCurBytes());
            char[] totalBytesKey = new char[11];
            totalBytesKey[6] = (char) (0xffff8b5b ^ 0xffff8b39);
            totalBytesKey[5] = (char) (totalBytesKey[6] ^ 0x3d);
            totalBytesKey[0] = (char) (totalBytesKey[6] ^ 0x16);
            totalBytesKey[2] = (char) (totalBytesKey[6] ^ 0x16);
            totalBytesKey[4] = (char) (totalBytesKey[6] ^ 0xe);
            totalBytesKey[7] = (char) (totalBytesKey[2] ^ 0xd);
            totalBytesKey[3] = (char) (totalBytesKey[5] ^ 0x3e);
            totalBytesKey[10] = (char) (totalBytesKey[4] ^ 0x1f);
            totalBytesKey[1] = (char) (totalBytesKey[0] ^ 0x1b);
            totalBytesKey[8] = (char) (totalBytesKey[6] ^ 0x16);
            totalBytesKey[9] = (char) (totalBytesKey[5] ^ 0x3a);
            // Adds the total byte count. Together with the current bytes it gives the progress at
            // sync time.
            extra.put(new String(totalBytesKey).intern(), downloadInfo.getTotalBytes());
            char[] onlyWifiKey = new char[9];
            onlyWifiKey[3] = (char) (0xffffed65 ^ 0xffffed1c);
            onlyWifiKey[8] = (char) (onlyWifiKey[3] ^ 0x10);
            onlyWifiKey[0] = (char) (onlyWifiKey[3] ^ 0x16);
            onlyWifiKey[2] = (char) (onlyWifiKey[8] ^ 5);
            onlyWifiKey[4] = (char) (onlyWifiKey[2] ^ 0x33);
            onlyWifiKey[7] = (char) (onlyWifiKey[8] ^ 0xf);
            onlyWifiKey[5] = (char) (onlyWifiKey[7] ^ 0x11);
            onlyWifiKey[1] = (char) (onlyWifiKey[0] ^ 1);
            onlyWifiKey[6] = (char) (onlyWifiKey[7] ^ 0xf);
            // The boolean is sent as 1 or 0 rather than as a JSON boolean.
            extra.put(new String(onlyWifiKey).intern(), downloadInfo.isOnlyWifi() ? 1 : 0);
            char[] chunkCountKey = new char[11];
            chunkCountKey[4] = (char) (0x9f7 ^ 0x99c);
            chunkCountKey[7] = (char) (chunkCountKey[4] ^ 4);
            chunkCountKey[0] = (char) (chunkCountKey[4] ^ 8);
            chunkCountKey[9] = (char) (chunkCountKey[7] ^ 1);
            chunkCountKey[1] = (char) (chunkCountKey[9] ^ 6);
            chunkCountKey[5] = (char) (chunkCountKey[1] ^ 0x37);
            chunkCountKey[3] = (char) (chunkCountKey[0] ^ 0xd);
            chunkCountKey[8] = (char) (chunkCountKey[5] ^ 0x2a);
            chunkCountKey[2] = (char) (chunkCountKey[9] ^ 0x1b);
            chunkCountKey[6] = (char) (chunkCountKey[0] ^ 0);
            chunkCountKey[10] = (char) (chunkCountKey[3] ^ 0x1a);
            extra.put(new String(chunkCountKey).intern(), downloadInfo.getChunkCount());
            char[] syncSourceKey = new char[14];
            syncSourceKey[3] = (char) (0x2ab5 ^ 0x2adb);
            syncSourceKey[4] = (char) (syncSourceKey[3] ^ 0xd);
            syncSourceKey[10] = (char) (syncSourceKey[4] ^ 0x16);
            syncSourceKey[11] = (char) (syncSourceKey[4] ^ 0xe);
            syncSourceKey[8] = (char) (syncSourceKey[4] ^ 6);
            syncSourceKey[5] = (char) (syncSourceKey[4] ^ 0xb);
            syncSourceKey[13] = (char) (syncSourceKey[8] ^ 1);
            syncSourceKey[12] = (char) (syncSourceKey[8] ^ 0);
            syncSourceKey[1] = (char) (syncSourceKey[4] ^ 2);
            syncSourceKey[9] = (char) (syncSourceKey[10] ^ 6);
            syncSourceKey[7] = (char) (syncSourceKey[10] ^ 7);
            syncSourceKey[2] = (char) (syncSourceKey[10] ^ 0);
            syncSourceKey[6] = (char) (syncSourceKey[11] ^ 0x32);
            syncSourceKey[0] = (char) (syncSourceKey[13] ^ 8);
            // Source code for the event: 1 when the sync came from the download process, 2
            // otherwise, mirroring the branch taken at the marker check.
            extra.put(new String(syncSourceKey).intern(), !syncFromDownloadProcess ? 2 : 1);
            char[] failedResumeCountKey = new char[19];
            failedResumeCountKey[8] = (char) (0x6c49 ^ 0x6c2c);
            failedResumeCountKey[2] = (char) (failedResumeCountKey[8] ^ 0xc);
            failedResumeCountKey[18] = (char) (failedResumeCountKey[8] ^ 0x11);
            failedResumeCountKey[17] = (char) (failedResumeCountKey[18] ^ 0x1a);
            failedResumeCountKey[7] = (char) (failedResumeCountKey[8] ^ 0x17);
            failedResumeCountKey[1] = (char) (failedResumeCountKey[18] ^ 0x15);
            failedResumeCountKey[10] = (char) (failedResumeCountKey[8] ^ 0x10);
            failedResumeCountKey[12] = (char) (failedResumeCountKey[18] ^ 0x11);
            failedResumeCountKey[16] = (char) (failedResumeCountKey[1] ^ 0x14);
            failedResumeCountKey[0] = (char) (failedResumeCountKey[17] ^ 8);
            failedResumeCountKey[6] = (char) (failedResumeCountKey[18] ^ 0x2b);
            failedResumeCountKey[3] = (char) (failedResumeCountKey[7] ^ 0x1e);
            failedResumeCountKey[14] = (char) (failedResumeCountKey[17] ^ 0xd);
            failedResumeCountKey[9] = (char) (failedResumeCountKey[7] ^ 1);
            failedResumeCountKey[4] = (char) (failedResumeCountKey[3] ^ 9);
            failedResumeCountKey[5] = (char) (failedResumeCountKey[18] ^ 0x10);
            failedResumeCountKey[13] = (char) (failedResumeCountKey[17] ^ 0x31);
            failedResumeCountKey[15] = (char) (failedResumeCountKey[18] ^ 0x1b);
            failedResumeCountKey[11] = (char) (failedResumeCountKey[2] ^ 4);
            // Also sent separately. For process syncs it equals the position just saved; for other
            // syncs the saved position is -1 while this field still carries the real count.
            extra.put(new String(failedResumeCountKey).intern(), downloadInfo.getFailedResumeCount());
            // One reporter instance sends the event.
            DownloadEventReporter reporter = DownloadEventReporter.getInstance();
            char[] eventTagChars = new char[10];
            eventTagChars[5] = (char) (0x4a3f ^ 0x4a5a);
            eventTagChars[1] = (char) (eventTagChars[5] ^ 8);
            eventTagChars[7] = (char) (eventTagChars[5] ^ 0x3a);
            eventTagChars[6] = (char) (eventTagChars[1] ^ 9);
            eventTagChars[0] = (char) (eventTagChars[7] ^ 0x3a);
            eventTagChars[3] = (char) (eventTagChars[0] ^ 0);
            eventTagChars[4] = (char) (eventTagChars[0] ^ 1);
            eventTagChars[2] = (char) (eventTagChars[7] ^ 0x3d);
            eventTagChars[8] = (char) (eventTagChars[4] ^ 5);
            eventTagChars[9] = (char) (eventTagChars[8] ^ 5);
            // The tag and label strings are each assembled from their own character arrays before
            // the send call.
            String eventTag = new String(eventTagChars).intern();
            char[] eventLabelChars = new char[20];
            eventLabelChars[11] = (char) (0xfffffc6c ^ 0xfffffc0f);
            eventLabelChars[8] = (char) (eventLabelChars[11] ^ 0x3c);
            eventLabelChars[6] = (char) (eventLabelChars[11] ^ 2);
            eventLabelChars[1] = (char) (eventLabelChars[8] ^ 0x30);
            eventLabelChars[14] = (char) (eventLabelChars[11] ^ 0x13);
            eventLabelChars[5] = (char) (eventLabelChars[1] ^ 0);
            eventLabelChars[0] = (char) (eventLabelChars[11] ^ 7);
            eventLabelChars[10] = (char) (eventLabelChars[0] ^ 0xa);
            eventLabelChars[3] = (char) (eventLabelChars[8] ^ 0x31);
            eventLabelChars[17] = (char) (eventLabelChars[5] ^ 0x1b);
            eventLabelChars[15] = (char) (eventLabelChars[17] ^ 0x18);
            eventLabelChars[18] = (char) (eventLabelChars[5] ^ 0xa);
            eventLabelChars[16] = (char) (eventLabelChars[1] ^ 0xa);
            eventLabelChars[4] = (char) (eventLabelChars[17] ^ 0x18);
            eventLabelChars[7] = (char) (eventLabelChars[17] ^ 0x10);
            eventLabelChars[2] = (char) (eventLabelChars[14] ^ 7);
            eventLabelChars[13] = (char) (eventLabelChars[3] ^ 3);
            eventLabelChars[9] = (char) (eventLabelChars[4] ^ 0x19);
            eventLabelChars[19] = (char) (eventLabelChars[7] ^ 0);
            eventLabelChars[12] = (char) (eventLabelChars[14] ^ 0x1f);
            // Sends one event per accepted sync, passing the record so the reporter can attach its
            // ad data to the extra.
            reporter.sendEventWithExtra(eventTag, new String(eventLabelChars).intern(), extra, adDownloadRecord);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
