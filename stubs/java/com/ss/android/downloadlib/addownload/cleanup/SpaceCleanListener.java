// Stand-in for a missing part of the download library (com.ss.android.downloadlib): told when disk space was freed for a download (none is called).
package com.ss.android.downloadlib.addownload.cleanup;

public interface SpaceCleanListener {
}
