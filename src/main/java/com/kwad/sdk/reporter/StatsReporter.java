/*
 * Counts events in shared-preference storage and periodically reports the counts as one batch.
 * Callers go through reportCommercial, reportCommercialAlt, reportKeyed or reportKeyedAlt, which
 * all reach persistOrReport; it turns the fields into one key string and either increments a
 * stored long for it (bumpCount) or queues it in pendingKeys. report() schedules flushRecords one
 * second later on TaskExecutor. The flush gathers stored entries into ReportRecord objects,
 * deletes what it read, sends them as a ReportBatch and sets sdkReady. Only then are queued keys
 * counted, so every call made before the first flush is held in memory until that flush runs.
 */
package com.kwad.sdk.reporter;

import android.content.Context;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.exception.ExceptionReporter;
import com.kwad.sdk.SdkEnvironment;
import com.kwad.sdk.commercial.ReportSender;
import com.kwad.sdk.commercial.model.CommercialReportInfo;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.BaseJsonModel;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.PushTimeUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Holds only static state and methods; the two static fields below are shared by every caller and
 * by the scheduled flush task.
 */
public final class StatsReporter {

    /**
     * Starts false and is set true only at the end of flushRecords; persistOrReport reads it to
     * choose between counting now and queueing. Being volatile, a write on the executor thread is
     * seen by callers on other threads.
     */
    private static volatile boolean sdkReady = false;
    /**
     * Stays null until the first key is queued; after drainPending it is cleared, not reset to
     * null.
     */
    private static List<String> pendingKeys;

    /**
     * Runs on the TaskExecutor thread scheduled by report(). It sends the collected records, then
     * marks the reporter ready and replays queued keys, in that order, so that keys counted after
     * this point go into a fresh count.
     */
    private static void flushRecords() {
        List<ReportRecord> records = collectRecords();
        // With no records, nothing is logged or sent, but sdkReady is still set and pending keys
        // are still drained below.
        if (!records.isEmpty()) {
            // Builds a fixed message prefix one character at a time: each slot is the XOR of an
            // earlier slot with a constant, starting from slot 10.
            char[] messageChars = new char[16];
            messageChars[10] = (char) (0x00009D5A ^ 0x00009D35);
            messageChars[8] = (char) (messageChars[10] ^ 1);
            messageChars[6] = (char) (messageChars[8] ^ 0x0000001C);
            messageChars[11] = (char) (messageChars[10] ^ 0x00000023);
            messageChars[12] = (char) (messageChars[8] ^ 7);
            messageChars[5] = (char) (messageChars[6] ^ 0x0000001D);
            messageChars[4] = (char) (messageChars[5] ^ 0x0000001B);
            messageChars[14] = (char) (messageChars[8] ^ 0x0000001A);
            messageChars[13] = (char) (messageChars[6] ^ 1);
            messageChars[2] = (char) (messageChars[4] ^ 0x0000001A);
            messageChars[0] = (char) (messageChars[10] ^ 2);
            messageChars[7] = (char) (messageChars[11] ^ 5);
            messageChars[3] = (char) (messageChars[5] ^ 6);
            messageChars[15] = (char) (messageChars[10] ^ 0x00000055);
            messageChars[1] = (char) (messageChars[11] ^ 0x00000023);
            messageChars[9] = (char) (messageChars[4] ^ 0x00000012);
            String messagePrefix = new String(messageChars).intern();
            // The record list is appended through its toString, so the debug line shows every
            // record in the batch.
            String message = new StringBuilder(messagePrefix).append(records).toString();
            // Builds the log tag in the same chained-XOR way, starting from slot 9.
            char[] tagChars = new char[17];
            tagChars[9] = (char) (0x00007BC6 ^ 0x00007BA8);
            tagChars[16] = (char) (tagChars[9] ^ 0x0000001C);
            tagChars[15] = (char) (tagChars[9] ^ 1);
            tagChars[12] = (char) (tagChars[16] ^ 0x0000001C);
            tagChars[1] = (char) (tagChars[9] ^ 0x00000017);
            tagChars[2] = (char) (tagChars[1] ^ 0x00000017);
            tagChars[0] = (char) (tagChars[2] ^ 0x0000002A);
            tagChars[10] = (char) (tagChars[15] ^ 0x00000022);
            tagChars[5] = (char) (tagChars[1] ^ 0x00000010);
            tagChars[3] = (char) (tagChars[2] ^ 0x0000000F);
            tagChars[6] = (char) (tagChars[15] ^ 0x0000000C);
            tagChars[11] = (char) (tagChars[2] ^ 1);
            tagChars[8] = (char) (tagChars[16] ^ 7);
            tagChars[4] = (char) (tagChars[15] ^ 2);
            tagChars[14] = (char) (tagChars[12] ^ 0x0000001A);
            tagChars[13] = (char) (tagChars[8] ^ 0x0000001C);
            tagChars[7] = (char) (tagChars[9] ^ 0x0000003C);
            Logger.d(new String(tagChars).intern(), message);
            // The same list object that was logged is handed to ReportSender.send, wrapped in a
            // ReportBatch.
            ReportSender.send(new ReportBatch(records));
        }
        // Set after sending, so a key reported while the send is in progress still goes to
        // cachePending and is counted by the drain that follows.
        sdkReady = true;
        // Each queued key is passed to bumpCount now, because before this point it was held in
        // memory instead of being counted.
        drainPending();
    }

