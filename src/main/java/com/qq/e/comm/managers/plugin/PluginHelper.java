/*
 * Works out the current process name, uses a digest of it to make per-process file paths, and
 * installs a plugin shipped in the app's assets to a given file. getCurrentProcessName fills a
 * static cache that suffixWithProcessHash reads, so the path suffix is added only after the name
 * has been resolved once. installAssetPlugin checks that the asset exists, writes a
 * version-and-signature string to the version file, then copies the asset to the output. The copy
 * is either direct or XOR-decoded past the first 64 bytes, and the method throws if the copy step
 * reports false. Service, algorithm and charset names are assembled from character arrays at the
 * point of use.
 */
package com.qq.e.comm.managers.plugin;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.comm.constants.CustomPkgConstants;
import com.qq.e.comm.constants.Sig;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.GDTLogger;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

class PluginHelper {

    /**
     * Cached process name shared by both methods. volatile together with the synchronized methods
     * keeps reads consistent, and a null or empty value means not yet resolved.
     */
    private static volatile String processName;

    /**
     * Returns the cached name if present. On Android P and later it asks Application directly;
     * otherwise it scans the running app processes for the one whose pid equals this process's
     * pid.
     */
    public static synchronized String getCurrentProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On P and later the result is stored even when empty. An empty value fails the check
            // above, so the next call asks again.
            processName = Application.getProcessName();
            return processName;
        }
        int myPid = android.os.Process.myPid();
        ActivityManager activityManager;
        {
            char[] chars = new char[8];
            chars[5] = (char) (0xffffc7b2 ^ 0xffffc7db);
            chars[7] = (char) (0xffffc7b2 ^ 0xffffc7db ^ 0x10);
            chars[1] = (char) (0xffffc7b2 ^ 0xffffc7db ^ 0xa);
            chars[3] = (char) (0xffffc7b2 ^ 0xffffc7db ^ 0x10 ^ 0x10);
            chars[6] = (char) (0xffffc7b2 ^ 0xffffc7db ^ 0xa ^ 0x17);
            chars[2] = (char) (0xffffc7b2 ^ 0xffffc7db ^ 0x10 ^ 0x10 ^ 0x1d);
            chars[4] = (char) (0xffffc7b2 ^ 0xffffc7db ^ 0x1f);
            chars[0] = (char) (0xffffc7b2 ^ 0xffffc7db ^ 0xa ^ 0x17 ^ 0x15);
            // The characters name the system service passed to getSystemService, and the result is
            // cast to ActivityManager.
            activityManager = (ActivityManager) context.getSystemService(new String(chars).intern());
        }
        List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, in which case the method falls through to return
        // null.
        if (processInfoList != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = processInfoList.iterator();
            while (iterator.hasNext()) {
                try {
                    // An exception while reading one entry is swallowed, so the scan continues
                    // with the next entry.
                    ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
                    if (processInfo.pid == myPid) {
                        processName = processInfo.processName;
                        return processName;
                    }
                } catch (Exception ignore) {
                }
            }
        }
        // Nothing is cached on this path, so a later call retries the lookup.
        return null;
    }

    /**
     * Appends a hash of the cached process name to path but does not resolve the name itself.
     * Until getCurrentProcessName has succeeded, the path comes back unchanged, as it does for a
     * null or empty path.
     */
    public static synchronized String suffixWithProcessHash(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        String curProcessName = processName;
        if (!TextUtils.isEmpty(curProcessName)) {
            char[] chars = new char[1];
            chars[0] = (char) (0xffff83f6 ^ 0xffff83a9);
            String separator;
            // If the process name ends with a given one-character string, the separator is empty;
            // otherwise it is a one-character string. For example, path "/x" and process name "p"
            // give "/x" + separator + the hex digest of "p".
            if (curProcessName.endsWith(new String(chars).intern())) {
                char[] chars1 = new char[0];
                separator = new String(chars1).intern();
            } else {
                char[] chars1 = new char[1];
                chars1[0] = (char) (0xffffee17 ^ 0xffffee48);
                separator = new String(chars1).intern();
            }
            String digestName = null;
            try {
                // digestName starts as a copy of the process name, so if hashing throws, the raw
                // name is appended instead of a hash.
                digestName = new String(curProcessName);
                char[] chars1 = new char[3];
                chars1[2] = (char) (0xffffda55 ^ 0xffffda60);
                chars1[1] = (char) (0xffffda55 ^ 0xffffda60 ^ 0x71);
                chars1[0] = (char) (0xffffda55 ^ 0xffffda60 ^ 0x78);
                // The three-character algorithm name goes to MessageDigest.getInstance. An unknown
                // name throws and falls back to the raw name as above.
                MessageDigest digest = MessageDigest.getInstance(new String(chars1).intern());
                char[] chars2 = new char[5];
                chars2[0] = (char) (0x548f ^ 0x54da);
                chars2[3] = (char) (0x548f ^ 0x54da ^ 0x78);
                chars2[1] = (char) (0x548f ^ 0x54da ^ 0x78 ^ 0x79);
                chars2[2] = (char) (0x548f ^ 0x54da ^ 0x78 ^ 0x6b);
                chars2[4] = (char) (0x548f ^ 0x54da ^ 0x78 ^ 0x79 ^ 0x6c);
                // The name is encoded with the charset named by the five characters, digested, and
                // hex-encoded by HexEncoder.
                digestName = HexEncoder.encode(digest.digest(digestName.getBytes(new String(chars2).intern())));
            } catch (Exception ignore) {
            }
            return path + separator + digestName;
        }
        return path;
    }

    /**
     * Copies the built-in asset plugin into output and records its version and signature in
     * versionFile. Any failure is logged and rethrown to the caller.
     */
    static void installAssetPlugin(Context context, File output, File versionFile) throws
            Throwable {
        String assetPluginName;
        {
            // Plugin file name searched for inside the asset directory below.
            char[] chars = decodeString(7980728 - -63238200 - 40);
            assetPluginName = new String(chars).intern();
        }
        String prefix;
        {
            // Prefix for the error logged when the plugin is missing from the assets.
            char[] chars = new char[12];
            chars[3] = (char) (0x362a ^ 0x364f);
            chars[11] = (char) (chars[3] ^ 0x45);
            chars[2] = (char) (chars[3] ^ 0x16);
            chars[0] = (char) (chars[3] ^ 0x24);
            chars[6] = (char) (chars[11] ^ 0x65);
            chars[1] = (char) (chars[6] ^ 0x36);
            chars[10] = (char) (chars[11] ^ 0x52);
            chars[5] = (char) (chars[1] ^ 0x53);
            chars[8] = (char) (chars[10] ^ 0);
            chars[7] = (char) (chars[0] ^ 0x33);
            chars[4] = (char) (chars[10] ^ 6);
            chars[9] = (char) (chars[5] ^ 0x4f);
            prefix = new String(chars).intern();
        }
        String assetDir;
        {
            // Asset directory that is listed and read from.
            char[] chars = new char[10];
            chars[4] = (char) (0x2790 ^ 0x27e0);
            chars[6] = (char) (chars[4] ^ 5);
            chars[5] = (char) (chars[4] ^ 0x1c);
            chars[8] = (char) (chars[5] ^ 5);
            chars[2] = (char) (chars[6] ^ 1);
            chars[7] = (char) (chars[2] ^ 0x13);
            chars[1] = (char) (chars[7] ^ 3);
            chars[9] = (char) (chars[6] ^ 0x1b);
            chars[3] = (char) (chars[2] ^ 0x2b);
            chars[0] = (char) (chars[7] ^ 0);
            assetDir = new String(chars).intern();
        }
        AssetManager assetManager = context.getAssets();
        InputStream is = null;
        FileOutputStream os = null;
        boolean hasSoFiles = false;
        try {
            // PluginFileHelper.buildKey runs before the listing, and a throw from it goes through
            // the same log-and-rethrow path as the rest of the block.
            PluginFileHelper.buildKey();
            String[] assetPlugins = assetManager.list(assetDir);
            // Arrays.binarySearch gives a correct answer only on a sorted array, so this relies on
            // the listing order. A negative result means the name was not found.
            if (Arrays.binarySearch(assetPlugins, assetPluginName) < 0) {
                String errorMsg;
                // The error lists the found asset names joined with a one-character separator, or
                // uses a fixed eight-character text when the directory is empty.
                if (null != assetPlugins && assetPlugins.length > 0) {
                    char[] chars = new char[1];
                    chars[0] = (char) (0x4466 ^ 0x444a);
                    errorMsg = TextUtils.join(new String(chars).intern(), assetPlugins);
                } else {
                    char[] chars = new char[8];
                    chars[7] = (char) (0xffffe6de ^ 0xffffe6aa);
                    chars[3] = (char) (0xffffe6de ^ 0xffffe6aa ^ 0x15);
                    chars[0] = (char) (0xffffe6de ^ 0xffffe6aa ^ 0x15 ^ 0xf);
                    chars[4] = (char) (0xffffe6de ^ 0xffffe6aa ^ 0x15 ^ 0x12);
                    chars[5] = (char) (0xffffe6de ^ 0xffffe6aa ^ 0x7);
                    chars[6] = (char) (0xffffe6de ^ 0xffffe6aa ^ 0x18 ^ 0x9);
                    chars[2] = (char) (0xffffe6de ^ 0xffffe6aa ^ 0x11 ^ 0x45);
                    chars[1] = (char) (0xffffe6de ^ 0xffffe6aa ^ 0x15 ^ 0xe);
                    errorMsg = new String(chars).intern();
                }
                errorMsg = prefix + errorMsg;
                GDTLogger.e(errorMsg);
                // This throw is also caught below, logged a second time with the throwable, and
                // rethrown.
                throw new Exception(errorMsg);
            }
            String assetPath = assetDir + File.separator + assetPluginName;
            String builtInPluginSig = "";
            // A null signature constant is treated as empty, so the version file then holds only
            // the version and the separator.
            if (null != Sig.ASSET_PLUGIN_SIG) {
                builtInPluginSig = Sig.ASSET_PLUGIN_SIG;
            }
            int version = SDKStatus.getBuildInPluginVersion();
            {
                char[] chars = new char[5];
                chars[3] = (char) (0xffffcd56 ^ 0xffffcd75);
                chars[0] = (char) (0xffffcd56 ^ 0xffffcd75 ^ 0);
                chars[1] = (char) (0xffffcd56 ^ 0xffffcd75 ^ 0 ^ 0);
                chars[4] = (char) (0xffffcd56 ^ 0xffffcd75 ^ 0 ^ 0 ^ 0);
                chars[2] = (char) (0xffffcd56 ^ 0xffffcd75 ^ 0 ^ 0 ^ 0);
                // All five separator characters are equal. For example, version 1234 and signature
                // S give "1234", then five copies of that character, then S.
                builtInPluginSig = version + new String(chars).intern() + builtInPluginSig;
            }
            // The version file is written before the plugin body, so it exists even if the copy
            // below fails.
            PluginFileHelper.writeStringToFile(builtInPluginSig, versionFile);
            if (TextUtils.isEmpty(CustomPkgConstants.getAssetPluginXorKey())) {
                // With no XOR key, the asset is copied unchanged and the helper's return value
                // decides hasSoFiles.
                hasSoFiles = PluginFileHelper.copyStreamToFile(assetManager.open(assetPath), output);
            } else {
                is = assetManager.open(assetPath);
                os = new FileOutputStream(output);
                char[] chars = new char[5];
                chars[0] = (char) (0x1602 ^ 0x1657);
                chars[1] = (char) (0x1602 ^ 0x1657 ^ 1);
                chars[2] = (char) (0x1602 ^ 0x1657 ^ 0x13);
                chars[3] = (char) (0x1602 ^ 0x1657 ^ 0x78);
                chars[4] = (char) (0x1602 ^ 0x1657 ^ 0x6d);
                byte[] xorKey = CustomPkgConstants.getAssetPluginXorKey().getBytes(
                        Charset.forName(new String(chars).intern()));
                byte[] buffer = new byte[1024];
                int info;
                // index counts bytes across the whole stream, while keyIndex counts only XORed
                // bytes, so the 64-byte skip applies once and not per buffer.
                int index = 0;
                int keyIndex = 0;
                int keyLen = xorKey.length;
                while ((info = is.read(buffer)) > 0) {
                    for (int i = 0; i < info; i++) {
                        // 前 64 字节不做异或，之后按密钥循环异或
                        if (index++ >= 64) {
                            // Example with a 3-byte key: stream bytes 0 to 63 pass through, byte
                            // 64 uses key[0], byte 65 uses key[1], byte 66 uses key[2], and byte
                            // 67 wraps back to key[0].
                            buffer[i] = (byte) (buffer[i] ^ xorKey[keyIndex % keyLen]);
                            keyIndex++;
                        }
                    }
                    os.write(buffer, 0, info);
                }
                // The XOR path sets the flag without inspecting the copied content.
                hasSoFiles = true;
            }
            // Closes the streams on success. The finally block repeats the close, which also
            // covers the exception path, and closeQuietly ignores close errors.
            closeQuietly(is);
            closeQuietly(os);
        } catch (Throwable t) {
            {
                char[] chars = new char[6];
                chars[3] = (char) (0xffffc9cd ^ 0x46b0);
                chars[4] = (char) (chars[3] ^ 0xffffd64c);
                chars[2] = (char) (chars[4] ^ 0xb91);
                chars[5] = (char) (chars[4] ^ 0xffffd414);
                chars[0] = (char) (chars[4] ^ 0x3ae3);
                chars[1] = (char) (chars[2] ^ 0x1c56);
                // Logs the failure with the throwable, then rethrows it unchanged, so callers see
                // the original exception type.
                GDTLogger.e(new String(chars).intern(), t);
            }
            throw t;
        } finally {
            closeQuietly(is);
            closeQuietly(os);
        }
        // Reached only after the copy completes. A false flag from the plain-copy path ends in an
        // exception with a fixed 21-character message.
        if (!hasSoFiles) {
            {
                char[] chars = new char[21];
                chars[9] = (char) (0xffffa8bd ^ 0xffffa8d8);
                chars[8] = (char) (chars[9] ^ 0x17);
                chars[0] = (char) (chars[9] ^ 0x35);
                chars[2] = (char) (chars[8] ^ 7);
                chars[14] = (char) (chars[8] ^ 0x52);
                chars[12] = (char) (chars[9] ^ 0x17);
                chars[19] = (char) (chars[0] ^ 0x35);
                chars[3] = (char) (chars[2] ^ 0x12);
                chars[4] = (char) (chars[19] ^ 0xc);
                chars[15] = (char) (chars[9] ^ 3);
                chars[11] = (char) (chars[8] ^ 0x13);
                chars[1] = (char) (chars[4] ^ 5);
                chars[7] = (char) (chars[14] ^ 0x50);
                chars[10] = (char) (chars[19] ^ 0x15);
                chars[6] = (char) (chars[15] ^ 0x46);
                chars[18] = (char) (chars[19] ^ 9);
                chars[13] = (char) (chars[15] ^ 3);
                chars[20] = (char) (chars[3] ^ 3);
                chars[17] = (char) (chars[19] ^ 0xc);
                chars[5] = (char) (chars[0] ^ 0x3e);
                chars[16] = (char) (chars[12] ^ 0x13);
                String errMsg = new String(chars).intern();
                throw new Exception(errMsg);
            }
        }
    }


    /**
     * Null is ignored and an IOException from close is swallowed; any other exception propagates.
     */
    private static void closeQuietly(Closeable c) {
        if (null != c) {
            try {
                c.close();
            } catch (IOException ignore) {
            }
        }
    }

    /**
     * Builds the 11-character asset plugin name. Each slot is derived from the seed, so changing
     * the seed expression in installAssetPlugin changes every character.
     */
    private static char[] decodeString(int seed) {
        char[] chars = new char[11];
        chars[8] = (char) (0xffffb6a2 ^ seed);
        chars[9] = (char) (0xffffb6a2 ^ seed ^ 0xb);
        chars[3] = (char) (0xffffb6a2 ^ seed ^ 0xb);
        chars[1] = (char) (0xffffb6a2 ^ seed ^ 0xb ^ 0x5);
        chars[6] = (char) (0xffffb6a2 ^ seed ^ 0xb ^ 0x5 ^ 0x56);
        chars[5] = (char) (0xffffb6a2 ^ seed ^ 0x1c);
        chars[0] = (char) (0xffffb6a2 ^ seed ^ 0x1c ^ 0x11);
        chars[10] = (char) (0xffffb6a2 ^ seed ^ 0x18);
        chars[7] = (char) (0xffffb6a2 ^ seed ^ 0x44);
        chars[2] = (char) (0xffffb6a2 ^ seed ^ 0xb ^ 0x1c ^ 0x9);
        chars[4] = (char) (0xffffb6a2 ^ seed ^ 0xb ^ 0x5 ^ 0x56 ^ 0x56);
        return chars;
    }
}
