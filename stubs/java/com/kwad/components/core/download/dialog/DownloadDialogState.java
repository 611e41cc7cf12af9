// Stand-in for the ad SDK's download dialog state (not in the tree): its download dialog is not built, so none shows.
package com.kwad.components.core.download.dialog;

public final class DownloadDialogState {
    private DownloadDialogState() {
    }

    public static boolean isShowing() {
        return false;
    }
}
