/*
 * Shows a see-through Activity whose only visible part is a confirmation dialog for one download,
 * and then cancels that download or, in a no-Wi-Fi case, switches it to Wi-Fi-only. onResume takes
 * the current Intent and calls showConfirmDialog, which looks up the DownloadInfo by an int extra
 * and builds the dialog once. The builder comes from the ActionGate, or from AlertDialogBuilder
 * when none is supplied. The extra key, a setting key, the log text and the resource names are
 * rebuilt at runtime by the static char-array helpers. Each of the three dialog listeners ends
 * with finish(), and only the button handlers reach cancelDownload or the pause/resume path.
 */
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.ResourceIdResolver;
import com.ss.android.socialbase.appdownloader.dialog.AlertDialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.ActionGate;
import com.ss.android.socialbase.appdownloader.depend.DialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.DialogHandle;
import com.ss.android.socialbase.appdownloader.depend.DownloadCancelHandler;
import com.ss.android.socialbase.downloader.depend.IDownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

/**
 * The activity has no layout of its own; onCreate makes its window fully transparent, so the user
 * sees only the dialog built in showConfirmDialog.
 */
public class DownloadTaskDeleteActivity extends Activity {
    /**
     * Built at most once per activity instance by showConfirmDialog; while it is non-null, later
     * onResume calls show this same dialog again instead of building a new one. If it is still
     * null after showConfirmDialog runs, onResume finishes the activity.
     */
    private DialogHandle dialog;
    /**
     * Copy of getIntent() taken on every onResume. onNewIntent stores a newer intent with
     * setIntent so that the next onResume copies it into this field.
     */
    private Intent intent;

    // 根据种子还原被混淆字符串的字符
    private static char[] wifiCancelResNameChars(int seed) {
        // Each slot is derived by XOR either from the seed or from a slot set by an earlier line,
        // so the statement order matters: a line moved above the line that fills its source slot
        // would read the default zero char. The (char) cast keeps only the low 16 bits of each int
        // result. The caller uses the array as the resource name for the negative button in the
        // no-Wi-Fi variant.
        char[] chars = new char[38];
        chars[13] = (char) (0xffffd093 ^ seed);
        chars[28] = (char) (chars[13] ^ 8);
        chars[7] = (char) (chars[13] ^ 11);
        chars[20] = (char) (chars[13] ^ 1);
        chars[21] = (char) (chars[28] ^ 0);
        chars[30] = (char) (chars[7] ^ 11);
        chars[35] = (char) (chars[21] ^ 24);
        chars[4] = (char) (chars[7] ^ 31);
        chars[23] = (char) (chars[20] ^ 6);
        chars[3] = (char) (chars[35] ^ 21);
        chars[33] = (char) (chars[7] ^ 10);
        chars[16] = (char) (chars[7] ^ 48);
        chars[0] = (char) (chars[33] ^ 17);
        chars[19] = (char) (chars[13] ^ 6);
        chars[34] = (char) (chars[20] ^ 6);
        chars[17] = (char) (chars[23] ^ 15);
        chars[5] = (char) (chars[23] ^ 19);
        chars[12] = (char) (chars[20] ^ 4);
        chars[36] = (char) (chars[30] ^ 8);
        chars[27] = (char) (chars[0] ^ 17);
        chars[8] = (char) (chars[17] ^ 27);
        chars[22] = (char) (chars[13] ^ 59);
        chars[32] = (char) (chars[35] ^ 6);
        chars[24] = (char) (chars[30] ^ 5);
        chars[11] = (char) (chars[17] ^ 3);
        chars[2] = (char) (chars[13] ^ 59);
        chars[10] = (char) (chars[24] ^ 13);
        chars[29] = (char) (chars[17] ^ 51);
        chars[25] = (char) (chars[36] ^ 2);
        chars[37] = (char) (chars[25] ^ 23);
        chars[18] = (char) (chars[5] ^ 17);
        chars[26] = (char) (chars[12] ^ 2);
        chars[6] = (char) (chars[20] ^ 1);
        chars[15] = (char) (chars[16] ^ 45);
        chars[9] = (char) (chars[29] ^ 49);
        chars[1] = (char) (chars[16] ^ 43);
        chars[31] = (char) (chars[26] ^ 10);
        chars[14] = (char) (chars[11] ^ 10);
        return chars;
    }

