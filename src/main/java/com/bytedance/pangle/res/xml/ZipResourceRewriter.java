/*
 * Rewrites resource ids inside chosen entries of an APK in place, then saves an updated id table
 * in the APK's directory. rewriteApk loads a JSON document, either from a file beside the APK or
 * from an entry inside it, collects the listed entry paths into a set and passes an IdResolver
 * built on that JSON to rewriteEntries. rewriteEntries memory-maps the APK read-write, locates the
 * end-of-central-directory record and walks the central directory. For each listed entry it copies
 * the stored bytes out, hands them to BinaryResourceRewriter or ManifestPatcher, and writes the
 * same number of bytes back at the same offset. The resolver maps each id to the host
 * application's id for the same resource and records that mapping in a second parsed copy of the
 * JSON, which rewriteApk writes out at the end.
 */
package com.bytedance.pangle.res.xml;

import android.content.res.Resources;
import android.text.TextUtils;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FileCopier;
import com.bytedance.pangle.util.Pair2;
import com.bytedance.pangle.util.StreamUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has no fields, so the only state shared between calls is what rewriteApk passes in: the file,
 * the path set and the resolver, plus the counter array and the JSON objects held by the anonymous
 * resolver.
 */
public final class ZipResourceRewriter {

    /**
     * Reads the local file header at localFileOffset and returns the absolute offset of the
     * entry's data paired with a copy of those bytes. The copy lets the caller edit the data and
     * write it back to the same place. Any entry whose stored and uncompressed sizes differ, or
     * whose offset does not hold a local header, ends in a RuntimeException whose message includes
     * path.
     */
    private static Pair2<Integer, byte[]> readLocalEntry(MappedByteBuffer mappedByteBuffer, int localFileOffset, String path) {
        // 0x04034b50 is the ZIP local file header signature. The buffer must already be
        // little-endian for this comparison to match, which mapFile ensures.
        if (mappedByteBuffer.getInt(localFileOffset) == 0x04034b50) {
            // In the local header, bytes 18..21 hold the compressed size and 22..25 the
            // uncompressed size.
            int compressedSize = mappedByteBuffer.getInt(localFileOffset + 18);
            int uncompressedSize = mappedByteBuffer.getInt(localFileOffset + 22);
            // Only entries whose two sizes are equal are accepted, since only then can the bytes
            // be used and replaced as they are, without inflating or deflating and without
            // changing the entry's length.
            if (compressedSize == uncompressedSize) {
                byte[] result = new byte[uncompressedSize];
                // The data begins after the 30-byte fixed header, the file name (length at offset
                // 26) and the extra field (length at offset 28). Example: a header at 100 with a
                // 20-byte name and a 4-byte extra field gives 100 + 30 + 20 + 4 = 154.
                int dataOffset = localFileOffset + 30 + mappedByteBuffer.getShort(localFileOffset + 26) + mappedByteBuffer.getShort(localFileOffset + 28);
                // Copies byte by byte with absolute get calls, so the buffer's position is neither
                // used nor moved.
                for (int i = 0; i < uncompressedSize; i++) {
                    result[i] = mappedByteBuffer.get(dataOffset + i);
                }
                // first is the absolute data offset and second is the byte copy. rewriteEntries
                // relies on both when writing the edited bytes back.
                return new Pair2<>(dataOffset, result);
            } else {
                // Size mismatch: the message text is assembled one char at a time from XOR chains,
                // then thrown together with both sizes.
                char[] chars = new char[29];
                chars[18] = (char) (0xffffa34d ^ 0xffffa320);
                chars[20] = (char) (chars[18] ^ 0x1f);
                chars[5] = (char) (chars[20] ^ 0x1d);
                chars[19] = (char) (chars[18] ^ 0x1d);
                chars[26] = (char) (chars[5] ^ 0x15);
                chars[10] = (char) (chars[19] ^ 3);
                chars[11] = (char) (chars[26] ^ 9);
                chars[28] = (char) (chars[20] ^ 0x48);
                chars[23] = (char) (chars[26] ^ 9);
                chars[8] = (char) (chars[20] ^ 0);
                chars[14] = (char) (chars[10] ^ 0x5d);
                chars[2] = (char) (chars[18] ^ 0x1e);
                chars[4] = (char) (chars[23] ^ 0x10);
                chars[1] = (char) (chars[11] ^ 0x1a);
                chars[21] = (char) (chars[8] ^ 0x17);
                chars[16] = (char) (chars[8] ^ 0x11);
                chars[7] = (char) (chars[23] ^ 3);
                chars[13] = (char) (chars[4] ^ 7);
                chars[24] = (char) (chars[14] ^ 0x7d);
                chars[12] = (char) (chars[16] ^ 6);
                chars[0] = (char) (chars[4] ^ 0x43);
                chars[27] = (char) (chars[20] ^ 0x17);
                chars[17] = (char) (chars[27] ^ 0xa);
                chars[15] = (char) (chars[28] ^ 0x1a);
                chars[6] = (char) (chars[10] ^ 0x1e);
                chars[25] = (char) (chars[18] ^ 4);
                chars[22] = (char) (chars[18] ^ 0x1e);
                chars[9] = (char) (chars[18] ^ 8);
                chars[3] = (char) (chars[27] ^ 0x45);
                // A second short text that is placed between the two sizes in the message.
                char[] separatorChars = new char[6];
                separatorChars[2] = (char) (0xffffb0a2 ^ 0xffffb0cb);
                separatorChars[0] = (char) (separatorChars[2] ^ 0x49);
                separatorChars[4] = (char) (separatorChars[0] ^ 0x45);
                separatorChars[5] = (char) (separatorChars[4] ^ 0x5f);
                separatorChars[1] = (char) (separatorChars[5] ^ 0x49);
                separatorChars[3] = (char) (separatorChars[5] ^ 0x40);
                // Thrown as unchecked. rewriteEntries does not catch it here, so it reaches the
                // Throwable handler in rewriteApk.
                throw new RuntimeException(path + new String(chars).intern() + compressedSize + new String(separatorChars).intern() + uncompressedSize);
            }
        } else {
            // Bad signature: the message text is built the same way and reports the four bytes
            // actually found, along with the path.
            char[] chars = new char[27];
            chars[26] = (char) (0xffff8226 ^ 0xffff8206);
            chars[8] = (char) (chars[26] ^ 0x1a);
            chars[10] = (char) (chars[26] ^ 0x10);
            chars[4] = (char) (chars[26] ^ 0x43);
            chars[18] = (char) (chars[4] ^ 0x56);
            chars[7] = (char) (chars[10] ^ 0x54);
            chars[16] = (char) (chars[4] ^ 0x57);
            chars[19] = (char) (chars[4] ^ 0x53);
            chars[24] = (char) (chars[16] ^ 0x40);
            chars[2] = (char) (chars[26] ^ 0x50);
            chars[6] = (char) (chars[10] ^ 0x55);
            chars[23] = (char) (chars[2] ^ 0x1f);
            chars[17] = (char) (chars[24] ^ 0x16);
            chars[25] = (char) (chars[18] ^ 0xf);
            chars[3] = (char) (chars[16] ^ 0x51);
            chars[0] = (char) (chars[7] ^ 0x21);
            chars[13] = (char) (chars[3] ^ 0x51);
            chars[5] = (char) (chars[0] ^ 0x31);
            chars[1] = (char) (chars[25] ^ 0x42);
            chars[22] = (char) (chars[6] ^ 2);
            chars[9] = (char) (chars[0] ^ 0x65);
            chars[14] = (char) (chars[26] ^ 0x10);
            chars[11] = (char) (chars[23] ^ 0x17);
            chars[15] = (char) (chars[1] ^ 0x4b);
            chars[21] = (char) (chars[1] ^ 0x58);
            chars[12] = (char) (chars[19] ^ 0);
            chars[20] = (char) (chars[21] ^ 0xc);
            char[] suffixChars = new char[10];
            suffixChars[1] = (char) (0xffffeed6 ^ 0xffffee90);
            suffixChars[4] = (char) (suffixChars[1] ^ 0x23);
            suffixChars[8] = (char) (suffixChars[1] ^ 0x23);
            suffixChars[6] = (char) (suffixChars[1] ^ 0x27);
            suffixChars[5] = (char) (suffixChars[8] ^ 0x2b);
            suffixChars[9] = (char) (suffixChars[5] ^ 0x74);
            suffixChars[2] = (char) (suffixChars[9] ^ 0x53);
            suffixChars[0] = (char) (suffixChars[4] ^ 0x45);
            suffixChars[7] = (char) (suffixChars[0] ^ 0x4d);
            suffixChars[3] = (char) (suffixChars[4] ^ 9);
            // getInt is read again here, so the message shows the raw little-endian int found at
            // the offset.
            throw new RuntimeException(new String(chars).intern() + mappedByteBuffer.getInt(localFileOffset) + new String(suffixChars).intern() + path);
        }
    }

