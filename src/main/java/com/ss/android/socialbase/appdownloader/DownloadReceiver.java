/*
 * Reacts to system broadcasts in two ways, depending on the action string. Two actions, the first
 * of them only when the ActionGate is absent or allows it, schedule DownloadHandlerService to
 * restart two seconds later with the same action, provided auto-refresh of unfinished tasks is
 * enabled. Two other actions carry a package URI and are handled on the CPU executor. The handler
 * informs the cancel handler, then looks for the first successful download of one MIME type that
 * matches the package, fires notification event 9, refreshes its notification and may hand it to
 * UnknownSourceManager. About one second later it clears the download's redirected save directory.
 * Every action name, log text, MIME type and setting key is rebuilt at runtime from char arrays
 * filled by chains of XOR operations, not written as literals.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.depend.ActionGate;
import com.ss.android.socialbase.appdownloader.depend.DownloadCancelHandler;
import com.ss.android.socialbase.downloader.depend.IDownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.AbsNotificationItem;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stateless apart from the main-thread handler, so the same instance can take repeated broadcasts;
 * each accepted broadcast either schedules a service start or queues package work, and onReceive
 * itself only compares strings.
 */
public class DownloadReceiver extends BroadcastReceiver {

    /**
     * Log tag shared by both verbose messages in onReceive.
     */
    private static final String TAG = "DownloadReceiver";

