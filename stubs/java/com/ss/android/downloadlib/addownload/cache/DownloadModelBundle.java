// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib.addownload.cache;

public class DownloadModelBundle {
    public static Object controller;
    public static Object model;
}
