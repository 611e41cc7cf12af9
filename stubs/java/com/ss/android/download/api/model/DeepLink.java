// Stand-in for the download library's API (com.ss.android.download.api, not served): the deep link of an ad's app, with its web fallback.
package com.ss.android.download.api.model;

public class DeepLink {
    private final String openUrl;
    private final String webUrl;
    private long id;
    private String packageName;

    public DeepLink(String openUrl, String webUrl) {
        this.openUrl = openUrl;
        this.webUrl = webUrl;
    }

    public String getOpenUrl() { return openUrl; }
    public String getWebUrl() { return webUrl; }
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
}
