// Stand-in for the download library's API (com.ss.android.download.api, not served): what a confirm dialog shows, for the dialog factory.
package com.ss.android.download.api.model;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

public class DialogModel {
    public interface Listener {
        void onPositiveClick(DialogInterface dialog);

        void onNegativeClick(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }

    public Context context;
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public boolean cancelable = true;
    public Drawable icon;
    public int type;
    public Listener listener;

    public static class Builder {
        private final DialogModel model = new DialogModel();

        public Builder(Context context) {
            model.context = context;
        }

        public Builder setTitle(String title) { model.title = title; return this; }
        public Builder setMessage(String message) { model.message = message; return this; }
        public Builder setPositiveText(String text) { model.positiveText = text; return this; }
        public Builder setNegativeText(String text) { model.negativeText = text; return this; }
        public Builder setCancelable(boolean cancelable) { model.cancelable = cancelable; return this; }
        public Builder setIcon(Drawable icon) { model.icon = icon; return this; }
        public Builder setListener(Listener listener) { model.listener = listener; return this; }
        public Builder setType(int type) { model.type = type; return this; }

        public DialogModel build() {
            return model;
        }
    }
}
