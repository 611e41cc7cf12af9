/*
 * Turns a byte count into a short string. Below one unit step it returns the raw number plus a
 * fixed suffix; otherwise it scales the count down to a fractional value paired with a unit
 * character. Both paths pick the unit by advancing a CharacterIterator over a string of unit
 * letters once per step. Each path then formats with a pattern string built at run time.
 */
package com.talrator.mysdk.core.util;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

/**
 * Formatting file size.
 */

public class ByteFormatter {

    public enum Format {SI, BINARY}

    private ByteFormatter() {
    }

    public static String format(long bytes, Format format) {
        switch (format) {
            case SI:
                return humanReadableByteCountSI(bytes);
            case BINARY:
                return humanReadableByteCountBin(bytes);
        }
        return null;
    }

    private static String humanReadableByteCountBin(long bytes) {
        // Math.abs(Long.MIN_VALUE) overflows to a negative value, so MAX_VALUE is used for the
        // magnitude; Long.signum restores the sign later.
        long absB = bytes == Long.MIN_VALUE ? Long.MAX_VALUE : Math.abs(bytes);
        if (absB < 1024) {
            char[] suffixChars = new char[2];
            suffixChars[1] = (char) (0xffff923e ^ 0xffff927c);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x62);
            return bytes + new String(suffixChars).intern();
        }
        long value = absB;
        char[] unitChars = new char[6];
        unitChars[5] = (char) (0x4e02 ^ 0x4e47);
        unitChars[2] = (char) (unitChars[5] ^ 2);
        unitChars[3] = (char) (unitChars[2] ^ 0x13);
        unitChars[1] = (char) (unitChars[5] ^ 8);
        unitChars[0] = (char) (unitChars[5] ^ 0xe);
        unitChars[4] = (char) (unitChars[3] ^ 4);
        CharacterIterator ci = new StringCharacterIterator(new String(unitChars).intern());
        // The threshold shrinks by 10 bits each pass; at i=40 it is 1,048,524. Example: 2,000,000
        // exceeds it, so value becomes 1,953 and the iterator moves to its second letter; at i=30
        // the threshold is about 1.07e9, so the loop stops and 1953 / 1024.0 ≈ 1.91 is formatted.
        for (int i = 40; i >= 0 && absB > 0xfffccccccccccccL >> i; i -= 10) {
            value >>= 10;
            ci.next();
        }
        value *= Long.signum(bytes);
        char[] patternChars = new char[9];
        patternChars[4] = (char) (0x4436 ^ 0x4416);
        patternChars[1] = (char) (patternChars[4] ^ 0xe);
        patternChars[7] = (char) (patternChars[1] ^ 0x47);
        patternChars[6] = (char) (patternChars[4] ^ 0x43);
        patternChars[8] = (char) (patternChars[6] ^ 0x21);
        patternChars[3] = (char) (patternChars[6] ^ 5);
        patternChars[2] = (char) (patternChars[1] ^ 0x1f);
        patternChars[5] = (char) (patternChars[2] ^ 0x14);
        patternChars[0] = (char) (patternChars[2] ^ 0x14);
        // The loop leaves value one step short of the shown unit, so the last division by 1024
        // happens in floating point and keeps the fraction.
        return String.format(new String(patternChars).intern(), value / 1024.0, ci.current());
    }

    private static String humanReadableByteCountSI(long bytes) {
        if (-1000 < bytes && bytes < 1000) {
            char[] suffixChars = new char[2];
            suffixChars[1] = (char) (0xe86 ^ 0xec4);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x62);
            return bytes + new String(suffixChars).intern();
        }
        char[] unitChars = new char[6];
        unitChars[1] = (char) (0x1976 ^ 0x193b);
        unitChars[0] = (char) (unitChars[1] ^ 0x26);
        unitChars[3] = (char) (unitChars[1] ^ 0x19);
        unitChars[2] = (char) (unitChars[1] ^ 0xa);
        unitChars[5] = (char) (unitChars[0] ^ 0x2e);
        unitChars[4] = (char) (unitChars[2] ^ 0x17);
        CharacterIterator ci = new StringCharacterIterator(new String(unitChars).intern());
        // Integer division truncates each step. Example: 1,500,000 passes once, becoming 1,500
        // with the iterator on its second letter, and 1500 / 1000.0 = 1.5 is formatted; 5,000
        // skips the loop and formats 5.0 with the first letter.
        while (bytes <= -999_950 || bytes >= 999_950) {
            bytes /= 1000;
            ci.next();
        }
        char[] patternChars = new char[8];
        patternChars[1] = (char) (0x3d41 ^ 0x3d6f);
        patternChars[6] = (char) (patternChars[1] ^ 0x4d);
        patternChars[3] = (char) (patternChars[1] ^ 0x48);
        patternChars[2] = (char) (patternChars[6] ^ 0x52);
        patternChars[5] = (char) (patternChars[6] ^ 0x46);
        patternChars[0] = (char) (patternChars[2] ^ 0x14);
        patternChars[7] = (char) (patternChars[1] ^ 0x6c);
        patternChars[4] = (char) (patternChars[2] ^ 0x11);
        return String.format(new String(patternChars).intern(), bytes / 1000.0, ci.current());
    }
}
