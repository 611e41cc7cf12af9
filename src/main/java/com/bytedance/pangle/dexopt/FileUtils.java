/*
 * Provides file helpers for optimized-dex output: building a list of file paths from a count kept
 * in app preferences, deleting a directory's direct children, and extracting a zip entry into a
 * target file. buildFilePaths calls readCount, which reads through readIntPref and getPrefs, so
 * the stored count decides how many paths come back. extractZipEntry copies the entry into a
 * temporary file in the target's directory, marks it read-only and renames it onto the target, and
 * uses closeQuietly for cleanup. Preference names, file names, log tags and messages are built at
 * runtime from char arrays filled by XOR chains. ChildFile is a plain File subclass used for the
 * extraction target and for joining paths.
 */
package com.bytedance.pangle.dexopt;

import android.content.SharedPreferences;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.activity2.PathManager;
import com.bytedance.pangle.log.ZeusLogger;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Has only static helpers and the nested ChildFile type; it keeps no instance state, so every
 * method depends only on its arguments, the preference store and the file system.
 */
public final class FileUtils {
    /**
     * A missing key reads as 0, which makes buildFilePaths return an empty string instead of
     * failing.
     */
    private static int readIntPref(String paramString) {
        return getPrefs().getInt(paramString, 0);
    }

    /**
     * Opens the preference store named by decodeKeyChars in mode 0 (Context.MODE_PRIVATE); the
     * integer expression passed in is the only input to that name, so changing it makes every
     * count read come from a different store.
     */
    public static SharedPreferences getPrefs() {
        return Zeus.getAppApplication().getSharedPreferences(new String(decodeKeyChars(-42 - 12226818 ^ 0xee754997)).intern(), 0);
    }

    /**
     * Returns the absolute paths of the files counted for the given string and int, joined by a
     * single separator character with no trailing one. The count comes from readCount. Entry 1
     * uses a fixed name from decodeNameChars, and entries 2 and up use prefix + index + suffix.
     * For example, a count of 3 yields the first name, then prefix2suffix, then prefix3suffix,
     * each under the odex directory, with two separators between them. A count of 0 or less skips
     * the loop and yields "".
     */
    public static String buildFilePaths(String paramString, int paramInt) {
        // Negative or zero counts leave the loop body unexecuted, so no odex path lookup happens
        // at all.
        int i = readCount(paramString, paramInt);
        StringBuilder stringBuilder = new StringBuilder();
        for (int index = 1; index <= i; index++) {
            String str1;
            // The first entry has its own fixed name and does not follow the numbered pattern used
            // from index 2 on.
            if (index == 1) {
                str1 = new String(decodeNameChars(
                        1641764093 - 732171925 - 53)).intern();
            } else {
                // Seven-character prefix; every element is derived from element 4, so the order of
                // these assignments matters and element 4 must be set first.
                char[] arrayOfChar = new char[7];
                arrayOfChar[4] = (char) (0xffffe063 ^ 0xffffe010);
                arrayOfChar[2] = (char) (arrayOfChar[4] ^ 0x12);
                arrayOfChar[6] = (char) (arrayOfChar[4] ^ 0x0);
                arrayOfChar[1] = (char) (arrayOfChar[4] ^ 0x1f);
                arrayOfChar[5] = (char) (arrayOfChar[6] ^ 0x16);
                arrayOfChar[0] = (char) (arrayOfChar[6] ^ 0x10);
                arrayOfChar[3] = (char) (arrayOfChar[1] ^ 0x1f);
                str1 = new String(arrayOfChar).intern();
                // The loop index is appended in decimal between the prefix and the four-character
                // suffix, so index 10 adds two digits and names stay unique per index.
                StringBuilder stringBuilder1 = new StringBuilder(str1).append(index);
                char[] arrayOfChar1 = new char[4];
                arrayOfChar1[1] = (char) (0xffffd19f ^ 0xffffd1fb);
                arrayOfChar1[2] = (char) (arrayOfChar1[1] ^ 0x1);
                arrayOfChar1[3] = (char) (arrayOfChar1[1] ^ 0x1c);
                arrayOfChar1[0] = (char) (arrayOfChar1[3] ^ 0x56);
                str1 = stringBuilder1.append(new String(arrayOfChar1).intern()).toString();
            }
            // Recomputed on every pass with the same arguments; the directory only supplies the
            // parent for ChildFile.
            String str2 = PathManager.getOdexPath(paramString, paramInt);
            File file = new File(str2);
            // ChildFile joins parent and name like File(parent, child), and getAbsolutePath
            // resolves a relative odex path against the process working directory.
            StringBuilder stringBuilder1 = stringBuilder.append(new ChildFile(file, str1).getAbsolutePath());
            // One separator character is appended after every path; the block after the loop
            // removes the last one so the list has no trailing separator.
            char[] arrayOfChar = new char[1];
            arrayOfChar[0] = (char) (0xfffff367 ^ 0xfffff35d);
            stringBuilder1.append(new String(arrayOfChar).intern());
        }
        // Drop the trailing separator.
        if (stringBuilder.length() != 0)
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
        // Empty when the count was 0 or less, because the trailing-separator trim is skipped for
        // an empty builder.
        return stringBuilder.toString();
    }