    /**
     * Maps the whole file read-write, reads through every byte once, and returns the buffer set to
     * little-endian order. Writes made through the returned buffer change the file itself.
     */
    private static MappedByteBuffer mapFile(File file) throws IOException {
        MappedByteBuffer mappedByteBuffer = null;
        RandomAccessFile randomAccessFile = null;

        try {
            // The RandomAccessFile mode string is built from two chars. A READ_WRITE map requires
            // a channel opened for writing.
            char[] modeChars = new char[2];
            modeChars[1] = (char) (0x686a ^ 0x681d);
            modeChars[0] = (char) (modeChars[1] ^ 5);
            randomAccessFile = new RandomAccessFile(file, new String(modeChars).intern());
            FileChannel fileChannel = randomAccessFile.getChannel();
            long fileSize = fileChannel.size();
            // One mapping covers the file from offset 0 to its current size. FileChannel.map takes
            // a long but MappedByteBuffer is int-indexed, so a file must fit in Integer.MAX_VALUE
            // bytes.
            mappedByteBuffer = fileChannel.map(FileChannel.MapMode.READ_WRITE, 0, fileSize);
            // read through the whole mapping once before use
            byte[] buffer = new byte[0x400000];
            long loadTime = fileSize / 0x400000;
            int loadRemain = (int) (fileSize % 0x400000);
            for(int i = 0; i < loadTime; i++){
                // These relative reads advance the position to the end. Every later access uses
                // absolute indices, so the final position does not matter.
                mappedByteBuffer.get(buffer);
            }
            if(loadRemain > 0){
                mappedByteBuffer.get(new byte[loadRemain]);
            }
            // ZIP header fields are little-endian. The bulk byte reads above do not depend on byte
            // order, so setting the order here comes early enough.
            mappedByteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        } finally {
            // Closing the file and its channel does not unmap the buffer. A Java mapping stays
            // valid until the buffer itself is reclaimed, so the returned buffer can still be
            // used.
            if (null != randomAccessFile) {
                randomAccessFile.close();
            }
        }
        return mappedByteBuffer;
    }

