// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.downloadad.api.download;

public class AdDownloadModel {
    public Object setFunnelType(int i) { return null; }
    public Object setPackageName(String s) { return null; }
    public Object setDownloadUrl(String s) { return null; }
    public boolean getTaskKey() { return false; }
    public void setTaskKey(String s) { }
    public Object setExtraValue(long l) { return null; }
    public Object setId(int i) { return null; }
}
