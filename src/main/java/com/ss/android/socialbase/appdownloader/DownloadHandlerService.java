/*
 * Handles intents sent from download notifications by reading an action and a download id from the
 * intent, then carrying out that notification action before stopping itself. handleIntentAction
 * compares the action against strings produced by the private *ActionChars builders and hands the
 * matched case to handleUnsuccessClick, handleNotificationClick, openDeleteActivity, a
 * notification hide, or a background restart of failed tasks. handleNotificationClick is public
 * and static and switches on the task status: it restarts for -1 and -4, installs and reports for
 * -3, resumes for -2, and pauses for 1 to 5. Results go to the optional DownloadCancelHandler from
 * AppDownloadManager and to the optional per-id IDownloadNotificationEventListener as numeric
 * event codes. No state is shared between starts except the app context stored in onCreate.
 */
package com.ss.android.socialbase.appdownloader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.appdownloader.depend.DownloadCancelHandler;
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;
import com.ss.android.socialbase.downloader.depend.IDownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.depend.INotificationClickCallback;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.DownloadProcessDispatcher;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.AbsNotificationItem;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A started, non-bindable service: every start runs one dispatch in onStartCommand and then stops
 * the service, so nothing is carried over between intents.
 */
public class DownloadHandlerService extends Service {

    /**
     * Tag passed to Logger.d; assigned in the static block and never changed afterwards.
     */
    private static final String TAG;

    static {
        TAG = "DownloadHandlerService";
    }

