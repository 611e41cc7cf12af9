/*
 * Finds the end-of-central-directory record of a zip archive by reading the tail of a
 * RandomAccessFile and scanning it backwards. It also offers a quiet close for ZipFile.
 * findCentralDirectory reads up to starIndex comment bytes plus the 22-byte minimum record and
 * hands that buffer to findEocdOffset. It returns a little-endian slice starting at the record
 * together with the record's absolute file offset. findEocdOffset first calls ensureLittleEndian,
 * which throws unless the buffer is little-endian.
 */
package com.bytedance.pangle.util.apk;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.ZipFile;

public final class ZipUtils {

    /**
     * Masks the signed int at offset to its unsigned 32-bit value, using the buffer's own byte
     * order; for example, 0xFFFFFFFF read as -1 becomes 4294967295.
     */
    static long readUint32(ByteBuffer buf, int offset) {
        return ((long) buf.getInt(offset)) & 4294967295L;
    }

    /**
     * starIndex is the largest comment length to allow for and must lie in 0..65535, the range of
     * the 16-bit comment-length field; any other value throws IllegalArgumentException with the
     * value appended to the message. Returns null when the file is too short or no record is
     * found.
     */
    static Pair<ByteBuffer, Long> findCentralDirectory(RandomAccessFile raf, int starIndex) throws IOException {
        if (starIndex < 0 || starIndex > 65535) {
            char[] chars = new char[16];
            chars[6] = (char) (0xffffb034 ^ 0xffffb059);
            chars[1] = (char) (chars[6] ^ 12);
            chars[10] = (char) (chars[1] ^ 50);
            chars[9] = (char) (chars[10] ^ 39);
            chars[2] = (char) (chars[6] ^ 21);
            chars[8] = (char) (chars[6] ^ 3);
            chars[0] = (char) (chars[9] ^ 25);
            chars[4] = (char) (chars[10] ^ 60);
            chars[7] = (char) (chars[2] ^ 29);
            chars[11] = (char) (chars[8] ^ 7);
            chars[14] = (char) (chars[7] ^ 95);
            chars[5] = (char) (chars[2] ^ 21);
            chars[15] = (char) (chars[1] ^ 65);
            chars[12] = (char) (chars[11] ^ 19);
            chars[13] = (char) (chars[12] ^ 31);
            chars[3] = (char) (chars[10] ^ 16);
            String decoded = new String(chars);
            String message = decoded.intern();
            throw new IllegalArgumentException(message + starIndex);
        }
        long fileSize = raf.length();
        // 22 bytes is the size of an end-of-central-directory record with an empty comment, so a
        // smaller file cannot hold one.
        if (fileSize < 22) {
            return null;
        }
        // Clamps the window to the file; for example, a 100-byte file with starIndex 65535 gives
        // searchSize 78, a 100-byte buffer and a read from position 0.
        int searchSize = (int) Math.min((long) starIndex, fileSize - 22);
        ByteBuffer candidateBuffer = ByteBuffer.allocate(searchSize + 22);
        candidateBuffer.order(ByteOrder.LITTLE_ENDIAN);
        long candidatePosition = fileSize - ((long) candidateBuffer.capacity());
        raf.seek(candidatePosition);
        raf.readFully(candidateBuffer.array(), candidateBuffer.arrayOffset(), candidateBuffer.capacity());
        // The offset returned is relative to the buffer start and is turned into a file position
        // by adding candidatePosition below.
        int eocdOffset = findEocdOffset(candidateBuffer);
        if (eocdOffset == -1) {
            return null;
        }
        ((Buffer) candidateBuffer).position(eocdOffset);
        // A slice starts out big-endian regardless of its parent, so the order must be set again
        // on the next line.
        ByteBuffer eocd = candidateBuffer.slice();
        eocd.order(ByteOrder.LITTLE_ENDIAN);
        return Pair.create(eocd, Long.valueOf(((long) eocdOffset) + candidatePosition));
    }

