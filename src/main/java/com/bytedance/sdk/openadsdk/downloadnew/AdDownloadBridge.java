package com.bytedance.sdk.openadsdk.downloadnew;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;

/**
 * Implements Bridge. The constructor is private, so instances can only be made inside this class,
 * and the static instance field is the one place such an instance is held.
 */
public final class AdDownloadBridge implements Bridge {

	/**
	 * Declared volatile, so a write to this reference by one thread is seen by other threads that
	 * read it without a lock.
	 */
	private static volatile AdDownloadBridge instance = null;

	/**
	 * Set once in the constructor and never reassigned. The reference is kept as passed, so its
	 * lifetime follows the Context the caller supplied.
	 */
	private final Context context;
	private AdDownloadModel.Builder modelBuilder;
	private AdDownloadModel downloadModel;
	private AdDownloadController downloadController;
	private AdDownloadEventConfig eventConfig;
	private AdDownloadController.Builder controllerBuilder;
	private AdDownloadEventConfig.Builder eventConfigBuilder;

	/**
	 * There is no null check on context, so a null argument is stored as is.
	 */
	private AdDownloadBridge(Context context) {
		this.context = context;
	}

	/** Decoders: each rebuilds a char array by chaining XORs from one key. */
	private char[] decodeKey4a8c(int temp) {
		char[] chars = new char[18];
		// The (char) cast keeps only the low 16 bits of temp ^ 19084, so temp and temp + 65536
		// give the same array.
		chars[16] = (char) ((temp) ^ (19084));
		// Both operands fit in a char and the constant is under 64, so the XOR stays in char
		// range. The cast only turns the int result of the XOR back into a char.
		chars[17] = (char) (((char) (chars[16] ^ 26)));
		chars[2] = (char) (((char) (chars[16] ^ 43)));
		chars[0] = (char) (((char) (chars[2] ^ 44)));
		chars[3] = (char) (((char) (chars[16] ^ 0)));
		chars[5] = (char) (((char) (chars[3] ^ 12)));
		chars[7] = (char) (((char) (chars[16] ^ 11)));
		chars[6] = (char) (((char) (chars[7] ^ 9)));
		chars[10] = (char) (((char) (chars[5] ^ 11)));
		chars[15] = (char) (((char) (chars[5] ^ 7)));
		chars[8] = (char) (((char) (chars[6] ^ 47)));
		chars[14] = (char) (((char) (chars[3] ^ 24)));
		chars[11] = (char) (((char) (chars[3] ^ 13)));
		chars[1] = (char) (((char) (chars[10] ^ 26)));
		chars[4] = (char) (((char) (chars[17] ^ 21)));
		chars[13] = (char) (((char) (chars[11] ^ 38)));
		chars[12] = (char) (((char) (chars[6] ^ 7)));
		chars[9] = (char) (((char) (chars[5] ^ 14)));
		return chars;
	}

	private char[] decodeKeyF9f0(int temp) {
		// A new array is made on each call, so the caller owns the result and may overwrite it
		// without affecting later calls.
		char[] chars = new char[21];
		chars[14] = (char) ((temp) ^ (63984));
		chars[8] = (char) (((char) (chars[14] ^ 11)));
		chars[9] = (char) (((char) (chars[8] ^ 24)));
		chars[19] = (char) (((char) (chars[8] ^ 8)));
		chars[18] = (char) (((char) (chars[9] ^ 22)));
		chars[15] = (char) (((char) (chars[9] ^ 58)));
		chars[0] = (char) (((char) (chars[9] ^ 30)));
		chars[2] = (char) (((char) (chars[8] ^ 46)));
		chars[12] = (char) (((char) (chars[14] ^ 11)));
		chars[7] = (char) (((char) (chars[18] ^ 37)));
		chars[4] = (char) (((char) (chars[8] ^ 11)));
		chars[20] = (char) (((char) (chars[7] ^ 33)));
		chars[16] = (char) (((char) (chars[4] ^ 5)));
		chars[11] = (char) (((char) (chars[16] ^ 13)));
		chars[3] = (char) (((char) (chars[7] ^ 32)));
		chars[17] = (char) (((char) (chars[0] ^ 7)));
		chars[5] = (char) (((char) (chars[16] ^ 53)));
		chars[10] = (char) (((char) (chars[16] ^ 15)));
		chars[1] = (char) (((char) (chars[14] ^ 23)));
		chars[6] = (char) (((char) (chars[7] ^ 43)));
		chars[13] = (char) (((char) (chars[17] ^ 15)));
		return chars;
	}