    /**
     * Builds the key under which showConfirmDialog reads the download id from the Intent extras.
     * It uses the same scheme as the other helpers: one slot from the seed, every other slot
     * chained by XOR from an already filled slot, so a different seed gives a different string.
     */
    private static char[] downloadIdKeyChars(int seed) {
        char[] chars = new char[24];
        chars[17] = (char) (1601 ^ seed);
        chars[21] = (char) (chars[17] ^ 6);
        chars[9] = (char) (chars[17] ^ 12);
        chars[3] = (char) (chars[9] ^ 17);
        chars[10] = (char) (chars[9] ^ 8);
        chars[15] = (char) (chars[21] ^ 7);
        chars[0] = (char) (chars[3] ^ 23);
        chars[19] = (char) (chars[3] ^ 22);
        chars[7] = (char) (chars[19] ^ 8);
        chars[1] = (char) (chars[7] ^ 20);
        chars[16] = (char) (chars[10] ^ 7);
        chars[2] = (char) (chars[1] ^ 12);
        chars[20] = (char) (chars[3] ^ 45);
        chars[4] = (char) (chars[0] ^ 4);
        chars[8] = (char) (chars[0] ^ 12);
        chars[23] = (char) (chars[19] ^ 23);
        chars[6] = (char) (chars[16] ^ 15);
        chars[11] = (char) (chars[23] ^ 44);
        chars[22] = (char) (chars[10] ^ 15);
        chars[13] = (char) (chars[20] ^ 48);
        chars[5] = (char) (chars[2] ^ 43);
        chars[18] = (char) (chars[17] ^ 14);
        chars[12] = (char) (chars[11] ^ 59);
        chars[14] = (char) (chars[18] ^ 22);
        return chars;
    }

    /**
     * The result is resolved as the resource for the negative button when the no-Wi-Fi variant is
     * not chosen.
     */
    private static char[] cancelResNameChars(int seed) {
        char[] chars = new char[29];
        chars[6] = (char) (0xffffb967 ^ seed);
        chars[18] = (char) (chars[6] ^ 5);
        chars[7] = (char) (chars[18] ^ 14);
        chars[4] = (char) (chars[18] ^ 17);
        chars[8] = (char) (chars[18] ^ 22);
        chars[9] = (char) (chars[7] ^ 1);
        chars[26] = (char) (chars[18] ^ 2);
        chars[5] = (char) (chars[7] ^ 31);
        chars[12] = (char) (chars[6] ^ 5);
        chars[17] = (char) (chars[26] ^ 15);
        chars[24] = (char) (chars[8] ^ 22);
        chars[20] = (char) (chars[4] ^ 21);
        chars[21] = (char) (chars[20] ^ 9);
        chars[1] = (char) (chars[8] ^ 3);
        chars[16] = (char) (chars[8] ^ 40);
        chars[15] = (char) (chars[8] ^ 5);
        chars[28] = (char) (chars[26] ^ 15);
        chars[3] = (char) (chars[24] ^ 0);
        chars[25] = (char) (chars[3] ^ 15);
        chars[14] = (char) (chars[1] ^ 17);
        chars[22] = (char) (chars[5] ^ 47);
        chars[10] = (char) (chars[4] ^ 28);
        chars[27] = (char) (chars[6] ^ 1);
        chars[13] = (char) (chars[10] ^ 8);
        chars[23] = (char) (chars[15] ^ 17);
        chars[0] = (char) (chars[6] ^ 16);
        chars[2] = (char) (chars[26] ^ 60);
        chars[19] = (char) (chars[10] ^ 14);
        chars[11] = (char) (chars[8] ^ 24);
        return chars;
    }

