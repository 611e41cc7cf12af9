/*
 * Fills a JSONObject supplied by the caller with download, ad-record, device and environment
 * fields for event reporting. Each method writes into the object it is given and never creates
 * one. putAppInfo and putAdInfo hand that same object back, and the other methods return nothing.
 * putDownloadStats and putDownloadResult both start from putDownloadInfo and then add fields from
 * the ad record that DownloadCache finds for the download. putDownloadResult finishes by calling
 * putAdFlags. True/false facts are mostly written as 1 for true and 2 for false, while putAdFlags
 * uses 1 and 0.
 */
package com.ss.android.downloadlib.jump;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdConfig2;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.socialbase.appdownloader.InstallInterceptHelper;
import com.ss.android.socialbase.appdownloader.detect.EnvironmentCheck;
import com.ss.android.socialbase.appdownloader.detect.RomDetector;
import com.ss.android.socialbase.appdownloader.PackageUtils.AppPackageInfo;
import com.ss.android.socialbase.appdownloader.util.DeviceState;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import org.json.JSONArray;
import org.json.JSONObject;

// JSON keys are assembled at runtime from XOR-encoded characters.
public class DownloadStatsJson {

    /**
     * Writes the download's sizes, chunk count, title, network quality, save path, name and real
     * status, then two times from the matching ad record, then three device flags. Only the first
     * block checks downloadInfo, so the device and network flags are written even when it is null.
     * Only Exception is caught. A null json therefore throws at the first putOpt, leaving nothing
     * written, while an Error still reaches the caller.
     */
    public static void putDownloadInfo(DownloadInfo downloadInfo, JSONObject json) {
        try {
            // A null downloadInfo skips every download and ad-record field, but not the three
            // device flags after this block.
            if (downloadInfo != null) {
                // Slot 5 is set first because every later slot reads a slot that is already
                // filled. Moving any line above the line that fills the slot it reads would make
                // it read the default NUL char and change the key.
                char[] downloadKeyArray = new char[11];
                downloadKeyArray[5] = (char) (0x3ddc ^ 0x3d83);
                downloadKeyArray[8] = (char) (downloadKeyArray[5] ^ 43);
                downloadKeyArray[10] = (char) (downloadKeyArray[8] ^ 7);
                downloadKeyArray[4] = (char) (downloadKeyArray[8] ^ 24);
                downloadKeyArray[9] = (char) (downloadKeyArray[5] ^ 58);
                downloadKeyArray[3] = (char) (downloadKeyArray[8] ^ 21);
                downloadKeyArray[2] = (char) (downloadKeyArray[5] ^ 43);
                downloadKeyArray[1] = (char) (downloadKeyArray[9] ^ 10);
                downloadKeyArray[7] = (char) (downloadKeyArray[1] ^ 22);
                downloadKeyArray[6] = (char) (downloadKeyArray[10] ^ 17);
                downloadKeyArray[0] = (char) (downloadKeyArray[6] ^ 22);
                // putOpt writes nothing when the value is null, so a missing value never produces
                // a null entry. intern() makes repeated calls share one pooled String for the key.
                json.putOpt(new String(downloadKeyArray).intern(), downloadInfo.getTotalBytes());
                // The array length fixes this key at 9 characters, and slot 0 is the seed the
                // other slots derive from.
                char[] downloadKeyArray1 = new char[9];
                downloadKeyArray1[0] = (char) (0x75d1 ^ 0x75b2);
                downloadKeyArray1[4] = (char) (downloadKeyArray1[0] ^ 0x1);
                downloadKeyArray1[8] = (char) (downloadKeyArray1[0] ^ 0x10);
                downloadKeyArray1[7] = (char) (downloadKeyArray1[8] ^ 22);
                downloadKeyArray1[1] = (char) (downloadKeyArray1[4] ^ 23);
                downloadKeyArray1[2] = (char) (downloadKeyArray1[7] ^ 23);
                downloadKeyArray1[5] = (char) (downloadKeyArray1[7] ^ 28);
                downloadKeyArray1[3] = (char) (downloadKeyArray1[7] ^ 58);
                downloadKeyArray1[6] = (char) (downloadKeyArray1[4] ^ 0b10110);
                // Current byte count as the downloader reports it. The ratio to the total is
                // computed only in putDownloadStats.
                json.putOpt(new String(downloadKeyArray1).intern(), downloadInfo.getCurBytes());
                char[] downloadKeyArray2 = new char[11];
                downloadKeyArray2[8] = (char) (0xffffaf15 ^ 0xffffaf60);
                downloadKeyArray2[3] = (char) (downloadKeyArray2[8] ^ 27);
                downloadKeyArray2[4] = (char) (downloadKeyArray2[3] ^ 5);
                downloadKeyArray2[7] = (char) (downloadKeyArray2[8] ^ 26);
                downloadKeyArray2[2] = (char) (downloadKeyArray2[7] ^ 26);
                downloadKeyArray2[1] = (char) (downloadKeyArray2[8] ^ 29);
                downloadKeyArray2[5] = (char) (downloadKeyArray2[1] ^ 55);
                downloadKeyArray2[6] = (char) (downloadKeyArray2[5] ^ 60);
                downloadKeyArray2[9] = (char) (downloadKeyArray2[6] ^ 13);
                downloadKeyArray2[10] = (char) (downloadKeyArray2[7] ^ 27);
                downloadKeyArray2[0] = (char) (downloadKeyArray2[3] ^ 13);
                // Chunk count as reported by DownloadInfo, written without any range check.
                json.putOpt(new String(downloadKeyArray2).intern(), downloadInfo.getChunkCount());
                char[] downloadKeyArray3 = new char[8];
                downloadKeyArray3[1] = (char) (0xffffe8f2 ^ 0xffffe882);
                downloadKeyArray3[2] = (char) (downloadKeyArray3[1] ^ 0b0);
                downloadKeyArray3[5] = (char) (downloadKeyArray3[2] ^ 17);
                downloadKeyArray3[3] = (char) (downloadKeyArray3[2] ^ 47);
                downloadKeyArray3[0] = (char) (downloadKeyArray3[3] ^ 62);
                downloadKeyArray3[6] = (char) (downloadKeyArray3[3] ^ 50);
                downloadKeyArray3[7] = (char) (downloadKeyArray3[6] ^ 0b1000);
                downloadKeyArray3[4] = (char) (downloadKeyArray3[1] ^ 30);
                // When the title is null, putOpt leaves this key out rather than storing
                // JSONObject.NULL.
                json.putOpt(new String(downloadKeyArray3).intern(), downloadInfo.getTitle());
                char[] downloadKeyArray4 = new char[15];
                downloadKeyArray4[1] = (char) (0x6965 ^ 0x6900);
                downloadKeyArray4[10] = (char) (downloadKeyArray4[1] ^ 0x4);
                downloadKeyArray4[3] = (char) (downloadKeyArray4[10] ^ 22);
                downloadKeyArray4[2] = (char) (downloadKeyArray4[10] ^ 21);
                downloadKeyArray4[5] = (char) (downloadKeyArray4[1] ^ 23);
                downloadKeyArray4[12] = (char) (downloadKeyArray4[3] ^ 30);
                downloadKeyArray4[11] = (char) (downloadKeyArray4[2] ^ 24);
                downloadKeyArray4[0] = (char) (downloadKeyArray4[2] ^ 26);
                downloadKeyArray4[9] = (char) (downloadKeyArray4[10] ^ 20);
                downloadKeyArray4[8] = (char) (downloadKeyArray4[9] ^ 0x4);
                downloadKeyArray4[14] = (char) (downloadKeyArray4[9] ^ 0b1100);
                downloadKeyArray4[13] = (char) (downloadKeyArray4[2] ^ 0);
                downloadKeyArray4[4] = (char) (downloadKeyArray4[8] ^ 30);
                downloadKeyArray4[7] = (char) (downloadKeyArray4[8] ^ 46);
                downloadKeyArray4[6] = (char) (downloadKeyArray4[4] ^ 4);
                // Network quality is passed through as DownloadInfo returns it, with no mapping
                // applied here.
                json.putOpt(new String(downloadKeyArray4).intern(), downloadInfo.getNetworkQuality());
                char[] downloadKeyArray5 = new char[9];
                downloadKeyArray5[1] = (char) (0x806 ^ 0x867);
                downloadKeyArray5[2] = (char) (downloadKeyArray5[1] ^ 23);
                downloadKeyArray5[3] = (char) (downloadKeyArray5[2] ^ 19);
                downloadKeyArray5[8] = (char) (downloadKeyArray5[1] ^ 9);
                downloadKeyArray5[4] = (char) (downloadKeyArray5[3] ^ 58);
                downloadKeyArray5[0] = (char) (downloadKeyArray5[4] ^ 44);
                downloadKeyArray5[7] = (char) (downloadKeyArray5[1] ^ 21);
                downloadKeyArray5[5] = (char) (downloadKeyArray5[8] ^ 24);
                downloadKeyArray5[6] = (char) (downloadKeyArray5[7] ^ 21);
                // The save path and the file name below are strings, so the putOpt null rule
                // decides whether each key appears.
                json.putOpt(new String(downloadKeyArray5).intern(), downloadInfo.getSavePath());
                char[] downloadKeyArray6 = new char[9];
                downloadKeyArray6[3] = (char) (0x5e55 ^ 0x5e30);
                downloadKeyArray6[2] = (char) (downloadKeyArray6[3] ^ 9);
                downloadKeyArray6[8] = (char) (downloadKeyArray6[2] ^ 9);
                downloadKeyArray6[1] = (char) (downloadKeyArray6[2] ^ 5);
                downloadKeyArray6[4] = (char) (downloadKeyArray6[2] ^ 51);
                downloadKeyArray6[6] = (char) (downloadKeyArray6[3] ^ 4);
                downloadKeyArray6[5] = (char) (downloadKeyArray6[3] ^ 11);
                downloadKeyArray6[7] = (char) (downloadKeyArray6[2] ^ 1);
                downloadKeyArray6[0] = (char) (downloadKeyArray6[1] ^ 15);
                json.putOpt(new String(downloadKeyArray6).intern(), downloadInfo.getName());
                char[] downloadKeyArray7 = new char[15];
                downloadKeyArray7[2] = (char) (0x5287 ^ 0x52f0);
                downloadKeyArray7[4] = (char) (downloadKeyArray7[2] ^ 27);
                downloadKeyArray7[7] = (char) (downloadKeyArray7[4] ^ 8);
                downloadKeyArray7[10] = (char) (downloadKeyArray7[2] ^ 3);
                downloadKeyArray7[5] = (char) (downloadKeyArray7[7] ^ 11);
                downloadKeyArray7[6] = (char) (downloadKeyArray7[4] ^ 13);
                downloadKeyArray7[1] = (char) (downloadKeyArray7[6] ^ 14);
                downloadKeyArray7[0] = (char) (downloadKeyArray7[1] ^ 11);
                downloadKeyArray7[3] = (char) (downloadKeyArray7[6] ^ 15);
                downloadKeyArray7[9] = (char) (downloadKeyArray7[1] ^ 28);
                downloadKeyArray7[11] = (char) (downloadKeyArray7[10] ^ 21);
                downloadKeyArray7[14] = (char) (downloadKeyArray7[4] ^ 31);
                downloadKeyArray7[8] = (char) (downloadKeyArray7[2] ^ 40);
                downloadKeyArray7[12] = (char) (downloadKeyArray7[1] ^ 27);
                downloadKeyArray7[13] = (char) (downloadKeyArray7[10] ^ 1);
                // This is the real status rather than any other status getter. putDownloadStats
                // writes the same getter again with put under a key it builds itself.
                json.putOpt(new String(downloadKeyArray7).intern(), downloadInfo.getRealStatus());
                // Here the ad record is looked up by the numeric download id, whereas
                // putDownloadStats and putDownloadResult look it up by the DownloadInfo object.
                AdDownloadRecord adDownloadRecord = DownloadCache.getInstance().getAdModelByDownloadId(downloadInfo.getId());
                // Without a matching record the two time fields are left out, and the method goes
                // straight on to the device flags.
                if (adDownloadRecord != null) {
                    // This 19-character key is filled from slot 18 outward, and each slot reads
                    // only slots that are already set.
                    char[] key5 = new char[19];
                    key5[18] = (char) (0xffff8821 ^ 0xffff8844);
                    key5[7] = (char) (key5[18] ^ 0b1010);
                    key5[12] = (char) (key5[7] ^ 0b1110);
                    key5[0] = (char) (key5[7] ^ 12);
                    key5[1] = (char) (key5[7] ^ 3);
                    key5[6] = (char) (key5[1] ^ 8);
                    key5[4] = (char) (key5[7] ^ 4);
                    key5[2] = (char) (key5[1] ^ 5);
                    key5[8] = (char) (key5[12] ^ 22);
                    key5[11] = (char) (key5[1] ^ 3);
                    key5[16] = (char) (key5[2] ^ 0b0);
                    key5[14] = (char) (key5[18] ^ 58);
                    key5[15] = (char) (key5[6] ^ 0b10000);
                    key5[10] = (char) (key5[0] ^ 15);
                    key5[5] = (char) (key5[18] ^ 58);
                    key5[17] = (char) (key5[8] ^ 0x1a);
                    key5[13] = (char) (key5[0] ^ 0b111);
                    key5[9] = (char) (key5[15] ^ 0x1a);
                    key5[3] = (char) (key5[14] ^ 0x3c);
                    // Creation time of the ad record, written as stored. putDownloadStats
                    // subtracts this same value from the current time to get an elapsed time.
                    json.putOpt(new String(key5).intern(), adDownloadRecord.getCreateTime());
                    // This is a second 19-character key, seeded at slot 15. It is a separate
                    // array, so nothing is shared with the key above.
                    char[] key1 = new char[19];
                    key1[15] = (char) (0xffffbc1d ^ 0xffffbc6e);
                    key1[6] = (char) (key1[15] ^ 23);
                    key1[16] = (char) (key1[15] ^ 26);
                    key1[9] = (char) (key1[6] ^ 10);
                    key1[17] = (char) (key1[16] ^ 19);
                    key1[11] = (char) (key1[9] ^ 1);
                    key1[4] = (char) (key1[6] ^ 15);
                    key1[7] = (char) (key1[11] ^ 0);
                    key1[13] = (char) (key1[17] ^ 30);
                    key1[10] = (char) (key1[17] ^ 22);
                    key1[1] = (char) (key1[6] ^ 8);
                    key1[0] = (char) (key1[1] ^ 15);
                    key1[3] = (char) (key1[9] ^ 0b1101);
                    key1[12] = (char) (key1[3] ^ 0b10);
                    key1[5] = (char) (key1[3] ^ 60);
                    key1[2] = (char) (key1[15] ^ 26);
                    key1[8] = (char) (key1[6] ^ 19);
                    key1[18] = (char) (key1[9] ^ 11);
                    key1[14] = (char) (key1[17] ^ 37);
                    // Record timestamp, written unchanged.
                    json.putOpt(new String(key1).intern(), adDownloadRecord.getTimestamp());
                }
            }
            // The three flags below sit outside the downloadInfo check, so they describe the
            // device at call time whichever download is passed.
            char[] key = new char[23];
            key[0] = (char) (0xffffbf2b ^ 0xffffbf5b);
            key[3] = (char) (key[0] ^ 29);
            key[20] = (char) (key[3] ^ 4);
            key[19] = (char) (key[3] ^ 25);
            key[5] = (char) (key[20] ^ 26);
            key[10] = (char) (key[3] ^ 50);
            key[16] = (char) (key[5] ^ 26);
            key[2] = (char) (key[3] ^ 31);
            key[18] = (char) (key[3] ^ 0b1100);
            key[1] = (char) (key[18] ^ 4);
            key[6] = (char) (key[18] ^ 18);
            key[15] = (char) (key[19] ^ 18);
            key[8] = (char) (key[3] ^ 0b10);
            key[12] = (char) (key[16] ^ 0b110);
            key[21] = (char) (key[18] ^ 0b1110);
            key[14] = (char) (key[2] ^ 27);
            key[9] = (char) (key[21] ^ 1);
            key[13] = (char) (key[3] ^ 25);
            key[4] = (char) (key[10] ^ 54);
            key[11] = (char) (key[14] ^ 7);
            key[22] = (char) (key[21] ^ 1);
            key[17] = (char) (key[4] ^ 10);
            key[7] = (char) (key[15] ^ 15);
            // Written as 1 when DeviceState.isEnabled() is true and 2 when it is false, so a false
            // flag (2) can be told apart from a key that is absent.
            json.putOpt(new String(key).intern(),
                    DeviceState.isEnabled() ? 1 : 2);
            // This 17-character key is seeded at slot 13. Slot 0 comes from slot 16, which must be
            // set before it.
            char[] key2 = new char[17];
            key2[13] = (char) (0xf7b ^ 0xf1a);
            key2[14] = (char) (key2[13] ^ 3);
            key2[4] = (char) (key2[14] ^ 0b1101);
            key2[5] = (char) (key2[4] ^ 29);
            key2[9] = (char) (key2[13] ^ 23);
            key2[11] = (char) (key2[13] ^ 8);
            key2[15] = (char) (key2[14] ^ 14);
            key2[6] = (char) (key2[14] ^ 9);
            key2[10] = (char) (key2[14] ^ 3);
            key2[7] = (char) (key2[13] ^ 62);
            key2[1] = (char) (key2[13] ^ 4);
            key2[16] = (char) (key2[14] ^ 7);
            key2[0] = (char) (key2[16] ^ 11);
            key2[2] = (char) (key2[6] ^ 31);
            key2[3] = (char) (key2[15] ^ 27);
            key2[8] = (char) (key2[10] ^ 0b0);
            key2[12] = (char) (key2[7] ^ 51);
            // Connectivity is checked through DownloadUtils with the global context: 1 when
            // connected, 2 otherwise.
            json.putOpt(new String(key2).intern(),
                    DownloadUtils.isNetworkConnected(DownloadGlobalConfig.getContext()) ? 1 : 2);
            // 15-character key seeded at slot 7. Slot 2 reads slot 14, so the assignment to slot
            // 14 has to stay above it.
            char[] key3 = new char[15];
            key3[7] = (char) (0xdac ^ 0xdf3);
            key3[14] = (char) (key3[7] ^ 54);
            key3[4] = (char) (key3[7] ^ 48);
            key3[10] = (char) (key3[4] ^ 48);
            key3[8] = (char) (key3[4] ^ 0b110);
            key3[1] = (char) (key3[7] ^ 58);
            key3[3] = (char) (key3[7] ^ 40);
            key3[5] = (char) (key3[7] ^ 45);
            key3[6] = (char) (key3[8] ^ 0b10);
            key3[13] = (char) (key3[4] ^ 9);
            key3[0] = (char) (key3[3] ^ 25);
            key3[12] = (char) (key3[0] ^ 7);
            key3[9] = (char) (key3[0] ^ 29);
            key3[11] = (char) (key3[6] ^ 28);
            key3[2] = (char) (key3[14] ^ 29);
            // Wi-Fi check with the same 1/2 encoding. A device that is connected but not on Wi-Fi
            // would get 1 for the previous key and 2 for this one.
            json.putOpt(new String(key3).intern(),
                    DownloadUtils.isWifi(DownloadGlobalConfig.getContext()) ? 1 : 2);
        } catch (Exception e) {
            // Failures are only printed. Fields written before the failing call stay in json, so
            // the caller can receive a partly filled object.
            e.printStackTrace();
        }
    }