    /**
     * Bound to the main looper, whatever thread creates the receiver; it is used only to delay the
     * per-download directory cleanup by 1000 ms before that work goes back to the CPU executor.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    // Restarts DownloadHandlerService with the received action after a short delay.
    private void startServiceDelayed(final Context context, final String action) {
        // When the component manager reports that auto-refresh of unfinished tasks is off, nothing
        // is scheduled and the broadcast has no further effect, even though onReceive has already
        // matched and logged it.
        if (!DownloadComponentManager.needAutoRefreshUnSuccessTask()) {
            return;
        }
        // The task runs on the component manager's scheduler 2000 ms after the broadcast; context
        // and action are captured as finals, so the service is started with the same action that
        // arrived.
        DownloadComponentManager.submitScheduleTask(new Runnable() {
            @Override
            public void run() {
                // startService can throw, for example IllegalStateException when Android does not
                // allow a background service start; any Throwable is printed and dropped so the
                // scheduled task ends without effect instead of failing.
                try {
                    Intent serviceIntent = new Intent(context, DownloadHandlerService.class);
                    // Forwarding the original action lets DownloadHandlerService tell which of the
                    // two triggering broadcasts caused this start.
                    serviceIntent.setAction(action);
                    context.startService(serviceIntent);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }, 2000, TimeUnit.MILLISECONDS);
    }

    /**
     * Checks run in a fixed order: the gated action, the ungated action, then the two package
     * actions. The first two branches return right after scheduling, and the package branch does
     * its real work asynchronously, so onReceive itself returns quickly on the main thread.
     */
    @Override public void onReceive(final Context context, final Intent intent) {
        // A null context or intent ends handling at once, with nothing logged or scheduled.
        if (context == null || intent == null) {
            return;
        }

        String action = intent.getAction();

        // TextUtils.isEmpty covers both null and "", so later equals calls never run on a null
        // action.
        if (TextUtils.isEmpty(action)) {
            return;
        }

        // Fetched once before any comparison; a null gate is treated as permission for the gated
        // action, and only that first action consults it.
        ActionGate actionGate = AppDownloadManager.getInstance().getActionGate();

        // The expected action is built by appending the char array from decodeCharsC to a
        // StringBuilder. The match also needs the gate to be null or allowing. If the gate
        // refuses, this branch is skipped and onReceive goes on to the remaining comparisons
        // instead of returning.
        if (action.equals(new StringBuilder(19).append(decodeCharsC ((0x132012c3 ^ 0x2fc10c70) - 76)).toString().intern()) && (actionGate == null || actionGate.isAllowed())) {
            // The message array is only filled when debug logging is on, so release builds skip
            // the whole character chain.
            if (Logger.debug()) {
                char[] logChars = new char[66];
                logChars[47] = (char) (0x5624 ^ 0x5650);
                logChars[21] = (char) (logChars[47] ^ 0);
                logChars[49] = (char) (logChars[21] ^ 27);
                logChars[60] = (char) (logChars[49] ^ 63);
                logChars[64] = (char) (logChars[49] ^ 42);
                logChars[7] = (char) (logChars[49] ^ 11);
                logChars[8] = (char) (logChars[21] ^ 84);
                logChars[48] = (char) (logChars[21] ^ 29);
                logChars[29] = (char) (logChars[8] ^ 0);
                logChars[61] = (char) (logChars[48] ^ 37);
                logChars[16] = (char) (logChars[47] ^ 7);
                logChars[35] = (char) (logChars[60] ^ 57);
                logChars[1] = (char) (logChars[48] ^ 12);
                logChars[2] = (char) (logChars[29] ^ 67);
                logChars[25] = (char) (logChars[8] ^ 0);
                logChars[17] = (char) (logChars[35] ^ 29);
                logChars[22] = (char) (logChars[64] ^ 32);
                logChars[15] = (char) (logChars[64] ^ 36);
                logChars[9] = (char) (logChars[60] ^ 50);
                logChars[24] = (char) (logChars[7] ^ 16);
                logChars[33] = (char) (logChars[16] ^ 1);
                logChars[45] = (char) (logChars[61] ^ 45);
                logChars[34] = (char) (logChars[25] ^ 79);
                logChars[5] = (char) (logChars[33] ^ 4);
                logChars[32] = (char) (logChars[7] ^ 0);
                logChars[50] = (char) (logChars[33] ^ 28);
                logChars[6] = (char) (logChars[15] ^ 4);
                logChars[46] = (char) (logChars[25] ^ 67);
                logChars[30] = (char) (logChars[5] ^ 23);
                logChars[19] = (char) (logChars[60] ^ 57);
                logChars[39] = (char) (logChars[7] ^ 10);
                logChars[12] = (char) (logChars[46] ^ 2);
                logChars[52] = (char) (logChars[16] ^ 49);
                logChars[36] = (char) (logChars[45] ^ 5);
                logChars[55] = (char) (logChars[30] ^ 53);
                logChars[63] = (char) (logChars[7] ^ 48);
                logChars[53] = (char) (logChars[5] ^ 57);
                logChars[26] = (char) (logChars[64] ^ 35);
                logChars[59] = (char) (logChars[16] ^ 62);
                logChars[37] = (char) (logChars[34] ^ 65);
                logChars[20] = (char) (logChars[53] ^ 33);
                logChars[13] = (char) (logChars[29] ^ 68);
                logChars[31] = (char) (logChars[7] ^ 10);
                logChars[27] = (char) (logChars[24] ^ 27);
                logChars[62] = (char) (logChars[6] ^ 32);
                logChars[40] = (char) (logChars[49] ^ 27);
                logChars[0] = (char) (logChars[50] ^ 60);
                logChars[38] = (char) (logChars[64] ^ 44);
                logChars[54] = (char) (logChars[62] ^ 10);
                logChars[23] = (char) (logChars[49] ^ 1);
                logChars[65] = (char) (logChars[59] ^ 9);
                logChars[41] = (char) (logChars[52] ^ 39);
                logChars[28] = (char) (logChars[19] ^ 27);
                logChars[10] = (char) (logChars[2] ^ 17);
                logChars[43] = (char) (logChars[1] ^ 17);
                logChars[4] = (char) (logChars[24] ^ 29);
                logChars[42] = (char) (logChars[63] ^ 58);
                logChars[11] = (char) (logChars[0] ^ 61);
                logChars[18] = (char) (logChars[25] ^ 0);
                logChars[58] = (char) (logChars[22] ^ 42);
                logChars[56] = (char) (logChars[46] ^ 60);
                logChars[51] = (char) (logChars[1] ^ 75);
                logChars[44] = (char) (logChars[30] ^ 79);
                logChars[14] = (char) (logChars[49] ^ 12);
                logChars[57] = (char) (logChars[16] ^ 48);
                logChars[3] = (char) (logChars[9] ^ 7);
                // Verbose log of the matched gated action, using the 66 characters assembled
                // above.
                Logger.v(TAG, new String(logChars).intern());
            }
            // The action itself is passed on, so the delayed service start uses exactly this
            // broadcast's action.
            startServiceDelayed(context, action);
            // Returning stops the broadcast from also being checked against the package actions
            // below.
            return;
        }

        // Second service-restart action, compared with the string built by decodeCharsA; unlike
        // the first, it is accepted without consulting the ActionGate.
        if (action.equals(new StringBuilder(20).append(decodeCharsA(504605175 + 1508954586 - 24)).toString().intern())) {
            // Same debug-only pattern as above: the 65-character message is built only when it
            // will be logged.
            if (Logger.debug()) {
                // Seeded at index 45 from a constant, with each following element XOR-derived from
                // one already assigned, so the assignment order is required.
                char[] logChars = new char[65];
                logChars[45] = (char) (0xffffcc74 ^ 0xffffcc15);
                logChars[33] = (char) (logChars[45] ^ 19);
                logChars[13] = (char) (logChars[45] ^ 5);
                logChars[35] = (char) (logChars[33] ^ 27);
                logChars[43] = (char) (logChars[45] ^ 21);
                logChars[15] = (char) (logChars[45] ^ 0);
                logChars[11] = (char) (logChars[45] ^ 14);
                logChars[51] = (char) (logChars[43] ^ 90);
                logChars[0] = (char) (logChars[51] ^ 124);
                logChars[60] = (char) (logChars[13] ^ 49);
                logChars[16] = (char) (logChars[43] ^ 7);
                logChars[9] = (char) (logChars[60] ^ 55);
                logChars[3] = (char) (logChars[9] ^ 7);
                logChars[29] = (char) (logChars[0] ^ 114);
                logChars[27] = (char) (logChars[13] ^ 11);
                logChars[44] = (char) (logChars[29] ^ 14);
                logChars[25] = (char) (logChars[43] ^ 84);
                logChars[49] = (char) (logChars[25] ^ 79);
                logChars[2] = (char) (logChars[16] ^ 16);
                logChars[20] = (char) (logChars[43] ^ 26);
                logChars[57] = (char) (logChars[20] ^ 49);
                logChars[54] = (char) (logChars[13] ^ 32);
                logChars[58] = (char) (logChars[9] ^ 47);
                logChars[64] = (char) (logChars[45] ^ 37);
                logChars[5] = (char) (logChars[44] ^ 88);
                logChars[22] = (char) (logChars[16] ^ 22);
                logChars[32] = (char) (logChars[44] ^ 74);
                logChars[46] = (char) (logChars[32] ^ 7);
                logChars[39] = (char) (logChars[51] ^ 64);
                logChars[34] = (char) (logChars[5] ^ 25);
                logChars[59] = (char) (logChars[39] ^ 33);
                logChars[41] = (char) (logChars[11] ^ 10);
                logChars[52] = (char) (logChars[29] ^ 109);
                logChars[21] = (char) (logChars[22] ^ 17);
                logChars[55] = (char) (logChars[43] ^ 61);
                logChars[30] = (char) (logChars[58] ^ 44);
                logChars[17] = (char) (logChars[15] ^ 21);
                logChars[53] = (char) (logChars[0] ^ 23);
                logChars[26] = (char) (logChars[30] ^ 7);
                logChars[36] = (char) (logChars[17] ^ 16);
                logChars[50] = (char) (logChars[26] ^ 8);
                logChars[28] = (char) (logChars[33] ^ 0);
                logChars[8] = (char) (logChars[26] ^ 70);
                logChars[6] = (char) (logChars[58] ^ 40);
                logChars[48] = (char) (logChars[46] ^ 10);
                logChars[19] = (char) (logChars[54] ^ 45);
                logChars[37] = (char) (logChars[32] ^ 74);
                logChars[38] = (char) (logChars[28] ^ 27);
                logChars[61] = (char) (logChars[59] ^ 1);
                logChars[56] = (char) (logChars[59] ^ 14);
                logChars[63] = (char) (logChars[8] ^ 101);
                logChars[23] = (char) (logChars[43] ^ 26);
                logChars[24] = (char) (logChars[21] ^ 0);
                logChars[1] = (char) (logChars[32] ^ 1);
                logChars[12] = (char) (logChars[19] ^ 8);
                logChars[42] = (char) (logChars[52] ^ 35);
                logChars[14] = (char) (logChars[13] ^ 7);
                logChars[31] = (char) (logChars[49] ^ 1);
                logChars[47] = (char) (logChars[59] ^ 59);
                logChars[7] = (char) (logChars[59] ^ 43);
                logChars[62] = (char) (logChars[49] ^ 59);
                logChars[18] = (char) (logChars[33] ^ 82);
                logChars[10] = (char) (logChars[34] ^ 29);
                logChars[40] = (char) (logChars[13] ^ 16);
                logChars[4] = (char) (logChars[54] ^ 45);
                // Verbose log recording that the ungated action was received.
                Logger.v(TAG, new String(logChars).intern());
            }
            // Scheduling still depends on needAutoRefreshUnSuccessTask inside startServiceDelayed;
            // when it is off, this branch only logs.
            startServiceDelayed(context, action);
            return;
        }

        // Either of two further actions, built by decodeCharsD and decodeCharsB, leads to package
        // handling. Any other action falls through and is ignored.
        if (action.equals(new StringBuilder(19).append(decodeCharsD(828237817 - 771767256 - 10)).toString().intern()) ||
                action.equals(new StringBuilder(20).append(decodeCharsB(1883093856 + 112720358 - 23)).toString().intern())) {
            // The work below runs on the CPU executor after onReceive has returned, since it
            // queries stored downloads; intent and context are captured for that later use.
            DownloadComponentManager.getCPUThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    final Uri uri = intent.getData();

                    // Without a data URI, nothing further happens, and the cancel handler is not
                    // called either.
                    if (uri == null) {
                        return;
                    }

                    // For an opaque URI such as "package:demo.app", getSchemeSpecificPart yields
                    // "demo.app", which is then used as the package name.
                    final String pkgName = uri.getSchemeSpecificPart();

                    // The cancel handler, when registered, is told about every package event that
                    // has a URI, before and regardless of any matching download.
                    DownloadCancelHandler cancelHandler = AppDownloadManager.getInstance().getCancelHandler();

                    if (cancelHandler != null) {
                        cancelHandler.onPackageEvent(context, pkgName);
                    }

                    Downloader downloader = Downloader.getInstance(context);

                    // A 39-character MIME type is assembled from index 36 onward by XOR chaining;
                    // it restricts the query to successful downloads of that type.
                    char[] mimeTypeChars = new char[39];
                    mimeTypeChars[36] = (char) (0x1a6 ^ 0x1cf);
                    mimeTypeChars[2] = (char) (mimeTypeChars[36] ^ 25);
                    mimeTypeChars[14] = (char) (mimeTypeChars[2] ^ 20);
                    mimeTypeChars[20] = (char) (mimeTypeChars[14] ^ 11);
                    mimeTypeChars[13] = (char) (mimeTypeChars[14] ^ 10);
                    mimeTypeChars[11] = (char) (mimeTypeChars[2] ^ 95);
                    mimeTypeChars[32] = (char) (mimeTypeChars[20] ^ 14);
                    mimeTypeChars[1] = (char) (mimeTypeChars[20] ^ 31);
                    mimeTypeChars[9] = (char) (mimeTypeChars[20] ^ 0);
                    mimeTypeChars[29] = (char) (mimeTypeChars[1] ^ 23);
                    mimeTypeChars[24] = (char) (mimeTypeChars[13] ^ 30);
                    mimeTypeChars[17] = (char) (mimeTypeChars[29] ^ 9);
                    mimeTypeChars[37] = (char) (mimeTypeChars[13] ^ 24);
                    mimeTypeChars[23] = (char) (mimeTypeChars[36] ^ 71);
                    mimeTypeChars[34] = (char) (mimeTypeChars[2] ^ 19);
                    mimeTypeChars[16] = (char) (mimeTypeChars[20] ^ 14);
                    mimeTypeChars[33] = (char) (mimeTypeChars[11] ^ 93);
                    mimeTypeChars[22] = (char) (mimeTypeChars[17] ^ 10);
                    mimeTypeChars[12] = (char) (mimeTypeChars[9] ^ 25);
                    mimeTypeChars[7] = (char) (mimeTypeChars[36] ^ 29);
                    mimeTypeChars[25] = (char) (mimeTypeChars[7] ^ 21);
                    mimeTypeChars[5] = (char) (mimeTypeChars[25] ^ 2);
                    mimeTypeChars[38] = (char) (mimeTypeChars[17] ^ 11);
                    mimeTypeChars[18] = (char) (mimeTypeChars[12] ^ 18);
                    mimeTypeChars[35] = (char) (mimeTypeChars[36] ^ 1);
                    mimeTypeChars[8] = (char) (mimeTypeChars[32] ^ 8);
                    mimeTypeChars[4] = (char) (mimeTypeChars[22] ^ 13);
                    mimeTypeChars[27] = (char) (mimeTypeChars[38] ^ 14);
                    mimeTypeChars[19] = (char) (mimeTypeChars[22] ^ 22);
                    mimeTypeChars[10] = (char) (mimeTypeChars[23] ^ 64);
                    mimeTypeChars[26] = (char) (mimeTypeChars[8] ^ 10);
                    mimeTypeChars[31] = (char) (mimeTypeChars[37] ^ 91);
                    mimeTypeChars[28] = (char) (mimeTypeChars[13] ^ 15);
                    mimeTypeChars[30] = (char) (mimeTypeChars[2] ^ 21);
                    mimeTypeChars[3] = (char) (mimeTypeChars[7] ^ 24);
                    mimeTypeChars[21] = (char) (mimeTypeChars[12] ^ 31);
                    mimeTypeChars[6] = (char) (mimeTypeChars[37] ^ 23);
                    mimeTypeChars[15] = (char) (mimeTypeChars[21] ^ 71);
                    mimeTypeChars[0] = (char) (mimeTypeChars[37] ^ 23);
                    // Only downloads already recorded as successful with this MIME type are
                    // returned, so unfinished tasks are never looked at here.
                    List<DownloadInfo> downloadInfos = downloader.getSuccessedDownloadInfosWithMimeType(new String(mimeTypeChars).intern());

                    // A null result ends the work silently; an empty list just skips the loop.
                    if (downloadInfos != null) {
                        for (final DownloadInfo downloadInfo : downloadInfos) {
                            // Null entries in the returned list are skipped rather than
                            // dereferenced.
                            if (downloadInfo == null) {
                                continue;
                            }
                            // The first download that DownloadInstallHelper matches to the package
                            // gets all the handling below. The return after scheduling the cleanup
                            // ends the loop, so later matching entries are left untouched.
                            if (DownloadInstallHelper.isPackageMatched(downloadInfo, pkgName)) {
                                // The listener is looked up by download id, so only the listener
                                // registered for this download gets the event.
                                IDownloadNotificationEventListener listener = Downloader.getInstance(context).getDownloadNotificationEventListener(downloadInfo.getId());
                                // The callback fires only when the listener's notify process name
                                // equals the current process; in any other process it is skipped.
                                if (listener != null && DownloadUtils.isProcessNameSame(listener.getNotifyProcessName())) {
                                    // Event code 9 is sent with the matched download, the package
                                    // name and an empty string as the last argument.
                                    listener.onNotificationEvent(9, downloadInfo, pkgName,new String ());
                                }
                                // Refreshes the download's existing notification item, if there is
                                // one for its id; nothing is created when none exists.
                                AbsNotificationItem notificationItem = DownloadNotificationManager.getInstance().getNotificationItem(downloadInfo.getId());
                                if (notificationItem != null) {
                                    notificationItem.updateNotification(null, false);
                                }
                                // Per-download settings, so the flag read below can differ from
                                // one download to another.
                                DownloadSetting setting = DownloadSetting.obtain(downloadInfo.getId());
                                // The 20-character setting key is built like the other strings:
                                // seeded at index 6, then each element XORed from an earlier one.
                                char[] settingKeyChars = new char[20];
                                settingKeyChars[6] = (char) (0x6947 ^ 0x692b);
                                settingKeyChars[3] = (char) (settingKeyChars[6] ^ 24);
                                settingKeyChars[5] = (char) (settingKeyChars[3] ^ 24);
                                settingKeyChars[7] = (char) (settingKeyChars[6] ^ 51);
                                settingKeyChars[8] = (char) (settingKeyChars[3] ^ 5);
                                settingKeyChars[15] = (char) (settingKeyChars[7] ^ 49);
                                settingKeyChars[9] = (char) (settingKeyChars[7] ^ 42);
                                settingKeyChars[16] = (char) (settingKeyChars[7] ^ 62);
                                settingKeyChars[14] = (char) (settingKeyChars[6] ^ 9);
                                settingKeyChars[11] = (char) (settingKeyChars[6] ^ 25);
                                settingKeyChars[1] = (char) (settingKeyChars[11] ^ 27);
                                settingKeyChars[13] = (char) (settingKeyChars[15] ^ 49);
                                settingKeyChars[18] = (char) (settingKeyChars[1] ^ 2);
                                settingKeyChars[19] = (char) (settingKeyChars[14] ^ 0);
                                settingKeyChars[17] = (char) (settingKeyChars[6] ^ 14);
                                settingKeyChars[2] = (char) (settingKeyChars[17] ^ 17);
                                settingKeyChars[0] = (char) (settingKeyChars[2] ^ 26);
                                settingKeyChars[12] = (char) (settingKeyChars[14] ^ 0);
                                settingKeyChars[4] = (char) (settingKeyChars[14] ^ 4);
                                settingKeyChars[10] = (char) (settingKeyChars[5] ^ 9);
                                // optInt falls back to 0 when the key is absent, so downloads
                                // without the setting never reach UnknownSourceManager.
                                final int settingValue = setting.optInt(new String(settingKeyChars).intern(), 0);

                                // Only the exact value 1 enables the hook; 0, 2 or negative values
                                // all skip it.
                                if (settingValue == 1) {
                                    UnknownSourceManager.getInstance().onDownloadTriggered(downloadInfo, pkgName);
                                }

                                // Posting to the main handler with a 1000 ms delay holds the
                                // cleanup back by about a second after the package event. The
                                // posted runnable then hands the file work back to the CPU
                                // executor, so no disk access runs on the main thread.
                                mainHandler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                DownloadComponentManager.getCPUThreadExecutor().execute(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        try {
                                                                            // The directory is cleared only for downloads whose
                                                                            // save path was redirected; for others this runnable
                                                                            // does nothing.
                                                                            if (downloadInfo.isSavePathRedirected()) {
                                                                                DownloadUtils.clearAntiHijackDir(downloadInfo);
                                                                            }
                                                                        } catch (Throwable e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                    }
                                                                });
                                                            }
                                                        }

                                        , 1000);

                                // Stops after the first matching download; the remaining list
                                // entries are not processed.
                                return;
                            }
                        }
                    }

                }
            });
        }
    }

	// Decodes an obfuscated string from the given key.
	private char[] decodeCharsD(int key){
         // Seeds index 13 with the key XORed with a constant. The char cast keeps only the low 16
         // bits, so only the key's low 16 bits affect the result. Every other element is
         // XOR-derived from one set before it, so the output depends only on the key, and the same
         // key always yields the same 35 characters.
         char[] chars = new char[35];
        chars[13] = (char) (key ^ 0xffffac63);
        chars[9] = (char) (chars[13] ^ 26);
        chars[7] = (char) (chars[9] ^ 64);
        chars[2] = (char) (chars[7] ^ 74);
        chars[12] = (char) (chars[7] ^ 64);
        chars[0] = (char) (chars[7] ^ 79);
        chars[22] = (char) (chars[9] ^ 62);
        chars[8] = (char) (chars[12] ^ 7);
        chars[26] = (char) (chars[2] ^ 37);
        chars[5] = (char) (chars[13] ^ 29);
        chars[6] = (char) (chars[0] ^ 5);
        chars[31] = (char) (chars[9] ^ 42);
        chars[16] = (char) (chars[22] ^ 51);
        chars[15] = (char) (chars[8] ^ 8);
        chars[21] = (char) (chars[0] ^ 79);
        chars[14] = (char) (chars[15] ^ 79);
        chars[1] = (char) (chars[22] ^ 62);
        chars[20] = (char) (chars[21] ^ 64);
        chars[33] = (char) (chars[22] ^ 21);
        chars[11] = (char) (chars[6] ^ 1);
        chars[25] = (char) (chars[7] ^ 101);
        chars[4] = (char) (chars[8] ^ 6);
        chars[17] = (char) (chars[31] ^ 48);
        chars[10] = (char) (chars[13] ^ 0);
        chars[29] = (char) (chars[5] ^ 54);
        chars[30] = (char) (chars[9] ^ 47);
        chars[27] = (char) (chars[30] ^ 6);
        chars[34] = (char) (chars[7] ^ 106);
        chars[19] = (char) (chars[27] ^ 40);
        chars[28] = (char) (chars[16] ^ 38);
        chars[24] = (char) (chars[19] ^ 44);
        chars[32] = (char) (chars[4] ^ 43);
        chars[23] = (char) (chars[2] ^ 37);
        chars[3] = (char) (chars[27] ^ 53);
        chars[18] = (char) (chars[19] ^ 6);
        // The raw array is returned and onReceive wraps it in a StringBuilder, so the caller owns
        // this fresh array and no copy is needed.
        return chars;
    }


    // Decodes an obfuscated string from the given key.
    private char[] decodeCharsC(int key){
         // Seeds index 11 from the key's low 16 bits XORed with a constant, then fills the other
         // 35 slots in dependency order. For the single call site the key is a fixed arithmetic
         // expression, so the 36 characters are the same on every call.
         char[] chars = new char[36];
        chars[11] = (char) (key ^ 0x1e02);
        chars[0] = (char) (chars[11] ^ 4);
        chars[6] = (char) (chars[11] ^ 1);
        chars[12] = (char) (chars[0] ^ 15);
        chars[34] = (char) (chars[12] ^ 43);
        chars[2] = (char) (chars[34] ^ 33);
        chars[10] = (char) (chars[6] ^ 16);
        chars[14] = (char) (chars[11] ^ 75);
        chars[18] = (char) (chars[14] ^ 71);
        chars[33] = (char) (chars[18] ^ 61);
        chars[26] = (char) (chars[34] ^ 26);
        chars[15] = (char) (chars[0] ^ 0);
        chars[25] = (char) (chars[15] ^ 53);
        chars[16] = (char) (chars[15] ^ 2);
        chars[9] = (char) (chars[6] ^ 10);
        chars[23] = (char) (chars[2] ^ 43);
        chars[5] = (char) (chars[25] ^ 61);
        chars[7] = (char) (chars[33] ^ 122);
        chars[1] = (char) (chars[15] ^ 15);
        chars[30] = (char) (chars[2] ^ 52);
        chars[35] = (char) (chars[12] ^ 42);
        chars[3] = (char) (chars[34] ^ 55);
        chars[8] = (char) (chars[0] ^ 8);
        chars[4] = (char) (chars[25] ^ 59);
        chars[17] = (char) (chars[1] ^ 26);
        chars[24] = (char) (chars[3] ^ 61);
        chars[13] = (char) (chars[1] ^ 26);
        chars[22] = (char) (chars[6] ^ 38);
        chars[28] = (char) (chars[26] ^ 16);
        chars[27] = (char) (chars[15] ^ 34);
        chars[21] = (char) (chars[4] ^ 65);
        chars[19] = (char) (chars[17] ^ 27);
        chars[31] = (char) (chars[0] ^ 45);
        chars[29] = (char) (chars[27] ^ 14);
        chars[20] = (char) (chars[15] ^ 15);
        chars[32] = (char) (chars[30] ^ 21);
        // Returned array length is 36, larger than the StringBuilder capacity of 19 given by the
        // caller; StringBuilder grows as needed, so the capacity only affects the initial
        // allocation.
        return chars;
    }

    // Decodes an obfuscated string from the given key.
    private char[] decodeCharsB(int key){
         // Seeds index 10 from the key XORed with a sign-extended constant; only the low 16 bits
         // survive the char cast. The other 37 slots are derived in order from already assigned
         // slots.
         char[] chars = new char[38];
        chars[10] = (char) (key ^ 0xffffb55b);
        chars[6] = (char) (chars[10] ^ 16);
        chars[31] = (char) (chars[10] ^ 49);
        chars[14] = (char) (chars[6] ^ 74);
        chars[26] = (char) (chars[31] ^ 4);
        chars[4] = (char) (chars[26] ^ 46);
        chars[22] = (char) (chars[6] ^ 52);
        chars[7] = (char) (chars[31] ^ 107);
        chars[28] = (char) (chars[4] ^ 42);
        chars[25] = (char) (chars[28] ^ 14);
        chars[23] = (char) (chars[31] ^ 4);
        chars[17] = (char) (chars[28] ^ 49);
        chars[5] = (char) (chars[22] ^ 57);
        chars[34] = (char) (chars[5] ^ 40);
        chars[24] = (char) (chars[7] ^ 109);
        chars[36] = (char) (chars[26] ^ 4);
        chars[8] = (char) (chars[25] ^ 34);
        chars[35] = (char) (chars[23] ^ 2);
        chars[16] = (char) (chars[17] ^ 23);
        chars[12] = (char) (chars[22] ^ 62);
        chars[32] = (char) (chars[23] ^ 17);
        chars[20] = (char) (chars[10] ^ 26);
        chars[30] = (char) (chars[4] ^ 61);
        chars[21] = (char) (chars[28] ^ 107);
        chars[15] = (char) (chars[6] ^ 5);
        chars[1] = (char) (chars[6] ^ 10);
        chars[3] = (char) (chars[34] ^ 51);
        chars[27] = (char) (chars[31] ^ 2);
        chars[2] = (char) (chars[31] ^ 33);
        chars[33] = (char) (chars[24] ^ 15);
        chars[19] = (char) (chars[4] ^ 0);
        chars[13] = (char) (chars[17] ^ 0);
        chars[29] = (char) (chars[1] ^ 49);
        chars[9] = (char) (chars[19] ^ 1);
        chars[11] = (char) (chars[36] ^ 32);
        chars[18] = (char) (chars[6] ^ 13);
        chars[37] = (char) (chars[6] ^ 32);
        chars[0] = (char) (chars[22] ^ 49);
        // Produces the 38-character array appended for the second package action compared in
        // onReceive.
        return chars;
    }

    // Decodes an obfuscated string from the given key.
    private char[] decodeCharsA(int key){
         // Seeds index 3 from the key's low 16 bits XORed with a constant and derives the
         // remaining 34 slots from it, in an order where each source slot is already set.
         char[] chars = new char[35];
        chars[3] = (char) (key ^ 0x7bcb);
        chars[10] = (char) (chars[3] ^ 6);
        chars[32] = (char) (chars[3] ^ 38);
        chars[9] = (char) (chars[10] ^ 26);
        chars[34] = (char) (chars[9] ^ 42);
        chars[19] = (char) (chars[9] ^ 1);
        chars[14] = (char) (chars[3] ^ 92);
        chars[8] = (char) (chars[32] ^ 61);
        chars[1] = (char) (chars[14] ^ 64);
        chars[26] = (char) (chars[34] ^ 5);
        chars[15] = (char) (chars[1] ^ 15);
        chars[18] = (char) (chars[1] ^ 7);
        chars[30] = (char) (chars[19] ^ 58);
        chars[0] = (char) (chars[26] ^ 32);
        chars[27] = (char) (chars[1] ^ 49);
        chars[24] = (char) (chars[1] ^ 42);
        chars[11] = (char) (chars[34] ^ 33);
        chars[13] = (char) (chars[0] ^ 21);
        chars[33] = (char) (chars[15] ^ 36);
        chars[4] = (char) (chars[14] ^ 65);
        chars[12] = (char) (chars[11] ^ 11);
        chars[20] = (char) (chars[4] ^ 1);
        chars[31] = (char) (chars[9] ^ 32);
        chars[25] = (char) (chars[8] ^ 32);
        chars[21] = (char) (chars[33] ^ 107);
        chars[2] = (char) (chars[14] ^ 74);
        chars[29] = (char) (chars[27] ^ 16);
        chars[5] = (char) (chars[27] ^ 54);
        chars[28] = (char) (chars[1] ^ 35);
        chars[6] = (char) (chars[11] ^ 1);
        chars[7] = (char) (chars[31] ^ 96);
        chars[22] = (char) (chars[10] ^ 57);
        chars[16] = (char) (chars[30] ^ 54);
        chars[17] = (char) (chars[21] ^ 90);
        chars[23] = (char) (chars[33] ^ 0);
        // Supplies the characters for the ungated service-restart action compared in onReceive.
        return chars;
    }
}
