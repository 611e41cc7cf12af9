/*
 * Uploads one finished log file from a directory and deletes the older ones. uploadAndPurge sorts
 * the file names and skips the newest if it carries today's date-based name. It wraps the newest
 * remaining file in JSON via packJson and passes it to the ResultHolder. Files up to the uploaded
 * one are then deleted, and the uploaded one is deleted too only if the upload succeeded.
 * startUpload hands the uploader to a LogUploadTask on a new thread; synchronization serializes
 * runs on one instance.
 */
package com.alipay.sdk.m.filelog;

import com.alipay.sdk.m.collect.ResultHolder;
import com.alipay.sdk.m.util.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogUploader {
    public File logDir = null;
    public ResultHolder collector = null;

    public LogUploader(String logDirPath, ResultHolder la) {
        logDir = new File(logDirPath);
        collector = la;
    }

    /**
     * Builds an object with one fixed key/value pair plus the data under a second key. It returns
     * an empty string if building throws.
     */
    public static String packJson(String data) {
        JSONObject json = new JSONObject();
        try {

            char[] firstKeyChars = new char[4];
            firstKeyChars[2] = (char) (19738 ^ 19818);
            firstKeyChars[0] = (char) (firstKeyChars[2] ^ 4);
            firstKeyChars[3] = (char) (firstKeyChars[2] ^ 21);
            firstKeyChars[1] = (char) (firstKeyChars[0] ^ 13);
            String firstKey = new String(firstKeyChars).intern();

            char[] firstValueChars = new char[2];
            firstValueChars[0] = (char) (14611 ^ 14714);
            firstValueChars[1] = (char) (firstValueChars[0] ^ 13);
            json.put(firstKey, new String(firstValueChars).intern());

            char[] dataKeyChars = new char[5];
            dataKeyChars[3] = (char) (57289 ^ 57254);
            dataKeyChars[0] = (char) (dataKeyChars[3] ^ 10);
            dataKeyChars[1] = (char) (dataKeyChars[0] ^ 23);
            dataKeyChars[2] = (char) (dataKeyChars[3] ^ 29);
            dataKeyChars[4] = (char) (dataKeyChars[0] ^ 23);
            json.put(new String(dataKeyChars).intern(), data);
        } catch (Exception ignored) {
            return "";
        }

        return json.toString();
    }

    public static void uploadPending(LogUploader uploader) throws JSONException {
        uploader.uploadAndPurge();
    }

    /**
     * Does nothing unless the directory field is set, exists, is a directory and lists at least
     * one name.
     */
    private synchronized void uploadAndPurge() throws JSONException {
        if (this.logDir != null) {

            if (this.logDir.exists()) {
                if (this.logDir.isDirectory() && !((this.logDir.list().length == 0))) {

                    List<String> logFileList = new ArrayList<>();
                    for (String logName : logDir.list()) {
                        logFileList.add(logName);
                    }

                    // After sorting by name, the last entry is the candidate, and it is compared
                    // with the name expected for today.
                    Collections.sort(logFileList);

                    // endPos is the exclusive index bound for deletion, starting at the full list
                    // size.
                    String todayLog = logFileList.get(logFileList.size() - 1);
                    int endPos = logFileList.size();

                    Date today = Calendar.getInstance().getTime();

                    char[] datePatternChars = new char[8];
                    datePatternChars[2] = (char) (8132 ^ 8125);
                    datePatternChars[5] = (char) (datePatternChars[2] ^ 52);
                    datePatternChars[4] = (char) (datePatternChars[5] ^ 0);
                    datePatternChars[0] = (char) (datePatternChars[4] ^ 52);
                    datePatternChars[6] = (char) (datePatternChars[5] ^ 41);
                    datePatternChars[1] = (char) (datePatternChars[5] ^ 52);
                    datePatternChars[3] = (char) (datePatternChars[4] ^ 52);
                    datePatternChars[7] = (char) (datePatternChars[6] ^ 0);
                    String pattern = new String(datePatternChars).intern();

                    SimpleDateFormat simpleDate = new SimpleDateFormat(pattern);
                    // Today's expected file name is this formatted date plus the suffix below.
                    String currentLogFile = simpleDate.format(today);


                    char[] logSuffixChars = new char[4];
                    logSuffixChars[0] = (char) (50523 ^ 50549);
                    logSuffixChars[2] = (char) (logSuffixChars[0] ^ 65);
                    logSuffixChars[3] = (char) (logSuffixChars[0] ^ 73);
                    logSuffixChars[1] = (char) (logSuffixChars[0] ^ 66);

                    String logSuffix = new String(logSuffixChars).intern();
                    String logFile = currentLogFile + logSuffix;

                    // The file still being written today is skipped; the one before it is uploaded.
                    if (todayLog.equals(logFile)) {
                        // If today's file is the only one, nothing is finished, so nothing is
                        // uploaded or deleted.
                        if (logFileList.size() < 2) {
                            return;
                        }
                        todayLog = logFileList.get(logFileList.size() - 2);
                        endPos -= 1;
                    }

                    // readFile receives the directory path and the bare file name separately.
                    String msg = packJson(FileUtils.readFile(this.logDir.getAbsolutePath(), todayLog));

                    // Keep the uploaded file when the upload failed.
                    if (!this.collector.logCollect(msg)) {
                        endPos -= 1;
                    }

                    // Deletes names at indices below endPos. With [a, b, today], b is uploaded and
                    // endPos is 2, so a and b go; if the upload fails, endPos is 1 and only a
                    // goes.
                    int todayLogPos = 0;
                    while (todayLogPos < endPos) {
                        String logName = logFileList.get(todayLogPos);
                        new File(this.logDir, logName).delete();
                        todayLogPos += 1;
                    }
                }
            }
        }
    }

    /**
     * Returns at once; the upload and purge happen on the new thread.
     */
    public final void startUpload() {
        (new Thread(new LogUploadTask(LogUploader.this))).start();
    }
}