    /**
     * Closes the given stream and turns an IOException into a logged warning carrying the
     * exception, so cleanup in extractZipEntry cannot replace an exception that is already
     * propagating. Only IOException is caught: a RuntimeException from close, or a
     * NullPointerException for a null argument, still propagates.
     */
    private static void closeQuietly(Closeable paramCloseable) {
        try {
            paramCloseable.close();
        } catch (IOException iOException) {
            char[] arrayOfChar = new char[19];
            arrayOfChar[10] = (char) (0xffffe955 ^ 0xffffe939);
            arrayOfChar[16] = (char) (arrayOfChar[10] ^ 0xb);
            arrayOfChar[15] = (char) (arrayOfChar[16] ^ 0x9);
            arrayOfChar[4] = (char) (arrayOfChar[16] ^ 0x48);
            arrayOfChar[8] = (char) (arrayOfChar[16] ^ 0x13);
            arrayOfChar[7] = (char) (arrayOfChar[10] ^ 0x1f);
            arrayOfChar[14] = (char) (arrayOfChar[15] ^ 0xf);
            arrayOfChar[2] = (char) (arrayOfChar[14] ^ 0x14);
            arrayOfChar[3] = (char) (arrayOfChar[15] ^ 0x1d);
            arrayOfChar[18] = (char) (arrayOfChar[8] ^ 0x11);
            arrayOfChar[5] = (char) (arrayOfChar[7] ^ 0x1a);
            arrayOfChar[12] = (char) (arrayOfChar[4] ^ 0x70);
            arrayOfChar[6] = (char) (arrayOfChar[16] ^ 0x9);
            arrayOfChar[17] = (char) (arrayOfChar[10] ^ 0x0);
            arrayOfChar[11] = (char) (arrayOfChar[14] ^ 0xd);
            arrayOfChar[0] = (char) (arrayOfChar[7] ^ 0x29);
            arrayOfChar[13] = (char) (arrayOfChar[6] ^ 0x1e);
            arrayOfChar[9] = (char) (arrayOfChar[8] ^ 0x15);
            arrayOfChar[1] = (char) (arrayOfChar[5] ^ 0xc);
            // Log tag for the warning; the 40-character message below is built the same way and
            // passed with the exception so the stack trace is logged.
            String str = new String(arrayOfChar).intern();
            arrayOfChar = new char[40];
            arrayOfChar[29] = (char) (0x2efc ^ 0x2e8f);
            arrayOfChar[0] = (char) (arrayOfChar[29] ^ 0x23);
            arrayOfChar[25] = (char) (arrayOfChar[0] ^ 0x70);
            arrayOfChar[36] = (char) (arrayOfChar[25] ^ 0x55);
            arrayOfChar[19] = (char) (arrayOfChar[36] ^ 0x19);
            arrayOfChar[2] = (char) (arrayOfChar[0] ^ 0x25);
            arrayOfChar[27] = (char) (arrayOfChar[25] ^ 0x4c);
            arrayOfChar[11] = (char) (arrayOfChar[19] ^ 0x5);
            arrayOfChar[8] = (char) (arrayOfChar[11] ^ 0x1c);
            arrayOfChar[35] = (char) (arrayOfChar[19] ^ 0x3);
            arrayOfChar[3] = (char) (arrayOfChar[19] ^ 0xb);
            arrayOfChar[21] = (char) (arrayOfChar[27] ^ 0x8);
            arrayOfChar[30] = (char) (arrayOfChar[2] ^ 0x10);
            arrayOfChar[38] = (char) (arrayOfChar[11] ^ 0xa);
            arrayOfChar[1] = (char) (arrayOfChar[21] ^ 0x8);
            arrayOfChar[23] = (char) (arrayOfChar[8] ^ 0x1);
            arrayOfChar[26] = (char) (arrayOfChar[25] ^ 0x43);
            arrayOfChar[22] = (char) (arrayOfChar[35] ^ 0x4f);
            arrayOfChar[7] = (char) (arrayOfChar[27] ^ 0x21);
            arrayOfChar[9] = (char) (arrayOfChar[3] ^ 0xb);
            arrayOfChar[15] = (char) (arrayOfChar[23] ^ 0x54);
            arrayOfChar[33] = (char) (arrayOfChar[8] ^ 0x10);
            arrayOfChar[16] = (char) (arrayOfChar[36] ^ 0x33);
            arrayOfChar[34] = (char) (arrayOfChar[15] ^ 0x53);
            arrayOfChar[12] = (char) (arrayOfChar[0] ^ 0x14);
            arrayOfChar[18] = (char) (arrayOfChar[26] ^ 0xa);
            arrayOfChar[17] = (char) (arrayOfChar[8] ^ 0x14);
            arrayOfChar[6] = (char) (arrayOfChar[33] ^ 0x48);
            arrayOfChar[13] = (char) (arrayOfChar[2] ^ 0x10);
            arrayOfChar[31] = (char) (arrayOfChar[23] ^ 0x54);
            arrayOfChar[24] = (char) (arrayOfChar[17] ^ 0xe);
            arrayOfChar[32] = (char) (arrayOfChar[31] ^ 0x52);
            arrayOfChar[10] = (char) (arrayOfChar[31] ^ 0x54);
            arrayOfChar[39] = (char) (arrayOfChar[30] ^ 0x0);
            arrayOfChar[14] = (char) (arrayOfChar[1] ^ 0x14);
            arrayOfChar[37] = (char) (arrayOfChar[7] ^ 0x3f);
            arrayOfChar[5] = (char) (arrayOfChar[30] ^ 0xb);
            arrayOfChar[20] = (char) (arrayOfChar[19] ^ 0x9);
            arrayOfChar[28] = (char) (arrayOfChar[25] ^ 0x4f);
            arrayOfChar[4] = (char) (arrayOfChar[10] ^ 0x1d);
            ZeusLogger.w(str, new String(arrayOfChar).intern(), iOException);
        }
    }

