// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): builds the install intent of one ROM route.
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Intent;

public interface PluginAdapter {
    Intent createIntent();
}
