// Stand-in for the download library's API (com.ss.android.download.api, not served): what an alert dialog shows, for the dialog factory.
package com.ss.android.download.api.model.dialog;

import android.content.Context;

public class AlertDialogBuilder {
    public final Context context;
    public String title;
    public String message;
    public String positiveBtnText;
    public String negativeBtnText;
    public boolean cancelable = true;
    public int type;
    public DialogCallback callback;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder setTitle(String title) { this.title = title; return this; }
    public AlertDialogBuilder setMessage(String message) { this.message = message; return this; }
    public AlertDialogBuilder setPositiveBtnText(String text) { this.positiveBtnText = text; return this; }
    public AlertDialogBuilder setNegativeBtnText(String text) { this.negativeBtnText = text; return this; }
    public AlertDialogBuilder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
    public AlertDialogBuilder setType(int type) { this.type = type; return this; }
    public AlertDialogBuilder setDialogCallback(DialogCallback callback) { this.callback = callback; return this; }

    public AlertDialogBuilder build() {
        return this;
    }
}
