// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib.addownload.cache;

public class OpenResult {
    public int getType() { return 0; }
    public Integer getErrorCode() { return null; }
    public Object getUrl() { return null; }
    public String getMessage() { return null; }
    public String getEventTag() { return null; }
    public Integer getCode() { return null; }
}