    /**
     * The result is resolved as the resource for the positive button in the default dialog; the
     * no-Wi-Fi branch replaces that id.
     */
    private static char[] confirmResNameChars(int seed) {
        char[] chars = new char[25];
        chars[23] = (char) (9371 ^ seed);
        chars[4] = (char) (chars[23] ^ 31);
        chars[5] = (char) (chars[4] ^ 0);
        chars[8] = (char) (chars[4] ^ 7);
        chars[11] = (char) (chars[8] ^ 24);
        chars[2] = (char) (chars[8] ^ 40);
        chars[21] = (char) (chars[8] ^ 27);
        chars[18] = (char) (chars[11] ^ 14);
        chars[1] = (char) (chars[2] ^ 43);
        chars[0] = (char) (chars[18] ^ 21);
        chars[24] = (char) (chars[18] ^ 10);
        chars[20] = (char) (chars[24] ^ 14);
        chars[22] = (char) (chars[1] ^ 43);
        chars[10] = (char) (chars[24] ^ 7);
        chars[3] = (char) (chars[5] ^ 17);
        chars[6] = (char) (chars[4] ^ 20);
        chars[14] = (char) (chars[20] ^ 0);
        chars[12] = (char) (chars[4] ^ 17);
        chars[7] = (char) (chars[5] ^ 31);
        chars[17] = (char) (chars[14] ^ 9);
        chars[15] = (char) (chars[21] ^ 30);
        chars[13] = (char) (chars[20] ^ 1);
        chars[19] = (char) (chars[13] ^ 6);
        chars[9] = (char) (chars[3] ^ 15);
        chars[16] = (char) (chars[19] ^ 61);
        return chars;
    }

    /**
     * The result is the key passed to DownloadSetting.optInt for this download. A stored value of
     * 1 is one of the three conditions for the no-Wi-Fi dialog; a missing key defaults to 0.
     */
    private static char[] settingKeyChars(int seed) {
        char[] chars = new char[19];
        chars[12] = (char) (11471 ^ seed);
        chars[6] = (char) (chars[12] ^ 49);
        chars[13] = (char) (chars[6] ^ 58);
        chars[0] = (char) (chars[12] ^ 13);
        chars[7] = (char) (chars[6] ^ 40);
        chars[18] = (char) (chars[13] ^ 17);
        chars[10] = (char) (chars[6] ^ 55);
        chars[1] = (char) (chars[6] ^ 62);
        chars[17] = (char) (chars[12] ^ 30);
        chars[5] = (char) (chars[12] ^ 2);
        chars[15] = (char) (chars[18] ^ 43);
        chars[14] = (char) (chars[12] ^ 26);
        chars[8] = (char) (chars[6] ^ 54);
        chars[3] = (char) (chars[17] ^ 19);
        chars[9] = (char) (chars[10] ^ 28);
        chars[11] = (char) (chars[12] ^ 49);
        chars[16] = (char) (chars[5] ^ 3);
        chars[4] = (char) (chars[18] ^ 17);
        chars[2] = (char) (chars[4] ^ 11);
        return chars;
    }

    /**
     * The result becomes the tag for the Log.w call made when the download has an empty title.
     */
    private static char[] logTagChars(int seed) {
        char[] chars = new char[14];
        chars[10] = (char) (13282 ^ seed);
        chars[0] = (char) (chars[10] ^ 50);
        chars[8] = (char) (chars[10] ^ 2);
        chars[5] = (char) (chars[8] ^ 17);
        chars[11] = (char) (chars[0] ^ 45);
        chars[1] = (char) (chars[5] ^ 0);
        chars[7] = (char) (chars[8] ^ 23);
        chars[9] = (char) (chars[7] ^ 10);
        chars[2] = (char) (chars[7] ^ 15);
        chars[13] = (char) (chars[5] ^ 28);
        chars[3] = (char) (chars[11] ^ 12);
        chars[6] = (char) (chars[10] ^ 55);
        chars[12] = (char) (chars[0] ^ 48);
        chars[4] = (char) (chars[3] ^ 17);
        return chars;
    }

