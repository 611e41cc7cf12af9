// Stand-in for the Pangle plug-in framework's plug-in service base (com.bytedance.pangle, not served).
package com.bytedance.pangle.service;

import android.content.Intent;
import android.os.IBinder;

import com.bytedance.pangle.plugin.Plugin;

public abstract class PluginService {
    public void attach(Plugin plugin) {
    }

    public void onCreate() {
    }

    public abstract IBinder onBind(Intent intent);

    public int onStartCommand(Intent intent, int flags, int startId) {
        return 0;
    }

    public boolean onUnbind(Intent intent) {
        return false;
    }

    public void onDestroy() {
    }
}
