/*
 * Maps download URLs to keys so that URLs pointing at the same file name share one key.
 * buildMd5Key hashes the file name taken from the URL plus the package name and records the
 * result. resolveKey reuses the key of another cached URL that has the same file name. putKey
 * records a key only for a URL that has none, and removeByValue drops every URL bound to a key
 * from both maps.
 */
package com.ss.android.downloadlib.addownload;

import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadUrlCache {

    /**
     * URL to file name; filled only by extractFileName, and only for URLs that pass its scheme and
     * suffix test.
     */
    private final ConcurrentHashMap<String, String> fileNameByUrl = new ConcurrentHashMap<>();
    /**
     * URL to key; several URLs may hold the same key.
     */
    private final ConcurrentHashMap<String, String> md5ByUrl = new ConcurrentHashMap<>();

    private DownloadUrlCache() {

    }

    public static DownloadUrlCache getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The JVM initializes this holder on the first getInstance call, which yields a single
     * instance without explicit locking.
     */
    public static class InstanceHolder {
        private static DownloadUrlCache instance = new DownloadUrlCache();
    }

    /**
     * Returns the last path segment only when the scheme equals one fixed string and the segment
     * ends in a fixed suffix, and records it in fileNameByUrl along the way; any other URL gives
     * null. A null segment throws, and the exception is caught so the method returns null.
     */
    private String extractFileName(String downloadUrl) {
        try {
            Uri uri = Uri.parse(downloadUrl);
            String scheme = uri.getScheme();
            String lastPathSegment = uri.getLastPathSegment();
            char[] schemeChars = new char[5];
            schemeChars[0] = (char) (0xffffa42f ^ 0xffffa447);
            schemeChars[2] = (char) (schemeChars[0] ^ 0x1c);
            schemeChars[1] = (char) (schemeChars[0] ^ 0x1c);
            schemeChars[3] = (char) (schemeChars[0] ^ 0x18);
            schemeChars[4] = (char) (schemeChars[3] ^ 3);
            if (TextUtils.equals(new String(schemeChars).intern(), scheme)) {
                char[] suffixChars = new char[4];
                suffixChars[0] = (char) (0xffff9ef0 ^ 0xffff9ede);
                suffixChars[1] = (char) (suffixChars[0] ^ 0x4f);
                suffixChars[3] = (char) (suffixChars[1] ^ 0xa);
                suffixChars[2] = (char) (suffixChars[0] ^ 0x5e);
                if (lastPathSegment.endsWith(new String(suffixChars).intern())) {
                    fileNameByUrl.put(downloadUrl, lastPathSegment);
                    return lastPathSegment;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Removing through the iterator is allowed on ConcurrentHashMap views; for each matching URL
     * the file name entry is removed as well.
     */
    public void removeByValue(String downloadUrlMd5) {
        for (Iterator<Map.Entry<String, String>> iterator = md5ByUrl.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, String> entry = iterator.next();
            if (TextUtils.equals(entry.getValue(), downloadUrlMd5)) {
                iterator.remove();
                fileNameByUrl.remove(entry.getKey());

            }
        }
    }

    /**
     * Returns null when the URL has no qualifying file name. Two URLs with the same qualifying
     * file name and package, for example, get the same key, and the later call overwrites any
     * earlier key for that URL.
     */
    public String buildMd5Key(DownloadModel downloadModel) {
        String fileName = extractFileName(downloadModel.getDownloadUrl());
        if (fileName != null && !TextUtils.isEmpty(fileName)) {
            String md5Key = DownloadUtils.md5Hex(fileName + downloadModel.getPackageName());
            md5ByUrl.put(downloadModel.getDownloadUrl(), md5Key);
            return md5Key;
        }
        return null;
    }

    /**
     * Returns null for an empty URL, an empty cache, or a URL that has no key.
     */
    public String resolveKey(String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return null;
        }
        if (md5ByUrl.isEmpty()) {
            return null;
        }
        if (md5ByUrl.containsKey(downloadUrl)) {
            String fileName = extractFileName(downloadUrl);
            // ConcurrentHashMap rejects null lookups, so skip the shared-file match when no name was found
            if (fileName != null && fileNameByUrl.containsValue(fileName)) {
                // Takes the first URL found with a matching file name, which can be downloadUrl
                // itself, in which case its own key comes back.
                Set<Map.Entry<String, String>> sets = fileNameByUrl.entrySet();
                for (Map.Entry<String, String> entry : sets) {
                    if (TextUtils.equals(entry.getValue(), fileName)) {
                        String md5Key = md5ByUrl.get(entry.getKey());
                        md5ByUrl.put(downloadUrl, md5Key);
                        if (!fileNameByUrl.containsKey(downloadUrl)) {
                            fileNameByUrl.put(downloadUrl, fileName);
                        }
                        return md5Key;
                    }
                }
            }
            return md5ByUrl.get(downloadUrl);
        }
        return null;
    }

    /**
     * First write wins: an existing key for the URL is never replaced here, while buildMd5Key does
     * replace it.
     */
    public void putKey(String downloadUrlMd5, String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(downloadUrlMd5)) {
            return;
        }
        if (md5ByUrl.containsKey(downloadUrl)) {
            return;
        }
        md5ByUrl.put(downloadUrl, downloadUrlMd5);
    }

}
