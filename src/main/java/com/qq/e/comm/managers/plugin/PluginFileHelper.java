/*
 * Locates and manipulates files under app-private directories whose names come from
 * PluginHelper.suffixWithProcessHash, and moves byte or string content into them. The get*File
 * methods resolve fixed names inside one such directory, and every literal, including file names,
 * the text encoding and log messages, is assembled at runtime from XOR chains over char arrays.
 * Writing goes through writeStringToFile, while moveFile prefers an atomic rename and falls back
 * to copyStreamToFile, which streams bytes in fixed-size chunks. No state is shared beyond the two
 * static directory names set once at class load.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;

import com.qq.e.comm.util.GDTLogger;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;

/**
 * Package-private static helper with no instances, so callers must sit in the same package.
 */
class PluginFileHelper {
    /**
     * Name passed to Context.getDir for the directory that holds the data, backup, temp, state and
     * index files.
     */
    private static String dirName;
    private static String rootDirName;

    static {
        // Both names come from the same call with an empty argument, so they match whenever that
        // call returns the same result for the same input.
        dirName = PluginHelper.suffixWithProcessHash("");
        rootDirName = PluginHelper.suffixWithProcessHash("");
    }

    /**
     * Context.getDir creates the directory when it is missing and returns it; mode 0 keeps it
     * private to the app.
     */
    static File getRootDir(Context context) {
        return context.getDir(PluginFileHelper.rootDirName, 0);
    }

    /**
     * Builds a 10-character string at runtime and interns it, so every call returns the same
     * pooled instance.
     */
    static String buildKey() {
        char[] chars = new char[10];
        // Only the first character comes from a constant pair; each later one XORs an earlier one,
        // so reordering these lines changes or breaks the result.
        chars[3] = (char) (0xffff9127 ^ 0xffff9178);
        chars[2] = (char) (chars[3] ^ 43);
        chars[1] = (char) (chars[2] ^ 16);
        chars[0] = (char) (chars[3] ^ 56);
        chars[8] = (char) (chars[1] ^ 13);
        chars[5] = (char) (chars[0] ^ 11);
        chars[7] = (char) (chars[8] ^ 14);
        chars[9] = (char) (chars[8] ^ 7);
        chars[6] = (char) (chars[7] ^ 18);
        chars[4] = (char) (chars[5] ^ 28);
        return new String(chars).intern();
    }

