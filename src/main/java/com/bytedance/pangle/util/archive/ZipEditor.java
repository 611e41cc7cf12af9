/*
 * Pairs a source archive with a sink created for it, and offers two static helpers for file work.
 * One helper deletes a file if it exists and raises a ZipException when the delete fails. The
 * other copies a byte range between two open random-access files by passing start and end offsets
 * to FileCopier.
 */
package com.bytedance.pangle.util.archive;

import com.bytedance.pangle.util.FileCopier;
import com.bytedance.pangle.util.zip.reader.ZipSink;
import com.bytedance.pangle.util.archive.source.ZipArchive;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

public final class ZipEditor {
    /**
     * Both fields are final; the constructor creates a new sink for each editor, so two editors
     * never share one.
     */
    final ZipArchive source;
    final ZipSink sink;

    public ZipEditor(ZipArchive source) {
        this.source = source;
        this.sink = new ZipSink();
    }

    /**
     * A file that does not exist is not an error; only an existing file whose delete returns false
     * throws, always with the same fixed message.
     */
    static void deleteOrThrow(File file) throws ZipException {
        if (file.exists() && !file.delete()) {
            char[] chars = new char[31];
            chars[24] = (char) (0xFFFFA197 ^ 0xFFFFA1E5);
            chars[25] = (char) (chars[24] ^ 0xB);
            chars[17] = (char) (chars[24] ^ 0x6);
            chars[29] = (char) (chars[25] ^ 0x15);
            chars[30] = (char) (chars[17] ^ 0x11);
            chars[4] = (char) (chars[30] ^ 0x1);
            chars[27] = (char) (chars[24] ^ 0x14);
            chars[26] = (char) (chars[17] ^ 0x54);
            chars[2] = (char) (chars[24] ^ 0x7);
            chars[14] = (char) (chars[29] ^ 0x18);
            chars[28] = (char) (chars[25] ^ 0x10);
            chars[11] = (char) (chars[14] ^ 0x11);
            chars[22] = (char) (chars[28] ^ 0x1B);
            chars[6] = (char) (chars[11] ^ 0xB);
            chars[20] = (char) (chars[30] ^ 0x15);
            chars[3] = (char) (chars[22] ^ 0x1E);
            chars[16] = (char) (chars[14] ^ 0x54);
            chars[10] = (char) (chars[26] ^ 0x44);
            chars[8] = (char) (chars[10] ^ 0x10);
            chars[18] = (char) (chars[28] ^ 0xC);
            chars[13] = (char) (chars[30] ^ 0x0);
            chars[15] = (char) (chars[26] ^ 0x45);
            chars[12] = (char) (chars[8] ^ 0x18);
            chars[23] = (char) (chars[15] ^ 0x4);
            chars[1] = (char) (chars[13] ^ 0xA);
            chars[21] = (char) (chars[30] ^ 0xA);
            chars[19] = (char) (chars[3] ^ 0x1);
            chars[0] = (char) (chars[10] ^ 0x27);
            chars[9] = (char) (chars[19] ^ 0x4D);
            chars[7] = (char) (chars[30] ^ 0xA);
            chars[5] = (char) (chars[8] ^ 0x54);
            String decoded = new String(chars);
            String message = decoded.intern();
            throw new ZipException(message);
        }
    }

    /**
     * Converts the offset and length into the start and end offsets FileCopier takes; for example,
     * offset 100 and length 50 pass 100 and 150, and zipName is passed through unchanged.
     */
    static void copyRange(RandomAccessFile from, RandomAccessFile to, long offset, long length, String zipName) throws IOException {
        FileCopier.copy(from, to, offset, offset + length, zipName);
    }
}