    /**
     * Deletes only the direct children of the given directory, and logs each one with its path and
     * length first. It does not recurse and leaves the directory itself in place, so a child
     * directory that still has content fails File.delete and only produces a warning. A missing
     * path, a plain file or an empty directory returns without logging anything.
     */
    public static void deleteFiles(File paramFile) {
        if (!paramFile.exists())
            return;
        // listFiles returns null for a non-directory or on an I/O error, and that case is handled
        // together with an empty listing.
        File[] arrayOfFile = paramFile.listFiles();
        if (arrayOfFile == null || arrayOfFile.length == 0)
            return;
        // Each child is handled on its own; a failed delete is logged and the loop moves on to the
        // remaining entries.
        for (File file : arrayOfFile) {
            char[] arrayOfChar = new char[42];
            arrayOfChar[13] = (char) (0x1b1c ^ 0x1b79);
            arrayOfChar[4] = (char) (arrayOfChar[13] ^ 0xc);
            arrayOfChar[8] = (char) (arrayOfChar[4] ^ 0x1c);
            arrayOfChar[41] = (char) (arrayOfChar[4] ^ 0x49);
            arrayOfChar[31] = (char) (arrayOfChar[8] ^ 0x10);
            arrayOfChar[39] = (char) (arrayOfChar[8] ^ 0x19);
            arrayOfChar[9] = (char) (arrayOfChar[8] ^ 0x19);
            arrayOfChar[10] = (char) (arrayOfChar[8] ^ 0x1);
            arrayOfChar[15] = (char) (arrayOfChar[31] ^ 0x45);
            arrayOfChar[16] = (char) (arrayOfChar[15] ^ 0x74);
            arrayOfChar[27] = (char) (arrayOfChar[15] ^ 0x45);
            arrayOfChar[33] = (char) (arrayOfChar[8] ^ 0x1a);
            arrayOfChar[26] = (char) (arrayOfChar[39] ^ 0x8);
            arrayOfChar[3] = (char) (arrayOfChar[26] ^ 0x3);
            arrayOfChar[0] = (char) (arrayOfChar[41] ^ 0x70);
            arrayOfChar[7] = (char) (arrayOfChar[41] ^ 0x6d);
            arrayOfChar[17] = (char) (arrayOfChar[0] ^ 0x22);
            arrayOfChar[34] = (char) (arrayOfChar[10] ^ 0x18);
            arrayOfChar[38] = (char) (arrayOfChar[34] ^ 0x5);
            arrayOfChar[14] = (char) (arrayOfChar[38] ^ 0x11);
            arrayOfChar[30] = (char) (arrayOfChar[8] ^ 0x1);
            arrayOfChar[22] = (char) (arrayOfChar[38] ^ 0x49);
            arrayOfChar[2] = (char) (arrayOfChar[10] ^ 0x1);
            arrayOfChar[1] = (char) (arrayOfChar[22] ^ 0x4c);
            arrayOfChar[40] = (char) (arrayOfChar[33] ^ 0xa);
            arrayOfChar[20] = (char) (arrayOfChar[33] ^ 0x1);
            arrayOfChar[28] = (char) (arrayOfChar[17] ^ 0x1e);
            arrayOfChar[35] = (char) (arrayOfChar[17] ^ 0x16);
            arrayOfChar[29] = (char) (arrayOfChar[41] ^ 0x45);
            arrayOfChar[25] = (char) (arrayOfChar[9] ^ 0x4c);
            arrayOfChar[6] = (char) (arrayOfChar[29] ^ 0x48);
            arrayOfChar[12] = (char) (arrayOfChar[7] ^ 0x9);
            arrayOfChar[11] = (char) (arrayOfChar[41] ^ 0x49);
            arrayOfChar[36] = (char) (arrayOfChar[13] ^ 0x45);
            arrayOfChar[18] = (char) (arrayOfChar[8] ^ 0xc);
            arrayOfChar[24] = (char) (arrayOfChar[16] ^ 0x3b);
            arrayOfChar[21] = (char) (arrayOfChar[4] ^ 0xe);
            arrayOfChar[37] = (char) (arrayOfChar[22] ^ 0x46);
            arrayOfChar[5] = (char) (arrayOfChar[18] ^ 0x17);
            arrayOfChar[32] = (char) (arrayOfChar[17] ^ 0x52);
            arrayOfChar[19] = (char) (arrayOfChar[2] ^ 0x1c);
            arrayOfChar[23] = (char) (arrayOfChar[2] ^ 0x1);
            String str = new String(arrayOfChar).intern();
            // Info message is prefix + child path + a nine-character middle part + file.length(),
            // so the logged size is taken just before the delete.
            StringBuilder stringBuilder = new StringBuilder(str).append(file.getPath());
            arrayOfChar = new char[9];
            arrayOfChar[6] = (char) (0xffffeb83 ^ 0xffffebf9);
            arrayOfChar[0] = (char) (arrayOfChar[6] ^ 0x5a);
            arrayOfChar[5] = (char) (arrayOfChar[0] ^ 0x49);
            arrayOfChar[4] = (char) (arrayOfChar[5] ^ 0x1a);
            arrayOfChar[3] = (char) (arrayOfChar[0] ^ 0x0);
            arrayOfChar[1] = (char) (arrayOfChar[6] ^ 0x15);
            arrayOfChar[2] = (char) (arrayOfChar[5] ^ 0xf);
            arrayOfChar[7] = (char) (arrayOfChar[6] ^ 0x1f);
            arrayOfChar[8] = (char) (arrayOfChar[5] ^ 0x49);
            str = stringBuilder.append(new String(arrayOfChar).intern()).append(file.length()).toString();
            arrayOfChar = new char[19];
            arrayOfChar[11] = (char) (0x3630 ^ 0x365c);
            arrayOfChar[13] = (char) (arrayOfChar[11] ^ 0x1c);
            arrayOfChar[6] = (char) (arrayOfChar[13] ^ 0x1e);
            arrayOfChar[4] = (char) (arrayOfChar[6] ^ 0x41);
            arrayOfChar[1] = (char) (arrayOfChar[6] ^ 0xb);
            arrayOfChar[9] = (char) (arrayOfChar[11] ^ 0xd);
            arrayOfChar[12] = (char) (arrayOfChar[9] ^ 0x3e);
            arrayOfChar[5] = (char) (arrayOfChar[13] ^ 0x19);
            arrayOfChar[15] = (char) (arrayOfChar[9] ^ 0xf);
            arrayOfChar[16] = (char) (arrayOfChar[4] ^ 0x48);
            arrayOfChar[8] = (char) (arrayOfChar[6] ^ 0x1a);
            arrayOfChar[2] = (char) (arrayOfChar[5] ^ 0x1c);
            arrayOfChar[18] = (char) (arrayOfChar[2] ^ 0x10);
            arrayOfChar[0] = (char) (arrayOfChar[6] ^ 0x34);
            arrayOfChar[14] = (char) (arrayOfChar[1] ^ 0x4);
            arrayOfChar[10] = (char) (arrayOfChar[2] ^ 0x19);
            arrayOfChar[7] = (char) (arrayOfChar[6] ^ 0x1d);
            arrayOfChar[17] = (char) (arrayOfChar[5] ^ 0x5);
            arrayOfChar[3] = (char) (arrayOfChar[8] ^ 0x7);
            // This tag is reused for the failure warning below, so both log lines for one child
            // share it.
            String str1 = new String(arrayOfChar).intern();
            ZeusLogger.i(str1, str);
            // File.delete returns false instead of throwing, so failure is only reported through
            // the warning, which carries the child's path.
            if (!file.delete()) {
                arrayOfChar = new char[42];
                arrayOfChar[21] = (char) (0xffff8ab4 ^ 0xffff8ad0);
                arrayOfChar[0] = (char) (arrayOfChar[21] ^ 0x34);
                arrayOfChar[35] = (char) (arrayOfChar[21] ^ 0x0);
                arrayOfChar[40] = (char) (arrayOfChar[0] ^ 0x35);
                arrayOfChar[32] = (char) (arrayOfChar[0] ^ 0x70);
                arrayOfChar[41] = (char) (arrayOfChar[35] ^ 0x44);
                arrayOfChar[4] = (char) (arrayOfChar[35] ^ 0xd);
                arrayOfChar[10] = (char) (arrayOfChar[0] ^ 0x24);
                arrayOfChar[28] = (char) (arrayOfChar[4] ^ 0x5);
                arrayOfChar[17] = (char) (arrayOfChar[28] ^ 0xd);
                arrayOfChar[27] = (char) (arrayOfChar[41] ^ 0x45);
                arrayOfChar[38] = (char) (arrayOfChar[4] ^ 0x0);
                arrayOfChar[2] = (char) (arrayOfChar[35] ^ 0x11);
                arrayOfChar[22] = (char) (arrayOfChar[10] ^ 0x54);
                arrayOfChar[8] = (char) (arrayOfChar[10] ^ 0x1);
                arrayOfChar[16] = (char) (arrayOfChar[2] ^ 0x33);
                arrayOfChar[30] = (char) (arrayOfChar[35] ^ 0x10);
                arrayOfChar[5] = (char) (arrayOfChar[28] ^ 0x2);
                arrayOfChar[33] = (char) (arrayOfChar[41] ^ 0x4f);
                arrayOfChar[19] = (char) (arrayOfChar[16] ^ 0x2a);
                arrayOfChar[39] = (char) (arrayOfChar[17] ^ 0xd);
                arrayOfChar[37] = (char) (arrayOfChar[5] ^ 0x8);
                arrayOfChar[14] = (char) (arrayOfChar[16] ^ 0x3e);
                arrayOfChar[36] = (char) (arrayOfChar[41] ^ 0x0);
                arrayOfChar[18] = (char) (arrayOfChar[36] ^ 0x49);
                arrayOfChar[23] = (char) (arrayOfChar[35] ^ 0x10);
                arrayOfChar[12] = (char) (arrayOfChar[17] ^ 0x25);
                arrayOfChar[20] = (char) (arrayOfChar[21] ^ 0x1);
                arrayOfChar[13] = (char) (arrayOfChar[37] ^ 0x3);
                arrayOfChar[6] = (char) (arrayOfChar[17] ^ 0x4c);
                arrayOfChar[11] = (char) (arrayOfChar[6] ^ 0x44);
                arrayOfChar[3] = (char) (arrayOfChar[10] ^ 0x13);
                arrayOfChar[1] = (char) (arrayOfChar[12] ^ 0x28);
                arrayOfChar[9] = (char) (arrayOfChar[38] ^ 0x5);
                arrayOfChar[26] = (char) (arrayOfChar[10] ^ 0x10);
                arrayOfChar[7] = (char) (arrayOfChar[6] ^ 0x60);
                arrayOfChar[24] = (char) (arrayOfChar[36] ^ 0x4f);
                arrayOfChar[25] = (char) (arrayOfChar[30] ^ 0x54);
                arrayOfChar[34] = (char) (arrayOfChar[13] ^ 0x9);
                arrayOfChar[15] = (char) (arrayOfChar[10] ^ 0x54);
                arrayOfChar[31] = (char) (arrayOfChar[34] ^ 0x9);
                arrayOfChar[29] = (char) (arrayOfChar[10] ^ 0x11);
                String str2 = new String(arrayOfChar).intern();
                ZeusLogger.w(str1, new StringBuilder(str2).append(file.getPath()).toString());
            }
        }
    }

