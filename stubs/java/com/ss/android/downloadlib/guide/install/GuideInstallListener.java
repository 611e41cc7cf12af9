// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the install guide's callback; show() puts the guide up (InstallGuideHelper), handle() goes on when TTDelegateActivity comes back from it.
package com.ss.android.downloadlib.guide.install;

public interface GuideInstallListener {
    void handle();
    void show();
}
