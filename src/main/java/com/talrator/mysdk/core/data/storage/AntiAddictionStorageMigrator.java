/*
 * Merges flat key/value entries into AntiAddictionEntity records and writes them to the database
 * in one batch. migrate sorts each key into one of three kinds by a text pattern it contains, cuts
 * a fixed-length head off the key to get an entity key, and folds the birthday, monthly amount and
 * amount timestamp that share an entity key into one record held in a local map. It then inserts
 * all records on a new single-thread executor and reports completion through the callback. The
 * private char-array methods produce the patterns, log texts and tag that migrate uses.
 */
package com.talrator.mysdk.core.data.storage;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AntiAddictionStorageMigrator {

	/**
	 * Called by migrate after the batch insert ends on the writer thread, or straight away on the
	 * caller's thread when no entity was built; an insert that throws means it is never called.
	 */
	public interface CompletionCallback {
		void onCompleted();
	}

	private static final String TAG = "MySDK_Data";

	private static final Logger logger = Logger.getLogger(AntiAddictionStorageMigrator.class);

	/**
	 * allValues must be non-null, and each value is cast by its kind, so a value of another type
	 * under a matching key throws ClassCastException out of migrate before anything is written;
	 * completionCallback may be null.
	 */
	public static void migrate(@NonNull final Map<String, ?> allValues, final CompletionCallback completionCallback) {
		// Keyed by the stripped entity key, so up to three entries for one entity merge into a
		// single record.
		final Map<String, AntiAddictionEntity> entities = new HashMap<>();
		// If two keys give the same entity key and kind, the one visited later overwrites the
		// field, so which one wins depends on the map's iteration order.
		for (final String key : allValues.keySet()) {
			// Java applies + and - before ^, so each seed here is evaluated as (a - b) ^ c, and
			// the seed alone fixes the returned text. The birthday pattern is tested first, so a
			// key that contains more than one pattern is handled as a birthday key.
			final boolean birthdayKey = key.contains(new String(getBirthdayKeyPattern(110 - 2087854427 ^ 0xccaf53f4)).intern());
			// These four texts are rebuilt on every iteration, with the same result each time
			// because their seeds are constants.
			final String keySeparator = new String(getKeySeparator(122750844 + 729204558 - 62)).intern();
			final String logPrefix = new String(getLogPrefix(1134412856 - -554952728 - 24)).intern();
			final String errorPrefix = new String(getErrorPrefix(1544292070 - 210788231 + 65)).intern();
			final String logTag = new String(getLogTag((0x16de7dd6 ^ 0x24a7cd8b) + 20)).intern();
			if (birthdayKey) {
				final String value = (String) allValues.get(key);
				if (value != null) {
					// 15 is the birthday pattern's array length, and contains() guarantees the key
					// is at least that long, so substring cannot throw; for a 20-character key the
					// entity key is its last 5 characters. The offset must follow the pattern's
					// length.
					final String entityKey = key.substring(15);
					AntiAddictionEntity entity = entities.get(entityKey);
					if (entity == null) {
						// A record created from a birthday starts with amount 0 and timestamp 0
						// until the other keys for it are seen.
						entities.put(entityKey, new AntiAddictionEntity(entityKey, value, 0, 0));
					} else {
						entity.setBirthday(value);
					}
					logger.i(logTag, logPrefix + key + keySeparator + entityKey + new String(getBirthdayLogSeparator(1514388077 - 1220319734 + 83)).intern() + value);
				} else {
					// A key that maps to null is only logged, and no entity is created for it.
					logger.e(logTag, errorPrefix + key);
				}
			} else if (key.contains(new String(getLongKeyPattern((0x4ee20161 ^ 0x21c98bcb) - 37)).intern())) {
				final Long value = (Long) allValues.get(key);
				if (value != null) {
					// 39 matches the long pattern's array length, as 15 does for birthdays.
					final String entityKey = key.substring(39);
					AntiAddictionEntity entity = entities.get(entityKey);
					if (entity == null) {
						// Built from a zero-length array as a placeholder birthday, which a later
						// birthday key for the same entity key replaces via setBirthday.
						final String defaultBirthday = new String(getEmptyBirthday(1883691394 - 127233774 + 70)).intern();
						// The Long fills the fourth constructor slot, the one
						// setMonthlyPurchaseAmountTimestamp updates; unboxing cannot fail because
						// value was checked non-null.
						entities.put(entityKey, new AntiAddictionEntity(entityKey, defaultBirthday, 0, value));
					} else {
						entity.setMonthlyPurchaseAmountTimestamp(value);
					}
					logger.i(logTag, logPrefix + key + keySeparator + entityKey + new String(getTimestampLabel((0x68a309b5 ^ 0xf7ab794) - 53)).intern() + value);
				} else {
					logger.e(logTag, errorPrefix + key);
				}
			} else if (key.contains(new String(getIntegerKeyPattern((0x48d549d0 ^ 0x3dde3ec2) - 71)).intern())) {
				final Integer value = (Integer) allValues.get(key);
				if (value != null) {
					// 23 matches the integer pattern's array length.
					final String entityKey = key.substring(23);
					AntiAddictionEntity entity = entities.get(entityKey);
					if (entity == null) {
						final String defaultBirthday = new String(getEmptyDefaultBirthday(-73 - 1393855883 ^ 0xd06b3e97)).intern();
						// The Integer fills the third constructor slot, the one
						// setMonthlyPurchaseAmount updates.
						entities.put(entityKey, new AntiAddictionEntity(entityKey, defaultBirthday, value, 0));
					} else {
						entity.setMonthlyPurchaseAmount(value);
					}
					logger.i(logTag, logPrefix + key + keySeparator + entityKey + new String(getMonthlyAmountLabel(93 - 1563062247 ^ 0x85b0b327)).intern() + value);
				} else {
					logger.e(logTag, errorPrefix + key);
				}
			}
		}

		// When nothing was collected no thread starts and the callback runs synchronously, so
		// callers cannot count on which thread it runs on.
		if (entities.size() > 0) {
			// A new executor is made for each call; the loop has finished writing the map, and
			// execute() hands it to the worker thread, so the task sees its full contents.
			final ExecutorService databaseWriter = Executors.newSingleThreadExecutor();
			databaseWriter.execute(new Runnable() {
				@Override
				public void run() {
					List<AntiAddictionEntity> entityList = new ArrayList<>(entities.values());
					// One insertAll call writes every record; if it throws, the task ends on the
					// worker thread and the callback is skipped.
					MyStorageManager.INSTANCE.getDatabaseStorageManager().antiAddictionDao().insertAll(entityList);
					if (completionCallback != null) completionCallback.onCompleted();
				}
			});
			// shutdown() lets the queued task run and then lets the thread end, so migrate returns
			// before the insert has finished.
			databaseWriter.shutdown();
		} else {
			if (completionCallback != null) completionCallback.onCompleted();
		}
	}

	// Decoders for the obfuscated string constants used above.

	private static char[] getBirthdayLogSeparator(final int iVal) {
		// Each generator sets one slot from a constant XOR the seed and every other slot by XOR
		// with a slot already set, so the statements must keep this order. The (char) cast keeps
		// only the low 16 bits of each result.
		char[] cs = new char[10];
		cs[1] = (char) (0x20a8 ^ iVal);
		cs[0] = (char) (cs[1] ^ 0x42);
		cs[3] = (char) (cs[1] ^ 0x10);
		cs[7] = (char) (cs[3] ^ 0x13);
		cs[5] = (char) (cs[0] ^ 0x48);
		cs[8] = (char) (cs[7] ^ 0x18);
		cs[2] = (char) (cs[3] ^ 0x1b);
		cs[6] = (char) (cs[1] ^ 6);
		cs[9] = (char) (cs[7] ^ 0x5c);
		cs[4] = (char) (cs[9] ^ 0x49);
		return cs;
	}

	/**
	 * Ignores its seed and returns an empty array, which gives the placeholder birthday.
	 */
	private static char[] getEmptyBirthday(final int iVal) {
		return new char[0];
	}

	private static char[] getLogPrefix(final int iVal) {
		// 43 characters, built from slot 15 outward with the same scheme.
		char[] cs = new char[43];
		cs[15] = (char) (0xffffac57 ^ iVal);
		cs[10] = (char) (cs[15] ^ 6);
		cs[4] = (char) (cs[10] ^ 0x28);
		cs[26] = (char) (cs[15] ^ 0);
		cs[23] = (char) (cs[10] ^ 0x1b);
		cs[11] = (char) (cs[4] ^ 0x2e);
		cs[41] = (char) (cs[10] ^ 0x10);
		cs[36] = (char) (cs[41] ^ 0x51);
		cs[27] = (char) (cs[41] ^ 0xb);
		cs[20] = (char) (cs[41] ^ 0x34);
		cs[29] = (char) (cs[27] ^ 0x1f);
		cs[5] = (char) (cs[20] ^ 0x29);
		cs[30] = (char) (cs[20] ^ 0x24);
		cs[33] = (char) (cs[15] ^ 0xe);
		cs[25] = (char) (cs[33] ^ 0x15);
		cs[22] = (char) (cs[10] ^ 0xe);
		cs[16] = (char) (cs[33] ^ 0x13);
		cs[9] = (char) (cs[10] ^ 0x1d);
		cs[31] = (char) (cs[5] ^ 3);
		cs[21] = (char) (cs[26] ^ 6);
		cs[8] = (char) (cs[20] ^ 0x2e);
		cs[34] = (char) (cs[33] ^ 0x15);
		cs[32] = (char) (cs[10] ^ 0x1b);
		cs[6] = (char) (cs[16] ^ 0x16);
		cs[2] = (char) (cs[5] ^ 0x10);
		cs[19] = (char) (cs[6] ^ 1);
		cs[35] = (char) (cs[21] ^ 0xc);
		cs[37] = (char) (cs[22] ^ 0x4e);
		cs[24] = (char) (cs[4] ^ 0x20);
		cs[1] = (char) (cs[37] ^ 0x47);
		cs[28] = (char) (cs[1] ^ 0x4e);
		cs[18] = (char) (cs[35] ^ 2);
		cs[40] = (char) (cs[21] ^ 0xc);
		cs[7] = (char) (cs[22] ^ 0xe);
		cs[3] = (char) (cs[21] ^ 0);
		cs[39] = (char) (cs[37] ^ 0x42);
		cs[0] = (char) (cs[21] ^ 0x28);
		cs[17] = (char) (cs[6] ^ 5);
		cs[13] = (char) (cs[7] ^ 0x3a);
		cs[42] = (char) (cs[23] ^ 0x4f);
		cs[38] = (char) (cs[42] ^ 0x1d);
		cs[14] = (char) (cs[41] ^ 0xd);
		cs[12] = (char) (cs[3] ^ 7);
		return cs;
	}

	private static char[] getErrorPrefix(final int iVal) {
		// The text logged before a key whose value is null, built from slot 60 outward.
		char[] cs = new char[67];
		cs[60] = (char) (0xffffa7cf ^ iVal);
		cs[2] = (char) (cs[60] ^ 0x1b);
		cs[26] = (char) (cs[60] ^ 0);
		cs[27] = (char) (cs[2] ^ 6);
		cs[20] = (char) (cs[60] ^ 0x22);
		cs[64] = (char) (cs[60] ^ 0xa);
		cs[5] = (char) (cs[60] ^ 0xb);
		cs[12] = (char) (cs[2] ^ 0x1a);
		cs[59] = (char) (cs[26] ^ 9);
		cs[56] = (char) (cs[60] ^ 0x1b);
		cs[15] = (char) (cs[20] ^ 0x22);
		cs[35] = (char) (cs[60] ^ 0xa);
		cs[34] = (char) (cs[5] ^ 0x10);
		cs[4] = (char) (cs[56] ^ 0x35);
		cs[9] = (char) (cs[59] ^ 0x12);
		cs[41] = (char) (cs[35] ^ 0xc);
		cs[46] = (char) (cs[4] ^ 0x35);
		cs[10] = (char) (cs[56] ^ 0x1d);
		cs[8] = (char) (cs[10] ^ 0xa);
		cs[61] = (char) (cs[56] ^ 6);
		cs[23] = (char) (cs[35] ^ 0x17);
		cs[55] = (char) (cs[12] ^ 0xf);
		cs[52] = (char) (cs[55] ^ 5);
		cs[39] = (char) (cs[52] ^ 2);
		cs[16] = (char) (cs[23] ^ 0);
		cs[49] = (char) (cs[16] ^ 0x14);
		cs[24] = (char) (cs[52] ^ 5);
		cs[1] = (char) (cs[46] ^ 0x1a);
		cs[42] = (char) (cs[64] ^ 9);
		cs[40] = (char) (cs[4] ^ 0x20);
		cs[57] = (char) (cs[35] ^ 4);
		cs[25] = (char) (cs[40] ^ 0x15);
		cs[29] = (char) (cs[46] ^ 0x19);
		cs[53] = (char) (cs[64] ^ 0x45);
		cs[63] = (char) (cs[2] ^ 0x1f);
		cs[0] = (char) (cs[35] ^ 0x24);
		cs[31] = (char) (cs[4] ^ 0x26);
		cs[65] = (char) (cs[9] ^ 0xd);
		cs[54] = (char) (cs[35] ^ 1);
		cs[6] = (char) (cs[39] ^ 2);
		cs[30] = (char) (cs[56] ^ 0x1d);
		cs[17] = (char) (cs[53] ^ 0x41);
		cs[44] = (char) (cs[15] ^ 0xb);
		cs[3] = (char) (cs[41] ^ 0);
		cs[28] = (char) (cs[65] ^ 0x59);
		cs[47] = (char) (cs[4] ^ 0x2e);
		cs[22] = (char) (cs[17] ^ 6);
		cs[45] = (char) (cs[29] ^ 0x4d);
		cs[48] = (char) (cs[44] ^ 0x44);
		cs[32] = (char) (cs[30] ^ 0x1b);
		cs[7] = (char) (cs[27] ^ 0x1b);
		cs[37] = (char) (cs[61] ^ 0x5b);
		cs[13] = (char) (cs[9] ^ 0x27);
		cs[33] = (char) (cs[12] ^ 0xf);
		cs[21] = (char) (cs[65] ^ 0x10);
		cs[18] = (char) (cs[44] ^ 3);
		cs[62] = (char) (cs[21] ^ 0x49);
		cs[11] = (char) (cs[6] ^ 0xb);
		cs[43] = (char) (cs[29] ^ 8);
		cs[58] = (char) (cs[28] ^ 0);
		cs[66] = (char) (cs[42] ^ 0x51);
		cs[14] = (char) (cs[23] ^ 6);
		cs[50] = (char) (cs[46] ^ 0x1d);
		cs[38] = (char) (cs[41] ^ 0x49);
		cs[36] = (char) (cs[2] ^ 0x5c);
		cs[51] = (char) (cs[52] ^ 0xa);
		cs[19] = (char) (cs[54] ^ 1);
		return cs;
	}

	private static char[] getLogTag(final int iVal) {
		// Tag passed to every logger call in migrate.
		char[] cs = new char[10];
		cs[4] = (char) (0xffffb03a ^ iVal);
		cs[2] = (char) (cs[4] ^ 0x18);
		cs[6] = (char) (cs[4] ^ 0xf);
		cs[7] = (char) (cs[2] ^ 0x32);
		cs[9] = (char) (cs[2] ^ 0x32);
		cs[8] = (char) (cs[6] ^ 0x30);
		cs[0] = (char) (cs[2] ^ 0x1e);
		cs[3] = (char) (cs[7] ^ 0x25);
		cs[5] = (char) (cs[0] ^ 0x12);
		cs[1] = (char) (cs[3] ^ 0x3d);
		return cs;
	}

	private static char[] getIntegerKeyPattern(final int iVal) {
		// Length 23 must equal the substring offset used for integer keys in migrate.
		char[] cs = new char[23];
		cs[4] = (char) (0x76a3 ^ iVal);
		cs[12] = (char) (cs[4] ^ 0);
		cs[18] = (char) (cs[4] ^ 5);
		cs[21] = (char) (cs[12] ^ 6);
		cs[13] = (char) (cs[12] ^ 9);
		cs[2] = (char) (cs[12] ^ 6);
		cs[20] = (char) (cs[4] ^ 0x1d);
		cs[17] = (char) (cs[13] ^ 0);
		cs[19] = (char) (cs[12] ^ 7);
		cs[9] = (char) (cs[18] ^ 0x18);
		cs[22] = (char) (cs[9] ^ 1);
		cs[14] = (char) (cs[19] ^ 0x1c);
		cs[10] = (char) (cs[2] ^ 0x1c);
		cs[11] = (char) (cs[4] ^ 0xb);
		cs[3] = (char) (cs[13] ^ 0x15);
		cs[8] = (char) (cs[21] ^ 0x1e);
		cs[7] = (char) (cs[18] ^ 0x32);
		cs[16] = (char) (cs[22] ^ 0x2b);
		cs[5] = (char) (cs[11] ^ 0xf);
		cs[15] = (char) (cs[20] ^ 0x10);
		cs[0] = (char) (cs[11] ^ 0xe);
		cs[1] = (char) (cs[18] ^ 2);
		cs[6] = (char) (cs[8] ^ 9);
		return cs;
	}

	private static char[] getTimestampLabel(final int iVal) {
		char[] cs = new char[4];
		cs[2] = (char) (0xffffbd9f ^ iVal);
		cs[3] = (char) (cs[2] ^ 0x4e);
		cs[1] = (char) (cs[3] ^ 0x49);
		cs[0] = (char) (cs[1] ^ 0x54);
		return cs;
	}

	private static char[] getKeySeparator(final int iVal) {
		char[] cs = new char[5];
		cs[3] = (char) (0xffffcee8 ^ iVal);
		cs[0] = (char) (cs[3] ^ 0x44);
		cs[4] = (char) (cs[0] ^ 0x1d);
		cs[2] = (char) (cs[3] ^ 0xd);
		cs[1] = (char) (cs[4] ^ 0x4d);
		return cs;
	}

	private static char[] getLongKeyPattern(final int iVal) {
		// Length 39 must equal the substring offset used for long keys in migrate.
		char[] cs = new char[39];
		cs[13] = (char) (0xffff8ae4 ^ iVal);
		cs[11] = (char) (cs[13] ^ 2);
		cs[3] = (char) (cs[11] ^ 0x17);
		cs[12] = (char) (cs[11] ^ 0xb);
		cs[24] = (char) (cs[3] ^ 7);
		cs[31] = (char) (cs[12] ^ 1);
		cs[6] = (char) (cs[3] ^ 0xd);
		cs[17] = (char) (cs[6] ^ 0x18);
		cs[32] = (char) (cs[24] ^ 0x1e);
		cs[8] = (char) (cs[24] ^ 3);
		cs[2] = (char) (cs[6] ^ 0x17);
		cs[19] = (char) (cs[13] ^ 0xe);
		cs[38] = (char) (cs[8] ^ 0);
		cs[16] = (char) (cs[2] ^ 0x31);
		cs[35] = (char) (cs[32] ^ 0x19);
		cs[9] = (char) (cs[24] ^ 6);
		cs[30] = (char) (cs[17] ^ 0x15);
		cs[14] = (char) (cs[13] ^ 0x12);
		cs[0] = (char) (cs[2] ^ 3);
		cs[33] = (char) (cs[19] ^ 0xa);
		cs[25] = (char) (cs[11] ^ 2);
		cs[15] = (char) (cs[31] ^ 0xc);
		cs[5] = (char) (cs[2] ^ 2);
		cs[36] = (char) (cs[32] ^ 0xc);
		cs[10] = (char) (cs[2] ^ 0x1c);
		cs[4] = (char) (cs[2] ^ 6);
		cs[18] = (char) (cs[13] ^ 0xc);
		cs[37] = (char) (cs[24] ^ 0x1e);
		cs[27] = (char) (cs[36] ^ 4);
		cs[7] = (char) (cs[38] ^ 0x2f);
		cs[1] = (char) (cs[15] ^ 0xa);
		cs[28] = (char) (cs[11] ^ 7);
		cs[22] = (char) (cs[2] ^ 0x1a);
		cs[29] = (char) (cs[18] ^ 0x32);
		cs[26] = (char) (cs[8] ^ 6);
		cs[34] = (char) (cs[0] ^ 0x1e);
		cs[20] = (char) (cs[5] ^ 0x19);
		cs[21] = (char) (cs[29] ^ 0x31);
		cs[23] = (char) (cs[0] ^ 0x32);
		return cs;
	}

	private static char[] getBirthdayKeyPattern(final int iVal) {
		// Length 15 must equal the substring offset used for birthday keys in migrate.
		char[] cs = new char[15];
		cs[10] = (char) (0xffff8c93 ^ iVal);
		cs[4] = (char) (cs[10] ^ 0x11);
		cs[1] = (char) (cs[4] ^ 9);
		cs[13] = (char) (cs[10] ^ 0x15);
		cs[14] = (char) (cs[13] ^ 0x18);
		cs[5] = (char) (cs[13] ^ 0x13);
		cs[11] = (char) (cs[5] ^ 0x1a);
		cs[12] = (char) (cs[14] ^ 0x1d);
		cs[7] = (char) (cs[12] ^ 6);
		cs[9] = (char) (cs[5] ^ 0);
		cs[6] = (char) (cs[13] ^ 0x3e);
		cs[8] = (char) (cs[1] ^ 5);
		cs[3] = (char) (cs[11] ^ 0x11);
		cs[2] = (char) (cs[1] ^ 0xd);
		cs[0] = (char) (cs[10] ^ 4);
		return cs;
	}

	private static char[] getMonthlyAmountLabel(final int iVal) {
		char[] cs = new char[8];
		cs[6] = (char) (0x2325 ^ iVal);
		cs[3] = (char) (cs[6] ^ 0x1b);
		cs[2] = (char) (cs[6] ^ 0x19);
		cs[5] = (char) (cs[6] ^ 0x1a);
		cs[4] = (char) (cs[6] ^ 1);
		cs[7] = (char) (cs[2] ^ 0x50);
		cs[1] = (char) (cs[3] ^ 0xe);
		cs[0] = (char) (cs[7] ^ 0x1d);
		return cs;
	}

	private static char[] getEmptyDefaultBirthday(final int iVal) {
		// Like getEmptyBirthday, it ignores its seed and returns a zero-length array.
		return new char[0];
	}
}
