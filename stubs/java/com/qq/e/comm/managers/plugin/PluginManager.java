// Stand-in for the GDT ad SDK's plug-in manager (com.qq.e, not served): no plug-in is loaded unless a test loads one.
package com.qq.e.comm.managers.plugin;

import com.qq.e.comm.pi.POFactory;

public final class PluginManager {
    private volatile POFactory poFactory;

    /** The loaded plug-in's factory, or null: no plug-in. */
    public POFactory getPOFactory() {
        return poFactory;
    }

    /** For a test that plays the plug-in. */
    public void setPOFactory(POFactory poFactory) {
        this.poFactory = poFactory;
    }
}
