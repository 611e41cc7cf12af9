// Stand-in for the download library's API (com.ss.android.download.api, not served): the host's default ad model options.
package com.ss.android.download.api.model;

public class DownloadOptions {
    public String type;
    public String appVersion;

    public static class Builder {
        private final DownloadOptions options = new DownloadOptions();

        public DownloadOptions build() {
            return options;
        }
    }
}