    /**
     * Changes listed entries of input in place through the mapped buffer. It finds the EOCD
     * record, walks each central directory header in order, and for each name in filePathSet that
     * the resolver also accepts, dispatches the bytes by name. It then copies the bytes back.
     * Failures are thrown, never returned.
     */
    private static void rewriteEntries(File input, HashSet<String> filePathSet, IdResolver idResolver) throws Throwable {
        // In the seed expression, subtraction binds tighter than XOR, so the difference is
        // computed first and then XORed with the constant.
        String reservedEntryName = new String(decodeReservedEntry(99 - 1296132702 ^ 0xbea99696)).intern();
        // The buffer mapped here is the only handle used to read and write the archive in this
        // method.
        MappedByteBuffer mappedByteBuffer = mapFile(input);
        // find EOCD
        int eocdOffset = -1;
        if(mappedByteBuffer.capacity() >= 4 + 18){
            // An EOCD with an empty comment starts exactly 22 bytes before the end, and that is
            // where the backward scan begins.
            int eocdMaxOffset = mappedByteBuffer.capacity() - 22;
            // The archive comment length is a 16-bit field, so the scan looks back no more than
            // 0xFFFF bytes. It also stops short of the file start.
            int loopTime = Math.min(eocdMaxOffset, 0xFFFF);
            for(int i = 0; i < loopTime; i++){
                int eocdCurrentOffset = eocdMaxOffset - i;
                // A match needs both the EOCD signature and a comment length equal to i, meaning
                // the comment ends exactly at the end of the file. Example: in a 1000-byte file
                // with a 10-byte comment, the scan matches at i = 10, offset 968.
                if(mappedByteBuffer.getInt(eocdCurrentOffset) == 0x06054b50 && mappedByteBuffer.getShort(eocdCurrentOffset + 20) == i){
                    // eocd found
                    eocdOffset = eocdCurrentOffset;
                    break;
                }
            }
        }
        // Without an EOCD record the archive cannot be walked, so a checked Throwable is thrown.
        // rewriteApk catches it and returns 300.
        if(eocdOffset == -1){
            char[] chars = new char[26];
            chars[23] = (char) (0x3328 ^ 0x3308);
            chars[3] = (char) (chars[23] ^ 0x6f);
            chars[24] = (char) (chars[23] ^ 0xd);
            chars[11] = (char) (chars[23] ^ 0x4c);
            chars[1] = (char) (chars[3] ^ 0x21);
            chars[6] = (char) (chars[24] ^ 0x48);
            chars[2] = (char) (chars[23] ^ 0x44);
            chars[14] = (char) (chars[1] ^ 0x1d);
            chars[10] = (char) (chars[2] ^ 5);
            chars[8] = (char) (chars[1] ^ 0x1a);
            chars[20] = (char) (chars[23] ^ 0);
            chars[7] = (char) (chars[10] ^ 0xf);
            chars[15] = (char) (chars[8] ^ 0x1d);
            chars[4] = (char) (chars[6] ^ 3);
            chars[9] = (char) (chars[23] ^ 0x52);
            chars[13] = (char) (chars[9] ^ 0x1d);
            chars[5] = (char) (chars[3] ^ 0xc);
            chars[16] = (char) (chars[2] ^ 0x10);
            chars[18] = (char) (chars[2] ^ 0xb);
            chars[25] = (char) (chars[23] ^ 0x11);
            chars[0] = (char) (chars[25] ^ 0x54);
            chars[21] = (char) (chars[24] ^ 0x10);
            chars[12] = (char) (chars[2] ^ 0x34);
            chars[19] = (char) (chars[1] ^ 0);
            chars[22] = (char) (chars[20] ^ 0x1d);
            chars[17] = (char) (chars[2] ^ 0xd);
            throw new Throwable(new String(chars).intern());
        }
        // handle cd
        int cdSize = mappedByteBuffer.getInt(eocdOffset + 12);
        // EOCD bytes 12..15 hold the central directory size and 16..19 its start offset, both
        // absolute positions in this file.
        int cdOffset = mappedByteBuffer.getInt(eocdOffset + 16);
        // The exclusive end of the central directory. The loop stops once the current offset
        // reaches or passes it.
        int cdTearEOffset = cdOffset + cdSize;
        int cdCurrentOffset = cdOffset;
        // Each pass handles one central directory header and then moves forward by that header's
        // length as computed below.
        while(cdCurrentOffset < cdTearEOffset){
            // 0x02014b50 is the central directory file header signature. Any other value stops the
            // walk with a RuntimeException that carries the int found.
            if(mappedByteBuffer.getInt(cdCurrentOffset) != 0x02014b50){
                char[] chars = new char[27];
                chars[5] = (char) (0xffffd838 ^ 0xffffd84c);
                chars[10] = (char) (chars[5] ^ 0x44);
                chars[18] = (char) (chars[10] ^ 5);
                chars[20] = (char) (chars[10] ^ 0x1c);
                chars[26] = (char) (chars[20] ^ 0xc);
                chars[6] = (char) (chars[26] ^ 0x45);
                chars[24] = (char) (chars[18] ^ 0x41);
                chars[21] = (char) (chars[24] ^ 0x54);
                chars[15] = (char) (chars[26] ^ 0x11);
                chars[2] = (char) (chars[15] ^ 0x41);
                chars[11] = (char) (chars[24] ^ 0xc);
                chars[17] = (char) (chars[21] ^ 0x42);
                chars[7] = (char) (chars[20] ^ 0x48);
                chars[23] = (char) (chars[10] ^ 0x5f);
                chars[22] = (char) (chars[18] ^ 0x52);
                chars[4] = (char) (chars[26] ^ 0x43);
                chars[13] = (char) (chars[22] ^ 0x55);
                chars[1] = (char) (chars[4] ^ 0x1b);
                chars[9] = (char) (chars[26] ^ 0);
                chars[19] = (char) (chars[9] ^ 0x10);
                chars[8] = (char) (chars[24] ^ 0x4e);
                chars[12] = (char) (chars[13] ^ 2);
                chars[3] = (char) (chars[2] ^ 0x15);
                chars[14] = (char) (chars[3] ^ 0x55);
                chars[16] = (char) (chars[13] ^ 6);
                chars[25] = (char) (chars[12] ^ 0xa);
                chars[0] = (char) (chars[13] ^ 0x77);
                throw new RuntimeException(new String(chars).intern() + mappedByteBuffer.getInt(cdCurrentOffset));
            }
            // A central directory header has 46 fixed bytes, followed by the name and the extra
            // field.
            int currentCDEntrySize = 46;
            // Bytes 28..29 hold the name length and 30..31 the extra field length. getShort
            // returns them as signed values.
            int currentCDFileNameLength = mappedByteBuffer.getShort(cdCurrentOffset + 28);
            short extra = mappedByteBuffer.getShort(cdCurrentOffset + 30);
            currentCDEntrySize += currentCDFileNameLength;
            // The raw name bytes are copied out so they can be compared against filePathSet.
            byte[] bytes = new byte[currentCDFileNameLength];
            for(int i = 0; i < currentCDFileNameLength; i++){
                // Name bytes start right after the 46-byte fixed header.
                byte readFileNameByte = mappedByteBuffer.get(cdCurrentOffset + 46 + i);
                bytes[i] = readFileNameByte;
            }
            // handle file name
            String currentFileName = new String(bytes);
            // Central directory bytes 20..23 hold the compressed size and 24..27 the uncompressed
            // size.
            int compressedSize = mappedByteBuffer.getInt(cdCurrentOffset + 20);
            int unCompressedSize = mappedByteBuffer.getInt(cdCurrentOffset + 24);
            // Entries not in the set are skipped and only advance the offset.
            if(filePathSet.contains(currentFileName)){
                // handle target file
                if(compressedSize != unCompressedSize){
                    // A listed entry whose sizes differ cannot be edited in place, so the walk
                    // stops with a Throwable naming the entry.
                    char[] chars = new char[15];
                    chars[1] = (char) (0x4d13 ^ 0x4d7a);
                    chars[8] = (char) (chars[1] ^ 0x1b);
                    chars[2] = (char) (chars[8] ^ 1);
                    chars[6] = (char) (chars[2] ^ 0x1e);
                    chars[11] = (char) (chars[6] ^ 0x1e);
                    chars[12] = (char) (chars[8] ^ 0x17);
                    chars[0] = (char) (chars[11] ^ 0x53);
                    chars[10] = (char) (chars[12] ^ 0x16);
                    chars[13] = (char) (chars[1] ^ 0xd);
                    chars[14] = (char) (chars[0] ^ 0xe);
                    chars[4] = (char) (chars[8] ^ 0x11);
                    chars[3] = (char) (chars[11] ^ 0x53);
                    chars[9] = (char) (chars[2] ^ 0x16);
                    chars[5] = (char) (chars[0] ^ 0x4f);
                    chars[7] = (char) (chars[13] ^ 0x14);
                    throw new Throwable(currentFileName.concat(new String(chars).intern()));
                }
                // Bytes 42..45 of the central directory header give the offset of the entry's
                // local header, which readLocalEntry checks again.
                int localFileOffset = mappedByteBuffer.getInt(cdCurrentOffset + 42);
                // The check is repeated against the local header's own sizes there, and a mismatch
                // throws a RuntimeException.
                Pair2<Integer, byte[]> localEntry = readLocalEntry(mappedByteBuffer, localFileOffset, currentFileName);
                try {
                    byte[] content = localEntry.second;
                    // An empty name is never dispatched. The accepts check consults the same
                    // filePathSet that rewriteApk passes to the resolver.
                    if(!TextUtils.isEmpty(currentFileName) && idResolver.accepts(currentFileName)) {
                        char[] suffixChars = new char[4];
                        suffixChars[3] = (char) (0x24ac ^ 0x24c0);
                        suffixChars[0] = (char) (suffixChars[3] ^ 0x42);
                        suffixChars[2] = (char) (suffixChars[0] ^ 0x43);
                        suffixChars[1] = (char) (suffixChars[0] ^ 0x56);
                        char[] prefixChars = new char[4];
                        prefixChars[2] = (char) (0xffffcf32 ^ 0xffffcf41);
                        prefixChars[3] = (char) (prefixChars[2] ^ 0x5c);
                        prefixChars[1] = (char) (prefixChars[2] ^ 0x16);
                        prefixChars[0] = (char) (prefixChars[1] ^ 0x17);
                        // Branch order matters: an exact match with the reserved entry name is
                        // tried first, then the prefix/suffix test on the next condition, and then
                        // the patched-entry name.
                        if(currentFileName.equals(reservedEntryName)) {
                            // Edits the array it is given using the resolver. A length change
                            // would not be carried back, because the write-back below copies into
                            // a space of the original size.
                            BinaryResourceRewriter.rewrite(content, idResolver);
                        } else if(currentFileName.endsWith(new String(suffixChars).intern()) && currentFileName.startsWith(new String(prefixChars).intern())){
                            // Names that both start with the four-char prefix and end with the
                            // four-char suffix go through the same binary rewrite as the reserved
                            // entry.
                            BinaryResourceRewriter.rewrite(content, idResolver);
                        } else if(!TextUtils.equals(currentFileName, reservedEntryName)){
                            // Only the one name built by decodePatchedEntry goes to
                            // ManifestPatcher. Other accepted names in this branch are written
                            // back unchanged.
                            if (currentFileName.equals(new String(decodePatchedEntry(529663136 - -653077093 - 52)).intern())) {
                                // Gets the entry bytes and the resolver, and patch() works on them
                                // before the write-back.
                                new ManifestPatcher(content, idResolver).patch();
                            }
                        } else {
                            // Runs the same binary rewrite as the reserved-name branch.
                            BinaryResourceRewriter.rewrite(content, idResolver);
                        }
                    }
                } catch (Throwable throwable) {
                    // Wraps any failure, including checked Throwables from the rewriters, so it
                    // passes out of the loop unchecked.
                    throw new RuntimeException(throwable);
                }
                // Writes the possibly edited bytes back with absolute puts at the data offset. The
                // number of bytes equals the stored size, so neighbouring entries and headers are
                // not moved.
                for (int i = 0; i < localEntry.second.length; i++) {
                    mappedByteBuffer.put(localEntry.first + i, localEntry.second[i]);
                }

            }
            // Moves to the next header by the fixed 46 bytes plus name length plus extra length.
            cdCurrentOffset += currentCDEntrySize + extra;
        }
    }

