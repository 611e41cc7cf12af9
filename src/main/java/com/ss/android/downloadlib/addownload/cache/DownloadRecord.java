/*
 * Holds the fields of one download record and converts them to and from a JSONObject. Each JSON
 * key is not a literal but is assembled at runtime in a char array through XOR steps, then turned
 * into an interned String. fromJson and toJson build their keys with different step sequences. A
 * record written by toJson can be read back by fromJson only if both sequences produce the same
 * key for each field, so editing any single step breaks compatibility with JSON already stored.
 */
package com.ss.android.downloadlib.addownload.cache;

import com.ss.android.downloadlib.jump.PackageUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain mutable holder with public fields; this class only stores and serializes adId, appName,
 * packageName and logExtra, and never derives or validates them.
 */
public class DownloadRecord {
    public long downloadId;
    public long adId;
    public String appName;
    public String packageName;
    public String logExtra;
    /**
     * Volatile so that a value written by one thread is seen by other threads reading the same
     * record. Neither constructor sets it, so it starts at 0 until fromJson or a caller assigns
     * it.
     */
    public volatile long recordId;
    public long extraValue;
    public String extraJson;

    public DownloadRecord() {

    }


    /**
     * Fills every field except recordId, which keeps its default of 0.
     */
    public DownloadRecord(long downloadId, long adId, long extraValue,
                          String appName, String pkgName, String logExtra, String extraJson) {
        this.downloadId = downloadId;
        this.adId = adId;
        this.extraValue = extraValue;
        this.appName = appName;
        this.packageName = pkgName;
        this.logExtra = logExtra;
        this.extraJson = extraJson;
    }