    /**
     * Adds two entries keyed from the ROM version string that RomDetector returns: one holds a
     * version code and one a version name, both looked up through PackageUtils with the global
     * context. Each key is the ROM version with every match of a two-character regex replaced by a
     * one-character string, followed by a fixed suffix. There is no try block, so any exception
     * thrown here reaches the caller. For example, if getRomVersion() returned null, replaceAll
     * would throw.
     */
    public static JSONObject putAppInfo(@NonNull JSONObject json, AdConfig2 adBinder) {
        // The regex and the replacement are built once and reused for both keys, so both keys are
        // rewritten the same way.
        char[] regexArray = new char[2];
        regexArray[1] = (char) (0x1b3c ^ 0x1b12);
        regexArray[0] = (char) (regexArray[1] ^ 0b1110010);
        String regex = new String(regexArray).intern();

        // The replacement is a single character, so each regex match in the ROM version turns into
        // exactly one character.
        char[] replaceArray = new char[1];
        replaceArray[0] = (char) (0x41e8 ^ 0x41b7);
        String replacePattern = new String(replaceArray).intern();

        // Suffix added after the rewritten ROM version to form the version-code key. It is
        // appended after replaceAll has run, so the regex never touches it.
        char[] versionFieldArray = new char[12];
        versionFieldArray[4] = (char) (0xffffd06f ^ 0xffffd01c);
        versionFieldArray[5] = (char) (versionFieldArray[4] ^ 26);
        versionFieldArray[3] = (char) (versionFieldArray[4] ^ 1);
        versionFieldArray[7] = (char) (versionFieldArray[5] ^ 7);
        versionFieldArray[1] = (char) (versionFieldArray[5] ^ 31);
        versionFieldArray[11] = (char) (versionFieldArray[7] ^ 11);
        versionFieldArray[10] = (char) (versionFieldArray[4] ^ 23);
        versionFieldArray[2] = (char) (versionFieldArray[4] ^ 22);
        versionFieldArray[0] = (char) (versionFieldArray[3] ^ 0x52);
        versionFieldArray[8] = (char) (versionFieldArray[3] ^ 49);
        versionFieldArray[9] = (char) (versionFieldArray[10] ^ 11);
        versionFieldArray[6] = (char) (versionFieldArray[1] ^ 25);
        String versionField = new String(versionFieldArray).intern();

        // String.replaceAll treats the first argument as a regular expression and the second as a
        // replacement string in which a backslash or a dollar sign is special.
        String sanitizedVersion = RomDetector.getRomVersion().replaceAll(regex, replacePattern)
                + versionField;
        // The version code is fetched with the raw ROM version, not the rewritten one. Only the
        // JSON key is rewritten.
        int versionValue = PackageUtils.getInstalledVersionCode(DownloadGlobalConfig.getContext(), RomDetector.getRomVersion());
        // The write goes through PackageUtils.putJson rather than json.put, so that method decides
        // what happens to a missing value or a failed write.
        PackageUtils.putJsonSafely(json, sanitizedVersion, versionValue);

        // Second 12-character suffix, appended to the same rewritten ROM version to form the
        // version-name key.
        char[] nameArray = new char[12];
        nameArray[0] = (char) (0x696 ^ 0x6b6);
        nameArray[5] = (char) (nameArray[0] ^ 0b1001001);
        nameArray[3] = (char) (nameArray[5] ^ 27);
        nameArray[10] = (char) (nameArray[0] ^ 77);
        nameArray[8] = (char) (nameArray[0] ^ 0b1101110);
        nameArray[6] = (char) (nameArray[0] ^ 79);
        nameArray[7] = (char) (nameArray[10] ^ 3);
        nameArray[2] = (char) (nameArray[10] ^ 0b1000);
        nameArray[1] = (char) (nameArray[10] ^ 27);
        nameArray[9] = (char) (nameArray[6] ^ 14);
        nameArray[4] = (char) (nameArray[8] ^ 61);
        nameArray[11] = (char) (nameArray[7] ^ 11);
        String nameField = new String(nameArray).intern();

        // getRomVersion() is called again instead of reusing the earlier result, so the two keys
        // share a prefix only if it returns the same string both times.
        String sanitizedName = RomDetector.getRomVersion().replaceAll(regex, replacePattern)
                + nameField;
        // Version-name lookup, paired with the version code above and keyed the same way apart
        // from the suffix.
        String nameValue = PackageUtils.getPackageVersionName(DownloadGlobalConfig.getContext(), RomDetector.getRomVersion());
        PackageUtils.putJsonSafely(json, sanitizedName, nameValue);
        // Returns the same object it received, so calls can be chained.
        return json;
    }

