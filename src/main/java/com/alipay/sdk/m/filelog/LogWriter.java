/*
 * Writes log entries to one file named by the static fields that init sets. Each write is one
 * record: the prefix, every entry after a two-character separator, and a one-character terminator.
 * All methods are static and synchronized on the class, so records from different threads do not
 * interleave. Nothing is written while the file name or prefix is blank.
 */
package com.alipay.sdk.m.filelog;

import com.alipay.sdk.m.util.StringUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class LogWriter {
    public static String logDir = "";
    public static String logFileName = "";
    public static String logPrefix = "";

    public static synchronized void logMessage(String log) {
        List<String> logList = new ArrayList<>();
        logList.add(log);
        writeEntries(logList);
    }

    public static synchronized void logException(Throwable throwable) {
        List<String> logList = new ArrayList<>();
        // A null throwable still writes one entry, with an empty trace.
        String trace = "";
        if (throwable != null) {

            StringWriter sWriter = new StringWriter();
            PrintWriter pWriter = new PrintWriter(sWriter);
            throwable.printStackTrace(pWriter);
            trace = sWriter.toString();
        }
        logList.add(trace);
        writeEntries(logList);
    }

    public static synchronized void init(String logDir2, String logFileName2, String prefix) {
        logDir = logDir2;
        logFileName = logFileName2;
        logPrefix = prefix;
    }

    public static synchronized void writeEntries(List<String> entries) {
        // Both the file name and the prefix must be non-blank; otherwise the entries are silently
        // dropped.
        if (!StringUtils.isBlank(logFileName) && !StringUtils.isBlank(logPrefix)) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(logPrefix);

            char[] seperatorChar = new char[2];
            seperatorChar[0] = (char) (29429 ^ 29401);
            seperatorChar[1] = (char) (seperatorChar[0] ^ 12);
            String seperator = new String(seperatorChar).intern();

            for (String entry : entries) {
                buffer.append(new StringBuilder(seperator).append(entry).toString());
            }

            char[] lastSeperatorChar = new char[1];
            lastSeperatorChar[0] = (char) (60263 ^ 60269);
            buffer.append(new String(lastSeperatorChar).intern());

            try {
                // The results of mkdirs and createNewFile are not checked; a resulting failure
                // surfaces from FileWriter and is discarded by the catch below.
                File logDir2 = new File(logDir);

                if (!logDir2.exists()) {
                    logDir2.mkdirs();
                }
                File logFile = new File(logDir, logFileName);
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }

                // Append while the file stays within 51200 bytes, otherwise start it over.
                FileWriter fileWriter;
                // A 51000-byte file plus a 300-character record exceeds the cap, so the file is
                // truncated and holds only this record. buffer.length() counts characters, not
                // encoded bytes.
                if (logFile.length() + ((long) buffer.length()) <= 51200) {
                    fileWriter = new FileWriter(logFile, true);
                } else {
                    fileWriter = new FileWriter(logFile);
                }
                try {
                    fileWriter.write(buffer.toString());
                    fileWriter.flush();
                } finally {
                    // Closing in finally releases the file handle even if the write or flush
                    // throws.
                    fileWriter.close();
                }
            } catch (Exception exception) {
            }
        }
    }
}
