// Stand-in for the download library's ad API (com.ss.android.downloadad.api, not served): the ad event reporter the host gets (nothing of it is called).
package com.ss.android.downloadad.api;

public interface AdEventReporter {
}