	private char[] decodeKey539e(int temp) {
		// Worked example: temp = 0 gives chars[0] = 21406 (0x539E) and chars[1] = 21406 ^ 13 =
		// 21395 (0x5393).
		char[] chars = new char[2];
		chars[0] = (char) ((temp) ^ (21406));
		chars[1] = (char) (((char) (chars[0] ^ 13)));
		return chars;
	}

	private char[] decodeKey4db2(int temp) {
		char[] chars = new char[9];
		chars[8] = (char) ((temp) ^ (19890));
		chars[1] = (char) (((char) (chars[8] ^ 10)));
		chars[7] = (char) (((char) (chars[8] ^ 21)));
		chars[2] = (char) (((char) (chars[1] ^ 11)));
		chars[3] = (char) (((char) (chars[2] ^ 1)));
		chars[0] = (char) (((char) (chars[7] ^ 29)));
		chars[6] = (char) (((char) (chars[1] ^ 22)));
		chars[4] = (char) (((char) (chars[1] ^ 3)));
		chars[5] = (char) (((char) (chars[8] ^ 49)));
		return chars;
	}

	private char[] decodeKey0a1d(int temp) {
		char[] chars = new char[11];
		chars[1] = (char) ((temp) ^ (2589));
		chars[3] = (char) (((char) (chars[1] ^ 22)));
		chars[8] = (char) (((char) (chars[3] ^ 28)));
		chars[6] = (char) (((char) (chars[3] ^ 29)));
		chars[9] = (char) (((char) (chars[3] ^ 23)));
		chars[4] = (char) (((char) (chars[3] ^ 26)));
		chars[10] = (char) (((char) (chars[1] ^ 0)));
		chars[2] = (char) (((char) (chars[10] ^ 23)));
		chars[5] = (char) (((char) (chars[1] ^ 10)));
		chars[7] = (char) (((char) (chars[4] ^ 42)));
		chars[0] = (char) (((char) (chars[10] ^ 19)));
		return chars;
	}

	private char[] decodeKeyA114(int temp) {
		char[] chars = new char[13];
		chars[0] = (char) ((temp) ^ (41236));
		chars[9] = (char) (((char) (chars[0] ^ 11)));
		chars[8] = (char) (((char) (chars[0] ^ 41)));
		chars[12] = (char) (((char) (chars[9] ^ 3)));
		chars[1] = (char) (((char) (chars[8] ^ 34)));
		chars[3] = (char) (((char) (chars[0] ^ 10)));
		chars[5] = (char) (((char) (chars[9] ^ 0)));
		chars[7] = (char) (((char) (chars[5] ^ 11)));
		chars[4] = (char) (((char) (chars[12] ^ 0)));
		chars[2] = (char) (((char) (chars[3] ^ 25)));
		chars[6] = (char) (((char) (chars[9] ^ 14)));
		chars[10] = (char) (((char) (chars[12] ^ 8)));
		chars[11] = (char) (((char) (chars[5] ^ 10)));
		return chars;
	}