    /**
     * Extracts one zip entry into the given target file. It writes to a temporary file in the
     * target's parent directory, marks that file read-only and renames it onto the target, so the
     * target never holds a partly written copy. The temp name is a four-character prefix plus
     * paramString, with a four-character suffix. If setReadOnly or renameTo fails, an IOException
     * naming both paths is thrown. In every path after temp creation, the outer finally closes the
     * entry stream and deletes the temp file.
     */
    public static void extractZipEntry(ZipFile paramZipFile, ZipEntry paramZipEntry, ChildFile paramChildFile, String paramString) throws IOException {
        // The entry stream is opened before the temp file exists. A failure in createTempFile
        // closes it directly; after that it is closed in the outer finally, which also covers a
        // failure in the FileOutputStream constructor.
        InputStream inputStream = paramZipFile.getInputStream(paramZipEntry);
        char[] arrayOfChar = new char[4];
        arrayOfChar[1] = (char) (0x689e ^ 0x68f3);
        arrayOfChar[0] = (char) (arrayOfChar[1] ^ 0x19);
        arrayOfChar[3] = (char) (arrayOfChar[1] ^ 0x40);
        arrayOfChar[2] = (char) (arrayOfChar[3] ^ 0x5d);
        String str = new String(arrayOfChar).intern();
        // String.valueOf turns a null paramString into "null". The fixed four-character start
        // already meets createTempFile's minimum prefix length of three, so an empty paramString
        // is also accepted.
        str = str.concat(
                String.valueOf(paramString));
        // Suffix for the temporary file, built by the same XOR scheme and passed as
        // createTempFile's second argument.
        arrayOfChar = new char[4];
        arrayOfChar[2] = (char) (0xffff8400 ^ 0xffff8465);
        arrayOfChar[1] = (char) (arrayOfChar[2] ^ 0x1);
        arrayOfChar[0] = (char) (arrayOfChar[1] ^ 0x4a);
        arrayOfChar[3] = (char) (arrayOfChar[0] ^ 0x56);
        File file1;
        try {
            // Creating the temp file in the target's own directory keeps renameTo a move within
            // one directory. If getParentFile is null, createTempFile falls back to the default
            // temp directory.
            file1 = File.createTempFile(str, new String(arrayOfChar).intern(), paramChildFile.getParentFile());
        } catch (IOException | RuntimeException exception) {
            closeQuietly(inputStream);
            throw exception;
        }
        try {
            // If this constructor throws, the outer finally still closes the entry stream and
            // deletes the empty temp file.
            FileOutputStream fileOutputStream = new FileOutputStream(file1);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            try {
                // A 1 MiB buffer is allocated on each call; each read may fill less, and only the
                // returned count i is written.
                byte[] arrayOfByte = new byte[1048576];
                while (true) {
                    // read returns -1 only at the end of the entry, which ends the copy loop.
                    int i = inputStream.read(arrayOfByte);
                    if (i == -1)
                        break;
                    bufferedOutputStream.write(arrayOfByte, 0, i);
                }
            } finally {
                // The flush and close are nested so the stream is closed even when flush throws.
                // Closing the BufferedOutputStream also closes the FileOutputStream under it.
                try {
                    bufferedOutputStream.flush();
                } finally {
                    bufferedOutputStream.close();
                }
            }
            // The copy is made read-only before the rename, so the target appears already
            // protected. A false return becomes an IOException whose message holds the temp path
            // and the target path, and the temp file is then removed by the finally.
            if (!file1.setReadOnly()) {
                arrayOfChar = new char[25];
                arrayOfChar[5] = (char) (0xffffa041 ^ 0xffffa025);
                arrayOfChar[12] = (char) (arrayOfChar[5] ^ 0x16);
                arrayOfChar[8] = (char) (arrayOfChar[12] ^ 0x1d);
                arrayOfChar[15] = (char) (arrayOfChar[12] ^ 0x0);
                arrayOfChar[1] = (char) (arrayOfChar[15] ^ 0x13);
                arrayOfChar[10] = (char) (arrayOfChar[5] ^ 0x9);
                arrayOfChar[17] = (char) (arrayOfChar[12] ^ 0x13);
                arrayOfChar[3] = (char) (arrayOfChar[5] ^ 0x8);
                arrayOfChar[20] = (char) (arrayOfChar[5] ^ 0xa);
                arrayOfChar[2] = (char) (arrayOfChar[3] ^ 0x5);
                arrayOfChar[14] = (char) (arrayOfChar[10] ^ 0x4d);
                arrayOfChar[19] = (char) (arrayOfChar[8] ^ 0x0);
                arrayOfChar[9] = (char) (arrayOfChar[8] ^ 0x4f);
                arrayOfChar[11] = (char) (arrayOfChar[17] ^ 0x0);
                arrayOfChar[23] = (char) (arrayOfChar[10] ^ 0x4d);
                arrayOfChar[18] = (char) (arrayOfChar[11] ^ 0x5);
                arrayOfChar[24] = (char) (arrayOfChar[5] ^ 0x46);
                arrayOfChar[6] = (char) (arrayOfChar[2] ^ 0x49);
                arrayOfChar[4] = (char) (arrayOfChar[9] ^ 0x45);
                arrayOfChar[16] = (char) (arrayOfChar[11] ^ 0x4);
                arrayOfChar[7] = (char) (arrayOfChar[15] ^ 0x6);
                arrayOfChar[21] = (char) (arrayOfChar[5] ^ 0x8);
                arrayOfChar[0] = (char) (arrayOfChar[14] ^ 0x66);
                arrayOfChar[22] = (char) (arrayOfChar[11] ^ 0x18);
                arrayOfChar[13] = (char) (arrayOfChar[8] ^ 0x4);
                str = new String(arrayOfChar).intern();
                // Message layout is prefix + temp absolute path + an eleven-character middle part
                // + target absolute path + a two-character ending.
                StringBuilder stringBuilder = new StringBuilder(str).append(file1.getAbsolutePath());
                arrayOfChar = new char[11];
                arrayOfChar[7] = (char) (0x30a1 ^ 0x30ce);
                arrayOfChar[4] = (char) (arrayOfChar[7] ^ 0x2);
                arrayOfChar[9] = (char) (arrayOfChar[7] ^ 0x4f);
                arrayOfChar[3] = (char) (arrayOfChar[7] ^ 0x1b);
                arrayOfChar[10] = (char) (arrayOfChar[4] ^ 0x4f);
                arrayOfChar[0] = (char) (arrayOfChar[4] ^ 0x4f);
                arrayOfChar[6] = (char) (arrayOfChar[7] ^ 0x4f);
                arrayOfChar[1] = (char) (arrayOfChar[6] ^ 0x0);
                arrayOfChar[2] = (char) (arrayOfChar[0] ^ 0xa);
                arrayOfChar[5] = (char) (arrayOfChar[10] ^ 0x52);
                arrayOfChar[8] = (char) (arrayOfChar[0] ^ 0x44);
                stringBuilder = stringBuilder.append(new String(arrayOfChar).intern()).append(paramChildFile.getAbsolutePath());
                arrayOfChar = new char[2];
                arrayOfChar[0] = (char) (0xffffc814 ^ 0xffffc836);
                arrayOfChar[1] = (char) (arrayOfChar[0] ^ 0xb);
                str = stringBuilder.append(new String(arrayOfChar).intern()).toString();
                throw new IOException(str);
            }
            // renameTo reports failure by returning false, which is turned into an IOException
            // here so callers cannot miss a target that was not written.
            if (!file1.renameTo(paramChildFile)) {
                arrayOfChar = new char[18];
                arrayOfChar[0] = (char) (0xffffdbaf ^ 0xffffdbe9);
                arrayOfChar[8] = (char) (arrayOfChar[0] ^ 0x29);
                arrayOfChar[13] = (char) (arrayOfChar[0] ^ 0x27);
                arrayOfChar[7] = (char) (arrayOfChar[0] ^ 0x32);
                arrayOfChar[12] = (char) (arrayOfChar[7] ^ 0x1a);
                arrayOfChar[1] = (char) (arrayOfChar[8] ^ 0xe);
                arrayOfChar[16] = (char) (arrayOfChar[12] ^ 0x4e);
                arrayOfChar[4] = (char) (arrayOfChar[8] ^ 0xa);
                arrayOfChar[11] = (char) (arrayOfChar[4] ^ 0x0);
                arrayOfChar[2] = (char) (arrayOfChar[8] ^ 0x6);
                arrayOfChar[3] = (char) (arrayOfChar[11] ^ 0x9);
                arrayOfChar[14] = (char) (arrayOfChar[8] ^ 0x2);
                arrayOfChar[15] = (char) (arrayOfChar[11] ^ 0x0);
                arrayOfChar[5] = (char) (arrayOfChar[3] ^ 0x8);
                arrayOfChar[10] = (char) (arrayOfChar[14] ^ 0x1f);
                arrayOfChar[17] = (char) (arrayOfChar[2] ^ 0x4b);
                arrayOfChar[9] = (char) (arrayOfChar[16] ^ 0x0);
                arrayOfChar[6] = (char) (arrayOfChar[5] ^ 0x44);
                str = new String(arrayOfChar).intern();
                // Message layout matches the read-only failure: prefix, temp path, a six-character
                // middle part, target path and a one-character ending.
                StringBuilder stringBuilder = new StringBuilder(str).append(file1.getAbsolutePath());
                arrayOfChar = new char[6];
                arrayOfChar[3] = (char) (0x5262 ^ 0x520d);
                arrayOfChar[4] = (char) (arrayOfChar[3] ^ 0x4f);
                arrayOfChar[5] = (char) (arrayOfChar[4] ^ 0x2);
                arrayOfChar[1] = (char) (arrayOfChar[5] ^ 0x2);
                arrayOfChar[0] = (char) (arrayOfChar[1] ^ 0x2);
                arrayOfChar[2] = (char) (arrayOfChar[1] ^ 0x54);
                stringBuilder = stringBuilder.append(new String(arrayOfChar).intern()).append(paramChildFile.getAbsolutePath());
                arrayOfChar = new char[1];
                arrayOfChar[0] = (char) (0xffffde26 ^ 0xffffde04);
                str = stringBuilder.append(new String(arrayOfChar).intern()).toString();
                throw new IOException(str);
            }
        } finally {
            // Runs on success too. After a successful rename the temp path no longer names a file,
            // so delete returns false and the target is left in place; the result of delete is
            // ignored.
            closeQuietly(inputStream);
            file1.delete();
        }
    }

