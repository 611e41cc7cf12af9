// Stand-in for the download library's API (com.ss.android.download.api, not served): the host's handling of a download button's compliance dialog.
package com.ss.android.download.api.config;

public interface IDownloadButtonClickListener {
    void handleComplianceDialog(boolean show);

    void handleMarketFailedComplianceDialog();
}
