// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree).
package com.ss.android.socialbase.appdownloader;

public class AppDownloadManagerHolder {
    public Object submit(Object o) { return null; }
    public static Object getInstance() { return null; }

}