    /**
     * Returning null means callers cannot bind; the service can only be used through startService
     * with an action intent.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers this service as the application context in DownloadComponentManager; the
        // background runnables and the -3 install path later read it back through getAppContext,
        // so this must run before any start command is dispatched.
        DownloadComponentManager.setAppContext(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // The debug message is assembled only when debug logging is on, so normal runs skip
        // building the string.
        if (Logger.debug()) {
            // Builds the log text one character at a time, with each character derived by XOR from
            // a constant or from an earlier slot.
            char[] cs = new char[14];
            cs[3] = (char) (0xeb5 ^ 0xec1);
            cs[8] = (char) (cs[3] ^ 0x1b);
            cs[7] = (char) (cs[8] ^ 0x2c);
            cs[4] = (char) (cs[7] ^ 0x22);
            cs[1] = (char) (cs[7] ^ 0x2d);
            cs[13] = (char) (cs[1] ^ 0xa);
            cs[12] = (char) (cs[7] ^ 0x2d);
            cs[9] = (char) (cs[4] ^ 0xc);
            cs[6] = (char) (cs[12] ^ 0x1a);
            cs[0] = (char) (cs[7] ^ 0x2c);
            cs[2] = (char) (cs[12] ^ 0x3d);
            cs[11] = (char) (cs[1] ^ 0xf);
            cs[10] = (char) (cs[1] ^ 3);
            cs[5] = (char) (cs[7] ^ 0x31);
            Logger.d(TAG, new String(cs).intern());
        }
        // Dispatch runs synchronously on the main thread and its boolean result is not used; only
        // the restart branch hands work to another thread.
        handleIntentAction(intent);
        // stopSelf() with no start id stops the service even if more start commands are queued;
        // work already submitted to the CPU executor keeps running after the stop.
        stopSelf();
        // START_NOT_STICKY stops the system from recreating the service with a null intent after a
        // kill, so each notification intent is handled at most once.
        return Service.START_NOT_STICKY;
    }

    /**
     * Returns true only when a restart of failed tasks was queued; null intents, empty actions,
     * unknown actions, missing download info and every other handled action return false.
     */
    private boolean handleIntentAction(Intent intent) {
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        // Assembles the extra key for the download id; each character comes from XOR with a
        // constant or with an earlier character, so editing one constant changes every character
        // derived after it.
        char[] cs = new char[24];
        cs[4] = (char) (0x67f0 ^ 0x6791);
        cs[3] = (char) (cs[4] ^ 0x13);
        cs[7] = (char) (cs[4] ^ 0xd);
        cs[21] = (char) (cs[3] ^ 0x1b);
        cs[16] = (char) (cs[4] ^ 0xd);
        cs[1] = (char) (cs[7] ^ 0x14);
        cs[9] = (char) (cs[1] ^ 0x1b);
        cs[12] = (char) (cs[3] ^ 0x16);
        cs[13] = (char) (cs[21] ^ 6);
        cs[19] = (char) (cs[7] ^ 8);
        cs[6] = (char) (cs[16] ^ 0xf);
        cs[10] = (char) (cs[9] ^ 8);
        cs[14] = (char) (cs[16] ^ 0x1b);
        cs[0] = (char) (cs[4] ^ 4);
        cs[20] = (char) (cs[12] ^ 0x3b);
        cs[11] = (char) (cs[0] ^ 0x3a);
        cs[17] = (char) (cs[14] ^ 0x18);
        cs[8] = (char) (cs[9] ^ 0xa);
        cs[2] = (char) (cs[21] ^ 0x1d);
        cs[5] = (char) (cs[1] ^ 0x27);
        cs[18] = (char) (cs[0] ^ 4);
        cs[23] = (char) (cs[0] ^ 0x16);
        cs[22] = (char) (cs[17] ^ 0xb);
        cs[15] = (char) (cs[20] ^ 0x31);
        // A missing extra yields id 0, and every lookup below (settings, listener, download info)
        // then uses that 0.
        int id = intent.getIntExtra(new String(cs).intern(), 0);
        char[] cs1 = new char[25];
        cs1[1] = (char) (0x5e06 ^ 0x5e7e);
        cs1[4] = (char) (cs1[1] ^ 0x19);
        cs1[12] = (char) (cs1[1] ^ 0x1c);
        cs1[7] = (char) (cs1[1] ^ 0x14);
        cs1[13] = (char) (cs1[1] ^ 0x17);
        cs1[0] = (char) (cs1[13] ^ 0xa);
        cs1[5] = (char) (cs1[0] ^ 0x3a);
        cs1[6] = (char) (cs1[5] ^ 0x3c);
        cs1[22] = (char) (cs1[12] ^ 0x1d);
        cs1[14] = (char) (cs1[5] ^ 0x28);
        cs1[16] = (char) (cs1[13] ^ 3);
        cs1[10] = (char) (cs1[22] ^ 0x12);
        cs1[15] = (char) (cs1[14] ^ 0x19);
        cs1[24] = (char) (cs1[10] ^ 0xe);
        cs1[8] = (char) (cs1[4] ^ 8);
        cs1[21] = (char) (cs1[14] ^ 3);
        cs1[3] = (char) (cs1[14] ^ 5);
        cs1[9] = (char) (cs1[10] ^ 8);
        cs1[20] = (char) (cs1[12] ^ 0x3b);
        cs1[17] = (char) (cs1[16] ^ 3);
        cs1[23] = (char) (cs1[24] ^ 0x15);
        cs1[11] = (char) (cs1[16] ^ 0x33);
        cs1[18] = (char) (cs1[21] ^ 0x15);
        cs1[2] = (char) (cs1[8] ^ 0x1d);
        cs1[19] = (char) (cs1[1] ^ 0x1c);
        intent.getIntExtra(new String(cs1).intern(), 0);
        AppDownloadManager downloadManager = AppDownloadManager.getInstance();
        // The cancel handler may be null when none was registered with AppDownloadManager; every
        // use below checks for null first.
        DownloadCancelHandler downloadCancelHandler = downloadManager.getDownloadCancelHandler();
        // The listener is looked up per download id and may be null; handlers skip the listener
        // call in that case.
        IDownloadNotificationEventListener iDownloadNotificationEventListener = Downloader.getInstance(this).getDownloadNotificationEventListener(id);
        char[] cs2 = new char[23];
        cs2[5] = (char) (0xffffbb40 ^ 0xffffbb1f);
        cs2[15] = (char) (cs2[5] ^ 0x39);
        cs2[3] = (char) (cs2[5] ^ 0x2d);
        cs2[0] = (char) (cs2[5] ^ 0x3a);
        cs2[19] = (char) (cs2[0] ^ 0x11);
        cs2[1] = (char) (cs2[19] ^ 0xc);
        cs2[8] = (char) (cs2[0] ^ 0xa);
        cs2[10] = (char) (cs2[1] ^ 0x27);
        cs2[21] = (char) (cs2[10] ^ 0x30);
        cs2[16] = (char) (cs2[15] ^ 0xf);
        cs2[18] = (char) (cs2[15] ^ 7);
        cs2[11] = (char) (cs2[18] ^ 0xf);
        cs2[14] = (char) (cs2[21] ^ 6);
        cs2[9] = (char) (cs2[1] ^ 0x15);
        cs2[22] = (char) (cs2[14] ^ 7);
        cs2[4] = (char) (cs2[19] ^ 0x15);
        cs2[13] = (char) (cs2[1] ^ 0xc);
        cs2[17] = (char) (cs2[3] ^ 0x11);
        cs2[6] = (char) (cs2[19] ^ 0x12);
        cs2[2] = (char) (cs2[11] ^ 0x1a);
        cs2[7] = (char) (cs2[4] ^ 0x13);
        cs2[20] = (char) (cs2[18] ^ 8);
        cs2[12] = (char) (cs2[4] ^ 0xe);
        // Key of a boolean extra that, when true, may cancel the notification before any action is
        // examined.
        String booleanExtraKey = new String(cs2).intern();
        boolean booleanExtra = intent.getBooleanExtra(booleanExtraKey, false);
        // This early cancel depends only on the boolean extra and a per-task setting equal to
        // exactly 1, and it happens even when no DownloadInfo exists for the id.
        if (booleanExtra) {
            DownloadSetting downloadSetting = DownloadSetting.obtain(id);
            char[] cs3 = new char[18];
            cs3[13] = (char) (0x3721 ^ 0x374e);
            cs3[5] = (char) (cs3[13] ^ 6);
            cs3[16] = (char) (cs3[5] ^ 0x36);
            cs3[4] = (char) (cs3[5] ^ 0xf);
            cs3[14] = (char) (cs3[4] ^ 0x16);
            cs3[9] = (char) (cs3[14] ^ 0x19);
            cs3[11] = (char) (cs3[5] ^ 7);
            cs3[2] = (char) (cs3[13] ^ 0x1b);
            cs3[17] = (char) (cs3[9] ^ 0x5b);
            cs3[3] = (char) (cs3[17] ^ 0x5b);
            cs3[15] = (char) (cs3[14] ^ 4);
            cs3[7] = (char) (cs3[4] ^ 7);
            cs3[8] = (char) (cs3[14] ^ 4);
            cs3[10] = (char) (cs3[14] ^ 0x1f);
            cs3[0] = (char) (cs3[8] ^ 0x1a);
            cs3[1] = (char) (cs3[11] ^ 1);
            cs3[6] = (char) (cs3[9] ^ 0xa);
            cs3[12] = (char) (cs3[9] ^ 0x36);
            if (downloadSetting.optInt(new String(cs3).intern()) == 1) {
                DownloadNotificationManager.getInstance().cancelNotification(id);
            }
        }
        // With no DownloadInfo for the id, no action branch runs and the method returns false;
        // only the early cancel above can have taken effect.
        DownloadInfo downloadInfo = Downloader.getInstance(this).getDownloadInfo(id);
        if (downloadInfo != null) {
            // Actions are tested in a fixed order: unsuccessful-click, click, click-if-started,
            // delete, hide, and then the two restart actions. The first match wins, and each
            // comparison builds its string from a helper called with a computed seed.
            char[] cs3 = unsuccessClickActionChars(65959399 + 1742798999 - 78);
            if (action.equals(new String(cs3).intern())) {
                handleUnsuccessClick(downloadInfo, downloadCancelHandler, iDownloadNotificationEventListener);
            } else {
                // The seed expression is evaluated at run time and passed as the key for the first
                // character; the rest of the string is derived from that character.
                char[] cs4 = clickActionChars((0x1a3f20ba ^ 0x26991b9b) - 34);
                if (action.equals(new String(cs4).intern())) {
                    handleNotificationClick(this, downloadInfo, downloadCancelHandler, iDownloadNotificationEventListener);
                } else {
                    char[] cs5 = clickIfStartedActionChars(1693658072 - 724227899 - 117);
                    if (action.equals(new String(cs5).intern())) {
                        // A task whose status is 0 is left alone: no click handling and no
                        // notification change, and the method returns false.
                        if (downloadInfo.getStatus() == 0) {
                            return false;
                        }
                        // Runs the same status-based click handling as the plain click action
                        // before the extra clean-up below.
                        handleNotificationClick(this, downloadInfo, downloadCancelHandler, iDownloadNotificationEventListener);
                        // Notification clean-up is considered only when the download has reached
                        // an over status after the click was handled.
                        if (downloadInfo.isDownloadOverStatus()) {
                            DownloadSetting downloadSetting = DownloadSetting.obtain(id);
                            char[] cs6 = new char[20];
                            cs6[13] = (char) (0xfffff6d7 ^ 0xfffff6be);
                            cs6[7] = (char) (cs6[13] ^ 0x36);
                            cs6[18] = (char) (cs6[7] ^ 0x30);
                            cs6[11] = (char) (cs6[7] ^ 0x36);
                            cs6[3] = (char) (cs6[18] ^ 7);
                            cs6[5] = (char) (cs6[11] ^ 0xd);
                            cs6[10] = (char) (cs6[5] ^ 0x10);
                            cs6[15] = (char) (cs6[11] ^ 8);
                            cs6[17] = (char) (cs6[10] ^ 0x1d);
                            cs6[8] = (char) (cs6[3] ^ 6);
                            cs6[4] = (char) (cs6[17] ^ 0);
                            cs6[6] = (char) (cs6[10] ^ 0x11);
                            cs6[12] = (char) (cs6[4] ^ 0xf);
                            cs6[1] = (char) (cs6[15] ^ 0xe);
                            cs6[0] = (char) (cs6[17] ^ 7);
                            cs6[2] = (char) (cs6[1] ^ 0x30);
                            cs6[19] = (char) (cs6[3] ^ 6);
                            cs6[14] = (char) (cs6[18] ^ 0xc);
                            cs6[16] = (char) (cs6[11] ^ 0x1d);
                            cs6[9] = (char) (cs6[1] ^ 0);
                            // The setting defaults to 0 when absent, so unless it is explicitly
                            // nonzero the hide or cancel decision below is made.
                            if (downloadSetting.optInt(new String(cs6).intern(), 0) == 0) {
                                DownloadSetting hideSetting = DownloadSetting.obtain(id);
                                char[] cs7 = new char[22];
                                cs7[18] = (char) (0x7f91 ^ 0x7fff);
                                cs7[19] = (char) (cs7[18] ^ 0x31);
                                cs7[13] = (char) (cs7[18] ^ 0xd);
                                cs7[8] = (char) (cs7[18] ^ 1);
                                cs7[16] = (char) (cs7[19] ^ 0x36);
                                cs7[9] = (char) (cs7[16] ^ 0x1d);
                                cs7[12] = (char) (cs7[19] ^ 0x36);
                                cs7[10] = (char) (cs7[8] ^ 6);
                                cs7[15] = (char) (cs7[19] ^ 0x2b);
                                cs7[1] = (char) (cs7[8] ^ 1);
                                cs7[0] = (char) (cs7[13] ^ 6);
                                cs7[7] = (char) (cs7[8] ^ 1);
                                cs7[4] = (char) (cs7[10] ^ 5);
                                cs7[11] = (char) (cs7[7] ^ 8);
                                cs7[5] = (char) (cs7[8] ^ 0xa);
                                cs7[2] = (char) (cs7[5] ^ 4);
                                cs7[14] = (char) (cs7[7] ^ 0xf);
                                cs7[6] = (char) (cs7[9] ^ 0x2b);
                                cs7[21] = (char) (cs7[16] ^ 0);
                                cs7[3] = (char) (cs7[18] ^ 0xc);
                                cs7[17] = (char) (cs7[15] ^ 0x1b);
                                cs7[20] = (char) (cs7[10] ^ 0x1c);
                                // a failed task stays visible only when the setting is at least 2
                                boolean keepNotification = hideSetting.optInt(new String(cs7).intern()) >= 2 && downloadInfo.getStatus() == -1;
                                // Example: setting 2 with status -1 keeps the notification;
                                // setting 1 with status -1, or setting 3 with status -3, hides it
                                // and then cancels it.
                                if (!keepNotification) {
                                    // Hides first and then cancels, so both the manager's own
                                    // record and the posted notification are cleared.
                                    DownloadNotificationManager.getInstance().hideNotification(id);
                                    DownloadNotificationManager.getInstance().cancelNotification(id);
                                }
                            }
                        }
                    } else {
                        char[] cs6 = deleteActionChars(946369334 - 260827645 + 25);
                        // The delete action opens the delete activity directly without asking the
                        // click callback, unlike the unsuccessful-click path.
                        if (action.equals(new String(cs6).intern())) {
                            openDeleteActivity(downloadInfo, downloadCancelHandler, iDownloadNotificationEventListener);
                        } else {
                            char[] cs7 = hideActionChars(1431383748 - 826268674 + 56);
                            // Negated tests: a hide match skips this block and falls through to
                            // the hideNotification call below; otherwise either restart action
                            // queues the restart, and any other action returns false.
                            if (!action.equals(new String(cs7).intern())) {
                                char[] cs8 = restartFailedActionChars(52 - 129700346 ^ 0xbd667f7f);
                                if (!action.equals(new String(cs8).intern())) {
                                    char[] cs9 = restartFailedOtherActionChars(818208630 - 543160433 - 64);
                                    if (!action.equals(new String(cs9).intern())) {
                                        return false;
                                    }
                                }
                                // Restarting runs on the shared CPU executor, so it can outlive
                                // this service; it uses the context stored in
                                // DownloadComponentManager rather than this instance.
                                DownloadComponentManager.getCPUThreadExecutor().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Collects two package-name strings, each assembled by
                                            // XOR chains like the keys above, and passes them to
                                            // restartAllFailedDownloadTasks.
                                            List<String> pkgs = new ArrayList<String>();
                                            char[] cs = new char[39];
                                            cs[33] = (char) (0xffff9e7b ^ 0xffff9e09);
                                            cs[38] = (char) (cs[33] ^ 0x17);
                                            cs[20] = (char) (cs[33] ^ 0x1d);
                                            cs[19] = (char) (cs[38] ^ 0x17);
                                            cs[13] = (char) (cs[38] ^ 0xb);
                                            cs[8] = (char) (cs[38] ^ 0xc);
                                            cs[32] = (char) (cs[20] ^ 0xe);
                                            cs[21] = (char) (cs[33] ^ 0x1b);
                                            cs[27] = (char) (cs[13] ^ 5);
                                            cs[3] = (char) (cs[19] ^ 0x1e);
                                            cs[9] = (char) (cs[27] ^ 4);
                                            cs[5] = (char) (cs[32] ^ 2);
                                            cs[1] = (char) (cs[20] ^ 0x1f);
                                            cs[36] = (char) (cs[33] ^ 0x1b);
                                            cs[15] = (char) (cs[38] ^ 0x4b);
                                            cs[4] = (char) (cs[38] ^ 0xc);
                                            cs[10] = (char) (cs[36] ^ 7);
                                            cs[35] = (char) (cs[19] ^ 0x1a);
                                            cs[23] = (char) (cs[10] ^ 0x40);
                                            cs[7] = (char) (cs[38] ^ 0x11);
                                            cs[22] = (char) (cs[3] ^ 8);
                                            cs[24] = (char) (cs[8] ^ 0x19);
                                            cs[25] = (char) (cs[36] ^ 8);
                                            cs[17] = (char) (cs[5] ^ 0xd);
                                            cs[11] = (char) (cs[8] ^ 0x46);
                                            cs[37] = (char) (cs[3] ^ 0x1a);
                                            cs[2] = (char) (cs[38] ^ 0x15);
                                            cs[26] = (char) (cs[35] ^ 0xb);
                                            cs[0] = (char) (cs[1] ^ 0x11);
                                            cs[34] = (char) (cs[4] ^ 0xa);
                                            cs[16] = (char) (cs[19] ^ 0x13);
                                            cs[6] = (char) (cs[35] ^ 9);
                                            cs[12] = (char) (cs[19] ^ 4);
                                            cs[30] = (char) (cs[35] ^ 0xd);
                                            cs[14] = (char) (cs[1] ^ 0x14);
                                            cs[29] = (char) (cs[6] ^ 6);
                                            cs[18] = (char) (cs[1] ^ 0x14);
                                            cs[28] = (char) (cs[15] ^ 0x4f);
                                            cs[31] = (char) (cs[6] ^ 0x4c);
                                            pkgs.add(new String(cs).intern());
                                            char[] cs1 = new char[13];
                                            cs1[4] = (char) (0x7b69 ^ 0x7b36);
                                            cs1[6] = (char) (cs1[4] ^ 0x26);
                                            cs1[11] = (char) (cs1[6] ^ 0x15);
                                            cs1[8] = (char) (cs1[4] ^ 0x3a);
                                            cs1[10] = (char) (cs1[4] ^ 0x2f);
                                            cs1[5] = (char) (cs1[6] ^ 0xd);
                                            cs1[12] = (char) (cs1[11] ^ 0xb);
                                            cs1[2] = (char) (cs1[10] ^ 0x1d);
                                            cs1[0] = (char) (cs1[11] ^ 1);
                                            cs1[7] = (char) (cs1[8] ^ 0x15);
                                            cs1[3] = (char) (cs1[12] ^ 2);
                                            cs1[9] = (char) (cs1[8] ^ 0x3a);
                                            cs1[1] = (char) (cs1[5] ^ 0x1d);
                                            pkgs.add(new String(cs1).intern());
                                            // Uses the app context stored in onCreate; if that is
                                            // null, any resulting exception is caught below.
                                            Downloader.getInstance(DownloadComponentManager.getAppContext()).restartAllFailedDownloadTasks(pkgs);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                // The only true result: it reports that the restart was queued,
                                // not that it succeeded.
                                return true;
                            }
                            // The hide action only hides the notification; it does not cancel it
                            // and sends no event.
                            DownloadNotificationManager.getInstance().hideNotification(id);
                        }
                    }
                }
            }
            // Every branch that reaches this point returns false, including successful click,
            // delete and hide handling.
            return false;
        } else {
            return false;
        }
    }

