package com.ss.android.socialbase.appdownloader;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.ss.android.socialbase.appdownloader.depend.ActionGate;
import com.ss.android.socialbase.appdownloader.depend.DownloadCancelHandler;
import com.ss.android.socialbase.appdownloader.depend.FileUriProvider;
import com.ss.android.socialbase.appdownloader.depend.InstallHandler;
import com.ss.android.socialbase.appdownloader.depend.InstallSuccessState;
import com.ss.android.socialbase.appdownloader.depend.InstallTaskCallback;
import com.ss.android.socialbase.appdownloader.detect.RomDetector;
import com.ss.android.socialbase.appdownloader.apkinfo.PackageInfoUtils;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.monitor.InnerEventListener;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;
import com.ss.android.socialbase.downloader.utils.SystemUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadInstallHelper {
    private static NotificationChannel notificationChannel;
    private static int installResult;

    /**
     * Each char is derived from the seed or from an earlier char, so the assignment order must
     * stay as written. The cast to char keeps only the low 16 bits, which drops the high bits of
     * the 0xffff.... constants. A different seed changes every char.
     */
    private static char[] decodeDefaultNameChars(int seed) {
        char[] cs = new char[11];
        cs[7] = (char) (0xffffec1a ^ seed);
        cs[2] = (char) (cs[7] ^ 0x48);
        cs[8] = (char) (cs[2] ^ 7);
        cs[6] = (char) (cs[2] ^ 0x12);
        cs[10] = (char) (cs[8] ^ 0xa);
        cs[5] = (char) (cs[6] ^ 0x18);
        cs[1] = (char) (cs[10] ^ 0xe);
        cs[9] = (char) (cs[8] ^ 0x11);
        cs[3] = (char) (cs[5] ^ 0xd);
        cs[4] = (char) (cs[3] ^ 0x14);
        cs[0] = (char) (cs[3] ^ 5);
        return cs;
    }

    /**
     * Same scheme as decodeDefaultNameChars. The result depends entirely on the seed passed at the
     * call site.
     */
    private static char[] decodeServicePackageChars(int seed) {
        char[] cs = new char[21];
        cs[2] = (char) (0xf3e ^ seed);
        cs[15] = (char) (cs[2] ^ 0x19);
        cs[3] = (char) (cs[2] ^ 0x43);
        cs[20] = (char) (cs[2] ^ 8);
        cs[11] = (char) (cs[20] ^ 6);
        cs[14] = (char) (cs[3] ^ 0x47);
        cs[17] = (char) (cs[11] ^ 0);
        cs[16] = (char) (cs[14] ^ 0x10);
        cs[10] = (char) (cs[16] ^ 0x1c);
        cs[13] = (char) (cs[10] ^ 0x17);
        cs[5] = (char) (cs[15] ^ 0x1d);
        cs[18] = (char) (cs[5] ^ 6);
        cs[6] = (char) (cs[15] ^ 1);
        cs[19] = (char) (cs[6] ^ 7);
        cs[9] = (char) (cs[10] ^ 0x16);
        cs[4] = (char) (cs[5] ^ 4);
        cs[7] = (char) (cs[19] ^ 0x1b);
        cs[12] = (char) (cs[6] ^ 0);
        cs[1] = (char) (cs[15] ^ 0x1b);
        cs[0] = (char) (cs[17] ^ 0);
        cs[8] = (char) (cs[17] ^ 0x4d);
        return cs;
    }

    /**
     * Same seed-derived scheme. Three of the four chars are equal by construction.
     */
    private static char[] decodeSpacedPatternChars(int seed) {
        char[] cs = new char[4];
        cs[1] = (char) (0x3fa6 ^ seed);
        cs[3] = (char) (cs[1] ^ 0xd);
        cs[2] = (char) (cs[1] ^ 0xd);
        cs[0] = (char) (cs[2] ^ 0);
        return cs;
    }

    /**
     * Same scheme. The caller must pass exactly the seed expression shown there.
     */
    private static char[] decodeServiceClassChars(int seed) {
        char[] cs = new char[45];
        cs[10] = (char) (0x4ea4 ^ seed);
        cs[17] = (char) (cs[10] ^ 0x1d);
        cs[11] = (char) (cs[10] ^ 0x1a);
        cs[2] = (char) (cs[17] ^ 0x1e);
        cs[23] = (char) (cs[2] ^ 0x1b);
        cs[35] = (char) (cs[10] ^ 0xf);
        cs[3] = (char) (cs[11] ^ 0x5a);
        cs[38] = (char) (cs[35] ^ 0x32);
        cs[18] = (char) (cs[35] ^ 4);
        cs[4] = (char) (cs[38] ^ 0x3e);
        cs[28] = (char) (cs[10] ^ 0x2b);
        cs[8] = (char) (cs[38] ^ 0x7d);
        cs[15] = (char) (cs[35] ^ 0x13);
        cs[27] = (char) (cs[17] ^ 0x5d);
        cs[13] = (char) (cs[4] ^ 0x1f);
        cs[40] = (char) (cs[18] ^ 0x17);
        cs[22] = (char) (cs[3] ^ 0x5c);
        cs[16] = (char) (cs[40] ^ 0x1b);
        cs[1] = (char) (cs[15] ^ 0x1d);
        cs[44] = (char) (cs[27] ^ 0x4b);
        cs[20] = (char) (cs[22] ^ 1);
        cs[26] = (char) (cs[44] ^ 0);
        cs[25] = (char) (cs[38] ^ 0x30);
        cs[5] = (char) (cs[1] ^ 6);
        cs[14] = (char) (cs[28] ^ 0x35);
        cs[30] = (char) (cs[20] ^ 7);
        cs[39] = (char) (cs[23] ^ 0x13);
        cs[9] = (char) (cs[18] ^ 0);
        cs[29] = (char) (cs[22] ^ 0x1c);
        cs[36] = (char) (cs[14] ^ 0x1c);
        cs[19] = (char) (cs[38] ^ 0x7d);
        cs[37] = (char) (cs[27] ^ 0x42);
        cs[7] = (char) (cs[1] ^ 6);
        cs[12] = (char) (cs[29] ^ 0xb);
        cs[31] = (char) (cs[8] ^ 0x67);
        cs[33] = (char) (cs[40] ^ 1);
        cs[21] = (char) (cs[38] ^ 0x36);
        cs[43] = (char) (cs[15] ^ 0x11);
        cs[32] = (char) (cs[39] ^ 0xb);
        cs[42] = (char) (cs[17] ^ 0x1a);
        cs[6] = (char) (cs[30] ^ 1);
        cs[0] = (char) (cs[14] ^ 0x13);
        cs[34] = (char) (cs[11] ^ 0);
        cs[24] = (char) (cs[3] ^ 0x47);
        cs[41] = (char) (cs[44] ^ 0x13);
        return cs;
    }

    /**
     * Same scheme. The output is used as an intent extra key, so the seed at the call site fixes
     * that key.
     */
    private static char[] decodeLinkExtraChars(int seed) {
        char[] cs = new char[34];
        cs[11] = (char) (0x309f ^ seed);
        cs[17] = (char) (cs[11] ^ 0x11);
        cs[4] = (char) (cs[17] ^ 0x1b);
        cs[7] = (char) (cs[4] ^ 0x41);
        cs[23] = (char) (cs[11] ^ 0x31);
        cs[27] = (char) (cs[4] ^ 0x30);
        cs[15] = (char) (cs[27] ^ 0x3a);
        cs[13] = (char) (cs[4] ^ 0x1b);
        cs[26] = (char) (cs[17] ^ 0x3a);
        cs[29] = (char) (cs[23] ^ 0x11);
        cs[33] = (char) (cs[13] ^ 0x20);
        cs[24] = (char) (cs[23] ^ 1);
        cs[14] = (char) (cs[27] ^ 0x71);
        cs[25] = (char) (cs[14] ^ 0x7c);
        cs[21] = (char) (cs[13] ^ 0x26);
        cs[30] = (char) (cs[7] ^ 0x7d);
        cs[9] = (char) (cs[13] ^ 0x1a);
        cs[20] = (char) (cs[26] ^ 0x60);
        cs[28] = (char) (cs[15] ^ 0x37);
        cs[3] = (char) (cs[29] ^ 0x37);
        cs[12] = (char) (cs[25] ^ 0x3c);
        cs[31] = (char) (cs[12] ^ 0x3b);
        cs[32] = (char) (cs[15] ^ 0x29);
        cs[22] = (char) (cs[28] ^ 0x17);
        cs[2] = (char) (cs[30] ^ 0x37);
        cs[10] = (char) (cs[31] ^ 0x21);
        cs[0] = (char) (cs[9] ^ 0xf);
        cs[6] = (char) (cs[10] ^ 0x10);
        cs[19] = (char) (cs[21] ^ 0x33);
        cs[5] = (char) (cs[3] ^ 0x1b);
        cs[18] = (char) (cs[7] ^ 0x5c);
        cs[8] = (char) (cs[26] ^ 0x27);
        cs[16] = (char) (cs[9] ^ 0x16);
        cs[1] = (char) (cs[15] ^ 0xb);
        return cs;
    }

    /**
     * Same scheme. The output is used as the install intent's action.
     */
    private static char[] decodeInstallActionChars(int seed) {
        char[] cs = new char[26];
        cs[18] = (char) (0xffffd50d ^ seed);
        cs[8] = (char) (cs[18] ^ 0);
        cs[11] = (char) (cs[8] ^ 0xc);
        cs[9] = (char) (cs[8] ^ 7);
        cs[15] = (char) (cs[9] ^ 0xf);
        cs[17] = (char) (cs[18] ^ 0x1d);
        cs[16] = (char) (cs[9] ^ 0xd);
        cs[10] = (char) (cs[9] ^ 0x1a);
        cs[14] = (char) (cs[17] ^ 0x5a);
        cs[5] = (char) (cs[16] ^ 0xa);
        cs[20] = (char) (cs[11] ^ 0xb);
        cs[1] = (char) (cs[14] ^ 0x40);
        cs[23] = (char) (cs[20] ^ 0x27);
        cs[0] = (char) (cs[11] ^ 4);
        cs[21] = (char) (cs[23] ^ 0x67);
        cs[7] = (char) (cs[8] ^ 0x47);
        cs[19] = (char) (cs[10] ^ 0x1b);
        cs[2] = (char) (cs[16] ^ 7);
        cs[3] = (char) (cs[10] ^ 6);
        cs[13] = (char) (cs[21] ^ 0x5a);
        cs[12] = (char) (cs[19] ^ 1);
        cs[22] = (char) (cs[20] ^ 0x38);
        cs[6] = (char) (cs[5] ^ 0xd);
        cs[25] = (char) (cs[19] ^ 0x38);
        cs[4] = (char) (cs[11] ^ 0xa);
        cs[24] = (char) (cs[22] ^ 0x13);
        return cs;
    }

    /**
     * Same scheme. Three of the four chars are equal by construction.
     */
    private static char[] decodePatternChars(int seed) {
        char[] cs = new char[4];
        cs[3] = (char) (0xffff8615 ^ seed);
        cs[2] = (char) (cs[3] ^ 0);
        cs[0] = (char) (cs[3] ^ 0);
        cs[1] = (char) (cs[3] ^ 0xd);
        return cs;
    }

    /**
     * Builds a new list on each call holding two interned strings. Callers may modify it without
     * affecting other callers.
     */
    public static List<String> getInstallMimeTypes() {
        List<String> list = new ArrayList<>(2);
        char[] cs = new char[39];
        cs[8] = (char) (0x4101 ^ 0x4168);
        cs[25] = (char) (cs[8] ^ 8);
        cs[7] = (char) (cs[25] ^ 0x15);
        cs[5] = (char) (cs[25] ^ 2);
        cs[36] = (char) (cs[25] ^ 8);
        cs[37] = (char) (cs[36] ^ 0x1f);
        cs[0] = (char) (cs[7] ^ 0x15);
        cs[24] = (char) (cs[5] ^ 0x13);
        cs[28] = (char) (cs[5] ^ 2);
        cs[2] = (char) (cs[8] ^ 0x19);
        cs[9] = (char) (cs[7] ^ 0x1b);
        cs[38] = (char) (cs[36] ^ 0xc);
        cs[21] = (char) (cs[5] ^ 0xa);
        cs[6] = (char) (cs[37] ^ 0x17);
        cs[31] = (char) (cs[6] ^ 0x4c);
        cs[10] = (char) (cs[6] ^ 0xf);
        cs[14] = (char) (cs[28] ^ 5);
        cs[29] = (char) (cs[0] ^ 6);
        cs[15] = (char) (cs[24] ^ 0x5e);
        cs[34] = (char) (cs[7] ^ 0x17);
        cs[12] = (char) (cs[24] ^ 6);
        cs[20] = (char) (cs[14] ^ 0xb);
        cs[17] = (char) (cs[9] ^ 1);
        cs[23] = (char) (cs[0] ^ 0x4f);
        cs[11] = (char) (cs[31] ^ 2);
        cs[27] = (char) (cs[7] ^ 0x1f);
        cs[35] = (char) (cs[24] ^ 0x18);
        cs[16] = (char) (cs[38] ^ 4);
        cs[19] = (char) (cs[27] ^ 0x19);
        cs[32] = (char) (cs[17] ^ 0xf);
        cs[33] = (char) (cs[34] ^ 0x11);
        cs[4] = (char) (cs[35] ^ 1);
        cs[22] = (char) (cs[14] ^ 0);
        cs[26] = (char) (cs[23] ^ 0x4d);
        cs[18] = (char) (cs[24] ^ 0x14);
        cs[3] = (char) (cs[16] ^ 0xd);
        cs[13] = (char) (cs[28] ^ 0xf);
        cs[1] = (char) (cs[4] ^ 0x19);
        cs[30] = (char) (cs[37] ^ 0x13);
        list.add(new String(cs).intern());
        char[] cs1 = new char[19];
        cs1[14] = (char) (0x488a ^ 0x48fa);
        cs1[18] = (char) (cs1[14] ^ 0x18);
        cs1[5] = (char) (cs1[18] ^ 0xb);
        cs1[17] = (char) (cs1[14] ^ 0x13);
        cs1[1] = (char) (cs1[5] ^ 0x13);
        cs1[9] = (char) (cs1[5] ^ 0xc);
        cs1[8] = (char) (cs1[14] ^ 0x19);
        cs1[13] = (char) (cs1[1] ^ 4);
        cs1[11] = (char) (cs1[1] ^ 0x5f);
        cs1[15] = (char) (cs1[9] ^ 0xe);
        cs1[10] = (char) (cs1[5] ^ 0xd);
        cs1[3] = (char) (cs1[8] ^ 5);
        cs1[16] = (char) (cs1[9] ^ 0x1b);
        cs1[4] = (char) (cs1[10] ^ 7);
        cs1[12] = (char) (cs1[16] ^ 0);
        cs1[7] = (char) (cs1[8] ^ 0x1d);
        cs1[6] = (char) (cs1[16] ^ 0x15);
        cs1[0] = (char) (cs1[16] ^ 0x15);
        cs1[2] = (char) (cs1[18] ^ 0x18);
        list.add(new String(cs1).intern());
        return list;
    }

    /**
     * True when the saved archive parses and the installed package's version is at least the
     * archive's. It is false if the file is missing, unparsable or not installed.
     */
    public static boolean tryInstallApk(Context context, DownloadInfo downloadInfo) {
        if (context == null || downloadInfo == null || TextUtils.isEmpty(downloadInfo.getSavePath()) || TextUtils.isEmpty(downloadInfo.getName())) {
            return false;
        }
        return isPackageUpToDate(context, downloadInfo, getArchivePackageInfo(context, downloadInfo, downloadInfo.getSavePath(), downloadInfo.getName()));
    }

    /**
     * An exact, case-sensitive comparison against a single type. Null or empty input gives false.
     */
    public static boolean isInstallMimeType(String mimeType) {
        if (!TextUtils.isEmpty(mimeType)) {
            char[] cs = new char[39];
            cs[21] = (char) (0xfffffde2 ^ 0xfffffd8b);
            cs[34] = (char) (cs[21] ^ 0xa);
            cs[2] = (char) (cs[21] ^ 0x19);
            cs[23] = (char) (cs[2] ^ 0x5e);
            cs[16] = (char) (cs[23] ^ 0x4f);
            cs[19] = (char) (cs[23] ^ 0x5c);
            cs[15] = (char) (cs[16] ^ 0x4f);
            cs[29] = (char) (cs[15] ^ 0x49);
            cs[14] = (char) (cs[23] ^ 0x4a);
            cs[36] = (char) (cs[16] ^ 8);
            cs[9] = (char) (cs[14] ^ 0xb);
            cs[22] = (char) (cs[16] ^ 5);
            cs[27] = (char) (cs[21] ^ 2);
            cs[20] = (char) (cs[21] ^ 6);
            cs[35] = (char) (cs[14] ^ 0xc);
            cs[8] = (char) (cs[29] ^ 0xe);
            cs[7] = (char) (cs[29] ^ 0x13);
            cs[17] = (char) (cs[2] ^ 0x1e);
            cs[24] = (char) (cs[22] ^ 0x14);
            cs[13] = (char) (cs[14] ^ 0xa);
            cs[30] = (char) (cs[15] ^ 0x4b);
            cs[10] = (char) (cs[2] ^ 0x1e);
            cs[3] = (char) (cs[7] ^ 0x18);
            cs[28] = (char) (cs[36] ^ 8);
            cs[26] = (char) (cs[27] ^ 8);
            cs[0] = (char) (cs[14] ^ 5);
            cs[12] = (char) (cs[9] ^ 0x19);
            cs[6] = (char) (cs[16] ^ 0);
            cs[25] = (char) (cs[14] ^ 5);
            cs[4] = (char) (cs[0] ^ 8);
            cs[38] = (char) (cs[29] ^ 2);
            cs[18] = (char) (cs[27] ^ 0xf);
            cs[11] = (char) (cs[6] ^ 0x4e);
            cs[37] = (char) (cs[27] ^ 0x1d);
            cs[1] = (char) (cs[7] ^ 4);
            cs[32] = (char) (cs[26] ^ 2);
            cs[5] = (char) (cs[6] ^ 2);
            cs[33] = (char) (cs[34] ^ 0x11);
            cs[31] = (char) (cs[13] ^ 0x43);
            return mimeType.equals(new String(cs).intern());
        }
        return false;
    }

    /**
     * Order matters. The notification is optionally cancelled and any held activity is finished
     * before choosing between the prompt route and the direct install.
     */
    private static int startInstallFlow(Context context, int downloadId, boolean autoInstall) {
        DownloadSetting setting = DownloadSetting.obtain(downloadId);
        char[] cs = new char[18];
        cs[3] = (char) (0x2d82 ^ 0x2deb);
        cs[7] = (char) (cs[3] ^ 8);
        cs[8] = (char) (cs[7] ^ 0x15);
        cs[2] = (char) (cs[8] ^ 0);
        cs[17] = (char) (cs[3] ^ 0x5b);
        cs[13] = (char) (cs[2] ^ 0x1b);
        cs[9] = (char) (cs[2] ^ 0x1d);
        cs[15] = (char) (cs[7] ^ 0x15);
        cs[12] = (char) (cs[15] ^ 0x2b);
        cs[16] = (char) (cs[15] ^ 0x2b);
        cs[0] = (char) (cs[13] ^ 1);
        cs[4] = (char) (cs[17] ^ 0x54);
        cs[14] = (char) (cs[17] ^ 0x42);
        cs[1] = (char) (cs[9] ^ 6);
        cs[11] = (char) (cs[16] ^ 0x31);
        cs[6] = (char) (cs[2] ^ 0x17);
        cs[5] = (char) (cs[2] ^ 0x1d);
        cs[10] = (char) (cs[2] ^ 0x1b);
        // The notification is cancelled only when this per-download setting is exactly 1.
        if (setting.optInt(new String(cs).intern()) == 1) {
            DownloadNotificationManager.getInstance().cancelNotification(downloadId);
        }
        finishActivitySafely(UnknownSourceManager.getInstance().takeActivity());
        DownloadSetting setting2 = DownloadSetting.obtain(downloadId);
        char[] cs1 = new char[20];
        cs1[11] = (char) (0xffffcc38 ^ 0xffffcc4d);
        cs1[17] = (char) (cs1[11] ^ 0x17);
        cs1[19] = (char) (cs1[17] ^ 7);
        cs1[1] = (char) (cs1[11] ^ 0x1b);
        cs1[0] = (char) (cs1[17] ^ 0xb);
        cs1[6] = (char) (cs1[1] ^ 2);
        cs1[7] = (char) (cs1[17] ^ 0x3d);
        cs1[2] = (char) (cs1[19] ^ 0x16);
        cs1[12] = (char) (cs1[1] ^ 0xb);
        cs1[9] = (char) (cs1[17] ^ 0x17);
        cs1[8] = (char) (cs1[17] ^ 0x13);
        cs1[15] = (char) (cs1[12] ^ 0xb);
        cs1[4] = (char) (cs1[12] ^ 4);
        cs1[3] = (char) (cs1[12] ^ 0x11);
        cs1[18] = (char) (cs1[11] ^ 0x19);
        cs1[10] = (char) (cs1[6] ^ 9);
        cs1[5] = (char) (cs1[4] ^ 0xd);
        cs1[14] = (char) (cs1[10] ^ 0);
        cs1[16] = (char) (cs1[12] ^ 4);
        cs1[13] = (char) (cs1[3] ^ 0x2b);
        // Setting 1 routes through the installer proxy's prompt. Any other value, or a missing one
        // (default 0), installs directly.
        if (setting2.optInt(new String(cs1).intern(), 0) == 1) {
            return UnknownSourceManager.getInstance().requestPrompt(context, downloadId, autoInstall);
        }
        return installDownloadedTask(context, downloadId, autoInstall);
    }

    /**
     * Returns null for empty or malformed JSON. Callers pass that null on as "no settings".
     */
    private static JSONObject parseJsonObject(String json) {
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                jsonObject = new JSONObject(json);
            } catch (Throwable e) {
            }
        }
        return jsonObject;
    }

    /**
     * Returns 1 as soon as the install is queued on the IO executor. The real outcome is reported
     * later through sendInstallEvent, not through this return value.
     */
    public static int installDownloadedTask(final Context context, final int downloadId, final boolean autoInstall) {
        final DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(downloadId);
        if (downloadInfo != null) {
            char[] cs = new char[39];
            cs[4] = (char) (0xffffedc4 ^ 0xffffedad);
            cs[5] = (char) (cs[4] ^ 0xa);
            cs[25] = (char) (cs[4] ^ 8);
            cs[28] = (char) (cs[25] ^ 0);
            cs[19] = (char) (cs[4] ^ 0x1b);
            cs[34] = (char) (cs[5] ^ 0);
            cs[18] = (char) (cs[28] ^ 5);
            cs[31] = (char) (cs[25] ^ 0x4c);
            cs[10] = (char) (cs[31] ^ 0x43);
            cs[33] = (char) (cs[10] ^ 0x1c);
            cs[9] = (char) (cs[10] ^ 1);
            cs[22] = (char) (cs[33] ^ 0x16);
            cs[15] = (char) (cs[9] ^ 0x41);
            cs[2] = (char) (cs[9] ^ 0x1f);
            cs[12] = (char) (cs[5] ^ 0x15);
            cs[21] = (char) (cs[25] ^ 8);
            cs[29] = (char) (cs[2] ^ 0x17);
            cs[17] = (char) (cs[10] ^ 0);
            cs[14] = (char) (cs[4] ^ 0xd);
            cs[3] = (char) (cs[2] ^ 0x1c);
            cs[6] = (char) (cs[4] ^ 8);
            cs[1] = (char) (cs[29] ^ 0x17);
            cs[24] = (char) (cs[22] ^ 0x14);
            cs[35] = (char) (cs[12] ^ 0x1e);
            cs[23] = (char) (cs[29] ^ 0x49);
            cs[7] = (char) (cs[9] ^ 0x1b);
            cs[20] = (char) (cs[14] ^ 0xb);
            cs[36] = (char) (cs[10] ^ 7);
            cs[11] = (char) (cs[29] ^ 0x48);
            cs[0] = (char) (cs[33] ^ 0x13);
            cs[8] = (char) (cs[33] ^ 0x1b);
            cs[26] = (char) (cs[4] ^ 0xa);
            cs[16] = (char) (cs[7] ^ 0x15);
            cs[27] = (char) (cs[10] ^ 5);
            cs[30] = (char) (cs[24] ^ 0x15);
            cs[32] = (char) (cs[36] ^ 8);
            cs[38] = (char) (cs[32] ^ 4);
            cs[37] = (char) (cs[27] ^ 0x1d);
            cs[13] = (char) (cs[1] ^ 0x1e);
            // All of these must hold: the mime type matches the install type, save path and name
            // are set, and the file exists. Anything else falls through to the failure event with
            // result 2.
            if (new String(cs).intern().equals(downloadInfo.getMimeType()) && !TextUtils.isEmpty(downloadInfo.getSavePath()) && !TextUtils.isEmpty(downloadInfo.getName())) {
                final File file = new File(downloadInfo.getSavePath(), downloadInfo.getName());
                if (file.exists()) {
                    DownloadComponentManager.submitIOTask(new Runnable() {
                        @Override
                        public void run() {
                            // onInstallStart is signalled before any parsing, so the hub sees the
                            // start even when the install later fails.
                            AppDownloadManager.getInstance().onInstallStart();
                            int result = DownloadInstallHelper.installDownloadedFile(context, downloadId, autoInstall, downloadInfo, file);
                            // The open-installer callback fires only when an install activity or
                            // service was actually started.
                            if (result == 1 && AppDownloadManager.getInstance().getOpenInstallerListener() != null) {
                                AppDownloadManager.getInstance().getOpenInstallerListener().onOpenInstaller(downloadInfo, null);
                            }
                            DownloadInstallHelper.sendInstallEvent(downloadInfo, autoInstall, result);
                        }
                    });
                    return 1;
                }
            }
        }
        // downloadInfo may be null here. sendInstallEvent then returns without sending anything.
        sendInstallEvent(downloadInfo, autoInstall, 2);
        return 2;
    }

    /**
     * A positive version code already on the DownloadInfo wins. Otherwise it is parsed from the
     * archive and stored back. 0 means unknown, and parse errors also yield 0.
     */
    public static int resolveAppVersionCode(Context context, DownloadInfo downloadInfo) {
        if (context != null && downloadInfo != null && !TextUtils.isEmpty(downloadInfo.getSavePath()) && !TextUtils.isEmpty(downloadInfo.getName())) {
            int appVersionCode = downloadInfo.getAppVersionCode();
            if (appVersionCode > 0) {
                return appVersionCode;
            }
            try {
                PackageInfo archivePackageInfo = getArchivePackageInfo(context, downloadInfo, downloadInfo.getSavePath(), downloadInfo.getName());
                if (archivePackageInfo != null) {
                    int versionCode = archivePackageInfo.versionCode;
                    downloadInfo.setAppVersionCode(versionCode);
                    return versionCode;
                }
            } catch (Throwable e) {
            }
        }
        return 0;
    }

    public static String getDownloadDir() {
        return DownloadUtils.getDownloadPath();
    }

    /**
     * Units are tried from the largest (2^40) down to 1, and the first size not larger than bytes
     * is used. The last size is 1, so any bytes of 1 or more find a unit and the result is never
     * null.
     */
    public static String formatBytesSimple(long bytes) {
        long[] unitSizes = {1099511627776L, 1073741824, 1048576, 1024, 1};
        String[] units = new String[5];
        char[] cs = new char[2];
        cs[0] = (char) (0xffffe1ee ^ 0xffffe1a5);
        cs[1] = (char) (cs[0] ^ 9);
        String s1 = new String(cs).intern();
        char[] cs1 = {(char) (0xffffa825 ^ 0xffffa867)};
        String s2 = new String(cs1).intern();
        char[] cs2 = new char[2];
        cs2[1] = (char) (0xffff820b ^ 0xffff8249);
        cs2[0] = (char) (cs2[1] ^ 0x16);
        units[0] = new String(cs2).intern();
        char[] cs3 = new char[2];
        cs3[0] = (char) (0xffffd5ae ^ 0xffffd5e9);
        cs3[1] = (char) (cs3[0] ^ 5);
        units[1] = new String(cs3).intern();
        char[] cs4 = new char[2];
        cs4[0] = (char) (0x1560 ^ 0x152d);
        cs4[1] = (char) (cs4[0] ^ 0xf);
        units[2] = new String(cs4).intern();
        units[3] = s1;
        units[4] = s2;
        // Zero and negative sizes skip the loop and return a fixed zero string with the smallest
        // unit.
        if (bytes < 1) {
            char[] cs5 = new char[2];
            cs5[1] = (char) (0x313f ^ 0x311f);
            cs5[0] = (char) (cs5[1] ^ 0x10);
            return new StringBuilder(new String(cs5).intern()).append(units[4]).toString();
        }
        String result = null;
        int i = 0;
        while (true) {
            if (i < 5) {
                long unitSize = unitSizes[i];
                if (bytes >= unitSize) {
                    result = formatBytesUnit(bytes, unitSize, units[i]);
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        return result;
    }

    /**
     * The channel is built once per process and kept in a static field. The id is returned even
     * when creation fails, so callers can always use it.
     */
    @TargetApi(26)
    public static String ensureNotificationChannel(@NonNull Context context) {
        char[] cs = new char[6];
        cs[5] = (char) (0xffff82cc ^ 0xffff82fd);
        cs[4] = (char) (cs[5] ^ 0);
        cs[1] = (char) (cs[5] ^ 0);
        cs[0] = (char) (cs[4] ^ 0);
        cs[2] = (char) (cs[1] ^ 0);
        cs[3] = (char) (cs[1] ^ 0);
        String channelId = new String(cs).intern();
        try {
            // The field is assigned before the channel is registered. If registration throws, the
            // field stays set and later calls do not retry it.
            if (notificationChannel == null) {
                char[] cs1 = new char[21];
                cs1[3] = (char) (0xffffacd7 ^ 0xffffacb9);
                cs1[20] = (char) (cs1[3] ^ 0x1c);
                cs1[11] = (char) (cs1[20] ^ 0x16);
                cs1[1] = (char) (cs1[3] ^ 6);
                cs1[13] = (char) (cs1[11] ^ 0x13);
                cs1[9] = (char) (cs1[11] ^ 0x14);
                cs1[0] = (char) (cs1[9] ^ 0x13);
                cs1[15] = (char) (cs1[11] ^ 8);
                cs1[14] = (char) (cs1[0] ^ 0xd);
                cs1[4] = (char) (cs1[14] ^ 0);
                cs1[17] = (char) (cs1[1] ^ 9);
                cs1[12] = (char) (cs1[17] ^ 0xe);
                cs1[10] = (char) (cs1[0] ^ 0x13);
                cs1[2] = (char) (cs1[17] ^ 0);
                cs1[18] = (char) (cs1[20] ^ 0x16);
                cs1[16] = (char) (cs1[20] ^ 0x1d);
                cs1[5] = (char) (cs1[3] ^ 0xb);
                cs1[7] = (char) (cs1[13] ^ 0x28);
                cs1[19] = (char) (cs1[11] ^ 1);
                cs1[6] = (char) (cs1[10] ^ 0x1c);
                cs1[8] = (char) (cs1[10] ^ 0x11);
                String channelName = new String(cs1).intern();
                // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. Sound is then removed
                // and the badge turned off, so the channel does not alert audibly.
                notificationChannel = new NotificationChannel(channelId, channelName, 3);
                notificationChannel.setSound(null, null);
                notificationChannel.setShowBadge(false);
                char[] cs2 = new char[12];
                cs2[11] = (char) (0x313 ^ 0x37d);
                cs2[10] = (char) (cs2[11] ^ 1);
                cs2[2] = (char) (cs2[10] ^ 0x1b);
                cs2[0] = (char) (cs2[2] ^ 0x1a);
                cs2[7] = (char) (cs2[10] ^ 0xe);
                cs2[1] = (char) (cs2[7] ^ 0xe);
                cs2[9] = (char) (cs2[1] ^ 6);
                cs2[5] = (char) (cs2[11] ^ 7);
                cs2[8] = (char) (cs2[5] ^ 0x1d);
                cs2[6] = (char) (cs2[7] ^ 2);
                cs2[3] = (char) (cs2[0] ^ 7);
                cs2[4] = (char) (cs2[2] ^ 0x12);
                ((NotificationManager) context.getSystemService(new String(cs2).intern())).createNotificationChannel(notificationChannel);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return channelId;
    }

    /**
     * A null DownloadInfo sends nothing. A failure while filling the JSON is printed, and the
     * event is still sent with whatever fields were already put.
     */
    private static void sendInstallEvent(DownloadInfo downloadInfo, boolean autoInstall, int result) {
        if (downloadInfo == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            char[] cs = new char[7];
            cs[5] = (char) (0xffffbcac ^ 0xffffbcc9);
            cs[0] = (char) (cs[5] ^ 7);
            cs[6] = (char) (cs[5] ^ 0x17);
            cs[3] = (char) (cs[0] ^ 0x17);
            cs[2] = (char) (cs[5] ^ 0x3a);
            cs[1] = (char) (cs[0] ^ 0x1b);
            cs[4] = (char) (cs[0] ^ 0x11);
            // The auto-install flag is encoded as 1 for true and 2 for false, not as a boolean.
            jsonObject.put(new String(cs).intern(), autoInstall ? 1 : 2);
            char[] cs1 = new char[11];
            cs1[4] = (char) (0x696 ^ 0x6c9);
            cs1[9] = (char) (cs1[4] ^ 0x33);
            cs1[1] = (char) (cs1[4] ^ 0x36);
            cs1[10] = (char) (cs1[9] ^ 0x18);
            cs1[5] = (char) (cs1[9] ^ 0x1e);
            cs1[8] = (char) (cs1[4] ^ 0x2a);
            cs1[6] = (char) (cs1[10] ^ 0x11);
            cs1[7] = (char) (cs1[9] ^ 0x1f);
            cs1[2] = (char) (cs1[6] ^ 0);
            cs1[3] = (char) (cs1[10] ^ 3);
            cs1[0] = (char) (cs1[4] ^ 0x29);
            jsonObject.put(new String(cs1).intern(), result);
            char[] cs2 = new char[17];
            cs2[2] = (char) (0x16ed ^ 0x168c);
            cs2[16] = (char) (cs2[2] ^ 4);
            cs2[7] = (char) (cs2[2] ^ 2);
            cs2[4] = (char) (cs2[7] ^ 0x3c);
            cs2[3] = (char) (cs2[16] ^ 9);
            cs2[6] = (char) (cs2[4] ^ 0x3e);
            cs2[11] = (char) (cs2[16] ^ 0);
            cs2[15] = (char) (cs2[7] ^ 0xe);
            cs2[0] = (char) (cs2[6] ^ 0x13);
            cs2[1] = (char) (cs2[4] ^ 0x3a);
            cs2[8] = (char) (cs2[16] ^ 0xe);
            cs2[5] = (char) (cs2[7] ^ 0x13);
            cs2[9] = (char) (cs2[2] ^ 0);
            cs2[12] = (char) (cs2[1] ^ 0x3a);
            cs2[10] = (char) (cs2[8] ^ 0xc);
            cs2[14] = (char) (cs2[5] ^ 0x11);
            cs2[13] = (char) (cs2[16] ^ 0xb);
            jsonObject.put(new String(cs2).intern(), downloadInfo.getFilePackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        InnerEventListener eventListener = DownloadComponentManager.getEventListener();
        int id = downloadInfo.getId();
        char[] cs = new char[19];
        cs[8] = (char) (0xffffe434 ^ 0xffffe442);
        cs[1] = (char) (cs[8] ^ 0x18);
        cs[14] = (char) (cs[1] ^ 0xb);
        cs[11] = (char) (cs[1] ^ 0x19);
        cs[7] = (char) (cs[8] ^ 0x29);
        cs[17] = (char) (cs[11] ^ 0x1b);
        cs[13] = (char) (cs[14] ^ 0x17);
        cs[9] = (char) (cs[7] ^ 0x36);
        cs[0] = (char) (cs[9] ^ 0);
        cs[15] = (char) (cs[8] ^ 5);
        cs[10] = (char) (cs[1] ^ 0xb);
        cs[5] = (char) (cs[17] ^ 0);
        cs[6] = (char) (cs[17] ^ 0);
        cs[18] = (char) (cs[17] ^ 0x18);
        cs[2] = (char) (cs[5] ^ 0x1f);
        cs[16] = (char) (cs[18] ^ 1);
        cs[3] = (char) (cs[5] ^ 0x18);
        cs[4] = (char) (cs[5] ^ 0xd);
        cs[12] = (char) (cs[7] ^ 0);
        eventListener.onEvent(id, new String(cs).intern(), jsonObject);
    }

    public static boolean isPackageUpToDate(Context context, DownloadInfo downloadInfo, PackageInfo packageInfo) {
        return isVersionInstallable(context, downloadInfo, packageInfo, false);
    }

    /**
     * True if the first key is explicitly true. Otherwise true only when the second key is present
     * and false, because that key defaults to true. Empty or malformed JSON gives false.
     */
    public static boolean isInstallAllowed(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            char[] cs = new char[8];
            cs[2] = (char) (0x402f ^ 0x4041);
            cs[7] = (char) (cs[2] ^ 0x1e);
            cs[5] = (char) (cs[2] ^ 0xf);
            cs[0] = (char) (cs[5] ^ 3);
            cs[1] = (char) (cs[5] ^ 8);
            cs[4] = (char) (cs[2] ^ 0x31);
            cs[6] = (char) (cs[1] ^ 0x19);
            cs[3] = (char) (cs[5] ^ 5);
            if (jsonObject.optBoolean(new String(cs).intern(), false)) {
                return true;
            }
            char[] cs1 = new char[30];
            cs1[7] = (char) (0xffffa15b ^ 0xffffa128);
            cs1[10] = (char) (cs1[7] ^ 0x1f);
            cs1[16] = (char) (cs1[7] ^ 0x1b);
            cs1[14] = (char) (cs1[16] ^ 1);
            cs1[9] = (char) (cs1[14] ^ 8);
            cs1[1] = (char) (cs1[16] ^ 0x1d);
            cs1[19] = (char) (cs1[7] ^ 0x1c);
            cs1[23] = (char) (cs1[14] ^ 0);
            cs1[3] = (char) (cs1[9] ^ 0xe);
            cs1[18] = (char) (cs1[9] ^ 0xf);
            cs1[20] = (char) (cs1[19] ^ 0x1b);
            cs1[5] = (char) (cs1[16] ^ 1);
            cs1[21] = (char) (cs1[7] ^ 0x1a);
            cs1[22] = (char) (cs1[14] ^ 0xf);
            cs1[17] = (char) (cs1[10] ^ 0x33);
            cs1[28] = (char) (cs1[21] ^ 6);
            cs1[24] = (char) (cs1[21] ^ 0xa);
            cs1[29] = (char) (cs1[21] ^ 7);
            cs1[0] = (char) (cs1[17] ^ 0x3e);
            cs1[27] = (char) (cs1[24] ^ 0xa);
            cs1[25] = (char) (cs1[24] ^ 2);
            cs1[4] = (char) (cs1[29] ^ 0x31);
            cs1[2] = (char) (cs1[9] ^ 0x15);
            cs1[12] = (char) (cs1[2] ^ 0x2b);
            cs1[15] = (char) (cs1[5] ^ 0x1d);
            cs1[11] = (char) (cs1[18] ^ 2);
            cs1[26] = (char) (cs1[25] ^ 0x15);
            cs1[13] = (char) (cs1[9] ^ 0x16);
            cs1[6] = (char) (cs1[17] ^ 0x31);
            cs1[8] = (char) (cs1[24] ^ 0x17);
            return !jsonObject.optBoolean(new String(cs1).intern(), true);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Package queries use 16384 as flags when the hub asks for extra flags, and 0 otherwise. Every
     * PackageManager lookup in this class goes through here.
     */
    public static int getPackageQueryFlags() {
        return AppDownloadManager.getInstance().useExtraPackageFlags() ? 16384 : 0;
    }

    /**
     * Explicit codes are tested before the helper checks, so 0, -2 and 1 map as listed here
     * whatever those helpers return for them. Status 11 joins the downloading group. Anything
     * unmatched maps to 0.
     */
    public static int mapDownloadStatus(int status) {
        if (status == 0) {
            return 0;
        }
        if (status == -2) {
            return 2;
        }
        if (status == 1) {
            return 4;
        }
        if (DownloadStatus.isDownloading(status) || status == 11) {
            return 1;
        }
        if (DownloadStatus.isDownloadOver(status)) {
            return 3;
        }
        return 0;
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
     * density 2.75 and 10dp give 27.5 + 0.5 = 28.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    /**
     * The result goes through the static installResult field. It is set to 1 before the handler
     * runs, and proceed() overwrites it. If proceed() runs inside handleInstall, the caller gets
     * startInstallFlow's result. If it runs later, the caller gets 1 and the later value is never
     * seen by this call. Concurrent calls share the field.
     */
    public static int installWithListener(final Context context, final int downloadId, final boolean autoInstall) {
        InstallHandler installHandler = AppDownloadManager.getInstance().getInstallHandler();
        if (installHandler == null) {
            return startInstallFlow(context, downloadId, autoInstall);
        }
        DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(downloadId);
        // Reset before every handler call, so a value left by an earlier download cannot leak into
        // this return.
        installResult = 1;
        installHandler.handleInstall(downloadInfo, new InstallTaskCallback() {
            @Override
            public void proceed() {
                DownloadInstallHelper.installResult = DownloadInstallHelper.startInstallFlow(context, downloadId, autoInstall);
            }
        });
        return installResult;
    }

    /**
     * Returns 1 when an install or launch was started, 2 when it was blocked by a package-name
     * mismatch or an interceptor, and 0 when no intent could be built or started.
     */
    public static int installDownloadedFile(Context context, int downloadId, boolean autoInstall, DownloadInfo downloadInfo, File file) {
        // files inside the data directory get a command run on them before installing
        if (file.getPath().startsWith(Environment.getDataDirectory().getAbsolutePath())) {
            Process process = null;
            try {
                char[] cs = new char[10];
                cs[5] = (char) (0x7f1e ^ 0x7f3e);
                cs[7] = (char) (cs[5] ^ 0x15);
                cs[1] = (char) (cs[7] ^ 0x5d);
                cs[3] = (char) (cs[1] ^ 7);
                cs[2] = (char) (cs[3] ^ 2);
                cs[6] = (char) (cs[7] ^ 0);
                cs[8] = (char) (cs[2] ^ 0x58);
                cs[4] = (char) (cs[6] ^ 0x51);
                cs[9] = (char) (cs[2] ^ 0x4d);
                cs[0] = (char) (cs[1] ^ 0xb);
                process = Runtime.getRuntime().exec(new StringBuilder(new String(cs).intern()).append(file.getAbsolutePath()).toString());
                // Blocks until the command finishes, so the parse below sees the file after it.
                // This is why the method runs on the IO executor.
                process.waitFor();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
        }
        Throwable parseError = null;
        PackageInfo packageInfo = null;
        try {
            // Parse errors are kept rather than thrown, so the monitor can report them and the
            // flow can still continue with a null packageInfo.
            packageInfo = getPackageInfoForFile(downloadInfo, file);
            if (packageInfo != null) {
                downloadInfo.setFilePackageName(packageInfo.packageName);
            }
        } catch (Throwable e) {
            parseError = e;
        }
        if (AppDownloadManager.getInstance().getInstallMonitor() != null) {
            if (packageInfo == null) {
                // 2001 is reported when parsing fails. parseError is null if the parser returned
                // null without throwing. A successful parse reports 11 instead.
                BaseException baseException = new BaseException(2001, parseError);
                AppDownloadManager.getInstance().getInstallMonitor().onInstallResult(downloadInfo, baseException, baseException.getErrorCode());
            } else {
                AppDownloadManager.getInstance().getInstallMonitor().onInstallResult(downloadInfo, null, 11);
            }
        }
        // Runs after the archive's package name is stored on the DownloadInfo and the monitor has
        // been told. A null packageInfo never counts as a mismatch, so an unparsable file still
        // goes on to the install intent.
        if (handlePackageNameMismatch(context, downloadInfo, packageInfo)) {
            return 2;
        }
        if (packageInfo != null) {
            DownloadSetting setting = DownloadSetting.obtain(downloadInfo.getId());
            char[] cs = new char[22];
            cs[1] = (char) (0x6ff9 ^ 0x6f97);
            cs[21] = (char) (cs[1] ^ 0x1c);
            cs[15] = (char) (cs[21] ^ 0x19);
            cs[13] = (char) (cs[15] ^ 0xa);
            cs[20] = (char) (cs[15] ^ 4);
            cs[9] = (char) (cs[1] ^ 0xf);
            cs[19] = (char) (cs[20] ^ 0x1d);
            cs[0] = (char) (cs[9] ^ 8);
            cs[5] = (char) (cs[13] ^ 0xd);
            cs[17] = (char) (cs[19] ^ 0x17);
            cs[14] = (char) (cs[17] ^ 6);
            cs[11] = (char) (cs[5] ^ 0);
            cs[12] = (char) (cs[5] ^ 0xe);
            cs[6] = (char) (cs[14] ^ 0xf);
            cs[2] = (char) (cs[21] ^ 1);
            cs[8] = (char) (cs[9] ^ 2);
            cs[3] = (char) (cs[14] ^ 0x17);
            cs[16] = (char) (cs[5] ^ 0x33);
            cs[10] = (char) (cs[8] ^ 0xf);
            cs[18] = (char) (cs[9] ^ 0x13);
            cs[7] = (char) (cs[9] ^ 0x3e);
            cs[4] = (char) (cs[3] ^ 0x15);
            // When this setting is on, the archive's package name and version code are copied into
            // the temp cache. verifyDownloadedPackage reads a cached name and version code from
            // the same cache when the file no longer exists.
            if (setting.optBugFix(new String(cs).intern())) {
                ConcurrentHashMap<String, Object> tempCacheData = downloadInfo.getTempCacheData();
                char[] cs1 = new char[22];
                cs1[3] = (char) (0x1ec5 ^ 0x1eb7);
                cs1[1] = (char) (cs1[3] ^ 0xa);
                cs1[11] = (char) (cs1[1] ^ 0x19);
                cs1[7] = (char) (cs1[3] ^ 2);
                cs1[0] = (char) (cs1[3] ^ 0x17);
                cs1[16] = (char) (cs1[1] ^ 0x1d);
                cs1[14] = (char) (cs1[16] ^ 4);
                cs1[6] = (char) (cs1[11] ^ 0);
                cs1[8] = (char) (cs1[0] ^ 0xe);
                cs1[15] = (char) (cs1[11] ^ 6);
                cs1[4] = (char) (cs1[8] ^ 0xa);
                cs1[12] = (char) (cs1[6] ^ 2);
                cs1[18] = (char) (cs1[14] ^ 0xf);
                cs1[9] = (char) (cs1[3] ^ 0x2d);
                cs1[13] = (char) (cs1[1] ^ 0x13);
                cs1[20] = (char) (cs1[6] ^ 0xc);
                cs1[5] = (char) (cs1[13] ^ 0x34);
                cs1[10] = (char) (cs1[13] ^ 0x1b);
                cs1[21] = (char) (cs1[5] ^ 0x3a);
                cs1[19] = (char) (cs1[9] ^ 0x3e);
                cs1[2] = (char) (cs1[20] ^ 0x19);
                cs1[17] = (char) (cs1[9] ^ 0);
                tempCacheData.put(new String(cs1).intern(), packageInfo.packageName);
                ConcurrentHashMap<String, Object> tempCacheData2 = downloadInfo.getTempCacheData();
                Integer versionCode = Integer.valueOf(packageInfo.versionCode);
                char[] cs2 = new char[22];
                cs2[0] = (char) (0x64ae ^ 0x64cb);
                cs2[19] = (char) (cs2[0] ^ 0xa);
                cs2[12] = (char) (cs2[0] ^ 0x17);
                cs2[14] = (char) (cs2[19] ^ 6);
                cs2[20] = (char) (cs2[12] ^ 0x16);
                cs2[15] = (char) (cs2[20] ^ 0xb);
                cs2[11] = (char) (cs2[20] ^ 1);
                cs2[9] = (char) (cs2[15] ^ 0x30);
                cs2[16] = (char) (cs2[19] ^ 1);
                cs2[13] = (char) (cs2[16] ^ 0x1d);
                cs2[5] = (char) (cs2[0] ^ 0x3a);
                cs2[3] = (char) (cs2[13] ^ 1);
                cs2[7] = (char) (cs2[12] ^ 2);
                cs2[18] = (char) (cs2[12] ^ 0x11);
                cs2[6] = (char) (cs2[15] ^ 0xe);
                cs2[8] = (char) (cs2[11] ^ 0xe);
                cs2[2] = (char) (cs2[18] ^ 0x17);
                cs2[21] = (char) (cs2[14] ^ 0xc);
                cs2[17] = (char) (cs2[2] ^ 0x2b);
                cs2[4] = (char) (cs2[17] ^ 0x3e);
                cs2[1] = (char) (cs2[12] ^ 0xa);
                cs2[10] = (char) (cs2[4] ^ 0x17);
                tempCacheData2.put(new String(cs2).intern(), versionCode);
            }
        }
        int[] intercepted = new int[1];
        Intent installIntent;
        // When the installed version is already at least as new as the archive, the installed app
        // is launched instead of installing. packageInfo is non-null here because
        // isVersionInstallable returns false for null.
        if (isPackageUpToDate(context, downloadInfo, packageInfo)) {
            // getLaunchIntentForPackage can return null. intercepted[0] is still 0 then, so the
            // method returns 0.
            installIntent = context.getPackageManager().getLaunchIntentForPackage(packageInfo.packageName);
        } else {
            // The service route is tried only for manual (non-auto) installs. On success it
            // returns 1 without ever building an intent, and marks the temp cache so later code
            // can tell this route was taken.
            if (!autoInstall && startInstallService(context, downloadId, file)) {
                ConcurrentHashMap<String, Object> tempCacheData = downloadInfo.getTempCacheData();
                char[] cs = new char[28];
                cs[25] = (char) (0x58e6 ^ 0x5883);
                cs[12] = (char) (cs[25] ^ 0x3a);
                cs[20] = (char) (cs[12] ^ 0);
                cs[18] = (char) (cs[12] ^ 0x33);
                cs[11] = (char) (cs[12] ^ 0x2b);
                cs[13] = (char) (cs[12] ^ 0x36);
                cs[21] = (char) (cs[18] ^ 0x1f);
                cs[16] = (char) (cs[13] ^ 0x1d);
                cs[5] = (char) (cs[18] ^ 0x33);
                cs[0] = (char) (cs[12] ^ 0x3a);
                cs[24] = (char) (cs[25] ^ 6);
                cs[8] = (char) (cs[16] ^ 0x18);
                cs[3] = (char) (cs[8] ^ 0x1e);
                cs[15] = (char) (cs[0] ^ 0x16);
                cs[6] = (char) (cs[13] ^ 0x1a);
                cs[22] = (char) (cs[5] ^ 0x2a);
                cs[23] = (char) (cs[6] ^ 0x10);
                cs[2] = (char) (cs[13] ^ 0x1d);
                cs[4] = (char) (cs[25] ^ 4);
                cs[1] = (char) (cs[20] ^ 0x27);
                cs[27] = (char) (cs[13] ^ 0xd);
                cs[17] = (char) (cs[12] ^ 0x3e);
                cs[19] = (char) (cs[16] ^ 0x18);
                cs[26] = (char) (cs[27] ^ 1);
                cs[7] = (char) (cs[27] ^ 0xd);
                cs[10] = (char) (cs[23] ^ 0xd);
                cs[14] = (char) (cs[11] ^ 0x1a);
                cs[9] = (char) (cs[22] ^ 0x10);
                tempCacheData.put(new String(cs).intern(), Boolean.TRUE);
                return 1;
            }
            installIntent = buildInstallIntent(context, downloadInfo, file, autoInstall, intercepted);
        }
        // buildInstallIntent returns null either because no Uri could be made (intercepted[0]
        // stays 0, giving 0) or because an interceptor claimed the install (intercepted[0] is 1,
        // giving 2).
        if (installIntent == null) {
            return intercepted[0] == 1 ? 2 : 0;
        }
        // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK. It is required because the
        // context may be an application context rather than an Activity.
        installIntent.addFlags(268435456);
        // The extra is added only for downloads with a positive link mode, and only when the
        // per-download setting is exactly 1.
        if (downloadInfo.getLinkMode() > 0) {
            DownloadSetting setting = DownloadSetting.obtain(downloadInfo.getId());
            char[] cs = new char[25];
            cs[17] = (char) (0xffffa3b8 ^ 0xffffa3d6);
            cs[16] = (char) (cs[17] ^ 0x1c);
            cs[11] = (char) (cs[16] ^ 0x2d);
            cs[18] = (char) (cs[16] ^ 0x2d);
            cs[1] = (char) (cs[11] ^ 0x2f);
            cs[14] = (char) (cs[1] ^ 4);
            cs[4] = (char) (cs[1] ^ 0x19);
            cs[20] = (char) (cs[14] ^ 0x11);
            cs[6] = (char) (cs[17] ^ 0x1d);
            cs[0] = (char) (cs[20] ^ 4);
            cs[12] = (char) (cs[11] ^ 0x2d);
            cs[21] = (char) (cs[17] ^ 0x1d);
            cs[7] = (char) (cs[16] ^ 6);
            cs[13] = (char) (cs[1] ^ 0x15);
            cs[3] = (char) (cs[20] ^ 0x3a);
            cs[23] = (char) (cs[3] ^ 0x33);
            cs[9] = (char) (cs[17] ^ 2);
            cs[8] = (char) (cs[20] ^ 4);
            cs[10] = (char) (cs[7] ^ 0x18);
            cs[5] = (char) (cs[17] ^ 0);
            cs[19] = (char) (cs[8] ^ 0x13);
            cs[22] = (char) (cs[4] ^ 0x1c);
            cs[15] = (char) (cs[21] ^ 6);
            cs[2] = (char) (cs[22] ^ 5);
            cs[24] = (char) (cs[5] ^ 0x1a);
            if (setting.optInt(new String(cs).intern(), 0) == 1) {
                char[] extraKey = decodeLinkExtraChars((0x1749dbf9 ^ 0x1cd7eb1e) + 19);
                installIntent.putExtra(new String(extraKey).intern(), true);
            }
        }
        // The download intent handler gets the first chance to act on the intent. If it does, that
        // counts as started and the generic start path below is skipped.
        if (intercepted[0] == 0 && InstallInterceptHelper.tryInstallDownloadIntent(context, downloadInfo, installIntent, autoInstall)) {
            return 1;
        }
        return startInstallIntent(context, installIntent);
    }

    /**
     * The app install handler is tried first. If it throws or declines, the intent is started as
     * an activity. Returns 1 when started and 0 when startActivity throws.
     */
    public static int startInstallIntent(Context context, Intent intent) {
        try {
            if (AppDownloadManager.getInstance().getAppInstallHandler() != null && AppDownloadManager.getInstance().getAppInstallHandler().installApp(intent)) {
                return 1;
            }
        } catch (Throwable e) {
        }
        try {
            context.startActivity(intent);
            return 1;
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * intercepted is an out-parameter of length 1. It is set to 1 only when an interceptor blocks
     * the install, and set to 0 otherwise, once the Uri exists.
     */
    private static Intent buildInstallIntent(Context context, DownloadInfo downloadInfo, @NonNull File file, boolean autoInstall, int[] intercepted) {
        IDownloadFileUriProvider downloadFileUriProvider = Downloader.getInstance(context).getDownloadFileUriProvider(downloadInfo.getId());
        String authority = AppDownloadManager.getInstance().getFileProviderAuthority();
        Uri apkUri = getApkUri(downloadInfo.getId(), downloadFileUriProvider, context, authority, file);
        if (apkUri == null) {
            return null;
        }
        char[] actionChars = decodeInstallActionChars(2047781999 - 1471010646 + 75);
        Intent intent = new Intent(new String(actionChars).intern());
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. From API 24 the Uri is usually a
        // FileProvider content Uri, and the installer cannot read it without this grant.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(1);
        }
        char[] cs1 = new char[39];
        cs1[9] = (char) (0xffffa1f8 ^ 0xffffa197);
        cs1[11] = (char) (cs1[9] ^ 0x40);
        cs1[34] = (char) (cs1[11] ^ 0x4c);
        cs1[22] = (char) (cs1[9] ^ 0xb);
        cs1[38] = (char) (cs1[34] ^ 6);
        cs1[35] = (char) (cs1[34] ^ 0xb);
        cs1[27] = (char) (cs1[22] ^ 0xf);
        cs1[33] = (char) (cs1[11] ^ 0x5d);
        cs1[30] = (char) (cs1[11] ^ 0x4a);
        cs1[36] = (char) (cs1[22] ^ 0xd);
        cs1[15] = (char) (cs1[38] ^ 0x4b);
        cs1[10] = (char) (cs1[35] ^ 6);
        cs1[4] = (char) (cs1[22] ^ 0xd);
        cs1[17] = (char) (cs1[35] ^ 6);
        cs1[3] = (char) (cs1[33] ^ 0x1e);
        cs1[12] = (char) (cs1[27] ^ 0x1d);
        cs1[8] = (char) (cs1[36] ^ 0);
        cs1[0] = (char) (cs1[15] ^ 0x4f);
        cs1[16] = (char) (cs1[3] ^ 0xd);
        cs1[25] = (char) (cs1[15] ^ 0x4f);
        cs1[29] = (char) (cs1[11] ^ 0x48);
        cs1[6] = (char) (cs1[30] ^ 4);
        cs1[24] = (char) (cs1[12] ^ 6);
        cs1[21] = (char) (cs1[22] ^ 0xd);
        cs1[13] = (char) (cs1[0] ^ 0xf);
        cs1[31] = (char) (cs1[4] ^ 0x44);
        cs1[26] = (char) (cs1[30] ^ 6);
        cs1[18] = (char) (cs1[8] ^ 0xd);
        cs1[28] = (char) (cs1[35] ^ 9);
        cs1[7] = (char) (cs1[28] ^ 0x15);
        cs1[20] = (char) (cs1[29] ^ 8);
        cs1[5] = (char) (cs1[11] ^ 0x4c);
        cs1[1] = (char) (cs1[35] ^ 0x18);
        cs1[14] = (char) (cs1[1] ^ 0x14);
        cs1[23] = (char) (cs1[24] ^ 0x5e);
        cs1[37] = (char) (cs1[17] ^ 0x18);
        cs1[2] = (char) (cs1[11] ^ 0x5f);
        cs1[32] = (char) (cs1[23] ^ 0x4f);
        cs1[19] = (char) (cs1[20] ^ 0x1d);
        intent.setDataAndType(apkUri, new String(cs1).intern());
        boolean intercept = false;
        DownloadCancelHandler cancelHandler = AppDownloadManager.getInstance().getDownloadCancelHandler();
        if (cancelHandler != null) {
            intercept = cancelHandler.interceptInstall(downloadInfo.getId(), autoInstall);
        }
        // When both the cancel handler and the notification listener exist, the listener's answer
        // overwrites the handler's. A true from the handler alone does not survive a false from
        // the listener.
        IDownloadNotificationEventListener downloadNotificationEventListener = Downloader.getInstance(context).getDownloadNotificationEventListener(downloadInfo.getId());
        if (downloadNotificationEventListener != null) {
            intercept = downloadNotificationEventListener.interceptAfterNotificationSuccess(autoInstall);
        }
        intercepted[0] = intercept ? 1 : 0;
        if (intercept) {
            return null;
        }
        return intent;
    }

    /**
     * Returns null for an empty path or name, or a missing file. Otherwise it logs the path and
     * current length, then parses through the cache in getPackageInfoForFile.
     */
    public static PackageInfo getArchivePackageInfo(Context context, DownloadInfo downloadInfo, String savePath, String name) {
        if (TextUtils.isEmpty(savePath) || TextUtils.isEmpty(name)) {
            return null;
        }
        File file = new File(savePath, name);
        if (file.exists()) {
            char[] cs = new char[36];
            cs[4] = (char) (0x3c11 ^ 0x3c7a);
            cs[15] = (char) (cs[4] ^ 0xa);
            cs[22] = (char) (cs[4] ^ 0x38);
            cs[28] = (char) (cs[4] ^ 2);
            cs[29] = (char) (cs[22] ^ 0x3f);
            cs[20] = (char) (cs[15] ^ 0xd);
            cs[17] = (char) (cs[29] ^ 7);
            cs[7] = (char) (cs[28] ^ 0x1a);
            cs[19] = (char) (cs[20] ^ 5);
            cs[34] = (char) (cs[29] ^ 9);
            cs[16] = (char) (cs[4] ^ 0x1b);
            cs[27] = (char) (cs[7] ^ 0x15);
            cs[9] = (char) (cs[27] ^ 7);
            cs[12] = (char) (cs[29] ^ 9);
            cs[24] = (char) (cs[29] ^ 0x16);
            cs[18] = (char) (cs[34] ^ 0x23);
            cs[5] = (char) (cs[28] ^ 0x20);
            cs[14] = (char) (cs[17] ^ 0x4b);
            cs[32] = (char) (cs[20] ^ 0xd);
            cs[2] = (char) (cs[18] ^ 7);
            cs[21] = (char) (cs[4] ^ 0xe);
            cs[8] = (char) (cs[29] ^ 0x18);
            cs[0] = (char) (cs[20] ^ 5);
            cs[30] = (char) (cs[27] ^ 3);
            cs[13] = (char) (cs[27] ^ 2);
            cs[31] = (char) (cs[5] ^ 7);
            cs[35] = (char) (cs[27] ^ 0x5c);
            cs[11] = (char) (cs[30] ^ 9);
            cs[23] = (char) (cs[18] ^ 0x2f);
            cs[25] = (char) (cs[4] ^ 0xe);
            cs[3] = (char) (cs[32] ^ 0x11);
            cs[10] = (char) (cs[17] ^ 7);
            cs[26] = (char) (cs[17] ^ 0xffffff71);
            cs[1] = (char) (cs[14] ^ 0x53);
            cs[33] = (char) (cs[7] ^ 0x1e);
            cs[6] = (char) (cs[10] ^ 2);
            StringBuilder sb = new StringBuilder(new String(cs).intern()).append(file.getPath());
            char[] cs1 = new char[12];
            cs1[10] = (char) (0xffffd994 ^ 0xffffd9ee);
            cs1[7] = (char) (cs1[10] ^ 0x1f);
            cs1[1] = (char) (cs1[10] ^ 0x1b);
            cs1[9] = (char) (cs1[7] ^ 0xc);
            cs1[6] = (char) (cs1[7] ^ 9);
            cs1[4] = (char) (cs1[10] ^ 0x3c);
            cs1[3] = (char) (cs1[7] ^ 0xe);
            cs1[2] = (char) (cs1[1] ^ 0x11);
            cs1[0] = (char) (cs1[1] ^ 0x41);
            cs1[5] = (char) (cs1[2] ^ 0x19);
            cs1[8] = (char) (cs1[10] ^ 0x29);
            cs1[11] = (char) (cs1[10] ^ 0x1f);
            String message = sb.append(new String(cs1).intern()).append(file.length()).toString();
            char[] cs2 = new char[16];
            cs2[5] = (char) (0x7726 ^ 0x7751);
            cs2[13] = (char) (cs2[5] ^ 0x1e);
            cs2[3] = (char) (cs2[5] ^ 0x33);
            cs2[0] = (char) (cs2[5] ^ 0x36);
            cs2[4] = (char) (cs2[0] ^ 0x2e);
            cs2[6] = (char) (cs2[13] ^ 7);
            cs2[14] = (char) (cs2[0] ^ 0x2d);
            cs2[7] = (char) (cs2[14] ^ 0);
            cs2[9] = (char) (cs2[7] ^ 0xd);
            cs2[11] = (char) (cs2[4] ^ 0x3a);
            cs2[12] = (char) (cs2[0] ^ 0x35);
            cs2[15] = (char) (cs2[9] ^ 0x12);
            cs2[10] = (char) (cs2[3] ^ 0x20);
            cs2[8] = (char) (cs2[15] ^ 0x1c);
            cs2[1] = (char) (cs2[5] ^ 7);
            cs2[2] = (char) (cs2[10] ^ 0x14);
            Log.e(new String(cs2).intern(), message);
            return getPackageInfoForFile(downloadInfo, file);
        }
        return null;
    }

    /**
     * The parse result is cached on the DownloadInfo. A cached null is not trusted, so a failed
     * parse is retried on the next call. With a null downloadInfo it parses every time.
     */
    public static PackageInfo getPackageInfoForFile(DownloadInfo downloadInfo, File file) {
        if (downloadInfo == null) {
            return PackageInfoUtils.getPackageInfo(DownloadComponentManager.getAppContext(), file, getPackageQueryFlags());
        }
        PackageInfo packageInfo = downloadInfo.getPackageInfo();
        if (packageInfo == null) {
            PackageInfo packageInfo2 = PackageInfoUtils.getPackageInfo(DownloadComponentManager.getAppContext(), file, getPackageQueryFlags());
            downloadInfo.setPackageInfo(packageInfo2);
            return packageInfo2;
        }
        return packageInfo;
    }

    /**
     * Lookup order: the per-download provider, otherwise the hub-wide provider, then the platform
     * fallback. Exceptions from either provider are swallowed and treated as no Uri.
     */
    public static Uri getApkUri(int downloadId, IDownloadFileUriProvider iDownloadFileUriProvider, Context context, String authority, File file) {
        Uri uri = null;
        if (iDownloadFileUriProvider != null) {
            try {
                uri = iDownloadFileUriProvider.getUriForFile(authority, file.getAbsolutePath());
            } catch (Throwable e) {
            }
        } else {
            FileUriProvider fileUriProvider = AppDownloadManager.getInstance().getFileUriProvider();
            if (fileUriProvider != null) {
                try {
                    uri = fileUriProvider.getUriForFile(downloadId, authority, file.getAbsolutePath());
                } catch (Throwable e) {
                }
            }
        }
        if (uri == null) {
            try {
                // From API 24, file Uris cannot be handed to another app, so a FileProvider
                // content Uri is built when an authority is configured. With an empty authority,
                // or below 24, a plain file Uri is used. A failure here leaves the result null.
                if (Build.VERSION.SDK_INT >= 24 && !TextUtils.isEmpty(authority)) {
                    uri = FileProvider.getUriForFile(context, authority, file);
                } else {
                    uri = Uri.fromFile(file);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return uri;
    }

    public static String formatBytes(long bytes) {
        return formatBytes(bytes, true);
    }

    /**
     * With unitSize 1 the raw count is formatted without division. One specific unit gets its own
     * pattern; all the others use the decoded pattern.
     */
    private static String formatBytesUnit(long bytes, long unitSize, String unit) {
        double d = unitSize > 1 ? (double) bytes / (double) unitSize : bytes;
        char[] cs = new char[2];
        cs[1] = (char) (0xffff856a ^ 0xffff8528);
        cs[0] = (char) (cs[1] ^ 0xf);
        if (new String(cs).intern().equals(unit)) {
            char[] cs1 = {(char) (0xffffbd7a ^ 0xffffbd59)};
            return new DecimalFormat(new String(cs1).intern()).format(d) + unit;
        }
        char[] pattern = decodePatternChars(1920455028 - 381569959 + 105);
        return new DecimalFormat(new String(pattern).intern()).format(d) + unit;
    }

    /**
     * A separator always sits between the number and the unit. fixedPattern forces the decoded
     * pattern for every unit. Otherwise only two units use it, and the rest use the one-character
     * pattern.
     */
    private static String formatBytesUnitOption(long bytes, long unitSize, String unit, boolean fixedPattern) {
        double d = unitSize > 1 ? (double) bytes / (double) unitSize : bytes;
        char[] cs = {(char) (0x3a2c ^ 0x3a0c)};
        String separator = new String(cs).intern();
        if (!fixedPattern) {
            char[] cs1 = new char[2];
            cs1[1] = (char) (0xffffd861 ^ 0xffffd823);
            cs1[0] = (char) (cs1[1] ^ 5);
            if (!new String(cs1).intern().equals(unit)) {
                char[] cs2 = new char[2];
                cs2[1] = (char) (0xffffb219 ^ 0xffffb25b);
                cs2[0] = (char) (cs2[1] ^ 0x16);
                if (!new String(cs2).intern().equals(unit)) {
                    char[] cs3 = {(char) (0xffff99b4 ^ 0xffff9997)};
                    return new DecimalFormat(new String(cs3).intern()).format(d) + separator + unit;
                }
            }
        }
        char[] pattern = decodeSpacedPatternChars(1962830846 - 1400843476 + 94);
        return new DecimalFormat(new String(pattern).intern()).format(d) + separator + unit;
    }

    /**
     * Same unit selection as formatBytesSimple. For example, 1536 bytes fall to the 1024 entry and
     * give 1.5 before formatting.
     */
    public static String formatBytes(long bytes, boolean fixedPattern) {
        long[] unitSizes = {1099511627776L, 1073741824, 1048576, 1024, 1};
        String[] units = new String[5];
        char[] cs = new char[2];
        cs[1] = (char) (0x5536 ^ 0x5574);
        cs[0] = (char) (cs[1] ^ 9);
        String s1 = new String(cs).intern();
        char[] cs1 = {(char) (0x255f ^ 0x251d)};
        String s2 = new String(cs1).intern();
        char[] cs2 = new char[2];
        cs2[0] = (char) (0xffffa602 ^ 0xffffa656);
        cs2[1] = (char) (cs2[0] ^ 0x16);
        units[0] = new String(cs2).intern();
        char[] cs3 = new char[2];
        cs3[1] = (char) (0xffffcb5f ^ 0xffffcb1d);
        cs3[0] = (char) (cs3[1] ^ 5);
        units[1] = new String(cs3).intern();
        char[] cs4 = new char[2];
        cs4[1] = (char) (0x404e ^ 0x400c);
        cs4[0] = (char) (cs4[1] ^ 0xf);
        units[2] = new String(cs4).intern();
        units[3] = s1;
        units[4] = s2;
        if (bytes < 1) {
            char[] cs5 = new char[2];
            cs5[1] = (char) (0x5b48 ^ 0x5b68);
            cs5[0] = (char) (cs5[1] ^ 0x10);
            return new StringBuilder(new String(cs5).intern()).append(units[4]).toString();
        }
        String result = null;
        int i = 0;
        while (true) {
            if (i < 5) {
                long unitSize = unitSizes[i];
                if (bytes >= unitSize) {
                    result = formatBytesUnitOption(bytes, unitSize, units[i], fixedPattern);
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        return result;
    }

    /**
     * Returns "" when there is no setting, no JSON object, or an empty value, since optString
     * yields "" for a missing key. One leading marker character is stripped first.
     */
    public static String getInstallHint(String value, DownloadSetting downloadSetting) {
        String hint = "";
        if (downloadSetting != null) {
            char[] cs = new char[12];
            cs[0] = (char) (0xfffffe7a ^ 0xfffffe1e);
            cs[8] = (char) (cs[0] ^ 0x3b);
            cs[1] = (char) (cs[0] ^ 0xb);
            cs[3] = (char) (cs[8] ^ 0x31);
            cs[7] = (char) (cs[3] ^ 0xa);
            cs[5] = (char) (cs[7] ^ 0xb);
            cs[9] = (char) (cs[5] ^ 0xb);
            cs[2] = (char) (cs[3] ^ 0x19);
            cs[10] = (char) (cs[8] ^ 0x36);
            cs[4] = (char) (cs[5] ^ 3);
            cs[6] = (char) (cs[9] ^ 5);
            cs[11] = (char) (cs[5] ^ 0x1d);
            JSONObject optJSONObject = downloadSetting.optJSONObject(new String(cs).intern());
            if (optJSONObject != null) {
                char[] cs1 = new char[8];
                cs1[2] = (char) (0x2e5a ^ 0x2e28);
                cs1[5] = (char) (cs1[2] ^ 0x13);
                cs1[3] = (char) (cs1[5] ^ 0x3e);
                cs1[6] = (char) (cs1[2] ^ 0x1f);
                cs1[0] = (char) (cs1[5] ^ 5);
                cs1[4] = (char) (cs1[0] ^ 0xa);
                cs1[7] = (char) (cs1[6] ^ 8);
                cs1[1] = (char) (cs1[2] ^ 0x1b);
                hint = optJSONObject.optString(new String(cs1).intern());
                if (!TextUtils.isEmpty(hint)) {
                    char[] cs2 = {(char) (0x7bad ^ 0x7b82)};
                    if (hint.startsWith(new String(cs2).intern())) {
                        hint = hint.substring(1);
                    }
                }
                if (!TextUtils.isEmpty(hint)) {
                    char[] cs3 = new char[2];
                    cs3[0] = (char) (0xffff833d ^ 0xffff8318);
                    cs3[1] = (char) (cs3[0] ^ 0x56);
                    // Without the placeholder the value is appended. With it, String.format fills
                    // it in. If formatting throws, the hint is kept with the placeholder
                    // unformatted.
                    if (!hint.contains(new String(cs3).intern())) {
                        hint = hint + value;
                    } else {
                        try {
                            hint = String.format(hint, value);
                        } catch (Throwable e) {
                        }
                    }
                    // Long hints keep their last 255 characters, so the appended or formatted
                    // value at the end survives. For example, a 300-character hint drops its first
                    // 45.
                    return hint.length() > 255 ? hint.substring(hint.length() - 255) : hint;
                }
            }
        }
        return hint;
    }

    /**
     * An empty url always gives "", whatever name was passed. name must not be null when it is
     * non-empty, and the result is never null once a url is given.
     */
    public static String resolveFileName(String url, String name, String mimeType, boolean keepGivenName) {
        String lastSegmentName = "";
        if (TextUtils.isEmpty(url)) {
            return lastSegmentName;
        }
        Uri parse = Uri.parse(url);
        // The subtraction binds tighter than ^, so the seed is (60 - 1942215715) ^ 0xf3c4c82d in
        // int arithmetic.
        char[] cs1 = decodeDefaultNameChars(60 - 1942215715 ^ 0xf3c4c82d);
        String defaultName = new String(cs1).intern();
        char[] cs2 = new char[2];
        cs2[0] = (char) (0xffffb1fa ^ 0xffffb1d4);
        cs2[1] = (char) (cs2[0] ^ 0);
        String invalidPart = new String(cs2).intern();
        // keepGivenName: a non-empty name wins. Otherwise the url's last segment is used, unless
        // it is empty or contains invalidPart, in which case the default name is used.
        if (keepGivenName) {
            if (TextUtils.isEmpty(name)) {
                if (TextUtils.isEmpty(parse.getLastPathSegment()) || parse.getLastPathSegment().contains(invalidPart)) {
                    name = defaultName;
                } else {
                    name = parse.getLastPathSegment();
                }
            }
        } else {
            if (!TextUtils.isEmpty(parse.getLastPathSegment()) && !parse.getLastPathSegment().contains(invalidPart)) {
                lastSegmentName = parse.getLastPathSegment();
            }
            if (!TextUtils.isEmpty(lastSegmentName)) {
                name = lastSegmentName;
            } else if (TextUtils.isEmpty(name)) {
                name = defaultName;
            }
        }
        // Install-type downloads always end with the suffix. It is appended only when not already
        // present, so calling twice does not double it.
        if (isInstallMimeType(mimeType)) {
            char[] cs3 = new char[4];
            cs3[1] = (char) (0xfffff030 ^ 0xfffff051);
            cs3[3] = (char) (cs3[1] ^ 0xa);
            cs3[0] = (char) (cs3[3] ^ 0x45);
            cs3[2] = (char) (cs3[3] ^ 0x1b);
            String suffix = new String(cs3).intern();
            if (!name.endsWith(suffix)) {
                return name + suffix;
            }
            return name;
        }
        return name;
    }

    /**
     * A null activity is ignored, and an activity that is already finishing is left alone.
     * Exceptions from finish are printed and not rethrown.
     */
    public static void finishActivitySafely(Activity activity) {
        if (activity != null) {
            try {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds a full request from a stored DownloadInfo, so every stored option must be copied
     * here to survive a restart. forceOnlyWifi can only add the Wi-Fi restriction, never remove
     * it. A malformed settings string becomes a null setting.
     */
    public static void startDownloadRequest(DownloadInfo downloadInfo, boolean fromUserAction, boolean forceOnlyWifi) {
        DownloadRequestBuilder builder = new DownloadRequestBuilder(DownloadComponentManager.getAppContext(), downloadInfo.getUrl()).title(downloadInfo.getTitle())
                .name(downloadInfo.getName()).savePath(downloadInfo.getSavePath()).showNotification(downloadInfo.isShowNotification())
                .autoInstallWithoutNotification(downloadInfo.isAutoInstallWithoutNotification()).onlyWifi(downloadInfo.isOnlyWifi() || forceOnlyWifi).extra(downloadInfo.getExtra())
                .mimeType(downloadInfo.getMimeType()).extraHeaders(downloadInfo.getExtraHeaders()).restoreFromInfo(true).retryCount(downloadInfo.getRetryCount())
                .backUpUrlRetryCount(downloadInfo.getBackUpUrlRetryCount()).backUpUrls(downloadInfo.getBackUpUrls()).minProgressTimeMsInterval(downloadInfo.getMinProgressTimeMsInterval())
                .maxProgressCount(downloadInfo.getMaxProgressCount()).fromUserAction(fromUserAction).needHttpsToHttpRetry(downloadInfo.isNeedHttpsToHttpRetry()).packageName(downloadInfo.getPackageName())
                .md5(downloadInfo.getMd5()).expectFileLength(downloadInfo.getExpectFileLength()).needDefaultHttpServiceBackUp(downloadInfo.isNeedDefaultHttpServiceBackUp())
                .needReuseFirstConnection(downloadInfo.isNeedReuseFirstConnection()).needIndependentProcess(downloadInfo.isNeedIndependentProcess()).enqueueType(downloadInfo.getEnqueueType())
                .force(downloadInfo.isForce()).headConnectionAvailable(downloadInfo.isHeadConnectionAvailable()).needRetryDelay(downloadInfo.isNeedRetryDelay())
                .retryDelayTimeArray(downloadInfo.getRetryDelayTimeArray()).downloadSetting(parseJsonObject(downloadInfo.getDownloadSettingString())).iconUrl(downloadInfo.getIconUrl())
                .executorGroup(downloadInfo.getExecutorGroup()).autoInstall(downloadInfo.isAutoInstall());
        AppDownloadManager.getInstance().startDownload(builder);
    }

    /**
     * True only when the title color resource equals the text color of the title style. Any
     * failure, including a null context, gives false. The TypedArray is always recycled.
     */
    public static boolean isThemeColorDefault(Context context) {
        if (context == null) {
            return false;
        }
        TypedArray typedArray = null;
        try {
            int colorResId = KeyDecoder.resolveKeySeventeen();
            int color = context.getResources().getColor(colorResId);
            int[] attrs = {KeyDecoder.resolveKeyPairTwo(), KeyDecoder.resolveKeyPairFour()};
            typedArray = context.obtainStyledAttributes(KeyDecoder.resolveKeyTen(), attrs);
            // getColor(0, 0) reads the first requested attribute, the text color. The size
            // attribute is requested but not compared.
            return color == typedArray.getColor(0, 0);
        } catch (Throwable e) {
            return false;
        } finally {
            if (typedArray != null) {
                try {
                    typedArray.recycle();
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * Returns true only when the component was started. The setting defaults to 1, which disables
     * this route, so it must be set to another value to be used.
     */
    public static boolean startInstallService(Context context, int downloadId, File file) {
        DownloadSetting setting = DownloadSetting.obtain(downloadId);
        char[] cs = new char[24];
        cs[11] = (char) (0x79cc ^ 0x79a5);
        cs[19] = (char) (cs[11] ^ 0x1a);
        cs[8] = (char) (cs[11] ^ 0);
        cs[20] = (char) (cs[8] ^ 0x1d);
        cs[2] = (char) (cs[19] ^ 0x10);
        cs[4] = (char) (cs[19] ^ 0x2c);
        cs[22] = (char) (cs[4] ^ 0x33);
        cs[13] = (char) (cs[2] ^ 6);
        cs[18] = (char) (cs[22] ^ 2);
        cs[9] = (char) (cs[11] ^ 0x36);
        cs[0] = (char) (cs[18] ^ 0xc);
        cs[1] = (char) (cs[9] ^ 0x3e);
        cs[7] = (char) (cs[20] ^ 1);
        cs[15] = (char) (cs[19] ^ 7);
        cs[5] = (char) (cs[13] ^ 8);
        cs[16] = (char) (cs[20] ^ 0x2b);
        cs[21] = (char) (cs[11] ^ 8);
        cs[17] = (char) (cs[9] ^ 0x36);
        cs[10] = (char) (cs[2] ^ 0x10);
        cs[3] = (char) (cs[17] ^ 2);
        cs[6] = (char) (cs[20] ^ 0x1d);
        cs[14] = (char) (cs[1] ^ 0xf);
        cs[12] = (char) (cs[11] ^ 5);
        cs[23] = (char) (cs[1] ^ 0xd);
        if (setting.optInt(new String(cs).intern(), 1) == 1) {
            return false;
        }
        // Only the two ROM families recognised by RomDetector are tried. Everything else returns
        // false so the caller builds a normal install intent.
        if (!RomDetector.isFirstKnownRom() && !RomDetector.isSecondKnownRom()) {
            return false;
        }
        char[] cs1 = decodeServicePackageChars(1177668192 - 242268893 - 48);
        String servicePackage = new String(cs1).intern();
        char[] cs2 = decodeServiceClassChars((0x3cf6c2de ^ 0x754c8cb7) + 97);
        String serviceClass = new String(cs2).intern();
        // Starting is attempted only when the target service is present, which avoids an exception
        // for an unknown component.
        if (SystemUtils.checkServiceExists(context, servicePackage, serviceClass)) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(servicePackage, serviceClass));
            Bundle bundle = new Bundle();
            char[] cs3 = new char[6];
            cs3[4] = (char) (0x708c ^ 0x70c5);
            cs3[1] = (char) (cs3[4] ^ 0x3a);
            cs3[0] = (char) (cs3[1] ^ 6);
            cs3[2] = (char) (cs3[4] ^ 0x2c);
            cs3[5] = (char) (cs3[0] ^ 0x11);
            cs3[3] = (char) (cs3[4] ^ 0x3b);
            bundle.putInt(new String(cs3).intern(), 0);
            char[] cs4 = new char[4];
            cs4[0] = (char) (0x4af4 ^ 0x4a92);
            cs4[3] = (char) (cs4[0] ^ 1);
            cs4[2] = (char) (cs4[3] ^ 6);
            cs4[1] = (char) (cs4[3] ^ 0xb);
            bundle.putInt(new String(cs4).intern(), 256);
            char[] cs5 = new char[7];
            cs5[6] = (char) (0x26d3 ^ 0x26bb);
            cs5[0] = (char) (cs5[6] ^ 9);
            cs5[4] = (char) (cs5[6] ^ 9);
            cs5[3] = (char) (cs5[6] ^ 0x38);
            cs5[5] = (char) (cs5[3] ^ 0x24);
            cs5[2] = (char) (cs5[3] ^ 0x3b);
            cs5[1] = (char) (cs5[0] ^ 0x11);
            bundle.putString(new String(cs5).intern(), file.getPath());
            char[] cs6 = new char[12];
            cs6[7] = (char) (0x4ec0 ^ 0x4ea5);
            cs6[8] = (char) (cs6[7] ^ 0x17);
            cs6[1] = (char) (cs6[8] ^ 0x1c);
            cs6[5] = (char) (cs6[1] ^ 2);
            cs6[0] = (char) (cs6[7] ^ 0xc);
            cs6[10] = (char) (cs6[8] ^ 0x19);
            cs6[6] = (char) (cs6[10] ^ 7);
            cs6[3] = (char) (cs6[8] ^ 6);
            cs6[9] = (char) (cs6[8] ^ 0x22);
            cs6[2] = (char) (cs6[1] ^ 0x1d);
            cs6[4] = (char) (cs6[2] ^ 0x12);
            cs6[11] = (char) (cs6[5] ^ 0xb);
            bundle.putString(new String(cs6).intern(), servicePackage);
            intent.putExtras(bundle);
            try {
                // startService can throw, for example from background limits. That is caught and
                // turned into false, so the caller falls back to the install intent.
                context.startService(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * True when the installed package is at least as new as the recorded or parsed version, not
     * when the download is newer.
     */
    public static boolean canInstallDownload(Context context, DownloadInfo downloadInfo) {
        return isUpdateAvailable(context, downloadInfo, true);
    }

    /**
     * Returns true only when the install must be stopped. A null declared package name on the
     * DownloadInfo counts as a mismatch, because equals(null) is false.
     */
    public static boolean handlePackageNameMismatch(Context context, DownloadInfo downloadInfo, PackageInfo packageInfo) {
        if (packageInfo != null && !packageInfo.packageName.equals(downloadInfo.getPackageName())) {
            DownloadCancelHandler cancelHandler = AppDownloadManager.getInstance().getDownloadCancelHandler();
            if (cancelHandler != null) {
                int id = downloadInfo.getId();
                String packageName = downloadInfo.getPackageName();
                String archivePackageName = packageInfo.packageName;
                char[] cs = new char[0];
                cancelHandler.onEvent(id, 8, packageName, archivePackageName, new String(cs).intern());
                // The cancel handler is asked first. If it blocks, the notification listener is
                // never told about the mismatch.
                if (cancelHandler.shouldBlockInstall()) {
                    return true;
                }
            }
            IDownloadNotificationEventListener downloadNotificationEventListener = Downloader.getInstance(context).getDownloadNotificationEventListener(downloadInfo.getId());
            if (downloadNotificationEventListener != null) {
                String archivePackageName = packageInfo.packageName;
                char[] cs = new char[0];
                downloadNotificationEventListener.onNotificationEvent(8, downloadInfo, archivePackageName, new String(cs).intern());
                ActionGate actionGate = AppDownloadManager.getInstance().getActionGate();
                // Blocks only when the hub's action gate is an InstallSuccessState that says so.
                // With no listener the mismatch is ignored and the install proceeds.
                return (actionGate instanceof InstallSuccessState) && ((InstallSuccessState) actionGate).shouldBlockInstall();
            }
            return false;
        }
        return false;
    }

    /**
     * Side effect: the archive's version code is written to the DownloadInfo even when the method
     * returns false.
     */
    public static boolean isVersionInstallable(Context context, DownloadInfo downloadInfo, PackageInfo packageInfo, boolean requireInstalledNewer) {
        if (packageInfo == null) {
            return false;
        }
        String packageName = packageInfo.packageName;
        int versionCode = packageInfo.versionCode;
        if (downloadInfo != null) {
            downloadInfo.setAppVersionCode(versionCode);
        }
        PackageInfo installedInfo = null;
        try {
            installedInfo = context.getPackageManager().getPackageInfo(packageName, getPackageQueryFlags());
        } catch (PackageManager.NameNotFoundException e) {
        }
        // If the package is not installed, the result is false regardless of versions.
        if (installedInfo == null) {
            return false;
        }
        int installedVersionCode = installedInfo.versionCode;
        // With requireInstalledNewer the comparison is strict. For example, archive 100 and
        // installed 101 give true, while 100 and 100 give false.
        if (requireInstalledNewer) {
            return versionCode < installedVersionCode;
        }
        if (downloadInfo != null) {
            DownloadSetting setting = DownloadSetting.obtain(downloadInfo.getId());
            char[] cs = new char[30];
            cs[23] = (char) (0xffffcc40 ^ 0xffffcc2f);
            cs[9] = (char) (cs[23] ^ 6);
            cs[29] = (char) (cs[23] ^ 0xa);
            cs[0] = (char) (cs[9] ^ 0);
            cs[25] = (char) (cs[9] ^ 0x36);
            cs[12] = (char) (cs[25] ^ 0);
            cs[8] = (char) (cs[9] ^ 0x1e);
            cs[28] = (char) (cs[0] ^ 0xd);
            cs[5] = (char) (cs[12] ^ 0x33);
            cs[21] = (char) (cs[12] ^ 0x2c);
            cs[20] = (char) (cs[23] ^ 0x1d);
            cs[4] = (char) (cs[25] ^ 0x3e);
            cs[7] = (char) (cs[23] ^ 0x30);
            cs[27] = (char) (cs[20] ^ 0x1d);
            cs[10] = (char) (cs[8] ^ 3);
            cs[22] = (char) (cs[10] ^ 0x1d);
            cs[19] = (char) (cs[12] ^ 0x3a);
            cs[16] = (char) (cs[19] ^ 0);
            cs[15] = (char) (cs[4] ^ 0xc);
            cs[17] = (char) (cs[4] ^ 0x3e);
            cs[3] = (char) (cs[10] ^ 0);
            cs[1] = (char) (cs[29] ^ 0xb);
            cs[11] = (char) (cs[12] ^ 0x37);
            cs[18] = (char) (cs[19] ^ 0x13);
            cs[13] = (char) (cs[5] ^ 0x1f);
            cs[6] = (char) (cs[12] ^ 0x33);
            cs[2] = (char) (cs[3] ^ 7);
            cs[26] = (char) (cs[16] ^ 6);
            cs[24] = (char) (cs[7] ^ 0x31);
            cs[14] = (char) (cs[12] ^ 0x3e);
            // Setting value 1 switches the default non-strict comparison to strict. Archive 100
            // and installed 100 give true by default, but false with the setting.
            if (setting.optInt(new String(cs).intern(), 0) == 1) {
                return versionCode < installedVersionCode;
            }
        }
        return versionCode <= installedVersionCode;
    }

    /**
     * Two paths. If the file exists, the archive must declare packageName and its version code
     * must equal the installed one. If the file is gone, only the cached name and version code
     * written during install are used, and only when the setting allows it.
     */
    public static boolean verifyDownloadedPackage(Context context, DownloadInfo downloadInfo, String packageName) {
        boolean result = false;
        if (context == null) {
            return false;
        }
        // Any exception, including a null downloadInfo or save path, ends in false through the
        // catch below.
        try {
            File file = new File(downloadInfo.getSavePath(), downloadInfo.getName());
            PackageInfo installedInfo = null;
            if (file.exists()) {
                char[] cs = new char[16];
                cs[14] = (char) (0xfffff4b8 ^ 0xfffff4d4);
                cs[1] = (char) (cs[14] ^ 0x1c);
                cs[9] = (char) (cs[14] ^ 0xd);
                cs[10] = (char) (cs[14] ^ 8);
                cs[3] = (char) (cs[14] ^ 0x28);
                cs[8] = (char) (cs[14] ^ 3);
                cs[11] = (char) (cs[1] ^ 0x25);
                cs[13] = (char) (cs[3] ^ 0x2d);
                cs[12] = (char) (cs[14] ^ 0x18);
                cs[6] = (char) (cs[14] ^ 2);
                cs[5] = (char) (cs[1] ^ 7);
                cs[7] = (char) (cs[10] ^ 8);
                cs[15] = (char) (cs[12] ^ 7);
                cs[0] = (char) (cs[15] ^ 0x32);
                cs[2] = (char) (cs[1] ^ 0);
                cs[4] = (char) (cs[15] ^ 0x1c);
                String tag = new String(cs).intern();
                char[] cs1 = new char[36];
                cs1[18] = (char) (0x7f4 ^ 0x787);
                cs1[30] = (char) (cs1[18] ^ 0x16);
                cs1[24] = (char) (cs1[30] ^ 0x15);
                cs1[6] = (char) (cs1[24] ^ 0x11);
                cs1[20] = (char) (cs1[18] ^ 0x1a);
                cs1[2] = (char) (cs1[20] ^ 0x39);
                cs1[14] = (char) (cs1[20] ^ 0x18);
                cs1[11] = (char) (cs1[14] ^ 0x1c);
                cs1[25] = (char) (cs1[2] ^ 0x3b);
                cs1[35] = (char) (cs1[2] ^ 0x6a);
                cs1[5] = (char) (cs1[6] ^ 0xa);
                cs1[26] = (char) (cs1[20] ^ 0x49);
                cs1[19] = (char) (cs1[14] ^ 0x26);
                cs1[4] = (char) (cs1[24] ^ 0x13);
                cs1[23] = (char) (cs1[20] ^ 0x28);
                cs1[31] = (char) (cs1[30] ^ 0x2b);
                cs1[15] = (char) (cs1[30] ^ 0x10);
                cs1[16] = (char) (cs1[2] ^ 0x31);
                cs1[12] = (char) (cs1[35] ^ 0x5f);
                cs1[34] = (char) (cs1[16] ^ 4);
                cs1[22] = (char) (cs1[12] ^ 0xd);
                cs1[21] = (char) (cs1[35] ^ 0x4e);
                cs1[33] = (char) (cs1[16] ^ 0xc);
                cs1[0] = (char) (cs1[19] ^ 0x3e);
                cs1[3] = (char) (cs1[22] ^ 9);
                cs1[10] = (char) (cs1[24] ^ 0x11);
                cs1[27] = (char) (cs1[2] ^ 0x36);
                cs1[7] = (char) (cs1[21] ^ 0x13);
                cs1[9] = (char) (cs1[30] ^ 0x2b);
                cs1[8] = (char) (cs1[16] ^ 4);
                cs1[29] = (char) (cs1[6] ^ 0xd);
                cs1[1] = (char) (cs1[25] ^ 0x18);
                cs1[13] = (char) (cs1[27] ^ 0x23);
                cs1[17] = (char) (cs1[6] ^ 0xd);
                cs1[32] = (char) (cs1[34] ^ 4);
                cs1[28] = (char) (cs1[15] ^ 0x1c);
                StringBuilder builder = new StringBuilder(new String(cs1).intern()).append(downloadInfo.getName());
                char[] cs2 = new char[13];
                cs2[10] = (char) (0x5eec ^ 0x5e96);
                cs2[8] = (char) (cs2[10] ^ 0x29);
                cs2[2] = (char) (cs2[8] ^ 0x23);
                cs2[0] = (char) (cs2[8] ^ 0x73);
                cs2[6] = (char) (cs2[10] ^ 0x16);
                cs2[7] = (char) (cs2[2] ^ 0x15);
                cs2[9] = (char) (cs2[10] ^ 0x13);
                cs2[1] = (char) (cs2[7] ^ 4);
                cs2[4] = (char) (cs2[0] ^ 0x66);
                cs2[3] = (char) (cs2[4] ^ 0x2d);
                cs2[12] = (char) (cs2[9] ^ 0xffffff73);
                cs2[5] = (char) (cs2[7] ^ 0xc);
                cs2[11] = (char) (cs2[12] ^ 0xffffff7f);
                builder.append(new String(cs2).intern()).append(file.length());
                char[] cs3 = new char[9];
                cs3[6] = (char) (0xffffad9c ^ 0xffffadee);
                cs3[8] = (char) (cs3[6] ^ 0xffffff68);
                cs3[1] = (char) (cs3[6] ^ 0x14);
                cs3[0] = (char) (cs3[1] ^ 0x46);
                cs3[5] = (char) (cs3[8] ^ 0xffffff4f);
                cs3[3] = (char) (cs3[0] ^ 0x4c);
                cs3[2] = (char) (cs3[0] ^ 0x49);
                cs3[7] = (char) (cs3[0] ^ 0x4c);
                cs3[4] = (char) (cs3[3] ^ 9);
                Log.e(tag, builder.append(new String(cs3).intern()).append(downloadInfo.getUrl()).toString());
                PackageInfo archiveInfo = getPackageInfoForFile(downloadInfo, file);
                if (archiveInfo == null) {
                    return false;
                }
                if (!archiveInfo.packageName.equals(packageName)) {
                    return false;
                }
                int versionCode = archiveInfo.versionCode;
                try {
                    installedInfo = context.getPackageManager().getPackageInfo(packageName, getPackageQueryFlags());
                } catch (PackageManager.NameNotFoundException e) {
                }
                // A different installed version, even a newer one, counts as not verified.
                if (installedInfo == null || versionCode != installedInfo.versionCode) {
                    return result;
                }
            } else {
                DownloadSetting setting = DownloadSetting.obtain(downloadInfo.getId());
                char[] cs = new char[22];
                cs[3] = (char) (0xffffd42f ^ 0xffffd45b);
                cs[11] = (char) (cs[3] ^ 0x18);
                cs[17] = (char) (cs[11] ^ 9);
                cs[12] = (char) (cs[17] ^ 7);
                cs[18] = (char) (cs[12] ^ 0x10);
                cs[6] = (char) (cs[18] ^ 0x1e);
                cs[14] = (char) (cs[18] ^ 0x11);
                cs[15] = (char) (cs[3] ^ 0x1f);
                cs[13] = (char) (cs[18] ^ 0x13);
                cs[0] = (char) (cs[6] ^ 5);
                cs[9] = (char) (cs[3] ^ 0x15);
                cs[4] = (char) (cs[11] ^ 0xd);
                cs[2] = (char) (cs[18] ^ 1);
                cs[19] = (char) (cs[17] ^ 0x17);
                cs[20] = (char) (cs[2] ^ 0x1c);
                cs[1] = (char) (cs[2] ^ 0x1d);
                cs[21] = (char) (cs[0] ^ 0x1b);
                cs[7] = (char) (cs[1] ^ 0x31);
                cs[10] = (char) (cs[19] ^ 0x1e);
                cs[5] = (char) (cs[3] ^ 0x18);
                cs[16] = (char) (cs[7] ^ 0);
                cs[8] = (char) (cs[21] ^ 0x11);
                // Without this setting a missing file can never verify.
                if (!setting.optBugFix(new String(cs).intern())) {
                    return result;
                }
                ConcurrentHashMap<String, Object> tempCacheData = downloadInfo.getTempCacheData();
                char[] cs1 = new char[22];
                cs1[6] = (char) (0x7a7 ^ 0x7c6);
                cs1[13] = (char) (cs1[6] ^ 0xa);
                cs1[9] = (char) (cs1[6] ^ 0x3e);
                cs1[4] = (char) (cs1[6] ^ 0);
                cs1[15] = (char) (cs1[6] ^ 6);
                cs1[5] = (char) (cs1[9] ^ 0);
                cs1[10] = (char) (cs1[4] ^ 0x11);
                cs1[7] = (char) (cs1[10] ^ 0);
                cs1[8] = (char) (cs1[5] ^ 0x34);
                cs1[3] = (char) (cs1[9] ^ 0x2d);
                cs1[14] = (char) (cs1[7] ^ 0x11);
                cs1[2] = (char) (cs1[9] ^ 0x2b);
                cs1[12] = (char) (cs1[9] ^ 0x3c);
                cs1[19] = (char) (cs1[7] ^ 0x11);
                cs1[17] = (char) (cs1[8] ^ 0x34);
                cs1[1] = (char) (cs1[13] ^ 0x13);
                cs1[20] = (char) (cs1[8] ^ 6);
                cs1[18] = (char) (cs1[2] ^ 0x1a);
                cs1[11] = (char) (cs1[17] ^ 0x3e);
                cs1[21] = (char) (cs1[2] ^ 0x11);
                cs1[16] = (char) (cs1[1] ^ 0x1d);
                cs1[0] = (char) (cs1[2] ^ 0x11);
                String cachedPackageName = DownloadUtils.getString(tempCacheData.get(new String(cs1).intern()), null);
                ConcurrentHashMap<String, Object> tempCacheData2 = downloadInfo.getTempCacheData();
                char[] cs2 = new char[22];
                cs2[15] = (char) (0xffffbb8a ^ 0xffffbbe5);
                cs2[16] = (char) (cs2[15] ^ 1);
                cs2[3] = (char) (cs2[15] ^ 0x1d);
                cs2[9] = (char) (cs2[3] ^ 0x2d);
                cs2[11] = (char) (cs2[15] ^ 0xa);
                cs2[0] = (char) (cs2[11] ^ 0);
                cs2[7] = (char) (cs2[15] ^ 0x1f);
                cs2[4] = (char) (cs2[7] ^ 0x11);
                cs2[12] = (char) (cs2[16] ^ 0x1c);
                cs2[18] = (char) (cs2[0] ^ 6);
                cs2[2] = (char) (cs2[16] ^ 0x1a);
                cs2[1] = (char) (cs2[7] ^ 8);
                cs2[19] = (char) (cs2[7] ^ 0x1f);
                cs2[13] = (char) (cs2[12] ^ 1);
                cs2[10] = (char) (cs2[4] ^ 0x17);
                cs2[20] = (char) (cs2[1] ^ 0x1c);
                cs2[17] = (char) (cs2[12] ^ 0x2d);
                cs2[14] = (char) (cs2[17] ^ 0x36);
                cs2[5] = (char) (cs2[4] ^ 0x3e);
                cs2[6] = (char) (cs2[5] ^ 0x3e);
                cs2[21] = (char) (cs2[6] ^ 4);
                cs2[8] = (char) (cs2[9] ^ 0x34);
                int cachedVersionCode = DownloadUtils.getInt(tempCacheData2.get(new String(cs2).intern()), 0);
                // The cached version code defaults to 0 when absent, so it can only match an
                // installed version code of 0.
                if (cachedPackageName == null || TextUtils.isEmpty(cachedPackageName)) {
                    return false;
                }
                if (!cachedPackageName.equals(packageName)) {
                    return false;
                }
                try {
                    installedInfo = context.getPackageManager().getPackageInfo(packageName, getPackageQueryFlags());
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (installedInfo == null || cachedVersionCode != installedInfo.versionCode) {
                    return result;
                }
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Uses the version code recorded on the DownloadInfo rather than parsing the file. When that
     * code is unknown (0 or less) and checkArchive is set, it falls back to parsing the archive
     * through tryInstallApk.
     */
    public static boolean isUpdateAvailable(Context context, DownloadInfo downloadInfo, boolean checkArchive) {
        boolean available = false;
        if (downloadInfo == null) {
            return false;
        }
        String packageName = downloadInfo.getPackageName();
        int appVersionCode = downloadInfo.getAppVersionCode();
        // With checkArchive false and an unknown version code of 0, the comparison below is 0 <=
        // installed, so any installed version returns true.
        if (appVersionCode <= 0 && checkArchive) {
            return tryInstallApk(context, downloadInfo);
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, getPackageQueryFlags());
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (packageInfo == null) {
            return false;
        }
        int installedVersionCode = packageInfo.versionCode;
        DownloadSetting setting = DownloadSetting.obtain(downloadInfo.getId());
        char[] cs = new char[30];
        cs[17] = (char) (0xffffcc15 ^ 0xffffcc4a);
        cs[2] = (char) (cs[17] ^ 0x2c);
        cs[11] = (char) (cs[17] ^ 0x37);
        cs[8] = (char) (cs[2] ^ 4);
        cs[4] = (char) (cs[2] ^ 0x12);
        cs[14] = (char) (cs[11] ^ 9);
        cs[0] = (char) (cs[17] ^ 0x36);
        cs[10] = (char) (cs[14] ^ 0x15);
        cs[3] = (char) (cs[10] ^ 0);
        cs[9] = (char) (cs[8] ^ 0x1e);
        cs[29] = (char) (cs[3] ^ 0x11);
        cs[6] = (char) (cs[4] ^ 0xd);
        cs[22] = (char) (cs[11] ^ 1);
        cs[1] = (char) (cs[17] ^ 0x31);
        cs[15] = (char) (cs[17] ^ 0x32);
        cs[26] = (char) (cs[10] ^ 0x17);
        cs[19] = (char) (cs[9] ^ 0xc);
        cs[20] = (char) (cs[19] ^ 0x17);
        cs[13] = (char) (cs[11] ^ 0x1b);
        cs[27] = (char) (cs[13] ^ 0x1c);
        cs[23] = (char) (cs[27] ^ 0);
        cs[21] = (char) (cs[11] ^ 0x1b);
        cs[16] = (char) (cs[20] ^ 0x17);
        cs[28] = (char) (cs[29] ^ 1);
        cs[18] = (char) (cs[19] ^ 0x13);
        cs[25] = (char) (cs[8] ^ 0x28);
        cs[7] = (char) (cs[19] ^ 0x3a);
        cs[5] = (char) (cs[21] ^ 0x1f);
        cs[12] = (char) (cs[15] ^ 0x32);
        cs[24] = (char) (cs[27] ^ 1);
        // Same strict or non-strict switch as in isVersionInstallable. Recorded 200 and installed
        // 200 give true by default, but false when the setting is 1.
        if (setting.optInt(new String(cs).intern(), 0) == 1) {
            if (appVersionCode < installedVersionCode) {
                available = true;
            }
            return available;
        }
        return appVersionCode <= installedVersionCode;
    }

    /**
     * downloadInfo must be non-null, because it is dereferenced after the packageName check. A
     * match on the declared package name is enough. Otherwise the downloaded file, or its cached
     * data, is checked.
     */
    public static boolean isPackageMatched(DownloadInfo downloadInfo, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        if (!TextUtils.isEmpty(downloadInfo.getPackageName()) && packageName.equals(downloadInfo.getPackageName())) {
            return true;
        }
        return !TextUtils.isEmpty(downloadInfo.getName()) && verifyDownloadedPackage(DownloadComponentManager.getAppContext(), downloadInfo, packageName);
    }

    /**
     * Only an explicit true in the JSON counts. Empty input, a missing key or malformed JSON all
     * give false.
     */
    public static boolean isInstallForced(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            char[] cs = new char[8];
            cs[0] = (char) (0xffffa7a9 ^ 0xffffa7cb);
            cs[6] = (char) (cs[0] ^ 0x12);
            cs[1] = (char) (cs[6] ^ 0x19);
            cs[4] = (char) (cs[6] ^ 0x2f);
            cs[3] = (char) (cs[4] ^ 0x3b);
            cs[5] = (char) (cs[6] ^ 0x11);
            cs[7] = (char) (cs[6] ^ 0);
            cs[2] = (char) (cs[5] ^ 0xf);
            return jsonObject.optBoolean(new String(cs).intern(), false);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
}
