/*
 * Reads typed values from the app's manifest meta-data bundle and logs each lookup. Every public
 * getter goes through getMetadata, which fetches this package's ApplicationInfo and calls the
 * Bundle getter chosen by a Type. The boxed value or null then passes through stringify to become
 * a String. getBoolean and getInteger parse that String and fall back to a default, with an error
 * log, when an exception escapes. getString cuts the raw text at a runtime-built separator and
 * logs it before and after. All log tags and messages are built at call time from char arrays, and
 * the static logger is the only shared state.
 */
package com.talrator.mysdk.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.talrator.mysdk.core.log.Logger;

/**
 * Stateless static utility; each call does a fresh PackageManager lookup, so nothing is cached
 * between calls.
 */
public class MetaDataReader {
	
	/**
	 * Receives the error, debug and info lines that every method below writes.
	 */
	private static final Logger log = Logger.getLogger(MetaDataReader.class);

	/**
	 * Tells getMetadata which Bundle getter to call, and so which boxed type (Boolean, String,
	 * Integer) comes back.
	 */
	private enum Type { INTEGER, BOOLEAN, STRING	}

	/**
	 * getMetadata returns a Boolean, stringify turns it into "true" or "false", and parseBoolean
	 * converts it back. parseBoolean never throws. A failed lookup or a missing key, which
	 * getMetadata reports as null, gives defValue. defValue is also returned when an exception
	 * other than the two that getMetadata catches escapes from it.
	 */
	public static boolean getBoolean(Context context, final String key, final boolean defValue) {
		try {
			// Example trace: a meta-data boolean true gives Boolean.TRUE, stringify gives "true",
			// and the method returns true. A missing key gives defValue.
			final String value = stringify(getMetadata(context, key, Type.BOOLEAN));
			return null == value ? defValue : Boolean.parseBoolean(value);
		} catch (final Exception ex) {
			// The error text is put together in a 32-slot array. Each slot is an XOR of a constant
			// with a slot set earlier, so these assignments must stay in this order or later slots
			// read zeros.
			final char[] challenge = new char[32];
			// Seed slot: it is the only one computed from two literal constants, and every other
			// slot derives from it directly or through a chain.
			challenge[21] = (char)(0x5d9c ^ 0x5df2);
			challenge[11] = (char)(challenge[21] ^ 0xb);
			challenge[8] = (char)(challenge[21] ^ 1);
			challenge[7] = (char)(challenge[11] ^ 0x11);
			challenge[24] = (char)(challenge[21] ^ 0xb);
			challenge[31] = (char)(challenge[11] ^ 0x45);
			challenge[20] = (char)(challenge[24] ^ 4);
			challenge[22] = (char)(challenge[8] ^ 0x4f);
			challenge[9] = (char)(challenge[21] ^ 0x4e);
			challenge[10] = (char)(challenge[7] ^ 6);
			challenge[12] = (char)(challenge[11] ^ 4);
			challenge[16] = (char)(challenge[24] ^ 0xa);
			challenge[4] = (char)(challenge[10] ^ 0x17);
			challenge[19] = (char)(challenge[11] ^ 0);
			challenge[0] = (char)(challenge[24] ^ 0x23);
			challenge[29] = (char)(challenge[10] ^ 6);
			challenge[27] = (char)(challenge[9] ^ 0x44);
			challenge[17] = (char)(challenge[27] ^ 0xb);
			challenge[28] = (char)(challenge[24] ^ 4);
			challenge[1] = (char)(challenge[27] ^ 5);
			challenge[14] = (char)(challenge[22] ^ 0);
			challenge[2] = (char)(challenge[1] ^ 8);
			challenge[15] = (char)(challenge[12] ^ 3);
			challenge[30] = (char)(challenge[19] ^ 4);
			challenge[25] = (char)(challenge[28] ^ 0x15);
			challenge[5] = (char)(challenge[27] ^ 0);
			challenge[6] = (char)(challenge[2] ^ 0x49);
			challenge[26] = (char)(challenge[20] ^ 0);
			challenge[3] = (char)(challenge[12] ^ 0xd);
			challenge[13] = (char)(challenge[14] ^ 0x44);
			challenge[18] = (char)(challenge[19] ^ 9);
			challenge[23] = (char)(challenge[24] ^ 8);
			// The message is the fixed text followed by the key. If key is null, StringBuilder
			// appends the four characters "null".
			final String message = (new StringBuilder((new String(challenge)).intern())).append(key).toString();
			// The 12-char log tag is derived the same way: one seeded slot, and every other slot
			// is XORed from a slot already filled.
			final char[] tagChars = new char[12];
			tagChars[2] = (char)(0x1a75 ^ 0x1a26);
			tagChars[8] = (char)(tagChars[2] ^ 0x3e);
			tagChars[6] = (char)(tagChars[2] ^ 0x10);
			tagChars[3] = (char)(tagChars[6] ^ 7);
			tagChars[9] = (char)(tagChars[8] ^ 0);
			tagChars[1] = (char)(tagChars[3] ^ 0x3d);
			tagChars[7] = (char)(tagChars[3] ^ 0x2b);
			tagChars[10] = (char)(tagChars[3] ^ 0x2b);
			tagChars[0] = (char)(tagChars[6] ^ 0xe);
			tagChars[4] = (char)(tagChars[6] ^ 8);
			tagChars[11] = (char)(tagChars[8] ^ 3);
			tagChars[5] = (char)(tagChars[7] ^ 0x30);
			// Logged at error level, and the failure is not rethrown, so callers see only the
			// default.
			log.e((new String(tagChars)).intern(), message);
			return defValue;
		}
	}