    /**
     * Returns the characters of the hide action string. key seeds slot 4 and each other slot is an
     * XOR of a constant with an earlier slot, so the caller must pass the same seed expression or
     * the comparison never matches.
     */
    private char[] hideActionChars(int key) {
        char[] cs = new char[38];
        cs[4] = (char) (0x5295 ^ key);
        cs[15] = (char) (cs[4] ^ 1);
        cs[29] = (char) (cs[4] ^ 0x23);
        cs[1] = (char) (cs[4] ^ 1);
        cs[34] = (char) (cs[4] ^ 0x27);
        cs[18] = (char) (cs[34] ^ 0x29);
        cs[0] = (char) (cs[34] ^ 0x29);
        cs[5] = (char) (cs[0] ^ 8);
        cs[9] = (char) (cs[1] ^ 0x1d);
        cs[21] = (char) (cs[34] ^ 0x21);
        cs[28] = (char) (cs[5] ^ 0x27);
        cs[23] = (char) (cs[0] ^ 0xf);
        cs[6] = (char) (cs[5] ^ 0xd);
        cs[35] = (char) (cs[5] ^ 0x20);
        cs[8] = (char) (cs[15] ^ 0x1d);
        cs[11] = (char) (cs[5] ^ 0);
        cs[24] = (char) (cs[0] ^ 0x4f);
        cs[36] = (char) (cs[6] ^ 0x20);
        cs[17] = (char) (cs[34] ^ 0x66);
        cs[26] = (char) (cs[9] ^ 0x3c);
        cs[31] = (char) (cs[11] ^ 0x28);
        cs[3] = (char) (cs[28] ^ 0x3c);
        cs[27] = (char) (cs[34] ^ 0x1f);
        cs[10] = (char) (cs[31] ^ 0x6f);
        cs[37] = (char) (cs[10] ^ 0x6b);
        cs[25] = (char) (cs[1] ^ 0x2a);
        cs[30] = (char) (cs[0] ^ 0x2e);
        cs[16] = (char) (cs[1] ^ 0x1a);
        cs[14] = (char) (cs[17] ^ 0x4b);
        cs[33] = (char) (cs[27] ^ 8);
        cs[12] = (char) (cs[23] ^ 0);
        cs[2] = (char) (cs[30] ^ 0x2b);
        cs[32] = (char) (cs[9] ^ 0x37);
        cs[22] = (char) (cs[12] ^ 1);
        cs[7] = (char) (cs[25] ^ 0x6a);
        cs[20] = (char) (cs[3] ^ 6);
        cs[19] = (char) (cs[32] ^ 0x27);
        cs[13] = (char) (cs[30] ^ 0x3b);
        return cs;
    }