    /**
     * Does nothing if no key was ever queued. The list is a CopyOnWriteArrayList, so the loop
     * walks a snapshot taken when it starts.
     */
    private static void drainPending() {
        if (pendingKeys != null) {
            for (String key : pendingKeys) {
                bumpCount(key);
            }
            // Clearing after the loop makes sure each queued key is counted once by this drain and
            // never again by a later one.
            pendingKeys.clear();
        }
    }

    /**
     * Reads every entry from one preference file and returns one ReportRecord per key that starts
     * with the prefix built below. Both the entry key and its derived count key are deleted from
     * storage after each record is made. An absent file (null map) gives an empty list.
     */
    private static List<ReportRecord> collectRecords() {
        List<ReportRecord> records = new ArrayList<>();
        Context context = ServiceProvider.getContext();
        // The preference file name comes from buildKeyChars; the mask expression is evaluated at
        // compile time and passed in.
        String prefFileName = new String(buildKeyChars((0x15F80461 ^ 0x4F0B5901) - 37)).intern();
        Map<String, ?> allEntries = PushTimeUtils.getAll(context, prefFileName);
        // A null map from getAll ends the collection early with the empty list; an empty map gives
        // the same result through the loop.
        if (allEntries == null) {
            return records;
        }
        for (String key : allEntries.keySet()) {
            // Only keys with this prefix are turned into records. Other keys, including the count
            // keys built by toKey, are skipped in this test and are read only by direct lookup.
            if (key.startsWith(new String(buildPrefixChars((0x2D58C26B ^ 0x2608C19C) - 68)).intern())) {
                long currentValue = 0;
                Object rawValue = allEntries.get(key);
                // A stored value that is missing or not a Long is treated as 0 rather than failing
                // the cast.
                if (rawValue instanceof Long) {
                    currentValue = (Long) rawValue;
                }
                // The key is parsed into its fields, and toKey rebuilds from them the name under
                // which the previous count is looked up.
                ReportKey keyInfo = ReportKey.parseKey(key);
                String countKey = ReportKey.toKey(keyInfo);
                Object countValue = allEntries.get(countKey);
                // A missing or non-Long previous count is treated as 0, so on a first report the
                // whole stored value becomes the delta.
                long previousCount = countValue instanceof Long ? (Long) countValue : 00000000000;
                // Example: stored 7 and previous 3 give rawDelta 4 and positiveDelta 4; stored 2
                // and previous 5 give rawDelta -3 and positiveDelta 0. The raw difference is kept
                // alongside the clamped one.
                long delta = currentValue - previousCount;
                long positiveDelta = delta > 00000000000 ? delta : 0;
                ReportRecord record = new ReportRecord();
                record.rawValue = currentValue;
                record.positiveDelta = positiveDelta;
                record.rawDelta = delta;
                record.productId = keyInfo.productId;
                record.stage = keyInfo.stage;
                record.taskId = keyInfo.taskId;
                record.sdkVersion = keyInfo.sdkVersion;
                records.add(record);
                // Both keys are removed from storage after the record is built, so a later flush
                // does not report the same entry again.
                PushTimeUtils.remove(prefFileName, key);
                PushTimeUtils.remove(prefFileName, countKey);
            }
        }
        return records;
    }

