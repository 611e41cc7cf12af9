/*
 * Maps plugin pool names and integer versions to filesystem paths under the app's private files
 * directory. It also supplies a download directory, an internal directory and an external-storage
 * directory. Three directories are cached in static fields on first use: the root, the download
 * directory (taken from GlobalParam when it supplies one) and the internal directory. Every
 * versioned path goes through resolvePath, which sets up the root through initRootDir and then
 * appends each non-empty segment. Each fixed name segment is built at call time from a char array
 * filled by chained XORs and interned before use. Most getters create the directory they return,
 * while the file-path getters create only the parent directory.
 */
package com.bytedance.pangle.activity2;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.PathSuffix;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.dexopt.PathUtils;
import com.bytedance.pangle.util.RomUtils;

import java.io.File;

/**
 * Resolves the directories and files used for plugins under the app's storage.
 * Path segments are assembled from encoded character arrays.
 */
public final class PathManager {

    /**
     * Base of all pool/version paths. It is null until initRootDir runs, and nothing in this class
     * resets it afterwards, so it stays fixed once set.
     */
    private static File rootDir;

    /**
     * Set once, on the first getDownloadPath call. A download directory given to GlobalParam after
     * that call is never picked up, because the null check is skipped from then on.
     */
    private static File downloadDir;
    /**
     * Cached like downloadDir, but it has no override: it always sits under filesDir.
     */
    private static File internalDir;

    public static String getDownloadPath() {
        Context context = Zeus.getAppApplication();
        if (downloadDir == null) {
            // A directory supplied through GlobalParam takes precedence, and the default under
            // filesDir is used only when that returns null.
            downloadDir = GlobalParam.getInstance().getDownloadDir();
            if (downloadDir == null) {
                File filesDir = context.getFilesDir();
                // Each element comes from a single XOR of two constants, or from an element
                // already set XORed with a fixed mask. An element must therefore be assigned
                // before it is used as a source, and reordering these lines changes the resulting
                // name.
                char[] nameChars = new char[7];
                nameChars[5] = (char) (0x3ad1 ^ 0x3abd);
                nameChars[3] = (char) (nameChars[5] ^ 2);
                nameChars[0] = (char) (nameChars[3] ^ 0x40);
                nameChars[1] = (char) (nameChars[5] ^ 0x1c);
                nameChars[4] = (char) (nameChars[5] ^ 0xb);
                nameChars[6] = (char) (nameChars[3] ^ 0xb);
                nameChars[2] = (char) (nameChars[6] ^ 4);
                String name = new String(nameChars).intern();
                // The default download directory is the built name with PathSuffix.downloadSuffix
                // appended, placed directly under filesDir.
                downloadDir = new File(filesDir, name + PathSuffix.downloadSuffix);
            }
        }

        // This runs on every call, even when the File is cached, so a download directory deleted
        // while the process runs is recreated on the next call.
        return ensureDirAndGetPath(downloadDir);
    }

    /**
     * Returns null only for a null dir. Otherwise it creates any missing directories with mkdirs
     * and returns the path. The boolean from mkdirs is ignored, so the path comes back whether or
     * not creation succeeded.
     */
    private static String ensureDirAndGetPath(File dir) {
        if (dir != null) {
            if (!dir.exists()) {
                dir.mkdirs();
            }

            return dir.getPath();
        }
        return null;
    }

    /**
     * Resolves and creates one level under the root. A null or empty name is skipped by
     * resolvePath, so getRootPath("") returns the root path itself.
     */
    public static String getRootPath(String name) {
        return resolvePath(name);
    }

