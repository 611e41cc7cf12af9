// Stand-in for the ad SDK's string helper (not in the tree).
package com.kwad.sdk.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullString(String s) {
        return s == null || s.isEmpty() || "null".equals(s);
    }

    public static boolean isEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isBlankString(String s) {
        return s == null || s.trim().isEmpty();
    }
}