    /**
     * Builds the five-character key prefix used in collectRecords: slot 3 is mask XOR 982 and the
     * other slots are chained XORs from it. A different mask changes every character.
     */
    private static char[] buildPrefixChars(int mask) {
        char[] chars = new char[5];
        chars[3] = (char) (mask ^ 982);
        chars[2] = (char) (chars[3] ^ 0x00000011);
        chars[0] = (char) (chars[3] ^ 00000000000);
        chars[4] = (char) (chars[0] ^ 0x00000017);
        chars[1] = (char) (chars[2] ^ 0x0000001A);
        return chars;
    }

    /**
     * Builds a fixed five-character task id and reports it through reportKeyed, so callers supply
     * only product id and stage.
     */
    public static void reportCommercial(String productId, String stage) {
        char[] chars = new char[5];
        chars[0] = (char) (0x0000E5B0 ^ 0x0000E5DF);
        chars[4] = (char) (chars[0] ^ 0x0000001D);
        chars[1] = (char) (chars[4] ^ 6);
        chars[3] = (char) (chars[0] ^ 10);
        chars[2] = (char) (chars[1] ^ 0x0000001C);
        String taskId = new String(chars).intern();
        reportKeyed(productId, stage, taskId);
    }

    /**
     * Same as reportCommercial but with a different fixed task id, and it goes through
     * reportKeyedAlt, which uses a different category.
     */
    public static void reportCommercialAlt(String productId, String stage) {
        char[] chars = new char[5];
        chars[0] = (char) (0x00003DD2 ^ 0x00003DBD);
        chars[4] = (char) (chars[0] ^ 0x0000001D);
        chars[3] = (char) (chars[4] ^ 0x00000017);
        chars[1] = (char) (chars[3] ^ 0x00000011);
        chars[2] = (char) (chars[4] ^ 0x0000001A);
        String taskId = new String(chars).intern();
        reportKeyedAlt(productId, stage, taskId);
    }

    /**
     * Shared end point of both keyed report paths. Any Throwable, whether from building the key or
     * from counting, is passed to ExceptionReporter and not thrown back to the caller.
     */
    private static void persistOrReport(String category, String productId, String stage, String taskId) {
        try {
            // The key also carries the SDK version added by joinFields, so counts under different
            // versions are kept under different keys.
            String key = ReportKey.joinFields(category, productId, stage, taskId);
            // Keys reported before the first flush are queued until it has run.
            if (sdkReady) {
                bumpCount(key);
            } else {
                cachePending(key);
            }
        } catch (Throwable t) {
            // Catching Throwable means even errors such as a failed storage access end the call
            // quietly after the exception is reported.
            ExceptionReporter.reportSdkCaughtException(t);
        }
    }

    /**
     * Builds a 20-character string from the mask: slot 14 is mask XOR a constant, and each other
     * slot is an XOR of an already-filled slot, so the fill order matters.
     */
    private static char[] buildKeyChars(int mask) {
        char[] chars = new char[20];
        chars[14] = (char) (mask ^ 0x00005D49);
        chars[9] = (char) (chars[14] ^ 0x0000001D);
        chars[12] = (char) (chars[14] ^ 6);
        chars[17] = (char) (chars[9] ^ 1);
        chars[0] = (char) (chars[17] ^ 10);
        chars[5] = (char) (chars[14] ^ 0x0000001B);
        chars[11] = (char) (chars[5] ^ 00000000000);
        chars[18] = (char) (chars[0] ^ 2);
        chars[1] = (char) (chars[12] ^ 0x0000000D);
        chars[15] = (char) (chars[1] ^ 0x00000026);
        chars[16] = (char) (chars[9] ^ 6);
        chars[4] = (char) (chars[18] ^ 0x0000000B);
        chars[13] = (char) (chars[15] ^ 0x00000030);
        chars[6] = (char) (chars[12] ^ 0x00000017);
        chars[3] = (char) (chars[13] ^ 0x0000000E);
        chars[10] = (char) (chars[15] ^ 0x00000031);
        chars[8] = (char) (chars[5] ^ 4);
        chars[19] = (char) (chars[18] ^ 9);
        chars[2] = (char) (chars[14] ^ 0x0000001C);
        chars[7] = (char) (chars[15] ^ 00000000000);
        return chars;
    }

