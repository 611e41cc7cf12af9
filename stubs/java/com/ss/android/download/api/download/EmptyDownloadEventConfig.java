// Stand-in for the download library's API (com.ss.android.download.api, not served): the placeholder event config that counts as none.
package com.ss.android.download.api.download;

public class EmptyDownloadEventConfig extends DefaultDownloadEventConfig {
}
