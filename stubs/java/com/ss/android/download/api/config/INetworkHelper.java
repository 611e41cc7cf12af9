// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.config;

import android.content.Context;
public interface INetworkHelper {
    boolean hasPermission(Context context, String s);
}