    /**
     * Builds the fuller stats payload for a download that has an ad record. It adds the base
     * fields from putDownloadInfo, elapsed times, progress, the record's extra data, tag and
     * count, and timing totals from DownloadInfo. Partway through, it also refreshes the record
     * and saves it through AdModelStore. Everything after the two guards sits inside one catch of
     * Throwable, so an error partway leaves earlier keys written and later ones missing.
     */
    public static void putDownloadStats(DownloadInfo downloadInfo, JSONObject json) {
        // A null json returns before the lookup, so in that case no record is refreshed or saved.
        if (json == null) {
            return;
        }
        // The record is found from the DownloadInfo object. When none matches, the method returns
        // with json untouched, even though putDownloadInfo could have written the device flags.
        AdDownloadRecord adDownloadRecord = DownloadCache.getInstance().findAdModel(downloadInfo);
        if (adDownloadRecord == null) {
            return;
        }
        try {
            // putDownloadInfo runs first, so any key built below that equals one of its keys
            // overwrites the value it wrote.
            putDownloadInfo(downloadInfo, json);
            // 16-character key seeded at slot 6. Slot 7 reads slot 10, which in turn reads slot 1,
            // so those three lines must keep this order.
            char[] elapsedKey = new char[16];
            elapsedKey[6] = (char) (0xc8d ^ 0xceb);
            elapsedKey[1] = (char) (elapsedKey[6] ^ 15);
            elapsedKey[10] = (char) (elapsedKey[1] ^ 54);
            elapsedKey[7] = (char) (elapsedKey[10] ^ 43);
            elapsedKey[4] = (char) (elapsedKey[1] ^ 54);
            elapsedKey[9] = (char) (elapsedKey[1] ^ 27);
            elapsedKey[0] = (char) (elapsedKey[6] ^ 18);
            elapsedKey[11] = (char) (elapsedKey[6] ^ 5);
            elapsedKey[12] = (char) (elapsedKey[1] ^ 5);
            elapsedKey[3] = (char) (elapsedKey[4] ^ 58);
            elapsedKey[14] = (char) (elapsedKey[3] ^ 6);
            elapsedKey[5] = (char) (elapsedKey[9] ^ 19);
            elapsedKey[2] = (char) (elapsedKey[9] ^ 31);
            elapsedKey[13] = (char) (elapsedKey[10] ^ 54);
            elapsedKey[15] = (char) (elapsedKey[13] ^ 2);
            elapsedKey[8] = (char) (elapsedKey[10] ^ 58);
            // Milliseconds since the record was created. For example, a creation time of 1,000,000
            // and a call at 1,045,000 give 45,000. A creation time of 0 would make this equal to
            // the current epoch milliseconds.
            json.putOpt(new String(elapsedKey).intern(),
                    System.currentTimeMillis() - adDownloadRecord.getCreateTime());

            char[] timestampKey = new char[19];
            timestampKey[3] = (char) (0xffffbf33 ^ 0xffffbf50);
            timestampKey[10] = (char) (timestampKey[3] ^ 15);
            timestampKey[6] = (char) (timestampKey[10] ^ 8);
            timestampKey[13] = (char) (timestampKey[3] ^ 7);
            timestampKey[11] = (char) (timestampKey[3] ^ 12);
            timestampKey[14] = (char) (timestampKey[13] ^ 59);
            timestampKey[2] = (char) (timestampKey[10] ^ 5);
            timestampKey[17] = (char) (timestampKey[10] ^ 22);
            timestampKey[16] = (char) (timestampKey[14] ^ 54);
            timestampKey[12] = (char) (timestampKey[3] ^ 2);
            timestampKey[4] = (char) (timestampKey[6] ^ 15);
            timestampKey[1] = (char) (timestampKey[3] ^ 15);
            timestampKey[0] = (char) (timestampKey[1] ^ 15);
            timestampKey[7] = (char) (timestampKey[12] ^ 14);
            timestampKey[5] = (char) (timestampKey[12] ^ 62);
            timestampKey[9] = (char) (timestampKey[10] ^ 2);
            timestampKey[8] = (char) (timestampKey[11] ^ 24);
            timestampKey[18] = (char) (timestampKey[5] ^ 58);
            timestampKey[15] = (char) (timestampKey[14] ^ 44);
            // The timestamp is read before refresh() and saveAdModel() run below, so the JSON
            // carries the value the record held at this point.
            json.putOpt(new String(timestampKey).intern(), adDownloadRecord.getTimestamp());

            char[] curBytesKey = new char[15];
            curBytesKey[4] = (char) (0x7647 ^ 0x762b);
            curBytesKey[0] = (char) (curBytesKey[4] ^ 8);
            curBytesKey[13] = (char) (curBytesKey[4] ^ 24);
            curBytesKey[2] = (char) (curBytesKey[0] ^ 19);
            curBytesKey[12] = (char) (curBytesKey[0] ^ 3);
            curBytesKey[9] = (char) (curBytesKey[2] ^ 27);
            curBytesKey[10] = (char) (curBytesKey[9] ^ 9);
            curBytesKey[14] = (char) (curBytesKey[9] ^ 4);
            curBytesKey[7] = (char) (curBytesKey[10] ^ 1);
            curBytesKey[6] = (char) (curBytesKey[12] ^ 6);
            curBytesKey[8] = (char) (curBytesKey[14] ^ 55);
            curBytesKey[3] = (char) (curBytesKey[4] ^ 2);
            curBytesKey[5] = (char) (curBytesKey[4] ^ 3);
            curBytesKey[11] = (char) (curBytesKey[14] ^ 6);
            curBytesKey[1] = (char) (curBytesKey[9] ^ 3);
            // Current bytes are written again here with putOpt, under a key built in this method,
            // in addition to the value from putDownloadInfo.
            json.putOpt(new String(curBytesKey).intern(), downloadInfo.getCurBytes());

            // 17-character key seeded at slot 8. Slot 0 reads slot 15, so slot 15 must be filled
            // first.
            char[] totalBytesKey = new char[17];
            totalBytesKey[8] = (char) (0xfffffe23 ^ 0xfffffe7c);
            totalBytesKey[4] = (char) (totalBytesKey[8] ^ 51);
            totalBytesKey[10] = (char) (totalBytesKey[4] ^ 28);
            totalBytesKey[14] = (char) (totalBytesKey[10] ^ 25);
            totalBytesKey[2] = (char) (totalBytesKey[4] ^ 27);
            totalBytesKey[15] = (char) (totalBytesKey[2] ^ 13);
            totalBytesKey[16] = (char) (totalBytesKey[15] ^ 31);
            totalBytesKey[13] = (char) (totalBytesKey[2] ^ 4);
            totalBytesKey[7] = (char) (totalBytesKey[15] ^ 30);
            totalBytesKey[6] = (char) (totalBytesKey[4] ^ 13);
            totalBytesKey[9] = (char) (totalBytesKey[15] ^ 27);
            totalBytesKey[12] = (char) (totalBytesKey[2] ^ 40);
            totalBytesKey[5] = (char) (totalBytesKey[9] ^ 14);
            totalBytesKey[11] = (char) (totalBytesKey[13] ^ 24);
            totalBytesKey[3] = (char) (totalBytesKey[5] ^ 1);
            totalBytesKey[1] = (char) (totalBytesKey[4] ^ 3);
            totalBytesKey[0] = (char) (totalBytesKey[15] ^ 30);
            // Total bytes repeated the same way. The progress value below reads both counts again
            // instead of reusing these writes.
            json.putOpt(new String(totalBytesKey).intern(), downloadInfo.getTotalBytes());

            // The record is refreshed and saved between the byte fields and the extra value, so
            // every getter called after this point reads the record as refresh() left it. If
            // either call throws, every later key is skipped.
            adDownloadRecord.refresh();
            AdModelStore.getInstance().saveAdModel(adDownloadRecord);

            // 17-character key seeded at slot 0. Several slots, such as 10 and 15, are derived the
            // same way from slot 14.
            char[] extraKey = new char[17];
            extraKey[0] = (char) (0x6424 ^ 0x6447);
            extraKey[9] = (char) (extraKey[0] ^ 16);
            extraKey[3] = (char) (extraKey[9] ^ 16);
            extraKey[12] = (char) (extraKey[9] ^ 7);
            extraKey[14] = (char) (extraKey[9] ^ 30);
            extraKey[5] = (char) (extraKey[12] ^ 43);
            extraKey[11] = (char) (extraKey[3] ^ 60);
            extraKey[16] = (char) (extraKey[11] ^ 44);
            extraKey[4] = (char) (extraKey[11] ^ 52);
            extraKey[10] = (char) (extraKey[14] ^ 8);
            extraKey[15] = (char) (extraKey[14] ^ 8);
            extraKey[6] = (char) (extraKey[15] ^ 21);
            extraKey[13] = (char) (extraKey[5] ^ 54);
            extraKey[7] = (char) (extraKey[0] ^ 2);
            extraKey[1] = (char) (extraKey[5] ^ 51);
            extraKey[8] = (char) (extraKey[11] ^ 42);
            extraKey[2] = (char) (extraKey[0] ^ 10);
            // put is used here instead of putOpt. With Android's org.json, a null value removes
            // any existing mapping for the key rather than being skipped.
            json.put(new String(extraKey).intern(), adDownloadRecord.getExtraValue());

            long totalBytes = downloadInfo.getTotalBytes();
            long curBytes = downloadInfo.getCurBytes();
            // Progress is the fraction downloaded. It is 0.0 when the total is zero or negative or
            // when the current count is negative. For example, 300 of 1200 bytes gives 0.25.
            // Because the total must be positive, the division cannot produce NaN or infinity,
            // which JSONObject.put would reject. A current count larger than the total still gives
            // a value above 1.
            double progress = curBytes >= 0L && totalBytes > 0L ? (double) curBytes / totalBytes : 0.0;
            char[] progressKey = new char[16];
            progressKey[3] = (char) (0xffffbe76 ^ 0xffffbe18);
            progressKey[7] = (char) (progressKey[3] ^ 10);
            progressKey[8] = (char) (progressKey[7] ^ 59);
            progressKey[5] = (char) (progressKey[3] ^ 1);
            progressKey[12] = (char) (progressKey[5] ^ 12);
            progressKey[13] = (char) (progressKey[12] ^ 6);
            progressKey[2] = (char) (progressKey[12] ^ 20);
            progressKey[14] = (char) (progressKey[13] ^ 11);
            progressKey[9] = (char) (progressKey[5] ^ 31);
            progressKey[10] = (char) (progressKey[2] ^ 18);
            progressKey[11] = (char) (progressKey[2] ^ 5);
            progressKey[15] = (char) (progressKey[11] ^ 6);
            progressKey[1] = (char) (progressKey[11] ^ 29);
            progressKey[4] = (char) (progressKey[3] ^ 2);
            progressKey[0] = (char) (progressKey[3] ^ 10);
            progressKey[6] = (char) (progressKey[2] ^ 22);
            json.put(new String(progressKey).intern(), progress);

            // 15-character key seeded at slot 3. Slot 2 is derived last from slot 0, which comes
            // from slot 5.
            char[] statusKey = new char[15];
            statusKey[3] = (char) (0x739a ^ 0x73f4);
            statusKey[4] = (char) (statusKey[3] ^ 2);
            statusKey[1] = (char) (statusKey[4] ^ 3);
            statusKey[12] = (char) (statusKey[1] ^ 27);
            statusKey[13] = (char) (statusKey[1] ^ 26);
            statusKey[5] = (char) (statusKey[12] ^ 27);
            statusKey[11] = (char) (statusKey[13] ^ 20);
            statusKey[9] = (char) (statusKey[13] ^ 6);
            statusKey[8] = (char) (statusKey[13] ^ 42);
            statusKey[0] = (char) (statusKey[5] ^ 11);
            statusKey[6] = (char) (statusKey[1] ^ 14);
            statusKey[7] = (char) (statusKey[12] ^ 16);
            statusKey[2] = (char) (statusKey[0] ^ 19);
            statusKey[14] = (char) (statusKey[1] ^ 28);
            statusKey[10] = (char) (statusKey[7] ^ 16);
            // Real status again, this time written with put.
            json.put(new String(statusKey).intern(), downloadInfo.getRealStatus());

            // One clock reading is shared by both duration fields below, so they are measured
            // against the same instant.
            long currentTimeMillis = System.currentTimeMillis();
            long startTime = adDownloadRecord.getStartTime();
            // A start time of 0 or less is treated as unset, and the key is then omitted. For
            // example, a start of 5,000 and a current time of 8,200 give 3,200 ms.
            if (startTime > 0L) {
                // 24-character key seeded at slot 6. It is built only inside this branch, so it
                // costs nothing when the start time is unset.
                char[] startKey = new char[24];
                startKey[6] = (char) (0xffffc9ae ^ 0xffffc9dc);
                startKey[18] = (char) (startKey[6] ^ 5);
                startKey[10] = (char) (startKey[18] ^ 4);
                startKey[13] = (char) (startKey[6] ^ 0);
                startKey[2] = (char) (startKey[13] ^ 31);
                startKey[16] = (char) (startKey[18] ^ 19);
                startKey[8] = (char) (startKey[2] ^ 0);
                startKey[0] = (char) (startKey[18] ^ 3);
                startKey[7] = (char) (startKey[0] ^ 27);
                startKey[20] = (char) (startKey[8] ^ 1);
                startKey[12] = (char) (startKey[6] ^ 19);
                startKey[21] = (char) (startKey[7] ^ 0);
                startKey[5] = (char) (startKey[13] ^ 20);
                startKey[14] = (char) (startKey[21] ^ 27);
                startKey[11] = (char) (startKey[5] ^ 18);
                startKey[15] = (char) (startKey[14] ^ 43);
                startKey[19] = (char) (startKey[13] ^ 28);
                startKey[17] = (char) (startKey[20] ^ 3);
                startKey[22] = (char) (startKey[18] ^ 22);
                startKey[9] = (char) (startKey[16] ^ 59);
                startKey[4] = (char) (startKey[14] ^ 43);
                startKey[23] = (char) (startKey[2] ^ 9);
                startKey[1] = (char) (startKey[13] ^ 27);
                startKey[3] = (char) (startKey[2] ^ 8);
                json.put(new String(startKey).intern(), currentTimeMillis - startTime);
            }
            long lastTime = adDownloadRecord.getLastTime();
            // The last time follows the same rule: only a positive value produces the key, which
            // then holds the milliseconds since that time.
            if (lastTime > 0L) {
                // 25-character key, the longest in this method, seeded at slot 23 and built only
                // when the last time is positive.
                char[] lastKey = new char[25];
                lastKey[23] = (char) (0xffffe5c1 ^ 0xffffe5ac);
                lastKey[3] = (char) (lastKey[23] ^ 8);
                lastKey[15] = (char) (lastKey[3] ^ 10);
                lastKey[19] = (char) (lastKey[15] ^ 29);
                lastKey[14] = (char) (lastKey[23] ^ 1);
                lastKey[12] = (char) (lastKey[15] ^ 24);
                lastKey[24] = (char) (lastKey[14] ^ 9);
                lastKey[10] = (char) (lastKey[19] ^ 22);
                lastKey[2] = (char) (lastKey[19] ^ 31);
                lastKey[11] = (char) (lastKey[14] ^ 3);
                lastKey[5] = (char) (lastKey[10] ^ 2);
                lastKey[0] = (char) (lastKey[14] ^ 24);
                lastKey[17] = (char) (lastKey[14] ^ 8);
                lastKey[7] = (char) (lastKey[10] ^ 11);
                lastKey[18] = (char) (lastKey[15] ^ 48);
                lastKey[8] = (char) (lastKey[10] ^ 9);
                lastKey[22] = (char) (lastKey[8] ^ 24);
                lastKey[13] = (char) (lastKey[11] ^ 1);
                lastKey[16] = (char) (lastKey[8] ^ 12);
                lastKey[6] = (char) (lastKey[3] ^ 23);
                lastKey[1] = (char) (lastKey[22] ^ 28);
                lastKey[21] = (char) (lastKey[14] ^ 31);
                lastKey[20] = (char) (lastKey[3] ^ 0);
                lastKey[9] = (char) (lastKey[0] ^ 43);
                lastKey[4] = (char) (lastKey[11] ^ 48);
                json.put(new String(lastKey).intern(), currentTimeMillis - lastTime);
            }

            // 11-character key seeded at slot 3. Slots 6 and 8 are derived identically from slot
            // 3.
            char[] extraDataKey = new char[11];
            extraDataKey[3] = (char) (0x1e0d ^ 0x1e61);
            extraDataKey[8] = (char) (extraDataKey[3] ^ 24);
            extraDataKey[6] = (char) (extraDataKey[3] ^ 24);
            extraDataKey[7] = (char) (extraDataKey[3] ^ 13);
            extraDataKey[1] = (char) (extraDataKey[3] ^ 13);
            extraDataKey[9] = (char) (extraDataKey[7] ^ 20);
            extraDataKey[0] = (char) (extraDataKey[9] ^ 19);
            extraDataKey[5] = (char) (extraDataKey[1] ^ 18);
            extraDataKey[4] = (char) (extraDataKey[3] ^ 51);
            extraDataKey[2] = (char) (extraDataKey[9] ^ 28);
            extraDataKey[10] = (char) (extraDataKey[6] ^ 7);
            // Extra data and the tag below use putOpt, so a null value leaves the key out instead
            // of clearing it.
            json.putOpt(new String(extraDataKey).intern(), adDownloadRecord.getExtraData());

            // 8-character key seeded at slot 0. Slot 4 reads slot 6, so slot 6 must be set first.
            char[] tagKey = new char[8];
            tagKey[0] = (char) (0xffffea58 ^ 0xffffea3e);
            tagKey[2] = (char) (tagKey[0] ^ 15);
            tagKey[5] = (char) (tagKey[2] ^ 4);
            tagKey[3] = (char) (tagKey[2] ^ 5);
            tagKey[6] = (char) (tagKey[2] ^ 26);
            tagKey[1] = (char) (tagKey[3] ^ 13);
            tagKey[7] = (char) (tagKey[5] ^ 10);
            tagKey[4] = (char) (tagKey[6] ^ 44);
            json.putOpt(new String(tagKey).intern(), adDownloadRecord.getExtraTag());

            char[] countKey = new char[21];
            countKey[14] = (char) (0xffffb3d3 ^ 0xffffb3b7);
            countKey[7] = (char) (countKey[14] ^ 0);
            countKey[10] = (char) (countKey[14] ^ 5);
            countKey[19] = (char) (countKey[10] ^ 4);
            countKey[6] = (char) (countKey[19] ^ 4);
            countKey[4] = (char) (countKey[10] ^ 13);
            countKey[5] = (char) (countKey[14] ^ 11);
            countKey[0] = (char) (countKey[6] ^ 5);
            countKey[20] = (char) (countKey[10] ^ 18);
            countKey[3] = (char) (countKey[14] ^ 10);
            countKey[16] = (char) (countKey[6] ^ 21);
            countKey[2] = (char) (countKey[14] ^ 19);
            countKey[9] = (char) (countKey[20] ^ 21);
            countKey[18] = (char) (countKey[7] ^ 9);
            countKey[13] = (char) (countKey[2] ^ 18);
            countKey[15] = (char) (countKey[6] ^ 62);
            countKey[11] = (char) (countKey[18] ^ 4);
            countKey[12] = (char) (countKey[14] ^ 8);
            countKey[8] = (char) (countKey[18] ^ 50);
            countKey[1] = (char) (countKey[20] ^ 28);
            countKey[17] = (char) (countKey[5] ^ 6);
            // Count from the record, written with put and without any range check.
            json.put(new String(countKey).intern(), adDownloadRecord.getCount());

            // 21-character key seeded at slot 13. Slot 1 copies slot 16 unchanged, because XOR
            // with 0 leaves a char as it is.
            char[] deviceKey = new char[21];
            deviceKey[13] = (char) (0xf2a ^ 0xf4c);
            deviceKey[5] = (char) (deviceKey[13] ^ 14);
            deviceKey[0] = (char) (deviceKey[5] ^ 11);
            deviceKey[4] = (char) (deviceKey[5] ^ 27);
            deviceKey[16] = (char) (deviceKey[4] ^ 18);
            deviceKey[18] = (char) (deviceKey[16] ^ 8);
            deviceKey[12] = (char) (deviceKey[18] ^ 0);
            deviceKey[6] = (char) (deviceKey[16] ^ 14);
            deviceKey[9] = (char) (deviceKey[12] ^ 7);
            deviceKey[8] = (char) (deviceKey[0] ^ 60);
            deviceKey[1] = (char) (deviceKey[16] ^ 0);
            deviceKey[14] = (char) (deviceKey[5] ^ 1);
            deviceKey[20] = (char) (deviceKey[16] ^ 15);
            deviceKey[2] = (char) (deviceKey[1] ^ 15);
            deviceKey[15] = (char) (deviceKey[1] ^ 2);
            deviceKey[10] = (char) (deviceKey[8] ^ 48);
            deviceKey[7] = (char) (deviceKey[10] ^ 24);
            deviceKey[11] = (char) (deviceKey[20] ^ 26);
            deviceKey[3] = (char) (deviceKey[15] ^ 60);
            deviceKey[19] = (char) (deviceKey[15] ^ 12);
            deviceKey[17] = (char) (deviceKey[16] ^ 21);
            // Same DeviceState flag that putDownloadInfo already wrote, written again under this
            // method's own key with the 1/2 encoding.
            json.put(new String(deviceKey).intern(), DeviceState.isEnabled() ? 1 : 2);

            // 16-character key seeded at slot 6. Slot 15 copies slot 8 through an XOR with 0.
            char[] firstSpeedKey = new char[16];
            firstSpeedKey[6] = (char) (0xfffff32e ^ 0xfffff35d);
            firstSpeedKey[2] = (char) (firstSpeedKey[6] ^ 1);
            firstSpeedKey[14] = (char) (firstSpeedKey[2] ^ 31);
            firstSpeedKey[0] = (char) (firstSpeedKey[6] ^ 21);
            firstSpeedKey[4] = (char) (firstSpeedKey[0] ^ 18);
            firstSpeedKey[10] = (char) (firstSpeedKey[2] ^ 22);
            firstSpeedKey[5] = (char) (firstSpeedKey[0] ^ 57);
            firstSpeedKey[1] = (char) (firstSpeedKey[4] ^ 29);
            firstSpeedKey[8] = (char) (firstSpeedKey[1] ^ 12);
            firstSpeedKey[11] = (char) (firstSpeedKey[5] ^ 0);
            firstSpeedKey[13] = (char) (firstSpeedKey[0] ^ 15);
            firstSpeedKey[12] = (char) (firstSpeedKey[11] ^ 43);
            firstSpeedKey[9] = (char) (firstSpeedKey[1] ^ 12);
            firstSpeedKey[7] = (char) (firstSpeedKey[0] ^ 22);
            firstSpeedKey[15] = (char) (firstSpeedKey[8] ^ 0);
            firstSpeedKey[3] = (char) (firstSpeedKey[5] ^ 44);
            // First-speed time as DownloadInfo reports it. No unit conversion happens here.
            json.put(new String(firstSpeedKey).intern(), downloadInfo.getFirstSpeedTime());

            // 16-character key seeded at slot 12. Slot 10 copies the seed through an XOR with 0.
            char[] connectKey = new char[16];
            connectKey[12] = (char) (0xfffffebc ^ 0xfffffec8);
            connectKey[10] = (char) (connectKey[12] ^ 0);
            connectKey[13] = (char) (connectKey[12] ^ 29);
            connectKey[3] = (char) (connectKey[12] ^ 43);
            connectKey[15] = (char) (connectKey[12] ^ 17);
            connectKey[11] = (char) (connectKey[13] ^ 54);
            connectKey[4] = (char) (connectKey[11] ^ 60);
            connectKey[7] = (char) (connectKey[3] ^ 49);
            connectKey[5] = (char) (connectKey[13] ^ 6);
            connectKey[2] = (char) (connectKey[15] ^ 9);
            connectKey[1] = (char) (connectKey[4] ^ 15);
            connectKey[14] = (char) (connectKey[11] ^ 50);
            connectKey[8] = (char) (connectKey[10] ^ 17);
            connectKey[0] = (char) (connectKey[12] ^ 21);
            connectKey[9] = (char) (connectKey[8] ^ 6);
            connectKey[6] = (char) (connectKey[14] ^ 3);
            // Connect time, which is also one of the three summands of the total time below.
            json.put(new String(connectKey).intern(), downloadInfo.getAllConnectTime());

            // 21-character key seeded at slot 18. Slot 11 copies slot 15 through an XOR with 0.
            char[] prepareKey = new char[21];
            prepareKey[18] = (char) (0x70fd ^ 0x7094);
            prepareKey[12] = (char) (prepareKey[18] ^ 25);
            prepareKey[13] = (char) (prepareKey[18] ^ 8);
            prepareKey[3] = (char) (prepareKey[18] ^ 7);
            prepareKey[7] = (char) (prepareKey[12] ^ 20);
            prepareKey[0] = (char) (prepareKey[3] ^ 10);
            prepareKey[4] = (char) (prepareKey[13] ^ 13);
            prepareKey[1] = (char) (prepareKey[4] ^ 3);
            prepareKey[5] = (char) (prepareKey[3] ^ 1);
            prepareKey[20] = (char) (prepareKey[4] ^ 9);
            prepareKey[14] = (char) (prepareKey[0] ^ 22);
            prepareKey[6] = (char) (prepareKey[7] ^ 5);
            prepareKey[15] = (char) (prepareKey[0] ^ 1);
            prepareKey[8] = (char) (prepareKey[6] ^ 62);
            prepareKey[9] = (char) (prepareKey[6] ^ 17);
            prepareKey[16] = (char) (prepareKey[9] ^ 47);
            prepareKey[17] = (char) (prepareKey[20] ^ 17);
            prepareKey[19] = (char) (prepareKey[12] ^ 29);
            prepareKey[11] = (char) (prepareKey[15] ^ 0);
            prepareKey[2] = (char) (prepareKey[7] ^ 19);
            prepareKey[10] = (char) (prepareKey[5] ^ 29);
            // Prepare time, the third summand of the total below.
            json.put(new String(prepareKey).intern(), downloadInfo.getDownloadPrepareTime());

            // 13-character key seeded at slot 0. Slot 7 is an unchanged copy of the seed.
            char[] totalTimeKey = new char[13];
            totalTimeKey[0] = (char) (0x447f ^ 0x441b);
            totalTimeKey[7] = (char) (totalTimeKey[0] ^ 0);
            totalTimeKey[5] = (char) (totalTimeKey[7] ^ 11);
            totalTimeKey[4] = (char) (totalTimeKey[5] ^ 3);
            totalTimeKey[9] = (char) (totalTimeKey[0] ^ 16);
            totalTimeKey[8] = (char) (totalTimeKey[9] ^ 43);
            totalTimeKey[3] = (char) (totalTimeKey[9] ^ 26);
            totalTimeKey[10] = (char) (totalTimeKey[4] ^ 5);
            totalTimeKey[1] = (char) (totalTimeKey[4] ^ 3);
            totalTimeKey[11] = (char) (totalTimeKey[9] ^ 25);
            totalTimeKey[2] = (char) (totalTimeKey[4] ^ 27);
            totalTimeKey[6] = (char) (totalTimeKey[0] ^ 5);
            totalTimeKey[12] = (char) (totalTimeKey[5] ^ 10);
            // Total time is real download time plus connect time plus prepare time. For example,
            // 4,000 + 300 + 200 gives 4,500. The three getters are added exactly as they return,
            // with no check for negative or unset values.
            json.put(new String(totalTimeKey).intern(),
                    downloadInfo.getRealDownloadTime() + downloadInfo.getAllConnectTime()
                            + downloadInfo.getDownloadPrepareTime());
        } catch (Throwable e) {
            // Catching Throwable here, unlike Exception in putDownloadInfo, also swallows Errors
            // thrown during these writes.
            e.printStackTrace();
        }
    }

