// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.config;

import android.content.Context;
import android.app.Dialog;
import com.ss.android.download.api.model.DialogModel;
public interface DialogFactory {
    void showDialog(DialogModel dialogModel);
    void show(int i, Context context, Object o, String s, Object o2, int i2);
    void showToast(int i, Context context, Object o, String s, Object o2, int i2);
    void showMessage(int i, Context context, Object o, String s, Object o2, int i2);
    Dialog showAlertDialog(Dialog dialog);
}
