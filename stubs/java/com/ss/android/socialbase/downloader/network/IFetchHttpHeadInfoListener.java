// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): receives the response headers of a HEAD request.
package com.ss.android.socialbase.downloader.network;

import java.util.Map;

public interface IFetchHttpHeadInfoListener {
    void onFetchFinished(Map<String, String> headers);
}
