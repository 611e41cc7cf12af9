/*
 * Reads the package name, version name and version code of an APK file on disk by one of two
 * routes. The first finds the compiled manifest entry inside the archive and walks it with
 * BinaryXmlReader. The second asks PackageManager.getPackageArchiveInfo. getPackageInfo tries the
 * manual parse only behind an experiment switch on SDK levels below 26, and falls back to
 * PackageManager when that parse is skipped or fails. Failures are reported through
 * sendMonitorEvent to the download monitor listener instead of reaching getPackageInfo's caller.
 * Nearly every string is rebuilt at run time from XOR char tables.
 */
package com.ss.android.socialbase.appdownloader.apkinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.monitor.IDownloadMonitorListener;
import com.ss.android.socialbase.downloader.utils.DownloadExpSwitchCode;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only static helpers and no fields, so calls share no state except the monitor listener fetched
 * from DownloadComponentManager on each report.
 */
public class PackageInfoUtils {

    /**
     * Returns null only when both routes give nothing. The result from the manual parse carries
     * just packageName, versionName and versionCode, while the PackageManager result is filled
     * according to flags.
     */
    public static PackageInfo getPackageInfo(@NonNull Context context, @NonNull File filePath, int flags) {
        PackageInfo packageInfo = null;
        // The manual parse needs both the experiment switch and an SDK level below 26. In every
        // other case packageInfo stays null and the PackageManager route runs directly.
        if (DownloadExpSwitchCode.isSwitchEnable(268435456) && Build.VERSION.SDK_INT < 26) {
            try {
                // readApkPackageInfo either returns a filled PackageInfo or throws, so reaching
                // the catch is the only way this route fails.
                packageInfo = readApkPackageInfo(filePath);
            } catch (Throwable e) {
                // Builds the monitor event name from an XOR chain. Each entry is derived from one
                // already set, so the assignments must keep their order.
                char[] chars = new char[43];
                chars[16] = (char) (0x6e42 ^ 0x6e37);
                chars[41] = (char) (chars[16] ^ 0x13);
                chars[33] = (char) (chars[16] ^ 7);
                chars[12] = (char) (chars[16] ^ 0x13);
                chars[17] = (char) (chars[12] ^ 8);
                chars[24] = (char) (chars[12] ^ 0x12);
                chars[38] = (char) (chars[24] ^ 0x11);
                chars[3] = (char) (chars[16] ^ 0x25);
                chars[29] = (char) (chars[16] ^ 0x14);
                chars[39] = (char) (chars[29] ^ 8);
                chars[14] = (char) (chars[3] ^ 0x6a);
                chars[32] = (char) (chars[12] ^ 7);
                chars[21] = (char) (chars[17] ^ 0x31);
                chars[10] = (char) (chars[16] ^ 0x3c);
                chars[20] = (char) (chars[21] ^ 0x2f);
                chars[9] = (char) (chars[12] ^ 3);
                chars[18] = (char) (chars[10] ^ 0x33);
                chars[2] = (char) (chars[14] ^ 0x4e);
                chars[19] = (char) (chars[33] ^ 0x1b);
                chars[36] = (char) (chars[17] ^ 7);
                chars[26] = (char) (chars[39] ^ 8);
                chars[23] = (char) (chars[29] ^ 4);
                chars[6] = (char) (chars[19] ^ 2);
                chars[11] = (char) (chars[24] ^ 0x1a);
                chars[31] = (char) (chars[23] ^ 0);
                chars[25] = (char) (chars[38] ^ 0x15);
                chars[37] = (char) (chars[39] ^ 0x1f);
                chars[35] = (char) (chars[37] ^ 0x1e);
                chars[27] = (char) (chars[33] ^ 0x11);
                chars[5] = (char) (chars[29] ^ 2);
                chars[15] = (char) (chars[16] ^ 0x4f);
                chars[1] = (char) (chars[3] ^ 0x35);
                chars[42] = (char) (chars[38] ^ 0xa);
                chars[22] = (char) (chars[35] ^ 0xf);
                chars[40] = (char) (chars[20] ^ 0x1e);
                chars[7] = (char) (chars[26] ^ 0);
                chars[8] = (char) (chars[21] ^ 0x38);
                chars[28] = (char) (chars[16] ^ 0x1e);
                chars[30] = (char) (chars[12] ^ 1);
                chars[34] = (char) (chars[33] ^ 0x11);
                chars[4] = (char) (chars[22] ^ 6);
                chars[0] = (char) (chars[22] ^ 0);
                chars[13] = (char) (chars[11] ^ 1);
                // The failure is only reported; execution continues to the fallback below with
                // packageInfo still null.
                sendMonitorEvent(new String(chars).intern(), e.getMessage());
            }
        }
        // packageInfo is null here either because the switch or SDK check skipped the manual
        // parse, or because that parse threw.
        if (packageInfo == null) {
            packageInfo = getArchivePackageInfo(context, filePath, flags);
        }
        return packageInfo;
    }

