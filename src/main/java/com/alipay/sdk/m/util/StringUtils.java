/*
 * Static string helpers that share no state, so they can be called in any order. Several of them
 * build a charset, algorithm or format name from a char array at call time and intern it before
 * use. Most catch exceptions internally and return null, a caller-supplied default or an empty
 * string instead of throwing. The two gzip encoders differ: one adds a little-endian length prefix
 * and URL-safe Base64, and the other skips blank input and uses unwrapped standard Base64.
 */
package com.alipay.sdk.m.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class StringUtils {

    /**
     * Returns defaultValue when the map is null or maps key to null, so a key present with a null
     * value is treated the same as an absent key.
     */
    public static String mapGetOrDefault(Map<String, String> map, String key, String defaultValue) {
        if (map == null) {
            return defaultValue;
        }

        String value = map.get(key);
        if (value == null) {
            return defaultValue;
        } else {
            return value;
        }
    }

    /**
     * Null, "" and strings made only of Character.isWhitespace chars, such as " \t\n", count as
     * blank; the loop returns false at the first non-whitespace char.
     */
    public static boolean isBlank(String str) {
        if (str != null) {
            int strLen = str.length();
            if (strLen != 0) {
                for (int i = 0; i < strLen; i++) {
                    if (!Character.isWhitespace(str.charAt(i))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * Checks the bytes produced by the platform default charset. Signed Java bytes 0..31 fail, and
     * b >= 127 covers 127 and every negative byte, i.e. 0x80..0xFF, so "A b~" passes and "a\tb"
     * fails; null data throws NullPointerException.
     */
    public static boolean isPlainAscii(String data) {
        byte[] bb = data.getBytes();
        for (byte b : bb) {
            if ((b >= 0 && b <= 31) || b >= 127) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null argument becomes an interned empty string built from a zero-length char array;
     * non-null strings pass through unchanged.
     */
    public static String nullToEmpty(String str) {
        if (str == null) {
            char[] emptyChars = new char[0];
            return new String(emptyChars).intern();
        }
        return str;
    }

    public static String md5Hex(String input) {
        try {
            // Blank input returns null before any digest work, and the catch below also turns an
            // unknown algorithm or charset name into null.
            if (isBlank(input)) {
                return null;
            }
            char[] algorithmChars = new char[5];
            algorithmChars[2] = (char) (0x3357 ^ 0x3316);
            algorithmChars[4] = (char) (algorithmChars[2] ^ 0x70);
            algorithmChars[3] = (char) (algorithmChars[4] ^ 0x1c);
            algorithmChars[0] = (char) (algorithmChars[2] ^ 0x12);
            algorithmChars[1] = (char) (algorithmChars[0] ^ 0x1b);
            MessageDigest md = MessageDigest.getInstance(new String(algorithmChars).intern());
            char[] charsetChars = new char[5];
            charsetChars[1] = (char) (0xffffc27d ^ 0xffffc229);
            charsetChars[3] = (char) (charsetChars[1] ^ 0x79);
            charsetChars[0] = (char) (charsetChars[3] ^ 0x78);
            charsetChars[4] = (char) (charsetChars[1] ^ 0x6c);
            charsetChars[2] = (char) (charsetChars[1] ^ 0x12);
            md.update(input.getBytes(new String(charsetChars).intern()));
            byte[] digest = md.digest();
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                char[] formatChars = new char[4];
                formatChars[1] = (char) (0x7948 ^ 0x7978);
                formatChars[0] = (char) (formatChars[1] ^ 0x15);
                formatChars[2] = (char) (formatChars[0] ^ 0x17);
                formatChars[3] = (char) (formatChars[1] ^ 0x48);
                // Each digest byte is formatted on its own with the assembled pattern and
                // appended, so the hex length follows the digest length and the pattern.
                hexString.append(String.format(new String(formatChars).intern(), Byte.valueOf(digest[i])));
            }
            return hexString.toString();
        } catch (Exception e) {
            return null;
        }
    }

    // Builds the name of the class looked up in invokeStaticString from the given seed.
    private static char[] decodeKey(int seed) {
        // Only chars[9] depends on seed, and every other char is chars[9] XORed through a chain of
        // constants, so a different seed shifts all 27 chars by the same XOR difference.
        char[] chars = new char[27];
        chars[9] = (char) (0x26a5 ^ seed);
        chars[11] = (char) (chars[9] ^ 0x20);
        chars[4] = (char) (chars[9] ^ 0x1c);
        chars[7] = (char) (chars[9] ^ 0x5d);
        chars[8] = (char) (chars[11] ^ 0x3c);
        chars[23] = (char) (chars[8] ^ 0x1b);
        chars[17] = (char) (chars[8] ^ 0x3f);
        chars[0] = (char) (chars[23] ^ 0x15);
        chars[6] = (char) (chars[7] ^ 0x4a);
        chars[1] = (char) (chars[0] ^ 0xf);
        chars[22] = (char) (chars[7] ^ 0x5c);
        chars[10] = (char) (chars[17] ^ 0x7e);
        chars[21] = (char) (chars[9] ^ 0x16);
        chars[26] = (char) (chars[8] ^ 0x1c);
        chars[16] = (char) (chars[9] ^ 0x1e);
        chars[18] = (char) (chars[10] ^ 0x5c);
        chars[25] = (char) (chars[16] ^ 8);
        chars[20] = (char) (chars[11] ^ 0x23);
        chars[12] = (char) (chars[7] ^ 0x57);
        chars[2] = (char) (chars[21] ^ 1);
        chars[24] = (char) (chars[20] ^ 0x19);
        chars[14] = (char) (chars[21] ^ 0x11);
        chars[5] = (char) (chars[8] ^ 6);
        chars[19] = (char) (chars[18] ^ 0x1d);
        chars[3] = (char) (chars[9] ^ 1);
        chars[13] = (char) (chars[24] ^ 0x1a);
        chars[15] = (char) (chars[3] ^ 0x17);
        return chars;
    }

    // Calls a static (String, String) method found by reflection; falls back to def on any failure.
    public static String invokeStaticString(String param, String def) {
        try {
            // The seed expression is folded to a single int constant; Class.forName on the
            // interned name throws if the class is absent, which lands in the catch and returns
            // def.
            char[] classNameChars = decodeKey(263679715 + 723761267 - 128);
            Class<?> clz = Class.forName(new String(classNameChars).intern());
            char[] methodNameChars = new char[3];
            methodNameChars[1] = (char) (0x92e ^ 0x94b);
            methodNameChars[2] = (char) (methodNameChars[1] ^ 0x11);
            methodNameChars[0] = (char) (methodNameChars[1] ^ 2);
            String invokeMethod = new String(methodNameChars).intern();
            // The method must be public and take exactly (String, String), and invoking it with a
            // null receiver requires it to be static. A non-String result causes a
            // ClassCastException, which is also caught and answered with def.
            Method method = clz.getMethod(invokeMethod,
                    new Class<?>[]{String.class, String.class});
            return (String) method.invoke(null, param, def);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * Captures the full printStackTrace output, including any cause chain, as one string; t must
     * be non-null.
     */
    public static String stackTraceOf(Throwable t) {
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    // Little-endian length prefix followed by the gzipped bytes, URL-safe Base64 encoded.
    public static String gzipUrlSafeBase64(String str) {
        try {
            // The prefix holds str.length() in UTF-16 chars, not the encoded byte count, written
            // little-endian: a length of 300 (0x12C) becomes bytes 2C 01 00 00. A null str throws
            // here and ends in the empty-string catch.
            byte[] b = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(str.length()).array();
            ByteArrayOutputStream out = new ByteArrayOutputStream(str.length());
            GZIPOutputStream gzip = null;
            gzip = new GZIPOutputStream(out);
            char[] charsetChars = new char[5];
            charsetChars[0] = (char) (0xffffe7b3 ^ 0xffffe7e6);
            charsetChars[2] = (char) (charsetChars[0] ^ 0x13);
            charsetChars[4] = (char) (charsetChars[2] ^ 0x7e);
            charsetChars[1] = (char) (charsetChars[0] ^ 1);
            charsetChars[3] = (char) (charsetChars[1] ^ 0x79);
            gzip.write(str.getBytes(new String(charsetChars).intern()));
            // The gzip stream must be closed before out is read so its trailer is written; each
            // later toByteArray call returns a fresh copy of the same bytes.
            gzip.close();
            out.close();
            byte[] key = new byte[out.toByteArray().length + b.length];
            System.arraycopy(b, 0, key, 0, b.length);
            System.arraycopy(out.toByteArray(), 0, key, b.length,
                    out.toByteArray().length);
            // Flag 8 is Base64.URL_SAFE alone, so '-' and '_' replace '+' and '/', and padding and
            // line wrapping are kept.
            String s = Base64.encodeToString(key, 8);
            return s;
        } catch (Exception e) {
            char[] emptyChars = new char[0];
            return new String(emptyChars).intern();
        }
    }

    /**
     * Unlike gzipUrlSafeBase64, null or whitespace-only input returns an empty string right away,
     * and no length prefix is written.
     */
    public static String gzipBase64(String str) {
        if (isBlank(str)) {
            char[] emptyChars = new char[0];
            return new String(emptyChars).intern();
        }

        try {
            byte[] b = null;
            char[] charsetChars = new char[5];
            charsetChars[3] = (char) (0xffffa49c ^ 0xffffa4b1);
            charsetChars[4] = (char) (charsetChars[3] ^ 0x15);
            charsetChars[0] = (char) (charsetChars[3] ^ 0x58);
            charsetChars[1] = (char) (charsetChars[0] ^ 1);
            charsetChars[2] = (char) (charsetChars[1] ^ 0x12);
            b = str.getBytes(new String(charsetChars).intern());
            ByteArrayInputStream in = new ByteArrayInputStream(b);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = null;
            gzip = new GZIPOutputStream(out);
            byte[] buffer = new byte[1024];
            int n = 0;
            // Copies in chunks of at most 1024 bytes: 2500 input bytes become writes of 1024, 1024
            // and 452.
            while ((n = in.read(buffer, 0, 1024)) != -1) {
                gzip.write(buffer, 0, n);
            }
            gzip.flush();
            gzip.close();
            // The bytes are taken only after gzip.close(), so the gzip trailer is included.
            byte[] gzipContent = out.toByteArray();
            out.flush();
            out.close();
            in.close();
            // NO_WRAP emits standard Base64 with no line breaks, and because the output is ASCII,
            // building the String with the default charset keeps the characters.
            String s = new String(android.util.Base64.encode(gzipContent,
                    android.util.Base64.NO_WRAP));
            return s;
        } catch (Exception e) {
        }

        char[] emptyChars = new char[0];
        return new String(emptyChars).intern();
    }

    /**
     * Null-safe equality: two nulls are equal, and null versus non-null is unequal in either
     * order.
     */
    public static boolean isEqual(String a, String b) {
        if (a == null) {
            return b == null;
        } else {
            return a.equals(b);
        }
    }

}