    /**
     * The result names a format string resource whose placeholder receives the download title
     * through String.format in showConfirmDialog.
     */
    private static char[] messageResNameChars(int seed) {
        char[] chars = new char[45];
        chars[2] = (char) (19413 ^ seed);
        chars[38] = (char) (chars[2] ^ 0);
        chars[43] = (char) (chars[2] ^ 43);
        chars[7] = (char) (chars[38] ^ 48);
        chars[16] = (char) (chars[7] ^ 48);
        chars[14] = (char) (chars[16] ^ 58);
        chars[33] = (char) (chars[7] ^ 1);
        chars[3] = (char) (chars[33] ^ 15);
        chars[34] = (char) (chars[16] ^ 51);
        chars[40] = (char) (chars[3] ^ 4);
        chars[42] = (char) (chars[16] ^ 58);
        chars[24] = (char) (chars[7] ^ 14);
        chars[27] = (char) (chars[3] ^ 14);
        chars[44] = (char) (chars[3] ^ 4);
        chars[26] = (char) (chars[16] ^ 54);
        chars[5] = (char) (chars[7] ^ 31);
        chars[13] = (char) (chars[34] ^ 8);
        chars[15] = (char) (chars[13] ^ 22);
        chars[4] = (char) (chars[40] ^ 21);
        chars[22] = (char) (chars[34] ^ 5);
        chars[20] = (char) (chars[22] ^ 0);
        chars[37] = (char) (chars[40] ^ 1);
        chars[41] = (char) (chars[24] ^ 13);
        chars[11] = (char) (chars[43] ^ 27);
        chars[0] = (char) (chars[26] ^ 29);
        chars[35] = (char) (chars[11] ^ 0);
        chars[12] = (char) (chars[43] ^ 21);
        chars[36] = (char) (chars[42] ^ 4);
        chars[31] = (char) (chars[26] ^ 6);
        chars[28] = (char) (chars[15] ^ 28);
        chars[23] = (char) (chars[35] ^ 12);
        chars[1] = (char) (chars[41] ^ 24);
        chars[9] = (char) (chars[13] ^ 10);
        chars[39] = (char) (chars[38] ^ 59);
        chars[21] = (char) (chars[11] ^ 9);
        chars[32] = (char) (chars[20] ^ 30);
        chars[10] = (char) (chars[3] ^ 13);
        chars[19] = (char) (chars[4] ^ 4);
        chars[8] = (char) (chars[22] ^ 30);
        chars[30] = (char) (chars[33] ^ 10);
        chars[6] = (char) (chars[28] ^ 10);
        chars[29] = (char) (chars[39] ^ 59);
        chars[17] = (char) (chars[24] ^ 15);
        chars[25] = (char) (chars[37] ^ 16);
        chars[18] = (char) (chars[37] ^ 11);
        return chars;
    }

    /**
     * The result names the title resource. The no-Wi-Fi variant does not replace this one, so both
     * variants share the same title.
     */
    private static char[] titleResNameChars(int seed) {
        char[] chars = new char[20];
        chars[5] = (char) (16652 ^ seed);
        chars[7] = (char) (chars[5] ^ 31);
        chars[4] = (char) (chars[7] ^ 31);
        chars[15] = (char) (chars[5] ^ 2);
        chars[19] = (char) (chars[15] ^ 2);
        chars[17] = (char) (chars[19] ^ 4);
        chars[2] = (char) (chars[15] ^ 45);
        chars[1] = (char) (chars[5] ^ 4);
        chars[11] = (char) (chars[7] ^ 0);
        chars[13] = (char) (chars[2] ^ 59);
        chars[6] = (char) (chars[17] ^ 16);
        chars[8] = (char) (chars[6] ^ 19);
        chars[0] = (char) (chars[15] ^ 6);
        chars[14] = (char) (chars[17] ^ 17);
        chars[9] = (char) (chars[1] ^ 26);
        chars[12] = (char) (chars[8] ^ 22);
        chars[16] = (char) (chars[12] ^ 62);
        chars[10] = (char) (chars[6] ^ 8);
        chars[18] = (char) (chars[15] ^ 27);
        chars[3] = (char) (chars[17] ^ 21);
        return chars;
    }

