// Stand-in for the GDT ad SDK's version status (com.qq.e, not served): no built-in plug-in.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    private SDKStatus() {
    }

    public static int getBuildInPluginVersion() {
        return 0;
    }
}