    /**
     * Closes any non-null Closeable and swallows whatever Exception close throws, which makes it
     * usable from finally blocks without masking the original exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Writes s to file, replacing any earlier content; a null file skips the write and falls
     * through to the IOException at the end.
     */
    static void writeStringToFile(String s, File file) throws IOException {
        if (file != null) {
            File parent = file.getParentFile();
            // The result of mkdirs is ignored; if the directory still cannot be created, the
            // FileOutputStream constructor below fails with an IOException that reaches the
            // caller.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            OutputStreamWriter out = null;
            try {
                // Opening the stream truncates an existing file before anything is written.
                FileOutputStream fOut = new FileOutputStream(file);
                // Assembles the charset name for the writer, with each character derived from an
                // earlier one.
                char[] chars = new char[5];
                chars[3] = (char) (0xffffdec2 ^ 0xffffdeef);
                chars[2] = (char) (chars[3] ^ 107);
                chars[1] = (char) (chars[2] ^ 18);
                chars[0] = (char) (chars[1] ^ 1);
                chars[4] = (char) (chars[3] ^ 21);
                String s2 = new String(chars).intern();
                // An unsupported charset name makes this constructor throw
                // UnsupportedEncodingException, which is an IOException.
                out = new OutputStreamWriter(fOut, s2);
                out.write(s);
                // Returning inside try still runs the finally block, and closing the writer
                // flushes its buffered characters to disk.
                return;
            } finally {
                closeQuietly(out);
            }
        }
        // Only reached when file is null: assembles the message text for the IOException thrown
        // below.
        char[] chars2 = new char[49];
        chars2[4] = (char) (0x32ed ^ 0x3288);
        chars2[1] = (char) (chars2[4] ^ 4);
        chars2[15] = (char) (chars2[1] ^ 65);
        chars2[22] = (char) (chars2[15] ^ 0);
        chars2[8] = (char) (chars2[15] ^ 73);
        chars2[35] = (char) (chars2[22] ^ 78);
        chars2[29] = (char) (chars2[35] ^ 0);
        chars2[32] = (char) (chars2[4] ^ 17);
        chars2[43] = (char) (chars2[35] ^ 28);
        chars2[7] = (char) (chars2[22] ^ 102);
        chars2[9] = (char) (chars2[1] ^ 13);
        chars2[10] = (char) (chars2[32] ^ 17);
        chars2[2] = (char) (chars2[7] ^ 52);
        chars2[5] = (char) (chars2[2] ^ 6);
        chars2[23] = (char) (chars2[29] ^ 0);
        chars2[26] = (char) (chars2[32] ^ 24);
        chars2[48] = (char) (chars2[43] ^ 29);
        chars2[21] = (char) (chars2[8] ^ 12);
        chars2[39] = (char) (chars2[26] ^ 5);
        chars2[40] = (char) (chars2[48] ^ 3);
        chars2[28] = (char) (chars2[29] ^ 7);
        chars2[37] = (char) (chars2[22] ^ 117);
        chars2[27] = (char) (chars2[40] ^ 76);
        chars2[41] = (char) (chars2[9] ^ 66);
        chars2[6] = (char) (chars2[39] ^ 73);
        chars2[16] = (char) (chars2[37] ^ 59);
        chars2[45] = (char) (chars2[48] ^ 27);
        chars2[31] = (char) (chars2[43] ^ 33);
        chars2[47] = (char) (chars2[41] ^ 122);
        chars2[11] = (char) (chars2[6] ^ 0);
        chars2[24] = (char) (chars2[15] ^ 85);
        chars2[3] = (char) (chars2[48] ^ 8);
        chars2[38] = (char) (chars2[15] ^ 84);
        chars2[30] = (char) (chars2[27] ^ 0);
        chars2[12] = (char) (chars2[5] ^ 55);
        chars2[44] = (char) (chars2[5] ^ 29);
        chars2[17] = (char) (chars2[26] ^ 3);
        chars2[13] = (char) (chars2[38] ^ 21);
        chars2[14] = (char) (chars2[16] ^ 0);
        chars2[25] = (char) (chars2[37] ^ 57);
        chars2[42] = (char) (chars2[10] ^ 18);
        chars2[0] = (char) (chars2[23] ^ 58);
        chars2[19] = (char) (chars2[47] ^ 116);
        chars2[34] = (char) (chars2[28] ^ 0);
        chars2[36] = (char) (chars2[9] ^ 11);
        chars2[46] = (char) (chars2[27] ^ 69);
        chars2[18] = (char) (chars2[10] ^ 17);
        chars2[33] = (char) (chars2[34] ^ 27);
        chars2[20] = (char) (chars2[48] ^ 13);
        throw new IOException(new String(chars2).intern());
    }

