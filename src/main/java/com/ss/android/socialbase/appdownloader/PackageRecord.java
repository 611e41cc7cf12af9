/*
 * Holds a package's label, source path, package name, version name and version code, and converts
 * them to and from JSON. fromJson parses a JSON string into a new record, while fillJson writes
 * the fields into a caller's JSONObject, with toJsonObject and toJsonString layered on top of it.
 * Every JSON key is assembled at runtime from a char array by chained XOR steps from one seed
 * value, then interned, instead of appearing as a literal. Both directions swallow errors, so
 * callers get a possibly partial result rather than an exception.
 */
package com.ss.android.socialbase.appdownloader;

import android.text.TextUtils;

import org.json.JSONObject;

public class PackageRecord {
    public String appLabel;
    public String sourcePath;
    public String packageName;
    public String versionName;
    /**
     * Defaults to -1, the value meaning no known version code; fromJson keeps it whenever the
     * stored value is missing, empty or fails to parse.
     */
    public int versionCode = -1;

    /**
     * Returns null only for a null or empty input; any other input yields a record, and for
     * malformed JSON every field keeps its default (null strings, versionCode -1).
     */
    public static PackageRecord fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        PackageRecord packageRecord = new PackageRecord();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The array is filled by XOR steps where each character comes from the seed or from an
            // earlier-filled slot, so the assignment order matters: a slot must be set before
            // another line reads it.
            char[] chars = new char[12];
            chars[10] = (char) (0x1ae8 ^ 0x1a86);
            chars[1] = (char) (chars[10] ^ 11);
            chars[4] = (char) (chars[10] ^ 13);
            chars[11] = (char) (chars[10] ^ 29);
            chars[5] = (char) (chars[10] ^ 11);
            chars[3] = (char) (chars[1] ^ 12);
            chars[0] = (char) (chars[4] ^ 7);
            chars[7] = (char) (chars[0] ^ 20);
            chars[6] = (char) (chars[3] ^ 54);
            chars[2] = (char) (chars[1] ^ 19);
            chars[9] = (char) (chars[3] ^ 8);
            chars[8] = (char) (chars[4] ^ 15);
            String key = (new String(chars)).intern();
            // optString with a null fallback leaves the field null when the key is absent, rather
            // than storing an empty string.
            packageRecord.appLabel = jsonObject.optString(key, null);
            chars = new char[16];
            chars[4] = (char) (0xffffcbf0 ^ 0xffffcbaf);
            chars[7] = (char) (chars[4] ^ 41);
            chars[0] = (char) (chars[4] ^ 45);
            chars[11] = (char) (chars[7] ^ 41);
            chars[14] = (char) (chars[11] ^ 62);
            chars[1] = (char) (chars[14] ^ 4);
            chars[10] = (char) (chars[11] ^ 58);
            chars[8] = (char) (chars[4] ^ 54);
            chars[3] = (char) (chars[0] ^ 30);
            chars[15] = (char) (chars[7] ^ 24);
            chars[6] = (char) (chars[1] ^ 0);
            chars[12] = (char) (chars[3] ^ 28);
            chars[9] = (char) (chars[15] ^ 13);
            chars[13] = (char) (chars[7] ^ 26);
            chars[5] = (char) (chars[8] ^ 13);
            chars[2] = (char) (chars[3] ^ 13);
            key = (new String(chars)).intern();
            packageRecord.sourcePath = jsonObject.optString(key, null);
            chars = new char[9];
            chars[7] = (char) (0xad9 ^ 0xaaa);
            chars[2] = (char) (chars[7] ^ 1);
            chars[8] = (char) (chars[7] ^ 20);
            chars[5] = (char) (chars[7] ^ 44);
            chars[6] = (char) (chars[2] ^ 31);
            chars[4] = (char) (chars[7] ^ 1);
            chars[1] = (char) (chars[5] ^ 45);
            chars[0] = (char) (chars[2] ^ 23);
            chars[3] = (char) (chars[7] ^ 28);
            key = (new String(chars)).intern();
            packageRecord.packageName = jsonObject.optString(key, null);
            chars = new char[12];
            chars[2] = (char) (0xffffa903 ^ 0xffffa95c);
            chars[6] = (char) (chars[2] ^ 49);
            chars[1] = (char) (chars[2] ^ 55);
            chars[0] = (char) (chars[2] ^ 62);
            chars[3] = (char) (chars[1] ^ 24);
            chars[4] = (char) (chars[1] ^ 4);
            chars[5] = (char) (chars[3] ^ 17);
            chars[9] = (char) (chars[1] ^ 17);
            chars[7] = (char) (chars[1] ^ 55);
            chars[10] = (char) (chars[5] ^ 17);
            chars[8] = (char) (chars[2] ^ 43);
            chars[11] = (char) (chars[8] ^ 17);
            key = (new String(chars)).intern();
            packageRecord.versionName = jsonObject.optString(key, null);
            chars = new char[10];
            chars[1] = (char) (0xffffad53 ^ 0xffffad21);
            chars[3] = (char) (chars[1] ^ 29);
            chars[0] = (char) (chars[1] ^ 23);
            chars[9] = (char) (chars[3] ^ 10);
            chars[7] = (char) (chars[3] ^ 0);
            chars[6] = (char) (chars[9] ^ 6);
            chars[2] = (char) (chars[7] ^ 29);
            chars[5] = (char) (chars[7] ^ 48);
            chars[4] = (char) (chars[2] ^ 0);
            chars[8] = (char) (chars[1] ^ 22);
            key = (new String(chars)).intern();
            // No fallback here, so an absent key yields an empty string, which the check below
            // maps to -1.
            String versionCode = jsonObject.optString(key);
            if (TextUtils.isEmpty(versionCode)) {
                packageRecord.versionCode = -1;
            } else {
                // A non-numeric value such as "abc" throws NumberFormatException, caught below, so
                // versionCode keeps its -1 default; "12" gives 12.
                packageRecord.versionCode = Integer.parseInt(versionCode);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return packageRecord;
    }