	private char[] decodeKey79bf(int temp) {
		char[] chars = new char[7];
		chars[0] = (char) ((temp) ^ (31167));
		chars[6] = (char) (((char) (chars[0] ^ 15)));
		chars[1] = (char) (((char) (chars[6] ^ 30)));
		chars[4] = (char) (((char) (chars[6] ^ 13)));
		chars[2] = (char) (((char) (chars[0] ^ 17)));
		chars[3] = (char) (((char) (chars[1] ^ 57)));
		chars[5] = (char) (((char) (chars[3] ^ 38)));
		return chars;
	}

	private char[] decodeKeyD345(int temp) {
		char[] chars = new char[28];
		// All 28 slots are written. Some chains run several steps deep: chars[8] comes from
		// chars[24], then chars[7], chars[12], chars[26], chars[6] and finally chars[10].
		// Reordering any line in that chain changes chars[8].
		chars[10] = (char) ((temp) ^ (54085));
		chars[6] = (char) (((char) (chars[10] ^ 0)));
		chars[17] = (char) (((char) (chars[6] ^ 15)));
		chars[1] = (char) (((char) (chars[17] ^ 1)));
		chars[0] = (char) (((char) (chars[1] ^ 11)));
		chars[26] = (char) (((char) (chars[6] ^ 4)));
		chars[15] = (char) (((char) (chars[1] ^ 7)));
		chars[4] = (char) (((char) (chars[6] ^ 13)));
		chars[22] = (char) (((char) (chars[17] ^ 29)));
		chars[11] = (char) (((char) (chars[1] ^ 27)));
		chars[23] = (char) (((char) (chars[26] ^ 17)));
		chars[9] = (char) (((char) (chars[23] ^ 0)));
		chars[12] = (char) (((char) (chars[26] ^ 16)));
		chars[19] = (char) (((char) (chars[4] ^ 9)));
		chars[20] = (char) (((char) (chars[6] ^ 45)));
		chars[27] = (char) (((char) (chars[20] ^ 62)));
		chars[3] = (char) (((char) (chars[17] ^ 0)));
		chars[2] = (char) (((char) (chars[20] ^ 59)));
		chars[7] = (char) (((char) (chars[12] ^ 17)));
		chars[21] = (char) (((char) (chars[1] ^ 6)));
		chars[18] = (char) (((char) (chars[17] ^ 9)));
		chars[13] = (char) (((char) (chars[0] ^ 23)));
		chars[5] = (char) (((char) (chars[10] ^ 14)));
		chars[24] = (char) (((char) (chars[7] ^ 1)));
		chars[25] = (char) (((char) (chars[1] ^ 1)));
		chars[14] = (char) (((char) (chars[19] ^ 38)));
		chars[16] = (char) (((char) (chars[15] ^ 9)));
		chars[8] = (char) (((char) (chars[24] ^ 54)));
		return chars;
	}

	private char[] decodeKeyD78a(int temp) {
		char[] chars = new char[10];
		chars[3] = (char) ((temp) ^ (55178));
		chars[0] = (char) (((char) (chars[3] ^ 9)));
		chars[7] = (char) (((char) (chars[3] ^ 25)));
		chars[8] = (char) (((char) (chars[3] ^ 7)));
		chars[6] = (char) (((char) (chars[7] ^ 39)));
		chars[2] = (char) (((char) (chars[7] ^ 17)));
		chars[5] = (char) (((char) (chars[3] ^ 27)));
		chars[1] = (char) (((char) (chars[7] ^ 19)));
		chars[4] = (char) (((char) (chars[1] ^ 20)));
		chars[9] = (char) (((char) (chars[3] ^ 24)));
		return chars;
	}

