/*
 * Removes download files from storage: old finished downloads of one MIME type, stale unfinished
 * temp files, the app's external cache directory, and single files. The first two read a
 * per-download hour count from DownloadSetting and fall back to 7 days when it is 0 or negative.
 * Both pass matching files to wipeFile, which truncates and then deletes. cleanStaleTempFiles also
 * clears the download's stored data after removing its temp file. Failures are printed and
 * swallowed, not thrown.
 */
package com.ss.android.downloadlib.addownload.cleanup;

import android.content.Context;

import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class FileCleaner {

    /**
     * Asks the Downloader for successful downloads filtered by a MIME type string assembled from
     * the chain below. Each existing saved file's age is then checked against a per-download
     * limit.
     */
    public static void cleanOldSuccessfulFiles() {
        char[] mimeChars = new char[39];
        mimeChars[12] = (char) (0xffffb39d ^ 0xffffb3eb);
        mimeChars[11] = (char) (mimeChars[12] ^ 0x59);
        mimeChars[15] = (char) (mimeChars[12] ^ 0x58);
        mimeChars[32] = (char) (mimeChars[11] ^ 0x4e);
        mimeChars[29] = (char) (mimeChars[12] ^ 0x11);
        mimeChars[25] = (char) (mimeChars[11] ^ 0x4e);
        mimeChars[6] = (char) (mimeChars[29] ^ 6);
        mimeChars[8] = (char) (mimeChars[32] ^ 8);
        mimeChars[20] = (char) (mimeChars[12] ^ 0x19);
        mimeChars[19] = (char) (mimeChars[11] ^ 0x5d);
        mimeChars[13] = (char) (mimeChars[15] ^ 0x40);
        mimeChars[36] = (char) (mimeChars[12] ^ 0x1f);
        mimeChars[37] = (char) (mimeChars[19] ^ 4);
        mimeChars[5] = (char) (mimeChars[8] ^ 0xa);
        mimeChars[38] = (char) (mimeChars[6] ^ 4);
        mimeChars[16] = (char) (mimeChars[32] ^ 0);
        mimeChars[34] = (char) (mimeChars[36] ^ 0xa);
        mimeChars[23] = (char) (mimeChars[25] ^ 0x4f);
        mimeChars[7] = (char) (mimeChars[23] ^ 0x5a);
        mimeChars[2] = (char) (mimeChars[8] ^ 0x19);
        mimeChars[3] = (char) (mimeChars[6] ^ 0xd);
        mimeChars[33] = (char) (mimeChars[38] ^ 0x17);
        mimeChars[26] = (char) (mimeChars[8] ^ 0xa);
        mimeChars[22] = (char) (mimeChars[29] ^ 3);
        mimeChars[24] = (char) (mimeChars[22] ^ 0x14);
        mimeChars[4] = (char) (mimeChars[15] ^ 0x47);
        mimeChars[35] = (char) (mimeChars[16] ^ 9);
        mimeChars[17] = (char) (mimeChars[20] ^ 1);
        mimeChars[31] = (char) (mimeChars[36] ^ 0x44);
        mimeChars[27] = (char) (mimeChars[11] ^ 0x44);
        mimeChars[1] = (char) (mimeChars[33] ^ 2);
        mimeChars[30] = (char) (mimeChars[5] ^ 6);
        mimeChars[18] = (char) (mimeChars[31] ^ 0x49);
        mimeChars[28] = (char) (mimeChars[31] ^ 0x4c);
        mimeChars[0] = (char) (mimeChars[2] ^ 0x11);
        mimeChars[21] = (char) (mimeChars[13] ^ 7);
        mimeChars[9] = (char) (mimeChars[11] ^ 0x40);
        mimeChars[10] = (char) (mimeChars[13] ^ 0);
        mimeChars[14] = (char) (mimeChars[35] ^ 0xc);
        List<DownloadInfo> successedDownloadInfos = Downloader.getInstance(
                DownloadGlobalConfig.getContext()
        ).getSuccessedDownloadInfosWithMimeType(new String(mimeChars).intern());
        // A null or empty result means there is nothing to clean.
        if (successedDownloadInfos == null || successedDownloadInfos.isEmpty()) {
            return;
        }
        for (int i = 0; i < successedDownloadInfos.size(); i++) {
            DownloadInfo info = successedDownloadInfos.get(i);
            if (info == null) {
                continue;
            }
            String aPKPath = info.getSavePath() + File.separator + info.getName();
            File file = new File(aPKPath);
            // Files already gone from disk are skipped, so lastModified is only read for existing
            // files.
            if (!file.exists()) {
                continue;
            }
            long lastModifyTime = file.lastModified();
            long currentTime = System.currentTimeMillis();
            // Age in milliseconds. A modification time in the future makes this negative, so such
            // a file is kept unless the package check fires.
            long duration = currentTime - lastModifyTime;
            boolean needDelete;
            DownloadSetting downloadSetting = DownloadSetting.obtain(info.getId());
            char[] keyChars = new char[35];
            keyChars[21] = (char) (0xffffcfdc ^ 0xffffcfb9);
            keyChars[10] = (char) (keyChars[21] ^ 0xa);
            keyChars[19] = (char) (keyChars[21] ^ 0xc);
            keyChars[2] = (char) (keyChars[21] ^ 0x12);
            keyChars[16] = (char) (keyChars[2] ^ 0x12);
            keyChars[9] = (char) (keyChars[16] ^ 6);
            keyChars[34] = (char) (keyChars[19] ^ 0x1a);
            keyChars[18] = (char) (keyChars[9] ^ 5);
            keyChars[8] = (char) (keyChars[10] ^ 0x30);
            keyChars[31] = (char) (keyChars[34] ^ 0x1c);
            keyChars[23] = (char) (keyChars[8] ^ 0x3a);
            keyChars[7] = (char) (keyChars[18] ^ 2);
            keyChars[17] = (char) (keyChars[18] ^ 0x39);
            keyChars[20] = (char) (keyChars[16] ^ 9);
            keyChars[28] = (char) (keyChars[21] ^ 0);
            keyChars[33] = (char) (keyChars[20] ^ 0x1e);
            keyChars[5] = (char) (keyChars[23] ^ 0xa);
            keyChars[13] = (char) (keyChars[19] ^ 5);
            keyChars[26] = (char) (keyChars[19] ^ 0);
            keyChars[4] = (char) (keyChars[20] ^ 0);
            keyChars[24] = (char) (keyChars[28] ^ 0x1d);
            keyChars[27] = (char) (keyChars[7] ^ 0x16);
            keyChars[11] = (char) (keyChars[13] ^ 1);
            keyChars[15] = (char) (keyChars[34] ^ 7);
            keyChars[30] = (char) (keyChars[10] ^ 7);
            keyChars[6] = (char) (keyChars[31] ^ 0xe);
            keyChars[14] = (char) (keyChars[16] ^ 0);
            keyChars[32] = (char) (keyChars[13] ^ 0x19);
            keyChars[1] = (char) (keyChars[26] ^ 6);
            keyChars[12] = (char) (keyChars[21] ^ 0x15);
            keyChars[25] = (char) (keyChars[30] ^ 0x18);
            keyChars[22] = (char) (keyChars[19] ^ 0x36);
            keyChars[29] = (char) (keyChars[12] ^ 0x2f);
            keyChars[0] = (char) (keyChars[11] ^ 9);
            keyChars[3] = (char) (keyChars[11] ^ 3);
            // The setting holds hours; widening to long before multiplying avoids int overflow.
            // For example, 1000 hours is 3,600,000,000 ms, above Integer.MAX_VALUE, and 48 hours
            // gives 172,800,000 ms.
            long oldFileDeleteTime = ((long) downloadSetting.optInt(new String(keyChars).intern(), 0)) * 60 * 60 * 1000;
            // A value of 0 or less, including an absent setting, becomes 7 days = 604,800,000 ms.
            if (oldFileDeleteTime <= 0) {
                //默认清除7天之前的文件
                oldFileDeleteTime = 7 * 24 * 60 * 60 * 1000l;
            }
            // A file is deleted when it has reached the age limit or when
            // PackageUtils.isApkNotNewer returns true for its path, so a young file can still go.
            // Short-circuiting skips the package check once the age test passes.
            needDelete = (duration >= oldFileDeleteTime) || PackageUtils.isApkNotNewer(DownloadGlobalConfig.getContext(), aPKPath);
            if (needDelete) {
                wipeFile(file);
            }
        }
    }

    /**
     * 删除超过缓存时长的下载临时文件，并清除对应的下载数据
     */
    public static void cleanStaleTempFiles() {
        // Works over the unfinished downloads reported by AppDownloadManager; a null or empty list
        // ends the call.
        List<DownloadInfo> hiddenDownloadInfos = AppDownloadManager.getInstance().getUnfinishedDownloadInfos(DownloadGlobalConfig.getContext());
        if (hiddenDownloadInfos == null || hiddenDownloadInfos.size() <= 0) {
            return;
        }
        for (int i = 0; i < hiddenDownloadInfos.size(); i++) {
            DownloadInfo downloadInfo = hiddenDownloadInfos.get(i);
            // The temp file sits at tempPath/tempName. lastModified returns 0 when it does not
            // exist, but the isFile check below keeps such entries from being touched.
            File file = new File(downloadInfo.getTempPath(), downloadInfo.getTempName());
            long lastModify = file.lastModified();
            DownloadSetting downloadSetting = DownloadSetting.obtain(downloadInfo.getId());
            char[] keyChars = new char[26];
            keyChars[1] = (char) (0x49ee ^ 0x4981);
            keyChars[5] = (char) (keyChars[1] ^ 0);
            keyChars[21] = (char) (keyChars[5] ^ 7);
            keyChars[19] = (char) (keyChars[21] ^ 0xd);
            keyChars[9] = (char) (keyChars[5] ^ 9);
            keyChars[12] = (char) (keyChars[5] ^ 0xa);
            keyChars[11] = (char) (keyChars[19] ^ 9);
            keyChars[23] = (char) (keyChars[11] ^ 0x19);
            keyChars[7] = (char) (keyChars[9] ^ 2);
            keyChars[6] = (char) (keyChars[12] ^ 4);
            keyChars[18] = (char) (keyChars[5] ^ 0x1d);
            keyChars[10] = (char) (keyChars[23] ^ 0x1c);
            keyChars[25] = (char) (keyChars[18] ^ 1);
            keyChars[4] = (char) (keyChars[21] ^ 4);
            keyChars[2] = (char) (keyChars[18] ^ 5);
            keyChars[16] = (char) (keyChars[1] ^ 0x1f);
            keyChars[8] = (char) (keyChars[18] ^ 0x2d);
            keyChars[22] = (char) (keyChars[6] ^ 0xe);
            keyChars[17] = (char) (keyChars[19] ^ 0xc);
            keyChars[3] = (char) (keyChars[7] ^ 0xa);
            keyChars[14] = (char) (keyChars[2] ^ 0x12);
            keyChars[0] = (char) (keyChars[11] ^ 8);
            keyChars[13] = (char) (keyChars[1] ^ 0x30);
            keyChars[24] = (char) (keyChars[13] ^ 0x2d);
            keyChars[20] = (char) (keyChars[1] ^ 0x30);
            keyChars[15] = (char) (keyChars[9] ^ 0x1e);
            // Same hours-to-milliseconds conversion as in cleanOldSuccessfulFiles, but read under
            // its own setting key; e.g. 24 hours gives 86,400,000 ms.
            long maxCacheTime = ((long) downloadSetting.optInt(new String(keyChars).intern(), 0)) * 60 * 60 * 1000l;
            if (maxCacheTime <= 0) {
                //默认缓存7天
                maxCacheTime = 7 * 24 * 60 * 60 * 1000l;
            }

            // Only an existing regular file at least maxCacheTime old is wiped. After the file is
            // gone, clearDownloadData removes the Downloader's data for that id, in that order.
            if (file.isFile() && file.exists() && (System.currentTimeMillis() - lastModify) >= maxCacheTime) {
                wipeFile(file);
                Downloader.getInstance(DownloadGlobalConfig.getContext()).clearDownloadData(downloadInfo.getId());
            }

        }
    }

    /**
     * 清空外部缓存目录
     */
    public static void clearExternalCache(Context context) {
        // A null context, or a null external cache directory such as when external storage is
        // unavailable, ends the call quietly.
        if (context == null) {
            return;
        }
        File cacheFile = context.getExternalCacheDir();
        if (cacheFile == null) {
            return;
        }
        try {
            // The cache directory itself is deleted too, not only its contents; exceptions from
            // the walk are printed and swallowed.
            deleteRecursively(cacheFile.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 先覆盖文件内容再删除
    public static void wipeFile(File file) {
        FileOutputStream fos = null;
        try {
            // Opening a FileOutputStream without append truncates the file, and then one
            // character's bytes are written, so the old content is replaced before deletion.
            fos = new FileOutputStream(file);
            char[] content = {(char) (0xfffff0a2 ^ 0xfffff093)};
            fos.write(new String(content).intern().getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Delete runs even when opening or writing failed, because it sits after the try block;
        // its return value is ignored.
        file.delete();
    }


    /**
     * Depth-first delete: a plain file is deleted directly, while a directory has each child
     * handled and is then deleted itself. File.delete fails on a directory that still has
     * children, so one undeletable file leaves its parent directories in place.
     */
    private static void deleteRecursively(String directoryPath) {
        File directory = new File(directoryPath);
        if (!directory.exists()) {
            return;
        }
        if (directory.isFile()) {
            directory.delete();
            return;
        }
        String[] files = directory.list();
        // list returns null on an I/O error, in which case the directory is left untouched.
        if (files == null) {
            return;
        }
        for (String file : files) {
            if (file == null) {
                continue;
            }
            String filePath;
            // Avoids a doubled separator when the path already ends with one, e.g. /cache/ plus
            // a.txt gives /cache/a.txt.
            if (directoryPath.endsWith(File.separator)) {
                filePath = directoryPath + file;
            } else {
                filePath = directoryPath + File.separator + file;
            }
            File fileObj = new File(filePath);

            if (fileObj.isFile()) {
                fileObj.delete();
            }

            // Subdirectories are emptied by recursion, and the recursive call deletes each one at
            // its end.
            if (fileObj.isDirectory()) {
                deleteRecursively(filePath);
            }
        }
        directory.delete();
    }

}
