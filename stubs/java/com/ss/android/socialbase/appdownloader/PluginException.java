// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): the outcome of an install-route check.
package com.ss.android.socialbase.appdownloader;

public class PluginException {
    public int resultCode = -1;
    public String type;
    public String candidates;
    public String selected;
    public String message;

    /** The outcome as one line, for the task's cached install data. */
    public String toCacheValue() {
        return resultCode + "|" + type + "|" + selected;
    }
}
