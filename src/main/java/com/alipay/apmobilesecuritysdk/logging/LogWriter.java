/*
 * Builds a LogRecord describing the app and device, then passes it, a file path and a dated file
 * name to the file-log writer. Two other methods forward a single message or exception to that
 * writer. writeLog calls createLogInfo first, then builds the path under the app's files directory
 * and the name from a SimpleDateFormat pattern plus a suffix, all assembled from XOR char chains.
 * The public write and forwarding methods are static synchronized on this class.
 */
package com.alipay.apmobilesecuritysdk.logging;

import android.content.Context;
import android.os.Build;

import com.alipay.sdk.m.filelog.LogRecord;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class LogWriter {
    /**
     * Arguments are passed by position. packageName fills createLogInfo's marker parameter,
     * cacheString fills its packageName parameter, and deviceInfo fills its dateTime parameter.
     */
    public static synchronized void writeLog(Context context, String packageName, String cacheString,
                                             String deviceInfo) {
        LogRecord record = createLogInfo(context, packageName, cacheString, deviceInfo);

        char[] chars = new char[7];
        chars[3] = (char) (0x2a75 ^ 0x2a12);
        chars[2] = (char) (chars[3] ^ 8);
        chars[1] = (char) (chars[3] ^ 11);
        chars[0] = (char) (chars[3] ^ 72);
        chars[6] = (char) (chars[0] ^ 95);
        chars[4] = (char) (chars[2] ^ 64);
        chars[5] = (char) (chars[4] ^ 78);
        // The built suffix is concatenated directly to the files-directory path, and no separator
        // is added here.
        String logPath = context.getFilesDir().getAbsolutePath() + new String(chars).intern();
        // The current time is taken from Calendar in the default time zone.
        Date now = Calendar.getInstance().getTime();

        char[] formatChars = new char[8];
        formatChars[3] = (char) (-12356 ^ -12347);
        formatChars[0] = (char) (formatChars[3] ^ 0);
        formatChars[1] = (char) (formatChars[0] ^ 0);
        formatChars[4] = (char) (formatChars[1] ^ 52);
        formatChars[5] = (char) (formatChars[4] ^ 0);
        formatChars[2] = (char) (formatChars[1] ^ 0);
        formatChars[6] = (char) (formatChars[4] ^ 41);
        formatChars[7] = (char) (formatChars[3] ^ 29);

        // A new SimpleDateFormat is created on every call in the default locale. Its constructor
        // throws IllegalArgumentException if the built pattern is invalid.
        String dateString = new SimpleDateFormat(new String(formatChars).intern()).format(now);

        char[] suffixChars = new char[4];
        suffixChars[2] = (char) (0x1ea3 ^ 0x1ecc);
        suffixChars[0] = (char) (suffixChars[2] ^ 65);
        suffixChars[3] = (char) (suffixChars[0] ^ 73);
        suffixChars[1] = (char) (suffixChars[3] ^ 11);
        // The file name is the formatted date followed by the suffix. The logged content is
        // record.toString(), so LogRecord's string form decides what is written.
        com.alipay.sdk.m.filelog.LogWriter.init(logPath, dateString + new String(suffixChars).intern(), record.toString());
    }

    public static synchronized void logMessage(String message) {
        com.alipay.sdk.m.filelog.LogWriter.logMessage(message);
    }

    public static synchronized void logException(Throwable throwable) {
        com.alipay.sdk.m.filelog.LogWriter.logException(throwable);
    }

    // Rebuilds an obfuscated character sequence from the given key.
    private static char[] scrambledChars(int key) {
        char[] arr = new char[18];
        arr[15] = (char) (23259 ^ key);
        arr[10] = (char) (arr[15] ^ 0);
        arr[0] = (char) (arr[15] ^ 2);
        arr[1] = (char) (arr[10] ^ 31);
        arr[3] = (char) (arr[10] ^ 31);
        arr[9] = (char) (arr[3] ^ 29);
        arr[16] = (char) (arr[3] ^ 31);
        arr[17] = (char) (arr[16] ^ 8);
        arr[6] = (char) (arr[15] ^ 3);
        arr[5] = (char) (arr[0] ^ 29);
        arr[4] = (char) (arr[15] ^ 1);
        arr[2] = (char) (arr[0] ^ 7);
        arr[7] = (char) (arr[0] ^ 3);
        arr[8] = (char) (arr[3] ^ 28);
        arr[13] = (char) (arr[2] ^ 7);
        arr[11] = (char) (arr[8] ^ 3);
        arr[14] = (char) (arr[0] ^ 2);
        arr[12] = (char) (arr[6] ^ 2);
        return arr;
    }

    /**
     * This method is public and not synchronized, so it can run outside the class lock that
     * writeLog holds.
     */
    public static LogRecord createLogInfo(Context context, String marker, String packageName, String dateTime) {
        String packageNameStr;
        try {
            // Any Throwable from getPackageName is replaced by the empty string, so a record is
            // still built.
            packageNameStr = context.getPackageName();
        } catch (Throwable throwable) {
            packageNameStr = new String(new char[]{}).intern();
        }
        String model = Build.MODEL;

        char[] chars = new char[24];
        chars[1] = (char) (0xffff83f5 ^ 0xffff83a5);
        chars[21] = (char) (chars[1] ^ 3);
        chars[3] = (char) (chars[1] ^ 3);
        chars[0] = (char) (chars[21] ^ 18);
        chars[5] = (char) (chars[21] ^ 48);
        chars[9] = (char) (chars[0] ^ 53);
        chars[8] = (char) (chars[21] ^ 58);
        chars[6] = (char) (chars[8] ^ 28);
        chars[23] = (char) (chars[1] ^ 27);
        chars[16] = (char) (chars[8] ^ 37);
        chars[19] = (char) (chars[16] ^ 13);
        chars[13] = (char) (chars[3] ^ 24);
        chars[22] = (char) (chars[13] ^ 15);
        chars[4] = (char) (chars[9] ^ 17);
        chars[17] = (char) (chars[5] ^ 42);
        chars[2] = (char) (chars[5] ^ 51);
        chars[10] = (char) (chars[6] ^ 12);
        chars[7] = (char) (chars[2] ^ 34);
        chars[20] = (char) (chars[13] ^ 18);
        chars[11] = (char) (chars[8] ^ 58);
        chars[18] = (char) (chars[19] ^ 17);
        chars[14] = (char) (chars[13] ^ 102);
        chars[15] = (char) (chars[17] ^ 8);
        chars[12] = (char) (chars[15] ^ 5);
        String fixedValue = new String(chars).intern();
        // The argument is evaluated in int arithmetic, and the sum stays within int range.
        // scrambledChars XORs it to seed arr[15].
        char[] scrambled = scrambledChars(1880200378 + -843135321 - 119);
        String scrambledValue = new String(scrambled).intern();
        // The constructor takes the device model and package name first, then the two built
        // strings, then the caller's three arguments in their given order.
        return new LogRecord(model, packageNameStr, fixedValue, scrambledValue, marker, packageName, dateTime);
    }
}
