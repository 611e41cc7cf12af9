/*
 * Reads a package name and an integer version from an archive file on disk, returning them as a
 * PluginInfo or null. readPluginInfo opens the file as a zip and looks up one entry whose name
 * comes from decodeEntryName. It feeds that entry's stream to a BinaryXmlParser, advances to the
 * first start tag and scans that tag's attributes for two names built by
 * decodeVersionCodeAttribute and decodePackageNameAttribute. valueToString turns attribute values
 * into text, and the version text must parse as an int other than -1. A Throwable on this path
 * switches to the platform package manager's archive reader, and each exit closes whatever parser
 * and zip were opened.
 */
package com.bytedance.pangle.apkinfo;

import android.content.pm.PackageInfo;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FileCopier;

import java.io.File;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Holds only static methods and no fields, so calls share no state and each read stands alone.
 */
public final class ApkInfoReader {
    /**
     * Returns a fixed eight-character string when the top byte of data is 1, and a zero-length
     * string for every other value. For example, 0x01000005 >>> 24 is 1. Because the shift is
     * unsigned, negative data has a top byte of 0x80 or more and never matches.
     */
    private static String describeType(int data) {
        if (data >>> 24 == 1) {
            char[] chars = new char[8];
            // Each element after this one is XORed from an element set earlier, so the assignment
            // order must stay as written; reordering would read a char that is still zero.
            chars[1] = (char) (60032 ^ 60142);
            chars[7] = (char) (chars[1] ^ 84);
            chars[4] = (char) (chars[7] ^ 85);
            chars[0] = (char) (chars[1] ^ 15);
            chars[3] = (char) (chars[7] ^ 72);
            chars[6] = (char) (chars[7] ^ 94);
            chars[2] = (char) (chars[4] ^ 11);
            chars[5] = (char) (chars[4] ^ 6);
            // intern returns the pooled instance, so repeated calls hand back the same String
            // object.
            return new String(chars).intern();
        }
        char[] emptyChars = new char[0];
        return new String(emptyChars).intern();
    }

