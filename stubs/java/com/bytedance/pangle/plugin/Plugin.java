// Stand-in for the Pangle plug-in framework's plug-in model (com.bytedance.pangle, not served).
package com.bytedance.pangle.plugin;

public class Plugin {
    public ClassLoader mClassLoader;
}
