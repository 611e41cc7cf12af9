/*
 * A static pass-through layer. Each method forwards its arguments unchanged to one AppOpener
 * method and returns that method's result, adding no checks or state of its own. Every method
 * except canHandle returns an OpenResult; canHandle returns the boolean from
 * AppOpener.openUrlActivity.
 */
package com.ss.android.downloadlib.jump;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdConfig2;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.addownload.cache.OpenResult;

public class DownloadFacade {

    public static boolean canHandle(Context context, String url) {
        return AppOpener.openUrlActivity(context, url);
    }

    public static OpenResult getDownloadInfo(Context context, String url) {
        return AppOpener.openDeepLink2(context, url);
    }

    public static OpenResult getDownloadInfoByUri(Context context, Uri uri) {
        return AppOpener.openIntentResult(context, uri);
    }

    public static OpenResult getDownloadInfoWithRecord(Context context, DownloadAdInfo downloadAdInfo, String url) {
        return AppOpener.openAd(context, downloadAdInfo, url);
    }

    public static OpenResult getAdInfo(Context context, String url) {
        return AppOpener.openUrl(context, url);
    }

    public static OpenResult getAdInfoWithListener(Context context, String url, AdConfig2 adConfig2) {
        return AppOpener.startAppActivity(context, url, adConfig2);
    }

    /**
     * adDownloadRecord is annotated as non-null, but nothing here checks it at run time. url and
     * extra reach openOrFallback exactly as given.
     */
    public static OpenResult getAdInfoByParams(@NonNull AdDownloadRecord adDownloadRecord, String url, String extra) {
        return AppOpener.openOrFallback(adDownloadRecord, url, extra);
    }

    public static OpenResult getDownloadInfoForListener(String url, @NonNull AdConfig2 adConfig2) {
        return AppOpener.openApp(url, adConfig2);
    }

    // The callers' URL attempt: type 1 or 2, and 2 sends them on to the package.
    public static OpenResult getDownloadInfoForRecord(String url, @NonNull AdConfig2 adConfig2) {
        return AppOpener.openUrlInApp(url, adConfig2);
    }
}
