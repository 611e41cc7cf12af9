/*
 * Keeps a server-supplied clock. initialize records a server timestamp together with the device's
 * elapsed realtime at that moment. getUTC later adds the time elapsed since then, so the result
 * does not follow changes to the device's wall clock. The calendar and zone-shifted helpers all
 * build on getUTC, so they throw IllegalStateException until initialize has run with a positive
 * timestamp. A holiday flag is stored alongside and is changed only by the two-argument
 * initialize.
 */
package com.talrator.mysdk.core.session;

import android.os.SystemClock;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Utility class for server time.
 */
public final class ServerTime {

    /**
     * Both fields start at -1, so isInitialized stays false until initialize sets them. They are
     * static and shared by all callers.
     */
    private static long serverTimeMs = -1;
    private static long elapsedRealTimeOnInitializationMs = -1;

    private static boolean isHoliday = false;

    /**
     * Values below 10^10 are treated as seconds and converted to milliseconds.
     */
    private static long formatTimestamp(long rawValue) {
        // Integer division by 10^9 compared with 10 sends every value under 10^10, including every
        // negative value, through the seconds branch. For example, 1,700,000,000 gives 1 and
        // becomes 1,700,000,000,000, while 1,700,000,000,000 gives 1700 and is kept.
        boolean isTimestampInSeconds = (rawValue / 1000000000L) < 10L;
        return isTimestampInSeconds ? rawValue * 1000L : rawValue;
    }

    /**
     * Leaves isHoliday at whatever an earlier call set.
     */
    public static void initialize(long serverTimeMs) {
        ServerTime.serverTimeMs = formatTimestamp(serverTimeMs);
        // elapsedRealtime counts from boot, including deep sleep, and does not change when the
        // device clock is set, which makes it a stable base for the offset in getUTC.
        ServerTime.elapsedRealTimeOnInitializationMs = SystemClock.elapsedRealtime();
    }

    public static void initialize(long serverTimeMs, boolean isHoliday) {
        ServerTime.serverTimeMs = formatTimestamp(serverTimeMs);
        ServerTime.elapsedRealTimeOnInitializationMs = SystemClock.elapsedRealtime();
        ServerTime.isHoliday = isHoliday;
    }

    public static boolean isInitialized() {
        // A timestamp of 0 or below after conversion leaves the clock uninitialized.
        return ServerTime.serverTimeMs > 0 && ServerTime.elapsedRealTimeOnInitializationMs > 0;
    }

    public static boolean isHoliday() {
        return isHoliday;
    }

    public static long getUTC() {
        if (isInitialized()) {
            // For example, if initialized with 1,000,000 when elapsedRealtime was 5,000, a call at
            // elapsedRealtime 8,000 returns 1,003,000.
            return serverTimeMs + (SystemClock.elapsedRealtime() - elapsedRealTimeOnInitializationMs);
        } else {
            // The exception message is assembled at runtime, starting at index 27, with each
            // element derived by XOR from one set earlier.
            char[] messageChars = new char[30];
            messageChars[27] = (char) (0x53e5 ^ 0x5380);
            messageChars[3] = (char) (messageChars[27] ^ 0x13);
            messageChars[9] = (char) (messageChars[3] ^ 0x13);
            messageChars[2] = (char) (messageChars[3] ^ 4);
            messageChars[8] = (char) (messageChars[2] ^ 0x1f);
            messageChars[29] = (char) (messageChars[27] ^ 0x44);
            messageChars[22] = (char) (messageChars[3] ^ 0x1f);
            messageChars[15] = (char) (messageChars[2] ^ 0x1d);
            messageChars[16] = (char) (messageChars[27] ^ 0x11);
            messageChars[10] = (char) (messageChars[16] ^ 0x54);
            messageChars[1] = (char) (messageChars[16] ^ 0x11);
            messageChars[6] = (char) (messageChars[15] ^ 0x3b);
            messageChars[24] = (char) (messageChars[9] ^ 9);
            messageChars[20] = (char) (messageChars[16] ^ 0x1d);
            messageChars[12] = (char) (messageChars[6] ^ 0x27);
            messageChars[19] = (char) (messageChars[22] ^ 7);
            messageChars[18] = (char) (messageChars[10] ^ 0x49);
            messageChars[23] = (char) (messageChars[22] ^ 8);
            messageChars[21] = (char) (messageChars[15] ^ 0x1b);
            messageChars[5] = (char) (messageChars[21] ^ 6);
            messageChars[17] = (char) (messageChars[5] ^ 0x52);
            messageChars[26] = (char) (messageChars[3] ^ 0xc);
            messageChars[11] = (char) (messageChars[29] ^ 0x48);
            messageChars[25] = (char) (messageChars[18] ^ 0);
            messageChars[4] = (char) (messageChars[16] ^ 0x11);
            messageChars[14] = (char) (messageChars[10] ^ 0x4e);
            messageChars[0] = (char) (messageChars[8] ^ 0x3e);
            messageChars[13] = (char) (messageChars[26] ^ 0x5a);
            messageChars[7] = (char) (messageChars[26] ^ 0x13);
            messageChars[28] = (char) (messageChars[8] ^ 9);
            throw new IllegalStateException(new String(messageChars).intern());
        }
    }

