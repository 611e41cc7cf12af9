// Stand-in for the download library's API (com.ss.android.download.api, not served): asks the system for runtime permissions and reports the answer to the waiting callback.
package com.ss.android.download.api.defaults;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ss.android.download.api.config.NetworkHelper;
import com.ss.android.download.api.config.PermissionCallback;

import java.util.HashMap;
import java.util.Map;

public class DefaultNetworkHelper implements NetworkHelper {
    private final Map<Integer, PermissionCallback> pending = new HashMap<>();
    private int nextRequestCode = 1;

    @Override
    public boolean hasPermission(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public synchronized void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        int requestCode = nextRequestCode++;
        pending.put(requestCode, callback);
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback;
        synchronized (this) {
            callback = pending.remove(requestCode);
        }
        if (callback == null) {
            return;
        }
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied(permissions[i]);
                return;
            }
        }
        callback.onGranted();
    }
}
