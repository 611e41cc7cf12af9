// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib.addownload;

import android.content.Context;
public interface DownloadBuilder {
    Object withContext(Context context);
    boolean removeStatusListener(int i);
    boolean isInUse();
    int getLastActiveTime();
    void release();
    Object withId(long l);
    void setFlag(boolean b);
}
