/*
 * Frees disk space for a download and then either resumes it or hands it off, reporting events
 * along the way. run() looks up the ad record tied to the DownloadInfo, reports a start event and
 * works out how many bytes the download still needs. It measures free space before and after the
 * file and cache cleanups. If enough space is free, it relabels and saves the record, reports how
 * much space was freed and restarts the download. Otherwise it asks the app-info config to clean
 * up space, or reports a failure event with code 3 when no such config exists.
 */
package com.ss.android.downloadlib.addownload.cleanup;

import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.jump.DownloadSettingReader;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable wrapper, so the cleanup can run off the caller's thread; nothing in the class
 * serializes two tasks for the same download.
 */
public class AdDownloadTask implements Runnable {

    /**
     * Set once by the constructor and may be null; run() checks it before every use.
     */
    private DownloadInfo downloadInfo;

    /**
     * Stores the reference without copying it, so later changes to the DownloadInfo are seen when
     * run() executes.
     */
    public AdDownloadTask(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;

    }

    /**
     * Every report goes through DownloadEventReporter with the ad record attached, so a download
     * with no cached record does no cleanup and reports nothing.
     */
    @Override
    public void run() {
        // A null DownloadInfo makes the task a no-op.
        if (downloadInfo == null) {
            return;
        }
        // The record supplies the entry type, label, URL and flags used below; without one there
        // is nothing to report against, so the task stops.
        final AdDownloadRecord adModel = DownloadCache.getInstance().findAdModel(downloadInfo);
        if (adModel == null) {
            return;
        }
        // 事件名由字符数组在运行时拼出
        char[] startEventChars = new char[15];
        // Each element is computed from one assigned on an earlier line, so the assignments must
        // keep this order; reordering them changes the event name.
        startEventChars[10] = (char) (0x58c5 ^ 0x589a);
        startEventChars[11] = (char) (startEventChars[10] ^ 0x2b);
        startEventChars[3] = (char) (startEventChars[10] ^ 0x3e);
        startEventChars[5] = (char) (startEventChars[3] ^ 0x12);
        startEventChars[1] = (char) (startEventChars[10] ^ 0x33);
        startEventChars[6] = (char) (startEventChars[5] ^ 3);
        startEventChars[7] = (char) (startEventChars[11] ^ 0x15);
        startEventChars[13] = (char) (startEventChars[5] ^ 0);
        startEventChars[14] = (char) (startEventChars[11] ^ 0x1f);
        startEventChars[8] = (char) (startEventChars[14] ^ 8);
        startEventChars[12] = (char) (startEventChars[6] ^ 0x11);
        startEventChars[2] = (char) (startEventChars[7] ^ 4);
        startEventChars[9] = (char) (startEventChars[3] ^ 4);
        startEventChars[4] = (char) (startEventChars[12] ^ 0xf);
        startEventChars[0] = (char) (startEventChars[11] ^ 0x17);
        // Sent before any cleanup, so the start event is recorded even if a later step throws.
        DownloadEventReporter.getInstance().sendSimpleEvent(new String(startEventChars).intern(), adModel);

        //本次下载需要的最小空间
        long need = Double.valueOf((DownloadSettingReader.getDoubleSetting(downloadInfo.getId()) + 1.0) * downloadInfo.getTotalBytes()).longValue() - downloadInfo.getCurBytes();
        //当前可用空间
        long before = PackageUtils.getAvailableSpaceOrDefault(0);

        // Reads the app-info config only to test it for null; nothing here stores or uses the
        // result.
        if (DownloadGlobalConfig.getAppInfoConfig() != null) {
            DownloadGlobalConfig.getAppInfoConfig();
        }
        //清理其他下载残余缓存
        FileCleaner.cleanStaleTempFiles();
        //清除其他广告下载成功后的缓存包
        FileCleaner.cleanOldSuccessfulFiles();

        // The external cache directory is cleared only when the setting keyed by this record's
        // entry type is enabled; the two file cleanups above always run.
        if (DownloadSettingReader.isIntFlagEnabled(adModel.getEntryType())) {
            // 清理外存的cache目录
            FileCleaner.clearExternalCache(DownloadGlobalConfig.getContext());
        }

        //当前可用空间
        long now = PackageUtils.getAvailableSpaceOrDefault(0);
        //清理完之后空间是否充足
        boolean space_full = now >= need;

        // need is (setting + 1.0) × total bytes, truncated to a long, minus bytes already written.
        // For example, setting 0.5, total 100 MB and 40 MB written give 1.5 × 100 − 40 = 110 MB,
        // so the download restarts only if at least 110 MB are free after cleanup. need can be
        // zero or negative when the written bytes exceed the scaled total, and then this branch is
        // always taken.
        if (space_full) {
            // Sets a one-character label computed at runtime and saves the record before the
            // restart, so the stored record carries the label when the download resumes.
            char[] labelChars = {(char) (0x46a ^ 0x45b)};
            adModel.setLabel(new String(labelChars).intern());
            AdModelStore.getInstance().saveAdModel(adModel);

            // 空间充足
            JSONObject jb = new JSONObject();
            try {
                char[] keyChars = new char[16];
                keyChars[6] = (char) (0xffffac1b ^ 0xffffac78);
                keyChars[9] = (char) (keyChars[6] ^ 2);
                keyChars[1] = (char) (keyChars[6] ^ 0x16);
                keyChars[8] = (char) (keyChars[6] ^ 6);
                keyChars[12] = (char) (keyChars[6] ^ 0x10);
                keyChars[11] = (char) (keyChars[1] ^ 0x2a);
                keyChars[2] = (char) (keyChars[9] ^ 8);
                keyChars[14] = (char) (keyChars[12] ^ 9);
                keyChars[10] = (char) (keyChars[2] ^ 7);
                keyChars[4] = (char) (keyChars[2] ^ 0xc);
                keyChars[7] = (char) (keyChars[10] ^ 2);
                keyChars[15] = (char) (keyChars[4] ^ 0);
                keyChars[0] = (char) (keyChars[7] ^ 0x1d);
                keyChars[3] = (char) (keyChars[12] ^ 7);
                keyChars[13] = (char) (keyChars[4] ^ 0xc);
                keyChars[5] = (char) (keyChars[1] ^ 0x2a);
                // The value is the space freed by the cleanups. It can be negative if free space
                // shrank in the meantime, and it is 0 when both space reads fell back to the
                // default 0.
                jb.putOpt(new String(keyChars).intern(), now - before);
            } catch (JSONException e) {
                // A failed put only drops the freed-space field; the event is still sent with
                // whatever jb holds.
                e.printStackTrace();
            }
            // As above, each element is computed from one assigned earlier, so the order of the
            // assignments matters.
            char[] eventChars = new char[37];
            eventChars[3] = (char) (0x7f20 ^ 0x7f41);
            eventChars[7] = (char) (eventChars[3] ^ 0);
            eventChars[23] = (char) (eventChars[7] ^ 4);
            eventChars[13] = (char) (eventChars[23] ^ 0x12);
            eventChars[9] = (char) (eventChars[3] ^ 4);
            eventChars[6] = (char) (eventChars[3] ^ 0x11);
            eventChars[15] = (char) (eventChars[13] ^ 0x1b);
            eventChars[2] = (char) (eventChars[7] ^ 4);
            eventChars[5] = (char) (eventChars[23] ^ 0x16);
            eventChars[36] = (char) (eventChars[13] ^ 0x19);
            eventChars[10] = (char) (eventChars[23] ^ 0x3a);
            eventChars[26] = (char) (eventChars[13] ^ 6);
            eventChars[16] = (char) (eventChars[36] ^ 1);
            eventChars[32] = (char) (eventChars[15] ^ 0xf);
            eventChars[11] = (char) (eventChars[3] ^ 5);
            eventChars[12] = (char) (eventChars[26] ^ 0x1e);
            eventChars[17] = (char) (eventChars[36] ^ 0xf);
            eventChars[25] = (char) (eventChars[5] ^ 0x2c);
            eventChars[4] = (char) (eventChars[13] ^ 0x19);
            eventChars[30] = (char) (eventChars[32] ^ 6);
            eventChars[29] = (char) (eventChars[6] ^ 4);
            eventChars[24] = (char) (eventChars[30] ^ 0x17);
            eventChars[28] = (char) (eventChars[10] ^ 0x36);
            eventChars[20] = (char) (eventChars[3] ^ 0);
            eventChars[1] = (char) (eventChars[15] ^ 0);
            eventChars[18] = (char) (eventChars[4] ^ 0xa);
            eventChars[14] = (char) (eventChars[5] ^ 0x1d);
            eventChars[19] = (char) (eventChars[26] ^ 0x2e);
            eventChars[31] = (char) (eventChars[19] ^ 0);
            eventChars[35] = (char) (eventChars[24] ^ 0x13);
            eventChars[22] = (char) (eventChars[32] ^ 0x17);
            eventChars[21] = (char) (eventChars[6] ^ 0x16);
            eventChars[27] = (char) (eventChars[18] ^ 0x11);
            eventChars[33] = (char) (eventChars[18] ^ 8);
            eventChars[8] = (char) (eventChars[19] ^ 0x3c);
            eventChars[0] = (char) (eventChars[26] ^ 0x12);
            eventChars[34] = (char) (eventChars[16] ^ 0xa);
            DownloadEventReporter.getInstance().sendEventWithExtraModel(new String(eventChars).intern(), jb, adModel);
            // Restarts by download id only after the event is sent, so the report comes before the
            // resumed download.
            Downloader.getInstance(DownloadGlobalConfig.getContext()).restart(downloadInfo.getId());

        } else {
            // With an app-info config present, the work is handed to it and no event is reported
            // from this task.
            if (DownloadGlobalConfig.getAppInfoConfig() != null) {
                adModel.setMuted(false);
                // Registers an empty listener under the ad record's download URL, so nothing
                // reacts when the space clean for that URL finishes.
                SpaceCleanManager.getInstance().registerListener(adModel.getDownloadUrl(), new SpaceCleanListener() {
                });

                // Passes the same need value computed above. The record is marked skipped only
                // when cleanUpSpace returns true, and no restart happens here in either case.
                if (DownloadGlobalConfig.getAppInfoConfig().cleanUpSpace(downloadInfo.getId(), downloadInfo.getUrl(), true, need)) {
                    adModel.setSkipped(true);
                }

            } else {
                // With no app-info config there is nothing left to try, so the task only reports a
                // failure event carrying a fixed code.
                JSONObject jb = new JSONObject();
                try {
                    char[] keyChars = new char[18];
                    keyChars[12] = (char) (0xffff9adf ^ 0xffff9aad);
                    keyChars[14] = (char) (keyChars[12] ^ 1);
                    keyChars[5] = (char) (keyChars[14] ^ 0x17);
                    keyChars[9] = (char) (keyChars[14] ^ 0x1c);
                    keyChars[2] = (char) (keyChars[5] ^ 0xb);
                    keyChars[6] = (char) (keyChars[2] ^ 6);
                    keyChars[0] = (char) (keyChars[14] ^ 0);
                    keyChars[8] = (char) (keyChars[2] ^ 3);
                    keyChars[16] = (char) (keyChars[0] ^ 0x1f);
                    keyChars[11] = (char) (keyChars[6] ^ 0x36);
                    keyChars[13] = (char) (keyChars[6] ^ 0xc);
                    keyChars[17] = (char) (keyChars[8] ^ 0x18);
                    keyChars[4] = (char) (keyChars[17] ^ 0x2b);
                    keyChars[10] = (char) (keyChars[11] ^ 0x38);
                    keyChars[3] = (char) (keyChars[9] ^ 0x18);
                    keyChars[15] = (char) (keyChars[5] ^ 0x11);
                    keyChars[7] = (char) (keyChars[6] ^ 8);
                    keyChars[1] = (char) (keyChars[8] ^ 4);
                    // The value 3 is written under the runtime-built key as the only extra field
                    // of this event.
                    jb.putOpt(new String(keyChars).intern(), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                char[] eventChars = new char[22];
                eventChars[12] = (char) (0xffffc234 ^ 0xffffc25d);
                eventChars[16] = (char) (eventChars[12] ^ 0x1e);
                eventChars[9] = (char) (eventChars[16] ^ 0x12);
                eventChars[15] = (char) (eventChars[12] ^ 6);
                eventChars[21] = (char) (eventChars[9] ^ 0x12);
                eventChars[14] = (char) (eventChars[9] ^ 1);
                eventChars[7] = (char) (eventChars[9] ^ 4);
                eventChars[4] = (char) (eventChars[15] ^ 1);
                eventChars[1] = (char) (eventChars[16] ^ 0x1b);
                eventChars[20] = (char) (eventChars[12] ^ 6);
                eventChars[13] = (char) (eventChars[21] ^ 0x19);
                eventChars[8] = (char) (eventChars[14] ^ 7);
                eventChars[10] = (char) (eventChars[4] ^ 0x31);
                eventChars[17] = (char) (eventChars[12] ^ 0x36);
                eventChars[18] = (char) (eventChars[20] ^ 0x1c);
                eventChars[3] = (char) (eventChars[9] ^ 4);
                eventChars[19] = (char) (eventChars[20] ^ 7);
                eventChars[6] = (char) (eventChars[1] ^ 0x1c);
                eventChars[11] = (char) (eventChars[9] ^ 0x12);
                eventChars[2] = (char) (eventChars[8] ^ 6);
                eventChars[0] = (char) (eventChars[20] ^ 0xc);
                eventChars[5] = (char) (eventChars[3] ^ 0x12);
                // Final report for the case of too little space and no config. The download is
                // neither restarted nor retried here.
                DownloadEventReporter.getInstance().sendEventWithExtraModel(new String(eventChars).intern(), jb, adModel);
            }
        }
    }

}