    /**
     * The result names the message resource for the no-Wi-Fi variant. That message is loaded with
     * getResources().getString and, unlike the default message, gets no title substituted into it.
     */
    private static char[] wifiMessageResNameChars(int seed) {
        char[] chars = new char[31];
        chars[23] = (char) (0xffffe8df ^ seed);
        chars[18] = (char) (chars[23] ^ 58);
        chars[11] = (char) (chars[18] ^ 10);
        chars[12] = (char) (chars[18] ^ 4);
        chars[16] = (char) (chars[11] ^ 48);
        chars[0] = (char) (chars[11] ^ 27);
        chars[4] = (char) (chars[23] ^ 47);
        chars[27] = (char) (chars[12] ^ 22);
        chars[7] = (char) (chars[0] ^ 27);
        chars[15] = (char) (chars[4] ^ 2);
        chars[3] = (char) (chars[12] ^ 0);
        chars[30] = (char) (chars[23] ^ 54);
        chars[21] = (char) (chars[16] ^ 50);
        chars[9] = (char) (chars[21] ^ 3);
        chars[14] = (char) (chars[18] ^ 0);
        chars[22] = (char) (chars[0] ^ 17);
        chars[13] = (char) (chars[3] ^ 5);
        chars[8] = (char) (chars[13] ^ 19);
        chars[26] = (char) (chars[11] ^ 48);
        chars[1] = (char) (chars[16] ^ 43);
        chars[28] = (char) (chars[8] ^ 30);
        chars[24] = (char) (chars[18] ^ 12);
        chars[19] = (char) (chars[24] ^ 26);
        chars[17] = (char) (chars[28] ^ 27);
        chars[2] = (char) (chars[26] ^ 0);
        chars[5] = (char) (chars[0] ^ 4);
        chars[25] = (char) (chars[13] ^ 10);
        chars[6] = (char) (chars[22] ^ 1);
        chars[29] = (char) (chars[17] ^ 20);
        chars[20] = (char) (chars[7] ^ 26);
        chars[10] = (char) (chars[0] ^ 24);
        return chars;
    }

    /**
     * The result names the positive-button resource for the no-Wi-Fi variant, whose click handler
     * sets the download to Wi-Fi-only instead of cancelling it.
     */
    private static char[] wifiConfirmResNameChars(int seed) {
        char[] chars = new char[35];
        chars[14] = (char) (18314 ^ seed);
        chars[22] = (char) (chars[14] ^ 58);
        chars[1] = (char) (chars[14] ^ 17);
        chars[25] = (char) (chars[14] ^ 22);
        chars[12] = (char) (chars[25] ^ 18);
        chars[23] = (char) (chars[22] ^ 45);
        chars[17] = (char) (chars[23] ^ 30);
        chars[11] = (char) (chars[23] ^ 29);
        chars[9] = (char) (chars[22] ^ 49);
        chars[21] = (char) (chars[22] ^ 51);
        chars[16] = (char) (chars[25] ^ 44);
        chars[15] = (char) (chars[23] ^ 0);
        chars[28] = (char) (chars[15] ^ 4);
        chars[4] = (char) (chars[21] ^ 28);
        chars[30] = (char) (chars[22] ^ 0);
        chars[20] = (char) (chars[25] ^ 22);
        chars[27] = (char) (chars[12] ^ 19);
        chars[5] = (char) (chars[23] ^ 2);
        chars[0] = (char) (chars[17] ^ 24);
        chars[10] = (char) (chars[20] ^ 9);
        chars[29] = (char) (chars[0] ^ 17);
        chars[3] = (char) (chars[17] ^ 13);
        chars[31] = (char) (chars[0] ^ 3);
        chars[26] = (char) (chars[30] ^ 58);
        chars[18] = (char) (chars[0] ^ 21);
        chars[33] = (char) (chars[30] ^ 57);
        chars[13] = (char) (chars[14] ^ 1);
        chars[8] = (char) (chars[9] ^ 25);
        chars[7] = (char) (chars[22] ^ 48);
        chars[2] = (char) (chars[4] ^ 47);
        chars[6] = (char) (chars[13] ^ 0);
        chars[19] = (char) (chars[30] ^ 61);
        chars[24] = (char) (chars[2] ^ 58);
        chars[34] = (char) (chars[3] ^ 8);
        chars[32] = (char) (chars[21] ^ 5);
        return chars;
    }

