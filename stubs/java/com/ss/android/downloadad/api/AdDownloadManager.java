// Stand-in for the download library's ad API (com.ss.android.downloadad.api, not served): the ad download entry the host calls.
package com.ss.android.downloadad.api;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;

public interface AdDownloadManager {
    Dialog tryShowDownloadDialog(Context context, String tag, boolean showAlertDialog, DownloadModel downloadModel,
            DownloadEventConfig eventConfig, DownloadController controller, DownloadStatusChangeListener listener, int listenerHashCode);

    Dialog tryShowDownloadDialogWithListener(Context context, String tag, boolean showAlertDialog, DownloadModel downloadModel,
            DownloadEventConfig eventConfig, DownloadController controller, DownloadStatusChangeListener listener, int listenerHashCode,
            IDownloadButtonClickListener buttonClickListener);

    boolean hasDownloadInfo(long id);

    boolean unbindListener(long id, int listenerHashCode);

    boolean bindListener(Context context, long id, String tag, DownloadStatusChangeListener listener, int listenerHashCode);

    boolean openUri(Context context, Uri uri, DownloadModel downloadModel, DownloadEventConfig eventConfig, DownloadController controller);

    boolean openUriWithListener(Context context, Uri uri, DownloadModel downloadModel, DownloadEventConfig eventConfig,
            DownloadController controller, IDownloadButtonClickListener buttonClickListener);
}