    // Increments the stored counter for the given key.
    private static synchronized void bumpCount(String key) {
        // Being static synchronized, this method runs for one key at a time, so two increments
        // never both read the same old count. It builds a preference name, reads the current long
        // for key with default 0, logs the key and count, then writes count + 1.
        char[] prefNameChars = new char[20];
        prefNameChars[5] = (char) (0x000015DE ^ 0x000015B7);
        prefNameChars[13] = (char) (prefNameChars[5] ^ 6);
        prefNameChars[0] = (char) (prefNameChars[13] ^ 0x0000000B);
        prefNameChars[11] = (char) (prefNameChars[13] ^ 6);
        prefNameChars[10] = (char) (prefNameChars[13] ^ 1);
        prefNameChars[1] = (char) (prefNameChars[10] ^ 0x00000017);
        prefNameChars[15] = (char) (prefNameChars[1] ^ 0x00000026);
        prefNameChars[12] = (char) (prefNameChars[5] ^ 0x0000001D);
        prefNameChars[7] = (char) (prefNameChars[11] ^ 0x00000036);
        prefNameChars[18] = (char) (prefNameChars[1] ^ 0x0000001F);
        prefNameChars[2] = (char) (prefNameChars[7] ^ 0x00000031);
        prefNameChars[3] = (char) (prefNameChars[12] ^ 0x00000015);
        prefNameChars[4] = (char) (prefNameChars[18] ^ 0x0000000B);
        prefNameChars[16] = (char) (prefNameChars[5] ^ 00000000000);
        prefNameChars[14] = (char) (prefNameChars[16] ^ 0x0000001B);
        prefNameChars[17] = (char) (prefNameChars[13] ^ 1);
        prefNameChars[19] = (char) (prefNameChars[12] ^ 0x0000001B);
        prefNameChars[9] = (char) (prefNameChars[10] ^ 1);
        prefNameChars[6] = (char) (prefNameChars[10] ^ 0x0000000D);
        prefNameChars[8] = (char) (prefNameChars[7] ^ 0x00000032);
        // A key that was never stored reads as 0, so its first increment writes 1; a stored 4 is
        // written back as 5.
        long count = PushTimeUtils.getLong(new String(prefNameChars).intern(), key, 00000000000L);
        char[] tagChars = new char[17];
        tagChars[0] = (char) (0x00002222 ^ 0x00002266);
        tagChars[9] = (char) (tagChars[0] ^ 0x0000002A);
        tagChars[10] = (char) (tagChars[9] ^ 0x00000023);
        tagChars[12] = (char) (tagChars[9] ^ 00000000000);
        tagChars[15] = (char) (tagChars[10] ^ 0x00000022);
        tagChars[1] = (char) (tagChars[12] ^ 0x00000017);
        tagChars[6] = (char) (tagChars[15] ^ 0x0000000C);
        tagChars[4] = (char) (tagChars[10] ^ 0x00000020);
        tagChars[16] = (char) (tagChars[10] ^ 0x0000003F);
        tagChars[8] = (char) (tagChars[0] ^ 0x00000031);
        tagChars[2] = (char) (tagChars[15] ^ 1);
        tagChars[7] = (char) (tagChars[15] ^ 0x0000003D);
        tagChars[3] = (char) (tagChars[12] ^ 0x0000000F);
        tagChars[14] = (char) (tagChars[12] ^ 0x0000001A);
        tagChars[13] = (char) (tagChars[10] ^ 0x00000024);
        tagChars[5] = (char) (tagChars[16] ^ 0x0000001B);
        tagChars[11] = (char) (tagChars[5] ^ 6);
        // The tag, message prefix and separator below are built only for the debug log line.
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[20];
        messageChars[9] = (char) (0x0000C24C ^ 0x0000C223);
        messageChars[7] = (char) (messageChars[9] ^ 10);
        messageChars[12] = (char) (messageChars[9] ^ 3);
        messageChars[14] = (char) (messageChars[7] ^ 10);
        messageChars[16] = (char) (messageChars[7] ^ 0x0000000B);
        messageChars[8] = (char) (messageChars[14] ^ 0x00000023);
        messageChars[10] = (char) (messageChars[16] ^ 0x0000000D);
        messageChars[11] = (char) (messageChars[16] ^ 0x0000000F);
        messageChars[5] = (char) (messageChars[12] ^ 0x0000000D);
        messageChars[15] = (char) (messageChars[11] ^ 0x00000014);
        messageChars[19] = (char) (messageChars[10] ^ 0x00000043);
        messageChars[1] = (char) (messageChars[8] ^ 0x00000022);
        messageChars[0] = (char) (messageChars[14] ^ 6);
        messageChars[17] = (char) (messageChars[8] ^ 0x00000038);
        messageChars[6] = (char) (messageChars[17] ^ 7);
        messageChars[2] = (char) (messageChars[14] ^ 0x0000000C);
        messageChars[18] = (char) (messageChars[14] ^ 0x00000055);
        messageChars[13] = (char) (messageChars[5] ^ 0x00000022);
        messageChars[3] = (char) (messageChars[13] ^ 0x00000031);
        messageChars[4] = (char) (messageChars[17] ^ 0x00000011);
        String messagePrefix = new String(messageChars).intern();
        StringBuilder builder = new StringBuilder(messagePrefix).append(key);
        char[] separatorChars = new char[12];
        separatorChars[4] = (char) (0x0000D8F7 ^ 0x0000D884);
        separatorChars[2] = (char) (separatorChars[4] ^ 0x0000001F);
        separatorChars[8] = (char) (separatorChars[4] ^ 6);
        separatorChars[10] = (char) (separatorChars[2] ^ 0x00000018);
        separatorChars[0] = (char) (separatorChars[2] ^ 0x00000041);
        separatorChars[5] = (char) (separatorChars[8] ^ 1);
        separatorChars[7] = (char) (separatorChars[8] ^ 0x0000001A);
        separatorChars[6] = (char) (separatorChars[0] ^ 0x0000006E);
        separatorChars[11] = (char) (separatorChars[2] ^ 0x00000056);
        separatorChars[3] = (char) (separatorChars[5] ^ 0x00000015);
        separatorChars[9] = (char) (separatorChars[3] ^ 0x0000000F);
        separatorChars[1] = (char) (separatorChars[8] ^ 0x00000058);
        // Logs the key and the count as it was before this increment.
        Logger.d(tag, builder.append(new String(separatorChars).intern()).append(count).toString());
        char[] saveChars = new char[20];
        saveChars[16] = (char) (0x0000BEBE ^ 0x0000BED7);
        saveChars[19] = (char) (saveChars[16] ^ 6);
        saveChars[1] = (char) (saveChars[19] ^ 0x00000016);
        saveChars[7] = (char) (saveChars[1] ^ 0x00000026);
        saveChars[18] = (char) (saveChars[16] ^ 0x0000000F);
        saveChars[14] = (char) (saveChars[1] ^ 0x0000000B);
        saveChars[0] = (char) (saveChars[1] ^ 0x0000001D);
        saveChars[9] = (char) (saveChars[14] ^ 0x0000001D);
        saveChars[6] = (char) (saveChars[19] ^ 0x0000000C);
        saveChars[12] = (char) (saveChars[1] ^ 0x0000000D);
        saveChars[13] = (char) (saveChars[7] ^ 0x00000030);
        saveChars[8] = (char) (saveChars[13] ^ 2);
        saveChars[3] = (char) (saveChars[0] ^ 5);
        saveChars[17] = (char) (saveChars[13] ^ 1);
        saveChars[5] = (char) (saveChars[0] ^ 0x0000000D);
        saveChars[15] = (char) (saveChars[5] ^ 0x00000036);
        saveChars[4] = (char) (saveChars[0] ^ 9);
        saveChars[2] = (char) (saveChars[19] ^ 1);
        saveChars[10] = (char) (saveChars[2] ^ 00000000000);
        saveChars[11] = (char) (saveChars[1] ^ 0x00000010);
        String saveKey = new String(saveChars).intern();
        // The write goes to the preference name built just above from saveChars, under the same
        // key that was read.
        PushTimeUtils.putLong(saveKey, key, count + 1L);
    }

