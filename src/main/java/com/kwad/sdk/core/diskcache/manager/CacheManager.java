/*
 * Process-wide singleton around one DiskLruCache kept in the app's disk cache directory, with one
 * value per entry and a 200 MiB cap. Each public method first calls isNotReady, which lazily opens
 * the cache from the ContextService context and reports whether it is still missing, so any method
 * can be the first call and a failed open is retried on the next one. URLs and caller keys always
 * pass through KeyHasher.hash before they reach the cache, so a url stored by cacheUrl or prefetch
 * is found again by getCachedFile. The reads and writes themselves are delegated to CacheHelper.
 */
package com.kwad.sdk.core.diskcache.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.diskcache.lru.DiskLruCache;
import com.kwad.sdk.core.network.download.HttpProxyDownloader;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.LogUtils;

import java.io.File;
import java.io.IOException;

public final class CacheManager {

    private CacheManager() {

    }
    /**
     * Stays null until an open succeeds; a failed or skipped open leaves it null, and every public
     * method then returns its empty result.
     */
    private DiskLruCache diskLruCache;

    public static CacheManager getInstance() {
        return CacheManager.SingletonHolder.INSTANCE;
    }

    /**
     * Calls init every time; init does nothing once the cache exists, and because init is
     * synchronized, concurrent first calls open the cache only once.
     */
    private boolean isNotReady() {
        init(ServiceProvider.get(ContextService.class).getContext());
        return diskLruCache == null;
    }

    @Nullable
    private File getFile(String key) {
        if (isNotReady() || TextUtils.isEmpty(key)) {
            return null;
        }
        return CacheHelper.getCachedFile(diskLruCache, key);
    }

    private synchronized void init(Context context) {
        // A null context or an exception from open leaves the field null, so the next call tries
        // again.
        if (diskLruCache == null && context != null) {
            try {
                // 200L * 1024 * 1024 is 209,715,200 bytes.
                diskLruCache = DiskLruCache.open(FileUtils.getDiskCacheDir(context),
                        1, 1, 200L * 1024 * 1024);
            } catch (Throwable ignore) {
                // nothing to do
            }
        }
    }

    /**
     * key 使用url
     *
     * @param url 资源地址
     * @return 是否缓存成功
     */
    public final boolean cacheUrl(String url,
                                  HttpProxyDownloader.DownloadResult locationResult) {
        if (isNotReady() || TextUtils.isEmpty(url)) {
            return false;
        }
        String key = KeyHasher.hash(url);
        // After a committed write the entry is read back, so true also requires that the stored
        // file exists on disk.
        if (CacheHelper.writeToCache(diskLruCache, url, key, locationResult)) {
            File file = getFile(key);
            return file != null && file.exists();
        }

        return false;
    }

    /**
     * @param key 缓存key
     * @param url 资源地址
     * @return 是否缓存成功
     */
    public final boolean cacheUrlAs(String url, @NonNull String key,
                                    HttpProxyDownloader.DownloadResult locationResult) {
        if (isNotReady() || TextUtils.isEmpty(url)) {
            return false;
        }
        // The content of url is stored under the hash of key, not of url, so it is found later
        // with getCachedFile(key) and removed with remove(key).
        String key2 = KeyHasher.hash(key);
        if (CacheHelper.writeToCache(diskLruCache, url, key2, locationResult)) {
            File file = getFile(key2);
            return file != null && file.exists();
        }
        return false;
    }

    /**
     * 获取文件
     *
     * @param url 下载url
     * @return cache文件
     */
    @Nullable
    public final File getCachedFile(String url) {
        if (isNotReady() || TextUtils.isEmpty(url)) {
            return null;
        }

        // The url is hashed here and getFile does not hash again, which matches how cacheUrl
        // stored it.
        return getFile(KeyHasher.hash(url));
    }

    /**
     * 删除所有文件
     */
    public final void delete() {
        if (isNotReady()) {
            return;
        }

        // An IOException during the wipe is swallowed, so the caller cannot tell whether the wipe
        // succeeded.
        try {
            diskLruCache.delete();
        } catch (IOException ignore) {
            // nothing to do
        }
    }

    public final void prefetch(String url) {
        if (isNotReady() || TextUtils.isEmpty(url)) {
            return;
        }
        // Returns at once; the download and the commit or abort happen on a TaskExecutor thread,
        // and their outcome is never reported.
        CacheHelper.writeAsync(diskLruCache, url, KeyHasher.hash(url));
    }

    /**
     * Hashes key like the other methods, so passing the same url given to cacheUrl removes that
     * entry. Returns false when the cache is not open or removal throws.
     */
    public final boolean remove(String key) {
        if (isNotReady()) {
            return false;
        }

        try {
            // The message is assembled at runtime
            char[] chars = new char[29];
            chars[14] = (char) (0x11a1 ^ 0x11d5);
            chars[13] = (char) (chars[14] ^ 0x1b);
            chars[20] = (char) (chars[13] ^ 0x18);
            chars[7] = (char) (chars[13] ^ 0x16);
            chars[19] = (char) (chars[20] ^ 0x18);
            chars[17] = (char) (chars[20] ^ 0x1b);
            chars[11] = (char) (chars[14] ^ 0x54);
            chars[2] = (char) (chars[11] ^ 0x43);
            chars[3] = (char) (chars[17] ^ 4);
            chars[8] = (char) (chars[17] ^ 0x4c);
            chars[25] = (char) (chars[2] ^ 0xe);
            chars[28] = (char) (chars[25] ^ 0x14);
            chars[1] = (char) (chars[20] ^ 0x16);
            chars[5] = (char) (chars[7] ^ 0x32);
            chars[6] = (char) (chars[7] ^ 0x1c);
            chars[15] = (char) (chars[17] ^ 0x4c);
            chars[27] = (char) (chars[5] ^ 0x3f);
            chars[18] = (char) (chars[19] ^ 3);
            chars[21] = (char) (chars[1] ^ 4);
            chars[9] = (char) (chars[6] ^ 0xc);
            chars[24] = (char) (chars[19] ^ 0xa);
            chars[0] = (char) (chars[8] ^ 0x43);
            chars[12] = (char) (chars[1] ^ 0xf);
            chars[10] = (char) (chars[6] ^ 0x16);
            chars[26] = (char) (chars[15] ^ 0x50);
            chars[16] = (char) (chars[12] ^ 0xf);
            chars[4] = (char) (chars[10] ^ 0x16);
            chars[23] = (char) (chars[28] ^ 0x59);
            chars[22] = (char) (chars[6] ^ 1);
            // The key and a fixed message go to the debug log before the entry is removed.
            LogUtils.d(key, new String(chars).intern());
            return diskLruCache.remove(KeyHasher.hash(key));
        } catch (IOException ignore) {
            return false;
        }
    }

    /**
     * The holder idiom: INSTANCE is built when getInstance first touches this class, and JVM class
     * initialisation makes that construction happen once.
     */
    static final class SingletonHolder {
        static final CacheManager INSTANCE = new CacheManager();
    }
}
