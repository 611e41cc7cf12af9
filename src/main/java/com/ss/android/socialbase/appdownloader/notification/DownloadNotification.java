/*
 * Builds and posts the status-bar notification for one download. updateNotification asks
 * buildNotification for a Notification and hands it to the inherited notify method, catching any
 * exception on the way. buildNotification maps the inherited download status to a notification
 * type and gets a builder from createBuilder. It then fills the custom layout from
 * createRemoteViews with the title, progress, size, description and button texts, chosen by type,
 * status, the exception and per-download settings. Click, delete and button actions all come from
 * createPendingIntent, and the setting keys, resource names and action strings are rebuilt at run
 * time by the decodeChars methods from seeds computed at each call site.
 */
package com.ss.android.socialbase.appdownloader.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.DownloadInstallHelper;
import com.ss.android.socialbase.appdownloader.KeyDecoder;
import com.ss.android.socialbase.appdownloader.ResourceIdResolver;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.DownloadProcessDispatcher;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.AbsNotificationItem;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

/**
 * 下载通知类
 * 用于构建和显示下载进度通知
 */
public class DownloadNotification extends AbsNotificationItem {

    /** 应用上下文对象 */
    private final Context context;
    /** 应用资源对象 */
    private final Resources resources;
    /** 下载文件的保存路径 */
    private String savePath;
    /** 下载文件的文件名 */
    private String fileName;
    /** 额外的下载信息 */
    private String extra;

    /**
     * descResId and titleResName go to the base class unchanged. The other three strings are kept
     * in this class so updateNotificationItem can refresh them between builds, and extra is the
     * value buildNotification later hands to DownloadInstallHelper.isInstallForced to decide
     * whether the button is hidden.
     */
    public DownloadNotification(Context context, int descResId, String titleResName, String savePath, String fileName, String ttDownloadInfo) {
        super(descResId, titleResName);
        this.savePath = savePath;
        this.fileName = fileName;
        this.extra = ttDownloadInfo;
        // Only the application context is kept, so a long-lived notification item does not keep an
        // Activity or Service passed in by the caller alive. A null context argument throws a
        // NullPointerException here, before any field that depends on it is set.
        this.context = context.getApplicationContext();
        // Resources is looked up once and reused for the getString calls that go through this
        // field in buildNotification. Other lookups in that method call context.getResources()
        // directly on the same application context.
        this.resources = this.context.getResources();
    }

    // 以下方法根据传入的种子逐位还原字符数组
    private char[] decodeChars1(int seed) {
        // Each decodeChars method follows one scheme: one slot is a fixed constant XOR the seed,
        // and the other slots are set one at a time from an already filled slot XOR a small
        // constant. The (char) cast keeps only the low 16 bits, so seeds that differ only above
        // bit 15 give the same array, while changing a low bit of the seed changes the chained
        // characters together. These 44 characters name the string resource used as button text
        // for notification types 1 and 4.
        char[] digest = new char[44];
        digest[22] = (char) (19114 ^ seed);
        digest[19] = (char) (digest[22] ^ 29);
        digest[13] = (char) (digest[19] ^ 16);
        digest[0] = (char) (digest[13] ^ 16);
        digest[10] = (char) (digest[19] ^ 24);
        digest[39] = (char) (digest[22] ^ 25);
        digest[36] = (char) (digest[22] ^ 8);
        digest[33] = (char) (digest[19] ^ 26);
        digest[7] = (char) (digest[10] ^ 3);
        digest[30] = (char) (digest[7] ^ 11);
        digest[4] = (char) (digest[30] ^ 20);
        digest[25] = (char) (digest[36] ^ 21);
        digest[38] = (char) (digest[13] ^ 59);
        digest[20] = (char) (digest[10] ^ 5);
        digest[28] = (char) (digest[38] ^ 49);
        digest[18] = (char) (digest[30] ^ 11);
        digest[35] = (char) (digest[25] ^ 27);
        digest[11] = (char) (digest[13] ^ 11);
        digest[37] = (char) (digest[36] ^ 5);
        digest[32] = (char) (digest[39] ^ 7);
        digest[27] = (char) (digest[38] ^ 48);
        digest[21] = (char) (digest[30] ^ 2);
        digest[43] = (char) (digest[28] ^ 11);
        digest[17] = (char) (digest[0] ^ 26);
        digest[9] = (char) (digest[22] ^ 7);
        digest[8] = (char) (digest[32] ^ 0);
        digest[23] = (char) (digest[25] ^ 23);
        digest[3] = (char) (digest[28] ^ 15);
        digest[14] = (char) (digest[25] ^ 17);
        digest[29] = (char) (digest[27] ^ 48);
        digest[5] = (char) (digest[43] ^ 21);
        digest[2] = (char) (digest[13] ^ 59);
        digest[26] = (char) (digest[17] ^ 7);
        digest[1] = (char) (digest[30] ^ 16);
        digest[24] = (char) (digest[22] ^ 8);
        digest[31] = (char) (digest[28] ^ 1);
        digest[40] = (char) (digest[22] ^ 8);
        digest[15] = (char) (digest[35] ^ 29);
        digest[42] = (char) (digest[15] ^ 1);
        digest[41] = (char) (digest[0] ^ 1);
        digest[16] = (char) (digest[40] ^ 62);
        digest[12] = (char) (digest[26] ^ 8);
        digest[6] = (char) (digest[17] ^ 10);
        digest[34] = (char) (digest[43] ^ 9);
        return digest;
    }

    /**
     * Same chained XOR rebuild, 37 characters seeded at slot 22. buildNotification resolves the
     * result as a resource name for the description shown under notification type 4. The seed
     * comes from a constant expression at the call site, so every progress update rebuilds the
     * identical array.
     */
    private char[] decodeChars2(int seed) {
        char[] digest = new char[37];
        digest[22] = (char) (36878 ^ seed);
        digest[24] = (char) (digest[22] ^ 8);
        digest[4] = (char) (digest[22] ^ 25);
        digest[8] = (char) (digest[4] ^ 7);
        digest[25] = (char) (digest[8] ^ 3);
        digest[33] = (char) (digest[4] ^ 0);
        digest[32] = (char) (digest[8] ^ 18);
        digest[18] = (char) (digest[32] ^ 10);
        digest[29] = (char) (digest[24] ^ 62);
        digest[30] = (char) (digest[18] ^ 31);
        digest[7] = (char) (digest[33] ^ 31);
        digest[5] = (char) (digest[24] ^ 17);
        digest[20] = (char) (digest[22] ^ 0);
        digest[2] = (char) (digest[4] ^ 47);
        digest[13] = (char) (digest[4] ^ 20);
        digest[14] = (char) (digest[30] ^ 21);
        digest[10] = (char) (digest[22] ^ 5);
        digest[0] = (char) (digest[33] ^ 4);
        digest[11] = (char) (digest[0] ^ 27);
        digest[27] = (char) (digest[11] ^ 0);
        digest[31] = (char) (digest[10] ^ 30);
        digest[36] = (char) (digest[18] ^ 10);
        digest[35] = (char) (digest[8] ^ 5);
        digest[3] = (char) (digest[32] ^ 4);
        digest[28] = (char) (digest[13] ^ 10);
        digest[17] = (char) (digest[11] ^ 1);
        digest[1] = (char) (digest[0] ^ 0);
        digest[34] = (char) (digest[25] ^ 21);
        digest[23] = (char) (digest[22] ^ 10);
        digest[21] = (char) (digest[7] ^ 9);
        digest[16] = (char) (digest[13] ^ 59);
        digest[19] = (char) (digest[1] ^ 0);
        digest[26] = (char) (digest[14] ^ 12);
        digest[9] = (char) (digest[1] ^ 26);
        digest[15] = (char) (digest[31] ^ 0);
        digest[6] = (char) (digest[34] ^ 5);
        digest[12] = (char) (digest[34] ^ 0);
        return digest;
    }

    /**
     * 39 characters seeded at slot 13, forming the resource name of the fallback title. It is used
     * only when getTitle() returns null or an empty string, so most builds never call it.
     */
    private char[] decodeChars3(int seed) {
        char[] digest = new char[39];
        digest[13] = (char) (8733 ^ seed);
        digest[23] = (char) (digest[13] ^ 5);
        digest[33] = (char) (digest[23] ^ 62);
        digest[2] = (char) (digest[23] ^ 62);
        digest[35] = (char) (digest[13] ^ 13);
        digest[16] = (char) (digest[35] ^ 54);
        digest[5] = (char) (digest[23] ^ 17);
        digest[31] = (char) (digest[23] ^ 22);
        digest[11] = (char) (digest[13] ^ 11);
        digest[4] = (char) (digest[16] ^ 47);
        digest[22] = (char) (digest[31] ^ 24);
        digest[8] = (char) (digest[11] ^ 24);
        digest[12] = (char) (digest[31] ^ 22);
        digest[17] = (char) (digest[33] ^ 59);
        digest[7] = (char) (digest[16] ^ 48);
        digest[21] = (char) (digest[5] ^ 28);
        digest[32] = (char) (digest[7] ^ 1);
        digest[28] = (char) (digest[4] ^ 27);
        digest[37] = (char) (digest[11] ^ 3);
        digest[30] = (char) (digest[33] ^ 48);
        digest[3] = (char) (digest[28] ^ 10);
        digest[29] = (char) (digest[12] ^ 15);
        digest[6] = (char) (digest[30] ^ 11);
        digest[18] = (char) (digest[4] ^ 31);
        digest[19] = (char) (digest[35] ^ 30);
        digest[24] = (char) (digest[2] ^ 59);
        digest[25] = (char) (digest[6] ^ 59);
        digest[9] = (char) (digest[30] ^ 1);
        digest[1] = (char) (digest[16] ^ 43);
        digest[36] = (char) (digest[17] ^ 16);
        digest[0] = (char) (digest[8] ^ 3);
        digest[14] = (char) (digest[16] ^ 58);
        digest[38] = (char) (digest[31] ^ 18);
        digest[10] = (char) (digest[1] ^ 24);
        digest[34] = (char) (digest[16] ^ 43);
        digest[20] = (char) (digest[29] ^ 0);
        digest[27] = (char) (digest[19] ^ 25);
        digest[26] = (char) (digest[5] ^ 5);
        digest[15] = (char) (digest[4] ^ 2);
        return digest;
    }

    /**
     * 41 characters seeded at slot 12. buildNotification resolves the result as the resource name
     * for the type 1 description when the status is anything other than 11.
     */
    private char[] decodeChars4(int seed) {
        char[] digest = new char[41];
        digest[12] = (char) (41570 ^ seed);
        digest[40] = (char) (digest[12] ^ 6);
        digest[30] = (char) (digest[40] ^ 3);
        digest[36] = (char) (digest[12] ^ 0);
        digest[24] = (char) (digest[30] ^ 5);
        digest[23] = (char) (digest[12] ^ 2);
        digest[31] = (char) (digest[36] ^ 14);
        digest[25] = (char) (digest[23] ^ 23);
        digest[19] = (char) (digest[12] ^ 21);
        digest[39] = (char) (digest[12] ^ 15);
        digest[10] = (char) (digest[23] ^ 15);
        digest[5] = (char) (digest[23] ^ 19);
        digest[6] = (char) (digest[36] ^ 5);
        digest[32] = (char) (digest[5] ^ 7);
        digest[34] = (char) (digest[31] ^ 3);
        digest[22] = (char) (digest[30] ^ 13);
        digest[9] = (char) (digest[6] ^ 10);
        digest[28] = (char) (digest[34] ^ 2);
        digest[21] = (char) (digest[23] ^ 5);
        digest[18] = (char) (digest[36] ^ 14);
        digest[13] = (char) (digest[24] ^ 5);
        digest[3] = (char) (digest[12] ^ 0);
        digest[1] = (char) (digest[23] ^ 23);
        digest[15] = (char) (digest[28] ^ 28);
        digest[11] = (char) (digest[13] ^ 11);
        digest[2] = (char) (digest[11] ^ 48);
        digest[0] = (char) (digest[13] ^ 16);
        digest[29] = (char) (digest[1] ^ 43);
        digest[35] = (char) (digest[9] ^ 1);
        digest[8] = (char) (digest[5] ^ 7);
        digest[26] = (char) (digest[35] ^ 6);
        digest[38] = (char) (digest[30] ^ 13);
        digest[4] = (char) (digest[2] ^ 47);
        digest[33] = (char) (digest[0] ^ 26);
        digest[37] = (char) (digest[19] ^ 16);
        digest[7] = (char) (digest[37] ^ 11);
        digest[14] = (char) (digest[11] ^ 10);
        digest[17] = (char) (digest[0] ^ 26);
        digest[16] = (char) (digest[39] ^ 49);
        digest[20] = (char) (digest[32] ^ 30);
        digest[27] = (char) (digest[32] ^ 24);
        return digest;
    }

    /**
     * 63 characters seeded at slot 44, the longest array here. It names the description resource
     * for type 3 at status -3 when the mime type does not match, unless a click callback replaces
     * it afterwards.
     */
    private char[] decodeChars5(int seed) {
        char[] digest = new char[63];
        digest[44] = (char) (25561 ^ seed);
        digest[18] = (char) (digest[44] ^ 10);
        digest[32] = (char) (digest[18] ^ 24);
        digest[8] = (char) (digest[18] ^ 24);
        digest[36] = (char) (digest[44] ^ 4);
        digest[38] = (char) (digest[32] ^ 40);
        digest[2] = (char) (digest[44] ^ 58);
        digest[17] = (char) (digest[32] ^ 25);
        digest[43] = (char) (digest[38] ^ 51);
        digest[57] = (char) (digest[2] ^ 49);
        digest[51] = (char) (digest[36] ^ 9);
        digest[23] = (char) (digest[51] ^ 11);
        digest[0] = (char) (digest[51] ^ 28);
        digest[14] = (char) (digest[51] ^ 13);
        digest[10] = (char) (digest[0] ^ 24);
        digest[29] = (char) (digest[43] ^ 51);
        digest[61] = (char) (digest[44] ^ 9);
        digest[1] = (char) (digest[57] ^ 26);
        digest[46] = (char) (digest[1] ^ 17);
        digest[7] = (char) (digest[17] ^ 1);
        digest[41] = (char) (digest[0] ^ 25);
        digest[33] = (char) (digest[38] ^ 49);
        digest[21] = (char) (digest[18] ^ 9);
        digest[19] = (char) (digest[10] ^ 24);
        digest[48] = (char) (digest[46] ^ 18);
        digest[39] = (char) (digest[51] ^ 11);
        digest[50] = (char) (digest[18] ^ 27);
        digest[31] = (char) (digest[46] ^ 10);
        digest[30] = (char) (digest[57] ^ 10);
        digest[15] = (char) (digest[0] ^ 6);
        digest[49] = (char) (digest[57] ^ 7);
        digest[11] = (char) (digest[43] ^ 3);
        digest[47] = (char) (digest[48] ^ 40);
        digest[58] = (char) (digest[11] ^ 28);
        digest[60] = (char) (digest[23] ^ 2);
        digest[20] = (char) (digest[23] ^ 10);
        digest[3] = (char) (digest[50] ^ 21);
        digest[40] = (char) (digest[10] ^ 3);
        digest[6] = (char) (digest[38] ^ 59);
        digest[45] = (char) (digest[11] ^ 27);
        digest[35] = (char) (digest[19] ^ 27);
        digest[55] = (char) (digest[47] ^ 0);
        digest[42] = (char) (digest[1] ^ 4);
        digest[24] = (char) (digest[21] ^ 7);
        digest[59] = (char) (digest[20] ^ 29);
        digest[52] = (char) (digest[43] ^ 3);
        digest[5] = (char) (digest[60] ^ 17);
        digest[26] = (char) (digest[51] ^ 1);
        digest[16] = (char) (digest[2] ^ 0);
        digest[37] = (char) (digest[38] ^ 59);
        digest[28] = (char) (digest[48] ^ 25);
        digest[25] = (char) (digest[3] ^ 21);
        digest[27] = (char) (digest[7] ^ 0);
        digest[22] = (char) (digest[25] ^ 29);
        digest[9] = (char) (digest[27] ^ 1);
        digest[56] = (char) (digest[6] ^ 13);
        digest[13] = (char) (digest[55] ^ 59);
        digest[53] = (char) (digest[27] ^ 26);
        digest[4] = (char) (digest[47] ^ 47);
        digest[34] = (char) (digest[50] ^ 24);
        digest[62] = (char) (digest[1] ^ 24);
        digest[54] = (char) (digest[41] ^ 25);
        digest[12] = (char) (digest[49] ^ 8);
        return digest;
    }

