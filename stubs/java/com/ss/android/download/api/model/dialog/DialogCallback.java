// Stand-in for the download library's API (com.ss.android.download.api, not served): the buttons of an alert dialog.
package com.ss.android.download.api.model.dialog;

import android.content.DialogInterface;

public interface DialogCallback {
    void onPositiveBtnClick(DialogInterface dialog);

    void onNegativeBtnClick(DialogInterface dialog);

    void onCancel(DialogInterface dialog);
}
