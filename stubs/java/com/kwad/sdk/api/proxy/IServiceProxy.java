// Stand-in for the ad SDK's proxied service interface (not in the tree).
package com.kwad.sdk.api.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public interface IServiceProxy {
    void onCreate(Service service);

    IBinder onBind(Service service, Intent intent);

    int onStartCommand(Service service, Intent intent, int flags, int startId);

    boolean onUnbind(Service service, Intent intent);

    void onRebind(Service service, Intent intent);

    void onDestroy(Service service);
}