    /**
     * Returns true only when from existed and either the rename or the copy fallback succeeded.
     */
    public static boolean moveFile(File from, File to){
        if(from == null || !from.exists()){
            return false;
        }
        // renameTo can fail, for example across filesystems or when the target cannot be replaced,
        // so a byte copy is tried instead; after a copy the source file stays in place.
        if (!from.renameTo(to)) {
            try {
                // copyStreamToFile closes the FileInputStream itself, and any Throwable it throws
                // is swallowed here and turned into false.
                return copyStreamToFile(new FileInputStream(from), to);
            } catch (Throwable e) {
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Copies all bytes from inputStream into dstFile, replacing its content, and takes ownership
     * of the stream: whenever the copy is attempted, the stream is closed before returning.
     */
    public static boolean copyStreamToFile(InputStream inputStream, File dstFile) throws Throwable {
        // Builds the log prefix used when the target directory cannot be created.
        char[] chars = new char[22];
        chars[17] = (char) (0x5d0a ^ 0x5d63);
        chars[8] = (char) (chars[17] ^ 0);
        chars[20] = (char) (chars[8] ^ 26);
        chars[3] = (char) (chars[17] ^ 12);
        chars[18] = (char) (chars[20] ^ 0);
        chars[19] = (char) (chars[3] ^ 17);
        chars[10] = (char) (chars[3] ^ 69);
        chars[11] = (char) (chars[10] ^ 78);
        chars[16] = (char) (chars[20] ^ 11);
        chars[12] = (char) (chars[20] ^ 28);
        chars[15] = (char) (chars[20] ^ 22);
        chars[1] = (char) (chars[10] ^ 65);
        chars[2] = (char) (chars[20] ^ 1);
        chars[7] = (char) (chars[18] ^ 23);
        chars[5] = (char) (chars[19] ^ 0);
        chars[13] = (char) (chars[18] ^ 7);
        chars[9] = (char) (chars[17] ^ 27);
        chars[14] = (char) (chars[12] ^ 79);
        chars[21] = (char) (chars[9] ^ 82);
        chars[4] = (char) (chars[9] ^ 28);
        chars[0] = (char) (chars[15] ^ 21);
        chars[6] = (char) (chars[10] ^ 0);
        String copyStreamToFailedText = new String(chars).intern();

        // Null arguments return false before the try block, so the finally block does not run for
        // them.
        if (inputStream == null || dstFile == null) {
            return false;
        }
        boolean result = true;
        FileOutputStream os = null;
        try {
            File dstDirFile = dstFile.getParentFile();
            // A missing parent that mkdirs cannot create is logged with its absolute path and
            // makes the method return false without opening the output file.
            if (dstDirFile != null && !dstDirFile.exists() && !dstDirFile.mkdirs()) {
                GDTLogger.e(copyStreamToFailedText + dstDirFile.getAbsolutePath());
                result = false;
            }
            if (result) {
                os = new FileOutputStream(dstFile);
                // 16 * 1024 gives a 16384-byte buffer, so a 40000-byte input is written in three
                // chunks of 16384, 16384 and 7232 bytes.
                byte[] buffer = new byte[16 * 1024];
                int count;
                // read returns -1 at end of stream, which ends the loop; with a non-empty buffer
                // it does not return 0.
                while ((count = inputStream.read(buffer)) > 0) {
                    os.write(buffer, 0, count);
                }
            }
        } catch (Throwable e2) {
            // The Throwable is rethrown below, so this false is never returned; the failure
            // reaches the caller as the exception.
            result = false;
            // Builds the log message that is written together with the caught Throwable.
            char[] chars2 = new char[45];
            chars2[10] = (char) (0x687 ^ 0x6f0);
            chars2[23] = (char) (chars2[10] ^ 24);
            chars2[19] = (char) (chars2[10] ^ 14);
            chars2[0] = (char) (chars2[23] ^ 42);
            chars2[17] = (char) (chars2[0] ^ 42);
            chars2[32] = (char) (chars2[10] ^ 3);
            chars2[13] = (char) (chars2[23] ^ 3);
            chars2[3] = (char) (chars2[0] ^ 32);
            chars2[4] = (char) (chars2[3] ^ 21);
            chars2[43] = (char) (chars2[32] ^ 24);
            chars2[16] = (char) (chars2[0] ^ 38);
            chars2[21] = (char) (chars2[16] ^ 5);
            chars2[2] = (char) (chars2[3] ^ 6);
            chars2[9] = (char) (chars2[10] ^ 87);
            chars2[25] = (char) (chars2[17] ^ 79);
            chars2[1] = (char) (chars2[4] ^ 8);
            chars2[7] = (char) (chars2[25] ^ 79);
            chars2[24] = (char) (chars2[32] ^ 25);
            chars2[14] = (char) (chars2[23] ^ 10);
            chars2[20] = (char) (chars2[32] ^ 84);
            chars2[6] = (char) (chars2[19] ^ 16);
            chars2[5] = (char) (chars2[7] ^ 27);
            chars2[34] = (char) (chars2[23] ^ 10);
            chars2[8] = (char) (chars2[2] ^ 13);
            chars2[33] = (char) (chars2[0] ^ 55);
            chars2[11] = (char) (chars2[3] ^ 13);
            chars2[40] = (char) (chars2[21] ^ 70);
            chars2[42] = (char) (chars2[5] ^ 29);
            chars2[36] = (char) (chars2[3] ^ 8);
            chars2[26] = (char) (chars2[43] ^ 37);
            chars2[37] = (char) (chars2[14] ^ 69);
            chars2[28] = (char) (chars2[8] ^ 30);
            chars2[44] = (char) (chars2[33] ^ 23);
            chars2[22] = (char) (chars2[3] ^ 23);
            chars2[41] = (char) (chars2[40] ^ 102);
            chars2[35] = (char) (chars2[17] ^ 14);
            chars2[15] = (char) (chars2[21] ^ 70);
            chars2[29] = (char) (chars2[34] ^ 16);
            chars2[39] = (char) (chars2[33] ^ 29);
            chars2[31] = (char) (chars2[24] ^ 62);
            chars2[38] = (char) (chars2[26] ^ 61);
            chars2[12] = (char) (chars2[25] ^ 73);
            chars2[30] = (char) (chars2[33] ^ 6);
            chars2[18] = (char) (chars2[1] ^ 8);
            chars2[27] = (char) (chars2[7] ^ 1);
            GDTLogger.e(new String(chars2).intern(), e2);
            throw e2;
        } finally {
            // Closes the input before the output; both calls tolerate null, covering the case
            // where os was never opened.
            closeQuietly(inputStream);
            closeQuietly(os);
        }
        // true here means every byte was written; false means only that the parent directory could
        // not be created.
        return result;
    }

    /**
     * Resolves a fixed file name inside the dirName directory; getDir may create that directory,
     * but the file itself is not created.
     */
    static File getDataFile(Context context) {
        File dir = context.getDir(PluginFileHelper.dirName, 0);
        char[] chars = new char[9];
        // The first character comes from a constant pair and the rest chain from it, so the
        // assignment order must stay as written.
        chars[6] = (char) (0x6e02 ^ 0x6e5d);
        chars[8] = (char) (chars[6] ^ 60);
        chars[1] = (char) (chars[6] ^ 47);
        chars[7] = (char) (chars[6] ^ 51);
        chars[4] = (char) (chars[6] ^ 43);
        chars[3] = (char) (chars[1] ^ 17);
        chars[2] = (char) (chars[8] ^ 7);
        chars[5] = (char) (chars[6] ^ 58);
        chars[0] = (char) (chars[8] ^ 22);
        final String name = new String(chars).intern();

        return new File(dir, name);
    }

    /**
     * Same pattern as getDataFile, with the name produced by deriveCharsThree from a seed computed
     * at the call.
     */
    static File getBackupFile(Context context) {
        File dir = context.getDir(PluginFileHelper.dirName, 0);
        char[] chars = deriveCharsThree(791121615 - 553401578 + 114);
        final String name = new String(chars).intern();

        return new File(dir, name);
    }

    /**
     * Returns a File in the dirName directory under a name built by deriveCharsOne; nothing is
     * created on disk except possibly the directory.
     */
    static File getTempFile(Context context) {
        File dir = context.getDir(PluginFileHelper.dirName, 0);
        char[] chars = deriveCharsOne(802430928 - 328225031 + 33);
        final String name = new String(chars).intern();

        return new File(dir, name);
    }

    /**
     * Returns a File in the dirName directory under a name built by deriveCharsFour.
     */
    static File getStateFile(Context context) {
        File dir = context.getDir(PluginFileHelper.dirName, 0);
        char[] chars = deriveCharsFour(1726592924 - 49681803 + 76);
        final String name = new String(chars).intern();

        return new File(dir, name);
    }

    /**
     * Returns a File in the dirName directory under a name built by deriveCharsTwo.
     */
    static File getIndexFile(Context context) {
        File dir = context.getDir(PluginFileHelper.dirName, 0);
        char[] chars = deriveCharsTwo(1952258828 - 1304743723 + 62);
        final String name = new String(chars).intern();

        return new File(dir, name);
    }

    /**
     * Returns a 19-character array whose first computed character depends on S; the cast to char
     * keeps only the low 16 bits of the XOR, so higher bits of S do not affect the result.
     */
    private static char[] deriveCharsOne(int S) {
        char[] text;
        text = new char[19];

        text[4] = (char) (0xffffce9a ^ S);

        text[14] = (char) (text[4] ^ 4);

        text[7] = (char) (text[14] ^ 19);

        text[15] = (char) (text[14] ^ 90);

        text[8] = (char) (text[7] ^ 14);

        text[0] = (char) (text[4] ^ 23);

        text[18] = (char) (text[0] ^ 0);

        text[12] = (char) (text[8] ^ 12);

        text[10] = (char) (text[12] ^ 75);

        text[5] = (char) (text[4] ^ 28);

        text[2] = (char) (text[15] ^ 90);

        text[6] = (char) (text[5] ^ 25);

        text[9] = (char) (text[14] ^ 26);

        text[3] = (char) (text[15] ^ 113);

        text[1] = (char) (text[15] ^ 74);

        text[17] = (char) (text[14] ^ 29);

        text[11] = (char) (text[14] ^ 26);

        text[16] = (char) (text[11] ^ 29);

        text[13] = (char) (text[7] ^ 31);
        return text;
    }

    /**
     * Returns an 18-character array seeded by S through the same chained XOR scheme, where each
     * slot depends on one already filled.
     */
    private static char[] deriveCharsTwo(int S) {
        char[] text;
        text = new char[18];

        text[6] = (char) (19562 ^ S);

        text[11] = (char) (text[6] ^ 31);

        text[2] = (char) (text[11] ^ 30);

        text[10] = (char) (text[2] ^ 90);

        text[13] = (char) (text[2] ^ 6);

        text[1] = (char) (text[11] ^ 14);

        text[0] = (char) (text[2] ^ 19);

        text[15] = (char) (text[0] ^ 20);

        text[8] = (char) (text[10] ^ 71);

        text[4] = (char) (text[15] ^ 3);

        text[3] = (char) (text[11] ^ 53);

        text[14] = (char) (text[13] ^ 92);

        text[16] = (char) (text[2] ^ 29);

        text[17] = (char) (text[10] ^ 73);

        text[5] = (char) (text[17] ^ 11);

        text[9] = (char) (text[16] ^ 7);

        text[7] = (char) (text[9] ^ 9);

        text[12] = (char) (text[5] ^ 13);
        return text;
    }

    /**
     * Returns a 15-character array seeded by S; every slot is assigned exactly once, after the
     * slot it is derived from.
     */
    private static char[] deriveCharsThree(int S) {
        char[] text;
        text = new char[15];

        text[3] = (char) (20744 ^ S);

        text[13] = (char) (text[3] ^ 39);

        text[12] = (char) (text[3] ^ 58);

        text[14] = (char) (text[3] ^ 43);

        text[7] = (char) (text[3] ^ 56);

        text[1] = (char) (text[7] ^ 3);

        text[6] = (char) (text[7] ^ 18);

        text[2] = (char) (text[13] ^ 12);

        text[4] = (char) (text[13] ^ 8);

        text[0] = (char) (text[6] ^ 18);

        text[5] = (char) (text[2] ^ 24);

        text[9] = (char) (text[12] ^ 11);

        text[8] = (char) (text[5] ^ 5);

        text[10] = (char) (text[14] ^ 90);

        text[11] = (char) (text[1] ^ 10);
        return text;
    }

    /**
     * Returns a 14-character array seeded by S; the char cast again discards all but the low 16
     * bits of the seeded XOR.
     */
    private static char[] deriveCharsFour(int S) {
        char[] text;
        text = new char[14];

        text[8] = (char) (41524 ^ S);

        text[2] = (char) (text[8] ^ 29);

        text[6] = (char) (text[8] ^ 28);

        text[3] = (char) (text[6] ^ 42);

        text[12] = (char) (text[6] ^ 20);

        text[10] = (char) (text[3] ^ 113);

        text[7] = (char) (text[2] ^ 19);

        text[4] = (char) (text[2] ^ 4);

        text[9] = (char) (text[8] ^ 7);

        text[13] = (char) (text[3] ^ 45);

        text[11] = (char) (text[12] ^ 11);

        text[5] = (char) (text[8] ^ 5);

        text[1] = (char) (text[7] ^ 3);

        text[0] = (char) (text[2] ^ 19);
        return text;
    }
}
