// Stand-in for the ad SDK's app download helper (not in the tree): the status of the ad's app download.
package com.kwad.components.core.download.helper;

public class ApkDownloadHelper {
    public int downloadStatus;

    public int getDownloadStatus() {
        return downloadStatus;
    }
}