	/**
	 * Null from getMetadata reaches parseInt as null and throws NumberFormatException, so every
	 * failed lookup lands in the catch and returns -1. A missing key is also reported as null, so
	 * it returns -1 too. A stored 7 gives Integer 7, then "7", then 7.
	 */
	public static Integer getInteger(Context context, final String key) {
		try {
			return Integer.parseInt(stringify(getMetadata(context, key, Type.INTEGER)));
		} catch (final Exception ex) {
			// Builds a 32-char error text by the same chained-XOR scheme, with an independent
			// seed, so slot order again matters.
			final char[] challenge = new char[32];
			challenge[5] = (char)(0xffff9bfa ^ 0xffff9b9e);
			challenge[19] = (char)(challenge[5] ^ 3);
			challenge[24] = (char)(challenge[19] ^ 2);
			challenge[22] = (char)(challenge[24] ^ 0x45);
			challenge[13] = (char)(challenge[5] ^ 0);
			challenge[12] = (char)(challenge[19] ^ 6);
			challenge[11] = (char)(challenge[13] ^ 1);
			challenge[3] = (char)(challenge[19] ^ 0xb);
			challenge[20] = (char)(challenge[22] ^ 0x45);
			challenge[29] = (char)(challenge[13] ^ 0x10);
			challenge[21] = (char)(challenge[29] ^ 6);
			challenge[30] = (char)(challenge[22] ^ 0x41);
			challenge[25] = (char)(challenge[29] ^ 0);
			challenge[16] = (char)(challenge[21] ^ 0x1c);
			challenge[26] = (char)(challenge[21] ^ 0x13);
			challenge[28] = (char)(challenge[3] ^ 0xd);
			challenge[8] = (char)(challenge[21] ^ 0x1d);
			challenge[27] = (char)(challenge[12] ^ 5);
			challenge[4] = (char)(challenge[26] ^ 4);
			challenge[10] = (char)(challenge[12] ^ 0x13);
			challenge[6] = (char)(challenge[27] ^ 0x44);
			challenge[0] = (char)(challenge[11] ^ 0x23);
			challenge[1] = (char)(challenge[10] ^ 0x13);
			challenge[23] = (char)(challenge[4] ^ 8);
			challenge[17] = (char)(challenge[28] ^ 0x15);
			challenge[9] = (char)(challenge[19] ^ 0x47);
			challenge[14] = (char)(challenge[12] ^ 0x41);
			challenge[7] = (char)(challenge[26] ^ 0x15);
			challenge[2] = (char)(challenge[7] ^ 0x1d);
			challenge[18] = (char)(challenge[21] ^ 0x17);
			challenge[31] = (char)(challenge[28] ^ 0x41);
			challenge[15] = (char)(challenge[22] ^ 0x49);
			// The message is the fixed text plus the key that failed.
			final String message = (new StringBuilder((new String(challenge)).intern())).append(key).toString();
			// This tag array has its own seed and is not shared with getBoolean's tag.
			final char[] tagChars = new char[12];
			tagChars[10] = (char)(0xffffa06e ^ 0xffffa001);
			tagChars[7] = (char)(tagChars[10] ^ 0);
			tagChars[1] = (char)(tagChars[10] ^ 0x16);
			tagChars[9] = (char)(tagChars[1] ^ 0x14);
			tagChars[2] = (char)(tagChars[9] ^ 0x3e);
			tagChars[3] = (char)(tagChars[9] ^ 0x29);
			tagChars[6] = (char)(tagChars[1] ^ 0x3a);
			tagChars[5] = (char)(tagChars[9] ^ 0x32);
			tagChars[8] = (char)(tagChars[10] ^ 2);
			tagChars[4] = (char)(tagChars[6] ^ 8);
			tagChars[0] = (char)(tagChars[7] ^ 0x22);
			tagChars[11] = (char)(tagChars[10] ^ 1);
			log.e((new String(tagChars)).intern(), message);
			// -1 is the failure sentinel, so a caller cannot tell a stored -1 apart from a failed
			// read.
			return Integer.valueOf(-1);
		}
	}

