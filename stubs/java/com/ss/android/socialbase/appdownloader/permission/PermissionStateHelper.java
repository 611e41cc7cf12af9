// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree).
package com.ss.android.socialbase.appdownloader.permission;

public class PermissionStateHelper {
    public static boolean isPermissionEnabled() { return false; }
    public static void notifyPermissionResult(boolean b) { }
}