	private char[] decodeKey5814(int temp) {
		char[] chars = new char[11];
		// chars[0], chars[5] and chars[10] are each chars[3] ^ 7, so these three slots always hold
		// the same char.
		chars[3] = (char) ((temp) ^ (22548));
		chars[5] = (char) (((char) (chars[3] ^ 7)));
		chars[7] = (char) (((char) (chars[3] ^ 3)));
		chars[9] = (char) (((char) (chars[3] ^ 17)));
		chars[0] = (char) (((char) (chars[3] ^ 7)));
		chars[10] = (char) (((char) (chars[3] ^ 7)));
		chars[1] = (char) (((char) (chars[0] ^ 11)));
		chars[4] = (char) (((char) (chars[7] ^ 13)));
		chars[2] = (char) (((char) (chars[7] ^ 0)));
		chars[6] = (char) (((char) (chars[10] ^ 53)));
		chars[8] = (char) (((char) (chars[3] ^ 23)));
		return chars;
	}

	private char[] decodeKey67a6(int temp) {
		char[] chars = new char[10];
		chars[2] = (char) ((temp) ^ (26534));
		chars[6] = (char) (((char) (chars[2] ^ 8)));
		chars[5] = (char) (((char) (chars[6] ^ 45)));
		chars[7] = (char) (((char) (chars[5] ^ 46)));
		chars[8] = (char) (((char) (chars[5] ^ 41)));
		chars[3] = (char) (((char) (chars[6] ^ 2)));
		chars[9] = (char) (((char) (chars[7] ^ 14)));
		chars[0] = (char) (((char) (chars[9] ^ 15)));
		chars[4] = (char) (((char) (chars[0] ^ 8)));
		chars[1] = (char) (((char) (chars[0] ^ 15)));
		return chars;
	}

	private char[] decodeKeyF686(int temp) {
		char[] chars = new char[9];
		chars[6] = (char) ((temp) ^ (63110));
		chars[5] = (char) (((char) (chars[6] ^ 57)));
		chars[3] = (char) (((char) (chars[5] ^ 56)));
		chars[2] = (char) (((char) (chars[5] ^ 62)));
		chars[7] = (char) (((char) (chars[6] ^ 28)));
		chars[1] = (char) (((char) (chars[6] ^ 11)));
		chars[4] = (char) (((char) (chars[5] ^ 43)));
		chars[8] = (char) (((char) (chars[3] ^ 28)));
		chars[0] = (char) (((char) (chars[5] ^ 47)));
		return chars;
	}

	private char[] decodeKey32b1(int temp) {
		char[] chars = new char[10];
		chars[7] = (char) ((temp) ^ (12977));
		chars[3] = (char) (((char) (chars[7] ^ 11)));
		chars[2] = (char) (((char) (chars[7] ^ 32)));
		chars[0] = (char) (((char) (chars[2] ^ 44)));
		chars[6] = (char) (((char) (chars[3] ^ 2)));
		chars[8] = (char) (((char) (chars[7] ^ 36)));
		chars[1] = (char) (((char) (chars[3] ^ 29)));
		chars[5] = (char) (((char) (chars[7] ^ 7)));
		chars[4] = (char) (((char) (chars[5] ^ 3)));
		chars[9] = (char) (((char) (chars[7] ^ 40)));
		return chars;
	}

	private char[] decodeKeyBcdf(int temp) {
		char[] chars = new char[4];
		chars[3] = (char) ((temp) ^ (48351));
		chars[1] = (char) (((char) (chars[3] ^ 4)));
		chars[2] = (char) (((char) (chars[1] ^ 17)));
		chars[0] = (char) (((char) (chars[1] ^ 8)));
		return chars;
	}

	private char[] decodeKey03d5(int temp) {
		char[] chars = new char[8];
		chars[2] = (char) ((temp) ^ (981));
		chars[3] = (char) (((char) (chars[2] ^ 1)));
		chars[5] = (char) (((char) (chars[2] ^ 12)));
		chars[1] = (char) (((char) (chars[5] ^ 12)));
		chars[7] = (char) (((char) (chars[2] ^ 12)));
		chars[6] = (char) (((char) (chars[5] ^ 15)));
		chars[4] = (char) (((char) (chars[6] ^ 49)));
		chars[0] = (char) (((char) (chars[2] ^ 11)));
		return chars;
	}