    /**
     * Throws IllegalArgumentException unless the buffer is little-endian, because the zip fields
     * read afterwards are stored little-endian.
     */
    static void ensureLittleEndian(ByteBuffer bufferEr) {
        if (bufferEr.order() == ByteOrder.LITTLE_ENDIAN) {
            return;
        }
        char[] chars = new char[43];
        chars[28] = (char) (0x6A54 ^ 0x6A31);
        chars[3] = (char) (chars[28] ^ 0x0);
        chars[21] = (char) (chars[3] ^ 0x45);
        chars[2] = (char) (chars[21] ^ 0x54);
        chars[16] = (char) (chars[3] ^ 0xA);
        chars[40] = (char) (chars[2] ^ 0x1D);
        chars[7] = (char) (chars[3] ^ 0x3);
        chars[24] = (char) (chars[2] ^ 0x7);
        chars[10] = (char) (chars[21] ^ 0x0);
        chars[42] = (char) (chars[7] ^ 0x8);
        chars[4] = (char) (chars[42] ^ 0x2C);
        chars[13] = (char) (chars[42] ^ 0x1A);
        chars[6] = (char) (chars[24] ^ 0x15);
        chars[19] = (char) (chars[10] ^ 0x45);
        chars[1] = (char) (chars[21] ^ 0x59);
        chars[38] = (char) (chars[3] ^ 0xB);
        chars[39] = (char) (chars[13] ^ 0x10);
        chars[33] = (char) (chars[3] ^ 0x11);
        chars[5] = (char) (chars[39] ^ 0x11);
        chars[36] = (char) (chars[21] ^ 0x0);
        chars[41] = (char) (chars[33] ^ 0x15);
        chars[8] = (char) (chars[13] ^ 0x11);
        chars[15] = (char) (chars[19] ^ 0x45);
        chars[11] = (char) (chars[40] ^ 0xB);
        chars[27] = (char) (chars[28] ^ 0x7);
        chars[22] = (char) (chars[33] ^ 0x19);
        chars[25] = (char) (chars[38] ^ 0x1A);
        chars[34] = (char) (chars[13] ^ 0x18);
        chars[31] = (char) (chars[6] ^ 0xF);
        chars[12] = (char) (chars[5] ^ 0xC);
        chars[0] = (char) (chars[16] ^ 0x2D);
        chars[9] = (char) (chars[22] ^ 0x1F);
        chars[18] = (char) (chars[33] ^ 0x10);
        chars[26] = (char) (chars[22] ^ 0x4D);
        chars[37] = (char) (chars[15] ^ 0x45);
        chars[14] = (char) (chars[25] ^ 0x11);
        chars[30] = (char) (chars[13] ^ 0x18);
        chars[35] = (char) (chars[33] ^ 0x11);
        chars[23] = (char) (chars[3] ^ 0x10);
        chars[17] = (char) (chars[22] ^ 0x1F);
        chars[32] = (char) (chars[35] ^ 0x11);
        chars[20] = (char) (chars[41] ^ 0x13);
        chars[29] = (char) (chars[39] ^ 0x44);
        String decoded = new String(chars);
        String message = decoded.intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * Null is ignored and any Throwable from close is swallowed, so cleanup paths can call this
     * without masking an earlier exception.
     */
    public static void closeQuietly(ZipFile zipFile) {
        if (zipFile != null) {
            try {
                zipFile.close();
            } catch (Throwable t) {
            }
        }
    }

    private static int findEocdOffset(ByteBuffer buf) {
        ensureLittleEndian(buf);
        int capacity = buf.capacity();
        if (capacity < 22) {
            return -1;
        }
        // scan backwards for the end-of-central-directory signature (0x06054b50)
        // whose stored comment length matches the distance from the buffer end
        int stopOffset = capacity - 22;
        // Caps the scan at 65535 steps, the largest comment length; for example, capacity 30 gives
        // stopOffset 8 and checks offsets 8 down to 0, each requiring a declared comment length of
        // 0 to 8.
        int maxScan = Math.min(stopOffset, 65535);
        for (int p = 0; p <= maxScan; p++) {
            int offset = stopOffset - p;
            // The comment-length field sits 20 bytes into the record and is masked with 0xffff so
            // that lengths above 32767 are not read as negative.
            if (buf.getInt(offset) == 101010256 && (buf.getShort(offset + 20) & 0xffff) == p) {
                return offset;
            }
        }
        // -1 means no offset held both the signature and a matching comment length.
        return -1;
    }
}