    /**
     * Writes one string under a fixed key: the package name from binder or, when it is empty, a
     * fixed 18-character string, picked by PackageUtils.concat and stored through PackageUtils.putJson.
     * A null binder throws at the first line, and nothing here catches it. Returns the object it
     * received so calls can be chained.
     */
    public static JSONObject putAdInfo(@NonNull JSONObject json, AdConfig2 binder) {
        String prefix = binder.getPackageName();
        // 18-character string seeded at slot 10. Slots 2 and 13 are derived identically from the
        // seed.
        char[] separatorArray = new char[18];
        separatorArray[10] = (char) (0xffffc402 ^ 0xffffc46d);
        separatorArray[12] = (char) (separatorArray[10] ^ 0b110000);
        separatorArray[7] = (char) (separatorArray[12] ^ 0b110011);
        separatorArray[1] = (char) (separatorArray[12] ^ 47);
        separatorArray[11] = (char) (separatorArray[10] ^ 27);
        separatorArray[5] = (char) (separatorArray[1] ^ 5);
        separatorArray[4] = (char) (separatorArray[7] ^ 51);
        separatorArray[16] = (char) (separatorArray[5] ^ 6);
        separatorArray[3] = (char) (separatorArray[5] ^ 27);
        separatorArray[15] = (char) (separatorArray[7] ^ 5);
        separatorArray[17] = (char) (separatorArray[5] ^ 1);
        separatorArray[0] = (char) (separatorArray[5] ^ 0b11010);
        separatorArray[9] = (char) (separatorArray[4] ^ 49);
        separatorArray[2] = (char) (separatorArray[10] ^ 0b1010);
        separatorArray[8] = (char) (separatorArray[7] ^ 51);
        separatorArray[13] = (char) (separatorArray[10] ^ 0b1010);
        separatorArray[6] = (char) (separatorArray[15] ^ 27);
        separatorArray[14] = (char) (separatorArray[11] ^ 12);
        String separator = new String(separatorArray).intern();

        // concat receives the parts in this order, so the package name wins over the fixed
        // string.
        String value = PackageUtils.concatStrings(new String[]{prefix, separator});

        // 8-character field name seeded at slot 6. Slot 1 reads slot 3, which reads slot 4, so
        // those lines keep their order.
        char[] fieldArray = new char[8];
        fieldArray[6] = (char) (0x54ae ^ 0x54dc);
        fieldArray[4] = (char) (fieldArray[6] ^ 45);
        fieldArray[7] = (char) (fieldArray[6] ^ 30);
        fieldArray[3] = (char) (fieldArray[4] ^ 49);
        fieldArray[0] = (char) (fieldArray[7] ^ 3);
        fieldArray[5] = (char) (fieldArray[6] ^ 7);
        fieldArray[2] = (char) (fieldArray[0] ^ 0b1010);
        fieldArray[1] = (char) (fieldArray[3] ^ 30);
        String fieldName = new String(fieldArray).intern();

        PackageUtils.putJsonSafely(json, fieldName, value);
        return json;
    }