    /**
     * 60 characters seeded at slot 42. It names the description for type 3 at status -3 when the
     * mime type matches but isUpdateAvailable returns false. It is paired with the button name
     * from decodeChars22.
     */
    private char[] decodeChars6(int seed) {
        char[] digest = new char[60];
        digest[42] = (char) (59861 ^ seed);
        digest[33] = (char) (digest[42] ^ 30);
        digest[41] = (char) (digest[42] ^ 29);
        digest[54] = (char) (digest[33] ^ 0);
        digest[4] = (char) (digest[54] ^ 30);
        digest[6] = (char) (digest[41] ^ 9);
        digest[11] = (char) (digest[4] ^ 31);
        digest[10] = (char) (digest[4] ^ 28);
        digest[56] = (char) (digest[6] ^ 16);
        digest[44] = (char) (digest[42] ^ 21);
        digest[37] = (char) (digest[44] ^ 1);
        digest[5] = (char) (digest[44] ^ 21);
        digest[50] = (char) (digest[54] ^ 26);
        digest[8] = (char) (digest[50] ^ 3);
        digest[36] = (char) (digest[10] ^ 13);
        digest[14] = (char) (digest[4] ^ 21);
        digest[45] = (char) (digest[14] ^ 17);
        digest[1] = (char) (digest[36] ^ 21);
        digest[49] = (char) (digest[54] ^ 7);
        digest[18] = (char) (digest[56] ^ 27);
        digest[59] = (char) (digest[5] ^ 28);
        digest[7] = (char) (digest[54] ^ 1);
        digest[23] = (char) (digest[45] ^ 23);
        digest[39] = (char) (digest[8] ^ 20);
        digest[25] = (char) (digest[6] ^ 16);
        digest[26] = (char) (digest[1] ^ 29);
        digest[53] = (char) (digest[39] ^ 10);
        digest[46] = (char) (digest[49] ^ 12);
        digest[40] = (char) (digest[6] ^ 11);
        digest[35] = (char) (digest[26] ^ 6);
        digest[2] = (char) (digest[50] ^ 43);
        digest[29] = (char) (digest[5] ^ 47);
        digest[57] = (char) (digest[25] ^ 21);
        digest[34] = (char) (digest[41] ^ 1);
        digest[22] = (char) (digest[56] ^ 29);
        digest[30] = (char) (digest[44] ^ 1);
        digest[3] = (char) (digest[5] ^ 17);
        digest[15] = (char) (digest[10] ^ 30);
        digest[58] = (char) (digest[3] ^ 13);
        digest[48] = (char) (digest[14] ^ 18);
        digest[27] = (char) (digest[29] ^ 48);
        digest[52] = (char) (digest[6] ^ 59);
        digest[51] = (char) (digest[7] ^ 7);
        digest[43] = (char) (digest[2] ^ 51);
        digest[55] = (char) (digest[23] ^ 16);
        digest[24] = (char) (digest[27] ^ 14);
        digest[31] = (char) (digest[7] ^ 0);
        digest[9] = (char) (digest[1] ^ 26);
        digest[32] = (char) (digest[29] ^ 40);
        digest[16] = (char) (digest[23] ^ 60);
        digest[12] = (char) (digest[49] ^ 8);
        digest[17] = (char) (digest[57] ^ 15);
        digest[28] = (char) (digest[4] ^ 30);
        digest[21] = (char) (digest[45] ^ 18);
        digest[38] = (char) (digest[40] ^ 48);
        digest[19] = (char) (digest[29] ^ 43);
        digest[0] = (char) (digest[38] ^ 43);
        digest[47] = (char) (digest[14] ^ 58);
        digest[20] = (char) (digest[53] ^ 0);
        digest[13] = (char) (digest[0] ^ 16);
        return digest;
    }

    /**
     * 40 characters seeded at slot 16. The string becomes the group name passed to
     * builder.setGroup, so notifications built with the same group setting enabled share that one
     * group.
     */
    private char[] decodeChars7(int seed) {
        char[] digest = new char[40];
        digest[16] = (char) (28074 ^ seed);
        digest[27] = (char) (digest[16] ^ 63);
        digest[2] = (char) (digest[27] ^ 61);
        digest[39] = (char) (digest[27] ^ 2);
        digest[14] = (char) (digest[2] ^ 67);
        digest[22] = (char) (digest[14] ^ 79);
        digest[28] = (char) (digest[22] ^ 49);
        digest[0] = (char) (digest[14] ^ 77);
        digest[21] = (char) (digest[28] ^ 50);
        digest[4] = (char) (digest[28] ^ 35);
        digest[37] = (char) (digest[39] ^ 22);
        digest[12] = (char) (digest[0] ^ 10);
        digest[19] = (char) (digest[39] ^ 51);
        digest[32] = (char) (digest[14] ^ 121);
        digest[29] = (char) (digest[28] ^ 15);
        digest[38] = (char) (digest[0] ^ 38);
        digest[25] = (char) (digest[27] ^ 126);
        digest[30] = (char) (digest[28] ^ 20);
        digest[20] = (char) (digest[38] ^ 41);
        digest[8] = (char) (digest[16] ^ 1);
        digest[6] = (char) (digest[14] ^ 0);
        digest[10] = (char) (digest[30] ^ 54);
        digest[15] = (char) (digest[16] ^ 28);
        digest[33] = (char) (digest[0] ^ 45);
        digest[13] = (char) (digest[6] ^ 74);
        digest[3] = (char) (digest[39] ^ 124);
        digest[23] = (char) (digest[6] ^ 93);
        digest[35] = (char) (digest[3] ^ 97);
        digest[9] = (char) (digest[13] ^ 0);
        digest[17] = (char) (digest[29] ^ 60);
        digest[24] = (char) (digest[4] ^ 22);
        digest[1] = (char) (digest[16] ^ 0);
        digest[18] = (char) (digest[21] ^ 11);
        digest[7] = (char) (digest[21] ^ 3);
        digest[34] = (char) (digest[8] ^ 34);
        digest[5] = (char) (digest[23] ^ 0);
        digest[26] = (char) (digest[22] ^ 32);
        digest[31] = (char) (digest[25] ^ 97);
        digest[11] = (char) (digest[27] ^ 63);
        digest[36] = (char) (digest[11] ^ 46);
        return digest;
    }

    /**
     * 51 characters seeded at slot 20, the description resource name used when the exception
     * carries error code 1006. That check comes before isInstallFailure, so this text wins
     * whenever both could apply.
     */
    private char[] decodeChars8(int seed) {
        char[] digest = new char[51];
        digest[20] = (char) (31968 ^ seed);
        digest[47] = (char) (digest[20] ^ 0);
        digest[44] = (char) (digest[47] ^ 54);
        digest[22] = (char) (digest[47] ^ 0);
        digest[37] = (char) (digest[47] ^ 13);
        digest[30] = (char) (digest[47] ^ 13);
        digest[7] = (char) (digest[47] ^ 6);
        digest[42] = (char) (digest[20] ^ 10);
        digest[28] = (char) (digest[44] ^ 49);
        digest[43] = (char) (digest[22] ^ 12);
        digest[46] = (char) (digest[42] ^ 2);
        digest[21] = (char) (digest[44] ^ 57);
        digest[27] = (char) (digest[44] ^ 48);
        digest[41] = (char) (digest[44] ^ 62);
        digest[9] = (char) (digest[7] ^ 1);
        digest[40] = (char) (digest[42] ^ 19);
        digest[25] = (char) (digest[21] ^ 18);
        digest[1] = (char) (digest[25] ^ 0);
        digest[38] = (char) (digest[41] ^ 62);
        digest[36] = (char) (digest[37] ^ 5);
        digest[12] = (char) (digest[22] ^ 8);
        digest[14] = (char) (digest[44] ^ 58);
        digest[34] = (char) (digest[14] ^ 9);
        digest[8] = (char) (digest[37] ^ 19);
        digest[2] = (char) (digest[14] ^ 58);
        digest[16] = (char) (digest[8] ^ 40);
        digest[23] = (char) (digest[25] ^ 23);
        digest[0] = (char) (digest[27] ^ 27);
        digest[19] = (char) (digest[1] ^ 0);
        digest[39] = (char) (digest[21] ^ 21);
        digest[15] = (char) (digest[21] ^ 20);
        digest[29] = (char) (digest[9] ^ 49);
        digest[26] = (char) (digest[43] ^ 12);
        digest[32] = (char) (digest[25] ^ 3);
        digest[17] = (char) (digest[27] ^ 1);
        digest[5] = (char) (digest[44] ^ 47);
        digest[13] = (char) (digest[2] ^ 59);
        digest[33] = (char) (digest[39] ^ 29);
        digest[18] = (char) (digest[19] ^ 27);
        digest[35] = (char) (digest[27] ^ 0);
        digest[6] = (char) (digest[32] ^ 19);
        digest[3] = (char) (digest[5] ^ 17);
        digest[45] = (char) (digest[1] ^ 18);
        digest[48] = (char) (digest[14] ^ 9);
        digest[11] = (char) (digest[21] ^ 9);
        digest[49] = (char) (digest[11] ^ 10);
        digest[50] = (char) (digest[1] ^ 16);
        digest[10] = (char) (digest[17] ^ 2);
        digest[31] = (char) (digest[6] ^ 11);
        digest[4] = (char) (digest[13] ^ 20);
        digest[24] = (char) (digest[44] ^ 62);
        return digest;
    }

    /**
     * 48 characters seeded at slot 35. It names the description shown when status is -1,
     * styleLevel is at least 2, the exception is a network error and isWaitWifiAndInNet holds.
     */
    private char[] decodeChars9(int seed) {
        char[] digest = new char[48];
        digest[35] = (char) (19619 ^ seed);
        digest[44] = (char) (digest[35] ^ 57);
        digest[18] = (char) (digest[44] ^ 48);
        digest[28] = (char) (digest[44] ^ 49);
        digest[9] = (char) (digest[18] ^ 1);
        digest[39] = (char) (digest[28] ^ 0);
        digest[6] = (char) (digest[44] ^ 59);
        digest[12] = (char) (digest[39] ^ 15);
        digest[32] = (char) (digest[18] ^ 48);
        digest[1] = (char) (digest[39] ^ 26);
        digest[30] = (char) (digest[35] ^ 8);
        digest[26] = (char) (digest[9] ^ 7);
        digest[5] = (char) (digest[39] ^ 30);
        digest[27] = (char) (digest[44] ^ 48);
        digest[45] = (char) (digest[27] ^ 1);
        digest[16] = (char) (digest[35] ^ 57);
        digest[11] = (char) (digest[26] ^ 6);
        digest[17] = (char) (digest[26] ^ 7);
        digest[14] = (char) (digest[1] ^ 17);
        digest[42] = (char) (digest[1] ^ 29);
        digest[3] = (char) (digest[5] ^ 17);
        digest[31] = (char) (digest[45] ^ 1);
        digest[10] = (char) (digest[12] ^ 13);
        digest[7] = (char) (digest[10] ^ 3);
        digest[23] = (char) (digest[17] ^ 13);
        digest[38] = (char) (digest[28] ^ 15);
        digest[4] = (char) (digest[28] ^ 30);
        digest[34] = (char) (digest[5] ^ 25);
        digest[47] = (char) (digest[7] ^ 27);
        digest[25] = (char) (digest[26] ^ 29);
        digest[22] = (char) (digest[44] ^ 54);
        digest[46] = (char) (digest[28] ^ 11);
        digest[43] = (char) (digest[25] ^ 26);
        digest[36] = (char) (digest[14] ^ 12);
        digest[41] = (char) (digest[10] ^ 51);
        digest[0] = (char) (digest[5] ^ 4);
        digest[13] = (char) (digest[32] ^ 59);
        digest[29] = (char) (digest[7] ^ 48);
        digest[37] = (char) (digest[27] ^ 48);
        digest[20] = (char) (digest[27] ^ 6);
        digest[2] = (char) (digest[31] ^ 48);
        digest[19] = (char) (digest[20] ^ 29);
        digest[40] = (char) (digest[6] ^ 0);
        digest[21] = (char) (digest[20] ^ 15);
        digest[33] = (char) (digest[10] ^ 27);
        digest[15] = (char) (digest[26] ^ 27);
        digest[24] = (char) (digest[12] ^ 0);
        digest[8] = (char) (digest[17] ^ 25);
        return digest;
    }

    /**
     * 37 characters seeded at slot 21. It names the description resource for notification type 2.
     * The low-progress branch may later replace that description with the one from decodeChars14.
     */
    private char[] decodeChars10(int seed) {
        char[] digest = new char[37];
        digest[21] = (char) (64614 ^ seed);
        digest[28] = (char) (digest[21] ^ 8);
        digest[23] = (char) (digest[28] ^ 13);
        digest[13] = (char) (digest[21] ^ 2);
        digest[26] = (char) (digest[23] ^ 10);
        digest[7] = (char) (digest[26] ^ 6);
        digest[1] = (char) (digest[23] ^ 23);
        digest[36] = (char) (digest[28] ^ 9);
        digest[32] = (char) (digest[21] ^ 19);
        digest[30] = (char) (digest[28] ^ 30);
        digest[4] = (char) (digest[32] ^ 5);
        digest[33] = (char) (digest[1] ^ 7);
        digest[14] = (char) (digest[13] ^ 1);
        digest[6] = (char) (digest[32] ^ 17);
        digest[19] = (char) (digest[14] ^ 17);
        digest[3] = (char) (digest[28] ^ 15);
        digest[18] = (char) (digest[28] ^ 1);
        digest[0] = (char) (digest[19] ^ 0);
        digest[35] = (char) (digest[1] ^ 26);
        digest[16] = (char) (digest[33] ^ 44);
        digest[15] = (char) (digest[14] ^ 23);
        digest[12] = (char) (digest[28] ^ 15);
        digest[31] = (char) (digest[26] ^ 8);
        digest[9] = (char) (digest[18] ^ 1);
        digest[17] = (char) (digest[1] ^ 26);
        digest[24] = (char) (digest[28] ^ 15);
        digest[25] = (char) (digest[26] ^ 29);
        digest[2] = (char) (digest[13] ^ 59);
        digest[34] = (char) (digest[4] ^ 25);
        digest[10] = (char) (digest[25] ^ 24);
        digest[11] = (char) (digest[15] ^ 29);
        digest[29] = (char) (digest[12] ^ 62);
        digest[20] = (char) (digest[25] ^ 29);
        digest[5] = (char) (digest[0] ^ 4);
        digest[22] = (char) (digest[26] ^ 0);
        digest[27] = (char) (digest[23] ^ 12);
        digest[8] = (char) (digest[17] ^ 25);
        return digest;
    }

    /**
     * 18 characters seeded at slot 17. The string is a method name that RemoteViews.setInt calls
     * by reflection on the image view, with argument 0, just before a cached bitmap is set.
     */
    private char[] decodeChars11(int seed) {
        char[] digest = new char[18];
        digest[17] = (char) (52053 ^ seed);
        digest[6] = (char) (digest[17] ^ 25);
        digest[1] = (char) (digest[6] ^ 14);
        digest[8] = (char) (digest[17] ^ 0);
        digest[4] = (char) (digest[17] ^ 19);
        digest[14] = (char) (digest[17] ^ 29);
        digest[12] = (char) (digest[4] ^ 5);
        digest[0] = (char) (digest[8] ^ 1);
        digest[11] = (char) (digest[14] ^ 1);
        digest[3] = (char) (digest[14] ^ 45);
        digest[16] = (char) (digest[8] ^ 29);
        digest[15] = (char) (digest[12] ^ 8);
        digest[2] = (char) (digest[15] ^ 24);
        digest[7] = (char) (digest[4] ^ 6);
        digest[10] = (char) (digest[7] ^ 18);
        digest[13] = (char) (digest[7] ^ 36);
        digest[5] = (char) (digest[3] ^ 33);
        digest[9] = (char) (digest[10] ^ 26);
        return digest;
    }

    /**
     * 47 characters seeded at slot 1. The result is the default action string for click intents.
     * Types 1, 2 and 4 always use it, and type 3 uses it only for statuses -1 and -4.
     */
    private char[] decodeChars12(int seed) {
        char[] digest = new char[47];
        digest[1] = (char) (20037 ^ seed);
        digest[28] = (char) (digest[1] ^ 32);
        digest[10] = (char) (digest[1] ^ 64);
        digest[21] = (char) (digest[10] ^ 71);
        digest[19] = (char) (digest[10] ^ 77);
        digest[46] = (char) (digest[19] ^ 55);
        digest[37] = (char) (digest[21] ^ 42);
        digest[4] = (char) (digest[21] ^ 6);
        digest[39] = (char) (digest[28] ^ 17);
        digest[38] = (char) (digest[37] ^ 8);
        digest[30] = (char) (digest[4] ^ 32);
        digest[42] = (char) (digest[21] ^ 39);
        digest[45] = (char) (digest[39] ^ 17);
        digest[8] = (char) (digest[39] ^ 44);
        digest[29] = (char) (digest[37] ^ 15);
        digest[0] = (char) (digest[39] ^ 62);
        digest[35] = (char) (digest[42] ^ 2);
        digest[20] = (char) (digest[21] ^ 29);
        digest[3] = (char) (digest[39] ^ 45);
        digest[7] = (char) (digest[3] ^ 92);
        digest[33] = (char) (digest[1] ^ 49);
        digest[43] = (char) (digest[46] ^ 0);
        digest[36] = (char) (digest[3] ^ 59);
        digest[32] = (char) (digest[20] ^ 48);
        digest[14] = (char) (digest[20] ^ 17);
        digest[40] = (char) (digest[8] ^ 48);
        digest[41] = (char) (digest[40] ^ 12);
        digest[24] = (char) (digest[37] ^ 109);
        digest[5] = (char) (digest[36] ^ 32);
        digest[27] = (char) (digest[35] ^ 27);
        digest[11] = (char) (digest[28] ^ 39);
        digest[12] = (char) (digest[19] ^ 13);
        digest[17] = (char) (digest[19] ^ 77);
        digest[22] = (char) (digest[45] ^ 33);
        digest[26] = (char) (digest[8] ^ 60);
        digest[9] = (char) (digest[32] ^ 55);
        digest[15] = (char) (digest[37] ^ 45);
        digest[23] = (char) (digest[32] ^ 42);
        digest[13] = (char) (digest[1] ^ 26);
        digest[44] = (char) (digest[22] ^ 42);
        digest[25] = (char) (digest[3] ^ 54);
        digest[16] = (char) (digest[10] ^ 90);
        digest[6] = (char) (digest[0] ^ 5);
        digest[18] = (char) (digest[8] ^ 18);
        digest[34] = (char) (digest[24] ^ 109);
        digest[31] = (char) (digest[33] ^ 30);
        digest[2] = (char) (digest[31] ^ 37);
        return digest;
    }

