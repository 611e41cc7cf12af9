/*
 * Classifies a string by trying each type from the narrowest to the widest: the two fixed boolean
 * words first, then int, long and float parsing, with STRING as the fallback when none of them
 * matches.
 */
package com.talrator.mysdk.core.util;

public class StringTypeParser{
	
	public enum Type{
		BOOLEAN,
		INT,
		FLOAT,
		LONG,
		STRING
	}
	
	/**
	 * The order matters: "123" becomes INT, while "3000000000" is too large for an int and becomes
	 * LONG. "1.5" fails both integer parsers and becomes FLOAT.
	 */
	public Type getType(String s){	
		char[] firstChars = new char[4];
		firstChars[2] = (char) (0x46e9 ^ 0x469c);
		firstChars[0] = (char) (firstChars[2] ^ 1);
		firstChars[3] = (char) (firstChars[0] ^ 0x11);
		firstChars[1] = (char) (firstChars[0] ^ 6);
		char[] secondChars = new char[5];
		secondChars[0] = (char) (0x1e37 ^ 0x1e51);
		secondChars[4] = (char) (secondChars[0] ^ 3);
		secondChars[1] = (char) (secondChars[0] ^ 7);
		secondChars[2] = (char) (secondChars[4] ^ 9);
		secondChars[3] = (char) (secondChars[0] ^ 0x15);
		// The comparison ignores case through toLowerCase in the default locale. A null argument
		// throws a NullPointerException here.
		if (s.toLowerCase().equals(new String(firstChars).intern()) || s.toLowerCase().equals(new String(secondChars).intern())){
			return Type.BOOLEAN;
		}
		try {
			Integer.parseInt(s);
			return Type.INT;
		} catch (NumberFormatException e) {
			// not an int, try the next type
		}
		try {
			Long.parseLong(s);
			return Type.LONG;
		} catch (NumberFormatException e) {
			// not a long, try the next type
		}
		try {
			// Float parsing accepts more than the integer parsers do. For example, " 7 " with
			// spaces and "2f" both become FLOAT.
			Float.parseFloat(s);
			return Type.FLOAT;
		} catch (NumberFormatException e) {
			// not a float, fall back to string
		}
		return Type.STRING;
	}
	
}
