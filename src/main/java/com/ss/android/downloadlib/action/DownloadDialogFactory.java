/*
 * Supplies the downloader with its own dialog builder, which routes confirmation dialogs through
 * the host's action config instead of a stock Android dialog. createDialogBuilder returns a fresh
 * anonymous builder for each call. Its setters copy texts into an AlertDialogBuilder and keep the
 * listeners in fields. create() attaches a DialogCallback that forwards positive, negative and
 * cancel events to those listeners, logs an event, builds the dialog and has the action config
 * show it. The resulting Dialog is wrapped in a DialogWrapper, which shows it immediately, and
 * useCustomDialog returns true unconditionally.
 */
package com.ss.android.downloadlib.action;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.download.api.model.dialog.AlertDialogBuilder;
import com.ss.android.download.api.model.dialog.DialogCallback;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.jump.DownloadEventLog;
import com.ss.android.socialbase.appdownloader.depend.InstallSuccessState;
import com.ss.android.socialbase.appdownloader.depend.DialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.DialogHandle;

public class DownloadDialogFactory extends InstallSuccessState {

    /**
     * Used only as the tag for the log call in create().
     */
    private static String TAG = "tj";

    public DownloadDialogFactory() {

    }

    @Override
    public DialogBuilder createDialogBuilder(final Context context) {
        // Each builder holds its own AlertDialogBuilder and listener fields, so separate dialogs
        // never share state.
        return new DialogBuilder() {

            private AlertDialogBuilder builder = new AlertDialogBuilder(context);

            private DialogInterface.OnCancelListener cancelListener = null;
            private DialogInterface.OnClickListener positiveListener = null;
            private DialogInterface.OnClickListener negativeListener = null;

            @Override
            public DialogBuilder setCancelable(boolean cancelable) {
                builder.setCancelable(cancelable);
                return this;
            }

            @Override
            public DialogBuilder setTitle(int title) {
                // The int is a string resource id and is resolved right away; an unknown id makes
                // getString throw Resources.NotFoundException.
                builder.setTitle(context.getResources().getString(title));
                return this;
            }

            @Override
            public DialogBuilder setMessage(String message) {
                builder.setMessage(message);
                return this;
            }

            @Override
            public DialogBuilder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
                // Text reaches the AlertDialogBuilder now, but it only appears if this call comes
                // before create(), because create() is where build() runs.
                builder.setPositiveBtnText(context.getResources().getString(text));
                // The listener is only stored here and is invoked later from the DialogCallback
                // set in create().
                this.positiveListener = listener;
                return this;
            }

            @Override
            public DialogBuilder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
                builder.setNegativeBtnText(context.getResources().getString(text));
                this.negativeListener = listener;
                return this;
            }

            @Override
            public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
                // The cancel listener is never handed to the AlertDialogBuilder; it is reached
                // only through the callback's onCancel.
                cancelListener = onCancelListener;
                return this;
            }

            @Override
            public DialogHandle create() {
                // The callback reads the listener fields when a click happens, not when create()
                // runs, so a listener set after create() is still used.
                builder.setDialogCallback(new DialogCallback() {
                    @Override
                    public void onPositiveBtnClick(DialogInterface dialog) {
                        if (positiveListener != null) {
                            // -1 and -2 equal DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE,
                            // which lets standard click listeners tell the buttons apart.
                            positiveListener.onClick(dialog, -1);
                        }
                    }

                    @Override
                    public void onNegativeBtnClick(DialogInterface dialog) {
                        if (negativeListener != null) {
                            negativeListener.onClick(dialog, -2);
                        }
                    }

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // A null dialog is skipped because OnCancelListener expects a real
                        // DialogInterface.
                        if (cancelListener != null && dialog != null) {
                            cancelListener.onCancel(dialog);
                        }
                    }
                });

                // Builds the constant event label for the log call below, with each element
                // derived from an earlier one.
                char[] array = new char[24];
                array[3] = (char) (0x33A4 ^ 0x33F0);
                array[16] = (char) (array[3] ^ 0x33);
                array[14] = (char) (array[16] ^ 0x23);
                array[23] = (char) (array[14] ^ 0x36);
                array[21] = (char) (array[3] ^ 0x30);
                array[12] = (char) (array[23] ^ 0x0);
                array[11] = (char) (array[23] ^ 0x17);
                array[19] = (char) (array[14] ^ 0x2D);
                array[9] = (char) (array[3] ^ 0x15);
                array[1] = (char) (array[14] ^ 0x21);
                array[4] = (char) (array[21] ^ 0xC);
                array[18] = (char) (array[12] ^ 0x7);
                array[2] = (char) (array[9] ^ 0x35);
                array[7] = (char) (array[14] ^ 0x21);
                array[8] = (char) (array[9] ^ 0x25);
                array[5] = (char) (array[9] ^ 0x24);
                array[6] = (char) (array[2] ^ 0x19);
                array[20] = (char) (array[18] ^ 0x19);
                array[22] = (char) (array[8] ^ 0x1);
                array[15] = (char) (array[11] ^ 0x9);
                array[0] = (char) (array[22] ^ 0x2);
                array[17] = (char) (array[7] ^ 0x27);
                array[10] = (char) (array[12] ^ 0x1E);
                array[13] = (char) (array[2] ^ 0x0);
                DownloadEventLog.log(TAG, new String(array).intern(), null);
                // The type is set before build() so that it becomes part of the built dialog
                // model.
                builder.setType(3);
                // showAlertDialog may return null; DialogWrapper accepts that and then reports
                // isShowing as false.
                Dialog dialog = DownloadGlobalConfig.getActionConfig().showAlertDialog(builder.build());
                // The wrapper constructor calls show(), so the dialog is on screen as soon as
                // create() returns.
                return new DialogWrapper(dialog);
            }
        };
    }

    @Override
    public boolean useCustomDialog() {
        // Fixed at true; the decision does not depend on context or settings.
        return true;
    }

    // Shows the dialog as soon as it is wrapped.
    private static class DialogWrapper implements DialogHandle {

        /**
         * Stays null when the constructor received null, and the null checks below make show() a
         * no-op in that case.
         */
        private Dialog dialog;

        public DialogWrapper(Dialog dialog) {
            if (dialog != null) {
                this.dialog = dialog;
                show();
            }
        }

        @Override
        public boolean isShowing() {
            if (dialog != null) {
                return dialog.isShowing();
            } else {
                return false;
            }
        }

        @Override
        public void show() {
            if (dialog != null) {
                dialog.show();
            }
        }
    }
}
