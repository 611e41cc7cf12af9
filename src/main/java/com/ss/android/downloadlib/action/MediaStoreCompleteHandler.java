/*
 * Runs after a download completes to rename the file after its package's app label and register it
 * with the Android media store. needHandle gates handling on a per-download setting flag. handle
 * calls renameByPackageInfo first and calls insertIntoMediaStore only when that returns true.
 * insertIntoMediaStore queries MediaStore.Files for a row matching the file path. If a row exists,
 * it stores the row's content URI in the download's JSON data; otherwise it starts a media scan
 * whose callback stores the scanned URI and persists the DownloadInfo. The static build* helpers
 * produce the constant strings used as the volume name, projection column, selection, JSON key and
 * scan MIME type.
 */
package com.ss.android.downloadlib.action;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.socialbase.appdownloader.DownloadInstallHelper;
import com.ss.android.socialbase.appdownloader.apkinfo.PackageInfoUtils;
import com.ss.android.socialbase.downloader.depend.IDownloadCompleteHandler;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;
import com.ss.android.downloadlib.jump.DownloadSettingReader;

import java.io.File;

public class MediaStoreCompleteHandler implements IDownloadCompleteHandler {

    /**
     * Every element comes from key through a chain of XORs, and each char cast keeps only the low
     * 16 bits, so only the low half of key affects the result. The output goes to scanFile as its
     * MIME type array.
     */
    private static char[] buildScanKeys(int key) {

        char[] array = new char[39];
        array[3] = (char) (0xFFFFC16D ^ key);
        array[20] = (char) (array[3] ^ 0x3);
        array[28] = (char) (array[3] ^ 0xD);
        array[27] = (char) (array[3] ^ 0x7);
        array[16] = (char) (array[28] ^ 0x0);
        array[38] = (char) (array[3] ^ 0x9);
        array[35] = (char) (array[27] ^ 0x3);
        array[30] = (char) (array[38] ^ 0x0);
        array[23] = (char) (array[30] ^ 0x4B);
        array[18] = (char) (array[3] ^ 0x8);
        array[13] = (char) (array[20] ^ 0x1);
        array[36] = (char) (array[35] ^ 0x1);
        array[12] = (char) (array[3] ^ 0x1A);
        array[31] = (char) (array[23] ^ 0x3);
        array[9] = (char) (array[38] ^ 0xA);
        array[34] = (char) (array[35] ^ 0xB);
        array[4] = (char) (array[18] ^ 0xD);
        array[11] = (char) (array[36] ^ 0x46);
        array[5] = (char) (array[13] ^ 0xD);
        array[37] = (char) (array[23] ^ 0x58);
        array[25] = (char) (array[23] ^ 0x4F);
        array[24] = (char) (array[37] ^ 0x6);
        array[10] = (char) (array[16] ^ 0xF);
        array[22] = (char) (array[4] ^ 0xD);
        array[15] = (char) (array[13] ^ 0x40);
        array[26] = (char) (array[30] ^ 0x6);
        array[0] = (char) (array[15] ^ 0x4F);
        array[19] = (char) (array[26] ^ 0x11);
        array[29] = (char) (array[15] ^ 0x49);
        array[6] = (char) (array[5] ^ 0x2);
        array[7] = (char) (array[29] ^ 0x13);
        array[17] = (char) (array[15] ^ 0x40);
        array[33] = (char) (array[9] ^ 0x1D);
        array[32] = (char) (array[38] ^ 0x4);
        array[21] = (char) (array[18] ^ 0xD);
        array[8] = (char) (array[32] ^ 0x8);
        array[1] = (char) (array[17] ^ 0x1E);
        array[2] = (char) (array[25] ^ 0x11);
        array[14] = (char) (array[16] ^ 0x5);

        return array;
    }

    /**
     * Its output serves as both the single projection column and the name passed to
     * getColumnIndex, so the two always match.
     */
    private static char[] buildColumnKey(int key) {
        char[] array = new char[3];
        array[0] = (char) (key ^ 0x5120);
        array[1] = (char) (array[0] ^ 0x36);
        array[2] = (char) (array[0] ^ 0x3B);

        return array;
    }