    /**
     * Builds root/poolName/ followed by the prefix and version, the same shape as resolvePath, but
     * it never calls ensureDirAndGetPath. The returned directory may therefore not exist yet.
     */
    public static String getVersionedPath(String poolName, int ver) {
        initRootDir();
        File file = rootDir;
        char[] prefixChars = new char[8];
        prefixChars[6] = (char) (0xffffa8ea ^ 0xffffa884);
        prefixChars[4] = (char) (prefixChars[6] ^ 7);
        prefixChars[5] = (char) (prefixChars[6] ^ 1);
        prefixChars[1] = (char) (prefixChars[6] ^ 0xb);
        prefixChars[7] = (char) (prefixChars[5] ^ 0x42);
        prefixChars[2] = (char) (prefixChars[6] ^ 0x1c);
        prefixChars[3] = (char) (prefixChars[6] ^ 0x1d);
        prefixChars[0] = (char) (prefixChars[5] ^ 0x19);
        // String.valueOf appends the decimal version directly to the prefix. For example, ver 7
        // ends the segment in "7", and a negative ver keeps its minus sign.
        String[] parts = new String[]{poolName, new String(prefixChars).intern().concat(String.valueOf(ver))};

        // Empty parts are skipped, so an empty poolName removes that level and gives root/
        // followed by the prefix and version.
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                file = new File(file, part);
            }
        }

        return file != null ? file.getPath() : null;
    }

    /**
     * Starts at the root and appends each non-null, non-empty segment in argument order, then
     * creates the whole chain. For example, resolvePath("a", null, "b") yields root/a/b, so a
     * missing argument drops a level rather than raising an error.
     */
    private static String resolvePath(String... paths) {
        initRootDir();
        File file = rootDir;
        // With no arguments the loop is skipped and the root path itself is created and returned.
        if (paths.length > 0) {
            for (String p : paths) {
                if (!TextUtils.isEmpty(p)) {
                    file = new File(file, p);
                }
            }
        }

        return ensureDirAndGetPath(file);
    }

    // Builds the encoded file name used by getNamedPath from the given key.
    private static char[] namedFileChars(int key) {
        // Only chars[7] reads key, and every other element is chained from it through fixed masks.
        // Any change to key therefore changes all ten characters of the name.
        char[] chars = new char[10];
        chars[7] = (char) (0xffff98f8 ^ key);
        chars[6] = (char) (chars[7] ^ 0x4f);
        chars[4] = (char) (chars[6] ^ 3);
        chars[3] = (char) (chars[6] ^ 0x4b);
        chars[8] = (char) (chars[3] ^ 0x15);
        chars[1] = (char) (chars[6] ^ 0x4f);
        chars[9] = (char) (chars[6] ^ 0x45);
        chars[0] = (char) (chars[1] ^ 3);
        chars[2] = (char) (chars[3] ^ 0x16);
        chars[5] = (char) (chars[9] ^ 0x5a);
        return chars;
    }

    /**
     * The internal directory name gets PathSuffix.internalSuffix and lives directly under
     * filesDir. It is built once and then reused.
     */
    public static String getInternalPath() {
        Context context = Zeus.getAppApplication();
        if (internalDir == null) {
            File filesDir = context.getFilesDir();
            char[] nameChars = new char[7];
            nameChars[4] = (char) (0x3d73 ^ 0x3d14);
            nameChars[6] = (char) (nameChars[4] ^ 2);
            nameChars[2] = (char) (nameChars[6] ^ 4);
            nameChars[0] = (char) (nameChars[4] ^ 0x49);
            nameChars[5] = (char) (nameChars[0] ^ 0x42);
            nameChars[3] = (char) (nameChars[5] ^ 2);
            nameChars[1] = (char) (nameChars[4] ^ 0x17);
            String name = new String(nameChars).intern();
            internalDir = new File(filesDir, name + PathSuffix.internalSuffix);
        }

        // Called on every request, so a deleted internal directory is recreated.
        return ensureDirAndGetPath(internalDir);
    }

    /**
     * Creates root/poolName/version-segment/fixed-segment and returns the path of a fixed file
     * name inside it. Only the parent directories are created; the file itself is not touched.
     */
    public static String getNamedPath(String poolName, int ver) {
        char[] prefixChars = new char[8];
        prefixChars[4] = (char) (0x522b ^ 0x5242);
        prefixChars[6] = (char) (prefixChars[4] ^ 7);
        prefixChars[7] = (char) (prefixChars[6] ^ 0x43);
        prefixChars[5] = (char) (prefixChars[6] ^ 1);
        prefixChars[3] = (char) (prefixChars[7] ^ 0x5e);
        prefixChars[0] = (char) (prefixChars[4] ^ 0x1f);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x1d);
        prefixChars[1] = (char) (prefixChars[5] ^ 0xa);
        // The version segment is the interned prefix followed by the decimal value of ver.
        String versionSegment = new String(prefixChars).intern().concat(String.valueOf(ver));
        char[] segmentChars = new char[3];
        segmentChars[2] = (char) (0xffffcdf9 ^ 0xffffcd92);
        segmentChars[0] = (char) (segmentChars[2] ^ 0xa);
        segmentChars[1] = (char) (segmentChars[2] ^ 0x1b);
        String path = resolvePath(poolName, versionSegment, new String(segmentChars).intern());
        // The key is a constant expression, so the file name is identical on every call.
        String fileName = new String(namedFileChars((0x298be824 ^ 0x1537005) + 120)).intern();
        // Joining with File adds the separator between the directory path and the file name.
        return (new File(path, fileName)).getPath();
    }

    // Builds the encoded file name used by getNestedEntryFilePath from the given key.
    private static char[] nestedFileChars(int key) {
        // Only chars[9] reads key, and the other nine elements are chained from it. The key
        // therefore determines the whole file name.
        char[] chars = new char[10];
        chars[9] = (char) (0xbbc ^ key);
        chars[1] = (char) (chars[9] ^ 0xa);
        chars[3] = (char) (chars[9] ^ 0xe);
        chars[5] = (char) (chars[1] ^ 0x50);
        chars[4] = (char) (chars[5] ^ 0x1c);
        chars[0] = (char) (chars[5] ^ 0x53);
        chars[7] = (char) (chars[4] ^ 0x4c);
        chars[6] = (char) (chars[5] ^ 0x1f);
        chars[8] = (char) (chars[9] ^ 0x1b);
        chars[2] = (char) (chars[1] ^ 0x12);
        return chars;
    }

    /**
     * Checks the external storage state on every call, since nothing here is cached. It returns an
     * app-specific directory on external storage only when the state equals the name built in
     * stateChars.
     */
    public static String getExternalPath() {
        Context context = Zeus.getAppApplication();

        try {
            char[] stateChars = new char[7];
            stateChars[2] = (char) (0xffff82f0 ^ 0xffff8285);
            stateChars[3] = (char) (stateChars[2] ^ 0x1b);
            stateChars[5] = (char) (stateChars[3] ^ 0xb);
            stateChars[0] = (char) (stateChars[2] ^ 0x18);
            stateChars[4] = (char) (stateChars[2] ^ 1);
            stateChars[1] = (char) (stateChars[4] ^ 0x1b);
            stateChars[6] = (char) (stateChars[5] ^ 1);
            // Comparing the constant first means the equals call cannot throw, even if
            // getExternalStorageState returns null.
            if (new String(stateChars).intern().equals(Environment.getExternalStorageState())) {
                char[] nameChars = new char[7];
                nameChars[5] = (char) (0xfffffe55 ^ 0xfffffe39);
                nameChars[2] = (char) (nameChars[5] ^ 0xd);
                nameChars[3] = (char) (nameChars[2] ^ 0xf);
                nameChars[0] = (char) (nameChars[3] ^ 0x40);
                nameChars[6] = (char) (nameChars[2] ^ 4);
                nameChars[1] = (char) (nameChars[2] ^ 0x11);
                nameChars[4] = (char) (nameChars[0] ^ 0x49);
                String name = new String(nameChars).intern();
                // getExternalFilesDir takes a type name, here the built name plus the download
                // suffix. It can return null when external storage is unavailable, which is why
                // the result is checked before use.
                File dir = context.getExternalFilesDir(name + PathSuffix.downloadSuffix);
                if (dir != null) {
                    return ensureDirAndGetPath(dir);
                }
            }
        } catch (Exception e) {
            // Any exception from the state lookup or directory creation is printed and becomes a
            // null result, the same result as an unmounted state.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Picks the layout from RomUtils.isSpecialRom(), and both branches start with root/poolName/
     * followed by the prefix and version. On special ROMs two fixed segments and
     * PathUtils.getSystemValue() follow that. Otherwise a single twelve-char leaf follows, and the
     * resulting directory is created either way.
     */
    public static String getSubPath(String poolName, int ver) {
        boolean specialRom = RomUtils.isSpecialRom();
        char[] prefixChars = new char[8];
        prefixChars[4] = (char) (0x17a8 ^ 0x17c1);
        prefixChars[5] = (char) (prefixChars[4] ^ 6);
        prefixChars[7] = (char) (prefixChars[5] ^ 0x42);
        prefixChars[0] = (char) (prefixChars[7] ^ 0x5b);
        prefixChars[6] = (char) (prefixChars[7] ^ 0x43);
        prefixChars[1] = (char) (prefixChars[6] ^ 0xb);
        prefixChars[3] = (char) (prefixChars[6] ^ 0x1d);
        prefixChars[2] = (char) (prefixChars[6] ^ 0x1c);
        String prefix = new String(prefixChars).intern();
        if (specialRom) {
            char[] segmentChars = new char[3];
            segmentChars[2] = (char) (0xffff864b ^ 0xffff8620);
            segmentChars[0] = (char) (segmentChars[2] ^ 0xa);
            segmentChars[1] = (char) (segmentChars[0] ^ 0x11);
            String segment = new String(segmentChars).intern();
            char[] innerChars = new char[3];
            innerChars[1] = (char) (0x684d ^ 0x682c);
            innerChars[2] = (char) (innerChars[1] ^ 0x15);
            innerChars[0] = (char) (innerChars[1] ^ 0xe);
            String inner = new String(innerChars).intern();
            // If getSystemValue() returns null or empty, resolvePath skips it, and the created
            // path ends at the inner segment.
            return resolvePath(poolName, prefix.concat(String.valueOf(ver)), segment, inner, PathUtils.getSystemValue());
        } else {
            char[] leafChars = new char[12];
            leafChars[10] = (char) (0x7857 ^ 0x783f);
            leafChars[11] = (char) (leafChars[10] ^ 0xd);
            leafChars[0] = (char) (leafChars[10] ^ 0xc);
            leafChars[4] = (char) (leafChars[11] ^ 0xc);
            leafChars[9] = (char) (leafChars[11] ^ 6);
            leafChars[3] = (char) (leafChars[9] ^ 0x15);
            leafChars[6] = (char) (leafChars[3] ^ 0x5b);
            leafChars[7] = (char) (leafChars[11] ^ 6);
            leafChars[8] = (char) (leafChars[9] ^ 2);
            leafChars[1] = (char) (leafChars[9] ^ 2);
            leafChars[5] = (char) (leafChars[6] ^ 0x46);
            leafChars[2] = (char) (leafChars[11] ^ 9);
            // The leaf is interned like every other built segment before it is joined.
            String leaf = new String(leafChars).intern();
            return resolvePath(poolName, prefix.concat(String.valueOf(ver)), leaf);
        }
    }

    /**
     * Creates and returns root/poolName/version-segment/fixed-segment. The version segment is the
     * prefix built here followed by the decimal version.
     */
    public static String getEntryPath(String poolName, int version) {
        char[] prefixChars = new char[8];
        prefixChars[6] = (char) (0xffffcc10 ^ 0xffffcc7e);
        prefixChars[5] = (char) (prefixChars[6] ^ 1);
        prefixChars[7] = (char) (prefixChars[5] ^ 0x42);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x1d);
        prefixChars[3] = (char) (prefixChars[7] ^ 0x5e);
        prefixChars[1] = (char) (prefixChars[3] ^ 0x16);
        prefixChars[0] = (char) (prefixChars[2] ^ 4);
        prefixChars[4] = (char) (prefixChars[5] ^ 6);
        String versionSegment = new String(prefixChars).intern().concat(String.valueOf(version));
        char[] segmentChars = new char[3];
        segmentChars[1] = (char) (0xffff8ece ^ 0xffff8ea7);
        segmentChars[2] = (char) (segmentChars[1] ^ 0xb);
        segmentChars[0] = (char) (segmentChars[2] ^ 0xe);
        return resolvePath(poolName, versionSegment, new String(segmentChars).intern());
    }

    /**
     * Anything that reads rootDir must run this first, and getVersionedPath and resolvePath both
     * do. The directory is created only on the first call, and later calls skip even the existence
     * check. A root deleted later is recreated only when resolvePath's ensureDirAndGetPath
     * rebuilds the whole chain.
     */
    private static void initRootDir() {
        if (rootDir == null) {
            File filesDir = Zeus.getAppApplication().getFilesDir();
            char[] nameChars = new char[6];
            nameChars[2] = (char) (0xffff9f74 ^ 0xffff9f1a);
            nameChars[1] = (char) (nameChars[2] ^ 0xf);
            nameChars[0] = (char) (nameChars[2] ^ 0x1e);
            nameChars[4] = (char) (nameChars[1] ^ 0xd);
            nameChars[3] = (char) (nameChars[1] ^ 6);
            nameChars[5] = (char) (nameChars[2] ^ 0xb);
            String name = new String(nameChars).intern();
            // PathSuffix.rootSuffix is appended to the built name, so the suffix also sets the
            // root's location under filesDir.
            rootDir = new File(filesDir, name + PathSuffix.rootSuffix);
            ensureDirAndGetPath(rootDir);
        }

    }

    /**
     * Creates four directory levels (pool, version segment, fixed segment, inner segment) and
     * returns the path of a fixed file name inside the last one. The file itself is not created.
     */
    public static String getNestedEntryFilePath(String poolName, int version) {
        char[] prefixChars = new char[8];
        prefixChars[5] = (char) (0xffff928c ^ 0xffff92e3);
        prefixChars[6] = (char) (prefixChars[5] ^ 1);
        prefixChars[3] = (char) (prefixChars[6] ^ 0x1d);
        prefixChars[0] = (char) (prefixChars[6] ^ 0x18);
        prefixChars[4] = (char) (prefixChars[6] ^ 7);
        prefixChars[1] = (char) (prefixChars[6] ^ 0xb);
        prefixChars[2] = (char) (prefixChars[1] ^ 0x17);
        prefixChars[7] = (char) (prefixChars[1] ^ 0x48);
        String versionSegment = new String(prefixChars).intern().concat(String.valueOf(version));
        char[] segmentChars = new char[3];
        segmentChars[2] = (char) (0xfffff1c8 ^ 0xfffff1a3);
        segmentChars[0] = (char) (segmentChars[2] ^ 0xa);
        segmentChars[1] = (char) (segmentChars[2] ^ 0x1b);
        String segment = new String(segmentChars).intern();
        char[] innerChars = new char[4];
        innerChars[3] = (char) (0xffffb062 ^ 0xffffb012);
        innerChars[0] = (char) (innerChars[3] ^ 4);
        innerChars[2] = (char) (innerChars[0] ^ 0x19);
        innerChars[1] = (char) (innerChars[2] ^ 8);
        String inner = new String(innerChars).intern();
        String path = resolvePath(poolName, versionSegment, segment, inner);
        // The key is computed from constants, so nestedFileChars always yields the same
        // ten-character name here.
        String fileName = new String(nestedFileChars(1801219219 - 1488150672 - 44)).intern();
        return (new File(path, fileName)).getPath();
    }

    /**
     * Creates root/poolName/version-segment/fixed-segment and returns it as a directory path.
     */
    public static String getEntryDirPath(String poolName, int version) {
        char[] prefixChars = new char[8];
        prefixChars[1] = (char) (0xffffc064 ^ 0xffffc001);
        prefixChars[5] = (char) (prefixChars[1] ^ 0xa);
        prefixChars[2] = (char) (prefixChars[1] ^ 0x17);
        prefixChars[3] = (char) (prefixChars[5] ^ 0x1c);
        prefixChars[7] = (char) (prefixChars[3] ^ 0x5e);
        prefixChars[6] = (char) (prefixChars[7] ^ 0x43);
        prefixChars[4] = (char) (prefixChars[7] ^ 0x44);
        prefixChars[0] = (char) (prefixChars[7] ^ 0x5b);
        String versionSegment = new String(prefixChars).intern().concat(String.valueOf(version));
        char[] segmentChars = new char[3];
        segmentChars[2] = (char) (0xfffffcb0 ^ 0xfffffcdb);
        segmentChars[0] = (char) (segmentChars[2] ^ 0xa);
        segmentChars[1] = (char) (segmentChars[2] ^ 0x1b);
        String path = resolvePath(poolName, versionSegment, new String(segmentChars).intern());
        // Wrapping the result in a File and calling getPath returns the same string that
        // resolvePath produced.
        return (new File(path)).getPath();
    }

    /**
     * Same four-level structure as getNestedEntryFilePath, built from its own char chains. It
     * returns the created directory itself rather than a file inside it.
     */
    public static String getNestedEntryPath(String poolName, int version) {
        char[] prefixChars = new char[8];
        prefixChars[4] = (char) (0x3181 ^ 0x31e8);
        prefixChars[6] = (char) (prefixChars[4] ^ 7);
        prefixChars[2] = (char) (prefixChars[4] ^ 0x1b);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x17);
        prefixChars[3] = (char) (prefixChars[1] ^ 0x16);
        prefixChars[7] = (char) (prefixChars[4] ^ 0x44);
        prefixChars[5] = (char) (prefixChars[2] ^ 0x1d);
        prefixChars[0] = (char) (prefixChars[7] ^ 0x5b);
        String versionSegment = new String(prefixChars).intern().concat(String.valueOf(version));
        char[] segmentChars = new char[3];
        segmentChars[1] = (char) (0xffffbd7d ^ 0xffffbd0d);
        segmentChars[0] = (char) (segmentChars[1] ^ 0x11);
        segmentChars[2] = (char) (segmentChars[1] ^ 0x1b);
        String segment = new String(segmentChars).intern();
        char[] innerChars = new char[4];
        innerChars[1] = (char) (0xffffe2ce ^ 0xffffe2ab);
        innerChars[3] = (char) (innerChars[1] ^ 0x15);
        innerChars[0] = (char) (innerChars[3] ^ 4);
        innerChars[2] = (char) (innerChars[0] ^ 0x19);
        String inner = new String(innerChars).intern();
        String path = resolvePath(poolName, versionSegment, segment, inner);
        return (new File(path)).getPath();
    }

    /**
     * Like getSubPath, but the special-ROM branch inserts three fixed segments before
     * PathUtils.getSystemValue(). The other branch appends a single twelve-char leaf after the
     * version segment.
     */
    public static String getNestedSubPath(String poolName, int version) {
        boolean specialRom = RomUtils.isSpecialRom();
        char[] prefixChars = new char[8];
        prefixChars[1] = (char) (0xffff8989 ^ 0xffff89ec);
        prefixChars[3] = (char) (prefixChars[1] ^ 0x16);
        prefixChars[4] = (char) (prefixChars[1] ^ 0xc);
        prefixChars[6] = (char) (prefixChars[1] ^ 0xb);
        prefixChars[5] = (char) (prefixChars[6] ^ 1);
        prefixChars[2] = (char) (prefixChars[6] ^ 0x1c);
        prefixChars[0] = (char) (prefixChars[1] ^ 0x13);
        prefixChars[7] = (char) (prefixChars[6] ^ 0x43);
        String prefix = new String(prefixChars).intern();
        if (specialRom) {
            char[] segmentChars = new char[3];
            segmentChars[2] = (char) (0xbf1 ^ 0xb9a);
            segmentChars[1] = (char) (segmentChars[2] ^ 0x1b);
            segmentChars[0] = (char) (segmentChars[1] ^ 0x11);
            String segment = new String(segmentChars).intern();
            char[] innerChars = new char[4];
            innerChars[0] = (char) (0x6f50 ^ 0x6f24);
            innerChars[3] = (char) (innerChars[0] ^ 4);
            innerChars[2] = (char) (innerChars[3] ^ 0x1d);
            innerChars[1] = (char) (innerChars[2] ^ 8);
            String inner = new String(innerChars).intern();
            char[] subChars = new char[3];
            subChars[2] = (char) (0xffffdfbd ^ 0xffffdfc9);
            subChars[1] = (char) (subChars[2] ^ 0x15);
            subChars[0] = (char) (subChars[1] ^ 0xe);
            String sub = new String(subChars).intern();
            // A null or empty system value is skipped by resolvePath, so the path then ends at the
            // sub segment.
            return resolvePath(poolName, prefix.concat(String.valueOf(version)), segment, inner, sub, PathUtils.getSystemValue());
        } else {
            char[] leafChars = new char[12];
            leafChars[11] = (char) (0x6936 ^ 0x6953);
            leafChars[3] = (char) (leafChars[11] ^ 0x13);
            leafChars[1] = (char) (leafChars[11] ^ 4);
            leafChars[7] = (char) (leafChars[1] ^ 2);
            leafChars[0] = (char) (leafChars[7] ^ 7);
            leafChars[6] = (char) (leafChars[11] ^ 0x48);
            leafChars[9] = (char) (leafChars[3] ^ 0x15);
            leafChars[2] = (char) (leafChars[7] ^ 0xf);
            leafChars[5] = (char) (leafChars[2] ^ 7);
            leafChars[4] = (char) (leafChars[3] ^ 0x1f);
            leafChars[8] = (char) (leafChars[9] ^ 2);
            leafChars[10] = (char) (leafChars[1] ^ 9);
            String leaf = new String(leafChars).intern();
            return resolvePath(poolName, prefix.concat(String.valueOf(version)), leaf);
        }
    }

    /**
     * Creates root/poolName/version-segment/ followed by a fifteen-char leaf directory, and
     * returns its path.
     */
    public static String getExtraEntryPath(String poolName, int version) {
        char[] prefixChars = new char[8];
        prefixChars[1] = (char) (0xffffbbb0 ^ 0xffffbbd5);
        prefixChars[3] = (char) (prefixChars[1] ^ 0x16);
        prefixChars[2] = (char) (prefixChars[3] ^ 1);
        prefixChars[6] = (char) (prefixChars[2] ^ 0x1c);
        prefixChars[4] = (char) (prefixChars[2] ^ 0x1b);
        prefixChars[5] = (char) (prefixChars[2] ^ 0x1d);
        prefixChars[0] = (char) (prefixChars[4] ^ 0x1f);
        prefixChars[7] = (char) (prefixChars[4] ^ 0x44);
        String versionSegment = new String(prefixChars).intern().concat(String.valueOf(version));
        char[] leafChars = new char[15];
        leafChars[1] = (char) (0xffff9d7c ^ 0xffff9d19);
        // XOR with 0 copies the value, so elements 1 and 13 always hold the same character.
        leafChars[13] = (char) (leafChars[1] ^ 0);
        leafChars[14] = (char) (leafChars[13] ^ 0x16);
        leafChars[9] = (char) (leafChars[13] ^ 0x48);
        leafChars[7] = (char) (leafChars[14] ^ 1);
        leafChars[6] = (char) (leafChars[14] ^ 0x12);
        leafChars[5] = (char) (leafChars[6] ^ 5);
        leafChars[4] = (char) (leafChars[9] ^ 0x43);
        leafChars[12] = (char) (leafChars[13] ^ 0x1d);
        leafChars[11] = (char) (leafChars[12] ^ 0x1d);
        leafChars[3] = (char) (leafChars[13] ^ 0xa);
        leafChars[2] = (char) (leafChars[14] ^ 0x10);
        leafChars[8] = (char) (leafChars[11] ^ 0x1c);
        leafChars[10] = (char) (leafChars[8] ^ 0x1d);
        leafChars[0] = (char) (leafChars[3] ^ 0x1c);
        return resolvePath(poolName, versionSegment, new String(leafChars).intern());
    }
}