    /**
     * 47 characters seeded at slot 14. It names the network-error description used at styleLevel 2
     * or more with status -1, when isWaitWifiAndInNet does not hold.
     */
    private char[] decodeChars13(int seed) {
        char[] digest = new char[47];
        digest[14] = (char) (6745 ^ seed);
        digest[21] = (char) (digest[14] ^ 3);
        digest[43] = (char) (digest[21] ^ 20);
        digest[35] = (char) (digest[21] ^ 18);
        digest[17] = (char) (digest[14] ^ 11);
        digest[41] = (char) (digest[14] ^ 58);
        digest[24] = (char) (digest[41] ^ 62);
        digest[33] = (char) (digest[24] ^ 8);
        digest[5] = (char) (digest[43] ^ 2);
        digest[25] = (char) (digest[5] ^ 4);
        digest[34] = (char) (digest[25] ^ 26);
        digest[31] = (char) (digest[43] ^ 29);
        digest[42] = (char) (digest[25] ^ 17);
        digest[39] = (char) (digest[17] ^ 11);
        digest[19] = (char) (digest[35] ^ 0);
        digest[12] = (char) (digest[19] ^ 21);
        digest[44] = (char) (digest[5] ^ 2);
        digest[9] = (char) (digest[21] ^ 8);
        digest[2] = (char) (digest[12] ^ 62);
        digest[11] = (char) (digest[21] ^ 9);
        digest[18] = (char) (digest[44] ^ 29);
        digest[20] = (char) (digest[42] ^ 12);
        digest[27] = (char) (digest[44] ^ 29);
        digest[3] = (char) (digest[2] ^ 62);
        digest[26] = (char) (digest[25] ^ 29);
        digest[46] = (char) (digest[41] ^ 45);
        digest[6] = (char) (digest[42] ^ 1);
        digest[16] = (char) (digest[46] ^ 45);
        digest[10] = (char) (digest[41] ^ 51);
        digest[30] = (char) (digest[11] ^ 1);
        digest[0] = (char) (digest[31] ^ 27);
        digest[22] = (char) (digest[5] ^ 25);
        digest[1] = (char) (digest[16] ^ 43);
        digest[38] = (char) (digest[24] ^ 15);
        digest[23] = (char) (digest[27] ^ 12);
        digest[7] = (char) (digest[39] ^ 10);
        digest[4] = (char) (digest[1] ^ 4);
        digest[32] = (char) (digest[42] ^ 58);
        digest[15] = (char) (digest[21] ^ 20);
        digest[13] = (char) (digest[2] ^ 59);
        digest[36] = (char) (digest[19] ^ 17);
        digest[37] = (char) (digest[1] ^ 6);
        digest[40] = (char) (digest[9] ^ 26);
        digest[28] = (char) (digest[39] ^ 11);
        digest[45] = (char) (digest[2] ^ 48);
        digest[29] = (char) (digest[17] ^ 49);
        digest[8] = (char) (digest[3] ^ 22);
        return digest;
    }

    /**
     * 47 characters seeded at slot 46. It names the description that replaces the type 2 text when
     * button mode is 1 and the percent is below the threshold setting.
     */
    private char[] decodeChars14(int seed) {
        char[] digest = new char[47];
        digest[46] = (char) (37613 ^ seed);
        digest[25] = (char) (digest[46] ^ 17);
        digest[28] = (char) (digest[25] ^ 26);
        digest[6] = (char) (digest[25] ^ 16);
        digest[30] = (char) (digest[25] ^ 16);
        digest[16] = (char) (digest[28] ^ 49);
        digest[4] = (char) (digest[28] ^ 30);
        digest[24] = (char) (digest[28] ^ 15);
        digest[34] = (char) (digest[28] ^ 2);
        digest[45] = (char) (digest[28] ^ 27);
        digest[14] = (char) (digest[6] ^ 1);
        digest[22] = (char) (digest[46] ^ 12);
        digest[40] = (char) (digest[34] ^ 3);
        digest[31] = (char) (digest[14] ^ 10);
        digest[27] = (char) (digest[30] ^ 11);
        digest[5] = (char) (digest[25] ^ 4);
        digest[39] = (char) (digest[30] ^ 7);
        digest[3] = (char) (digest[39] ^ 2);
        digest[21] = (char) (digest[5] ^ 22);
        digest[19] = (char) (digest[16] ^ 43);
        digest[9] = (char) (digest[19] ^ 26);
        digest[18] = (char) (digest[3] ^ 14);
        digest[37] = (char) (digest[22] ^ 13);
        digest[10] = (char) (digest[4] ^ 28);
        digest[7] = (char) (digest[4] ^ 31);
        digest[38] = (char) (digest[3] ^ 62);
        digest[0] = (char) (digest[25] ^ 0);
        digest[29] = (char) (digest[7] ^ 48);
        digest[42] = (char) (digest[3] ^ 21);
        digest[2] = (char) (digest[9] ^ 49);
        digest[43] = (char) (digest[24] ^ 8);
        digest[17] = (char) (digest[37] ^ 10);
        digest[35] = (char) (digest[5] ^ 31);
        digest[8] = (char) (digest[21] ^ 17);
        digest[33] = (char) (digest[24] ^ 15);
        digest[26] = (char) (digest[28] ^ 7);
        digest[44] = (char) (digest[42] ^ 26);
        digest[36] = (char) (digest[24] ^ 0);
        digest[13] = (char) (digest[35] ^ 11);
        digest[11] = (char) (digest[39] ^ 12);
        digest[15] = (char) (digest[2] ^ 45);
        digest[41] = (char) (digest[21] ^ 8);
        digest[32] = (char) (digest[30] ^ 19);
        digest[1] = (char) (digest[33] ^ 26);
        digest[12] = (char) (digest[6] ^ 5);
        digest[23] = (char) (digest[1] ^ 23);
        digest[20] = (char) (digest[35] ^ 6);
        return digest;
    }

    /**
     * 63 characters seeded at slot 19. It names the type 1 description used only when getStatus()
     * returns 11, read at that moment rather than from the earlier local status.
     */
    private char[] decodeChars15(int seed) {
        char[] digest = new char[63];
        digest[19] = (char) (697 ^ seed);
        digest[45] = (char) (digest[19] ^ 16);
        digest[21] = (char) (digest[19] ^ 18);
        digest[9] = (char) (digest[21] ^ 8);
        digest[10] = (char) (digest[19] ^ 24);
        digest[5] = (char) (digest[45] ^ 20);
        digest[23] = (char) (digest[21] ^ 5);
        digest[1] = (char) (digest[23] ^ 23);
        digest[54] = (char) (digest[1] ^ 17);
        digest[33] = (char) (digest[10] ^ 24);
        digest[44] = (char) (digest[5] ^ 17);
        digest[55] = (char) (digest[21] ^ 57);
        digest[35] = (char) (digest[55] ^ 49);
        digest[18] = (char) (digest[44] ^ 14);
        digest[29] = (char) (digest[10] ^ 51);
        digest[24] = (char) (digest[45] ^ 5);
        digest[62] = (char) (digest[5] ^ 2);
        digest[56] = (char) (digest[55] ^ 55);
        digest[43] = (char) (digest[18] ^ 0);
        digest[2] = (char) (digest[62] ^ 45);
        digest[42] = (char) (digest[21] ^ 10);
        digest[46] = (char) (digest[35] ^ 49);
        digest[28] = (char) (digest[33] ^ 26);
        digest[40] = (char) (digest[2] ^ 40);
        digest[16] = (char) (digest[21] ^ 57);
        digest[20] = (char) (digest[40] ^ 30);
        digest[50] = (char) (digest[45] ^ 20);
        digest[51] = (char) (digest[54] ^ 9);
        digest[58] = (char) (digest[40] ^ 25);
        digest[36] = (char) (digest[2] ^ 56);
        digest[11] = (char) (digest[20] ^ 6);
        digest[37] = (char) (digest[28] ^ 49);
        digest[12] = (char) (digest[19] ^ 21);
        digest[6] = (char) (digest[20] ^ 13);
        digest[30] = (char) (digest[29] ^ 40);
        digest[49] = (char) (digest[56] ^ 5);
        digest[27] = (char) (digest[49] ^ 2);
        digest[60] = (char) (digest[58] ^ 2);
        digest[22] = (char) (digest[18] ^ 6);
        digest[52] = (char) (digest[23] ^ 6);
        digest[15] = (char) (digest[18] ^ 29);
        digest[47] = (char) (digest[10] ^ 15);
        digest[13] = (char) (digest[55] ^ 59);
        digest[0] = (char) (digest[42] ^ 24);
        digest[14] = (char) (digest[35] ^ 11);
        digest[59] = (char) (digest[15] ^ 22);
        digest[4] = (char) (digest[42] ^ 28);
        digest[17] = (char) (digest[60] ^ 2);
        digest[31] = (char) (digest[59] ^ 5);
        digest[39] = (char) (digest[49] ^ 2);
        digest[26] = (char) (digest[44] ^ 8);
        digest[32] = (char) (digest[31] ^ 8);
        digest[61] = (char) (digest[15] ^ 23);
        digest[41] = (char) (digest[32] ^ 7);
        digest[38] = (char) (digest[33] ^ 16);
        digest[3] = (char) (digest[30] ^ 22);
        digest[57] = (char) (digest[15] ^ 19);
        digest[8] = (char) (digest[57] ^ 22);
        digest[53] = (char) (digest[54] ^ 17);
        digest[48] = (char) (digest[35] ^ 1);
        digest[25] = (char) (digest[19] ^ 0);
        digest[7] = (char) (digest[6] ^ 11);
        digest[34] = (char) (digest[60] ^ 5);
        return digest;
    }

    /**
     * 21 characters seeded at slot 15. The result is a method name that RemoteViews.setInt calls
     * on the button and image views with the resolveKeySixteen resource. Both calls share this one
     * string.
     */
    private char[] decodeChars16(int seed) {
        char[] digest = new char[21];
        digest[15] = (char) (51299 ^ seed);
        digest[18] = (char) (digest[15] ^ 1);
        digest[14] = (char) (digest[15] ^ 22);
        digest[19] = (char) (digest[14] ^ 6);
        digest[10] = (char) (digest[19] ^ 22);
        digest[5] = (char) (digest[15] ^ 16);
        digest[9] = (char) (digest[18] ^ 29);
        digest[4] = (char) (digest[5] ^ 2);
        digest[0] = (char) (digest[14] ^ 22);
        digest[8] = (char) (digest[18] ^ 0);
        digest[11] = (char) (digest[0] ^ 29);
        digest[16] = (char) (digest[14] ^ 10);
        digest[2] = (char) (digest[4] ^ 21);
        digest[13] = (char) (digest[16] ^ 61);
        digest[17] = (char) (digest[4] ^ 20);
        digest[6] = (char) (digest[10] ^ 30);
        digest[7] = (char) (digest[0] ^ 20);
        digest[12] = (char) (digest[2] ^ 16);
        digest[1] = (char) (digest[5] ^ 6);
        digest[3] = (char) (digest[12] ^ 38);
        digest[20] = (char) (digest[11] ^ 11);
        return digest;
    }

    /**
     * 51 characters seeded at slot 33. It names the description for type 3 at status -3 when the
     * mime type matches and isUpdateAvailable returns true. It is paired with the decodeChars30
     * button name.
     */
    private char[] decodeChars17(int seed) {
        char[] digest = new char[51];
        digest[33] = (char) (32229 ^ seed);
        digest[2] = (char) (digest[33] ^ 43);
        digest[46] = (char) (digest[33] ^ 43);
        digest[32] = (char) (digest[33] ^ 7);
        digest[20] = (char) (digest[46] ^ 54);
        digest[43] = (char) (digest[46] ^ 55);
        digest[38] = (char) (digest[2] ^ 57);
        digest[37] = (char) (digest[46] ^ 0);
        digest[41] = (char) (digest[2] ^ 54);
        digest[50] = (char) (digest[32] ^ 29);
        digest[13] = (char) (digest[43] ^ 12);
        digest[40] = (char) (digest[50] ^ 0);
        digest[34] = (char) (digest[38] ^ 7);
        digest[35] = (char) (digest[37] ^ 51);
        digest[44] = (char) (digest[13] ^ 1);
        digest[36] = (char) (digest[38] ^ 10);
        digest[22] = (char) (digest[35] ^ 5);
        digest[14] = (char) (digest[33] ^ 17);
        digest[27] = (char) (digest[35] ^ 3);
        digest[45] = (char) (digest[13] ^ 0);
        digest[48] = (char) (digest[41] ^ 25);
        digest[47] = (char) (digest[41] ^ 6);
        digest[42] = (char) (digest[36] ^ 31);
        digest[4] = (char) (digest[22] ^ 25);
        digest[7] = (char) (digest[32] ^ 28);
        digest[3] = (char) (digest[42] ^ 18);
        digest[17] = (char) (digest[27] ^ 1);
        digest[10] = (char) (digest[2] ^ 51);
        digest[12] = (char) (digest[4] ^ 17);
        digest[31] = (char) (digest[47] ^ 1);
        digest[25] = (char) (digest[20] ^ 29);
        digest[9] = (char) (digest[32] ^ 29);
        digest[1] = (char) (digest[40] ^ 26);
        digest[5] = (char) (digest[34] ^ 17);
        digest[8] = (char) (digest[33] ^ 3);
        digest[24] = (char) (digest[43] ^ 9);
        digest[23] = (char) (digest[12] ^ 2);
        digest[29] = (char) (digest[10] ^ 51);
        digest[49] = (char) (digest[38] ^ 3);
        digest[21] = (char) (digest[32] ^ 21);
        digest[30] = (char) (digest[41] ^ 0);
        digest[39] = (char) (digest[36] ^ 5);
        digest[28] = (char) (digest[48] ^ 30);
        digest[11] = (char) (digest[45] ^ 11);
        digest[18] = (char) (digest[28] ^ 1);
        digest[26] = (char) (digest[12] ^ 8);
        digest[15] = (char) (digest[9] ^ 28);
        digest[6] = (char) (digest[34] ^ 5);
        digest[19] = (char) (digest[6] ^ 16);
        digest[0] = (char) (digest[39] ^ 29);
        digest[16] = (char) (digest[5] ^ 47);
        return digest;
    }

    /**
     * 54 characters seeded at slot 20. It names a format string resource for insufficient-space
     * errors. getString receives the remaining byte count, formatted, as its single argument.
     */
    private char[] decodeChars18(int seed) {
        char[] digest = new char[54];
        digest[20] = (char) (39609 ^ seed);
        digest[1] = (char) (digest[20] ^ 29);
        digest[9] = (char) (digest[1] ^ 26);
        digest[22] = (char) (digest[20] ^ 0);
        digest[48] = (char) (digest[22] ^ 54);
        digest[14] = (char) (digest[1] ^ 17);
        digest[0] = (char) (digest[9] ^ 26);
        digest[17] = (char) (digest[14] ^ 11);
        digest[15] = (char) (digest[9] ^ 28);
        digest[45] = (char) (digest[14] ^ 4);
        digest[8] = (char) (digest[14] ^ 18);
        digest[44] = (char) (digest[15] ^ 2);
        digest[47] = (char) (digest[22] ^ 12);
        digest[16] = (char) (digest[48] ^ 0);
        digest[37] = (char) (digest[22] ^ 10);
        digest[50] = (char) (digest[9] ^ 28);
        digest[21] = (char) (digest[16] ^ 57);
        digest[3] = (char) (digest[37] ^ 2);
        digest[49] = (char) (digest[15] ^ 23);
        digest[30] = (char) (digest[37] ^ 10);
        digest[38] = (char) (digest[48] ^ 54);
        digest[43] = (char) (digest[3] ^ 18);
        digest[25] = (char) (digest[45] ^ 21);
        digest[6] = (char) (digest[50] ^ 22);
        digest[33] = (char) (digest[37] ^ 22);
        digest[27] = (char) (digest[44] ^ 31);
        digest[2] = (char) (digest[25] ^ 43);
        digest[40] = (char) (digest[50] ^ 28);
        digest[11] = (char) (digest[21] ^ 9);
        digest[39] = (char) (digest[17] ^ 11);
        digest[23] = (char) (digest[11] ^ 12);
        digest[28] = (char) (digest[16] ^ 49);
        digest[46] = (char) (digest[9] ^ 13);
        digest[10] = (char) (digest[47] ^ 9);
        digest[52] = (char) (digest[43] ^ 28);
        digest[32] = (char) (digest[45] ^ 18);
        digest[34] = (char) (digest[38] ^ 15);
        digest[4] = (char) (digest[0] ^ 4);
        digest[5] = (char) (digest[34] ^ 22);
        digest[51] = (char) (digest[5] ^ 2);
        digest[26] = (char) (digest[17] ^ 7);
        digest[53] = (char) (digest[32] ^ 1);
        digest[18] = (char) (digest[44] ^ 31);
        digest[12] = (char) (digest[30] ^ 8);
        digest[13] = (char) (digest[17] ^ 10);
        digest[35] = (char) (digest[34] ^ 0);
        digest[7] = (char) (digest[4] ^ 31);
        digest[19] = (char) (digest[13] ^ 16);
        digest[24] = (char) (digest[28] ^ 15);
        digest[31] = (char) (digest[9] ^ 0);
        digest[29] = (char) (digest[14] ^ 58);
        digest[36] = (char) (digest[28] ^ 7);
        digest[42] = (char) (digest[22] ^ 54);
        digest[41] = (char) (digest[21] ^ 18);
        return digest;
    }

