/*
 * Finds the signing block that sits just before an APK's ZIP central directory and reports which
 * of two recognized entry IDs it holds. readSignatureInfo calls findSigningBlock, which goes from
 * the end-of-central-directory record to the block's 24-byte footer, checks offsets, sizes and
 * magic, and reads the whole block into a little-endian buffer. sliceSigningBlock then cuts out
 * the ID-value region, which readSignatureInfo scans one entry at a time. The static channel field
 * is shared by every call; readSignatureInfo resets it first and fills it on a match, and each
 * message or short value comes from a private helper that XOR-chains a char array from one integer
 * key.
 */
package com.bytedance.pangle.util.apk;

import android.util.Pair;

import com.bytedance.pangle.util.Digest;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Locates the signing block in front of the ZIP central directory of an APK and
 * scans its ID-value pairs for a known entry.
 */
public final class ApkSignatureReader {

    /**
     * Shared by every call and reset to "" at the start of each read, so a failed or unmatched read
     * returns "".
     */
    private static String channel = "";

    /**
     * Returns a view of the block contents between the 8-byte size header and {@code end}.
     */
    private static ByteBuffer sliceSigningBlock(ByteBuffer source, int end) {
        // Rejects an end below 8, because the slice starts after the 8-byte size header; an end of
        // exactly 8 gives an empty slice. The throw at the bottom of the method handles this case.
        if (end >= 8) {
            // Capacity is captured here so the out-of-range message can report it next to end.
            int capacity = source.capacity();
            // An end beyond capacity cannot be used as a limit, so this case falls through to the
            // exception built below.
            if (end <= source.capacity()) {
                // Saves the caller's limit and position because slicing has to move both; the
                // finally block puts them back even if slicing throws.
                int limit = source.limit();
                int position = source.position();
                ByteBuffer slice;
                // Position is set to 0 before the limit so that lowering the limit cannot clip a
                // larger current position. Position 8 then lies inside the new limit because end
                // is at least 8. Example: capacity 4104 and end 4080 give a 4072-byte slice
                // covering source bytes 8 to 4079.
                try {
                    ((Buffer) source).position(0);
                    ((Buffer) source).limit(end);
                    ((Buffer) source).position(8);
                    // The slice shares content with source, and its index 0 is source byte 8.
                    slice = source.slice();
                    // A new slice starts in big-endian order, so the source's order is copied onto
                    // it; without this, the 8-byte entry lengths read in readSignatureInfo would
                    // come out byte-swapped.
                    slice.order(source.order());
                } finally {
                    ((Buffer) source).position(0);
                    ((Buffer) source).limit(limit);
                    ((Buffer) source).position(position);
                }
                // Returned only after finally has run, so the caller's buffer keeps its original
                // position and limit.
                return slice;
            }
            // Builds the text placed before end in the end > capacity message. Every entry after
            // chars[12] is an XOR of an earlier entry with a constant, so the whole prefix depends
            // on the first constant pair.
            char[] chars = new char[16];
            chars[12] = (char) (0xfffff396 ^ 0xfffff3e2);
            chars[14] = (char) (chars[12] ^ 78);
            chars[9] = (char) (chars[14] ^ 91);
            chars[8] = (char) (chars[9] ^ 17);
            chars[5] = (char) (chars[14] ^ 26);
            chars[11] = (char) (chars[14] ^ 83);
            chars[0] = (char) (chars[11] ^ 12);
            chars[2] = (char) (chars[9] ^ 5);
            chars[1] = (char) (chars[11] ^ 7);
            chars[13] = (char) (chars[9] ^ 24);
            chars[6] = (char) (chars[5] ^ 67);
            chars[7] = (char) (chars[13] ^ 24);
            chars[3] = (char) (chars[11] ^ 73);
            chars[4] = (char) (chars[3] ^ 30);
            chars[15] = (char) (chars[12] ^ 84);
            chars[10] = (char) (chars[3] ^ 67);
            String prefix = new String(chars).intern();
            // The message is this prefix, then end, then a short separator, then the capacity
            // captured above.
            StringBuilder builder = new StringBuilder(prefix).append(end);
            char[] separator = new char[3];
            separator[0] = (char) (0x7a0d ^ 0x7a2d);
            separator[1] = (char) (separator[0] ^ 30);
            separator[2] = (char) (separator[0] ^ 0);
            String message = builder.append(new String(separator).intern()).append(capacity).toString();
            // Thrown outside the try, so source is untouched on this path.
            throw new IllegalArgumentException(message);
        }
        // Reached only when end is below 8; this prefix is XOR-chained the same way, starting from
        // chars[1].
        char[] chars = new char[13];
        chars[1] = (char) (0xffffa693 ^ 0xffffa6fd);
        chars[12] = (char) (chars[1] ^ 78);
        chars[4] = (char) (chars[12] ^ 28);
        chars[7] = (char) (chars[1] ^ 26);
        chars[3] = (char) (chars[7] ^ 84);
        chars[8] = (char) (chars[7] ^ 21);
        chars[9] = (char) (chars[4] ^ 78);
        chars[5] = (char) (chars[1] ^ 78);
        chars[0] = (char) (chars[9] ^ 23);
        chars[2] = (char) (chars[0] ^ 1);
        chars[10] = (char) (chars[5] ^ 84);
        chars[6] = (char) (chars[9] ^ 1);
        chars[11] = (char) (chars[6] ^ 73);
        String prefix = new String(chars).intern();
        // This message is the prefix, end and a fixed suffix, with no capacity because the lower
        // bound does not depend on it.
        StringBuilder builder = new StringBuilder(prefix).append(end);
        char[] suffix = new char[4];
        suffix[3] = (char) (0xffff8211 ^ 0xffff8229);
        suffix[0] = (char) (suffix[3] ^ 24);
        suffix[2] = (char) (suffix[3] ^ 24);
        suffix[1] = (char) (suffix[0] ^ 28);
        String message = builder.append(new String(suffix).intern()).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Supplies the text that readSignatureInfo puts before the entry index when fewer than 8 bytes
     * remain for an entry's length field. Only chars[51] mixes in key; every other entry is an XOR
     * of an earlier one with a constant, so a different key changes every character.
     */
    private static char[] pairTooShortMessage(int key) {
        char[] chars = new char[59];
        chars[51] = (char) (51712 ^ key);
        chars[6] = (char) (chars[51] ^ 73);
        chars[21] = (char) (chars[6] ^ 27);
        chars[30] = (char) (chars[21] ^ 82);
        chars[5] = (char) (chars[30] ^ 70);
        chars[36] = (char) (chars[21] ^ 57);
        chars[26] = (char) (chars[30] ^ 83);
        chars[18] = (char) (chars[30] ^ 84);
        chars[15] = (char) (chars[21] ^ 6);
        chars[46] = (char) (chars[6] ^ 43);
        chars[29] = (char) (chars[36] ^ 46);
        chars[42] = (char) (chars[29] ^ 12);
        chars[0] = (char) (chars[26] ^ 58);
        chars[22] = (char) (chars[26] ^ 22);
        chars[3] = (char) (chars[36] ^ 62);
        chars[41] = (char) (chars[42] ^ 7);
        chars[34] = (char) (chars[6] ^ 40);
        chars[32] = (char) (chars[41] ^ 8);
        chars[39] = (char) (chars[29] ^ 12);
        chars[52] = (char) (chars[26] ^ 22);
        chars[14] = (char) (chars[22] ^ 4);
        chars[53] = (char) (chars[5] ^ 8);
        chars[45] = (char) (chars[36] ^ 107);
        chars[38] = (char) (chars[0] ^ 26);
        chars[11] = (char) (chars[14] ^ 21);
        chars[23] = (char) (chars[39] ^ 8);
        chars[28] = (char) (chars[30] ^ 90);
        chars[2] = (char) (chars[32] ^ 21);
        chars[13] = (char) (chars[46] ^ 38);
        chars[17] = (char) (chars[2] ^ 83);
        chars[20] = (char) (chars[11] ^ 84);
        chars[25] = (char) (chars[28] ^ 90);
        chars[33] = (char) (chars[6] ^ 73);
        chars[12] = (char) (chars[45] ^ 0);
        chars[58] = (char) (chars[11] ^ 87);
        chars[35] = (char) (chars[53] ^ 62);
        chars[16] = (char) (chars[58] ^ 66);
        chars[43] = (char) (chars[26] ^ 29);
        chars[49] = (char) (chars[33] ^ 67);
        chars[57] = (char) (chars[16] ^ 65);
        chars[8] = (char) (chars[36] ^ 34);
        chars[19] = (char) (chars[0] ^ 38);
        chars[10] = (char) (chars[2] ^ 29);
        chars[56] = (char) (chars[16] ^ 24);
        chars[50] = (char) (chars[35] ^ 59);
        chars[37] = (char) (chars[56] ^ 89);
        chars[48] = (char) (chars[39] ^ 6);
        chars[24] = (char) (chars[22] ^ 1);
        chars[4] = (char) (chars[25] ^ 70);
        chars[40] = (char) (chars[32] ^ 1);
        chars[47] = (char) (chars[5] ^ 10);
        chars[44] = (char) (chars[50] ^ 12);
        chars[31] = (char) (chars[30] ^ 79);
        chars[27] = (char) (chars[22] ^ 12);
        chars[9] = (char) (chars[33] ^ 69);
        chars[54] = (char) (chars[28] ^ 14);
        chars[7] = (char) (chars[17] ^ 67);
        chars[1] = (char) (chars[2] ^ 29);
        chars[55] = (char) (chars[13] ^ 22);
        // A fresh array is returned on each call; callers wrap it in a String and intern it.
        return chars;
    }


    /**
     * Returns three strings: the block digest or "", the channel value, and a third slot that is
     * "" except when the block was read but held no recognized ID. No exception escapes, because
     * every failure ends in the catch result.
     */
    public static String[] readSignatureInfo(File apkFile) {
        // empty is an interned zero-length string, reused for every unset slot of the result.
        String empty = new String(new char[]{}).intern();
        // Reset first so a value from an earlier call cannot carry into this call's result.
        channel = empty;

        try {
            // Throws on any structural problem in the file, and the catch below turns that into an
            // empty digest.
            ByteBuffer block = findSigningBlock(apkFile);
            // Entry lengths and IDs below are read in the block's byte order, so any order other
            // than little-endian would misread them.
            if (block.order() != ByteOrder.LITTLE_ENDIAN) {
                // Thrown inside the try, so this case also ends in the catch result instead of
                // leaving the method.
                String str = new String(byteOrderMessage(-99 - 155152779 ^ 0xf8b35ad2)).intern();
                throw new IllegalArgumentException(str);
            }
            // end = capacity - 24 drops the trailing copy of the block size and the 16-byte magic,
            // and sliceSigningBlock drops the leading 8-byte size. Example: a 4104-byte block puts
            // the entries in bytes 8 to 4079, a 4072-byte slice.
            ByteBuffer pairs = sliceSigningBlock(block, block.capacity() - 24);
            // found separates a break caused by a match from the loop running out of entries.
            boolean found = false;
            // index becomes 1-based after the increment below and appears only in error messages.
            int index = 0;
            // Each entry: 8-byte length, 4-byte ID, value
            while (pairs.hasRemaining()) {
                index++;
                // A remainder shorter than 8 bytes cannot hold a length field, so the region is
                // malformed. The exception goes to the catch and does not leave the method.
                if (pairs.remaining() < 8) {
                    String str = new String(pairTooShortMessage((0x427844a9 ^ 0x737f8d78) + 79)).intern()
                            .concat(String.valueOf(index));
                    throw new Exception(str);
                }
                // Consumes the length field. Position now sits on the 4-byte ID, and the length
                // counts the ID plus the value.
                long pairLength = pairs.getLong();
                // Both message parts are built on every iteration, before it is known whether
                // either is needed.
                String separator = new String(pairLengthSeparator(216064086 - -771611767 + 38)).intern();
                String prefix = new String(pairMessagePrefix(76845589 + 153172099 + 118)).intern();
                // A length under 4 cannot hold the ID, and one over Integer.MAX_VALUE would not
                // survive the int cast below.
                if (pairLength < 4L || pairLength > 2147483647L) {
                    String str = new StringBuilder(prefix).append(index).append(separator).append(pairLength)
                            .toString();
                    throw new Exception(str);
                }
                // The range check above guarantees the value fits in an int.
                int length = (int) pairLength;
                // next marks where the following entry starts. Example: an entry at slice position
                // 0 with length 12 leaves position at 8 after the length field, so next is 20.
                int next = pairs.position() + length;
                // A length that runs past the end of the slice means the entry is truncated. The
                // message reports the index, the length and the bytes actually left.
                if (length > pairs.remaining()) {
                    String str = new StringBuilder(prefix).append(index).append(separator).append(length)
                            .append(new String(remainingSeparator(580418565 + 745737905 + 101)).intern())
                            .append(pairs.remaining()).toString();
                    throw new Exception(str);
                }
                // Reading the ID moves position 4 bytes into the entry. Skipping uses next, so the
                // value bytes are never read.
                int id = pairs.getInt();
                // The first entry whose ID equals either constant decides the channel. Later
                // entries are not examined, even if one matches the other constant.
                if (id == -262969152) {
                    // Each matching ID maps to its own fixed two-character value produced by a
                    // helper.
                    channel = new String(primaryChannelValue((0xb4ed3fc ^ 0x1837e464) - 38)).intern();
                } else if (id == 1896449818) {
                    channel = new String(secondaryChannelValue(118 - 1128654592 ^ 0x9afd9dcc)).intern();
                } else {
                    ((Buffer) pairs).position(next);
                    continue;
                }
                // found is set only by the two matching branches, because the skip branch
                // continues before reaching this line.
                found = true;
                break;
            }
            if (found) {
                // The digest covers the whole backing array, which holds the full block from the
                // leading size field through the magic, because findSigningBlock allocates it at
                // exactly that size.
                return new String[]{Digest.compute(block.array()), channel, empty};
            }
            // No recognized ID: the digest slot stays empty, channel is still "" from the reset,
            // and the third slot carries a fixed marker string.
            String str = new String(missingBlockValue(26 - 51690465 ^ 0xb1f5b379)).intern();
            return new String[]{empty, channel, str};
        } catch (Exception e) {
            return new String[]{empty, channel, empty};
        }
    }

    /**
     * Reads the signing block that ends right before the central directory,
     * including its leading 8-byte size field.
     */
    private static ByteBuffer findSigningBlock(File apkFile) throws Exception {
        // file and the result are declared outside the try so the handler can close the file and
        // the success path can close it before returning.
        RandomAccessFile file = null;
        Pair pair = null;
        ByteBuffer result;
        try {
            // The access mode is the one-character string produced by fileModeChars.
            String mode = new String(fileModeChars((0x3c036f98 ^ 0x68c56173) + 120)).intern();
            file = new RandomAccessFile(apkFile, mode);
            // Files shorter than 22 bytes, the size of an end-of-central-directory record with no
            // comment, skip the search and fail below.
            if (file.length() >= 22L) {
                // A second search with argument 65535, the largest 16-bit value, runs only when
                // this first search with 0 returns null.
                pair = ZipUtils.findEndOfCentralDirectory(file, 0);
                if (pair == null) {
                    pair = ZipUtils.findEndOfCentralDirectory(file, 65535);
                }
            }
            // Either the file was too short or both searches returned null.
            if (pair == null) {
                String str = new String(eocdNotFoundMessage((0x142e0337 ^ 0x491e1bd2) - 37)).intern();
                throw new Exception(str);
            }
            // first holds the record's bytes and second its absolute file offset, and every later
            // step works from these two.
            ByteBuffer eocd = (ByteBuffer) pair.first;
            // The offset comes back boxed in the pair and is unboxed here.
            long eocdOffset = (Long) pair.second;
            // 20 bytes is the size of the ZIP64 locator record, which may sit directly before the
            // end-of-central-directory record.
            long locatorOffset = eocdOffset - 20L;
            boolean zip64;
            // A negative offset leaves no room for a locator before the record, so the check is
            // skipped.
            if (locatorOffset >= 0L) {
                file.seek(locatorOffset);
                // RandomAccessFile.readInt reads big-endian, and the value is compared with a
                // fixed signature constant; a match sets zip64.
                zip64 = file.readInt() == 1347094023;
            } else {
                zip64 = false;
            }
            // An archive flagged as ZIP64 is rejected outright and not parsed.
            if (zip64) {
                String str = new String(zip64Message(13 - 1141054640 ^ 0xda812bcf)).intern();
                throw new Exception(str);
            }
            // checkLittleEndian runs before each getUnsignedInt32 read of the record.
            ZipUtils.checkLittleEndian(eocd);
            // Offset 16 of the record holds the central directory's start offset. It is read as
            // unsigned so values past 2 GiB stay positive in the long.
            long centralDirOffset = ZipUtils.getUnsignedInt32(eocd, eocd.position() + 16);
            // The central directory must start no later than the record that describes it.
            if (centralDirOffset > eocdOffset) {
                String str = new String(centralDirectoryOffsetMessage(-27 - 1234724400 ^ 0x85bcea53)).intern();
                StringBuilder builder = new StringBuilder(str).append(centralDirOffset);
                String message = builder
                        .append(new String(eocdOffsetSeparator(1971141784 - 994498990 - 28)).intern())
                        .append(eocdOffset).toString();
                throw new Exception(message);
            }
            ZipUtils.checkLittleEndian(eocd);
            // Offset 12 holds the central directory size, and start plus size must land exactly on
            // the end record. Example: start 10000 and size 500 require the record at 10500, so
            // any gap or overlap fails.
            if (ZipUtils.getUnsignedInt32(eocd, eocd.position() + 12) + centralDirOffset != eocdOffset) {
                String str = new String(centralDirectoryGapMessage((0x4e08d611 ^ 0x5cd817aa) - 104)).intern();
                throw new Exception(str);
            }
            // Below 32 bytes there is no room for the 24-byte footer plus the 8-byte size at the
            // block's start.
            if (centralDirOffset < 32L) {
                String str = new String(centralDirectoryTooSmallMessage(389335253 - -642428257 - 21)).intern()
                        .concat(String.valueOf(centralDirOffset));
                throw new Exception(str);
            }
            // Footer: block size followed by the 16-byte magic
            ByteBuffer footer = ByteBuffer.allocate(24);
            // Footer fields are little-endian, like the rest of the block.
            footer.order(ByteOrder.LITTLE_ENDIAN);
            // The footer is the 24 bytes directly before the central directory: bytes 0 to 7 hold
            // the size and bytes 8 to 23 the magic.
            file.seek(centralDirOffset - footer.capacity());
            // readFully either fills all 24 bytes or throws, so the footer is never half-read.
            file.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
            // The two halves of the magic are compared as little-endian longs at offsets 8 and 16;
            // either mismatch means no signing block precedes the central directory.
            if (footer.getLong(8) != 2334950737559900225L || footer.getLong(16) != 3617552046287187010L) {
                String str = new String(magicMismatchMessage(2057169977 - 220452563 - 107)).intern();
                throw new Exception(str);
            }
            // blockSize counts everything after the leading size field, including this footer.
            long blockSize = footer.getLong(0);
            // It must at least cover the 24-byte footer. The upper bound keeps 8 + blockSize
            // within Integer.MAX_VALUE so the int cast below cannot overflow: 2147483639 + 8 =
            // 2147483647.
            if (blockSize < footer.capacity() || blockSize > 2147483639L) {
                String str = new String(blockSizeMessage(985929767 - 416579626 - 20)).intern()
                        .concat(String.valueOf(blockSize));
                throw new Exception(str);
            }
            // totalSize adds back the 8-byte leading size field, which blockSize excludes.
            int totalSize = (int) (8L + blockSize);
            // Example: a central directory at 10000 with blockSize 4096 gives totalSize 4104 and a
            // block starting at 5896.
            long blockOffset = centralDirOffset - totalSize;
            // A block larger than the bytes in front of the central directory gives a negative
            // offset.
            if (blockOffset < 0L) {
                String str = new String(negativeOffsetMessage(120153577 - -289604944 + 81)).intern()
                        .concat(String.valueOf(blockOffset));
                throw new Exception(str);
            }
            // Allocated at exactly totalSize, so the backing array holds the block and nothing
            // else, which readSignatureInfo relies on when it digests block.array().
            ByteBuffer block = ByteBuffer.allocate(totalSize);
            block.order(ByteOrder.LITTLE_ENDIAN);
            file.seek(blockOffset);
            file.readFully(block.array(), block.arrayOffset(), block.capacity());
            // The leading size field is read at offset 0 of the freshly read block.
            long headerSize = block.getLong(0);
            // The leading and trailing copies of the size must agree.
            if (headerSize != blockSize) {
                String str = new String(sizeMismatchMessage(105 - 1566091138 ^ 0xfc096169)).intern();
                StringBuilder builder = new StringBuilder(str).append(headerSize);
                String message = builder
                        .append(new String(sizeMismatchSeparator((0x55bca618 ^ 0x66961253) - 74)).intern())
                        .append(blockSize).toString();
                throw new Exception(message);
            }
            // Only the buffer is kept, and the offset paired with it is dropped.
            result = (ByteBuffer) Pair.create(block, blockOffset).first;
        } catch (Throwable e) {
            // file is null only when opening the file itself failed, and then there is nothing to
            // close.
            if (file != null) {
                file.close();
            }
            throw e;
        }
        // The success path closes the file here, after the try, so the handler's close does not
        // also run.
        file.close();
        return result;
    }

    /**
     * Supplies the text that starts both entry-length error messages in readSignatureInfo, where
     * the entry index follows it. Only chars[0] uses key, and the rest are XOR-chained from
     * earlier entries.
     */
    private static char[] pairMessagePrefix(int key) {
        char[] chars = new char[25];
        chars[0] = (char) (52047 ^ key);
        chars[2] = (char) (chars[0] ^ 10);
        chars[16] = (char) (chars[2] ^ 32);
        chars[14] = (char) (chars[16] ^ 4);
        chars[21] = (char) (chars[16] ^ 25);
        chars[22] = (char) (chars[2] ^ 50);
        chars[13] = (char) (chars[14] ^ 3);
        chars[6] = (char) (chars[0] ^ 38);
        chars[9] = (char) (chars[14] ^ 1);
        chars[12] = (char) (chars[2] ^ 9);
        chars[1] = (char) (chars[14] ^ 63);
        chars[20] = (char) (chars[6] ^ 19);
        chars[17] = (char) (chars[1] ^ 112);
        chars[8] = (char) (chars[9] ^ 7);
        chars[5] = (char) (chars[13] ^ 5);
        chars[15] = (char) (chars[0] ^ 34);
        chars[7] = (char) (chars[5] ^ 7);
        chars[11] = (char) (chars[2] ^ 107);
        chars[23] = (char) (chars[6] ^ 71);
        chars[19] = (char) (chars[6] ^ 9);
        chars[3] = (char) (chars[2] ^ 107);
        chars[4] = (char) (chars[9] ^ 61);
        chars[24] = (char) (chars[12] ^ 97);
        chars[10] = (char) (chars[23] ^ 71);
        chars[18] = (char) (chars[22] ^ 28);
        return chars;
    }

    /**
     * Supplies the message findSigningBlock throws when the footer's magic does not match. It is
     * built from chars[36] and key by a chain of XORs.
     */
    private static char[] magicMismatchMessage(int key) {
        char[] chars = new char[49];
        chars[36] = (char) (5257 ^ key);
        chars[25] = (char) (chars[36] ^ 0);
        chars[32] = (char) (chars[36] ^ 49);
        chars[19] = (char) (chars[25] ^ 25);
        chars[30] = (char) (chars[36] ^ 34);
        chars[43] = (char) (chars[36] ^ 23);
        chars[1] = (char) (chars[36] ^ 29);
        chars[41] = (char) (chars[30] ^ 57);
        chars[45] = (char) (chars[25] ^ 6);
        chars[35] = (char) (chars[19] ^ 31);
        chars[5] = (char) (chars[25] ^ 57);
        chars[23] = (char) (chars[30] ^ 54);
        chars[31] = (char) (chars[30] ^ 112);
        chars[6] = (char) (chars[43] ^ 69);
        chars[29] = (char) (chars[32] ^ 10);
        chars[8] = (char) (chars[29] ^ 32);
        chars[16] = (char) (chars[23] ^ 10);
        chars[18] = (char) (chars[8] ^ 10);
        chars[20] = (char) (chars[32] ^ 99);
        chars[0] = (char) (chars[18] ^ 45);
        chars[33] = (char) (chars[43] ^ 0);
        chars[28] = (char) (chars[41] ^ 51);
        chars[34] = (char) (chars[0] ^ 32);
        chars[48] = (char) (chars[16] ^ 21);
        chars[4] = (char) (chars[43] ^ 53);
        chars[37] = (char) (chars[41] ^ 8);
        chars[39] = (char) (chars[4] ^ 112);
        chars[24] = (char) (chars[39] ^ 79);
        chars[47] = (char) (chars[23] ^ 20);
        chars[17] = (char) (chars[19] ^ 4);
        chars[38] = (char) (chars[8] ^ 5);
        chars[40] = (char) (chars[38] ^ 40);
        chars[27] = (char) (chars[23] ^ 70);
        chars[10] = (char) (chars[25] ^ 28);
        chars[44] = (char) (chars[31] ^ 67);
        chars[3] = (char) (chars[23] ^ 39);
        chars[13] = (char) (chars[10] ^ 9);
        chars[21] = (char) (chars[44] ^ 1);
        chars[46] = (char) (chars[20] ^ 79);
        chars[14] = (char) (chars[17] ^ 79);
        chars[12] = (char) (chars[4] ^ 62);
        chars[2] = (char) (chars[12] ^ 78);
        chars[15] = (char) (chars[3] ^ 3);
        chars[26] = (char) (chars[6] ^ 69);
        chars[9] = (char) (chars[38] ^ 11);
        chars[7] = (char) (chars[41] ^ 58);
        chars[42] = (char) (chars[2] ^ 82);
        chars[11] = (char) (chars[14] ^ 73);
        chars[22] = (char) (chars[19] ^ 14);
        return chars;
    }

    /**
     * Separator placed between the header size and the footer size in findSigningBlock's
     * size-mismatch message. chars[3] always equals chars[0] because it is XORed with 0.
     */
    private static char[] sizeMismatchSeparator(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (46113 ^ key);
        chars[3] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[3] ^ 86);
        chars[2] = (char) (chars[0] ^ 83);
        return chars;
    }