    /**
     * The result becomes the message text of the Log.w call, logged together with the tag from
     * logTagChars.
     */
    private static char[] logMessageChars(int seed) {
        char[] chars = new char[32];
        chars[25] = (char) (22447 ^ seed);
        chars[24] = (char) (chars[25] ^ 71);
        chars[4] = (char) (chars[24] ^ 14);
        chars[12] = (char) (chars[25] ^ 65);
        chars[23] = (char) (chars[24] ^ 9);
        chars[28] = (char) (chars[25] ^ 78);
        chars[19] = (char) (chars[25] ^ 73);
        chars[29] = (char) (chars[19] ^ 13);
        chars[26] = (char) (chars[28] ^ 6);
        chars[7] = (char) (chars[28] ^ 78);
        chars[11] = (char) (chars[25] ^ 110);
        chars[10] = (char) (chars[19] ^ 25);
        chars[22] = (char) (chars[26] ^ 1);
        chars[31] = (char) (chars[23] ^ 11);
        chars[17] = (char) (chars[24] ^ 20);
        chars[9] = (char) (chars[17] ^ 3);
        chars[8] = (char) (chars[31] ^ 4);
        chars[15] = (char) (chars[11] ^ 117);
        chars[21] = (char) (chars[29] ^ 20);
        chars[14] = (char) (chars[24] ^ 2);
        chars[30] = (char) (chars[29] ^ 8);
        chars[2] = (char) (chars[26] ^ 27);
        chars[18] = (char) (chars[21] ^ 27);
        chars[5] = (char) (chars[31] ^ 11);
        chars[20] = (char) (chars[24] ^ 23);
        chars[6] = (char) (chars[14] ^ 2);
        chars[27] = (char) (chars[19] ^ 8);
        chars[13] = (char) (chars[27] ^ 12);
        chars[16] = (char) (chars[20] ^ 80);
        chars[3] = (char) (chars[22] ^ 26);
        chars[1] = (char) (chars[11] ^ 39);
        chars[0] = (char) (chars[18] ^ 38);
        return chars;
    }


