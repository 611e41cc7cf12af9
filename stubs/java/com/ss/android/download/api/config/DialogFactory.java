// Stand-in for the download library's API (com.ss.android.download.api, not served): the host's dialogs and toasts for the library.
package com.ss.android.download.api.config;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DialogModel;
import com.ss.android.download.api.model.dialog.AlertDialogBuilder;

public interface DialogFactory {
    Dialog showDialog(DialogModel model);

    Dialog showAlertDialog(AlertDialogBuilder info);

    void showToast(int type, Context context, DownloadModel model, String message, Drawable icon, int duration);
}
