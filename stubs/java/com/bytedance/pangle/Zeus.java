// Stand-in for the Pangle plug-in framework's entry (com.bytedance.pangle, not served): loads no plug-in.
package com.bytedance.pangle;

public final class Zeus {
    private Zeus() {
    }

    public static boolean loadPlugin(String packageName) {
        return false;
    }
}