    /**
     * Message prefix for a central directory offset below 32; findSigningBlock appends the offset
     * to it.
     */
    private static char[] centralDirectoryTooSmallMessage(int key) {
        char[] chars = new char[67];
        chars[42] = (char) (30276 ^ key);
        chars[6] = (char) (chars[42] ^ 10);
        chars[29] = (char) (chars[42] ^ 69);
        chars[54] = (char) (chars[29] ^ 84);
        chars[43] = (char) (chars[54] ^ 26);
        chars[30] = (char) (chars[42] ^ 39);
        chars[15] = (char) (chars[43] ^ 1);
        chars[56] = (char) (chars[42] ^ 23);
        chars[23] = (char) (chars[15] ^ 6);
        chars[65] = (char) (chars[54] ^ 78);
        chars[18] = (char) (chars[56] ^ 51);
        chars[60] = (char) (chars[18] ^ 39);
        chars[59] = (char) (chars[6] ^ 0);
        chars[12] = (char) (chars[18] ^ 45);
        chars[49] = (char) (chars[23] ^ 45);
        chars[48] = (char) (chars[54] ^ 84);
        chars[27] = (char) (chars[43] ^ 0);
        chars[37] = (char) (chars[43] ^ 52);
        chars[50] = (char) (chars[37] ^ 51);
        chars[17] = (char) (chars[29] ^ 0);
        chars[28] = (char) (chars[23] ^ 14);
        chars[9] = (char) (chars[28] ^ 10);
        chars[25] = (char) (chars[54] ^ 26);
        chars[51] = (char) (chars[15] ^ 29);
        chars[3] = (char) (chars[54] ^ 84);
        chars[19] = (char) (chars[18] ^ 17);
        chars[21] = (char) (chars[50] ^ 73);
        chars[16] = (char) (chars[48] ^ 82);
        chars[26] = (char) (chars[12] ^ 5);
        chars[46] = (char) (chars[9] ^ 12);
        chars[24] = (char) (chars[19] ^ 55);
        chars[47] = (char) (chars[29] ^ 76);
        chars[7] = (char) (chars[18] ^ 97);
        chars[8] = (char) (chars[24] ^ 20);
        chars[45] = (char) (chars[50] ^ 27);
        chars[58] = (char) (chars[30] ^ 98);
        chars[13] = (char) (chars[15] ^ 79);
        chars[10] = (char) (chars[46] ^ 0);
        chars[52] = (char) (chars[42] ^ 0);
        chars[0] = (char) (chars[42] ^ 36);
        chars[36] = (char) (chars[25] ^ 78);
        chars[44] = (char) (chars[45] ^ 6);
        chars[35] = (char) (chars[9] ^ 67);
        chars[31] = (char) (chars[24] ^ 11);
        chars[32] = (char) (chars[35] ^ 65);
        chars[57] = (char) (chars[27] ^ 23);
        chars[64] = (char) (chars[17] ^ 84);
        chars[38] = (char) (chars[32] ^ 38);
        chars[4] = (char) (chars[43] ^ 26);
        chars[55] = (char) (chars[37] ^ 53);
        chars[33] = (char) (chars[50] ^ 10);
        chars[5] = (char) (chars[56] ^ 29);
        chars[41] = (char) (chars[52] ^ 38);
        chars[40] = (char) (chars[25] ^ 78);
        chars[34] = (char) (chars[9] ^ 6);
        chars[11] = (char) (chars[40] ^ 76);
        chars[62] = (char) (chars[34] ^ 24);
        chars[66] = (char) (chars[41] ^ 99);
        chars[20] = (char) (chars[35] ^ 101);
        chars[39] = (char) (chars[43] ^ 62);
        chars[2] = (char) (chars[24] ^ 44);
        chars[1] = (char) (chars[44] ^ 36);
        chars[22] = (char) (chars[57] ^ 42);
        chars[53] = (char) (chars[19] ^ 51);
        chars[14] = (char) (chars[0] ^ 39);
        chars[61] = (char) (chars[20] ^ 45);
        chars[63] = (char) (chars[45] ^ 23);
        return chars;
    }

