// Stand-in for the ad SDK's proxy service base (not in the tree): hands the calls back to Service's own handling.
package com.kwad.sdk.api.proxy;

import android.app.Service;
import android.content.Intent;

public abstract class BaseProxyService extends Service {
    public int superOnStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public boolean superOnUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
