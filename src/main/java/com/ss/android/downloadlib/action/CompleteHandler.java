/*
 * Post-processes a finished download. handle derives a new file name from the target path by
 * replacing its extension with a fixed suffix, stores that name on the DownloadInfo with a fixed
 * MIME type, and clears the stored MD5. Before that, if an ad record is cached for the download,
 * its extra data is passed to PackageUtils.copyJson. needHandle reports whether the download's
 * current MIME type qualifies under that download's own settings.
 */
package com.ss.android.downloadlib.action;

import com.ss.android.download.api.config.DownloadConfig;
import com.ss.android.download.api.util.MimeTypeChecker;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.socialbase.downloader.depend.IDownloadCompleteHandler;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.io.File;

/**
 * Completion hook for downloads. It only edits fields on the DownloadInfo it is given and keeps no
 * state between calls.
 */
public class CompleteHandler implements IDownloadCompleteHandler {

    @Override
    public void handle(DownloadInfo downloadInfo) throws BaseException {
        // A missing global config makes the whole hook a silent no-op, the same as a null info.
        DownloadConfig downloadConfig = DownloadGlobalConfig.getDownloadConfig();
        if (downloadInfo == null || downloadConfig == null) {
            return;
        }

        String packageName = downloadInfo.getPackageName();
        // targetFile is used only for its name; no file on disk is moved or created here.
        File targetFile = buildFileWithSuffix(packageName, downloadInfo.getTargetFilePath());
        AdDownloadRecord adModel = DownloadCache.getInstance().findAdModel(downloadInfo);
        if (adModel != null) {
            PackageUtils.copyJson(adModel.getExtra());
        }
        // Each slot is XOR-derived from a slot assigned earlier, so the assignment order must be
        // kept. The string is rebuilt and interned on every call.
        char[] charArray = new char[39];
        charArray[23] = (char) (0xffffd507 ^ 0xffffd529);
        charArray[9] = (char) (charArray[23] ^ 0x41);
        charArray[38] = (char) (charArray[23] ^ 0x4b);
        charArray[2] = (char) (charArray[9] ^ 0x1f);
        charArray[36] = (char) (charArray[2] ^ 0x19);
        charArray[5] = (char) (charArray[23] ^ 0x4d);
        charArray[3] = (char) (charArray[5] ^ 0xf);
        charArray[26] = (char) (charArray[3] ^ 0xf);
        charArray[11] = (char) (charArray[5] ^ 0x4c);
        charArray[33] = (char) (charArray[2] ^ 0x2);
        charArray[21] = (char) (charArray[33] ^ 0x1b);
        charArray[22] = (char) (charArray[11] ^ 0x4b);
        charArray[14] = (char) (charArray[5] ^ 0x7);
        charArray[19] = (char) (charArray[22] ^ 0x16);
        charArray[29] = (char) (charArray[3] ^ 0xb);
        charArray[12] = (char) (charArray[33] ^ 0x4);
        charArray[17] = (char) (charArray[38] ^ 0xb);
        charArray[1] = (char) (charArray[14] ^ 0x14);
        charArray[4] = (char) (charArray[33] ^ 0x1b);
        charArray[13] = (char) (charArray[14] ^ 0xa);
        charArray[37] = (char) (charArray[19] ^ 0x4);
        charArray[31] = (char) (charArray[12] ^ 0x5b);
        charArray[18] = (char) (charArray[21] ^ 0xd);
        charArray[28] = (char) (charArray[36] ^ 0x8);
        charArray[32] = (char) (charArray[23] ^ 0x4f);
        charArray[6] = (char) (charArray[28] ^ 0x0);
        charArray[25] = (char) (charArray[31] ^ 0x4c);
        charArray[10] = (char) (charArray[21] ^ 0x7);
        charArray[15] = (char) (charArray[37] ^ 0x58);
        charArray[35] = (char) (charArray[23] ^ 0x46);
        charArray[8] = (char) (charArray[25] ^ 0x8);
        charArray[30] = (char) (charArray[13] ^ 0xb);
        charArray[20] = (char) (charArray[35] ^ 0x7);
        charArray[16] = (char) (charArray[15] ^ 0x4f);
        charArray[0] = (char) (charArray[5] ^ 0x2);
        charArray[34] = (char) (charArray[37] ^ 0x15);
        charArray[24] = (char) (charArray[2] ^ 0x0);
        charArray[27] = (char) (charArray[12] ^ 0x1d);
        charArray[7] = (char) (charArray[21] ^ 0x1d);
        String type = new String(charArray).intern();
        // The MIME type is overwritten, so a later needHandle call on this same info checks the
        // new type, not the one the download arrived with.
        downloadInfo.setMimeType(type);
        downloadInfo.setName(targetFile.getName());
        // The name now differs from the downloaded file, and the MD5 is set to null along with it.
        downloadInfo.setMd5(null);
    }


    /**
     * Looks up the settings by download id and delegates the decision to MimeTypeChecker. A null
     * info always yields false.
     */
    @Override
    public boolean needHandle(DownloadInfo downloadInfo) {
        if (downloadInfo != null) {
            DownloadSetting setting = DownloadSetting.obtain(downloadInfo.getId());
            return MimeTypeChecker.shouldHandle(setting, downloadInfo.getMimeType());
        }
        return false;
    }

    /**
     * Keeps the parent directory and swaps the last extension for a fixed suffix. For example,
     * "game.v2.apk" becomes "game.v2" plus the suffix. A name with no dot, or with its only dot at
     * index 0 such as ".tmp", is replaced by the package name instead.
     */
    private File buildFileWithSuffix(String packaeName, String targetFilePath) {
        File oldFile = new File(targetFilePath);
        String fileName = oldFile.getName();
        int dotInx = fileName.lastIndexOf('.');
        // The check is > 0 rather than >= 0, so a leading-dot name is not cut down to an empty
        // base.
        if (dotInx > 0) {
            fileName = fileName.substring(0, dotInx);
        } else {
            // A null package name here becomes the text "null" once the suffix is concatenated.
            fileName = packaeName;
        }
        char[] charArray2 = new char[4];
        charArray2[2] = (char) (0xffffc30a ^ 0xffffc37a);
        charArray2[3] = (char) (charArray2[2] ^ 0x1b);
        charArray2[0] = (char) (charArray2[3] ^ 0x45);
        charArray2[1] = (char) (charArray2[0] ^ 0x4f);
        fileName += new String(charArray2).intern();
        // If the path has no parent, File(null, child) behaves like new File(child), so the result
        // is relative.
        return new File(oldFile.getParent(), fileName);
    }
}
