// Stand-in for the GDT ad SDK's SDK state (com.qq.e, not served): initialised once GDTAdSdk.initWithoutStart had an app id.
package com.qq.e.comm.managers;

import com.qq.e.comm.managers.plugin.PluginManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SDKManager {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final SDKManager INSTANCE = new SDKManager();
    private final PluginManager pluginManager = new PluginManager();

    private SDKManager() {
    }

    public static SDKManager getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return GDTAdSdk.appId != null && !GDTAdSdk.appId.isEmpty();
    }

    public String getAppId() {
        return GDTAdSdk.appId;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