    /**
     * Returns the characters of the delete action string. The first character is key XOR a
     * sign-extended constant, and the (char) cast keeps only the low 16 bits of the result.
     */
    private char[] deleteActionChars(int key) {
        char[] cs = new char[40];
        cs[7] = (char) (0xffff897c ^ key);
        cs[6] = (char) (cs[7] ^ 0x4a);
        cs[34] = (char) (cs[7] ^ 0x6a);
        cs[18] = (char) (cs[7] ^ 0x4f);
        cs[32] = (char) (cs[18] ^ 0x25);
        cs[9] = (char) (cs[32] ^ 0x37);
        cs[2] = (char) (cs[7] ^ 0x4a);
        cs[16] = (char) (cs[2] ^ 0x10);
        cs[1] = (char) (cs[16] ^ 0x1a);
        cs[22] = (char) (cs[2] ^ 0xb);
        cs[8] = (char) (cs[6] ^ 0x17);
        cs[36] = (char) (cs[34] ^ 8);
        cs[11] = (char) (cs[9] ^ 0x1a);
        cs[15] = (char) (cs[1] ^ 0);
        cs[29] = (char) (cs[18] ^ 0x2d);
        cs[31] = (char) (cs[9] ^ 0x32);
        cs[27] = (char) (cs[18] ^ 0x36);
        cs[26] = (char) (cs[6] ^ 0x2b);
        cs[23] = (char) (cs[34] ^ 0x2a);
        cs[20] = (char) (cs[6] ^ 0x10);
        cs[21] = (char) (cs[9] ^ 0x1a);
        cs[12] = (char) (cs[22] ^ 1);
        cs[10] = (char) (cs[9] ^ 0x5d);
        cs[3] = (char) (cs[9] ^ 1);
        cs[37] = (char) (cs[29] ^ 9);
        cs[4] = (char) (cs[21] ^ 6);
        cs[38] = (char) (cs[23] ^ 0x3a);
        cs[39] = (char) (cs[11] ^ 0x2c);
        cs[25] = (char) (cs[7] ^ 0x6a);
        cs[30] = (char) (cs[3] ^ 0x3d);
        cs[0] = (char) (cs[15] ^ 0xf);
        cs[28] = (char) (cs[37] ^ 0xb);
        cs[33] = (char) (cs[22] ^ 0x30);
        cs[14] = (char) (cs[32] ^ 0x21);
        cs[35] = (char) (cs[2] ^ 0x21);
        cs[24] = (char) (cs[7] ^ 0);
        cs[19] = (char) (cs[0] ^ 2);
        cs[5] = (char) (cs[11] ^ 0);
        cs[17] = (char) (cs[19] ^ 0x4d);
        cs[13] = (char) (cs[3] ^ 6);
        return cs;
    }

    /**
     * Returns the characters of the click-if-started action string, seeded at slot 31 by key; the
     * other slots follow from it through fixed XOR steps.
     */
    private char[] clickIfStartedActionChars(int key) {
        char[] cs = new char[43];
        cs[31] = (char) (0x5469 ^ key);
        cs[16] = (char) (cs[31] ^ 0x35);
        cs[22] = (char) (cs[16] ^ 0x1b);
        cs[30] = (char) (cs[22] ^ 0x20);
        cs[13] = (char) (cs[30] ^ 0x3b);
        cs[40] = (char) (cs[30] ^ 0xd);
        cs[35] = (char) (cs[16] ^ 0x38);
        cs[6] = (char) (cs[30] ^ 0x2b);
        cs[5] = (char) (cs[16] ^ 0x1d);
        cs[12] = (char) (cs[30] ^ 0x21);
        cs[26] = (char) (cs[16] ^ 0x3b);
        cs[41] = (char) (cs[30] ^ 0x1b);
        cs[4] = (char) (cs[30] ^ 0x20);
        cs[9] = (char) (cs[5] ^ 0x1a);
        cs[10] = (char) (cs[31] ^ 0x6f);
        cs[32] = (char) (cs[4] ^ 0x2b);
        cs[27] = (char) (cs[12] ^ 0x39);
        cs[24] = (char) (cs[31] ^ 0x6f);
        cs[18] = (char) (cs[10] ^ 0x4f);
        cs[33] = (char) (cs[24] ^ 0x71);
        cs[2] = (char) (cs[13] ^ 0x10);
        cs[39] = (char) (cs[9] ^ 0x2c);
        cs[42] = (char) (cs[5] ^ 0x27);
        cs[1] = (char) (cs[32] ^ 0x2a);
        cs[7] = (char) (cs[33] ^ 0x71);
        cs[17] = (char) (cs[4] ^ 0x41);
        cs[34] = (char) (cs[26] ^ 0xc);
        cs[3] = (char) (cs[13] ^ 6);
        cs[15] = (char) (cs[3] ^ 0x1c);
        cs[28] = (char) (cs[26] ^ 1);
        cs[36] = (char) (cs[41] ^ 0x1d);
        cs[19] = (char) (cs[24] ^ 0x4d);
        cs[23] = (char) (cs[41] ^ 0x3a);
        cs[29] = (char) (cs[17] ^ 0x62);
        cs[25] = (char) (cs[5] ^ 0x2d);
        cs[21] = (char) (cs[33] ^ 0x36);
        cs[8] = (char) (cs[5] ^ 0x1a);
        cs[11] = (char) (cs[23] ^ 7);
        cs[20] = (char) (cs[34] ^ 0x37);
        cs[14] = (char) (cs[35] ^ 0x29);
        cs[37] = (char) (cs[12] ^ 0x2d);
        cs[38] = (char) (cs[40] ^ 9);
        cs[0] = (char) (cs[2] ^ 5);
        return cs;
    }

