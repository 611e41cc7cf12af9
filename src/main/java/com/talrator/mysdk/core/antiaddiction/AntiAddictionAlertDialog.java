package com.talrator.mysdk.core.antiaddiction;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.talrator.mysdk.core.app.ForegroundActivityExecutor;

/**
 * Anti-addiction message with a single button, shown over whatever activity is in the
 * foreground (or the next one to come there). It can't be cancelled: only the button closes it.
 */
public class AntiAddictionAlertDialog {

    /**
     * Called once the button has closed the dialog.
     */
    public interface ResultCallback {
        void onResult();
    }

    private AntiAddictionAlertDialog() {
    }

    /**
     * May be called from any thread. resultCallback may be null.
     */
    public static void showInForegroundActivity(final String title, final String body, final String button,
                                                final ResultCallback resultCallback) {
        ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
            @Override
            public void execute(final Activity activity) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialog.Builder(activity)
                                .setTitle(title)
                                .setMessage(body)
                                .setCancelable(false)
                                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if (resultCallback != null) {
                                            resultCallback.onResult();
                                        }
                                    }
                                })
                                .show();
                    }
                });
            }
        });
    }
}