    // The decoders below build obfuscated string constants from the given seed.
    private static char[] decodePatchedEntry(int i) {
        // Each result char comes from one fixed seed char by a chain of XORs, and the (char) cast
        // keeps only the low 16 bits. The result therefore depends only on the seed's low 16 bits.
        // This one builds 14 chars and is static so rewriteEntries can call it.
        char[] cArr = new char[14];
        cArr[8] = (char) (i ^ 11938);
        cArr[3] = (char) (cArr[8] ^ 28);
        cArr[4] = (char) (cArr[8] ^ 6);
        cArr[1] = (char) (cArr[3] ^ 10);
        cArr[2] = (char) (cArr[1] ^ 22);
        cArr[9] = (char) (cArr[8] ^ 93);
        cArr[5] = (char) (cArr[8] ^ 1);
        cArr[7] = (char) (cArr[4] ^ 16);
        cArr[12] = (char) (cArr[7] ^ 22);
        cArr[11] = (char) (cArr[2] ^ 1);
        cArr[6] = (char) (cArr[12] ^ 16);
        cArr[13] = (char) (cArr[2] ^ 16);
        cArr[10] = (char) (cArr[8] ^ 18);
        cArr[0] = (char) (cArr[4] ^ 7);
        return cArr;
    }

    /**
     * Instance decoders like this one are reachable only from rewriteApk. This one gives the
     * 10-char key used to fetch both the source and the target table objects.
     */
    private char[] decodeTableKey(int i) {
        char[] cArr = new char[10];
        cArr[6] = (char) (i ^ 5107);
        cArr[4] = (char) (cArr[6] ^ 17);
        cArr[1] = (char) (cArr[4] ^ 4);
        cArr[2] = (char) (cArr[1] ^ 22);
        cArr[7] = (char) (cArr[4] ^ 8);
        cArr[5] = (char) (cArr[1] ^ 21);
        cArr[3] = (char) (cArr[7] ^ 36);
        cArr[9] = (char) (cArr[6] ^ 23);
        cArr[8] = (char) (cArr[4] ^ 15);
        cArr[0] = (char) (cArr[6] ^ 2);
        return cArr;
    }

    /**
     * Gives the 18-char prefix of the debug log that reports how many ids changed.
     */
    private char[] decodeCountMessage(int i) {
        char[] cArr = new char[18];
        cArr[16] = (char) (i ^ 50530);
        cArr[15] = (char) (cArr[16] ^ 29);
        cArr[1] = (char) (cArr[15] ^ 79);
        cArr[12] = (char) (cArr[1] ^ 26);
        cArr[10] = (char) (cArr[12] ^ 22);
        cArr[11] = (char) (cArr[10] ^ 12);
        cArr[2] = (char) (cArr[10] ^ 7);
        cArr[6] = (char) (cArr[1] ^ 61);
        cArr[14] = (char) (cArr[11] ^ 27);
        cArr[5] = (char) (cArr[1] ^ 22);
        cArr[13] = (char) (cArr[2] ^ 10);
        cArr[3] = (char) (cArr[6] ^ 59);
        cArr[7] = (char) (cArr[13] ^ 11);
        cArr[8] = (char) (cArr[3] ^ 26);
        cArr[17] = (char) (cArr[13] ^ 78);
        cArr[9] = (char) (cArr[16] ^ 29);
        cArr[4] = (char) (cArr[1] ^ 9);
        cArr[0] = (char) (cArr[13] ^ 3);
        return cArr;
    }

    /**
     * Gives the 21-char entry name looked up in the ZipFile. If the entry is absent, rewriteApk
     * returns 200 before anything else.
     */
    private char[] decodeConfigEntry(int i) {
        char[] cArr = new char[21];
        cArr[2] = (char) (i ^ 22471);
        cArr[4] = (char) (cArr[2] ^ 7);
        cArr[9] = (char) (cArr[4] ^ 1);
        cArr[17] = (char) (cArr[2] ^ 3);
        cArr[15] = (char) (cArr[9] ^ 20);
        cArr[16] = (char) (cArr[9] ^ 5);
        cArr[3] = (char) (cArr[17] ^ 21);
        cArr[14] = (char) (cArr[4] ^ 57);
        cArr[6] = (char) (cArr[3] ^ 74);
        cArr[20] = (char) (cArr[15] ^ 6);
        cArr[5] = (char) (cArr[15] ^ 18);
        cArr[13] = (char) (cArr[17] ^ 3);
        cArr[18] = (char) (cArr[15] ^ 8);
        cArr[10] = (char) (cArr[2] ^ 0);
        cArr[0] = (char) (cArr[13] ^ 18);
        cArr[1] = (char) (cArr[18] ^ 26);
        cArr[19] = (char) (cArr[10] ^ 29);
        cArr[11] = (char) (cArr[4] ^ 38);
        cArr[8] = (char) (cArr[20] ^ 2);
        cArr[12] = (char) (cArr[4] ^ 17);
        cArr[7] = (char) (cArr[4] ^ 46);
        return cArr;
    }

    private char[] decodeEmptyReport(int i) {
        char[] cArr = new char[40];
        cArr[33] = (char) (i ^ 22447);
        cArr[35] = (char) (cArr[33] ^ 39);
        cArr[8] = (char) (cArr[33] ^ 0);
        cArr[19] = (char) (cArr[8] ^ 15);
        cArr[22] = (char) (cArr[35] ^ 35);
        cArr[25] = (char) (cArr[8] ^ 21);
        cArr[4] = (char) (cArr[22] ^ 55);
        cArr[12] = (char) (cArr[33] ^ 15);
        cArr[10] = (char) (cArr[33] ^ 17);
        cArr[3] = (char) (cArr[22] ^ 22);
        cArr[1] = (char) (cArr[4] ^ 55);
        cArr[5] = (char) (cArr[1] ^ 0);
        cArr[2] = (char) (cArr[12] ^ 27);
        cArr[20] = (char) (cArr[19] ^ 26);
        cArr[21] = (char) (cArr[2] ^ 85);
        cArr[34] = (char) (cArr[10] ^ 27);
        cArr[29] = (char) (cArr[10] ^ 5);
        cArr[36] = (char) (cArr[10] ^ 25);
        cArr[0] = (char) (cArr[22] ^ 31);
        cArr[28] = (char) (cArr[34] ^ 75);
        cArr[16] = (char) (cArr[2] ^ 27);
        cArr[9] = (char) (cArr[0] ^ 10);
        cArr[32] = (char) (cArr[8] ^ 35);
        cArr[39] = (char) (cArr[4] ^ 104);
        cArr[18] = (char) (cArr[32] ^ 39);
        cArr[15] = (char) (cArr[34] ^ 4);
        cArr[31] = (char) (cArr[2] ^ 16);
        cArr[17] = (char) (cArr[29] ^ 1);
        cArr[6] = (char) (cArr[5] ^ 22);
        cArr[7] = (char) (cArr[19] ^ 35);
        cArr[30] = (char) (cArr[8] ^ 18);
        cArr[24] = (char) (cArr[10] ^ 0);
        cArr[26] = (char) (cArr[20] ^ 13);
        cArr[23] = (char) (cArr[15] ^ 2);
        cArr[38] = (char) (cArr[6] ^ 22);
        cArr[11] = (char) (cArr[34] ^ 2);
        cArr[27] = (char) (cArr[32] ^ 110);
        cArr[13] = (char) (cArr[27] ^ 75);
        cArr[37] = (char) (cArr[3] ^ 31);
        cArr[14] = (char) (cArr[26] ^ 58);
        return cArr;
    }