    /**
     * 51 characters seeded at slot 41. It names the install-failure description used when
     * downloadInfo reports isOnlyWifi. Otherwise decodeChars35 supplies the text.
     */
    private char[] decodeChars19(int seed) {
        char[] digest = new char[51];
        digest[41] = (char) (15309 ^ seed);
        digest[8] = (char) (digest[41] ^ 30);
        digest[30] = (char) (digest[8] ^ 19);
        digest[18] = (char) (digest[41] ^ 6);
        digest[34] = (char) (digest[8] ^ 27);
        digest[31] = (char) (digest[8] ^ 24);
        digest[15] = (char) (digest[34] ^ 30);
        digest[24] = (char) (digest[34] ^ 13);
        digest[36] = (char) (digest[31] ^ 14);
        digest[32] = (char) (digest[34] ^ 27);
        digest[13] = (char) (digest[32] ^ 19);
        digest[47] = (char) (digest[8] ^ 0);
        digest[1] = (char) (digest[31] ^ 27);
        digest[43] = (char) (digest[47] ^ 30);
        digest[5] = (char) (digest[24] ^ 17);
        digest[16] = (char) (digest[47] ^ 40);
        digest[21] = (char) (digest[1] ^ 18);
        digest[33] = (char) (digest[21] ^ 8);
        digest[9] = (char) (digest[16] ^ 49);
        digest[48] = (char) (digest[36] ^ 8);
        digest[0] = (char) (digest[43] ^ 29);
        digest[23] = (char) (digest[34] ^ 15);
        digest[27] = (char) (digest[8] ^ 24);
        digest[46] = (char) (digest[16] ^ 0);
        digest[29] = (char) (digest[43] ^ 54);
        digest[26] = (char) (digest[5] ^ 25);
        digest[50] = (char) (digest[36] ^ 8);
        digest[2] = (char) (digest[27] ^ 48);
        digest[37] = (char) (digest[34] ^ 8);
        digest[12] = (char) (digest[0] ^ 21);
        digest[39] = (char) (digest[33] ^ 25);
        digest[20] = (char) (digest[48] ^ 0);
        digest[3] = (char) (digest[1] ^ 21);
        digest[40] = (char) (digest[12] ^ 0);
        digest[45] = (char) (digest[46] ^ 56);
        digest[49] = (char) (digest[16] ^ 57);
        digest[6] = (char) (digest[43] ^ 13);
        digest[38] = (char) (digest[1] ^ 43);
        digest[42] = (char) (digest[50] ^ 29);
        digest[14] = (char) (digest[46] ^ 58);
        digest[44] = (char) (digest[32] ^ 25);
        digest[4] = (char) (digest[24] ^ 17);
        digest[35] = (char) (digest[13] ^ 11);
        digest[17] = (char) (digest[4] ^ 30);
        digest[10] = (char) (digest[30] ^ 8);
        digest[7] = (char) (digest[45] ^ 8);
        digest[19] = (char) (digest[41] ^ 29);
        digest[11] = (char) (digest[15] ^ 29);
        digest[22] = (char) (digest[34] ^ 5);
        digest[28] = (char) (digest[2] ^ 49);
        digest[25] = (char) (digest[44] ^ 26);
        return digest;
    }

    /**
     * 38 characters seeded at slot 30. It is the action string of the delete intent, which only
     * type 3 registers. Its action differs from the click actions, so it yields a separate
     * PendingIntent for the same request code.
     */
    private char[] decodeChars20(int seed) {
        char[] digest = new char[38];
        digest[30] = (char) (694 ^ seed);
        digest[8] = (char) (digest[30] ^ 60);
        digest[22] = (char) (digest[8] ^ 28);
        digest[6] = (char) (digest[8] ^ 23);
        digest[16] = (char) (digest[22] ^ 27);
        digest[37] = (char) (digest[8] ^ 54);
        digest[34] = (char) (digest[30] ^ 7);
        digest[12] = (char) (digest[8] ^ 29);
        digest[13] = (char) (digest[30] ^ 59);
        digest[21] = (char) (digest[16] ^ 29);
        digest[10] = (char) (digest[16] ^ 90);
        digest[15] = (char) (digest[30] ^ 33);
        digest[29] = (char) (digest[34] ^ 4);
        digest[17] = (char) (digest[29] ^ 98);
        digest[3] = (char) (digest[6] ^ 22);
        digest[24] = (char) (digest[6] ^ 74);
        digest[32] = (char) (digest[34] ^ 12);
        digest[7] = (char) (digest[16] ^ 90);
        digest[28] = (char) (digest[13] ^ 58);
        digest[1] = (char) (digest[21] ^ 7);
        digest[35] = (char) (digest[32] ^ 13);
        digest[11] = (char) (digest[30] ^ 38);
        digest[25] = (char) (digest[28] ^ 10);
        digest[18] = (char) (digest[17] ^ 79);
        digest[23] = (char) (digest[15] ^ 0);
        digest[19] = (char) (digest[37] ^ 38);
        digest[36] = (char) (digest[22] ^ 43);
        digest[26] = (char) (digest[22] ^ 32);
        digest[14] = (char) (digest[13] ^ 17);
        digest[20] = (char) (digest[8] ^ 7);
        digest[0] = (char) (digest[16] ^ 21);
        digest[2] = (char) (digest[1] ^ 10);
        digest[33] = (char) (digest[36] ^ 27);
        digest[4] = (char) (digest[2] ^ 11);
        digest[9] = (char) (digest[34] ^ 59);
        digest[31] = (char) (digest[4] ^ 46);
        digest[5] = (char) (digest[13] ^ 29);
        digest[27] = (char) (digest[13] ^ 35);
        return digest;
    }

    /**
     * Ignores its seed and returns a zero-length array, so the string built from it is empty
     * whatever seed the caller passes. buildNotification uses that as the starting size text for
     * types other than 1, 2 and 4.
     */
    private char[] decodeChars21(int seed) {
        return new char[]{};
    }

    /**
     * 46 characters seeded at slot 17. It names the button label for type 3 at status -3 when the
     * mime type matches and no update is available.
     */
    private char[] decodeChars22(int seed) {
        char[] digest = new char[46];
        digest[17] = (char) (23800 ^ seed);
        digest[0] = (char) (digest[17] ^ 26);
        digest[1] = (char) (digest[17] ^ 26);
        digest[37] = (char) (digest[1] ^ 16);
        digest[22] = (char) (digest[1] ^ 29);
        digest[18] = (char) (digest[22] ^ 6);
        digest[23] = (char) (digest[37] ^ 7);
        digest[33] = (char) (digest[37] ^ 10);
        digest[10] = (char) (digest[1] ^ 24);
        digest[8] = (char) (digest[17] ^ 25);
        digest[44] = (char) (digest[0] ^ 24);
        digest[2] = (char) (digest[17] ^ 49);
        digest[41] = (char) (digest[8] ^ 4);
        digest[21] = (char) (digest[18] ^ 9);
        digest[34] = (char) (digest[0] ^ 24);
        digest[40] = (char) (digest[33] ^ 0);
        digest[7] = (char) (digest[18] ^ 0);
        digest[30] = (char) (digest[18] ^ 11);
        digest[28] = (char) (digest[10] ^ 2);
        digest[11] = (char) (digest[22] ^ 6);
        digest[16] = (char) (digest[2] ^ 0);
        digest[24] = (char) (digest[41] ^ 18);
        digest[5] = (char) (digest[8] ^ 7);
        digest[26] = (char) (digest[22] ^ 0);
        digest[4] = (char) (digest[18] ^ 31);
        digest[36] = (char) (digest[5] ^ 17);
        digest[15] = (char) (digest[22] ^ 27);
        digest[27] = (char) (digest[7] ^ 0);
        digest[42] = (char) (digest[41] ^ 7);
        digest[3] = (char) (digest[28] ^ 15);
        digest[9] = (char) (digest[2] ^ 49);
        digest[29] = (char) (digest[4] ^ 47);
        digest[14] = (char) (digest[29] ^ 58);
        digest[43] = (char) (digest[16] ^ 62);
        digest[39] = (char) (digest[9] ^ 7);
        digest[45] = (char) (digest[9] ^ 2);
        digest[31] = (char) (digest[7] ^ 0);
        digest[35] = (char) (digest[16] ^ 48);
        digest[19] = (char) (digest[8] ^ 3);
        digest[25] = (char) (digest[3] ^ 21);
        digest[12] = (char) (digest[21] ^ 7);
        digest[20] = (char) (digest[3] ^ 8);
        digest[32] = (char) (digest[3] ^ 22);
        digest[13] = (char) (digest[2] ^ 59);
        digest[38] = (char) (digest[12] ^ 62);
        digest[6] = (char) (digest[8] ^ 19);
        return digest;
    }

    /**
     * 22 characters seeded at slot 15. The result is the styleLevel setting key. buildNotification
     * reads it many times: above 0 it restyles the button and image, and at 2 or more it changes
     * visibility and size formats.
     */
    private char[] decodeChars23(int seed) {
        char[] digest = new char[22];
        digest[15] = (char) (53701 ^ seed);
        digest[5] = (char) (digest[15] ^ 17);
        digest[8] = (char) (digest[5] ^ 10);
        digest[0] = (char) (digest[8] ^ 10);
        digest[12] = (char) (digest[15] ^ 29);
        digest[21] = (char) (digest[12] ^ 0);
        digest[6] = (char) (digest[21] ^ 54);
        digest[7] = (char) (digest[21] ^ 7);
        digest[9] = (char) (digest[0] ^ 17);
        digest[20] = (char) (digest[6] ^ 42);
        digest[3] = (char) (digest[0] ^ 7);
        digest[17] = (char) (digest[20] ^ 26);
        digest[18] = (char) (digest[5] ^ 11);
        digest[2] = (char) (digest[17] ^ 14);
        digest[11] = (char) (digest[0] ^ 3);
        digest[4] = (char) (digest[6] ^ 51);
        digest[13] = (char) (digest[6] ^ 60);
        digest[14] = (char) (digest[15] ^ 21);
        digest[10] = (char) (digest[0] ^ 12);
        digest[19] = (char) (digest[0] ^ 58);
        digest[1] = (char) (digest[15] ^ 26);
        digest[16] = (char) (digest[2] ^ 8);
        return digest;
    }

    /**
     * 52 characters seeded at slot 41. It names the description that replaces the decodeChars5
     * text when DownloadProcessDispatcher has a notification click callback registered for this
     * download id.
     */
    private char[] decodeChars24(int seed) {
        char[] digest = new char[52];
        digest[41] = (char) (56813 ^ seed);
        digest[16] = (char) (digest[41] ^ 50);
        digest[2] = (char) (digest[41] ^ 50);
        digest[11] = (char) (digest[41] ^ 2);
        digest[30] = (char) (digest[11] ^ 11);
        digest[10] = (char) (digest[11] ^ 3);
        digest[9] = (char) (digest[2] ^ 49);
        digest[48] = (char) (digest[16] ^ 48);
        digest[32] = (char) (digest[16] ^ 40);
        digest[14] = (char) (digest[10] ^ 9);
        digest[21] = (char) (digest[9] ^ 8);
        digest[18] = (char) (digest[11] ^ 0);
        digest[38] = (char) (digest[9] ^ 49);
        digest[46] = (char) (digest[18] ^ 10);
        digest[28] = (char) (digest[38] ^ 49);
        digest[45] = (char) (digest[48] ^ 27);
        digest[33] = (char) (digest[11] ^ 1);
        digest[50] = (char) (digest[21] ^ 3);
        digest[35] = (char) (digest[2] ^ 48);
        digest[7] = (char) (digest[45] ^ 27);
        digest[20] = (char) (digest[41] ^ 4);
        digest[39] = (char) (digest[46] ^ 6);
        digest[24] = (char) (digest[46] ^ 4);
        digest[8] = (char) (digest[16] ^ 40);
        digest[26] = (char) (digest[7] ^ 6);
        digest[47] = (char) (digest[38] ^ 0);
        digest[25] = (char) (digest[20] ^ 29);
        digest[36] = (char) (digest[8] ^ 22);
        digest[19] = (char) (digest[9] ^ 26);
        digest[0] = (char) (digest[45] ^ 0);
        digest[4] = (char) (digest[50] ^ 21);
        digest[15] = (char) (digest[16] ^ 45);
        digest[1] = (char) (digest[36] ^ 21);
        digest[37] = (char) (digest[21] ^ 2);
        digest[29] = (char) (digest[50] ^ 58);
        digest[31] = (char) (digest[38] ^ 48);
        digest[3] = (char) (digest[47] ^ 62);
        digest[51] = (char) (digest[4] ^ 30);
        digest[40] = (char) (digest[0] ^ 27);
        digest[17] = (char) (digest[47] ^ 49);
        digest[22] = (char) (digest[9] ^ 7);
        digest[43] = (char) (digest[31] ^ 3);
        digest[42] = (char) (digest[43] ^ 28);
        digest[5] = (char) (digest[21] ^ 22);
        digest[23] = (char) (digest[45] ^ 23);
        digest[44] = (char) (digest[37] ^ 1);
        digest[12] = (char) (digest[1] ^ 21);
        digest[13] = (char) (digest[22] ^ 13);
        digest[34] = (char) (digest[30] ^ 8);
        digest[6] = (char) (digest[43] ^ 8);
        digest[27] = (char) (digest[22] ^ 6);
        digest[49] = (char) (digest[44] ^ 21);
        return digest;
    }

    /**
     * Builds a single character from the seed. buildNotification puts it between the two formatted
     * sizes, as formatBytes(current) + separator + formatBytes(total).
     */
    private char[] decodeChars25(int seed) {
        return new char[]{(char) (46623 ^ seed)};
    }

    /**
     * 46 characters seeded at slot 28. It names the button label in the error layout for statuses
     * -1 and -4. It is loaded even though that button is hidden right after, unless a later case
     * shows it again.
     */
    private char[] decodeChars26(int seed) {
        char[] digest = new char[46];
        digest[28] = (char) (60553 ^ seed);
        digest[2] = (char) (digest[28] ^ 49);
        digest[29] = (char) (digest[28] ^ 49);
        digest[15] = (char) (digest[28] ^ 28);
        digest[12] = (char) (digest[29] ^ 62);
        digest[32] = (char) (digest[15] ^ 5);
        digest[11] = (char) (digest[15] ^ 29);
        digest[34] = (char) (digest[32] ^ 27);
        digest[18] = (char) (digest[12] ^ 14);
        digest[42] = (char) (digest[28] ^ 26);
        digest[33] = (char) (digest[12] ^ 15);
        digest[38] = (char) (digest[18] ^ 48);
        digest[36] = (char) (digest[32] ^ 22);
        digest[43] = (char) (digest[2] ^ 62);
        digest[14] = (char) (digest[42] ^ 17);
        digest[0] = (char) (digest[32] ^ 3);
        digest[22] = (char) (digest[34] ^ 5);
        digest[39] = (char) (digest[36] ^ 19);
        digest[9] = (char) (digest[38] ^ 49);
        digest[45] = (char) (digest[42] ^ 0);
        digest[7] = (char) (digest[9] ^ 1);
        digest[5] = (char) (digest[38] ^ 47);
        digest[44] = (char) (digest[42] ^ 6);
        digest[10] = (char) (digest[0] ^ 24);
        digest[1] = (char) (digest[12] ^ 21);
        digest[26] = (char) (digest[0] ^ 29);
        digest[21] = (char) (digest[44] ^ 20);
        digest[8] = (char) (digest[28] ^ 25);
        digest[35] = (char) (digest[39] ^ 29);
        digest[13] = (char) (digest[18] ^ 11);
        digest[24] = (char) (digest[22] ^ 8);
        digest[30] = (char) (digest[45] ^ 16);
        digest[3] = (char) (digest[13] ^ 5);
        digest[17] = (char) (digest[5] ^ 30);
        digest[19] = (char) (digest[28] ^ 26);
        digest[23] = (char) (digest[42] ^ 23);
        digest[16] = (char) (digest[1] ^ 43);
        digest[27] = (char) (digest[0] ^ 27);
        digest[41] = (char) (digest[7] ^ 28);
        digest[31] = (char) (digest[19] ^ 27);
        digest[20] = (char) (digest[44] ^ 27);
        digest[6] = (char) (digest[14] ^ 1);
        digest[4] = (char) (digest[0] ^ 4);
        digest[37] = (char) (digest[24] ^ 5);
        digest[25] = (char) (digest[14] ^ 17);
        digest[40] = (char) (digest[1] ^ 17);
        return digest;
    }