    /**
     * Fills 23 chars in which every element traces back to element 20, which is 0x272a XOR
     * paramInt. The whole name therefore depends only on the argument, and the assignment order
     * must keep each source element set before it is read. getPrefs is the only caller shown.
     */
    private static char[] decodeKeyChars(int paramInt) {
        char[] arrayOfChar = new char[23];
        arrayOfChar[20] = (char) (0x272a ^ paramInt);
        arrayOfChar[16] = (char) (arrayOfChar[20] ^ 0x1f);
        arrayOfChar[15] = (char) (arrayOfChar[20] ^ 0x47);
        arrayOfChar[22] = (char) (arrayOfChar[16] ^ 0x18);
        arrayOfChar[14] = (char) (arrayOfChar[22] ^ 0x16);
        arrayOfChar[9] = (char) (arrayOfChar[20] ^ 0x5);
        arrayOfChar[1] = (char) (arrayOfChar[15] ^ 0x42);
        arrayOfChar[21] = (char) (arrayOfChar[1] ^ 0x3);
        arrayOfChar[3] = (char) (arrayOfChar[21] ^ 0x8);
        arrayOfChar[0] = (char) (arrayOfChar[3] ^ 0x17);
        arrayOfChar[5] = (char) (arrayOfChar[9] ^ 0x2);
        arrayOfChar[19] = (char) (arrayOfChar[5] ^ 0x1d);
        arrayOfChar[11] = (char) (arrayOfChar[1] ^ 0x5);
        arrayOfChar[4] = (char) (arrayOfChar[9] ^ 0x5);
        arrayOfChar[13] = (char) (arrayOfChar[19] ^ 0x16);
        arrayOfChar[8] = (char) (arrayOfChar[19] ^ 0x6);
        arrayOfChar[10] = (char) (arrayOfChar[19] ^ 0x7);
        arrayOfChar[6] = (char) (arrayOfChar[4] ^ 0x44);
        arrayOfChar[2] = (char) (arrayOfChar[6] ^ 0x58);
        arrayOfChar[12] = (char) (arrayOfChar[11] ^ 0xd);
        arrayOfChar[17] = (char) (arrayOfChar[21] ^ 0xa);
        arrayOfChar[7] = (char) (arrayOfChar[9] ^ 0x1);
        arrayOfChar[18] = (char) (arrayOfChar[8] ^ 0x7);
        return arrayOfChar;
    }