    /**
     * Returns null for a missing file, a zip without the wanted entry, an entry with no start tag,
     * or a version that does not parse. Otherwise it returns a PluginInfo built from the first
     * start tag's attributes. Throwables from the zip and parsing steps do not reach the caller;
     * they trigger a fallback to getPackageArchiveInfo, and only an exception inside that fallback
     * can propagate.
     */
    public static PluginInfo readPluginInfo(File file) {
        // The log tag is built once here and reused by every log call below, including the catch
        // block.
        char[] cArrLogTag = decodeLogTag((1760044858 ^ 640263988) - 16);
        String tag = new String(cArrLogTag).intern();
        ZipFile zipFile = null;
        BinaryXmlParser binaryXmlParser = null;
        try {
            // A missing file only logs a warning and returns null before any zip is opened, so the
            // fallback never runs for it.
            if (!file.exists()) {
                String absolutePath = file.getAbsolutePath();
                char[] cArrMissingFileSuffix = decodeMissingFileSuffix((431999567 ^ 250787440) + 14);
                ZeusLogger.w(tag, absolutePath + new String(cArrMissingFileSuffix).intern());
                FileCopier.closeQuietly((ZipFile) null);
                return null;
            }
            // The ZipFile constructor throws for unreadable or non-zip files, which sends control
            // to the catch block and the package-manager fallback.
            zipFile = new ZipFile(file);
            char[] cArrEntryName = decodeEntryName((-23 - 40913617) ^ (-727069877));
            // getEntry matches the exact entry name. A null result is a normal return path, not an
            // exception, so this case logs an error report and returns null without the fallback.
            ZipEntry entry = zipFile.getEntry(new String(cArrEntryName).intern());
            if (entry == null) {
                char[] cArrMissingEntry = decodeMissingEntryMessage((51 - 483278848) ^ (-481036333));
                ZeusLogger.errReport(tag, new String(cArrMissingEntry).intern());
                FileCopier.closeQuietly(zipFile);
                return null;
            }
            binaryXmlParser = new BinaryXmlParser();
            InputStream inputStream = zipFile.getInputStream(entry);
            binaryXmlParser.close();
            // The reader is attached only when the stream is non-null.
            if (inputStream != null) {
                binaryXmlParser.reader = new ChunkedStreamReader(inputStream);
            }
            // 1 is the end of the document, 2 is a start tag
            int event = binaryXmlParser.next();
            // Skips every event other than 1 and 2, so only the first start tag in the document is
            // examined; an exception from next() goes to the fallback.
            while (event != 1 && event != 2) {
                event = binaryXmlParser.next();
            }
            // Reaching the end first means the entry had no start tag; this returns null directly,
            // again without the fallback.
            if (event == 1) {
                char[] cArrNoStartTag = decodeNoStartTagMessage(373345778 - (-1363308135) + 61);
                ZeusLogger.errReport(tag, new String(cArrNoStartTag).intern());
                try {
                    binaryXmlParser.close();
                } catch (Throwable unused) {
                }
                FileCopier.closeQuietly(zipFile);
                return null;
            }
            // each attribute takes five entries
            int attributeCount = binaryXmlParser.eventType != 2 ? -1 : binaryXmlParser.attributes.length / 5;
            String versionCodeValue = null;
            String packageNameValue = null;
            // Each attribute name is compared first with the version name and then with the
            // package name. If a name repeats, the last matching attribute wins. Both target
            // strings are rebuilt on every iteration.
            for (int index = 0; index != attributeCount; index++) {
                char[] cArrVersionCode = decodeVersionCodeAttribute((1528042819 ^ 338258475) + 115);
                if (new String(cArrVersionCode).intern().equals(binaryXmlParser.getAttributeName(index))) {
                    versionCodeValue = valueToString(binaryXmlParser, index);
                } else {
                    char[] cArrPackageName = decodePackageNameAttribute((1109043888 ^ 1477416777) + 12);
                    if (new String(cArrPackageName).intern().equals(binaryXmlParser.getAttributeName(index))) {
                        packageNameValue = valueToString(binaryXmlParser, index);
                    }
                }
            }
            // -1 marks a missing version. parseInt throws on a null or non-numeric value, and the
            // catch swallows that so the marker stays. A version attribute whose value really is
            // -1 is rejected the same way.
            int iParseInt = -1;
            try {
                iParseInt = Integer.parseInt(versionCodeValue);
            } catch (Throwable unused) {
            }
            if (iParseInt == -1) {
                char[] cArrInvalidVersion = decodeInvalidVersionMessage((1857662416 ^ 764413961) + 51);
                // The raw version text is appended, and it prints as null when the attribute was
                // absent.
                ZeusLogger.errReport(tag, new String(cArrInvalidVersion).intern() + versionCodeValue);
                try {
                    binaryXmlParser.close();
                } catch (Throwable unused) {
                }
                FileCopier.closeQuietly(zipFile);
                return null;
            }
            // packageNameValue stays null when no package attribute was found, and PluginInfo is
            // built with that null.
            PluginInfo pluginInfo = new PluginInfo(packageNameValue, iParseInt);
            try {
                binaryXmlParser.close();
            } catch (Throwable unused) {
            }
            FileCopier.closeQuietly(zipFile);
            return pluginInfo;
        } catch (Throwable th) {
            // falls back to the package manager when the manifest cannot be read
            try {
                // Flags of 0 ask only for the basic package fields, which is enough for
                // packageName and versionCode.
                PackageInfo packageArchiveInfo = Zeus.getAppApplication().getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
                if (packageArchiveInfo != null) {
                    return new PluginInfo(packageArchiveInfo.packageName, packageArchiveInfo.versionCode);
                }
                // Reached only when the package manager also could not read the archive; the
                // original throwable th is attached to the report.
                char[] cArrArchiveInfoFailed = decodeArchiveInfoFailedMessage(423759070 - 138217912 + 9);
                ZeusLogger.errReport(tag, new String(cArrArchiveInfoFailed).intern(), th);
                return null;
            } finally {
                // The parser is still null if the failure came before it was created, and zipFile
                // is likewise null if the ZipFile constructor threw. This finally also runs after
                // either return above, so resources close whether or not the fallback succeeds.
                if (binaryXmlParser != null) {
                    try {
                        binaryXmlParser.close();
                    } catch (Throwable unused) {
                    }
                }
                FileCopier.closeQuietly(zipFile);
            }
        }
    }