    /**
     * 45 characters seeded at slot 39. It names the button resource shared by type 2 and by the
     * isWaitWifiAndInNet error case. This is why it is built before the type 2 check.
     */
    private char[] decodeChars27(int seed) {
        char[] digest = new char[45];
        digest[39] = (char) (39564 ^ seed);
        digest[28] = (char) (digest[39] ^ 28);
        digest[3] = (char) (digest[39] ^ 19);
        digest[13] = (char) (digest[28] ^ 10);
        digest[32] = (char) (digest[28] ^ 25);
        digest[2] = (char) (digest[39] ^ 45);
        digest[17] = (char) (digest[3] ^ 15);
        digest[43] = (char) (digest[17] ^ 3);
        digest[6] = (char) (digest[3] ^ 5);
        digest[24] = (char) (digest[32] ^ 22);
        digest[12] = (char) (digest[17] ^ 15);
        digest[22] = (char) (digest[28] ^ 7);
        digest[4] = (char) (digest[32] ^ 7);
        digest[44] = (char) (digest[22] ^ 12);
        digest[38] = (char) (digest[3] ^ 62);
        digest[0] = (char) (digest[43] ^ 25);
        digest[9] = (char) (digest[43] ^ 3);
        digest[25] = (char) (digest[13] ^ 16);
        digest[27] = (char) (digest[3] ^ 14);
        digest[31] = (char) (digest[39] ^ 29);
        digest[30] = (char) (digest[22] ^ 13);
        digest[16] = (char) (digest[27] ^ 48);
        digest[8] = (char) (digest[31] ^ 24);
        digest[18] = (char) (digest[38] ^ 48);
        digest[41] = (char) (digest[0] ^ 7);
        digest[35] = (char) (digest[38] ^ 48);
        digest[5] = (char) (digest[24] ^ 17);
        digest[23] = (char) (digest[35] ^ 12);
        digest[19] = (char) (digest[17] ^ 26);
        digest[33] = (char) (digest[12] ^ 15);
        digest[34] = (char) (digest[38] ^ 51);
        digest[40] = (char) (digest[23] ^ 6);
        digest[14] = (char) (digest[5] ^ 21);
        digest[10] = (char) (digest[18] ^ 3);
        digest[36] = (char) (digest[31] ^ 14);
        digest[37] = (char) (digest[3] ^ 5);
        digest[42] = (char) (digest[5] ^ 5);
        digest[29] = (char) (digest[12] ^ 62);
        digest[7] = (char) (digest[6] ^ 11);
        digest[20] = (char) (digest[3] ^ 8);
        digest[11] = (char) (digest[39] ^ 29);
        digest[26] = (char) (digest[9] ^ 7);
        digest[15] = (char) (digest[38] ^ 45);
        digest[1] = (char) (digest[18] ^ 27);
        digest[21] = (char) (digest[30] ^ 2);
        return digest;
    }

    /**
     * 38 characters seeded at slot 23. It is the setting key read with fallback 1 at status -3. A
     * stored 0 turns autoCancel back off, so the notification stays after a tap.
     */
    private char[] decodeChars28(int seed) {
        char[] digest = new char[38];
        digest[23] = (char) (6625 ^ seed);
        digest[35] = (char) (digest[23] ^ 2);
        digest[32] = (char) (digest[35] ^ 0);
        digest[33] = (char) (digest[23] ^ 0);
        digest[27] = (char) (digest[23] ^ 0);
        digest[21] = (char) (digest[33] ^ 18);
        digest[5] = (char) (digest[35] ^ 10);
        digest[8] = (char) (digest[5] ^ 29);
        digest[10] = (char) (digest[23] ^ 14);
        digest[2] = (char) (digest[10] ^ 27);
        digest[24] = (char) (digest[21] ^ 31);
        digest[6] = (char) (digest[27] ^ 2);
        digest[12] = (char) (digest[32] ^ 60);
        digest[29] = (char) (digest[12] ^ 43);
        digest[0] = (char) (digest[2] ^ 26);
        digest[34] = (char) (digest[29] ^ 26);
        digest[9] = (char) (digest[12] ^ 54);
        digest[20] = (char) (digest[10] ^ 1);
        digest[4] = (char) (digest[20] ^ 8);
        digest[16] = (char) (digest[21] ^ 16);
        digest[37] = (char) (digest[9] ^ 5);
        digest[31] = (char) (digest[27] ^ 62);
        digest[18] = (char) (digest[35] ^ 60);
        digest[11] = (char) (digest[37] ^ 2);
        digest[25] = (char) (digest[5] ^ 5);
        digest[36] = (char) (digest[24] ^ 9);
        digest[1] = (char) (digest[36] ^ 10);
        digest[26] = (char) (digest[6] ^ 60);
        digest[13] = (char) (digest[21] ^ 16);
        digest[22] = (char) (digest[10] ^ 27);
        digest[3] = (char) (digest[35] ^ 10);
        digest[15] = (char) (digest[1] ^ 6);
        digest[14] = (char) (digest[23] ^ 13);
        digest[30] = (char) (digest[27] ^ 14);
        digest[19] = (char) (digest[27] ^ 8);
        digest[7] = (char) (digest[16] ^ 2);
        digest[28] = (char) (digest[13] ^ 22);
        digest[17] = (char) (digest[2] ^ 31);
        return digest;
    }

    /**
     * 43 characters seeded at slot 32. It is the action string for the button's own click intent,
     * which is registered on view keyEleven whenever button mode is not exactly 1.
     */
    private char[] decodeChars29(int seed) {
        char[] digest = new char[43];
        digest[32] = (char) (12086 ^ seed);
        digest[25] = (char) (digest[32] ^ 0);
        digest[2] = (char) (digest[25] ^ 32);
        digest[13] = (char) (digest[25] ^ 48);
        digest[12] = (char) (digest[25] ^ 42);
        digest[3] = (char) (digest[12] ^ 28);
        digest[18] = (char) (digest[25] ^ 37);
        digest[7] = (char) (digest[13] ^ 90);
        digest[10] = (char) (digest[2] ^ 74);
        digest[9] = (char) (digest[13] ^ 7);
        digest[27] = (char) (digest[9] ^ 36);
        digest[0] = (char) (digest[12] ^ 15);
        digest[8] = (char) (digest[18] ^ 18);
        digest[42] = (char) (digest[18] ^ 47);
        digest[19] = (char) (digest[8] ^ 16);
        digest[21] = (char) (digest[2] ^ 13);
        digest[39] = (char) (digest[3] ^ 45);
        digest[35] = (char) (digest[18] ^ 45);
        digest[17] = (char) (digest[0] ^ 79);
        digest[26] = (char) (digest[32] ^ 11);
        digest[11] = (char) (digest[39] ^ 54);
        digest[6] = (char) (digest[9] ^ 23);
        digest[41] = (char) (digest[26] ^ 27);
        digest[1] = (char) (digest[21] ^ 7);
        digest[28] = (char) (digest[27] ^ 25);
        digest[29] = (char) (digest[28] ^ 2);
        digest[36] = (char) (digest[17] ^ 103);
        digest[37] = (char) (digest[1] ^ 45);
        digest[16] = (char) (digest[42] ^ 58);
        digest[40] = (char) (digest[26] ^ 13);
        digest[15] = (char) (digest[1] ^ 0);
        digest[38] = (char) (digest[0] ^ 42);
        digest[33] = (char) (digest[9] ^ 44);
        digest[5] = (char) (digest[42] ^ 39);
        digest[23] = (char) (digest[5] ^ 7);
        digest[24] = (char) (digest[38] ^ 101);
        digest[4] = (char) (digest[1] ^ 1);
        digest[31] = (char) (digest[5] ^ 40);
        digest[22] = (char) (digest[32] ^ 43);
        digest[34] = (char) (digest[31] ^ 2);
        digest[14] = (char) (digest[37] ^ 38);
        digest[20] = (char) (digest[37] ^ 55);
        digest[30] = (char) (digest[0] ^ 46);
        return digest;
    }

    /**
     * 43 characters seeded at slot 29. It names the button label for type 3 at status -3 when the
     * mime type matches and isUpdateAvailable returns true.
     */
    private char[] decodeChars30(int seed) {
        char[] digest = new char[43];
        digest[29] = (char) (38088 ^ seed);
        digest[13] = (char) (digest[29] ^ 59);
        digest[24] = (char) (digest[29] ^ 62);
        digest[4] = (char) (digest[24] ^ 17);
        digest[27] = (char) (digest[13] ^ 11);
        digest[2] = (char) (digest[24] ^ 62);
        digest[8] = (char) (digest[24] ^ 22);
        digest[21] = (char) (digest[13] ^ 2);
        digest[7] = (char) (digest[13] ^ 11);
        digest[10] = (char) (digest[21] ^ 10);
        digest[11] = (char) (digest[21] ^ 9);
        digest[14] = (char) (digest[24] ^ 4);
        digest[20] = (char) (digest[27] ^ 6);
        digest[6] = (char) (digest[21] ^ 2);
        digest[35] = (char) (digest[24] ^ 14);
        digest[36] = (char) (digest[14] ^ 4);
        digest[3] = (char) (digest[2] ^ 62);
        digest[31] = (char) (digest[14] ^ 10);
        digest[40] = (char) (digest[3] ^ 17);
        digest[42] = (char) (digest[20] ^ 7);
        digest[39] = (char) (digest[35] ^ 0);
        digest[30] = (char) (digest[36] ^ 5);
        digest[18] = (char) (digest[14] ^ 10);
        digest[1] = (char) (digest[20] ^ 29);
        digest[41] = (char) (digest[39] ^ 10);
        digest[16] = (char) (digest[18] ^ 48);
        digest[17] = (char) (digest[24] ^ 15);
        digest[28] = (char) (digest[4] ^ 30);
        digest[0] = (char) (digest[11] ^ 27);
        digest[9] = (char) (digest[18] ^ 1);
        digest[15] = (char) (digest[29] ^ 45);
        digest[34] = (char) (digest[21] ^ 10);
        digest[22] = (char) (digest[4] ^ 25);
        digest[33] = (char) (digest[40] ^ 30);
        digest[5] = (char) (digest[24] ^ 17);
        digest[26] = (char) (digest[5] ^ 25);
        digest[37] = (char) (digest[39] ^ 11);
        digest[32] = (char) (digest[40] ^ 7);
        digest[12] = (char) (digest[39] ^ 14);
        digest[38] = (char) (digest[31] ^ 48);
        digest[19] = (char) (digest[15] ^ 6);
        digest[23] = (char) (digest[3] ^ 2);
        digest[25] = (char) (digest[11] ^ 27);
        return digest;
    }

    /**
     * 22 characters seeded at slot 13. It is the setting key that enables grouping on API 24 and
     * up. Only a stored 1 enables it, with 0 passed as the fallback.
     */
    private char[] decodeChars31(int seed) {
        char[] digest = new char[22];
        digest[13] = (char) (47352 ^ seed);
        digest[17] = (char) (digest[13] ^ 14);
        digest[1] = (char) (digest[13] ^ 12);
        digest[21] = (char) (digest[17] ^ 23);
        digest[15] = (char) (digest[17] ^ 9);
        digest[12] = (char) (digest[17] ^ 19);
        digest[5] = (char) (digest[12] ^ 27);
        digest[6] = (char) (digest[5] ^ 27);
        digest[2] = (char) (digest[17] ^ 19);
        digest[11] = (char) (digest[17] ^ 6);
        digest[3] = (char) (digest[13] ^ 54);
        digest[8] = (char) (digest[11] ^ 7);
        digest[7] = (char) (digest[17] ^ 14);
        digest[10] = (char) (digest[6] ^ 23);
        digest[20] = (char) (digest[13] ^ 28);
        digest[4] = (char) (digest[21] ^ 30);
        digest[19] = (char) (digest[2] ^ 27);
        digest[0] = (char) (digest[1] ^ 22);
        digest[18] = (char) (digest[7] ^ 27);
        digest[14] = (char) (digest[12] ^ 27);
        digest[16] = (char) (digest[10] ^ 60);
        digest[9] = (char) (digest[0] ^ 26);
        return digest;
    }

    /**
     * 38 characters seeded at slot 34. It is the click action that type 3 uses for every status
     * except -1 and -4. It replaces the decodeChars12 action for those statuses.
     */
    private char[] decodeChars32(int seed) {
        char[] digest = new char[38];
        digest[34] = (char) (32265 ^ seed);
        digest[28] = (char) (digest[34] ^ 1);
        digest[36] = (char) (digest[28] ^ 11);
        digest[7] = (char) (digest[28] ^ 96);
        digest[11] = (char) (digest[34] ^ 38);
        digest[21] = (char) (digest[7] ^ 71);
        digest[0] = (char) (digest[7] ^ 79);
        digest[37] = (char) (digest[28] ^ 0);
        digest[2] = (char) (digest[37] ^ 42);
        digest[13] = (char) (digest[2] ^ 16);
        digest[24] = (char) (digest[36] ^ 107);
        digest[1] = (char) (digest[37] ^ 32);
        digest[18] = (char) (digest[36] ^ 36);
        digest[4] = (char) (digest[2] ^ 11);
        digest[8] = (char) (digest[1] ^ 29);
        digest[29] = (char) (digest[13] ^ 56);
        digest[25] = (char) (digest[2] ^ 32);
        digest[6] = (char) (digest[34] ^ 43);
        digest[20] = (char) (digest[29] ^ 56);
        digest[31] = (char) (digest[28] ^ 15);
        digest[5] = (char) (digest[1] ^ 7);
        digest[3] = (char) (digest[25] ^ 54);
        digest[14] = (char) (digest[11] ^ 12);
        digest[9] = (char) (digest[28] ^ 61);
        digest[10] = (char) (digest[25] ^ 106);
        digest[32] = (char) (digest[29] ^ 8);
        digest[35] = (char) (digest[36] ^ 21);
        digest[22] = (char) (digest[36] ^ 42);
        digest[12] = (char) (digest[4] ^ 1);
        digest[19] = (char) (digest[20] ^ 23);
        digest[17] = (char) (digest[25] ^ 106);
        digest[15] = (char) (digest[21] ^ 7);
        digest[26] = (char) (digest[2] ^ 43);
        digest[27] = (char) (digest[34] ^ 24);
        digest[23] = (char) (digest[4] ^ 1);
        digest[33] = (char) (digest[13] ^ 43);
        digest[30] = (char) (digest[9] ^ 60);
        digest[16] = (char) (digest[18] ^ 21);
        return digest;
    }

    /**
     * 21 characters seeded at slot 20. It is the key of the type 2 progress threshold, read with
     * 70 as fallback and compared against the integer percent.
     */
    private char[] decodeChars33(int seed) {
        char[] digest = new char[21];
        digest[20] = (char) (3100 ^ seed);
        digest[11] = (char) (digest[20] ^ 27);
        digest[2] = (char) (digest[20] ^ 28);
        digest[8] = (char) (digest[20] ^ 15);
        digest[3] = (char) (digest[11] ^ 26);
        digest[7] = (char) (digest[3] ^ 6);
        digest[17] = (char) (digest[8] ^ 16);
        digest[13] = (char) (digest[3] ^ 54);
        digest[6] = (char) (digest[20] ^ 26);
        digest[9] = (char) (digest[3] ^ 27);
        digest[14] = (char) (digest[17] ^ 4);
        digest[1] = (char) (digest[20] ^ 7);
        digest[5] = (char) (digest[9] ^ 2);
        digest[16] = (char) (digest[17] ^ 24);
        digest[18] = (char) (digest[1] ^ 48);
        digest[10] = (char) (digest[17] ^ 18);
        digest[4] = (char) (digest[10] ^ 58);
        digest[0] = (char) (digest[5] ^ 30);
        digest[12] = (char) (digest[8] ^ 20);
        digest[19] = (char) (digest[3] ^ 29);
        digest[15] = (char) (digest[11] ^ 27);
        return digest;
    }

    /**
     * 39 characters seeded at slot 22. This mime type string is compared with equals, which is
     * exact and case-sensitive, against the download's type at status -3.
     */
    private char[] decodeChars34(int seed) {
        char[] digest = new char[39];
        digest[22] = (char) (48543 ^ seed);
        digest[32] = (char) (digest[22] ^ 5);
        digest[8] = (char) (digest[22] ^ 13);
        digest[11] = (char) (digest[32] ^ 78);
        digest[16] = (char) (digest[32] ^ 0);
        digest[12] = (char) (digest[16] ^ 23);
        digest[13] = (char) (digest[32] ^ 15);
        digest[5] = (char) (digest[12] ^ 21);
        digest[36] = (char) (digest[32] ^ 8);
        digest[10] = (char) (digest[5] ^ 13);
        digest[7] = (char) (digest[32] ^ 21);
        digest[1] = (char) (digest[16] ^ 17);
        digest[37] = (char) (digest[12] ^ 0);
        digest[9] = (char) (digest[5] ^ 12);
        digest[0] = (char) (digest[12] ^ 23);
        digest[21] = (char) (digest[37] ^ 31);
        digest[33] = (char) (digest[7] ^ 6);
        digest[2] = (char) (digest[12] ^ 6);
        digest[27] = (char) (digest[1] ^ 27);
        digest[19] = (char) (digest[13] ^ 28);
        digest[26] = (char) (digest[8] ^ 10);
        digest[3] = (char) (digest[16] ^ 13);
        digest[18] = (char) (digest[21] ^ 13);
        digest[38] = (char) (digest[10] ^ 11);
        digest[20] = (char) (digest[32] ^ 14);
        digest[25] = (char) (digest[21] ^ 8);
        digest[34] = (char) (digest[19] ^ 17);
        digest[14] = (char) (digest[20] ^ 11);
        digest[24] = (char) (digest[20] ^ 31);
        digest[30] = (char) (digest[14] ^ 1);
        digest[29] = (char) (digest[19] ^ 21);
        digest[23] = (char) (digest[29] ^ 73);
        digest[6] = (char) (digest[8] ^ 8);
        digest[28] = (char) (digest[20] ^ 14);
        digest[17] = (char) (digest[38] ^ 11);
        digest[31] = (char) (digest[14] ^ 73);
        digest[35] = (char) (digest[1] ^ 24);
        digest[15] = (char) (digest[35] ^ 70);
        digest[4] = (char) (digest[12] ^ 31);
        return digest;
    }