    /**
     * Builds the preference key as paramString + a one-character separator + paramInt in decimal +
     * an eleven-character suffix, then reads it with default 0. For example, arguments ("p", 5)
     * read the key "p", separator, "5", suffix.
     */
    private static int readCount(String paramString, int paramInt) {
        char[] arrayOfChar1 = new char[1];
        arrayOfChar1[0] = (char) (0x282a ^ 0x2807);
        // The separator keeps adjacent string and number parts apart in the key.
        String str = paramString + new String(arrayOfChar1).intern() + paramInt;
        char[] arrayOfChar2 = new char[11];
        arrayOfChar2[6] = (char) (0x2cfe ^ 0x2c8b);
        arrayOfChar2[10] = (char) (arrayOfChar2[6] ^ 0x7);
        arrayOfChar2[8] = (char) (arrayOfChar2[10] ^ 0x10);
        arrayOfChar2[1] = (char) (arrayOfChar2[6] ^ 0x11);
        arrayOfChar2[3] = (char) (arrayOfChar2[8] ^ 0x1a);
        arrayOfChar2[2] = (char) (arrayOfChar2[1] ^ 0x1);
        arrayOfChar2[4] = (char) (arrayOfChar2[3] ^ 0x56);
        arrayOfChar2[7] = (char) (arrayOfChar2[8] ^ 0xf);
        arrayOfChar2[5] = (char) (arrayOfChar2[10] ^ 0x1c);
        arrayOfChar2[9] = (char) (arrayOfChar2[6] ^ 0x10);
        arrayOfChar2[0] = (char) (arrayOfChar2[7] ^ 0x43);
        // The suffix is appended last, so keys for different string and int pairs differ only in
        // their leading part.
        return readIntPref(str + new String(arrayOfChar2).intern());
    }

