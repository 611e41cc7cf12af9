// Stand-in for the Pangle plug-in framework's plug-in registry (com.bytedance.pangle, not served): holds no plug-in.
package com.bytedance.pangle.plugin;

public final class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();

    private PluginManager() {
    }

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    /** The installed plug-in of that name; none is installed. */
    public Plugin getPlugin(String packageName) {
        return null;
    }
}
