package com.talrator.mysdk.core.settings;

import android.os.SystemClock;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Reads the timestamp on the server side and returns the current UTC or china time
 * 
 * ServerTime.initialize(long timestampUTC)
 * - must be called before any reading for ServerTime
 */
public final class ServerTime {

	/**
	 * A value of -1 means not initialized. isInitialized requires both values to be positive.
	 */
	private static long serverTimeMs = -1;
	private static long elapsedRealTimeOnInitializationMs = -1;

	private static boolean isHoliday = false; //This is set only during initialization

	/**
	 * Initialize class with server timestamp
	 * 
	 * @param timestampInUTC
	 * 			 UTC timestamp in milliseconds
	 */
	public static void initialize(long timestampInUTC) {
		serverTimeMs = formatTimestamp(timestampInUTC);
		// elapsedRealtime is monotonic and keeps counting during sleep, so later readings ignore
		// changes to the device clock.
		elapsedRealTimeOnInitializationMs = SystemClock.elapsedRealtime();
	}

	/**
	 * Initialize class with server timestamp
	 *
	 * @param timestampInUTC
	 * 			 UTC timestamp in milliseconds
	 * @param isHoliday
	 * 		     whether the day is holiday
	 */
	public static void initialize(long timestampInUTC, boolean isHoliday) {
		serverTimeMs = formatTimestamp(timestampInUTC);
		elapsedRealTimeOnInitializationMs = SystemClock.elapsedRealtime();
		// The one-argument initialize leaves isHoliday at its previous value.
		ServerTime.isHoliday = isHoliday;
	}

	public static boolean isHoliday() {
		return isHoliday;
	}

	/**
	 * Returns true if class is initialized with serverTimestamp
	 */
	public static boolean isInitialized() {
		if(serverTimeMs > 0 && elapsedRealTimeOnInitializationMs > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Converts epoch timestamp to milliseconds.
	 *
	 * @param timestamp UTC-0 epoch time in seconds or milliseconds
	 * @return UTC-0 epoch time in milliseconds
	 */
	private static long formatTimestamp(long timestamp) {
		// The timestamp looks like seconds but we use milliseconds
		if (timestamp / 1000000000L < 10) {
			// Values below 10,000,000,000 are treated as seconds. For example, 1,700,000,000
			// becomes 1,700,000,000,000, while 1,700,000,000,000 is kept. Zero or negative input
			// stays non-positive, so the class remains uninitialized.
			timestamp = timestamp * 1000;
		}
		return timestamp;
	}

	/**
	 * Returns UTC timestamp in milliseconds
	 * IMPORTANT: make sure you have called initialize(ms) prior to calling this!
	 */
	public static long getUTC() {
		if(isInitialized()) {
			// Server time plus time elapsed since initialization. Example: initialized at elapsed
			// 5,000 with 1,700,000,000,000, then read at elapsed 65,000, this gives
			// 1,700,000,060,000.
			return serverTimeMs + (SystemClock.elapsedRealtime() - elapsedRealTimeOnInitializationMs);
		} else {
			throw new IllegalStateException("ServerTime is not initialized!");
		}
	}

	/**
	 * Returns china time timestamp in milliseconds
	 * IMPORTANT: make sure you have called initialize(ms) prior to calling this!
	 */
	public static long getChinaTime() {
		TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
		// The result is UTC shifted by the zone offset, not a real instant. It is meant for
		// reading its fields as if they were UTC. With an 8-hour offset it adds 28,800,000.
		long timeZoneOffset = (timeZone.getRawOffset() + timeZone.getDSTSavings());

		return getUTC() + timeZoneOffset;
	}

	/**
	 * Returns UTC timestamp in Calendar format. 
	 * IMPORTANT: make sure you have called initialize(ms) prior to calling this!
	 */
	public static Calendar getCalendarUTC() {
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		calendar.setTimeInMillis(getUTC());

		return calendar;
	}

	/**
	 * Returns China time as timestamp in calendar format. Get time stamp using calendar.getTimeInMillis()
	 * IMPORTANT: make sure you have called initialize(ms) prior to calling this!
	 */
	public static Calendar getCalendarChina() {
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
		// Keeps the true instant and uses the zone only for field reads, so getTimeInMillis equals
		// getUTC, not getChinaTime.
		calendar.setTimeInMillis(getUTC());

		return calendar;
	}
}