    /**
     * Renders one attribute value as text from its type code and raw data. Type 3 yields the
     * parser's string value, and type 2 is formatted with describeType's output and the data.
     * Types 16 to 31 inclusive become the plain decimal of the data, and any other type is
     * formatted with the data and the type. Example: type 17 with data 0x10 returns "16", which
     * readPluginInfo can parse as a version.
     */
    private static String valueToString(BinaryXmlParser binaryXmlParser, int index) {
        int valueType = binaryXmlParser.getAttributeValueType(index);
        int valueData = binaryXmlParser.getAttributeValueData(index);
        if (valueType == 3) {
            return binaryXmlParser.getAttributeValue(index);
        }
        if (valueType == 2) {
            Object[] objArr = {describeType(valueData), Integer.valueOf(valueData)};
            // The seven format characters are built by the same kind of XOR chain as describeType,
            // so the assignment order must be kept.
            char[] formatChars = new char[7];
            formatChars[1] = (char) (931 ^ 902);
            formatChars[5] = (char) (formatChars[1] ^ 29);
            formatChars[3] = (char) (formatChars[5] ^ 29);
            formatChars[4] = (char) (formatChars[3] ^ 21);
            formatChars[0] = (char) (formatChars[3] ^ 26);
            formatChars[6] = (char) (formatChars[4] ^ 104);
            formatChars[2] = (char) (formatChars[5] ^ 75);
            return String.format(new String(formatChars).intern(), objArr);
        }
        // Types 2 and 3 have already returned, so this branch covers every other type outside 16
        // to 31, passing the data first and the type code second.
        if (valueType < 16 || valueType > 31) {
            Object[] objArr2 = {Integer.valueOf(valueData), Integer.valueOf(valueType)};
            char[] formatChars2 = new char[19];
            // Nineteen characters, each one after this first assignment derived from an element
            // set earlier.
            formatChars2[3] = (char) (55082 ^ 55055);
            formatChars2[4] = (char) (formatChars2[3] ^ 125);
            formatChars2[0] = (char) (formatChars2[4] ^ 100);
            formatChars2[14] = (char) (formatChars2[4] ^ 125);
            formatChars2[15] = (char) (formatChars2[0] ^ 12);
            formatChars2[13] = (char) (formatChars2[3] ^ 93);
            formatChars2[10] = (char) (formatChars2[15] ^ 85);
            formatChars2[5] = (char) (formatChars2[10] ^ 73);
            formatChars2[2] = (char) (formatChars2[3] ^ 93);
            formatChars2[18] = (char) (formatChars2[3] ^ 27);
            formatChars2[12] = (char) (formatChars2[10] ^ 85);
            formatChars2[17] = (char) (formatChars2[14] ^ 125);
            formatChars2[9] = (char) (formatChars2[14] ^ 85);
            formatChars2[1] = (char) (formatChars2[18] ^ 14);
            formatChars2[6] = (char) (formatChars2[15] ^ 16);
            formatChars2[11] = (char) (formatChars2[3] ^ 5);
            formatChars2[7] = (char) (formatChars2[5] ^ 88);
            formatChars2[16] = (char) (formatChars2[14] ^ 23);
            formatChars2[8] = (char) (formatChars2[16] ^ 75);
            return String.format(new String(formatChars2).intern(), objArr2);
        }
        // String.valueOf gives signed decimal, so data 0xFFFFFFFF yields "-1", which
        // readPluginInfo then treats as an invalid version.
        return String.valueOf(valueData);
    }

