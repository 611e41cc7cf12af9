/*
 * Rewrites a ZIP archive in place: it drops entries whose names match one or two name groups,
 * moves one named entry's data onto a 4096-byte boundary, and then reports the outcome.
 * repackArchive opens the archive through ZipArchiveReader and copies each kept local entry from
 * the original file into a temp file beside it, giving each entry its new header offset. It then
 * appends a rebuilt central directory and end record and renames the temp file over the original.
 * Any throwable from this work is caught and logged, and the method returns false. When reportMode
 * is nonzero, reportResult sends the status, duration and flags to EventReporter. The private
 * char-array helpers each build one fixed string from a seed by XOR chaining.
 */
package com.bytedance.pangle.util.archive;

import com.bytedance.pangle.log.LogValueUtils;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.report.EventReporter;
import com.bytedance.pangle.util.RomUtils;
import com.bytedance.pangle.util.archive.model.CentralDirectoryEntry;
import com.bytedance.pangle.util.archive.model.ZipArchive;
import com.bytedance.pangle.util.zip.reader.ZipArchiveReader;
import com.bytedance.pangle.util.zip.reader.ZipSink;
import com.bytedance.pangle.util.archive.reader.ZipWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members and no fields, so calls share nothing except the files they read and
 * write.
 */
public final class ZipCompactor {
    /**
     * Packs one repack outcome into three JSON objects for EventReporter.REPACK_EVENT. category
     * gets status, reportKey and reportValue; metric gets the duration; extra gets message
     * followed by the stack trace of error. Each key is built in a char array where every slot is
     * XORed from a constant or from a slot set earlier, so the assignments must keep their order.
     */
    private static void reportResult(int status, String reportKey, int reportValue, long duration, Throwable error, String message) {
        JSONObject category = new JSONObject();
        JSONObject extra = new JSONObject();
        JSONObject metric = new JSONObject();
        // A JSONException only prints its trace, and the event below still goes out with whatever
        // keys were set before the failure.
        try {
            // Slot 0 comes from two constants and the other ten slots derive from it, directly or
            // through other slots, so moving a line changes the key.
            char[] statusKey = new char[11];
            statusKey[0] = (char) (0xffffb5b5 ^ 0xffffb5c6);
            statusKey[5] = (char) (statusKey[0] ^ 0);
            statusKey[8] = (char) (statusKey[5] ^ 0x1c);
            statusKey[4] = (char) (statusKey[5] ^ 6);
            statusKey[1] = (char) (statusKey[0] ^ 7);
            statusKey[3] = (char) (statusKey[0] ^ 7);
            statusKey[10] = (char) (statusKey[3] ^ 0x11);
            statusKey[7] = (char) (statusKey[0] ^ 0x10);
            statusKey[6] = (char) (statusKey[4] ^ 0x2a);
            statusKey[9] = (char) (statusKey[8] ^ 0xb);
            statusKey[2] = (char) (statusKey[9] ^ 5);
            // Status is boxed and passed through LogValueUtils.safeValue before it is stored, like
            // the two values after it.
            category.putOpt(new String(statusKey).intern(), LogValueUtils.safeValue(Integer.valueOf(status)));
            char[] nameKey = new char[19];
            nameKey[9] = (char) (0x61d ^ 0x67e);
            nameKey[17] = (char) (nameKey[9] ^ 0xe);
            nameKey[7] = (char) (nameKey[9] ^ 0x13);
            nameKey[12] = (char) (nameKey[17] ^ 0xa);
            nameKey[6] = (char) (nameKey[12] ^ 0x38);
            nameKey[3] = (char) (nameKey[9] ^ 4);
            nameKey[1] = (char) (nameKey[9] ^ 0xf);
            nameKey[11] = (char) (nameKey[9] ^ 2);
            nameKey[16] = (char) (nameKey[6] ^ 0x3e);
            nameKey[18] = (char) (nameKey[3] ^ 2);
            nameKey[10] = (char) (nameKey[16] ^ 0xa);
            nameKey[4] = (char) (nameKey[7] ^ 0x19);
            nameKey[5] = (char) (nameKey[16] ^ 0xf);
            nameKey[8] = (char) (nameKey[5] ^ 0xf);
            nameKey[14] = (char) (nameKey[12] ^ 0x38);
            nameKey[2] = (char) (nameKey[16] ^ 0x14);
            nameKey[13] = (char) (nameKey[10] ^ 0xe);
            nameKey[0] = (char) (nameKey[9] ^ 0x13);
            nameKey[15] = (char) (nameKey[18] ^ 0xb);
            category.putOpt(new String(nameKey).intern(), LogValueUtils.safeValue(reportKey));
            char[] valueKey = new char[12];
            valueKey[5] = (char) (0xffffb856 ^ 0xffffb839);
            valueKey[2] = (char) (valueKey[5] ^ 0x1d);
            valueKey[7] = (char) (valueKey[2] ^ 0x2d);
            valueKey[1] = (char) (valueKey[7] ^ 0x3a);
            valueKey[11] = (char) (valueKey[7] ^ 0x3a);
            valueKey[3] = (char) (valueKey[7] ^ 0x2c);
            valueKey[9] = (char) (valueKey[3] ^ 0x1c);
            valueKey[6] = (char) (valueKey[11] ^ 0xb);
            valueKey[4] = (char) (valueKey[5] ^ 6);
            valueKey[10] = (char) (valueKey[2] ^ 0x16);
            valueKey[0] = (char) (valueKey[1] ^ 0x13);
            valueKey[8] = (char) (valueKey[3] ^ 0x10);
            category.putOpt(new String(valueKey).intern(), LogValueUtils.safeValue(Integer.valueOf(reportValue)));
            char[] durationKey = new char[8];
            durationKey[2] = (char) (0x5e45 ^ 0x5e37);
            durationKey[6] = (char) (durationKey[2] ^ 0x1d);
            durationKey[5] = (char) (durationKey[2] ^ 0x1b);
            durationKey[4] = (char) (durationKey[2] ^ 6);
            durationKey[7] = (char) (durationKey[5] ^ 7);
            durationKey[3] = (char) (durationKey[5] ^ 8);
            durationKey[1] = (char) (durationKey[7] ^ 0x1b);
            durationKey[0] = (char) (durationKey[5] ^ 0xd);
            // The elapsed milliseconds go through durationValue, and this is the only metric
            // field.
            metric.putOpt(new String(durationKey).intern(), LogValueUtils.durationValue(duration));
            char[] messageKey = new char[7];
            messageKey[4] = (char) (0xffffa150 ^ 0xffffa131);
            messageKey[3] = (char) (messageKey[4] ^ 0x12);
            messageKey[5] = (char) (messageKey[4] ^ 6);
            messageKey[6] = (char) (messageKey[4] ^ 4);
            messageKey[2] = (char) (messageKey[4] ^ 0x12);
            messageKey[0] = (char) (messageKey[4] ^ 0xc);
            messageKey[1] = (char) (messageKey[0] ^ 8);
            // On success the caller passes null for error, so whatever stackTrace returns for null
            // becomes the tail of this value.
            extra.putOpt(new String(messageKey).intern(), message + LogValueUtils.stackTrace(error));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent outside the try, so a failed JSON put never stops the event from being reported.
        EventReporter.getInstance().report(EventReporter.REPACK_EVENT, category, metric, extra);
    }

    /**
     * Returns true once the archive at archivePath has been rewritten and renamed back, and false
     * after any throwable. stripFirstGroup and stripSecondGroup choose which name groups are
     * removed. reportKey and reportValue pass straight into the event. reportMode 1 or 2 picks the
     * first or second pair of result codes, 0 turns reporting off, and any other value reports
     * with status 0.
     */
    public static boolean repackArchive(String archivePath, boolean stripFirstGroup, boolean stripSecondGroup,
                                        String reportKey, int reportValue, int reportMode) {
        // Labels and the log tag are built before timing starts because both the success path and
        // the failure path use them.
        String logPrefix = new String(logPrefixChars(1513351981 - 583277086 - 51)).intern();
        String logTag = new String(logTagChars(77097637 - -1060730460 + 63)).intern();
        String secondGroupLabel = new String(secondGroupLabelChars(-24 - 1778763653 ^ 0xd914a73a)).intern();
        String firstGroupLabel = new String(firstGroupLabelChars(29 - 1216473608 ^ 0xbf1e4f68)).intern();
        // Wall-clock start of the reported duration, in milliseconds.
        long startTime = System.currentTimeMillis();
        Throwable failure = null;
        try {
            new ZipArchiveReader();
            // The opened archive carries the parsed central directory entries, the backing file
            // and a writer, and all later steps reach these through editor.archive.
            ZipArchive opened = ZipArchiveReader.openArchive(archivePath);
            ZipEditor editor = new ZipEditor(opened);
            // The temp file is the original path plus a fixed suffix, so it sits in the same
            // directory as the archive it later replaces.
            File tempFile = new File(editor.archive.file.getAbsolutePath()
                    + new String(tempSuffixChars(1120527333 - -511310796 - 78)).intern());
            // A leftover temp file is deleted so the copy starts at byte 0, which the running
            // offset below assumes.
            if (tempFile.exists()) {
                tempFile.delete();
            }
            RandomAccessFile source = null;
            RandomAccessFile target = null;
            try {
                // Each mode comes from a fixed string: the target is written to and the source is
                // read from.
                target = new RandomAccessFile(tempFile, new String(tempFileModeChars(-120 - 3751438 ^ 0x8b1a40e0)).intern());
                source = new RandomAccessFile(editor.archive.file,
                        new String(sourceFileModeChars(1918972328 - 592147152 + 25)).intern());
                List<CentralDirectoryEntry> entries = editor.archive.centralDirectory.entries;
                // Names of dropped entries are collected here so the central directory is trimmed
                // once after the loop, not while it is being iterated.
                Set<String> removedNames = new HashSet<>();
                Iterator<CentralDirectoryEntry> iterator = entries.iterator();
                // Offset in the temp file where the next kept entry's local header begins.
                int offset = 0;
                while (iterator.hasNext()) {
                    CentralDirectoryEntry entry = iterator.next();
                    boolean remove;
                    // On a ROM that RomUtils reports as affected, the single name from
                    // firstGroupKeptNameChars is kept even when stripFirstGroup is set. Taking
                    // this branch also skips the second-group test for that name.
                    if (stripFirstGroup && RomUtils.isAffectedRom()
                            && entry.name.equals(new String(firstGroupKeptNameChars((0x5afee870 ^ 0x652cc985) + 86)).intern())) {
                        remove = false;
                    } else if (stripFirstGroup
                            && entry.name.startsWith(new String(firstGroupPrefixChars(863551209 - 311051058 + 110)).intern())
                            && entry.name.endsWith(new String(firstGroupSuffixChars(362363153 + 178606727 + 103)).intern())) {
                        // A first-group match needs both the fixed prefix and the fixed suffix.
                        remove = true;
                    } else {
                        // Reached only when neither test above decided the entry; a name that
                        // matches both groups is already dropped by the first-group test.
                        remove = stripSecondGroup
                                && entry.name.startsWith(new String(secondGroupPrefixChars(1408837672 - 1274552363 - 11)).intern())
                                && entry.name.endsWith(new String(secondGroupSuffixChars((0x75df4135 ^ 0x6ab4b869) + 28)).intern());
                    }
                    // Dropped entries are never copied, and their stale offsets do not matter
                    // because the entries are removed from the directory after the loop.
                    if (remove) {
                        removedNames.add(entry.name);
                        continue;
                    }
                    // Header position in the source file, captured before localHeaderOffset is
                    // overwritten with the temp-file position.
                    long localOffset = entry.localHeaderOffset;
                    // Only the entry whose name equals the string from alignedEntryNameChars is
                    // realigned; every other entry is copied byte for byte.
                    if (new String(alignedEntryNameChars(-108 - 1648420851 ^ 0x87a5bd9c)).intern().equals(entry.name)) {
                        // Pad the extra field so that this entry's data starts on a 4096-byte boundary.
                        long dataStart = target.getFilePointer() + entry.getLocalHeaderLength();
                        long padding;
                        if (dataStart % 4096L == 0L) {
                            padding = 0L;
                        } else {
                            // Subtracting the old extraLength gives where the data would start
                            // with an empty extra field, and the new extra field fills the gap up
                            // to the next 4096 boundary. Example: pointer 1000, a 12-byte name, an
                            // old extra field of 20, and a getLocalHeaderLength of 62 give
                            // dataStart 1062. Then padding = 4096 - (1042 % 4096) = 3054, so the
                            // data starts at 1000 + 30 + 12 + 3054 = 4096. If 1042 were a multiple
                            // of 4096, padding would be a full 4096.
                            padding = 4096L - (dataStart - entry.extraLength) % 4096L;
                        }
                        if (padding != 0L) {
                            // The old length is saved for locating the source data; extraLength is
                            // changed first so later size calculations on this entry see the
                            // padded length.
                            int oldExtraLength = entry.extraLength;
                            int newExtraLength = (int) padding;
                            entry.extraLength = newExtraLength;
                            // Copies the first 28 header bytes, which is everything before the
                            // 2-byte extra-length field.
                            ZipEditor.copyRange(source, target, localOffset, 28L, entry.name);
                            ZipWriter writer = editor.archive.writer;
                            // putShort fills the writer's buffer with the new length, and that
                            // buffer is written where the old field was.
                            ZipWriter.putShort(writer.buffer, newExtraLength);
                            target.write(writer.buffer);
                            // The name starts 30 bytes into the header: the 28 copied bytes plus
                            // the 2-byte length field.
                            long nameStart = localOffset + 28L + 2L;
                            ZipEditor.copyRange(source, target, nameStart, entry.nameLength, entry.name);
                            // The padding extra field is written as zero bytes.
                            target.write(new byte[newExtraLength]);
                            // Source data starts past the name and the old extra field, so the old
                            // extra bytes are left out and only getDataLength bytes follow.
                            ZipEditor.copyRange(source, target, nameStart + entry.nameLength + oldExtraLength,
                                    entry.getDataLength(), entry.name);
                        } else {
                            // The data already falls on a boundary, so the whole local entry is
                            // copied unchanged.
                            ZipEditor.copyRange(source, target, localOffset, entry.getLocalEntryLength(), entry.name);
                        }
                    } else {
                        ZipEditor.copyRange(source, target, localOffset, entry.getLocalEntryLength(), entry.name);
                    }
                    // The entry now points at its header in the temp file, which the rebuilt
                    // central directory relies on; the next entry starts right after this one.
                    long newOffset = offset;
                    entry.localHeaderOffset = newOffset;
                    offset = (int) (newOffset + entry.getLocalEntryLength());
                }
                // Removal by name happens only after iteration ends, so the iterator above is
                // never disturbed.
                editor.archive.centralDirectory.removeEntries(removedNames);
                ZipArchive archive = editor.archive;
                if (archive == null) {
                    throw new IOException(new String(missingArchiveMessageChars(822222029 + 935460881 - 18)).intern());
                }
                // The central directory and end record are assembled in memory and written to the
                // temp file in one call.
                ByteArrayOutputStream stream = null;
                try {
                    stream = new ByteArrayOutputStream();
                    // The directory begins exactly where the last kept entry ended.
                    long centralDirectoryOffset = target.getFilePointer();
                    ZipSink.writeCentralDirectory(archive, stream);
                    // The size is read before the end record is added, so it counts only the
                    // directory bytes.
                    int centralDirectorySize = stream.size();
                    // End of central directory record
                    archive.writer.writeInt((OutputStream) stream, 101010256);
                    archive.writer.writeShort(stream, 0);
                    archive.writer.writeShort(stream, 0);
                    // The count is taken after removal, so it matches the entries written above.
                    int entryCount = archive.centralDirectory.entries.size();
                    archive.writer.writeShort(stream, entryCount);
                    archive.writer.writeShort(stream, entryCount);
                    archive.writer.writeInt((OutputStream) stream, centralDirectorySize);
                    archive.writer.writeInt((OutputStream) stream, (int) centralDirectoryOffset);
                    archive.writer.writeShort(stream, 0);
                    target.write(stream.toByteArray());
                } catch (Throwable th) {
                    // The buffer is closed before the throwable passes to the outer cleanup.
                    if (stream != null) {
                        stream.close();
                    }
                    throw th;
                }
                stream.close();
                // The original file is replaced only after the full temp file is written; a false
                // return from renameTo becomes a ZipException and takes the cleanup path.
                if (!tempFile.renameTo(editor.archive.file)) {
                    throw new ZipException(new String(renameFailedMessageChars((0xd74454 ^ 0x72bafeae) - 102)).intern());
                }
            } catch (Throwable th) {
                // Both files are closed and the temp file removed before the throwable is rethrown
                // to the outermost catch.
                if (source != null) {
                    source.close();
                }
                if (target != null) {
                    target.close();
                }
                ZipEditor.deleteOrThrow(tempFile);
                throw th;
            }
            // On success both handles are closed here, and the temp path is cleared with
            // deleteOrThrow.
            source.close();
            target.close();
            ZipEditor.deleteOrThrow(tempFile);
        } catch (Throwable th) {
            // The throwable is stored instead of rethrown, so callers only ever see the boolean
            // result.
            failure = th;
        }
        if (failure == null) {
            if (reportMode != 0) {
                // reportMode 1 maps to FIRST_SUCCESS, 2 to SECOND_SUCCESS, and any other nonzero
                // value to 0.
                int status = reportMode == 1 ? EventReporter.ResultCode.FIRST_SUCCESS
                        : reportMode == 2 ? EventReporter.ResultCode.SECOND_SUCCESS : 0;
                // flags joins the second label and its flag, then the first label and its flag;
                // the same string goes to the debug log and becomes the event message.
                String flags = new StringBuilder(secondGroupLabel).append(stripSecondGroup)
                        .append(firstGroupLabel).append(stripFirstGroup).toString();
                ZeusLogger.d(logTag, logPrefix.concat(String.valueOf(flags)));
                reportResult(status, reportKey, reportValue, System.currentTimeMillis() - startTime, null, flags);
            }
            return true;
        }
        // The failure is logged with the path and both flags. The finally block sends the failure
        // event even if errReport throws.
        try {
            String errorTag = new String(errorTagChars(1829456637 - 808380685 + 2)).intern();
            String errorPrefix = new String(errorMessagePrefixChars((0x1564c9b4 ^ 0x2a29a2ec) + 57)).intern();
            StringBuilder builder = new StringBuilder(errorPrefix).append(archivePath).append(firstGroupLabel).append(stripFirstGroup);
            ZeusLogger.errReport(errorTag, builder.append(new String(errorSecondGroupLabelChars((0x1fe47174 ^ 0x2ae2b794) - 109)).intern())
                    .append(stripSecondGroup).toString(), failure);
        } finally {
            if (reportMode != 0) {
                // This mirrors the success mapping but uses the FIRST_FAILURE and SECOND_FAILURE
                // codes, and the stored throwable goes into the event.
                int status = reportMode == 1 ? EventReporter.ResultCode.FIRST_FAILURE
                        : reportMode == 2 ? EventReporter.ResultCode.SECOND_FAILURE : 0;
                String flags = new StringBuilder(secondGroupLabel).append(stripSecondGroup)
                        .append(firstGroupLabel).append(stripFirstGroup).toString();
                ZeusLogger.d(logTag, logPrefix.concat(String.valueOf(flags)));
                reportResult(status, reportKey, reportValue, System.currentTimeMillis() - startTime, failure, flags);
            }
        }
        // Reached only after a failure, once logging and any report are done.
        return false;
    }

    /**
     * Builds the 19-char tag for error logging. Slot 17 comes from the seed and every other slot
     * derives from a slot set before it, so the seed fixes every character.
     */
    private static char[] errorTagChars(int seed) {
        char[] chars = new char[19];
        chars[17] = (char) (0x619e ^ seed);
        chars[12] = (char) (chars[17] ^ 0x33);
        chars[1] = (char) (chars[17] ^ 9);
        chars[11] = (char) (chars[1] ^ 9);
        chars[8] = (char) (chars[1] ^ 0x11);
        chars[0] = (char) (chars[11] ^ 0x36);
        chars[5] = (char) (chars[17] ^ 5);
        chars[14] = (char) (chars[11] ^ 0xd);
        chars[3] = (char) (chars[12] ^ 0x2c);
        chars[18] = (char) (chars[5] ^ 0xc);
        chars[16] = (char) (chars[1] ^ 2);
        chars[7] = (char) (chars[14] ^ 0x12);
        chars[9] = (char) (chars[1] ^ 4);
        chars[2] = (char) (chars[9] ^ 0x14);
        chars[6] = (char) (chars[14] ^ 0xf);
        chars[4] = (char) (chars[0] ^ 0x75);
        chars[15] = (char) (chars[4] ^ 0x41);
        chars[10] = (char) (chars[11] ^ 0);
        chars[13] = (char) (chars[10] ^ 0x1c);
        return chars;
    }

    /**
     * Builds the 6-char label that comes before the second-group flag in the error log message.
     */
    private static char[] errorSecondGroupLabelChars(int seed) {
        char[] chars = new char[6];
        chars[1] = (char) (0xffffc601 ^ seed);
        chars[2] = (char) (chars[1] ^ 0x1f);
        chars[0] = (char) (chars[2] ^ 0x4d);
        chars[5] = (char) (chars[2] ^ 0x57);
        chars[3] = (char) (chars[5] ^ 0x69);
        chars[4] = (char) (chars[5] ^ 0x75);
        return chars;
    }

    /**
     * Builds the 7-char label that comes before the first-group flag in the log, in the error
     * message and in the report.
     */
    private static char[] firstGroupLabelChars(int seed) {
        char[] chars = new char[7];
        chars[0] = (char) (0x595d ^ seed);
        chars[6] = (char) (chars[0] ^ 0x1a);
        chars[5] = (char) (chars[6] ^ 0x42);
        chars[4] = (char) (chars[5] ^ 0x1d);
        chars[1] = (char) (chars[6] ^ 0x48);
        chars[3] = (char) (chars[6] ^ 0x7e);
        chars[2] = (char) (chars[4] ^ 8);
        return chars;
    }

    /**
     * Builds the one-char mode string used to open the source archive.
     */
    private static char[] sourceFileModeChars(int seed) {
        return new char[]{(char) (0xffffbe83 ^ seed)};
    }

    /**
     * Builds the 31-char message for the ZipException thrown when renameTo fails. Slot 29 is
     * seeded and the other slots chain from it.
     */
    private static char[] renameFailedMessageChars(int seed) {
        char[] chars = new char[31];
        chars[29] = (char) (0xffffbaf8 ^ seed);
        chars[18] = (char) (chars[29] ^ 0xa);
        chars[22] = (char) (chars[29] ^ 0x4c);
        chars[17] = (char) (chars[29] ^ 5);
        chars[8] = (char) (chars[22] ^ 0x45);
        chars[11] = (char) (chars[18] ^ 0xb);
        chars[27] = (char) (chars[29] ^ 0xa);
        chars[10] = (char) (chars[27] ^ 7);
        chars[30] = (char) (chars[27] ^ 3);
        chars[15] = (char) (chars[17] ^ 6);
        chars[16] = (char) (chars[30] ^ 1);
        chars[0] = (char) (chars[10] ^ 2);
        chars[24] = (char) (chars[11] ^ 4);
        chars[13] = (char) (chars[8] ^ 0x45);
        chars[9] = (char) (chars[8] ^ 0xb);
        chars[19] = (char) (chars[8] ^ 0xc);
        chars[1] = (char) (chars[8] ^ 4);
        chars[2] = (char) (chars[27] ^ 8);
        chars[12] = (char) (chars[1] ^ 4);
        chars[5] = (char) (chars[19] ^ 0x1d);
        chars[21] = (char) (chars[29] ^ 8);
        chars[28] = (char) (chars[12] ^ 0xc);
        chars[7] = (char) (chars[21] ^ 0x16);
        chars[23] = (char) (chars[17] ^ 0x13);
        chars[6] = (char) (chars[29] ^ 0x4c);
        chars[20] = (char) (chars[18] ^ 3);
        chars[25] = (char) (chars[18] ^ 0x16);
        chars[4] = (char) (chars[6] ^ 0x4f);
        chars[3] = (char) (chars[0] ^ 0xd);
        chars[26] = (char) (chars[25] ^ 0x50);
        chars[14] = (char) (chars[20] ^ 8);
        return chars;
    }

    /**
     * Builds the 14-char entry name whose data gets aligned to 4096 bytes; the comparison uses
     * equals, so it must match the entry name exactly.
     */
    private static char[] alignedEntryNameChars(int seed) {
        char[] chars = new char[14];
        chars[6] = (char) (0xffffaa5e ^ seed);
        chars[7] = (char) (chars[6] ^ 6);
        chars[4] = (char) (chars[7] ^ 0x10);
        chars[9] = (char) (chars[7] ^ 0x4b);
        chars[12] = (char) (chars[6] ^ 0x10);
        chars[11] = (char) (chars[4] ^ 7);
        chars[3] = (char) (chars[12] ^ 0x1c);
        chars[1] = (char) (chars[4] ^ 0x10);
        chars[5] = (char) (chars[9] ^ 0x5c);
        chars[8] = (char) (chars[1] ^ 0x16);
        chars[0] = (char) (chars[12] ^ 1);
        chars[10] = (char) (chars[12] ^ 0x12);
        chars[13] = (char) (chars[1] ^ 6);
        chars[2] = (char) (chars[7] ^ 0x16);
        return chars;
    }

    /**
     * Builds the 26-char prefix of the error log message, which is followed by the archive path
     * and the flags.
     */
    private static char[] errorMessagePrefixChars(int seed) {
        char[] chars = new char[26];
        chars[24] = (char) (0x6bf4 ^ seed);
        chars[1] = (char) (chars[24] ^ 8);
        chars[3] = (char) (chars[24] ^ 0xb);
        chars[8] = (char) (chars[24] ^ 0x16);
        chars[22] = (char) (chars[24] ^ 0xc);
        chars[7] = (char) (chars[1] ^ 8);
        chars[16] = (char) (chars[1] ^ 0x43);
        chars[18] = (char) (chars[1] ^ 0x17);
        chars[9] = (char) (chars[16] ^ 0xe);
        chars[12] = (char) (chars[18] ^ 0x13);
        chars[5] = (char) (chars[1] ^ 0x1f);
        chars[25] = (char) (chars[5] ^ 0x48);
        chars[21] = (char) (chars[12] ^ 0x2f);
        chars[10] = (char) (chars[21] ^ 0x20);
        chars[11] = (char) (chars[12] ^ 8);
        chars[6] = (char) (chars[5] ^ 0x1b);
        chars[0] = (char) (chars[9] ^ 0x52);
        chars[17] = (char) (chars[7] ^ 0x45);
        chars[23] = (char) (chars[10] ^ 0xa);
        chars[20] = (char) (chars[5] ^ 2);
        chars[2] = (char) (chars[8] ^ 0x36);
        chars[19] = (char) (chars[9] ^ 0x49);
        chars[4] = (char) (chars[16] ^ 0x5a);
        chars[15] = (char) (chars[12] ^ 0xd);
        chars[13] = (char) (chars[2] ^ 0x29);
        chars[14] = (char) (chars[15] ^ 1);
        return chars;
    }

    /**
     * Builds the 5-char label that comes before the second-group flag in the flags string.
     */
    private static char[] secondGroupLabelChars(int seed) {
        char[] chars = new char[5];
        chars[0] = (char) (0xffff9f2b ^ seed);
        chars[4] = (char) (chars[0] ^ 0x48);
        chars[1] = (char) (chars[4] ^ 0x57);
        chars[3] = (char) (chars[4] ^ 0x55);
        chars[2] = (char) (chars[0] ^ 0x21);
        return chars;
    }

    /**
     * Builds the 50-char message for the IOException raised when editor.archive is null.
     */
    private static char[] missingArchiveMessageChars(int seed) {
        char[] chars = new char[50];
        chars[46] = (char) (0x1caa ^ seed);
        chars[7] = (char) (chars[46] ^ 7);
        chars[19] = (char) (chars[46] ^ 0x46);
        chars[27] = (char) (chars[46] ^ 7);
        chars[2] = (char) (chars[27] ^ 0x11);
        chars[34] = (char) (chars[2] ^ 0x19);
        chars[28] = (char) (chars[7] ^ 0xf);
        chars[43] = (char) (chars[28] ^ 7);
        chars[15] = (char) (chars[2] ^ 3);
        chars[32] = (char) (chars[34] ^ 0x49);
        chars[36] = (char) (chars[2] ^ 0x11);
        chars[23] = (char) (chars[46] ^ 0xa);
        chars[35] = (char) (chars[15] ^ 0x1d);
        chars[4] = (char) (chars[43] ^ 0x1d);
        chars[39] = (char) (chars[2] ^ 0xa);
        chars[47] = (char) (chars[34] ^ 0);
        chars[33] = (char) (chars[23] ^ 0xa);
        chars[11] = (char) (chars[43] ^ 0xc);
        chars[6] = (char) (chars[19] ^ 0x50);
        chars[14] = (char) (chars[11] ^ 0x17);
        chars[17] = (char) (chars[28] ^ 7);
        chars[48] = (char) (chars[35] ^ 2);
        chars[40] = (char) (chars[34] ^ 0xc);
        chars[0] = (char) (chars[27] ^ 8);
        chars[12] = (char) (chars[35] ^ 0x1a);
        chars[21] = (char) (chars[34] ^ 0x1c);
        chars[31] = (char) (chars[15] ^ 7);
        chars[25] = (char) (chars[31] ^ 0x54);
        chars[1] = (char) (chars[15] ^ 0x1d);
        chars[38] = (char) (chars[28] ^ 7);
        chars[45] = (char) (chars[14] ^ 0x52);
        chars[26] = (char) (chars[45] ^ 0x43);
        chars[37] = (char) (chars[35] ^ 2);
        chars[29] = (char) (chars[11] ^ 0xb);
        chars[3] = (char) (chars[40] ^ 0x10);
        chars[16] = (char) (chars[31] ^ 0x54);
        chars[24] = (char) (chars[17] ^ 0x45);
        chars[49] = (char) (chars[24] ^ 0x49);
        chars[13] = (char) (chars[37] ^ 9);
        chars[18] = (char) (chars[11] ^ 0x16);
        chars[10] = (char) (chars[19] ^ 0x4d);
        chars[44] = (char) (chars[2] ^ 0);
        chars[9] = (char) (chars[28] ^ 0xf);
        chars[30] = (char) (chars[24] ^ 0x43);
        chars[8] = (char) (chars[35] ^ 0x1c);
        chars[42] = (char) (chars[38] ^ 0x13);
        chars[5] = (char) (chars[32] ^ 0);
        chars[22] = (char) (chars[10] ^ 1);
        chars[41] = (char) (chars[2] ^ 0x50);
        chars[20] = (char) (chars[49] ^ 0xb);
        return chars;
    }

    /**
     * Builds the 11-char prefix joined to flags in the debug log line written before each report.
     */
    private static char[] logPrefixChars(int seed) {
        char[] chars = new char[11];
        chars[6] = (char) (0xffffd0af ^ seed);
        chars[2] = (char) (chars[6] ^ 0x1b);
        chars[5] = (char) (chars[2] ^ 0x1c);
        chars[7] = (char) (chars[5] ^ 0x20);
        chars[10] = (char) (chars[2] ^ 0x35);
        chars[4] = (char) (chars[5] ^ 0x1b);
        chars[3] = (char) (chars[10] ^ 0x32);
        chars[1] = (char) (chars[6] ^ 0);
        chars[9] = (char) (chars[10] ^ 0x3a);
        chars[0] = (char) (chars[3] ^ 0x34);
        chars[8] = (char) (chars[4] ^ 0xe);
        return chars;
    }

    /**
     * Builds the 7-char suffix appended to the archive's absolute path to name the temp file.
     */
    private static char[] tempSuffixChars(int seed) {
        char[] chars = new char[7];
        chars[2] = (char) (0xffffdf0e ^ seed);
        chars[6] = (char) (chars[2] ^ 0x1d);
        chars[5] = (char) (chars[6] ^ 0x1d);
        chars[0] = (char) (chars[5] ^ 0x43);
        chars[1] = (char) (chars[2] ^ 0x1f);
        chars[4] = (char) (chars[6] ^ 4);
        chars[3] = (char) (chars[2] ^ 0x32);
        return chars;
    }

    /**
     * Builds the 7-char prefix that a first-group name must start with.
     */
    private static char[] firstGroupPrefixChars(int seed) {
        char[] chars = new char[7];
        chars[3] = (char) (0x7c56 ^ seed);
        chars[1] = (char) (chars[3] ^ 0x1f);
        chars[2] = (char) (chars[3] ^ 0x12);
        chars[4] = (char) (chars[1] ^ 0x1f);
        chars[6] = (char) (chars[2] ^ 0x12);
        chars[5] = (char) (chars[3] ^ 0x16);
        chars[0] = (char) (chars[6] ^ 0x10);
        return chars;
    }

    /**
     * Builds the 11-char tag used for the debug log line written before each report.
     */
    private static char[] logTagChars(int seed) {
        char[] chars = new char[11];
        chars[8] = (char) (0xffffe127 ^ seed);
        chars[3] = (char) (chars[8] ^ 0x14);
        chars[10] = (char) (chars[3] ^ 0x16);
        chars[5] = (char) (chars[10] ^ 0x15);
        chars[7] = (char) (chars[8] ^ 9);
        chars[9] = (char) (chars[7] ^ 2);
        chars[2] = (char) (chars[10] ^ 0x10);
        chars[4] = (char) (chars[10] ^ 0x3a);
        chars[0] = (char) (chars[9] ^ 0x36);
        chars[1] = (char) (chars[3] ^ 0x16);
        chars[6] = (char) (chars[1] ^ 4);
        return chars;
    }

    /**
     * Builds the 4-char suffix that a first-group name must end with.
     */
    private static char[] firstGroupSuffixChars(int seed) {
        char[] chars = new char[4];
        chars[3] = (char) (0xffff8b87 ^ seed);
        chars[1] = (char) (chars[3] ^ 0x1c);
        chars[0] = (char) (chars[3] ^ 0x56);
        chars[2] = (char) (chars[3] ^ 0x1d);
        return chars;
    }

    /**
     * Builds the 4-char prefix that a second-group name must start with.
     */
    private static char[] secondGroupPrefixChars(int seed) {
        char[] chars = new char[4];
        chars[2] = (char) (0x790 ^ seed);
        chars[0] = (char) (chars[2] ^ 0xe);
        chars[3] = (char) (chars[2] ^ 0x4d);
        chars[1] = (char) (chars[3] ^ 0x46);
        return chars;
    }

    /**
     * Builds the 3-char suffix that a second-group name must end with.
     */
    private static char[] secondGroupSuffixChars(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (0xfffff956 ^ seed);
        chars[2] = (char) (chars[0] ^ 0x41);
        chars[1] = (char) (chars[0] ^ 0x5d);
        return chars;
    }

    /**
     * Builds the two-char mode string for the temp file: slot 1 comes from the seed and slot 0
     * from slot 1.
     */
    private static char[] tempFileModeChars(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (0xffff81ed ^ seed);
        chars[0] = (char) (chars[1] ^ 5);
        return chars;
    }

    /**
     * Builds the 11-char name exempt from first-group removal on affected ROMs, matched exactly
     * with equals.
     */
    private static char[] firstGroupKeptNameChars(int seed) {
        char[] chars = new char[11];
        chars[6] = (char) (0x2238 ^ seed);
        chars[2] = (char) (chars[6] ^ 0x12);
        chars[9] = (char) (chars[2] ^ 4);
        chars[0] = (char) (chars[2] ^ 2);
        chars[5] = (char) (chars[0] ^ 6);
        chars[3] = (char) (chars[9] ^ 0x16);
        chars[7] = (char) (chars[5] ^ 0x4b);
        chars[8] = (char) (chars[3] ^ 0x17);
        chars[10] = (char) (chars[3] ^ 0xb);
        chars[1] = (char) (chars[10] ^ 0x14);
        chars[4] = (char) (chars[8] ^ 0x17);
        return chars;
    }
}