    /**
     * Throws ApkParseException on any failure instead of returning null. The method declares no
     * throws clause, so that exception is unchecked.
     */
    public static PackageInfo readApkPackageInfo(@NonNull File filePath) {
        ZipFile zipFile = null;
        InputStream zipInputStream = null;
        BinaryXmlReader binaryXmlReader = null;
        String versionCode = null;
        String versionName = null;
        String packageName = null;
        FileInputStream fis = null;
        ZipInputStream zis = null;

        try {
            // The entry name to look for is rebuilt from its char table. Each entry's full name in
            // the archive must equal it exactly.
            String androidManifest = new String(manifestEntryNameChars(1949327111 - 1457374779 + 23)).intern();

            ZipEntry androidManifestZipEntry = null;

            // From API 24 on, the archive is read as a stream instead of through ZipFile
            if (Build.VERSION.SDK_INT >= 24) {
                fis = new FileInputStream(filePath);
                zis = new ZipInputStream(fis);
                // Non-matching entries are closed before moving on. On a match zis itself becomes
                // the manifest stream, positioned at that entry's data, and the loop stops.
                while ((androidManifestZipEntry = zis.getNextEntry()) != null) {
                    if (!androidManifestZipEntry.isDirectory() && androidManifest.equals(androidManifestZipEntry.getName())) {
                        zipInputStream = zis;
                        break;
                    } else {
                        try {
                            zis.closeEntry();
                        } catch (Throwable ignore) {
                        }
                    }
                }
            } else {
                // Below API 24 the central directory is enumerated, and the matching entry gets
                // its own input stream from zipFile.
                zipFile = new ZipFile(filePath);
                Enumeration<? extends ZipEntry> zipEntries = zipFile.entries();
                while (zipEntries.hasMoreElements()) {
                    androidManifestZipEntry = zipEntries.nextElement();
                    if (androidManifestZipEntry.isDirectory()) {
                        continue;
                    }
                    if (androidManifest.equals(androidManifestZipEntry.getName())) {
                        zipInputStream = zipFile.getInputStream(androidManifestZipEntry);
                        break;
                    }
                }
            }

            // If the stream loop runs out, the entry is null; if the enumeration runs out, it
            // holds the last entry seen. Checking both null and the name covers both cases,
            // including an empty archive.
            if (androidManifestZipEntry == null || !androidManifest.equals(androidManifestZipEntry.getName())) {
                throw new ApkParseException(new String(missingEntryMessageChars(1068242845 + 168461520 - 11)).intern());
            }

            binaryXmlReader = new BinaryXmlReader();
            // The reader takes ownership of zipInputStream for parsing; both are closed separately
            // in the finally block.
            binaryXmlReader.open(zipInputStream);

            int cur;
            // Chunks are skipped until the reader returns 2. A return of 1 before that aborts with
            // the end message, so parsing never runs past the stream's end.
            while ((cur = binaryXmlReader.nextChunk()) != 2) {
                if (cur == 1) {
                    throw new ApkParseException(new String(unexpectedEndMessageChars(83 - 1909366397 ^ 0xb62586d8)).intern());
                }
            }

            // The loop bound is the reader's string count, and the same index is used to look up a
            // string and the attribute value read for it.
            int attrCount = binaryXmlReader.getStringCount();
            int index = 0;
            while (index != attrCount) {
                // Each index is checked against the three names rebuilt from their tables. If a
                // name shows up at several indices, the last one read wins.
                if (new String(versionNameAttrChars(1622094417 - 795599574 + 66)).intern().equals(binaryXmlReader.getString(index))) {
                    versionName = readAttributeValue(binaryXmlReader, index);
                } else if (new String(versionCodeAttrChars(1315375483 - 588541650 + 77)).intern().equals(binaryXmlReader.getString(index))) {
                    versionCode = readAttributeValue(binaryXmlReader, index);
                } else if (new String(packageNameAttrChars(442384210 - -1475434400 - 82)).intern().equals(binaryXmlReader.getString(index))) {
                    packageName = readAttributeValue(binaryXmlReader, index);
                }
                index++;
            }

            // -1 marks a version code that did not parse. A missing or non-numeric value makes
            // parseLong throw, and the outer catch rethrows that wrapped.
            long longVersionCode = -1;
            try {
                longVersionCode = Long.parseLong(versionCode);
            } catch (ApkParseException ignore) {
            }

            // A parsed value of exactly -1 is also rejected. The message gets the raw text
            // appended, for example the string -1.
            if (longVersionCode == -1) {
                throw new ApkParseException(new String(invalidVersionCodeMessageChars(1019884315 - 935952647 - 39)).intern().concat(String.valueOf(versionCode)));
            }

            PackageInfo packageInfo = new PackageInfo();
            packageInfo.versionName = versionName;
            // The narrowing cast keeps only the low 32 bits. For example, 4294967297 becomes 1,
            // and 2147483648 becomes -2147483648.
            packageInfo.versionCode = (int) longVersionCode;
            packageInfo.packageName = packageName;
            // On the stream route the current entry is closed before returning. Errors here are
            // ignored so that a close failure cannot discard a result that has already been built.
            if (zis != null) {
                try {
                    zis.closeEntry();
                } catch (Throwable ignore) {
                }
            }
            return packageInfo;
        } catch (Throwable throwable) {
            // Every failure in the try block ends here, including the ApkParseExceptions thrown
            // above. It is rethrown as a new ApkParseException whose message joins the table
            // prefix, the cause's message and the cause's toString.
            throw new ApkParseException(new String(failureMessageChars(34 - 1829349065 ^ 0xd88e536b)).intern() + throwable.getMessage() + throwable.toString());
        } finally {
            // Each close has its own try so that one failing close does not skip the rest. On the
            // stream route zipInputStream is zis, and fis is also closed directly in case no entry
            // matched.
            if (binaryXmlReader != null) {
                try {
                    binaryXmlReader.close();
                } catch (Throwable ignore) {
                }
            }
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (Throwable ignore) {
                }
            }
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Throwable ignore) {
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (Throwable ignore) {
                }
            }
        }
    }

    /**
     * Returns whatever getPackageArchiveInfo gives for the path and flags, including its own null.
     * Returns null after reporting an event when there is no PackageManager or the call throws.
     */
    private static PackageInfo getArchivePackageInfo(@NonNull Context context, @NonNull File filePath, int flags) {
        PackageManager pm = context.getPackageManager();
        // This event name is built once and shared by both failure reports below. Each char is
        // derived from one already set, so the order of assignments matters.
        char[] chars = new char[27];
        chars[22] = (char) (0xb60 ^ 0xb05);
        chars[23] = (char) (chars[22] ^ 0xc);
        chars[1] = (char) (chars[23] ^ 7);
        chars[12] = (char) (chars[1] ^ 5);
        chars[20] = (char) (chars[23] ^ 0);
        chars[14] = (char) (chars[23] ^ 0xe);
        chars[26] = (char) (chars[22] ^ 0xa);
        chars[7] = (char) (chars[14] ^ 2);
        chars[5] = (char) (chars[1] ^ 0x31);
        chars[10] = (char) (chars[5] ^ 0x3e);
        chars[0] = (char) (chars[10] ^ 0x14);
        chars[15] = (char) (chars[7] ^ 0);
        chars[6] = (char) (chars[15] ^ 2);
        chars[16] = (char) (chars[7] ^ 4);
        chars[21] = (char) (chars[0] ^ 3);
        chars[13] = (char) (chars[6] ^ 6);
        chars[3] = (char) (chars[21] ^ 0x1f);
        chars[25] = (char) (chars[16] ^ 7);
        chars[2] = (char) (chars[15] ^ 0x1f);
        chars[24] = (char) (chars[1] ^ 0);
        chars[11] = (char) (chars[6] ^ 4);
        chars[9] = (char) (chars[2] ^ 0xa);
        chars[18] = (char) (chars[21] ^ 0x15);
        chars[4] = (char) (chars[13] ^ 0x11);
        chars[19] = (char) (chars[21] ^ 0x1e);
        chars[8] = (char) (chars[1] ^ 0x1a);
        chars[17] = (char) (chars[10] ^ 0x13);
        String createIntent = new String(chars).intern();
        // A null PackageManager means the archive cannot be queried, so the event is reported and
        // null returned without trying.
        if (pm == null) {
            char[] messageChars = new char[22];
            messageChars[21] = (char) (0x6137 ^ 0x615b);
            messageChars[10] = (char) (messageChars[21] ^ 0xd);
            messageChars[9] = (char) (messageChars[21] ^ 2);
            messageChars[13] = (char) (messageChars[10] ^ 0x13);
            messageChars[6] = (char) (messageChars[9] ^ 0xb);
            messageChars[8] = (char) (messageChars[21] ^ 0xd);
            messageChars[19] = (char) (messageChars[8] ^ 0x14);
            messageChars[18] = (char) (messageChars[19] ^ 0x1b);
            messageChars[3] = (char) (messageChars[6] ^ 0xe);
            messageChars[20] = (char) (messageChars[8] ^ 0xd);
            messageChars[15] = (char) (messageChars[6] ^ 0x58);
            messageChars[2] = (char) (messageChars[8] ^ 2);
            messageChars[4] = (char) (messageChars[6] ^ 4);
            messageChars[0] = (char) (messageChars[15] ^ 0x4d);
            messageChars[7] = (char) (messageChars[0] ^ 0x3d);
            messageChars[11] = (char) (messageChars[6] ^ 2);
            messageChars[16] = (char) (messageChars[6] ^ 0x58);
            messageChars[1] = (char) (messageChars[3] ^ 0xa);
            messageChars[5] = (char) (messageChars[13] ^ 0x15);
            messageChars[17] = (char) (messageChars[18] ^ 0x4e);
            messageChars[12] = (char) (messageChars[16] ^ 0x58);
            messageChars[14] = (char) (messageChars[6] ^ 0x45);
            sendMonitorEvent(createIntent, new String(messageChars).intern());
            return null;
        } else {
            try {
                // Any Throwable from the framework call is caught here, so this method never
                // throws to getPackageInfo.
                return pm.getPackageArchiveInfo(filePath.getPath(), flags);
            } catch (Throwable throwable) {
                // Builds the message prefix for the report. The throwable's message is appended
                // after it, and the text null is appended when that message is null.
                char[] messageChars = new char[33];
                messageChars[25] = (char) (0xffffc024 ^ 0xffffc042);
                messageChars[19] = (char) (messageChars[25] ^ 3);
                messageChars[30] = (char) (messageChars[25] ^ 2);
                messageChars[18] = (char) (messageChars[25] ^ 0x10);
                messageChars[26] = (char) (messageChars[30] ^ 5);
                messageChars[3] = (char) (messageChars[25] ^ 1);
                messageChars[32] = (char) (messageChars[18] ^ 0x56);
                messageChars[23] = (char) (messageChars[3] ^ 8);
                messageChars[29] = (char) (messageChars[23] ^ 0xa);
                messageChars[12] = (char) (messageChars[19] ^ 0);
                messageChars[31] = (char) (messageChars[18] ^ 0x4c);
                messageChars[2] = (char) (messageChars[30] ^ 0x4a);
                messageChars[21] = (char) (messageChars[12] ^ 0xb);
                messageChars[1] = (char) (messageChars[25] ^ 0xb);
                messageChars[11] = (char) (messageChars[31] ^ 0x5d);
                messageChars[10] = (char) (messageChars[11] ^ 6);
                messageChars[17] = (char) (messageChars[30] ^ 0xd);
                messageChars[28] = (char) (messageChars[17] ^ 5);
                messageChars[5] = (char) (messageChars[21] ^ 0x1a);
                messageChars[24] = (char) (messageChars[2] ^ 0xe);
                messageChars[13] = (char) (messageChars[2] ^ 0x6f);
                messageChars[9] = (char) (messageChars[29] ^ 0xe);
                messageChars[14] = (char) (messageChars[1] ^ 0x1f);
                messageChars[4] = (char) (messageChars[10] ^ 4);
                messageChars[8] = (char) (messageChars[2] ^ 0x4d);
                messageChars[22] = (char) (messageChars[18] ^ 0x10);
                messageChars[20] = (char) (messageChars[2] ^ 0x67);
                messageChars[15] = (char) (messageChars[1] ^ 0xe);
                messageChars[27] = (char) (messageChars[12] ^ 0xc);
                messageChars[16] = (char) (messageChars[2] ^ 0x46);
                messageChars[0] = (char) (messageChars[15] ^ 0x13);
                messageChars[6] = (char) (messageChars[30] ^ 0x34);
                messageChars[7] = (char) (messageChars[28] ^ 0xd);
                sendMonitorEvent(createIntent, new String(messageChars).intern() + throwable.getMessage());
                return null;
            }
        }
    }

    // Each table below is rebuilt from the given seed.
    private static char[] failureMessageChars(int seed) {
        // Only chars[10] comes from the seed; every other entry is XORed off it directly or
        // through a chain. A different seed therefore changes all eleven chars.
        char[] chars = new char[11];
        chars[10] = (char) (0xa12 ^ seed);
        chars[5] = (char) (chars[10] ^ 0x41);
        chars[4] = (char) (chars[10] ^ 0x57);
        chars[3] = (char) (chars[10] ^ 0x4f);
        chars[2] = (char) (chars[5] ^ 0x13);
        chars[8] = (char) (chars[4] ^ 0x12);
        chars[1] = (char) (chars[5] ^ 9);
        chars[6] = (char) (chars[5] ^ 3);
        chars[0] = (char) (chars[4] ^ 3);
        chars[9] = (char) (chars[5] ^ 0x5b);
        chars[7] = (char) (chars[10] ^ 0x4c);
        return chars;
    }

    /**
     * Produces the 19-char entry name that readApkPackageInfo compares with each zip entry's name.
     */
    private static char[] manifestEntryNameChars(int seed) {
        char[] chars = new char[19];
        chars[2] = (char) (0xffff9887 ^ seed);
        chars[7] = (char) (chars[2] ^ 0x29);
        chars[1] = (char) (chars[2] ^ 0xa);
        chars[6] = (char) (chars[2] ^ 0);
        chars[15] = (char) (chars[1] ^ 0x40);
        chars[11] = (char) (chars[6] ^ 2);
        chars[12] = (char) (chars[1] ^ 0xb);
        chars[16] = (char) (chars[12] ^ 0x1d);
        chars[8] = (char) (chars[2] ^ 5);
        chars[14] = (char) (chars[2] ^ 0x10);
        chars[0] = (char) (chars[15] ^ 0x6f);
        chars[18] = (char) (chars[11] ^ 0xa);
        chars[4] = (char) (chars[16] ^ 0x17);
        chars[5] = (char) (chars[0] ^ 0x28);
        chars[9] = (char) (chars[16] ^ 0x16);
        chars[17] = (char) (chars[7] ^ 0x20);
        chars[3] = (char) (chars[14] ^ 6);
        chars[13] = (char) (chars[6] ^ 0x17);
        chars[10] = (char) (chars[8] ^ 8);
        return chars;
    }

    /**
     * Produces the 17-char prefix for the invalid version code message, with the raw version code
     * text concatenated after it.
     */
    private static char[] invalidVersionCodeMessageChars(int seed) {
        char[] chars = new char[17];
        chars[6] = (char) (0xffffb183 ^ seed);
        chars[16] = (char) (chars[6] ^ 0x4e);
        chars[4] = (char) (chars[16] ^ 0x49);
        chars[2] = (char) (chars[16] ^ 0x52);
        chars[3] = (char) (chars[2] ^ 1);
        chars[0] = (char) (chars[3] ^ 5);
        chars[10] = (char) (chars[3] ^ 0x16);
        // Constants with high bits such as 0xffff8d4c still give one char, because the cast to
        // char keeps only the low 16 bits of the XOR.
        chars[14] = (char) (chars[4] ^ 0xffff8d4c);
        chars[12] = (char) (chars[4] ^ 0x53bf);
        chars[5] = (char) (chars[3] ^ 0x1c);
        chars[9] = (char) (chars[14] ^ 0xffff8d41);
        chars[7] = (char) (chars[6] ^ 0x2d);
        chars[13] = (char) (chars[9] ^ 0x5955);
        chars[15] = (char) (chars[2] ^ 0x48);
        chars[1] = (char) (chars[14] ^ 0xffff8d40);
        chars[8] = (char) (chars[2] ^ 0x1d);
        chars[11] = (char) (chars[1] ^ 0xffff83d2);
        return chars;
    }

    /**
     * Produces the 29-char message thrown when no archive entry matches the manifest entry name.
     */
    private static char[] missingEntryMessageChars(int seed) {
        char[] chars = new char[29];
        chars[13] = (char) (0xffff9c0c ^ seed);
        chars[28] = (char) (chars[13] ^ 0x17);
        chars[18] = (char) (chars[28] ^ 0xd);
        chars[9] = (char) (chars[13] ^ 7);
        chars[25] = (char) (chars[18] ^ 0x1a);
        chars[24] = (char) (chars[18] ^ 0x11);
        chars[6] = (char) (chars[28] ^ 0x1d);
        chars[16] = (char) (chars[6] ^ 1);
        chars[22] = (char) (chars[18] ^ 0x18);
        chars[8] = (char) (chars[28] ^ 0x16);
        chars[17] = (char) (chars[22] ^ 0x1f);
        chars[2] = (char) (chars[17] ^ 0x620d);
        chars[7] = (char) (chars[17] ^ 1);
        chars[11] = (char) (chars[28] ^ 0x34);
        chars[10] = (char) (chars[16] ^ 1);
        chars[4] = (char) (chars[8] ^ 0x2e);
        chars[27] = (char) (chars[10] ^ 0x16);
        chars[19] = (char) (chars[7] ^ 0x5c);
        chars[20] = (char) (chars[24] ^ 0x1d);
        chars[15] = (char) (chars[24] ^ 3);
        chars[0] = (char) (chars[4] ^ 0x6ce0);
        chars[3] = (char) (chars[9] ^ 0x5259);
        chars[1] = (char) (chars[17] ^ 0x677a);
        chars[14] = (char) (chars[15] ^ 0xf);
        chars[21] = (char) (chars[8] ^ 2);
        chars[26] = (char) (chars[19] ^ 0x5a);
        chars[12] = (char) (chars[7] ^ 0x13);
        chars[5] = (char) (chars[17] ^ 0x1d);
        chars[23] = (char) (chars[17] ^ 0x53);
        return chars;
    }

    /**
     * Produces the 15-char message thrown when the reader returns 1 before the chunk loop sees 2.
     */
    private static char[] unexpectedEndMessageChars(int seed) {
        char[] chars = new char[15];
        chars[10] = (char) (0xffffe75b ^ seed);
        chars[12] = (char) (chars[10] ^ 0x10);
        chars[7] = (char) (chars[12] ^ 1);
        chars[6] = (char) (chars[7] ^ 0x1b);
        chars[8] = (char) (chars[6] ^ 0x10);
        chars[9] = (char) (chars[7] ^ 7);
        chars[0] = (char) (chars[10] ^ 0x5da7);
        chars[4] = (char) (chars[8] ^ 1);
        chars[2] = (char) (chars[6] ^ 0x526f);
        chars[1] = (char) (chars[7] ^ 0xffff8ffa);
        chars[3] = (char) (chars[6] ^ 0x1a);
        chars[14] = (char) (chars[6] ^ 0xb);
        chars[5] = (char) (chars[3] ^ 1);
        chars[11] = (char) (chars[10] ^ 0x18);
        chars[13] = (char) (chars[6] ^ 0x11);
        return chars;
    }

    /**
     * Produces the 11-char name whose match in the string loop fills versionName.
     */
    private static char[] versionNameAttrChars(int seed) {
        char[] chars = new char[11];
        chars[4] = (char) (0x4fd4 ^ seed);
        chars[10] = (char) (chars[4] ^ 0xc);
        chars[5] = (char) (chars[10] ^ 0xa);
        chars[7] = (char) (chars[5] ^ 0x21);
        chars[3] = (char) (chars[7] ^ 0x3d);
        chars[6] = (char) (chars[7] ^ 0x20);
        chars[0] = (char) (chars[3] ^ 5);
        chars[8] = (char) (chars[4] ^ 8);
        chars[2] = (char) (chars[5] ^ 0x1d);
        chars[1] = (char) (chars[10] ^ 0);
        chars[9] = (char) (chars[6] ^ 3);
        return chars;
    }

    /**
     * Produces the 11-char name whose match in the string loop fills versionCode, before it is
     * parsed as a long.
     */
    private static char[] versionCodeAttrChars(int seed) {
        char[] chars = new char[11];
        chars[10] = (char) (0xffff9a93 ^ seed);
        chars[1] = (char) (chars[10] ^ 0);
        chars[2] = (char) (chars[1] ^ 0x17);
        chars[6] = (char) (chars[2] ^ 0x1c);
        chars[4] = (char) (chars[1] ^ 0xc);
        chars[3] = (char) (chars[10] ^ 0x16);
        chars[8] = (char) (chars[1] ^ 0xa);
        chars[7] = (char) (chars[2] ^ 0x31);
        chars[9] = (char) (chars[6] ^ 0xa);
        chars[5] = (char) (chars[3] ^ 0x1c);
        chars[0] = (char) (chars[7] ^ 0x35);
        return chars;
    }

    /**
     * Produces the 7-char name whose match in the string loop fills packageName.
     */
    private static char[] packageNameAttrChars(int seed) {
        char[] chars = new char[7];
        chars[2] = (char) (0xffff96c3 ^ seed);
        chars[4] = (char) (chars[2] ^ 2);
        chars[0] = (char) (chars[2] ^ 0x13);
        chars[1] = (char) (chars[0] ^ 0x11);
        chars[5] = (char) (chars[2] ^ 4);
        chars[6] = (char) (chars[0] ^ 0x15);
        chars[3] = (char) (chars[2] ^ 8);
        return chars;
    }

    /**
     * Resolves a display label for an archive's PackageInfo. It returns null when packageInfo or
     * its applicationInfo is null, which holds for results of readApkPackageInfo, since that
     * method never sets applicationInfo.
     */
    public static String loadAppLabel(Context context, PackageInfo packageInfo, String filePath) {
        try {
            if (packageInfo != null && packageInfo.applicationInfo != null) {
                ApplicationInfo appInfo = packageInfo.applicationInfo;
                // Both source paths are pointed at the archive so PackageManager loads label
                // resources from the file rather than an installed copy. The caller's
                // ApplicationInfo is changed in place.
                appInfo.sourceDir = filePath;
                appInfo.publicSourceDir = filePath;
                // If loadLabel returns null, toString throws a NullPointerException. Only
                // OutOfMemoryError is caught below, so that exception and any others reach the
                // caller.
                return appInfo.loadLabel(context.getPackageManager()).toString();
            }
        } catch (OutOfMemoryError e) {
            char[] chars = new char[31];
            chars[22] = (char) (0xffffecb2 ^ 0xffffecdd);
            chars[24] = (char) (chars[22] ^ 0xb);
            chars[29] = (char) (chars[24] ^ 1);
            chars[17] = (char) (chars[24] ^ 5);
            chars[7] = (char) (chars[29] ^ 4);
            chars[11] = (char) (chars[29] ^ 0xb);
            chars[5] = (char) (chars[17] ^ 2);
            chars[30] = (char) (chars[17] ^ 0xd);
            chars[8] = (char) (chars[29] ^ 2);
            chars[0] = (char) (chars[30] ^ 0xb);
            chars[20] = (char) (chars[11] ^ 0x31);
            chars[4] = (char) (chars[11] ^ 0xf);
            chars[15] = (char) (chars[11] ^ 0x54);
            chars[6] = (char) (chars[8] ^ 0xc);
            chars[13] = (char) (chars[20] ^ 0x30);
            chars[2] = (char) (chars[11] ^ 0x1a);
            chars[28] = (char) (chars[4] ^ 3);
            chars[12] = (char) (chars[29] ^ 3);
            chars[14] = (char) (chars[8] ^ 0x5d);
            chars[26] = (char) (chars[0] ^ 0xb);
            chars[3] = (char) (chars[22] ^ 0x3f);
            chars[19] = (char) (chars[2] ^ 0x18);
            chars[1] = (char) (chars[17] ^ 4);
            chars[23] = (char) (chars[13] ^ 0xe);
            chars[16] = (char) (chars[6] ^ 0xd);
            chars[9] = (char) (chars[24] ^ 1);
            chars[25] = (char) (chars[26] ^ 0x33);
            chars[18] = (char) (chars[9] ^ 0xc);
            chars[27] = (char) (chars[26] ^ 0xd);
            chars[10] = (char) (chars[26] ^ 0x25);
            chars[21] = (char) (chars[15] ^ 0x56);
            sendMonitorEvent(new String(chars).intern(), e.getMessage());
        }
        // Reached when there is no applicationInfo to use or after an OutOfMemoryError report.
        return null;
    }

    /**
     * Does nothing when no monitor listener is registered, so reports are dropped silently in that
     * case.
     */
    private static void sendMonitorEvent(@NonNull String service, @NonNull String message) {
        IDownloadMonitorListener downloadMonitorListener = DownloadComponentManager.getDownloadMonitorListener();
        if (downloadMonitorListener == null) {
            return;
        }
        JSONObject extraJson = new JSONObject();
        try {
            // The single JSON key is rebuilt from a 7-char table. With org.json, putting a null
            // message removes the key, so a throwable without a message produces an empty object.
            char[] chars = new char[7];
            chars[0] = (char) (0x59bd ^ 0x59d0);
            chars[4] = (char) (chars[0] ^ 0xc);
            chars[5] = (char) (chars[0] ^ 0xa);
            chars[2] = (char) (chars[4] ^ 0x12);
            chars[1] = (char) (chars[4] ^ 4);
            chars[3] = (char) (chars[5] ^ 0x14);
            chars[6] = (char) (chars[5] ^ 2);
            extraJson.put(
                    new String(chars).intern(),
                    message
            );
        } catch (JSONException ignore) {
        }
        // The two trailing arguments are always null from this class; only the service name and
        // the one-key JSON carry information.
        downloadMonitorListener.monitorEvent(service, extraJson, null, null);
    }

    /**
     * Returns a fixed non-empty string only when the top byte of ident is 1, and an empty string
     * otherwise. For example, 0x01010003 >>> 24 is 1, while 0x7f010000 >>> 24 is 127.
     */
    private static String resourceTypeName(final int ident) {
        if (ident >>> 24 == 1) {
            char[] chars = new char[8];
            chars[2] = (char) (0xffff8580 ^ 0xffff85e4);
            chars[5] = (char) (chars[2] ^ 0xd);
            chars[6] = (char) (chars[5] ^ 0xd);
            chars[1] = (char) (chars[5] ^ 7);
            chars[4] = (char) (chars[5] ^ 6);
            chars[7] = (char) (chars[1] ^ 0x54);
            chars[0] = (char) (chars[4] ^ 0xe);
            chars[3] = (char) (chars[6] ^ 0x16);
            return new String(chars).intern();
        }
        return "";
    }

    /**
     * Turns one attribute value into text using its type code from the reader. For example, type
     * 17 with data 42 gives the string 42.
     */
    private static String readAttributeValue(BinaryXmlReader parser, int index) {

        int type = parser.getAttributeType(index);
        int data = parser.getAttributeData(index);
        // Type 3 is read back as the reader's own string for this index, which is how textual
        // values such as a version name or package name come through.
        if (type == 3) {
            return parser.getAttributeString(index);
        }
        // Type 2 is formatted with a table-built pattern taking the resourceTypeName result and
        // the raw data, so the text depends on data's top byte.
        if (type == 2) {
            char[] chars = new char[7];
            chars[4] = (char) (0xffff90bd ^ 0xffff908d);
            chars[6] = (char) (chars[4] ^ 0x68);
            chars[1] = (char) (chars[4] ^ 0x15);
            chars[0] = (char) (chars[6] ^ 0x67);
            chars[3] = (char) (chars[4] ^ 0x15);
            chars[2] = (char) (chars[3] ^ 0x56);
            chars[5] = (char) (chars[0] ^ 7);
            return String.format(new String(chars).intern(), resourceTypeName(data), data);
        }
        // Types 16 through 31 inclusive give data in decimal. This is how a numeric version code
        // becomes the text that readApkPackageInfo parses.
        if (type >= 16 && type <= 31) {
            return String.valueOf(data);
        }
        // Any other type is formatted with a table-built pattern taking data and then type. Such
        // values are still returned as strings, and if one lands in versionCode, parsing it fails.
        char[] chars = new char[19];
        chars[0] = (char) (0xffff8714 ^ 0xffff8728);
        chars[11] = (char) (chars[0] ^ 0x1c);
        chars[14] = (char) (chars[11] ^ 5);
        chars[3] = (char) (chars[14] ^ 0);
        chars[10] = (char) (chars[14] ^ 0x40);
        chars[17] = (char) (chars[11] ^ 0x78);
        chars[7] = (char) (chars[10] ^ 0x11);
        chars[18] = (char) (chars[3] ^ 0x1b);
        chars[9] = (char) (chars[18] ^ 0x4e);
        chars[8] = (char) (chars[18] ^ 0x47);
        chars[16] = (char) (chars[11] ^ 0x12);
        chars[12] = (char) (chars[8] ^ 0x49);
        chars[4] = (char) (chars[16] ^ 0x6a);
        chars[15] = (char) (chars[7] ^ 0x44);
        chars[1] = (char) (chars[3] ^ 0x15);
        chars[5] = (char) (chars[10] ^ 0x49);
        chars[2] = (char) (chars[4] ^ 0x20);
        chars[6] = (char) (chars[14] ^ 5);
        chars[13] = (char) (chars[18] ^ 0x46);
        return String.format(new String(chars).intern(), data, type);
    }

}
