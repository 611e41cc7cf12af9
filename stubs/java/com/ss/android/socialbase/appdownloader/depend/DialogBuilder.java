// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): builds a dialog for the downloader's screens.
package com.ss.android.socialbase.appdownloader.depend;

import android.content.DialogInterface;

public interface DialogBuilder {
    DialogBuilder setCancelable(boolean cancelable);

    DialogBuilder setTitle(int title);

    DialogBuilder setMessage(String message);

    DialogBuilder setPositiveButton(int text, DialogInterface.OnClickListener listener);

    DialogBuilder setNegativeButton(int text, DialogInterface.OnClickListener listener);

    DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener);

    DialogHandle create();
}