    public static long getChinaTime() {
        char[] zoneChars = new char[13];
        zoneChars[6] = (char) (0xffffdc4d ^ 0xffffdc25);
        zoneChars[11] = (char) (zoneChars[6] ^ 9);
        zoneChars[4] = (char) (zoneChars[6] ^ 0x47);
        zoneChars[0] = (char) (zoneChars[11] ^ 0x20);
        zoneChars[12] = (char) (zoneChars[11] ^ 8);
        zoneChars[2] = (char) (zoneChars[0] ^ 0x28);
        zoneChars[9] = (char) (zoneChars[4] ^ 0x48);
        zoneChars[3] = (char) (zoneChars[12] ^ 8);
        zoneChars[5] = (char) (zoneChars[4] ^ 0x7c);
        zoneChars[1] = (char) (zoneChars[0] ^ 0x32);
        zoneChars[8] = (char) (zoneChars[4] ^ 0x41);
        zoneChars[10] = (char) (zoneChars[1] ^ 0x1b);
        zoneChars[7] = (char) (zoneChars[1] ^ 0x12);
        TimeZone timeZone = TimeZone.getTimeZone(new String(zoneChars).intern());
        // Adds the zone's raw offset and its DST savings amount as fixed properties of the zone,
        // not as values looked up for the current instant. A zone without DST contributes 0
        // savings.
        long offset = timeZone.getRawOffset() + timeZone.getDSTSavings();
        // The result is the server time shifted by that offset: a millisecond count for reading
        // off in that zone rather than an epoch instant.
        return getUTC() + offset;
    }

    public static Calendar getCalendarUTC() {
        char[] zoneChars = new char[3];
        zoneChars[2] = (char) (0xffffa01b ^ 0xffffa058);
        zoneChars[0] = (char) (zoneChars[2] ^ 0x16);
        zoneChars[1] = (char) (zoneChars[2] ^ 0x17);
        // The zone id is built from three chars derived from index 2. The calendar only breaks the
        // time into fields, since its instant is set from getUTC.
        Calendar serverTime = Calendar.getInstance(TimeZone.getTimeZone(new String(zoneChars).intern()));
        // Throws IllegalStateException through getUTC when not initialized.
        serverTime.setTimeInMillis(getUTC());
        return serverTime;
    }

    public static Calendar getCalendarChina() {
        char[] zoneChars = new char[13];
        zoneChars[8] = (char) (0x1205 ^ 0x126b);
        zoneChars[11] = (char) (zoneChars[8] ^ 0xf);
        zoneChars[10] = (char) (zoneChars[11] ^ 9);
        zoneChars[5] = (char) (zoneChars[10] ^ 0x3b);
        zoneChars[2] = (char) (zoneChars[10] ^ 1);
        zoneChars[4] = (char) (zoneChars[8] ^ 0x41);
        zoneChars[0] = (char) (zoneChars[11] ^ 0x20);
        zoneChars[3] = (char) (zoneChars[10] ^ 9);
        zoneChars[12] = (char) (zoneChars[10] ^ 1);
        zoneChars[1] = (char) (zoneChars[11] ^ 0x12);
        zoneChars[7] = (char) (zoneChars[2] ^ 8);
        zoneChars[6] = (char) (zoneChars[1] ^ 0x1b);
        zoneChars[9] = (char) (zoneChars[4] ^ 0x48);
        // Unlike getChinaTime, this leaves the instant unshifted and lets the calendar's time
        // zone, built from the thirteen-char id, apply the offset to its fields.
        Calendar serverTime = Calendar.getInstance(TimeZone.getTimeZone(new String(zoneChars).intern()));
        serverTime.setTimeInMillis(getUTC());
        return serverTime;
    }

}
