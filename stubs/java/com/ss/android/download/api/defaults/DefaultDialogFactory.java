// Stand-in for the download library's API (com.ss.android.download.api, not served): shows the library's dialogs as plain alert dialogs and its messages as toasts.
package com.ss.android.download.api.defaults;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.ss.android.download.api.config.DialogFactory;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DialogModel;
import com.ss.android.download.api.model.dialog.AlertDialogBuilder;

public class DefaultDialogFactory implements DialogFactory {

    @Override
    public Dialog showDialog(final DialogModel model) {
        AlertDialog dialog = new AlertDialog.Builder(model.context)
                .setTitle(model.title)
                .setMessage(model.message)
                .setIcon(model.icon)
                .setCancelable(model.cancelable)
                .setPositiveButton(model.positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (model.listener != null) {
                            model.listener.onPositiveClick(dialog);
                        }
                    }
                })
                .setNegativeButton(model.negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (model.listener != null) {
                            model.listener.onNegativeClick(dialog);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (model.listener != null) {
                            model.listener.onCancel(dialog);
                        }
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    @Override
    public Dialog showAlertDialog(final AlertDialogBuilder info) {
        AlertDialog dialog = new AlertDialog.Builder(info.context)
                .setTitle(info.title)
                .setMessage(info.message)
                .setCancelable(info.cancelable)
                .setPositiveButton(info.positiveBtnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (info.callback != null) {
                            info.callback.onPositiveBtnClick(dialog);
                        }
                    }
                })
                .setNegativeButton(info.negativeBtnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (info.callback != null) {
                            info.callback.onNegativeBtnClick(dialog);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (info.callback != null) {
                            info.callback.onCancel(dialog);
                        }
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    @Override
    public void showToast(int type, Context context, DownloadModel model, String message, Drawable icon, int duration) {
        if (context != null && message != null) {
            Toast.makeText(context, message, duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
        }
    }
}