    /**
     * Static for the same reason as decodePatchedEntry: rewriteEntries uses its 19-char result as
     * the reserved entry name.
     */
    private static char[] decodeReservedEntry(int i) {
        char[] cArr = new char[19];
        cArr[15] = (char) (i ^ 189);
        cArr[4] = (char) (cArr[15] ^ 65);
        cArr[9] = (char) (cArr[4] ^ 1);
        cArr[14] = (char) (cArr[15] ^ 90);
        cArr[17] = (char) (cArr[9] ^ 3);
        cArr[0] = (char) (cArr[17] ^ 44);
        cArr[6] = (char) (cArr[17] ^ 9);
        cArr[2] = (char) (cArr[14] ^ 16);
        cArr[12] = (char) (cArr[2] ^ 1);
        cArr[5] = (char) (cArr[17] ^ 4);
        cArr[18] = (char) (cArr[2] ^ 8);
        cArr[10] = (char) (cArr[18] ^ 5);
        cArr[11] = (char) (cArr[14] ^ 18);
        cArr[3] = (char) (cArr[2] ^ 22);
        cArr[1] = (char) (cArr[4] ^ 1);
        cArr[13] = (char) (cArr[6] ^ 23);
        cArr[7] = (char) (cArr[9] ^ 35);
        cArr[16] = (char) (cArr[1] ^ 22);
        cArr[8] = (char) (cArr[10] ^ 8);
        return cArr;
    }

    /**
     * Gives the 13-char file name that is read when z is true and written at the end. Both times
     * it is resolved against the APK's parent directory.
     */
    private char[] decodeMappingFile(int i) {
        char[] cArr = new char[13];
        cArr[12] = (char) (i ^ 34693);
        cArr[1] = (char) (cArr[12] ^ 14);
        cArr[6] = (char) (cArr[12] ^ 27);
        cArr[4] = (char) (cArr[1] ^ 4);
        cArr[8] = (char) (cArr[12] ^ 5);
        cArr[7] = (char) (cArr[8] ^ 7);
        cArr[9] = (char) (cArr[8] ^ 9);
        cArr[0] = (char) (cArr[9] ^ 21);
        cArr[5] = (char) (cArr[6] ^ 0);
        cArr[2] = (char) (cArr[6] ^ 3);
        cArr[10] = (char) (cArr[12] ^ 41);
        cArr[11] = (char) (cArr[12] ^ 10);
        cArr[3] = (char) (cArr[1] ^ 40);
        return cArr;
    }

    /**
     * Gives the 25-char prefix put before the exception message when rewriteApk catches any
     * Throwable.
     */
    private char[] decodeFailureMessage(int i) {
        char[] cArr = new char[25];
        cArr[5] = (char) (i ^ 40175);
        cArr[11] = (char) (cArr[5] ^ 24);
        cArr[13] = (char) (cArr[11] ^ 13);
        cArr[6] = (char) (cArr[5] ^ 43);
        cArr[24] = (char) (cArr[6] ^ 114);
        cArr[9] = (char) (cArr[13] ^ 76);
        cArr[18] = (char) (cArr[5] ^ 26);
        cArr[4] = (char) (cArr[6] ^ 52);
        cArr[17] = (char) (cArr[18] ^ 67);
        cArr[21] = (char) (cArr[6] ^ 49);
        cArr[3] = (char) (cArr[18] ^ 10);
        cArr[2] = (char) (cArr[11] ^ 5);
        cArr[7] = (char) (cArr[18] ^ 6);
        cArr[10] = (char) (cArr[2] ^ 2);
        cArr[12] = (char) (cArr[17] ^ 73);
        cArr[0] = (char) (cArr[10] ^ 11);
        cArr[19] = (char) (cArr[10] ^ 7);
        cArr[20] = (char) (cArr[12] ^ 29);
        cArr[14] = (char) (cArr[6] ^ 55);
        cArr[22] = (char) (cArr[0] ^ 5);
        cArr[23] = (char) (cArr[4] ^ 92);
        cArr[16] = (char) (cArr[10] ^ 72);
        cArr[1] = (char) (cArr[11] ^ 14);
        cArr[8] = (char) (cArr[16] ^ 93);
        cArr[15] = (char) (cArr[7] ^ 1);
        return cArr;
    }

    /**
     * Gives the 33-char text placed before the mapping file's absolute path when that file does
     * not exist.
     */
    private char[] decodeMissingFile(int i) {
        char[] cArr = new char[33];
        cArr[27] = (char) (i ^ 33962);
        cArr[16] = (char) (cArr[27] ^ 12);
        cArr[21] = (char) (cArr[16] ^ 11);
        cArr[23] = (char) (cArr[27] ^ 29);
        cArr[30] = (char) (cArr[16] ^ 22);
        cArr[32] = (char) (cArr[21] ^ 78);
        cArr[22] = (char) (cArr[16] ^ 10);
        cArr[1] = (char) (cArr[21] ^ 11);
        cArr[2] = (char) (cArr[1] ^ 22);
        cArr[10] = (char) (cArr[22] ^ 45);
        cArr[31] = (char) (cArr[30] ^ 93);
        cArr[20] = (char) (cArr[21] ^ 78);
        cArr[29] = (char) (cArr[27] ^ 29);
        cArr[26] = (char) (cArr[31] ^ 86);
        cArr[28] = (char) (cArr[29] ^ 7);
        cArr[11] = (char) (cArr[26] ^ 25);
        cArr[18] = (char) (cArr[10] ^ 43);
        cArr[15] = (char) (cArr[2] ^ 31);
        cArr[7] = (char) (cArr[32] ^ 73);
        cArr[5] = (char) (cArr[2] ^ 3);
        cArr[8] = (char) (cArr[21] ^ 0);
        cArr[13] = (char) (cArr[32] ^ 102);
        cArr[6] = (char) (cArr[26] ^ 8);
        cArr[9] = (char) (cArr[7] ^ 14);
        cArr[17] = (char) (cArr[1] ^ 69);
        cArr[25] = (char) (cArr[29] ^ 17);
        cArr[3] = (char) (cArr[23] ^ 57);
        cArr[12] = (char) (cArr[26] ^ 19);
        cArr[14] = (char) (cArr[20] ^ 73);
        cArr[4] = (char) (cArr[27] ^ 8);
        cArr[19] = (char) (cArr[4] ^ 18);
        cArr[24] = (char) (cArr[28] ^ 83);
        cArr[0] = (char) (cArr[2] ^ 1);
        return cArr;
    }

