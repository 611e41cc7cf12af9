// Stand-in for a missing part of the download library (com.ss.android.downloadlib): a cached ad model's callbacks (none is called).
package com.ss.android.downloadlib.addownload.cleanup;

public interface AdModel {
}
