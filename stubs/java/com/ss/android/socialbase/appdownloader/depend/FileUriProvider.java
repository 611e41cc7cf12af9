// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): the host's content URIs for downloaded files.
package com.ss.android.socialbase.appdownloader.depend;

import android.net.Uri;

public interface FileUriProvider {
    Uri getUriForFile(int downloadId, String authority, String path);
}