    /**
     * Adds version info for each package named in a per-download settings array, then an
     * install-permission flag. The two parts have separate catch blocks, so a failure while
     * reading the array doesn't stop the permission flag from being written. The one-character
     * separator is built before the null check. It is used both to rewrite package names into keys
     * and to join version name and code.
     */
    public static void putSettings(JSONObject jSONObject, int downloadId) {
        char[] separatorArray = new char[1];
        separatorArray[0] = (char) (0x63f7 ^ 0x63a8);
        String separator = new String(separatorArray).intern();

        // A null object returns before any settings are read.
        if (jSONObject == null) {
            return;
        }

        // Settings are obtained for this download id, so the package list can differ from one
        // download to another.
        DownloadSetting anyVersionDownloadSettings = DownloadSetting.obtain(downloadId);

        // 16-character settings key seeded at slot 8. Slots 3 and 2 copy other slots through an
        // XOR with 0.
        char[] skipInstallArray = new char[16];
        skipInstallArray[8] = (char) (0xffffcba6 ^ 0xffffcbd2);
        skipInstallArray[15] = (char) (skipInstallArray[8] ^ 0b10011);
        skipInstallArray[7] = (char) (skipInstallArray[15] ^ 21);
        skipInstallArray[5] = (char) (skipInstallArray[7] ^ 2);
        skipInstallArray[9] = (char) (skipInstallArray[8] ^ 43);
        skipInstallArray[13] = (char) (skipInstallArray[5] ^ 22);
        skipInstallArray[12] = (char) (skipInstallArray[15] ^ 9);
        skipInstallArray[3] = (char) (skipInstallArray[7] ^ 0);
        skipInstallArray[10] = (char) (skipInstallArray[3] ^ 17);
        skipInstallArray[2] = (char) (skipInstallArray[9] ^ 0);
        skipInstallArray[0] = (char) (skipInstallArray[9] ^ 62);
        skipInstallArray[6] = (char) (skipInstallArray[13] ^ 9);
        skipInstallArray[4] = (char) (skipInstallArray[5] ^ 21);
        skipInstallArray[1] = (char) (skipInstallArray[12] ^ 0b110);
        skipInstallArray[14] = (char) (skipInstallArray[0] ^ 8);
        skipInstallArray[11] = (char) (skipInstallArray[3] ^ 29);
        String skipInstallKey = new String(skipInstallArray).intern();

        // optJSONArray returns null when the key is missing or its value is not an array, and the
        // loop is then skipped.
        JSONArray skipInstallApps = anyVersionDownloadSettings.optJSONArray(skipInstallKey);
        if (skipInstallApps != null) {
            try {
                // One try surrounds the whole loop, so a failing entry stops all later entries
                // while earlier ones stay in the object.
                for (int i = 0; i < skipInstallApps.length(); i++) {
                    String pkgName = skipInstallApps.getString(i);
                    // A package for which findVersionInfo returns null adds nothing.
                    AppPackageInfo appInfo = com.ss.android.socialbase.appdownloader.PackageUtils.getAppInfo(pkgName);
                    if (appInfo != null) {
                        // The two-character regex is rebuilt for every package that has version
                        // info, although its value doesn't depend on the loop.
                        char[] versionArray = new char[2];
                        versionArray[1] = (char) (0xffffb78f ^ 0xffffb7a1);
                        versionArray[0] = (char) (versionArray[1] ^ 0b1110010);
                        String versionField = new String(versionArray).intern();
                        // The key is the package name with every regex match replaced by the
                        // separator. The value is the version name, the separator, then the
                        // version code. For example, name 2.1 and code 210 give "2.1", the
                        // separator, then "210". Two packages that rewrite to the same key leave
                        // only the later one's value.
                        jSONObject.put(pkgName.replaceAll(versionField, separator),
                                appInfo.getVersionName() + separator + appInfo.getVersionCode());
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        try {
            // The permission check uses the app context from DownloadComponentManager, not the
            // DownloadGlobalConfig context used in the other methods.
            boolean canInstallApps = InstallInterceptHelper.canInstallApps(DownloadComponentManager.getAppContext());
            // 25-character key seeded at slot 16. Slot 23 copies the seed unchanged.
            char[] configKeyArray = new char[25];
            configKeyArray[16] = (char) (0xffff9942 ^ 0xffff9927);
            configKeyArray[21] = (char) (configKeyArray[16] ^ 7);
            configKeyArray[18] = (char) (configKeyArray[21] ^ 7);
            configKeyArray[19] = (char) (configKeyArray[18] ^ 11);
            configKeyArray[4] = (char) (configKeyArray[21] ^ 12);
            configKeyArray[20] = (char) (configKeyArray[4] ^ 15);
            configKeyArray[5] = (char) (configKeyArray[4] ^ 5);
            configKeyArray[14] = (char) (configKeyArray[5] ^ 25);
            configKeyArray[6] = (char) (configKeyArray[21] ^ 12);
            configKeyArray[12] = (char) (configKeyArray[19] ^ 1);
            configKeyArray[23] = (char) (configKeyArray[16] ^ 0);
            configKeyArray[15] = (char) (configKeyArray[19] ^ 13);
            configKeyArray[24] = (char) (configKeyArray[16] ^ 1);
            configKeyArray[2] = (char) (configKeyArray[12] ^ 0b110000);
            configKeyArray[0] = (char) (configKeyArray[5] ^ 2);
            configKeyArray[17] = (char) (configKeyArray[0] ^ 54);
            configKeyArray[9] = (char) (configKeyArray[24] ^ 10);
            configKeyArray[13] = (char) (configKeyArray[16] ^ 16);
            configKeyArray[10] = (char) (configKeyArray[5] ^ 0b110100);
            configKeyArray[1] = (char) (configKeyArray[16] ^ 22);
            configKeyArray[8] = (char) (configKeyArray[19] ^ 25);
            configKeyArray[22] = (char) (configKeyArray[6] ^ 2);
            configKeyArray[3] = (char) (configKeyArray[0] ^ 0b11100);
            configKeyArray[7] = (char) (configKeyArray[3] ^ 26);
            configKeyArray[11] = (char) (configKeyArray[10] ^ 44);
            String configKey = new String(configKeyArray).intern();

            // 1 when canInstallApps is true, 2 when it is false. Any throw, including one from the
            // check itself, leaves the key absent without even being printed.
            jSONObject.put(configKey, canInstallApps ? 1 : 2);
        } catch (Throwable e) {
            // ignored
        }
    }

    /**
     * Writes build, board and model properties and four device checks from EnvironmentCheck into
     * json. All writes share one try, so an exception in any check stops every later key, and an
     * Error is not caught. The string properties use putOpt and are left out when null. The checks
     * use 1 for true and 2 for false.
     */
    public static void putEnvironmentInfo(@NonNull JSONObject json) {
        try {
            // 19-character key seeded at slot 18. Slot 5 copies the seed unchanged.
            char[] isBuilderArray = new char[19];
            isBuilderArray[18] = (char) (0xffffe19f ^ 0xffffe1f1);
            isBuilderArray[7] = (char) (isBuilderArray[18] ^ 0b110001);
            isBuilderArray[15] = (char) (isBuilderArray[7] ^ 44);
            isBuilderArray[11] = (char) (isBuilderArray[15] ^ 44);
            isBuilderArray[6] = (char) (isBuilderArray[15] ^ 10);
            isBuilderArray[3] = (char) (isBuilderArray[15] ^ 30);
            isBuilderArray[2] = (char) (isBuilderArray[7] ^ 45);
            isBuilderArray[13] = (char) (isBuilderArray[11] ^ 58);
            isBuilderArray[5] = (char) (isBuilderArray[18] ^ 0);
            isBuilderArray[10] = (char) (isBuilderArray[6] ^ 16);
            isBuilderArray[1] = (char) (isBuilderArray[15] ^ 18);
            isBuilderArray[16] = (char) (isBuilderArray[6] ^ 16);
            isBuilderArray[4] = (char) (isBuilderArray[15] ^ 28);
            isBuilderArray[17] = (char) (isBuilderArray[2] ^ 29);
            isBuilderArray[9] = (char) (isBuilderArray[7] ^ 47);
            isBuilderArray[0] = (char) (isBuilderArray[11] ^ 55);
            isBuilderArray[8] = (char) (isBuilderArray[11] ^ 62);
            isBuilderArray[14] = (char) (isBuilderArray[6] ^ 0b1011);
            isBuilderArray[12] = (char) (isBuilderArray[13] ^ 19);
            String isBuilderKey = new String(isBuilderArray).intern();
            // Build property as a string. A null value skips the key.
            json.putOpt(isBuilderKey, EnvironmentCheck.getBuildPropertyA());

            // 20-character key seeded at slot 18. Slot 19 copies slot 11 unchanged.
            char[] boardKeyArray = new char[20];
            boardKeyArray[18] = (char) (0xffffcdc6 ^ 0xffffcdb6);
            boardKeyArray[13] = (char) (boardKeyArray[18] ^ 3);
            boardKeyArray[14] = (char) (boardKeyArray[18] ^ 21);
            boardKeyArray[10] = (char) (boardKeyArray[18] ^ 28);
            boardKeyArray[11] = (char) (boardKeyArray[10] ^ 9);
            boardKeyArray[19] = (char) (boardKeyArray[11] ^ 0);
            boardKeyArray[5] = (char) (boardKeyArray[18] ^ 30);
            boardKeyArray[7] = (char) (boardKeyArray[14] ^ 58);
            boardKeyArray[1] = (char) (boardKeyArray[11] ^ 4);
            boardKeyArray[12] = (char) (boardKeyArray[14] ^ 4);
            boardKeyArray[6] = (char) (boardKeyArray[7] ^ 38);
            boardKeyArray[3] = (char) (boardKeyArray[5] ^ 3);
            boardKeyArray[2] = (char) (boardKeyArray[5] ^ 28);
            boardKeyArray[15] = (char) (boardKeyArray[2] ^ 45);
            boardKeyArray[0] = (char) (boardKeyArray[19] ^ 13);
            boardKeyArray[17] = (char) (boardKeyArray[18] ^ 9);
            boardKeyArray[8] = (char) (boardKeyArray[0] ^ 26);
            boardKeyArray[16] = (char) (boardKeyArray[3] ^ 25);
            boardKeyArray[9] = (char) (boardKeyArray[0] ^ 0b1101);
            boardKeyArray[4] = (char) (boardKeyArray[15] ^ 48);
            String boardKey = new String(boardKeyArray).intern();
            // Board property, under the same null rule.
            json.putOpt(boardKey, EnvironmentCheck.getBuildPropertyB());

            // 21-character key seeded at slot 18. Slot 11 reads slot 17, which is filled a few
            // lines earlier.
            char[] modelKeyArray = new char[21];
            modelKeyArray[18] = (char) (0xffffa5d1 ^ 0xffffa5b8);
            modelKeyArray[0] = (char) (modelKeyArray[18] ^ 1);
            modelKeyArray[3] = (char) (modelKeyArray[0] ^ 5);
            modelKeyArray[13] = (char) (modelKeyArray[0] ^ 55);
            modelKeyArray[10] = (char) (modelKeyArray[3] ^ 4);
            modelKeyArray[14] = (char) (modelKeyArray[13] ^ 41);
            modelKeyArray[20] = (char) (modelKeyArray[18] ^ 7);
            modelKeyArray[5] = (char) (modelKeyArray[0] ^ 6);
            modelKeyArray[15] = (char) (modelKeyArray[10] ^ 12);
            modelKeyArray[4] = (char) (modelKeyArray[5] ^ 1);
            modelKeyArray[16] = (char) (modelKeyArray[0] ^ 26);
            modelKeyArray[1] = (char) (modelKeyArray[10] ^ 8);
            modelKeyArray[7] = (char) (modelKeyArray[4] ^ 48);
            modelKeyArray[17] = (char) (modelKeyArray[13] ^ 44);
            modelKeyArray[2] = (char) (modelKeyArray[0] ^ 26);
            modelKeyArray[19] = (char) (modelKeyArray[2] ^ 29);
            modelKeyArray[12] = (char) (modelKeyArray[4] ^ 11);
            modelKeyArray[8] = (char) (modelKeyArray[15] ^ 7);
            modelKeyArray[9] = (char) (modelKeyArray[3] ^ 24);
            modelKeyArray[6] = (char) (modelKeyArray[7] ^ 38);
            modelKeyArray[11] = (char) (modelKeyArray[17] ^ 31);
            String modelKey = new String(modelKeyArray).intern();
            // Model property, under the same null rule.
            json.putOpt(modelKey, EnvironmentCheck.getProductModel());

            char[] isDevKeyArray = new char[9];
            isDevKeyArray[7] = (char) (0xffff9758 ^ 0xffff973c);
            isDevKeyArray[0] = (char) (isDevKeyArray[7] ^ 20);
            isDevKeyArray[3] = (char) (isDevKeyArray[0] ^ 21);
            isDevKeyArray[1] = (char) (isDevKeyArray[0] ^ 5);
            isDevKeyArray[2] = (char) (isDevKeyArray[1] ^ 7);
            isDevKeyArray[5] = (char) (isDevKeyArray[1] ^ 24);
            isDevKeyArray[8] = (char) (isDevKeyArray[7] ^ 1);
            isDevKeyArray[6] = (char) (isDevKeyArray[8] ^ 10);
            isDevKeyArray[4] = (char) (isDevKeyArray[7] ^ 59);
            String isDevKey = new String(isDevKeyArray).intern();
            // The context-based checks use DownloadGlobalConfig's context. This one is stored as 1
            // when it returns true and 2 when it returns false.
            boolean isDevelopmentSafe = EnvironmentCheck.isDevelopmentSafe(DownloadGlobalConfig.getContext());
            json.putOpt(isDevKey, isDevelopmentSafe ? 1 : 2);

            char[] isNotifyKeyArray = new char[16];
            isNotifyKeyArray[11] = (char) (0x5581 ^ 0x55ef);
            isNotifyKeyArray[10] = (char) (isNotifyKeyArray[11] ^ 11);
            isNotifyKeyArray[7] = (char) (isNotifyKeyArray[11] ^ 10);
            isNotifyKeyArray[1] = (char) (isNotifyKeyArray[10] ^ 0b10000);
            isNotifyKeyArray[12] = (char) (isNotifyKeyArray[10] ^ 0b100);
            isNotifyKeyArray[9] = (char) (isNotifyKeyArray[1] ^ 42);
            isNotifyKeyArray[5] = (char) (isNotifyKeyArray[1] ^ 24);
            isNotifyKeyArray[3] = (char) (isNotifyKeyArray[11] ^ 11);
            isNotifyKeyArray[14] = (char) (isNotifyKeyArray[1] ^ 25);
            isNotifyKeyArray[15] = (char) (isNotifyKeyArray[3] ^ 0b0);
            isNotifyKeyArray[13] = (char) (isNotifyKeyArray[10] ^ 7);
            isNotifyKeyArray[4] = (char) (isNotifyKeyArray[10] ^ 58);
            isNotifyKeyArray[2] = (char) (isNotifyKeyArray[4] ^ 45);
            isNotifyKeyArray[6] = (char) (isNotifyKeyArray[13] ^ 13);
            isNotifyKeyArray[8] = (char) (isNotifyKeyArray[6] ^ 10);
            isNotifyKeyArray[0] = (char) (isNotifyKeyArray[2] ^ 0b10);
            String isNotifyKey = new String(isNotifyKeyArray).intern();
            // Notification state, with the same 1/2 encoding.
            json.putOpt(isNotifyKey, EnvironmentCheck.checkSystemProperties() ? 1 : 2);

            // 15-character key seeded at slot 13. Slot 5 copies slot 14 unchanged.
            char[] devicePropertyKeyArray = new char[15];
            devicePropertyKeyArray[13] = (char) (0xffffa968 ^ 0xffffa907);
            devicePropertyKeyArray[2] = (char) (devicePropertyKeyArray[13] ^ 29);
            devicePropertyKeyArray[6] = (char) (devicePropertyKeyArray[13] ^ 22);
            devicePropertyKeyArray[14] = (char) (devicePropertyKeyArray[13] ^ 1);
            devicePropertyKeyArray[5] = (char) (devicePropertyKeyArray[14] ^ 0);
            devicePropertyKeyArray[12] = (char) (devicePropertyKeyArray[2] ^ 27);
            devicePropertyKeyArray[1] = (char) (devicePropertyKeyArray[13] ^ 14);
            devicePropertyKeyArray[7] = (char) (devicePropertyKeyArray[2] ^ 45);
            devicePropertyKeyArray[9] = (char) (devicePropertyKeyArray[13] ^ 10);
            devicePropertyKeyArray[3] = (char) (devicePropertyKeyArray[13] ^ 2);
            devicePropertyKeyArray[0] = (char) (devicePropertyKeyArray[14] ^ 6);
            devicePropertyKeyArray[11] = (char) (devicePropertyKeyArray[7] ^ 44);
            devicePropertyKeyArray[8] = (char) (devicePropertyKeyArray[7] ^ 0b101001);
            devicePropertyKeyArray[4] = (char) (devicePropertyKeyArray[3] ^ 2);
            devicePropertyKeyArray[10] = (char) (devicePropertyKeyArray[7] ^ 45);
            String devicePropertyKey = new String(devicePropertyKeyArray).intern();
            String deviceProperty = EnvironmentCheck.getPropertyX();
            json.putOpt(devicePropertyKey, deviceProperty);

            // 18-character key seeded at slot 12. Slots 16 and 11 are unchanged copies of other
            // slots.
            char[] secureKeyArray = new char[18];
            secureKeyArray[12] = (char) (0xffffe603 ^ 0xffffe667);
            secureKeyArray[16] = (char) (secureKeyArray[12] ^ 0b0);
            secureKeyArray[7] = (char) (secureKeyArray[12] ^ 12);
            secureKeyArray[10] = (char) (secureKeyArray[12] ^ 7);
            secureKeyArray[15] = (char) (secureKeyArray[12] ^ 11);
            secureKeyArray[17] = (char) (secureKeyArray[12] ^ 1);
            secureKeyArray[2] = (char) (secureKeyArray[10] ^ 17);
            secureKeyArray[5] = (char) (secureKeyArray[2] ^ 23);
            secureKeyArray[11] = (char) (secureKeyArray[17] ^ 0);
            secureKeyArray[0] = (char) (secureKeyArray[11] ^ 21);
            secureKeyArray[8] = (char) (secureKeyArray[2] ^ 19);
            secureKeyArray[1] = (char) (secureKeyArray[8] ^ 20);
            secureKeyArray[14] = (char) (secureKeyArray[17] ^ 8);
            secureKeyArray[9] = (char) (secureKeyArray[11] ^ 11);
            secureKeyArray[3] = (char) (secureKeyArray[0] ^ 21);
            secureKeyArray[6] = (char) (secureKeyArray[0] ^ 30);
            secureKeyArray[13] = (char) (secureKeyArray[5] ^ 58);
            secureKeyArray[4] = (char) (secureKeyArray[9] ^ 49);
            String secureKey = new String(secureKeyArray).intern();
            boolean isSecureEnvironment = EnvironmentCheck.isSecureEnvironment(DownloadGlobalConfig.getContext());
            // Secure-environment result, 1 for true and 2 for false.
            json.putOpt(secureKey, isSecureEnvironment ? 1 : 2);

            // 25-character key seeded at slot 0. Slot 4 is an unchanged copy of slot 13.
            char[] isRootKeyArray = new char[25];
            isRootKeyArray[0] = (char) (0xffffdfbb ^ 0xffffdfcb);
            isRootKeyArray[22] = (char) (isRootKeyArray[0] ^ 18);
            isRootKeyArray[11] = (char) (isRootKeyArray[0] ^ 21);
            isRootKeyArray[13] = (char) (isRootKeyArray[0] ^ 47);
            isRootKeyArray[7] = (char) (isRootKeyArray[22] ^ 10);
            isRootKeyArray[1] = (char) (isRootKeyArray[11] ^ 16);
            isRootKeyArray[19] = (char) (isRootKeyArray[22] ^ 7);
            isRootKeyArray[10] = (char) (isRootKeyArray[13] ^ 60);
            isRootKeyArray[20] = (char) (isRootKeyArray[1] ^ 27);
            isRootKeyArray[2] = (char) (isRootKeyArray[22] ^ 16);
            isRootKeyArray[6] = (char) (isRootKeyArray[11] ^ 11);
            isRootKeyArray[23] = (char) (isRootKeyArray[20] ^ 2);
            isRootKeyArray[24] = (char) (isRootKeyArray[13] ^ 58);
            isRootKeyArray[5] = (char) (isRootKeyArray[0] ^ 21);
            isRootKeyArray[4] = (char) (isRootKeyArray[13] ^ 0);
            isRootKeyArray[15] = (char) (isRootKeyArray[23] ^ 3);
            isRootKeyArray[16] = (char) (isRootKeyArray[7] ^ 12);
            isRootKeyArray[8] = (char) (isRootKeyArray[19] ^ 4);
            isRootKeyArray[9] = (char) (isRootKeyArray[16] ^ 10);
            isRootKeyArray[18] = (char) (isRootKeyArray[9] ^ 49);
            isRootKeyArray[12] = (char) (isRootKeyArray[15] ^ 11);
            isRootKeyArray[3] = (char) (isRootKeyArray[22] ^ 7);
            isRootKeyArray[17] = (char) (isRootKeyArray[20] ^ 11);
            isRootKeyArray[14] = (char) (isRootKeyArray[24] ^ 8);
            isRootKeyArray[21] = (char) (isRootKeyArray[22] ^ 3);
            String isRootKey = new String(isRootKeyArray).intern();
            boolean isntRooted = !EnvironmentCheck.isRooted();
            // The result is negated and then mapped with 2 and 1 swapped. A rooted device
            // therefore gets 1 and an unrooted one gets 2, which matches the 1-for-true rule of
            // the other flags.
            json.putOpt(isRootKey, isntRooted ? 2 : 1);
        } catch (Exception e) {
            // Only printed, so keys written before the failure remain in json.
            e.printStackTrace();
        }
    }



    /**
     * Writes the base download fields, then, if an ad record exists, the record's silent flag and
     * the fields from putAdFlags. Unlike putDownloadStats, it calls putDownloadInfo before looking
     * up the record, so a download without a record still gets its base and device fields.
     */
    public static void putDownloadResult(DownloadInfo adModel, JSONObject json) {
        try {
            // No null check on json comes first. putDownloadInfo catches its own exception, so a
            // null json reaches the lookup. If a record is found, the put below then throws, and
            // that throw is caught here.
            putDownloadInfo(adModel, json);
            AdDownloadRecord adDownloadRecord = DownloadCache.getInstance().findAdModel(adModel);
            // Without a record, only what putDownloadInfo wrote remains.
            if (adDownloadRecord == null) {
                return;
            }
            // 18-character key seeded at slot 11. Slot 12 reads slot 14, so slot 14 is filled just
            // before it.
            char[] key = new char[18];
            key[11] = (char) (0x4bc2 ^ 0x4bad);
            key[5] = (char) (key[11] ^ 11);
            key[16] = (char) (key[11] ^ 14);
            key[13] = (char) (key[16] ^ 15);
            key[9] = (char) (key[13] ^ 49);
            key[4] = (char) (key[13] ^ 30);
            key[10] = (char) (key[9] ^ 59);
            key[15] = (char) (key[4] ^ 31);
            key[2] = (char) (key[13] ^ 49);
            key[17] = (char) (key[13] ^ 10);
            key[3] = (char) (key[10] ^ 17);
            key[7] = (char) (key[16] ^ 21);
            key[0] = (char) (key[7] ^ 29);
            key[1] = (char) (key[13] ^ 29);
            key[6] = (char) (key[2] ^ 62);
            key[8] = (char) (key[15] ^ 10);
            key[14] = (char) (key[7] ^ 24);
            key[12] = (char) (key[14] ^ 27);
            String keyString = new String(key).intern();
            // 1 when the record is silent, 2 otherwise.
            json.put(keyString, adDownloadRecord.isSilent() ? 1 : 2);
            // Called last, so its keys follow the silent flag. Its own failures are caught inside
            // it and never reach this catch.
            putAdFlags(adDownloadRecord, json);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes the record's patch-applied flag and its MIME type. Returns without writing when
     * either argument is null. A failure in the first write skips the second.
     */
    public static void putAdFlags(AdDownloadRecord adModel, JSONObject json) {
        if (json == null) {
            return;
        }
        if (adModel == null) {
            return;
        }
        try {
            // 22-character key seeded at slot 3. Slots 10, 11 and 16 are unchanged copies of other
            // slots.
            char[] key = new char[22];
            key[3] = (char) (0x735 ^ 0x745);
            key[21] = (char) (key[3] ^ 20);
            key[17] = (char) (key[21] ^ 10);
            key[7] = (char) (key[17] ^ 6);
            key[20] = (char) (key[17] ^ 11);
            key[5] = (char) (key[17] ^ 26);
            key[10] = (char) (key[3] ^ 0);
            key[9] = (char) (key[3] ^ 17);
            key[1] = (char) (key[7] ^ 27);
            key[6] = (char) (key[10] ^ 19);
            key[0] = (char) (key[3] ^ 25);
            key[13] = (char) (key[3] ^ 9);
            key[15] = (char) (key[13] ^ 17);
            key[11] = (char) (key[3] ^ 0);
            key[12] = (char) (key[13] ^ 21);
            key[19] = (char) (key[7] ^ 4);
            key[18] = (char) (key[5] ^ 16);
            key[4] = (char) (key[10] ^ 17);
            key[14] = (char) (key[13] ^ 38);
            key[16] = (char) (key[9] ^ 0);
            key[2] = (char) (key[16] ^ 62);
            key[8] = (char) (key[21] ^ 59);
            String keyString = new String(key).intern();
            // Written as 1 for applied and 0 for not applied, unlike the 1/2 encoding of the other
            // flags in this class.
            json.put(keyString, adModel.isPatchApply() ? 1 : 0);

            // 16-character key seeded at slot 3. Slots 7 and 9 are derived identically from the
            // seed.
            char[] mimeKey = new char[16];
            mimeKey[3] = (char) (0x6bae ^ 0x6bc9);
            mimeKey[9] = (char) (mimeKey[3] ^ 10);
            mimeKey[7] = (char) (mimeKey[3] ^ 10);
            mimeKey[6] = (char) (mimeKey[9] ^ 50);
            mimeKey[14] = (char) (mimeKey[3] ^ 23);
            mimeKey[15] = (char) (mimeKey[3] ^ 2);
            mimeKey[5] = (char) (mimeKey[3] ^ 9);
            mimeKey[12] = (char) (mimeKey[9] ^ 25);
            mimeKey[0] = (char) (mimeKey[14] ^ 31);
            mimeKey[13] = (char) (mimeKey[12] ^ 13);
            mimeKey[4] = (char) (mimeKey[0] ^ 6);
            mimeKey[2] = (char) (mimeKey[7] ^ 4);
            mimeKey[10] = (char) (mimeKey[12] ^ 17);
            mimeKey[8] = (char) (mimeKey[13] ^ 16);
            mimeKey[1] = (char) (mimeKey[8] ^ 27);
            mimeKey[11] = (char) (mimeKey[13] ^ 38);
            String mimeKeyString = new String(mimeKey).intern();
            // The MIME type is written with put, so a null value removes any existing entry for
            // this key instead of being skipped.
            json.put(mimeKeyString, adModel.getMimeType());
        } catch (Throwable e) {
            // Only printed, so a patch flag written before the failure stays in json.
            e.printStackTrace();
        }
    }

}
