/*
 * Builds file names and candidate path strings from character arrays filled in at runtime, then
 * checks files on disk against them. normalizePath and resolveSuffix map a name's extension onto a
 * suffix chosen by SDK level. checkFilesExist joins normalized names to a directory and tests that
 * each one exists. buildCandidatePaths collects a fixed sequence of strings that depends on SDK
 * level, ROM kind, mode and a value read by reflection in getSystemValue, and checkFileExists
 * hands that array to PathChecker. All members are static and hold no state between calls, apart
 * from the mutable MODE fields that buildCandidatePaths reads.
 */
package com.bytedance.pangle.dexopt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.bytedance.pangle.util.MethodUtils;
import com.bytedance.pangle.util.RomUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// Names, suffixes and paths are assembled at runtime from XOR-encoded characters.
public final class PathUtils {

    /**
     * Mode value that makes buildCandidatePaths add one extra entry, chosen by
     * RomUtils.isCustomRom(); checkFileExists always passes it. The field is not final, so
     * buildCandidatePaths compares against whatever value it holds at call time.
     */
    public static int MODE_PRIMARY = 1;
    /**
     * Mode value that makes buildCandidatePaths add a single 23-character entry instead; any mode
     * other than these two adds no mode-specific entry at all.
     */
    public static int MODE_SECONDARY = 2;

    /**
     * Returns private SharedPreferences named by the 15-character string built below, opened on
     * the application context, so the name and file do not depend on which Context of the app is
     * passed in.
     */
    public static SharedPreferences getPreferences(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Each element is XORed from an earlier one, and every chain leads back to index 0, so the
        // assignments must keep this order or they would read elements still holding zero.
        char[] nameChars = new char[15];
        nameChars[0] = (char) (0x107a ^ 0x100a);
        nameChars[7] = (char) (nameChars[0] ^ 0x1f);
        nameChars[3] = (char) (nameChars[7] ^ 8);
        nameChars[14] = (char) (nameChars[3] ^ 8);
        nameChars[5] = (char) (nameChars[7] ^ 1);
        nameChars[6] = (char) (nameChars[7] ^ 0x30);
        nameChars[2] = (char) (nameChars[0] ^ 5);
        nameChars[4] = (char) (nameChars[7] ^ 6);
        nameChars[10] = (char) (nameChars[14] ^ 0x30);
        nameChars[12] = (char) (nameChars[4] ^ 7);
        nameChars[8] = (char) (nameChars[2] ^ 0x14);
        nameChars[1] = (char) (nameChars[12] ^ 2);
        nameChars[13] = (char) (nameChars[10] ^ 0x39);
        nameChars[11] = (char) (nameChars[8] ^ 8);
        nameChars[9] = (char) (nameChars[3] ^ 0x13);
        return applicationContext.getSharedPreferences(new String(nameChars).intern(), Context.MODE_PRIVATE);
    }