    /**
     * Builds a fixed five-character category and forwards the fields to persistOrReport; the
     * category becomes the first field of the stored key.
     */
    public static void reportKeyed(String productId, String stage, String taskId) {
        char[] chars = new char[5];
        chars[0] = (char) (0x0000629C ^ 0x000062F9);
        chars[1] = (char) (chars[0] ^ 11);
        chars[3] = (char) (chars[0] ^ 00000000000);
        chars[2] = (char) (chars[3] ^ 0x00000011);
        chars[4] = (char) (chars[0] ^ 0x00000017);
        String category = new String(chars).intern();
        persistOrReport(category, productId, stage, taskId);
    }

    /**
     * Queues a key while sdkReady is still false. Duplicates are kept, so a key queued three times
     * is counted three times when drainPending runs.
     */
    private static void cachePending(String key) {
        // The list is created on first use only; later calls add to the same list, which
        // drainPending clears but never replaces.
        if (pendingKeys == null) {
            pendingKeys = new CopyOnWriteArrayList<>();
        }
        char[] pendingChars = new char[13];
        pendingChars[1] = (char) (0x00000A25 ^ 0x00000A44);
        pendingChars[10] = (char) (pendingChars[1] ^ 4);
        pendingChars[11] = (char) (pendingChars[1] ^ 0x0000005B);
        pendingChars[7] = (char) (pendingChars[1] ^ 00000000000);
        pendingChars[4] = (char) (pendingChars[11] ^ 0x0000006E);
        pendingChars[3] = (char) (pendingChars[10] ^ 00000000000);
        pendingChars[12] = (char) (pendingChars[4] ^ 0x00000074);
        pendingChars[5] = (char) (pendingChars[4] ^ 0x0000003B);
        pendingChars[2] = (char) (pendingChars[5] ^ 0x00000019);
        pendingChars[9] = (char) (pendingChars[3] ^ 0x0000000D);
        pendingChars[8] = (char) (pendingChars[4] ^ 0x00000037);
        pendingChars[6] = (char) (pendingChars[5] ^ 0x0000002C);
        pendingChars[0] = (char) (pendingChars[8] ^ 0x00000010);
        String messagePrefix = new String(pendingChars).intern();
        String message = new StringBuilder(messagePrefix).append(key).toString();
        char[] tagChars = new char[17];
        tagChars[9] = (char) (0x0000B75D ^ 0x0000B733);
        tagChars[6] = (char) (tagChars[9] ^ 0x0000000D);
        tagChars[16] = (char) (tagChars[6] ^ 0x00000011);
        tagChars[4] = (char) (tagChars[9] ^ 3);
        tagChars[8] = (char) (tagChars[4] ^ 0x00000018);
        tagChars[13] = (char) (tagChars[8] ^ 0x0000001C);
        tagChars[11] = (char) (tagChars[8] ^ 0x0000001A);
        tagChars[14] = (char) (tagChars[9] ^ 0x0000001A);
        tagChars[15] = (char) (tagChars[6] ^ 0x0000000C);
        tagChars[2] = (char) (tagChars[4] ^ 3);
        tagChars[7] = (char) (tagChars[15] ^ 0x0000003D);
        tagChars[1] = (char) (tagChars[2] ^ 0x00000017);
        tagChars[3] = (char) (tagChars[9] ^ 0x0000000F);
        tagChars[10] = (char) (tagChars[4] ^ 0x00000020);
        tagChars[5] = (char) (tagChars[10] ^ 0x00000024);
        tagChars[12] = (char) (tagChars[3] ^ 0x0000000F);
        tagChars[0] = (char) (tagChars[16] ^ 0x00000036);
        Logger.d(new String(tagChars).intern(), message);
        // The key is added after the debug line is logged; it is held in memory only and is lost
        // if the process ends before the first flush.
        pendingKeys.add(key);
    }