	private char[] decodeKey4ccc(int temp) {
		char[] chars = new char[8];
		chars[2] = (char) ((temp) ^ (19660));
		chars[4] = (char) (((char) (chars[2] ^ 35)));
		chars[0] = (char) (((char) (chars[4] ^ 33)));
		chars[5] = (char) (((char) (chars[2] ^ 1)));
		chars[3] = (char) (((char) (chars[0] ^ 7)));
		chars[6] = (char) (((char) (chars[2] ^ 10)));
		chars[7] = (char) (((char) (chars[0] ^ 9)));
		chars[1] = (char) (((char) (chars[3] ^ 2)));
		return chars;
	}

	private char[] decodeKey8060(int temp) {
		char[] chars = new char[11];
		chars[5] = (char) ((temp) ^ (32864));
		chars[3] = (char) (((char) (chars[5] ^ 28)));
		chars[8] = (char) (((char) (chars[3] ^ 18)));
		chars[4] = (char) (((char) (chars[5] ^ 6)));
		chars[7] = (char) (((char) (chars[4] ^ 39)));
		chars[0] = (char) (((char) (chars[3] ^ 5)));
		chars[10] = (char) (((char) (chars[3] ^ 22)));
		chars[2] = (char) (((char) (chars[8] ^ 19)));
		chars[1] = (char) (((char) (chars[0] ^ 19)));
		chars[6] = (char) (((char) (chars[0] ^ 24)));
		chars[9] = (char) (((char) (chars[5] ^ 2)));
		return chars;
	}

	private char[] decodeKey560c(int temp) {
		char[] chars = new char[12];
		chars[10] = (char) ((temp) ^ (22028));
		chars[8] = (char) (((char) (chars[10] ^ 36)));
		chars[1] = (char) (((char) (chars[10] ^ 27)));
		chars[4] = (char) (((char) (chars[1] ^ 3)));
		chars[2] = (char) (((char) (chars[8] ^ 39)));
		chars[9] = (char) (((char) (chars[2] ^ 22)));
		chars[11] = (char) (((char) (chars[9] ^ 9)));
		chars[3] = (char) (((char) (chars[11] ^ 6)));
		chars[6] = (char) (((char) (chars[10] ^ 21)));
		chars[7] = (char) (((char) (chars[9] ^ 5)));
		chars[5] = (char) (((char) (chars[10] ^ 27)));
		chars[0] = (char) (((char) (chars[8] ^ 52)));
		return chars;
	}

	private char[] decodeKeyC8a2(int temp) {
		char[] chars = new char[15];
		chars[0] = (char) ((temp) ^ (51362));
		chars[7] = (char) (((char) (chars[0] ^ 7)));
		chars[5] = (char) (((char) (chars[0] ^ 29)));
		chars[8] = (char) (((char) (chars[7] ^ 27)));
		chars[11] = (char) (((char) (chars[5] ^ 13)));
		chars[12] = (char) (((char) (chars[0] ^ 22)));
		chars[9] = (char) (((char) (chars[7] ^ 6)));
		chars[1] = (char) (((char) (chars[7] ^ 16)));
		chars[6] = (char) (((char) (chars[12] ^ 12)));
		chars[3] = (char) (((char) (chars[7] ^ 57)));
		chars[13] = (char) (((char) (chars[6] ^ 7)));
		chars[2] = (char) (((char) (chars[9] ^ 25)));
		chars[10] = (char) (((char) (chars[12] ^ 54)));
		chars[4] = (char) (((char) (chars[8] ^ 0)));
		chars[14] = (char) (((char) (chars[3] ^ 40)));
		return chars;
	}

