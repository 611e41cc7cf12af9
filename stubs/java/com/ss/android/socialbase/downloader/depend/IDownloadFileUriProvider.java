// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): gives a content URI for a downloaded file.
package com.ss.android.socialbase.downloader.depend;

import android.net.Uri;

public interface IDownloadFileUriProvider {
    Uri getUriForFile(String authority, String path);
}
