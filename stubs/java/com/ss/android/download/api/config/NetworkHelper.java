// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.config;

import com.ss.android.downloadlib.activity.TTDelegateActivity;
public interface NetworkHelper {
    void onRequestPermissionsResult(TTDelegateActivity tTDelegateActivity, int i, String[] s, int[] i2);
    void requestPermissions(TTDelegateActivity tTDelegateActivity, String[] s, PermissionCallback permissionCallback);
}
