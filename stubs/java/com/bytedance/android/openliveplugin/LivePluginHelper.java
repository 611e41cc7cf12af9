// Stand-in for the Douyin live plug-in's host helper (com.bytedance.android.openliveplugin, not served): no live plug-in.
package com.bytedance.android.openliveplugin;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LivePluginHelper {
    public static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();

    private LivePluginHelper() {
    }

    /** The live plug-in's room service; none, as the live plug-in is not loaded. */
    public static IOuterLiveRoomService getLiveRoomService() {
        return null;
    }
}
