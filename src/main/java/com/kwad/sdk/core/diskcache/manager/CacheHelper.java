/*
 * Moves data between a DiskLruCache and the network. A lookup returns the file of value index 0
 * for a key. Both write paths open an editor for the key, stream a download into index 0, then
 * commit on success or abort on failure, and flush afterwards. writeAsync runs that sequence on
 * TaskExecutor and discards both the outcome and any error, while writeToCache runs it on the
 * caller's thread, returns whether the commit happened and copies an IOException message into the
 * supplied DownloadResult.
 */
package com.kwad.sdk.core.diskcache.manager;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.diskcache.lru.DiskLruCache;
import com.kwad.sdk.core.network.download.HttpProxyDownloader;
import com.kwad.sdk.crash.utils.IOUtils;
import com.kwad.sdk.utils.TaskExecutor;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public final class CacheHelper {
    /**
     * Returns null both when the key has no entry and when the lookup throws. The snapshot is
     * closed in finally, so only the File path outlives this call.
     */
    static File getCachedFile(@NonNull DiskLruCache diskLruCache, @NonNull String key) {
        DiskLruCache.Snapshot snapshot = null;
        try {

            snapshot = diskLruCache.get(key);
            if (snapshot == null) {
                return null;
            }
            return snapshot.getFile(0);
        } catch (IOException ignore) {
            // nothing to do;
            return null;
        } finally {
            IOUtils.closeQuietly(snapshot);
        }
    }

    static void writeAsync(@NonNull DiskLruCache diskLruCache, @NonNull String url,
                           @NonNull String key) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                DiskLruCache.Editor editor = null;
                OutputStream outputStream = null;
                try {
                    // A null editor means no write can start for this key right now, so the task
                    // ends without downloading anything.
                    editor = diskLruCache.edit(key);
                    if (editor == null) {
                        return;
                    }
                    outputStream = editor.newOutputStream(0);
                    HttpProxyDownloader.DownloadResult result = new HttpProxyDownloader.DownloadResult();
                    if (download(url, outputStream, result)) {
                        editor.commit();
                    } else {
                        editor.abort();
                    }
                    // The flush runs after both commit and abort, so either outcome is written out
                    // before the stream is closed.
                    diskLruCache.flush();
                } catch (IOException ignore) {
                    // nothing to do
                } finally {
                    IOUtils.closeQuietly(outputStream);
                }
            }
        });
    }

    /**
     * Returns true only when the download succeeded and the edit was committed. An IOException
     * leaves the result false and puts its message in result.msg.
     */
    static boolean writeToCache(@NonNull DiskLruCache diskLruCache, @NonNull String url,
                                @NonNull String key,
                                HttpProxyDownloader.DownloadResult result) {
        boolean writeStatus = false;
        DiskLruCache.Editor editor;
        OutputStream outputStream = null;

        try {
            editor = diskLruCache.edit(key);
            if (editor == null) {
                return false;
            }
            outputStream = editor.newOutputStream(0);
            if (download(url, outputStream, result)) {
                editor.commit();
                writeStatus = true;
            } else {
                editor.abort();
            }
            diskLruCache.flush();
        } catch (IOException e) {
            // 这里记录缓存失败，记录原因
            result.msg = e.getMessage();
        } finally {
            IOUtils.closeQuietly(outputStream);
        }
        return writeStatus;
    }

    /**
     * Streams the whole url into out through HttpProxyDownloader and returns its success flag;
     * result collects the downloader's details.
     */
    public static boolean download(String url, OutputStream out,
                                   HttpProxyDownloader.DownloadResult result) {
        return HttpProxyDownloader.downloadToStream(url, out, result, -1L, null);
    }
}