    /**
     * 50 characters seeded at slot 43. It names the install-failure description used when
     * downloadInfo does not report isOnlyWifi.
     */
    private char[] decodeChars35(int seed) {
        char[] digest = new char[50];
        digest[43] = (char) (40081 ^ seed);
        digest[26] = (char) (digest[43] ^ 0);
        digest[0] = (char) (digest[26] ^ 29);
        digest[24] = (char) (digest[0] ^ 21);
        digest[14] = (char) (digest[43] ^ 12);
        digest[29] = (char) (digest[26] ^ 54);
        digest[6] = (char) (digest[24] ^ 5);
        digest[49] = (char) (digest[6] ^ 16);
        digest[22] = (char) (digest[0] ^ 29);
        digest[38] = (char) (digest[29] ^ 0);
        digest[27] = (char) (digest[29] ^ 48);
        digest[48] = (char) (digest[29] ^ 58);
        digest[5] = (char) (digest[14] ^ 21);
        digest[7] = (char) (digest[48] ^ 10);
        digest[9] = (char) (digest[48] ^ 11);
        digest[15] = (char) (digest[0] ^ 6);
        digest[16] = (char) (digest[22] ^ 54);
        digest[37] = (char) (digest[6] ^ 0);
        digest[31] = (char) (digest[48] ^ 10);
        digest[3] = (char) (digest[22] ^ 8);
        digest[34] = (char) (digest[6] ^ 8);
        digest[35] = (char) (digest[27] ^ 0);
        digest[1] = (char) (digest[22] ^ 29);
        digest[33] = (char) (digest[16] ^ 49);
        digest[40] = (char) (digest[48] ^ 4);
        digest[19] = (char) (digest[24] ^ 21);
        digest[20] = (char) (digest[35] ^ 6);
        digest[8] = (char) (digest[20] ^ 30);
        digest[4] = (char) (digest[37] ^ 20);
        digest[17] = (char) (digest[0] ^ 26);
        digest[28] = (char) (digest[40] ^ 15);
        digest[32] = (char) (digest[49] ^ 3);
        digest[23] = (char) (digest[40] ^ 2);
        digest[47] = (char) (digest[33] ^ 0);
        digest[11] = (char) (digest[40] ^ 14);
        digest[46] = (char) (digest[15] ^ 45);
        digest[25] = (char) (digest[37] ^ 16);
        digest[10] = (char) (digest[11] ^ 3);
        digest[13] = (char) (digest[32] ^ 19);
        digest[39] = (char) (digest[35] ^ 24);
        digest[45] = (char) (digest[24] ^ 6);
        digest[36] = (char) (digest[27] ^ 14);
        digest[30] = (char) (digest[49] ^ 16);
        digest[44] = (char) (digest[40] ^ 15);
        digest[21] = (char) (digest[45] ^ 1);
        digest[41] = (char) (digest[39] ^ 30);
        digest[12] = (char) (digest[37] ^ 5);
        digest[18] = (char) (digest[17] ^ 1);
        digest[2] = (char) (digest[12] ^ 62);
        digest[42] = (char) (digest[16] ^ 43);
        return digest;
    }

    /**
     * 创建通知构建器
     * 根据Android版本创建适当的NotificationCompat.Builder实例
     * 在Android 8.0及以上版本会配置通知渠道
     *
     * @return NotificationCompat.Builder 通知构建器
     */
    private NotificationCompat.Builder createBuilder() {
        // 获取外部设置的通知渠道ID
        String ttDownloadInfo = AppDownloadManager.getInstance().getNotificationChannelId();
        // Every path below assigns builder, so the method itself returns no null. A builder
        // provider's return value, null included, reaches buildNotification unchecked; a null
        // would fail at setWhen, and updateNotification's catch would swallow that.
        NotificationCompat.Builder builder;

        // 根据Android版本创建不同类型的Builder
        if (Build.VERSION.SDK_INT < 26){  // Android 8.0以下版本
            // 使用普通的Builder构造函数
            builder = new NotificationCompat.Builder(context);
        } else {
            // Android 8.0及以上版本使用带Channel的Builder

            // 如果未获取到外部设置的渠道ID，则自行生成
            if (TextUtils.isEmpty(ttDownloadInfo)) {
                // On API 26 and up a builder needs a channel id. When AppDownloadManager supplies
                // null or an empty id, ensureNotificationChannel provides one for this context,
                // and both the provider and the stock constructor receive that id.
                ttDownloadInfo = DownloadInstallHelper.ensureNotificationChannel(context);
            }

            // NoSuchMethodError is an Error, not an Exception, so it must be caught by name. The
            // runtime throws it when a called constructor or method is absent from the library
            // loaded at run time, and the fallback then builds without a channel id.
            try {
                // 如果有自定义BuilderCompat，优先使用
                if (AppDownloadManager.getInstance().getNotificationBuilderProvider() != null) {
                    // A registered provider takes priority over the stock constructor and receives
                    // the resolved channel id. buildNotification then applies its own when, group,
                    // icon, style and intents on top of whatever builder comes back.
                    builder = AppDownloadManager.getInstance().getNotificationBuilderProvider().createNotificationBuilder(context, ttDownloadInfo);
                } else {
                    // 使用带NotificationChannel的构造函数
                    builder = new NotificationCompat.Builder(context, ttDownloadInfo);
                }
            } catch (NoSuchMethodError e) {
                // 兼容处理，如果出现异常则使用普通构造函数
                builder = new NotificationCompat.Builder(context);
            }
        }

        return builder;
    }

    private char[] decodeChars36(int seed) {
        char[] digest = new char[18];
        digest[4] = (char) (28638 ^ seed);
        digest[15] = (char) (digest[4] ^ 18);
        digest[12] = (char) (digest[15] ^ 43);
        digest[3] = (char) (digest[4] ^ 15);
        digest[2] = (char) (digest[15] ^ 0);
        digest[17] = (char) (digest[3] ^ 91);
        digest[16] = (char) (digest[4] ^ 57);
        digest[5] = (char) (digest[15] ^ 29);
        digest[1] = (char) (digest[5] ^ 6);
        digest[11] = (char) (digest[17] ^ 92);
        digest[6] = (char) (digest[11] ^ 13);
        digest[9] = (char) (digest[11] ^ 7);
        digest[8] = (char) (digest[9] ^ 29);
        digest[13] = (char) (digest[1] ^ 0);
        digest[14] = (char) (digest[15] ^ 4);
        digest[7] = (char) (digest[16] ^ 62);
        digest[10] = (char) (digest[17] ^ 93);
        digest[0] = (char) (digest[9] ^ 7);
        return digest;
    }

    private char[] decodeChars37(int seed) {
        char[] digest = new char[45];
        digest[0] = (char) (33642 ^ seed);
        digest[20] = (char) (digest[0] ^ 29);
        digest[28] = (char) (digest[20] ^ 7);
        digest[42] = (char) (digest[28] ^ 2);
        digest[7] = (char) (digest[42] ^ 3);
        digest[21] = (char) (digest[0] ^ 18);
        digest[10] = (char) (digest[7] ^ 3);
        digest[3] = (char) (digest[7] ^ 14);
        digest[5] = (char) (digest[28] ^ 30);
        digest[33] = (char) (digest[5] ^ 30);
        digest[36] = (char) (digest[28] ^ 15);
        digest[39] = (char) (digest[3] ^ 7);
        digest[1] = (char) (digest[28] ^ 26);
        digest[30] = (char) (digest[5] ^ 20);
        digest[26] = (char) (digest[3] ^ 8);
        digest[27] = (char) (digest[5] ^ 31);
        digest[2] = (char) (digest[10] ^ 51);
        digest[29] = (char) (digest[0] ^ 43);
        digest[13] = (char) (digest[10] ^ 8);
        digest[43] = (char) (digest[1] ^ 17);
        digest[38] = (char) (digest[36] ^ 62);
        digest[9] = (char) (digest[5] ^ 30);
        digest[14] = (char) (digest[7] ^ 10);
        digest[22] = (char) (digest[3] ^ 8);
        digest[4] = (char) (digest[26] ^ 25);
        digest[24] = (char) (digest[28] ^ 15);
        digest[15] = (char) (digest[20] ^ 27);
        digest[37] = (char) (digest[14] ^ 1);
        digest[19] = (char) (digest[38] ^ 43);
        digest[18] = (char) (digest[20] ^ 6);
        digest[40] = (char) (digest[24] ^ 0);
        digest[31] = (char) (digest[2] ^ 48);
        digest[16] = (char) (digest[15] ^ 45);
        digest[23] = (char) (digest[26] ^ 10);
        digest[41] = (char) (digest[16] ^ 54);
        digest[32] = (char) (digest[42] ^ 27);
        digest[12] = (char) (digest[0] ^ 21);
        digest[44] = (char) (digest[31] ^ 11);
        digest[6] = (char) (digest[22] ^ 13);
        digest[34] = (char) (digest[26] ^ 5);
        digest[11] = (char) (digest[16] ^ 48);
        digest[25] = (char) (digest[44] ^ 16);
        digest[35] = (char) (digest[15] ^ 29);
        digest[8] = (char) (digest[39] ^ 17);
        digest[17] = (char) (digest[10] ^ 2);
        return digest;
    }

    /**
     * 获取进度条控件ID
     * 根据下载ID对应的设置选择进度条控件
     *
     * @param descResId 下载对象的唯一标识符
     * @return int 进度条控件ID
     */
    private int resolveStyle(int descResId) {
        // Returns the view id of the progress bar to drive. A setting above zero picks
        // resolveKeyNine and anything else picks resolveKeyThirteen; for example 1 or 5 gives the
        // first, and 0 or -2 gives the second. The lookup is per download id, so two downloads can
        // use different bars.
        DownloadSetting setting = DownloadSetting.obtain(descResId);
        // The key is rebuilt from constants alone with no seed, so it is the same string on every
        // call. Each slot comes from another slot XOR a small constant, starting from one fixed
        // pair.
        char[] digest = new char[22];
        digest[18] = (char) (16689 ^ 16735);
        digest[12] = (char) (digest[18] ^ 7);
        digest[11] = (char) (digest[18] ^ 8);
        digest[5] = (char) (digest[12] ^ 12);
        digest[10] = (char) (digest[5] ^ 12);
        digest[6] = (char) (digest[18] ^ 49);
        digest[7] = (char) (digest[11] ^ 8);
        digest[19] = (char) (digest[11] ^ 57);
        digest[8] = (char) (digest[10] ^ 6);
        digest[16] = (char) (digest[18] ^ 7);
        digest[14] = (char) (digest[7] ^ 15);
        digest[9] = (char) (digest[8] ^ 27);
        digest[13] = (char) (digest[8] ^ 12);
        digest[4] = (char) (digest[12] ^ 5);
        digest[15] = (char) (digest[19] ^ 43);
        digest[2] = (char) (digest[10] ^ 8);
        digest[21] = (char) (digest[6] ^ 54);
        digest[20] = (char) (digest[16] ^ 28);
        digest[0] = (char) (digest[9] ^ 17);
        digest[17] = (char) (digest[19] ^ 48);
        digest[3] = (char) (digest[18] ^ 12);
        digest[1] = (char) (digest[7] ^ 0);
        // buildNotification calls this several times during one build, and each call re-reads the
        // setting. The calls agree only as long as the setting does not change during the build.
        boolean statusResult = setting.optInt(new String(digest).intern()) > 0;
        return statusResult ? KeyDecoder.resolveKeyNine() : KeyDecoder.resolveKeyThirteen();
    }

    /**
     * 解析图标资源
     * 根据通知类型和下载ID获取对应的图标资源
     *
     * @param styleType 通知类型标识
     * @param descResId 下载对象的唯一标识符
     * @return int 图标资源ID，无匹配时为0
     */
    private int resolveIconRes(int styleType, int descResId) {
        // Chooses the icon resource from the notification type unless a per-download setting
        // overrides it. With the setting at 1 every type gets resolveKeyPairFive. With it at 0,
        // type 4 gets resolveKeyPairOne, type 2 gets resolveKeyPairThree, and a type such as 7
        // gets 0.
        DownloadSetting setting = DownloadSetting.obtain(descResId);
        char[] digest = new char[18];
        digest[6] = (char) (109 ^ 14);
        digest[2] = (char) (digest[6] ^ 23);
        digest[3] = (char) (digest[2] ^ 29);
        digest[16] = (char) (digest[3] ^ 54);
        digest[4] = (char) (digest[16] ^ 57);
        digest[8] = (char) (digest[16] ^ 43);
        digest[13] = (char) (digest[6] ^ 12);
        digest[17] = (char) (digest[8] ^ 70);
        digest[1] = (char) (digest[8] ^ 27);
        digest[12] = (char) (digest[8] ^ 43);
        digest[9] = (char) (digest[3] ^ 0);
        digest[10] = (char) (digest[8] ^ 27);
        digest[0] = (char) (digest[3] ^ 7);
        digest[5] = (char) (digest[12] ^ 54);
        digest[14] = (char) (digest[8] ^ 4);
        digest[7] = (char) (digest[14] ^ 17);
        digest[11] = (char) (digest[17] ^ 92);
        digest[15] = (char) (digest[14] ^ 4);
        // Only the exact value 1 forces the override; 2 or -1 falls through to the type checks.
        // resolveStyle, by contrast, treats any positive value as on.
        boolean statusResult = setting.optInt(new String(digest).intern()) == 1;
        if (statusResult) {
            return KeyDecoder.resolveKeyPairFive();
        } else {
            // Types 1 and 4 share one icon, and buildNotification treats these two types alike
            // again when it builds the size and button texts.
            if (styleType == 1 || styleType == 4) {
                return KeyDecoder.resolveKeyPairOne();
            }
            if (styleType == 2) {
                return KeyDecoder.resolveKeyPairThree();
            }
            if (styleType == 3) {
                return KeyDecoder.resolveKeyPairFive();
            }
            // 类型无匹配 返回默认值
            return 0;
        }
    }

