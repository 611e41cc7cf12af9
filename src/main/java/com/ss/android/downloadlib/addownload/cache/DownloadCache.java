/*
 * Holds the in-memory state of ad downloads: download models, event configs and controllers keyed
 * by download id, and ad download records keyed by ad id. Only the ad records persist: putAdModel
 * and removeAdModels mirror their changes into AdModelStore, and loadAdModels fills the record map
 * from it once, in the background. Record lookups scan the map and return the first match, so with
 * duplicates the result follows ConcurrentHashMap iteration order. Every map is a
 * ConcurrentHashMap, so any thread may read or write.
 */
package com.ss.android.downloadlib.addownload.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DefaultDownloadController;
import com.ss.android.download.api.download.DefaultDownloadEventConfig;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.AppDownloadManagerHolder;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.downloadlib.report.ErrorReporter;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class DownloadCache {

    /**
     * Set once the stored records have been merged in; volatile so that the unlocked first check
     * in loadAdModels sees a write made on another thread.
     */
    private volatile boolean loaded;

    private final ConcurrentHashMap<Long, DownloadModel> downloadModels;
    private final ConcurrentHashMap<Long, DownloadEventConfig> eventConfigs;
    private final ConcurrentHashMap<Long, DownloadController> controllers;
    /**
     * Keyed by AdDownloadRecord.getAdId(), unlike the other three maps, which use the download id.
     */
    private final ConcurrentHashMap<Long, AdDownloadRecord> adModels;

    private static class SingletonHolder {
        private static DownloadCache INSTANCE = new DownloadCache();
    }

    public static DownloadCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private DownloadCache() {
        loaded = false;
        downloadModels = new ConcurrentHashMap<>();
        eventConfigs = new ConcurrentHashMap<>();
        controllers = new ConcurrentHashMap<>();
        adModels = new ConcurrentHashMap<>();
    }

    /**
     * Drops only the per-download objects; the ad records in adModels and in AdModelStore stay.
     */
    public void remove(long downloadId) {
        downloadModels.remove(downloadId);
        eventConfigs.remove(downloadId);
        controllers.remove(downloadId);
    }

    public DownloadController getController(long downloadId) {
        return controllers.get(downloadId);
    }

    /**
     * Returns the live map, not a copy, so changes made through it bypass AdModelStore.
     */
    public ConcurrentHashMap<Long, AdDownloadRecord> getAdModels() {
        return adModels;
    }

    /**
     * downloadModel may be null when none was put for this id, but eventConfig and controller
     * never are: missing ones are replaced by new defaults that are not stored in the maps.
     */
    @NonNull
    public DownloadAdInfo getDownloadBundle(long downloadId) {
        DownloadAdInfo downloadAdInfo = new DownloadAdInfo();
        downloadAdInfo.downloadId = downloadId;
        downloadAdInfo.downloadModel = getModel(downloadId);
        downloadAdInfo.eventConfig = getEventConfig(downloadId);
        if (downloadAdInfo.eventConfig == null) {
            downloadAdInfo.eventConfig = new DefaultDownloadEventConfig();
        }
        downloadAdInfo.controller = getController(downloadId);
        if (downloadAdInfo.controller == null) {
            downloadAdInfo.controller = new DefaultDownloadController();
        }
        return downloadAdInfo;
    }

    public AdDownloadRecord getAdModel(long downloadId){
        return adModels.get(downloadId);
    }

    public DownloadEventConfig getEventConfig(long downloadId) {
        return eventConfigs.get(downloadId);
    }

    /**
     * Matches the key against each record's download URL; null or empty input, or no match, gives
     * null.
     */
    public AdDownloadRecord getAdModelByKey(String downloadKey) {
        if (TextUtils.isEmpty(downloadKey)) {
            return null;
        }
        for (AdDownloadRecord record : adModels.values()) {
            if (record != null && downloadKey.equals(record.getDownloadUrl())) {
                return record;
            }
        }
        return null;
    }

    /**
     * The posted task uses double-checked locking on the class monitor, so the file is read at
     * most once per process even when this is called repeatedly. putAll replaces in-memory records
     * that have the same ad id, so a record put before the task ran is overwritten by its stored
     * copy. Until the task runs, lookups see only the records put in this process.
     */
    public void loadAdModels() {
        AppDownloadManagerHolder.getInstance().postTask(new Runnable() {
            @Override
            public void run() {
                if (!loaded) {
                    synchronized (DownloadCache.class) {
                        if (!loaded) {
                            adModels.putAll(AdModelStore.getInstance().loadAll());
                            loaded = true;
                        }
                    }
                }
            }
        }, true);
    }

    /**
     * Changes every AdDownloadModel whose URL is equal, not just the first; models of other types
     * are left alone.
     */
    public void updatePackageName(String downloadUrl, String packageName) {
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(packageName)) {
            return;
        }
        for (DownloadModel model : downloadModels.values()) {
            if (model instanceof AdDownloadModel && TextUtils.equals(model.getDownloadUrl(), downloadUrl)) {
                ((AdDownloadModel) model).setPackageName(packageName);
            }
        }
    }

    public DownloadModel getModel(long downloadId) {
        return downloadModels.get(downloadId);
    }

    /**
     * Compares each record's entry type with the given int, the same test findAdModel applies to
     * DownloadInfo.getId().
     */
    public AdDownloadRecord getAdModelByDownloadId(int downloadId){
        for (AdDownloadRecord adDownloadRecord : adModels.values()) {
            if (adDownloadRecord != null && adDownloadRecord.getEntryType() == downloadId){
               return adDownloadRecord;
            }
        }
        return null;
    }

    /**
     * Tries three matches in order: an entry type equal to info.getId(), then the ad id read from
     * the JSON in info.getExtra(), then an equal download URL. Null info, or no match at any step,
     * gives null.
     */
    public AdDownloadRecord findAdModel(DownloadInfo info) {
        if (info == null) {
            return null;
        }
        for (AdDownloadRecord record : adModels.values()) {
            if (record != null && record.getEntryType() == info.getId()) {
                return record;
            }
        }
        if (!TextUtils.isEmpty(info.getExtra())) {
            try {
                JSONObject jsonObject = new JSONObject(info.getExtra());
                // The JSON key for the ad id is built at runtime; each char is XOR'd from a
                // constant or from a char already set, so the order of these lines matters.
                char[] idKeyChars = new char[5];
                idKeyChars[0] = (char) (0x1c54 ^ 0x1c31);
                idKeyChars[1] = (char) (idKeyChars[0] ^ 0x1d);
                idKeyChars[3] = (char) (idKeyChars[0] ^ 0x17);
                idKeyChars[4] = (char) (idKeyChars[3] ^ 0x13);
                idKeyChars[2] = (char) (idKeyChars[0] ^ 0x11);
                long adId = PackageUtils.getJsonLong(jsonObject, new String(idKeyChars).intern());
                if (adId != 0) {
                    for (AdDownloadRecord record : adModels.values()) {
                        if (record != null && record.getAdId() == adId) {
                            return record;
                        }
                    }
                    // Reached when the extra holds a non-zero ad id that no cached record has. An
                    // error message, built the same way, is reported, and the search then falls
                    // through to the URL match.
                    ErrorReporter errorReporter = ErrorReporter.getInstance();
                    char[] messageChars = new char[20];
                    messageChars[6] = (char) (0xffffbea3 ^ 0xffffbeca);
                    messageChars[4] = (char) (messageChars[6] ^ 8);
                    messageChars[12] = (char) (messageChars[6] ^ 0xc);
                    messageChars[2] = (char) (messageChars[4] ^ 0x15);
                    messageChars[13] = (char) (messageChars[6] ^ 5);
                    messageChars[8] = (char) (messageChars[6] ^ 0xc);
                    messageChars[18] = (char) (messageChars[6] ^ 0xf);
                    messageChars[11] = (char) (messageChars[13] ^ 8);
                    messageChars[1] = (char) (messageChars[11] ^ 1);
                    messageChars[16] = (char) (messageChars[2] ^ 0x3d);
                    messageChars[17] = (char) (messageChars[4] ^ 0xf);
                    messageChars[0] = (char) (messageChars[8] ^ 2);
                    messageChars[7] = (char) (messageChars[8] ^ 0x13);
                    messageChars[9] = (char) (messageChars[1] ^ 0x28);
                    messageChars[15] = (char) (messageChars[0] ^ 0x1e);
                    messageChars[3] = (char) (messageChars[8] ^ 0x2b);
                    messageChars[10] = (char) (messageChars[2] ^ 0x1b);
                    messageChars[5] = (char) (messageChars[4] ^ 0x15);
                    messageChars[19] = (char) (messageChars[17] ^ 1);
                    messageChars[14] = (char) (messageChars[7] ^ 0x34);
                    errorReporter.error(new String(messageChars).intern());
                }
            } catch (Exception e) {
                // Malformed extra JSON is only printed; the URL match below still runs.
                e.printStackTrace();
            }

        }
        for (AdDownloadRecord record : adModels.values()) {
            if (record != null && TextUtils.equals(record.getDownloadUrl(), info.getUrl())) {
                return record;
            }
        }
        return null;
    }

    /**
     * Matches on the record's package name; empty input gives null.
     */
    public AdDownloadRecord getAdModelByTag(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        for (AdDownloadRecord record : adModels.values()) {
            if (record != null && packageName.equals(record.getPackageName())) {
                return record;
            }
        }
        return null;
    }

    /**
     * Sets the package name on every record with this URL and returns those records keyed by ad
     * id. Nothing here writes to AdModelStore, so the change stays in memory. Empty input gives an
     * empty map.
     */
    @NonNull
    public Map<Long,AdDownloadRecord> updateAdModelsByUrl(String downloadUrl, String packageName) {
        Map<Long, AdDownloadRecord> models = new HashMap<>();
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(packageName)) {
            return models;
        }
        for (AdDownloadRecord record : adModels.values()) {
            if (record != null && TextUtils.equals(record.getDownloadUrl(), downloadUrl)) {
                record.setPackageName(packageName);
                models.put(record.getAdId(), record);
            }
        }
        return models;
    }

    /**
     * Null is ignored, so neither this nor putEventConfig can clear an entry; remove does that.
     */
    public void putController(long downloadId, DownloadController controller) {
        if (controller == null) {
            return;
        }
        controllers.put(downloadId, controller);
    }

    public void putEventConfig(long downloadId, DownloadEventConfig eventConfig) {
        if (eventConfig == null) {
            return;
        }
        eventConfigs.put(downloadId, eventConfig);
    }

    /**
     * Also copies the model's id and package name onto its deep link, when there is one, so both
     * carry the same values.
     */
    public void putDownloadModel(DownloadModel model) {
        if (model == null) {
            return;
        }
        downloadModels.put(model.getId(), model);
        if (model.getDeepLink() != null) {
            model.getDeepLink().setId(model.getId());
            model.getDeepLink().setPackageName(model.getPackageName());
        }
    }

    /**
     * Caches the record and queues its save. synchronized with removeAdModels, so the two don't
     * interleave their map change and store call. A record with ad id 0 is cached, but the store
     * skips writing it.
     */
    public synchronized void putAdModel(AdDownloadRecord record) {
        if (record == null) {
            return;
        }
        adModels.put(record.getAdId(), record);
        AdModelStore.getInstance().saveAdModel(record);
    }

    /**
     * Keys are stringified the same way saveAdModels writes them, so the matching stored entries
     * are removed.
     */
    public synchronized void removeAdModels(List<Long> adIds) {
        List<String> keys = new ArrayList<>();
        for (Long adId : adIds) {
            keys.add(String.valueOf(adId));
            adModels.remove(adId);
        }
        AdModelStore.getInstance().deleteKeys(keys);
    }
}
