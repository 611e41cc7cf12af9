// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the ad download's engine listener (nothing of it is called).
package com.ss.android.downloadlib.action;

import com.ss.android.socialbase.downloader.depend.IDownloadListener;

public class AdDownloadListener implements IDownloadListener {
}
