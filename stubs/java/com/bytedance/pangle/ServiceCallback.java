// Stand-in for the Pangle plug-in framework's service connection callback (com.bytedance.pangle, not served).
package com.bytedance.pangle;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.RemoteException;

public interface ServiceCallback {
    int getId() throws RemoteException;

    void onConnected(ComponentName name, IBinder service) throws RemoteException;
}
