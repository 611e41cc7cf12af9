/*
 * Converts a byte array, or a slice of one, into a string of two characters per byte. Each
 * character is looked up in the hexDigits table, one from the byte's high four bits and one from
 * its low four bits. A null array raises NullPointerException with a message built at run time. A
 * slice outside the array raises IndexOutOfBoundsException.
 */
package com.bytedance.sdk.openadsdk.api.plugin.m;

public class Hex {
    private final static char[] hexDigits = {};

    public static String toHex(byte[] b) {
        if (b == null) {
            char[] cs = new char[13];
            cs[10] = (char) (0x7762 ^ 0x7717);
            cs[12] = (char) (cs[10] ^ 0x19);
            cs[9] = (char) (cs[10] ^ 0x1b);
            cs[0] = (char) (cs[12] ^ 0xe);
            cs[7] = (char) (cs[12] ^ 0x1f);
            cs[2] = (char) (cs[7] ^ 7);
            cs[4] = (char) (cs[2] ^ 7);
            cs[5] = (char) (cs[7] ^ 0x53);
            cs[6] = (char) (cs[2] ^ 0x1d);
            cs[1] = (char) (cs[12] ^ 0x15);
            cs[3] = (char) (cs[1] ^ 0x1c);
            cs[8] = (char) (cs[1] ^ 0x59);
            cs[11] = (char) (cs[10] ^ 0x19);
            String message = new String(cs).intern();
            throw new NullPointerException(message);
        } else {
            // The whole-array form delegates with offset 0 and the full length.
            return toHex(b, 0, b.length);
        }
    }

    public static String toHex(byte[] b, int offset, int len) {
        if (b == null) {
            char[] cs = new char[13];
            cs[0] = (char) (0xfffff4cd ^ 0xfffff4af);
            cs[7] = (char) (cs[0] ^ 0x11);
            cs[9] = (char) (cs[7] ^ 0x1d);
            cs[2] = (char) (cs[0] ^ 0x16);
            cs[4] = (char) (cs[7] ^ 0);
            cs[1] = (char) (cs[7] ^ 0xa);
            cs[10] = (char) (cs[7] ^ 6);
            cs[5] = (char) (cs[10] ^ 0x55);
            cs[12] = (char) (cs[10] ^ 0x19);
            cs[11] = (char) (cs[5] ^ 0x4c);
            cs[3] = (char) (cs[11] ^ 9);
            cs[8] = (char) (cs[11] ^ 0x4c);
            cs[6] = (char) (cs[0] ^ 0xb);
            String message = new String(cs).intern();
            throw new NullPointerException(message);
        } else if (offset >= 0 && offset + len <= b.length) {
            char[] hex = new char[len * 2];
            int p = 0;

            for (int i = 0; i < len; ++i) {
                // Masking with 255 turns the signed byte into 0..255. Byte -1 gives d = 255, so
                // both lookups use index 15. Byte 0x3A gives indices 3 and 10.
                int d = b[i + offset] & 255;
                hex[p++] = hexDigits[d >> 4];
                hex[p++] = hexDigits[d & 15];
            }

            // p ends at 2 * len, so the result holds exactly two characters per input byte.
            return new String(hex, 0, p);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}
