// Stand-in for the Pangle plug-in framework's service binder interface (com.bytedance.pangle, not served).
package com.bytedance.pangle;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

public interface PluginServiceAidl extends IInterface {
    ComponentName startService(Intent intent, String pluginName) throws RemoteException;

    boolean bindService(Intent intent, ServiceCallback callback, int flags, String pluginName) throws RemoteException;

    void unbindService(ServiceCallback callback) throws RemoteException;

    boolean stopService(Intent intent, String pluginName) throws RemoteException;

    /** The binder side: a caller in this process finds the interface through the binder's descriptor. */
    abstract class Stub extends Binder implements PluginServiceAidl {
        public Stub() {
            attachInterface(this, PluginServiceAidl.class.getName());
        }
    }
}
