// Stand-in for a missing part of the download library (com.ss.android.downloadlib): a download button's task, as the task registry drives it.
package com.ss.android.downloadlib.addownload;

import android.content.Context;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;

public interface DownloadBuilder {
    DownloadBuilder withContext(Context context);

    DownloadBuilder withStatusListener(int key, DownloadStatusChangeListener listener);

    DownloadBuilder withModel(DownloadModel model);

    DownloadBuilder withEventConfig(DownloadEventConfig config);

    DownloadBuilder withController(DownloadController controller);

    DownloadBuilder withItemClickListener(OnItemClickListener listener);

    DownloadBuilder withButtonClickListener(IDownloadButtonClickListener listener);

    DownloadBuilder withExtraName(String name);

    DownloadBuilder bindModelId(long id);

    void attach();

    void performAction(int action);

    void cancelDownload(boolean immediately);

    boolean unbind(int key);

    boolean isActive();

    long getLastStopTime();

    void releaseCache();
}
