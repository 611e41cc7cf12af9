// Stand-in for the ad SDK's list helper (not in the tree).
package com.kwad.sdk.utils;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
