// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): the default host hooks; nothing is blocked.
package com.ss.android.socialbase.appdownloader.depend;

public abstract class InstallSuccessState implements ActionGate {
    @Override
    public boolean isAllowed() {
        return true;
    }

    public boolean useCustomDialog() {
        return false;
    }

    public boolean shouldBlockInstall() {
        return false;
    }
}