    /**
     * Returns null for null input and also when any step throws, so a caller never receives a
     * half-filled record from this method. Long fields go through PackageUtils.getJsonLong, while
     * string fields use optString.
     */
    public static DownloadRecord fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // Created before the try so the fields can be filled one at a time; the record is dropped
        // if any step fails.
        DownloadRecord downloadRecord = new DownloadRecord();
        try {
            // Only the first element assigned is taken from two constants; every later element is
            // XORed from an element already set above it, so the assignments must keep this order.
            // Reordering them would read a still-zero char and silently produce a different key.
            char[] downloadIdKey = new char[11];
            downloadIdKey[7] = (char) (0x6268 ^ 0x6209);
            downloadIdKey[2] = (char) (downloadIdKey[7] ^ 0xe);
            downloadIdKey[10] = (char) (downloadIdKey[7] ^ 5);
            downloadIdKey[3] = (char) (downloadIdKey[2] ^ 0x18);
            downloadIdKey[4] = (char) (downloadIdKey[7] ^ 0xf);
            downloadIdKey[6] = (char) (downloadIdKey[3] ^ 0x18);
            downloadIdKey[9] = (char) (downloadIdKey[7] ^ 0x28);
            downloadIdKey[8] = (char) (downloadIdKey[9] ^ 0x2d);
            downloadIdKey[1] = (char) (downloadIdKey[9] ^ 0xd);
            downloadIdKey[5] = (char) (downloadIdKey[8] ^ 8);
            downloadIdKey[0] = (char) (downloadIdKey[8] ^ 9);
            // new String copies the chars and intern returns the pooled instance, so repeated
            // calls for the same key share one String object.
            downloadRecord.downloadId = PackageUtils.getJsonLong(jsonObject, new String(downloadIdKey).intern());
            // Every later key block has the same shape: build a fixed-length array, fill all of
            // it, then look up one field. The array length is exactly the key's length.
            char[] adIdKey = new char[5];
            adIdKey[1] = (char) (0xffffd1bb ^ 0xffffd1fa);
            adIdKey[4] = (char) (adIdKey[1] ^ 0x25);
            adIdKey[0] = (char) (adIdKey[4] ^ 9);
            adIdKey[2] = (char) (adIdKey[4] ^ 0);
            adIdKey[3] = (char) (adIdKey[2] ^ 0x2d);
            downloadRecord.adId = PackageUtils.getJsonLong(jsonObject, new String(adIdKey).intern());
            char[] extraValueKey = new char[9];
            extraValueKey[6] = (char) (0x2ab1 ^ 0x2add);
            extraValueKey[3] = (char) (extraValueKey[6] ^ 0x18);
            extraValueKey[1] = (char) (extraValueKey[3] ^ 0x31);
            extraValueKey[8] = (char) (extraValueKey[6] ^ 9);
            extraValueKey[0] = (char) (extraValueKey[1] ^ 0x28);
            extraValueKey[7] = (char) (extraValueKey[6] ^ 0x19);
            extraValueKey[5] = (char) (extraValueKey[8] ^ 4);
            extraValueKey[4] = (char) (extraValueKey[6] ^ 0x3a);
            extraValueKey[2] = (char) (extraValueKey[1] ^ 0x3d);
            downloadRecord.extraValue = PackageUtils.getJsonLong(jsonObject, new String(extraValueKey).intern());
            char[] appNameKey = new char[12];
            appNameKey[8] = (char) (0x7f2b ^ 0x7f65);
            appNameKey[6] = (char) (appNameKey[8] ^ 0x29);
            appNameKey[0] = (char) (appNameKey[6] ^ 0xa);
            appNameKey[5] = (char) (appNameKey[0] ^ 0xc);
            appNameKey[10] = (char) (appNameKey[5] ^ 0xc);
            appNameKey[3] = (char) (appNameKey[8] ^ 0x2d);
            appNameKey[4] = (char) (appNameKey[8] ^ 0x25);
            appNameKey[9] = (char) (appNameKey[10] ^ 0xc);
            appNameKey[2] = (char) (appNameKey[8] ^ 0x2f);
            appNameKey[7] = (char) (appNameKey[10] ^ 8);
            appNameKey[1] = (char) (appNameKey[7] ^ 0x35);
            appNameKey[11] = (char) (appNameKey[0] ^ 8);
            // optString returns an empty string for a missing key rather than null, so a string
            // field absent from the JSON comes back as an empty string.
            downloadRecord.appName = jsonObject.optString(new String(appNameKey).intern());
            char[] packageNameKey = new char[8];
            packageNameKey[0] = (char) (0xfffff91f ^ 0xfffff972);
            packageNameKey[3] = (char) (packageNameKey[0] ^ 0x1d);
            packageNameKey[1] = (char) (packageNameKey[3] ^ 0x31);
            packageNameKey[6] = (char) (packageNameKey[0] ^ 0);
            packageNameKey[7] = (char) (packageNameKey[0] ^ 8);
            packageNameKey[5] = (char) (packageNameKey[3] ^ 0x11);
            packageNameKey[2] = (char) (packageNameKey[6] ^ 0x1d);
            packageNameKey[4] = (char) (packageNameKey[1] ^ 0xf);
            downloadRecord.packageName = jsonObject.optString(new String(packageNameKey).intern());
            char[] logExtraKey = new char[9];
            logExtraKey[4] = (char) (0xffffaed8 ^ 0xffffae9d);
            logExtraKey[1] = (char) (logExtraKey[4] ^ 9);
            logExtraKey[3] = (char) (logExtraKey[4] ^ 0x22);
            logExtraKey[7] = (char) (logExtraKey[3] ^ 0x15);
            logExtraKey[8] = (char) (logExtraKey[3] ^ 6);
            logExtraKey[6] = (char) (logExtraKey[1] ^ 0x38);
            logExtraKey[5] = (char) (logExtraKey[1] ^ 0x34);
            logExtraKey[0] = (char) (logExtraKey[5] ^ 0x15);
            logExtraKey[2] = (char) (logExtraKey[3] ^ 8);
            downloadRecord.logExtra = jsonObject.optString(new String(logExtraKey).intern());
            char[] extraJsonKey = new char[9];
            extraJsonKey[8] = (char) (0xffffe087 ^ 0xffffe0e2);
            extraJsonKey[7] = (char) (extraJsonKey[8] ^ 8);
            extraJsonKey[0] = (char) (extraJsonKey[7] ^ 0);
            extraJsonKey[2] = (char) (extraJsonKey[0] ^ 4);
            extraJsonKey[1] = (char) (extraJsonKey[8] ^ 0x23);
            extraJsonKey[3] = (char) (extraJsonKey[7] ^ 1);
            extraJsonKey[5] = (char) (extraJsonKey[8] ^ 0x2b);
            extraJsonKey[4] = (char) (extraJsonKey[8] ^ 0);
            extraJsonKey[6] = (char) (extraJsonKey[5] ^ 0x2f);
            downloadRecord.extraJson = jsonObject.optString(new String(extraJsonKey).intern());
            // Built and read last; if an earlier lookup throws, control jumps to the catch and
            // this key is never built.
            char[] recordIdKey = new char[10];
            recordIdKey[7] = (char) (0xfffffb2d ^ 0xfffffb4c);
            recordIdKey[6] = (char) (recordIdKey[7] ^ 0x15);
            recordIdKey[2] = (char) (recordIdKey[6] ^ 0x1d);
            recordIdKey[5] = (char) (recordIdKey[7] ^ 0x32);
            recordIdKey[1] = (char) (recordIdKey[2] ^ 0x3d);
            recordIdKey[9] = (char) (recordIdKey[1] ^ 0x24);
            recordIdKey[3] = (char) (recordIdKey[6] ^ 0x19);
            recordIdKey[8] = (char) (recordIdKey[2] ^ 4);
            recordIdKey[4] = (char) (recordIdKey[6] ^ 0x11);
            recordIdKey[0] = (char) (recordIdKey[5] ^ 0x3e);
            downloadRecord.recordId = PackageUtils.getJsonLong(jsonObject, new String(recordIdKey).intern());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return downloadRecord;
    }

