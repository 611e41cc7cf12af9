/*
 * Reads a text file, named by a parent directory and a child name, into one string. The bytes are
 * decoded with a charset whose name is built from a char array on each call. Lines are joined with
 * their line terminators removed, so a file holding "a\nb" comes back as "ab". A missing file
 * gives null, while an IOException partway through gives whatever lines were read before it.
 */
package com.alipay.sdk.m.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileUtils {

    public static String readFile(String parent, String child) {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {
            File file = new File(parent, child);
            if (!file.exists()) {
                return null;
            }
            // Closing the reader in the finally block also closes this stream, because the reader
            // wraps it.
            FileInputStream is = new FileInputStream(file);
            char[] charsetChars = new char[5];
            charsetChars[1] = (char) (0xffffde44 ^ 0xffffde10);
            charsetChars[4] = (char) (charsetChars[1] ^ 0x6c);
            charsetChars[0] = (char) (charsetChars[1] ^ 1);
            charsetChars[2] = (char) (charsetChars[1] ^ 0x12);
            charsetChars[3] = (char) (charsetChars[2] ^ 0x6b);
            reader = new BufferedReader(new InputStreamReader(is, new String(charsetChars).intern()));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            // return whatever was read so far
        } finally {
            try {
                if (null != reader) {
                    reader.close();
                }
            } catch (Throwable t) {
            }
        }
        return sb.toString();
    }
}
