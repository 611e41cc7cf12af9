// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib.jump;

import android.os.Message;
public class WeakHandler {
    public void sendMessage(Message message) { }
    public Object post(Object o) { return null; }
    public void removeCallbacksAndMessages(Object o) { }
}