    /**
     * Only window setup happens here. Building the dialog is left to onResume, so a first launch
     * and a relaunch through onNewIntent follow the same path.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 开启透明主体框架
        makeWindowTransparent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() in onResume would keep returning the intent that first
        // created this activity.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The intent is read before showConfirmDialog, which returns at once if this is null.
        intent = getIntent();
        // This may leave dialog null when the download is unknown, the title is empty or an
        // exception is thrown; the branches below handle both outcomes.
        showConfirmDialog();
        // Shows only when hidden, so resuming while the dialog is already up does not call show a
        // second time.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        } else if (dialog == null) {
            // With no dialog there is nothing to act on, and the invisible activity would
            // otherwise stay on top of the task.
            finish();
        }
    }

    private void showConfirmDialog() {
        // This guard makes building one-shot: once dialog is set, a new intent from onNewIntent
        // does not rebuild it.
        if (dialog != null || intent == null) return;
        try {
            {
                char[] chars = downloadIdKeyChars(690019826 + 851912820 - 56);
                // A missing extra gives id 0, which is then looked up like any other id.
                final int currentId = intent.getIntExtra(new String(chars).intern(), 0);
                DownloadInfo currentInfo = Downloader.getInstance(this.getApplicationContext()).getDownloadInfo(currentId);
                // Unknown id: the method returns with dialog still null, and onResume then
                // finishes the activity.
                if (currentInfo == null) return;
                String appName = currentInfo.getTitle();
                // A null or empty title ends the method after a warning, because the default
                // message needs the name to fill its placeholder.
                if (TextUtils.isEmpty(appName)) {
                    char[] chars1 = logTagChars(1941529182 - 1747791639 + 77);
                    String tip = new String(chars1);
                    Log.w(tip.intern(), new String(logMessageChars((0x745416ec ^ 0x5d4e41a7) + 68)).intern());
                    return;
                }
                char[] chars2 = messageResNameChars(-60 - 1111626794 ^ 0x9d70a010);
                // The resolved format string gets the title as its argument; for example, a format
                // with one %s and a title of "Maps" yields that text with "Maps" in place of %s.
                String message = String.format(this.getString(ResourceIdResolver.resolveResourceIdFromContext(this, new String(chars2).intern())), appName);
                DialogBuilder builder;
                // An ActionGate may supply its own DialogBuilder. A null gate or a null builder
                // from it falls back to AlertDialogBuilder below.
                ActionGate z = AppDownloadManager.getInstance().getActionGate();
                if (z != null) {
                    builder = z.createDialogBuilder(this);
                } else {
                    builder = null;
                }
                if (builder == null) {
                    builder = new AlertDialogBuilder(this);
                }
                if (builder != null) {
                    char[] chars3 = titleResNameChars(617225926 + 580723472 - 90);
                    // Title and default button ids are resolved first; the no-Wi-Fi branch
                    // overwrites only the confirm id, the cancel id and the message.
                    int tvTitleId = ResourceIdResolver.resolveResourceIdFromContext(this, new String(chars3).intern());
                    char[] chars4 = confirmResNameChars(1623198675 - 855762561 - 94);
                    int confirmId = ResourceIdResolver.resolveResourceIdFromContext(this, new String(chars4).intern());
                    char[] chars5 = cancelResNameChars(2123154244 - 1559038528 - 1);
                    int cancelId = ResourceIdResolver.resolveResourceIdFromContext(this, new String(chars5).intern());
                    // All three must hold. With the setting at 1, no Wi-Fi, and 40 of 100 bytes
                    // done, the variant is used. A finished download at 100 of 100, a setting of
                    // 0, or being on Wi-Fi each gives the default dialog.
                    boolean wifiTip = DownloadSetting.obtain(currentInfo.getId()).optInt(new String(settingKeyChars(1347979987 - 774135373 + 27)).intern(), 0) == 1 && DownloadUtils.isNoWifiAndInNet() && currentInfo.getCurBytes() != currentInfo.getTotalBytes();
                    if (wifiTip) {
                        char[] chars6 = wifiConfirmResNameChars(54306307 + 512533025 - 53);
                        confirmId = ResourceIdResolver.resolveResourceIdFromContext(this, new String(chars6).intern());
                        char[] chars7 = wifiCancelResNameChars(2036717378 - 643565142 + 11);
                        cancelId = ResourceIdResolver.resolveResourceIdFromContext(this, new String(chars7).intern());
                        char[] chars8 = wifiMessageResNameChars((0x5d86820c ^ 0x6f586aa6) - 42);
                        message = getResources().getString(ResourceIdResolver.resolveResourceIdFromContext(this, new String(chars8).intern()));
                    }

                    // An effectively final copy, so the anonymous listeners below can read the
                    // chosen variant.
                    final boolean noWifiTip = wifiTip;
                    builder.setTitle(tvTitleId).setMessage(message).setPositiveButton(confirmId, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // In the variant, the positive button marks the task Wi-Fi-only and
                            // pauses it, then resumes it 100 ms later on the main looper, so the
                            // download is kept rather than cancelled.
                            if (noWifiTip) {
                                currentInfo.setOnlyWifi(true);
                                Downloader.getInstance(DownloadTaskDeleteActivity.this).pause(currentInfo.getId());
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Downloader.getInstance(DownloadTaskDeleteActivity.this).resume(currentInfo.getId());
                                    }
                                }, 100);
                            } else {
                                // In the default dialog, the positive button deletes the download.
                                cancelDownload(currentInfo, currentId);
                            }
                            finish();
                        }
                    }).setNegativeButton(cancelId, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // In the variant the negative button cancels the download; in the
                            // default dialog it only closes the activity.
                            if (noWifiTip) {
                                cancelDownload(currentInfo, currentId);
                            }
                            finish();
                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Back or an outside touch closes the activity without changing the
                            // download.
                            finish();
                        }
                    });
                    // The dialog is only created here; onResume shows it right after this method
                    // returns.
                    dialog = builder.create();
                }
            }
        } catch (Exception e) {
            // After an exception, dialog may still be null, and onResume then finishes the
            // activity.
            e.printStackTrace();
        }
    }

    /**
     * 构造透明的 Activity 主体框架
     */
    private void makeWindowTransparent() {
        Window activityWindow = getWindow();
        WindowManager.LayoutParams layoutParams = activityWindow.getAttributes();
        // Alpha 0 hides the activity window itself; the dialog draws in its own window and stays
        // visible.
        layoutParams.alpha = 0f;
        activityWindow.setAttributes(layoutParams);
    }

    private void cancelDownload(DownloadInfo currentInfo, int currentId) {
        // The optional app-level handler is called first; a null handler is skipped.
        DownloadCancelHandler dch = AppDownloadManager.getInstance().getDownloadCancelHandler();
        if (dch != null) {
            dch.cancel(currentInfo);
        }
        IDownloadNotificationEventListener deliverListener = Downloader.getInstance(DownloadComponentManager.getAppContext()).getDownloadNotificationEventListener(currentId);
        if (deliverListener != null) {
            // The per-download notification listener, if one is registered for this id, is told
            // event code 10 with empty extra strings.
            deliverListener.onNotificationEvent(10, currentInfo, "", "");
        }
        // The downloader cancel runs only when an application context is available.
        if (DownloadComponentManager.getAppContext() != null) {
            Downloader.getInstance(DownloadComponentManager.getAppContext()).cancel(currentId);
        }
    }
}
