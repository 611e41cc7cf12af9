// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): lets a held-back install go on.
package com.ss.android.socialbase.appdownloader.depend;

public interface InstallTaskCallback {
    void proceed();
}
