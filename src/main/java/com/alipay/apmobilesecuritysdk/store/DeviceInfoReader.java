/*
 * Recovers the persisted device identity record and turns it into a DeviceInfo2. readDeviceInfo
 * first asks StorageHelper.loadValue for a value under a context-scoped store name and key. Only
 * when that comes back blank does it ask StorageHelper.readJsonValue for a value under a file name
 * and key; both name pairs are built at run time from characters. The chosen string is parsed as a
 * JSON object, and five string fields are copied into the result through its setters. A null
 * context, two blank reads, or any parse or lookup failure all produce null rather than a partly
 * filled object.
 */
package com.alipay.apmobilesecuritysdk.store;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.c.LogWriter;
import com.alipay.apmobilesecuritysdk.storage.StorageHelper;
import com.alipay.sdk.m.util.StringUtils;

import org.json.JSONObject;

public final class DeviceInfoReader {

    /**
     * Returns either a DeviceInfo2 with all five fields set or null. Callers must handle null,
     * since a missing context, no stored data and malformed data are not told apart.
     */
    public static DeviceInfo2 readDeviceInfo(Context context) {

        // Checked before anything else because the primary read needs the context; without one the
        // method returns null and never tries the context-free second location either.
        if (context == null) {
            return null;
        } else {
            // Each character is produced by XOR: one seed value is fixed, and every later entry is
            // derived from an entry assigned on an earlier line. Moving a line ahead of the entry
            // it reads would pick up the zero default and change the name. The same scheme builds
            // every key and name in this method.
            char[] storeNameChars = new char[25];
            storeNameChars[8] = (char) (0x63c9 ^ 0x63ac);
            storeNameChars[4] = (char) (storeNameChars[8] ^ 6);
            storeNameChars[7] = (char) (storeNameChars[8] ^ 3);
            storeNameChars[6] = (char) (storeNameChars[4] ^ 0x3c);
            storeNameChars[18] = (char) (storeNameChars[7] ^ 0);
            storeNameChars[13] = (char) (storeNameChars[6] ^ 0x3a);
            storeNameChars[24] = (char) (storeNameChars[4] ^ 6);
            storeNameChars[10] = (char) (storeNameChars[13] ^ 0x11);
            storeNameChars[0] = (char) (storeNameChars[24] ^ 1);
            storeNameChars[3] = (char) (storeNameChars[24] ^ 0xc);
            storeNameChars[17] = (char) (storeNameChars[10] ^ 0x11);
            storeNameChars[15] = (char) (storeNameChars[6] ^ 0x2f);
            storeNameChars[16] = (char) (storeNameChars[18] ^ 0x14);
            storeNameChars[11] = (char) (storeNameChars[24] ^ 0x10);
            storeNameChars[22] = (char) (storeNameChars[6] ^ 0x3e);
            storeNameChars[14] = (char) (storeNameChars[8] ^ 0x3a);
            storeNameChars[19] = (char) (storeNameChars[4] ^ 0x10);
            storeNameChars[21] = (char) (storeNameChars[24] ^ 0xb);
            storeNameChars[12] = (char) (storeNameChars[0] ^ 0x16);
            storeNameChars[1] = (char) (storeNameChars[18] ^ 3);
            storeNameChars[23] = (char) (storeNameChars[6] ^ 0x32);
            storeNameChars[20] = (char) (storeNameChars[14] ^ 0);
            storeNameChars[9] = (char) (storeNameChars[14] ^ 0x3e);
            storeNameChars[5] = (char) (storeNameChars[4] ^ 6);
            storeNameChars[2] = (char) (storeNameChars[6] ^ 0x29);
            // intern returns the canonical pooled instance, so repeated calls hand the storage
            // layer the same String object for this name.
            String storeName = new String(storeNameChars).intern();
            char[] storeKeyChars = new char[24];
            storeKeyChars[5] = (char) (0x5673 ^ 0x5616);
            storeKeyChars[8] = (char) (storeKeyChars[5] ^ 0);
            storeKeyChars[2] = (char) (storeKeyChars[5] ^ 0x13);
            storeKeyChars[3] = (char) (storeKeyChars[5] ^ 0xc);
            storeKeyChars[0] = (char) (storeKeyChars[5] ^ 1);
            storeKeyChars[16] = (char) (storeKeyChars[8] ^ 0x17);
            storeKeyChars[10] = (char) (storeKeyChars[2] ^ 2);
            storeKeyChars[20] = (char) (storeKeyChars[16] ^ 0x2d);
            storeKeyChars[6] = (char) (storeKeyChars[20] ^ 0);
            storeKeyChars[21] = (char) (storeKeyChars[20] ^ 0x34);
            storeKeyChars[13] = (char) (storeKeyChars[0] ^ 1);
            storeKeyChars[4] = (char) (storeKeyChars[6] ^ 0x3c);
            storeKeyChars[18] = (char) (storeKeyChars[20] ^ 0x39);
            storeKeyChars[1] = (char) (storeKeyChars[8] ^ 0);
            storeKeyChars[7] = (char) (storeKeyChars[8] ^ 3);
            storeKeyChars[22] = (char) (storeKeyChars[4] ^ 6);
            storeKeyChars[14] = (char) (storeKeyChars[0] ^ 0x3b);
            storeKeyChars[12] = (char) (storeKeyChars[18] ^ 0x14);
            storeKeyChars[15] = (char) (storeKeyChars[7] ^ 0x16);
            storeKeyChars[9] = (char) (storeKeyChars[8] ^ 4);
            storeKeyChars[23] = (char) (storeKeyChars[5] ^ 0x1c);
            storeKeyChars[19] = (char) (storeKeyChars[5] ^ 0x16);
            storeKeyChars[11] = (char) (storeKeyChars[12] ^ 7);
            storeKeyChars[17] = (char) (storeKeyChars[1] ^ 0);
            // The store name and the 24-character key built just above select the value. A blank
            // result, as judged by StringUtils.isBlank, sends control to the second location.
            String deviceInfo = StorageHelper.loadValue(context, storeName, new String(storeKeyChars).intern());
            if (StringUtils.isBlank(deviceInfo)) {
                // fall back to the second storage location
                char[] fileNameChars = new char[24];
                // The second location is read without the context, by a file name and a
                // 23-character key assembled the same way as the first pair.
                fileNameChars[13] = (char) (0xae1 ^ 0xa84);
                fileNameChars[19] = (char) (fileNameChars[13] ^ 0x3a);
                fileNameChars[11] = (char) (fileNameChars[13] ^ 0x10);
                fileNameChars[3] = (char) (fileNameChars[11] ^ 0x1c);
                fileNameChars[7] = (char) (fileNameChars[19] ^ 0x39);
                fileNameChars[10] = (char) (fileNameChars[19] ^ 0x2b);
                fileNameChars[12] = (char) (fileNameChars[13] ^ 0x17);
                fileNameChars[17] = (char) (fileNameChars[10] ^ 0x18);
                fileNameChars[15] = (char) (fileNameChars[12] ^ 0x14);
                fileNameChars[23] = (char) (fileNameChars[10] ^ 0x11);
                fileNameChars[6] = (char) (fileNameChars[13] ^ 0x3a);
                fileNameChars[18] = (char) (fileNameChars[10] ^ 0x11);
                fileNameChars[14] = (char) (fileNameChars[23] ^ 0x3a);
                fileNameChars[0] = (char) (fileNameChars[7] ^ 2);
                fileNameChars[21] = (char) (fileNameChars[7] ^ 7);
                fileNameChars[8] = (char) (fileNameChars[12] ^ 0x17);
                fileNameChars[16] = (char) (fileNameChars[10] ^ 0x1d);
                fileNameChars[9] = (char) (fileNameChars[11] ^ 0x14);
                fileNameChars[20] = (char) (fileNameChars[6] ^ 0x31);
                fileNameChars[5] = (char) (fileNameChars[15] ^ 3);
                fileNameChars[4] = (char) (fileNameChars[3] ^ 0xa);
                fileNameChars[2] = (char) (fileNameChars[8] ^ 0x13);
                fileNameChars[1] = (char) (fileNameChars[2] ^ 0x13);
                fileNameChars[22] = (char) (fileNameChars[12] ^ 0x1f);
                String fileName = new String(fileNameChars).intern();
                char[] fileKeyChars = new char[23];
                fileKeyChars[3] = (char) (0x68e7 ^ 0x688e);
                fileKeyChars[18] = (char) (fileKeyChars[3] ^ 0xc);
                fileKeyChars[0] = (char) (fileKeyChars[18] ^ 1);
                fileKeyChars[22] = (char) (fileKeyChars[3] ^ 0x10);
                fileKeyChars[8] = (char) (fileKeyChars[0] ^ 1);
                fileKeyChars[5] = (char) (fileKeyChars[3] ^ 0xc);
                fileKeyChars[20] = (char) (fileKeyChars[0] ^ 0xf);
                fileKeyChars[9] = (char) (fileKeyChars[8] ^ 4);
                fileKeyChars[4] = (char) (fileKeyChars[22] ^ 0x1a);
                fileKeyChars[6] = (char) (fileKeyChars[22] ^ 0x26);
                fileKeyChars[12] = (char) (fileKeyChars[5] ^ 0x17);
                fileKeyChars[11] = (char) (fileKeyChars[5] ^ 0x10);
                fileKeyChars[1] = (char) (fileKeyChars[4] ^ 6);
                fileKeyChars[19] = (char) (fileKeyChars[22] ^ 0x26);
                fileKeyChars[17] = (char) (fileKeyChars[1] ^ 9);
                fileKeyChars[2] = (char) (fileKeyChars[11] ^ 3);
                fileKeyChars[14] = (char) (fileKeyChars[12] ^ 0x2d);
                fileKeyChars[13] = (char) (fileKeyChars[2] ^ 0x13);
                fileKeyChars[7] = (char) (fileKeyChars[22] ^ 0x1f);
                fileKeyChars[21] = (char) (fileKeyChars[11] ^ 0x10);
                fileKeyChars[16] = (char) (fileKeyChars[13] ^ 0xc);
                fileKeyChars[15] = (char) (fileKeyChars[12] ^ 0x14);
                fileKeyChars[10] = (char) (fileKeyChars[7] ^ 0x12);
                // Overwrites deviceInfo, so whatever this read returns, blank or not, decides the
                // outcome from here on.
                deviceInfo = StorageHelper.readJsonValue(fileName, new String(fileKeyChars).intern());
            }
            // Reached with a blank value only when both locations came back blank; returning null
            // here keeps the JSON parser from seeing an empty string.
            if (StringUtils.isBlank(deviceInfo)) {
                return null;
            } else {
                try {
                    // Throws JSONException when the text is not a JSON object; the catch below
                    // turns that into a logged null.
                    JSONObject jsonObject = new JSONObject(deviceInfo);
                    DeviceInfo2 deviceInfo2 = new DeviceInfo2();
                    char[] tokenKeyChars = new char[4];
                    tokenKeyChars[0] = (char) (0xffff9868 ^ 0xffff9801);
                    tokenKeyChars[2] = (char) (tokenKeyChars[0] ^ 0xc);
                    tokenKeyChars[1] = (char) (tokenKeyChars[2] ^ 8);
                    tokenKeyChars[3] = (char) (tokenKeyChars[2] ^ 0xc);
                    // The token is the first of five required fields. A missing key makes
                    // getString throw, and the catch discards any fields already set, so the
                    // caller never sees a half-filled record.
                    String deviceToken = jsonObject.getString(new String(tokenKeyChars).intern());
                    deviceInfo2.setDeviceToken(deviceToken);
                    char[] idKeyChars = new char[4];
                    idKeyChars[0] = (char) (0x417a ^ 0x4113);
                    idKeyChars[3] = (char) (idKeyChars[0] ^ 0);
                    idKeyChars[2] = (char) (idKeyChars[3] ^ 0x1a);
                    idKeyChars[1] = (char) (idKeyChars[0] ^ 4);
                    // The device id follows the same rule: its key must exist in the stored object
                    // or the whole read returns null.
                    String deviceId = jsonObject.getString(new String(idKeyChars).intern());
                    deviceInfo2.setDeviceId(deviceId);
                    char[] clientKeyChars = new char[3];
                    clientKeyChars[1] = (char) (0x2ba ^ 0x2db);
                    clientKeyChars[0] = (char) (clientKeyChars[1] ^ 0xc);
                    clientKeyChars[2] = (char) (clientKeyChars[0] ^ 0xe);
                    // The client key's field name is only three characters long; like the others,
                    // it must be present.
                    String clientKey = jsonObject.getString(new String(clientKeyChars).intern());
                    deviceInfo2.setClientKey(clientKey);
                    char[] extraKeyChars = new char[12];
                    extraKeyChars[1] = (char) (0xffffcbed ^ 0xffffcb81);
                    extraKeyChars[10] = (char) (extraKeyChars[1] ^ 0xd);
                    extraKeyChars[8] = (char) (extraKeyChars[10] ^ 9);
                    extraKeyChars[0] = (char) (extraKeyChars[10] ^ 3);
                    extraKeyChars[11] = (char) (extraKeyChars[8] ^ 0xb);
                    extraKeyChars[6] = (char) (extraKeyChars[1] ^ 3);
                    extraKeyChars[4] = (char) (extraKeyChars[6] ^ 0x1b);
                    extraKeyChars[9] = (char) (extraKeyChars[6] ^ 2);
                    extraKeyChars[7] = (char) (extraKeyChars[11] ^ 0x17);
                    extraKeyChars[2] = (char) (extraKeyChars[4] ^ 1);
                    extraKeyChars[5] = (char) (extraKeyChars[6] ^ 0);
                    extraKeyChars[3] = (char) (extraKeyChars[5] ^ 0xa);
                    // The extra info field has the longest key name. Because any throw discards
                    // the whole object, the order of these five reads does not affect the result.
                    String extra = jsonObject.getString(new String(extraKeyChars).intern());
                    deviceInfo2.setExtraInfo(extra);
                    char[] sessionKeyChars = new char[3];
                    sessionKeyChars[1] = (char) (0x54ac ^ 0x54df);
                    sessionKeyChars[0] = (char) (sessionKeyChars[1] ^ 0x14);
                    sessionKeyChars[2] = (char) (sessionKeyChars[1] ^ 0x1a);
                    // Last required field; once it is set the object is complete and returned.
                    String session = jsonObject.getString(new String(sessionKeyChars).intern());
                    deviceInfo2.setSessionInfo(session);
                    return deviceInfo2;
                } catch (Exception exception) {
                    // Catches Exception, not Throwable, so errors such as OutOfMemoryError still
                    // propagate; everything else is logged and reported as null.
                    LogWriter.logException(exception);
                    return null;
                }
            }
        }
    }
}
