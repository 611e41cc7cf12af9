// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the compliance details of an ad's app, cached by the ad's key.
package com.ss.android.downloadlib.addownload.cache;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AdDownloadInfo {
    public long id;
    public long adId;
    public long downloadId;
    public long appId;
    public String appName;
    public String versionName;
    public String developerName;
    public String policyUrl;
    public String imageUrl;
    public String title;
    public String summary;
    public String coverUrl;
    public String label;
    public String link;
    public List<Pair<String, String>> permissions = new ArrayList<>();
    public List<Pair<String, String>> extras = new ArrayList<>();

    /** The cache key of an ad's details: the ad id. */
    public static long create(long adId, long downloadId) {
        return adId;
    }

    public long getAdId() {
        return adId;
    }

    public Long getKey() {
        return create(adId, downloadId);
    }
}
