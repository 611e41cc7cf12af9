// Stand-in for a missing part of the download library (com.ss.android.downloadlib): a Handler that passes messages to a weakly held listener.
package com.ss.android.downloadlib.jump;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    public interface MessageListener {
        void onHandleMessage(Message message);
    }

    private final WeakReference<MessageListener> listener;

    public WeakHandler(Looper looper, MessageListener listener) {
        super(looper);
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageListener target = listener.get();
        if (target != null) {
            target.onHandleMessage(msg);
        }
    }
}
