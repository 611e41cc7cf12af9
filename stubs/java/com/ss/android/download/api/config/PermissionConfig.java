// Stand-in for the download library's API (com.ss.android.download.api, not served): the host's handling of low disk space.
package com.ss.android.download.api.config;

public interface PermissionConfig {
    boolean handlesInsufficientSpace();
}
