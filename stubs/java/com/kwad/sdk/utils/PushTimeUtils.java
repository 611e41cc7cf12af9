// Stand-in for the ad SDK's ad push time store (not in the tree): no push was shown.
package com.kwad.sdk.utils;

public final class PushTimeUtils {
    private PushTimeUtils() {
    }

    public static long getLastPushTime() {
        return 0L;
    }
}