    /**
     * 构建通知
     * 根据下载状态和错误信息构建对应的Android系统通知
     *
     * @param exception 下载异常信息，可能为null
     * @param indeterminate 进度条是否为不确定模式
     * @return Notification Android系统通知对象，无需显示时返回null
     */
    private Notification buildNotification(BaseException exception, boolean indeterminate) {
        // The status is read once here for the type mapping and the autoCancel choice, but the
        // text branches call getStatus() again. A status change between reads can pick texts for a
        // different status than the one that chose the type.
        int downloadStatus = getStatus();
        int notificationType = DownloadInstallHelper.mapDownloadStatus(downloadStatus);
        // Type 0 means no notification for this status. The null goes back to updateNotification,
        // which still stores it and passes it to notify.
        if (notificationType == 0) {
            return null;
        } else {
            // 创建通知构建器
            NotificationCompat.Builder builder = createBuilder();
            // 设置通知首次显示时间
            builder.setWhen(getFirstShowTime());
            // 获取下载ID
            int descResId = getId();
            // 获取下载设置
            DownloadSetting setting = DownloadSetting.obtain(descResId);
            // isSetLight only records that the externally supplied small icon was applied, so the
            // per-type icon below does not overwrite it.
            boolean isSetLight = false;

            // Android 7.0及以上版本设置分组
            if (Build.VERSION.SDK_INT >= 24) {
                // Grouping is considered only on API 24 and up, and only when the decodeChars31
                // setting is exactly 1, with 0 as fallback. The seed is a constant expression, so
                // the same key is rebuilt on each update.
                char[] groupKeyDigest = decodeChars31(273004493 - -1524629646 + 54);
                if (setting.optInt(new String(groupKeyDigest).intern(), 0) == 1) {
                    char[] groupDigest = decodeChars7(1327729854 - 1055792764 - 125);
                    builder.setGroup(new String(groupDigest).intern());
                    // setGroupSummary(false) makes this notification a member of the group named
                    // by decodeChars7, not that group's summary.
                    builder.setGroupSummary(false);
                }
            }

            // 设置小图标
            int smallIconRes = KeyDecoder.resolveKeyFourteen();
            // A zero id means no external icon is configured, and the type-based icon from
            // resolveIconRes takes its place below.
            if (smallIconRes != 0) {
                // 优先使用外部设置的图标
                builder.setSmallIcon(smallIconRes);
                isSetLight = true;
            }

            // 设置默认样式
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            // 未设置外部图标时，使用通知类型对应的小图标
            int iconRes = resolveIconRes(notificationType, descResId);
            // iconRes is computed even when the external icon already won, because it is reused
            // for the image view inside the custom layout.
            if (!isSetLight && iconRes != 0) {
                builder.setSmallIcon(iconRes);
            }

            // 根据通知类型设置点击事件
            char[] actionDigest = decodeChars12((0x54381804 ^ 0x74c055bf) + 112);
            // The default click action is built before the type check. Types 1, 2 and 4 use it
            // unchanged, while type 3 keeps it only for statuses -1 and -4.
            String action = new String(actionDigest).intern();
            // Types 1, 2 and 4 get a click intent with autoCancel off, so a tap leaves the
            // notification in place; type 3 starts with autoCancel on. Any other nonzero type gets
            // neither a click nor a delete intent.
            if (notificationType == 1 || notificationType == 4 || notificationType == 2) {
                builder.setContentIntent(createPendingIntent(action, notificationType, descResId));
                builder.setAutoCancel(false);
            } else if (notificationType == 3) {
                builder.setAutoCancel(true);
                // 处理不同下载状态的点击行为
                if ((downloadStatus != -1) && (downloadStatus != -4)) {
                    // At status -3 the decodeChars28 setting, read with fallback 1, can turn
                    // autoCancel back off. Only a stored 0 does so.
                    if (downloadStatus == -3) {
                        char[] autoCancelDigest = decodeChars28((0x51ef3894 ^ 0x3aaf215a) - 78);
                        if (setting.optInt(new String(autoCancelDigest).intern(), 1) == 0) {
                            builder.setAutoCancel(false);
                        }
                    }

                    // Statuses other than -1 and -4 get a different action string, so the
                    // receiving service can tell these clicks apart through Intent.getAction.
                    char[] statusActionDigest = decodeChars32(1045493887 - 228030933 - 100);
                    action = new String(statusActionDigest).intern();
                }
                builder.setContentIntent(createPendingIntent(action, notificationType, descResId));

                // 设置通知删除时的操作
                char[] deleteDigest = decodeChars20(34 - 30892032 ^ 0xac1da2db);
                builder.setDeleteIntent(createPendingIntent(new String(deleteDigest).intern(), notificationType, descResId));
            }

            long curBytes = getCurBytes();
            long totalBytes = getTotalBytes();
            int totalPercent = 0;
            if (totalBytes > 0L) {
                // The percent is integer division after scaling by 100: 512 of 2048 bytes gives
                // 51200 / 2048 = 25. A total of 0 or less leaves 0, and a current count above the
                // total gives a value over 100.
                totalPercent = (int) ((curBytes * 100L) / totalBytes);
            }
            String title = getTitle();
            // An empty base-class title falls back to the string resource named by decodeChars3,
            // resolved to an id at run time. If that id is not a valid string resource, getString
            // throws Resources.NotFoundException, updateNotification's catch absorbs it, and
            // nothing is posted for this update.
            if (TextUtils.isEmpty(title)) {
                char[] titleDigest = decodeChars3(-80 - 1063343443 ^ 0x80288824);
                int resourceName = ResourceIdResolver.resolveResourceIdFromAppContext(new String(titleDigest).intern());
                title = this.resources.getString(resourceName);
            }

            // 创建RemoteViews
            RemoteViews view = createRemoteViews();
            // 按钮的点击事件
            int keyEleven = KeyDecoder.resolveKeyEleven();
            // The custom button is view keyEleven. It gets its own click intent unless button mode
            // is exactly 1; in that mode tapping it goes to whatever the layout and the content
            // intent provide.
            DownloadSetting buttonSetting = DownloadSetting.obtain(descResId);
            char[] buttonModeDigest = decodeChars36(-116 - 1484455332 ^ 0xd4786e50);
            String buttonModeKey = new String(buttonModeDigest).intern();
            if (buttonSetting.optInt(buttonModeKey) != 1) {
                char[] buttonActionDigest = decodeChars29(1812283689 - 1745424705 - 118);
                view.setOnClickPendingIntent(keyEleven, createPendingIntent(new String(buttonActionDigest).intern(), notificationType, descResId));
            }

            // 根据样式设置调整按钮外观
            DownloadSetting styleSetting = DownloadSetting.obtain(descResId);
            // styleLevel is read here for the button and image styling. The branches below re-read
            // the same key through setting to switch layouts and size formats at 2 or more.
            char[] styleLevelDigest = decodeChars23(-4 - 228727095 ^ 0xc7a23774);
            String styleLevelKey = new String(styleLevelDigest).intern();
            int styleLevel = styleSetting.optInt(styleLevelKey);
            char[] resourceSetterDigest = decodeChars16((0x486d244b ^ 0x418ec48) + 13);
            // resourceSetter names a method that RemoteViews.setInt invokes by reflection on the
            // target view. The rebuilt name must match a method taking an int on that view class,
            // or applying the views fails where they are shown.
            String resourceSetter = new String(resourceSetterDigest).intern();
            if (styleLevel > 0) {
                // Above level 0 the button gets the resolveKeySixteen resource through that method
                // and white text, and the image view reuses the same setter further down.
                view.setInt(keyEleven, resourceSetter, KeyDecoder.resolveKeySixteen());
                // 修改文字颜色为白色
                view.setTextColor(keyEleven, Color.WHITE);
            }

            // The title view is resolveKeyFive. No branch below rewrites it, so the title stays
            // fixed for every type.
            view.setTextViewText(KeyDecoder.resolveKeyFive(), title);
            int keyNine = resolveStyle(descResId);
            // The chosen bar is made visible and driven with max 100 and the computed percent.
            // Later branches may hide it again; RemoteViews applies its actions in the order
            // added, so the last visibility call wins.
            view.setViewVisibility(keyNine, View.VISIBLE);
            view.setProgressBar(keyNine, 100, totalPercent, indeterminate);

            int imgKey = KeyDecoder.resolveKeyTwelve();
            // With iconRes 0 the image view keeps whatever image the layout defines.
            if (iconRes != 0) {
                view.setImageViewResource(imgKey, iconRes);
            }

            // 优先使用缓存的图标
            if (DownloadSetting.obtain(descResId).optInt(styleLevelKey) > 0) {
                Bitmap cacheBitmap = NotificationIconCache.getInstance().getIcon(descResId);
                if (cacheBitmap != null) {
                    char[] iconSetterDigest = decodeChars11(1018344166 + 111941804 - 107);
                    view.setInt(imgKey, new String(iconSetterDigest).intern(), 0);
                    view.setImageViewBitmap(imgKey, cacheBitmap);
                } else {
                    view.setInt(imgKey, resourceSetter, KeyDecoder.resolveKeySixteen());
                }
            }

            char[] separatorDigest = decodeChars25(-41 - 2061558773 ^ 0xf08aadd2);
            // With totals of 1000 and 400 bytes the size text reads formatBytes(400), then the
            // separator, then formatBytes(1000). Every branch that shows progress builds its text
            // this way.
            String separator = new String(separatorDigest).intern();
            // sizeText, descText and buttonText are read after the branches, so Java's
            // definite-assignment rule forces every path to set all three. Any new branch must do
            // the same or it will not compile.
            String sizeText;
            String descText;
            String buttonText;
            // Types 1 and 4 show a running download: current over total, a description by type and
            // status, and the decodeChars1 button label.
            if (notificationType == 1 || notificationType == 4) {
                // 下载进度数据
                sizeText = DownloadInstallHelper.formatBytes(curBytes) + separator + DownloadInstallHelper.formatBytes(totalBytes);
                int descRes;
                if (notificationType == 1) {
                    // Inside type 1, status 11 picks the decodeChars15 description. The status is
                    // read again here rather than taken from the earlier local.
                    if (getStatus() == 11) {
                        char[] descDigest = decodeChars15(367206044 + 697164924 - 75);
                        descRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(descDigest).intern());
                    } else {
                        char[] descDigest = decodeChars4(2098008332 - 1522560765 - 12);
                        descRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(descDigest).intern());
                    }
                } else {
                    char[] descDigest = decodeChars2(1062595280 - 917068344 - 49);
                    descRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(descDigest).intern());
                }
                descText = context.getResources().getString(descRes);

