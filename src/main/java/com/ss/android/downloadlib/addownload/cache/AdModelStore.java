/*
 * Persists ad download records in a private SharedPreferences file, one entry per record, keyed by
 * the ad id in decimal with the record's JSON as the value. loadAll reads and parses the file on
 * the caller's thread. saveAdModel, saveAdModels and deleteKeys queue their edits through
 * AppDownloadManagerHolder.postTask and end with apply, so a load that runs right after a save may
 * not see it. DownloadCache reaches the store through getInstance.
 */
package com.ss.android.downloadlib.addownload.cache;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.AppDownloadManagerHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class AdModelStore {

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and class initialization
     * makes that construction happen once, even across threads.
     */
    private static class SingletonHolder {
        private static AdModelStore INSTANCE = new AdModelStore();
    }

    private AdModelStore() {
    }

    /**
     * Opens the file in mode 0 (Context.MODE_PRIVATE). The context comes from
     * DownloadGlobalConfig, so it must be set before any load, save or delete.
     */
    private SharedPreferences getPrefs() {
        Context context = DownloadGlobalConfig.getContext();
        // The 20-character file name is assembled at runtime: one char comes from a constant XOR
        // and each other is XOR'd from a char already set, so these assignments depend on their
        // order.
        char[] prefsNameChars = new char[20];
        prefsNameChars[0] = (char) (0xffffe320 ^ 0xffffe353);
        prefsNameChars[2] = (char) (prefsNameChars[0] ^ 0x2c);
        prefsNameChars[3] = (char) (prefsNameChars[2] ^ 0x3e);
        prefsNameChars[15] = (char) (prefsNameChars[3] ^ 4);
        prefsNameChars[16] = (char) (prefsNameChars[2] ^ 0x29);
        prefsNameChars[9] = (char) (prefsNameChars[16] ^ 0x18);
        prefsNameChars[1] = (char) (prefsNameChars[16] ^ 6);
        prefsNameChars[11] = (char) (prefsNameChars[9] ^ 1);
        prefsNameChars[6] = (char) (prefsNameChars[16] ^ 0x12);
        prefsNameChars[5] = (char) (prefsNameChars[9] ^ 0x31);
        prefsNameChars[8] = (char) (prefsNameChars[16] ^ 1);
        prefsNameChars[13] = (char) (prefsNameChars[2] ^ 0x3b);
        prefsNameChars[17] = (char) (prefsNameChars[0] ^ 0x16);
        prefsNameChars[18] = (char) (prefsNameChars[2] ^ 0x31);
        prefsNameChars[10] = (char) (prefsNameChars[16] ^ 0x1a);
        prefsNameChars[14] = (char) (prefsNameChars[13] ^ 0x3b);
        prefsNameChars[7] = (char) (prefsNameChars[5] ^ 0x30);
        prefsNameChars[4] = (char) (prefsNameChars[10] ^ 8);
        prefsNameChars[19] = (char) (prefsNameChars[9] ^ 0x1a);
        prefsNameChars[12] = (char) (prefsNameChars[8] ^ 0x16);
        return context.getSharedPreferences(new String(prefsNameChars).intern(), 0);
    }

    public static AdModelStore getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns a new map on every call, empty when the file has no entries;
     * DownloadCache.loadAdModels merges it into its in-memory map.
     */
    @NonNull
    ConcurrentHashMap<Long, AdDownloadRecord> loadAll() {
        ConcurrentHashMap<Long, AdDownloadRecord> res = new ConcurrentHashMap<>();
        Map<String, ?> map = getPrefs().getAll();
        if (map == null) return res;
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            // A bad entry skips only itself: a non-numeric key throws NumberFormatException and
            // bad JSON throws JSONException, and both are caught and printed here.
            try {
                if (entry.getValue() == null) {
                    continue;
                }
                long adId = Long.valueOf(entry.getKey());
                AdDownloadRecord record = AdDownloadRecord.fromJson(new JSONObject(String.valueOf(entry.getValue())));
                // Only positive ids are kept, so a record written under a negative ad id is never
                // loaded back.
                if (adId > 0 && record != null) {
                    res.put(adId, record);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    public void saveAdModel(AdDownloadRecord record) {
        List<AdDownloadRecord> records = new ArrayList<>();
        records.add(record);
        saveAdModels(records);
    }

    /**
     * synchronized covers only the empty check and the posting; the write runs later in the posted
     * task. All records share one editor and one apply, records with ad id 0 or null are skipped,
     * and an existing id is overwritten.
     */
    public synchronized void saveAdModels(final Collection<AdDownloadRecord> records) {
        if (records == null || records.isEmpty()) {
            return;
        }
        AppDownloadManagerHolder.getInstance().postTask(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor edit = getPrefs().edit();
                for (AdDownloadRecord record : records) {
                    if (record == null || record.getAdId() == 0) continue;
                    edit.putString(String.valueOf(record.getAdId()), record.toJson().toString());
                }
                edit.apply();
            }
        }, true);
    }

    /**
     * Keys must be the decimal ad id strings that saveAdModels writes, as
     * DownloadCache.removeAdModels builds them.
     */
    public void deleteKeys(final List<String> keys) {
        if (keys == null || keys.isEmpty()) {
            return;
        }
        AppDownloadManagerHolder.getInstance().postTask(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor edit = getPrefs().edit();
                for (String key : keys) {
                    edit.remove(key);
                }
                edit.apply();
            }
        }, true);
    }

}
