/*
 * Keeps a process-wide store of ad models keyed by string, a per-key count lookup and a
 * last-activity timestamp, reached through getInstance. It also offers static helpers that delete
 * a finished download's saved file. deleteAdDownloadFile resolves a record to a DownloadInfo
 * through the Downloader and passes it to deleteFileIfEnabled. That method deletes the file only
 * when a per-download setting is nonzero.
 */
package com.ss.android.downloadlib.addownload.cleanup;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdDownloadCache {

    /**
     * volatile is what lets the double-checked locking in getInstance publish a fully built
     * instance to other threads.
     */
    private static volatile AdDownloadCache instance = null;


    /**
     * Wall-clock milliseconds of the last markActiveNow call; stays 0 until that is first called.
     */
    private long lastActiveTime = 0;


    /**
     * Concurrent map, so putModel and removeModel can run from several threads without extra
     * locking; empty keys never reach it.
     */
    private ConcurrentHashMap<String, AdModel> models = new ConcurrentHashMap<>();
    /**
     * Plain HashMap read by getCount, which recreates it if it is null.
     */
    private HashMap<String, Integer> counts = new HashMap<>();
    private List<String> recentKeys = new CopyOnWriteArrayList<String>();


    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static AdDownloadCache getInstance() {
        if (instance == null) {
            synchronized (AdDownloadCache.class) {
                if (instance == null) {
                    instance = new AdDownloadCache();
                }
            }
        }

        return instance;
    }


    /**
     * Does nothing for a null record or an ad id of 0 or less. Otherwise the record's entry type
     * is passed to the Downloader as the download id, and a missing DownloadInfo also ends the
     * call quietly.
     */
    @WorkerThread
    // 删除下载记录对应的文件
    public static void deleteAdDownloadFile(AdDownloadRecord adDownloadRecord) {
        if (adDownloadRecord != null && adDownloadRecord.getAdId() > 0) {
            int did = adDownloadRecord.getEntryType();
            DownloadInfo info = Downloader.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(did);
            if (info == null) {
                return;
            }
            deleteFileIfEnabled(info);
        }
    }

    /**
     * Reads an int setting for this download id, with a key assembled character by character below
     * and interned before lookup.
     */
    @WorkerThread
    // 如果允许的话，删除下载文件
    public static void deleteFileIfEnabled(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        DownloadSetting downloadSetting =
                DownloadSetting.obtain(downloadInfo.getId());
        char[] keyChars = new char[25];
        keyChars[23] = (char) (0x4531 ^ 0x455d);
        keyChars[13] = (char) (keyChars[23] ^ 0xa);
        keyChars[11] = (char) (keyChars[13] ^ 0x39);
        keyChars[15] = (char) (keyChars[23] ^ 9);
        keyChars[24] = (char) (keyChars[11] ^ 0x33);
        keyChars[19] = (char) (keyChars[13] ^ 8);
        keyChars[9] = (char) (keyChars[15] ^ 9);
        keyChars[10] = (char) (keyChars[15] ^ 0);
        keyChars[14] = (char) (keyChars[19] ^ 0x1a);
        keyChars[5] = (char) (keyChars[9] ^ 9);
        keyChars[1] = (char) (keyChars[5] ^ 0);
        keyChars[20] = (char) (keyChars[10] ^ 0x16);
        keyChars[3] = (char) (keyChars[23] ^ 9);
        keyChars[21] = (char) (keyChars[19] ^ 0x1a);
        keyChars[12] = (char) (keyChars[23] ^ 0xd);
        keyChars[18] = (char) (keyChars[11] ^ 0x36);
        keyChars[22] = (char) (keyChars[15] ^ 4);
        keyChars[0] = (char) (keyChars[5] ^ 1);
        keyChars[6] = (char) (keyChars[3] ^ 0x3a);
        keyChars[2] = (char) (keyChars[5] ^ 9);
        keyChars[8] = (char) (keyChars[24] ^ 5);
        keyChars[17] = (char) (keyChars[11] ^ 0);
        keyChars[16] = (char) (keyChars[1] ^ 0x17);
        keyChars[7] = (char) (keyChars[23] ^ 0xa);
        keyChars[4] = (char) (keyChars[0] ^ 0x10);
        // A value of 0, including the default when the key is absent, leaves the file in place;
        // any other value lets deletion go ahead.
        if (downloadSetting.optInt(new String(keyChars).intern(), 0) == 0) {
            return;
        }
        /* 获取文件路径 */
        try {
            // Target path is savePath + separator + name, e.g. savePath /data/dl and name a.apk
            // give /data/dl/a.apk.
            String fileDir = downloadInfo.getSavePath() + File.separator + downloadInfo.getName();
            if (TextUtils.isEmpty(fileDir)) {
                return;
            }
            File file = new File(fileDir);
            // Only a regular file is removed; a directory at that path is left alone, and the
            // boolean result of delete is not checked.
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the current wall-clock time in milliseconds, read back by getLastActiveTime.
     */
    void markActiveNow() {
        lastActiveTime = System.currentTimeMillis();
    }

    /**
     * Returns 0 for a null or empty key or a key with no entry, so callers never receive null.
     */
    public int getCount(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        if (counts == null) {
            counts = new HashMap<>();
        }
        return counts.containsKey(key) ? counts.get(key) : 0;
    }

    long getLastActiveTime() {
        return lastActiveTime;
    }


    public void removeModel(String key) {
        if (!TextUtils.isEmpty(key)) {
            models.remove(key);
        }
    }

    /**
     * Null or empty keys are ignored silently; a null model would be rejected by ConcurrentHashMap
     * with a NullPointerException.
     */
    public void putModel(String key, AdModel model) {
        if (!TextUtils.isEmpty(key)) {
            models.put(key, model);
        }
    }
}