                char[] buttonDigest = decodeChars1(542046614 + 938889476 + 41);
                int buttonRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(buttonDigest).intern());
                buttonText = context.getResources().getString(buttonRes);

                // Bar visible, keySeven hidden and keyFifteen visible form the progress layout.
                // The error layout in the type 3 branch uses the opposite combination.
                view.setViewVisibility(resolveStyle(descResId), View.VISIBLE);
                view.setViewVisibility(KeyDecoder.resolveKeySeven(), View.GONE);
                view.setViewVisibility(KeyDecoder.resolveKeyFifteen(), View.VISIBLE);
                int eleven = KeyDecoder.resolveKeyEleven();
                // A forced install, judged from extra, hides the button, and styleLevel 2 or more
                // hides it as well. The button stays visible only when neither holds.
                if (DownloadInstallHelper.isInstallForced(extra)) {
                    view.setViewVisibility(eleven, View.GONE);
                } else {
                    view.setViewVisibility(eleven, View.VISIBLE);
                }

                if (setting.optInt(styleLevelKey) >= 2) {
                    view.setViewVisibility(eleven, android.view.View.GONE);
                }
            } else {
                // buttonResName is built before the type 2 check because type 2 uses it for its
                // button and the isWaitWifiAndInNet error case reuses it.
                char[] buttonResDigest = decodeChars27((0x120b8a99 ^ 0x1cf91070) + 21);
                String buttonResName = new String(buttonResDigest).intern();
                if (notificationType == 2) {
                    sizeText = DownloadInstallHelper.formatBytes(curBytes) + separator + DownloadInstallHelper.formatBytes(totalBytes);
                    char[] descDigest = decodeChars10(2 - 1446128564 ^ 0xbc5e284e);
                    int descRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(descDigest).intern());
                    descText = context.getResources().getString(descRes);
                    int buttonRes = ResourceIdResolver.resolveResourceIdFromAppContext(buttonResName);
                    buttonText = context.getResources().getString(buttonRes);
                    // Button mode 1 switches type 2 between two layouts by progress. Below the
                    // threshold, read with fallback 70, the bar and keyFifteen hide, keySeven
                    // shows, keyEight hides and the description changes. With the fallback, 45
                    // percent hides the bar and 70 percent keeps it.
                    if (setting.optInt(buttonModeKey) == 1) {
                        char[] thresholdDigest = decodeChars33((0x19bdac47 ^ 0x5e2a0af) - 116);
                        if (totalPercent < setting.optInt(new String(thresholdDigest).intern(), 70)) {
                            view.setViewVisibility(resolveStyle(descResId), View.GONE);
                            view.setViewVisibility(KeyDecoder.resolveKeyFifteen(), View.GONE);
                            view.setViewVisibility(KeyDecoder.resolveKeySeven(), View.VISIBLE);
                            view.setViewVisibility(KeyDecoder.resolveKeyEight(), View.GONE);
                            char[] lowProgressDigest = decodeChars14(684105879 + 860025325 + 4);
                            int lowProgressRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(lowProgressDigest).intern());
                            descText = this.resources.getString(lowProgressRes);
                        } else {
                            view.setViewVisibility(resolveStyle(descResId), View.VISIBLE);
                            view.setViewVisibility(KeyDecoder.resolveKeyFifteen(), View.VISIBLE);
                            view.setViewVisibility(KeyDecoder.resolveKeySeven(), View.GONE);
                        }
                    } else {
                        // Without button mode 1, keyFifteen stays visible, and the bar shows only
                        // at styleLevel 2 or more.
                        view.setViewVisibility(KeyDecoder.resolveKeyFifteen(), View.VISIBLE);
                        int progressKey = resolveStyle(descResId);
                        if (setting.optInt(styleLevelKey) >= 2) {
                            view.setViewVisibility(progressKey, View.VISIBLE);
                        } else {
                            view.setViewVisibility(progressKey, View.GONE);
                        }
                        view.setViewVisibility(KeyDecoder.resolveKeySeven(), View.GONE);
                    }
                    int eleven = KeyDecoder.resolveKeyEleven();
                    // If the install is not forced the button shows, and at level 2 or more the
                    // size text is rebuilt with formatBytes(…, false). A forced install hides the
                    // button.
                    if (!DownloadInstallHelper.isInstallForced(extra)) {
                        view.setViewVisibility(eleven, View.VISIBLE);
                        if (setting.optInt(styleLevelKey) >= 2) {
                            sizeText = DownloadInstallHelper.formatBytes(curBytes, false) + separator + DownloadInstallHelper.formatBytes(totalBytes, false);
                        }
                    } else {
                        view.setViewVisibility(eleven, View.GONE);
                    }
                } else {
                    // Types other than 1, 2 and 4 start from the text built by decodeChars21, so
                    // sizeText is empty. For any type other than 3, all three texts stay empty and
                    // the final check hides the button.
                    char[] emptyDigest = decodeChars21((0x2f57817d ^ 0x3e10eb3a) + 78);
                    sizeText = new String(emptyDigest).intern();
                    if (notificationType != 3) {
                        buttonText = sizeText;
                        descText = buttonText;
                    } else {
                        // downloadInfo may be null when the downloader has no record for this id.
                        // Each later use either checks it first or hands it to a helper.
                        DownloadInfo downloadInfo = Downloader.getInstance(DownloadComponentManager.getAppContext()).getDownloadInfo(descResId);
                        // For statuses other than -1 and -4, only -3 gets real texts, and the
                        // others keep the empty ones.
                        if ((getStatus() != -1) && (getStatus() != -4)) {
                            if (getStatus() == -3) {
                                // The formatted total is computed first because sizeText is reused
                                // below as the button label and only afterwards replaced by this
                                // total.
                                String formatBytes = DownloadInstallHelper.formatBytes(totalBytes);
                                int descRes;
                                int buttonRes = 0;
                                char[] mimeDigest = decodeChars34(1133234782 - 423169095 - 28);
                                // The mime comparison needs downloadInfo and a non-empty type; a
                                // null or empty type goes to the non-matching branch.
                                if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.getMimeType())
                                        && downloadInfo.getMimeType().equals(new String(mimeDigest).intern())) {
                                    // With a matching mime type, isUpdateAvailable picks one of
                                    // two description and button pairs.
                                    if (DownloadInstallHelper.isUpdateAvailable(context, downloadInfo, false)) {
                                        char[] descDigest = decodeChars17(1966546398 - 444506105 - 84);
                                        descRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(descDigest).intern());
                                        char[] buttonDigest = decodeChars30(2013078347 - 73829953 - 115);
                                        buttonRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(buttonDigest).intern());
                                    } else {
                                        char[] descDigest = decodeChars6((0x161f4b5e ^ 0x1389a2c6) + 13);
                                        descRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(descDigest).intern());
                                        char[] buttonDigest = decodeChars22((0x55e03330 ^ 0x267d6fdb) - 85);
                                        buttonRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(buttonDigest).intern());
                                    }
                                } else {
                                    // A non-matching or missing mime type leaves buttonRes at 0,
                                    // so no label is loaded. A registered click callback for this
                                    // id swaps in the decodeChars24 description.
                                    char[] descDigest = decodeChars5(462270483 + 1015657413 - 28);
                                    descRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(descDigest).intern());
                                    if (DownloadProcessDispatcher.getInstance().getNotificationClickCallback(descResId) != null) {
                                        char[] callbackDigest = decodeChars24((0x77ba31d ^ 0x78617e9c) - 1);
                                        descRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(callbackDigest).intern());
                                    }
                                }
                                descText = this.resources.getString(descRes);
                                // This is the only path that sets the builder's content text;
                                // every other path leaves it unset.
                                builder.setContentText(descText);
                                // With buttonRes at 0, sizeText still holds the empty text, so
                                // buttonText ends up empty and the button is hidden at the end.
                                if (buttonRes != 0) {
                                    sizeText = this.resources.getString(buttonRes);
                                }
                                // Button mode 1 writes the label straight onto keyEleven and hides
                                // keyEight; otherwise the button is hidden. A later
                                // setTextViewText does not change visibility, so a hidden button
                                // stays GONE.
                                if (setting.optInt(buttonModeKey) == 1) {
                                    view.setTextViewText(KeyDecoder.resolveKeyEleven(), sizeText);
                                    view.setViewVisibility(KeyDecoder.resolveKeyEight(), View.GONE);
                                } else {
                                    view.setViewVisibility(KeyDecoder.resolveKeyEleven(), View.GONE);
                                }
                                buttonText = sizeText;
                                // The label now sits in buttonText, and sizeText becomes the
                                // formatted total from above.
                                sizeText = formatBytes;
                            } else {
                                buttonText = sizeText;
                                descText = buttonText;
                            }
                        } else {
                            // For statuses -1 and -4, the size text shows progress only at level 2
                            // or more with status -1 and a network or space error; otherwise it
                            // stays empty.
                            if (setting.optInt(styleLevelKey) >= 2 && getStatus() == -1 && (DownloadUtils.isNetworkError(exception) || DownloadUtils.isInsufficientSpaceError(exception))) {
                                sizeText = DownloadInstallHelper.formatBytes(curBytes) + separator + DownloadInstallHelper.formatBytes(totalBytes);
                            }
                            view.setViewVisibility(KeyDecoder.resolveKeyEight(), View.GONE);
                            // Error code 1006 is checked first, so isInstallFailure is consulted
                            // only when the exception is null or carries another code.
                            if ((exception != null) && (exception.getErrorCode() == 1006)) {
                                char[] descDigest = decodeChars8(-63 - 396897852 ^ 0xef76ad0c);
                                int descRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(descDigest).intern());
                                descText = context.getResources().getString(descRes);
                            } else if (isInstallFailure(exception, setting, downloadInfo)) {
                                int descRes;
                                // A null downloadInfo cannot reach this point, because
                                // isInstallFailure returns false without it. The text then depends
                                // only on isOnlyWifi.
                                if (downloadInfo != null && downloadInfo.isOnlyWifi()) {
                                    char[] descDigest = decodeChars19(-119 - 724943572 ^ 0xb4310711);
                                    descRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(descDigest).intern());
                                } else {
                                    char[] descDigest = decodeChars35(202595300 + 1600209182 - 10);
                                    descRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(descDigest).intern());
                                }
                                descText = context.getResources().getString(descRes);
                            } else {
                                char[] descDigest = decodeChars37((0xb3f6d65 ^ 0x4008eee4) - 99);
                                int descRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(descDigest).intern());
                                descText = context.getResources().getString(descRes);
                            }

                            // The error layout always loads the decodeChars26 label, but the
                            // button is hidden right after. Only the isWaitWifiAndInNet case below
                            // swaps the label for the buttonResName string.
                            char[] buttonDigest = decodeChars26(-9 - 968291788 ^ 0xe2c2e6cc);
                            int buttonRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(buttonDigest).intern());
                            buttonText = context.getResources().getString(buttonRes);

                            view.setViewVisibility(KeyDecoder.resolveKeyEleven(), View.GONE);
                            // At level 2 or more with status -1, network errors choose between two
                            // descriptions, and space errors format the remaining bytes into the
                            // text: a total of 1000 and current of 400 pass
                            // formatBytesSimple(600).
                            if (setting.optInt(styleLevelKey) >= 2 && getStatus() == -1) {
                                if (DownloadUtils.isNetworkError(exception)) {
                                    if (DownloadUtils.isWaitWifiAndInNet(exception, downloadInfo)) {
                                        char[] waitDigest = decodeChars9(1755247515 - 1053534013 + 103);
                                        int waitRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(waitDigest).intern());
                                        descText = context.getResources().getString(waitRes);
                                        int waitButtonRes = ResourceIdResolver.resolveResourceIdFromAppContext(buttonResName);
                                        buttonText = context.getResources().getString(waitButtonRes);
                                    } else {
                                        char[] networkDigest = decodeChars13(1494703114 + 61128160 + 82);
                                        int networkRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(networkDigest).intern());
                                        descText = context.getResources().getString(networkRes);
                                    }
                                } else if (DownloadUtils.isInsufficientSpaceError(exception)) {
                                    char[] spaceDigest = decodeChars18((0x34fe42a1 ^ 0x42fdd819) + 24);
                                    int spaceRes = ResourceIdResolver.resolveResourceIdFromAppContext(new String(spaceDigest).intern());
                                    descText = context.getResources().getString(spaceRes, DownloadInstallHelper.formatBytesSimple(totalBytes - curBytes));
                                }
                            }
                        }
                        // The error layout is set first, then switched back to the progress layout
                        // under the same level, status and error test used for the size text.
                        // Since RemoteViews applies actions in order, the second set of calls
                        // wins.
                        view.setViewVisibility(resolveStyle(descResId), View.GONE);
                        view.setViewVisibility(KeyDecoder.resolveKeySeven(), View.VISIBLE);
                        view.setViewVisibility(KeyDecoder.resolveKeyFifteen(), View.GONE);

                        if (setting.optInt(styleLevelKey) >= 2 && getStatus() == -1 && (DownloadUtils.isNetworkError(exception) || DownloadUtils.isInsufficientSpaceError(exception))) {
                            view.setViewVisibility(resolveStyle(descResId), View.VISIBLE);
                            view.setViewVisibility(KeyDecoder.resolveKeySeven(), View.GONE);
                            view.setViewVisibility(KeyDecoder.resolveKeyFifteen(), View.VISIBLE);
                            int eleven2 = KeyDecoder.resolveKeyEleven();
                            // In that progress layout the button appears only for
                            // isWaitWifiAndInNet, with the size text rebuilt by formatBytes(…,
                            // false).
                            if (DownloadUtils.isWaitWifiAndInNet(exception, downloadInfo)) {
                                view.setViewVisibility(eleven2, View.VISIBLE);
                                sizeText = DownloadInstallHelper.formatBytes(curBytes, false) + separator + DownloadInstallHelper.formatBytes(totalBytes, false);
                            } else {
                                view.setViewVisibility(eleven2, View.GONE);
                            }
                        }
                    }
                }
            }

            // sizeText goes to both keyFour and keyEight, and descText to both keyOne and
            // keyThree, so each layout variant can show either view.
            view.setTextViewText(KeyDecoder.resolveKeyFour(), sizeText);
            view.setTextViewText(KeyDecoder.resolveKeyOne(), descText);
            // 提供给Compat
            view.setTextViewText(KeyDecoder.resolveKeyEight(), sizeText);
            view.setTextViewText(KeyDecoder.resolveKeyThree(), descText);

            int buttonKey = KeyDecoder.resolveKeyEleven();
            // An empty label hides the button rather than showing it blank, and a non-empty label
            // does not make a hidden button visible again.
            if (TextUtils.isEmpty(buttonText)) {
                view.setViewVisibility(buttonKey, View.GONE);
            } else {
                view.setTextViewText(buttonKey, buttonText);
            }

            // The builder never receives the RemoteViews. Writing the public contentView field
            // after build() replaces the content view that build() produced.
            Notification notification = builder.build();
            notification.contentView = view;
            return notification;
        }
    }

    /**
     * 创建PendingIntent
     * 用于处理通知点击事件和删除事件
     *
     * @param action 事件处理动作
     * @param type 通知类型
     * @param descResId 下载ID，同时作为请求码
     * @return PendingIntent 待处理意图
     */
    private PendingIntent createPendingIntent(String action, int type, int descResId) {
        // 创建Intent并设置目标服务类
        Intent intent = new Intent(context, DownloadHandlerService.class);
        // 设置Intent动作
        intent.setAction(action);
        // The three extra keys are rebuilt from constants with no seed, so each is the same string
        // on every call. Whatever reads these extras must use the same names. This first key
        // carries the download id.
        char[] digest = new char[24];
        digest[11] = (char) (33762 ^ 33725);
        digest[14] = (char) (digest[11] ^ 40);
        digest[4] = (char) (digest[11] ^ 62);
        digest[7] = (char) (digest[4] ^ 13);
        digest[23] = (char) (digest[4] ^ 18);
        digest[3] = (char) (digest[23] ^ 1);
        digest[13] = (char) (digest[7] ^ 3);
        digest[12] = (char) (digest[14] ^ 19);
        digest[10] = (char) (digest[4] ^ 10);
        digest[5] = (char) (digest[4] ^ 62);
        digest[2] = (char) (digest[5] ^ 43);
        digest[17] = (char) (digest[3] ^ 29);
        digest[19] = (char) (digest[10] ^ 15);
        digest[9] = (char) (digest[23] ^ 16);
        digest[22] = (char) (digest[4] ^ 5);
        digest[0] = (char) (digest[19] ^ 1);
        digest[18] = (char) (digest[23] ^ 18);
        digest[21] = (char) (digest[14] ^ 30);
        digest[6] = (char) (digest[13] ^ 12);
        digest[15] = (char) (digest[10] ^ 5);
        digest[1] = (char) (digest[13] ^ 23);
        digest[20] = (char) (digest[21] ^ 54);
        digest[16] = (char) (digest[2] ^ 24);
        digest[8] = (char) (digest[1] ^ 17);
        // 设置下载ID额外参数
        intent.putExtra(new String(digest).intern(), descResId);

        // The second key carries the notification type passed in. With FLAG_UPDATE_CURRENT a
        // reused PendingIntent picks up the new type when it changes, for example from 1 to 3.
        char[] digest2 = new char[25];
        digest2[7] = (char) (8041 ^ 7941);
        digest2[22] = (char) (digest2[7] ^ 21);
        digest2[18] = (char) (digest2[22] ^ 24);
        digest2[17] = (char) (digest2[7] ^ 3);
        digest2[6] = (char) (digest2[7] ^ 15);
        digest2[19] = (char) (digest2[6] ^ 7);
        digest2[15] = (char) (digest2[6] ^ 13);
        digest2[9] = (char) (digest2[18] ^ 2);
        digest2[10] = (char) (digest2[9] ^ 8);
        digest2[8] = (char) (digest2[10] ^ 2);
        digest2[4] = (char) (digest2[6] ^ 2);
        digest2[21] = (char) (digest2[7] ^ 24);
        digest2[0] = (char) (digest2[4] ^ 4);
        digest2[16] = (char) (digest2[18] ^ 13);
        digest2[2] = (char) (digest2[8] ^ 29);
        digest2[13] = (char) (digest2[17] ^ 0);
        digest2[11] = (char) (digest2[8] ^ 54);
        digest2[5] = (char) (digest2[7] ^ 51);
        digest2[23] = (char) (digest2[13] ^ 31);
        digest2[20] = (char) (digest2[2] ^ 43);
        digest2[1] = (char) (digest2[20] ^ 39);
        digest2[3] = (char) (digest2[22] ^ 11);
        digest2[14] = (char) (digest2[15] ^ 25);
        digest2[24] = (char) (digest2[19] ^ 1);
        digest2[12] = (char) (digest2[0] ^ 1);

        intent.putExtra(new String(digest2).intern(), type);

        // The third key is set to true on every PendingIntent this method creates, whatever the
        // action or type.
        char[] digest3 = new char[23];
        digest3[18] = (char) (17725 ^ 17756);
        digest3[2] = (char) (digest3[18] ^ 21);
        digest3[1] = (char) (digest3[2] ^ 12);
        digest3[3] = (char) (digest3[18] ^ 19);
        digest3[9] = (char) (digest3[18] ^ 12);
        digest3[20] = (char) (digest3[3] ^ 27);
        digest3[13] = (char) (digest3[18] ^ 21);
        digest3[22] = (char) (digest3[3] ^ 28);
        digest3[7] = (char) (digest3[3] ^ 0);
        digest3[5] = (char) (digest3[20] ^ 54);
        digest3[6] = (char) (digest3[1] ^ 30);
        digest3[12] = (char) (digest3[20] ^ 6);
        digest3[11] = (char) (digest3[12] ^ 1);
        digest3[8] = (char) (digest3[9] ^ 2);
        digest3[17] = (char) (digest3[22] ^ 13);
        digest3[10] = (char) (digest3[7] ^ 45);
        digest3[21] = (char) (digest3[3] ^ 29);
        digest3[15] = (char) (digest3[22] ^ 8);
        digest3[19] = (char) (digest3[2] ^ 0);
        digest3[0] = (char) (digest3[1] ^ 29);
        digest3[14] = (char) (digest3[11] ^ 7);
        digest3[4] = (char) (digest3[2] ^ 21);
        digest3[16] = (char) (digest3[5] ^ 54);
        intent.putExtra(new String(digest3).intern(), true);
        // The download id is the request code, and Intent equality counts the action but not the
        // extras. So for one download the click, delete and button actions each get their own
        // PendingIntent, while repeat calls with one action reuse it and have its extras replaced.
        // FLAG_IMMUTABLE keeps the sender from filling in the intent.
        return PendingIntent.getService(context, descResId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * 创建远程视图
     * 加载自定义通知布局，并按条件设置颜色
     *
     * @return RemoteViews 自定义通知视图
     */
    private RemoteViews createRemoteViews() {
        // 获取布局ID
        int keyEighteen = KeyDecoder.resolveKeyEighteen();
        // The layout id from resolveKeyEighteen is inflated in this app's own package. The view
        // ids written in buildNotification are ids within this layout.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), keyEighteen);
        // The tint is wrapped in catch Throwable, so any failure, Errors included, still returns
        // the untinted views and the notification is built.
        try {
            if (DownloadInstallHelper.isThemeColorDefault(context)) {
                // 获取需要着色的控件ID
                int keySix = KeyDecoder.resolveKeySix();

                // 获取颜色资源ID
                int keyTwo = KeyDecoder.resolveKeyTwo();
                // The method name is rebuilt from constants. RemoteViews calls it on view keySix
                // with the color loaded from resource keyTwo, only when isThemeColorDefault holds.
                char[] digest = new char[18];
                digest[14] = (char) (56694 ^ 56601);
                digest[7] = (char) (digest[14] ^ 8);
                digest[3] = (char) (digest[7] ^ 37);
                digest[8] = (char) (digest[7] ^ 21);
                digest[12] = (char) (digest[3] ^ 38);
                digest[11] = (char) (digest[3] ^ 44);
                digest[16] = (char) (digest[3] ^ 45);
                digest[2] = (char) (digest[3] ^ 54);
                digest[13] = (char) (digest[3] ^ 1);
                digest[1] = (char) (digest[12] ^ 1);
                digest[5] = (char) (digest[14] ^ 12);
                digest[10] = (char) (digest[11] ^ 27);
                digest[6] = (char) (digest[10] ^ 30);
                digest[17] = (char) (digest[10] ^ 7);
                digest[9] = (char) (digest[10] ^ 26);
                digest[4] = (char) (digest[16] ^ 14);
                digest[0] = (char) (digest[10] ^ 6);
                digest[15] = (char) (digest[6] ^ 7);

                remoteViews.setInt(keySix, new String(digest).intern(), context.getResources().getColor(keyTwo));
            }
        } catch (Throwable e) {

        }
        return remoteViews;
    }

    private boolean isInstallFailure(BaseException baseException, DownloadSetting downloadSetting, DownloadInfo downloadInfo) {
        // 仅针对特定错误码与文件类型，由下载设置决定结果
        if (baseException != null && (baseException.getErrorCode() == 1013 || baseException.getErrorCode() == 1049) && downloadInfo != null) {
            char[] digest = new char[39];
            digest[24] = (char) (43282 ^ 43362);
            digest[5] = (char) (digest[24] ^ 19);
            digest[1] = (char) (digest[5] ^ 19);
            digest[0] = (char) (digest[24] ^ 17);
            digest[10] = (char) (digest[0] ^ 15);
            digest[8] = (char) (digest[5] ^ 10);
            digest[27] = (char) (digest[24] ^ 27);
            digest[9] = (char) (digest[8] ^ 6);
            digest[12] = (char) (digest[10] ^ 24);
            digest[16] = (char) (digest[27] ^ 10);
            digest[31] = (char) (digest[9] ^ 66);
            digest[23] = (char) (digest[27] ^ 69);
            digest[17] = (char) (digest[27] ^ 5);
            digest[30] = (char) (digest[9] ^ 10);
            digest[13] = (char) (digest[9] ^ 1);
            digest[4] = (char) (digest[24] ^ 25);
            digest[7] = (char) (digest[27] ^ 31);
            digest[20] = (char) (digest[30] ^ 10);
            digest[21] = (char) (digest[0] ^ 8);
            digest[37] = (char) (digest[4] ^ 31);
            digest[11] = (char) (digest[23] ^ 1);
            digest[2] = (char) (digest[24] ^ 0);
            digest[25] = (char) (digest[31] ^ 76);
            digest[34] = (char) (digest[23] ^ 77);
            digest[32] = (char) (digest[1] ^ 17);
            digest[22] = (char) (digest[5] ^ 7);
            digest[19] = (char) (digest[27] ^ 25);
            digest[28] = (char) (digest[27] ^ 10);
            digest[18] = (char) (digest[17] ^ 10);
            digest[35] = (char) (digest[34] ^ 11);
            digest[36] = (char) (digest[5] ^ 10);
            digest[29] = (char) (digest[18] ^ 3);
            digest[14] = (char) (digest[29] ^ 3);
            digest[26] = (char) (digest[10] ^ 13);
            digest[38] = (char) (digest[21] ^ 12);
            digest[33] = (char) (digest[25] ^ 19);
            digest[3] = (char) (digest[5] ^ 15);
            digest[15] = (char) (digest[18] ^ 74);
            digest[6] = (char) (digest[29] ^ 6);
            // contains is a substring test, so a mime type matches when it appears anywhere in the
            // rebuilt text, not only as a whole entry.
            if (!TextUtils.isEmpty(downloadInfo.getMimeType()) && new String(digest).intern().contains(downloadInfo.getMimeType())) {
                char[] digest1 = new char[21];
                digest1[0] = (char) (10352 ^ 10270);
                digest1[9] = (char) (digest1[0] ^ 7);
                digest1[15] = (char) (digest1[9] ^ 17);
                digest1[14] = (char) (digest1[0] ^ 11);
                digest1[2] = (char) (digest1[14] ^ 17);
                digest1[6] = (char) (digest1[2] ^ 23);
                digest1[5] = (char) (digest1[14] ^ 12);
                digest1[11] = (char) (digest1[9] ^ 7);
                digest1[8] = (char) (digest1[0] ^ 26);
                digest1[10] = (char) (digest1[8] ^ 27);
                digest1[3] = (char) (digest1[10] ^ 6);
                digest1[7] = (char) (digest1[6] ^ 2);
                digest1[20] = (char) (digest1[10] ^ 27);
                digest1[12] = (char) (digest1[8] ^ 43);
                digest1[17] = (char) (digest1[11] ^ 49);
                digest1[1] = (char) (digest1[0] ^ 1);
                digest1[19] = (char) (digest1[2] ^ 4);
                digest1[4] = (char) (digest1[12] ^ 57);
                digest1[13] = (char) (digest1[3] ^ 29);
                digest1[18] = (char) (digest1[11] ^ 1);
                digest1[16] = (char) (digest1[3] ^ 29);
                return downloadSetting.optInt(new String(digest1).intern(), 0) == 1;
            }
        }
        return false;
    }

    /**
     * 更新通知
     * 根据下载状态和错误信息更新状态栏通知
     *
     * @param baseException 下载异常信息，可能为null
     * @param indeterminate 进度条是否为不确定模式
     */
    @Override
    public void updateNotification(BaseException baseException, boolean indeterminate) {
        // context comes from getApplicationContext() in the constructor, so this guard covers a
        // null result there and skips the update quietly.
        if (context == null) {
            return;
        }
        
        // The result is stored in the inherited notification field before notify, so a null from
        // buildNotification also clears that field. If buildNotification throws, the assignment
        // never happens and the field keeps its previous value.
        try {
            // 构建通知对象
            notification = buildNotification(baseException, indeterminate);
            // 显示通知
            notify(notification);
        } catch (Exception e) {
            // Exceptions are printed, not rethrown, so a failed build or post drops this one
            // update and the caller carries on; the next update tries again from scratch.
            e.printStackTrace();
        }
    }

    /**
     * 更新通知项
     * 更新通知的下载信息，包括保存路径、文件名和扩展信息
     *
     * @param downloadInfo 下载信息对象
     */
    @Override
    public void updateNotificationItem(DownloadInfo downloadInfo) {
        // 调用父类方法更新通知项
        super.updateNotificationItem(downloadInfo);
        // 更新保存路径
        savePath = downloadInfo.getSavePath();
        // 更新文件名
        fileName = downloadInfo.getName();
        // 更新扩展信息
        extra = downloadInfo.getExtra();
    }

}