	private char[] decodeKey7aa6(int temp) {
		char[] chars = new char[13];
		chars[6] = (char) ((temp) ^ (31398));
		chars[2] = (char) (((char) (chars[6] ^ 22)));
		chars[1] = (char) (((char) (chars[2] ^ 24)));
		chars[0] = (char) (((char) (chars[2] ^ 19)));
		chars[11] = (char) (((char) (chars[6] ^ 15)));
		chars[8] = (char) (((char) (chars[2] ^ 36)));
		chars[9] = (char) (((char) (chars[11] ^ 13)));
		chars[3] = (char) (((char) (chars[9] ^ 13)));
		chars[10] = (char) (((char) (chars[0] ^ 1)));
		chars[4] = (char) (((char) (chars[10] ^ 9)));
		chars[7] = (char) (((char) (chars[9] ^ 7)));
		chars[5] = (char) (((char) (chars[10] ^ 10)));
		chars[12] = (char) (((char) (chars[6] ^ 4)));
		return chars;
	}

	private char[] decodeKey2c87(int temp) {
		char[] chars = new char[8];
		chars[3] = (char) ((temp) ^ (11399));
		chars[6] = (char) (((char) (chars[3] ^ 55)));
		chars[1] = (char) (((char) (chars[3] ^ 42)));
		chars[2] = (char) (((char) (chars[6] ^ 21)));
		chars[4] = (char) (((char) (chars[6] ^ 10)));
		chars[5] = (char) (((char) (chars[3] ^ 49)));
		chars[7] = (char) (((char) (chars[4] ^ 25)));
		chars[0] = (char) (((char) (chars[7] ^ 13)));
		return chars;
	}

	private char[] decodeKeyBef5(int temp) {
		char[] chars = new char[10];
		chars[5] = (char) ((temp) ^ (48885));
		chars[9] = (char) (((char) (chars[5] ^ 9)));
		chars[8] = (char) (((char) (chars[9] ^ 21)));
		chars[6] = (char) (((char) (chars[8] ^ 36)));
		chars[7] = (char) (((char) (chars[8] ^ 9)));
		chars[2] = (char) (((char) (chars[5] ^ 2)));
		chars[1] = (char) (((char) (chars[5] ^ 25)));
		chars[3] = (char) (((char) (chars[7] ^ 23)));
		chars[4] = (char) (((char) (chars[9] ^ 0)));
		chars[0] = (char) (((char) (chars[5] ^ 10)));
		return chars;
	}

	private char[] decodeKey679c(int temp) {
		char[] chars = new char[11];
		chars[5] = (char) ((temp) ^ (26524));
		chars[9] = (char) (((char) (chars[5] ^ 29)));
		chars[6] = (char) (((char) (chars[5] ^ 14)));
		chars[7] = (char) (((char) (chars[9] ^ 22)));
		chars[2] = (char) (((char) (chars[9] ^ 5)));
		chars[0] = (char) (((char) (chars[7] ^ 0)));
		chars[8] = (char) (((char) (chars[7] ^ 49)));
		chars[1] = (char) (((char) (chars[9] ^ 29)));
		chars[4] = (char) (((char) (chars[5] ^ 3)));
		chars[10] = (char) (((char) (chars[7] ^ 8)));
		chars[3] = (char) (((char) (chars[7] ^ 10)));
		return chars;
	}

	private char[] decodeKey4f0e(int temp) {
		char[] chars = new char[8];
		chars[2] = (char) ((temp) ^ (20238));
		chars[0] = (char) (((char) (chars[2] ^ 21)));
		chars[7] = (char) (((char) (chars[0] ^ 15)));
		chars[3] = (char) (((char) (chars[0] ^ 14)));
		chars[1] = (char) (((char) (chars[2] ^ 1)));
		chars[6] = (char) (((char) (chars[1] ^ 16)));
		chars[4] = (char) (((char) (chars[3] ^ 32)));
		chars[5] = (char) (((char) (chars[6] ^ 21)));
		return chars;
	}

