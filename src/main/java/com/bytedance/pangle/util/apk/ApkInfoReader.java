/*
 * Opens an archive file and collects the CRC-32 of every entry whose name starts with a fixed
 * prefix. It turns those CRCs into one digest string only when each of three different name
 * suffixes was seen among those entries. The CRCs are sorted in descending order and joined as
 * decimal text before hashing, so the result does not depend on the archive's entry order. Any
 * exception while reading leaves all three results empty, and the zip file is closed on every path
 * through ZipUtils.closeQuietly.
 */
package com.bytedance.pangle.util.apk;

import android.text.TextUtils;

import com.bytedance.pangle.util.Digest;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ApkInfoReader {
    /**
     * Fills an 11-character array where each slot is XORed from the key or from an earlier slot,
     * so the order of assignments must be kept: slot 5 first, then 7 from 5, 1 from 7, 2 from 1,
     * and 3 and 8 from 2.
     */
    private static char[] decodeChars(int key) {
        char[] chars = new char[11];
        chars[5] = (char)(key ^ 0x652F);
        chars[7] = (char)(chars[5] ^ 0x11);
        chars[0] = (char)(chars[7] ^ 0x19);
        chars[1] = (char)(chars[7] ^ 0x15);
        chars[4] = (char)(chars[5] ^ 0x3);
        chars[9] = (char)(chars[7] ^ 0x19);
        chars[6] = (char)(chars[5] ^ 0x16);
        chars[2] = (char)(chars[1] ^ 0xF);
        chars[10] = (char)(chars[5] ^ 0x3);
        chars[8] = (char)(chars[2] ^ 0x60);
        chars[3] = (char)(chars[2] ^ 0x7);
        return chars;
    }

    // Returns the digest of the matching entries' CRCs, a marker set when a digest was made,
    // and a text set when one of the expected entries is missing.
    public static String[] readApkInfo(File file) {
        // Each flag records whether at least one prefixed entry ended with that suffix; all three
        // must be true for a digest to be produced.
        boolean hasFirstSuffix = false, hasSecondSuffix = false, hasThirdSuffix = false;
        String hash = "";
        String missingEntryText = "";
        // Declared outside the try so the Throwable handler and the close after the try can reach
        // the opened archive; it stays null if the ZipFile constructor throws, which closeQuietly
        // ignores.
        ZipFile apkZipFile = null;
        try {
            ZipFile zipFile = new ZipFile(file);
            apkZipFile = zipFile;
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            List<Long> crcList = new ArrayList<>();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Every slot is XORed from slot 5 or from a slot derived from it, so slot 5 is
                // assigned first and the order of the following lines must not change.
                char[] chars = new char[9];
                chars[5] = (char) (0x5d6e ^ 0x5d27);
                chars[0] = (char) (chars[5] ^ 4);
                chars[4] = (char) (chars[5] ^ 100);
                chars[2] = (char) (chars[5] ^ 29);
                chars[7] = (char) (chars[4] ^ 107);
                chars[6] = (char) (chars[4] ^ 99);
                chars[3] = (char) (chars[0] ^ 12);
                chars[1] = (char) (chars[0] ^ 8);
                chars[8] = (char) (chars[6] ^ 97);
                String decoded = new String(chars);
                String prefix = decoded.intern();
                // only entries under this prefix contribute their CRC
                if (entry.getName().startsWith(prefix)) {
                    // The suffix checks form an else-if chain, so one entry sets at most one flag,
                    // while its CRC is still added below whether or not any suffix matched.
                    if (entry.getName().endsWith(new String(decodeChars(-120 - 1854877809 ^ 0x913caa7d)).intern())) {
                        hasFirstSuffix = true;
                    } else {
                        char[] secondSuffix = new char[3];
                        secondSuffix[1] = (char) (0x1583 ^ 0x15d0);
                        secondSuffix[2] = (char) (secondSuffix[1] ^ 0x15);
                        secondSuffix[0] = (char) (secondSuffix[1] ^ 0x7d);
                        if (entry.getName().endsWith(new String(secondSuffix).intern())) {
                            hasSecondSuffix = true;
                        } else {
                            char[] thirdSuffix = new char[4];
                            thirdSuffix[3] = (char) (0x751f ^ 0x755e);
                            thirdSuffix[0] = (char) (thirdSuffix[3] ^ 0x6f);
                            thirdSuffix[1] = (char) (thirdSuffix[0] ^ 0x7c);
                            thirdSuffix[2] = (char) (thirdSuffix[1] ^ 1);
                            if (entry.getName().endsWith(new String(thirdSuffix).intern())) {
                                hasThirdSuffix = true;
                            }
                        }
                    }
                    // ZipEntry.getCrc returns -1 when the CRC is not known, and such a value is
                    // added to the list like any other.
                    crcList.add(entry.getCrc());
                }
            }
            // Sorting in descending order makes the joined text independent of entry order; for
            // example, CRCs 5, 300 and 17 become the text "300175".
            Collections.sort(crcList, Collections.reverseOrder());
            StringBuilder sb = new StringBuilder();
            for (Long l : crcList) {
                sb.append(l);
            }
            // When any of the three suffixes is missing, no digest is computed and the third
            // result is filled instead.
            if (hasFirstSuffix && hasSecondSuffix && hasThirdSuffix) {
                hash = Digest.hash(sb.toString());
            } else {
                char[] chars = new char[21];
                chars[19] = (char) (0xffffe826 ^ 0xffffe843);
                chars[20] = (char) (chars[19] ^ 0x4b);
                chars[16] = (char) (chars[19] ^ 0x11);
                chars[0] = (char) (chars[20] ^ 0x59);
                chars[7] = (char) (chars[19] ^ 0x45);
                chars[5] = (char) (chars[16] ^ 0x1);
                chars[12] = (char) (chars[0] ^ 0x1E);
                chars[8] = (char) (chars[19] ^ 0x13);
                chars[9] = (char) (chars[12] ^ 0x58);
                chars[18] = (char) (chars[8] ^ 0x4);
                chars[11] = (char) (chars[20] ^ 0x5D);
                chars[13] = (char) (chars[5] ^ 0x12);
                chars[10] = (char) (chars[8] ^ 0x56);
                chars[1] = (char) (chars[13] ^ 0xE);
                chars[17] = (char) (chars[1] ^ 0x1C);
                chars[15] = (char) (chars[8] ^ 0x17);
                chars[2] = (char) (chars[9] ^ 0x45);
                chars[6] = (char) (chars[13] ^ 0x13);
                chars[4] = (char) (chars[5] ^ 0x1A);
                chars[3] = (char) (chars[17] ^ 0x1D);
                chars[14] = (char) (chars[2] ^ 0x1A);
                String decoded = new String(chars);
                missingEntryText = decoded.intern();
            }
        } catch (Exception e) {
            // unreadable archive: both results stay empty
        } catch (Throwable t) {
            // An Error or other non-Exception throwable skips the close after the try, so the
            // archive is closed here before the throwable propagates.
            ZipUtils.closeQuietly(apkZipFile);
            throw t;
        }
        ZipUtils.closeQuietly(apkZipFile);
        // The marker is set only when the hash is non-empty, so an empty first element always
        // comes with an empty second element.
        String marker = "";
        if (!TextUtils.isEmpty(hash)) {
            char[] chars = new char[2];
            chars[1] = (char) (0xffffd1ca ^ 0xffffd1fb);
            chars[0] = (char) (chars[1] ^ 0x67);
            marker = new String(chars).intern();
        }
        return new String[]{hash, marker, missingEntryText};
    }
}
