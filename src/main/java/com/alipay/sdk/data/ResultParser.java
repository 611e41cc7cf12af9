/*
 * Turns a separated result string into a compact payload of up to four labelled fields.
 * buildPayload splits the input into segments, and each of four finders checks a segment for its
 * own marker and, on a match, hands it to extractValue, which takes the text after a separator
 * character and strips another character. The first non-empty value found for each field is kept.
 * The found fields are then written in a fixed order, each behind its own label and joined by a
 * one-character delimiter. Every separator, marker and label is built at run time from char
 * arithmetic.
 */
package com.alipay.sdk.data;

import android.text.TextUtils;

public class ResultParser {

    /**
     * Returns the empty string for empty input; missing fields are left out entirely rather than
     * written with an empty value.
     */
    public static String buildPayload(String input) {
        char separatorChar = (char) (0x720e ^ 0x7228);
        char[] separatorChars = {separatorChar};
        String separator = new String(separatorChars).intern();
        // Null and empty input both return the empty string before any split.
        if (TextUtils.isEmpty(input)) {
            char[] empty = new char[0];
            return new String(empty).intern();
        }
        String[] segments = input.split(separator);
        // String.split drops trailing empty strings, so input made only of separator characters
        // yields zero segments and the empty string.
        if (segments.length == 0) {
            char[] empty = new char[0];
            return new String(empty).intern();
        }
        String firstField = null;
        String secondField = null;
        String thirdField = null;
        String fourthField = null;
        // Each finder is called again only while its field is still null or empty, so the first
        // segment giving a non-empty value wins and later duplicates are ignored.
        for (String segment : segments) {
            if (TextUtils.isEmpty(firstField)) {
                firstField = findFirstField(segment);
            }
            if (TextUtils.isEmpty(secondField)) {
                secondField = findSecondField(segment);
            }
            if (TextUtils.isEmpty(thirdField)) {
                thirdField = findThirdField(segment);
            }
            if (TextUtils.isEmpty(fourthField)) {
                fourthField = findFourthField(segment);
            }
        }
        StringBuilder builder = new StringBuilder();
        // The delimiter is exactly one char, which the trailing trim below relies on.
        char delimiterChar = (char) (0xffffa453 ^ 0xffffa468);
        char[] delimiterChars = {delimiterChar};
        String delimiter = new String(delimiterChars).intern();
        // Output order is fixed as first, second, third and fourth field, whatever order the
        // segments arrived in.
        if (!TextUtils.isEmpty(firstField)) {
            char seed = (char) (0x356c ^ 0x3505);
            // All nine slots are assigned, each from seed or from an earlier slot, so the
            // assignment order must be kept.
            char[] prefixChars = new char[9];

            prefixChars[1] = seed;
            prefixChars[8] = (char) (seed ^ 0x54);
            prefixChars[0] = (char) (seed ^ 0xb);
            prefixChars[6] = (char) (prefixChars[8] ^ 0x4d);
            prefixChars[3] = (char) (prefixChars[6] ^ 0x2f);
            prefixChars[5] = (char) (prefixChars[6] ^ 9);
            prefixChars[7] = (char) (prefixChars[3] ^ 0x3a);
            prefixChars[2] = (char) (prefixChars[7] ^ 0x1f);
            prefixChars[4] = (char) (prefixChars[7] ^ 0x11);
            String prefix = new String(prefixChars).intern();
            builder.append(new StringBuilder(prefix).append(firstField).append(delimiter).toString());
        }
        if (!TextUtils.isEmpty(secondField)) {
            char seed = (char) (0x25d2 ^ 0x25bb);
            // All seven slots are filled from seed or from a slot set earlier in this block.
            char[] prefixChars = new char[7];

            prefixChars[1] = seed;
            prefixChars[3] = (char) (seed ^ 0x36);
            prefixChars[5] = (char) (seed ^ 6);
            prefixChars[2] = (char) (prefixChars[5] ^ 0x15);
            prefixChars[4] = (char) (prefixChars[5] ^ 1);
            prefixChars[6] = (char) (seed ^ 0x54);
            prefixChars[0] = (char) (prefixChars[2] ^ 0x18);
            String prefix = new String(prefixChars).intern();
            builder.append(new StringBuilder(prefix).append(secondField).append(delimiter).toString());
        }
        if (!TextUtils.isEmpty(thirdField)) {
            char seed = (char) (0xffffc0a6 ^ 0xffffc0c7);
            // All nine slots are filled, each from seed or from slot 0 or its descendants.
            char[] prefixChars = new char[9];

            prefixChars[2] = seed;
            prefixChars[0] = (char) (seed ^ 0x15);
            prefixChars[5] = (char) (prefixChars[0] ^ 0x2b);
            prefixChars[4] = (char) (prefixChars[5] ^ 0x3a);
            prefixChars[3] = (char) (prefixChars[0] ^ 0x10);
            prefixChars[7] = (char) (prefixChars[4] ^ 0xa);
            prefixChars[8] = (char) (prefixChars[0] ^ 0x49);
            prefixChars[6] = (char) (prefixChars[0] ^ 0x1a);
            prefixChars[1] = (char) (prefixChars[0] ^ 6);
            String prefix = new String(prefixChars).intern();
            builder.append(new StringBuilder(prefix).append(thirdField).append(delimiter).toString());
        }
        if (!TextUtils.isEmpty(fourthField)) {
            char seed = (char) (0xffffc5a4 ^ 0xffffc5d6);
            // All eleven slots are filled, chained from seed, so the order must be kept.
            char[] prefixChars = new char[11];
            prefixChars[7] = seed;
            prefixChars[4] = (char) (seed ^ 7);
            prefixChars[5] = (char) (prefixChars[4] ^ 6);
            prefixChars[9] = (char) (prefixChars[4] ^ 0x11);
            prefixChars[0] = (char) (prefixChars[9] ^ 5);
            prefixChars[2] = (char) (prefixChars[7] ^ 2);
            prefixChars[8] = (char) (prefixChars[2] ^ 0x19);
            prefixChars[1] = (char) (prefixChars[8] ^ 0x19);
            prefixChars[10] = (char) (prefixChars[9] ^ 0x59);
            prefixChars[3] = (char) (prefixChars[10] ^ 0x62);
            prefixChars[6] = (char) (seed ^ 0x17);
            String prefix = new String(prefixChars).intern();
            builder.append(new StringBuilder(prefix).append(fourthField).append(delimiter).toString());
        }
        String result = builder.toString();
        // drop the trailing delimiter
        if (result.endsWith(delimiter)) {
            // Removing one char is enough because the delimiter is a single char; when no field
            // was found the result is empty and is returned as is.
            return result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * The segment is split on a separator character and only the part after its first occurrence
     * is used, so in A, separator, B, separator, C only B is returned; no separator or nothing
     * after it gives null.
     */
    public static String extractValue(String segment) {
        char separatorChar = (char) (0xffffba68 ^ 0xffffba55);
        char[] separatorChars = {separatorChar};
        String[] parts = segment.split(new String(separatorChars).intern());
        String value = null;
        if (parts.length > 1) {
            value = parts[1];
            char removedChar = (char) (0x1821 ^ 0x1803);
            char[] removedChars = {removedChar};
            String removed = new String(removedChars).intern();
            // replaceAll removes every occurrence of this character from the value, treating its
            // argument as a regular expression.
            if (value.contains(removed)) {
                char[] empty = new char[0];
                value = value.replaceAll(removed, new String(empty).intern());
            }
        }
        return value;
    }

    /**
     * The marker may appear anywhere in the segment, not only at its start; a segment without it
     * yields null, so buildPayload moves on to the next segment.
     */
    public static String findFourthField(String segment) {
        char seed = (char) (0x2746 ^ 0x2722);
        // All ten slots are set from seed or from slot 0, 5, 4 or 2.
        char[] markerChars = new char[10];

        markerChars[9] = seed;
        markerChars[5] = (char) (markerChars[9] ^ 0x17);
        markerChars[0] = (char) (markerChars[9] ^ 5);
        markerChars[2] = (char) (markerChars[0] ^ 0x11);
        markerChars[7] = (char) (markerChars[0] ^ 0x13);
        markerChars[4] = (char) (markerChars[5] ^ 6);
        markerChars[3] = (char) (markerChars[4] ^ 0x2a);
        markerChars[1] = (char) (markerChars[2] ^ 0);
        markerChars[8] = (char) (markerChars[0] ^ 8);
        markerChars[6] = (char) (markerChars[0] ^ 4);
        String marker = new String(markerChars).intern();
        if (!segment.contains(marker)) {
            return null;
        } else {
            return extractValue(segment);
        }
    }

    /**
     * Same contains-then-extract rule as findFourthField, with a six-character marker.
     */
    public static String findSecondField(String segment) {
        char seed = (char) (0xffffa2e9 ^ 0xffffa286);
        char[] markerChars = new char[6];

        markerChars[5] = seed;
        markerChars[0] = (char) (seed ^ 0xd);
        markerChars[3] = (char) (markerChars[0] ^ 0x3d);
        markerChars[1] = (char) (markerChars[3] ^ 0x36);
        markerChars[2] = (char) (markerChars[3] ^ 0x25);
        markerChars[4] = (char) (markerChars[2] ^ 0x14);
        String marker = new String(markerChars).intern();
        if (!segment.contains(marker)) {
            return null;
        } else {
            return extractValue(segment);
        }
    }

    /**
     * Same contains-then-extract rule, with an eight-character marker.
     */
    public static String findFirstField(String segment) {
        char seed = (char) (0xffffc933 ^ 0xffffc95a);
        char[] markerChars = new char[8];

        markerChars[1] = seed;
        markerChars[3] = (char) (markerChars[1] ^ 0x36);
        markerChars[0] = (char) (markerChars[3] ^ 0x3d);
        markerChars[4] = (char) (markerChars[0] ^ 0x16);
        markerChars[6] = (char) (markerChars[3] ^ 0x2f);
        markerChars[5] = (char) (markerChars[4] ^ 0xd);
        markerChars[7] = (char) (markerChars[3] ^ 0x3a);
        markerChars[2] = (char) (markerChars[7] ^ 0x1f);
        String marker = new String(markerChars).intern();
        if (!segment.contains(marker)) {
            return null;
        } else {
            return extractValue(segment);
        }
    }

    /**
     * Unlike the other finders, a segment that contains the marker is still rejected if it begins
     * with a twelve-character prefix, so buildPayload keeps looking in later segments.
     */
    public static String findThirdField(String segment) {
        char seed = (char) (0x52e0 ^ 0x528f);
        char[] markerChars = new char[8];

        markerChars[7] = seed;
        markerChars[4] = (char) (markerChars[7] ^ 0xa);
        markerChars[5] = (char) (markerChars[4] ^ 0x3a);
        markerChars[6] = (char) (markerChars[7] ^ 1);
        markerChars[1] = (char) (markerChars[4] ^ 0x17);
        markerChars[3] = (char) (markerChars[4] ^ 1);
        markerChars[0] = (char) (markerChars[4] ^ 0x11);
        markerChars[2] = (char) (markerChars[3] ^ 5);
        String marker = new String(markerChars).intern();
        if (segment.contains(marker)) {
            char prefixSeed = (char) (0xffffa8ba ^ 0xffffa8df);
            // All twelve slots are set from prefixSeed or from slot 2, 3, 5 or 0.
            char[] prefixChars = new char[12];

            prefixChars[8] = prefixSeed;
            prefixChars[2] = (char) (prefixSeed ^ 0x11);
            prefixChars[3] = (char) (prefixChars[8] ^ 0x3a);
            prefixChars[5] = (char) (prefixChars[3] ^ 0x2d);
            prefixChars[7] = (char) (prefixChars[3] ^ 0x3b);
            prefixChars[10] = (char) (prefixChars[3] ^ 0x31);
            prefixChars[6] = (char) (prefixChars[3] ^ 0x3e);
            prefixChars[0] = (char) (prefixChars[2] ^ 0x1b);
            prefixChars[4] = (char) (prefixChars[5] ^ 6);
            prefixChars[1] = (char) (prefixChars[5] ^ 7);
            prefixChars[9] = (char) (prefixChars[2] ^ 0x2b);
            prefixChars[11] = (char) (prefixChars[0] ^ 0);
            String prefix = new String(prefixChars).intern();
            // Only segments that contain the marker but do not start with the prefix reach
            // extractValue; every other case falls through to null.
            if (!segment.startsWith(prefix)) {
                return extractValue(segment);
            }
        }
        return null;
    }
}
