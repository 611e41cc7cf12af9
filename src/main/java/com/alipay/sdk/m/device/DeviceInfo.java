/*
 * Gathers Android device readings and returns each one as a String: storage and memory sizes,
 * audio volumes, sensors, screen, locale and time, network, file and build-property checks, and
 * cached identifiers. Many methods catch Throwable and fall back to an empty string, "0" or a
 * partial result. Paths, service names, setting keys and JSON keys are rebuilt at run time from
 * char arrays whose slots are XOR-chained from one seed, either inline or through the private
 * decodeString helpers. The static methods stand alone. The instance methods share the INSTANCE
 * singleton, read the DeviceState stored by setDeviceState, and keep results in DeviceCache so
 * later calls skip the platform query. setDeviceState therefore has to run before getIpAddress,
 * getSubscriberId, getDeviceIdentifier or getAndroidId, which dereference deviceState.
 */
package com.alipay.sdk.m.device;

import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.alipay.sdk.m.util.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Mixes static readers with instance readers that depend on deviceState. The instance side is
 * reached through INSTANCE, so when called on it, the synchronized methods below all lock that one
 * object.
 */
public final class DeviceInfo {
    /**
     * Shared instance returned by setDeviceState. The synchronized getters lock on it, so
     * concurrent identifier lookups made through it run one at a time.
     */
    public static DeviceInfo INSTANCE = new DeviceInfo();
    /**
     * Supplies preset identifiers and the background-running check. It stays null until
     * setDeviceState stores a value, and the identifier getters dereference it without a null
     * check.
     */
    public DeviceState deviceState;

    /**
     * Stores the state on the singleton and returns that singleton, so a chain such as
     * setDeviceState(s).getAndroidId(ctx) configures and queries in one expression. A later call
     * replaces the state for every caller sharing INSTANCE.
     */
    public static DeviceInfo setDeviceState(DeviceState deviceState) {
        DeviceInfo deviceInfo = INSTANCE;
        deviceInfo.deviceState = deviceState;
        return deviceInfo;
    }

    /**
     * PackageManager.checkPermission returns PERMISSION_GRANTED, which is 0, when the package
     * holds the permission. Any other result, including PERMISSION_DENIED (-1), counts as denied.
     * Callers use a true result to return an empty string without touching the guarded API.
     */
    public static boolean isPermissionDenied(Context context, String str) {
        return !(context.getPackageManager().checkPermission(str, context.getPackageName()) == 0);
    }

    /**
     * Rebuilds a fixed 23-char string from one int. Slot 17 is a constant XOR the argument, and
     * every other slot is XORed from a slot already filled, so the assignment order matters and a
     * different argument changes every character. The (char) cast keeps only the low 16 bits of
     * each XOR; getAppInstallFlags calls this helper.
     */
    private static char[] decodeStringA(int i) {
        char[] chars = new char[23];
        chars[17] = (char) (0x6922 ^ i);
        chars[6] = (char) (chars[17] ^ 7);
        chars[13] = (char) (chars[17] ^ 0xd);
        chars[16] = (char) (chars[13] ^ 0xf);
        chars[15] = (char) (chars[13] ^ 8);
        chars[3] = (char) (chars[6] ^ 0x14);
        chars[4] = (char) (chars[16] ^ 0x13);
        chars[10] = (char) (chars[15] ^ 0x48);
        chars[21] = (char) (chars[3] ^ 0x15);
        chars[22] = (char) (chars[13] ^ 0x1c);
        chars[18] = (char) (chars[15] ^ 0x12);
        chars[12] = (char) (chars[17] ^ 2);
        chars[7] = (char) (chars[22] ^ 7);
        chars[1] = (char) (chars[21] ^ 0xa);
        chars[11] = (char) (chars[21] ^ 8);
        chars[9] = (char) (chars[4] ^ 6);
        chars[2] = (char) (chars[22] ^ 0x5c);
        chars[5] = (char) (chars[18] ^ 0x1b);
        chars[19] = (char) (chars[16] ^ 0x14);
        chars[14] = (char) (chars[4] ^ 7);
        chars[20] = (char) (chars[3] ^ 2);
        chars[8] = (char) (chars[5] ^ 0xc);
        chars[0] = (char) (chars[6] ^ 0x16);
        return chars;
    }