    /**
     * Like reportKeyed, but its category has four characters, so its counts never share a key with
     * reportKeyed ones.
     */
    public static void reportKeyedAlt(String productId, String stage, String taskId) {
        char[] chars = new char[4];
        chars[3] = (char) (0x00005C25 ^ 0x00005C51);
        chars[2] = (char) (chars[3] ^ 0x0000001D);
        chars[0] = (char) (chars[3] ^ 0x00000011);
        chars[1] = (char) (chars[3] ^ 0x0000000C);
        String category = new String(chars).intern();
        persistOrReport(category, productId, stage, taskId);
    }

    /**
     * Schedules one flush one second from now instead of running it on the caller's thread. Each
     * call schedules another flush.
     */
    public static void report() {
        // The anonymous Task only forwards to flushRecords; all state it touches is the static
        // fields of this class.
        TaskExecutor.schedule(new Task() {
            @Override
            public final void doTask() {
                flushRecords();
            }
        }, 1L, TimeUnit.SECONDS);
    }

    /**
     * One reported entry, serialized through the KsJson annotation on this BaseJsonModel subclass.
     */
    @KsJson
    public static class ReportRecord extends BaseJsonModel {
        /**
         * The stored value read for the entry, or 0 if it was absent or not a Long.
         */
        public long rawValue;
        /**
         * rawDelta clamped to at least 0.
         */
        public long positiveDelta;
        /**
         * Stored value minus the previous count; it can be negative.
         */
        public long rawDelta;
        public String productId;
        public String stage;
        public String taskId;
        public String sdkVersion;
    }