    /**
     * Produces the JSON key under which the existing row's content URI is stored.
     */
    private static char[] buildJsonKey(int key) {

        char[] array = new char[16];
        array[3] = (char) (key ^ 0xFFFF8328);
        array[0] = (char) (array[3] ^ 0x3);
        array[12] = (char) (array[3] ^ 0x3A);
        array[6] = (char) (array[3] ^ 0xA);
        array[4] = (char) (array[6] ^ 0x30);
        array[11] = (char) (array[12] ^ 0x2B);
        array[8] = (char) (array[0] ^ 0x12);
        array[1] = (char) (array[0] ^ 0xF);
        array[14] = (char) (array[12] ^ 0x2D);
        array[15] = (char) (array[8] ^ 0x1D);
        array[2] = (char) (array[15] ^ 0x5);
        array[7] = (char) (array[0] ^ 0x8);
        array[5] = (char) (array[14] ^ 0x11);
        array[9] = (char) (array[14] ^ 0x17);
        array[10] = (char) (array[1] ^ 0x7);
        array[13] = (char) (array[2] ^ 0x19);

        return array;
    }

    /**
     * Produces the query selection, which is bound to the file path as its only argument.
     */
    private static char[] buildSelectionKey(int key) {
        char[] array = new char[8];
        array[6] = (char) (key ^ 0xFFFFEB7C);
        array[5] = (char) (array[6] ^ 0x2);
        array[0] = (char) (array[6] ^ 0x60);
        array[4] = (char) (array[6] ^ 0x5E);
        array[1] = (char) (array[0] ^ 0x3B);
        array[3] = (char) (array[6] ^ 0x4B);
        array[2] = (char) (array[6] ^ 0x5E);
        array[7] = (char) (array[4] ^ 0x41);

        return array;
    }

    /**
     * Produces the volume name passed to MediaStore.Files.getContentUri for both the query and the
     * appended-id URI.
     */
    private static char[] buildDataColumnKey(int key) {
        char[] array = new char[8];
        array[2] = (char) (key ^ 0x6C9E);
        array[7] = (char) (array[2] ^ 0x18);
        array[5] = (char) (array[7] ^ 0x2);
        array[6] = (char) (array[7] ^ 0xD);
        array[0] = (char) (array[5] ^ 0xB);
        array[1] = (char) (array[5] ^ 0x16);
        array[4] = (char) (array[6] ^ 0x13);
        array[3] = (char) (array[5] ^ 0xB);

        return array;
    }

    public MediaStoreCompleteHandler() {
    }

    // Renames the file after the app label of its package, then registers it with the media store.
    @Override
    public void handle(DownloadInfo downloadInfo) throws BaseException {
        // A null DownloadInfo, an empty app label or a failed rename all skip the media store
        // step.
        if (downloadInfo != null && renameByPackageInfo(downloadInfo)) {
            insertIntoMediaStore(DownloadGlobalConfig.getContext(),
                downloadInfo);
        }
    }

