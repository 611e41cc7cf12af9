/*
 * Loads a plugin archive by unpacking its entries into a library directory next to the archive,
 * then checking each expected file against a hash. After that it registers the directory on a
 * class loader's native library path. load runs the base existence check first, then createDexDir,
 * then extractFiles, which either reuses a non-empty directory or unpacks through a temporary
 * sibling directory. verifyFiles then compares names and hashes against pluginInfo.properties. On
 * a failed check both the extracted files and the archive are deleted before the error is
 * rethrown, and the path install runs while holding the Runtime instance's monitor.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.library.solder.lib.ext.LibraryPathInstaller;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.util.ZipUtils;
import com.kwad.sdk.utils.FileHasher;
import com.kwad.sdk.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class DexPluginLoader extends PluginLoader {
    public DexPluginLoader(String str) {
        super(str);
    }

    /**
     * Returns the files found in targetDir. If the directory exists and lists at least one name,
     * those entries are returned without unpacking the archive again, so only verifyFiles judges
     * their content. Otherwise the archive is unpacked into a temporary directory and each entry
     * is copied into targetDir. The context parameter is not read.
     */
    private Set<File> extractFiles(Context context, File archive, File targetDir) throws IOException {
        Objects.toString(targetDir);
        Set<File> files = new HashSet<>();
        // Files extracted by an earlier run are reused.
        if (targetDir.exists()) {
            String[] names = targetDir.list();
            if (names != null && names.length > 0) {
                for (int i = 0; i < names.length; i++) {
                    String name = names[i];
                    files.add(new File(targetDir.getAbsolutePath() + File.separator + name));
                }
                return files;
            }
        }
        // The temporary directory sits beside targetDir under the same parent and is named by
        // config.getTempDirName(). It is deleted after the copy loop, so only targetDir keeps the
        // files.
        File tempDir = new File(targetDir.getParentFile(), config.getTempDirName());
        FileUtils.makeDirs(tempDir);
        for (String name : ZipUtils.extract(archive, tempDir)) {
            File extracted = ZipUtils.copyToDir(tempDir, name, targetDir);
            // Entries for which copyToDir returns null are left out of the returned set, so
            // verifyFiles reports them as missing if properties expects them.
            if (extracted != null) {
                files.add(extracted);
            }
        }
        FileUtils.delete(tempDir);
        return files;
    }

    // Every expected file must be present and match its hash.
    private void verifyFiles(Set<File> set) throws PluginError.LoadError {
        // Nothing is checked when pluginInfo is null, properties is empty or the set is null; the
        // method then returns normally. Each property maps a file name to its expected hash, and
        // entries with an empty hash are ignored.
        if (pluginInfo != null && pluginInfo.properties.size() > 0 && set != null) {
            for (Map.Entry<String, String> entry : pluginInfo.properties.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(value)) {
                    Iterator<File> it = set.iterator();
                    boolean found = false;
                    while (it.hasNext()) {
                        File next = it.next();
                        String hash = FileHasher.getFileHash(next);
                        // Only the file whose name equals the key is compared, and the first such
                        // file ends the scan for that key through the break below.
                        if (!next.getName().equals(key)) {
                            continue;
                        }
                        // Example: properties {a.so: h1} with a set holding a.so whose hash is h2
                        // deletes every file in the set and throws 4008. The message joins the
                        // file name, the actual hash and the expected hash with two fixed
                        // separators assembled from the char arrays below.
                        if (!TextUtils.equals(hash, value)) {
                            deleteFiles(set);
                            String name = next.getName();
                            char[] cs = new char[22];
                            cs[21] = (char) (0xffffa5d6 ^ 0xffffa5f6);
                            cs[5] = (char) (cs[21] ^ 0x43);
                            cs[15] = (char) (cs[5] ^ 0x11);
                            cs[20] = (char) (cs[15] ^ 0x16);
                            cs[11] = (char) (cs[5] ^ 6);
                            cs[16] = (char) (cs[5] ^ 0x4f);
                            cs[13] = (char) (cs[11] ^ 0x17);
                            cs[19] = (char) (cs[13] ^ 0x1c);
                            cs[10] = (char) (cs[15] ^ 0x52);
                            cs[12] = (char) (cs[19] ^ 0x1c);
                            cs[8] = (char) (cs[19] ^ 0xd);
                            cs[9] = (char) (cs[21] ^ 0x4b);
                            cs[17] = (char) (cs[10] ^ 0x46);
                            cs[14] = (char) (cs[17] ^ 9);
                            cs[6] = (char) (cs[17] ^ 0xe);
                            cs[18] = (char) (cs[8] ^ 0xa);
                            cs[3] = (char) (cs[10] ^ 0x15);
                            cs[0] = (char) (cs[17] ^ 0x46);
                            cs[4] = (char) (cs[17] ^ 0x46);
                            cs[1] = (char) (cs[12] ^ 0x3f);
                            cs[2] = (char) (cs[1] ^ 0x29);
                            cs[7] = (char) (cs[8] ^ 6);
                            String intern = new String(cs).intern();
                            char[] cs1 = new char[8];
                            cs1[6] = (char) (0x3ea1 ^ 0x3ed5);
                            cs1[1] = (char) (cs1[6] ^ 0x11);
                            cs1[4] = (char) (cs1[1] ^ 0);
                            cs1[7] = (char) (cs1[6] ^ 0x54);
                            cs1[2] = (char) (cs1[1] ^ 0x1d);
                            cs1[3] = (char) (cs1[1] ^ 6);
                            cs1[5] = (char) (cs1[1] ^ 0x15);
                            cs1[0] = (char) (cs1[7] ^ 0xc);
                            throw new PluginError.LoadError(new Exception(name + intern + hash + new String(cs1).intern() + value), 4008);
                        }
                        found = true;
                        break;
                    }
                    // Reached when no file in the set has the key's name, e.g. properties {a.so:
                    // h1} and a set holding only b.so. All files are deleted and error 4001 is
                    // thrown with the key followed by a fixed suffix.
                    if (!found) {
                        deleteFiles(set);
                        char[] cs = new char[10];
                        cs[8] = (char) (0xffff974b ^ 0xffff9725);
                        cs[9] = (char) (cs[8] ^ 0xa);
                        cs[3] = (char) (cs[9] ^ 0x10);
                        cs[7] = (char) (cs[9] ^ 0x11);
                        cs[4] = (char) (cs[8] ^ 0x4e);
                        cs[6] = (char) (cs[7] ^ 0x1a);
                        cs[2] = (char) (cs[6] ^ 0);
                        cs[1] = (char) (cs[4] ^ 0x4e);
                        cs[0] = (char) (cs[4] ^ 0);
                        cs[5] = (char) (cs[9] ^ 2);
                        throw new PluginError.LoadError(new Exception(key + new String(cs).intern()), 4001);
                    }
                }
            }
        }
    }

    /**
     * Used by both failure paths of verifyFiles. Emptying the directory stops the next
     * extractFiles call from reusing files that failed the check.
     */
    private static void deleteFiles(Set<File> set) {
        for (File file : set) {
            FileUtils.delete(file);
        }
    }

    /**
     * The library directory is named by config.getLibDirName() and placed beside the archive, so
     * it shares its parent with the temporary unpack directory.
     */
    private File createDexDir(File file) throws IOException {
        File dir = new File(file.getParentFile(), config.getLibDirName());
        FileUtils.makeDirs(dir);
        return dir;
    }

    @Override
    public void load(Context context, String str) throws PluginError.LoadError {
        // The base check throws 4001 if the archive path does not exist, before any directory is
        // created.
        super.load(context, str);
        getId();
        File file = new File(str);
        try {
            this.libDir = createDexDir(file);
        } catch (IOException e) {
            // Failing to create the library directory maps to 4003, while extraction and path
            // install failures below both map to 4004.
            throw new PluginError.LoadError(e, 4003);
        }
        Set<File> extractedFiles;
        try {
            extractedFiles = extractFiles(context, file, this.libDir);
        } catch (IOException e) {
            throw new PluginError.LoadError(e, 4004);
        }
        try {
            verifyFiles(extractedFiles);
        } catch (PluginError.LoadError e) {
            // The archive itself is deleted as well, so the next attempt has neither the bad
            // archive nor the bad extracted files. The original LoadError is then rethrown
            // unchanged.
            FileUtils.delete(file);
            throw e;
        }
        // The plugin's own class loader is used when pluginInfo supplies one; otherwise the loader
        // of this class receives the library path.
        ClassLoader classLoader = this.pluginInfo != null && this.pluginInfo.classLoader != null ? this.pluginInfo.classLoader : getClass().getClassLoader();
        // The install runs under the monitor of the single Runtime object, so it is serialized
        // with any other code that synchronizes on that object. Any Throwable, including errors,
        // is wrapped as 4004.
        synchronized (Runtime.getRuntime()) {
            try {
                LibraryPathInstaller.install(classLoader, this.libDir);
            } catch (Throwable th) {
                throw new PluginError.LoadError(th, 4004);
            }
        }
    }
}
