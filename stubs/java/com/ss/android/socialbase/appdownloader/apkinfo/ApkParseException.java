// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): an APK that could not be read.
package com.ss.android.socialbase.appdownloader.apkinfo;

public class ApkParseException extends RuntimeException {
    public ApkParseException(String message) {
        super(message);
    }
}
