/*
 * A window-less activity that asks the user to act before a downloaded app is installed. onCreate
 * and onNewIntent register the activity with UnknownSourceManager and keep the newest intent. On
 * each resume it reads a target Intent, an int id and a JSON string from that intent, then builds
 * a non-cancelable dialog. The dialog comes from the ActionGate's builder or, failing that, from
 * AlertDialogBuilder. The positive button tries an install through InstallInterceptHelper, and the
 * negative button or a cancel launches the target intent and reports download status. Every
 * listener ends by calling finish(), and a missing JSON extra or a failed build closes the
 * activity without showing anything.
 */
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.DownloadInstallHelper;
import com.ss.android.socialbase.appdownloader.UnknownSourceManager;
import com.ss.android.socialbase.appdownloader.InstallInterceptHelper;
import com.ss.android.socialbase.appdownloader.ResourceIdResolver;
import com.ss.android.socialbase.appdownloader.dialog.AlertDialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.ActionGate;
import com.ss.android.socialbase.appdownloader.depend.DialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.DialogHandle;

import org.json.JSONObject;

public class JumpUnknownSourceActivity extends Activity {
    /**
     * Re-read from getIntent() on every resume. While it is null, showUnknownSourceDialog() does
     * nothing.
     */
    private Intent launchIntent;
    /**
     * Built at most once, because showUnknownSourceDialog() returns early while this is non-null.
     * Later resumes only show the same handle again.
     */
    private DialogHandle dialog;
    @Nullable
    private Intent targetIntent;
    /**
     * Defaults to -1 when the extra is missing. It is passed unchanged to every
     * InstallInterceptHelper notification.
     */
    private int requestId;
    /**
     * Not cleared before each parse, so a later resume whose parse fails keeps the earlier value.
     * It stays null only if no parse has ever succeeded, and a null value makes onResume close the
     * activity.
     */
    private JSONObject extraJson;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is hidden before anything else, so only the dialog, which has a window of its
        // own, is visible.
        hideWindow();
        // Repeated in onNewIntent so the manager always refers to the live instance, including
        // when an existing one is reused.
        UnknownSourceManager.getInstance().setActivity(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume runs after onNewIntent and reads getIntent(). Without this call it would keep
        // reading the intent that first launched the activity.
        setIntent(intent);
        UnknownSourceManager.getInstance().setActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Extras are read here rather than in onCreate so that intents delivered through
        // onNewIntent are also picked up.
        launchIntent = getIntent();
        if (launchIntent != null) {
            // Extra keys are assembled at runtime
            char[] intentKey = new char[6];
            intentKey[5] = (char) (0x5cad ^ 0x5cd9);
            intentKey[3] = (char) (intentKey[5] ^ 0x11);
            intentKey[0] = (char) (intentKey[3] ^ 0xc);
            intentKey[4] = (char) (intentKey[5] ^ 0x1a);
            intentKey[2] = (char) (intentKey[3] ^ 0x11);
            intentKey[1] = (char) (intentKey[4] ^ 0);
            targetIntent = launchIntent.getParcelableExtra(new String(intentKey).intern());
            char[] idKey = new char[2];
            idKey[0] = (char) (0xffffbe55 ^ 0xffffbe3c);
            idKey[1] = (char) (idKey[0] ^ 0xd);
            // A missing id yields -1 rather than an exception.
            requestId = launchIntent.getIntExtra(new String(idKey).intern(), -1);
            // getStringExtra returns null when the key is absent. The JSONObject constructor then
            // throws, as it does for malformed text, and the catch leaves extraJson unchanged.
            try {
                char[] extraKey = new char[6];
                extraKey[5] = (char) (0xffff83b7 ^ 0xffff83d0);
                extraKey[3] = (char) (extraKey[5] ^ 1);
                extraKey[4] = (char) (extraKey[3] ^ 0xf);
                extraKey[2] = (char) (extraKey[3] ^ 8);
                extraKey[1] = (char) (extraKey[4] ^ 6);
                extraKey[0] = (char) (extraKey[5] ^ 4);
                String extraStr = launchIntent.getStringExtra(new String(extraKey).intern());
                extraJson = new JSONObject(extraStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // finishActivitySafely closes the activity before any dialog is built.
        if (extraJson == null) {
            DownloadInstallHelper.finishActivitySafely(this);
            return;
        }
        // This has an effect only on the first resume. On later resumes the early return inside
        // keeps the existing handle.
        showUnknownSourceDialog();
        // There are three cases. A handle that is not showing, for example after the user comes
        // back to this activity, is shown again. A null handle means the build threw, so the
        // activity finishes. A handle that is already showing, which is the case right after the
        // fallback builder's create(), is left alone.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        } else if (dialog == null) {
            finish();
        }
    }


    private void showUnknownSourceDialog() {
        // Skipping the rebuild avoids stacking a second dialog and listeners over the first.
        if (dialog != null || launchIntent == null) {
            return;
        }
        try {
            // A registered ActionGate can supply its own DialogBuilder. A null gate, or a gate
            // that returns null, falls back to the platform AlertDialog.
            final ActionGate callBack = AppDownloadManager.getInstance().getActionGate();
            DialogBuilder builder = null;
            if (callBack != null) {
                builder = callBack.createDialogBuilder(this);
            }
            if (builder == null) {
                builder = new AlertDialogBuilder(this);
            }
            // Resource names and the message key are assembled at runtime
            char[] titleName = new char[20];
            titleName[1] = (char) (0x289c ^ 0x28e8);
            titleName[17] = (char) (titleName[1] ^ 0);
            titleName[9] = (char) (titleName[1] ^ 0x1a);
            titleName[8] = (char) (titleName[1] ^ 3);
            titleName[12] = (char) (titleName[8] ^ 0x16);
            titleName[4] = (char) (titleName[12] ^ 0x11);
            titleName[18] = (char) (titleName[4] ^ 0x19);
            titleName[3] = (char) (titleName[8] ^ 0x16);
            titleName[11] = (char) (titleName[8] ^ 0x18);
            titleName[6] = (char) (titleName[4] ^ 0x14);
            titleName[16] = (char) (titleName[17] ^ 0x2b);
            titleName[13] = (char) (titleName[6] ^ 0);
            titleName[2] = (char) (titleName[11] ^ 0x30);
            titleName[7] = (char) (titleName[16] ^ 0x30);
            titleName[10] = (char) (titleName[7] ^ 3);
            titleName[19] = (char) (titleName[7] ^ 0x1f);
            titleName[5] = (char) (titleName[18] ^ 0x19);
            titleName[0] = (char) (titleName[7] ^ 0x1b);
            titleName[15] = (char) (titleName[4] ^ 2);
            titleName[14] = (char) (titleName[10] ^ 9);
            // ResourceIdResolver looks up the title, both button labels and the default message by
            // name against this activity's context, instead of using compile-time R constants.
            int titleId = ResourceIdResolver.resolveResourceIdFromContext(JumpUnknownSourceActivity.this, new String(titleName).intern());
            char[] positiveName = new char[25];
            positiveName[4] = (char) (0xa0c ^ 0xa7c);
            positiveName[17] = (char) (positiveName[4] ^ 0x1c);
            positiveName[11] = (char) (positiveName[17] ^ 3);
            positiveName[9] = (char) (positiveName[4] ^ 0x1e);
            positiveName[13] = (char) (positiveName[17] ^ 8);
            positiveName[8] = (char) (positiveName[4] ^ 7);
            positiveName[19] = (char) (positiveName[11] ^ 0xd);
            positiveName[24] = (char) (positiveName[13] ^ 0xf);
            positiveName[21] = (char) (positiveName[17] ^ 0);
            positiveName[23] = (char) (positiveName[17] ^ 3);
            positiveName[12] = (char) (positiveName[24] ^ 0xa);
            positiveName[16] = (char) (positiveName[19] ^ 0x3d);
            positiveName[20] = (char) (positiveName[23] ^ 0xa);
            positiveName[6] = (char) (positiveName[19] ^ 6);
            positiveName[0] = (char) (positiveName[12] ^ 0x15);
            positiveName[18] = (char) (positiveName[21] ^ 0xd);
            positiveName[15] = (char) (positiveName[12] ^ 0x13);
            positiveName[1] = (char) (positiveName[19] ^ 0x16);
            positiveName[7] = (char) (positiveName[6] ^ 0xb);
            positiveName[22] = (char) (positiveName[23] ^ 0x30);
            positiveName[2] = (char) (positiveName[22] ^ 0);
            positiveName[5] = (char) (positiveName[21] ^ 0x1c);
            positiveName[14] = (char) (positiveName[18] ^ 4);
            positiveName[10] = (char) (positiveName[20] ^ 9);
            positiveName[3] = (char) (positiveName[5] ^ 0x11);
            int positiveTextId = ResourceIdResolver.resolveResourceIdFromContext(JumpUnknownSourceActivity.this, new String(positiveName).intern());
            char[] negativeName = new char[29];
            negativeName[17] = (char) (0xffffe072 ^ 0xffffe01e);
            negativeName[23] = (char) (negativeName[17] ^ 0xf);
            negativeName[21] = (char) (negativeName[17] ^ 0);
            negativeName[1] = (char) (negativeName[23] ^ 0x17);
            negativeName[5] = (char) (negativeName[23] ^ 0x13);
            negativeName[22] = (char) (negativeName[5] ^ 0x2f);
            negativeName[2] = (char) (negativeName[22] ^ 0);
            negativeName[9] = (char) (negativeName[1] ^ 0x1a);
            negativeName[18] = (char) (negativeName[1] ^ 0x15);
            negativeName[14] = (char) (negativeName[21] ^ 9);
            negativeName[15] = (char) (negativeName[14] ^ 0x17);
            negativeName[27] = (char) (negativeName[23] ^ 6);
            negativeName[3] = (char) (negativeName[9] ^ 0xf);
            negativeName[19] = (char) (negativeName[3] ^ 3);
            negativeName[12] = (char) (negativeName[22] ^ 0x3e);
            negativeName[25] = (char) (negativeName[22] ^ 0x31);
            negativeName[24] = (char) (negativeName[1] ^ 0x15);
            negativeName[6] = (char) (negativeName[2] ^ 0x3b);
            negativeName[4] = (char) (negativeName[9] ^ 0x1e);
            negativeName[0] = (char) (negativeName[1] ^ 0);
            negativeName[20] = (char) (negativeName[17] ^ 9);
            negativeName[16] = (char) (negativeName[1] ^ 0x2b);
            negativeName[11] = (char) (negativeName[14] ^ 0xa);
            negativeName[28] = (char) (negativeName[18] ^ 0xd);
            negativeName[26] = (char) (negativeName[24] ^ 2);
            negativeName[10] = (char) (negativeName[6] ^ 8);
            negativeName[7] = (char) (negativeName[2] ^ 0x30);
            negativeName[8] = (char) (negativeName[18] ^ 0x16);
            negativeName[13] = (char) (negativeName[28] ^ 8);
            int negativeTextId = ResourceIdResolver.resolveResourceIdFromContext(JumpUnknownSourceActivity.this, new String(negativeName).intern());
            String msg;
            char[] messageKey = new char[24];
            messageKey[18] = (char) (0x6523 ^ 0x6546);
            messageKey[23] = (char) (messageKey[18] ^ 0x16);
            messageKey[16] = (char) (messageKey[18] ^ 0x17);
            messageKey[22] = (char) (messageKey[16] ^ 2);
            messageKey[0] = (char) (messageKey[22] ^ 0x1a);
            messageKey[19] = (char) (messageKey[18] ^ 0x3a);
            messageKey[1] = (char) (messageKey[23] ^ 6);
            messageKey[11] = (char) (messageKey[18] ^ 0xb);
            messageKey[3] = (char) (messageKey[23] ^ 3);
            messageKey[14] = (char) (messageKey[22] ^ 0x1f);
            messageKey[9] = (char) (messageKey[0] ^ 5);
            messageKey[2] = (char) (messageKey[0] ^ 7);
            messageKey[17] = (char) (messageKey[3] ^ 0x13);
            messageKey[7] = (char) (messageKey[0] ^ 1);
            messageKey[12] = (char) (messageKey[17] ^ 0x3c);
            messageKey[10] = (char) (messageKey[18] ^ 0x12);
            messageKey[21] = (char) (messageKey[16] ^ 0x1b);
            messageKey[5] = (char) (messageKey[9] ^ 0x1a);
            messageKey[6] = (char) (messageKey[21] ^ 7);
            messageKey[20] = (char) (messageKey[16] ^ 6);
            messageKey[4] = (char) (messageKey[7] ^ 0x34);
            messageKey[15] = (char) (messageKey[19] ^ 0x2a);
            messageKey[13] = (char) (messageKey[5] ^ 6);
            messageKey[8] = (char) (messageKey[20] ^ 0x1a);
            // optString returns an empty string for a missing key, so the isEmpty check below
            // covers both a missing and a blank message.
            msg = extraJson.optString(new String(messageKey).intern());
            if (TextUtils.isEmpty(msg)) {
                char[] defaultMessageName = new char[41];
                defaultMessageName[23] = (char) (0xffffc989 ^ 0xffffc9e7);
                defaultMessageName[30] = (char) (defaultMessageName[23] ^ 0x1d);
                defaultMessageName[27] = (char) (defaultMessageName[30] ^ 4);
                defaultMessageName[3] = (char) (defaultMessageName[27] ^ 0x16);
                defaultMessageName[8] = (char) (defaultMessageName[3] ^ 0x16);
                defaultMessageName[2] = (char) (defaultMessageName[23] ^ 0x31);
                defaultMessageName[25] = (char) (defaultMessageName[23] ^ 0);
                defaultMessageName[32] = (char) (defaultMessageName[30] ^ 6);
                defaultMessageName[9] = (char) (defaultMessageName[27] ^ 0x19);
                defaultMessageName[28] = (char) (defaultMessageName[3] ^ 0xf);
                defaultMessageName[26] = (char) (defaultMessageName[3] ^ 0xe);
                defaultMessageName[33] = (char) (defaultMessageName[26] ^ 0x1d);
                defaultMessageName[31] = (char) (defaultMessageName[26] ^ 0);
                defaultMessageName[10] = (char) (defaultMessageName[8] ^ 0x1b);
                defaultMessageName[24] = (char) (defaultMessageName[9] ^ 5);
                defaultMessageName[39] = (char) (defaultMessageName[8] ^ 7);
                defaultMessageName[22] = (char) (defaultMessageName[24] ^ 0x1e);
                defaultMessageName[21] = (char) (defaultMessageName[33] ^ 0x2d);
                defaultMessageName[12] = (char) (defaultMessageName[33] ^ 0x13);
                defaultMessageName[11] = (char) (defaultMessageName[2] ^ 0x30);
                defaultMessageName[20] = (char) (defaultMessageName[28] ^ 0x1e);
                defaultMessageName[18] = (char) (defaultMessageName[39] ^ 5);
                defaultMessageName[16] = (char) (defaultMessageName[22] ^ 0x2a);
                defaultMessageName[17] = (char) (defaultMessageName[28] ^ 4);
                defaultMessageName[29] = (char) (defaultMessageName[3] ^ 0x3e);
                defaultMessageName[40] = (char) (defaultMessageName[26] ^ 0x1c);
                defaultMessageName[4] = (char) (defaultMessageName[33] ^ 2);
                defaultMessageName[37] = (char) (defaultMessageName[40] ^ 7);
                defaultMessageName[6] = (char) (defaultMessageName[29] ^ 0x3b);
                defaultMessageName[19] = (char) (defaultMessageName[10] ^ 1);
                defaultMessageName[38] = (char) (defaultMessageName[21] ^ 0x36);
                defaultMessageName[1] = (char) (defaultMessageName[21] ^ 0x2b);
                defaultMessageName[15] = (char) (defaultMessageName[33] ^ 0);
                defaultMessageName[13] = (char) (defaultMessageName[28] ^ 0xa);
                defaultMessageName[35] = (char) (defaultMessageName[16] ^ 0x3a);
                defaultMessageName[0] = (char) (defaultMessageName[28] ^ 0x1a);
                defaultMessageName[36] = (char) (defaultMessageName[33] ^ 0x2d);
                defaultMessageName[34] = (char) (defaultMessageName[32] ^ 0x16);
                defaultMessageName[5] = (char) (defaultMessageName[31] ^ 0x1f);
                defaultMessageName[14] = (char) (defaultMessageName[35] ^ 0);
                defaultMessageName[7] = (char) (defaultMessageName[29] ^ 0x30);
                // getString throws Resources.NotFoundException for an id that does not resolve.
                // The outer catch then leaves the dialog null, and onResume finishes the activity.
                msg = getString(ResourceIdResolver.resolveResourceIdFromContext(this, new String(defaultMessageName).intern()));
            }
            // The chain relies on each DialogBuilder setter returning the same builder.
            // setCancelable(false) is applied last and stops back presses and outside touches from
            // dismissing the dialog.
            builder.setTitle(titleId).setMessage(msg).setPositiveButton(positiveTextId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // If tryInstallWithPrompt returns false, the target intent is launched
                    // directly. If it returns true, the install status is reported instead. In
                    // both cases the install result is then reported and the activity closes.
                    if (!InstallInterceptHelper.tryInstallWithPrompt(JumpUnknownSourceActivity.this, targetIntent, requestId, extraJson)) {
                        InstallInterceptHelper.startIntentWithFlag(JumpUnknownSourceActivity.this, targetIntent, true);
                    } else {
                        InstallInterceptHelper.notifyUnityInstallStatus(requestId, extraJson);
                    }
                    InstallInterceptHelper.notifyUnityInstallResult(requestId, extraJson);
                    finish();
                }
            }).setNegativeButton(negativeTextId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The negative path never attempts an install. It only launches the target
                    // intent when one exists, reports download status and closes.
                    if (targetIntent != null) {
                        InstallInterceptHelper.startIntentWithFlag(JumpUnknownSourceActivity.this, targetIntent, true);
                    }
                    InstallInterceptHelper.notifyUnityDownloadStatus(requestId, extraJson);
                    finish();
                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // This repeats the negative button's steps. Since the dialog is not
                    // cancelable, it runs only when cancel() is called on the dialog directly.
                    if (targetIntent != null) {
                        InstallInterceptHelper.startIntentWithFlag(JumpUnknownSourceActivity.this, targetIntent, true);
                    }
                    InstallInterceptHelper.notifyUnityDownloadStatus(requestId, extraJson);
                    finish();
                }
            }).setCancelable(false);
            // With the fallback builder this call also shows the dialog. A custom ActionGate
            // builder may return a handle that is not yet showing, which onResume then shows.
            dialog = builder.create();
        } catch (Exception e) {
            // Any failure while resolving resources or building leaves dialog null, which makes
            // onResume call finish().
            e.printStackTrace();
        }
    }

    // Makes the activity window fully transparent
    private void hideWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // An alpha of 0 affects only this activity's window. The dialog draws in its own window at
        // full opacity.
        params.alpha = 0f;
        window.setAttributes(params);
    }
}