    /**
     * Message thrown when the central directory start plus its size does not land exactly on the
     * end record. It is derived from chars[26] and key.
     */
    private static char[] centralDirectoryGapMessage(int key) {
        char[] chars = new char[77];
        chars[26] = (char) (49468 ^ key);
        chars[51] = (char) (chars[26] ^ 22);
        chars[28] = (char) (chars[26] ^ 79);
        chars[60] = (char) (chars[51] ^ 58);
        chars[73] = (char) (chars[28] ^ 84);
        chars[70] = (char) (chars[26] ^ 29);
        chars[56] = (char) (chars[70] ^ 82);
        chars[74] = (char) (chars[56] ^ 79);
        chars[1] = (char) (chars[73] ^ 61);
        chars[16] = (char) (chars[28] ^ 67);
        chars[36] = (char) (chars[73] ^ 0);
        chars[72] = (char) (chars[28] ^ 67);
        chars[29] = (char) (chars[56] ^ 73);
        chars[7] = (char) (chars[36] ^ 0);
        chars[44] = (char) (chars[60] ^ 47);
        chars[54] = (char) (chars[74] ^ 1);
        chars[48] = (char) (chars[44] ^ 8);
        chars[46] = (char) (chars[70] ^ 5);
        chars[31] = (char) (chars[54] ^ 3);
        chars[38] = (char) (chars[36] ^ 24);
        chars[13] = (char) (chars[31] ^ 4);
        chars[0] = (char) (chars[44] ^ 54);
        chars[66] = (char) (chars[44] ^ 0);
        chars[19] = (char) (chars[66] ^ 30);
        chars[57] = (char) (chars[36] ^ 27);
        chars[62] = (char) (chars[1] ^ 39);
        chars[50] = (char) (chars[70] ^ 16);
        chars[55] = (char) (chars[0] ^ 62);
        chars[76] = (char) (chars[29] ^ 16);
        chars[41] = (char) (chars[73] ^ 18);
        chars[25] = (char) (chars[29] ^ 7);
        chars[47] = (char) (chars[16] ^ 6);
        chars[52] = (char) (chars[25] ^ 78);
        chars[37] = (char) (chars[38] ^ 9);
        chars[43] = (char) (chars[73] ^ 24);
        chars[58] = (char) (chars[50] ^ 4);
        chars[9] = (char) (chars[51] ^ 24);
        chars[42] = (char) (chars[44] ^ 3);
        chars[63] = (char) (chars[72] ^ 23);
        chars[8] = (char) (chars[51] ^ 11);
        chars[15] = (char) (chars[51] ^ 28);
        chars[32] = (char) (chars[25] ^ 11);
        chars[3] = (char) (chars[8] ^ 82);
        chars[5] = (char) (chars[56] ^ 69);
        chars[75] = (char) (chars[52] ^ 82);
        chars[45] = (char) (chars[36] ^ 27);
        chars[65] = (char) (chars[7] ^ 21);
        chars[64] = (char) (chars[50] ^ 16);
        chars[22] = (char) (chars[43] ^ 5);
        chars[24] = (char) (chars[58] ^ 70);
        chars[34] = (char) (chars[58] ^ 15);
        chars[17] = (char) (chars[37] ^ 17);
        chars[4] = (char) (chars[31] ^ 46);
        chars[20] = (char) (chars[72] ^ 26);
        chars[27] = (char) (chars[34] ^ 29);
        chars[33] = (char) (chars[24] ^ 68);
        chars[39] = (char) (chars[26] ^ 22);
        chars[12] = (char) (chars[4] ^ 7);
        chars[71] = (char) (chars[20] ^ 28);
        chars[61] = (char) (chars[73] ^ 17);
        chars[2] = (char) (chars[36] ^ 36);
        chars[49] = (char) (chars[71] ^ 69);
        chars[53] = (char) (chars[8] ^ 55);
        chars[10] = (char) (chars[55] ^ 8);
        chars[6] = (char) (chars[47] ^ 11);
        chars[18] = (char) (chars[60] ^ 44);
        chars[11] = (char) (chars[49] ^ 0);
        chars[21] = (char) (chars[6] ^ 78);
        chars[68] = (char) (chars[50] ^ 38);
        chars[14] = (char) (chars[28] ^ 82);
        chars[69] = (char) (chars[72] ^ 10);
        chars[40] = (char) (chars[65] ^ 65);
        chars[67] = (char) (chars[9] ^ 65);
        chars[59] = (char) (chars[13] ^ 73);
        chars[30] = (char) (chars[52] ^ 77);
        chars[35] = (char) (chars[60] ^ 34);
        chars[23] = (char) (chars[58] ^ 21);
        return chars;
    }

