/*
 * Reads exactly the requested number of bytes from a stream into a buffer region, failing on bad
 * arguments or an early end of stream. readFully checks its arguments, then loops on
 * InputStream.read until the region is full or the stream ends. It throws EOFException if fewer
 * bytes arrived.
 */
package com.bytedance.pangle.res.xml;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    /**
     * Calling getClass on null throws NullPointerException, which is the only check made; the
     * value is returned as it is.
     */
    private static <T> T requireNonNull(T value) {
        value.getClass();
        return value;
    }

    public static void readFully(InputStream inputStream, byte[] buffer, int offset, int length) throws IOException {
        int read;
        requireNonNull(inputStream);
        requireNonNull(buffer);
        // A negative length is rejected first with an IndexOutOfBoundsException whose formatted
        // message includes the length; the pattern text is built from XOR-chained character codes.
        if (length < 0) {
            Object[] args = new Object[1];
            args[0] = Integer.valueOf(length);
            char[] chars = new char[27];
            chars[17] = (char) (0xffffe8a3 ^ 0xffffe8c6);
            chars[18] = (char) (chars[17] ^ 69);
            chars[4] = (char) (chars[18] ^ 8);
            chars[24] = (char) (chars[18] ^ 73);
            chars[10] = (char) (chars[4] ^ 73);
            chars[19] = (char) (chars[4] ^ 70);
            chars[5] = (char) (chars[17] ^ 64);
            chars[3] = (char) (chars[4] ^ 8);
            chars[26] = (char) (chars[10] ^ 4);
            chars[23] = (char) (chars[17] ^ 17);
            chars[22] = (char) (chars[23] ^ 21);
            chars[16] = (char) (chars[26] ^ 7);
            chars[13] = (char) (chars[3] ^ 79);
            chars[21] = (char) (chars[24] ^ 14);
            chars[9] = (char) (chars[16] ^ 1);
            chars[20] = (char) (chars[26] ^ 0);
            chars[25] = (char) (chars[9] ^ 21);
            chars[0] = (char) (chars[5] ^ 73);
            chars[11] = (char) (chars[25] ^ 24);
            chars[8] = (char) (chars[24] ^ 73);
            chars[15] = (char) (chars[13] ^ 79);
            chars[6] = (char) (chars[11] ^ 29);
            chars[2] = (char) (chars[10] ^ 15);
            chars[1] = (char) (chars[4] ^ 77);
            chars[12] = (char) (chars[23] ^ 26);
            chars[7] = (char) (chars[16] ^ 75);
            chars[14] = (char) (chars[25] ^ 2);
            throw new IndexOutOfBoundsException(String.format(new String(chars).intern(), args));
        }
        // end < offset catches int overflow: with offset Integer.MAX_VALUE and length 1, end wraps
        // to a negative number.
        int end = offset + length;
        int bufferLength = buffer.length;
        if (offset < 0 || end < offset || end > bufferLength) {
            // The three numbers are joined with no separators; for example, offset 2, end 10 and
            // buffer length 8 give 2108.
            String message = "" + offset + end + bufferLength;
            throw new IndexOutOfBoundsException(message);
        }
        // Each read fills from offset+total and asks only for the bytes still missing; -1 ends the
        // loop early. A length of 0 skips the loop and returns without reading.
        int total = 0;
        while (true) {
            if (total >= length) {
                break;
            }
            read = inputStream.read(buffer, offset + total, length - total);
            if (read != -1) {
                total += read;
            } else {
                break;
            }
        }
        // A short stream leaves total below length. For example, asking for 10 bytes when 6 remain
        // gives an EOFException whose message carries 6 and 10 between three fixed text pieces.
        // The 6 bytes already read stay in the buffer.
        if (total != length) {
            StringBuilder builder = new StringBuilder();
            char[] prefixChars = new char[36];
            prefixChars[14] = (char) (0xffffa349 ^ 0xffffa369);
            prefixChars[20] = (char) (prefixChars[14] ^ 0x4d);
            prefixChars[24] = (char) (prefixChars[14] ^ 0x54);
            prefixChars[16] = (char) (prefixChars[14] ^ 0x54);
            prefixChars[17] = (char) (prefixChars[16] ^ 6);
            prefixChars[18] = (char) (prefixChars[20] ^ 8);
            prefixChars[25] = (char) (prefixChars[18] ^ 0);
            prefixChars[19] = (char) (prefixChars[20] ^ 0xc);
            prefixChars[12] = (char) (prefixChars[14] ^ 0x4f);
            prefixChars[11] = (char) (prefixChars[14] ^ 0);
            prefixChars[15] = (char) (prefixChars[14] ^ 0x53);
            prefixChars[30] = (char) (prefixChars[24] ^ 0x15);
            prefixChars[10] = (char) (prefixChars[30] ^ 5);
            prefixChars[21] = (char) (prefixChars[15] ^ 0x53);
            prefixChars[0] = (char) (prefixChars[19] ^ 0x13);
            prefixChars[4] = (char) (prefixChars[16] ^ 0x1c);
            prefixChars[33] = (char) (prefixChars[10] ^ 0xa);
            prefixChars[26] = (char) (prefixChars[14] ^ 0x52);
            prefixChars[13] = (char) (prefixChars[16] ^ 0x12);
            prefixChars[23] = (char) (prefixChars[17] ^ 0x14);
            prefixChars[3] = (char) (prefixChars[17] ^ 0x11);
            prefixChars[1] = (char) (prefixChars[26] ^ 0x17);
            prefixChars[29] = (char) (prefixChars[13] ^ 3);
            prefixChars[6] = (char) (prefixChars[11] ^ 0x44);
            prefixChars[22] = (char) (prefixChars[24] ^ 0x15);
            prefixChars[35] = (char) (prefixChars[24] ^ 0x54);
            prefixChars[8] = (char) (prefixChars[12] ^ 0xa);
            prefixChars[28] = (char) (prefixChars[23] ^ 0x14);
            prefixChars[7] = (char) (prefixChars[22] ^ 0x41);
            prefixChars[2] = (char) (prefixChars[10] ^ 5);
            prefixChars[32] = (char) (prefixChars[13] ^ 0xf);
            prefixChars[5] = (char) (prefixChars[11] ^ 0x45);
            prefixChars[31] = (char) (prefixChars[5] ^ 1);
            prefixChars[34] = (char) (prefixChars[29] ^ 2);
            prefixChars[27] = (char) (prefixChars[13] ^ 0x46);
            prefixChars[9] = (char) (prefixChars[8] ^ 0xb);
            StringBuilder withCount = builder.append(new String(prefixChars).intern()).append(total);
            char[] middleChars = new char[8];
            middleChars[5] = (char) (0xffff901a ^ 0xffff9069);
            middleChars[1] = (char) (middleChars[5] ^ 0x11);
            middleChars[7] = (char) (middleChars[5] ^ 0x53);
            middleChars[6] = (char) (middleChars[5] ^ 0x48);
            middleChars[2] = (char) (middleChars[6] ^ 0x42);
            middleChars[4] = (char) (middleChars[2] ^ 0x1c);
            middleChars[0] = (char) (middleChars[1] ^ 0x42);
            middleChars[3] = (char) (middleChars[0] ^ 0x54);
            StringBuilder withLength = withCount.append(new String(middleChars).intern()).append(length);
            char[] endChars = new char[15];
            endChars[4] = (char) (0x49fd ^ 0x4998);
            endChars[8] = (char) (endChars[4] ^ 0x1d);
            endChars[2] = (char) (endChars[4] ^ 0x1c);
            endChars[6] = (char) (endChars[4] ^ 0x45);
            endChars[13] = (char) (endChars[4] ^ 0);
            endChars[7] = (char) (endChars[8] ^ 0x1d);
            endChars[9] = (char) (endChars[6] ^ 0x50);
            endChars[11] = (char) (endChars[13] ^ 6);
            endChars[0] = (char) (endChars[8] ^ 0x58);
            endChars[5] = (char) (endChars[0] ^ 0x53);
            endChars[10] = (char) (endChars[5] ^ 0x16);
            endChars[12] = (char) (endChars[11] ^ 0x17);
            endChars[1] = (char) (endChars[6] ^ 0x42);
            endChars[14] = (char) (endChars[13] ^ 1);
            endChars[3] = (char) (endChars[9] ^ 4);
            throw new EOFException(withLength.append(new String(endChars).intern()).toString());
        }
    }
}