	/**
	 * Unlike the other getters there is no try/catch here. An exception that getMetadata does not
	 * catch goes straight to the caller. The raw value is logged with its key, reduced to the text
	 * after the first separator, stripped of leftover separators, logged again, and returned. Null
	 * stays null throughout.
	 */
	public static String getString(Context context, final String key) {
		String value = stringify(getMetadata(context, key, Type.STRING));
		// First debug fragment, 24 chars; it sits before the key in the first debug line.
		char[] challenge = new char[24];
		challenge[13] = (char)(0x24ff ^ 0x2491);
		challenge[14] = (char)(challenge[13] ^ 9);
		challenge[12] = (char)(challenge[13] ^ 7);
		challenge[22] = (char)(challenge[12] ^ 0x10);
		challenge[1] = (char)(challenge[12] ^ 0xc);
		challenge[19] = (char)(challenge[14] ^ 0x47);
		challenge[2] = (char)(challenge[19] ^ 0x54);
		challenge[15] = (char)(challenge[12] ^ 0x49);
		challenge[20] = (char)(challenge[2] ^ 0x1f);
		challenge[4] = (char)(challenge[13] ^ 0xa);
		challenge[9] = (char)(challenge[4] ^ 0x17);
		challenge[8] = (char)(challenge[15] ^ 0);
		challenge[16] = (char)(challenge[2] ^ 0x12);
		challenge[10] = (char)(challenge[16] ^ 0x12);
		challenge[18] = (char)(challenge[14] ^ 0x15);
		challenge[0] = (char)(challenge[12] ^ 0x24);
		challenge[11] = (char)(challenge[1] ^ 0x17);
		challenge[5] = (char)(challenge[8] ^ 0x41);
		challenge[21] = (char)(challenge[2] ^ 0x11);
		challenge[6] = (char)(challenge[5] ^ 0x15);
		challenge[17] = (char)(challenge[9] ^ 0x1c);
		challenge[23] = (char)(challenge[0] ^ 0x6d);
		challenge[7] = (char)(challenge[20] ^ 0xa);
		challenge[3] = (char)(challenge[19] ^ 0x41);
		final StringBuilder builder = (new StringBuilder((new String(challenge)).intern())).append(key);
		// The challenge variable is reused for a new 21-char array. This fragment goes between the
		// key and the raw value.
		challenge = new char[21];
		challenge[11] = (char)(0x5abd ^ 0x5ad0);
		challenge[20] = (char)(challenge[11] ^ 0x4d);
		challenge[9] = (char)(challenge[20] ^ 0x4d);
		challenge[7] = (char)(challenge[9] ^ 0x1f);
		challenge[2] = (char)(challenge[9] ^ 8);
		challenge[16] = (char)(challenge[9] ^ 8);
		challenge[17] = (char)(challenge[7] ^ 1);
		challenge[3] = (char)(challenge[11] ^ 0xc);
		challenge[15] = (char)(challenge[20] ^ 0x46);
		challenge[4] = (char)(challenge[16] ^ 1);
		challenge[18] = (char)(challenge[15] ^ 0x12);
		challenge[1] = (char)(challenge[18] ^ 6);
		challenge[14] = (char)(challenge[17] ^ 0x1a);
		challenge[13] = (char)(challenge[16] ^ 0xb);
		challenge[10] = (char)(challenge[9] ^ 0x4d);
		challenge[19] = (char)(challenge[10] ^ 0x1a);
		challenge[8] = (char)(challenge[2] ^ 0xa);
		challenge[12] = (char)(challenge[20] ^ 0x41);
		challenge[6] = (char)(challenge[8] ^ 9);
		challenge[0] = (char)(challenge[12] ^ 0x41);
		challenge[5] = (char)(challenge[12] ^ 0x41);
		// The first debug line is fragment, key, fragment, raw value. A null value shows as
		// "null".
		final String logOut = builder.append((new String(challenge)).intern()).append(value).toString();
		// The tag is built once and reused for both debug lines of this call.
		challenge = new char[12];
		challenge[2] = (char)(0x43a6 ^ 0x43f5);
		challenge[9] = (char)(challenge[2] ^ 0x3e);
		challenge[10] = (char)(challenge[9] ^ 2);
		challenge[6] = (char)(challenge[9] ^ 0x2e);
		challenge[3] = (char)(challenge[2] ^ 0x17);
		challenge[5] = (char)(challenge[3] ^ 0x1b);
		challenge[11] = (char)(challenge[9] ^ 3);
		challenge[0] = (char)(challenge[11] ^ 0x23);
		challenge[7] = (char)(challenge[2] ^ 0x3c);
		challenge[4] = (char)(challenge[11] ^ 0x25);
		challenge[1] = (char)(challenge[5] ^ 0x26);
		challenge[8] = (char)(challenge[10] ^ 2);
		final String tag = (new String(challenge)).intern();
		log.d(tag, logOut);
		// A 4-char separator is built by the same XOR chaining from one seed.
		final char[] separatorChars = new char[4];
		separatorChars[2] = (char)(0x1c9b ^ 0x1ce9);
		separatorChars[0] = (char)(separatorChars[2] ^ 1);
		separatorChars[3] = (char)(separatorChars[2] ^ 0x5d);
		separatorChars[1] = (char)(separatorChars[2] ^ 6);
		final String separator = (new String(separatorChars)).intern();
		// keep only the part after the separator, then drop any remaining separator
		if (value != null) {
			// String.split treats the separator as a regular expression, while replace below
			// matches it literally. Example, for a separator S that matches itself: "aSb" gives
			// ["a","b"], so value becomes "b". "aSbSc" keeps only "b". "abc" gives one part and
			// stays unchanged.
			final String[] parts = value.split(separator);
			if (parts.length > 1) {
				value = parts[1];
			}
		} else {
			value = null;
		}
		// Only strings that split left alone can still hold the separator. For example, "aS"
		// splits to ["a"] because trailing empty parts are dropped; value stays "aS", and replace
		// turns it into "a".
		if (value != null) {
			value = value.replace(separator, "");
		}
		// A 26-char prefix for the second debug line, which is followed by the final value, a
		// 9-char fragment and the key.
		challenge = new char[26];
		challenge[9] = (char)(0xe28 ^ 0xe08);
		challenge[2] = (char)(challenge[9] ^ 0x54);
		challenge[3] = (char)(challenge[2] ^ 1);
		challenge[5] = (char)(challenge[9] ^ 0x4e);
		challenge[25] = (char)(challenge[3] ^ 0x55);
		challenge[16] = (char)(challenge[3] ^ 1);
		challenge[10] = (char)(challenge[16] ^ 0x19);
		challenge[17] = (char)(challenge[2] ^ 0x15);
		challenge[4] = (char)(challenge[5] ^ 0x1c);
		challenge[22] = (char)(challenge[4] ^ 0x1b);
		challenge[8] = (char)(challenge[9] ^ 0x47);
		challenge[15] = (char)(challenge[16] ^ 0x15);
		challenge[11] = (char)(challenge[3] ^ 0x10);
		challenge[13] = (char)(challenge[16] ^ 0x15);
		challenge[7] = (char)(challenge[22] ^ 7);
		challenge[0] = (char)(challenge[22] ^ 0x3b);
		challenge[6] = (char)(challenge[5] ^ 7);
		challenge[24] = (char)(challenge[11] ^ 2);
		challenge[20] = (char)(challenge[13] ^ 0x15);
		challenge[12] = (char)(challenge[11] ^ 0x11);
		challenge[1] = (char)(challenge[4] ^ 0x17);
		challenge[21] = (char)(challenge[12] ^ 6);
		challenge[18] = (char)(challenge[22] ^ 0x49);
		challenge[14] = (char)(challenge[0] ^ 0x36);
		challenge[23] = (char)(challenge[14] ^ 0xa);
		challenge[19] = (char)(challenge[24] ^ 0x14);
		final StringBuilder resultBuilder = (new StringBuilder((new String(challenge)).intern())).append(value);
		challenge = new char[9];
		challenge[4] = (char)(0xffffe915 ^ 0xffffe935);
		challenge[3] = (char)(challenge[4] ^ 0x52);
		challenge[1] = (char)(challenge[3] ^ 0x14);
		challenge[6] = (char)(challenge[4] ^ 0x45);
		challenge[0] = (char)(challenge[1] ^ 0x46);
		challenge[8] = (char)(challenge[4] ^ 0);
		challenge[7] = (char)(challenge[0] ^ 0x59);
		challenge[2] = (char)(challenge[0] ^ 0x4f);
		challenge[5] = (char)(challenge[1] ^ 0xd);
		// Logged with the same tag as the first line, so the before and after values of one lookup
		// can be paired in the log.
		log.d(tag, resultBuilder.append((new String(challenge)).intern()).append(key).toString());
		return value;
	}