    /**
     * Builds the 26-character message reported when the fallback also fails. The first element is
     * 839 XOR seed and every other element is XORed from one assigned earlier, so any change to
     * the seed expression at the call site changes all characters.
     */
    private static char[] decodeArchiveInfoFailedMessage(int seed) {
        char[] chars = new char[26];
        chars[10] = (char) (839 ^ seed);
        chars[15] = (char) (chars[10] ^ 6);
        chars[14] = (char) (chars[15] ^ 39);
        chars[5] = (char) (chars[14] ^ 46);
        chars[3] = (char) (chars[14] ^ 34);
        chars[23] = (char) (chars[3] ^ 30);
        chars[8] = (char) (chars[5] ^ 21);
        chars[7] = (char) (chars[3] ^ '*');
        chars[6] = (char) (chars[10] ^ '\r');
        chars[16] = (char) (chars[15] ^ '\b');
        chars[13] = (char) (chars[14] ^ ',');
        chars[20] = (char) (chars[5] ^ 'Z');
        chars[18] = (char) (chars[13] ^ 'E');
        chars[11] = (char) (chars[6] ^ '\f');
        chars[12] = (char) (chars[14] ^ '?');
        // XOR with 0 makes chars[21] an exact copy of chars[18].
        chars[21] = (char) (chars[18] ^ 0);
        chars[25] = (char) (chars[23] ^ 25);
        chars[17] = (char) (chars[21] ^ 'O');
        chars[22] = (char) (chars[7] ^ '/');
        chars[9] = (char) (chars[5] ^ 4);
        chars[4] = (char) (chars[6] ^ 4);
        chars[0] = (char) (chars[15] ^ 30);
        chars[19] = (char) (chars[17] ^ 'R');
        chars[1] = (char) (chars[22] ^ 15);
        chars[24] = (char) (chars[11] ^ 5);
        chars[2] = (char) (chars[21] ^ 'C');
        return chars;
    }

    /**
     * Builds the 29-character message logged when the zip lacks the wanted entry, chained from
     * 14272 XOR seed in the same way.
     */
    private static char[] decodeMissingEntryMessage(int seed) {
        char[] chars = new char[29];
        chars[23] = (char) (14272 ^ seed);
        chars[6] = (char) (chars[23] ^ 'D');
        // XOR with 0 makes chars[10] a copy of chars[6].
        chars[10] = (char) (chars[6] ^ 0);
        chars[18] = (char) (chars[10] ^ 16);
        chars[19] = (char) (chars[18] ^ 'Z');
        chars[16] = (char) (chars[19] ^ 'K');
        chars[14] = (char) (chars[23] ^ 'I');
        chars[5] = (char) (chars[14] ^ 7);
        chars[26] = (char) (chars[10] ^ 16);
        chars[21] = (char) (chars[10] ^ '\t');
        chars[9] = (char) (chars[21] ^ 4);
        chars[25] = (char) (chars[23] ^ 'N');
        chars[22] = (char) (chars[21] ^ 1);
        chars[1] = (char) (chars[18] ^ 26493);
        chars[8] = (char) (chars[25] ^ 1);
        chars[11] = (char) (chars[9] ^ '$');
        chars[3] = (char) (chars[6] ^ 21076);
        chars[0] = (char) (chars[19] ^ 27791);
        chars[2] = (char) (chars[0] ^ 3807);
        chars[27] = (char) (chars[19] ^ '\\');
        chars[4] = (char) (chars[25] ^ '/');
        chars[15] = (char) (chars[8] ^ '\t');
        chars[13] = (char) (chars[9] ^ 7);
        chars[17] = (char) (chars[19] ^ ']');
        chars[7] = (char) (chars[22] ^ 30);
        chars[12] = (char) (chars[17] ^ 18);
        chars[24] = (char) (chars[2] ^ 25115);
        chars[20] = (char) (chars[19] ^ 'V');
        chars[28] = (char) (chars[16] ^ 28);
        return chars;
    }

