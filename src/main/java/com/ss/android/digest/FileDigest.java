/*
 * Computes and checks a digest of a file's content, taken either over the whole file or over a
 * fixed number of equal blocks sampled at evenly spaced offsets. hashFile and verify both go
 * through computeDigest, which reads ranges through a DataSource and closes that source when it is
 * done. A sampled digest starts with a header that carries the block count and block size as
 * encoded hex fields. parseHeader reads that header back so verify can recompute the local digest
 * with the same sampling. verify reports its outcome as an int status code rather than by
 * throwing.
 */
package com.ss.android.digest;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;

public class FileDigest {

    /**
     * Fields parsed from a digest string's header; when majorVersion is above 1, no other field is
     * filled.
     */
    private static class Header {
        private int majorVersion;
        private int minorVersion;
        private int blockCount;
        private long blockSize;
        private String rootHash;
    }

    /**
     * Lowercase hex digits, indexed by a 4-bit nibble in bytesToHex.
     */
    private static final char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd',
            'e', 'f'};

    /**
     * Builds the one-char separator that computeDigest places between the header and the hex hash;
     * the char depends on key.
     */
    private static char[] separatorChars(int key) {
        return new char[]{(char) (0x2b8f ^ key)};
    }

    private static char[] emptyChars(int key) {
        return new char[0];
    }

    /**
     * Builds the three-char algorithm name passed to MessageDigest.getInstance, with later chars
     * derived from the first by XOR.
     */
    private static char[] digestNameChars(int key) {
        char[] arr = new char[3];
        arr[0] = (char) (0x3be6 ^ key);
        arr[2] = (char) (arr[0] ^ 0x78);
        arr[1] = (char) (arr[2] ^ 0x71);
        return arr;
    }

    /**
     * Inverse of encodeHexField: parses hex, then undoes the +31 and <<4 steps. For example, "af"
     * is 175, and (175 - 31) >> 4 gives 9. Any parse failure, including null or empty input,
     * becomes a RuntimeException whose message ends with the rejected input.
     */
    private static long parseHexField(String str) throws RuntimeException {
        long r;
        try {
            r = Long.parseLong(str, 16);
        } catch (Throwable t) {
            char[] arr = new char[30];
            arr[1] = (char) (0x1687 ^ 0x16f3);
            arr[4] = (char) (arr[1] ^ 0x41);
            arr[29] = (char) (arr[4] ^ 0x15);
            arr[7] = (char) (arr[1] ^ 0x11);
            arr[5] = (char) (arr[29] ^ 0);
            arr[11] = (char) (arr[1] ^ 4);
            arr[20] = (char) (arr[1] ^ 0x1b);
            arr[25] = (char) (arr[5] ^ 0x55);
            arr[13] = (char) (arr[1] ^ 0x3a);
            arr[18] = (char) (arr[13] ^ 0x3c);
            arr[6] = (char) (arr[20] ^ 0xb);
            arr[26] = (char) (arr[6] ^ 9);
            arr[0] = (char) (arr[13] ^ 0x3a);
            arr[28] = (char) (arr[5] ^ 0x1d);
            arr[2] = (char) (arr[5] ^ 0x4d);
            arr[17] = (char) (arr[4] ^ 0x50);
            arr[19] = (char) (arr[25] ^ 7);
            arr[24] = (char) (arr[5] ^ 0x4e);
            arr[22] = (char) (arr[0] ^ 0x58);
            arr[23] = (char) (arr[25] ^ 0x55);
            arr[8] = (char) (arr[28] ^ 0x5e);
            arr[9] = (char) (arr[26] ^ 0x1f);
            arr[14] = (char) (arr[17] ^ 0x10);
            arr[10] = (char) (arr[1] ^ 0xd);
            arr[27] = (char) (arr[18] ^ 0x52);
            arr[3] = (char) (arr[5] ^ 0x44);
            arr[12] = (char) (arr[18] ^ 6);
            arr[16] = (char) (arr[28] ^ 0x1d);
            arr[15] = (char) (arr[3] ^ 9);
            arr[21] = (char) (arr[28] ^ 0x4f);
            throw new RuntimeException(new String(arr).intern() + str);
        }
        // Inputs below 31 give a negative value, which computeDigest treats as invalid and
        // replaces with whole-file hashing.
        return (r - 31L) >> 4;
    }

    /**
     * Opens a fresh FileDataSource; computeDigest closes it in its finally block, so no close is
     * needed here.
     */
    private static String hashFileBlocks(File file, int blockCount,
                                         long blockSize) throws Exception {
        DataSource dataSource = new FileDataSource(file);
        return computeDigest(dataSource, blockCount, blockSize);
    }

    /**
     * Passes no DataSource, so the digest is read from the file on disk.
     */
    public static int verify(String shaFromServer, File file) {
        return verify(shaFromServer, file, null);
    }

    /**
     * Returns 0 on match, 1 on mismatch, 2 for an empty expected string, 3 for a header major
     * version above 1, 4 when the header cannot be parsed, 5 when there is nothing to hash, 6 when
     * the local digest fails or is empty, and 99 on other exceptions. A non-null dataSource takes
     * priority over file; it is closed before returning 5, 4 or 3, and by computeDigest once
     * hashing starts.
     */
    public static int verify(String shaFromServer, File file, DataSource dataSource) {
        if (shaFromServer == null || shaFromServer.length() == 0) {
            return 2;
        }
        boolean keepFileData = false;
        // A source of zero length is treated like a missing file: it is closed and 5 is returned.
        if (dataSource != null) {
            try {
                if (dataSource.length() > 0) {
                    keepFileData = true;
                }
            } catch (Throwable t) {
                return 99;
            }
            if (!keepFileData) {
                try {
                    dataSource.close();
                } catch (Throwable t) {
                }
                return 5;
            }
        } else {
            if (file == null) {
                return 5;
            }
            try {
                if (!file.exists()) {
                    return 5;
                }
            } catch (Throwable t) {
                return 99;
            }
        }
        Header header;
        try {
            // parseHeader returns null for a string without the header prefix, such as a bare
            // whole-file hash. It throws only when the prefix is present but the fields are
            // malformed.
            header = parseHeader(shaFromServer);
        } catch (Throwable t) {
            if (dataSource != null) {
                try {
                    dataSource.close();
                } catch (Throwable ignored) {
                }
            }
            return 4;
        }

        try {
            // The value -1 makes computeDigest fall back to hashing the whole file as one block,
            // which is what a headerless server digest needs.
            int blockCount = -1;
            long blockSize = -1;
            if (header != null) {
                // Newer major versions are rejected before any hashing; parseHeader left their
                // block fields unset.
                if (header.majorVersion > 1) {
                    if (dataSource != null) {
                        try {
                            dataSource.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    return 3;
                }

                blockCount = header.blockCount;
                blockSize = header.blockSize;
            }

            String localSha = null;
            try {
                if (dataSource != null) {
                    // Both branches end in computeDigest, which closes the source. Any failure is
                    // printed and leaves localSha null, which becomes status 6.
                    localSha = computeDigest(dataSource, blockCount, blockSize);
                } else {
                    localSha = hashFileBlocks(file, blockCount, blockSize);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }

            if (localSha == null || localSha.length() == 0) {
                return 6;
            }

            Header localHeader = null;
            // For a headered digest other than version 1.1, only block count, block size and root
            // hash are compared, not the whole string; a bare digest or version 1.1 needs an exact
            // string match.
            if (header != null && (header.majorVersion != 1 || header.minorVersion != 1)) {
                if (header.rootHash != null) {
                    try {
                        // If the local file is too small for the server's sampling, computeDigest
                        // returns a bare whole-file hash. parseHeader then gives null here and the
                        // result is 1.
                        localHeader = parseHeader(localSha);
                    } catch (Throwable t) {
                    }

                    if (localHeader != null &&
                            header.blockCount == localHeader.blockCount &&
                            header.blockSize == localHeader.blockSize &&
                            header.rootHash.equals(localHeader.rootHash)) {
                        return 0;
                    } else {
                        return 1;
                    }
                } else {
                    return 1;
                }
            } else {
                boolean equals = localSha.equals(shaFromServer);
                if (equals) {
                    return 0;
                } else {
                    return 1;
                }
            }
        } catch (Throwable t) {
            return 99;
        }
    }

    /**
     * Accepts only strings that begin with a fixed prefix, followed by the separator and the root
     * hash. The part before the separator is split into a leading token, major version, minor
     * version and a block field; the block field is split again into the encoded block count and
     * block size. Missing parts throw ArrayIndexOutOfBoundsException and bad numbers throw, which
     * verify maps to status 4.
     */
    private static Header parseHeader(String str) throws Exception {
        char[] arr = new char[6];
        arr[0] = (char) (0xffffa961 ^ 0xffffa915);
        arr[5] = (char) (arr[0] ^ 0x4e);
        arr[4] = (char) (arr[0] ^ 0x41);
        arr[2] = (char) (arr[5] ^ 0x57);
        arr[1] = (char) (arr[4] ^ 0x41);
        arr[3] = (char) (arr[5] ^ 0x5e);
        if (!str.startsWith(new String(arr).intern())) {
            return null;
        }

        arr = new char[]{(char) (0xffffe82b ^ 0xffffe810)};
        String[] split = str.split(new String(arr).intern());
        String shaStr = split[0];
        arr = new char[]{(char) (0xfffffcfc ^ 0xfffffcc6)};
        String[] versions = shaStr.split(new String(arr).intern());
        Header header = new Header();
        header.majorVersion = Integer.parseInt(versions[1]);
        // Stops here for higher major versions so verify can return 3 whatever layout follows.
        if (header.majorVersion > 1) {
            return header;
        }

        header.minorVersion = Integer.parseInt(versions[2]);
        arr = new char[]{(char) (0x1810 ^ 0x1877)};
        String[] bi = versions[3].split(new String(arr).intern());
        // Both fields use the encodeHexField encoding. The block count is narrowed to int.
        header.blockCount = (int) parseHexField(bi[0]);
        header.blockSize = parseHexField(bi[1]);

        // The root hash is the text after the first separator; any further separated parts are
        // ignored.
        String rootSha = split[1];
        header.rootHash = rootSha;
        return header;
    }

    /**
     * Produces the header that parseHeader reads back: a fixed leading text, the encoded block
     * count, a delimiter char, then the encoded block size.
     */
    private static String formatHeader(int blockCount, long blockSize) {
        char[] arr = new char[10];
        arr[4] = (char) (0x5418 ^ 0x542d);
        arr[5] = (char) (arr[4] ^ 0xf);
        arr[3] = (char) (arr[4] ^ 0x51);
        arr[1] = (char) (arr[4] ^ 0x41);
        arr[0] = (char) (arr[4] ^ 0x41);
        arr[2] = (char) (arr[1] ^ 0x19);
        arr[6] = (char) (arr[1] ^ 0x45);
        arr[8] = (char) (arr[6] ^ 0);
        arr[7] = (char) (arr[0] ^ 0x4e);
        arr[9] = (char) (arr[1] ^ 0x4e);
        StringBuilder builder = new StringBuilder(
                new String(arr).intern()).append(encodeHexField(blockCount));
        arr = new char[]{(char) (0xffff9447 ^ 0xffff9420)};
        return builder.append(new String(arr).intern()).append(encodeHexField(blockSize))
                .toString();
    }

    /**
     * Shifts left 4 and adds 31 before writing hex. For example, 9 gives 31 + 144 = 175, written
     * "af", and 8192 gives 131072 + 31 = 131103, written "2001f".
     */
    private static String encodeHexField(long i) {
        long l = 31L + (i << 4);
        return Long.toHexString(l);
    }

    /**
     * Hashes blockCount blocks of blockSize bytes into one MessageDigest: the first at offset 0,
     * the last ending at the end of the source, and any others evenly spaced between them, in that
     * order. A whole-file result is bare hex. A sampled result carries the formatHeader prefix so
     * the same sampling can be repeated. The source is closed in the finally block whether hashing
     * succeeds or throws.
     */
    private static String computeDigest(DataSource dataSource, int blockCount, long blockSize) throws Exception {
        char[] arr = digestNameChars(1477382394 - 865588445 - 114);
        MessageDigest digest = MessageDigest.getInstance(new String(arr).intern());
        if (digest == null) {
            arr = emptyChars((0x169f9df5 ^ 0x5cf52593) + 57);
            return new String(arr).intern();
        }

        try {
            long fileSize = dataSource.length();
            //考虑到分段累加的可行性进行的边界检查
            if (blockCount <= 0 || blockSize <= 0 || blockCount * blockSize > 8L * fileSize / 10L) {
                blockCount = 1;
                blockSize = fileSize;
            }
            // All reads go through this 8192-byte buffer, so memory use does not grow with
            // blockSize.
            byte[] buffer = new byte[8192];
            long offset = 0;
            feedDigest(dataSource, digest, buffer, offset, blockSize);

            if (blockCount > 2) {
                // Spreads the unhashed bytes equally over blockCount - 1 gaps. For a
                // 1,000,000-byte source with 9 blocks of 8192, the gap is (1000000 - 73728) / 8 =
                // 115784, so the middle blocks start at multiples of 123976, up to 867832.
                long gap = (fileSize - (blockCount * blockSize)) / (blockCount - 1);
                for (int i = 1; i < blockCount - 1; ++i) {
                    offset += blockSize;
                    offset += gap;
                    feedDigest(dataSource, digest, buffer, offset, blockSize);
                }
            }

            if (blockCount > 1) {
                // The last block is aligned to the end of the source, which absorbs any remainder
                // from the gap division; in the example it starts at 991808.
                offset = fileSize - blockSize;
                feedDigest(dataSource, digest, buffer, offset, blockSize);
            }

            String hash = bytesToHex(digest.digest());
            // Only a single block of exactly the source size returns bare hex; a single smaller
            // block still gets the header.
            if (blockCount == 1 && blockSize == fileSize) {
                return hash;
            }
            arr = separatorChars((0x2c1e9011 ^ 0x356cbbec) - 73);
            return formatHeader(blockCount, blockSize) + new String(arr).intern() + hash;
        } finally {
            try {
                dataSource.close();
            } catch (Throwable t) {
            }
        }
    }

    public static String hashFile(File file) {
        // Default sampling is 9 blocks of 8192 bytes (2048 << 2).
        return hashFile(file, 9, 2048L << 2);
    }

    /**
     * Returns defaultRet, built from an empty char array, when file is null or missing, or when
     * any step throws; the throwable is only printed.
     */
    public static String hashFile(File file, int blockCount, long blockSize) {
        char[] arr = new char[]{};
        String defaultRet = new String(arr).intern();
        if (file == null) {
            return defaultRet;
        }

        try {
            if (!file.exists()) {
                return defaultRet;
            }
            return hashFileBlocks(file, blockCount, blockSize);
        } catch (Throwable t) {
            t.printStackTrace();
            return defaultRet;
        }
    }

    /**
     * Writes two lowercase hex chars per byte, high nibble first; for example, 0x0F gives "0f" and
     * 0xAB gives "ab". A null array throws NullPointerException instead of returning.
     */
    private static String bytesToHex(byte[] bytes) {
        if (bytes != null) {
            int len = bytes.length;
            char[] arr = new char[len * 2];
            int k = 0;
            for (int j = 0; j < len; ++j) {
                // Masking with 0xFF maps negative bytes to 0..255 before the nibbles are split.
                int v = bytes[j + 0] & 0xFF;
                arr[k++] = hexDigits[v >> 4];
                arr[k++] = hexDigits[v & 0x000F];
            }
            return new String(arr, 0, k);
        }

        char[] arr = new char[13];
        arr[2] = (char) (0xffffafe0 ^ 0xffffaf94);
        arr[12] = (char) (arr[2] ^ 0x18);
        arr[8] = (char) (arr[2] ^ 0x54);
        arr[1] = (char) (arr[8] ^ 0x59);
        arr[9] = (char) (arr[1] ^ 0x17);
        arr[7] = (char) (arr[12] ^ 0x1f);
        arr[3] = (char) (arr[2] ^ 0x11);
        arr[11] = (char) (arr[2] ^ 0x18);
        arr[6] = (char) (arr[1] ^ 0x10);
        arr[10] = (char) (arr[11] ^ 0x19);
        arr[4] = (char) (arr[10] ^ 6);
        arr[5] = (char) (arr[4] ^ 0x53);
        arr[0] = (char) (arr[9] ^ 0xc);
        throw new NullPointerException(new String(arr).intern());
    }

    /**
     * Seeks to offset and feeds exactly total bytes into digest, in chunks no larger than buf. A
     * read result of zero or less before total is reached throws an IOException that includes that
     * result, the bytes read so far and total. A block running past the end of the source
     * therefore fails instead of hashing fewer bytes.
     */
    private static void feedDigest(DataSource dataSource, MessageDigest digest, byte[] buf, long offset, long total) throws IOException {
        dataSource.seek(offset, total);
        long pos = 0;
        while (pos < total) {
            long remaining = total - pos;
            // Taking the min with buf.length keeps the int cast in range.
            int read = dataSource.read(buf, 0, (int) Math.min(remaining,
                    buf.length));
            if (read > 0) {
                digest.update(buf, 0, read);
                pos += (long) read;
            } else {
                char[] arr = new char[52];
                arr[7] = (char) (0x2341 ^ 0x2320);
                arr[27] = (char) (arr[7] ^ 5);
                arr[19] = (char) (arr[27] ^ 7);
                arr[6] = (char) (arr[19] ^ 0x30);
                arr[43] = (char) (arr[27] ^ 0);
                arr[21] = (char) (arr[43] ^ 1);
                arr[47] = (char) (arr[43] ^ 0xa);
                arr[17] = (char) (arr[21] ^ 0x15);
                arr[18] = (char) (arr[27] ^ 1);
                arr[45] = (char) (arr[47] ^ 1);
                arr[0] = (char) (arr[18] ^ 0x10);
                arr[4] = (char) (arr[17] ^ 4);
                arr[14] = (char) (arr[17] ^ 0x1e);
                arr[42] = (char) (arr[45] ^ 0xe);
                arr[8] = (char) (arr[42] ^ 0xc);
                arr[9] = (char) (arr[7] ^ 0x11);
                arr[3] = (char) (arr[6] ^ 0x32);
                arr[29] = (char) (arr[21] ^ 0xa);
                arr[51] = (char) (arr[19] ^ 0x43);
                arr[35] = (char) (arr[51] ^ 0x1d);
                arr[31] = (char) (arr[21] ^ 0xb);
                arr[34] = (char) (arr[8] ^ 0x51);
                arr[16] = (char) (arr[47] ^ 0x16);
                arr[37] = (char) (arr[14] ^ 0x5e);
                arr[11] = (char) (arr[16] ^ 0x1d);
                arr[22] = (char) (arr[37] ^ 0x54);
                arr[5] = (char) (arr[11] ^ 0);
                arr[20] = (char) (arr[9] ^ 4);
                arr[38] = (char) (arr[29] ^ 0x43);
                arr[15] = (char) (arr[20] ^ 0x11);
                arr[32] = (char) (arr[11] ^ 0x11);
                arr[50] = (char) (arr[8] ^ 0x50);
                arr[1] = (char) (arr[31] ^ 0x1e);
                arr[30] = (char) (arr[8] ^ 0x18);
                arr[48] = (char) (arr[34] ^ 0x48);
                arr[44] = (char) (arr[8] ^ 0x2e);
                arr[46] = (char) (arr[6] ^ 0x26);
                arr[10] = (char) (arr[46] ^ 0x19);
                arr[36] = (char) (arr[48] ^ 0x54);
                arr[12] = (char) (arr[0] ^ 0x55);
                arr[26] = (char) (arr[1] ^ 0x11);
                arr[2] = (char) (arr[32] ^ 0x10);
                arr[49] = (char) (arr[31] ^ 0x4e);
                arr[28] = (char) (arr[7] ^ 0x22);
                arr[25] = (char) (arr[27] ^ 1);
                arr[39] = (char) (arr[11] ^ 0x45);
                arr[40] = (char) (arr[49] ^ 0x52);
                arr[24] = (char) (arr[27] ^ 0x16);
                arr[23] = (char) (arr[9] ^ 0x50);
                arr[33] = (char) (arr[32] ^ 0x54);
                arr[41] = (char) (arr[12] ^ 0x45);
                arr[13] = (char) (arr[21] ^ 0x10);
                StringBuilder builder = new StringBuilder(new String(arr).intern()).append(read);
                arr = new char[19];
                arr[18] = (char) (0xffffe407 ^ 0xffffe427);
                arr[10] = (char) (arr[18] ^ 0x4c);
                arr[9] = (char) (arr[18] ^ 0x41);
                arr[14] = (char) (arr[9] ^ 0xf);
                arr[6] = (char) (arr[14] ^ 0x3a);
                arr[12] = (char) (arr[9] ^ 0xe);
                arr[5] = (char) (arr[18] ^ 0x44);
                arr[1] = (char) (arr[18] ^ 0);
                arr[2] = (char) (arr[6] ^ 0x26);
                arr[15] = (char) (arr[5] ^ 0x10);
                arr[17] = (char) (arr[12] ^ 0x52);
                arr[13] = (char) (arr[14] ^ 0x1b);
                arr[16] = (char) (arr[14] ^ 0x4e);
                arr[7] = (char) (arr[5] ^ 0xb);
                arr[4] = (char) (arr[6] ^ 0x35);
                arr[0] = (char) (arr[7] ^ 0x43);
                arr[8] = (char) (arr[6] ^ 0x20);
                arr[3] = (char) (arr[9] ^ 4);
                arr[11] = (char) (arr[3] ^ 0x26);
                builder.append(new String(arr).intern()).append(pos);
                arr = new char[15];
                arr[8] = (char) (0x3713 ^ 0x3740);
                arr[10] = (char) (arr[8] ^ 0x29);
                arr[0] = (char) (arr[10] ^ 0x56);
                arr[12] = (char) (arr[8] ^ 0x73);
                arr[11] = (char) (arr[8] ^ 0x36);
                arr[7] = (char) (arr[12] ^ 0x45);
                arr[1] = (char) (arr[11] ^ 0x45);
                arr[2] = (char) (arr[7] ^ 0x16);
                arr[13] = (char) (arr[12] ^ 0x1d);
                arr[4] = (char) (arr[8] ^ 0x3e);
                arr[14] = (char) (arr[4] ^ 0x4d);
                arr[5] = (char) (arr[1] ^ 0x50);
                arr[6] = (char) (arr[14] ^ 0x4c);
                arr[9] = (char) (arr[12] ^ 0x49);
                arr[3] = (char) (arr[5] ^ 0x11);
                throw new IOException(builder.append(new String(arr).intern()).append(total)
                        .toString());
            }
        }
    }
}