    /**
     * Gives the 19-char log tag that every ZeusLogger call in rewriteApk uses.
     */
    private char[] decodeTag(int i) {
        char[] cArr = new char[19];
        cArr[14] = (char) (i ^ 55928);
        cArr[17] = (char) (cArr[14] ^ 13);
        cArr[11] = (char) (cArr[17] ^ 0);
        cArr[16] = (char) (cArr[17] ^ 11);
        cArr[7] = (char) (cArr[11] ^ 31);
        cArr[0] = (char) (cArr[7] ^ 41);
        cArr[5] = (char) (cArr[7] ^ 26);
        cArr[4] = (char) (cArr[16] ^ 72);
        cArr[2] = (char) (cArr[11] ^ 25);
        cArr[13] = (char) (cArr[0] ^ 42);
        cArr[1] = (char) (cArr[0] ^ 63);
        cArr[12] = (char) (cArr[4] ^ 112);
        cArr[10] = (char) (cArr[1] ^ 9);
        cArr[3] = (char) (cArr[4] ^ 92);
        cArr[18] = (char) (cArr[11] ^ 9);
        cArr[9] = (char) (cArr[13] ^ 17);
        cArr[6] = (char) (cArr[13] ^ 30);
        cArr[15] = (char) (cArr[6] ^ 0);
        cArr[8] = (char) (cArr[1] ^ 17);
        return cArr;
    }

    /**
     * Gives the 17-char text logged and appended when the output JSON cannot be written.
     */
    private char[] decodeWriteFailure(int i) {
        char[] cArr = new char[17];
        cArr[9] = (char) (i ^ 27299);
        cArr[4] = (char) (cArr[9] ^ 69);
        cArr[13] = (char) (cArr[9] ^ 76);
        cArr[6] = (char) (cArr[4] ^ 0);
        cArr[10] = (char) (cArr[6] ^ 3);
        cArr[0] = (char) (cArr[10] ^ 17);
        cArr[14] = (char) (cArr[13] ^ 9);
        cArr[16] = (char) (cArr[13] ^ 66);
        cArr[5] = (char) (cArr[14] ^ 49);
        cArr[7] = (char) (cArr[14] ^ 29);
        cArr[2] = (char) (cArr[4] ^ 12);
        cArr[15] = (char) (cArr[13] ^ 8);
        cArr[8] = (char) (cArr[13] ^ 24);
        cArr[12] = (char) (cArr[7] ^ 17);
        cArr[1] = (char) (cArr[8] ^ 6);
        cArr[11] = (char) (cArr[10] ^ 7);
        cArr[3] = (char) (cArr[15] ^ 16);
        return cArr;
    }

    /**
     * Gives the 9-char key of the JSON array that lists the entry paths to rewrite.
     */
    private char[] decodePathListKey(int i) {
        char[] cArr = new char[9];
        cArr[3] = (char) (i ^ 6217);
        cArr[1] = (char) (cArr[3] ^ 12);
        cArr[5] = (char) (cArr[1] ^ 8);
        cArr[0] = (char) (cArr[1] ^ 15);
        cArr[7] = (char) (cArr[1] ^ 12);
        cArr[8] = (char) (cArr[7] ^ 22);
        cArr[4] = (char) (cArr[7] ^ 43);
        cArr[2] = (char) (cArr[8] ^ 31);
        cArr[6] = (char) (cArr[1] ^ 4);
        return cArr;
    }

    /**
     * Gives the 42-char text appended to sb, followed by z, when the JSON text is empty.
     */
    private char[] decodeEmptyMessage(int i) {
        char[] cArr = new char[42];
        cArr[5] = (char) (i ^ 56251);
        cArr[15] = (char) (cArr[5] ^ 10);
        cArr[12] = (char) (cArr[15] ^ 1);
        cArr[41] = (char) (cArr[5] ^ 95);
        cArr[24] = (char) (cArr[12] ^ 43);
        cArr[0] = (char) (cArr[12] ^ 20);
        cArr[34] = (char) (cArr[12] ^ 44);
        cArr[37] = (char) (cArr[12] ^ 40);
        cArr[9] = (char) (cArr[15] ^ 31);
        cArr[38] = (char) (cArr[15] ^ 6);
        cArr[16] = (char) (cArr[24] ^ 43);
        cArr[27] = (char) (cArr[12] ^ 26);
        cArr[17] = (char) (cArr[9] ^ 4);
        cArr[39] = (char) (cArr[41] ^ 86);
        cArr[19] = (char) (cArr[34] ^ 44);
        cArr[26] = (char) (cArr[9] ^ 0);
        cArr[28] = (char) (cArr[41] ^ 67);
        cArr[1] = (char) (cArr[9] ^ 21);
        cArr[6] = (char) (cArr[38] ^ 26);
        cArr[30] = (char) (cArr[17] ^ 84);
        cArr[3] = (char) (cArr[30] ^ 83);
        cArr[40] = (char) (cArr[12] ^ 11);
        cArr[21] = (char) (cArr[17] ^ 84);
        cArr[36] = (char) (cArr[26] ^ 27);
        cArr[20] = (char) (cArr[24] ^ 49);
        cArr[2] = (char) (cArr[41] ^ 79);
        cArr[11] = (char) (cArr[30] ^ 73);
        cArr[10] = (char) (cArr[34] ^ 50);
        cArr[23] = (char) (cArr[5] ^ 22);
        cArr[35] = (char) (cArr[15] ^ 14);
        cArr[13] = (char) (cArr[12] ^ 9);
        cArr[25] = (char) (cArr[30] ^ 77);
        cArr[8] = (char) (cArr[13] ^ 6);
        cArr[29] = (char) (cArr[30] ^ 14);
        cArr[7] = (char) (cArr[35] ^ 44);
        cArr[22] = (char) (cArr[23] ^ 26);
        cArr[33] = (char) (cArr[38] ^ 12);
        cArr[32] = (char) (cArr[29] ^ 93);
        cArr[18] = (char) (cArr[20] ^ 17);
        cArr[31] = (char) (cArr[19] ^ 27);
        cArr[14] = (char) (cArr[9] ^ 51);
        cArr[4] = (char) (cArr[24] ^ 23);
        return cArr;
    }