    /**
     * Builds the 16-character prefix for the invalid-version report; readPluginInfo appends the
     * raw version text after it.
     */
    private static char[] decodeInvalidVersionMessage(int seed) {
        char[] chars = new char[16];
        chars[9] = (char) (42600 ^ seed);
        chars[12] = (char) (chars[9] ^ 21426);
        chars[11] = (char) (chars[9] ^ 33747);
        chars[0] = (char) (chars[11] ^ 33729);
        chars[1] = (char) (chars[11] ^ 33746);
        chars[6] = (char) (chars[1] ^ 11);
        chars[7] = (char) (chars[0] ^ '5');
        chars[3] = (char) (chars[0] ^ 5);
        // XOR with 0 makes chars[10] a copy of chars[1].
        chars[10] = (char) (chars[1] ^ 0);
        chars[8] = (char) (chars[6] ^ 1);
        chars[15] = (char) (chars[1] ^ '_');
        chars[2] = (char) (chars[8] ^ 29);
        chars[5] = (char) (chars[3] ^ 28);
        chars[14] = (char) (chars[7] ^ 36198);
        chars[13] = (char) (chars[9] ^ 22869);
        chars[4] = (char) (chars[10] ^ 12);
        return chars;
    }

    /**
     * Builds the 19-character entry name passed to ZipFile.getEntry. Zip entry names are matched
     * exactly, so one wrong character would make every lookup return null.
     */
    private static char[] decodeEntryName(int seed) {
        char[] chars = new char[19];
        chars[2] = (char) (32311 ^ seed);
        chars[18] = (char) (chars[2] ^ '\b');
        chars[9] = (char) (chars[2] ^ '\n');
        chars[6] = (char) (chars[18] ^ '\b');
        chars[8] = (char) (chars[18] ^ '\r');
        chars[17] = (char) (chars[8] ^ '\f');
        chars[4] = (char) (chars[18] ^ 3);
        chars[13] = (char) (chars[2] ^ 23);
        chars[11] = (char) (chars[6] ^ 2);
        chars[5] = (char) (chars[11] ^ 15);
        chars[1] = (char) (chars[11] ^ '\b');
        chars[10] = (char) (chars[4] ^ 6);
        chars[0] = (char) (chars[18] ^ '-');
        chars[14] = (char) (chars[2] ^ 16);
        chars[7] = (char) (chars[6] ^ ')');
        chars[15] = (char) (chars[1] ^ '@');
        chars[3] = (char) (chars[8] ^ 19);
        chars[12] = (char) (chars[7] ^ '(');
        chars[16] = (char) (chars[12] ^ 29);
        return chars;
    }

    /**
     * Builds the 7-character attribute name that readPluginInfo compares, with equals, against
     * each attribute name that did not already match the version name.
     */
    private static char[] decodePackageNameAttribute(int seed) {
        char[] chars = new char[7];
        chars[5] = (char) (15970 ^ seed);
        chars[2] = (char) (chars[5] ^ 4);
        chars[6] = (char) (chars[2] ^ 6);
        chars[3] = (char) (chars[2] ^ '\b');
        chars[4] = (char) (chars[6] ^ 4);
        chars[0] = (char) (chars[2] ^ 19);
        chars[1] = (char) (chars[3] ^ '\n');
        return chars;
    }