    /**
     * Fills 11 chars, each derived from element 5, which is 0x4656 XOR paramInt, so the name
     * depends only on the argument. buildFilePaths uses it only for index 1.
     */
    private static char[] decodeNameChars(int paramInt) {
        char[] arrayOfChar = new char[11];
        arrayOfChar[5] = (char) (0x4656 ^ paramInt);
        arrayOfChar[3] = (char) (arrayOfChar[5] ^ 0x16);
        arrayOfChar[6] = (char) (arrayOfChar[5] ^ 0x16);
        arrayOfChar[8] = (char) (arrayOfChar[3] ^ 0x17);
        arrayOfChar[1] = (char) (arrayOfChar[5] ^ 0x9);
        arrayOfChar[2] = (char) (arrayOfChar[8] ^ 0x5);
        arrayOfChar[9] = (char) (arrayOfChar[1] ^ 0x9);
        arrayOfChar[4] = (char) (arrayOfChar[9] ^ 0x16);
        arrayOfChar[10] = (char) (arrayOfChar[3] ^ 0xb);
        arrayOfChar[0] = (char) (arrayOfChar[10] ^ 0x1b);
        arrayOfChar[7] = (char) (arrayOfChar[0] ^ 0x4d);
        return arrayOfChar;
    }


    /**
     * Adds no fields or overrides and behaves exactly like File(parent, child); with a null
     * parent, File treats the child string as the whole path.
     */
    public static final class ChildFile extends File {
        public ChildFile(File param1File, String param1String) {
            super(param1File, param1String);
        }
    }
}
