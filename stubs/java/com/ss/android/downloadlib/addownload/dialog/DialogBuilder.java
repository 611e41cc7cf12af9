// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the prompt dialog the delegate activity shows.
package com.ss.android.downloadlib.addownload.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.ss.android.downloadlib.addownload.callback.CleanupCallback;
import com.ss.android.downloadlib.addownload.callback.DownloadCallback;

public class DialogBuilder {

    public static class Builder {
        private final Activity activity;
        private boolean cancelable = true;
        private String title;
        private String message;
        private String buttonText;
        private String extraText;
        private DownloadCallback callback;
        private CleanupCallback extraCallback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setMessage(String message) { this.message = message; return this; }
        public Builder setButtonText(String text) { this.buttonText = text; return this; }
        public Builder setExtraText(String text) { this.extraText = text; return this; }
        public Builder setCallback(DownloadCallback callback) { this.callback = callback; return this; }
        public Builder setExtraCallback(CleanupCallback callback) { this.extraCallback = callback; return this; }

        /** The button confirms, the negative button declines, the extra text (if any) drops the download. */
        public Dialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setCancelable(cancelable)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(buttonText == null ? activity.getString(android.R.string.ok) : buttonText,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (callback != null) {
                                        callback.onConfirm();
                                    }
                                }
                            })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (callback != null) {
                                callback.onCancel();
                            }
                        }
                    });
            if (extraText != null) {
                builder.setNeutralButton(extraText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (extraCallback != null) {
                            extraCallback.delete();
                        }
                    }
                });
            }
            return builder.create();
        }
    }
}
