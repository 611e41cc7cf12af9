// Stand-in for the download library's API (com.ss.android.download.api, not served): a quick app's link.
package com.ss.android.download.api.model;

public class QuickAppModel {
    private final String openUrl;

    public QuickAppModel(String openUrl) {
        this.openUrl = openUrl;
    }

    public String getOpenUrl() {
        return openUrl;
    }
}
