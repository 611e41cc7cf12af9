// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.model.dialog;

import android.app.Dialog;
public class AlertDialogBuilder {
    public void setCancelable(boolean b) { }
    public void setTitle(String s) { }
    public void setMessage(String s) { }
    public void setPositiveBtnText(String s) { }
    public void setNegativeBtnText(String s) { }
    public Object setDialogCallback(Object o) { return null; }
    public void setType(int i) { }
    public Dialog build() { return null; }
}