    /**
     * Returns the characters of the unsuccessful-click action string, seeded at slot 38 by key;
     * the caller wraps the array in a String and compares it with equals.
     */
    private char[] unsuccessClickActionChars(int key) {
        char[] cs = new char[47];
        cs[38] = (char) (0x767b ^ key);
        cs[22] = (char) (cs[38] ^ 0x24);
        cs[45] = (char) (cs[38] ^ 5);
        cs[40] = (char) (cs[22] ^ 0x2c);
        cs[25] = (char) (cs[45] ^ 0xa);
        cs[10] = (char) (cs[25] ^ 0x6a);
        cs[6] = (char) (cs[22] ^ 0xb);
        cs[7] = (char) (cs[10] ^ 0);
        cs[5] = (char) (cs[25] ^ 0x2d);
        cs[9] = (char) (cs[38] ^ 0x38);
        cs[20] = (char) (cs[40] ^ 0x37);
        cs[33] = (char) (cs[40] ^ 0x1c);
        cs[3] = (char) (cs[25] ^ 0x36);
        cs[19] = (char) (cs[7] ^ 0x4d);
        cs[34] = (char) (cs[10] ^ 0x6d);
        cs[13] = (char) (cs[19] ^ 0x17);
        cs[26] = (char) (cs[20] ^ 0x3b);
        cs[32] = (char) (cs[19] ^ 0x27);
        cs[17] = (char) (cs[34] ^ 0x6d);
        cs[2] = (char) (cs[45] ^ 0x2a);
        cs[46] = (char) (cs[38] ^ 0x1f);
        cs[21] = (char) (cs[25] ^ 0x2d);
        cs[29] = (char) (cs[38] ^ 7);
        cs[39] = (char) (cs[19] ^ 0x3c);
        cs[27] = (char) (cs[46] ^ 3);
        cs[35] = (char) (cs[17] ^ 0x62);
        cs[43] = (char) (cs[32] ^ 0x10);
        cs[37] = (char) (cs[17] ^ 0x6d);
        cs[30] = (char) (cs[3] ^ 0x3d);
        cs[12] = (char) (cs[45] ^ 0x20);
        cs[23] = (char) (cs[25] ^ 0x2a);
        cs[16] = (char) (cs[40] ^ 0x37);
        cs[36] = (char) (cs[37] ^ 0xa);
        cs[44] = (char) (cs[26] ^ 0xa);
        cs[28] = (char) (cs[35] ^ 2);
        cs[15] = (char) (cs[38] ^ 0x25);
        cs[18] = (char) (cs[26] ^ 0x2e);
        cs[14] = (char) (cs[13] ^ 0x11);
        cs[31] = (char) (cs[38] ^ 0xa);
        cs[42] = (char) (cs[13] ^ 0x3a);
        cs[24] = (char) (cs[27] ^ 0x79);
        cs[11] = (char) (cs[46] ^ 0x3d);
        cs[41] = (char) (cs[19] ^ 0x2c);
        cs[0] = (char) (cs[19] ^ 2);
        cs[4] = (char) (cs[41] ^ 0x20);
        cs[1] = (char) (cs[38] ^ 0x25);
        cs[8] = (char) (cs[9] ^ 0);
        return cs;
    }

    /**
     * Returns the characters of the plain click action string, seeded at slot 24 by key and
     * derived the same way as the other action builders.
     */
    private char[] clickActionChars(int key) {
        char[] cs = new char[38];
        cs[24] = (char) (0x3ad1 ^ key);
        cs[12] = (char) (cs[24] ^ 0x40);
        cs[7] = (char) (cs[12] ^ 0x40);
        cs[28] = (char) (cs[24] ^ 0x60);
        cs[36] = (char) (cs[24] ^ 0x6b);
        cs[5] = (char) (cs[28] ^ 0x27);
        cs[29] = (char) (cs[12] ^ 0x22);
        cs[37] = (char) (cs[7] ^ 0x60);
        cs[32] = (char) (cs[24] ^ 0x6a);
        cs[8] = (char) (cs[37] ^ 0x3d);
        cs[13] = (char) (cs[29] ^ 0x38);
        cs[15] = (char) (cs[7] ^ 0x40);
        cs[1] = (char) (cs[5] ^ 7);
        cs[6] = (char) (cs[29] ^ 0x28);
        cs[26] = (char) (cs[37] ^ 1);
        cs[18] = (char) (cs[29] ^ 0x2d);
        cs[4] = (char) (cs[5] ^ 6);
        cs[35] = (char) (cs[28] ^ 0x1e);
        cs[34] = (char) (cs[29] ^ 3);
        cs[21] = (char) (cs[8] ^ 0x1a);
        cs[31] = (char) (cs[18] ^ 0x20);
        cs[19] = (char) (cs[26] ^ 0x2c);
        cs[25] = (char) (cs[18] ^ 0x25);
        cs[3] = (char) (cs[5] ^ 0x1b);
        cs[20] = (char) (cs[19] ^ 0x17);
        cs[9] = (char) (cs[37] ^ 0x3d);
        cs[14] = (char) (cs[24] ^ 0x4b);
        cs[0] = (char) (cs[18] ^ 0);
        cs[22] = (char) (cs[36] ^ 0x2a);
        cs[16] = (char) (cs[28] ^ 0x3a);
        cs[2] = (char) (cs[12] ^ 0xa);
        cs[17] = (char) (cs[20] ^ 0x5a);
        cs[33] = (char) (cs[29] ^ 0x13);
        cs[23] = (char) (cs[29] ^ 0x22);
        cs[11] = (char) (cs[1] ^ 7);
        cs[30] = (char) (cs[13] ^ 0x3b);
        cs[27] = (char) (cs[4] ^ 0x38);
        cs[10] = (char) (cs[25] ^ 0x6a);
        return cs;
    }

    /**
     * Returns the characters of the second restart action string; either this one or
     * restartFailedActionChars triggers the same restart of failed tasks.
     */
    private char[] restartFailedOtherActionChars(int key) {
        char[] cs = new char[35];
        cs[33] = (char) (0xffffe680 ^ key);
        cs[16] = (char) (cs[33] ^ 0x26);
        cs[27] = (char) (cs[33] ^ 0x1a);
        cs[2] = (char) (cs[33] ^ 0x21);
        cs[15] = (char) (cs[27] ^ 0x3e);
        cs[20] = (char) (cs[27] ^ 0x31);
        cs[34] = (char) (cs[27] ^ 0x1b);
        cs[1] = (char) (cs[20] ^ 0);
        cs[6] = (char) (cs[1] ^ 0xa);
        cs[28] = (char) (cs[33] ^ 8);
        cs[31] = (char) (cs[2] ^ 0x2a);
        cs[30] = (char) (cs[28] ^ 0x18);
        cs[29] = (char) (cs[33] ^ 0xa);
        cs[26] = (char) (cs[20] ^ 0x2f);
        cs[19] = (char) (cs[34] ^ 0x2b);
        cs[7] = (char) (cs[16] ^ 0x4d);
        cs[12] = (char) (cs[20] ^ 0);
        cs[24] = (char) (cs[7] ^ 0x6a);
        cs[10] = (char) (cs[7] ^ 0x5a);
        cs[32] = (char) (cs[6] ^ 0x30);
        cs[21] = (char) (cs[7] ^ 0);
        cs[9] = (char) (cs[32] ^ 0x3a);
        cs[23] = (char) (cs[9] ^ 0x2b);
        cs[18] = (char) (cs[20] ^ 7);
        cs[0] = (char) (cs[18] ^ 8);
        cs[22] = (char) (cs[26] ^ 0xc);
        cs[5] = (char) (cs[10] ^ 0x1d);
        cs[3] = (char) (cs[30] ^ 0x27);
        cs[11] = (char) (cs[32] ^ 0x31);
        cs[25] = (char) (cs[10] ^ 0x3d);
        cs[17] = (char) (cs[24] ^ 0x30);
        cs[8] = (char) (cs[30] ^ 0x3c);
        cs[13] = (char) (cs[28] ^ 0x39);
        cs[14] = (char) (cs[26] ^ 0x6f);
        cs[4] = (char) (cs[17] ^ 0x1b);
        return cs;
    }

