// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): ROM quirks of URI opening; none applies.
package com.ss.android.socialbase.appdownloader.rom;

public class RomHelper {
    public static boolean allowsAnyScheme() {
        return false;
    }

    public static boolean ignoresTargetPackage() {
        return false;
    }
}
