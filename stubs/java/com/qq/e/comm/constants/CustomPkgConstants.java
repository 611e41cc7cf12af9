// Stand-in for the GDT ad SDK's component names (com.qq.e, not served): its ad activities are not in this app.
package com.qq.e.comm.constants;

import com.qq.e.comm.DownloadService;

public final class CustomPkgConstants {
    private CustomPkgConstants() {
    }

    public static String getADActivityName() {
        return null;
    }

    public static String getPortraitADActivityName() {
        return null;
    }

    public static String getLandscapeADActivityName() {
        return null;
    }

    public static String getDownLoadServiceName() {
        return DownloadService.class.getName();
    }

    /** The key of the built-in plug-in asset; none. */
    public static String getAssetPluginXorKey() {
        return null;
    }
}
