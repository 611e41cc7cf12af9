// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): an open HTTP connection of the engine.
package com.ss.android.socialbase.downloader.network;

import java.io.IOException;
import java.io.InputStream;

public interface IDownloadHttpConnection {
    InputStream getInputStream() throws IOException;
}