    /**
     * Always returns a new non-null object; a null field leaves its key out, because putting a
     * null value stores no mapping.
     */
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        fillJson(object);
        return object;
    }


    /**
     * Serializes through toJsonObject, so it inherits its handling of null fields and swallowed
     * errors.
     */
    public String toJsonString() {
        JSONObject object = toJsonObject();
        return object.toString();
    }

    /**
     * Puts five entries into the given object, replacing any existing values under the same keys;
     * a null object is ignored. Any exception silently stops the remaining puts, so the object may
     * end up partly filled.
     */
    public void fillJson(JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            char[] chars = new char[12];
            chars[1] = (char) (0xffff8288 ^ 0xffff82e0);
            chars[11] = (char) (chars[1] ^ 13);
            chars[2] = (char) (chars[1] ^ 55);
            chars[10] = (char) (chars[2] ^ 47);
            chars[7] = (char) (chars[11] ^ 58);
            chars[8] = (char) (chars[10] ^ 4);
            chars[0] = (char) (chars[10] ^ 17);
            chars[3] = (char) (chars[1] ^ 24);
            chars[9] = (char) (chars[0] ^ 24);
            chars[6] = (char) (chars[7] ^ 49);
            chars[4] = (char) (chars[7] ^ 51);
            chars[5] = (char) (chars[9] ^ 24);
            String key = (new String(chars)).intern();
            obj.put(key, versionName);
            chars = new char[10];
            chars[0] = (char) (0x2c50 ^ 0x2c35);
            chars[1] = (char) (chars[0] ^ 23);
            chars[2] = (char) (chars[0] ^ 23);
            chars[8] = (char) (chars[0] ^ 1);
            chars[4] = (char) (chars[0] ^ 23);
            chars[6] = (char) (chars[8] ^ 7);
            chars[3] = (char) (chars[0] ^ 10);
            chars[7] = (char) (chars[3] ^ 0);
            chars[9] = (char) (chars[1] ^ 23);
            chars[5] = (char) (chars[9] ^ 58);
            key = (new String(chars)).intern();
            // The version code is written as text, e.g. -1 becomes "-1", matching fromJson, which
            // reads it with optString and parses it back to an int.
            obj.put(key, String.valueOf(versionCode));
            chars = new char[9];
            chars[5] = (char) (0x54a4 ^ 0x54fb);
            chars[0] = (char) (chars[5] ^ 58);
            chars[4] = (char) (chars[0] ^ 23);
            chars[6] = (char) (chars[5] ^ 50);
            chars[1] = (char) (chars[0] ^ 23);
            chars[8] = (char) (chars[1] ^ 21);
            chars[2] = (char) (chars[6] ^ 31);
            chars[7] = (char) (chars[6] ^ 30);
            chars[3] = (char) (chars[8] ^ 8);
            key = (new String(chars)).intern();
            obj.put(key, packageName);
            chars = new char[16];
            chars[4] = (char) (0x6795 ^ 0x67ca);
            chars[2] = (char) (chars[4] ^ 62);
            chars[14] = (char) (chars[4] ^ 62);
            chars[5] = (char) (chars[4] ^ 59);
            chars[10] = (char) (chars[2] ^ 4);
            chars[13] = (char) (chars[14] ^ 13);
            chars[6] = (char) (chars[4] ^ 58);
            chars[3] = (char) (chars[2] ^ 13);
            chars[0] = (char) (chars[5] ^ 22);
            chars[15] = (char) (chars[2] ^ 15);
            chars[12] = (char) (chars[2] ^ 17);
            chars[1] = (char) (chars[2] ^ 4);
            chars[9] = (char) (chars[14] ^ 2);
            chars[7] = (char) (chars[12] ^ 6);
            chars[8] = (char) (chars[7] ^ 31);
            chars[11] = (char) (chars[12] ^ 47);
            key = (new String(chars)).intern();
            obj.put(key, sourcePath);
            chars = new char[12];
            chars[10] = (char) (0x13bf ^ 0x13d1);
            chars[1] = (char) (chars[10] ^ 11);
            chars[7] = (char) (chars[10] ^ 30);
            chars[9] = (char) (chars[1] ^ 4);
            chars[5] = (char) (chars[7] ^ 21);
            chars[3] = (char) (chars[1] ^ 12);
            chars[0] = (char) (chars[5] ^ 1);
            chars[4] = (char) (chars[7] ^ 19);
            chars[11] = (char) (chars[4] ^ 16);
            chars[6] = (char) (chars[5] ^ 58);
            chars[2] = (char) (chars[10] ^ 24);
            chars[8] = (char) (chars[7] ^ 28);
            key = (new String(chars)).intern();
            obj.put(key, appLabel);
        } catch (Throwable e) {

        }
    }

}
