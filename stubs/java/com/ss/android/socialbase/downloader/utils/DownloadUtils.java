// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): the engine's helpers (network state, space, error kinds, closing).
package com.ss.android.socialbase.downloader.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.Closeable;
import java.io.File;
import java.security.MessageDigest;

public class DownloadUtils {

    private static NetworkInfo activeNetwork(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = context == null ? null : activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = context == null ? null : activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** On a network, but not on Wi-Fi. */
    public static boolean isNoWifiAndInNet() {
        Context context = DownloadComponentManager.getAppContext();
        return isNetworkConnected(context) && !isWifi(context);
    }

    public static long getAvailableSpaceBytes(String path) {
        try {
            return new StatFs(path).getAvailableBytes();
        } catch (Exception e) {
            return 0L;
        }
    }

    public static String getDownloadPath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        return dir == null ? null : dir.getAbsolutePath();
    }

    public static boolean isFileDownloaded(DownloadInfo info) {
        return info != null && info.getStatus() == -3 && new File(info.getSavePath(), info.getName()).exists();
    }

    public static boolean isDownloadSuccessAndFileNotExist(int status, String savePath, String name) {
        return status == -3 && !new File(savePath, name).exists();
    }

    public static void clearAntiHijackDir(DownloadInfo info) {
    }

    public static boolean isInsufficientSpaceError(BaseException e) {
        return e != null && (e.getErrorCode() == 1006 || e.getErrorCode() == 1040);
    }

    public static boolean isNetworkError(BaseException e) {
        return e != null && (e.getErrorCode() == 1049 || e.getErrorCode() == 1055);
    }

    public static boolean isWaitWifiAndInNet(BaseException e, DownloadInfo info) {
        return e != null && e.getErrorCode() == 1013 && info != null && info.isOnlyWifi();
    }

    public static boolean isProcessNameSame(String processName) {
        Context context = DownloadComponentManager.getAppContext();
        return processName == null || context == null || processName.equals(context.getApplicationInfo().processName);
    }

    public static String getString(Object value, String fallback) {
        return value instanceof String ? (String) value : fallback;
    }

    public static int getInt(Object value, int fallback) {
        return value instanceof Integer ? (Integer) value : fallback;
    }

    public static String md5Hex(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static void safeClose(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static void safeClose(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }
}