	/**
	 * Builds its error tag and info prefix before the lookup, so they exist even on success.
	 * GET_META_DATA makes the PackageManager fill ApplicationInfo.metaData. Failures are logged
	 * and end in a null return, which callers handle in their own ways: getBoolean gives defValue,
	 * getInteger gives -1, getString gives null.
	 */
	private static Object getMetadata(Context context, String key, final Type retType) {
		char[] challenge = new char[14];
		challenge[0] = (char)(0x7d4a ^ 0x7d07);
		challenge[7] = (char)(challenge[0] ^ 0x28);
		challenge[9] = (char)(challenge[0] ^ 0x3b);
		challenge[6] = (char)(challenge[9] ^ 0x25);
		challenge[4] = (char)(challenge[9] ^ 0x3d);
		challenge[11] = (char)(challenge[7] ^ 6);
		challenge[13] = (char)(challenge[9] ^ 5);
		challenge[8] = (char)(challenge[9] ^ 4);
		challenge[10] = (char)(challenge[7] ^ 0xc);
		challenge[1] = (char)(challenge[13] ^ 0xa);
		challenge[3] = (char)(challenge[8] ^ 0x36);
		challenge[12] = (char)(challenge[3] ^ 0x21);
		challenge[2] = (char)(challenge[9] ^ 0x25);
		challenge[5] = (char)(challenge[0] ^ 0x12);
		// Shared by both catch blocks so the two failure kinds log under one tag.
		final String errTag = ((new String(challenge)).intern());
		challenge = new char[25];
		challenge[22] = (char)(0x72c7 ^ 0x72b3);
		challenge[18] = (char)(challenge[22] ^ 0);
		challenge[12] = (char)(challenge[22] ^ 0x1a);
		challenge[6] = (char)(challenge[12] ^ 0xf);
		challenge[8] = (char)(challenge[18] ^ 0x1d);
		challenge[0] = (char)(challenge[22] ^ 0x35);
		challenge[24] = (char)(challenge[8] ^ 0x53);
		challenge[23] = (char)(challenge[12] ^ 0xf);
		challenge[4] = (char)(challenge[22] ^ 0x1d);
		challenge[16] = (char)(challenge[22] ^ 0x19);
		challenge[17] = (char)(challenge[0] ^ 0x24);
		challenge[2] = (char)(challenge[17] ^ 0x15);
		challenge[5] = (char)(challenge[8] ^ 0xa);
		challenge[21] = (char)(challenge[17] ^ 4);
		challenge[9] = (char)(challenge[6] ^ 0xe);
		challenge[13] = (char)(challenge[8] ^ 0xf);
		challenge[20] = (char)(challenge[4] ^ 0xd);
		challenge[15] = (char)(challenge[21] ^ 0x41);
		challenge[3] = (char)(challenge[23] ^ 0xd);
		challenge[14] = (char)(challenge[8] ^ 6);
		challenge[1] = (char)(challenge[14] ^ 0x1f);
		challenge[11] = (char)(challenge[0] ^ 8);
		challenge[7] = (char)(challenge[23] ^ 0x15);
		challenge[19] = (char)(challenge[8] ^ 8);
		challenge[10] = (char)(challenge[5] ^ 0xd);
		// Prefix for the info line that dumps the whole meta-data bundle.
		final String infoPrefix = ((new String(challenge)).intern());
		String message;
		try {
			final PackageManager pm = context.getPackageManager();
			// Throws NameNotFoundException if the package name does not resolve. A null context
			// throws NullPointerException here, which the second catch handles.
			final ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			// A separate 12-char info tag, built only after the lookup succeeds.
			final char[] challenge1 = new char[12];
			challenge1[7] = (char)(0xffffc3eb ^ 0xffffc384);
			challenge1[2] = (char)(challenge1[7] ^ 0x3c);
			challenge1[3] = (char)(challenge1[2] ^ 0x17);
			challenge1[10] = (char)(challenge1[3] ^ 0x2b);
			challenge1[6] = (char)(challenge1[3] ^ 7);
			challenge1[8] = (char)(challenge1[7] ^ 2);
			challenge1[9] = (char)(challenge1[2] ^ 0x3e);
			challenge1[4] = (char)(challenge1[8] ^ 0x26);
			challenge1[1] = (char)(challenge1[8] ^ 0x14);
			challenge1[5] = (char)(challenge1[4] ^ 0x14);
			challenge1[11] = (char)(challenge1[8] ^ 3);
			challenge1[0] = (char)(challenge1[8] ^ 0x20);
			// Appending a null metaData writes "null", so this dump still runs before the switch
			// dereferences metaData and throws.
			log.i(((new String(challenge1)).intern()), ((new StringBuilder(infoPrefix)).append(appInfo.metaData).toString()));
			// Autoboxing wraps the primitive results. Missing keys give null. A null metaData
			// throws NullPointerException here.
			switch (retType) {
			case BOOLEAN:
				return appInfo.metaData.containsKey(key) ? appInfo.metaData.getBoolean(key) : null;
			case STRING:
				return appInfo.metaData.getString(key);
			case INTEGER:
				return appInfo.metaData.containsKey(key) ? appInfo.metaData.getInt(key) : null;
			// All three Type constants are handled above, so this break only leads to the shared
			// null return.
			default:
				break;
			}
		} catch (final PackageManager.NameNotFoundException nnfex) {
			// A 53-char message for a package that cannot be found; the exception's own message is
			// appended after it.
			challenge = new char[53];
			challenge[42] = (char)(0xffffaccc ^ 0xffffaca9);
			challenge[43] = (char)(challenge[42] ^ 0x2b);
			challenge[52] = (char)(challenge[42] ^ 0x45);
			challenge[4] = (char)(challenge[42] ^ 0);
			challenge[3] = (char)(challenge[4] ^ 0x28);
			challenge[7] = (char)(challenge[3] ^ 0x29);
			challenge[26] = (char)(challenge[52] ^ 0x44);
			challenge[32] = (char)(challenge[4] ^ 0x48);
			challenge[38] = (char)(challenge[3] ^ 0x6d);
			challenge[5] = (char)(challenge[26] ^ 0x10);
			challenge[28] = (char)(challenge[32] ^ 0x40);
			challenge[18] = (char)(challenge[42] ^ 1);
			challenge[19] = (char)(challenge[28] ^ 0x4d);
			challenge[41] = (char)(challenge[38] ^ 0x4d);
			challenge[50] = (char)(challenge[26] ^ 0);
			challenge[33] = (char)(challenge[38] ^ 0x44);
			challenge[35] = (char)(challenge[28] ^ 0x19);
			challenge[48] = (char)(challenge[3] ^ 0x38);
			challenge[1] = (char)(challenge[19] ^ 0x45);
			challenge[27] = (char)(challenge[42] ^ 0x45);
			challenge[11] = (char)(challenge[19] ^ 0x1a);
			challenge[8] = (char)(challenge[3] ^ 0x2c);
			challenge[36] = (char)(challenge[5] ^ 0x15);
			challenge[22] = (char)(challenge[28] ^ 0x4d);
			challenge[23] = (char)(challenge[41] ^ 1);
			challenge[31] = (char)(challenge[23] ^ 0xd);
			challenge[14] = (char)(challenge[50] ^ 5);
			challenge[34] = (char)(challenge[8] ^ 0);
			challenge[13] = (char)(challenge[8] ^ 0x27);
			challenge[10] = (char)(challenge[34] ^ 0);
			challenge[49] = (char)(challenge[33] ^ 0xa);
			challenge[9] = (char)(challenge[43] ^ 0x3a);
			challenge[30] = (char)(challenge[42] ^ 0x11);
			challenge[44] = (char)(challenge[49] ^ 1);
			challenge[51] = (char)(challenge[26] ^ 0x5e);
			challenge[47] = (char)(challenge[43] ^ 0x21);
			challenge[6] = (char)(challenge[4] ^ 4);
			challenge[16] = (char)(challenge[48] ^ 0x19);
			challenge[15] = (char)(challenge[23] ^ 5);
			challenge[37] = (char)(challenge[14] ^ 0x4d);
			challenge[21] = (char)(challenge[48] ^ 0x1a);
			challenge[0] = (char)(challenge[5] ^ 0x13);
			challenge[46] = (char)(challenge[4] ^ 0x23);
			challenge[12] = (char)(challenge[22] ^ 0);
			challenge[40] = (char)(challenge[37] ^ 0x4d);
			challenge[25] = (char)(challenge[40] ^ 0);
			challenge[39] = (char)(challenge[22] ^ 0x6e);
			challenge[24] = (char)(challenge[40] ^ 0xe);
			challenge[45] = (char)(challenge[31] ^ 0x15);
			challenge[17] = (char)(challenge[44] ^ 0xa);
			challenge[2] = (char)(challenge[23] ^ 0x18);
			challenge[29] = (char)(challenge[25] ^ 4);
			challenge[20] = (char)(challenge[8] ^ 0x15);
			message = ((new String(challenge)).intern());
			log.e(errTag, ((new StringBuilder(message)).append(nnfex.getMessage()).toString()));
		} catch (final NullPointerException npex) {
			// A 52-char message for NullPointerException, such as a null context or absent
			// metaData. It is followed by npex.getMessage(), which may itself be null.
			challenge = new char[52];
			challenge[47] = (char)(0x77f4 ^ 0x7780);
			challenge[8] = (char)(challenge[47] ^ 0x15);
			challenge[30] = (char)(challenge[8] ^ 0x15);
			challenge[40] = (char)(challenge[8] ^ 0x14);
			challenge[23] = (char)(challenge[8] ^ 0xd);
			challenge[12] = (char)(challenge[8] ^ 0x41);
			challenge[17] = (char)(challenge[8] ^ 4);
			challenge[26] = (char)(challenge[30] ^ 0x10);
			challenge[45] = (char)(challenge[23] ^ 5);
			challenge[16] = (char)(challenge[12] ^ 0x4c);
			challenge[1] = (char)(challenge[40] ^ 0x10);
			challenge[39] = (char)(challenge[45] ^ 0x27);
			challenge[35] = (char)(challenge[26] ^ 0x10);
			challenge[7] = (char)(challenge[26] ^ 0x20);
			challenge[33] = (char)(challenge[1] ^ 1);
			challenge[27] = (char)(challenge[23] ^ 0x4c);
			challenge[42] = (char)(challenge[35] ^ 0x18);
			challenge[49] = (char)(challenge[42] ^ 0x1e);
			challenge[19] = (char)(challenge[49] ^ 0x52);
			challenge[24] = (char)(challenge[16] ^ 3);
			challenge[10] = (char)(challenge[7] ^ 0x25);
			challenge[3] = (char)(challenge[26] ^ 0x29);
			challenge[38] = (char)(challenge[23] ^ 0x4c);
			challenge[25] = (char)(challenge[40] ^ 0x14);
			challenge[21] = (char)(challenge[35] ^ 0x1b);
			challenge[37] = (char)(challenge[1] ^ 0x49);
			challenge[36] = (char)(challenge[42] ^ 0xd);
			challenge[5] = (char)(challenge[47] ^ 0);
			challenge[0] = (char)(challenge[17] ^ 2);
			challenge[22] = (char)(challenge[27] ^ 0);
			challenge[48] = (char)(challenge[3] ^ 0x28);
			challenge[32] = (char)(challenge[3] ^ 0x60);
			challenge[20] = (char)(challenge[8] ^ 0x15);
			challenge[46] = (char)(challenge[1] ^ 0xb);
			challenge[4] = (char)(challenge[21] ^ 0xa);
			challenge[13] = (char)(challenge[3] ^ 0xb);
			challenge[15] = (char)(challenge[42] ^ 5);
			challenge[31] = (char)(challenge[23] ^ 0xd);
			challenge[44] = (char)(challenge[32] ^ 0x42);
			challenge[14] = (char)(challenge[0] ^ 6);
			challenge[28] = (char)(challenge[46] ^ 3);
			challenge[2] = (char)(challenge[31] ^ 0x15);
			challenge[34] = (char)(challenge[25] ^ 0);
			challenge[9] = (char)(challenge[4] ^ 0x11);
			challenge[29] = (char)(challenge[24] ^ 0xa);
			challenge[41] = (char)(challenge[15] ^ 5);
			challenge[51] = (char)(challenge[36] ^ 0x41);
			challenge[50] = (char)(challenge[48] ^ 0x5f);
			challenge[6] = (char)(challenge[19] ^ 0x41);
			challenge[18] = (char)(challenge[16] ^ 8);
			challenge[43] = (char)(challenge[45] ^ 0x39);
			challenge[11] = (char)(challenge[33] ^ 0x5e);
			message = ((new String(challenge)).intern());
			log.e(errTag, ((new StringBuilder(message)).append(npex.getMessage()).toString()));
		}

		// Reached only after one of the catches, because every switch case returns.
		return null;
	}
	
	/**
	 * Keeps null as null, so parseInt rejects it and getBoolean can spot it. Anything else goes
	 * through String.valueOf, for example Integer 42 becomes "42".
	 */
	private static String stringify(final Object obj) {
		return null == obj? null: String.valueOf(obj);
	}

	static final String STR_PARSE_TAG = "str/";

}
