// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.config;

import android.content.Context;
import com.ss.android.download.api.download.DownloadModel;
public interface DownloadTipsHandler {
    void showTips(int i, Context context, DownloadModel downloadModel, String s, Object o, int i2);
}
