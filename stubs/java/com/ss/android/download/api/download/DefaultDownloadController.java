// Stand-in for the download library's API (com.ss.android.download.api, not served): the controller a cached task gets when none was bound.
package com.ss.android.download.api.download;

public class DefaultDownloadController extends SimpleDownloadController {
}
