// Stand-in for the download library's API (com.ss.android.download.api, not served): the host's runtime-permission helper.
package com.ss.android.download.api.config;

import android.app.Activity;
import android.content.Context;

public interface NetworkHelper {
    boolean hasPermission(Context context, String permission);

    void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