    /**
     * Returns the characters of the first restart action string, seeded at slot 17 by key XOR a
     * sign-extended constant truncated to a char.
     */
    private char[] restartFailedActionChars(int key) {
        char[] cs = new char[36];
        cs[17] = (char) (0xffff9131 ^ key);
        cs[7] = (char) (cs[17] ^ 0x5a);
        cs[30] = (char) (cs[7] ^ 0x7e);
        cs[15] = (char) (cs[17] ^ 0x15);
        cs[25] = (char) (cs[17] ^ 0x20);
        cs[4] = (char) (cs[7] ^ 0x41);
        cs[6] = (char) (cs[7] ^ 0x4a);
        cs[10] = (char) (cs[25] ^ 0x20);
        cs[0] = (char) (cs[4] ^ 0xe);
        cs[14] = (char) (cs[0] ^ 0x4f);
        cs[35] = (char) (cs[25] ^ 0x10);
        cs[27] = (char) (cs[17] ^ 0x37);
        cs[19] = (char) (cs[30] ^ 0x3f);
        cs[9] = (char) (cs[25] ^ 0x3a);
        cs[16] = (char) (cs[25] ^ 0x37);
        cs[3] = (char) (cs[7] ^ 0x5c);
        cs[13] = (char) (cs[16] ^ 0x17);
        cs[22] = (char) (cs[0] ^ 0x23);
        cs[24] = (char) (cs[17] ^ 0x3b);
        cs[2] = (char) (cs[35] ^ 0x20);
        cs[18] = (char) (cs[19] ^ 6);
        cs[21] = (char) (cs[27] ^ 0x6d);
        cs[31] = (char) (cs[7] ^ 0x62);
        cs[20] = (char) (cs[10] ^ 0x1a);
        cs[5] = (char) (cs[25] ^ 0x3d);
        cs[32] = (char) (cs[10] ^ 0x31);
        cs[23] = (char) (cs[31] ^ 3);
        cs[12] = (char) (cs[20] ^ 0);
        cs[29] = (char) (cs[31] ^ 1);
        cs[26] = (char) (cs[18] ^ 0x36);
        cs[8] = (char) (cs[9] ^ 7);
        cs[33] = (char) (cs[0] ^ 0x35);
        cs[28] = (char) (cs[25] ^ 0x1b);
        cs[1] = (char) (cs[17] ^ 0x1a);
        cs[11] = (char) (cs[1] ^ 0xb);
        cs[34] = (char) (cs[10] ^ 0x31);
        return cs;
    }