    /**
     * Free space on the data partition in bytes, computed as available blocks times block size.
     * getAvailableBlocks returns an int, but blockSize is a long, so the product is computed in 64
     * bits. For example, 1,000,000 blocks of 4096 bytes gives 4,096,000,000, which exceeds
     * Integer.MAX_VALUE yet is kept intact. Any failure leaves j at 0, so the method returns "0".
     */
    public static String getDataFreeSpace() {
        long j = 0L;
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = statFs.getBlockSize();
            j = statFs.getAvailableBlocks() * blockSize;
        } catch (Throwable unused) {
        }
        return String.valueOf(j);
    }

    /**
     * Same XOR-chain scheme as the other decoders, for a 35-char result seeded in slot 28. It is
     * an instance method, used by getDeviceIdentifier to build the permission name it checks,
     * whereas most decoders here are static.
     */
    private char[] decodeStringB(int i) {
        char[] chars = new char[35];
        chars[28] = (char) (0xe59 ^ i);
        chars[24] = (char) (chars[28] ^ 0x15);
        chars[17] = (char) (chars[24] ^ 0x3e);
        chars[15] = (char) (chars[17] ^ 7);
        chars[10] = (char) (chars[15] ^ 0x1b);
        chars[16] = (char) (chars[15] ^ 6);
        chars[4] = (char) (chars[28] ^ 0x2a);
        chars[21] = (char) (chars[10] ^ 0x33);
        chars[29] = (char) (chars[10] ^ 0x2d);
        chars[26] = (char) (chars[4] ^ 0x20);
        chars[33] = (char) (chars[24] ^ 4);
        chars[2] = (char) (chars[28] ^ 0x21);
        chars[23] = (char) (chars[24] ^ 0xf);
        chars[0] = (char) (chars[33] ^ 0x35);
        chars[8] = (char) (chars[4] ^ 0x1f);
        chars[11] = (char) (chars[8] ^ 0x1d);
        chars[20] = (char) (chars[33] ^ 0x11);
        chars[7] = (char) (chars[10] ^ 0x5c);
        chars[12] = (char) (chars[7] ^ 0x47);
        chars[19] = (char) (chars[0] ^ 0x33);
        chars[5] = (char) (chars[10] ^ 0x1b);
        chars[34] = (char) (chars[11] ^ 0x28);
        chars[25] = (char) (chars[8] ^ 0x38);
        chars[22] = (char) (chars[34] ^ 1);
        chars[31] = (char) (chars[16] ^ 0x3b);
        chars[18] = (char) (chars[24] ^ 0x7e);
        chars[13] = (char) (chars[11] ^ 0x1e);
        chars[32] = (char) (chars[19] ^ 0x13);
        chars[6] = (char) (chars[21] ^ 0x25);
        chars[27] = (char) (chars[6] ^ 0x2a);
        chars[14] = (char) (chars[6] ^ 0x17);
        chars[9] = (char) (chars[25] ^ 0x2d);
        chars[3] = (char) (chars[34] ^ 0x37);
        chars[30] = (char) (chars[20] ^ 0x16);
        chars[1] = (char) (chars[31] ^ 0x3a);
        return chars;
    }

    /**
     * Same free-space calculation as getDataFreeSpace, but for a path assembled from a 7-char XOR
     * chain instead of the data directory. A path that StatFs cannot open throws, the throw is
     * swallowed, and the result is "0".
     */
    public static String getStorageFreeSpace() {
        long j = 0L;
        try {
            // Slot 6 is the seed and the other slots chain from it or from each other, so these
            // assignments must stay in this order.
            char[] cArr = new char[7];
            cArr[6] = (char) (0x5188 ^ 0x51ec);
            cArr[1] = (char) (cArr[6] ^ 0x17);
            cArr[4] = (char) (cArr[6] ^ 5);
            cArr[3] = (char) (cArr[1] ^ 0x10);
            cArr[2] = (char) (cArr[3] ^ 7);
            cArr[5] = (char) (cArr[4] ^ 0x13);
            cArr[0] = (char) (cArr[2] ^ 0x4b);
            StatFs statFs = new StatFs(new String(cArr).intern());
            // The (long) cast applies to the block size before the multiplication, making it
            // 64-bit. Without the cast, two ints would multiply and wrap past 2,147,483,647 bytes.
            j = (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
        } catch (Throwable unused) {
        }
        return String.valueOf(j);
    }

    /**
     * XOR-chain decoder for a 16-char result seeded in slot 10. getAppInstallFlags uses it to
     * build one of its lookup keys.
     */
    private static char[] decodeStringC(int i) {
        char[] chars = new char[16];
        chars[10] = (char) (0x531e ^ i);
        chars[12] = (char) (chars[10] ^ 0x41);
        chars[5] = (char) (chars[10] ^ 0x41);
        chars[9] = (char) (chars[5] ^ 0x1b);
        chars[3] = (char) (chars[5] ^ 0x1f);
        chars[13] = (char) (chars[5] ^ 0xb);
        chars[8] = (char) (chars[12] ^ 0xc);
        chars[15] = (char) (chars[12] ^ 3);
        chars[0] = (char) (chars[10] ^ 0x5c);
        chars[1] = (char) (chars[13] ^ 0xb);
        chars[6] = (char) (chars[13] ^ 0);
        chars[7] = (char) (chars[6] ^ 0x11);
        chars[11] = (char) (chars[12] ^ 2);
        chars[2] = (char) (chars[13] ^ 0x4a);
        chars[14] = (char) (chars[8] ^ 6);
        chars[4] = (char) (chars[1] ^ 0x1d);
        return chars;
    }

    /**
     * Scans a text file, named by a 13-char path, for the first line among its first 99 that
     * contains a 6-char key. It returns the trimmed text after the first separator character on
     * that line. If the file cannot be read or no line matches, the default built at the top is
     * returned rather than an empty string.
     */
    public static String getFileEntryValue() {
        char[] defaultChars = new char[16];
        // Default result: the seed character XOR 0 is copied into all 16 slots, so the default is
        // sixteen copies of one character.
        defaultChars[5] = (char) (0x2fa6 ^ 0x2f96);
        defaultChars[11] = (char) (defaultChars[5] ^ 0);
        defaultChars[15] = (char) (defaultChars[5] ^ 0);
        defaultChars[2] = (char) (defaultChars[5] ^ 0);
        defaultChars[12] = (char) (defaultChars[5] ^ 0);
        defaultChars[14] = (char) (defaultChars[11] ^ 0);
        defaultChars[8] = (char) (defaultChars[15] ^ 0);
        defaultChars[9] = (char) (defaultChars[8] ^ 0);
        defaultChars[13] = (char) (defaultChars[2] ^ 0);
        defaultChars[6] = (char) (defaultChars[15] ^ 0);
        defaultChars[1] = (char) (defaultChars[6] ^ 0);
        defaultChars[10] = (char) (defaultChars[9] ^ 0);
        defaultChars[4] = (char) (defaultChars[14] ^ 0);
        defaultChars[7] = (char) (defaultChars[8] ^ 0);
        defaultChars[3] = (char) (defaultChars[6] ^ 0);
        defaultChars[0] = (char) (defaultChars[15] ^ 0);
        String value = new String(defaultChars).intern();
        // The readers are declared outside the try so that the finally block can close whichever
        // of them were opened before a failure.
        LineNumberReader lineNumberReader = null;
        InputStreamReader inputStreamReader = null;
        FileInputStream fileInputStream = null;
        try {
            char[] pathChars = new char[13];
            pathChars[11] = (char) (0xffffbdc4 ^ 0xffffbda2);
            pathChars[3] = (char) (pathChars[11] ^ 9);
            pathChars[1] = (char) (pathChars[11] ^ 0x16);
            pathChars[4] = (char) (pathChars[3] ^ 0xc);
            pathChars[5] = (char) (pathChars[1] ^ 0x5f);
            pathChars[2] = (char) (pathChars[1] ^ 2);
            pathChars[9] = (char) (pathChars[4] ^ 0xa);
            pathChars[7] = (char) (pathChars[5] ^ 0x5f);
            pathChars[6] = (char) (pathChars[5] ^ 0x4c);
            pathChars[0] = (char) (pathChars[11] ^ 0x49);
            pathChars[12] = (char) (pathChars[0] ^ 0x40);
            pathChars[10] = (char) (pathChars[2] ^ 0x1c);
            pathChars[8] = (char) (pathChars[0] ^ 0x5a);
            // The path is built on every call; opening a missing file throws
            // FileNotFoundException, which leaves value at the default.
            File file = new File(new String(pathChars).intern());
            fileInputStream = new FileInputStream(file);
            inputStreamReader = new InputStreamReader(fileInputStream);
            lineNumberReader = new LineNumberReader(inputStreamReader);
            for (int i = 1; i < 100; i++) {
                String readLine = lineNumberReader.readLine();
                if (readLine == null) {
                    break;
                }
                // The key is rebuilt for every line read; interning yields the same String each
                // time, so the repeated work does not change the match.
                char[] keyChars = new char[6];
                keyChars[3] = (char) (0xffffe087 ^ 0xffffe0ee);
                keyChars[1] = (char) (keyChars[3] ^ 0xc);
                keyChars[2] = (char) (keyChars[3] ^ 0x1b);
                keyChars[5] = (char) (keyChars[3] ^ 5);
                keyChars[4] = (char) (keyChars[5] ^ 0xd);
                keyChars[0] = (char) (keyChars[1] ^ 0x36);
                // indexOf >= 0 matches the key anywhere in the line, not just at its start, so the
                // first line that merely contains it wins.
                if (readLine.indexOf(new String(keyChars).intern()) >= 0) {
                    char[] separatorChars = {(char) (0xffffb37c ^ 0xffffb346)};
                    // Takes everything after the first separator and trims it. If the separator is
                    // absent, indexOf gives -1, so the substring starts at index 0 and the whole
                    // trimmed line is returned.
                    value = readLine.substring(readLine.indexOf(new String(separatorChars).intern()) + 1, readLine.length()).trim();
                    break;
                }
            }
        } catch (Throwable unused) {
        } finally {
            // Closes from the outermost wrapper inward. Each close has its own try, so one failing
            // close does not skip the others.
            if (lineNumberReader != null) {
                try {
                    lineNumberReader.close();
                } catch (Throwable unused) {
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (Throwable unused) {
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Throwable unused) {
                }
            }
        }
        if (value == null) {
            char[] emptyChars = new char[0];
            value = new String(emptyChars).intern();
        }
        return value;
    }

    /**
     * XOR-chain decoder for a 37-char result seeded in slot 23. getChargingType uses it as the
     * IntentFilter action.
     */
    private static char[] decodeStringD(int i) {
        char[] chars = new char[37];
        chars[23] = (char) (0x63c0 ^ i);
        chars[35] = (char) (chars[23] ^ 4);
        chars[30] = (char) (chars[23] ^ 2);
        chars[16] = (char) (chars[30] ^ 0x20);
        chars[28] = (char) (chars[30] ^ 0x1a);
        chars[0] = (char) (chars[28] ^ 0x38);
        chars[17] = (char) (chars[28] ^ 0x2d);
        chars[5] = (char) (chars[30] ^ 0x2a);
        chars[25] = (char) (chars[23] ^ 0x15);
        chars[7] = (char) (chars[30] ^ 0x6d);
        chars[27] = (char) (chars[35] ^ 0x17);
        chars[19] = (char) (chars[5] ^ 6);
        chars[14] = (char) (chars[0] ^ 0x4f);
        chars[34] = (char) (chars[17] ^ 0x33);
        chars[31] = (char) (chars[28] ^ 0x11);
        chars[11] = (char) (chars[25] ^ 0x31);
        chars[36] = (char) (chars[17] ^ 0x30);
        chars[29] = (char) (chars[14] ^ 0x71);
        chars[13] = (char) (chars[27] ^ 0x26);
        chars[18] = (char) (chars[0] ^ 8);
        chars[2] = (char) (chars[27] ^ 0x36);
        chars[33] = (char) (chars[7] ^ 0x60);
        chars[3] = (char) (chars[27] ^ 0x20);
        chars[6] = (char) (chars[5] ^ 0xd);
        chars[10] = (char) (chars[14] ^ 0x5a);
        chars[26] = (char) (chars[5] ^ 0x2c);
        chars[9] = (char) (chars[16] ^ 0xd);
        chars[4] = (char) (chars[36] ^ 0x2b);
        chars[32] = (char) (chars[27] ^ 0x13);
        chars[24] = (char) (chars[31] ^ 0x1c);
        chars[21] = (char) (chars[36] ^ 0x6a);
        chars[22] = (char) (chars[23] ^ 3);
        chars[15] = (char) (chars[14] ^ 0x4f);
        chars[1] = (char) (chars[4] ^ 1);
        chars[8] = (char) (chars[31] ^ 0x21);
        chars[12] = (char) (chars[16] ^ 0xd);
        chars[20] = (char) (chars[32] ^ 0x2f);
        return chars;
    }

    /**
     * Prefers the single-line reading from readCpuInfoValue and falls back to the key scan in
     * readCpuInfoEntry only when that reading is blank. A file that exists but holds only
     * whitespace on its first line therefore still triggers the fallback. Both readers return an
     * empty string rather than null on failure.
     */
    public static String getCpuHardware() {
        String readCpuInfoValue = readCpuInfoValue();
        if (!StringUtils.isBlank(readCpuInfoValue)) {
            return readCpuInfoValue;
        }
        return readCpuInfoEntry();
    }

    /**
     * XOR-chain decoder for a 19-char result seeded in slot 3. buildFlagString uses it for the
     * needle of its first map entry.
     */
    private static char[] decodeStringE(int i) {
        char[] chars = new char[19];
        chars[3] = (char) (0x510d ^ i);
        chars[7] = (char) (chars[3] ^ 5);
        chars[8] = (char) (chars[7] ^ 0x16);
        chars[5] = (char) (chars[8] ^ 0xc);
        chars[14] = (char) (chars[7] ^ 0x10);
        chars[2] = (char) (chars[14] ^ 0x4b);
        chars[6] = (char) (chars[5] ^ 0xb);
        chars[15] = (char) (chars[5] ^ 0x52);
        chars[0] = (char) (chars[15] ^ 0x4f);
        chars[18] = (char) (chars[14] ^ 0xe);
        chars[13] = (char) (chars[7] ^ 0x18);
        chars[9] = (char) (chars[0] ^ 6);
        chars[12] = (char) (chars[13] ^ 0xc);
        chars[17] = (char) (chars[9] ^ 0x10);
        chars[10] = (char) (chars[2] ^ 0);
        chars[4] = (char) (chars[3] ^ 2);
        chars[16] = (char) (chars[0] ^ 1);
        chars[1] = (char) (chars[14] ^ 0xa);
        chars[11] = (char) (chars[6] ^ 0xa);
        return chars;
    }

    /**
     * Returns the part of a file's first line that follows the first match of a 4-char separator,
     * or an empty string. split with limit 2 stops after the first match, so later occurrences
     * stay inside the returned text: for "a<sep>b<sep>c" the result is "b<sep>c". The separator is
     * interpreted as a regular expression, as String.split requires.
     */
    public static String readFirstLineSuffix() {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            char[] pathChars = new char[13];
            pathChars[3] = (char) (0x439b ^ 0x43f4);
            pathChars[8] = (char) (pathChars[3] ^ 0x1a);
            pathChars[10] = (char) (pathChars[8] ^ 0x1b);
            pathChars[2] = (char) (pathChars[8] ^ 7);
            pathChars[0] = (char) (pathChars[3] ^ 0x40);
            pathChars[4] = (char) (pathChars[10] ^ 0xd);
            pathChars[11] = (char) (pathChars[8] ^ 0x13);
            pathChars[5] = (char) (pathChars[10] ^ 0x41);
            pathChars[9] = (char) (pathChars[0] ^ 0x46);
            pathChars[12] = (char) (pathChars[3] ^ 0);
            pathChars[6] = (char) (pathChars[11] ^ 5);
            pathChars[1] = (char) (pathChars[8] ^ 5);
            pathChars[7] = (char) (pathChars[1] ^ 0);
            fileReader = new FileReader(new String(pathChars).intern());
            bufferedReader = new BufferedReader(fileReader);
            String readLine = bufferedReader.readLine();
            char[] separatorChars = new char[4];
            separatorChars[2] = (char) (0xffff814b ^ 0xffff8138);
            separatorChars[1] = (char) (separatorChars[2] ^ 0x2f);
            separatorChars[0] = (char) (separatorChars[2] ^ 0x49);
            separatorChars[3] = (char) (separatorChars[2] ^ 0x58);
            // An empty file makes readLine return null, and split then throws
            // NullPointerException, which the catch turns into the empty-string result. A line
            // without the separator gives a one-element array and also falls through to the empty
            // string.
            String[] split = readLine.split(new String(separatorChars).intern(), 2);
            if (split != null && split.length > 1) {
                return split[1];
            }
        } catch (Throwable unused) {
        } finally {
            // The FileReader is closed before the BufferedReader that wraps it. Each close sits in
            // its own try, so a failure in one does not skip the other.
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Throwable unused) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable unused) {
                }
            }
        }
        char[] emptyChars = new char[0];
        return new String(emptyChars).intern();
    }

    /**
     * Reads an integer from Settings.System under a 16-char key, then compares it with 1 to choose
     * the returned string. The value is 0 both when the setting is absent and when the lookup
     * throws.
     */
    public static String getDevelopmentFlag(Context context) {
        int i = 0;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            char[] cArr = new char[16];
            cArr[13] = (char) (0xffffe5de ^ 0xffffe581);
            cArr[0] = (char) (cArr[13] ^ 0x3e);
            cArr[12] = (char) (cArr[13] ^ 0x3a);
            cArr[6] = (char) (cArr[0] ^ 0xf);
            cArr[15] = (char) (cArr[12] ^ 0xb);
            cArr[8] = (char) (cArr[0] ^ 0x3e);
            cArr[11] = (char) (cArr[13] ^ 0x3b);
            cArr[9] = (char) (cArr[8] ^ 0x32);
            cArr[5] = (char) (cArr[9] ^ 0xc);
            cArr[3] = (char) (cArr[0] ^ 0x11);
            cArr[1] = (char) (cArr[9] ^ 4);
            cArr[4] = (char) (cArr[13] ^ 0x33);
            cArr[2] = (char) (cArr[15] ^ 0x1c);
            cArr[14] = (char) (cArr[3] ^ 0x1f);
            cArr[7] = (char) (cArr[3] ^ 0x15);
            cArr[10] = (char) (cArr[15] ^ 1);
            // The third argument is the default Settings returns when the key is missing; a stored
            // value that is not an integer also makes getInt fall back to it.
            i = Settings.System.getInt(contentResolver, new String(cArr).intern(), 0);
        } catch (Throwable unused) {
        }
        if (i == 1) {
            char[] cArr2 = {};
            return new String(cArr2).intern();
        }
        char[] cArr3 = {};
        return new String(cArr3).intern();
    }

    /**
     * XOR-chain decoder for a 19-char result seeded in slot 16. getHookFlag uses it for the class
     * name it tries to load.
     */
    private static char[] decodeStringF(int i) {
        char[] chars = new char[19];
        chars[16] = (char) (0x4b6b ^ i);
        chars[5] = (char) (chars[16] ^ 2);
        chars[8] = (char) (chars[16] ^ 0x10);
        chars[4] = (char) (chars[5] ^ 2);
        chars[18] = (char) (chars[5] ^ 0x1f);
        chars[7] = (char) (chars[4] ^ 0x1a);
        chars[17] = (char) (chars[7] ^ 0x1d);
        chars[3] = (char) (chars[7] ^ 5);
        chars[2] = (char) (chars[5] ^ 7);
        chars[10] = (char) (chars[16] ^ 0x1d);
        chars[12] = (char) (chars[16] ^ 4);
        chars[13] = (char) (chars[16] ^ 0x47);
        chars[0] = (char) (chars[4] ^ 0xd);
        chars[11] = (char) (chars[13] ^ 0x4b);
        chars[9] = (char) (chars[10] ^ 7);
        chars[6] = (char) (chars[10] ^ 0x5a);
        chars[14] = (char) (chars[3] ^ 0x22);
        chars[15] = (char) (chars[4] ^ 8);
        chars[1] = (char) (chars[2] ^ 0xd);
        return chars;
    }

    /**
     * Reads the first line of a file at a 13-char path, splits it on a 3-char regular expression,
     * and parses the second field as an int. An empty file leaves j at 0. A line with fewer than
     * two fields, or a non-numeric second field, throws inside the try and also gives "0". The
     * number is returned unscaled, in whatever unit the file line uses.
     */
    public static String getMemoryTotal() {
        char[] cArr = new char[13];
        cArr[12] = (char) (0x2423 ^ 0x244c);
        cArr[7] = (char) (cArr[12] ^ 0xa);
        cArr[0] = (char) (cArr[7] ^ 0x4a);
        cArr[10] = (char) (cArr[0] ^ 0x41);
        cArr[9] = (char) (cArr[7] ^ 0xc);
        cArr[4] = (char) (cArr[9] ^ 0xa);
        cArr[3] = (char) (cArr[0] ^ 0x40);
        cArr[8] = (char) (cArr[12] ^ 2);
        cArr[6] = (char) (cArr[4] ^ 0xe);
        cArr[1] = (char) (cArr[0] ^ 0x5f);
        cArr[2] = (char) (cArr[6] ^ 0x1f);
        cArr[5] = (char) (cArr[0] ^ 0);
        cArr[11] = (char) (cArr[6] ^ 0xb);
        String intern = new String(cArr).intern();
        long j = 0L;
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader(intern);
            // 8192 sets the buffer size explicitly. Only the first line is read, so the buffer
            // mainly bounds how much of the file is pulled in at once.
            bufferedReader = new BufferedReader(fileReader, 8192);
            String readLine = bufferedReader.readLine();
            if (readLine != null) {
                char[] cArr2 = new char[3];
                cArr2[2] = (char) (0xffff8b2f ^ 0xffff8b04);
                cArr2[1] = (char) (cArr2[2] ^ 0x58);
                cArr2[0] = (char) (cArr2[1] ^ 0x2f);
                String intern2 = new String(cArr2).intern();
                // Integer.parseInt rejects surrounding spaces and trailing text, so the split
                // pattern has to absorb everything between the label and the digits, and the
                // digits must form the whole second field. Fields past index 1 are ignored. A
                // value above Integer.MAX_VALUE throws NumberFormatException and yields "0".
                j = Integer.parseInt(readLine.split(intern2)[1]);
            }
        } catch (Throwable unused) {
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Throwable unused) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable unused) {
                }
            }
        }
        return String.valueOf(j);
    }

    /**
     * Builds a JSON object of string values: a silent flag and the current volume of five audio
     * streams, each under a key decoded inline. All readings are taken before the first put. A
     * failure in getSystemService or in the volume reads returns "{}". A put that throws part way
     * leaves the earlier entries in place, and that partial object is serialized.
     */
    public static String getAudioState(Context context) {
        JSONObject jSONObject = new JSONObject();
        try {
            char[] serviceChars = new char[5];
            serviceChars[2] = (char) (0x72c6 ^ 0x72a2);
            serviceChars[4] = (char) (serviceChars[2] ^ 0xb);
            serviceChars[0] = (char) (serviceChars[4] ^ 0xe);
            serviceChars[1] = (char) (serviceChars[4] ^ 0x1a);
            serviceChars[3] = (char) (serviceChars[4] ^ 6);
            // getSystemService returns null for an unknown service name. The null then throws at
            // getRingerMode, which the catch turns into the empty "{}".
            AudioManager audioManager = (AudioManager) context.getSystemService(new String(serviceChars).intern());
            // getRingerMode 0 is AudioManager.RINGER_MODE_SILENT. Vibrate (1) and normal (2) both
            // map to 0 here, so the flag is 1 only for fully silent mode.
            int silent = audioManager.getRingerMode() == 0 ? 1 : 0;
            // Stream types 0 to 4 are AudioManager.STREAM_VOICE_CALL, STREAM_SYSTEM, STREAM_RING,
            // STREAM_MUSIC and STREAM_ALARM. getStreamVolume returns the current index on that
            // stream's own scale, not a percentage, so values from different streams or devices
            // are not directly comparable.
            int voiceCallVolume = audioManager.getStreamVolume(0);
            int systemVolume = audioManager.getStreamVolume(1);
            int ringVolume = audioManager.getStreamVolume(2);
            int musicVolume = audioManager.getStreamVolume(3);
            int alarmVolume = audioManager.getStreamVolume(4);
            char[] silentKeyChars = new char[10];
            silentKeyChars[4] = (char) (0x4700 ^ 0x4765);
            silentKeyChars[2] = (char) (silentKeyChars[4] ^ 0xb);
            silentKeyChars[6] = (char) (silentKeyChars[4] ^ 8);
            silentKeyChars[5] = (char) (silentKeyChars[2] ^ 0x1c);
            silentKeyChars[3] = (char) (silentKeyChars[2] ^ 9);
            silentKeyChars[9] = (char) (silentKeyChars[6] ^ 8);
            silentKeyChars[1] = (char) (silentKeyChars[4] ^ 0xc);
            silentKeyChars[0] = (char) (silentKeyChars[3] ^ 0x15);
            silentKeyChars[7] = (char) (silentKeyChars[0] ^ 0x1d);
            silentKeyChars[8] = (char) (silentKeyChars[7] ^ 0xb);
            // Values are stored through String.valueOf, so the serialized JSON holds quoted
            // numbers such as "7" rather than bare 7, and readers must parse them.
            jSONObject.put(new String(silentKeyChars).intern(), String.valueOf(silent));
            char[] voiceCallKeyChars = new char[4];
            voiceCallKeyChars[0] = (char) (0xffffc622 ^ 0xffffc641);
            voiceCallKeyChars[3] = (char) (voiceCallKeyChars[0] ^ 0xf);
            voiceCallKeyChars[1] = (char) (voiceCallKeyChars[3] ^ 0xd);
            voiceCallKeyChars[2] = (char) (voiceCallKeyChars[1] ^ 0xd);
            jSONObject.put(new String(voiceCallKeyChars).intern(), String.valueOf(voiceCallVolume));
            char[] systemKeyChars = new char[6];
            systemKeyChars[1] = (char) (0x44e ^ 0x437);
            systemKeyChars[2] = (char) (systemKeyChars[1] ^ 0xa);
            systemKeyChars[3] = (char) (systemKeyChars[2] ^ 7);
            systemKeyChars[4] = (char) (systemKeyChars[2] ^ 0x16);
            systemKeyChars[5] = (char) (systemKeyChars[2] ^ 0x1e);
            systemKeyChars[0] = (char) (systemKeyChars[4] ^ 0x16);
            jSONObject.put(new String(systemKeyChars).intern(), String.valueOf(systemVolume));
            char[] ringKeyChars = new char[4];
            ringKeyChars[0] = (char) (0x657e ^ 0x650c);
            ringKeyChars[1] = (char) (ringKeyChars[0] ^ 0x1b);
            ringKeyChars[2] = (char) (ringKeyChars[0] ^ 0x1c);
            ringKeyChars[3] = (char) (ringKeyChars[0] ^ 0x15);
            jSONObject.put(new String(ringKeyChars).intern(), String.valueOf(ringVolume));
            char[] musicKeyChars = new char[5];
            musicKeyChars[2] = (char) (0xfffff381 ^ 0xfffff3f2);
            musicKeyChars[3] = (char) (musicKeyChars[2] ^ 0x1a);
            musicKeyChars[1] = (char) (musicKeyChars[2] ^ 6);
            musicKeyChars[0] = (char) (musicKeyChars[2] ^ 0x1e);
            musicKeyChars[4] = (char) (musicKeyChars[3] ^ 0xa);
            jSONObject.put(new String(musicKeyChars).intern(), String.valueOf(musicVolume));
            char[] alarmKeyChars = new char[5];
            alarmKeyChars[1] = (char) (0x4572 ^ 0x451e);
            alarmKeyChars[2] = (char) (alarmKeyChars[1] ^ 0xd);
            alarmKeyChars[3] = (char) (alarmKeyChars[2] ^ 0x13);
            alarmKeyChars[0] = (char) (alarmKeyChars[3] ^ 0x13);
            alarmKeyChars[4] = (char) (alarmKeyChars[2] ^ 0xc);
            jSONObject.put(new String(alarmKeyChars).intern(), String.valueOf(alarmVolume));
        } catch (Throwable unused) {
        }
        return jSONObject.toString();
    }

    /**
     * XOR-chain decoder for a 20-char result seeded in slot 19. The seed constant is a negative
     * int, but the (char) cast keeps only its low 16 bits. getSystemPropertyValue uses it for the
     * first reflected call argument.
     */
    private static char[] decodeStringG(int i) {
        char[] chars = new char[20];
        chars[19] = (char) (0xffffde3b ^ i);
        chars[10] = (char) (chars[19] ^ 0xa);
        chars[1] = (char) (chars[19] ^ 0x17);
        chars[8] = (char) (chars[19] ^ 0xd);
        chars[9] = (char) (chars[19] ^ 0xb);
        chars[7] = (char) (chars[10] ^ 0x1d);
        chars[2] = (char) (chars[1] ^ 0x1e);
        chars[16] = (char) (chars[19] ^ 6);
        chars[17] = (char) (chars[10] ^ 0xf);
        chars[13] = (char) (chars[10] ^ 0xf);
        chars[0] = (char) (chars[19] ^ 3);
        chars[18] = (char) (chars[9] ^ 1);
        chars[14] = (char) (chars[7] ^ 0);
        chars[6] = (char) (chars[13] ^ 0x13);
        chars[3] = (char) (chars[7] ^ 0x5d);
        chars[12] = (char) (chars[6] ^ 0x10);
        chars[15] = (char) (chars[19] ^ 1);
        chars[5] = (char) (chars[1] ^ 0x16);
        chars[4] = (char) (chars[17] ^ 0x17);
        chars[11] = (char) (chars[18] ^ 0x40);
        return chars;
    }

    /**
     * Total size of the data partition in bytes: getBlockCount times block size, the capacity
     * counterpart of getDataFreeSpace. The long blockSize makes the product 64-bit, and a failure
     * returns "0".
     */
    public static String getTotalDataSpace() {
        long j = 0L;
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = statFs.getBlockSize();
            j = statFs.getBlockCount() * blockSize;
        } catch (Throwable unused) {
        }
        return String.valueOf(j);
    }

    /**
     * Fingerprints the sensor list. For each sensor it appends name, version and vendor with no
     * separators, then returns the MD5 hex of the whole string. List order and every field feed
     * the hash, so a reordered list gives a different value. A null context, a missing service, an
     * empty list or any exception gives the empty string.
     */
    public static String getSensorHash(Context context) {
        String str = null;
        if (context != null) {
            try {
                char[] cArr = new char[6];
                cArr[1] = (char) (0xffff8f6d ^ 0xffff8f08);
                cArr[4] = (char) (cArr[1] ^ 0xa);
                cArr[0] = (char) (cArr[4] ^ 0x1c);
                cArr[5] = (char) (cArr[1] ^ 0x17);
                cArr[3] = (char) (cArr[0] ^ 0);
                cArr[2] = (char) (cArr[5] ^ 0x1c);
                // The service name comes from a 6-char XOR chain; a wrong name makes
                // getSystemService return null, which the null check below catches.
                SensorManager sensorManager = (SensorManager) context.getSystemService(new String(cArr).intern());
                if (sensorManager != null) {
                    // -1 is Sensor.TYPE_ALL, so sensors of every type are listed, not just one
                    // kind.
                    List<Sensor> sensorList = sensorManager.getSensorList(-1);
                    if (sensorList != null && sensorList.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (Sensor sensor : sensorList) {
                            // With no separators, different lists can produce the same text and
                            // therefore the same hash. For example, name "X1" with version 2 and
                            // name "X" with version 12 both contribute "X12" before the vendor.
                            sb.append(sensor.getName());
                            sb.append(sensor.getVersion());
                            sb.append(sensor.getVendor());
                        }
                        // The catch resets str to null so that a failure inside md5Hex still ends
                        // in the empty-string fallback below.
                        str = StringUtils.md5Hex(sb.toString());
                    }
                }
            } catch (Throwable unused) {
                str = null;
            }
        }
        if (str == null) {
            char[] cArr2 = new char[0];
            str = new String(cArr2).intern();
        }
        return str;
    }

    /**
     * XOR-chain decoder for a 39-char result seeded in slot 27. getNetworkClass uses it for the
     * permission name it checks before querying connectivity.
     */
    private static char[] decodeStringH(int i) {
        char[] chars = new char[39];
        chars[27] = (char) (0xffffcb48 ^ i);
        chars[4] = (char) (chars[27] ^ 0x2a);
        chars[25] = (char) (chars[27] ^ 0x1a);
        chars[24] = (char) (chars[27] ^ 0x16);
        chars[33] = (char) (chars[27] ^ 0x1a);
        chars[17] = (char) (chars[25] ^ 0x31);
        chars[36] = (char) (chars[25] ^ 0x1e);
        chars[13] = (char) (chars[25] ^ 0x2c);
        chars[6] = (char) (chars[27] ^ 0x21);
        chars[0] = (char) (chars[36] ^ 0x20);
        chars[14] = (char) (chars[13] ^ 0);
        chars[5] = (char) (chars[36] ^ 0x28);
        chars[10] = (char) (chars[33] ^ 0x2d);
        chars[34] = (char) (chars[5] ^ 0x3a);
        chars[23] = (char) (chars[6] ^ 0x37);
        chars[29] = (char) (chars[24] ^ 4);
        chars[21] = (char) (chars[10] ^ 0x31);
        chars[20] = (char) (chars[23] ^ 0x10);
        chars[35] = (char) (chars[27] ^ 0x11);
        chars[11] = (char) (chars[14] ^ 0x1e);
        chars[22] = (char) (chars[17] ^ 0x2b);
        chars[7] = (char) (chars[4] ^ 0x41);
        chars[2] = (char) (chars[35] ^ 0x30);
        chars[3] = (char) (chars[21] ^ 0x31);
        chars[37] = (char) (chars[22] ^ 0x11);
        chars[19] = (char) (chars[21] ^ 2);
        chars[16] = (char) (chars[24] ^ 0x3c);
        chars[18] = (char) (chars[25] ^ 0x71);
        chars[28] = (char) (chars[14] ^ 0x27);
        chars[31] = (char) (chars[16] ^ 0x3d);
        chars[1] = (char) (chars[31] ^ 0x3c);
        chars[30] = (char) (chars[37] ^ 0x1b);
        chars[15] = (char) (chars[2] ^ 0xd);
        chars[9] = (char) (chars[3] ^ 0x17);
        chars[32] = (char) (chars[6] ^ 0x2f);
        chars[26] = (char) (chars[30] ^ 1);
        chars[8] = (char) (chars[5] ^ 0x19);
        chars[38] = (char) (chars[16] ^ 0x2a);
        chars[12] = (char) (chars[32] ^ 0x22);
        return chars;
    }

    /**
     * Total size in bytes of the volume at a 7-char path built inline. The (long) cast is applied
     * before multiplying, so large volumes do not wrap, and a failure returns "0".
     */
    public static String getTotalStorageSpace() {
        long j = 0L;
        try {
            char[] cArr = new char[7];
            cArr[2] = (char) (0xffffcab5 ^ 0xffffcad1);
            cArr[0] = (char) (cArr[2] ^ 0x4b);
            cArr[6] = (char) (cArr[2] ^ 0);
            cArr[4] = (char) (cArr[6] ^ 5);
            cArr[5] = (char) (cArr[4] ^ 0x13);
            cArr[1] = (char) (cArr[2] ^ 0x17);
            cArr[3] = (char) (cArr[2] ^ 7);
            StatFs statFs = new StatFs(new String(cArr).intern());
            j = (long) statFs.getBlockSize() * statFs.getBlockCount();
        } catch (Throwable unused) {
        }
        return String.valueOf(j);
    }

    /**
     * Lists sensors as a JSON array with one object per non-null sensor, holding its name, version
     * and vendor under three inline-decoded keys, in the order SensorManager returns them. A null
     * context or a missing service yields "[]". Unlike getSensorHash, an exception part way keeps
     * the objects already added and returns that partial array.
     */
    public static String getSensorsJson(Context context) {
        JSONArray jSONArray = new JSONArray();
        if (context != null) {
            try {
                char[] cArr = new char[6];
                cArr[0] = (char) (0x6978 ^ 0x690b);
                cArr[4] = (char) (cArr[0] ^ 0x1c);
                cArr[1] = (char) (cArr[4] ^ 0xa);
                cArr[2] = (char) (cArr[4] ^ 1);
                cArr[3] = (char) (cArr[2] ^ 0x1d);
                cArr[5] = (char) (cArr[4] ^ 0x1d);
                SensorManager sensorManager = (SensorManager) context.getSystemService(new String(cArr).intern());
                if (sensorManager != null) {
                    List<Sensor> sensorList = sensorManager.getSensorList(-1);
                    if (sensorList != null && sensorList.size() > 0) {
                        for (Sensor sensor : sensorList) {
                            if (sensor != null) {
                                JSONObject jSONObject = new JSONObject();
                                char[] cArr2 = new char[4];
                                cArr2[0] = (char) (0xffffe248 ^ 0xffffe226);
                                cArr2[2] = (char) (cArr2[0] ^ 3);
                                cArr2[3] = (char) (cArr2[0] ^ 0xb);
                                cArr2[1] = (char) (cArr2[0] ^ 0xf);
                                jSONObject.put(new String(cArr2).intern(), sensor.getName());
                                char[] cArr3 = new char[7];
                                cArr3[6] = (char) (0x1a14 ^ 0x1a7a);
                                cArr3[1] = (char) (cArr3[6] ^ 0xb);
                                cArr3[3] = (char) (cArr3[1] ^ 0x16);
                                cArr3[2] = (char) (cArr3[3] ^ 1);
                                cArr3[4] = (char) (cArr3[6] ^ 7);
                                cArr3[0] = (char) (cArr3[6] ^ 0x18);
                                cArr3[5] = (char) (cArr3[0] ^ 0x19);
                                // getVersion returns an int, so the version is stored as a JSON
                                // number while name and vendor are strings.
                                jSONObject.put(new String(cArr3).intern(), sensor.getVersion());
                                char[] cArr4 = new char[6];
                                cArr4[3] = (char) (0xffffde66 ^ 0xffffde02);
                                cArr4[4] = (char) (cArr4[3] ^ 0xb);
                                cArr4[5] = (char) (cArr4[4] ^ 0x1d);
                                cArr4[0] = (char) (cArr4[3] ^ 0x12);
                                cArr4[1] = (char) (cArr4[5] ^ 0x17);
                                cArr4[2] = (char) (cArr4[3] ^ 0xa);
                                jSONObject.put(new String(cArr4).intern(), sensor.getVendor());
                                // The object is added only after all three puts succeed, so a
                                // failure on one sensor leaves no half-filled object in the array.
                                jSONArray.put(jSONObject);
                            }
                        }
                    }
                }
            } catch (Throwable unused) {
            }
        }
        return jSONArray.toString();
    }

    /**
     * XOR-chain decoder for an 11-char result seeded in slot 10. getAppInstallFlags uses it for
     * its first lookup key.
     */
    private static char[] decodeStringI(int i) {
        char[] chars = new char[11];
        chars[10] = (char) (0x57b6 ^ i);
        chars[0] = (char) (chars[10] ^ 0x17);
        chars[2] = (char) (chars[10] ^ 0x4b);
        chars[9] = (char) (chars[2] ^ 0x5c);
        chars[3] = (char) (chars[9] ^ 0x1a);
        chars[1] = (char) (chars[10] ^ 0xa);
        chars[4] = (char) (chars[10] ^ 4);
        chars[6] = (char) (chars[2] ^ 0x4a);
        chars[7] = (char) (chars[10] ^ 0x12);
        chars[8] = (char) (chars[3] ^ 9);
        chars[5] = (char) (chars[1] ^ 0x1d);
        return chars;
    }

    /**
     * Uses reflection to load a class whose name comes from decodeStringP and create it through
     * its no-argument constructor. It then calls a 3-char-named method taking two String
     * parameters, passing one string from decodeStringG and one built inline. The String result is
     * returned. A null result, or any failure in loading, construction, lookup, invocation or the
     * cast, returns the empty string.
     */
    public static String getSystemPropertyValue() {
        char[] cArr = new char[0];
        String str = new String(cArr).intern();
        String value;
        try {
            char[] decodeStringP = decodeStringP((0x2855afc9 ^ 0x3629d60b) - 69);
            Class<?> cls = Class.forName(new String(decodeStringP).intern());
            // Class.newInstance needs an accessible no-argument constructor; if there is none, it
            // throws and the method returns the empty string.
            Object newInstance = cls.newInstance();
            char[] cArr2 = new char[3];
            cArr2[2] = (char) (0xffffd957 ^ 0xffffd923);
            cArr2[0] = (char) (cArr2[2] ^ 0x13);
            cArr2[1] = (char) (cArr2[2] ^ 0x11);
            String intern = new String(cArr2).intern();
            // getMethod finds only public methods, inherited ones included, whose signature is
            // exactly (String, String).
            Method method = cls.getMethod(intern, String.class, String.class);
            Object[] objArr = new Object[2];
            char[] decodeStringG = decodeStringG(1907416006 - 622525792 - 7);
            objArr[0] = new String(decodeStringG).intern();
            char[] cArr3 = new char[10];
            cArr3[5] = (char) (0x6a71 ^ 0x6a02);
            cArr3[7] = (char) (cArr3[5] ^ 0x12);
            cArr3[6] = (char) (cArr3[7] ^ 0x12);
            cArr3[1] = (char) (cArr3[6] ^ 0x1c);
            cArr3[8] = (char) (cArr3[5] ^ 0x14);
            cArr3[0] = (char) (cArr3[7] ^ 0xf);
            cArr3[2] = (char) (cArr3[0] ^ 0x4e);
            cArr3[9] = (char) (cArr3[7] ^ 4);
            cArr3[4] = (char) (cArr3[7] ^ 4);
            cArr3[3] = (char) (cArr3[7] ^ 0xc);
            objArr[1] = new String(cArr3).intern();
            // invoke wraps an exception thrown by the target in InvocationTargetException, which
            // the Throwable catch also absorbs. A non-String return value fails the cast and ends
            // the same way.
            value = (String) method.invoke(newInstance, objArr);
        } catch (Throwable unused) {
            value = str;
        }
        return value != null ? value : str;
    }

    /**
     * Joins widthPixels and heightPixels from the current resources' DisplayMetrics, width first,
     * with a separator string between them. The values follow the current configuration, so they
     * can differ between orientations. A failure, such as a null context, gives the empty string.
     */
    public static String getScreenSize(Context context) {
        try {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            String num = Integer.toString(displayMetrics.widthPixels);
            char[] cArr = {};
            return num + new String(cArr).intern() + Integer.toString(displayMetrics.heightPixels);
        } catch (Throwable unused) {
            char[] cArr2 = new char[0];
            return new String(cArr2).intern();
        }
    }

    /**
     * XOR-chain decoder for a 20-char result seeded in slot 1. getAppInstallFlags uses it for one
     * of its lookup keys.
     */
    private static char[] decodeStringJ(int i) {
        char[] chars = new char[20];
        chars[1] = (char) (0x7cef ^ i);
        chars[6] = (char) (chars[1] ^ 3);
        chars[15] = (char) (chars[1] ^ 0x1f);
        chars[9] = (char) (chars[15] ^ 0x16);
        chars[4] = (char) (chars[1] ^ 0x1a);
        chars[14] = (char) (chars[1] ^ 0x1d);
        chars[13] = (char) (chars[14] ^ 0x17);
        chars[18] = (char) (chars[6] ^ 2);
        chars[10] = (char) (chars[9] ^ 0xf);
        chars[8] = (char) (chars[10] ^ 0x47);
        chars[16] = (char) (chars[13] ^ 0x17);
        chars[11] = (char) (chars[1] ^ 1);
        chars[5] = (char) (chars[9] ^ 0xf);
        chars[17] = (char) (chars[5] ^ 0);
        chars[7] = (char) (chars[16] ^ 0x16);
        chars[3] = (char) (chars[14] ^ 0x10);
        chars[2] = (char) (chars[5] ^ 0x47);
        chars[19] = (char) (chars[15] ^ 4);
        chars[12] = (char) (chars[11] ^ 9);
        chars[0] = (char) (chars[13] ^ 0x17);
        return chars;
    }

    /**
     * Locale.toString joins language, country and variant with underscores, for example "en_US",
     * and gives an empty string for Locale.ROOT. The null check and the catch make the empty
     * string the fallback.
     */
    public static String getLocale() {
        char[] cArr = new char[0];
        String str = new String(cArr).intern();
        try {
            String obj = Locale.getDefault().toString();
            return obj != null ? obj : str;
        } catch (Throwable unused) {
            return str;
        }
    }

    /**
     * Width in pixels as a decimal string. The "" + int concatenation does the conversion, and a
     * null context or missing resources give the empty string.
     */
    public static String getScreenWidth(Context context) {
        try {
            return "" + context.getResources().getDisplayMetrics().widthPixels;
        } catch (Throwable unused) {
            char[] cArr = new char[0];
            return new String(cArr).intern();
        }
    }

    /**
     * XOR-chain decoder for a 16-char result seeded in slot 15. getAppInstallFlags uses it for one
     * of its lookup keys.
     */
    private static char[] decodeStringK(int i) {
        char[] chars = new char[16];
        chars[15] = (char) (0x206b ^ i);
        chars[6] = (char) (chars[15] ^ 0);
        chars[2] = (char) (chars[15] ^ 0x4a);
        chars[12] = (char) (chars[15] ^ 0x16);
        chars[10] = (char) (chars[12] ^ 0x5c);
        chars[8] = (char) (chars[6] ^ 7);
        chars[9] = (char) (chars[6] ^ 0x10);
        chars[13] = (char) (chars[6] ^ 5);
        chars[1] = (char) (chars[15] ^ 0xb);
        chars[14] = (char) (chars[13] ^ 0xf);
        chars[0] = (char) (chars[2] ^ 0x5c);
        chars[7] = (char) (chars[6] ^ 0x11);
        chars[11] = (char) (chars[6] ^ 6);
        chars[3] = (char) (chars[9] ^ 4);
        chars[5] = (char) (chars[6] ^ 0xb);
        chars[4] = (char) (chars[14] ^ 0x1c);
        return chars;
    }

    /**
     * getDisplayName(false, 0) asks for the standard-time, non-daylight name in TimeZone.SHORT
     * style for the default locale, so a zone reports the same name in summer and winter. The
     * result is a display name rather than the zone ID that getID would return, and it falls back
     * to the empty string on null or failure.
     */
    public static String getTimeZone() {
        char[] cArr = new char[0];
        String str = new String(cArr).intern();
        try {
            String displayName = TimeZone.getDefault().getDisplayName(false, 0);
            return displayName != null ? displayName : str;
        } catch (Throwable unused) {
            return str;
        }
    }

    /**
     * Height in pixels as a decimal string, with the same conversion and fallback as
     * getScreenWidth.
     */
    public static String getScreenHeight(Context context) {
        try {
            return "" + context.getResources().getDisplayMetrics().heightPixels;
        } catch (Throwable unused) {
            char[] cArr = new char[0];
            return new String(cArr).intern();
        }
    }

    /**
     * XOR-chain decoder for a 15-char result seeded in slot 7. getAppInstallFlags uses it for one
     * of its lookup keys.
     */
    private static char[] decodeStringL(int i) {
        char[] chars = new char[15];
        chars[7] = (char) (0x70c4 ^ i);
        chars[6] = (char) (chars[7] ^ 0x11);
        chars[2] = (char) (chars[6] ^ 0x4a);
        chars[10] = (char) (chars[2] ^ 0);
        chars[3] = (char) (chars[2] ^ 0x5e);
        chars[5] = (char) (chars[2] ^ 0x41);
        chars[1] = (char) (chars[2] ^ 0x41);
        chars[14] = (char) (chars[10] ^ 0x4b);
        chars[12] = (char) (chars[3] ^ 0x11);
        chars[0] = (char) (chars[14] ^ 0x17);
        chars[13] = (char) (chars[1] ^ 2);
        chars[9] = (char) (chars[0] ^ 6);
        chars[4] = (char) (chars[12] ^ 0x13);
        chars[11] = (char) (chars[3] ^ 0x1e);
        chars[8] = (char) (chars[6] ^ 7);
        return chars;
    }

    /**
     * Estimates the wall-clock time of boot as now minus elapsedRealtime, which counts
     * milliseconds since boot including deep sleep. It then drops the milliseconds: 123456789
     * becomes 123456789 - 789 = 123456000. The estimate shifts if the system clock is changed
     * after boot.
     */
    public static String getBootTime() {
        try {
            long currentTimeMillis = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            return "" + (currentTimeMillis - (currentTimeMillis % 1000L));
        } catch (Throwable unused) {
            char[] cArr = new char[0];
            return new String(cArr).intern();
        }
    }

    /**
     * Returns TelephonyManager.getNetworkType as a decimal string holding a NETWORK_TYPE_*
     * constant, such as 13 for LTE or 0 for unknown. A missing service or a thrown exception gives
     * the empty string.
     */
    public static String getNetworkType(Context context) {
        try {
            char[] serviceChars = new char[5];
            serviceChars[1] = (char) (0x2775 ^ 0x271d);
            serviceChars[4] = (char) (serviceChars[1] ^ 0xd);
            serviceChars[0] = (char) (serviceChars[4] ^ 0x15);
            serviceChars[2] = (char) (serviceChars[1] ^ 7);
            serviceChars[3] = (char) (serviceChars[2] ^ 1);
            // The service name comes from a 5-char XOR chain; getSystemService returns null for an
            // unknown name, which falls through to the empty result.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(new String(serviceChars).intern());
            if (telephonyManager != null) {
                return String.valueOf(telephonyManager.getNetworkType());
            }
        } catch (Throwable unused) {
        }
        char[] emptyChars = new char[0];
        return new String(emptyChars).intern();
    }

    /**
     * XOR-chain decoder for a 14-char result seeded in slot 11. getAppInstallFlags uses it for one
     * of its lookup keys.
     */
    private static char[] decodeStringM(int i) {
        char[] chars = new char[14];
        chars[11] = (char) (0xffffd700 ^ i);
        chars[13] = (char) (chars[11] ^ 0x10);
        chars[6] = (char) (chars[11] ^ 0xb);
        chars[5] = (char) (chars[13] ^ 7);
        chars[1] = (char) (chars[6] ^ 1);
        chars[4] = (char) (chars[1] ^ 0xa);
        chars[10] = (char) (chars[4] ^ 0x14);
        chars[12] = (char) (chars[5] ^ 0x1f);
        chars[9] = (char) (chars[13] ^ 0x5b);
        chars[2] = (char) (chars[6] ^ 0x40);
        chars[7] = (char) (chars[1] ^ 0xa);
        chars[3] = (char) (chars[10] ^ 0x1a);
        chars[0] = (char) (chars[9] ^ 0x5c);
        chars[8] = (char) (chars[12] ^ 1);
        return chars;
    }

    /**
     * Milliseconds since boot including deep sleep, from SystemClock.elapsedRealtime. Unlike
     * getBootTime, it does not depend on the wall clock.
     */
    public static String getUptime() {
        try {
            return "" + SystemClock.elapsedRealtime();
        } catch (Throwable unused) {
            char[] cArr = new char[0];
            return new String(cArr).intern();
        }
    }

    /**
     * If KeyguardManager.isKeyguardSecure reports a secured lock screen, returns a 2-char prefix
     * followed by the latest lastModified time, in epoch milliseconds, among five paths built
     * inline. Otherwise it returns a separate 3-char marker. A null KeyguardManager, or any other
     * failure inside the try, returns the empty string.
     */
    public static String getSystemModifiedTime(Context context) {
        try {
            char[] cArr = new char[8];
            cArr[7] = (char) (0x25a ^ 0x23e);
            cArr[1] = (char) (cArr[7] ^ 1);
            cArr[3] = (char) (cArr[1] ^ 2);
            cArr[4] = (char) (cArr[7] ^ 0x11);
            cArr[2] = (char) (cArr[1] ^ 0x1c);
            cArr[0] = (char) (cArr[4] ^ 0x1e);
            cArr[5] = (char) (cArr[4] ^ 0x14);
            cArr[6] = (char) (cArr[3] ^ 0x15);
            if (((KeyguardManager) context.getSystemService(new String(cArr).intern())).isKeyguardSecure()) {
                String[] strArr = new String[5];
                char[] cArr2 = new char[25];
                cArr2[20] = (char) (0x4fff ^ 0x4f9b);
                cArr2[23] = (char) (cArr2[20] ^ 1);
                cArr2[9] = (char) (cArr2[20] ^ 0x10);
                cArr2[4] = (char) (cArr2[9] ^ 0x15);
                cArr2[6] = (char) (cArr2[4] ^ 0x12);
                cArr2[21] = (char) (cArr2[9] ^ 0x5a);
                cArr2[15] = (char) (cArr2[20] ^ 0x17);
                cArr2[10] = (char) (cArr2[20] ^ 1);
                cArr2[0] = (char) (cArr2[4] ^ 0x4e);
                cArr2[22] = (char) (cArr2[0] ^ 0x44);
                cArr2[2] = (char) (cArr2[0] ^ 0x4e);
                cArr2[17] = (char) (cArr2[10] ^ 0x12);
                cArr2[13] = (char) (cArr2[23] ^ 0x15);
                cArr2[11] = (char) (cArr2[0] ^ 0x42);
                cArr2[7] = (char) (cArr2[17] ^ 0xe);
                cArr2[8] = (char) (cArr2[13] ^ 3);
                cArr2[14] = (char) (cArr2[21] ^ 0x4f);
                cArr2[1] = (char) (cArr2[9] ^ 0x10);
                cArr2[19] = (char) (cArr2[20] ^ 0x16);
                cArr2[24] = (char) (cArr2[22] ^ 0x12);
                cArr2[12] = (char) (cArr2[1] ^ 0x4b);
                cArr2[3] = (char) (cArr2[12] ^ 0x5b);
                cArr2[5] = (char) (cArr2[24] ^ 0x56);
                cArr2[18] = (char) (cArr2[12] ^ 0x40);
                cArr2[16] = (char) (cArr2[8] ^ 0);
                // The five paths fill strArr in order; the loop below reads indexes 0 to 4, so its
                // bound must match the array length.
                strArr[0] = new String(cArr2).intern();
                char[] cArr3 = new char[24];
                cArr3[3] = (char) (0x141b ^ 0x146f);
                cArr3[23] = (char) (cArr3[3] ^ 0xd);
                cArr3[22] = (char) (cArr3[23] ^ 0x1c);
                cArr3[2] = (char) (cArr3[3] ^ 0x15);
                cArr3[6] = (char) (cArr3[22] ^ 0x16);
                cArr3[20] = (char) (cArr3[22] ^ 0x4b);
                cArr3[4] = (char) (cArr3[22] ^ 4);
                cArr3[21] = (char) (cArr3[23] ^ 0x12);
                cArr3[9] = (char) (cArr3[3] ^ 0);
                cArr3[13] = (char) (cArr3[21] ^ 0xc);
                cArr3[12] = (char) (cArr3[20] ^ 1);
                cArr3[7] = (char) (cArr3[20] ^ 0x57);
                cArr3[14] = (char) (cArr3[20] ^ 0x4b);
                cArr3[1] = (char) (cArr3[21] ^ 0xf);
                cArr3[17] = (char) (cArr3[22] ^ 0x10);
                cArr3[10] = (char) (cArr3[9] ^ 0x11);
                cArr3[19] = (char) (cArr3[3] ^ 0x11);
                cArr3[11] = (char) (cArr3[13] ^ 0xa);
                cArr3[18] = (char) (cArr3[12] ^ 0x5d);
                cArr3[0] = (char) (cArr3[22] ^ 0x4a);
                cArr3[5] = (char) (cArr3[6] ^ 0x5c);
                cArr3[16] = (char) (cArr3[9] ^ 0);
                cArr3[15] = (char) (cArr3[4] ^ 0x12);
                cArr3[8] = (char) (cArr3[21] ^ 0x18);
                strArr[1] = new String(cArr3).intern();
                char[] cArr4 = new char[36];
                cArr4[13] = (char) (0xffffc3d1 ^ 0xffffc3b6);
                cArr4[7] = (char) (cArr4[13] ^ 0x1e);
                cArr4[2] = (char) (cArr4[7] ^ 0x18);
                cArr4[0] = (char) (cArr4[2] ^ 0x4e);
                cArr4[9] = (char) (cArr4[2] ^ 0x15);
                cArr4[35] = (char) (cArr4[9] ^ 0xd);
                cArr4[18] = (char) (cArr4[2] ^ 4);
                cArr4[8] = (char) (cArr4[0] ^ 0x5c);
                cArr4[21] = (char) (cArr4[35] ^ 0x1c);
                cArr4[15] = (char) (cArr4[7] ^ 0xd);
                cArr4[17] = (char) (cArr4[0] ^ 0x44);
                cArr4[1] = (char) (cArr4[17] ^ 0xf);
                cArr4[10] = (char) (cArr4[8] ^ 0x16);
                cArr4[32] = (char) (cArr4[10] ^ 0x4b);
                cArr4[30] = (char) (cArr4[15] ^ 6);
                cArr4[31] = (char) (cArr4[21] ^ 1);
                cArr4[27] = (char) (cArr4[32] ^ 0x5d);
                cArr4[4] = (char) (cArr4[10] ^ 4);
                cArr4[24] = (char) (cArr4[32] ^ 0x5e);
                cArr4[25] = (char) (cArr4[21] ^ 4);
                cArr4[19] = (char) (cArr4[8] ^ 0x16);
                cArr4[29] = (char) (cArr4[13] ^ 8);
                cArr4[26] = (char) (cArr4[10] ^ 0x16);
                cArr4[22] = (char) (cArr4[21] ^ 0x17);
                cArr4[12] = (char) (cArr4[2] ^ 0x4e);
                cArr4[14] = (char) (cArr4[29] ^ 0xe);
                cArr4[34] = (char) (cArr4[18] ^ 0);
                cArr4[28] = (char) (cArr4[35] ^ 0xe);
                cArr4[11] = (char) (cArr4[7] ^ 0x14);
                cArr4[3] = (char) (cArr4[30] ^ 6);
                cArr4[6] = (char) (cArr4[30] ^ 1);
                cArr4[33] = (char) (cArr4[6] ^ 0x18);
                cArr4[20] = (char) (cArr4[31] ^ 0x14);
                cArr4[23] = (char) (cArr4[28] ^ 0x59);
                cArr4[5] = (char) (cArr4[2] ^ 0x4e);
                cArr4[16] = (char) (cArr4[30] ^ 0x17);
                strArr[2] = new String(cArr4).intern();
                char[] cArr5 = new char[35];
                cArr5[2] = (char) (0xffffd7a1 ^ 0xffffd7c0);
                cArr5[20] = (char) (cArr5[2] ^ 0x11);
                cArr5[22] = (char) (cArr5[2] ^ 0x13);
                cArr5[16] = (char) (cArr5[20] ^ 0x15);
                cArr5[32] = (char) (cArr5[22] ^ 0x19);
                cArr5[12] = (char) (cArr5[16] ^ 0x4a);
                cArr5[25] = (char) (cArr5[12] ^ 0x4a);
                cArr5[19] = (char) (cArr5[12] ^ 0x4a);
                cArr5[30] = (char) (cArr5[12] ^ 0x4a);
                cArr5[13] = (char) (cArr5[16] ^ 2);
                cArr5[6] = (char) (cArr5[20] ^ 3);
                cArr5[17] = (char) (cArr5[2] ^ 0xa);
                cArr5[33] = (char) (cArr5[32] ^ 0xe);
                cArr5[26] = (char) (cArr5[25] ^ 0x16);
                cArr5[27] = (char) (cArr5[20] ^ 4);
                cArr5[3] = (char) (cArr5[12] ^ 0x5b);
                cArr5[31] = (char) (cArr5[12] ^ 1);
                cArr5[8] = (char) (cArr5[30] ^ 0x16);
                cArr5[34] = (char) (cArr5[3] ^ 0xd);
                cArr5[10] = (char) (cArr5[34] ^ 0x1c);
                cArr5[18] = (char) (cArr5[10] ^ 0);
                cArr5[28] = (char) (cArr5[25] ^ 0x10);
                cArr5[23] = (char) (cArr5[12] ^ 1);
                cArr5[29] = (char) (cArr5[17] ^ 0x19);
                cArr5[24] = (char) (cArr5[10] ^ 2);
                cArr5[14] = (char) (cArr5[16] ^ 4);
                cArr5[11] = (char) (cArr5[3] ^ 0x19);
                cArr5[5] = (char) (cArr5[18] ^ 0x4a);
                cArr5[7] = (char) (cArr5[30] ^ 0x1c);
                cArr5[15] = (char) (cArr5[11] ^ 0x19);
                cArr5[0] = (char) (cArr5[18] ^ 0x4a);
                cArr5[21] = (char) (cArr5[33] ^ 0);
                cArr5[9] = (char) (cArr5[34] ^ 0xd);
                cArr5[1] = (char) (cArr5[31] ^ 0x4a);
                cArr5[4] = (char) (cArr5[12] ^ 0x4e);
                strArr[3] = new String(cArr5).intern();
                char[] cArr6 = new char[35];
                cArr6[12] = (char) (0x378e ^ 0x37a1);
                cArr6[25] = (char) (cArr6[12] ^ 0x4e);
                cArr6[8] = (char) (cArr6[25] ^ 0x12);
                cArr6[32] = (char) (cArr6[8] ^ 0x18);
                cArr6[6] = (char) (cArr6[32] ^ 0x18);
                cArr6[15] = (char) (cArr6[6] ^ 7);
                cArr6[22] = (char) (cArr6[25] ^ 0x13);
                cArr6[33] = (char) (cArr6[6] ^ 0x16);
                cArr6[19] = (char) (cArr6[32] ^ 0xe);
                cArr6[11] = (char) (cArr6[33] ^ 8);
                cArr6[34] = (char) (cArr6[19] ^ 0x1c);
                cArr6[14] = (char) (cArr6[32] ^ 0xa);
                cArr6[23] = (char) (cArr6[32] ^ 0x45);
                cArr6[5] = (char) (cArr6[22] ^ 0x5d);
                cArr6[10] = (char) (cArr6[34] ^ 0x1c);
                cArr6[31] = (char) (cArr6[12] ^ 1);
                cArr6[26] = (char) (cArr6[8] ^ 7);
                cArr6[1] = (char) (cArr6[12] ^ 0x4b);
                cArr6[24] = (char) (cArr6[11] ^ 0x1d);
                cArr6[21] = (char) (cArr6[22] ^ 0x17);
                cArr6[30] = (char) (cArr6[26] ^ 0x1a);
                cArr6[17] = (char) (cArr6[21] ^ 0xe);
                cArr6[29] = (char) (cArr6[25] ^ 0x13);
                cArr6[18] = (char) (cArr6[11] ^ 8);
                cArr6[2] = (char) (cArr6[21] ^ 4);
                cArr6[16] = (char) (cArr6[23] ^ 0x4b);
                cArr6[4] = (char) (cArr6[16] ^ 4);
                cArr6[13] = (char) (cArr6[19] ^ 2);
                cArr6[20] = (char) (cArr6[1] ^ 0x14);
                cArr6[7] = (char) (cArr6[24] ^ 9);
                cArr6[28] = (char) (cArr6[4] ^ 4);
                cArr6[9] = (char) (cArr6[13] ^ 0x13);
                cArr6[27] = (char) (cArr6[32] ^ 0x1f);
                cArr6[3] = (char) (cArr6[28] ^ 0x11);
                cArr6[0] = (char) (cArr6[31] ^ 1);
                strArr[4] = new String(cArr6).intern();
                // j starts at 0, and File.lastModified returns 0 for a missing or unreadable path,
                // so absent paths cannot raise the maximum. If none of the paths exist, the result
                // is the prefix followed by 0.
                long j = 0L;
                for (int i = 0; i < 5; i++) {
                    String str = strArr[i];
                    // -1 survives only if lastModified throws, and Math.max against j, which is at
                    // least 0, then discards it.
                    long j2 = -1L;
                    try {
                        j2 = new File(str).lastModified();
                    } catch (Throwable unused) {
                    }
                    j = Math.max(j2, j);
                }
                char[] cArr7 = new char[2];
                cArr7[0] = (char) (0x13ae ^ 0x139f);
                cArr7[1] = (char) (cArr7[0] ^ 0xb);
                // The result is the 2-char prefix immediately followed by the decimal millisecond
                // value, with no separator.
                return new StringBuilder(new String(cArr7).intern()).append(j).toString();
            }
        } catch (Throwable unused2) {
            char[] cArr8 = new char[0];
            return new String(cArr8).intern();
        }
        char[] notSecureChars = new char[3];
        notSecureChars[2] = (char) (0xffffc52c ^ 0xffffc51c);
        notSecureChars[1] = (char) (notSecureChars[2] ^ 0xa);
        notSecureChars[0] = (char) (notSecureChars[2] ^ 0);
        return new String(notSecureChars).intern();
    }

    /**
     * XOR-chain decoder for a 17-char result seeded in slot 1. getAppInstallFlags uses it for one
     * of its lookup keys.
     */
    private static char[] decodeStringN(int i) {
        char[] chars = new char[17];
        chars[1] = (char) (0xffffa75f ^ i);
        chars[0] = (char) (chars[1] ^ 0x1d);
        chars[9] = (char) (chars[0] ^ 6);
        chars[8] = (char) (chars[9] ^ 0x17);
        chars[2] = (char) (chars[1] ^ 0x41);
        chars[7] = (char) (chars[2] ^ 0x5b);
        chars[12] = (char) (chars[0] ^ 0x17);
        chars[13] = (char) (chars[9] ^ 2);
        chars[16] = (char) (chars[7] ^ 0x10);
        chars[6] = (char) (chars[9] ^ 0x10);
        chars[4] = (char) (chars[9] ^ 6);
        chars[3] = (char) (chars[2] ^ 0x5e);
        chars[10] = (char) (chars[3] ^ 0x5e);
        chars[5] = (char) (chars[6] ^ 0xb);
        chars[14] = (char) (chars[2] ^ 0x47);
        chars[11] = (char) (chars[14] ^ 0xd);
        chars[15] = (char) (chars[10] ^ 0x4d);
        return chars;
    }

    /**
     * Checks whether each of seven paths, built inline, exists. It returns a 3-char prefix
     * followed by one flag character per path in array order, so a successful result is 10
     * characters long and position 3 + k reports strArr[k]. Any exception, such as a
     * SecurityException from File.exists, discards the partial builder and returns the empty
     * string.
     */
    public static String getRootStatus() {
        try {
            StringBuilder sb = new StringBuilder();
            String[] strArr = new String[7];
            char[] cArr = new char[14];
            cArr[8] = (char) (0x3770 ^ 0x3705);
            cArr[12] = (char) (cArr[8] ^ 5);
            cArr[0] = (char) (cArr[8] ^ 0x5a);
            cArr[6] = (char) (cArr[0] ^ 0x4a);
            cArr[3] = (char) (cArr[8] ^ 3);
            cArr[7] = (char) (cArr[3] ^ 0x1b);
            cArr[9] = (char) (cArr[3] ^ 0x29);
            cArr[2] = (char) (cArr[7] ^ 8);
            cArr[11] = (char) (cArr[6] ^ 0xc);
            cArr[5] = (char) (cArr[2] ^ 0x14);
            cArr[1] = (char) (cArr[9] ^ 0x3b);
            cArr[10] = (char) (cArr[0] ^ 0x5f);
            cArr[4] = (char) (cArr[3] ^ 0x59);
            cArr[13] = (char) (cArr[6] ^ 0);
            strArr[0] = new String(cArr).intern();
            char[] cArr2 = new char[17];
            cArr2[7] = (char) (0x30ad ^ 0x30ce);
            cArr2[10] = (char) (cArr2[7] ^ 0x17);
            cArr2[5] = (char) (cArr2[7] ^ 0x10);
            cArr2[4] = (char) (cArr2[7] ^ 0x4c);
            cArr2[14] = (char) (cArr2[5] ^ 0x1e);
            cArr2[2] = (char) (cArr2[4] ^ 0x4a);
            cArr2[12] = (char) (cArr2[2] ^ 0x14);
            cArr2[8] = (char) (cArr2[10] ^ 0x1f);
            cArr2[15] = (char) (cArr2[7] ^ 0x16);
            cArr2[16] = (char) (cArr2[7] ^ 7);
            cArr2[6] = (char) (cArr2[10] ^ 0x1b);
            cArr2[3] = (char) (cArr2[16] ^ 0x12);
            cArr2[9] = (char) (cArr2[15] ^ 0x10);
            cArr2[0] = (char) (cArr2[15] ^ 0x5a);
            cArr2[1] = (char) (cArr2[2] ^ 1);
            cArr2[11] = (char) (cArr2[9] ^ 0x4a);
            cArr2[13] = (char) (cArr2[8] ^ 0xe);
            strArr[1] = new String(cArr2).intern();
            char[] cArr3 = new char[37];
            cArr3[26] = (char) (0xffffdaae ^ 0xffffdacc);
            cArr3[11] = (char) (cArr3[26] ^ 0x4d);
            cArr3[28] = (char) (cArr3[11] ^ 0x48);
            cArr3[23] = (char) (cArr3[28] ^ 0x38);
            cArr3[16] = (char) (cArr3[26] ^ 0x3d);
            cArr3[1] = (char) (cArr3[16] ^ 0x2c);
            cArr3[15] = (char) (cArr3[11] ^ 0x4c);
            cArr3[2] = (char) (cArr3[16] ^ 0x26);
            cArr3[3] = (char) (cArr3[15] ^ 0x10);
            cArr3[24] = (char) (cArr3[15] ^ 7);
            cArr3[6] = (char) (cArr3[1] ^ 0x1e);
            cArr3[34] = (char) (cArr3[3] ^ 0x5d);
            cArr3[7] = (char) (cArr3[23] ^ 0x70);
            cArr3[5] = (char) (cArr3[24] ^ 1);
            cArr3[20] = (char) (cArr3[28] ^ 0xb);
            cArr3[30] = (char) (cArr3[3] ^ 2);
            cArr3[13] = (char) (cArr3[2] ^ 0x10);
            cArr3[27] = (char) (cArr3[26] ^ 0x17);
            cArr3[9] = (char) (cArr3[16] ^ 0x36);
            cArr3[0] = (char) (cArr3[6] ^ 0x42);
            cArr3[12] = (char) (cArr3[5] ^ 9);
            cArr3[22] = (char) (cArr3[13] ^ 0xa);
            cArr3[18] = (char) (cArr3[9] ^ 8);
            cArr3[25] = (char) (cArr3[0] ^ 0x4a);
            cArr3[21] = (char) (cArr3[9] ^ 6);
            cArr3[36] = (char) (cArr3[22] ^ 0xc);
            cArr3[4] = (char) (cArr3[20] ^ 0x18);
            cArr3[35] = (char) (cArr3[24] ^ 0x17);
            cArr3[31] = (char) (cArr3[27] ^ 0x10);
            cArr3[8] = (char) (cArr3[26] ^ 0xe);
            cArr3[32] = (char) (cArr3[11] ^ 0x42);
            cArr3[19] = (char) (cArr3[3] ^ 0x1f);
            cArr3[14] = (char) (cArr3[36] ^ 0xd);
            cArr3[29] = (char) (cArr3[22] ^ 0x3c);
            cArr3[10] = (char) (cArr3[27] ^ 0x17);
            cArr3[33] = (char) (cArr3[9] ^ 0x1c);
            cArr3[17] = (char) (cArr3[4] ^ 0x19);
            strArr[2] = new String(cArr3).intern();
            char[] cArr4 = new char[15];
            cArr4[14] = (char) (0x758e ^ 0x75eb);
            cArr4[6] = (char) (cArr4[14] ^ 0);
            cArr4[13] = (char) (cArr4[6] ^ 6);
            cArr4[2] = (char) (cArr4[13] ^ 0x1a);
            cArr4[11] = (char) (cArr4[2] ^ 0xb);
            cArr4[10] = (char) (cArr4[6] ^ 0x11);
            cArr4[3] = (char) (cArr4[10] ^ 7);
            cArr4[0] = (char) (cArr4[3] ^ 0x5c);
            cArr4[8] = (char) (cArr4[2] ^ 0xc);
            cArr4[4] = (char) (cArr4[0] ^ 0);
            cArr4[7] = (char) (cArr4[14] ^ 8);
            cArr4[9] = (char) (cArr4[11] ^ 0x2d);
            cArr4[12] = (char) (cArr4[4] ^ 0x4e);
            cArr4[5] = (char) (cArr4[11] ^ 3);
            cArr4[1] = (char) (cArr4[6] ^ 0x16);
            strArr[3] = new String(cArr4).intern();
            char[] cArr5 = new char[22];
            cArr5[17] = (char) (0xffffacda ^ 0xffffacaa);
            cArr5[5] = (char) (cArr5[17] ^ 0x15);
            cArr5[11] = (char) (cArr5[17] ^ 0x5f);
            cArr5[2] = (char) (cArr5[5] ^ 0x1c);
            cArr5[15] = (char) (cArr5[11] ^ 0x5a);
            cArr5[9] = (char) (cArr5[15] ^ 0x1c);
            cArr5[10] = (char) (cArr5[15] ^ 0x1b);
            cArr5[3] = (char) (cArr5[11] ^ 0x5c);
            cArr5[12] = (char) (cArr5[15] ^ 4);
            cArr5[20] = (char) (cArr5[15] ^ 5);
            cArr5[16] = (char) (cArr5[3] ^ 0x5e);
            cArr5[13] = (char) (cArr5[3] ^ 0x16);
            cArr5[1] = (char) (cArr5[9] ^ 0x1a);
            cArr5[21] = (char) (cArr5[5] ^ 0x16);
            cArr5[6] = (char) (cArr5[2] ^ 0x14);
            cArr5[19] = (char) (cArr5[16] ^ 0x42);
            cArr5[18] = (char) (cArr5[13] ^ 0x17);
            cArr5[0] = (char) (cArr5[13] ^ 0x4a);
            cArr5[4] = (char) (cArr5[1] ^ 7);
            cArr5[14] = (char) (cArr5[12] ^ 0x1c);
            cArr5[7] = (char) (cArr5[21] ^ 0x5c);
            cArr5[8] = (char) (cArr5[10] ^ 0xc);
            strArr[4] = new String(cArr5).intern();
            char[] cArr6 = new char[17];
            cArr6[9] = (char) (0x60ec ^ 0x6089);
            cArr6[10] = (char) (cArr6[9] ^ 0x11);
            cArr6[0] = (char) (cArr6[9] ^ 0x4a);
            cArr6[7] = (char) (cArr6[0] ^ 0x4c);
            cArr6[3] = (char) (cArr6[0] ^ 0x59);
            cArr6[2] = (char) (cArr6[0] ^ 0x4a);
            cArr6[6] = (char) (cArr6[3] ^ 0x19);
            cArr6[12] = (char) (cArr6[7] ^ 4);
            cArr6[14] = (char) (cArr6[12] ^ 9);
            cArr6[8] = (char) (cArr6[3] ^ 0x1d);
            cArr6[16] = (char) (cArr6[9] ^ 1);
            cArr6[13] = (char) (cArr6[8] ^ 0xe);
            cArr6[11] = (char) (cArr6[6] ^ 0x40);
            cArr6[4] = (char) (cArr6[10] ^ 0x5b);
            cArr6[15] = (char) (cArr6[11] ^ 0x56);
            cArr6[5] = (char) (cArr6[4] ^ 0x5c);
            cArr6[1] = (char) (cArr6[7] ^ 7);
            strArr[5] = new String(cArr6).intern();
            char[] cArr7 = new char[26];
            cArr7[20] = (char) (0x1e83 ^ 0x1edc);
            cArr7[12] = (char) (cArr7[20] ^ 0x3d);
            cArr7[25] = (char) (cArr7[12] ^ 6);
            cArr7[17] = (char) (cArr7[25] ^ 5);
            cArr7[10] = (char) (cArr7[17] ^ 0x15);
            cArr7[1] = (char) (cArr7[17] ^ 5);
            cArr7[7] = (char) (cArr7[25] ^ 7);
            cArr7[19] = (char) (cArr7[7] ^ 7);
            cArr7[4] = (char) (cArr7[1] ^ 0x4b);
            cArr7[15] = (char) (cArr7[17] ^ 4);
            cArr7[5] = (char) (cArr7[12] ^ 0x11);
            cArr7[0] = (char) (cArr7[4] ^ 0);
            cArr7[8] = (char) (cArr7[17] ^ 0xa);
            cArr7[2] = (char) (cArr7[20] ^ 0x3a);
            cArr7[9] = (char) (cArr7[4] ^ 0x4a);
            cArr7[11] = (char) (cArr7[1] ^ 0x4b);
            cArr7[6] = (char) (cArr7[17] ^ 0xe);
            cArr7[22] = (char) (cArr7[25] ^ 1);
            cArr7[13] = (char) (cArr7[5] ^ 0x12);
            cArr7[18] = (char) (cArr7[10] ^ 0x1a);
            cArr7[23] = (char) (cArr7[6] ^ 1);
            cArr7[14] = (char) (cArr7[11] ^ 0x5c);
            cArr7[21] = (char) (cArr7[18] ^ 9);
            cArr7[24] = (char) (cArr7[9] ^ 0x1c);
            cArr7[3] = (char) (cArr7[6] ^ 0x19);
            cArr7[16] = (char) (cArr7[15] ^ 7);
            strArr[6] = new String(cArr7).intern();
            char[] cArr8 = new char[3];
            cArr8[0] = (char) (0xffffad5e ^ 0xffffad6e);
            cArr8[1] = (char) (cArr8[0] ^ 0);
            cArr8[2] = (char) (cArr8[0] ^ 0xa);
            // The prefix goes in first so the per-path flags always start at index 3 of the
            // result.
            sb.append(new String(cArr8).intern());
            // The loop bound 7 must match the length of strArr. With a longer array the extra path
            // is skipped; with a shorter one the read throws and the whole result becomes empty.
            for (int i = 0; i < 7; i++) {
                String str = strArr[i];
                String flag;
                if (new File(str).exists()) {
                    // The exists and missing flags are single characters from different seeds,
                    // keeping the output at exactly one character per path.
                    char[] existsChars = {(char) (0x3029 ^ 0x3018)};
                    flag = new String(existsChars).intern();
                } else {
                    char[] missingChars = {(char) (0x1e3d ^ 0x1e0d)};
                    flag = new String(missingChars).intern();
                }
                sb.append(flag);
            }
            return sb.toString();
        } catch (Throwable unused) {
            char[] cArr9 = new char[0];
            return new String(cArr9).intern();
        }
    }

    /**
     * Reads the current sticky broadcast for an action from decodeStringD and returns a
     * status-based prefix, a separator and an integer extra. Passing a null receiver to
     * registerReceiver registers nothing and just returns the sticky Intent, or null if none has
     * been sent. In the null case getIntExtra throws NullPointerException, and the empty string is
     * returned.
     */
    public static String getChargingType(Context context) {
        try {
            char[] decodeStringD = decodeStringD(1182932820 - 1130544045 - 38);
            IntentFilter intentFilter = new IntentFilter(new String(decodeStringD).intern());
            Intent registerReceiver = context.registerReceiver(null, intentFilter);
            char[] cArr = new char[5];
            cArr[3] = (char) (0x1b91 ^ 0x1bf4);
            cArr[2] = (char) (cArr[3] ^ 0x13);
            cArr[0] = (char) (cArr[2] ^ 0x1a);
            cArr[1] = (char) (cArr[0] ^ 9);
            cArr[4] = (char) (cArr[0] ^ 0);
            // -1 is the default when the extra is absent, so a missing value shows up as -1 at the
            // end of the result.
            int intExtra = registerReceiver.getIntExtra(new String(cArr).intern(), -1);
            char[] cArr2 = new char[6];
            cArr2[3] = (char) (0xffffa7b1 ^ 0xffffa7c5);
            cArr2[1] = (char) (cArr2[3] ^ 0);
            cArr2[0] = (char) (cArr2[3] ^ 7);
            cArr2[4] = (char) (cArr2[1] ^ 1);
            cArr2[2] = (char) (cArr2[3] ^ 0x15);
            cArr2[5] = (char) (cArr2[2] ^ 0x12);
            int intExtra2 = registerReceiver.getIntExtra(new String(cArr2).intern(), -1);
            // Status values 2 and 5 set the flag; -1 from a missing extra, and any other value,
            // leave it false.
            boolean z = intExtra2 == 2 || intExtra2 == 5;
            StringBuilder sb = new StringBuilder();
            String prefix;
            if (z) {
                char[] cArr3 = {};
                prefix = new String(cArr3).intern();
            } else {
                char[] cArr4 = {};
                prefix = new String(cArr4).intern();
            }
            char[] separatorChars = {};
            // The result is the chosen prefix, the separator, then the first extra as a decimal
            // number, for example -1 when it was absent.
            return sb.append(prefix).append(new String(separatorChars).intern()).append(intExtra).toString();
        } catch (Throwable unused) {
            char[] cArr5 = new char[0];
            return new String(cArr5).intern();
        }
    }

    /**
     * XOR-chain decoder for a 35-char result seeded in slot 25. Like decodeStringB it is an
     * instance method, used by getSubscriberId to build the permission name it checks.
     */
    private char[] decodeStringO(int i) {
        char[] chars = new char[35];
        chars[25] = (char) (0xfffff6f5 ^ i);
        chars[17] = (char) (chars[25] ^ 0x26);
        chars[34] = (char) (chars[17] ^ 0x2b);
        chars[29] = (char) (chars[25] ^ 0x17);
        chars[20] = (char) (chars[29] ^ 0x1a);
        chars[22] = (char) (chars[20] ^ 1);
        chars[26] = (char) (chars[17] ^ 0x21);
        chars[14] = (char) (chars[17] ^ 0x1d);
        chars[18] = (char) (chars[29] ^ 0x71);
        chars[4] = (char) (chars[14] ^ 0x1c);
        chars[2] = (char) (chars[25] ^ 0x2c);
        chars[7] = (char) (chars[4] ^ 0x41);
        chars[10] = (char) (chars[25] ^ 0x3a);
        chars[5] = (char) (chars[18] ^ 0x47);
        chars[24] = (char) (chars[34] ^ 0x15);
        chars[11] = (char) (chars[10] ^ 0x1f);
        chars[23] = (char) (chars[2] ^ 0x3b);
        chars[9] = (char) (chars[4] ^ 0xa);
        chars[6] = (char) (chars[2] ^ 0);
        chars[15] = (char) (chars[9] ^ 0xc);
        chars[31] = (char) (chars[17] ^ 0x3a);
        chars[19] = (char) (chars[2] ^ 0x36);
        chars[13] = (char) (chars[17] ^ 0x1d);
        chars[16] = (char) (chars[26] ^ 0x20);
        chars[1] = (char) (chars[4] ^ 1);
        chars[28] = (char) (chars[24] ^ 0x15);
        chars[27] = (char) (chars[20] ^ 0xb);
        chars[12] = (char) (chars[10] ^ 0x1b);
        chars[0] = (char) (chars[24] ^ 0x31);
        chars[32] = (char) (chars[29] ^ 0x1e);
        chars[3] = (char) (chars[2] ^ 0x16);
        chars[8] = (char) (chars[34] ^ 0x35);
        chars[33] = (char) (chars[32] ^ 0x15);
        chars[30] = (char) (chars[4] ^ 0x3c);
        chars[21] = (char) (chars[18] ^ 0x6f);
        return chars;
    }

    /**
     * Starts with a 3-char prefix and appends one flag character telling whether Class.forName can
     * load the class named by decodeStringF, using this class's loader. The loop runs once (i = 0
     * only) and reads strArr[0]. ClassNotFoundException and linkage errors alike go to the missing
     * flag. On success forName also initializes the class, so its static initializers run.
     */
    public static String getHookFlag() {
        String[] strArr = new String[1];
        char[] decodeStringF = decodeStringF(1013554667 + 827436352 - 41);
        strArr[0] = new String(decodeStringF).intern();
        char[] cArr3 = new char[3];
        cArr3[1] = (char) (0x6aec ^ 0x6adc);
        cArr3[2] = (char) (cArr3[1] ^ 0xa);
        cArr3[0] = (char) (cArr3[1] ^ 0);
        StringBuilder sb = new StringBuilder(new String(cArr3).intern());
        for (int i = 0; i <= 0; i++) {
            String className = strArr[0];
            try {
                Class.forName(className);
                char[] foundChars = {(char) (0xffffb597 ^ 0xffffb5a6)};
                sb.append(new String(foundChars).intern());
            } catch (Throwable unused) {
                char[] missingChars = {(char) (0x79b8 ^ 0x7988)};
                sb.append(new String(missingChars).intern());
            }
        }
        return sb.toString();
    }

    /**
     * Classifies the active connection: Wi-Fi gets one string, and mobile networks are grouped by
     * TelephonyManager subtype into three 2-char classes plus a 6-char fallback. It returns the
     * empty string when the permission from decodeStringH is denied. It returns null when there is
     * no active network, the type is neither Wi-Fi nor mobile, or the lookup throws, so callers
     * must handle both empty and null.
     */
    public static String getNetworkClass(Context context) {
        char[] permissionChars = decodeStringH(741276631 - -1245892534 - 128);
        // A denied permission returns the empty string before ConnectivityManager is touched; this
        // is distinct from the null returned for a missing network below.
        if (isPermissionDenied(context, new String(permissionChars).intern())) {
            char[] emptyChars = new char[0];
            return new String(emptyChars).intern();
        }
        String networkClass = null;
        boolean wifi = false;
        int subtype = 0;
        try {
            char[] serviceChars = new char[12];
            serviceChars[3] = (char) (0xffffc4ea ^ 0xffffc484);
            serviceChars[2] = (char) (serviceChars[3] ^ 0);
            serviceChars[7] = (char) (serviceChars[2] ^ 7);
            serviceChars[11] = (char) (serviceChars[7] ^ 0x10);
            serviceChars[1] = (char) (serviceChars[3] ^ 1);
            serviceChars[4] = (char) (serviceChars[7] ^ 0xc);
            serviceChars[10] = (char) (serviceChars[7] ^ 0x1d);
            serviceChars[5] = (char) (serviceChars[10] ^ 0x17);
            serviceChars[6] = (char) (serviceChars[4] ^ 0x11);
            serviceChars[8] = (char) (serviceChars[2] ^ 0x18);
            serviceChars[0] = (char) (serviceChars[2] ^ 0xd);
            serviceChars[9] = (char) (serviceChars[2] ^ 7);
            // getActiveNetworkInfo returns null when no network is connected; a null
            // ConnectivityManager throws here and also leads to the null return.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(new String(serviceChars).intern()))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return networkClass;
            }
            // getType 1 is ConnectivityManager.TYPE_WIFI and 0 is TYPE_MOBILE. Other types, such
            // as Ethernet or Bluetooth, return null here.
            if (activeNetworkInfo.getType() == 1) {
                wifi = true;
            } else {
                if (activeNetworkInfo.getType() != 0) {
                    return networkClass;
                }
                // Only mobile connections read a subtype; for Wi-Fi, subtype stays 0, but the wifi
                // branch returns before the subtype checks.
                subtype = activeNetworkInfo.getSubtype();
            }
        } catch (Throwable unused) {
            return networkClass;
        }
        if (wifi) {
            char[] wifiChars = new char[4];
            wifiChars[2] = (char) (0x6424 ^ 0x6462);
            wifiChars[1] = (char) (wifiChars[2] ^ 0xf);
            wifiChars[3] = (char) (wifiChars[1] ^ 0);
            wifiChars[0] = (char) (wifiChars[2] ^ 0x11);
            networkClass = new String(wifiChars).intern();
            return networkClass;
        }
        // Subtypes 1, 2, 4, 7 and 11 are NETWORK_TYPE_GPRS, EDGE, CDMA, 1xRTT and IDEN.
        if (subtype == 4 || subtype == 1 || subtype == 2 || subtype == 7 || subtype == 11) {
            char[] lowChars = new char[2];
            lowChars[1] = (char) (0xffffb997 ^ 0xffffb9d0);
            lowChars[0] = (char) (lowChars[1] ^ 0x75);
            return new String(lowChars).intern();
        }
        // Subtypes 3, 5, 6, 8, 9, 10, 12, 14 and 15 are NETWORK_TYPE_UMTS, EVDO_0, EVDO_A, HSDPA,
        // HSUPA, HSPA, EVDO_B, EHRPD and HSPAP.
        if (subtype == 3 || subtype == 5 || subtype == 6 || subtype == 8 || subtype == 9 || subtype == 10
                || subtype == 12 || subtype == 14 || subtype == 15) {
            char[] midChars = new char[2];
            midChars[1] = (char) (0xffffe665 ^ 0xffffe622);
            midChars[0] = (char) (midChars[1] ^ 0x74);
            return new String(midChars).intern();
        }
        // Subtype 13 is NETWORK_TYPE_LTE. Newer values such as 20 (NR), and 0 (unknown), fall
        // through to the 6-char fallback.
        if (subtype == 13) {
            char[] highChars = new char[2];
            highChars[1] = (char) (0xffffb6b9 ^ 0xffffb6fe);
            highChars[0] = (char) (highChars[1] ^ 0x73);
            return new String(highChars).intern();
        }
        char[] otherChars = new char[6];
        otherChars[5] = (char) (0xffffd384 ^ 0xffffd3d3);
        otherChars[3] = (char) (otherChars[5] ^ 0x19);
        otherChars[2] = (char) (otherChars[3] ^ 5);
        otherChars[4] = (char) (otherChars[3] ^ 1);
        otherChars[0] = (char) (otherChars[3] ^ 0x1b);
        otherChars[1] = (char) (otherChars[3] ^ 0);
        return new String(otherChars).intern();
    }

    /**
     * XOR-chain decoder for a 27-char result seeded in slot 19. getSystemPropertyValue uses it for
     * the name of the class it loads by reflection.
     */
    private static char[] decodeStringP(int i) {
        char[] chars = new char[27];
        chars[19] = (char) (0x7912 ^ i);
        chars[25] = (char) (chars[19] ^ 0xa);
        chars[21] = (char) (chars[25] ^ 0);
        chars[2] = (char) (chars[19] ^ 0xb);
        chars[8] = (char) (chars[21] ^ 0xa);
        chars[12] = (char) (chars[8] ^ 0x16);
        chars[15] = (char) (chars[2] ^ 1);
        chars[3] = (char) (chars[12] ^ 0xb);
        chars[26] = (char) (chars[3] ^ 1);
        chars[6] = (char) (chars[25] ^ 1);
        chars[11] = (char) (chars[6] ^ 0x37);
        chars[9] = (char) (chars[3] ^ 1);
        chars[22] = (char) (chars[11] ^ 0x21);
        chars[5] = (char) (chars[9] ^ 0x1a);
        chars[0] = (char) (chars[9] ^ 0x12);
        chars[18] = (char) (chars[0] ^ 0x13);
        chars[24] = (char) (chars[9] ^ 0x1a);
        chars[16] = (char) (chars[2] ^ 9);
        chars[17] = (char) (chars[3] ^ 0x22);
        chars[1] = (char) (chars[21] ^ 0xb);
        chars[20] = (char) (chars[26] ^ 3);
        chars[13] = (char) (chars[12] ^ 0xa);
        chars[14] = (char) (chars[16] ^ 0x19);
        chars[23] = (char) (chars[26] ^ 7);
        chars[7] = (char) (chars[20] ^ 0x5e);
        chars[4] = (char) (chars[9] ^ 0x1c);
        chars[10] = (char) (chars[14] ^ 0x5a);
        return chars;
    }

    /**
     * Produces a 3-char prefix followed by one '0' or '1' per map entry. For each file-path key it
     * reads the file line by line and writes '1' (char 49) if any lowercased line contains the
     * entry's value, otherwise '0' (char 48). A missing or unreadable file gives '0' through the
     * catch. LinkedHashMap keeps insertion order, so output positions follow the put order below.
     */
    public static String buildFlagString() {
        char[] cArr = new char[3];
        cArr[1] = (char) (0x3acf ^ 0x3aff);
        cArr[2] = (char) (cArr[1] ^ 0xa);
        cArr[0] = (char) (cArr[2] ^ 0xa);
        StringBuilder sb = new StringBuilder(new String(cArr).intern());
        // Keys are file paths and values are needles. A key equal to an earlier one would replace
        // that entry's needle and drop one output position.
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        char[] cArr2 = new char[18];
        cArr2[3] = (char) (0xffff8c25 ^ 0xffff8c56);
        cArr2[16] = (char) (cArr2[3] ^ 0x1c);
        cArr2[14] = (char) (cArr2[16] ^ 0x1f);
        cArr2[5] = (char) (cArr2[3] ^ 0x16);
        cArr2[12] = (char) (cArr2[16] ^ 0xb);
        cArr2[1] = (char) (cArr2[5] ^ 0x16);
        cArr2[17] = (char) (cArr2[1] ^ 3);
        cArr2[8] = (char) (cArr2[3] ^ 0x11);
        cArr2[15] = (char) (cArr2[16] ^ 0x1d);
        cArr2[10] = (char) (cArr2[16] ^ 6);
        cArr2[0] = (char) (cArr2[17] ^ 0x5f);
        cArr2[9] = (char) (cArr2[8] ^ 0x17);
        cArr2[7] = (char) (cArr2[5] ^ 0x4a);
        cArr2[13] = (char) (cArr2[14] ^ 0x5e);
        cArr2[2] = (char) (cArr2[14] ^ 9);
        cArr2[6] = (char) (cArr2[0] ^ 0x42);
        cArr2[11] = (char) (cArr2[5] ^ 9);
        cArr2[4] = (char) (cArr2[12] ^ 0x10);
        String firstKey = new String(cArr2).intern();
        char[] decodeStringE = decodeStringE(1373784439 - 314570791 + 45);
        linkedHashMap.put(firstKey, new String(decodeStringE).intern());
        char[] cArr3 = new char[17];
        cArr3[12] = (char) (0x480e ^ 0x4867);
        cArr3[14] = (char) (cArr3[12] ^ 0xc);
        cArr3[4] = (char) (cArr3[14] ^ 6);
        cArr3[0] = (char) (cArr3[4] ^ 0x4c);
        cArr3[8] = (char) (cArr3[0] ^ 0x56);
        cArr3[13] = (char) (cArr3[12] ^ 0x1f);
        cArr3[5] = (char) (cArr3[4] ^ 0x4c);
        cArr3[10] = (char) (cArr3[13] ^ 0x12);
        cArr3[2] = (char) (cArr3[10] ^ 0x16);
        cArr3[3] = (char) (cArr3[12] ^ 6);
        cArr3[16] = (char) (cArr3[12] ^ 0x1a);
        cArr3[15] = (char) (cArr3[14] ^ 0x17);
        cArr3[1] = (char) (cArr3[13] ^ 6);
        cArr3[6] = (char) (cArr3[14] ^ 0x11);
        cArr3[7] = (char) (cArr3[13] ^ 2);
        cArr3[11] = (char) (cArr3[3] ^ 0x1d);
        cArr3[9] = (char) (cArr3[15] ^ 0x5d);
        String intern = new String(cArr3).intern();
        char[] cArr4 = new char[8];
        cArr4[3] = (char) (0xffffc6f1 ^ 0xffffc695);
        cArr4[5] = (char) (cArr4[3] ^ 0xd);
        cArr4[2] = (char) (cArr4[5] ^ 5);
        cArr4[1] = (char) (cArr4[5] ^ 6);
        cArr4[4] = (char) (cArr4[3] ^ 2);
        cArr4[7] = (char) (cArr4[4] ^ 0xe);
        cArr4[6] = (char) (cArr4[4] ^ 0x15);
        cArr4[0] = (char) (cArr4[2] ^ 0xb);
        String intern2 = new String(cArr4).intern();
        // The second and third entries share intern2 as their needle.
        linkedHashMap.put(intern, intern2);
        char[] cArr5 = new char[13];
        cArr5[8] = (char) (0xffffcfc2 ^ 0xffffcfb7);
        cArr5[10] = (char) (cArr5[8] ^ 0x1b);
        cArr5[9] = (char) (cArr5[10] ^ 7);
        cArr5[4] = (char) (cArr5[10] ^ 0xd);
        cArr5[7] = (char) (cArr5[9] ^ 0x19);
        cArr5[3] = (char) (cArr5[9] ^ 6);
        cArr5[6] = (char) (cArr5[7] ^ 0x13);
        cArr5[12] = (char) (cArr5[7] ^ 0x1f);
        cArr5[11] = (char) (cArr5[9] ^ 0xf);
        cArr5[0] = (char) (cArr5[8] ^ 0x5a);
        cArr5[2] = (char) (cArr5[9] ^ 0x1b);
        cArr5[5] = (char) (cArr5[0] ^ 0);
        cArr5[1] = (char) (cArr5[8] ^ 5);
        linkedHashMap.put(new String(cArr5).intern(), intern2);
        for (String str : linkedHashMap.keySet()) {
            // 48 and 49 are the codes of '0' and '1'. i is reset for each file, so a match in one
            // file does not carry over to the next.
            int i = 48;
            LineNumberReader lineNumberReader = null;
            try {
                FileInputStream fileInputStream = new FileInputStream(str);
                InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
                lineNumberReader = new LineNumberReader(inputStreamReader);
                while (true) {
                    String readLine = lineNumberReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // Only the line is lowercased, so a needle containing upper-case letters
                    // cannot match; needles must be written in lower case. The whole file is read
                    // until the first matching line.
                    if (readLine.toLowerCase().contains(linkedHashMap.get(str))) {
                        i = 49;
                        break;
                    }
                }
                // Reached only when the loop ends normally. A read error part way skips this
                // append, and the catch appends '0' instead, keeping one character per key.
                sb.append((char) i);
            } catch (Throwable unused) {
                sb.append('0');
            }
            // Closing the LineNumberReader also closes the InputStreamReader and FileInputStream
            // it wraps. If the FileInputStream constructor threw, lineNumberReader is still null
            // and nothing needs closing.
            if (lineNumberReader != null) {
                try {
                    lineNumberReader.close();
                } catch (Throwable unused2) {
                }
            }
        }
        return sb.toString();
    }

    /**
     * Same output shape as buildFlagString, but each key names a public static field of
     * android.os.Build that is read by reflection. A field whose lowercased value contains the
     * mapped needle gives '1'; anything else gives '0'. A missing field, a non-String field
     * (ClassCastException) or a null value all give '0'. The append sits outside the try, so every
     * key contributes exactly one character.
     */
    public static String getBuildFlags() {
        char[] cArr = new char[3];
        cArr[2] = (char) (0x1f10 ^ 0x1f2a);
        cArr[1] = (char) (cArr[2] ^ 0xa);
        cArr[0] = (char) (cArr[1] ^ 0);
        StringBuilder sb = new StringBuilder(new String(cArr).intern());
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        char[] cArr2 = new char[5];
        cArr2[1] = (char) (0x6bac ^ 0x6bfe);
        cArr2[2] = (char) (cArr2[1] ^ 0x13);
        cArr2[4] = (char) (cArr2[2] ^ 5);
        cArr2[3] = (char) (cArr2[4] ^ 0xa);
        cArr2[0] = (char) (cArr2[2] ^ 3);
        String firstKey = new String(cArr2).intern();
        char[] cArr3 = new char[7];
        cArr3[3] = (char) (0xfffffd90 ^ 0xfffffdf5);
        cArr3[1] = (char) (cArr3[3] ^ 0);
        cArr3[0] = (char) (cArr3[3] ^ 2);
        cArr3[2] = (char) (cArr3[1] ^ 0xb);
        cArr3[6] = (char) (cArr3[3] ^ 6);
        cArr3[5] = (char) (cArr3[3] ^ 0xc);
        cArr3[4] = (char) (cArr3[2] ^ 0x1c);
        String firstValue = new String(cArr3).intern();
        linkedHashMap.put(firstKey, firstValue);
        char[] cArr4 = new char[5];
        cArr4[1] = (char) (0x38de ^ 0x3891);
        cArr4[3] = (char) (cArr4[1] ^ 0x1d);
        cArr4[0] = (char) (cArr4[1] ^ 0xd);
        cArr4[2] = (char) (cArr4[1] ^ 0xe);
        cArr4[4] = (char) (cArr4[0] ^ 6);
        String secondKey = new String(cArr4).intern();
        char[] cArr5 = new char[7];
        cArr5[6] = (char) (0x106f ^ 0x1001);
        cArr5[3] = (char) (cArr5[6] ^ 0);
        cArr5[2] = (char) (cArr5[3] ^ 5);
        cArr5[0] = (char) (cArr5[2] ^ 0x1e);
        cArr5[1] = (char) (cArr5[2] ^ 5);
        cArr5[5] = (char) (cArr5[6] ^ 0x19);
        cArr5[4] = (char) (cArr5[3] ^ 1);
        linkedHashMap.put(secondKey, new String(cArr5).intern());
        char[] cArr6 = new char[6];
        cArr6[5] = (char) (0x63e5 ^ 0x63a0);
        cArr6[2] = (char) (cArr6[5] ^ 0x13);
        cArr6[3] = (char) (cArr6[5] ^ 0xc);
        cArr6[1] = (char) (cArr6[2] ^ 0x13);
        cArr6[0] = (char) (cArr6[2] ^ 0x12);
        cArr6[4] = (char) (cArr6[2] ^ 0x15);
        // firstValue is reused as the needle for this third key, and intern4 below likewise serves
        // two keys.
        linkedHashMap.put(new String(cArr6).intern(), firstValue);
        char[] cArr7 = new char[8];
        cArr7[1] = (char) (0x3772 ^ 0x3733);
        cArr7[5] = (char) (cArr7[1] ^ 0);
        cArr7[0] = (char) (cArr7[5] ^ 9);
        cArr7[7] = (char) (cArr7[0] ^ 0xd);
        cArr7[6] = (char) (cArr7[7] ^ 0x17);
        cArr7[2] = (char) (cArr7[7] ^ 0x17);
        cArr7[4] = (char) (cArr7[6] ^ 5);
        cArr7[3] = (char) (cArr7[5] ^ 5);
        String intern2 = new String(cArr7).intern();
        char[] cArr8 = new char[8];
        cArr8[4] = (char) (0xffff87a7 ^ 0xffff87c1);
        cArr8[3] = (char) (cArr8[4] ^ 2);
        cArr8[2] = (char) (cArr8[4] ^ 0xa);
        cArr8[1] = (char) (cArr8[2] ^ 3);
        cArr8[7] = (char) (cArr8[2] ^ 4);
        cArr8[6] = (char) (cArr8[1] ^ 0x1c);
        cArr8[0] = (char) (cArr8[4] ^ 1);
        cArr8[5] = (char) (cArr8[1] ^ 6);
        linkedHashMap.put(intern2, new String(cArr8).intern());
        char[] cArr9 = new char[7];
        cArr9[6] = (char) (0xffffb32f ^ 0xffffb37b);
        cArr9[2] = (char) (cArr9[6] ^ 0x1b);
        cArr9[3] = (char) (cArr9[2] ^ 0xb);
        cArr9[5] = (char) (cArr9[2] ^ 0xc);
        cArr9[1] = (char) (cArr9[6] ^ 6);
        cArr9[0] = (char) (cArr9[3] ^ 0x14);
        cArr9[4] = (char) (cArr9[2] ^ 0x1a);
        String intern3 = new String(cArr9).intern();
        char[] cArr10 = new char[3];
        cArr10[2] = (char) (0x6feb ^ 0x6f80);
        cArr10[1] = (char) (cArr10[2] ^ 0xf);
        cArr10[0] = (char) (cArr10[1] ^ 0x17);
        String intern4 = new String(cArr10).intern();
        linkedHashMap.put(intern3, intern4);
        char[] cArr11 = new char[5];
        cArr11[4] = (char) (0xffffb41d ^ 0xffffb451);
        cArr11[1] = (char) (cArr11[4] ^ 3);
        cArr11[3] = (char) (cArr11[4] ^ 9);
        cArr11[2] = (char) (cArr11[4] ^ 8);
        cArr11[0] = (char) (cArr11[4] ^ 1);
        linkedHashMap.put(new String(cArr11).intern(), intern4);
        for (String str : linkedHashMap.keySet()) {
            int i = 48;
            try {
                // getField finds public fields only, and field.get(null) works because the Build
                // fields it targets are static.
                Field field = Build.class.getField(str);
                String str2 = (String) field.get(null);
                String str3 = linkedHashMap.get(str);
                // Lowercasing the field value but not the needle means needles must be lower case
                // to ever match.
                String lowerCase = str2 != null ? str2.toLowerCase() : null;
                if (lowerCase != null && lowerCase.contains(str3)) {
                    i = 49;
                }
            } catch (Throwable unused) {
            }
            sb.append((char) i);
        }
        return sb.toString();
    }

    /**
     * Builds a 3-char prefix and then one character per distinct key. Each key is passed, with an
     * empty second argument, to StringUtils.invokeStaticString, and '1' is appended when the
     * returned string is non-null and contains the mapped value, else '0'. Keys come from the
     * decodeString helpers and values are built inline; thirdValue and intern5 are each reused for
     * two keys.
     */
    public static String getAppInstallFlags() {
        char[] cArr = new char[3];
        cArr[2] = (char) (0x7d66 ^ 0x7d5c);
        cArr[0] = (char) (cArr[2] ^ 0xa);
        cArr[1] = (char) (cArr[2] ^ 0xa);
        StringBuilder sb = new StringBuilder(new String(cArr).intern());
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        char[] decodeStringI = decodeStringI(868405341 - -811304744 + 78);
        String intern = new String(decodeStringI).intern();
        char[] cArr2 = new char[8];
        cArr2[6] = (char) (0xffffef1d ^ 0xffffef6e);
        cArr2[2] = (char) (cArr2[6] ^ 0x1f);
        cArr2[0] = (char) (cArr2[6] ^ 0x14);
        cArr2[4] = (char) (cArr2[6] ^ 0x15);
        cArr2[7] = (char) (cArr2[2] ^ 4);
        cArr2[5] = (char) (cArr2[7] ^ 1);
        cArr2[1] = (char) (cArr2[4] ^ 9);
        cArr2[3] = (char) (cArr2[4] ^ 2);
        linkedHashMap.put(intern, new String(cArr2).intern());
        char[] decodeStringM = decodeStringM(177310024 - 93434292 - 47);
        String intern2 = new String(decodeStringM).intern();
        char[] cArr3 = {(char) (0x6b8 ^ 0x689)};
        linkedHashMap.put(intern2, new String(cArr3).intern());
        // The argument expressions mix subtraction with XOR, but only the low 16 bits of the
        // result affect the decoder, because of its (char) cast.
        char[] decodeStringN = decodeStringN((-107 - 862507720) ^ 0x8e458bfd);
        String intern3 = new String(decodeStringN).intern();
        char[] cArr4 = new char[7];
        cArr4[2] = (char) (0x72f3 ^ 0x729d);
        cArr4[1] = (char) (cArr4[2] ^ 0xb);
        cArr4[5] = (char) (cArr4[1] ^ 0xc);
        cArr4[6] = (char) (cArr4[1] ^ 6);
        cArr4[3] = (char) (cArr4[2] ^ 0xb);
        cArr4[0] = (char) (cArr4[3] ^ 2);
        cArr4[4] = (char) (cArr4[6] ^ 0x11);
        String thirdValue = new String(cArr4).intern();
        linkedHashMap.put(intern3, thirdValue);
        char[] decodeStringC = decodeStringC((-14 - 1186674403) ^ 0xdd1b9a3f);
        String intern4 = new String(decodeStringC).intern();
        char[] cArr5 = new char[3];
        cArr5[1] = (char) (0xffffec21 ^ 0xffffec45);
        cArr5[0] = (char) (cArr5[1] ^ 0x17);
        cArr5[2] = (char) (cArr5[1] ^ 0xf);
        String intern5 = new String(cArr5).intern();
        linkedHashMap.put(intern4, intern5);
        char[] decodeStringK = decodeStringK(691765580 - 364732708 - 25);
        linkedHashMap.put(new String(decodeStringK).intern(), thirdValue);
        char[] decodeStringL = decodeStringL((-117 - 1673581322) ^ 0xb79e5c30);
        linkedHashMap.put(new String(decodeStringL).intern(), intern5);
        char[] decodeStringJ = decodeStringJ((0x271a3dcf ^ 0x5d704196) + 39);
        String intern8 = new String(decodeStringJ).intern();
        char[] cArr6 = new char[9];
        cArr6[3] = (char) (0xb37 ^ 0xb43);
        cArr6[7] = (char) (cArr6[3] ^ 0xd);
        cArr6[0] = (char) (cArr6[7] ^ 0xd);
        cArr6[6] = (char) (cArr6[3] ^ 0x11);
        cArr6[2] = (char) (cArr6[6] ^ 0x16);
        cArr6[1] = (char) (cArr6[2] ^ 0x16);
        cArr6[5] = (char) (cArr6[7] ^ 0x12);
        cArr6[4] = (char) (cArr6[3] ^ 0x59);
        cArr6[8] = (char) (cArr6[2] ^ 0);
        linkedHashMap.put(intern8, new String(cArr6).intern());
        char[] decodeStringA = decodeStringA(990732884 - 403634506 + 55);
        String intern9 = new String(decodeStringA).intern();
        char[] cArr7 = new char[6];
        cArr7[4] = (char) (0x3471 ^ 0x341e);
        cArr7[0] = (char) (cArr7[4] ^ 0x1a);
        cArr7[2] = (char) (cArr7[0] ^ 0x1e);
        cArr7[3] = (char) (cArr7[0] ^ 0x1b);
        cArr7[1] = (char) (cArr7[2] ^ 5);
        cArr7[5] = (char) (cArr7[3] ^ 0x19);
        linkedHashMap.put(intern9, new String(cArr7).intern());
        for (String str : linkedHashMap.keySet()) {
            String str2 = linkedHashMap.get(str);
            char[] cArr8 = new char[0];
            // Whatever invokeStaticString returns is only tested with contains, so an empty result
            // counts as no match unless the needle is itself empty.
            String invokeStaticString = StringUtils.invokeStaticString(str, new String(cArr8).intern());
            sb.append(invokeStaticString != null && invokeStaticString.contains(str2) ? '1' : '0');
        }
        return sb.toString();
    }

    /**
     * Returns the trimmed first line of the file at a 53-char path, or an empty string if the file
     * is missing, unreadable, or its first line is blank.
     */
    public static String readCpuInfoValue() {
        char[] pathChars = new char[53];
        // Slot 22 seeds the chain, and the remaining assignments follow in this exact order
        // because each one reads a slot set earlier.
        pathChars[22] = (char) (0x6cca ^ 0x6cbf);
        pathChars[38] = (char) (pathChars[22] ^ 5);
        pathChars[9] = (char) (pathChars[38] ^ 0x13);
        pathChars[44] = (char) (pathChars[38] ^ 0x2f);
        pathChars[50] = (char) (pathChars[22] ^ 7);
        pathChars[51] = (char) (pathChars[22] ^ 0x10);
        pathChars[45] = (char) (pathChars[50] ^ 0x1f);
        pathChars[32] = (char) (pathChars[38] ^ 0x16);
        pathChars[8] = (char) (pathChars[45] ^ 4);
        pathChars[43] = (char) (pathChars[9] ^ 0xc);
        pathChars[30] = (char) (pathChars[50] ^ 2);
        pathChars[52] = (char) (pathChars[32] ^ 0x17);
        pathChars[2] = (char) (pathChars[52] ^ 8);
        pathChars[19] = (char) (pathChars[32] ^ 0x49);
        pathChars[7] = (char) (pathChars[30] ^ 6);
        pathChars[0] = (char) (pathChars[8] ^ 0x46);
        pathChars[39] = (char) (pathChars[8] ^ 0x1c);
        pathChars[17] = (char) (pathChars[43] ^ 0xa);
        pathChars[31] = (char) (pathChars[2] ^ 0xc);
        pathChars[20] = (char) (pathChars[43] ^ 0xc);
        pathChars[37] = (char) (pathChars[7] ^ 0x15);
        pathChars[23] = (char) (pathChars[20] ^ 0x4c);
        pathChars[42] = (char) (pathChars[0] ^ 0x49);
        pathChars[3] = (char) (pathChars[52] ^ 2);
        pathChars[41] = (char) (pathChars[42] ^ 8);
        pathChars[49] = (char) (pathChars[20] ^ 5);
        pathChars[5] = (char) (pathChars[17] ^ 1);
        pathChars[21] = (char) (pathChars[17] ^ 0x15);
        pathChars[28] = (char) (pathChars[31] ^ 0x5a);
        pathChars[48] = (char) (pathChars[17] ^ 0x3a);
        pathChars[40] = (char) (pathChars[7] ^ 0x1f);
        pathChars[11] = (char) (pathChars[20] ^ 0x10);
        pathChars[26] = (char) (pathChars[48] ^ 0x2a);
        pathChars[36] = (char) (pathChars[3] ^ 0x5c);
        pathChars[13] = (char) (pathChars[11] ^ 0);
        pathChars[6] = (char) (pathChars[44] ^ 0x3a);
        pathChars[10] = (char) (pathChars[5] ^ 1);
        pathChars[12] = (char) (pathChars[42] ^ 0x49);
        pathChars[25] = (char) (pathChars[21] ^ 0);
        pathChars[47] = (char) (pathChars[36] ^ 0x57);
        pathChars[33] = (char) (pathChars[31] ^ 7);
        pathChars[15] = (char) (pathChars[20] ^ 0x10);
        pathChars[16] = (char) (pathChars[48] ^ 0x2b);
        pathChars[24] = (char) (pathChars[15] ^ 0x10);
        pathChars[27] = (char) (pathChars[17] ^ 0x55);
        pathChars[14] = (char) (pathChars[49] ^ 0x1f);
        pathChars[4] = (char) (pathChars[40] ^ 0x46);
        pathChars[46] = (char) (pathChars[11] ^ 0x12);
        pathChars[29] = (char) (pathChars[28] ^ 0x4c);
        pathChars[35] = (char) (pathChars[11] ^ 2);
        pathChars[34] = (char) (pathChars[39] ^ 0x10);
        pathChars[1] = (char) (pathChars[6] ^ 0x16);
        pathChars[18] = (char) (pathChars[22] ^ 0x18);
        String path = new String(pathChars).intern();
        BufferedReader bufferedReader = null;
        FileReader fileReader = null;
        try {
            fileReader = new FileReader(path);
            bufferedReader = new BufferedReader(fileReader, 8192);
            // Only the first line is consulted; a blank first line returns empty even if later
            // lines hold text.
            String readLine = bufferedReader.readLine();
            if (!StringUtils.isBlank(readLine)) {
                return readLine.trim();
            }
        } catch (Throwable unused) {
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable unused) {
                }
            }
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Throwable unused) {
                }
            }
        }
        char[] emptyChars = new char[0];
        return new String(emptyChars).intern();
    }

    /**
     * Scans a file at a 13-char path for the first non-blank line whose text before a single-char
     * separator contains an 8-char key, and returns the trimmed text after that separator. With no
     * match, or on error, the empty string initialized at the top is returned.
     */
    public static String readCpuInfoEntry() {
        char[] pathChars = new char[13];
        pathChars[10] = (char) (0x3922 ^ 0x394c);
        pathChars[7] = (char) (pathChars[10] ^ 0x1e);
        pathChars[5] = (char) (pathChars[7] ^ 0x5f);
        pathChars[11] = (char) (pathChars[5] ^ 0x49);
        pathChars[2] = (char) (pathChars[11] ^ 0x14);
        pathChars[6] = (char) (pathChars[7] ^ 0x13);
        pathChars[12] = (char) (pathChars[10] ^ 1);
        pathChars[0] = (char) (pathChars[7] ^ 0x5f);
        pathChars[9] = (char) (pathChars[5] ^ 0x46);
        pathChars[4] = (char) (pathChars[10] ^ 0xd);
        pathChars[3] = (char) (pathChars[2] ^ 0x1d);
        pathChars[8] = (char) (pathChars[4] ^ 0x16);
        pathChars[1] = (char) (pathChars[11] ^ 0x16);
        String path = new String(pathChars).intern();
        char[] emptyChars = new char[0];
        String value = new String(emptyChars).intern();
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader(path);
            bufferedReader = new BufferedReader(fileReader, 8192);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                if (!StringUtils.isBlank(readLine)) {
                    char[] separatorChars = {(char) (0x3b9e ^ 0x3ba4)};
                    // split treats the separator as a regex and, with no limit, drops trailing
                    // empty strings, so a line with nothing after the separator yields one element
                    // and is skipped. If the value itself contains the separator, only the part up
                    // to its next occurrence is returned.
                    String[] split = readLine.split(new String(separatorChars).intern());
                    if (split != null && split.length > 1) {
                        String entryKey = split[0];
                        char[] keyChars = new char[8];
                        keyChars[3] = (char) (0x7897 ^ 0x78f8);
                        keyChars[6] = (char) (keyChars[3] ^ 0x3f);
                        keyChars[2] = (char) (keyChars[6] ^ 0x37);
                        keyChars[4] = (char) (keyChars[6] ^ 0x1d);
                        keyChars[0] = (char) (keyChars[3] ^ 0x2d);
                        keyChars[1] = (char) (keyChars[3] ^ 0);
                        keyChars[7] = (char) (keyChars[6] ^ 3);
                        keyChars[5] = (char) (keyChars[1] ^ 0x26);
                        // contains rather than equals lets keys padded with spaces or tabs before
                        // the separator still match.
                        if (entryKey.contains(new String(keyChars).intern())) {
                            value = split[1].trim();
                            break;
                        }
                    }
                }
            }
        } catch (Throwable unused) {
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Throwable unused) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable unused) {
                }
            }
        }
        return value;
    }

    /**
     * Returns the first non-loopback IPv4 address found while walking the network interfaces and
     * puts it in DeviceCache under a 2-char key. A cache hit returns immediately. While
     * deviceState reports background running, it returns the empty string without caching, so a
     * later foreground call still performs the lookup. After a lookup, even an empty result is put
     * into the cache.
     */
    private String getIpAddress() {
        char[] keyChars = new char[2];
        keyChars[1] = (char) (0x38c7 ^ 0x38b7);
        keyChars[0] = (char) (keyChars[1] ^ 0x19);
        String key = new String(keyChars).intern();
        String address = DeviceCache.get(key);
        if (address != null) {
            return address;
        }
        // Throws NullPointerException if setDeviceState has not stored a state; this line is
        // outside the try, so the exception reaches the caller.
        boolean backgroundRunning = deviceState.isBackgroundRunning();
        char[] emptyChars = new char[0];
        String result = new String(emptyChars).intern();
        if (backgroundRunning) {
            return result;
        }
        try {
            // getNetworkInterfaces can return null when no interfaces exist; hasMoreElements then
            // throws, and the catch leaves address null.
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // address == null stops the outer loop once an interface yields a match; the inner
            // break only leaves that interface's address list.
            while (networkInterfaces.hasMoreElements() && address == null) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    // The Inet4Address check skips IPv6 entries. Private and link-local IPv4
                    // addresses are still accepted.
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        address = inetAddress.getHostAddress().toString();
                        break;
                    }
                }
            }
        } catch (Throwable unused) {
        }
        if (address != null) {
            result = address;
        }
        // Storing the result means later calls are answered from DeviceCache without enumerating
        // interfaces again.
        DeviceCache.put(key, result);
        return result;
    }

    /**
     * Counts the entries of a directory at a 24-char path that pass CpuFileFilter and returns the
     * count as a decimal string. listFiles returns null when the path is not a readable directory,
     * and reading .length on it throws NullPointerException, which the catch turns into the empty
     * string.
     */
    public final String getCpuCoreCount() {
        try {
            char[] cArr = new char[24];
            cArr[10] = (char) (0x24e ^ 0x22b);
            cArr[12] = (char) (cArr[10] ^ 0x4a);
            cArr[17] = (char) (cArr[12] ^ 0x4a);
            cArr[8] = (char) (cArr[17] ^ 0xc);
            cArr[6] = (char) (cArr[12] ^ 0x4a);
            cArr[13] = (char) (cArr[17] ^ 0x16);
            cArr[7] = (char) (cArr[12] ^ 0x59);
            cArr[4] = (char) (cArr[8] ^ 0x46);
            cArr[1] = (char) (cArr[4] ^ 0x5c);
            cArr[21] = (char) (cArr[10] ^ 0x15);
            cArr[16] = (char) (cArr[21] ^ 4);
            cArr[0] = (char) (cArr[6] ^ 0x4a);
            cArr[2] = (char) (cArr[4] ^ 0x56);
            cArr[23] = (char) (cArr[0] ^ 0);
            cArr[20] = (char) (cArr[7] ^ 0x15);
            cArr[19] = (char) (cArr[13] ^ 0x5c);
            cArr[22] = (char) (cArr[6] ^ 0x10);
            cArr[18] = (char) (cArr[23] ^ 0x42);
            cArr[14] = (char) (cArr[17] ^ 0x1c);
            cArr[11] = (char) (cArr[0] ^ 0x5c);
            cArr[3] = (char) (cArr[21] ^ 3);
            cArr[5] = (char) (cArr[12] ^ 0x4b);
            cArr[15] = (char) (cArr[6] ^ 0x16);
            cArr[9] = (char) (cArr[23] ^ 0x4c);
            return String.valueOf(new File(new String(cArr).intern()).listFiles(new CpuFileFilter(this)).length);
        } catch (Throwable unused) {
            char[] cArr2 = {};
            return new String(cArr2).intern();
        }
    }

    /**
     * Lookup order: a value preset in deviceState, then DeviceCache under a 4-char key. Next come
     * guards that return the empty string without caching when the app runs in the background or
     * the permission from decodeStringO is denied. The method is synchronized on the instance, so
     * concurrent callers on INSTANCE cannot interleave between the cache check and the put.
     */
    public final synchronized String getSubscriberId(Context context) {
        String subscriberId = deviceState.getSubscriberId();
        if (subscriberId != null) {
            return subscriberId;
        }
        char[] keyChars = new char[4];
        keyChars[2] = (char) (0xffffe9bf ^ 0xffffe9cc);
        keyChars[0] = (char) (keyChars[2] ^ 0x1a);
        keyChars[1] = (char) (keyChars[2] ^ 0x1e);
        keyChars[3] = (char) (keyChars[0] ^ 0);
        // A cache hit skips both the background check and the permission check, so a value stored
        // earlier is returned even while in the background.
        String cached = DeviceCache.get(new String(keyChars).intern());
        if (cached != null) {
            return cached;
        }
        if (deviceState.isBackgroundRunning()) {
            char[] emptyChars = new char[0];
            return new String(emptyChars).intern();
        }
        char[] permissionChars = decodeStringO((0x7b7e19c8 ^ 0xdfaef89) + 124);
        if (isPermissionDenied(context, new String(permissionChars).intern())) {
            char[] emptyChars = new char[0];
            return new String(emptyChars).intern();
        }
        if (cached == null) {
            char[] emptyChars = new char[0];
            cached = new String(emptyChars).intern();
        }
        char[] storeKeyChars = new char[4];
        storeKeyChars[1] = (char) (0xffff810c ^ 0xffff8161);
        storeKeyChars[0] = (char) (storeKeyChars[1] ^ 4);
        storeKeyChars[3] = (char) (storeKeyChars[1] ^ 4);
        storeKeyChars[2] = (char) (storeKeyChars[1] ^ 0x1e);
        DeviceCache.put(new String(storeKeyChars).intern(), cached);
        return cached;
    }

    /**
     * Returns the carrier name from TelephonyManager.getNetworkOperatorName and caches it in
     * DeviceCache. It does not consult deviceState, so it works without setDeviceState and
     * performs the lookup even in the background. A null context, a failed lookup, a null name, or
     * a name equal to a 4-char marker all become the empty string, which is then cached as well.
     */
    public final synchronized String getNetworkOperatorName(Context context) {
        char[] keyChars = new char[19];
        keyChars[12] = (char) (0x1497 ^ 0x14e3);
        keyChars[4] = (char) (keyChars[12] ^ 0x1b);
        keyChars[11] = (char) (keyChars[4] ^ 0xe);
        keyChars[18] = (char) (keyChars[12] ^ 0x11);
        keyChars[8] = (char) (keyChars[12] ^ 4);
        keyChars[14] = (char) (keyChars[4] ^ 0x1d);
        keyChars[7] = (char) (keyChars[18] ^ 0x2a);
        keyChars[0] = (char) (keyChars[4] ^ 0x21);
        keyChars[5] = (char) (keyChars[12] ^ 6);
        keyChars[13] = (char) (keyChars[8] ^ 0x1f);
        keyChars[15] = (char) (keyChars[14] ^ 0x3c);
        keyChars[16] = (char) (keyChars[13] ^ 0xe);
        keyChars[10] = (char) (keyChars[5] ^ 0);
        keyChars[9] = (char) (keyChars[13] ^ 0xa);
        keyChars[2] = (char) (keyChars[5] ^ 6);
        keyChars[17] = (char) (keyChars[0] ^ 0x23);
        keyChars[6] = (char) (keyChars[10] ^ 0x19);
        keyChars[3] = (char) (keyChars[15] ^ 0x39);
        keyChars[1] = (char) (keyChars[6] ^ 0xe);
        String operatorName = DeviceCache.get(new String(keyChars).intern());
        if (operatorName != null) {
            return operatorName;
        }
        if (context != null) {
            try {
                char[] serviceChars = new char[5];
                serviceChars[0] = (char) (0x1c1a ^ 0x1c6a);
                serviceChars[3] = (char) (serviceChars[0] ^ 0x1e);
                serviceChars[4] = (char) (serviceChars[3] ^ 0xb);
                serviceChars[1] = (char) (serviceChars[4] ^ 0xd);
                serviceChars[2] = (char) (serviceChars[1] ^ 7);
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(new String(serviceChars).intern());
                if (telephonyManager != null) {
                    operatorName = telephonyManager.getNetworkOperatorName();
                }
            } catch (Throwable unused) {
            }
        }
        char[] invalidChars = new char[4];
        invalidChars[3] = (char) (0x8ce ^ 0x8a2);
        invalidChars[2] = (char) (invalidChars[3] ^ 0);
        invalidChars[0] = (char) (invalidChars[2] ^ 2);
        invalidChars[1] = (char) (invalidChars[0] ^ 0x1b);
        // equals means only an exact match to the marker is blanked; a name that merely contains
        // the marker is kept.
        if (operatorName == null || new String(invalidChars).intern().equals(operatorName)) {
            char[] emptyChars = new char[0];
            operatorName = new String(emptyChars).intern();
        }
        // The store key is decoded separately from the lookup key at the top. Later calls hit the
        // cache only if the two decode to the same text.
        char[] storeKeyChars = new char[19];
        storeKeyChars[8] = (char) (0xffffa7a5 ^ 0xffffa7d5);
        storeKeyChars[16] = (char) (storeKeyChars[8] ^ 0x11);
        storeKeyChars[11] = (char) (storeKeyChars[8] ^ 0x11);
        storeKeyChars[9] = (char) (storeKeyChars[8] ^ 0x15);
        storeKeyChars[17] = (char) (storeKeyChars[16] ^ 0xc);
        storeKeyChars[5] = (char) (storeKeyChars[8] ^ 2);
        storeKeyChars[14] = (char) (storeKeyChars[5] ^ 0);
        storeKeyChars[15] = (char) (storeKeyChars[14] ^ 0x3c);
        storeKeyChars[18] = (char) (storeKeyChars[17] ^ 8);
        storeKeyChars[4] = (char) (storeKeyChars[16] ^ 0xe);
        storeKeyChars[7] = (char) (storeKeyChars[18] ^ 0x2a);
        storeKeyChars[3] = (char) (storeKeyChars[9] ^ 0x12);
        storeKeyChars[2] = (char) (storeKeyChars[15] ^ 0x3a);
        storeKeyChars[13] = (char) (storeKeyChars[18] ^ 0xa);
        storeKeyChars[0] = (char) (storeKeyChars[16] ^ 0x2f);
        storeKeyChars[1] = (char) (storeKeyChars[0] ^ 0x2b);
        storeKeyChars[10] = (char) (storeKeyChars[7] ^ 0x3d);
        storeKeyChars[12] = (char) (storeKeyChars[9] ^ 0x11);
        storeKeyChars[6] = (char) (storeKeyChars[4] ^ 4);
        DeviceCache.put(new String(storeKeyChars).intern(), operatorName);
        return operatorName;
    }

    /**
     * Checks DeviceCache under a 9-char key first. It then returns the empty string, without
     * caching, when deviceState reports background running or the permission from decodeStringB is
     * denied.
     */
    public final synchronized String getDeviceIdentifier(Context context) {
        char[] keyChars = new char[9];
        keyChars[4] = (char) (0xffffef96 ^ 0xffffeff3);
        keyChars[5] = (char) (keyChars[4] ^ 0x17);
        keyChars[0] = (char) (keyChars[4] ^ 0x36);
        keyChars[7] = (char) (keyChars[5] ^ 0x13);
        keyChars[6] = (char) (keyChars[4] ^ 0xc);
        keyChars[1] = (char) (keyChars[6] ^ 0);
        keyChars[3] = (char) (keyChars[1] ^ 0x3a);
        keyChars[2] = (char) (keyChars[5] ^ 0x1f);
        keyChars[8] = (char) (keyChars[5] ^ 0x1e);
        String cached = DeviceCache.get(new String(keyChars).intern());
        if (cached != null) {
            return cached;
        }
        if (deviceState.isBackgroundRunning()) {
            char[] emptyChars = new char[0];
            return new String(emptyChars).intern();
        }
        char[] permissionChars = decodeStringB((-65 - 34826544) ^ 0xb7ce9893);
        if (isPermissionDenied(context, new String(permissionChars).intern())) {
            char[] emptyChars = new char[0];
            return new String(emptyChars).intern();
        }
        char[] storeKeyChars = new char[9];
        storeKeyChars[8] = (char) (0x6b8a ^ 0x6be6);
        storeKeyChars[0] = (char) (storeKeyChars[8] ^ 0x3f);
        storeKeyChars[4] = (char) (storeKeyChars[8] ^ 9);
        storeKeyChars[2] = (char) (storeKeyChars[0] ^ 0x3e);
        storeKeyChars[5] = (char) (storeKeyChars[2] ^ 0x1f);
        storeKeyChars[6] = (char) (storeKeyChars[8] ^ 5);
        storeKeyChars[7] = (char) (storeKeyChars[2] ^ 0xc);
        storeKeyChars[3] = (char) (storeKeyChars[8] ^ 0x3f);
        storeKeyChars[1] = (char) (storeKeyChars[5] ^ 0x1b);
        DeviceCache.put(new String(storeKeyChars).intern(), cached);
        return cached;
    }

    /**
     * Lookup order: a preset value from deviceState, then DeviceCache, then the empty string while
     * running in the background, and finally Settings.Secure.getString for a 10-char setting name.
     * A null or failed read becomes the empty string, which is stored in DeviceCache like a real
     * value. Being synchronized, concurrent calls on INSTANCE run one after another.
     */
    public final synchronized String getAndroidId(Context context) {
        String androidId = deviceState.getAndroidId();
        if (androidId != null) {
            return androidId;
        }
        char[] keyChars = new char[9];
        keyChars[2] = (char) (0x3bcf ^ 0x3b8b);
        keyChars[7] = (char) (keyChars[2] ^ 0xd);
        keyChars[1] = (char) (keyChars[2] ^ 0xa);
        keyChars[8] = (char) (keyChars[1] ^ 0xa);
        keyChars[6] = (char) (keyChars[8] ^ 0);
        keyChars[5] = (char) (keyChars[6] ^ 0xd);
        keyChars[0] = (char) (keyChars[2] ^ 5);
        keyChars[4] = (char) (keyChars[6] ^ 0xb);
        keyChars[3] = (char) (keyChars[0] ^ 0x13);
        String value = DeviceCache.get(new String(keyChars).intern());
        if (value != null) {
            return value;
        }
        if (deviceState.isBackgroundRunning()) {
            char[] emptyChars = new char[0];
            return new String(emptyChars).intern();
        }
        try {
            ContentResolver contentResolver = context.getContentResolver();
            char[] settingChars = new char[10];
            settingChars[8] = (char) (0xffffbf9e ^ 0xffffbff7);
            settingChars[3] = (char) (settingChars[8] ^ 0x1b);
            settingChars[4] = (char) (settingChars[3] ^ 0x1d);
            settingChars[9] = (char) (settingChars[4] ^ 0xb);
            settingChars[2] = (char) (settingChars[9] ^ 0);
            settingChars[5] = (char) (settingChars[9] ^ 0xd);
            settingChars[7] = (char) (settingChars[4] ^ 0x30);
            settingChars[0] = (char) (settingChars[7] ^ 0x3e);
            settingChars[6] = (char) (settingChars[5] ^ 0xd);
            settingChars[1] = (char) (settingChars[7] ^ 0x31);
            // Settings.Secure.getString returns null for a missing setting; a null context throws
            // at getContentResolver, and the catch leaves value null as well.
            value = Settings.Secure.getString(contentResolver, new String(settingChars).intern());
        } catch (Throwable unused) {
        }
        if (value == null) {
            char[] emptyChars = new char[0];
            value = new String(emptyChars).intern();
        }
        // Like the other getters, the store key is built separately from the lookup key; the cache
        // serves later calls only if both decode to the same text.
        char[] storeKeyChars = new char[9];
        storeKeyChars[1] = (char) (0xffffd5b5 ^ 0xffffd5fb);
        storeKeyChars[8] = (char) (storeKeyChars[1] ^ 0xa);
        storeKeyChars[3] = (char) (storeKeyChars[1] ^ 0x1c);
        storeKeyChars[0] = (char) (storeKeyChars[1] ^ 0xf);
        storeKeyChars[2] = (char) (storeKeyChars[8] ^ 0);
        storeKeyChars[4] = (char) (storeKeyChars[3] ^ 0x1d);
        storeKeyChars[5] = (char) (storeKeyChars[8] ^ 0xd);
        storeKeyChars[7] = (char) (storeKeyChars[4] ^ 6);
        storeKeyChars[6] = (char) (storeKeyChars[7] ^ 0xd);
        DeviceCache.put(new String(storeKeyChars).intern(), value);
        return value;
    }

    /**
     * Joins the network class from getNetworkClass and the address from getIpAddress with a
     * separator, but only when both are non-blank according to StringUtils.isNotBlank. Otherwise,
     * or on any Throwable, it returns the empty string. The Throwable case includes a
     * NullPointerException from getIpAddress when setDeviceState has not been called.
     */
    public final String getDeviceInfo(Context context) {
        try {
            String networkClass = getNetworkClass(context);
            String ipAddress = getIpAddress();
            if (StringUtils.isNotBlank(networkClass) && StringUtils.isNotBlank(ipAddress)) {
                char[] cArr = {};
                // getIpAddress is called a second time here. The address was already in
                // DeviceCache, or was put there by the first call, so this call normally returns
                // it from the cache rather than walking the interfaces again.
                return networkClass + new String(cArr).intern() + getIpAddress();
            }
        } catch (Throwable unused) {
        }
        char[] cArr2 = new char[0];
        return new String(cArr2).intern();
    }
}
