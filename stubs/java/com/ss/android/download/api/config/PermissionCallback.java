// Stand-in for the download library's API (com.ss.android.download.api, not served): the outcome of a runtime-permission request.
package com.ss.android.download.api.config;

public interface PermissionCallback {
    void onGranted();

    void onDenied(String permission);
}