    /**
     * Builds the 19-character log tag, starting from 32673 XOR seed.
     */
    private static char[] decodeLogTag(int seed) {
        char[] chars = new char[19];
        chars[12] = (char) (32673 ^ seed);
        chars[16] = (char) (chars[12] ^ '8');
        chars[15] = (char) (chars[12] ^ '1');
        chars[4] = (char) (chars[16] ^ 'H');
        chars[7] = (char) (chars[15] ^ 29);
        chars[14] = (char) (chars[16] ^ 6);
        // chars[9] and chars[14] both come from chars[16] ^ 6, so they hold the same character.
        chars[9] = (char) (chars[16] ^ 6);
        chars[11] = (char) (chars[9] ^ '\r');
        chars[8] = (char) (chars[14] ^ 21);
        chars[3] = (char) (chars[11] ^ 31);
        chars[2] = (char) (chars[16] ^ 18);
        chars[0] = (char) (chars[15] ^ '4');
        chars[5] = (char) (chars[2] ^ 28);
        chars[18] = (char) (chars[9] ^ 4);
        chars[1] = (char) (chars[7] ^ 22);
        chars[6] = (char) (chars[1] ^ 11);
        chars[13] = (char) (chars[12] ^ '/');
        chars[17] = (char) (chars[9] ^ '\r');
        chars[10] = (char) (chars[2] ^ 25);
        return chars;
    }

    /**
     * Builds the 11-character attribute name that readPluginInfo checks first for each attribute.
     */
    private static char[] decodeVersionCodeAttribute(int seed) {
        char[] chars = new char[11];
        chars[7] = (char) (32664 ^ seed);
        chars[2] = (char) (chars[7] ^ '1');
        chars[8] = (char) (chars[2] ^ 29);
        chars[9] = (char) (chars[8] ^ 11);
        chars[5] = (char) (chars[7] ^ ',');
        chars[3] = (char) (chars[7] ^ '0');
        chars[4] = (char) (chars[7] ^ '*');
        chars[6] = (char) (chars[2] ^ 28);
        chars[1] = (char) (chars[4] ^ '\f');
        chars[10] = (char) (chars[9] ^ 1);
        chars[0] = (char) (chars[2] ^ 4);
        return chars;
    }

    /**
     * Builds the 15-character message reported when the parser reaches the end event before any
     * start tag.
     */
    private static char[] decodeNoStartTagMessage(int seed) {
        char[] chars = new char[15];
        chars[12] = (char) (15571 ^ seed);
        chars[1] = (char) (chars[12] ^ 36859);
        chars[6] = (char) (chars[12] ^ 26);
        chars[4] = (char) (chars[12] ^ 11);
        chars[13] = (char) (chars[6] ^ 17);
        chars[10] = (char) (chars[13] ^ 27);
        chars[2] = (char) (chars[12] ^ 21109);
        chars[0] = (char) (chars[6] ^ 23981);
        chars[8] = (char) (chars[13] ^ 1);
        chars[3] = (char) (chars[13] ^ 11);
        chars[9] = (char) (chars[3] ^ 6);
        chars[7] = (char) (chars[2] ^ 21108);
        chars[5] = (char) (chars[4] ^ '\n');
        chars[11] = (char) (chars[1] ^ 36851);
        chars[14] = (char) (chars[6] ^ 11);
        return chars;
    }

    /**
     * Builds the 12-character text appended after the file's absolute path in the missing-file
     * warning.
     */
    private static char[] decodeMissingFileSuffix(int seed) {
        char[] chars = new char[12];
        chars[9] = (char) (31801 ^ seed);
        chars[8] = (char) (chars[9] ^ 7);
        chars[5] = (char) (chars[9] ^ 17);
        chars[6] = (char) (chars[5] ^ 29);
        // XOR with 0 makes chars[10] a copy of chars[8].
        chars[10] = (char) (chars[8] ^ 0);
        chars[7] = (char) (chars[9] ^ 29);
        chars[11] = (char) (chars[10] ^ 'R');
        chars[0] = (char) (chars[9] ^ 'T');
        chars[2] = (char) (chars[10] ^ 28);
        chars[1] = (char) (chars[11] ^ 'O');
        chars[4] = (char) (chars[10] ^ 'S');
        chars[3] = (char) (chars[2] ^ 27);
        return chars;
    }
}