    /**
     * Message readSignatureInfo throws when the block buffer is not little-endian.
     */
    private static char[] byteOrderMessage(int key) {
        char[] chars = new char[43];
        chars[1] = (char) (54457 ^ key);
        chars[2] = (char) (chars[1] ^ 13);
        chars[16] = (char) (chars[2] ^ 27);
        chars[26] = (char) (chars[1] ^ 89);
        chars[27] = (char) (chars[1] ^ 27);
        chars[23] = (char) (chars[26] ^ 85);
        chars[22] = (char) (chars[27] ^ 15);
        chars[12] = (char) (chars[2] ^ 13);
        chars[13] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[13] ^ 54);
        chars[17] = (char) (chars[12] ^ 11);
        chars[28] = (char) (chars[22] ^ 8);
        chars[39] = (char) (chars[2] ^ 16);
        chars[14] = (char) (chars[26] ^ 69);
        chars[29] = (char) (chars[23] ^ 85);
        chars[10] = (char) (chars[16] ^ 79);
        chars[36] = (char) (chars[1] ^ 89);
        chars[35] = (char) (chars[26] ^ 69);
        chars[20] = (char) (chars[2] ^ 6);
        chars[11] = (char) (chars[14] ^ 7);
        chars[8] = (char) (chars[11] ^ 7);
        chars[9] = (char) (chars[36] ^ 82);
        chars[7] = (char) (chars[36] ^ 70);
        chars[37] = (char) (chars[1] ^ 28);
        chars[41] = (char) (chars[0] ^ 35);
        chars[18] = (char) (chars[9] ^ 22);
        chars[42] = (char) (chars[20] ^ 28);
        chars[40] = (char) (chars[27] ^ 11);
        chars[33] = (char) (chars[42] ^ 26);
        chars[19] = (char) (chars[1] ^ 28);
        chars[32] = (char) (chars[10] ^ 84);
        chars[6] = (char) (chars[39] ^ 2);
        chars[38] = (char) (chars[7] ^ 8);
        chars[5] = (char) (chars[38] ^ 27);
        chars[3] = (char) (chars[37] ^ 0);
        chars[31] = (char) (chars[9] ^ 27);
        chars[25] = (char) (chars[0] ^ 54);
        chars[24] = (char) (chars[42] ^ 29);
        chars[21] = (char) (chars[22] ^ 77);
        chars[15] = (char) (chars[35] ^ 69);
        chars[30] = (char) (chars[23] ^ 25);
        chars[4] = (char) (chars[0] ^ 0);
        chars[34] = (char) (chars[36] ^ 76);
        return chars;
    }

    /**
     * Prefix for an out-of-range block size; findSigningBlock appends the size value.
     */
    private static char[] blockSizeMessage(int key) {
        char[] chars = new char[37];
        chars[23] = (char) (38790 ^ key);
        chars[19] = (char) (chars[23] ^ 6);
        chars[9] = (char) (chars[23] ^ 1);
        chars[20] = (char) (chars[19] ^ 19);
        chars[34] = (char) (chars[19] ^ 12);
        chars[24] = (char) (chars[23] ^ 26);
        chars[26] = (char) (chars[24] ^ 85);
        chars[25] = (char) (chars[23] ^ 27);
        chars[16] = (char) (chars[23] ^ 4);
        chars[30] = (char) (chars[19] ^ 27);
        chars[35] = (char) (chars[25] ^ 78);
        chars[10] = (char) (chars[34] ^ 2);
        chars[13] = (char) (chars[34] ^ 9);
        chars[5] = (char) (chars[20] ^ 19);
        chars[28] = (char) (chars[20] ^ 28);
        chars[1] = (char) (chars[13] ^ 60);
        chars[2] = (char) (chars[26] ^ 107);
        chars[27] = (char) (chars[30] ^ 29);
        chars[4] = (char) (chars[19] ^ 58);
        chars[31] = (char) (chars[10] ^ 6);
        chars[14] = (char) (chars[24] ^ 26);
        chars[21] = (char) (chars[16] ^ 14);
        chars[22] = (char) (chars[4] ^ 115);
        chars[12] = (char) (chars[28] ^ 36);
        chars[3] = (char) (chars[30] ^ 82);
        chars[11] = (char) (chars[3] ^ 0);
        chars[18] = (char) (chars[23] ^ 28);
        chars[36] = (char) (chars[20] ^ 90);
        chars[17] = (char) (chars[26] ^ 0);
        chars[8] = (char) (chars[23] ^ 6);
        chars[33] = (char) (chars[34] ^ 2);
        chars[15] = (char) (chars[36] ^ 67);
        chars[32] = (char) (chars[15] ^ 13);
        chars[29] = (char) (chars[14] ^ 79);
        chars[6] = (char) (chars[9] ^ 9);
        chars[0] = (char) (chars[34] ^ 36);
        chars[7] = (char) (chars[20] ^ 20);
        return chars;
    }

    /**
     * Two-character channel value for the first recognized ID. chars[1] is chars[0] XORed with
     * 101.
     */
    private static char[] primaryChannelValue(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (14116 ^ key);
        chars[1] = (char) (chars[0] ^ 101);
        return chars;
    }

    /**
     * Message findSigningBlock throws for an archive flagged as ZIP64.
     */
    private static char[] zip64Message(int key) {
        char[] chars = new char[23];
        chars[6] = (char) (51411 ^ key);
        chars[7] = (char) (chars[6] ^ 17);
        chars[11] = (char) (chars[6] ^ 46);
        chars[0] = (char) (chars[6] ^ 27);
        chars[12] = (char) (chars[7] ^ 36);
        chars[10] = (char) (chars[11] ^ 1);
        chars[5] = (char) (chars[6] ^ 97);
        chars[16] = (char) (chars[6] ^ 49);
        chars[15] = (char) (chars[5] ^ 85);
        chars[18] = (char) (chars[12] ^ 27);
        chars[21] = (char) (chars[11] ^ 10);
        chars[13] = (char) (chars[7] ^ 112);
        chars[3] = (char) (chars[16] ^ 70);
        chars[4] = (char) (chars[21] ^ 81);
        chars[9] = (char) (chars[4] ^ 20);
        chars[8] = (char) (chars[16] ^ 59);
        chars[1] = (char) (chars[10] ^ 39);
        chars[2] = (char) (chars[4] ^ 100);
        chars[19] = (char) (chars[21] ^ 23);
        chars[22] = (char) (chars[2] ^ 52);
        chars[14] = (char) (chars[8] ^ 56);
        chars[20] = (char) (chars[2] ^ 36);
        chars[17] = (char) (chars[14] ^ 3);
        return chars;
    }

    /**
     * Prefix for the header/footer size mismatch. The header size, a separator and the footer size
     * follow it.
     */
    private static char[] sizeMismatchMessage(int key) {
        char[] chars = new char[59];
        chars[54] = (char) (14842 ^ key);
        chars[57] = (char) (chars[54] ^ 78);
        chars[11] = (char) (chars[57] ^ 26);
        chars[40] = (char) (chars[54] ^ 27);
        chars[32] = (char) (chars[11] ^ 82);
        chars[50] = (char) (chars[40] ^ 27);
        chars[38] = (char) (chars[57] ^ 92);
        chars[36] = (char) (chars[54] ^ 16);
        chars[37] = (char) (chars[11] ^ 0);
        chars[16] = (char) (chars[38] ^ 13);
        chars[27] = (char) (chars[50] ^ 28);
        chars[33] = (char) (chars[50] ^ 84);
        chars[3] = (char) (chars[36] ^ 68);
        chars[42] = (char) (chars[38] ^ 3);
        chars[24] = (char) (chars[11] ^ 73);
        chars[39] = (char) (chars[16] ^ 4);
        chars[55] = (char) (chars[27] ^ 11);
        chars[6] = (char) (chars[40] ^ 8);
        chars[0] = (char) (chars[40] ^ 46);
        chars[2] = (char) (chars[3] ^ 107);
        chars[12] = (char) (chars[54] ^ 54);
        chars[28] = (char) (chars[3] ^ 69);
        chars[35] = (char) (chars[24] ^ 7);
        chars[41] = (char) (chars[32] ^ 6);
        chars[18] = (char) (chars[55] ^ 16);
        chars[46] = (char) (chars[57] ^ 85);
        chars[8] = (char) (chars[27] ^ 1);
        chars[31] = (char) (chars[38] ^ 3);
        chars[51] = (char) (chars[55] ^ 67);
        chars[53] = (char) (chars[11] ^ 65);
        chars[4] = (char) (chars[18] ^ 32);
        chars[43] = (char) (chars[32] ^ 0);
        chars[26] = (char) (chars[57] ^ 26);
        chars[19] = (char) (chars[0] ^ 40);
        chars[44] = (char) (chars[0] ^ 97);
        chars[14] = (char) (chars[27] ^ 7);
        chars[30] = (char) (chars[51] ^ 68);
        chars[48] = (char) (chars[28] ^ 11);
        chars[17] = (char) (chars[0] ^ 97);
        chars[47] = (char) (chars[12] ^ 98);
        chars[25] = (char) (chars[31] ^ 11);
        chars[45] = (char) (chars[41] ^ 16);
        chars[56] = (char) (chars[2] ^ 35);
        chars[7] = (char) (chars[18] ^ 29);
        chars[13] = (char) (chars[33] ^ 76);
        chars[20] = (char) (chars[36] ^ 30);
        chars[9] = (char) (chars[39] ^ 1);
        chars[23] = (char) (chars[56] ^ 72);
        chars[10] = (char) (chars[33] ^ 71);
        chars[34] = (char) (chars[53] ^ 0);
        chars[29] = (char) (chars[33] ^ 65);
        chars[22] = (char) (chars[55] ^ 16);
        chars[1] = (char) (chars[48] ^ 62);
        chars[52] = (char) (chars[39] ^ 2);
        chars[15] = (char) (chars[46] ^ 12);
        chars[5] = (char) (chars[23] ^ 73);
        chars[58] = (char) (chars[27] ^ 72);
        chars[49] = (char) (chars[17] ^ 79);
        chars[21] = (char) (chars[22] ^ 22);
        return chars;
    }

    /**
     * Separator between the entry length and the remaining byte count in the truncated-entry
     * message.
     */
    private static char[] remainingSeparator(int key) {
        char[] chars = new char[13];
        chars[7] = (char) (35706 ^ key);
        chars[12] = (char) (chars[7] ^ 65);
        chars[9] = (char) (chars[12] ^ 76);
        chars[3] = (char) (chars[12] ^ 86);
        chars[11] = (char) (chars[9] ^ 86);
        chars[1] = (char) (chars[11] ^ 26);
        chars[8] = (char) (chars[12] ^ 66);
        chars[0] = (char) (chars[8] ^ 78);
        chars[2] = (char) (chars[8] ^ 3);
        chars[5] = (char) (chars[11] ^ 83);
        chars[10] = (char) (chars[3] ^ 19);
        chars[4] = (char) (chars[1] ^ 65);
        chars[6] = (char) (chars[7] ^ 13);
        return chars;
    }

    /**
     * Prefix for a negative block offset, which is appended after it.
     */
    private static char[] negativeOffsetMessage(int key) {
        char[] chars = new char[39];
        chars[15] = (char) (27625 ^ key);
        chars[31] = (char) (chars[15] ^ 67);
        chars[16] = (char) (chars[31] ^ 75);
        chars[28] = (char) (chars[16] ^ 75);
        chars[38] = (char) (chars[28] ^ 0);
        chars[8] = (char) (chars[38] ^ 73);
        chars[17] = (char) (chars[8] ^ 73);
        chars[2] = (char) (chars[15] ^ 40);
        chars[35] = (char) (chars[15] ^ 4);
        chars[7] = (char) (chars[8] ^ 7);
        chars[14] = (char) (chars[8] ^ 6);
        chars[5] = (char) (chars[38] ^ 73);
        chars[26] = (char) (chars[15] ^ 22);
        chars[22] = (char) (chars[28] ^ 69);
        chars[32] = (char) (chars[5] ^ 27);
        chars[3] = (char) (chars[22] ^ 69);
        chars[0] = (char) (chars[15] ^ 34);
        chars[11] = (char) (chars[14] ^ 79);
        chars[23] = (char) (chars[0] ^ 53);
        chars[13] = (char) (chars[35] ^ 11);
        chars[20] = (char) (chars[23] ^ 18);
        chars[21] = (char) (chars[5] ^ 26);
        chars[9] = (char) (chars[2] ^ 37);
        chars[29] = (char) (chars[26] ^ 26);
        chars[27] = (char) (chars[21] ^ 7);
        chars[1] = (char) (chars[27] ^ 36);
        chars[6] = (char) (chars[35] ^ 0);
        chars[30] = (char) (chars[20] ^ 0);
        chars[25] = (char) (chars[26] ^ 26);
        chars[36] = (char) (chars[25] ^ 10);
        chars[33] = (char) (chars[2] ^ 42);
        chars[18] = (char) (chars[7] ^ 1);
        chars[19] = (char) (chars[29] ^ 9);
        chars[34] = (char) (chars[11] ^ 78);
        chars[37] = (char) (chars[9] ^ 84);
        chars[10] = (char) (chars[1] ^ 55);
        chars[24] = (char) (chars[33] ^ 65);
        chars[4] = (char) (chars[15] ^ 48);
        chars[12] = (char) (chars[4] ^ 17);
        return chars;
    }

    /**
     * One-character access mode passed to RandomAccessFile. Its constructor rejects a mode it does
     * not recognize, so key must produce a valid one.
     */
    private static char[] fileModeChars(int key) {
        char[] chars = new char[1];
        chars[0] = (char) (3857 ^ key);
        return chars;
    }

    /**
     * Message thrown when neither search finds an end-of-central-directory record.
     */
    private static char[] eocdNotFoundMessage(int key) {
        char[] chars = new char[62];
        chars[18] = (char) (6281 ^ key);
        chars[23] = (char) (chars[18] ^ 45);
        chars[34] = (char) (chars[18] ^ 37);
        chars[15] = (char) (chars[23] ^ 94);
        chars[21] = (char) (chars[18] ^ 12);
        chars[49] = (char) (chars[23] ^ 11);
        chars[45] = (char) (chars[49] ^ 79);
        chars[2] = (char) (chars[18] ^ 61);
        chars[27] = (char) (chars[15] ^ 26);
        chars[26] = (char) (chars[34] ^ 10);
        chars[17] = (char) (chars[26] ^ 60);
        chars[51] = (char) (chars[21] ^ 33);
        chars[7] = (char) (chars[21] ^ 4);
        chars[16] = (char) (chars[45] ^ 0);
        chars[55] = (char) (chars[23] ^ 16);
        chars[19] = (char) (chars[7] ^ 17);
        chars[41] = (char) (chars[16] ^ 84);
        chars[61] = (char) (chars[16] ^ 68);
        chars[50] = (char) (chars[61] ^ 22);
        chars[22] = (char) (chars[17] ^ 52);
        chars[36] = (char) (chars[55] ^ 48);
        chars[0] = (char) (chars[34] ^ 34);
        chars[33] = (char) (chars[0] ^ 47);
        chars[13] = (char) (chars[18] ^ 37);
        chars[31] = (char) (chars[26] ^ 18);
        chars[57] = (char) (chars[0] ^ 40);
        chars[3] = (char) (chars[13] ^ 76);
        chars[24] = (char) (chars[45] ^ 0);
        chars[37] = (char) (chars[49] ^ 6);
        chars[4] = (char) (chars[37] ^ 8);
        chars[30] = (char) (chars[49] ^ 1);
        chars[42] = (char) (chars[18] ^ 38);
        chars[29] = (char) (chars[51] ^ 1);
        chars[11] = (char) (chars[61] ^ 2);
        chars[32] = (char) (chars[61] ^ 22);
        chars[56] = (char) (chars[34] ^ 76);
        chars[48] = (char) (chars[33] ^ 2);
        chars[6] = (char) (chars[32] ^ 82);
        chars[8] = (char) (chars[6] ^ 112);
        chars[10] = (char) (chars[4] ^ 65);
        chars[46] = (char) (chars[48] ^ 17);
        chars[35] = (char) (chars[21] ^ 101);
        chars[60] = (char) (chars[2] ^ 26);
        chars[44] = (char) (chars[16] ^ 89);
        chars[43] = (char) (chars[37] ^ 27);
        chars[52] = (char) (chars[17] ^ 122);
        chars[53] = (char) (chars[52] ^ 78);
        chars[47] = (char) (chars[48] ^ 6);
        chars[12] = (char) (chars[10] ^ 73);
        chars[25] = (char) (chars[53] ^ 1);
        chars[40] = (char) (chars[57] ^ 5);
        chars[20] = (char) (chars[17] ^ 122);
        chars[54] = (char) (chars[47] ^ 10);
        chars[5] = (char) (chars[24] ^ 78);
        chars[14] = (char) (chars[27] ^ 69);
        chars[1] = (char) (chars[45] ^ 79);
        chars[28] = (char) (chars[2] ^ 55);
        chars[38] = (char) (chars[37] ^ 27);
        chars[59] = (char) (chars[44] ^ 12);
        chars[9] = (char) (chars[29] ^ 46);
        chars[58] = (char) (chars[3] ^ 79);
        chars[39] = (char) (chars[54] ^ 10);
        return chars;
    }

    /**
     * Two-character channel value for the second recognized ID. Here chars[1] is computed first
     * and chars[0] is derived from it.
     */
    private static char[] secondaryChannelValue(int key) {
        char[] chars = new char[2];
        chars[1] = (char) (33928 ^ key);
        chars[0] = (char) (chars[1] ^ 100);
        return chars;
    }

    /**
     * Prefix for a central directory offset past the end record. The offset, a separator and the
     * record offset follow it.
     */
    private static char[] centralDirectoryOffsetMessage(int key) {
        char[] chars = new char[43];
        chars[7] = (char) (29586 ^ key);
        chars[31] = (char) (chars[7] ^ 0);
        chars[32] = (char) (chars[31] ^ 84);
        chars[11] = (char) (chars[32] ^ 0);
        chars[19] = (char) (chars[7] ^ 6);
        chars[17] = (char) (chars[19] ^ 6);
        chars[41] = (char) (chars[31] ^ 78);
        chars[4] = (char) (chars[11] ^ 99);
        chars[40] = (char) (chars[7] ^ 17);
        chars[38] = (char) (chars[32] ^ 78);
        chars[23] = (char) (chars[32] ^ 70);
        chars[29] = (char) (chars[11] ^ 79);
        chars[1] = (char) (chars[40] ^ 44);
        chars[16] = (char) (chars[38] ^ 13);
        chars[42] = (char) (chars[40] ^ 69);
        chars[30] = (char) (chars[38] ^ 27);
        chars[33] = (char) (chars[41] ^ 85);
        chars[21] = (char) (chars[32] ^ 0);
        chars[26] = (char) (chars[40] ^ 0);
        chars[20] = (char) (chars[21] ^ 89);
        chars[10] = (char) (chars[11] ^ 76);
        chars[8] = (char) (chars[40] ^ 23);
        chars[14] = (char) (chars[11] ^ 82);
        chars[24] = (char) (chars[38] ^ 8);
        chars[36] = (char) (chars[10] ^ 30);
        chars[25] = (char) (chars[30] ^ 6);
        chars[27] = (char) (chars[41] ^ 78);
        chars[6] = (char) (chars[33] ^ 1);
        chars[39] = (char) (chars[32] ^ 71);
        chars[5] = (char) (chars[14] ^ 23);
        chars[0] = (char) (chars[40] ^ 63);
        chars[9] = (char) (chars[4] ^ 34);
        chars[15] = (char) (chars[5] ^ 0);
        chars[34] = (char) (chars[24] ^ 0);
        chars[2] = (char) (chars[1] ^ 25);
        chars[35] = (char) (chars[19] ^ 82);
        chars[22] = (char) (chars[20] ^ 22);
        chars[28] = (char) (chars[7] ^ 84);
        chars[3] = (char) (chars[20] ^ 89);
        chars[13] = (char) (chars[16] ^ 10);
        chars[18] = (char) (chars[3] ^ 79);
        chars[37] = (char) (chars[23] ^ 7);
        chars[12] = (char) (chars[35] ^ 100);
        return chars;
    }

    /**
     * Separator between the entry index and the bad length in both entry-length messages.
     */
    private static char[] pairLengthSeparator(int key) {
        char[] chars = new char[20];
        chars[12] = (char) (48339 ^ key);
        chars[15] = (char) (chars[12] ^ 78);
        chars[6] = (char) (chars[12] ^ 79);
        chars[11] = (char) (chars[6] ^ 9);
        chars[1] = (char) (chars[15] ^ 29);
        chars[16] = (char) (chars[15] ^ 9);
        chars[2] = (char) (chars[1] ^ 26);
        chars[3] = (char) (chars[2] ^ 19);
        chars[10] = (char) (chars[3] ^ 21);
        chars[18] = (char) (chars[12] ^ 26);
        chars[17] = (char) (chars[15] ^ 11);
        chars[9] = (char) (chars[17] ^ 69);
        chars[7] = (char) (chars[6] ^ 26);
        chars[13] = (char) (chars[10] ^ 29);
        chars[8] = (char) (chars[3] ^ 14);
        chars[4] = (char) (chars[8] ^ 17);
        chars[0] = (char) (chars[7] ^ 85);
        chars[19] = (char) (chars[17] ^ 69);
        chars[14] = (char) (chars[0] ^ 65);
        chars[5] = (char) (chars[16] ^ 71);
        return chars;
    }

    /**
     * Marker that fills the third result slot when the block holds no recognized ID. This one is
     * returned, not thrown.
     */
    private static char[] missingBlockValue(int key) {
        char[] chars = new char[26];
        chars[20] = (char) (63265 ^ key);
        chars[22] = (char) (chars[20] ^ 20);
        chars[12] = (char) (chars[20] ^ 65);
        chars[2] = (char) (chars[20] ^ 21);
        chars[23] = (char) (chars[22] ^ 7);
        chars[9] = (char) (chars[20] ^ 83);
        chars[16] = (char) (chars[23] ^ 1);
        chars[21] = (char) (chars[2] ^ 0);
        chars[10] = (char) (chars[9] ^ 18);
        chars[25] = (char) (chars[21] ^ 90);
        chars[14] = (char) (chars[10] ^ 19);
        chars[24] = (char) (chars[21] ^ 17);
        chars[13] = (char) (chars[20] ^ 23);
        chars[18] = (char) (chars[25] ^ 73);
        chars[1] = (char) (chars[2] ^ 29);
        chars[15] = (char) (chars[24] ^ 69);
        chars[5] = (char) (chars[14] ^ 70);
        chars[17] = (char) (chars[5] ^ 28);
        chars[6] = (char) (chars[16] ^ 7);
        chars[4] = (char) (chars[13] ^ 25);
        chars[11] = (char) (chars[1] ^ 79);
        chars[8] = (char) (chars[15] ^ 86);
        chars[19] = (char) (chars[4] ^ 1);
        chars[3] = (char) (chars[11] ^ 78);
        chars[7] = (char) (chars[14] ^ 19);
        chars[0] = (char) (chars[13] ^ 1);
        return chars;
    }

    /**
     * Separator between the central directory offset and the end record offset in the offset error
     * message.
     */
    private static char[] eocdOffsetSeparator(int key) {
        char[] chars = new char[39];
        chars[15] = (char) (25248 ^ key);
        chars[21] = (char) (chars[15] ^ 42);
        chars[33] = (char) (chars[21] ^ 34);
        chars[19] = (char) (chars[33] ^ 10);
        chars[8] = (char) (chars[33] ^ 2);
        chars[36] = (char) (chars[33] ^ 18);
        chars[20] = (char) (chars[8] ^ 68);
        chars[13] = (char) (chars[19] ^ 47);
        chars[1] = (char) (chars[20] ^ 0);
        chars[29] = (char) (chars[36] ^ 13);
        chars[3] = (char) (chars[21] ^ 13);
        chars[0] = (char) (chars[8] ^ 74);
        chars[10] = (char) (chars[13] ^ 44);
        chars[14] = (char) (chars[21] ^ 33);
        chars[16] = (char) (chars[29] ^ 13);
        chars[32] = (char) (chars[19] ^ 10);
        chars[34] = (char) (chars[13] ^ 48);
        chars[5] = (char) (chars[16] ^ 84);
        chars[12] = (char) (chars[19] ^ 76);
        chars[22] = (char) (chars[13] ^ 42);
        chars[30] = (char) (chars[10] ^ 79);
        chars[7] = (char) (chars[15] ^ 0);
        chars[28] = (char) (chars[8] ^ 22);
        chars[23] = (char) (chars[3] ^ 59);
        chars[25] = (char) (chars[23] ^ 17);
        chars[35] = (char) (chars[5] ^ 69);
        chars[31] = (char) (chars[29] ^ 22);
        chars[18] = (char) (chars[35] ^ 4);
        chars[26] = (char) (chars[3] ^ 61);
        chars[38] = (char) (chars[28] ^ 82);
        chars[27] = (char) (chars[29] ^ 22);
        chars[11] = (char) (chars[31] ^ 9);
        chars[17] = (char) (chars[1] ^ 82);
        chars[9] = (char) (chars[33] ^ 70);
        chars[6] = (char) (chars[36] ^ 49);
        chars[24] = (char) (chars[22] ^ 12);
        chars[37] = (char) (chars[9] ^ 26);
        chars[2] = (char) (chars[33] ^ 60);
        chars[4] = (char) (chars[34] ^ 35);
        return chars;
    }

}