    /**
     * Writes all eight fields in the same order fromJson reads them, and always returns a non-null
     * object.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Same pattern as in fromJson: one seed element from two constants and the rest
            // derived from elements set earlier, with a different sequence from the matching key
            // in fromJson. Both must yield identical text for the field to round-trip.
            char[] downloadIdKey = new char[11];
            downloadIdKey[1] = (char) (0x4b23 ^ 0x4b67);
            downloadIdKey[5] = (char) (downloadIdKey[1] ^ 0x28);
            downloadIdKey[7] = (char) (downloadIdKey[5] ^ 0xd);
            downloadIdKey[0] = (char) (downloadIdKey[5] ^ 1);
            downloadIdKey[4] = (char) (downloadIdKey[0] ^ 3);
            downloadIdKey[6] = (char) (downloadIdKey[0] ^ 2);
            downloadIdKey[8] = (char) (downloadIdKey[4] ^ 0xa);
            downloadIdKey[3] = (char) (downloadIdKey[8] ^ 0x13);
            downloadIdKey[2] = (char) (downloadIdKey[1] ^ 0x2b);
            downloadIdKey[9] = (char) (downloadIdKey[8] ^ 0x2d);
            downloadIdKey[10] = (char) (downloadIdKey[4] ^ 0xa);
            // put with a long stores the primitive value, so downloadId, adId, extraValue and
            // recordId are written as JSON numbers.
            jsonObject.put(new String(downloadIdKey).intern(), downloadId);
            char[] adIdKey = new char[5];
            adIdKey[4] = (char) (0x38d6 ^ 0x38b2);
            adIdKey[0] = (char) (adIdKey[4] ^ 9);
            adIdKey[3] = (char) (adIdKey[4] ^ 0x2d);
            adIdKey[1] = (char) (adIdKey[4] ^ 0x25);
            adIdKey[2] = (char) (adIdKey[3] ^ 0x2d);
            jsonObject.put(new String(adIdKey).intern(), adId);
            char[] extraValueKey = new char[9];
            extraValueKey[0] = (char) (0x78cf ^ 0x78a2);
            extraValueKey[4] = (char) (extraValueKey[0] ^ 0x3b);
            extraValueKey[5] = (char) (extraValueKey[4] ^ 0x37);
            extraValueKey[3] = (char) (extraValueKey[0] ^ 0x19);
            extraValueKey[1] = (char) (extraValueKey[4] ^ 0x13);
            extraValueKey[2] = (char) (extraValueKey[4] ^ 0x2e);
            extraValueKey[8] = (char) (extraValueKey[3] ^ 0x11);
            extraValueKey[6] = (char) (extraValueKey[2] ^ 0x14);
            extraValueKey[7] = (char) (extraValueKey[4] ^ 0x23);
            jsonObject.put(new String(extraValueKey).intern(), extraValue);
            char[] appNameKey = new char[12];
            appNameKey[3] = (char) (0xffffc7ce ^ 0xffffc7ad);
            appNameKey[10] = (char) (appNameKey[3] ^ 0xe);
            appNameKey[9] = (char) (appNameKey[3] ^ 2);
            appNameKey[8] = (char) (appNameKey[3] ^ 0x2d);
            appNameKey[2] = (char) (appNameKey[3] ^ 2);
            appNameKey[0] = (char) (appNameKey[2] ^ 0xc);
            appNameKey[1] = (char) (appNameKey[9] ^ 0x31);
            appNameKey[11] = (char) (appNameKey[10] ^ 8);
            appNameKey[5] = (char) (appNameKey[1] ^ 0x31);
            appNameKey[4] = (char) (appNameKey[8] ^ 0x25);
            appNameKey[6] = (char) (appNameKey[10] ^ 0xa);
            appNameKey[7] = (char) (appNameKey[3] ^ 6);
            // On Android's JSONObject, putting a null value removes the key. A null appName,
            // packageName, logExtra or extraJson is therefore absent from the output, and fromJson
            // then reads it back as an empty string through optString.
            jsonObject.put(new String(appNameKey).intern(), appName);
            char[] packageNameKey = new char[8];
            packageNameKey[1] = (char) (0x949 ^ 0x908);
            packageNameKey[0] = (char) (packageNameKey[1] ^ 0x2c);
            packageNameKey[5] = (char) (packageNameKey[1] ^ 0x20);
            packageNameKey[6] = (char) (packageNameKey[1] ^ 0x2c);
            packageNameKey[2] = (char) (packageNameKey[5] ^ 0x11);
            packageNameKey[4] = (char) (packageNameKey[5] ^ 0x2f);
            packageNameKey[7] = (char) (packageNameKey[4] ^ 0x2b);
            packageNameKey[3] = (char) (packageNameKey[7] ^ 0x15);
            jsonObject.put(new String(packageNameKey).intern(), packageName);
            char[] logExtraKey = new char[9];
            logExtraKey[1] = (char) (0x4abf ^ 0x4af3);
            logExtraKey[0] = (char) (logExtraKey[1] ^ 0x21);
            logExtraKey[3] = (char) (logExtraKey[0] ^ 0xa);
            logExtraKey[2] = (char) (logExtraKey[0] ^ 2);
            logExtraKey[4] = (char) (logExtraKey[3] ^ 0x22);
            logExtraKey[6] = (char) (logExtraKey[3] ^ 0x13);
            logExtraKey[5] = (char) (logExtraKey[4] ^ 0x3d);
            logExtraKey[7] = (char) (logExtraKey[6] ^ 6);
            logExtraKey[8] = (char) (logExtraKey[2] ^ 0xe);
            jsonObject.put(new String(logExtraKey).intern(), logExtra);
            char[] extraJsonKey = new char[9];
            extraJsonKey[2] = (char) (0xffffba0c ^ 0xffffba65);
            extraJsonKey[1] = (char) (extraJsonKey[2] ^ 0x2f);
            extraJsonKey[6] = (char) (extraJsonKey[2] ^ 8);
            extraJsonKey[8] = (char) (extraJsonKey[2] ^ 0xc);
            extraJsonKey[7] = (char) (extraJsonKey[2] ^ 4);
            extraJsonKey[0] = (char) (extraJsonKey[1] ^ 0x2b);
            extraJsonKey[4] = (char) (extraJsonKey[0] ^ 8);
            extraJsonKey[3] = (char) (extraJsonKey[2] ^ 5);
            extraJsonKey[5] = (char) (extraJsonKey[7] ^ 0x23);
            jsonObject.put(new String(extraJsonKey).intern(), extraJson);
            char[] recordIdKey = new char[10];
            recordIdKey[1] = (char) (0xffffa0e3 ^ 0xffffa0b7);
            recordIdKey[0] = (char) (recordIdKey[1] ^ 0x39);
            recordIdKey[5] = (char) (recordIdKey[0] ^ 0x3e);
            recordIdKey[8] = (char) (recordIdKey[5] ^ 0x3e);
            recordIdKey[4] = (char) (recordIdKey[5] ^ 0x36);
            recordIdKey[7] = (char) (recordIdKey[4] ^ 4);
            recordIdKey[2] = (char) (recordIdKey[1] ^ 0x3d);
            recordIdKey[9] = (char) (recordIdKey[1] ^ 0x24);
            recordIdKey[6] = (char) (recordIdKey[0] ^ 0x19);
            recordIdKey[3] = (char) (recordIdKey[0] ^ 0);
            // recordId is read once here; because the field is volatile, this read sees the latest
            // value another thread wrote.
            jsonObject.put(new String(recordIdKey).intern(), recordId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