    /**
     * Reads a String by reflectively invoking a static method, with no arguments passed, on a
     * class whose name comes from decodeBuffer. Any exception on the way, such as a missing class,
     * a missing method or a result that is not a String, is printed and swallowed, so callers get
     * null instead of an exception.
     */
    public static String getSystemValue() {
        String systemVersionValue = null;
        try {
            // The key sum 765828347 + 1343395199 + 85 is 2109223631, below Integer.MAX_VALUE, so
            // it does not overflow; decodeBuffer only uses its low 16 bits.
            Class clazz = Class.forName(new String(decodeBuffer(765828347 + 1343395199 + 85)).intern());
            // As in getPreferences, the 24 characters form one dependency chain, here seeded at
            // index 6; every other index is derived from it directly or through earlier entries,
            // so the order must stay.
            char[] methodChars = new char[24];
            methodChars[6] = (char) (0xfffffd23 ^ 0xfffffd51);
            methodChars[11] = (char) (methodChars[6] ^ 0x1c);
            methodChars[12] = (char) (methodChars[6] ^ 1);
            methodChars[10] = (char) (methodChars[6] ^ 0x3b);
            methodChars[18] = (char) (methodChars[6] ^ 0x1b);
            methodChars[16] = (char) (methodChars[10] ^ 0x2a);
            methodChars[9] = (char) (methodChars[12] ^ 7);
            methodChars[3] = (char) (methodChars[9] ^ 0x37);
            methodChars[0] = (char) (methodChars[10] ^ 0x2e);
            methodChars[22] = (char) (methodChars[18] ^ 0xc);
            methodChars[17] = (char) (methodChars[16] ^ 0x17);
            methodChars[13] = (char) (methodChars[22] ^ 0x11);
            methodChars[8] = (char) (methodChars[9] ^ 0x1a);
            methodChars[23] = (char) (methodChars[10] ^ 0x3d);
            methodChars[20] = (char) (methodChars[3] ^ 0x2d);
            methodChars[1] = (char) (methodChars[20] ^ 0xb);
            methodChars[14] = (char) (methodChars[9] ^ 6);
            methodChars[4] = (char) (methodChars[3] ^ 0x36);
            methodChars[5] = (char) (methodChars[11] ^ 0x1c);
            methodChars[19] = (char) (methodChars[10] ^ 0x26);
            methodChars[15] = (char) (methodChars[13] ^ 1);
            methodChars[21] = (char) (methodChars[14] ^ 0x21);
            methodChars[7] = (char) (methodChars[10] ^ 0x2c);
            methodChars[2] = (char) (methodChars[6] ^ 6);
            String methodName = new String(methodChars).intern();
            // The cast to String sits inside the try, so a non-String result ends in the catch and
            // the method returns null.
            systemVersionValue = (String) MethodUtils.invokeStaticMethod(clazz, methodName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return systemVersionValue;
    }

    /**
     * Returns the last path segment of fullPath with its extension mapped onto an SDK-dependent
     * suffix. An extension equal to the default suffix leaves the name unchanged, one equal to
     * either of two other known suffixes is replaced, and any other extension is kept while the
     * suffix is appended to the whole name.
     */
    public static String normalizePath(String fullPath) {
        char[] separatorChars = {(char) (0xffffa28f ^ 0xffffa2a0)};
        // When the separator is absent, lastIndexOf gives -1 and the +1 makes the substring start
        // at 0, so the whole input is kept as the name.
        String fileName = fullPath.substring(fullPath.lastIndexOf(new String(separatorChars).intern()) + 1);
        char[] extensionMarkChars = {(char) (0xffffdbdf ^ 0xffffdbf1)};
        // The extension keeps its leading mark character. The name must contain that character,
        // because otherwise lastIndexOf returns -1 and substring(-1) throws
        // StringIndexOutOfBoundsException.
        String extension = fileName.substring(fileName.lastIndexOf(new String(extensionMarkChars).intern()));

        int sdkInt = Build.VERSION.SDK_INT;
        char[] defaultSuffixChars = new char[4];
        defaultSuffixChars[0] = (char) (0xffffc63b ^ 0xffffc615);
        defaultSuffixChars[1] = (char) (defaultSuffixChars[0] ^ 0x4a);
        defaultSuffixChars[2] = (char) (defaultSuffixChars[1] ^ 1);
        defaultSuffixChars[3] = (char) (defaultSuffixChars[1] ^ 0x1c);
        String defaultSuffix = new String(defaultSuffixChars).intern();
        String realSuffix;
        // SDK level 26 and above targets a separate 5-character suffix; below it the 4-character
        // default is also the target suffix.
        if (sdkInt >= 26) {
            char[] newerSuffixChars = new char[5];
            newerSuffixChars[3] = (char) (0xffffe65f ^ 0xffffe63a);
            newerSuffixChars[4] = (char) (newerSuffixChars[3] ^ 0x1d);
            newerSuffixChars[2] = (char) (newerSuffixChars[4] ^ 0x1c);
            newerSuffixChars[1] = (char) (newerSuffixChars[3] ^ 0xa);
            newerSuffixChars[0] = (char) (newerSuffixChars[3] ^ 0x4b);
            realSuffix = new String(newerSuffixChars).intern();
        } else {
            realSuffix = defaultSuffix;
        }

        // An extension equal to the default suffix skips all mapping, even on SDK 26+, where it is
        // not converted to the 5-character suffix.
        if (!defaultSuffix.equals(extension)) {
            char[] altSuffixChars = new char[4];
            altSuffixChars[3] = (char) (0x2408 ^ 0x2478);
            altSuffixChars[1] = (char) (altSuffixChars[3] ^ 0xa);
            altSuffixChars[0] = (char) (altSuffixChars[1] ^ 0x54);
            altSuffixChars[2] = (char) (altSuffixChars[1] ^ 0x13);
            // Two further 4-character suffixes are tested in turn; only when neither matches does
            // the code append, so a name with an unknown extension keeps it and gains realSuffix
            // after it.
            if (!new String(altSuffixChars).intern().equals(extension)) {
                char[] otherSuffixChars = new char[4];
                otherSuffixChars[2] = (char) (0x4703 ^ 0x4773);
                otherSuffixChars[0] = (char) (otherSuffixChars[2] ^ 0x5e);
                otherSuffixChars[3] = (char) (otherSuffixChars[0] ^ 0x45);
                otherSuffixChars[1] = (char) (otherSuffixChars[0] ^ 0x4f);
                if (!new String(otherSuffixChars).intern().equals(extension)) {
                    return fileName + realSuffix;
                }
            }
            // String.replace swaps every occurrence of the extension text, not only the trailing
            // one, so if that text also appears earlier in the name, both places change.
            fileName = fileName.replace(extension, realSuffix);
        }

        return fileName;
    }

    /**
     * Builds the 23-character class name passed to Class.forName in getSystemValue from one int
     * key. Only buffer[19] reads the key; every other element is XORed from one already set, so
     * the assignment order must stay as written.
     */
    private static char[] decodeBuffer(int key) {
        char[] buffer = new char[23];
        // The char cast keeps the low 16 bits of 0x32bb ^ key, so keys whose low halves are equal
        // yield the same buffer.
        buffer[19] = (char) (0x32bb ^ key);
        buffer[22] = (char) (buffer[19] ^ 0x11);
        buffer[16] = (char) (buffer[19] ^ 0x26);
        buffer[4] = (char) (buffer[16] ^ 0x3b);
        buffer[8] = (char) (buffer[16] ^ 0x2b);
        buffer[10] = (char) (buffer[16] ^ 0x26);
        buffer[20] = (char) (buffer[22] ^ 0xc);
        buffer[13] = (char) (buffer[20] ^ 0x47);
        buffer[11] = (char) (buffer[19] ^ 0x11);
        buffer[12] = (char) (buffer[11] ^ 8);
        buffer[15] = (char) (buffer[8] ^ 0x34);
        buffer[9] = (char) (buffer[20] ^ 0x1a);
        buffer[5] = (char) (buffer[13] ^ 0x45);
        buffer[21] = (char) (buffer[20] ^ 4);
        buffer[17] = (char) (buffer[15] ^ 0x38);
        buffer[3] = (char) (buffer[11] ^ 0x13);
        buffer[0] = (char) (buffer[17] ^ 0x11);
        buffer[1] = (char) (buffer[4] ^ 8);
        buffer[7] = (char) (buffer[1] ^ 0x12);
        buffer[2] = (char) (buffer[12] ^ 1);
        buffer[14] = (char) (buffer[13] ^ 0x78);
        buffer[6] = (char) (buffer[5] ^ 0x45);
        buffer[18] = (char) (buffer[22] ^ 0xb);
        return buffer;
    }

    /**
     * Collects candidate strings in a fixed order and returns them as an array in that order. On
     * SDK 24+ with either mode constant there are nine entries: a base string, four SDK-gated
     * ones, the prefixed system value, one mode entry, then fileName and dexDirPath, each behind
     * an 11-character prefix. Below SDK 24 there are five, and a mode other than the two constants
     * drops one more.
     */
    static String[] buildCandidatePaths(String fileName, String dexDirPath, int mode) {
        List<String> candidates = new ArrayList<String>();

        char[] baseChars = new char[7];
        baseChars[0] = (char) (0x247d ^ 0x2419);
        baseChars[1] = (char) (baseChars[0] ^ 1);
        baseChars[2] = (char) (baseChars[0] ^ 0x1c);
        baseChars[5] = (char) (baseChars[2] ^ 0x19);
        baseChars[3] = (char) (baseChars[2] ^ 0x4a);
        baseChars[4] = (char) (baseChars[0] ^ 0xb);
        baseChars[6] = (char) (baseChars[3] ^ 0x46);
        candidates.add(new String(baseChars).intern());

        // On SDK 24 and above four entries are added, and the 13-character string appears twice,
        // before and after the 10-character one, so the list can hold duplicates.
        if (Build.VERSION.SDK_INT >= 24) {
            char[] repeatedChars = new char[13];
            repeatedChars[7] = (char) (0xfffff0aa ^ 0xfffff0c7);
            repeatedChars[11] = (char) (repeatedChars[7] ^ 0x1f);
            repeatedChars[6] = (char) (repeatedChars[11] ^ 0x1b);
            repeatedChars[3] = (char) (repeatedChars[6] ^ 0x1c);
            repeatedChars[10] = (char) (repeatedChars[7] ^ 0xc);
            repeatedChars[8] = (char) (repeatedChars[7] ^ 8);
            repeatedChars[1] = (char) (repeatedChars[11] ^ 0x5f);
            repeatedChars[4] = (char) (repeatedChars[1] ^ 0x43);
            repeatedChars[0] = (char) (repeatedChars[7] ^ 0x40);
            repeatedChars[12] = (char) (repeatedChars[8] ^ 2);
            repeatedChars[5] = (char) (repeatedChars[10] ^ 0x15);
            repeatedChars[9] = (char) (repeatedChars[1] ^ 0);
            repeatedChars[2] = (char) (repeatedChars[4] ^ 0x1c);
            String repeatedPath = new String(repeatedChars).intern();
            candidates.add(repeatedPath);

            char[] extraChars = new char[10];
            extraChars[0] = (char) (0xffffe6bf ^ 0xffffe692);
            extraChars[8] = (char) (extraChars[0] ^ 0x59);
            extraChars[3] = (char) (extraChars[0] ^ 0x4c);
            extraChars[1] = (char) (extraChars[0] ^ 0x4e);
            extraChars[7] = (char) (extraChars[3] ^ 0);
            extraChars[6] = (char) (extraChars[3] ^ 0x11);
            extraChars[4] = (char) (extraChars[3] ^ 0x12);
            extraChars[2] = (char) (extraChars[3] ^ 0xd);
            extraChars[5] = (char) (extraChars[7] ^ 0x12);
            extraChars[9] = (char) (extraChars[4] ^ 0x1b);
            candidates.add(new String(extraChars).intern());

            candidates.add(repeatedPath);

            char[] tailChars = {(char) (0x1ae8 ^ 0x1ace)};
            candidates.add(new String(tailChars).intern());
        }

        char[] prefixChars = new char[18];
        prefixChars[14] = (char) (0xffffefd1 ^ 0xffffefa2);
        prefixChars[4] = (char) (prefixChars[14] ^ 0);
        prefixChars[0] = (char) (prefixChars[14] ^ 0x5e);
        prefixChars[11] = (char) (prefixChars[14] ^ 0x1c);
        prefixChars[8] = (char) (prefixChars[4] ^ 0x10);
        prefixChars[6] = (char) (prefixChars[14] ^ 1);
        prefixChars[16] = (char) (prefixChars[14] ^ 7);
        prefixChars[15] = (char) (prefixChars[11] ^ 0xa);
        prefixChars[9] = (char) (prefixChars[11] ^ 0x1b);
        prefixChars[2] = (char) (prefixChars[9] ^ 0x1d);
        prefixChars[1] = (char) (prefixChars[15] ^ 0x48);
        prefixChars[10] = (char) (prefixChars[4] ^ 0x1a);
        prefixChars[7] = (char) (prefixChars[15] ^ 0x10);
        prefixChars[12] = (char) (prefixChars[8] ^ 0xd);
        prefixChars[13] = (char) (prefixChars[14] ^ 0x5e);
        prefixChars[5] = (char) (prefixChars[0] ^ 0x59);
        prefixChars[3] = (char) (prefixChars[8] ^ 0xd);
        prefixChars[17] = (char) (prefixChars[14] ^ 0x4e);
        String prefix = new String(prefixChars).intern();
        // StringBuilder.append of a null String appends the text "null", so when getSystemValue
        // fails this entry becomes the prefix followed by that text rather than an exception.
        candidates.add(new StringBuilder(prefix).append(getSystemValue()).toString());

        // The mode is compared with == against the current values of the static fields. The mode
        // entry, when present, sits after the system-value entry and before the two name entries.
        if (mode == MODE_PRIMARY) {
            // RomUtils.isCustomRom() alone picks between a 25-character and a 32-character entry,
            // so MODE_PRIMARY always adds exactly one of them.
            if (RomUtils.isCustomRom()) {
                char[] primaryChars = new char[25];
                primaryChars[15] = (char) (0xffffb237 ^ 0xffffb252);
                primaryChars[4] = (char) (primaryChars[15] ^ 8);
                primaryChars[6] = (char) (primaryChars[15] ^ 0xc);
                primaryChars[8] = (char) (primaryChars[4] ^ 8);
                primaryChars[7] = (char) (primaryChars[4] ^ 1);
                primaryChars[3] = (char) (primaryChars[6] ^ 6);
                primaryChars[24] = (char) (primaryChars[6] ^ 7);
                primaryChars[13] = (char) (primaryChars[8] ^ 9);
                primaryChars[5] = (char) (primaryChars[8] ^ 0x15);
                primaryChars[18] = (char) (primaryChars[4] ^ 0x1c);
                primaryChars[21] = (char) (primaryChars[15] ^ 6);
                primaryChars[23] = (char) (primaryChars[7] ^ 9);
                primaryChars[19] = (char) (primaryChars[4] ^ 0x18);
                primaryChars[20] = (char) (primaryChars[4] ^ 4);
                primaryChars[9] = (char) (primaryChars[3] ^ 0x1d);
                primaryChars[0] = (char) (primaryChars[6] ^ 0x44);
                primaryChars[22] = (char) (primaryChars[20] ^ 2);
                primaryChars[2] = (char) (primaryChars[19] ^ 0x16);
                primaryChars[16] = (char) (primaryChars[5] ^ 2);
                primaryChars[17] = (char) (primaryChars[8] ^ 0x58);
                primaryChars[14] = (char) (primaryChars[9] ^ 6);
                primaryChars[10] = (char) (primaryChars[5] ^ 0x5d);
                primaryChars[12] = (char) (primaryChars[4] ^ 4);
                primaryChars[11] = (char) (primaryChars[9] ^ 0x14);
                primaryChars[1] = (char) (primaryChars[17] ^ 0x10);
                candidates.add(new String(primaryChars).intern());

            } else {

                char[] fallbackChars = new char[32];
                fallbackChars[1] = (char) (0x50e6 ^ 0x50cb);
                fallbackChars[9] = (char) (fallbackChars[1] ^ 0x5f);
                fallbackChars[8] = (char) (fallbackChars[1] ^ 0x48);
                fallbackChars[13] = (char) (fallbackChars[9] ^ 0x1e);
                fallbackChars[20] = (char) (fallbackChars[8] ^ 0x11);
                fallbackChars[3] = (char) (fallbackChars[1] ^ 0x42);
                fallbackChars[12] = (char) (fallbackChars[8] ^ 0xc);
                fallbackChars[19] = (char) (fallbackChars[20] ^ 0x1a);
                fallbackChars[30] = (char) (fallbackChars[3] ^ 3);
                fallbackChars[31] = (char) (fallbackChars[9] ^ 0xb);
                fallbackChars[16] = (char) (fallbackChars[20] ^ 6);
                fallbackChars[6] = (char) (fallbackChars[9] ^ 0x1b);
                fallbackChars[10] = (char) (fallbackChars[20] ^ 0x59);
                fallbackChars[21] = (char) (fallbackChars[30] ^ 9);
                fallbackChars[18] = (char) (fallbackChars[31] ^ 0x10);
                fallbackChars[11] = (char) (fallbackChars[30] ^ 0xa);
                fallbackChars[2] = (char) (fallbackChars[16] ^ 0x11);
                fallbackChars[23] = (char) (fallbackChars[21] ^ 0x15);
                fallbackChars[24] = (char) (fallbackChars[2] ^ 0x11);
                fallbackChars[22] = (char) (fallbackChars[13] ^ 0x1e);
                fallbackChars[4] = (char) (fallbackChars[31] ^ 0x14);
                fallbackChars[7] = (char) (fallbackChars[4] ^ 1);
                fallbackChars[14] = (char) (fallbackChars[11] ^ 0x12);
                fallbackChars[29] = (char) (fallbackChars[21] ^ 0xb);
                fallbackChars[25] = (char) (fallbackChars[7] ^ 9);
                fallbackChars[27] = (char) (fallbackChars[3] ^ 0x42);
                fallbackChars[26] = (char) (fallbackChars[13] ^ 0x18);
                fallbackChars[15] = (char) (fallbackChars[10] ^ 0x48);
                fallbackChars[0] = (char) (fallbackChars[7] ^ 0x41);
                fallbackChars[5] = (char) (fallbackChars[30] ^ 0x1c);
                fallbackChars[28] = (char) (fallbackChars[23] ^ 0x1f);
                fallbackChars[17] = (char) (fallbackChars[20] ^ 0x49);
                candidates.add(new String(fallbackChars).intern());
            }
        } else if (mode == MODE_SECONDARY) {
            char[] secondaryChars = new char[23];
            secondaryChars[12] = (char) (0x1fbd ^ 0x1fd4);
            secondaryChars[0] = (char) (secondaryChars[12] ^ 0x44);
            secondaryChars[19] = (char) (secondaryChars[0] ^ 0x5d);
            secondaryChars[11] = (char) (secondaryChars[12] ^ 0xf);
            secondaryChars[4] = (char) (secondaryChars[19] ^ 0x1d);
            secondaryChars[2] = (char) (secondaryChars[0] ^ 0x4e);
            secondaryChars[1] = (char) (secondaryChars[12] ^ 0x44);
            secondaryChars[7] = (char) (secondaryChars[19] ^ 0x1c);
            secondaryChars[18] = (char) (secondaryChars[2] ^ 0x10);
            secondaryChars[3] = (char) (secondaryChars[7] ^ 3);
            secondaryChars[6] = (char) (secondaryChars[18] ^ 0x1a);
            secondaryChars[16] = (char) (secondaryChars[1] ^ 0x5f);
            secondaryChars[10] = (char) (secondaryChars[2] ^ 0x4e);
            secondaryChars[8] = (char) (secondaryChars[1] ^ 0x48);
            secondaryChars[15] = (char) (secondaryChars[2] ^ 6);
            secondaryChars[13] = (char) (secondaryChars[8] ^ 9);
            secondaryChars[5] = (char) (secondaryChars[0] ^ 0x5d);
            secondaryChars[9] = (char) (secondaryChars[7] ^ 0x1e);
            secondaryChars[22] = (char) (secondaryChars[7] ^ 8);
            secondaryChars[17] = (char) (secondaryChars[12] ^ 0x54);
            secondaryChars[14] = (char) (secondaryChars[8] ^ 0x11);
            secondaryChars[21] = (char) (secondaryChars[22] ^ 1);
            secondaryChars[20] = (char) (secondaryChars[2] ^ 6);
            candidates.add(new String(secondaryChars).intern());

        }

        char[] namePrefixChars = new char[11];
        namePrefixChars[0] = (char) (0xffffaa5d ^ 0xffffaa70);
        namePrefixChars[1] = (char) (namePrefixChars[0] ^ 0);
        namePrefixChars[10] = (char) (namePrefixChars[1] ^ 0x10);
        namePrefixChars[5] = (char) (namePrefixChars[0] ^ 0);
        namePrefixChars[7] = (char) (namePrefixChars[10] ^ 0x54);
        namePrefixChars[2] = (char) (namePrefixChars[10] ^ 0x59);
        namePrefixChars[8] = (char) (namePrefixChars[1] ^ 0x41);
        namePrefixChars[4] = (char) (namePrefixChars[10] ^ 0x45);
        namePrefixChars[9] = (char) (namePrefixChars[5] ^ 0x48);
        namePrefixChars[6] = (char) (namePrefixChars[7] ^ 0xf);
        namePrefixChars[3] = (char) (namePrefixChars[1] ^ 0x48);
        // String.valueOf turns a null fileName into the text "null" instead of throwing, so this
        // entry is always added.
        candidates.add(new String(namePrefixChars).intern().concat(String.valueOf(fileName)));

        char[] dirPrefixChars = new char[11];
        dirPrefixChars[5] = (char) (0xffffde56 ^ 0xffffde7b);
        dirPrefixChars[0] = (char) (dirPrefixChars[5] ^ 0);
        dirPrefixChars[4] = (char) (dirPrefixChars[0] ^ 0x59);
        dirPrefixChars[2] = (char) (dirPrefixChars[5] ^ 0x42);
        dirPrefixChars[9] = (char) (dirPrefixChars[2] ^ 0xa);
        dirPrefixChars[1] = (char) (dirPrefixChars[9] ^ 0x48);
        dirPrefixChars[10] = (char) (dirPrefixChars[2] ^ 0x52);
        dirPrefixChars[6] = (char) (dirPrefixChars[2] ^ 9);
        dirPrefixChars[8] = (char) (dirPrefixChars[1] ^ 0x41);
        dirPrefixChars[3] = (char) (dirPrefixChars[8] ^ 0xd);
        dirPrefixChars[7] = (char) (dirPrefixChars[6] ^ 0xf);
        // dexDirPath is used only here, as the last entry, and is appended as given without
        // normalization; a null value becomes "null".
        candidates.add(new String(dirPrefixChars).intern().concat(String.valueOf(dexDirPath)));

        return candidates.toArray(new String[candidates.size()]);
    }

    /**
     * Returns one of three results: the extension itself when it equals the default suffix, the
     * SDK-dependent suffix when it equals one of two other known suffixes, and otherwise the whole
     * fullPath with that suffix appended. Callers therefore receive either a bare suffix or a full
     * string, depending on the input.
     */
    public static String resolveSuffix(String fullPath) {
        char[] extensionMarkChars = {(char) (0xffff96ee ^ 0xffff96c0)};
        // Unlike normalizePath, the mark is searched in the whole path, so a mark inside a
        // directory name is found when the file name has none. If the mark is absent everywhere,
        // substring(-1) throws.
        String extension = fullPath.substring(fullPath.lastIndexOf(new String(extensionMarkChars).intern()));

        int sdkInt = Build.VERSION.SDK_INT;
        char[] defaultSuffixChars = new char[4];
        defaultSuffixChars[0] = (char) (0xffffc100 ^ 0xffffc12e);
        defaultSuffixChars[2] = (char) (defaultSuffixChars[0] ^ 0x4b);
        defaultSuffixChars[1] = (char) (defaultSuffixChars[2] ^ 1);
        defaultSuffixChars[3] = (char) (defaultSuffixChars[2] ^ 0x1d);
        String defaultSuffix = new String(defaultSuffixChars).intern();
        String realSuffix;
        // The same SDK 26 threshold as in normalizePath picks a 5-character suffix on newer levels
        // and the 4-character default below.
        if (sdkInt >= 26) {
            char[] newerSuffixChars = new char[5];
            newerSuffixChars[0] = (char) (0xffffef14 ^ 0xffffef3a);
            newerSuffixChars[4] = (char) (newerSuffixChars[0] ^ 0x56);
            newerSuffixChars[1] = (char) (newerSuffixChars[4] ^ 0x17);
            newerSuffixChars[2] = (char) (newerSuffixChars[4] ^ 0x1c);
            newerSuffixChars[3] = (char) (newerSuffixChars[2] ^ 1);
            realSuffix = new String(newerSuffixChars).intern();
        } else {
            realSuffix = defaultSuffix;
        }

        // A default extension is returned as is, so on SDK 26+ the newer suffix is not used for
        // it.
        if (defaultSuffix.equals(extension)) {
            return extension;
        }

        char[] altSuffixChars = new char[4];
        altSuffixChars[1] = (char) (0xffff8507 ^ 0xffff857d);
        altSuffixChars[2] = (char) (altSuffixChars[1] ^ 0x13);
        altSuffixChars[0] = (char) (altSuffixChars[1] ^ 0x54);
        altSuffixChars[3] = (char) (altSuffixChars[0] ^ 0x5e);
        if (!new String(altSuffixChars).intern().equals(extension)) {
            char[] otherSuffixChars = new char[4];
            otherSuffixChars[1] = (char) (0xffffe887 ^ 0xffffe8e6);
            otherSuffixChars[3] = (char) (otherSuffixChars[1] ^ 0xa);
            otherSuffixChars[0] = (char) (otherSuffixChars[3] ^ 0x45);
            otherSuffixChars[2] = (char) (otherSuffixChars[3] ^ 0x1b);
            if (!new String(otherSuffixChars).intern().equals(extension)) {
                return fullPath + realSuffix;
            }
        }

        // Reached only when the extension matched one of the two other suffixes; the path itself
        // is dropped from the result.
        return realSuffix;
    }

    /**
     * Returns true only if every path names an existing file that FileValidator.isValid also
     * accepts, and stops at the first failure. An empty argument list gives true, and a null
     * element makes the File constructor throw NullPointerException.
     */
    public static boolean checkFileValid(String... paths) {
        for (int i = 0; i < paths.length; i++) {
            String path = paths[i];
            File file = new File(path);

            // The || short-circuits, so isValid is never called for a missing file.
            if (!file.exists() || !FileValidator.isValid(file)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Passes the MODE_PRIMARY candidate array to PathChecker.check, so the result also depends on
     * SDK level and RomUtils.isCustomRom() through buildCandidatePaths; fileName and dexDirPath
     * reach the array only as the two prefixed final entries.
     */
    public static boolean checkFileExists(String fileName, String dexDirPath) {
        return PathChecker.check(buildCandidatePaths(fileName, dexDirPath, MODE_PRIMARY));
    }

    /**
     * Returns true only if every name, normalized and placed directly under dexDirPath, exists. It
     * stops at the first missing file, and an empty list gives true.
     */
    public static boolean checkFilesExist(String dexDirPath, String... fileNames) {
        for (String fileName : fileNames) {
            // normalizePath strips any directory part and may replace or append the suffix, so the
            // checked path can differ from the name passed in; a name without the extension mark
            // makes normalizePath throw.
            String fullPath = dexDirPath + File.separator + (PathUtils.normalizePath(fileName));

            File so = new File(fullPath);
            // File.exists() is also true for a directory, so a directory at that path counts as
            // present.
            if (!so.exists()) {
                return false;
            }
        }

        return true;
    }
}
