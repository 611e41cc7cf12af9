// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.model;

public class DownloadShortInfo {
    public static Object id;
    public static Object currentBytes;
    public static Object totalBytes;
}
