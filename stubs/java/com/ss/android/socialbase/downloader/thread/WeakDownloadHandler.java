// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): a Handler that passes messages to a weakly held receiver.
package com.ss.android.socialbase.downloader.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakDownloadHandler extends Handler {
    public interface IHandler {
        void handleMsg(Message message);
    }

    private final WeakReference<IHandler> target;

    public WeakDownloadHandler(Looper looper, IHandler handler) {
        super(looper);
        this.target = new WeakReference<>(handler);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler handler = target.get();
        if (handler != null) {
            handler.handleMsg(msg);
        }
    }
}