    /**
     * Returns 100 when the entries were rewritten and the updated table was saved, 200 when the
     * APK has no config entry (nothing is changed), and 300 on any failure. Failure details go
     * both to ZeusLogger and to sb. When z is true the JSON comes from the mapping file beside the
     * APK, otherwise from the config entry inside it. Either way the output is written to the
     * mapping file beside the APK.
     */
    public final int rewriteApk(File file, boolean z, StringBuilder sb) {
        // All message and tag strings are built before the try block, so the catch handler can use
        // them.
        String writeFailureMessage = new String(decodeWriteFailure(992918374 - 56185063 + 4)).intern();
        String tableKey = new String(decodeTableKey((0x332114ca ^ 0x20e07db) + 114)).intern();
        String missingFileMessage = new String(decodeMissingFile(-15 - 1224702003 ^ 0xeb7c037d)).intern();
        String failureMessage = new String(decodeFailureMessage((0x69a87600 ^ 0x9cbea67) + 47)).intern();
        String TAG = new String(decodeTag(88 - 839827190 ^ 0xafab9b7b)).intern();
        ZipFile zipFile = null;
        try {
            // The ZipFile is used only to find and read the config entry. The archive is changed
            // separately through the mapping made in rewriteEntries.
            zipFile = new ZipFile(file);
            ZipEntry configEntry = zipFile.getEntry(new String(decodeConfigEntry(1307136524 - -623314254 + 90)).intern());
            // An APK without this entry is treated as needing no rewrite and returns 200 before
            // any mapping or write happens.
            if (null == configEntry) {
                return 200;
            }
            String mappingFileName = new String(decodeMappingFile(-71 - 1209641528 ^ 0xef4fd26f)).intern();
            String mappingJson = "";
            // The config entry must exist even in the z branch, where its content is not read.
            if (z) {
                File rootFile = file.getParentFile();
                File mappingFile = new File(rootFile, mappingFileName);
                // A missing mapping file is an error in this branch: it is logged, its path is
                // added to sb, and 300 is returned.
                if (!mappingFile.exists()) {
                    ZeusLogger.errReport(TAG, missingFileMessage + mappingFile.getAbsolutePath());
                    sb.append(missingFileMessage).append(mappingFile.getAbsolutePath());
                    return 300;
                }
                FileInputStream inputStream = new FileInputStream(mappingFile);
                FileChannel fileChannel = inputStream.getChannel();
                // The whole file is mapped read-only and decoded with the platform default
                // charset. A malformed byte sequence makes decode throw, which the outer catch
                // reports as 300.
                MappedByteBuffer byteBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, fileChannel.size());
                CharsetDecoder decoder = Charset.defaultCharset().newDecoder();
                CharBuffer charBuffer = decoder.decode(byteBuffer.asReadOnlyBuffer());
                mappingJson = charBuffer.toString();
                fileChannel.close();
                inputStream.close();
            } else {
                final ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Copies the entry's stream into memory through channels. baos.toString() then
                // decodes it with the default charset as well.
                InputStream entryStream = zipFile.getInputStream(configEntry);
                // A null stream leaves baos empty, so the empty-text check below returns 300.
                if (null != entryStream) {
                    ReadableByteChannel inChannel = Channels.newChannel(entryStream);
                    WritableByteChannel outChannel = Channels.newChannel(baos);
                    StreamUtils.copy(inChannel, outChannel);
                    inChannel.close();
                    outChannel.close();
                }
                mappingJson = baos.toString();
            }

            // Both sources meet here. An empty text from either path is reported together with the
            // value of z.
            if (TextUtils.isEmpty(mappingJson)) {
                ZeusLogger.errReport(TAG, new String(decodeEmptyReport(867558870 - -62616119 - 63)).intern() + z);
                sb.append(new String(decodeEmptyMessage(2064984907 - 315641786 + 77)).intern()).append(z);
                return 300;
            }

            // The text is parsed twice so there are two independent objects. Lookups read
            // readObj's table, while edits go to writeObj's table and are never seen by later
            // lookups.
            JSONObject readObj = new JSONObject(mappingJson);
            JSONObject writeObj = new JSONObject(mappingJson);
            // The cast throws ClassCastException if the value is not an array, and get throws if
            // the key is missing. Both end in the outer catch.
            JSONArray pathArray = (JSONArray) readObj.get(new String(decodePathListKey(1263991703 - 871490455 + 44)).intern());

            final HashSet<String> filePathSet = new HashSet<>();
            // Duplicate paths collapse in the set. Each element must be a String, or the cast
            // fails.
            for (int i = 0; i < pathArray.length(); i++) {
                filePathSet.add((String) pathArray.get(i));
            }
            // The two tables have the same key, one from each parse. The resolver reads
            // sourceTable and writes targetTable.
            final JSONObject sourceTable = (JSONObject) readObj.get(tableKey);
            final JSONObject targetTable = (JSONObject) writeObj.get(tableKey);
            // A one-element array lets the anonymous resolver increment a counter that rewriteApk
            // reads after rewriteEntries returns.
            final int[] rewriteCount = new int[]{0};
            // Throws on malformed archives or rewrite failures. Those reach the outer catch, and
            // the output JSON is then not written.
            rewriteEntries(file, filePathSet, new IdResolver() {
                // maps a resource id to the id the application assigns to the same resource name
                @Override
                public final int resolve(int id) {
                    // The two chars form a key prefix, and the id is added to it in lowercase hex
                    // without zero padding. Example: id 0x7f010001 gives the prefix followed by
                    // 7f010001.
                    char[] prefixChars = new char[2];
                    prefixChars[0] = (char) (0xffff83c0 ^ 0xffff83f0);
                    prefixChars[1] = (char) (prefixChars[0] ^ 0x48);
                    String keyPrefix = new String(prefixChars).intern();
                    String sourceKey = keyPrefix + Integer.toHexString(id);
                    // opt returns null when the key is missing, and a non-String value would fail
                    // the cast.
                    String entryValue = (String) sourceTable.opt(sourceKey);
                    // Ids with no table entry are returned unchanged and are not counted.
                    if (null == entryValue) {
                        return id;
                    }

                    // The lookup uses the host application's Resources and package name, not the
                    // plugin's.
                    Resources resources = Zeus.getAppApplication().getResources();
                    String separator = "";
                    // The value is split with the separator. The second part is passed as the
                    // resource name and the first as the type. getIdentifier returns 0 when no
                    // such resource exists.
                    int resId = resources.getIdentifier(entryValue.split(separator)[1], entryValue.split(separator)[0], Zeus.getAppApplication().getPackageName());
                    // One retry with the name part passed through replaceAll, using the same type
                    // and package.
                    if (resId == 0) {
                        Resources retryResources = Zeus.getAppApplication().getResources();
                        resId = retryResources.getIdentifier(entryValue.split(separator)[1].replaceAll("", ""), entryValue.split(separator)[0], Zeus.getAppApplication().getPackageName());
                    }
                    char[] tagChars = new char[19];
                    tagChars[16] = (char) (0xffff8f30 ^ 0xffff8f57);
                    tagChars[0] = (char) (tagChars[16] ^ 0x3d);
                    tagChars[13] = (char) (tagChars[0] ^ 0x2a);
                    tagChars[14] = (char) (tagChars[16] ^ 6);
                    tagChars[17] = (char) (tagChars[13] ^ 0x1c);
                    tagChars[5] = (char) (tagChars[14] ^ 8);
                    tagChars[1] = (char) (tagChars[14] ^ 4);
                    tagChars[9] = (char) (tagChars[17] ^ 0xd);
                    tagChars[6] = (char) (tagChars[16] ^ 9);
                    tagChars[3] = (char) (tagChars[17] ^ 0x1f);
                    tagChars[10] = (char) (tagChars[16] ^ 0xb);
                    tagChars[7] = (char) (tagChars[3] ^ 0);
                    tagChars[4] = (char) (tagChars[1] ^ 0x4a);
                    tagChars[8] = (char) (tagChars[4] ^ 0x5b);
                    tagChars[2] = (char) (tagChars[6] ^ 0x1b);
                    tagChars[18] = (char) (tagChars[0] ^ 0x3f);
                    tagChars[12] = (char) (tagChars[4] ^ 0x70);
                    tagChars[15] = (char) (tagChars[17] ^ 2);
                    tagChars[11] = (char) (tagChars[12] ^ 0x33);
                    String resolverTag = new String(tagChars).intern();
                    // If the name is still unknown, a warning with the table value is logged and
                    // the original id is kept, so the bytes for that id stay as they were.
                    if (resId == 0) {
                        char[] warnChars = new char[33];
                        warnChars[9] = (char) (0x3aec ^ 0x3a8a);
                        warnChars[18] = (char) (warnChars[9] ^ 3);
                        warnChars[8] = (char) (warnChars[18] ^ 0xc);
                        warnChars[17] = (char) (warnChars[8] ^ 5);
                        warnChars[7] = (char) (warnChars[8] ^ 0x1d);
                        warnChars[30] = (char) (warnChars[8] ^ 0);
                        warnChars[11] = (char) (warnChars[30] ^ 0xc);
                        warnChars[14] = (char) (warnChars[8] ^ 0xf);
                        warnChars[5] = (char) (warnChars[17] ^ 9);
                        warnChars[13] = (char) (warnChars[11] ^ 0x45);
                        warnChars[24] = (char) (warnChars[14] ^ 0x15);
                        warnChars[25] = (char) (warnChars[7] ^ 0x3a);
                        warnChars[4] = (char) (warnChars[14] ^ 2);
                        warnChars[0] = (char) (warnChars[30] ^ 0xe);
                        warnChars[10] = (char) (warnChars[30] ^ 0);
                        warnChars[31] = (char) (warnChars[25] ^ 0x3d);
                        warnChars[16] = (char) (warnChars[14] ^ 0xf);
                        warnChars[22] = (char) (warnChars[0] ^ 0x15);
                        warnChars[12] = (char) (warnChars[7] ^ 6);
                        warnChars[21] = (char) (warnChars[10] ^ 0x49);
                        warnChars[19] = (char) (warnChars[4] ^ 0);
                        warnChars[6] = (char) (warnChars[22] ^ 0x1c);
                        warnChars[29] = (char) (warnChars[24] ^ 0x53);
                        warnChars[15] = (char) (warnChars[0] ^ 6);
                        warnChars[27] = (char) (warnChars[7] ^ 0x19);
                        warnChars[2] = (char) (warnChars[21] ^ 0x54);
                        warnChars[23] = (char) (warnChars[22] ^ 0x17);
                        warnChars[3] = (char) (warnChars[4] ^ 0x2d);
                        warnChars[28] = (char) (warnChars[21] ^ 0x45);
                        warnChars[32] = (char) (warnChars[15] ^ 0x41);
                        warnChars[1] = (char) (warnChars[13] ^ 0x45);
                        warnChars[20] = (char) (warnChars[30] ^ 0x47);
                        warnChars[26] = (char) (warnChars[24] ^ 0x12);
                        ZeusLogger.w(resolverTag, new String(warnChars).intern() + entryValue);
                        return id;
                    }
                    // The new key uses the same prefix and hex form, built from the host id.
                    String targetKey = keyPrefix + Integer.toHexString(resId);
                    // The old key is removed only if targetTable still maps it to this same value.
                    // If an earlier call already stored a different value under that key, the
                    // entry is left in place.
                    if (TextUtils.equals(targetTable.optString(sourceKey), entryValue)) {
                        targetTable.remove(sourceKey);
                    }
                    try {
                        // The value is stored under the host id. Example: source 0x7f010001
                        // resolving to 0x7f0a0023 moves the value from the old key to the new one.
                        // When resId equals id, the same key is removed and then put back, leaving
                        // the entry as it was.
                        targetTable.put(targetKey, entryValue);
                    } catch (Throwable e) {
                        char[] errorChars = new char[28];
                        errorChars[7] = (char) (0x7e9a ^ 0x7ee8);
                        errorChars[10] = (char) (errorChars[7] ^ 0x3f);
                        errorChars[2] = (char) (errorChars[10] ^ 0x29);
                        errorChars[19] = (char) (errorChars[2] ^ 0xf);
                        errorChars[20] = (char) (errorChars[2] ^ 0x44);
                        errorChars[13] = (char) (errorChars[20] ^ 0x50);
                        errorChars[22] = (char) (errorChars[2] ^ 5);
                        errorChars[8] = (char) (errorChars[20] ^ 0x45);
                        errorChars[18] = (char) (errorChars[8] ^ 4);
                        errorChars[17] = (char) (errorChars[10] ^ 0xf);
                        errorChars[11] = (char) (errorChars[22] ^ 0);
                        errorChars[3] = (char) (errorChars[19] ^ 0xa);
                        errorChars[27] = (char) (errorChars[3] ^ 0x4f);
                        errorChars[15] = (char) (errorChars[22] ^ 0xf);
                        errorChars[6] = (char) (errorChars[7] ^ 0x52);
                        errorChars[5] = (char) (errorChars[15] ^ 0xb);
                        errorChars[21] = (char) (errorChars[22] ^ 7);
                        errorChars[0] = (char) (errorChars[15] ^ 0x1b);
                        errorChars[24] = (char) (errorChars[13] ^ 0x1c);
                        errorChars[4] = (char) (errorChars[27] ^ 0x5a);
                        errorChars[12] = (char) (errorChars[20] ^ 0x50);
                        errorChars[26] = (char) (errorChars[20] ^ 0x44);
                        errorChars[9] = (char) (errorChars[12] ^ 3);
                        errorChars[1] = (char) (errorChars[26] ^ 0x14);
                        errorChars[14] = (char) (errorChars[15] ^ 7);
                        errorChars[25] = (char) (errorChars[0] ^ 0x10);
                        errorChars[23] = (char) (errorChars[21] ^ 0xf);
                        errorChars[16] = (char) (errorChars[21] ^ 1);
                        ZeusLogger.errReport(resolverTag, new String(errorChars).intern(), e);
                    }
                    // Only ids that actually change are counted, so the logged total can be
                    // smaller than the number of lookups.
                    if (resId != id) {
                        rewriteCount[0]++;
                    }
                    // Returns the host id. This value is what the rewriters see for this id.
                    return resId;
                }

                @Override
                public final boolean accepts(String path) {
                    // Uses the same set that rewriteEntries checks first, so every entry that gets
                    // past that check is also accepted here.
                    return filePathSet.contains(path);
                }
            });
            ZeusLogger.d(TAG, new String(decodeCountMessage(1352025166 - 862158563 - 12)).intern() + rewriteCount[0]);
            // writeObj's table now holds the new keys. Every other field is copied from the input
            // as it was parsed.
            String outputJson = writeObj.toString();
            File rootDir = file.getParentFile();
            // The updated JSON always goes to the mapping file in the APK's directory, even when
            // it was read from the config entry. writeToFile is given sb, and its false result is
            // handled below.
            if (StreamUtils.writeToFile(outputJson, new File(rootDir, mappingFileName), sb)) {
                return 100;
            }
            // A failed write is logged together with whatever sb already holds. The method then
            // falls through to 300, even though the APK has already been changed.
            ZeusLogger.errReport(TAG, writeFailureMessage + sb.toString());
            sb.append(writeFailureMessage);
        } catch (Throwable e) {
            // Any Throwable from parsing, mapping or rewriting is logged with its stack trace and
            // added to sb, and the method returns 300.
            ZeusLogger.errReport(TAG, failureMessage + e.getMessage(), e);
            sb.append(failureMessage).append(e.getMessage());
        } finally {
            // The ZipFile is closed on every path, including the early 200 and 300 returns.
            if (null != zipFile) {
                FileCopier.closeQuietly(zipFile);
            }
        }
        // Reached after a failed write or a caught exception.
        return 300;
    }
}