    private boolean renameByPackageInfo(DownloadInfo downloadInfo) {
        // The full path is the save directory joined with the current file name, and the package
        // info is read from that file.
        File targetFile = new File(downloadInfo.getSavePath()
            + File.separator + downloadInfo.getName());
        PackageInfo packageInfo =
            DownloadInstallHelper.getPackageInfoForFile(downloadInfo, targetFile);
        String loadAppLabel = PackageInfoUtils.loadAppLabel(
            DownloadGlobalConfig.getContext(),
            packageInfo, downloadInfo.getSavePath()
            + File.separator + downloadInfo.getName());
        boolean success = false;
        // With an empty label nothing is renamed and false is returned, so no media store entry is
        // made.
        if (!TextUtils.isEmpty(loadAppLabel)) {
            // Builds the fixed suffix that is appended to the label to form the new file name.
            char[] array = new char[4];
            array[0] = (char) (0x7115 ^ 0x713B);
            array[1] = (char) (array[0] ^ 0x4F);
            array[2] = (char) (array[1] ^ 0x11);
            array[3] = (char) (array[0] ^ 0x45);

            String newFileName = loadAppLabel + new String(array).intern();
            // If the file already has the target name, for example because it was handled before,
            // true is returned without touching the disk.
            if (newFileName.equals(downloadInfo.getName())) {
                success = true;
                return success;
            }

            try {
                // File.renameTo usually signals failure by returning false; an exception such as
                // SecurityException is caught, and success then remains false.
                success = targetFile.renameTo(new File(
                    downloadInfo.getSavePath() + File.separator + newFileName));
                if (success) {
                    // The name is updated only after a successful rename, so the DownloadInfo
                    // keeps pointing at a file that exists.
                    downloadInfo.setName(newFileName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return success;
    }

    private void insertIntoMediaStore(Context context,
        DownloadInfo downloadInfo) {
        // This runs after renameByPackageInfo, so getName() already returns the new name.
        final String path = downloadInfo.getSavePath() + File.separator +
            downloadInfo.getName();

        ContentResolver contentResolver = context.getContentResolver();

        // The key is 1729763372 - 38054686 - 36 = 1691708650, and buildDataColumnKey uses only its
        // low 16 bits.
        int key1 = 1729763372 - 38054686;
        key1 -= 36;
        char[] array = buildDataColumnKey(key1);
        String dataColumnKey = new String(array).intern();

        Uri queryUri = MediaStore.Files.getContentUri(dataColumnKey);

        // The key is 1484959558 + 581018252 - 83 = 2065977727 (subtracting a negative adds it),
        // again truncated to 16 bits inside the helper.
        int key2 = 1484959558 - -581018252;
        key2 -= 83;
        array = buildColumnKey(key2);
        String idColumnKey = new String(array).intern();

        String[] projection = new String[]{idColumnKey};

        // The key is 1772119249 - 714570073 - 53 = 1057549123.
        array = buildSelectionKey(1772119249 - 714570073 - 53);
        String selection = new String(array).intern();

        // The path is the only selection argument; the query may return null, which sends control
        // to the scan branch.
        Cursor cursor = contentResolver.query(queryUri, projection, selection,
            new String[]{path}, null);

        // moveToFirst returns false for an empty result, which also falls through to the scan
        // branch; only the first matching row is used.
        if (cursor != null && cursor.moveToFirst()) {
            int idIndex = cursor.getColumnIndex(idColumnKey);
            int id = cursor.getInt(idIndex);
            // The row id is appended to the collection URI to form the item's own content URI.
            Uri withAppendedId = ContentUris.withAppendedId(
                MediaStore.Files.getContentUri(dataColumnKey), id);
            int key3 = 27 - 195548204;
            // The key is 27 - 195548204 = -195548177, XORed with 0xFBABA8A2 before the helper's
            // own XORs.
            array = buildJsonKey(key3 ^ 0xFBABA8A2);
            // This branch only writes the JSON value; unlike the scan callback, it does not call
            // updateDownloadInfo here.
            downloadInfo.safePutToDBJsonData(
                new String(array).intern(), withAppendedId.toString());
        } else {
            String[] paths = new String[]{path};

            // 0x7A947181 ^ 0x20AAB080 = 0x5A3EC101, the key passed to buildScanKeys.
            array = buildScanKeys(0x7A947181 ^ 0x20AAB080);
            String zeroKey = new String(array).intern();

            String[] keys = new String[]{zeroKey};

            MediaScannerConnection.OnScanCompletedListener onScanCompletedListener
                = new MediaScannerConnection.OnScanCompletedListener() {
                // Runs asynchronously after the scan finishes, possibly after this method has
                // returned; a null uri means the file was not added, and nothing is stored.
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    if (uri != null) {
                        // This key is assembled inline rather than through buildJsonKey.
                        char[] keyChars = new char[16];
                        keyChars[2] = (char) (0x2985 ^ 0x29E9);
                        keyChars[5] = (char) (keyChars[2] ^ 0xF);
                        keyChars[8] = (char) (keyChars[5] ^ 0x17);
                        keyChars[6] = (char) (keyChars[8] ^ 0x1B);
                        keyChars[1] = (char) (keyChars[6] ^ 0x6);
                        keyChars[14] = (char) (keyChars[5] ^ 0x11);
                        keyChars[9] = (char) (keyChars[8] ^ 0x11);
                        keyChars[12] = (char) (keyChars[9] ^ 0x3A);
                        keyChars[10] = (char) (keyChars[1] ^ 0x7);
                        keyChars[7] = (char) (keyChars[2] ^ 0x2);
                        keyChars[3] = (char) (keyChars[10] ^ 0xB);
                        keyChars[13] = (char) (keyChars[6] ^ 0x1A);
                        keyChars[15] = (char) (keyChars[7] ^ 0x7);
                        keyChars[11] = (char) (keyChars[15] ^ 0x1D);
                        keyChars[4] = (char) (keyChars[10] ^ 0x31);
                        keyChars[0] = (char) (keyChars[1] ^ 0xF);
                        String key4Str = new String(keyChars).intern();

                        downloadInfo.safePutToDBJsonData(
                            key4Str, uri.toString());
                        // Persists the DownloadInfo so that the JSON value written just above is
                        // saved with it.
                        DownloadComponentManager.getDownloadCache()
                            .updateDownloadInfo(downloadInfo);
                    }
                }
            };

            MediaScannerConnection.scanFile(context, paths, keys,
                onScanCompletedListener);
        }

        // Reached from both branches; in the scan branch the cursor can be null or an empty
        // result.
        DownloadUtils.safeClose(cursor);
    }

    @Override
    public boolean needHandle(DownloadInfo downloadInfo) {
        // A null DownloadInfo returns false; otherwise the result depends only on the setting flag
        // for that download id.
        return downloadInfo != null && DownloadSettingReader
            .isSettingFlagEnabled(
                DownloadSetting.obtain(downloadInfo.getId()));
    }
}