    /**
     * Lets a registered click callback handle the click first: true from onClickWhenUnSuccess
     * stops all default handling, while a thrown exception counts as not handled.
     */
    private void handleUnsuccessClick(@NonNull DownloadInfo info, DownloadCancelHandler downloadCancelHandler, IDownloadNotificationEventListener listener) {
        int id = info.getId();
        boolean callbackHandle = false;
        INotificationClickCallback clickCallback = DownloadProcessDispatcher.getInstance().getNotificationClickCallback(id);
        if (clickCallback != null) {
            try {
                callbackHandle = clickCallback.onClickWhenUnSuccess(info);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        // Default handling: open the delete activity for this id, hide the notification, refresh
        // the download time, and report event 7 to both receivers.
        if (!callbackHandle) {
            Intent deleteIntent = new Intent(this, DownloadTaskDeleteActivity.class);
            // Assembles the extra key under which the download id is passed to
            // DownloadTaskDeleteActivity, one XOR-derived character at a time.
            char[] cs2 = new char[24];
            cs2[13] = (char) (0xffffcf4c ^ 0xffffcf23);
            cs2[11] = (char) (cs2[13] ^ 0x30);
            cs2[8] = (char) (cs2[11] ^ 0x36);
            cs2[0] = (char) (cs2[11] ^ 0x3a);
            cs2[9] = (char) (cs2[11] ^ 0x3c);
            cs2[5] = (char) (cs2[11] ^ 0);
            cs2[7] = (char) (cs2[5] ^ 0x33);
            cs2[3] = (char) (cs2[9] ^ 0x11);
            cs2[12] = (char) (cs2[11] ^ 0x3b);
            cs2[10] = (char) (cs2[13] ^ 4);
            cs2[2] = (char) (cs2[11] ^ 0x2b);
            cs2[14] = (char) (cs2[10] ^ 0x1c);
            cs2[16] = (char) (cs2[5] ^ 0x33);
            cs2[4] = (char) (cs2[16] ^ 0xd);
            cs2[15] = (char) (cs2[12] ^ 0xa);
            cs2[6] = (char) (cs2[9] ^ 0);
            cs2[22] = (char) (cs2[12] ^ 0);
            cs2[1] = (char) (cs2[14] ^ 0xf);
            cs2[19] = (char) (cs2[9] ^ 7);
            cs2[23] = (char) (cs2[3] ^ 1);
            cs2[18] = (char) (cs2[19] ^ 5);
            cs2[21] = (char) (cs2[7] ^ 5);
            cs2[17] = (char) (cs2[22] ^ 0xb);
            cs2[20] = (char) (cs2[13] ^ 0x30);
            deleteIntent.putExtra(new String(cs2).intern(), id);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a Service
            // context rather than from an activity.
            deleteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(deleteIntent);
            DownloadNotificationManager.getInstance().hideNotification(id);
            // Updating the download time before reporting means both event calls below carry the
            // refreshed time.
            info.updateDownloadTime();
            if (downloadCancelHandler != null) {
                char[] cs = new char[0];
                // Event 7 goes with an empty string plus the current status and time; the handler
                // is skipped when null.
                downloadCancelHandler.onNotificationEvent(id, 7, new String(cs).intern(), info.getStatus(), info.getDownloadTime());
            }
            if (listener != null) {
                char[] cs = new char[0];
                String emptyStr = new String(cs).intern();
                // The listener gets the same event code 7, with empty strings in both text
                // arguments.
                listener.onNotificationEvent(7, info, emptyStr, emptyStr);
            }
        }
    }

    /**
     * handleDelete decides whether the click callback is asked at all; when false, the install
     * helper always runs.
     */
    private static void handleSuccessClick(Context context, int id, boolean handleDelete) {
        boolean callbackHandle = false;
        if (handleDelete) {
            INotificationClickCallback clickCallback = DownloadProcessDispatcher.getInstance().getNotificationClickCallback(id);
            if (clickCallback != null) {
                try {
                    DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(id);
                    // The callback is asked only when DownloadInfo exists for the id, so a missing
                    // record falls through to the install attempt.
                    callbackHandle = downloadInfo != null && clickCallback.onClickWhenSuccess(downloadInfo);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
        // A toast appears only when the install helper returns 0; any other return value, or a
        // callback that handled the click, shows nothing.
        if (!callbackHandle && DownloadInstallHelper.installWithListener(context, id, true) == 0) {
            // Builds the toast text character by character from XOR steps; the same text is shown
            // every time.
            char[] cs = new char[10];
            cs[6] = (char) (0x28c3 ^ 0x28a2);
            cs[9] = (char) (cs[6] ^ 0x40);
            cs[4] = (char) (cs[9] ^ 1);
            cs[7] = (char) (cs[6] ^ 8);
            cs[5] = (char) (cs[9] ^ 0x67);
            cs[2] = (char) (cs[4] ^ 0x45);
            cs[8] = (char) (cs[2] ^ 9);
            cs[3] = (char) (cs[2] ^ 0xb);
            cs[1] = (char) (cs[5] ^ 0x36);
            cs[0] = (char) (cs[2] ^ 0x2a);
            Toast.makeText(context, new String(cs).intern(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same default steps as handleUnsuccessClick but with no click callback: open the delete
     * activity, hide the notification, refresh the time and report event 7.
     */
    private void openDeleteActivity(@NonNull DownloadInfo info, DownloadCancelHandler downloadCancelHandler, IDownloadNotificationEventListener listener) {
        int id = info.getId();
        Intent deleteIntent = new Intent(this, DownloadTaskDeleteActivity.class);
        // Builds the extra key for the download id that DownloadTaskDeleteActivity reads, in the
        // same way as the key in handleUnsuccessClick.
        char[] cs4 = new char[24];
        cs4[4] = (char) (0x5755 ^ 0x5734);
        cs4[18] = (char) (cs4[4] ^ 0);
        cs4[12] = (char) (cs4[4] ^ 5);
        cs4[17] = (char) (cs4[18] ^ 0xe);
        cs4[1] = (char) (cs4[17] ^ 0x17);
        cs4[3] = (char) (cs4[1] ^ 0xa);
        cs4[8] = (char) (cs4[3] ^ 0x1b);
        cs4[16] = (char) (cs4[17] ^ 3);
        cs4[5] = (char) (cs4[18] ^ 0x3e);
        cs4[19] = (char) (cs4[8] ^ 0xd);
        cs4[14] = (char) (cs4[19] ^ 0x13);
        cs4[6] = (char) (cs4[4] ^ 2);
        cs4[2] = (char) (cs4[14] ^ 3);
        cs4[11] = (char) (cs4[2] ^ 0x2b);
        cs4[23] = (char) (cs4[14] ^ 4);
        cs4[22] = (char) (cs4[1] ^ 0x1c);
        cs4[15] = (char) (cs4[4] ^ 0xf);
        cs4[9] = (char) (cs4[19] ^ 7);
        cs4[7] = (char) (cs4[11] ^ 0x33);
        cs4[20] = (char) (cs4[4] ^ 0x3e);
        cs4[13] = (char) (cs4[23] ^ 0x1c);
        cs4[10] = (char) (cs4[19] ^ 0xf);
        cs4[21] = (char) (cs4[11] ^ 0x36);
        cs4[0] = (char) (cs4[12] ^ 1);
        deleteIntent.putExtra(new String(cs4).intern(), id);
        deleteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starting the activity before hiding the notification means the hide happens whether or
        // not the activity shows at once.
        startActivity(deleteIntent);
        DownloadNotificationManager.getInstance().hideNotification(id);
        info.updateDownloadTime();
        if (downloadCancelHandler != null) {
            char[] cs = new char[0];
            downloadCancelHandler.onNotificationEvent(id, 7, new String(cs).intern(), info.getStatus(), info.getDownloadTime());
        }
        if (listener != null) {
            char[] cs = new char[0];
            String emptyStr = new String(cs).intern();
            listener.onNotificationEvent(7, info, emptyStr, emptyStr);
        }
    }

    /**
     * Reports event 3 with the downloaded file's package name, but only when info is not null and
     * at least one of the two receivers exists.
     */
    private static void checkApkInstalled(Context context, DownloadCancelHandler downloadCancelHandler, DownloadInfo info) {
        if (info != null) {
            IDownloadNotificationEventListener iDownloadNotificationEventListener = Downloader.getInstance(context).getDownloadNotificationEventListener(info.getId());
            if (downloadCancelHandler != null || iDownloadNotificationEventListener != null) {
                // File access and archive parsing run on the CPU executor rather than the main
                // thread; the handler and listener are captured from the enclosing call.
                DownloadComponentManager.getCPUThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The file path is the save path joined with the name; a missing file
                            // means nothing is reported.
                            File file = new File(info.getSavePath(), info.getName());
                            if (file.exists()) {
                                try {
                                    Context context = DownloadComponentManager.getAppContext();
                                    char[] cs = new char[0];
                                    String emptyStr = new String(cs).intern();
                                    // The package name stays empty when the app context is null or
                                    // the archive cannot be parsed, and the event is still sent
                                    // with the empty name.
                                    String filePkg = emptyStr;
                                    if (context != null) {
                                        PackageInfo packageInfo = DownloadInstallHelper.getPackageInfoForFile(info, file);
                                        if (packageInfo != null) {
                                            filePkg = packageInfo.packageName;
                                        }
                                    }
                                    if (downloadCancelHandler != null) {
                                        // The handler gets event 3 with a fixed status of -3, not
                                        // the status read from info.
                                        downloadCancelHandler.onNotificationEvent(info.getId(), 3, filePkg, -3, info.getDownloadTime());
                                    }
                                    if (iDownloadNotificationEventListener != null) {
                                        // The listener receives the package name as the first text
                                        // argument and an empty string as the second.
                                        iDownloadNotificationEventListener.onNotificationEvent(3, info, filePkg, emptyStr);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Clears the wait-for-Wi-Fi reservation only when the device is on Wi-Fi now and the task had
     * one; otherwise the task is left unchanged.
     */
    private static void stopWifiPauseReserve(Context context, DownloadInfo info) {
        if (DownloadUtils.isWifi(context.getApplicationContext()) && info.isPauseReserveOnWifi()) {
            info.stopPauseReserveOnWifi();
        }
    }

    /**
     * Shared click logic used by the click and click-if-started actions. A MIME-type check may
     * hand the click to onClickWhenInstalled first; otherwise it acts on the task status and
     * reports any event codes.
     */
    public static void handleNotificationClick(Context context, DownloadInfo info, DownloadCancelHandler cancelHandler, IDownloadNotificationEventListener listener) {
        int downloadId = info.getId();
        INotificationClickCallback clickCallback = DownloadProcessDispatcher.getInstance().getNotificationClickCallback(downloadId);
        // Builds the MIME-type string that is compared with the task's type, one XOR-derived
        // character at a time.
        char[] cs = new char[39];
        cs[38] = (char) (0x4e6b ^ 0x4e0e);
        cs[24] = (char) (cs[38] ^ 0x15);
        cs[36] = (char) (cs[24] ^ 0x19);
        cs[10] = (char) (cs[38] ^ 0xb);
        cs[31] = (char) (cs[38] ^ 0x48);
        cs[7] = (char) (cs[10] ^ 0x1a);
        cs[28] = (char) (cs[24] ^ 0x11);
        cs[23] = (char) (cs[24] ^ 0x5e);
        cs[13] = (char) (cs[10] ^ 0);
        cs[19] = (char) (cs[38] ^ 0x17);
        cs[5] = (char) (cs[13] ^ 0xd);
        cs[9] = (char) (cs[31] ^ 0x42);
        cs[0] = (char) (cs[28] ^ 0);
        cs[6] = (char) (cs[28] ^ 0);
        cs[11] = (char) (cs[5] ^ 0x4c);
        cs[35] = (char) (cs[11] ^ 0x47);
        cs[37] = (char) (cs[24] ^ 6);
        cs[34] = (char) (cs[37] ^ 0x15);
        cs[22] = (char) (cs[35] ^ 0xc);
        cs[3] = (char) (cs[23] ^ 0x42);
        cs[25] = (char) (cs[22] ^ 5);
        cs[8] = (char) (cs[31] ^ 0x44);
        cs[4] = (char) (cs[25] ^ 8);
        cs[12] = (char) (cs[6] ^ 0x17);
        cs[29] = (char) (cs[23] ^ 0x49);
        cs[32] = (char) (cs[11] ^ 0x4e);
        cs[16] = (char) (cs[4] ^ 8);
        cs[17] = (char) (cs[13] ^ 0);
        cs[18] = (char) (cs[38] ^ 1);
        cs[21] = (char) (cs[3] ^ 5);
        cs[33] = (char) (cs[36] ^ 0x1b);
        cs[26] = (char) (cs[35] ^ 0xb);
        cs[1] = (char) (cs[29] ^ 0x17);
        cs[15] = (char) (cs[8] ^ 0x47);
        cs[20] = (char) (cs[0] ^ 0xe);
        cs[27] = (char) (cs[36] ^ 2);
        cs[30] = (char) (cs[33] ^ 0x17);
        cs[2] = (char) (cs[35] ^ 0x18);
        cs[14] = (char) (cs[27] ^ 0xf);
        // Short-circuit order matters: the callback's onClickWhenInstalled runs only after the
        // MIME type matches, a callback exists and canInstallDownload passes. Only a true result
        // from it skips the status switch.
        if (new String(cs).intern().equals(info.getMimeType()) && clickCallback != null && DownloadInstallHelper.canInstallDownload(context, info) && clickCallback.onClickWhenInstalled(info)) {
            return;
        }
        int status = info.getStatus();
        char[] cs1 = new char[0];
        String emptyStr = new String(cs1).intern();
        // Statuses outside -4, -3, -2, -1 and 1 to 5, such as 0, fall to the default case and do
        // nothing.
        switch (status) {
            case -4:
            // -4 and -1 share this branch: the task is restarted and no event is reported.
            case -1: {
                DownloadSetting downloadSetting = DownloadSetting.obtain(downloadId);
                char[] cs2 = new char[22];
                cs2[0] = (char) (0x4efc ^ 0x4e99);
                cs2[3] = (char) (cs2[0] ^ 7);
                cs2[21] = (char) (cs2[3] ^ 0xb);
                cs2[9] = (char) (cs2[0] ^ 0x11);
                cs2[12] = (char) (cs2[9] ^ 0x1d);
                cs2[4] = (char) (cs2[21] ^ 5);
                cs2[11] = (char) (cs2[9] ^ 0x12);
                cs2[8] = (char) (cs2[9] ^ 0x1b);
                cs2[1] = (char) (cs2[12] ^ 7);
                cs2[5] = (char) (cs2[21] ^ 0xc);
                cs2[20] = (char) (cs2[5] ^ 0x10);
                cs2[2] = (char) (cs2[21] ^ 8);
                cs2[18] = (char) (cs2[11] ^ 8);
                cs2[17] = (char) (cs2[4] ^ 3);
                cs2[14] = (char) (cs2[12] ^ 8);
                cs2[16] = (char) (cs2[5] ^ 0xc);
                cs2[6] = (char) (cs2[21] ^ 0x36);
                cs2[7] = (char) (cs2[3] ^ 0xc);
                cs2[15] = (char) (cs2[18] ^ 0x1a);
                cs2[10] = (char) (cs2[11] ^ 0xf);
                cs2[19] = (char) (cs2[15] ^ 0x2b);
                cs2[13] = (char) (cs2[20] ^ 0x16);
                // With the setting at 2 or more, the only-Wi-Fi flag is cleared before restarting,
                // so the restarted task no longer carries that restriction; 0 or 1 keeps it.
                if (downloadSetting.optInt(new String(cs2).intern()) >= 2) {
                    if (info.isOnlyWifi()) {
                        info.setOnlyWifi(false);
                    }
                }
                // The restart is keyed by id alone, so the change to info above counts only if the
                // downloader reads the same object.
                Downloader.getInstance(context).restart(downloadId);
                break;
            }
            case -3: {
                // Uses the app context stored by onCreate, not the context passed in, and always
                // lets the click callback be asked first.
                handleSuccessClick(DownloadComponentManager.getAppContext(), downloadId, true);
                // The installed-package report runs on the executor after the install attempt has
                // been started.
                checkApkInstalled(context, cancelHandler, info);
                boolean show = true;
                DownloadSetting downloadSetting_s = DownloadSetting.obtain(downloadId);
                char[] cs2 = new char[38];
                cs2[31] = (char) (0xffffb66c ^ 0xffffb633);
                cs2[14] = (char) (cs2[31] ^ 0x33);
                cs2[1] = (char) (cs2[31] ^ 0x30);
                cs2[18] = (char) (cs2[31] ^ 0);
                cs2[15] = (char) (cs2[1] ^ 6);
                cs2[35] = (char) (cs2[1] ^ 0xc);
                cs2[30] = (char) (cs2[18] ^ 0x30);
                cs2[5] = (char) (cs2[35] ^ 0xa);
                cs2[34] = (char) (cs2[15] ^ 7);
                cs2[32] = (char) (cs2[31] ^ 0x3c);
                cs2[13] = (char) (cs2[32] ^ 0);
                cs2[10] = (char) (cs2[34] ^ 1);
                cs2[21] = (char) (cs2[30] ^ 0x1c);
                cs2[17] = (char) (cs2[13] ^ 8);
                cs2[3] = (char) (cs2[17] ^ 2);
                cs2[25] = (char) (cs2[34] ^ 2);
                cs2[2] = (char) (cs2[15] ^ 0x1d);
                cs2[26] = (char) (cs2[34] ^ 0x31);
                cs2[36] = (char) (cs2[35] ^ 6);
                cs2[29] = (char) (cs2[25] ^ 0x18);
                cs2[8] = (char) (cs2[21] ^ 7);
                cs2[16] = (char) (cs2[29] ^ 0x17);
                cs2[28] = (char) (cs2[13] ^ 0x16);
                cs2[6] = (char) (cs2[25] ^ 0xf);
                cs2[12] = (char) (cs2[29] ^ 0x2b);
                cs2[24] = (char) (cs2[2] ^ 0x18);
                cs2[37] = (char) (cs2[24] ^ 0);
                cs2[4] = (char) (cs2[2] ^ 0x12);
                cs2[9] = (char) (cs2[5] ^ 0);
                cs2[27] = (char) (cs2[1] ^ 0xe);
                cs2[0] = (char) (cs2[10] ^ 1);
                cs2[7] = (char) (cs2[12] ^ 0x3e);
                cs2[19] = (char) (cs2[17] ^ 2);
                cs2[22] = (char) (cs2[24] ^ 0x18);
                cs2[33] = (char) (cs2[15] ^ 8);
                cs2[11] = (char) (cs2[10] ^ 1);
                cs2[20] = (char) (cs2[2] ^ 0x1a);
                cs2[23] = (char) (cs2[5] ^ 8);
                // The setting defaults to 1, so the notification is hidden unless the setting is 0
                // and an item exists. For example, setting 0 with an item refreshes the item in
                // place; setting 0 without an item still hides it.
                if (downloadSetting_s.optInt(new String(cs2).intern(), 1) == 0) {
                    AbsNotificationItem notificationItem = DownloadNotificationManager.getInstance().getNotificationItem(downloadId);
                    if (notificationItem != null) {
                        notificationItem.recordClickInstall();
                        // Refreshes the existing item to status -3 and records the install click
                        // instead of removing it.
                        notificationItem.refreshStatus(-3, null, false, true);
                        show = false;
                    }
                }
                if (show) {
                    DownloadNotificationManager.getInstance().hideNotification(downloadId);
                }
                break;
            }
            case -2: {
                // Resumes when the dispatcher allows it; otherwise starts a fresh download request
                // for the same info.
                if (DownloadProcessDispatcher.getInstance().canResume(downloadId)) {
                    Downloader.getInstance(context).resume(downloadId);
                } else {
                    DownloadInstallHelper.startDownloadRequest(info, true, false);
                }
                if (cancelHandler != null) {
                    char[] cs2 = new char[0];
                    // Event 6 is reported with the status read after the resume or new request
                    // call, which may already differ from -2.
                    cancelHandler.onNotificationEvent(downloadId, 6, new String(cs2).intern(), info.getStatus(), info.getDownloadTime());
                }
                if (listener != null) {
                    listener.onNotificationEvent(6, info, emptyStr, emptyStr);
                }
                break;
            }
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // Statuses 1 to 5 pause the task, then drop any Wi-Fi reservation if on Wi-Fi now,
                // then report event 5.
                Downloader.getInstance(context).pause(downloadId);
                stopWifiPauseReserve(context, info);
                if (cancelHandler != null) {
                    char[] cs2 = new char[0];
                    // info.getStatus() is read after pause was called, so the reported status
                    // reflects whatever pause has already set on this object.
                    cancelHandler.onNotificationEvent(downloadId, 5, new String(cs2).intern(), info.getStatus(), info.getDownloadTime());
                }
                if (listener != null) {
                    listener.onNotificationEvent(5, info, emptyStr, emptyStr);
                }
                break;
            }
            // Other statuses, including 0, leave the task and its notification unchanged.
            default:
                break;
        }
    }

}
