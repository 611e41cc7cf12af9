// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): the engine's constants.
package com.ss.android.socialbase.downloader.constants;

public class DownloadConstants {
    public static final String UPPER_OPPO = "OPPO";
    public static final String LOWER_OPPO = "oppo";
}