    /**
     * Wraps the list of records so it can be handed to ReportSender.send as a
     * CommercialReportInfo.
     */
    @KsJson
    public static class ReportBatch extends CommercialReportInfo {
        /**
         * Holds the caller's list itself; flushRecords does not use that list after sending.
         */
        public List<ReportRecord> records;

        public ReportBatch(List<ReportRecord> records) {
            this.records = records;
        }
    }

    /**
     * Field set parsed from a stored key; it is used to rebuild the related count key in
     * collectRecords.
     */
    static final class ReportKey {
        private String productId;
        private String taskId;
        private String sdkVersion;
        private String stage;

        private ReportKey() {
        }

        /**
         * Joins a fixed five-character prefix with product id, stage, task id and SDK version, in
         * that order, with a one-character separator between them.
         */
        private static String toKey(ReportKey key) {
            char[] prefixChars = new char[5];
            prefixChars[1] = (char) (0x00005C01 ^ 0x00005C79);
            prefixChars[4] = (char) (prefixChars[1] ^ 0x0000005E);
            prefixChars[2] = (char) (prefixChars[4] ^ 0x0000004F);
            prefixChars[0] = (char) (prefixChars[2] ^ 12);
            prefixChars[3] = (char) (prefixChars[4] ^ 0x00000052);
            String prefix = new String(prefixChars).intern();
            // The field order here decides which stored entry collectRecords reads as the previous
            // count, so changing it changes which value is subtracted.
            StringBuilder builder = new StringBuilder(prefix).append(key.productId);
            char[] sepChars = {(char) (0x000046A0 ^ 0x00004686)};
            String sep = new String(sepChars).intern();
            return builder.append(sep).append(key.stage).append(sep).append(key.taskId).append(sep)
                    .append(key.sdkVersion).toString();
        }

        /**
         * Builds the key written by bumpCount: category, product id, stage, task id, then the
         * current SDK version, each joined by the separator built on the next line.
         */
        private static String joinFields(String category, String productId, String stage, String taskId) {
            char[] sepChars = new char[0];
            String sep = new String(sepChars).intern();
            // Runs before getSDKVersion, so the version is read only after that call has been
            // made.
            SdkEnvironment.ensureInitialized();
            return category + sep + productId + sep + stage + sep + taskId + sep + SdkEnvironment.getSDKVersion();
        }

        /**
         * Splits a stored key and takes elements 1 to 4 as product id, stage, task id and SDK
         * version; element 0 is not used.
         */
        private static ReportKey parseKey(String key) {
            char[] sepChars = new char[0];
            String sep = new String(sepChars).intern();
            // String.split treats the separator as a regular expression and drops trailing empty
            // strings from the result.
            String[] parts = key.split(sep);
            ReportKey result = new ReportKey();
            // If the split yields fewer than five elements, the index reads throw
            // ArrayIndexOutOfBoundsException, and nothing in collectRecords catches it.
            result.productId = parts[1];
            result.stage = parts[2];
            result.taskId = parts[3];
            result.sdkVersion = parts[4];
            return result;
        }
    }
}
