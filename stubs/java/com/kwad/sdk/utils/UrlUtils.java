// Stand-in for the ad SDK's URL helper (not in the tree): the SDK's URL macros are not filled in, the URL stays as given.
package com.kwad.sdk.utils;

import android.content.Context;

public final class UrlUtils {
    private UrlUtils() {
    }

    public static String formatUrl(Context context, String url, boolean proofreadTime) {
        return url;
    }
}