	private char[] decodeKeyB67c(int temp) {
		char[] chars = new char[16];
		chars[10] = (char) ((temp) ^ (46716));
		chars[14] = (char) (((char) (chars[10] ^ 44)));
		chars[3] = (char) (((char) (chars[10] ^ 61)));
		chars[7] = (char) (((char) (chars[3] ^ 23)));
		chars[4] = (char) (((char) (chars[7] ^ 4)));
		chars[8] = (char) (((char) (chars[7] ^ 11)));
		chars[6] = (char) (((char) (chars[14] ^ 21)));
		chars[1] = (char) (((char) (chars[4] ^ 25)));
		chars[9] = (char) (((char) (chars[8] ^ 26)));
		chars[15] = (char) (((char) (chars[9] ^ 0)));
		chars[13] = (char) (((char) (chars[4] ^ 4)));
		chars[11] = (char) (((char) (chars[6] ^ 20)));
		chars[2] = (char) (((char) (chars[15] ^ 0)));
		chars[12] = (char) (((char) (chars[8] ^ 4)));
		chars[5] = (char) (((char) (chars[1] ^ 61)));
		chars[0] = (char) (((char) (chars[12] ^ 15)));
		return chars;
	}

	private char[] decodeKey923e(int temp) {
		char[] chars = new char[9];
		chars[8] = (char) ((temp) ^ (37438));
		chars[4] = (char) (((char) (chars[8] ^ 53)));
		chars[6] = (char) (((char) (chars[8] ^ 17)));
		chars[2] = (char) (((char) (chars[4] ^ 36)));
		chars[0] = (char) (((char) (chars[6] ^ 16)));
		chars[3] = (char) (((char) (chars[4] ^ 51)));
		chars[1] = (char) (((char) (chars[4] ^ 50)));
		chars[7] = (char) (((char) (chars[1] ^ 29)));
		chars[5] = (char) (((char) (chars[4] ^ 38)));
		return chars;
	}

	private char[] decodeKeyE71a(int temp) {
		char[] chars = new char[16];
		chars[15] = (char) ((temp) ^ (59162));
		chars[11] = (char) (((char) (chars[15] ^ 9)));
		chars[0] = (char) (((char) (chars[11] ^ 31)));
		chars[7] = (char) (((char) (chars[0] ^ 1)));
		chars[9] = (char) (((char) (chars[15] ^ 17)));
		chars[2] = (char) (((char) (chars[11] ^ 7)));
		chars[10] = (char) (((char) (chars[0] ^ 20)));
		chars[1] = (char) (((char) (chars[9] ^ 3)));
		chars[8] = (char) (((char) (chars[15] ^ 34)));
		chars[14] = (char) (((char) (chars[7] ^ 17)));
		chars[5] = (char) (((char) (chars[7] ^ 49)));
		chars[6] = (char) (((char) (chars[9] ^ 6)));
		chars[3] = (char) (((char) (chars[0] ^ 18)));
		chars[12] = (char) (((char) (chars[11] ^ 26)));
		chars[4] = (char) (((char) (chars[3] ^ 8)));
		chars[13] = (char) (((char) (chars[7] ^ 36)));
		return chars;
	}

	private char[] decodeKey3fe4(int temp) {
		char[] chars = new char[8];
		chars[6] = (char) ((temp) ^ (16356));
		chars[2] = (char) (((char) (chars[6] ^ 29)));
		// chars[0] and chars[2] both take chars[6] ^ 29, so they are always equal.
		chars[0] = (char) (((char) (chars[6] ^ 29)));
		chars[3] = (char) (((char) (chars[0] ^ 8)));
		chars[5] = (char) (((char) (chars[6] ^ 9)));
		chars[4] = (char) (((char) (chars[6] ^ 36)));
		chars[1] = (char) (((char) (chars[5] ^ 16)));
		chars[7] = (char) (((char) (chars[2] ^ 8)));
		return chars;
	}

}
