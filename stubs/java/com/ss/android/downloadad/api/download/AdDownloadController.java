// Stand-in for the download library's ad API (com.ss.android.downloadad.api, not served): an ad button's controller, built field by field.
package com.ss.android.downloadad.api.download;

import com.ss.android.download.api.download.SimpleDownloadController;

public class AdDownloadController extends SimpleDownloadController {
    private boolean enableOppoAutoDownload;

    public boolean enableOppoAutoDownload() {
        return enableOppoAutoDownload;
    }

    public static class Builder {
        private final AdDownloadController controller = new AdDownloadController();

        public Builder setLinkMode(int linkMode) { controller.linkMode = linkMode; return this; }
        public Builder setDownloadMode(int downloadMode) { controller.downloadMode = downloadMode; return this; }
        public Builder setIsEnableBackDialog(boolean enable) { controller.enableBackDialog = enable; return this; }
        public Builder setIsEnableMultipleDownload(boolean enable) { controller.enableMultipleDownload = enable; return this; }
        public Builder setShouldUseNewWebView(boolean use) { controller.useNewWebView = use; return this; }

        public AdDownloadController build() {
            return controller;
        }
    }
}
